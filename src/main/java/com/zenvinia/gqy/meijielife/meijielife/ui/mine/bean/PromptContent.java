package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Response of othersAction/queryPromptContent.htm: the prompt texts of one screen (the feedback
 * page shows the first).
 */
public class PromptContent implements Parcelable {
    public String msg;
    public boolean success;
    public List<PromptContentData> data;

    public PromptContent() {
    }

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

    protected PromptContent(Parcel in) {
        this.msg = in.readString();
        this.success = in.readByte() != 0;
        this.data = in.createTypedArrayList(PromptContentData.CREATOR);
    }

    public static final Parcelable.Creator<PromptContent> CREATOR = new Parcelable.Creator<PromptContent>() {
        @Override
        public PromptContent createFromParcel(Parcel source) {
            return new PromptContent(source);
        }

        @Override
        public PromptContent[] newArray(int size) {
            return new PromptContent[size];
        }
    };
}
