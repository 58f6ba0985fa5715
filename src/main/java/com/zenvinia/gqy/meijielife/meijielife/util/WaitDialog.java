/*
 * Loading dialog with a spinning icon and a message. onCreate inflates the layout, finds the views
 * and loads the rotation, and show starts the rotation and applies the stored text.
 */
package com.zenvinia.gqy.meijielife.meijielife.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;

/**
 * description：自定义等待显示对话框
 */
public class WaitDialog extends Dialog {
    private Context mContext;
    private ImageView icon;
    private TextView content;
    private String contentString = "loading...";
    private Animation animation = null;


    public WaitDialog(Context context) {
        super(context, R.style.normal_dialog);
        mContext = context;
    }

    private void initWidget() {
        icon = (ImageView) findViewById(R.id.dialog_wait_icon);
        content = (TextView) findViewById(R.id.dialog_wait_content);
    }


    private void init() {
        animation = AnimationUtils.loadAnimation(mContext,
                R.anim.rotating);
    }

    /**
     * 开始动画
     */
    private void setAnimation() {
        icon.startAnimation(animation);
    }

    /**
     * 显示文字
     */
    public void setContent(String text) {
        contentString = text;
        // content is null until onCreate runs, so an early call only stores the text, which show
        // applies later.
        if (content != null)
            content.setText(contentString);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog);
        initWidget();
        init();
    }

    @Override
    public void show() {
        // super.show runs onCreate on the first call, so icon, content and animation exist before
        // the next two lines.
        super.show();
        setAnimation();
        content.setText(contentString);
    }
}
