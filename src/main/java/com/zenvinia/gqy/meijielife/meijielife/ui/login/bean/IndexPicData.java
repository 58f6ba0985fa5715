/*
 * One launch-image entry, copied into and out of a Parcel as four strings and three ints; the
 * constructor reads the fields in exactly the order writeToParcel wrote them.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.login.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 获取通态启动页图片实体类data的数据
 */

public class IndexPicData implements Parcelable {

    /**
     * name : 带除尘罩吸尘器 套餐８９
     * pic :
     * url :
     * rid : 89
     * id : 26
     * type : 5
     * mtype : house
     */

    public String name;
    public String pic;
    public String url;
    public int rid;
    public int id;
    public int type;
    public String mtype;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is name, pic, url, rid, id, type, mtype; moving any line without the
        // matching read would shift every later field.
        dest.writeString(this.name);
        dest.writeString(this.pic);
        dest.writeString(this.url);
        dest.writeInt(this.rid);
        dest.writeInt(this.id);
        dest.writeInt(this.type);
        dest.writeString(this.mtype);
    }

    public IndexPicData() {
    }

    protected IndexPicData(Parcel in) {
        this.name = in.readString();
        this.pic = in.readString();
        this.url = in.readString();
        // The three ints are read back to back, so swapping rid and id here would silently
        // exchange their values.
        this.rid = in.readInt();
        this.id = in.readInt();
        this.type = in.readInt();
        this.mtype = in.readString();
    }

    /**
     * IndexPic uses this when it rebuilds its data list.
     */
    public static final Creator<IndexPicData> CREATOR = new Creator<IndexPicData>() {
        @Override
        public IndexPicData createFromParcel(Parcel source) {
            return new IndexPicData(source);
        }

        @Override
        public IndexPicData[] newArray(int size) {
            return new IndexPicData[size];
        }
    };
}
