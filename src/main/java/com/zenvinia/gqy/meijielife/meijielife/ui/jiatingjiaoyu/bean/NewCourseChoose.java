/*
 * Parcelable row of name, id and hasplan, which writeToParcel writes and the Parcel constructor
 * reads back in that same order.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class NewCourseChoose implements Parcelable {


    /**
     * name : 操作系统
     * id : 1
     * hasplan : 1
     */

    public String name;
    public int id;
    public int hasplan;

    public NewCourseChoose() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.id);
        dest.writeInt(this.hasplan);
    }

    /**
     * Must match writeToParcel's String, int, int sequence; reading an int where the String was
     * written corrupts id and hasplan.
     */
    protected NewCourseChoose(Parcel in) {
        this.name = in.readString();
        this.id = in.readInt();
        this.hasplan = in.readInt();
    }

    public static final Creator<NewCourseChoose> CREATOR = new Creator<NewCourseChoose>() {
        @Override
        public NewCourseChoose createFromParcel(Parcel source) {
            return new NewCourseChoose(source);
        }

        @Override
        public NewCourseChoose[] newArray(int size) {
            return new NewCourseChoose[size];
        }
    };
}
