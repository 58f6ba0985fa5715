/*
 * Fills the presenter and interactor fields of a NurseNextRegisterActivity from two providers. The
 * injector stores the providers when create or the constructor builds it, and injectMembers later
 * pulls one value from each provider into the activity. The static injectPresenter and
 * injectInteractor set a single field each, from a provider given at call time, with no injector
 * instance. Each assignment calls Provider.get, so whether the activity shares an object with
 * others depends on that provider.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.NurseNextRegisterActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NurseNextRegisterActivity_MembersInjector
        implements MembersInjector<NurseNextRegisterActivity> {
    private final Provider<NurseNextRegisterActivityPresenter> presenterProvider;
    private final Provider<ShopRegisterInteractor> interactorProvider;

    public NurseNextRegisterActivity_MembersInjector(
            Provider<NurseNextRegisterActivityPresenter> presenterProvider,
            Provider<ShopRegisterInteractor> interactorProvider) {
        // These asserts check only when Java assertions are enabled; otherwise a null provider is
        // stored and surfaces as a NullPointerException on the first injection.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
    }

    public static MembersInjector<NurseNextRegisterActivity> create(
            Provider<NurseNextRegisterActivityPresenter> presenterProvider,
            Provider<ShopRegisterInteractor> interactorProvider) {
        return new NurseNextRegisterActivity_MembersInjector(presenterProvider, interactorProvider);
    }

    @Override
    public void injectMembers(NurseNextRegisterActivity instance) {
        // The instance is rejected before either provider is called, so a null target never
        // triggers provider work.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
        instance.interactor = interactorProvider.get();
    }

    /**
     * Precondition: instance must be non-null; there is no explicit check here, so a null instance
     * fails on the field write after the provider has already been called.
     */
    public static void injectPresenter(
            NurseNextRegisterActivity instance,
            Provider<NurseNextRegisterActivityPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    public static void injectInteractor(
            NurseNextRegisterActivity instance, Provider<ShopRegisterInteractor> interactorProvider) {
        instance.interactor = interactorProvider.get();
    }
}
