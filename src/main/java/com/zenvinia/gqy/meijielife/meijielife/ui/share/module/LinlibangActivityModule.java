/*
 * Dagger module that hands out the LinlibangActivity it was constructed with and builds the
 * objects that depend on it: a LinlibangActivityPresenter wrapping that activity and a
 * FabuJiaohuanInteractorImpl over an ApiService. The activity must be passed in before the
 * component uses the module, since every activity request simply returns the stored field.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.LinlibangActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.LinlibangActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class LinlibangActivityModule {
    /**
     * The only state; set once by the constructor and returned unchanged by
     * provideLinlibangActivity.
     */
    private LinlibangActivity linlibangActivity;

    public LinlibangActivityModule(LinlibangActivity linlibangActivity) {
        this.linlibangActivity = linlibangActivity;
    }

    @ActivityScope
    @Provides
    LinlibangActivity provideLinlibangActivity() {
        return linlibangActivity;
    }

    /**
     * Dagger fills the parameter through the activity binding above, so the presenter wraps the
     * same activity the module holds.
     */
    @ActivityScope
    @Provides
    LinlibangActivityPresenter provideLinlibangActivityPresenter(LinlibangActivity linlibangActivity) {
        return new LinlibangActivityPresenter(linlibangActivity);
    }

    /**
     * 将依赖注入
     */
    @Provides
    public FabuJiaohuanInteractor provideLoginInteractor(ApiService myApi) {
        // Not scoped, so each request builds a new interactor around the supplied ApiService.
        return new FabuJiaohuanInteractorImpl(myApi);
    }
}
