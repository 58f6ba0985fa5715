/*
 * Response model whose payload is a list of DataBean entries, each with a name, a url, an img and
 * a money value. money is a String, so any sum or comparison needs parsing first.
 */
package com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction;

import com.zenvinia.gqy.meijielife.meijielife.model.Answer;
import java.util.List;

public class GiftBean extends Answer<List<GiftBean.DataBean>> {

    public static class DataBean {

        private String name;
        private String url;
        private String img;
        private String money;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getImg() {
            return img;
        }

        public String getMoney() {
            return money;
        }
    }
}
