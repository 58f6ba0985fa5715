/*
 * Shows a pageable list of service providers for one hole-drilling type, and lets the user open a
 * provider's detail page, call them or reserve them. getInstance stores the type in the arguments,
 * and onViewCreated binds the views. initView then maps type 1 to mtype "308" and type 2 to "307"
 * and wires the adapter to the shared data list. lazyLoad later fetches the tips flag and the
 * first page, and pull-to-refresh and load-more move pageNow and call getPunchingList, whose
 * response replaces or extends data and updates the host PunchingActivity's description. A
 * draggable tips icon opens a tips page on a short tap, and getOrder posts a reservation after the
 * user confirms.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestBackUtil;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.FangWuWeiXiuBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ReservationOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.model.mymessage.TipsBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.activity.PunchingActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.adapter.FangWiWeiXiuAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.adapter.PunchingAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HuoDongDetailBActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.LifeDetailsActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.fragment.LazyLoadFragment;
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

/**
 * 打孔
 */

public class PunchingFragment extends LazyLoadFragment implements SpringView.OnFreshListener {

    /**
     * A value of 0 means no type was given; getTips and getPunchingList both fall back to wall
     * drilling in that case.
     */
    private int type = 0;//1墙体打孔，2玻璃打孔
    String mtypedata;
    /**
     * The service code is held as text; it is sent with requests, parsed to an int for the
     * adapter, the dialer and the description, and put into intents.
     */
    String mtype;
    /**
     * The current user's id, filled in initData; until then it is 0.
     */
    int uid;
    @BindView(R.id.springview_baomu)
    SpringView springviewbaomu;
    @BindView(R.id.lv_jiazheng_baomu)
    ListView lvjiazhengbaomu;
    @BindView(R.id.iv_bottom_pic)
    ImageView ivbottompic;//底部图片
    @BindView(R.id.iv_tieshi)
    ImageView iv_tieshi;//贴士
    PunchingAdapter adapter;
    /**
     * The page sent with each list request; 1 means the response replaces data instead of being
     * appended to it.
     */
    private int pageNow = 1;
    /**
     * The same list instance is handed to PunchingAdapter in initView, so it is changed in place
     * and never reassigned after that.
     */
    List<FangWuWeiXiuBean.DataBean> data;
    String pageTitle;
    private boolean isfirst = true;

    private int num = 0;//记录数量

    String[] aa;

