/*
 * Shows a paged grid of FlowerBean items for the stored user, with pull to refresh, pull or tap to
 * load more, a bottom picture and a draggable tips badge. onCreate runs the setup steps in a fixed
 * order, then calls initData only if the is_login flag is set; initData fetches the tips flag and
 * page pageNow of the list. Responses go to updateAdapter, which replaces the shared list on page
 * 1 and appends to it on later pages. pageNow is the shared cursor: refresh resets it, load-more
 * raises it, and a failed later page rolls it back.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity;

import android.content.Intent;
import android.graphics.Color;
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
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.adapter.LvZhiXianHuaAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.component.DaggerLvZhiXianHuaActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.module.LvZhiXianHuaActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.presenter.LvZhiXianHuaActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import in.srain.cube.views.GridViewWithHeaderAndFooter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绿植鲜花-二级页面展示列表
 */
public class LvZhiXianHuaActivity extends BaseActivity implements SpringView.OnFreshListener {
    @Inject
    LvZhiXianHuaActivityPresenter presenter;
    @Inject
    LifeAndServiceInteractor interactor;
    @BindView(R.id.gv_lvzhixianhua)
    GridViewWithHeaderAndFooter gvLvzhixianhua;
    @BindView(R.id.springview_lvzhi)
    SpringView springview;
    @BindView(R.id.iv_bottom_pic)
    ImageView ivBottomPic;
    @BindView(R.id.title)
    TextView title;//标题
    @BindView(R.id.iv_tieshi)
    ImageView iv_tieshi;

