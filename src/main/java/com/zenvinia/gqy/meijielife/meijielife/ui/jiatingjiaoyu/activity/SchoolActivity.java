/*
 * Shows the detail page of one family-education school. onCreate reads a School from the intent,
 * binds the views, renders that School at once, then fetches fuller data from the server, and the
 * response re-renders the same views. Each section (discount courses, courses, works,
 * qualification pictures, videos, comments, banner) is backed by a list the activity owns and
 * shares with its adapter. Every refresh clears and refills those lists in place and switches the
 * section views between VISIBLE and GONE. Screens started with request codes 200 and 300 trigger a
 * refetch when they return RESULT_OK, and the manage button offers the plans from the latest
 * response in an action sheet.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.model.JiazhengDetailBean;
import com.zenvinia.gqy.meijielife.meijielife.model.glide.GlideImageLoader;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HuoDongDetailBActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage.SimplePlayer;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.CourseAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.NewCommentCompanyAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OnItemClickListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.VideoAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.WorkAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.ZgzAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.ResponseListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.Utils;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Course;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Pic;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Plan;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.School;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.SchoolBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Video;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Work;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.tool.ActionSheetDialog;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.PhotoVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;
import com.zenvinia.gqy.meijielife.meijielife.view.scroll.MyListView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 学校详情
 */
public class SchoolActivity extends BaseActivity {
    private String title;
    /**
     * Comes from the "key" intent extra. injectData overwrites its tel, and its uid and id
     * identify the school in request and in the click intents.
     */
    private School school;
    /**
     * Sent unchanged to the server and to CourseManageActivity, and parsed as an int for the call
     * screen.
     */
    private String mtype;
    private SpringView refresh;
    private Banner banner;
    private TextView name;
    private TextView position;
    private TextView distance;
    private TextView description;
    private MyListView lvLiuyan;

    private View service;
    private View manage;

    /**
     * Kept as a field because injectData hides and shows it together with flDiscount.
     */
    RecyclerView bargains;
    /**
     * Each list below is handed to its adapter once, in initViews. It must be cleared and refilled
     * in place, never replaced, or the adapter keeps showing the old instance.
     */
    private List<Course> bargainList = new ArrayList<>();
    private CourseAdapter bargainAdapter;

    private CourseAdapter courseAdapter;
    private List<Course> courseList = new ArrayList<>();
    private WorkAdapter workAdapter;
    private List<Work> workList = new ArrayList<>();

    private ZgzAdapter zgzAdapter;
    private List<Pic> zgzList = new ArrayList<>();
    private VideoAdapter videoAdapter;
    private List<Video> videoList = new ArrayList<>();
    private NewCommentCompanyAdapter adapter;
    private ArrayList<JiazhengDetailBean.DataBean.Comm> commentList = new ArrayList<>();
    @BindView(R.id.fl_video)
    FrameLayout flVideo;
    @BindView(R.id.cl_video)
    ConstraintLayout clVideo;
    @BindView(R.id.fl_works)
    FrameLayout flWorks;
    @BindView(R.id.cl_works)
    ConstraintLayout clWorks;
    @BindView(R.id.fl_liuyan)
    FrameLayout flLiuyan;
    @BindView(R.id.fl_discount)
    FrameLayout flDiscount;
    @BindView(R.id.fl_qualification_certificate)
    FrameLayout flQualificationCertificate;
    @BindView(R.id.rl_qualification_certificate)
    RecyclerView rlQualificationCertificate;
    @BindView(R.id.cl_qualification_certificate)
    ConstraintLayout clQualificationCertificate;

    @BindView(R.id.fl_courses)
    FrameLayout flCourses;
    /**
     * Built on the first manage click. Each response that has plans or orders resets it to null,
     * so the menu is rebuilt from the current planList.
     */
    private ActionSheetDialog mActionSheet;

