/*
 * Shows a price-information menu of three rows, each opening a different screen through
 * NavigationManager. onCreate sets the titled layout, hides the two header action views, binds the
 * rows and runs the base setup steps, which are all empty here. Row clicks reach onClick through
 * the bound listeners.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

public class PriceInforActivity extends BaseActivity {
    @BindView(R.id.ll_first)
    LinearLayout llFirst;
    @BindView(R.id.ll_second)
    LinearLayout llSecond;
    @BindView(R.id.ll_third)
    LinearLayout llThird;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The second argument is the header title shown by the base activity.
        setContentView(R.layout.activity_price_infor, "价格信息");
        // Both header action views are hidden because this screen offers no header action.
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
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

    }

    @Override
    public void setUpData() {

    }

    /**
     * Each row passes this activity and an empty string to its own NavigationManager target.
     */
    @OnClick({R.id.ll_first, R.id.ll_second, R.id.ll_third})
    public void onClick(View view) {
        // default is listed first but still matches only ids without a case, which do nothing.
        switch (view.getId()) {
            default:
                break;
            case R.id.ll_first:
                NavigationManager.UploadPriceInfor(this,"");
                break;
            case R.id.ll_second:
                NavigationManager.UploadUrgentPriceInfor(this,"");
                break;
            case R.id.ll_third:
                NavigationManager.selectCollectionPoint(this,"");
                break;
        }
    }

    @Override
    public void setUpEvent() {

    }
}
