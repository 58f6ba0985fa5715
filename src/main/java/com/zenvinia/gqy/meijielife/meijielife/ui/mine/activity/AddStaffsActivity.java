/*
 * Screen for entering a staff member's surname, given name and phone number. With from equal to 1
 * it edits or deletes the existing entry named by the id extra; otherwise it creates a new one.
 * onCreate binds the views, reads the intent (filling the inputs in edit mode) and then adds text
 * watchers that switch the complete button's background. Tapping complete validates the inputs and
 * posts them with KJHttp to an insert or update endpoint. The edit label confirms and then deletes
 * through RequestUtil. A successful upload or delete reports RESULT_OK and closes the screen.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Context;
import android.graphics.Color;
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

/**
 * 描述：添加员工
 */
public class AddStaffsActivity extends BaseActivity{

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

    //-1是没有数据（即添加员工），1是有（即修改员工）
    private int from;
    private Context mContext;
    /**
     * Logged-in user's id, sent with every insert, update and delete request.
     */
    private int uid;
    /**
     * Service the staff entry belongs to, read from the intent with -1 when absent, and sent with
     * inserts and updates.
     */
    private int life_house_service_id;
    /**
     * Filled from the intent only in edit mode to prefill the inputs; upLoad reads the inputs, not
     * these fields.
     */
    private String surname;
    private String name;
    private String tel;
    /**
     * Staff record id from the intent, -1 when absent. It is sent as the update id and used by
     * delete, which can only be reached in edit mode because the edit label is hidden otherwise.
     */
    private int id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_staff);
        StatusBarCompat.setStatusBarColor(this,Color.WHITE,true);
        getHeadParentView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        // bind must come before getIntentData, which writes into editSurname and the other bound
        // views.
        ButterKnife.bind(this);
        mContext = this;

        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
        // addListener runs after getIntentData, so the prefilled text in edit mode does not
        // trigger viewColorChange. The button keeps its layout background until the user edits a
        // field.
        addListener();
    }

    @Override
    public void getIntentData() {
        uid = AppApplication.getInstance().getUserbean(this).getId();
        life_house_service_id = getIntent().getIntExtra("life_house_service_id",-1);
        from = getIntent().getIntExtra("from",-1);
        id = getIntent().getIntExtra("id",-1);
        // Only the value 1 selects edit mode. Any other value, including the -1 default, hides the
        // delete label and leaves the inputs empty.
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

    /**
     * All three watchers re-check the same three fields after any change, so the order in which
     * the user fills them does not matter.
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
            public void afterTextChanged(Editable s) {
                viewColorChange();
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
            public void afterTextChanged(Editable s) {
                viewColorChange();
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
            public void afterTextChanged(Editable s) {
                viewColorChange();
            }
        });
    }
    /**
     * The plain selector is shown if phone, surname or name is empty, and the filled selector only
     * when all three hold text. This changes only the look; the complete click runs its own
     * checks.
     */
    private void viewColorChange() {
        if (TextUtils.isEmpty(editWorkTellphone.getText().toString())){
            textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
        }else if (TextUtils.isEmpty(editSurname.getText().toString())){
            textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
        }else if (TextUtils.isEmpty(editName.getText().toString())){
            textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
        }else{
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
     * The response's success field is compared as a string, so only exactly true or false gets a
     * reaction. A missing field or malformed body ends in the JSONException catch, which only
     * prints the stack trace.
     */
    public void deleteLifeHouseServiceDitch(){
        RequestUtil.deleteLifeHouseServiceDitch(uid, id, new HttpResponseHandler() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.e("delete",s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String success = jsonObject.getString("success");
                    String msg = jsonObject.getString("msg");
                    if (success.equals("false")){
                        Toast.makeText(getApplication(),msg,Toast.LENGTH_SHORT).show();
                    }else if (success.equals("true") ){
                        Toast.makeText(getApplication(),"删除成功",Toast.LENGTH_SHORT).show();
                        setResult(RESULT_OK);
                        finish();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // A network failure is only logged, and the screen stays open.
            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                Log.e("deleteBigMoneyDitch",String.valueOf(e.getMessage()));
            }
        });
    }
    @OnClick({R.id.imgback, R.id.tv_edit, R.id.textComplete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgback:
                finish();
                break;
            case R.id.tv_edit:
                // The delete request is sent only after the user confirms in the dialog.
                DialogManager.createOrderDialog(mContext, "确定删除此工作人员信息", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        deleteLifeHouseServiceDitch();
                    }
                });
                break;
            case R.id.textComplete:
                // Checks run in the order surname, name, phone presence, then phone length, and
                // the first failing check picks the toast. Only exactly 11 characters pass, so a
                // 10-character entry gets the wrong-number toast and nothing is sent; only the
                // count is checked, not whether the characters are digits.
                if (TextUtils.isEmpty(editSurname.getText().toString())){
                    showToast("请输入姓");
                }else if (TextUtils.isEmpty(editName.getText().toString())){
                    showToast("请输入名");
                }else if (TextUtils.isEmpty(editWorkTellphone.getText().toString())){
                    showToast("请输入手机号码");
                }else if (editWorkTellphone.getText().toString().length()==11){
                    upLoad();
                }else {
                    showToast("请输入正确的手机号码");
                }
                break;
        }
    }

    public void upLoad(){
        // The loading dialog opened here is dismissed in both result branches of onSuccess and in
        // onFailure.
        showLoad("操作中...");
        HttpParams params = new HttpParams();
        String url = "";
        // Edit mode posts to the update endpoint and adds the record id; any other mode posts to
        // the insert endpoint without an id.
        if (from == 1){
            url = "https://www.staffservice.example/polyhui/updateLifeHouseServiceDitch.htm";
            params.put("id",id);
        }else {
            url = "https://www.staffservice.example/polyhui/insertLifeHouseServiceDitch.htm";
        }
        params.put("uid",uid);
        params.put("life_house_service_id",life_house_service_id);
        params.put("surname",editSurname.getText().toString());
        params.put("name",editName.getText().toString());
        params.put("tel",editWorkTellphone.getText().toString());
        // The Authorization header comes from the stored authorization preference, or an empty
        // string if none is saved.
        params.putHeaders("Authorization", SharedPreferences.getInstance().getString("authorization",""));
        HttpConfig config = new HttpConfig();
        // A cacheTime of 0 gives this request's response no cache lifetime.
        config.cacheTime = 0;
        new KJHttp(config).post(url, params, new HttpCallBack() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.e("TTTT----TTTTT",s);
                try{
                    // A body that Gson cannot map, or that yields null, throws inside the try and
                    // is only printed by the catch.
                    RegisterBean headBean = new Gson().fromJson(s,RegisterBean.class);
                    if (headBean.isSuccess()){
                        dismiss();
                        // Only from equal to 0 shows the server's message. Both the -1 default
                        // used for adding and the 1 of edit mode take the else branch with its
                        // fixed toast.
                        if (from == 0){
                            showToast(headBean.getMsg());
                            setResult(RESULT_OK);
                            finish();
                        }else {
                            showToast("修改成功");
                            setResult(RESULT_OK);
                            finish();
                        }
                    }else{
                        dismiss();
                        // When success is false, the server's message appears in a dialog whose
                        // confirm does nothing, and the screen stays open so the inputs can be
                        // corrected.
                        DialogManager.createOrderDialog(mContext, headBean.getMsg(), new DialogManager.OnCreateOrderListener() {
                            @Override
                            public void onOk() {
                            }
                        });
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                dismiss();
                showToast("网速慢,请检查网络");
            }
        });
    }
}
