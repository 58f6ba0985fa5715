/*
 * Keeps the PolyhuiOrderActivity passed to its constructor and defines no requests of its own.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.PolyhuiOrderActivity;

public class PolyhuiOrderActivityPresenter {
    private PolyhuiOrderActivity polyhuiOrderActivity;

    public PolyhuiOrderActivityPresenter(PolyhuiOrderActivity polyhuiOrderActivity) {
        this.polyhuiOrderActivity = polyhuiOrderActivity;
    }

}
