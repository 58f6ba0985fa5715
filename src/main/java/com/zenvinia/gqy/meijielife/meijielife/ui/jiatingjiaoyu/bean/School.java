/*
 * Serializable record nested in Order, OrderMakeResp and SchoolBean.Data and listed by
 * SchoolsBean, carrying its own lists of Pic, Course, Video and Work entries.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import java.io.Serializable;
import java.util.List;

public class School implements Serializable{
    public int id;
    public String mtype;
    public String shopname;
    public String surname;
    public String name;
    public String tel;
    public int sex; //0男 1女
    public String nation;
    public String province; //省
    public String city; //市
    public String district;
    public String address; //省市区
    public String longitude; //经度
    public String latitude; //纬度
    public String writeaddress; //备注
    public int uid;
    public String headurl;
    public String time;
    public String createtime;
    public String updatetime;
    public String appraise;
    public int ischange; //是否更改 0不是 1是
    /**
     * juli is an int here but a String in LifeFamilyEducation.
     */
    public int juli;
    public List<Pic> picList;
    /**
     * Both course lists use Course; Java serialization of a School needs each element of every
     * list to be Serializable.
     */
    public List<Course> lifeFamilyEducationCourse;
    public List<Course> lifeFamilyEducationCourseDiscounts;
    public List<Video> lifeFamilyEducationVideo;
    public List<Work> lifeFamilyEducationWorks;

}
