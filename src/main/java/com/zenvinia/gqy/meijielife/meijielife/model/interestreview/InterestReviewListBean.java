package com.zenvinia.gqy.meijielife.meijielife.model.interestreview;

import java.util.List;

public class InterestReviewListBean {

    private List<InterestReviewListItem> data;

    public List<InterestReviewListItem> getData() {
        return data;
    }

    public static class InterestReviewListItem {

        private int id;
        private int status;
        private String activitytime;
        private String theme;

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getActivitytime() {
            return activitytime;
        }

        public String getTheme() {
            return theme;
        }
    }
}
