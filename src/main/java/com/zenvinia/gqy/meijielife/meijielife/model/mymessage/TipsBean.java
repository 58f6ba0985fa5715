package com.zenvinia.gqy.meijielife.meijielife.model.mymessage;

import com.zenvinia.gqy.meijielife.meijielife.model.Answer;
import java.util.List;

public class TipsBean extends Answer<List<TipsBean.DataBean>> {

    public static class DataBean {

        private String content;

        public String getContent() {
            return content;
        }
    }
}
