/*
 * Parcelable pair of a name and an integer mtype, used as the items of EducationClassData's list.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EducationClass implements  Parcelable{
    /**
     * name : 关键1
     * mtype : 1
     */

    public String name;
    public int mtype;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Name is written before mtype, and the Parcel constructor must read them in the same
        // order, since reading a string where an int was written corrupts both fields.
        dest.writeString(this.name);
        dest.writeInt(this.mtype);
    }

    public EducationClass() {
    }

    protected EducationClass(Parcel in) {
        this.name = in.readString();
        this.mtype = in.readInt();
    }

    /**
     * EducationClassData passes this CREATOR to rebuild its list.
     */
    public static final Creator<EducationClass> CREATOR = new Creator<EducationClass>() {
        @Override
        public EducationClass createFromParcel(Parcel source) {
            return new EducationClass(source);
        }

        @Override
        public EducationClass[] newArray(int size) {
            return new EducationClass[size];
        }
    };
}
