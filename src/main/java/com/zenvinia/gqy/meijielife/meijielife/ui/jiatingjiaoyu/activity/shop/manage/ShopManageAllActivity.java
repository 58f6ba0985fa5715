/*
 * Entry screen for a shop's management features: a three-column grid of tiles, each carrying an
 * Intent to launch, plus a feedback button. onCreate binds the views and reads mtype, name and
 * uid, then finishes at once if mtype is empty. Otherwise it builds the grid, wires the listeners,
 * starts the teacher-list fetch in getData and fills the tiles in inject. Every tile receives the
 * same teacherInfoDataList object, which getData refills in place, so tiles see the latest
 * teachers without being rebuilt. Any launched screen that returns RESULT_OK triggers getData
 * again.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HuoDongDetailBActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.CourseContentsActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.CourseManageActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.FeedbackActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.VideosActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.WorksActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.NewColumnAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OnItemClickListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.ResponseListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.CourseChooseBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.FamilyEducationTeacher;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.TeacherInfoData;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpConfig;
import org.kymjs.kjframe.http.HttpParams;

public class ShopManageAllActivity extends BaseActivity {
    /**
     * Left package-private so the view binder in this package can assign it.
     */
    @BindView(R.id.title)
    TextView title;

    private NewColumnAdapter mAdapter;
    private List<NewColumnAdapter.Column> mList = new ArrayList<>();
    private String flag;
    String[] data = {"预约订单"};
    private View feedBack;
    private String name;
    private int uid;
    int[] imagedata = {R.drawable.yuyuedingdan
    };
    private static String[] JiaoYu = new String[]{"家教", "音乐", "书画", "运动", "棋艺",
            "语言", "智力开发", "学前", "托班", "其他"};
    /**
     * inject adds the course-management tile only while this is true; otherwise it shows a toast
     * instead.
     */
    boolean issuccess = true;
    private List<TeacherInfoData> teacherInfoDataList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_index);
        // Must follow setContentView so that R.id.title exists, and must precede initViews, which
        // writes to title.
        ButterKnife.bind(this);
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);//通知栏所需颜色
        StatusBarUtil.setStatusBarLightMode(this);
        getParam(getIntent());
        // Without a "mtype" extra the screen closes before any views, listeners or requests are
        // set up.
        if (TextUtils.isEmpty(flag)) {
            finish();
        } else {
            initViews();
            bindListeners();
            // getData returns before its response arrives, so inject builds the tiles with a
            // still-empty teacherInfoDataList that is filled later in place.
            getData();
            inject();
        }
    }

    @Override
    protected void getParam(Intent intent) {
        flag = intent.getStringExtra("mtype");
        name = intent.getStringExtra("name");
        // getData and the student-records tile use this uid, taken from the application's user
        // bean, while other requests use getUser_2().getId().
        uid= AppApplication.getInstance().getUserbean(this).getId();
    }

    private void inject() {
        // Clearing first means calling inject again rebuilds the tiles instead of appending
        // duplicates.
        mList.clear();
        Intent intentCourseContent = new Intent(mContext, CourseContentsActivity.class);
        intentCourseContent.putExtra("mtype",flag);
        mList.add(new NewColumnAdapter.Column(R.mipmap.sm_5,
                "课程上传及编辑",
               intentCourseContent,teacherInfoDataList,mContext));
        Intent bargainIntent = new Intent(mContext, HuoDongDetailBActivity.class);
        // The web page receives the stored authorization token, the user id, type 2 and mtype as
        // query parameters, and is opened with "from" set to "111".
        bargainIntent.putExtra("urls", "https://www.service.example/share/family/discounts_list.html?Authorization="
                + SharedPreferences.getInstance().getString("authorization", "") + "&uid="
                + getUser_2().getId() + "&type=" + 2+"&mtype="+flag);
        bargainIntent.putExtra("from", "111");
        mList.add(new NewColumnAdapter.Column(R.mipmap.sm_6, "优惠活动", bargainIntent,teacherInfoDataList,mContext));
        Intent worksIntent = new Intent(mContext, WorksActivity.class);
        worksIntent.putExtra("mtype",flag);
        mList.add(new NewColumnAdapter.Column(R.mipmap.sm_7, "优秀作品", worksIntent,teacherInfoDataList,mContext));
        Intent videoIntent = new Intent(mContext, VideosActivity.class);
        videoIntent.putExtra("mtype",flag);
        mList.add(new NewColumnAdapter.Column(R.mipmap.sm_8, "视频展示", videoIntent,teacherInfoDataList,mContext));
        Intent intentmj = new Intent(mContext, HuoDongDetailBActivity.class);
        intentmj.putExtra("urls", "https://www.service.example/share/family/hystudent_list.html?Authorization="
                + SharedPreferences.getInstance().getString("authorization", "") + "&uid=" + uid+"&mtype="+flag);
        intentmj.putExtra("from", "111");
        mList.add(new NewColumnAdapter.Column(R.drawable.ic_stu_doc, "学生档案", intentmj,teacherInfoDataList,mContext));
        if (issuccess) {
            Intent courseManageIntent = new Intent(mContext, CourseManageActivity.class);
            courseManageIntent.putExtra("mtype",flag);
            mList.add(new NewColumnAdapter.Column(R.drawable.ic_course_manage, "课程管理", courseManageIntent,teacherInfoDataList,mContext));
        } else {
            Toast.makeText(mContext, "请先发布课程或优惠活动", Toast.LENGTH_LONG).show();
        }


    }

    @Override
    protected void initViews() {
        RecyclerView columns = (RecyclerView) findViewById(R.id.columns);
        columns.setHasFixedSize(true);
        // Three columns, so the six tiles added by inject fill two rows.
        columns.setLayoutManager(new GridLayoutManager(mContext, 3));
        columns.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new NewColumnAdapter(mContext, mList);
        columns.setAdapter(mAdapter);
        feedBack = findViewById(R.id.bottom);
        title.setText(name);

    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        mAdapter.setOnItemClickListener(new OnItemClickListener<NewColumnAdapter.Column>() {
            @Override
            public void onClick(View view, int position, NewColumnAdapter.Column data) {
                Intent intent = data.getIntent();
                // Tiles without an Intent do nothing when tapped; onActivityResult ignores the
                // request code 112 and looks only at the result code.
                if (intent != null) {
                    startActivityForResult(intent, 112);
                }

            }
        });
        feedBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, FeedbackActivity.class));
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the teacher list after any launched screen reports RESULT_OK, whatever its
        // request code.
        if (resultCode == RESULT_OK) {
            getData();
        }
    }

    public void getData() {
        HttpParams params = new HttpParams();
        String url = "https://www.service.example/lifeClean/selectTeacherList.htm";
        params.put("mtype", flag);
        params.put("uid", uid);
        // The stored token is sent as the Authorization header, with an empty string used when
        // none is saved.
        params.putHeaders("Authorization", SharedPreferences.getInstance().getString("authorization", ""));
        HttpConfig httpconfig = new HttpConfig();
        // A cache time of 0 makes each call reach the server instead of reusing an earlier reply.
        httpconfig.cacheTime = 0;
        KJHttp kjHttp = new KJHttp(httpconfig);
        kjHttp.post(url, params, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                Log.e("TTTT----TTTTT", t);
                // Parse errors and a missing data field are caught and printed, which leaves the
                // previous teacher list unchanged.
                try {
                    FamilyEducationTeacher familyEducationTeacher = new Gson().fromJson(t, FamilyEducationTeacher.class);
                    if (familyEducationTeacher.success){
                        // The list is refilled in place, and only when the reply reports success,
                        // because the tiles hold this same list object.
                        teacherInfoDataList.clear();
                        teacherInfoDataList.addAll(familyEducationTeacher.data.teachers);

                    }else {
                        Toast.makeText(mContext, "网络慢，请稍后重试！", Toast.LENGTH_LONG).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                dismiss();
                // A network failure only shows a toast, and the tiles keep whatever teacher list
                // they already had.
                Toast.makeText(mContext, "网速慢,请检查网络", Toast.LENGTH_LONG).show();
            }
        });
    }

    private void SelectCourseNamelist() {
        RequestHelper.requestPost("lifeFamilyEducation/selectFamilyEducationCourseAllNew.htm", new RequestHelper.Params()
                .add("uid", String.valueOf(getUser_2().getId())).add("mtype", flag), new ResponseListener<CourseChooseBean>(CourseChooseBean.class) {
            @Override
            public void onSuccess(CourseChooseBean data) {
                issuccess = data.success;

            }

            @Override
            public void onFailure(String strMsg) {
                toast(strMsg);
            }
        });

    }

}
