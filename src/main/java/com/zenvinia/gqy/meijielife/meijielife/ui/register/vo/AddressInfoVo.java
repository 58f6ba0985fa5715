/*
 * Holds one address: its text, description, map LatLng, city, building, unit and house numbers,
 * and region names. It can be passed between Android components as a Parcelable. The overloaded
 * constructors fill progressively larger sets of fields, leaving the rest at 0 or null for the
 * setters to fill later. writeToParcel and the Parcel constructor must list the fields in exactly
 * the same order, and nation is not part of that sequence.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.register.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;

public class AddressInfoVo implements Parcelable {

    private String address;
    private String describe;
    /**
     * A LatLng rather than two doubles, so it travels through the parcel as a nested Parcelable.
     */
    private LatLng location;
    private String city;
    private int from;
    private int id;
    private int defaultadd;
    private int buildingno;
    private int units;
    private int housenumber;

    private String period;
    private String add;
    private String nation;

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    /**
     * Declared after their accessors but written to and read from the parcel like the other
     * fields. Unlike those fields, they are left out of toString.
     */
    private String province;
    private String district;

    @Override
    public String toString() {
        // The output stops at add, so nation, province and district never appear in the logged
        // text.
        return "AddressInfoVo{" +
                "address='" + address + '\'' +
                ", describe='" + describe + '\'' +
                ", location=" + location +
                ", city='" + city + '\'' +
                ", from=" + from +
                ", id=" + id +
                ", defaultadd=" + defaultadd +
                ", buildingno=" + buildingno +
                ", units=" + units +
                ", housenumber=" + housenumber +
                ", period='" + period + '\'' +
                ", add='" + add + '\'' +
                '}';
    }

    public int getDefaultadd() {
        return defaultadd;
    }

    public void setDefaultadd(int defaultadd) {
        this.defaultadd = defaultadd;
    }

    /**
     * Leaves every string and LatLng null and every int 0; callers fill what they need through the
     * setters.
     */
    public AddressInfoVo() {
    }

    public AddressInfoVo(String address, String describe, LatLng location, String city, int from,
                         int id, int defaultadd, int buildingno, int units, int housenumber, String period, String add) {
        this.address = address;
        this.describe = describe;
        this.location = location;
        this.city = city;
        this.from = from;
        this.id = id;
        this.defaultadd = defaultadd;
        this.buildingno = buildingno;
        this.units = units;
        this.housenumber = housenumber;
        this.period = period;
        this.add = add;
    }

    /**
     * Leaves buildingno, units and housenumber at 0, and period, add and the region names null.
     */
    public AddressInfoVo(String address, String describe, LatLng location, String city, int from,
                         int id, int defaultadd) {
        this.address = address;
        this.describe = describe;
        this.location = location;
        this.city = city;
        this.from = from;
        this.id = id;
        this.defaultadd = defaultadd;
    }


    /**
     * from, id and defaultadd stay 0 here, the same as with the no-argument constructor.
     */
    public AddressInfoVo(String address, String describe, LatLng location, String city) {
        this.address = address;
        this.describe = describe;
        this.location = location;
        this.city = city;
    }

    public AddressInfoVo(String address, String describe, LatLng location, String city, int from) {
        this.address = address;
        this.describe = describe;
        this.location = location;
        this.city = city;
        this.from = from;
    }

    /**
     * Only the address text and map point are set; city and describe stay null.
     */
    public AddressInfoVo(String address, LatLng location) {
        this.address = address;
        this.location = location;
    }

    public AddressInfoVo(String address, String describe, LatLng location, String city, int from,
                         int id) {
        this.address = address;
        this.describe = describe;
        this.location = location;
        this.city = city;
        this.from = from;
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public LatLng getLocation() {
        return location;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBuildingno() {
        return buildingno;
    }

    public void setBuildingno(int buildingno) {
        this.buildingno = buildingno;
    }

    public int getUnits() {
        return units;
    }

    public void setUnits(int units) {
        this.units = units;
    }

    public int getHousenumber() {
        return housenumber;
    }

    public void setHousenumber(int housenumber) {
        this.housenumber = housenumber;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getAdd() {
        return add;
    }

    public void setAdd(String add) {
        this.add = add;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written to the parcel needs special handling such as a file
        // descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fields are written in a fixed order that the Parcel constructor reads back one for
        // one. Adding a field means inserting it at the same position in both places, or every
        // later value shifts. nation is not written, so a copy rebuilt from a parcel has a null
        // nation.
        dest.writeString(this.address);
        dest.writeString(this.describe);
        dest.writeParcelable(this.location, flags);
        dest.writeString(this.city);
        dest.writeInt(this.from);
        dest.writeInt(this.id);
        dest.writeInt(this.defaultadd);
        dest.writeInt(this.buildingno);
        dest.writeInt(this.units);
        dest.writeInt(this.housenumber);
        dest.writeString(this.period);
        dest.writeString(this.add);
        dest.writeString(this.province);
        dest.writeString(this.district);
    }

    protected AddressInfoVo(Parcel in) {
        this.address = in.readString();
        this.describe = in.readString();
        // LatLng's own class loader is passed so the nested Parcelable can be recreated.
        this.location = in.readParcelable(LatLng.class.getClassLoader());
        this.city = in.readString();
        this.from = in.readInt();
        this.id = in.readInt();
        this.defaultadd = in.readInt();
        this.buildingno = in.readInt();
        this.units = in.readInt();
        this.housenumber = in.readInt();
        this.period = in.readString();
        this.add = in.readString();
        this.province = in.readString();
        this.district = in.readString();
    }

    /**
     * Android requires this static CREATOR field to rebuild instances from a parcel. newArray
     * returns an array of nulls that the caller fills.
     */
    public static final Parcelable.Creator<AddressInfoVo> CREATOR = new Parcelable.Creator<AddressInfoVo>() {
        @Override
        public AddressInfoVo createFromParcel(Parcel source) {
            return new AddressInfoVo(source);
        }

        @Override
        public AddressInfoVo[] newArray(int size) {
            return new AddressInfoVo[size];
        }
    };
}
