package com.lorveza.bot.Models;

import java.util.List;

/**
 * One pre-chat form as the server returns it (the reply is a list of forms):
 * {"data":[{"title","titleAr","parameterName","type","isOptional"}]}. type is "text", "email",
 * "phone" or "number"; parameterName is the key the entered value is stored under.
 */
public class PreChatFormModel {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String title;
        private String titleAr;
        private String parameterName;
        private String type = "text";
        private boolean isOptional = false;

        public String getTitle() {
            return title;
        }

        public String getTitleAr() {
            return titleAr;
        }

        public String getParameterName() {
            return parameterName;
        }

        public String getType() {
            return type == null ? "text" : type;
        }

        public boolean getIsOptional() {
            return isOptional;
        }
    }
}
