/*
 * Order hub screen with seven order rows and a back view. A tapped row records a footprint for the
 * logged-in user, labelled with that order type, and then opens the matching order list, either by
 * starting an activity directly or through NavigationManager. The back view only finishes the
 * screen. onCreate inflates the layout, hides the base header and binds the clicks, and the other
 * BaseActivity hooks are empty.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestBackUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.order.CourseOrdersActivity;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

public class AllOrderActivity extends BaseActivity {

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_all_order);
        getHeadParentView().setVisibility(View.GONE);
        ButterKnife.bind(this);
    }

    @Override
    public void getIntentData() {

    }

    @Override
    public void setUpView() {

    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpEvent() {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @OnClick({R.id.rl_edu_order, R.id.back_setting, R.id.rl_poly_order,
            R.id.rl_xiyi_order, R.id.rl_other_order, R.id.rl_water_order,R.id.rl_clean_order,R.id.rl_express_order})
    public void onClick(View view) {
        // Each row fetches the user id again at click time and calls recordFoot with an empty
        // third argument before navigating. The result of recordFoot is not used.
        switch (view.getId()) {
            case R.id.rl_edu_order:
                RequestBackUtil.recordFoot(AppApplication.getInstance().getUserbean(mContext).getId(),"教育订单","");
                //教育订单
                startActivity(new Intent(mContext, CourseOrdersActivity.class));
                break;
            case R.id.rl_water_order:
                RequestBackUtil.recordFoot(AppApplication.getInstance().getUserbean(mContext).getId(),"送水订单","");
                //送水订单
                Intent i = new Intent(mContext, WaterUserOrderActivity.class);
                startActivity(i);
                break;
            case R.id.rl_poly_order:
                RequestBackUtil.recordFoot(AppApplication.getInstance().getUserbean(mContext).getId(),"聚惠订单","");
                //聚惠订单
                Intent poly = new Intent(mContext, PolyhuiOrderActivity.class);
                startActivity(poly);
                break;
            case R.id.rl_xiyi_order:
                RequestBackUtil.recordFoot(AppApplication.getInstance().getUserbean(mContext).getId(),"洗衣订单","");
                NavigationManager.startXiyiOrder(mContext);
                break;
            case R.id.rl_clean_order:
                RequestBackUtil.recordFoot(AppApplication.getInstance().getUserbean(mContext).getId(),"清洗订单","");
                NavigationManager.startCleanOrder(mContext);
                break;

            case R.id.rl_express_order:
                RequestBackUtil.recordFoot(AppApplication.getInstance().getUserbean(mContext).getId(),"快递订单","");
                NavigationManager.startExpressOrder(mContext);
                break;

            case R.id.rl_other_order:
                RequestBackUtil.recordFoot(AppApplication.getInstance().getUserbean(mContext).getId(),"其他订单","");
                NavigationManager.startMyOrder(mContext);
                break;
            // Back finishes the screen without recording a footprint.
            case R.id.back_setting:
                finish();
                break;
        }
    }
}
