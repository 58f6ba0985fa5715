/*
 * Shows a service provider's detail page and lets the signed-in user book or call that provider.
 * onCreate reads the user id and the provider from the launching intent, binds views, configures
 * an empty image banner and then requests the detail. When the response arrives, updateView fills
 * the texts, the certificate grid, the banner images and the comment list, and stores mid, tel,
 * shopName, surname and sex. Both buttons depend on those fields, so until the detail has loaded
 * mid stays 0 and both do nothing. Booking confirms through a dialog and posts an order through
 * getOrder; calling passes the stored tel to NavigationManager.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity;

import android.content.Intent;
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

import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestBackUtil;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.CurtainBean;
import com.zenvinia.gqy.meijielife.meijielife.model.GlassDetailBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ReservationOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.model.glide.GlideImageLoader;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.adapter.BusinessHuifuAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter.ZIGeZhengAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.vo.HuifuVo;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.ImageGalleryActivity;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.UIHelper;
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

import okhttp3.Request;

public class GlassPastingDetailActivity extends BaseActivity{
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.textShopName)
    TextView textShopName;
    @BindView(R.id.llayoutZige)
    LinearLayout llayoutZige;
    @BindView(R.id.textServiceTime)
    TextView textServiceTime;
    @BindView(R.id.textaddress)
    TextView textaddress;
    @BindView(R.id.textDistance)
    TextView textDistance;
    @BindView(R.id.textDescribe)
    TextView textDescribe;
    @BindView(R.id.imgback)
    ImageView imgback;
    @BindView(R.id.textProviderRepair)
    TextView textProviderRepair;
    @BindView(R.id.gv_zige)
    GridView gvZige;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.llayoutComment)
    LinearLayout llayoutComment;
    @BindView(R.id.lv_liuyan)
    RefreshListView lvLiuyan;
    private ArrayList<String> pathTools;
    private ArrayList<String> paths;
    /**
     * Holds the intent bean's numeric mtype as a string; onClick switches on it and parses it back
     * for the call screen.
     */
    private String mtype;
    /**
     * sid is the provider id taken from the intent bean's uid; uid is the signed-in user's id.
     */
    private int sid;
    private int uid;
    private ZIGeZhengAdapter imgAdapter;
    private int pageNum = 1;
    private String tel;
    private String surname;
    /**
     * Provider id from the loaded detail. It stays 0 until updateView runs, and the button
     * handlers use that as a not-loaded check.
     */
    private int mid;
    private String sex;
    /**
     * Comment rows handed to the adapter; updateView appends to this list rather than replacing
     * it.
     */
    private List<HuifuVo> list = new ArrayList<>();
    BusinessHuifuAdapter adapter;
    private String pageTitle;
    private String shopName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Intent data is read first so mtype, uid and sid are set before setUpData sends the
        // request. ButterKnife.bind must follow setContentView so the bound views exist, and
        // setUpView runs before setUpData so the banner is configured before updateView feeds it
        // images.
        getIntentData();
        setContentView(R.layout.activity_glasspasting_detail, "详细介绍");
        getHeadParentView().setVisibility(View.GONE);
        ButterKnife.bind(this);
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        uid = AppApplication.getInstance().getUserbean(this).getId();
        // The launcher must supply a CurtainBean.DataBean as the parcelable extra; its mtype and
        // uid become the request type and the provider id sid.
        CurtainBean.DataBean vo = (CurtainBean.DataBean) NavigationManager.getParcelableExtra(this);
        mtype = String.valueOf(vo.getMtype());
        sid = vo.getUid();
        pageTitle = "玻璃贴膜三级";
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void setUpView() {
        initBanner();
    }

    @Override
    public void setUpData() {
        getData();
    }

    public void getData() {
        showLoad("");
        // The handler fires later. On success it calls recordFoot with the user, page title and
        // provider, hides the loader, parses the body as GlassDetailBean and fills the page. On
        // failure it only hides the loader and shows a network toast.
        RequestUtil.getGlassPastingDetail(mtype, uid, sid, pageNum, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                RequestBackUtil.recordFoot(uid, pageTitle, sid + "");
                dismiss();
                Log.e("getPunchDetail",content);
                GlassDetailBean result = new Gson().fromJson(content, GlassDetailBean.class);
                updateView(result.getData());
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                Log.e("getPunchDetail",String.valueOf(e.getMessage()));
                dismiss();
                UIHelper.ToastMessage(GlassPastingDetailActivity.this, "网速慢,请检查网络");
            }
        });
    }

    public void updateView(GlassDetailBean.DataBean dataBean) {
        sex = dataBean.getGlass().getSex();
        mid = dataBean.getGlass().getUid();
        surname = dataBean.getGlass().getSurname();
        shopName = dataBean.getGlass().getShopname();
        // With no shop name, the title falls back to surname plus a suffix chosen by whether sex
        // equals "0"; the same rule builds the booking tip and the call-screen name.
        if (TextUtils.isEmpty(dataBean.getGlass().getShopname())) {
            textShopName.setText(dataBean.getGlass().getSurname() + (dataBean.getGlass().getSex().equals("0") ? "师傅" : "阿姨"));
        } else {
            textShopName.setText(dataBean.getGlass().getShopname());
        }
        textServiceTime.setText(dataBean.getGlass().getStarttime() + "-" + dataBean.getGlass().getEndtime());
        textaddress.setText(dataBean.getGlass().getWriteaddress());
        // An empty appraise shows fixed placeholder text in the bg_register_normal_new colour;
        // otherwise the text uses text_home_normal.
        if (TextUtils.isEmpty(dataBean.getGlass().getAppraise())) {
            textDescribe.setText("商家急着为您服务，连介绍都忘记写了~~~");
            textDescribe.setTextColor(getResources().getColor(R.color.bg_register_normal_new));
        } else {
            textDescribe.setText(dataBean.getGlass().getAppraise());
            textDescribe.setTextColor(getResources().getColor(R.color.text_home_normal));
        }
        // The repair line is made visible only when repair equals 1; otherwise it keeps the
        // visibility the layout gives it.
        if (dataBean.getGlass().getRepair() == 1) {//是否提供保修服务
            textProviderRepair.setVisibility(View.VISIBLE);
            textProviderRepair.setText("提供" + dataBean.getGlass().getRepairtime() + "保修");
        }
        // juli is treated as metres. 2500 gives 2.5, which is above 1, so "2.5公里"; 80 gives
        // "100米以内"; 350 gives "350米"; exactly 1000 gives 1.0, which is not above 1, so "1000米".
        double distance = dataBean.getGlass().getJuli() * 1.0;
        String juli;
        if (distance / 1000.0 > 1.0) {
            juli = String.format("%.1f公里", distance / 1000.0);
        } else if (distance < 100) {
            juli = "100米以内";
        } else {
            juli = (int) distance + "米";
        }
        textDistance.setText("[距离您的小区" + juli + "]");
        // Trimmed so surrounding whitespace does not reach the call screen opened by btn2.
        tel = dataBean.getGlass().getTel().trim();
        //资质证照
        ArrayList<String> zigeUrl = new ArrayList<>();
        // Picture entries are split by pictype: 13 fills the certificate grid here, 12 fills the
        // banner below, and other types are skipped.
        for (int i = 0; i < dataBean.getPicfile().size(); i++) {
            if(dataBean.getPicfile().get(i).getPictype()==13) {
                Log.e("msg",dataBean.getPicfile().get(i).getFileurl());
                zigeUrl.add(dataBean.getPicfile().get(i).getFileurl());
            }
        }
        imgAdapter = new ZIGeZhengAdapter(this, zigeUrl);
        gvZige.setAdapter(imgAdapter);
        if(zigeUrl.size()==0||zigeUrl==null){
            gvZige.setVisibility(View.GONE);
            llayoutZige.setVisibility(View.GONE);
        }
        //banner
        paths = new ArrayList<>();
        for (int i=0;i<dataBean.getPicfile().size();i++){
            if(dataBean.getPicfile().get(i).getPictype()==12){
                Log.e("msg",dataBean.getPicfile().get(i).getFileurl());
                paths.add(dataBean.getPicfile().get(i).getFileurl());

            }

        }
    // The banner was started empty in initBanner, and update swaps in these URLs; paths is also
    // the list the banner click listener sends to the gallery.
    banner.update(paths);
        //评论区
        adapter = new BusinessHuifuAdapter(getBaseContext(), 22);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        for (int i = 0; i < dataBean.getComm().size(); i++) {
            String name ="";
            // createtime is multiplied by 1000L, treating it as seconds since the epoch, before it
            // is formatted as yyyy-MM-dd; for example, 86400 becomes 86400000 ms, one day after
            // the epoch.
            String createTime = sdf.format(new Date(Long.parseLong(String.valueOf(dataBean.getComm().get(i).getCreatetime() * 1000L))));
            // Only an exactly empty nickname is dropped from the display name; the housing estate
            // and the fixed suffix are always included.
            if(!"".equals(dataBean.getComm().get(i).getNickname())){
                name = dataBean.getComm().get(i).getAhousingestate()+dataBean.getComm().get(i).getNickname()+"业主";
            }else{
                name = dataBean.getComm().get(i).getAhousingestate()+"业主";
            }
            list.add(new HuifuVo(name, dataBean.getComm().get(i).getContent(), createTime, dataBean.getComm().get(i).getHeadurl(),2));
        }
        adapter.setList(list);
        // The footer is added before setAdapter, which older Android ListView versions require.
        View view = LayoutInflater.from(this).inflate(R.layout.item_empty, null);
        lvLiuyan.addFooterView(view);
        lvLiuyan.setAdapter(adapter);
        // The comment section is shown only when at least one comment row exists.
        if(list.size()==0){
            llayoutComment.setVisibility(View.GONE);
        }else{
            llayoutComment.setVisibility(View.VISIBLE);
        }
    }

    private void initBanner() {
        pathTools = new ArrayList<>();
        paths = new ArrayList<>();
        // The banner is configured with no images and started at once, so the carousel exists
        // before the detail arrives.
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(new ArrayList<>());
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置轮播时间
        banner.isAutoPlay(true);
        banner.setDelayTime(1500);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Intent intent = new Intent(GlassPastingDetailActivity.this, ImageGalleryActivity.class);
                // Reads the paths field at click time, so it sends the list updateView last built,
                // with the tapped index as position.
                intent.putStringArrayListExtra("images", paths);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        //banner设置方法全部调用完毕时最后调用
        banner.start();
        banner.startAutoPlay();
    }

    @OnClick({R.id.btn1, R.id.btn2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn1:
                // mid is 0 until the detail has loaded, so a tap before then is ignored.
                if (mid == 0) {
                    break;
                }
                // tip stays empty for any mtype other than "503", and the dialog then shows an
                // empty prompt.
                String tip = "";
                switch (mtype) {
                    case "503"://玻璃贴膜
                        if (!TextUtils.isEmpty(shopName)) {
                            tip = "是否预约" + shopName + "的玻璃贴膜服务";
                        } else {
                            tip = "是否预约" + surname + (sex.equals("0") ? "师傅" : "阿姨") + "的玻璃贴膜服务";
                        }
                        break;
                }
                // Booking with oneself is refused after the tip is built but before any dialog
                // opens.
                if(uid==mid){
                    UIHelper.ToastMessage(this,"不可对自己下单");
                    return;
                }
                DialogManager.createOrderDialog(this, tip, new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        // The order is sent only when the user confirms; the ids and type go as
                        // strings, along with two fixed notification texts.
                        getOrder(String.valueOf(uid), String.valueOf(mid), mtype, sex, "您有一条新订单，请尽快联系", "您有一条新订单!");
                    }
                });
                break;
            case R.id.btn2:
                if (mid == 0) {
                    break;
                }
                // Builds the display name for the call screen by the same shop-name-or-surname
                // rule that btn1 uses.
                if (!TextUtils.isEmpty(shopName)) {
                    surname = shopName;
                } else {
                    surname = surname + (sex.equals("0") ? "师傅" : "阿姨");
                }
                // Unlike btn1, this compares against a fresh read of the signed-in user's id
                // rather than the cached uid.
                if (AppApplication.getInstance().getUserbean(getBaseContext()).getId() == mid) {
                    showToast("不可对自己打电话");
                } else {
                    NavigationManager.startTelP(this, tel, String.valueOf(uid), mid, Integer.parseInt(mtype), surname);
                }
                break;
        }
    }

    public void getOrder(String uid, String mid, String mtype, String sex, String content, String alertMsg) {
        showLoad("");
        RequestUtil.DoOrder(uid, mid, mtype, sex, content, alertMsg, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                try {
                    ReservationOrderBean result = new Gson().fromJson(content, ReservationOrderBean.class);
                    // Success with data -1 shows a toast instead of the confirmation dialog, and
                    // any other data value shows a dialog whose OK does nothing further. A false
                    // success flag shows the failure toast.
                    if (result.isSuccess()) {
                        if (result.getData() == -1) {
                            UIHelper.ToastMessage(GlassPastingDetailActivity.this, "亲，商户已收到您的预约，无须再下单啦");
                        } else {
                            DialogManager.createOrderDialog(GlassPastingDetailActivity.this, "预约成功\n若商户长时间未回复，请电话联系", new DialogManager.OnCreateOrderListener() {
                                @Override
                                public void onOk() {
                                }
                            });
                        }
                    } else {
                        UIHelper.ToastMessage(GlassPastingDetailActivity.this, "预约失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                UIHelper.ToastMessage(GlassPastingDetailActivity.this, "网速慢,请检查网络");
            }
        });
    }

    @Override
    public void setUpEvent() {
        // The back image just finishes the activity; it is wired by hand because it is not in the
        // @OnClick set.
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
