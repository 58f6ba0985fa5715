/*
 * Mutable list item. isCheck is a public field with no accessor pair, so callers read and set it
 * directly. It starts false for every new record, so nothing is selected when the list first
 * loads.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

/**
 * One sent SMS record: content, recipients (member_name), shop name, id and send time
 * (seconds). isCheck is the selection state in the edit mode of the list.
 */
public class HadSendInfo {
    private String content;
    private String member_name;
    private String name;
    private String id;
    /**
     * Seconds as text. Parse it as a long, then multiply by 1000 before passing it to millisecond
     * date APIs.
     */
    private String createtime;
    //是否选中
    public boolean isCheck;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
