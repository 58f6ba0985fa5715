/*
 * Holds the MyOrderActivity given to its constructor and offers it to Dagger, together with a
 * presenter built around that activity and a MyOrderInteractor built from an ApiService.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.MyOrderActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.MyOrderInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.MyOrderInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.MyOrderActivityPresenter;

import dagger.Provides;

@dagger.Module
public class MyOrderActivityModule {
    private MyOrderActivity myOrderActivity;

    public MyOrderActivityModule(MyOrderActivity myOrderActivity){
        this.myOrderActivity=myOrderActivity;
    }

    /**
     * Scoped, so Dagger keeps one result per component of this scope; the presenter binding below
     * depends on this binding for its argument.
     */
    @ActivityScope
    @Provides
    MyOrderActivity provideMyOrderActivity() {
        return this.myOrderActivity;
    }

    @ActivityScope
    @Provides
    MyOrderActivityPresenter provideMyOrderActivityPresenter(MyOrderActivity myOrderActivity){
        return new MyOrderActivityPresenter(myOrderActivity);
    }

    /**
     * No scope here: each request makes a new MyOrderInteractorImpl.
     */
    @Provides
    public MyOrderInteractor provideMyOrderInteractor(ApiService myApi) {
        return new MyOrderInteractorImpl(myApi);
    }
}
