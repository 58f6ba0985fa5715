/*
 * Holds one url string and is Serializable, so it can travel through Java serialization.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.io.Serializable;

public class PictureBean implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }
}
