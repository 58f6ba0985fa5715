/*
 * A Parcelable record of one express entry: its name and numeric name id, three image strings and
 * a creation timestamp. writeToParcel and the Parcel constructor use the same fixed order,
 * starting with createtime. CREATOR rebuilds instances through that constructor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ExpressSendPriceListUserData implements Parcelable {

    public long createtime;
    public String express_name;
    public int express_name_id;
    public String full_price_img;
    public String img;
    public String price_img;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is createtime, express_name, express_name_id, full_price_img, img, price_img.
        // The constructor reads in the same sequence, so any change here must be copied there.
        dest.writeLong(this.createtime);
        dest.writeString(this.express_name);
        dest.writeInt(this.express_name_id);
        dest.writeString(this.full_price_img);
        dest.writeString(this.img);
        dest.writeString(this.price_img);
    }

    /**
     * The no-argument constructor leaves the strings null and the numbers 0, for code that fills
     * the fields directly.
     */
    public ExpressSendPriceListUserData() {
    }

    protected ExpressSendPriceListUserData(Parcel in) {
        this.createtime = in.readLong();
        this.express_name = in.readString();
        this.express_name_id = in.readInt();
        this.full_price_img = in.readString();
        this.img = in.readString();
        this.price_img = in.readString();
    }

    public static final Parcelable.Creator<ExpressSendPriceListUserData> CREATOR = new Parcelable.Creator<ExpressSendPriceListUserData>() {
        @Override
        public ExpressSendPriceListUserData createFromParcel(Parcel source) {
            return new ExpressSendPriceListUserData(source);
        }

        @Override
        public ExpressSendPriceListUserData[] newArray(int size) {
            return new ExpressSendPriceListUserData[size];
        }
    };
}
