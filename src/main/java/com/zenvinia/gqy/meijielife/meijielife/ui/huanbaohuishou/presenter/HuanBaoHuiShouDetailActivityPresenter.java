/*
 * Presenter for the recycling detail screen that adds nothing of its own; all behavior comes from
 * ReservationOrderPresenter, which receives the detail activity through this constructor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.presenter;

import com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.activity.HuanBaoHuiShouDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.presenter.ReservationOrderPresenter;

/**
 * Presenter of the recycling detail screen: it books the shown provider (reservationOrder).
 */
public class HuanBaoHuiShouDetailActivityPresenter extends ReservationOrderPresenter {

    /**
     * HuanBaoHuiShouDetailActivity must be accepted by ReservationOrderPresenter's constructor for
     * this to compile.
     */
    public HuanBaoHuiShouDetailActivityPresenter(HuanBaoHuiShouDetailActivity huanBaoHuiShouDetailActivity) {
        super(huanBaoHuiShouDetailActivity);
    }
}
