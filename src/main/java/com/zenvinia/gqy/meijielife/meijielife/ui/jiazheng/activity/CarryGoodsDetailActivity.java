/*
 * Shows the detail page of one carrying-service provider. onCreate sets a white, light status bar,
 * reads the user id and the provider's type and sid, binds the views and builds the banner, then
 * requests the detail. When the response arrives, updateView fills the texts, banner, certificate
 * grid and comment list. It also caches the provider fields that onClick needs to book (btn1,
 * through getOrder) or to call (btn2).
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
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
import com.zenvinia.gqy.meijielife.meijielife.model.JiazhengDetailBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ReservationOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.model.glide.GlideImageLoader;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.adapter.BusinessHuifuAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter.ZIGeZhengAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.vo.BaomuVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.vo.HuifuVo;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.ImageGalleryActivity;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;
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

/**
 * 搬运三级
 */

public class CarryGoodsDetailActivity extends BaseActivity {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.textShopName)
    TextView textShopName;
    @BindView(R.id.textServiceTime)
    TextView textServiceTime;
    @BindView(R.id.textaddress)
    TextView textaddress;
    @BindView(R.id.textDistance)
    TextView textDistance;
    @BindView(R.id.textTools)
    TextView textTools;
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
    private BusinessHuifuAdapter adapter;
    /**
     * Page sent with the detail request; nothing here changes it from 1.
     */
    private int pageNum = 1;

    private int uid;    //用户id
    /**
     * Provider type from the intent, kept as a string because it is both switched on and sent in
     * requests.
     */
    private String mtype;
    private int sid;    //商家ID
    private ZIGeZhengAdapter imgAdapter;
    private List<HuifuVo> list = new ArrayList<>();
    /**
     * Label passed to recordFoot when the detail loads.
     */
    private String pageTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏背景白色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            );
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        // The tint manager and light mode are applied on every API level, so the status bar stays
        // white with dark icons on older devices too.
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);

        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);

        // Must run before setUpData, because getData sends mtype, uid and sid, which are set here.
        getIntentData();
        setContentView(R.layout.activity_carrygoods_detail, "详细介绍");
        getHeadParentView().setVisibility(View.GONE);
        // Binding has to follow setContentView and precede setUpView, since initBanner uses the
        // banner field.
        ButterKnife.bind(this);

        // setUpView creates paths and pathTools, which updateView later fills, so it must run
        // before the data request.
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        uid = AppApplication.getInstance().getUserbean(this).getId();
        // The launching intent must carry a BaomuVo; its type and sid identify the provider to
        // load.
        BaomuVo vo = (BaomuVo) NavigationManager.getParcelableExtra(this);
        mtype = String.valueOf(vo.getType());
        sid = vo.getSid();
        pageTitle = "搬运三级";
    }

    @Override
    public void setUpView() {
        initBanner();
    }

    private ArrayList<String> pathTools;
    private ArrayList<String> paths;

    /**
     * The banner starts with an empty image list and is refilled by banner.update once pictures
     * arrive.
     */
    private void initBanner() {
        pathTools = new ArrayList<>();
        paths = new ArrayList<>();

        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(new ArrayList());
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        // Auto-play changes image every 1500 ms.
        banner.setDelayTime(1500);
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Intent intent = new Intent(CarryGoodsDetailActivity.this, ImageGalleryActivity.class);
                // paths is the same list updateView fills, so the gallery opens on the loaded URLs
                // at the tapped position.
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

    /**
     * A loading dialog is shown until the request either succeeds or fails; both callbacks dismiss
     * it.
     */
    public void getData() {
        showLoad("");
        RequestUtil.getJiazhenDetail(mtype, uid, sid, pageNum, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // A footprint is recorded for the current user and provider before the view is
                // filled.
                RequestBackUtil.recordFoot(uid, pageTitle, sid + "");
                dismiss();
                Log.e("getPunchDetail", content);
                // The response is parsed with no error handling, so updateView receives whatever
                // data the JSON holds.
                JiazhengDetailBean result = new Gson().fromJson(content, JiazhengDetailBean.class);
                updateView(result.getData());
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                Log.e("getPunchDetail", String.valueOf(e.getMessage()));
            }
        });
    }

    private String sex;
    private int mid;
    private String surname;
    private String shopname;

    /**
     * Caches sex, mid, surname and shopname for onClick; until this runs they are null or zero, and
     * onClick ignores btn1 and btn2.
     */
    public void updateView(JiazhengDetailBean.DataBean dataBean) {
        sex = dataBean.getEconomy().getSex();
        mid = dataBean.getEconomy().getUid();
        surname = dataBean.getEconomy().getSurname();
        shopname = dataBean.getEconomy().getShopname();

        // With no shop name, the title is built from surname plus one of two titles chosen by sex:
        // the first when sex is "0", the second otherwise.
        if (TextUtils.isEmpty(dataBean.getEconomy().getShopname())) {
            textShopName.setText(dataBean.getEconomy().getSurname() + (dataBean.getEconomy().
                    getSex().equals("0") ? "师傅" : "阿姨") + "家用搬运");
        } else
            textShopName.setText(dataBean.getEconomy().getShopname());
        textServiceTime.setText(dataBean.getEconomy().getStarttime()+"-"+dataBean.getEconomy().getEndtime());
        textaddress.setText(dataBean.getEconomy().getWriteaddress());

        String length;
        // juli is a distance in metres. For example, 2500 becomes "2.5公里" and 350 becomes "350米".
        // 50 falls below 100 and becomes "100米以内". 1000 gives exactly 1 after division, fails the
        // "> 1" test, and shows "1000米".
        double juli = dataBean.getEconomy().getJuli() * 1.0;
        if (juli / 1000 > 1) {
            length = String.format("%.1f公里", (juli / 1000));
        } else if (juli < 100.0) {
            length = "100米以内";
        } else {
            length = (int) juli + "米";
        }
        textDistance.setText("[距离您的小区" + length + "]");
        textTools.setText(dataBean.getEconomy().getCarry_remark());

        // tel is cached for the call button in onClick.
        tel = dataBean.getEconomy().getTel().trim();

        // Only pictures with pictype 12 go to the banner; paths was created in initBanner, so it
        // is never null here.
        for (int i = 0; i < dataBean.getPicfile().size(); i++) {
            if (dataBean.getPicfile().get(i).getPictype() == 12) {
                Log.e("msg", dataBean.getPicfile().get(i).getFileurl());
                paths.add(dataBean.getPicfile().get(i).getFileurl());
            }
        }
        banner.update(paths);

        // Pictures with pictype 14 are collected both into pathTools and into zigeUrl; the grid
        // and its gallery use zigeUrl.
        for (int i = 0; i < dataBean.getPicfile().size(); i++) {
            if (dataBean.getPicfile().get(i).getPictype() == 14) {
                Log.e("msg", dataBean.getPicfile().get(i).getFileurl());
                pathTools.add(dataBean.getPicfile().get(i).getFileurl());
            }
        }
        final ArrayList<String> zigeUrl = new ArrayList<>();
        for (int i = 0; i < dataBean.getPicfile().size(); i++) {
            if (dataBean.getPicfile().get(i).getPictype() == 14) {
                Log.e("msg", dataBean.getPicfile().get(i).getFileurl());
                zigeUrl.add(dataBean.getPicfile().get(i).getFileurl());
            }
        }
        imgAdapter = new ZIGeZhengAdapter(CarryGoodsDetailActivity.this, zigeUrl);
        gvZige.setAdapter(imgAdapter);
        // Tapping a grid cell opens the gallery on the same zigeUrl list at the tapped index.
        gvZige.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(CarryGoodsDetailActivity.this, ImageGalleryActivity.class);
                intent.putStringArrayListExtra("images", zigeUrl);
                intent.putExtra("position", i);
                startActivity(intent);
            }
        });
        // The grid is hidden when no pictype 14 pictures exist, leaving only the banner.
        if (zigeUrl.size() == 0 || zigeUrl == null) {
            gvZige.setVisibility(View.GONE);
        }

        adapter = new BusinessHuifuAdapter(getBaseContext(), 22);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Each comment becomes a HuifuVo, with its timestamp in seconds multiplied by 1000 and
        // formatted as a date; for example, 1500000000 becomes 2017-07-14 in UTC. The display name
        // is the estate plus the nickname and "业主", or just the estate and "业主" when the nickname
        // is empty.
        for (int i = 0; i < dataBean.getComm().size(); i++) {
            String createTime = null;
            createTime = sdf.format(new Date(Long.parseLong(String.valueOf(dataBean.getComm().get(i).getCreatetime() * 1000L))));

            String name = "";
            if (!"".equals(dataBean.getComm().get(i).getNickname())) {
                name = dataBean.getComm().get(i).getAhousingestate() + dataBean.getComm().get(i).getNickname() + "业主";
            } else {
                name = dataBean.getComm().get(i).getAhousingestate() + "业主";
            }
            list.add(new HuifuVo(name, dataBean.getComm().get(i).getContent(), createTime, dataBean.getComm().get(i).getHeadurl(), 2));
        }
        adapter.setList(list);
        View view = LayoutInflater.from(this).inflate(R.layout.item_empty, null);
        // The empty footer is added before setAdapter, because older Android versions reject
        // addFooterView once an adapter is set.
        lvLiuyan.addFooterView(view);
        lvLiuyan.setAdapter(adapter);

        //无留言时隐藏留言区域
        if (list.size() == 0) {
            llayoutComment.setVisibility(View.GONE);
        } else {
            llayoutComment.setVisibility(View.VISIBLE);
        }
    }

    private String tel;//电话

    @OnClick({R.id.btn1, R.id.btn2})
    public void onClick(View view) {
        // sex comes with the detail: until it has loaded, the buttons do nothing.
        if (sex == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn1:
                String tip = "";
                // A prompt text is built only for type "110"; for other types tip stays empty and
                // the dialog shows no question.
                switch (mtype) {
                    case "110":

                        if (!TextUtils.isEmpty(shopname)) {
                            tip = "是否预约"+shopname+"的搬运服务";
                        } else
                            tip = "是否预约"+surname+(sex.equals("0") ? "师傅" : "阿姨")
                                    + "的搬运服务";

                        break;
                }
                // mid is the provider's user id from the detail, so the user cannot book
                // themselves.
                if (uid == mid) {
                    UIHelper.ToastMessage(CarryGoodsDetailActivity.this, "不可对自己下单");
                } else {
                    DialogManager.createOrderDialog(this, tip, new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {

                            // The order is sent with the cached provider id, type and sex, plus
                            // fixed notification texts.
                            getOrder(String.valueOf(uid), String.valueOf(mid), mtype, sex, "您有一条新订单，请尽快联系",
                                    "您有一条新订单!");
                        }
                    });
                }

                break;
            case R.id.btn2:
                String serviceName;
                // The call target's display name follows the same rule as the shop title: shop
                // name if present, otherwise surname plus a sex-based title.
                if (!TextUtils.isEmpty(shopname)) {
                    serviceName = shopname;
                } else
                    serviceName =  surname + (sex.equals("0") ? "师傅" : "阿姨");

                if (uid == sid) {
                    showToast("不可对自己打电话");
                } else
                    NavigationManager.startTelP(this, tel, String.valueOf(uid), sid,
                            Integer.parseInt(mtype), serviceName);
                break;
        }
    }

    /**
     * On success, data -1 means the provider already holds this user's booking, so a toast is
     * shown instead of the success dialog. Parse errors are caught and only printed, so the user
     * then sees no message.
     */
    public void getOrder(String uid,String mid,String type,String mySex,String content,String alertMsg){
        showLoad("");
        RequestUtil.DoOrder(uid,mid,type,mySex,content,alertMsg,new HttpResponseHandler(){

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                try{
                    ReservationOrderBean result = new Gson().fromJson(content, ReservationOrderBean.class);
                    if (result.isSuccess()) {
                        if (result.getData() == -1) {
                            UIHelper.ToastMessage(CarryGoodsDetailActivity.this, "亲，商户已收到您的预约，无须再下单啦");
                        } else {
                            DialogManager.createOrderDialog(CarryGoodsDetailActivity.this, "预约成功\n若商户长时间未回复，请电话联系", new DialogManager.OnCreateOrderListener() {
                                @Override
                                public void onOk() {
                                }
                            });
                        }
                    } else {
                        UIHelper.ToastMessage(CarryGoodsDetailActivity.this, "预约失败");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                // Any network failure shows the same slow-network toast.
                UIHelper.ToastMessage(CarryGoodsDetailActivity.this, "网速慢,请检查网络");
            }
        });
    }

    @Override
    public void setUpEvent() {
        // The back image only finishes this screen, with no result.
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