    /**
     * Read in getIntentData and read again in initData before each fetch.
     */
    private int uid;
    /**
     * 1-based page number sent with each list request; a value of 1 also means the next result
     * replaces the list instead of being appended.
     */
    private int pageNow = 1;
    /**
     * The same list object goes to the adapter in setUpData, so it is changed in place and
     * followed by notifyDataSetChanged instead of being replaced.
     */
    private List<FlowerBean.DataBean> list;
    TextView textLoad;
    private LvZhiXianHuaAdapter adapter;
    /**
     * Built once in setUpView and reused so both back paths can cancel it; it is shown only when a
     * list response fails to parse while the list is empty.
     */
    private Toast toast;
    private String pageTitle = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // uid must be set before setUpView, because the bottom picture request there sends it.
        getIntentData();
        setContentView(R.layout.activity_lvzhixianhua);
        StatusBarCompat.setStatusBarColor(LvZhiXianHuaActivity.this, Color.WHITE, true);
        getDoingViewIv().setVisibility(View.GONE);
        getHeadParentView().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getDoingLogo().setVisibility(View.VISIBLE);
        // Binding must come before setUpView, setUpData and setUpEvent because each of them uses
        // bound views; setUpEvent also needs the adapter created in setUpData.
        ButterKnife.bind(this);
        setUpView();
        setUpData();
        setUpEvent();
        // Without the login flag no data is requested and the user is asked to log in or register
        // first, so the grid stays empty.
        if (!AppApplication.getBoolValue("is_login")) {
            showToast("请先登录或注册");
        } else {
            initData();
        }
    }

    @Override
    public void getIntentData() {
        uid = AppApplication.getInstance().getUserbean(getBaseContext()).getId();
        pageTitle = "绿植鲜花二级";
    }

    @Override
    public void setUpView() {
        toast = Toast.makeText(LvZhiXianHuaActivity.this, "您的位置已超出最近师傅服务范围！", Toast.LENGTH_SHORT);
        // Needs the injected presenter and interactor to be set already, since this runs during
        // onCreate.
        presenter.selectBottomPic(getBaseContext(), interactor, String.valueOf(uid), 1);
        springview.setFooter(new DefaultFooter(LvZhiXianHuaActivity.this));
        springview.setHeader(new DefaultHeader(LvZhiXianHuaActivity.this));
        // The footer row holds the tap-to-load-more text. A tap disables it and requests the next
        // page, and either updateAdapter or requestFailure enables it again.
        View view = LayoutInflater.from(LvZhiXianHuaActivity.this).inflate(R.layout.layout_lvzhi_bottom, null);
        textLoad = view.findViewById(R.id.textLoad);
        textLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textLoad.setText("正在加载更多...");
                textLoad.setClickable(false);
                pageNow++;
                // Going through initData means each load-more tap also re-reads uid and requests
                // the tips flag again, not just the list.
                initData();
            }
        });
        gvLvzhixianhua.addFooterView(view);
    }

    /**
     * Undoes the page increase of a failed load-more so the next attempt asks for the same page:
     * if pageNow is 3 when the request fails, it goes back to 2 and the next tap asks for 3 again.
     */
    public void requestFailure() {
        textLoad.setText("加载更多");
        textLoad.setClickable(true);
        pageNow--;
    }

    @Override
    public void setUpData() {
        list = new ArrayList<>();
        adapter = new LvZhiXianHuaAdapter(LvZhiXianHuaActivity.this);
        adapter.setDataBeenList(list);
        gvLvzhixianhua.setAdapter(adapter);
    }

    private void initData() {
        uid = AppApplication.getInstance().getUserbean(LvZhiXianHuaActivity.this).getId();
        getTips();
        getLvZhiXianHuaList();
    }
    /**
     *查询是否有小提醒
     */
    private void getTips() {
        RequestUtil.gettips(501, new HttpResponseHandler() {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                try {
                    Log.e("gettips", response);
                    // Badge visibility follows only the parsed success flag; on a JSON or syntax
                    // error the badge keeps whatever visibility it had.
                    TipsBean tips = new Gson().fromJson(response, TipsBean.class);
                    JSONObject object = new JSONObject(response);
                    Boolean isList = object.getBoolean("success");
                    if (tips.isSuccess()) {
                        iv_tieshi.setVisibility(View.VISIBLE);
                    } else {
                        iv_tieshi.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (JsonSyntaxException e) {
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
     * 获得绿植鲜花第二页面列表数据
     */
    private void getLvZhiXianHuaList() {
        showLoad("");
        RequestUtil.getLvZhiList(String.valueOf(501), uid, pageNow, new HttpResponseHandler() {
            @Override
            public void onSuccess(String response) {

                super.onSuccess(response);
                // The footprint is recorded before parsing, so it is sent even when the body
                // cannot be parsed.
                RequestBackUtil.recordFoot(uid, pageTitle, "");
                dismiss();
                Log.e("getPunchList", response);
                // Ends both the refresh and the load-more animation, whichever one started this
                // request.
                springview.onFinishFreshAndLoad();
                try {
                    FlowerBean flowerBean = new Gson().fromJson(response, FlowerBean.class);
                    updateAdapter(flowerBean.getData());
                } catch (Exception e) {
                    updateToast();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                springview.onFinishFreshAndLoad();
                // Page 1 has no increase to undo, so only later pages are rolled back; this covers
                // increases from both the footer tap and onLoadmore.
                if (pageNow > 1) {
                    requestFailure();
                }
                Log.e("getPunchList", String.valueOf(e.getMessage()));
            }
        });
    }

    public void bottomPic(String url) {
        Glide.with(LvZhiXianHuaActivity.this).load(url).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivBottomPic);
    }

    public void updateAdapter(List<FlowerBean.DataBean> mList) {
        // Three or more items in one response hide the bottom picture, and nothing in this class
        // shows it again, even after a refresh returns fewer items.
        if (mList.size() >= 3){
            ivBottomPic.setVisibility(View.GONE);
        }
        // Page 1 comes from the first load or a refresh, so old items are dropped; a later page is
        // appended, for example 10 shown items plus a page of 10 gives 20.
        if (pageNow == 1) {
            list.clear();
        }
        list.addAll(mList);
        adapter.notifyDataSetChanged();
        // The footer is reset after every successful page, including one that returned no items.
        textLoad.setText("加载更多");
        textLoad.setClickable(true);

    }

    @Override
    public void setUpEvent() {
        adapter.setListener(new LvZhiXianHuaAdapter.AddItemClickListener() {
            @Override
            public void onItemClick(FlowerBean.DataBean dataBean) {
                NavigationManager.startLvZhiXianHuaDetail(getBaseContext(), dataBean, 501);
            }
        });
        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(this);
        iv_tieshi.setOnTouchListener(shopCarSettleTouch);
    }
    /**
     * Drags the tips badge with the finger by shifting its layout bounds by the raw movement since
     * the last event, clamped to the screen size. It returns true for every event, so it consumes
     * the whole gesture.
     */
    private View.OnTouchListener shopCarSettleTouch = new View.OnTouchListener() {
        private boolean isclick = false;
        private long startTime = 0, endTime = 0;
        int lastX, lastY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            int action = event.getAction();
            final DisplayMetrics dm = getResources().getDisplayMetrics();
            int screenWidth = dm.widthPixels;
            int screenHeight = dm.heightPixels;
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    isclick = false;
                    lastX = (int) event.getRawX();// 获取本次触屏点X坐标
                    lastY = (int) event.getRawY();
                    startTime = System.currentTimeMillis();
                    // 不中断，继续执行下面的移动处理
                case MotionEvent.ACTION_MOVE:
                    isclick = false;
                    // On DOWN the fall-through gives dx and dy of 0, so the badge is laid out
                    // where it already is.
                    int dx = (int) event.getRawX() - lastX;
                    int dy = (int) event.getRawY() - lastY;

                    int l = v.getLeft() + dx;
                    int b = v.getBottom() + dy;
                    int r = v.getRight() + dx;
                    int t = v.getTop() + dy;
                    //下面判断移动是否超出屏幕
                    if (l < 0) {
                        // Clamping one edge moves the opposite edge with it to keep the size: a
                        // 100 px wide badge dragged to l = -20 becomes l = 0, r = 100.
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
                    // After the bounds are applied, lastX and lastY are updated so the next MOVE
                    // measures only the new step.
                    v.layout(l, t, r, b);
                    Log.e("jiazhengbaomu", "onTouch: " + l + "==" + t + "==" + r + "==" + b);
                    lastX = (int) event.getRawX();// 获取本次触屏点X坐标
                    lastY = (int) event.getRawY();
                    v.postInvalidate();
                    break;
                case MotionEvent.ACTION_UP:
                    endTime = System.currentTimeMillis();
                    // Only the time from DOWN to UP decides whether this was a tap: a press
                    // shorter than 100 ms opens the tips page even if the finger moved, and a
                    // longer one does not.
                    if (endTime - startTime < 100) {
                        isclick = true;
                    } else {
                        isclick = false;
                    }
                    if (isclick) {
                        // The page address sends the same 501 value as the tips request, plus the
                        // current uid.
                        Intent intentmj = new Intent(LvZhiXianHuaActivity.this.getApplication(), HuoDongDetailBActivity.class);
                        intentmj.putExtra("urls", "http://www.tipsite.example/share/tip/tips.html?mtype=" + 501 + "&uid=" + uid);
                        intentmj.putExtra("from", "111");
                        startActivity(intentmj);
                    }

                    break;

            }

            return true;

        }

    };
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component that fills presenter and interactor; the module is given
        // this activity.
        DaggerLvZhiXianHuaActivityComponent
                .builder()
                .appComponent(appComponent)
                .lvZhiXianHuaActivityModule(new LvZhiXianHuaActivityModule(this))
                .build()
                .inject(this);
    }

    /**
     * With an empty list, a parse failure shows the service-range toast built in setUpView; with
     * items already shown, it shows the end-of-list message instead.
     */
    public void updateToast() {
        if (list.size() == 0) {
            toast.show();
        } else {
            showToast("看您浏览到底，开心哦");
        }
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts at page 1, so updateAdapter replaces the list.
        pageNow = 1;
        getLvZhiXianHuaList();
    }

    @Override
    public void onLoadmore() {
        // Raised before the request is sent; onFailure rolls it back if the request fails.
        pageNow++;
        getLvZhiXianHuaList();
    }


    @OnClick(R.id.imgback)
    public void onViewClicked() {
        // The preset toast is cancelled so it does not stay on screen after the activity closes.
        toast.cancel();
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and handled the same way as the back image.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            toast.cancel();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
