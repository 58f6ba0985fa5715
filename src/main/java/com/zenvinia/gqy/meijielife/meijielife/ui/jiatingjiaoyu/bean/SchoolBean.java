/*
 * Extends Bean with data, which groups a School in familyEducation with lists of Plan, Order, Pic
 * and JiazhengDetailBean comm entries.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import com.zenvinia.gqy.meijielife.meijielife.model.JiazhengDetailBean;

import java.util.List;

public class SchoolBean extends Bean {
    public Data data;
    public static class Data{
        public School familyEducation;
        public List<Plan> plan;
        public List<Order> order;
        public List<Pic> pic;
        public List<JiazhengDetailBean.DataBean.Comm> comm;
    }
}
