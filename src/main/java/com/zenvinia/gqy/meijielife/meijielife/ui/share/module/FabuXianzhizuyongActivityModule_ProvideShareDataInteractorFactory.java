/*
 * Supplies a ShareDataInteractor on demand by calling the module's provideShareDataInteractor with
 * an ApiService taken from the injected provider each time get runs. The module and provider are
 * fixed at construction, and create is a static shorthand for the constructor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.ShareDataInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FabuXianzhizuyongActivityModule_ProvideShareDataInteractorFactory implements Factory<ShareDataInteractor> {
  private final FabuXianzhizuyongActivityModule module;

  private final Provider<ApiService> myApiProvider;

  public FabuXianzhizuyongActivityModule_ProvideShareDataInteractorFactory(
      FabuXianzhizuyongActivityModule module, Provider<ApiService> myApiProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null module or
    // provider is first noticed when get dereferences it.
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public ShareDataInteractor get() {
    // If the module returns null, this throws a NullPointerException carrying the message below
    // instead of handing null to the caller.
    return Preconditions.checkNotNull(
        module.provideShareDataInteractor(myApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShareDataInteractor> create(
      FabuXianzhizuyongActivityModule module, Provider<ApiService> myApiProvider) {
    return new FabuXianzhizuyongActivityModule_ProvideShareDataInteractorFactory(
        module, myApiProvider);
  }
}
