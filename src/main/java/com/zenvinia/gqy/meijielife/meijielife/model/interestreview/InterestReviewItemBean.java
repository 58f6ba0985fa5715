package com.zenvinia.gqy.meijielife.meijielife.model.interestreview;

import java.util.List;

public class InterestReviewItemBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String activitytime;
        private String theme;
        private List<PicItem> pic;
        private String content;

        public String getActivitytime() {
            return activitytime;
        }

        public String getTheme() {
            return theme;
        }

        public List<PicItem> getPic() {
            return pic;
        }

        public String getContent() {
            return content;
        }

        public static class PicItem {

            private String r_url;

            public String getR_url() {
                return r_url;
            }
        }
    }
}
