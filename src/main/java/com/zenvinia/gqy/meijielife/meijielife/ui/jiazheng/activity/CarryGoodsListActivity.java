/*
 * Lists nearby movers page by page and fetches each page straight through RequestUtil, with no
 * presenter. getIntentData picks the mtype and setUpView builds the adapter with it. getData loads
 * a page, hands it to the base class's showPage and then loads the bottom picture; setUpEvent
 * wires the row actions, and getOrder sends a booking and reports the result. The mtype chosen at
 * start is shared by the list request, the adapter, the booking, the call and the detail screen.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.content.Intent;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestBackUtil;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.BaoMuBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ReservationOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.vo.DuanTuYouVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter.CarrygoodsAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.vo.BaomuVo;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.UIHelper;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搬运服务: the movers near the user (mtype 110 from the home tab). A row opens
 * CarryGoodsDetailActivity; "一键预约" books the mover, "联系Ta" calls.
 */
public class CarryGoodsListActivity extends NearbyListActivity {

    private CarrygoodsAdapter adapter;
    /**
     * Read from the launching DuanTuYouVo, or 110 when none came; every request and row action
     * uses it.
     */
    private int mtype;
    private String pageTitle = "搬运二级";

    public CarryGoodsListActivity() {
        super("师傅", "搬运", "搬运服务");
    }

    @Override
    protected String mtype() {
        return String.valueOf(mtype);
    }

    @Override
    public void getIntentData() {
        DuanTuYouVo vo = NavigationManager.getParcelableExtra(this);
        // Example: with no extra the screen uses mtype 110, while a vo whose getFrom returns 111
        // makes the whole screen request and book with 111.
        mtype = (vo == null) ? 110 : vo.getFrom();
        super.getIntentData();
    }

    @Override
    public void setUpView() {
        adapter = new CarrygoodsAdapter(this, list, mtype);
        lvJiazhengBaomu.setAdapter(adapter);
    }

    @Override
    public void getData(final int more) {
        // Both callbacks dismiss this indicator, and both also finish the spring view's refresh or
        // load-more animation.
        showLoad("");
        RequestUtil.getCarryGoodsList(String.valueOf(mtype), uid, pageNow, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                springviewBaomu.onFinishFreshAndLoad();
                RequestBackUtil.recordFoot(uid, pageTitle, "");
                Log.e("getCarryGoodsList", content);
                try {
                    BaoMuBean bean = new Gson().fromJson(content, BaoMuBean.class);
                    // showPage replaces the rows when pageNow is 1 and appends them otherwise. A
                    // null data list throws here and is caught below, which also ends in
                    // updateToast.
                    showPage(bean.getData(), more, adapter);
                    // The bottom picture is requested again after every successful page, not just
                    // the first.
                    getBottomPic();
                    // An empty page tells the user either that no mover serves this location
                    // (nothing loaded at all) or that the end of the list was reached.
                    if (bean.getData().size() == 0) {
                        updateToast();
                    }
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
            }
        });
    }

    /**
     * Loads the bottom banner into ivBottomPic when the reply has success set to true. A reply
     * without data.pic_url raises a JSONException, which is only logged, and no onFailure is
     * overridden here.
     */
    private void getBottomPic() {
        RequestUtil.getBottomPic(uid, 1, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                try {
                    JSONObject object = new JSONObject(content);
                    if (object.getBoolean("success")) {
                        Glide.with(CarryGoodsListActivity.this)
                                .load(object.getJSONObject("data").getString("pic_url"))
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .into(ivBottomPic);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Decides by the whole list, not the last page: with no rows at all it shows the out-of-range
     * toast prepared in onCreate, otherwise the end-of-list message.
     */
    public void updateToast() {
        if (list.isEmpty()) {
            toast.show();
        } else {
            UIHelper.ToastMessage(this, "看您浏览到底，开心哦");
        }
    }

    @Override
    public void setUpEvent() {
        adapter.setListener(new CarrygoodsAdapter.AddItemClickListener() {
            @Override
            public void onReservationOrder(int type, final BaoMuBean.DataBean bean) {
                // The merchant check comes first, so a same-type merchant sees that dialog even on
                // their own row; only after it is booking oneself refused.
                if (sameTypeMerchant()) {
                    return;
                }
                if (uid == bean.getUid()) {
                    showToast("不可对自己下单");
                    return;
                }
                DialogManager.createOrderDialog(CarryGoodsListActivity.this, "是否预约" + serviceName(bean) + "的搬运服务", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        getOrder(String.valueOf(uid), String.valueOf(bean.getUid()), String.valueOf(mtype), bean.getSex(),
                                "您有一条新订单，请尽快联系", "您有一条新订单!");
                    }
                });
            }

            @Override
            public void onItemClick(int type, int position) {
                Intent intent = new Intent(CarryGoodsListActivity.this, CarryGoodsDetailActivity.class);
                // The detail screen gets the mtype and the uid of the tapped row; position indexes
                // the shared list the adapter shows.
                intent.putExtra(NavigationManager.PARCELABLE_EXTRA_KEY, new BaomuVo(mtype, list.get(position).getUid()));
                startActivity(intent);
            }

            @Override
            public void onCallTo(int type, BaoMuBean.DataBean bean) {
                if (sameTypeMerchant()) {
                    return;
                }
                if (uid == bean.getUid()) {
                    showToast("不可对自己打电话");
                    return;
                }
                NavigationManager.startTelP(CarryGoodsListActivity.this, bean.getTel(), String.valueOf(uid), bean.getUid(), mtype, serviceName(bean));
            }

            @Override
            public void onComment(int type, BaoMuBean.DataBean bean) {
                NavigationManager.startComment(getBaseContext());
            }
        });
    }

    /**
     * Inside this method uid and mtype are the String parameters, which shadow the int fields of
     * the same names.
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
                        // A data value of -1 means this booking already exists. Any other value
                        // counts as a new booking and opens the confirmation dialog, whose OK does
                        // nothing further.
                        if (result.getData() == -1) {
                            UIHelper.ToastMessage(CarryGoodsListActivity.this, "亲，商户已收到您的预约，无须再下单啦");
                        } else {
                            DialogManager.createOrderDialog(CarryGoodsListActivity.this, "预约成功\n若商户长时间未回复，请电话联系", new DialogManager.OnCreateOrderListener() {
                                @Override
                                public void onOk() {
                                }
                            });
                        }
                    } else {
                        UIHelper.ToastMessage(CarryGoodsListActivity.this, "预约失败");
                    }
                } catch (Exception e) {
                    // A reply that Gson cannot map is only logged, and the user sees no message.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                UIHelper.ToastMessage(CarryGoodsListActivity.this, "网速慢,请检查网络");
            }
        });
    }
}
