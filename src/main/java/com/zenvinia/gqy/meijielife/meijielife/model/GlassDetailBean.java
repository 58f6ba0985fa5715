/*
 * Types an Answer whose payload is one DataBean extending DetailPicfileBean, adding a single glass
 * merchant record.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

public class GlassDetailBean extends Answer<GlassDetailBean.DataBean> {

    public static class DataBean extends DetailPicfileBean {

        private DataBean.GlassBean glass;

        public DataBean.GlassBean getGlass() {
            return glass;
        }

        /**
         * Extends ShopListItemBean with times and an address as strings and repair as an int.
         * DeliverWaterDetailBean reuses it unchanged as its merchant type.
         */
        public static class GlassBean extends ShopListItemBean {

            private String starttime;
            private String endtime;
            private String writeaddress;
            private int repair;
            private String repairtime;

            public String getStarttime() {
                return starttime;
            }

            public String getEndtime() {
                return endtime;
            }

            public String getWriteaddress() {
                return writeaddress;
            }

            public int getRepair() {
                return repair;
            }

            public String getRepairtime() {
                return repairtime;
            }
        }
    }
}
