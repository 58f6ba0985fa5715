/*
 * Builds the password-recovery presenter on demand. It pulls the activity from the supplied
 * provider and passes it to the module's provideFindPwdActivityPresenter. Because only the
 * provider is stored, the activity is resolved at each get(), not when the factory is created. A
 * null presenter is rejected.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.login.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.login.activity.FindPwdActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.presenter.FindPwdActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindPwdActivityModule_ProvideFindPwdActivityPresenterFactory implements Factory<FindPwdActivityPresenter> {
  private final FindPwdActivityModule module;
  /**
   * This provider is read at every get(), so its own caching decides whether presenters share one
   * activity instance.
   */
  private final Provider<FindPwdActivity> findPwdActivityProvider;

  public FindPwdActivityModule_ProvideFindPwdActivityPresenterFactory(FindPwdActivityModule module, Provider<FindPwdActivity> findPwdActivityProvider) {  
    assert module != null;
    this.module = module;
    assert findPwdActivityProvider != null;
    this.findPwdActivityProvider = findPwdActivityProvider;
  }

  @Override
  public FindPwdActivityPresenter get() {  
    // The activity is fetched before the module runs, so an exception from that provider stops
    // construction before any presenter exists.
    return Preconditions.checkNotNull(
        module.provideFindPwdActivityPresenter(findPwdActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static creator matching the constructor, so callers can wire the factory without naming the
   * class's constructor.
   */
  public static Factory<FindPwdActivityPresenter> create(FindPwdActivityModule module, Provider<FindPwdActivity> findPwdActivityProvider) {  
    return new FindPwdActivityModule_ProvideFindPwdActivityPresenterFactory(module, findPwdActivityProvider);
  }
}
