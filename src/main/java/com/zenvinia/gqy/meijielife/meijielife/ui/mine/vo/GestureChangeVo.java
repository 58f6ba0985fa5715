/*
 * Parcelable carrier for a single int action code. writeToParcel and the Parcel constructor move
 * just that int, and CREATOR lets Android rebuild the object from an intent extra.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carried to ChangeGesturePwdActivity: the action asked for, as GestureOpenActivity passes it
 * (100 set a first password, 200 change the saved one, 300 verify it to switch the lock off).
 */
public class GestureChangeVo implements Parcelable {
    private int action;

    public GestureChangeVo(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }

    /**
     * Mutable, so a receiver can change the action on the instance it got; this does not affect
     * the object the sender parcelled.
     */
    public void setAction(int action) {
        this.action = action;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel holds only this int. Any field added later must be written here and read in
        // the same order in the Parcel constructor.
        dest.writeInt(this.action);
    }

    protected GestureChangeVo(Parcel in) {
        this.action = in.readInt();
    }

    public static final Creator<GestureChangeVo> CREATOR = new Creator<GestureChangeVo>() {
        @Override
        public GestureChangeVo createFromParcel(Parcel source) {
            return new GestureChangeVo(source);
        }

        @Override
        public GestureChangeVo[] newArray(int size) {
            return new GestureChangeVo[size];
        }
    };
}
