/*
 * Supplies the start screen's bindings: the activity given to the constructor, and a presenter
 * built around that activity.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.start.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.start.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.start.activity.StartActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.start.presenter.StartActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class StartActivityModule {
    private StartActivity startActivity;

    public StartActivityModule(StartActivity startActivity) {
        this.startActivity = startActivity;
    }
    /**
     * Activity scope: in the generated component, both bindings are wrapped in DoubleCheck, so
     * each is created once and then reused.
     */
    @ActivityScope
    @Provides
    StartActivity provideStartActivity(){
        return startActivity;
    }
    @ActivityScope
    @Provides
    StartActivityPresenter provideStartActivityPresenter(StartActivity startActivity){
        return new StartActivityPresenter(startActivity);
    }
}
