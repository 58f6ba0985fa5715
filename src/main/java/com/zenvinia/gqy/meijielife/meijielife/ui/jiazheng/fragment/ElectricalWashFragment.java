/*
 * Shows a paged, pull-to-refresh list of cleaning workers for one appliance-cleaning category,
 * along with a draggable tips badge and a bottom banner image. The fragment argument selects the
 * category. When lazyLoad fires, it reads the user id and starts the tips and list requests. Each
 * list response either replaces the shared data list behind the adapter (page 1) or extends it,
 * then asks the host activity to update its header text. Adapter callbacks send taps to a detail
 * page, a phone call or a reservation, and the reservation path ends in getOrder.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestBackUtil;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.BaoMuBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ReservationOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.model.mymessage.TipsBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HuoDongDetailBActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.LifeDetailsActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.ElectricalWashActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.OwnerOrderActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter.ElectricalWashAdapter;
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
 * The host must be an ElectricalWashActivity, because the callbacks cast getActivity() to it for
 * the loading indicator and the header text. The fragment is also its own SpringView listener, so
 * pull-down goes to onRefresh and pull-up goes to onLoadmore.
 */
public class ElectricalWashFragment extends LazyLoadFragment implements SpringView.OnFreshListener {

    @BindView(R.id.springview_baomu)
    SpringView springviewbaomu;
    @BindView(R.id.lv_jiazheng_baomu)
    ListView lvjiazhengbaomu;
    Unbinder unbinder;
    @BindView(R.id.iv_bottom_pic)
    ImageView ivbottompic;
    /**
     * The signed-in user's id, set in initData. It is used in requests and detail URLs, and to
     * stop users from calling or ordering from themselves.
     */
    int uid;
    ElectricalWashAdapter adapter;
    /**
     * The adapter is handed this same list, so the list is changed in place and each change is
     * followed by notifyDataSetChanged rather than by replacing the list.
     */
    List<BaoMuBean.DataBean> data;
    /**
     * Built once in initView and reused, so repeated empty results don't stack up toasts; it is
     * cancelled in onDestroyView.
     */
    private Toast toast;
    /**
     * Category code: the argument value, which is the index plus one. It stays 0 only before
     * initView runs or when the argument is absent.
     */
    private int type = 0;
    /**
     * One-based page number for the next list request; a response for page 1 replaces the list
     * instead of appending to it.
     */
    private int pageNow = 1;
    private String pageTitle;
    private String mtype;
    @BindView(R.id.iv_tieshi)
    ImageView iv_tieshi;

    /**
     * Stores the given index plus one. For example, getInstance(1) yields type 2; the list request
     * sends that back as 1, and the result handler picks the first description branch.
     */
    public static ElectricalWashFragment getInstance(int type) {
        ElectricalWashFragment fragment = new ElectricalWashFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type + 1);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void lazyLoad() {
        initData();
    }

    @Override
    protected void stopLoad() {

    }

    @Override
    public int setContentView() {
        return R.layout.fragment_punching;
    }

    /**
     * Binding has to come first because initView and initEvent dereference the bound views.
     * initView must run before initEvent, since initEvent attaches listeners to the adapter that
     * initView creates.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        initView();
        initEvent();
    }

    /**
     * Runs from lazyLoad rather than onViewCreated, so the user lookup and both requests wait
     * until the base class triggers loading.
     */
    private void initData() {

        uid = AppApplication.getInstance().getUserbean(getActivity()).getId();
        getTips();
        getPunchingList();
    }

