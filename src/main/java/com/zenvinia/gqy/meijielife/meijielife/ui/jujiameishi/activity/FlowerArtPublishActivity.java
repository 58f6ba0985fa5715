/*
 * Screen showing a paged grid of flower items fetched from the server, with pull-to-refresh,
 * pull-up loading and a tappable footer that also loads more. onCreate binds views, builds the
 * adapter over a list it keeps, wires events, then requests the tips flag and the first page only
 * for a logged-in user. pageNow is shared state: the footer, onRefresh and onLoadmore change it
 * before getData, updateAdapter replaces the list on page 1 and appends otherwise, and
 * requestFailure undoes the footer's increment. A floating tips icon follows the finger within the
 * screen and opens a web page on a short tap.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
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
import com.zenvinia.gqy.meijielife.meijielife.model.FlowerBean;
import com.zenvinia.gqy.meijielife.meijielife.model.mymessage.TipsBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HuoDongDetailBActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.adapter.FlowerArtAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.presenter.LvZhiXianHuaActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.UIHelper;

import in.srain.cube.views.GridViewWithHeaderAndFooter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 鲜花
 */
public class FlowerArtPublishActivity extends BaseActivity implements SpringView.OnFreshListener {


    /**
     * Assigned by the generated ViewBinder during ButterKnife.bind and set back to null by its
     * unbinder.
     */
    @BindView(R.id.gv_lvzhixianhua)
    GridViewWithHeaderAndFooter gvLvzhixianhua;
    @BindView(R.id.springview_lvzhi)
    SpringView springview;
    @BindView(R.id.iv_bottom_pic)
    ImageView ivBottomPic;
    /**
     * Filled from Dagger providers by FlowerArtPublishActivity_MembersInjector.injectMembers.
     */
    @Inject
    LvZhiXianHuaActivityPresenter presenter;
    @Inject
    LifeAndServiceInteractor interactor;
    @BindView(R.id.title)
    TextView title;
    /**
     * 贴士
     */
    @BindView(R.id.iv_tieshi)
    ImageView iv_tieshi;

    /**
     * Not bound by Butter Knife: it lives in the grid footer inflated in setUpView and acts as the
     * load-more button.
     */
    TextView textLoad;

    /**
     * One-based page index sent with every list request.
     */
    private int pageNow = 1;
    /**
     * The same instance is handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<FlowerBean.DataBean> list;
    private FlowerArtAdapter adapter;
    /**
     * Built once so the back handlers cancel the exact toast that updateToast may have shown.
     */
    private Toast toast;

