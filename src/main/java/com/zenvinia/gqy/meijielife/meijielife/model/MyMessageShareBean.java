/*
 * Adds nothing; it reuses JiaohuanKongjianBean.DataBean as its single payload type.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

public class MyMessageShareBean extends Answer<JiaohuanKongjianBean.DataBean> {
}
