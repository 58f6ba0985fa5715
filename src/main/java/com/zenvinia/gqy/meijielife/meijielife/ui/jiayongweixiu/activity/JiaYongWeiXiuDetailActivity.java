/*
 * Shows one home-appliance repair provider's detail page and lets the user book or phone that
 * provider. onCreate sets a white status bar and reads the passed JiaYongWeiXiuVo for the page
 * type from (201 to 211), the provider uid and the record id. It then sets the layout and title
 * and binds views; setUpData requests the detail and setUpView prepares an empty banner. When the
 * request succeeds, updateView fills the texts, labels, picture grids, banner and comment list and
 * stores dataBean. btn1 confirms an order through a dialog and the injected presenter, and btn2
 * starts a call through NavigationManager.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.activity;

import android.annotation.TargetApi;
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
import com.zenvinia.gqy.meijielife.meijielife.model.glide.GlideImageLoader;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.vo.RouteVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.adapter.BusinessHuifuAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.component.DaggerJiaYongWeiXiuDetailActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.module.JiaYongBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.module.JiaYongWeiXiuDetailActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.presenter.JiaYongWeiXiuDetailActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.vo.JiaYongWeiXiuVo;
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

/**
 * 进入家用维修子页面
 */

public class JiaYongWeiXiuDetailActivity extends BaseActivity {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.textShopName)
    TextView textShopName;
    @BindView(R.id.tv_shangmen_shuoming)
    TextView tv_shangmen_shuoming;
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
    @BindView(R.id.gv_idcard)
    GridView gv_idcard;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.lv_liuyan)
    RefreshListView lvLiuyan;
    @BindView(R.id.ll_shangmen)
    LinearLayout ll_shangmen;
    @BindView(R.id.llayoutComment)
    LinearLayout llayoutComment;
    @BindView(R.id.idcard_ll)
    LinearLayout idcard_ll;
    @BindView(R.id.ll_jiagebiao)
    LinearLayout ll_jiagebiao;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    @BindView(R.id.labels)
    LabelsView labelsView;
    /**
     * These three are not bound by the binder. updateView looks up text_service_time and
     * businiess_describe with findViewById each time it runs.
     */
    TextView service_price;
    TextView businiess_describe;
    TextView text_service_time;


    @Inject
    LifeAndServiceInteractor interactor;

    private ArrayList<String> pathTools;
    private ArrayList<String> paths;
    /**
     * Label texts for labelsView. updateView appends to this list, and to paths, idcardList and
     * list, without clearing them, so every call adds on top of earlier entries.
     */
    private ArrayList<String> biaoqianList = new ArrayList<>();
    private ArrayList<String> picList;
    private ArrayList<String> idcardList = new ArrayList<>();
    private ArrayList<ImageView> imageViews;
    private String tel;
    private JiaYongBean.DataBean dataBean;
    private ZIGeZhengAdapter imgAdapter;
    private ZIGeZhengAdapter idAdapter;
    private List<HuifuVo> list = new ArrayList<>();
    private BusinessHuifuAdapter adapter;
    /**
     * Page type read from the intent. Values 201 to 211 pick the screen title in onCreate and the
     * service name in the booking prompt. It is also sent as the category in the detail request
     * and as mtype on an order.
     */
    private int from;
    private JiaYongWeiXiuVo vo;
    private RouteVo routeVo = new RouteVo();
    private String surname;
    private String uid;
    private String pageTitle;
    /**
     * sid is the provider's uid and rid is the record id. Both come from the passed data bean and
     * are sent with the detail request.
     */
    private int sid;
    private int rid;
    /**
     * Stays at 1, so only the first page of the detail, comments included, is requested.
     */
    private int pageNow = 1;
    private ZIGeZhengAdapter imgAdaper;
    private String mid;
    private String mtype;
    private String sex;
    private String content;
    private String alertMsg;

    @Inject
    JiaYongWeiXiuDetailActivityPresenter presenter;
    /**
     * Status bar setup runs before the layout is set. On Lollipop and later the translucent flags
     * are cleared and the window draws its own white status bar. The tint manager then sets a
     * white tint on all versions, and StatusBarUtil's light mode is applied last.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);

        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);
        // getIntentData must run first, since the from value it reads picks the header title
        // below.
        getIntentData();
        // Each case sets the same layout with a different header title and stores the matching
        // pageTitle, which is later used when recording the visit. A from outside 201 to 211 sets
        // no layout here and leaves pageTitle null.
        switch (from) {
            case 201:
                setContentView(R.layout.activity_jiayongewixiu,"电视维修");
                pageTitle = "电视维修三级" ;
                break;
            case 202:
                setContentView(R.layout.activity_jiayongewixiu,"洗衣机维修");
                pageTitle = "洗衣机维修三级" ;
                break;
            case 203:
                setContentView(R.layout.activity_jiayongewixiu,"空调维修");
                pageTitle = "空调维修三级" ;
                break;
            case 204:
                setContentView(R.layout.activity_jiayongewixiu,"冰箱维修");
                pageTitle = "冰箱维修三级" ;
                break;
            case 205:
                setContentView(R.layout.activity_jiayongewixiu,"热水器维修");
                pageTitle = "热水器维修三级" ;
                break;
            case 206:
                setContentView(R.layout.activity_jiayongewixiu,"抽烟机维修");
                pageTitle = "抽烟机维修三级" ;
                break;
            case 207:
                setContentView(R.layout.activity_jiayongewixiu,"微波炉维修");
                pageTitle = "微波炉维修三级" ;
                break;
            case 208:
                setContentView(R.layout.activity_jiayongewixiu,"电脑维修");
                pageTitle = "电脑维修三级" ;
                break;
            case 209:
                setContentView(R.layout.activity_jiayongewixiu,"手机维修");
                pageTitle = "手机维修三级" ;
                break;
            case 210:
                setContentView(R.layout.activity_jiayongewixiu,"手表维修");
                pageTitle = "手表维修三级" ;
                break;
            case 211:
                setContentView(R.layout.activity_jiayongewixiu,"电动车维修");
                pageTitle = "电动车维修三级" ;
                break;
        }
        // Hides the inherited header parts except the logo. These getters need the layout set
        // above.
        getHeadParentView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getDoingLogo().setVisibility(View.VISIBLE);
        // Binding must follow setContentView so that the ids can be found. setUpData then starts
        // the request, and setUpView builds the banner and the paths list that updateView later
        // fills.
        ButterKnife.bind(this);
        setUpData();
        setUpView();
        setUpEvent();
    }

    /**
     * Reads the JiaYongWeiXiuVo passed by the caller, and from falls back to 0 when none is
     * present. uid is the logged-in user's id as a string, which is compared with the provider's
     * uid when booking.
     */
    @Override
    public void getIntentData() {
        vo = (JiaYongWeiXiuVo) NavigationManager.getParcelableExtra(this);
        from = vo == null?0:vo.getFrom();//页面类型
        sid = vo.getDataBean().getUid();
        rid = vo.getDataBean().getId();
        uid =  String.valueOf(AppApplication.getInstance().getUserbean(getBaseContext()).getId());
    }

    /**
     * Prepares the banner with an empty image list. initBiaoQian has no body, because the labels
     * are set in updateView.
     */
    @Override
    public void setUpView() {
        initBanner();
        initBiaoQian();

    }

    /**
     * Without a login, only a toast is shown and the page stays unfilled. Otherwise a loading
     * dialog appears and the detail is requested with from, sid, the user's id, rid and pageNow.
     */
    @Override
    public void setUpData() {

        if (!AppApplication.getBoolValue("is_login")) {
            showToast("请先登录或注册");
        } else {
            showLoad("");
            RequestUtil.getSolarEnergyDetail(String.valueOf(from), sid, AppApplication.getInstance().getUserbean(getBaseContext()).getId(), rid, pageNow, new HttpResponseHandler() {
                @Override
                public void onSuccess(String content) {
                    super.onSuccess(content);
                    // Records the visit under pageTitle and the provider's uid before the response
                    // is parsed.
                    RequestBackUtil.recordFoot(AppApplication.getInstance().getUserbean(getBaseContext()).getId(),  pageTitle, sid+"");
                    dismiss();
                    Log.i("", "==lly===============" + content);
                    // Gson maps the body onto JiaYongBean, and its data part drives the whole
                    // page.
                    JiaYongBean result = new Gson().fromJson(content, JiaYongBean.class);
                    // dataBean stays null until this succeeds, and the button handlers ignore
                    // taps until then.
                    dataBean = result.getData();
                    updateView(result.getData());
                }

                // On failure the loading dialog is dismissed and a short message is shown.
                @Override
                public void onFailure(Request request, IOException e) {
                    super.onFailure(request, e);
                    Log.i("", "==lly===============2");
                    dismiss();
                    showToast("加载失败，请稍后重试");
                }
            });
        }
    }

    // 初始化标签
    private void initBiaoQian() {

    }

    /**
     * Creates paths and pathTools, then sets the banner to circle indicators on the right, Glide
     * loading and autoplay every 1500 ms. The banner stays empty until updateView supplies images.
     */
    private void initBanner() {
        pathTools = new ArrayList<>();
        paths = new ArrayList<>();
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
        // A banner tap opens ImageGalleryActivity on paths at the tapped position, so the gallery
        // shows the same list the banner displays.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Intent intent = new Intent(JiaYongWeiXiuDetailActivity.this, ImageGalleryActivity.class);
                intent.putStringArrayListExtra("images", paths);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        //启动
        banner.start();
        //设置自动轮播
        banner.startAutoPlay();

    }

    /**
     * Fills the page from one detail response: service hours, description, address, distance,
     * labels, shop name, the three picture sets and the comment list. It also stores dataBean for
     * the buttons.
     */
    public void updateView(JiaYongBean.DataBean dataBean) {
        text_service_time = (TextView)findViewById(R.id.text_service_time);
        businiess_describe = (TextView)findViewById(R.id.businiess_describe);
        this.dataBean = dataBean;
        surname = dataBean.getHome().getName();
        // Shows "服务时间：" followed by the start and end times joined by "～".
        text_service_time.setText("服务时间："+dataBean.getHome().getStarttime()+"～"+dataBean.getHome().getEndtime());
        businiess_describe.setText(dataBean.getHome().getAppraise());
        // With no written address, the whole address row is hidden instead of showing empty text.
        if (!TextUtils.isEmpty(dataBean.getHome().getWriteaddress())) {
            textaddress.setText(dataBean.getHome().getWriteaddress());
        } else {
            ll_address.setVisibility(View.GONE);
        }
        // Distance is treated as meters. Above 1000 it shows kilometers to one decimal, so 2345
        // gives "2.3公里"; under 100 it shows "100米以内". Otherwise it shows whole meters, so exactly
        // 1000 gives "1000米", since 1000/1000 is not above 1.
        double juli = 1.0 * dataBean.getHome().getJuli();
        String distance;
        if (juli/1000>1){
            distance = String.format("%.1f公里", juli/1000);
        }else if (juli<100){
            distance = "100米以内";
        }else {
            distance = (int)juli+"米";
        }
        textDistance.setText("[距离您的小区" + distance + "]");
        String xiaoqu = "";
        int xiaoquIndex = 0;
        // freeHome holds comma-separated names compared with getAhousingestate. For example, "A,B"
        // with "B" gives the label "B免费上门服务", xiaoqu "B" and index 1, so the paid-visit row is
        // hidden.
        String freeHome = dataBean.getHome().getFreeHome();
        if(!TextUtils.isEmpty(freeHome)){

            String[] splits = freeHome.split(",");
            // Every matching entry adds a label, and xiaoqu and xiaoquIndex keep the last match.
            for (int i = 0;i<splits.length;i++) {
                if(TextUtils.equals(dataBean.getHome().getAhousingestate(),splits[i])){
                    biaoqianList.add(splits[i]+"免费上门服务");
                    xiaoqu = splits[i];
                    xiaoquIndex = i;
                }

            }
            // With no match xiaoqu stays empty and xiaoquIndex stays 0, so this only holds when the first
            // entry is itself empty; otherwise the paid visit note decides.
            if(TextUtils.equals(xiaoqu,splits[xiaoquIndex])){
                ll_shangmen.setVisibility(View.GONE);
            }else{
                if(!TextUtils.isEmpty(dataBean.getHome().getCollectfees())){ //是否有收费上门服务
                    ll_shangmen.setVisibility(View.VISIBLE);
                    tv_shangmen_shuoming.setText(dataBean.getHome().getCollectfees());
                }else{
                    ll_shangmen.setVisibility(View.GONE);
                }
            }
        }else{
            // Without a free-visit list, the paid-visit row is shown only when getCollectfees has
            // text, and that text is displayed in it.
            if(!TextUtils.isEmpty(dataBean.getHome().getCollectfees())){ //是否有收费上门服务
                ll_shangmen.setVisibility(View.VISIBLE);
                tv_shangmen_shuoming.setText(dataBean.getHome().getCollectfees());
            }else{
                ll_shangmen.setVisibility(View.GONE);
            }
        }
        // More labels follow: free phone consulting when the flag is 1, the brand name plus "特约维修"
        // when a brand is set, and a warranty label with getRepairtime when getRepair is non-zero.
        // labelsView gets the list once all of these are added.
        if(dataBean.getHome().getFreeConsultation() == 1){
            biaoqianList.add("免费电话咨询");
        }
        if (!TextUtils.isEmpty(dataBean.getHome().getBrand_name())) {
            biaoqianList.add(dataBean.getHome().getBrand_name() + "特约维修");
        }
        if (dataBean.getHome().getRepair() != 0) {
            Log.e("msg", "=====timebaoxiu+dataBean.getHome().getRepairtime())" + dataBean.getHome().getRepairtime());
            biaoqianList.add("提供保修" + (dataBean.getHome().getRepairtime()));
        }
        labelsView.setLabels(biaoqianList);
        // The phone number is trimmed of surrounding spaces and kept on the field.
        tel = dataBean.getHome().getTel().trim();
        //联系店名
        textShopName.setText(dataBean.getHome().getShopname());
        // The pictures are scanned three times, once per type. Type 12 goes to paths for the
        // banner, 14 to idcardList and 13 to zigeUrl; an entry of any other type is shown nowhere.
        for (int i = 0; i < dataBean.getPic().size(); i++) {
            if (dataBean.getPic().get(i).getPictype() == 12) {//工具图
                Log.e("msg", dataBean.getPic().get(i).getFileurl());
                paths.add(dataBean.getPic().get(i).getFileurl());
            }
        }
        // Replaces the empty image list given in initBanner with the type-12 URLs.
        banner.update(paths);
        for (int i = 0; i < dataBean.getPic().size(); i++) {
            if (dataBean.getPic().get(i).getPictype() == 14) {//证图
                Log.e("msg", dataBean.getPic().get(i).getFileurl());
                idcardList.add(dataBean.getPic().get(i).getFileurl());
            }
        }
        // This is a final local so the grid click listener below can capture it. Unlike
        // idcardList, it is rebuilt on each updateView call.
        final ArrayList<String> zigeUrl = new ArrayList<>();//从业六证
        for (int i = 0; i < dataBean.getPic().size(); i++) {
            if (dataBean.getPic().get(i).getPictype() == 13) {//资格证图
                Log.e("msg", dataBean.getPic().get(i).getFileurl());
                zigeUrl.add(dataBean.getPic().get(i).getFileurl());
            }
        }
        // idAdapter shows idcardList in gv_idcard, and imgAdapter shows zigeUrl in gvZige. A tap
        // on either grid opens the gallery on that grid's own list at the tapped position.
        idAdapter = new ZIGeZhengAdapter(this, idcardList);
        imgAdapter = new ZIGeZhengAdapter(this, zigeUrl);
        gv_idcard.setAdapter(idAdapter);
        gvZige.setAdapter(imgAdapter);
        gvZige.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(JiaYongWeiXiuDetailActivity.this, ImageGalleryActivity.class);
                intent.putStringArrayListExtra("images", zigeUrl);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        gv_idcard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(JiaYongWeiXiuDetailActivity.this, ImageGalleryActivity.class);
                intent.putStringArrayListExtra("images", idcardList);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        // Having no type-14 pictures hides ll_jiagebiao, and having no type-13 pictures hides
        // idcard_ll.
        if (idcardList.size() == 0 || idcardList == null) {
            ll_jiagebiao.setVisibility(View.GONE);
        }
        if (zigeUrl.size() == 0 || zigeUrl == null) {
            idcard_ll.setVisibility(View.GONE);
        }

        adapter = new BusinessHuifuAdapter(getBaseContext(),22);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        for (int i = 0; i < dataBean.getComm().size(); i++) {
            // createtime is in seconds, and multiplying by 1000L gives milliseconds. The L suffix
            // makes the product a long, so a value above 2147483 seconds cannot overflow an int.
            // The date is shown as yyyy-MM-dd.
            String time = sdf.format(new Date(Long.parseLong(String.valueOf(dataBean.getComm().get(i).getCreatetime() * 1000L))));
            String yezhu;
            // A non-empty nickname is followed by "业主", while an empty one leaves just "业主".
            if (!"".equals(dataBean.getComm().get(i).getNickname())){
                yezhu = dataBean.getComm().get(i).getNickname()+"业主";
            }else {
                yezhu="业主";
            }
            list.add(new HuifuVo(yezhu,dataBean.getComm().get(i).getContent(), time, dataBean.getComm().get(i).getHeadurl() ,2));
        }
        adapter.setList(list);
        // An empty footer view is added before setAdapter. The comment block is hidden when no
        // comments arrived.
        View view = LayoutInflater.from(this).inflate(R.layout.item_empty, null);
        lvLiuyan.addFooterView(view);
        lvLiuyan.setAdapter(adapter);
        if (list.size()==0){
            llayoutComment.setVisibility(View.GONE);
        }else {
            llayoutComment.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void setUpEvent() {

    }

    /**
     * Builds the Dagger component from the app component and a module holding this activity, then
     * injects presenter and interactor. Both are used only when an order is confirmed.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerJiaYongWeiXiuDetailActivityComponent
                .builder()
                .appComponent(appComponent)
                .jiaYongWeiXiuDetailActivityModule(new JiaYongWeiXiuDetailActivityModule(this))
                .build()
                .inject(this);
    }

    /**
     * Loads url into the given ImageView as a bitmap scaled to fit, showing third_ayi until it
     * loads and caching the source data on disk.
     */
    private void showPic(ImageView imgIdcard, String url) {
        Glide.with(this).load(url).asBitmap().fitCenter().placeholder(R.drawable.third_ayi).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imgIdcard);
    }

    /**
     * Receives clicks from imgback, btn1 and btn2 through the binder's listeners and branches on
     * the view id. imgback closes the screen.
     */
    @OnClick({R.id.imgback, R.id.btn1, R.id.btn2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgback:
                finish();
                break;
            //预约
            case R.id.btn1:
                // Collects the order fields from the loaded detail; dataBean is null if the load
                // has not succeeded, so a tap before then is ignored.
                if (dataBean == null) {
                    break;
                }
                // mid is the provider's uid as a string so it can be compared with uid below.
                // mtype is from as a string.
                mid = String.valueOf(dataBean.getHome().getUid());
                mtype = String.valueOf(from);
                sex = dataBean.getHome().getSex();
                content = "您有一条新订单，请尽快联系";
                alertMsg = "您有一条新订单!";
                String tip = "";
                // from picks the service name in the prompt, and a value outside 201 to 211 leaves
                // tip empty.
                switch (from) {
                    case 201:
                        if (!TextUtils.isEmpty(dataBean.getHome().getShopname())) {
                            tip = "是否预约" + dataBean.getHome().getShopname() + "的电视维修服务";
                        } else {
                            // With no shop name, the prompt uses the surname plus "师傅" when sex is
                            // "0", or "阿姨" otherwise. For example, surname 王 with sex "0" gives
                            // "王师傅".
                            tip = "是否预约" + dataBean.getHome().getSurname() + (dataBean.getHome().getSex().equals("0") ? "师傅" : "阿姨") + "的电视维修服务";
                        }
                        break;
                    case 202:
                        if (!TextUtils.isEmpty(dataBean.getHome().getShopname())) {
                            tip = "是否预约" + dataBean.getHome().getShopname() + "的洗衣机维修服务";
                        } else {
                            tip = "是否预约" + dataBean.getHome().getSurname() + (dataBean.getHome().getSex().equals("0") ? "师傅" : "阿姨") + "的洗衣机维修服务";
                        }
                        break;
                    case 203:
                        if (!TextUtils.isEmpty(dataBean.getHome().getShopname())) {
                            tip = "是否预约" + dataBean.getHome().getShopname() + "的空调维修服务";
                        } else {
                            tip = "是否预约" + dataBean.getHome().getSurname() + (dataBean.getHome().getSex().equals("0") ? "师傅" : "阿姨") + "的空调维修服务";
                        }
                        break;
                    case 204:
                        if (!TextUtils.isEmpty(dataBean.getHome().getShopname())) {
                            tip = "是否预约" + dataBean.getHome().getShopname() + "的冰箱维修服务";
                        } else {
                            tip = "是否预约" + dataBean.getHome().getSurname() + (dataBean.getHome().getSex().equals("0") ? "师傅" : "阿姨") + "的冰箱维修服务";
                        }
                        break;
                    case 205:
                        if (!TextUtils.isEmpty(dataBean.getHome().getShopname())) {
                            tip = "是否预约" + dataBean.getHome().getShopname() + "的热水器维修服务";
                        } else {
                            tip = "是否预约" + dataBean.getHome().getSurname() + (dataBean.getHome().getSex().equals("0") ? "师傅" : "阿姨") + "的热水器维修服务";
                        }
                        break;
                    case 206:
                        if (!TextUtils.isEmpty(dataBean.getHome().getShopname())) {
                            tip = "是否预约" + dataBean.getHome().getShopname() + "的抽烟机维修服务";
                        } else {
                            tip = "是否预约" + dataBean.getHome().getSurname() + (dataBean.getHome().getSex().equals("0") ? "师傅" : "阿姨") + "的抽烟机维修服务";
                        }
                        break;
                    case 207:
                        if (!TextUtils.isEmpty(dataBean.getHome().getShopname())) {
                            tip = "是否预约" + dataBean.getHome().getShopname() + "的微波炉维修服务";
                        } else {
                            tip = "是否预约" + dataBean.getHome().getSurname() + (dataBean.getHome().getSex().equals("0") ? "师傅" : "阿姨") + "的微波炉维修服务";
                        }
                        break;
                    case 208:
                        if (!TextUtils.isEmpty(dataBean.getHome().getShopname())) {
                            tip = "是否预约" + dataBean.getHome().getShopname() + "的电脑维修服务";
                        } else {
                            tip = "是否预约" + dataBean.getHome().getSurname() + (dataBean.getHome().getSex().equals("0") ? "师傅" : "阿姨") + "的电脑维修服务";
                        }
                        break;
                    case 209:
                        if (!TextUtils.isEmpty(dataBean.getHome().getShopname())) {
                            tip = "是否预约" + dataBean.getHome().getShopname() + "的手机维修服务";
                        } else {
                            tip = "是否预约" + dataBean.getHome().getSurname() + (dataBean.getHome().getSex().equals("0") ? "师傅" : "阿姨") + "的手机维修服务";
                        }
                        break;
                    case 210:
                        if (!TextUtils.isEmpty(dataBean.getHome().getShopname())) {
                            tip = "是否预约" + dataBean.getHome().getShopname() + "的手表维修服务";
                        } else {
                            tip = "是否预约" + dataBean.getHome().getSurname() + (dataBean.getHome().getSex().equals("0") ? "师傅" : "阿姨") + "的手表维修服务";
                        }
                        break;
                    case 211:
                        if (!TextUtils.isEmpty(dataBean.getHome().getShopname())) {
                            tip = "是否预约" + dataBean.getHome().getShopname() + "的电动车维修服务";
                        } else {
                            tip = "是否预约" + dataBean.getHome().getSurname() + (dataBean.getHome().getSex().equals("0") ? "师傅" : "阿姨") + "的电动车维修服务";
                        }
                        break;
                }
                // Booking oneself is refused by comparing the two id strings. Otherwise the order
                // is sent only from the dialog's onOk.
                if (uid.equals(mid)) {
                    showToast("不可对自己下单");
                } else {
                    DialogManager.createOrderDialog(this, tip, new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                            // Passes the fields gathered above to the presenter, together with the
                            // injected interactor.
                            presenter.reservationOrder(JiaYongWeiXiuDetailActivity.this,interactor, uid, mid, mtype, sex, content, alertMsg);
                        }
                    });
                }
                break;
            //电话
            case R.id.btn2:
                if (dataBean == null) {
                    break;
                }
                // The callee's display name follows the same shop-name-or-surname rule as the
                // booking prompt.
                if (!TextUtils.isEmpty(dataBean.getHome().getShopname())) {
                    surname = dataBean.getHome().getShopname();
                } else {
                    surname = dataBean.getHome().getSurname() + (dataBean.getHome().getSex().equals("0") ? "师傅" : "阿姨");
                }
                // Here the self-check compares the numeric ids directly rather than the uid
                // string.
                if (AppApplication.getInstance().getUserbean(getBaseContext()).getId() == dataBean.getHome().getUid()) {
                    showToast("不可对自己打电话");
                } else {
                    // Starts the call flow with the trimmed number, the caller's uid, the
                    // provider's uid, the page type and the display name.
                    NavigationManager.startTelP(this, dataBean.getHome().getTel().trim(), String.valueOf(uid),dataBean.getHome().getUid(),from,surname);
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
