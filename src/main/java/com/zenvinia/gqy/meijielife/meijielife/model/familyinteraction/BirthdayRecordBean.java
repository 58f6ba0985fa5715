/*
 * Response model whose payload is a list of DataBean records, each with a formatted time string,
 * two int countdowns, a name and an int id. DataBean is Parcelable. writeToParcel stores the five
 * fields in a fixed order, and the protected constructor, reached through CREATOR, reads them back
 * in that same order.
 */
package com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction;

import com.zenvinia.gqy.meijielife.meijielife.model.Answer;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class BirthdayRecordBean extends Answer<List<BirthdayRecordBean.DataBean>> {

    public static class DataBean implements Parcelable {

        private String formattime;
        private int count_down;
        private String name;
        private int all_count_down;
        private int id;

        public String getFormattime() {
            return formattime;
        }

        public int getCount_down() {
            return count_down;
        }

        public String getName() {
            return name;
        }

        public int getAll_count_down() {
            return all_count_down;
        }

        public int getId() {
            return id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.formattime);
            dest.writeInt(this.count_down);
            dest.writeString(this.name);
            dest.writeInt(this.all_count_down);
            dest.writeInt(this.id);
        }

        /**
         * Leaves both countdowns and id at 0 and the strings null.
         */
        public DataBean() {
        }

        protected DataBean(Parcel in) {
            this.formattime = in.readString();
            this.count_down = in.readInt();
            this.name = in.readString();
            this.all_count_down = in.readInt();
            this.id = in.readInt();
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
