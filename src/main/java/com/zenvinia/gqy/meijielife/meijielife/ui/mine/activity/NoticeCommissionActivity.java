/*
 * Collects the details of who will receive a commission for the order given by the "id" extra,
 * then submits them. onCreate hides the base header, binds the views, reads the signed-in user's
 * id and the intent extras, fills the read-only labels and watches the two contact fields.
 * Submitting checks the name, then the phone, then sends status "3" with every field through
 * RequestUtil. A response with success true ends the screen with result 111; otherwise its msg is
 * shown as a toast. Both the on-screen back arrow and the hardware back key ask for confirmation
 * before finishing.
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
import android.widget.LinearLayout;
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

public class NoticeCommissionActivity extends BaseActivity {
    @BindView(R.id.tv_reommend_name)
    TextView tvReommendName;
    @BindView(R.id.tv_reommend_tel)
    TextView tvReommendTel;
    @BindView(R.id.tv_buy_name)
    TextView tvBuyName;
    @BindView(R.id.tv_buy_tel)
    TextView tvBuyTel;
    @BindView(R.id.et_room_num)
    EditText etRoomNum;
    @BindView(R.id.et_total_money)
    EditText etTotalMoney;
    @BindView(R.id.et_charge_person)
    EditText etChargePerson;
    @BindView(R.id.et_charge_tel)
    EditText etChargeTel;
    @BindView(R.id.et_explain)
    EditText etExplain;
    @BindView(R.id.textComplete)
    TextView textComplete;
    @BindView(R.id.llayoutcomplete)
    LinearLayout llayoutcomplete;
    @BindView(R.id.tv_coefficient)
    TextView tvCoefficient;
    @BindView(R.id.tv_commission)
    TextView tvCommission;
    private String cooperation_name, cooperation_tel, buy_name, buy_tel, money;
    private int id;
    private int uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_commission);
        // The true flag asks for the light status bar style over the white background.
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        // The base activity's header and action views are hidden because this layout has its own
        // imgback and textComplete.
        getHeadParentView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        // Binding comes after setContentView and before setUpView, which writes to the bound text
        // views.
        ButterKnife.bind(this);
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
        // The watchers are attached last, after the fields exist.
        addListener();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void getIntentData() {
        // uid comes from the stored user bean and is sent with every update request.
        uid = AppApplication.getInstance().getUserbean(this).getId();
        cooperation_name = getIntent().getStringExtra("cooperation_name");
        cooperation_tel = getIntent().getStringExtra("cooperation_tel");
        buy_name = getIntent().getStringExtra("buy_name");
        buy_tel = getIntent().getStringExtra("buy_tel");
        money = getIntent().getStringExtra("money");
        // When the caller sends no id, -1 is used and sent to the server as "-1".
        id = getIntent().getIntExtra("id", -1);
    }

    @Override
    public void setUpView() {
        // cooperation_name goes in with no label; the other three labels are concatenated with a
        // fixed prefix.
        tvReommendName.setText(cooperation_name);
        tvReommendTel.setText("手机号：" + cooperation_tel);
        tvBuyName.setText("姓名：" + buy_name);
        tvBuyTel.setText("手机号：" + buy_tel);
        tvCoefficient.setText("佣金奖励(元):"+money);
    }

    @Override
    public void setUpEvent() {

    }

    @Override
    public void setUpData() {

    }

    private void addListener() {
        // Both watchers call the same check, so the button look follows whichever field changed
        // last.
        etChargePerson.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                viewColorChange();
            }
        });
        etChargeTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                viewColorChange();
            }
        });
    }


    /**
     * Changes only the look of textComplete; for example, a name "A" with an empty phone gives the
     * first drawable, and filling both gives the second. Submitting still runs its own checks.
     */
    private void viewColorChange() {
        if (TextUtils.isEmpty(etChargePerson.getText().toString()) || TextUtils.isEmpty(etChargeTel.getText().toString())) {
            textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
        } else {
            textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
        }
    }

    @OnClick({R.id.imgback, R.id.textComplete})
    public void onViewClicked(View view) {
        // One handler serves both views bound in the ViewBinder; the view id picks the branch.
        switch (view.getId()) {
            case R.id.imgback:
                // Only onOk finishes the screen; dismissing the dialog leaves the entered text in
                // place.
                DialogManager.createEditDialog(this, "是否退出编辑", "确定", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        finish();
                    }
                });
                break;
            case R.id.textComplete:
                // The checks run in order (name empty, then phone empty, then phone length), and
                // the first failure shows a toast and returns.
                if (TextUtils.isEmpty(etChargePerson.getText().toString())) {
                    showToast("请佣金领取对接人姓名");
                    return;
                }
                if (TextUtils.isEmpty(etChargeTel.getText().toString())) {
                    showToast("请输入佣金领取对接人联系电话");
                    return;
                }
                // Only the length is checked: "1380013800" (10 characters) shows the toast, and
                // any 11 characters pass.
                if (etChargeTel.getText().toString().length() == 11) {
                    // from=1 selects the branch that adds the room, total and joint fields.
                    updateBigMoneyOrder(1, id, "3", etRoomNum.getText().toString(), etTotalMoney.getText().toString(), etChargePerson.getText().toString(), etChargeTel.getText().toString(), etExplain.getText().toString());
                } else {
                    showToast("请输入正确的电话号码");
                }
                break;
        }
    }

    public void updateBigMoneyOrder(int from, int id, String status, String room_num, String total_money, String joint_name,
                                    String joint_tel, String remark) {
        // A loading dialog opens before the request, and each of the two callbacks below closes
        // it.
        showLoad("");
        Map<String, Object> params = new HashMap<>();
        // Each value is turned into a String with + "", so the map holds only strings; with from
        // other than 1 it carries just uid, id and status.
        params.put("uid", uid + "");
        params.put("id", id + "");
        params.put("status", status + "");
        if (from == 1) {
            // These two carry what was entered in the room and total money fields.
            params.put("room_num", room_num + "");
            params.put("total_money", total_money + "");
            params.put("joint_name", joint_name + "");
            params.put("joint_tel", joint_tel + "");
            params.put("remark", remark + "");
        }
        RequestUtil.updateBigMoneyOrder(params, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("updateBigMoneyOrder", " updateBigMoneyOrder" + content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    // A body without a boolean "success" throws JSONException, which is caught and
                    // printed, so the screen stays open with the loader already closed.
                    boolean issuccess = jsonObject.getBoolean("success");
                    String msg = jsonObject.getString("msg");
                    if (issuccess) {
                        Intent intent = new Intent();
                        // The caller looks for result code 111; the intent carries no extras.
                        setResult(111, intent);
                        finish();
                    } else
                        showToast(msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // This is the same confirmation as the imgback button, so both ways out behave alike.
            DialogManager.createEditDialog(this, "是否退出编辑", "确定", new DialogManager.OnCreateOrderListener() {
                @Override
                public void onOk() {
                    finish();
                }
            });
        }
        // Only back is consumed; other keys get the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

}
