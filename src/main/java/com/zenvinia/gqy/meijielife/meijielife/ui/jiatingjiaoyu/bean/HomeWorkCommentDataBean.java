/*
 * Reply wrapper whose data is one comment record with ids, teacher name and head fields, content,
 * int times, a flag and an attachment list.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Fixed serialVersionUID keeps serialized forms stable.
 */
public class HomeWorkCommentDataBean extends Bean implements Serializable {
    /**
     * Fixed version id so that serialized copies keep reading back after field changes; it covers
     * only this outer class, not DataBean.
     */
    private static final long serialVersionUID = -47626520874874963L;

    /**
     * data : {"id":3,"uid":3,"tname":"中华","reply_id":2,"plan_id":1,"homework_id":3,"tid":8,"isreaded":0,"isshow":1,"content":"回复的评论","createtime":1516249430,"updatetime":1516249651,"accessory":[]}
     */

    public DataBean data;


    /**
     * DataBean declares no version id, so its serialized form depends on its current fields.
     */
    public static class DataBean implements Serializable {
        /**
         * id : 3
         * uid : 3
         * tname : 中华
         * reply_id : 2
         * plan_id : 1
         * homework_id : 3
         * tid : 8
         * isreaded : 0
         * isshow : 1
         * content : 回复的评论
         * createtime : 1516249430
         * updatetime : 1516249651
         * accessory : []
         */

        public int id;
        public int uid;
        public String tname;
        public int reply_id;
        public String thead;
        public int isreaded;
        public String content;
        public int createtime;
        public int updatetime;
        public boolean flag;
        /**
         * Holds HomeWork.Accessory items, which are Serializable; the sample shows an empty list.
         */
        public List<HomeWork.Accessory> accessory;
    }
}
