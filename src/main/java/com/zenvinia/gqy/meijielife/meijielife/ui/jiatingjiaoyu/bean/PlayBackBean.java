/*
 * A reply bean whose data is a list of recorded lessons. Each DataBean holds plain private fields
 * with getter and setter pairs and no logic. time and day are kept as strings, so any formatting
 * or ordering is left to the screen that shows them.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import java.util.List;

/**
 * Recorded lessons (playbacks) of a shop: name, the lesson day and time, the course table and
 * lesson names, the preview picture and the video url.
 */
public class PlayBackBean extends Bean {

    /**
     * Null when the reply carries no list; getData returns it as stored.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * An int, so it reads 0 when the value was never set.
         */
        private int id;
        private String name;
        /**
         * Kept separate from day; nothing here joins or checks the two.
         */
        private String time;
        private String day;
        private String schedule_name;
        private String plan_name;
        private String pic;
        private String url;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getSchedule_name() {
            return schedule_name;
        }

        public void setSchedule_name(String schedule_name) {
            this.schedule_name = schedule_name;
        }

        public String getPlan_name() {
            return plan_name;
        }

        public void setPlan_name(String plan_name) {
            this.plan_name = plan_name;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
