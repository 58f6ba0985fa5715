/*
 * Pairs one CompanyWorkerInfoData with a list of EconomyData and copies both through an Android
 * Parcel. The single object goes first and the list second, in the same order on write and read.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CompanyWorkerInfo implements Parcelable {
    public CompanyWorkerInfoData lifeCompany;//公司信息
    public List<EconomyData> economy;//录入的员工信息

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.lifeCompany, flags);
        dest.writeTypedList(this.economy);
    }

    public CompanyWorkerInfo() {
    }

    protected CompanyWorkerInfo(Parcel in) {
        this.lifeCompany = in.readParcelable(CompanyWorkerInfoData.class.getClassLoader());
        // EconomyData.CREATOR rebuilds each entry; a null list comes back as null, and an empty
        // one as an empty ArrayList.
        this.economy = in.createTypedArrayList(EconomyData.CREATOR);
    }

    public static final Creator<CompanyWorkerInfo> CREATOR = new Creator<CompanyWorkerInfo>() {
        @Override
        public CompanyWorkerInfo createFromParcel(Parcel source) {
            return new CompanyWorkerInfo(source);
        }

        @Override
        public CompanyWorkerInfo[] newArray(int size) {
            return new CompanyWorkerInfo[size];
        }
    };
}
