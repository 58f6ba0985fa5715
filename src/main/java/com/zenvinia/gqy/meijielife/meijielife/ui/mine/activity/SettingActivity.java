/*
 * Settings screen for the signed-in user. On creation it fills the header picture, trade and user
 * name from the stored user bean and compares the installed version with the one cached under
 * "appinfo". It also starts requests for the industry list, the service phone and a footer
 * picture; their callbacks fill views later. Clicks open other screens, log out, or change the
 * avatar: the permission-checked selector returns paths to onActivityResult, which hands them to
 * update for re-encoding and upload. pathImgList is shared by the selector config,
 * onActivityResult and the upload callback, while group and dataset carry setData's industry list
 * into the industry dialog.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestBackUtil;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.BottomPicBean;
import com.zenvinia.gqy.meijielife.meijielife.model.HeadBean;
import com.zenvinia.gqy.meijielife.meijielife.model.IndustryListBean;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.vo.DuanTuYouVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.AccountModifyNewInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.commponent.DaggerSettingComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.SettingModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.SettingActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.util.AppVerisonUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.GlideCircleTransform;
import com.zenvinia.gqy.meijielife.meijielife.util.GlideLoader;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.PictureUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;
import com.zenvinia.gqy.meijielife.meijielife.util.StringUtil;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.NewImageSelector;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpConfig;
import org.kymjs.kjframe.http.HttpParams;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * The annotation drives the SettingActivityPermissionsDispatcher class this activity calls to gate
 * toOpenPhoto and to route permission results.
 */
@RuntimePermissions
public class SettingActivity extends BaseActivity {

    /**
     * Injected by setupActivityComponent and handed to every presenter call, both the industry
     * list fetch and the trade change.
     */
    @Inject
    AccountModifyNewInteractor accountModifyInteractor;

    /**
     * Each request code is matched in onActivityResult; REQUEST_CODE is the one given to the image
     * selector in setUpEvent, the others match the extras read back for industry, bound phone and
     * REQUWST_CODE_SURNAME.
     */
    public static final int REQUEST_CODE_NIKENAME = 2000;
    public static final int REQUEST_CODE_INDUSTRY = 3000;
    public static final int REQUEST_CODE_BIND_PHONE = 4000;
    public static final int REQUWST_CODE_SURNAME = 5000;
    public static final int REQUEST_CODE = 1000;

