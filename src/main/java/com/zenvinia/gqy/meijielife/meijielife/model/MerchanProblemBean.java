package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class MerchanProblemBean {

    private String data;

    public String getData() {
        return data;
    }

    public static class DataBean {

        private String question;
        private List<String> answer;

        public String getQuestion() {
            return question;
        }

        public List<String> getAnswer() {
            return answer;
        }
    }
}
