/*
 * Types an Answer reply as a list of pictures, each a pictype int and a fileurl string.
 * WashDeatilBean subclasses DataBean for its pic list.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class ShopPicBean extends Answer<List<ShopPicBean.DataBean>> {

    public static class DataBean {

        private int pictype;
        private String fileurl;

        public int getPictype() {
            return pictype;
        }

        public String getFileurl() {
            return fileurl;
        }
    }
}
