/*
 * Read-only Parcelable holding a "from" code plus province, city, district and coordinates, all
 * set in the constructor. writeToParcel and the Parcel constructor form a pair that must list the
 * fields in the same order. CREATOR lets the object travel in intents and broadcasts.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carried to UnOpenRegionActivity (and in the "updataDistrict" broadcast): where the caller comes
 * from (1 home/login/register, 2 address management) and the located, not yet opened region.
 */
public class ToUnOpenVo implements Parcelable {
    private int from;
    private String province;
    private String city;
    private String district;
    /**
     * Latitude and longitude are kept as text exactly as the caller passed them; parsing them into
     * numbers is up to the code that reads them.
     */
    private String latitude;
    private String longitude;

    public ToUnOpenVo(int from, String province, String city, String district, String latitude, String longitude) {
        this.from = from;
        this.province = province;
        this.city = city;
        this.district = district;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public int getFrom() {
        return from;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order int, province, city, district, latitude, longitude must stay the same as in
        // the Parcel constructor. Swapping two writes would silently swap the values on the
        // receiving side. writeString also accepts null fields.
        dest.writeInt(this.from);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.district);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
    }

    protected ToUnOpenVo(Parcel in) {
        // Reads in exactly the write order; a null string written earlier comes back as null.
        this.from = in.readInt();
        this.province = in.readString();
        this.city = in.readString();
        this.district = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
    }

    public static final Creator<ToUnOpenVo> CREATOR = new Creator<ToUnOpenVo>() {
        @Override
        public ToUnOpenVo createFromParcel(Parcel source) {
            return new ToUnOpenVo(source);
        }

        @Override
        public ToUnOpenVo[] newArray(int size) {
            return new ToUnOpenVo[size];
        }
    };
}
