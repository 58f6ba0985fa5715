/*
 * Extends Bean with data, a single Data record whose conmmentadd field lists Append entries; both
 * nested types are plain public-field holders.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import java.util.List;

public class OrderCommentBean extends Bean {

    public Data data;

    /**
     * Static nested, so it can be instantiated on its own, without an enclosing OrderCommentBean.
     */
    public static class Data {
        /**
         * id : 1
         * mtype : jyjzj
         * mid : 1
         * stars : 5
         * content : 补课老师
         * conmmentadd : [{"id":"4","comment_id":"1","content":"就是不错","createtime":"1493366740","uid":"1"},{"id":"10","comment_id":"1","content":"嗯 64 阿斯达所","createtime":"1493366740","uid":"1"}]
         * createtime : 1493361050
         * manner : 老师耐心
         * quality : 还挺简单
         * situation : 还可以吧
         */

        public String id;
        public String mtype;
        public String mid;
        public String rid; //课程名称，辅导名称，课程id
        public int stars;
        public String content;
        public String createtime;
        public String nickname;
        public String headurl;
        public String username;
        public String ahousingestate;
        public String manner;
        public String quality;
        public String situation;
        public String uid;
        /**
         * Uses this file's Append type, not the JiazhengDetailBean type that NewComm uses for its
         * field of the same name.
         */
        public List<OrderCommentBean.Append> conmmentadd;
    }

    public static class Append{

        /**
         * id : 4
         * comment_id : 1
         * content : 就是不错
         * createtime : 1493366740
         * uid : 1
         */

        public String id;
        public String comment_id;
        public String content;
        public String createtime;
        public String uid;
    }
}
