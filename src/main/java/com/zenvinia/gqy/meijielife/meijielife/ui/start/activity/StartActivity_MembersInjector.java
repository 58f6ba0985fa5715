/*
 * A Dagger MembersInjector that sets StartActivity.presenter from a Provider. The activity
 * triggers it through its injector. injectMembers rejects a null target, while the static
 * injectPresenter does the same assignment with no null check. Each call asks the provider again,
 * so how presenters are shared depends on the provider's scope.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.start.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.start.presenter.StartActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartActivity_MembersInjector implements MembersInjector<StartActivity> {
  /**
   * This provider supplies the presenter. The assert runs only when assertions are enabled, so it
   * does not reject null in a normal app run.
   */
  private final Provider<StartActivityPresenter> presenterProvider;

  public StartActivity_MembersInjector(Provider<StartActivityPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StartActivity> create(
      Provider<StartActivityPresenter> presenterProvider) {
    return new StartActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StartActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field has to be non-private for this direct assignment from another class in the same
    // package.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      StartActivity instance, Provider<StartActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
