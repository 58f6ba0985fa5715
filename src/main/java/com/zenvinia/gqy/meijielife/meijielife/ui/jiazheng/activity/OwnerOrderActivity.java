/*
 * Collects a cleaning order for a chosen worker and company. Worker and company details come from
 * the intent, the contact name and phone from the logged-in user, and the last community from the
 * "add" preferences. Values saved on a previous order override these defaults. The screen loads
 * notice lines from the server, lets the user pick a community through an address picker and a
 * service time through TimeSelectActivity, then validates the form and posts it. The ordering flag
 * blocks further presses until either reply arrives. On success the returned pic opens
 * WashOrderQrCodeActivity and this screen closes.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.vo.AddressInfoVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OwnerOrderActivity extends BaseActivity {
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_worker_name)
    TextView tvWorkerName;
    @BindView(R.id.iv_worker_head)
    ImageView ivWorkerHead;
    @BindView(R.id.et_contacts)
    EditText etContacts;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.et_describe)
    EditText etDescribe;
    @BindView(R.id.ll_tishi)
    LinearLayout llTishi;
    private Context mContext;
    private String companyname;
    private String workerhead;
    private int uid;
    private String latitude;
    private String longitude;
    private String mphone;
    private String s_name;
    private String sex;
    private String contacts;
    private String tel;
    private String place;
    /**
     * Both are -1 when the intent lacks the extra, and they are sent with the order unchanged.
     */
    private int company_id;
    private int sid;
    private String time;
    /**
     * Filled only from the time picker's result, so it stays 0 until a time is chosen.
     */
    private int timeid;
    /**
     * True while saveCleanOrder's request is pending. Both reply handlers clear it, and the order
     * branch checks it first.
     */
    private boolean ordering;
    /**
     * Request code for the address picker. onActivityResult matches it to read the chosen address.
     */
    public static final int REQUEST_CODE_ADDRESS = 9000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Clear translucent status and navigation bars
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // Lay out content behind the system bars
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // Finally change the color
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        // 使用颜色资源
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);
        // The layout is set before ButterKnife.bind. getIntentData runs before setUpData because
        // upDataUi reads the strings it fills.
        setContentView(R.layout.activity_owner_order);
        mContext = this;
        ButterKnife.bind(this);
        getHeadParentView().setVisibility(View.GONE);
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void getIntentData() {
        // Needs AppApplication to hold a logged-in user bean. The id, name and tel are all read
        // from it.
        uid = AppApplication.getInstance().getUserbean(this).getId();
        companyname = getIntent().getStringExtra("companyname");
        workerhead = getIntent().getStringExtra("workerhead");
        // Coordinates are kept as strings in preferences. They go out with the order unless the
        // address picker replaces them.
        latitude = SharedPreferences.getInstance().getString("latitude", "");
        longitude = SharedPreferences.getInstance().getString("longitude", "");
        mphone = getIntent().getStringExtra("mphone");
        s_name = getIntent().getStringExtra("s_name");
        sex = getIntent().getStringExtra("sex");
        contacts = AppApplication.getInstance().getUserbean(mContext).getUserName();
        tel = AppApplication.getInstance().getUserbean(mContext).getTel();
        // Last chosen community from the private "add" preferences file, or an empty string if
        // none was stored.
        place = getApplicationContext().getSharedPreferences("add", MODE_PRIVATE).getString("add", "");
        company_id = getIntent().getIntExtra("company_id", -1);
        sid = getIntent().getIntExtra("sid", -1);

    }

    @Override
    public void setUpView() {

    }

    @Override
    public void setUpData() {
        upDataUi();
        getTips();
    }

    @Override
    public void setUpEvent() {

    }

    public void upDataUi() {
        // sex "0" picks 师傅 and any other value picks 阿姨. For example, s_name "张" with sex "0"
        // shows "张师傅清洗".
        tvWorkerName.setText(s_name + (sex.equals("0") ? "师傅" : "阿姨") + "清洗");
        tvCompanyName.setText("公司：" + companyname);
        Glide.with(mContext).load(workerhead).centerCrop().into(ivWorkerHead);
        // Defaults from the user and the stored place are set first. The values saved by the last
        // order are applied afterwards, so a non-empty saved value wins.
        if (contacts != null) {
            etContacts.setText(contacts);
        }
        if (tel != null) {
            etTel.setText(tel);
        }
        if (place != null) {
            tvPlace.setText(place);
        }
        if (!TextUtils.isEmpty(AppApplication.getFreeTip("ordername"))) {
            etContacts.setText(AppApplication.getFreeTip("ordername"));
        }
        if (!TextUtils.isEmpty(AppApplication.getFreeTip("ordertel"))) {
            etTel.setText(AppApplication.getFreeTip("ordertel"));
        }
        if (!TextUtils.isEmpty(AppApplication.getFreeTip("orderplace"))) {
            tvPlace.setText(AppApplication.getFreeTip("orderplace"));
        }
        // etAddress has no other default and is filled only from the saved orderaddress.
        if (!TextUtils.isEmpty(AppApplication.getFreeTip("orderaddress"))) {
            etAddress.setText(AppApplication.getFreeTip("orderaddress"));
        }
    }

    public void getTips() {
        // Passes 1 to orderProfessionList. Each element of the response's data array adds one
        // TextView with its content to llTishi, in array order.
        RequestUtil.orderProfessionList(1, new HttpResponseHandler() {


            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("orderProfessionList", content);
                if (!TextUtils.isEmpty(content)) {
                    try {
                        JSONObject js = new JSONObject(content);
                        // data is read as a string and parsed again as a JSON array. A missing key
                        // or a non-array value throws JSONException, which is printed, and any
                        // lines already added stay.
                        String data = js.getString("data");
                        JSONArray jsonArray = new JSONArray(data);
                        JSONObject object;
                        Log.e("获取说明", data);
                        String area;
                        for (int i = 0; i < jsonArray.length(); i++) {
                            object = (JSONObject) jsonArray.get(i);
                            area = object.getString("content");
                            TextView textView = new TextView(mContext);
                            textView.setText(area);
                            textView.setTextColor(mContext.getResources().getColor(R.color.text_home_normal));
                            // Views are appended, so existing children of llTishi are kept.
                            llTishi.addView(textView);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Request request, IOException ioException) {
                super.onFailure(request, ioException);
                Log.e("getExplain", String.valueOf(ioException.getMessage()));
            }
        });
    }

    public void saveCleanOrder() {
        // Sends the current text of each form field rather than the cached contacts, tel and place
        // strings, together with the stored coordinates and timeid. The argument order must match
        // RequestUtil.saveCleanOrder.
        RequestUtil.saveCleanOrder(uid, sid, company_id, etContacts.getText().toString(), etTel.getText().toString(), tvPlace.getText().toString(), latitude, longitude, etAddress.getText().toString(), mphone, timeid, companyname, s_name, etDescribe.getText().toString(), new HttpResponseHandler() {


            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("saveCleanOrder", content);
                // Cleared before parsing, so a malformed reply still lets the user press the order
                // button again.
                ordering = false;
                if (!TextUtils.isEmpty(content)) {
                    try {
                        JSONObject js = new JSONObject(content);
                        String success = js.getString("success");
                        String msg = js.getString("msg");
                        // success is compared as a string. "false" shows msg as a toast and "true"
                        // opens the QR code screen with data.pic; any other value only leaves
                        // ordering cleared. msg is read before the branch, so a reply without it
                        // throws JSONException.
                        if (success.equals("false")) {
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        } else if (success.equals("true")) {
                            String data = js.getString("data");
                            JSONObject object = new JSONObject(data);
                            String pic = object.getString("pic");
                            Intent intent = new Intent(mContext, WashOrderQrCodeActivity.class);
                            intent.putExtra("pic", pic);
                            startActivity(intent);
                            // finish closes the form, so going back from the QR screen does not
                            // return to it.
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Request request, IOException ioException) {
                super.onFailure(request, ioException);
                // A network failure also clears the flag so the order can be retried.
                ordering = false;
                Log.e("getExplain", String.valueOf(ioException.getMessage()));
            }
        });
    }

    @OnClick({R.id.imgviewback, R.id.bt_order, R.id.rl_place, R.id.rl_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgviewback:
                finish();
                break;
            case R.id.rl_place:
                // The result comes back to onActivityResult with REQUEST_CODE_ADDRESS.
                NavigationManager.startSelectAddress(this, REQUEST_CODE_ADDRESS);
                break;
            case R.id.rl_time:
                Intent intnt = new Intent(mContext, TimeSelectActivity.class);
                intnt.putExtra("sid", sid);
                // Request code 111 is sent, but onActivityResult recognises the time picker by
                // resultCode 111. TimeSelectActivity must therefore finish with that result code.
                startActivityForResult(intnt, 111);
                break;
            case R.id.bt_order:
                if (ordering) {
                    return;
                }
                // Fields are checked in screen order and only the first empty one is reported. For
                // example, a blank phone and a blank address show only the phone message.
                if (TextUtils.isEmpty(etContacts.getText().toString())) {
                    Toast.makeText(mContext, "请输入联系人姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(etTel.getText().toString())) {
                    Toast.makeText(mContext, "请输入联系电话", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(tvPlace.getText().toString())) {
                    Toast.makeText(mContext, "请选择居住小区", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(etAddress.getText().toString())) {
                    Toast.makeText(mContext, "请输入具体地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(tvTime.getText().toString())) {
                    Toast.makeText(mContext, "请选择上门服务时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Saved only after every check passes. upDataUi reads these keys to prefill the
                // next order.
                AppApplication.setFreeTip("ordername",etContacts.getText().toString());
                AppApplication.setFreeTip("ordertel",etTel.getText().toString());
                AppApplication.setFreeTip("orderplace",tvPlace.getText().toString());
                AppApplication.setFreeTip("orderaddress",etAddress.getText().toString());
                // Set just before the request is sent; the reply handlers clear it.
                ordering = true;
                saveCleanOrder();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Address results need RESULT_OK and non-null data. The time result is matched only when
        // that test fails, through resultCode 111.
        if (RESULT_OK == resultCode && data != null) {
            data.getStringArrayListExtra("select_result");
            if (requestCode == REQUEST_CODE_ADDRESS) {
                AddressInfoVo addressInfoVo = data.getParcelableExtra("selectAddress");
                // The picked address replaces the community text and both coordinates that
                // saveCleanOrder sends.
                place = addressInfoVo.getAddress();
                tvPlace.setText(place);
                latitude = String.valueOf(addressInfoVo.getLocation().latitude);
                longitude = String.valueOf(addressInfoVo.getLocation().longitude);
                getNewLocation(latitude + "", longitude + "");
            }
        } else if (resultCode == 111) {
            // time is shown in tvTime, which satisfies the time check in the order branch. timeid
            // is the value sent with the order.
            time = data.getExtras().getString("time");
            timeid = data.getExtras().getInt("timeid");
            tvTime.setText(time);
        }
    }

    /**
     * Sends the given coordinate strings to getnewLocation. A reply that is not valid JSON only
     * prints a stack trace.
     */
    public void getNewLocation(String latitude, String longitude) {
        RequestUtil.getnewLocation(latitude, longitude, new HttpResponseHandler() {


            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);

                try {
                    new JSONObject(content);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException ioException) {
                super.onFailure(request, ioException);
            }
        });
    }
}
