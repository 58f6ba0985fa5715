/*
 * Dagger component for WorkTimeSettingActivity. AppComponent must be supplied when it is built,
 * and WorkTimeSettingActivityModule adds the screen-specific bindings. It injects the activity and
 * exposes the presenter and the work-time interactor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.commponent;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.WorkTimeSettingActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.WorkTimeSettingInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.WorkTimeSettingActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.WorkTimeSettingActivityPresenter;

import dagger.Component;

/**
 * 工作时间设置页面
 */
@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = WorkTimeSettingActivityModule.class)
public interface WorkTimeSettingActivityComponent {
    // Injects the activity's annotated fields and returns the activity passed in.
    WorkTimeSettingActivity inject(WorkTimeSettingActivity activity);

    WorkTimeSettingActivityPresenter presenter();

    WorkTimeSettingInteractor getWorkTimeSettingInteractor();
}
