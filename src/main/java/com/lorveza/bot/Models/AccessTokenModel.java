package com.lorveza.bot.Models;

/**
 * Access-token reply, read by Gson from {"access_token": "..."}.
 */
public class AccessTokenModel {
    private String access_token = "";

    public String getAccess_token() {
        return access_token == null ? "" : access_token;
    }
}
