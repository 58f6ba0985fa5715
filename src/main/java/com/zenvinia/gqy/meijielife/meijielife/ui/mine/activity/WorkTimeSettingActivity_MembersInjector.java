/*
 * Dagger members injector that copies a presenter and an interactor from their providers into the
 * activity's package-visible fields. The component uses create to build it, and injectMembers
 * fills both fields. The two static helpers each fill a single field from a given provider.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.WorkTimeSettingInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.WorkTimeSettingActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkTimeSettingActivity_MembersInjector implements MembersInjector<WorkTimeSettingActivity> {
  private final Provider<WorkTimeSettingActivityPresenter> presenterProvider;
  private final Provider<WorkTimeSettingInteractor> interactorProvider;

  public WorkTimeSettingActivity_MembersInjector(Provider<WorkTimeSettingActivityPresenter> presenterProvider, Provider<WorkTimeSettingInteractor> interactorProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<WorkTimeSettingActivity> create(Provider<WorkTimeSettingActivityPresenter> presenterProvider, Provider<WorkTimeSettingInteractor> interactorProvider) {
    return new WorkTimeSettingActivity_MembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(WorkTimeSettingActivity instance) {
    // Fails fast instead of a later field write on null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes fresh values from the providers, so whether instances are shared depends on
    // how the providers are scoped.
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  public static void injectPresenter(WorkTimeSettingActivity instance, Provider<WorkTimeSettingActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(WorkTimeSettingActivity instance, Provider<WorkTimeSettingInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
