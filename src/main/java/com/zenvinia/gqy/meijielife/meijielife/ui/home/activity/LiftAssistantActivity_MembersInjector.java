/*
 * Fills the presenter and interactor fields of a LiftAssistantActivity from two javax.inject
 * providers, through Dagger's MembersInjector interface. Each provider is asked for a value once
 * per injection, so the providers decide whether the activity gets a shared or a fresh instance.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.HomeInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.presenter.LiftAssistantActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiftAssistantActivity_MembersInjector
    implements MembersInjector<LiftAssistantActivity> {
  private final Provider<LiftAssistantActivityPresenter> presenterProvider;
  private final Provider<HomeInteractor> interactorProvider;

  public LiftAssistantActivity_MembersInjector(
      Provider<LiftAssistantActivityPresenter> presenterProvider,
      Provider<HomeInteractor> interactorProvider) {
    // Null providers are caught here only when Java assertions are enabled; otherwise they surface
    // as a NullPointerException on the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<LiftAssistantActivity> create(
      Provider<LiftAssistantActivityPresenter> presenterProvider,
      Provider<HomeInteractor> interactorProvider) {
    return new LiftAssistantActivity_MembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(LiftAssistantActivity instance) {
    // A null activity is rejected explicitly, before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  /**
   * The static helpers set a single field from a caller-supplied provider, without needing an
   * injector instance.
   */
  public static void injectPresenter(
      LiftAssistantActivity instance, Provider<LiftAssistantActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(
      LiftAssistantActivity instance, Provider<HomeInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
