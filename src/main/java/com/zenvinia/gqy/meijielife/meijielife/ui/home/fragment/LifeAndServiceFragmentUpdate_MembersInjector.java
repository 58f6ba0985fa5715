/*
 * Fills the presenter and interactor fields of a LifeAndServiceFragmentUpdate for Dagger, taking
 * each value from its own Provider. injectMembers sets both fields on one instance. The static
 * injectPresenter and injectInteractor each set a single field from a given provider. Every
 * injection calls get() again, so whether instances are shared depends on each provider.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.fragment;

import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.HomeInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.presenter.HomeActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LifeAndServiceFragmentUpdate_MembersInjector implements MembersInjector<LifeAndServiceFragmentUpdate> {
  private final Provider<HomeActivityPresenter> presenterProvider;
  private final Provider<HomeInteractor> interactorProvider;

  public LifeAndServiceFragmentUpdate_MembersInjector(Provider<HomeActivityPresenter> presenterProvider, Provider<HomeInteractor> interactorProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<LifeAndServiceFragmentUpdate> create(Provider<HomeActivityPresenter> presenterProvider, Provider<HomeInteractor> interactorProvider) {
    return new LifeAndServiceFragmentUpdate_MembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(LifeAndServiceFragmentUpdate instance) {
    // A null instance fails here with this explicit message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  /**
   * Unlike injectMembers, this does no null check, so a null instance throws at the field write.
   */
  public static void injectPresenter(LifeAndServiceFragmentUpdate instance, Provider<HomeActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(LifeAndServiceFragmentUpdate instance, Provider<HomeInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
