/*
 * Shows a paged list of interest activities for the current user inside a pull-to-refresh
 * SpringView. Pulling down reloads page 1 and pulling up fetches the next page; each response is
 * parsed with Gson into the shared data list that InterestAdapter renders, and a count text shows
 * how many items are loaded so far. A separate tips request decides whether a draggable tips
 * button appears, and a short tap on that button opens TipsActivity. onCreate must bind the views
 * and build the list and adapter before any request runs, and it sends no request while the
 * is_login flag is false.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.zenvinia.gqy.meijielife.meijielife.model.XingQuHuoDongListBean;
import com.zenvinia.gqy.meijielife.meijielife.model.mymessage.TipsBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.adapter.InterestAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.TipsActivity;
import com.zenvinia.gqy.meijielife.meijielife.util.UIHelper;
import com.zenvinia.gqy.meijielife.meijielife.view.RecycleViewDivider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @describe 兴趣活动二级
 */

public class InterestActivity extends BaseActivity implements SpringView.OnFreshListener {


    /**
     * Package-private rather than private so the ViewBinder in this package can assign these four
     * fields.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.textNum)
    TextView textNum;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.iv_tieshi)
    ImageView iv_tieshi;
    /**
     * Page number sent with each query: 1 means a fresh load that replaces the list, and anything
     * higher appends.
     */
    private int pageNow = 1;
    private InterestAdapter adapter;
    /**
     * This is the same list instance the adapter was given in setUpData, so it is filled in place
     * and never reassigned; getData and the item click both index into it.
     */
    List<XingQuHuoDongListBean.DataBean> data;
    /**
     * Created once in setUpView so updateToast reuses it and onKeyDown can cancel it.
     */
    private Toast toast;
    /**
     * Running total of loaded items shown in textNum; a refresh resets it to the first page's
     * size.
     */
    private int num = 0;
    /**
     * Sent to recordFoot on each successful list load.
     */
    private String pageTitle;
    private int uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // uid is read here, before any request that sends it.
        getIntentData();
        setContentView(R.layout.activity_interest, "兴趣活动");
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getDoingLogo().setVisibility(View.VISIBLE);
        // Binding must come before setUpView, setUpData and setUpEvent, which all touch bound
        // views; setUpData must also precede setUpEvent and getData, which use adapter and data.
        ButterKnife.bind(this);
        setUpView();
        setUpData();
        setUpEvent();
        // Without the login flag only a prompt is shown and neither request is sent, so the list
        // stays empty and the tips button keeps its layout visibility.
        if (!AppApplication.getBoolValue("is_login")) {
            showToast("请先登录或注册");
        } else {
            getTips();
            getData();
        }


    }

    @Override
    public void getIntentData() {
        uid = AppApplication.getInstance().getUserbean(this).getId();
        pageTitle = "兴趣活动二级";
    }

    @Override
    public void setUpView() {
        toast = Toast.makeText(this, "您的位置已超出最近师傅服务范围！", Toast.LENGTH_SHORT);
        springview.setFooter(new DefaultFooter(this));
        springview.setHeader(new DefaultHeader(this));
        springview.setType(SpringView.Type.FOLLOW);

    }

    /**
     * 查询贴士，决定是否显示贴士按钮
     */
    private void getTips() {
        // 602 is the same code later sent as type and mtype when opening the detail and tips
        // pages.
        RequestUtil.gettips(602, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                try {
                    Log.e("gettips", content);
                    TipsBean bean = new Gson().fromJson(content, TipsBean.class);
                    // getBoolean throws JSONException when the body has no boolean success field;
                    // that exception goes to the catch below and leaves the button as it was.
                    new JSONObject(content).getBoolean("success");
                    if (bean.isSuccess()) {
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


    private void getData() {
        // The callback reads pageNow when the response arrives, so it decides between replace and
        // append by the page current at that time.
        RequestUtil.interestQuery(uid, pageNow, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                RequestBackUtil.recordFoot(uid, pageTitle, "");
                // Stopping the header and footer animation before parsing means it ends even when
                // the parsing below fails.
                springview.onFinishFreshAndLoad();
                Log.e("interestQuery", content);
                try {
                    XingQuHuoDongListBean bean = new Gson().fromJson(content, XingQuHuoDongListBean.class);
                    // Example: a refresh returning 10 items sets num to 10 and replaces the list;
                    // a following load-more returning 5 appends them, giving num 15 and the text
                    // with 15.
                    if (pageNow == 1) {
                        num = 0;
                        num += bean.getData().size();
                        data.clear();
                        data.addAll(bean.getData());

                    } else {
                        num += bean.getData().size();
                        data.addAll(bean.getData());

                    }
                    textNum.setVisibility(View.VISIBLE);
                    textNum.setText("附近有" + num + "个兴趣活动");

                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    updateToast();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                Log.e("onFailure", String.valueOf(e.getMessage()));
                // A network failure only stops the spring animation; the list and the count stay
                // unchanged.
                springview.onFinishFreshAndLoad();
            }
        });
    }

    /**
     * 判断有无数据时的提示信息
     */
    public void updateToast() {
        // An empty list means nothing has loaded yet, so the out-of-range toast is shown;
        // otherwise a reached-the-end message is shown instead.
        if (data.size() == 0) {
            toast.show();
        } else {
            UIHelper.ToastMessage(InterestActivity.this, "看您浏览到底，开心哦");
        }
    }

    @Override
    public void setUpData() {
        data = new ArrayList<>();
        // The adapter shares the data list, so getData's in-place changes followed by
        // notifyDataSetChanged are what refresh the rows.
        adapter = new InterestAdapter(this, data);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 10, getResources().getColor(R.color.activity_home_lineMoudle)));
        recyclerview.setAdapter(adapter);
    }

    @Override
    public void setUpEvent() {
        springview.setListener(this);
        adapter.setOnItemClickListener(new InterestAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes data directly because the adapter renders that same list.
                XingQuHuoDongListBean.DataBean dataBean = data.get(position);
                Intent intent = new Intent(InterestActivity.this, InterestDetailActvity.class);
                // Passing the bean as an extra requires DataBean to be Serializable or Parcelable.
                intent.putExtra("key", dataBean);
                intent.putExtra("type", 602);
                UIHelper.openActivityByIntent(InterestActivity.this, intent);
            }
        });
        // Both dragging and tapping are handled by this touch listener; no separate click listener
        // is set.
        iv_tieshi.setOnTouchListener(shopCarSettleTouch);

    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes getData clear the list and the count before adding.
        pageNow = 1;
        getData();
    }

    @Override
    public void onLoadmore() {
        // The page advances before the request, and getData then appends the results.
        pageNow++;
        getData();
    }

    /**
     * 返回键关闭提示并结束页面，其他按键交由默认处理
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            toast.cancel();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 可拖动的贴士按钮，短按打开贴士页
     */
    private View.OnTouchListener shopCarSettleTouch = new View.OnTouchListener() {
        // Last raw screen position of the finger, updated after each move so every delta is
        // relative to the previous event.
        int lastX;
        int lastY;
        // 记录是否产生拖动
        private boolean isclick = false;

        // 按下行为发生时间-拖动无关
        private long startTime = 0;
        private long endTime = 0;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int ea = event.getAction();
            // The screen size in pixels bounds the button so it cannot be dragged past any edge.
            final DisplayMetrics dm = getResources().getDisplayMetrics();
            final int screenWidth = dm.widthPixels;
            final int screenHeight = dm.heightPixels;
            switch (ea) {// event.getAction()会因为按下，离开，移动等行为分为多个类型

                case MotionEvent.ACTION_DOWN:
                    // 每次down操作,记录其位置,为拖动位移计算提供初始值
                    isclick = false;
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();

                    // 记录down操作的时间以此来区分单击还是...
                    startTime = System.currentTimeMillis();
                    // 不中断，继续按移动处理

                case MotionEvent.ACTION_MOVE:
                    // When ACTION_DOWN reaches this point, dx and dy are 0 because lastX and lastY
                    // were just set, so the view is only re-laid within bounds.
                    isclick = false;
                    // 手指移动过程,计算位移,
                    int dx = (int) event.getRawX() - lastX;
                    int dy = (int) event.getRawY() - lastY;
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
                    if (r > screenWidth) {
                        r = screenWidth;
                        l = r - v.getWidth();
                    }
                    if (b > screenHeight) {
                        b = screenHeight;
                        t = b - v.getHeight();
                    }
                    // Moves the view by setting its bounds directly; its layout params are not
                    // changed.
                    v.layout(l, t, r, b);
                    Log.e("jiazhengbaomu", "onTouch: " + l + "==" + t + "==" + r + "==" + b);

                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();
                    v.postInvalidate();
                    break;

                case MotionEvent.ACTION_UP:
                    // 按下到抬起不足100毫秒视为点击
                    endTime = System.currentTimeMillis();
                    // A tap is decided only by elapsed time, not by distance moved. Example: down
                    // at 1000 ms and up at 1080 ms gives 80, which is under 100, so the tips page
                    // opens; any press held 100 ms or longer never opens it.
                    if ((endTime - startTime) < 100)
                        isclick = true;
                    else
                        isclick = false;
                    if (isclick) {
                        Intent i = new Intent(InterestActivity.this, TipsActivity.class);
                        i.putExtra("mtype", 602);
                        startActivity(i);
                    }

                    break;
                default:
                    break;
            }
            // Returning true consumes every event, so MOVE and UP keep arriving for the whole
            // gesture.
            return true;
        }

    };

}
