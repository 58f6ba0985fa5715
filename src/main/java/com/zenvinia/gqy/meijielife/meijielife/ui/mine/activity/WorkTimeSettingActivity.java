/*
 * Lets a worker pick one of the next seven days and a set of half-hour slots, then sends them as
 * their working time. Dagger fills in presenter and interactor, onCreate binds the views, and
 * setUpData asks the presenter for the stored schedule. updateDataTime receives that list and is
 * the only caller of setUpEvent shown here, so both RecyclerView adapters are built from the
 * fetched data. The confirm tap reads the chosen slots and day from static state on the two
 * adapters and passes them to the presenter.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.model.BaoJieTimeBean;
import com.zenvinia.gqy.meijielife.meijielife.model.WorkeTimeVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter.YuYueDataAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.WorkTimeSettingAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.WorkTimeSettingInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.commponent.DaggerWorkTimeSettingActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.WorkTimeSettingActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.WorkTimeSettingActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.util.DataUtils;
import com.zenvinia.gqy.meijielife.meijielife.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 工作时间设置
 */

public class WorkTimeSettingActivity extends BaseActivity {
    @BindView(R.id.id_recyclerview)
    RecyclerView idRecyclerview;
    @BindView(R.id.tv_ensure)
    TextView tvEnsure;
    @BindView(R.id.gv_time)
    GridView gvTime;
    @BindView(R.id.rv_time)
    RecyclerView rvTime;
    /**
     * Together these bound the slot grid. 7:00 to 21:00 gives 29 half-hour slots, from 7:00
     * through 21:00.
     */
    WorkeTimeVo startVo = new WorkeTimeVo("7", "00");
    WorkeTimeVo endVo = new WorkeTimeVo("21", "00");
    /**
     * These static fields outlive the activity instance and are shared by every instance.
     */
    private static String dataSelect;
    private static int weekSelect;
    private static List<String> selectTimeList;
    private WorkTimeSettingAdapter timeAdapter;
    public boolean what;
    @Inject
    WorkTimeSettingActivityPresenter presenter;
    @Inject
    WorkTimeSettingInteractor interactor;
    private String week;
    private String wordinates;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerWorkTimeSettingActivityComponent
                .builder()
                .appComponent(appComponent)
                .workTimeSettingActivityModule(new WorkTimeSettingActivityModule(this))
                .build()
                .inject(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_time_setting, "工作时间设置");
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        // Must follow setContentView, since binding looks up views in the inflated layout.
        ButterKnife.bind(this);
        getIntentData();
        setUpView();
        setUpData();

    }

    private String uid;
    private String mtype;

    @Override
    public void getIntentData() {
        uid = String.valueOf(AppApplication.getInstance().getUserbean(this).getId());
        mtype = getIntent().getStringExtra("mtype");
    }


    @Override
    public void setUpView() {

    }


    @Override
    public void setUpData() {
        presenter.selectBaojieTime(getBaseContext(),interactor,mtype,uid);

    }

    private List<BaoJieTimeBean.DataBean> dataBeanList;
    /**
     * Stores the fetched schedule and only then builds the adapters, which take it as input.
     */
    public void updateDataTime(List<BaoJieTimeBean.DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
        setUpEvent();
    }
    @Override
    public void setUpEvent() {
        int margin = getResources().getDimensionPixelSize(R.dimen.activity_jiazheng_baomu_detail_margin_top);
        final List<String> dataListList = getDataList();
        final List<WorkeTimeVo> timeList = getTimeList(startVo, endVo);

        timeAdapter = new WorkTimeSettingAdapter(this, timeList,dataBeanList);
        rvTime.addItemDecoration(new SpaceItemDecoration(margin));
        // Five slots per row, so the 29 default slots fill six rows.
        rvTime.setLayoutManager(new GridLayoutManager(this, 5));
        rvTime.setAdapter(timeAdapter);
        final List<Integer> weekList = getWeekList();
        getDataList();
        new YuYueDataAdapter(this, dataListList, weekList,dataBeanList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        idRecyclerview.setLayoutManager(linearLayoutManager);
        YuYueDataAdapter mAdapter = new YuYueDataAdapter(this, dataListList, weekList,dataBeanList,this);
        mAdapter.setOnItemClickLitener(new YuYueDataAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Choosing a new day clears the slot selection and redraws the grid, so no slots
                // carry over from the previous day.
                dataSelect = dataListList.get(position);
                weekSelect = weekList.get(position);
                timeAdapter.getHashMap().clear();
                timeAdapter.notifyDataSetChanged();
            }

        });
        idRecyclerview.setAdapter(mAdapter);
    }

    @OnClick(R.id.tv_ensure)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ensure:
                toSetting();
                //保存日期和时间
                break;
        }
    }

    public void toSetting() {
        wordinates = "";
        // Builds a comma-terminated list of the selected slot keys, for example keys 3 and 5 give
        // "3,5,". The order follows HashMap iteration, and an empty selection sends "".
        for (Map.Entry<Integer, String> entry : WorkTimeSettingAdapter.hashMap.entrySet()) {
            wordinates += entry.getKey() + ",";
        }
        // The day comes from static state kept by the date adapter, not from dataSelect or
        // weekSelect.
        week = String.valueOf(YuYueDataAdapter.selectId);
        presenter.settingBaojieTime(getBaseContext(),interactor,uid,mtype,week,wordinates);

    }

    public void update(boolean what) {
        this.what = what;
    }

    /**
     * Seven "M月D日" labels starting today. When the day passes DataUtils.getDay(year, month), it
     * restarts at 1 in the next month, and after month 12 it wraps to month 1 of the next year.
     */
    public static List<String> getDataList() {
        List<String> dataVos = new ArrayList<>();
        int month = DataUtils.getCurMonth();
        int data = DataUtils.getCurDay();
        int year = DataUtils.getCurYear();
        for (int i = 0; i < 7; i++) {
            if (data > DataUtils.getDay(year, month)) {
                ++month;
                if (month > 12) {
                    month = 1;
                    ++year;
                }
                data = 1;
            }
            dataVos.add(month + "月" + data + "日");
            data++;
        }
        return dataVos;
    }

    /**
     * DataUtils.getCurWay() is shifted down by one, with 0 mapped to 7, and then six more values
     * follow with 7 wrapping to 1. For example, 6 gives 5,6,7,1,2,3,4, and 1 gives 7,1,2,3,4,5,6.
     */
    public static List<Integer> getWeekList() {
        List<Integer> dataVos = new ArrayList<>();
        int week = DataUtils.getCurWay();
        --week;
        if (week == 0) week = 7;
        dataVos.add(week);
        for (int i = 0; i < 6; i++) {
            ++week;
            if (week > 7)
                week = 1;
            dataVos.add(week);
        }
        return dataVos;
    }

    /**
     * Emits an "H:00" and an "H:30" entry for each hour from start to end. In the end hour the
     * ":30" entry is skipped when the end minute is 0. Hours and minutes are parsed as ints, so
     * non-numeric values throw NumberFormatException.
     */
    private static List<WorkeTimeVo> getTimeList(WorkeTimeVo startVo, WorkeTimeVo endVo) {
        List<WorkeTimeVo> timeVos = new ArrayList<>();

        for (int i = Integer.parseInt(startVo.getHour()); i <= Integer.parseInt(endVo.getHour()); i++) {
            for (int j = 0; j <= 1; j++) {
                if (i == Integer.parseInt(endVo.getHour()) && Integer.parseInt(endVo.getMinute()) == 0 && j == 1)
                    continue;
                if (i == Integer.parseInt(endVo.getHour()) && Integer.parseInt(endVo.getMinute()) == 30 && j == 0) {
                    WorkeTimeVo timeVo = new WorkeTimeVo(i + "", "00");
                    timeVos.add(timeVo);
                } else {
                    WorkeTimeVo timeVo = (j == 0) ?
                            new WorkeTimeVo(i + "", "00") :
                            new WorkeTimeVo(i + "", "30");
                    timeVos.add(timeVo);
                }

            }
        }
        return timeVos;
    }
}
