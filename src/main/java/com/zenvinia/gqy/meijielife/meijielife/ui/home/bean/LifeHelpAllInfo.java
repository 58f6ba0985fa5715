/*
 * Carries a title plus a list of LifeHelpInfoBean entries through an Android Parcel, writing and
 * reading the two values in one fixed order so that CREATOR can rebuild the object on the
 * receiving side.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LifeHelpAllInfo implements Parcelable {

    public String title;
    public List<LifeHelpInfoBean> lifeHelpInfoBeanList;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads in exactly this order. Reordering either side shifts every
        // later value.
        dest.writeString(this.title);
        dest.writeTypedList(this.lifeHelpInfoBeanList);
    }

    public LifeHelpAllInfo() {
    }

    protected LifeHelpAllInfo(Parcel in) {
        this.title = in.readString();
        this.lifeHelpInfoBeanList = in.createTypedArrayList(LifeHelpInfoBean.CREATOR);
    }

    public static final Parcelable.Creator<LifeHelpAllInfo> CREATOR = new Parcelable.Creator<LifeHelpAllInfo>() {
        @Override
        public LifeHelpAllInfo createFromParcel(Parcel source) {
            return new LifeHelpAllInfo(source);
        }

        @Override
        public LifeHelpAllInfo[] newArray(int size) {
            return new LifeHelpAllInfo[size];
        }
    };
}
