/*
 * Shows the details of a commission application passed in by intent, collects a contact name,
 * phone and explanation, and submits them as an order update through RequestUtil. onCreate binds
 * the views and then reads the extras, fills the labels and attaches text watchers, in that order.
 * The watchers keep the complete button's background in step with whether both required fields are
 * filled. A click on complete validates the fields and calls updateBigMoneyOrder; on success the
 * screen sets result 222 and finishes. The back image and the hardware back key both ask for
 * confirmation before leaving.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplySeeActivity extends BaseActivity {

    /**
     * View fields are filled by ButterKnife.bind in onCreate and are null before that.
     */
    @BindView(R.id.tv_reommend_name)
    TextView tvReommendName;
    @BindView(R.id.tv_reommend_tel)
    TextView tvReommendTel;
    @BindView(R.id.tv_buy_name)
    TextView tvBuyName;
    @BindView(R.id.tv_buy_tel)
    TextView tvBuyTel;
    @BindView(R.id.tv_room_num)
    TextView tvRoomNum;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.et_charge_person)
    EditText etChargePerson;
    @BindView(R.id.et_charge_tel)
    EditText etChargeTel;
    @BindView(R.id.et_explain)
    EditText etExplain;
    @BindView(R.id.textComplete)
    TextView textComplete;
    /**
     * Extras read once in getIntentData and only displayed, never sent back.
     */
    private String cooperation_name;
    private String cooperation_tel;
    private String buy_name;
    private String buy_tel;
    private String roomnum;
    private String totalmoney;
    private String time;
    /**
     * Record id sent as "id" in the update; -1 when the extra is missing.
     */
    private int id;
    /**
     * Current user's id, sent as "uid".
     */
    private int uid;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_see);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        getHeadParentView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        // Must follow setContentView, because the lookups search the inflated layout, and precede
        // setUpView, which writes into the bound views.
        ButterKnife.bind(this);
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
        // The watchers are attached last, so nothing done during setup triggers viewColorChange.
        addListener();
    }


    @Override
    public void getIntentData() {
        uid = AppApplication.getInstance().getUserbean(this).getId();
        cooperation_name = getIntent().getStringExtra("cooperation_name");
        cooperation_tel = getIntent().getStringExtra("cooperation_tel");
        buy_name = getIntent().getStringExtra("buy_name");
        buy_tel = getIntent().getStringExtra("buy_tel");
        roomnum = getIntent().getStringExtra("roomnum");
        totalmoney = getIntent().getStringExtra("totalmoney");
        time = getIntent().getStringExtra("time");
        id = getIntent().getIntExtra("id",-1);
    }

    @Override
    public void setUpView() {
        // A missing name extra shows as empty here, while each prefixed label below turns a
        // missing extra into the literal text "null" through string concatenation.
        tvReommendName.setText(cooperation_name);
        tvReommendTel.setText("手机号："+cooperation_tel);
        tvBuyName.setText("姓名："+buy_name);
        tvBuyTel.setText("手机号："+buy_tel);
        tvRoomNum.setText("房号："+roomnum);
        tvTotalMoney.setText("房款总额："+totalmoney);
        tvTime.setText("申请佣金时间："+time);
    }

    /**
     * Both watchers call the same method, and that method rechecks both fields, so the button
     * state is correct whichever field changes.
     */
    private void addListener() {
        etChargePerson.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                viewColorChange();
            }
        });
        etChargeTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                viewColorChange();
            }
        });
    }
    /**
     * Example: name "A" with an empty phone gives the first selector; once both fields have text,
     * it switches to the second.
     */
    private void viewColorChange() {
        if (TextUtils.isEmpty(etChargePerson.getText().toString())||TextUtils.isEmpty(etChargeTel.getText().toString())) {
            textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
        } else {
            textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
        }
    }

    /**
     * Required overrides with no work here; setup is done in setUpView and addListener.
     */
    @Override
    public void setUpEvent() {

    }

    @Override
    public void setUpData() {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @OnClick({R.id.textComplete, R.id.imgback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgback:
                // The activity finishes only from onOk, so dismissing the dialog keeps the edit
                // screen open.
                DialogManager.createEditDialog(this, "是否退出编辑", "确定", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        finish();
                    }
                });
                break;
            case R.id.textComplete:
                // Checks run in order: empty name, empty phone, then length. For example, a
                // 7-character phone skips the first two checks, fails the length test and gets the
                // same prompt as an empty phone. Any 11 characters pass.
                if (TextUtils.isEmpty(etChargePerson.getText().toString())) {
                    showToast("请输入佣金领取对接人姓名");
                } else if (TextUtils.isEmpty(etChargeTel.getText().toString())) {
                    showToast("请输入佣金领取对接人联系电话");
                } else if (etChargeTel.getText().toString().length()==11){
                    // from is 2 so the contact fields are sent; status "4" is passed as given, and
                    // the empty room and total arguments do not go into the request.
                    updateBigMoneyOrder(2,id,"4","","",etChargePerson.getText().toString(),etChargeTel.getText().toString(),etExplain.getText().toString());
                }else {
                    showToast("请输入佣金领取对接人联系电话");
                }
                break;
        }
    }


    /**
     * 修改订单
     */
    public void updateBigMoneyOrder(int from, int id, String status, String room_num, String total_money, String joint_name, String joint_tel, String remark) {
        showLoad("");
        Map<String, Object> params = new HashMap<>();
        // Every value is turned into a string with "" + before it is put into params.
        params.put("uid", "" + uid);
        params.put("id", "" + id);
        params.put("status", "" + status);
        // Any other from value sends only uid, id and status.
        if (from == 2) {
            params.put("joint_name", "" + joint_name);
            params.put("joint_tel", "" + joint_tel);
            params.put("remark", "" + remark);
        }
        RequestUtil.updateBigMoneyOrder(params, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // Both callbacks call dismiss, pairing with the showLoad at the start of this
                // method.
                dismiss();
                Log.e("updateBigMoneyOrder"," updateBigMoneyOrder"+content);
                try {
                    JSONObject data = new JSONObject(content);
                    // getBoolean and getString throw JSONException when a key is missing. That
                    // exception is only printed, so the screen stays open with no toast.
                    boolean issuccess = data.getBoolean("success");
                    String msg = data.getString("msg");
                    if (issuccess) {
                        Intent intent = new Intent();
                        // Result code 222 with an empty intent is what the starting activity
                        // receives when this one finishes.
                        setResult(222,intent);
                        finish();
                    } else {
                        // The server's own msg is shown when success is false.
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                // On failure only the loading state is dismissed; no message is shown and the
                // screen stays open.
                dismiss();
            }

        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes to the same confirmation as the back image; returning true consumes
        // it, so the default back handling does not close the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogManager.createEditDialog(this, "是否退出编辑", "确定", new DialogManager.OnCreateOrderListener() {
                @Override
                public void onOk() {
                    finish();
                }
            });
            return true;
        }
        // Keys other than back keep their default handling.
        return super.onKeyDown(keyCode, event);
    }
}
