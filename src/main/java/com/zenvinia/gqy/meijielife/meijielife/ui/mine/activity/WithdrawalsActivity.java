/*
 * Validates the withdrawal form and sends it in two requests. First comparePassWord checks the
 * payment password, and only on success does withdraw send the amount, account and name to one of
 * three endpoints chosen by person and mtype. The balance is never stored as a number: balance()
 * parses the allMoney extra each time it is needed, for the label, the fill-all view, the upper
 * limit and the remaining money returned to the caller. A loading view is opened before the first
 * request, stays up across both, and is dismissed on every ending path.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;

import java.io.IOException;
import java.math.BigDecimal;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提现：输入金额、支付宝账号、真实姓名和支付密码；支付密码校验通过后提交提现申请。
 * 传入 allMoney（可提现余额）、person（1--个人钱包，其他--商家钱包）、mtype（商家类型）；
 * 提现成功后以 RESULT_OK 返回，"money" 为提现后的余额。
 */
public class WithdrawalsActivity extends BaseActivity implements View.OnClickListener {

    /** 提现方式：支付宝 */
    private static final int TYPE_ALIPAY = 1;

    private TextView tvAllMoney;
    private TextView tvAllOut;
    private EditText etMoney;
    private EditText etNumber;
    private EditText etName;
    private EditText etPwd;
    private Button btnWithdraw;

    private String allMoney;
    private int person;
    private String mtype;
    /**
     * Id of the logged-in user, sent with both the password check and the withdrawal.
     */
    private int uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawals, "提现");
        uid = AppApplication.getInstance().getUserbean(this).getId();
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public boolean hasShowDoingView() {
        return false;
    }

    @Override
    public boolean hasShowDoingViewIv() {
        return false;
    }

    @Override
    public void getIntentData() {
        allMoney = getIntent().getStringExtra("allMoney");
        // Defaults to 0, and any value other than 1 takes the merchant branches in withdraw.
        person = getIntent().getIntExtra("person", 0);
        mtype = getIntent().getStringExtra("mtype");
    }

    @Override
    public void setUpView() {
        tvAllMoney = (TextView) findViewById(R.id.tv_all_money);
        tvAllOut = (TextView) findViewById(R.id.tv_all_out);
        etMoney = (EditText) findViewById(R.id.et_money);
        etNumber = (EditText) findViewById(R.id.et_number);
        etName = (EditText) findViewById(R.id.et_name);
        etPwd = (EditText) findViewById(R.id.et_pwd);
        btnWithdraw = (Button) findViewById(R.id.btn_withdraw);
    }

    @Override
    public void setUpData() {
        // toPlainString avoids exponent notation, so an allMoney of "1E+2" is shown as 100.
        tvAllMoney.setText("可提现金额：" + balance().toPlainString() + "元");
    }

    @Override
    public void setUpEvent() {
        tvAllOut.setOnClickListener(this);
        btnWithdraw.setOnClickListener(this);
    }

    /** 可提现余额，空或不是数字时为 0 */
    private BigDecimal balance() {
        try {
            // A null allMoney throws on trim and lands in the catch. A missing extra therefore
            // means a balance of 0, and every positive amount is refused.
            return new BigDecimal(allMoney.trim());
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_all_out:
                // Fills the amount field with the whole balance, which then passes the upper-limit
                // check in submit.
                etMoney.setText(balance().toPlainString());
                break;
            case R.id.btn_withdraw:
                submit();
                break;
        }
    }

    private void submit() {
        BigDecimal money;
        // An empty or non-numeric field throws NumberFormatException, which is treated as no
        // amount entered.
        try {
            money = new BigDecimal(etMoney.getText().toString().trim());
        } catch (NumberFormatException e) {
            showToast("请输入提现金额");
            return;
        }
        // Zero and negative amounts stop here; text such as "-5" parses fine but is refused by
        // this check.
        if (money.signum() <= 0) {
            showToast("提现金额必须大于0");
            return;
        }
        // compareTo ignores scale, so with a balance of 100.00 an input of 100 is allowed and
        // 100.01 is refused.
        if (money.compareTo(balance()) > 0) {
            showToast("提现金额不能大于可提现金额");
            return;
        }
        final String number = etNumber.getText().toString().trim();
        final String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(number)) {
            showToast("请输入支付宝账号");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            showToast("请输入真实姓名");
            return;
        }
        // Only the trimmed password is sent, so leading or trailing spaces typed into the field
        // are dropped.
        String pwd = etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            showToast("请输入支付密码");
            return;
        }
        // A final copy so the anonymous handler below can pass the parsed amount on to withdraw.
        final BigDecimal amount = money;
        showLoad("");
        //校验支付密码
        RequestUtil.comparePassWord(uid, pwd, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // On a correct password the loading view stays up and withdraw starts the second
                // request; dismiss then comes from that request's handler.
                if (isSuccess(content)) {
                    withdraw(amount, number, name);
                } else {
                    dismiss();
                    showToast(msgOf(content, "支付密码错误"));
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                showToast("网速慢,请检查网络");
            }
        });
    }

    private void withdraw(final BigDecimal money, String number, String name) {
        HttpResponseHandler handler = new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                if (isSuccess(content)) {
                    showToast(msgOf(content, "提现申请已提交"));
                    Intent intent = new Intent();
                    // The remaining balance is computed locally rather than read from the
                    // response. For example, allMoney "100.50" minus 30 gives "70.50".
                    intent.putExtra("money", balance().subtract(money).toPlainString());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // On failure the screen stays open with its fields filled, so the user can
                    // send again.
                    showToast(msgOf(content, "提现失败"));
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                showToast("网速慢,请检查网络");
            }
        };
        // person 1 uses the personal-wallet call. Otherwise, an mtype made only of digits selects
        // getWithDrawMoneyByName with that number, and a null, empty or non-numeric mtype falls
        // back to getWithDrawMoney. Every branch sends the amount as a double.
        if (person == 1) {
            //个人钱包
            RequestUtil.getUserWithDrawMoney(uid, TYPE_ALIPAY, money.doubleValue(), number, name, handler);
        } else if (!TextUtils.isEmpty(mtype) && TextUtils.isDigitsOnly(mtype)) {
            //商家钱包，按商家类型提现
            RequestUtil.getWithDrawMoneyByName(uid, TYPE_ALIPAY, money.doubleValue(), number, name, Integer.parseInt(mtype), handler);
        } else {
            RequestUtil.getWithDrawMoney(uid, TYPE_ALIPAY, money.doubleValue(), number, name, handler);
        }
    }

    /**
     * An empty body, text that is not a JSON object, or a missing success field all count as
     * failure.
     */
    private static boolean isSuccess(String content) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        try {
            return new JSONObject(content).optBoolean("success");
        } catch (JSONException e) {
            return false;
        }
    }

    private static String msgOf(String content, String fallback) {
        try {
            // Any parse error, including null content, gives the fallback, as does a missing or
            // empty msg, since optString returns an empty string for a missing key.
            String msg = new JSONObject(content).optString("msg");
            return TextUtils.isEmpty(msg) ? fallback : msg;
        } catch (Exception e) {
            return fallback;
        }
    }
}
