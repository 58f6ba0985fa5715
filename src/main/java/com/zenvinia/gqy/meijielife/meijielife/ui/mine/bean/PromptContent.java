/*
 * Public fields only. data may be null or empty, so taking its first element needs a null and size
 * check.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import java.util.List;

/**
 * Response of othersAction/queryPromptContent.htm: the prompt texts of one screen (the feedback
 * page shows the first).
 */
public class PromptContent {
    public String msg;
    public boolean success;
    public List<PromptContentData> data;
}
