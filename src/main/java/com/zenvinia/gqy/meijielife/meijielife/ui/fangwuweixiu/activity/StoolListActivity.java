/*
 * Shows a pull-to-refresh, paged list of service providers for a service type taken from the
 * launching intent, and lets the user open a provider's detail page, call them, or reserve an
 * order. onCreate reads the intent before building the adapter, because the adapter constructor
 * parses mtype, and then loads the first page. onRefresh resets pageNow to 1 and onLoadmore
 * increments it; both call getPunchingList, which fills the shared data list, updates the provider
 * count in the title and then requests the bottom picture. Adapter callbacks check that the user
 * is neither a blocked same-type merchant nor the provider, then dial or confirm and send an order
 * through getOrder.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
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
import com.zenvinia.gqy.meijielife.meijielife.model.FangWuWeiXiuBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ReservationOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.tools.ShareDialog;
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.adapter.FangWiWeiXiuAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.adapter.PunchingAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.LifeDetailsActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.vo.DuanTuYouVo;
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

public class StoolListActivity extends BaseActivity implements SpringView.OnFreshListener {

    private int type = 0;
    /**
     * Page index sent to the server; the value 1 also makes a successful response clear the list
     * before adding items.
     */
    private int pageNow = 1;
    /**
     * Header text, which is also passed to the share dialog, so a share carries the latest count.
     */
    private String titlepage = "";
    /**
     * Provider count shown in the title, kept in step with the paging mode in getPunchingList.
     */
    private int num = 0;

    @BindView(R.id.springview_baomu)
    SpringView springviewbaomu;
    @BindView(R.id.lv_jiazheng_baomu)
    ListView lvjiazhengbaomu;
    /**
     * Backing list shared with the adapter; it is changed in place, so notifyDataSetChanged is
     * enough to redraw.
     */
    List<FangWuWeiXiuBean.DataBean> data;
    PunchingAdapter adapter;
    @BindView(R.id.iv_bottom_pic)
    ImageView ivbottompic;
    /**
     * Current user's id, read once in setUpData and used for requests and for the checks that
     * block calling or ordering oneself.
     */
    int uid;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Service type as a string; it must parse as an int, since it is passed through
     * Integer.parseInt for the adapter and the phone call.
     */
    String mtype;
    String pageTitle;
    /**
     * One prebuilt instance, so the back paths can cancel it before finishing.
     */
    private Toast toast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stoollist);
        StatusBarCompat.setStatusBarColor(this, 0xFFFFFFFF, true);
        // Title shows a count of 0 until the first page arrives.
        titlepage = "附近有0位师傅提供马桶服务";
        getIntentData();
        // Hides the base activity's header, leaving the layout's own title bar.
        getHeadParentView().setVisibility(View.GONE);
        // Binding must come before tvTitle is set and before setUpView touches the list and
        // SpringView.
        ButterKnife.bind(this);
        tvTitle.setText(titlepage);
        setUpView();
        setUpData();
        setUpEvent();

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public void getIntentData() {
        // With no parcel, mtype falls back to "0"; otherwise getFrom() becomes the string, e.g.
        // 309 gives "309", which selects the reservation tip in onReservationOrder.
        DuanTuYouVo vo = NavigationManager.getParcelableExtra(this);
        if (null == vo) {
            mtype = "0";
        } else {
            mtype = String.valueOf(vo.getFrom());
        }
        pageTitle = "马桶二级";
    }

    @Override
    public void setUpView() {
        toast = Toast.makeText(this, "您的位置已超出最近师傅服务范围！", Toast.LENGTH_SHORT);
        data = new ArrayList<>();
        // The adapter gets the type as an int, so getIntentData must already have run.
        adapter = new PunchingAdapter(this, data, Integer.parseInt(mtype));
        lvjiazhengbaomu.setAdapter(adapter);
        springviewbaomu.setFooter(new DefaultFooter(this));
        springviewbaomu.setHeader(new DefaultHeader(this));
    }

    @Override
    public void setUpData() {
        uid = AppApplication.getInstance().getUserbean(this).getId();
        // Argument 1 makes the count replace rather than add on success.
        getPunchingList(1);
    }

    /**
     * Loads page pageNow; more is 1 for a first load or refresh and 2 for load-more, and only
     * changes how num is recomputed.
     */
    private void getPunchingList(final int more) {
        showLoad("");
        RequestUtil.getPunchList(mtype, uid, pageNow, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // A footprint is recorded for every successful page, load-more included.
                RequestBackUtil.recordFoot(uid, pageTitle, "");
                dismiss();
                Log.e("getPunchList", content);
                // Ends the header and footer animations on both success and failure, so the user
                // can pull again.
                springviewbaomu.onFinishFreshAndLoad();
                try {
                    FangWuWeiXiuBean bean = new Gson().fromJson(content, FangWuWeiXiuBean.class);
                    // Clearing only for page 1 makes a refresh replace the list while load-more
                    // appends to it.
                    if (pageNow == 1) data.clear();
                    data.addAll(bean.getData());
                    // Uses this page's size alone: page 1 with 3 items keeps the picture, and a
                    // later page with 5 hides it; nothing here shows it again.
                    if (0 + bean.getData().size() >= 4) {//hide the bottom pic
                        ivbottompic.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                    // The picture is requested after every successful page, even once the view is
                    // hidden.
                    getBottomPic();
                    // Refresh sets num to the list size, which after the clear equals the page
                    // size; load-more adds the page size, e.g. 10 then 6 gives 16.
                    if (more == 1) {
                        num = data.size();
                    } else {
                        num = num + bean.getData().size();
                    }
                    titlepage = "附近有" + num + "位师傅提供马桶服务";
                    tvTitle.setText(titlepage);
                } catch (Exception e) {
                    // Any parse or payload failure ends here: with an empty list the out-of-range
                    // toast is shown, otherwise the end-of-list message.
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
     * Fetches the bottom picture's address with a fixed argument of 1 and loads it into
     * ivbottompic.
     */
    private void getBottomPic() {
        RequestUtil.getBottomPic(uid, Integer.parseInt("1"), new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("getBottomPic", content);
                if (isDestroyed()) {
                    return; // the screen was left before the answer came
                }
                try {
                    JSONObject object = new JSONObject(content);
                    // Loads only when success is true; a missing key throws JSONException, which
                    // is logged and ignored.
                    if (object.getBoolean("success")) {
                        JSONObject picobj = object.getJSONObject("data");
                        // DiskCacheStrategy.SOURCE makes Glide keep the downloaded original on
                        // disk.
                        Glide.with(StoolListActivity.this).load(picobj.getString("pic_url")).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivbottompic);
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
        if (data.size() == 0) {
            toast.show();
        } else {
            UIHelper.ToastMessage(this, "看您浏览到底，开心哦");
        }
    }

    @Override
    public void setUpEvent() {
        // FOLLOW makes the header and footer move with the pulled content.
        springviewbaomu.setType(SpringView.Type.FOLLOW);
        springviewbaomu.setListener(this);
        adapter.setListener(new FangWiWeiXiuAdapter.AddItemClickListener() {
            @Override
            public void onItemClick(int type, FangWuWeiXiuBean.DataBean dataBean) {
                Intent intent = new Intent(getApplicationContext(), LifeDetailsActivity.class);
                // The detail address carries the stored authorization value, the user id, the type
                // and the provider's uid; the extras below repeat the provider's name, appraisal,
                // avatar and id for the detail screen.
                intent.putExtra("urls", "https://www.service.example/share/lifedetails.html?Authorization=" + SharedPreferences.getInstance().getString("authorization", "") + "&uid=" + uid
                        + "&mtype=" + mtype + "&pid=" + dataBean.getUid() + "&pageNow=1");
                intent.putExtra("from", "111");
                intent.putExtra("mtype", mtype);
                intent.putExtra("title", dataBean.getShopname());
                intent.putExtra("description", dataBean.getAppraise());
                intent.putExtra("imgurl", dataBean.getHeadurl());
                intent.putExtra("sid", "" + dataBean.getUid());
                intent.putExtra("pageNow", "1");
                startActivity(intent);
            }

            String data;
            String[] aa;

            @Override
            public void onCallTo(int type, FangWuWeiXiuBean.DataBean dataBean) {
// open dial
                if (AppApplication.getFreeTip("shopsnum").indexOf(mtype) > -1) {
                    // indexOf is a plain substring search, so "309" is found inside a tip such as
                    // "301,309"; on a match the user is shown a notice and nothing else happens,
                    // since onOk is empty.
                    DialogManager.cannotContact(StoolListActivity.this, "系统显示您是美捷生活商家，不可联系同类型商家", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {

                        }
                    });
                } else {
                    int mid = dataBean.getUid();
                    String serviceName;
                    if (!TextUtils.isEmpty(dataBean.getShopname())) {
                        serviceName = dataBean.getShopname();
                    } else {
                        // Without a shop name, the name is the surname plus a suffix chosen by
                        // sex, where "0" picks the first suffix and any other value the second.
                        serviceName = dataBean.getSurname() + ((dataBean.getSex().equals("0")) ? "师傅" : "阿姨");
                    }
                    // Calling one's own listing is refused with a toast instead of dialing.
                    if (uid == mid) {
                        showToast("不可对自己打电话");
                    } else {
                        // The phone number is trimmed before dialing, and the caller and provider
                        // ids and the type go along with it.
                        NavigationManager.startTelP(StoolListActivity.this, dataBean.getTel().trim(), String.valueOf(uid), mid, Integer.parseInt(mtype), serviceName);
                    }
                }
            }

            @Override
            public void onComment(int type, FangWuWeiXiuBean.DataBean dataBean) {
            }

            @Override
            public void onReservationOrder(int type, FangWuWeiXiuBean.DataBean dataBean) {
                // Same merchant block as in onCallTo, using the same substring test.
                if (AppApplication.getFreeTip("shopsnum").indexOf(mtype) > -1) {
                    DialogManager.cannotContact(StoolListActivity.this, "系统显示您是美捷生活商家，不可联系同类型商家", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {

                        }
                    });
                } else {
                    final int mid = dataBean.getUid();
                    final String sex = dataBean.getSex();
                    String tip;
                    // Only type "309" gets a question naming the provider; any other type shows
                    // the confirm dialog with an empty tip.
                    switch (mtype) {
                        case "309":
                            if (!TextUtils.isEmpty(dataBean.getShopname())) {
                                tip = "是否预约" + dataBean.getShopname() + "的" + "马桶维修服务";
                            } else {
                                tip = "是否预约" + dataBean.getSurname() + (dataBean.getSex().equals("0") ? "师傅" : "阿姨") + "的马桶维修服务";
                            }
                            break;
                        default:
                            tip = "";
                            break;
                    }
                    // Ordering from oneself is refused before any dialog is shown.
                    if (uid == mid) {
                        UIHelper.ToastMessage(StoolListActivity.this, "不可对自己下单");
                    } else {
                        DialogManager.createOrderDialog(StoolListActivity.this, tip, new DialogManager.OnCreateOrderListener() {
                            @Override
                            public void onOk() {
                                // The order is sent only after the user confirms, using the uid
                                // and sex captured above.
                                getOrder(String.valueOf(uid), String.valueOf(mid), mtype, sex, "您有一条新订单，请尽快联系", "您有一条新订单!");
                            }
                        });
                    }
                }
            }

        });
    }

    /**
     * Sends the reservation and dismisses the loader on both outcomes; the parameters shadow the
     * fields, so the values passed in are the ones sent.
     */
    public void getOrder(String uid, String mid, String mtype, String sex, String content, String alertMsg) {
        showLoad("");
        RequestUtil.DoOrder(uid, mid, mtype, sex, content, alertMsg, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                try {
                    ReservationOrderBean reservationOrderBean = new Gson().fromJson(content, ReservationOrderBean.class);
                    if (reservationOrderBean.isSuccess()) {
                        // A data value of -1 means the merchant already holds this user's
                        // reservation; any other value shows the success dialog.
                        if (reservationOrderBean.getData() == -1) {
                            UIHelper.ToastMessage(StoolListActivity.this, "亲，商户已收到您的预约，无须再下单啦");
                        } else {
                            DialogManager.createOrderDialog(StoolListActivity.this, "预约成功\n若商户长时间未回复，请电话联系", new DialogManager.OnCreateOrderListener() {
                                @Override
                                public void onOk() {

                                }
                            });
                        }
                    } else {
                        UIHelper.ToastMessage(StoolListActivity.this, "预约失败");
                    }
                } catch (Exception e) {
                    // Parse errors are only printed, so the user sees no message in that case.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                // A transport failure is reported to the user as a slow or absent network.
                UIHelper.ToastMessage(StoolListActivity.this, "网速慢,请检查网络");
            }
        });

    }

    @Override
    public void onRefresh() {
        // Back to page 1, so the success handler clears the list.
        pageNow = 1;
        getPunchingList(1);
    }

    @Override
    public void onLoadmore() {
        // The page is advanced before the request, so the request asks for the next page.
        pageNow++;
        getPunchingList(2);
    }

    @OnClick({R.id.imgback, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgback:
                // Cancelling first keeps the toast from lingering after the screen closes.
                toast.cancel();
                finish();
                break;
            case R.id.iv_share:
                // Shares with the current title text, including the latest provider count.
                ShareDialog.secondPopShare(this, this, "马桶", titlepage, R.drawable.ic_main_logo, mtype, Integer.toString(uid));
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key gets the same cancel-and-finish as the back button, and returning
        // true consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            toast.cancel();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