    /**
     * Holds the last response whose data was non-null; the manage sheet's selection handler reads
     * its plan and order lists.
     */
    private SchoolBean schoolBeannew=new SchoolBean();
    /**
     * Plans behind the action-sheet rows; row i of the sheet maps to planList.get(i).
     */
    private List<Plan> planList=new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        ButterKnife.bind(this);
        getParam(getIntent());
        // Without a School whose id is positive there is nothing to query, since id is sent as
        // rid, so the activity closes itself instead.
        if (school != null && school.id > 0) {
            // Order matters: initViews creates the adapters and views that bindListeners attaches
            // to. injectData then fills them from the intent's copy, so the page shows content
            // before the response from request re-renders it.
            initViews();
            bindListeners();
            injectData(school);
            request();
        } else {
            finish();
        }
    }

    @Override
    protected void getParam(Intent intent) {
        title = intent.getStringExtra("title");
        school = (School) intent.getSerializableExtra("key");
        mtype=intent.getStringExtra("mtype");
    }

    @Override
    protected void initViews() {
        setAppTitle(Utils.checkString(title));

        refresh = (SpringView) findViewById(R.id.refresh);
        // FOLLOW with a DefaultHeader provides pull-to-refresh; its listener, set in
        // bindListeners, calls request.
        refresh.setType(SpringView.Type.FOLLOW);
        refresh.setHeader(new DefaultHeader(mContext));

        banner = (Banner) findViewById(R.id.banner);
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        banner.setImageLoader(new GlideImageLoader());

        name = (TextView) findViewById(R.id.school_name);
        position = (TextView) findViewById(R.id.position);
        distance = (TextView) findViewById(R.id.distance);
        description = (TextView) findViewById(R.id.description);
        lvLiuyan = (MyListView) findViewById(R.id.lv_liuyan);

        bargains = (RecyclerView) findViewById(R.id.bargains);
        // The vertical course lists turn off nested scrolling, so they do not consume nested
        // scroll events themselves.
        bargains.setHasFixedSize(true);
        bargains.setNestedScrollingEnabled(false);
        bargains.setLayoutManager(new LinearLayoutManager(mContext));
        bargains.setItemAnimator(new DefaultItemAnimator());
        // Discount and regular courses both use CourseAdapter; the two instances get separate
        // click listeners in bindListeners.
        bargainAdapter = new CourseAdapter(mContext, bargainList);
        bargains.setAdapter(bargainAdapter);

        RecyclerView courses = (RecyclerView) findViewById(R.id.courses);
        courses.setHasFixedSize(true);
        courses.setNestedScrollingEnabled(false);
        courses.setLayoutManager(new LinearLayoutManager(mContext));
        courses.setItemAnimator(new DefaultItemAnimator());
        courseAdapter = new CourseAdapter(mContext, courseList);
        courses.setAdapter(courseAdapter);

        RecyclerView works = (RecyclerView) findViewById(R.id.works);
        works.setHasFixedSize(true);
        // Works, qualification pictures and videos scroll horizontally.
        works.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        works.setItemAnimator(new DefaultItemAnimator());
        workAdapter = new WorkAdapter(mContext, workList);
        works.setAdapter(workAdapter);

        RecyclerView qualification_certificate = (RecyclerView) findViewById(R.id.rl_qualification_certificate);
        qualification_certificate.setHasFixedSize(true);
        qualification_certificate.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        qualification_certificate.setItemAnimator(new DefaultItemAnimator());
        zgzAdapter = new ZgzAdapter(mContext, zgzList);
        qualification_certificate.setAdapter(zgzAdapter);


        RecyclerView videos = (RecyclerView) findViewById(R.id.videos);
        videos.setHasFixedSize(true);
        videos.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        videos.setItemAnimator(new DefaultItemAnimator());
        videoAdapter = new VideoAdapter(mContext, videoList);
        videos.setAdapter(videoAdapter);


        // Comments go into a MyListView rather than a RecyclerView, and their adapter receives the
        // application context.
        adapter = new NewCommentCompanyAdapter(commentList, getApplication());
        lvLiuyan.setAdapter(adapter);

        // service and manage are plain Views whose click handlers are set in bindListeners.
        service = findViewById(R.id.service);
        manage = findViewById(R.id.manage);
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        // Pull-to-refresh reruns request. Load-more does nothing, because request always asks for
        // page 1.
        refresh.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                request();
            }

            @Override
            public void onLoadmore() {

            }
        });
        // 优惠课程
        bargainAdapter.setOnItemClickListener(new OnItemClickListener<Course>() {
            @Override
            public void onClick(View view, int position, Course course) {
                // Opens an in-app web page for the tapped discount course. Its query carries the
                // stored authorization value, the user id, course id, school uid and phone
                // numbers. Request code 200 makes onActivityResult refetch on RESULT_OK.
                Intent bargainIntent = new Intent(mContext, HuoDongDetailBActivity.class);
                bargainIntent.putExtra("urls", "https://www.app.example/share/family/edu_introduce.html?" +
                        "Authorization="+ SharedPreferences.getInstance().getString("authorization", "") +"&uid="+ getUser_2().getId()
                +"&id="+ course.id +"&sid="+school.uid+"&tel="+school.tel+"&mphone="+getUser_2().getTel());
                bargainIntent.putExtra("from", "111");
                startActivityForResult(bargainIntent, 200);
            }

        });

        courseAdapter.setOnItemClickListener(new OnItemClickListener<Course>() {
            @Override
            public void onClick(View view, int position, Course course) {
                // Tapping a regular course opens CourseActivity with the Course and the school's
                // tel, or with whatever checkString returns when tel is absent.
                Intent intent = new Intent(mContext, CourseActivity.class);
                intent.putExtra("key", course);
                intent.putExtra("service", Utils.checkString(school.tel));
                startActivityForResult(intent, 200);
            }
        });
        bargainAdapter.setOnItemActionClickListener(new OnItemClickListener<Course>() {
            @Override
            public void onClick(View view, int position, Course course) {
                // The action button on a discount course opens the order page instead of the
                // introduction page. It passes the user's own tel in both the tel and mphone
                // parameters.
                Intent bargainIntent = new Intent(mContext, HuoDongDetailBActivity.class);
                bargainIntent.putExtra("urls", "https://www.app.example/share/family/edu_order.html?" +
                        "Authorization="+ SharedPreferences.getInstance().getString("authorization", "") +"&uid="+ getUser_2().getId()
                        +"&id="+ course.id +"&sid="+school.uid+"&tel="+getUser_2().getTel()+"&mphone="+getUser_2().getTel());
                bargainIntent.putExtra("from", "111");
                startActivityForResult(bargainIntent, 200);
            }

        });

        courseAdapter.setOnItemActionClickListener(new OnItemClickListener<Course>() {
            @Override
            public void onClick(View view, int position, Course course) {
                // The action button on a regular course goes to OrderMakeActivity with the same
                // extras CourseActivity receives.
                Intent intent = new Intent(mContext, OrderMakeActivity.class);
                intent.putExtra("key", course);
                intent.putExtra("service", Utils.checkString(school.tel));
                startActivityForResult(intent, 200);
            }
        });
        workAdapter.setOnItemClickListener(new OnItemClickListener<Work>() {

            @Override
            public void onClick(View view, int position, Work work) {
                // Builds the url list from the whole workList so the photo viewer can page through
                // every work, starting at the tapped one. For example, tapping the third of five
                // works passes position 2 and all five urls.
                List<String> imageList = new ArrayList<>();
                for (Work temp : workList) {
                    imageList.add(temp.url);
                }
                NavigationManager.startPhotoD(getBaseContext(), new PhotoVo(position, imageList, 1), 0);
            }
        });
        videoAdapter.setOnItemClickListener(new OnItemClickListener<Video>() {

            @Override
            public void onClick(View view, int position, Video video) {
                // Videos open SimplePlayer with startActivity, so returning from it does not
                // trigger a refetch.
                Intent intent = new Intent(mContext, SimplePlayer.class);
                intent.putExtra("url", video.url);
                intent.putExtra("name", "视频展示");
                intent.putExtra("pic", video.pic);
                startActivity(intent);
            }
        });

        service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every injectData refreshes tel, so this check uses the latest number; an empty
                // or null tel shows a toast instead of placing a call.
                if (TextUtils.isEmpty(school.tel)) {
                    toast("商家未提供热线电话");
                } else {
                    // mtype must parse as an int here, or parseInt throws NumberFormatException.
                    NavigationManager.startTelP(SchoolActivity.this,
                            school.tel, String.valueOf(AppApplication.getInstance()
                                    .getUserbean(getBaseContext()).getId()),
                            school.uid, Integer.parseInt(mtype), school.shopname);
                }
            }
        });

        manage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is built once per set of plans, with one row per plan and a title
                // carrying the count; for example, two plans produce two rows and a title
                // reporting 2.
                if(null == mActionSheet)
                {
                    mActionSheet = new ActionSheetDialog(mContext);
                    for(int i=0;i<planList.size();i++){
                        mActionSheet.addMenuItem(planList.get(i).name+"（学生："+planList.get(i).student_name+"）");
                    }

                    mActionSheet.setTtile("您在该机构有"+planList.size()+"个教学班，请选择进行课程管理的教学班:");
                }

                mActionSheet.show();
                // The listener is replaced on every click, after show, and it reads planList at
                // the moment of selection.
                mActionSheet.setMenuListener(new ActionSheetDialog.MenuListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onItemSelected(int whichSelected, String content)
                    {
                        // Acts only when the stored response had plans or orders, the same
                        // condition that made manage visible.
                        if((schoolBeannew.data.plan!=null&&!schoolBeannew.data.plan.isEmpty())
                                ||(schoolBeannew.data.order!=null&&!schoolBeannew.data.order.isEmpty())){
                            if((schoolBeannew.data.plan!=null&&!schoolBeannew.data.plan.isEmpty())
                                    ||(schoolBeannew.data.order==null&&schoolBeannew.data.order.isEmpty())){
                                Intent intent = new Intent(mContext,CourseManageActivity.class);
                                intent.putExtra("key", school);
                                intent.putExtra("mtype", mtype);
                                // whichSelected indexes planList directly, because the rows were
                                // added in planList order.
                                intent.putExtra("name",planList.get(whichSelected).name);
                                intent.putExtra("student_id",planList.get(whichSelected).student_id);
                                intent.putExtra("plan_id",planList.get(whichSelected).id);
                                intent.putExtra("status",planList.get(whichSelected).status);
                                intent.putExtra("status_info",planList.get(whichSelected).status_info);
                                // Request code 300 makes onActivityResult refetch when
                                // CourseManageActivity returns RESULT_OK.
                                startActivityForResult(intent, 300);
                            }
                            else {
                                toast("老师暂未安排课程表");
                            }
                        }
                    }
                });

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add("menu").setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    private void request() {
        // Always asks for page 1; uid is the logged-in user, sid the school's uid and rid its id.
        RequestHelper.request("lifeFamilyEducation/detailFamilyEducation.htm", new RequestHelper.Params().add("uid", String.valueOf(getUser_2().getId()))
                        .add("pageNow","1")
                        .add("mtype",mtype)
                        .add("sid",String.valueOf(school.uid))
                        .add("rid",String.valueOf(school.id)),
                new ResponseListener<SchoolBean>(SchoolBean.class) {
                    @Override
                    public void onSuccess(final SchoolBean schoolBean) {
                        // A false success flag is passed to onFailure with the server message. A
                        // success with null data only stops the refresh animation.
                        if (schoolBean.success) {
                            if(schoolBean.data!=null) {
                                // Stored for the manage sheet's selection handler.
                                schoolBeannew=schoolBean;
                                School schoolData = schoolBean.data.familyEducation;
                                // familyEducation may be absent; the header and course sections
                                // then keep their previous content.
                                if(schoolData!=null)
                                injectData(schoolData);
                                // manage is shown when either plans or orders exist. planList
                                // falls back to an empty list when only orders exist, and clearing
                                // mActionSheet forces the sheet to be rebuilt on the next click.
                                if ((schoolBean.data.plan!=null&&!schoolBean.data.plan.isEmpty())||(schoolBean.data.order!=null&&!schoolBean.data.order.isEmpty())){
                                    manage.setVisibility(View.VISIBLE);
                                    planList=schoolBean.data.plan!=null?schoolBean.data.plan:new ArrayList<Plan>();
                                    mActionSheet = null;
                                }else
                                {
                                    manage.setVisibility(View.GONE);
                                }
                                // Pictures are split by pictype: type 12 feeds the banner, type 13
                                // fills zgzList, and other types are dropped. data.pic is read
                                // without a null check, so the response must include it.
                                final List<Pic> pics = new ArrayList<Pic>();
                                //资质证书
                                zgzList.clear();
                                for (int i = 0; i < schoolBean.data.pic.size(); i++) {
                                    if (schoolBean.data.pic.get(i).pictype == 12) {
                                        pics.add(schoolBean.data.pic.get(i));
                                    }
                                    if (schoolBean.data.pic.get(i).pictype == 13) {
                                        zgzList.add(schoolBean.data.pic.get(i));
                              }
                            }
                                // All three qualification views are switched together, and the
                                // adapter is notified only when there is something to show.
                                if (zgzList.size()>0){
                                    flQualificationCertificate.setVisibility(View.VISIBLE);
                                    clQualificationCertificate.setVisibility(View.VISIBLE);
                                    rlQualificationCertificate.setVisibility(View.VISIBLE);
                                    zgzAdapter.notifyDataSetChanged();
                                }else {
                                    flQualificationCertificate.setVisibility(View.GONE);
                                    clQualificationCertificate.setVisibility(View.GONE);
                                    rlQualificationCertificate.setVisibility(View.GONE);
                                }

                                // data.comm is likewise read without a null check. When it is
                                // empty only the views are hidden, and commentList is left as it
                                // was.
                                if (schoolBean.data.comm.size()>0){
                                    flLiuyan.setVisibility(View.VISIBLE);
                                    lvLiuyan.setVisibility(View.VISIBLE);
                                    commentList.clear();
                                    commentList.addAll(schoolBean.data.comm);
                                    adapter.notifyDataSetChanged();
                                }else {
                                    flLiuyan.setVisibility(View.GONE);
                                    lvLiuyan.setVisibility(View.GONE);
                                }

                                // With no type-12 pictures the banner is not touched, so it keeps
                                // any images from an earlier response.
                                if (!(pics == null || pics.isEmpty())) {
                                    banner.setImages(pics);
                                    banner.setOnBannerListener(new OnBannerListener() {
                                        @Override
                                        public void OnBannerClick(int position) {
                                            // Banner taps open the photo viewer on all banner
                                            // images, starting at the tapped index.
                                            List<String> imageList = new ArrayList<>();
                                            for (Pic temp : pics) {
                                                imageList.add(temp.fileurl);
                                            }
                                            NavigationManager.startPhotoD(getBaseContext(), new PhotoVo(position, imageList, 1), 0);
                                        }
                                    });
                                    banner.start();
                                }
                            }

                            // The refresh header is finished on every success path, whether or not
                            // data was present.
                            refresh.onFinishFreshAndLoad();
                        } else {
                            onFailure(schoolBean.msg);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // Handles transport failures and also, through onSuccess, responses whose
                        // success flag is false; both end the refresh.
                        SchoolActivity.this.toast(message);
                        refresh.onFinishFreshAndLoad();
                    }
                });
    }

    /**
     * Renders a School into the header text and the discount, course, works and video sections. It
     * is called first with the intent's School and later with each response's familyEducation.
     */
    private void injectData(School schoolData) {
        name.setText(Utils.checkString(schoolData.shopname));
        position.setText(Utils.checkString(schoolData.address)+Utils.checkString(schoolData.writeaddress));
        // juli is divided by 1000: a juli of 800 gives 0.8, below 1, so the fixed under-1km text
        // appears, while 2500 gives 2.5, shown as "2.5" in the formatted text.
        if( school.juli*1.0/1000<1){
            distance.setText("[距离您的小区小于1km]");
        }else{
            distance.setText(String.format(Locale.CHINA, "[距离您的小区%skm]", String.valueOf(schoolData.juli*1.0/1000)));
        }
        description.setText(Utils.checkString(schoolData.appraise));

        // Copies tel onto the activity's school so the call button and course intents use the
        // newest number.
        school.tel = schoolData.tel;

        // The list is cleared before the empty check, so an empty response also empties it; the
        // adapter is notified only when items are added.
        bargainList.clear();
        if (schoolData.lifeFamilyEducationCourseDiscounts == null||schoolData.lifeFamilyEducationCourseDiscounts.isEmpty()){
            flDiscount.setVisibility(View.GONE);
            bargains.setVisibility(View.GONE);
        }else {
            flDiscount.setVisibility(View.VISIBLE);
            bargains.setVisibility(View.VISIBLE);
            bargainList.addAll(schoolData.lifeFamilyEducationCourseDiscounts);
            bargainAdapter.notifyDataSetChanged();
        }

        courseList.clear();
        if(schoolData.lifeFamilyEducationCourse!=null&&!schoolData.lifeFamilyEducationCourse.isEmpty()){
            courseList.addAll(schoolData.lifeFamilyEducationCourse);
        }

        // The course adapter is notified whether or not courses arrived, so removed items
        // disappear as well.
        if (courseList.size() == 0) {
            flCourses.setVisibility(View.GONE);
        } else {
            flCourses.setVisibility(View.VISIBLE);
        }
        courseAdapter.notifyDataSetChanged();

        // Works and videos each hide two views together when their list is empty.
        workList.clear();
        if (schoolData.lifeFamilyEducationWorks ==null|| schoolData.lifeFamilyEducationWorks.isEmpty()){
            flWorks.setVisibility(View.GONE);
            clWorks.setVisibility(View.GONE);
        }else {
            flWorks.setVisibility(View.VISIBLE);
            clWorks.setVisibility(View.VISIBLE);
            workList.addAll(schoolData.lifeFamilyEducationWorks);
            workAdapter.notifyDataSetChanged();
        }

        videoList.clear();
        if (schoolData.lifeFamilyEducationVideo==null||schoolData.lifeFamilyEducationVideo.isEmpty()){
            flVideo.setVisibility(View.GONE);
            clVideo.setVisibility(View.GONE);
        }else {
            flVideo.setVisibility(View.VISIBLE);
            clVideo.setVisibility(View.VISIBLE);
            videoList.addAll(schoolData.lifeFamilyEducationVideo);
            videoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK returns cause a refetch. Codes 200 (course screens) and 300
        // (CourseManageActivity) both call request, and any other code is ignored.
        if (resultCode == RESULT_OK) {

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
