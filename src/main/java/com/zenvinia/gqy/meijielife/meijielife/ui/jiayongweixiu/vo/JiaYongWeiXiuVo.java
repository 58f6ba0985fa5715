/*
 * Bundles an int from with one JiaYongWeiXiuBean.DataBean so the pair can be written to and
 * rebuilt from a Parcel, for example as an Intent extra. writeToParcel writes from and then
 * dataBean, and the Parcel constructor reads them back in that same order. CREATOR is the entry
 * point that Parcelable readers use to rebuild instances and arrays.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvinia.gqy.meijielife.meijielife.model.JiaYongWeiXiuBean;

/**
 * describe 存放从家用维修界面获取的数据
 */

public class JiaYongWeiXiuVo implements Parcelable {

    int from;
    JiaYongWeiXiuBean.DataBean dataBean;


    public JiaYongWeiXiuVo(){
    }
    public JiaYongWeiXiuVo(int from,JiaYongWeiXiuBean.DataBean dataBean){
        this.from=from;
        this.dataBean = dataBean;
    }
    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public JiaYongWeiXiuBean.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(JiaYongWeiXiuBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.from);
        // The nested bean is written as a Parcelable, so DataBean must implement Parcelable
        // itself.
        dest.writeParcelable(this.dataBean, flags);
    }

    protected JiaYongWeiXiuVo(Parcel in) {
        this.from = in.readInt();
        // The read order must match writeToParcel. The class loader of DataBean lets the Parcel
        // find the nested type.
        this.dataBean = in.readParcelable(JiaYongWeiXiuBean.DataBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<JiaYongWeiXiuVo> CREATOR = new Parcelable.Creator<JiaYongWeiXiuVo>() {
        @Override
        public JiaYongWeiXiuVo createFromParcel(Parcel source) {return new JiaYongWeiXiuVo(source);}

        @Override
        public JiaYongWeiXiuVo[] newArray(int size) { return new JiaYongWeiXiuVo[size];}
    };
}
