/*
 * Edits one block of text and hands it back to the caller as the "return" extra with RESULT_OK.
 * The from code in the incoming ShopRegisterVo selects the title, a maximum length and a hint. A
 * "text" string extra supplies any existing value. intentData must run before initView, because
 * initView reads both values. Back finishes without setting a result, so the caller receives the
 * default cancelled result.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.ShopRegisterVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

public class JianJieActivity extends Activity {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.tv_tijiao)
    TextView mTiJiao;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.et_jianjie)
    EditText mJianJie;

    private int from ;
    private String text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jianjie);
        // Binding comes before initView, which writes to mTitle and mJianJie.
        ButterKnife.bind(this);

        intentData();
        initView();
    }

    private void intentData() {
        ShopRegisterVo vo = (ShopRegisterVo) NavigationManager.getParcelableExtra(this);
        from = vo.getFrom();
        Intent intent = getIntent();
        // This is the existing text to edit; when the extra is absent it is null.
        text = intent.getStringExtra("text");
    }

    /**
     * 设置初始
     * */
    private void initView() {
        // Each code sets its own limit: 1001 allows 100 characters, 1002 allows 300, and 1003 and
        // 1005 allow 150. Any other code leaves the layout's title and adds no length filter.
        if (from == 1001) {
            mTitle.setText("简介");
            // The filter also applies to text placed with setText, so an existing text is cut to
            // the limit. For example, a 120-character text under 1001 shows only its first 100
            // characters.
            mJianJie.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
            if ("".equals(text) || "" == text) {
                mJianJie.setHint("为了更好的引导客户了解，请简明扼要介绍，控制在100字以内");
            } else {
                mJianJie.setText(text);
            }
        } else if (from == 1002) {
            mTitle.setText("详细信息");
            mJianJie.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
            // An empty or missing text shows the hint instead; any other text is put in the field
            // for editing.
            if ("".equals(text) || "" == text || text == null) {
                mJianJie.setHint("详细描述景点或活动的内容和特色");
            } else {
                mJianJie.setText(text);
            }
        }else if (from == 1003) {
            mTitle.setText("注意事项");
            mJianJie.setFilters(new InputFilter[]{new InputFilter.LengthFilter(150)});
            if ("".equals(text) || "" == text || text == null) {
                mJianJie.setHint("请描述景点或活动的注意事项");
            } else {
                mJianJie.setText(text);
            }
        }else if (from == 1005) {
            mTitle.setText("条件");
            mJianJie.setFilters(new InputFilter[]{new InputFilter.LengthFilter(150)});
            if ("".equals(text) || "" == text || text == null) {
                mJianJie.setHint("请描述本次活动的参与条件");
            } else {
                mJianJie.setText(text);
            }
        }
    }

    @OnClick({R.id.back, R.id.tv_tijiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_tijiao:
                //提交
                Intent intent = new Intent();
                // The field's full current content is returned, even when it is empty, under the
                // "return" key.
                intent.putExtra("return", mJianJie.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
