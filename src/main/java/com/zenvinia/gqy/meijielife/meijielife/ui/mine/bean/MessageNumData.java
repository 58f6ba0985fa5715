/*
 * Holds an id, a count and a string value, and copies them into an Android Parcel and back.
 * writeToParcel and the Parcel constructor must walk the same three fields in the same order.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageNumData implements Parcelable {

    public int id;
    public int sms_count;
    public String sms_value;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.sms_count);
        dest.writeString(this.sms_value);
    }

    public MessageNumData() {
    }

    /**
     * Reads in write order: int id, int sms_count, then sms_value, which comes back null if null
     * was written.
     */
    protected MessageNumData(Parcel in) {
        this.id = in.readInt();
        this.sms_count = in.readInt();
        this.sms_value = in.readString();
    }

    public static final Creator<MessageNumData> CREATOR = new Creator<MessageNumData>() {
        @Override
        public MessageNumData createFromParcel(Parcel source) {
            return new MessageNumData(source);
        }

        @Override
        public MessageNumData[] newArray(int size) {
            return new MessageNumData[size];
        }
    };
}
