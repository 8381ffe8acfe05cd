/*
 * Classifies a bot reply into one ResponseType by checking its message fields in a fixed order:
 * non-empty text first, then quick replies, then the attachment type. There are two overloads, one
 * for BotResponseModel and one for HandlingResponse. They differ in two ways: the HandlingResponse
 * version reports text with quick replies as text_choice, and it picks menu from each element's
 * card type rather than from the first element's title. Both return null when nothing matches.
 */
package com.lorveza.bot.VoiceExperience;

import com.lorveza.bot.HttpRequests.HandlingResponse;
import com.lorveza.bot.Models.BotResponseModel;

public class FilterResult {
    public enum ResponseType {
        text,choice,menu,carousel,creditCard,image,video,audio,text_choice
    }

    /**
     * Because text is checked first, a message with both text and quick replies yields text here;
     * choice comes back only when the text is null or empty.
     */
    public ResponseType filter(BotResponseModel model){
        if (model.getMessage().getText()!=null&&!model.getMessage().getText().isEmpty()){
            return ResponseType.text;
        }
        if (model.getMessage().getQuick_replies()!=null){
            return ResponseType.choice;
        }
        // The attachment is considered only when its type is non-null and non-empty, which keeps
        // the string switch below from receiving null.
        if (model.getMessage().getAttachment()!=null&&model.getMessage().getAttachment().getType()!=null&&!model.getMessage().getAttachment().getType().isEmpty()){
            switch (model.getMessage().getAttachment().getType()){
                case "template":
                    // Only a "generic" template is classified; any other template type breaks out
                    // of the switch and ends in the null return.
                    if (model.getMessage().getAttachment().getPayload()!=null&&model.getMessage().getAttachment().getPayload().getTemplate_type().equals("generic")) {
                        if (model.getMessage().getAttachment().getPayload().getElements()!=null&&model.getMessage().getAttachment().getPayload().getElements().size()>0){
                            // Only the first element decides. A title starting with "MENU"
                            // (case-sensitive) makes the whole reply a menu, and anything else
                            // makes it a carousel.
                            if (model.getMessage().getAttachment().getPayload().getElements().get(0).getTitle().startsWith("MENU")) {
                                return ResponseType.menu;
                            }
                            return ResponseType.carousel;
                        }
                    }
                    break;
                case "image":
                    return ResponseType.image;
                case "video":
                    return ResponseType.video;
                case "audio":
                    return ResponseType.audio;
            }
        }
        return null;
    }
    /**
     * Unlike the BotResponseModel overload, text together with non-null quick replies yields
     * text_choice instead of plain text.
     */
    public ResponseType filter(HandlingResponse botResponse){
        if (botResponse.getMessage().getText()!=null&&!botResponse.getMessage().getText().isEmpty()){
            if (botResponse.getMessage().getQuick_replies()!=null){
                return ResponseType.text_choice;
            }
            return ResponseType.text;
        }
        if (botResponse.getMessage().getQuick_replies()!=null){
            return ResponseType.choice;
        }
        if (botResponse.getMessage().getAttachment()!=null&&botResponse.getMessage().getAttachment().getType()!=null&&!botResponse.getMessage().getAttachment().getType().isEmpty()){
            switch (botResponse.getMessage().getAttachment().getType()){
                case "template":
                    if (botResponse.getMessage().getAttachment().getPayload()!=null&&botResponse.getMessage().getAttachment().getPayload().getTemplate_type().equals("generic")) {
                        if (botResponse.getMessage().getAttachment().getPayload().getElements()!=null&&botResponse.getMessage().getAttachment().getPayload().getElements().size()>0){
                            // Elements are scanned in order and the first one whose card type is
                            // menu returns menu. For three elements with menu only at index 2,
                            // indices 0 and 1 fall through, then index 2 returns menu before the
                            // last-index check runs.
                            for (int i = 0; i < botResponse.getMessage().getAttachment().getPayload().getElements().size(); i++) {
                                String title=botResponse.getMessage().getAttachment().getPayload().getElements().get(i).getTitle();
                                if (botResponse.getMessage().getAttachment().getPayload().getElements().get(i).getCardType()==ResponseType.menu) {
                                    return ResponseType.menu;
                                }if (i==botResponse.getMessage().getAttachment().getPayload().getElements().size()-1){
                                    return ResponseType.carousel;
                                }
                            }
                        }
                    }
                    // Reached for non-generic templates, a null payload or an empty element list,
                    // all of which fall through to null.
                    break;
                case "image":
                    return ResponseType.image;
                case "video":
                    return ResponseType.video;
                case "audio":
                    return ResponseType.audio;
            }
        }
        return null;
    }
}
