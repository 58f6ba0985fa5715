/*
 * Response wrapper whose payload carries one int, num, which reads 0 until it is assigned.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

public class LikeBean extends Answer<LikeBean.DataBean> {

    public static class DataBean {

        private int num;

        public int getNum() {
            return num;
        }
    }
}
