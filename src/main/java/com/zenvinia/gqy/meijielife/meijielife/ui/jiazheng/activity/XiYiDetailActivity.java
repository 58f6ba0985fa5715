/*
 * Shows the detail page of a laundry-type shop, using a category code named from that is carried
 * by the launching parcelable. onCreate chooses the layout from that code and binds the views. It
 * then calls setUpData, setUpView and setUpEvent in that order. setUpData sends the detail
 * request. setUpView creates the banner and the adapters, and these are backed by lists that
 * updateView later fills from the response. updateView also stores dataBean, pay_type, BtnType,
 * tel and headurl. onClick reads that stored state to place a call, start an online order or a
 * reservation, open coupons or the price chart, or share the shop.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.content.Context;
import android.content.Intent;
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
import com.zenvinia.gqy.meijielife.meijielife.model.WashDeatilBean;
import com.zenvinia.gqy.meijielife.meijielife.model.glide.GlideImageLoader;
import com.zenvinia.gqy.meijielife.meijielife.tools.ShareDialog;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.vo.DuanTuYouVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.adapter.BusinessHuifuAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter.BiaoQianAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter.XiyiPriceChartAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter.ZIGeZhengAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.component.DaggerXiYiDetailActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.module.XiYiDetailActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.presenter.XiYiDetailActivityPresenter;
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

public class XiYiDetailActivity extends BaseActivity {
    @Inject
    XiYiDetailActivityPresenter presenter;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.textShopName)
    TextView textShopName;
    @BindView(R.id.textaddress)
    TextView textaddress;
    @BindView(R.id.businiess_describe)
    TextView businiess_describe;
    /**
     * service_content and text_service_time are not bound by Butter Knife; updateView looks them
     * up with findViewById.
     */
    TextView service_content;
    TextView text_service_time;
    @BindView(R.id.list_chart)
    MyListView listChart;
    @BindView(R.id.textDistance)
    TextView textDistance;
    @BindView(R.id.textTools)
    TextView textTools;
    @BindView(R.id.imgback)
    ImageView imgback;
    TextView service_price;
    @BindView(R.id.btn1)
    TextView btn1;
    /**
     * ll_foot is taken from the price chart footer in initPriceList, and setUpEvent attaches its
     * click listener, so initPriceList must run before setUpEvent.
     */
    LinearLayout ll_foot;
    private int busong;
    private int from;
    @BindView(R.id.ll_label)
    LinearLayout llLabel;
    private Context mcontext;

    @BindView(R.id.gv_idcard)
    GridView gv_idcard;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.view_blank)
    View view_blank;
    @BindView(R.id.lv_liuyan)
    RefreshListView lvLiuyan;
    @BindView(R.id.ll_door_severice)
    LinearLayout ll_door_severice;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @BindView(R.id.llayoutComment)
    LinearLayout llayoutComment;
    @BindView(R.id.idcard_ll)
    LinearLayout idcard_ll;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    @BindView(R.id.rcyc_biaoqian)
    RecyclerView rcyc_biaoqian;
    @BindView(R.id.image_xiyilan)
    ImageView image_xiyilan;
    @BindView(R.id.iv_coupon)
    ImageView iv_coupon;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.bottom)
    LinearLayout bottom;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.v_comment)
    View vComment;
    @Inject
    LifeAndServiceInteractor interactor;
    /**
     * updateView sets this to 1 when the shop has price categories, which makes btn1 start an
     * online order. Otherwise it is 0, which makes btn1 open the reservation dialog.
     */
    private int BtnType;
    XiyiPriceChartAdapter chartAdapter;
    private Context mContext;
    /**
     * This is the backing list shared with chartAdapter; updateView clears and refills it in place
     * so the adapter sees the new rows.
     */
    private List<WashDeatilBean.DataBean.ClassifyBean> mClassTypeData = new ArrayList<WashDeatilBean.DataBean.ClassifyBean>();
    private ArrayList<String> biaoqianList = new ArrayList<>();
    private ArrayList<String> idcardList = new ArrayList<>();
    private ZIGeZhengAdapter idAdapter;
    private ZIGeZhengAdapter imgAdapter;
    private WashDeatilBean.DataBean dataBean;
    private BiaoQianAdapter biaoAdapter;
    /**
     * Sent as the page number with the detail request and the share call; nothing in the shown
     * code changes it from 1.
     */
    private int pageNow = 1;
    /**
     * Holds the comment rows that are shown in lvLiuyan; updateView appends one entry for each
     * comment in the response.
     */
    private List<HuifuVo> list = new ArrayList<>();
    private BusinessHuifuAdapter adapter;
    private int sid;
    private String tel;
    private ArrayList<String> pathTools;
    private ArrayList<String> paths;
    private WashDeatilBean.DataBean xiyidata;
    /**
     * This is the share image. updateView replaces it with the first picture of type 12 when the
     * response has one.
     */
    private String headurl = "http://img.example/jiazheng/a_1@3x_1.png";
    private String ahousing;
    private String pageTitle;
    /**
     * Door-service mode, worked out in updateView. The value is 1 for a free visit to the user's
     * estate, 2 for a paid visit and 3 when the shop offers no door service. It stays 0 when none
     * of these applies. The value is passed on to the online order.
     */
    private int pay_type;
    private int isFree = 0;
    private int unfreehome = 0;
    private int uid;
    private String mtype;
    private int mid;
    private String shopname;
    private String surname;
    private String sex;
    private String content;
    private String alertMsg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        mContext = this;
        // getIntentData must run before the switch, because it sets from.
        getIntentData();
        // Only code 105 selects a layout and a page title here; pageTitle is later sent with the
        // visit record in getData.
        switch (from) {
            case 105:
                setContentView(R.layout.activity_jiazheng_detail_xiyi, "洗衣服务");
                pageTitle = "洗衣三级";
                break;
        }

        StatusBarCompat.setStatusBarColor(this, 0xffffffff, true);

        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getDoingLogo().setVisibility(View.VISIBLE);
        getHeadParentView().setVisibility(View.GONE);

        // Binding happens after setContentView so that the views exist, and before the setUp
        // methods that use the bound fields.
        ButterKnife.bind(this);

        // updateView uses chartAdapter, biaoAdapter, paths and the banner, which are created in
        // setUpView, and ll_foot is needed by setUpEvent.
        setUpData();
        setUpView();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        // from falls back to 0 when no parcelable was passed.
        DuanTuYouVo vo = (DuanTuYouVo) NavigationManager.getParcelableExtra(this);
        from = vo == null ? 0 : vo.getFrom();
        // ahousing is compared with each entry of the shop's comma-separated free and paid
        // door-service lists in updateView.
        ahousing = getIntent().getStringExtra("ahousing");
        // uid is the logged-in user's id. It is compared with the shop's uid to block calls to,
        // and orders from, one's own shop.
        uid = AppApplication.getInstance().getUserbean(this).getId();
        Log.e("pay_type", "ahousing" + ahousing);
    }

    @Override
    public void setUpView() {
        initBanner();
        initBiaoQian();
        initPriceList();
    }

    private void initPriceList() {
        View headView = getLayoutInflater().inflate(R.layout.price_chart_head, null);
        View footdView = getLayoutInflater().inflate(R.layout.price_chart_foot, null);
        ll_foot = (LinearLayout) footdView.findViewById(R.id.ll_foot);

        // The header and footer are added before setAdapter, so they appear around the price rows.
        listChart.addHeaderView(headView);
        listChart.addFooterView(footdView);

        chartAdapter = new XiyiPriceChartAdapter(mContext, mClassTypeData);
        listChart.setAdapter(chartAdapter);
    }


    @Override
    public void setUpData() {
        getData();
    }

    public void getData() {
        showLoad("");
        // from is sent as the category code, together with the user id and pageNow.
        RequestUtil.getXiyiDetail(String.valueOf(from), uid, pageNow, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("getXiyiDetail", content);
                // The whole response is parsed with Gson. If isSuccess is false, the code treats
                // it as "no shop nearby": it shows the empty image, hides the bottom bar and shows
                // a toast.
                WashDeatilBean dataBean = new Gson().fromJson(content, WashDeatilBean.class);
                if (dataBean.isSuccess()) {
                    imgEmpty.setVisibility(View.GONE);
                    bottom.setVisibility(View.VISIBLE);
                    // xiyidata is what the share action reads; updateView separately stores the
                    // same data in the dataBean field.
                    xiyidata = dataBean.getData();
                    updateView(dataBean.getData());
                    // The visit is recorded with pageTitle and the shop's uid, which is converted
                    // to a string.
                    RequestBackUtil.recordFoot(uid,pageTitle,dataBean.getData().getWash().getUid()+"");
                } else {
                    imgEmpty.setVisibility(View.VISIBLE);
                    bottom.setVisibility(View.GONE);
                    showToast("附近还没有商户");
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                // On a network failure the code only dismisses the loading indicator and logs the
                // message; no view is changed.
                dismiss();
                Log.e("getXiyiDetail", String.valueOf(e.getMessage()));
            }
        });
    }

    private void initBiaoQian() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rcyc_biaoqian.setLayoutManager(linearLayoutManager);
        // biaoqianList is shared with biaoAdapter and starts empty; updateView appends the tags
        // and then notifies the adapter.
        biaoAdapter = new BiaoQianAdapter(biaoqianList, this, false);
        rcyc_biaoqian.setAdapter(biaoAdapter);
    }

    private void initBanner() {
        // paths is both the banner's picture list and the list that the gallery opens; updateView
        // appends the shop pictures of type 12 to it.
        pathTools = new ArrayList<>();
        paths = new ArrayList<String>();

        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new GlideImageLoader());
        // The banner starts with an empty list; banner.update(paths) in updateView supplies the
        // real pictures.
        banner.setImages(new ArrayList<String>());
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        banner.setDelayTime(1500);
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                //点击banner跳转到查看大图界面
                Intent intent = new Intent(XiYiDetailActivity.this, ImageGalleryActivity.class);
                // The current paths list is passed at click time, so position indexes the same
                // pictures that the banner shows.
                intent.putStringArrayListExtra("images", paths);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        banner.start();
        banner.startAutoPlay();
    }

    public void updateView(final WashDeatilBean.DataBean dataBean) {
        text_service_time = (TextView) findViewById(R.id.text_service_time);
        service_content = (TextView) findViewById(R.id.service_content);
        // Stored for onClick and the price-list footer, which read the shop's details from it.
        this.dataBean = dataBean;
        surname = dataBean.getWash().getName();
        shopname = dataBean.getWash().getShopname();
        // Joins the start and end times with a wave dash; for example, 08:00 and 20:00 become
        // 服务时间：08:00～20:00.
        text_service_time.setText("服务时间：" + dataBean.getWash().getStarttime() + "～" + dataBean.getWash().getEndtime());
        // The address row is shown only when the written address is non-empty. In that case the
        // region and the written address are joined with no separator.
        if (!TextUtils.isEmpty(dataBean.getWash().getWriteaddress())) {
            textaddress.setText(dataBean.getWash().getAddress() + dataBean.getWash().getWriteaddress());
        } else {
            ll_address.setVisibility(View.GONE);
        }
        businiess_describe.setText(dataBean.getWash().getAppraise());
        //计算距离
        double distance = dataBean.getWash().getJuli() * 1D;
        String juli;
        if ((distance / 1000D) > 1D) {
            juli = String.format("%.1f公里", (distance / 1000D));
        } else if (distance < 100D) {
            juli = "100米以内";
        } else {
            juli = (int) distance + "米";
        }
        textDistance.setText("[距离您的小区" + juli + "]");
        String freeHomeStr = dataBean.getWash().getFreeHome();
        // A null or empty string gives no entries. Otherwise the string is split on commas with no
        // trimming, so an entry must equal ahousing exactly to match.
        String[] freeHomes = TextUtils.isEmpty(freeHomeStr) ? new String[0] : freeHomeStr.split(",");
        if (!TextUtils.isEmpty(freeHomeStr)) {
            for (int i = 0; i < freeHomes.length; i++) {

                // A match adds a free-visit tag and sets pay_type to 1, but only when the shop's
                // doorservice flag is "1".
                if (TextUtils.equals(ahousing, freeHomes[i])) {
                    if (TextUtils.equals("1", dataBean.getWash().getDoorservice())) {
                        String item = freeHomes[i];
                        biaoqianList.add(freeHomes[i] + "免费上门");
                        isFree = 1;
                        pay_type = isFree;
                    }
                }
            }
        }
        String unfreeHomeStr = dataBean.getWash().getUnfreeHome();
        String[] unfreeHomes = TextUtils.isEmpty(unfreeHomeStr) ? new String[0] : unfreeHomeStr.split(",");
        if (!TextUtils.isEmpty(unfreeHomeStr)) {
            for (int i = 0; i < unfreeHomes.length; i++) {

                // A match in the paid list sets pay_type to 2, overriding a free match from the
                // loop above.
                if (TextUtils.equals(ahousing, unfreeHomes[i])) {
                    String item = unfreeHomes[i];
                    unfreehome = 2;
                    pay_type = unfreehome;
                }
            }
        }
        // A doorservice flag of "0" forces pay_type to 3, whatever matched before.
        if (TextUtils.equals("0", dataBean.getWash().getDoorservice())) {
            pay_type = 3;
        }
        Log.e("pay_type", pay_type + "");
        // The door-fee row is shown only when pay_type is 2 and collectfees is non-empty; for
        // example, collectfees 10 shows 10元. It is hidden when pay_type is 1, 3 or 0.
        if (pay_type == 1) {
            ll_door_severice.setVisibility(View.GONE);
        } else if (pay_type == 2) {
            if (!TextUtils.isEmpty(dataBean.getWash().getCollectfees())) {
                ll_door_severice.setVisibility(View.VISIBLE);
                service_content.setText(dataBean.getWash().getCollectfees() + "元");
            } else {
                ll_door_severice.setVisibility(View.GONE);
            }
        } else {
            ll_door_severice.setVisibility(View.GONE);
        }

        if (dataBean.getWash().getFreeConsultation() == 1) {
            biaoqianList.add("免费电话咨询");
        }

        if (dataBean.getWash().getRepair() != 0) {
            Log.e("msg", "=====timebaoxiu+dataBean.getHome().getRepairtime())" + dataBean.getWash().getRepairtime());
            biaoqianList.add("提供保修" + dataBean.getWash().getRepairtime());
        }
        // An empty tag list hides the whole label row; otherwise the adapter is told that its
        // shared list has changed.
        if (biaoqianList.size() == 0) {
            llLabel.setVisibility(View.GONE);
        } else {
            biaoAdapter.notifyDataSetChanged();
        }

        // The number is trimmed once here, and both the call action and the online order use it.
        tel = dataBean.getWash().getTel().trim();
        textShopName.setText(dataBean.getWash().getShopname());

        // Pictures of type 12 go to the banner and the gallery; pictures of type 13 fill the
        // qualification grid further down.
        for (int i = 0; i < dataBean.getPic().size(); i++) {
            if (dataBean.getPic().get(i).getPictype() == 12) {
                Log.e("msg", dataBean.getPic().get(i).getFileurl());
                paths.add(dataBean.getPic().get(i).getFileurl());
            }
        }
        banner.update(paths);

        // The first picture of type 12, if there is one, becomes the share image; otherwise
        // headurl keeps its initial value.
        for (int i = 0; i < dataBean.getPic().size(); i++) {
            if (dataBean.getPic().get(i).getPictype() == 12) {
                headurl = dataBean.getPic().get(i).getFileurl();
                break;
            }
        }

        // When the shop has price categories, the chart list is refilled, the chart entry is shown
        // and btn1 switches to online ordering. Without categories, btn1, the chart entry and the
        // price block are hidden.
        if (dataBean.getClassify().size() != 0) {
            mClassTypeData.clear();
            mClassTypeData.addAll(dataBean.getClassify());
            chartAdapter.notifyDataSetChanged();
            image_xiyilan.setVisibility(View.VISIBLE);
            view_blank.setVisibility(View.VISIBLE);
            BtnType = 1;
            btn1.setText("在线下单");
        } else {
            BtnType = 0;
            btn1.setVisibility(View.GONE);
            view_blank.setVisibility(View.GONE);
            image_xiyilan.setVisibility(View.GONE);
            ll_price.setVisibility(View.GONE);
        }

        // The coupon icon is shown only when the response lists at least one coupon.
        if(dataBean.getCoupon().size() > 0) {
            iv_coupon.setVisibility(View.VISIBLE);
        }else {
            iv_coupon.setVisibility(View.GONE);
        }
        ArrayList<String> zigeUrl = new ArrayList<>();
        for (int i = 0; i < dataBean.getPic().size(); i++) {
            if (dataBean.getPic().get(i).getPictype() == 13) {
                Log.e("msg", dataBean.getPic().get(i).getFileurl());
                zigeUrl.add(dataBean.getPic().get(i).getFileurl());
            }
        }
        idAdapter = new ZIGeZhengAdapter(this, idcardList);
        imgAdapter = new ZIGeZhengAdapter(this, zigeUrl);
        gv_idcard.setAdapter(imgAdapter);
        // The listener captures zigeUrl, so the gallery opens the same list that the grid shows,
        // at the tapped position.
        gv_idcard.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                //点击资格证图片跳转到查看大图界面
                Intent intent = new Intent(XiYiDetailActivity.this, ImageGalleryActivity.class);
                intent.putStringArrayListExtra("images", zigeUrl);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        // The qualification block is hidden when there are no pictures of type 13 or when from is
        // 107.
        if (zigeUrl.size() == 0 || zigeUrl == null || from == 107) {
            idcard_ll.setVisibility(View.GONE);

        }
        adapter = new BusinessHuifuAdapter(getBaseContext(), 22);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        for (int i = 0; i < dataBean.getComm().size(); i++) {
            // createtime is in seconds. Multiplying by 1000 gives the milliseconds that Date
            // expects, and the result is formatted as yyyy-MM-dd.
            String createTime = sdf.format(new Date(Long.parseLong(String.valueOf(dataBean.getComm().get(i).getCreatetime() * 1000L))));
            String name = "";
            // The commenter label is the estate name followed by 业主, or just 业主 when the estate
            // string is empty.
            if(!"".equals(dataBean.getComm().get(i).getAhousingestate()))
            {
                name = dataBean.getComm().get(i).getAhousingestate()+"业主";
            }
            else
            {
                name = "业主";
            }
            list.add(new HuifuVo(name, dataBean.getComm().get(i).getContent(), createTime,dataBean.getComm().get(i).getHeadurl(),2));
        }

        adapter.setList(list);
        View view = LayoutInflater.from(this).inflate(R.layout.item_empty, null);
        // The empty-item footer is added before setAdapter.
        lvLiuyan.addFooterView(view);
        lvLiuyan.setAdapter(adapter);
        // When there are no comments, both the comment section and its divider are hidden.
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
        // The footer opens the full price list for the shop whose uid and name updateView stored
        // in dataBean.
        ll_foot.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                NavigationManager.queryPirceList(XiYiDetailActivity.this, dataBean.getWash().getUid()+"",dataBean.getWash().getShopname());
                Log.e("iv_coupon", dataBean.getWash().getUid()+"");
            }
        });
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component and a module that holds this activity,
        // then injects presenter and interactor into it.
        DaggerXiYiDetailActivityComponent
                .builder()
                .appComponent(appComponent)
                .xiYiDetailActivityModule(new XiYiDetailActivityModule(this))
                .build()
                .inject(this);
    }

    private void showPic(ImageView imageView, String url) {
        // Loads the image as a bitmap scaled to fit, shows a placeholder while loading and caches
        // the source image on disk.
        Glide.with(this).load(url).asBitmap().fitCenter().placeholder(R.drawable.third_ayi)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
    }

    /**
     * This single handler serves all six clicks that the binder wires up, and it dispatches on the
     * view id.
     */
    @OnClick({R.id.btn1, R.id.btn2, R.id.imgback, R.id.image_xiyilan, R.id.iv_coupon, R.id.iv_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgback:
                finish();
                break;
            case R.id.iv_share:
                // Sharing waits for a successful response. It sends the shop name, the appraise
                // text, the share image and the request parameters.
                if (xiyidata == null) {
                    break;
                }
                ShareDialog.popXiyiShare(mcontext, XiYiDetailActivity.this, xiyidata.getWash().getShopname(), xiyidata.getWash().getAppraise(), headurl, String.valueOf(from), Integer.toString(uid), Integer.toString(pageNow));
                break;
            case R.id.btn2:
                // If the from code occurs as a substring of the shopsnum tip string, a dialog says
                // the user cannot contact a shop of the same type, and the click ends there.
                if(AppApplication.getFreeTip("shopsnum").indexOf(String.valueOf(from)) > -1){
                    DialogManager.cannotContact(XiYiDetailActivity.this, "系统显示您是安邻家园商家，不可联系同类型商家", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {

                        }
                    });

                    return;
                }
                if (dataBean == null) {
                    break;
                }
                String serviceName;
                // The call label is the shop name when one is set. Otherwise it is the surname
                // followed by 师傅 for sex 0 or 阿姨 for any other value.
                if (!TextUtils.isEmpty(shopname)) {
                    serviceName = shopname;
                } else {
                    serviceName = dataBean.getWash().getSurname() + (String.valueOf(dataBean.getWash().getSex()).equals("0") ? "师傅" : "阿姨");
                }
                // Calls to one's own shop are refused by comparing the user's id with the shop's
                // uid.
                if (uid == dataBean.getWash().getUid()) {
                    showToast("不可对自己打电话");
                } else {
                    NavigationManager.startTelP(this, tel, String.valueOf(uid), dataBean.getWash().getUid(), from, serviceName);
                }
                break;
            case R.id.btn1:
                if(AppApplication.getFreeTip("shopsnum").indexOf(String.valueOf(from)) > -1){
                    DialogManager.cannotContact(XiYiDetailActivity.this, "系统显示您是安邻家园商家，不可联系同类型商家", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {

                        }
                    });

                    return;
                }
                // With BtnType 0 the click builds a reservation. The tip names the service for
                // codes 105, 106 and 107 and stays empty for any other code. Confirming the dialog
                // sends reservationOrder through the presenter.
                if (BtnType == 0) {
                    if(dataBean!=null) {
                        mid = dataBean.getWash().getUid();
                        mtype = String.valueOf(dataBean.getWash().getMtype());
                        sex = String.valueOf(dataBean.getWash().getSex());
                        alertMsg = "您有一条新订单!";
                        content = "您有一条新订单，请尽快联系";
                        String tip = "";
                        switch (from) {
                            case 105: {
                                if (!TextUtils.isEmpty(dataBean.getWash().getShopname())) {
                                    tip = "是否预约" + dataBean.getWash().getShopname() + "的洗衣服务";
                                } else {
                                    tip = "是否预约" + dataBean.getWash().getSurname() + (String.valueOf(dataBean.getWash().getSex()).equals("0") ? "师傅" : "阿姨") + "的洗衣服务";
                                }
                                break;
                            }
                            case 106: {
                                if (!TextUtils.isEmpty(dataBean.getWash().getShopname())) {
                                    tip = "是否预约" + dataBean.getWash().getShopname() + "的皮具保养服务";
                                } else {
                                    tip = "是否预约" + dataBean.getWash().getSurname() + (String.valueOf(dataBean.getWash().getSex()).equals("0") ? "师傅" : "阿姨") + "的皮具保养服务";
                                }
                                break;
                            }
                            case 107: {
                                if (!TextUtils.isEmpty(dataBean.getWash().getShopname())) {
                                    tip = "是否预约" + dataBean.getWash().getShopname() + "的织补服务";
                                } else {
                                    tip = "是否预约" + dataBean.getWash().getSurname() + (String.valueOf(dataBean.getWash().getSex()).equals("0") ? "师傅" : "阿姨") + "的织补服务";
                                }
                                break;
                            }
                        }
                        // mid was just set to the shop's uid, so this also blocks orders from the
                        // user's own shop.
                        if (uid == mid) {
                            showToast("不可对自己下单");
                        } else {
                            DialogManager.createOrderDialog(this, tip, new DialogManager.OnCreateOrderListener() {
                                @Override
                                public void onOk() {
                                    presenter.reservationOrder(XiYiDetailActivity.this, interactor, String.valueOf(uid), String.valueOf(mid), mtype, sex, content, alertMsg);
                                }
                            });
                        }
                    }
                } else if (BtnType == 1) {
                    if (uid == dataBean.getWash().getUid()) {
                        showToast("不可对自己下单");
                    } else {
                        NavigationManager.OnlineOrder(this, dataBean.getWash().getUid()+"",dataBean.getWash().getShopname(),pay_type,dataBean.getWash().getCollectfees(),tel,dataBean.getWash().getHeadurl());
                        Log.e("iv_coupon", dataBean.getWash().getUid()+"");
                    }
                }
                break;
            case R.id.iv_coupon:{
                // Opens the shop's coupon page using the uid and shop name from dataBean.
                NavigationManager.startShopCouponInfor(this,dataBean.getWash().getUid()+"",dataBean.getWash().getShopname());
                Log.e("iv_coupon", dataBean.getWash().getUid()+"");
            }
                break;
            case R.id.image_xiyilan: {
                // Passes the shop name to the chart page; the request code is the one that
                // onActivityResult checks.
                Intent k = new Intent(mContext, XiyiChartActivity.class);
                k.putExtra("shopname",dataBean.getWash().getShopname()+"");
                startActivityForResult(k, 1001);
            }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This page finishes only when the chart page with request code 1001 reports success.
        if(requestCode == 1001 && resultCode == RESULT_OK){
            this.finish();
        }
    }


}
