/*
 * Shows a paged list of home-repair providers for one service category, chosen by the from code in
 * the launch extra. From the list the user can open a provider's detail page, call or book the
 * provider, and the list can be turned into map markers in doing. onCreate reads the extra, picks
 * the layout and title texts for codes 301 to 306, binds views, then runs setUpView, setUpData and
 * setUpEvent in that order. SpringView's refresh and load-more callbacks set pageNow and call
 * getData, whose response feeds updateAdapter; updateAdapter rewrites the shared list, the
 * provider count num and the title. A draggable tips button opens a tips page on a short press.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestBackUtil;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.FangWuWeiXiuBean;
import com.zenvinia.gqy.meijielife.meijielife.model.mymessage.TipsBean;
import com.zenvinia.gqy.meijielife.meijielife.tools.ShareDialog;
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.adapter.FangWiWeiXiuAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.component.DaggerFangWuWeiXiuActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.module.FangWuWeiXiuActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.presenter.FangWuWeiXiuActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HuoDongDetailBActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.LifeDetailsActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.vo.ShopDetailListVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.vo.ShopDetailVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.vo.DuanTuYouVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 房屋维修
 */

public class FangWuWeiXiuActivity extends BaseActivity implements SpringView.OnFreshListener {


    @BindView(R.id.lv_jiazheng_baomu)
    ListView lvJiazhengBaomu;
    @BindView(R.id.springview_baomu)
    SpringView springviewBaomu;
    @BindView(R.id.iv_bottom_pic)
    ImageView ivBottomPic;
    @BindView(R.id.iv_tieshi)
    ImageView iv_tieshi;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Supplied by the Dagger component in setupActivityComponent; used for the bottom picture
     * query and for reservation orders.
     */
    @Inject
    FangWuWeiXiuActivityPresenter presenter;
    @Inject
    LifeAndServiceInteractor interactor;
    /**
     * The logged-in user's id from the application's user bean; sent with requests and compared
     * with provider uids to refuse calling or ordering from oneself.
     */
    private int uid;
    private String latitude;             //用户的经纬度
    private String longitude;

    /**
     * Passed to the adapter in setUpView; updateAdapter clears and appends to this same instance
     * and then calls notifyDataSetChanged.
     */
    private List<FangWuWeiXiuBean.DataBean> list;
    private FangWiWeiXiuAdapter adapter;

    private DuanTuYouVo vo;
    private String content;                 //通知文字
    private String alertMsg;                //通知标题
    /**
     * mid, mtype and sex, like content and alertMsg, are filled in onReservationOrder and read
     * later by the confirm dialog's callback.
     */
    private int mid;
    private String mtype;
    private String sex;
    /**
     * Stays 0 when no extra is present, in which case none of the category switches match.
     */
    private int from;                       //商家类型

    private List<ShopDetailVo> latLngslist = new ArrayList<>();
    private ShopDetailListVo shopDetailVo = new ShopDetailListVo();

    /**
     * Page requested by getData; onRefresh resets it to 1 and onLoadmore increments it before
     * requesting.
     */
    private int pageNow = 1;
    /**
     * Providers counted so far: replaced by a first-page response, added to by load-more
     * responses; shown in the title and checked by updateToast.
     */
    private int num = 0;
    /**
     * Created once in setUpView so both close paths can cancel the same instance before finishing.
     */
    private Toast toast;

