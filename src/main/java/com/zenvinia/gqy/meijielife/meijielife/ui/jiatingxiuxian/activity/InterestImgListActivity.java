/*
 * Shows the list of image strings passed in under the piclist extra as a three-column grid through
 * InterestImgListAdapter. onCreate binds views before reading the extra and building the adapter,
 * because setUpView needs both recyclerView and data. It loads nothing and registers no events of
 * its own.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.adapter.InterestImgListAdapter;

import java.util.List;

/**
 * @describe 以三列网格显示传入的图片列表
 */

public class InterestImgListActivity extends BaseActivity {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    private List<String> data;
    private InterestImgListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interestdetail_image, "图片");
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getDoingLogo().setVisibility(View.GONE);
        ButterKnife.bind(this);
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        // This cast is unchecked, so the caller must put a Serializable list of strings under
        // piclist.
        data = (List<String>) getIntent().getSerializableExtra("piclist");
    }

    @Override
    public void setUpView() {
        adapter = new InterestImgListAdapter(this, data);
        // A span count of 3 places three images per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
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
}
