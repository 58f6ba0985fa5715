/*
 * Shows a wallet screen with a balance header and two tabbed pages of MerchantNewWalletFragment,
 * one for balance entries and one for withdrawal entries. The "person" intent extra chooses the
 * data source. A value of 1 loads a merchant wallet with a single amount; any other value loads a
 * user wallet with total, withdrawable and pending amounts. onCreate reads the intent, sets the
 * layout, binds views with ButterKnife, then builds the pager and requests the balance. The
 * withdraw button starts WithdrawalsActivity for result 30, and a successful return refreshes the
 * displayed amount through the same person-based branch.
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
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment.MerchantNewWalletFragment;
import com.zenvinia.gqy.meijielife.meijielife.view.tabstrip.PagerSlidingTabStrip;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class NewMerchantWalletWaitActivity extends BaseActivity {


    @BindView(R.id.imgback)
    ImageView imgback;
    @BindView(R.id.title)
    TextView title;
    /**
     * These titles drive both the tab labels and the page count, so the pager has exactly two
     * pages.
     */
    String[] titles={"余额明细","提现明细"};
    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.rlayoutHead)
    RelativeLayout rlayoutHead;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ll_top)
    LinearLayout llTop;//顶部的布局
    @BindView(R.id.textComplete)
    TextView textComplete;
    @BindView(R.id.tv_setting)
    TextView              tvSetting;
    /**
     * Both fragments are created lazily in the adapter's getItem and then reused.
     */
    MerchantNewWalletFragment fragment0;
    MerchantNewWalletFragment fragment1;
    /**
     * Set to 1 in setUpData and sent as the page argument of the list request made after a
     * withdrawal.
     */
    int pageNow;
    @BindView(R.id.tv_get_money)
    TextView tvGetMoney;
    @BindView(R.id.tv_wait_money)
    TextView tvWaitMoney;
    private Context mContext;
    /**
     * Holds the total shown in tvMoney and is forwarded to the withdrawal screen as "allMoney". It
     * stays null until a request succeeds.
     */
    String money;
    String waitmoney;
    String okmoney;
    String mtype;
    int uid;
    /**
     * getIntentData overwrites this with the intent value, or -1 if absent. Only 1 selects the
     * merchant endpoints.
     */
    private int person=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext=this;
        // The intent is read before the layout is set because the user id and mode are needed by
        // the later setUp calls.
        getIntentData();
        setContentView(R.layout.activity_new_merchant_wallet, "商户钱包");
        StatusBarCompat.setStatusBarColor(this, Color.WHITE,true);
        // The base activity's own header pieces are hidden, since this layout brings its own back
        // button and title.
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getHeadParentView().setVisibility(View.GONE);
        // Binding must follow setContentView so the views exist, and must precede setUpView, which
        // uses pager and tabs.
        ButterKnife.bind(this);

        setUpView();
        setUpData();
        setUpEvent();

    }

    @Override
    public void getIntentData() {
        uid = AppApplication.getInstance().getUserbean(this).getId();
        Intent intent = getIntent();
        // A missing extra yields -1, which falls into the user-wallet branch.
        person = intent.getIntExtra("person", -1);
        mtype = getIntent().getStringExtra("mtype");
    }

    @Override
    public void setUpView() {

        MerchantWalletAdapter adapter = new MerchantWalletAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);
        // The strip is linked once the pager already holds its adapter.
        tabs.setViewPager(pager);
    }

    @Override
    public void setUpData() {
        pageNow = 1;
        // Every response path calls dismiss to close this loading indicator.
        showLoad("");
        //网络请求
        if (person==1){
            // Merchant mode: the response's data.money is the only amount shown.
            RequestUtil.getUserMerchartWallet(AppApplication.getInstance().getUserbean(this).getId(), new HttpResponseHandler(){

                @Override
                public void onSuccess(String content) {
                    super.onSuccess(content);
                    try {
                        // dismiss runs before parsing, so a malformed body still closes the
                        // loader; the JSONException is only logged.
                        dismiss();
                        JSONObject jsonObject = new JSONObject(content);
                        boolean success = jsonObject.getBoolean("success");
                        if (success){
                            JSONObject data = jsonObject.getJSONObject("data");
                             money = data.getString("money");
                            tvMoney.setText(money);
                        }else {
                            // On a false success flag, the server's msg is shown and the amounts
                            // keep their previous text.
                            showToast(jsonObject.getString("msg"));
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
        }else {
            // User mode fills three fields. For example, data
            // {"total_money":"100","money":"60","wait_money":"40"} shows 100 as total, 60 as
            // withdrawable and 40 as pending.
            RequestUtil.detialUserWallet(AppApplication.getInstance().getUserbean(this).getId(), new HttpResponseHandler(){

                @Override
                public void onSuccess(String content) {
                    super.onSuccess(content);
                    try {
                        dismiss();
                        JSONObject jsonObject = new JSONObject(content);
                        boolean success = jsonObject.getBoolean("success");
                        if (success){
                            JSONObject data = jsonObject.getJSONObject("data");
                            money = data.getString("total_money");
                            okmoney = data.getString("money");
                            waitmoney = data.getString("wait_money");
                            tvMoney.setText(money);
                            tvGetMoney.setText(okmoney);
                            tvWaitMoney.setText(waitmoney);
                        }else {
                            showToast(jsonObject.getString("msg"));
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

        // The back button simply closes the screen.
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void setUpEvent() {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 30 matches the one used when starting WithdrawalsActivity in onClick.
        if (requestCode==30&&resultCode==RESULT_OK){
            if (person==1){
                // In merchant mode, a list request for page pageNow is made. When it succeeds, the
                // new amount is taken from the returned intent's "money" extra rather than from
                // this response.
                RequestUtil.getUserMerchartWalletList(uid, pageNow, 1, 1, new HttpResponseHandler() {
                    @Override
                    public void onSuccess(String content) {
                        super.onSuccess(content);
                        Gson gson = new Gson();
                        MerchartWalletBean merchartWalletBean = gson.fromJson(content, MerchartWalletBean.class);
                        if (merchartWalletBean.isSuccess()){
                            dismiss();
                            // data here is the onActivityResult Intent parameter captured by the
                            // callback.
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
            }else {
                // In user mode, the same wallet request as setUpData is repeated to refresh all
                // three amounts.
                RequestUtil.detialUserWallet(AppApplication.getInstance().getUserbean(this).getId(), new HttpResponseHandler(){

                    @Override
                    public void onSuccess(String content) {
                        super.onSuccess(content);
                        try {
                            dismiss();
                            JSONObject jsonObject = new JSONObject(content);
                            boolean success = jsonObject.getBoolean("success");
                            if (success){
                                // This local data shadows the Intent parameter inside the
                                // callback.
                                JSONObject data = jsonObject.getJSONObject("data");
                                money = data.getString("total_money");
                                okmoney = data.getString("money");
                                waitmoney = data.getString("wait_money");
                                tvMoney.setText(money);
                                tvGetMoney.setText(okmoney);
                                tvWaitMoney.setText(waitmoney);
                            }else {
                                showToast(jsonObject.getString("msg"));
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

        }
    }
 /**
  * An inner class, so it can read the activity's titles and cache fragments in fragment0 and
  * fragment1.
  */
 class MerchantWalletAdapter extends FragmentPagerAdapter {

        public MerchantWalletAdapter(FragmentManager fm) {
            super(fm);
        }
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // Position 0 becomes type 1 and position 1 becomes type 2. Any other position returns
        // null, but getCount limits positions to 0 and 1.
        if (position==0){
            if (fragment0==null)
                fragment0 = MerchantNewWalletFragment.getInstance(1);
            fragment = fragment0;
        }else if (position==1){
            if (fragment1==null)
                fragment1 = MerchantNewWalletFragment.getInstance(2);
            fragment = fragment1;
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        // The null check keeps the count at 0 rather than throwing if titles is cleared.
        return titles==null?0:titles.length;
    }
}


    /**
     * ButterKnife routes clicks from both views here.
     */
    @OnClick({R.id.textComplete,R.id.tv_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textComplete:
                //提现
                Intent i = new Intent(this, WithdrawalsActivity.class);
                // The withdrawal screen receives the current total, the mode and the type from the
                // intent.
                i.putExtra("allMoney",money);
                i.putExtra("person",person);
                i.putExtra("mtype",mtype);
                startActivityForResult(i,30);
                break;
            case R.id.tv_setting:
                // The password settings screen is opened without waiting for a result.
                Intent i1 = new Intent(this, PasswordSettingActivity.class);
                startActivity(i1);
                break;
        }
    }
}
