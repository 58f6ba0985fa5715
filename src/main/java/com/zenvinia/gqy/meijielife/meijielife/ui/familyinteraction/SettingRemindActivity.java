/*
 * Shows the available reminder options in a vertical list and returns the user's selection to the
 * previous screen. The full option list comes from the relationship data in the intent, and the
 * reminders already chosen come from a second extra. Both go to the adapter, which tracks the
 * selection. Leaving through the back image or the system back key sends the adapter's current
 * list back through NavigationManager.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction.RelationshipBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.adapter.RemindAdapter;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:提醒方式
 */

public class SettingRemindActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.img_left)
    ImageView mImgLeft;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private List<RelationshipBean.DataBean.RemindBean> mRemindList;
    private RemindAdapter mAdapter;

    private ArrayList<RelationshipBean.DataBean.RemindBean> mCurrentRemindList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_remind);
        StatusBarUtil.setLightMode(this);
        ButterKnife.bind(this);
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();

    }

    @Override
    public void getIntentData() {
        RelationshipBean relationshipBean = getIntent().getParcelableExtra("extra_data1");
        // Replaces the empty list set at the field, so this extra must be present; the loop below
        // iterates it directly.
        mCurrentRemindList = getIntent().getParcelableArrayListExtra("extra_data2");
        mRemindList = relationshipBean.getData().getRemind();
        // Builds a comma-joined id string only for the debug log, so ids 2 and 5 give "2,5,".
        StringBuilder sb = new StringBuilder();
        for (RelationshipBean.DataBean.RemindBean bean : mCurrentRemindList) {
            sb.append(bean.getId()).append(",");
        }
        Log.d("ha", "提醒：" + sb.toString());
    }

    @Override
    public void setUpView() {
        //设置标题
        mTvTitle.setText(getString(R.string.txt_title_setting_remind));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        // The divider is drawn for vertical orientation to match the layout manager.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL));
    }

    @Override
    public void setUpData() {

        // The adapter receives both the full set of options and the current selection list.
        mAdapter = new RemindAdapter(this, mRemindList, mCurrentRemindList);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void setUpEvent() {

    }


    @OnClick(R.id.img_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                // The back image does not just finish the screen: it passes the adapter's current
                // selection to NavigationManager, with -1 as the second argument.
                NavigationManager.startAddBirthdayForRemindResult(this, -1, mAdapter.getCurrentRemindList());
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default finish does not run, and the system back key takes
        // the same result path as the back image.
        NavigationManager.startAddBirthdayForRemindResult(this, -1, mAdapter.getCurrentRemindList());
    }
}
