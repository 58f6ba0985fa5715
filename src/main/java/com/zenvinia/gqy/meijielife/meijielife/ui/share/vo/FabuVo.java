/*
 * Holds the launch values of the publish screens and moves them between activities as a
 * Parcelable. writeToParcel writes from, name, content, isUpdate and sid in that order, and the
 * Parcel constructor, reached through CREATOR, reads them back in the same order. Ints left unset
 * stay 0, so a default FabuVo means a new post with sid 0 and from 0.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable launch bean of the publish screens: the "from" code (10-13 publish, 20-22 reply),
 * the replied name and content, and for editing an existing post its sid with isUpdate == 1.
 */
public class FabuVo implements Parcelable {
    //10-13 发布, 20-22 回复
    private int from;
    //回复人
    private String name;
    private String content;
    //0 新加 1更新
    private int isUpdate;
    private int sid;

    public FabuVo() {
    }

    /**
     * Only the mode is set; sid and from stay 0.
     */
    public FabuVo(int isUpdate) {
        this.isUpdate = isUpdate;
    }

    public FabuVo(int sid, int isUpdate) {
        this.sid = sid;
        this.isUpdate = isUpdate;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(int isUpdate) {
        this.isUpdate = isUpdate;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor must read the same types in the same order. A field added here
        // has to be added there at the same position, or every later value shifts.
        dest.writeInt(this.from);
        // writeString accepts null, so an unset name or content comes back as null.
        dest.writeString(this.name);
        dest.writeString(this.content);
        dest.writeInt(this.isUpdate);
        dest.writeInt(this.sid);
    }

    protected FabuVo(Parcel in) {
        this.from = in.readInt();
        this.name = in.readString();
        this.content = in.readString();
        this.isUpdate = in.readInt();
        this.sid = in.readInt();
    }

    public static final Creator<FabuVo> CREATOR = new Creator<FabuVo>() {
        @Override
        public FabuVo createFromParcel(Parcel source) {
            return new FabuVo(source);
        }

        @Override
        public FabuVo[] newArray(int size) {
            return new FabuVo[size];
        }
    };
}
