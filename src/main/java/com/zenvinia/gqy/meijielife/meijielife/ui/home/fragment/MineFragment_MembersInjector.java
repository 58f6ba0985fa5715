/*
 * Fills the presenter and interactor fields of a MineFragment from Dagger providers. A caller
 * builds it through create or the constructor with both providers, then calls injectMembers once
 * per fragment; the two static methods each set one field for callers that inject fields
 * separately.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.fragment;

import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.HomeInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.presenter.MineFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<MineFragmentPresenter> presenterProvider;

  private final Provider<HomeInteractor> interactorProvider;

  public MineFragment_MembersInjector(
      Provider<MineFragmentPresenter> presenterProvider,
      Provider<HomeInteractor> interactorProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<MineFragment> create(
      Provider<MineFragmentPresenter> presenterProvider,
      Provider<HomeInteractor> interactorProvider) {
    return new MineFragment_MembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider anew, so whether the fragment gets a shared or a fresh object
    // depends on how the provider is scoped.
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  public static void injectPresenter(
      MineFragment instance, Provider<MineFragmentPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(
      MineFragment instance, Provider<HomeInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
