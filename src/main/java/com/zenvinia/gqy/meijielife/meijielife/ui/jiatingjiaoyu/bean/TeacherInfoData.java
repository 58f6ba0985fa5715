/*
 * Teacher profile that Android can flatten into a Parcel and rebuild, so it can travel in Intents
 * or Bundles. writeToParcel writes every field in a fixed order, and the Parcel constructor reads
 * them back in that same order. The platform calls CREATOR to run that constructor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.bean.PicFile;

import java.util.List;

public class TeacherInfoData implements Parcelable {

    public int id;
    public String name;
    public String surname;
    public String sex;
    public String tel;
    public int createtime;
    public int updatetime;
    public int uid;
    public String mtype;
    public List<PicFile> picList;

    public TeacherInfoData() {
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Reads in the Parcel constructor must match this exact order and type, so a new field has
        // to go in at the same position in both methods.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.surname);
        dest.writeString(this.sex);
        dest.writeString(this.tel);
        dest.writeInt(this.createtime);
        dest.writeInt(this.updatetime);
        dest.writeInt(this.uid);
        dest.writeString(this.mtype);
        // A null list is written as a marker and read back as null. Each PicFile is written and
        // rebuilt through its own Parcelable code.
        dest.writeTypedList(this.picList);
    }

    protected TeacherInfoData(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.surname = in.readString();
        this.sex = in.readString();
        this.tel = in.readString();
        this.createtime = in.readInt();
        this.updatetime = in.readInt();
        this.uid = in.readInt();
        this.mtype = in.readString();
        this.picList = in.createTypedArrayList(PicFile.CREATOR);
    }

    public static final Parcelable.Creator<TeacherInfoData> CREATOR = new Parcelable.Creator<TeacherInfoData>() {
        @Override
        public TeacherInfoData createFromParcel(Parcel source) {
            return new TeacherInfoData(source);
        }

        @Override
        public TeacherInfoData[] newArray(int size) {
            return new TeacherInfoData[size];
        }
    };
}
