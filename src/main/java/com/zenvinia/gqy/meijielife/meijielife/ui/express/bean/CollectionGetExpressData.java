/*
 * A Parcelable entry holding shop details (address, plot, shop name, tel, uid and creation time),
 * a nested AttentionTime and a list of VisitPrice rows. The nested object is written with
 * writeParcelable and read back with AttentionTime's class loader. The list is sent as a typed
 * list and rebuilt with VisitPrice.CREATOR. Both sides must keep the same field order.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CollectionGetExpressData implements Parcelable {

    public String address;
    public AttentionTime attentionTime;
    public long createtime;
    public String plot;
    public String shopname;
    public String tel;
    public int uid;
    public List<VisitPrice> visitPrice;

    public CollectionGetExpressData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        // writeParcelable also stores the object's class name, which readParcelable uses to find
        // the creator. A null attentionTime is written as null and read back as null.
        dest.writeParcelable(this.attentionTime, flags);
        dest.writeLong(this.createtime);
        dest.writeString(this.plot);
        dest.writeString(this.shopname);
        dest.writeString(this.tel);
        dest.writeInt(this.uid);
        // The list goes last, so the constructor must read it after uid.
        dest.writeTypedList(this.visitPrice);
    }

    protected CollectionGetExpressData(Parcel in) {
        this.address = in.readString();
        this.attentionTime = in.readParcelable(AttentionTime.class.getClassLoader());
        this.createtime = in.readLong();
        this.plot = in.readString();
        this.shopname = in.readString();
        this.tel = in.readString();
        this.uid = in.readInt();
        // createTypedArrayList returns null when a null list was written, so visitPrice can come
        // back null.
        this.visitPrice = in.createTypedArrayList(VisitPrice.CREATOR);
    }

    public static final Parcelable.Creator<CollectionGetExpressData> CREATOR = new Parcelable.Creator<CollectionGetExpressData>() {
        @Override
        public CollectionGetExpressData createFromParcel(Parcel source) {
            return new CollectionGetExpressData(source);
        }

        @Override
        public CollectionGetExpressData[] newArray(int size) {
            return new CollectionGetExpressData[size];
        }
    };
}
