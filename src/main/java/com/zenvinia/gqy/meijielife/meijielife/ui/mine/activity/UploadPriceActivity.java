/*
 * Shows the signed-in user's price list in a ListView with a header row, and lets the user add or
 * edit entries in completePriceInforActivity. onCreate reads the user id, builds the list and
 * adapter, loads the list from the server, then hooks up row clicks. Each load calls
 * RequestUtil.getPriceList, parses the JSON with Gson, refills mClassTypeData in place and
 * refreshes the adapter. A RESULT_OK from the editor triggers the same reload. The submit button
 * sends updateAttentionOpen and closes the screen.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.app.Activity;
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
import com.zenvinia.gqy.meijielife.meijielife.model.ClothTypeBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.PriceChartmAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.AttentionOpen;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;
import com.zenvinia.gqy.meijielife.meijielife.view.dialog.DialogCreate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class UploadPriceActivity extends BaseActivity {

    @BindView(R.id.list_chart)
    ListView listChart;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.tv_botoom)
    TextView tvBotoom;
    @BindView(R.id.chart_upload_check)
    CheckBox chartUploadCheck;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;
    @BindView(R.id.textComplete)
    TextView textComplete;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R.id.llayoutcomplete)
    LinearLayout llayoutcomplete;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.ll_time)
    LinearLayout llTime;


    private Context mContext;
    View headView;
    private boolean isckeck = false;
    String isckecks;
    PriceChartmAdapter chartAdapter;
    private int uid;
    /**
     * This is the same list instance handed to the adapter in setUpView; loads clear and refill it
     * rather than replacing it.
     */
    private List<ClothTypeBean.DataBean> mClassTypeData = new ArrayList<>();
    /**
     * Set by each successful load: true when the server returned at least one entry.
     */
    boolean hasChart;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mContext = this;
        // Uses the base-class overload that also takes the screen title.
        setContentView(R.layout.activity_upload_price, "上传价格表");
        // Binding must come before setUpView, which reads tvBotoom, listChart and llTime.
        ButterKnife.bind(this);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        // Order matters: uid must be set before setUpData sends it, and setUpView must create
        // headView and chartAdapter before the load callback uses them.
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        uid = AppApplication.getInstance().getUserbean(this).getId();
    }

    @Override
    public void setUpView() {
        tvBotoom.setVisibility(View.GONE);
        // The header is inflated with no parent and added as a ListView header, so it takes
        // position 0 and shifts every data row down by one.
        headView = getLayoutInflater().inflate(R.layout.upload_price_chart_head, null);
        listChart.addHeaderView(headView);
        chartAdapter = new PriceChartmAdapter(mContext, mClassTypeData);
        listChart.setAdapter(chartAdapter);
        llTime.setVisibility(View.GONE);
    }

    @Override
    public void setUpData() {
        // Both callbacks call dismiss, so the loading indicator closes on a server reply and on a
        // network failure alike.
        showLoad("");
        RequestUtil.getPriceList(uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                ClothTypeBean result =
                        new Gson().fromJson(content, ClothTypeBean.class);
                if (result.isSuccess()) {
                    // Cleared before either branch so that an empty result also empties the rows
                    // shown.
                    mClassTypeData.clear();
                    // An empty list hides the header and the bottom text but still shows the
                    // completion layout; a non-empty list shows all three.
                    if (result.getData().size() == 0) {
                        hasChart = false;
                        headView.setVisibility(View.GONE);
                        tvBotoom.setVisibility(View.GONE);
                        llayoutcomplete.setVisibility(View.VISIBLE);
                    } else {
                        headView.setVisibility(View.VISIBLE);
                        llayoutcomplete.setVisibility(View.VISIBLE);
                        tvBotoom.setVisibility(View.VISIBLE);
                        hasChart = true;
                        mClassTypeData.addAll(result.getData());
                    }
                    chartAdapter.notifyDataSetChanged();
                } else {
                    // When the server reports failure, the existing rows are left unchanged.
                    showToast("查询数据失败");
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
            }
        });
    }

    @Override
    public void setUpEvent() {
        listChart.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // position 0 is the list header, not a data row
                if (position < 1) {
                    return;
                }
                // Editing reuses the add screen with from=1 and passes every field of the tapped
                // entry; onClick sends from=0 for a new entry. Tapping position 3 reads
                // mClassTypeData index 2.
                Intent intent = new Intent(mContext, completePriceInforActivity.class);
                intent.putExtra("from", 1);
                intent.putExtra("selectClothType",
                        mClassTypeData.get(position - 1).getClassify_name());
                intent.putExtra("et_childname",
                        mClassTypeData.get(position - 1).getName());
                intent.putExtra("et_price",
                        mClassTypeData.get(position - 1).getPrice());
                intent.putExtra("selectUnit",
                        mClassTypeData.get(position - 1).getUnits_name());

                intent.putExtra("clothId",
                        mClassTypeData.get(position - 1).getClassify_id());
                intent.putExtra("unitsID",
                        mClassTypeData.get(position - 1).getUnits_id());
                intent.putExtra("id",
                        mClassTypeData.get(position - 1).getId());

                intent.putExtra("remarks",
                        mClassTypeData.get(position - 1).getRemark());
                // Request code 111 is shared with the add path, and onActivityResult does not
                // check it.
                startActivityForResult(intent, 111);
            }
        });
    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @OnClick({R.id.img_add, R.id.ll_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_add: {
                Intent intent = new Intent(mContext, completePriceInforActivity.class);
                intent.putExtra("from", 0);
                startActivityForResult(intent, 111);
                break;
            }
            case R.id.ll_submit:
                // The request is started before the activity finishes; its callback only shows a
                // toast when the server reports failure.
                updateAttentionOpen();
                finish();
                break;
        }
    }


    private void showSelectDialog(boolean hasChart) {
        isckecks = SharedPreferences.getInstance().getString("isfirst", "-1");
        if (!TextUtils.equals(isckecks, "1") && !hasChart) {
            DialogCreate.createUnloadPriceDialog(mContext, R.layout.dialog_upload_price,
                    new DialogCreate.DialogUPloadPriceOnclickListener() {
                        @Override
                        public void onConfirm(Dialog dialog, boolean ischeck) {
                            if (ischeck) {
                                SharedPreferences.getInstance().putString("isfirst"
                                        , "1");
                                dialog.dismiss();
                            }
                        }

                        @Override
                        public void cancel() {

                        }
                    });
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from either editor launch reloads the whole list from the server; any other
        // result leaves the list as it is.
        if (resultCode == Activity.RESULT_OK) {
            setUpData();
        }

    }

    public void updateAttentionOpen() {
        showLoad("");
        RequestUtil.updateAttentionOpen(uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                AttentionOpen result = new Gson().fromJson(content, AttentionOpen.class);
                // A failed update shows the same failure toast text as the list load.
                if (!result.success) {
                    showToast("查询数据失败");
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
            }
        });
    }


}
