/*
 * Factory for the presenter. Each get() first pulls the activity from its provider, then passes it
 * to the module's presenter method, so every call builds a new presenter bound to whatever
 * activity the provider yields. A null result is rejected with a NullPointerException.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.activity.FangWuWeiXiuActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.presenter.FangWuWeiXiuActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FangWuWeiXiuActivityModule_ProvideFangWuWeiXiuActivityPresenterFactory
    implements Factory<FangWuWeiXiuActivityPresenter> {
  private final FangWuWeiXiuActivityModule module;
  private final Provider<FangWuWeiXiuActivity> fangWuweixiuActivityProvider;

  public FangWuWeiXiuActivityModule_ProvideFangWuWeiXiuActivityPresenterFactory(
      FangWuWeiXiuActivityModule module,
      Provider<FangWuWeiXiuActivity> fangWuweixiuActivityProvider) {
    assert module != null;
    this.module = module;
    assert fangWuweixiuActivityProvider != null;
    this.fangWuweixiuActivityProvider = fangWuweixiuActivityProvider;
  }

  @Override
  public FangWuWeiXiuActivityPresenter get() {
    // The provider is read inside get() and not in the constructor, so the activity is resolved
    // only when a presenter is requested, and again on each request.
    return Preconditions.checkNotNull(
        module.provideFangWuWeiXiuActivityPresenter(fangWuweixiuActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FangWuWeiXiuActivityPresenter> create(
      FangWuWeiXiuActivityModule module,
      Provider<FangWuWeiXiuActivity> fangWuweixiuActivityProvider) {
    return new FangWuWeiXiuActivityModule_ProvideFangWuWeiXiuActivityPresenterFactory(
        module, fangWuweixiuActivityProvider);
  }
}
