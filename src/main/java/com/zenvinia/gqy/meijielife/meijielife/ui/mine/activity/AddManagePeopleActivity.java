/*
 * Shows a form of surname, given name and phone for a manager entry and creates, updates or
 * deletes that entry through the server. onCreate binds the views, then getIntentData picks the
 * mode: from equal to 1 fills the fields from extras and shows the delete control, and any other
 * value starts an empty form. The complete button checks the three fields and calls upLoad, which
 * posts to an update or an insert endpoint. The delete control asks for confirmation in a dialog
 * before deleteBigMoneyDitch runs. A successful request sets RESULT_OK and finishes.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.RegisterBean;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpConfig;
import org.kymjs.kjframe.http.HttpParams;

public class AddManagePeopleActivity extends BaseActivity {

    private int uid;
    private String surname;
    private String name;
    private String tel;
    @BindView(R.id.imgback)
    ImageView imgback;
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
    @BindView(R.id.textComplete)
    TextView textComplete;
    @BindView(R.id.rlayoutRoot)
    RelativeLayout rlayoutRoot;
    /**
     * id is the entry being edited or deleted and from selects the mode; like big_id, both fall
     * back to -1 when the extra is missing.
     */
    private int id, from;
    private int big_id;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_manage_people);
        StatusBarCompat.setStatusBarColor(this, 0xffffffff, true);
        getHeadParentView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        // Binding must come after setContentView and before getIntentData, which writes into the
        // bound EditTexts and tvEdit.
        ButterKnife.bind(this);
        mContext = this;
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
        // The watchers are attached after the fields are filled, so the setText calls in
        // getIntentData do not run viewColorChange.
        addListener();
    }

    @Override
    public void getIntentData() {
        uid = AppApplication.getInstance().getUserbean(this).getId();
        big_id = getIntent().getIntExtra("big_id", -1);
        from = getIntent().getIntExtra("from", -1);
        id = getIntent().getIntExtra("id", -1);
        // Only from == 1 reads the name and phone extras; any other value, including the -1
        // default, leaves the fields empty and hides the delete control.
        if (from == 1){
            surname = getIntent().getStringExtra("surname");
            name = getIntent().getStringExtra("name");
            tel = getIntent().getStringExtra("tel");
            editSurname.setText(surname);
            editName.setText(name);
            editWorkTellphone.setText(tel);
            tvEdit.setVisibility(View.VISIBLE);
        }else {
            tvEdit.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUpView() {

    }

    private void addListener() {
        // After any edit, each field's watcher checks all three fields, so the button's look
        // follows the whole form and not just the edited field.
        editSurname.addTextChangedListener(new TextWatcher() {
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
        editName.addTextChangedListener(new TextWatcher() {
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
        editWorkTellphone.addTextChangedListener(new TextWatcher() {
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
     * Uses the first drawable only when all three fields hold at least one character, and the
     * second otherwise; whitespace counts as content, since TextUtils.isEmpty checks only null and
     * length.
     */
    private void viewColorChange() {
        if (!TextUtils.isEmpty(editWorkTellphone.getText().toString())
                && !TextUtils.isEmpty(editSurname.getText().toString())
                && !TextUtils.isEmpty(editName.getText().toString())) {
            textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
        } else {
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

    public void deleteBigMoneyDitch(){
        // The request sends the user's uid and the entry id from the intent; the JSON reply's
        // success field is read as a string.
        RequestUtil.deleteBigMoneyDitch(uid, id, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("deleteBigMoneyDitch", content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String success = jsonObject.getString("success");
                    String msg = jsonObject.getString("msg");
                    // Values of success other than "true" or "false" give no feedback; a missing
                    // key or a malformed body throws JSONException, which is only printed.
                    if (success.equals("false")){
                        Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show();
                    }else if (success.equals("true")){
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
                // A network failure is only logged, and the screen stays open.
                Log.e("deleteBigMoneyDitch", String.valueOf(e.getMessage()));
            }
        });
    }

    @OnClick({R.id.imgback, R.id.textComplete
        ,R.id.tv_edit
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgback:
                finish();
                break;
            case R.id.textComplete:
                // The fields are checked in the order surname, name, phone, and only the first
                // empty one gets a toast; upLoad runs only when all three are filled.
                if (TextUtils.isEmpty(editSurname.getText().toString())) {
                    showToast("请输入姓");
                } else {
                    if (TextUtils.isEmpty(editName.getText().toString())) {
                        showToast("请输入名");
                    } else {
                        if (TextUtils.isEmpty(editWorkTellphone.getText().toString())) {
                            showToast("请输入手机号码");
                        } else {
                            upLoad();

                        }
                    }
                }
                break;
            case R.id.tv_edit:
                final String deleteText = "确定删除此管理人员信息";
                // Deletion runs only from the dialog's onOk callback.
                DialogManager.createOrderDialog(mContext, deleteText, new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        deleteBigMoneyDitch();
                    }
                });
                break;

        }
    }

    public void upLoad() {
        // dismiss() closes this indicator in both result branches of onSuccess and in onFailure.
        showLoad("操作中...");
        HttpParams params = new HttpParams();
        String url;
        // from == 1 posts to the update endpoint with the entry id; any other value posts to the
        // insert endpoint without an id.
        if (from == 1){
            url = "https://www.api.example/bigmoney/updateBigMoneyDitch.htm";
            params.put("id", id);
        }else {
            url = "https://www.api.example/bigmoney/insertBigMoneyDitch.htm";
        }



        params.put("uid", uid);
        params.put("big_id", big_id);
        params.put("surname", editSurname.getText().toString());
        params.put("name", editName.getText().toString());
        params.put("type", 1);
        params.put("tel", editWorkTellphone.getText().toString());
        // The Authorization header carries the value saved under "authorization" in preferences.
        params.putHeaders("Authorization", SharedPreferences.getInstance().
                getString("authorization", ""));
        // Each call builds a new KJHttp from a fresh config with a cache time of 0.
        HttpConfig httpconfig = new HttpConfig();
        httpconfig.cacheTime = 0;
        KJHttp mKJHttp = new KJHttp(httpconfig);
        mKJHttp.post(url, params,
                new HttpCallBack() {
                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        Log.e("TTTT----TTTTT", t);
                        try {
                            Gson gson = new Gson();
                            com.zenvinia.gqy.meijielife.meijielife.model.RegisterBean headBean = gson.fromJson(t, RegisterBean.class);
                            // The body is parsed into RegisterBean. On success, from == 0 shows
                            // the server's msg and any other mode shows a fixed update message,
                            // and both then return RESULT_OK.
                            if (headBean.isSuccess() == true) {
                                dismiss();
                                if (from == 0){
                                    showToast(headBean.getMsg());
                                    setResult(RESULT_OK);
                                    finish();
                                }else {
                                    showToast("修改成功");
                                    setResult(RESULT_OK);
                                    finish();
                                }

                            } else {
                                dismiss();
                                // When the success flag is false, the server's msg appears in a
                                // dialog whose confirm does nothing, and the form stays open for
                                // another try.
                                DialogManager.createOrderDialog(mContext, headBean.getMsg(), new DialogManager.OnCreateOrderListener() {
                                    @Override
                                    public void onOk() {

                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        // A transport error closes the loading indicator and shows a general
                        // network message.
                        super.onFailure(errorNo, strMsg);
                        dismiss();
                        showToast("网速慢,请检查网络");
                    }
                });
    }
}
