package com.lorveza.bot.Others;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lorveza.bot.Activities.PrechatActivity;

/**
 * Entry points for the host app: open the chat directly, or open the pre-chat form first, which
 * collects the user's details and then opens the chat.
 */
public class Lorveza {

    public static void createConversation(Context context) {
        start(context, Settings.getChatClass(null));
    }

    public static void createConversationWithPrechatForm(Context context) {
        start(context, PrechatActivity.class);
    }

    private static void start(Context context, Class<?> activity) {
        Intent intent = new Intent(context, activity);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
