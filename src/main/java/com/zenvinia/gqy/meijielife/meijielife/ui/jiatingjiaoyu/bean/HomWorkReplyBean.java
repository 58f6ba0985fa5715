/*
 * Bean's status fields plus a list of HomeWork.ReplyWithComment replies.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import java.util.List;

public class HomWorkReplyBean extends Bean {

    public List<HomeWork.ReplyWithComment> data;
}
