/*
 * Shows one SMS-marketing member's details and lets the user edit and save them, or delete the
 * member. onCreate reads the member id from the "id" extra, makes the fields read-only and calls
 * refresh(), which loads the member and fills the fields and the group_id and group_name views.
 * The edit and cancel buttons switch editable mode on and off. The group row and icon open the
 * group picker, and its reply in onActivityResult rewrites group_id and group_name. Save sends the
 * current field texts through smsMemberUpdate, and delete asks for confirmation before calling
 * smsMemberDelete; on success both return result code 2 and finish.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.smsmarketing;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;

import org.json.JSONException;
import org.json.JSONObject;

public class UserManagerProfileActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView back;
    private EditText name;
    private EditText phone;
    private EditText remark;
    private TextView group_name;
    private TextView edit_profile;
    private TextView edit_profile_cancel;
    private TextView del;
    private RelativeLayout group;
    private ImageView setgroup;
    private TextView btn_ok;
    /**
     * Holds the member's group id as text; refresh() and the picker reply write it, and save reads
     * it back as the group id to send.
     */
    private TextView group_id;

    //获取用户传递的数据
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_manager_profile);
        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(this);
        name = (EditText) findViewById(R.id.name);
        phone = (EditText) findViewById(R.id.phone);
        remark = (EditText) findViewById(R.id.remark);
        group_name = (TextView) findViewById(R.id.group_name);
        group_id = (TextView) findViewById(R.id.group_id);
        edit_profile = (TextView)findViewById(R.id.edit_profile);
        edit_profile_cancel = (TextView)findViewById(R.id.edit_profile_cancel);
        del = (TextView)findViewById(R.id.del);
        group = (RelativeLayout) findViewById(R.id.rl_group);
        setgroup = (ImageView) findViewById(R.id.setgroup);
        btn_ok = (TextView)findViewById(R.id.btn_ok);

        // The fields start read-only; disabling the group row also keeps its click listener from
        // firing until edit mode enables it.
        name.setEnabled(false);
        phone.setEnabled(false);
        remark.setEnabled(false);
        group.setEnabled(false);


        Intent intent = getIntent();
        // With no "id" extra the id is 0, and that 0 is what the detail, update and delete
        // requests would carry.
        id = intent.getIntExtra("id",0);

        refresh();
        edit_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit bar is looked up on each click and shown only while editing.
                LinearLayout ll_edit = (LinearLayout)findViewById(R.id.ll_edit);
                ll_edit.setVisibility(View.VISIBLE);
                edit_profile.setVisibility(View.GONE);
                edit_profile_cancel.setVisibility(View.VISIBLE);
                setgroup.setVisibility(View.VISIBLE);
                name.setEnabled(true);
                phone.setEnabled(true);
                remark.setEnabled(true);
                group.setEnabled(true);
                // Moves each cursor to the end of its current text so typing appends rather than
                // starting at position 0.
                name.setSelection(name.getText().toString().length());
                phone.setSelection(phone.getText().toString().length());
                remark.setSelection(remark.getText().toString().length());
            }
        });

        edit_profile_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout ll_edit = (LinearLayout)findViewById(R.id.ll_edit);
                // INVISIBLE keeps the bar's space in the layout, unlike GONE. Text typed before
                // cancelling stays in the fields, since nothing is reloaded here.
                ll_edit.setVisibility(View.INVISIBLE);
                edit_profile.setVisibility(View.VISIBLE);
                edit_profile_cancel.setVisibility(View.GONE);
                setgroup.setVisibility(View.GONE);
                name.setEnabled(false);
                phone.setEnabled(false);
                remark.setEnabled(false);
                group.setEnabled(false);
            }
        });

        // Opens the group picker with importFlag 1 under request code 57, the code
        // onActivityResult matches to apply the chosen group; the group row below does the same.
        setgroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserManagerProfileActivity.this, UserManagerGroupActivity.class);
                intent.putExtra("importFlag",1);
                startActivityForResult(intent,57);
            }
        });

        // Works only in edit mode, because the row stays disabled otherwise.
        group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserManagerProfileActivity.this, UserManagerGroupActivity.class);
                intent.putExtra("importFlag",1);
                startActivityForResult(intent,57);
            }
        });

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The owner id comes from the logged-in user's bean and is sent along with the
                // member's own id.
                String uid_str = String.valueOf(AppApplication.getInstance().getUserbean(UserManagerProfileActivity.this).getId());
                // Sends whatever text refresh() or the picker last put in group_id; before the
                // detail response arrives it is the layout's initial text.
                String  group_id_str = group_id.getText().toString();
                String  name_str = name.getText().toString();
                String  phone_str = phone.getText().toString();
                String  remark_str = remark.getText().toString();

                // Only name and phone are required; remark and group may be empty. isEmpty rejects
                // only zero-length text, so a name of spaces passes.
                if (name_str.isEmpty()){
                    Toast.makeText(UserManagerProfileActivity.this, "姓名不可为空", Toast.LENGTH_SHORT).show();
                }else if (phone_str.isEmpty()){
                    Toast.makeText(UserManagerProfileActivity.this, "手机号码不可为空", Toast.LENGTH_SHORT).show();
                }else {
                    RequestUtil.smsMemberUpdate(uid_str,group_id_str,name_str,phone_str,remark_str,String.valueOf(id),new HttpResponseHandler() {
                        @Override
                        public void onSuccess(String content) {
                            super.onSuccess(content);
                            // An empty body is ignored without a message. A body missing
                            // error_code, success or msg throws JSONException, which is only
                            // printed, so the user sees nothing.
                            if (!TextUtils.isEmpty(content)){
                                try {
                                    JSONObject jsonObject = new JSONObject(content);
                                    int error_code = jsonObject.getInt("error_code");
                                    boolean success = jsonObject.getBoolean("success");
                                    String msg = jsonObject.getString("msg");

                                    // Both error_code 0 and success true are needed; otherwise the
                                    // server's msg is shown and the screen stays open.
                                    if (error_code == 0 && success){
                                        Toast.makeText(UserManagerProfileActivity.this, msg, Toast.LENGTH_SHORT).show();
                                        Intent intent = new Intent();
                                        // Returns result code 2 with an empty intent, the same
                                        // code the delete path returns.
                                        setResult(2,intent);
                                        finish();
                                    }else {
                                        Toast.makeText(UserManagerProfileActivity.this, msg, Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                }


            }
        });

        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is deleted until the dialog's OK callback runs; the prompt names the
                // member from the current name field text.
                DialogManager.createEditDialog(UserManagerProfileActivity.this, "确认删除会员\"" + name.getText().toString() + "\"资料", "确定" , new DialogManager.OnCreateOrderListener(){
                    @Override
                    public void onOk(){
                        // Delete needs only the member id, not the owner id.
                        RequestUtil.smsMemberDelete(String.valueOf(id),new HttpResponseHandler() {
                            @Override
                            public void onSuccess(String content) {
                                super.onSuccess(content);
                                if (!TextUtils.isEmpty(content)){
                                    try {
                                        JSONObject jsonObject = new JSONObject(content);
                                        int error_code = jsonObject.getInt("error_code");
                                        boolean success = jsonObject.getBoolean("success");
                                        String msg = jsonObject.getString("msg");
                                        if (error_code == 0 && success) {
                                            Toast.makeText(UserManagerProfileActivity.this, msg, Toast.LENGTH_SHORT).show();
                                            Intent intent = new Intent();
                                            setResult(2,intent);
                                            finish();
                                        }else {
                                            Toast.makeText(UserManagerProfileActivity.this, msg, Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                    }
                });
            }
        });



    }

    //刷新会员
    public void refresh(){

        // Loads the member by id and fills the fields. If any of the five data keys is missing,
        // getString or getInt throws and the remaining views are left as they were.
        RequestUtil.smsMemberDetial(String.valueOf(id),new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                if (!TextUtils.isEmpty(content)){
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        int error_code = jsonObject.getInt("error_code");
                        boolean success = jsonObject.getBoolean("success");
                        String msg = jsonObject.getString("msg");
                        if (error_code == 0 && success) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            String nameStr = data.getString("name");
                            String phoneStr = data.getString("phone");
                            String remarkStr = data.getString("remark");
                            // The group id arrives as an int and is stored as text so the save
                            // handler can read it back from the view.
                            int group_idInt = data.getInt("group_id");
                            String group_nameStr = data.getString("group_name");

                            name.setText(nameStr);
                            phone.setText(phoneStr);
                            remark.setText(remarkStr);
                            group_id.setText(String.valueOf(group_idInt));
                            group_name.setText(group_nameStr);

                        }else {
                            Toast.makeText(UserManagerProfileActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    //重写activity接受数据方法
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The group picker has to return result code 2 for its selection to be applied. Any other
        // result code from the group picker, including a cancel, leaves the form as it is; other
        // requests reload the member from the server.
        if (resultCode == 2){
            // With result code 2, a request other than 57 matches no case and does nothing; no
            // reload happens.
            switch (requestCode){
                case 57:
                    // A missing "group_id" extra becomes 0, which is then shown and later sent on
                    // save.
                    int selectedgroup_id = data.getIntExtra("group_id",0);
                    String selectedgroup_name = data.getStringExtra("group_name");
                    group_id.setText(String.valueOf(selectedgroup_id));
                    group_name.setText(selectedgroup_name);
                    break;
            }
        }else if (requestCode != 57) {
            refresh();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back view is wired to this listener; the other buttons have their own anonymous
        // listeners.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

}
