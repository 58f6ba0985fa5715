/*
 * Shows the detail page of one cleaning provider, taken from the BaomuVo in the launching intent.
 * onCreate styles the status bar, reads the intent, binds views and sets up the empty banner, then
 * getData fetches the detail. When the request succeeds, updateView fills the name, address,
 * service, price, description, distance, banner images, certificate grid and comment list, and
 * hides any section that has no data. The response also sets sex and surname. Until sex is set,
 * both buttons do nothing. btn1 confirms a booking in a dialog and then calls getOrder. btn2
 * places a call to the provider.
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
import com.zenvinia.gqy.meijielife.meijielife.model.BaoMuDetailBean;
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
 * 家政保洁
 */
public class JiaZhengBaoJieDetailActivity extends BaseActivity {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.textShopName)
    TextView textShopName;
    @BindView(R.id.llayoutComment)
    LinearLayout llayoutComment;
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
    @BindView(R.id.ll_zige)
    LinearLayout ll_zige;
    @BindView(R.id.ll_service)
    LinearLayout ll_service;
    @BindView(R.id.ll_describe)
    LinearLayout ll_describe;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    /**
     * Phone number from the detail response, trimmed; btn2 passes it to the call screen.
     */
    private String tel;
    /**
     * These three views have no binding; updateView finds them with findViewById.
     */
    TextView service_content;
    TextView service_price;
    TextView businiess_describe;
    private ArrayList<String> pathTools;
    /**
     * Banner image URLs; the same list goes to the gallery when a banner image is clicked.
     */
    private ArrayList<String> paths;
    /**
     * Sent with the detail request; the code shown never changes it from 1.
     */
    private int pageNum = 1;
    private List<HuifuVo> list = new ArrayList<>();
    private BusinessHuifuAdapter adapter;
    private ZIGeZhengAdapter imgAdapter;
    /**
     * Id of the logged-in user, compared with the provider id so users cannot order from or call
     * themselves.
     */
    private int uid;
    /**
     * Set equal to sid in getIntentData; used as the provider id for orders.
     */
    private int mid;
    /**
     * Stays null until the detail response arrives; onClick checks it before doing anything.
     */
    private String sex;
    private String surname;
    private String shopname;
    /**
     * Item type as a string; sent with both requests and matched against "104" for the booking
     * dialog text.
     */
    private String mtype;
    private int sid;
    /**
     * Label passed to recordFoot along with sid after each successful detail load.
     */
    private String pageTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On Lollipop and later, the window lays out behind the system bars and paints the status
        // bar white itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        // The tint manager also paints the bar white, and StatusBarUtil is then asked for light
        // mode.
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);
        // Runs before setContentView and binding because it reads only the intent and the current
        // user.
        getIntentData();
        setContentView(R.layout.activity_jiazheng_detail_baojie, "详细介绍");
        // The BaseActivity header is hidden; this layout has its own back image, imgback.
        getHeadParentView().setVisibility(View.GONE);
        // Must come before setUpView, because initBanner uses the bound banner field.
        ButterKnife.bind(this);
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        uid = AppApplication.getInstance().getUserbean(this).getId();
        // The cast assumes the launcher put a BaomuVo into the intent.
        BaomuVo item = (BaomuVo) NavigationManager.getParcelableExtra(this);
        mtype = String.valueOf(item.getType());
        sid = item.getSid();
        // mid and sid hold the same id, so the order check and the call check compare uid with the
        // same value.
        mid = sid;
        pageTitle = "保洁三级";
        Log.d("mtype", "====mtype" + mtype);
        Log.d("sid", "====sid" + sid);
    }

    @Override
    public void setUpView() {
        initBanner();
    }

    private void initBanner() {
        // Created here so updateView can append to paths when the response arrives.
        pathTools = new ArrayList<>();
        paths = new ArrayList<>();
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new GlideImageLoader());
        // Starts with no images; updateView supplies them through banner.update.
        banner.setImages(new ArrayList<String>());
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        // Each slide shows for 1500 ms.
        banner.setDelayTime(1500);
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Intent in = new Intent(JiaZhengBaoJieDetailActivity.this, ImageGalleryActivity.class);
                in.putStringArrayListExtra("images", paths);
                in.putExtra("position", position);
                startActivity(in);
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
     * 获取保洁详情
     */
    public void getData() {
        // Asks for the detail using mtype, uid, sid and pageNum; the result arrives only through
        // the callbacks below.
        RequestUtil.getJiazhenDetail(mtype, uid, sid, pageNum, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("getPunchDetail", content);
                RequestBackUtil.recordFoot(uid,pageTitle,""+sid);
                BaoMuDetailBean baoMuDetailBean = new Gson().fromJson(content, BaoMuDetailBean.class);
                updateView(baoMuDetailBean.getData());
                // Stored after updateView has run; setting sex is what enables the buttons.
                sex = baoMuDetailBean.getData().getLife().getSex();
                surname = baoMuDetailBean.getData().getLife().getSurname();
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                Log.e("getPunchDetail", String.valueOf(e.getMessage()));
            }
        });
    }


    public void updateView(BaoMuDetailBean.DataBean data) {
        // Looked up again on every call, because these views have no bound fields.
        service_content = (TextView) findViewById(R.id.service_content);
        service_price = (TextView) findViewById(R.id.service_price);
        businiess_describe = (TextView) findViewById(R.id.businiess_describe);
        // Kept for onClick, where it takes precedence over surname and sex in the dialog text and
        // the call name.
        shopname = data.getLife().getShopname();
        //商店名称为空显示    用户
        if (!TextUtils.isEmpty(data.getLife().getShopname())) {
            textShopName.setText(data.getLife().getShopname());
        } else {
            // When the shop name is empty, the title shows the surname plus one of two suffixes:
            // the first when sex is "0", the second otherwise.
            textShopName.setText(data.getLife().getSurname() + (data.getLife().getSex().equals("0") ? "师傅" : "阿姨"));
        }
        //地址为空隐藏
        if (!TextUtils.isEmpty(data.getLife().getWriteaddress())) {
            textaddress.setText(data.getLife().getWriteaddress());
        } else {
            ll_address.setVisibility(View.GONE);
        }
        //服务内容为空隐藏
        if (!TextUtils.isEmpty(data.getLife().getTechang())) {
            service_content.setText(data.getLife().getTechang());
        } else {
            ll_service.setVisibility(View.GONE);
        }
        //服务价格为空隐藏
        if (!TextUtils.isEmpty(data.getLife().getPrice())) {
            service_price.setText(data.getLife().getPrice());
        } else {
            ll_price.setVisibility(View.GONE);
        }
        //业务描述为空隐藏
        if (!TextUtils.isEmpty(data.getLife().getAppraise())) {
            businiess_describe.setText(data.getLife().getAppraise());
        } else {
            ll_describe.setVisibility(View.GONE);
        }


        //距离
        double distance = data.getLife().getJuli() * 1.0;
        String juli;
        if ((distance / 1000.0) > 1) {
            juli = String.format("%.1f公里", distance / 1000.0);
        } else {
            if (distance < 100) {
                juli = "100米以内";
            } else {
                juli = (int) distance + "米";
            }
        }
        textDistance.setText("[距离您的小区" + juli + "]");

        tel = data.getLife().getTel().trim();

        // Only pictures with pictype 12 go to the banner, added to the shared paths list.
        for (int i = 0; i < data.getPic().size(); i++) {

            if (data.getPic().get(i).getPictype() == 12) {
                Log.e("msg", data.getPic().get(i).getFileurl());
                paths.add(data.getPic().get(i).getFileurl());
            }

        }
        banner.update(paths);
        // Pictures with pictype 13 fill the certificate grid; the list is final so the click
        // listener can pass it to the gallery.
        final ArrayList<String> zigeUrl = new ArrayList<>();
        for (int i = 0; i < data.getPic().size(); i++) {
            if (data.getPic().get(i).getPictype() == 13) {
                Log.e("msg", data.getPic().get(i).getFileurl());
                zigeUrl.add(data.getPic().get(i).getFileurl());
            }
        }
        imgAdapter = new ZIGeZhengAdapter(this, zigeUrl);
        gvZige.setAdapter(imgAdapter);
        gvZige.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent in = new Intent(JiaZhengBaoJieDetailActivity.this, ImageGalleryActivity.class);
                in.putStringArrayListExtra("images", zigeUrl);
                in.putExtra("position", position);
                startActivity(in);
            }
        });
        // The whole certificate section is hidden when no picture has pictype 13.
        if (zigeUrl.size() == 0 || zigeUrl == null) {
            ll_zige.setVisibility(View.GONE);
        }
        adapter = new BusinessHuifuAdapter(getBaseContext(), 22);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        for (int i = 0; i < data.getComm().size(); i++) {

            // createtime is multiplied by 1000, so it is handled as seconds and formatted as
            // yyyy-MM-dd in the default time zone.
            String date = sdf.format(new Date(Long.parseLong(String.valueOf(data.getComm().get(i).getCreatetime() * 1000L))));
            String NickName;
            // The display name is the housing estate plus the nickname plus "业主"; the nickname is
            // left out when it is the empty string.
            if (!"".equals(data.getComm().get(i).getNickname())) {
                NickName = data.getComm().get(i).getAhousingestate() + data.getComm().get(i).getNickname() + "业主";
            } else {
                NickName = data.getComm().get(i).getAhousingestate() + "业主";
            }
            HuifuVo h = new HuifuVo(NickName, data.getComm().get(i).getContent(), date, data.getComm().get(i).getHeadurl(), 2);

            // list is a field and only appended to, so every updateView call adds its comments to
            // those already there.
            list.add(h);
        }
        adapter.setList(list);

        // The footer is added before setAdapter is called.
        View footView = LayoutInflater.from(this).inflate(R.layout.item_empty, null);
        lvLiuyan.addFooterView(footView);
        lvLiuyan.setAdapter(adapter);
        // The comment section is shown only when list holds at least one comment.
        if (list.size() == 0) {
            llayoutComment.setVisibility(View.GONE);
        } else {
            llayoutComment.setVisibility(View.VISIBLE);
        }


    }


    @OnClick({R.id.btn1, R.id.btn2})
    public void onClick(View view) {
        // sex comes with the detail: until it has loaded, the buttons do nothing.
        if (sex == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn1:
                String dialog = "";
                // Only mtype "104" sets the dialog text; any other type leaves it as the empty
                // string.
                switch (mtype) {
                    case "104":
                        if (!TextUtils.isEmpty(shopname)) {
                            dialog = "是否预约" + shopname + "的保洁服务";
                        } else {
                            dialog = "是否预约" + surname + (sex.equals("0") ? "师傅" : "阿姨") + "的保洁服务";
                        }
                        break;
                }
                // Ordering from oneself is blocked with a toast before any dialog opens.
                if (uid == mid) {
                    UIHelper.ToastMessage(this, "不可对自己下单");
                } else {
                    DialogManager.createOrderDialog(this, dialog, new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                            // Runs only when the user confirms the dialog, and sends the ids as
                            // strings along with two fixed message texts.
                            getOrder(String.valueOf(uid), String.valueOf(mid), mtype, sex, "您有一条新订单，请尽快联系", "您有一条新订单!");
                        }
                    });
                }
                break;
            case R.id.btn2:
                String name;
                if (!TextUtils.isEmpty(shopname)) {
                    name = shopname;
                } else {
                    name = surname + (sex.equals("0") ? "师傅" : "阿姨");
                }
                // sid equals mid, so this is the same self check as the booking branch.
                if (uid == sid) {
                    showToast("不可对自己打电话");
                } else {
                    // Passes the trimmed tel, the caller id, the provider id, the literal type 104
                    // and the display name built above.
                    NavigationManager.startTelP(this, tel, String.valueOf(uid), sid, 104, name);
                }
                break;
        }
    }

    public void getOrder(String uid, String mid, String mtype, String sex, String content, String alertMsg) {
        // Both callbacks below dismiss this loading indicator whatever the outcome.
        showLoad("");
        RequestUtil.DoOrder(uid, mid, mtype, sex, content, alertMsg, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                try {
                    ReservationOrderBean reservationOrderBean = new Gson().fromJson(content, ReservationOrderBean.class);
                    if (reservationOrderBean.isSuccess()) {
                        // A data value of -1 shows a toast instead of the success dialog.
                        if (reservationOrderBean.getData() == -1) {
                            UIHelper.ToastMessage(JiaZhengBaoJieDetailActivity.this, "亲，商户已收到您的预约，无须再下单啦");
                        } else {
                            // The success dialog's confirm action does nothing; the dialog only
                            // shows the message.
                            DialogManager.createOrderDialog(JiaZhengBaoJieDetailActivity.this, "预约成功\n若商户长时间未回复，请电话联系", new DialogManager.OnCreateOrderListener() {
                                @Override
                                public void onOk() {
                                }
                            });
                        }
                    } else {
                        UIHelper.ToastMessage(JiaZhengBaoJieDetailActivity.this, "预约失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                // Network failures dismiss the loading indicator and show a toast.
                UIHelper.ToastMessage(JiaZhengBaoJieDetailActivity.this, "网速慢,请检查网络");
            }
        });
    }

    @Override
    public void setUpEvent() {
        // The layout's own back image closes the screen, taking the place of the hidden
        // BaseActivity header.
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
