/*
 * Lists the user's birthday records in a pull-to-refresh RecyclerView and opens the detail or add
 * screens from it. onCreate binds views, builds the adapter, attaches the row-click handler, then
 * issues the first load. Each pull and each successful add reloads the full list from the server.
 * When a detail screen reports a deletion it returns the row position, and that row is removed
 * locally without a new request.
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
import com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.adapter.BirthdayRecordAdapter;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.view.RecycleViewDivider;

import java.io.IOException;

import okhttp3.Request;

/**
 * 类描述：生日记录列表页面
 */
public class BirthdayRecordActivity extends BaseActivity {

    @BindView(R.id.img_left)
    ImageView mImgLeft;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.spring_view)
    SpringView mSpringView;

    private BirthdayRecordAdapter mAdapter;

    /**
     * Request codes for the two child screens; onActivityResult tells their replies apart by these
     * distinct values.
     */
    public final static int KEY_ADD_BIRTHDAY = 11;
    public final static int KEY_FESTIVAL_DETAIL_CODE = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_birthday_record);
        StatusBarUtil.setLightMode(this);
        ButterKnife.bind(this);
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
        getBirthdayRecordData();
    }

    /**
     * 获取生日记录数据
     */
    private void getBirthdayRecordData() {
        // The loading dialog and the refresh indicator are closed in both onSuccess and onFailure,
        // so neither stays visible after the request ends.
        showLoad("");
        RequestUtil.getBirthdayRecords("" + getUserBean().getId(), new HttpResponseHandler() {

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                mSpringView.onFinishFreshAndLoad();
                Log.d("getBirthdayRecords", content);
                try {
                    Gson gson = new Gson();
                    BirthdayRecordBean bean = gson.fromJson(content, BirthdayRecordBean.class);
                    // setData replaces the list. An empty success shows the empty-data toast,
                    // success false shows the server's msg, and a parse error shows the data-error
                    // toast.
                    if (bean.isSuccess()) {
                        mAdapter.setData(bean.getData());
                        if (mAdapter.getData().size() == 0) {
                            showToast(getString(R.string.txt_empty_data));
                        }
                    } else {
                        showToast(bean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast(getString(R.string.txt_data_error));
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                // Unlike the detail screen, a failed request here shows a toast as well as
                // logging.
                dismiss();
                mSpringView.onFinishFreshAndLoad();
                showToast(getString(R.string.txt_request_failed));
                Log.e("onFailure", String.valueOf(e.getMessage()));
            }
        });
    }

    @Override
    public void getIntentData() {

    }

    @Override
    public void setUpView() {
        mTvTitle.setText(getString(R.string.txt_title_birthday_record));
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText(getString(R.string.txt_title_birthday_add));
        mSpringView.setHeader(new DefaultHeader(this));
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setGive(SpringView.Give.TOP);
        // Only onRefresh does any work, reloading the whole list; onLoadmore just logs, so there
        // is no paging.
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                Log.d("onRefresh", "onRefresh---");
                getBirthdayRecordData();
            }

            @Override
            public void onLoadmore() {
                Log.d("onLoadmore", "onLoadmore---");
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(
                this, 1));
    }

    @Override
    public void setUpData() {
        // Must run before setUpEvent and the first request, because both use mAdapter.
        mAdapter = new BirthdayRecordAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void setUpEvent() {
        mAdapter.setOnItemClickListener(new BirthdayRecordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Sends the row's item and its index; the index comes back as the key extra if the
                // detail screen deletes the entry.
                NavigationManager.startFestivalDetail(BirthdayRecordActivity.this,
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
                NavigationManager.startAddBirthday(this, KEY_ADD_BIRTHDAY);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == BaseActivity.RESULT_OK) {
            if (requestCode == KEY_FESTIVAL_DETAIL_CODE) {
                // -1 means the extra was absent. Otherwise remove(int) drops the row by index, so
                // key 2 removes the third row, and notifyDataSetChanged then redraws every row.
                int position = data.getIntExtra("key", -1);
                Log.d("ha", "position------------ " + position);
                if (position != -1) {
                    mAdapter.getData().remove(position);
                    mAdapter.notifyDataSetChanged();
                }
            } else if (requestCode == KEY_ADD_BIRTHDAY) {
                getBirthdayRecordData();
            }
        }
    }
}
