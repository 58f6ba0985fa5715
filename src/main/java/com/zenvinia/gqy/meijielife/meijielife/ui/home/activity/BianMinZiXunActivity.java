/*
 * Fetches one convenience notice and shows it. onCreate reads the id from the intent, finds the
 * two text views, then starts the request whose callback fills them. The order matters because
 * setUpData uses sid and the callback writes to tvTitle and tvContent. A loading indicator covers
 * the request and is dismissed on both success and failure.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 便民资讯详情: the convenience notice whose id comes in the "sid" extra, fetched from the server
 * (othersAction/selectConvenienceDetial.htm) and shown as its name (title) and text.
 */
public class BianMinZiXunActivity extends BaseActivity {
    private Context mContext;
    private TextView tvTitle;
    private TextView tvContent;
    private int sid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bian_min_zi_xun, "便民资讯");
        mContext = this;
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void getIntentData() {
        // The list passes the notice id as a String.
        String id = getIntent().getStringExtra("sid");
        // Example: "12" gives 12. If the extra was put as an int, getStringExtra returns null,
        // Integer.parseInt(null) throws NumberFormatException, and the int extra is read instead;
        // a missing or non-numeric value ends as 0.
        try {
            sid = Integer.parseInt(id);
        } catch (NumberFormatException e) {
            sid = getIntent().getIntExtra("sid", 0);
        }
    }

    @Override
    public void setUpView() {
        getDoingView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvContent = (TextView) findViewById(R.id.tv_content);
    }

    @Override
    public void setUpData() {
        showLoad("");
        RequestUtil.requestBianmingZixun(sid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("requestBianmingZixun", content);
                try {
                    JSONObject object = new JSONObject(content);
                    // A reply with success false shows the server's msg. optString gives "" for a
                    // missing name or content, so that view is set to empty text rather than left
                    // unchanged.
                    if (object.optBoolean("success")) {
                        JSONObject data = object.getJSONObject("data");
                        tvTitle.setText(data.optString("name"));
                        tvContent.setText(data.optString("content"));
                    } else {
                        showToast(object.optString("msg"));
                    }
                } catch (JSONException e) {
                    // getJSONObject throws when "data" is missing or not an object; the loader is
                    // already dismissed, so the screen keeps whatever the views held.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                showToast("网络慢，请稍后重试");
            }
        });
    }

    @Override
    public void setUpEvent() {

    }
}
