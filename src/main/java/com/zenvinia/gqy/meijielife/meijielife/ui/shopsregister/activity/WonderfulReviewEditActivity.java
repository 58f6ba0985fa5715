/*
 * Fetches the current user's review list, keyed by uid, and shows it in an adapter. In edit mode
 * (type 0) it marks entries whose ids appear in the comma-separated reviewIds extra. onCreate must
 * bind views before getIntentData, which may hide textSubmit. setUpData must also come before
 * setUpEvent, which attaches listeners to the adapter that setUpData builds. Each fetch clears and
 * refills the data list given to the adapter. A delete, or a HuodongDeleteEvent with its update
 * flag set, starts a refetch. Confirming returns the marked ids joined by commas, plus their
 * count, as the activity result.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.FabuJiaohuanBean;
import com.zenvinia.gqy.meijielife.meijielife.model.interestreview.InterestReviewListBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.adapter.WonderfulReviewEditAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.event.HuodongDeleteEvent;
import com.zenvinia.gqy.meijielife.meijielife.util.UIHelper;
import com.zenvinia.gqy.meijielife.meijielife.view.dialog.DialogCreate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * 精彩点评内容编辑
 */

public class WonderfulReviewEditActivity extends BaseActivity {
    @BindView(R.id.textSubmit)
    TextView textSubmit;

