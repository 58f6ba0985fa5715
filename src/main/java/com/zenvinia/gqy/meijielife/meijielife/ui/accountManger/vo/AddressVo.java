/*
 * Carries one address's id, text, city and defaultadd value inside a Parcel. There are no setters,
 * so the values are fixed by whichever constructor built the object.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An edited address handed back to the address list as an activity result
 * (NavigationManager.startEditAddressBack).
 */
public class AddressVo implements Parcelable {

    private int id;
    private String address;
    private String city;
    private int defaultadd;

    /**
     * Leaves id and defaultadd at 0 and both strings null.
     */
    public AddressVo() {
    }

    public AddressVo(int id, String address, String city, int defaultadd) {
        this.id = id;
        this.address = address;
        this.city = city;
        this.defaultadd = defaultadd;
    }

    /**
     * Reads in exactly the order writeToParcel writes (int, String, String, int). A field added to
     * one method must be added at the same place in the other, or every later value shifts.
     */
    protected AddressVo(Parcel in) {
        id = in.readInt();
        address = in.readString();
        city = in.readString();
        defaultadd = in.readInt();
    }

    public int getId() {
        return id;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public int getDefaultadd() {
        return defaultadd;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(address);
        dest.writeString(city);
        dest.writeInt(defaultadd);
    }

    /**
     * Parcelable needs this static CREATOR to rebuild the object, for example from an Intent
     * extra.
     */
    public static final Creator<AddressVo> CREATOR = new Creator<AddressVo>() {
        @Override
        public AddressVo createFromParcel(Parcel in) {
            return new AddressVo(in);
        }

        @Override
        public AddressVo[] newArray(int size) {
            return new AddressVo[size];
        }
    };
}
