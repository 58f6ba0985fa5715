/*
 * Response wrapper for one detail record built from other beans. economy extends
 * GlassDetailBean.DataBean.GlassBean and adds carry_remark. picfile entries are
 * ShopPicBean.DataBean under a nested name. comm entries extend DetailCommBean and add a username,
 * a title and a list of Conmmentadd texts. All fields are read-only.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class JiazhengDetailBean extends Answer<JiazhengDetailBean.DataBean> {

    public static class DataBean {

        private DataBean.EconomyBean economy;
        /**
         * Either list may be null rather than empty when unset, so callers check before iterating.
         */
        private List<DataBean.Pic> picfile;
        private List<DataBean.Comm> comm;

        public DataBean.EconomyBean getEconomy() {
            return economy;
        }

        public List<DataBean.Pic> getPicfile() {
            return picfile;
        }

        public List<DataBean.Comm> getComm() {
            return comm;
        }

        public static class Comm extends DetailCommBean {

            private String username;
            private String title;
            /**
             * Each element holds only one content string.
             */
            private List<DataBean.Conmmentadd> conmmentadd;

            public String getUsername() {
                return username;
            }

            public String getTitle() {
                return title;
            }

            public List<DataBean.Conmmentadd> getConmmentadd() {
                return conmmentadd;
            }
        }

        public static class Conmmentadd {

            private String content;

            public String getContent() {
                return content;
            }
        }

        public static class EconomyBean extends GlassDetailBean.DataBean.GlassBean {

            private String carry_remark;

            public String getCarry_remark() {
                return carry_remark;
            }
        }

        /**
         * Adds no members; it only gives the picture type a name inside this class.
         */
        public static class Pic extends ShopPicBean.DataBean {
        }
    }
}
