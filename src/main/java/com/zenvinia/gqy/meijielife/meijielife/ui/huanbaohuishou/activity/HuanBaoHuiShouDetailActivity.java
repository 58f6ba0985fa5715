/*
 * Shows the detail page of one recycling service provider (appliances, furniture or scrap, chosen
 * by the `from` code 401, 402 or 403) and lets the user book it or call it. onCreate styles the
 * status bar and reads the passed HuanBaoHuiShouVo. It then picks the title and layout from
 * `from`, binds views, starts the detail request and sets up an empty banner. When the response
 * arrives, updateView fills the texts, banner, certificate grid and comment list, and stores
 * dataBean, which the booking and calling buttons need. updateView adds to paths, which initBanner
 * creates, so the response must be handled after setUpView has run.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.activity;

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
import com.zenvinia.gqy.meijielife.meijielife.model.HuanBaoHuiShouDetailBean;
import com.zenvinia.gqy.meijielife.meijielife.model.glide.GlideImageLoader;
import com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.componenet.DaggerHuanBaoHuiShouDetailActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.module.HuanBaoHuiShouDetailActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.presenter.HuanBaoHuiShouDetailActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.vo.HuanBaoHuiShouVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.adapter.BusinessHuifuAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter.ZIGeZhengAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.vo.HuifuVo;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.ImageGalleryActivity;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;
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

/**
 * 环保回收，家电回收等详情页面
 */
public class HuanBaoHuiShouDetailActivity extends BaseActivity {
    /**
     * These fields are assigned by the ViewBinder during ButterKnife.bind and are nulled again on
     * unbind.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.textShopName)
    TextView textShopName;
    @BindView(R.id.textaddress)
    TextView textaddress;
    @BindView(R.id.textDistance)
    TextView textDistance;
    @BindView(R.id.textDescribe)
    TextView textDescribe;
    @BindView(R.id.imgback)
    ImageView imgback;
    @BindView(R.id.text_free_weixiu)
    TextView text_free_weixiu;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.gv_zige)
    GridView gv_zige;
    @BindView(R.id.lv_liuyan)
    RefreshListView lvLiuyan;
    @BindView(R.id.llayoutZige)
    LinearLayout llayoutZige;
    @BindView(R.id.llayoutComment)
    LinearLayout llayoutComment;
    /**
     * presenter and interactor are filled in by setupActivityComponent through the Dagger
     * component; the booking confirmation passes both to reservationOrder.
     */
    @Inject
    HuanBaoHuiShouDetailActivityPresenter presenter;
    @Inject
    LifeAndServiceInteractor interactor;
    private ZIGeZhengAdapter imgAdapter;
    private BusinessHuifuAdapter adapter;
    /**
     * mtype holds `from` as text and is sent both as the detail request's type and as the order
     * type.
     */
    private String mtype;
    private String uid;
    /**
     * mid, sex, content and alertMsg are set only in the btn1 branch of onClick, right before the
     * order request.
     */
    private String mid;
    private String sex;
    private String content;
    private String alertMsg;
    private String tel;
    private int from;//从哪个页面传的
    /**
     * Always "1" here: the detail request asks for the first page only.
     */
    private String pageNow = "1";
    private HuanBaoHuiShouVo vo;
    private int sid;
    private String pageTitle;//足迹标题

