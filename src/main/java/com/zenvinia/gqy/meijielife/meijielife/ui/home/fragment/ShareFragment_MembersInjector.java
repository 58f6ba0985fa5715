/*
 * Dagger members injector for ShareFragment: it holds one provider each for the interactor and the
 * presenter, and injectMembers takes a value from each and writes it into the fragment's @Inject
 * fields. The static helpers do the same for a single field.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.fragment;

import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.ShareFragmentInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.presenter.ShareFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareFragment_MembersInjector implements MembersInjector<ShareFragment> {
  private final Provider<ShareFragmentInteractor> interactorProvider;
  private final Provider<ShareFragmentPresenter> presenterProvider;

  public ShareFragment_MembersInjector(
      Provider<ShareFragmentInteractor> interactorProvider,
      Provider<ShareFragmentPresenter> presenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails at its first get.
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShareFragment> create(
      Provider<ShareFragmentInteractor> interactorProvider,
      Provider<ShareFragmentPresenter> presenterProvider) {
    return new ShareFragment_MembersInjector(interactorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ShareFragment instance) {
    // A null fragment is rejected up front with an explicit message rather than failing on the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.interactor = interactorProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(
      ShareFragment instance, Provider<ShareFragmentInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }

  public static void injectPresenter(
      ShareFragment instance, Provider<ShareFragmentPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
