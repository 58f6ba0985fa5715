/*
 * Serializable work item with url and saveUrl addresses, a sort value and time strings.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import java.io.Serializable;

public class Work implements Serializable {

    public int id;
    public int uid;
    public String url;
    public String saveUrl;
    public int sort;
    public String createtime;
    public String updatetime;
}
