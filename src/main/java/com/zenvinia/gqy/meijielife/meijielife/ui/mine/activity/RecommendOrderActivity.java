/*
 * Screen where the signed-in user manages a per-order recommendation reward and sees the orders
 * and explanation items that come with it. onCreate reads the user id, binds the views, attaches
 * two adapters to shared lists, then calls getData. getData fetches the current state and switches
 * the screen between a no-price state and a has-price state. The tv_ok label set by getData later
 * decides which dialog a click opens. The save, update and delete requests all call getData again
 * on success, so the screen always reflects the server's reply.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.RecommendExplainAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.RecommendShopNameAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.RecommendAll;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.RecommendOrder;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.RecommendProfession;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.view.scroll.MyListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Describtion:推荐订单
 */

public class RecommendOrderActivity extends BaseActivity {


    /**
     * These fields are filled by the generated view binder during ButterKnife.bind and set to null
     * by its unbinder.
     */
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.rl_topmoney)
    RelativeLayout rlTopmoney;
    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    @BindView(R.id.mlv_explain)
    MyListView mlvExplain;

    /**
     * The two lists are handed to the adapters by reference, and getData refills them in place, so
     * the adapters see new data without being recreated.
     */
    private List<RecommendProfession> recommendProfessionList = new ArrayList<>();
    private RecommendExplainAdapter recommendExplainAdapter;//推荐说明
    private RecommendShopNameAdapter recommendShopNameAdapter;//商家明细
    private List<RecommendOrder> recommendOrderList = new ArrayList<>();
    private Context mcontext;
    /**
     * Taken from the application's user bean; sent with every request on this screen.
     */
    private int uid;
    /**
     * Minimum reward from the last successful getData, used only inside prompt text; it is null
     * until the first load succeeds.
     */
    private String limit_price;
    /**
     * ID of the current price record, sent by updateRecommendPrice; it changes only when getData
     * receives a non-zero price id.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mcontext = this;
        // Runs before setUpData because getData sends uid.
        getIntentData();
        setContentView(R.layout.activity_recommend_order);
        //状态栏白底黑字
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        getHeadParentView().setVisibility(View.GONE);
        // Must precede setUpData, which attaches adapters to the bound list views.
        ButterKnife.bind(this);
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

    }

    @Override
    public void setUpData() {
        // Adapters must exist before getData runs, because its callback calls notifyDataSetChanged
        // on both.
        recommendExplainAdapter = new RecommendExplainAdapter(getApplicationContext(), recommendProfessionList);
        mlvExplain.setAdapter(recommendExplainAdapter);
        recommendShopNameAdapter = new RecommendShopNameAdapter(getApplicationContext(), recommendOrderList);
        listview.setAdapter(recommendShopNameAdapter);
        getData();
    }

    //保存推荐单价
    public void saveRecommendPrice(String money) {
        // The entered amount is sent exactly as typed. A reply whose success is "true" reloads the
        // screen and toasts msg, and "false" only toasts msg. Any other value, or a reply that
        // does not parse, changes nothing visible.
        RequestUtil.saveRecommendPrice(uid, money, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("saveRecommendPrice", content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    // getString throws if either key is missing; the catch then only prints the
                    // trace, so no toast appears.
                    String success = jsonObject.getString("success");
                    String msg = jsonObject.getString("msg");
                    if (success.equals("false")) {
                        Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show();
                    } else if (success.equals("true")) {
                        getData();
                        Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                Log.e("saveRecommendPrice", String.valueOf(e.getMessage()));
            }
        });
    }

    //修改推荐单价
    public void updateRecommendPrice(String money) {
        // Uses the id stored by the last getData, so it targets the price record currently shown.
        RequestUtil.updateRecommendPrice(uid, money, String.valueOf(id), new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("saveRecommendPrice", content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String success = jsonObject.getString("success");
                    String msg = jsonObject.getString("msg");
                    if (success.equals("false")) {
                        Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show();
                    } else if (success.equals("true")) {
                        getData();
                        Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                Log.e("saveRecommendPrice", String.valueOf(e.getMessage()));
            }
        });
    }

    //删除推荐单价
    public void deleteRecommendPrice() {
        // Only the user id is sent; the server reply is handled the same way as in save.
        RequestUtil.deleteRecommendPrice(uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("deleteRecommendPrice", content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String success = jsonObject.getString("success");
                    String msg = jsonObject.getString("msg");
                    if (success.equals("false")) {
                        Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show();
                    } else if (success.equals("true")) {
                        getData();
                        Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                Log.e("deleteRecommendPrice", String.valueOf(e.getMessage()));
            }
        });
    }

    //获取推荐额
    public void getData() {
        // Fetches the user's price, limit, explanation items and orders in one request and redraws
        // every part of the screen from them.
        RequestUtil.detailRecommendPrice(uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // Gson maps the whole body; the success flag decides whether data is read at all.
                RecommendAll recommendAll = new Gson().fromJson(content, RecommendAll.class);
                if (recommendAll.success) {
                    limit_price = recommendAll.data.limit_price;
                    // With price.id 0 both price sections are hidden and tv_ok reads "马上开启". With
                    // id 5 and money 10, tvMoney shows "10", id becomes 5 and tv_ok reads "停止推荐".
                    if (recommendAll.data.price.id == 0) {//暂无单价
                        rlTopmoney.setVisibility(View.GONE);
                        llShop.setVisibility(View.GONE);
                        tvOk.setText("马上开启");
                        tvOk.setTextColor(Color.parseColor("#ffffff"));
                        tvOk.setBackgroundResource(R.drawable.shape_bg_button_orange);
                    } else {
                        rlTopmoney.setVisibility(View.VISIBLE);
                        llShop.setVisibility(View.VISIBLE);
                        // Concatenation turns the value into a String, so the text overload of
                        // setText is used rather than a resource-ID lookup.
                        tvMoney.setText("" + recommendAll.data.price.money);
                        id = recommendAll.data.price.id;
                        tvOk.setText("停止推荐");
                        tvOk.setTextColor(Color.parseColor("#999999"));
                        tvOk.setBackgroundResource(R.drawable.sharpe_bg_white_999999);
                    }

                    // An empty order list shows the tvNodata message in place of the list; the
                    // explanation list is refilled either way.
                    if (recommendAll.data.order.size() == 0) {
                        tvNodata.setVisibility(View.VISIBLE);
                        listview.setVisibility(View.GONE);
                    } else {
                        tvNodata.setVisibility(View.GONE);
                        listview.setVisibility(View.VISIBLE);
                    }
                    // clear followed by addAll keeps the list instance the adapter holds;
                    // assigning a new list would leave the adapter showing stale rows.
                    recommendProfessionList.clear();
                    recommendProfessionList.addAll(recommendAll.data.profession);
                    recommendExplainAdapter.notifyDataSetChanged();
                    recommendOrderList.clear();
                    recommendOrderList.addAll(recommendAll.data.order);
                    recommendShopNameAdapter.notifyDataSetChanged();

                } else {
                    // An unsuccessful reply resets the screen to the no-price state and shows the
                    // server's msg; the lists keep their previous contents.
                    tvOk.setText("马上开启");
                    tvOk.setTextColor(Color.parseColor("#ffffff"));
                    tvOk.setBackgroundResource(R.drawable.shape_bg_button_orange);
                    rlTopmoney.setVisibility(View.GONE);
                    llShop.setVisibility(View.GONE);
                    Toast.makeText(mcontext, recommendAll.msg, Toast.LENGTH_SHORT).show();
                }
            }

            // A network failure leaves the screen as it was.
            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);

            }
        });
    }

    @Override
    public void setUpEvent() {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * One handler serves all three clickable views, dispatched by view ID.
     */
    @OnClick({R.id.imgback, R.id.tv_ok, R.id.tv_modify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgback:
                finish();
                break;
            case R.id.tv_ok:
                // The label compared here is the exact text written by getData. "马上开启" opens an
                // input dialog that saves a new price, and "停止推荐" opens a confirmation that
                // deletes it. Any other label does nothing.
                if (tvOk.getText().toString().equals("马上开启")) {
                    DialogManager.saveRecommendPrice(RecommendOrderActivity.this, "单次推荐订单奖励（不得低于" + limit_price + "元）", "输入单次奖励", new DialogManager.OnAttention() {
                        @Override
                        public void onOk(String inputText) {
                            // Empty input is rejected here. Non-empty input goes to the server
                            // unchanged, since limit_price appears only in the prompt text.
                            if (!TextUtils.isEmpty(inputText)) {
                                saveRecommendPrice(inputText);
                            } else {
                                Toast.makeText(getApplication(), "请输入订单奖励（不得低于" + limit_price + "元）", Toast.LENGTH_SHORT).show();
                            }

                        }
                    });


                } else if (tvOk.getText().toString().equals("停止推荐")) {
                    // Deletion runs only from the dialog's confirm callback.
                    DialogManager.createEditDialog(mcontext, "停止推荐\n将失去所有合作点为您推荐订单", "停止", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                            deleteRecommendPrice();
                        }
                    });
                }
                break;
            case R.id.tv_modify://修改
                // Modify opens the same input dialog as start but sends the amount through
                // updateRecommendPrice.
                DialogManager.saveRecommendPrice(RecommendOrderActivity.this, "单次推荐订单奖励（不得低于" + limit_price + "元）", "输入修改单次推荐金额", new DialogManager.OnAttention() {
                    @Override
                    public void onOk(String inputText) {
                        if (!TextUtils.isEmpty(inputText)) {
                            updateRecommendPrice(inputText);
                        } else {
                            Toast.makeText(getApplication(), "请输入单次订单奖励（不得低于" + limit_price + "元）", Toast.LENGTH_SHORT).show();
                        }

                    }
                });

                break;
        }
    }
}
