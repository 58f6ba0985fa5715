/*
 * Assembles the objects behind FeedbackActivity. The builder takes a module and an app component,
 * and initialize links providers for the activity, presenter, API service and interactor. The
 * component then hands out the presenter and the interactor. The activity and presenter are cached
 * for the life of one component instance, while the interactor is requested from the module again
 * on every call.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.commponent;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.FeedbackActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.FeedbackInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.FeedbackActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.FeedbackActivityModule_ProvideFeedbackActivityFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.FeedbackActivityModule_ProvideFeedbackActivityPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.FeedbackActivityModule_ProvideFeedbackInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.FeedbackActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFeedbackActivityComponent implements FeedbackActivityComponent {
  private Provider<FeedbackActivity> provideFeedbackActivityProvider;

  private Provider<FeedbackActivityPresenter> provideFeedbackActivityPresenterProvider;

  private Provider<ApiService> getServiceProvider;

  private Provider<FeedbackInteractor> provideFeedbackInteractorProvider;

  private DaggerFeedbackActivityComponent(Builder builder) {
    // Evaluated only when assertions are enabled. The private constructor is reached from build(),
    // which passes itself, so builder is non-null here.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck runs the module factory once, on the first get(), and reuses that result
    // afterwards. The presenter factory below is created with this field, so it must already be
    // assigned.
    this.provideFeedbackActivityProvider =
        DoubleCheck.provider(
            FeedbackActivityModule_ProvideFeedbackActivityFactory.create(
                builder.feedbackActivityModule));

    // Memoized as well: two presenter() calls build one presenter and return that same object
    // twice.
    this.provideFeedbackActivityPresenterProvider =
        DoubleCheck.provider(
            FeedbackActivityModule_ProvideFeedbackActivityPresenterFactory.create(
                builder.feedbackActivityModule, provideFeedbackActivityProvider));

    // No caching here: each get() asks the app component for the service again. A null result
    // throws NullPointerException with the message below instead of reaching the interactor.
    this.getServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Not wrapped in DoubleCheck, so each getFeedbackInteractor() call goes back to the module
    // factory. It is created after getServiceProvider because it takes that provider.
    this.provideFeedbackInteractorProvider =
        FeedbackActivityModule_ProvideFeedbackInteractorFactory.create(
            builder.feedbackActivityModule, getServiceProvider);
  }

  @Override
  public FeedbackActivity inject(FeedbackActivity activity) {
    // The no-op injector sets no fields, so the activity comes back unchanged. Anything it uses
    // from this component comes through the getters below.
    MembersInjectors.<FeedbackActivity>noOp().injectMembers(activity);
    return activity;
  }

  @Override
  public FeedbackActivityPresenter presenter() {
    return provideFeedbackActivityPresenterProvider.get();
  }

  @Override
  public FeedbackInteractor getFeedbackInteractor() {
    return provideFeedbackInteractorProvider.get();
  }

  public static final class Builder {
    private FeedbackActivityModule feedbackActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming whichever input is missing, before any provider is
     * linked. The module is checked first.
     */
    public FeedbackActivityComponent build() {
      if (feedbackActivityModule == null) {
        throw new IllegalStateException(
            FeedbackActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedbackActivityComponent(this);
    }

    public Builder feedbackActivityModule(FeedbackActivityModule feedbackActivityModule) {
      // A null module throws here, at once, rather than in build(). Calling this again replaces
      // the earlier module.
      this.feedbackActivityModule = Preconditions.checkNotNull(feedbackActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
