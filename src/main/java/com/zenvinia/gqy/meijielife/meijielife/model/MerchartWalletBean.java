/*
 * Response wrapper whose payload is a list of records with public fields and no getters, so they
 * are read directly by field access.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class MerchartWalletBean extends Answer<List<MerchartWalletBean.DataBean>> {

    /** One wallet record, as MerchantWalletAdater shows it. */
    public static class DataBean {
        /**
         * An int, unlike the long createtime fields in other beans here.
         */
        public int createtime;
        public double money;
        public String remark;
        public String remark2;
    }
}
