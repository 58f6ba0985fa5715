/*
 * Wraps a reply made of a message, a success flag and a list of KaisuoChildClassify items, and
 * carries them through a Parcel in that order.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PriceChildClassify implements Parcelable {

    /**
     * msg : 提示开锁请求成功
     * data : [{"n_name":"八格锁头","a_name":"八格锁头","d_type":"智能锁","xl_type":"普通型号","xhbh":"SLZH2007190001","kdylxx":"锁具头型","kdytszs":"3","shown":0}]
     * success : true
     */

    public String msg;
    /**
     * success is a boxed Boolean, so an absent value stays null. writeValue and readValue keep
     * that null, which a primitive byte flag could not.
     */
    public Boolean success;
    public List<KaisuoChildClassify> data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
        dest.writeValue(this.success);
        // writeTypedList stores the element count and then each item through its own
        // writeToParcel. The reader must therefore pass the KaisuoChildClassify CREATOR, and a
        // null list comes back as null.
        dest.writeTypedList(this.data);
    }

    public PriceChildClassify() {
    }

    protected PriceChildClassify(Parcel in) {
        this.msg = in.readString();
        this.success = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.data = in.createTypedArrayList(KaisuoChildClassify.CREATOR);
    }

    public static final Parcelable.Creator<PriceChildClassify> CREATOR = new Parcelable.Creator<PriceChildClassify>() {
        @Override
        public PriceChildClassify createFromParcel(Parcel source) {
            return new PriceChildClassify(source);
        }

        @Override
        public PriceChildClassify[] newArray(int size) {
            return new PriceChildClassify[size];
        }
    };
}
