/*
 * Holds the StartActivity passed to its constructor; it defines no further behaviour.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.start.presenter;

import com.zenvinia.gqy.meijielife.meijielife.ui.start.activity.StartActivity;

public class StartActivityPresenter {

    private StartActivity startActivity;

    public StartActivityPresenter(StartActivity activity) {
        startActivity = activity;
    }
}
