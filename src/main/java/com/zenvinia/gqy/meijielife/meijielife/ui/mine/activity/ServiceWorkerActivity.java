/*
 * Shows a list of EconomyData entries fetched for the current user and opens
 * SetTingWorkertimeActivity for a tapped entry. onCreate styles a white status bar, inflates the
 * layout and binds views. It then runs getIntentData, setUpView, setUpData and setUpEvent in that
 * order, because the request needs uid and the click listener needs the adapter. getData posts the
 * user id, parses the JSON with Gson and refills the one list the adapter shares. When the opened
 * screen returns RESULT_OK, the list is fetched again.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.SetTingWorkertimeActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.ServiceWorkerAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.CompanyWorker;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.EconomyData;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpConfig;
import org.kymjs.kjframe.http.HttpParams;

public class ServiceWorkerActivity extends BaseActivity {


    @BindView(R.id.list_chart)
    ListView listChart;
    private Context mContext;
    private int uid;
    private String sex;
    private String timename;
    private String surname;
    String from;
    private int companyid;


    private ServiceWorkerAdapter serviceWorkerAdapter;
    private CompanyWorker databean = new CompanyWorker();
    /**
     * Backing list handed to the adapter in setUpView; it is refilled in place rather than
     * replaced, so the adapter keeps seeing it.
     */
    private List<EconomyData> economyDataList = new ArrayList<>();

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = this;
        // The window flag setup needs API 21; older devices get only the tint manager and
        // light-mode calls below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //清除透明状态栏和导航栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }

        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        // 激活状态栏设置
        tintManager.setStatusBarTintEnabled(true);
        // 设置一个颜色给系统栏
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);

        // The layout must be set before ButterKnife.bind, or the binder's required lookup of the
        // list view would fail.
        setContentView(R.layout.activity_settime);
        ButterKnife.bind(this);
        // Hides the base activity's shared header, since this layout has its own back image bound
        // to onViewClicked.
        getHeadParentView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }


    @Override
    public void getIntentData() {
        from = getIntent().getStringExtra("mtype");
        // getUserbean must return a user here, because getId is called on it directly; uid must be
        // set before setUpData sends the request.
        uid = AppApplication.getInstance().getUserbean(this).getId();
    }

    @Override
    public void setUpView() {

        serviceWorkerAdapter = new ServiceWorkerAdapter(this, economyDataList);
        listChart.setAdapter(serviceWorkerAdapter);
    }

    @Override
    public void setUpData() {
        getData();
    }

    @Override
    public void setUpEvent() {
        serviceWorkerAdapter.setListener(new ServiceWorkerAdapter.AddItemClickListener() {
            @Override
            public void onItemClick(EconomyData economyData) {
                Intent intent = new Intent(ServiceWorkerActivity.this, SetTingWorkertimeActivity.class);
                // The entry's uid travels under the key sid, next to its time name, sex and
                // surname.
                intent.putExtra("sid", economyData.uid);
                intent.putExtra("timename", economyData.time_name);
                intent.putExtra("sex", economyData.sex);
                intent.putExtra("surname", economyData.surname);
                // Opened for a result so the list can be refreshed when that screen comes back.
                startActivityForResult(intent, 111);
            }

            public void onDelete(EconomyData economyData) {

            }
        });
    }

    public void getData() {
        HttpParams params = new HttpParams();
        String url = "https://www.service-host.example/lifeClean/selectEconomyList.htm";
        params.put("mtype", "109");
        params.put("uid", uid);
        // The Authorization header comes from stored preferences and falls back to an empty string
        // when none is saved.
        params.putHeaders("Authorization", SharedPreferences.getInstance().getString("authorization", ""));
        HttpConfig httpconfig = new HttpConfig();
        httpconfig.cacheTime = 0;
        KJHttp kjhttp = new KJHttp(httpconfig);
        kjhttp.post(url, params, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                Log.e("TTTT----TTTTT", t);
                try {
                    // A parse error, or a null data, lifeCompany or economy field, throws inside
                    // the try and is only printed, leaving the list as it was.
                    CompanyWorker companyWorker = new Gson().fromJson(t, CompanyWorker.class);
                    if (companyWorker.success) {
                        dismiss();
                        companyid=companyWorker.data.lifeCompany.id;
                        List<EconomyData> economy = new ArrayList<>(companyWorker.data.economy);
                        // Clearing and refilling the same list the adapter holds, then notifying
                        // it, redraws the rows; assigning a new list to the field would leave the
                        // adapter on the old one.
                        economyDataList.clear();
                        economyDataList.addAll(economy);
                        serviceWorkerAdapter.notifyDataSetChanged();
                    } else {
                        showToast("1");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                dismiss();
                showToast("网速慢,请检查网络");
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK triggers a full reload through setUpData, whatever the request code.
        if (resultCode == RESULT_OK) {
            setUpData();
        }
    }

    @OnClick(R.id.imgback)
    public void onViewClicked() {
        finish();
    }
}
