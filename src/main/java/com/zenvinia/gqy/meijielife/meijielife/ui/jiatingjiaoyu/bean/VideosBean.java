/*
 * Bean response carrying a list of Video entries in data.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import java.util.List;

public class VideosBean extends Bean{

    public List<Video> data;
}
