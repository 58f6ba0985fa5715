/*
 * Shows the signed-in user's company workers in a list and lets them be added, edited or deleted.
 * onCreate styles the status bar, binds views, then runs getIntentData, setUpView, setUpData and
 * setUpEvent in that order: the adapter must exist before its listener is set, and uid must be
 * read before getData posts it. getData refills three parallel lists shared with WorkerInfoAdapter
 * and records companyid, which the add, edit and delete actions then send. A successful delete, or
 * a RESULT_OK return from the register screen, reloads the list through setUpData.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.WorkerInfoAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.CompanyWorker;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.EconomyData;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpConfig;
import org.kymjs.kjframe.http.HttpParams;

public class WorkerInfoActivity extends BaseActivity {


    @BindView(R.id.list_chart)
    ListView listChart;
    private WorkerInfoAdapter workerInfoAdapter;

    /**
     * The adapter holds these exact list objects, so getData clears and refills them in place
     * rather than replacing them; namelist and timelist keep one entry per economyDataList entry.
     */
    private List<EconomyData> economyDataList = new ArrayList<>();
    private List<String> namelist = new ArrayList<>();
    private List<String> timelist = new ArrayList<>();

    private Context mContext;
    private int uid;
    /**
     * Stays 0 until getData succeeds, so an add, edit or delete started before the first load
     * returns sends 0.
     */
    private int companyid;
    String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The window calls below need Lollipop or later; older devices get only the tint manager
        // setup that follows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Clear translucent status and navigation bars
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

            // Lay out behind the status and navigation bars
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            // Let the window draw the system bar backgrounds
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }

        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        //开启更改状态栏开关
        tintManager.setStatusBarTintEnabled(true);
        //传入一个颜色值，即可。将会修改手机顶部背景颜色
        tintManager.setStatusBarTintResource(R.color.white);//通知栏所需颜色
        StatusBarUtil.setStatusBarLightMode(this);
        // The layout must be set before ButterKnife.bind, which looks up listChart and the two
        // clickable images in it.
        setContentView(R.layout.activity_worker_info);
        ButterKnife.bind(this);
        // Hides the base activity's header views, since this layout has its own back and add
        // images.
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

        // uid is the signed-in user's id and is sent by both getData and deleteEconomy.
        uid = AppApplication.getInstance().getUserbean(WorkerInfoActivity.this).getId();
    }

    @Override
    public void setUpView() {

        // The adapter receives the activity's own lists, so later refills show after
        // notifyDataSetChanged without a new adapter.
        workerInfoAdapter = new WorkerInfoAdapter(this, economyDataList, namelist, timelist);
        listChart.setAdapter(workerInfoAdapter);
    }

    @Override
    public void setUpData() {
        getData();
    }

    @Override
    public void setUpEvent() {
        // onItemClick opens the register screen in edit mode (from = 1) with the row's uid as sid
        // plus its coordinates. onDelete removes that row. Both send the companyid from the last
        // load.
        workerInfoAdapter.setListener(new WorkerInfoAdapter.AddItemClickListener() {
            @Override
            public void onItemClick(EconomyData economyData) {
                Intent i = new Intent(WorkerInfoActivity.this, ElectricalWashWorkerRegisterActivity.class);
                i.putExtra("from", 1);
                i.putExtra("companyid", companyid);
                i.putExtra("mtype", "109");
                i.putExtra("sid", economyData.uid);
                i.putExtra("latitude", economyData.latitude);
                i.putExtra("longitude", economyData.longitude);
                // Request code 111 is also used by the add button; onActivityResult does not check
                // the code and reloads on any RESULT_OK.
                startActivityForResult(i, 111);
            }

            @Override
            public void onDelete(EconomyData economyData) {
                deleteEconomy(economyData.uid);
            }
        });
    }

    /**
     * Deletes the worker sid for the current uid and companyid. The response's success and msg are
     * read as strings: "false" shows msg, "true" reloads the list and shows a success toast, and
     * any other value does nothing. A missing key throws JSONException, which is only printed.
     */
    public void deleteEconomy(int sid) {
        RequestUtil.deleteEconomy(uid, sid, companyid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("deleteEconomy",content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String success = jsonObject.getString("success");
                    String msg = jsonObject.getString("msg");
                    if (success.equals("false")){
                        Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show();
                    }else if (success.equals("true")){
                        setUpData();
                        Toast.makeText(getApplication(), "删除成功", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                Log.e("getKaiSuo",String.valueOf(e.getMessage()));
            }
        });
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Loads the worker list by posting mtype "109" and uid with the saved authorization header (an
     * empty string if none is stored), using a new KJHttp instance on each call.
     */
    public void getData() {

        HttpParams params = new HttpParams();
        String url = "https://www.service-host.example/lifeClean/selectEconomyList.htm";
        params.put("mtype", "109");
        params.put("uid", uid);
        params.putHeaders("Authorization", SharedPreferences.getInstance().getString("authorization", ""));
        final HttpConfig httpconfig = new HttpConfig();
        httpconfig.cacheTime = 0;// 不缓存
        final KJHttp kjHttp = new KJHttp(httpconfig);
        kjHttp.post(url, params, new HttpCallBack() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("TTTT----TTTTT", content);
                try {
                    // A parse failure leaves the lists as they were. A null data or lifeCompany
                    // fails after the clears below and leaves the lists empty or partly filled. In
                    // both cases the exception is only printed.
                    CompanyWorker companyWorker = new Gson().fromJson(content, CompanyWorker.class);
                    if (companyWorker.success) {
                        dismiss();
                        economyDataList.clear();
                        namelist.clear();
                        timelist.clear();
                        // companyid is taken from the response's company before any rows are
                        // copied, so row actions use the company of the latest load.
                        companyid = companyWorker.data.lifeCompany.id;
                        economyDataList.addAll(companyWorker.data.economy);

                        // Each worker row gets the same company name and time, so the three lists
                        // stay the same length; for example, 3 workers give 3 identical name
                        // entries and 3 identical time entries.
                        for (int i = 0; i < economyDataList.size(); i++) {
                            namelist.add(companyWorker.data.lifeCompany.name);
                            timelist.add(companyWorker.data.lifeCompany.time);

                        }

                        workerInfoAdapter.notifyDataSetChanged();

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
                // Hides the loading state and shows a toast asking the user to check the network;
                // the lists keep their previous contents.
                dismiss();
                showToast("网速慢,请检查网络");
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as backing out of the register screen, leaves the list unchanged.
        if (resultCode == RESULT_OK) {
            setUpData();
        }
    }

    @OnClick({R.id.imgback, R.id.img_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgback:
                finish();
                break;
            case R.id.img_add:

                // Add mode: from = 0 and no sid. The row edit path instead passes from = 1, sid
                // and coordinates.
                Intent i = new Intent(mContext, ElectricalWashWorkerRegisterActivity.class);
                i.putExtra("from", 0);
                i.putExtra("companyid", companyid);
                i.putExtra("mtype", "109");
                startActivityForResult(i, 111);

                break;
        }
    }
}
