/*
 * Fills the activity's presenter and interactor fields from two Dagger providers. The instance
 * method injectMembers sets both fields at once, while the static helpers each set one field.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.HomeInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.presenter.ZhouBianYouhuiActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZhouBianYouhuiActivity_MembersInjector implements MembersInjector<ZhouBianYouhuiActivity> {
  private final Provider<ZhouBianYouhuiActivityPresenter> presenterProvider;
  private final Provider<HomeInteractor> interactorProvider;

  public ZhouBianYouhuiActivity_MembersInjector(Provider<ZhouBianYouhuiActivityPresenter> presenterProvider, Provider<HomeInteractor> interactorProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider fails
    // later, at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ZhouBianYouhuiActivity> create(Provider<ZhouBianYouhuiActivityPresenter> presenterProvider, Provider<HomeInteractor> interactorProvider) {
      return new ZhouBianYouhuiActivity_MembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(ZhouBianYouhuiActivity instance) {
    // A null activity fails here with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so the provider's scope decides whether the same presenter
    // is reused.
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do no null check on the instance.
   */
  public static void injectPresenter(ZhouBianYouhuiActivity instance, Provider<ZhouBianYouhuiActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(ZhouBianYouhuiActivity instance, Provider<HomeInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
