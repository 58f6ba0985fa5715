/*
 * Parcelable holder that pairs an int from value with one list item, so both can travel together
 * in an Intent or Bundle.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvinia.gqy.meijielife.meijielife.model.HuanBaoHuiShouBean;

public class HuanBaoHuiShouVo implements Parcelable{
     int from;
     HuanBaoHuiShouBean.DataBean dataBean;

    public HuanBaoHuiShouVo(int from, HuanBaoHuiShouBean.DataBean dataBean) {
        this.from = from;
        this.dataBean = dataBean;
    }

    public HuanBaoHuiShouVo() {
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public HuanBaoHuiShouBean.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(HuanBaoHuiShouBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int is written first and the item second. The Parcel constructor reads them back in
        // exactly this order, so changing one side alone would misread the data.
        dest.writeInt(this.from);
        dest.writeParcelable(this.dataBean, flags);
    }

    protected HuanBaoHuiShouVo(Parcel in) {
        this.from = in.readInt();
        // Uses the item class's own class loader so the nested Parcelable can be rebuilt; a null
        // item written above reads back as null.
        this.dataBean = in.readParcelable(HuanBaoHuiShouBean.DataBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<HuanBaoHuiShouVo> CREATOR = new Parcelable.Creator<HuanBaoHuiShouVo>() {
        @Override
        public HuanBaoHuiShouVo createFromParcel(Parcel source) {
            return new HuanBaoHuiShouVo(source);
        }

        @Override
        public HuanBaoHuiShouVo[] newArray(int size) {
            return new HuanBaoHuiShouVo[size];
        }
    };
}
