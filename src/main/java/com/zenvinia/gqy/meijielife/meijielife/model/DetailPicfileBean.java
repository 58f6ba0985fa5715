/*
 * Same shape as DetailPicBean except that the picture list is named picfile. GlassDetailBean and
 * FangWuWeiXiuDetailBean data extend this class.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

/** The pictures (picfile) and comments of a merchant's detail; each detail bean's data adds the merchant. */
public class DetailPicfileBean {

    private List<PicfileBean> picfile;
    private List<CommBean> comm;

    public List<PicfileBean> getPicfile() {
        return picfile;
    }

    public List<CommBean> getComm() {
        return comm;
    }

    /**
     * This CommBean is a separate class from DetailPicBean.CommBean, so a list of one cannot be
     * assigned to the other, even though neither adds fields.
     */
    public static class CommBean extends DetailCommBean {
    }

    public static class PicfileBean extends ShopPicBean.DataBean {
    }
}