    /**
     * The type reaches the fragment only through this arguments bundle, which initView reads back;
     * a fragment created any other way has no arguments for initView to read.
     */
    public static PunchingFragment getInstance(int type) {//1墙体打孔，2玻璃打孔
        PunchingFragment fragment = new PunchingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setContentView() {
        return R.layout.fragment_punching;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before initView and initEvent, which call methods on
        // springviewbaomu, lvjiazhengbaomu and iv_tieshi.
        ButterKnife.bind(this, view);
        initView();
        initEvent();
    }

    /**
     * Network loading starts in this LazyLoadFragment hook, not in onViewCreated; it expects
     * initView to have already created data and adapter.
     */
    @Override
    protected void lazyLoad() {
        initData();
    }

    @Override
    protected void stopLoad() {

    }

    private void initData() {
        // uid is needed by both requests below, so it is read before they are sent.
        uid = AppApplication.getInstance().getUserbean(getActivity()).getId();
        // After each successful list load, this title is passed to recordFoot as the page name.
        pageTitle = "打孔二级";
        getTips();
        getPunchingList(1);


    }

    private void getTips() {
        // The wall-drilling code is forced only while type is still 0; otherwise the mtype chosen
        // in initView is kept.
        if (type == 0) {
            mtype = "308";
        }
        RequestUtil.gettips(Integer.parseInt(mtype), new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                try {
                    Log.e("gettips", content);
                    TipsBean tipsBean = new Gson().fromJson(content, TipsBean.class);
                    JSONObject jsonObject = new JSONObject(content);
                    Boolean success = jsonObject.getBoolean("success");
                    // The tips icon is shown only when the parsed success flag is true; a parse
                    // error leaves its visibility as it was.
                    if (tipsBean.isSuccess()) {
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
     * The page requested comes from pageNow, which onRefresh resets to 1 and onLoadmore increments
     * before they call this method.
     */
    private void getPunchingList(final int more) {
        if (type == 0) {//默认
            mtype = "308";
            // Setting type to 1 here makes the description below use the wall-drilling text and
            // code.
            type = 1;
        }

        if (!isfirst) {
            isfirst = false;
            ((PunchingActivity) getActivity()).showLoad("");
        }
        RequestUtil.getPunchList(mtype, uid, pageNow, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // Each successful load records the page title for this user through
                // RequestBackUtil before the body is parsed.
                RequestBackUtil.recordFoot(uid, pageTitle, "");
                ((PunchingActivity) getActivity()).dismiss();
                Log.e("getPunchList", content);
                // Ends whichever header or footer animation started this load so the list can be
                // pulled again; the failure path does the same.
                springviewbaomu.onFinishFreshAndLoad();
                try {
                    FangWuWeiXiuBean bean = new Gson().fromJson(content, FangWuWeiXiuBean.class);

                    // Example: a refresh sets pageNow to 1, so the 10 rows already held are
                    // cleared and replaced by the new page; a load-more with pageNow 2 keeps them
                    // and appends.
                    if (pageNow == 1) {
                        data.clear();
                    }
                    data.addAll(bean.getData());
                    int i = 0;
                    // i is 0 here, so the bottom picture is hidden when this page alone returned
                    // four or more rows; a later, shorter page does not show it again.
                    if ((i +bean.getData().size()) >= 4) {
                        ivbottompic.setVisibility(View.GONE);
                    }
                    // The bottom picture is requested again after every successful page, whether
                    // it is visible or not.
                    getBottomPic();

                    // A refresh of the list is enough here because the adapter wraps the same data
                    // list that was just changed.
                    adapter.notifyDataSetChanged();

                    // num is the whole accumulated list size. Example: 10 items, then 5 more gives 15.
                    num = data.size();

                    // type picks the label and the code passed to the activity: 1 gives wall
                    // drilling with 308, 2 gives glass drilling with 307, and any other value
                    // leaves the description unchanged.
                    if (type == 1) {
                        ((PunchingActivity) getActivity()).setDescription("附近有" + num + "位师傅提供墙体打孔服务", "墙体打孔", 308);
                    } else if (type == 2) {
                        ((PunchingActivity) getActivity()).setDescription("附近有" + num + "位师傅提供玻璃打孔服务", "玻璃打孔", 307);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while parsing or adding the page ends up here, and updateToast
                    // picks its message from how many rows are already held.
                    updateToast();
                }

            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                ((PunchingActivity) getActivity()).dismiss();
                springviewbaomu.onFinishFreshAndLoad();
                Log.e("getPunchList", String.valueOf(e.getMessage()));
            }
        });
    }


    private void getBottomPic() {
        // Only a true success flag makes Glide load data.pic_url into ivbottompic, caching the
        // source on disk; missing keys raise a JSONException, which is only printed.
        RequestUtil.getBottomPic(uid, 1, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("getBottomPic", content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    Boolean success = jsonObject.getBoolean("success");
                    if (success) {
                        Glide.with(getActivity()).load(jsonObject.getJSONObject("data").getString("pic_url"))
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivbottompic);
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

    public void updateToast() {
        // With no rows at all, the user is told they are outside the nearest providers' service
        // area; with rows, that the end of the list has been reached.
        if (data.size() == 0) {
            UIHelper.ToastMessage(getActivity(), "您的位置已超出最近师傅服务范围！");
        } else {
            UIHelper.ToastMessage(getActivity(), "看您浏览到底，开心哦");
        }
    }

    private void initView() {
        // The adapter below is built with mtype parsed as an int, so mtype is set from type before
        // the adapter is created.
        type = getArguments().getInt("type");
        if (type == 1) {
            mtype = "308";//墙体打孔
        } else if (type == 2) {
            mtype = "307";//玻璃打孔
        }
        data = new ArrayList<>();
        adapter = new PunchingAdapter(getActivity(), data, Integer.parseInt(mtype));
        lvjiazhengbaomu.setAdapter(adapter);
        // The footer and header supply the pull-to-load-more and pull-to-refresh views, whose
        // callbacks arrive as onLoadmore and onRefresh.
        springviewbaomu.setFooter(new DefaultFooter(getActivity()));
        springviewbaomu.setHeader(new DefaultHeader(getActivity()));

    }

    private void initEvent() {
        springviewbaomu.setType(SpringView.Type.FOLLOW);
        // Refresh and load-more reach this fragment through its OnFreshListener methods.
        springviewbaomu.setListener(this);
        adapter.setListener(new FangWiWeiXiuAdapter.AddItemClickListener() {
            @Override
            public void onItemClick(int id, FangWuWeiXiuBean.DataBean dataBean) {
                //跳转到生活详情页
                Intent intent = new Intent(getContext(), LifeDetailsActivity.class);
                // The detail page address carries the stored authorization value, the user id,
                // mtype and the provider's uid as pid, and it always asks for page 1.
                String urls = "https://www.service-portal.example/share/lifedetails.html?Authorization=" + SharedPreferences.getInstance().getString("authorization", "") + "&uid=" + uid + "&mtype=" + mtype + "&pid=" + dataBean.getUid() + "&pageNow=1";
                intent.putExtra("urls", urls);
                intent.putExtra("from", "111");
                intent.putExtra("mtype", mtype);
                intent.putExtra("title", dataBean.getShopname());
                intent.putExtra("description", dataBean.getAppraise());
                intent.putExtra("imgurl", dataBean.getHeadurl());
                intent.putExtra("sid", dataBean.getUid() + "");
                intent.putExtra("pageNow", "1");
                startActivity(intent);


            }

            @Override
            public void onCallTo(int id, FangWuWeiXiuBean.DataBean dataBean) {
                // Contact is blocked when the "shopsnum" string from AppApplication.getFreeTip
                // contains mtype; indexOf is a substring test, so "308" also matches inside any
                // longer text that contains it.
                if (AppApplication.getFreeTip("shopsnum").indexOf(mtype) > -1) {
                    DialogManager
                            .cannotContact(
                                    getContext(),
                                    "系统显示您是安居帮商家，不可联系同类型商家",
                                    new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {

                                        }
                                    });
                } else {
                    // The display name is the shop name when one exists; otherwise it is the
                    // surname plus a suffix chosen by whether sex is "0".
                    String serviceName;
                    if (!TextUtils.isEmpty(dataBean.getShopname())) {
                        serviceName = dataBean.getShopname();
                    } else {
                        serviceName = dataBean.getSurname() + (dataBean.getSex().equals("0") ? "师傅" : "阿姨");
                    }
                    // Calling oneself is refused by comparing the provider's uid with the current
                    // user's id, read fresh from AppApplication.
                    if (AppApplication.getInstance().getUserbean(getActivity()).getId() == dataBean.getUid()) {
                        UIHelper.ToastMessage(getActivity(), "不可对自己打电话");
                    } else {
                        // The phone number is trimmed before dialing; NavigationManager also
                        // receives both ids, the numeric type and the display name.
                        NavigationManager.startTelP(getActivity(), dataBean.getTel().trim(), String.valueOf(uid), dataBean.getUid(), Integer.parseInt(mtype), serviceName);
                    }
                }
            }

            @Override
            public void onReservationOrder(int id, FangWuWeiXiuBean.DataBean dataBean) {

                if (AppApplication.getFreeTip("shopsnum").indexOf(mtype) > -1) {
                    DialogManager
                            .cannotContact(
                                    getContext(),
                                    "系统显示您是安居帮商家，不可联系同类型商家",
                                    new DialogManager.OnCreateOrderListener() {

                                        @Override
                                        public void onOk() {
                                        }
                                    });
                } else {


                    // mid and sex are captured as finals so the confirmation callback can use
                    // them.
                    final int mid = dataBean.getUid();
                    final String sex = dataBean.getSex();

                    String text = "";

                    // Only codes 308 and 307 set a prompt; for any other mtype the dialog opens
                    // with empty text.
                    switch (mtype) {
                        case "308"://墙体打孔
                            if (!TextUtils.isEmpty(dataBean.getShopname())) {
                                text = "是否预约" + dataBean.getShopname() + "的墙体打孔服务";
                            } else {
                                text = "是否预约" + dataBean.getSurname() + (dataBean.getSex().equals("0") ? "师傅" : "阿姨") + "的墙体打孔服务";
                            }
                            break;

                        case "307"://玻璃打孔
                            if (!TextUtils.isEmpty(dataBean.getShopname())) {
                                text = "是否预约" + dataBean.getShopname() + "的玻璃打孔服务";
                            } else {
                                text = "是否预约" + dataBean.getSurname() + (dataBean.getSex().equals("0") ? "师傅" : "阿姨") + "的玻璃打孔服务";
                            }
                            break;
                    }

                    // This self-booking check uses the cached uid field, whereas onCallTo re-reads
                    // the user id.
                    if (uid == mid) {
                        UIHelper.ToastMessage(getActivity(), "不可对自己下单");
                    } else {

                        DialogManager.createOrderDialog(getActivity(), text, new DialogManager.OnCreateOrderListener() {

                            @Override
                            public void onOk() {
                                // The order is sent only after the user confirms; content and
                                // alertMsg are fixed new-order notices for the provider.
                                getOrder(String.valueOf(uid),
                                        String.valueOf(mid),
                                        mtype, sex,
                                        "您有一条新订单，请尽快联系",
                                        "您有一条新订单!");


                            }
                        });
                    }

                }

            }


            @Override
            public void onComment(int id, FangWuWeiXiuBean.DataBean dataBean) {

            }
        });
        // The tips icon gets a single touch listener that handles both dragging and tapping.
        iv_tieshi.setOnTouchListener(shopCarSettleTouch);

    }

    // 贴士图标可拖动，短按时打开贴士页面
    private View.OnTouchListener shopCarSettleTouch = new View.OnTouchListener() {
        // These fields keep their values across events, because the one listener instance serves
        // every gesture.
        private boolean isclick = false;
        private long startTime = 0, endTime = 0;
        int lastX, lastY;
        @Override
        public boolean onTouch(final View v, MotionEvent event) {
            int ea = event.getAction();
            // The screen size in pixels is read on each event and used as the limits for the drag.
            DisplayMetrics dm = getResources().getDisplayMetrics();
            int screenWidth = dm.widthPixels;
            int screenHeight = dm.heightPixels;
            switch (ea) {
                case MotionEvent.ACTION_DOWN:
                    isclick = false;
                    lastX = (int) event.getRawX();// 获取触摸事件触摸位置的原始X坐标
                    lastY = (int) event.getRawY();
                    startTime = System.currentTimeMillis();
                // ACTION_DOWN has no break and falls into this case; with lastX and lastY just
                // set, dx and dy are 0, so the view is laid out at its current, clamped place.
                case MotionEvent.ACTION_MOVE:
                    isclick = false;
                    int dx = (int) event.getRawX() - lastX;
                    int dy = (int) event.getRawY() - lastY;
                    // Example: on a 1080-pixel-wide screen, a 100-pixel view at left 960 dragged
                    // right by 40 gives r = 1100, so r is clamped to 1080 and l to 980.
                    int l = v.getLeft() + dx;
                    int b = v.getBottom() + dy;
                    int r = v.getRight() + dx;
                    int t = v.getTop() + dy;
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
                    // Updating lastX and lastY makes each MOVE apply only the motion since the
                    // previous event.
                    lastX = (int) event.getRawX();// 获取触摸事件触摸位置的原始X坐标
                    lastY = (int) event.getRawY();
                    v.postInvalidate();
                    break;
                case MotionEvent.ACTION_UP:
                    endTime = System.currentTimeMillis();
                    // Only elapsed time decides a click: a 60 ms press opens the tips page and a
                    // 300 ms press does not, however far the finger moved.
                    if ((endTime - startTime) < 100.00) {
                        isclick = true;
                    } else {
                        isclick = false;
                    }

                    if (isclick) {
                        Intent intentmj = new Intent(getContext(), HuoDongDetailBActivity.class);
                        // The tips page address carries the current mtype and uid.
                        String urlmj = "http://www.service-portal.example/share/tip/tips.html?mtype="+mtype+"&uid="+uid;
                        intentmj.putExtra("urls", urlmj);
                        intentmj.putExtra("from", "111");
                        startActivity(intentmj);
                    }
                    break;
            }
            // Returning true consumes every event, so the icon keeps receiving the MOVE and UP
            // events of its gesture.
            return true;
        }
    };


    /**
     * @param uid      user ID
     * @param mid      merchant ID
     * @param mtype    merchant type
     * @param sex      merchant sex
     * @param content  order message
     * @param alertMsg alert message
     */
    public void getOrder(String uid, String mid, String mtype, String sex, String content, String alertMsg) {
        ((PunchingActivity) getActivity()).showLoad("");
        // The loading indicator shown just before this request is dismissed in both callbacks.
        RequestUtil.DoOrder(
                uid,
                mid, mtype, sex, content, alertMsg, new HttpResponseHandler() {
                    @Override
                    public void onSuccess(String content) {
                        super.onSuccess(content);
                        ((PunchingActivity) getActivity()).dismiss();
                        try {
                            ReservationOrderBean result = new Gson().fromJson(content, ReservationOrderBean.class);
                            if (result.isSuccess()) {

                                // A success with data -1 means the merchant already has this
                                // reservation, so only a toast is shown; any other value opens the
                                // success dialog.
                                if (result.getData() == -1) {
                                    UIHelper.ToastMessage(getActivity(), "亲，商户已收到您的预约，无须再下单啦");
                                } else {
                                    DialogManager.createOrderDialog(getActivity(), "预约成功\n" + "若商户长时间未回复，请电话联系", new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                        }
                                    });
                                }

                            } else {
                                // A false success flag is reported as a failed reservation; a
                                // parse exception is only printed and shows nothing to the user.
                                UIHelper.ToastMessage(getActivity(), "预约失败");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Request request, IOException e) {
                        super.onFailure(request, e);
                        ((PunchingActivity) getActivity()).dismiss();
                        // Any network failure gets the same slow-network message.
                        UIHelper.ToastMessage(getActivity(), "网速慢,请检查网络");
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Refresh goes back to page 1, so the response clears data before adding rows.
        pageNow = 1;
        getPunchingList(1);
    }

    @Override
    public void onLoadmore() {
        // pageNow is raised before the request and not lowered if the request fails, so the next
        // load-more asks for the page after it.
        pageNow++;
        getPunchingList(2);
    }

}
