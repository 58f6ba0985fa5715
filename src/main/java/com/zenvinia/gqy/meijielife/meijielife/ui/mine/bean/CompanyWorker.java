/*
 * Holds a nullable success flag, an int error code, a message and one CompanyWorkerInfo, and
 * copies them through an Android Parcel. Here the flag is written first, so its position differs
 * from the other beans, and only this class's own read order matters.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CompanyWorker implements Parcelable {
    public Boolean success;
    public int error_code;
    public String msg;
    public CompanyWorkerInfo data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.success);
        dest.writeInt(this.error_code);
        dest.writeString(this.msg);
        dest.writeParcelable(this.data, flags);
    }

    public CompanyWorker() {
    }

    protected CompanyWorker(Parcel in) {
        this.success = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.error_code = in.readInt();
        this.msg = in.readString();
        // A null data object is written as a null marker and read back as null.
        this.data = in.readParcelable(CompanyWorkerInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<CompanyWorker> CREATOR = new Parcelable.Creator<CompanyWorker>() {
        @Override
        public CompanyWorker createFromParcel(Parcel source) {
            return new CompanyWorker(source);
        }

        @Override
        public CompanyWorker[] newArray(int size) {
            return new CompanyWorker[size];
        }
    };
}
