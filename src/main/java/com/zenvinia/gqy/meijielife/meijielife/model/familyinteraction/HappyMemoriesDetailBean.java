package com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction;

public class HappyMemoriesDetailBean {

    private boolean success;
    private String msg;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String word;
        private long createtime;
        private String img;
        private String background_url;
        private String voice;
        private String id;

        public String getWord() {
            return word;
        }

        public long getCreatetime() {
            return createtime;
        }

        public String getImg() {
            return img;
        }

        public String getBackground_url() {
            return background_url;
        }

        public String getVoice() {
            return voice;
        }

        public String getId() {
            return id;
        }
    }
}
