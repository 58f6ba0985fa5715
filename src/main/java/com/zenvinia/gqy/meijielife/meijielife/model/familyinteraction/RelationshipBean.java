/*
 * Result, not built on Answer, that carries a success flag, a msg string and a DataBean tree of
 * memorial, birthday, background, remind and seniority data. The whole tree is Parcelable, so it
 * can be written into one Parcel and rebuilt. Writing runs top-down: RelationshipBean writes its
 * DataBean, DataBean writes its single objects with writeParcelable and its lists with
 * writeTypedList, and each nested type writes its own fields. Reading mirrors this through each
 * CREATOR and protected Parcel constructor, so at every level the write order must match the read
 * order. BirthdayBean and SeniorityBean append their fields after those of their parent types.
 */
package com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class RelationshipBean implements Parcelable {

    /**
     * data may be null; writeParcelable then records a null marker and readParcelable returns
     * null, so absence survives the round trip.
     */
    private DataBean data;
    private boolean success;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returning 0 states that no file descriptors are among the contents, and no field anywhere in
     * this tree holds one.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
        // success is stored as one byte, 1 for true and 0 for false, and the constructor treats
        // any nonzero byte as true.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeString(this.msg);
    }

    /**
     * A bare instance has data null, success false and msg null.
     */
    public RelationshipBean() {
    }

    protected RelationshipBean(Parcel in) {
        // readParcelable looks up the class name that writeParcelable recorded to find that type's
        // CREATOR, and DataBean's class loader is passed so the nested class can be resolved.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
        this.success = in.readByte() != 0;
        this.msg = in.readString();
    }

    /**
     * Android locates this public static field by name when rebuilding instances. createFromParcel
     * delegates to the protected constructor, and newArray only allocates an empty array of the
     * requested size.
     */
    public static final Parcelable.Creator<RelationshipBean> CREATOR = new Parcelable.Creator<RelationshipBean>() {
        @Override
        public RelationshipBean createFromParcel(Parcel source) {
            return new RelationshipBean(source);
        }

        @Override
        public RelationshipBean[] newArray(int size) {
            return new RelationshipBean[size];
        }
    };

    /**
     * Uses two Parcel encodings. memorial and birthday go through writeParcelable, which records
     * the concrete class name. background, remind and seniority go through writeTypedList, which
     * records no class name, so each list can only be rebuilt with the CREATOR that the
     * constructor passes for it.
     */
    public static class DataBean implements Parcelable {

        /**
         * Declared as MemorialBean, yet readParcelable restores whatever concrete class was
         * written, so a BirthdayBean stored here comes back as a BirthdayBean with all thirteen
         * fields.
         */
        private DataBean.MemorialBean memorial;
        private List<DataBean.BackgroundBean> background;
        private DataBean.BirthdayBean birthday;
        private List<DataBean.RemindBean> remind;
        private List<DataBean.SeniorityBean> seniority;

        public DataBean.MemorialBean getMemorial() {
            return memorial;
        }

        public List<DataBean.BackgroundBean> getBackground() {
            return background;
        }

        public DataBean.BirthdayBean getBirthday() {
            return birthday;
        }

        public List<DataBean.RemindBean> getRemind() {
            return remind;
        }

        public List<DataBean.SeniorityBean> getSeniority() {
            return seniority;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.memorial, flags);
            // writeTypedList writes the list size, or -1 for a null list, before the elements.
            // createTypedArrayList turns -1 back into null, so a null list stays null rather than
            // becoming empty.
            dest.writeTypedList(this.background);
            dest.writeParcelable(this.birthday, flags);
            // Every element of remind must write exactly what RemindBean's constructor reads. A
            // SeniorityBean placed here would write an extra int that the RemindBean reader leaves
            // unconsumed, shifting the seniority data read after it.
            dest.writeTypedList(this.remind);
            dest.writeTypedList(this.seniority);
        }

        public DataBean() {
        }

        /**
         * Each list is rebuilt with the CREATOR of its declared element type, and the single
         * objects with their own class loaders, in the order writeToParcel used.
         */
        protected DataBean(Parcel in) {
            this.memorial = in.readParcelable(DataBean.MemorialBean.class.getClassLoader());
            this.background = in.createTypedArrayList(DataBean.BackgroundBean.CREATOR);
            this.birthday = in.readParcelable(DataBean.BirthdayBean.class.getClassLoader());
            this.remind = in.createTypedArrayList(DataBean.RemindBean.CREATOR);
            // seniority must use SeniorityBean.CREATOR, whose constructor reads id, name and then
            // type; using RemindBean.CREATOR would leave the type int of each element unread.
            this.seniority = in.createTypedArrayList(DataBean.SeniorityBean.CREATOR);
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

        /**
         * Background image entry with an int id and two image strings, img and min_img. It is
         * parcelled as id, img, min_img and read back in that order.
         */
        public static class BackgroundBean implements Parcelable {

            private int id;
            private String img;
            private String min_img;

            public int getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public String getMin_img() {
                return min_img;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeString(this.img);
                dest.writeString(this.min_img);
            }

            public BackgroundBean() {
            }

            protected BackgroundBean(Parcel in) {
                this.id = in.readInt();
                this.img = in.readString();
                this.min_img = in.readString();
            }

            public static final Parcelable.Creator<BackgroundBean> CREATOR = new Parcelable.Creator<BackgroundBean>() {
                @Override
                public BackgroundBean createFromParcel(Parcel source) {
                    return new BackgroundBean(source);
                }

                @Override
                public BackgroundBean[] newArray(int size) {
                    return new BackgroundBean[size];
                }
            };
        }

        /**
         * Extends MemorialBean, so a birthday carries all ten memorial fields plus formattime,
         * count_down and seniority_id. Its own CREATOR hides MemorialBean's, and because
         * writeParcelable records the concrete class name, a BirthdayBean is always rebuilt
         * through this CREATOR.
         */
        public static class BirthdayBean extends MemorialBean {

            private String formattime;
            private int count_down;
            private int seniority_id;

            public String getFormattime() {
                return formattime;
            }

            public int getCount_down() {
                return count_down;
            }

            public int getSeniority_id() {
                return seniority_id;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The ten parent fields go first and this class's three fields follow. For
                // example, a birthday with name "A" and count_down 5 writes name through id, then
                // formattime, then the int 5.
                super.writeToParcel(dest, flags);
                dest.writeString(this.formattime);
                dest.writeInt(this.count_down);
                dest.writeInt(this.seniority_id);
            }

            public BirthdayBean() {
            }

            protected BirthdayBean(Parcel in) {
                // super(in) consumes exactly the ten MemorialBean fields and leaves the read
                // position at formattime, which is why the three reads below match the writes
                // above.
                super(in);
                this.formattime = in.readString();
                this.count_down = in.readInt();
                this.seniority_id = in.readInt();
            }

            public static final Parcelable.Creator<BirthdayBean> CREATOR = new Parcelable.Creator<BirthdayBean>() {
                @Override
                public BirthdayBean createFromParcel(Parcel source) {
                    return new BirthdayBean(source);
                }

                @Override
                public BirthdayBean[] newArray(int size) {
                    return new BirthdayBean[size];
                }
            };
        }

        /**
         * Dated record with a name, an int type, year, month and day strings, background_id,
         * reminds, all_count_down, img and id. It is also the base of BirthdayBean, whose parcel
         * data begins with these same ten fields.
         */
        public static class MemorialBean implements Parcelable {

            private String name;
            private int type;
            private String year;
            private String month;
            private String day;
            private int background_id;
            private String reminds;
            private int all_count_down;
            private String img;
            private int id;

            public String getName() {
                return name;
            }

            public int getType() {
                return type;
            }

            public String getYear() {
                return year;
            }

            public String getMonth() {
                return month;
            }

            public String getDay() {
                return day;
            }

            public int getBackground_id() {
                return background_id;
            }

            public String getReminds() {
                return reminds;
            }

            public int getAll_count_down() {
                return all_count_down;
            }

            public String getImg() {
                return img;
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
                dest.writeInt(this.type);
                dest.writeString(this.year);
                dest.writeString(this.month);
                dest.writeString(this.day);
                dest.writeInt(this.background_id);
                dest.writeString(this.reminds);
                dest.writeInt(this.all_count_down);
                dest.writeString(this.img);
                dest.writeInt(this.id);
            }

            public MemorialBean() {
            }

            /**
             * Reads the same ten values in the same order. A field added here must be added at the
             * same position in writeToParcel. BirthdayBean's reads then still line up, because
             * they follow super(in).
             */
            protected MemorialBean(Parcel in) {
                this.name = in.readString();
                this.type = in.readInt();
                this.year = in.readString();
                this.month = in.readString();
                this.day = in.readString();
                this.background_id = in.readInt();
                this.reminds = in.readString();
                this.all_count_down = in.readInt();
                this.img = in.readString();
                this.id = in.readInt();
            }

            public static final Parcelable.Creator<MemorialBean> CREATOR = new Parcelable.Creator<MemorialBean>() {
                @Override
                public MemorialBean createFromParcel(Parcel source) {
                    return new MemorialBean(source);
                }

                @Override
                public MemorialBean[] newArray(int size) {
                    return new MemorialBean[size];
                }
            };
        }

        /**
         * Pair of an int id and a name. It is also the base of SeniorityBean, which appends a type
         * after these two fields.
         */
        public static class RemindBean implements Parcelable {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            /**
             * This is the only setter in the file, so id is the one field a caller can change
             * after construction, and a later writeToParcel records the new value.
             */
            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeString(this.name);
            }

            public RemindBean() {
            }

            protected RemindBean(Parcel in) {
                this.id = in.readInt();
                this.name = in.readString();
            }

            public static final Parcelable.Creator<RemindBean> CREATOR = new Parcelable.Creator<RemindBean>() {
                @Override
                public RemindBean createFromParcel(Parcel source) {
                    return new RemindBean(source);
                }

                @Override
                public RemindBean[] newArray(int size) {
                    return new RemindBean[size];
                }
            };
        }

        /**
         * Adds an int type to RemindBean's id and name, so its parcel form is id, name, type.
         */
        public static class SeniorityBean extends RemindBean {

            private int type;

            public int getType() {
                return type;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The parent writes id and name first, and type is appended last, matching the
                // constructor below.
                super.writeToParcel(dest, flags);
                dest.writeInt(this.type);
            }

            public SeniorityBean() {
            }

            /**
             * super(in) reads id and name, which leaves the read position at the type int written
             * last.
             */
            protected SeniorityBean(Parcel in) {
                super(in);
                this.type = in.readInt();
            }

            /**
             * Hides RemindBean.CREATOR. DataBean passes this one to createTypedArrayList for
             * seniority, and that is what lets the trailing type int be read.
             */
            public static final Parcelable.Creator<SeniorityBean> CREATOR = new Parcelable.Creator<SeniorityBean>() {
                @Override
                public SeniorityBean createFromParcel(Parcel source) {
                    return new SeniorityBean(source);
                }

                @Override
                public SeniorityBean[] newArray(int size) {
                    return new SeniorityBean[size];
                }
            };
        }
    }
}
