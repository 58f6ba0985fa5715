/*
 * Lets the user submit a room number, an amount and an optional note for an order whose
 * recommender and buyer details arrive in the intent. onCreate binds views, reads the extras,
 * fills the display texts and attaches text watchers. The watchers restyle the complete button
 * once both the room number and amount fields have text. Complete checks both fields and posts the
 * data; a successful reply returns result code 111 and closes the screen. Both the back image and
 * the hardware back key ask for confirmation before leaving.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Intent;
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


public class ApplyMoneyActivity extends BaseActivity {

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
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.textComplete)
    TextView textComplete;
    @BindView(R.id.et_explain)
    EditText etExplain;
    /**
     * These four values come from intent extras and are used only to fill the display texts in
     * setUpView.
     */
    private String cooperation_name;
    private String cooperation_tel;
    private String buy_name;
    private String buy_tel;
    private int uid;
    /**
     * id is the record sent with the update, read from the "id" extra, with -1 if it is absent.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_money);
        // The third argument requests dark status bar icons so they stay visible on the white bar.
        StatusBarCompat.setStatusBarColor(this,0xffffffff,true);
        getHeadParentView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        // Binding happens after setContentView, and before getIntentData, setUpView and
        // addListener, all of which touch bound views.
        ButterKnife.bind(this);
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
        addListener();
    }

    @Override
    public void getIntentData() {
        // uid comes from the logged-in user and is sent with the update request.
        uid= AppApplication.getInstance().getUserbean(this).getId();
        cooperation_name = getIntent().getStringExtra("cooperation_name");
        cooperation_tel = getIntent().getStringExtra("cooperation_tel");
        buy_name = getIntent().getStringExtra("buy_name");
        buy_tel = getIntent().getStringExtra("buy_tel");
        id = getIntent().getIntExtra("id",-1);
    }

    @Override
    public void setUpView() {
        tvReommendName.setText(cooperation_name);
        tvReommendTel.setText("手机号："+cooperation_tel);
        tvBuyName.setText("姓名："+buy_name);
        tvBuyTel.setText("手机号："+buy_tel);
    }

    /**
     * Both watchers call viewColorChange after every edit, so the button style follows the current
     * contents of the two fields.
     */
    private void addListener(){
        etRoomNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                viewColorChange();

            }
        });
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                viewColorChange();

            }
        });

    }
    /**
     * Only the background changes; for example, room "12" with an empty amount keeps the plain
     * selector, and filling in the amount switches to the alternate one. The button stays
     * clickable either way, and onViewClicked does the real check.
     */
    private void viewColorChange() {
        if (!TextUtils.isEmpty(etRoomNum.getText().toString()) && !TextUtils.isEmpty(etMoney.getText().toString()))
        {
            textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
        }
        else{
            textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
        }

    }

    @Override
    public void setUpEvent() {

    }

    @Override
    public void setUpData() {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @OnClick({R.id.imgback, R.id.textComplete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgback:
                // Only the dialog's OK finishes the screen; otherwise the user stays on the form.
                DialogManager.createEditDialog(this, "是否退出编辑", "确定", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        finish();
                    }
                });
                break;
            case R.id.textComplete:
                // The room number is checked before the amount, so when both are empty only the
                // room prompt appears.
                if (TextUtils.isEmpty(etRoomNum.getText().toString())){
                       showToast("请输入房号");
                       return;
                }
                if (TextUtils.isEmpty(etMoney.getText().toString())){
                    showToast("请输入买房所付金额");
                    return;
                }
                // from is 2 so that room number and amount are included; status is "2"; the
                // explanation may be empty.
                updateBigMoneyOrder(2,id,"2",etRoomNum.getText().toString(),etMoney.getText().toString(),"","",etExplain.getText().toString());

                break;
        }
    }
    /**
     * All parameters are sent as strings. The joint_name and joint_tel arguments are not put into
     * the map, and any from value other than 2 sends only uid, id, status and remark.
     */
    public void updateBigMoneyOrder(int from,int id,String status,String room_num,String total_money,
                                    String joint_name,String joint_tel,String remark) {
        showLoad("");
        Map<String, Object> params = new HashMap<>();
        params.put("uid",""+uid);
        params.put("id",""+id);
        params.put("status",""+status);
        if (from==2){
            params.put("room_num",""+room_num);
            params.put("total_money",""+total_money);
        }
        params.put("remark",""+remark);

        RequestUtil.updateBigMoneyOrder(params, new HttpResponseHandler(){
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("updateBigMoneyOrder", " updateBigMoneyOrder"+content);
                try {
                    JSONObject data=new JSONObject(content);
                    boolean issuccess = data.getBoolean("success");
                    String msg = data.getString("msg");
                    // On success the caller gets code 111 with an empty intent; otherwise the
                    // server msg is shown and the form stays open.
                    if (issuccess) {
                        Intent intent = new Intent();
                        setResult(111,intent);
                        finish();
                    } else {
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                // A network failure only dismisses the loading indicator.
                dismiss();
            }
        });

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Returning true consumes the back key, so the screen closes only through the dialog's
            // OK.
            case KeyEvent.KEYCODE_BACK:
                //监听按键
                DialogManager.createEditDialog(this, "是否退出编辑", "确定", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        finish();
                    }
                });
                return true;

        }
        // Keys other than back get the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
