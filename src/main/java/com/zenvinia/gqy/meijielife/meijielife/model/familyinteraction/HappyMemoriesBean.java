/*
 * Response model whose payload is a list of DataBean entries, each a String id and a long
 * createtime. DataBean is Parcelable, so an entry can be written into a Parcel and rebuilt through
 * CREATOR and the protected constructor.
 */
package com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction;

import com.zenvinia.gqy.meijielife.meijielife.model.Answer;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class HappyMemoriesBean extends Answer<List<HappyMemoriesBean.DataBean>> {

    public static class DataBean implements Parcelable {

        private String id;
        private long createtime;

        public String getId() {
            return id;
        }

        public long getCreatetime() {
            return createtime;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeLong(this.createtime);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            this.id = in.readString();
            this.createtime = in.readLong();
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
