/*
 * Shows one service provider's detail page for a repair category and lets the user book or call
 * them. onCreate styles the status bar, reads the provider and category from the launching intent,
 * and picks the page title by category. It then binds views and runs setUpData, setUpView and
 * setUpEvent in that order. setUpData sends one detail request; on success it records a visit and
 * passes the parsed data to updateView, which fills every section and keeps the data. onClick
 * builds a booking prompt or a phone call from that stored data, and refuses either when the
 * provider is the current user.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestBackUtil;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.FangWuWeiXiuDetailBean;
import com.zenvinia.gqy.meijielife.meijielife.model.glide.GlideImageLoader;
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.component.DaggerFangWuWeiXiuDetailActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.module.FangWuWeiXiuDetailActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.presenter.FangWuWeiXiuDetailActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.vo.FangWuWeiXiuVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.adapter.BusinessHuifuAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter.ZIGeZhengAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.vo.HuifuVo;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.ImageGalleryActivity;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;
import com.zenvinia.gqy.meijielife.meijielife.view.LabelsView;
import com.zenvinia.gqy.meijielife.meijielife.view.RefreshListView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Request;

public class FangWuWeiXiuDetailActivity extends BaseActivity {

    /**
     * Category code from the intent. Values 301 to 306 choose the titles in onCreate and the
     * booking prompt in onClick; it is also sent as the request category and the booking type.
     */
    private int from;

    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.textShopName)
    TextView textShopName;

    @BindView(R.id.llayoutZige)
    LinearLayout llayoutZige;

    @BindView(R.id.textaddress)
    TextView textaddress;

    @BindView(R.id.textDistance)
    TextView textDistance;

    @BindView(R.id.textDescribe)
    TextView textDescribe;

    @BindView(R.id.imgback)
    ImageView imgback;

    @BindView(R.id.gv_zige)
    GridView gvZige;

    @BindView(R.id.tv_comment)
    TextView tv_comment;

    @BindView(R.id.lv_liuyan)
    RefreshListView lvLiuyan;

    @BindView(R.id.llayoutComment)
    LinearLayout llayoutComment;

    @BindView(R.id.ll_address)
    LinearLayout ll_address;

    @BindView(R.id.labels)
    LabelsView labelsView;

    @Inject
    FangWuWeiXiuDetailActivityPresenter presenter;

    @Inject
    LifeAndServiceInteractor interactor;

    private BusinessHuifuAdapter adapter;

    private ZIGeZhengAdapter imgAdapter;

    /**
     * Comment rows for the list adapter. updateView appends to this list without clearing it
     * first.
     */
    private List<HuifuVo> list = new ArrayList<>();
    /**
     * Page number sent with the detail request; nothing in this class changes it from 1.
     */
    private int pageNow = 1;
    /**
     * Current user's id as a string, compared by equals with mid to block booking oneself.
     */
    private String uid;
    /**
     * Provider uid taken from the launching parcel. It is the request target and the id in the
     * visit record.
     */
    private int sid;
    /**
     * mid, mtype, sex, content and alertMsg are filled in onClick just before the booking dialog
     * opens, and are read later by its onOk callback.
     */
    private String mid;
    private String mtype;
    private String sex;
    private String content;
    private String alertMsg;
    private String tel;

    /**
     * Title passed to the visit record on each successful load; it stays null when from matches no
     * case in onCreate.
     */
    private String pageTitle;
    //轮播图
    private ArrayList<String> paths;
    private ArrayList<String> picList;
    //标签组件
    private ArrayList<String> biaoqianList = new ArrayList<>();
    private int jiage = 0;
    private int zige = 0;

    private FangWuWeiXiuVo vo;

    private ArrayList<String> pathTools;

    /**
     * Last loaded detail. It is null until a response succeeds, and onClick checks for that.
     */
    private FangWuWeiXiuDetailBean.DataBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window flag changes below need Lollipop or later. The tint manager and light-mode
        // calls after this block run on every version.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // 取消设置Window半透明的Flag
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // 设置系统栏为可绘制模式
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // 添加Window的Flag，表示将显示系统栏
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));

        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(FangWuWeiXiuDetailActivity.this);
        // Must run before the switch, because the switch reads from.
        getIntentData();
        // Each case sets the same layout with a different header title and a different
        // visit-record title. A from outside 301 to 306 matches no case, so no layout is set here
        // and pageTitle stays null.
        switch (from) {
            case 301:
                setContentView(R.layout.activity_fangwuweixiu_detail, "防水服务");
                pageTitle = "防水服务三级";
                break;
            case 302:
                setContentView(R.layout.activity_fangwuweixiu_detail, "疏通服务");
                pageTitle = "疏通服务三级";
                break;
            case 303:
                setContentView(R.layout.activity_fangwuweixiu_detail, "瓷砖美缝服务");
                pageTitle = "瓷砖美缝三级";
                break;
            case 304:
                setContentView(R.layout.activity_fangwuweixiu_detail, "门窗制作服务");
                pageTitle = "门窗制作三级";
                break;
            case 305:
                setContentView(R.layout.activity_fangwuweixiu_detail, "晾衣架服务");
                pageTitle = "晾衣架服务三级";
                break;
            case 306:
                setContentView(R.layout.activity_fangwuweixiu_detail, "雨篷服务");
                pageTitle = "雨篷服务三级";
                break;
        }
        getHeadParentView().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingLogo().setVisibility(View.VISIBLE);
        // Binding comes after setContentView so that the ids resolve in the inflated layout.
        ButterKnife.bind(this);
        // The request starts before setUpView builds the banner. updateView adds to the paths list
        // that initBanner creates, so setUpView must have run by the time a response is handled.
        setUpData();
        setUpView();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        // The numeric id is turned into a string so that onClick can compare it with mid using
        // equals.
        this.uid = String.valueOf(AppApplication.getInstance().getUserbean(this).getId());

        vo = (FangWuWeiXiuVo) NavigationManager.getParcelableExtra(this);

        this.from = vo == null ? 0 : vo.getFrom();
        // sid is the uid of the data bean carried in the parcel, not of the current user.
        this.sid = vo.getDataBean().getUid();

    }

    @Override
    public void setUpView() {
        //初始化轮播图
        initBanner();
    }

    private void initBanner() {
        // Both lists are created fresh here, and updateView later fills paths with banner URLs.
        pathTools = new ArrayList<>();
        paths = new ArrayList<>();
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new GlideImageLoader());
        // The banner starts with no images; banner.update in updateView supplies the URLs once
        // they arrive.
        banner.setImages(new ArrayList<>());
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置轮播时间
        banner.isAutoPlay(true);
        // The delay is in milliseconds, so each picture shows for 1.5 seconds before the next.
        banner.setDelayTime(1500);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        // A tap opens ImageGalleryActivity with the current banner URLs under "images" and the
        // tapped index under "position".
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Intent intent = new Intent(FangWuWeiXiuDetailActivity.this, ImageGalleryActivity.class);
                intent.putStringArrayListExtra("images", paths);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        banner.start();
        banner.startAutoPlay();
    }

    @Override
    public void setUpData() {
        getData();
    }

    public void getData() {
        // Both callbacks close this loading state with dismiss.
        showLoad("");
        // The arguments are the category code as a string, the current user's id, the provider sid
        // and the page number.
        RequestUtil.getFangwuDetail(String.valueOf(from),
                AppApplication.getInstance().getUserbean(this).getId(),
                sid,
                pageNow, new HttpResponseHandler() {
                    @Override
                    public void onSuccess(String string) {
                        super.onSuccess(string);
                        // Each successful load records a visit for the user, with pageTitle and
                        // the provider id as a string.
                        RequestBackUtil.recordFoot(
                                AppApplication.getInstance().getUserbean(FangWuWeiXiuDetailActivity.this).getId(),
                                pageTitle,
                                sid + "");
                        dismiss();
                        Log.e("getPunchDetail", string);
                        // The whole body is parsed into FangWuWeiXiuDetailBean, and only its data
                        // part reaches updateView.
                        FangWuWeiXiuDetailBean result = new Gson().fromJson(string, FangWuWeiXiuDetailBean.class);
                        updateView(result.getData());
                    }

                    @Override
                    public void onFailure(Request request, IOException e) {
                        super.onFailure(request, e);
                        dismiss();
                        // Every failure shows the same slow-network toast, whatever the exception
                        // was.
                        showToast("网速慢,请检查网络");
                        Log.e("getPunchDetail", String.valueOf(e.getMessage()));
                    }
                });
    }

    /**
     * Fills the screen from one detail response and keeps it for onClick. paths, biaoqianList and
     * list are fields that are only appended to here, so a second call adds to what the first one
     * added.
     */
    public void updateView(FangWuWeiXiuDetailBean.DataBean dataBean) {
        this.dataBean = dataBean;
        // With no shop name, the surname is shown with one suffix for sex "0" and the other suffix
        // for any other value. The same rule names the provider in onClick.
        if (TextUtils.isEmpty(dataBean.getHouse().getShopname())) {
            textShopName.setText(dataBean.getHouse().getSurname() +
                    (dataBean.getHouse().getSex().equals("0") ? "师傅" : "阿姨"));
        } else {
            textShopName.setText(dataBean.getHouse().getShopname());
        }
        if (!TextUtils.isEmpty(dataBean.getHouse().getWriteaddress())) {
            textaddress.setText(dataBean.getHouse().getWriteaddress());
        } else {
            // Without a written address, the whole address row is hidden rather than left blank.
            ll_address.setVisibility(View.GONE);
        }
        // The distance is in metres and is formatted in three bands. For 2500, 2500/1000 = 2.5 > 1
        // gives "2.5公里". For 1000, 1.0 is not > 1 and 1000 is not < 100, which gives "1000米". For
        // 60, the result is "100米以内".
        double juli = dataBean.getHouse().getJuli() * 1.0;
        String distance;
        if (juli / 1000 > 1) {
            distance = String.format("%.1f公里", juli / 1000);
        } else if (juli < 100) {
            distance = "100米以内";
        } else {
            distance = (int) juli + "米";
        }
        textDistance.setText("[距离您的小区" + distance + "]");
        // An empty description gets placeholder text in a different colour from a real
        // description.
        if (TextUtils.isEmpty(dataBean.getHouse().getAppraise())) {
            textDescribe.setText("商家急着为您服务，连介绍都忘记写了~~~");
            textDescribe.setTextColor(getResources().getColor(R.color.bg_register_normal_new));
        } else {
            textDescribe.setText(dataBean.getHouse().getAppraise());
            textDescribe.setTextColor(getResources().getColor(R.color.text_home_normal));
        }
        // The warranty label is added only when repair is 1, with repairtime appended. Otherwise
        // the labels view is hidden but still receives the list.
        if (dataBean.getHouse().getRepair() == 1) {
            biaoqianList.add("提供保修" + dataBean.getHouse().getRepairtime());
            labelsView.setVisibility(View.VISIBLE);
        } else {
            labelsView.setVisibility(View.GONE);
        }
        labelsView.setLabels(biaoqianList);
        //初始化资质证图片
        ArrayList<String> zigeUrl = new ArrayList<>();
        // The picture list is scanned twice: pictype 13 entries go to the certificate grid here,
        // and pictype 12 entries go to the banner below.
        for (int i = 0; i < dataBean.getPicfile().size(); i++) {
            if (dataBean.getPicfile().get(i).getPictype() == 13) {
                Log.e("msg", dataBean.getPicfile().get(i).getFileurl());
                zigeUrl.add(dataBean.getPicfile().get(i).getFileurl());
            }
        }
        imgAdapter = new ZIGeZhengAdapter(this, zigeUrl);
        gvZige.setAdapter(imgAdapter);
        // The certificate section is hidden only when no pictype 13 picture was found; otherwise
        // it keeps its layout visibility.
        if (zigeUrl.size() == 0 || zigeUrl == null) {
            llayoutZige.setVisibility(View.GONE);
        }
        //初始化轮播图
        for (int i = 0; i < dataBean.getPicfile().size(); i++) {
            if (dataBean.getPicfile().get(i).getPictype() == 12) {
                Log.e("msg", dataBean.getPicfile().get(i).getFileurl());
                paths.add(dataBean.getPicfile().get(i).getFileurl());
            }
        }
        banner.update(paths);
        //初始化评论列表
        adapter = new BusinessHuifuAdapter(getBaseContext(), 22);
        String createTime;
        String yezhu;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        for (int i = 0; i < dataBean.getComm().size(); i++) {
            // createtime is in seconds. Multiplying by 1000L gives the milliseconds that Date
            // expects, and the result is formatted as yyyy-MM-dd in the device's default time
            // zone.
            createTime = sdf.format(new Date(Long.parseLong(
                    String.valueOf(dataBean.getComm().get(i).getCreatetime() * 1000L))));
            //处理业主名称：有些人可能没昵称
            if (!"".equals(dataBean.getComm().get(i).getNickname())) {
                // An empty nickname drops out of the name, which leaves the estate followed by the
                // owner suffix.
                yezhu = dataBean.getComm().get(i).getAhousingestate() +
                        dataBean.getComm().get(i).getNickname() + "业主";
            } else {
                yezhu = dataBean.getComm().get(i).getAhousingestate() + "业主";
            }
            list.add(new HuifuVo(
                    yezhu,
                    dataBean.getComm().get(i).getContent(),
                    createTime,
                    dataBean.getComm().get(i).getHeadurl(),
                    2));
        }
        adapter.setList(list);
        // The empty-state footer is added before setAdapter and stays whether or not comments
        // exist.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.item_empty, null);
        lvLiuyan.addFooterView(emptyView);
        lvLiuyan.setAdapter(adapter);
        // The comment section is visible only when at least one comment was collected.
        if (list.size() == 0) {
            llayoutComment.setVisibility(View.GONE);
        } else {
            llayoutComment.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void setUpEvent() {
        //返回
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module wrapping this activity.
        // inject fills presenter and interactor, which the booking in onClick needs.
        DaggerFangWuWeiXiuDetailActivityComponent.builder().appComponent(appComponent)
                .fangWuWeiXiuDetailActivityModule(new FangWuWeiXiuDetailActivityModule(this)).build().inject(this);
    }

    /**
     * 加载图片
     */
    private void showPic(ImageView imageView, String src) {
        // Loads src as a centre-cropped bitmap into imageView, caching the source data on disk.
        Glide
                .with(this)
                .load(src)
                .asBitmap()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(imageView);
    }

    /**
     * Both buttons read dataBean, which is null until the first successful response; a tap before
     * then is ignored.
     */
    @OnClick({R.id.btn1, R.id.btn2})
    public void onClick(View view) {
        if (dataBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn1:
                // The provider uid is kept as a string, in the same form as uid, so the
                // self-booking check can use equals.
                mid = String.valueOf(dataBean.getHouse().getUid());
                mtype = String.valueOf(from);
                sex = dataBean.getHouse().getSex();
                content = "您有一条新订单，请尽快联系";
                alertMsg = "您有一条新订单!";
                String tip = "";
                // The prompt names the shop, or the surname with its suffix, together with the
                // category's service. A from outside 301 to 306 leaves tip as the empty string.
                switch (from) {
                    case 301:
                        if (!TextUtils.isEmpty(dataBean.getHouse().getShopname())) {
                            tip = "是否预约" + dataBean.getHouse().getShopname() + "的房屋防水服务";
                        } else {
                            tip = "是否预约" + dataBean.getHouse().getSurname() +
                                    (dataBean.getHouse().getSex().equals("0") ? "师傅" : "阿姨") + "的房屋防水服务";
                        }
                        break;
                    case 302:
                        if (!TextUtils.isEmpty(dataBean.getHouse().getShopname())) {
                            tip = "是否预约" + dataBean.getHouse().getShopname() + "的管道疏通服务";
                        } else {
                            tip = "是否预约" + dataBean.getHouse().getSurname() +
                                    (dataBean.getHouse().getSex().equals("0") ? "师傅" : "阿姨") + "的管道疏通服务";
                        }
                        break;
                    case 303:
                        if (!TextUtils.isEmpty(dataBean.getHouse().getShopname())) {
                            tip = "是否预约" + dataBean.getHouse().getShopname() + "的瓷砖美缝服务";
                        } else {
                            tip = "是否预约" + dataBean.getHouse().getSurname() +
                                    (dataBean.getHouse().getSex().equals("0") ? "师傅" : "阿姨") + "的瓷砖美缝服务";
                        }
                        break;
                    case 304:
                        if (!TextUtils.isEmpty(dataBean.getHouse().getShopname())) {
                            tip = "是否预约" + dataBean.getHouse().getShopname() + "的门窗制作服务";
                        } else {
                            tip = "是否预约" + dataBean.getHouse().getSurname() +
                                    (dataBean.getHouse().getSex().equals("0") ? "师傅" : "阿姨") + "的门窗制作服务";
                        }
                        break;
                    case 305:
                        if (!TextUtils.isEmpty(dataBean.getHouse().getShopname())) {
                            tip = "是否预约" + dataBean.getHouse().getShopname() + "的晾衣架服务";
                        } else {
                            tip = "是否预约" + dataBean.getHouse().getSurname() +
                                    (dataBean.getHouse().getSex().equals("0") ? "师傅" : "阿姨") + "的晾衣架服务";
                        }
                        break;
                    case 306:
                        if (!TextUtils.isEmpty(dataBean.getHouse().getShopname())) {
                            tip = "是否预约" + dataBean.getHouse().getShopname() + "的雨棚服务";
                        } else {
                            tip = "是否预约" + dataBean.getHouse().getSurname() +
                                    (dataBean.getHouse().getSex().equals("0") ? "师傅" : "阿姨") + "的雨棚服务";
                        }
                        break;
                }
                if (uid.equals(mid)) {
                    showToast("不可对自己下单");
                } else {
                    DialogManager.createOrderDialog(this, tip, new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                            // The booking is sent only after the user confirms. It uses the fields
                            // captured above when the button was tapped.
                            presenter.reservationOrder(FangWuWeiXiuDetailActivity.this, interactor, uid, mid, mtype, sex, content, alertMsg);
                        }

                    });
                }
                break;
            case R.id.btn2:
                String serviceName;
                if (!TextUtils.isEmpty(dataBean.getHouse().getShopname())) {
                    serviceName = dataBean.getHouse().getShopname();
                } else {
                    serviceName = dataBean.getHouse().getSurname() +
                            (dataBean.getHouse().getSex().equals("0") ? "师傅" : "阿姨");
                }
                // Here the ids are compared as numbers, while the booking check compares strings.
                if (AppApplication.getInstance().getUserbean(this).getId() == dataBean.getHouse().getUid()) {
                    showToast("不可对自己打电话");
                } else {
                    // Passes the provider's phone number, the caller's id, the provider uid, the
                    // category code and the display name.
                    NavigationManager.startTelP(this, dataBean.getHouse().getTel(), String.valueOf(uid),
                            dataBean.getHouse().getUid(), from, serviceName);
                }
                break;
        }
    }
}
