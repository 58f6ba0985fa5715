/*
 * Shows the current user's booking orders for one big_id in a RecyclerView, with an empty-state
 * panel when the server returns none. onCreate runs a fixed sequence: it reads the extras, builds
 * the adapter over a shared list, loads data, then attaches the item callbacks. initBookingRoom
 * refills that list from selectBigMoneyOrder. Each item callback reads its order from the list by
 * position and opens a notice, detail, review or share screen. When the notice or review screen
 * finishes with result code 111 or 222, the list is reloaded.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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

/**
 * 预约看房
 */

public class ChannelBookingRoomActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.rv_booking_room)
    RecyclerView rvBookingRoom;
    private ChannelBookingListAdapter channelBookingListAdapter;
    private Context mContext;
    /**
     * The adapter holds this same list instance, so the request callback must clear and refill it
     * in place rather than replace it, or the adapter would keep showing stale rows.
     */
    private List<BigMoneyOrderData> bigMoneyOrderDataList=new ArrayList<>();
    private int uid;
    private int big_id;
    /**
     * Read from the "people" extra, with -1 when it is missing; only its comparison with 0 is
     * used, when picking the request type.
     */
    private int people;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order of the calls below matters. The layout must exist before ButterKnife.bind
        // fills the view fields, and setUpView must create the adapter before setUpData and
        // setUpEvent use it. getIntentData must run first because the request needs uid, big_id
        // and people.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_room);
        StatusBarCompat.setStatusBarColor(this, 0xffffffff,true);
        // Hides the header and action views supplied by BaseActivity, because this layout draws
        // its own title bar and back button.
        getHeadParentView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        ButterKnife.bind(this);
        mContext=this;
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        uid = AppApplication.getInstance().getUserbean(this).getId();
        // A missing big_id extra becomes -1, and that value is still sent to the server unchanged.
        big_id=getIntent().getIntExtra("big_id",-1);
        people=getIntent().getIntExtra("people",-1);
    }



    @Override
    public void setUpView() {
        LinearLayoutManager plantLm=new LinearLayoutManager(this);
        rvBookingRoom.setLayoutManager(plantLm);
        // Adds a divider 20 units thick between rows, drawn in the module line colour.
        rvBookingRoom.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL,
                20, getResources().getColor(R.color.activity_home_lineMoudle)));
        channelBookingListAdapter=new ChannelBookingListAdapter(this,2,bigMoneyOrderDataList);
        rvBookingRoom.setAdapter(channelBookingListAdapter);
    }

    @Override
    public void setUpData() {
        initBookingRoom();
    }

    /**
     * Fetches the orders for big_id. It shows a loading indicator, which both callbacks dismiss,
     * and on success toggles the list or the empty panel according to the size of the result.
     */
    private void initBookingRoom() {
        showLoad("");
        int type;
        // The request type depends on people. For example, people 0 gives type 4, while 5 or a
        // missing extra (-1) gives type 3.
        if(people==0){
            type=4;
        } else {
            type=3;
        }
        RequestUtil.selectBigMoneyOrder(uid, big_id,type, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("selectBigMoneyOrder"," selectBigMoneyOrder"+content);
                BigMoneyOrder result = new Gson().fromJson(content,BigMoneyOrder.class);
                // When success is false the list and the visibility are left as they were; only
                // the loading indicator is dismissed.
                if(result.success){
                    bigMoneyOrderDataList.clear();
                    bigMoneyOrderDataList.addAll(result.data);
                    channelBookingListAdapter.notifyDataSetChanged();
                    // An empty result hides the list and shows llNodata; any rows reverse that.
                    // This keeps the two views mutually exclusive across reloads.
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
        channelBookingListAdapter.setOnItemClickLitener(new ChannelBookingListAdapter.OnItemClickLitener() {
            @Override
            public void onNoticeGetmoney(int position) {
                Intent intent=new Intent(mContext,NoticeCommissionActivity.class);
                intent.putExtra("cooperation_name",bigMoneyOrderDataList.get(position).cooperation_name);
                intent.putExtra("cooperation_tel",bigMoneyOrderDataList.get(position).cooperation_tel);
                intent.putExtra("buy_name",bigMoneyOrderDataList.get(position).buy_name);
                intent.putExtra("buy_tel",bigMoneyOrderDataList.get(position).buy_tel);
                intent.putExtra("coefficient",bigMoneyOrderDataList.get(position).coefficient);
                intent.putExtra("id",bigMoneyOrderDataList.get(position).id);
                startActivityForResult(intent,111);
            }

            @Override
            public void onSeeDetails(int position) {
                Intent intent1=new Intent(mContext,HuoDongDetailBActivity.class);
                // Only the order id is appended to the detail page address. The page is opened
                // without a result, so returning from it never reloads the list.
                intent1.putExtra("urls","http://www.lifeservice.example/share/bigMoney/bigMoney_schedule.html?id="+bigMoneyOrderDataList.get(position).id);
                intent1.putExtra("from","111");
                startActivity(intent1);
            }

            @Override
            public void onSee(int position) {
                Intent intent=new Intent(mContext,ApplySeeActivity.class);
                intent.putExtra("cooperation_name",bigMoneyOrderDataList.get(position).cooperation_name);
                intent.putExtra("cooperation_tel",bigMoneyOrderDataList.get(position).cooperation_tel);
                intent.putExtra("buy_name",bigMoneyOrderDataList.get(position).buy_name);
                intent.putExtra("buy_tel",bigMoneyOrderDataList.get(position).buy_tel);
                intent.putExtra("roomnum",bigMoneyOrderDataList.get(position).room_num);
                intent.putExtra("totalmoney",bigMoneyOrderDataList.get(position).total_money);
                // applytime is read as seconds since the epoch and formatted by timestampToDate
                // before it is passed on as a string.
                long applytime=bigMoneyOrderDataList.get(position).applytime;
                String time=timestampToDate(applytime);
                intent.putExtra("time",time);
                intent.putExtra("id",bigMoneyOrderDataList.get(position).id);
                // Request code 222 pairs with the result code 222 that onActivityResult treats as
                // an approved review.
                startActivityForResult(intent,222);
            }

            @Override
            public void onShare(int position) {
                // title1 starts empty, so if encoding throws, the share link is built with an
                // empty name parameter.
                String title1= "";
                try {
                    String buyName=bigMoneyOrderDataList.get(position).buy_name;

                    // The buyer name is URL-encoded as UTF-8 because it is placed inside a query
                    // string, where spaces or non-ASCII characters would otherwise break the link.
                    title1 = URLEncoder.encode(buyName,"utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                ShareDialog.polyhuiShare(ChannelBookingRoomActivity.this, ChannelBookingRoomActivity.this,
                        "预约看房客户", "姓名："+bigMoneyOrderDataList.get(position).buy_name+"\n手机号："+bigMoneyOrderDataList.get(position).buy_tel,
                        bigMoneyOrderDataList.get(position).shareurl,
                        "http://www.lifeservice.example/share/bigMoney/bigMoney_subscribe.html?name="+title1+"&tel="+bigMoneyOrderDataList.get(position).buy_tel+"&id="+bigMoneyOrderDataList.get(position).id);
            }
        });
    }

    /**
     * Converts a seconds timestamp into the pattern year.month.day hour:minute in the device's
     * default time zone. For example, 90 is multiplied by 1000 to give 90000 milliseconds before
     * formatting.
     */
    public static String timestampToDate(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        long timeLong = Long.valueOf(time);
        String date = simpleDateFormat.format(new Date(timeLong * 1000));
        return date;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @OnClick(R.id.imgback)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode!=RESULT_OK||data==null){
            if(resultCode==111){
                setUpData();
                Toast.makeText(mContext,"通知成功",Toast.LENGTH_LONG).show();
            }else if(resultCode==222){
                setUpData();
                Toast.makeText(mContext,"审核通过",Toast.LENGTH_LONG).show();
            }

        }
    }
}
