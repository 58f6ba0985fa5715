/*
 * Creates ShareDataInteractorImpl for Dagger, making a new instance on every get call from the
 * ApiService the provider yields then.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareDataInteractorImpl_Factory implements Factory<ShareDataInteractorImpl> {
  private final Provider<ApiService> myApiProvider;

  public ShareDataInteractorImpl_Factory(Provider<ApiService> myApiProvider) {
    // The assert only fires with assertions enabled; otherwise a null provider fails later, in
    // get.
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public ShareDataInteractorImpl get() {
    return new ShareDataInteractorImpl(myApiProvider.get());
  }

  public static Factory<ShareDataInteractorImpl> create(Provider<ApiService> myApiProvider) {
    return new ShareDataInteractorImpl_Factory(myApiProvider);
  }
}
