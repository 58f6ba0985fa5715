/*
 * Yields a password-recovery interactor by reading an ApiService from the supplied provider and
 * handing it to the module's provideFindPwdInteractor. The module builds a new
 * FindPwdActivityInteractorImpl on every call, so each get() returns a distinct object.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.login.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.api.FindPwdActivityInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindPwdActivityModule_ProvideFindPwdInteractorFactory implements Factory<FindPwdActivityInteractor> {
  private final FindPwdActivityModule module;
  /**
   * Stored rather than resolved once, so the ApiService is looked up again on every get().
   */
  private final Provider<ApiService> myApiProvider;

  public FindPwdActivityModule_ProvideFindPwdInteractorFactory(FindPwdActivityModule module, Provider<ApiService> myApiProvider) {  
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public FindPwdActivityInteractor get() {  
    // A null interactor from the module is refused here with this message.
    return Preconditions.checkNotNull(
        module.provideFindPwdInteractor(myApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FindPwdActivityInteractor> create(FindPwdActivityModule module, Provider<ApiService> myApiProvider) {  
    return new FindPwdActivityModule_ProvideFindPwdInteractorFactory(module, myApiProvider);
  }
}
