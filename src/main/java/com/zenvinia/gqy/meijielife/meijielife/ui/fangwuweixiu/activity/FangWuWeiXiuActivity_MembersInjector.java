/*
 * Fills the presenter and interactor fields of a FangWuWeiXiuActivity from two providers. The
 * constructor keeps both providers and asserts each is non-null when assertions are enabled.
 * injectMembers rejects a null activity, then fetches one value from each provider on every call.
 * The static inject methods set a single field without that null check.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.presenter.FangWuWeiXiuActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FangWuWeiXiuActivity_MembersInjector implements MembersInjector<FangWuWeiXiuActivity> {
  private final Provider<FangWuWeiXiuActivityPresenter> presenterProvider;

  private final Provider<LifeAndServiceInteractor> interactorProvider;

  public FangWuWeiXiuActivity_MembersInjector(Provider<FangWuWeiXiuActivityPresenter> presenterProvider, Provider<LifeAndServiceInteractor> interactorProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;  
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;  
  }

  public static MembersInjector<FangWuWeiXiuActivity> create(Provider<FangWuWeiXiuActivityPresenter> presenterProvider, Provider<LifeAndServiceInteractor> interactorProvider) {  
      return new FangWuWeiXiuActivity_MembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(FangWuWeiXiuActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get returns a fresh or a shared instance depends on the provider's scope, so
    // repeated injection may replace the fields with new objects.
    instance.presenter = presenterProvider.get();  
    instance.interactor = interactorProvider.get();  
  }

  public static void injectPresenter(FangWuWeiXiuActivity instance, Provider<FangWuWeiXiuActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(FangWuWeiXiuActivity instance, Provider<LifeAndServiceInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
