/*
 * Runs the app's main tabbed screen: three fragments (home, share and mine) sit in one container,
 * and tab clicks switch between them with show and hide transactions, while the tab icons and text
 * colours may be loaded from a server. On creation it checks whether the cached location is in a
 * served region, starts the push SDK behind a runtime permission check, and schedules a delayed
 * batch of presenter requests. It may also lay a full-screen ad over the page, at most once per
 * calendar day, whose click routes by service code to booking screens. Public show and set methods
 * take loaded data, cache part of it in static fields and hand it to the home fragment, and a
 * static Handler re-sends the cached nearby list on message 101 or 102. EventBus events for
 * address changes, login and red-dot updates trigger refreshes and badge changes, and a second
 * back press within two seconds ends the process.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.event.LogoutEvent;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestBackUtil;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.NearByCheapBean;
import com.zenvinia.gqy.meijielife.meijielife.model.NewConvenienceBean;
import com.zenvinia.gqy.meijielife.meijielife.model.homedata.ServiceTypeBean;
import com.zenvinia.gqy.meijielife.meijielife.receiver.DemoIntentService;
import com.zenvinia.gqy.meijielife.meijielife.receiver.DemoPushService;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.HomeInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.component.DaggerHomeActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.event.AddressModifyEvent;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.event.BaseEvent;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.event.HongdianEvent;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.event.LoginEvent;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.fragment.LifeAndServiceFragmentUpdate;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.fragment.MineFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.fragment.ShareFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.module.HomeActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.presenter.HomeActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.activity.InterestActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.vo.DuanTuYouVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.bean.IndexPic;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.NewScanActvity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.PolyhuiIndexBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.vo.ToUnOpenVo;
import com.zenvinia.gqy.meijielife.meijielife.util.AppInfoUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.AppVerisonUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.DeviceUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.GlideRoundTransform;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;
import com.zenvinia.gqy.meijielife.meijielife.util.UIHelper;
import com.zenvinia.gqy.meijielife.meijielife.util.Utils;
import com.zenvinia.gqy.meijielife.meijielife.widget.BadgeView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class HomeActivity extends BaseActivity {

    /**
     * These caches and the home fragment reference are static, so they are shared by every
     * HomeActivity instance and outlive activity recreation. The static myHandler can reach them
     * only because they are static. dataBeanList stays null until showAdv stores a list, and the
     * handler skips its work while it is null.
     */
    private static NearByCheapBean dataBeanList = null;
    private static PolyhuiIndexBean datalist = null;
    private static ServiceTypeBean serviceTypeBean = null;
    /**
     * Reassigned in onCreate, either to a new fragment or to the one the FragmentManager restored
     * under the tag "homeFrg". Many methods call it without a null check, so it must be set before
     * any data arrives.
     */
    private static LifeAndServiceFragmentUpdate homeFrg;
    private ShareFragment shareFrg;
    private MineFragment mineFrg;
    @BindView(R.id.iv_tab_home)
    ImageView ivTabHome;
    @BindView(R.id.tv_tab_home)
    TextView tvTabHome;
    @BindView(R.id.ll_tab_home)
    LinearLayout llTabHome;
    @BindView(R.id.iv_tab_share)
    ImageView ivTabShare;
    @BindView(R.id.tv_tab_share)
    TextView tvTabShare;
    @BindView(R.id.ll_tab_share)
    LinearLayout llTabShare;
    @BindView(R.id.iv_tab_mine)
    ImageView ivTabMine;
    @BindView(R.id.tv_tab_mine)
    TextView tvTabMine;
    @BindView(R.id.ll_tab_mine)
    LinearLayout llTabMine;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.realtabcontent)
    FrameLayout realtabcontent;
    @BindView(R.id.tv_weather_weather)
    TextView tvWeatherWeather;
    @BindView(R.id.tv_weather_temperature)
    TextView tvWeatherTemperature;
    @BindView(R.id.tv_address_housingEstate)
    TextView tvAddressHousingEstate;
    @BindView(R.id.lift_ass)
    LinearLayout liftAss;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * Set to this in initView and not read elsewhere in this class.
     */
    private Activity activity;
    FragmentTransaction transaction;
    private FragmentManager fManager;
    /**
     * Written only by setRegisterNum and not read in this class.
     */
    private int error_code;
    private LayoutInflater inflater;
    @BindView(R.id.activityRoot)
    FrameLayout activityRoot;
    @Inject
    HomeInteractor interactor;
    @Inject
    HomeActivityPresenter presenter;
    private BadgeView mybadgeView;
    private BadgeView myprojectbadgeView;
    /**
     * Set to true in onResume just before setUpData runs, and to false in onPause and onStop.
     * setUpData reads it to decide whether to send the first-login record.
     */
    private boolean isFirstRecord;
    /**
     * Static, so the listener registered through setOnSoftKeyBoardLitener is held by the class
     * rather than by one instance.
     */
    public static OnEmptyMarginListener mListener;
    @BindView(R.id.llayoutShare)
    LinearLayout llayoutShare;
    @BindView(R.id.llayoutMine)
    LinearLayout llayoutMine;
    private BadgeView badgeView;
    /**
     * Ad target kind read from the launching intent, default 0. loadYMAds handles 2 (a service
     * code in mtype) and 3 (an activity page); any other value makes the ad click only close the
     * overlay.
     */
    int type;
    private String pic, url, mtype;
    /**
     * Static context set to the current instance in onCreate. The badge builders and the toasts
     * use it.
     */
    public static Context mContext;
    private boolean state;
    /**
     * Read from the intent with default -1. The value 3 makes onCreate show a long not-logged-in
     * toast and close the activity-detail screen.
     */
    private int fromhuodong;
    private View adverView;
    private static final int REQUEST_PERMISSION = 0;
    /**
     * Last estate name given to setXiaoqiName. It is passed as the area filter in later
     * nearby-list requests and stays null until that first call.
     */
    private String plot;
    /**
     * Backing field for getSingleton. Volatile, so a reference written under the lock is visible
     * to threads that read it outside the lock.
     */
    private static volatile HomeActivity instance;
    /**
     * The tab image URLs and the home tab font colour from getBottomData's server response. An
     * empty or null loadColor means no server styling was applied, so onClick and getBottomData
     * fall back to the resource colours.
     */
    private String loadHome, loadShare, loadMine, loadColor;
    /**
     * Whole hours since the stored forward time, computed in the LoginEvent branch. If parsing
     * fails it keeps its previous value, which starts at 0.
     */
    int hours = 0;
    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press is
     * always more than 2000 ms later and only shows the hint.
     */
    private long exitTime = 0;
    private DuanTuYouVo vo;
    /**
     * Static handler that re-sends the cached nearby list to the home fragment. The what code (101
     * or 102) is passed through as the fragment's action name. Both the code and the cached list
     * must be present, and any other code is ignored.
     */
    public static Handler myHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {

            // Callers such as setUpView, setXiaoqiName and the address event send 101 after
            // starting a nearby request. The handler then forwards whatever list is currently
            // stored in dataBeanList.
            switch (msg.what) {
                case 101:
                    if (dataBeanList != null) {
                        homeFrg.setNearbycheapList(dataBeanList, 101);

                    }
                    break;
                case 102:
                    if (dataBeanList != null) {
                        homeFrg.setNearbycheapList(dataBeanList, 102);

                    }
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Lazily creates one shared instance with double-checked locking. The outer null test avoids
     * taking the class lock once the instance exists, and the inner test stops two threads that
     * both passed the outer test from each creating one.
     */
    public static HomeActivity getSingleton() {
        if (instance == null) {
            synchronized (HomeActivity.class) {
                if (instance == null) {
                    instance = new HomeActivity();
                }
            }
        }
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.bg_app), true);
        // Registration is paired with the unregister call in onDestroy. Without that call the bus
        // would keep a reference to this finished activity.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        mContext = this;
        getHeadParentView().setVisibility(View.GONE);
        // These intent extras describe the ad to show. A null pic later skips the ad entirely.
        type = getIntent().getIntExtra("type", 0);
        mtype = getIntent().getStringExtra("mtype");
        pic = getIntent().getStringExtra("pic");
        url = getIntent().getStringExtra("url");

        fromhuodong = getIntent().getIntExtra("fromhuodong", -1);

        // The region check runs only when both cached coordinates are non-empty. The trailing 0 is
        // passed as the iswx argument of the request.
        if (!TextUtils.isEmpty(SharedPreferences.getInstance().getString("latitude", ""))
                && !TextUtils.isEmpty(SharedPreferences.getInstance().getString("longitude", "")))
            judeOpenCity(mContext, SharedPreferences.getInstance().getString("latitude", ""), SharedPreferences.getInstance().getString("longitude", ""), 0);

        fManager = getSupportFragmentManager();
        // On recreation the FragmentManager has already re-added the three fragments, so they are
        // looked up by tag instead of being added again, which would stack duplicates in the
        // container. The tags must match the ones given to addFragment.
        if (savedInstanceState != null) {
            homeFrg = (LifeAndServiceFragmentUpdate) fManager.findFragmentByTag("homeFrg");
            shareFrg = (ShareFragment) fManager.findFragmentByTag("shareFrg");
            mineFrg = (MineFragment) fManager.findFragmentByTag("mineFrg");
        } else {
            // Each fragment is added under a fixed tag. That tag is what lets the lookup above and
            // the share-fragment swap in onLogout find it again.
            homeFrg = new LifeAndServiceFragmentUpdate();
            addFragment(homeFrg, "homeFrg");
            shareFrg = new ShareFragment();
            addFragment(shareFrg, "shareFrg");
            mineFrg = new MineFragment();
            addFragment(mineFrg, "mineFrg");

        }
        getIntentData();
        // initView shows the home fragment and hides the other two. It depends on all three being
        // present in the fragment manager.
        initView();

        Log.d("GetuiSdkDemo", "initializing sdk...");
        // The checks go through PackageManager, which reports the current grant state for this
        // package's own name.
        PackageManager pkgManager = getPackageManager();

        // 读写权限和电话权限
        boolean sdCardWritePermission =
                pkgManager.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, getPackageName()) == PackageManager.PERMISSION_GRANTED;

        boolean phoneSatePermission =
                pkgManager.checkPermission(Manifest.permission.READ_PHONE_STATE, getPackageName()) == PackageManager.PERMISSION_GRANTED;

        // Java groups this as (API level at least M and storage not granted) or phone state not
        // granted. So a missing phone-state grant always routes through the dispatcher, which
        // initializes push in getPermission once both grants exist. Otherwise push starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !sdCardWritePermission || !phoneSatePermission) {

            HomeActivityPermissionsDispatcher.getPermissionWithCheck(this);

        } else {
            PushManager.getInstance().initialize(this.getApplicationContext(), DemoPushService.class);
        }

        // 由 DemoIntentService 接收推送数据
        PushManager.getInstance().registerPushIntentService(getApplicationContext(), DemoIntentService.class);
        // Starts the delayed data requests and builds the three badges. The badges attach to
        // llayoutShare and llayoutMine, which ButterKnife has already bound.
        setUpView();
        state = AppApplication.getBoolValue("is_login");
        // Sends the installed version name to the presenter's version request. The update result
        // can later reach the home fragment through appupdateInFragment.
        CheckAppVersion();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        }
        // The ad shows only if the stored "advertise_time" day differs from today, the user is
        // logged in and the intent carried a picture. Writing today's date right after showing it
        // stops a second display on the same calendar day.
        if (!AppApplication.getFreeTip("advertise_time").equals(getTime()) && AppApplication.getBoolValue("is_login") && pic != null) {
            loadYMAds(pic, url, type, mtype);
            if (!AppApplication.getFreeTip("advertise_time").equals(getTime())) {
                AppApplication.setFreeTip("advertise_time", getTime());
            }
        }

        // Value 3 means the caller was blocked for not being logged in. The toast is placed at
        // half the display height from the top and repeated for 3000 ms by showMyToast. The static
        // detail-screen instance is then finished if one exists.
        if (fromhuodong == 3) {
            WindowManager wm = this.getWindowManager();
            int height = wm.getDefaultDisplay().getHeight();

            Toast toast = Toast.makeText(mContext, "您还未登录，无法购买", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.TOP, 0, height / 2);
            showMyToast(toast, 3000);
            if (HuoDongDetailBActivity._instance != null) HuoDongDetailBActivity._instance.finish();
        }
    }


    /**
     * Shows a single long toast centred horizontally and offset half the display height down from
     * the top, the same placement onCreate uses.
     */
    private void Tips(String msg) {
        WindowManager wm = this.getWindowManager();
        int height = wm.getDefaultDisplay().getHeight();

        Toast toast = Toast.makeText(mContext, msg, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP, 0, height / 2);

        toast.show();
    }

    /**
     * 连续吐司
     */
    public void showMyToast(final Toast toast, final int cnt) {
        // The first timer shows the toast at once and then every 3000 ms. The second timer fires
        // once after cnt ms, cancels the toast and stops the repeating timer. With cnt = 3000, the
        // toast is shown at 0 ms and cleared at about 3000 ms.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                toast.show();
            }
        }, 0, 3000);
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                toast.cancel();
                timer.cancel();
            }
        }, cnt);
    }


    /**
     * Inflates the ad popup and loads the picture into it with rounded corners of radius 6. It
     * wires the picture and close-button clicks, then adds the popup above the existing content as
     * a full-size overlay.
     */
    private void loadYMAds(String pic, final String url, final int type, final String mtype) {
        // 第一步：设置全屏广告
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;

        // 第二步：把广告弹窗布局加入到页面中
        adverView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.advertisement_popup, null);
        final ImageView download = (ImageView) adverView.findViewById(R.id.iv_advertisement);
        ImageView shut = (ImageView) adverView.findViewById(R.id.iv_shut);
        Glide.with(getApplicationContext()).load(pic).transform(new GlideRoundTransform(getApplicationContext(), 6))
                .diskCacheStrategy(DiskCacheStrategy.RESULT).into(download);
        download.setOnClickListener(new OnClickListener() {
            // This field initializer runs once, when the listener is created. The estate string
            // passed to the washing screen is therefore the value saved under "add" at the time
            // the ad was built, not at click time.
            String UserAhousing = getApplicationContext().getSharedPreferences("add", Context.MODE_PRIVATE).getString("add", "");

            @Override
            public void onClick(View arg0) {
                // Type 2 dispatches on the service code in mtype. Type 3 opens a web detail page.
                // After either branch the click records today's date and hides the overlay, so any
                // other type simply closes the ad.
                switch (type) {
                    case 2:

                        // Every service code first checks the login flag. If the user is not
                        // logged in, a dialog whose OK button opens login is shown, and break
                        // leaves the switch without navigating. A code with no matching case
                        // navigates nowhere.
                        switch (mtype) {
                            case "101": {
                                //保姆
                                if (!AppApplication.getBoolValue("is_login")) {
                                    DialogManager.createOrderDialog(getApplicationContext(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                            //前往登录注册页面
                                            NavigationManager.startLogin(getApplicationContext());
                                        }
                                    });
                                    break;
                                }
                                // The numeric service code is wrapped in a DuanTuYouVo and handed
                                // to the navigation helper, which passes it on to the booking
                                // screen.
                                vo = new DuanTuYouVo(101);
                                NavigationManager.startBaoMu(getApplicationContext(), vo);
                                break;
                            }
                            case "103": {
                                //钟点工
                                if (!AppApplication.getBoolValue("is_login")) {
                                    DialogManager.createOrderDialog(getApplicationContext(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                            //前往登录注册页面
                                            NavigationManager.startLogin(getApplicationContext());
                                        }
                                    });
                                    break;
                                }
                                NavigationManager.startZhongDianGong(getApplicationContext());
                                break;
                            }
                            case "104": {
                                //钟点保洁
                                if (!AppApplication.getBoolValue("is_login")) {
                                    DialogManager.createOrderDialog(getApplicationContext(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                            //前往登录注册页面
                                            NavigationManager.startLogin(getApplicationContext());
                                        }
                                    });
                                    break;
                                }
                                NavigationManager.startBaoJie(getApplicationContext());
                                break;
                            }
                            case "105": {
                                //洗衣
                                if (!AppApplication.getBoolValue("is_login")) {
                                    DialogManager.createOrderDialog(getApplicationContext(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                            //前往登录注册页面
                                            NavigationManager.startLogin(getApplicationContext());
                                        }
                                    });
                                    break;
                                }
                                vo = new DuanTuYouVo(105);
                                NavigationManager.startXiYiDetail(getApplicationContext(), vo,
                                        UserAhousing);
                                break;
                            }
                            case "106": {
                                //生活小事
                                if (!AppApplication.getBoolValue("is_login")) {
                                    DialogManager.createOrderDialog(getApplicationContext(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                            //前往登录注册页面
                                            NavigationManager.startLogin(getApplicationContext());
                                        }
                                    });
                                    break;
                                }
                                // Opens LifeDetailsActivity with a page address built from the
                                // stored authorization value, the user id, the service code and
                                // page 1. The extras "from" = "111" and "mtype" tell the detail
                                // screen which entry point and service opened it.
                                Intent intentpj = new Intent(getApplication(), LifeDetailsActivity.class);
                                intentpj.putExtra("urls",
                                        "https://www.lifeservice.example/share/lifedetails.html?Authorization=" +
                                                SharedPreferences.getInstance().getString("authorization", "")
                                                + "&uid=" + AppApplication.getInstance().getUserbean(HomeActivity.this).getId()
                                                + "&mtype=106" + "&pageNow=1"
                                );
                                intentpj.putExtra("from", "111");
                                intentpj.putExtra("mtype", "106");
                                startActivity(intentpj);
                                break;
                            }
                            case "107": {
                                //代租房
                                if (!AppApplication.getBoolValue("is_login")) {
                                    DialogManager.createOrderDialog(getApplicationContext(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                            //前往登录注册页面
                                            NavigationManager.startLogin(getApplicationContext());
                                        }
                                    });
                                    break;
                                }
                                Intent intentpj = new Intent(getApplication(), LifeDetailsActivity.class);
                                intentpj.putExtra("urls",
                                        "https://www.lifeservice.example/share/lifedetails.html?Authorization=" +
                                                SharedPreferences.getInstance().getString("authorization", "")
                                                + "&uid=" + AppApplication.getInstance().getUserbean(HomeActivity.this).getId()
                                                + "&mtype=107" + "&pageNow=1"
                                );
                                intentpj.putExtra("from", "111");
                                intentpj.putExtra("mtype", "107");
                                startActivity(intentpj);
                                break;
                            }
                            case "108": {
                                //开锁换锁
                                if (!AppApplication.getBoolValue("is_login")) {
                                    DialogManager.createOrderDialog(getApplicationContext(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                            //前往登录注册页面
                                            NavigationManager.startLogin(getApplicationContext());
                                        }
                                    });
                                    break;
                                }
                                NavigationManager.startKaiSuoDetail(getApplicationContext());
                                break;
                            }
                            // Here the value object is built before the login check, unlike most
                            // cases. The result is the same, because it is only used after the
                            // check passes.
                            case "109": {
                                //加电洗车
                                vo = new DuanTuYouVo(109);
                                if (!AppApplication.getBoolValue("is_login")) {
                                    DialogManager.createOrderDialog(getApplicationContext(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                            //前往登录注册页面
                                            NavigationManager.startLogin(getApplicationContext());
                                        }
                                    });
                                    break;
                                }
                                NavigationManager.startElectricalWash(getApplicationContext(), vo);
                                break;
                            }
                            case "110": {
                                //搬货
                                vo = new DuanTuYouVo(110);
                                if (!AppApplication.getBoolValue("is_login")) {
                                    DialogManager.createOrderDialog(getApplicationContext(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                            //前往登录注册页面
                                            NavigationManager.startLogin(getApplicationContext());
                                        }
                                    });
                                    break;
                                }
                                NavigationManager.startCarryGoods(getApplicationContext(), vo);
                                break;
                            }
                            case "111": {
                                //上门送水
                                vo = new DuanTuYouVo(111);
                                if (!AppApplication.getBoolValue("is_login")) {
                                    DialogManager.createOrderDialog(getApplicationContext(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                            //前往登录注册页面
                                            NavigationManager.startLogin(getApplicationContext());
                                        }
                                    });
                                    break;
                                }
                                NavigationManager.startDeliverWater(getApplicationContext(), vo);
                                break;
                            }
                            case "201": {
                                //家电维修01
                                if (!AppApplication.getBoolValue("is_login")) {
                                    DialogManager.createOrderDialog(getApplicationContext(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                            //前往登录注册页面
                                            NavigationManager.startLogin(getApplicationContext());
                                        }
                                    });
                                    break;
                                }
                                // Codes 201 to 209 and 211 all open the same appliance-repair
                                // flow, differing only in the code carried by the value object.
                                // Codes 210 and 212 to 215 go to the family-repair flow instead.
                                vo = new DuanTuYouVo(201);
                                NavigationManager.startJiaYongWeiXiu(getApplicationContext(), vo);
                                break;
                            }
                            case "202": {
                                //家电维修02
                                if (!AppApplication.getBoolValue("is_login")) {
                                    DialogManager.createOrderDialog(getApplicationContext(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                            //前往登录注册页面
                                            NavigationManager.startLogin(getApplicationContext());
                                        }
                                    });
                                    break;
                                }
                                vo = new DuanTuYouVo(202);
                                NavigationManager.startJiaYongWeiXiu(getApplicationContext(), vo);
                                break;
                            }
                            case "203": {
                                //家电维修03
                                if (!AppApplication.getBoolValue("is_login")) {
                                    DialogManager.createOrderDialog(getApplicationContext(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                            //前往登录注册页面
                                            NavigationManager.startLogin(getApplicationContext());
                                        }
                                    });
                                    break;
                                }
                                vo = new DuanTuYouVo(203);
                                NavigationManager.startJiaYongWeiXiu(getApplicationContext(), vo);
                                break;
                            }
                            case "204": {
                                //家电维修04
                                if (!AppApplication.getBoolValue("is_login")) {
                                    DialogManager.createOrderDialog(getApplicationContext(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                            //前往登录注册页面
                                            NavigationManager.startLogin(getApplicationContext());
                                        }
                                    });
                                    break;
                                }
                                vo = new DuanTuYouVo(204);
                                NavigationManager.startJiaYongWeiXiu(getApplicationContext(), vo);
                                break;
                            }
                            case "205": {
                                //家电维修05
                                if (!AppApplication.getBoolValue("is_login")) {
                                    DialogManager.createOrderDialog(getApplicationContext(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                            //前往登录注册页面
                                            NavigationManager.startLogin(getApplicationContext());
                                        }
                                    });
                                    break;
                                }
                                vo = new DuanTuYouVo(205);
                                NavigationManager.startJiaYongWeiXiu(getApplicationContext(), vo);
                                break;
                            }
                            case "206": {
                                //家电维修06
                                if (!AppApplication.getBoolValue("is_login")) {
                                    DialogManager.createOrderDialog(getApplicationContext(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                            //前往登录注册页面
                                            NavigationManager.startLogin(getApplicationContext());
                                        }
                                    });
                                    break;
                                }
                                vo = new DuanTuYouVo(206);
                                NavigationManager.startJiaYongWeiXiu(getApplicationContext(), vo);
                                break;
                            }
                            case "207": {
                                //家电维修07
                                if (!AppApplication.getBoolValue("is_login")) {
                                    DialogManager.createOrderDialog(getApplicationContext(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                            //前往登录注册页面
                                            NavigationManager.startLogin(getApplicationContext());
                                        }
                                    });
                                    break;
                                }
                                vo = new DuanTuYouVo(207);
                                NavigationManager.startJiaYongWeiXiu(getApplicationContext(), vo);
                                break;
                            }
                            case "208": {
                                //家电维修08
                                if (!AppApplication.getBoolValue("is_login")) {
                                    DialogManager.createOrderDialog(getApplicationContext(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                            //前往登录注册页面
                                            NavigationManager.startLogin(getApplicationContext());
                                        }
                                    });
                                    break;
                                }
                                vo = new DuanTuYouVo(208);
                                NavigationManager.startJiaYongWeiXiu(getApplicationContext(), vo);
                                break;
                            }
                            case "209": {
                                //家电维修09
                                if (!AppApplication.getBoolValue("is_login")) {
                                    DialogManager.createOrderDialog(getApplicationContext(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                            //前往登录注册页面
                                            NavigationManager.startLogin(getApplicationContext());
                                        }
                                    });
                                    break;
                                }
                                vo = new DuanTuYouVo(209);
                                NavigationManager.startJiaYongWeiXiu(getApplicationContext(), vo);
                                break;
                            }
                            case "210": {
                                //家政维修10
                                if (!AppApplication.getBoolValue("is_login")) {
                                    DialogManager.createOrderDialog(getApplicationContext(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                            //前往登录注册页面
                                            NavigationManager.startLogin(getApplicationContext());
                                        }
                                    });
                                    break;
                                }
                                vo = new DuanTuYouVo(210);
                                NavigationManager.startFamilyRepair(getApplicationContext(), vo);
                                break;
                            }
                            case "211": {
                                //家电维修11
                                if (!AppApplication.getBoolValue("is_login")) {
                                    DialogManager.createOrderDialog(getApplicationContext(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                            //前往登录注册页面
                                            NavigationManager.startLogin(getApplicationContext());
                                        }
                                    });
                                    break;
                                }
                                vo = new DuanTuYouVo(211);
                                NavigationManager.startJiaYongWeiXiu(getApplicationContext(), vo);
                                break;
                            }
                            case "212": {
                                //家政维修12
                                if (!AppApplication.getBoolValue("is_login")) {
                                    DialogManager.createOrderDialog(getApplicationContext(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                            //前往登录注册页面
                                            NavigationManager.startLogin(getApplicationContext());
                                        }
                                    });
                                    break;
                                }
                                vo = new DuanTuYouVo(212);
                                NavigationManager.startFamilyRepair(getApplicationContext(), vo);
                                break;
                            }
                            case "213": {
                                //家政维修13
                                if (!AppApplication.getBoolValue("is_login")) {
                                    DialogManager.createOrderDialog(getApplicationContext(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                            //前往登录注册页面
                                            NavigationManager.startLogin(getApplicationContext());
                                        }
                                    });
                                    break;
                                }
                                vo = new DuanTuYouVo(213);
                                NavigationManager.startFamilyRepair(getApplicationContext(), vo);
                                break;
                            }
                            case "214": {
                                //家政维修14
                                if (!AppApplication.getBoolValue("is_login")) {
                                    DialogManager.createOrderDialog(getApplicationContext(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                            //前往登录注册页面
                                            NavigationManager.startLogin(getApplicationContext());
                                        }
                                    });
                                    break;
                                }
                                vo = new DuanTuYouVo(214);
                                NavigationManager.startFamilyRepair(getApplicationContext(), vo);
                                break;
                            }
                            case "215": {
                                //家政维修15
                                if (!AppApplication.getBoolValue("is_login")) {
                                    DialogManager.createOrderDialog(getApplicationContext(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                            //前往登录注册页面
                                            NavigationManager.startLogin(getApplicationContext());
                                        }
                                    });
                                    break;
                                }
                                vo = new DuanTuYouVo(215);
                                NavigationManager.startFamilyRepair(getApplicationContext(), vo);
                                break;
                            }
                            case "301": {
                                //房屋维修01
                                if (!AppApplication.getBoolValue("is_login")) {
                                    DialogManager.createOrderDialog(getApplicationContext(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                            //前往登录注册页面
                                            NavigationManager.startLogin(getApplicationContext());
                                        }
                                    });
                                    break;
                                }
                                // Codes 301 to 306 open the house-repair flow with their own code.
                                // 307 and 308 go to the punching flow and 309 to the stool flow.
                                vo = new DuanTuYouVo(301);
                                NavigationManager.startFangWuWeiXiu(getApplicationContext(), vo);
                                break;
                            }
                            case "302": {
                                //房屋维修02
                                if (!AppApplication.getBoolValue("is_login")) {
                                    DialogManager.createOrderDialog(getApplicationContext(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                            //前往登录注册页面
                                            NavigationManager.startLogin(getApplicationContext());
                                        }
                                    });
                                    break;
                                }
                                vo = new DuanTuYouVo(302);
                                NavigationManager.startFangWuWeiXiu(getApplicationContext(), vo);
                                break;
                            }
                            case "303": {
                                //房屋维修03
                                if (!AppApplication.getBoolValue("is_login")) {
                                    DialogManager.createOrderDialog(getApplicationContext(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                            //前往登录注册页面
                                            NavigationManager.startLogin(getApplicationContext());
                                        }
                                    });
                                    break;
                                }
                                vo = new DuanTuYouVo(303);
                                NavigationManager.startFangWuWeiXiu(getApplicationContext(), vo);
                                break;
                            }
                            case "304": {
                                //房屋维修04
                                if (!AppApplication.getBoolValue("is_login")) {
                                    DialogManager.createOrderDialog(getApplicationContext(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                            //前往登录注册页面
                                            NavigationManager.startLogin(getApplicationContext());
                                        }
                                    });
                                    break;
                                }
                                vo = new DuanTuYouVo(304);
                                NavigationManager.startFangWuWeiXiu(getApplicationContext(), vo);
                                break;
                            }
                            case "305": {
                                //房屋维修05
                                if (!AppApplication.getBoolValue("is_login")) {
                                    DialogManager.createOrderDialog(getApplicationContext(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                            //前往登录注册页面
                                            NavigationManager.startLogin(getApplicationContext());
                                        }
                                    });
                                    break;
                                }
                                vo = new DuanTuYouVo(305);
                                NavigationManager.startFangWuWeiXiu(getApplicationContext(), vo);
                                break;
                            }
                            case "306": {
                                //房屋维修06
                                if (!AppApplication.getBoolValue("is_login")) {
                                    DialogManager.createOrderDialog(getApplicationContext(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                            //前往登录注册页面
                                            NavigationManager.startLogin(getApplicationContext());
                                        }
                                    });
                                    break;
                                }
                                vo = new DuanTuYouVo(306);
                                NavigationManager.startFangWuWeiXiu(getApplicationContext(), vo);
                                break;
                            }
                            case "307": {
                                //房屋维修07
                                if (!AppApplication.getBoolValue("is_login")) {
                                    DialogManager.createOrderDialog(getApplicationContext(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                            //前往登录注册页面
                                            NavigationManager.startLogin(getApplicationContext());
                                        }
                                    });
                                    break;
                                }
                                vo = new DuanTuYouVo(308);
                                NavigationManager.startPunching(getApplicationContext(), vo);
                                break;
                            }
                            case "308": {
                                //房屋维修08
                                if (!AppApplication.getBoolValue("is_login")) {
                                    DialogManager.createOrderDialog(getApplicationContext(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                            //前往登录注册页面
                                            NavigationManager.startLogin(getApplicationContext());
                                        }
                                    });
                                    break;
                                }
                                vo = new DuanTuYouVo(307);
                                NavigationManager.startPunching(getApplicationContext(), vo);
                                break;
                            }
                            case "309": {
                                //房屋维修09
                                if (!AppApplication.getBoolValue("is_login")) {
                                    DialogManager.createOrderDialog(getApplicationContext(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                            //前往登录注册页面
                                            NavigationManager.startLogin(getApplicationContext());
                                        }
                                    });
                                    break;
                                }
                                vo = new DuanTuYouVo(309);
                                NavigationManager.startStool(getApplicationContext(), vo);
                                break;
                            }
                            case "402": {
                                //环保回收02
                                if (!AppApplication.getBoolValue("is_login")) {
                                    DialogManager.createOrderDialog(getApplicationContext(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                            //前往登录注册页面
                                            NavigationManager.startLogin(getApplicationContext());
                                        }
                                    });
                                    break;
                                }
                                // The recycling codes 401 to 403 all reach one flow. Case order
                                // inside a string switch does not affect which case matches.
                                vo = new DuanTuYouVo(402);
                                NavigationManager.startHuanBaoHuiShou(getApplicationContext(), vo);
                                break;
                            }
                            case "401": {
                                //环保回收01
                                if (!AppApplication.getBoolValue("is_login")) {
                                    DialogManager.createOrderDialog(getApplicationContext(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                            //前往登录注册页面
                                            NavigationManager.startLogin(getApplicationContext());
                                        }
                                    });
                                    break;
                                }
                                vo = new DuanTuYouVo(401);
                                NavigationManager.startHuanBaoHuiShou(getApplicationContext(), vo);
                                break;
                            }
                            case "403": {
                                //环保回收03
                                if (!AppApplication.getBoolValue("is_login")) {
                                    DialogManager.createOrderDialog(getApplicationContext(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                            //前往登录注册页面
                                            NavigationManager.startLogin(getApplicationContext());
                                        }
                                    });
                                    break;
                                }
                                vo = new DuanTuYouVo(403);
                                NavigationManager.startHuanBaoHuiShou(getApplicationContext(), vo);
                                break;
                            }
                            case "501": {
                                //绿植鲜花501
                                if (!AppApplication.getBoolValue("is_login")) {
                                    DialogManager.createOrderDialog(getApplicationContext(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                            //前往登录注册页面
                                            NavigationManager.startLogin(getApplicationContext());
                                        }
                                    });
                                    break;
                                }
                                NavigationManager.startLvZhiXianHua(getApplicationContext());
                                break;
                            }
                            case "502": {
                                //窗帘布艺502
                                if (!AppApplication.getBoolValue("is_login")) {
                                    DialogManager.createOrderDialog(getApplicationContext(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                            //前往登录注册页面
                                            NavigationManager.startLogin(getApplicationContext());
                                        }
                                    });
                                    break;
                                }
                                NavigationManager.startChuangLianBuYi(getApplicationContext());
                                break;
                            }
                            case "503": {
                                //玻璃贴膜503
                                vo = new DuanTuYouVo(503);
                                if (!AppApplication.getBoolValue("is_login")) {
                                    DialogManager.createOrderDialog(getApplicationContext(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                            //前往登录注册页面
                                            NavigationManager.startLogin(getApplicationContext());
                                        }
                                    });
                                    break;
                                }
                                NavigationManager.startGlassPating(getApplicationContext(), vo);
                                break;
                            }
                            case "504": {
                                //鲜花艺术504
                                vo = new DuanTuYouVo(504);
                                if (!AppApplication.getBoolValue("is_login")) {
                                    DialogManager.createOrderDialog(getApplicationContext(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                            //前往登录注册页面
                                            NavigationManager.startLogin(getApplicationContext());
                                        }
                                    });
                                    break;
                                }
                                NavigationManager.startFlowerArt(getApplicationContext(), vo);
                                break;
                            }
                            case "601": {
                                //短途601
                                if (!AppApplication.getBoolValue("is_login")) {
                                    DialogManager.createOrderDialog(getApplicationContext(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                            //前往登录注册页面
                                            NavigationManager.startLogin(getApplicationContext());
                                        }
                                    });
                                    break;
                                }
                                vo = new DuanTuYouVo(601);
                                NavigationManager.startDuanTuYou(getApplicationContext(), vo);
                                break;
                            }
                            case "602": {
                                //生活服务602
                                if (!AppApplication.getBoolValue("is_login")) {
                                    DialogManager.createOrderDialog(getApplicationContext(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                            //前往登录注册页面
                                            NavigationManager.startLogin(getApplicationContext());
                                        }
                                    });
                                    break;
                                }
                                // Unlike the other codes, 602 opens InterestActivity directly,
                                // with no value object.
                                UIHelper.openActivity(HomeActivity.this, InterestActivity.class);
                                break;
                            }
                            case "603": {
                                //旅行603
                                if (!AppApplication.getBoolValue("is_login")) {
                                    DialogManager.createOrderDialog(getApplicationContext(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                            //前往登录注册页面
                                            NavigationManager.startLogin(getApplicationContext());
                                        }
                                    });
                                    break;
                                }
                                vo = new DuanTuYouVo(603);
                                NavigationManager.startDuanTuYou(getApplicationContext(), vo);
                                break;
                            }
                        }
                        break;
                    case 3:
                        // Wraps the ad's url as a parameter of a forwarding page and opens the
                        // activity-detail screen with "from" = "3". It is started from the
                        // application context.
                        Intent intent = new Intent(getApplicationContext(), HuoDongDetailBActivity.class);
                        intent.putExtra("urls", "http://www.lifeservice.example/html/forward.htm?url=" + url);
                        intent.putExtra("from", "3");
                        Log.e("urls", "http://www.lifeservice.example/html/forward.htm?url=" + url);
                        getApplicationContext().startActivity(intent);
                        break;
                }

                // Writing today's date here, and in the close handler, makes the once-per-day test
                // in onCreate fail for the rest of the day, whichever way the ad was dismissed.
                if (!AppApplication.getFreeTip("advertise_time").equals(getTime())) {
                    AppApplication.setFreeTip("advertise_time", getTime());
                }


                // The overlay is only hidden, not removed. It stays attached to the content view
                // until the activity ends.
                adverView.setVisibility(View.GONE);
            }
        });
        shut.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (!AppApplication.getFreeTip("advertise_time").equals(getTime())) {
                    AppApplication.setFreeTip("advertise_time", getTime());
                }
                adverView.setVisibility(View.GONE);
            }
        });

        // addContentView stacks the ad above the layout already set. The MATCH_PARENT params make
        // it cover the whole window and take touches until it is hidden.
        addContentView(adverView, params);
    }


    // 当天日期，用于记录广告是否已显示
    public String getTime() {
        // Formats the current local date as year, month and day with Chinese unit characters. Only
        // its equality with the stored "advertise_time" matters, which makes the ad test a
        // per-calendar-day check.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = new Date(System.currentTimeMillis());
        return simpleDateFormat.format(date);
    }

    /**
     * Shared "yyyy-MM-dd HH:mm" format used by getNowTime and by the hour difference in the
     * LoginEvent branch. Because minutes are the finest unit, seconds are dropped before the two
     * times are compared.
     */
    SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public String getNowTime() {
        Date date = new Date();//取时间
        return simpleFormat.format(date);
    }

    /**
     * The "more" flag passed with every nearby-list request except the first one in setUpView,
     * which sends "0" with an empty area.
     */
    String ismore = "1";

    /**
     * Two specific manufacturer strings are sent to requestPermission. On other devices from API M
     * on, if overlay drawing is not yet allowed, the system overlay-permission screen is opened
     * with request code 12.
     */
    private void checkXuanFu() {
        if (Build.MANUFACTURER.equals("Xiaomi")) {//小米手机的权限在MIUI里
            requestPermission();
        } else if (Build.MANUFACTURER.equals("Meizu")) {
            requestPermission();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
                Intent intent = new Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                startActivityForResult(intent, 12);
            }
        }
    }

    public void requestPermission() {
        if (!isFloatWindowOpAllowed(this)) {
        }
    }

    /**
     * First tries a vendor permission-editor activity named by explicit class, with this package
     * as an extra. If no such activity exists, ActivityNotFoundException falls back to the
     * standard app-details settings screen. Both paths use request code 11.
     */
    public void openSetting() {
        try {
            Intent localIntent = new Intent(
                    "miui.intent.action.APP_PERM_EDITOR");
            localIntent.setClassName("com.miui.securitycenter",
                    "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
            localIntent.putExtra("extra_pkgname", getPackageName());
            startActivityForResult(localIntent, 11);
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivityForResult(intent, 11);
        }
    }

    /**
     * From KITKAT on, asks AppOpsManager about the overlay operation via checkOp. On older
     * versions it tests bit 27 of the application flags and returns true only when that bit is
     * set.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static boolean isFloatWindowOpAllowed(Context context) {
        final int version = Build.VERSION.SDK_INT;
        if (version >= Build.VERSION_CODES.KITKAT) {
            return checkOp(context, 24); // AppOpsManager.OP_SYSTEM_ALERT_WINDOW = 24
        } else {
            if ((context.getApplicationInfo().flags & 1 << 27) == 1 << 27) {
                return true;
            } else {
                return false;
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static boolean checkOp(Context context, int op) {
        final int version = Build.VERSION.SDK_INT;
        if (version >= Build.VERSION_CODES.KITKAT) {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            try {
                Class.forName(manager.getClass().getName());
                // The three-argument checkOp(int, int, String) is looked up by reflection on the
                // manager's runtime class. The call passes the op code, the calling uid from
                // Binder and this package name.
                Method method = manager.getClass().getDeclaredMethod("checkOp", int.class, int.class, String.class);
                int property = (int) method.invoke(manager, op,
                        Binder.getCallingUid(), context.getPackageName());
                Log.e("399", " property: " + property);
                if (AppOpsManager.MODE_ALLOWED == property) {
                    return true;
                } else {
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.e("399", "Below API 19 cannot invoke!");
        }
        return false;
    }

    /**
     * Sends the platform name and the installed version name to the presenter. presenter must
     * already be injected by setupActivityComponent, because onCreate calls this directly.
     */
    private void CheckAppVersion() {
        String version = AppVerisonUtil.getVersionName(HomeActivity.this);
        presenter.getAppVersion("Android", version);
    }

    /**
     * Forwards the update address and remote version to the home fragment, and does nothing while
     * homeFrg is null.
     */
    public void appupdateInFragment(String url, String versionRemote) {
        if (homeFrg != null)
            homeFrg.appupdate(url, versionRemote);
    }

    @NeedsPermission(Manifest.permission.SYSTEM_ALERT_WINDOW)
    public void test() {
        Log.e("", "");
    }

    /**
     * Runs on the main thread. It drops the current share fragment and adds a fresh one under the
     * same tag, so per-user state held by the old fragment is discarded after logout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(LogoutEvent event) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.remove(shareFrg);
        // Committed allowing state loss, so the swap does not throw if the event arrives after the
        // activity state was saved.
        transaction.commitAllowingStateLoss();
        shareFrg = new ShareFragment();
        addFragment(shareFrg, "shareFrg");

    }

    @Override
    public void onDestroy() {
        Log.d("GetuiSdkDemo", "onDestroy()");
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The annotation keeps EventBus's default thread mode, so this runs on whichever thread posted
     * the event. The method name does not change that. One subscriber takes the BaseEvent type and
     * branches on the concrete subclass.
     */
    @Subscribe
    public void onEventMainThread(BaseEvent event) {
        // On a real address change, a new nearby-list request is sent with the current plot and
        // the "more" flag. Message 101 then makes the handler re-send the list last stored in
        // dataBeanList.
        if (event instanceof AddressModifyEvent) {
            //地址已更改
            if (((AddressModifyEvent) event).ismodify()) {
                int uid = AppApplication.getInstance().getUserbean(HomeActivity.this).getId();
                Log.d("onEventMainThread", "nearbycheapList==" + 0);
                presenter.newnearbycheapList(getBaseContext(), interactor, String.valueOf(uid), ismore, plot);
                Log.d("onEventMainThread", "nearbycheapList");
                android.os.Message msg = new android.os.Message();
                msg.what = 101;
                myHandler.sendMessage(msg);


            }
        } else if (event instanceof LoginEvent) {
            // After login the screen refreshes shop consulting, shop/estate messages, index
            // pictures and service types for the new user id. It then updates the mine fragment
            // and reloads the bottom tabs with type 1, which highlights the mine tab on fallback.
            if (((LoginEvent) event).isUpdate()) {//登录通知
                Log.d("onEventMainThread", "LoginEvent==" + 0);
                int uid = AppApplication.getInstance().getUserbean(HomeActivity.this).getId();
                presenter.consultingBianMin(getBaseContext(), interactor, String.valueOf(uid));
                //获取所在便民店，和关注便民店的消息
                presenter.selectShopXiaoQu(getBaseContext(), interactor, String.valueOf(uid));
                presenter.selectPolyhuiIndex(getBaseContext(), interactor, uid);
                presenter.getServiceTypesData(getBaseContext());

                if (mineFrg != null)
                    mineFrg.updateLinshiFabu();
                getBottomData(1);
                // 计算距 forward_time 已过的小时数
                try {
                    Date date = new Date();//取时间
                    String fromDate = simpleFormat.format(date);

                    // Both times pass through the same minute format, and their millisecond
                    // difference is divided by 3,600,000 with truncation. For a stored 10:15 and a
                    // current 22:00 on the same day, 42,300,000 ms gives 11 hours. A stored 10:15
                    // and a current 23:40 gives 13 hours.
                    long from = simpleFormat.parse(AppApplication.getFreeTip("forward_time")).getTime();
                    long to = simpleFormat.parse(fromDate).getTime();
                    hours = (int) ((to - from) / (1000 * 60 * 60));
                } catch (ParseException e) {

                }
                // The forward page opens only if a forward URL is stored, the user is logged in,
                // the "forward_first" value is exactly "first" and fewer than 13 whole hours have
                // passed. The stored picture, name and remark go along as extras.
                if (!TextUtils.isEmpty(AppApplication.getFreeTip("forward_url")) && AppApplication.getBoolValue("is_login") && AppApplication.getFreeTip("forward_first").equals("first") && hours < 13) {
                    Intent intent = new Intent(mContext, HuoDongDetailBActivity.class);
                    intent.putExtra("urls", AppApplication.getFreeTip("forward_url"));
                    intent.putExtra("from", "forward");
                    intent.putExtra("headurl", AppApplication.getFreeTip("forward_picurl"));
                    intent.putExtra("name", AppApplication.getFreeTip("forward_name"));
                    intent.putExtra("remark", AppApplication.getFreeTip("forward_remark"));
                    startActivity(intent);
                }

            }
        } else if (event instanceof HongdianEvent) {

            // Each stored flag that is true makes its badge visible by turning off hide-on-null.
            // This branch never hides a badge; the tab clicks in onClick do that.
            if (((HongdianEvent) event).isUpdate()) {
                boolean hasMessage = SharedPreferences.getInstance().getBoolean("hasnewmessage", false);
                if (hasMessage) {
                    if (badgeView != null) {
                        badgeView.setHideOnNull(false);
                    }

                }
                boolean shopmessage = SharedPreferences.getInstance().getBoolean("shopmessage", false);
                if (shopmessage) {
                    if (mybadgeView != null) {
                        mybadgeView.setHideOnNull(false);
                    }

                }
                boolean hasnewproject = SharedPreferences.getInstance().getBoolean("hasnewproject", false);
                if (hasnewproject) {
                    if (myprojectbadgeView != null) {
                        myprojectbadgeView.setHideOnNull(false);
                    }

                }

                // The mine fragment is asked to refresh its own red dots too, if it exists.
                if (mineFrg != null)
                    mineFrg.updateHongdian();


            }
        }


    }

    /**
     * Requests the index ad for the user and the saved estate. On success it shows the first entry
     * through loadYMAds. Parse errors are caught by the broad catch, and so is an empty data list,
     * where get(0) throws.
     */
    public void indexPic() {
        int uid = AppApplication.getInstance().getUserbean(getApplicationContext()).getId();
        String plot = getApplicationContext().getSharedPreferences("add", Context.MODE_PRIVATE).getString("add", "");
        RequestUtil.indexPic(uid, plot, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("findImg", content);
                IndexPic bean;
                try {
                    bean = new Gson().fromJson(content, IndexPic.class);
                    if (bean.success) {
                        // Only the element at index 0 is used. Any further ads in the response are
                        // ignored.
                        loadYMAds(bean.data.get(0).pic, bean.data.get(0).url, bean.data.get(0).type, bean.data.get(0).mtype);
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                Log.e("findImg", "" + e.getMessage());
            }
        });
    }

    @Override
    protected void onPause() {
        Log.d("isFirstRecord", "onPause()");
        isFirstRecord = false;
        super.onPause();
    }

    @Override
    public void onStop() {
        Log.d("isFirstRecord", "onStop()");
        isFirstRecord = false;
        super.onStop();
    }

    /**
     * 判断此省份此区域是否开通，
     *
     * @param mcontext
     * @param latitude  纬度
     * @param longitude 经度
     */
    private void judeOpenCity(final Context mcontext, String latitude, String longitude, int iswx) {

        // Sends the coordinates with an empty prefix, which turns them into strings even if they
        // are null. The reply must hold "success", "isopen" and a "gps" object; a missing key
        // raises JSONException, which is printed.
        RequestUtil.getVerdictCity("" + latitude, "" + longitude, iswx,
                new HttpResponseHandler() {
                    @Override
                    public void onSuccess(String content) {
                        super.onSuccess(content);
                        ToUnOpenVo vo;
                        try {
                            JSONObject jsonObject = new JSONObject(content);
                            String success = jsonObject.getString("success");
                            String isOpen = jsonObject.getString("isopen");
                            JSONObject jsonGps = jsonObject.getJSONObject("gps");

                            // Only success "1" with isopen "0" opens the unopened-region screen,
                            // carrying the province, city, district and coordinates that the
                            // server returned. Success with any other isopen value does nothing.
                            if (TextUtils.equals(success, "1")) {//请求成功了
                                if (TextUtils.equals(isOpen, "0")) {//此区域未开通
                                    vo = new ToUnOpenVo(1, "" + jsonGps.get("province"), "" + jsonGps.get("city"),
                                            "" + jsonGps.get("district"), "" + jsonGps.get("latitude"), "" + jsonGps.get("longitude"));
                                    NavigationManager.startUnOpenRegion(mcontext, vo);

                                    Log.d("homeactivity", "district----------" + jsonGps.get("district"));
                                }
                            } else {//请求成功了获取数据失败
                                Log.d("judeOpenCity", "obtainRegisterInfo()-------获取数据失败---");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Request request, IOException e) {
                        super.onFailure(request, e);
                        Log.d("obtainRegisterInfo", "obtainRegisterInfo()--------onError---");
                    }
                });
    }

    /**
     * Marks the home tab selected and the other two unselected, then shows homeFrg and hides the
     * rest. All three fragments must already be in the manager.
     */
    private void initView() {
        activity = this;
        inflater = LayoutInflater.from(this);
        setTabFragmentChange(tvTabHome, ivTabHome, true);
        setTabFragmentChange(tvTabShare, ivTabShare, false);
        setTabFragmentChange(tvTabMine, ivTabMine, false);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.show(homeFrg).hide(mineFrg).hide(shareFrg);
        transaction.commitAllowingStateLoss();

    }

    @Override
    public void getIntentData() {

    }

    @Override
    public void setUpView() {

        // The new thread only posts to myHandler. The delayed block runs on the handler's looper
        // after 1000 ms, not on this thread, so the presenter calls and view work inside it run on
        // that looper.
        new Thread(new Runnable() {

            @Override
            public void run() {
                myHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int uid = AppApplication.getInstance().getUserbean(HomeActivity.this).getId();
                        // The weather request always uses a fixed city and province, and writes
                        // into the two weather text views passed in.
                        presenter.obtainWeatherInfo(getBaseContext(), "南京", "江苏", tvWeatherWeather, tvWeatherTemperature);
                        presenter.consultingBianMin(getBaseContext(), interactor, String.valueOf(uid));
                        presenter.selectPolyhuiIndex(getBaseContext(), interactor, uid);
                        presenter.getServiceTypesData(getBaseContext());
                        // The first nearby request sends "0" as the more flag and an empty area,
                        // because plot is not known yet. Later requests use ismore and plot.
                        presenter.newnearbycheapList(getBaseContext(), interactor, String.valueOf(uid), "0", "");
                        // Type 0 makes the fallback colours highlight the home tab if the server
                        // styling cannot be loaded.
                        getBottomData(0);
                        Log.d("onEventMainThread", "setUpView");
                        android.os.Message msg = new android.os.Message();
                        msg.what = 101;
                        myHandler.sendMessage(msg);
                        // Shop and estate messages are requested only for a logged-in user. The
                        // other requests above run regardless of login.
                        if (AppApplication.getBoolValue("is_login")) {
                            presenter.selectShopXiaoQu(getBaseContext(), interactor, String.valueOf(uid));
                        }

                    }
                }, 1000);
            }
        }).start();


        // Tapping the weather text opens the same assistant screen as the lift_ass button in
        // onClick.
        tvWeatherWeather.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationManager.startNewLiftAssistant(HomeActivity.this);
            }
        });
        // The three badges are built here, after ButterKnife has bound their target layouts.
        // onClick and the Hongdian event dereference them, so those paths rely on this having run.
        setHongDian();
        setMyHongDian();
        setMyProjectHongDian();
    }

    /**
     * Loads the bottom tab images and font colours from the server. The type argument only picks
     * which tab the fallback colours highlight: 0 gives the home tab and any other value gives the
     * mine tab.
     */
    public void getBottomData(final int type) {
        RequestUtil.findImg("bottom", new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("findImg", content);
                JSONObject object;
                try {
                    object = new JSONObject(content);
                    if (object.getBoolean("success")) {

                        JSONArray JsonData = object.getJSONArray("data");
                        // The data array is read by position: 0 is the home tab, 1 the share tab
                        // and 2 the mine tab. Fewer than three entries raises JSONException, which
                        // is caught below and leads to the fallback if no colour was stored
                        // before.
                        JSONObject homeTab = (JSONObject) JsonData.get(0);
                        JSONObject shareTab = (JSONObject) JsonData.get(1);
                        JSONObject mineTab = (JSONObject) JsonData.get(2);
                        loadHome = homeTab.getString("img");
                        loadShare = shareTab.getString("img");
                        loadMine = mineTab.getString("img");
                        String colorShare = shareTab.getString("font");
                        String colorMine = mineTab.getString("font");
                        loadColor = homeTab.getString("font");
                        // Color.parseColor expects strings such as "#RRGGBB". The server colours
                        // replace the default selected-state styling, which is why onClick only
                        // recolours tabs while loadColor is empty.
                        tvTabHome.setTextColor(Color.parseColor(loadColor));
                        tvTabShare.setTextColor(Color.parseColor(colorShare));
                        tvTabMine.setTextColor(Color.parseColor(colorMine));
                        // DiskCacheStrategy.SOURCE keeps the downloaded originals on disk, so
                        // later loads of the same URLs can reuse them.
                        Glide.with(HomeActivity.this).load(loadHome).fitCenter().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivTabHome);
                        Glide.with(HomeActivity.this).load(loadShare).fitCenter().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivTabShare);
                        Glide.with(HomeActivity.this).load(loadMine).fitCenter().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivTabMine);


                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                // Runs after success as well as after a parse failure. If no server colour was
                // ever stored, the local drawables and resource colours are applied instead.
                if (TextUtils.isEmpty(loadColor)) {
                    Log.e("findImg", "loadColor" + loadColor + content);
                    ivTabHome.setImageResource(R.drawable.home_tab_home_image_bg);
                    ivTabShare.setImageResource(R.drawable.home_tab_share_image_bg);
                    ivTabMine.setImageResource(R.drawable.home_tab_mine_image_bg);
                    if (type == 0) {
                        tvTabHome.setTextColor(getResources().getColor(R.color.bg_app));
                        tvTabShare.setTextColor(getResources().getColor(R.color.activity_color_home_icon));
                        tvTabMine.setTextColor(getResources().getColor(R.color.activity_color_home_icon));
                    } else {
                        tvTabHome.setTextColor(getResources().getColor(R.color.activity_color_home_icon));
                        tvTabShare.setTextColor(getResources().getColor(R.color.activity_color_home_icon));
                        tvTabMine.setTextColor(getResources().getColor(R.color.bg_app));
                    }
                }


            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                Log.e("findImg", "" + e.getMessage());
                ivTabHome.setImageResource(R.drawable.home_tab_home_image_bg);
                ivTabShare.setImageResource(R.drawable.home_tab_share_image_bg);
                ivTabMine.setImageResource(R.drawable.home_tab_mine_image_bg);
                if (type == 0) {
                    tvTabHome.setTextColor(getResources().getColor(R.color.bg_app));
                    tvTabShare.setTextColor(getResources().getColor(R.color.activity_color_home_icon));
                    tvTabMine.setTextColor(getResources().getColor(R.color.activity_color_home_icon));
                } else {
                    tvTabHome.setTextColor(getResources().getColor(R.color.activity_color_home_icon));
                    tvTabShare.setTextColor(getResources().getColor(R.color.activity_color_home_icon));
                    tvTabMine.setTextColor(getResources().getColor(R.color.bg_app));
                }

            }
        });
    }

    @Override
    public void setUpData() {
        if (Utils.isNetworkAvailable(this)) {
            tvAddressHousingEstate.setVisibility(View.VISIBLE);
            tvWeatherWeather.setVisibility(View.VISIBLE);
            tvWeatherTemperature.setVisibility(View.VISIBLE);
            obtainWeather();
            // onResume sets isFirstRecord just before calling this, so a logged-in user with
            // network sends the first-login record on each resume.
            if (isFirstRecord && AppApplication.getBoolValue("is_login")) {
                RequestBackUtil.recordFirstLogin(AppApplication.getInstance().getUserbean(this).getId());
            }
            // If no device id is stored yet, the dispatcher checks the phone-state permission and
            // calls saveImei once it is granted.
            if (TextUtils.isEmpty(AppApplication.getIEMIValue("iemi"))) {
                Log.d("msg", "getIEMI");

                HomeActivityPermissionsDispatcher.saveImeiWithCheck(this);
            }
        }
    }

    @Override
    public void setUpEvent() {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        Log.d("isFirstRecord", "onResume");
        isFirstRecord = true;
        setUpData();
        super.onResume();
    }

    @OnClick({R.id.ll_tab_home, R.id.ll_tab_share, R.id.ll_tab_mine, R.id.lift_ass})
    public void onClick(View view) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        this.transaction = transaction;
        switch (view.getId()) {
            default:
                break;
            case R.id.ll_tab_home:
                // The colours are set by hand only when no server colour was loaded. Otherwise the
                // server colours stay as they are and only the selected state changes.
                if (TextUtils.isEmpty(loadColor)) {
                    tvTabHome.setTextColor(getResources().getColor(R.color.bg_app));
                    tvTabShare.setTextColor(getResources().getColor(R.color.activity_color_home_icon));
                    tvTabMine.setTextColor(getResources().getColor(R.color.activity_color_home_icon));
                }
                // Returning to the home tab refreshes shop consulting, index pictures and service
                // types, but only for a logged-in user.
                if (AppApplication.getBoolValue("is_login")) {
                    int uid = AppApplication.getInstance().getUserbean(this).getId();
                    presenter.consultingBianMin(getBaseContext(), interactor, String.valueOf(uid));
                    presenter.selectPolyhuiIndex(getBaseContext(), interactor, uid);
                    presenter.getServiceTypesData(getBaseContext());
                }
                setTabFragmentChange(tvTabHome, ivTabHome, true);
                setTabFragmentChange(tvTabShare, ivTabShare, false);
                setTabFragmentChange(tvTabMine, ivTabMine, false);
                rlTitle.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
                transaction.show(homeFrg).hide(shareFrg).hide(mineFrg);
                break;
            case R.id.ll_tab_share:
                // The share badge is hidden and its stored flag cleared before the login check, so
                // the red dot goes away even when the login dialog blocks the switch.
                badgeView.setHideOnNull(true);
                SharedPreferences.getInstance().putBoolean("hasnewmessage", false);
                if (!AppApplication.getBoolValue("is_login")) {
                    DialogManager.createOrderDialog(this, "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                            //前往登录注册页面
                            NavigationManager.startLogin(HomeActivity.this);
                        }
                    });
                    break;
                }
                // Asks the share fragment to navigate before it is shown, once login is confirmed.
                shareFrg.getNavigate();

                if (TextUtils.isEmpty(loadColor)) {
                    tvTabShare.setTextColor(getResources().getColor(R.color.bg_app));
                    tvTabHome.setTextColor(getResources().getColor(R.color.activity_color_home_icon));
                    tvTabMine.setTextColor(getResources().getColor(R.color.activity_color_home_icon));
                }
                setTabFragmentChange(tvTabShare, ivTabShare, true);
                setTabFragmentChange(tvTabHome, ivTabHome, false);
                setTabFragmentChange(tvTabMine, ivTabMine, false);
                rlTitle.setVisibility(View.VISIBLE);
                transaction.show(shareFrg).hide(homeFrg).hide(mineFrg);
                break;
            case R.id.ll_tab_mine:
                // Opening the mine tab hides both badges on that tab and clears only the
                // "shopmessage" flag. "hasnewproject" stays stored, so a later Hongdian event can
                // show the project badge again.
                mybadgeView.setHideOnNull(true);
                myprojectbadgeView.setHideOnNull(true);
                SharedPreferences.getInstance().putBoolean("shopmessage", false);
                mineFrg.setTvnum();
                if (TextUtils.isEmpty(loadColor)) {
                    tvTabMine.setTextColor(getResources().getColor(R.color.bg_app));
                    tvTabHome.setTextColor(getResources().getColor(R.color.activity_color_home_icon));
                    tvTabShare.setTextColor(getResources().getColor(R.color.activity_color_home_icon));
                }
                setTabFragmentChange(tvTabMine, ivTabMine, true);
                setTabFragmentChange(tvTabShare, ivTabShare, false);
                setTabFragmentChange(tvTabHome, ivTabHome, false);
                rlTitle.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
                transaction.show(mineFrg).hide(shareFrg).hide(homeFrg);
                // Requests the mine tab's bottom picture for the user every time this tab is
                // opened. setBottomPic can later pass the result to the mine fragment.
                int uid = AppApplication.getInstance().getUserbean(this).getId();
                presenter.selectBottomPic(getBaseContext(), interactor, String.valueOf(uid), 1);

                break;
            case R.id.lift_ass:
                NavigationManager.startNewLiftAssistant(HomeActivity.this);
                break;
        }
        // commitAllowingStateLoss lets a click that arrives after the state was saved still switch
        // fragments, without an IllegalStateException.
        transaction.commitAllowingStateLoss();

    }

    /**
     * Builds a 10 dp badge at the top right of the share tab and hides it while it has no count.
     * It becomes visible only when the stored "hasnewmessage" flag and state are both true.
     */
    private void setHongDian() {
        badgeView = new BadgeView(mContext);
        badgeView.setTargetView(llayoutShare); // 相对的按钮
        badgeView.setBackground(DeviceUtil.dp2px(mContext, 10), getResources().getColor(R.color.bg_app));
        badgeView.setHideOnNull(true);
        badgeView.setTextColor(getResources().getColor(R.color.bg_app));
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Width and height are both set to the same 10 dp value, converted to pixels, so the badge
        // is a small square dot.
        lp.width = lp.height = DeviceUtil.dp2px(mContext, 10);
        badgeView.setLayoutParams(lp);
        badgeView.setBadgeGravity(Gravity.TOP | Gravity.RIGHT);

        boolean hasMessage = SharedPreferences.getInstance().getBoolean("hasnewmessage", false);
        if (hasMessage) {
            if (state) {
                badgeView.setHideOnNull(false);
            }

        }


    }

    /**
     * Same construction as the share badge, but it targets the mine tab layout and is driven by
     * the "shopmessage" flag.
     */
    private void setMyHongDian() {
        mybadgeView = new BadgeView(mContext);
        mybadgeView.setTargetView(llayoutMine); // 相对的按钮
        mybadgeView.setBackground(DeviceUtil.dp2px(mContext, 10), getResources().getColor(R.color.bg_app));
        mybadgeView.setHideOnNull(true);
        mybadgeView.setTextColor(getResources().getColor(R.color.bg_app));
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.width = lp.height = DeviceUtil.dp2px(mContext, 10);
        mybadgeView.setLayoutParams(lp);
        mybadgeView.setBadgeGravity(Gravity.TOP | Gravity.RIGHT);
        boolean shopmessage = SharedPreferences.getInstance().getBoolean("shopmessage", false);
        if (shopmessage) {
            if (state) {
                mybadgeView.setHideOnNull(false);
            }

        }


    }

    /**
     * A second badge on the same mine tab layout, driven by "hasnewproject". It is kept separate
     * so each flag can show or hide its own dot.
     */
    private void setMyProjectHongDian() {
        myprojectbadgeView = new BadgeView(mContext);
        myprojectbadgeView.setTargetView(llayoutMine); // 相对的按钮
        myprojectbadgeView.setBackground(DeviceUtil.dp2px(mContext, 10), getResources().getColor(R.color.bg_app));
        myprojectbadgeView.setHideOnNull(true);
        myprojectbadgeView.setTextColor(getResources().getColor(R.color.bg_app));
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.width = lp.height = DeviceUtil.dp2px(mContext, 10);
        myprojectbadgeView.setLayoutParams(lp);
        myprojectbadgeView.setBadgeGravity(Gravity.TOP | Gravity.RIGHT);
        boolean hasnewproject = SharedPreferences.getInstance().getBoolean("hasnewproject", false);
        if (hasnewproject) {
            if (state) {
                myprojectbadgeView.setHideOnNull(false);
            }

        }
    }

    /**
     * Applies share-tab selection to a transaction owned by the caller, who must commit it. This
     * method never commits.
     */
    public void isIn(FragmentTransaction transaction) {
        setTabFragmentChange(tvTabShare, ivTabShare, true);
        setTabFragmentChange(tvTabHome, ivTabHome, false);
        setTabFragmentChange(tvTabMine, ivTabMine, false);
        rlTitle.setVisibility(View.VISIBLE);
        transaction.show(shareFrg).hide(homeFrg).hide(mineFrg);
    }

    /**
     * 切换tab页时更改tab文字和图片的选中状态
     *
     * @param tv
     * @param iv
     * @param flag
     */
    public void setTabFragmentChange(TextView tv, ImageView iv, Boolean flag) {

        // A non-null flag sets the text and the icon to that selected state. A null flag toggles
        // both, based on the text's current state, so the two stay in step even if the icon had
        // drifted.
        if (flag != null) {
            if (flag) {
                tv.setSelected(true);
                iv.setSelected(true);
            } else {
                tv.setSelected(false);
                iv.setSelected(false);
            }
        } else {
            if (tv.isSelected()) {
                tv.setSelected(false);
                iv.setSelected(false);
            } else {
                tv.setSelected(true);
                iv.setSelected(true);
            }
        }


    }


    /**
     * Adds the fragment to the realtabcontent container under the given tag. That tag is what lets
     * onCreate find it after recreation and lets onLogout replace it.
     */
    private void addFragment(Fragment fragment, String t) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.realtabcontent, fragment, t);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Builds the Dagger component from the app component and this activity's module, then fills
     * the injected interactor and presenter. Methods such as CheckAppVersion dereference
     * presenter, so this injection must have happened first.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerHomeActivityComponent.builder()
                .appComponent(appComponent)
                .homeActivityModule(new HomeActivityModule(this))
                .build()
                .inject(this);
    }

    public void obtainWeather() {

    }

    /**
     * Writes the weather into the activity's title views and passes the same values to the home
     * fragment, which must not be null.
     */
    public void setTVWeather(String weather, String temperature) {
        tvWeatherWeather.setText(weather);
        tvWeatherTemperature.setText(temperature);
        homeFrg.updateWeather(weather, temperature);
    }

    /**
     * Shows the estate with a fixed city prefix, tells the home fragment and stores the name as
     * plot. It then sends a nearby-list request filtered by that estate, followed by message 101
     * for the handler.
     */
    public void setXiaoqiName(String xiaoqiName) {
        tvAddressHousingEstate.setText("南京·" + xiaoqiName);
        homeFrg.updateXiaoQu(xiaoqiName);
        plot = xiaoqiName;

        // The background thread calls the presenter and then sends message 101. The handler
        // delivers the list on its own looper, and the list it re-sends is whatever dataBeanList
        // holds at that moment.
        new Thread(new Runnable() {

            @Override
            public void run() {
                int uid = AppApplication.getInstance().getUserbean(HomeActivity.this).getId();

                Log.d("nearbycheapList", "setUpView===" + 0);
                presenter.newnearbycheapList(getBaseContext(), interactor, String.valueOf(uid), ismore, plot);
                Log.d("nearbycheapList", "setUpView===" + 1);
                android.os.Message msg = new android.os.Message();
                msg.what = 101;
                myHandler.sendMessage(msg);
            }
        }).start();


    }

    /**
     * Only stores the code. Nothing in this class reads error_code.
     */
    public void setRegisterNum(int error_code) {
        this.error_code = error_code;
    }

    /**
     * Passes the picture address to the mine fragment, which must not be null.
     */
    public void setBottomPic(String url) {
        mineFrg.bottomPic(url);
    }

    /**
     * Assigning through this writes the static cache, so the handler's later 101 and 102 messages
     * can re-send this list. The list also goes to the home fragment straight away with action
     * 101.
     */
    public void showAdv(NearByCheapBean dataBeanList) {
        this.dataBeanList = dataBeanList;


        //这个actionName = 101 ，只是一个区分的标识符
        homeFrg.setNearbycheapList(dataBeanList, 101);

    }

    /**
     * Stores the index data in the static cache and forwards it to the home fragment with action
     * 101.
     */
    public void showIndexPhoto(PolyhuiIndexBean dataBeanList) {
        this.datalist = dataBeanList;


        //这个actionName = 101 ，只是一个区分的标识符
        homeFrg.setIndexPhoto(dataBeanList, 101);

    }

    /**
     * Stores the service types statically and hands them to the home fragment with action 101.
     */
    public void showServiceTypes(ServiceTypeBean serviceTypeBean) {
        this.serviceTypeBean = serviceTypeBean;

        //这个actionName = 101 ，只是一个区分的标识符
        homeFrg.setServiceTypes(serviceTypeBean, 101);

    }

    /**
     * Only forwards the shop consulting list. Unlike the other show methods, nothing is cached.
     */
    public void showAdc(List<NewConvenienceBean.DataBean> dataBeanList) {
        homeFrg.setConsultingBianMin(dataBeanList);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    /**
     * Back is consumed here and handled by exit. Returning false without calling super keeps the
     * default back handling, which would just finish the activity, from running.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * A back press more than 2000 ms after the last recorded one shows the hint and records its
     * time. A press within 2000 ms ends the screen. For example, presses at 10,000 ms and 11,500
     * ms are 1500 ms apart, so the second one exits.
     */
    private void exit() {
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            showToast("再按一次退出美捷生活!");
            exitTime = System.currentTimeMillis();
        } else {
            finish();
            // System.exit ends the whole process right after finish, so other activities and
            // in-process services stop as well.
            System.exit(0);
        }
    }

    public interface OnEmptyMarginListener {
        void onShow();

        void onHide();
    }

    /**
     * Stores the listener in the static field, replacing any earlier one; passing null clears it.
     */
    public void setOnSoftKeyBoardLitener(OnEmptyMarginListener listener) {
        mListener = listener;
    }

    /**
     * Reached through saveImeiWithCheck once phone-state permission is held. It stores the device
     * id, so setUpData stops requesting it once the stored value is non-empty.
     */
    @NeedsPermission(Manifest.permission.READ_PHONE_STATE)
    public void saveImei() {
        String equipmentid = AppInfoUtil.getIMEI(HomeActivity.this);
        AppApplication.setIEMIValue("iemi", equipmentid);
    }

    /**
     * Called by the dispatcher once both storage and phone-state permissions are granted. It
     * performs the push SDK initialization that onCreate skipped.
     */
    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE})
    public void getPermission() {
        Log.e("getPermission", "getPermission");
        PushManager.getInstance().initialize(this.getApplicationContext(), DemoPushService.class);
    }

    public void updateHongdian() {
    }

    /**
     * Results must be forwarded to the generated dispatcher, or methods waiting on a permission
     * request would never run. The second call passes the request code on to the dispatcher's
     * activity-result handling.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        HomeActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
        HomeActivityPermissionsDispatcher.onActivityResult(this,requestCode);
    }

    /**
     * Opens the scan screen with the stored "indexforwardurl" as both the page address and the
     * head address, plus a fixed name and remark. An unset value is passed on as an empty string.
     */
    @OnClick(R.id.tv_address_housingEstate)
    public void onViewClicked() {
        String urlindex = SharedPreferences.getInstance().getString("indexforwardurl", "");
        Intent i = new Intent(HomeActivity.this, NewScanActvity.class);
        i.putExtra("urls", urlindex);
        i.putExtra("from", "from_index");
        i.putExtra("headurl", urlindex);
        i.putExtra("name", "美捷聚惠");
        i.putExtra("remark", "优惠");
        startActivity(i);
    }

    /**
     * On return from another screen, reloads the nearby list with the stored plot and the "more"
     * flag, and reloads the shop and estate messages for the current user id.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        int uid = AppApplication.getInstance().getUserbean(HomeActivity.this).getId();
        presenter.newnearbycheapList(getBaseContext(), interactor, String.valueOf(uid), ismore, plot);
        //获取所在便民店，和关注便民店的消息
        presenter.selectShopXiaoQu(getBaseContext(), interactor, String.valueOf(uid));

    }
}
