/*
 * Parcelable entry holding isreaded, head and name; NoSubmitWork rebuilds lists of it through
 * CREATOR.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class NoSubmitWorkData implements Parcelable {


    /**
     * isreaded : 0
     */

    public int isreaded;
    public String head;
    public String name;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.isreaded);
        dest.writeString(this.head);
        dest.writeString(this.name);
    }

    public NoSubmitWorkData() {
    }

    /**
     * Reads int, String, String to match writeToParcel; changing one side without the other
     * misreads every field.
     */
    protected NoSubmitWorkData(Parcel in) {
        this.isreaded = in.readInt();
        this.head = in.readString();
        this.name = in.readString();
    }

    public static final Parcelable.Creator<NoSubmitWorkData> CREATOR = new Parcelable.Creator<NoSubmitWorkData>() {
        @Override
        public NoSubmitWorkData createFromParcel(Parcel source) {
            return new NoSubmitWorkData(source);
        }

        @Override
        public NoSubmitWorkData[] newArray(int size) {
            return new NoSubmitWorkData[size];
        }
    };
}
