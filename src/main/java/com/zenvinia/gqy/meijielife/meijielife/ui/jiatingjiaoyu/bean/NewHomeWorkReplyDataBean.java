/*
 * Wraps one object under data: my is a single reply and excellent a list of replies. Both use this
 * class's DataBean, which adds nothing to HomeWorkReplyDataBean.DataBean, so the same getters work
 * on either.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import java.util.List;

/**
 * A homework reply in detail: data.my is the reply asked for, data.excellent the replies marked
 * excellent by the teacher.
 */
public class NewHomeWorkReplyDataBean extends Bean {

    private DataBeanNew data;

    public DataBeanNew getData() {
        return data;
    }

    public void setData(DataBeanNew data) {
        this.data = data;
    }

    public static class DataBeanNew {

        /**
         * Either field stays null when the reply lacks it, because neither has a default value.
         */
        private DataBean my;
        private List<DataBean> excellent;

        public DataBean getMy() {
            return my;
        }

        public void setMy(DataBean my) {
            this.my = my;
        }

        public List<DataBean> getExcellent() {
            return excellent;
        }

        public void setExcellent(List<DataBean> excellent) {
            this.excellent = excellent;
        }
    }

    /**
     * A student's reply: the same shape as in {@link HomeWorkReplyDataBean}.
     */
    public static class DataBean extends HomeWorkReplyDataBean.DataBean {
    }
}
