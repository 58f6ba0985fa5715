/*
 * Holds one LvzhiRegisterActivity given at construction and offers three injectable bindings: that
 * activity, a presenter built around it, and a ShopRegisterInteractorImpl backed by an ApiService.
 * Only the activity and presenter bindings are marked ActivityScope.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.LvzhiRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.LvzhiRegisterActivityPresenter;

import dagger.Provides;

@dagger.Module
public class LvzhiRegisterActivityModule {

    /**
     * Set only by the constructor and returned as is by provideLvzhiRegister, so passing null
     * leads to a NullPointerException from the factory's check.
     */
    private LvzhiRegisterActivity lvzhiRegisterActivity;

    public LvzhiRegisterActivityModule(LvzhiRegisterActivity lvzhiRegisterActivity) {
        this.lvzhiRegisterActivity = lvzhiRegisterActivity;
    }

    @Provides
    @ActivityScope
    LvzhiRegisterActivity provideLvzhiRegister() {
        return lvzhiRegisterActivity;
    }

    @Provides
    @ActivityScope
    LvzhiRegisterActivityPresenter provideLvzhiRegisterPresenter(LvzhiRegisterActivity lvzhiRegisterActivity) {
        return new LvzhiRegisterActivityPresenter(lvzhiRegisterActivity);
    }


    /**
     * No scope annotation, so each call constructs a fresh interactor around the given ApiService.
     */
    @Provides
    public ShopRegisterInteractor provideLoginInteractor(ApiService myApi) {
        return new ShopRegisterInteractorImpl(myApi);
    }
}
