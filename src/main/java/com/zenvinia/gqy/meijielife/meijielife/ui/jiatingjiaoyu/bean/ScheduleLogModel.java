/*
 * Holds a list of ScheduleLog.DataBean.SignBean; setList stores the given reference and getList
 * returns it, with no copy.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import java.util.List;

public class ScheduleLogModel {


    private List<ScheduleLog.DataBean.SignBean> list;

    public List<ScheduleLog.DataBean.SignBean> getList() {
        return list;
    }

    public void setList(List<ScheduleLog.DataBean.SignBean> list) {
        this.list = list;
    }
}
