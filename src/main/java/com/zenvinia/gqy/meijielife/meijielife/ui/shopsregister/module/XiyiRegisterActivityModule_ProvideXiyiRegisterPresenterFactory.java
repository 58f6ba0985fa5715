/*
 * Builds an XiyiRegisterActivityPresenter by first fetching the activity from
 * xiyiRegisterActivityProvider and then passing it to the module's provideXiyiRegisterPresenter.
 * Taking the activity through a Provider delays its lookup until get() is called.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.XiyiRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.XiyiRegisterActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XiyiRegisterActivityModule_ProvideXiyiRegisterPresenterFactory implements Factory<XiyiRegisterActivityPresenter> {
  private final XiyiRegisterActivityModule module;
  private final Provider<XiyiRegisterActivity> xiyiRegisterActivityProvider;

  public XiyiRegisterActivityModule_ProvideXiyiRegisterPresenterFactory(XiyiRegisterActivityModule module, Provider<XiyiRegisterActivity> xiyiRegisterActivityProvider) {  
    assert module != null;
    this.module = module;
    assert xiyiRegisterActivityProvider != null;
    this.xiyiRegisterActivityProvider = xiyiRegisterActivityProvider;
  }

  /**
   * The module constructs a new presenter on every call and this factory stores none, so each
   * get() yields a distinct presenter. The null check cannot fire on a constructor result.
   */
  @Override
  public XiyiRegisterActivityPresenter get() {  
    return Preconditions.checkNotNull(
        module.provideXiyiRegisterPresenter(xiyiRegisterActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<XiyiRegisterActivityPresenter> create(XiyiRegisterActivityModule module, Provider<XiyiRegisterActivity> xiyiRegisterActivityProvider) {
    return new XiyiRegisterActivityModule_ProvideXiyiRegisterPresenterFactory(module, xiyiRegisterActivityProvider);
  }
}
