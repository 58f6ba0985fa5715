/*
 * Shows the express companies and their prices for one pickup point and returns the row the user
 * taps. onCreate runs getIntentData, setUpView, setUpData and setUpEvent in that order. uid and
 * sid must be set before getData sends them, and the adapter must exist before setUpEvent attaches
 * its listener. The activity and adapter share expressSendPriceListUserDataList, and the network
 * callback refills it in place. A row tap returns the company's image and id with result code 222.
 * A tap on the price link opens ExpressPriceListActivity instead.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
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
import com.zenvinia.gqy.meijielife.meijielife.ui.express.adapter.ChooseExpressAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.express.bean.ExpressSendPriceListUser;
import com.zenvinia.gqy.meijielife.meijielife.ui.express.bean.ExpressSendPriceListUserData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 选择快递公司
 */
public class ChooseExpressActivity extends BaseActivity {


    @BindView(R.id.lv_express)
    ListView lvExpress;
    /**
     * Pickup-point id taken from the "sid" extra. It becomes -1 when the caller passed none, and
     * that value is sent to the server unchanged.
     */
    private int sid = 0;
    private Context mContext;
    /**
     * Given to the adapter in setUpView. getData clears and refills this same instance and then
     * calls notifyDataSetChanged.
     */
    private List<ExpressSendPriceListUserData> expressSendPriceListUserDataList = new ArrayList<ExpressSendPriceListUserData>();
    private ChooseExpressAdapter chooseExpressAdapter;
    private int uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // setContentView must come before ButterKnife.bind, because bind looks up lv_express and
        // imgback in the inflated layout.
        setContentView(R.layout.activity_choose_express);
        // 沉浸状态栏
        StatusBarCompat.setStatusBarColor(ChooseExpressActivity.this, Color.WHITE, true);
        ButterKnife.bind(this);
        // Hides the base activity's header views, because this layout has its own imgback view
        // that finishes the activity.
        getHeadParentView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        // The user id comes from the stored user bean and goes to the price-list request as its
        // first argument.
        uid = AppApplication.getInstance().getUserbean(this).getId();
        sid = getIntent().getIntExtra("sid", -1);

    }

    @Override
    public void setUpView() {
        chooseExpressAdapter = new ChooseExpressAdapter(mContext, expressSendPriceListUserDataList);
        lvExpress.setAdapter(chooseExpressAdapter);
    }

    @Override
    public void setUpData() {
        getData();
    }

    @Override
    public void setUpEvent() {
        // The adapter reports two kinds of tap: the price link of a row and the row itself.
        chooseExpressAdapter.setListener(new ChooseExpressAdapter.AddItemClickListener() {
            @Override
            public void onPriceClick(ExpressSendPriceListUserData expressSendPriceListUserData) {
                Intent intent = new Intent(mContext, ExpressPriceListActivity.class);
                // Opens the price-list screen with the row's full_price_img under the "img" key.
                // Nothing is returned to this activity.
                intent.putExtra("img", expressSendPriceListUserData.full_price_img);
                startActivity(intent);
            }

            @Override
            public void onItemClick(ExpressSendPriceListUserData expressSendPriceListUserData) {
                // The selection is returned only while the adapter holds at least one entry.
                if (chooseExpressAdapter.getData().size() > 0) {
                    Intent intent = new Intent();
                    intent.putExtra("img", expressSendPriceListUserData.img);
                    intent.putExtra("expressid", expressSendPriceListUserData.express_name_id);
                    // Result code 222 carries "img" and "expressid". finish() then hands them back
                    // to the activity that started this one for a result.
                    setResult(222, intent);
                    finish();
                }
            }
        });


    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * 查询快递价格列表
     */
    public void getData() {
        // The request is asynchronous, so the list stays empty on screen until onSuccess runs.
        RequestUtil.selectExpressSendPriceListUser(uid, sid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // The whole response is parsed into ExpressSendPriceListUser. Gson throws on
                // content that is not valid JSON.
                ExpressSendPriceListUser bean = new Gson().fromJson(content, ExpressSendPriceListUser.class);
                if (bean.success) {
                    // Clearing before addAll replaces the old rows instead of appending, so a
                    // repeated call does not show duplicates.
                    expressSendPriceListUserDataList.clear();
                    expressSendPriceListUserDataList.addAll(bean.data);
                    chooseExpressAdapter.notifyDataSetChanged();
                } else {
                    // The server answered but reported success false. The list keeps its previous
                    // rows.
                    Toast.makeText(mContext, "查询数据失败", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Request request, IOException e) {
                // Transport failures are left to the base handler. No toast is shown here and the
                // list is unchanged.
                super.onFailure(request, e);
            }
        });
    }

    @OnClick(R.id.imgback)
    public void onViewClicked() {
        finish();
    }

}
