/*
 * Declares the activity-scoped start-screen graph, built on AppComponent and StartActivityModule,
 * which injects into StartActivity and gives direct access to its presenter.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.start.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.start.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.start.activity.StartActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.start.module.StartActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.start.presenter.StartActivityPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StartActivityModule.class)
public interface StartActivityComponent {
    /**
     * Returns the same activity that was passed in, once its injectable fields are filled.
     */
    StartActivity inject(StartActivity startActivity);

    StartActivityPresenter presenter();
}
