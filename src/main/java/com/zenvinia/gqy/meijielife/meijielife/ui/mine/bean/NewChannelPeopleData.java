/*
 * Pairs one nested parcelable object with a typed list and carries both through a Parcel. The list
 * is written before the single object, even though the fields are declared the other way round, so
 * the Parcel constructor must also read the list first.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NewChannelPeopleData implements Parcelable {
    public DetailBigMoneyData bigmoney;
    public List<ChannelPaopleData> ditch;
    public NewChannelPeopleData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.ditch);
        dest.writeParcelable(this.bigmoney, flags);
    }

    protected NewChannelPeopleData(Parcel in) {
        // createTypedArrayList rebuilds each element through the element type's CREATOR. A list
        // written as null by writeTypedList comes back as null, not as an empty list.
        this.ditch = in.createTypedArrayList(ChannelPaopleData.CREATOR);
        this.bigmoney = in.readParcelable(DetailBigMoneyData.class.getClassLoader());
    }

    public static final Creator<NewChannelPeopleData> CREATOR = new Creator<NewChannelPeopleData>() {
        @Override
        public NewChannelPeopleData createFromParcel(Parcel source) {
            return new NewChannelPeopleData(source);
        }

        @Override
        public NewChannelPeopleData[] newArray(int size) {
            return new NewChannelPeopleData[size];
        }
    };
}
