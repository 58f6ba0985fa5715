/*
 * Holds a message, a success flag, an int error code and one nested data tree, and lets the whole
 * object travel as an Android Parcel. The data tree has four single sections and a list of Edulist
 * entries. Only the top three values are written natively; because the tree is not Parcelable,
 * writeToParcel turns it into a JSON string with Gson and the Parcel constructor turns that string
 * back into a DataBean. Gson maps JSON keys to field names and builds nested objects and the list
 * from the declared field types. As a result, the field names decide what is written and read, and
 * the getters do not. Reading must follow the write order: msg, success, error_code, then the
 * JSON.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

public class LiftAssistantBean implements Parcelable {

    @Override
    public String toString() {
        // Each nested value appears through its own toString, and a null data prints as the word
        // null.
        return "LiftAssistantBean{" +
                "msg='" + msg + '\'' +
                ", success=" + success +
                ", error_code=" + error_code +
                ", data=" + data +
                '}';
    }

    private String msg;
    private boolean success;
    /**
     * A plain int carried with writeInt and readInt; it is 0 until set.
     */
    private int error_code;
    /**
     * The only member carried as JSON, so everything reachable from it must be something Gson can
     * both write and read back.
     */
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A non-static inner class that does not implement Parcelable; it crosses the Parcel only as
     * Gson JSON built from its declared fields.
     */
    public class DataBean {

        private Paper paper;
        private Base base;
        private Resou resou;
        private House house;
        /**
         * Gson fills this from a JSON array using the declared element type Edulist. A missing key
         * leaves it null, and an empty array gives an empty list.
         */
        private List<Edulist> edulist;

        @Override
        public String toString() {
            // Edulist entries print field by field through the list's toString. paper, base, resou
            // and house have no toString of their own, so they print as a class name and hash.
            return "DataBean{" +
                    "edulist=" + edulist +
                    ", paper=" + paper +
                    ", base=" + base +
                    ", resou=" + resou +
                    ", house=" + house +
                    '}';
        }

        /**
         * Returns the stored list itself, so any change a caller makes to it shows up in this bean
         * and in the next JSON written.
         */
        public List <Edulist> getEdulist() {
            return edulist;
        }

        /**
         * Stores the given list as is. With Gson's default settings a null field is left out of
         * the JSON, so a null list is absent from the parcel and reads back as null.
         */
        public void setEdulist( List <Edulist> edulist) {
            this.edulist = edulist;
        }

        public Paper getPaper() {
            return paper;
        }

        public void setPaper(Paper paper) {
            this.paper = paper;
        }

        public Base getBase() {
            return base;
        }

        public void setBase(Base base) {
            this.base = base;
        }

        public Resou getResou() {
            return resou;
        }

        public void setResou(Resou resou) {
            this.resou = resou;
        }

        public House getHouse() {
            return house;
        }

        public void setHouse(House house) {
            this.house = house;
        }

        /**
         * createtime, houseid and id are ints. The other sixteen fields are text; most of them
         * fall into four prefix groups, hp, in, live and reg, each with _address, _remark and _tel
         * fields.
         */
        public class Paper {

            private int createtime;
            /**
             * With Gson's defaults the JSON keys are these exact underscored field names. Renaming
             * a field to camel case would leave it unfilled when it is read from JSON that uses
             * the old key.
             */
            private String h_papers;
            private int houseid;
            private String hp_address;
            private String hp_remark;
            private String hp_tel;
            private int id;
            private String in_address;
            private String in_remark;
            private String in_tel;
            private String insurance;
            private String live_address;
            private String live_papers;
            private String live_remark;
            private String live_tel;
            private String reg_address;
            private String reg_remark;
            private String reg_tel;
            private String registry;

            public int getCreatetime() {
                return createtime;
            }

            public void setCreatetime(int createtime) {
                this.createtime = createtime;
            }

            public String getH_papers() {
                return h_papers;
            }

            public void setH_papers(String h_papers) {
                this.h_papers = h_papers;
            }

            public int getHouseid() {
                return houseid;
            }

            public void setHouseid(int houseid) {
                this.houseid = houseid;
            }

            public String getHp_address() {
                return hp_address;
            }

            public void setHp_address(String hp_address) {
                this.hp_address = hp_address;
            }

            public String getHp_remark() {
                return hp_remark;
            }

            public void setHp_remark(String hp_remark) {
                this.hp_remark = hp_remark;
            }

            public String getHp_tel() {
                return hp_tel;
            }

            public void setHp_tel(String hp_tel) {
                this.hp_tel = hp_tel;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getIn_address() {
                return in_address;
            }

            public void setIn_address(String in_address) {
                this.in_address = in_address;
            }

            public String getIn_remark() {
                return in_remark;
            }

            public void setIn_remark(String in_remark) {
                this.in_remark = in_remark;
            }

            public String getIn_tel() {
                return in_tel;
            }

            public void setIn_tel(String in_tel) {
                this.in_tel = in_tel;
            }

            public String getInsurance() {
                return insurance;
            }

            public void setInsurance(String insurance) {
                this.insurance = insurance;
            }

            public String getLive_address() {
                return live_address;
            }

            public void setLive_address(String live_address) {
                this.live_address = live_address;
            }

            public String getLive_papers() {
                return live_papers;
            }

            public void setLive_papers(String live_papers) {
                this.live_papers = live_papers;
            }

            public String getLive_remark() {
                return live_remark;
            }

            public void setLive_remark(String live_remark) {
                this.live_remark = live_remark;
            }

            public String getLive_tel() {
                return live_tel;
            }

            public void setLive_tel(String live_tel) {
                this.live_tel = live_tel;
            }

            public String getReg_address() {
                return reg_address;
            }

            public void setReg_address(String reg_address) {
                this.reg_address = reg_address;
            }

            public String getReg_remark() {
                return reg_remark;
            }

            public void setReg_remark(String reg_remark) {
                this.reg_remark = reg_remark;
            }

            public String getReg_tel() {
                return reg_tel;
            }

            public void setReg_tel(String reg_tel) {
                this.reg_tel = reg_tel;
            }

            public String getRegistry() {
                return registry;
            }

            public void setRegistry(String registry) {
                this.registry = registry;
            }
        }

        /**
         * Under each of the prefixes c, h and s there are _address, _pubnumber, _remark and _tel
         * fields. community, hospital and street are single text fields, and createtime, houseid
         * and id are ints, for 18 fields in all.
         */
        public class Base {

            private String c_address;
            private String c_pubnumber;
            private String c_remark;
            private String c_tel;
            private String community;
            private int createtime;
            private String h_address;
            private String h_pubnumber;
            private String h_remark;
            private String h_tel;
            private String hospital;
            private int houseid;
            private int id;
            private String s_address;
            private String s_pubnumber;
            private String s_remark;
            private String s_tel;
            private String street;

            public String getC_address() {
                return c_address;
            }

            public void setC_address(String c_address) {
                this.c_address = c_address;
            }

            public String getC_pubnumber() {
                return c_pubnumber;
            }

            public void setC_pubnumber(String c_pubnumber) {
                this.c_pubnumber = c_pubnumber;
            }

            public String getC_remark() {
                return c_remark;
            }

            public void setC_remark(String c_remark) {
                this.c_remark = c_remark;
            }

            public String getC_tel() {
                return c_tel;
            }

            public void setC_tel(String c_tel) {
                this.c_tel = c_tel;
            }

            public String getCommunity() {
                return community;
            }

            public void setCommunity(String community) {
                this.community = community;
            }

            public int getCreatetime() {
                return createtime;
            }

            public void setCreatetime(int createtime) {
                this.createtime = createtime;
            }

            public String getH_address() {
                return h_address;
            }

            public void setH_address(String h_address) {
                this.h_address = h_address;
            }

            public String getH_pubnumber() {
                return h_pubnumber;
            }

            public void setH_pubnumber(String h_pubnumber) {
                this.h_pubnumber = h_pubnumber;
            }

            public String getH_remark() {
                return h_remark;
            }

            public void setH_remark(String h_remark) {
                this.h_remark = h_remark;
            }

            public String getH_tel() {
                return h_tel;
            }

            public void setH_tel(String h_tel) {
                this.h_tel = h_tel;
            }

            public String getHospital() {
                return hospital;
            }

            public void setHospital(String hospital) {
                this.hospital = hospital;
            }

            public int getHouseid() {
                return houseid;
            }

            public void setHouseid(int houseid) {
                this.houseid = houseid;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getS_address() {
                return s_address;
            }

            public void setS_address(String s_address) {
                this.s_address = s_address;
            }

            public String getS_pubnumber() {
                return s_pubnumber;
            }

            public void setS_pubnumber(String s_pubnumber) {
                this.s_pubnumber = s_pubnumber;
            }

            public String getS_remark() {
                return s_remark;
            }

            public void setS_remark(String s_remark) {
                this.s_remark = s_remark;
            }

            public String getS_tel() {
                return s_tel;
            }

            public void setS_tel(String s_tel) {
                this.s_tel = s_tel;
            }

            public String getStreet() {
                return street;
            }

            public void setStreet(String street) {
                this.street = street;
            }
        }

        /**
         * Under each of the prefixes af, supply and water there are _address, _remark and _tel
         * fields. air_feed, supply and water are single text values, and createtime, houseid and
         * id are ints, for 15 fields in all.
         */
        public class Resou {

            private String af_address;
            private String af_remark;
            private String af_tel;
            private String air_feed;
            private int createtime;
            private int houseid;
            private int id;
            private String supply;
            private String supply_address;
            private String supply_remark;
            private String supply_tel;
            private String water;
            private String water_address;
            private String water_remark;
            private String water_tel;

            /**
             * These accessors are not in field order. This has no effect on the JSON, because Gson
             * reads and writes the fields directly.
             */
            public String getWater_tel() {
                return water_tel;
            }

            public void setWater_tel(String water_tel) {
                this.water_tel = water_tel;
            }

            public String getAf_address() {
                return af_address;
            }

            public void setAf_address(String af_address) {
                this.af_address = af_address;
            }

            public String getAf_remark() {
                return af_remark;
            }

            public void setAf_remark(String af_remark) {
                this.af_remark = af_remark;
            }

            public String getAf_tel() {
                return af_tel;
            }

            public void setAf_tel(String af_tel) {
                this.af_tel = af_tel;
            }

            public String getAir_feed() {
                return air_feed;
            }

            public void setAir_feed(String air_feed) {
                this.air_feed = air_feed;
            }

            public int getCreatetime() {
                return createtime;
            }

            public void setCreatetime(int createtime) {
                this.createtime = createtime;
            }

            public int getHouseid() {
                return houseid;
            }

            public void setHouseid(int houseid) {
                this.houseid = houseid;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getSupply() {
                return supply;
            }

            public void setSupply(String supply) {
                this.supply = supply;
            }

            public String getSupply_address() {
                return supply_address;
            }

            public void setSupply_address(String supply_address) {
                this.supply_address = supply_address;
            }

            public String getSupply_remark() {
                return supply_remark;
            }

            public void setSupply_remark(String supply_remark) {
                this.supply_remark = supply_remark;
            }

            public String getSupply_tel() {
                return supply_tel;
            }

            public void setSupply_tel(String supply_tel) {
                this.supply_tel = supply_tel;
            }

            public String getWater() {
                return water;
            }

            public void setWater(String water) {
                this.water = water;
            }

            public String getWater_address() {
                return water_address;
            }

            public void setWater_address(String water_address) {
                this.water_address = water_address;
            }

            public String getWater_remark() {
                return water_remark;
            }

            public void setWater_remark(String water_remark) {
                this.water_remark = water_remark;
            }
        }

        /**
         * Two ints and two text values. zipcode is text, so leading zeros or letters in it are
         * kept exactly as given.
         */
        public class House {

            private int createtime;
            private String housname;
            private int id;
            private String zipcode;

            public int getCreatetime() {
                return createtime;
            }

            public void setCreatetime(int createtime) {
                this.createtime = createtime;
            }

            public String getHousname() {
                return housname;
            }

            public void setHousname(String housname) {
                this.housname = housname;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getZipcode() {
                return zipcode;
            }

            public void setZipcode(String zipcode) {
                this.zipcode = zipcode;
            }
        }
        /**
         * The element type of edulist, and the only nested type here with its own toString.
         */
        public class Edulist {

            private int createtime;
            private int houseid;
            private int id;
            /**
             * laid, property and schooltype are plain ints. Gson leaves any that are missing from
             * the JSON at 0, so a stored 0 cannot be told apart from an absent value.
             */
            private int laid;
            private int property;
            private String remark;
            private String school_address;
            private String school_tel;
            private String schoolname;
            private int schooltype;

            /**
             * Prints all ten fields, with text fields in single quotes; a null text field prints
             * as 'null'.
             */
            @Override
            public String toString() {
                return "Edulist{" +
                        "createtime=" + createtime +
                        ", houseid=" + houseid +
                        ", id=" + id +
                        ", laid=" + laid +
                        ", property=" + property +
                        ", remark='" + remark + '\'' +
                        ", school_address='" + school_address + '\'' +
                        ", school_tel='" + school_tel + '\'' +
                        ", schoolname='" + schoolname + '\'' +
                        ", schooltype=" + schooltype +
                        '}';
            }

            public int getCreatetime() {
                return createtime;
            }

            public void setCreatetime(int createtime) {
                this.createtime = createtime;
            }

            public int getHouseid() {
                return houseid;
            }

            public void setHouseid(int houseid) {
                this.houseid = houseid;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getLaid() {
                return laid;
            }

            public void setLaid(int laid) {
                this.laid = laid;
            }

            public int getProperty() {
                return property;
            }

            public void setProperty(int property) {
                this.property = property;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getSchool_address() {
                return school_address;
            }

            public void setSchool_address(String school_address) {
                this.school_address = school_address;
            }

            public String getSchool_tel() {
                return school_tel;
            }

            public void setSchool_tel(String school_tel) {
                this.school_tel = school_tel;
            }

            public String getSchoolname() {
                return schoolname;
            }

            public void setSchoolname(String schoolname) {
                this.schoolname = schoolname;
            }

            public int getSchooltype() {
                return schooltype;
            }

            public void setSchooltype(int schooltype) {
                this.schooltype = schooltype;
            }
        }
    }



    /**
     * Returns 0 because the parcel holds only strings, an int and a byte, and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads back in write order: msg, the success byte, error_code, then the JSON string for data.
     * Moving any of these reads without moving its twin in writeToParcel shifts every value after
     * it.
     */
    protected LiftAssistantBean(Parcel in) {
        msg = in.readString();
        // Any non-zero byte means true; writeToParcel writes only 1 or 0.
        success = in.readByte() != 0;
        error_code = in.readInt();
        // DataBean is not Parcelable, so it travels as its JSON, read back as the server's answer is.
        data = new Gson().fromJson(in.readString(), DataBean.class);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes defines the layout that the Parcel constructor reads, so a new
        // value must go at the same position in both.
        dest.writeString(msg);
        // true is written as 1 and false as 0.
        dest.writeByte((byte) (success ? 1 : 0));
        // Written natively rather than inside the JSON, so it is carried whether or not data is
        // present.
        dest.writeInt(error_code);
        // data is written as its JSON. If it is null, the JSON is "null", which reads back as null.
        dest.writeString(new Gson().toJson(data));
    }

    /**
     * Public static final field that Android looks up to rebuild this object from a Parcel. Each
     * call builds a new object, and that object's constructor builds a new Gson.
     */
    public static final Creator<LiftAssistantBean> CREATOR = new Creator<LiftAssistantBean>() {
        @Override
        public LiftAssistantBean createFromParcel(Parcel in) {
            return new LiftAssistantBean(in);
        }

        @Override
        public LiftAssistantBean[] newArray(int size) {
            // Returns an array of the given size with every slot null, for Parcel's array reads.
            return new LiftAssistantBean[size];
        }
    };
}
