/*
 * Shows the signed-in merchant's wallet balance and a list of wallet entries, and opens the
 * withdrawal and payment-password screens. onCreate styles the status bar, reads the user id, sets
 * the layout and binds views, then setUpView attaches the adapter and a clickable footer, and
 * setUpData starts the request chain. The balance request runs first, and only if it succeeds does
 * getListData fill the shared list that the adapter displays. Tapping the footer, or returning
 * with RESULT_OK from the withdrawal screen, reloads the list with a different request argument
 * and adapter flag, and then hides the footer.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.MerchartWalletBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.MerchantWalletAdater;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class MerchantWalletActivity extends BaseActivity {
    @BindView(R.id.imgback)
    ImageView imgback;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.lv_wallet)
    ListView lvWallet;
    @BindView(R.id.springview_wallet)
    SpringView springviewWallet;
    @BindView(R.id.tv_mingxi)
    TextView tvMingxi;
    @BindView(R.id.llayoutcomplete)
    LinearLayout llayoutcomplete;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.rlayoutHead)
    RelativeLayout rlayoutHead;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.textComplete)
    TextView textComplete;
    MerchantWalletAdater mAdapter;
    /**
     * The adapter receives this same list object at construction, so every update clears or adds
     * to it in place and then calls notifyDataSetChanged; it is never replaced.
     */
    List<MerchartWalletBean.DataBean> list = new ArrayList<>();
    private Context mContext;
    /**
     * Set in getIntentData from the application's stored user, and passed to every wallet request.
     */
    int uid;
    /**
     * Holds the balance text from the wallet reply, or the "money" extra after a withdrawal. It
     * stays null until one of those arrives, and it is what the withdrawal screen receives as
     * "allMoney".
     */
    String money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window calls run only on API 21 and above, the level at which setStatusBarColor
        // exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        mContext = this;
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);
        // Must run before setUpView and setUpData, since both use uid in their requests.
        getIntentData();
        setContentView(R.layout.activity_merchant_wallet, "商户钱包");
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getHeadParentView().setVisibility(View.GONE);
        // Binding has to follow setContentView so the ids exist, and precede setUpView, which uses
        // lvWallet.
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
        mAdapter = new MerchantWalletAdater(mContext, list);
        lvWallet.setAdapter(mAdapter);
        // The footer is inflated without a parent and added before any data arrives, so it stays
        // visible until getListData or a reload decides otherwise.
        footView = LayoutInflater.from(mContext).inflate(R.layout.merchant_wallet_footer, null);
        lvWallet.addFooterView(footView);
        //处理点击之后直接再次使用网络请求即可
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This call differs from the one in getListData only in its third argument, 1
                // instead of 0. Its result replaces the whole list and sets the adapter flag to 1.
                RequestUtil.getMerchartWalletList(uid, pageNow, 1, 1, new HttpResponseHandler() {
                    @Override
                    public void onSuccess(String content) {
                        super.onSuccess(content);
                        MerchartWalletBean bean = new Gson().fromJson(content, MerchartWalletBean.class);
                        if (bean.isSuccess()) {
                            dismiss();
                            list.clear();
                            list.addAll(bean.getData());
                            mAdapter.setIsAll(1);
                            mAdapter.notifyDataSetChanged();
                            // The footer is hidden once the reload succeeds, so it can't be tapped
                            // again on this screen.
                            footView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Request request, IOException e) {
                        super.onFailure(request, e);
                        dismiss();
                    }
                });
            }
        });
    }

    @Override
    public void setUpData() {
        // Setting pageNow to 1 makes getListData clear the list before adding the first page.
        pageNow = 1;
        showLoad("");
        //先获取商户钱包余额，然后加载明细列表
        RequestUtil.getMerchartWallet(uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // A JSONException is printed and the loading dialog is dismissed.
                try {
                    JSONObject object = new JSONObject(content);
                    // "data" is read only after "success" is checked, so a failure reply with no
                    // data object still shows its message.
                    boolean isSuccess = object.getBoolean("success");
                    if (isSuccess) {
                        JSONObject data = object.getJSONObject("data");
                        money = data.getString("money");
                        tvMoney.setText(money);
                        getListData();
                    } else {
                        dismiss();
                        String msg = object.getString("msg");
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dismiss();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
            }
        });
        // The back image closes the activity. Its listener is attached after the balance request
        // has been sent.
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    int pageNow;
    View footView;

    private void getListData() {
        // The third argument is 0 here, while the footer and withdrawal-result reloads pass 1.
        RequestUtil.getMerchartWalletList(uid, pageNow, 0, 1, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                MerchartWalletBean bean = new Gson().fromJson(content, MerchartWalletBean.class);
                // The loading dialog is dismissed whatever the value of success.
                dismiss();
                if (bean.isSuccess()) {
                    if (bean.getData().size() > 0) {
                        // On page 1 the old rows are replaced; on any other page the new rows
                        // would be appended.
                        if (pageNow == 1) {
                            list.clear();
                        }
                        list.addAll(bean.getData());
                        //不足6条时无需显示底部的查看更多
                        if (bean.getData().size() < 6) {
                            //直接隐藏即可
                            footView.setVisibility(View.GONE);
                        } else {
                            footView.setVisibility(View.VISIBLE);
                        }
                        // Flag 0 is set for this path; both reload paths set 1 before notifying
                        // the adapter.
                        mAdapter.setIsAll(0);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        //数据为空时隐藏明细列表
                        tvMingxi.setVisibility(View.INVISIBLE);
                        springviewWallet.setVisibility(View.INVISIBLE);
                    }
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

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Both ids reach this method through the debounced listeners set in the view binder.
     */
    @OnClick({R.id.llayoutcomplete, R.id.tv_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llayoutcomplete:
                //去提现页面进行操作即可
                Intent intent = new Intent(this, WithdrawalsActivity.class);
                // If the balance request hasn't succeeded yet, this extra is null.
                intent.putExtra("allMoney", money);
                // Request code 30 is the value that onActivityResult checks before reloading.
                startActivityForResult(intent, 30);
                break;
            case R.id.tv_setting:
                //支付密码的设置
                Intent intent2 = new Intent(this, PasswordSettingActivity.class);
                startActivity(intent2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed withdrawal screen, or any other request code, leaves the balance
        // and list unchanged.
        if (requestCode == 30 && resultCode == RESULT_OK) {
            //直接进行网络请求即可
            RequestUtil.getMerchartWalletList(uid, pageNow, 1, 1, new HttpResponseHandler() {
                @Override
                public void onSuccess(String content) {
                    super.onSuccess(content);
                    MerchartWalletBean bean = new Gson().fromJson(content, MerchartWalletBean.class);
                    if (bean.isSuccess()) {
                        dismiss();
                        // The field is updated, so the next withdrawal gets the new balance.
                        money = data.getStringExtra("money");
                        tvMoney.setText(money);
                        list.clear();
                        list.addAll(bean.getData());
                        mAdapter.setIsAll(1);
                        mAdapter.notifyDataSetChanged();
                        // As with the footer reload, the footer is hidden after the list is
                        // replaced.
                        footView.setVisibility(View.GONE);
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
}
