/*
 * Shows an about page. After the base title bar is adjusted, it requests the about content, puts
 * the returned text and front image on screen, and then stretches two side lines to match the
 * laid-out height. onCreate must set mContext and call initView before initData, because the
 * response callback uses both the views and the context. Line heights are computed inside a
 * layout-change listener, since measured sizes are only known after layout.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class AboutMjActivity extends BaseActivity {
    View left_line;View right_line; View bottom_line; View blank_view; TextView tv_content; ImageView img_mj;
    private Context mContext;
    RelativeLayout rl_bg;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_mj,"乐邻之家介绍");
        mContext=this;
        getTitleView().setTextSize(14);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getDoingLogo().setVisibility(View.VISIBLE);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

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

    private void initView() {
        img_mj = (ImageView) findViewById(R.id.img_mj);
        left_line = findViewById(R.id.left_line);
        right_line = findViewById(R.id.right_line);
        bottom_line = findViewById(R.id.bottom_line);
        blank_view = findViewById(R.id.bottom_line);
        tv_content = (TextView) findViewById(R.id.tv_content);
        rl_bg = (RelativeLayout) findViewById(R.id.rl_bg);
    }

    private void initData() {
        RequestUtil.getMj(new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    // getJSONObject and getString throw JSONException when a key is missing or has
                    // the wrong type. All four reads, backimg included, happen before any view is
                    // touched, so a bad reply leaves the screen unchanged and only prints the
                    // trace.
                    JSONObject data = jsonObject.getJSONObject("data");
                    String backimg = data.getString("backimg");
                    String fontimg = data.getString("fontimg");
                    String content1 = data.getString("content");
                    // Carriage returns become newlines, so "a\r\nb" turns into "a\n\nb" and shows
                    // a blank line between the two parts.
                    String destinContents = content1.replaceAll("\r", "\n");// 换行转换
                    tv_content.setText(destinContents);
                    // Glide is tied to mContext, which is this activity, so the image load follows
                    // the activity's lifecycle.
                    Glide.with(mContext).load(fontimg).into(img_mj);


                    tv_content.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                        @Override
                        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
                            Log.i("Robin", "控件布局改变啦");
                            Log.i("Robin", "getMeasuredHeight=" + tv_content.getMeasuredHeight());
                            Log.i("Robin", "getMeasuredState=" + tv_content.getMeasuredState());
                            Log.i("Robin", "getHeight=" + tv_content.getHeight());
                            Log.i("Robin", "getWidth=" + tv_content.getWidth());
                            Log.i("Robin", "getMeasuredWidth=" + tv_content.getMeasuredWidth());
                            // The logged layout values are diagnostic only; nothing below depends
                            // on tv_content's own layout params.
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv_content.getLayoutParams();
                            Log.i("Robin", "layoutParams.height=" + layoutParams.height + "  layoutParams.width=" + layoutParams.width);
                            RelativeLayout.LayoutParams Params = (RelativeLayout.LayoutParams) left_line.getLayoutParams();
                            // The left line height is the text height plus 160 px plus the image
                            // and blank view heights. For example, text 600, image 300 and blank 2
                            // give 1062, while the right line below uses 150 and gets 1052.
                            Params.height = (tv_content.getMeasuredHeight() + 160 + img_mj.getHeight() + blank_view.getMeasuredHeight());
                            left_line.setLayoutParams(Params);

                            RelativeLayout.LayoutParams Paramss = (RelativeLayout.LayoutParams) right_line.getLayoutParams();
                            Paramss.height = (tv_content.getMeasuredHeight() + 150 + img_mj.getHeight() + blank_view.getMeasuredHeight());
                            Log.i("Robin", "img_mj getMeasuredWidth=" + img_mj.getMeasuredWidth());
                            Log.i("Robin", "img_mj getMeasuredWidth=" + img_mj.getMeasuredWidth());
                            right_line.setLayoutParams(Paramss);
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                // String.valueOf logs the word null instead of handing Log.e a null message.
                Log.e("getMj", String.valueOf(e.getMessage()));
            }
        });
    }

}
