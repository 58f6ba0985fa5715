/*
 * Response model whose DataBean holds a birthday string, a memorial string and a list of
 * FestivalBean entries. FestivalBean is Parcelable so that a single festival can travel through a
 * Parcel. writeToParcel writes its seven fields in a fixed order, and CREATOR rebuilds it through
 * the protected constructor, which reads them back in that order.
 */
package com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction;

import com.zenvinia.gqy.meijielife.meijielife.model.Answer;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class FamilyInteractionBean extends Answer<FamilyInteractionBean.DataBean> {

    public static class DataBean {

        /**
         * birthday and memorial are single strings, whereas festival is a list of structured
         * entries, and nothing in this code parses the two strings.
         */
        private String birthday;
        private String memorial;
        private List<DataBean.FestivalBean> festival;

        public String getBirthday() {
            return birthday;
        }

        public String getMemorial() {
            return memorial;
        }

        public List<DataBean.FestivalBean> getFestival() {
            return festival;
        }

        public static class FestivalBean implements Parcelable {

            private String name;
            private String formattime;
            private String img;
            private String month;
            private String day;
            /**
             * count_down is a String here, unlike the int count_down in
             * BirthdayRecordBean.DataBean, so it is written with writeString and must be parsed
             * before any arithmetic.
             */
            private String count_down;
            private int id;

            public String getName() {
                return name;
            }

            public String getFormattime() {
                return formattime;
            }

            public String getImg() {
                return img;
            }

            public String getMonth() {
                return month;
            }

            public String getDay() {
                return day;
            }

            public String getCount_down() {
                return count_down;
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
                dest.writeString(this.name);
                dest.writeString(this.formattime);
                dest.writeString(this.img);
                dest.writeString(this.month);
                dest.writeString(this.day);
                dest.writeString(this.count_down);
                dest.writeInt(this.id);
            }

            /**
             * Leaves every string null and id at 0.
             */
            public FestivalBean() {
            }

            protected FestivalBean(Parcel in) {
                this.name = in.readString();
                this.formattime = in.readString();
                this.img = in.readString();
                this.month = in.readString();
                this.day = in.readString();
                this.count_down = in.readString();
                this.id = in.readInt();
            }

            public static final Parcelable.Creator<FestivalBean> CREATOR = new Parcelable.Creator<FestivalBean>() {
                @Override
                public FestivalBean createFromParcel(Parcel source) {
                    return new FestivalBean(source);
                }

                @Override
                public FestivalBean[] newArray(int size) {
                    return new FestivalBean[size];
                }
            };
        }
    }
}
