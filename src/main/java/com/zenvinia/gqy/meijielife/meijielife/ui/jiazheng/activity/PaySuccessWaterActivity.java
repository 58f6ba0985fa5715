/*
 * Shows the result of a water order payment, chosen by the "code" extra. A code of 0 shows
 * success, loads numbered tip lines from a server explanation request into llTips, and broadcasts
 * "updataWaterUser". A code of 1 shows failure and hides llView. onCreate inflates the layout and
 * binds the views before reading the extra and setting up the screen, because setUpView and the
 * request callback write into those views. The back icon only finishes the activity.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付成功返回的界面
 */
public class PaySuccessWaterActivity extends Activity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.back_feedback)
    ImageView backFeedback;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv_title_two)
    TextView tvTitleTwo;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.ll_tips)
    LinearLayout llTips;
    @BindView(R.id.ll_view)
    LinearLayout llView;
    /**
     * Used both to read resources and as the context for the tip TextViews built in the request
     * callback.
     */
    private Context mContext;
    private int code;
    private int colletionType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_water_success);
        Log.d("", "onPayFinish, errCode = PaySuccessActivity");
        mContext = this;
        ButterKnife.bind(this);
        getIntentData();
        setUpView();
    }

    private void setUpData() {
        // Requests the explanation with argument 7, and the handler receives the raw response body
        // as a string.
        RequestUtil.getExplain(7, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("getExplain", content);
                // An empty body adds no tips and is not parsed.
                if (!TextUtils.isEmpty(content)) {
                    try {
                        JSONObject Jsonbject = new JSONObject(content);
                        // The "data" field is read as text and then parsed a second time as a
                        // JSONArray.
                        String data = Jsonbject.getString("data");
                        JSONArray jsonArray = new JSONArray(data);
                        Log.e("获取说明", data);
                        // Each element's "content" becomes one TextView, numbered from 1. Because
                        // i + 1 is added before the string is joined, element 0 with "Tip" shows
                        // "1.Tip". A JSONException stops the loop partway, and rows already added
                        // stay in place.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            String tip = ((JSONObject) jsonArray.get(i)).getString("content");
                            TextView tv = new TextView(mContext);
                            tv.setText(i + 1 + "." + tip);
                            tv.setTextColor(mContext.getResources().getColor(R.color.text_home_normal));
                            // Rows are appended, so each call of setUpData adds to any rows
                            // already there.
                            llTips.addView(tv);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                // String.valueOf turns a null message into the text "null" instead of passing null
                // to the log.
                Log.e("getExplain", String.valueOf(e.getMessage()));
            }
        });
    }

    private void getIntentData() {
        // A missing extra gives -1, which setUpView ignores.
        code = getIntent().getIntExtra("code", -1);
        Log.d("", "onPayFinish, errCode = code" + code);
    }

    private void setUpView() {
        // Here 0 means success and 1 means failure. Any other value, including -1, leaves the
        // layout unchanged.
        switch (code) {
            //0显示成功
            case 0:
                tvTitleTwo.setText("下单成功");
                img.setImageDrawable(mContext.getResources().getDrawable(R.drawable.success));
                // The tip request is made only on the success path.
                setUpData();
                //发送广播,通知更新用户
                Intent intent=new Intent();
                // The broadcast carries only its action, with no extras.
                intent.setAction("updataWaterUser");
                sendBroadcast(intent);
                break;
            case 1:
                /**
                 * 支付失败
                 */
                tvTitleTwo.setText("支付失败");
                // On failure llView is hidden and no tips are requested.
                llView.setVisibility(View.GONE);
                img.setImageDrawable(mContext.getResources().getDrawable(R.drawable.pay_failed));
                break;
        }

    }

    @OnClick(R.id.back_feedback)
    public void onClick(View view) {
        // Only back_feedback is wired to this handler.
        switch (view.getId()) {
            case R.id.back_feedback:
                finish();
                break;
        }
    }
}
