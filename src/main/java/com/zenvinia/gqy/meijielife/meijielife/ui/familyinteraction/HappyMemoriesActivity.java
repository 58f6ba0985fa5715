/*
 * Lists the happy memories fetched from the server for the type and id given in the intent, with
 * pull-to-refresh and a detail screen for each item. onCreate binds views, reads extras,
 * configures the list and refresh container, creates the adapter, attaches the item listener, and
 * then starts the first fetch. The right title text toggles a delete mode that shows a bottom bar
 * with select-all and delete. Delete sends the selected ids joined by commas and, on success,
 * leaves delete mode and fetches again. A detail result that carries a position removes that row
 * locally without a new fetch.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction.HappyMemoriesBean;
import com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction.ResultBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.adapter.HappyMemoriesAdapter;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.view.RecycleViewDivider;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Request;

public class HappyMemoriesActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.spring_view)
    SpringView mSpringView;
    @BindView(R.id.img_left)
    ImageView mImgLeft;
    @BindView(R.id.tv_all_select)
    TextView mTvAllSelect;
    @BindView(R.id.tv_delete)
    TextView mTvDelete;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    /**
     * Both default to -1 when the extra is missing and are sent to the server as decimal strings.
     */
    private int mType;
    private int mId;
    private HappyMemoriesAdapter mAdapter;
    /**
     * Request code for the detail screen, checked in onActivityResult.
     */
    private static final int KEY_MEMORIES_DETAIL_CODE = 0x70;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_happy_memories);
        // Light status bar mode is applied before binding the views.
        StatusBarUtil.setLightMode(this);
        ButterKnife.bind(this);
        getIntentData();
        setUpView();
        // Must come before setUpEvent and the fetch, because both use mAdapter, which is created
        // here.
        setUpData();
        setUpEvent();
        getHappyMemoriesData();

    }

    /**
     * Used for the first load, for pull-to-refresh and again after a delete.
     */
    private void getHappyMemoriesData() {
        // The loading indicator is dismissed in both callbacks, so each request ends with it
        // hidden.
        showLoad("");
        RequestUtil.getHappyMemories(getUserBean().getId() + "", mType + "", mId + "", new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                // Ends the refresh animation whether the request succeeded or failed.
                mSpringView.onFinishFreshAndLoad();
                Log.d("getHappyMemoriesData", content);
                try {
                    // Parsing and applying run inside try, so malformed or empty content gives a
                    // data-error toast instead of a crash.
                    HappyMemoriesBean mHappyMemoriesBean = new Gson().fromJson(content, HappyMemoriesBean.class);
                    if (mHappyMemoriesBean.isSuccess()) {
                        mAdapter.setData(mHappyMemoriesBean.getData());
                        // Checked after setData, so an empty result still replaces the list and
                        // also shows a toast.
                        if (mAdapter.getData().size()==0){
                            showToast(getString(R.string.txt_empty_data));
                        }
                    } else {
                        showToast(mHappyMemoriesBean.getMsg());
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

    @Override
    public void getIntentData() {
        mType = getIntent().getIntExtra("extra_data1", -1);
        mId = getIntent().getIntExtra("extra_data2", -1);
    }

    @Override
    public void setUpView() {
        mTvTitle.setText(getString(R.string.txt_title_happy_memories));
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText(getString(R.string.txt_delete));
        // Pull-down uses the default header and refreshes; onLoadmore only logs, so pulling up
        // loads nothing more.
        mSpringView.setHeader(new DefaultHeader(this));
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setGive(SpringView.Give.TOP);
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                Log.d("onRefresh", "onRefresh---");
                getHappyMemoriesData();
            }

            @Override
            public void onLoadmore() {
                Log.d("onLoadmore", "onLoadmore---");
            }
        });
        // Vertical list with a divider between rows.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL));
    }

    @Override
    public void setUpData() {
        mAdapter = new HappyMemoriesAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void setUpEvent() {
        mAdapter.setOnItemClickListener(new HappyMemoriesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The item and its position go to the detail screen, which can send the position
                // back under "key".
                NavigationManager.startHappyMemoriesDetail(HappyMemoriesActivity.this, KEY_MEMORIES_DETAIL_CODE, mAdapter.getData().get(position), position);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == KEY_MEMORIES_DETAIL_CODE) {
            // -1 means no position came back, and the list is left unchanged.
            int position = data.getIntExtra("key", -1);

            Log.d("ha", "position------------ " + position);
            if (position != -1) {
                // Removes the row from the adapter's list and notifies only that position, so the
                // row animates out without a refetch; position must be in range.
                mAdapter.getData().remove(position);
                mAdapter.notifyItemRemoved(position);
            }
        }
    }


    @OnClick({R.id.img_left, R.id.tv_right, R.id.tv_all_select, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.tv_right:
                // Delete mode can only be entered when there are items; the same tap leaves it and
                // restores the label and bottom bar.
                if (mAdapter.getData().size() > 0) {
                    if (!mAdapter.isDeleteModel()) {
                        mTvRight.setText(getString(R.string.txt_cancel));
                        mLlBottom.setVisibility(View.VISIBLE);
                        mAdapter.setDeleteModel(true);
                    } else {
                        mTvRight.setText(getString(R.string.txt_delete));
                        mLlBottom.setVisibility(View.GONE);
                        mAdapter.setDeleteModel(false);
                    }

                } else {
                    showToast("暂无数据可删除");
                }
                break;
            case R.id.tv_all_select:
                // Always passes true; no deselect-all is offered here.
                mAdapter.setAllSelect(true);
                break;
            case R.id.tv_delete:
                // The confirm dialog appears only when at least one item is selected; with none,
                // the tap does nothing.
                if (mAdapter.getCurrentHappyList().size() != 0) {
                    DialogManager.createCommonDialog(this, "确定要删除幸福回忆", new DialogManager.OnCreateCommonListener() {
                        @Override
                        public void onOk() {
                            deleteHappyMemories();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }

                break;
        }
    }

    /**
     * Sends the selected items' ids in one request.
     */
    private void deleteHappyMemories() {
        ArrayList<HappyMemoriesBean.DataBean> mList = mAdapter.getCurrentHappyList();
        StringBuilder str = new StringBuilder();
        int size = mList.size();

        // The separator is skipped after the last index, so ids 3, 7 and 9 become "3,7,9" and a
        // single id 5 becomes "5".
        for (int i = 0; i < size; i++) {
            str.append(mList.get(i).getId());
            if (i != size - 1) {
                str.append(",");
            }
        }
        showLoad("");
        RequestUtil.deleteHappyMemories(getUserBean().getId() + "", str.toString(), new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.d("deleteBirthday", content);
                try {
                    ResultBean result = new Gson().fromJson(content, ResultBean.class);
                    // On success the screen leaves delete mode, like the cancel tap, and reloads
                    // the list from the server.
                    if (result.isSuccess()) {
                        showToast(result.getMsg());
                        mTvRight.setText(getString(R.string.txt_delete));
                        mAdapter.setDeleteModel(false);
                        mLlBottom.setVisibility(View.GONE);
                        getHappyMemoriesData();
                    } else {
                        showToast(result.getMsg());
                    }
                } catch (Exception e) {
                    // Here a parse failure is only printed; the loading indicator was already
                    // dismissed above.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                // A failed request keeps delete mode and the selection, so the user can try again.
                dismiss();

                showToast(getString(R.string.txt_request_failed));
                Log.e("onFailure", String.valueOf(e.getMessage()));
            }
        });
    }
}
