/*
 * Carries an int id and two strings across Android component boundaries as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same order: the int, then content, then
 * createtime.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Conmmentadd implements Parcelable {

    public int comment_id;
    public String content;
    public String createtime;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.comment_id);
        dest.writeString(this.content);
        dest.writeString(this.createtime);
    }

    /**
     * The no-argument constructor leaves comment_id at 0 and both strings null, for callers that
     * fill the public fields directly.
     */
    public Conmmentadd() {
    }

    protected Conmmentadd(Parcel in) {
        this.comment_id = in.readInt();
        this.content = in.readString();
        this.createtime = in.readString();
    }

    public static final Creator<Conmmentadd> CREATOR = new Creator<Conmmentadd>() {
        @Override
        public Conmmentadd createFromParcel(Parcel source) {
            return new Conmmentadd(source);
        }

        @Override
        public Conmmentadd[] newArray(int size) {
            return new Conmmentadd[size];
        }
    };
}
