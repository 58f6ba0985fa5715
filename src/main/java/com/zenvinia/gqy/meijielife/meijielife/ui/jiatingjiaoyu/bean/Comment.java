package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import java.io.Serializable;

/**
 * Has no fields, so deserialising into it keeps nothing; the sample response shapes live only in
 * these notes.
 */
public class Comment implements Serializable{


    /**
     * comments : [{"content":"我粗来留言啦啊啊啊啊啊啊","createtime":1495002249,"id":1,"updatetime":1495002249}]
     * code : 200
     * message : 请求成功
     */

    /**
     * content : 我粗来留言啦啊啊啊啊啊啊
     * createtime : 1495002249
     * id : 1
     * updatetime : 1495002249
     */

}
