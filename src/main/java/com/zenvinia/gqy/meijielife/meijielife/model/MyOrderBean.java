/*
 * Response wrapper whose payload is a list of Parcelable order entries. writeToParcel and the
 * Parcel constructor move the eight fields in one fixed sequence. CREATOR calls that constructor
 * to rebuild an item, or allocates an array.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class MyOrderBean extends Answer<List<MyOrderBean.DataBean>> {

    public static class DataBean implements Parcelable {

        private String mname;
        private int msex;
        private long createtime;
        private String content;
        private String headurl;
        private int oid;
        private String mtype;
        private int mid;

        public String getMname() {
            return mname;
        }

        public int getMsex() {
            return msex;
        }

        public long getCreatetime() {
            return createtime;
        }

        public String getContent() {
            return content;
        }

        public String getHeadurl() {
            return headurl;
        }

        public int getOid() {
            return oid;
        }

        public String getMtype() {
            return mtype;
        }

        public int getMid() {
            return mid;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are held.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The sequence is string, int, long, string, string, int, string, int, and the Parcel
            // constructor reads in the same order.
            dest.writeString(this.mname);
            dest.writeInt(this.msex);
            // Written with writeLong, so it must be read with readLong; reading it as an int would
            // shift every field after it.
            dest.writeLong(this.createtime);
            dest.writeString(this.content);
            dest.writeString(this.headurl);
            dest.writeInt(this.oid);
            dest.writeString(this.mtype);
            dest.writeInt(this.mid);
        }

        public DataBean() {
        }

        /**
         * Kept in step with writeToParcel. A field added to one method has to be added at the same
         * position in the other.
         */
        protected DataBean(Parcel in) {
            this.mname = in.readString();
            this.msex = in.readInt();
            this.createtime = in.readLong();
            this.content = in.readString();
            this.headurl = in.readString();
            this.oid = in.readInt();
            this.mtype = in.readString();
            this.mid = in.readInt();
        }

        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns an array of nulls with the requested length.
                return new DataBean[size];
            }
        };
    }
}
