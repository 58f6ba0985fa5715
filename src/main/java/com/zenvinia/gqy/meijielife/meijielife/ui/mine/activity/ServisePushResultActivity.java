/*
 * Displays the push result layout and closes itself when the back image is tapped, returning to
 * the screen that launched it; it reads no intent extras and makes no requests.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class ServisePushResultActivity extends AppCompatActivity {

    private ImageView back;
    private TextView textView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the lookups below, which would otherwise return null.
        setContentView(R.layout.activity_servise_push_result);
        back=findViewById(R.id.back);
        textView=findViewById(R.id.tv_state);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
