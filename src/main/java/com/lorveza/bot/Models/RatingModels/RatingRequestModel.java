/*
 * Carries the user's answers to a rating form, along with the sender and recipient ids, as a bean
 * filled through setters and then submitted whole.
 */
package com.lorveza.bot.Models.RatingModels;

import java.util.ArrayList;
import java.util.List;

/**
 * The filled rating form that is submitted. Question types: 1 stars, 2 text, 3 number, 4 yes/no,
 * 5 the submit and cancel row (never answered).
 */
public class RatingRequestModel {
    private String sender_id;
    private String recepient_id;
    /**
     * Starts empty, and getQuestions returns this same list, so questions are added by appending
     * to it.
     */
    private List<QuestionsBean> questions = new ArrayList<>();

    public String getSender_id() {
        return sender_id;
    }

    public void setSender_id(String sender_id) {
        this.sender_id = sender_id;
    }

    public String getRecepient_id() {
        return recepient_id;
    }

    public void setRecepient_id(String recepient_id) {
        this.recepient_id = recepient_id;
    }

    public List<QuestionsBean> getQuestions() {
        return questions;
    }

    public static class QuestionsBean {
        /**
         * The id and type are ints here, while RatingModel holds its questionID and type as
         * strings, so those values must be converted before they are copied in.
         */
        private int id;
        private String question;
        private int type;
        /**
         * Defaults to empty, so a question left unanswered, such as the type 5 row, carries an
         * empty answer rather than null unless setAnswer(null) is called.
         */
        private String answer = "";

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }
    }
}
