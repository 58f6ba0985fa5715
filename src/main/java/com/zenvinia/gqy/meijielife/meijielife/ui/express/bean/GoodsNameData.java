/*
 * Holds a single id and name pair that can be written to an Android Parcel and rebuilt from it;
 * GoodsName lists use it as their element type.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsNameData implements Parcelable {

    public int id;
    public String name;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
    }

    public GoodsNameData() {
    }

    /**
     * Reads the int before the string, matching writeToParcel; swapping the order on either side
     * would shift every later field.
     */
    protected GoodsNameData(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
    }

    public static final Parcelable.Creator<GoodsNameData> CREATOR = new Parcelable.Creator<GoodsNameData>() {
        @Override
        public GoodsNameData createFromParcel(Parcel source) {
            return new GoodsNameData(source);
        }

        @Override
        public GoodsNameData[] newArray(int size) {
            return new GoodsNameData[size];
        }
    };
}
