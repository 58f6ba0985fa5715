/*
 * One cancellation reason, made up of its text, an id and a creation time, flattened into and
 * restored from a Parcel in that order.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ApplyReasonData implements Parcelable {
    /**
     * content : 家里有个老人突然有重病,着急出差
     * id : 4
     * createtime : 1579855653000
     */

    public String content;
    public int id;
    /**
     * A long is required here because values like the 13-digit sample above, 1579855653000, exceed
     * the int maximum of 2147483647.
     */
    public long createtime;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeInt(this.id);
        // This is written as a long and must be read back with readLong; readInt would misalign
        // every later field.
        dest.writeLong(this.createtime);
    }

    public ApplyReasonData() {
    }

    protected ApplyReasonData(Parcel in) {
        this.content = in.readString();
        this.id = in.readInt();
        this.createtime = in.readLong();
    }

    public static final Parcelable.Creator<ApplyReasonData> CREATOR = new Parcelable.Creator<ApplyReasonData>() {
        @Override
        public ApplyReasonData createFromParcel(Parcel source) {
            return new ApplyReasonData(source);
        }

        @Override
        public ApplyReasonData[] newArray(int size) {
            return new ApplyReasonData[size];
        }
    };
}
