/*
 * Screen for entering or editing a marketing-cooperation record for the logged-in user. When type
 * is 1 it registers a new record; any other value loads the existing record from the server and
 * submits an update. onCreate reads the uid and mode, builds the dialogs, lists and card-image
 * grid, loads the info WebView and then attaches listeners. Text watchers keep the Complete
 * button's background in step with the six required fields. On submit, a new record is validated
 * and posted at once. An edit first resolves card images on a worker thread (downloading remote
 * ones through Glide) and passes the result to a main-thread Handler, which calls updateBigMoney.
 * cardPath, mUploadList, pay_type and the server id are shared across these steps.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.sendtion.xrichtext.SDCardUtil;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpClient;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.tools.IsBase64;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HuoDongDetailBActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.ResponseListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Bean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.PhotoActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.BigMoneyRegisterBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.ContentPic;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.DetailBigmoney;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.adapter.ImageSlectorAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.PhotoVo;
import com.zenvinia.gqy.meijielife.meijielife.util.GlideLoader;
import com.zenvinia.gqy.meijielife.meijielife.util.LocalPathUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.PictureUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import me.iwf.photopicker.PhotoPicker;

import okhttp3.Request;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

import rx.Subscription;

/**
 * Marks the activity for PermissionsDispatcher. BigMoneyRegisterActivityPermissionsDispatcher
 * wraps toOpenPhotoWithCheck in a CAMERA and READ_EXTERNAL_STORAGE check and receives the
 * permission results forwarded below.
 */