    /**
     * Shows the tips badge only when the response's success flag is true; if parsing throws, the
     * badge keeps its current visibility.
     */
    private void getTips() {
        RequestUtil.gettips(109, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);

                try {
                    TipsBean bean = new Gson().fromJson(content, TipsBean.class);
                    JSONObject object = new JSONObject(content);
                    Boolean success = object.getBoolean("success");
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
     * A type of 0 falls back to 2 so the request still names a category. The server receives type
     * - 1, so type 3 sends 2.
     */
    private void getPunchingList() {
        if (type == 0) {
            type = 2;
        }
        RequestUtil.getElectricalWashList(type - 1, "109", uid, pageNow, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                if (springviewbaomu == null) {
                    return; // the page's views are gone (left, turned or swiped away); it loads again when they come back
                }
                ((ElectricalWashActivity) getActivity()).dismiss();
                Log.e("getPunchList", content);
                RequestBackUtil.recordFoot(uid, pageTitle, "");
                // Ends both the header and footer animations before parsing, so they stop even
                // when parsing fails.
                springviewbaomu.onFinishFreshAndLoad();
                try {
                    BaoMuBean bean = new Gson().fromJson(content, BaoMuBean.class);
                    // On page 1 the old rows are cleared before the new ones are added, so a
                    // refresh never duplicates entries; later pages append.
                    if (pageNow == 1) {
                        data.clear();
                        adapter.notifyDataSetChanged();
                    }
                    data.addAll(bean.getData());
                    // Hides the bottom image once a page returns at least four entries. A shorter
                    // page leaves the image's visibility unchanged.
                    if (bean.getData().size() >= 4) {
                        ivbottompic.setVisibility(View.GONE);
                    }
                    // The banner is requested again after every successful page.
                    getBottomPic();
                    adapter.notifyDataSetChanged();
                    // The third argument passed to setDescription equals type - 1. A type of 1, or
                    // anything above 4, leaves the header text unchanged.
                    if (type == 2) {
                        ((ElectricalWashActivity) getActivity()).setDescription("附近有" + data.size() + "位师傅提供油烟机清洗服务", "油烟机清洗", 1);
                    } else if (type == 3) {
                        ((ElectricalWashActivity) getActivity()).setDescription("附近有" + data.size() + "位师傅提供燃气灶清洗服务", "燃气灶清洗", 2);
                    } else if (type == 4) {
                        ((ElectricalWashActivity) getActivity()).setDescription("附近有" + data.size() + "位师傅提供空调清洗服务", "空调清洗", 3);
                    }
                } catch (Exception e) {
                    // Reached when parsing or reading the page throws. With an empty list it shows
                    // the out-of-range toast; otherwise it shows an end-of-list message.
                    updateToast();
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                // The same unbound-view guard as in onSuccess. pageNow is not changed here.
                if (springviewbaomu == null) {
                    return;
                }
                springviewbaomu.onFinishFreshAndLoad();
                Log.e("getPunchList", String.valueOf(e.getMessage()));
            }
        });
    }

    private void getBottomPic() {
        RequestUtil.getBottomPic(uid, 1, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("getBottomPic", content);
                // The view may already have been unbound by onDestroyView before the answer
                // arrived.
                if (ivbottompic == null) {
                    return;
                }
                try {
                    JSONObject object = new JSONObject(content);
                    if (object.getBoolean("success")) {
                        // SOURCE makes Glide keep the original download in its disk cache rather
                        // than a resized copy.
                        Glide.with(getActivity()).load(object.getJSONObject("data").getString("pic_url")).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivbottompic);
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
     * Relies on initView having already created both toast and data.
     */
    public void updateToast() {
        if (data.size() == 0) {
            toast.show();
        } else {
            UIHelper.ToastMessage(getActivity(), "看您浏览到底，开心哦");
        }
    }

    private void initView() {
        toast = Toast.makeText(getActivity(), "您的位置已超出最近师傅服务范围！", Toast.LENGTH_SHORT);
        // type is read here, so a list request made before initView would use the fallback value
        // in getPunchingList.
        type = getArguments().getInt("type");
        Log.e("ElectricalWashFragment", "" + type);
        mtype = "109";
        pageTitle = "家电清洗二级";
        data = new ArrayList<>();
        // The adapter is given the category so it can pass it back as cleanType in onItemClick.
        adapter = new ElectricalWashAdapter(getActivity(), data, type);
        lvjiazhengbaomu.setAdapter(adapter);

        springviewbaomu.setFooter(new DefaultFooter(getActivity()));
        springviewbaomu.setHeader(new DefaultHeader(getActivity()));
    }


    private void initEvent() {
        springviewbaomu.setType(SpringView.Type.FOLLOW);
        springviewbaomu.setListener(this);
        // Items with companyid > 0 open the company detail page; all others open the individual
        // worker page. Both URLs carry the stored authorization token, the uid, and cleanType - 1,
        // which matches the category encoding of the list request.
        adapter.setListener(new ElectricalWashAdapter.AddItemClickListener() {
            @Override
            public void onItemClick(int cleanType, int sid, int companyid, BaoMuBean.DataBean item) {
                if (companyid > 0) {
                    Intent intent = new Intent(getContext(), LifeDetailsActivity.class);
                    intent.putExtra("urls", "https://www.homeservice.example/share/lifecompanydetail.html?Authorization="
                            + SharedPreferences.getInstance().getString("authorization", "")
                            + "&uid=" + uid + "&mtype=109&pid=" + sid
                            + "&clean_type=" + (cleanType - 1) + "&pageNow=1");
                    intent.putExtra("from", "111");
                    intent.putExtra("mtype", "109");
                    intent.putExtra("title", item.getLifeCompany().name);
                    intent.putExtra("description", item.getAppraise());
                    intent.putExtra("imgurl", item.getHeadurl());
                    intent.putExtra("sid", sid + "");
                    intent.putExtra("clean_type", cleanType);
                    intent.putExtra("pageNow", "1");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), LifeDetailsActivity.class);
                    intent.putExtra("urls", "https://www.homeservice.example/share/lifedetails.html?Authorization="
                            + SharedPreferences.getInstance().getString("authorization", "")
                            + "&uid=" + uid +"&mtype=109&clean_type="+(cleanType-1)
                            + "&pid=" + sid + "&pageNow=1");
                    intent.putExtra("from", "111");
                    intent.putExtra("mtype", "109");
                    // The title is the surname plus one of two honorifics, chosen by whether the
                    // sex field equals "0".
                    intent.putExtra("title", item.getSurname() + (item.getSex().equals("0") ? "师傅" : "阿姨") + "清洗");
                    intent.putExtra("description", item.getAppraise());
                    intent.putExtra("imgurl", item.getHeadurl());
                    intent.putExtra("sid", sid + "");
                    intent.putExtra("clean_type", cleanType);
                    intent.putExtra("pageNow", "1");
                    startActivity(intent);
                }
            }

            @Override
            public void onCallTo(int type, BaoMuBean.DataBean dataBean) {
                // If the stored "shopsnum" tip contains "109", this screen's mtype, the call is
                // refused with a dialog whose OK button does nothing.
                if (AppApplication.getFreeTip("shopsnum").indexOf("109") > -1) {
                    DialogManager.cannotContact(getContext(), "系统显示您是美捷生活商家，不可联系同类型商家", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {

                        }
                    });
                } else {
                    String serviceName = "";
                    // The display name prefers the shop name and falls back to surname plus
                    // honorific.
                    if (!TextUtils.isEmpty(dataBean.getShopname())) {
                        serviceName = dataBean.getShopname();
                    } else {
                        serviceName = dataBean.getSurname() + (dataBean.getSex().equals("0") ? "师傅" : "阿姨");
                    }
                    // Compares the viewer's uid with the worker's uid so users cannot call
                    // themselves.
                    if (uid == dataBean.getUid()) {
                        UIHelper.ToastMessage(getActivity(), "不可对自己打电话");
                    } else {
                        NavigationManager.startTelP(getActivity(), dataBean.getTel().trim(), String.valueOf(uid), dataBean.getUid(), type, serviceName);
                    }

                }
            }

            @Override
            public void onReservationOrder(int type, BaoMuBean.DataBean dataBean) {
                if (AppApplication.getFreeTip("shopsnum").indexOf("109") > -1) {
                    DialogManager.cannotContact(getContext(), "系统显示您是美捷生活商家，不可联系同类型商家", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {

                        }
                    });
                } else if (dataBean.getCompany_id() > 0) {
                    // The company name is used as both key and value in the free-tip store, so
                    // this lookup only matches after setFreeTip below has run for that name. As a
                    // result, the first reservation for each company shows the notice dialog, and
                    // later ones open the order screen straight away.
                    if (AppApplication.getFreeTip(dataBean.getName()).indexOf(dataBean.getName()) > -1) {
                        Intent orderIntent = new Intent(getContext(), OwnerOrderActivity.class);
                        orderIntent.putExtra("companyname", dataBean.getName());
                        orderIntent.putExtra("workerhead", dataBean.getHeadurl());
                        orderIntent.putExtra("company_id", dataBean.getCompany_id());
                        orderIntent.putExtra("mphone", dataBean.getTel());
                        orderIntent.putExtra("s_name", dataBean.getSurname());
                        orderIntent.putExtra("sid", dataBean.getUid());
                        orderIntent.putExtra("sex", dataBean.getSex());
                        startActivity(orderIntent);
                    } else {
                        AppApplication.setFreeTip(dataBean.getName(), dataBean.getName());
                        String tip = dataBean.getSurname() + (dataBean.getSex().equals("0") ? "师傅" : "阿姨");
                        DialogManager.cannotContact(getContext(), "您选择的师傅属于" + dataBean.getLifeCompany().name + "清洗公司\n" + tip + "忙时,可指派其他师傅为你服务", new DialogManager.OnCreateOrderListener() {
                            @Override
                            public void onOk() {
                                Intent orderIntent = new Intent(getContext(), OwnerOrderActivity.class);
                                // This path takes companyname from getLifeCompany().name, while
                                // the direct path above uses getName().
                                orderIntent.putExtra("companyname", dataBean.getLifeCompany().name);
                                orderIntent.putExtra("workerhead", dataBean.getHeadurl());
                                orderIntent.putExtra("company_id", dataBean.getCompany_id());
                                orderIntent.putExtra("mphone", dataBean.getTel());
                                orderIntent.putExtra("s_name", dataBean.getSurname());
                                orderIntent.putExtra("sid", dataBean.getUid());
                                orderIntent.putExtra("sex", dataBean.getSex());
                                startActivity(orderIntent);
                            }
                        });
                    }
                } else {
                    // Copied into locals so the dialog callback can capture them.
                    int mid = dataBean.getUid();
                    String mtype = String.valueOf(dataBean.getMtype());
                    String sex = dataBean.getSex();
                    String tip;
                    if (!TextUtils.isEmpty(dataBean.getShopname())) {
                        tip = "是否预约" + dataBean.getShopname() + "的清洗服务";
                    } else {
                        tip = "是否预约" + dataBean.getSurname() + (dataBean.getSex().equals("0") ? "师傅" : "阿姨") + "的清洗服务";
                    }
                    if (uid == mid) {
                        UIHelper.ToastMessage(getActivity(), "不可对自己下单");
                    } else {
                        DialogManager.createOrderDialog(getActivity(), tip, new DialogManager.OnCreateOrderListener() {
                            @Override
                            public void onOk() {
                                // The local mtype shadows the field, so this passes the worker's
                                // own mtype rather than "109".
                                getOrder(String.valueOf(uid), String.valueOf(mid), mtype, sex, "您有一条新订单，请尽快联系", "您有一条新订单!");
                            }
                        });
                    }

                }
            }

            @Override
            public void onComment(int type, BaoMuBean.DataBean dataBean) {

            }
        });

        // Dragging and tapping the badge are both handled by one touch listener.
        iv_tieshi.setOnTouchListener(shopCarSettleTouch);
    }

