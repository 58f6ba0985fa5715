/*
 * Form for adding one SMS contact with a name, phone, remark and group, saved through
 * RequestUtil.smsMemberSave. Intent extras can prefill the phone, which then locks it, and fix the
 * group, which hides the group picker. Otherwise the group comes back from
 * UserManagerGroupActivity under request code 56. A successful save returns result code 2 with the
 * phone in the extra "position". Backing out after confirmation returns code 2 with an empty
 * "position".
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.smsmarketing;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.MemberGroup;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.kymjs.kjframe.utils.StringUtils;

public class UserManagerAddActivity extends AppCompatActivity implements View.OnClickListener {
    private RelativeLayout back;
    private EditText name, phone, remark;
    private TextView group_name, group_id;
    private RelativeLayout group;
    private ImageView setgroup;
    private Button btn_ok;
    /**
     * Set in onCreate before initView, because the save request sends it.
     */
    private int uid;
    /**
     * Phone passed in by the caller, or null when none is given. It decides whether the phone
     * field can be edited and how the back button behaves.
     */
    String phoneStr;

    List<MemberGroup> resultList = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_manager_add);

        // Must run before initView so that uid is ready for the save request.
        uid = AppApplication.getInstance().getUserbean(this).getId();
        getIntentData();
        initView();
        setUpEvent();

    }

    private void setUpEvent() {

    }

    private void getIntentData() {
    }

    private void initView() {
        back = (RelativeLayout) findViewById(R.id.back);
        name = (EditText) findViewById(R.id.name);
        phone = (EditText) findViewById(R.id.phone);
        remark = (EditText) findViewById(R.id.remark);
        group_name = (TextView) findViewById(R.id.group_name);
        group_id = (TextView) findViewById(R.id.group_id);
        btn_ok = (Button) findViewById(R.id.btn_ok);
        group = (RelativeLayout) findViewById(R.id.rl_group);
        setgroup = (ImageView) findViewById(R.id.setgroup);
        back.setOnClickListener(this);
        // 传入的号码，有则不可修改
        phoneStr = getIntent().getStringExtra("phone");
        Log.e("22222222222222222", phoneStr + "     222");
        boolean modGroupFlag = getIntent().getBooleanExtra("modGroupFlag", false);
        // Defaults to 0 and is used only when modGroupFlag is true.
        int group_id_fix = getIntent().getIntExtra("group_id", 0);
        String group_name_fix = getIntent().getStringExtra("group_name");
        phone.setText(phoneStr);
        // A null extra leaves the phone editable; any passed value, even an empty one, locks it.
        if (phoneStr == null) {
            phone.setEnabled(true);
        } else {
            phone.setEnabled(false);
        }
        // 分组已固定，不可再选择
        if (modGroupFlag) {
            setgroup.setVisibility(View.GONE);
            // The group_id text view holds the id as text, and the save handler reads that text
            // back.
            group_id.setText(String.valueOf(group_id_fix));
            group_name.setText(group_name_fix);
        }
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepts 11 digits starting with 1 and a second digit of 3, 4, 5, 6, 7, 8 or 9; any
                // other input only shows a toast.
                if (phone.getText().toString().matches("^[1][3456789][0-9]{9}$")) {
                    String nameStr = name.getText().toString();
                    // This local phoneStr hides the field, so the number sent and returned is the
                    // text in the phone box.
                    String phoneStr = phone.getText().toString();
                    String remarkStr = remark.getText().toString();
                    String group_idStr = group_id.getText().toString();
                    // With no group chosen the text is empty and the request sends "0".
                    if (StringUtils.isEmpty(group_idStr)) {
                        group_idStr = "0";
                    }
                    RequestUtil.smsMemberSave(String.valueOf(uid), group_idStr, nameStr, phoneStr, remarkStr, new HttpResponseHandler() {
                        @Override
                        public void onSuccess(String content) {
                            super.onSuccess(content);
                            if (!TextUtils.isEmpty(content)) {
                                try {
                                    JSONObject jsonObject = new JSONObject(content);
                                    int error_code = jsonObject.getInt("error_code");
                                    boolean success = jsonObject.getBoolean("success");
                                    String msg = jsonObject.getString("msg");
                                    if (error_code == 0 && success) {
                                        Toast.makeText(UserManagerAddActivity.this, msg, Toast.LENGTH_SHORT).show();
                                        // data must be present: if it is missing, a JSONException
                                        // is thrown after the toast and the screen stays open.
                                        jsonObject.getString("data");
                                        //返回添加的号码

                                        Intent intent = new Intent();
                                        // The saved number goes back under the key "position"; the
                                        // back paths send an empty string under the same key.
                                        intent.putExtra("position", phoneStr);
                                        setResult(2, intent);
                                        finish();
                                    } else {
                                        Toast.makeText(UserManagerAddActivity.this, msg, Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Request request, IOException e) {
                            super.onFailure(request, e);
                            Toast.makeText(UserManagerAddActivity.this, "网络慢，请稍后重试！", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    Toast.makeText(UserManagerAddActivity.this, "输入号码有误", Toast.LENGTH_SHORT).show();
                }
            }
        });
        if (!modGroupFlag) {
            // The icon and the whole row both open the group picker in picker mode under request
            // code 56, which onActivityResult handles.
            setgroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(UserManagerAddActivity.this, UserManagerGroupActivity.class);
                    intent.putExtra("importFlag", 1);
                    startActivityForResult(intent, 56);
                }
            });
            group.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(UserManagerAddActivity.this, UserManagerGroupActivity.class);
                    intent.putExtra("importFlag", 1);
                    startActivityForResult(intent, 56);
                }
            });
        }

        // Each of the three watchers reruns refreshBtnOk after every edit.
        name.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshBtnOk();
            }
        });
        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshBtnOk();
            }
        });
        remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshBtnOk();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 2 from request 56 updates the group; group_id falls back to 0 when the
        // extra is absent.
        if (resultCode == 2 && requestCode == 56) {
            int selectedgroup_id = data.getIntExtra("group_id", 0);
            String selectedgroup_name = data.getStringExtra("group_name");
            group_id.setText(String.valueOf(selectedgroup_id));
            group_name.setText(selectedgroup_name);

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:

                // Only an empty-string phone extra closes at once. A null phone, meaning no extra,
                // and a real number both ask for confirmation first.
                if ("".equals(phoneStr)) {
                    finish();
                } else {
                    DialogManager.createOrderDialog(this, "是否退出本次编辑", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                            Intent intent = new Intent();
                            intent.putExtra("position", "");
                            setResult(2, intent);
                            finish();
                        }
                    });
                }
                break;
        }
    }

    /**
     * Enables the save button when name and phone are both non-empty; the remark does not matter.
     * For example, a name with an empty phone greys the button out.
     */
    public void refreshBtnOk() {
        if (name.getText().length() > 0 && phone.getText().length() > 0) {
            btn_ok.setBackground(getResources().getDrawable(R.drawable.button_send_can));
            btn_ok.setEnabled(true);
        } else {
            btn_ok.setBackground(getResources().getDrawable(R.drawable.button_pay));
            btn_ok.setEnabled(false);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event (repeat count 0) opens the confirmation, and returning
        // true stops the default finish. Confirming returns code 2 with an empty "position", while
        // dismissing the dialog keeps the form open.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            DialogManager.createOrderDialog(this, "是否退出本次编辑", new DialogManager.OnCreateOrderListener() {
                @Override
                public void onOk() {
                    Intent intent = new Intent();
                    intent.putExtra("position", "");
                    setResult(2, intent);
                    finish();
                }
            });
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
