/*
 * Collects the values for one outgoing express request, including a nested Sendinfo, so they can
 * pass between components as a Parcelable. The writer and the reader walk all eight fields in
 * declaration order, ending with the nested object.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SendExpressJson implements Parcelable {
    public int uid ;
    public int sid  ;
    public String tel;
    public String writeaddress ;
    /**
     * Stored as a long and written with writeLong, so the full 64-bit value survives the round
     * trip.
     */
    public long serve_time ;
    public int send_price_id;
    public String mphone;
    public Sendinfo sendinfo;

    public SendExpressJson() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.uid);
        dest.writeInt(this.sid);
        dest.writeString(this.tel);
        dest.writeString(this.writeaddress);
        dest.writeLong(this.serve_time);
        dest.writeInt(this.send_price_id);
        dest.writeString(this.mphone);
        // Writes the class name and then the Sendinfo's own fields; a null sendinfo is written as
        // null and read back as null.
        dest.writeParcelable(this.sendinfo, flags);
    }

    protected SendExpressJson(Parcel in) {
        this.uid = in.readInt();
        this.sid = in.readInt();
        this.tel = in.readString();
        this.writeaddress = in.readString();
        this.serve_time = in.readLong();
        this.send_price_id = in.readInt();
        this.mphone = in.readString();
        // The class loader lets the Parcel find the Sendinfo class that is named in the stream.
        this.sendinfo = in.readParcelable(Sendinfo.class.getClassLoader());
    }

    public static final Creator<SendExpressJson> CREATOR = new Creator<SendExpressJson>() {
        @Override
        public SendExpressJson createFromParcel(Parcel source) {
            return new SendExpressJson(source);
        }

        @Override
        public SendExpressJson[] newArray(int size) {
            return new SendExpressJson[size];
        }
    };
}
