/*
 * Screen where the logged-in user keeps a weight-range price chart and morning and afternoon
 * service times. On creation it fetches both from the server into a list that the adapter shares
 * and into attentionTime. Any child screen that returns RESULT_OK causes a full reload. Tapping a
 * row or the add button opens the price editor with request 111, and the time row opens the time
 * editor with request 112. Delete-all asks for confirmation, calls the server and then reloads.
 * Leaving through back, the back image or submit first sends updateAttentionOpen.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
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
import com.zenvinia.gqy.meijielife.meijielife.ui.express.adapter.PriceGetExpressChartmAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.express.bean.AttentionTime;
import com.zenvinia.gqy.meijielife.meijielife.ui.express.bean.GetExpressPrice;
import com.zenvinia.gqy.meijielife.meijielife.ui.express.bean.VisitPrice;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;
import com.zenvinia.gqy.meijielife.meijielife.view.dialog.DialogCreate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadGetExpressPriceActivity extends BaseActivity {

    /**
     * Set to this activity in onCreate and used as the context for intents, toasts, dialogs and
     * the adapter.
     */
    private Context mContext;
    private int uid;
    private boolean isckeck = false;
    @BindView(R.id.list_chart)
    ListView listChart;
    @BindView(R.id.tv_day_time)
    TextView tvDayTime;
    @BindView(R.id.tv_night_time)
    TextView tvNightTime;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    /**
     * Replaced on every successful load and may become null; the ll_time click checks for null
     * before reading its fields.
     */
    AttentionTime attentionTime = new AttentionTime();
    /**
     * The adapter receives this same list instance, so loads clear and refill it in place rather
     * than reassigning it.
     */
    private List<VisitPrice> mClassTypeData = new ArrayList<>();
    PriceGetExpressChartmAdapter chartAdapter;
    /**
     * List header, which shifts every adapter row down by one list position.
     */
    View headView;
    String isckecks;
    boolean hasChart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS need API 21, so older devices
        // skip this block and rely on the tint manager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //清除透明状态栏和透明导航栏的FLAG
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS); // 由窗口绘制系统栏背景
            // 设置状态栏颜色
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }

        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);  //显示状态栏颜色
        // 状态栏白色底黑色字
        tintManager.setStatusBarTintResource(R.color.white);

        StatusBarUtil.setStatusBarLightMode(this);
        mContext = this;

        // Binding must follow setContentView so that the required views exist to be found.
        setContentView(R.layout.activity_upload_get_express_price);
        ButterKnife.bind(this);
        getHeadParentView().setVisibility(View.GONE);
        // Order matters: uid must be set before setUpData sends it, and setUpView must create
        // headView and chartAdapter before the load callback touches them.
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        // Every server call on this screen is keyed by this id.
        uid = AppApplication.getInstance().getUserbean(this).getId();
    }

    @Override
    public void setUpView() {
        // The header is added before setAdapter, which ListView requires on older platform
        // versions.
        headView = getLayoutInflater().inflate(R.layout.upload_get_express_price_chart_head, null);
        listChart.addHeaderView(headView);
        chartAdapter = new PriceGetExpressChartmAdapter(mContext, mClassTypeData);
        listChart.setAdapter(chartAdapter);
    }

    @Override
    public void setUpData() {
        // Each request opens the loading indicator, and both success and failure close it.
        showLoad("");
        RequestUtil.selectExpressVisitPriceList(uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();

                GetExpressPrice result = new Gson().fromJson(content, GetExpressPrice.class);
                if (result.success) {
                    // Clearing first makes a reload replace the rows instead of appending to them;
                    // with zero rows the header and price block are hidden.
                    mClassTypeData.clear();

                    if (result.data.visitPrice.size() != 0) {
                        headView.setVisibility(View.VISIBLE);
                        hasChart = true;
                        mClassTypeData.addAll(result.data.visitPrice);
                        llPrice.setVisibility(View.VISIBLE);
                    } else {
                        hasChart = false;
                        headView.setVisibility(View.GONE);
                        llPrice.setVisibility(View.GONE);
                    }

                    // A null attentionTime is stored as well, and showTime then sends the user
                    // straight to the time editor.
                    attentionTime = result.data.attentionTime;
                    showTime(result.data.attentionTime);
                    chartAdapter.notifyDataSetChanged();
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
     * With times present, both lines show "start-end", e.g. daytime_start "08:00" and daytime_end
     * "12:00" give "上午服务时间：08:00-12:00". With null it hides both lines and opens the time editor
     * with empty extras and type 1; a RESULT_OK from that editor reloads through onActivityResult.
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

            Intent intent = new Intent(mContext, completeGetExpressTimeActivity.class);
            intent.putExtra("dayStartTime", "");
            intent.putExtra("dayEndTime", "");
            intent.putExtra("nightEndTime", "");
            intent.putExtra("nightStartTime", "");
            intent.putExtra("type", 1);
            startActivityForResult(intent, 112);
        }
    }

    @Override
    public void setUpEvent() {
        listChart.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 位置 0 是表头
                if (position < 1) {
                    return;
                }
                // Editing an existing row passes from 1 with its weights, price and id, whereas
                // the add button passes from 0 and no id.
                Intent intent = new Intent(mContext, completeGetExpressPriceInforActivity.class);
                intent.putExtra("from", 1);
                intent.putExtra("weight_start", mClassTypeData.get(position - 1).weight_start);
                intent.putExtra("weight_end", mClassTypeData.get(position - 1).weight_end);
                intent.putExtra("id", mClassTypeData.get(position - 1).id);
                intent.putExtra("price", mClassTypeData.get(position - 1).price);
                startActivityForResult(intent, 111);
            }
        });
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    /**
     * 全部删除API
     */
    private void deleteExpressVisitPriceAll() {
        // Shows a toast with the server's msg on "false", and on "true" reloads the chart.
        // Android's org.json getString turns a boolean into "true" or "false", so JSON booleans
        // match too. A missing success or msg key throws JSONException, which is only printed,
        // with no toast or reload.
        showLoad("");
        RequestUtil.deleteExpressVisitPriceAll(uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("deleteExpressVisitPrice", "deleteExpressVisitPrice" + content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String success = jsonObject.getString("success");
                    String msg = jsonObject.getString("msg");
                    if (success.equals("false")) {
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                    } else if (success.equals("true")) {
                        Log.e("saveExpressVisitPrice", "saveExpressVisitPrice" + content);
                        Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
                        setUpData();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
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
     * One handler serves all five bound views and dispatches on the id of the tapped view.
     */
    @OnClick({R.id.img_add, R.id.ll_time, R.id.ll_submit, R.id.iv_delete, R.id.imgback})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgback:
                // Reports attention-open to the server and then closes the screen without waiting
                // for the response.
                updateAttentionOpen();
                finish();
                break;
            case R.id.img_add:
                Intent intent = new Intent(mContext, completeGetExpressPriceInforActivity.class);
                intent.putExtra("from", 0);
                startActivityForResult(intent, 111);
                break;
            case R.id.ll_time:
                // Without loaded times the editor gets empty strings and no id.
                if (attentionTime != null) {
                    Intent intent2 = new Intent(mContext, completeGetExpressTimeActivity.class);
                    intent2.putExtra("dayStartTime", attentionTime.daytime_start);
                    intent2.putExtra("dayEndTime", attentionTime.daytime_end);
                    intent2.putExtra("nightEndTime", attentionTime.nighttime_end);
                    intent2.putExtra("nightStartTime", attentionTime.nighttime_start);
                    intent2.putExtra("type", 1);
                    intent2.putExtra("id", attentionTime.id);
                    startActivityForResult(intent2, 112);

                } else {
                    Intent intent2 = new Intent(mContext, completeGetExpressTimeActivity.class);
                    intent2.putExtra("type", 1);
                    intent2.putExtra("dayStartTime", "");
                    intent2.putExtra("dayEndTime", "");
                    intent2.putExtra("nightEndTime", "");
                    intent2.putExtra("nightStartTime", "");
                    startActivityForResult(intent2, 112);
                }
                break;
            case R.id.ll_submit:
                // Submit is refused while the chart is empty; otherwise it behaves like the back
                // image.
                if (mClassTypeData.size() == 0) {
                    Toast.makeText(mContext, "未上传价格", Toast.LENGTH_SHORT).show();
                } else {
                    updateAttentionOpen();
                    finish();
                }
                break;
            case R.id.iv_delete:
                //删除全部
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setMessage("确定删除全部价格表");
                builder.setTitle("提示");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteExpressVisitPriceAll();
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key sends the same request as the back image before the default back
        // handling.
        updateAttentionOpen();
        super.onBackPressed();
    }

    /**
     * The response body is ignored, and both callbacks only close the loading indicator.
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

    /**
     * Shows the upload-price dialog only when the "isfirst" preference (default "-1") is not "1"
     * and there is no chart. Confirming with the box ticked stores "1" so the dialog never appears
     * again; confirming unticked leaves the dialog open.
     */
    private void showSelectDialog(boolean hasChart) {
        isckecks = SharedPreferences.getInstance().getString("isfirst", "-1");
        if (!TextUtils.equals(isckecks, "1")) {
            if (!hasChart) {
                DialogCreate.createUnloadPriceDialog(mContext, R.layout.dialog_upload_price, new DialogCreate.DialogUPloadPriceOnclickListener() {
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
        // Any request code that returns RESULT_OK, whether from the price or the time editor,
        // reloads both the chart and the times; a cancelled result changes nothing.
        if (resultCode == RESULT_OK) {
            setUpData();
        }
    }
}
