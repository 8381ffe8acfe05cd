/*
 * Mirrors one bot reply element for Gson, which fills the private fields by their JSON names, so
 * renaming a field stops that key from being read. A message carries text, quick replies, an
 * optional attachment and metadata. An attachment's payload holds either a media url or a template
 * whose elements are cards with buttons. Keys missing from the JSON leave their fields null, so
 * the plain getters may return null.
 */
package com.lorveza.bot.HttpRequests;

import com.lorveza.bot.VoiceExperience.FilterResult;

import java.util.List;

/**
 * One element of the bot's reply array, read by Gson:
 * {"recipient":{"id"},"message":{"text","quick_replies":[...],"attachment":{"type","payload"},"metadata"}}.
 */
public class HandlingResponse {
    private RecipientBean recipient;
    private MessageBean message;

    public RecipientBean getRecipient() {
        return recipient;
    }

    public MessageBean getMessage() {
        return message;
    }

    public static class RecipientBean {
        private String id;

        public String getId() {
            return id;
        }
    }

    /**
     * BotResponseModel reads its message into this same class, so both reply shapes change
     * together.
     */
    public static class MessageBean {
        private String text;
        private List<QuickRepliesBean> quick_replies;
        private AttachmentBean attachment;
        private String metadata;

        public String getText() {
            return text;
        }

        public List<QuickRepliesBean> getQuick_replies() {
            return quick_replies;
        }

        public AttachmentBean getAttachment() {
            return attachment;
        }

        public String getMetadata() {
            return metadata;
        }

        public static class QuickRepliesBean {
            /**
             * Get_Choices handles "location" and "create_post" specially in some cases and turns
             * the rest into choice buttons.
             */
            private String content_type;
            private String title;
            private String payload;
            private String image_url;

            public String getContent_type() {
                return content_type;
            }

            public String getTitle() {
                return title;
            }

            public String getPayload() {
                return payload;
            }

            public String getImage_url() {
                return image_url;
            }
        }

        public static class AttachmentBean {
            private String type;
            private PayloadBean payload;

            public String getType() {
                return type;
            }

            public PayloadBean getPayload() {
                return payload;
            }
        }

        /**
         * Media attachments fill url; template attachments fill template_type, image_aspect_ratio
         * and elements.
         */
        public static class PayloadBean {
            private String url;
            private String template_type;
            private String image_aspect_ratio;
            private List<ElementsBean> elements;

            public String getUrl() {
                return url;
            }

            public String getTemplate_type() {
                return template_type;
            }

            public String getImage_aspect_ratio() {
                return image_aspect_ratio;
            }

            public List<ElementsBean> getElements() {
                return elements;
            }
        }

        /**
         * The title keeps its "MENU:" prefix here, and getCardType reads it from this raw value.
         */
        public static class ElementsBean {
            private String title;
            private String image_url;
            private String subtitle;
            private List<ButtonsBean> buttons;

            public String getTitle() {
                return title;
            }

            public String getImage_url() {
                return image_url;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public List<ButtonsBean> getButtons() {
                return buttons;
            }

            /**
             * A title of the form "MENU:text" marks a menu card; every other card is a carousel
             * card.
             */
            public FilterResult.ResponseType getCardType() {
                // The prefix test is case-sensitive: "MENU:Drinks" gives menu, while "Menu:Drinks"
                // or a null title gives carousel.
                if (title != null && title.startsWith("MENU:")) {
                    return FilterResult.ResponseType.menu;
                }
                return FilterResult.ResponseType.carousel;
            }
        }

        public static class ButtonsBean {
            private String type;
            private String url;
            private String title;
            private String payload;

            public String getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public String getTitle() {
                return title;
            }

            public String getPayload() {
                return payload;
            }
        }
    }
}
