/*
 * Shows a flower and green-plant product detail screen for one tenant: the intent gives the item
 * and tenant ids, and the injected presenter is asked for the detail data. updateView fills in the
 * texts, banner images, the certificate grid and the comment list from the returned bean. It also
 * keeps that bean in dataBean, which the share, call and booking buttons in onClick need. paths is
 * created in initBanner and filled in updateView, and the banner click and the gallery screen both
 * read it. Shared fields such as mtype, uid, sid and wid link the intent data, the request, the
 * share payload and the order call.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.githang.statusbar.StatusBarCompat;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestBackUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.FlowerBean;
import com.zenvinia.gqy.meijielife.meijielife.model.FlowerDetailBean;
import com.zenvinia.gqy.meijielife.meijielife.model.glide.GlideImageLoader;
import com.zenvinia.gqy.meijielife.meijielife.tools.ShareDialog;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.vo.RouteVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.adapter.BusinessHuifuAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter.ZIGeZhengAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.component.DaggerLvZhiXianHuaDetailActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.module.LvZhiXianHuaDetailActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.presenter.LvZhiXianHuaDetailActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.vo.HuifuVo;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.ImageGalleryActivity;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.view.RefreshListView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class LvZhiXianHuaDetailActivity extends BaseActivity {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.textShopName)
    TextView textShopName;
    @BindView(R.id.text_price)
    TextView text_price;
    @BindView(R.id.text_local)
    TextView text_local;
    @BindView(R.id.text_service_context)
    TextView text_service_context;
    @BindView(R.id.textaddress)
    TextView textaddress;
    @BindView(R.id.textDistance)
    TextView textDistance;
    @BindView(R.id.text_store_describe)
    TextView text_store_describe;
    @BindView(R.id.imgback)
    ImageView imgback;
    @BindView(R.id.gv_zige)
    GridView gvZige;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.lv_liuyan)
    RefreshListView lvLiuyan;
    @BindView(R.id.ll_zige)
    LinearLayout ll_zige;
    @BindView(R.id.llayoutComment)
    LinearLayout llayoutComment;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.v_comment)
    View vComment;


    private ZIGeZhengAdapter imgAdapter;

    private int sid, wid;
    private FlowerBean.DataBean vo;
    private String mtype;
    private int pageNum = 1;
    private FlowerDetailBean.DataBean dataBean;
    private BusinessHuifuAdapter adapter;
    private ArrayList<String> pathTools;
    private ArrayList<String> paths;
    private ArrayList<ImageView> imageViews;

    private ArrayList<String> picList;
    private Context mContext;
    private String priceshare = "";
    private String headurl = "http://www.shop-app.example/img/jiazheng/a_1@3x_1.png";
    private int from;

    @Inject
    LifeAndServiceInteractor interactor;

    @Inject
    LvZhiXianHuaDetailActivityPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored as a Context for ShareDialog, which takes the context and the activity as
        // separate arguments.
        mContext = LvZhiXianHuaDetailActivity.this;
        // Runs before the layout and binding because setUpData below needs sid, wid, mtype and uid
        // from the intent.
        getIntentData();
        // This BaseActivity overload takes a title as well, but the lines below hide the header
        // parent and the action views and show only the logo.
        setContentView(R.layout.activity_lvzhixianhua_detail, "绿植鲜花");
        StatusBarCompat.setStatusBarColor(LvZhiXianHuaDetailActivity.this, Color.WHITE, true);
        getHeadParentView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getDoingLogo().setVisibility(View.VISIBLE);
        // Views must be bound before setUpView and updateView touch banner, the text views and the
        // lists.
        ButterKnife.bind(LvZhiXianHuaDetailActivity.this);

        setUpData();
        setUpView();
        setUpEvent();
    }

    private List<HuifuVo> list = new ArrayList<>();
    private String pageTitle;
    private String uid;

    @Override
    public void getIntentData() {
        // Assumes the intent carries a FlowerBean.DataBean; its uid becomes sid (the tenant) and
        // its wid becomes wid, and both go into the detail request and the share payload.
        vo = (FlowerBean.DataBean) NavigationManager.getParcelableExtra(LvZhiXianHuaDetailActivity.this);
        sid = vo.getUid();
        wid = vo.getWid();
        // A missing "type" extra defaults to 0, giving mtype "0".
        mtype = String.valueOf(getIntent().getIntExtra("type", 0));
        // The current user's id as a string, compared with the tenant id to block ordering from
        // yourself.
        uid = String.valueOf(AppApplication.getInstance().getUserbean(LvZhiXianHuaDetailActivity.this).getId());
        pageTitle = "绿植鲜花三级";
    }

    @Override
    public void setUpView() {
        initBanner();
    }

    private void initBanner() {
        // paths is created here and only filled later in updateView, so updateView needs this
        // method to have run first.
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
        //设置指示器位置
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Opens the full-screen gallery at the tapped index over the same paths list the
                // banner shows.
                Intent intent = new Intent(LvZhiXianHuaDetailActivity.this, ImageGalleryActivity.class);
                intent.putStringArrayListExtra("images", paths);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        //banner设置方法全部调用完毕时最后调用
        banner.start();
        banner.startAutoPlay();
    }

    private int pageNow = 1;

    @Override
    public void setUpData() {
        // pageNow is always 1 here, since nothing in this class changes it.
        presenter.obtainLvZhiXianHuaDetailInfo(getBaseContext(), interactor, mtype, sid, wid, pageNow);
        // Logs the visit with the user id, the page title from getIntentData and sid as a string.
        RequestBackUtil.recordFoot(AppApplication.getInstance().getUserbean(LvZhiXianHuaDetailActivity.this).getId(), pageTitle, sid + "");
    }

    private String surname;
    private String sex;
    private String tel;
    private String alertMsg;
    private String content;
    private String mid;



    private RouteVo routeVo = new RouteVo();

    @OnClick({R.id.btn1, R.id.btn2, R.id.iv_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                if (dataBean == null) break;
                // Share text is the price string, two spaces and the tenant's fullsend text;
                // headurl is the first product picture once updateView has run, otherwise the
                // default URL.
                ShareDialog.popLvzhiShare(mContext, LvZhiXianHuaDetailActivity.this, dataBean.getFlower().getFname(),
                        priceshare + "  " + dataBean.getTenants().getFullsend(),
                        headurl, String.valueOf(mtype),
                        Integer.toString(sid), Integer.toString(wid), Integer.toString(pageNow));
                break;
            case R.id.btn2:
                // If the "shopsnum" free-tip string contains "501", a blocking dialog is shown and
                // the call is not placed; the dialog's OK does nothing more.
                if (AppApplication.getFreeTip("shopsnum").indexOf("501") > -1) {
                    DialogManager.cannotContact(LvZhiXianHuaDetailActivity.this, "系统显示您是美捷生活商家，不可联系同类型商家", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {

                        }
                    });
                    return;
                } else {
                    if (dataBean == null) break;
                    String surname;

                    // The display name is the shop name if it is non-empty; otherwise it is the
                    // surname plus one of two suffixes, picked by whether sex equals "0".
                    surname = !TextUtils.isEmpty(dataBean.getTenants().getShopname()) ? dataBean.getTenants().getShopname() : dataBean.getTenants().getSurname() + (dataBean.getTenants().getSex().equals("0") ? "师傅" : "阿姨");
                    // Compares the numeric user id with the tenant uid, so users cannot call their
                    // own listing.
                    if (AppApplication.getInstance().getUserbean(getBaseContext()).getId() == (dataBean.getTenants().getUid())) {
                        showToast("不可对自己打电话");
                        return;
                    }
                    NavigationManager.startTelP(LvZhiXianHuaDetailActivity.this, dataBean.getTenants().getTel().trim(), uid + "", dataBean.getTenants().getUid(), from, surname);
                }
                break;
            case R.id.btn1:
                // Same "501" check as for the call button, so booking is blocked the same way.
                if (AppApplication.getFreeTip("shopsnum").indexOf("501") > -1) {
                    DialogManager.cannotContact(LvZhiXianHuaDetailActivity.this, "系统显示您是美捷生活商家，不可联系同类型商家", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {

                        }
                    });
                    return;
                }
                if (dataBean == null) break;
                mid = dataBean.getTenants().getUid() + "";
                // Overwrites the mtype field with the tenant's type, so a share done after this
                // sends that value instead of the intent's type.
                mtype = dataBean.getTenants().getMtype() + "";
                sex = dataBean.getTenants().getSex();
                content = "您有一条新订单，请尽快联系";
                alertMsg = "您有一条新订单!";
                String tip;
                if (!TextUtils.isEmpty(dataBean.getTenants().getShopname())) {
                    tip = "是否预约" + dataBean.getTenants().getShopname() + "的绿植鲜花服务";
                } else {
                    tip = "是否预约" + dataBean.getTenants().getSurname() + (dataBean.getTenants().getSex().equals("0") ? "师傅" : "阿姨") + "的绿植鲜花服务";
                }

                // String comparison of the user id and the tenant id; both were built by
                // number-to-string conversion, so equal ids give equal strings.
                if (uid.equals(mid)) {
                    showToast("不可对自己下单");
                    return;
                }
                // The order request is sent only when the user confirms the dialog.
                DialogManager.createOrderDialog(LvZhiXianHuaDetailActivity.this, tip, new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        presenter.reservationOrder(LvZhiXianHuaDetailActivity.this,
                                interactor,
                                uid,
                                mid,
                                mtype,
                                sex,
                                content,
                                alertMsg);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Fills the screen from a detail bean and keeps it for onClick. It assumes the flower,
     * tenants, picurls, pic and comm parts are present and that paths exists.
     */
    public void updateView(final FlowerDetailBean.DataBean dataBean) {
        this.dataBean = dataBean;
        textShopName.setText(dataBean.getFlower().getFname());
        // Kept separately so the share text can reuse the formatted price.
        priceshare = "￥" + dataBean.getFlower().getFprice();
        text_price.setText("￥" + dataBean.getFlower().getFprice());
        text_local.setText(dataBean.getFlower().getArrays());
        text_service_context.setText(dataBean.getTenants().getFullsend());
        // The address row is shown only when writeaddress is non-empty, and it shows address
        // followed by writeaddress; otherwise the whole row is hidden.
        if (!TextUtils.isEmpty(dataBean.getTenants().getWriteaddress())) {
            textaddress.setText("地址:" + dataBean.getTenants().getAddress() + dataBean.getTenants().getWriteaddress());
        } else {
            ll_address.setVisibility(View.GONE);
        }
        // juli is formatted as metres: 2500 gives 2.5 > 1, so "2.5公里"; 80 gives "100米以内"; 1000
        // gives exactly 1, not > 1 and not < 100, so "1000米".
        double juliZiL = dataBean.getTenants().getJuli() * 1.0;
        String juliZi;
        if (juliZiL / 1000 > 1) {
            juliZi = String.format("%.1f公里", juliZiL / 1000);
        } else if (juliZiL < 100) {
            juliZi = "100米以内";
        } else {
            int j = (int) (juliZiL);
            juliZi = j + "米";
        }
        textDistance.setText("[距离您的小区" + juliZi + "]");
        text_store_describe.setText(dataBean.getTenants().getAppraise());
        tel = dataBean.getTenants().getTel().trim();

        //图片
        for (int i = 0; i < dataBean.getFlower().getPicurls().size(); i++) {
            Log.e("msg", dataBean.getFlower().getPicurls().get(i));
            paths.add(dataBean.getFlower().getPicurls().get(i));
            headurl = dataBean.getFlower().getPicurls().get(i);
        }
        // paths is never cleared, so each call adds its pictures after any already present.
        banner.update(paths);

        //分享用图取第一张
        for (int i = 0; i < dataBean.getFlower().getPicurls().size(); i++) {
            headurl = dataBean.getFlower().getPicurls().get(i);
            break;
        }

        ArrayList<String> zigeUrl = new ArrayList<>();
        for (int i = 0; i < dataBean.getPic().size(); i++) {
            // Only pic entries whose pictype equals 13 go into the certificate grid.
            if (dataBean.getPic().get(i).getPictype() == 13) {
                Log.e("msg", dataBean.getPic().get(i).getFileurl());
                zigeUrl.add(dataBean.getPic().get(i).getFileurl());
            }
        }

        imgAdapter = new ZIGeZhengAdapter(LvZhiXianHuaDetailActivity.this, zigeUrl);
        gvZige.setAdapter(imgAdapter);
        // With no matching pictures, the whole certificate section is hidden while the empty
        // adapter stays set.
        if (zigeUrl.size() == 0 || zigeUrl == null) {
            ll_zige.setVisibility(View.GONE);
        }
        adapter = new BusinessHuifuAdapter(getBaseContext(), 22);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String ctime = "";

        for (int i = 0; i < dataBean.getComm().size(); i++) {
            // createtime is taken as seconds and multiplied by 1000L to get epoch milliseconds;
            // the date is formatted in the device's default time zone.
            Date date = new Date(Long.parseLong(String.valueOf(dataBean.getComm().get(i).getCreatetime() * 1000L)));

            ctime = sdf.format(date);
            String name = "";
            // A non-empty nickname is put between the estate name and the owner suffix; otherwise
            // only the estate name and the suffix are used.
            if (!"".equals(dataBean.getComm().get(i).getNickname())) {
                name = dataBean.getComm().get(i).getAhousingestate() + dataBean.getComm().get(i).getNickname() + "业主";
            } else {
                name = dataBean.getComm().get(i).getAhousingestate() + "业主";
            }

            // list is a field and is not cleared here, so comments build up across calls.
            list.add(new HuifuVo(name, dataBean.getComm().get(i).getContent(), ctime, dataBean.getComm().get(i).getHeadurl(), 2));

        }

        adapter.setList(list);
        final View view = LayoutInflater.from(this).inflate(R.layout.item_empty, null);


        // A footer from item_empty is added under the comments before the adapter is set.
        lvLiuyan.addFooterView(view);
        lvLiuyan.setAdapter(adapter);

        // vComment is shown only when there are comments, while llayoutComment is hidden in both
        // branches.
        if (list.size() == 0) {
            vComment.setVisibility(View.GONE);
            llayoutComment.setVisibility(View.GONE);
        } else {
            vComment.setVisibility(View.VISIBLE);
            llayoutComment.setVisibility(View.GONE);

        }


    }

    @Override
    public void setUpEvent() {
        // The back image closes this screen.
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }



    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module bound to this activity,
        // then injects interactor and presenter.
        DaggerLvZhiXianHuaDetailActivityComponent.builder()
                .appComponent(appComponent)
                .lvZhiXianHuaDetailActivityModule(new LvZhiXianHuaDetailActivityModule(LvZhiXianHuaDetailActivity.this))
                .build()
                .inject(LvZhiXianHuaDetailActivity.this);
    }

    private void showPic(ImageView imageView, String url) {
        // Loads the URL as a center-cropped bitmap; DiskCacheStrategy.SOURCE caches the original
        // downloaded data instead of the resized result.
        Glide.with(this)
                .load(url)
                .asBitmap()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(imageView);
    }
}
