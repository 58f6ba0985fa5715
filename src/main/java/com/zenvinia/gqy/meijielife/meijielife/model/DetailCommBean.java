/*
 * A plain read-only record, reused through empty subclasses in several detail payloads, so a field
 * added here appears in all of them.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

/**
 * One customer comment on a merchant's detail page: who wrote it (nickname, avatar, estate),
 * when, and the text.
 */
public class DetailCommBean {

    /**
     * createtime is a long here, whereas DeliverWaterDetailBean's comment type keeps it as a
     * String.
     */
    private long createtime;
    private String nickname;
    private String ahousingestate;
    private String content;
    private String headurl;

    public long getCreatetime() {
        return createtime;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAhousingestate() {
        return ahousingestate;
    }

    public String getContent() {
        return content;
    }

    public String getHeadurl() {
        return headurl;
    }
}
