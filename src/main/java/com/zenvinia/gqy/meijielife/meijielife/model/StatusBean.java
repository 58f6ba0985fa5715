/*
 * Types an Answer reply as a list of status entries. Each entry has a long createtime plus content
 * and remark strings, all read through getters only.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class StatusBean extends Answer<List<StatusBean.DataBean>> {

    public static class DataBean {

        private long createtime;
        private String content;
        private String remark;

        public long getCreatetime() {
            return createtime;
        }

        public String getContent() {
            return content;
        }

        public String getRemark() {
            return remark;
        }
    }
}
