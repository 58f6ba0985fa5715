/*
 * Holds two strings and a list of IndexBean entries and makes them Parcelable, writing the strings
 * first and then the typed list.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class IndexDataBean implements Parcelable {


        public String pic;
        public String pic1;
        public List<IndexBean> index;


    public IndexDataBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pic);
        dest.writeString(this.pic1);
        dest.writeTypedList(this.index);
    }

    protected IndexDataBean(Parcel in) {
        this.pic = in.readString();
        this.pic1 = in.readString();
        // The list is read with IndexBean.CREATOR, so each element is decoded by IndexBean's own
        // Parcel logic. A null index, written as a count of -1, stays null.
        this.index = in.createTypedArrayList(IndexBean.CREATOR);
    }

    public static final Parcelable.Creator<IndexDataBean> CREATOR = new Parcelable.Creator<IndexDataBean>() {
        @Override
        public IndexDataBean createFromParcel(Parcel source) {
            return new IndexDataBean(source);
        }

        @Override
        public IndexDataBean[] newArray(int size) {
            return new IndexDataBean[size];
        }
    };
}
