/*
 * Supplies the BaoJieRegisterActivity bindings. The activity given to the constructor becomes the
 * scoped activity binding, that binding feeds the presenter, and an ApiService from the dependency
 * graph feeds the interactor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.BaoJieRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.BaoJieRegisterActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class BaoJieRegisterActivityModule {
    private BaoJieRegisterActivity baoJieRegisterActivity;
    public BaoJieRegisterActivityModule(BaoJieRegisterActivity baoJieRegisterActivity) {
        this.baoJieRegisterActivity = baoJieRegisterActivity;
    }
    /**
     * Scoped, so every request within one component gets the stored activity. A null passed to the
     * constructor surfaces here as a NullPointerException from the generated factory's null check.
     */
    @ActivityScope
    @Provides
    BaoJieRegisterActivity provideBaoJieRegister() {
        return baoJieRegisterActivity;
    }
    @ActivityScope
    @Provides
    BaoJieRegisterActivityPresenter provideBaoJieRegisterPresenter(BaoJieRegisterActivity baoJieRegisterActivity) {
        return new BaoJieRegisterActivityPresenter(baoJieRegisterActivity);
    }
    /**
     * Unscoped: each request builds a new ShopRegisterInteractorImpl around the ApiService the
     * graph provides.
     */
    @Provides public ShopRegisterInteractor provideLoginInteractor(ApiService myApi){
        return new ShopRegisterInteractorImpl(myApi);
    }

}
