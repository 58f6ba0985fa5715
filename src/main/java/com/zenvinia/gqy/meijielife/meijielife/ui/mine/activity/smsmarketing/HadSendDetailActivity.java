/*
 * Shows the recipients of one sent SMS record, taking the record id and text from the "ID" and
 * "CONTENT" intent extras. onCreate binds the views, creates the shared list and starts request.
 * request parses the server's recipient array into that list and then posts message 1 to the
 * handler. The handler binds the rows and shows the total SMS count. The resend button asks for
 * confirmation and then calls again with the same id. A successful resend returns RESULT_OK and
 * closes the screen.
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
import android.widget.TextView;
import android.widget.Toast;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.HadSendDetailAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.HadSendDetailInfo;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.view.RefreshListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 已发短信详情列表
 */
public class HadSendDetailActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView back;
    private TextView mContent;
    private TextView num_text;
    private TextView mPhone;
    private TextView num_person;
    private RefreshListView mListView;
    private List<HadSendDetailInfo> list_member = null;
    private List<HadSendDetailInfo> list;
    private HadSendDetailAdapter mListViewAdapter;
    private TextView send_again;
    /**
     * Record id from the "ID" extra, kept as a string: onCreate parses it to an int for the detail
     * request, while again sends this string unchanged.
     */
    String id;

    /**
     * Created with the default constructor, so it is bound to the looper of the thread that
     * constructs the activity. Message 0 shows a network-error toast, and message 1 binds the
     * parsed recipients and shows the count.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    Toast.makeText(HadSendDetailActivity.this, "网络异常,请稍后再试", Toast.LENGTH_SHORT).show();
                    break;
                case 1:
                    mListViewAdapter.add(list);
                    mListViewAdapter.notifyDataSetChanged();
                    Log.e("lists.size", list.size() + "个");
                    // The count shown is recipients times segments, where segments is the text
                    // length divided by 70, rounded up. For example, 150 characters gives 150 / 70
                    // = 2 with 10 left over, so 3 segments, and 4 recipients show "12条". Exactly
                    // 140 characters gives 2 segments; empty text gives 0 and so "0条".
                    int segments;
                    int length = mContent.length();
                    if (length % 70 == 0) {
                        segments = length / 70;
                    } else {
                        segments = length / 70 + 1;
                    }
                    num_person.setText((list.size() * segments) + "条");
                    break;
            }

        }
    };

    JSONArray jsonArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_had_send_detail);
        initView();
        // A missing or non-numeric "ID" makes Integer.parseInt below throw NumberFormatException,
        // which ends onCreate.
        id = getIntent().getStringExtra("ID");
        mContent.setText(getIntent().getStringExtra("CONTENT"));

        // The list has to exist before request runs, because the response callback appends to it
        // and message 1 hands it to the adapter.
        list = new ArrayList<>();
        mListViewAdapter = new HadSendDetailAdapter(this, list);
        mListView.setAdapter(mListViewAdapter);

        request(Integer.parseInt(id));
    }

    private void request(int id) {
        RequestUtil.getHadSendDetail(id, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // An empty response body does nothing: no rows, no count and no toast.
                if (!TextUtils.isEmpty(content)) {
                    try {
                        // The reply nests twice. The "data" value is read as text and parsed again
                        // as an object, and its "smsSendMemberList" text is then parsed as the
                        // recipient array.
                        String data = new JSONObject(content).getString("data");
                        Log.e("获取已发短信详情", data);
                        String smsSendMemberList = new JSONObject(data).getString("smsSendMemberList");
                        Log.e("获取已发短信详情", smsSendMemberList);
                        jsonArray = new JSONArray(smsSendMemberList);
                        // Each recipient entry needs both "name" and "phone". The first entry
                        // missing either stops the loop and keeps the rows already added; message
                        // 1 is not posted, but the catch refreshes the list.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject mObject = (JSONObject) jsonArray.get(i);
                            String name = mObject.getString("name");
                            String phone = mObject.getString("phone");
                            HadSendDetailInfo hadSendInfo = new HadSendDetailInfo();
                            hadSendInfo.setName(name);
                            hadSendInfo.setPhone(phone);
                            list.add(hadSendInfo);
                        }
                        handler.sendEmptyMessage(1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        mListViewAdapter.notifyDataSetChanged();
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
        mContent = (TextView) findViewById(R.id.tv_content);
        num_text = (TextView) findViewById(R.id.tv_number);
        mPhone = (TextView) findViewById(R.id.tv_phone);
        num_person = (TextView) findViewById(R.id.tv_hadsend_num);
        mListView = (RefreshListView) findViewById(R.id.lv_hadsend);
        send_again = (TextView) findViewById(R.id.tv_again);

        back.setOnClickListener(this);
        send_again.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                HadSendDetailActivity.this.finish();
                break;
            case R.id.tv_again:
                // onOk passes the string id from the intent, not the int used for loading.
                DialogManager.createOrderDialog(this, "确定将此短信再发一次?", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        again(id);
                    }
                });
                break;
        }

    }

    //再发一次
    private void again(String id) {
        RequestUtil.getSendAgain(id, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                if (!TextUtils.isEmpty(content)) {
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        // "success" is read as text, so a JSON boolean arrives as "true" or
                        // "false". "false" only shows the server's msg, and any other value does
                        // nothing. A reply without "success" or "msg" only prints the stack trace.
                        String success = jsonObject.getString("success");
                        String msg = jsonObject.getString("msg");
                        if (success.equals("false")) {
                            Toast.makeText(HadSendDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
                        } else if (success.equals("true")) {
                            Toast.makeText(HadSendDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
                            // RESULT_OK is what makes the calling list screen (request code 10)
                            // fetch its records again.
                            setResult(RESULT_OK);
                            HadSendDetailActivity.this.finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
            }
        });
    }
}
