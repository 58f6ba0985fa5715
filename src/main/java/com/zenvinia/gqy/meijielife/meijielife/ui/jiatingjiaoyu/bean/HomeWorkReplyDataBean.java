/*
 * Holds a list of replies under data, each a DataBean. A DataBean takes its id, author, text,
 * times, read flag and attachments from Entry. It nests the teacher's comment as a CommentsBean,
 * which is also an Entry. All fields are public and have getters. Only tags and isTags have
 * setters, so a like can update the count and the flag on the stored object without a reload.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import java.util.List;

/**
 * Replies of the other students to a homework (each with its teacher comment, likes and
 * attachments).
 */
public class HomeWorkReplyDataBean extends Bean {

    /**
     * Null when the reply carries no list; getData returns it unchanged.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * What a reply and its teacher comment both carry: who wrote it, the text, when, whether it
     * was read, and the attachments.
     */
    public static class Entry {

        public int id;
        public int uid;
        public String content;
        public int createtime;
        public int updatetime;
        public int isreaded;
        /**
         * Attachments are typed as HomeWork.Accessory, shared with the homework itself.
         */
        public List<HomeWork.Accessory> accessory;

        public int getId() {
            return id;
        }

        public int getUid() {
            return uid;
        }

        public String getContent() {
            return content;
        }

        public int getCreatetime() {
            return createtime;
        }

        public int getUpdatetime() {
            return updatetime;
        }

        public int getIsreaded() {
            return isreaded;
        }

        public List<HomeWork.Accessory> getAccessory() {
            return accessory;
        }
    }

    /**
     * A student's reply: text, time, likes (tags; isTags > 0 when the user liked it), comment count.
     */
    public static class DataBean extends Entry {

        public int student_id;
        public int homework_id;
        public int plan_id;
        public String student_name;
        public String head;
        public int comcount;
        public int tags;
        public int isTags;
        public int excellent;
        /**
         * Read through getComments; this class sets no default for it.
         */
        public CommentsBean comments;

        public int getStudent_id() {
            return student_id;
        }

        public int getHomework_id() {
            return homework_id;
        }

        public int getPlan_id() {
            return plan_id;
        }

        public String getStudent_name() {
            return student_name;
        }

        public String getHead() {
            return head;
        }

        public int getComcount() {
            return comcount;
        }

        public int getTags() {
            return tags;
        }

        public int getIsTags() {
            return isTags;
        }

        public int getExcellent() {
            return excellent;
        }

        public CommentsBean getComments() {
            return comments;
        }

        /**
         * Paired with setIsTags so a screen can change the like count and the user's flag together
         * after a like or unlike.
         */
        public void setTags(int tags) {
            this.tags = tags;
        }

        public void setIsTags(int isTags) {
            this.isTags = isTags;
        }

        /**
         * The teacher's comment on the reply; id 0 when there is none.
         */
        public static class CommentsBean extends Entry {

            /**
             * Adds the teacher's name and picture, and a reply_id, to the Entry fields.
             */
            public int reply_id;
            public String tname;
            public String thead;

            public int getReply_id() {
                return reply_id;
            }

            public String getTname() {
                return tname;
            }

            public String getThead() {
                return thead;
            }
        }
    }
}
