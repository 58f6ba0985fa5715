/*
 * Shows a wallet screen with a balance and two tabbed MerchantWalletFragment pages. The person
 * extra picks which of two endpoints supplies the balance. onCreate reads the extras, inflates the
 * layout and binds views, then calls setUpView and setUpData in that order, because both use bound
 * views. Tapping the withdraw view opens WithdrawalsActivity for a result and passes it the
 * current balance. A successful result triggers a list request, and if that succeeds the shown
 * balance is replaced with the one the withdrawal screen returned.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.zenvinia.gqy.meijielife.meijielife.model.MerchartWalletBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment.MerchantWalletFragment;
import com.zenvinia.gqy.meijielife.meijielife.view.tabstrip.PagerSlidingTabStrip;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class NewMerchantWalletActivity extends BaseActivity {
    @BindView(R.id.imgback)
    ImageView imgback;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rlayoutHead)
    RelativeLayout rlayoutHead;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.textComplete)
    TextView textComplete;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.pager)
    ViewPager pager;

    private Context mContext;
    /**
     * This is the balance text last shown in tvMoney. It is null until a balance request succeeds,
     * and it is passed on as allMoney when WithdrawalsActivity is opened.
     */
    String money;
    /**
     * This is the page number sent with the list request in onActivityResult. setUpData sets it to
     * 1 and nothing else changes it.
     */
    int pageNow;
    /**
     * The length of this array fixes the adapter's page count at two, and getPageTitle indexes
     * into it.
     */
    String[] titles = {"余额明细", "提现明细"};
    /**
     * These page instances are created lazily by the adapter: the page at index 0 is built with
     * argument 1 and the page at index 1 with argument 2.
     */
    MerchantWalletFragment fragment0;
    MerchantWalletFragment fragment1;
    /**
     * The user id is captured in getIntentData for the list requests. setUpData reads the id again
     * from AppApplication instead of using this field.
     */
    int uid;



    /*1 为个人钱包，其他为商家钱包*/
    private int person = 0;
    /*传递给提现页面的类型*/
    private String mtype;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        mContext = this;
        // This must run before setUpData, which branches on the person value read here.
        getIntentData();
        setContentView(R.layout.activity_person_wallet, "商户钱包");
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getHeadParentView().setVisibility(View.GONE);
        // Binding must come after setContentView so the ids resolve, and before setUpView and
        // setUpData, which use pager, tabs, tvMoney and imgback.
        ButterKnife.bind(this);
        setUpView();
        setUpData();
        setUpEvent();


    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void getIntentData() {
        uid = AppApplication.getInstance().getUserbean(this).getId();
        // A missing extra gives -1. Like every value other than 1, it selects the merchant
        // endpoints, and the field's initial 0 is always overwritten here.
        person = getIntent().getIntExtra("person", -1);
        // This may be null when the extra is absent; it is only forwarded to WithdrawalsActivity.
        mtype = getIntent().getStringExtra("mtype");
    }

    @Override
    public void setUpView() {
        MerchantWalletAdapter adapter = new MerchantWalletAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);
        // The tab strip takes its titles and count from the pager's adapter, so the adapter has to
        // be set first.
        tabs.setViewPager(pager);
    }

    @Override
    public void setUpData() {

        //获取初始页数据
        pageNow = 1;
        showLoad("");
        // When person is 1 the user wallet is queried, and for any other value the merchant
        // wallet. Both handlers read the same success, data.money and msg keys.
        if (person == 1) {
            RequestUtil.getUserMerchartWallet(AppApplication.getInstance().getUserbean(this).getId(), new HttpResponseHandler() {
                @Override
                public void onSuccess(String content) {
                    super.onSuccess(content);
                    try {
                        // The loader is dismissed before parsing starts, so a response that fails
                        // to parse still clears it.
                        dismiss();
                        JSONObject object = new JSONObject(content);
                        boolean isSuccess = object.getBoolean("success");
                        if (isSuccess) {
                            JSONObject data = object.getJSONObject("data");
                            money = data.getString("money");
                            tvMoney.setText(money);
                        } else {
                            // When success is false, the server's msg is shown and tvMoney keeps
                            // its previous text.
                            showToast(object.getString("msg"));
                        }


                    } catch (JSONException e) {
                        // A missing success, data or money key ends up here; it is only logged,
                        // and money is left unchanged.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Request request, IOException e) {
                    super.onFailure(request, e);
                    // A network failure only clears the loader. No message is shown and the
                    // balance stays as it was.
                    dismiss();
                }
            });
        } else {
            RequestUtil.getMerchartWallet(AppApplication.getInstance().getUserbean(this).getId(), new HttpResponseHandler() {
                @Override
                public void onSuccess(String content) {
                    super.onSuccess(content);
                    try {
                        dismiss();
                        JSONObject object = new JSONObject(content);
                        boolean isSuccess = object.getBoolean("success");
                        if (isSuccess) {
                            JSONObject data = object.getJSONObject("data");
                            money = data.getString("money");
                            tvMoney.setText(money);
                        } else {
                            showToast(object.getString("msg"));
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


        // The back arrow closes the screen. Its listener is set here rather than through @OnClick.
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    @Override
    public void setUpEvent() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 30 is the request code that onClick uses to open WithdrawalsActivity; all other results
        // are ignored.
        if (requestCode == 30 && resultCode == RESULT_OK) {


            if (person == 1) {
                // The list response only decides whether the new balance is applied. The balance
                // itself comes from the money extra of the result Intent, captured through the
                // final parameter data.
                RequestUtil.getUserMerchartWalletList(uid, pageNow, 1, 1, new HttpResponseHandler() {
                    @Override
                    public void onSuccess(String content) {
                        super.onSuccess(content);
                        MerchartWalletBean walletBean = new Gson().fromJson(content, MerchartWalletBean.class);
                        // When the bean reports failure, neither money nor tvMoney changes.
                        if (walletBean.isSuccess()) {
                            dismiss();
                            // The money field is updated here, so a second withdrawal in the
                            // same session passes the balance returned by the last one.
                            money = data.getStringExtra("money");
                            tvMoney.setText(money);
                        }
                    }

                    @Override
                    public void onFailure(Request request, IOException e) {
                        super.onFailure(request, e);
                        dismiss();
                    }
                });
            } else {

                // This is the merchant counterpart of the request above, with the same arguments
                // and the same handling.
                RequestUtil.getMerchartWalletList(uid, pageNow, 1, 1, new HttpResponseHandler() {
                    @Override
                    public void onSuccess(String content) {
                        super.onSuccess(content);
                        MerchartWalletBean walletBean = new Gson().fromJson(content, MerchartWalletBean.class);
                        if (walletBean.isSuccess()) {

                            dismiss();
                            money = data.getStringExtra("money");
                            tvMoney.setText(money);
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

    @OnClick({R.id.textComplete, R.id.tv_setting})
    public void onClick(View view) {
        Intent intent;
        // The cases match the ids in @OnClick, and the generated binder routes both views here.
        switch (view.getId()) {
            case R.id.textComplete:
                intent = new Intent(this, WithdrawalsActivity.class);
                // money may still be null if the balance request failed or has not returned yet.
                intent.putExtra("allMoney", money);
                intent.putExtra("person", person);
                intent.putExtra("mtype", mtype);
                startActivityForResult(intent, 30);
                break;
            case R.id.tv_setting:
                intent = new Intent(this, PasswordSettingActivity.class);
                // The password screen is started normally, so it returns no result.
                startActivity(intent);
                break;
        }
    }


    /**
     * FragmentPagerAdapter keeps the fragments it creates in the FragmentManager and calls getItem
     * only for positions it has not yet created. The fragment0 and fragment1 fields are a second
     * cache held on the activity.
     */
    class MerchantWalletAdapter extends FragmentPagerAdapter {

        public MerchantWalletAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                if (null == fragment0) {
                    fragment0 = MerchantWalletFragment.getInstance(1);
                }
                return fragment0;
            } else if (position == 1) {
                if (null == fragment1) {
                    fragment1 = MerchantWalletFragment.getInstance(2);
                }
                return fragment1;
            }
            // This line cannot be reached while getCount returns 2, because the pager only asks
            // for positions below the count.
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            // titles is set inline, so the count is 2 unless titles is reassigned.
            return titles == null ? 0 : titles.length;
        }
    }


}
