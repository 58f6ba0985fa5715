/*
 * Holds one record's strings, two int ids and a picture list in public fields, and lets Android
 * pass it between components as a Parcelable. writeToParcel flattens the fields in a fixed order.
 * The Parcel constructor, reached through CREATOR, reads them back in that same order, so the two
 * must always be changed together.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvinia.gqy.meijielife.meijielife.model.JiazhengDetailBean;

import java.util.ArrayList;
import java.util.List;

public class CompanyWorkerInfoData implements Parcelable {

    public String address;
    public String appraise;
    public int id;
    public String mtype;
    public String time;
    public String name;
    public int uid;
    public String tel;
    public String tel2;
    public List<JiazhengDetailBean.DataBean.Pic> picList;

    public CompanyWorkerInfoData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        dest.writeString(this.appraise);
        dest.writeInt(this.id);
        dest.writeString(this.mtype);
        dest.writeString(this.time);
        dest.writeString(this.name);
        dest.writeInt(this.uid);
        dest.writeString(this.tel);
        dest.writeString(this.tel2);
        // writeList stores each element generically, tagged with its type, unlike the typed lists
        // used by the other classes here. The reader therefore has to supply a class loader that
        // can load the element class.
        dest.writeList(this.picList);
    }

    protected CompanyWorkerInfoData(Parcel in) {
        this.address = in.readString();
        this.appraise = in.readString();
        this.id = in.readInt();
        this.mtype = in.readString();
        this.time = in.readString();
        this.name = in.readString();
        this.uid = in.readInt();
        this.tel = in.readString();
        this.tel2 = in.readString();
        // A fresh list is created because readList appends into an existing list. A null picList
        // written by writeList therefore comes back as an empty list, not as null.
        this.picList = new ArrayList<JiazhengDetailBean.DataBean.Pic>();
        in.readList(this.picList, JiazhengDetailBean.DataBean.Pic.class.getClassLoader());
    }

    public static final Parcelable.Creator<CompanyWorkerInfoData> CREATOR = new Parcelable.Creator<CompanyWorkerInfoData>() {
        @Override
        public CompanyWorkerInfoData createFromParcel(Parcel source) {
            return new CompanyWorkerInfoData(source);
        }

        @Override
        public CompanyWorkerInfoData[] newArray(int size) {
            return new CompanyWorkerInfoData[size];
        }
    };
}
