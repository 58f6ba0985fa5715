/*
 * Shows a paged list of service providers for the type code 104, parsed with Gson into a list that
 * the adapter renders. onCreate binds the views. setUpView then builds the adapter and the toast,
 * setUpData requests the tips and page 1, and setUpEvent wires the row callbacks, pull-to-refresh
 * and a draggable icon. SpringView refresh and load-more reset or advance pageNow before calling
 * getData, whose success path hands each page to updateAdapter to replace or append rows and
 * rewrite the title count. Row callbacks open details, place calls, or confirm and submit
 * reservations, and doing turns the loaded rows into map markers.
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
import com.zenvinia.gqy.meijielife.meijielife.model.BaoJieBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ReservationOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.model.mymessage.TipsBean;
import com.zenvinia.gqy.meijielife.meijielife.tools.ShareDialog;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HuoDongDetailBActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.LifeDetailsActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.vo.ShopDetailListVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.vo.ShopDetailVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.vo.DuanTuYouVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter.BaoJieAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.component.DaggerBaoJieActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.module.BaoJieActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.presenter.BaoJieActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;
import com.zenvinia.gqy.meijielife.meijielife.util.UIHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 保洁
 */

public class JiaZhengBaoJieActivity extends BaseActivity implements SpringView.OnFreshListener {
    @BindView(R.id.lv_jiazheng_baomu)
    ListView lvJiazhengBaomu;
    @BindView(R.id.springview_baomu)
    SpringView springviewBaomu;
    @BindView(R.id.iv_bottom_pic)
    ImageView ivBottomPic;

    @Inject
    BaoJieActivityPresenter presenter;
    @Inject
    LifeAndServiceInteractor interactor;

    /**
     * Rebuilt from scratch on each doing call, one marker entry per loaded row.
     */
    private List<ShopDetailVo> latLngslist = new ArrayList<>();
    private ShopDetailListVo shopDetailVo = new ShopDetailListVo();
    private BaoJieAdapter adapter;
    /**
     * This is the list given to the adapter in setUpView. updateAdapter clears or extends it and
     * then notifies the adapter, and the row callbacks index into it by position.
     */
    private List<BaoJieBean.DataBean> list;
    private int uid;
    private int from;
    private String latitude;
    private String longitude;
    /**
     * The 1-based page sent with each list request. onRefresh sets it to 1 and onLoadmore adds 1
     * before fetching.
     */
    private int pageNow = 1;
    private String pageTitle;
    private String mtype;
    private String content;
    private String alertMsg;
    private int mid;
    private String sex;
    /**
     * The provider count shown in the title. It is set to the page size on a refresh and grows by
     * each later page's size.
     */
    private int num = 0;
    private DuanTuYouVo vo;
    /**
     * Holds only the most recent response's rows, not the accumulated list.
     */
    private List<BaoJieBean.DataBean> dataBeanList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // uid must be set before setUpData, because the requests started there send it.
        getIntentData();
        setContentView(R.layout.activity_jiazheng_baomu);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        titlepage = "附近有0个团队提供保洁服务";
        getHeadParentView().setVisibility(View.GONE);
        // Binding has to come before tvTitle.setText and the setUp calls, all of which touch bound
        // views.
        ButterKnife.bind(this);
        tvTitle.setText(titlepage);
        // setUpView must run first: it creates the adapter that setUpEvent attaches listeners to
        // and the toast that updateToast shows.
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void setUpView() {
        // Built once and reused so that updateToast can show it and the back paths can cancel it.
        toast = Toast.makeText(this, "您的位置已超出最近师傅服务范围！", Toast.LENGTH_SHORT);
        list = new ArrayList<>();
        adapter = new BaoJieAdapter(getBaseContext());
        lvJiazhengBaomu.setAdapter(adapter);
        adapter.setDataBeanList(list);


        springviewBaomu.setFooter(new DefaultFooter(this));
        springviewBaomu.setHeader(new DefaultHeader(this));
    }

