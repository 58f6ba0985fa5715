/*
 * Answer with a list of DataBean entries. check is the only field with a setter, so it can hold a
 * selection state that changes after the list arrives.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class ChoosedPointBean extends Answer<List<ChoosedPointBean.DataBean>> {

    public static class DataBean {

        private boolean check;
        private int collection_id;
        private int type;
        private String place;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public int getCollection_id() {
            return collection_id;
        }

        public int getType() {
            return type;
        }

        public String getPlace() {
            return place;
        }

        public DataBean() {
        }

        /**
         * Builds an entry from collection_id and type only, so check stays false and place stays
         * null.
         */
        public DataBean(int collection_id, int type) {
            this.collection_id = collection_id;
            this.type = type;
        }
    }
}
