/*
 * Presenter of the house-repair detail screen with no code of its own; the module builds one per
 * request around the screen's activity.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.presenter;

import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.activity.FangWuWeiXiuDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.presenter.ReservationOrderPresenter;

/**
 * Presenter of the house-repair detail screen: it books the shown provider (reservationOrder).
 */
public class FangWuWeiXiuDetailActivityPresenter extends ReservationOrderPresenter {

    public FangWuWeiXiuDetailActivityPresenter(FangWuWeiXiuDetailActivity fangWuWeiXiuDetailActivity) {
        super(fangWuWeiXiuDetailActivity);
    }
}
