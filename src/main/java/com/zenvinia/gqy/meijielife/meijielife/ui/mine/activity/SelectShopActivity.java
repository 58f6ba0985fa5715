/*
 * Screen where a user picks which kind of shop to register. The back arrow closes it, and each of
 * two rows builds a ShopRegisterVo with its own numeric code and hands it to NavigationManager for
 * the next screen. onCreate hides the base header, binds views with ButterKnife, then runs the
 * BaseActivity hooks. Of these hooks only setUpView does work: it requests the shop-advantage text
 * for the logged-in user and fills the two benefit text views when the response reports success.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.ShopRegisterVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectShopActivity extends BaseActivity {

    /**
     * Set on each row click; holds the registration value object passed to the next screen.
     */
    ShopRegisterVo vo;

    @BindView(R.id.back_select_shop)
    ImageView backSelectShop;
    @BindView(R.id.rl_select_baomu)
    RelativeLayout rlSelectBaomu;
    @BindView(R.id.rl_select_zhongdianzhong)
    RelativeLayout rlSelectZhongdianzhong;
    @BindView(R.id.tv_title_benefit)
    TextView tvTitleBenefit;
    @BindView(R.id.tv_benefit)
    TextView tvBenefit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_shop);
        // The base header is hidden because the layout supplies its own back button.
        getHeadParentView().setVisibility(View.GONE);
        // Must follow setContentView, since binding looks up ids in the content just set, and the
        // hooks below use the bound fields.
        ButterKnife.bind(this);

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

    }

    @Override
    public void setUpView() {
        // The request starts here because the text views it fills are already bound.
        getShopAdvantage();
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpEvent() {

    }

    /**
     * One handler serves three ids; the switch picks the branch by the clicked view's id, and an
     * unlisted id does nothing.
     */
    @OnClick({R.id.back_select_shop, R.id.rl_select_baomu, R.id.rl_select_zhongdianzhong})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_select_shop:
                finish();
                break;
            case R.id.rl_select_baomu:
                // 101 here and 103 below are the codes passed to ShopRegisterVo; the trailing 0 is
                // forwarded to NavigationManager unchanged.
                vo = new ShopRegisterVo(101);
                NavigationManager.startNurse(this, vo, 0);
                break;
            case R.id.rl_select_zhongdianzhong:
                vo = new ShopRegisterVo(103);
                NavigationManager.startHourPayWork(this, vo, 0);

                break;
        }
    }


    private void getShopAdvantage() {
        // The user id comes from the application's stored user bean for this context.
        RequestUtil.getShopAdvantage(AppApplication.getInstance().getUserbean(this).getId(),
                new HttpResponseHandler() {
                    @Override
                    public void onSuccess(String data) {
                        super.onSuccess(data);
                        Log.e("getShopAdvantage", data);
                        try {
                            JSONObject root = new JSONObject(data);
                            // Text changes only when success is true, otherwise the views keep
                            // their layout text. A missing "data", "tile" or "content" key throws
                            // JSONException, which is caught below and also leaves the text
                            // unchanged.
                            if (root.getBoolean("success")) {
                                tvTitleBenefit.setText(root.getJSONObject("data").getString("tile"));
                                tvBenefit.setText(root.getJSONObject("data").getString("content"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Request request, IOException e) {
                        super.onFailure(request, e);
                        // On failure the activity's dismiss() runs and the message is logged;
                        // String.valueOf turns a null message into "null" so Log.e still receives
                        // a string.
                        SelectShopActivity.this.dismiss();
                        Log.e("getShopAdvantage", String.valueOf(e.getMessage()));
                    }
                });
    }


}
