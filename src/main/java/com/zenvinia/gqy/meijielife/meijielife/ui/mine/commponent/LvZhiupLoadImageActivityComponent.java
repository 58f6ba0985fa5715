/*
 * Declares the Dagger component for LvZhiupLoadImageActivity. It depends on AppComponent and uses
 * LvZhiupLoadImageActivityModule, and it exposes the interactor, the presenter and an injector for
 * the activity.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.commponent;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.LvZhiupLoadImageActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.LvZhiupLoadImageInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.LvZhiupLoadImageActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.LvZhiupLoadImageActivityPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LvZhiupLoadImageActivityModule.class)
public interface LvZhiupLoadImageActivityComponent {
    LvZhiupLoadImageInteractor getLvZhiupLoadImageInteractor();

    LvZhiupLoadImageActivityPresenter presenter();

    /**
     * Populates the activity's injected members and returns that same activity.
     */
    LvZhiupLoadImageActivity inject(LvZhiupLoadImageActivity lvZhiupLoadImageActivity);
}
