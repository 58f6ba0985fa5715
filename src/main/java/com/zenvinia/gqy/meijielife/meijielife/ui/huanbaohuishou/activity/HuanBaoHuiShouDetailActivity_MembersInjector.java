/*
 * Dagger members injector for the recycling detail activity. injectMembers writes the presenter
 * and interactor fields from the two providers, and the static helpers each set one field from a
 * provider passed in. Every call takes a new value from get(), so whether instances are shared
 * depends only on the providers.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.presenter.HuanBaoHuiShouDetailActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter and interactor fields of the recycling detail activity, one provider per field.
 */
public final class HuanBaoHuiShouDetailActivity_MembersInjector implements MembersInjector<HuanBaoHuiShouDetailActivity> {
    private final Provider<HuanBaoHuiShouDetailActivityPresenter> presenterProvider;

    private final Provider<LifeAndServiceInteractor> interactorProvider;

    public HuanBaoHuiShouDetailActivity_MembersInjector(Provider<HuanBaoHuiShouDetailActivityPresenter> presenterProvider,
            Provider<LifeAndServiceInteractor> interactorProvider) {
        // These asserts run only when the VM has assertions enabled. Without them, a null provider
        // is stored and fails on the first injection.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
    }

    public static MembersInjector<HuanBaoHuiShouDetailActivity> create(Provider<HuanBaoHuiShouDetailActivityPresenter> presenterProvider,
            Provider<LifeAndServiceInteractor> interactorProvider) {
        return new HuanBaoHuiShouDetailActivity_MembersInjector(presenterProvider, interactorProvider);
    }

    @Override
    public void injectMembers(HuanBaoHuiShouDetailActivity instance) {
        // A null activity fails at once with this message, instead of at the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter is fetched before the interactor, and each injection replaces any earlier
        // values of both fields.
        instance.presenter = presenterProvider.get();
        instance.interactor = interactorProvider.get();
    }

    public static void injectPresenter(HuanBaoHuiShouDetailActivity instance, Provider<HuanBaoHuiShouDetailActivityPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    public static void injectInteractor(HuanBaoHuiShouDetailActivity instance, Provider<LifeAndServiceInteractor> interactorProvider) {
        instance.interactor = interactorProvider.get();
    }
}
