/*
 * Holds one attendance reply. count is a separate number, and three lists group the students by
 * status, each entry a SignBean with an id and a name. Nothing here computes count from the lists,
 * so a screen should not assume it equals the sum of their sizes.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import java.util.List;

/**
 * Attendance of one lesson: data holds the number of students and the students absent, signed in
 * and on leave.
 */
public class ScheduleLog extends Bean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * An int with no default, so it reads 0 when the value was never set.
         */
        private int count;
        /**
         * Each of the three lists stays null when absent, so callers check for null before calling
         * size().
         */
        private List<SignBean> miss;
        private List<SignBean> sign;
        private List<SignBean> leave;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<SignBean> getMiss() {
            return miss;
        }

        public void setMiss(List<SignBean> miss) {
            this.miss = miss;
        }

        public List<SignBean> getSign() {
            return sign;
        }

        public void setSign(List<SignBean> sign) {
            this.sign = sign;
        }

        public List<SignBean> getLeave() {
            return leave;
        }

        public void setLeave(List<SignBean> leave) {
            this.leave = leave;
        }

        /**
         * A student: id is the student id, name the student's name.
         */
        public static class SignBean {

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

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
