/*
 * Shows a paged, pull-to-refresh list of recycling providers for one of three categories, chosen
 * by the `from` code in the launch extra: 401 for appliances, 402 for furniture and 403 for scrap.
 * onCreate reads the extra, picks the title texts and binds the views; setUpView then builds the
 * adapter over a shared list, setUpData fetches the tips flag and page 1, and setUpEvent wires
 * item callbacks, the SpringView listener and a draggable tips icon. Refresh resets pageNow to 1
 * and load-more increments it, and each getData response goes through updateAdapter, which updates
 * the provider count in the header and replaces or extends the list. Item callbacks open a detail
 * page, dial, book through the presenter after a confirm dialog, or open comments; doing() sends
 * the loaded entries to a map screen as markers.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.activity;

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
import com.zenvinia.gqy.meijielife.meijielife.model.HuanBaoHuiShouBean;
import com.zenvinia.gqy.meijielife.meijielife.model.mymessage.TipsBean;
import com.zenvinia.gqy.meijielife.meijielife.tools.ShareDialog;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HuoDongDetailBActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.LifeDetailsActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.vo.ShopDetailListVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.vo.ShopDetailVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.adapter.HuanBaoHuiShouAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.componenet.DaggerHuanBaoHuiShouActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.module.HuanBaoHuiShouActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.presenter.HuanBaoHuiShouActivityPresenter;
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

/***
 * 二手用品回收列表页
 */
public class HuanBaoHuiShouActivity extends BaseActivity implements SpringView.OnFreshListener {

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

    @Inject
    LifeAndServiceInteractor interactor;
    @Inject
    HuanBaoHuiShouActivityPresenter presenter;

    /**
     * Category code from the launch extra, or 0 when none was passed; it selects the layout, the
     * titles, the request type and the mtype sent on every call.
     */
    private int from;
    private String pageTitle;

    private String maintitle = "";
    private HuanBaoHuiShouAdapter adapter;
    /**
     * The adapter holds this same list instance, so updateAdapter changes it in place and then
     * calls notifyDataSetChanged.
     */
    private List<HuanBaoHuiShouBean.DataBean> list;
    private DuanTuYouVo vo;
    private int uid;
    private String latitude;
    private String longitude;
    private List<ShopDetailVo> latLngslist=new ArrayList<>();
    private ShopDetailListVo shopDetailVo=new ShopDetailListVo();
    /**
     * One-based page index sent to the list request; onRefresh sets it back to 1 and onLoadmore
     * adds 1.
     */
    private int pageNow=1;
    /**
     * Count of providers shown in the header text; it is reset by a refresh and added to by
     * load-more.
     */
    private  int num=0;
    private String titlepage="";
    /**
     * Created once in setUpView so the back button and back key can cancel the same instance
     * before the screen closes.
     */
    private Toast toast;

    /**
     * These fields are filled by onReservationOrder before the confirm dialog opens, and its onOk
     * callback reads them later.
     */
    private int mid;
    private String mtype;
    private String sex;
    private String content;
    private String alertMsg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the switch, because `from` is only set inside getIntentData.
        getIntentData();
        switch (from) {
            case 401:
                setContentView(R.layout.activity_jiazheng_baomu);
                // The header starts with a count of 0 until updateAdapter rewrites it with the
                // real number of loaded providers.
                titlepage="附近有0位师傅提供二手家电回收服务";
                pageTitle="二手家电回收二级";
                maintitle="家电回收";
                break;
            case  402:
                setContentView(R.layout.activity_jiazheng_baomu);
                titlepage="附近有0位师傅提供二手家具回收服务";
                pageTitle="二手家具回收二级";
                maintitle="家具回收";
                break;

            case  403:
                setContentView(R.layout.activity_jiazheng_baomu);
                titlepage="附近有0位师傅提供废品回收服务";
                pageTitle="废品回收二级";
                maintitle="废品回收";
                break;
        }
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        getHeadParentView().setVisibility(View.GONE);
        // Binding has to come after setContentView, because the bound views only exist once the
        // layout is inflated.
        ButterKnife.bind(this);

