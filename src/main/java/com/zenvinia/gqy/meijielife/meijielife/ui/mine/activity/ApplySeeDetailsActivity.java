/*
 * Shows the details of one large-bonus application, identified by an id passed in the launching
 * intent. onCreate sets the layout, hides the base header views and binds the views. It then runs
 * getIntentData, setUpView, setUpData and setUpEvent in that order, so id is set before getData
 * sends it through RequestUtil.detailBigMoneyOrder. A loading indicator stays up until the
 * response or the failure arrives. A parsed successful response fills the text views through
 * upDataUi, while a parse failure or an unsuccessful response shows a short toast, and the back
 * image closes the screen.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.BigMoneyOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.BigMoneyOrderData;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Request;

/**
 * 大额奖金申请详情
 */
public class ApplySeeDetailsActivity extends BaseActivity {


    @BindView(R.id.tv_reommend_name)
    TextView tvReommendName;
    @BindView(R.id.tv_reommend_tel)
    TextView tvReommendTel;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_buy_name)
    TextView tvBuyName;
    @BindView(R.id.tv_buy_tel)
    TextView tvBuyTel;
    @BindView(R.id.tv_room_num)
    TextView tvRoomNum;
    @BindView(R.id.tv_get_money)
    TextView tvGetMoney;
    @BindView(R.id.tv_charge_name)
    TextView tvChargeName;
    @BindView(R.id.tv_charge_tel)
    TextView tvChargeTel;
    @BindView(R.id.tv_expalin)
    TextView tvExpalin;
    @BindView(R.id.tv_pass_time)
    TextView tvPassTime;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;

    /**
     * This is the application id read from the intent. It is -1 when the launching intent carries
     * no "id" extra.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_see_apply_details);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        getHeadParentView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        // The views must be bound before upDataUi can write to them when the response arrives.
        ButterKnife.bind(this);
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }


    @Override
    public void getIntentData() {
        // The default of -1 is passed on unchanged to the request when the extra is missing.
        id = getIntent().getIntExtra("id", -1);

    }

    @Override
    public void setUpView() {

    }

    @Override
    public void setUpEvent() {

    }

    @Override
    public void setUpData() {
        getData();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    private void getData() {
        showLoad("");
        // The callback runs after the request completes, so the screen shows only the loading
        // indicator until then.
        RequestUtil.detailBigMoneyOrder(id, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // The indicator is dismissed before parsing, so it also closes when the body
                // cannot be used.
                dismiss();
                // A malformed or empty response body is reported with a short message instead of
                // being used.
                BigMoneyOrderBean bean;
                try {
                    bean = new Gson().fromJson(content, BigMoneyOrderBean.class);
                } catch (JsonParseException e) {
                    bean = null;
                }
                if (bean == null) {
                    Toast.makeText(ApplySeeDetailsActivity.this, "数据解析失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // success decides between filling the screen and showing the server's msg as a
                // toast.
                if (bean.success) {
                    upDataUi(bean.data);
                } else {
                    Toast.makeText(ApplySeeDetailsActivity.this, bean.msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                // On a network failure only the indicator is dismissed, and the detail views keep
                // their layout text.
                dismiss();
            }
        });
    }

    public void upDataUi(BigMoneyOrderData bigMoneyOrderData) {
        tvReommendName.setText(bigMoneyOrderData.cooperation_name);
        tvReommendTel.setText("手机号：" + bigMoneyOrderData.cooperation_tel);
        tvBuyName.setText("姓名：" + bigMoneyOrderData.buy_name);
        tvBuyTel.setText("手机号：" + bigMoneyOrderData.buy_tel);
        tvGetMoney.setText("佣金奖励(元)：" + bigMoneyOrderData.ditch_money);
        tvChargeName.setText("奖励领取对接人：" + bigMoneyOrderData.ditch_name);
        tvChargeTel.setText("奖励领取对接人电话：" + bigMoneyOrderData.ditch_tel);
        // A null or empty remark hides the remark line instead of showing a bare label.
        if (!TextUtils.isEmpty(bigMoneyOrderData.remark)){
            tvExpalin.setText("备注：" + bigMoneyOrderData.remark);
        }else{
            tvExpalin.setVisibility(View.GONE);
        }

        // agreetime is treated as seconds since the epoch, which timestampToDate converts to a
        // readable date.
        String updatetime = timestampToDate(bigMoneyOrderData.agreetime);
        tvPassTime.setText("佣金审核通过时间：" + updatetime);
        tvRoom.setText("房号：" + bigMoneyOrderData.room_num);
        tvTotalMoney.setText("房款总额(元)：" + bigMoneyOrderData.total_money);
    }

    /**
     * Formats a Unix time given in seconds as yyyy.MM.dd HH:mm in the device's default time zone.
     * For example, 0 becomes 1970.01.01 00:00 when that zone is UTC.
     */
    public static String timestampToDate(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        long timeLong = Long.valueOf(time);
        // The value is multiplied by 1000 because Date expects milliseconds.
        String dateTime = simpleDateFormat.format(new Date(timeLong * 1000));
        return dateTime;
    }


    /**
     * The back image finishes the activity and returns to the previous screen.
     */
    @OnClick(R.id.imgback)
    public void onViewClicked() {
        finish();
    }
}
