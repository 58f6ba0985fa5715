/*
 * Holds a title string and an integer state, both set once by the constructor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.adapter;

public class CeshiItem  {



        String title;
        int state;

        public CeshiItem(String title, int state) {
            this.title = title;
            this.state = state;
        }

}