    /**
     * Shows the host's loading indicator; both callbacks dismiss it unless the activity is already
     * gone.
     */
    public void getOrder(String uid, String mid, String mtype, String sex, String content, String alertMsg) {
        ((ElectricalWashActivity) getActivity()).showLoad("");
        RequestUtil.DoOrder(uid, mid, mtype, sex, content, alertMsg, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                if (getActivity() == null) {
                    return; // the screen was left or turned before the answer came
                }
                ((ElectricalWashActivity) getActivity()).dismiss();
                try {
                    ReservationOrderBean result = (new Gson()).fromJson(content, ReservationOrderBean.class);
                    if (result.isSuccess()) {
                        // A successful result whose data is -1 means, per its toast, that the
                        // merchant already has this reservation. Any other value shows the success
                        // dialog.
                        if (result.getData() == -1) {
                            UIHelper.ToastMessage(getActivity(), "亲，商户已收到您的预约，无须再下单啦");
                        } else {
                            DialogManager.createOrderDialog(getActivity(), "预约成功\n若商户长时间未回复，请电话联系", new DialogManager.OnCreateOrderListener() {
                                @Override
                                public void onOk() {
                                }
                            });
                        }
                    } else {
                        UIHelper.ToastMessage(getActivity(), "预约失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                if (getActivity() == null) {
                    return;
                }
                ((ElectricalWashActivity) getActivity()).dismiss();
                UIHelper.ToastMessage(getActivity(), "网速慢,请检查网络");
            }
        });
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the response clear the list first.
        pageNow = 1;
        getPunchingList();
    }

