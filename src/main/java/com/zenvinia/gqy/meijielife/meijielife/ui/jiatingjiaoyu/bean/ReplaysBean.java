/*
 * Extends Bean and adds data, a list of Replay records.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import java.util.List;

public class ReplaysBean extends Bean{
    public List<Replay> data;
}
