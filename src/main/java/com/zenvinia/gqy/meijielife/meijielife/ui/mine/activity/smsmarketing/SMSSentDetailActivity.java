/*
 * Displays the static send-result detail layout; it reads no intent data and registers no
 * listeners.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.smsmarketing;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.zenvinia.gqy.meijielife.meijielife.R;

/**
 * 发送结果详情页
 */
public class SMSSentDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_sent_detail);
    }
}
