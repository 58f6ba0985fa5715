/*
 * Two requests over one injected ApiService: selectBaojieTime reads the schedule and
 * settingBaojieTime saves it. Each returns the Subscription the caller must keep in order to
 * cancel it. Both use the io-then-main-thread chain and keep no state besides the service, so
 * neither depends on the other having run.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.BaoJieTimeBean;
import com.zenvinia.gqy.meijielife.meijielife.model.BaoJieTimeSettingBean;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Reads and saves a worker's schedule (io scheduler, results on the main thread).
 */
public class WorkTimeSettingInteractorImpl implements WorkTimeSettingInteractor {

    private final ApiService api;

    @Inject
    public WorkTimeSettingInteractorImpl(ApiService myApi) {
        this.api = myApi;
    }

    @Override
    public Subscription selectBaojieTime(BaseSubsribe<BaoJieTimeBean> subscriber, HashMap<String, Object> params) {
        // The params map goes to the service unchanged; its keys are whatever the read request
        // expects.
        Observable<BaoJieTimeBean> data = api.selectBaojieTime(params);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public Subscription settingBaojieTime(BaseSubsribe<BaoJieTimeSettingBean> subscriber, HashMap<String, Object> params) {
        // Saving uses the same chain, so BaoJieTimeSettingBean arrives on the main thread and can
        // update views directly.
        Observable<BaoJieTimeSettingBean> data = api.settingBaojieTime(params);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
