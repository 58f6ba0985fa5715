/*
 * Response wrapper whose payload is a single DataBean with about fifty read-only fields and a list
 * of PicListBean pictures. Nothing in the class assigns a field, so every String reads null and
 * every int reads 0 until the object is filled. Several fields repeat names and types used in
 * other beans here: brand_name, repair, freeConsultation, carry_remark and fsport.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class ShopDataBean extends Answer<ShopDataBean.DataBean> {

    public static class DataBean {

        /**
         * freeHome and unfreeHome are separate strings; neither is derived from the other.
         */
        private String freeHome;
        private String address;
        /**
         * Coordinates are kept as Strings and need parsing before any numeric use.
         * Double.parseDouble throws on null or non-numeric text.
         */
        private String latitude;
        private String longitude;
        /**
         * province, city and district are three separate strings; address and writeaddress are not
         * built from them.
         */
        private String province;
        private String city;
        private String district;
        private String surname;
        private String name;
        private String shopname;
        private String tel;
        private String writeaddress;
        /**
         * An int that is 0 until assigned, so 0 cannot be told apart from a missing value.
         */
        private int operatorid;
        private String username;
        private String sex;
        private String describe;
        /**
         * May be null rather than empty, so check it before iterating.
         */
        private List<DataBean.PicListBean> picList;
        private String quarters;
        private String working;
        /**
         * repair is an int while repairtime is a String, and the two are set independently.
         */
        private int repair;
        private String repairtime;
        private String appraise;
        private String mtype;
        private String unfreeHome;
        private String collectfees;
        /**
         * The times are Strings here, unlike the numeric time fields in other beans, so ordering
         * them needs parsing.
         */
        private String starttime;
        private String endtime;
        private int freeConsultation;
        private String doorservice;
        private String fullsend;
        private String brand_name;
        /**
         * brand_id and brand_name are separate fields; neither is derived from the other.
         */
        private int brand_id;
        /**
         * Price stays a String, so arithmetic on it requires parsing first.
         */
        private String price;
        private String jiguan;
        private String record;
        private String userBirthday;
        private String state;
        /**
         * The String oozerostr and the int oozero are distinct fields and are not derived from
         * each other.
         */
        private String oozerostr;
        private int oozero;
        private String carry_remark;
        private String constellation;
        private String techang;
        private String kouwei;
        /**
         * An int that defaults to 0, like the other int flags here.
         */
        private int ishome;
        private String sname;
        private String brief;
        private String detailed;
        private String announcements;
        private String cop;
        /**
         * An int, matching the type of RacreatBean's fsport.
         */
        private int fsport;
        private String method;
        private String clean_type;

        public String getFreeHome() {
            return freeHome;
        }

        public String getAddress() {
            return address;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getSurname() {
            return surname;
        }

        public String getName() {
            return name;
        }

        public String getShopname() {
            return shopname;
        }

        public String getTel() {
            return tel;
        }

        public String getWriteaddress() {
            return writeaddress;
        }

        public int getOperatorid() {
            return operatorid;
        }

        public String getUsername() {
            return username;
        }

        public String getSex() {
            return sex;
        }

        public String getDescribe() {
            return describe;
        }

        public List<DataBean.PicListBean> getPicList() {
            return picList;
        }

        public String getQuarters() {
            return quarters;
        }

        public String getWorking() {
            return working;
        }

        public int getRepair() {
            return repair;
        }

        public String getRepairtime() {
            return repairtime;
        }

        public String getAppraise() {
            return appraise;
        }

        public String getMtype() {
            return mtype;
        }

        public String getUnfreeHome() {
            return unfreeHome;
        }

        public String getCollectfees() {
            return collectfees;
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

        public String getDoorservice() {
            return doorservice;
        }

        public String getFullsend() {
            return fullsend;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public int getBrand_id() {
            return brand_id;
        }

        public String getPrice() {
            return price;
        }

        public String getJiguan() {
            return jiguan;
        }

        public String getRecord() {
            return record;
        }

        public String getUserBirthday() {
            return userBirthday;
        }

        public String getState() {
            return state;
        }

        public String getOozerostr() {
            return oozerostr;
        }

        public int getOozero() {
            return oozero;
        }

        public String getCarry_remark() {
            return carry_remark;
        }

        public String getConstellation() {
            return constellation;
        }

        public String getTechang() {
            return techang;
        }

        public String getKouwei() {
            return kouwei;
        }

        public int getIshome() {
            return ishome;
        }

        public String getSname() {
            return sname;
        }

        public String getBrief() {
            return brief;
        }

        public String getDetailed() {
            return detailed;
        }

        public String getAnnouncements() {
            return announcements;
        }

        public String getCop() {
            return cop;
        }

        public int getFsport() {
            return fsport;
        }

        public String getMethod() {
            return method;
        }

        public String getClean_type() {
            return clean_type;
        }

        /**
         * Adds nothing to ShopPicBean.DataBean; it only names the element type of picList inside
         * this class.
         */
        public static class PicListBean extends ShopPicBean.DataBean {
        }
    }
}