    /**
     * dataBean stays null until the detail response has been parsed.
     */
    private HuanBaoHuiShouDetailBean.DataBean dataBean;
    private List<HuifuVo> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On Lollipop and later the layout draws under a transparent-flagged status bar, which is
        // then painted white directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            getWindow().getDecorView().setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        // The tint manager also paints the status bar white; setStatusBarLightMode then switches
        // the status bar icons to a dark colour so they show on the white bar.
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);//通知栏所需颜色
         StatusBarUtil.setStatusBarLightMode(this);
        // getIntentData must run first, because the switch below and the request both read from,
        // sid and uid.
        getIntentData();
        // Each known code sets the layout with its header title and the footprint title that
        // setUpData records.
        switch (from) {
            case 401:
                setContentView(R.layout.activity_huanbaohuishou,"家电回收");
                pageTitle = "家电回收三级";
                break;
            case 402:
                setContentView(R.layout.activity_huanbaohuishou,"家具回收");
                pageTitle = "家具回收三级";
                break;
            case 403:
                setContentView(R.layout.activity_huanbaohuishou,"废品回收");
                pageTitle = "废品回收三级";
                break;
        }
        // The base header is hidden; navigating back goes through the layout's own imgback view.
        getHeadParentView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getDoingLogo().setVisibility(View.VISIBLE);
        // Binding must come before setUpData and setUpView, because both use the bound views.
        ButterKnife.bind(this);
        setUpData();
        setUpView();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        vo = (HuanBaoHuiShouVo) NavigationManager.getParcelableExtra(this);
        // from is 0 when no VO was passed; 0 matches none of the switch cases.
        from = vo == null ? 0 : vo.getFrom();
        mtype = String.valueOf(from);
        // sid is the provider's user id and is sent as the detail request's key.
        sid = vo.getDataBean().getUid();
        // uid is the current user's id as text; onClick compares it to the provider's id.
        uid = String.valueOf(AppApplication.getInstance().getUserbean(this).getId());
    }

    @Override
    public void setUpView() {
        initBanner();

    }


    /**
     * paths collects the banner image URLs, and the banner's click handler hands the same list to
     * the gallery.
     */
    private ArrayList<String> pathTools;
    private ArrayList<String> paths;

    private void initBanner() {


        pathTools = new ArrayList<>();
        paths = new ArrayList<>();
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(new ArrayList<String>());
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(1500);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        // Opens the full-screen gallery at the tapped index with every banner URL collected in
        // paths.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Intent intent = new Intent(HuanBaoHuiShouDetailActivity.this, ImageGalleryActivity.class);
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

        showLoad("");
        // Sends the type, page, current user id and provider id, and shows a loading indicator
        // until the callback dismisses it.
        RequestUtil.getHuanBaoHuiShouDetail(String.valueOf(mtype), pageNow, AppApplication.getInstance().getUserbean(getBaseContext()).getId(), String.valueOf(sid), new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("onSuccess", content);
                // A successful load records a footprint entry titled with pageTitle for this
                // provider.
                RequestBackUtil.recordFoot(AppApplication.getInstance().getUserbean(HuanBaoHuiShouDetailActivity.this).getId(),pageTitle,sid+"");
                dismiss();
                HuanBaoHuiShouDetailBean detailBean = new Gson().fromJson(content, HuanBaoHuiShouDetailBean.class);
                updateView(detailBean.getData());
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                Log.e("getPunchList", "" + e.getMessage());
            }
        });
    }

    /**
     * Fills every section from one response and keeps dataBean for the button handlers.
     */
    public void updateView(HuanBaoHuiShouDetailBean.DataBean dataBean) {
        this.dataBean = dataBean;
        // With no shop name, the label is the surname plus 师傅 when sex is "0", otherwise 阿姨; btn1
        // and btn2 build the same label.
        if (TextUtils.isEmpty(dataBean.getWast().getShopname())) {
            textShopName.setText(dataBean.getWast().getSurname()
                    + (dataBean.getWast().getSex().equals("0") ? "师傅" : "阿姨"));
        } else {
            textShopName.setText(dataBean.getWast().getShopname());
        }
        textaddress.setText(dataBean.getWast().getWriteaddress());
        textDescribe.setText(dataBean.getWast().getDescribe());
        // juli is taken as metres. Example: 1500 gives "1.5公里", 350 gives "350米", 50 gives
        // "100米以内", and exactly 1000 gives "1000米" because 1.0 is not above 1.
        double distance = (1.0 * dataBean.getWast().getJuli());
        String juli;
        if ((distance / 1000.0) > 1) {
            juli = String.format("%.1f公里", (distance / 1000.0));
        } else if (distance < 100) {
            juli = "100米以内";
        } else {
            juli = (int) distance + "米";
        }
        textDistance.setText("[距离您的小区" + juli + "]");
        // The phone number is trimmed once here; btn2 trims it again from dataBean.
        tel = dataBean.getWast().getTel().trim();

        // Only picture files of type 12 go to the banner.
        for (int i = 0; i < dataBean.getPicfile().size(); i++) {
            if (dataBean.getPicfile().get(i).getPictype() == 12) {
                Log.e("msg", dataBean.getPicfile().get(i).getFileurl());
                paths.add(dataBean.getPicfile().get(i).getFileurl());
            }
        }
        banner.update(paths);
        ArrayList<String> zigeUrl = new ArrayList<>();
        // Type-13 picture files fill the certificate grid, and the grid section is hidden when
        // there are none.
        for (int i = 0; i < dataBean.getPicfile().size(); i++) {
            if (dataBean.getPicfile().get(i).getPictype() == 13) {
                Log.e("msg", dataBean.getPicfile().get(i).getFileurl());
                zigeUrl.add(dataBean.getPicfile().get(i).getFileurl());
            }
        }
        imgAdapter = new ZIGeZhengAdapter(this, zigeUrl);
        gv_zige.setAdapter(imgAdapter);
        if (zigeUrl.size() == 0 || zigeUrl == null) {
            llayoutZige.setVisibility(View.GONE);
        }
        adapter = new BusinessHuifuAdapter(getBaseContext(), 22);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        for (int i = 0; i < dataBean.getComm().size(); i++) {
            // createtime is treated as seconds and multiplied by 1000 to get epoch milliseconds,
            // then shown as yyyy-MM-dd in the device time zone.
            String createTime = String.valueOf(sdf.format(new Date(Long.parseLong(String.valueOf(dataBean.getComm().get(i).getCreatetime() * 1000L)))));
            String name = "业主";
            // An empty nickname shows just "业主"; otherwise "业主" is appended to the nickname.
            if (!"".equals(dataBean.getComm().get(i).getNickname())) {
                name = dataBean.getComm().get(i).getNickname()+"业主";
            }
            list.add(new HuifuVo(name, dataBean.getComm().get(i).getContent(), createTime, dataBean.getComm().get(i).getHeadurl(),2));
        }
        Log.e("list","list.SIZE"+list.size());
        adapter.setList(list);
        // An empty item is added as a footer before setAdapter.
        View view = LayoutInflater.from(this).inflate(R.layout.item_empty, null);
        lvLiuyan.addFooterView(view);
        lvLiuyan.setAdapter(adapter);
        // The comment section is shown only when at least one comment was built.
        if (list.size() == 0) {
            llayoutComment.setVisibility(View.GONE);
        } else {
            llayoutComment.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void setUpEvent() {
    }

    /**
     * Builds the Dagger component from the app component and this screen's module, then injects
     * presenter and interactor.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerHuanBaoHuiShouDetailActivityComponent
                .builder()
                .appComponent(appComponent)
                .huanBaoHuiShouDetailActivityModule(new HuanBaoHuiShouDetailActivityModule(this))
                .build()
                .inject(this);
    }

    /**
     * Loads a drawable resource as a centre-cropped bitmap, keeping the source image in Glide's
     * disk cache.
     */
    private void showPic(ImageView imageView, int resId) {
        Glide.with(this)
                .load(resId)
                .asBitmap()//强制Glide返回一个Bitmap对象
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)//缓存原始图片
                .into(imageView);
    }

    /**
     * The bound back view closes the screen; btn1 books the provider and btn2 calls the provider.
     */
    @OnClick({R.id.imgback, R.id.btn1, R.id.btn2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgback:
                finish();
                break;
            case R.id.btn1:
                // dataBean is set only by updateView. A tap on btn1 or btn2 before the detail
                // response arrives does nothing.
                if (dataBean == null) {
                    break;
                }
                // The order request goes to the provider's uid with the current `from` code as its
                // type.
                mid = String.valueOf(dataBean.getWast().getUid());
                mtype = String.valueOf(from);
                sex = dataBean.getWast().getSex();
                content = "您有一条新订单，请尽快联系";
                alertMsg = "您有一条新订单!";
                String tip = "";

                // The confirmation text names the provider and the service type; with any other
                // `from` value it stays empty.
                switch (from) {
                    case 401:
                        if (!TextUtils.isEmpty(dataBean.getWast().getShopname())) {
                            tip = "是否预约" + dataBean.getWast().getShopname() + "的家电回收服务";
                        } else {
                            tip = "是否预约" + dataBean.getWast().getSurname() + (dataBean.getWast().getSex().equals("0") ? "师傅" : "阿姨") + "的家电回收服务";
                        }
                        break;
                    case 402:
                        if (!TextUtils.isEmpty(dataBean.getWast().getShopname())) {
                            tip = "是否预约" + dataBean.getWast().getShopname() + "的家具回收服务";
                        } else {
                            tip = "是否预约" + dataBean.getWast().getSurname() + (dataBean.getWast().getSex().equals("0") ? "师傅" : "阿姨") + "的家具回收服务";
                        }
                        break;
                    case 403:
                        if (!TextUtils.isEmpty(dataBean.getWast().getShopname())) {
                            tip = "是否预约" + dataBean.getWast().getShopname() + "的废品回收服务";
                        } else {
                            tip = "是否预约" + dataBean.getWast().getSurname() + (dataBean.getWast().getSex().equals("0") ? "师傅" : "阿姨") + "的废品回收服务";
                        }
                        break;
                }
                // Booking yourself is refused by comparing the two ids as strings; otherwise the
                // order is sent only when the user confirms the dialog.
                if (uid.equals(mid)) {
                    showToast("不可对自己下单");
                } else {
                    DialogManager.createOrderDialog(this, tip, new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                            presenter.reservationOrder(HuanBaoHuiShouDetailActivity.this, interactor, uid, mid, mtype, sex, content, alertMsg);
                        }
                    });
                }

                break;
            case R.id.btn2:
                if (dataBean == null) {
                    break;
                }
                // sendto is the same display name as the shop-name label and is passed along with
                // the call.
                String sendto = "";
                if (!TextUtils.isEmpty(dataBean.getWast().getShopname())) {
                    sendto = dataBean.getWast().getShopname();
                } else {
                    sendto = dataBean.getWast().getSurname() + (dataBean.getWast().getSex().equals("0") ? "师傅" : "阿姨");
                }
                // Here the ids are compared as numbers to stop the user calling their own listing.
                if (AppApplication.getInstance().getUserbean(getBaseContext()).getId() == dataBean.getWast().getUid()) {
                    showToast("不可对自己打电话");
                } else {
                    NavigationManager.startTelP(this, dataBean.getWast().getTel().trim(), String.valueOf(uid), dataBean.getWast().getUid(), from, sendto);
                }
                break;
        }
    }
}
