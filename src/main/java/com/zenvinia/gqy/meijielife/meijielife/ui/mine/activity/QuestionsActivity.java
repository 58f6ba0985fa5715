/*
 * Loads the common questions for a type given in the intent and shows them in a ListView. onCreate
 * sets the layout, and initView finds the views and reads "type". An empty list is then wrapped in
 * QuestionsAdapter before the request runs. Each reply entry is flattened into one row for the
 * question followed by one row per answer content. On success, message 1 goes to the Handler,
 * which passes the list to the adapter; a failed request sends message 0, which shows a toast.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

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
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.QuestionsAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.QuestionsInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 常见问题界面
 */
public class QuestionsActivity extends BaseActivity {
    private ImageView back;// 返回
    private ListView mListView;
    private QuestionsAdapter mListViewAdapter;// 适配器
    /**
     * This is a flat list of rows: question rows hold only a question, and answer rows hold only
     * content.
     */
    private List<QuestionsInfo> list = null;
    private String type;

    /**
     * These BaseActivity hooks are empty; all the setup happens directly in onCreate.
     */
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

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public boolean hideHeadView() {
        return true;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questions);


        // initView must run first, because it finds mListView for setAdapter and reads the type
        // that requestQuestion sends.
        initView();
        list = new ArrayList<QuestionsInfo>();
        mListViewAdapter = new QuestionsAdapter(QuestionsActivity.this, list);
        mListView.setAdapter(mListViewAdapter);

        showLoad("");
        requestQuestion(type);
    }

    private void requestQuestion(String type) {
        RequestUtil.getQuestion(type, new HttpResponseHandler(){
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                // An empty reply only dismisses the loading dialog; no rows and no message are
                // shown.
                if (!TextUtils.isEmpty(content)) {
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        String data = jsonObject.getString("data");
                        int error_code = jsonObject.getInt("error_code");
                        boolean success = jsonObject.getBoolean("success");
                        String msg = jsonObject.getString("msg");
                        // Rows are built only when error_code is 0 and success is true; otherwise
                        // the server msg is shown in a toast.
                        if(error_code == 0 && success){
                            JSONArray jsonArray = new JSONArray(data);
                            Log.e("获取常见问题" ,data);
                            for(int i = 0;i<jsonArray.length();i++) {
                                JSONObject mObject = (JSONObject) jsonArray.get(i);
                                String questions = mObject.getString("question");
                                String answer = mObject.getString("answer");
                                // answer is itself a JSON array string. For example, data
                                // [{question:"Q", answer:[{content:"a"},{content:"b"}]}] yields
                                // three rows: Q, a, b.
                                JSONArray jsonArray1 = new JSONArray(answer);
                                QuestionsInfo questionsInfo = new QuestionsInfo();
                                questionsInfo.setQuestion(questions);
                                list.add(questionsInfo);

                                for(int j = 0; j < jsonArray1.length();j++) {
                                    JSONObject jsonObject1 = (JSONObject) jsonArray1.get(j);
                                    String mContent = jsonObject1.getString("content");
                                    QuestionsInfo questionsInfo1 = new QuestionsInfo();
                                    questionsInfo1.setContent(mContent);
                                    list.add(questionsInfo1);
                                }
                            }
                            // Message 1 goes out only after every entry has been parsed.
                            handler.sendEmptyMessage(1);
                        }else{
                            Toast.makeText(QuestionsActivity.this,"获取常见问题失败！ " + msg,Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        // If a key is missing partway, the rows added so far stay in list, but
                        // message 1 is never sent.
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                handler.sendEmptyMessage(0);
            }
        });
    }


    /**
     * 初始化
     */
    private void initView() {
        back = (ImageView) findViewById(R.id.back);
        mListView = (ListView) findViewById(R.id.lv_outside);
        type = getIntent().getStringExtra("type");
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 消息处理
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Message 0 is sent when the request fails; message 1 is sent after a
                // successful parse.
                case 0:
                    Toast.makeText(QuestionsActivity.this, "网络异常,请稍后再试",
                            Toast.LENGTH_SHORT).show();
                    break;
                case 1:
                    mListViewAdapter.add(list);
                    mListViewAdapter.notifyDataSetChanged();
                    Log.e("lists.size", list.size() + "个");
                    break;

                default:
                    break;
            }

        }
    };

}
