/*
 * Shows a pull-to-refresh, paged list of nearby curtain and fabric service providers, and lets the
 * user open, call, book, comment on or map each one. onCreate reads the user id, binds the views,
 * then runs setUpView, setUpData and setUpEvent in that order, because requests and listeners need
 * the adapter and list built first. getData fetches the page in pageNow and passes the parsed
 * items to updateAdapter. updateAdapter keeps the running count in num, the header text, and the
 * shared list that both the adapter and doing() read. A draggable tip image opens a tips page on a
 * short tap.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity;

import android.content.Intent;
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
import com.google.gson.JsonSyntaxException;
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
import com.zenvinia.gqy.meijielife.meijielife.model.CurtainBean;
import com.zenvinia.gqy.meijielife.meijielife.model.mymessage.TipsBean;
import com.zenvinia.gqy.meijielife.meijielife.tools.ShareDialog;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HuoDongDetailBActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.LifeDetailsActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.vo.ShopDetailListVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.vo.ShopDetailVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.adapter.ChuangLianBuYiAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.component.DaggerChuangLianBuyiActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.module.ChuangLianBuyiActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.presenter.ChuangLianBuyiActivityPresenter;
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

/*
 *窗帘布艺
 * */
public class ChuangLianBuyiActivity extends BaseActivity implements SpringView.OnFreshListener {
    @BindView(R.id.lv_jiazheng_baomu)
    ListView lvJiazhengBaomu;
    @BindView(R.id.springview_baomu)
    SpringView springview;
    @BindView(R.id.iv_bottom_pic)
    ImageView ivBottomPic;
    @BindView(R.id.iv_tieshi)
    ImageView iv_tieshi;
    /**
     * Filled by the inject call in setupActivityComponent, together with interactor; both are null
     * until that injection has run.
     */
    @Inject
    ChuangLianBuyiActivityPresenter presenter;
    @Inject
    LifeAndServiceInteractor interactor;
    private ChuangLianBuYiAdapter adapter;
    private int uid;
    private String latitude;
    private String longitude;
    private String pageTitle;
    /**
     * The same instance is handed to the adapter in setUpView, and updateAdapter changes it in
     * place so the adapter keeps seeing the current items.
     */
    private List<CurtainBean.DataBean> list;
    /**
     * One instance kept so the back paths can cancel it before finishing.
     */
    private Toast toast;
    private List<ShopDetailVo> latLngslist = new ArrayList<>();
    private ShopDetailListVo shopDetailVo = new ShopDetailListVo();
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Page requested by getData, starting at 1; onRefresh resets it to 1 and onLoadmore increments
     * it before each fetch.
     */
    private int pageNow = 1;
    /**
     * Items loaded since the last first-page load; it drives the header text, hides the bottom
     * picture and picks the message in updateToast.
     */
    private int num = 0;
    /**
     * Header text, also passed as the description when sharing.
     */
    private String titlepage = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets uid before setUpData sends any request that includes it.
        getIntentData();
        setContentView(R.layout.activity_jiazheng_baomu);
        StatusBarCompat.setStatusBarColor(this, -1, true);
        titlepage = "附近有0家商户提供窗帘布艺服务";
        // Hides the base activity's header; this layout shows its own title in tvTitle.
        getHeadParentView().setVisibility(View.GONE);
        // Must run before tvTitle and the other bound fields are touched below.
        ButterKnife.bind(this);
        tvTitle.setText(titlepage);
        setUpView();
        setUpData();
        setUpEvent();
    }
    @Override
    public void getIntentData() {
        uid = AppApplication.getInstance().getUserbean(getBaseContext()).getId();
        latitude = "31.987892606959296";
        longitude = "118.80856622076465";
        pageTitle="窗帘布艺二级";
    }

    @Override
    public void setUpView() {
        // Created here but shown only by updateToast, when a response can't be applied while num
        // is still 0.
        toast=Toast.makeText(this,"您的位置已超出最近师傅服务范围！",Toast.LENGTH_SHORT);
        list = new ArrayList<>();
        adapter = new ChuangLianBuYiAdapter(getBaseContext());
        adapter.setDataBeanList(list);
        lvJiazhengBaomu.setAdapter(adapter);
        springview.setFooter(new DefaultFooter(this));
        springview.setHeader(new DefaultHeader(this));

    }

    @Override
    public void setUpData() {
        // Three independent requests: tip visibility, the first list page with more = 1 so the
        // count restarts, and the bottom picture through the presenter.
        getTips();
        getData(1);
        presenter.selectBottomPic(getBaseContext(), interactor, String.valueOf(uid),1);

    }

    private void getTips() {
        // Uses the same 502 code as the other requests on this screen; the response's success flag
        // decides whether the floating tip image shows.
        RequestUtil.gettips(502, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                try {
                    Log.e("gettips", content);
                    Gson gson = new Gson();
                    TipsBean mHomeTipsBean = gson.fromJson(content, TipsBean.class);
                    Boolean s = new JSONObject(content).getBoolean("success");
                    // A false success flag hides the tip; a body that fails to parse is caught and
                    // leaves the visibility as the layout set it.
                    if (mHomeTipsBean.isSuccess()) {
                        iv_tieshi.setVisibility(View.VISIBLE);
                    } else {
                        iv_tieshi.setVisibility(View.GONE);
                    }
                } catch (JSONException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
            }
        });
    }

    public void getData(final int more) {
        // Each callback calls dismiss, so the loading indicator closes whether the request
        // succeeds or fails.
        showLoad("");
        RequestUtil.getchuanglianlist("502", uid, pageNow, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                RequestBackUtil.recordFoot(uid, pageTitle, "");
                dismiss();
                Log.e("getPunchList", content);
                // Stops the header or footer animation before parsing, so a parse failure can't
                // leave it running.
                springview.onFinishFreshAndLoad();
                try {
                    Gson mGson = new Gson();
                    CurtainBean curtainbean = mGson.fromJson(content, CurtainBean.class);
                    // Any exception here, such as malformed JSON or a null data list reaching
                    // size(), goes to updateToast, which picks its message from num.
                    updateAdapter(curtainbean.getData(),more);
                    Log.e("adapter===list",list.size()+"");
                }catch (Exception e){
                    updateToast();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                springview.onFinishFreshAndLoad();
                Log.e("getPunchList", String.valueOf(e.getMessage()));
            }
        });
    }


    public void bottomPic(String url) {
        // Caches the source image on disk so it is not downloaded again on later loads.
        Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivBottomPic);
    }

    /**
     * more is 1 for a first load or refresh and 2 for load-more. Example: a refresh with 3 items
     * sets num to 3; a load-more with 2 more makes num 5, hides the bottom picture because num
     * reached 4, and the header shows 5.
     */
    public void updateAdapter(List<CurtainBean.DataBean> dataBeanList,int more) {
        if(more==1){
            //等于1 说明是初次加载或刷新，重新计数
            num=dataBeanList.size();
        }else{
            num+=dataBeanList.size();
        }
        // The bottom picture is hidden at 4 or more; nothing in this method makes it visible
        // again.
        if(num>=4){
            ivBottomPic.setVisibility(View.GONE);
        }
        titlepage="附近有"+num+"家商户提供窗帘布艺服务";
        tvTitle.setText(titlepage);
        // Clearing depends on pageNow rather than more: page 1 replaces the list and later pages
        // append to it.
        if(pageNow==1){list.clear();}
        list.addAll(dataBeanList);
        adapter.notifyDataSetChanged();

    }

    /**
     * Values taken from the item being booked, read by the confirmation dialog's onOk after
     * onReservationOrder has returned.
     */
    private String content;
    private String alertMsg;
    private int mid;
    private String mtype;
    private String sex;

    @Override
    public void setUpEvent() {

        adapter.setListener(new ChuangLianBuYiAdapter.AddItemClickListener() {
            @Override
            public void onItemClick(CurtainBean.DataBean dataBean) {
                Intent intent = new Intent(getApplicationContext(), LifeDetailsActivity.class);
                // The detail page gets the stored authorization, the viewer's uid and the
                // provider's uid as pid, always opening on page 1.
                intent.putExtra("urls", "https://www.lifeservice.example/share/lifedetails.html?Authorization=" + SharedPreferences.getInstance().getString("authorization", "")+ "&uid=" + uid + "&mtype=502&pid=" + dataBean.getUid() + "&pageNow=" + "1");
                intent.putExtra("from", "111");
                intent.putExtra("mtype", "502");
                intent.putExtra("title", dataBean.getShopname());
                intent.putExtra("description", dataBean.getAppraise());
                intent.putExtra("imgurl", dataBean.getHeadurl());
                intent.putExtra("sid",""+dataBean.getUid());
                intent.putExtra("pageNow","1");
                startActivity(intent);
            }

            @Override
            public void onCallTo(CurtainBean.DataBean dataBean) {
                // If the free-tip value for shopsnum contains 502, contact is blocked and a dialog
                // is shown instead; its OK does nothing further.
                if(AppApplication.getFreeTip("shopsnum").indexOf("502")>-1){
                    DialogManager.cannotContact(ChuangLianBuyiActivity.this, "系统显示您是安家帮商家，不可联系同类型商家", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                        }
                    });
                }
                else {
                    String serviceName;
                    if (!TextUtils.isEmpty(dataBean.getShopname())) {
                        serviceName = dataBean.getShopname();
                    } else {
                        //通过性别判断是师傅还是阿姨
                        serviceName = dataBean.getSurname() + (dataBean.getSex().equals("0") ? "师傅" : "阿姨");
                    }

                    if (uid == dataBean.getUid()) {
                        showToast("不可对自己打电话");
                    } else {
                        // The phone number is trimmed of surrounding spaces; Integer.parseInt
                        // throws if the item's mtype is not numeric.
                        NavigationManager.startTelP(ChuangLianBuyiActivity.this, dataBean.getTel().trim(), String.valueOf(uid), dataBean.getUid(), Integer.parseInt(dataBean.getMtype()), serviceName);
                    }
                }

            }

            @Override
            public void onReservationOrder(CurtainBean.DataBean dataBean) {
                if( AppApplication.getFreeTip("shopsnum").indexOf("502")>-1){
                    DialogManager.cannotContact(ChuangLianBuyiActivity.this, "系统显示您是安家帮商家，不可联系同类型商家", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                        }
                    });
                }else {
                    // Taken from the item and kept in fields until the user confirms.
                    mid = dataBean.getUid();
                    mtype = String.valueOf(dataBean.getMtype());
                    sex = dataBean.getSex();
                    content = "您有一条新订单，请尽快联系";
                    alertMsg = "您有一条新订单!";

                    String tip;
                    if (!TextUtils.isEmpty(dataBean.getShopname())) {
                        tip = "是否预约" + dataBean.getShopname() + "的窗帘布艺服务";
                    } else {
                        //通过性别判断是师傅还是阿姨
                        tip = "是否预约" + dataBean.getSurname() + (dataBean.getSex().equals("0") ? "师傅" : "阿姨") + "的窗帘布艺服务";
                    }
                    if (uid == mid) {
                        showToast("不可对自己下单");
                    } else {
                        // The booking request is sent only from onOk, so dismissing the dialog
                        // sends nothing.
                        DialogManager.createOrderDialog(ChuangLianBuyiActivity.this, tip, new DialogManager.OnCreateOrderListener() {
                            @Override
                            public void onOk() {
                                presenter.reservationOrder(ChuangLianBuyiActivity.this, interactor, String.valueOf(uid), String.valueOf(mid), mtype, sex, content, alertMsg);
                            }
                        });
                    }
                }
            }

            @Override
            public void onComment(CurtainBean.DataBean dataBean) {

                // Opens the comment screen without passing the selected item.
                NavigationManager.startComment(getBaseContext());

            }
        });

        // With this activity as listener, pulling down calls onRefresh and pulling up calls
        // onLoadmore.
        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(this);
        // The tip image is dragged and tapped through shopCarSettleTouch instead of a click
        // listener.
        iv_tieshi.setOnTouchListener(shopCarSettleTouch);
    }

    /**
     * Measures each adapter row with unspecified specs and sums their heights, giving the list's
     * full unscrolled height. Returns 0 before setUpView has created the adapter. getView is
     * called with no view to reuse, so every row is built anew on each call.
     */
    public double getTotalHeightofListView() {
        if (adapter == null) {
            return 0;
        }
        int totalHeight = 0;
        int adaptCount = adapter.getCount();
        for (int i = 0; i < adaptCount; i++) {
            View mView = adapter.getView(i, null, lvJiazhengBaomu);
            mView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += mView.getMeasuredHeight();
        }
        return totalHeight;
    }

    /**
     * Gesture state shared between touch events: lastX and lastY hold the previous raw pointer
     * position, and startTime holds the press time.
     */
    private boolean isclick=false;
    private long startTime=0;
    private long endTime=0;
    int lastX, lastY;
    private View.OnTouchListener shopCarSettleTouch = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            // 屏幕的高和宽
            final DisplayMetrics dm = getResources().getDisplayMetrics();
            // Screen size in pixels, used to keep the dragged view on screen.
            final int screenWidth = dm.widthPixels;
            final int screenHeight = dm.heightPixels;
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    isclick=false;
                    // 第一次手指触屏幕的坐标
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();
                    startTime=System.currentTimeMillis();
                    // 不中断，继续按移动处理
                case MotionEvent.ACTION_MOVE:
                    // 手指不离开屏幕
                    // 之后再触屏移动时的坐标
                    isclick=false;
                    // Offsets are measured from the previous event, not from the press point,
                    // because lastX and lastY are updated after every move.
                    final int dx = (int) event.getRawX() - lastX;// 位置改变量
                    final int dy = (int) event.getRawY() - lastY;
                    int l = v.getLeft() + dx;
                    int b = v.getBottom() + dy;
                    int r = v.getRight() + dx;
                    int t = v.getTop() + dy;
                    //为了确保还在整个屏幕内
                    if (l < 0) {
                        l = 0;
                        r = l + v.getWidth();
                    }
                    if (t < 0) {
                        t = 0;
                        b=t+v.getHeight();
                    }
                    // Example: on a 1080-pixel-wide screen, a 200-wide view pushed to r = 1150 is
                    // clamped to r = 1080 and l = 880.
                    if (r > screenWidth) {
                        r = screenWidth;
                        l = r - v.getWidth();
                    }
                    if (b > screenHeight) {
                        b = screenHeight;
                        t=b -v.getHeight();
                    }
                    // Moves the view straight to the clamped bounds.
                    v.layout(l, t, r, b);

                    Log.e("jiazhengbaomu", "onTouch: " + l + "==" + t + "==" + r + "==" + b);

                    // Saved so the next move event measures only its own step.
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();
                    v.postInvalidate();

                    break;

                case MotionEvent.ACTION_UP:
                    // 按下到抬起不足100毫秒视为点击
                    endTime=System.currentTimeMillis();
                    // Example: a press at 1000 ms released at 1080 ms lasts 80 ms and counts as a
                    // tap that opens the tips page; a 150 ms hold counts as a drag.
                    if((endTime-startTime)<100){
                        isclick=true;
                    }else{
                        isclick=false;
                    }
                    if(isclick){
                        Intent intentmj = new Intent(getApplication(), HuoDongDetailBActivity.class);
                        intentmj.putExtra("urls", "http://www.lifeservice.example/share/tip/tips.html?mtype=502&uid="+uid);
                        intentmj.putExtra("from", "111");
                        startActivity(intentmj);

                    }
                    break;

            }

            // Consuming every event keeps the rest of the gesture coming to this view.
            return true;

        }
    };

    /**
     * Builds one map marker per loaded item and opens the map with all of them. Latitude and
     * longitude strings are parsed with Double.parseDouble, which throws on null or malformed
     * values. Sex "0" picks the worker icons and any other value the female icons. The marker list
     * is cleared first, so repeated calls don't pile up markers.
     */
    @Override
    public void doing() {
        latLngslist.clear();
        for (int i = 0; i < list.size(); i++) {
            ShopDetailVo shopDetail = new ShopDetailVo();
            shopDetail.setLatLng(new LatLng(Double.parseDouble(list.get(i).getLatitude()), Double.parseDouble(list.get(i).getLongitude())));
            if(list.get(i).getSex().equals("0")){
                shopDetail.setLandmark(R.drawable.marker_worker_normal);
                shopDetail.setLandmarkClick(R.drawable.marker_worker_selected);

            }else {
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
        // Fills the @Inject fields presenter and interactor from the app component and this
        // activity's module.
        DaggerChuangLianBuyiActivityComponent
                .builder()
                .appComponent(appComponent)
                .chuangLianBuyiActivityModule(new ChuangLianBuyiActivityModule(this))
                .build()
                .inject(this);
    }
    /**
     * Runs only when a response can't be applied. With nothing loaded it shows the out-of-range
     * toast; otherwise it shows an end-of-list message.
     */
    public void  updateToast(){
        if(num==0){
            toast.show();
        }else{
            showToast("看您浏览到底，开心哦");
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes updateAdapter clear the list, and more = 1 restarts the count.
        pageNow=1;
        getData(1);
    }


    @Override
    public void onLoadmore() {
        // pageNow moves forward before the request, and more = 2 makes updateAdapter add to num
        // and append to the list.
        pageNow++;
        getData(2);
    }



    @OnClick({R.id.imgback, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgback:
                // Cancels the shared toast so it does not stay on screen after the activity
                // closes.
                toast.cancel();
                finish();
                break;
            case R.id.iv_share:
                // Shares the current header text, so the shared description includes the provider
                // count.
                ShareDialog.secondPopShare(this, ChuangLianBuyiActivity.this, "窗帘布艺", titlepage, R.drawable.ic_main_logo,
                        "502", Integer.toString(uid));
                break;
        }
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key cancels the toast before finishing; returning true stops the default back
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            toast.cancel();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
