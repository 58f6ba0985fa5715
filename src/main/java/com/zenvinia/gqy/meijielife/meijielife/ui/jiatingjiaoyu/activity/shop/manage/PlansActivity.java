/*
 * Lists the user's course plans for one mtype and reloads them from the server on every resume, on
 * pull-to-refresh, after a confirmed delete, and when a screen started with request code 200
 * returns RESULT_OK. getParam reads the intent extras first, then initViews builds the list and
 * bindListeners attaches handlers, because the edit and teacher flags shape the icon, the adapter
 * and the add button. In edit mode tapping a row asks whether to delete it. Otherwise a row with a
 * schedule opens the timetable, and a row without one opens the time picker. A row's more button
 * shows a popup with edit and delete actions, placed by calculatePopWindowPos.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.githang.statusbar.StatusBarCompat;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter.CoursePlanAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OnItemClickListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.ResponseListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Bean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.CourseChoose;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.CourseChooseBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.PopMenuMoreItem;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.tool.PopMenuMore;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class PlansActivity extends BaseActivity {

    /**
     * Built over mList; request refills that same list in place and then calls
     * notifyDataSetChanged, rather than swapping in a new list.
     */
    private CoursePlanAdapter mAdapter;
    private List<CourseChoose> mList = new ArrayList<>();
    private ImageView mImgAdd;
    private SpringView mSpringView;
    private PopMenuMore mMenu;
    private View add;
    /**
     * Comes from the "edit" extra and defaults to false; it picks the add icon, the adapter mode
     * and what a row tap does.
     */
    private boolean edit;
    /**
     * Sent with the list request and forwarded to PlanAddActivity; it is null when the caller put
     * no "mtype" extra.
     */
    private String mtype;
    /**
     * getParam overwrites the initial 0 with -1 when the extra is absent; only the value 1 hides
     * the add entry, and the value is also handed to the adapter.
     */
    private int teacher = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_document);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        // The order matters: initViews reads edit and teacher, and bindListeners uses add and
        // mAdapter, which initViews creates.
        getParam(getIntent());
        initViews();
        bindListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refetches the list each time the screen comes back
        // to the foreground, for example after PlanAddActivity or CourseTableActivity closes.
        request();
    }

    @Override
    protected void getParam(Intent intent) {
        edit = intent.getBooleanExtra("edit" , false);
        mtype = intent.getStringExtra("mtype");
        teacher = intent.getIntExtra("teacher", -1);
    }

    @Override
    protected void initViews() {
        setAppTitle("课程表");
        add = findViewById(R.id.add);
        mImgAdd = (ImageView) findViewById(R.id.img_add);
        mSpringView = (SpringView) findViewById(R.id.spring_view);
        // In edit mode the add button shows a different icon from the normal one.
        if(edit) {
            mImgAdd.setImageDrawable(ContextCompat.getDrawable(PlansActivity.this, R.mipmap.ic_add_course_name));
        }else{
            mImgAdd.setImageDrawable(ContextCompat.getDrawable(PlansActivity.this, R.mipmap.ic_course_add));
        }
        RecyclerView listView = (RecyclerView) findViewById(R.id.list_view);
        listView.setHasFixedSize(true);
        listView.setLayoutManager(new LinearLayoutManager(mContext));
        listView.setItemAnimator(new DefaultItemAnimator());
        // The adapter gets edit and teacher once, at construction, so changing them later would
        // not change its rows.
        mAdapter = new CoursePlanAdapter(mContext, mList, edit, teacher);
        listView.setAdapter(mAdapter);

        // 设置下拉刷新和下拉加载相关数据
        mSpringView.setHeader(new DefaultHeader(this));
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setGive(SpringView.Give.TOP);
        // Only pull-down refresh does anything; onLoadmore is empty, so the list is always loaded
        // whole rather than page by page.
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                request();
            }

            @Override
            public void onLoadmore() {

            }
        });
        // With teacher at 0 or -1 the add entry stays visible; with 1 it is removed from the
        // layout.
        if(teacher ==1)
            add.setVisibility(View.GONE);
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();

        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started without a request code, so the new plan shows up through the reload in
                // onResume, not through onActivityResult.
                Intent intent = new Intent(mContext, PlanAddActivity.class);
                intent.putExtra("mtype", mtype);
                startActivity(intent);
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener<CourseChoose>() {
            @Override
            public void onClick(View view, int position, CourseChoose courseChoose) {
                // In edit mode a tap asks whether to delete the plan and never navigates.
                if (edit) {
                    DialogManager.createOrderDialog(mContext, "确定要删除此课程表?", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                            requestDelete(courseChoose);
                        }
                    })
                            .show();
                } else {
                    // 有课程表进入课程界面
                    if (courseChoose.schedule > 0) {
                        Intent intent = new Intent(mContext, CourseTableActivity.class);
                        intent.putExtra("edit", false);
                        intent.putExtra("planId", courseChoose.id);
                        intent.putExtra("name", courseChoose.name);
                        startActivity(intent);
                    // 无课程表进入时间选择界面
                    } else {
                        Intent intent = new Intent(mContext, TimeSelectActivity.class);
                        intent.putExtra("item", courseChoose);
                        // Request code 200 is the one onActivityResult checks before reloading the
                        // list.
                        startActivityForResult(intent, 200);
                    }
                }
            }
        });
        // The row's action control opens PlanAddActivity with the existing item, and its RESULT_OK
        // return reloads the list through code 200.
        mAdapter.setOnItemActionListener(new OnItemClickListener<CourseChoose>() {
            @Override
            public void onClick(View view, int position, CourseChoose courseChoose) {
                Intent intent = new Intent(mContext, PlanAddActivity.class);
                intent.putExtra("item", courseChoose);
                startActivityForResult(intent, 200);
            }
        });
        mAdapter.setOnItemMoreListener(new OnItemClickListener<CourseChoose>() {
            @Override
            public void onClick(View view, int position, CourseChoose courseChoose) {
                showMorePop(view, courseChoose);
            }
        });

    }

    /**
     * Builds a new popup on each call, holding an edit entry that opens CourseTableActivity in
     * edit mode and a delete entry that confirms before deleting.
     */
    private void showMorePop(View view, final CourseChoose courseChoose) {

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_course_more, null, false);

        TextView tvEdit = (TextView) contentView.findViewById(R.id.tv_edit);
        TextView tvDelete = (TextView) contentView.findViewById(R.id.tv_delete);

        // The last argument makes the popup focusable, so together with the background and
        // outside-touch settings it closes on a tap outside it or on the back key.
        final PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(0)); // 必须要实例化背景色才能使用touchable等属性
        window.setOutsideTouchable(true);
        window.setTouchable(true);

        int[] windowPos = calculatePopWindowPos(view, contentView);
        windowPos[0] -= 20;
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        // The left edge is the anchor's own screen x from location; the top is the y computed
        // above or below the anchor.
        window.showAtLocation(view, Gravity.START | Gravity.TOP, location[0], windowPos[1]);

        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before starting the next screen so it does not stay on
                // top of this activity.
                window.dismiss();
                Intent intent = new Intent(mContext, CourseTableActivity.class);
                intent.putExtra("planId", courseChoose.id);
                intent.putExtra("edit", true);
                intent.putExtra("name", courseChoose.name);
                startActivity(intent);
            }
        });

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed first so that the confirmation dialog is the only thing on screen.
                window.dismiss();
                DialogManager.createOrderDialog(mContext, "确定要删除此课程表?", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        requestDelete(courseChoose);
                    }
                })
                        .show();
            }
        });
    }


    /**
     * 计算出来的位置，y方向就在anchorView的上面和下面对齐显示，x方向就是与屏幕右边对齐显示
     * 如果anchorView的位置有变化，就可以适当自己额外加入偏移来修正
     * @param anchorView  呼出window的view
     * @param contentView   window的内容布局
     * @return window显示的左上角的xOff,yOff坐标
     */
    private static int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        // 获取屏幕的高宽
        final int screenHeight = ScreenUtils.getScreenHeight(anchorView.getContext());
        final int screenWidth = ScreenUtils.getScreenWidth(anchorView.getContext());
        // Both measure specs of 0 mean UNSPECIFIED, so the content is measured at its natural
        // size; without this call the measured height and width read below would still be 0.
        contentView.measure(0, 0);
        //获取测量后的contentView的高宽
        final int windowHeight = contentView.getMeasuredHeight();
        final int windowWidth = contentView.getMeasuredWidth();
        // 判断需要向上弹出还是向下弹出显示
        final boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < windowHeight);
        if (isNeedShowUp) {
            windowPos[0] = screenWidth - windowWidth;
            windowPos[1] = anchorLoc[1] - windowHeight;
        } else {
            windowPos[0] = screenWidth - windowWidth;
            windowPos[1] = anchorLoc[1] + anchorHeight;
        }
        return windowPos;
    }

    /**
     * Builds a PopMenuMore whose item ids 1 and 2 must match the cases in the switch below; 1
     * opens the timetable editor and 2 asks to delete.
     */
    private void initMenu(int itemposition, final CourseChoose courseChoose) {
        mMenu = new PopMenuMore(this);
        ArrayList<PopMenuMoreItem> items = new ArrayList<>();
        items.add(new PopMenuMoreItem(1, "编辑"));
        items.add(new PopMenuMoreItem(2, "删除"));
        mMenu.addItems(items);

        mMenu.setOnItemSelectedListener(new PopMenuMore.OnItemSelectedListener() {

            @Override
            public void selected(View view, PopMenuMoreItem item, int position) {
                switch (item.id) {
                    case 1:
                        Intent intent = new Intent(mContext, CourseTableActivity.class);
                        intent.putExtra("planId", courseChoose.id);
                        intent.putExtra("edit", true);
                        intent.putExtra("name", courseChoose.name);
                        startActivity(intent);
                        break;
                    case 2:

                        DialogManager.createOrderDialog(mContext, "确定要删除此课程表?", new DialogManager.OnCreateOrderListener() {
                            @Override
                            public void onOk() {
                                requestDelete(courseChoose);
                            }
                        })
                                .show();

                        break;
                }
            }
        });
    }

    /**
     * Posts the user id and the plan id; if the server reports success it reloads the whole list,
     * and if it reports failure its msg goes to onFailure and is shown as a toast.
     */
    private void requestDelete(CourseChoose courseChoose) {
        RequestHelper.requestPost("lifeFamilyEducation/deleteFamilyEducationPlan.htm",
                new RequestHelper.Params()
                        .add("uid", String.valueOf(getUser_2().getId()))
                        .add("id", String.valueOf(courseChoose.id))
                , new ResponseListener<Bean>(Bean.class) {
                    @Override
                    public void onSuccess(Bean bean) {
                        if (!bean.success) {
                            // A response with success false is handled the same way as a transport
                            // failure, showing only the server's message.
                            onFailure(bean.msg);
                        } else {
                            request();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        toast(message);
                    }
                });

    }

    private void request() {
        // Fetches all plans for the current user and mtype in one call; the response replaces
        // whatever mList held.
        RequestHelper.request("lifeFamilyEducation/selectFamilyEducationPlanList.htm",
                new RequestHelper.Params()
                        .add("uid", String.valueOf(getUser_2().getId()))
                        .add("mtype", mtype)
                , new ResponseListener<CourseChooseBean>(CourseChooseBean.class) {
                    @Override
                    public void onSuccess(CourseChooseBean bean) {
                        // Called before the success check so that the refresh header stops whether
                        // or not the server accepted the request.
                        mSpringView.onFinishFreshAndLoad();
                        if (!bean.success) {
                            onFailure(bean.msg);
                        } else {
                            // Clearing first means that null or empty data leaves an empty list
                            // instead of showing stale rows.
                            mList.clear();
                            if (bean.data != null && !bean.data.isEmpty()) {
                                mList.addAll(bean.data);
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        mSpringView.onFinishFreshAndLoad();
                        toast(message);
                    }
                });
    }

    /**
     * 调用startActivityForResult后回调该函数
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        /* 根据requestCode判断是哪个界面返回的数据 */
        if (resultCode == Activity.RESULT_OK) { // resultCode是setResult返回的值
            // Only a RESULT_OK return reloads; a cancelled child screen leaves the list as it is.
            switch (requestCode) {
                case 200: // 这里是请求码,是代码中调用startActivityForResult()时传进去的值
                    request();
                    break;
            }
        }
    }

}
