/*
 * A child category with its own id, its name and the id of its parent, made Parcelable by writing
 * and reading those three fields in the order int, String, int.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class KaisuoChildClassify implements Parcelable {
    public int id;
    public String name;
    public int parent_id;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.parent_id);
    }

    public KaisuoChildClassify() {
    }

    /**
     * Reads in the order writeToParcel wrote. CREATOR calls it, including when KaisuoUnitsDataBean
     * rebuilds whole lists of this type with createTypedArrayList.
     */
    protected KaisuoChildClassify(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.parent_id = in.readInt();
    }

    public static final Parcelable.Creator<KaisuoChildClassify> CREATOR = new Parcelable.Creator<KaisuoChildClassify>() {
        @Override
        public KaisuoChildClassify createFromParcel(Parcel source) {
            return new KaisuoChildClassify(source);
        }

        @Override
        public KaisuoChildClassify[] newArray(int size) {
            return new KaisuoChildClassify[size];
        }
    };
}
