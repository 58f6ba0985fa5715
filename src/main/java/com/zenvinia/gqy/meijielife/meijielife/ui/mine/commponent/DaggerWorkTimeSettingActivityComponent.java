/*
 * Wires a WorkTimeSettingActivity to its presenter and interactor using a
 * WorkTimeSettingActivityModule and an AppComponent. Callers obtain a Builder, set both inputs,
 * and call build(), which throws if either is absent and otherwise runs initialize. Providers are
 * chained in dependency order, with the activity and presenter cached per component instance. The
 * interactor draws a fresh ApiService lookup and module call on each request. The members injector
 * combines the presenter and interactor providers, and inject() applies it to an activity.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.commponent;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.WorkTimeSettingActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.WorkTimeSettingActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.WorkTimeSettingInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.WorkTimeSettingActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.WorkTimeSettingActivityModule_ProvideWorkTimeSettingActivityFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.WorkTimeSettingActivityModule_ProvideWorkTimeSettingActivityPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.WorkTimeSettingActivityModule_ProvideWorkTimeSettingInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.WorkTimeSettingActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerWorkTimeSettingActivityComponent implements WorkTimeSettingActivityComponent {
  private Provider<WorkTimeSettingActivity> provideWorkTimeSettingActivityProvider;

  private Provider<WorkTimeSettingActivityPresenter> provideWorkTimeSettingActivityPresenterProvider;

  private Provider<ApiService> getServiceProvider;

  private Provider<WorkTimeSettingInteractor> provideWorkTimeSettingInteractorProvider;

  private MembersInjector<WorkTimeSettingActivity> workTimeSettingActivityMembersInjector;

  private DaggerWorkTimeSettingActivityComponent(Builder builder) {
    // This assertion only runs with Java assertions enabled; build() always passes its own
    // non-null builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order is required: the presenter factory needs the activity provider, the interactor
   * factory needs the ApiService provider, and the injector needs both of the latter two. Each
   * must be assigned before it is read.
   */
  private void initialize(final Builder builder) {

    this.provideWorkTimeSettingActivityProvider =
        DoubleCheck.provider(
            WorkTimeSettingActivityModule_ProvideWorkTimeSettingActivityFactory.create(
                builder.workTimeSettingActivityModule));

    // Wrapping in DoubleCheck means the presenter is created at most once per component, so
    // presenter() returns the same object the activity receives.
    this.provideWorkTimeSettingActivityPresenterProvider =
        DoubleCheck.provider(
            WorkTimeSettingActivityModule_ProvideWorkTimeSettingActivityPresenterFactory.create(
                builder.workTimeSettingActivityModule, provideWorkTimeSettingActivityProvider));

    // Each get() asks the AppComponent for ApiService and turns a null answer into a
    // NullPointerException with this message.
    this.getServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // This provider is left uncached, so each get() delegates to the module factory again.
    this.provideWorkTimeSettingInteractorProvider =
        WorkTimeSettingActivityModule_ProvideWorkTimeSettingInteractorFactory.create(
            builder.workTimeSettingActivityModule, getServiceProvider);

    this.workTimeSettingActivityMembersInjector =
        WorkTimeSettingActivity_MembersInjector.create(
            provideWorkTimeSettingActivityPresenterProvider, provideWorkTimeSettingInteractorProvider);
  }

  @Override
  public WorkTimeSettingActivity inject(WorkTimeSettingActivity workTimeSettingActivity) {
    // Populates the activity's injected members and returns the very same activity.
    workTimeSettingActivityMembersInjector.injectMembers(workTimeSettingActivity);
    return workTimeSettingActivity;
  }

  @Override
  public WorkTimeSettingActivityPresenter presenter() {
    return provideWorkTimeSettingActivityPresenterProvider.get();
  }

  @Override
  public WorkTimeSettingInteractor getWorkTimeSettingInteractor() {
    return provideWorkTimeSettingInteractorProvider.get();
  }

  public static final class Builder {
    private WorkTimeSettingActivityModule workTimeSettingActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * An unset module or AppComponent causes an IllegalStateException carrying that type's
     * canonical name; the module is checked first.
     */
    public WorkTimeSettingActivityComponent build() {
      if (workTimeSettingActivityModule == null) {
        throw new IllegalStateException(
            WorkTimeSettingActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWorkTimeSettingActivityComponent(this);
    }

    public Builder workTimeSettingActivityModule(
        WorkTimeSettingActivityModule workTimeSettingActivityModule) {
      // Null is rejected immediately with a NullPointerException, and calling this again
      // overwrites the previous module.
      this.workTimeSettingActivityModule = Preconditions.checkNotNull(workTimeSettingActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
