/*
 * Holds the shop name, shop type and head image URL, or an order entry, for an order being
 * commented on. It moves the shop strings between components through an Android Parcel. The Parcel
 * constructor reads them back in the order writeToParcel writes them, and CREATOR calls that
 * constructor when a Parcel is unpacked.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvinia.gqy.meijielife.meijielife.model.MyOrderBean;

public class CommentOrderVo implements Parcelable {
    private String shopName;
    private String shopType;
    private String headUrl;
    private MyOrderBean.DataBean dataBean;

    public CommentOrderVo() {
    }

    public CommentOrderVo(String shopName, String shopType, String headUrl) {
        this.shopName = shopName;
        this.shopType = shopType;
        this.headUrl = headUrl;
    }

    /**
     * Sets only the order entry, so the three shop strings stay null until their setters are
     * called.
     */
    public CommentOrderVo(MyOrderBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public MyOrderBean.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(MyOrderBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Only the shop fields are parceled; dataBean is not carried across.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shopName);
        dest.writeString(this.shopType);
        dest.writeString(this.headUrl);
    }

    /**
     * Must read in the same order writeToParcel writes: shopName, then shopType, then headUrl.
     * Changing the order on only one side would put values into the wrong fields.
     */
    protected CommentOrderVo(Parcel in) {
        this.shopName = in.readString();
        this.shopType = in.readString();
        this.headUrl = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances. newArray returns an array
     * of the requested size with every slot null.
     */
    public static final Parcelable.Creator<CommentOrderVo> CREATOR = new Parcelable.Creator<CommentOrderVo>() {
        @Override
        public CommentOrderVo createFromParcel(Parcel source) {
            return new CommentOrderVo(source);
        }

        @Override
        public CommentOrderVo[] newArray(int size) {
            return new CommentOrderVo[size];
        }
    };
}
