/*
 * Fills ChangeGesturePwdActivity's presenter and interactor fields from two providers.
 * injectMembers sets both fields in one call and rejects a null activity, while the static inject
 * methods each set one field from a given provider. Each field receives whatever its provider
 * returns on that call.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AccountModifyInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.ChangeGesturePwdActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeGesturePwdActivity_MembersInjector implements MembersInjector<ChangeGesturePwdActivity> {
  private final Provider<ChangeGesturePwdActivityPresenter> presenterProvider;

  private final Provider<AccountModifyInteractor> interactorProvider;

  public ChangeGesturePwdActivity_MembersInjector(
      Provider<ChangeGesturePwdActivityPresenter> presenterProvider,
      Provider<AccountModifyInteractor> interactorProvider) {
    // These asserts check only when Java assertions are enabled; otherwise a null provider is
    // accepted and fails later at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ChangeGesturePwdActivity> create(
      Provider<ChangeGesturePwdActivityPresenter> presenterProvider,
      Provider<AccountModifyInteractor> interactorProvider) {
    return new ChangeGesturePwdActivity_MembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(ChangeGesturePwdActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  /**
   * Unlike injectMembers, these static helpers do not check instance for null, so a null instance
   * throws NullPointerException on the field write.
   */
  public static void injectPresenter(
      ChangeGesturePwdActivity instance, Provider<ChangeGesturePwdActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(
      ChangeGesturePwdActivity instance, Provider<AccountModifyInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
