/*
 * Response wrapper whose payload holds a list of NewNearByCheapBean entries and one pic string.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class NearByCheapBean extends Answer<NearByCheapBean.DataBean> {

    public static class DataBean {

        /**
         * Public as well as behind a getter, so other code can replace it directly.
         */
        public List<NewNearByCheapBean> benefit;
        private String pic;

        public List<NewNearByCheapBean> getBenefit() {
            return benefit;
        }

        public String getPic() {
            return pic;
        }
    }
}
