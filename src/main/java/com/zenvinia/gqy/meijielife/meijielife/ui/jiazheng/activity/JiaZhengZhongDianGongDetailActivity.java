/*
 * Shows the detail page for one service listing and lets the user book the provider or call them.
 * onCreate styles the status bar, reads the listing id and type from the launching intent, binds
 * views, and sets up an empty banner and tag row before requesting the detail. The success
 * callback fills text, distance, picture grids and comments through updateView, then adds the tag
 * strings. The book and call buttons use sex, surname, shopname and tel, which only that callback
 * sets. Booking goes through a confirmation dialog and then a separate order request.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter.BiaoQianAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter.IdCardAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter.ZIGeZhengAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.vo.BaomuVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.vo.HuifuVo;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.ImageGalleryActivity;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;
import com.zenvinia.gqy.meijielife.meijielife.util.UIHelper;
import com.zenvinia.gqy.meijielife.meijielife.view.MyGrideView;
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

public class JiaZhengZhongDianGongDetailActivity extends BaseActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and cleared again when the binding
     * is undone.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.textShopName)
    TextView textShopName;
    @BindView(R.id.textaddress)
    TextView textaddress;
    @BindView(R.id.textDistance)
    TextView textDistance;
    @BindView(R.id.textTools)
    TextView textTools;
    @BindView(R.id.imgback)
    ImageView imgback;
    @BindView(R.id.gv_zige)
    MyGrideView gvZige;
    @BindView(R.id.gv_idcard)
    GridView gv_idcard;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.lv_liuyan)
    RefreshListView lvLiuyan;
    @BindView(R.id.ll_techeng)
    LinearLayout ll_techeng;
    @BindView(R.id.ll_kouwei)
    LinearLayout ll_kouwei;
    @BindView(R.id.ll_zige)
    LinearLayout ll_zige;
    @BindView(R.id.llayoutComment)
    LinearLayout llayoutComment;
    @BindView(R.id.idcard_ll)
    LinearLayout idcard_ll;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    @BindView(R.id.rcyc_biaoqian)
    RecyclerView rcyc_biaoqian;

    /**
     * biaoAdapter is created in setUpView; the other two adapters are created in updateView, once
     * the detail has arrived.
     */
    private   IdCardAdapter idAdapter;//身份证图片
    private BiaoQianAdapter biaoAdapter;//保姆标签
    private ZIGeZhengAdapter imgAdapter;//资格证等图片

    private String shopname;//名字
    private String surname;//名字
    /**
     * Set equal to sid in getIntentData; it is sent as the provider id when ordering and compared
     * with uid to block self-orders.
     */
    private int mid;
    /**
     * The listing type as a string; it is sent with the detail and order requests, and the booking
     * prompt is built only when it is "103".
     */
    private String mtype;
    private String pageTitle;
    private String tel;
    private int sid;
    private String sex;
    private int uid;
    private BusinessHuifuAdapter adapter;
    private ArrayList<String> pathTools;//保姆工具图片
    /**
     * Banner image URLs; the banner click handler passes this same list to the gallery, so gallery
     * positions match banner positions.
     */
    private ArrayList<String> paths;//保姆居家图片
    /**
     * biaoAdapter keeps this list by reference, so adding to it and calling notifyDataSetChanged
     * shows new tags without a new adapter.
     */
    private ArrayList<String> biaoqianList = new ArrayList<>();//标签
    /**
     * Holds one drawable per pictype 11 picture; IdCardAdapter is fed this list, not the URLs.
     */
    private ArrayList<Drawable> idcardList = new ArrayList<>();//身份证
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 21 and above the window draws its own status bar background so it can be coloured
        // white, and the layout flags let content extend under the system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        // The tint manager also paints the status bar white, and light mode is set after the
        // colour.
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);
        // Intent data is read before anything else is set up, so mtype, uid and sid are ready when
        // getData sends the request.
        getIntentData();
        setContentView(R.layout.activity_jiazheng_detail_baomu,"详细介绍");
        // The base class header is hidden; the page uses its own back image, which setUpEvent
        // wires up.
        getHeadParentView().setVisibility(View.GONE);
        // Binding must follow setContentView and precede setUpView, which uses banner and
        // rcyc_biaoqian.
        ButterKnife.bind(this);
        setUpView();
        // The response handler started here uses biaoAdapter and paths, which setUpView creates,
        // so setUpView must run first.
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        uid = AppApplication.getInstance().getUserbean(this).getId();
        // The launching intent must carry a BaomuVo parcel; its type and sid pick the listing to
        // load.
        BaomuVo vo = (BaomuVo) NavigationManager.getParcelableExtra(this);
        mtype = String.valueOf(vo.getType());
        sid = vo.getSid();
        // mid and sid hold the same value; onClick compares uid with mid for booking and with sid
        // for calling.
        mid = sid;
        Log.d("mtype", "====mtype"+mtype);
        Log.d("sid", "====sid"+sid);
        pageTitle = "钟点工三级";
    }
    @Override
    public void setUpView() {
        initBanner();
        initBiaoQian();
    }

    private void initBiaoQian() {
        // A horizontal row of tags with vertical scrolling turned off.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rcyc_biaoqian.setLayoutManager(linearLayoutManager);
        // The adapter gets biaoqianList, which stays empty until getData's callback fills it.
        biaoAdapter = new BiaoQianAdapter(biaoqianList,this,false);
        rcyc_biaoqian.setAdapter(biaoAdapter);
    }

    //初始化顶部banner
    private void initBanner() {
        // Both lists are allocated before the request starts, so updateView can append to paths.
        pathTools = new ArrayList<>();
        paths = new ArrayList<>();

        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(new ArrayList<>());
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(1500);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.RIGHT);

        // Tapping the banner opens the gallery over the full paths list, at the tapped index.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Intent intent2 = new Intent(JiaZhengZhongDianGongDetailActivity.this, ImageGalleryActivity.class);
                intent2.putStringArrayListExtra("images", paths);
                intent2.putExtra("position", position);
                startActivity(intent2);
            }
        });
        //banner设置方法全部调用完毕时最后调用
        banner.start();
        // Auto play starts with an empty image set; updateView later supplies the pictures through
        // banner.update.
        banner.startAutoPlay();
    }

    @Override
    public void setUpData() {
        getData();
    }

    public void getData() {
        // pageNum is the field declared further down, which stays 1 in this class.
        RequestUtil.getJiazhenDetail(mtype, uid,sid,pageNum, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("getPunchDetail", content);
                // The visit is recorded with the fixed page title and the listing id before the
                // response is parsed.
                RequestBackUtil.recordFoot(uid, pageTitle, sid + "");
                BaoMuDetailBean result = new Gson().fromJson(content, BaoMuDetailBean.class);
                // updateView runs before sex is assigned on the next line, so the buttons do
                // nothing until then.
                updateView(result.getData());
                sex = result.getData().getLife().getSex();
                surname = result.getData().getLife().getSurname();
                // Four tags are appended in this order: the birthday value with an age suffix,
                // native place, education and constellation.
                biaoqianList.add(result.getData().getLife().getBirthday()+"岁");
                biaoqianList.add("籍贯"+result.getData().getLife().getJiguan());
                biaoqianList.add("学历"+result.getData().getLife().getRecord());
                biaoqianList.add(result.getData().getLife().getConstellation());
                // The adapter reads biaoqianList directly, so this refresh is what makes the new
                // tags appear.
                biaoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                // Failure only writes a log line; the banner and tags stay empty and sex stays
                // null, so both buttons do nothing.
                Log.e("getPunchDetail", String.valueOf(e.getMessage()));
            }
        });
    }
    /**
     * These four views are not bound by ButterKnife; updateView looks them up on each call.
     */
    TextView service_content, service_price, businiess_describe, text_service_time;
    private int pageNum = 1;
    /**
     * Comment rows built in updateView; rows already present are kept.
     */
    private List<HuifuVo> list = new ArrayList<>();
    public void updateView(BaoMuDetailBean.DataBean dataBean) {

        service_content = (TextView) findViewById(R.id.service_content);
        service_price = (TextView) findViewById(R.id.text_price);
        businiess_describe = (TextView) findViewById(R.id.businiess_describe);
        text_service_time = (TextView) findViewById(R.id.text_service_time);
        text_service_time.setVisibility(View.VISIBLE);

        // Start and end time are joined by a tilde, so 8:00 and 17:00 give "服务时间：8:00～17:00".
        text_service_time.setText("服务时间：" +dataBean.getLife().getStarttime() +"～"+dataBean.getLife().getEndtime() );
        tel = dataBean.getLife().getTel();
        shopname = dataBean.getLife().getShopname();
        //姓名替换成商户名称
        if (!TextUtils.isEmpty(dataBean.getLife().getShopname())) {
            textShopName.setText(dataBean.getLife().getShopname());
        } else {
            textShopName.setText(dataBean.getLife().getSurname() + (dataBean.getLife().getSex().equals("0") ? "师傅" : "阿姨"));
        }
        ll_kouwei.setVisibility(View.GONE);
        ll_techeng.setVisibility(View.GONE);
        // An empty price and the literal 面议 both show the negotiable label; any other value is
        // appended as given.
        service_price.setText((TextUtils.equals("", dataBean.getLife().getPrice()) || TextUtils.equals("面议", dataBean.getLife().getPrice())) ?
                "期望工资：面议" : "期望工资：" + dataBean.getLife().getPrice());
        businiess_describe.setText(dataBean.getLife().getAppraise());

        String juli = "";
        // Multiplying by 1.0 makes the distance a double. For example, 2500 gives 2.5, which is
        // above 1, so "2.5公里"; 50 is under 100, so "100米以内"; 1000 gives exactly 1.0, which is not
        // above 1, so "1000米"; 650 gives "650米".
        double d = dataBean.getLife().getJuli() * 1.0;
        if ((d / 1000) > 1) {
            juli = String.format("%.1f公里", d / 1000);
        } else if (d < 100) {
            juli = "100米以内";
        } else {
            juli = (int) d + "米";
        }
        // Without a written address the whole address row, including the distance, is hidden.
        if (!TextUtils.isEmpty(dataBean.getLife().getWriteaddress())) {
            ll_address.setVisibility(View.VISIBLE);
            textaddress.setText(dataBean.getLife().getWriteaddress());
            textDistance.setText("[距离您的小区" + juli + "]");
        } else {
            ll_address.setVisibility(View.GONE);
        }
        // Pictures with pictype 12 feed the banner; paths is appended to, so it keeps URLs from
        // any earlier call.
        for (int i = 0; i < dataBean.getPic().size(); i++) {
            if (dataBean.getPic().get(i).getPictype()==12) {
                Log.e("msg", dataBean.getPic().get(i).getFileurl());
                paths.add(dataBean.getPic().get(i).getFileurl());
            }
        }
        banner.update(paths);
        //设置保姆身份证
        for(int i = 0;i<dataBean.getPic().size();i++){
            if (dataBean.getPic().get(i).getPictype()==11) {
                Log.e("msg", dataBean.getPic().get(i).getFileurl());
                idcardList.add(getResources().getDrawable(R.drawable.idard));
            }
        }
        //设置保姆资质证
        ArrayList<String> zigeUrl = new ArrayList<String>();
        // pictype 13 URLs feed the qualification grid, and a new list is built on each call.
        for(int i = 0;i<dataBean.getPic().size();i++){
            if (dataBean.getPic().get(i).getPictype()==13) {
                Log.e("msg", dataBean.getPic().get(i).getFileurl());
                zigeUrl.add(dataBean.getPic().get(i).getFileurl());
            }
        }
        idAdapter = new IdCardAdapter(this,idcardList);
        imgAdapter = new ZIGeZhengAdapter(this, zigeUrl);
        gv_idcard.setAdapter(idAdapter);
        gvZige.setAdapter(imgAdapter);
        //资质证预览
        gvZige.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent2 = new Intent(JiaZhengZhongDianGongDetailActivity.this, ImageGalleryActivity.class);
                intent2.putStringArrayListExtra("images", zigeUrl);
                intent2.putExtra("position", position);
                startActivity(intent2);
            }
        });
        //设置身份证图片
        if (idcardList.size() == 0 || idcardList == null) {
            idcard_ll.setVisibility(View.GONE);
        }
        //设置资质证图片
        if (zigeUrl.size() == 0 || zigeUrl == null) {
            ll_zige.setVisibility(View.GONE);
        }
        adapter = new BusinessHuifuAdapter(getBaseContext(), 22);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        for (int i = 0; i < dataBean.getComm().size(); i++) {
            // createtime is treated as seconds: the L suffix makes the product by 1000 a long, so
            // the multiply cannot overflow an int, and Date receives milliseconds.
            String creatdate = sdf.format(new Date(Long.parseLong(String.valueOf(dataBean.getComm().get(i).getCreatetime() * 1000L))));
            String name;
            // An empty nickname leaves only the estate name followed by 业主.
            if (!"".equals(dataBean.getComm().get(i).getNickname())) {
                name = dataBean.getComm().get(i).getAhousingestate() + dataBean.getComm().get(i).getNickname() + "业主";
            } else {
                name = dataBean.getComm().get(i).getAhousingestate() + "业主";
            }
            list.add(new HuifuVo(name, dataBean.getComm().get(i).getContent(), creatdate, dataBean.getComm().get(i).getHeadurl(), 2));
        }
        adapter.setList(list);
        View footView = LayoutInflater.from(this).inflate(R.layout.item_empty, null);
        lvLiuyan.addFooterView(footView);
        lvLiuyan.setAdapter(adapter);
        // The comment block is shown only when at least one comment row exists.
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
        // Both buttons share this handler, and the view id picks the action.
        switch (view.getId()) {
            case R.id.btn1:
                // tip is filled only when mtype is "103"; for any other type the dialog gets an
                // empty message.
                String tip = "";
                switch (mtype) {
                    case "103"://钟点工服务
                        if (!TextUtils.isEmpty(shopname)) {
                            tip = "是否预约" + shopname + "的保姆服务";
                        } else {
                            tip = "是否预约" + surname + (sex.equals("0") ? "师傅" : "阿姨") + "的钟点工服务";
                        }
                        break;
                }
                // Booking is refused when the current user is the listing's provider; otherwise
                // the order is sent only after the user confirms the dialog.
                if (uid == mid){
                    UIHelper.ToastMessage(this,"不可对自己下单");
                }else {
                    DialogManager.createOrderDialog(JiaZhengZhongDianGongDetailActivity.this, tip, new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                            // The two trailing strings are passed to the order request as the
                            // content and the alert message.
                            JiaZhengZhongDianGongDetailActivity.this.getOrder(String.valueOf(uid), String.valueOf(mid), mtype, sex, "您有一条新订单，请尽快联系", "您有一条新订单!");
                        }
                    });
                }

                break;
            case R.id.btn2:
                String serviceName = "";
                // Builds the same display name as the page heading and passes it to the call
                // screen.
                if (!TextUtils.isEmpty(shopname)) {
                    serviceName = shopname;
                } else {
                    serviceName = surname + (sex.equals("0") ? "师傅" : "阿姨");
                }
                if (uid == sid){
                    showToast("不可对自己打电话");
                }else {
                    // A fixed type of 103 is passed here, whatever mtype holds.
                    NavigationManager.startTelP(this, tel, String.valueOf(uid), sid, 103, serviceName);
                }
            break;
        }
    }
    //钟点工下单
    public void getOrder(String uid, String mid, String mtype, String sex, String content, String alertMsg) {
        // Both callbacks dismiss this loader, and onSuccess does it before parsing, so a parse
        // failure does not leave it showing.
        showLoad("");
        RequestUtil.DoOrder(uid, mid, mtype, sex, content, alertMsg, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                try {
                    ReservationOrderBean result = new Gson().fromJson(content, ReservationOrderBean.class);
                    if (result.isSuccess()) {
                        // A data value of -1 shows a toast that the booking already exists; any
                        // other value opens a confirmation dialog whose OK does nothing.
                        if (result.getData() == -1) {
                            UIHelper.ToastMessage(JiaZhengZhongDianGongDetailActivity.this, "亲，商户已收到您的预约，无须再下单啦");
                        } else {
                            DialogManager.createOrderDialog(JiaZhengZhongDianGongDetailActivity.this, "预约成功\n若商户长时间未回复，请电话联系", new DialogManager.OnCreateOrderListener() {
                                @Override
                                public void onOk() {
                                }
                            });
                        }
                    } else {
                        UIHelper.ToastMessage(JiaZhengZhongDianGongDetailActivity.this, "预约失败");
                    }

                } catch (Exception e) {
                    // Any parse or display exception is only printed; the loader is already gone.
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                UIHelper.ToastMessage(JiaZhengZhongDianGongDetailActivity.this, "网速慢,请检查网络");
            }
        });
    }

    @Override
    public void setUpEvent() {
        // The page's own back image finishes the activity, because the base header is hidden.
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
