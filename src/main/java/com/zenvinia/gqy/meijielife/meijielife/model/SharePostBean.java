/*
 * Post record in which only the counters isTags, tags and comcount have setters. A caller can
 * change those in place while every other field keeps the value it had when the object was filled.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

/**
 * What every neighbourhood share post (爱心发布, 闲置租用, 车位出租) carries: the poster, the text,
 * the pictures, and the like (isTags/tags) and comment counts.
 */
public class SharePostBean {

    private int isTags;
    private int tags;
    /**
     * Starts at 0; setComcount overwrites it without checking for negative values.
     */
    private int comcount;
    private String colour;
    private String headurl;
    private String username;
    private String ahousingestate;
    /**
     * A long, so an unset value reads as 0.
     */
    private long createtime;
    private String tabbar_name;
    private String sname;
    private String details;
    private String tel;
    /**
     * May be null rather than empty when unset, so check it before iterating.
     */
    private List<PictureBean> pics;

    public int getIsTags() {
        return isTags;
    }

    /**
     * A plain overwrite; nothing ties it to tags.
     */
    public void setIsTags(int isTags) {
        this.isTags = isTags;
    }

    public int getTags() {
        return tags;
    }

    public void setTags(int tags) {
        this.tags = tags;
    }

    public int getComcount() {
        return comcount;
    }

    public void setComcount(int comcount) {
        this.comcount = comcount;
    }

    public String getColour() {
        return colour;
    }

    public String getHeadurl() {
        return headurl;
    }

    public String getUsername() {
        return username;
    }

    public String getAhousingestate() {
        return ahousingestate;
    }

    public long getCreatetime() {
        return createtime;
    }

    public String getTabbar_name() {
        return tabbar_name;
    }

    public String getSname() {
        return sname;
    }

    public String getDetails() {
        return details;
    }

    public String getTel() {
        return tel;
    }

    public List<PictureBean> getPics() {
        return pics;
    }
}
