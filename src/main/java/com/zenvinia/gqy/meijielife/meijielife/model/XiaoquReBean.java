/*
 * Response model whose payload is a list of XiaoquData items, each carrying only an address
 * string.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class XiaoquReBean extends Answer<List<XiaoquReBean.XiaoquData>> {

    public static class XiaoquData {

        private String add;

        public String getAdd() {
            return add;
        }
    }
}
