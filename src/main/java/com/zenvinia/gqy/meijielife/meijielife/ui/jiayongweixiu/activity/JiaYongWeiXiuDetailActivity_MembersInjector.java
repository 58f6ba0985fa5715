package com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.presenter.JiaYongWeiXiuDetailActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter and interactor fields of the appliance-repair detail activity, one provider per field.
 */
public final class JiaYongWeiXiuDetailActivity_MembersInjector implements MembersInjector<JiaYongWeiXiuDetailActivity> {
    private final Provider<JiaYongWeiXiuDetailActivityPresenter> presenterProvider;

    private final Provider<LifeAndServiceInteractor> interactorProvider;

    public JiaYongWeiXiuDetailActivity_MembersInjector(Provider<JiaYongWeiXiuDetailActivityPresenter> presenterProvider,
            Provider<LifeAndServiceInteractor> interactorProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
    }

    public static MembersInjector<JiaYongWeiXiuDetailActivity> create(Provider<JiaYongWeiXiuDetailActivityPresenter> presenterProvider,
            Provider<LifeAndServiceInteractor> interactorProvider) {
        return new JiaYongWeiXiuDetailActivity_MembersInjector(presenterProvider, interactorProvider);
    }

    @Override
    public void injectMembers(JiaYongWeiXiuDetailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
        instance.interactor = interactorProvider.get();
    }

    public static void injectPresenter(JiaYongWeiXiuDetailActivity instance, Provider<JiaYongWeiXiuDetailActivityPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    public static void injectInteractor(JiaYongWeiXiuDetailActivity instance, Provider<LifeAndServiceInteractor> interactorProvider) {
        instance.interactor = interactorProvider.get();
    }
}