    @BindView(R.id.llayoutAddNewWonderfulReview)
    LinearLayout llayoutAddNewWonderfulReview;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.imgback)
    ImageView imgback;
    @BindView(R.id.llayoutcomplete)
    LinearLayout llayoutcomplete;
    /**
     * The current user's id, taken from the application's user bean; it is the key for the list
     * query.
     */
    private int uid;
    WonderfulReviewEditAdapter adapter;
    private List<InterestReviewListBean.InterestReviewListItem> data;
    /**
     * Read from the "type" extra, defaulting to 0. It decides whether textSubmit shows and whether
     * dealData pre-marks items.
     */
    private int type = 0;//0编辑 1详情
    /**
     * Comma-separated ids from the caller, for example "3,7"; dealData reads them only in edit
     * mode.
     */
    private String reviewIds;
    /**
     * Built by the two confirm handlers from the items marked with status 1.
     */
    private String ids = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wonderfulreview_edit);
        // The shared BaseActivity header is hidden; back and complete come from this layout's
        // imgback and llayoutcomplete.
        getHeadParentView().setVisibility(View.GONE);
        ButterKnife.bind(this);
        // Registered so a HuodongDeleteEvent can refresh the list. It is unregistered in
        // onDestroy.
        EventBus.getDefault().register(this);
        getIntentData();

        // The adapter has to exist before setUpEvent registers its item listener on it.
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        // uid and type must be set before setUpData, which builds the adapter with type and starts
        // the query with uid.
        uid = AppApplication.getInstance().getUserbean(WonderfulReviewEditActivity.this).getId();
        type = getIntent().getIntExtra("type", 0);
        reviewIds = getIntent().getStringExtra("reviewIds");
        if (type == 1) {
            //详细
            textSubmit.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUpView() {

    }

    @Override
    public void setUpData() {
        // A fresh empty list goes to the adapter, and dealData later fills this same list object
        // in place.
        data = new ArrayList<>();
        adapter = new WonderfulReviewEditAdapter(data, this, type);
        listview.setAdapter(adapter);
        getData();
    }

    /**
     * The request is asynchronous, so the list is only replaced later in onSuccess, and only when
     * the JSON "success" field is true. Any parse error is printed and leaves the shown list as it
     * was.
     */
    public void getData() {
        RequestUtil.wonderfulReviewQuery(uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("wonderfulReviewQuery", "" + content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    // getBoolean throws if "success" is missing or not a boolean; the catch below
                    // absorbs that.
                    boolean result = jsonObject.getBoolean("success");
                    if (result) {
                        Gson gson = new Gson();
                        InterestReviewListBean bean = gson.fromJson(content, InterestReviewListBean.class);
                        List<InterestReviewListBean.InterestReviewListItem> items = bean.getData();
                        dealData(items);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                Log.e("wonderfulReviewQuery", "" + e.getMessage());
            }
        });
    }

    @Subscribe()
    public void onEventMainThread(HuodongDeleteEvent event) {
        if (event.isUpdate()) {
            //加载精彩点评列表
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching the activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Replaces the whole list with items. In edit mode, items whose id is in reviewIds get status
     * 1, which the confirm handlers read as selected. For example, reviewIds "4,9" with items 4, 5
     * and 9 marks 4 and 9. In detail mode, statuses stay as the server sent them.
     */
    public void dealData(List<InterestReviewListBean.InterestReviewListItem> items) {
        if (type == 0) {
            for (InterestReviewListBean.InterestReviewListItem item : items) {
                // Each comma-separated piece of reviewIds is compared whole, so an id of 1 does not
                // match "12,31". reviewIds must not be null in edit mode, or this throws.
                if (Arrays.asList(reviewIds.split(",")).contains(item.getId() + "")) {
                    item.setStatus(1);
                }
            }
        }
        // Clearing and refilling keeps the same list object that was handed to the adapter, and
        // the notify call then redraws it.
        data.clear();
        data.addAll(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setUpEvent() {
        llayoutAddNewWonderfulReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens NewNoteActivity with no extras, so it starts without an id or flag.
                UIHelper.openActivity(WonderfulReviewEditActivity.this, NewNoteActivity.class);
            }
        });
        adapter.setOnItemClickListener(new WonderfulReviewEditAdapter.OnItemClickListener() {
            @Override
            public void onEdit(int position) {
                // position indexes data, the same list the adapter was built with.
                InterestReviewListBean.InterestReviewListItem item = data.get(position);
                Intent intent = new Intent(WonderfulReviewEditActivity.this, NewNoteActivity.class);
                intent.putExtra("id", item.getId());
                //1编辑
                intent.putExtra("flag", 1);
                UIHelper.openActivityByIntent(WonderfulReviewEditActivity.this, intent);
            }

            @Override
            public void onDelete(int position) {
                final InterestReviewListBean.InterestReviewListItem item = data.get(position);
                // The dialog text is the entry's activitytime and theme joined with ":".
                DialogCreate.createHuodongDeleteDialog(WonderfulReviewEditActivity.this, R.layout.layout_huodongdelete,
                        item.getActivitytime() + ":" + item.getTheme(), new DialogCreate.DialogOnclickListener() {
                            @Override
                            public void onConfirm() {
                                // The loading indicator is dismissed on every outcome below:
                                // success, a false success flag, and network failure.
                                showLoad("操作中...");
                                RequestUtil.wonderfulReviewItemDelete(item.getId(), new HttpResponseHandler() {
                                    @Override
                                    public void onSuccess(String content) {
                                        super.onSuccess(content);
                                        // The reply is parsed only for its success flag. On
                                        // success the list is refetched rather than edited
                                        // locally.
                                        FabuJiaohuanBean headBean = new Gson().fromJson(content, FabuJiaohuanBean.class);
                                        if (headBean.isSuccess()) {
                                            dismiss();
                                            showToast("操作成功");
                                            getData();
                                        } else {
                                            dismiss();
                                            showToast("操作失败");
                                        }
                                    }

                                    @Override
                                    public void onFailure(Request request, IOException e) {
                                        super.onFailure(request, e);
                                        dismiss();
                                        showToast("操作失败" + e.getMessage());
                                    }
                                });
                            }

                            @Override
                            public void cancel() {

                            }
                        });
            }
        });
        // Collects items with status 1 in list order, appending "id," and counting each. It then
        // trims the last comma, so marked items 4 and 9 give ids "4,9" and wonderfulnum 2. With
        // nothing marked, the result is an empty string and 0.
        textSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确定
                int wonderfulnum = 0;
                for (InterestReviewListBean.InterestReviewListItem item : data) {
                    if (item.getStatus() == 1) {
                        ids += item.getId() + ",";
                        wonderfulnum++;
                    }
                }
                // The guard matters because on an empty string lastIndexOf returns -1, and
                // substring(0, -1) would throw.
                if (!TextUtils.isEmpty(ids)) {
                    ids = ids.substring(0, ids.lastIndexOf(","));
                }
                Log.e("ids", "" + ids);
                Intent intent = new Intent();
                intent.putExtra("ids", ids);
                intent.putExtra("wonderfulnum", wonderfulnum);
                setResult(RESULT_OK, intent);
                finish();

            }
        });

        // Does the same as textSubmit, so confirming is still possible in detail mode, where
        // textSubmit is hidden.
        llayoutcomplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确定
                int wonderfulnum = 0;
                for (InterestReviewListBean.InterestReviewListItem item : data) {
                    if (item.getStatus() == 1) {
                        ids += item.getId() + ",";
                        wonderfulnum++;
                    }
                }
                if (!TextUtils.isEmpty(ids)) {
                    ids = ids.substring(0, ids.lastIndexOf(","));
                }
                Log.e("ids", "" + ids);
                Intent intent = new Intent();
                intent.putExtra("ids", ids);
                intent.putExtra("wonderfulnum", wonderfulnum);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes without setResult, so the caller gets RESULT_CANCELED and no ids.
                finish();
            }
        });
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
