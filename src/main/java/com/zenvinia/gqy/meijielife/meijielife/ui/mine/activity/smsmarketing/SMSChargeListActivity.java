/*
 * Shows the signed-in user's SMS top-up history as a list. onCreate reads the user id, builds an
 * empty list and an adapter over it, then calls request. The request callback parses the JSON
 * reply into SMSRecordInfo rows in that list and refreshes the adapter through the handler. The
 * empty-state label is shown only when the reply's data text is exactly an empty array.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.smsmarketing;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.SMSRecordAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.SMSRecordInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 充值记录
 */
public class SMSChargeListActivity extends AppCompatActivity implements View.OnClickListener{

    private ImageView back;
    private TextView noRecord;

    /**
     * request clears and refills this same instance rather than replacing it, and the handler
     * passes it to the adapter on message 1.
     */
    private List<SMSRecordInfo> list;
    private ListView mListView;
    private SMSRecordAdapter mListViewAdapter;
    private int uid;
    /**
     * Created without a looper argument, so it binds to the looper of the thread that constructs
     * the activity, and handleMessage runs there. Message 1 hands the list to the adapter and
     * redraws it; message 0 shows a network error toast.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    Toast.makeText(SMSChargeListActivity.this, "网络异常,请稍后再试", Toast.LENGTH_SHORT).show();
                    break;

                case 1:
                    mListViewAdapter.add(list);
                    mListViewAdapter.notifyDataSetChanged();
                    Log.e("lists.size", list.size() + "个");
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_charge_list);
        // Requires a user bean from the application; its id selects whose records are fetched.
        uid = AppApplication.getInstance().getUserbean(this).getId();
        initView();
        // The label stays hidden until a reply shows there are no records.
        noRecord.setVisibility(View.GONE);
        list = new ArrayList<>();
        mListViewAdapter = new SMSRecordAdapter(SMSChargeListActivity.this,list);
        mListView.setAdapter(mListViewAdapter);
        // The list and adapter are created before this call, since the callback clears the list
        // and notifies the adapter.
        request(uid);
    }

    //获取短信充值记录
    private void request(int uid) {
        RequestUtil.getSMSRecord(uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(final String content) {
                super.onSuccess(content);
                // Old rows are dropped and the view redrawn before parsing, so empty content or a
                // reply that fails to parse leaves an empty list rather than stale rows.
                list.clear();
                mListViewAdapter.notifyDataSetChanged();
                if (!TextUtils.isEmpty(content)) {
                    try {
                        String data = new JSONObject(content).getString("data");
                        JSONArray jsonArray = new JSONArray(data);
                        Log.e("获取短信充值记录", data);
                        // The check is on the raw text: an empty array written differently, such
                        // as "[ ]", takes the else branch, loops zero times and still sends
                        // message 1 with the label hidden.
                        if (data.equals("[]")) {
                            noRecord.setVisibility(View.VISIBLE);
                        } else {
                            noRecord.setVisibility(View.GONE);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // Each element must be a JSON object holding count, money and
                                // createtime. One missing key throws JSONException, which stops
                                // the loop; rows parsed before it stay in the list and the catch
                                // refreshes them.
                                JSONObject mObject = (JSONObject) jsonArray.get(i);
                                String count = mObject.getString("count");
                                String money = mObject.getString("money");
                                String createtime = mObject.getString("createtime");

                                SMSRecordInfo smsRecordInfo = new SMSRecordInfo();
                                smsRecordInfo.setCount(count);
                                smsRecordInfo.setMoney(money);
                                smsRecordInfo.setCreatetime(createtime);
                                list.add(smsRecordInfo);
                            }
                            // The adapter is refreshed through the handler, here or from the catch
                            // below when a row fails to parse.
                            handler.sendEmptyMessage(1);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A failure reading data itself, such as a reply without a data key,
                        // reaches here with the list still empty after the clear above.
                        handler.sendEmptyMessage(1);
                    }
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
            }
        });

    }
    private void initView() {

        back = (ImageView) findViewById(R.id.back);
        noRecord = (TextView) findViewById(R.id.tv_norecord);
        mListView = (ListView) findViewById(R.id.lv_msg_record);
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
