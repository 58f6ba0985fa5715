/*
 * Screen for creating or editing a post: the user picks a category, fills in title, phone,
 * description and housing estate, attaches pictures, and submits everything as a multipart
 * request. onCreate binds the views, reads the sid and isUpdate extras, shows the categories
 * passed in through tabbars and fetches the estate list; when isUpdate is 1 it also loads the
 * stored post and hides the category row. Submission runs submit, then getCacheUrls on a worker
 * thread to turn remote picture URLs into local files, then the handler on the main thread calls
 * upLoad, which re-encodes each picture and calls send. picturePaths is the single list shared by
 * the adapter, the image selector and the photo viewer callback, and canSubmit decides whether the
 * submit button is enabled.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allenliu.versionchecklib.core.http.HttpParams;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseApiAdapter;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.event.FabuAixinfabuEvent;
import com.zenvinia.gqy.meijielife.meijielife.model.AixinfabuBean;
import com.zenvinia.gqy.meijielife.meijielife.model.AllDistrictBean;
import com.zenvinia.gqy.meijielife.meijielife.model.TabbarBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.PhotoActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.adapter.DeleteImageSlectorAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.vo.FabuVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.PhotoVo;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.GlideLoader;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.PictureUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.StringUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;
import com.zenvinia.gqy.meijielife.meijielife.view.dialog.HousingEstateDialog;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * PermissionsDispatcher generates FabuAixinfabuActivityPermissionsDispatcher from this annotation;
 * its toOpenPhotoWithCheck and onRequestPermissionsResult are used below to run toOpenPhoto only
 * behind the storage permission.
 */
@RuntimePermissions
public class FabuAixinfabuActivity extends Activity {

