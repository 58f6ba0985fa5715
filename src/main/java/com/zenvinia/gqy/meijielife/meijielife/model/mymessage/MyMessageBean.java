/*
 * Data holder for a message-list response: a message, a success flag, an error code and a list of
 * MyMessageItem entries. Nothing is computed here; values arrive only through the setters, and
 * toString renders every field for logging.
 */
package com.zenvinia.gqy.meijielife.meijielife.model.mymessage;

import java.util.List;

public class MyMessageBean {

    private String msg;
    /**
     * A primitive, so it reads false when never set; callers cannot tell an explicit false from a
     * missing value.
     */
    private boolean success;
    /**
     * Defaults to 0 when never set, the same value a caller would see for an explicit 0.
     */
    private int error_code;

    /**
     * Stays null until setData is called; getData hands back this same list reference, so changes
     * made by a caller show up here.
     */
    private List<MyMessageItem> data;

    /**
     * The list part prints through each item's own toString. A null list prints as data=null.
     */
    @Override
    public String toString() {
        return "MyMessageBean{" +
                "msg='" + msg + '\'' +
                ", success=" + success +
                ", error_code=" + error_code +
                ", data=" + data +
                '}';
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public List<MyMessageItem> getData() {
        return data;
    }

    public void setData(List<MyMessageItem> data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so every instance holds a reference to an enclosing MyMessageBean
     * and can only be built through one, as in outer.new MyMessageItem().
     */
    public class MyMessageItem {
        private int accept_uid;
        /**
         * Stored as int, so values must fit in 32 bits; the same holds for updatetime.
         */
        private int createtime;
        private String content;
        /**
         * id is a String, while the other identifiers here (accept_uid, send_uid, sid, rsid) are
         * ints.
         */
        private String id;
        private int rsid;
        private int send_uid;
        private int share_type;
        private int sid;
        private int status;
        private int type;
        private int updatetime;
        private int content_type;
        private String ahousingestate;
        private String uname;

        /**
         * String fields are wrapped in single quotes, so a null content prints as content='null',
         * the same output as the literal text "null".
         */
        @Override
        public String toString() {
            return "MyMessageItem{" +
                    "accept_uid=" + accept_uid +
                    ", createtime=" + createtime +
                    ", content='" + content + '\'' +
                    ", id='" + id + '\'' +
                    ", rsid=" + rsid +
                    ", send_uid=" + send_uid +
                    ", share_type=" + share_type +
                    ", sid=" + sid +
                    ", status=" + status +
                    ", type=" + type +
                    ", updatetime=" + updatetime +
                    ", content_type=" + content_type +
                    ", ahousingestate='" + ahousingestate + '\'' +
                    ", uname='" + uname + '\'' +
                    '}';
        }

        /**
         * These accessors, like the rest below, pass values straight through with no checks or
         * conversion.
         */
        public String getAhousingestate() {
            return ahousingestate;
        }

        public void setAhousingestate(String ahousingestate) {
            this.ahousingestate = ahousingestate;
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public int getAccept_uid() {
            return accept_uid;
        }

        public void setAccept_uid(int accept_uid) {
            this.accept_uid = accept_uid;
        }

        public int getCreatetime() {
            return createtime;
        }

        public void setCreatetime(int createtime) {
            this.createtime = createtime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getRsid() {
            return rsid;
        }

        public void setRsid(int rsid) {
            this.rsid = rsid;
        }

        public int getSend_uid() {
            return send_uid;
        }

        public void setSend_uid(int send_uid) {
            this.send_uid = send_uid;
        }

        public int getShare_type() {
            return share_type;
        }

        public void setShare_type(int share_type) {
            this.share_type = share_type;
        }

        public int getSid() {
            return sid;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(int updatetime) {
            this.updatetime = updatetime;
        }

        public int getContent_type() {
            return content_type;
        }

        public void setContent_type(int content_type) {
            this.content_type = content_type;
        }
    }
}
