/*
 * Collects a company's basic details and a licence photo, and posts them for a new registration or
 * for an edit. onCreate reads from and type from the intent, picks the title, binds views, builds
 * the image-picker config and the Saripaar validator, and in edit mode (type 1) asks the presenter
 * to load the existing record. The address picker and photo picker return through onActivityResult
 * under JUMP_TYPE_ADDRESS and JUMP_TYPE_IMG. Submit requires a photo before it runs validation,
 * and a passing form goes to upLoad, which compresses the images and posts a multipart request to
 * an endpoint chosen by from and type. The class also holds standalone download and hex-decoding
 * helpers.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.search.core.PoiInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.model.FabuJiaohuanBean;
import com.zenvinia.gqy.meijielife.meijielife.model.XingQuHuoDongDasicBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.component.DaggerJiaTingBasisRegisterActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.event.FinishEvent;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.JiaTingBasisRegisterActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.JiaTingBasisRegisterActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.ShopRegisterVo;
import com.zenvinia.gqy.meijielife.meijielife.util.GlideCircleTransform;
import com.zenvinia.gqy.meijielife.meijielife.util.GlideLoader;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.PictureUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;
import com.zenvinia.gqy.meijielife.meijielife.view.dialog.DialogCreate;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpConfig;
import org.kymjs.kjframe.http.HttpParams;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * The annotation generates JiaTingBasisRegisterActivityPermissionsDispatcher, which is used when
 * the licence row is tapped and when permission results arrive.
 */
@RuntimePermissions     // 获取权限
public class JiaTingBasisRegisterActivity extends BaseActivity implements Validator.ValidationListener {

    /**
     * Filled by the inject call in setupActivityComponent; setUpData needs both presenter and
     * interactor in edit mode.
     */
    @Inject
    JiaTingBasisRegisterActivityPresenter presenter;

    @Inject
    ShopRegisterInteractor interactor;

