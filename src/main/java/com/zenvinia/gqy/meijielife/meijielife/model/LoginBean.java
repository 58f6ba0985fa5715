/*
 * Response wrapper for a login result: the outer class adds an int error_code next to what Answer
 * holds, and the payload DataBean carries one user's fields. Unlike most beans here, DataBean has
 * a setter for every field except latitude and longitude, so callers can change a received object
 * in place.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

public class LoginBean extends Answer<LoginBean.DataBean> {

    /**
     * An int, so an unset code reads as 0 and cannot be told apart from an explicit 0.
     */
    private int error_code;

    public int getError_code() {
        return error_code;
    }

    public static class DataBean {

        private int id;
        private String tel;
        private String userName;
        private String signPwd;
        private String trade;
        private String equipmentid;
        private String nickName;
        private String pwd;
        private String head;
        /**
         * An int that starts at 0 when never assigned.
         */
        private int iskeeper;
        /**
         * Coordinates stay Strings and have no setters, so they keep whatever value they had when
         * the object was filled.
         */
        private String latitude;
        private String longitude;

        public int getId() {
            return id;
        }

        /**
         * Plain assignment with no checks; any id, including 0 or a negative value, is accepted.
         */
        public void setId(int id) {
            this.id = id;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getSignPwd() {
            return signPwd;
        }

        public void setSignPwd(String signPwd) {
            this.signPwd = signPwd;
        }

        public String getTrade() {
            return trade;
        }

        public void setTrade(String trade) {
            this.trade = trade;
        }

        public String getEquipmentid() {
            return equipmentid;
        }

        public void setEquipmentid(String equipmentid) {
            this.equipmentid = equipmentid;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getPwd() {
            return pwd;
        }

        public void setPwd(String pwd) {
            this.pwd = pwd;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public int getIskeeper() {
            return iskeeper;
        }

        public void setIskeeper(int iskeeper) {
            this.iskeeper = iskeeper;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }
}
