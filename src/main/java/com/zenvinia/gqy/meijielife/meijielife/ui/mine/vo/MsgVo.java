package com.zenvinia.gqy.meijielife.meijielife.ui.mine.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carried to the message list: "from" 2000 opens the merchant messages, anything else the user's.
 */
public class MsgVo implements Parcelable {
    private int from;

    public MsgVo() {
    }

    public MsgVo(int from) {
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

    protected MsgVo(Parcel in) {
        this.from = in.readInt();
    }

    public static final Creator<MsgVo> CREATOR = new Creator<MsgVo>() {
        @Override
        public MsgVo createFromParcel(Parcel source) {
            return new MsgVo(source);
        }

        @Override
        public MsgVo[] newArray(int size) {
            return new MsgVo[size];
        }
    };
}
