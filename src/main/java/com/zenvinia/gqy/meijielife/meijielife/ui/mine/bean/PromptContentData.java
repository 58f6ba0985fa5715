/*
 * Carries a single content string across a Parcel. writeToParcel and the protected constructor
 * each handle just that field, and CREATOR calls the constructor when Android rebuilds the object.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PromptContentData implements Parcelable {

    public String content;

    public PromptContentData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
    }

    protected PromptContentData(Parcel in) {
        // A null content written by writeString is read back as null.
        this.content = in.readString();
    }

    public static final Parcelable.Creator<PromptContentData> CREATOR = new Parcelable.Creator<PromptContentData>() {
        @Override
        public PromptContentData createFromParcel(Parcel source) {
            return new PromptContentData(source);
        }

        @Override
        public PromptContentData[] newArray(int size) {
            return new PromptContentData[size];
        }
    };
}
