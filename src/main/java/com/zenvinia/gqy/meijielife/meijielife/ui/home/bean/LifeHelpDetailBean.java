/*
 * Carries a name, a content string and an integer publictype through an Android Parcel, written
 * and read back in that order.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LifeHelpDetailBean implements Parcelable {

    public String name;
    public String content;
    public int publictype;

    public LifeHelpDetailBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Two strings are written, then an int. The Parcel constructor must read them in this same
        // sequence, or content and publictype come back from the wrong positions.
        dest.writeString(this.name);
        dest.writeString(this.content);
        dest.writeInt(this.publictype);
    }

    /**
     * Reached only through CREATOR.createFromParcel.
     */
    protected LifeHelpDetailBean(Parcel in) {
        this.name = in.readString();
        this.content = in.readString();
        this.publictype = in.readInt();
    }

    public static final Parcelable.Creator<LifeHelpDetailBean> CREATOR = new Parcelable.Creator<LifeHelpDetailBean>() {
        @Override
        public LifeHelpDetailBean createFromParcel(Parcel source) {
            return new LifeHelpDetailBean(source);
        }

        @Override
        public LifeHelpDetailBean[] newArray(int size) {
            return new LifeHelpDetailBean[size];
        }
    };
}
