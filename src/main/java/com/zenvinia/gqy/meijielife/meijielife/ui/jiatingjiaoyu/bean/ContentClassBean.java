/*
 * Bean's error code, message and success flag plus a list of ContentClass in data.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import java.util.List;

public class ContentClassBean extends Bean {

    public List <ContentClass> data;
}
