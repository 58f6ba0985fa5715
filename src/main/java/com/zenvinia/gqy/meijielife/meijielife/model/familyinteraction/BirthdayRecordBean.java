package com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction;

public class BirthdayRecordBean {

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

        private String formattime;
        private String count_down;
        private String name;
        private String all_count_down;
        private String id;

        public String getFormattime() {
            return formattime;
        }

        public String getCount_down() {
            return count_down;
        }

        public String getName() {
            return name;
        }

        public String getAll_count_down() {
            return all_count_down;
        }

        public String getId() {
            return id;
        }
    }
}
