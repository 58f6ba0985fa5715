package com.zenvinia.gqy.meijielife.meijielife.ui.express.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One express company of express/selectExpressNameList: its id and name.
 */
public class ExpressNameData implements Parcelable {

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

    public ExpressNameData() {
    }

    protected ExpressNameData(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
    }

    public static final Parcelable.Creator<ExpressNameData> CREATOR = new Parcelable.Creator<ExpressNameData>() {
        @Override
        public ExpressNameData createFromParcel(Parcel source) {
            return new ExpressNameData(source);
        }

        @Override
        public ExpressNameData[] newArray(int size) {
            return new ExpressNameData[size];
        }
    };
}
