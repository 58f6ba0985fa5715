/*
 * Supplies a ShareDataInteractor by passing the ApiService from the injected provider into
 * XianzhizuyongFragmentModule.provideShareDataInteractor. The module and the provider are bound at
 * construction, and create() builds the factory statically.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.ShareDataInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XianzhizuyongFragmentModule_ProvideShareDataInteractorFactory implements Factory<ShareDataInteractor> {
  private final XianzhizuyongFragmentModule module;

  private final Provider<ApiService> myApiProvider;

  /**
   * A null argument is caught here only when assertions are enabled.
   */
  public XianzhizuyongFragmentModule_ProvideShareDataInteractorFactory(XianzhizuyongFragmentModule module, Provider<ApiService> myApiProvider) {  
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public ShareDataInteractor get() {  
    // Each call fetches the ApiService and calls the unscoped module method again, so every get()
    // yields a new interactor; a null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideShareDataInteractor(myApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShareDataInteractor> create(XianzhizuyongFragmentModule module, Provider<ApiService> myApiProvider) {  
    return new XianzhizuyongFragmentModule_ProvideShareDataInteractorFactory(module, myApiProvider);
  }
}
