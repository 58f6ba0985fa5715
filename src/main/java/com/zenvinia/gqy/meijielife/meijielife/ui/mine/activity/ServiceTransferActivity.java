/*
 * Lets the user choose a worker to take over an order and returns the choice to the calling
 * screen. onCreate styles the status bar, binds views and hides base-activity chrome, then runs
 * getIntentData, setUpView and setUpData in that order. Intent extras and the user id are read
 * first, the list adapter is attached to economyDataList, and then getData posts a request and
 * refills that same list without the worker whose uid equals sid. Confirming with at least one
 * entry in the adapter's getData list finishes with result code 111, carrying the first entry's
 * uid as "sid" and the received position.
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
import android.widget.Button;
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

public class ServiceTransferActivity extends BaseActivity {


    @BindView(R.id.lv_reason)
    ListView listChart;
    @BindView(R.id.bt_ok)
    Button btOk;
    @BindView(R.id.tv_title)
    TextView title;

    private Context mContext;
    private ThirdWorkerAdapter serviceWorkerAdapter;
    /**
     * Shared with the adapter: getData replaces its contents in place and notifies the adapter, so
     * this list object must not be reassigned.
     */
    private List<EconomyData> economyDataList = new ArrayList<>();
    private int uid;
    private CompanyWorker databean = new CompanyWorker();
    private String sex;
    private String surname;
    private int companyid;
    private String order_code;
    private String timename;
    String from;
    private int mtype;
    /**
     * Returned unchanged in the result so the caller can match it; -1 when the intent had no
     * "position" extra.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        mContext = this;

        // The window calls in this block need API 21; older devices get only the tint manager
        // settings below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }

        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);

        // Views exist only after this call, so ButterKnife.bind must follow it.
        setContentView(R.layout.activity_apply_cancel_order);
        ButterKnife.bind(this);
        getHeadParentView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        // Must run before setUpData, since getData posts uid and filters by sid.
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }


    @Override
    public void getIntentData() {
        order_code = getIntent().getStringExtra("order_code");
        uid = AppApplication.getInstance().getUserbean(this).getId();
        // -1 when the extra is missing, and then no worker is excluded unless one has uid -1.
        sid = getIntent().getIntExtra("sid", -1);
        position = getIntent().getIntExtra("position", -1);
    }

    /**
     * Declared here but set in getIntentData; the exclusion filter in getData reads it.
     */
    private int sid;

    @Override
    public void setUpView() {
        // The adapter gets the same list instance that getData refills.
        serviceWorkerAdapter = new ThirdWorkerAdapter(this, economyDataList);
        listChart.setAdapter(serviceWorkerAdapter);
        title.setText("转单师傅");
    }

    @Override
    public void setUpData() {
        getData();
    }

    @Override
    public void setUpEvent() {
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    public void getData() {
        HttpParams params = new HttpParams();
        String url = "https://www.service-platform.example/lifeClean/selectEconomyList.htm";
        // mtype is sent as the fixed string "109" together with the user's uid and the stored
        // authorization header, which is empty when none is saved.
        params.put("mtype", "109");
        params.put("uid", uid);
        params.putHeaders("Authorization", SharedPreferences.getInstance().getString("authorization", ""));
        HttpConfig config = new HttpConfig();
        // cacheTime 0 makes every call go to the server rather than reuse a cached reply.
        config.cacheTime = 0;
        new KJHttp(config).post(url, params, new HttpCallBack() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.e("TTTT----TTTTT", s);

                try {
                    Gson gson = new Gson();
                    // Parsed into a local CompanyWorker, so the field of the same name is not
                    // touched. A parse failure or missing data falls to the catch and leaves the
                    // list as it was.
                    CompanyWorker databean = gson.fromJson(s, CompanyWorker.class);
                    if (databean.success) {
                        dismiss();
                        // Cleared before refilling so a reload does not append duplicates. For
                        // example, economy entries with uids 5, 7 and 9 and sid 7 leave 5 and 9.
                        economyDataList.clear();
                        for (int i = 0; i < databean.data.economy.size(); i++) {
                            if(databean.data.economy.get(i).uid!=sid)  //删除上一完成人销售员
                            economyDataList.add(databean.data.economy.get(i));
                        }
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
        // Any child returning RESULT_OK triggers a full reload of the worker list.
        if (resultCode == RESULT_OK) {
            setUpData();
        }
    }

    @OnClick({R.id.imgviewback, R.id.bt_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgviewback:
                finish();
                break;
            case R.id.bt_ok:
                serviceWorkerAdapter.getData();
                // The adapter's getData list decides both the empty check and the returned worker,
                // and only its first element is sent back.
                if (serviceWorkerAdapter.getData().size() == 0) {
                    showToast("请选择师傅");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("sid", ((EconomyData) serviceWorkerAdapter.getData().get(0)).uid);
                intent.putExtra("position", position);
                // Uses result code 111 rather than RESULT_OK, so the caller must check for 111.
                setResult(111, intent);
                finish();
                break;
        }
    }
}