        tvTitle.setText(titlepage);
        setUpView();
        setUpData();
        setUpEvent();
    }


    @Override
    public void getIntentData() {
        // When the extra is missing, vo is null and `from` falls back to 0.
        vo = (DuanTuYouVo) NavigationManager.getParcelableExtra(this);
        from = vo == null ? 0 : vo.getFrom();

        // The logged-in user's id; it is sent with every request and compared with provider ids to
        // block calling or booking oneself.
        uid = AppApplication.getInstance().getUserbean(getBaseContext()).getId();
         latitude = "31.987892606959296";
         longitude = "118.80856622076465";
    }

    @Override
    public void setUpView() {
        // The message says the user is outside the nearest provider's range; updateToast shows it
        // when a page fails while no providers have been counted.
        toast = Toast.makeText(this, "您的位置已超出最近师傅服务范围！", Toast.LENGTH_SHORT);
        list = new ArrayList<>();
        adapter = new HuanBaoHuiShouAdapter(getBaseContext(),from);
        adapter.setList(list);
        lvJiazhengBaomu.setAdapter(adapter);
        springviewBaomu.setFooter(new DefaultFooter(this));
        springviewBaomu.setHeader(new DefaultHeader(this));
    }

    @Override
    public void setUpData() {
        // The tips request and the first page request are started one after the other, and each
        // callback updates its own views without waiting on the other.
        getTips();
        getData(1);
    }


    /**
     * 获取提示信息，决定是否显示提示图标
     */
    private void getTips() {
        RequestUtil.gettips(from, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                try {
                    Log.e("gettips", content);
                    TipsBean bean = new Gson().fromJson(content, TipsBean.class);
                    Boolean success = new JSONObject(content).getBoolean("success");
                    // If the JSON cannot be parsed, the exception is caught and the icon keeps
                    // whatever visibility it had.
                    if (bean.isSuccess()) {
                        iv_tieshi.setVisibility(View.VISIBLE);
                    }else {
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

    /**
     * The `more` flag is 1 to replace the list and reset the count, and 2 to append and add to the
     * count; the page requested is always the current pageNow.
     */
    public void getData(final  int  more){
        showLoad("");
        RequestUtil.getHuanBaoList(String.valueOf(from), uid, pageNow, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                RequestBackUtil.recordFoot(uid,pageTitle,"");
                dismiss();
                Log.e("getHuanBaoList", content);
                // The SpringView header or footer is closed on both success and failure, so the
                // spinner never stays open.
                springviewBaomu.onFinishFreshAndLoad();
                HuanBaoHuiShouBean bean = null;
                try {
                    bean = new Gson().fromJson(content,HuanBaoHuiShouBean.class);

                    // Any exception thrown while parsing or inside updateAdapter lands in the
                    // catch block and is reported through updateToast instead of changing the
                    // list.
                    updateAdapter(bean.getData(),more);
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
                Log.e("getPunchList", "" + e.getMessage());
            }
        });

        // Asks the presenter for the bottom image on every list load, passing the user id and a
        // fixed value of 1.
        presenter.selectBottomPic(getBaseContext(), interactor, String.valueOf(uid), 1);

    }

    public void bottomPic(String url) {
        // DiskCacheStrategy.SOURCE keeps the downloaded original on disk, so later loads of the
        // same URL can skip the network.
        Glide.with(this)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(ivBottomPic);
    }

    /**
     * Updates the header count and the list from one page of results; for example, a refresh that
     * returns 10 items sets num to 10, and a later load-more that returns 6 makes it 16.
     */
    public void updateAdapter(List<HuanBaoHuiShouBean.DataBean> dataBeanList,int more){
        if(more==1){
            num=dataBeanList.size();
        }else {
            num += dataBeanList.size();
        }
        // The bottom image is hidden when a single page has at least 4 entries; it is never shown
        // again here.
        if(dataBeanList.size()>=4){
            ivBottomPic.setVisibility(View.GONE);
        }
        switch (from){
            case 401:
                titlepage = "附近有" + num + "位师傅提供二手家电回收服务";
                break;
            case 402:
                titlepage = "附近有" + num + "位师傅提供二手家具回收服务";
                break;

            case 403:
                titlepage = "附近有" + num + "位师傅提供废品回收服务";
                break;
        }
        tvTitle.setText(titlepage);
        // Clearing on page 1 makes a refresh replace the old entries rather than add duplicates.
        if(pageNow==1){
            list.clear();
        }
        list.addAll(dataBeanList);
        adapter.notifyDataSetChanged();

    }
    /**
     * Called when a page response cannot be used: with nothing counted it shows the out-of-range
     * toast, and otherwise it says the user has reached the end.
     */
    public  void updateToast(){
        if(num==0){
            toast.show();
        }else {
            showToast("看您浏览到底，开心哦");
        }
    }

    @Override
    public void setUpEvent() {
        //给适配器的子条目设置监听
        adapter.setListener(new HuanBaoHuiShouAdapter.AddItemClickListener() {
            @Override
            public void onItemClick(int type, final HuanBaoHuiShouBean.DataBean dataBean) {
                Intent intent = new Intent(getApplicationContext(), LifeDetailsActivity.class);
                // The detail page URL carries the stored authorization string, the user id, the
                // category as mtype, the provider's uid as pid, and page 1.
                intent.putExtra("urls", "https://www.service-hub.example/share/lifedetails.html?" + "Authorization=" + SharedPreferences.getInstance().getString("authorization", "") +"&uid="+uid+"&mtype="+String.valueOf(from)+"&pid="+dataBean.getUid()+"&pageNow=1");
                intent.putExtra("from", "111");
                intent.putExtra("mtype",String.valueOf(from));
                intent.putExtra("title", dataBean.getShopname());
                intent.putExtra("description", dataBean.getAppraise());
                intent.putExtra("imgurl", dataBean.getHeadurl());
                intent.putExtra("sid", dataBean.getUid()+"");
                intent.putExtra("pageNow", "1");
                startActivity(intent);
            }
            @Override
            public void onCallTo(int type,  final  HuanBaoHuiShouBean.DataBean dataBean) {
                // If the category code appears anywhere in the "shopsnum" string, the user is
                // treated as a merchant of the same type, shown a dialog, and not allowed to call.
                if (AppApplication.getFreeTip("shopsnum").indexOf(String.valueOf(from)) > -1) {
                    DialogManager.cannotContact(HuanBaoHuiShouActivity.this,
                            "系统显示您是安居帮商家，不可联系同类型商家",
                            new DialogManager.OnCreateOrderListener() {
                                @Override
                                public void onOk() {

                                }
                            });
                    return;
                }
                String servicename;
                if (!TextUtils.isEmpty(dataBean.getShopname())) {
                    servicename = dataBean.getShopname();
                } else{
                    // With no shop name, the display name is the surname plus 师傅 when sex is "0"
                    // and 阿姨 otherwise.
                    servicename = dataBean.getSurname() + (dataBean.getSex().equals("0") ? "师傅" : "阿姨");
                }

                // Calling is refused when the provider's uid equals the user's own id.
                if(uid==dataBean.getUid()){
                    showToast("不可对自己打电话");
                }else
                    NavigationManager.startTelP(HuanBaoHuiShouActivity.this, dataBean.getTel().trim(), String.valueOf(uid), dataBean.getUid(), from, servicename);

            }
            /**
             * 服务预约
             * @param type
             * @param dataBean
             */
            @Override
            public void onReservationOrder(int type, final HuanBaoHuiShouBean.DataBean dataBean) {
                // Applies the same merchant check as onCallTo before any booking fields are set.
                if (AppApplication.getFreeTip("shopsnum").indexOf(String.valueOf(from)) > -1){
                    DialogManager.cannotContact(HuanBaoHuiShouActivity.this,
                            "系统显示您是安居帮商家，不可联系同类型商家",
                            new DialogManager.OnCreateOrderListener() {
                                @Override
                                public void onOk() {

                                }
                            });
                    return;
                }

                mid = dataBean.getUid();
                mtype = String.valueOf(from);
                sex = dataBean.getSex();
                content = "您有一条新订单，请尽快联系";
                alertMsg = "您有一条新订单!";
                String tip = "";
                // The confirm text names the shop, or surname plus 师傅/阿姨, and the service for the
                // current category; for any other code, tip stays empty.
                switch (from) {
                    case 401:
                        if (!TextUtils.isEmpty(dataBean.getShopname()))
                            tip = "是否预约" + dataBean.getShopname() + "的家电回收服务";
                        else
                            tip = "是否预约" + dataBean.getSurname() + (dataBean.getSex().equals("0") ? "师傅" : "阿姨") + "的家电回收服务" ;
                        break;
                    case 402:
                        if (!TextUtils.isEmpty(dataBean.getShopname()))
                            tip = "是否预约" + dataBean.getShopname() + "的家具回收服务";
                        else
                            tip = "是否预约" + dataBean.getSurname() + (dataBean.getSex().equals("0") ? "师傅" : "阿姨") + "的家具回收服务" ;
                        break;

                    case 403:
                        if (!TextUtils.isEmpty(dataBean.getShopname()))
                            tip = "是否预约" + dataBean.getShopname() + "的废品回收服务";
                        else
                            tip = "是否预约" + dataBean.getSurname() + (dataBean.getSex().equals("0") ? "师傅" : "阿姨") + "的废品回收服务" ;
                        break;

                }
                // The self-booking check runs after the fields are stored, but it returns before
                // the dialog opens, so no order is sent.
                if (uid == mid) {
                    showToast("不可对自己下单");
                    return;
                }
                DialogManager.createOrderDialog(HuanBaoHuiShouActivity.this, tip, new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        // Sends the fields stored above, so a newer onReservationOrder call before
                        // confirming would replace them.
                        HuanBaoHuiShouActivity.this.presenter.reservationOrder(HuanBaoHuiShouActivity.this, HuanBaoHuiShouActivity.this.interactor,
                                String.valueOf(uid), String.valueOf(mid), mtype, sex, content, alertMsg);
                    }
                });
            }

            /**
             * 我要评论
             * @param type
             * @param dataBean
             */
            @Override
            public void onComment(int type, HuanBaoHuiShouBean.DataBean dataBean) {
                NavigationManager.startComment(HuanBaoHuiShouActivity.this.getBaseContext());
            }
        });
        //设置上下拉样式
        springviewBaomu.setType(SpringView.Type.FOLLOW);
        //上下拉刷新监听
        springviewBaomu.setListener(this);
        // The tips icon uses a raw touch listener rather than a click listener, so it can be
        // dragged and also tapped.
        iv_tieshi.setOnTouchListener(shopCarSettleTouch);
    }


    /**
     * Drags the view by the raw pointer movement, keeps it on screen, and treats a press released
     * within 100 ms as a tap that opens the tips page.
     */
    private View.OnTouchListener shopCarSettleTouch = new View.OnTouchListener() {
        int lastX;
        int lastY;
        private boolean isclick = false;
        private long startTime = 0;
        private long endTime = 0;
        public boolean onTouch(View v, MotionEvent event) {
            // getAction() is compared without masking, so the cases below match only
            // single-pointer action codes.
            int ea = event.getAction();
            DisplayMetrics dm;
            dm = getResources().getDisplayMetrics();
            int screenWidth = dm.widthPixels ;
            int screenHeight = dm.heightPixels ;

            switch (ea) {
                case MotionEvent.ACTION_DOWN:
                    //当手指按下的时候，记录位置后继续按移动处理
                    isclick = false;
                    // There is no break after ACTION_DOWN, so it falls into the move code; dx and
                    // dy are 0 on that pass, so the view stays where it is.
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();
                    startTime = System.currentTimeMillis();
                case MotionEvent.ACTION_MOVE:
                    isclick = false;
                    int dx = (int) event.getRawX() - lastX;
                    int dy = (int) event.getRawY() - lastY;
                    int l = v.getLeft() + dx;
                    int b= v.getBottom() + dy;
                    int r = v.getRight() + dx;
                    int t = v.getTop() + dy;
                    // The edges are clamped to keep the view's size: for example, left 10 with dx
                    // -30 gives l = -20, which becomes 0, and r becomes the width.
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
                    // Calling layout directly moves the view until its parent lays it out again.
                    v.layout(l, t, r, b);
                    Log.e("jiazhengbaomu", "onTouch: "+l+"=="+t+"=="+r+"=="+b );
                    // Updating the last position after each move makes the next dx and dy relative
                    // to this event, not to the press.
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();
                    v.postInvalidate();
                    break;
                case MotionEvent.ACTION_UP://按下时长不足100毫秒视为单击
                    endTime = System.currentTimeMillis();
                    // Only the press duration is checked, so a quick drag that ends within 100 ms
                    // also counts as a tap.
                    if (endTime - startTime < 100) {
                        isclick = true;
                    } else {
                        isclick = false;
                    }
                    if (isclick) {
                        Intent intentmj = new Intent(getApplication(), HuoDongDetailBActivity.class);
                        // The tips page URL carries the category as mtype and the user id.
                        intentmj.putExtra("urls", "http://www.service-hub.example/share/tip/tips.html?"+"mtype="+from+"&uid="+uid);
                        intentmj.putExtra("from", "111");
                        startActivity(intentmj);
                    }

                    break;
            }
            // Returning true consumes every event, so the DOWN is kept and the later MOVE and UP
            // events reach this listener.
            return true;
        }
    };
    /**
     * Builds every adapter row with no recycled view, measures each one without limits, and adds
     * up their heights; it returns 0 when there is no adapter.
     */
    public double getTotalHeightofListView() {
        if (adapter == null) {
            return 0;
        }
        // 获取adapter中条目的个数

        int adaptCount = adapter.getCount();

        int totalHeight = 0;

        for (int i = 0; i < adaptCount; i++) {
            // listItem是将要计算的每一个item的高度

            View mView = adapter.getView(i, null, lvJiazhengBaomu);

            mView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            // 统计所有子项的总高度
            totalHeight += mView.getMeasuredHeight();
        }

        return totalHeight;

    }

    /**
     * 查看商家地图标注
     */
    @Override
    public void doing() {
        // The marker list is cleared on each call so repeated map opens do not add the same
        // entries twice.
        latLngslist.clear();
        for (int i = 0; i <list.size() ; i++) {
            ShopDetailVo shopDetail=new ShopDetailVo();
            // Each entry's latitude and longitude strings must parse as doubles;
            // Double.parseDouble throws on text it cannot parse.
            shopDetail.setLatLng(new LatLng(Double.parseDouble(list.get(i).getLatitude()),Double.parseDouble(list.get(i).getLongitude())));
            // A provider with sex "0" gets the worker marker pair, and anyone else gets the female
            // marker pair.
            if(list.get(i).getSex().equals("0")){
                shopDetail.setLandmark(R.drawable.marker_worker_normal);
                shopDetail.setLandmarkClick(R.drawable.marker_worker_selected);

            }else {
                shopDetail.setLandmark(R.drawable.marke_female_normal);
                shopDetail.setLandmarkClick(R.drawable.marke_female_select);

            }

            latLngslist.add(shopDetail);
        }


        // The map screen receives a fixed from value of 100 together with the marker list.
        shopDetailVo.setFrom(100);
        shopDetailVo.setShopDetailList(latLngslist);
        NavigationManager.startMapMarker(this, shopDetailVo);

    }
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // The module is given this activity, and inject fills the interactor and presenter fields;
        // this must happen before setUpData uses the presenter.
        DaggerHuanBaoHuiShouActivityComponent
                .builder()
                .appComponent(appComponent)
                .huanBaoHuiShouActivityModule(new HuanBaoHuiShouActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 with more = 1 makes updateAdapter clear the list and reset the
        // count.
        pageNow = 1;
        getData(1);

    }

    @Override
    public void onLoadmore() {
        // pageNow is raised before the request, and it stays raised if the request fails.
        pageNow = pageNow + 1;
        getData(2);
    }

    @OnClick({R.id.imgback, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgback:
                // Cancelling first hides any toast this screen still shows before it closes.
                toast.cancel();
                finish();
                break;
            case R.id.iv_share:
                // The share text uses the category's main title and the current header line, which
                // includes the provider count.
                ShareDialog.secondPopShare(this,this,maintitle, titlepage, R.drawable.ic_main_logo, Integer.toString(from),Integer.toString(uid) );
                break;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled the same way as the back button: the toast is cancelled and the
        // screen finishes, and the event is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            toast.cancel();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
