/*
 * Shows the current user's course contents, or discount contents when the "bargain" extra is set,
 * and lets the user add, open, delete and drag-reorder them. onCreate reads the extras, builds the
 * list and its drag helper, binds the click handlers and then loads the list from the server.
 * Every load, delete and sort callback works on the single mList and refreshes the adapter. The
 * submit button turns orange after a drag and grey while a sort is being sent. Results from the
 * detail screen trigger a reload.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter.CourseContentAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage.PlanAddActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OnItemClickListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.ResponseListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Bean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.CourseContent;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.CourseContentsBean;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;

import java.util.ArrayList;
import java.util.List;

public class CourseContentsActivity extends BaseActivity {

    /**
     * Selects discount mode when true and course mode when false; it sets the title, the upload
     * label and the "type" parameter, which is "2" for discounts and "1" for courses.
     */
    private boolean bargain;
    /**
     * Passed unchanged to every server request and to each screen opened from here; it is null
     * when the starting intent has no "mtype" extra.
     */
    private String mtype;

    private View uploadParent;
    private TextView hint, actionSubmit;
    private View feedback;

    /**
     * The load callback clears and refills this same instance rather than replacing it. The submit
     * step reads ids from this list in its current order.
     */
    private List<CourseContent> mList = new ArrayList<>();
    private CourseContentAdapter mAdapter;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_show);

        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);
        //设置状态栏中字体及图标颜色
        StatusBarUtil.setStatusBarLightMode(this);
        getParam(getIntent());
        initViews();
        bindListeners();

        // The first load must come after initViews and bindListeners, because its callback uses
        // mAdapter, hint and actionSubmit.
        request();
    }

    @Override
    protected void getParam(Intent intent) {
        // A missing extra gives false, so course mode is the default.
        bargain = intent.getBooleanExtra("bargain", false);
        mtype = intent.getStringExtra("mtype");
    }

    @Override protected void initViews() {
        setAppTitle(bargain ? "优惠内容" : "课程内容");

        uploadParent = findViewById(R.id.upload_parent);
        TextView label = (TextView) findViewById(R.id.label);
        hint = (TextView) findViewById(R.id.hint);
        actionSubmit = (TextView) findViewById(R.id.action_submit);

        RecyclerView listView = (RecyclerView) findViewById(R.id.videos);
        listView.setHasFixedSize(true);
        // 使用线性布局管理器
        listView.setLayoutManager(new LinearLayoutManager(mContext));
        listView.setItemAnimator(new DefaultItemAnimator());
        // Items can only be dragged up or down. The swipe flags are 0, so swiping never removes an
        // item and onSwiped stays empty.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                final int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                // The adapter performs the move. The submit button then turns orange to show that
                // the new order has not yet been sent.
                mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());

                actionSubmit.setBackgroundResource(R.drawable.shape_bg_rect_orange);
                actionSubmit.setTextColor(getResources().getColor(R.color.orange));
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }
        });
        // The helper is attached before mAdapter is created; onMove reads mAdapter only when a
        // drag happens, by which point the adapter is set.
        itemTouchHelper.attachToRecyclerView(listView);

        mAdapter = new CourseContentAdapter(mContext, mList);
        listView.setAdapter(mAdapter);

        // The view with id "bottom" acts as the feedback entry point.
        feedback = findViewById(R.id.bottom);

        label.setText(bargain ? "上传优惠内容" : "上传课程内容");
        hint.setText("已上传内容可长按并拖动排序");
    }

    @Override protected void bindListeners() {
        super.bindListeners();
        uploadParent.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent = new Intent(mContext, CourseContentDetailActivity.class);
                intent.putExtra("bargain", bargain);
                intent.putExtra("mtype", mtype);
                // Request code 200 marks "add new content". In onActivityResult it leads to a
                // reload unless the result code is 100, which has its own branch.
                startActivityForResult(intent, 200);
            }
        });
        actionSubmit.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                attemptSubmitSort();
            }
        });
        feedback.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                startActivity(new Intent(mContext, FeedbackActivity.class));
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener<CourseContent>() {
            @Override public void onClick(View view, int position, CourseContent courseContent) {
                Intent intent = new Intent(mContext, CourseContentDetailActivity.class);
                intent.putExtra("item", courseContent);
                intent.putExtra("bargain", bargain);
                // "flag" 1 and STATUS_SHOW tell the detail screen to open the existing item for
                // viewing. Code 300 marks this path for onActivityResult.
                intent.putExtra("flag", 1);
                intent.putExtra("mtype", mtype);
                intent.putExtra("status", CourseContentDetailActivity.STATUS_SHOW);
                startActivityForResult(intent, 300);
            }
        });
        mAdapter.setOnItemDeleteListener(new OnItemClickListener<CourseContent>() {
            @Override public void onClick(View view, int position, final CourseContent courseContent) {
                // The item is deleted only after the user confirms in the dialog, whose onOk calls
                // requestDelete.
                DialogManager.deleteCourseDialog(mContext, "此课程相关的学生档案、课程表都将删除！\n是否确定删除？",
                        new DialogManager.OnCreateOrderListener() {
                            @Override public void onOk() {
                                requestDelete(courseContent);
                            }
                        }).show();
            }
        });
    }

    /**
     * Joins the item ids with commas in list order, for example ids 7, 3 and 9 give "7,3,9". An
     * empty list produces an empty string, so no request is sent.
     */
    private void attemptSubmitSort() {
        StringBuilder ids = new StringBuilder();
        if (!mList.isEmpty()) {
            for (CourseContent item : mList) {
                if (ids.length() > 0) ids.append(",");
                ids.append(item.id);
            }
        }
        if (ids.length() > 0) {
            Log.d("log", ids.toString());
            requestSubmitSort(ids.toString());//提交排序
        }
    }

    private void requestSubmitSort(String sort) {
        // The button greys out as soon as submission starts. Only onFailure turns it orange again;
        // on success it stays grey while the list reloads.
        actionSubmit.setBackgroundResource(R.drawable.shape_bg_rect_gray);
        actionSubmit.setTextColor(getResources().getColor(R.color.color666666));

        showLoad("");

        // The "wids" parameter carries the comma-joined order built by attemptSubmitSort.
        RequestHelper.requestPost("lifeFamilyEducation/sortFamilyEducationCourse.htm", new RequestHelper.Params()
                .add("uid", String.valueOf(getUser_2().getId()))
                .add("type", bargain ? "2" : "1")
                .add("wids", sort)
                .add("mtype", mtype)
        , new ResponseListener<Bean>(Bean.class) {
            @Override public void onSuccess(Bean bean) {
                dismiss();
                if (bean.success) {
                    request();
                    toast("提交排序成功");
                } else {
                    // A server-side rejection takes the same path as a network failure: the button
                    // is restored and the server message is shown.
                    onFailure(bean.msg);
                }
            }

            @Override public void onFailure(String message) {
                dismiss();
                actionSubmit.setBackgroundResource(R.drawable.shape_bg_rect_orange);
                actionSubmit.setTextColor(getResources().getColor(R.color.orange));
                toast(message);
            }
        });
    }

    private void requestDelete(final CourseContent content) {
        // Unlike the sort request, this call uses RequestHelper.request and shows no loading
        // indicator.
        RequestHelper.request("lifeFamilyEducation/deleteFamilyEducationCourse.htm", new RequestHelper.Params()
                .add("uid", String.valueOf(getUser_2().getId()))
                .add("id", String.valueOf(content.id))
                , new ResponseListener<Bean>(Bean.class) {
            @Override public void onSuccess(Bean bean) {
                if (bean.success) {
                    toast(bean.msg);
                    // The item is removed locally instead of reloading the whole list from the
                    // server.
                    mList.remove(content);
                    mAdapter.notifyDataSetChanged();

                    // This applies the same rule as the load callback: the drag hint and the
                    // submit button are shown only while the list has items.
                    boolean complete = !mList.isEmpty();
                    hint.setVisibility(complete ? View.VISIBLE : View.GONE);
                    actionSubmit.setVisibility(complete ? View.VISIBLE : View.GONE);
                } else {
                    onFailure(bean.msg);
                }
            }

            @Override public void onFailure(String message) {
                toast(message);
            }
        });
    }

    private void request() {
        // Loads the full list for this user, type and mtype, and replaces the local contents with
        // the result.
        RequestHelper.request("lifeFamilyEducation/selectFamilyEducationCourse.htm", new RequestHelper.Params()
                .add("uid", String.valueOf(getUser_2().getId()))
                .add("type", bargain ? "2" : "1")
                .add("mtype", mtype)
                , new ResponseListener<CourseContentsBean>(CourseContentsBean.class) {
            @Override public void onSuccess(CourseContentsBean bean) {
                if (bean.success) {
                    mList.clear();
                    // Null or empty data leaves mList empty, which hides the hint and the submit
                    // button below.
                    if (bean.data != null && !bean.data.isEmpty()) {
                        mList.addAll(bean.data);
                    }
                    mAdapter.notifyDataSetChanged();

                    boolean complete = !mList.isEmpty();
                    hint.setVisibility(complete ? View.VISIBLE : View.GONE);
                    actionSubmit.setVisibility(complete ? View.VISIBLE : View.GONE);

                    //显示排好序的id
                    StringBuilder ids = new StringBuilder();
                    if (!mList.isEmpty()) {
                        for (CourseContent item : mList) {
                            if (ids.length() > 0) ids.append(",");
                            ids.append(item.id);
                        }
                    }
                    if (ids.length() > 0) Log.d("log", "--"+ids.toString());

                } else {
                    onFailure(bean.msg);
                }
            }

            @Override public void onFailure(String message) {
                toast(message);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 100 from the detail screen leads to a reload whatever the request code was.
        if (resultCode == 100) {
            request();

            // A result of 100 requires the returned intent to carry extras. A missing "edit" key
            // reads as 0, the same as a new upload.
            int edit = data.getExtras().getInt("edit");;

            // Only a new upload in course mode (edit 0) asks whether to go on and add a schedule
            // in PlanAddActivity.
            if (!bargain && edit == 0)
                DialogManager.createUploadDialog(mContext, "只传课程内容", "是否继续上传课程表", new DialogManager.OnCreateOrderListener() {
                    @Override public void onOk() {
                        Intent intent = new Intent(mContext, PlanAddActivity.class);
                        intent.putExtra("mtype", mtype);
                        startActivity(intent);
                    }
                }).show();

        } else {
            // Any other result code, such as a plain back press, still reloads after both the add
            // (200) and view (300) screens.
            switch (requestCode) {
                case 200:
                    request();
                    break;
                case 300:
                    request();
                    break;

            }
        }
    }

}
