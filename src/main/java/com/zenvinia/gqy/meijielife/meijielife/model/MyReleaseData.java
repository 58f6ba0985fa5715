/*
 * Its own success-plus-list result, not an Answer. The fields are public and also exposed through
 * getters, so either path reads the same value.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class MyReleaseData {

    public boolean success;
    public List<MyReleaseDetailData> data;

    public boolean isSuccess() {
        return success;
    }

    public List<MyReleaseDetailData> getData() {
        return data;
    }
}
