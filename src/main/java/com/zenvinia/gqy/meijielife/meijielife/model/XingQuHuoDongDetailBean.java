/*
 * Response model for one detail view. Its DataBean groups a MessgeBean of text fields, a list of
 * PiclistBean image entries, a list of CommBean entries, a uid string and an ActivityBean with an
 * address and a tel. The nested types are reached only through the DataBean getters, and any
 * object or list that was never set comes back null.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class XingQuHuoDongDetailBean extends Answer<XingQuHuoDongDetailBean.DataBean> {

    public static class DataBean {

        /**
         * The field keeps the spelling messge, so any name-based mapping binds to that exact name,
         * and renaming the field would change what gets bound.
         */
        private DataBean.MessgeBean messge;
        private List<DataBean.PiclistBean> piclist;
        private List<DataBean.CommBean> comm;
        private String uid;
        private DataBean.ActivityBean activity;

        public DataBean.MessgeBean getMessge() {
            return messge;
        }

        public List<DataBean.PiclistBean> getPiclist() {
            return piclist;
        }

        public List<DataBean.CommBean> getComm() {
            return comm;
        }

        public String getUid() {
            return uid;
        }

        public DataBean.ActivityBean getActivity() {
            return activity;
        }

        public static class ActivityBean {

            private String address;
            private String tel;

            public String getAddress() {
                return address;
            }

            public String getTel() {
                return tel;
            }
        }

        /**
         * Adds no members, so it exposes only what DetailCommBean defines.
         */
        public static class CommBean extends DetailCommBean {
        }

        public static class MessgeBean {

            private String starttime;
            private String endtime;
            private String cop;
            private String aprice;
            private String det_introduction;
            private String matters_need;
            private String address;
            private String name;
            private String review;
            /**
             * id is a String here, while XingQuHuoDongListBean.DataBean keeps id as an int, so
             * matching a list item to this record needs a conversion.
             */
            private String id;
            private String shopname;

            public String getStarttime() {
                return starttime;
            }

            public String getEndtime() {
                return endtime;
            }

            public String getCop() {
                return cop;
            }

            public String getAprice() {
                return aprice;
            }

            public String getDet_introduction() {
                return det_introduction;
            }

            public String getMatters_need() {
                return matters_need;
            }

            public String getAddress() {
                return address;
            }

            public String getName() {
                return name;
            }

            public String getReview() {
                return review;
            }

            public String getId() {
                return id;
            }

            public String getShopname() {
                return shopname;
            }
        }

        /**
         * Has the same single m_url shape as XingQuHuoDongBean.DataBean.PicFile but is a separate
         * type, so the two cannot be mixed without copying.
         */
        public static class PiclistBean {

            private String m_url;

            public String getM_url() {
                return m_url;
            }
        }
    }
}
