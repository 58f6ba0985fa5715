/*
 * Shows one gas card recharge record. onCreate inflates the layout, reads the user id, looks up
 * every view in init, and then requests the record whose id came in the "ID" extra. The success
 * callback parses the nested "data" object, fills the text views, and maps the pay_type and status
 * codes to labels. The status code also decides whether the ll_success panel is shown. init must
 * run before request so the views exist when the callback writes to them.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.DataUtils;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class OilDetailActivity extends AppCompatActivity {
    private ImageView back;
    /**
     * The ll_success panel, shown only for status codes 2 and 3.
     */
    private LinearLayout success;
    private TextView czsm;
    private TextView czkh;
    private TextView name;
    private TextView czje;
    private TextView jysm;
    private TextView zffs;
    private TextView sjfk;
    private TextView dqzt;
    private TextView cjsj;
    private TextView ddbh;
    private TextView phone;
    private int uid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil_detail);
        uid = AppApplication.getInstance().getUserbean(this).getId();
        init();
        // getStringExtra returns null when the intent has no "ID" extra; the value is passed to
        // the request unchanged.
        String id = getIntent().getStringExtra("ID");
        request(uid,id);
    }

    private void request(int uid, String id) {
        RequestUtil.getOilRecordDeatil(uid, id, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // An empty response body leaves every view at its layout default.
                boolean empty = TextUtils.isEmpty(content);
                try {
                    if (!empty) {
                        JSONObject object = new JSONObject(content);
                        // "data" is read as a string and parsed again, so it must hold a JSON
                        // object; every key read below must be present or getString throws into
                        // the catch.
                        String data = object.getString("data");
                        Log.e("获取加油卡充值记录详情",data);

                        JSONObject mObject = new JSONObject(data);
                        String title = mObject.getString("content");
                        String gasCardNo = mObject.getString("gasCardNo");
                        String gasCardName = mObject.getString("gasCardName");
                        String money = mObject.getString("money");
                        String remark = mObject.getString("remark");
                        String pay_type = mObject.getString("pay_type");
                        String status = mObject.getString("status");
                        String createtime = mObject.getString("createtime");
                        String orderCode = mObject.getString("orderCode");
                        String serviceTel = mObject.getString("serviceTel");

                        czsm.setText(title);
                        czkh.setText(gasCardNo);
                        name.setText(gasCardName);
                        // The money value fills both the amount view and the amount-paid view;
                        // sjfk is set to it again after the payment type.
                        czje.setText(money);
                        jysm.setText(remark);
                        sjfk.setText(money);
                        // createtime is parsed as an int and formatted by DataUtils.getTimeData.
                        cjsj.setText(DataUtils.getTimeData(Integer.parseInt(createtime)));
                        ddbh.setText(orderCode);
                        phone.setText(serviceTel);
                        // 1 微信支付，2 支付宝支付，0 参数有误
                        if (pay_type.equals("1")){
                            // pay_type "1" and "2" name the payment method and "0" marks a bad
                            // parameter; any other value leaves zffs at its layout text.
                            zffs.setText("微信支付");
                        }else if (pay_type.equals("2")){
                            zffs.setText("支付宝支付");

                        }else if (pay_type.equals("0")){
                            zffs.setText("支付类型参数有误");
                        }

                        sjfk.setText(money);


                        // Codes 2 and 3 show the success panel, while 1 and 4 to 7 hide it; any
                        // other code changes neither the status text nor the panel.
                        if (status.equals("3")){
                            dqzt.setText("交易成功");
                            success.setVisibility(View.VISIBLE);
                        }else if (status.equals("1")){
                            dqzt.setText("未支付");
                            success.setVisibility(View.GONE);
                        }else if (status.equals("2")){
                            dqzt.setText("充值中");
                            success.setVisibility(View.VISIBLE);
                        }else if (status.equals("4")){
                            dqzt.setText("退款中");
                            success.setVisibility(View.GONE);
                        }else if (status.equals("5")){
                            dqzt.setText("退款成功");
                            success.setVisibility(View.GONE);
                        }else if (status.equals("6")){
                            dqzt.setText("退款失败");
                            success.setVisibility(View.GONE);
                        }else if (status.equals("7")){
                            dqzt.setText("交易取消");
                            success.setVisibility(View.GONE);
                        }
                    }
                } catch (JSONException e) {
                    // A parse error is only printed, so fields set before the failing key stay
                    // filled and the rest keep their defaults.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                // A failed request adds nothing beyond the base handler; the views keep their
                // layout defaults.
                super.onFailure(request, e);
            }
        });
    }

    /**
     * Must run after setContentView, since findViewById searches the inflated layout.
     */
    private void init() {
        back = (ImageView) findViewById(R.id.back);
        success = (LinearLayout) findViewById(R.id.ll_success);
        czsm = (TextView) findViewById(R.id.tv_czsm);
        czkh = (TextView) findViewById(R.id.tv_czkh);
        name = (TextView) findViewById(R.id.tv_name);
        czje = (TextView) findViewById(R.id.tv_czje);
        jysm = (TextView) findViewById(R.id.tv_jysm);
        zffs = (TextView) findViewById(R.id.tv_zffs);
        sjfk = (TextView) findViewById(R.id.tv_sjfk);
        dqzt = (TextView) findViewById(R.id.tv_dqzt);
        cjsj = (TextView) findViewById(R.id.tv_cjsj);
        ddbh = (TextView) findViewById(R.id.tv_ddbh);
        phone = (TextView) findViewById(R.id.tv_phone);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back icon just closes the screen.
                finish();
            }
        });
    }
}
