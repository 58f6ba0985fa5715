/*
 * Sets an XianzhizuyongFragment's interactor and presenter fields from Providers passed to the
 * constructor or to create. injectMembers sets both, interactor first, and calls get() on each
 * provider per injection. injectInteractor and injectPresenter each set one field from a provider
 * supplied at the call.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.fragment;

import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.ShareDataInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.XianzhizuyongFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XianzhizuyongFragment_MembersInjector
    implements MembersInjector<XianzhizuyongFragment> {
  private final Provider<ShareDataInteractor> interactorProvider;

  private final Provider<XianzhizuyongFragmentPresenter> presenterProvider;

  public XianzhizuyongFragment_MembersInjector(
      Provider<ShareDataInteractor> interactorProvider,
      Provider<XianzhizuyongFragmentPresenter> presenterProvider) {
    // Arguments come in the order interactor then presenter, the reverse of the Linlibang
    // injector; create keeps this same order.
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(XianzhizuyongFragment instance) {
    // Fails before either provider's get() runs, so a null instance never triggers provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.interactor = interactorProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<XianzhizuyongFragment> create(
      Provider<ShareDataInteractor> interactorProvider,
      Provider<XianzhizuyongFragmentPresenter> presenterProvider) {
    return new XianzhizuyongFragment_MembersInjector(interactorProvider, presenterProvider);
  }

  /**
   * No null check here: a null instance throws NullPointerException on the assignment.
   */
  public static void injectInteractor(
      XianzhizuyongFragment instance, Provider<ShareDataInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }

  public static void injectPresenter(
      XianzhizuyongFragment instance, Provider<XianzhizuyongFragmentPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
