/*
 * Shows the screen that follows a submitted registration, with a no button and a yes button whose
 * targets depend on the from code in the incoming ShopRegisterVo. onCreate reads the extras before
 * it builds the layout, binds the views, and then runs the setUp steps. setUpView relabels the yes
 * button and onClick picks the next screen, both keyed on from == 602.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.ShopRegisterVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

public class JiaTingSubmitOkActivity extends BaseActivity {

    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_yes)
    TextView tvYes;
    private int from;
    private int aid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //接收数据
        getIntentData();

        setContentView(R.layout.activity_shops_register_submitok, "基础资料");
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        // Binding must happen before setUpView, which writes to tvYes; until then the field is
        // null.
        ButterKnife.bind(this);
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        ShopRegisterVo vo = (ShopRegisterVo) NavigationManager.getParcelableExtra(this);
        // With no parcelable extra, from and aid both fall back to 0. In that case from never
        // equals 602, so the yes button keeps its layout text and opens the modify screen.
        from = vo == null ? 0 : vo.getFrom();
        aid = vo == null ? 0 : vo.getType();
    }

    @Override
    public void setUpView() {
        if (from == 602) {
            tvYes.setText("发布活动");
        }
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

    @OnClick({R.id.tv_no, R.id.tv_yes})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_no:
                // The no button always opens shop management and passes from as text; for example,
                // 602 becomes "602".
                NavigationManager.startShopManage(this, String.valueOf(from));
                break;
            case R.id.tv_yes:
                if (from == 602) {
                    // aid, read from the vo's type, is passed on only in this branch.
                    NavigationManager.startInterestRelease(this, new ShopRegisterVo(from, aid, 0));
                } else {
                    //修改
                    NavigationManager.startModifyLine(this, new ShopRegisterVo(from, 0));
                }
                break;
        }
    }
}
