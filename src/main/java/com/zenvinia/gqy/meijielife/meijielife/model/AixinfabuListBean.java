/*
 * Answer whose data holds the lists love and explain. LoveBean adds sid and tabbar_id to
 * SharePostBean, and ExplainBean adds nothing to ShareExplainBean.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class AixinfabuListBean extends Answer<AixinfabuListBean.DataBean> {

    public static class DataBean {

        private List<LoveBean> love;
        private List<DataBean.ExplainBean> explain;

        public List<LoveBean> getLove() {
            return love;
        }

        public List<DataBean.ExplainBean> getExplain() {
            return explain;
        }

        public static class ExplainBean extends ShareExplainBean {
        }
    }

    public static class LoveBean extends SharePostBean {

        private long sid;
        /**
         * tabbar_id is a String here but an int in AixinfabuBean.DataBean, so values must be
         * converted before comparing.
         */
        private String tabbar_id;

        public long getSid() {
            return sid;
        }

        public String getTabbar_id() {
            return tabbar_id;
        }
    }
}
