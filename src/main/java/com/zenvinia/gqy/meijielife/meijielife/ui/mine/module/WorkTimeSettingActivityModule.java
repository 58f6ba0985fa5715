/*
 * Dagger module for the work-time settings screen. It keeps the activity given to its constructor
 * and returns it as the activity binding. The presenter binding receives that activity as its
 * parameter, so the presenter and the activity belong together. The interactor only needs an
 * ApiService bound elsewhere in the graph.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.WorkTimeSettingActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.WorkTimeSettingInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.WorkTimeSettingInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.WorkTimeSettingActivityPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies bindings for one WorkTimeSettingActivity: the activity, its presenter and the work-time interactor.
 */
@Module
public class WorkTimeSettingActivityModule {
    /**
     * Assigned once at construction. Every provideWorkTimeSettingActivity call returns this same
     * reference, so a module belongs to one activity.
     */
    private WorkTimeSettingActivity workTimeSettingActivity;

    public WorkTimeSettingActivityModule(WorkTimeSettingActivity workTimeSettingActivity) {
        this.workTimeSettingActivity = workTimeSettingActivity;
    }

    /**
     * Uses the ActivityScope from the mine package; the component that installs this module must
     * be annotated with that same scope.
     */
    @ActivityScope
    @Provides
    WorkTimeSettingActivity provideWorkTimeSettingActivity() {
        // Null here makes the generated factory throw on get, since the binding is not marked
        // @Nullable.
        return workTimeSettingActivity;
    }

    @ActivityScope
    @Provides
    WorkTimeSettingActivityPresenter provideWorkTimeSettingActivityPresenter(WorkTimeSettingActivity workTimeSettingActivity) {
        // Dagger fills the parameter from provideWorkTimeSettingActivity, so the presenter wraps
        // the activity held in the field.
        return new WorkTimeSettingActivityPresenter(workTimeSettingActivity);
    }

    /**
     * Unscoped, so each request builds a new interactor around the given ApiService.
     */
    @Provides
    public WorkTimeSettingInteractor provideWorkTimeSettingInteractor(ApiService myApi) {
        return new WorkTimeSettingInteractorImpl(myApi);
    }
}
