/*
 * Shows the booking-viewing clients of one shop as a list and lets the user act on each entry.
 * onCreate reads the user id, big_id and shopname, builds the list and its adapter, then loads the
 * entries. After a successful load it sends a follow-up request. The adapter and the request
 * callback share one list object, which is refilled in place. Item callbacks open notice, review,
 * detail or share screens for the entry at the clicked position. Child screens that return result
 * code 111 or 222 make the list reload.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.tools.ShareDialog;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HuoDongDetailBActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.ChannelBookingListAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.BigMoneyOrder;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.BigMoneyOrderData;
import com.zenvinia.gqy.meijielife.meijielife.view.RecycleViewDivider;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class BookingRoomActivity extends BaseActivity {

    @BindView(R.id.rv_booking_room)
    RecyclerView rvBookingRoom;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Created in setUpView and needed by setUpEvent and by the load callback, so setUpView must
     * run before both.
     */
    private ChannelBookingListAdapter channelBookingListAdapter;
    private Context mContext;
    private int uid;
    /**
     * -1 when the caller passes no big_id extra; the value is sent unchanged in the list request.
     */
    private int big_id;
    private String shopname;
    /**
     * The same list instance is handed to the adapter, so it must only be cleared and refilled,
     * never replaced, or the adapter keeps drawing the old data.
     */
    private List<BigMoneyOrderData> bigMoneyOrderDataList = new ArrayList<>();
    private String ids = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_room);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        // Hides the base activity's own header and action views, because this layout supplies its
        // own title and back image.
        getHeadParentView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        // Views must be bound before setUpView, which uses rvBookingRoom and tvTitle.
        ButterKnife.bind(this);
        mContext = this;
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        uid = AppApplication.getInstance().getUserbean(this).getId();
        big_id = getIntent().getIntExtra("big_id", -1);
        shopname = getIntent().getStringExtra("shopname");
    }

    @Override
    public void setUpView() {
        LinearLayoutManager plantLm = new LinearLayoutManager(this);
        rvBookingRoom.setLayoutManager(plantLm);
        rvBookingRoom.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL, 20, getResources().getColor(R.color.activity_home_lineMoudle)));
        // The adapter receives the live list reference; the 1 is passed through as is.
        channelBookingListAdapter = new ChannelBookingListAdapter(this,1,bigMoneyOrderDataList);
        rvBookingRoom.setAdapter(channelBookingListAdapter);
        tvTitle.setText(shopname + "预约看房客户");
    }

    @Override
    public void setUpData() {
        initBookingRoom();
    }

    private void initBookingRoom() {
        // The loading indicator is dismissed in both the success and the failure callback.
        showLoad("");
        RequestUtil.selectBigMoneyOrder(uid, big_id, 1, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("selectBigMoneyOrder", " selectBigMoneyOrder" + content);
                // When success is false the list and the empty-state views are left as they were,
                // and no follow-up request is sent.
                BigMoneyOrder result = new Gson().fromJson(content, BigMoneyOrder.class);
                if (result.success) {
                    bigMoneyOrderDataList.clear();
                    bigMoneyOrderDataList.addAll(result.data);
                    channelBookingListAdapter.notifyDataSetChanged();
                    // With zero entries the placeholder replaces the list; otherwise the list is
                    // shown. Either way the adapter was already notified of the refreshed data.
                    if (result.data.size() == 0) {
                        showToast("暂无看房人信息");
                        llNodata.setVisibility(View.VISIBLE);
                        rvBookingRoom.setVisibility(View.GONE);
                    } else {
                        llNodata.setVisibility(View.GONE);
                        rvBookingRoom.setVisibility(View.VISIBLE);
                    }
                    // Runs only after a successful load.
                    updateBigMoneyOrderIsNew();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                showToast("网络请求慢");
            }
        });
    }

    /**
     * Sends the follow-up request for this user. The reply is logged and read for its success and
     * msg keys. A reply without those keys raises JSONException, which is caught and printed, so
     * the screen is never affected.
     */
    public void updateBigMoneyOrderIsNew() {
        RequestUtil.updateBigMoneyOrderIsNew(uid, 1, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("IsNew", content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String success = jsonObject.getString("success");
                    jsonObject.getString("msg");
                    if (success.equals("false")) {
                    } else if (success.equals("true")) {
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                Log.e("IsNew", String.valueOf(e.getMessage()));
            }
        });
    }

    @Override
    public void setUpEvent() {
        // Every callback indexes bigMoneyOrderDataList by the adapter position, so the list must
        // match what the adapter is showing when a click arrives.
        channelBookingListAdapter.setOnItemClickLitener(new ChannelBookingListAdapter.OnItemClickLitener() {
            @Override
            public void onNoticeGetmoney(int position) {
                Intent intent = new Intent(mContext, NoticeCommissionActivity.class);
                intent.putExtra("cooperation_name", bigMoneyOrderDataList.get(position).cooperation_name);
                intent.putExtra("cooperation_tel", bigMoneyOrderDataList.get(position).cooperation_tel);
                intent.putExtra("buy_name", bigMoneyOrderDataList.get(position).buy_name);
                intent.putExtra("buy_tel", bigMoneyOrderDataList.get(position).buy_tel);
                intent.putExtra("money", bigMoneyOrderDataList.get(position).ditch_money);
                intent.putExtra("id", bigMoneyOrderDataList.get(position).id);
                // The child's result comes back in onActivityResult, which branches on resultCode
                // rather than this request code.
                startActivityForResult(intent,111);
            }

            @Override
            public void onSee(int position) {
                Intent intent = new Intent(mContext, ApplySeeActivity.class);
                intent.putExtra("cooperation_name", bigMoneyOrderDataList.get(position).cooperation_name);
                intent.putExtra("cooperation_tel", bigMoneyOrderDataList.get(position).cooperation_tel);
                intent.putExtra("buy_name", bigMoneyOrderDataList.get(position).buy_name);
                intent.putExtra("buy_tel", bigMoneyOrderDataList.get(position).buy_tel);
                intent.putExtra("roomnum", bigMoneyOrderDataList.get(position).room_num);
                intent.putExtra("totalmoney", bigMoneyOrderDataList.get(position).total_money);
                // applytime is a seconds timestamp; it is formatted before being sent as the time
                // extra.
                String applytime = timestampToDate(bigMoneyOrderDataList.get(position).applytime);
                intent.putExtra("time", applytime);
                intent.putExtra("id", bigMoneyOrderDataList.get(position).id);
                startActivityForResult(intent,222);
            }

            @Override
            public void onSeeDetails(int position) {
                // Opens the detail page for this entry's id, with a fixed from marker.
                Intent intent = new Intent(mContext, HuoDongDetailBActivity.class);
                intent.putExtra("urls", "http://www.lifeshare.example/share/bigMoney/bigMoney_schedule.html?id=" + bigMoneyOrderDataList.get(position).id);
                intent.putExtra("from","111");
                startActivity(intent);
            }

            @Override
            public void onShare(int position) {
                // Stays empty when encoding fails. The buyer name is URL-encoded only for the
                // link's query string, while the share text uses the raw name and phone.
                String title1 = "";
                try {
                    title1 = URLEncoder.encode(bigMoneyOrderDataList.get(position).buy_name, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                ShareDialog.polyhuiShare(BookingRoomActivity.this, BookingRoomActivity.this,
                        bigMoneyOrderDataList.get(position).shopname+"预约看房客户", "姓名："+bigMoneyOrderDataList.get(position).buy_name+"\n"+"手机号："
                                +bigMoneyOrderDataList.get(position).buy_tel, bigMoneyOrderDataList.get(position).shareurl, "http://www.lifeshare.example/share/bigMoney/bigMoney_subscribe.html?name=" +title1+ "&tel=" +bigMoneyOrderDataList.get(position).buy_tel+ "&id=" + bigMoneyOrderDataList.get(position).id);
            }
        });
    }

    /**
     * Takes seconds since the epoch and multiplies by 1000 for Date. For example, 90 becomes 90000
     * ms, which is a minute and a half past the epoch, formatted in the device's default time
     * zone. A new formatter is built on each call, so no formatter state is shared between
     * callers.
     */
    public static String timestampToDate(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");//这个是你要转成后的时间的格式
        long timeLong = Long.valueOf(time);
        String dateTime = simpleDateFormat.format(new Date(timeLong * 1000));// 时间戳转换时间
        return dateTime;
    }

    /**
     * Left empty, so this screen gets no injected members.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @OnClick(R.id.imgback)
    public void onViewClicked() {
        // Reports RESULT_OK to the caller before closing.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Back press finishes with RESULT_OK, the same as the back image. Returning true consumes the
     * key; every other key goes to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //点击回退键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
            finish();
        }
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK is -1, so it never collides with 111 or 222. Only those two codes reload the
        // list through setUpData, each with its own toast, and results with other codes are
        // ignored.
        if (resultCode == RESULT_OK && data != null) {

        } else if (resultCode == 111) {
            setUpData();
            Toast.makeText(mContext, "通知成功", Toast.LENGTH_LONG).show();
        } else if (resultCode == 222) {
            setUpData();
            Toast.makeText(mContext, "审核通过", Toast.LENGTH_LONG).show();
        }
    }
}
