/*
 * Shows the signed-in user's lock-opening price list and service times, and sends the user to
 * screens where they can edit them. On creation it binds the views, adds a header row to the list,
 * then requests the price list for the user's id. A successful reply refills the list behind the
 * adapter and fills the day and night time labels. Tapping a row or the add button opens the price
 * editor (request 111), tapping the time row opens the time editor (request 112), and any
 * RESULT_OK coming back reloads the page. Leaving by submit or back first sends an update request
 * for the same user.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.PriceKaisuoChartmAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.KaisuoAttentionPrice;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.KaisuoAttentionTime;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.KaisuoPriceBean;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;
import com.zenvinia.gqy.meijielife.meijielife.view.dialog.DialogCreate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * @describe 开锁服务可关注添加页
 */

public class UploadKaisuoPriceActivity extends BaseActivity {
    @BindView(R.id.list_chart)
    ListView listChart;
    @BindView(R.id.img_add)
    ImageView imgAdd;//添加页
    @BindView(R.id.chart_upload_check)
    CheckBox chartUploadCheck;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;
    @BindView(R.id.textComplete)
    TextView textComplete;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.tv_day_time)
    TextView tvDayTime;
    @BindView(R.id.tv_night_time)
    TextView tvNightTime;
    private Context mContext;
    private int uid;
    private boolean isckeck = false;
    /**
     * Starts as an empty object and is then replaced by whatever the server returns, which may be
     * null, so onClick checks for null before using it.
     */
    KaisuoAttentionTime kaisuoAttentionTime = new KaisuoAttentionTime();
    /*
    组件价格展示列表
     */
    PriceKaisuoChartmAdapter chartAdapter;
    /**
     * Passed to the adapter at setup, then only cleared and refilled in place, with
     * notifyDataSetChanged called afterwards.
     */
    private List<KaisuoAttentionPrice> mClassTypeData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan rather than resize, so the keyboard slides the window up instead of shrinking the
        // list.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mContext = this;
        setContentView(R.layout.activity_upload_price, "上传价格表");
        ButterKnife.bind(this);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        // Order matters: uid must be set before setUpData sends it, and setUpView must create
        // headView and chartAdapter before the reply callback touches them.
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        // The id of the logged-in user, sent with both the list query and the update request.
        uid = AppApplication.getInstance().getUserbean(this).getId();
    }

    String isckecks;
    View headView;
    boolean hasChart;

    @Override
    public void setUpView() {
        // Inflated without a parent and added as the list's first row, which shifts every item
        // position up by one.
        headView = getLayoutInflater().inflate(R.layout.upload_kaisuo_price_chart_head, null);
        listChart.addHeaderView(headView);
        chartAdapter = new PriceKaisuoChartmAdapter(mContext, mClassTypeData);
        listChart.setAdapter(chartAdapter);
    }

    @Override
    public void setUpData() {
        // The loader is dismissed in both the success and the failure callback, so it closes
        // whichever way the request ends.
        showLoad("");
        RequestUtil.selectPriceList(uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                KaisuoPriceBean result = new Gson().fromJson(content, KaisuoPriceBean.class);
                if (result.success) {
                    mClassTypeData.clear();
                    // An empty price list hides the header row, and hasChart records which case
                    // applied.
                    if (result.data.attentionPrice.size() != 0) {
                        headView.setVisibility(View.VISIBLE);
                        hasChart = true;
                        mClassTypeData.addAll(result.data.attentionPrice);
                    } else {
                        hasChart = false;
                        headView.setVisibility(View.GONE);
                    }
                    // Kept for the time row's click handler; a null value here also makes showTime
                    // open the time editor straight away.
                    kaisuoAttentionTime = result.data.attentionTime;
                    showTime(result.data.attentionTime);
                    chartAdapter.notifyDataSetChanged();
                } else {
                    showToast("查询数据失败");

                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                // Failure closes the loader and leaves the list and labels as they were.
                dismiss();
            }
        });
    }

    /**
     * With times present, each label shows start-end for day or night. With null times it instead
     * opens the time editor with all four values empty, under request 112, so a saved result
     * reloads this page.
     */
    public void showTime(KaisuoAttentionTime kaisuoAttentionTime) {
        if (kaisuoAttentionTime != null) {
            tvDayTime.setText("白天服务时间：" + kaisuoAttentionTime.daytime_start + "-" + kaisuoAttentionTime.daytime_end);
            tvNightTime.setText("夜间服务时间：" + kaisuoAttentionTime.nighttime_start + "-" + kaisuoAttentionTime.nighttime_end);
        } else {
            Intent intent = new Intent(mContext, completeKaisuoTimeActivity.class);
            intent.putExtra("dayStartTime", "");
            intent.putExtra("dayEndTime", "");
            intent.putExtra("nightEndTime", "");
            intent.putExtra("nightStartTime", "");
            startActivityForResult(intent, 112);
        }
    }


    @Override
    public void setUpEvent() {
        listChart.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // the header row has no price entry behind it
                if (position < 1) {
                    return;
                }
                // from is 1 here and 0 from the add button; this path also passes the chosen
                // entry's fields and its id as extras.
                Intent intent = new Intent(mContext, completeKaisuoPriceInforActivity.class);
                intent.putExtra("from", 1);
                // position - 1 maps the list position to the data index because the header
                // occupies position 0; for example, tapping position 3 reads
                // mClassTypeData.get(2).
                intent.putExtra("name", mClassTypeData.get(position - 1).name);
                intent.putExtra("et_childname", mClassTypeData.get(position - 1).child_name);
                intent.putExtra("child_id", mClassTypeData.get(position - 1).child_id);
                intent.putExtra("parent_id", mClassTypeData.get(position - 1).parent_id);
                intent.putExtra("et_day_price", mClassTypeData.get(position - 1).price);
                intent.putExtra("et_attention_day_price", mClassTypeData.get(position - 1).attention_price);
                intent.putExtra("et_night_price", mClassTypeData.get(position - 1).night_price);
                intent.putExtra("et_attention_night_price", mClassTypeData.get(position - 1).night_attention_price);
                intent.putExtra("units", mClassTypeData.get(position - 1).units);
                intent.putExtra("night_units", mClassTypeData.get(position - 1).night_units);
                intent.putExtra("id", mClassTypeData.get(position - 1).id);
                startActivityForResult(intent, 111);
            }
        });
    }


    /**
     * 实现此方法，完成数据层注入
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }


    /**
     * One handler serves the three views given click listeners, and the case is picked by the
     * clicked view's id.
     */
    @OnClick({R.id.img_add, R.id.ll_time, R.id.ll_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_add:
                Intent intent = new Intent(mContext, completeKaisuoPriceInforActivity.class);
                intent.putExtra("from", 0);
                startActivityForResult(intent, 111);
                break;
            case R.id.ll_time:
                // When times exist they are passed for editing along with their id; otherwise the
                // editor gets four empty strings and no id.
                if (kaisuoAttentionTime != null) {
                    Intent intent1 = new Intent(mContext, completeKaisuoTimeActivity.class);
                    intent1.putExtra("dayStartTime", kaisuoAttentionTime.daytime_start);
                    intent1.putExtra("dayEndTime", kaisuoAttentionTime.daytime_end);
                    intent1.putExtra("nightEndTime", kaisuoAttentionTime.nighttime_end);
                    intent1.putExtra("nightStartTime", kaisuoAttentionTime.nighttime_start);
                    intent1.putExtra("id", kaisuoAttentionTime.id);
                    startActivityForResult(intent1, 112);
                } else {
                    Intent intent2 = new Intent(mContext, completeKaisuoTimeActivity.class);
                    intent2.putExtra("dayStartTime", "");
                    intent2.putExtra("dayEndTime", "");
                    intent2.putExtra("nightEndTime", "");
                    intent2.putExtra("nightStartTime", "");
                    startActivityForResult(intent2, 112);
                }
                break;
            case R.id.ll_submit:
                // Sends the update request, then closes the screen without waiting for the reply.
                updateAttentionOpen();
                finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back sends the same update request as submit before the default back handling closes the
        // screen.
        updateAttentionOpen();
        super.onBackPressed();
    }

    /**
     * Only the user id is sent; the reply body is not read, and either outcome just closes the
     * loader.
     */
    public void updateAttentionOpen() {
        showLoad("");
        RequestUtil.updateAttentionOpen(uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
            }
        });
    }

    private void showSelectDialog(boolean hasChart) {
        // The stored flag reads "-1" when it was never written; once it is "1", the dialog is not
        // shown again.
        isckecks = SharedPreferences.getInstance().getString("isfirst", "-1");
        if (TextUtils.equals(isckecks, "1")) {

        } else {
            // The dialog appears only when there is no price chart. Confirming with the box
            // checked saves "1" and closes the dialog, while confirming unchecked leaves it open.
            if (!hasChart) {
                DialogCreate.createUnloadPriceDialog(mContext,
                        R.layout.dialog_upload_price, new DialogCreate.DialogUPloadPriceOnclickListener() {
                            @Override
                            public void onConfirm(Dialog dialog, boolean ischeck) {
                                if (ischeck) {
                                    SharedPreferences.getInstance().putString("isfirst", "1");
                                    dialog.dismiss();
                                }

                            }

                            @Override
                            public void cancel() {

                            }
                        });
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes arrive here: any RESULT_OK reloads the list and times from the
        // server, and any other result leaves the page unchanged.
        if (resultCode == RESULT_OK) {
            setUpData();
        }
    }


}
