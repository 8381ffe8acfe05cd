/*
 * Turns the quick replies of a parsed bot response into on-screen choices and picks the keyboard
 * type for free input. createChoice copies a reply's title and payload. For special content types
 * it then swaps the payload for a "CHOICE_ACTION:" action string and, when the title is missing,
 * supplies a label: English, or the non-English label for any other Keys.LANGUAGE. getInputType
 * scans the whole reply list and lets the last reply decide. Both methods are static and keep no
 * state.
 */
package com.lorveza.bot.Others;

import android.text.InputType;

import com.lorveza.bot.HttpRequests.HandlingResponse;
import com.lorveza.bot.Models.Choices_Data;
import com.lorveza.bot.Util.ChatEnums;
import com.lorveza.bot.Util.Keys;

import java.util.List;

public class ChoiceExtras {

     /**
      * Returns TYPE_NULL for an empty list. Each reply overwrites the result, so only the last one
      * counts. For content types text then NUMBER the result is TYPE_CLASS_NUMBER, while text then
      * location yields TYPE_NULL.
      */
     public static int  getInputType(List<HandlingResponse.MessageBean.QuickRepliesBean> quickReplies) {
         int amount = InputType.TYPE_NULL;
         for (HandlingResponse.MessageBean.QuickRepliesBean reply : quickReplies) {
             switch (reply.getContent_type()) {
                 case "free_text":
                 case "text":
                     amount = InputType.TYPE_CLASS_TEXT;
                    break;
                 case "NUMBER":
                     amount = InputType.TYPE_CLASS_NUMBER;
                     break;
                 case "user_phone_number":
                     amount = InputType.TYPE_CLASS_PHONE;
                     break;
                 case "user_email":
                     // Email keeps the text class and ORs in the email-address variation flag so
                     // the keyboard offers address input.
                     amount = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                     break;
                 default:
                     // any other content type resets the input type
                     amount = InputType.TYPE_NULL;
                     break;
             }
         }

         return amount;
     }
    public static Choices_Data createChoice(HandlingResponse.MessageBean.QuickRepliesBean reply) {
        // Starts from the reply's own title and payload, so content types not matched below, such
        // as plain text, pass through unchanged.
        Choices_Data tempChoicesData = new Choices_Data();
        tempChoicesData.setText(reply.getTitle());
        tempChoicesData.setPayload(reply.getPayload());
        switch (reply.getContent_type()) {
            case "DATE_AND_TIME":
                tempChoicesData.setPayload( "CHOICE_ACTION:" + "DateTime");
                // A title that is Java null or the literal string "null" counts as missing. Only
                // then is the default label applied; otherwise the server's title stays.
                if (reply.getTitle() == null || reply.getTitle().equals("null")) {
                    if (Keys.LANGUAGE.equals(ChatEnums.SRLanguages.English.getLanguage())) {

                        tempChoicesData.setText(  "Pick date and time");
                    } else {
                        tempChoicesData.setText(       "اختر التاريخ و الوقت");
                    }

                }
                break;
            case "DATE":
                tempChoicesData.setPayload("CHOICE_ACTION:" + "CALENDAR_TEXT");
                if (reply.getTitle() == null || reply.getTitle().equals("null"))  {
                    if (Keys.LANGUAGE.equals(ChatEnums.SRLanguages.English.getLanguage())) {
                        tempChoicesData.setText("Pick a date");
                    } else {
                        tempChoicesData.setText("اختر التاريخ");
                    }

                }
                break;
            case "TIME":
                tempChoicesData.setPayload("CHOICE_ACTION:" + "TIME");
                if (reply.getTitle() == null || reply.getTitle().equals("null")) {

                    if (Keys.LANGUAGE.equals(ChatEnums.SRLanguages.English.getLanguage())) {

                        tempChoicesData.setText(
                                "Pick a time");
                    } else {
                        tempChoicesData.setText("اختر الوقت");
                    }

                }
                break;

            // IMAGE has no body and falls through, so both IMAGE and CAMERA become the MY_IMAGE
            // action.
            case "IMAGE":

            case "CAMERA":
                tempChoicesData.setPayload("CHOICE_ACTION:" + "MY_IMAGE");
                if (reply.getTitle() == null || reply.getTitle().equals("null")) {
                    if (Keys.LANGUAGE.equals(ChatEnums.SRLanguages.English.getLanguage())) {
                        tempChoicesData.setText("Capture image");
                    } else {
                        tempChoicesData.setText("التقط صورة");
                    }
                }
                break;
            case "GALLERY":
                tempChoicesData.setPayload("CHOICE_ACTION:" + "GALLERY");
                if (reply.getTitle() == null || reply.getTitle().equals("null")) {

                    if (Keys.LANGUAGE.equals(ChatEnums.SRLanguages.English.getLanguage())) {
                        tempChoicesData.setText( "Capture image");
                    } else {
                        tempChoicesData.setText( "التقط صورة");
                    }
                }
                break;
            case "location":
                // Location ignores any server title and always uses the fixed label for the
                // current language.
                if (Keys.LANGUAGE.equals(ChatEnums.SRLanguages.English.getLanguage())) {
                    tempChoicesData.setText(  "Send Location");
                } else {
                    tempChoicesData.setText(  "أرسل موقعك");
                }
                tempChoicesData.setPayload( "CHOICE_ACTION:" + "NATIVE_LOCATION");
                break;
            case "QR_CODE":

                // Only a present, non-empty title that is not "null" in any letter case switches
                // the reply to the QR_CODE action. Otherwise the reply keeps its original payload
                // and title.
                if (reply.getTitle() != null && !reply.getTitle().isEmpty() && !reply.getTitle().toLowerCase().equals("null")) {
                    tempChoicesData.setPayload("CHOICE_ACTION:" + "QR_CODE");
                    tempChoicesData.setText(reply.getTitle());
                }
                break;

            case  "GITEXT_BADGE_SCAN":
                tempChoicesData.setPayload("CHOICE_ACTION:"+"OCR_ACTIVITY");
                    // The server title is set first and replaced by a fixed English label only
                    // when missing. This case has no per-language label.
                    tempChoicesData.setText(reply.getTitle());
                if (reply.getTitle() == null || reply.getTitle().equals("null")) {
                    tempChoicesData.setText("Scan Badge");

                }
                break;
            case "CPR_FRONT":
            case "CPR_PASSPORT":
            case "CPR_BACK":
                // A blank title, including one made only of spaces, becomes "Scan".
                if (reply.getTitle().isEmpty() || reply.getTitle().equals("null")|| reply.getTitle().trim().equals("")) {
                    tempChoicesData.setText("Scan");
                }
                // The payload reuses the content type itself, so CPR_BACK becomes
                // "CHOICE_ACTION:CPR_BACK".
                tempChoicesData.setPayload("CHOICE_ACTION:"+reply.getContent_type());
                break;
            case "create_post":
                // create_post is the last case, so it ends the switch without needing a break.
                tempChoicesData.setPayload("CHOICE_ACTION:"+"create_post");
                tempChoicesData.setText(reply.getTitle());

        }
return tempChoicesData;
    }



}
