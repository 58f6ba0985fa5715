/*
 * Carries a register-screen payload between Android components as a Parcelable: an int from, an
 * optional list of image URL strings, and two ints, type and ttype. The constructors each set a
 * subset of these fields, so unset ints stay 0 and an unset list stays null. writeToParcel and the
 * Parcel constructor must handle the fields in the same order, from, list, type, ttype. CREATOR is
 * what Android uses to rebuild instances on the receiving side.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ShopRegisterVo implements Parcelable {

    private int from;
    private List<String> imgUrl;
    private int type;
    private int ttype;

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public List<String> getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(List<String> imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTtype() {
        return ttype;
    }

    public void setTtype(int ttype) {
        this.ttype = ttype;
    }

    public ShopRegisterVo(int from) {
        this.from = from;
    }

    public ShopRegisterVo() {
    }

    public ShopRegisterVo(int from, List<String> imgUrl) {
        this.from = from;
        this.imgUrl = imgUrl;
    }

    public ShopRegisterVo(int from, int type) {
        this.from = from;
        this.type = type;
    }

    public ShopRegisterVo(int from, int type, int ttype) {
        this.from = from;
        this.type = type;
        this.ttype = ttype;
    }

    public ShopRegisterVo(int from, List<String> imgUrl, int type) {
        this.from = from;
        this.imgUrl = imgUrl;
        this.type = type;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields hold file descriptors, which is the only special
        // content this flag describes.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.from);
        // writeStringList also accepts a null list, and createStringArrayList then reads it back
        // as null, so a missing imgUrl survives the round trip.
        dest.writeStringList(this.imgUrl);
        dest.writeInt(this.type);
        dest.writeInt(this.ttype);
    }

    /**
     * Reads must mirror writeToParcel exactly, since a Parcel is a plain sequential stream.
     * Swapping two readInt calls would silently exchange type and ttype.
     */
    protected ShopRegisterVo(Parcel in) {
        this.from = in.readInt();
        // Builds a new ArrayList, so the receiver's list is a different object from the sender's.
        this.imgUrl = in.createStringArrayList();
        this.type = in.readInt();
        this.ttype = in.readInt();
    }

    /**
     * Android looks this field up by the name CREATOR; newArray only allocates an empty array of
     * the requested size.
     */
    public static final Parcelable.Creator<ShopRegisterVo> CREATOR = new Parcelable.Creator<ShopRegisterVo>() {
        @Override
        public ShopRegisterVo createFromParcel(Parcel source) {
            return new ShopRegisterVo(source);
        }

        @Override
        public ShopRegisterVo[] newArray(int size) {
            return new ShopRegisterVo[size];
        }
    };
}