    @BindView(R.id.textTitle)
    TextView textTitle;
    /**
     * The Order values fix the sequence Saripaar checks these fields in, and onValidationFailed
     * only shows the first error.
     */
    @NotEmpty(message = "请输入公司名称")
    @Order(0)
    @BindView(R.id.et_frim_name)
    EditText etFrimName;
    @NotEmpty(message = "联系人不能为空")
    @Order(1)
    @BindView(R.id.et_shop_name)
    EditText etShopName;
    @NotEmpty(message = "请输入联系电话")
    @Order(2)
    @BindView(R.id.et_tel)
    EditText etTel;
    @NotEmpty(message = "请选择公司地址")
    @Order(3)
    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * Not validated, so this detail field may stay empty; see onValidationSucceeded for how it is
     * merged.
     */
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.supply_address)
    RelativeLayout supAddress;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.rl_license)
    RelativeLayout rlLicense;
    @BindView(R.id.img_license)
    ImageView imgLicense;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    private List<File> file;

    private ImageConfig imageConfig;
    /**
     * Request codes for the photo picker and the address picker; onActivityResult branches on
     * them.
     */
    public static final int JUMP_TYPE_IMG = 1000;
    public static final int JUMP_TYPE_ADDRESS = 2000;
    public String title;
    /**
     * Passed to the picker config as its pathList, cleared before each pick and refilled from the
     * result; submitRegister refuses to continue while it is empty.
     */
    private ArrayList<String> pathImgList = new ArrayList<>();
    private Validator mValidator;
    public int uid;
    /**
     * The text fields are set in onValidationSucceeded, latitude and longitude come from updateUI
     * or the address result, and upLoad sends them all as form parameters.
     */
    public String firm_name, contacts, tel, address, supplyAddress, latitude, longitude, business_url;
    private Gson gson = new Gson();
    private File ffile = null;
    public int state = 0;
    /**
     * type 1 means editing an existing record; it selects the title, the preload and the update
     * endpoint, and it skips the next-step navigation after success.
     */
    public int type;
    public int from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar colour and layout flags need API 21, so older devices rely only on the tint
        // manager below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);
        // Must run before the layout branch, because type decides the title and from decides
        // visibility in setUpView.
        getIntentData();
        // Both branches load the same layout; only the title text differs.
        if (type == 1) {
            setContentView(R.layout.activity_shops_register_basis);
            title = "基础资料修改";
        } else {
            setContentView(R.layout.activity_shops_register_basis);
            title = "基础资料";
        }
        getHeadParentView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        // Binding has to follow setContentView, and textTitle is used right after it.
        ButterKnife.bind(this);
        textTitle.setText(title);
        setUpView();
        setUpData();
        setUpEvent();

        // The validator is created last; submitRegister calls validate on it, so it must exist
        // before any click.
        mValidator = new Validator(this);
        mValidator.setValidationListener(this);
    }

    @Override
    public void getIntentData() {
        ShopRegisterVo vo = (ShopRegisterVo) NavigationManager.getParcelableExtra(this);
        from = vo.getFrom();
        type = getIntent().getIntExtra("type", 0);
        // uid identifies the signed-in user and is sent with both the preload and the upload.
        uid = AppApplication.getInstance().getUserbean(this).getId();

    }

    @Override
    public void setUpView() {
        // When from is 602 the supply-address row is hidden, and upLoad then omits supplyAddress
        // and uses a different pair of endpoints.
        if (from == 602) {
            supAddress.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUpData() {
        if (type == 1) {
            // Only edit mode preloads; updateUI accepts the resulting record's DataBean.
            presenter.selectDasic(getBaseContext(), interactor, uid);
        }
    }

    /**
     * 更新UI
     *
     * @param data
     */
    public void updateUI(XingQuHuoDongDasicBean.DataBean data) {
        // The licence image is not shown again and pathImgList stays empty, so an edit still needs
        // a freshly picked photo before submit goes through.
        etFrimName.setText(data.getFirm_name());
        etShopName.setText(data.getContacts());
        etTel.setText(data.getTel());
        tvAddress.setText(data.getAddress());
        latitude = data.getLatitude();
        longitude = data.getLongitude();
        business_url = data.getBusiness_url();

    }

    public Bitmap getBitmap(String imgUrl) {
        URL url = null;
        Bitmap bm = null;
        try {
            url = new URL(imgUrl);
            URLConnection conn = url.openConnection();
            // The content length becomes the buffer size; an unknown length of -1 or a length of 0
            // makes the BufferedInputStream constructor throw, which is caught, and null is
            // returned.
            int length = ((HttpURLConnection) conn).getContentLength();
            conn.connect();
            InputStream is = conn.getInputStream();
            BufferedInputStream bis = new BufferedInputStream(is, length);
            bm = BitmapFactory.decodeStream(bis);
            bis.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bm;
    }

    @Override
    public void setUpEvent() {
        // With multi-select capped at 1 the picker returns at most one path, and the request code
        // links its result to onActivityResult.
        imageConfig
                = new ImageConfig.Builder(new GlideLoader())
                // 状态栏颜色
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                // 标题的背景颜色
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                // 提交按钮字体的颜色
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                // 标题颜色
                .titleTextColor(getResources().getColor(R.color.white))
                // 开启多选
                .mutiSelect()
                // 多选时的最大数量
                .mutiSelectMaxSize(1)
                // 已选择的图片路径
                .pathList(pathImgList)
                // 拍照后存放的图片路径
                .filePath("/ImageSelector/Pictures")
                // 开启拍照功能
                .showCamera()
                // 图片选择结果的回调
                .requestCode(JUMP_TYPE_IMG)
                .build();
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void toOpenPhoto() {
        ImageSelector.open(this, imageConfig);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        JiaTingBasisRegisterActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnClick({R.id.rl_address, R.id.rl_license, R.id.tv_submit, R.id.imgback})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgback:
                finish();
                break;
            case R.id.tv_submit:
                submitRegister();
                break;
            case R.id.rl_address:
                NavigationManager.startRegisterAddress(this, JUMP_TYPE_ADDRESS);
                break;
            case R.id.rl_license:
                // Clearing first means a cancelled pick leaves no stale photo, so submit stays
                // blocked.
                pathImgList.clear();
                JiaTingBasisRegisterActivityPermissionsDispatcher.toOpenPhotoWithCheck(this);
                break;
        }
    }

    /**
     * 提交
     */
    public void submitRegister() {
        // The photo check comes before field validation, so a form with no photo shows only the
        // licence message.
        if (pathImgList.size() < 1) {
            Snackbar.make(etFrimName, "请上营业执照照片！", Snackbar.LENGTH_SHORT).show();
        } else {
            mValidator.validate();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored, which leaves the earlier selection and address
        // as they were.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    case JUMP_TYPE_IMG:
                        state = 1;
                        List<String> pathList = data.getStringArrayListExtra("select_result");
                        pathImgList.clear();
                        // The result path replaces the list, and its first entry is shown in
                        // imgLicense through a circular crop.
                        pathImgList.addAll(pathList);
                        Glide.with(this)
                                .load(pathList.get(0))
                                .transform(new GlideCircleTransform(this))
                                .crossFade()
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .into(imgLicense);

                        break;
                    case JUMP_TYPE_ADDRESS:
                        PoiInfo add = (PoiInfo) data.getParcelableExtra("address");
                        // The address text is the POI address followed by its name, for example
                        // address "X Road" and name "Y Tower" give "X RoadY Tower"; the
                        // coordinates are stored as strings for the request.
                        tvAddress.setText(add.address + add.name);
                        latitude = String.valueOf(add.location.latitude);
                        longitude = String.valueOf(add.location.longitude);
                        break;
                }
            }
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity in its module, which fills presenter and
        // interactor.
        DaggerJiaTingBasisRegisterActivityComponent.builder()
                .appComponent(appComponent)
                .jiaTingBasisRegisterActivityModule(new JiaTingBasisRegisterActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onValidationSucceeded() {
        firm_name = etFrimName.getText().toString().trim();
        contacts = etShopName.getText().toString().trim();
        tel = etTel.getText().toString().trim();
        // The detail is appended with no separator, for example tvAddress "A" and etAddress "B"
        // give address "AB", while supplyAddress keeps "B" alone.
        if (!"".equals(etAddress.getText().toString().trim())) {
            address = tvAddress.getText().toString().trim() + etAddress.getText().toString().trim();
        } else {
            address = tvAddress.getText().toString().trim();
        }
        supplyAddress = etAddress.getText().toString().trim();
        upLoad(pathImgList);

    }

    /**
     * Each path is shrunk by getSmallBitmap, written as JPEG at quality 90 into the album folder,
     * and that new file is added under the key "file". Paths whose bitmap is null are skipped. A
     * null list sends nothing and shows no loading indicator.
     */
    public void upLoad(List<String> pathImgList) {
        if (pathImgList != null) {
            HttpParams params = new HttpParams();
            for (int i = 0; i < pathImgList.size(); i++) {
                File f = new File(pathImgList.get(i));
                Bitmap bm = PictureUtil.getSmallBitmap(pathImgList.get(i));
                if (bm == null) {
                    continue;
                }
                FileOutputStream fos = null;
                long tiemName = System.currentTimeMillis();
                // The original extension is kept on the file name even though the data is JPEG,
                // for example "IMG_1.png" at index 0 and time 1000 gives "1000-0.png"; names with
                // no dot get "jpg".
                int dot = f.getName().lastIndexOf('.');
                String ext = dot < 0 ? "jpg" : f.getName().substring(dot + 1);
                try {
                    fos = new FileOutputStream(new File(PictureUtil.getAlbumDir(), tiemName + "-" + i + "." + ext));
                    bm.compress(Bitmap.CompressFormat.JPEG, 90, fos);// 把数据写入文件
                    fos.flush();
                    fos.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (fos != null) {
                            fos.flush();
                            fos.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // This rebuilds the exact name used when writing, so it has to stay in step with
                // the FileOutputStream path above.
                File f1 = new File(PictureUtil.getAlbumDir(), tiemName + "-" + i + "." + ext);
                params.put("file", f1);
            }
            params.put("uid", uid);
            params.put("firm_name", firm_name);
            params.put("contacts", contacts);
            params.put("tel", tel);
            params.put("address", address);
            params.put("latitude", latitude);
            params.put("longitude", longitude);
            String url;
            // For from 602 the endpoint is the update or insert action depending on type; every
            // other from uses the company insert, which also takes supplyAddress.
            if (from == 602) {
                if (type == 1) {
                    url = "https://www.service.example/interestAction/updateInterestActivity.htm";
                } else {
                    url = "https://www.service.example/interestAction/insertInterest.htm";
                }

            } else {
                url = "https://www.service.example/companyAction/insertCompany.htm";
                params.put("supplyAddress", supplyAddress);
            }

            Log.e("phone-", pathImgList.toString());
            showLoad("操作中...");
            HttpConfig httpconfig = new HttpConfig();
            // A cache time of 0 keeps KJHttp from serving a cached response for this post.
            httpconfig.cacheTime = 0;
            new KJHttp(httpconfig).post(url, params, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    // The loading indicator is dismissed before parsing, so a parse error still
                    // clears it.
                    dismiss();
                    super.onSuccess(t);
                    Log.e("TTTT----TTTTT", t);
                    final FabuJiaohuanBean headBean = gson.fromJson(t, FabuJiaohuanBean.class);
                    // On success the review dialog is shown and FinishEvent is posted at once,
                    // without waiting for the dialog to be confirmed.
                    if (headBean.isSuccess()) {
                        DialogCreate.createShopShenheDialog(JiaTingBasisRegisterActivity.this, R.layout.layout_shopregister_dialog, new DialogCreate.DialogOnclickListener() {
                            @Override
                            public void onConfirm() {
                                // Edit mode only closes; a new registration also opens the next
                                // step with from and the id-bearing data the server returned.
                                if (type != 1) {
                                    NavigationManager.startSub(JiaTingBasisRegisterActivity.this, new ShopRegisterVo(from, headBean.getData()));
                                }
                                finish();
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        EventBus.getDefault().post(new FinishEvent(true));
                    } else {
                        showToast("操作失败");
                    }

                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    dismiss();
                    // Any transport failure, whatever errorNo holds, shows the same network
                    // message.
                    showToast("网速慢,请检查网络");
                }
            });
        }

    }

    /**
     * Reads the response body into a timestamped file under the external-storage "file" folder,
     * creating that folder one level deep. If the file already exists nothing is read. The
     * response code is checked only after the body is written, and ffile is set only for HTTP 200.
     */
    public void dow(String url) {
        try {
            URL u = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) u.openConnection();
            conn.setRequestMethod("POST");
            String path = "file";
            String fileName = System.currentTimeMillis() + "" + "temp.jpg";
            String SDCard = Environment.getExternalStorageDirectory() + "";
            String pathName = SDCard + "/" + path + "/" + fileName;//文件存储路径

            File file = new File(pathName);
            InputStream input = conn.getInputStream();
            if (file.exists()) {
                System.out.println("exits");
            } else {
                String dir = SDCard + "/" + path;
                new File(dir).mkdir();//新建文件夹
                FileOutputStream fos = new FileOutputStream(file);
                byte[] buffer = new byte[4 * 1024];
                int len;
                while ((len = input.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                }
                fos.flush();
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    showToast("下载成功");
                    ffile = new File(pathName);

                } else {
                    showToast("下载失败");
                }

            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    /**
     * Reads the response line by line and joins the lines with no separator into sbf; any I/O
     * failure leaves sbf unchanged.
     */
    public void save(String url) {
        StringBuffer sb;
        try {
            URL u = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) u.openConnection();

            InputStream input = conn.getInputStream();
            BufferedReader in = new BufferedReader(new InputStreamReader(input));
            sb = new StringBuffer();
            String tmp = "";
            while ((tmp = in.readLine()) != null) {
                sb.append(tmp);
            }
            System.out.println(sb.toString());
            sbf = sb;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    private StringBuffer sbf;

    /**
     * 保存图片，参数为图片在服务器端的字符串和存放的地址还有图片名称
     *
     * @param imgStr
     * @param imgPath
     * @param imgName
     * @return 存储状态，1-成功，0-失败
     */
    public static int saveToImgByStr(StringBuffer imgStr, String imgPath, String imgName) {
        try {
            System.out.println("===imgStr.length()====>"
                    + imgStr.length() + "=====imgStr=====>" + imgStr);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        int stateInt = 1;
        if (imgStr != null && imgStr.length() > 0) {

            try {
                byte[] imgByte = hex2byte(imgStr);
                InputStream in = new ByteArrayInputStream(imgByte);
                File file = new File(imgPath, imgName);
                FileOutputStream fos = new FileOutputStream(file);

                byte[] b = new byte[1024];
                int nRead = 0;
                while ((nRead = in.read(b)) != -1) {
                    fos.write(b, 0, nRead);
                }
                fos.flush();
                fos.close();
                in.close();

            } catch (Exception e) {
                stateInt = 0;
                e.printStackTrace();
            }

        }
        return stateInt;

    }

    /**
     * Each pair of characters becomes one byte, so "4A1F" gives two bytes, 0x4A and 0x1F. A null,
     * empty or odd-length input returns null, and so does any pair that is not valid hex.
     */
    public static byte[] hex2byte(StringBuffer str) {
        byte[] bytes;

        if (str == null) {
            return null;
        }

        int length = str.length();
        if (length == 0 || length % 2 == 1) {
            return null;
        } else {
            bytes = new byte[str.length() / 2];
        }
        try {
            for (int i = 0; i < str.length(); i += 2) {

                bytes[i / 2] = (byte) Integer.decode("0X" + str.substring(
                        i, i + 2)).intValue();
            }
        } catch (Exception e) {
            bytes = null;
        }

        return bytes;
    }

    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages with what 101 are matched but trigger no action; all others just pass to
            // the superclass.
            if (msg.what == 101) {

            }
        }


    };


    /**
     * An existing local file is returned as is. Otherwise netPath is fetched by GET with a 5
     * second connect timeout and saved to path, and only an HTTP 200 reply yields a Uri; any other
     * code returns null.
     */
    public static Uri getImageURI(String path, String netPath) throws Exception {
        File file = new File(path);
        if (file.exists()) {
            return Uri.fromFile(file);
        } else {
            URL url = new URL(netPath);
            HttpURLConnection conn = (HttpURLConnection) url
                    .openConnection();
            conn.setConnectTimeout(5000);
            conn.setRequestMethod("GET");
            conn.setDoInput(true);

            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream is = conn.getInputStream();
                FileOutputStream fos = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int len = 0;
                while ((len = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                }
                is.close();
                fos.close();
                return Uri.fromFile(file);
            }
        }
        return null;
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Only the first error is shown; because the fields carry Order values, it is the earliest
        // failing field in that order.
        Snackbar.make(etFrimName, errors.get(0).getCollatedErrorMessage(this), Snackbar.LENGTH_SHORT).show();
    }
}
