/*
 * Serializable course detail holding ids, name, type, counts, notice, status, teacher name and
 * sex, prices as strings, int times, and a list of nested PicsBean pictures. Inside this class,
 * PicsBean refers to the nested type, not to any same-named class in the package.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * -course (课程简介)
 */
public class CourseContent  implements  Serializable{

    /**
     * Fixed so that serialized instances still read back after fields are added; changing it makes
     * older serialized data fail with InvalidClassException.
     */
    private static final long serialVersionUID = 9125123616266964167L;
    /**
     * pics : [{"pic_name":"课程图片1","url":"/upload/20180123/0100f6b6b07f9bbb6f35fc0748a22aa4.jpg","course_id":1,"createtime":1516703543,"id":1}]
     * id : 1
     * uid : 23
     * name : 物理学
     * type : 1
     * number : 5
     * appraise : 八级选手官官官官官灌灌灌灌灌灌灌灌灌灌灌灌灌灌
     * duration : 40
     * sort : 0
     * notice : 零基础课程
     * createtime : 967292400
     * updatetime : 1516703543
     * status : 0
     * price : 1680.00
     * endtime : 1517277714
     * starttime : 1517100000
     * dis_type : 1
     * teacherid : 10
     * dis_price : 20.00
     */

    public int id;
    public int uid;
    public String name;
    public int type;
    public int number;
    public String appraise;
    public int duration;
    public int sort;
    public String notice;
    /**
     * Time fields are int here, unlike the string times in Course.
     */
    public int createtime;
    public int updatetime;
    public int status;
    public String price;
    public int endtime;
    public int starttime;
    public int dis_type;
    public int teacherid;
    public String dis_price;
    public String tsurname;
    public int tsex;//老师性别
    public String tname;//老师名字
    public List<PicsBean> pics;

    public static class PicsBean implements Serializable  {

        /**
         * Each Serializable class checks its own version id, so the nested picture type needs this
         * one as well.
         */
        private static final long serialVersionUID = 8367766521498502788L;
        /**
         * pic_name : 课程图片1
         * url : /upload/20180123/0100f6b6b07f9bbb6f35fc0748a22aa4.jpg
         * course_id : 1
         * createtime : 1516703543
         * id : 1
         */

        public String pic_name;
        public String url;
        public int course_id;
        public String fullurl;
        public int createtime;
        public int id;
    }


}
