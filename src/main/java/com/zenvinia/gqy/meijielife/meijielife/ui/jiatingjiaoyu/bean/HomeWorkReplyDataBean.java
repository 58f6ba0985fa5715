package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import java.util.List;

/**
 * Replies of the other students to a homework (each with its teacher comment, likes and
 * attachments).
 */
public class HomeWorkReplyDataBean extends Bean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A student's reply: text, time, likes (tags; isTags > 0 when the user liked it), comment count.
     */
    public static class DataBean {

        public int id;
        public int uid;
        public int student_id;
        public int homework_id;
        public int plan_id;
        public String student_name;
        public String head;
        public String content;
        public int createtime;
        public int updatetime;
        public int isreaded;
        public int comcount;
        public int tags;
        public int isTags;
        public int excellent;
        public CommentsBean comments;
        public List<HomeWork.Accessory> accessory;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getStudent_id() {
            return student_id;
        }

        public void setStudent_id(int student_id) {
            this.student_id = student_id;
        }

        public int getHomework_id() {
            return homework_id;
        }

        public void setHomework_id(int homework_id) {
            this.homework_id = homework_id;
        }

        public int getPlan_id() {
            return plan_id;
        }

        public void setPlan_id(int plan_id) {
            this.plan_id = plan_id;
        }

        public String getStudent_name() {
            return student_name;
        }

        public void setStudent_name(String student_name) {
            this.student_name = student_name;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getCreatetime() {
            return createtime;
        }

        public void setCreatetime(int createtime) {
            this.createtime = createtime;
        }

        public int getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(int updatetime) {
            this.updatetime = updatetime;
        }

        public int getIsreaded() {
            return isreaded;
        }

        public void setIsreaded(int isreaded) {
            this.isreaded = isreaded;
        }

        public int getComcount() {
            return comcount;
        }

        public void setComcount(int comcount) {
            this.comcount = comcount;
        }

        public int getTags() {
            return tags;
        }

        public void setTags(int tags) {
            this.tags = tags;
        }

        public int getIsTags() {
            return isTags;
        }

        public void setIsTags(int isTags) {
            this.isTags = isTags;
        }

        public int getExcellent() {
            return excellent;
        }

        public void setExcellent(int excellent) {
            this.excellent = excellent;
        }

        public CommentsBean getComments() {
            return comments;
        }

        public void setComments(CommentsBean comments) {
            this.comments = comments;
        }

        public List<HomeWork.Accessory> getAccessory() {
            return accessory;
        }

        public void setAccessory(List<HomeWork.Accessory> accessory) {
            this.accessory = accessory;
        }

        /**
         * The teacher's comment on the reply; id 0 when there is none.
         */
        public static class CommentsBean {

            public int id;
            public int uid;
            public int reply_id;
            public String tname;
            public String thead;
            public String content;
            public int createtime;
            public int updatetime;
            public int isreaded;
            public List<HomeWork.Accessory> accessory;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public int getReply_id() {
                return reply_id;
            }

            public void setReply_id(int reply_id) {
                this.reply_id = reply_id;
            }

            public String getTname() {
                return tname;
            }

            public void setTname(String tname) {
                this.tname = tname;
            }

            public String getThead() {
                return thead;
            }

            public void setThead(String thead) {
                this.thead = thead;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getCreatetime() {
                return createtime;
            }

            public void setCreatetime(int createtime) {
                this.createtime = createtime;
            }

            public int getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(int updatetime) {
                this.updatetime = updatetime;
            }

            public int getIsreaded() {
                return isreaded;
            }

            public void setIsreaded(int isreaded) {
                this.isreaded = isreaded;
            }

            public List<HomeWork.Accessory> getAccessory() {
                return accessory;
            }

            public void setAccessory(List<HomeWork.Accessory> accessory) {
                this.accessory = accessory;
            }
        }
    }
}