    /**
     * Header text holding the provider count; rebuilt by updateAdapter and passed to the share
     * dialog.
     */
    private String titlepage = "";
    /**
     * Label sent with recordFoot on each successful list load.
     */
    private String pageTitle;
    private String maintitle = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the switch, since it sets from.
        getIntentData();
        // Only codes 301 to 306 set the layout and titles; each title starts with a count of 0
        // until the first response arrives.
        switch (from) {
            case 301://防水
                setContentView(R.layout.activity_jiazheng_baomu);
                maintitle = "防水防漏";
                titlepage = "附近有0位师傅提供防水防漏服务";
                pageTitle = "防水防漏二级";
                break;
            case 302://疏通
                setContentView(R.layout.activity_jiazheng_baomu);
                maintitle = "疏通";
                titlepage = "附近有0位师傅提供疏通服务";
                pageTitle = "疏通二级";
                break;
            case 303://瓷砖美缝
                setContentView(R.layout.activity_jiazheng_baomu);
                maintitle = "瓷砖美缝";
                titlepage = "附近有0位师傅提供瓷砖美缝服务";
                pageTitle = "瓷砖美缝二级";
                break;
            case 304://门窗制作
                setContentView(R.layout.activity_jiazheng_baomu);
                maintitle = "门窗制作";
                titlepage = "附近有0位师傅提供门窗制作服务";
                pageTitle = "门窗制作二级";
                break;
            case 305://晾衣架
                setContentView(R.layout.activity_jiazheng_baomu);
                maintitle = "晾衣架";
                titlepage = "附近有0位师傅提供晾衣架服务";
                pageTitle = "晾衣架二级";
                break;
            case 306://雨篷
                setContentView(R.layout.activity_jiazheng_baomu);
                maintitle = "雨篷";
                titlepage = "附近有0位师傅提供雨篷服务";
                pageTitle = "雨篷二级";
                break;
        }
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        getHeadParentView().setVisibility(View.GONE);

