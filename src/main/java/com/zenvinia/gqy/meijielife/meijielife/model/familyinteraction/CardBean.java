package com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction;

import java.util.List;

public class CardBean {

    private boolean success;
    private DataBean data;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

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
