/*
 * Types an Answer whose payload is one DataBean extending DetailPicfileBean, so it holds picfile
 * and comm. To these it adds a house record, an attentionPrice list and a setfunction record. The
 * house and setfunction types reuse UnLockDataBean nested types unchanged.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class FangWuWeiXiuDetailBean extends Answer<FangWuWeiXiuDetailBean.DataBean> {

    public static class DataBean extends DetailPicfileBean {

        private DataBean.HouseBean house;
        private List<DataBean.AttentionPrice> attentionPrice;
        private DataBean.SetfunctionBean setfunction;

        public DataBean.HouseBean getHouse() {
            return house;
        }

        public List<DataBean.AttentionPrice> getAttentionPrice() {
            return attentionPrice;
        }

        public DataBean.SetfunctionBean getSetfunction() {
            return setfunction;
        }

        /**
         * This nested name shadows the AttentionPrice it extends, so the parent is named in full.
         * It adds no fields, and its Parcel constructor only calls super(in), so its parcel layout
         * is the parent's.
         */
        public static class AttentionPrice extends com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.bean.AttentionPrice {

            public AttentionPrice() {
            }

            protected AttentionPrice(Parcel in) {
                super(in);
            }

            /**
             * This CREATOR makes unparceled items this subclass, which matches the element type of
             * the attentionPrice list.
             */
            public static final Parcelable.Creator<AttentionPrice> CREATOR = new Parcelable.Creator<AttentionPrice>() {
                @Override
                public AttentionPrice createFromParcel(Parcel source) {
                    return new AttentionPrice(source);
                }

                @Override
                public AttentionPrice[] newArray(int size) {
                    return new AttentionPrice[size];
                }
            };
        }

        public static class HouseBean extends UnLockDataBean.DataBean.UnLockBean {
        }

        public static class SetfunctionBean extends UnLockDataBean.DataBean.SetfunctionBean {
        }
    }
}
