/*
 * Flattens one record into an Android Parcel and rebuilds it, so it can be passed in an Intent or
 * Bundle. writeToParcel writes the fields in one fixed order, and the Parcel constructor, called
 * through CREATOR, reads them back in that same order. Most fields share names with School, but
 * juli is a String here and an int there, starttime and endtime exist only here, and picList holds
 * RegisterInfoEduBean.DataBean.PicListBean rather than Pic.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.RegisterInfoEduBean;

import java.util.ArrayList;
import java.util.List;

public class LifeFamilyEducation implements Parcelable{


    /**
     * appraise : 0
     * createtime : 1492429465
     * endtime :
     * id : 1
     * ischange : 0
     * juli :
     * latitude : 1920
     * longitude : 1080
     * mtype : jyjxs
     * sex : 123456
     * starttime : 123456
     * time : 1492429465
     * uid : 1
     * updatetime : 1492429693
     * picList : []
     */

    public String address;
    public String appraise;
    public String city;
    public String createtime;
    public String district;
    public String endtime;
    /**
     * id, ischange, sex and uid are the only int fields; they go through writeInt and readInt, and
     * the other scalars go through writeString and readString.
     */
    public int id;
    public int ischange;
    public String juli;
    public String latitude;
    public String longitude;
    public String mtype;
    public String name;
    public String nation;
    public String province;
    public int sex;
    public String shopname;
    public String starttime;
    public String surname;
    public String tel;
    public String time;
    public int uid;
    public String updatetime;
    public String writeaddress;
    public List<RegisterInfoEduBean.DataBean.PicListBean> picList;

    @Override
    public int describeContents() {
        // 0 marks the flattened data as holding no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        dest.writeString(this.appraise);
        dest.writeString(this.city);
        dest.writeString(this.createtime);
        dest.writeString(this.district);
        dest.writeString(this.endtime);
        dest.writeInt(this.id);
        dest.writeInt(this.ischange);
        dest.writeString(this.juli);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        dest.writeString(this.mtype);
        dest.writeString(this.name);
        dest.writeString(this.nation);
        dest.writeString(this.province);
        dest.writeInt(this.sex);
        dest.writeString(this.shopname);
        dest.writeString(this.starttime);
        dest.writeString(this.surname);
        dest.writeString(this.tel);
        dest.writeString(this.time);
        dest.writeInt(this.uid);
        dest.writeString(this.updatetime);
        dest.writeString(this.writeaddress);
        // writeList tags each element with its type through writeValue, so the elements must be of
        // a kind Parcel can write.
        dest.writeList(this.picList);
    }

    public LifeFamilyEducation() {
    }

    /**
     * Reads 20 Strings and 4 ints in writeToParcel's order, then the list.
     */
    protected LifeFamilyEducation(Parcel in) {
        this.address = in.readString();
        this.appraise = in.readString();
        this.city = in.readString();
        this.createtime = in.readString();
        this.district = in.readString();
        this.endtime = in.readString();
        this.id = in.readInt();
        this.ischange = in.readInt();
        this.juli = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.mtype = in.readString();
        this.name = in.readString();
        this.nation = in.readString();
        this.province = in.readString();
        this.sex = in.readInt();
        this.shopname = in.readString();
        this.starttime = in.readString();
        this.surname = in.readString();
        this.tel = in.readString();
        this.time = in.readString();
        this.uid = in.readInt();
        this.updatetime = in.readString();
        this.writeaddress = in.readString();
        // A fresh list is assigned before readList appends into it, so picList is non-null once
        // this constructor returns.
        this.picList = new ArrayList<RegisterInfoEduBean.DataBean.PicListBean>();
        in.readList(this.picList, RegisterInfoEduBean.DataBean.PicListBean.class.getClassLoader());
    }

    public static final Creator<LifeFamilyEducation> CREATOR = new Creator<LifeFamilyEducation>() {
        @Override
        public LifeFamilyEducation createFromParcel(Parcel source) {
            return new LifeFamilyEducation(source);
        }

        @Override
        public LifeFamilyEducation[] newArray(int size) {
            return new LifeFamilyEducation[size];
        }
    };
}
