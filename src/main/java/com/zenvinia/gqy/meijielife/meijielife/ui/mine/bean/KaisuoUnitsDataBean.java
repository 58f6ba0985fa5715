/*
 * Carries three category lists: childUnits and childClassify hold KaisuoChildClassify, and
 * parentClassify holds KaisuoParentClassify. Each list is written with writeTypedList and read
 * back with the matching CREATOR, in the same order.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class KaisuoUnitsDataBean implements Parcelable {
    public List<KaisuoChildClassify> childUnits;
    public List<KaisuoChildClassify> childClassify;
    public List<KaisuoParentClassify> parentClassify;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The first two lists share an element type. Swapping their order in only one of
        // writeToParcel or the constructor would swap their contents without any error.
        dest.writeTypedList(this.childUnits);
        dest.writeTypedList(this.childClassify);
        dest.writeTypedList(this.parentClassify);
    }

    public KaisuoUnitsDataBean() {
    }

    protected KaisuoUnitsDataBean(Parcel in) {
        this.childUnits = in.createTypedArrayList(KaisuoChildClassify.CREATOR);
        this.childClassify = in.createTypedArrayList(KaisuoChildClassify.CREATOR);
        this.parentClassify = in.createTypedArrayList(KaisuoParentClassify.CREATOR);
    }

    public static final Parcelable.Creator<KaisuoUnitsDataBean> CREATOR = new Parcelable.Creator<KaisuoUnitsDataBean>() {
        @Override
        public KaisuoUnitsDataBean createFromParcel(Parcel source) {
            return new KaisuoUnitsDataBean(source);
        }

        @Override
        public KaisuoUnitsDataBean[] newArray(int size) {
            return new KaisuoUnitsDataBean[size];
        }
    };
}
