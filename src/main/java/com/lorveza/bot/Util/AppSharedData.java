/*
 * Holds process-wide mutable flags and values as public static fields that any class can read or
 * overwrite; nothing here synchronizes access.
 */
package com.lorveza.bot.Util;

public class AppSharedData {
    public static boolean ENABLE_MICRO_BLINK = true;
    public static boolean IS_GOOGLE_SERVICES_AVAILABLE = true;
    public static String PAYLOAD = "";
    public static ChatEnums.ChatType CHAT_TYPE = ChatEnums.ChatType.voice;
    public static String TEST_JSON = "";
    public static boolean MAP_WITH_ADDRESS = true;
    public static boolean MAP_WITH_RADIUS = false;
    public static boolean DATE_WITH_RANGE = false;
}
