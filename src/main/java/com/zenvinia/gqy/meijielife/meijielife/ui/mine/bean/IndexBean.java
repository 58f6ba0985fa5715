/*
 * Parcelable banner item. writeToParcel and the Parcel constructor handle url, forward and
 * limittime in the same order. Any added field must go at the same place in both, or every later
 * field is read wrongly.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture of the home index banner: the image url, the relative page it forwards to, and the
 * end of its offer (unix seconds; 0 = no countdown).
 */
public class IndexBean implements Parcelable {

    public String url;
    public String forward;
    /**
     * A long, so large second counts fit. Compare it with the current time in the same unit, for
     * example System.currentTimeMillis() / 1000.
     */
    public long limittime;

    public IndexBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.forward);
        dest.writeLong(this.limittime);
    }

    protected IndexBean(Parcel in) {
        this.url = in.readString();
        this.forward = in.readString();
        this.limittime = in.readLong();
    }

    /**
     * Creator that Android uses to rebuild single items and arrays of them.
     */
    public static final Creator<IndexBean> CREATOR = new Creator<IndexBean>() {
        @Override
        public IndexBean createFromParcel(Parcel source) {
            return new IndexBean(source);
        }

        @Override
        public IndexBean[] newArray(int size) {
            return new IndexBean[size];
        }
    };
}
