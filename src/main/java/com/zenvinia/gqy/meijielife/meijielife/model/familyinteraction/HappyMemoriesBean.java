package com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class HappyMemoriesBean {

    private boolean success;
    private List<DataBean> data;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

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
