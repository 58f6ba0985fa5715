/*
 * Types an Answer whose payload is a list of strings and adds an int error_code, which reads 0
 * when it was never set.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class FabuJiaohuanBean extends Answer<List<String>> {

    private int error_code;

    public int getError_code() {
        return error_code;
    }
}
