/*
 * Dagger module for HuanBaoHuiShouRegisterActivity. It hands back the activity given to its
 * constructor, builds HuanBaoHuiShouRegisterActivityPresenter around that activity, and builds
 * ShopRegisterInteractor from an ApiService provided elsewhere. The module must be constructed
 * with the activity before any of these bindings are requested.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.HuanBaoHuiShouRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.HuanBaoHuiShouRegisterActivityPresenter;

import dagger.Provides;

@dagger.Module
public class HuanBaoHuiShouRegisterActivityModule {

    private HuanBaoHuiShouRegisterActivity huanBaoHuiShouRegisterActivity;

    public HuanBaoHuiShouRegisterActivityModule(HuanBaoHuiShouRegisterActivity huanBaoHuiShouRegisterActivity) {

        this.huanBaoHuiShouRegisterActivity = huanBaoHuiShouRegisterActivity;

    }

    @ActivityScope
    @Provides
    HuanBaoHuiShouRegisterActivity provideHuanBaoHuiShouRegister() {
        return this.huanBaoHuiShouRegisterActivity;
    }

    /**
     * Takes the activity as a parameter from the graph rather than reading the field, so it
     * receives whatever the activity binding resolves to.
     */
    @ActivityScope
    @Provides
    HuanBaoHuiShouRegisterActivityPresenter provideHuanBaoHuiShouRegisterPresenter(HuanBaoHuiShouRegisterActivity huanBaoHuiShouRegisterActivity) {
        return new HuanBaoHuiShouRegisterActivityPresenter(huanBaoHuiShouRegisterActivity);
    }

    /**
     * This binding has no scope annotation, so it is unscoped and each call creates a new
     * ShopRegisterInteractorImpl.
     */
    @Provides
    public ShopRegisterInteractor provideLoginInteractor(ApiService myApi) {
        return new ShopRegisterInteractorImpl(myApi);
    }
}
