/*
 * Shows the details of one tutoring order and lets the user dial the parent or delete the order.
 * onCreate binds views and reads the order code from the intent, then asks the server for the
 * order detail. A successful reply replaces the order field and injectData writes it into the text
 * views. The display, the dial button and the delete callback all read the shared order and
 * order_code fields. Pressing back always returns RESULT_OK.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.NewokBaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.ResponseListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.Utils;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Bean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Order;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.OrderBean;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;

import java.util.Locale;

/**
 * 家教订单详情
 */
public class OrderActivity extends NewokBaseActivity {
    @BindView(R.id.tv_student_name)
    TextView tvStudentName;
    @BindView(R.id.tv_parent_name)
    TextView tvParentName;
    @BindView(R.id.tv_parent_tel)
    TextView tvParentTel;
    private TextView info;
    private TextView info_sign;
    private TextView price;
    private TextView count;
    private TextView pay;
    private TextView details;

    private Order order;
    /**
     * A value of 1 means only an order code was passed. Any other value, including the -1 default
     * when the extra is missing, means a full Order was passed under "item".
     */
    private int from;
    private String order_code;

    private View action_contact;
    private View action_delete;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_order_shop);
        // This must come after setContentView so the three annotated fields can be found in the
        // inflated layout.
        ButterKnife.bind(this);
        // getParam has to run before request, because request sends order_code.
        getParam(getIntent());
        initViews();
        bindListeners();
        request();
    }

    @Override
    protected void getParam(Intent intent) {
        from = intent.getIntExtra("from", -1);
        if (from == 1) {
            order_code = intent.getStringExtra("order_code");
        } else {
            // Callers that don't pass from=1 must supply a Serializable Order here. Its orderCode
            // becomes the key for both the detail request and the delete request.
            order = (Order) intent.getSerializableExtra("item");
            order_code = order.orderCode;
        }
    }

    @Override
    protected void initViews() {
        info = (TextView) findViewById(R.id.info);
        info_sign = (TextView) findViewById(R.id.info_sign);
        price = (TextView) findViewById(R.id.price);
        count = (TextView) findViewById(R.id.count);
        pay = (TextView) findViewById(R.id.pay);
        details = (TextView) findViewById(R.id.details);

        action_contact = findViewById(R.id.action_contact);
        action_delete = findViewById(R.id.action_delete);
    }

    private void injectData() {
        // Fills every view from the current order. It is called only from request's callbacks, and
        // only once order is non-null. Locale.getDefault() controls how the %d numbers are
        // formatted.
        info.setText(String.format(Locale.getDefault(), "【课程名称】%s\n【课程时长】%d分钟\n【上课次数】%d次", order.course_name, order.duration, order.number, Utils.transDate(order.starttime)));
        info_sign.setText(order.notice);
        price.setText(String.format(Locale.getDefault(), "%s元", order.money));
        count.setText(String.valueOf(order.count));
        pay.setText(String.format(Locale.getDefault(), "%s元", order.money));
        tvStudentName.setText(order.student_name);
        tvParentName.setText(order.patriarch_name);
        tvParentTel.setText(order.tel);
        details.setText(String.format(Locale.getDefault(), "订单编号:%s\n下单时间:%s\n使用时间:%s", order.orderCode, Utils.transDate(order.createtime, "yyyy-MM-dd HH:mm"), Utils.transDate(order.updatetime, "yyyy-MM-dd HH:mm")));
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        action_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number already filled in rather than
                // placing the call, so no call permission is involved.
                Intent intentTel = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + order.tel));
                intentTel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentTel);
            }
        });
        action_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete request is sent only when the user confirms in the dialog's onOk.
                DialogManager.createOrderDialog(mContext, "确定要删除此订单", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        requestDelete(order);
                    }
                }).show();
            }
        });
    }

    private void requestDelete(final Order order) {
        // The server identifies the order by the order_code field, which getParam set, together
        // with the user id and the fixed type "2" that the order list also sends.
        RequestHelper.Params params = new RequestHelper.Params()
                .add("uid", String.valueOf(getUser_2().getId()))
                .add("type", "2")
                .add("order_code", order_code);
        RequestHelper.request("lifeFamilyEducation/deleteFamilyEducationOrder.htm", params, new ResponseListener<Bean>(Bean.class) {
            @Override
            public void onSuccess(Bean bean) {
                // On success the server message is shown and the screen closes. A reply with
                // success false is routed to onFailure, so transport errors and server refusals
                // show the same toast.
                if (bean.success) {
                    OrderActivity.this.toast(bean.msg);
                    OrderActivity.this.finish();
                } else
                    onFailure(bean.msg);
            }

            @Override
            public void onFailure(String message) {
                OrderActivity.this.toast(message);
            }
        });
    }

    private void request() {
        RequestHelper.Params params = new RequestHelper.Params()
                .add("uid", String.valueOf(getUser_2().getId()))
                .add("order_code", order_code);
        RequestHelper.request("lifeFamilyEducation/detailFamilyEducationOrder.htm", params, new ResponseListener<OrderBean>(OrderBean.class) {
            @Override
            public void onSuccess(OrderBean orderBean) {
                if (orderBean.success) {
                    // The server's copy replaces any Order passed in, so the screen shows the
                    // fresh detail.
                    order = orderBean.data;
                    injectData();
                } else {
                    onFailure(orderBean.msg);
                }
            }

            @Override
            public void onFailure(String message) {
                // When from was 1, no order exists at this point, so the views keep whatever the
                // layout shows.
                OrderActivity.this.toast(message);
                // only an order passed in by the caller can be shown here
                if (order != null) {
                    injectData();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The result is RESULT_OK whether or not anything changed on this screen.
        setResult(RESULT_OK);
        finish();
    }

}