    @Inject
    SettingActivityPresenter presenter;
    @BindView(R.id.back_setting)
    ImageView backSetting;
    @BindView(R.id.rl_change_pwd)
    RelativeLayout rlChangePwd;
    @BindView(R.id.rl_gesture)
    RelativeLayout rlGesture;
    @BindView(R.id.rl_to_update)
    RelativeLayout rlToUpdate;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    /**
     * Work-type labels in list order, filled by setData and passed with dataset to the industry
     * dialog; null until setData has run.
     */
    private String[] group;
    @BindView(R.id.service)
    RelativeLayout Service;
    @BindView(R.id.textVersion)
    TextView textVersion;
    // 服务电话
    @BindView(R.id.tv_service_tel)
    TextView tvServiceTel;
    @BindView(R.id.iv_bottom_pic)
    ImageView ivBottomPic;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_address_manger)
    TextView tvAddressManger;
    @BindView(R.id.tv_surname)
    TextView tvSurname;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.tv_bind_phone)
    TextView tvBindPhone;

    /**
     * One Gson instance shared by the HTTP callbacks to turn response strings into HeadBean and
     * BottomPicBean.
     */
    private Gson gson = new Gson();
    /**
     * Service phone from getTell's response; stays null until that request succeeds and is what
     * the service row dials.
     */
    String tele;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before setUpView, since every @BindView field is null until
        // then; setUpEvent must run before any avatar click because it builds imageConfig.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        getHeadParentView().setVisibility(View.GONE);
        ButterKnife.bind(this);
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {

    }

    @Override
    public void setUpView() {
        // A logged-out user sees the logout text on a grey background instead of its layout
        // colour.
        if (!AppApplication.getBoolValue("is_login")) {
            tvLogout.setBackgroundColor(Color.parseColor("#636363"));
        }

        // Cached app info JSON read as data.version; a missing or malformed value throws
        // JSONException, which is caught so the version label keeps its layout state.
        String json = SharedPreferences.getInstance().getString("appinfo", "");

        String version = AppVerisonUtil.getVersionName(this);
        try {
            JSONObject object = new JSONObject(json).getJSONObject("data");
            String versionInfo = object.getString("version");
            // The label is shown only when compareVersions(cached, installed) is positive, the
            // same comparison setUpData makes with the arguments reversed.
            if (AppVerisonUtil.compareVersions(versionInfo, version) > 0) {
                textVersion.setText(versionInfo);
                textVersion.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Avatar is the stored user bean's head URL, cropped to a circle and cached at source size
        // on disk.
        Glide.with(this).load(AppApplication.getInstance().getUserbean(this).getHead()).transform(new GlideCircleTransform(this)).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivHeader);

        tvIndustry.setText(AppApplication.getInstance().getUserbean(this).getTrade());

        tvSurname.setText(AppApplication.getInstance().getUserbean(this).getUserName());
    }

    @Override
    public void setUpData() {
        // The presenter fetches the industry list with the injected interactor; setData stores
        // such a list into group and dataset.
        presenter.selectIndustryList(getBaseContext(), accountModifyInteractor);
        int uid = AppApplication.getInstance().getUserbean(this).getId();
        // selectPic and getTell return at once; their callbacks update ivBottomPic and
        // tvServiceTel when responses arrive.
        selectPic();
        getTell();
        String remoteInfo = SharedPreferences.getInstance().getString("appinfo", "");
        String versionRemote = "";
        try {
            JSONObject object = new JSONObject(remoteInfo).getJSONObject("data");
            versionRemote = object.getString("version");
            String version = AppVerisonUtil.getVersionName(this);
            // Unlike setUpView this always sets the text: the cached version if the installed one
            // compares lower, otherwise the installed version, e.g. installed reported lower gives
            // the cached string.
            if (AppVerisonUtil.compareVersions(version, versionRemote) < 0) {
                textVersion.setText(versionRemote);
            } else {
                textVersion.setText(version);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置网络返回的行业列表
     */
    public void setData(List<IndustryListBean.DataBean> mProductList) {
        // Rebuilds group at the list's size; each item adds its work type at the same index and
        // maps it to its v_name list, so a repeated work type appears twice in group while dataset
        // keeps the later list.
        group = new String[mProductList.size()];
        for (int i = 0; i < mProductList.size(); i++) {
            group[i] = mProductList.get(i).getWork_tyle();
            dataset.put(group[i], mProductList.get(i).getV_name());
        }
    }

    @Override
    public void setUpEvent() {
        // Selector config: multi-select mode capped at one image, camera offered, results returned
        // under REQUEST_CODE; pathImgList is passed as its path list, which is why the avatar
        // click clears it first.
        imageConfig = new ImageConfig.Builder(new GlideLoader()).steepToolBarColor(getResources().getColor(R.color.photo_mask)).titleBgColor(getResources().getColor(R.color.photo_mask)).titleSubmitTextColor(getResources().getColor(R.color.white)).titleTextColor(getResources().getColor(R.color.white)).mutiSelect().mutiSelectMaxSize(1).pathList(pathImgList).filePath("/ImageSelector/Pictures").showCamera().requestCode(REQUEST_CODE).build();
    }

    private ImageConfig imageConfig;
    private ArrayList<String> pathImgList = new ArrayList<>();

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger graph from the app component and a SettingModule bound to this
        // activity, then injects presenter and accountModifyInteractor.
        DaggerSettingComponent.builder().appComponent(appComponent).settingModule(new SettingModule(this)).build().inject(this);
    }

    /**
     * Reached only through the dispatcher once external storage write permission is granted.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void toOpenPhoto() {
        NewImageSelector.open(this, imageConfig);   // 开启图片选择器
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to the generated dispatcher so a granted request goes on to
        // toOpenPhoto.
        SettingActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode,
                grantResults);
    }

    @OnClick({R.id.rl_loginout, R.id.rl_address_manger, R.id.rl_surname, R.id.rl_bind_phone, R.id.rl_industry, R.id.rl_header, R.id.back_setting, R.id.rl_change_pwd, R.id.rl_gesture, R.id.rl_to_update, R.id.tv_logout, R.id.service})
    public void onClick(View view) {
        switch (view.getId()) {
            //头像
            case R.id.rl_header:
                // Cleared so the selector opens without the previous selection and update works
                // from the new pick only.
                pathImgList.clear();
                SettingActivityPermissionsDispatcher.toOpenPhotoWithCheck(this);
                break;
            case R.id.rl_surname:
                NavigationManager.startSurname(this, REQUWST_CODE_SURNAME);
                break;
            case R.id.rl_industry:
                // Dialog gets tvIndustry plus group and dataset; the chosen value is sent to the
                // server through modifyTrade.
                DialogManager.chooseIndustryDialog(this, tvIndustry, new DialogManager.OnIndustrySelectedListener() {
                    @Override
                    public void onClick(int position, String tvData) {
                        presenter.modifyTrade(getBaseContext(), accountModifyInteractor, tvData);
                    }
                }, group, dataset);
                break;
            case R.id.rl_address_manger:
                DuanTuYouVo vo = new DuanTuYouVo(302);
                NavigationManager.startAddressManage(this, vo);
                break;

            case R.id.rl_bind_phone:
                NavigationManager.startModifyBindPhone(this, REQUEST_CODE_BIND_PHONE);
                break;

            case R.id.back_setting:
                finish();
                break;
            case R.id.service:
                // tele is null here until getTell has succeeded.
                NavigationManager.startTel(this, tele);
                break;

            case R.id.rl_change_pwd:
                NavigationManager.startChangePwd(this);
                break;

            case R.id.rl_gesture:
                NavigationManager.startGestureOpen(this);
                break;
            case R.id.rl_to_update:
                NavigationManager.startUpdate(SettingActivity.this);
                break;
            case R.id.rl_loginout:
                // Logged-out users get a prompt that leads to login, and the return keeps the
                // logout steps below from running.
                if (!AppApplication.getBoolValue("is_login")) {
                    DialogManager.createOrderDialog(this, "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                            NavigationManager.startLogin(SettingActivity.this);
                        }
                    });
                    return;
                }
                DialogManager.createOrderDialog(this, "是否退出登录?", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        // Order matters: the logged-out flag is set first, and the current uid is
                        // read for the logout record before the stored bean is replaced by a blank
                        // one with id -1.
                        AppApplication.setBooleanValue("is_login", false);
                        LoginBean.DataBean usr = new LoginBean.DataBean();
                        int uid = AppApplication.getInstance().getUserbean(getApplicationContext()).getId();
                        RequestBackUtil.recordFoot(uid, "退出登录", "");
                        SharedPreferences.getInstance().remove(usr.getId() + "isNew");
                        usr.setTel(null);
                        usr.setEquipmentid(null);
                        usr.setId(-1);
                        usr.setHead(null);
                        usr.setNickName(null);
                        usr.setPwd(null);
                        usr.setUserName(null);
                        usr.setTrade(null);
                        usr.setSignPwd(null);
                        usr.setIskeeper(-1);
                        // The "add" value is what onResume shows in tvAddressManger, so clearing
                        // it blanks the address on this screen's next resume.
                        getSharedPreferences("add", Context.MODE_PRIVATE).edit().putString("add", "").commit();
                        AppApplication.getInstance().setUserbean(SettingActivity.this, usr);
                        // Codes and tips kept for the user are reset to empty strings before login
                        // opens and this screen finishes.
                        SharedPreferences.getInstance().putString("findcode", "");
                        SharedPreferences.getInstance().putString("findcodes", "");
                        SharedPreferences.getInstance().putString("code", "");
                        AppApplication.setFreeTip("shopsnum", "");
                        AppApplication.setFreeTip("forward_first", "");
                        showToast("退出成功");
                        NavigationManager.startLogin(SettingActivity.this);
                        SettingActivity.this.finish();
                    }
                }).show();
                break;
            case R.id.tv_logout:
                // Same logout sequence as the confirmed path above, but run at once with no
                // confirmation and no login check.
                AppApplication.setBooleanValue("is_login", false);
                LoginBean.DataBean usr = new LoginBean.DataBean();
                int uid = AppApplication.getInstance().getUserbean(getApplicationContext()).getId();
                RequestBackUtil.recordFoot(uid, "退出登录", "");
                SharedPreferences.getInstance().remove(usr.getId() + "isNew");
                usr.setTel(null);
                usr.setEquipmentid(null);
                usr.setId(-1);
                usr.setHead(null);
                usr.setNickName(null);
                usr.setPwd(null);
                usr.setUserName(null);
                usr.setTrade(null);
                usr.setSignPwd(null);
                usr.setIskeeper(-1);
                getSharedPreferences("add", Context.MODE_PRIVATE).edit().putString("add", "").commit();
                AppApplication.getInstance().setUserbean(this, usr);
                SharedPreferences.getInstance().putString("findcode", "");
                SharedPreferences.getInstance().putString("findcodes", "");
                SharedPreferences.getInstance().putString("code", "");
                AppApplication.setFreeTip("shopsnum", "");
                AppApplication.setFreeTip("forward_first", "");
                showToast("退出成功");
                NavigationManager.startLogin(SettingActivity.this);
                SettingActivity.this.finish();
                break;
            default:
                break;
        }
    }

    /**
     * 头像修改
     *
     * @throws IOException
     */
    public void update(List<File> list) throws IOException {
        // A null list does nothing; otherwise only the first file is used, so the list needs at
        // least one entry.
        if (list != null) {
            HttpParams params = new HttpParams();
            FileOutputStream out = null;
            File file = new File(list.get(0).toString());
            // Bitmap decoded through PictureUtil from the first path; a null result ends the
            // method before any file or request is made.
            Bitmap bm = PictureUtil.getSmallBitmap(list.get(0).toString());
            if (bm == null) {
                return;
            }
            // Output is named by current time plus the source extension, "jpg" when the name has
            // no dot; e.g. "IMG_1.png" becomes "<millis>.png", though the bytes written are JPEG
            // at quality 90.
            long tiemName = System.currentTimeMillis();
            int dot = file.getName().lastIndexOf('.');
            String ext = dot < 0 ? "jpg" : file.getName().substring(dot + 1);
            // Write errors are only printed; the upload below still runs with whatever the target
            // file holds.
            try {
                out = new FileOutputStream(new File(PictureUtil.getAlbumDir(), tiemName + "." + ext));
                bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.close();
                bm.recycle();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }finally {
                if (out != null) {
                    out.close();
                }
                bm.recycle();
            }
            // Rebuilt from the same directory and name so it refers to the file just written.
            File file1 = new File(PictureUtil.getAlbumDir(), tiemName + "." + ext);
            params.put("head", file1);

            // Current user fields are captured as finals because the success callback builds a new
            // bean; only tel and head come from the response, the rest are copied from here.
            final String nickname = AppApplication.getInstance().getUserbean(this).getNickName();
            final String trade = AppApplication.getInstance().getUserbean(this).getTrade();
            final String signpwd = AppApplication.getInstance().getUserbean(this).getSignPwd();
            final String tel = AppApplication.getInstance().getUserbean(this).getTel();
            final String equipmentid = AppApplication.getInstance().getUserbean(this).getEquipmentid();
            final int id = AppApplication.getInstance().getUserbean(this).getId();
            final String userName = AppApplication.getInstance().getUserbean(this).getUserName();
            final String pwd = AppApplication.getInstance().getUserbean(this).getPwd();
            final String head = AppApplication.getInstance().getUserbean(this).getHead();
            final int isKeeper = AppApplication.getInstance().getUserbean(this).getIskeeper();
            // Just the phone and the head file go in the request.
            params.put("tel", tel);
            Log.e("nickname=", String.valueOf(nickname));
            Log.e("trade=", String.valueOf(trade));
            Log.e("tel-", String.valueOf(tel));
            Log.e("head-", String.valueOf(head));
            HttpConfig config = new HttpConfig();
            // cacheTime 0 keeps KJHttp from serving this post from its cache.
            config.cacheTime = 0;
            KJHttp http = new KJHttp(config);
            http.post("https://www.app-server.example/userAction/updateHeadurl.htm", params, new HttpCallBack() {

                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    Log.e("TTTT----TTTTT", t);
                    HeadBean headbean = gson.fromJson(t, HeadBean.class);
                    // On success the view shows the local pick from pathImgList, while the stored
                    // bean gets the server's head URL; a false flag only shows the failure toast.
                    if (headbean.success) {
                        Glide.with(SettingActivity.this).load(pathImgList.get(0)).transform(new GlideCircleTransform(SettingActivity.this)).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivHeader);
                        LoginBean.DataBean usr = new LoginBean.DataBean();
                        usr.setTel(headbean.data.tel);
                        usr.setEquipmentid(equipmentid);
                        usr.setNickName(nickname);
                        usr.setUserName(userName);
                        usr.setTrade(trade);
                        usr.setSignPwd(signpwd);
                        usr.setId(id);
                        usr.setPwd(pwd);
                        usr.setIskeeper(isKeeper);
                        usr.setHead(headbean.data.head);
                        AppApplication.getInstance().setUserbean(SettingActivity.this, usr);
                        Log.e("updtate Head", AppApplication.getInstance().getUserbean(SettingActivity.this).getHead());
                        showToast("头像修改成功");
                    } else {
                        showToast("头像修改失败");
                    }
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    showToast("修改头像失败");
                }
            });
        }
    }

    private void getTell() {
        // The loading indicator started here is dismissed in both callbacks.
        showLoad("");
        RequestUtil.getTell("telephone", new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                // Expects data.value in the body; empty content or a parse error leaves tele and
                // the phone text unchanged.
                if (!TextUtils.isEmpty(content)) {
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        JSONObject object = jsonObject.getJSONObject("data");
                        tele = object.getString("value");
                        tvServiceTel.setText(tele);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
            }
        });
    }

    /**
     * Work type to its list of names, filled by setData and shown by the industry dialog beside
     * group.
     */
    private Map<String, List<String>> dataset = new HashMap<>();

    /**
     * 底部图片
     */
    public void selectPic() {
        HttpParams params = new HttpParams();
        String url = "http://www.app-server.example/othersAction/findFooting.htm";
        // Posts the stored user id and picType 2.
        int uid = AppApplication.getInstance().getUserbean(this).getId();
        params.put("uid", uid);
        params.put("picType", 2);
        HttpConfig config = new HttpConfig();
        config.cacheTime = 0;
        KJHttp http = new KJHttp(config);
        http.post(url, params, new HttpCallBack() {

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                Log.e("TTTT----TTTTT", t);
                // Only a response whose success flag is set loads pic_url into the footer image; a
                // transport failure shows a slow-network toast instead.
                BottomPicBean bottomPicBean = gson.fromJson(t, BottomPicBean.class);
                if (bottomPicBean.isSuccess()) {
                    BottomPicBean.DataBean dataBean = bottomPicBean.getData();
                    String pic_url = dataBean.getPic_url();
                    Glide.with(SettingActivity.this).load(pic_url).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivBottomPic);
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                showToast("网速慢,请检查网络");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results or ones without an Intent are ignored for every request code.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE:
                // Selected paths arrive under "select_result" and are copied into pathImgList,
                // which update's success callback later reads for the preview.
                List<String> pathList = data.getStringArrayListExtra("select_result");
                pathImgList.clear();
                pathImgList.addAll(pathList);
                List<File> fileList = new ArrayList<>();
                for (String path : pathImgList) {
                    File file = new File(path);
                    fileList.add(file);
                }
                try {
                    update(fileList);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case REQUEST_CODE_INDUSTRY:
                String industry = data.getStringExtra("industry");
                // A missing or empty extra clears the label instead of leaving the old text.
                if (TextUtils.isEmpty(industry)) {
                    industry = "";
                }
                tvIndustry.setText(industry);
                break;
            case REQUEST_CODE_BIND_PHONE:
                String bindphone = data.getStringExtra("bindphone");
                // A non-empty bound phone is shown after formatting by StringUtil.getVoidPhone;
                // empty shows nothing.
                tvBindPhone.setText(TextUtils.isEmpty(bindphone) ? "" : StringUtil.getVoidPhone(bindphone));
                break;
            case REQUWST_CODE_SURNAME:
                String surname = data.getStringExtra("surname");
                tvSurname.setText(TextUtils.isEmpty(surname) ? "" : surname);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so an address saved while another screen was open, or cleared
        // by logout, shows when this screen returns.
        tvAddressManger.setText(getSharedPreferences("add", Context.MODE_PRIVATE).getString("add", ""));
    }
}
