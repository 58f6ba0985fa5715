/*
 * Response wrapper whose payload is a list of read-only message entries.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class MyMessageBean extends Answer<List<MyMessageBean.DataBean>> {

    public static class DataBean {

        private String headurl;
        private String mname;
        /**
         * A String here, while MyOrderBean keeps msex as an int.
         */
        private String sex;
        private String alertMsg;
        /**
         * A long, so an unset value reads as 0.
         */
        private long createtime;

        public String getHeadurl() {
            return headurl;
        }

        public String getMname() {
            return mname;
        }

        public String getSex() {
            return sex;
        }

        public String getAlertMsg() {
            return alertMsg;
        }

        public long getCreatetime() {
            return createtime;
        }
    }
}
