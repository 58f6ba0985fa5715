/*
 * Lists the user's memorial days in a pull-to-refresh list. onCreate binds the views, sets the
 * title, the add button, the refresh header and the list layout, creates the adapter, sets the
 * row-click handler, and then loads every memorial day. The list is reloaded by pulling down and
 * by returning from the add screen with RESULT_OK. Tapping a row opens its detail with the row's
 * position; if the detail screen returns RESULT_OK with that position, the row is removed locally
 * without a reload.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction;

import android.content.Intent;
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

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction.BirthdayRecordBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.adapter.MemoriesDayAdapter;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.view.RecycleViewDivider;

import java.io.IOException;

import okhttp3.Request;

/**
 * 文 件 名：MemorialDayActivity
 * 描    述：纪念日
 */

public class MemorialDayActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.img_left)
    ImageView mImgLeft;
    @BindView(R.id.spring_view)
    SpringView mSpringView;

    private MemoriesDayAdapter mAdapter;
    /**
     * Request codes that let onActivityResult tell a detail result from an add result.
     */
    public static final int KEY_FESTIVAL_DETAIL_CODE = 10;
    public static final int KEY_ADD_MEMORIALDAY = 11;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_birthday_record);
        StatusBarUtil.setLightMode(this);
        ButterKnife.bind(this);
        getIntentData();
        // The order matters: setUpEvent uses the adapter created in setUpData, and the request
        // below fills that adapter, so the request must come last.
        setUpView();
        setUpData();
        setUpEvent();

        getMemorialDayData();
    }
    private void getMemorialDayData() {
        //获取所有纪念日
        showLoad("");
        RequestUtil.getMemorialDay(getUserBean().getId()+"", new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                // Ends the pull-to-refresh animation on success here, and on failure below as
                // well.
                mSpringView.onFinishFreshAndLoad();
                Log.d("getBirthdayRecords", content);
                try {
                    BirthdayRecordBean bean = new Gson().fromJson(content, BirthdayRecordBean.class);
                    if (bean.isSuccess()) { // 成功
                        // Replaces the adapter's rows with the whole server list; an empty list
                        // also shows a toast.
                        mAdapter.setData(bean.getData());
                        if (mAdapter.getData().size() == 0) {
                            showToast(getString(R.string.txt_empty_data));
                        }
                    } else { // 失败
                        showToast(bean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast(getString(R.string.txt_data_error));
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                dismiss();
                mSpringView.onFinishFreshAndLoad();
                showToast(getString(R.string.txt_request_failed));

                Log.e("onFailure", String.valueOf(e.getMessage()));
            }
        });
    }

    /**
     * 得到activity传递的参数
     */
    @Override
    public void getIntentData() {

    }

    /**
     * 设置界面
     */
    @Override
    public void setUpView() {
        mTvTitle.setText(getString(R.string.txt_title_memorial_day));
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText(getString(R.string.txt_title_memorial_day_add));
        mSpringView.setHeader(new DefaultHeader(this));
        mSpringView.setType(SpringView.Type.FOLLOW);
        // Only the top can be pulled, so the list reacts to pull-down refresh; onLoadmore only
        // logs.
        mSpringView.setGive(SpringView.Give.TOP);
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                Log.d("onRefresh", "onRefresh---");
                getMemorialDayData();
            }

            @Override
            public void onLoadmore() {
                Log.d("onLoadmore", "onLoadmore---");
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL));
    }

    /**
     * 加载数据
     */
    @Override
    public void setUpData() {
        mAdapter = new MemoriesDayAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 设置监听
     */
    @Override
    public void setUpEvent() {
        mAdapter.setOnItemClickListener(new MemoriesDayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position is sent along, and the detail screen can send it back under "key"
                // to remove this row.
                NavigationManager.startMemorialDayDetail(MemorialDayActivity.this,
                        KEY_FESTIVAL_DETAIL_CODE,
                        mAdapter.getData().get(position), position);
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
                NavigationManager.startAddMemorialDay(this, KEY_ADD_MEMORIALDAY);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled screen, change nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == KEY_FESTIVAL_DETAIL_CODE) {
                // -1 is both the default and the caller's value for "no position", so the list
                // stays as it is; a position of 2 would remove the third row.
                int position = data.getIntExtra("key", -1);
                Log.d("ha", "position------------ " + position);
                if (position != -1) {
                    mAdapter.getData().remove(position);
                    mAdapter.notifyDataSetChanged();
                }

            }else if (requestCode==KEY_ADD_MEMORIALDAY){
                // After an add, the whole list is fetched again rather than inserting one row.
                getMemorialDayData();
            }
        }
    }
}
