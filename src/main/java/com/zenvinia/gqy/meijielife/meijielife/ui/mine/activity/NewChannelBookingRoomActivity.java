/*
 * Shows the booking orders for one activity id and the signed-in user, fetched through RequestUtil
 * and displayed by ChannelOwnBookingListAdapter. onCreate binds the views, reads the user id and
 * the big_id and people extras, builds the list, starts the fetch and then hooks item clicks. A
 * phone click first reports the order to the server and, on success, dials the number and reloads
 * the list. A details click opens HuoDongDetailBActivity for that order id.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HuoDongDetailBActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.ChannelOwnBookingListAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.BigMoneyOrder;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.BigMoneyOrderData;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.view.RecycleViewDivider;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class NewChannelBookingRoomActivity extends BaseActivity {
    @BindView(R.id.rv_booking_room)
    RecyclerView rvBookingRoom;
    @BindView(R.id.title)
    TextView title;
    private Context mContext;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    /**
     * 预定适配器
     */
    private ChannelOwnBookingListAdapter channelOwnBookingListAdapter;
    /**
     * Handed to the adapter in setUpView and never reassigned; the fetch changes it in place and
     * then notifies the adapter, and the click handlers index into it.
     */
    private List<BigMoneyOrderData> bigMoneyOrderDataList = new ArrayList<>();
    private int uid;
    /**
     * 活动ID
     */
    private int big_id;
    /**
     * 为0时查询类型为4，否则为3
     */
    private int people;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_room);
        //系统状态栏为白色背景，黑色字体
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        //去掉标题栏
        getHeadParentView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        //绑定布局
        ButterKnife.bind(this);
        // ButterKnife.bind above has to run before setUpView, which uses rvBookingRoom, and
        // setUpView has to run before setUpEvent, which uses the adapter that setUpView creates.
        mContext = this;
        //获取Intent里面的数据信息
        getIntentData();
        //设置布局
        setUpView();
        //添加RecyclerView数据
        setUpData();
        //设置事件
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        uid = AppApplication.getInstance().getUserbean(this).getId();
        // Both extras default to -1 when absent, so a missing people extra takes the type 3 branch
        // in initBookingRoom.
        big_id = getIntent().getIntExtra("big_id", -1);
        people = getIntent().getIntExtra("people", -1);
    }

    @Override
    public void setUpView() {
        LinearLayoutManager plantLm = new LinearLayoutManager(this);
        rvBookingRoom.setLayoutManager(plantLm);
        rvBookingRoom.addItemDecoration(new RecycleViewDivider(this,
                OrientationHelper.HORIZONTAL, 20,
                getResources().getColor(R.color.activity_home_lineMoudle)));
        channelOwnBookingListAdapter = new ChannelOwnBookingListAdapter(this, bigMoneyOrderDataList);
        rvBookingRoom.setAdapter(channelOwnBookingListAdapter);
    }

    @Override
    public void setUpData() {
        initBookingRoom();

    }

    private void initBookingRoom() {
        showLoad("");
        int type;
        // Example: people 0 sends type 4, while people 2, or -1 when the extra was absent, sends
        // type 3.
        if (people == 0) {
            type = 4;
        } else {
            type = 3;
        }
        // Both callbacks dismiss the loading indicator shown above.
        RequestUtil.selectBigMoneyOrder(uid, big_id, type, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("selectBigMoneyOrder", " selectBigMoneyOrder" + content);
                BigMoneyOrder result = new Gson().fromJson(content, BigMoneyOrder.class);
                // When success is false, the list and the view visibility stay as they were and no
                // message is shown.
                if (result.success) {
                    // The list is cleared and refilled rather than replaced, then
                    // notifyDataSetChanged runs so the rows match the new result; the reload after
                    // dialing goes through this same path.
                    bigMoneyOrderDataList.clear();
                    bigMoneyOrderDataList.addAll(result.data);
                    channelOwnBookingListAdapter.notifyDataSetChanged();
                    // An empty result swaps the list for the no-data panel, and a later non-empty
                    // result swaps them back.
                    if (result.data.size() == 0) {
                        showToast("暂无看房人信息");
                        llNodata.setVisibility(View.VISIBLE);
                        rvBookingRoom.setVisibility(View.GONE);
                    } else {
                        llNodata.setVisibility(View.GONE);
                        rvBookingRoom.setVisibility(View.VISIBLE);
                    }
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

    @Override
    public void setUpEvent() {
        channelOwnBookingListAdapter.setOnItemClickLitener(new ChannelOwnBookingListAdapter.OnItemClickLitener() {
            @Override
            public void onTel(int position) {
                // position comes from the adapter and indexes this list; the row's id and buy_tel
                // are passed on.
                updateBigMoneyOrder(bigMoneyOrderDataList.get(position).id,bigMoneyOrderDataList.get(position).buy_tel);
            }

            @Override
            public void onSeeDetails(int position) {
                //查看活动详情
                Intent intent = new Intent(mContext, HuoDongDetailBActivity.class);
                intent.putExtra("urls", "http://www.app-host.example/share/bigMoney/bigMoney_schedule.html?id=" + bigMoneyOrderDataList.get(position).id);
                intent.putExtra("from", "111");
                startActivity(intent);
            }

        });
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Takes a time in seconds, multiplies it by 1000 to get the milliseconds Date needs, and
     * formats it in the default time zone. For example, 60 becomes one minute past the epoch in
     * local time.
     */
    public static String timestampToDate(long timestamp) {
        String dateString = "";
        String format = "yyyy.MM.dd HH:mm";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        long timeLong = Long.valueOf(timestamp);
        dateString = simpleDateFormat.format(new Date(timeLong * 1000L));
        return dateString;
    }


    public void updateBigMoneyOrder(int id, String tel) {

        showLoad("");
        Map<String, Object> params = new HashMap<>();
        params.put("uid", "" + uid);
        params.put("id", "" + id);
        // All values are sent as strings, and qdlx is fixed at 2.
        params.put("qdlx", "2");

        RequestUtil.updateBigMoneyOrder(params, new HttpResponseHandler() {

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("updateBigMoneyOrder", " updateBigMoneyOrder" + content);
                try {
                    JSONObject data = new JSONObject(content);
                    boolean issuccess = data.getBoolean("success");
                    // getString throws JSONException when msg is missing, which lands in the catch
                    // below, so neither the dial nor the reload happens.
                    String msg = data.getString("msg");
                    if (issuccess) {
                        // Dials only after the server accepts the update, then refetches the list.
                        NavigationManager.startTel(mContext,tel);
                        initBookingRoom();
                    } else {
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    // A malformed reply only prints the stack trace; the loading indicator was
                    // already dismissed above.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                // Unlike the fetch, a failed update shows no message.
                dismiss();
            }
        });
    }

    @OnClick(R.id.imgback)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
        } else if (resultCode == 111) {
            // Result codes 111 and 222 each refetch the list through setUpData before showing
            // their toast; RESULT_OK with data and any other code leave the list as it is.
            setUpData();
            Toast.makeText(mContext, "通知成功", Toast.LENGTH_LONG).show();
        } else if (resultCode == 222) {
            setUpData();
            Toast.makeText(mContext, "审核通过", Toast.LENGTH_LONG).show();
        }
    }
}
