/*
 * Holds one boolean success flag and makes it Parcelable, so it can travel through Android Bundles
 * and Intents. writeToParcel and the Parcel constructor must keep the same one-byte layout.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ChangePwdBean implements Parcelable {

    private boolean SUCCESS;

    public boolean isSUCCESS() {
        return SUCCESS;
    }

    public void setSUCCESS(boolean SUCCESS) {
        this.SUCCESS = SUCCESS;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.SUCCESS ? (byte) 1 : (byte) 0);
    }

    public ChangePwdBean() {
    }

    protected ChangePwdBean(Parcel in) {
        // Any nonzero byte reads as true, so the 1 or 0 written by writeToParcel comes back
        // unchanged.
        this.SUCCESS = in.readByte() != 0;
    }

    /**
     * Android finds this public static CREATOR field by name when unparceling, so its name and
     * modifiers must stay as they are.
     */
    public static final Creator<ChangePwdBean> CREATOR = new Creator<ChangePwdBean>() {
        @Override
        public ChangePwdBean createFromParcel(Parcel source) {
            return new ChangePwdBean(source);
        }

        @Override
        public ChangePwdBean[] newArray(int size) {
            return new ChangePwdBean[size];
        }
    };
}
