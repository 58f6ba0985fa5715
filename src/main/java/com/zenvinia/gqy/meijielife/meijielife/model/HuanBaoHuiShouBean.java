/*
 * Response wrapper whose payload is a list of DataBean items that reuse the whole field set and
 * parcel layout of CurtainBean.DataBean without adding anything.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class HuanBaoHuiShouBean extends Answer<List<HuanBaoHuiShouBean.DataBean>> {

    public static class DataBean extends CurtainBean.DataBean {

        public DataBean() {
        }

        /**
         * Reads nothing itself; the parent constructor consumes the parcel in the same order the
         * parent's writeToParcel wrote it.
         */
        protected DataBean(Parcel in) {
            super(in);
        }

        /**
         * Declared on this class so that rebuilding from a parcel yields this subclass rather than
         * the parent type.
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
