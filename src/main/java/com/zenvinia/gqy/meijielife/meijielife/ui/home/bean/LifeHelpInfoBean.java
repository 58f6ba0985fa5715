/*
 * Carries a color, a title, a list of LifeHelpDetailBeanList groups and a list of integers through
 * an Android Parcel, in that order on both the write side and the read side.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class LifeHelpInfoBean implements Parcelable {

    public String color;
    public String title;
    public List<LifeHelpDetailBeanList> lifeHelpDetailBeanLists;
    public List<Integer> integerList;

    public LifeHelpInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.color);
        dest.writeString(this.title);
        dest.writeTypedList(this.lifeHelpDetailBeanLists);
        // Unlike writeTypedList above, writeList tags each element with its type, so the reader
        // needs a class loader to resolve them.
        dest.writeList(this.integerList);
    }

    protected LifeHelpInfoBean(Parcel in) {
        this.color = in.readString();
        this.title = in.readString();
        this.lifeHelpDetailBeanLists = in.createTypedArrayList(LifeHelpDetailBeanList.CREATOR);
        // readList fills an existing list instead of returning one, so an empty ArrayList is
        // created first.
        this.integerList = new ArrayList<Integer>();
        in.readList(this.integerList, Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<LifeHelpInfoBean> CREATOR = new Parcelable.Creator<LifeHelpInfoBean>() {
        @Override
        public LifeHelpInfoBean createFromParcel(Parcel source) {
            return new LifeHelpInfoBean(source);
        }

        @Override
        public LifeHelpInfoBean[] newArray(int size) {
            return new LifeHelpInfoBean[size];
        }
    };
}
