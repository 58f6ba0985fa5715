/*
 * Loads and lists the SMS marketing explanation texts. onCreate builds an empty list with an
 * ExplainAdapter, shows the base class's loading indicator and requests explanation type 1. The
 * callback parses each element's content into the list and posts message 1 so the handler
 * refreshes the adapter, while a network failure posts message 0 for a toast. The BaseActivity
 * setup hooks other than hideHeadView are left empty, and all setup happens in onCreate.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.smsmarketing;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.ExplainAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.ExplainInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 短信营销 说明
 */
public class SMSExplainActivity extends BaseActivity implements View.OnClickListener {

    private ImageView back;

    private List<ExplainInfo> list;
    private ListView mListView;
    private ExplainAdapter mListViewAdapter;
    /**
     * Message 1 loads the parsed list into the adapter. Message 0 reports a network failure.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    Toast.makeText(SMSExplainActivity.this, "网络异常,请稍后再试", Toast.LENGTH_SHORT).show();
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
        setContentView(R.layout.activity_smsexplain);
        initView();

        //准备数据源
        list = new ArrayList<>();
        //创建适配器
        mListViewAdapter = new ExplainAdapter(this,list);
        // The list and adapter are set up before the request, so the callback and handler find
        // them non-null.
        mListView.setAdapter(mListViewAdapter);

        // The loading indicator is dismissed in onSuccess and in onFailure.
        showLoad("");

        getExplain(1);
    }

    /**
     * Left empty: this screen takes nothing from the app component.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    private void initView() {
        back = (ImageView) findViewById(R.id.back);
        mListView = (ListView) findViewById(R.id.lv_cz_explain);
        back.setOnClickListener(this);
    }

    /**
     * 获取短信营销说明
     * @param type
     */
    private void getExplain(int type) {
        RequestUtil.getExplain(type, new HttpResponseHandler() {
            @Override
            public void onSuccess(final String content) {
                super.onSuccess(content);
                // Dismissed first so the indicator closes on every success, including empty
                // content, which returns without touching the list or posting a message.
                dismiss();
                if (!TextUtils.isEmpty(content)) {
                    try {
                        String data = new JSONObject(content).getString("data");
                        // Throws if data is missing or is not array text; the catch then posts
                        // message 1 with the list unchanged.
                        JSONArray jsonArray = new JSONArray(data);
                        Log.e("获取说明", data);
                        // The list is never cleared, so a second successful call would append
                        // duplicate entries. Each element needs a "content" string; a missing key
                        // throws, and the rows added so far are still refreshed.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject mObject = (JSONObject) jsonArray.get(i);
                            String itemContent = mObject.getString("content");

                            ExplainInfo explainInfo = new ExplainInfo();
                            explainInfo.setContent(itemContent);
                            list.add(explainInfo);
                        }
                        // Posted even when the array is empty, so an empty reply just redraws the
                        // unchanged list.
                        handler.sendEmptyMessage(1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        handler.sendEmptyMessage(1);
                    }
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                // Failure closes the indicator too and posts message 0, so the user sees the toast
                // and an unchanged list.
                dismiss();
                handler.sendEmptyMessage(0);
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public boolean hideHeadView() {
        return true;
    }

    @Override
    public void getIntentData() {

    }

    @Override
    public void setUpView() {

    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpEvent() {

    }
}
