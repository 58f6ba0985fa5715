/*
 * Shows the wallet balance for either a personal or an owner account, with two pager tabs for
 * balance and withdrawal history. onCreate reads the user id and the "person" extra, binds the
 * views, wires the pager to the tabs, and then fetches the balance from the endpoint that person
 * selects. The money field holds the shown balance and is handed to the withdrawal screen under
 * request code 30. When that screen returns RESULT_OK, a wallet list request runs, and if it
 * succeeds the balance text is replaced with the returned intent's "money" extra.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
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
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment.PersonWalletFragment;
import com.zenvinia.gqy.meijielife.meijielife.view.tabstrip.PagerSlidingTabStrip;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonWalletActivity extends BaseActivity {

    /**
     * Balance text as received from the server or from the withdrawal result; it stays null until
     * one of them arrives, and it is sent as the "allMoney" extra.
     */
    String money;
    /**
     * User id read once in getIntentData and passed to the wallet list requests in
     * onActivityResult.
     */
    int uid;
    private
    Context mContext;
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
    /**
     * The extra defaults to -1 when absent, so only an explicit 1 picks the personal endpoints,
     * and every other value, including -1, picks the owner endpoints.
     */
    private int person = 0;//person = 1--个人 其他---业主
    String[] titles = {"余额明细", "提现明细"};
    /**
     * The pager adapter caches both fragments here, so repeated getItem calls return the same
     * instances.
     */
    PersonWalletFragment fragment0;
    PersonWalletFragment fragment1;

    /**
     * Page number passed to the list requests in onActivityResult; setUpData sets it to 1 and
     * nothing shown changes it afterwards.
     */
    int pageNow;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext=this;
        // person must be read before setUpData, because setUpData chooses the balance endpoint
        // from it.
        getIntentData();
        setContentView(R.layout.activity_person_wallet, "业主钱包");
        StatusBarCompat.setStatusBarColor(this, 0xffffffff, true);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getHeadParentView().setVisibility(View.GONE);
        // Binding must follow setContentView and come before setUpView and setUpData, which use
        // pager, tabs, tvMoney and imgback.
        ButterKnife.bind(this);
        setUpView();
        setUpData();
        setUpEvent();
    }


    @Override
    public void getIntentData() {
        uid = AppApplication.getInstance().getUserbean(this).getId();
        person = getIntent().getIntExtra("person", -1);

    }

    @Override
    public void setUpView() {
        MerchantWalletAdapter adapter = new MerchantWalletAdapter(getSupportFragmentManager());

        pager.setAdapter(adapter);
        // The tab strip takes its labels from the adapter's getPageTitle, so the strip shows the
        // two entries of titles.
        tabs.setViewPager(pager);

    }

    @Override
    public void setUpData() {
         pageNow=1;
        // The loading indicator is dismissed in both the success and failure callbacks of
        // whichever request follows.
        showLoad("");

        // 获取我的钱包
        //person = 1--个人 其他---业主
        if (person == 1) {
            // Personal-account balance; the response is expected as {"success": bool, "data":
            // {"money": ...}} or {"success": false, "msg": ...}.
            RequestUtil.getUserMerchartWallet(AppApplication.getInstance().getUserbean(this).getId(), new HttpResponseHandler() {
                @Override
                public void onSuccess(String content) {
                    super.onSuccess(content);
                    try {
                        // dismiss runs before parsing, so a JSONException from a malformed body
                        // still hides the loader, although only a stack trace is printed.
                        dismiss();
                        // The data object is read only after success is checked, so a failure
                        // response without "data" still shows its message.
                        JSONObject object = new JSONObject(content);
                        boolean isSuccess = object.getBoolean("success");
                        if (isSuccess) {
                            JSONObject data = object.getJSONObject("data");
                            // org.json's getString coerces a numeric money value to text, so a
                            // JSON number such as 12.5 is shown as "12.5".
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
        } else {
            // Owner-account balance, parsed exactly as in the personal branch above.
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
        // The back button only closes the screen; it is wired here, after binding, because imgback
        // is a bound field.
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
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 30 is the request code used when the withdrawal screen is started from onClick.
        if (requestCode == 30) {
            if (resultCode == RESULT_OK) {
                if (person == 1) {
                    // 获取个人钱包
                    RequestUtil.getUserMerchartWalletList(uid, pageNow, 1, 1, new HttpResponseHandler() {
                        @Override
                        public void onSuccess(String content) {
                            super.onSuccess(content);
                            // The list response only decides whether to update the balance. The
                            // new value comes from the result intent, not from this response.
                            MerchartWalletBean bean = new Gson().fromJson(content, MerchartWalletBean.class);
                            if (bean.isSuccess()) {
                                dismiss();
                                // data is the final Intent parameter captured by the callback; if
                                // it has no "money" extra, money becomes null.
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
                    // 获取业主钱包
                    RequestUtil.getMerchartWalletList(uid, pageNow, 1, 1, new HttpResponseHandler() {
                        @Override
                        public void onSuccess(String content) {
                            super.onSuccess(content);
                            // Same gating as the personal branch, but against the owner wallet
                            // list.
                            MerchartWalletBean bean = new Gson().fromJson(content, MerchartWalletBean.class);
                            if (bean.isSuccess()) {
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

    }
    /**
     * A fixed two-page adapter whose page count and labels both come from titles.
     */
    class MerchantWalletAdapter extends FragmentPagerAdapter {

        public MerchantWalletAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Only positions 0 and 1 are requested because getCount returns titles.length, which
            // is 2, so the null fallback is not reached.
            Fragment fragment = null;
            if (position == 0) {
                if (fragment0 == null) {
                    // Page 0 passes 1 to the fragment factory and page 1 passes 2, matching the
                    // order of titles.
                    fragment0 = PersonWalletFragment.getInstance(1);
                }
                fragment = fragment0;
            } else if (position == 1) {
                if (fragment1 == null) {
                    fragment1 = PersonWalletFragment.getInstance(2);
                }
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
            // titles is initialised inline, so this returns 2.
            return titles == null ? 0 : titles.length;
        }

    }

    /**
     * Both ids are wired by the generated binder, which forwards debounced taps here.
     */
    @OnClick({R.id.textComplete, R.id.tv_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textComplete:
                //点击提现
                Intent i = new Intent(this, WithdrawalsActivity.class);
                // The current balance and account type go to the withdrawal screen, whose
                // RESULT_OK under code 30 triggers the refresh in onActivityResult.
                i.putExtra("allMoney", money);
                i.putExtra("person", person);
                startActivityForResult(i, 30);
                break;
            case R.id.tv_setting:
                // The password settings screen is opened without a request code, so its result is
                // not observed.
                Intent e=new Intent(this,PasswordSettingActivity.class);
                startActivity(e);
                break;
        }
    }
}
