/*
 * Lists a company's service workers so the user can pick one, then returns the choice to the
 * calling screen. onCreate styles the status bar, inflates the layout and binds views. It then
 * runs getIntentData, setUpView and setUpData in that order: first the user id and title, then the
 * adapter over economyDataList, then getData. getData posts a request whose success callback
 * refills that same list and refreshes the adapter. Pressing OK reads the adapter's getData list
 * and, if it is not empty, sends the first worker's name, phone and id back with result code 112.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.ThirdWorkerAdapter;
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

/**
 * 服务师傅
 */
public class ThirdWorkerActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private Context mContext;
    @BindView(R.id.lv_reason)
    ListView lvReason;


    private List<EconomyData> economyDataList = new ArrayList<EconomyData>();
    ThirdWorkerAdapter thirdWorkerAdapter;
    private int uid;//用户id
    private int companyid; //公司id


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStatusBarColor and the bar-background flag exist only from API 21, so this styling is
        // guarded; older devices get only the SystemBarTintManager tint below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {


            Window window = getWindow();

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View
                    .SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            window.addFlags(WindowManager.LayoutParams
                    .FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(getResources().getColor(R.color.white));//设置状态栏颜色

        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);

//激活状态栏设置

        tintManager.setStatusBarTintEnabled(true);
        //设置一个颜色给系统栏

        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);

        // setContentView must come before ButterKnife.bind, and bind must come before
        // getIntentData, which writes to tvTitle.
        setContentView(R.layout.activity_apply_cancel_order);
        mContext=this;
        ButterKnife.bind(this);
        getHeadParentView().setVisibility(View.GONE);
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();

    }

    @Override
    public void getIntentData() {
         // The logged-in user's id is stored here and later sent as the uid parameter in getData.
         uid = AppApplication.getInstance().getUserbean(this).getId();
        tvTitle.setText("服务师傅");
    }

    @Override
    public void setUpView() {
         // The adapter is given economyDataList itself, which getData later clears, refills and
         // announces with notifyDataSetChanged, so setUpView has to run before setUpData.
         thirdWorkerAdapter = new ThirdWorkerAdapter(mContext, economyDataList);
        lvReason.setAdapter(thirdWorkerAdapter);
    }

    @Override
    public void setUpData() {
        getData();
    }

    @Override
    public void setUpEvent() {

    }

    public void getData() {
        HttpParams params = new HttpParams();
        String url = "https://www.lifeservice.example/lifeClean/selectEconomyList.htm";
        params.put("mtype", "109");
        params.put("uid", uid);

        // The Authorization header is read from the stored "authorization" preference on every
        // request.
        params.putHeaders("Authorization", SharedPreferences.getInstance().getString("authorization", ""));

        HttpConfig httpconfig = new HttpConfig();
        httpconfig.cacheTime = 0;
        // Each call builds its own KJHttp from a fresh config with cacheTime 0.
        KJHttp kjhttp = new KJHttp(httpconfig);

        kjhttp.post(url, params, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                Log.e("TTTT----TTTTT", t);
                try {
                    // Exceptions from parsing, or from null parts of the response, are caught
                    // below and only printed, so no toast is shown for them.
                    CompanyWorker companyWorker = new Gson().fromJson(t, CompanyWorker.class);
                    if (companyWorker.success) {
                        dismiss();
                        // Clearing before addAll makes each successful response replace the shown
                        // workers rather than append to them.
                        economyDataList.clear();
                        companyid = companyWorker.data.lifeCompany.id;
                        economyDataList.addAll(companyWorker.data.economy);
                       thirdWorkerAdapter.notifyDataSetChanged();
                    } else {
                        showToast("1");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                // On a network failure the progress is dismissed and a slow-network toast is
                // shown; the list keeps whatever it held before.
                super.onFailure(errorNo, strMsg);
                dismiss();
                showToast("网速慢,请检查网络");
            }

        });
    }

    /**
     * Both ids arrive here through the debounced listeners that the view binder attaches.
     */
    @OnClick({R.id.imgviewback, R.id.bt_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgviewback:
                finish();
                break;
            case R.id.bt_ok:
                thirdWorkerAdapter.getData();
                // An empty list shows a prompt to choose a worker and keeps the screen open.
                if (thirdWorkerAdapter.getData().size()==0) {
                    showToast("请选择师傅");
                }else {
                    // The display name is the surname plus 师傅 when sex converts to "0" and 阿姨
                    // otherwise; for example, surname X with sex 0 yields X师傅.
                    String workername=thirdWorkerAdapter.getData().get(0).surname+(String.valueOf(thirdWorkerAdapter.getData().get(0).sex).equals("0")?"师傅":"阿姨");
                    Intent intent=new Intent();
                    intent.putExtra("workername",workername);
                    intent.putExtra("tel",thirdWorkerAdapter.getData().get(0).tel);
                    // workerid is taken from the first entry's uid field, not from a separate id.
                    intent.putExtra("workerid",thirdWorkerAdapter.getData().get(0).uid);

                    // The caller receives the workername, tel and workerid extras under result
                    // code 112, then this screen closes.
                    setResult(112,intent);
                    finish();

                }
                break;
        }
    }
}
