/*
 * Holds a record of three ints, a long timestamp and three strings, and makes it Parcelable so
 * that lists of it can travel inside other parcels. DetailBigMoneyData does this with its pic
 * list.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ContentPic implements Parcelable {

    public int big_id;
    public long createtime;
    public String fullurl;
    public int id;
    public String pic_name;
    public int type;
    public String url;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.big_id);
        // createtime is a long, so it is written with writeLong and must be read back with
        // readLong. Writing it as an int instead would shift every later field by four bytes.
        dest.writeLong(this.createtime);
        dest.writeString(this.fullurl);
        dest.writeInt(this.id);
        dest.writeString(this.pic_name);
        dest.writeInt(this.type);
        dest.writeString(this.url);
    }

    public ContentPic() {
    }

    protected ContentPic(Parcel in) {
        this.big_id = in.readInt();
        this.createtime = in.readLong();
        this.fullurl = in.readString();
        this.id = in.readInt();
        this.pic_name = in.readString();
        this.type = in.readInt();
        this.url = in.readString();
    }

    public static final Creator<ContentPic> CREATOR = new Creator<ContentPic>() {
        @Override
        public ContentPic createFromParcel(Parcel source) {
            return new ContentPic(source);
        }

        @Override
        public ContentPic[] newArray(int size) {
            return new ContentPic[size];
        }
    };
}
