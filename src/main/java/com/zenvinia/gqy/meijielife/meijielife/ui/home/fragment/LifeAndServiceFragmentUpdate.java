/*
 * Builds the home page's convenience-services screen. The layout is inflated once in onCreate and
 * bound in onCreateView, after which each section is filled either by network requests or by
 * public setters that other code calls with beans it has already parsed. Three requests feed three
 * areas: service categories go into a list adapter, notices go into a vertically flipping board,
 * and promotion header images go into one of three layouts picked by item count, with a single
 * shared countdown timer. Category, promotion, recharge and notice taps check a login flag before
 * routing to other screens; category taps also check a stored authorization token. Pull-to-refresh
 * reruns all three requests, and uid is reloaded at view creation, before the category request and
 * in onResume.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseFragment;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestBackUtil;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.NearByCheapBean;
import com.zenvinia.gqy.meijielife.meijielife.model.NewConvenienceBean;
import com.zenvinia.gqy.meijielife.meijielife.model.NewNearByCheapBean;
import com.zenvinia.gqy.meijielife.meijielife.model.glide.GlideImageLoader;
import com.zenvinia.gqy.meijielife.meijielife.model.homedata.Child;
import com.zenvinia.gqy.meijielife.meijielife.model.homedata.Parent;
import com.zenvinia.gqy.meijielife.meijielife.model.homedata.ServiceTypeBean;
import com.zenvinia.gqy.meijielife.meijielife.tools.ShowMyToast;
import com.zenvinia.gqy.meijielife.meijielife.tools.TaskService;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.BianMinZiXunActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.BillRechargeActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.FlowRechargeActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HuoDongDetailBActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.LifeDetailsActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.OilRechargeActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.ZhouBianYouhuiActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.adapter.BannerAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.adapter.LifeserviceAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.HomeInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.presenter.HomeActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.tool.Countdown;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.activity.InterestActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.vo.DuanTuYouVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.NewScanActvity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.IndexBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.PolyhuiIndexBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.tools.BadgeUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.vo.FabuVo;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.GlideRoundTransform;
import com.zenvinia.gqy.meijielife.meijielife.util.ImageGalleryActivity;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;
import com.zenvinia.gqy.meijielife.meijielife.util.UIHelper;
import com.zenvinia.gqy.meijielife.meijielife.view.MyScrollView;
import com.zenvinia.gqy.meijielife.meijielife.view.MySwipeRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Request;

/**
 * 便民服务
 */
public class LifeAndServiceFragmentUpdate extends BaseFragment implements MyScrollView.OnScrollChanged {

