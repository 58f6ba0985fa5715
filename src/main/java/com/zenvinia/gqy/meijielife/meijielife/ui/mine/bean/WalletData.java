package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Response wrapper of the wallet log: success, msg and one page of WalletDataBean records.
 */
public class WalletData implements Parcelable {
    public String msg;
    public boolean success;
    public List<WalletDataBean> data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.data);
    }

    public WalletData() {
    }

    protected WalletData(Parcel in) {
        this.msg = in.readString();
        this.success = in.readByte() != 0;
        this.data = in.createTypedArrayList(WalletDataBean.CREATOR);
    }

    public static final Parcelable.Creator<WalletData> CREATOR = new Parcelable.Creator<WalletData>() {
        @Override
        public WalletData createFromParcel(Parcel source) {
            return new WalletData(source);
        }

        @Override
        public WalletData[] newArray(int size) {
            return new WalletData[size];
        }
    };
}
