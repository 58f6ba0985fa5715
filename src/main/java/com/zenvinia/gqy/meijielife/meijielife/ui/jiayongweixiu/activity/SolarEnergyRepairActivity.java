/*
 * Shows a pageable list of repair masters for one service type, taken from the launching intent,
 * and lets the user open a master's detail page, phone them or book an order. onCreate chooses the
 * layout and title texts by mtype and then runs setUpView, setUpData and setUpEvent in that order,
 * because each step uses fields the step before it filled. The pull-to-refresh view drives paging
 * through onRefresh and onLoadmore. Those two methods share pageNow and num with the list
 * callback, which clears or extends the shared data list that the adapter shows. A draggable tips
 * icon opens a tips page when it is tapped quickly.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.activity;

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
import com.zenvinia.gqy.meijielife.meijielife.model.JiaYongWeiXiuBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ReservationOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.model.mymessage.TipsBean;
import com.zenvinia.gqy.meijielife.meijielife.tools.ShareDialog;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HuoDongDetailBActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.LifeDetailsActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.vo.DuanTuYouVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.adapter.JiaYongWeiXiuAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.adapter.SolarEnergyAdapter;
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

public class SolarEnergyRepairActivity extends BaseActivity
        implements SpringView.OnFreshListener {

    /**
     * Pull-to-refresh container. This activity is its listener, so a pull down calls onRefresh and
     * a pull up calls onLoadmore.
     */
    @BindView(R.id.springview_baomu)
    SpringView springviewbaomu;
    @BindView(R.id.lv_jiazheng_baomu)
    ListView lvjiazhengbaomu;
    @BindView(R.id.iv_bottom_pic)
    ImageView ivbottompic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Name passed on with a phone call: the shop name, or the surname plus an honorific when the
     * shop name is empty.
     */
    private String serviceName;
    /**
     * The booked master's uid and sex are stored here, not in locals, because the confirm dialog's
     * onOk reads them later. A second booking tap before confirming overwrites them.
     */
    private int mid;
    private String sex;
    /**
     * 1-based page index sent with every list request; the list callback reads it again when the
     * answer arrives.
     */
    private int pageNow = 1;
    /**
     * Created once in setUpView, so every updateToast call shows the same Toast and the exit paths
     * can cancel it.
     */
    private Toast toast;
    private int uid;
    /**
     * Service type read from the intent; it selects the layout, the texts, the request parameters
     * and the merchant check.
     */
    private int mtype;
    private String maintitle = "";
    private String pageTitle;
    private String titlepage = "";
    /**
     * Running count of masters shown in the title. Example: a first page of 10 rows sets it to 10,
     * and a next page of 6 raises it to 16.
     */
    private int num = 0;
    @BindView(R.id.iv_tieshi)
    ImageView iv_tieshi;

    List<JiaYongWeiXiuBean.DataBean> data;
    SolarEnergyAdapter adapter;

    /**
     * getIntentData must run before the switch because the switch needs mtype. setContentView must
     * run before ButterKnife.bind, since binding looks up the views in that layout. Only the five
     * listed values set a layout; each starts the title count at 0.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentData();
        switch (mtype) {
            case 210:
                setContentView(R.layout.activity_jiazheng_baomu);
                titlepage = "附近有0位师傅提供小家电维修服务";
                maintitle = "小家电维修";
                pageTitle = "小家电二级";
                break;
            case 212:
                setContentView(R.layout.activity_jiazheng_baomu);
                titlepage = "附近有0位师傅提供太阳能维修服务";
                maintitle = "太阳能维修";
                pageTitle = "太阳能二级";
                break;
            case 213:
                setContentView(R.layout.activity_jiazheng_baomu);
                titlepage = "附近有0位师傅提供燃气灶维修服务";
                maintitle = "燃气灶维修";
                pageTitle = "燃气灶二级";
                break;
            case 214:
                setContentView(R.layout.activity_jiazheng_baomu);
                titlepage = "附近有0位师傅提供橱柜家具维修服务";
                maintitle = "橱柜家具维修";
                pageTitle = "橱柜家具二级";
                break;
            case 215:
                setContentView(R.layout.activity_jiazheng_baomu);
                titlepage = "附近有0位师傅提供水电工服务";
                maintitle = "水电工维修";
                pageTitle = "水电工二级";
                break;
        }
        StatusBarCompat.setStatusBarColor(this, 0xffffffff, true);
        getHeadParentView().setVisibility(View.GONE);
        ButterKnife.bind(this);
        tvTitle.setText(titlepage);
        setUpView();
        setUpData();
        setUpEvent();
    }

    /**
     * Takes mtype from the parcelable's getFrom value; the parcelable is read without a null
     * check.
     */
    @Override
    public void getIntentData() {
        DuanTuYouVo vo = (DuanTuYouVo) NavigationManager.getParcelableExtra(this);
        mtype = vo.getFrom();
    }

    /**
     * Builds the shared data list and the adapter bound to it. setUpEvent later attaches the item
     * listener to this adapter, so this method has to run first.
     */
    @Override
    public void setUpView() {
        toast = Toast.makeText(this, "您的位置已超出最近师傅服务范围！", Toast.LENGTH_SHORT);
        data = new ArrayList<>();
        adapter = new SolarEnergyAdapter(SolarEnergyRepairActivity.this, data, mtype);
        lvjiazhengbaomu.setAdapter(adapter);
        springviewbaomu.setFooter(new DefaultFooter(this));
        springviewbaomu.setHeader(new DefaultHeader(this));
    }

    @Override
    public void setUpData() {
        initData();
    }

    /**
     * uid is read before both requests because each request sends it.
     */
    private void initData() {
        uid = AppApplication.getInstance().getUserbean(this).getId();
        getTips();
        getFamilRepairyList(1);
    }

    /**
     * Shows the floating tips icon only when the server reports success. If "success" is missing,
     * JSONObject throws and the icon keeps its current visibility.
     */
    private void getTips() {
        RequestUtil.gettips(mtype, new HttpResponseHandler() {

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                try {
                    Log.e("gettips", content);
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

    /**
     * Loads page pageNow into the list. A more value of 1 marks a refresh and 2 marks a load-more,
     * which decides how num is updated.
     */
    private void getFamilRepairyList(final int more) {
        showLoad("");
        RequestUtil.getFamilRepairyList(String.valueOf(mtype),uid, pageNow, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // Runs on every successful page load, refresh or load-more, using the pageTitle
                // set in onCreate.
                RequestBackUtil.recordFoot(uid, pageTitle, "");
                dismiss();
                Log.e("getPunchList", content);
                // Stops both the header and the footer animation, whichever started this request.
                springviewbaomu.onFinishFreshAndLoad();
                try {
                    JiaYongWeiXiuBean bean =
                            new Gson().fromJson(content, JiaYongWeiXiuBean.class);
                    // pageNow is checked when the response arrives, so after onRefresh reset it to
                    // 1 the old rows are dropped before the new page is added.
                    if (pageNow == 1) {
                        data.clear();
                    }
                    data.addAll(bean.getData());
                    int i = 0;
                    // i is always 0 here, so the bottom picture is hidden whenever the page itself
                    // has 4 or more rows. Example: a page of 3 leaves it as it was.
                    if (i + bean.getData().size() >= 4) {
                        ivbottompic.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                    getBottomPic();
                    // After a refresh the list holds just this page, so its size is the count. A
                    // load-more adds this page's size to the previous total.
                    if (more == 1) {
                        num = data.size();
                    } else {
                        num = num + bean.getData().size();
                    }
                    switch (mtype) {
                        case 210:
                            titlepage = "附近有" + num + "位师傅提供小家电维修服务";
                            break;
                        case 212:
                            titlepage = "附近有" + num + "位师傅提供太阳能维修服务";
                            break;
                        case 213:
                            titlepage = "附近有" + num + "位师傅提供燃气灶维修服务";
                            break;
                        case 214:
                            titlepage = "附近有" + num + "位师傅提供橱柜家具维修服务";
                            break;
                        case 215:
                            titlepage = "附近有" + num + "位师傅提供水电工服务";
                            break;
                    }
                    tvTitle.setText(titlepage);
                } catch (Exception e) {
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

    /**
     * Requests the bottom banner and loads its pic_url into ivbottompic when the response reports
     * success. This method is called again after every page load.
     */
    private void getBottomPic() {
        RequestUtil.getBottomPic(uid, 1, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("getBottomPic", content);
                // Glide does not accept a load started for a destroyed activity, so this check has
                // to run before Glide.with.
                if (isDestroyed()) {
                    return; // the screen was left before the answer came
                }
                try {
                    JSONObject object = new JSONObject(content);
                    if (object.getBoolean("success")) {
                        JSONObject dataObj = object.getJSONObject("data");
                        Glide.with(SolarEnergyRepairActivity.this)
                                .load(dataObj.getString("pic_url"))
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .into(ivbottompic);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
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
     * An empty list shows the out-of-range toast. A non-empty list shows the end-of-list message
     * instead, which covers a load-more that failed to parse.
     */
    public void updateToast() {
        if (data.size() == 0) {
            toast.show();
        } else {
            UIHelper.ToastMessage(this, "看您浏览到底，开心哦");
        }
    }

    //每一个Activity中调用事件都是不同的 所以重写
    @Override
    public void setUpEvent() {
        //支持下拉刷新和上拉加载模式
        springviewbaomu.setType(SpringView.Type.FOLLOW);
        // This activity receives the refresh and load-more callbacks; the adapter must already
        // exist from setUpView.
        springviewbaomu.setListener(this);
        adapter.setListener(new JiaYongWeiXiuAdapter.AddItemClickListener() {
            // The callback's mtype parameter hides the field, so the URL and the extras use
            // SolarEnergyRepairActivity.this.mtype. The detail URL carries the stored
            // authorization value, the viewer's uid, the master's uid as pid and the row id as
            // rid. The other extras carry shop name, appraisal text and head image for sharing
            // from the detail page.
            @Override
            public void onItemClick(int mtype, JiaYongWeiXiuBean.DataBean bean) {
                Intent intent = new Intent(
                        SolarEnergyRepairActivity.this.getApplicationContext(), LifeDetailsActivity.class);
                intent.putExtra("urls", "https://www.lifeapp.example/" +
                        "share/lifedetails.html?" +
                        "Authorization=" + SharedPreferences.getInstance()
                                .getString("authorization", "") + "&uid=" + uid +
                        "&mtype=" + SolarEnergyRepairActivity.this.mtype + "&pid=" + bean.getUid() +
                        "&rid=" + bean.getId() + "&pageNow=1");
                intent.putExtra("from", "111");
                intent.putExtra("mtype", SolarEnergyRepairActivity.this.mtype + "");
                intent.putExtra("title", bean.getShopname());
                intent.putExtra("description", bean.getAppraise());
                intent.putExtra("imgurl", bean.getHeadurl());
                intent.putExtra("sid", bean.getUid() + "");
                intent.putExtra("rid", bean.getId() + "");
                intent.putExtra("pageNow", "1");
                startActivity(intent);
            }

            @Override
            public void onCallTo(int type, JiaYongWeiXiuBean.DataBean bean) {
                // The free-tip string is searched for the mtype digits as a substring. Example: if
                // it contains "212", a user viewing type 212 gets the cannot-contact dialog
                // instead of a call.
                if (AppApplication.getFreeTip("shopsnum")
                        .indexOf(String.valueOf(mtype)) > -1) {
                    DialogManager.cannotContact(SolarEnergyRepairActivity.this,
                            "系统显示您是乐邻到家商家，不可联系同类型商家", new DialogManager.OnCreateOrderListener() {
                                @Override
                                public void onOk() {
                                }
                            });
                } else {
                    if (!TextUtils.isEmpty(bean.getShopname())) {
                        serviceName = bean.getShopname();
                    } else {
                        // The honorific depends on the sex code: "0" picks one form and any other
                        // value picks the other. getSex must not be null here.
                        serviceName = bean.getSurname() + (bean.getSex().equals("0") ? "师傅" : "阿姨");
                    }
                    // Calling yourself is refused, compared by uid, before the number is trimmed
                    // and the call is started.
                    if (uid == bean.getUid()) {
                        showToast("不可对自己打电话");
                    } else {
                        NavigationManager.startTelP(SolarEnergyRepairActivity.this, bean.getTel().trim(), String.valueOf(uid), bean.getUid(),
                                SolarEnergyRepairActivity.this.mtype, serviceName);
                    }

                }
            }

            @Override
            public void onReservationOrder(int mtype, JiaYongWeiXiuBean.DataBean bean) {
                // Uses the same substring merchant check as onCallTo, against the activity's mtype
                // rather than the callback's argument.
                if (AppApplication.getFreeTip("shopsnum")
                        .indexOf(String.valueOf(SolarEnergyRepairActivity.this.mtype)) > -1) {
                    DialogManager.cannotContact(SolarEnergyRepairActivity.this,
                            "系统显示您是乐邻到家商家，不可联系同类型商家", new DialogManager.OnCreateOrderListener() {
                                @Override
                                public void onOk() {
                                }
                            });
                } else {
                    mid = bean.getUid();
                    sex=bean.getSex();
                    String strMsg = "";
                    // Builds the confirmation text for the current service type. A shop name is
                    // preferred over surname plus honorific. An mtype outside the five cases
                    // leaves the text empty.
                    switch (SolarEnergyRepairActivity.this.mtype) {
                        case 210:
                            if (!TextUtils.isEmpty(bean.getShopname())) {
                                strMsg = "是否预约" + bean.getShopname() + "的小家电维修服务";
                            } else {
                                strMsg = "是否预约" + bean.getSurname()
                                        + (bean.getSex().equals("0") ? "师傅" : "阿姨")
                                        + "的小家电维修服务";
                            }
                            break;
                        case 212:
                            if (!TextUtils.isEmpty(bean.getShopname())) {
                                strMsg = "是否预约" + bean.getShopname() + "的太阳能维修服务";
                            } else {
                                strMsg = "是否预约" + bean.getSurname()
                                        + (bean.getSex().equals("0") ? "师傅" : "阿姨")
                                        + "的太阳能维修服务";
                            }
                            break;
                        case 213:
                            if (!TextUtils.isEmpty(bean.getShopname())) {
                                strMsg = "是否预约" + bean.getShopname() + "的燃气灶维修服务";
                            } else {
                                strMsg = "是否预约" + bean.getSurname()
                                        + (bean.getSex().equals("0") ? "师傅" : "阿姨")
                                        + "的燃气灶维修服务";
                            }
                            break;
                        case 214:
                            if (!TextUtils.isEmpty(bean.getShopname())) {
                                strMsg = "是否预约" + bean.getShopname() + "的橱柜家具维修服务";
                            } else {
                                strMsg = "是否预约" + bean.getSurname()
                                        + (bean.getSex().equals("0") ? "师傅" : "阿姨")
                                        + "的橱柜家具维修服务";
                            }
                            break;
                        case 215:
                            if (!TextUtils.isEmpty(bean.getShopname())) {
                                strMsg = "是否预约" + bean.getShopname() + "的水电维修服务";
                            } else {
                                strMsg = "是否预约" + bean.getSurname()
                                        + (bean.getSex().equals("0") ? "师傅" : "阿姨")
                                        + "的水电维修服务";
                            }
                            break;
                    }
                    // Booking yourself is refused. Otherwise the order request is sent only after
                    // the user confirms the dialog.
                    if (uid == mid) {
                        showToast("不可对自己下单");
                    } else {
                        DialogManager.createOrderDialog(SolarEnergyRepairActivity.this,
                                strMsg, new DialogManager.OnCreateOrderListener() {
                                    @Override
                                    public void onOk() {
                                        getOrder(String.valueOf(uid), String.valueOf(mid), String.valueOf(SolarEnergyRepairActivity.this.mtype),sex,
                                                "您有一条新订单，请尽快联系", "您有一条新订单!");
                                    }
                                });
                    }
                }
            }

            @Override
            public void onComment(int mtype, JiaYongWeiXiuBean.DataBean bean) {
                // Opens the comment screen with the base context rather than the activity.
                NavigationManager.startComment(getBaseContext());
            }

        });

        // This listener consumes the icon's touches, so tapping the icon is detected here and not
        // through a click listener.
        iv_tieshi.setOnTouchListener(shopCarSettleTouch);
    }

    /**
     * Lets the tips icon be dragged within the screen and treats a short press as a tap. lastX,
     * lastY and the time stamps persist between events of one gesture.
     */
    private View.OnTouchListener shopCarSettleTouch = new View.OnTouchListener() {
        // 开始触摸View时点击的坐标，移动时用于计算偏移量
        int lastX;
        int lastY;

        private boolean isclick = false;//判断是否是一次点击事件
        private long startTime = 0;
        private long endTime = 0;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            final int ea = event.getAction();
            // 获取手机屏幕的宽度和高度
            DisplayMetrics dm = getResources().getDisplayMetrics();
            final int screenWidth = dm.widthPixels;
            final int screenHeight = dm.heightPixels;
            // ACTION_DOWN has no break and falls through into the move code. On the down event dx
            // and dy are 0, so the view is only clamped and relaid out in place.
            switch (ea) {
                // 当触屏开始时，初始化这些参数的值，随后继续执行移动处理
                case MotionEvent.ACTION_DOWN:
                    isclick = false;
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();
                    startTime = System.currentTimeMillis();
                case MotionEvent.ACTION_MOVE:
                    // 获取触屏的X轴和Y轴的参数
                    isclick = false;
                    int dx = (int) event.getRawX() - lastX;
                    int dy = (int) event.getRawY() - lastY;

                    // New edges are the old edges shifted by the finger's travel since the last
                    // event, in raw screen pixels.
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
                    // 重新对ImageView进行定位
                    v.layout(l, t, r, b);

                    Log.e("jiazhengbaomu", "onTouch: " + l + "==" + t + "==" + r + "==" + b);

                    // 记录触屏的坐标点
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();
                    // 刷新View
                    v.postInvalidate();
                    break;
                case MotionEvent.ACTION_UP:
                    // 按下时间很短时视为一次点击
                    endTime = System.currentTimeMillis();
                    // Only the press duration decides a tap; how far the icon moved does not.
                    // Example: down at 1000 ms and up at 1080 ms gives 80 < 100, so the tips page
                    // opens.
                    if ((endTime - startTime) < 100) {
                        isclick = true;
                    } else {
                        isclick = false;
                    }

                    if (isclick) {
                        Intent intentmj = new Intent(getApplication(), HuoDongDetailBActivity.class);
                        intentmj.putExtra("urls",  "http://www.lifeapp.example/share/tip/tips.html?mtype=" + mtype + "&uid=" + uid);
                        intentmj.putExtra("from", "111");
                        startActivity(intentmj);
                    }
                    break;
                default:
                    break;
            }
            // Returning true for every action, including ACTION_DOWN, keeps MOVE and UP events
            // coming to this listener.
            return true;
        }
    };

    /**
     * 下订单
     */
    public void getOrder(String uid, String mid, String mtype, String sex, String content, String alertMsg) {
        showLoad("");
        RequestUtil.DoOrder(uid, mid, mtype,sex, content, alertMsg, new HttpResponseHandler() {


            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                try {
                    ReservationOrderBean result = new Gson().fromJson(content, ReservationOrderBean.class);
                    if (result.isSuccess()) {
                        // A data value of -1 takes the already-booked branch and shows only a
                        // toast. Any other value opens the success dialog.
                        if (result.getData() == -1) {
                            UIHelper.ToastMessage(SolarEnergyRepairActivity.this, "亲，商户已收到您的预约，无须再下单啦");
                        } else {
                            DialogManager.createOrderDialog(SolarEnergyRepairActivity.this,
                                    "预约成功\n若商户长时间未回复，请电话联系", new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {

                                        }
                                    });
                        }
                    } else {
                        UIHelper.ToastMessage(SolarEnergyRepairActivity.this, "预约失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                UIHelper.ToastMessage(SolarEnergyRepairActivity.this, "网速慢,请检查网络");
            }
        });
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the callback clear the list and recount num from scratch.
        pageNow = 1;
        getFamilRepairyList(1);
    }

    @Override
    public void onLoadmore() {
        // pageNow is raised before the request, so the request asks for the next page and the
        // callback appends the rows instead of clearing.
        pageNow++;
        getFamilRepairyList(2);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The toast is cancelled so that a pending out-of-range message does not stay on screen
        // after the activity finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            toast.cancel();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.imgback, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgback:
                toast.cancel();
                finish();
                break;
            case R.id.iv_share:
                // The share text uses the current titlepage, so it includes the master count from
                // the latest page load.
                ShareDialog.secondPopShare(this, SolarEnergyRepairActivity.this, maintitle, titlepage, R.drawable.ic_main_logo, Integer.toString(mtype), Integer.toString(uid));
                break;
        }
    }
}
