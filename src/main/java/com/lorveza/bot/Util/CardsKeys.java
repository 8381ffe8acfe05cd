package com.lorveza.bot.Util;

/**
 * Card button types the device handles itself, and the shape of carousel cards (set from the
 * last template's image_aspect_ratio).
 */
public class CardsKeys {
    public static final String BUTTON_TYPE_WEB = "web_url";
    public static final String BUTTON_TYPE_PHONE = "phone_number";
    public static final String BUTTON_TYPE_EMAIL = "email";
    public static final String BUTTON_TYPE_CREATE_POST = "create_post";

    public static CarouselCardsType CARD_TYPE = CarouselCardsType.Rectangle;

    public enum CarouselCardsType {
        Square, Rectangle
    }
}