    @Override
    public void setUpData() {
        getTips();
        getData(1);
    }

    @BindView(R.id.iv_tieshi)
    ImageView iv_tieshi;

    //从后台获取标识
    /*
     * 提示图标
     * */
    private void getTips() {
        // The success flag of this response decides whether the floating tips icon iv_tieshi is
        // shown. A failed request leaves the icon unchanged.
        RequestUtil.gettips(104, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                try {
                    Log.e("gettips", content);
                    TipsBean bean = new Gson().fromJson(content, TipsBean.class);
                    JSONObject jsonObject = new JSONObject(content);
                    Boolean success = jsonObject.getBoolean("success");
                    // Only the Gson result decides visibility. An exception from the parse or
                    // from getBoolean skips the setVisibility call, leaving the icon as it was.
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

    /**
     * The argument i only picks how updateAdapter counts: 1 restarts num, and any other value adds
     * to it. The page sent is pageNow. Each call also asks the presenter for the bottom picture,
     * separately from the list request.
     */
    public void getData(final int i) {
        showLoad("");
        RequestUtil.getBaoMuList("104", uid, pageNow, new HttpResponseHandler() { //104
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // The loading dialog and the refresh animation are closed before parsing, so they
                // stop even when parsing throws.
                dismiss();
                RequestBackUtil.recordFoot(uid, pageTitle, "");
                Log.e("getPunchList", content);
                springviewBaomu.onFinishFreshAndLoad();
                try {
                    BaoJieBean bean = new Gson().fromJson(content, BaoJieBean.class);
                    // A response without a data array makes updateAdapter throw. The catch then
                    // calls updateToast and leaves the list as it was.
                    updateAdapter(bean.getData(), i);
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
        //展示底部图片
        presenter.selectBottomPic(getBaseContext(), interactor, String.valueOf(uid), 1);
    }

    /**
     * Example: a refresh returns 10 rows, so num becomes 10. A load-more then returns 6 rows, so
     * num becomes 16 and the title shows 16 teams, while list now holds all 16 rows.
     */
    public void updateAdapter(List<BaoJieBean.DataBean> result, int i) {
        int total = 0;
        total = total + result.size();
        if (i == 1) {
            num = result.size();
        } else {
            num = num + result.size();
        }
        // total counts only this response, so the bottom picture is hidden when a single page
        // holds four or more rows. Nothing in this class shows it again.
        if (total >= 4) {
            ivBottomPic.setVisibility(View.GONE);
        }
        titlepage = "附近有" + num + "个团队提供保洁服务";
        tvTitle.setText("附近有" + num + "个团队提供保洁服务");
        // Clearing depends on pageNow, not on i. onRefresh sets pageNow to 1 and passes 1, so the
        // two agree.
        if (pageNow == 1) {
            list.clear();
        }
        list.addAll(result);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setUpEvent() {
        adapter.setListener(new BaoJieAdapter.AddItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getApplicationContext(), LifeDetailsActivity.class);
                // The detail URL carries the stored authorization, the viewer's uid and the row's
                // uid as pid. position must match the current contents of list.
                intent.putExtra("urls", "https://www.lifeservice.example/share/lifedetails.html?Authorization=" + SharedPreferences.getInstance().getString("authorization", "") + "&uid=" + uid + "&mtype=104&pid=" + list.get(position).getUid() + "&pageNow=1");
                intent.putExtra("from", "111");
                intent.putExtra("mtype", "104");
                // A sex value of "0" selects one title suffix, and any other value selects the
                // other. The same rule appears in the call, reservation and marker code.
                intent.putExtra("title", list.get(position).getSurname() + (list.get(position).getSex().equals("0") ? "师傅" : "阿姨"));
                intent.putExtra("description", list.get(position).getAppraise());
                intent.putExtra("imgurl", list.get(position).getHeadurl());
                intent.putExtra("sid", list.get(position).getUid() + "");
                intent.putExtra("pageNow", "1");
                startActivity(intent);

            }

            @Override
            public void onCallTo(BaoJieBean.DataBean vo) {
                String shopsnum = AppApplication.getFreeTip("shopsnum");
                // This is a substring test on the cached shopsnum string. "101,104" matches, and
                // so does any value that merely contains "104", which blocks the call with a
                // dialog.
                if (shopsnum.indexOf("104") > -1) {
                    DialogManager.cannotContact(JiaZhengBaoJieActivity.this, "系统显示您是乐邻到家商家，不可联系同类型商家", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {

                        }
                    });
                } else {
                    String serviceName = "";
                    // The shop name is preferred. The surname plus the sex-based suffix is used
                    // only when the shop name is empty or null.
                    if (!TextUtils.isEmpty(vo.getShopname())) {
                        serviceName = vo.getShopname();
                    } else {
                        serviceName = vo.getSurname() + (vo.getSex().equals("0") ? "师傅" : "阿姨");
                    }
                    // Calling yourself is refused with a toast before the dialer flow starts.
                    if (uid == vo.getUid()) {
                        showToast("不可对自己打电话");
                        return;
                    }

                    NavigationManager.startTelP(JiaZhengBaoJieActivity.this, vo.getTel(), String.valueOf(uid), vo.getUid(),
                            104, serviceName);
                }

            }

            @Override
            public void onReservationOrder(BaoJieBean.DataBean vo) {
                String shopsnum = AppApplication.getFreeTip("shopsnum");
                if (shopsnum.indexOf("104") > -1) {
                    DialogManager.cannotContact(JiaZhengBaoJieActivity.this, "系统显示您是乐邻到家商家，不可联系同类型商家", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {

                        }
                    });
                } else {
                    // The order details are stored in fields because the confirm dialog's onOk
                    // reads them later, not at the moment of the click.
                    mid = vo.getUid();
                    mtype = String.valueOf(104);
                    sex = vo.getSex();
                    content = "您有一条新订单，请尽快联系";
                    alertMsg = "您有一条新订单!";

                    String tip = "";
                    if (!TextUtils.isEmpty(vo.getShopname())) {
                        tip = "是否预约" + vo.getShopname() + "的保洁服务";
                    } else {
                        tip = "是否预约" + vo.getSurname() + (vo.getSex().equals("0") ? "师傅" : "阿姨") + "的保洁服务";
                    }
                    // The self-order check runs after the fields are set but before the dialog, so
                    // a refused attempt still overwrites them.
                    if (uid == mid) {
                        showToast("不可对自己下单");
                        return;
                    }
                    DialogManager.createOrderDialog(JiaZhengBaoJieActivity.this, tip, new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                            // Uses the field values as they are when the user confirms.
                            getOrder(String.valueOf(uid), String.valueOf(mid), mtype, sex, content, alertMsg);
                        }
                    });

                }
            }

            @Override
            public void onComment(BaoJieBean.DataBean vo) {
                NavigationManager.startComment(getBaseContext());
            }
        });
        // setListener(this) routes pull-down to onRefresh and pull-up to onLoadmore.
        springviewBaomu.setType(SpringView.Type.FOLLOW);
        springviewBaomu.setListener(this);
        //手指可移动的悬浮球
        iv_tieshi.setOnTouchListener(shopCarSettleTouch);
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
                    if (result.isSuccess()) {
                        // A data value of -1 means the merchant already holds this reservation,
                        // and a toast says so. Any other value on success shows the confirmation
                        // dialog.
                        if (result.getData() == -1) {
                            UIHelper.ToastMessage(JiaZhengBaoJieActivity.this, "亲，商户已收到您的预约，无须再下单啦");
                        } else {

                            DialogManager.createOrderDialog(JiaZhengBaoJieActivity.this, "预约成功\n若商户长时间未回复，请电话联系", new DialogManager.OnCreateOrderListener() {
                                @Override
                                public void onOk() {

                                }
                            });
                        }
                    } else {
                        // success false means the reservation was refused. A parse exception in
                        // this block is only printed, after the loading dialog has already been
                        // dismissed.
                        UIHelper.ToastMessage(JiaZhengBaoJieActivity.this, "预约失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                UIHelper.ToastMessage(JiaZhengBaoJieActivity.this, "网速慢,请检查网络");

            }
        });
    }

    @Override
    public void getIntentData() {
        uid = AppApplication.getInstance().getUserbean(getBaseContext()).getId();
        // from falls back to 0 while vo is null.
        from = (vo == null) ? 0 : vo.getFrom();
        // These coordinates are fixed strings, not taken from the device location.
        latitude = "31.987892606959296";
        longitude = "118.80856622076465";
        pageTitle = "保洁二级";
    }

    /**
     * Sums the natural height of every adapter row. Example: three rows measuring 200 px each give
     * 600. It returns 0 before the adapter exists.
     */
    public double getTotalHeightofListView() {
        if (adapter == null) {
            return 0;
        }
        int adaptCount = adapter.getCount();
        int totalHeight = 0;
        for (int i = 0; i < adaptCount; i++) {
            // Passing a null convertView makes the adapter build a fresh row each time, and
            // UNSPECIFIED specs let each row report its unconstrained height.
            View mView = adapter.getView(i, null, lvJiazhengBaomu);
            mView.measure(
                    View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED));
            totalHeight += mView.getMeasuredHeight();
        }

        return totalHeight;
    }

    @Override
    public void doing() {
        latLngslist.clear();
        for (int i = 0; i < list.size(); i++) {
            ShopDetailVo shopDetail = new ShopDetailVo();
            // A row whose latitude or longitude is null or not numeric makes parseDouble throw,
            // which aborts the whole marker list.
            LatLng latLng1 = new LatLng(Double.parseDouble(list.get(i).getLatitude()), Double.parseDouble(list.get(i).getLongitude()));
            shopDetail.setLatLng(latLng1);
            if (list.get(i).getSex().equals("0")) {
                shopDetail.setLandmark(R.drawable.marker_worker_normal);
                shopDetail.setLandmarkClick(R.drawable.marker_worker_selected);
            } else {
                shopDetail.setLandmark(R.drawable.marke_female_normal);
                shopDetail.setLandmarkClick(R.drawable.marke_female_select);
            }
            latLngslist.add(shopDetail);
        }
        // The map screen receives from = 100 along with the marker list built above.
        shopDetailVo.setFrom(100);
        shopDetailVo.setShopDetailList(latLngslist);
        NavigationManager.startMapMarker(this, shopDetailVo);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Fills the presenter and interactor fields that getData uses.
        DaggerBaoJieActivityComponent.builder()
                .appComponent(appComponent)
                .baoJieActivityModule(new BaoJieActivityModule(this))
                .build()
                .inject(this);


    }

    //底部图片展示
    public void bottomPic(String path) {
        // DiskCacheStrategy.SOURCE caches the downloaded original image instead of resized copies.
        Glide.with(this).load(path)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivBottomPic);
    }

    //标题
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private String titlepage;
    private Toast toast;

    //更新图层Toast
    public void updateToast() {
        // num being 0 means no provider has been loaded, so the prepared out-of-range toast is
        // shown. Otherwise the end-of-list message is shown.
        if (num == 0) {
            toast.show();
        } else {

            showToast("看您浏览到底，开心哦");
        }
    }

    @Override
    public void onRefresh() {
        pageNow = 1;
        getData(1);
    }

    @Override
    public void onLoadmore() {
        // pageNow is advanced before the request, and getData(2) makes updateAdapter append rows
        // and add to num.
        pageNow = pageNow + 1;
        getData(2);
    }

    @OnClick({R.id.imgback, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgback:
                // Cancelling the shared toast keeps it from lingering after the activity closes.
                // The back key does the same.
                toast.cancel();
                finish();
                break;
            // The share text uses titlepage, so it carries the provider count last written by
            // updateAdapter.
            case R.id.iv_share:
                //首页二级分类分享
                ShareDialog.secondPopShare(this, this,
                        "保洁",
                        titlepage,
                        R.drawable.ic_main_logo,
                        "104", Integer.toString(uid));
                break;
        }
    }

    /**
     * 点击返回取消telToast
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here: the toast is cancelled and the activity finishes without calling
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            toast.cancel();
            this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Lets the tips icon be dragged within the screen and treats a short press as a tap that opens
     * the tips page.
     */
    private View.OnTouchListener shopCarSettleTouch = new View.OnTouchListener() {
        private int lastX;
        private int lastY;
        private boolean isclick = false;
        private long startTime = 0;
        private long endTime = 0;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int ea = event.getAction();//event.getAction()：手指的状态

            DisplayMetrics dm = getResources().getDisplayMetrics();
            int screenWidth = dm.widthPixels;//可用屏幕宽度（例如：720）
            int screenHeight = dm.heightPixels;// （例如：1280）

            switch (ea) {
                case MotionEvent.ACTION_DOWN:
                    isclick = false;
                    //手指接触屏幕的一瞬间
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();
                    startTime = System.currentTimeMillis();
                    // 按下后继续执行移动时的处理

                case MotionEvent.ACTION_MOVE:
                    // On the fall-through from ACTION_DOWN, lastX and lastY were just set, so dx
                    // and dy are 0 and the view is laid out where it already is.
                    isclick = false;
                    //手指在屏幕上移动时的过程
                    int dx = (int) event.getRawX() - lastX;  //dx代表水平方向手指移动的距离
                    int dy = (int) event.getRawY() - lastY;  //dy代表垂直方向手指移动的距离

                    // Each edge is moved by the finger delta, then each of the four clamps below
                    // pins one side and recomputes the opposite side from the view's size.
                    int l = v.getLeft() + dx;
                    int b = v.getBottom() + dy;
                    int r = v.getRight() + dx;
                    int t = v.getTop() + dy;
                    //下面判断移动是否超出屏幕
                    if (l < 0) {
                        l = 0;
                        r = l + v.getWidth();
                    }
                    if (t < 0) {
                        t = 0;
                        b = t + v.getHeight();
                    }
                    // Example: with a 720 px screen and a 100 px wide view at left 650, a dx of 30
                    // gives r = 780. r is clamped to 720, so l becomes 620.
                    if (r > screenWidth) {
                        r = screenWidth;
                        l = r - v.getWidth();

                    }
                    if (b > screenHeight) {
                        b = screenHeight;
                        t = b - v.getHeight();
                    }

                    v.layout(l, t, r, b);//按照当前尺寸，移动到l,t,r,b也就是里4个值的位置
                    Log.e("jiazhengbaomu", "onTouch: " + l + "==" + t + "==" + r + "==" + b);
                    // The reference point is reset so that the next MOVE measures only the new
                    // movement, not the distance since the press.
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();

                    v.postInvalidate();
                    break;

                case MotionEvent.ACTION_UP:
                    endTime = System.currentTimeMillis();
                    // A tap is any press lasting under 100 ms, however far the finger moved.
                    if (endTime - startTime < 100.0) {
                        isclick = true;
                    } else {
                        isclick = false;

                    }
                    if (isclick) {
                        Intent intentmj = new Intent(getApplication(), HuoDongDetailBActivity.class);
                        intentmj.putExtra("urls", "http://www.lifeservice.example/share/tip/tips.html?mtype=104&uid=" + uid);
                        intentmj.putExtra("from", "111");
                        startActivity(intentmj);
                    }
                    break;
                default:
                    break;
            }
            // Every event is consumed, so the icon's own click handling never runs, and taps are
            // handled only by the branch above.
            return true;//监听事件
        }
    };
}
