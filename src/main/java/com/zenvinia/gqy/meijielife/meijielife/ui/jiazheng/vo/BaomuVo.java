/*
 * Two-int Parcelable value object: writeToParcel writes type then sid, and the Parcel constructor
 * reads them back in that same order, so the two must change together.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries the service type (mtype) and the shop id (sid) from a home-service list to its detail
 * screen.
 */
public class BaomuVo implements Parcelable {
    /**
     * Package-private, so code in this package can read it without the getter.
     */
    int type;
    int sid;

    public BaomuVo() {
    }

    public BaomuVo(int type, int sid) {
        this.type = type;
        this.sid = sid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    /**
     * Zero: no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeInt(this.sid);
    }

    protected BaomuVo(Parcel in) {
        this.type = in.readInt();
        this.sid = in.readInt();
    }

    /**
     * Used by the platform to rebuild a BaomuVo from a Parcel and to size arrays of it.
     */
    public static final Creator<BaomuVo> CREATOR = new Creator<BaomuVo>() {
        @Override
        public BaomuVo createFromParcel(Parcel source) {
            return new BaomuVo(source);
        }

        @Override
        public BaomuVo[] newArray(int size) {
            return new BaomuVo[size];
        }
    };
}