    private int uid;
    private String pageTitle = "";
    /**
     * ButterKnife.bind must run before setUpView, which uses springview and gvLvzhixianhua, and
     * setUpData must run before setUpEvent, which sets a listener on the adapter; a logged-out
     * user gets only a toast and an empty grid.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentData();
        setContentView(R.layout.activity_lvzhixianhua2);
        StatusBarCompat.setStatusBarColor(this, android.graphics.Color.WHITE, true);
        getDoingViewIv().setVisibility(View.GONE);
        getHeadParentView().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getDoingLogo().setVisibility(View.VISIBLE);
        ButterKnife.bind(this);
        setUpView();
        setUpData();
        setUpEvent();
        if (!AppApplication.getBoolValue("is_login")){
            showToast("请先登录或注册");
        }else {
            getTips();
            getData();
        }

        title.setText("鲜花");
    }

    @Override
    public void getIntentData() {
        // uid is reused for the list request, the footprint record and the tips page URL.
        uid = AppApplication.getInstance().getUserbean(getBaseContext()).getId();
        pageTitle = "鲜花二级";
    }

    @Override
    public void setUpView() {
        toast = Toast.makeText(this, "您的位置已超出最近师傅服务范围！", Toast.LENGTH_SHORT);
        springview.setFooter(new DefaultFooter(this));
        springview.setHeader(new DefaultHeader(this));
        View footerView = LayoutInflater.from(this).inflate(R.layout.layout_lvzhi_bottom, null);
        textLoad = (TextView) footerView.findViewById(R.id.textLoad);
        // The label is made unclickable before the request so repeated taps cannot fire several
        // loads; the page is incremented before getData reads it.
        textLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textLoad.setText("正在加载更多...");
                textLoad.setClickable(false);
                pageNow++;
                getData();
            }
        });
        gvLvzhixianhua.addFooterView(footerView);
    }

    /**
     * Undoes a load-more attempt: for example pageNow 3 fails, drops back to 2, and the next tap
     * requests 3 again.
     */
    public void requestFailure() {
        textLoad.setText("加载更多");
        textLoad.setClickable(true);
        pageNow--;
    }
    private void getTips() {
        // The tips icon is shown only when the parsed bean reports success; a malformed body is
        // caught and leaves the icon as it was.
        RequestUtil.gettips(504, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                try {
                    Log.e("gettips", content);
                    TipsBean bean = new Gson().fromJson(content, TipsBean.class);
                    // getBoolean throws JSONException when "success" is missing or not boolean,
                    // which skips the visibility change below.
                    new JSONObject(content).getBoolean("success");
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
    private void getData() {
        // Both callbacks stop the spring header/footer animation; only a transport failure calls
        // requestFailure.
        RequestUtil.getFlowerArtList(String.valueOf(504), uid, pageNow, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // The footprint is recorded on every successful response, before the body is
                // parsed.
                RequestBackUtil.recordFoot(uid, pageTitle, "");
                Log.e("content", "" + content);
                springview.onFinishFreshAndLoad();
                FlowerBean result;
                try {
                    // Any exception from parsing or from updateAdapter, including null data, is
                    // routed to updateToast.
                    result = new Gson().fromJson(content,
                            FlowerBean.class);
                    updateAdapter(result.getData());
                } catch (Exception e1) {
                    updateToast();
                    e1.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException error) {
                super.onFailure(request, error);
                springview.onFinishFreshAndLoad();
                requestFailure();
            }
        });
    }
    /**
     * With nothing loaded at all the range-warning toast is shown; otherwise a message saying the
     * end of the list was reached.
     */
    public void updateToast() {
        if (list.size() == 0) {
            toast.show();
        } else {
            UIHelper.ToastMessage(this, "看您浏览到底，开心哦");
        }
    }

    @Override
    public void setUpData() {
        list = new ArrayList<>();
        adapter = new FlowerArtAdapter(this);
        adapter.setDataBeenList(list);
        gvLvzhixianhua.setAdapter(adapter);
    }

    public void bottomPic(String url) {
        // DiskCacheStrategy.SOURCE caches the original downloaded data rather than resized
        // results.
        Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivBottomPic);
    }

    /**
     * A page of 3 or more items hides the bottom picture, page 1 replaces the list and later pages
     * append, and a page of 6 or more makes the footer visible; nothing here hides the footer
     * again. Example: page 1 with 4 items hides the picture, shows 4 items and leaves the footer's
     * visibility unchanged.
     */
    public void updateAdapter(List<FlowerBean.DataBean> dataBeanList) {
        if (dataBeanList.size() >= 3) {
            ivBottomPic.setVisibility(View.GONE);
        }
        if (pageNow == 1) {
            list.clear();
        }
        list.addAll(dataBeanList);
        adapter.notifyDataSetChanged();
        if (dataBeanList.size() >= 6) {
            textLoad.setVisibility(View.VISIBLE);
        }
        // The label is reset and re-enabled after every successful update, ending the loading
        // state set by the footer tap.
        textLoad.setText("加载更多");
        textLoad.setClickable(true);
    }

    @Override
    public void setUpEvent() {
        adapter.setListener(new FlowerArtAdapter.AddItemClickListener() {
            @Override
            public void onItemClick(FlowerBean.DataBean dataBean) {
                // Opens the detail screen for the tapped bean with the same type code used for the
                // list request.
                NavigationManager.startFlowerArtDetail(getBaseContext(), dataBean, 504);
            }
        });
        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(this);
        // A touch listener rather than a click listener lets the icon be dragged as well as
        // tapped.
        iv_tieshi.setOnTouchListener(shopCarSettleTouch);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes updateAdapter clear the list instead of appending.
        pageNow = 1;
        getData();
    }

    @Override
    public void onLoadmore() {
        pageNow++;
        getData();
    }

    @OnClick(R.id.imgback)
    public void onViewClicked() {
        toast.cancel();
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {// 捕捉返回事件按钮
        // Back cancels any pending toast and finishes, consuming the key; other keys get default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            toast.cancel();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * lastX, lastY and startTime persist between events of one gesture, so moves are measured from
     * the previous event and tap length from the down event.
     */
    private View.OnTouchListener shopCarSettleTouch = new View.OnTouchListener() {

        int lastX, lastY; // 记录移动的最后的位置
        private boolean isclick = false;
        private long startTime = 0, endTime = 0;
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            // Raw coordinates are screen-relative, so the screen size from display metrics bounds
            // the icon.
            DisplayMetrics dm = getResources().getDisplayMetrics();
            int screenWidth = dm.widthPixels;
            int screenHeight = dm.heightPixels;
            switch (action) {
                case MotionEvent.ACTION_DOWN: // 按下事件，记录按下时手指的坐标
                    // No break: the down event falls into the move case with dx and dy both zero,
                    // so the icon is laid out where it already is, clamped to the screen.
                    isclick = false;
                    // 记录触屏的坐标
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();

                    startTime = System.currentTimeMillis();
                    // 继续执行移动处理
                case MotionEvent.ACTION_MOVE: // 移动事件，根据移动坐标计算移动距离，并加到左边和上边距中，
                    isclick = false;
                    // Example: a finger moving from raw x 200 to 230 gives dx 30 and shifts left
                    // and right by 30.
                    int dx = (int) event.getRawX() - lastX; // dx为负数，向左滑动 dx为正数向右滑动
                    int dy = (int) event.getRawY() - lastY; // dy为负数，向上滑动 dy为正数向下滑动
                    int left = v.getLeft() + dx;
                    int bottom = v.getBottom() + dy;
                    int right = v.getRight() + dx;
                    int top = v.getTop() + dy;
                    // 下面判断移动是否超出屏幕边界
                    if (left < 0) {
                        left = 0;
                        right = left + v.getWidth();
                    }
                    if (top < 0) {
                        top = 0;
                        bottom = top + v.getHeight();
                    }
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
                    // 记录移动后的坐标
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();
                    v.postInvalidate();
                    break;
                case MotionEvent.ACTION_UP:
                    endTime = System.currentTimeMillis();
                    // A gesture counts as a tap when down-to-up time is under 100 ms, however far
                    // the finger moved.
                    if (endTime - startTime < 100.0) {
                        isclick = true;
                    } else {
                        isclick = false;
                    }
                    if (isclick) {
                        Intent intentmj = new Intent(FlowerArtPublishActivity.this.getApplication(),
                                HuoDongDetailBActivity.class);
                        intentmj.putExtra("urls", "http://www.lifeapp.example/share/tip/tips.html?mtype=504&uid=" + uid);
                        intentmj.putExtra("from", "111");
                        startActivity(intentmj);
                    }
                    break;
            }
            // Returning true for every event keeps the rest of the gesture flowing to this
            // listener.
            return true;
        }
    };
}
