/*
 * Fills the interactor and presenter fields of a NewShareFragment from Dagger providers; create or
 * the constructor takes both providers and injectMembers sets both fields, while the two static
 * methods each set one field.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.fragment;

import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.NewShareFragmentInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.presenter.NewShareFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class NewShareFragment_MembersInjector implements MembersInjector<NewShareFragment> {
  private final Provider<NewShareFragmentInteractor> interactorProvider;

  private final Provider<NewShareFragmentPresenter> presenterProvider;

  public NewShareFragment_MembersInjector(
      Provider<NewShareFragmentInteractor> interactorProvider,
      Provider<NewShareFragmentPresenter> presenterProvider) {
    // Checked only when assertions are enabled; without them a null provider fails later at get().
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewShareFragment> create(
      Provider<NewShareFragmentInteractor> interactorProvider,
      Provider<NewShareFragmentPresenter> presenterProvider) {
    return new NewShareFragment_MembersInjector(interactorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NewShareFragment instance) {
    // A null fragment is rejected up front here; the static inject methods below have no such
    // check, so a null fragment there throws a plain NullPointerException on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // interactor is set before presenter, and each value is fetched from its provider at this
    // call.
    instance.interactor = interactorProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(
      NewShareFragment instance, Provider<NewShareFragmentInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }

  public static void injectPresenter(
      NewShareFragment instance, Provider<NewShareFragmentPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
