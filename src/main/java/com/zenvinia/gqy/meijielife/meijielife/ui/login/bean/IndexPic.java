/*
 * Holds the server's launch-image response (a message, a success flag and a list of IndexPicData
 * entries) and lets it cross Android component boundaries through a Parcel; writeToParcel and the
 * Parcel constructor must keep the same field order.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.login.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 通用启动页图片的实体类
 */

public class IndexPic implements Parcelable {


    /**
     * msg : 获取成功
     * data : [{"name":"带除尘罩吸尘器 套餐８９", "rid":89, "id":26, "type":5,  "mtype":"house"},{"name":"Ｑ型号带除尘罩吸尘器", "id":27, "type":1, "mtype":"house"}]
     * success : true
     */

    public String msg;
    public Boolean success;
    public List<IndexPicData> data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
        // writeValue keeps a null success flag, which a plain boolean write could not.
        dest.writeValue(this.success);
        // Each entry is flattened by IndexPicData's own writeToParcel and rebuilt with its CREATOR
        // in the constructor below.
        dest.writeTypedList(this.data);
    }

    public IndexPic() {
    }

    protected IndexPic(Parcel in) {
        this.msg = in.readString();
        this.success = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.data = in.createTypedArrayList(IndexPicData.CREATOR);
    }

    public static final Creator<IndexPic> CREATOR = new Creator<IndexPic>() {
        @Override
        public IndexPic createFromParcel(Parcel source) {
            return new IndexPic(source);
        }

        @Override
        public IndexPic[] newArray(int size) {
            return new IndexPic[size];
        }
    };
}
