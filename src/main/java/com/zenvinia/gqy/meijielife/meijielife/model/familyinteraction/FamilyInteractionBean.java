package com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction;

public class FamilyInteractionBean {

    private DataBean data;
    private boolean success;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private String birthday;
        private String memorial;
        private String festival;

        public String getBirthday() {
            return birthday;
        }

        public String getMemorial() {
            return memorial;
        }

        public String getFestival() {
            return festival;
        }

        public static class FestivalBean {

            private String name;
            private String formattime;
            private String img;
            private String month;
            private String day;
            private String count_down;
            private String id;

            public String getName() {
                return name;
            }

            public String getFormattime() {
                return formattime;
            }

            public String getImg() {
                return img;
            }

            public String getMonth() {
                return month;
            }

            public String getDay() {
                return day;
            }

            public String getCount_down() {
                return count_down;
            }

            public String getId() {
                return id;
            }
        }
    }
}
