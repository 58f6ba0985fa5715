/*
 * Shows and edits the signed-in user's profile. On creation it fills the avatar, nickname, trade
 * and user-name views from the user bean stored by AppApplication. It then asks the injected
 * presenter to load the industry list and a bottom picture, which come back through setData and
 * bottomPic. Tapping a row either opens a child screen under its own request code, whose result
 * onActivityResult writes into the matching text view, or opens the industry dialog built from
 * group and dataset, or opens the image selector once write-storage permission is granted. A
 * chosen image is re-encoded as a JPEG in the album directory and posted with the user's phone
 * number. A successful reply rebuilds the stored user bean with the returned head and phone
 * values.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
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
import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.model.HeadBean;
import com.zenvinia.gqy.meijielife.meijielife.model.IndustryListBean;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AccountModifyInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.component.DaggerAccountMangerComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module.AccountMangerModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.presenter.AccountMangerActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.vo.DuanTuYouVo;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.GlideCircleTransform;
import com.zenvinia.gqy.meijielife.meijielife.util.GlideLoader;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.PictureUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.StringUtil;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpConfig;
import org.kymjs.kjframe.http.HttpParams;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * 账户管理
 */
@RuntimePermissions
public class AccountMangerActivity extends BaseActivity {
    /**
     * Field-injected by the Dagger component built in setupActivityComponent; setUpData and the
     * industry dialog listener both dereference it, so injection has to be done before they run.
     */
    @Inject
    AccountMangerActivityPresenter presenter;

