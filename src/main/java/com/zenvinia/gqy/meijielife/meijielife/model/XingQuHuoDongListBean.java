/*
 * Response model whose payload is a list of DataBean summaries. Each summary is Parcelable, so it
 * can be written into a Parcel and rebuilt elsewhere. CREATOR passes each incoming Parcel to the
 * protected constructor, which must read the fields in exactly the order writeToParcel wrote them.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class XingQuHuoDongListBean extends Answer<List<XingQuHuoDongListBean.DataBean>> {

    public static class DataBean implements Parcelable {

        private int id;
        private String name;
        private String address;
        private String aprice;
        private String summary;
        private String picurl;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getAprice() {
            return aprice;
        }

        public String getSummary() {
            return summary;
        }

        public String getPicurl() {
            return picurl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeString(this.address);
            dest.writeString(this.aprice);
            dest.writeString(this.summary);
            dest.writeString(this.picurl);
        }

        /**
         * Leaves id at 0 and every string null, because only the Parcel constructor assigns these
         * fields.
         */
        public DataBean() {
        }

        protected DataBean(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.address = in.readString();
            this.aprice = in.readString();
            this.summary = in.readString();
            this.picurl = in.readString();
        }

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
