/*
 * Serializable holder for a response made of a message, a success flag and a Data record of
 * account fields. All fields are public and mutable, with no accessors or checks. Both levels
 * override toString to print every field.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.io.Serializable;

public class HeadBean implements Serializable {
    public String msg;
    public boolean success;
    /**
     * Null until assigned, and toString then prints "data=null".
     */
    public Data data;

    @Override
    public String toString() {
        // Nested contents appear through Data.toString when data is set.
        return "HeadBean{" +
                "msg='" + msg + '\'' +
                ", success=" + success +
                ", data=" + data +
                '}';
    }

    /**
     * An inner (non-static) class, so each Data instance keeps a reference to an enclosing
     * HeadBean, needs one to be created, and is serialized together with it.
     */
    public class Data implements Serializable{
        public String cid;
        public String equipmentid;
        public String head;
        public int id;
        public String nickName;
        public String pwd;
        public String quarters;
        public int shopid;
        public String signPwd;
        public int state;
        public String tel;
        public String trade;
        public int updatetime;
        public String userName;
        public String ahousingestate;
        public String city;
        public int iskeeper;
        @Override
        public String toString() {
            // The output is labelled PolyData rather than Data, which matters when searching logs
            // for it.
            return "PolyData{" +
                    "cid='" + cid + '\'' +
                    ", equipmentid='" + equipmentid + '\'' +
                    ", head='" + head + '\'' +
                    ", id=" + id +
                    ", nickName='" + nickName + '\'' +
                    ", pwd='" + pwd + '\'' +
                    ", quarters='" + quarters + '\'' +
                    ", shopid=" + shopid +
                    ", signPwd='" + signPwd + '\'' +
                    ", state=" + state +
                    ", tel='" + tel + '\'' +
                    ", trade='" + trade + '\'' +
                    ", updatetime=" + updatetime +
                    ", userName='" + userName + '\'' +
                    ", ahousingestate='" + ahousingestate + '\'' +
                    ", city='" + city + '\'' +
                    ", iskeeper=" + iskeeper +
                    '}';
        }
    }

}
