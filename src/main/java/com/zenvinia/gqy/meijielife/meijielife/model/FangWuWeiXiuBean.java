/*
 * Types an Answer whose payload is a list of DataBean items that extend CurtainBean.DataBean by
 * one int, hasAttention.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class FangWuWeiXiuBean extends Answer<List<FangWuWeiXiuBean.DataBean>> {

    public static class DataBean extends CurtainBean.DataBean {

        private int hasAttention;

        public int getHasAttention() {
            return hasAttention;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Appends hasAttention after every field the parent writes. The constructor calls
            // super(in) before reading it, so both sides keep the same order.
            super.writeToParcel(dest, flags);
            dest.writeInt(this.hasAttention);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            super(in);
            this.hasAttention = in.readInt();
        }

        /**
         * Needs its own CREATOR so that unparceled items are this type and keep hasAttention. The
         * parent's CREATOR would build a CurtainBean.DataBean and leave hasAttention unread in the
         * parcel.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
