/*
 * Fills the presenter and interactor fields of JiaZhengZhongDianGongActivity from two providers.
 * injectMembers takes a fresh value from each provider on every call and throws for a null
 * instance. The static helpers each set one field from the provider they are given, without that
 * null check. The constructor's non-null checks run only when Java assertions are enabled.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.presenter.ZhongDianGongActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JiaZhengZhongDianGongActivity_MembersInjector implements MembersInjector<JiaZhengZhongDianGongActivity> {
  private final Provider<ZhongDianGongActivityPresenter> presenterProvider;
  private final Provider<LifeAndServiceInteractor> interactorProvider;

  /**
   * The providers are stored and not called here; values are fetched only at injection time.
   */
  public JiaZhengZhongDianGongActivity_MembersInjector(Provider<ZhongDianGongActivityPresenter> presenterProvider, Provider<LifeAndServiceInteractor> interactorProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<JiaZhengZhongDianGongActivity> create(Provider<ZhongDianGongActivityPresenter> presenterProvider, Provider<LifeAndServiceInteractor> interactorProvider) {  
      return new JiaZhengZhongDianGongActivity_MembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(JiaZhengZhongDianGongActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each get returns a new or shared object depends on the provider's scope, not on this
    // code.
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  /**
   * Lets a caller set just the presenter. A null instance fails with a plain NullPointerException
   * on the field write.
   */
  public static void injectPresenter(JiaZhengZhongDianGongActivity instance, Provider<ZhongDianGongActivityPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(JiaZhengZhongDianGongActivity instance, Provider<LifeAndServiceInteractor> interactorProvider) {  
    instance.interactor = interactorProvider.get();
  }
}
