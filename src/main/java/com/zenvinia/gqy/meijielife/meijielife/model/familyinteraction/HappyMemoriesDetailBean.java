/*
 * Response model whose DataBean holds word, img, background_url, voice and id strings plus a long
 * createtime. All are read-only through getters, and unlike HappyMemoriesBean.DataBean this type
 * is not Parcelable.
 */
package com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction;

import com.zenvinia.gqy.meijielife.meijielife.model.Answer;
public class HappyMemoriesDetailBean extends Answer<HappyMemoriesDetailBean.DataBean> {

    public static class DataBean {

        private String word;
        /**
         * A long, matching HappyMemoriesBean.DataBean.createtime, so values move between the two
         * without narrowing.
         */
        private long createtime;
        private String img;
        private String background_url;
        private String voice;
        private String id;

        public String getWord() {
            return word;
        }

        public long getCreatetime() {
            return createtime;
        }

        public String getImg() {
            return img;
        }

        public String getBackground_url() {
            return background_url;
        }

        public String getVoice() {
            return voice;
        }

        public String getId() {
            return id;
        }
    }
}
