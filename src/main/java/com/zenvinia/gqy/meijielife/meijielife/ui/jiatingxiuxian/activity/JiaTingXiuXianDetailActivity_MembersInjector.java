/*
 * Fills a JiaTingXiuXianDetailActivity's presenter and interactor fields from two Dagger
 * providers. The constructor or create stores both providers. injectMembers then calls each
 * provider's get once per activity, presenter first, and assigns the results directly to the
 * fields, so those fields must remain visible to this package. The two static inject methods each
 * set a single field from a given provider.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.presenter.JiaTingXiuXianDetailActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JiaTingXiuXianDetailActivity_MembersInjector implements MembersInjector<JiaTingXiuXianDetailActivity> {
  private final Provider<JiaTingXiuXianDetailActivityPresenter> presenterProvider;
  private final Provider<LifeAndServiceInteractor> interactorProvider;

  public JiaTingXiuXianDetailActivity_MembersInjector(
      Provider<JiaTingXiuXianDetailActivityPresenter> presenterProvider,
      Provider<LifeAndServiceInteractor> interactorProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, when get is called on it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<JiaTingXiuXianDetailActivity> create(
      Provider<JiaTingXiuXianDetailActivityPresenter> presenterProvider,
      Provider<LifeAndServiceInteractor> interactorProvider) {
    return new JiaTingXiuXianDetailActivity_MembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(JiaTingXiuXianDetailActivity instance) {
    // A null activity is rejected before either provider is asked for an instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  public static void injectPresenter(JiaTingXiuXianDetailActivity instance, Provider<JiaTingXiuXianDetailActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(JiaTingXiuXianDetailActivity instance, Provider<LifeAndServiceInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
