/*
 * Supplies the objects the dependency graph needs for one screen: the activity instance passed in
 * at construction, a presenter bound to that activity, and an interactor built over the shared
 * ApiService. The presenter method takes the activity as a parameter, so it receives whatever the
 * graph's activity binding returns, not the field directly.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.JiaZhengZhongDianGongActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.presenter.ZhongDianGongActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ZhongDianGongActivityModule {
    /**
     * Held for the module's lifetime and handed out by provideZhongDianGongActivity.
     */
    private JiaZhengZhongDianGongActivity zhongDianGongActivity;

    public ZhongDianGongActivityModule(JiaZhengZhongDianGongActivity zhongDianGongActivity) {
        this.zhongDianGongActivity = zhongDianGongActivity;
    }

    @Provides
    JiaZhengZhongDianGongActivity provideZhongDianGongActivity() {
        return zhongDianGongActivity;
    }

    @Provides
    ZhongDianGongActivityPresenter provideZhongDianGongActivityPresenter(JiaZhengZhongDianGongActivity zhongDianGongActivity) {
        return new ZhongDianGongActivityPresenter(zhongDianGongActivity);
    }

    /**
     * Every call builds a new LifeAndServiceInteractorImpl, and this module caches nothing.
     */
    @Provides
    public LifeAndServiceInteractor provideZhongDianGongInteractor(ApiService myApi) {
        return new LifeAndServiceInteractorImpl(myApi);
    }


}
