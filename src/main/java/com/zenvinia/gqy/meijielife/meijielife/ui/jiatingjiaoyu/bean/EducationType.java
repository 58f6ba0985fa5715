/*
 * Parcelable education type with an int id and string name, picture path and mtype, used as the
 * list items of AllEducationType.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EducationType implements Parcelable {
    /**
     * id : 1
     * name : 美人成长
     * mtypeList : [{"mtype":"1","name":"关键"},{"mtype":"3","name":"ff"}]
     * picurl : /uploads/20170513/6e77a09d81cc9ea14e1d30cf410a83bb.png

     */

    public int id;
    public String name;
    public String picurl;
    public String mtype;

    public EducationType() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is id, name, picurl, mtype. The three strings must be read back in that same
        // order, because a swap would not fail but would exchange their values.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.picurl);
        dest.writeString(this.mtype);
    }

    protected EducationType(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.picurl = in.readString();
        this.mtype = in.readString();
    }

    /**
     * AllEducationType passes this CREATOR to rebuild its data list.
     */
    public static final Creator<EducationType> CREATOR = new Creator<EducationType>() {
        @Override
        public EducationType createFromParcel(Parcel source) {
            return new EducationType(source);
        }

        @Override
        public EducationType[] newArray(int size) {
            return new EducationType[size];
        }
    };
}
