/*
 * Dagger members injector for FlowerArtPublishActivity: it holds providers for the presenter and
 * the interactor, and injectMembers takes one value from each and writes it into the activity's
 * fields. The static helpers set a single field from a given provider.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.presenter.LvZhiXianHuaActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlowerArtPublishActivity_MembersInjector implements MembersInjector<FlowerArtPublishActivity> {
  private final Provider<LvZhiXianHuaActivityPresenter> presenterProvider;
  private final Provider<LifeAndServiceInteractor> interactorProvider;

  /**
   * The asserts check only when JVM assertions are enabled; otherwise null providers are stored
   * and fail later at get.
   */
  public FlowerArtPublishActivity_MembersInjector(Provider<LvZhiXianHuaActivityPresenter> presenterProvider, Provider<LifeAndServiceInteractor> interactorProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<FlowerArtPublishActivity> create(Provider<LvZhiXianHuaActivityPresenter> presenterProvider, Provider<LifeAndServiceInteractor> interactorProvider) {
    return new FlowerArtPublishActivity_MembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(FlowerArtPublishActivity instance) {
    // A null activity is rejected up front instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check the instance for null.
   */
  public static void injectPresenter(FlowerArtPublishActivity instance, Provider<LvZhiXianHuaActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(FlowerArtPublishActivity instance, Provider<LifeAndServiceInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
