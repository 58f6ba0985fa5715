/*
 * A top-level category with an id, a name and a tablename string, made Parcelable through a fixed
 * int, String, String sequence that writeToParcel and the Parcel constructor both use.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class KaisuoParentClassify implements Parcelable {

    public int id;
    public String name;
    public String tablename;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.tablename);
    }

    public KaisuoParentClassify() {
    }

    /**
     * Must mirror writeToParcel exactly, because KaisuoUnitsDataBean rebuilds lists of this type
     * through CREATOR.
     */
    protected KaisuoParentClassify(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.tablename = in.readString();
    }

    public static final Parcelable.Creator<KaisuoParentClassify> CREATOR = new Parcelable.Creator<KaisuoParentClassify>() {
        @Override
        public KaisuoParentClassify createFromParcel(Parcel source) {
            return new KaisuoParentClassify(source);
        }

        @Override
        public KaisuoParentClassify[] newArray(int size) {
            // Array slots start out null.
            return new KaisuoParentClassify[size];
        }
    };
}
