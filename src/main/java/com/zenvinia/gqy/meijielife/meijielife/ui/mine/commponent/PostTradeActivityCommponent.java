/*
 * Dagger component for PostTradeActivity. It draws on PostTradeActivityModule and on what
 * AppComponent exposes, injects the activity's fields, and hands out the presenter and
 * PostTradeInteractor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.commponent;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.PostTradeActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.PostTradeInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.PostTradeActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.PostTradeActivityPresenter;

import dagger.Component;

/**
 * 发布交易订单
 */
@ActivityScope
@Component(dependencies = {AppComponent.class},modules = PostTradeActivityModule.class)
public interface PostTradeActivityCommponent {
    // Returns the same activity instance after its injected fields are set.
    PostTradeActivity inject(PostTradeActivity activity);

    PostTradeActivityPresenter presenter();

    // Lets callers reach the interactor directly from a built component.
    PostTradeInteractor getPostTradeInteractor();
}
