/*
 * Holds one comment or reply entry as a set of strings (two names, two texts, a time string, two
 * avatar URLs) and six ints, with no behaviour beyond storing and returning them. The constructors
 * fill different subsets of the fields, and the setters fill in the rest afterwards. It implements
 * Parcelable so an instance can be written into a Parcel by writeToParcel and rebuilt by the
 * Parcel constructor through CREATOR. Those two methods must handle the fields in the same order.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Any field that no constructor or setter has set stays null for strings and 0 for ints, so
 * callers must allow for nulls in the text fields.
 */
public class HuifuVo implements Parcelable {
    //回复人
    private String name;
    //回复的人
    private String nameReply;
    /**
     * Main text of the entry; constructors that take a reply name always take this together with
     * contentReply.
     */
    private String content;
    /**
     * Text paired with nameReply; it is set only by the constructors that also take nameReply, or
     * by its setter.
     */
    private String contentReply;
    /**
     * Kept as a preformatted string and never parsed here, so any formatting belongs to the
     * caller.
     */
    private String contentTime;
    //头像
    private String headUrl;
    /**
     * Avatar URL paired with nameReply; among the constructors, only the eleven-argument one sets
     * it.
     */
    private String headUrlReply;
    //美豆
    private int meidou;
    //点赞
    private int dianzan;
    //回复(reply)或者是评论（talk）
    private int type;
    /**
     * uid and reUid are set only by the eleven-argument constructor or by their setters; every
     * other constructor leaves them at 0.
     */
    private int uid;
    private int reUid;

    /**
     * Written to and read from the Parcel like every other field, but left out of toString.
     */
    private int sid;
    /**
     * Lists every field except sid, so two entries that differ only in sid print the same.
     */
    @Override
    public String toString() {
        return "HuifuVo{" +
                "name='" + name + '\'' +
                ", nameReply='" + nameReply + '\'' +
                ", content='" + content + '\'' +
                ", contentReply='" + contentReply + '\'' +
                ", contentTime='" + contentTime + '\'' +
                ", headUrl='" + headUrl + '\'' +
                ", headUrlReply='" + headUrlReply + '\'' +
                ", meidou=" + meidou +
                ", dianzan=" + dianzan +
                ", type=" + type +
                ", uid=" + uid +
                ", reUid=" + reUid +
                '}';
    }

    /**
     * Leaves every field null or 0, to be filled through the setters.
     */
    public HuifuVo() {
    }

    /**
     * Unlike most other constructors, this one and the next set no reply fields and leave
     * nameReply and contentReply null.
     */
    public HuifuVo(String name, String content, String contentTime, int type) {
        this.name = name;
        this.content = content;
        this.contentTime = contentTime;
        this.type = type;
    }
    public HuifuVo(String name, String content, String contentTime,String headUrl, int type) {
        this.name = name;
        this.content = content;
        this.contentTime = contentTime;
        this.headUrl = headUrl;
        this.type = type;
    }

    public HuifuVo(String name, String nameReply, String content, String contentReply, String contentTime, int type) {
        this.name = name;
        this.nameReply = nameReply;
        this.content = content;
        this.contentReply = contentReply;
        this.contentTime = contentTime;
        this.type = type;
    }

    /**
     * The argument order differs from the field order: type comes before meidou and dianzan. For
     * example, (n, c, t, 2, 5, 9) gives type 2, meidou 5 and dianzan 9.
     */
    public HuifuVo(String name, String content, String contentTime, int type, int meidou, int dianzan) {
        this.name = name;
        this.content = content;
        this.meidou = meidou;
        this.dianzan = dianzan;
        this.contentTime = contentTime;
        this.type = type;
    }

    public HuifuVo(String name, String nameReply, String content, String contentReply, String contentTime, int type, int meidou, int dianzan) {
        this.name = name;
        this.nameReply = nameReply;
        this.content = content;
        this.contentReply = contentReply;
        this.contentTime = contentTime;
        this.meidou = meidou;
        this.dianzan = dianzan;
        this.type = type;
    }

    /**
     * The only constructor that sets uid, reUid, headUrlReply and sid; it leaves meidou and
     * dianzan at 0.
     */
    public HuifuVo(int uid, int reUid, String name, String nameReply, String content, String contentReply, String contentTime, String headUrl, String headUrlReply, int sid,int type) {
        this.uid = uid;
        this.reUid = reUid;
        this.name = name;
        this.nameReply = nameReply;
        this.content = content;
        this.contentReply = contentReply;
        this.contentTime = contentTime;
        this.headUrl = headUrl;
        this.headUrlReply = headUrlReply;
        this.sid = sid;
        this.type = type;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getReUid() {
        return reUid;
    }

    public void setReUid(int reUid) {
        this.reUid = reUid;
    }

    public String getHeadUrlReply() {
        return headUrlReply;
    }

    public void setHeadUrlReply(String headUrlReply) {
        this.headUrlReply = headUrlReply;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public int getDianzan() {
        return dianzan;
    }

    public String getName() {
        return name;
    }

    public String getNameReply() {
        return nameReply;
    }

    public String getContent() {
        return content;
    }

    public String getContentReply() {
        return contentReply;
    }

    public String getContentTime() {
        return contentTime;
    }

    public int getMeidou() {
        return meidou;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameReply(String nameReply) {
        this.nameReply = nameReply;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentReply(String contentReply) {
        this.contentReply = contentReply;
    }

    public void setContentTime(String contentTime) {
        this.contentTime = contentTime;
    }

    public void setMeidou(int meidou) {
        this.meidou = meidou;
    }

    public void setDianzan(int dianzan) {
        this.dianzan = dianzan;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.nameReply);
        dest.writeString(this.content);
        dest.writeString(this.contentReply);
        dest.writeString(this.contentTime);
        dest.writeString(this.headUrl);
        dest.writeString(this.headUrlReply);
        dest.writeInt(this.meidou);
        dest.writeInt(this.dianzan);
        dest.writeInt(this.type);
        dest.writeInt(this.uid);
        dest.writeInt(this.reUid);
        dest.writeInt(this.sid);
    }

    /**
     * Mirrors writeToParcel exactly. Reading in any other order would shift values into the wrong
     * fields without raising an error, for example putting nameReply into name.
     */
    protected HuifuVo(Parcel in) {
        this.name = in.readString();
        this.nameReply = in.readString();
        this.content = in.readString();
        this.contentReply = in.readString();
        this.contentTime = in.readString();
        this.headUrl = in.readString();
        this.headUrlReply = in.readString();
        this.meidou = in.readInt();
        this.dianzan = in.readInt();
        this.type = in.readInt();
        this.uid = in.readInt();
        this.reUid = in.readInt();
        this.sid = in.readInt();
    }

    /**
     * Android looks up this public static final field by the name CREATOR to unparcel the class,
     * so the field must keep that name.
     */
    public static final Creator<HuifuVo> CREATOR = new Creator<HuifuVo>() {
        @Override
        public HuifuVo createFromParcel(Parcel source) {
            return new HuifuVo(source);
        }

        @Override
        public HuifuVo[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the framework fills it
            // afterwards.
            return new HuifuVo[size];
        }
    };
}
