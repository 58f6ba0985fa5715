/*
 * Types a single-object Answer reply whose DataBean extends DetailPicBean and adds four parts: an
 * UnLockBean, an AttentionTimeBean, a list of AttentionPrice and a SetfunctionBean. AttentionPrice
 * is the one Parcelable part. It takes its fields and parcel layout from
 * ui.jiazheng.bean.AttentionPrice and only adds a CREATOR that rebuilds the nested type.
 * UnLockBean likewise inherits from GlassDetailBean.DataBean.GlassBean and appends its own fields.
 * Getters return the stored references directly, so editing the list from getAttentionPrice, where
 * the list allows it, edits this bean's list.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class UnLockDataBean extends Answer<UnLockDataBean.DataBean> {

    public static class DataBean extends DetailPicBean {

        private DataBean.UnLockBean unLock;
        private DataBean.AttentionTimeBean attentionTime;
        private List<DataBean.AttentionPrice> attentionPrice;
        private DataBean.SetfunctionBean setfunction;

        public DataBean.UnLockBean getUnLock() {
            return unLock;
        }

        public DataBean.AttentionTimeBean getAttentionTime() {
            return attentionTime;
        }

        public List<DataBean.AttentionPrice> getAttentionPrice() {
            return attentionPrice;
        }

        public DataBean.SetfunctionBean getSetfunction() {
            return setfunction;
        }

        /**
         * Subclassing gives this model's list an element type with its own CREATOR, so unparceling
         * yields this nested AttentionPrice rather than the base class.
         */
        public static class AttentionPrice extends com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.bean.AttentionPrice {

            public AttentionPrice() {
            }

            /**
             * All reading goes to the base constructor, so the parcel layout is exactly the base
             * class's, in its order.
             */
            protected AttentionPrice(Parcel in) {
                super(in);
            }

            /**
             * Android looks up this static CREATOR to rebuild the object. createFromParcel passes
             * the parcel to the protected constructor. newArray returns a typed array of the
             * requested size whose slots start as null.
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

        public static class AttentionTimeBean {

            /**
             * These fields are public as well as exposed through getters, so code can read or
             * overwrite them directly. The four times are kept as plain strings, unparsed.
             */
            public String daytime_start;
            public String daytime_end;
            public String nighttime_start;
            public String nighttime_end;

            public String getDaytime_start() {
                return daytime_start;
            }

            public String getDaytime_end() {
                return daytime_end;
            }

            public String getNighttime_start() {
                return nighttime_start;
            }

            public String getNighttime_end() {
                return nighttime_end;
            }
        }

        public static class SetfunctionBean {

            /**
             * usermoney is a float, so sums made with it carry float rounding; for example, 0.1f
             * is not exactly one tenth.
             */
            public int userfunction;
            public float usermoney;

            public int getUserfunction() {
                return userfunction;
            }

            public float getUsermoney() {
                return usermoney;
            }
        }

        /**
         * Inherits the GlassBean fields and adds ten of its own, each behind a getter only.
         * isAttention, hasAttention, unload and recommend are ints, not booleans, so callers
         * compare them with numbers.
         */
        public static class UnLockBean extends GlassDetailBean.DataBean.GlassBean {

            private String name;
            private int isAttention;
            private int oozero;
            private String oozerostr;
            private int freeConsultation;
            private int hasAttention;
            private String mtype;
            private int unload;
            private int recommend;
            private String recommend_url;

            public String getName() {
                return name;
            }

            public int getIsAttention() {
                return isAttention;
            }

            public int getOozero() {
                return oozero;
            }

            public String getOozerostr() {
                return oozerostr;
            }

            public int getFreeConsultation() {
                return freeConsultation;
            }

            public int getHasAttention() {
                return hasAttention;
            }

            public String getMtype() {
                return mtype;
            }

            public int getUnload() {
                return unload;
            }

            public int getRecommend() {
                return recommend;
            }

            public String getRecommend_url() {
                return recommend_url;
            }
        }
    }
}
