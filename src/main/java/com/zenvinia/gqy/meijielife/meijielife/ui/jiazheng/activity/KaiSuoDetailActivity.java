/*
 * Shows one provider of the service requested with the literal "108". It loads the provider record
 * from the server and fills the screen from it. It lets the user follow or unfollow the provider,
 * call, place an order, share, or open a referral QR page. onCreate reads the user id, starts the
 * request in setUpData, then builds the banner, tag row and price chart in setUpView; the response
 * handler calls updateView, which depends on the widgets and lists setUpView created. Follow state
 * lives in isattention and isattentionlist, the latter shared in place with the price chart
 * adapter. saveAttention rewrites both from the server reply. All bound clicks go to onClick,
 * which switches on the view id and reads the provider fields cached by updateView.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestBackUtil;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.UnLockDataBean;
import com.zenvinia.gqy.meijielife.meijielife.model.glide.GlideImageLoader;
import com.zenvinia.gqy.meijielife.meijielife.tools.ShareDialog;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HuoDongDetailBActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.vo.DuanTuYouVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.adapter.BusinessHuifuAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter.BiaoQianAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter.KaisuoPriceChartAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter.ZIGeZhengAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.bean.SaveAttention;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.component.DaggerKaiSuoDetailActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.module.KaiSuoDetailActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.presenter.KaiSuoDetailActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.vo.HuifuVo;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.ImageGalleryActivity;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.view.RefreshListView;
import com.zenvinia.gqy.meijielife.meijielife.view.scroll.MyListView;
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

public class KaiSuoDetailActivity extends BaseActivity {
    @BindView(R.id.textShopName)
    TextView textShopName;
    @BindView(R.id.textaddress)
    TextView textaddress;
    @BindView(R.id.textDistance)
    TextView textDistance;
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
    @BindView(R.id.ll_zige)
    LinearLayout ll_zige;
    @BindView(R.id.rcyc_biaoqian)
    RecyclerView rcyc_biaoqian;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_attention)
    ImageView ivAttention;
    @BindView(R.id.list_chart)
    MyListView listChart;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.ll_label)
    LinearLayout llLabel;
    @BindView(R.id.tv_cozytips)
    TextView tvCozytips;
    @BindView(R.id.idcard_ll)
    LinearLayout idcardLl;
    @BindView(R.id.bottom)
    LinearLayout bottom;//快速下单
    @BindView(R.id.ll_tel)
    LinearLayout llTel;//接听电话下单
    @BindView(R.id.iv_safe)
    ImageView ivSafe;
    @BindView(R.id.iv_safe1)
    ImageView ivSafe1;
    @BindView(R.id.tv_safe)
    TextView tvSafe;
    @BindView(R.id.tv_free_tel)
    TextView tvFreeTel;
    @BindView(R.id.tv_guarantee)
    TextView tvGuarantee;
    @BindView(R.id.ll_biaoqian)
    LinearLayout llBiaoqian;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.v_comment)
    View vComment;
    @BindView(R.id.tv_recommend_money)
    TextView tvRecommendMoney;
    @BindView(R.id.rl_qrcode)
    RelativeLayout rlQrcode;
    @BindView(R.id.sv_info)
    ScrollView svInfo;
    private String content;
    private String alertMsg;
    private String iheadurl;
    @Inject
    KaiSuoDetailActivityPresenter presenter;
    TextView businiess_describe;
    TextView text_service_time;
    /**
     * The provider's own user id, copied from the record's uid in updateView. It is sent with
     * follow and order requests and compared with uid to stop users calling or ordering from
     * themselves. It stays 0 until a record arrives.
     */
    private int mid;
    /**
     * After a successful load, kaisuodata and dataBean hold the same record. Both are null before
     * then, and the share and call branches of onClick check for that.
     */
    private UnLockDataBean.DataBean kaisuodata;

    @Inject
    LifeAndServiceInteractor interactor;
    private ArrayList<String> pathTools;
    private ArrayList<String> paths;
    private BusinessHuifuAdapter adapter;
    private UnLockDataBean.DataBean dataBean;
    private int from;
    private String mtype;
    private String tel;
    private Context mContext;
    /**
     * The current user's id, read in getIntentData before any request is sent.
     */
    private int uid;
    private int sid;
    private ArrayList<String> biaoqianList = new ArrayList<>();
    private BiaoQianAdapter biaoAdapter;

    private ArrayList<String> idcardList = new ArrayList<>();
    private String surname;
    private String sex;
    private int pageNow = 1;
    private ZIGeZhengAdapter idAdapter;
    private String newname;
    private ZIGeZhengAdapter imgAdapter;
    /**
     * 1 when the user follows the provider, 0 otherwise; it decides which prompt the follow dialog
     * shows. Seeded from the record's isAttention in updateView and overwritten by saveAttention.
     */
    private int isattention = 0;
    /**
     * This list object is handed to KaisuoPriceChartAdapter in initPriceList, so the code only
     * clears and refills it, never reassigns it. mClassTypeData is shared with the same adapter in
     * the same way.
     */
    private List<Integer> isattentionlist = new ArrayList<Integer>();
    private List<HuifuVo> list = new ArrayList<>();
    private List<UnLockDataBean.DataBean.AttentionPrice> mClassTypeData = new ArrayList<>();
    private View headView;
    TextView tvAttentionPrice;
    TextView tvAttentionDay;
    TextView tvAttentionNight;
    KaisuoPriceChartAdapter chartAdapter;
    LinearLayout ll_foot;
    private View footdView;
    private String recommend_url;

    /**
     * The image used when sharing. updateView replaces it with the first picture of pictype 12
     * when the record has one; otherwise this default is shared.
     */
    private String headurl = "http://www.homeservice.example/img/jiazheng/a_1@3x_1.png";
    /**
     * A separate copy of the price rows, handed to the full price list screen when the chart
     * footer is tapped.
     */
    ArrayList<UnLockDataBean.DataBean.AttentionPrice> attentionPriceArrayList = new ArrayList<>();

    /**
     * Builds the price chart inside listChart: a header row whose three texts are recoloured by
     * follow state, and a footer that opens the full list. Header and footer are added before
     * setAdapter because older ListView versions reject header and footer views added after an
     * adapter. This must run before updateView, which uses headView, footdView, the header texts
     * and chartAdapter.
     */
    private void initPriceList() {
        headView = getLayoutInflater().inflate(R.layout.kaisuo_price_chart_head, null);
        tvAttentionPrice = (TextView) headView.findViewById(R.id.tv_attention_price);
        tvAttentionDay = (TextView) headView.findViewById(R.id.tv_attention_day);
        tvAttentionNight = (TextView) headView.findViewById(R.id.tv_attention_night);


        footdView = getLayoutInflater().inflate(R.layout.price_chart_foot, null);
        ll_foot = (LinearLayout) footdView.findViewById(R.id.ll_foot);

        listChart.addHeaderView(headView);
        listChart.addFooterView(footdView);
        chartAdapter = new KaisuoPriceChartAdapter(mContext, mClassTypeData, isattentionlist);
        listChart.setAdapter(chartAdapter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Runs before any view exists because it only reads the intent and the logged-in user. uid
        // must be set before getData sends it.
        getIntentData();

        // BaseActivity's two-argument form also takes a title. Its header is hidden just below, so
        // the layout's own imgback button closes the screen (see setUpEvent).
        setContentView(R.layout.activity_jiazheng_detail_kaisuo, "开锁服务");

        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        getHeadParentView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getDoingLogo().setVisibility(View.VISIBLE);
        // Binding must come before setUpData and setUpView, because both use bound fields,
        // directly or from the response callback.
        ButterKnife.bind(this);
        // The request starts before setUpView builds the banner, lists and chart that updateView
        // uses. The response must therefore be handled after setUpView has run.
        setUpData();
        setUpView();
        setUpEvent();
    }


    @Override
    public void getIntentData() {
        // A missing parcel leaves from at 0.
        DuanTuYouVo vo = (DuanTuYouVo) NavigationManager.getParcelableExtra(this);
        from = vo == null ? 0 : vo.getFrom();
        AppApplication application = (AppApplication) AppApplication.getInstance();
        // Reads the id from the application's user bean. It is sent with every request this screen
        // makes.
        uid = application.getUserbean(this).getId();
    }

    @Override
    public void setUpView() {
        initBanner();
        initBiaoQian();
        initPriceList();

    }

    @Override
    public void setUpData() {
        getData();
    }

    /**
     * Shows a loading indicator and requests the provider record for page pageNow. On success it
     * parses the reply with Gson, hands the data to updateView, then sets the bottom bars and the
     * referral row. On failure it only dismisses the indicator and logs the message, leaving the
     * screen as inflated.
     */
    public void getData() {
        showLoad("");
        RequestUtil.getKaiSuo("108", uid, pageNow, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("getKaiSuo", content);
                Gson gson = new Gson();
                final UnLockDataBean dataBean = gson.fromJson(content, UnLockDataBean.class);
                if (dataBean.isSuccess()) {
                    kaisuodata = dataBean.getData();
                    updateView(dataBean.getData());
                    // unload picks the contact mode. 1 shows the quick-order bar and hides the
                    // phone-order bar, 2 does the reverse, and any other value leaves both as the
                    // layout set them.
                    if (dataBean.getData().getUnLock().getUnload() == 1) {
                        llTel.setVisibility(View.GONE);
                        bottom.setVisibility(View.VISIBLE);
                    } else if (dataBean.getData().getUnLock().getUnload() == 2) {
                        bottom.setVisibility(View.GONE);
                        llTel.setVisibility(View.VISIBLE);
                    }
                    // A positive recommend, for example 20, shows the referral row as "推荐奖励20元".
                    // It also stores the URL and the two setfunction values that the rl_qrcode
                    // click forwards. Otherwise the row is hidden and those fields keep their
                    // earlier values.
                    if (dataBean.getData().getUnLock().getRecommend() > 0) {
                        rlQrcode.setVisibility(View.VISIBLE);
                        tvRecommendMoney.setText("推荐奖励" + dataBean.getData().getUnLock().getRecommend() + "元");
                        recommend_url = dataBean.getData().getUnLock().getRecommend_url();

                        userfunction = dataBean.getData().getSetfunction().userfunction;
                        usermoney = dataBean.getData().getSetfunction().usermoney;

                    } else {
                        rlQrcode.setVisibility(View.GONE);
                    }
                } else {
                    // An unsuccessful reply hides the info scroll view and both order bars, and
                    // the toast reports that no provider is nearby.
                    llTel.setVisibility(View.GONE);

                    svInfo.setVisibility(View.GONE);
                    bottom.setVisibility(View.GONE);
                    showToast("附近还没有商户");
                }

            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                Log.e("getKaiSuo", String.valueOf(e.getMessage()));
            }
        });
    }


    /**
     * Sends the entered password with the user and provider ids; the server decides whether this
     * follows or unfollows. mid comes from the loaded record, so it is 0 if no record has arrived.
     */
    public void saveAttention(String password) {
        showLoad("");
        RequestUtil.saveAttention(uid, password, mid,
                "108", new HttpResponseHandler() {
                    @Override
                    public void onSuccess(String content) {
                        super.onSuccess(content);
                        dismiss();
                        Log.e("saveAttention", content);
                        Gson gson = new Gson();
                        final SaveAttention dataBean = gson.fromJson(content, SaveAttention.class);
                        if (dataBean.success) {
                            showToast(dataBean.msg);
                            // This is an exact text match: only the message "关注成功" counts as
                            // followed, and any other successful message is treated as unfollowed.
                            // Both branches rebuild isattentionlist with one entry per price row
                            // (3 rows give [1,1,1] or [0,0,0]) and refresh the chart.
                            if (dataBean.msg.equals("关注成功")) {
                                ivAttention.setImageResource(R.drawable.ic_attention);
                                tvTips.setText("小提示：您已关注，付款时提醒师傅按关注价收取");
                                tvTips.setTextColor(getResources().getColor(R.color.orange));
                                isattention = 1;
                                isattentionlist.clear();
                                for (int i = 0; i < mClassTypeData.size(); i++) {
                                    isattentionlist.add(1);
                                }
                                tvAttentionPrice.setTextColor(Color.parseColor("#ff6633"));
                                tvAttentionDay.setTextColor(Color.parseColor("#ff6633"));
                                tvAttentionNight.setTextColor(Color.parseColor("#ff6633"));
                                chartAdapter.notifyDataSetChanged();
                            } else {
                                ivAttention.setImageResource(R.drawable.ic_noattention);
                                tvTips.setText("小提示：只有关注师傅后才能享受关注价");
                                tvTips.setTextColor(getResources().getColor(R.color.yancy_indigoa700));
                                tvAttentionPrice.setTextColor(Color.parseColor("#8B8B8B"));
                                tvAttentionDay.setTextColor(Color.parseColor("#8B8B8B"));
                                tvAttentionNight.setTextColor(Color.parseColor("#8B8B8B"));
                                isattention = 0;
                                isattentionlist.clear();
                                for (int i = 0; i < mClassTypeData.size(); i++) {
                                    isattentionlist.add(0);
                                }
                                chartAdapter.notifyDataSetChanged();
                            }
                        } else {
                            showToast(dataBean.msg);
                        }
                    }

                    @Override
                    public void onFailure(Request request, IOException e) {
                        super.onFailure(request, e);
                        dismiss();
                        Log.e("getKaiSuo", String.valueOf(e.getMessage()));
                    }
                });
    }


    private void initBiaoQian() {

        // A horizontal row whose layout manager reports that it cannot scroll vertically.
        // biaoqianList is shared with the adapter, so updateView refreshes it with
        // notifyDataSetChanged instead of building a new adapter.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rcyc_biaoqian.setLayoutManager(linearLayoutManager);
        biaoAdapter = new BiaoQianAdapter(biaoqianList, this, false);
        rcyc_biaoqian.setAdapter(biaoAdapter);
    }


    private void initBanner() {
        pathTools = new ArrayList<>();
        paths = new ArrayList<>();
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new GlideImageLoader());
        // The banner starts with no images; updateView supplies paths through banner.update once
        // the record arrives.
        banner.setImages(new ArrayList<>());
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        banner.setDelayTime(1500);
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Intent intent = new Intent(KaiSuoDetailActivity.this, ImageGalleryActivity.class);
                // Reads the paths field when tapped, so the gallery opens on whatever updateView
                // has added, at the tapped position.
                intent.putStringArrayListExtra("images", paths);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        banner.start();
        banner.startAutoPlay();

    }

    /**
     * Fills the screen from one record: header texts, distance, badges, follow state, price chart,
     * picture lists, qualification grid and comments. It depends on setUpView having created
     * paths, the banner, the chart header and chartAdapter.
     */
    public void updateView(UnLockDataBean.DataBean dataBean) {
        // These two views have no bound field and are looked up on each call.
        text_service_time = (TextView) findViewById(R.id.text_service_time);
        businiess_describe = (TextView) findViewById(R.id.businiess_describe);
        this.dataBean = dataBean;
        surname = dataBean.getUnLock().getName();
        // The record's uid is the provider's own id and becomes mid.
        mid = dataBean.getUnLock().getUid();//mid>>>uid
        isattention = dataBean.getUnLock().getIsAttention();
        businiess_describe.setText(dataBean.getUnLock().getAppraise());
        // A missing start time is shown as round-the-clock service instead of a time range.
        if (!TextUtils.isEmpty(dataBean.getUnLock().getStarttime()))
            text_service_time.setText("服务时间：" + dataBean.getUnLock().getStarttime() + "～" + dataBean.getUnLock().getEndtime());
        else {
            text_service_time.setText("服务时间：24小时服务");
        }


        // The day and night time windows are shown only when the record carries attentionTime;
        // otherwise the point text and its tip are hidden.
        if (dataBean.getAttentionTime() != null) {
            tvPoint.setVisibility(View.VISIBLE);
            tvCozytips.setVisibility(View.VISIBLE);
            tvPoint.setText("白天服务时间:" + dataBean.getAttentionTime().daytime_start + "-" + dataBean.getAttentionTime().daytime_end +
                    ";夜间服务时间:" + dataBean.getAttentionTime().nighttime_start + "-" + dataBean.getAttentionTime().nighttime_end);
        } else {
            tvPoint.setVisibility(View.GONE);
            tvCozytips.setVisibility(View.GONE);
        }


        textaddress.setText(dataBean.getUnLock().getAddress() + dataBean.getUnLock().getWriteaddress());
        // The labels treat getJuli as metres, and multiplying by 1.0 makes the value a double so
        // the division keeps decimals. Traces: 2500 gives 2.5 > 1, so "2.5公里"; 1000 gives 1.0, not
        // > 1, so "1000米"; 350 gives "350米"; 80 gives "100米以内".
        double distance = dataBean.getUnLock().getJuli() * 1.0;
        String juli;

        if (distance / 1000 > 1) {
            juli = String.format("%.1f公里", distance / 1000);
        } else {
            if (distance < 100) {
                juli = "100米以内";
            } else {
                juli = (int) distance + "米";
            }

        }
        textDistance.setText("[距离您的小区" + juli + "]");
        if (dataBean.getUnLock().getRepair() == 1) {
            tvGuarantee.setVisibility(View.VISIBLE);
            tvGuarantee.setText("提供保修" + dataBean.getUnLock().getRepairtime());
        } else {
            tvGuarantee.setVisibility(View.GONE);
        }
        // oozero 1 shows a safety badge: the first icon alone when oozerostr is empty, or the
        // second icon with that text otherwise. Any other value hides all three views.
        if (dataBean.getUnLock().getOozero() == 1) {
            if (TextUtils.isEmpty(dataBean.getUnLock().getOozerostr())) {
                ivSafe.setVisibility(View.VISIBLE);
                ivSafe1.setVisibility(View.GONE);
                tvSafe.setVisibility(View.GONE);
            } else {
                ivSafe.setVisibility(View.GONE);
                ivSafe1.setVisibility(View.VISIBLE);
                tvSafe.setVisibility(View.VISIBLE);
                tvSafe.setText(dataBean.getUnLock().getOozerostr());
            }

        } else {
            ivSafe.setVisibility(View.GONE);
            ivSafe1.setVisibility(View.GONE);
            tvSafe.setVisibility(View.GONE);
        }
        if (dataBean.getUnLock().getFreeConsultation() == 1) {
            tvFreeTel.setVisibility(View.VISIBLE);
        } else {
            tvFreeTel.setVisibility(View.GONE);
        }
        // A hasAttention of 0 or less hides the follow icon and its tip.
        if (dataBean.getUnLock().getHasAttention() > 0) {
            ivAttention.setVisibility(View.VISIBLE);
            tvTips.setVisibility(View.VISIBLE);
        } else {
            ivAttention.setVisibility(View.GONE);
            tvTips.setVisibility(View.GONE);
        }
        // Seeds isattentionlist from the record's follow flag, one entry per price row.
        for (int i = 0; i < dataBean.getAttentionPrice().size(); i++) {
            isattentionlist.add(isattention);
        }
        // Sets the icon, tip and header colours to the same grey or orange pair that saveAttention
        // uses.
        if (dataBean.getUnLock().getIsAttention() == 0) {
            ivAttention.setImageResource(R.drawable.ic_noattention);
            tvTips.setText("小提示：只有关注师傅后才能享受关注价");
            tvTips.setTextColor(getResources().getColor(R.color.yancy_indigoa700));

            tvAttentionPrice.setTextColor(Color.parseColor("#8B8B8B"));
            tvAttentionDay.setTextColor(Color.parseColor("#8B8B8B"));
            tvAttentionNight.setTextColor(Color.parseColor("#8B8B8B"));
        } else {
            for (int i = 0; i < dataBean.getAttentionPrice().size(); i++) {
                isattentionlist.add(1);
            }
            ivAttention.setImageResource(R.drawable.ic_attention);
            isattention = 1;
            tvTips.setText("小提示：您已关注，付款时提醒师傅按关注价收取");
            tvTips.setTextColor(getResources().getColor(R.color.orange));
            tvAttentionPrice.setTextColor(Color.parseColor("#ff6633"));
            tvAttentionDay.setTextColor(Color.parseColor("#ff6633"));
            tvAttentionNight.setTextColor(Color.parseColor("#ff6633"));

        }
        // With no price rows, the chart header and the idcard section are hidden and the chart
        // keeps its empty data. Otherwise the rows are copied into both the adapter's list and the
        // list for the full price screen.
        if (dataBean.getAttentionPrice().size() == 0) {
            headView.setVisibility(View.GONE);
            idcardLl.setVisibility(View.GONE);
        } else {
            mClassTypeData.clear();
            mClassTypeData.addAll(dataBean.getAttentionPrice());
            attentionPriceArrayList.clear();
            attentionPriceArrayList.addAll(dataBean.getAttentionPrice());
            // The footer that opens the full list stays only with 5 or more rows; with 4 or fewer
            // it is removed.
            if (dataBean.getAttentionPrice().size() < 5) {
                listChart.removeFooterView(footdView);
            }
            chartAdapter.notifyDataSetChanged();
        }
        // biaoqianList is shared with the tag adapter, and an empty list hides the whole tag
        // section.
        if (biaoqianList.size() == 0) {
            llLabel.setVisibility(View.GONE);
        } else {
            biaoAdapter.notifyDataSetChanged();

        }
        // tel is dialled later by the call branch of onClick; getTel must not return null because
        // of the trim.
        tel = dataBean.getUnLock().getTel().trim();
        textShopName.setText(dataBean.getUnLock().getShopname());

        newname = dataBean.getUnLock().getShopname();
        // Every picture of pictype 12 goes into the banner and gallery list. The two loops below
        // take only the first match of pictype 12 (share image) and of pictype 10 (QR head image).
        // If none match, headurl keeps its default and iheadurl stays null.
        for (int i = 0; i < dataBean.getPic().size(); i++) {
            if (dataBean.getPic().get(i).getPictype() == 12) {
                Log.e("msg", dataBean.getPic().get(i).getFileurl());
                paths.add(dataBean.getPic().get(i).getFileurl());
            }


        }
        banner.update(paths);
        for (int i = 0; i < dataBean.getPic().size(); i++) {
            if (dataBean.getPic().get(i).getPictype() == 12) {
                headurl = dataBean.getPic().get(i).getFileurl();
                break;
            }


        }
        for (int i = 0; i < dataBean.getPic().size(); i++) {
            if (dataBean.getPic().get(i).getPictype() == 10) {
                iheadurl = dataBean.getPic().get(i).getFileurl();
                break;
            }


        }
        //身份证照片
        for (int i = 0; i < dataBean.getPic().size(); i++) {
            // Pictures of pictype 14 go to idcardList for idAdapter; those of pictype 13 below
            // fill the qualification grid.
            if (dataBean.getPic().get(i).getPictype() == 14) {
                Log.e("msg", dataBean.getPic().get(i).getFileurl());
                idcardList.add(dataBean.getPic().get(i).getFileurl());
            }

        }


        //获取资格证照
        final ArrayList<String> zigeUrl = new ArrayList<>();
        for (int i = 0; i < dataBean.getPic().size(); i++) {
            if (dataBean.getPic().get(i).getPictype() == 13) {
                Log.e("msg", dataBean.getPic().get(i).getFileurl());
                zigeUrl.add(dataBean.getPic().get(i).getFileurl());
            }
        }

        idAdapter = new ZIGeZhengAdapter(this, idcardList);
        imgAdapter = new ZIGeZhengAdapter(this, zigeUrl);

        gvZige.setAdapter(imgAdapter);
        // The listener captures this call's zigeUrl, so tapping a grid item opens the gallery on
        // the same URLs at that position.
        gvZige.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Intent intent = new Intent(KaiSuoDetailActivity.this, ImageGalleryActivity.class);
                intent.putStringArrayListExtra("images", zigeUrl);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        // An empty qualification list hides its section.
        if (zigeUrl.size() == 0 || zigeUrl == null) {
            ll_zige.setVisibility(View.GONE);
        }


        // The comment rows are built into list below and handed to this adapter.
        adapter = new BusinessHuifuAdapter(getBaseContext(), 22);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        for (int i = 0; i < dataBean.getComm().size(); i++) {
            // createtime is in seconds, and multiplying by 1000 gives the milliseconds Date
            // expects. For example, 86400 becomes 86400000 ms, one day after the epoch, printed as
            // yyyy-MM-dd in the device time zone.
            String createTime = sdf.format(new Date(Long.parseLong(String.valueOf(dataBean.getComm().get(i).getCreatetime() * 1000L))));
            String name;
            // A non-empty nickname gets "业主" appended, and an empty one shows just "业主". A null
            // nickname passes this check and is concatenated as "null".
            if (!"".equals(dataBean.getComm().get(i).getNickname())) {
                name = dataBean.getComm().get(i).getNickname() + "业主";
            } else {
                name = "业主";
            }
            list.add(new HuifuVo(name, dataBean.getComm().get(i).getContent(), createTime, dataBean.getComm().get(i).getHeadurl(), 2));
        }
        adapter.setList(list);
        // The item_empty layout is attached as the list footer before setAdapter.
        View view = LayoutInflater.from(this).inflate(R.layout.item_empty, null);
        lvLiuyan.addFooterView(view);
        lvLiuyan.setAdapter(adapter);

        // The vComment divider and the comment block appear only when at least one comment was
        // read.
        if (list.size() == 0) {
            vComment.setVisibility(View.GONE);
            llayoutComment.setVisibility(View.GONE);
        } else {
            vComment.setVisibility(View.VISIBLE);
            llayoutComment.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void setUpEvent() {
        imgback.setOnClickListener(new View.OnClickListener()

                                   {
                                       @Override
                                       public void onClick(View view) {
                                           finish();
                                       }
                                   }

        );

        // Opens the full price list with attentionPriceArrayList, which stays empty until a record
        // with prices arrives.
        ll_foot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigationManager.queryKaisuoPirceList(KaiSuoDetailActivity.this,attentionPriceArrayList);
            }
        });

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Fills the @Inject fields presenter and interactor through the Dagger component built
        // with this activity's module.
        DaggerKaiSuoDetailActivityComponent.builder().appComponent(appComponent).kaiSuoDetailActivityModule(new KaiSuoDetailActivityModule(this)).build().inject(this);
    }

    private void showPic(ImageView imageView, int url) {
        Glide.with(this)
                .load(url)
                .asBitmap()
                .centerCrop()
                .placeholder(R.drawable.third_ayi)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)

                .into(imageView);
    }

    private int userfunction;
    private float usermoney;

    /**
     * A single handler for the seven views wired in the view binder, branching on the view id. The
     * follow, call and order branches first refuse when the free-tip value "shopsnum" contains
     * "108"; in that case they show a dialog whose OK does nothing.
     */
    @OnClick({R.id.rl_qrcode, R.id.tv_recommend_expain, R.id.ll_telask, R.id.btn2, R.id.iv_share, R.id.tv_tel,R.id.iv_attention})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_attention:
                if (AppApplication.getFreeTip("shopsnum").indexOf("108") > -1) {
                    DialogManager.cannotContact(this, "系统显示您是安家帮商家，不可联系同类型商家", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {

                        }
                    });
                } else {
                    // Both prompts lead to the same saveAttention call. Only the wording differs
                    // by isattention, and the server reply decides the outcome.
                    if (isattention == 0) {
                        DialogManager.setAttention(this, "输入登录密码即关注成功", new DialogManager.OnAttention() {
                            @Override
                            public void onOk(String pwd) {
                                saveAttention(pwd);
                            }
                        });
                    } else {
                        DialogManager.setAttention(this, "输入登录密码即取消关注", new DialogManager.OnAttention() {
                            @Override
                            public void onOk(String pwd) {
                                saveAttention(pwd);
                            }
                        });
                    }
                }
                break;
            case R.id.iv_share:
                // Sharing is ignored until provider data has loaded.
                if (dataBean == null || kaisuodata == null) {
                    break;
                }
                mtype = String.valueOf(dataBean.getUnLock().getMtype());
                ShareDialog.popXiyiShare(mContext, this, kaisuodata.getUnLock().getShopname(), kaisuodata.getUnLock().getAppraise(), headurl, mtype,
                        Integer.toString(uid), Integer.toString(pageNow));

                break;
            case R.id.ll_telask:
            case R.id.tv_tel:
                if (AppApplication.getFreeTip("shopsnum").indexOf("108") > -1) {
                    DialogManager.cannotContact(this, "系统显示您是安家帮商家，不可联系同类型商家", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {

                        }
                    });
                } else {
                    if (dataBean == null) {
                        break;
                    }
                    String serviceName;
                    if (!TextUtils.isEmpty(dataBean.getUnLock().getShopname())) {
                        serviceName = dataBean.getUnLock().getShopname();
                    } else {
                        // Without a shop name, the label is the surname plus 师傅 when sex is "0",
                        // else 阿姨; getSex must not be null.
                        serviceName = dataBean.getUnLock().getSurname() + (dataBean.getUnLock().getSex().equals("0") ? "师傅" : "阿姨");
                    }
                    // Uses return, not break, so the toast is the only effect when the user is the
                    // provider.
                    if (uid == mid) {
                        showToast("不可对自己打电话");
                        return;
                    }
                    // The provider's mtype must be a decimal integer string for parseInt.
                    NavigationManager.startTelP(this, tel, String.valueOf(uid), sid, Integer.parseInt(dataBean.getUnLock().getMtype()), serviceName);

                }
                break;
            case R.id.tv_recommend_expain:

                RequestBackUtil.recordFoot(uid, "推荐说明", "");
                Intent intent = new Intent(mContext, HuoDongDetailBActivity.class);
                intent.putExtra("urls", "http://www.homeservice.example/recommend_info.html");
                intent.putExtra("from", "111");
                mContext.startActivity(intent);
                break;
            case R.id.rl_qrcode:
                // The referral row is visible only when getData saw a positive recommend, which is
                // when recommend_url, userfunction and usermoney were filled. iheadurl comes from
                // updateView and is null if the record had no pictype 10 picture.
                Intent qrcode = new Intent(getApplication(), BuildQrcodeActivity.class);
                qrcode.putExtra("recommend_url", recommend_url);
                qrcode.putExtra("headurl", iheadurl);
                qrcode.putExtra("name", "开锁服务    " + newname);
                qrcode.putExtra("userfunction", userfunction);
                qrcode.putExtra("usermoney", usermoney);

                startActivity(qrcode);

                break;

            case R.id.btn2:
                if (AppApplication.getFreeTip("shopsnum").indexOf("108") > -1) {
                    DialogManager.cannotContact(this, "系统显示您是安家帮商家，不可联系同类型商家", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {

                        }
                    });
                } else {
                    // With no record loaded, the tap does nothing. The order fields are stored on
                    // the activity first, and reservationOrder receives them only when the user
                    // confirms the dialog.
                    if (dataBean != null) {
                        mtype = String.valueOf(dataBean.getUnLock().getMtype());
                        sex = dataBean.getUnLock().getSex();
                        content = "您有一条新订单，请尽快联系";
                        alertMsg = "您有一条新订单!";
                        String tip;
                        if (!TextUtils.isEmpty(dataBean.getUnLock().getShopname())) {
                            tip = "是否预约" + dataBean.getUnLock().getShopname() + "的开锁服务";
                        } else {
                            tip = "是否预约" + dataBean.getUnLock().getSurname() + (dataBean.getUnLock().getSex().equals("0") ? "师傅" : "阿姨") + "的开锁服务";
                        }

                        if (uid == mid) {
                            showToast("不可对自己下单");
                            return;
                        }

                        DialogManager.createOrderDialog(this, tip, new DialogManager.OnCreateOrderListener() {

                            @Override
                            public void onOk() {
                                presenter.reservationOrder(KaiSuoDetailActivity.this, interactor, String.valueOf(uid), String.valueOf(mid), mtype, sex, content, alertMsg);


                            }
                        });

                    }
                }
                break;
        }
    }

}
