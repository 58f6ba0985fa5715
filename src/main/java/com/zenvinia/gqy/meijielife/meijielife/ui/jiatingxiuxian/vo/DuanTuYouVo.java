package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable carried under NavigationManager.PARCELABLE_EXTRA_KEY: the origin code ("from") of the
 * screen that starts the next one (e.g. the home-tab service type 101..603, or 1 from the address hint).
 */
public class DuanTuYouVo implements Parcelable {
    private int from;

    public DuanTuYouVo() {
    }

    public DuanTuYouVo(int from) {
        this.from = from;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.from);
    }

    protected DuanTuYouVo(Parcel in) {
        this.from = in.readInt();
    }

    public static final Creator<DuanTuYouVo> CREATOR = new Creator<DuanTuYouVo>() {
        @Override
        public DuanTuYouVo createFromParcel(Parcel source) {
            return new DuanTuYouVo(source);
        }

        @Override
        public DuanTuYouVo[] newArray(int size) {
            return new DuanTuYouVo[size];
        }
    };
}
