/*
 * Extends Bean and adds data, a list of Notice records.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import java.util.List;

public class NoticesBean extends Bean{
    public List<Notice> data;
}
