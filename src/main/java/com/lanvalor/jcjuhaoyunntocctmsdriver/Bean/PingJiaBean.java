/*
 * Holds one order's rating in a data object: six float grades, the comment text and a list of
 * picture addresses. Fields are filled from outside and read through the getters.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.Bean;

import java.util.List;

/**
 * The rating of one order (yundan_lookping): the grades, the text and the pictures.
 */
public class PingJiaBean {

    /**
     * Null when no rating came back for the order.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A float field reads as 0 when absent, so a missing grade and a zero grade cannot be told
         * apart.
         */
        private float truthGrade;
        private float timeGrade;
        private float safetyGrade;
        private float satisfactionGrade;
        private float speedGrade;
        private float serviceGrade;
        private String commentContent;
        /**
         * May be null as well as empty when the rating has no pictures, so callers check for both.
         */
        private List<String> imageUrlList;

        public float getTruthGrade() {
            return truthGrade;
        }

        public float getTimeGrade() {
            return timeGrade;
        }

        public float getSafetyGrade() {
            return safetyGrade;
        }

        public float getSatisfactionGrade() {
            return satisfactionGrade;
        }

        public float getSpeedGrade() {
            return speedGrade;
        }

        public float getServiceGrade() {
            return serviceGrade;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public List<String> getImageUrlList() {
            return imageUrlList;
        }
    }
}
