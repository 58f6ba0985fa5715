/*
 * Sets the presenter and interactor fields of KaiSuoDetailActivity from their providers.
 * injectMembers rejects a null instance up front, then assigns the presenter before the
 * interactor, calling each provider once per injection. The static methods inject a single field
 * with no null check. The constructor only asserts that the providers are present, which is
 * enforced only when assertions are on.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.presenter.KaiSuoDetailActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KaiSuoDetailActivity_MembersInjector implements MembersInjector<KaiSuoDetailActivity> {
  private final Provider<KaiSuoDetailActivityPresenter> presenterProvider;
  private final Provider<LifeAndServiceInteractor> interactorProvider;

  public KaiSuoDetailActivity_MembersInjector(Provider<KaiSuoDetailActivityPresenter> presenterProvider, Provider<LifeAndServiceInteractor> interactorProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Factory equivalent to the constructor, taking the two providers in the same order.
   */
  public static MembersInjector<KaiSuoDetailActivity> create(Provider<KaiSuoDetailActivityPresenter> presenterProvider, Provider<LifeAndServiceInteractor> interactorProvider) {  
      return new KaiSuoDetailActivity_MembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(KaiSuoDetailActivity instance) {  
    // Fails with an explicit message rather than a bare NullPointerException from the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  /**
   * Assigns only the presenter. The interactor field keeps whatever value it had before.
   */
  public static void injectPresenter(KaiSuoDetailActivity instance, Provider<KaiSuoDetailActivityPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(KaiSuoDetailActivity instance, Provider<LifeAndServiceInteractor> interactorProvider) {  
    instance.interactor = interactorProvider.get();
  }
}
