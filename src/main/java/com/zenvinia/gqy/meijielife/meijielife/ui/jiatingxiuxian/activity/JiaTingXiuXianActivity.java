/*
 * Shows one of three paged lists (leisure spots, interest activities or short trips), chosen by
 * the from code read from the launch extra: 602 and 603 pick their own list, and any other value
 * gets leisure. onCreate reads the extra, sets the title-bar text and binds views. It then builds
 * the adapter over the one backing list that matches from, and for a logged-in user asks the
 * presenter for page one. updateAdapterXiuXian, updateAdapterXingQu and updateAdapterDuanTu merge
 * a page into that list, sharing the pageNow and num counters with the pull-to-refresh and
 * load-more handlers. A tap on the draggable tips icon opens the tips screen, and doing opens a
 * map of fixed markers.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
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
import com.zenvinia.gqy.meijielife.meijielife.model.DuanTuYouListBean;
import com.zenvinia.gqy.meijielife.meijielife.model.LeisureTimeBean;
import com.zenvinia.gqy.meijielife.meijielife.model.XingQuHuoDongListBean;
import com.zenvinia.gqy.meijielife.meijielife.model.mymessage.TipsBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.vo.ShopDetailListVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.vo.ShopDetailVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.adapter.DuanTuYouAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.component.DaggerJiaTingXiuXianActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.module.JiaTingXiuXianActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.presenter.JiaTingXiuXianActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.vo.DuanTuYouVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.TipsActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class JiaTingXiuXianActivity extends BaseActivity
        implements SpringView.OnFreshListener {

    @BindView(R.id.lv_list)
    ListView lvList;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.iv_bottom_pic)
    ImageView ivBottomPic;
    @BindView(R.id.iv_tieshi)
    ImageView iv_tieshi;
    private DuanTuYouAdapter adapter;
    /**
     * Launch code: 601, 602 and 603 select the title text and data source, and 0 means no extra
     * arrived. The same value is also passed to the adapter, the tips request and the detail and
     * tips screens.
     */
    private int from;
    private String pageTitle;
    private Handler handler = new Handler();
    List<LeisureTimeBean.DataBean> list;
    List<DuanTuYouListBean.DataBean> duanTuList;
    List<XingQuHuoDongListBean.DataBean> xingQuList;
    @Inject
    JiaTingXiuXianActivityPresenter presenter;
    @Inject
    LifeAndServiceInteractor interactor;
    private String latitude, longitude;
    private List<ShopDetailVo> latLngslist = new ArrayList<>();
    private ShopDetailListVo shopDetailVo = new ShopDetailListVo();
    /**
     * pageNow is the page that the next list request asks for; refresh resets it to 1 and
     * load-more increments it.
     */
    private int uid, pageNow = 1;
    private DuanTuYouVo vo;
    /**
     * Running total of items received since the last refresh, shown in the title; once it reaches
     * 2 the bottom picture is hidden.
     */
    private int num = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentData();

        switch (from) {
            case 601:
                setContentView(R.layout.activity_xiuxian, "附近有0个景点可提供休闲娱乐");
                pageTitle = "休闲娱乐二级";
                break;
            case 602:
                setContentView(R.layout.activity_xiuxian, "附近有0个活动正在进行");
                pageTitle = "活动正在进行二级";
                break;
            case 603:
                setContentView(R.layout.activity_xiuxian, "有0个短途旅游项目");
                pageTitle = "短途旅游项目二级";
                getDoingView().setVisibility(View.GONE);
                break;
            default:
                setContentView(R.layout.activity_xiuxian, "附近有0个景点可提供休闲娱乐");
                pageTitle = "休闲娱乐二级";
                break;
        }
        // These title-bar views exist only after setContentView, so an unknown from value takes
        // the 601-style layout in the default case.
        getTitleView().setTextSize(12);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getDoingLogo().setVisibility(View.VISIBLE);
        // Binding must come before setUpView, setUpData and setUpEvent, which all use the bound
        // views. setUpData must also run before setUpEvent, because setUpEvent attaches the
        // listener to the adapter that setUpData creates.
        ButterKnife.bind(this);
        setUpView();
        setUpData();
        setUpEvent();
        // Without a login only a prompt is shown. The tips and bottom-picture requests from
        // setUpData have already gone out, but no list page is fetched and no footprint is
        // recorded.
        if (!AppApplication.getBoolValue("is_login")) {
            showToast("请先登录或注册");
        } else {

            if (from == 602) {
                //活动正在进行
                presenter.obtainXingQuHuoDongList(getBaseContext(), interactor, uid, pageNow);
            } else if (from == 603) {
                //短途旅游项目
                presenter.selectDuanTuYouList(getBaseContext(), interactor, uid, pageNow);
            } else {
                presenter.selestJiaTingXiuXianInfo(getBaseContext(), interactor, String.valueOf(from), uid, pageNow);
            }
            // Records the visit under pageTitle, which the switch above chose from from.
            RequestBackUtil.recordFoot(uid, pageTitle, "");
        }

    }


    @Override
    public void getIntentData() {
        DuanTuYouVo vo = (DuanTuYouVo) NavigationManager.getParcelableExtra(this);
        // A missing extra gives from 0, which then falls into the default leisure branches
        // everywhere.
        from = vo == null ? 0 : vo.getFrom();
        // uid comes from the stored user bean and is sent with every presenter request.
        uid = AppApplication.getInstance().getUserbean(this).getId();
        latitude = "32.012";
        longitude = "118.1";
    }

    @Override
    public void setUpView() {
        springview.setFooter(new DefaultFooter(this));
        springview.setHeader(new DefaultHeader(this));
    }

    public void updateToast() {
        // num is 0 when nothing has arrived since the last refresh, so the out-of-range message is
        // shown instead of the end-of-list one.
        if (num == 0) {
            showToast("您的位置已超出最近师傅服务范围！");
        } else {
            showToast("看您浏览到底，开心哦");
        }

    }

    @Override
    public void setUpData() {
        // Only the list for the current from is created, and the other two fields stay null. Only
        // the matching updateAdapter method may be called, and it edits that field in place and
        // then calls notifyDataSetChanged.
        adapter = new DuanTuYouAdapter(getBaseContext(), from);
        if (from == 602) {
            //活动正在进行
            xingQuList = new ArrayList<>();
            adapter.setDataBeanList(xingQuList);
        } else if (from == 603) {
            //短途旅游项目
            duanTuList = new ArrayList<>();
            adapter.setDataBeen(duanTuList);
        } else {
            list = new ArrayList<>();
            adapter.setDataBeenList(list);
        }

        lvList.setAdapter(adapter);
        getTips();
        // The bottom picture is always requested for page 1, with uid passed as a string, whether
        // or not the user is logged in.
        presenter.selectBottomPic(getBaseContext(), interactor, String.valueOf(uid), 1);
    }

    private void getTips() {
        Log.e("gettips", "gettips");
        // Shows or hides the tips icon according to the response; onFailure only calls super, so a
        // failed request leaves the icon as it was.
        RequestUtil.gettips(from, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                try {
                    Log.e("gettips", content);
                    // The result depends only on bean.isSuccess(); success is read but not used. A
                    // missing "success" key makes getBoolean throw JSONException, which is caught
                    // and leaves the icon unchanged.
                    TipsBean bean = new Gson().fromJson(content, TipsBean.class);
                    JSONObject obj = new JSONObject(content);
                    Boolean success = obj.getBoolean("success");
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

    public void bottomPic(String url) {
        // DiskCacheStrategy.SOURCE keeps the original downloaded image data in Glide's disk cache.
        Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivBottomPic);
    }

    public void updateAdapterXiuXian(List<LeisureTimeBean.DataBean> dataBeenList) {
        // num accumulates across pages. For example, page 1 with 1 item gives num 1 and keeps the
        // picture; load-more page 2 with 3 items then gives num 4, puts 4 in the title and hides
        // the picture. Clearing only on page 1 makes a refresh replace the rows, while later pages
        // append.
        num += dataBeenList.size();
        if (num >= 2) {
            ivBottomPic.setVisibility(View.GONE);
        }
        getTitleView().setText("附近有" + num + "个景点可提供休闲娱乐");
        if (pageNow == 1) {
            list.clear();
        }
        list.addAll(dataBeenList);

        adapter.notifyDataSetChanged();
    }

    /**
     * Same counting and paging rules as updateAdapterXiuXian, applied to xingQuList, which exists
     * only when from is 602.
     */
    public void updateAdapterXingQu(List<XingQuHuoDongListBean.DataBean> dataBeanList) {
        num += dataBeanList.size();
        if (num >= 2) {
            ivBottomPic.setVisibility(View.GONE);
        }
        getTitleView().setText("附近有" + num + "个兴趣活动");
        if (pageNow == 1) {
            xingQuList.clear();
        }
        xingQuList.addAll(dataBeanList);

        adapter.notifyDataSetChanged();
    }

    /**
     * Same counting and paging rules, applied to duanTuList, which exists only when from is 603.
     */
    public void updateAdapterDuanTu(List<DuanTuYouListBean.DataBean> dataBeanList) {
        num += dataBeanList.size();
        if (num >= 2) {
            ivBottomPic.setVisibility(View.GONE);
        }
        getTitleView().setText("附近有" + num + "个短途旅游项目");
        if (pageNow == 1) {
            duanTuList.clear();
        }
        duanTuList.addAll(dataBeanList);

        adapter.notifyDataSetChanged();
    }


    @Override
    public void setUpEvent() {
        assert (lvList) != null;
        // All three item kinds open the same detail screen, passing from along with the clicked
        // bean.
        adapter.setListener(new DuanTuYouAdapter.AddItemClickListener() {
            @Override
            public void onItemClick(LeisureTimeBean.DataBean dataBean) {
                NavigationManager.startDuanTuYouDetail(getBaseContext(), dataBean,
                        from);
            }

            @Override
            public void onItemClickXingQu(XingQuHuoDongListBean.DataBean dataBean) {
                NavigationManager.startDuanTuYouDetail(getBaseContext(), dataBean,
                        from);
            }

            @Override
            public void onItemClickDuanTu(DuanTuYouListBean.DataBean dataBean) {
                NavigationManager.startDuanTuYouDetail(getBaseContext(), dataBean,
                        from);
            }
        });
        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(this);
        // Both taps and drags on the tips icon go through this touch listener, since it consumes
        // every event.
        iv_tieshi.setOnTouchListener(shopCarSettleTouch);
    }

    @Override
    public void doing() {
        // The list and shopDetailVo are fields reused across calls, so clearing first keeps
        // repeated calls from adding more than five markers.
        latLngslist.clear();
        String[] sex = {"1", "0", "1", "1", "0"};
        LatLng[] latLngs = {new LatLng(32.162511, 118.714482), new LatLng(32.166948, 118.703318),
                new LatLng(32.168223, 118.699649), new LatLng(32.168194, 118.705065),
                new LatLng(32.170562, 118.702347)};
        // sex supplies only the loop count. latLngs is indexed with the same i, so both arrays
        // must keep the same length.
        for (int i = 0; i < sex.length; i++) {
            ShopDetailVo shopDetail = new ShopDetailVo();
            shopDetail.setLatLng(latLngs[i]);

            // Marker icons are set only for from 40 or 50; any other value, including 601 to 603,
            // leaves them unset.
            switch (from) {
                case 40:
                    shopDetail.setLandmark(R.drawable.activity_weixuan);
                    shopDetail.setLandmarkClick(R.drawable.activity_xuan);
                    break;
                case 50:
                    shopDetail.setLandmark(R.drawable.marker_outside_normal);
                    shopDetail.setLandmarkClick(R.drawable.marker_outside_selected);
                    break;
                default:
                    break;

            }
            latLngslist.add(shopDetail);
        }
        // The map screen is launched with from 100 on the wrapper, independent of this activity's
        // from.
        shopDetailVo.setFrom(100);
        shopDetailVo.setShopDetailList(latLngslist);
        NavigationManager.startMapMarker(this, shopDetailVo);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

        // The presenter and interactor must be injected by this component before onCreate reaches
        // setUpData, which already calls the presenter.
        DaggerJiaTingXiuXianActivityComponent.builder().appComponent(appComponent)
                .jiaTingXiuXianActivityModule(new JiaTingXiuXianActivityModule(this)).build().inject(this);
    }

    @Override
    public void onRefresh() {
        // Runs after a 1 s delay. It resets paging and the count before the request so the result
        // replaces the rows and the title restarts from zero, and it ends the spring animation
        // right after the presenter call is made.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pageNow = 1;
                num = 0;
                if (from == 602) {
                    //活动正在进行
                    presenter.obtainXingQuHuoDongList(getBaseContext(), interactor, uid, pageNow);
                } else if (from == 603) {
                    //短途旅游项目
                    presenter.selectDuanTuYouList(getBaseContext(), interactor, uid, pageNow);
                } else {
                    presenter.selestJiaTingXiuXianInfo(getBaseContext(), interactor, String.valueOf(from), uid, pageNow);
                }
                springview.onFinishFreshAndLoad();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        // Runs after a 2 s delay. pageNow is advanced before the request so the next page is
        // fetched, and num is not reset so the title keeps a running total.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pageNow++;
                if (from == 602) {
                    //活动正在进行
                    presenter.obtainXingQuHuoDongList(getBaseContext(), interactor, uid, pageNow);
                } else if (from == 603) {
                    //短途旅游项目
                    presenter.selectDuanTuYouList(getBaseContext(), interactor, uid, pageNow);
                } else {
                    presenter.selestJiaTingXiuXianInfo(getBaseContext(), interactor, String.valueOf(from), uid, pageNow);
                }
                springview.onFinishFreshAndLoad();
            }
        }, 2000);
    }

    //写android 实现拖放效果
    //表示控件在屏幕上的运动轨迹：left，right，top，bottom，宽度和高度
    //所有运动光靠坐标是不够的。要获取屏幕的宽度和高度，此处使用DisplayMetrics类
    private View.OnTouchListener shopCarSettleTouch = new View.OnTouchListener() {
        // These fields carry state between the events of one gesture: the last raw touch point and
        // the press start time.
        private boolean isclick = false;
        int lastX;//相对位移一开始的X坐标
        int lastY;//相对位移一开始的Y坐标
        private long startTime = 0, endTime = 0;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int ea = event.getAction();
            DisplayMetrics dm = getResources().getDisplayMetrics();
            int screenWidth = dm.widthPixels;//当前手机屏幕的宽度
            int screenHeight = dm.heightPixels;
            switch (ea) {
                // DOWN has no break, so its code continues into the MOVE branch. Because lastX and
                // lastY were just set to the current point, dx and dy are 0 there, and the view is
                // laid out at its own bounds.
                case MotionEvent.ACTION_DOWN:// 开始按下
                    isclick = false;
                    lastX = (int) event.getRawX(); // 起始X坐标
                    lastY = (int) event.getRawY(); // 起始Y坐标
                    startTime = System.currentTimeMillis();

                case MotionEvent.ACTION_MOVE:// 移动
                    isclick = false;
                    //dx dy表示相对位移
                    int dx = (int) event.getRawX() - lastX;
                    int dy = (int) event.getRawY() - lastY;
                    //获取控件的left,right,top,bottom
                    int l = v.getLeft() + dx;
                    int b = v.getBottom() + dy;
                    int r = v.getRight() + dx;
                    int t = v.getTop() + dy;
                    // 下面判断移动是否超出屏幕边界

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
                    // Moving the reference point to this event makes each MOVE apply only the
                    // change since the previous event.
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();
                    //重绘
                    v.postInvalidate();
                    break;

                case MotionEvent.ACTION_UP:// 停止移动
                    endTime = System.currentTimeMillis();
                    // A press shorter than 100 ms counts as a tap however far it moved; a longer
                    // press only ends the drag.
                    if ((endTime - startTime) < 100)

                    {
                        isclick = true;
                    } else {
                        isclick = false;
                    }
                    if (isclick)

                    {
                        Intent i = new Intent(JiaTingXiuXianActivity.this, TipsActivity.class);
                        // The tips screen receives from under the key mtype.
                        i.putExtra("mtype", from);
                        Log.d("iv_tieshi+++setOnCli", "setOnClickListener" + from);
                        startActivity(i);
                    }
                    break;
                default:
                    break;
            }
            // Returning true consumes every event, so the view keeps receiving the gesture through
            // to UP.
            return true;
        }
    };


}
