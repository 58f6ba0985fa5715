/*
 * FlowerDetailBean.DataBean extends this class. The nested CommBean and PicBean add no fields, so
 * they match DetailCommBean and ShopPicBean.DataBean exactly.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

/** The pictures (pic) and comments of a merchant's detail; each detail bean's data adds the merchant. */
public class DetailPicBean {

    /**
     * Both lists are null until filled, so callers must check before iterating.
     */
    private List<PicBean> pic;
    private List<CommBean> comm;

    public List<PicBean> getPic() {
        return pic;
    }

    public List<CommBean> getComm() {
        return comm;
    }

    public static class CommBean extends DetailCommBean {
    }

    public static class PicBean extends ShopPicBean.DataBean {
    }
}
