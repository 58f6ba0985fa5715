/*
 * Copies one object from each of two providers into the activity's presenter and interactor
 * fields. create() builds the injector from the two providers, injectMembers fills both fields,
 * and the two static methods fill one field each. Nothing is cached, so every call takes a fresh
 * get() from the providers.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.presenter.FangWuWeiXiuDetailActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter and interactor fields of the house-repair detail activity, one provider per field.
 */
public final class FangWuWeiXiuDetailActivity_MembersInjector implements MembersInjector<FangWuWeiXiuDetailActivity> {
    private final Provider<FangWuWeiXiuDetailActivityPresenter> presenterProvider;

    private final Provider<LifeAndServiceInteractor> interactorProvider;

    public FangWuWeiXiuDetailActivity_MembersInjector(Provider<FangWuWeiXiuDetailActivityPresenter> presenterProvider,
            Provider<LifeAndServiceInteractor> interactorProvider) {
        // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
        // stored and fails with a NullPointerException at the first get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
    }

    public static MembersInjector<FangWuWeiXiuDetailActivity> create(Provider<FangWuWeiXiuDetailActivityPresenter> presenterProvider,
            Provider<LifeAndServiceInteractor> interactorProvider) {
        return new FangWuWeiXiuDetailActivity_MembersInjector(presenterProvider, interactorProvider);
    }

    @Override
    public void injectMembers(FangWuWeiXiuDetailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
        instance.interactor = interactorProvider.get();
    }

    /**
     * Unlike injectMembers, these static helpers do no null check, so a null instance fails on the
     * field write.
     */
    public static void injectPresenter(FangWuWeiXiuDetailActivity instance, Provider<FangWuWeiXiuDetailActivityPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    public static void injectInteractor(FangWuWeiXiuDetailActivity instance, Provider<LifeAndServiceInteractor> interactorProvider) {
        instance.interactor = interactorProvider.get();
    }
}
