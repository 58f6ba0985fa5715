/*
 * Lets the user pick service districts and hands them back to the caller as one comma-joined
 * string. onCreate hides the base header parts and reads the signed-in user's id. It then builds a
 * grid adapter over a list this activity owns and requests that user's districts; a successful
 * reply refills that same list in place and notifies the adapter. The complete button reads the
 * adapter's data and, if it is not empty, sets result code 111 with a "district" extra and
 * finishes, while the back image just finishes.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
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
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.DistrictSelectAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.BigMoneyDistrict;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.BigMoneyDistrictData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

//大额资金转让选择添加的区域
public class ChooseDistrictActivity extends BaseActivity {
    @BindView(R.id.gv_district)
    GridView gvDistrict;
    @BindView(R.id.textComplete)
    TextView textComplete;

    private DistrictSelectAdapter districtSelectAdapter;
    private Context mContext;
    private int uid;
    /**
     * The adapter receives this list in setUpView, so it is only ever cleared and refilled, never
     * reassigned.
     */
    private List<BigMoneyDistrictData> bigMoneyDistrictDataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_choose_district);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        // Binding has to come before setUpView, which passes gvDistrict and textComplete to the
        // adapter.
        ButterKnife.bind(this);
        getHeadParentView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        // Order matters here: uid must be read before getData sends it, and setUpView must create
        // the adapter before the reply callback calls notifyDataSetChanged on it.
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
        uid = AppApplication.getInstance().getUserbean(this).getId();
    }

    @Override
    public void setUpView() {
        districtSelectAdapter = new DistrictSelectAdapter(bigMoneyDistrictDataList, mContext, textComplete);
        gvDistrict.setAdapter(districtSelectAdapter);
    }

    @Override
    public void setUpData() {
        getData();

    }

    @Override
    public void setUpEvent() {

    }

    public void getData() {
        RequestUtil.selectBigMoneyDistrict(uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("selectBigMoneyDistrict", content);
                try {
                    // If the reply is malformed, Gson throws before clear(), so the grid keeps its
                    // earlier rows and the catch only prints the trace.
                    BigMoneyDistrict bean = new Gson().fromJson(content, BigMoneyDistrict.class);
                    if (bean.success) {
                        bigMoneyDistrictDataList.clear();
                        bigMoneyDistrictDataList.addAll(bean.data);
                        districtSelectAdapter.notifyDataSetChanged();
                    } else {
                        // When the reply has success false, the server's msg is shown and the list
                        // is left unchanged.
                        Toast.makeText(mContext, bean.msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
            }
        });
    }

    @OnClick({R.id.imgback, R.id.textComplete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgback:
                finish();
                break;
            case R.id.textComplete:
                // The districts returned come from the adapter, not from bigMoneyDistrictDataList
                // directly.
                List<BigMoneyDistrictData> timeBean = districtSelectAdapter.getData();
                // An empty list shows a toast and leaves the screen open with no result set.
                if (timeBean.size() > 0) {
                    String distrcit = "";
                    // A comma goes only between entries: districts A, B and C give "A,B,C", and a
                    // single district gives just its name.
                    for (int i = 0; i < timeBean.size(); i++) {
                        if (i == 0) {
                            distrcit += timeBean.get(i).district;
                        } else {
                            distrcit += "," + timeBean.get(i).district;
                        }
                    }
                    Intent intent=new Intent();
                    intent.putExtra("district",distrcit);
                    // The caller receives result code 111, with the joined string under the
                    // "district" key.
                    setResult(111,intent);
                    finish();
                } else {
                    Toast.makeText(mContext, "请选择合作区域！", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
