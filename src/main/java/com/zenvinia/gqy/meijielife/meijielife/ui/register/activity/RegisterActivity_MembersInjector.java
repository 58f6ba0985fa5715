/*
 * Dagger members injector for RegisterActivity. injectMembers fills the activity's presenter and
 * registerinteractor fields from two providers, in that order, and refuses a null target. The
 * static inject methods each set one field from a given provider.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.register.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.register.api.RegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.presenter.RegisterActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterActivityPresenter> presenterProvider;

  /**
   * Supplies the interactor assigned to RegisterActivity.registerinteractor.
   */
  private final Provider<RegisterInteractor> registerinteractorProvider;

  public RegisterActivity_MembersInjector(
      Provider<RegisterActivityPresenter> presenterProvider,
      Provider<RegisterInteractor> registerinteractorProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert registerinteractorProvider != null;
    this.registerinteractorProvider = registerinteractorProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterActivityPresenter> presenterProvider,
      Provider<RegisterInteractor> registerinteractorProvider) {
    return new RegisterActivity_MembersInjector(presenterProvider, registerinteractorProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // A null target fails at once with a clear message, before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set before the interactor; each provider is asked once for each injection.
    instance.presenter = presenterProvider.get();
    instance.registerinteractor = registerinteractorProvider.get();
  }

  /**
   * These helpers set a single field from the given provider and leave the other field as it is.
   */
  public static void injectPresenter(
      RegisterActivity instance, Provider<RegisterActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectRegisterinteractor(
      RegisterActivity instance, Provider<RegisterInteractor> registerinteractorProvider) {
    instance.registerinteractor = registerinteractorProvider.get();
  }
}