        // Binding needs the layout set by the switch above to be in place.
        ButterKnife.bind(this);
        tvTitle.setText(titlepage);
        // setUpView creates the adapter and list that the response from setUpData and the
        // listeners from setUpEvent rely on, so it must come first.
        setUpView();
        setUpData();
        setUpEvent();

    }

    @Override
    public void getIntentData() {
        vo = (DuanTuYouVo) NavigationManager.getParcelableExtra(this);
        // A missing extra leaves from at 0.
        from = (vo == null) ? 0 : vo.getFrom();

        uid = AppApplication.getInstance().getUserbean(getBaseContext()).getId();
        latitude = "31.987892606959296";
        longitude = "118.80856622076465";
    }

    @Override
    public void setUpView() {
        toast = Toast.makeText(this, "您的位置已超出最近师傅服务范围！", Toast.LENGTH_SHORT);
        list = new ArrayList<>();
        // The adapter is given the category code; updateAdapter relies on notifyDataSetChanged
        // after changing list.
        adapter = new FangWiWeiXiuAdapter(getBaseContext(), from);
        adapter.setList(list);
        lvJiazhengBaomu.setAdapter(adapter);


        // Header and footer make both pull-to-refresh and pull-to-load-more available.
        springviewBaomu.setFooter(new DefaultFooter(this));
        springviewBaomu.setHeader(new DefaultHeader(this));
    }

    @Override
    public void setUpData() {
        getTips();
        // Argument 1 marks a first-page load, so num is replaced rather than added to.
        getData(1);
        //查询底图地址
        presenter.selectBottomPic(getBaseContext(), interactor, String.valueOf(uid), 1);
    }

    //获取tips
    private void getTips() {
        // Requested per category code. When the response parses and reports success the tips
        // button is shown, otherwise it is hidden; a parse error is only printed and leaves the
        // button's visibility as it was.
        RequestUtil.gettips(from, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                try {
                    Log.e("gettips", content);
                    TipsBean bean = new Gson().fromJson(content, TipsBean.class);
                    Boolean success = new JSONObject(content).getBoolean("success");
                    if (bean.isSuccess()) {
                        iv_tieshi.setVisibility(View.VISIBLE);
                    } else {
                        iv_tieshi.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
            }
        });
    }

    //设置底图
    public void bottomPic(String url) {
        // Loads url into the bottom picture view, caching the original image on disk.
        Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivBottomPic);
    }

    /**
     * more only decides how updateAdapter counts providers (1 replaces, any other value adds); the
     * page fetched comes from pageNow, so callers set pageNow first.
     */
    public void getData(final int more) {
        // The loading dialog is dismissed on success and on failure; a failed request also stops
        // the spring animation.
        showLoad("");
        RequestUtil.getFangWuList(String.valueOf(from), uid, pageNow, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // Records a visit under pageTitle on every successful response, including
                // load-more pages.
                RequestBackUtil.recordFoot(uid, pageTitle, "");
                dismiss();
                Log.e("getFangWuList", content);
                // Ends the refresh or the load-more animation, whichever one triggered this
                // request.
                springviewBaomu.onFinishFreshAndLoad();
                try {
                    FangWuWeiXiuBean bean = new Gson().fromJson(content, FangWuWeiXiuBean.class);
                    updateAdapter(bean.getData(), more);
                    Log.e("adapter===list", "" + list.size());
                } catch (Exception e) {
                    // Any exception while parsing or updating, such as a body that is not the
                    // expected JSON, ends here and shows a message through updateToast.
                    updateToast();
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                springviewBaomu.onFinishFreshAndLoad();
                Log.e("getPunchList", String.valueOf(e.getMessage()));
            }
        });
    }

    /**
     * With nothing counted yet the out-of-range toast is shown; otherwise rows already exist and
     * the end-of-list message appears. Example: the first page returns 8 rows and the next
     * load-more fails to parse, so num is 8 and the second message shows.
     */
    public void updateToast() {
        if (num == 0) {
            toast.show();
        } else {
            showToast("看您浏览到底，开心哦");
        }
    }

    /**
     * Trace: page 1 with 10 rows sets num to 10; a load-more with 3 rows (more 2) makes num 13 and
     * the title reads 13.
     */
    public void updateAdapter(List<FangWuWeiXiuBean.DataBean> dataList, int more) {
        int length = dataList.size();
        if (more == 1) {
            num = dataList.size();
        } else {
            num += dataList.size();
        }
        // A response of 4 or more rows hides the bottom picture; fewer rows leave it as it was.
        if (length >= 4) {
            ivBottomPic.setVisibility(View.GONE);
        }

        switch (from) {
            case 301://防水
                titlepage = "附近有" + num + "位师傅提供防水防漏服务";
                break;
            case 302://疏通
                titlepage = "附近有" + num + "位师傅提供疏通服务";
                break;
            case 303://瓷砖美缝
                titlepage = "附近有" + num + "位师傅提供瓷砖美缝服务";
                break;
            case 304://门窗制作
                titlepage = "附近有" + num + "位师傅提供门窗制作服务";
                break;
            case 305://晾衣架
                titlepage = "附近有" + num + "位师傅提供晾衣架服务";
                break;
            case 306://雨篷
                titlepage = "附近有" + num + "位师傅提供雨篷服务";
                break;
        }
        tvTitle.setText(titlepage);


        // Clears only for the first page, so later pages append. Refresh sets pageNow to 1 before
        // its request, so its rows replace the old ones.
        if (pageNow == 1) {
            list.clear();
        }
        list.addAll(dataList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setUpEvent() {
        adapter.setListener(new FangWiWeiXiuAdapter.AddItemClickListener() {
            @Override
            public void onItemClick(int type, FangWuWeiXiuBean.DataBean dataBean) {
                Intent intent = new Intent(getApplicationContext(), LifeDetailsActivity.class);
                // The detail URL carries the token from shared preferences, the user, the category
                // as mtype and the provider's uid as pid.
                intent.putExtra("urls", "https://www.shop.example/share/lifedetails.html?Authorization=" + SharedPreferences.getInstance().getString("authorization", "") + "&uid=" + uid + "&mtype=" + from + "&pid=" + dataBean.getUid() + "&pageNow=1");
                intent.putExtra("from", "111");
                intent.putExtra("mtype", "" + from);
                intent.putExtra("title", dataBean.getShopname());
                intent.putExtra("description", dataBean.getAppraise());
                intent.putExtra("imgurl", dataBean.getHeadurl());
                intent.putExtra("sid", "" + dataBean.getUid());
                intent.putExtra("pageNow", "1");
                startActivity(intent);
            }

            @Override
            public void onCallTo(int type, FangWuWeiXiuBean.DataBean dataBean) {
                // Blocked when the string stored for "shopsnum" contains this category code as a
                // substring, for example "302" for code 302; the dialog's OK does nothing.
                if (AppApplication.getFreeTip("shopsnum").indexOf("" + from) > -1) {
                    DialogManager.cannotContact(FangWuWeiXiuActivity.this, "系统显示您是本平台商家，不可联系同类型商家", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {

                        }
                    });
                } else {
                    String serviceName = "";

                    // Display name is the shop name when present; otherwise it is the surname plus
                    // a suffix chosen by sex code "0" versus any other value.
                    if (!TextUtils.isEmpty(dataBean.getShopname())) {
                        serviceName = dataBean.getShopname();
                    } else {
                        serviceName = dataBean.getSurname() + (dataBean.getSex().equals("0") ? "师傅" : "阿姨");
                    }
                    // Calling oneself is refused before any call is placed.
                    if (uid == dataBean.getUid()) {
                        showToast("不可对自己打电话");
                        return;
                    } else {
                        NavigationManager.startTelP(FangWuWeiXiuActivity.this, dataBean.getTel(), String.valueOf(uid), dataBean.getUid(), from, serviceName);
                    }
                }
            }

            @Override
            public void onReservationOrder(int type, FangWuWeiXiuBean.DataBean dataBean) {
                if (AppApplication.getFreeTip("shopsnum").indexOf("" + from) > -1) {
                    DialogManager.cannotContact(FangWuWeiXiuActivity.this, "系统显示您是本平台商家，不可联系同类型商家", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {

                        }
                    });
                } else {
                    // Kept in fields because the dialog's onOk callback reads them after this
                    // method returns.
                    mid = dataBean.getUid();
                    mtype = "" + from;
                    sex = dataBean.getSex();
                    content = "您有一条新订单，请尽快联系";
                    alertMsg = "您有一条新订单!";
                    String tip = "";
                    // Builds the confirm question from the shop name or, if that is empty, the
                    // surname plus the sex-based suffix; a code outside 301 to 306 leaves tip
                    // empty.
                    switch (from) {
                        case 301://防水
                            if (!TextUtils.isEmpty(dataBean.getShopname())) {
                                tip = "是否预约" + dataBean.getShopname() + "的房屋防水服务";
                            } else {
                                tip = "是否预约" + dataBean.getSurname() + (dataBean.getSex().equals("0") ? "师傅" : "阿姨") + "的房屋防水服务";
                            }
                            break;
                        case 302://疏通
                            if (!TextUtils.isEmpty(dataBean.getShopname())) {
                                tip = "是否预约" + dataBean.getShopname() + "的管道疏通服务";
                            } else {
                                tip = "是否预约" + dataBean.getSurname() + (dataBean.getSex().equals("0") ? "师傅" : "阿姨") + "的管道疏通服务";
                            }
                            break;
                        case 303://瓷砖美缝
                            if (!TextUtils.isEmpty(dataBean.getShopname())) {
                                tip = "是否预约" + dataBean.getShopname() + "的瓷砖美缝服务";
                            } else {
                                tip = "是否预约" + dataBean.getSurname() + (dataBean.getSex().equals("0") ? "师傅" : "阿姨") + "的瓷砖美缝服务";
                            }
                            break;
                        case 304://门窗制作
                            if (!TextUtils.isEmpty(dataBean.getShopname())) {
                                tip = "是否预约" + dataBean.getShopname() + "的门窗制作服务";
                            } else {
                                tip = "是否预约" + dataBean.getSurname() + (dataBean.getSex().equals("0") ? "师傅" : "阿姨") + "的门窗制作服务";
                            }
                            break;
                        case 305://晾衣架
                            if (!TextUtils.isEmpty(dataBean.getShopname())) {
                                tip = "是否预约" + dataBean.getShopname() + "的晾衣架服务";
                            } else {
                                tip = "是否预约" + dataBean.getSurname() + (dataBean.getSex().equals("0") ? "师傅" : "阿姨") + "的晾衣架服务";
                            }
                            break;
                        case 306://雨篷
                            if (!TextUtils.isEmpty(dataBean.getShopname())) {
                                tip = "是否预约" + dataBean.getShopname() + "的雨棚服务";
                            } else {
                                tip = "是否预约" + dataBean.getSurname() + (dataBean.getSex().equals("0") ? "师傅" : "阿姨") + "的雨棚服务";
                            }
                            break;
                    }

                    // An order for oneself stops here; otherwise the order is sent only after the
                    // user confirms.
                    if (uid == mid) {
                        showToast("不可对自己下单");
                    } else {
                        DialogManager.createOrderDialog(FangWuWeiXiuActivity.this, tip, new DialogManager.OnCreateOrderListener() {
                            @Override
                            public void onOk() {
                                presenter.reservationOrder(FangWuWeiXiuActivity.this, interactor, String.valueOf(uid), String.valueOf(mid), mtype, sex, content, alertMsg);
                            }
                        });
                    }

                }
            }

            @Override
            public void onComment(int type, FangWuWeiXiuBean.DataBean dataBean) {
                //跳转评论界面
                NavigationManager.startComment(getBaseContext());
            }
        });

        //    加载更多
        springviewBaomu.setType(SpringView.Type.FOLLOW);
        // The activity itself receives onRefresh and onLoadmore.
        springviewBaomu.setListener(this);

        // The tips button is dragged and tapped through the touch listener below, not through a
        // click listener.
        iv_tieshi.setOnTouchListener(shopCarSettleTouch);

    }

    //列表高度
    public double getTotalHeightofListView() {
        // Returns 0 before setUpView has created the adapter. Each row is built fresh with a null
        // convertView and measured unconstrained, so the total is the sum of natural row heights
        // with nothing added for dividers or padding.
        if (adapter == null) {
            return 0;
        }
        int totalHeight = 0;
        int adaptCount = adapter.getCount();
        for (int i = 0; i < adaptCount; i++) {
            View mView = adapter.getView(i, null, lvJiazhengBaomu);
            mView.measure(View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                    .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += mView.getMeasuredHeight();
        }
        return totalHeight;
    }

    /**
     * 生活服务地图定位
     */
    @Override
    public void doing() {
        // Rebuilt on each call so the markers reflect only the current list.
        latLngslist.clear();
        for (int i = 0; i < list.size(); i++) {
            ShopDetailVo shopDetail = new ShopDetailVo();
            // Coordinates arrive as strings; a null or non-numeric value makes Double.parseDouble
            // throw.
            shopDetail.setLatLng(new LatLng(Double.parseDouble(list.get(i).getLatitude()), Double.parseDouble(list.get(i).getLongitude())));
            // Sex code "0" gets the worker icons, and any other value gets the other pair.
            if (list.get(i).getSex().equals("0")) {
                shopDetail.setLandmark(R.drawable.marker_worker_normal);
                shopDetail.setLandmarkClick(R.drawable.marker_worker_selected);
            } else {
                shopDetail.setLandmark(R.drawable.marke_female_normal);
                shopDetail.setLandmarkClick(R.drawable.marke_female_select);
            }
            latLngslist.add(shopDetail);
        }
        // Passes a from code of 100 along with the markers to the map screen.
        shopDetailVo.setFrom(100);
        shopDetailVo.setShopDetailList(latLngslist);
        NavigationManager.startMapMarker(this, shopDetailVo);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Fills presenter and interactor, which must be injected before setUpData calls the
        // presenter.
        DaggerFangWuWeiXiuActivityComponent.builder()
                .appComponent(appComponent)
                .fangWuWeiXiuActivityModule(new FangWuWeiXiuActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onRefresh() {
        //  刷新
        pageNow = 1;
        // Argument 1 replaces the count and, with pageNow at 1, the list.
        getData(1);
    }

    @Override
    public void onLoadmore() {
        //  加载更多
        pageNow++;
        // Argument 2 adds this page's rows to the count; pageNow was incremented just above.
        getData(2);

    }

    //定义浮标的移动,实现移动方法
    int lastX, lastY;
    /**
     * Time of the last ACTION_DOWN, compared with ACTION_UP to tell a tap from a drag.
     */
    private long startTime = 0;
    private long endTime = 0;
    private boolean isclick = false;
    private View.OnTouchListener shopCarSettleTouch = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int ea = event.getAction();

            // Screen size bounds the drag so the button stays fully on screen.
            DisplayMetrics dm = getResources().getDisplayMetrics();
            int screenWidth = dm.widthPixels;
            int screenHeight = dm.heightPixels;

            switch (ea) {
                /*触屏幕，并继续执行移动处理*/
                case MotionEvent.ACTION_DOWN:
                    isclick = false;
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();

                    startTime = System.currentTimeMillis();
                /*滑动时，计算移动偏移量，并且移动view*/
                case MotionEvent.ACTION_MOVE:
                    // Reached on moves and, by fall-through from ACTION_DOWN, on the press itself,
                    // where lastX and lastY were just set so dx and dy come out as 0.
                    isclick = false;
                    int dx = ((int) event.getRawX()) - lastX;
                    int dy = ((int) event.getRawY()) - lastY;

                    int l = v.getLeft() + dx;
                    int b = v.getBottom() + dy;
                    int r = v.getRight() + dx;
                    int t = v.getTop() + dy;
                    // 下面判断移动是否超出屏幕
                    if (l < 0) {
                        l = 0;
                        r = l + v.getWidth();
                    }
                    if (t < 0) {
                        t = 0;
                        b = t + v.getHeight();
                    }
                    // Example: screen width 1080, view width 200, proposed right edge 1150: r
                    // becomes 1080 and l becomes 880, keeping the width.
                    if (r > screenWidth) {
                        r = screenWidth;
                        l = r - v.getWidth();
                    }
                    if (b > screenHeight) {
                        b = screenHeight;
                        t = b - v.getHeight();
                    }
                    v.layout(l, t, r, b);
                    Log.e("jiazhengbaomu", "onTouch: " + l + "==" + t + "==" + r + "==" + b);
                    // The reference point moves on each event, so each offset is measured from the
                    // previous event, not from the press.
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();
                    v.postInvalidate();
                    break;
                /*松开时，按下时间很短则视为点击，打开贴士页面*/
                case MotionEvent.ACTION_UP:
                    endTime = System.currentTimeMillis();
                    // Only the time from press to release decides a tap: 80 ms opens the tips page
                    // even if the finger moved, 150 ms does not.
                    if ((endTime - startTime) < 100) {
                        isclick = true;
                    } else {
                        isclick = false;
                    }
                    if (isclick) {
                        Intent intentmj = new Intent(getApplication(), HuoDongDetailBActivity.class);
                        // The tips page is chosen by category and user.
                        intentmj.putExtra("urls", "http://www.shop.example/share/tip/tips.html?mtype=" + from + "&uid=" + uid);
                        intentmj.putExtra("from", "111");
                        startActivity(intentmj);
                    }
                    break;
            }
            // Consumes every event so the view keeps receiving the whole gesture.
            return true;
        }
    };


    @OnClick({R.id.imgback, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgback:
                // Cancelling first keeps the out-of-range toast from staying on screen after the
                // activity closes.
                toast.cancel();
                finish();
                break;
            case R.id.iv_share:
                // Shares the category name and the current title, which includes the latest
                // provider count.
                ShareDialog.secondPopShare(this, this, maintitle, titlepage, R.drawable.ic_main_logo, Integer.toString(from), Integer.toString(uid));
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back is consumed; other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Same close path as the back button in onViewClicked.
            toast.cancel();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
