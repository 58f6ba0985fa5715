package com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction;

public class CardBean {

    private boolean success;
    private String data;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public String getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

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
