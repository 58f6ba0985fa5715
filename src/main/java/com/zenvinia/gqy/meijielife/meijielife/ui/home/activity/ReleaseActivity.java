/*
 * Screen titled "临时发布" with one tappable row, which opens the nearby flow through
 * NavigationManager.startFujin. The lifecycle hooks from BaseActivity are left empty and no Dagger
 * component is built, so the layout and the ButterKnife binding in onCreate set up everything.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.ShopRegisterVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

public class ReleaseActivity extends BaseActivity {

    /**
     * Passed as the third argument to startFujin.
     */
    public static final int YES_ISREGISTER = 0;
    @BindView(R.id.ll_fujinjingdian)
    LinearLayout llFuJinJingDian;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release, "临时发布");
        getDoingView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        // Binding after setContentView lets ButterKnife find ll_fujinjingdian and attach onClick
        // to it.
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

    @OnClick({R.id.ll_fujinjingdian})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_fujinjingdian:
                ShopRegisterVo vo = new ShopRegisterVo(601);
                NavigationManager.startFujin(getBaseContext(), vo, YES_ISREGISTER,"1");
                break;
            default:
                break;
        }

    }

    /**
     * Does nothing, so no Dagger component is built for this screen.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

}
