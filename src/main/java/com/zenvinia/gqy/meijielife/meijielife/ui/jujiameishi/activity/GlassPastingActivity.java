/*
 * Shows a paged, pull-to-refresh list of service providers for one service type, with a title that
 * counts them, a draggable tip icon and a bottom image. onCreate reads the type from the launching
 * intent, binds views, builds the adapter over the shared data list, then requests the tip state
 * and page 1. Each list response replaces or extends data, rewrites the count in the title and
 * triggers the bottom-image request. Adapter callbacks open provider details, start a call, or
 * place an order through getOrder after a confirm dialog. pageNow is shared state: refresh and
 * load-more change it before each request reads it.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity;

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
import com.zenvinia.gqy.meijielife.meijielife.model.ReservationOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.model.mymessage.TipsBean;
import com.zenvinia.gqy.meijielife.meijielife.tools.ShareDialog;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HuoDongDetailBActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.LifeDetailsActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.vo.DuanTuYouVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.adapter.GlassPastingAdapter;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;
import com.zenvinia.gqy.meijielife.meijielife.util.UIHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class GlassPastingActivity extends BaseActivity implements SpringView.OnFreshListener {
    @BindView(R.id.springview_baomu)
    SpringView springviewbaomu;
    @BindView(R.id.lv_jiazheng_baomu)
    ListView lvjiazhengbaomu;
    @BindView(R.id.iv_bottom_pic)
    ImageView ivbottompic;
    @BindView(R.id.iv_tieshi)
    ImageView iv_tieshi;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * pageNow is the page the next list request asks for. Refresh sets it to 1, load-more
     * increments it, and a page-1 response clears data before appending.
     */
    private int pageNow = 1;
    /**
     * titlepage is shown in the title bar and also passed as the share text.
     */
    private String titlepage = "";

    GlassPastingAdapter adapter;
    List<CurtainBean.DataBean> data;
    private String pageTitle;
    /**
     * num is the provider count written into the title.
     */
    private int num = 0;
    /**
     * mtype is the service type from the intent. It is passed to the adapter, to every request and
     * into the details and tip URLs.
     */
    private int mtype;
    private int uid;
    /**
     * The toast is built once so that back navigation can cancel it.
     */
    private Toast toast;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first because setUpView passes mtype to the adapter. ButterKnife.bind must also
        // precede setText and setUpView, since the view fields stay null until bound.
        getIntentData();
        setContentView(R.layout.activity_glasspastinglist);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        titlepage = "附近有0位师傅提供玻璃贴膜服务";
        getHeadParentView().setVisibility(View.GONE);
        ButterKnife.bind(this);
        tvTitle.setText(titlepage);
        setUpView();
        setUpData();
        setUpEvent();
        initData();
    }

    @Override
    public void getIntentData() {
        // The caller must pass a DuanTuYouVo. Its from value becomes the service type.
        DuanTuYouVo vo = (DuanTuYouVo) NavigationManager.getParcelableExtra(this);
        mtype = vo.getFrom();
        // pageTitle is sent with recordFoot after every successful list load.
        pageTitle = "玻璃贴膜二级";
    }

    @Override
    public void setUpView() {
        toast = Toast.makeText(this, "您的位置已超出最近师傅服务范围！", Toast.LENGTH_SHORT);
        data = new ArrayList<>();
        // The adapter holds the same list object as data, so changes to data followed by
        // notifyDataSetChanged update the ListView.
        adapter = new GlassPastingAdapter(this, data, mtype);
        lvjiazhengbaomu.setAdapter(adapter);
        springviewbaomu.setFooter(new DefaultFooter(this));
        springviewbaomu.setHeader(new DefaultHeader(this));
    }

    private void initData() {
        // uid must be set before the requests below, since each one sends it.
        uid = AppApplication.getInstance().getUserbean(this).getId();
        getTips();
        // Argument 1 makes the title count be replaced from data rather than added to.
        getGlassPastingList(1);
    }

    private void getTips() {
        RequestUtil.gettips(mtype, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                try {
                    Log.e("gettips", content);
                    TipsBean bean = new Gson().fromJson(content, TipsBean.class);
                    Boolean isSuccess = new JSONObject(content).getBoolean("success");
                    // The tip icon is shown only when the response's success flag is true. On a
                    // parse error its visibility is left unchanged.
                    if (bean.isSuccess()) {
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

    private void getGlassPastingList(final int more) {
        // Both callbacks dismiss the loading indicator and end the SpringView animation, so
        // neither state sticks after a failure.
        showLoad("");
        RequestUtil.getGlassPastingList(String.valueOf(mtype), uid, pageNow, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // recordFoot runs on every successful response, even if parsing below then fails.
                RequestBackUtil.recordFoot(uid, pageTitle, "");
                dismiss();
                Log.e("getPunchList", content);
                springviewbaomu.onFinishFreshAndLoad();
                try {
                    CurtainBean bean = new Gson().fromJson(content, CurtainBean.class);
                    // Only page 1 clears, so a refresh replaces the list and load-more appends to
                    // it.
                    if (pageNow == 1) {
                        data.clear();
                    }
                    data.addAll(bean.getData());
                    // A page with four or more items hides the bottom image. Nothing in this class
                    // shows it again.
                    if (bean.getData().size() >= 4) {
                        ivbottompic.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                    getBottomPic();
                    // For example, a refresh returning 10 items sets num to 10. A load-more
                    // returning 5 then adds them, giving 15.
                    if (more == 1) {
                        num = data.size();
                    } else {
                        num += bean.getData().size();
                    }
                    titlepage = "附近有" + num + "位师傅提供玻璃贴膜服务";
                    tvTitle.setText(titlepage);
                } catch (Exception e) {
                    // Any exception, such as a null data list in the response, lands here. An
                    // empty list shows the preset out-of-range toast; a non-empty one shows an
                    // end-of-list message. pageNow keeps its incremented value.
                    updateToast();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                springviewbaomu.onFinishFreshAndLoad();
                Log.e("getPunchList", String.valueOf(e.getMessage()));
            }
        });
    }

    private void getBottomPic() {
        // Runs after each successful list load and loads data.pic_url into the bottom image.
        // SOURCE caches the original downloaded data on disk.
        RequestUtil.getBottomPic(uid, 1, new HttpResponseHandler() {

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("getBottomPic", content);
                try {
                    JSONObject object = new JSONObject(content);
                    if (object.getBoolean("success")) {
                        Glide.with(GlassPastingActivity.this).
                                load(object.getJSONObject("data").getString("pic_url"))
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .into(ivbottompic);
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                Log.e("getBottomPic", String.valueOf(e.getMessage()));
            }
        });
    }

    /**
     * Sends an order for the given provider. A success with data -1 only shows a toast saying the
     * booking already exists. Any other success opens a confirmation dialog, and a failed result
     * shows a failure toast.
     */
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
                        if (result.getData() == -1) {
                            UIHelper.ToastMessage(GlassPastingActivity.this,
                                    "亲，商户已收到您的预约，无须再下单啦");
                        } else {
                            DialogManager.createOrderDialog(GlassPastingActivity.this, "预约成功\n若商户长时间未回复，请电话联系",
                                    new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                        }
                                    });
                        }
                    } else {
                        UIHelper.ToastMessage(GlassPastingActivity.this, "预约失败");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                UIHelper.ToastMessage(GlassPastingActivity.this, "网速慢,请检查网络");
            }
        });
    }

    @Override
    public void setUpData() {
    }

    @Override
    public void setUpEvent() {
        // Registering this activity as listener routes pull-down to onRefresh and pull-up to
        // onLoadmore.
        springviewbaomu.setType(SpringView.Type.FOLLOW);
        springviewbaomu.setListener(this);
        adapter.setListener(new GlassPastingAdapter.AddItemClickListener() {
            @Override
            public void onItemClick(CurtainBean.DataBean dataBean) {//查看详情
                Intent intent = new Intent(getApplicationContext(), LifeDetailsActivity.class);
                // The details page URL carries the stored authorization value, the user id, the
                // service type and the provider's uid as pid. The same provider data is also
                // passed as separate extras.
                intent.putExtra("urls", "https://www.lifeservice.example/share/lifedetails.html?Authorization=" + SharedPreferences.getInstance().getString("authorization", "") + "&uid=" + uid + "&mtype=" + mtype + "&pid=" + dataBean.getUid() + "&pageNow=1");
                intent.putExtra("from", "111");
                intent.putExtra("mtype", "" + mtype);
                intent.putExtra("title", dataBean.getShopname());
                intent.putExtra("description", dataBean.getAppraise());//描述
                intent.putExtra("imgurl", dataBean.getHeadurl());//图标
                intent.putExtra("sid", "" + dataBean.getUid());
                intent.putExtra("pageNow", "1");
                startActivity(intent);
            }

            @Override
            public void onCallTo(CurtainBean.DataBean dataBean) {//系统为商家时不可打电话给师傅
                // When the stored shopsnum value contains the substring "503", a dialog refuses
                // contact and no call is started.
                if (AppApplication.getFreeTip("shopsnum").indexOf("503") > -1) {
                    DialogManager.cannotContact(GlassPastingActivity.this, "系统显示您是邻里帮商家，不可联系同类型商家", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                        }
                    });
                } else {
                    String serviceName;
                    // The display name is the shop name if present. Otherwise it is the surname
                    // plus a suffix chosen by whether sex equals "0".
                    if (!TextUtils.isEmpty(dataBean.getShopname())) {
                        serviceName = dataBean.getShopname();
                    } else {
                        serviceName = dataBean.getSurname() + (dataBean.getSex().equals("0") ? "师傅" : "阿姨");
                    }
                    if (uid == dataBean.getUid()) {
                        showToast("不可对自己打电话");
                    } else {
                        // Integer.parseInt throws if the provider's mtype is not an integer
                        // string.
                        NavigationManager.startTelP(GlassPastingActivity.this, dataBean.getTel().trim(), String.valueOf(uid), dataBean.getUid(), Integer.parseInt(dataBean.getMtype()), serviceName);
                    }
                }
            }

            @Override
            public void onReservationOrder(CurtainBean.DataBean dataBean) {//玻璃贴膜预约
                if (AppApplication.getFreeTip("shopsnum").indexOf("503") > -1) {
                    DialogManager.cannotContact(GlassPastingActivity.this, "系统显示您是邻里帮商家，不可联系同类型商家", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                        }
                    });
                } else {
                    // These locals are final so the dialog callback can capture them. This mtype
                    // shadows the field and holds the provider's own type as a string.
                    final int mid = dataBean.getUid();
                    final String mtype = String.valueOf(dataBean.getMtype());
                    String tip;
                    final String sex = dataBean.getSex();
                    if (!TextUtils.isEmpty(dataBean.getShopname())) {
                        tip = "是否预约" + dataBean.getShopname() + "的玻璃贴膜服务";
                    } else {
                        tip = "是否预约" + dataBean.getSurname() + (dataBean.getSex().equals("0") ? "师傅" : "阿姨") + "的玻璃贴膜服务";
                    }
                    if (uid == mid) {
                        showToast("不可对自己下单");
                    } else {
                        DialogManager.createOrderDialog(GlassPastingActivity.this, tip,
                                new DialogManager.OnCreateOrderListener() {
                                    @Override
                                    public void onOk() {
                                        // The order is sent only after the user confirms the
                                        // dialog.
                                        getOrder(String.valueOf(uid), String.valueOf(mid), mtype, sex, "您有一条新订单，请尽快联系", "您有一条新订单!");
                                    }
                                });
                    }
                }
            }

            @Override
            public void onComment(CurtainBean.DataBean dataBean) {
                NavigationManager.startComment(getBaseContext());
            }
        });

        // The touch listener consumes every event, so taps on the tip icon are detected inside it
        // rather than by a click listener.
        iv_tieshi.setOnTouchListener(shopCarSettleTouch);

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    public void updateToast() {
        // With no data loaded, a list failure means no nearby provider, so the out-of-range toast
        // is shown.
        if (data.size() == 0) {
            toast.show();
        } else {
            UIHelper.ToastMessage(this, "看您浏览到底，开心哦");
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // pageNow is reset before the request because the request reads it.
        pageNow = 1;
        getGlassPastingList(1);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadmore() {
        // pageNow is incremented before the request and is not rolled back if loading fails.
        pageNow++;
        getGlassPastingList(2);
    }

    @OnClick({R.id.imgback,R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgback:
                // Cancelling keeps the out-of-range toast from lingering after the activity
                // closes.
                toast.cancel();
                finish();
                break;
            case R.id.iv_share:
                ShareDialog.secondPopShare(this, this, "玻璃贴膜", titlepage, R.drawable.ic_main_logo, Integer.toString(mtype), Integer.toString(uid));
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only Back is consumed here; other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            toast.cancel();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * 提示图标拖动（限制在屏幕内），短按打开提示详情
     */
    private View.OnTouchListener shopCarSettleTouch = new View.OnTouchListener() {
        // These values persist across the events of one gesture: start time for tap detection, and
        // the last raw position for incremental moves.
        private long startTime = 0L;
        private long endTime = 0L;
        private boolean isclick = false;
        int lastX;
        int lastY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            DisplayMetrics dm = getResources().getDisplayMetrics();
            int screenWidth = dm.widthPixels;
            int screenHeight = dm.heightPixels;
            switch (action) {
                // ACTION_DOWN falls through. Its dx and dy are 0, so the view is only re-laid at
                // its current, clamped position.
                case MotionEvent.ACTION_DOWN:
                    isclick = false;
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();
                    startTime = System.currentTimeMillis();
                    // falls through to ACTION_MOVE
                case MotionEvent.ACTION_MOVE:
                    isclick = false;
                    int dx = (int) event.getRawX() - lastX;
                    int dy = (int) event.getRawY() - lastY;
                    // For example, with left at 20 and a 30-pixel drag to the left, left becomes
                    // -10. It is then clamped to 0, and right becomes the view width.
                    int left = v.getLeft() + dx;
                    int top = v.getTop() + dy;
                    int right = v.getRight() + dx;
                    int bottom = v.getBottom() + dy;
                    if (left < 0) {
                        left = 0;
                        right = left + v.getWidth();
                    }
                    if (top < 0) {
                        top = 0;
                        bottom = top + v.getHeight();
                    }
                    // Bounds are the full screen size in pixels and are compared with layout
                    // coordinates relative to the parent.
                    if (right > screenWidth) {
                        right = screenWidth;
                        left = right - v.getWidth();
                    }
                    if (bottom > screenHeight) {
                        bottom = screenHeight;
                        top = bottom - v.getHeight();
                    }
                    v.layout(left, top, right, bottom);
                    Log.e("jiazhengbaomu", "onTouch: " + left + "==" + top + "==" + right + "==" + bottom);
                    // The last position is updated after each move so the next dx and dy are
                    // deltas since this event, not since the press.
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();
                    v.postInvalidate();
                    break;
                case MotionEvent.ACTION_UP:
                    endTime = System.currentTimeMillis();
                    // A press shorter than 100 ms counts as a tap however far it moved. For
                    // example, an 80 ms press opens the tip page even if it dragged.
                    if ((endTime - startTime) < 100.0) {
                        isclick = true;
                    } else {
                        isclick = false;
                    }

                    if (isclick) {//跳转到活动详情
                        Intent intentmj = new Intent(GlassPastingActivity.this.getApplication(), HuoDongDetailBActivity.class);
                        intentmj.putExtra("urls", "http://www.lifeservice.example/share/tip/tips.html?mtype=" + mtype + "&uid=" + uid);
                        intentmj.putExtra("from", "111");
                        startActivity(intentmj);
                    }

                    break;
            }
            // Returning true keeps receiving the rest of the gesture and stops other handling of
            // these events.
            return true;
        }
    };

}
