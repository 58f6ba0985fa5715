/*
 * Screen for adding or editing a channel person attached to the record identified by big_id.
 * Intent extras decide whether the fields are prefilled for editing (from == 1) and whether a
 * commission input is shown (pay_type == 1). Text watchers and the community picker result restyle
 * the complete button depending on whether every required field has text. Tapping complete
 * validates the inputs in order and then posts them to an insert or an update endpoint. Edit mode
 * also offers deletion behind a confirmation dialog, and both network paths set RESULT_OK and
 * finish on success.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.zenvinia.gqy.meijielife.meijielife.model.RegisterBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.ResponseListener;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class AddChannelPeopleActivity extends BaseActivity {

    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.head)
    RelativeLayout head;
    @BindView(R.id.editSurname)
    EditText editSurname;
    @BindView(R.id.editName)
    EditText editName;
    @BindView(R.id.editWorkTellphone)
    EditText editWorkTellphone;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.textComplete)
    TextView textComplete;
    @BindView(R.id.rlayoutRoot)
    RelativeLayout rlayoutRoot;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.imgback)
    ImageView imgback;
    private Context mContext;
    /**
     * Id of the current user, sent as uid with both the save request and the delete request.
     */
    private int uid;
    private int big_id;
    /**
     * Commission sent as money when pay_type is not 1 and the money input is hidden. It is null if
     * the extra was not supplied.
     */
    private String minmoney;
    /**
     * 1 means editing an existing entry. Any other value, including the -1 default when the extra
     * is missing, posts an insert.
     */
    private int from;
    /**
     * Id of the entry being edited. It is sent with the update request and the delete request.
     */
    private int id;
    private String surname;
    private String name;
    private String money;
    private String plot;
    private String tel;
    /**
     * 1 shows the money input and makes it required. Any other value hides it and sends minmoney
     * instead.
     */
    private int pay_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_channel_people);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        getHeadParentView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        // Must follow setContentView so the views exist. It must also come before getIntentData,
        // which writes into the bound fields.
        ButterKnife.bind(this);
        mContext = this;
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
        // Listeners are attached after the prefill, so the setText calls in getIntentData do not
        // trigger the button restyle.
        addListener();
    }

    @Override
    public void getIntentData() {
        uid = AppApplication.getInstance().getUserbean(this).getId();
        // Every int extra defaults to -1 when absent, while uid comes from the stored user rather
        // than the intent.
        big_id = getIntent().getIntExtra("big_id", -1);
        from = getIntent().getIntExtra("from", -1);
        id = getIntent().getIntExtra("id", -1);
        pay_type = getIntent().getIntExtra("pay_type", -1);
        minmoney = getIntent().getStringExtra("minmoney");

        if (from == 1) {
            // 编辑大经纪人渠道人员
            surname = getIntent().getStringExtra("surname");
            name = getIntent().getStringExtra("name");
            tel = getIntent().getStringExtra("tel");
            money = getIntent().getStringExtra("money");
            plot = getIntent().getStringExtra("plot");
            // Prefills the form from the extras and reveals tv_edit, which on this screen opens
            // the delete confirmation.
            editSurname.setText(surname);
            editName.setText(name);
            editWorkTellphone.setText(tel);
            etMoney.setText(money);
            tvPlace.setText(plot);
            tvEdit.setVisibility(View.VISIBLE);
        } else {
            tvEdit.setVisibility(View.GONE);
        }

        // The money row is shown only for pay_type 1. This matches validation and upload, which
        // use the typed amount only in that case.
        if (pay_type == 1) {
            llMoney.setVisibility(View.VISIBLE);
        } else {
            llMoney.setVisibility(View.GONE);
        }

    }

    @Override
    public void setUpView() {

    }

    /**
     * Each of the four inputs gets the same watcher body, which reruns the completeness check
     * after any edit. Which check runs depends on pay_type.
     */
    private void addListener() {
        editSurname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (pay_type == 1) {
                    viewColorChange();
                } else {
                    viewColorChange1();
                }
            }
        });

        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (pay_type == 1) {
                    viewColorChange();
                } else {
                    viewColorChange1();
                }
            }
        });

        editWorkTellphone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (pay_type == 1) {
                    viewColorChange();
                } else {
                    viewColorChange1();
                }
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
                if (pay_type == 1) {
                    viewColorChange();
                } else {
                    viewColorChange1();
                }
            }
        });
    }

    /**
     * Completeness check for pay_type 1. The button uses bg_textcomplete_selector while any of
     * phone, money, surname, given name or community is empty, and bg_textcomplete_conte_selector
     * once all five have text. For example, with everything filled except money, it stays on the
     * first drawable.
     */
    private void viewColorChange() {
        if (TextUtils.isEmpty(editWorkTellphone.getText().toString()) || TextUtils.isEmpty(etMoney.getText().toString())
                || TextUtils.isEmpty(editSurname.getText().toString()) || TextUtils.isEmpty(editName.getText().toString())
                || TextUtils.isEmpty(tvPlace.getText().toString())) {
            textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));

        } else {
            textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
        }
    }

    /**
     * Same check without the money field, used when the commission input is hidden.
     */
    private void viewColorChange1() {
        if (TextUtils.isEmpty(editWorkTellphone.getText().toString())
                || TextUtils.isEmpty(editSurname.getText().toString()) || TextUtils.isEmpty(editName.getText().toString())
                || TextUtils.isEmpty(tvPlace.getText().toString())) {
            textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));

        } else {
            textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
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

    /**
     * Deletes entry id on behalf of uid. The response's success field is compared as the strings
     * "true" and "false", and any other value leaves the screen unchanged. On "true" it sets
     * RESULT_OK and closes, and on "false" it toasts the server msg. A parse error or a missing
     * key is only printed.
     */
    public void deleteBigMoneyDitch() {
        RequestUtil.deleteBigMoneyDitch(uid, id, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("deleteBigMoneyDitch", content);
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(content);
                    String success = jsonObject.getString("success");
                    String msg = jsonObject.getString("msg");
                    if (success.equals("false")) {
                        Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show();
                    } else if (success.equals("true")) {
                        Toast.makeText(getApplication(), "删除成功", Toast.LENGTH_SHORT).show();
                        setResult(RESULT_OK);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                Log.e("deleteBigMoneyDitch", String.valueOf(e.getMessage()));
            }
        });
    }

    @OnClick({R.id.imgback, R.id.textComplete, R.id.tv_edit, R.id.tv_place})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgback:
                finish();
                break;

            // Validation stops at the first problem, checked in this order: surname, given name,
            // phone present, phone exactly 11 characters, money when pay_type is 1, then
            // community. For example, a 10-character phone shows the invalid-number toast even if
            // the community is still empty. An 11-character phone with every other field filled
            // calls upLoad.
            case R.id.textComplete:
                if (TextUtils.isEmpty(editSurname.getText().toString())) {
                    showToast("请输入姓");
                } else if (TextUtils.isEmpty(editName.getText().toString())) {
                    showToast("请输入名");
                } else if (TextUtils.isEmpty(editWorkTellphone.getText().toString())) {
                    showToast("请输入手机号码");
                } else if (editWorkTellphone.getText().toString().length() == 11) {
                    if (pay_type == 1 && TextUtils.isEmpty(etMoney.getText().toString())) {
                        showToast("请输入佣金");
                    } else if (TextUtils.isEmpty(tvPlace.getText().toString())) {
                        showToast("请选择小区");
                    } else {
                        upLoad();
                    }
                } else {
                    showToast("请输入正确的手机号码");
                }
                break;
            case R.id.tv_edit:
                // Deletion runs only after the user confirms in the dialog.
                DialogManager.createOrderDialog(mContext, "确定删除此渠道人员信息", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        deleteBigMoneyDitch();
                    }
                });

                break;

            case R.id.tv_place:
                // The community picker is started with request code 111 and receives big_id as its
                // id extra.
                Intent intent = new Intent(mContext, SelectBigMoneyPlotListActivity.class);
                intent.putExtra("id", big_id);
                startActivityForResult(intent, 111);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts when the result code is 111. It takes the district extra as the chosen community
        // and reruns the completeness check, because tvPlace has no text watcher of its own.
        if (resultCode == 111) {
            Bundle bundle = data.getExtras();
            String district = bundle.getString("district");
            tvPlace.setText(district);
            if (pay_type == 1) {
                viewColorChange();
            } else {
                viewColorChange1();
            }
        }
    }


    /**
     * 上传数据
     */
    public void upLoad() {

        showLoad("操作中...");

        String url;

        // One parameter set serves both modes, and only the update request carries id.
        RequestHelper.Params params = new RequestHelper.Params().add("uid", String.valueOf(uid));
        // from == 1 posts to the update endpoint with the entry id. Any other value posts to the
        // insert endpoint.
        if (from == 1) {
            url = "bigmoney/updateBigMoneyDitch.htm";
            params.add("id", String.valueOf(id));
        } else {
            url = "bigmoney/insertBigMoneyDitch.htm";
        }
        params.add("big_id", String.valueOf(big_id));
        params.add("surname", editSurname.getText().toString());
        params.add("name", editName.getText().toString());
        // With pay_type 1 the typed commission is sent. Otherwise minmoney from the intent is
        // sent, and type is always sent as 2.
        if (pay_type == 1) {
            params.add("money", etMoney.getText().toString());
        } else {
            params.add("money", minmoney);
        }
        params.add("type", "2");
        params.add("plot", tvPlace.getText().toString());
        params.add("tel", editWorkTellphone.getText().toString());

        // The response is mapped to RegisterBean, and the loading indicator from showLoad is
        // dismissed on every outcome.
        RequestHelper.uploadPost(url, params, new ResponseListener<RegisterBean>(RegisterBean.class) {
            @Override
            public void onSuccess(RegisterBean registerBean) {
                dismiss();
                if (registerBean.isSuccess()) {
                    dismiss();
                    // from == 0 shows the server message, and any other value, including the -1
                    // default, shows the edit-success toast. Both paths set RESULT_OK and close
                    // the screen.
                    if (from == 0) {
                        showToast(registerBean.getMsg());
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        showToast("修改成功");
                        setResult(RESULT_OK);
                        finish();
                    }
                } else {
                    // A rejected save keeps the screen open and shows the server message in a
                    // dialog whose confirm action does nothing.
                    dismiss();
                    DialogManager.createOrderDialog(mContext, registerBean.getMsg(), new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {

                        }
                    });
                }

            }

            @Override
            public void onFailure(String message) {
                dismiss();
                showToast(message);
            }
        });
    }
}
