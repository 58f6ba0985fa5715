/*
 * Screen showing one provider's details for a service type taken from the launch intent: banner
 * photos, a price table with a follow-price flag per row, distance, description and customer
 * comments. onCreate reads the intent, inflates and binds the layout, builds the empty banner and
 * price list, then requests the detail from the server. The response callback fills every view
 * through updateView and stores state (merchant id, phone, names, image URLs, recommend data) for
 * the click handlers. onClick routes the bound buttons to sharing, QR code, calling, booking
 * through getOrder and following through saveAttention. saveAttention re-marks each price row's
 * follow flag and refreshes the adapter.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestBackUtil;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.FangWuWeiXiuDetailBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ReservationOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.model.glide.GlideImageLoader;
import com.zenvinia.gqy.meijielife.meijielife.tools.ShareDialog;
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.vo.FangWuWeiXiuVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HuoDongDetailBActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.adapter.BusinessHuifuAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.BuildQrcodeActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter.PunchingPriceAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.bean.SaveAttention;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.vo.HuifuVo;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.ImageGalleryActivity;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.UIHelper;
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

import okhttp3.Request;

/**
 * Every view field below is filled by ButterKnife.bind in onCreate and is null before that call.
 */
public class PunchingDetailActivity extends BaseActivity {
    private Context mContext;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.textShopName)
    TextView textShopName;
    @BindView(R.id.textProviderRepair)
    TextView textProviderRepair;
    @BindView(R.id.textaddress)
    TextView textaddress;
    @BindView(R.id.textDistance)
    TextView textDistance;
    @BindView(R.id.imgback)
    ImageView imgback;
    @BindView(R.id.textDescribe)
    TextView textDescribe;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.lv_liuyan)
    RefreshListView lvLiuyan;
    @BindView(R.id.btn2)
    TextView btn2;
    @BindView(R.id.llayoutComment)
    LinearLayout llayoutComment;
    @BindView(R.id.iv_attention)
    ImageView ivAttention;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.list_chart)
    MyListView listChart;
    @BindView(R.id.bottom)
    LinearLayout bottom;
    @BindView(R.id.ll_tel)
    LinearLayout llTel;
    @BindView(R.id.idcard_ll)
    LinearLayout idcardLl;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.v_comment)
    View vComment;
    @BindView(R.id.tv_recommend_money)
    TextView tvRecommendMoney;
    @BindView(R.id.rl_qrcode)
    RelativeLayout rlQrcode;
    /**
     * Stays null until the detail request succeeds, so the share and booking clicks check it
     * before use.
     */
    private FangWuWeiXiuDetailBean.DataBean dataBean;

    /**
     * Comment rows built from the server response and shown through the BusinessHuifuAdapter.
     */
    private List<HuifuVo> list = new ArrayList<>();
    private int pageNum = 1;
    /**
     * Service type code as text; only "307", "308" and "309" choose a page title, QR code name or
     * booking prompt.
     */
    private String mtype;
    private BusinessHuifuAdapter adapter;
    private String tel;
    /**
     * Id of the logged-in user; compared with mid to refuse booking oneself.
     */
    private int uid;
    //商家编号
    private int sid;
    /**
     * Provider's user id from the server response; the target of both booking and following.
     */
    int mid;
    String sex;

    //关注价相关参数
    TextView tvAttentionPrice;
    LinearLayout llFoot;
    private View footdView;
    /**
     * Price rows shown by punchingPriceAdapter; they are cleared and refilled in place rather than
     * reassigned, then the adapter is notified.
     */
    private List<FangWuWeiXiuDetailBean.DataBean.AttentionPrice> mClassTypeData = new ArrayList<>();
    /**
     * Follow flags handed to the price adapter with the rows; saveAttention rebuilds it to one
     * entry per row, all 1 when followed and all 0 when not.
     */
    private List<Integer> isattentionlist = new ArrayList<>();
    /**
     * 1 when the user follows this provider and 0 otherwise; decides which prompt the follow
     * button shows.
     */
    int isattention = 0;
    //保存的价格列表
    ArrayList<FangWuWeiXiuDetailBean.DataBean.AttentionPrice> attentionPriceArrayList = new ArrayList<>();
    PunchingPriceAdapter punchingPriceAdapter;
    String surname;
    /**
     * Default share image, replaced by the first type-12 picture once the detail has loaded.
     */
    private String headurl = "http://www.lifeapp.example/mjimg/jiazheng/a_1@3x_1.png";
    private String iheadurl;
    private String recommend_url;
    private int userfunction;
    private float usermoney;
    private String pageTitle;
    private String newname;
    /**
     * Banner image URLs, also sent to the gallery so a tapped banner opens at the same image.
     */
    private ArrayList<String> paths;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the switch below, which reads mtype; a type outside the three cases
        // leaves pageTitle null.
        getIntentData();
        setContentView(R.layout.activity_punching_detail, "详细介绍");
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        switch (mtype) {
            case "307":
                pageTitle = "玻璃打孔三级";
                break;
            case "308":
                pageTitle = "墙体打孔三级";
                break;
            case "309":
                pageTitle = "马桶三级";
                break;
        }
        // The base class's header bar is hidden; this layout has its own back button, imgback,
        // wired in setUpEvent.
        getHeadParentView().setVisibility(View.GONE);
        // Binding comes before setUpView because initBanner and initPriceList use the bound banner
        // and listChart.
        ButterKnife.bind(this);
        mContext = this;
        // setUpView must precede setUpData and setUpEvent: updateView uses the adapter and
        // tvAttentionPrice made here, and setUpEvent uses llFoot.
        setUpView();
        setUpData();
        setUpEvent();
    }

    private void initPriceList() {
        // Header and footer are inflated separately; the footer is kept in footdView so updateView
        // can remove it when there are few rows.
        View headView = getLayoutInflater().inflate(R.layout.clean_price_chart_head, null);
        tvAttentionPrice = (TextView) headView.findViewById(R.id.tv_attention_price);
        footdView = getLayoutInflater().inflate(R.layout.price_chart_foot, null);
        llFoot = (LinearLayout) footdView.findViewById(R.id.ll_foot);
        // Both are added before setAdapter, which older ListView versions require.
        listChart.addHeaderView(headView);
        listChart.addFooterView(footdView);
        punchingPriceAdapter = new PunchingPriceAdapter(mContext, mClassTypeData, isattentionlist);
        listChart.setAdapter(punchingPriceAdapter);
    }

    @Override
    public void getIntentData() {
        // uid is the current user and sid comes from the data bean in the launch parcel; both are
        // sent with the detail request.
        uid = AppApplication.getInstance().getUserbean(this).getId();
        FangWuWeiXiuVo vo = (FangWuWeiXiuVo) NavigationManager.getParcelableExtra(this);
        mtype = vo.getFrom() + "";
        sid = vo.getDataBean().getUid();

    }


    @Override
    public void setUpView() {
        initBanner();
        initPriceList();

    }

    @Override
    public void setUpData() {
        getData();
    }


    public void getData() {
        showLoad("");
        // pageNum stays 1 here, so only the first page of detail is requested.
        RequestUtil.getPunchDetail(mtype, uid, sid, pageNum, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // Logs a visit under pageTitle before the view is filled.
                RequestBackUtil.recordFoot(uid, pageTitle, sid + "");
                dismiss();
                Log.e("getPunchDetail", content);
                FangWuWeiXiuDetailBean result = new Gson().fromJson(content, FangWuWeiXiuDetailBean.class);
                dataBean = result.getData();
                // updateView fills the screen; the recommend section below runs only after it.
                updateView(result.getData());
                // A positive reward shows the QR code entry with text such as "推荐奖励5元" for a
                // reward of 5, and stores what the QR code screen needs; otherwise the entry is
                // hidden.
                if (result.getData().getHouse().getRecommend() > 0) {
                    rlQrcode.setVisibility(View.VISIBLE);
                    tvRecommendMoney.setText("推荐奖励" + result.getData().getHouse().getRecommend() + "元");
                    recommend_url = result.getData().getHouse().getRecommend_url();
                    userfunction = result.getData().getSetfunction().userfunction;
                    usermoney = result.getData().getSetfunction().usermoney;
                } else {
                    rlQrcode.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                Log.e("getPunchDetail", String.valueOf(e.getMessage()));
            }
        });

    }

    private void initBanner() {
        // paths starts empty and is shared with the click handler below, so taps made after
        // updateView fills it see the loaded URLs.
        paths = new ArrayList<>();
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);   //设置指示器样式
        banner.setImageLoader(new GlideImageLoader());   //设置图片加载器
        // Started with no images; updateView passes the loaded URLs through banner.update.
        banner.setImages(new ArrayList<String>());   //设置图片集合
        banner.setBannerAnimation(Transformer.Default);   //设置banner动画效果
        banner.isAutoPlay(true);  //设置自动轮播
        banner.setDelayTime(1500);   //设置轮播时间
        banner.setIndicatorGravity(BannerConfig.RIGHT);   //设置指示器位置
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Intent intent = new Intent(PunchingDetailActivity.this, ImageGalleryActivity.class);
                intent.putStringArrayListExtra("images", paths);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        banner.start();
        banner.startAutoPlay();
    }

    public void updateView(FangWuWeiXiuDetailBean.DataBean dataBean) {
        // unload 1 shows the bottom booking bar and hides the phone row, 2 does the reverse, and
        // any other value leaves both as the layout set them.
        if (dataBean.getHouse().getUnload() == 1) {
            llTel.setVisibility(View.GONE);
            bottom.setVisibility(View.VISIBLE);
        } else if (dataBean.getHouse().getUnload() == 2) {
            bottom.setVisibility(View.GONE);
            llTel.setVisibility(View.VISIBLE);
        }
        sex = dataBean.getHouse().getSex();
        mid = dataBean.getHouse().getUid();
        surname = dataBean.getHouse().getSurname();
        /**是否关注用户*/
        isattention = dataBean.getHouse().getIsAttention();
        // With no shop name, the display name is the surname plus "师傅" when sex is "0" and "阿姨"
        // otherwise; newname keeps it for the QR code screen.
        if (TextUtils.isEmpty(dataBean.getHouse().getShopname())) {
            textShopName.setText(dataBean.getHouse().getSurname() + (dataBean.getHouse().getSex().equals("0") ? "师傅" : "阿姨"));
            newname = dataBean.getHouse().getSurname() + (dataBean.getHouse().getSex().equals("0") ? "师傅" : "阿姨");
        } else {
            textShopName.setText(dataBean.getHouse().getShopname());
            newname = dataBean.getHouse().getShopname();
        }
        textProviderRepair.setText("提供保修" + dataBean.getHouse().getRepairtime());

        if (TextUtils.isEmpty(dataBean.getHouse().getAppraise())) {
            textDescribe.setText("商家急着为您服务，连介绍都忘记写了~~~");
            textDescribe.setTextColor(getResources().getColor(R.color.bg_register_normal_new));
        } else {
            textDescribe.setText(dataBean.getHouse().getAppraise());
            textDescribe.setTextColor(getResources().getColor(R.color.text_home_normal));
        }

        // The follow icon and tip appear only when the provider offers a follow price.
        if (dataBean.getHouse().getHasAttention() > 0) {
            ivAttention.setVisibility(View.VISIBLE);
            tvTips.setVisibility(View.VISIBLE);
        } else {
            ivAttention.setVisibility(View.GONE);
            tvTips.setVisibility(View.GONE);
        }

        // Not followed: grey follow price and a hint that following unlocks it; followed: orange
        // price and a reminder to ask for it when paying.
        if (dataBean.getHouse().getIsAttention() == 0) {
            ivAttention.setImageResource(R.drawable.ic_noattention);
            tvTips.setText("小提示：只有关注师傅后才能享受关注价");
            tvTips.setTextColor(getResources().getColor(R.color.yancy_indigoa700));
            tvAttentionPrice.setTextColor(Color.parseColor("#8B8B8B"));
        } else {
            for (int i = 0; i < dataBean.getAttentionPrice().size(); i++) {
                isattentionlist.add(1);
            }
            isattention = 1;
            ivAttention.setImageResource(R.drawable.ic_attention);
            tvTips.setText("小提示：您已关注，付款时提醒师傅按关注价收取");
            tvTips.setTextColor(getResources().getColor(R.color.orange));
            tvAttentionPrice.setTextColor(Color.parseColor("#ff6633"));
        }
        for (int j = 0; j < dataBean.getAttentionPrice().size(); j++) {
            isattentionlist.add(isattention);
        }
        /**价格列表*/
        if (dataBean.getAttentionPrice().size() != 0) {
            idcardLl.setVisibility(View.VISIBLE);
            attentionPriceArrayList.clear();
            attentionPriceArrayList.addAll(dataBean.getAttentionPrice());
            // The footer opens the full list, so it is removed when under five rows are shown;
            // with 3 rows the footer disappears.
            if (dataBean.getAttentionPrice().size() < 5) {
                listChart.removeFooterView(footdView);
            }
            mClassTypeData.clear();
            mClassTypeData.addAll(dataBean.getAttentionPrice());
            punchingPriceAdapter.notifyDataSetChanged();
        } else {
            idcardLl.setVisibility(View.GONE);
        }
        /**地址以及距离*/
        textaddress.setText(dataBean.getHouse().getAddress() + dataBean.getHouse().getWriteaddress());
        // Distance is in metres: 2500 gives 2500/1000 = 2.5 > 1, so "2.5公里"; exactly 1000 gives
        // 1.0, not > 1, so "1000米"; 60 is under 100, so "100米以内".
        double mjuli = dataBean.getHouse().getJuli() * 1.0;
        String juli;
        if (mjuli / 1000 > 1) {
            juli = String.format("%.1f公里", mjuli / 1000);
        } else {
            if (mjuli < 100) {
                juli = "100米以内";
            } else {
                juli = (int) mjuli + "米";
            }

        }
        textDistance.setText("[距离您的小区" + juli + "]");
        /**是否提供保修*/
        textProviderRepair.setVisibility(dataBean.getHouse().getRepair() == 1 ? View.VISIBLE : View.GONE);

        /**获取电话*/
        tel = dataBean.getHouse().getTel().trim();

        // Every type-12 picture goes to the banner, in server order.
        for (int i = 0; i < dataBean.getPicfile().size(); i++) {
            if (dataBean.getPicfile().get(i).getPictype() == 12) {
                Log.e("msg", dataBean.getPicfile().get(i).getFileurl());
                paths.add(dataBean.getPicfile().get(i).getFileurl());
            }
        }


        banner.update(paths);


        // The first type-12 picture becomes the share image; without one the default headurl
        // stays.
        for (int i = 0; i < dataBean.getPicfile().size(); i++) {
            if (dataBean.getPicfile().get(i).getPictype() == 12) {
                headurl = dataBean.getPicfile().get(i).getFileurl();
                break;
            }
        }
        // The first type-10 picture is passed to the QR code screen; without one iheadurl stays
        // null.
        for (int i = 0; i < dataBean.getPicfile().size(); i++) {
            if (dataBean.getPicfile().get(i).getPictype() == 10) {
                iheadurl = dataBean.getPicfile().get(i).getFileurl();
                break;
            }
        }
        adapter = new BusinessHuifuAdapter(getBaseContext(), 22);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        for (int i = 0; i < dataBean.getComm().size(); i++) {
            // createtime is in seconds, so it is multiplied by 1000 for the millisecond Date and
            // formatted as yyyy-MM-dd.
            String date = sdf.format(new Date(Long.parseLong(String.valueOf(dataBean.getComm().get(i).getCreatetime() * 1000L))));
            String nickName;
            // The name shown is estate + nickname + "业主"; an empty nickname leaves estate + "业主".
            if (!"".equals(dataBean.getComm().get(i).getNickname())) {
                nickName = dataBean.getComm().get(i).getAhousingestate() + dataBean.getComm().get(i).getNickname() + "业主";
            } else {
                nickName = dataBean.getComm().get(i).getAhousingestate() + "业主";
            }
            list.add(new HuifuVo(nickName, dataBean.getComm().get(i).getContent(), date, dataBean.getComm().get(i).getHeadurl(), 2));
        }
        adapter.setList(list);
        // The empty-item footer is added before setAdapter for the same ListView ordering reason
        // as the price list.
        View mFootView = LayoutInflater.from(this).inflate(R.layout.item_empty, null);
        lvLiuyan.addFooterView(mFootView);
        lvLiuyan.setAdapter(adapter);


        // With no comments both the comment block and its divider are hidden.
        if (list.size() == 0) {
            vComment.setVisibility(View.GONE);
            llayoutComment.setVisibility(View.GONE);
        } else {
            vComment.setVisibility(View.VISIBLE);
            llayoutComment.setVisibility(View.VISIBLE);
        }
    }

    public void saveAttention(String password) {
        showLoad("");
        // No follow or unfollow flag is sent; which state the screen switches to is decided only
        // by the returned message.
        RequestUtil.saveAttention(uid, password, mid, mtype,
                new HttpResponseHandler() {
                    @Override
                    public void onSuccess(String content) {
                        super.onSuccess(content);
                        dismiss();
                        Log.e("saveAttention", content);
                        SaveAttention result = new Gson().fromJson(content, SaveAttention.class);
                        // Only a successful result with the message exactly "关注成功" marks the
                        // provider as followed; any other successful message resets to not
                        // followed.
                        if (result.success) {
                            showToast(result.msg);
                            if (result.msg.equals("关注成功")) {
                                ivAttention.setImageResource(R.drawable.ic_attention);
                                tvTips.setText("小提示：您已关注，付款时提醒师傅按关注价收取");
                                tvTips.setTextColor(getResources().getColor(R.color.orange));
                                isattention = 1;
                                isattentionlist.clear();
                                // Flags are rebuilt to one per current price row, so the adapter
                                // marks every row the same way.
                                for (int i = 0; i < mClassTypeData.size(); i++) {
                                    isattentionlist.add(1);
                                }
                                tvAttentionPrice.setTextColor(Color.parseColor("#ff6633"));
                                punchingPriceAdapter.notifyDataSetChanged();
                            } else {
                                ivAttention.setImageResource(R.drawable.ic_noattention);
                                tvTips.setText("小提示：只有关注师傅后才能享受关注价");
                                tvTips.setTextColor(getResources().getColor(R.color.yancy_indigoa700));
                                tvAttentionPrice.setTextColor(Color.parseColor("#8B8B8B"));
                                isattention = 0;
                                isattentionlist.clear();
                                for (int i = 0; i < mClassTypeData.size(); i++) {
                                    isattentionlist.add(0);
                                }
                                punchingPriceAdapter.notifyDataSetChanged();
                            }
                        } else {
                            showToast(result.msg);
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


    @OnClick({R.id.ll_telask, R.id.tv_recommend_expain, R.id.iv_share, R.id.tv_tel, R.id.btn2, R.id.iv_attention, R.id.rl_qrcode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                if (dataBean == null) {
                    break;
                }
                // Shares the shop name, description and the chosen image, with the type, user,
                // merchant and page as text.
                ShareDialog.popShare(mContext, this, dataBean.getHouse().getShopname(), dataBean.getHouse().getAppraise(), headurl, mtype + "", Integer.toString(uid), Integer.toString(sid), Integer.toString(pageNum));
                break;
            case R.id.rl_qrcode:
                // Carries the recommend data stored by getData and a name of the service label
                // plus newname; a type outside 307 to 309 sends no name.
                Intent intent = new Intent(getApplication(), BuildQrcodeActivity.class);
                intent.putExtra("recommend_url", recommend_url);
                intent.putExtra("headurl", iheadurl);
                intent.putExtra("userfunction", userfunction);
                intent.putExtra("usermoney", usermoney);
                switch (mtype) {
                    case "307":
                        intent.putExtra("name", "玻璃打孔" + "    " + newname);
                        break;
                    case "308":
                        intent.putExtra("name", "墙体打孔" + "    " + newname);
                        break;
                    case "309":
                        intent.putExtra("name", "马桶维修" + "    " + newname);
                        break;
                }
                startActivity(intent);
                break;
            case R.id.tv_recommend_expain:
                // Logs the visit with an empty id, then opens the explanation page in
                // HuoDongDetailBActivity with from "111".
                RequestBackUtil.recordFoot(uid,"推荐说明","");
                Intent expintIntent = new Intent(mContext, HuoDongDetailBActivity.class);
                expintIntent.putExtra("urls", "http://www.lifeapp.example/recommend_info.html");
                expintIntent.putExtra("from", "111");
                mContext.startActivity(expintIntent);
                break;
            case R.id.ll_telask:
            case R.id.tv_tel:
                //如果是商家不能联系同类型的商家
                if (AppApplication.getFreeTip("shopsnum").indexOf(mtype) > -1) {
                    DialogManager.cannotContact(this, "系统显示您是美捷生活商家，不可联系同类型商家",
                            new DialogManager.OnCreateOrderListener() {
                                @Override
                                public void onOk() {


                                }
                            });

                } else {
                    // Dials the number kept by updateView.
                    NavigationManager.startTel(this, tel);
                }
                break;
            case R.id.btn2:
                // sex and surname come from the response, so booking waits for it.
                if (dataBean == null) {
                    break;
                }
                //如果是商家不能联系同类型的商家
                if (AppApplication.getFreeTip("shopsnum").indexOf(mtype) > -1) {
                    DialogManager.cannotContact(this, "系统显示您是美捷生活商家，不可联系同类型商家",
                            new DialogManager.OnCreateOrderListener() {
                                @Override
                                public void onOk() {

                                }
                            });
                } else {
                    String tip = "";
                    switch (mtype) {
                        case "307":
                            tip = "是否预约" + surname + (sex.equals("0") ? "师傅" : "阿姨") + "的玻璃打孔服务";
                            break;
                        case "308":
                            tip = "是否预约" + surname + (sex.equals("0") ? "师傅" : "阿姨") + "的墙体打孔服务";
                            break;
                        case "309":
                            tip = "是否预约" + surname + (sex.equals("0") ? "师傅" : "阿姨") + "的马桶维修服务";
                            break;

                    }
                    // uid is the user and mid the provider, so equal ids mean a self-order, which
                    // is refused before any dialog.
                    if (uid == mid) {
                        UIHelper.ToastMessage(this, "不可对自己下单");
                    } else {
                        DialogManager.createOrderDialog(this, tip, new DialogManager.OnCreateOrderListener() {
                            @Override
                            public void onOk() {
                                // Runs only after the user confirms; both ids are sent as strings
                                // with fixed notification texts.
                                getOrder(String.valueOf(uid), String.valueOf(mid), mtype,
                                        sex, "您有一条新订单，请尽快联系", "您有一条新订单!");
                            }
                        });
                    }
                }
                break;
            case R.id.iv_attention:
                //如果是商家不能联系同类型的商家
                if (AppApplication.getFreeTip("shopsnum").indexOf(mtype) > -1) {
                    DialogManager.cannotContact(this, "系统显示您是美捷生活商家，不可联系同类型商家",
                            new DialogManager.OnCreateOrderListener() {
                                @Override
                                public void onOk() {


                                }
                            });
                } else {
                    // Both branches call saveAttention with the password; only the prompt differs,
                    // since the server decides whether to follow or unfollow.
                    if (isattention == 0) {
                        DialogManager.setAttention(this, "输入登录密码即关注成功", new DialogManager.OnAttention() {
                            @Override
                            public void onOk(String password) {
                                saveAttention(password);
                            }
                        });
                    } else {
                        DialogManager.setAttention(this, "输入登录密码即取消关注", new DialogManager.OnAttention() {
                            @Override
                            public void onOk(String password) {
                                saveAttention(password);
                            }
                        });

                    }
                }
                break;

            default:
                break;
        }
    }

    public void getOrder(String uid, String mid, String mtype, String sex, String content, String massage_content) {
        showLoad("");
        RequestUtil.DoOrder(uid, mid, mtype, sex, content, massage_content, new HttpResponseHandler() {

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                // Parse or field errors are caught and printed, leaving the spinner closed with no
                // message.
                try {
                    ReservationOrderBean result = new Gson().fromJson(content, ReservationOrderBean.class);
                    if (result.isSuccess()) {
                        // A data value of -1 means the provider already has this booking, so only
                        // a toast is shown instead of the success dialog.
                        if (result.getData() == -1) {
                            UIHelper.ToastMessage(PunchingDetailActivity.this, "亲，商户已收到您的预约，无须再下单啦");
                        } else
                            DialogManager.createOrderDialog(PunchingDetailActivity.this, "预约成功\n若商户长时间未回复，请电话联系", new DialogManager.OnCreateOrderListener() {
                                @Override
                                public void onOk() {
                                }
                            });
                    } else {
                        UIHelper.ToastMessage(PunchingDetailActivity.this, "预约失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                UIHelper.ToastMessage(PunchingDetailActivity.this, "网速慢,请检查网络");

            }
        });


    }


    @Override
    public void setUpEvent() {
        // llFoot is set by initPriceList, so this must run after setUpView; it opens the full list
        // from attentionPriceArrayList.
        llFoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigationManager.queryDredgePirceList(PunchingDetailActivity.this, attentionPriceArrayList);
            }
        });
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }


}
