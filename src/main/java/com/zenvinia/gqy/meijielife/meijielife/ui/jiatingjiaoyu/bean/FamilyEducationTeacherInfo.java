/*
 * Parcelable payload pairing one LifeFamilyEducation object with a list of TeacherInfoData
 * teachers, carried as FamilyEducationTeacher's data.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FamilyEducationTeacherInfo  implements  Parcelable {

    public LifeFamilyEducation lifeFamilyEducation;
    public List<TeacherInfoData> teachers;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The single object is written before the list and must be read first. Both types must be
        // Parcelable, as these calls require.
        dest.writeParcelable(this.lifeFamilyEducation, flags);
        dest.writeTypedList(this.teachers);
    }

    public FamilyEducationTeacherInfo() {
    }

    protected FamilyEducationTeacherInfo(Parcel in) {
        // The class loader lets the Parcel find LifeFamilyEducation when it recreates the stored
        // object by class name.
        this.lifeFamilyEducation = in.readParcelable(LifeFamilyEducation.class.getClassLoader());
        this.teachers = in.createTypedArrayList(TeacherInfoData.CREATOR);
    }

    public static final Creator<FamilyEducationTeacherInfo> CREATOR = new Creator<FamilyEducationTeacherInfo>() {
        @Override
        public FamilyEducationTeacherInfo createFromParcel(Parcel source) {
            return new FamilyEducationTeacherInfo(source);
        }

        @Override
        public FamilyEducationTeacherInfo[] newArray(int size) {
            return new FamilyEducationTeacherInfo[size];
        }
    };
}
