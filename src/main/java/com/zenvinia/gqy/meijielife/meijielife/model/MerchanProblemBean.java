/*
 * Response wrapper whose payload is a list of questions, each with its own list of AnswerBean
 * texts.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class MerchanProblemBean extends Answer<List<MerchanProblemBean.DataBean>> {

    public static class DataBean {

        private String question;
        private List<DataBean.AnswerBean> answer;

        public String getQuestion() {
            return question;
        }

        public List<DataBean.AnswerBean> getAnswer() {
            return answer;
        }

        /**
         * A plain nested class that does not extend the Answer base type, despite the similar
         * name.
         */
        public static class AnswerBean {

            private String content;

            public String getContent() {
                return content;
            }
        }
    }
}
