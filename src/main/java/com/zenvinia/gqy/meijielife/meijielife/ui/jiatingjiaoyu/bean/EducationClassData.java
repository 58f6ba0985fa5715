/*
 * Parcelable reply with a message, a success flag and a list of EducationClass items. In the
 * sample, list position does not follow mtype, since the values run 13, 16, 17, 14.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class EducationClassData implements Parcelable {
    /**
     * msg : 成功
     * data : [{"name":"关键1","mtype":1},{"name":"sssss","mtype":2},{"name":"ff","mtype":3},{"name":"关键1","mtype":4},{"name":"sssss","mtype":5},{"name":"ff","mtype":6},{"name":"关键1","mtype":7},{"name":"sssss","mtype":8},{"name":"ff","mtype":9},{"name":"关键1","mtype":10},{"name":"sssss","mtype":11},{"name":"ff","mtype":12},{"name":"关键1","mtype":13},{"name":"sssss","mtype":16},{"name":"ff","mtype":17},{"name":"关键1","mtype":14},{"name":"sssss","mtype":20},{"name":"ff","mtype":21}]
     * success : true
     */

    public String msg;
    public boolean success;
    public List<EducationClass> data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fields are written as message, list, then success, which differs from their
        // declaration order. The Parcel constructor follows this write order, not the declaration
        // order.
        dest.writeString(this.msg);
        dest.writeTypedList(this.data);
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
    }

    public EducationClassData() {
    }

    protected EducationClassData(Parcel in) {
        this.msg = in.readString();
        // Uses EducationClass.CREATOR for each item. A null list comes back as null, and an empty
        // one comes back as an empty ArrayList.
        this.data = in.createTypedArrayList(EducationClass.CREATOR);
        this.success = in.readByte() != 0;
    }

    public static final Creator<EducationClassData> CREATOR = new Creator<EducationClassData>() {
        @Override
        public EducationClassData createFromParcel(Parcel source) {
            return new EducationClassData(source);
        }

        @Override
        public EducationClassData[] newArray(int size) {
            return new EducationClassData[size];
        }
    };
}
