/*
 * Extends Bean and adds data, a list of StuDoc records.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import java.util.List;

public class StuDocsBean extends Bean{
    public List<StuDoc> data;
}