    @Override
    public void onLoadmore() {
        // The page number is advanced before the request is sent.
        pageNow++;
        getPunchingList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // Kept so onDestroyView can release the bindings. After unbinding, the bound fields are
        // null, which is what the network callbacks check for.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Cancelling the shared toast keeps it from showing after the view is gone.
        toast.cancel();
    }

    /**
     * Lets the tips badge be dragged within the screen bounds and opens the tips page on a short
     * tap.
     */
    private View.OnTouchListener shopCarSettleTouch = new View.OnTouchListener() {

        // Raw screen coordinates of the previous event, so each move shifts the view only by the
        // distance since the last event.
        int lastX;
        int lastY;
        private boolean isclick = false;
        private long startTime = 0;
        private long endTime = 0;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int ea = event.getAction();
            // Screen size is read again on every event and used as the drag bounds.
            DisplayMetrics dm = getResources().getDisplayMetrics();
            int screenWidth = dm.widthPixels;
            int screenHeight = dm.heightPixels;
            switch (ea) {
                // There is no break here, so ACTION_DOWN falls into the move code. There dx and dy
                // are 0, because lastX and lastY were just set, so the view is laid out where it
                // already is.
                case MotionEvent.ACTION_DOWN://按下
                    isclick = false;
                    lastX = (int) event.getRawX();//获取触摸事件触摸位置的原始X坐标
                    lastY = (int) event.getRawY();
                    startTime = System.currentTimeMillis();
                    // 继续执行移动处理
                case MotionEvent.ACTION_MOVE:
                    isclick = false;
                    int dx = (int) event.getRawX() - lastX;
                    int dy = (int) event.getRawY() - lastY;

                    // Example: left 10 with dx -30 gives l = -20. That is clamped to 0 and r is
                    // set to the view width, so the size stays the same.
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
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();
                    v.postInvalidate();
                    break;

                case MotionEvent.ACTION_UP:
                    endTime = System.currentTimeMillis();
                    //当从点击到弹起小于100毫秒的时候,则判断为点击,如果超过则不响应点击事件
                    if ((endTime - startTime) < 100.0) {
                        isclick = true;
                    } else {
                        isclick = false;
                    }
                    if (isclick) {
                        Intent intentmj = new Intent(getContext(), HuoDongDetailBActivity.class);
                        intentmj.putExtra("urls", "http://www.homeservice.example/share/tip/tips.html?mtype=109&uid=" + uid);
                        intentmj.putExtra("from", "111");
                        startActivity(intentmj);
                    }
                    break;
                default:
                    break;
            }

            // Returning true consumes every event, so the view keeps receiving the rest of the
            // gesture after ACTION_DOWN.
            return true;
        }
    };
}
