/*
 * Shows one curtain and fabric shop's detail page. It reads the shop summary passed in the launch
 * intent, requests the full detail from the server, and fills a photo banner, address, distance,
 * description, certificate grid and comment list from the reply. onCreate sets up the status bar,
 * reads the intent, inflates the layout and binds views, then starts the request and configures
 * the banner; the response callback calls updateView, which stores dataBean. The two action
 * buttons read dataBean, so they do nothing until the detail has arrived: one opens a booking
 * dialog that hands the order to the injected presenter, the other opens a phone call screen, and
 * both refuse when the shop belongs to the signed-in user.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zenvinia.gqy.meijielife.meijielife.model.CurtainBean;
import com.zenvinia.gqy.meijielife.meijielife.model.CurtainDetailBean;
import com.zenvinia.gqy.meijielife.meijielife.model.glide.GlideImageLoader;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.vo.RouteVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.adapter.BusinessHuifuAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter.ZIGeZhengAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.component.DaggerChuangLianBuYiDetailActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.module.ChuangLianBuYiDetailActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.presenter.ChuangLianBuYiDetailActivityPresenter;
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

public class ChuangLianBuYiDetailActivity extends BaseActivity {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.textShopName)
    TextView textShopName;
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
    private String pageTitle;
    private int pageNum = 1;
    /**
     * Shop summary from the intent; its mtype and uid feed the detail request.
     */
    private CurtainBean.DataBean vo;
    /**
     * Null until the detail request succeeds; onClick checks it before touching any shop data.
     */
    private CurtainDetailBean.DataBean dataBean;
    private ArrayList<String> pathTools;
    /**
     * Banner photo URLs; the same list goes to the banner and to the gallery screen, so a banner
     * position indexes straight into it.
     */
    private ArrayList<String> paths;
    /**
     * Comment rows shown by the list adapter; updateView appends to it.
     */
    private List<HuifuVo> list = new ArrayList<>();
    private BusinessHuifuAdapter adapter;
    /**
     * Numeric form of the intent's mtype, passed on to the phone call screen.
     */
    private int from;
    private int sid;
    private String mtype;
    @Inject
    LifeAndServiceInteractor interactor;
    @Inject
    ChuangLianBuYiDetailActivityPresenter presenter;
    private ZIGeZhengAdapter imgAdapter;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    @BindView(R.id.ll_describe)
    LinearLayout ll_describe;
    private int pageNow = 1;


    private RouteVo routeVo = new RouteVo();
    private String uid;
    private String ordertime;
    private String mid;
    private String sex;
    private String content;
    private String alertMsg;
    private String surname;
    private String shopid;
    private String shopname;
    private String tel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From Lollipop on the window can paint the status bar itself, so translucent flags are
        // cleared, layout may extend beneath the system bars, and the bar colour is set to white.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }

        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);// 设置状态栏颜色可以手动设置
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);
        // Intent data must be read before setUpData, which sends mtype and sid in the request.
        getIntentData();
        setContentView(R.layout.activity_chuanglianbuyi, "窗帘布艺");
        getHeadParentView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getDoingLogo().setVisibility(View.VISIBLE);
        // Views must be bound before setUpData and setUpView touch banner and the other fields.
        ButterKnife.bind(this);
        setUpData();
        setUpView();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        vo= (CurtainBean.DataBean)NavigationManager.getParcelableExtra(this);
        // Integer.parseInt throws NumberFormatException when the summary's mtype is not a plain
        // integer string, which would end onCreate here.
        from= Integer.parseInt(vo.getMtype());
        mtype=String.valueOf(from);
        sid=vo.getUid();
        // The signed-in user's id as text, compared in onClick with the shop owner's id to block
        // ordering from oneself.
        uid=String.valueOf(AppApplication.getInstance().getUserbean(getBaseContext()).getId());
        //页面标题
        pageTitle="窗帘布艺三级";
    }


    @Override
    public void setUpView() {
        initBanner();
    }

    /**
     * Sets up an empty auto-playing banner with a circle indicator on the right that switches
     * every 1500 ms; updateView later supplies the photo URLs. It also creates paths, which
     * updateView fills, so it has to run before a response is handled.
     */
    private void initBanner() {
        pathTools = new ArrayList<String>();
        paths = new ArrayList<>();
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(new ArrayList<String>());
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        banner.setDelayTime(1500);
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Intent intent = new Intent(ChuangLianBuYiDetailActivity.this, ImageGalleryActivity.class);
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
        // The loading indicator is closed in both the success and the failure callback.
        showLoad("");
        RequestUtil.getChuangLianDetail(mtype, AppApplication.getInstance().getUserbean(getBaseContext()).getId(), pageNum, sid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // Records the visit under pageTitle and the shop id before the page is filled.
                RequestBackUtil.recordFoot(AppApplication.getInstance().getUserbean(getBaseContext()).getId(), pageTitle, sid + "");
                dismiss();
                Log.e("getPunchDetail", content);
                // The whole body is parsed into CurtainDetailBean; updateView receives only its
                // data part.
                CurtainDetailBean result = new Gson().fromJson(content, CurtainDetailBean.class);
                updateView(result.getData());
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                // On failure nothing beyond the log happens: the page keeps its empty views and
                // dataBean stays null, so both buttons stay inert.
                Log.e("onFailure", String.valueOf(e.getMessage()));
            }
        });
    }

    /**
     * Fills every section from the detail data and hides a section's container when its data is
     * empty. Expects paths to exist already (created by initBanner) and the pic and comm lists to
     * be present.
     */
    public void  updateView(CurtainDetailBean.DataBean dataBean){
        this.dataBean=dataBean;
        //店铺名
        textShopName.setText(dataBean.getCurtain().getShopname());
        tel = dataBean.getCurtain().getTel().trim();
        if (!TextUtils.isEmpty(dataBean.getCurtain().getAddress())){
            textaddress.setText("地址:"+dataBean.getCurtain().getAddress());
        }else {
            textaddress.setVisibility(View.GONE);
        }
        //距离
        double distance = dataBean.getCurtain().getJuli()*1.0;
        String juli;
        if (distance/1000>1){
            juli = String.format("%.1f公里", distance / 1000);
        }else if (distance<100){
            juli="100米以内";
        }else {
            juli = (int)distance + "米";
        }
        textDistance.setText("[距离您的小区"+juli+"]");
        //店铺描述
        if (!TextUtils.isEmpty(dataBean.getCurtain().getAppraise())){
            text_store_describe.setText(dataBean.getCurtain().getAppraise());
        }else {
            ll_describe.setVisibility(View.GONE);
        }
        //店铺照片
        for (int i=0;i<dataBean.getPic().size();i++){
            if (dataBean.getPic().get(i).getPictype()==12){
                Log.e("msg",dataBean.getPic().get(i).getFileurl());
                paths.add(dataBean.getPic().get(i).getFileurl());
            }
        }
        banner.update(paths);
        //资格证书照片
        ArrayList<String> zigeUrl=new ArrayList<String>();
        for (int i=0;i<dataBean.getPic().size();i++){
            if (dataBean.getPic().get(i).getPictype()==13){
                Log.e("msg",dataBean.getPic().get(i).getFileurl());
                zigeUrl.add(dataBean.getPic().get(i).getFileurl());
            }
        }
        imgAdapter = new ZIGeZhengAdapter(this, zigeUrl);
        gvZige.setAdapter(imgAdapter);
        // The certificate section is hidden when no pictype 13 picture came back.
        if (zigeUrl.size()==0||zigeUrl==null){
            ll_zige.setVisibility(View.GONE);
        }
        //评论内容
        adapter = new BusinessHuifuAdapter(getBaseContext(), 22);

        // createtime is in seconds, so it is multiplied by 1000 to get the milliseconds Date
        // expects, then formatted as year-month-day in the device's default time zone.
        SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd");
        for (int i=0;i<dataBean.getComm().size();i++){
            String createTime=sdf.format(new Date(Long.parseLong(String.valueOf(dataBean.getComm().get(i).getCreatetime()*1000L))));
            String name;
            // A non-empty nickname gives the nickname followed by 业主; an empty string gives 业主
            // alone.
            if (!"".equals(dataBean.getComm().get(i).getNickname())){
                name=dataBean.getComm().get(i).getNickname()+"业主";
            }else {
                name="业主";
            }
            list.add(new HuifuVo(name,dataBean.getComm().get(i).getContent(), createTime,dataBean.getComm().get(i).getHeadurl(),2));
        }
        adapter.setList(list);
        View view = LayoutInflater.from(this).inflate(R.layout.item_empty, null);
        lvLiuyan.addFooterView(view);
        lvLiuyan.setAdapter(adapter);
        // The comment section is shown only when at least one comment row exists.
        if (list.size()==0){
            llayoutComment.setVisibility(View.GONE);
        }else {
            llayoutComment.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void setUpEvent() {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this screen's module, then
        // injects interactor and presenter.
        DaggerChuangLianBuYiDetailActivityComponent.builder().appComponent(appComponent).chuangLianBuYiDetailActivityModule(new ChuangLianBuYiDetailActivityModule(this)).build().inject(this);
    }
    private ArrayList<ImageView> imageViews;
    private ArrayList<String> picList;
    /**
     * Loads url as a centre-cropped bitmap into imageView, keeping the original download in the
     * disk cache.
     */
    private void showPic(ImageView imageView, String url) {
        Glide.with(this).load(url).asBitmap().centerCrop().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
    }

    /**
     * Pager adapter that pairs mList's views with picList's URLs by position, so picList needs at
     * least as many entries as mList.
     */
    class MyImagPagerAdapter extends PagerAdapter {
        ArrayList<ImageView> mList;

        public MyImagPagerAdapter(ArrayList<ImageView> lists) {
            mList = lists;
        }

        //初始化条目=滚动指定条目--指定条目再次初始化
        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            ImageView view = mList.get(position);

            //设置图片
            showPic(view, picList.get(position));
            container.addView(view);
            return view;
        }

        //删除对应条目
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mList.get(position));
        }

        @Override
        public int getCount() {
            // Returns 0 for a null or empty list, otherwise its size.
            return mList != null && mList.size() > 0 ? mList.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so an identity check matches a page to
            // its key.
            return view == object;
        }
    }
    /**
     * One handler for the back image and both buttons; the binder wraps each in a debounced
     * listener.
     */
    @OnClick({R.id.imgback,R.id.btn1,R.id.btn2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgback:
                finish();
                break;
            case R.id.btn1:
                // Until the detail request succeeds there is no shop to book, so the tap is
                // ignored.
                if (dataBean == null) {
                    break;
                }
                mid=String.valueOf(dataBean.getCurtain().getUid());
                // mtype is replaced by the shop's own type here, so any later order uses the value
                // from the detail data instead of the intent's.
                mtype=String.valueOf(dataBean.getCurtain().getMtype());
                sex=dataBean.getCurtain().getSex();
                content="您有一条新订单，请尽快联系";
                //alertMsg是提示信息
                alertMsg="您有一条新订单!";
                //tip是弹窗信息
                String tip;
                // The dialog names the shop by shopname, or when that is empty by surname plus 师傅
                // if sex is "0" and 阿姨 otherwise.
                if (!TextUtils.isEmpty(dataBean.getCurtain().getShopname())){
                    tip="是否预约"+dataBean.getCurtain().getShopname()+"的窗帘布艺服务";
                }else {
                    tip="是否预约"+dataBean.getCurtain().getSurname()+(dataBean.getCurtain().getSex().equals("0")?"师傅":"阿姨")+"的窗帘布艺服务";
                }
                // The ids are compared as strings; only when the owner is another user is the
                // dialog shown, and its onOk sends the booking through the presenter with the
                // injected interactor.
                if (uid.equals(mid)){
                    showToast("不可对自己下单");
                }else {
                    DialogManager.createOrderDialog(this, tip, new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                            presenter.reservationOrder(ChuangLianBuYiDetailActivity.this,interactor,uid,mid,mtype,sex, content,alertMsg);
                        }
                    });
                }
                break;
            case R.id.btn2:
                if (dataBean == null) {
                    break;
                }
                //弹出电话通知
                String shopname;
                // Same naming rule as the booking dialog, used as the display name on the call
                // screen.
                if (!TextUtils.isEmpty(dataBean.getCurtain().getShopname())){
                    shopname=dataBean.getCurtain().getShopname();
                }else {
                    shopname=dataBean.getCurtain().getSurname()+(dataBean.getCurtain().getSex().equals("0")?"师傅":"阿姨");
                }
                // Here the ids are compared as numbers, straight from the user bean and the shop.
                if (AppApplication.getInstance().getUserbean(getBaseContext()).getId()==dataBean.getCurtain().getUid()){
                    showToast("不可对自己打电话");
                }else {
                    // Passes the trimmed phone number, the caller and shop ids, the intent's
                    // numeric type and the display name to the call screen.
                    NavigationManager.startTelP(this,dataBean.getCurtain().getTel().trim(), String.valueOf(uid), dataBean.getCurtain().getUid(),from,shopname);
                }
                break;
        }
    }
}
