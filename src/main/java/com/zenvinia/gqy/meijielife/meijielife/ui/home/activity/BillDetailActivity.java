/*
 * Shows one phone top-up bill record. onCreate reads the user id and the "ID" extra, looks up the
 * views in init, and then request fetches the record and fills the views. The reply's data object
 * is read field by field, and the status and payment codes are mapped to display text. The success
 * row is shown only for some states.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.activity;

import android.content.Intent;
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

public class BillDetailActivity extends AppCompatActivity {
    private int uid;
    private TextView czsm, czhm, czhf, czje,zffs,sjfk, dqzt,cjsj,ddbh,phone;
    private ImageView back;
    private LinearLayout success,faile;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_detail);
        uid= AppApplication.getInstance().getUserbean(this).getId();
        // init must run before request, because the response callback writes into the views that
        // init looks up.
        init();
        Intent intent=getIntent();
        // The record id arrives as a String extra keyed "ID" and is passed unchanged to the
        // request.
        String ID=intent.getStringExtra("ID");
        request(uid,ID);
    }

    private void request(int uid, String ID) {
        RequestUtil.getBillRecordDeatil(uid, ID, new HttpResponseHandler(){
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                boolean isempty=TextUtils.isEmpty(content);
                try {
                    // An empty reply body is ignored, so every view keeps its layout text.
                    if(!isempty){
                        JSONObject jo=new JSONObject(content);
                        // getString returns data's JSON text, which is then parsed again into joo.
                        // All eight getString reads come before any view is set, so a missing key
                        // throws before anything on screen changes.
                        String string = jo.getString("data");
                        Log.e("获取话费充值记录详情",string);
                        JSONObject joo=new JSONObject(string);
                        String content1=joo.getString("content");
                        String mobileNo=joo.getString("mobileNo");//充值的手机号码--->mobileNo
                        String pay_type=joo.getString("pay_type");//支付方式
                        String money=joo.getString("money");//充值金额
                        String status=joo.getString("status");//订单状态
                        String createtime=joo.getString("createtime");//创建时间
                        String orderCode=joo.getString("orderCode");//订单编号
                        String serviceTel=joo.getString("serviceTel");//客服电话


                        czsm.setText(content1);
                        czhm.setText(mobileNo);
                        // The same money value fills the top-up, amount and actual-payment views,
                        // and sjfk is set with it twice.
                        czhf.setText(money);
                        czje.setText(money);

                        phone.setText(serviceTel);
                        sjfk.setText(money);
                        // createtime is parsed as an int and passed to DataUtils.getTimeData for
                        // display.
                        cjsj.setText( DataUtils.getTimeData(Integer.parseInt(createtime)));
                        ddbh.setText(orderCode);
                        // Payment codes map 1 to WeChat, 2 to Alipay and 0 to an error message;
                        // any other code leaves zffs as it was.
                        if(pay_type.equals("1")){//支付方式-----微信支付
                          zffs.setText("微信支付");
                        }else if(pay_type.equals("2")){
                            zffs.setText("支付宝支付");
                        }else if(pay_type.equals("0")){
                            zffs.setText("支付类型参数有误");
                        }
                        sjfk.setText(money);//实际支付金额
                        // Status codes map 3 to success, 1 to unpaid, 2 to topping up, 4 to
                        // refunding, 5 to refunded, 6 to refund failed and 7 to cancelled. Only 2
                        // and 3 show the success row, and an unknown code changes neither the
                        // status text nor the row.
                        if(status.equals("3")) {//交易成功
                            dqzt.setText("交易成功");
                            success.setVisibility(View.VISIBLE);
                        }else if(status.equals("1")){//未支付
                            dqzt.setText("未支付");
                            success.setVisibility(View.GONE);
                        }else if(status.equals("2")){//充值中
                            dqzt.setText("充值中");
                            success.setVisibility(View.VISIBLE);
                        }else if(status.equals("4")){//退款中
                            dqzt.setText("退款中");
                            success.setVisibility(View.GONE);
                        }else if(status.equals("5")){//退款成功
                            dqzt.setText("退款成功");
                            success.setVisibility(View.GONE);
                        }else if(status.equals("6")){//退款失败
                            dqzt.setText("退款失败");
                            success.setVisibility(View.GONE);
                        }else if(status.equals("7")){//交易取消
                            dqzt.setText("交易取消");
                            success.setVisibility(View.GONE);
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // A network failure only runs the base handler, so the screen keeps its layout text.
            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
            }
        });
    }

    private void init() {
        back=(ImageView)findViewById(R.id.back);
        success=(LinearLayout)findViewById(R.id.ll_success);
        faile=(LinearLayout)findViewById(R.id.ll_faile);
        czsm=(TextView)findViewById(R.id.tv_czsm);
        czhm=(TextView)findViewById(R.id.tv_czhm);
        czhf=(TextView)findViewById(R.id.tv_czhf);
        czje=(TextView)findViewById(R.id.tv_czje);
        zffs=(TextView)findViewById(R.id.tv_zffs);
        sjfk=(TextView)findViewById(R.id.tv_sjfk);
        dqzt=(TextView)findViewById(R.id.tv_ddzt);
        cjsj=(TextView)findViewById(R.id.tv_cjsj);
        ddbh=(TextView)findViewById(R.id.tv_ddbh);
        phone=(TextView)findViewById(R.id.tv_phone);//客服手机号码
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
