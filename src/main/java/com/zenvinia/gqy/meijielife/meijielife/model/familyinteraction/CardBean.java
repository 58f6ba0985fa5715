/*
 * Response model whose DataBean carries two lists: BackgroundBean entries, each with an img and a
 * String id, and InfoBean entries that each hold one content string. Neither list is created here,
 * so either getter returns null when it was never filled.
 */
package com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction;

import com.zenvinia.gqy.meijielife.meijielife.model.Answer;
import java.util.List;

public class CardBean extends Answer<CardBean.DataBean> {

    public static class DataBean {

        private List<DataBean.BackgroundBean> background;
        private List<DataBean.InfoBean> info;

        public List<DataBean.BackgroundBean> getBackground() {
            return background;
        }

        public List<DataBean.InfoBean> getInfo() {
            return info;
        }

        public static class BackgroundBean {

            private String img;
            /**
             * id is a String here, while RelationshipBean.DataBean.BackgroundBean keeps id as an
             * int, so the two background types are not interchangeable.
             */
            private String id;

            public String getImg() {
                return img;
            }

            public String getId() {
                return id;
            }
        }

        public static class InfoBean {

            private String content;

            public String getContent() {
                return content;
            }
        }
    }
}
