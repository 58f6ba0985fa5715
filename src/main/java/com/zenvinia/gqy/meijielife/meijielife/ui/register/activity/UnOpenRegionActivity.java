/*
 * Shows the user's current district with three ways forward: apply for service in that area,
 * switch to another address, or log out. onCreate registers a broadcast receiver, reads the
 * district from the launch extra, binds views, resets the panels and asks the server for a
 * background image and font colour. Three panels take turns being visible: the location panel at
 * start, the application form after tv_apply, and the success panel after a successful
 * applyServices. The five location fields are shared state. They are filled from the launch extra,
 * replaced by an updataDistrict broadcast, and sent with an application.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.register.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.vo.DuanTuYouVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.vo.ToUnOpenVo;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;
import com.zenvinia.gqy.meijielife.meijielife.util.StringUtil;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class UnOpenRegionActivity extends Activity {
    private Context mContext;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.tv_region_content)
    TextView tvRegionContent;
    @BindView(R.id.tv_switch)
    TextView tvSwitch;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.tv_loginout)
    TextView tvLoginout;
    @BindView(R.id.imge_bg)
    ImageView imgeBg;
    @BindView(R.id.tv_local)
    TextView tvLocal;
    @BindView(R.id.tv_unopen)
    TextView tvUnopen;
    @BindView(R.id.tv_unopen3)
    TextView tvUnopen3;
    private Dialog dialog;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.tv_shengqing)
    TextView tvShengqing;
    @BindView(R.id.edit_shenqing)
    EditText editShenqing;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_location_shenqing)
    LinearLayout llLocationShenqing;
    @BindView(R.id.tv_switch2)
    TextView tvSwitch2;
    @BindView(R.id.tv_loginout2)
    TextView tvLoginout2;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_shengqing_sucess)
    TextView tvShengqingSucess;
    @BindView(R.id.tv_shengqing_sucess2)
    TextView tvShengqingSucess2;
    @BindView(R.id.ll_location_shenqing_success)
    LinearLayout llLocationShenqingSuccess;
    /**
     * The user id from the application's stored user bean, sent with every service application.
     */
    private int uid;
    public FinishReceiver mMessageReceiver;
    /**
     * Which screen opened this one: 1 or 2 from the extra, or 0 when there is no extra.
     */
    private int from;
    /**
     * Passed when opening the address screen; onActivityResult acts only on results carrying this
     * code.
     */
    private static final int REQUEST_CODE_SWITCH_ADDRESS = 10;
    /**
     * These stay null unless getIntentData sees from 1 or 2, or the receiver supplies a new
     * location.
     */
    private String province;
    private String city;
    private String district;
    private String latitude;
    private String longitude;
    ToUnOpenVo vo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before content is added, so this precedes
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unopen_region);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mContext = this;
        // The receiver stays registered until onDestroy unregisters it.
        registerFinshReceiver();
        getIntentData();
        // Binding must come after setContentView and before setUpView and setUpData, which use the
        // bound fields.
        ButterKnife.bind(this);
        setUpView();
        setUpData();
    }

    protected void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * 注册广播接收器
     */
    private void registerFinshReceiver() {
        mMessageReceiver = new FinishReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("updataDistrict");
        registerReceiver(mMessageReceiver, filter);
    }

    /**
     * Cases 1 and 2 copy the same five values and differ only in their log tag. Any other value,
     * including 0 when there is no extra, leaves the location fields null.
     */
    public void getIntentData() {
        uid = AppApplication.getInstance().getUserbean(this).getId();
        vo = (ToUnOpenVo) NavigationManager.getParcelableExtra(this);
        // Checking for a null extra keeps vo from being dereferenced. from then becomes 0, which
        // matches no case below.
        from = (vo == null) ? 0 : vo.getFrom();
        //区别是哪个页面跳过来的: 1 登陆, 2 地址管理
        switch (from) {
            case 1:
                province = vo.getProvince();
                city = vo.getCity();
                district = vo.getDistrict();
                latitude = vo.getLatitude();
                longitude = vo.getLongitude();
                Log.d("UnOpenRegionActivity", "LOGIN_TO_UNOPEN---" + district + province + city + latitude + longitude);
                break;
            case 2:
                province = vo.getProvince();
                city = vo.getCity();
                district = vo.getDistrict();
                latitude = vo.getLatitude();
                longitude = vo.getLongitude();
                Log.d("UnOpenRegionActivity", "ADDRESSMANAGEACTIVITY_TO_UNOPEN---" + district + province + city + latitude + longitude);
                break;
        }
        Log.d("UnOpenRegionActivity", "district---" + district + province + city + latitude + longitude);
    }


    /**
     * Puts the screen in its starting state: the location panel and first logout link are shown,
     * and the form, success panel and bottom bar are hidden. The receiver calls this again, so a
     * new district always returns the screen to this state.
     */
    public void setUpView() {
        //显示当前出现的区域
        tvRegion.setText(district);
        tvRegionContent.setText(district);
        llLocation.setVisibility(View.VISIBLE);
        llLocationShenqing.setVisibility(View.GONE);
        llLocationShenqingSuccess.setVisibility(View.GONE);
        tvLoginout.setVisibility(View.VISIBLE);
        llBottom.setVisibility(View.GONE);
    }


    /**
     * On a reply whose "success" is true, it loads "backimg" into imgeBg and applies the "font"
     * colour to thirteen text views. editShenqing and tvSubmit keep their layout colours. If
     * "success" is false, nothing changes. A missing key throws JSONException, which is caught.
     */
    public void setUpData() {
        RequestUtil.getSelectSeason(new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    Boolean isSucess = jsonObject.getBoolean("success");
                    if (isSucess) {
                        JSONObject jsonData = jsonObject.getJSONObject("data");
                        String bg = jsonData.getString("backimg");
                        String color = jsonData.getString("font");
                        // Glide shows the placeholder until the image arrives and caches the
                        // downloaded source on disk.
                        Glide.with(mContext)
                                .load(bg).asBitmap()
                                .placeholder(R.drawable.third_ayi)
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .into(imgeBg);
                        // font is expected as bare hex without '#', for example "ff6600" becomes
                        // "#ff6600". A value that is not a colour makes parseColor throw
                        // IllegalArgumentException, which is caught below and keeps the layout defaults.
                        tvRegion.setTextColor(Color.parseColor("#"+color));
                        tvRegionContent.setTextColor(Color.parseColor("#"+color));
                        tvLocal.setTextColor(Color.parseColor("#"+color));
                        tvUnopen.setTextColor(Color.parseColor("#"+color));
                        tvUnopen3.setTextColor(Color.parseColor("#"+color));
                        tvSwitch.setTextColor(Color.parseColor("#"+color));
                        tvApply.setTextColor(Color.parseColor("#"+color));
                        tvLoginout.setTextColor(Color.parseColor("#"+color));
                        tvShengqing.setTextColor(Color.parseColor("#"+color));
                        tvLoginout2.setTextColor(Color.parseColor("#"+color));
                        tvSwitch2.setTextColor(Color.parseColor("#"+color));
                        tvShengqingSucess.setTextColor(Color.parseColor("#"+color));
                        tvShengqingSucess2.setTextColor(Color.parseColor("#"+color));

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
            }
        });
    }

    @OnClick({R.id.tv_submit, R.id.tv_loginout, R.id.tv_switch, R.id.tv_apply, R.id.tv_switch2, R.id.tv_loginout2})
    public void onClick(View view) {
        LoginBean.DataBean userBean = new LoginBean.DataBean();
        DuanTuYouVo vo = new DuanTuYouVo(305);
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_submit:
                // Blank content shows a toast and sends no request.
                if (!TextUtils.isEmpty(editShenqing.getText().toString())) {
                    Log.d("UnOpenRegionActivity", "applyServices---" + district + province + city + latitude + longitude);
                    applyServices(uid, editShenqing.getText().toString(), province, city, district, latitude, longitude);
                } else
                    Toast.makeText(mContext, "请输入申请内容", Toast.LENGTH_SHORT).show();
                break;
            // Logout marks the user as logged out and stores a blank user bean with id -1. It then
            // empties the "add" preference, broadcasts finshActivity, opens login and finishes.
            case R.id.tv_loginout:
                AppApplication.setBooleanValue("is_login", false);
                userBean.setTel(null);
                userBean.setEquipmentid(null);
                userBean.setId(-1);
                userBean.setHead(null);
                userBean.setNickName(null);
                userBean.setPwd(null);
                userBean.setUserName(null);
                userBean.setTrade(null);
                userBean.setSignPwd(null);
                userBean.setIskeeper(-1);
                // commit writes synchronously, so the emptied value is stored before the login
                // screen starts.
                getSharedPreferences("add", Context.MODE_PRIVATE).edit().putString("add", "").commit();
                AppApplication.getInstance().setUserbean(this, userBean);
                // Both logout paths clear the shared SharedPreferences instance.
                SharedPreferences.getInstance().clear();
                intent.setAction("finshActivity");
                sendBroadcast(intent);
                Toast.makeText(mContext, "退出成功", Toast.LENGTH_SHORT).show();
                NavigationManager.startLogin(this);
                finish();
                break;
            case R.id.tv_switch:
                // Opened for a result under REQUEST_CODE_SWITCH_ADDRESS so onActivityResult can
                // respond when an address is chosen.
                NavigationManager.startAddressManages(this, REQUEST_CODE_SWITCH_ADDRESS, vo);
                break;
            case R.id.tv_apply:
                // Swaps the location panel for the application form. It also hides the first
                // logout link and shows the bottom bar, which holds the second switch and logout
                // buttons.
                llLocation.setVisibility(View.GONE);
                llLocationShenqing.setVisibility(View.VISIBLE);
                llLocationShenqingSuccess.setVisibility(View.GONE);
                tvLoginout.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);

                break;
            case R.id.tv_switch2:
                NavigationManager.startAddressManages(this, REQUEST_CODE_SWITCH_ADDRESS, vo);
                break;
            // This repeats the tv_loginout branch step for step, so a change to logout must be
            // made in both places.
            case R.id.tv_loginout2:
                AppApplication.setBooleanValue("is_login", false);
                userBean.setTel(null);
                userBean.setEquipmentid(null);
                userBean.setId(-1);
                userBean.setHead(null);
                userBean.setNickName(null);
                userBean.setPwd(null);
                userBean.setUserName(null);
                userBean.setTrade(null);
                userBean.setSignPwd(null);
                userBean.setIskeeper(-1);
                getSharedPreferences("add", Context.MODE_PRIVATE).edit().putString("add", "").commit();
                AppApplication.getInstance().setUserbean(this, userBean);
                SharedPreferences.getInstance().clear();
                intent.setAction("finshActivity");
                sendBroadcast(intent);
                Toast.makeText(mContext, "退出成功", Toast.LENGTH_SHORT).show();
                NavigationManager.startLogin(this);
                finish();
                break;

        }
    }


    /**
     * Shows the loading dialog and then sends the application with the current location fields.
     * Both callbacks dismiss that dialog. On success true, the form is replaced by the success
     * panel with fixed text; otherwise the form stays open.
     */
    private void applyServices(int uid, String conetent, String province, String city, String district, String latitude, String longitude) {
        showLoad("");
        RequestUtil.applyServices(uid, conetent, province, city, district, latitude, longitude, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // Dismissing before parsing means the dialog still closes when the reply is not
                // valid JSON.
                dialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    Boolean isSucess = jsonObject.getBoolean("success");
                    // optJSONObject("data") runs before the success check. A reply with no "data"
                    // object gives null, so the success panel still shows when success is true.
                    JSONObject jsonData = jsonObject.optJSONObject("data");
                    if (isSucess) {
                        llLocationShenqingSuccess.setVisibility(View.VISIBLE);
                        llLocationShenqing.setVisibility(View.GONE);
                        tvShengqingSucess.setText("已收到您的申请!");
                        tvShengqingSucess2.setText("相关服务开通时,美捷生活会给您发送短信");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                // A network failure closes the dialog and shows nothing more, leaving the form as
                // filled in.
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("onActivityResult", "1");
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            Log.d("onActivityResult", "1");
            switch (requestCode) {
                case REQUEST_CODE_SWITCH_ADDRESS:
                    finish();
                    Intent intent = new Intent();
                    intent.setAction("finshActivity");
                    sendBroadcast(intent);
                    break;
            }

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogManager.createBackOrderDialog(this, "切换地址或者退出登录", new DialogManager.OnCreateOrderListener() {
                @Override
                public void onOk() {
                }
            });
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Receives a new location while this screen is open. It replaces the five location fields from
     * the "vo" extra, then resets the panels and fetches the theme again. Broadcasts are delivered
     * on the main thread here, so touching views is allowed.
     */
    public class FinishReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only this action is in the registered filter.
            if (intent.getAction().equals("updataDistrict")) {
                Log.e("onReceive", "onReceive=" + "updataDistrict");
                ToUnOpenVo vo = intent.getExtras().getParcelable("vo");
                province=vo.getProvince();
                city=vo.getCity();
                district=vo.getDistrict();
                latitude=vo.getLatitude();
                longitude=vo.getLongitude();
                setUpView();
                setUpData();
                Log.d("UnOpenRegionActivity", "onReceive---" + district + province + city + latitude + longitude);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in onCreate. Leaving it out would keep the receiver
        // registered after the activity is gone.
        this.unregisterReceiver(mMessageReceiver);
    }

    /**
     * An empty text is replaced by a default loading message. The dialog is half the screen width
     * and 15% of its height; a 1080x1920 screen gives 540x288. It is centred, dims what is behind
     * it by half and ignores touches outside it. Each call creates a new dialog and overwrites the
     * field that the applyServices callbacks dismiss.
     */
    public void showLoad(String showText) {
        if (StringUtil.isEmpty(showText))
            showText = "正在加载中...";
        dialog = new Dialog(this, R.style.dialog);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.dialog_loading, null);
        TextView tv_info = (TextView) v.findViewById(R.id.tv_info);
        tv_info.setText(showText);
        getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) this.getApplication().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        int mScreenWidth = dm.widthPixels;
        int mScreenHeight = dm.heightPixels;
        dialog.setContentView(v, new ViewGroup.LayoutParams((int) (mScreenWidth * 0.5), (int) (mScreenHeight * 0.15)));
        dialog.getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.5f;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