@RuntimePermissions
public class BigMoneyRegisterActivity extends BaseActivity {
    private Context mContext;
    /**
     * Mode from the intent extra "type", which defaults to 0. Only 1 takes the new-registration
     * path in initData and attemptSubmit. The title, by contrast, switches on 2.
     */
    private int type;
    /**
     * Id of the logged-in user. It is sent as "uid" with every request and appended to the info
     * page URL.
     */
    private int uid;
    /**
     * Server id of the record being edited. setUpData fills it and updateBigMoney sends it as
     * "id"; it stays 0 for a new registration.
     */
    private int id;
    @BindView(R.id.et_project_name)
    EditText etProjectName;
    @BindView(R.id.et_charge_person)
    EditText etChargePerson;
    @BindView(R.id.et_coefficient)
    EditText etCoefficient;
    @BindView(R.id.et_explain)
    EditText etExplain;
    @BindView(R.id.textComplete)
    TextView textComplete;
    @BindView(R.id.imgAddPicture)
    ImageView imgAddPicture;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.et_introduction)
    EditText etIntroduction;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.et_charge_tel)
    EditText etChargeTel;
    @BindView(R.id.et_mininum)
    EditText etMininum;
    @BindView(R.id.recyclerviewCardImg)
    RecyclerView recyclerviewCardImg;
    @BindView(R.id.radioYes)
    RadioButton radioYes;
    @BindView(R.id.radioNo)
    RadioButton radioNo;
    @BindView(R.id.radioProvider)
    RadioGroup radioProvider;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;


    /**
     * Cleared at every submit and then passed down as the list whose entries are uploaded under
     * "files".
     */
    private List<String> paths;  //存放上传图片的URL

    /**
     * Local file paths of the record's existing pictures. setUpData fills it from cached or
     * downloaded files, and a result for request code 300 replaces its contents wholesale.
     */
    private ArrayList<String> mUploadList = new ArrayList<>();
    private Subscription subsInsert;
    private Subscription subsLoading;
    private int index = 0;
    private final int UPLOADPICS = 100;
    /**
     * Remote full URLs of the record's pictures, collected in server order while edit data loads.
     */
    private List<String> newImgUrls;
    private ProgressDialog loadingDialog;
    private ProgressDialog insertDialog;

    String notecontent;

    private int typeok;
    @BindView(R.id.wv_intro)
    WebView wvIntro;
    @BindView(R.id.tv_see)
    TextView tvSee;
    private String title;

    /**
     * Request code for the single-image selector opened from the card grid; onActivityResult
     * matches on it.
     */
    public static final int REQUEST_CARD_CODE = 4000;
    private ImageSlectorAdapter cardAdapter;
    /**
     * Backing list of the card grid. setUpView creates a new list and hands that same instance to
     * both the adapter and imageConfigCard. After that it is only changed in place
     * (clear/add/remove) and followed by an adapter notify, so those holders keep seeing the
     * current contents.
     */
    private ArrayList<String> cardPath = new ArrayList<>();
    private StringBuffer cardPathBuffer = new StringBuffer();
    private ImageConfig imageConfigCard;
    /**
     * 1 hides the amount row and makes the amount optional; 2 shows the row and requires an
     * amount. The radio group listener and the loaded record both set it, and it is sent as
     * "pay_type".
     */
    private int pay_type = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_bigmoney_register);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        // Must come before initView and the later setup calls, because they use the @BindView
        // fields and these are null until binding.
        ButterKnife.bind(this);
        // Hides the base activity's own header views; this layout supplies its own title bar and
        // back image.
        getHeadParentView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getIntentData();
        getIntentData();
        if (type == 2) {
            title = "营销合作资料修改";
        } else {
            title = "营销合作注册";
        }
        textTitle = (TextView) findViewById(R.id.textTitle);
        textTitle.setText(title);
        // The order matters. initView creates newImgUrls and paths before any edit data or submit
        // can use them. setUpView creates cardAdapter, which setUpEvent registers on. initData may
        // start the edit request, whose callback fills the grid.
        initView();
        setUpView();
        initData();
        setUpEvent();
        addListener();
    }

    @Override
    public void getIntentData() {
        uid = AppApplication.getInstance().getUserbean(mContext).getId();
        // A missing extra yields 0, which initData and attemptSubmit treat as edit mode.
        type = getIntent().getIntExtra("type", 0);
    }


    private void initData() {
        //复写WebViewClient类
        wvIntro.getSettings().setJavaScriptEnabled(true);
        wvIntro.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

        });
        //判断用途,从哪里点过来的
        if (type == 1) {//注册
            typeok = 1;
        } else {//修改
            typeok = 1;
            setUpData();
        }
        // Sets the button's initial look before any watcher has fired.
        viewColorChange();

        String url = "https://www.shop.example/share/bigMoney/bigMoney_information.html?Authorization="
               +SharedPreferences.getInstance().getString("authorization", "") + "&uid=" +uid;
        // Only the part before '?' is logged, so the Authorization token and uid are left out of
        // the log. The literal always contains '?', so indexOf never returns -1 here.
        Log.e("Url","PayResult:"+url.substring(0, url.indexOf('?')));
        wvIntro.loadUrl(url);
        // On touch, the WebView asks its parents not to intercept the gesture, so an enclosing
        // scroll container does not steal vertical drags. Returning false still lets the WebView
        // handle the event itself.
        wvIntro.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                // Disallow the touch request for parent scroll on touch of child view
                ((WebView) v).requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
    }

    private void initView() {
        // Both dialogs block outside taps, so they can only be closed from code.
        insertDialog = new ProgressDialog(this);
        insertDialog.setMessage("正在插入图片...");
        insertDialog.setCanceledOnTouchOutside(false);

        //初始化加载进度动画
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("图片解析中...");
        loadingDialog.setCanceledOnTouchOutside(false);

        // Created here rather than at declaration. attemptSubmit clears paths, and setUpData
        // appends to newImgUrls.
        paths = new ArrayList<>();
        newImgUrls = new ArrayList<>();
    }

    private void addListener() {
     new ImageConfig.Builder(new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .mutiSelect()
                .mutiSelectMaxSize(9)
                .pathList(mUploadList)
                .filePath("/ImageSelector/Pictures")
                .showCamera()
                .requestCode(300)
                .build();
        // These six watchers all call viewColorChange after each edit. tvPlace is not typed into:
        // its watcher fires when onActivityResult writes the chosen district.
        etProjectName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                viewColorChange();
            }
        });
        etChargePerson.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                viewColorChange();
            }
        });
        etChargeTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                viewColorChange();
            }
        });
        etExplain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                viewColorChange();
            }
        });
        tvPlace.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                viewColorChange();
            }
        });
        etIntroduction.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                viewColorChange();
            }
        });
        // The add-picture image opens the multi-photo picker. The card grid has its own selector,
        // opened through the permission check in setUpEvent.
        imgAddPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callGallery();
            }
        });
        // Checking radioYes shows the amount row and sets pay_type to 2. Any other checked id
        // hides it and sets 1. Checking a button from code in setUpData fires this too, so
        // visibility and pay_type end up consistent.
        radioProvider.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == R.id.radioYes) {
                    llMoney.setVisibility(View.VISIBLE);
                    pay_type = 2;

                } else {
                    llMoney.setVisibility(View.GONE);
                    pay_type = 1;
                }
            }
        });
    }

    /**
     * 完成按钮的颜色变化
     */
    private void viewColorChange() {
        // Only the background changes; the button stays clickable either way. The submit methods
        // repeat these checks and add two more: an 11-character phone and an amount when pay_type
        // is 2. A gray button therefore only means a field is empty.
        if (!TextUtils.isEmpty(etProjectName.getText().toString())
                && !TextUtils.isEmpty(etChargePerson.getText().toString())
                && !TextUtils.isEmpty(etExplain.getText().toString())
                && !TextUtils.isEmpty(tvPlace.getText().toString())
                && !TextUtils.isEmpty(etIntroduction.getText().toString())
                && !TextUtils.isEmpty(etChargeTel.getText().toString())) {
            textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
        } else {
            textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
        }
    }

    /**
     * 调用相册
     */
    private void callGallery() {
        // Up to five photos, with camera and GIFs. onActivityResult only refreshes the button for
        // this request code; it does not read the selection.
        PhotoPicker.builder()
                .setPhotoCount(5)
                .setShowCamera(true)
                .setShowGif(true)
                .setPreviewEnabled(true)
                .start(this, PhotoPicker.REQUEST_CODE);
    }

    @Override
    public void setUpView() {
        cardPath = new ArrayList<String>();
        // Four columns. The adapter's mode argument 1 is also used when building PhotoVo for
        // viewing.
        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(this, 4);
        recyclerviewCardImg.setLayoutManager(gridLayoutManager3);
        cardAdapter = new ImageSlectorAdapter(this, cardPath, 1);
        recyclerviewCardImg.setAdapter(cardAdapter);
        // The card selector allows one image and starts from cardPath as the current selection.
        // Its result comes back under REQUEST_CARD_CODE.
        imageConfigCard = new ImageConfig.Builder(new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .mutiSelectMaxSize(1)
                .pathList(cardPath)
                .filePath("/ImageSelector/Pictures")
                .showCamera()
                .requestCode(REQUEST_CARD_CODE)
                .build();

    }

    @Override
    public void setUpData() {
        // Loads the existing record by uid and fills the form on success. Network failure only
        // reaches the base handler, which leaves the form empty.
        RequestUtil.detailBigMoney(uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("selectBigMoneyDistrict",content);
                try {
                    DetailBigmoney bean = new Gson().fromJson(content, DetailBigmoney.class);
                    if (bean.success) {
                        pay_type = bean.data.pay_type;
                        // pay_type 1 checks child index 1 of the group and 2 checks index 0, so
                        // this relies on the yes button being the first child in the layout. The
                        // amount text is set only when the row is shown.
                        if (pay_type == 1) {
                            ((RadioButton) radioProvider.getChildAt(1)).setChecked(true);
                            llMoney.setVisibility(View.GONE);
                        } else {
                            ((RadioButton) radioProvider.getChildAt(0)).setChecked(true);
                            llMoney.setVisibility(View.VISIBLE);
                            etMoney.setText(bean.data.minmoney);
                        }
                        etProjectName.setText(bean.data.shopname);
                        etChargePerson.setText(bean.data.name);
                        tvPlace.setText(bean.data.plot);
                        etExplain.setText(bean.data.remark);
                        etChargeTel.setText(bean.data.tel);
                        // Stored for updateBigMoney, which sends it as "id".
                        id=bean.data.id;
                        // The grid then shows only the server's share image URL. Because this
                        // entry starts with http, getCacheUrls later downloads it before upload.
                        cardPath.clear();
                        cardPath.add(bean.data.shareurl);
                        cardAdapter.notifyDataSetChanged();
                        String msg;
                        // The promotion text may come Base64-encoded. It is decoded with NO_WRAP
                        // and turned into a String with the platform default charset; otherwise it
                        // is used as is.
                        if (IsBase64.isBase64(bean.data.title)) {
                            byte[] bytes = Base64.decode(bean.data.title, Base64.NO_WRAP);
                            msg = new String(bytes);
                        } else {
                            msg = bean.data.title;
                        }
                        etIntroduction.setText(msg);
                        List<ContentPic> pics = bean.data.pic;
                        if (pics != null && pics.size() > 0) {
                            for (ContentPic b : pics) {
                                // A cached file is looked up by the URL's last path segment, as
                                // getNameFromUrl yields. If present it is added at once; if not,
                                // it is downloaded asynchronously and added on success.
                                // mUploadList can therefore end up in a different order from the
                                // server list, and failed downloads are simply missing.
                                File file = new File(LocalPathUtil.PATH_PIC, getNameFromUrl(b.fullurl));
                                if (file.exists()) {
                                    mUploadList.add(file.getAbsolutePath());
                                    Log.d("log", "无需下载，已存在：" + file.getAbsolutePath());
                                } else {
                                    RequestUtil.download(b.fullurl, LocalPathUtil.PATH_PIC, new HttpClient.OnDownloadListener() {
                                        @Override
                                        public void onDownloadSuccess(String path) {
                                            File file = new File(path);
                                            if (file.exists()) {
                                                mUploadList.add(path);
                                                Log.d("log", "下载成功：" + path);
                                            }
                                        }

                                        @Override
                                        public void onDownloading(int progress) {

                                        }

                                        @Override
                                        public void onDownloadFailed() {

                                        }
                                    });
                                }
                            }
                        }
                        // Remote URLs are recorded for every picture in server order, whatever
                        // happened to the downloads above.
                        for (int m = 0; m < pics.size(); m++) {
                            newImgUrls.add(pics.get(m).fullurl);
                        }
                    } else {
                        Toast.makeText(mContext, bean.msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
            }
        });
    }

    @NonNull
    private static String getNameFromUrl(@NonNull String url) {
        return url.substring(url.lastIndexOf("/") + 1);
    }

    /**
     * Runs only through the dispatcher once both permissions are held, either straight away or
     * after the user grants them.
     */
    @NeedsPermission({Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE})
    void toOpenPhotoWithCheck() {
        ImageSelector.open(this, imageConfigCard);   // 自定义配置开启图片选择器
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the results lets the dispatcher call toOpenPhotoWithCheck once the user
        // grants the request.
        BigMoneyRegisterActivityPermissionsDispatcher.onRequestPermissionsResult(BigMoneyRegisterActivity.this, requestCode, grantResults);
    }

    @Override
    public void setUpEvent() {
        // Tapping the add cell goes through the permission check to the card selector. Tapping an
        // image opens the photo viewer on cardPath at that position.
        cardAdapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                BigMoneyRegisterActivityPermissionsDispatcher.toOpenPhotoWithCheckWithCheck(BigMoneyRegisterActivity.this);

            }

            @Override
            public void onItemClickForView(View view, int position) {
                PhotoVo vo = new PhotoVo(position, cardPath, 1);
                NavigationManager.startPhoto(getBaseContext(), vo);
            }
        });
        tvSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the same info page URL as the inline WebView, with the current token and
                // uid, in a separate activity. The "from" extra is set to "111".
                Intent intentmj = new Intent(mContext, HuoDongDetailBActivity.class);
                intentmj.putExtra("urls","https://www.shop.example/share/bigMoney/bigMoney_information.html?" +
                        "Authorization=" + SharedPreferences.getInstance().getString("authorization", "") + "&uid=" + uid);
                intentmj.putExtra("from","111");
                startActivity(intentmj);
            }
        });
        // The callback is registered statically on PhotoActivity, so the screen that registered
        // last receives deletions. The removed index is taken to be a position in cardPath.
        PhotoActivity.setCallbackLisener(new PhotoActivity.Callback() {
            @Override
            public void onImageDeleted(int count, int from) {
                cardPath.remove(count);
                cardAdapter.notifyItemRemoved(count);
                // After removing index 1 from three items, cardPath has two entries. The range
                // then starts at 1 with count 2 - 1 + 1 = 2, which refreshes the shifted
                // positions.
                cardAdapter.notifyItemRangeChanged(count, cardPath.size() - count + 1);
            }

        });
        textComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attemptSubmit();
            }
        });

        // Request code 111. The result is recognised in onActivityResult by result code 111, not
        // by this request code.
        tvPlace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ChooseDistrictActivity.class);
                startActivityForResult(intent, 111);
            }
        });
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The multi-photo picker result is not stored; only the button state is refreshed.
                case PhotoPicker.REQUEST_CODE://233
                    viewColorChange();
                    break;
                // Replaces mUploadList with the selector's "select_result" paths. It is cleared
                // only when data arrived, so a null intent leaves the old list in place.
                case 300://webview 相册
                    if (data != null) {
                        List<String> pathList = data.getStringArrayListExtra("select_result");
                        for (String path : pathList) {
                            Log.i("ImagePathList1", path);
                        }
                        mUploadList.clear();
                        mUploadList.addAll(pathList);
                    }
                    viewColorChange();
                    break;
                // The card selector result replaces cardPath in place, and the grid is redrawn
                // from it.
                case REQUEST_CARD_CODE:
                    List<String> pathList = data.getStringArrayListExtra("select_result");
                    cardPath.clear();
                    cardPath.addAll(pathList);
                    cardAdapter.notifyDataSetChanged();
                    break;
            }
        } else if (resultCode == 111) {
            Bundle bundle = data.getExtras();
            String district = bundle.getString("district");
            tvPlace.setText(district);
        }
    }

    /**
     * A new record is validated and posted straight away. An edit first resolves images on a
     * worker thread, so its validation toasts only appear after that work finishes and the Handler
     * calls updateBigMoney.
     */
    private void attemptSubmit() {
            paths.clear();
            if (type==1){
                requestSubmit(paths, cardPath);
            }else {
                getCacheUrls(paths,cardPath);
            }
    }

    /**
     * Turns each image entry into a local file path off the main thread, because Glide's
     * downloadOnly(...).get() blocks until the file is ready. The results reach the main thread
     * through handler.
     */
    public void getCacheUrls(final List<String> urls, final List<String> cardpath) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.e("getCacheUrls", urls.size() + "");

                List<String> listheadimgPath = new ArrayList<>();  // 头像列表
                List<String> listcardPath=new ArrayList<>();   // 照片列表

                for (String url : urls) {
                    // For a URL like ".../pics/a.jpg", the substring keeps the slash ("/a.jpg")
                    // and is appended to the net-picture directory. The entry is kept only if that
                    // file exists. Entries without "http" are treated as local paths and passed
                    // through.
                    if (url.contains("http")) {
                        String path = url.substring(url.lastIndexOf("/"));
                        File file = new File(SDCardUtil.getNetPictureDir() + path);
                        if (file.exists()) {
                            listheadimgPath.add(file.getAbsolutePath());
                        }
                    } else {
                        listheadimgPath.add(url);
                    }
                }
                for (String url : cardpath) {
                    if (url.contains("http")) {
                        try {
                            // Remote card images are fetched at original size into Glide's cache,
                            // and the cached file's path is used. If a download is interrupted or
                            // fails, the error is printed and that image is left out.
                            File file = Glide.with(BigMoneyRegisterActivity.this)
                                    .load(url)
                                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                    .get();
                            if (file != null) {
                                listcardPath.add(file.getAbsolutePath());
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        }
                    } else {
                        listcardPath.add(url);
                    }
                }
                // The lists are ArrayLists, so the Serializable cast holds. Sending through
                // handler moves the follow-up work back onto the main thread, where views can be
                // read.
                Message message = handler.obtainMessage();
                message.what = UPDOWN_LODE_DATA;
                Bundle bundle = new Bundle();
                bundle.putSerializable("head", (Serializable) listheadimgPath);
                bundle.putSerializable("card", (Serializable) listcardPath);
                message.obj = bundle;
                handler.sendMessage(message);
            }
        }).start();
    }

    public void upLoad(final List<String> data1,List<String> data2) {

    }

    private final static int UPDOWN_LODE_DATA = 100;

    /**
     * Created while the activity is constructed, on the main thread, so handleMessage runs there
     * and can safely call updateBigMoney.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDOWN_LODE_DATA:

                    Bundle bundle = (Bundle) msg.obj;
                    List<String> heads = (List<String>) bundle.getSerializable("head");
                    List<String> cards = (List<String>) bundle.getSerializable("card");

                    updateBigMoney(heads,cards);
                    break;
            }
        }
    };


    public void toastNew(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Checks run in a fixed order and only the first failure is shown. The phone must be exactly
     * 11 characters, and the amount is required only when pay_type is 2. All checks passing shows
     * the progress dialog, which both response callbacks dismiss.
     */
    private void requestSubmit(List<String> urlpath, List<String> cardpath) {
        if (TextUtils.isEmpty(etProjectName.getText().toString())) {
            toastNew("请输入项目名称");
        } else if (TextUtils.isEmpty(etChargePerson.getText().toString())) {
            toastNew("请输入项目对接人");
        } else if (TextUtils.isEmpty(etChargeTel.getText().toString())) {
            toastNew("请输入项目对接人电话");
        } else if (etChargeTel.getText().toString().length() != 11) {
            toastNew("请输入正确的电话号码");
        } else if (TextUtils.isEmpty(tvPlace.getText().toString())) {
            toastNew("请选择合作区域");
        } else if (pay_type==2&&TextUtils.isEmpty(etMoney.getText().toString())) {
            toastNew("请输入佣金额度");
        }  else if (TextUtils.isEmpty(etExplain.getText().toString())) {
            toastNew("请输入佣金说明");
        }  else if (TextUtils.isEmpty(etIntroduction.getText().toString())) {
            toastNew("请输入链接推广语");
        }  else {
            showLoad("正在提交中...");
            RequestHelper.Params params = new RequestHelper.Params()
                    .add("uid", String.valueOf(uid))
                    .add("shopname", etProjectName.getText().toString())
                    .add("name", etChargePerson.getText().toString())
                    .add("tel", etChargeTel.getText().toString())
                    .add("minmoney", etMoney.getText().toString())
                    .add("plot", tvPlace.getText().toString())
                    .add("coefficient", "")
                    .add("remark", etExplain.getText().toString())
                    .add("title", etIntroduction.getText().toString())
                    .add("content", "")
                    .add("pay_type", String.valueOf(pay_type));
            List<File> fileList = new ArrayList<>();
            for (String s : urlpath) {
                fileList.add(new File(s));
            }
            params.add("files", fileList);
            // Each card image is downscaled by PictureUtil.getSmallBitmap; if that yields null,
            // the image is skipped. The rest are written as JPEG at quality 90 into the album
            // directory, named from the current millis plus the index. With millis 123 and i 0 the
            // name is "1230.png". The index keeps names distinct within one millisecond.
            for (int i = 0; i < cardpath.size(); i++) {
                File f = new File(cardpath.get(i));
                Bitmap bm = PictureUtil.getSmallBitmap(cardpath.get(i));
                if (bm == null) {
                    continue;
                }
                FileOutputStream fos = null;
                long tiemName = System.currentTimeMillis();
                String[] n = f.getName().split("\\.");
                try {
                    fos = new FileOutputStream(new File(PictureUtil.getAlbumDir(), "" + tiemName + "" + i + (".png")));
                    bm.compress(Bitmap.CompressFormat.JPEG, 90, fos);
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
                // Builds the same name as the file written above, since both concatenations
                // produce millis followed by the index.
                File f1 = new File(PictureUtil.getAlbumDir(), "" + tiemName + i + (".png"));
                params.add("share", f1);
            }
            // On success the new record's id, allow_change and shopname are passed to
            // ShopsManageActivity. This screen then finishes, along with ShopsRegisterActivity if
            // its static instance is set.
            RequestHelper.uploadPost("bigmoney/saveBigMoney.htm", params, new ResponseListener<BigMoneyRegisterBean>(BigMoneyRegisterBean.class) {
                @Override
                public void onSuccess(BigMoneyRegisterBean bean) {
                    dismiss();
                    if (bean.success) {
                        toastNew(bean.msg);
                        Intent intent = new Intent(mContext, ShopsManageActivity.class);
                        intent.putExtra("mtype", "big_money");
                        intent.putExtra("big_id", bean.data.id);
                        intent.putExtra("allow_change", bean.data.allow_change);
                        intent.putExtra("shopname", bean.data.shopname);
                        startActivity(intent);
                        finish();
                        if (ShopsRegisterActivity._instance != null) ShopsRegisterActivity._instance.finish();
                    } else {
                        // Reusing onFailure gives one place for dismissing the dialog and showing
                        // the server's message.
                        onFailure(bean.msg);
                    }

                }

                @Override
                public void onFailure(String message) {
                    dismiss();
                    toastNew(message);
                }
            });

        }
    }

    /**
     * Runs on the main thread from handler after getCacheUrls. It repeats requestSubmit's checks
     * and file preparation, adds the record "id", and posts to the update endpoint. On success it
     * only closes this screen.
     */
    private void updateBigMoney(List<String> urlpath, List<String> cardpath) {
        if (TextUtils.isEmpty(etProjectName.getText().toString())) {
            toastNew("请输入项目名称");
        } else if (TextUtils.isEmpty(etChargePerson.getText().toString())) {
            toastNew("请输入项目对接人");
        } else if (TextUtils.isEmpty(etChargeTel.getText().toString())) {
            toastNew("请输入项目对接人电话");
        } else if (etChargeTel.getText().toString().length() != 11) {
            toastNew("请输入正确的电话号码");
        } else if (TextUtils.isEmpty(tvPlace.getText().toString())) {
            toastNew("请选择合作区域");
        } else if (pay_type==2&&TextUtils.isEmpty(etMoney.getText().toString())) {
            toastNew("请输入佣金额度");
        } else if (TextUtils.isEmpty(etExplain.getText().toString())) {
            toastNew("请输入佣金说明");
        } else if (TextUtils.isEmpty(etIntroduction.getText().toString())) {
            toastNew("请输入链接推广语");
        } else {
            showLoad("正在提交中...");
            RequestHelper.Params params = new RequestHelper.Params()
                    .add("uid", String.valueOf(uid))
                    .add("shopname", etProjectName.getText().toString())
                    .add("name", etChargePerson.getText().toString())
                    .add("tel", etChargeTel.getText().toString())
                    .add("id", String.valueOf(id))
                    .add("minmoney", etMoney.getText().toString())
                    .add("plot", tvPlace.getText().toString())
                    .add("coefficient", "")
                    .add("remark", etExplain.getText().toString())
                    .add("title", etIntroduction.getText().toString())
                    .add("content", "")
                    .add("pay_type", String.valueOf(pay_type));
            List<File> fileList = new ArrayList<>();
            for (String s : urlpath) {
                fileList.add(new File(s));
            }
            params.add("files", fileList);
            for (int i = 0; i < cardpath.size(); i++) {
                File f = new File(cardpath.get(i));
                Bitmap bm = PictureUtil.getSmallBitmap(cardpath.get(i));
                if (bm == null) {
                    continue;
                }
                FileOutputStream fos = null;
                long tiemName = System.currentTimeMillis();
                String[] n = f.getName().split("\\.");
                try {
                    fos = new FileOutputStream(new File(PictureUtil.getAlbumDir(), "" + tiemName + "" + i + (".png")));
                    bm.compress(Bitmap.CompressFormat.JPEG, 90, fos);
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
                File f1 = new File(PictureUtil.getAlbumDir(), "" + tiemName + i + (".png"));
                params.add("share", f1);
            }
            RequestHelper.uploadPost("bigmoney/updateBigMoney.htm", params, new ResponseListener<Bean>(Bean.class) {
                @Override
                public void onSuccess(Bean bean) {
                    dismiss();
                    if (bean.success) {
                        toastNew(bean.msg);
                        finish();
                    } else {
                        onFailure(bean.msg);
                    }

                }

                @Override
                public void onFailure(String message) {
                    dismiss();
                    toastNew(message);
                }
            });

        }
    }

    /**
     * Bound by the view binder to the back image through a debouncing click listener.
     */
    @OnClick(R.id.imgback)
    public void onViewClicked() {
        finish();
    }
}