    /**
     * Built over data in setUpData. Each later update clears and refills that same list instance
     * and then calls notifyDataSetChanged; a new list is never assigned in its place.
     */
    private LifeserviceAdapter adapter;
    /**
     * Inflated once in initView during onCreate and returned again by each onCreateView call. The
     * ButterKnife-bound fields therefore always point into this single view tree.
     */
    private View rootView;
    private LayoutInflater inflater;
    private int UPDATEBIANMINGZIXUN=111;
    /**
     * Captured in onCreate. TestNormalAdapter's image click uses it to start the gallery screen.
     */
    private Activity activity;
    private List<ImageView> mList;
    private BannerAdapter mAdapter;
    private String versionRemote;
    /**
     * Category groups shown by listview. The list stays null until setUpData runs, so refresh,
     * setServiceTypes and setServiceTypesData can only work after onCreateView.
     */
    private List<Parent> data;
    private String downloadUrl;
    /**
     * Current user id taken from the application's user bean. It is sent with requests, recorded
     * with footprints, appended to detail URLs and used in the preference key for the new-user
     * flag. It is re-read in onCreateView, getServiceTypesData and onResume.
     */
    private int uid;
    private MyScrollView myScrollView;
    private int scrollY = 0;//滑动的距离
    private int scrollX = 0;//滑动的距离
    private DuanTuYouVo vo;
    private List<IndexBean> indexBeanList = new ArrayList<>();

    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.vf_bianmingzixun)
    ViewFlipper vfBianmingzixun;//便民资讯上下滚动
    @BindView(R.id.v_b)
    View vB;//聚惠色块上面的白线
    @BindView(R.id.v_c)
    View vC;//聚惠色块下面的白线
    @BindView(R.id.about_mj)
    ImageView about_mj;//关于
    @BindView(R.id.tv_buy)
    TextView tvBuy;//马上购买
    @BindView(R.id.points)
    LinearLayout mPoints;//聚惠焦点
    @BindView(R.id.vf_limittime)
    ViewFlipper vfLimittime;//限时抢售viewflipper
    @BindView(R.id.iv_polyhuihead)
    ImageView ivPolyhuihead;//聚惠头
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.iv_three)
    ImageView ivThree;
    @BindView(R.id.iv_one2)
    ImageView ivOne2;
    @BindView(R.id.iv_two2)
    ImageView ivTwo2;
    @BindView(R.id.iv_one3)
    ImageView ivOne3;
    /**
     * Each of the three promotion containers matches an item count: rlPolyhui shows three images,
     * rlPolyhui2 shows two and rlPolyhui3 shows one. The promotion code makes exactly one of them
     * visible, or hides all three.
     */
    @BindView(R.id.rl_polyhui)
    RelativeLayout rlPolyhui;
    @BindView(R.id.rl_polyhui2)
    RelativeLayout rlPolyhui2;
    @BindView(R.id.rl_polyhui3)
    RelativeLayout rlPolyhui3;
    @BindView(R.id.llayoutUpdateHint)
    LinearLayout llayoutUpdateHint;
    @BindView(R.id.imgCancel)
    ImageView imgCancel;

    /**
     * The views whose ids end in 2 or 12 belong to the two-image promotion layout and are handed
     * to the countdown when the response has two items.
     */
    @BindView(R.id.ll_count_time12)
    LinearLayout llCountTime12;
    @BindView(R.id.tv_overtime2)
    TextView tvOvertime2;//已过期
    @BindView(R.id.ll_count_time2)
    LinearLayout llCountTime2;
    /**
     * The views whose ids end in 3 or 13 belong to the single-image promotion layout.
     */
    @BindView(R.id.ll_count_time13)
    LinearLayout llCountTime13;
    @BindView(R.id.tv_overtime3)
    TextView tvOvertime3;//已过期
    @BindView(R.id.ll_count_time3)
    LinearLayout llCountTime3;
    /**
     * The day, hour, minute and second views without a suffix, together with llCountTime1,
     * tvOvertime and llCountTime, serve the three-image promotion layout.
     */
    @BindView(R.id.tv_day)
    TextView tvDay;//限时抢善日
    @BindView(R.id.tv_hour)
    TextView tvHour;//限时抢善时
    @BindView(R.id.tv_minute)
    TextView tvMinute;//限时抢善分
    @BindView(R.id.tv_second)
    TextView tvSecond;//限时抢善秒

    /**
     * The suffix-2 digit views that receive the countdown in the two-image layout.
     */
    @BindView(R.id.tv_day2)
    TextView tvDay2;//限时抢善日
    @BindView(R.id.tv_hour2)
    TextView tvHour2;//限时抢善时
    @BindView(R.id.tv_minute2)
    TextView tvMinute2;//限时抢善分
    @BindView(R.id.tv_second2)
    TextView tvSecond2;//限时抢善秒

    /**
     * The suffix-3 digit views that receive the countdown in the single-image layout.
     */
    @BindView(R.id.tv_day3)
    TextView tvDay3;//限时抢善日
    @BindView(R.id.tv_hour3)
    TextView tvHour3;//限时抢善时
    @BindView(R.id.tv_minute3)
    TextView tvMinute3;//限时抢善分
    @BindView(R.id.tv_second3)
    TextView tvSecond3;//限时抢善秒
    @BindView(R.id.ll_count_time1)
    LinearLayout llCountTime1;//包括日时分秒的容器
    @BindView(R.id.tv_overtime)
    TextView tvOvertime;//已过期
    @BindView(R.id.ll_count_time)
    LinearLayout llCountTime;//聚惠下提示商品外的容器
    @BindView(R.id.rl_convenience_information)
    RelativeLayout rlConvenienceInformation;//便民公告视图
    @BindView(R.id.lift_ass)
    LinearLayout liftAss;//电梯协管员
    @BindView(R.id.iv_community_group)
    ImageView ivCommunityGroup;
    @BindView(R.id.iv_more_heibanbao)
    ImageView ivMoreHeibanbao;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.tv_address_housingEstate)
    TextView tvAddressHousingEstate;
    @BindView(R.id.tv_bianminzixun)
    TextView tvBianminzixun;
    @BindView(R.id.tv_heibanbao)
    TextView tvHeibanbao;
    @BindView(R.id.tv_more_zhoubian)
    TextView tvMoreZhoubian;
    @BindView(R.id.tv_toPublish)
    TextView tvToPublish;
    @BindView(R.id.tv_temperature)
    TextView tvWeatherTemperature;
    @BindView(R.id.tv_weather)
    TextView tvWeatherWeather;
    @BindView(R.id.tv_zhoubianyouhui)
    TextView tvZhoubianyouhui;
    @BindView(R.id.vf_heibanbao)
    ViewFlipper vfHeibanbao;
    @BindView(R.id.vf_zhoubianyouhui)
    ViewFlipper vfZhoubianyouhui;
    @Inject
    HomeInteractor interactor;
    @BindView(R.id.banner)
    Banner banner;
    List<NearByCheapBean.DataBean> dataBeanList;
    @Inject
    HomeActivityPresenter presenter;
    @BindView(R.id.tv_flow)
    TextView tvFlow;
    @BindView(R.id.img_flow)
    ImageView imgFlow;
    @BindView(R.id.img_refill)
    ImageView imgRefill;
    @BindView(R.id.img_refuling)
    ImageView imgRefuling;
    @BindView(R.id.tv_new_user)
    TextView tvNewUser;
    @BindView(R.id.tv_flow_tehui)
    TextView tvFlowTehui;
    @BindView(R.id.tv_refill_tehui)
    TextView tvRefillTehui;
    /**
     * Its spinner is stopped only by the two callbacks of the category request. The promotion and
     * notice requests leave the refresh state alone.
     */
    @BindView(R.id.fh_srl_refresh)
    MySwipeRefreshLayout refreshLayout;
    /**
     * Name of the housing estate, stored without the city prefix by updateXiaoQu. The laundry
     * screen and the nearby-offers screen receive it, and it stays null until updateXiaoQu has
     * been called.
     */
    private String UserAhousing;

    private boolean isStop = false;
    /**
     * Forward path of the first promotion item, written whenever a promotion response or
     * setIndexPhoto delivers at least one item. The scan button sends it as both the urls extra
     * and the headurl extra. Before the first load it is the empty string.
     */
    private String url = "";
    private ImageView img;
    private int cnm = 0;

    /**
     * handleMessage only calls super, so this handler is used only for postDelayed in
     * setBianminData. The no-argument constructor binds it to the Looper of the thread that
     * creates the fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    private BannerListener bannerListener;
    /**
     * Banner image URLs. initBanner creates the list and setTvZhoubianyouhuiDataUrl rebuilds it,
     * so that method needs initBanner to have run first.
     */
    private List<String> paths;
    /**
     * Index of the indicator dot that is currently enabled. BannerListener updates it after each
     * page change.
     */
    private int pointIndex = 0;
    /**
     * The one countdown shared by all three promotion layouts. Before a new countdown starts the
     * old one is cancelled, so only one timer writes to the digit views at a time.
     */
    Countdown tc = null;
    @BindView(R.id.layout_top)
    LinearLayout topLayout;
    private int layoutTop;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any onCreateView call, so rootView exists by the time onCreateView reads its
        // parent. getActivity is non-null here because the fragment is already attached.
        initView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Because rootView is reused, on a later onCreateView it may still sit inside the
        // container from the earlier call. Android throws IllegalStateException when a view that
        // already has a parent is added again, so the old parent is emptied first.
        // removeAllViewsInLayout clears every child of that parent, not only rootView.
        ViewGroup p = (ViewGroup) rootView.getParent();
        if (p != null) {
            p.removeAllViewsInLayout();
        }
        // Binds the @BindView fields and @OnClick handlers to the reused root. Every field access
        // below depends on this step.
        ButterKnife.bind(this, rootView);

        // Read before setUpData because setUpData calls selectPolyhuiIndex, which sends uid.
        uid = AppApplication.getInstance().getUserbean(getActivity()).getId();
        layoutTop = topLayout.getBottom();
        myScrollView = (MyScrollView) rootView.findViewById(R.id.myScrollView);
        // Registers this fragment as the scroll callback, so onScroll receives each vertical
        // offset change.
        myScrollView.setOnScrollChanged(this);
        /**下拉刷新**/
        initRefreshLayout();
        // setUpData must run before setUpEvent, because setUpEvent registers listeners on the
        // adapter that setUpData creates. Calling them in the other order throws a
        // NullPointerException.
        setUpData();/**获取附近头部数据**/
        setUpEvent();
        // Creates paths, which setTvZhoubianyouhuiDataUrl clears and refills. Banner data
        // therefore has to arrive after this call.
        initBanner();/**属性初始化**/
        myScrollView.smoothScrollTo(0, 0);//下滑默认在顶部
        return rootView;
    }

    /**
     * Shows the update hint and stores the download URL and remote version for a later tap on that
     * hint. The url parameter shadows the url field, so the promotion forward path is left
     * untouched.
     */
    public void appupdate(final String url, String versionRemote) {
        llayoutUpdateHint.setVisibility(View.VISIBLE);
        downloadUrl=url;
        this.versionRemote=versionRemote;
    }
    /**
     * Starts TaskService with an explicit intent that carries no extras, then shows a toast saying
     * the download runs in the background. It is reached through the update hint branch of
     * onClick.
     */
    public void appupdateControl(String url, final String versionRemote) {
        // 更新程序
                Intent intent=new Intent(getContext(),TaskService.class);
                getActivity().startService(intent);
                UIHelper.ToastMessage(getActivity(),"后台正在下载,请稍候");
    }

    /**
     * The banner starts with an empty image list and auto-plays every 2000 ms. The real URLs
     * arrive later through banner.update in setTvZhoubianyouhuiDataUrl.
     */
    private void initBanner() {
        paths = new ArrayList<>();
        banner.setBannerStyle(0);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(new ArrayList<>());
        banner.setBannerAnimation(Transformer.Default);

        //设置轮播时间
        banner.isAutoPlay(true);
        banner.setDelayTime(2000);
        banner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
        banner.startAutoPlay();
    }

    private void initView() {
        // Reads the activity during onCreate. TestNormalAdapter later uses this reference for its
        // gallery intent.
        activity = getActivity();

        inflater = LayoutInflater.from(activity);
        // Inflated with a null parent. The view is later placed into whatever container
        // onCreateView's caller supplies.
        rootView = inflater.inflate(R.layout.fragment_lifeandservice_update, null);
        // Stores "0" under "count" each time the fragment is created, so the free-tip counter
        // restarts with every new instance.
        AppApplication.setFreeTip("count", Integer.toString(0));
        // 重置首页消息角标
        BadgeUtil.resetBadgeCount(getContext(), R.drawable.icon_queding_focused);
    }

    private void initRefreshLayout() {
        // Two spinner colours are set. A pull of 200 pixels triggers onRefresh, and the progress
        // circle is drawn on a white background.
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light);
        refreshLayout.setDistanceToTriggerSync(200);//设置拖动多长距离触发刷新
        refreshLayout.setProgressBackgroundColorSchemeColor(Color.parseColor("#FFFFFF"));
    }

    /**
     * 设置广告数据
     */
    private void setUpData() {

        /**限时抢购**/
        View view_zixun = inflater.inflate(R.layout.item_vp_bug, null);
        // A single static header view is added to the limited-sale flipper. The promotion branches
        // later show or hide the flipper, depending on whether a countdown is running.
        TextView tv_zixun = (TextView) view_zixun.findViewById(R.id.tv_zixun);
        tv_zixun.setText("限时抢购");
        vfLimittime.addView(view_zixun);

        /**黑板报**/
        String[] arryheibanbao = new String[]{"黑板报1", "黑板报2", "黑板报3", "黑板报4", "黑板报5"};
        // Five placeholder entries, so setHeibanbaoData builds five pages.
        setHeibanbaoData(arryheibanbao);

        // Hides the host activity's title bar and divider. This requires the host layout to
        // contain views with the ids rl_title and line; otherwise findViewById returns null and
        // the call throws.
        getActivity().findViewById(R.id.rl_title).setVisibility(View.GONE);
        getActivity().findViewById(R.id.line).setVisibility(View.GONE);

        // The close icon only hides the update hint. It does not start the download that a tap on
        // the hint itself would start.
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llayoutUpdateHint.setVisibility(View.GONE);
            }
        });

        // Creates the shared list and adapter. Every later data setter and the refresh handler
        // depend on both of them.
        data = new ArrayList<>();
        adapter = new LifeserviceAdapter(getActivity(), data);
        listview.setAdapter(adapter);
        SharedPreferences.getInstance().getString("homecontent", "");
        // Only the promotion header is requested at view creation. Categories and notices load on
        // pull-to-refresh, or when outside code calls setServiceTypes or setConsultingBianMin.
        selectPolyhuiIndex();
    }

    /**
     * 便民服务栏目信息
     */
    private void getServiceTypesData() {
        // Re-read here so the request goes out with the id of whoever is logged in now, not the id
        // from when the view was created.
        uid = AppApplication.getInstance().getUserbean(getActivity()).getId();
        // Community address stored in the private preference file "add" under the key "add". It is
        // the empty string if nothing has been stored yet.
        String add = getActivity().getSharedPreferences("add", Context.MODE_PRIVATE)
                .getString("add", "");
        // The loading indicator opened here is closed by dismiss in both callbacks below.
        showLoad("");
        RequestUtil.getServiceTypes(uid, add, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                // The spinner is stopped on success and on failure alike, so a pull gesture always
                // ends even when the body cannot be parsed.
                refreshLayout.setRefreshing(false);
                Log.e("getServiceTypes", content);
                try {
                    ServiceTypeBean bean = new Gson().fromJson(content, ServiceTypeBean.class);
                    // Only a response whose success flag is true replaces the list and caches the
                    // raw JSON under "homecontent". A false flag or a parse error leaves data as
                    // it was, which after onRefresh means empty, because onRefresh cleared it.
                    if (bean.success) {
                        data.clear();
                        data.addAll(bean.data);
                        adapter.notifyDataSetChanged();
                        SharedPreferences.getInstance().putString("homecontent", content);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                dismiss();
                refreshLayout.setRefreshing(false);
                // A failed request leaves the list empty after a refresh, since onRefresh cleared
                // it, and shows a short "network slow" toast.
                Toast.makeText(getActivity(), "网络慢，请稍后重试", Toast.LENGTH_SHORT).show();
                Log.e("onFailure", "" + e.getMessage());
            }
        });
    }

    /**
     * 获取便民公告
     */
    private void selectConvenience() {
        // Sends uid as a string. No success flag is checked, so whatever list Gson produces is
        // handed on. A null list hides the notice section once the 500 ms delay in setBianminData
        // has passed.
        RequestUtil.selectConvenience(String.valueOf(uid), new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("selectConvenience", "" + content);
                try {
                    NewConvenienceBean bean = new Gson().fromJson(content, NewConvenienceBean.class);
                    // Goes through the public setter, which also refreshes the new-user labels.
                    setConsultingBianMin(bean.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                Log.e("onFailure", "" + e.getMessage());
            }
        });
    }

    /**
     * 聚惠活动头部图片
     */
    private void selectPolyhuiIndex() {
        RequestUtil.selectPolyhuiIndex(uid, new HttpResponseHandler() {

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("selectPolyhuiIndex", "" + content);
                try {
                    PolyhuiIndexBean bean = new Gson().fromJson(content, PolyhuiIndexBean.class);
                    // The first item's forward path is saved to the field and to the preference
                    // key "indexforwardurl" for any non-empty response. That includes counts of
                    // four or more, which later fall through to the hiding branch.
                    if (bean.data.index.size() > 0) {
                        url = bean.data.index.get(0).forward;
                        //点击进入详情时用到的
                        SharedPreferences.getInstance().putString("indexforwardurl", url);

                    }

                    // The layout is chosen by count. Three items use rlPolyhui with ivOne to
                    // ivThree and the unsuffixed countdown views. One item uses rlPolyhui3 with
                    // the suffix-3 views. Two items use rlPolyhui2 with the suffix-2 views. Zero
                    // or four or more items hide the whole promotion area.
                    if (bean.data.index.size() == 3) {
                        rlPolyhui.setVisibility(View.VISIBLE);
                        rlPolyhui2.setVisibility(View.GONE);
                        rlPolyhui3.setVisibility(View.GONE);
                        // A positive limittime is taken as an end time in epoch seconds. Zero or a
                        // negative value means no timed sale, so the countdown row and the buy
                        // text are hidden.
                        if (bean.data.index.get(0).limittime > 0) {
                            // Current time in milliseconds divided by 1000 gives whole seconds.
                            // For example, if that is 10,000 and limittime is 13,600, then 3,600
                            // seconds remain, and the countdown below receives 3,600,000 ms with a
                            // 1,000 ms step.
                            Long urplustime = bean.data.index.get(0).limittime - (new Date().getTime() / 1000);
                            // Exactly zero seconds left counts as expired and takes the else
                            // branch.
                            if (urplustime > 0) {//还没过期
                                /**vfLimittime显示**/
                                llCountTime.setVisibility(View.VISIBLE);
                                tvOvertime.setVisibility(View.GONE);//过期的提示
                                vfLimittime.setVisibility(View.VISIBLE);
                                llCountTime1.setVisibility(View.VISIBLE);/**时分秒**/
                                tvBuy.setVisibility(View.GONE);/**马上购买**/
                                // Cancelling the earlier timer keeps two countdowns from writing
                                // to the same digit views after a refresh.
                                if (tc != null) {
                                    tc.cancel();
                                    tc = null;
                                }
                                // The countdown is given the remaining milliseconds, a one-second
                                // step, the four three-image digit views, the row that holds them
                                // and the expiry label.
                                tc = new Countdown(urplustime * 1000, 1000, tvDay, tvHour, tvMinute, tvSecond,llCountTime1,tvOvertime);
                                tc.start();
                            } else {
                                /**vfLimittime不显示**/
                                llCountTime.setVisibility(View.VISIBLE);
                                vfLimittime.setVisibility(View.GONE);
                                llCountTime1.setVisibility(View.GONE);
                                tvOvertime.setVisibility(View.VISIBLE);//过期的提示
                                tvBuy.setVisibility(View.VISIBLE);/**马上购买**/
                            }
                        } else {
                            vfLimittime.setVisibility(View.GONE);
                            llCountTime.setVisibility(View.GONE);
                            tvBuy.setVisibility(View.GONE);/**马上购买**/
                        }
                        // Reads items 0, 1 and 2, which this branch guarantees exist. Each image
                        // goes through GlideRoundTransform before it is shown.
                        Glide.with(getActivity()).load(bean.data.index.get(0).url)
                                .transform(new GlideRoundTransform(getActivity(), 6)).into(ivOne);
                        Glide.with(getActivity()).load(bean.data.index.get(1).url)
                                .transform(new GlideRoundTransform(getActivity(), 6)).into(ivTwo);
                        Glide.with(getActivity()).load(bean.data.index.get(2).url)
                                .transform(new GlideRoundTransform(getActivity(), 6)).into(ivThree);
                        // Every image in this layout opens item 0's forward page, not its own. If
                        // the login flag is false, a dialog appears whose OK button opens the
                        // login screen. Otherwise a footprint is recorded and the detail screen
                        // opens with the fixed host, the forward path and "&uid=" plus uid. For
                        // example, uid 42 with forward "p?id=5" ends in "p?id=5&uid=42".
                        ivOne.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!AppApplication.getBoolValue("is_login")) {
                                    DialogManager.createOrderDialog(getActivity(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                            NavigationManager.startLogin(getActivity());
                                        }

                                    });
                                } else {
                                    RequestBackUtil.recordFoot(uid,"悦享聚惠", "");
                                    Intent intent = new Intent(getActivity(), HuoDongDetailBActivity.class);
                                    // The "&uid=" suffix joins the URL well only when forward
                                    // already carries a "?" query. uid is read when the tap
                                    // happens, not when the listener is bound.
                                    intent.putExtra("urls", "http://203.0.113.10/" + bean.data.index.get(0).forward + "&uid=" + uid);
                                    intent.putExtra("from", "from_index");
                                    intent.putExtra("headurl", bean.data.index.get(0).url);
                                    intent.putExtra("name", "悦享聚惠");
                                    intent.putExtra("remark", "优惠");
                                    startActivity(intent);
                                }
                            }
                        });
                        // Same gate and destination as ivOne: item 0's forward path and header
                        // image, not item 1's.
                        ivTwo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!AppApplication.getBoolValue("is_login")) {
                                    DialogManager.createOrderDialog(getActivity(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                            NavigationManager.startLogin(getActivity());
                                        }

                                    });
                                } else {
                                    RequestBackUtil.recordFoot(uid,"悦享聚惠", "");
                                    Intent intent = new Intent(getActivity(), HuoDongDetailBActivity.class);
                                    intent.putExtra("urls", "http://203.0.113.10/" + bean.data.index.get(0).forward + "&uid=" + uid);
                                    intent.putExtra("from", "from_index");
                                    intent.putExtra("headurl", bean.data.index.get(0).url);
                                    intent.putExtra("name", "悦享聚惠");
                                    intent.putExtra("remark", "优惠");
                                    startActivity(intent);
                                }
                            }
                        });
                        // Same gate and destination as ivOne: item 0's forward path and header
                        // image, not item 2's.
                        ivThree.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!AppApplication.getBoolValue("is_login")) {
                                    DialogManager.createOrderDialog(getActivity(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                            NavigationManager.startLogin(getActivity());
                                        }

                                    });
                                } else {
                                    RequestBackUtil.recordFoot(uid,"悦享聚惠", "");
                                    Intent intent = new Intent(getActivity(), HuoDongDetailBActivity.class);
                                    intent.putExtra("urls", "http://203.0.113.10/" + bean.data.index.get(0).forward + "&uid=" + uid);
                                    intent.putExtra("from", "from_index");
                                    intent.putExtra("headurl", bean.data.index.get(0).url);
                                    intent.putExtra("name", "悦享聚惠");
                                    intent.putExtra("remark", "优惠");
                                    startActivity(intent);
                                }
                            }
                        });
                    } else if (bean.data.index.size() == 1) {
                        // Single-item layout. It uses ivOne3 and the suffix-3 countdown views and
                        // leaves the other two containers hidden.
                        rlPolyhui3.setVisibility(View.VISIBLE);
                        rlPolyhui2.setVisibility(View.GONE);
                        rlPolyhui.setVisibility(View.GONE);
                        if (bean.data.index.get(0).limittime > 0) {
                            Long urplustime = bean.data.index.get(0).limittime - (new Date().getTime() / 1000);
                            if (urplustime > 0) {//还没过期
                                /**vfLimittime显示**/
                                llCountTime3.setVisibility(View.VISIBLE);
                                tvOvertime3.setVisibility(View.GONE);//过期的提示
                                vfLimittime.setVisibility(View.VISIBLE);
                                llCountTime13.setVisibility(View.VISIBLE);/**时分秒**/
                                tvBuy.setVisibility(View.GONE);/**马上购买**/
                                if (tc != null) {
                                    tc.cancel();
                                    tc = null;
                                }
                                // Same timing rule as the three-image case, but the digits go to
                                // tvDay3 through tvSecond3 and the row and label are llCountTime13
                                // and tvOvertime3.
                                tc = new Countdown(urplustime * 1000, 1000, tvDay3, tvHour3, tvMinute3, tvSecond3,llCountTime13,tvOvertime3);
                                tc.start();
                            } else {
                                /**vfLimittime不显示**/
                                llCountTime3.setVisibility(View.VISIBLE);
                                vfLimittime.setVisibility(View.GONE);
                                llCountTime13.setVisibility(View.GONE);
                                tvOvertime3.setVisibility(View.VISIBLE);//过期的提示
                                tvBuy.setVisibility(View.VISIBLE);/**马上购买**/
                            }
                        } else {
                            vfLimittime.setVisibility(View.GONE);
                            llCountTime3.setVisibility(View.GONE);
                            tvBuy.setVisibility(View.GONE);/**马上购买**/
                        }
                        Glide.with(getActivity()).load(bean.data.index.get(0).url)
                                .transform(new GlideRoundTransform(getActivity(), 6)).into(ivOne3);
                        // Opens the same item 0 detail page, behind the same login gate as the
                        // three-image listeners.
                        ivOne3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!AppApplication.getBoolValue("is_login")) {
                                    DialogManager.createOrderDialog(getActivity(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                            NavigationManager.startLogin(getActivity());
                                        }

                                    });
                                } else {
                                    RequestBackUtil.recordFoot(uid,"悦享聚惠", "");
                                    Intent intent = new Intent(getActivity(), HuoDongDetailBActivity.class);
                                    intent.putExtra("urls", "http://203.0.113.10/" + bean.data.index.get(0).forward + "&uid=" + uid);
                                    intent.putExtra("from", "from_index");
                                    intent.putExtra("headurl", bean.data.index.get(0).url);
                                    intent.putExtra("name", "悦享聚惠");
                                    intent.putExtra("remark", "优惠");
                                    startActivity(intent);
                                }
                            }
                        });
                    } else if (bean.data.index.size() == 2) {
                        // Two-item layout. It reads items 0 and 1 for the images and uses the
                        // suffix-2 countdown views.
                        rlPolyhui.setVisibility(View.GONE);
                        rlPolyhui3.setVisibility(View.GONE);
                        rlPolyhui2.setVisibility(View.VISIBLE);
                        if (bean.data.index.get(0).limittime > 0) {
                            Long urplustime = bean.data.index.get(0).limittime - (new Date().getTime() / 1000);
                            if (urplustime > 0) {//还没过期
                                /**vfLimittime显示**/
                                llCountTime2.setVisibility(View.VISIBLE);
                                tvOvertime2.setVisibility(View.GONE);//过期的提示
                                vfLimittime.setVisibility(View.VISIBLE);
                                llCountTime12.setVisibility(View.VISIBLE);/**时分秒**/
                                tvBuy.setVisibility(View.GONE);/**马上购买**/
                                if (tc != null) {
                                    tc.cancel();
                                    tc = null;
                                }
                                // The digits go to tvDay2 through tvSecond2 and the row and label
                                // are llCountTime12 and tvOvertime2. tc is the same shared field
                                // as in the other branches.
                                tc = new Countdown(urplustime * 1000, 1000, tvDay2, tvHour2, tvMinute2, tvSecond2,llCountTime12,tvOvertime2);
                                tc.start();
                            } else {
                                /**vfLimittime不显示**/
                                llCountTime2.setVisibility(View.VISIBLE);
                                vfLimittime.setVisibility(View.GONE);
                                llCountTime12.setVisibility(View.GONE);
                                tvOvertime2.setVisibility(View.VISIBLE);//过期的提示
                                tvBuy.setVisibility(View.VISIBLE);/**马上购买**/
                            }
                        } else {
                            vfLimittime.setVisibility(View.GONE);
                            llCountTime2.setVisibility(View.GONE);
                            tvBuy.setVisibility(View.GONE);/**马上购买**/
                        }
                        Glide.with(getActivity()).load(bean.data.index.get(0).url)
                                .transform(new GlideRoundTransform(getActivity(), 6)).into(ivOne2);
                        Glide.with(getActivity()).load(bean.data.index.get(1).url)
                                .transform(new GlideRoundTransform(getActivity(), 6)).into(ivTwo2);
                        // Both two-item images open item 0's page with the same extras; ivTwo2
                        // does not use item 1's forward path.
                        ivOne2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!AppApplication.getBoolValue("is_login")) {
                                    DialogManager.createOrderDialog(getActivity(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                            NavigationManager.startLogin(getActivity());
                                        }

                                    });
                                } else {
                                    RequestBackUtil.recordFoot(uid,"悦享聚惠", "");
                                    Intent intent = new Intent(getActivity(), HuoDongDetailBActivity.class);
                                    intent.putExtra("urls", "http://203.0.113.10/" + bean.data.index.get(0).forward + "&uid=" + uid);
                                    intent.putExtra("from", "from_index");
                                    intent.putExtra("name", "悦享聚惠");
                                    intent.putExtra("remark", "优惠");
                                    intent.putExtra("headurl", bean.data.index.get(0).url);
                                    startActivity(intent);
                                }
                            }
                        });
                        ivTwo2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!AppApplication.getBoolValue("is_login")) {
                                    DialogManager.createOrderDialog(getActivity(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                            NavigationManager.startLogin(getActivity());
                                        }

                                    });
                                } else {
                                    RequestBackUtil.recordFoot(uid,"悦享聚惠", "");
                                    Intent intent = new Intent(getActivity(), HuoDongDetailBActivity.class);
                                    intent.putExtra("urls", "http://203.0.113.10/" + bean.data.index.get(0).forward + "&uid=" + uid);
                                    intent.putExtra("from", "from_index");
                                    intent.putExtra("headurl", bean.data.index.get(0).url);
                                    intent.putExtra("name", "悦享聚惠");
                                    intent.putExtra("remark", "优惠");
                                    startActivity(intent);
                                }
                            }
                        });
                    } else {
                        //移除整个聚惠区域
                        rlPolyhui3.setVisibility(View.GONE);
                        rlPolyhui.setVisibility(View.GONE);
                        rlPolyhui2.setVisibility(View.GONE);
                        vfLimittime.setVisibility(View.GONE);
                        tvBuy.setVisibility(View.GONE);/**马上购买**/
                        ivPolyhuihead.setVisibility(View.GONE);/**聚惠头**/
                        vB.setVisibility(View.GONE);/**聚惠色块上面的白线**/
                        vC.setVisibility(View.GONE);/**聚惠色块下面的白线**/
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                Log.e("onFailure", "" + e.getMessage());
            }
        });
    }

    private void getIfNewUser() {
        // The key is uid followed by "isNew"; for uid 42 that is "42isNew". -1 is returned when
        // nothing has been stored.
        int ifNew = SharedPreferences.getInstance().getInt(uid + "isNew", -1);
        Log.e("getNewUser", "getNewUser2" + uid);
        Log.e("getNewUser", "getNewUser2" + SharedPreferences.getInstance().getInt(uid + "isNew", -1));
        // Only the value 1 counts as a new user. Any other value, including the default -1, shows
        // the two discount labels instead. INVISIBLE keeps the space of the hidden labels, so the
        // row does not shift.
        if (ifNew == 1) {
            tvNewUser.setVisibility(View.VISIBLE);
            tvFlowTehui.setVisibility(View.INVISIBLE);
            tvRefillTehui.setVisibility(View.INVISIBLE);
        } else {
            tvNewUser.setVisibility(View.INVISIBLE);
            tvFlowTehui.setVisibility(View.VISIBLE);
            tvRefillTehui.setVisibility(View.VISIBLE);
        }
    }

    //更新天气状况
    public void updateWeather(String weather, String temperature) {
        // Both strings are shown exactly as passed, with no formatting.
        tvWeatherWeather.setText(weather);
        tvWeatherTemperature.setText(temperature);

    }

    //更新小区信息
    public void updateXiaoQu(String xiaoqiName) {
        // A fixed city label is prefixed for display only. The field keeps the bare name that is
        // passed on to other screens.
        tvAddressHousingEstate.setText("南京·" + xiaoqiName);
        UserAhousing = xiaoqiName;
    }

    @Override
    public void onScroll(int l, int t, int oldl, int oldt) {
        // t and oldt are vertical offsets. Only moves of more than 15 pixels change the icon.
        // Scrolling from 100 to 120 (a step of 20) shows the hide icon, from 120 to 100 shows the
        // show icon, and from 100 to 110 (a step of 10) changes nothing.
        if (oldt < t) {
            if (t - oldt > 15) {
                Log.e("devlog", "距离：" + (oldt < t) + "---" + (t - oldt));
                Log.d("TAG", "向上滑动");
                about_mj.setImageDrawable(getResources().getDrawable(R.drawable.about_mj_hide));
            }
        } else if (oldt > t) {
            if (oldt - t > 15) {
                Log.e("devlog", "距离：" + (oldt > t) + "---" + (oldt - t));
                Log.d("TAG", " 向下滑动");
                about_mj.setImageDrawable(getResources().getDrawable(R.drawable.about_mj_show));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        isStop = true;
        super.onDestroy();
    }

    /**
     * 便民商圈数据
     */
    public void setNearbycheapList(NearByCheapBean dataBeanList, int type) {
        // A null bean or an empty benefit list hides the banner. A non-null bean must have
        // non-null data, because getData is called without a check. The banner branch also needs
        // initBanner to have run, since it clears paths.
        if (dataBeanList != null && dataBeanList.getData().benefit.size() != 0) {
            banner.setVisibility(View.VISIBLE);
            setTvZhoubianyouhuiDataUrl(dataBeanList);
        } else {
            banner.setVisibility(View.GONE);
        }
    }

    /**
     * 聚惠头部的Photo数据
     */
    public void setIndexPhoto(PolyhuiIndexBean dataBeanList, int type) {
        // An empty index list leaves the current promotion layout unchanged, unlike the request
        // path, which hides it. A null bean is ignored.
        if (dataBeanList != null && dataBeanList.data.index.size() != 0) {
            setIndexPhotoData(dataBeanList);
        }
    }

    /**
     * 便民服务栏目信息
     */
    public void setServiceTypes(ServiceTypeBean dataBeanList, int type) {
        // An empty list keeps the categories already shown. A non-empty one replaces them, which
        // requires onCreateView to have created data and adapter.
        if (dataBeanList != null && dataBeanList.data.size() != 0) {
            setServiceTypesData(dataBeanList);
        }
    }

    /**
     * 便民咨询信息
     */
    public void setConsultingBianMin(List<NewConvenienceBean.DataBean> dataBeanlist) {
        // Notices and new-user labels are refreshed together: the notices now, the labels from the
        // stored flag for the current uid.
        setBianminData(dataBeanlist);
        getIfNewUser();
    }

    /**
     * 便民咨询视图赋值
     */
    private void setBianminData(final List<NewConvenienceBean.DataBean> dataBeanList) {
        // Old notice views are removed at once, and the new ones are added 500 ms later on the
        // handler's thread. During that gap the board is empty.
        vfBianmingzixun.removeAllViews();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A null or empty list hides the whole notice section and leaves the flipper with
                // no children.
                if (dataBeanList == null || dataBeanList.size() == 0) {
                    rlConvenienceInformation.setVisibility(View.GONE);
                    return;
                } else {
                    rlConvenienceInformation.setVisibility(View.VISIBLE);
                }
                for (int i = 0; i < dataBeanList.size(); i++) {
                    // One row is inflated per notice, and its text is the notice content.
                    View view_zixun = inflater.inflate(R.layout.item_vp_bianmingzixun, null);
                    TextView tv_zixun = (TextView) view_zixun.findViewById(R.id.tv_zixun);
                    tv_zixun.setText(dataBeanList.get(i).getContent());
                    // A copy of the loop index is needed because the anonymous listener can only
                    // capture a final local.
                    final int finalI1 = i;
                    tv_zixun.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A notice with a non-empty forward path opens the web detail screen
                            // with the fixed host plus that path, "3" as from and the content as
                            // remark. Otherwise the native notice screen opens with the notice id
                            // under "sid".
                            if (!TextUtils.isEmpty(dataBeanList.get(finalI1).getForward())) {
                                Intent intent = new Intent(getActivity(),
                                        HuoDongDetailBActivity.class);
                                intent.putExtra("urls", "http://203.0.113.10/" + dataBeanList.get(finalI1).getForward());
                                intent.putExtra("remark", dataBeanList.get(finalI1).getContent());
                                intent.putExtra("from", "3");
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(getActivity(), BianMinZiXunActivity.class);
                                intent.putExtra("sid", dataBeanList.get(finalI1).getId());


                                UIHelper.openActivityByIntent(getActivity(), intent);
                            }
                        }
                    });
                    vfBianmingzixun.addView(view_zixun);
                }
                // Flipping starts only after every row has been added, so each notice takes a
                // turn.
                vfBianmingzixun.startFlipping();
            }
        }, 500);

    }

    /**
     * 黑板报视图赋值
     */
    private void setHeibanbaoData(final String strings[]) {
        // The index steps by one, so consecutive pages overlap. With five entries the pages show
        // (1,2), (2,3), (3,4), (4,5) and (5) alone, which puts every entry except the first and
        // last on two pages.
        for (int i = 0; i < strings.length; i += 1) {
            View view_heibanbao = inflater.inflate(R.layout.item_vp_heibanbao, null);
            TextView tv_heibanbao1 = (TextView) view_heibanbao.findViewById(R.id.tv_heibanbao1);
            TextView tv_heibanbao2 = (TextView) view_heibanbao.findViewById(R.id.tv_heibanbao2);
            tv_heibanbao1.setText(strings[i]);
            if ((i + 1) < strings.length) {
                tv_heibanbao2.setText(strings[i + 1]);
            }
            // The last page hides its second slot. That hidden view is where the second listener
            // would read strings[i + 1].
            if ((i + 1) == strings.length) {
                tv_heibanbao2.setVisibility(View.GONE);
            }
            // A final copy of the index for the two listeners below. The second listener reads the
            // entry after it.
            final int finalI = i;
            tv_heibanbao1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showToast("选择了" + strings[finalI]);
                }
            });
            tv_heibanbao2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showToast("选择了" + strings[finalI + 1]);
                }
            });
            vfHeibanbao.addView(view_heibanbao);
        }

    }

    /**
     * 便民服务栏目视图赋值
     */
    private void setServiceTypesData(ServiceTypeBean dataBeanList) {
        // Replaces the contents in place so the adapter keeps the same list. Callers check that
        // the incoming list is non-empty before this runs.
        data.clear();
        data.addAll(dataBeanList.data);
        adapter.notifyDataSetChanged();
    }

    /**
     * 聚惠头部的Photo视图赋值
     */
    private void setIndexPhotoData(final PolyhuiIndexBean dataBeanList) {
        // Follows the same count rules and countdown handling as selectPolyhuiIndex, but works on
        // a bean that was parsed elsewhere. It is called only with a non-empty list.
        if (dataBeanList.data.index.size() > 0) {
            url = dataBeanList.data.index.get(0).forward;
            //点击进入详情时用到的
            SharedPreferences.getInstance().putString("indexforwardurl", url);
        }
        // The three-image case reads items 0 to 2 and uses the unsuffixed countdown views.
        if (dataBeanList.data.index.size() == 3) {
            rlPolyhui.setVisibility(View.VISIBLE);
            rlPolyhui2.setVisibility(View.GONE);
            rlPolyhui3.setVisibility(View.GONE);
            if (dataBeanList.data.index.get(0).limittime > 0) {
                // Remaining seconds are limittime minus the current epoch seconds, as in
                // selectPolyhuiIndex; 3,600 seconds left becomes a 3,600,000 ms countdown.
                Long urplustime = dataBeanList.data.index.get(0).limittime - (new Date().getTime() / 1000);
                if (urplustime > 0) {//还没过期
                    /**vfLimittime显示**/
                    llCountTime.setVisibility(View.VISIBLE);
                    vfLimittime.setVisibility(View.VISIBLE);
                    llCountTime1.setVisibility(View.VISIBLE);/**时分秒**/
                    tvOvertime.setVisibility(View.GONE);//过期的提示
                    tvBuy.setVisibility(View.GONE);/**马上购买**/
                    // The previous timer is cancelled so only one countdown ticks at a time.
                    if (tc != null) {
                        tc.cancel();
                        tc = null;
                    }
                    tc = new Countdown(urplustime * 1000, 1000, tvDay, tvHour, tvMinute, tvSecond,llCountTime1,tvOvertime);
                    tc.start();
                } else {
                    /**vfLimittime不显示**/
                    llCountTime.setVisibility(View.VISIBLE);
                    vfLimittime.setVisibility(View.GONE);
                    llCountTime1.setVisibility(View.GONE);
                    tvOvertime.setVisibility(View.VISIBLE);//过期的提示
                    tvBuy.setVisibility(View.VISIBLE);/**马上购买**/
                }
            } else {
                vfLimittime.setVisibility(View.GONE);
                llCountTime.setVisibility(View.GONE);
                tvBuy.setVisibility(View.GONE);
            }
            Glide.with(getActivity()).load(dataBeanList.data.index.get(0).url)
                    .transform(new GlideRoundTransform(getActivity(), 6)).into(ivOne);
            Glide.with(getActivity()).load(dataBeanList.data.index.get(1).url)
                    .transform(new GlideRoundTransform(getActivity(), 6)).into(ivTwo);
            Glide.with(getActivity()).load(dataBeanList.data.index.get(2).url)
                    .transform(new GlideRoundTransform(getActivity(), 6)).into(ivThree);
            // As in the request path, all three images open item 0's forward page once the login
            // flag is set.
            ivOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!AppApplication.getBoolValue("is_login")) {
                        DialogManager.createOrderDialog(getActivity(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                            @Override
                            public void onOk() {
                                NavigationManager.startLogin(getActivity());
                            }

                        });
                    } else {
                        RequestBackUtil.recordFoot(uid,"悦享聚惠", "");
                        Intent intent = new Intent(getActivity(), HuoDongDetailBActivity.class);
                        intent.putExtra("urls", "http://203.0.113.10/" + dataBeanList.data.index.get(0).forward + "&uid=" + uid);
                        intent.putExtra("from", "from_index");
                        intent.putExtra("name", "悦享聚惠");
                        intent.putExtra("remark", "优惠");
                        intent.putExtra("headurl", dataBeanList.data.index.get(0).url);
                        startActivity(intent);
                    }
                }
            });
            ivTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!AppApplication.getBoolValue("is_login")) {
                        DialogManager.createOrderDialog(getActivity(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                            @Override
                            public void onOk() {
                                NavigationManager.startLogin(getActivity());
                            }

                        });
                    } else {
                        RequestBackUtil.recordFoot(uid,"悦享聚惠", "");
                        Intent intent = new Intent(getActivity(), HuoDongDetailBActivity.class);
                        intent.putExtra("urls", "http://203.0.113.10/" + dataBeanList.data.index.get(0).forward + "&uid=" + uid);
                        intent.putExtra("from", "from_index");
                        intent.putExtra("name", "悦享聚惠");
                        intent.putExtra("remark", "优惠");
                        intent.putExtra("headurl", dataBeanList.data.index.get(0).url);
                        startActivity(intent);
                    }
                }
            });
            ivThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!AppApplication.getBoolValue("is_login")) {
                        DialogManager.createOrderDialog(getActivity(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                            @Override
                            public void onOk() {
                                NavigationManager.startLogin(getActivity());
                            }

                        });
                    } else {
                        RequestBackUtil.recordFoot(uid,"悦享聚惠", "");
                        Intent intent = new Intent(getActivity(), HuoDongDetailBActivity.class);
                        intent.putExtra("urls", "http://203.0.113.10/" + dataBeanList.data.index.get(0).forward + "&uid=" + uid);
                        intent.putExtra("from", "from_index");
                        intent.putExtra("headurl", dataBeanList.data.index.get(0).url);
                        intent.putExtra("name", "悦享聚惠");
                        intent.putExtra("remark", "优惠");
                        startActivity(intent);
                    }
                }
            });
        } else if (dataBeanList.data.index.size() == 1) {
            // The single-image case uses ivOne3 and the suffix-3 countdown views.
            rlPolyhui3.setVisibility(View.VISIBLE);
            rlPolyhui2.setVisibility(View.GONE);
            rlPolyhui.setVisibility(View.GONE);
            if (dataBeanList.data.index.get(0).limittime > 0) {
                Long urplustime = dataBeanList.data.index.get(0).limittime - (new Date().getTime() / 1000);
                if (urplustime > 0) {//还没过期
                    /**vfLimittime显示**/
                    llCountTime3.setVisibility(View.VISIBLE);
                    tvOvertime3.setVisibility(View.GONE);//过期的提示
                    vfLimittime.setVisibility(View.VISIBLE);
                    llCountTime13.setVisibility(View.VISIBLE);/**时分秒**/
                    tvBuy.setVisibility(View.GONE);/**马上购买**/
                    if (tc != null) {
                        tc.cancel();
                        tc = null;
                    }
                    // Digits go to the suffix-3 views, and the row and expiry label are
                    // llCountTime13 and tvOvertime3.
                    tc = new Countdown(urplustime * 1000, 1000, tvDay3, tvHour3, tvMinute3, tvSecond3,llCountTime13,tvOvertime3);
                    tc.start();
                } else {
                    /**vfLimittime不显示**/
                    llCountTime3.setVisibility(View.VISIBLE);
                    vfLimittime.setVisibility(View.GONE);
                    llCountTime13.setVisibility(View.GONE);
                    tvOvertime3.setVisibility(View.VISIBLE);//过期的提示
                    tvBuy.setVisibility(View.VISIBLE);/**马上购买**/
                }
            } else {
                vfLimittime.setVisibility(View.GONE);
                llCountTime3.setVisibility(View.GONE);
                tvBuy.setVisibility(View.GONE);/**马上购买**/
            }
            Glide.with(getActivity()).load(dataBeanList.data.index.get(0).url)
                    .transform(new GlideRoundTransform(getActivity(), 6)).into(ivOne3);
            // Same login gate and item 0 destination as the other promotion images.
            ivOne3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!AppApplication.getBoolValue("is_login")) {
                        DialogManager.createOrderDialog(getActivity(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                            @Override
                            public void onOk() {
                                NavigationManager.startLogin(getActivity());
                            }

                        });
                    } else {
                        RequestBackUtil.recordFoot(uid,"悦享聚惠", "");
                        Intent intent = new Intent(getActivity(), HuoDongDetailBActivity.class);
                        intent.putExtra("urls", "http://203.0.113.10/" + dataBeanList.data.index.get(0).forward + "&uid=" + uid);
                        intent.putExtra("from", "from_index");
                        intent.putExtra("headurl", dataBeanList.data.index.get(0).url);
                        intent.putExtra("name", "悦享聚惠");
                        intent.putExtra("remark", "优惠");
                        startActivity(intent);
                    }
                }
            });
        } else if (dataBeanList.data.index.size() == 2) {
            // The two-image case loads items 0 and 1 and uses the suffix-2 countdown views.
            rlPolyhui.setVisibility(View.GONE);
            rlPolyhui3.setVisibility(View.GONE);
            rlPolyhui2.setVisibility(View.VISIBLE);
            if (dataBeanList.data.index.get(0).limittime > 0) {
                Long urplustime = dataBeanList.data.index.get(0).limittime - (new Date().getTime() / 1000);
                if (urplustime > 0) {//还没过期
                    /**vfLimittime显示**/
                    llCountTime2.setVisibility(View.VISIBLE);
                    tvOvertime2.setVisibility(View.GONE);//过期的提示
                    vfLimittime.setVisibility(View.VISIBLE);
                    llCountTime12.setVisibility(View.VISIBLE);/**时分秒**/
                    tvBuy.setVisibility(View.GONE);/**马上购买**/
                    if (tc != null) {
                        tc.cancel();
                        tc = null;
                    }
                    // Digits go to the suffix-2 views, and the row and expiry label are
                    // llCountTime12 and tvOvertime2.
                    tc = new Countdown(urplustime * 1000, 1000, tvDay2, tvHour2, tvMinute2, tvSecond2,llCountTime12,tvOvertime2);
                    tc.start();
                } else {
                    /**vfLimittime不显示**/
                    llCountTime2.setVisibility(View.VISIBLE);
                    vfLimittime.setVisibility(View.GONE);
                    llCountTime12.setVisibility(View.GONE);
                    tvOvertime2.setVisibility(View.VISIBLE);//过期的提示
                    tvBuy.setVisibility(View.VISIBLE);/**马上购买**/
                }
            } else {
                vfLimittime.setVisibility(View.GONE);
                llCountTime2.setVisibility(View.GONE);
                tvBuy.setVisibility(View.GONE);/**马上购买**/
            }
            Glide.with(getActivity()).load(dataBeanList.data.index.get(0).url)
                    .transform(new GlideRoundTransform(getActivity(), 6)).into(ivOne2);
            Glide.with(getActivity()).load(dataBeanList.data.index.get(1).url)
                    .transform(new GlideRoundTransform(getActivity(), 6)).into(ivTwo2);
            // Both images open item 0's page behind the login gate.
            ivOne2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!AppApplication.getBoolValue("is_login")) {
                        DialogManager.createOrderDialog(getActivity(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                            @Override
                            public void onOk() {
                                NavigationManager.startLogin(getActivity());
                            }

                        });
                    } else {
                        RequestBackUtil.recordFoot(uid,"悦享聚惠", "");
                        Intent intent = new Intent(getActivity(), HuoDongDetailBActivity.class);
                        intent.putExtra("urls", "http://203.0.113.10/" + dataBeanList.data.index.get(0).forward + "&uid=" + uid);
                        intent.putExtra("from", "from_index");
                        intent.putExtra("headurl", dataBeanList.data.index.get(0).url);
                        intent.putExtra("name", "悦享聚惠");
                        intent.putExtra("remark", "优惠");
                        startActivity(intent);
                    }
                }
            });
            ivTwo2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!AppApplication.getBoolValue("is_login")) {
                        DialogManager.createOrderDialog(getActivity(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                            @Override
                            public void onOk() {
                                NavigationManager.startLogin(getActivity());
                            }

                        });
                    } else {
                        RequestBackUtil.recordFoot(uid,"悦享聚惠", "");
                        Intent intent = new Intent(getActivity(), HuoDongDetailBActivity.class);
                        intent.putExtra("urls", "http://203.0.113.10/" + dataBeanList.data.index.get(0).forward + "&uid=" + uid);
                        intent.putExtra("from", "from_index");
                        intent.putExtra("headurl", dataBeanList.data.index.get(0).url);
                        intent.putExtra("name", "悦享聚惠");
                        intent.putExtra("remark", "优惠");
                        startActivity(intent);
                    }
                }
            });
        } else {
            //移除整个聚惠区域
            rlPolyhui3.setVisibility(View.GONE);
            // This fallback hides only the three containers. The limited-sale flipper, buy text,
            // header image and divider lines keep whatever state they had before.
            rlPolyhui.setVisibility(View.GONE);
            rlPolyhui2.setVisibility(View.GONE);
        }
    }

    /**
     * 周边优惠imagerview赋值
     */
    private void setTvZhoubianyouhuiDataUrl(final NearByCheapBean dataBeanList) {
        // The group picture goes into ivCommunityGroup with a centre crop.
        // DiskCacheStrategy.RESULT stores the transformed image on disk.
        Glide.with(getActivity()).load(dataBeanList.getData().getPic())
                .centerCrop().diskCacheStrategy(DiskCacheStrategy.RESULT).into(ivCommunityGroup);
        // paths is cleared before refilling so URLs from an earlier response do not linger. Three
        // benefits give three URLs and three banner pages.
        paths.clear();
        for (NewNearByCheapBean items : dataBeanList.getData().benefit) {
            paths.add(items.getPicurl());
            Log.e("item.getPicurl()", "" + items.getPicurl());
        }
        // The banner receives the same paths list that was just refilled.
        banner.update(paths);

        // The listener is replaced on every call. It ignores the position tapped and always opens
        // the nearby-offer list with the current estate name.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // An int concatenated with "" is never empty, so a footprint is recorded on every
                // tap. The id is read again from the user bean at that moment.
                if (!TextUtils.isEmpty(AppApplication.getInstance().getUserbean(getActivity()).getId() + "")) {
                    RequestBackUtil.recordFoot(AppApplication.getInstance().getUserbean(getActivity()).getId(), "周边优惠", "");
                }
                // The estate name may be null if updateXiaoQu has not been called.
                Intent i = new Intent(getActivity(), ZhouBianYouhuiActivity.class);
                i.putExtra("plot", UserAhousing);
                startActivity(i);
            }
        });
    }


    /**
     * Needs adapter and refreshLayout, so it runs after ButterKnife binding and setUpData.
     */
    private void setUpEvent() {
        /**swiper刷新**/
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is cleared and the adapter notified before the requests go out, so old
                // categories disappear straight away. Only getServiceTypesData stops the spinner
                // later.
                data.clear();
                adapter.notifyDataSetChanged();
                getServiceTypesData();
                selectPolyhuiIndex();
                selectConvenience();
            }
        });
        // A type 2 click opens a native service screen chosen by the string mtype. A type 3 click
        // opens a forwarded web page. Any other type does nothing.
        adapter.setOnAdvertiseTypeClickListener(new LifeserviceAdapter.OnAdvertiseTypeClickListener() {
            @Override
            public void onAdvertiseClick(int type, String mtype, int sid, int rid, String url, Child child) {
                // If the login flag is false, a dialog appears whose OK button opens the login
                // screen.
                if (!AppApplication.getBoolValue("is_login")) {

                    DialogManager.createOrderDialog(getActivity(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                            NavigationManager.startLogin(getActivity());
                        }

                    });
                } else {
                    // A second check: an empty stored authorization token or a user id of 0 shows
                    // a 1500 ms toast, opens login and stops.
                    if (TextUtils.isEmpty(SharedPreferences.getInstance().getString("authorization", "")) || (AppApplication.getInstance().getUserbean(getContext()).getId() == 0)) {
                        ShowMyToast.showMyToast(Toast.makeText(getActivity(), "为保障账号安全，请重新登录！", Toast.LENGTH_LONG), 1500);
                        NavigationManager.startLogin(getActivity());
                        return;
                    }
                    // The branches that build a DuanTuYouVo overwrite the shared vo field with the
                    // service code before navigating.
                    switch (type) {
                        case 2:
                            switch (mtype) {
                                case "101":
                                    vo = new DuanTuYouVo(101);
                                    NavigationManager.startBaoMu(getActivity(), vo);
                                    break;
                                case "103":
                                    NavigationManager.startZhongDianGong(getActivity());
                                    break;
                                case "104":
                                    NavigationManager.startBaoJie(getActivity());
                                    break;
                                case "105":
                                    vo = new DuanTuYouVo(105);
                                    NavigationManager.startXiYiDetail(getActivity(), vo, UserAhousing);
                                    break;
                                case "106":
                                    // 评价
                                    Intent intentpj = new Intent(getContext(), LifeDetailsActivity.class);
                                    // The token, uid, mtype 106 and page 1 are built into the URL.
                                    // The token is read again at tap time, so an updated token is
                                    // used.
                                    intentpj.putExtra("urls", "https://www.life-portal.example/share/lifedetails.html?Authorization=" + SharedPreferences.getInstance().getString("authorization", "") + "&uid=" + uid + "&mtype=106&pageNow=1");
                                    intentpj.putExtra("from", "111");
                                    intentpj.putExtra("mtype", "106");
                                    startActivity(intentpj);
                                    break;
                                case "107":
                                    // 周边店铺见优惠
                                    Intent intentzb = new Intent(getContext(), LifeDetailsActivity.class);
                                    // Same URL layout as case 106, but with mtype 107.
                                    intentzb.putExtra("urls", "https://www.life-portal.example/share/lifedetails.html?Authorization=" + SharedPreferences.getInstance().getString("authorization", "") + "&uid=" + uid + "&mtype=107&pageNow=1");
                                    intentzb.putExtra("from", "111");
                                    intentzb.putExtra("mtype", "107");
                                    startActivity(intentzb);
                                    break;
                                case "108":
                                    NavigationManager.startKaiSuoDetail(getActivity());
                                    break;
                                case "109": // 家电清洗
                                    vo = new DuanTuYouVo(109);
                                    NavigationManager.startElectricalWash(getActivity(), vo);
                                    break;
                                case "110": // 搬运服务
                                    vo = new DuanTuYouVo(110);
                                    NavigationManager.startCarryGoods(getActivity(), vo);
                                    break;
                                case "111": // 送水上门
                                    vo = new DuanTuYouVo(111);
                                    NavigationManager.startDeliverWater(getActivity(), vo);
                                    break;
                                case "201":
                                    vo = new DuanTuYouVo(201);
                                    NavigationManager.startJiaYongWeiXiu(getActivity(), vo);
                                    break;
                                case "202":
                                    vo = new DuanTuYouVo(202);
                                    NavigationManager.startJiaYongWeiXiu(getActivity(), vo);
                                    break;
                                case "203":
                                    vo = new DuanTuYouVo(203);
                                    NavigationManager.startJiaYongWeiXiu(getActivity(), vo);
                                    break;
                                case "204":
                                    vo = new DuanTuYouVo(204);
                                    NavigationManager.startJiaYongWeiXiu(getActivity(), vo);
                                    break;
                                case "205":
                                    vo = new DuanTuYouVo(205);
                                    NavigationManager.startJiaYongWeiXiu(getActivity(), vo);
                                    break;
                                case "206":
                                    vo = new DuanTuYouVo(206);
                                    NavigationManager.startJiaYongWeiXiu(getActivity(), vo);
                                    break;
                                case "207":
                                    vo = new DuanTuYouVo(207);
                                    NavigationManager.startJiaYongWeiXiu(getActivity(), vo);
                                    break;
                                case "208":
                                    vo = new DuanTuYouVo(208);
                                    NavigationManager.startJiaYongWeiXiu(getActivity(), vo);
                                    break;
                                case "209":
                                    vo = new DuanTuYouVo(209);
                                    NavigationManager.startJiaYongWeiXiu(getActivity(), vo);
                                    break;
                                case "210":
                                    vo = new DuanTuYouVo(210);
                                    NavigationManager.startFamilyRepair(getActivity(), vo);
                                    break;
                                case "211":
                                    vo = new DuanTuYouVo(211);
                                    NavigationManager.startJiaYongWeiXiu(getActivity(), vo);
                                    break;
                                case "212":
                                    vo = new DuanTuYouVo(212);
                                    NavigationManager.startFamilyRepair(getActivity(), vo);
                                    break;
                                case "213":
                                    vo = new DuanTuYouVo(213);
                                    NavigationManager.startFamilyRepair(getActivity(), vo);
                                    break;
                                case "214":
                                    vo = new DuanTuYouVo(214);
                                    NavigationManager.startFamilyRepair(getActivity(), vo);
                                    break;
                                case "215":
                                    vo = new DuanTuYouVo(215);
                                    NavigationManager.startFamilyRepair(getActivity(), vo);
                                    break;

                                case "301":
                                    vo = new DuanTuYouVo(301);
                                    NavigationManager.startFangWuWeiXiu(getActivity(), vo);
                                    break;
                                case "302":
                                    vo = new DuanTuYouVo(302);
                                    NavigationManager.startFangWuWeiXiu(getActivity(), vo);
                                    break;
                                case "303":
                                    vo = new DuanTuYouVo(303);
                                    NavigationManager.startFangWuWeiXiu(getActivity(), vo);
                                    break;
                                case "304":
                                    vo = new DuanTuYouVo(304);
                                    NavigationManager.startFangWuWeiXiu(getActivity(), vo);
                                    break;
                                case "305":
                                    vo = new DuanTuYouVo(305);
                                    NavigationManager.startFangWuWeiXiu(getActivity(), vo);
                                    break;
                                case "306":
                                    vo = new DuanTuYouVo(306);
                                    NavigationManager.startFangWuWeiXiu(getActivity(), vo);
                                    break;
                                // Case 307 builds its value object with 308, and case 308 with
                                // 307, so the code passed to startPunching differs from the case
                                // label.
                                case "307": // 打孔
                                    vo = new DuanTuYouVo(308);
                                    NavigationManager.startPunching(getActivity(), vo);
                                    break;
                                case "308": // 打孔
                                    vo = new DuanTuYouVo(307);
                                    NavigationManager.startPunching(getActivity(), vo);
                                    break;
                                case "309":
                                    vo = new DuanTuYouVo(309);
                                    NavigationManager.startStool(getActivity(), vo);
                                    break;
                                case "401":
                                    vo = new DuanTuYouVo(401);
                                    NavigationManager.startHuanBaoHuiShou(getActivity(), vo);
                                    break;
                                case "402":
                                    vo = new DuanTuYouVo(402);
                                    NavigationManager.startHuanBaoHuiShou(getActivity(), vo);
                                    break;
                                case "403":
                                    vo = new DuanTuYouVo(403);
                                    NavigationManager.startHuanBaoHuiShou(getActivity(), vo);
                                    break;
                                case "501":
                                    NavigationManager.startLvZhiXianHua(getActivity());
                                    break;
                                case "502":
                                    NavigationManager.startChuangLianBuYi(getActivity());
                                    break;
                                case "503":
                                    vo = new DuanTuYouVo(503);
                                    NavigationManager.startGlassPating(getActivity(), vo);
                                    break;
                                case "504":
                                    vo = new DuanTuYouVo(504);
                                    NavigationManager.startFlowerArt(getActivity(), vo);
                                    break;
                                case "91":
                                    vo = new DuanTuYouVo(91);
                                    NavigationManager.startCooperative(getActivity(), vo);
                                    break;
                                case "601":
                                    vo = new DuanTuYouVo(601);
                                    NavigationManager.startDuanTuYou(getActivity(), vo);
                                    break;
                                case "602":// 有趣活动
                                    UIHelper.openActivity(getActivity(), InterestActivity.class);
                                    break;
                                case "603":
                                    vo = new DuanTuYouVo(603);
                                    NavigationManager.startDuanTuYou(getActivity(), vo);
                                    break;
                                // Course codes 701 to 716 and 729 all open the course screen. A
                                // null child is replaced by an empty name, and the mtype string is
                                // passed as received.
                                case "701":
                                case "702":
                                case "703":
                                case "704":
                                case "705":
                                case "706":
                                case "707":
                                case "708":
                                case "709":
                                case "710":
                                case "711":
                                case "712":
                                case "713":
                                case "714":
                                case "715":
                                case "716":
                                case "729":
                                    NavigationManager.startCourses(getActivity(), child == null ? "" : child.name, mtype);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 3:
                            Intent intent = new Intent(getActivity(),
                                    HuoDongDetailBActivity.class);
                            // The raw url is appended after "?url=" to the forward page, and "2"
                            // is passed as from.
                            intent.putExtra("urls", "http://www.life-portal.example/html/forward.htm?url=" + url);
                            intent.putExtra("from", "2");
                            Log.e("urls", "http://www.life-portal.example/html/forward.htm?url=" + url);
                            // Started through the activity rather than the fragment.
                            getActivity().startActivity(intent);

                            break;
                        default:
                            break;
                    }
                }

            }
        });
        // Applies the same login and token gates and the same code table as type 2 above, but
        // switches on an int mtype.
        adapter.setOnServiceTypeClickListener(new LifeserviceAdapter.OnServiceTypeClickListener() {
            @Override
            public void onTypeClick(int mtype, Child child) {
                if (!AppApplication.getBoolValue("is_login")) {
                    DialogManager.createOrderDialog(getActivity(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                            NavigationManager.startLogin(getActivity());
                        }

                    });
                } else {
                    if (TextUtils.isEmpty(SharedPreferences.getInstance().getString("authorization", "")) || (AppApplication.getInstance().getUserbean(getContext()).getId() == 0)) {
                        ShowMyToast.showMyToast(Toast.makeText(getActivity(), "为保障账号安全，请重新登录！", Toast.LENGTH_LONG), 1500);
                        NavigationManager.startLogin(getActivity());
                        return;
                    }
                    switch (mtype) {
                        case 101:
                            vo = new DuanTuYouVo(101);
                            NavigationManager.startBaoMu(getActivity(), vo);
                            break;
                        case 103:
                            NavigationManager.startZhongDianGong(getActivity());
                            break;
                        case 104:
                            NavigationManager.startBaoJie(getActivity());
                            break;
                        case 105:
                            vo = new DuanTuYouVo(105);
                            NavigationManager.startXiYiDetail(getActivity(), vo, UserAhousing);
                            break;
                        case 106:    // 评价
                            Intent intentpj = new Intent(getContext(), LifeDetailsActivity.class);
                            intentpj.putExtra("urls", "https://www.life-portal.example/share/lifedetails.html?Authorization=" + SharedPreferences.getInstance().getString("authorization", "") + "&uid=" + uid + "&mtype=106&pageNow=1");
                            intentpj.putExtra("from", "111");
                            intentpj.putExtra("mtype", "106");
                            startActivity(intentpj);
                            break;
                        case 107:    // 周边店铺见优惠
                            Intent intentzb = new Intent(getContext(), LifeDetailsActivity.class);
                            intentzb.putExtra("urls", "https://www.life-portal.example/share/lifedetails.html?Authorization=" + SharedPreferences.getInstance().getString("authorization", "") + "&uid=" + uid + "&mtype=107&pageNow=1");
                            intentzb.putExtra("from", "111");
                            intentzb.putExtra("mtype", "107");
                            startActivity(intentzb);
                            break;
                        case 108:
                            NavigationManager.startKaiSuoDetail(getActivity());
                            break;
                        case 109:
                            vo = new DuanTuYouVo(109);
                            NavigationManager.startElectricalWash(getActivity(), vo);
                            break;
                        case 110:
                            vo = new DuanTuYouVo(110);
                            NavigationManager.startCarryGoods(getActivity(), vo);
                            break;
                        case 111:
                            vo = new DuanTuYouVo(111);
                            NavigationManager.startDeliverWater(getActivity(), vo);
                            break;
                        case 201:
                            vo = new DuanTuYouVo(201);
                            NavigationManager.startJiaYongWeiXiu(getActivity(), vo);
                            break;
                        case 202:
                            vo = new DuanTuYouVo(202);
                            NavigationManager.startJiaYongWeiXiu(getActivity(), vo);
                            break;
                        case 203:
                            vo = new DuanTuYouVo(203);
                            NavigationManager.startJiaYongWeiXiu(getActivity(), vo);
                            break;
                        case 204:
                            vo = new DuanTuYouVo(204);
                            NavigationManager.startJiaYongWeiXiu(getActivity(), vo);
                            break;
                        case 205:
                            vo = new DuanTuYouVo(205);
                            NavigationManager.startJiaYongWeiXiu(getActivity(), vo);
                            break;
                        case 206:
                            vo = new DuanTuYouVo(206);
                            NavigationManager.startJiaYongWeiXiu(getActivity(), vo);
                            break;
                        case 207:
                            vo = new DuanTuYouVo(207);
                            NavigationManager.startJiaYongWeiXiu(getActivity(), vo);
                            break;
                        case 208:
                            vo = new DuanTuYouVo(208);
                            NavigationManager.startJiaYongWeiXiu(getActivity(), vo);
                            break;
                        case 209:
                            vo = new DuanTuYouVo(209);
                            NavigationManager.startJiaYongWeiXiu(getActivity(), vo);
                            break;
                        case 210:
                            vo = new DuanTuYouVo(210);
                            NavigationManager.startFamilyRepair(getActivity(), vo);
                            break;
                        case 211:
                            vo = new DuanTuYouVo(211);
                            NavigationManager.startJiaYongWeiXiu(getActivity(), vo);
                            break;
                        case 212:
                            vo = new DuanTuYouVo(212);
                            NavigationManager.startFamilyRepair(getActivity(), vo);
                            break;
                        case 213:
                            vo = new DuanTuYouVo(213);
                            NavigationManager.startFamilyRepair(getActivity(), vo);
                            break;
                        case 214:
                            vo = new DuanTuYouVo(214);
                            NavigationManager.startFamilyRepair(getActivity(), vo);
                            break;
                        case 215:
                            vo = new DuanTuYouVo(215);
                            NavigationManager.startFamilyRepair(getActivity(), vo);
                            break;
                        case 301:
                            vo = new DuanTuYouVo(301);
                            NavigationManager.startFangWuWeiXiu(getActivity(), vo);
                            break;
                        case 302:
                            vo = new DuanTuYouVo(302);
                            NavigationManager.startFangWuWeiXiu(getActivity(), vo);
                            break;
                        case 303:
                            vo = new DuanTuYouVo(303);
                            NavigationManager.startFangWuWeiXiu(getActivity(), vo);
                            break;
                        case 304:
                            vo = new DuanTuYouVo(304);
                            NavigationManager.startFangWuWeiXiu(getActivity(), vo);
                            break;
                        case 305:
                            vo = new DuanTuYouVo(305);
                            NavigationManager.startFangWuWeiXiu(getActivity(), vo);
                            break;
                        case 306:
                            vo = new DuanTuYouVo(306);
                            NavigationManager.startFangWuWeiXiu(getActivity(), vo);
                            break;
                        // Same mapping as the string table: 307 builds the value object with 308,
                        // and 308 with 307.
                        case 307:
                            vo = new DuanTuYouVo(308);
                            NavigationManager.startPunching(getActivity(), vo);
                            break;
                        case 308:
                            vo = new DuanTuYouVo(307);
                            NavigationManager.startPunching(getActivity(), vo);
                            break;
                        case 309:
                            vo = new DuanTuYouVo(309);
                            NavigationManager.startStool(getActivity(), vo);
                            break;
                        case 401:
                            vo = new DuanTuYouVo(401);
                            NavigationManager.startHuanBaoHuiShou(getActivity(), vo);
                            break;
                        case 402:
                            vo = new DuanTuYouVo(402);
                            NavigationManager.startHuanBaoHuiShou(getActivity(), vo);
                            break;
                        case 403:
                            vo = new DuanTuYouVo(403);
                            NavigationManager.startHuanBaoHuiShou(getActivity(), vo);
                            break;
                        case 501:
                            NavigationManager.startLvZhiXianHua(getActivity());
                            break;
                        case 502:
                            NavigationManager.startChuangLianBuYi(getActivity());
                            break;
                        case 503:
                            vo = new DuanTuYouVo(503);
                            NavigationManager.startGlassPating(getActivity(), vo);
                            break;
                        case 504:
                            vo = new DuanTuYouVo(504);
                            NavigationManager.startFlowerArt(getActivity(), vo);
                            break;
                        case 91:
                            vo = new DuanTuYouVo(91);
                            NavigationManager.startCooperative(getActivity(), vo);
                            break;
                        case 601:
                            vo = new DuanTuYouVo(601);
                            NavigationManager.startDuanTuYou(getActivity(), vo);
                            break;
                        case 602:// 有趣活动
                            UIHelper.openActivity(getActivity(), InterestActivity.class);
                            break;
                        case 603:
                            vo = new DuanTuYouVo(603);
                            NavigationManager.startDuanTuYou(getActivity(), vo);
                            break;
                        case 701:
                        case 702:
                        case 703:
                        case 704:
                        case 705:
                        case 706:
                        case 707:
                        case 708:
                        case 709:
                        case 710:
                        case 711:
                        case 712:
                        case 713:
                        case 714:
                        case 715:
                        case 716:
                        case 729:
                            // This case reads child.name and child.mtype, so it needs a non-null
                            // child. It passes the child's own mtype rather than the value the
                            // switch matched.
                            NavigationManager.startCourses(getActivity(), child.name, String.valueOf(child.mtype));
                            break;
                        default:
                            break;
                    }
                }
            }
        });

    }

    /**
     * Turns a pager position into an indicator dot index using position modulo the list size;
     * position 7 with 3 items gives dot 1. It enables the new dot, disables the dot at pointIndex
     * and records the new index.
     */
    class BannerListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            //当viewpager被选中时候处理方法、
            //进行对应的UI界面显示
            int newPosition = position % dataBeanList.size();
            /**颜色转变**/
            mPoints.getChildAt(newPosition).setEnabled(true);
            // Runs after the new dot is enabled, then pointIndex moves to the new position.
            mPoints.getChildAt(pointIndex).setEnabled(false);
            pointIndex = newPosition;
        }
    }

    /**
     * The body is empty, so this hook performs no component injection for the fragment.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @OnClick({R.id.iv_scan, R.id.lift_ass, R.id.tv_toPublish,
            R.id.rl_flow, R.id.rl_refill, R.id.rl_refuling, R.id.llayoutUpdateHint,
            R.id.about_mj})
    public void onClick(View view) {
        // The lift assistant and the three recharge tiles require the login flag. Scan, publish,
        // the update hint and About do not check it.
        switch (view.getId()) {
            case R.id.iv_scan:
                // url is the first promotion item's forward path, and it is still "" if no
                // promotion has loaded yet. Request code 300 identifies the result from the scan
                // screen.
                Intent i = new Intent(getContext(), NewScanActvity.class);
                i.putExtra("urls", url);
                i.putExtra("from", "from_index");
                i.putExtra("headurl", url);
                i.putExtra("name", "悦享聚惠");
                i.putExtra("remark", "优惠");
                startActivityForResult(i, 300);
                break;
            case R.id.tv_toPublish:
                FabuVo fabuVo = new FabuVo();
                // From code 10 marks this home-page entry to the publish screen.
                fabuVo.setFrom(10);
                /** 发布的入口  */
                NavigationManager.startFabu(getActivity(), fabuVo);
                break;
            case R.id.lift_ass://电梯协管员
                if (!AppApplication.getBoolValue("is_login")) {
                    DialogManager.createOrderDialog(getActivity(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                            NavigationManager.startLogin(getActivity());
                        }

                    });
                } else {
                    NavigationManager.startNewLiftAssistant(getActivity());
                }

                break;
            case R.id.rl_flow:/**流量充值**/
                if (!AppApplication.getBoolValue("is_login")) {
                    DialogManager.createOrderDialog(getActivity(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                            NavigationManager.startLogin(getActivity());
                        }

                    });
                } else {
                    Intent intent1 = new Intent(getActivity(), FlowRechargeActivity.class);
                    // The new-user flag is passed as a string; it is "-1" when nothing is stored
                    // for the current uid.
                    intent1.putExtra("USER", SharedPreferences.getInstance().getInt(uid + "isNew", -1) + "");
                    startActivity(intent1);
                }
                break;
            case R.id.rl_refill:/**话费充值**/
                if (!AppApplication.getBoolValue("is_login")) {
                    DialogManager.createOrderDialog(getActivity(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                            NavigationManager.startLogin(getActivity());
                        }

                    });
                } else {
                    startActivity(new Intent(getActivity(), BillRechargeActivity.class));
                }
                break;
            case R.id.rl_refuling:/**加油卡充值**/
                if (!AppApplication.getBoolValue("is_login")) {
                    DialogManager.createOrderDialog(getActivity(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                            NavigationManager.startLogin(getActivity());
                        }

                    });
                } else {
                    startActivity(new Intent(getActivity(), OilRechargeActivity.class));
                }
                break;
            case R.id.llayoutUpdateHint://更新提示框

                // Uses the URL and version stored by appupdate. Both are null if appupdate has
                // never been called.
                appupdateControl(downloadUrl,versionRemote);
                break;
            case R.id.about_mj://关于
                // A footprint is recorded before the About page opens, with "111" as from.
                RequestBackUtil.recordFoot(uid,"关于悦享", "");
                Intent intentmj = new Intent(getContext(), HuoDongDetailBActivity.class);
                intentmj.putExtra("urls","http://www.life-portal.example/share/tip/understand.html");
                intentmj.putExtra("from", "111");
                startActivity(intentmj);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume so later requests, footprints and URLs use the account that is
        // active after returning from login or another screen.
        uid = AppApplication.getInstance().getUserbean(getActivity()).getId();
    }

    /**
     * 模拟的适配器
     */
    private class TestNormalAdapter extends StaticPagerAdapter {

        /**
         * Image URLs for each page, assigned in the constructor.
         */
        List<String> pictures;

        public TestNormalAdapter(List<String> pics) {
            pictures = pics;
        }

        /**
         * Builds a full-size centre-cropped ImageView for each page. The image loads with a
         * placeholder and cached result, and a tap opens the gallery at this page's position.
         */
        @Override
        public View getView(ViewGroup container, final int position) {
            ImageView view = new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            Glide.with(getActivity()).load(pictures.get(position))
                    .placeholder(R.drawable.secuond).centerCrop().diskCacheStrategy(DiskCacheStrategy.RESULT).into(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, ImageGalleryActivity.class);
                    // The cast needs the list passed to the constructor to be an ArrayList; any
                    // other List type throws ClassCastException when tapped.
                    intent.putStringArrayListExtra("images", (ArrayList<String>) pictures);
                    intent.putExtra("position", position);
                    activity.startActivity(intent);
                }
            });
            return view;

        }

        @Override
        public int getCount() {
            // The page count comes from the outer dataBeanList, not from pictures, so both lists
            // must have the same length for every position to be valid.
            return dataBeanList.size();
        }
    }


}
