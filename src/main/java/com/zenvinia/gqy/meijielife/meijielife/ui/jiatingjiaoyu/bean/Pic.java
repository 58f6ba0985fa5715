/*
 * Serializable record with public fields whose toString returns fileurl.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import java.io.Serializable;

public class Pic implements Serializable {
    public String id;
    public String mtype;
    public String picName;
    public String fileurl;
    public int pictype;
    public String userid;
    public int rid;
    public String updatetime;
    public String createtime; // 1500973028
    /**
     * The initializer sets 0 only on new instances; deserialized ones take picState from the
     * stream.
     */
    public int picState = 0;

    @Override
    public String toString() {
        return fileurl;
    }
}