    @BindView(R.id.back_account)
    ImageView back;

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.line)
    View line;
    @BindView(R.id.into)
    ImageView into;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.rl_header)
    RelativeLayout rlHeader;
    @BindView(R.id.rl_nickname)
    RelativeLayout rlNickname;
    @BindView(R.id.rl_surname)
    RelativeLayout rlSurname;
    @BindView(R.id.rl_industry)
    RelativeLayout rlIndustry;
    @BindView(R.id.rl_address_manger)
    RelativeLayout rlAddressManger;
    @BindView(R.id.rl_bind_phone)
    RelativeLayout rlBindPhone;
    @BindView(R.id.tv_nikename)
    TextView tvNikename;

    @BindView(R.id.tv_surname)
    TextView tvSurname;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.tv_address_manger)
    TextView tvAddressManger;
    @BindView(R.id.tv_bind_phone)
    TextView tvBindPhone;
    @BindView(R.id.iv_bottom_pic)
    ImageView ivBottomPic;


    /**
     * Each request code marks which child screen returned in onActivityResult, so the values must
     * stay distinct. REQUEST_CODE goes to the image selector config and is the only branch that
     * starts an avatar upload.
     */
    public static final int REQUWST_CODE_SURNAME = 5000;//修改姓名的请求码
    public static final int REQUEST_CODE = 1000;
    public static final int REQUEST_CODE_NIKENAME = 2000;//修改昵称的请求码
    public static final int REQUEST_CODE_INDUSTRY = 3000;//选择行业的请求码
    public static final int REQUEST_CODE_BIND_PHONE = 4000;//修改绑定手机号的请求码
    /**
     * Holds the image paths returned by the selector. It is given to the selector config, cleared
     * before each open and refilled in onActivityResult. After a successful upload its first entry
     * is what the avatar view loads.
     */
    private ArrayList<String> pathImgList = new ArrayList<>();
    private ImageConfig imageConfig;
    private int CODE_FOR_WRITE_PERMISSION = 8000;
    private Gson gson = new Gson();
    /**
     * Filled only by setData: the work-type names in server order. It is still null if the
     * industry row is tapped before the list has arrived.
     */
    private String[] group;
    /**
     * Maps each work-type name in group to the list of names for that type; the industry dialog
     * receives both structures together.
     */
    private Map<String, List<String>> dataset = new HashMap<>();
    @Inject
    AccountModifyInteractor accountModifyInteractor;
    String nicknameM;
    String tradeM;
    String telM;
    String refTelM;
    String addressM;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here. ButterKnife.bind must run before setUpView, which writes into the
        // bound views. setUpEvent builds the imageConfig that toOpenPhoto later hands to the
        // selector.
        getIntentData();
        setContentView(R.layout.activity_account_manger);
        getHeadParentView().setVisibility(View.GONE);
        ButterKnife.bind(this);
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
    }

    @Override
    public void setUpView() {
        // The head URL from the stored user bean is drawn through a circle transform, and the
        // source image is kept in Glide's disk cache.
        Glide.with(this).load(AppApplication.getInstance().getUserbean(this).getHead())
                .transform(new GlideCircleTransform(this)).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(ivHeader);
        tvNikename.setText(AppApplication.getInstance().getUserbean(this).getNickName());
        tvIndustry.setText(AppApplication.getInstance().getUserbean(this).getTrade());
        tvSurname.setText(AppApplication.getInstance().getUserbean(this).getUserName());
    }

    @Override
    public void setUpData() {
        // Both requests answer asynchronously: the industry list through setData and the picture
        // URL through bottomPic.
        presenter.selectIndustryList(getBaseContext(), accountModifyInteractor);
        // The numeric user id is sent as a String to the bottom-picture request.
        int uid = AppApplication.getInstance().getUserbean(this).getId();
        presenter.selectBottomPic(getBaseContext(), accountModifyInteractor, String.valueOf(uid), 1);
    }

    /**
     * 请求行业列表后的回调方法
     */
    public void setData(List<IndustryListBean.DataBean> industryListBean) {
        // Example: entries with work types A and B give group = {A, B}, with dataset mapping A and
        // B to their name lists. If two entries share a work type, group holds both copies but
        // dataset keeps only the later list.
        group = new String[industryListBean.size()];
        for (int i = 0; i < industryListBean.size(); i++) {
            group[i] = industryListBean.get(i).getWork_tyle();
            dataset.put(group[i], industryListBean.get(i).getV_name());
        }
    }

    public void bottomPic(String url) {
        // The server-supplied URL is loaded unchanged into the bottom image view, with the source
        // image kept in the disk cache.
        Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivBottomPic);
    }

    @Override
    public void setUpEvent() {
        // Multi-select with a maximum size of 1 limits the pick to one image, so update only reads
        // index 0. The camera is offered as well, and picks return under REQUEST_CODE with the
        // extra "select_result".
        imageConfig = new ImageConfig.Builder(new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .mutiSelect()
                .mutiSelectMaxSize(1)
                .pathList(pathImgList)
                .filePath("/ImageSelector/Pictures")
                .showCamera()
                .requestCode(REQUEST_CODE)
                .build();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        //注入
        DaggerAccountMangerComponent.builder()
                .appComponent(appComponent)
                .accountMangerModule(new AccountMangerModule(this))
                .build()
                .inject(this);
    }


    @OnClick({R.id.back_account, R.id.rl_header, R.id.rl_nickname, R.id.rl_industry, R.id.rl_address_manger,
            R.id.rl_bind_phone, R.id.rl_surname})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_account: //返回按钮
                finish();
                break;
            case R.id.rl_header: //头像选择布局
                // The previous selection is dropped before the permission check, so each avatar
                // pick starts from an empty list.
                pathImgList.clear();
                // The PermissionsDispatcher-generated helper calls toOpenPhoto straight away when
                // WRITE_EXTERNAL_STORAGE is held. Otherwise it requests the permission and resumes
                // through onRequestPermissionsResult.
                AccountMangerActivityPermissionsDispatcher.toOpenPhotoWithCheck(this);
                break;
            case R.id.rl_nickname://昵称设置
                NavigationManager.startNikename(this, REQUEST_CODE_NIKENAME);
                break;
            case R.id.rl_surname://姓名设置
                NavigationManager.startSurname(this, REQUWST_CODE_SURNAME);
                break;
            case R.id.rl_industry://行业设置
                // The dialog receives tvIndustry together with the loaded group and dataset. The
                // chosen item is sent to the server through presenter.modifyTrade, not returned
                // through onActivityResult.
                DialogManager.chooseIndustryDialog(this, tvIndustry, new DialogManager.OnIndustrySelectedListener() {
                    @Override
                    public void onClick(int position, String selectedItem) {
                        presenter.modifyTrade(getBaseContext(), accountModifyInteractor, selectedItem);
                    }
                }, group, dataset);
                break;

            case R.id.rl_address_manger://地址管理
                // The address screen is started without a request code. Its outcome is picked up
                // in onResume, which rereads the saved address text.
                DuanTuYouVo vo = new DuanTuYouVo(302);
                NavigationManager.startAddressManage(this, vo);
                break;

            case R.id.rl_bind_phone://绑定手机号
                NavigationManager.startModifyBindPhone(this, REQUEST_CODE_BIND_PHONE);
                break;
        }
    }


    /*
     * 更新头像
     * */
    public void update(List<File> datas) throws IOException {
        // A null list skips the whole upload. Only the first file is used, which matches the
        // selector's single-image limit.
        if (datas != null) {
            HttpParams params = new HttpParams();
            File f = new File(datas.get(0).toString());
            // A null bitmap ends the method before any file is written or any request is sent.
            Bitmap bm = PictureUtil.getSmallBitmap(datas.get(0).toString());
            if (bm == null) {
                return;
            }
            FileOutputStream fos = null;
            // Builds the output name from the current millis and the source extension. "pic.png"
            // has its dot at index 3, giving ext "png" and "<millis>.png". A name with no dot gets
            // "jpg". The bytes are JPEG in every case, whatever extension is chosen.
            long tiemName = System.currentTimeMillis();
            int dot = f.getName().lastIndexOf('.');
            String ext = dot < 0 ? "jpg" : f.getName().substring(dot + 1);
            try {
                fos = new FileOutputStream(new File(PictureUtil.getAlbumDir(), tiemName + "." + ext));
                // The bitmap is re-encoded as JPEG at quality 90 into the album directory.
                // Exceptions are only printed, so the code below still runs.
                bm.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                fos.close();
                bm.recycle();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fos != null) {
                    fos.close();
                }
                bm.recycle();
            }
            // Same directory and name as the file written above, so this points at the re-encoded
            // image that becomes the "head" part.
            File headFile = new File(PictureUtil.getAlbumDir(), tiemName + "." + ext);
            params.put("head", headFile);
            /*
            * 修改头像把本地的数据保存起来
            * */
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

            // Only the head file and the phone number go into the upload request.
            params.put("tel", tel);
            Log.e("nickname=", nickname.toString());
            Log.e("trade=", trade.toString());
            Log.e("tel-", tel.toString());
            Log.e("head-", head.toString());

            // Each upload builds its own KJHttp client from a new config whose cacheTime is set to
            // 0.
            HttpConfig httpconfig = new HttpConfig();
            httpconfig.cacheTime = 0;
            KJHttp kjhttp = new KJHttp(httpconfig);
            kjhttp.post("https://www.appserver.example/userAction/updateHeadurl.htm", params,
                    new HttpCallBack() {
                        @Override
                        public void onSuccess(String t) {
                            super.onSuccess(t);
                            Log.e("TTTT----TTTTT", t);
                            // The reply's success flag chooses the branch. On success the avatar
                            // view shows the locally picked path rather than the head URL the
                            // server returned.
                            HeadBean headBean = gson.fromJson(t, HeadBean.class);
                            if (headBean.success) {
                                Glide.with(AccountMangerActivity.this).load(pathImgList.get(0))
                                        .transform(new GlideCircleTransform(AccountMangerActivity.this)).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                        .into(ivHeader);
                                //保存头像的新地址
                                LoginBean.DataBean userBean = new LoginBean.DataBean();
                                userBean.setTel(headBean.data.tel);
                                userBean.setEquipmentid(equipmentid);
                                userBean.setNickName(nickname);
                                userBean.setUserName(userName);
                                userBean.setTrade(trade);
                                userBean.setSignPwd(signpwd);
                                userBean.setId(id);
                                userBean.setPwd(pwd);
                                userBean.setIskeeper(isKeeper);
                                userBean.setHead(headBean.data.head);
                                AppApplication.getInstance().setUserbean(AccountMangerActivity.this, userBean);
                                Log.e("updtate Head", AppApplication.getInstance().getUserbean(AccountMangerActivity.this).getHead());
                                showToast("头像修改成功");
                            } else {
                                showToast("头像修改失败");
                            }
                        }

                        @Override
                        public void onFailure(int errorNo, String strMsg) {
                            super.onFailure(errorNo, strMsg);
                            // A failed request leaves the stored user bean and the avatar view as
                            // they were.
                            showToast("修改头像失败");
                        }
                    });

        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, and results that carry no Intent, are ignored for every request code.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_CODE:
                    //头像的选择
                    List<String> pathList = data.getStringArrayListExtra("select_result");
                    pathImgList.clear();
                    // The new selection replaces the old one, and the File list built from it is
                    // what update uploads.
                    pathImgList.addAll(pathList);
                    List<File> fileList = new ArrayList<File>();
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


                case REQUEST_CODE_NIKENAME:

                    String nikeName = data.getStringExtra("nikename");
                    // A missing or empty nickname is shown as empty text. Only the view changes
                    // here; the stored user bean is not updated.
                    if (TextUtils.isEmpty(nikeName)) {
                        nikeName = "";
                    }
                    tvNikename.setText(nikeName);
                    break;
                case REQUWST_CODE_SURNAME:
                    String surname = data.getStringExtra("surname");
                    // Same empty-to-blank rule as the nickname branch, applied to the "surname"
                    // extra.
                    tvSurname.setText(TextUtils.isEmpty(surname) ? "" : surname);
                    break;
                case REQUEST_CODE_INDUSTRY:
                    //行业设置返回
                    String industry = data.getStringExtra("industry");
                    if (TextUtils.isEmpty(industry)) {
                        industry = "";
                    }
                    // Writes the returned industry name into the view, or empty text when none
                    // came back.
                    tvIndustry.setText(industry);
                    break;
                case REQUEST_CODE_BIND_PHONE:
                    //绑定手机号返回
                    String bindphone = data.getStringExtra("bindphone");
                    // A non-empty number is passed through StringUtil.getVoidPhone before display;
                    // null or empty shows blank text.
                    tvBindPhone.setText(TextUtils.isEmpty(bindphone) ? "" : StringUtil.getVoidPhone(bindphone));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Call this through the generated dispatcher, as onClick does, so the selector opens only once
     * storage-write permission is held.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void toOpenPhoto() {
        ImageSelector.open(this, imageConfig);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant results to the generated dispatcher, which runs toOpenPhoto when the
        // permission has just been granted.
        AccountMangerActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rereads the saved address on every resume, from the private preferences file "add" and
        // key "add" with an empty default. This refreshes the text after the address screen
        // closes.
        tvAddressManger.setText(getSharedPreferences("add", MODE_PRIVATE).getString("add", ""));
    }
}
