/*
 * Holds a list of name strings given to its constructor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.adapter;

import java.util.List;

public class Ceshi {
    List<String> names;

    public Ceshi(List<String> names) {
        this.names = names;
    }

}
