/*
 * Lets the user pick a background image from a horizontal strip and preview it full-size. The
 * previous screen passes the full relationship data and the background chosen so far. The list and
 * that choice feed the adapter, and Glide loads the choice into the preview ImageView. Tapping an
 * item reloads the preview and moves the adapter's selection, and the right-hand text button sends
 * the adapter's current choice on through NavigationManager.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jaeger.library.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction.RelationshipBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.adapter.BgAdapter;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import java.util.List;

/**
 * 描述:背景设置
 */

public class SettingBgActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.img_bg)
    ImageView mImgBg;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.img_left)
    ImageView mImgLeft;
    @BindView(R.id.rl_view_offset)
    RelativeLayout mRlViewOffset;

    private List<RelationshipBean.DataBean.BackgroundBean> mBgList;

    private BgAdapter mAdapter;

    private RelationshipBean.DataBean.BackgroundBean mCurrentBgBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_bg);
        ButterKnife.bind(this);
        // This runs after ButterKnife.bind above, so mRlViewOffset is set.
        StatusBarUtil.setTranslucentForImageView(this, 0, mRlViewOffset);
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();

    }

    @Override
    public void getIntentData() {
        // Both extras are expected here: relationshipBean is dereferenced on this path, and
        // mCurrentBgBean is dereferenced in setUpData.
        RelationshipBean relationshipBean = getIntent().getParcelableExtra("extra_data1");
        mCurrentBgBean = getIntent().getParcelableExtra("extra_data2");
        mBgList = relationshipBean.getData().getBackground();
    }

    @Override
    public void setUpView() {

        // Horizontal and not reversed, so the thumbnails scroll sideways in list order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void setUpData() {

        // The adapter starts with the passed-in background selected; later choices are tracked in
        // the adapter, not in mCurrentBgBean.
        mAdapter = new BgAdapter(this, mBgList, mCurrentBgBean);
        mRecyclerView.setAdapter(mAdapter);

        // SOURCE disk caching stores the downloaded original image, so returning to an image
        // already shown can load it from disk.
        Glide.with(this).load(mCurrentBgBean.getImg())
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(mImgBg);
    }

    @Override
    public void setUpEvent() {

        mAdapter.setOnItemClickListener(new BgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //更新当前选择的背景
                Glide.with(SettingBgActivity.this).load(mBgList.get(position).getImg())
                        .crossFade()
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(mImgBg);
                // Keeps the adapter's selection in step with the preview, because the done button
                // reads the choice from the adapter.
                mAdapter.setCurrentBgBean(mBgList.get(position));
            }
        });
    }

    @OnClick({R.id.img_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.tv_right:
                //完成，保存当前选择背景
                NavigationManager.startAddBirthdayForBgResult(this, -1, mAdapter.getCurrentBgBean());
                break;
        }
    }
}
