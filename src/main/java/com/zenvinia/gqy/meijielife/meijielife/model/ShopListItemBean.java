/*
 * Flattens one merchant row into a Parcel and rebuilds it from one. writeToParcel and the
 * protected Parcel constructor form a pair that must stay in step: uid first, then six strings,
 * then juli as a double, then address. A subclass writes and reads its own fields after these.
 * Fields are reachable only through getters, so an instance can't be changed through this class
 * once it is built.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One merchant in a service's shop list: who it is, how it is rated, its distance (juli) and
 * address. Subclasses add their service's fields and write them after these in the parcel.
 */
public class ShopListItemBean implements Parcelable {

    private int uid;
    private String shopname;
    private String appraise;
    private String headurl;
    private String surname;
    private String sex;
    private String tel;
    private double juli;
    private String address;

    public int getUid() {
        return uid;
    }

    public String getShopname() {
        return shopname;
    }

    public String getAppraise() {
        return appraise;
    }

    public String getHeadurl() {
        return headurl;
    }

    public String getSurname() {
        return surname;
    }

    public String getSex() {
        return sex;
    }

    public String getTel() {
        return tel;
    }

    public double getJuli() {
        return juli;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Reads are positional, with no tags. Moving a field here without moving it in the
        // constructor shifts every later read: for example, the double for juli would be read
        // where a string was written.
        dest.writeInt(this.uid);
        dest.writeString(this.shopname);
        dest.writeString(this.appraise);
        dest.writeString(this.headurl);
        dest.writeString(this.surname);
        dest.writeString(this.sex);
        dest.writeString(this.tel);
        dest.writeDouble(this.juli);
        dest.writeString(this.address);
    }

    public ShopListItemBean() {
    }

    /**
     * A subclass constructor calls this first, so the base fields are consumed before its own. The
     * parcel must have been written by writeToParcel with this same field order.
     */
    protected ShopListItemBean(Parcel in) {
        this.uid = in.readInt();
        this.shopname = in.readString();
        this.appraise = in.readString();
        this.headurl = in.readString();
        this.surname = in.readString();
        this.sex = in.readString();
        this.tel = in.readString();
        this.juli = in.readDouble();
        this.address = in.readString();
    }
}
