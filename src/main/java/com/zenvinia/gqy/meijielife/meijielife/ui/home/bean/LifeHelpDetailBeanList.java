/*
 * Carries a list of LifeHelpDetailBean items together with id, tablename, isTag, TagCount and name
 * through an Android Parcel, with writeToParcel and the Parcel constructor sharing one field
 * order.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LifeHelpDetailBeanList implements Parcelable {

    public List<LifeHelpDetailBean> lifeHelpDetailBeanList;

    public int id;
    public String tablename;
    public int isTag;
    public int TagCount;
    public String name;

    public LifeHelpDetailBeanList() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list goes first, ahead of the scalar fields. It is written as a length followed by
        // each item, so the reader must rebuild it before reading id, or every later value is
        // misaligned.
        dest.writeTypedList(this.lifeHelpDetailBeanList);
        dest.writeInt(this.id);
        dest.writeString(this.tablename);
        dest.writeInt(this.isTag);
        dest.writeInt(this.TagCount);
        dest.writeString(this.name);
    }

    protected LifeHelpDetailBeanList(Parcel in) {
        // A null list is written as a negative length and comes back as null here.
        this.lifeHelpDetailBeanList = in.createTypedArrayList(LifeHelpDetailBean.CREATOR);
        this.id = in.readInt();
        this.tablename = in.readString();
        this.isTag = in.readInt();
        this.TagCount = in.readInt();
        this.name = in.readString();
    }

    public static final Creator<LifeHelpDetailBeanList> CREATOR = new Creator<LifeHelpDetailBeanList>() {
        @Override
        public LifeHelpDetailBeanList createFromParcel(Parcel source) {
            return new LifeHelpDetailBeanList(source);
        }

        @Override
        public LifeHelpDetailBeanList[] newArray(int size) {
            return new LifeHelpDetailBeanList[size];
        }
    };
}
