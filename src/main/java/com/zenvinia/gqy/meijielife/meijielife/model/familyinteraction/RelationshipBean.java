package com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction;

import java.util.List;

public class RelationshipBean {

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

        private DataBean.MemorialBean memorial;
        private List<DataBean.BackgroundBean> background;
        private DataBean.BirthdayBean birthday;
        private List<DataBean.RemindBean> remind;
        private List<DataBean.SeniorityBean> seniority;

        public DataBean.MemorialBean getMemorial() {
            return memorial;
        }

        public List<DataBean.BackgroundBean> getBackground() {
            return background;
        }

        public DataBean.BirthdayBean getBirthday() {
            return birthday;
        }

        public List<DataBean.RemindBean> getRemind() {
            return remind;
        }

        public List<DataBean.SeniorityBean> getSeniority() {
            return seniority;
        }

        public static class BackgroundBean {

            private String id;
            private String img;
            private String min_img;

            public String getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public String getMin_img() {
                return min_img;
            }
        }

        public static class BirthdayBean {

            private String formattime;
            private String day;
            private String name;
            private String img;
            private String month;
            private int count_down;
            private String seniority_id;
            private int type;
            private String year;
            private String background_id;
            private String reminds;
            private String id;

            public String getFormattime() {
                return formattime;
            }

            public String getDay() {
                return day;
            }

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public String getMonth() {
                return month;
            }

            public int getCount_down() {
                return count_down;
            }

            public String getSeniority_id() {
                return seniority_id;
            }

            public int getType() {
                return type;
            }

            public String getYear() {
                return year;
            }

            public String getBackground_id() {
                return background_id;
            }

            public String getReminds() {
                return reminds;
            }

            public String getId() {
                return id;
            }
        }

        public static class MemorialBean {

            private String name;
            private int type;
            private String year;
            private String month;
            private String day;
            private String background_id;
            private String reminds;
            private int all_count_down;
            private String img;
            private String id;

            public String getName() {
                return name;
            }

            public int getType() {
                return type;
            }

            public String getYear() {
                return year;
            }

            public String getMonth() {
                return month;
            }

            public String getDay() {
                return day;
            }

            public String getBackground_id() {
                return background_id;
            }

            public String getReminds() {
                return reminds;
            }

            public int getAll_count_down() {
                return all_count_down;
            }

            public String getImg() {
                return img;
            }

            public String getId() {
                return id;
            }
        }

        public static class RemindBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }
        }

        public static class SeniorityBean {

            private int type;
            private int id;
            private String name;

            public int getType() {
                return type;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
