package com.lorveza.bot.Models.RatingModels;

/**
 * The rating submit reply, read by Gson: {"status":"success"|..., "message"}.
 */
public class RatingResponseModel {
    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
