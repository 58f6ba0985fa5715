/*
 * Parcelable reply whose data is a FamilyEducationTeacherInfo. The sample comment shows a failed
 * reply, where success is false and msg and data are null.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FamilyEducationTeacher  implements Parcelable {
    /*{"msg":null,"data":null,"success":false,"error_code":2}*/

    public Boolean success;
    public int error_code;
    public String msg;
    public FamilyEducationTeacherInfo data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // success is a boxed Boolean, so writeValue records its type and allows null. readValue
        // then brings back null, true or false, which a byte flag could not.
        dest.writeValue(this.success);
        dest.writeInt(this.error_code);
        dest.writeString(this.msg);
        dest.writeParcelable(this.data, flags);
    }

    public FamilyEducationTeacher() {
    }

    protected FamilyEducationTeacher(Parcel in) {
        this.success = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.error_code = in.readInt();
        this.msg = in.readString();
        // data may be null, in which case readParcelable returns null.
        this.data = in.readParcelable(FamilyEducationTeacherInfo.class.getClassLoader());
    }

    public static final Creator<FamilyEducationTeacher> CREATOR = new Creator<FamilyEducationTeacher>() {
        @Override
        public FamilyEducationTeacher createFromParcel(Parcel source) {
            return new FamilyEducationTeacher(source);
        }

        @Override
        public FamilyEducationTeacher[] newArray(int size) {
            return new FamilyEducationTeacher[size];
        }
    };
}
