/*
 * Shows the detail of one recharge order. onCreate looks up the views, reads the order id from the
 * ID extra and requests the detail for the logged-in user. The reply fills the text views, turns
 * the pay_type and status codes into labels, and shows or hides the success panel. A failed
 * request or an unreadable reply leaves the screen as laid out.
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

/**
 * 流量充值单详情界面
 */
public class FlowDetailActivity extends AppCompatActivity {

    private ImageView back;
    /**
     * Shown only for status 2 or 3; hidden for status 1 and for 4 to 7.
     */
    private LinearLayout success;
    private TextView czsm;
    private TextView czhm;
    private TextView czll;
    private TextView llsm;
    private TextView zffs;
    private TextView sjfk;
    private TextView dqzt;
    private TextView cjsj;
    private TextView ddbh;
    private TextView phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must follow setContentView, since it looks up views in this layout. It must also
        // come before request, whose reply writes into those views.
        setContentView(R.layout.activity_flow_detail);
        //加载控件.
        init();
        //获取界面传过来的id号
        String id = getIntent().getStringExtra("ID");
        //根据id号去请求详情数据
        request(AppApplication.getInstance().getUserbean(this).getId(), id);
    }

    /**
     * 根据id号去请求详情数据.
     */
    private void request(int uid, String id) {
        // The id is sent as read from the intent; getStringExtra gives null when ID is missing.
        RequestUtil.getFlowRecordDeatil(uid, id, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                if (!TextUtils.isEmpty(content)) {
                    JSONObject object = null;
                    try {
                        object = new JSONObject(content);

                        String data = object.getString("data");
                        Log.e("获取流量充值记录详情", data);
                        // data is reparsed as an object. Any other shape throws JSONException, and
                        // nothing is shown.
                        JSONObject mObject = new JSONObject(data);
                        // All ten keys are read before any view is set, so one missing key throws
                        // before the screen changes.
                        String title = mObject.getString("content");
                        String mobileNo = mObject.getString("mobileNo");
                        String faceName = mObject.getString("faceName");
                        String remark = mObject.getString("remark");
                        String pay_type = mObject.getString("pay_type");
                        String money = mObject.getString("money");
                        String status = mObject.getString("status");
                        String createtime = mObject.getString("createtime");
                        String orderCode = mObject.getString("orderCode");
                        String serviceTel = mObject.getString("serviceTel");

                        czsm.setText(title);
                        czhm.setText(mobileNo);
                        czll.setText(faceName);
                        llsm.setText(remark);

                        // createtime must hold a decimal int, since it goes through
                        // Integer.parseInt before DataUtils.getTimeData. The views set above
                        // already show their values by this point.
                        cjsj.setText(DataUtils.getTimeData(Integer.parseInt(createtime)));

                        ddbh.setText(orderCode);
                        phone.setText(serviceTel);

                        // Only 1, 2 and 0 are mapped. Any other pay_type, such as "3", leaves the
                        // field's layout text unchanged.
                        if(pay_type.equals("1")){
                            zffs.setText("微信支付");
                        }else if(pay_type.equals("2")){
                            zffs.setText("支付宝支付");
                        }else if(pay_type.equals("0")){
                            zffs.setText("支付类型参数有误");
                        }
                        sjfk.setText(money);
                        // Statuses 1 to 7 each set a label; 2 and 3 show the success panel and the
                        // rest hide it. A code outside 1 to 7, such as "8", leaves both the label
                        // and the panel unchanged.
                        if(status.equals("3")){
                            dqzt.setText("交易成功");
                            success.setVisibility(View.VISIBLE);
                        }else if(status.equals("1")){
                            dqzt.setText("未支付");
                            success.setVisibility(View.GONE);
                        }else if(status.equals("2")){
                            dqzt.setText("充值中");
                            success.setVisibility(View.VISIBLE);
                        }else if(status.equals("4")){
                            dqzt.setText("退款中");
                            success.setVisibility(View.GONE);
                        }else if(status.equals("5")){
                            dqzt.setText("退款成功");
                            success.setVisibility(View.GONE);
                        }else if(status.equals("6")){
                            dqzt.setText("退款失败");
                            success.setVisibility(View.GONE);
                        }else if(status.equals("7")){
                            dqzt.setText("交易取消");
                            success.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                // On failure only the base handler runs, and the screen keeps its layout values.
                super.onFailure(request, e);
            }
        });
    }

    private void init() {
        back = (ImageView) findViewById(R.id.back);
        success = (LinearLayout) findViewById(R.id.ll_success);
        czsm = (TextView) findViewById(R.id.tv_czsm);
        czhm = (TextView) findViewById(R.id.tv_czhm);
        czll = (TextView) findViewById(R.id.tv_czll);
        llsm = (TextView) findViewById(R.id.tv_llsm);
        zffs = (TextView) findViewById(R.id.tv_zffs);
        sjfk = (TextView) findViewById(R.id.tv_sjfk);
        dqzt = (TextView) findViewById(R.id.tv_dqzt);
        cjsj = (TextView) findViewById(R.id.tv_cjsj);
        ddbh = (TextView) findViewById(R.id.tv_ddbh);
        phone = (TextView) findViewById(R.id.tv_phone);
        // The back arrow closes this screen.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
