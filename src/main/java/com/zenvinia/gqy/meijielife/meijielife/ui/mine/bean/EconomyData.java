/*
 * Holds a record of many strings, three ints and a list of PicFile entries, and moves it through a
 * Parcel. writeToParcel and the Parcel constructor share one order, which places picList right
 * after clean_type rather than at the end. EconomyDetail nests one instance of this record.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.bean.PicFile;

import java.util.List;

public class EconomyData implements Parcelable {

    public String address;
    public String appraise;
    public String surname;
    public String writeaddress;
    public String clean_type;
    public int id;
    public String sex;
    public String name;
    public String tel;
    public String tel2;
    public int uid;
    public String time_name;
    public int time_id;
    /**
     * latitude and longitude are kept as strings, so they are parcelled with writeString and must
     * be parsed before any numeric use.
     */
    public String latitude;
    public String longitude;
    public List<PicFile> picList;

    public EconomyData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        dest.writeString(this.appraise);
        dest.writeString(this.surname);
        dest.writeString(this.writeaddress);
        dest.writeString(this.clean_type);
        // picList is written in the middle of the record. Moving this line without moving the
        // matching createTypedArrayList call would make every later read take the wrong bytes.
        dest.writeTypedList(this.picList);
        dest.writeInt(this.id);
        dest.writeString(this.sex);
        dest.writeString(this.name);
        dest.writeString(this.tel);
        dest.writeString(this.tel2);
        dest.writeInt(this.uid);
        dest.writeString(this.time_name);
        dest.writeInt(this.time_id);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
    }

    protected EconomyData(Parcel in) {
        this.address = in.readString();
        this.appraise = in.readString();
        this.surname = in.readString();
        this.writeaddress = in.readString();
        this.clean_type = in.readString();
        // Each PicFile element is rebuilt through PicFile.CREATOR. A null list, written as a count
        // of -1, stays null.
        this.picList = in.createTypedArrayList(PicFile.CREATOR);
        this.id = in.readInt();
        this.sex = in.readString();
        this.name = in.readString();
        this.tel = in.readString();
        this.tel2 = in.readString();
        this.uid = in.readInt();
        this.time_name = in.readString();
        this.time_id = in.readInt();
        this.latitude = in.readString();
        this.longitude = in.readString();
    }

    public static final Parcelable.Creator<EconomyData> CREATOR = new Parcelable.Creator<EconomyData>() {
        @Override
        public EconomyData createFromParcel(Parcel source) {
            return new EconomyData(source);
        }

        @Override
        public EconomyData[] newArray(int size) {
            return new EconomyData[size];
        }
    };
}
