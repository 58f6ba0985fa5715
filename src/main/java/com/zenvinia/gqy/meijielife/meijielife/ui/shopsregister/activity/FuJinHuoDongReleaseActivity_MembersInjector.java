/*
 * Fills the presenter and interactor fields of a FuJinHuoDongReleaseActivity from two javax.inject
 * Providers. The constructor or the create factory stores the providers. Each later injectMembers
 * call then pulls a value from each provider, so whether activities share an instance depends on
 * how those providers are scoped. The two static inject methods each set one field, for callers
 * that hold their own provider.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.FuJinHuoDongReleaseActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FuJinHuoDongReleaseActivity_MembersInjector implements MembersInjector<FuJinHuoDongReleaseActivity> {
    private final Provider<FuJinHuoDongReleaseActivityPresenter> presenterProvider;
    private final Provider<ShopRegisterInteractor> interactorProvider;

    public FuJinHuoDongReleaseActivity_MembersInjector(Provider<FuJinHuoDongReleaseActivityPresenter> presenterProvider, Provider<ShopRegisterInteractor> interactorProvider) {
        // These assert checks run only when the JVM has assertions enabled; otherwise a null
        // provider is stored and fails later, when get() is first called.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
    }

    public static MembersInjector<FuJinHuoDongReleaseActivity> create(Provider<FuJinHuoDongReleaseActivityPresenter> presenterProvider, Provider<ShopRegisterInteractor> interactorProvider) {
        return new FuJinHuoDongReleaseActivity_MembersInjector(presenterProvider, interactorProvider);
    }

    @Override
    public void injectMembers(FuJinHuoDongReleaseActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.presenterProvider.get();
            instance.interactor = this.interactorProvider.get();
        }
    }

    /**
     * There is no null guard here, unlike injectMembers, so a null instance fails on the field
     * write.
     */
    public static void injectPresenter(FuJinHuoDongReleaseActivity instance, Provider<FuJinHuoDongReleaseActivityPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    public static void injectInteractor(FuJinHuoDongReleaseActivity instance, Provider<ShopRegisterInteractor> interactorProvider) {
        instance.interactor = interactorProvider.get();
    }
}
