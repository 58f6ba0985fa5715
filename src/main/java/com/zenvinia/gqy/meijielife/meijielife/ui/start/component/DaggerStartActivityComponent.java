/*
 * Dagger-built component that wires the start screen. initialize chains the module's activity and
 * presenter factories, wraps each in DoubleCheck, and hands the presenter provider to the
 * activity's members injector. The Builder must receive both the module and an AppComponent before
 * build, or build throws IllegalStateException. After that, inject fills a StartActivity's fields
 * and presenter returns the shared presenter.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.start.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.start.activity.StartActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.start.activity.StartActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.start.module.StartActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.start.module.StartActivityModule_ProvideStartActivityFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.start.module.StartActivityModule_ProvideStartActivityPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.start.presenter.StartActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStartActivityComponent implements StartActivityComponent {
  private MembersInjector<StartActivity> startActivityMembersInjector;

  private Provider<StartActivity> provideStartActivityProvider;

  private Provider<StartActivityPresenter> provideStartActivityPresenterProvider;

  private DaggerStartActivityComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  

    // DoubleCheck caches the first result, so every later get on this component returns the same
    // activity instance.
    this.provideStartActivityProvider =
        DoubleCheck.provider(
            StartActivityModule_ProvideStartActivityFactory.create(builder.startActivityModule));

    // This must come after the activity provider, which it takes as input; the cached presenter is
    // built once, from that one activity.
    this.provideStartActivityPresenterProvider =
        DoubleCheck.provider(
            StartActivityModule_ProvideStartActivityPresenterFactory.create(
                builder.startActivityModule, provideStartActivityProvider));

    this.startActivityMembersInjector =
        StartActivity_MembersInjector.create(provideStartActivityPresenterProvider);
  }

  @Override
  public StartActivity inject(StartActivity startActivity) {  
    startActivityMembersInjector.injectMembers(startActivity);
    return startActivity;
  }

  @Override
  public StartActivityPresenter presenter() {  
    // Returns the same presenter that inject places into the activity, because both read this
    // cached provider.
    return provideStartActivityPresenterProvider.get();
  }

  public static final class Builder {
    private StartActivityModule startActivityModule;

    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * Both setters must have been called; a null argument is already refused in the setters, where
     * checkNotNull throws a NullPointerException.
     */
    public StartActivityComponent build() {  
      if (startActivityModule == null) {
        throw new IllegalStateException(
            StartActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStartActivityComponent(this);
    }

    public Builder startActivityModule(StartActivityModule startActivityModule) {  
      this.startActivityModule = Preconditions.checkNotNull(startActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
