/*
 * Shows the signed-in user's express send-price list and service hours, and lets them add or edit
 * prices and set hours. onCreate styles the status bar, binds views, then calls getIntentData,
 * setUpView, setUpData and setUpEvent in that order: the user id must be read and the adapter
 * built before the fetch fills the list and before the item listener is attached. The fetch fills
 * the shared mClassTypeData list and attentionTime, and the editor screens are started for request
 * codes 111 and 112. Leaving through back, the back image or submit sends updateAttentionOpen for
 * the same user id.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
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
import com.zenvinia.gqy.meijielife.meijielife.ui.express.adapter.SendPriceAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.express.bean.AttentionTime;
import com.zenvinia.gqy.meijielife.meijielife.ui.express.bean.SendPrice;
import com.zenvinia.gqy.meijielife.meijielife.ui.express.bean.SendPriceList;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class UploadSendExpressPriceActivity extends BaseActivity {

    @BindView(R.id.list_chart)
    ListView listChart;
    private Context mContext;
    private SendPriceAdapter sendPriceAdapter;
    @BindView(R.id.tv_day_time)
    TextView tvDayTime;
    @BindView(R.id.tv_night_time)
    TextView tvNightTime;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;

    private boolean isckeck = false;
    private int uid;
    /**
     * Set by setUpData to whether the latest successful fetch returned any price rows.
     */
    boolean hasChart;
    /**
     * Starts as an empty AttentionTime so ll_time has an object to read before the first fetch;
     * setUpData then replaces it with the server value, which may be null and sends ll_time down
     * its blank-extras branch.
     */
    AttentionTime attentionTime = new AttentionTime();
    String isckecks;

    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place; assigning
     * a new list would leave the adapter showing the old rows.
     */
    private List<SendPrice> mClassTypeData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only Lollipop and later get the layout flags and the white status bar color here; the
        // tint manager and light-mode call below run on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View
                    .SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));//底色为白色
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);//底色为白色
        StatusBarUtil.setStatusBarLightMode(this);
        mContext = this;
        setContentView(R.layout.activity_upload_send_express_price);
        // Binding must follow setContentView so the ids resolve in this layout, and the setup
        // calls after it rely on the bound fields.
        ButterKnife.bind(this);
        getHeadParentView().setVisibility(View.GONE);
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void getIntentData() {
        // Every request made by this screen is keyed on this user id.
        uid = AppApplication.getInstance().getUserbean(this).getId();
    }

    @Override
    public void setUpView() {
        sendPriceAdapter = new SendPriceAdapter(mContext, mClassTypeData);
        listChart.setAdapter(sendPriceAdapter);
    }

    @Override
    public void setUpData() {
        // Each showLoad is matched by dismiss in both the success and failure callbacks, so the
        // loader closes either way.
        showLoad("");
        RequestUtil.selectExpressSendPriceList(uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                SendPriceList result = new Gson().fromJson(content, SendPriceList.class);
                // Only a successful result replaces the list. With 3 rows the list gets 3 entries,
                // hasChart is true and llPrice shows; with 0 rows the list stays empty, hasChart
                // is false and llPrice is hidden.
                if (result.success) {
                    mClassTypeData.clear();
                    if (result.data.sendPrice.size() != 0) {
                        hasChart = true;
                        mClassTypeData.addAll(result.data.sendPrice);
                        llPrice.setVisibility(View.VISIBLE);
                    } else {
                        hasChart = false;
                        llPrice.setVisibility(View.GONE);
                    }
                    attentionTime = result.data.attentionTime;

                    // When the server returns no attention time, showTime opens the time editor
                    // straight away.
                    showTime(result.data.attentionTime);
                    // Called after the list changed in place so the ListView redraws from it.
                    sendPriceAdapter.notifyDataSetChanged();
                } else {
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

    /**
     * With hours set, both lines show start-end pairs; with null it hides both lines and opens the
     * time editor with empty times and type 2 under request 112, so a user with no hours is sent
     * to set them after every fetch.
     */
    public void showTime(AttentionTime attentionTime) {
        if (attentionTime != null) {
            tvDayTime.setVisibility(View.VISIBLE);
            tvNightTime.setVisibility(View.VISIBLE);
            tvDayTime.setText("上午服务时间：" + attentionTime.daytime_start + "-" + attentionTime.daytime_end);
            tvNightTime.setText("下午服务时间：" + attentionTime.nighttime_start + "-" + attentionTime.nighttime_end);
        } else {
            tvDayTime.setVisibility(View.GONE);
            tvNightTime.setVisibility(View.GONE);
            Intent i = new Intent(mContext, completeGetExpressTimeActivity.class);
            i.putExtra("dayStartTime", "");
            i.putExtra("dayEndTime", "");
            i.putExtra("type", 2);
            i.putExtra("nightEndTime", "");
            i.putExtra("nightStartTime", "");
            startActivityForResult(i, 112);
        }
    }

    @Override
    public void setUpEvent() {
        sendPriceAdapter.setListener(new SendPriceAdapter.AddItemClickListener() {
            @Override
            public void onItemClick(SendPrice sendPrice) {
                // Editing an existing row passes from=1 plus its name, image and id; img_add opens
                // the same editor with from=0 and no row data, and both use request 111.
                Intent j = new Intent(mContext, completeSendExpressPriceInforActivity.class);
                j.putExtra("from", 1);
                j.putExtra("expressname", sendPrice.express_name);
                j.putExtra("expressimg", sendPrice.full_price_img);
                j.putExtra("id", sendPrice.id);
                startActivityForResult(j, 111);
            }
        });
    }

    @OnClick({R.id.imgback, R.id.img_add, R.id.ll_time, R.id.ll_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgback:
                updateAttentionOpen();
                finish();
                break;
            case R.id.img_add://增加价格表
                Intent intent = new Intent(mContext, completeSendExpressPriceInforActivity.class);
                intent.putExtra("from", 0);
                startActivityForResult(intent, 111);
                break;
            case R.id.ll_time://跳转时间设置页面
                if (attentionTime != null) {
                    Intent i = new Intent(mContext, completeGetExpressTimeActivity.class);
                    i.putExtra("dayStartTime", attentionTime.daytime_start);
                    i.putExtra("dayEndTime", attentionTime.daytime_end);
                    i.putExtra("nightEndTime", attentionTime.nighttime_end);
                    i.putExtra("nightStartTime", attentionTime.nighttime_start);
                    i.putExtra("type", 2);
                    i.putExtra("id", attentionTime.id);
                    startActivityForResult(i, 112);
                } else {
                    Intent i = new Intent(mContext, completeGetExpressTimeActivity.class);
                    i.putExtra("dayStartTime", "");
                    i.putExtra("dayEndTime", "");
                    i.putExtra("nightEndTime", "");
                    i.putExtra("type", 2);
                    i.putExtra("nightStartTime", "");
                    startActivityForResult(i, 112);
                }
                break;
            case R.id.ll_submit://提交按钮
                // Submit needs at least one price row from the last fetch; otherwise it only shows
                // a toast and stays open.
                if (mClassTypeData.size() == 0) {
                    Toast.makeText(mContext, "未上传价格", Toast.LENGTH_SHORT).show();
                } else {
                    updateAttentionOpen();
                    finish();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {

        // The update is sent before the default back handling finishes the activity.
        updateAttentionOpen();

        super.onBackPressed();
    }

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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK return triggers a full refetch whichever request code, 111 or 112, it came
        // from.
        if (resultCode == RESULT_OK) {
            setUpData();
        }
    }
}
