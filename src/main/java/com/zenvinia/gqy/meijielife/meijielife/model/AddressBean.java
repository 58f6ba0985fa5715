/*
 * Answer carrying a list of DataBean entries, each read-only through getters and mixing text
 * fields with int ones.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class AddressBean extends Answer<List<AddressBean.DataBean>> {

    public static class DataBean {

        private String address;
        private int id;
        /**
         * latitude and longitude are kept as strings, so code that needs numbers must parse them
         * and handle null or malformed text.
         */
        private String latitude;
        private String longitude;
        /**
         * defaultadd, buildingno, units and housenumber are ints, so each reads 0 until set, and 0
         * cannot be told apart from an unset value.
         */
        private int defaultadd;
        private String city;
        private String add;
        private int buildingno;
        private int units;
        private int housenumber;
        private String period;
        private String province;
        private String district;

        public String getAddress() {
            return address;
        }

        public int getId() {
            return id;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public int getDefaultadd() {
            return defaultadd;
        }

        public String getCity() {
            return city;
        }

        public String getAdd() {
            return add;
        }

        public int getBuildingno() {
            return buildingno;
        }

        public int getUnits() {
            return units;
        }

        public int getHousenumber() {
            return housenumber;
        }

        public String getProvince() {
            return province;
        }

        public String getDistrict() {
            return district;
        }

        public String getPeriod() {
            return period;
        }
    }
}