    /**
     * Handed to the image selector and matched again in onActivityResult.
     */
    public static final int SELECT_PIC_REQUEST_CODE = 101;
    @BindView(R.id.fabu_title)
    TextView fabuTitle;
    @BindView(R.id.select_label)
    RadioGroup selectLabel;
    @BindView(R.id.look_for_owner_radio)
    RadioButton lookForOwnerRadio;
    @BindView(R.id.look_for_lost_radio)
    RadioButton lookForLostRadio;
    @BindView(R.id.look_for_help_radio)
    RadioButton lookForHelpRadio;
    @BindView(R.id.life_remind_radio)
    RadioButton lifeRemindRadio;
    @BindView(R.id.title_text)
    EditText titleText;
    @BindView(R.id.phone_text)
    EditText phoneText;
    @BindView(R.id.picture_recycler_view)
    RecyclerView pictureRecyclerView;
    @BindView(R.id.description_text)
    EditText descriptionText;
    @BindView(R.id.housing_estate_text)
    TextView housingEstateText;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.tabbar_layout)
    LinearLayout tabbarLayout;
    private DeleteImageSlectorAdapter adapter;
    /**
     * Backing list of the picture adapter; it is changed in place and followed by
     * adapter.notifyDataSetChanged, so the reference itself must not be replaced.
     */
    private ArrayList<String> picturePaths = new ArrayList<>();
    private ImageConfig imageConfig;
    /**
     * Filled by setStringArray from the district request and given to the estate dialog; entries
     * are appended, never replaced.
     */
    private List<String> housingEstateList = new ArrayList<>();
    private HousingEstateDialog housingEstateDialog;
    /**
     * Last estate picked in the dialog; it is passed back to the dialog so that choice is
     * preselected when the dialog is shown again.
     */
    private String selectedRentHousingEstate = "";
    private String selectedWantedHousingEstate = "";
    private ApiService mApiService;
    private View.OnTouchListener mOnTouchListener;
    private int type;
    private int sid; //详情接口
    private int isUpdate; //是否可以编辑
    private AixinfabuBean.DataBean detailBean;
    private FabuVo fabuVo;
    /**
     * Current user's id, read in onCreate and sent as uid or userid with each request.
     */
    private int userid;
    /**
     * Category id of the post being edited, taken from the loaded detail and sent back unchanged
     * on update.
     */
    private int tabbar_id;
    /**
     * Built lazily by showLoad and reused for every later load or submit.
     */
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because a window feature cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // From Lollipop on, the status bar is drawn white with the light status bar flag set; on
        // KitKat only translucent bars exist, so SystemBarTintManager paints white behind them;
        // older versions keep the default look.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.white);// 通知栏所需颜色
        }

        setContentView(R.layout.activity_share_aixinfabu_fabu);
        // Binding has to follow setContentView so the binder can find the views, and precede
        // initView and addListener, which use them.
        ButterKnife.bind(this);
        mApiService = BaseApiAdapter.getInstance().create(ApiService.class);
        // The user bean is dereferenced directly, so a logged-in user is required here.
        userid = AppApplication.getInstance().getUserbean(FabuAixinfabuActivity.this).getId();
        // getIntentData runs before initView because initView reads isUpdate to decide whether to
        // load the stored post.
        getIntentData();
        initView();
        addListener();
        fabuTitle.setText("爱心发布");
        loadAllDistrict();
    }

    public void getIntentData() {
        // Both extras default to -1 when absent; only isUpdate == 1 switches the screen to edit
        // mode, so any other value means a new post.
        isUpdate = getIntent().getIntExtra("isUpdate", -1);
        sid = getIntent().getIntExtra("sid", -1);
    }

    /**
     * 获取住宅小区信息
     */
    private void loadAllDistrict() {
        // Fills housingEstateList for the estate dialog; a null or unsuccessful result leaves the
        // list as it was, and errors get only BaseSubsribe's own handling.
        mApiService.selectAllDistrict(userid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubsribe<AllDistrictBean>() {
                    @Override
                    public void onSuccess(AllDistrictBean result) {
                        dismiss();
                        if (result == null || !result.isSuccess()) {
                            return;
                        }
                        if (result != null && result.isSuccess()) {
                            setStringArray(result.getData());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private void initView() {
        // Only categories whose names arrive in "tabbars" are made visible. The tag holds the id
        // that upLoad later sends as tabbar_id.
        ArrayList<TabbarBean.DataBean> tabbars = (ArrayList<TabbarBean.DataBean>) getIntent().getSerializableExtra("tabbars");
        if (tabbars != null) {
            for (int i = 0; i < tabbars.size(); i++) {
                if ("寻主".equals(tabbars.get(i).getName())) {
                    lookForOwnerRadio.setTag(tabbars.get(i).getId());
                    lookForOwnerRadio.setVisibility(View.VISIBLE);
                } else if ("寻物".equals(tabbars.get(i).getName())) {
                    lookForLostRadio.setTag(tabbars.get(i).getId());
                    lookForLostRadio.setVisibility(View.VISIBLE);
                } else if ("求帮助".equals(tabbars.get(i).getName())) {
                    lookForHelpRadio.setTag(tabbars.get(i).getId());
                    lookForHelpRadio.setVisibility(View.VISIBLE);
                } else if ("生活提醒".equals(tabbars.get(i).getName())) {
                    lifeRemindRadio.setTag(tabbars.get(i).getId());
                    lifeRemindRadio.setVisibility(View.VISIBLE);
                }
            }
        }
        // Pictures are laid out four per row; the 10 given to the adapter matches
        // mutiSelectMaxSize in toOpenPhoto.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(FabuAixinfabuActivity.this, 4);
        pictureRecyclerView.setLayoutManager(gridLayoutManager);
        adapter = new DeleteImageSlectorAdapter(FabuAixinfabuActivity.this, picturePaths, 10);
        adapter.setFrom(2);
        pictureRecyclerView.setAdapter(adapter);

        // Edit mode fetches the stored post only after the adapter exists, since updateUi
        // refreshes it.
        if (isUpdate == 1) {
            loadData();
        }
    }

    /**
     * Asks for the post identified by sid for the current user; on success updateUi fills the
     * form, otherwise a toast reports the failure, and the loading dialog is dismissed on every
     * path.
     */
    protected void loadData() {
        showLoad("正在加载...");
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", userid);
        params.put("sid", sid);
        mApiService.getAixinfabuDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubsribe<AixinfabuBean>() {
                    @Override
                    public void onSuccess(AixinfabuBean result) {
                        dismiss();
                        if (result == null || !result.isSuccess()) {
                            dismiss();
                            Toast.makeText(getApplication(), "请求失败", Toast.LENGTH_LONG).show();
                            return;
                        }
                        if (result.isSuccess()) {
                            updateUi(result.getData());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismiss();
                        super.onError(e);
                        Toast.makeText(getApplication(), "请求失败", Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Copies the stored post into the form and hides the category row, because an edit sends back
     * the stored tabbar_id instead of a radio choice. The picture URLs replace picturePaths, and
     * since they contain http, getCacheUrls later downloads them to files. canSubmit is called
     * last: the watchers on title and description already fired during setText, but at that point
     * the estate text was still unset.
     */
    private void updateUi(AixinfabuBean.DataBean detailBean) {
        titleText.setText(detailBean.getSname());
        descriptionText.setText(detailBean.getDetails());
        phoneText.setText(detailBean.getTel());
        housingEstateText.setText(detailBean.getRanges());
        tabbarLayout.setVisibility(View.GONE);
        tabbar_id=detailBean.getTabbar_id();
        picturePaths.clear();
        for (int i = 0; i < detailBean.getPics().size(); i++) {
            picturePaths.add(detailBean.getPics().get(i).getUrl());

        }
        adapter.notifyDataSetChanged();
        canSubmit();


    }


    private void addListener() {
        // The add cell opens the selector through the permission check, a picture cell opens the
        // viewer on the same list, and the delete icon removes that path from picturePaths.
        adapter.setOnItemClickLitener(new DeleteImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                // Goes through the generated dispatcher so toOpenPhoto runs only once the storage
                // write permission is held.
                FabuAixinfabuActivityPermissionsDispatcher.toOpenPhotoWithCheck(FabuAixinfabuActivity.this);
            }

            @Override
            public void onItemClickForView(View view, int position) {
                PhotoVo vo = new PhotoVo(position, picturePaths, 1);
                NavigationManager.startPhoto(getBaseContext(), vo);
            }

            @Override
            public void onDelete(View view, int position) {
                picturePaths.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
        // Deletions made in the photo viewer remove the same position here, which keeps both views
        // of picturePaths in step.
        PhotoActivity.setCallbackLisener(new PhotoActivity.Callback() {
            @Override
            public void onImageDeleted(int position, int from) {
                picturePaths.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
        if (null == mOnTouchListener) {
            // While the field has focus, its parent is asked not to intercept touches, so a drag
            // scrolls the text inside the field and not the page; returning false still lets the
            // EditText handle the event itself.
            mOnTouchListener = new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    EditText et = (EditText) v;
                    if (et.hasFocus()) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    return false;
                }
            };
        }
        descriptionText.setOnTouchListener(this.mOnTouchListener);
        descriptionText.setOnTouchListener(this.mOnTouchListener);
        // Both watchers recompute the submit state after every edit; the estate text has no
        // watcher and is rechecked where the dialog sets it.
        titleText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                canSubmit();
            }
        });
        descriptionText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                canSubmit();
            }
        });
    }

    /**
     * The button is enabled only when title, description and estate are all non-empty after
     * trimming; the phone is optional here and checked later in submit. For example, a title made
     * only of spaces trims to empty and keeps the button disabled.
     */
    void canSubmit() {
        boolean canSubmit = false;
        String title = titleText.getText().toString().trim();
        String description = descriptionText.getText().toString().trim();
        String housingEstate = housingEstateText.getText().toString().trim();
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(description) && !TextUtils.isEmpty(housingEstate)) {
            canSubmit = true;
        }

        if (canSubmit) {
            submitBtn.setEnabled(true);
        } else {
            submitBtn.setEnabled(false);
        }
    }

    private void submit() {
        String phone = phoneText.getText().toString().trim();
        // An empty phone is accepted; a non-empty one must pass StringUtil.isMobile or
        // StringUtil.isPhone, otherwise a toast is shown and nothing is sent.
        if (!StringUtil.isEmpty(phone) && !StringUtil.isMobile(phone) && !StringUtil.isPhone(phone)) {
            Toast.makeText(FabuAixinfabuActivity.this, "请输入正确的号码", Toast.LENGTH_SHORT).show();
        } else {
            // The button is disabled before the background work starts, so a further tap cannot
            // start a second upload; the handler calls canSubmit again after upLoad.
            submitBtn.setEnabled(false);
            // A copy is passed because the worker thread iterates over it while the UI thread may
            // still change picturePaths.
            getCacheUrls(new ArrayList<>(picturePaths));
        }
    }

    /**
     * 拿到缓存图片路径
     */
    public void getCacheUrls(List<String> data1) {
        // Runs on a new thread because Glide's downloadOnly(...).get() blocks until the file is
        // cached. Each path containing http is replaced by the cached file's absolute path and any
        // other path passes through unchanged. A URL whose download throws is dropped from the
        // list. The result goes back to the handler as a Bundle inside a UPLOADPICS message.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.e("getCacheUrls", "" + data1.size());
                List<String> listheadimgPath = new ArrayList<>();
                for (String url : data1) {
                    if (url.contains("http")) {
                        try {
                            File file = Glide.with(FabuAixinfabuActivity.this)
                                    .load(url)
                                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                    .get();
                            if (file != null) {
                                listheadimgPath.add(file.getAbsolutePath());
                            }

                        } catch (InterruptedException e1) {
                            e1.printStackTrace();
                        } catch (ExecutionException e1) {
                            e1.printStackTrace();
                        }
                    } else {
                        listheadimgPath.add(url);
                    }
                }

                Message message = handler.obtainMessage();
                message.what = UPLOADPICS;
                Bundle bundle = new Bundle();
                bundle.putSerializable("head", (Serializable) listheadimgPath);
                message.obj = bundle;
                handler.sendMessage(message);

            }
        }).start();
    }

    private final int UPLOADPICS = 100;
    /**
     * Created during activity construction on the main thread, so the no-argument Handler runs
     * handleMessage there; this lets upLoad read the EditTexts and show the dialog.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPLOADPICS:
                    Bundle bundle = (Bundle) msg.obj;
                    List<String> heads = (List<String>) bundle.getSerializable("head");

                    // upLoad only starts the asynchronous request; canSubmit then turns the button
                    // back on if the form is still complete, so a submit can be tried again.
                    upLoad(heads);
                    canSubmit();

                    break;
                default:
                    break;
            }

        }
    };

    /**
     * Each picture is re-encoded as a JPEG at quality 90 into the album directory. The name is the
     * current millis, the loop index and the original extension, e.g. 1700000000000-0.jpg; the
     * index keeps names distinct when several files are written in the same millisecond. The
     * extension is the part after the last dot of the original name, jpg for a name with no dot; a
     * picture that cannot be decoded is left out.
     */
    public void upLoad(List<String> data1) {
        List<File> files = new ArrayList<File>();
        if (data1 != null) {
            // HttpParams is passed straight to send, which takes a HashMap of field names to
            // values.
            HttpParams params = new HttpParams();
            for (int i = 0; i < data1.size(); i++) {
                File f = new File(data1.get(i));
                Bitmap bm = PictureUtil.getSmallBitmap(data1.get(i));
                if (bm == null) {
                    continue;
                }
                FileOutputStream fos = null;
                long tiemName = System.currentTimeMillis();
                int dot = f.getName().lastIndexOf('.');
                String ext = dot < 0 ? "jpg" : f.getName().substring(dot + 1);
                try {
                    fos = new FileOutputStream(new File(PictureUtil.getAlbumDir(), tiemName + "-" + i + "." + ext));
                    bm.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                    fos.flush();
                    fos.close();
                } catch (FileNotFoundException e1) {
                    e1.printStackTrace();
                } catch (IOException e1) {
                    e1.printStackTrace();
                } finally {
                    try {
                        if (fos != null) {
                            fos.flush();
                            fos.close();
                        }
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
                // The File is rebuilt from the same timestamp, index and extension, so it names
                // the file written just above.
                File f1 = new File(PictureUtil.getAlbumDir(), tiemName + "-" + i + "." + ext);
                files.add(f1);
            }

            String phone = phoneText.getText().toString().trim();
            String title = titleText.getText().toString().trim();
            String description = descriptionText.getText().toString().trim();
            String housingEstate = housingEstateText.getText().toString().trim();
            // userid, sname, details, tel and ranges are sent on every submit; tel may be empty.
            params.put("userid", userid);
            params.put("sname", title);
            params.put("details", description);
            params.put("tel", phone);
            params.put("ranges", housingEstate);
            // Edit mode sends sid and the stored tabbar_id. A new post takes tabbar_id from the
            // tag of the checked radio button, which initView set to the category id; when no
            // radio is checked, no tabbar_id is sent.
            if(isUpdate==1){
                params.put("sid", sid);
                params.put("tabbar_id", tabbar_id);
            }else{
                switch (selectLabel.getCheckedRadioButtonId()) {
                    case R.id.look_for_owner_radio:
                        params.put("tabbar_id", lookForOwnerRadio.getTag());
                        break;
                    case R.id.look_for_lost_radio:
                        params.put("tabbar_id", lookForLostRadio.getTag());
                        break;
                    case R.id.look_for_help_radio:
                        params.put("tabbar_id", lookForHelpRadio.getTag());
                        break;
                    case R.id.life_remind_radio:
                        params.put("tabbar_id", lifeRemindRadio.getTag());
                        break;
                }            }

            // The loading dialog stays up until submitCallback dismisses it.
            showLoad("提交中");
            send(params, files);
        }
    }

    /**
     * Builds one form part per parameter from its toString(), then one part named files_pic per
     * picture, each with its own filename, and posts them all in one request. Success and error
     * both end in submitCallback, with null meaning the request itself failed.
     */
    void send(HashMap<String, Object> params, List<File> files) {
        if (params != null) {

            // 2.处理参数
            List<MultipartBody.Part> parts = new ArrayList<>();
            for (String key : params.keySet()) {
                parts.add(MultipartBody.Part.createFormData(key, params.get(key).toString()));
            }
            // 3.处理图片参数
            if (files != null) {
                for (File file : files) {
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    MultipartBody.Part part = MultipartBody.Part.createFormData("files_pic", file.getName(), requestBody);
                    parts.add(part);
                }

            }
            mApiService.fabuAixinfabu(parts)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubsribe<AixinfabuBean>() {
                        @Override
                        public void onSuccess(AixinfabuBean model) {
                            submitCallback(model);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            submitCallback(null);

                        }
                    });

        }
    }

    /**
     * Appends each district's getAdd value to housingEstateList, in the order received.
     */
    public void setStringArray(List<AllDistrictBean.DataBean> dataBeanList) {
        for (int i = 0; i < dataBeanList.size(); i++) {
            housingEstateList.add(dataBeanList.get(i).getAdd());
        }
    }

    /**
     * A null result shows a failure toast. A successful result closes the screen and posts
     * FabuAixinfabuEvent on the default EventBus, and any other result shows the server's message.
     */
    public void submitCallback(AixinfabuBean result) {
        dismiss();
        if (result == null) {
            Toast.makeText(FabuAixinfabuActivity.this, "发布失败", Toast.LENGTH_SHORT).show();
        } else if (result.isSuccess()) {
            finish();
            EventBus.getDefault().post(new FabuAixinfabuEvent(null));
        } else {
            Toast.makeText(FabuAixinfabuActivity.this, result.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }

    @OnClick({R.id.submit_btn, R.id.housing_estate_text, R.id.fabu_back})
    public void onClick(View view) {
        // Dispatches by view id for the three views whose clicks the ViewBinder routes here.
        switch (view.getId()) {
            case R.id.submit_btn:
                submit();
                break;
            case R.id.housing_estate_text:
                // The estate dialog is built once with housingEstateList and the current choice,
                // and later opens call update with the last pick. Choosing an entry sets the
                // estate text and rechecks the submit state, because that text has no watcher.
                if (housingEstateDialog == null) {
                    housingEstateDialog = new HousingEstateDialog(this,
                            new HousingEstateDialog.OnItemSelectedListener() {
                                @Override
                                public void onClick(int pos, String string) {
                                    housingEstateText.setText(string);
                                    selectedRentHousingEstate = string;
                                    canSubmit();
                                }
                            }, housingEstateList, selectedRentHousingEstate);
                } else {
                    housingEstateDialog.update(selectedRentHousingEstate);
                }
                housingEstateDialog.show();
                break;
            case R.id.fabu_back:
                exit();
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag;
        // Back goes to exit and the key is not passed to super, so the default back handling does
        // not finish the screen without confirmation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            flag = false;
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;

    }

    /**
     * A visible estate dialog is closed first; otherwise a confirmation dialog is shown, and its
     * OK action finishes the activity.
     */
    private void exit() {
        if (housingEstateDialog != null && housingEstateDialog.isShowing()) {
            housingEstateDialog.dismiss();
        } else {
            DialogManager.createEditDialog(this, "是否退出编辑", "确定", new DialogManager.OnCreateOrderListener() {
                @Override
                public void onOk() {
                    FabuAixinfabuActivity.this.finish();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned selection replaces picturePaths instead of being appended to it; a
        // cancelled pick or missing data leaves the list unchanged.
        if (requestCode == SELECT_PIC_REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                List<String> pathList = data.getStringArrayListExtra("select_result");
                picturePaths.clear();
                picturePaths.addAll(pathList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void toOpenPhoto() {
        // The config is built once and reused; it is given picturePaths, a cap of 10 and
        // SELECT_PIC_REQUEST_CODE, which onActivityResult matches.
        if (imageConfig == null) {
            imageConfig = new ImageConfig.Builder(
                    new GlideLoader())
                    .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                    .titleBgColor(getResources().getColor(R.color.photo_mask))
                    .titleSubmitTextColor(getResources().getColor(R.color.white))
                    .titleTextColor(getResources().getColor(R.color.white))
                    .mutiSelectMaxSize(10)
                    .pathList(picturePaths)
                    .filePath("/ImageSelector/Pictures")
                    .showCamera()
                    .requestCode(SELECT_PIC_REQUEST_CODE)
                    .build();
        }
        ImageSelector.open(this, imageConfig);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        FabuAixinfabuActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onDestroy() {
        // Clears the album directory that upLoad wrote its JPEG copies into, then calls
        // updateFileFromDatabase for the pictures directory.
        super.onDestroy();
        AppApplication.deleteFile(PictureUtil.getAlbumDir());
        AppApplication.updateFileFromDatabase(this, PictureUtil.getPicturesDir());
    }

    /**
     * 展示提交dialog。
     */
    public void showLoad(String showText) {
        if (StringUtil.isEmpty(showText)) {
            showText = "提交中...";
        }
        // Built on first use; touching outside does not cancel it, so it stays up until dismiss is
        // called.
        if (loadingDialog == null) {
            LayoutInflater inflater = LayoutInflater.from(this);
            View view = inflater.inflate(R.layout.dialog_loading, null);
            loadingDialog = new Dialog(this, R.style.dialog);
            loadingDialog.setContentView(view);
            TextView textView = (TextView) view.findViewById(R.id.tv_info);
            textView.setText(showText);
            loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            loadingDialog.setCanceledOnTouchOutside(false);


        }
        loadingDialog.show();
    }

    /**
     * 取消提交dialog
     */
    public void dismiss() {
        // Does nothing when the dialog was never built or is already hidden, which lets every
        // response path call it.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();

            Log.e("dialog", " dialog.dismiss()");
        }
    }
}
