/*
 * Produces ShareFragmentInteractor instances: get() gets an ApiService from myApiProvider and
 * hands it to the module's provideShareFragmentInteractor, which builds a new
 * ShareFragmentInteractorImpl on every call. Nothing is cached here, so two get() calls give two
 * distinct interactors that share whatever ApiService the provider returns.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.ShareFragmentInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareFragmentModule_ProvideShareFragmentInteractorFactory
    implements Factory<ShareFragmentInteractor> {
  private final ShareFragmentModule module;

  private final Provider<ApiService> myApiProvider;

  public ShareFragmentModule_ProvideShareFragmentInteractorFactory(
      ShareFragmentModule module, Provider<ApiService> myApiProvider) {
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public ShareFragmentInteractor get() {
    // A null return from the module method becomes a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        module.provideShareFragmentInteractor(myApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShareFragmentInteractor> create(
      ShareFragmentModule module, Provider<ApiService> myApiProvider) {
    return new ShareFragmentModule_ProvideShareFragmentInteractorFactory(module, myApiProvider);
  }
}
