/*
 * Provides three bindings: the ModifyLineActivity this module was constructed with, a
 * ModifyLineActivityPresenter built from that activity, and a ShopRegisterInteractor over an
 * ApiService. The first two provider methods are annotated ActivityScope; the interactor method is
 * not, and it is public.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.ModifyLineActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.ModifyLineActivityPresenter;

import dagger.Provides;

@dagger.Module
public class ModifyLineActivityModule {

    /**
     * The single activity instance returned by provideModifyLine; only the constructor assigns it.
     */
    private ModifyLineActivity modifyLineActivity;

    public ModifyLineActivityModule(ModifyLineActivity modifyLineActivity) {
        this.modifyLineActivity = modifyLineActivity;
    }

    @Provides
    @ActivityScope
    ModifyLineActivity provideModifyLine() {
        return modifyLineActivity;
    }

    @Provides
    @ActivityScope
    ModifyLineActivityPresenter provideModifyLinePresenter(ModifyLineActivity modifyLineActivity) {
        return new ModifyLineActivityPresenter(modifyLineActivity);
    }


    /**
     * Each call builds a separate ShopRegisterInteractorImpl and passes it the ApiService as
     * given.
     */
    @Provides
    public ShopRegisterInteractor provideLoginInteractor(ApiService myApi) {
        return new ShopRegisterInteractorImpl(myApi);
    }
}
