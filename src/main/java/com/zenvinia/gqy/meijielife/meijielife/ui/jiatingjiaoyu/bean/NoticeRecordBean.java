/*
 * Extends Bean and adds data, a list of NoticeRecord rows.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import java.util.List;

public class NoticeRecordBean extends Bean {
    public List<NoticeRecord> data;

}
