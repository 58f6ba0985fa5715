/*
 * Shows a paged, pull-to-refresh list of hourly-worker providers, where each row offers a detail
 * view, a call, a reservation and a comment action. onCreate binds the views, creates the adapter
 * and its list in setUpView, and requests tips, the first page and the bottom image in setUpData.
 * It then attaches the row and refresh listeners in setUpEvent. Network callbacks feed
 * updateAdapter, which keeps the shared list, the running count num and the header text in step,
 * and decides which register image stays visible. pageNow is shared between refresh, load-more and
 * updateAdapter, and a draggable tip icon opens a tips page on a short tap.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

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
import com.zenvinia.gqy.meijielife.meijielife.model.BaoMuBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ReservationOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.model.mymessage.TipsBean;
import com.zenvinia.gqy.meijielife.meijielife.tools.ShareDialog;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HuoDongDetailBActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.LifeDetailsActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.vo.ShopDetailListVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.vo.ShopDetailVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.vo.DuanTuYouVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter.ZhongDianGongAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.component.DaggerZhongDianGongActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.module.ZhongDianGongActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.presenter.ZhongDianGongActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.ScreenUtils;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;
import com.zenvinia.gqy.meijielife.meijielife.util.UIHelper;
import com.zenvinia.gqy.meijielife.meijielife.view.scroll.MyListView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

//家政 钟点工
public class JiaZhengZhongDianGongActivity extends BaseActivity implements SpringView.OnFreshListener {

    @Inject
    LifeAndServiceInteractor interactor;
    @Inject
    ZhongDianGongActivityPresenter presenter;
    @BindView(R.id.springview_baomu)
    SpringView springviewBaomu;
    @BindView(R.id.iv_bottom_pic)
    ImageView ivBottomPic;
    @BindView(R.id.lv_jiazheng_baomu)
    MyListView lvJiazhengBaomu;
    @BindView(R.id.iv_register)
    ImageView ivRegister;
    @BindView(R.id.iv_bottom_register)
    ImageView ivBottomRegister;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_tieshi)
    ImageView iv_tieshi;//贴士入口

    /**
     * 1-based page index sent with each list request; onRefresh resets it to 1 and onLoadmore
     * increments it before fetching.
     */
    private int pageNow = 1;
    /**
     * num is the running count of rows received since the last refresh; it is shown in the title
     * and tested by updateToast to choose which message to show.
     */
    private int num = 0, from;
    /**
     * list is the adapter's backing list, created in setUpView and changed in place so
     * notifyDataSetChanged sees the changes; dataBeanList holds only the most recent page.
     */
    private List<BaoMuBean.DataBean> list, dataBeanList = new ArrayList<>();
    /**
     * Created once so the back handlers can cancel the same instance that updateToast shows.
     */
    private Toast toast;
    private ZhongDianGongAdapter adapter;

    private String titlepage;

    private String longitude;
    private String latitude;
    private List<ShopDetailVo> latLngslist = new ArrayList<>();
    private ShopDetailListVo shopDetailVo = new ShopDetailListVo();
    /**
     * Current user's id, set in getIntentData; it is sent with requests and compared with provider
     * ids to block calling or ordering from oneself.
     */
    private int uid;
    private DuanTuYouVo vo;
    private String pageTitle;
    private int mid;
    /**
     * Filled by onReservationOrder and read later by the confirm dialog's callback when it calls
     * getOrder.
     */
    private String mtype, sex, content, alertMsg;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout and the requests because uid must be known before setUpData sends
        // it.
        getIntentData();
        setContentView(R.layout.activity_new_jiazheng_baomu);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);

        titlepage = "附近有0位提供钟点工服务";
        getHeadParentView().setVisibility(View.GONE);
        // Must run before any view field is touched; tvTitle and the other bound views are null
        // until bind assigns them.
        ButterKnife.bind(this);
        tvTitle.setText(titlepage);
        // setUpView creates list and adapter, which setUpData's response handler and setUpEvent's
        // listener registration both use, so this order matters.
        setUpView();
        setUpData();
        setUpEvent();
        // The stored date is compared with today's formatted date and is written only in onOk, so
        // the notice keeps appearing until it is confirmed, then stays hidden for the rest of that
        // day.
        if (!AppApplication.getFreeTip("bellworker_time").equals(getTime())) {
            DialogManager.createFreeTipDialog(this, "本平台服务人员均为直接联系，无中介费！", new DialogManager.OnCreateOrderListener() {
                @Override
                public void onOk() {
                    AppApplication.setFreeTip("bellworker_time", getTime());
                }
            });
        }
    }


    /***
     *
     * @return  时间格式 年 月 日
     */
    public String getTime() {
        // The result has no time part, so two calls on the same day return equal strings; it uses
        // the device's default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");//定义格式，不显示毫秒
        Date date = new Date(System.currentTimeMillis());
        return simpleDateFormat.format(date);
    }


    @Override
    public void getIntentData() {

        uid = AppApplication.getInstance().getUserbean(getBaseContext()).getId();
        latitude = "31.987892606959296";
        longitude = "118.80856622076465";
        pageTitle = "钟点工二级";
    }

    /**
     * The from parameter decides the count: 1 replaces num, and anything else adds to it. For
     * example, pages of 10 and then 8 rows give 10, then 18.
     */
    public void updateAdapter(List<BaoMuBean.DataBean> datalist, int from) {
        if (!TextUtils.isEmpty(AppApplication.getFreeTip("shopsnum"))) {
            ivRegister.setVisibility(View.GONE);
            ivBottomRegister.setVisibility(View.GONE);
        }
        if (from == 1) {
            num = datalist.size();
        } else {
            num += datalist.size();
        }
        titlepage = "附近有" + num + "位提供钟点工服务";
        tvTitle.setText("附近有" + num + "位提供钟点工服务");

        // Clearing depends on pageNow rather than from, so after a refresh resets the page, the
        // old rows are dropped only when its response arrives.
        if (pageNow == 1) {
            list.clear();
        }
        list.addAll(datalist);
        adapter.notifyDataSetChanged();
        // Measures all rows, then hides one register image. If the room left below the list is
        // under 125 (passed through ScreenUtils.px2dip), the bottom image is hidden; otherwise the
        // top one is. Both stay hidden if shopsnum was set above.
        if (ScreenUtils.getScreenHeight(getBaseContext()) - getTotalHeightofListView() < ScreenUtils.px2dip(getBaseContext(), 125)) {
            ivBottomRegister.setVisibility(View.GONE);
        } else {
            ivRegister.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUpView() {
        toast = Toast.makeText(this, "您的位置已超出最近师傅服务范围！", Toast.LENGTH_SHORT);
        list = new ArrayList<>();
        adapter = new ZhongDianGongAdapter(getBaseContext());
        lvJiazhengBaomu.setAdapter(adapter);
        // The adapter receives the same list instance that updateAdapter later clears and refills.
        adapter.setDataBeanList(list);
        springviewBaomu.setFooter(new DefaultFooter(this));
        springviewBaomu.setHeader(new DefaultHeader(this));
    }

    @Override
    public void setUpData() {
        // Three independent requests whose responses may arrive in any order; each one updates
        // different views.
        getTips();
        getData(1);//获取钟点工数据
        // presenter and interactor come from the injection done in setupActivityComponent.
        presenter.selectBottomPic(getBaseContext(), interactor, String.valueOf(uid), 1);//请求底部图片
    }

    private void getTips() {
        RequestUtil.gettips(103, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                try {
                    // The tip icon's visibility follows the parsed success flag; a parse error is
                    // only logged and leaves the icon as it was.
                    TipsBean bean = new Gson().fromJson(content, TipsBean.class);
                    JSONObject jsonObject = new JSONObject(content);
                    Log.e("gettips", content);
                    Boolean result = jsonObject.getBoolean("success");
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


    /***
     * 获取钟点工数据
     * @param from 1刷新  加载2
     */
    public void getData(final int from) {
        // from is only passed on to updateAdapter; the page requested is whatever pageNow holds at
        // call time.
        showLoad("");
        RequestUtil.getBaoMuList("103", uid, pageNow, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("getPunchList", content);
                RequestBackUtil.recordFoot(uid, pageTitle, "");
                // Stops both the header and the footer animation, whichever gesture started this
                // request.
                springviewBaomu.onFinishFreshAndLoad();
                try {
                    BaoMuBean bean = new Gson().fromJson(content, BaoMuBean.class);
                    // updateAdapter calls size() on the page, so a malformed body or a response
                    // with no data list throws here and falls through to updateToast.
                    updateAdapter(bean.getData(), from);
                    dataBeanList = bean.getData();
                    Log.e("adapter===list", list.size() + "");
                } catch (Exception e) {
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


    public void bottomPic(String entityList) {
        // Glide's SOURCE strategy caches the original downloaded image rather than resized copies.
        Glide.with(this).load(entityList).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivBottomPic);
    }

    //跳转数据
    @Override
    public void setUpEvent() {

        // Row callbacks index into list, so positions match the adapter only because both share
        // that same list instance.
        adapter.setListener(new ZhongDianGongAdapter.AddItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //实现 进入新的Activity 显示数据
                Intent intent = new Intent(getApplicationContext(), LifeDetailsActivity.class);
                // The detail URL carries the stored authorization token, the viewer's uid, the
                // row's mtype and the provider's uid as pid, and always asks for page 1.
                intent.putExtra("urls", "https://www.lifeapp.example/share/lifedetails.html?" +
                        "Authorization=" + SharedPreferences.getInstance().getString("authorization", "") +
                        "&uid=" + uid + "&mtype=" + list.get(position).getMtype() + "&" +
                        "pid=" + list.get(position).getUid() + "&pageNow=" + 1);
                intent.putExtra("from", "111");
                intent.putExtra("mtype", list.get(position).getMtype());

                // The title is the surname plus one suffix when sex is "0" and another otherwise;
                // a null getSex() would throw here.
                intent.putExtra("title", list.get(position).getSurname() + (list.get(position).getSex().equals("0") ? "师傅" : "阿姨"));
                intent.putExtra("description", list.get(position).getAppraise());
                intent.putExtra("imgurl", list.get(position).getHeadurl());
                intent.putExtra("sid", list.get(position).getUid() + "");
                intent.putExtra("pageNow", "1");
                startActivity(intent);
            }

            @Override
            public void onCallTo(BaoMuBean.DataBean dataBean) {
                // A shopsnum value containing "103", the same code sent with the list request,
                // blocks contacting the provider; the dialog's OK does nothing.
                if (AppApplication.getFreeTip("shopsnum").indexOf("103") > -1) {
                    DialogManager.cannotContact(JiaZhengZhongDianGongActivity.this, "系统显示您是安家通商家，不可联系同类型商家", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {

                        }
                    });
                } else {
                    // The shop name is used when present; otherwise a name is built from the
                    // surname and sex, as in onItemClick.
                    String shopName = "";
                    if (!TextUtils.isEmpty(dataBean.getShopname())) {
                        shopName = dataBean.getShopname();
                    } else {
                        shopName = dataBean.getSurname() + (dataBean.getSex().equals("0") ? "师傅" : "阿姨");
                    }
                    if (uid == dataBean.getUid()) {
                        showToast("不可对自己打电话");
                    } else {
                        NavigationManager.startTelP(JiaZhengZhongDianGongActivity.this, dataBean.getTel(), String.valueOf(uid), dataBean.getUid(), 103, shopName);
                    }
                }
            }

            @Override
            public void onReservationOrder(BaoMuBean.DataBean dataBean) {
                if (AppApplication.getFreeTip("shopsnum").indexOf("103") > -1) {
                    DialogManager.cannotContact(JiaZhengZhongDianGongActivity.this, "系统显示您是安家通商家，不可联系同类型商家", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {

                        }
                    });
                } else {
                    // Kept in fields because the confirm dialog's onOk runs later and reads them
                    // from here.
                    mid = dataBean.getUid();
                    mtype = String.valueOf(dataBean.getMtype());
                    sex = dataBean.getSex();
                    content = "您有一条新订单，请尽快联系";
                    alertMsg = "您有一条新订单!";
                    String tip = "";
                    if (!TextUtils.isEmpty(dataBean.getShopname())) {
                        tip = "是否预约" + dataBean.getShopname() + "的钟点工服务";
                    } else {
                        tip = "是否预约" + dataBean.getSurname() + (dataBean.getSex().equals("0") ? "师傅" : "阿姨") + "的钟点工服务";
                    }
                    // mid is the provider's uid, so a user cannot book their own listing.
                    if (uid == mid) {
                        showToast("不可对自己下单");
                    } else {
                        DialogManager.createOrderDialog(JiaZhengZhongDianGongActivity.this, tip, new DialogManager.OnCreateOrderListener() {
                            @Override
                            public void onOk() {
                                getOrder(String.valueOf(uid), String.valueOf(mid), mtype, sex, content, alertMsg);
                            }
                        });
                    }
                }
            }

            @Override
            public void onComment(BaoMuBean.DataBean dataBean) {
                NavigationManager.startComment(getBaseContext());
            }

        });


        // Pull-down and pull-up gestures now reach onRefresh and onLoadmore.
        springviewBaomu.setType(SpringView.Type.FOLLOW);
        springviewBaomu.setListener(this);
        iv_tieshi.setOnTouchListener(shopCarSettleTouch);
    }


    // 拖动贴士图标，短按时打开贴士页
    private View.OnTouchListener shopCarSettleTouch = new View.OnTouchListener() {
        // lastX and lastY hold the previous raw pointer position, so each move shifts the view by
        // the finger's change since the last event.
        int lastX, lastY;
        private boolean isclick = false;
        private long startTime = 0;
        private long endTime = 0;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Clamping below uses the display's width and height, not the parent's size.
            int ea = event.getAction();
            //获取屏幕
            DisplayMetrics dm = getResources().getDisplayMetrics();
            int screenWidth = dm.widthPixels;
            int screenHeight = dm.heightPixels;
            switch (ea) {
                case MotionEvent.ACTION_DOWN:
                    isclick = false;
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();
                    startTime = System.currentTimeMillis();
                // ACTION_DOWN has no break, so it also runs this branch, with a zero change, and
                // lays the view out at its current place.
                case MotionEvent.ACTION_MOVE://移动
                    isclick = false;
                    int dx = (int) event.getRawX() - lastX;
                    int dy = (int) event.getRawY() - lastY;
                    int l = v.getLeft() + dx;
                    int b = v.getBottom() + dy;
                    int r = v.getRight() + dx;
                    int t = v.getTop() + dy;
                    // Each clamp also moves the opposite edge so the size stays fixed. For
                    // example, a view 100 wide dragged to l = -20 becomes l = 0, r = 100.
                    if (l < 0) {
                        l = 0;
                        r = l + v.getWidth();
                    }
                    if (t < 0) {
                        t = 0;
                        b = t + v.getHeight();
                    }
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
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();
                    v.postInvalidate();
                    break;

                case MotionEvent.ACTION_UP:
                    endTime = System.currentTimeMillis();
                    // A tap is judged by time alone: an up event within 100 ms of the down event
                    // opens the tips page even if the icon moved.
                    if ((endTime - startTime) < 100.0) {
                        isclick = true;
                    } else {
                        isclick = false;//取消点击事件
                    }
                    if (isclick) {
                        Intent intentmj = new Intent(getApplication(), HuoDongDetailBActivity.class);
                        intentmj.putExtra("urls", "http://www.lifeapp.example/share/tip/tips.html?mtype=" + 103 + "&uid=" + uid);
                        intentmj.putExtra("from", "111");
                        startActivity(intentmj);
                    }
                    break;
            }
            // Always consumes the event, so the icon gets no other touch or click handling.
            return true;
        }
    };


    /**
     * The parameters hide the fields of the same names; the caller passes the values captured in
     * onReservationOrder.
     */
    public void getOrder(final String uid, final String mid, String mtype, String sex, String content, String alertMsg) {
        showLoad("");
        RequestUtil.DoOrder(uid, mid, mtype, sex, content, alertMsg, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                try {
                    ReservationOrderBean result = new Gson().fromJson(content, ReservationOrderBean.class);
                    if (result.isSuccess()) {
                        // On success, a data value of -1 gets the already-reserved message, and
                        // any other value shows the confirmation dialog.
                        if (result.getData() == -1) {
                            UIHelper.ToastMessage(JiaZhengZhongDianGongActivity.this, "亲，商户已收到您的预约，无须再下单啦");
                        } else {
                            DialogManager.createOrderDialog(JiaZhengZhongDianGongActivity.this, "预约成功\n若商户长时间未回复，请电话联系", new DialogManager.OnCreateOrderListener() {
                                @Override
                                public void onOk() {

                                }
                            });
                        }
                    } else {
                        UIHelper.ToastMessage(JiaZhengZhongDianGongActivity.this, "预约失败");
                    }
                } catch (Exception e) {
                    // The loading view was already dismissed above, so a parse error here is only
                    // logged.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                UIHelper.ToastMessage(JiaZhengZhongDianGongActivity.this, "网速慢,请检查网络");

            }
        });
    }


    public double getTotalHeightofListView() {
        if (adapter == null) {
            return 0;
        }
        int totalHeight = 0;
        int adaptCount = adapter.getCount();
        for (int i = 0; i < adaptCount; i++) {
            // Each row is built fresh, with no recycled view, and measured without limits, so the
            // cost grows with every loaded row; divider heights are not counted.
            View mView = adapter.getView(i, null, lvJiazhengBaomu);
            mView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += mView.getMeasuredHeight();
        }
        return totalHeight;
    }

    @Override
    public void doing() {
        // Cleared first so that repeated calls do not stack markers from earlier calls.
        latLngslist.clear();
        for (int i = 0; i < list.size(); i++) {
            ShopDetailVo shopDetail = new ShopDetailVo();
            // Coordinates arrive as strings; a null or non-numeric value makes parseDouble throw,
            // and the map is not opened.
            shopDetail.setLatLng(new LatLng(Double.parseDouble(list.get(i).getLatitude()), Double.parseDouble(list.get(i).getLongitude())));
            if (list.get(i).getSex().equals("0")) {
                shopDetail.setLandmark(R.drawable.marker_worker_normal);
                shopDetail.setLandmarkClick(R.drawable.marker_worker_selected);
            } else {
                shopDetail.setLandmark(R.drawable.marke_female_normal);
                shopDetail.setLandmarkClick(R.drawable.marke_female_select);
            }
            latLngslist.add(shopDetail);
        }
        shopDetailVo.setFrom(100);
        shopDetailVo.setShopDetailList(latLngslist);
        NavigationManager.startMapMarker(this, shopDetailVo);

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Fills interactor and presenter; both must be set before setUpData calls selectBottomPic.
        DaggerZhongDianGongActivityComponent
                .builder()
                .appComponent(appComponent)
                .zhongDianGongActivityModule(new ZhongDianGongActivityModule(this))
                .build()
                .inject(this);
    }


    //提示
    public void updateToast() {
        // Reached only when parsing or updateAdapter throws. With nothing counted since the last
        // refresh it shows the out-of-range toast; otherwise it shows an end-of-list message.
        if (num == 0) {
            toast.show();
        } else {
            showToast("看您浏览到底，开心哦");
        }
    }

    @Override
    public void onRefresh() {
        // Resetting pageNow before the request makes updateAdapter clear the old rows when the
        // response arrives.
        pageNow = 1;
        getData(1);
    }

    @Override
    public void onLoadmore() {
        // pageNow is incremented even if the request fails, so the next load-more asks for the
        // page after the failed one.
        pageNow++;
        getData(2);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The shared toast is cancelled so it does not stay on screen after the activity
            // finishes; the imgback click does the same.
            toast.cancel();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Both register images open the same screen; share passes the current header text titlepage.
     */
    @OnClick({R.id.iv_register, R.id.iv_bottom_register, R.id.imgback, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgback:
                toast.cancel();
                finish();
                break;
            case R.id.iv_share:
                ShareDialog.secondPopShare(JiaZhengZhongDianGongActivity.this, this, "钟点工", titlepage, R.drawable.ic_main_logo, "103", Integer.toString(uid));
                break;
            case R.id.iv_register:
                NavigationManager.startSelectZhongdiangong(getApplicationContext());
                break;
            case R.id.iv_bottom_register:
                NavigationManager.startSelectZhongdiangong(getApplicationContext());
                break;
        }
    }


}
