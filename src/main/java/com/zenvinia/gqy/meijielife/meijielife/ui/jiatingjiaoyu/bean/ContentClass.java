/*
 * Plain holder for a content class with id, mtype, name, picture path and its Plan list, plus a
 * boolean expand flag; unlike Bean, it is not Serializable.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import java.util.List;

public class ContentClass {

    /**
     * id : 1
     * mtype : 6
     * name : 小鱼儿剑派
     * picurl : /uploads/20170513/6e77a09d81cc9ea14e1d30cf410a83bb.png
     */


    public boolean expand ;
    public int id;
    public String mtype;
    public String name;
    public String picurl;
    public List<Plan> plan;
}
