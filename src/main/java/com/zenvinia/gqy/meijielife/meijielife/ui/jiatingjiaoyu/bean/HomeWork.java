package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One homework item; the nested Reply, Accessory and Comment types are Serializable as well.
 */
public class HomeWork implements Serializable {

    /**
     * -studentwork (作业)
     */
    public int id;
    public int uid;//会员ID
    public int student_id;//学生ID
    public int plan_id;//计划ID
    public String title;//标题
    public String content;//内容
    public String createtime;//创建时间
    public String updatetime;//修改时间
    public String plan_name;//课程名称
    public int isreaded;//家长端是否已读
    public Reply reply;
    public HomeWorkComment comments;

    /**
     * Reply with a full comment list; like ReplyWithComment it implements Serializable.
     */
    public static class Reply implements Serializable {
        /**
         * -studentworkreply(作答)
         * plan_id : 1
         * homework_id : 1
         * student_id : 2
         * student_name : 学生1
         * uid : 3
         * isreaded : 1
         * id : 2
         * content : 第一次作答
         * accessory
         * createtime : 1515744097
         * updatetime : 1515744097
         */
        public String student_name;//学生名字
        public int student_id;//学生ID
        public int uid;//用户ID
        public int isreaded;//家长端是否已读
        public int id;//作答id
        public int homework_id;//作业id
        public String content;//作业内容
        public String createtime;//创建时间
        public String updatetime;//修改时间

        /**
         * flag is not in the sample response, so it defaults to false unless set in the app.
         */
        public boolean flag;
        public List<HomeWorkComment> comments;
        public List<Accessory> accessory;//附件
    }


    /**
     * Serializable reply carrying a comment count plus just one comment, rather than the full list
     * that Reply holds.
     */
    public static class ReplyWithComment implements Serializable {
        /**
         * -studentworkreply(作答)
         * plan_id : 1
         * homework_id : 1
         * student_id : 2
         * student_name : 学生1
         * uid : 3
         * isreaded : 1
         * id : 2
         * content : 第一次作答
         * accessory
         * createtime : 1515744097
         * updatetime : 1515744097
         */
        public String student_name;//学生名字
        public int student_id;//学生ID
        public int uid;//用户ID
        public int isreaded;//家长端是否已读
        public int id;//作答id
        public int homework_id;//作业id
        public String content;//作业内容
        public String createtime;//创建时间
        public String updatetime;//修改时间
        /**
         * comcount can exceed one even though comments holds only a single entry.
         */
        public int comcount;//点评总条数
        public HomeWorkComment comments;//点评单条数据
        public boolean flag;
        public String head;//头像
        public int tags;
        public int isTags;
        public int excellent;
        /**
         * Accessory is Serializable, so this reply can be serialized with a non-null accessory
         * list.
         */
        public List<Accessory> accessory;//附件
    }

    /**
     * Attachment record kept behind getters and setters; saveUrl and url are relative paths in the
     * sample, so they must be resolved before any request.
     */
    public static class Accessory implements Serializable {
        /**
         * id : 2
         * reply_id : 2
         * type : 0
         * pic : 1、JPG
         * saveUrl : ../home/uploads/media/20180112/142ade7e12678b962b95922dd7c8c498.png
         * url : /home/uploads/media/20180112/142ade7e12678b962b95922dd7c8c498.png
         * time : 00:45:00
         */

        private int id;
        private int reply_id;
        private int type;
        private String pic;
        private String saveUrl;
        private String url;
        private String time;
        private int createtime;

        public int getCreatetime() {
            return createtime;
        }

        public void setCreatetime(int createtime) {
            this.createtime = createtime;
        }

        /**
         * updatetime is declared after the createtime accessors, yet it maps by name exactly like
         * the other fields.
         */
        private int updatetime;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getReply_id() {
            return reply_id;
        }

        public void setReply_id(int reply_id) {
            this.reply_id = reply_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getSaveUrl() {
            return saveUrl;
        }

        public void setSaveUrl(String saveUrl) {
            this.saveUrl = saveUrl;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(int updatetime) {
            this.updatetime = updatetime;
        }
    }

    /**
     * Serializable teacher comment; its accessory list uses the Serializable Accessory type.
     */
    public static class HomeWorkComment implements Serializable {

        /**
         * plan_id : 1
         * homework_id : 1
         * uid : 3
         * reply_id : 1
         * tid : 6
         * tname : 中华秋田犬
         * tname : 头像
         * isreaded : 1
         * isshow : 0
         * id : 1
         * content : 伟大的江铁币
         * createtime : 967292400
         * updatetime : 967292400
         */
        public int uid;//用户ID
        public int reply_id;//作答ID
        public int isreaded;//家长端是否已读
        public int id;//留言ID
        public String content;//留言内容
        public String createtime;//创建时间
        public String updatetime;//修改时间
        public String tname;//老师名称
        public String thead;//老师头像
        public boolean flag;
        public List<Accessory> accessory;//附件
    }


}
