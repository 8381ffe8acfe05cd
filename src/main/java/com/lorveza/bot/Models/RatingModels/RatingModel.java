/*
 * Holds one bot's rating form as Gson reads it. The two top-level getters turn a missing
 * recepient_id or questions array into an empty string or an empty list, so callers never get null
 * from them.
 */
package com.lorveza.bot.Models.RatingModels;

import java.util.ArrayList;
import java.util.List;

/**
 * One bot's rating form as the server returns it:
 * {"recepient_id","questions":[{"questionID","question","type"}]}. Ids and types come as strings.
 */
public class RatingModel {
    private String recepient_id = "";
    private List<QuestionsBean> questions = new ArrayList<>();

    public String getRecepient_id() {
        return recepient_id == null ? "" : recepient_id;
    }

    public List<QuestionsBean> getQuestions() {
        // When the field is null a new list is returned each time and not stored, so adding to it
        // does not change this model.
        return questions == null ? new ArrayList<>() : questions;
    }

    public static class QuestionsBean {
        /**
         * These fields are returned exactly as read, so any of them may be null.
         */
        private String questionID;
        private String question;
        private String type;

        public String getQuestionID() {
            return questionID;
        }

        public String getQuestion() {
            return question;
        }

        public String getType() {
            return type;
        }
    }
}
