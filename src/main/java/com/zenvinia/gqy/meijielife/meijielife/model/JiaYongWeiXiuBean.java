/*
 * Response wrapper whose payload is a list of DataBean items, each extending ShopListItemBean with
 * nine more fields and its own parcel layout. writeToParcel writes the parent part first and then
 * the extra fields. The Parcel constructor reads them back in exactly that order, so both sides
 * must change together.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class JiaYongWeiXiuBean extends Answer<List<JiaYongWeiXiuBean.DataBean>> {

    public static class DataBean extends ShopListItemBean {

        private int id;
        /**
         * A float, so it is parcelled with writeFloat and readFloat; changing its type means
         * changing both parcel methods.
         */
        private float recommend;
        private String freeHome;
        private String starttime;
        private String endtime;
        private int freeConsultation;
        private String ahousingestate;
        private String brand_name;
        private int repair;

        public int getId() {
            return id;
        }

        public float getRecommend() {
            return recommend;
        }

        public String getFreeHome() {
            return freeHome;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public int getFreeConsultation() {
            return freeConsultation;
        }

        public String getAhousingestate() {
            return ahousingestate;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public int getRepair() {
            return repair;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The parent fields must come first because the Parcel constructor calls super(in)
            // before it reads this class's fields.
            super.writeToParcel(dest, flags);
            // The order is int, float, three strings, int, two strings, int. The reads below
            // follow it one to one, and any mismatch puts wrong values into every later field.
            dest.writeInt(this.id);
            dest.writeFloat(this.recommend);
            dest.writeString(this.freeHome);
            dest.writeString(this.starttime);
            dest.writeString(this.endtime);
            dest.writeInt(this.freeConsultation);
            dest.writeString(this.ahousingestate);
            dest.writeString(this.brand_name);
            dest.writeInt(this.repair);
        }

        public DataBean() {
        }

        /**
         * Must stay in step with writeToParcel. A field added to one method has to be added at the
         * same position in the other.
         */
        protected DataBean(Parcel in) {
            super(in);
            this.id = in.readInt();
            this.recommend = in.readFloat();
            this.freeHome = in.readString();
            this.starttime = in.readString();
            this.endtime = in.readString();
            this.freeConsultation = in.readInt();
            this.ahousingestate = in.readString();
            this.brand_name = in.readString();
            this.repair = in.readInt();
        }

        /**
         * Declared on the subclass so that rebuilding from a parcel produces this DataBean with
         * both the parent fields and the extra fields.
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
