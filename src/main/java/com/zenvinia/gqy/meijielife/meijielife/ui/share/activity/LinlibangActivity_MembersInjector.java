/*
 * Fills the activity's presenter and interactor fields from two Dagger providers. injectMembers
 * takes one value from each provider per call and assigns both fields. The two static helpers each
 * set a single field from a given provider.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.LinlibangActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinlibangActivity_MembersInjector implements MembersInjector<LinlibangActivity> {
  private final Provider<LinlibangActivityPresenter> presenterProvider;
  private final Provider<FabuJiaohuanInteractor> interactorProvider;

  public LinlibangActivity_MembersInjector(
      Provider<LinlibangActivityPresenter> presenterProvider,
      Provider<FabuJiaohuanInteractor> interactorProvider) {
    // These asserts check only when assertions are enabled. Otherwise a null provider fails later,
    // at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<LinlibangActivity> create(
      Provider<LinlibangActivityPresenter> presenterProvider,
      Provider<FabuJiaohuanInteractor> interactorProvider) {
    return new LinlibangActivity_MembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(LinlibangActivity instance) {
    // A null instance fails at once with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, and whether that yields a new or a shared object depends
    // on the provider's scope.
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  /**
   * Sets only presenter and leaves interactor as it is.
   */
  public static void injectPresenter(
      LinlibangActivity instance, Provider<LinlibangActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(
      LinlibangActivity instance, Provider<FabuJiaohuanInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
