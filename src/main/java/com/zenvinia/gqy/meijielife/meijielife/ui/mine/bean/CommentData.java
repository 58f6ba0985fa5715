/*
 * Holds one record's id, several strings, a long creation value, an int star count and a list of
 * Conmmentadd entries, and copies them through an Android Parcel.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CommentData implements Parcelable {

    public int id;
    public String rid;
    public String situation;
    public String manner;
    public String quality;
    public String content;
    public long createtime;
    public int stars;

    public List<Conmmentadd> conmmentadd;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is not the declaration order: content comes first and id near the end.
        // Only the match between this method and the Parcel constructor matters, so a new field
        // must go at the same position in both.
        dest.writeString(this.content);
        dest.writeLong(this.createtime);
        dest.writeString(this.manner);
        dest.writeString(this.quality);
        dest.writeString(this.rid);
        dest.writeString(this.situation);
        dest.writeInt(this.stars);
        dest.writeInt(this.id);
        dest.writeTypedList(this.conmmentadd);
    }

    public CommentData() {
    }

    protected CommentData(Parcel in) {
        this.content = in.readString();
        this.createtime = in.readLong();
        this.manner = in.readString();
        this.quality = in.readString();
        this.rid = in.readString();
        this.situation = in.readString();
        this.stars = in.readInt();
        this.id = in.readInt();
        // A null conmmentadd list is restored as null, and an empty one as an empty list.
        this.conmmentadd = in.createTypedArrayList(Conmmentadd.CREATOR);
    }

    public static final Creator<CommentData> CREATOR = new Creator<CommentData>() {
        @Override
        public CommentData createFromParcel(Parcel source) {
            return new CommentData(source);
        }

        @Override
        public CommentData[] newArray(int size) {
            return new CommentData[size];
        }
    };
}
