/*
 * Shows the result of a payment. It reads the "from", "code" and "colletionType" extras and picks
 * one of three screens: laundry order placed, price difference paid, or payment failed. For that
 * screen it sets the title, the tip text, the icon and the retry button. onCreate must inflate the
 * layout and bind the views before getIntentData and setUpView run, because setUpView writes into
 * the bound views and uses mContext. The back icon closes the screen. The retry button opens
 * XiyiOrderActivity and then closes this screen.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.XiyiOrderActivity;

/**
 * 支付成功返回的界面
 */
public class PaySuccessActivity extends Activity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.back_feedback)
    ImageView backFeedback;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.bt_payagain)
    Button bt_payagain;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_title_two)
    TextView tvTitleTwo;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    /**
     * Set in onCreate before setUpView reads resources through it.
     */
    private Context mContext;
    private int code;
    private int orderPaytype;
    private int colletionType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        Log.d("", "onPayFinish, errCode = PaySuccessActivity");
        mContext = this;
        ButterKnife.bind(this);
        getIntentData();
        setUpView();
    }

    private void getIntentData() {
        // Missing extras default to -1. A code of 1 overrides whatever "from" said: from=0 with
        // code=1 gives orderPaytype 3, which is the failure screen.
        orderPaytype = getIntent().getIntExtra("from", -1);
        code = getIntent().getIntExtra("code", -1);
        colletionType = getIntent().getIntExtra("colletionType", -1);
        if (code == 1) {
            orderPaytype = 3;
        }
        Log.d("", "onPayFinish, errCode = code" + code);
    }

    private void setUpView() {
        // Values other than 0, 1 and 3, including the default -1, match no case and leave the
        // layout as it was inflated.
        switch (orderPaytype) {
            case 0:
                /**
                 * 洗衣费用支付
                 */
                tvTitleTwo.setText("下单成功");
                // Both branches show the tip. colletionType 3 only changes the text, to the
                // reminder about the pickup point and its QR code.
                if (colletionType == 3) {
                    tvTip.setVisibility(View.VISIBLE);
                    tvTip.setText("在我的订单查看洗衣动态！记得及时将衣物放到代收点并扫下代收点二维码以通知商户拿衣物哦!");
                } else {
                    tvTip.setVisibility(View.VISIBLE);
                    tvTip.setText("在 \"我的订单—洗衣订单\" 中查看洗衣动态");
                }
                // The retry button is hidden on both success screens and shown only on the failure
                // screen.
                bt_payagain.setVisibility(View.GONE);
                img.setImageDrawable(mContext.getResources().getDrawable(R.drawable.success));
                break;
            case 1:
                /**
                 * 补差价
                 */
                tvTitleTwo.setText("补差价成功");
                bt_payagain.setVisibility(View.GONE);
                tvTip.setVisibility(View.GONE);
                img.setImageDrawable(mContext.getResources().getDrawable(R.drawable.success));
                break;
            case 3:
                /**
                 * 支付失败
                 */
                tvTitleTwo.setText("支付失败");
                tvTip.setVisibility(View.GONE);
                img.setImageDrawable(mContext.getResources().getDrawable(R.drawable.pay_failed));
                bt_payagain.setVisibility(View.VISIBLE);
                break;
        }
    }

    @OnClick({R.id.back_feedback, R.id.bt_payagain})
    public void onClick(View view) {
        // Clicks from both bound views arrive here, and the view id tells them apart.
        switch (view.getId()) {
            case R.id.back_feedback:
                finish();
                break;
            case R.id.bt_payagain:
                //跳转到洗衣订单界面
                Intent i = new Intent(PaySuccessActivity.this, XiyiOrderActivity.class);
                startActivity(i);
                // Calling finish after starting the order list takes this result screen off the
                // back stack, so going back from the order list skips it.
                finish();
                break;
        }
    }
}
