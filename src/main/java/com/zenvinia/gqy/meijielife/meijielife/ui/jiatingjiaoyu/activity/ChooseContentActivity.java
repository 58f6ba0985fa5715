/*
 * Shows a list of EducationType entries handed over by the caller, and returns the tapped entry's
 * name and mtype as a RESULT_OK result before closing. The list arrives in the launching Intent
 * and feeds the ChooseContentAdapter. The adapter's item listener builds the reply Intent, while
 * the back image closes the screen without setting a result.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.ChooseContentAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.EducationType;

import java.util.ArrayList;
import java.util.List;

public class ChooseContentActivity extends BaseActivity {

    private Context mContext;
    @BindView(R.id.lv_express)
    ListView lvExpress;
    @BindView(R.id.imgback)
    ImageView imgback;
    private int uid;
    private int sid = 0;
    private List<EducationType> educationTypeList = new ArrayList<>();
    private ChooseContentAdapter chooseContentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The layout must be set before ButterKnife.bind, which looks up lvExpress and imgback in
        // it. The later steps run in this order because setUpView needs the list from
        // getIntentData, and setUpEvent needs the adapter created in setUpView.
        setContentView(R.layout.activity_choose_content);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        ButterKnife.bind(this);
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
        // Replaces the empty list from the field initializer with the caller's list; if the extra
        // is absent, the field becomes null.
        educationTypeList = (List<EducationType>) getIntent().getSerializableExtra("listobj");
    }

    @Override
    public void setUpView() {
        chooseContentAdapter = new ChooseContentAdapter(mContext, educationTypeList);
        lvExpress.setAdapter(chooseContentAdapter);
    }

    @Override
    public void setUpData() {
        getData();
    }

    public void getData() {
    }

    @Override
    public void setUpEvent() {
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing here sets no result, so the caller gets the default cancelled result.
                finish();
            }
        });
        chooseContentAdapter.setListener(new ChooseContentAdapter.AddItemClickListener() {
            @Override
            public void onItemClick(EducationType educationType) {
                // The guard stops a reply when the adapter holds no items. When it passes, the
                // caller reads name and mtype from the result extras.
                if (chooseContentAdapter.getData().size() > 0) {
                    Intent intent = new Intent();
                    intent.putExtra("name", educationType.name);
                    intent.putExtra("mtype", educationType.mtype);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }


}
