/*
 * Builds a marketing SMS from a shop name, a message body and a recipient list, then sends it to
 * the server and opens a success screen with the results. Recipients are kept in `adapter.list`,
 * and there are three ways to add them: a typed 11-digit number, members returned from
 * `UserManagerActivity` (request 55, result code 2), or one number from the system contact picker,
 * which needs the `READ_CONTACTS` runtime permission on API 23 and up. `setUpData` fetches the
 * shop name from the server. If one exists, the name field is locked and `resultNumer` drops to 70
 * minus the name's length. The text watchers and the list changes all call `refreshCustomCount`,
 * which enables the send button only when the list, the body and the shop name are all non-empty.
 * When the intent extra `type` is 1, the screen is a read-only resend: it reloads an earlier
 * recipient list and calls `RequestUtil.getSendAgain` with the earlier send id instead of
 * `RequestUtil.sendSMS`.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.smsmarketing;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.CustomListAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.Member;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.MemberGroup;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.MemberGroupTwo;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.JSONUtils;
import com.zenvinia.gqy.meijielife.meijielife.view.RefreshListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 短信营销-发送短信
 */
public class SendSMSActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code for the system contact picker; `onActivityResult` checks for it when the result
     * code is not 2.
     */
    private static final int PICK_CONTACT = 1;
    /**
     * Request code for the `READ_CONTACTS` prompt; `onRequestPermissionsResult` matches on it
     * before opening the picker.
     */
    private static final int PERMISSIONS_REQUEST_READ_CONTACTS = 2;

    private RelativeLayout back;
    private EditText et_shopname;
    private TextView tv_tishi;
    private EditText smsContent;
    private LinearLayout mImport;
    private RefreshListView lv_number_list;
    private TextView tv_custom_count;
    private Button btnSendMessage;
    //文本输入框
    private EditText phonenumber;
    private Button btn_addnumber;
    //导入文本框
    private TextView importContacts;
    //清除所有号码
    TextView clearPhonenumber;
    private CustomListAdapter adapter;
    Intent mIntent;
    TextView tv_clear;
    /**
     * Read from the intent extra "type". A value of 1 puts the screen in resend mode, which
     * changes `initView`, both send branches and the shop-name watcher; any other value means a
     * new message.
     */
    int type = 0;
    /**
     * Remaining message count, written from the nested `smsCountModel.count` in a successful
     * `sendSMS` reply and passed on as "remainingNum".
     */
    int count;
    /**
     * Earlier send id from the "IDS" extra; only the resend path uses it, as the argument to
     * `getSendAgain`.
     */
    String id;
    /**
     * JSON text from the "hadsend" extra, parsed into the recipient list in resend mode.
     */
    String array;
    //短信输入框剩余字数
    int resultNumer = 70;
    /**
     * Shown as the "/500" denominator beside the live character count; nothing here enforces it as
     * a limit.
     */
    int sumnum = 500;
    private TextView tv_3;
    /**
     * Hint for the body box; rebuilt by the shop-name watcher so it quotes the current
     * `resultNumer`.
     */
    private String hintString;
    /**
     * Holds the most recently typed recipient; the same object is also added to `adapter.list`.
     */
    Member member1;
    View view;

    /**
     * Passed through unchanged from this screen's intent to every success-screen intent, so that
     * screen receives the same value.
     */
    private String mtype;

    /**
     * Reads `mtype` before `initView` so it is already set when a later send callback copies it
     * into the success intent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_sms);
        mtype=getIntent().getStringExtra("mtype");
        Log.d("MessageMarketing", "SendSMSActivity: "+mtype);
        initView();

    }


    /**
     * Left empty; this screen injects nothing from the application component.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Finds the views, installs every listener, and starts the shop-name request. In resend mode
     * it also fills the screen from intent extras and locks it.
     */
    private void initView() {
        clearPhonenumber = findViewById(R.id.clearPhonenumber);
        back = findViewById(R.id.back);
        tv_3 = findViewById(R.id.tv_3);
        et_shopname = findViewById(R.id.et_shopname);
        tv_tishi = findViewById(R.id.tv_tishi);
        smsContent = findViewById(R.id.et_sms_content);
        mImport = findViewById(R.id.ll_member);
        lv_number_list = findViewById(R.id.lv_number_list);
        tv_custom_count = findViewById(R.id.tv_custom_count);
        btnSendMessage = findViewById(R.id.btnSendMessage);
        importContacts = findViewById(R.id.importContacts);
        view = findViewById(R.id.view8);
        phonenumber = findViewById(R.id.phonenumber);
        tv_clear = findViewById(R.id.tv_clear);
        // When the recipient list is empty, the list shows `view8` in its place.
        lv_number_list.setEmptyView(findViewById(R.id.view8));
        List<Member> customlist = new ArrayList<>();
        // The adapter starts with an empty list. From here on, `adapter.list` is the single store
        // of recipients: this class mutates it directly and then calls `notifyDataSetChanged`.
        adapter = new CustomListAdapter(this, customlist, this);
        lv_number_list.setAdapter(adapter);
        type = getIntent().getIntExtra("type", 0);
        // `setUpData` only starts an asynchronous request; the shop name arrives later in its
        // callback. `setUpEvent` must run before the resend block below, so that `setText` on the
        // body fires the body watcher.
        setUpData();
        setUpEvent();
        //重新编辑时，将发送短信列表的数据重新render
        if (type == 1) {
            id = getIntent().getStringExtra("IDS");
            // This `setText` fires the body watcher. The watcher calls `refreshCustomCount`, which
            // may disable the button and writes "0条" while the list is still empty, so the next
            // lines set the button and the count again afterward.
            smsContent.setText(getIntent().getStringExtra("msg"));
            btnSendMessage.setBackground(getResources().getDrawable(R.drawable.button_send_can));
            btnSendMessage.setEnabled(true);
            // Every way of editing is turned off, so the message and recipients stay as they were
            // sent before; only "send again" remains active.
            smsContent.setEnabled(false);
            phonenumber.setEnabled(false);
            mImport.setEnabled(false);
            importContacts.setEnabled(false);
            tv_clear.setEnabled(false);
            clearPhonenumber.setEnabled(false);
            // Shows the count from the "num" extra instead of the local list size, replacing the
            // "0条" written through the watcher.
            tv_custom_count.setText(getIntent().getStringExtra("num"));
            array = getIntent().getStringExtra("hadsend");

            Gson gson = new Gson();
            // "hadsend" must be a JSON array of `MemberGroupTwo` objects. Only name and phone are
            // copied onto each `Member`, so resent entries carry no id or input flag.
            List<MemberGroupTwo> selectedList = gson.fromJson(array, new TypeToken<List<MemberGroupTwo>>() {
            }.getType());
            for (MemberGroupTwo m : selectedList) {
                Member member = new Member();
                member.setName(m.getName());
                member.setPhone(m.getPhone());
                adapter.list.add(member);
            }
            adapter.notifyDataSetChanged();

        }
        // Back and member import go through the activity's own `onClick` switch; the other buttons
        // get anonymous listeners below.
        back.setOnClickListener(this);
        mImport.setOnClickListener(this);
        // Built with the current `resultNumer`, which is still 70 here because the shop-name reply
        // has not arrived. The shop-name watcher rebuilds it later, for example as 66 for a
        // 4-character name.
        hintString = "短信文字不超" + resultNumer + "字（含店名、标点），每" + resultNumer + "字按一条短信计费";
        smsContent.setHint(hintString);
        // Limits the keyboard to digits; the 11-digit pattern check still happens when the add
        // button is pressed.
        phonenumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        btn_addnumber = findViewById(R.id.btn_addnumber);
        // Only changes the add button's background, darker when there is text and plain when
        // empty; validation waits for the click.
        phonenumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (phonenumber.getText().length() > 0) {
                    btn_addnumber.setBackgroundResource(R.drawable.bg_ensure);
                } else {
                    btn_addnumber.setBackgroundResource(R.drawable.bg_sure);
                }
            }
        });
        smsContent.setSelection(smsContent.getText().length());
        // Asks the parent not to intercept this gesture, so a scrolling container around the box
        // does not take its drags and the multi-line text can scroll. Returning false still lets
        // the `EditText` handle the touch normally.
        smsContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        //点击添加号码
        btn_addnumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Accepts exactly 11 digits: a leading 1, a second digit from 3, 4, 5, 6, 7, 8 or 9,
                // then 9 more digits. For example, 13812345678 passes, but 12812345678 and
                // 1381234567 fail. Duplicates are not rejected.
                if (phonenumber.getText().toString().matches("^[1][3456789][0-9]{9}$")) {
                    // The typed number is used as both name and phone because there is no contact
                    // name. The input flag marks the entry as typed by hand.
                    member1 = new Member();
                    member1.setName(phonenumber.getText().toString());
                    member1.setPhone(phonenumber.getText().toString());
                    member1.setInputFlag(true);
                    adapter.list.add(member1);
                    adapter.notifyDataSetChanged();
                    // Clearing the field also fires its watcher, which resets the add button's
                    // background.
                    phonenumber.getText().clear();
                    // Updates the "N条" count and re-checks whether sending is allowed now that the
                    // list has grown.
                    refreshCustomCount();
                } else {
                    Toast.makeText(SendSMSActivity.this, "输入号码有误", Toast.LENGTH_SHORT).show();
                }

            }
        });
        //立即发送
        btnSendMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares the raw body length with a fixed 70. For example, a 71-character body
                // first shows a billing warning and sends only from the dialog's OK callback,
                // while a body of 70 or fewer sends at once through the else branch. Both branches
                // hold the same request code.
                if (smsContent.getText().toString().length() > 70) {

                    DialogManager.createOrderDialog(SendSMSActivity.this, "内容超出70字，每70字按一条短信收费！", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                            // Shows the loading state; each request callback below calls `dismiss`
                            // first to hide it again.
                            showLoad("");
                            if (type == 1) {
                                // Resend mode asks the server to repeat send `id` and sends
                                // neither the body nor the list again.
                                RequestUtil.getSendAgain(id, new HttpResponseHandler() {
                                    @Override
                                    public void onSuccess(String content) {
                                        super.onSuccess(content);
                                        dismiss();
                                        if (!TextUtils.isEmpty(content)) {
                                            try {
                                                // The resend reply carries "success" as a string,
                                                // compared to "true" and "false" below, plus
                                                // "data.count" for the remaining balance. A missing
                                                // key throws `JSONException`, which is only printed.
                                                JSONObject jsonObject = new JSONObject(content);
                                                String success = jsonObject.getString("success");
                                                String msg = jsonObject.getString("msg");
                                                JSONObject jsdata = jsonObject.getJSONObject("data");
                                                int count = jsdata.getInt("count");
                                                // Copies each recipient's name, phone, input flag
                                                // and id into a new list; that list is serialized
                                                // for the success screen.
                                                List<Member> member = new ArrayList<>();
                                                for (Member m : adapter.list) {
                                                    Member member1 = new Member();
                                                    member1.setName(m.getName());
                                                    member1.setPhone(m.getPhone());
                                                    member1.setInputFlag(m.isInputFlag());
                                                    member1.setId(m.getId());
                                                    member.add(member1);
                                                }
                                                if (success.equals("false")) {
                                                    Toast.makeText(SendSMSActivity.this, msg, Toast.LENGTH_SHORT).show();
                                                } else if (success.equals("true")) {
                                                    Toast.makeText(SendSMSActivity.this, msg, Toast.LENGTH_SHORT).show();
                                                    String memberStr = JSONUtils.toJson(member, 0);
                                                    Intent intent = new Intent(SendSMSActivity.this, SendSMSSuccessActivity.class);
                                                    // The success count is the local number of
                                                    // recipients, not a figure from the server.
                                                    intent.putExtra("successNum", member.size());
                                                    intent.putExtra("remainingNum", count);
                                                    intent.putExtra("memberStr", memberStr);
                                                    intent.putExtra("mtype",mtype);
                                                    Log.d("MessageMarketing", "intent: "+mtype);
                                                    startActivity(intent);
                                                }

                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }

                                        }
                                    }

                                    @Override
                                    public void onFailure(Request request, IOException e) {
                                        super.onFailure(request, e);
                                        dismiss();
                                        Toast.makeText(SendSMSActivity.this, "网络慢，请稍后重试！", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            } else {
                                // In the confirmed long-message path, an empty shop name stops the
                                // send with a toast before the other checks run.
                                if (TextUtils.isEmpty(et_shopname.getText().toString())) {
                                    Toast.makeText(SendSMSActivity.this, "请填写店名！", Toast.LENGTH_SHORT).show();
                                } else {
                                    int smslength = smsContent.getText().length();

                                    // Checks the body first, then the list, so a message that is
                                    // both empty and without recipients reports only the empty
                                    // body.
                                    if (smslength == 0) {
                                        Toast.makeText(SendSMSActivity.this, "短信内容为空！", Toast.LENGTH_SHORT).show();
                                    } else if (adapter.list.size() == 0) {
                                        Toast.makeText(SendSMSActivity.this, "手机号码为空！", Toast.LENGTH_SHORT).show();
                                    } else {
                                        final List<Member> member = new ArrayList<>();
                                        for (Member m : adapter.list) {
                                            Member member1 = new Member();
                                            member1.setName(m.getName());
                                            member1.setPhone(m.getPhone());
                                            member1.setInputFlag(m.isInputFlag());
                                            member1.setId(m.getId());
                                            member.add(member1);
                                        }
                                        // The recipient copies become one JSON string. The same
                                        // string goes to the server and, on success, to the
                                        // success screen as "memberStr".
                                        final String memberStr = JSONUtils.toJson(member, 0);
                                        // The user id comes from the current app user and is sent
                                        // as a string.
                                        int uid = AppApplication.getInstance().getUserbean(SendSMSActivity.this).getId();
                                        RequestUtil.sendSMS(String.valueOf(uid), et_shopname.getText().toString(), smsContent.getText().toString(), memberStr, new HttpResponseHandler() {
                                            @Override
                                            public void onSuccess(String content) {
                                                super.onSuccess(content);
                                                dismiss();
                                                if (!TextUtils.isEmpty(content)) {
                                                    try {
                                                        JSONObject jsonObject = new JSONObject(content);
                                                        int error_code = jsonObject.getInt("error_code");
                                                        boolean success = jsonObject.getBoolean("success");
                                                        String msg = jsonObject.getString("msg");
                                                        // Success needs both an `error_code` of 0 and a
                                                        // boolean "success" of true; anything else shows the
                                                        // server's message with a recharge option.
                                                        if (error_code == 0 && success) {

                                                            JSONObject data = jsonObject.getJSONObject("data");
                                                            String id = data.getString("send_id");
                                                            String send_count = data.getString("send_count");
                                                            // `smsCountModel` arrives as a string holding
                                                            // another JSON object, so it is read as text and
                                                            // parsed a second time to reach "count".
                                                            String smsCountModel = data.getString("smsCountModel");

                                                            JSONObject jsonObject1 = new JSONObject(smsCountModel);
                                                            // Writes the field `count`, not a local variable, so
                                                            // the balance stays stored on the activity.
                                                            count = jsonObject1.getInt("count");

                                                            Intent intent = new Intent(SendSMSActivity.this, SendSMSSuccessActivity.class);
                                                            intent.putExtra("successNum", member.size());
                                                            intent.putExtra("remainingNum", count);//剩余
                                                            intent.putExtra("memberStr", memberStr);//发送人
                                                            intent.putExtra("id", id); //发送短信历史列表id
                                                            intent.putExtra("send_count", send_count);//发送量
                                                            intent.putExtra("content", smsContent.getText().toString());
                                                            intent.putExtra("mtype",mtype);
                                                            startActivity(intent);
                                                        } else {
                                                            // Failure dialog: it shows the server's "msg", and
                                                            // its "去充值" button opens `SMSChargeActivity` to buy
                                                            // more messages.
                                                            DialogManager.createEditDialog(SendSMSActivity.this, msg, "去充值", new DialogManager.OnCreateOrderListener() {
                                                                @Override
                                                                public void onOk() {
                                                                    Intent intent = new Intent(SendSMSActivity.this, SMSChargeActivity.class);
                                                                    startActivity(intent);
                                                                }
                                                            });
                                                        }
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onFailure(Request request, IOException e) {
                                                super.onFailure(request, e);
                                                dismiss();
                                                Toast.makeText(SendSMSActivity.this, "网络慢，请稍后重试！", Toast.LENGTH_SHORT).show();

                                            }
                                        });
                                    }
                                }
                            }
                        }
                    });
                } else {
                    // Same flow as the confirmed path but without the dialog. This branch does not
                    // check the shop name itself and relies on `refreshCustomCount` having
                    // disabled the button.
                    showLoad("");
                    if (type == 1) {
                        RequestUtil.getSendAgain(id, new HttpResponseHandler() {
                            @Override
                            public void onSuccess(String content) {
                                super.onSuccess(content);
                                dismiss();
                                if (!TextUtils.isEmpty(content)) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(content);
                                        String success = jsonObject.getString("success");
                                        String msg = jsonObject.getString("msg");
                                        JSONObject jsdata = jsonObject.getJSONObject("data");
                                        int count = jsdata.getInt("count");
                                        List<Member> member = new ArrayList<>();
                                        for (Member m : adapter.list) {
                                            Member member1 = new Member();
                                            member1.setName(m.getName());
                                            member1.setPhone(m.getPhone());
                                            member1.setInputFlag(m.isInputFlag());
                                            member1.setId(m.getId());
                                            member.add(member1);
                                        }
                                        // Here the success screen opens only for "true". The
                                        // server's message is shown as a toast in either case,
                                        // after the new screen is started.
                                        if (success.equals("true")) {
                                            String memberStr = JSONUtils.toJson(member, 0);
                                            Intent intent = new Intent(SendSMSActivity.this, SendSMSSuccessActivity.class);
                                            intent.putExtra("successNum", member.size());
                                            intent.putExtra("remainingNum", count);
                                            intent.putExtra("memberStr", memberStr);
                                            intent.putExtra("mtype",mtype);
                                            startActivity(intent);
                                        }
                                        Toast.makeText(SendSMSActivity.this, msg, Toast.LENGTH_SHORT).show();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Request request, IOException e) {
                                super.onFailure(request, e);
                                dismiss();
                                Toast.makeText(SendSMSActivity.this, "网络慢，请稍后重试！", Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else {
                        // Same checks as the confirmed path: an empty body is reported before an
                        // empty list.
                        int smslength = smsContent.getText().length();
                        if (smslength == 0) {
                            Toast.makeText(SendSMSActivity.this, "短信内容为空！", Toast.LENGTH_SHORT).show();
                        } else if (adapter.list.size() == 0) {
                            Toast.makeText(SendSMSActivity.this, "手机号码为空！", Toast.LENGTH_SHORT).show();
                        } else {
                            final List<Member> member = new ArrayList<>();
                            for (Member m : adapter.list) {
                                Member member1 = new Member();
                                member1.setName(m.getName());
                                member1.setPhone(m.getPhone());
                                member1.setInputFlag(m.isInputFlag());
                                member1.setId(m.getId());
                                member.add(member1);
                            }
                            final String memberStr = JSONUtils.toJson(member, 0);
                            final int uid = AppApplication.getInstance().getUserbean(SendSMSActivity.this).getId();
                            RequestUtil.sendSMS(String.valueOf(uid), et_shopname.getText().toString(), smsContent.getText().toString(), memberStr, new HttpResponseHandler() {
                                @Override
                                public void onSuccess(String content) {
                                    super.onSuccess(content);
                                    dismiss();
                                    if (!TextUtils.isEmpty(content)) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(content);
                                            int error_code = jsonObject.getInt("error_code");
                                            boolean success = jsonObject.getBoolean("success");
                                            String msg = jsonObject.getString("msg");
                                            if (error_code == 0 && success) {
                                                // On this path a successful send also shows the
                                                // server's message before the success screen opens.
                                                Toast.makeText(SendSMSActivity.this, msg, Toast.LENGTH_SHORT).show();
                                                JSONObject data = jsonObject.getJSONObject("data");
                                                String id = data.getString("send_id");
                                                String send_count = data.getString("send_count");
                                                String smsCountModel = data.getString("smsCountModel");

                                                JSONObject jsonObject1 = new JSONObject(smsCountModel);
                                                count = jsonObject1.getInt("count");
                                                Intent intent = new Intent(SendSMSActivity.this, SendSMSSuccessActivity.class);
                                                intent.putExtra("successNum", member.size());
                                                intent.putExtra("remainingNum", count);//剩余
                                                intent.putExtra("memberStr", memberStr);//发送人
                                                intent.putExtra("id", id); //发送短信历史列表id
                                                intent.putExtra("send_count", send_count);//发送量
                                                intent.putExtra("content", smsContent.getText().toString());
                                                intent.putExtra("mtype",mtype);
                                                startActivity(intent);
                                            } else {
                                                DialogManager.createEditDialog(SendSMSActivity.this, msg, "去充值", new DialogManager.OnCreateOrderListener() {
                                                    @Override
                                                    public void onOk() {
                                                        Intent intent = new Intent(SendSMSActivity.this, SMSChargeActivity.class);
                                                        startActivity(intent);
                                                    }
                                                });
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Request request, IOException e) {
                                    super.onFailure(request, e);
                                    dismiss();
                                    Toast.makeText(SendSMSActivity.this, "网络慢，请稍后重试！", Toast.LENGTH_SHORT).show();

                                }
                            });
                        }
                    }
                }
            }
        });
        //清除短信输入框内容
        tv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty body shows only an informational prompt. Otherwise the clear waits for
                // confirmation.
                if (smsContent.getText().toString().isEmpty()) {
                    DialogManager.promptDialog(SendSMSActivity.this, "暂无输入内容,不可清空!", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                        }
                    });
                } else if (!smsContent.getText().toString().isEmpty()) {
                    DialogManager.createOrderDialog(SendSMSActivity.this, "确定清空已编辑内容", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                            // Setting empty text fires the body watcher, which resets the counter
                            // to 0 and disables sending.
                            smsContent.setText("");
                        }
                    });

                }
            }
        });
        //清除号码列表
        clearPhonenumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Asks for confirmation before the whole recipient list is dropped in one step.
                DialogManager.createOrderDialog(SendSMSActivity.this, "确定删除以上所有号码", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {

                        adapter.list.clear();
                        adapter.notifyDataSetChanged();
                        // With the list now empty, this sets the count to "0条" and disables
                        // sending.
                        refreshCustomCount();


                    }
                });
            }
        });
        importContacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On API 23 and up, a missing permission sends a request first. The picker then
                // opens from `onRequestPermissionsResult` if the user grants it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        && checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, PERMISSIONS_REQUEST_READ_CONTACTS);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        && checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_DENIED) {
                    showToast("权限被关闭");
                } else {
                    //手机API小于23走此逻辑，默认权限是通过的
                    selectConnection();
                }

            }
        });
    }

    //点击导入，选取联系人

    private void selectConnection() {
        // Opens the system contact chooser. The chosen contact's URI comes back in
        // `onActivityResult` under `PICK_CONTACT`.
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, PICK_CONTACT);
    }

    /**
     * Handles the views that use the activity itself as their listener: the back arrow and the
     * member-import row.
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.back:
                // With no body text the screen closes at once; otherwise the user must confirm
                // leaving the edit. `onKeyDown` repeats the same rule for the hardware back key.
                if (smsContent.getText().toString().isEmpty()) {
                    finish();
                } else if (!smsContent.getText().toString().isEmpty()) {

                    DialogManager.yesorno(SendSMSActivity.this, "是否退出本次编辑?", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                            finish();
                        }
                    });

                }
                break;
            case R.id.ll_member:
                // `importFlag` 1 opens the member screen for choosing members. The selection
                // returns with result code 2 under request code 55.
                intent = new Intent(SendSMSActivity.this, UserManagerActivity.class);
                intent.putExtra("importFlag", 1);
                startActivityForResult(intent, 55);
                break;
            default:
                break;
        }
    }

    /**
     * Result code 2 is checked first, so a member import is accepted only with that code. A
     * contact-pick result is handled for any other code, including a cancelled pick, where `data`
     * may be null.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2) {
            if (requestCode == 55) {
                // "selectedList" is a JSON array of `MemberGroup` objects. Each becomes a `Member`
                // whose id is kept, so the server can match it to a stored member.
                String selectedListStr = data.getStringExtra("selectedList");
                Gson gson = new Gson();
                List<MemberGroup> selectedList = gson.fromJson(selectedListStr, new TypeToken<List<MemberGroup>>() {
                }.getType());
                for (MemberGroup m : selectedList) {
                    Member member = new Member();
                    member.setName(String.valueOf(m.getName()));
                    member.setPhone(String.valueOf(m.getPhone()));
                    member.setId(m.getId());
                    adapter.list.add(member);
                }
                adapter.notifyDataSetChanged();
                refreshCustomCount();
            }
        } else if (requestCode == PICK_CONTACT) {
            // Keeps the returned intent in `mIntent` before reading the contact from it.
            mIntent = data;
            getContacts(mIntent);
        }

    }

    /**
     * Turns a picked contact URI into one recipient. It reads the contact's `HAS_PHONE_NUMBER` and
     * `_ID`, and when the flag is "1" it queries every phone row with that `CONTACT_ID`. Each
     * row's number loses its hyphens and spaces, and the loop overwrites `phoneNumber`, so the
     * last row wins: for example "138-1234 5678" becomes "13812345678". The result is added as a
     * hand-typed entry, without the 11-digit pattern check used for typed numbers.
     */
    private void getContacts(Intent data) {
        if (data != null) {
            Uri contactData = data.getData();
            if (contactData != null) {
                String phoneNumber = "";
                //使用content resovler查询联系人数据
                Uri contactUri = data.getData();

                Cursor cursor = this.getContentResolver().query(contactUri, null, null, null, null);
                if (cursor.moveToFirst()) {
                    // The display name is read but not kept; the number later serves as both name
                    // and phone.
                    cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    String hasPhoneNum = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                    String contactID = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                    // The provider stores the flag as "1" or "0"; it is mapped to "true" or
                    // "false" for `parseBoolean`.
                    hasPhoneNum = hasPhoneNum.equalsIgnoreCase("1") ? "true" : "false";
                    if (Boolean.parseBoolean(hasPhoneNum)) {
                        Cursor phones = this.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactID, null, null);
                        while (phones.moveToNext()) {
                            phoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            phoneNumber = phoneNumber.replace("-", "");
                            phoneNumber = phoneNumber.replace(" ", "");
                        }
                        phones.close();
                    }
                    cursor.close();

                    // The number is copied into a final local before being used for the new entry.
                    final String num = phoneNumber;
                    Log.d("getContacts:", "getContacts1: " + num);
                    Log.d("getContacts:", "getContacts3: " + num);
                    Member member = new Member();
                    member.setName(num);
                    member.setPhone(num);
                    member.setInputFlag(true);
                    adapter.list.add(member);
                    adapter.notifyDataSetChanged();
                    refreshCustomCount();


                }
            }
        }
    }

    /**
     * Shared gate after any change to the list, body or shop name. It writes the list size with a
     * "条" suffix and enables sending only when all three are non-empty. For example, 3 recipients
     * and a body but no shop name leave the button disabled with its plain background.
     */
    public void refreshCustomCount() {
        tv_custom_count.setText(String.valueOf(adapter.list.size()) + "条");


        if (adapter.list.size() > 0 && smsContent.getText().length() > 0 && et_shopname.getText().length() > 0) {
            btnSendMessage.setBackground(getResources().getDrawable(R.drawable.button_send_can));
            btnSendMessage.setEnabled(true);
        } else {
            btnSendMessage.setBackground(getResources().getDrawable(R.drawable.button_pay));
            btnSendMessage.setEnabled(false);
        }
    }

    /**
     * Takes a cursor already positioned on a contact row and returns one number for it, or "" when
     * `HAS_PHONE_NUMBER` is 0. It looks up every phone row with that contact id and keeps the last
     * number seen. The `TYPE_MOBILE` case assigns the same value, so the phone type does not
     * change the result.
     */
    private String getContactPhone(Cursor cursor) {
        int phoneColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER);
        int phoneNum = cursor.getInt(phoneColumn);
        String result = "";
        if (phoneNum > 0) {
            // 获得联系人的ID号
            int idColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID);
            String contactId = cursor.getString(idColumn);
            // 获得联系人的电话号码列表
            Cursor phone = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId,
                    null,
                    null);
            if (phone.moveToFirst()) {
                for (; !phone.isAfterLast(); phone.moveToNext()) {
                    int index = phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    int typeindex = phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE);
                    int phone_type = phone.getInt(typeindex);
                    String phoneNumber = phone.getString(index);
                    result = phoneNumber;
                    switch (phone_type) {
                        case ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE:
                            result = phoneNumber;
                            break;

                    }
                }
                // The phone cursor is closed only inside the `moveToFirst` branch.
                if (!phone.isClosed()) {
                    phone.close();
                }
            }
        }
        return result;
    }


    /**
     * Handles the reply to the contacts request. The picker opens only when the first result is
     * `PERMISSION_GRANTED`; an empty result array, as when the request is interrupted, counts as
     * refused and shows a prompt.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        switch (requestCode) {

            case PERMISSIONS_REQUEST_READ_CONTACTS:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    selectConnection();
                } else {
                    DialogManager.promptDialog(SendSMSActivity.this, "获取联系人的权限申请失败", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                        }
                    });
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    /**
     * Handles only the first back-key event (repeat count 0) and returns true so the default close
     * does not run while the confirmation may be open. Repeated key events fall through to the
     * superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (smsContent.getText().toString().isEmpty()) {
                finish();
            } else if (!smsContent.getText().toString().isEmpty()) {

                DialogManager.yesorno(SendSMSActivity.this, "是否退出本次编辑?", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        finish();
                    }
                });

            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The `BaseActivity` hooks below are left empty where this screen does its work in `initView`
     * instead.
     */
    @Override
    public void getIntentData() {

    }

    @Override
    public void setUpView() {

    }

    /**
     * Fetches the stored shop name for the current user, shows the loading state, and sets the
     * "/500" label.
     */
    @Override
    public void setUpData() {
        showLoad("");
        RequestUtil.getSendQian(AppApplication.getInstance().getUserbean(SendSMSActivity.this).getId(), new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("getSendQian", content);
                try {
                    JSONObject jsdata = new JSONObject(content);
                    // An empty "data" string means no shop name is saved: a hint appears and the
                    // field stays editable so the user can type one.
                    if (TextUtils.isEmpty(jsdata.getString("data"))) {
                        tv_tishi.setVisibility(View.VISIBLE);
                        et_shopname.setFocusable(true);
                        et_shopname.setEnabled(true);
                    } else {
                        // A saved name fills and locks the field, and this `setText` also fires
                        // the shop-name watcher if it is installed.
                        et_shopname.setText(jsdata.getString("data"));
                        et_shopname.setFocusable(false);
                        et_shopname.setEnabled(false);
                        // The name counts against the 70-character budget. For example, a
                        // 6-character name leaves 64 for the body.
                        resultNumer = 70 - et_shopname.getText().length();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                // A failed request only logs the exception message; the name field keeps its
                // layout defaults.
                Log.e("getSendQian", String.valueOf(e.getMessage()));

            }
        });
        tv_3.setText("/" + sumnum);

    }

    /**
     * Installs the two text watchers. Both end by re-checking whether sending is allowed, except
     * that shop-name edits skip that check in resend mode.
     */
    @Override
    public void setUpEvent() {
        et_shopname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Recomputes the body budget on every shop-name change. For example, typing "ABCD"
                // gives 70 - 4 = 66, and the hint below then quotes 66. A name longer than 70
                // characters makes the value negative.
                resultNumer = 70 - et_shopname.getText().length();
                tv_3.setText("/" + sumnum);

                hintString = "短信文字不超" + resultNumer + "字（含店名、标点），每" + resultNumer + "字按一条短信计费";
                smsContent.setHint("" + hintString);
                // Resend mode skips the check because that screen enables the button directly and
                // shows the "num" extra as its count, which `refreshCustomCount` would overwrite.
                if (type != 1) {
                    refreshCustomCount();
                }

            }
        });
        smsContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Looks up the counter view on every change instead of keeping a field for it.
                TextView tv_textnum = findViewById(R.id.tv_textnum);
                // The cursor is moved to the end only when the text changes while the box is not
                // focused, so typing in the middle of the text keeps its position.
                if (!smsContent.isFocused()) {
                    smsContent.setSelection(smsContent.getText().length());
                }
                // Shows the raw body length, including spaces and punctuation, beside the fixed
                // "/500".
                tv_textnum.setText(String.valueOf(smsContent.getText().length()));
                // Editing the text can change whether sending is allowed. Shop name edits call
                // this method from their own watcher.
                refreshCustomCount();

            }
        });

    }

    /**
     * Returns true on every call.
     */
    @Override
    public boolean hideHeadView() {
        return true;
    }
}
