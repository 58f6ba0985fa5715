/*
 * Runs a two-page form that registers or edits a worker's profile and then uploads it to the
 * server as a multipart post. Page one collects surname, name, sex, a phone number entered twice,
 * an address picked on another screen, a time length picked from a server-fed popup, a
 * description, and the selected cleaning ranges. Page two collects one head image and up to ten
 * work images through an image selector. The index field tracks the current page: the complete
 * button and back handling change it, updateView swaps the visible scroll view, and text watchers
 * recolor the complete button as required inputs fill or empty. On submit, getCacheUrls downloads
 * any remote image paths on a worker thread and hands the local paths to the handler, and upLoad
 * then recompresses each image and posts it along with the form fields.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.RangeBean;
import com.zenvinia.gqy.meijielife.meijielife.model.RegisterBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.adapter.ImageSlectorAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.PhotoActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.CompanyUserTime;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.EconomyData;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.EconomyDetail;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.tools.SelectTimePop;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.vo.AddressInfoVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.adapter.WeiXiuRangeUpdateAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.event.FinishEvent;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.PhotoVo;
import com.zenvinia.gqy.meijielife.meijielife.util.DeviceUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.GlideLoader;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.PictureUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;
import com.zenvinia.gqy.meijielife.meijielife.util.StringUtil;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpConfig;
import org.kymjs.kjframe.http.HttpParams;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * @Description 家电清洗
 */
@RuntimePermissions
public class ElectricalWashWorkerRegisterActivity extends BaseActivity {
    /**
     * These fields are filled by the generated ViewBinder when ButterKnife.bind runs in onCreate.
     * They are null before that call, so no method may touch them earlier.
     */
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.editSurname)
    EditText editSurname;
    @BindView(R.id.editName)
    EditText editName;
    @BindView(R.id.radioMale)
    RadioButton radioMale;
    @BindView(R.id.radioFemale)
    RadioButton radioFemale;
    @BindView(R.id.radioGroupSex)
    RadioGroup radioGroupSex;
    @BindView(R.id.editWorkTellphone)
    EditText editWorkTellphone;
    @BindView(R.id.textAddress)
    TextView textAddress;
    @BindView(R.id.tv_time_length)
    TextView tvTimeLength;
    @BindView(R.id.recyclerviewRepairScope)
    RecyclerView recyclerviewRepairScope;
    @BindView(R.id.scrollFirst1)
    ScrollView scrollFirst1;
    @BindView(R.id.recyclerviewHeadImg)
    RecyclerView recyclerviewHeadImg;
    @BindView(R.id.recyclerviewWorkImg)
    RecyclerView recyclerviewWorkImg;
    @BindView(R.id.scrollFirst3)
    ScrollView scrollFirst3;
    @BindView(R.id.textComplete)
    TextView textComplete;
    @BindView(R.id.editDetailAddress)
    EditText editDetailAddress;
    @BindView(R.id.rlayoutRoot)
    RelativeLayout rlayoutRoot;
    @BindView(R.id.llayoutcomplete)
    LinearLayout llayoutcomplete;
    @BindView(R.id.imgback)
    ImageView imgback;
    @BindView(R.id.editWorkTellphone1)
    EditText editWorkTellphone1;
    @BindView(R.id.editDescribe)
    EditText editDescribe;

    /**
     * These request codes go to the image selector and come back in onActivityResult. Only the
     * work and head codes are set on an ImageConfig here, and the branches for the other two codes
     * do nothing.
     */
    public static final int REQUEST_WORK_CODE = 1000;//工作照
    public static final int REQUEST_COMPETENCY_CODE = 2000;//资料证明
    public static final int REQUEST_HEAD_CODE = 3000;//店招或头像
    public static final int REQUEST_CARD_CODE = 4000;//身份证
    /**
     * The page counter: 1 shows the personal-info page and any other value shows the image page. A
     * complete click that succeeds on page two raises it to 3, and back presses lower it by one.
     */
    private int index = 1;//默认第一页
    /**
     * Guards the submit so that only one getCacheUrls and upload chain runs at a time. It is reset
     * on each failure path so the user can retry. It is not reset on success because the activity
     * finishes.
     */
    private boolean uploading = false;

    InputMethodManager imm;
    /**
     * Each adapter is built on the same ArrayList that its ImageConfig receives. onActivityResult
     * therefore refills these lists in place rather than replacing them, so both objects keep
     * seeing the current paths.
     */
    private ImageSlectorAdapter headImgAdapter;//头像图片信息 or 店招图片
    private ArrayList<String> headimgPath;
    private ImageSlectorAdapter workImgAdapter;//工作照
    private ArrayList<String> workimgPath;
    private WeiXiuRangeUpdateAdapter rangeAdapter;//维修范围
    private ImageConfig imageConfigWorkImg;
    private ImageConfig imageConfigHeadImg;
    private int keyHeight;
    private EditText focusEdit;//当前焦点的editText

    private Context mContext;
    private String title;//标题
    private String mtype;
    /**
     * Read from the "companyid" extra, with a default of -1, and sent unchanged as company_id in
     * upLoad.
     */
    int company_id;
    /**
     * Read from the "from" extra. A value of 1 locks both phone fields and loads existing data
     * through getData. The upload success toast shows the server message only when the value is 0,
     * so the default of -1 takes the other branch.
     */
    private int xiugaitype;
    private String longitude1;
    private String latitude1;
    /**
     * Set from the time popup selection or from loaded data, and sent as time_id. It stays 0 if
     * neither happens.
     */
    int time_id;
    private int uid;
    private int sid;
    private String nation;
    private String province;
    private String city;
    private String district;
    private String address;
    /**
     * Records which image group was tapped last: 1 for work images and 3 for the head image. Both
     * toOpenPhoto and the PhotoActivity delete callback read it to pick the list to act on.
     */
    private int type;//上传图片类型
    /**
     * Filled from intent strings or from the address picker result. upLoad sends it as a string.
     */
    private double latitude;
    private double longitude;
    public static final int REQUEST_CODE_ADDRESS = 9000;// 地址
    String clean_type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.mContext = this;
        // The intent must be read first, because the layout branch, the phone-field locking and
        // initData all depend on xiugaitype.
        getIntentData();
        if (xiugaitype == 0) {
            // Both branches use the same layout and title, so xiugaitype does not change what is
            // shown here.
            setContentView(R.layout.activity_electrical_wash_worker, "师傅信息");
            title = "师傅信息";
        } else {
            setContentView(R.layout.activity_electrical_wash_worker, "师傅信息");
            title = "师傅信息";
        }
        // The base activity's header is hidden because this layout has its own title text and back
        // image.
        getHeadParentView().setVisibility(View.GONE);
        // The views are bound here, and every later step in onCreate uses them.
        ButterKnife.bind(this);
        textTitle.setText(title);

        // In edit mode (from equal to 1) both phone fields are read-only, so the loaded number
        // cannot be changed. Any other value leaves them editable.
        if (xiugaitype == 1) {
            editWorkTellphone.setEnabled(false);
            editWorkTellphone1.setEnabled(false);
        } else {
            editWorkTellphone.setEnabled(true);
            editWorkTellphone1.setEnabled(true);
        }
        // The order matters. setUpData creates the path lists, adapters and image configs that
        // setUpEvent and addListener attach listeners to, and that initData and getData later
        // fill.
        setUpView();
        setUpData();
        setUpEvent();
        initData();
        addListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The button's look is refreshed on every resume, because picks made on other screens,
        // such as the address or images, can change completeness while this screen is in the
        // background.
        if (index == 1) {
            // Page one counts as complete only when all eight text inputs are non-empty and at
            // least one range is selected. The same nine-part check is repeated in each watcher
            // below. Only the background changes here, because canToNext is what actually decides
            // whether the page can advance.
            if (editSurname.getText().toString().length() <= 0 || editName.getText().toString().length() <= 0 || editWorkTellphone.getText().toString().length() <= 0 || textAddress.getText().toString().length() <= 0 || editDetailAddress.getText().toString().length() <= 0 || tvTimeLength.getText().toString().length() <= 0 || rangeAdapter.clickItemList.size() <= 0||editWorkTellphone1.getText().toString().length() <= 0||editDescribe.getText().toString().length() <= 0) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            }
        } else {
            // Page two counts as complete once both the head list and the work list hold at least
            // one path.
            if (workimgPath.size() == 0 || headimgPath.size() == 0) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            }
        }
    }

    private void initShareRpData() {
        // Restores the sex choice from the "shareSex" preference. The value "0" checks the group's
        // first child, and any other value, including the empty default, checks the second. This
        // runs after getData has started, so a later server response can override it.
        if (SharedPreferences.getInstance().getString("shareSex", "").equals("0")) {
            RadioButton radioButton = (RadioButton) radioGroupSex.getChildAt(0);
            radioButton.setChecked(true);

        } else {
            RadioButton radioButton = (RadioButton) radioGroupSex.getChildAt(1);
            radioButton.setChecked(true);

        }
    }

    @Override
    public void getIntentData() {
        company_id = getIntent().getIntExtra("companyid",-1);
        xiugaitype = getIntent().getIntExtra("from", -1);
        mtype = getIntent().getStringExtra("mtype");
        sid = getIntent().getIntExtra("sid", -1);
        // An absent extra leaves the coordinate at 0.0. A present extra that is not numeric makes
        // parseDouble throw, which stops onCreate.
        if (getIntent().getStringExtra("latitude") != null) {
            latitude = Double.parseDouble(getIntent().getStringExtra("latitude"));
        }
        if (getIntent().getStringExtra("longitude") != null) {
            longitude = Double.parseDouble(getIntent().getStringExtra("longitude"));
        }
    }

    @Override
    public void setUpView() {
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public void setUpData() {
        // The logged-in user's id is sent as uid in every server request made from this screen.
        uid = AppApplication.getInstance().getUserbean(this).getId();
        keyHeight = DeviceUtil.getHeight(this) / 3;
        workimgPath = new ArrayList<>();
        headimgPath = new ArrayList<>();
        // 工作照片
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerviewWorkImg.setLayoutManager(gridLayoutManager);
        // The work adapter is given 10 and the head adapter 1, matching the mutiSelectMaxSize of
        // the two ImageConfigs built below.
        workImgAdapter = new ImageSlectorAdapter(this, workimgPath, 10);
        recyclerviewWorkImg.setAdapter(workImgAdapter);
        // 头像图片信息 or 店招图片
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 4);
        recyclerviewHeadImg.setLayoutManager(gridLayoutManager2);
        headImgAdapter = new ImageSlectorAdapter(this, headimgPath, 1);
        recyclerviewHeadImg.setAdapter(headImgAdapter);
        // 维修范围
        recyclerviewRepairScope.setLayoutManager(new GridLayoutManager(this, 4));
        // The range labels and their values come from two parallel string arrays, which
        // StringUtil.getList combines into the adapter's items. The values selected from these
        // later form clean_type.
        String[] range = getResources().getStringArray(R.array.ElectricalWashRange);
        String[] ququarters = getResources().getStringArray(R.array.ElectricalWashQuquarters);
        rangeAdapter = new WeiXiuRangeUpdateAdapter(getBaseContext(), StringUtil.getList(ququarters, range));
        recyclerviewRepairScope.setAdapter(rangeAdapter);
        // The config receives the live workimgPath list and REQUEST_WORK_CODE, so the selection
        // comes back to onActivityResult under that code and allows at most 10 images.
        imageConfigWorkImg = new ImageConfig.Builder(
                new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .mutiSelectMaxSize(10)
                .pathList(workimgPath)
                .filePath("/ImageSelector/Pictures")
                .showCamera()
                .requestCode(REQUEST_WORK_CODE)
                .build();
        // This config is the same as the work one except that it allows a single image and returns
        // under REQUEST_HEAD_CODE.
        imageConfigHeadImg = new ImageConfig.Builder(
                new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .mutiSelectMaxSize(1)
                .pathList(headimgPath)
                .filePath("/ImageSelector/Pictures")
                .showCamera()
                .requestCode(REQUEST_HEAD_CODE)
                .build();
    }

    @Override
    public void setUpEvent() {
        llayoutcomplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On page two, a click first insists on both image groups being present, then
                // starts the cache-and-upload chain unless one is already running. It then still
                // falls through to canToNext. For example, at index 2 with images chosen, the
                // upload starts and index becomes 3. At index 3 uploading stays true and canToNext
                // returns false, so nothing more happens.
                if (index >= 2) {
                    if (headimgPath.size() == 0) {
                        Toast.makeText(mContext, "请上传店招或头像", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (workimgPath.size() == 0) {
                        Toast.makeText(mContext, "请上传工作照", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // 有一张店招为空,就不执行
                    if (workimgPath.size() != 0 && workimgPath.size() != 0 && !uploading) {
                        uploading = true;
                        getCacheUrls(headimgPath, workimgPath);
                    }
                }
                // On page one, canToNext shows a toast for the first missing or mismatched field,
                // or returns true, and then index moves to 2 and the image page is shown.
                if (canToNext()) {
                    index++;
                    updateView(index);
                }
            }
        });
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back image steps down one page. From index 2 it returns to page one. From
                // index 1 the counter becomes 0, and from 3 it becomes 2, and both of those finish
                // the activity.
                index--;
                if (index == 1) {
                    updateView(index);
                } else {
                    finish();
                }
            }
        });
        workImgAdapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {

                // type is set before the permission check, because toOpenPhoto is called later,
                // possibly after the permission dialog, and reads type to choose the config.
                type = 1;
                // 请求存储权限前，先检查是否已经有该权限
                ElectricalWashWorkerRegisterActivityPermissionsDispatcher.toOpenPhotoWithCheck(ElectricalWashWorkerRegisterActivity.this);

            }


            @Override
            public void onItemClickForView(View view, int position) {

                type = 1;
                // Tapping an existing image opens the photo viewer at that position over the work
                // list. Any delete made there comes back through the PhotoActivity callback
                // registered below.
                PhotoVo vo = new PhotoVo(position, workimgPath, 10);
                NavigationManager.startPhoto(getBaseContext(), vo);
            }
        });
        headImgAdapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                type = 3;
                ElectricalWashWorkerRegisterActivityPermissionsDispatcher.toOpenPhotoWithCheck(ElectricalWashWorkerRegisterActivity.this);

            }


            @Override
            public void onItemClickForView(View view, int position) {

                type = 3;
                PhotoVo vo = new PhotoVo(position, headimgPath, 12);
                NavigationManager.startPhoto(getBaseContext(), vo);
            }
        });
        // Picking a range changes the ninth condition, which no text watcher observes, so the
        // button look is refreshed here. addListener registers the same check on this adapter
        // again.
        rangeAdapter.setOnItemClickLitener(new WeiXiuRangeUpdateAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, List<RangeBean> selectItem) {
                if (editSurname.getText().toString().length() <= 0 || editName.getText().toString().length() <= 0 || editWorkTellphone.getText().toString().length() <= 0 || textAddress.getText().toString().length() <= 0 || editDetailAddress.getText().toString().length() <= 0 || tvTimeLength.getText().toString().length() <= 0 || rangeAdapter.clickItemList.size() <= 0||editWorkTellphone1.getText().toString().length() <= 0||editDescribe.getText().toString().length() <= 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                } else {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                }
            }
        });
        // This is a static callback on PhotoActivity. The list it edits is chosen by type, which
        // is the group last tapped. For example, with 3 work images and count 1: after the removal
        // the size is 2, item 1 is reported as removed, and positions 1 onward are refreshed for 2
        // - 1 + 1 = 2 items.
        PhotoActivity.setCallbackLisener(new PhotoActivity.Callback() {
            @Override
            public void onImageDeleted(int count, int from) {

                if (type == 1) {
                    workimgPath.remove(count);
                    workImgAdapter.notifyItemRemoved(count);
                    workImgAdapter.notifyItemRangeChanged(count, workimgPath.size() - count + 1);
                } else if (type == 2) {
                } else if (type == 3) {
                    headimgPath.remove(count);
                    headImgAdapter.notifyItemRemoved(count);
                    headImgAdapter.notifyItemRangeChanged(count, headimgPath.size() - count + 1);
                } else if (type == 4) {
                }
            }
        });
    }

    // 图片缓存完成后开始上传
    Handler handler = new Handler() {
        // The Handler is created without an explicit Looper, so it runs on the thread that builds
        // the activity. That lets upLoad touch views and show dialogs after the download thread
        // has finished.
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPLOADPICS:

                    Bundle bundle = (Bundle) msg.obj;
                    // The lists come back as the Serializable ArrayLists that getCacheUrls put
                    // into the Bundle, under the keys "head" and "work".
                    List<String> listheadimgPathCache = (List) bundle.getSerializable("head");
                    List<String> listworkimgPathCache = (List) bundle.getSerializable("work");

                    upLoad(listheadimgPathCache, listworkimgPathCache);

                    break;

                default:
                    break;
            }
        }
    };
    /**
     * A constant int initialized on its declaration, so it may be used as a case label even though
     * it is declared after the handler. getCacheUrls sets it as the message what.
     */
    private final int UPLOADPICS = 100;

    /**
     * 这里对的图片进行处理,网络图片缓存到本地
     * 重点的问题是:>> 可能图片比较大还有可能有多张图片这样需要在子线程中去下载图片,否则会阻塞
     * ui
     *
     * @param headPaths 店招或头像
     * @param workPaths 工作照
     */
    public void getCacheUrls(final List<String> headPaths, final List<String> workPaths) {
        // Downloads have to happen off the main thread, because Glide's get() blocks until each
        // file is fetched.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.e("getCacheUrls", headPaths.size() + "");
                /**
                 * 存放云端图片缓存路径
                 */
                List<String> listheadimgPathCache = new ArrayList<String>();
                List<String> listIdimgPathCache = new ArrayList<String>();
                List<String> listworkimgPathCache = new ArrayList<String>();
                List<String> listCarorgimgPathCache = new ArrayList<String>();

                /**
                 * 处理头像图片缓存
                 */
                for (String url : headPaths) {
                    // Any path containing "http" is treated as remote and downloaded at original
                    // size into Glide's cache, and the local file path is kept. For example, a
                    // server URL loaded by upDataUi becomes a cache file path, while a path picked
                    // from the gallery passes through unchanged.
                    if (url.contains("http")) {
                        File file = null;
                        try {
                            file = Glide.with(ElectricalWashWorkerRegisterActivity.this)
                                    .load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                    .get();
                            if (file != null) {
                                listheadimgPathCache.add(file.getAbsolutePath());
                            }

                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        }
                    } else {
                        listheadimgPathCache.add(url);
                    }
                }

                /**
                 * 处理工作照片图片缓存
                 */
                for (String url : workPaths) {
                    if (url.contains("http")) {
                        File file = null;
                        try {
                            file = Glide.with(ElectricalWashWorkerRegisterActivity.this)
                                    .load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                    .get();
                            if (file != null) {
                                listworkimgPathCache.add(file.getAbsolutePath());
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        }
                    } else {
                        listworkimgPathCache.add(url);
                    }
                }

                /**
                 * handler
                 */
                android.os.Message msg = handler.obtainMessage();
                msg.what = UPLOADPICS;
                Bundle bundle = new Bundle();
                bundle.putSerializable("head", (Serializable) listheadimgPathCache);
                bundle.putSerializable("work", (Serializable) listworkimgPathCache);
                msg.obj = bundle;
                handler.sendMessage(msg);
            }
        }).start();
    }

    /**
     * 上传头像图片or店招图片信息
     */
    public void upLoad(final List<String> listheadimgPathCache, final List<String> listworkimgPathCache) {
        // Each image is decoded and scaled by PictureUtil, rewritten into the album directory, and
        // attached to the form. The text fields are then added, and the whole form is posted once.
        if (listheadimgPathCache != null) {
            showLoad("操作中...");
            HttpParams params = new HttpParams();
            for (int i = 0; i < listheadimgPathCache.size(); i++) {
                File f = new File(listheadimgPathCache.get(i));
                // An image that cannot be decoded is skipped, so fewer files than paths may be
                // sent.
                Bitmap bm = PictureUtil.getSmallBitmap(listheadimgPathCache.get(i));
                if (bm == null) {
                    continue;
                }
                FileOutputStream fos = null;
                // The output name is the current milliseconds followed directly by the loop index
                // and ".png". For example, time 1234 and i = 2 give "12342.png". The bytes are
                // JPEG at quality 90 even though the name says png.
                long tiemName = (System.currentTimeMillis());
                String[] nameSplit = f.getName().split("\\.");
                try {
                    fos = new FileOutputStream(new File(PictureUtil.getAlbumDir(), tiemName + "" + i + "." + "png"));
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
                // The file object is rebuilt from the same name and attached whether or not the
                // write above succeeded.
                File f1 = new File(PictureUtil.getAlbumDir(), tiemName + "" + i + "." + "png");
                // Head images are attached under the key "files-10".
                params.put("files-10", f1);
            }
            for (int i = 0; i < listworkimgPathCache.size(); i++) {
                File f = new File(listworkimgPathCache.get(i));
                Bitmap bm = PictureUtil.getSmallBitmap(listworkimgPathCache.get(i));
                if (bm == null) {
                    continue;
                }
                FileOutputStream fos = null;
                long tiemName = (System.currentTimeMillis());
                String[] nameSplit = f.getName().split("\\.");
                try {
                    fos = new FileOutputStream(new File(PictureUtil.getAlbumDir(), tiemName + "" + i + "." + "png"));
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
                File f1 = new File(PictureUtil.getAlbumDir(), tiemName + "" + i + "." + "png");
                // Work images are attached under the key "files-12".
                params.put("files-12", f1);
            }

            String url = "https://api.service.example/lifeClean/insertEconomyShop.htm";
            params.put("uid", uid);
            // ischange is always sent as 0, and mtype is sent twice, as both mtype and quarters.
            params.put("ischange", 0);
            params.put("name", editName.getText().toString());
            params.put("address", textAddress.getText().toString());
            params.put("latitude", latitude + "");
            params.put("longitude", longitude + "");
            params.put("tel", editWorkTellphone.getText().toString());
            params.put("appraise",editDescribe.getText().toString() );
            params.put("mtype",mtype );
            params.put("surname",editSurname.getText().toString() );
            params.put("quarters",mtype );
            // sex is "0" only when the male button is checked. Any other state, including no
            // button checked (id -1), sends "1".
            params.put("sex",radioGroupSex.getCheckedRadioButtonId()== R.id.radioMale?"0":"1" );
            params.put("writeaddress",editDetailAddress.getText().toString() );
            params.put("time_id",time_id );
            params.put("company_id",company_id);
            // The selected range values are joined with a trailing comma in the map's iteration
            // order. For example, values "1" and "3" give "1,3,". upDataUi splits this format back
            // into selections.
            clean_type = "";
            for (Map.Entry<Integer, String> entry : rangeAdapter.clickItemList.entrySet()) {
                clean_type = clean_type + entry.getValue() + ",";
            }
            params.put("clean_type", clean_type);
            // The authorization value is read from preferences and sent as a header. It is an
            // empty string if none has been stored.
            params.putHeaders("Authorization",SharedPreferences.getInstance().getString("authorization", ""));
            HttpConfig httpconfig = new HttpConfig();
            // cacheTime is set to 0 so that this post is not answered from the HTTP cache.
            httpconfig.cacheTime = 0;
            KJHttp kjhttp = new KJHttp(httpconfig);
            kjhttp.post(url, params, new HttpCallBack() {
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    Log.e("TTTT----TTTTT", t);
                    try {
                        RegisterBean headBean = new Gson().fromJson(t, RegisterBean.class);
                        // On success the loading dialog is closed. A new registration (xiugaitype
                        // 0) shows the server message, and any other mode shows a fixed text. The
                        // activity then reports RESULT_OK, finishes, and posts a FinishEvent so
                        // that other screens can react.
                        if (headBean.isSuccess()) {
                            dismiss();
                            if (xiugaitype == 0) {
                                showToast(headBean.getMsg());
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                showToast("师傅修改成功");
                                setResult(RESULT_OK);
                                finish();
                            }
                            EventBus.getDefault().post(new FinishEvent(true));
                        } else {
                            dismiss();
                            // On a rejected response, uploading is reset so the user can submit
                            // again after closing the dialog.
                            uploading = false;
                            DialogManager.createOrderDialog(mContext, "此师傅已是青禾商户", new DialogManager.OnCreateOrderListener() {
                                @Override
                                public void onOk() {

                                }
                            });


                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                        dismiss();
                        uploading = false;
                        return;
                    }

                }

                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    dismiss();
                    // A network failure resets uploading as well, so a later click starts a new
                    // upload.
                    uploading = false;
                    showToast("网速慢,请检查网络");
                }
            });

        }


    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    private void initData() {
        if (xiugaitype == 1) {
            getData();
        }
        initShareRpData();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without data, changes nothing.
        if (resultCode == RESULT_OK && data != null) {
            // The image selector returns the full selection under "select_result", not only the
            // newly added images.
            List<String> pathList = data.getStringArrayListExtra("select_result");
            if (requestCode == REQUEST_WORK_CODE) {     // 工作照片

                // The list is refilled with clear and addAll instead of being reassigned, because
                // the adapter and the ImageConfig hold this same instance.
                workimgPath.clear();
                workimgPath.addAll(pathList);
                workImgAdapter.notifyDataSetChanged();

            } else if (requestCode == REQUEST_COMPETENCY_CODE) {//资料证明
            } else if (requestCode == REQUEST_HEAD_CODE) {//头像图片信息 or 店招图片
                headimgPath.clear();
                headimgPath.addAll(pathList);
                headImgAdapter.notifyDataSetChanged();
            } else if (requestCode == REQUEST_CARD_CODE) {//身份证
            } else if (requestCode == REQUEST_CODE_ADDRESS) {//地址返回
                // The address picker returns an AddressInfoVo. Its text fills textAddress, which
                // fires that view's watcher, and its location replaces the coordinates sent in
                // upLoad.
                AddressInfoVo info = data.getParcelableExtra("selectAddress");
                address = info.getAddress();
                textAddress.setText(address);
                latitude = info.getLocation().latitude;
                longitude = info.getLocation().longitude;
                // A reverse lookup is run for the new coordinates, and it fills province, city and
                // district asynchronously.
                getNewLocation(latitude + "", longitude + "");

            }
        }
    }

    /**
     * 获取地区信息
     */
    public void getNewLocation(String lat, String lng) {
        RequestUtil.getnewLocation(lat, lng, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                try {
                    // If a key is missing, a JSONException is thrown and caught, so any fields not
                    // yet assigned keep their previous values.
                    JSONObject jsonObject = new JSONObject(content);
                    province = jsonObject.getString("province");
                    city = jsonObject.getString("city");
                    district = jsonObject.getString("district");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
            }
        });
    }

    /**
     * 监听
     */
    private void addListener() {
        // Every watcher below reruns the nine-part completeness check after each edit, so the
        // button look follows whichever input changed last.
        Log.d("addListener", "index=======" + index);

        editSurname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An incomplete form gets the inactive background and setEnabled(false). Nothing
                // shown here ever sets it back to enabled, and the complete click is handled on
                // llayoutcomplete instead.
                if (editSurname.getText().toString().length() <= 0 || editName.getText().toString().length() <= 0 || editWorkTellphone.getText().toString().length() <= 0 || textAddress.getText().toString().length() <= 0 || editDetailAddress.getText().toString().length() <= 0 || tvTimeLength.getText().toString().length() <= 0 || rangeAdapter.clickItemList.size() <= 0||editWorkTellphone1.getText().toString().length() <= 0||editDescribe.getText().toString().length() <= 0) {
                    textComplete.setEnabled(false);
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));

                } else {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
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
            public void afterTextChanged(Editable s) {
                if (editSurname.getText().toString().length() <= 0 || editName.getText().toString().length() <= 0 || editWorkTellphone.getText().toString().length() <= 0 || textAddress.getText().toString().length() <= 0 || editDetailAddress.getText().toString().length() <= 0 || tvTimeLength.getText().toString().length() <= 0 || rangeAdapter.clickItemList.size() <= 0||editWorkTellphone1.getText().toString().length() <= 0||editDescribe.getText().toString().length() <= 0) {
                    textComplete.setEnabled(false);
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                } else {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));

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
            public void afterTextChanged(Editable s) {

                    if (editSurname.getText().toString().length() <= 0 || editName.getText().toString().length() <= 0 || editWorkTellphone.getText().toString().length() <= 0 || textAddress.getText().toString().length() <= 0 || editDetailAddress.getText().toString().length() <= 0 || tvTimeLength.getText().toString().length() <= 0 || rangeAdapter.clickItemList.size() <= 0||editWorkTellphone1.getText().toString().length() <= 0||editDescribe.getText().toString().length() <= 0) {
                        textComplete.setEnabled(false);
                        textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                    } else {
                        textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                    }


            }
        });
        editWorkTellphone1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (editSurname.getText().toString().length() <= 0 || editName.getText().toString().length() <= 0 || editWorkTellphone.getText().toString().length() <= 0 || textAddress.getText().toString().length() <= 0 || editDetailAddress.getText().toString().length() <= 0 || tvTimeLength.getText().toString().length() <= 0 || rangeAdapter.clickItemList.size() <= 0||editWorkTellphone1.getText().toString().length() <= 0||editDescribe.getText().toString().length() <= 0) {
                    textComplete.setEnabled(false);
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                } else {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                }
            }
        });
        textAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (editSurname.getText().toString().length() <= 0 || editName.getText().toString().length() <= 0 || editWorkTellphone.getText().toString().length() <= 0 || textAddress.getText().toString().length() <= 0 || editDetailAddress.getText().toString().length() <= 0 || tvTimeLength.getText().toString().length() <= 0 || rangeAdapter.clickItemList.size() <= 0||editWorkTellphone1.getText().toString().length() <= 0||editDescribe.getText().toString().length() <= 0) {
                    textComplete.setEnabled(false);
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                } else {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                }
            }
        });
        editDescribe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (editSurname.getText().toString().length() <= 0 || editName.getText().toString().length() <= 0 || editWorkTellphone.getText().toString().length() <= 0 || textAddress.getText().toString().length() <= 0 || editDetailAddress.getText().toString().length() <= 0 || tvTimeLength.getText().toString().length() <= 0 || rangeAdapter.clickItemList.size() <= 0||editWorkTellphone1.getText().toString().length() <= 0||editDescribe.getText().toString().length() <= 0) {
                    textComplete.setEnabled(false);
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                } else {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                }
            }
        });
        editDetailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (editSurname.getText().toString().length() <= 0 || editName.getText().toString().length() <= 0 || editWorkTellphone.getText().toString().length() <= 0 || textAddress.getText().toString().length() <= 0 || editDetailAddress.getText().toString().length() <= 0 || tvTimeLength.getText().toString().length() <= 0 || rangeAdapter.clickItemList.size() <= 0||editWorkTellphone1.getText().toString().length() <= 0||editDescribe.getText().toString().length() <= 0) {
                    textComplete.setEnabled(false);
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                } else {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                }
            }
        });
        // tvTimeLength changes only through showTimeClass or upDataUi. Unlike the other watchers,
        // this one updates the background without calling setEnabled.
        tvTimeLength.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (editSurname.getText().toString().length() <= 0 || editName.getText().toString().length() <= 0 || editWorkTellphone.getText().toString().length() <= 0 || textAddress.getText().toString().length() <= 0 || editDetailAddress.getText().toString().length() <= 0 || tvTimeLength.getText().toString().length() <= 0 || rangeAdapter.clickItemList.size() <= 0||editWorkTellphone1.getText().toString().length() <= 0||editDescribe.getText().toString().length() <= 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                } else {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                }
            }
        });
        // This is a second registration of the range listener, made after setUpEvent. It runs the
        // same check as the first one.
        rangeAdapter.setOnItemClickLitener(new WeiXiuRangeUpdateAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, List<RangeBean> selectItem) {
                if (editSurname.getText().toString().length() <= 0 || editName.getText().toString().length() <= 0 || editWorkTellphone.getText().toString().length() <= 0 || textAddress.getText().toString().length() <= 0 || editDetailAddress.getText().toString().length() <= 0 || tvTimeLength.getText().toString().length() <= 0 || rangeAdapter.clickItemList.size() <= 0||editWorkTellphone1.getText().toString().length() <= 0||editDescribe.getText().toString().length() <= 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                } else {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                }
            }
        });
    }

    /**
     * This method is reached only through the generated permission dispatcher, once storage write
     * permission is held. type 2 and type 4 open nothing.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void toOpenPhoto() {
        if (type == 1) {
            ImageSelector.open(ElectricalWashWorkerRegisterActivity.this, imageConfigWorkImg);
        } else if (type == 2) {
        } else if (type == 3) {
            ImageSelector.open(ElectricalWashWorkerRegisterActivity.this, imageConfigHeadImg);
        } else if (type == 4) {
        }
    }

    /**
     * 切换页面
     */
    private void updateView(int index) {
        // Page one recolors based only on five text fields here, which is fewer than the nine-part
        // check in the watchers, before the label and visible scroll view are switched.
        if (index == 1) {
            if (TextUtils.isEmpty(editSurname.getText().toString()) || TextUtils.isEmpty(editName.getText().toString()) || TextUtils.isEmpty(editWorkTellphone.getText().toString()) || TextUtils.isEmpty(textAddress.getText().toString()) || TextUtils.isEmpty(editDetailAddress.getText().toString())) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            }
            textComplete.setText("下一步");
            scrollFirst1.setVisibility(View.VISIBLE);
            scrollFirst3.setVisibility(View.GONE);
        } else {
            // Any index other than 1, including 3, shows the image page with the submit label.
            if (workimgPath.size() == 0 || headimgPath.size() == 0 || workimgPath.size() == 0) {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
            } else {
                textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
            }

            textComplete.setText("提交资料");
            scrollFirst1.setVisibility(View.GONE);
            scrollFirst3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 能否进行下一步
     */
    private boolean canToNext() {
        // Returns true only for a valid page one or page two. For any other index, such as 3, it
        // falls through and returns false.
        boolean canNext = false;
        Log.d("canToNext", "canToNext===" + index);
        if (index == 1) {//第一页 用户信息
            // The fields are checked in a fixed order, and only the first failure gets a toast, so
            // the user fixes one field at a time.
            if (TextUtils.isEmpty(editSurname.getText().toString())) {
                Toast.makeText(mContext, "姓不能为空", Toast.LENGTH_SHORT).show();
                return canNext;
            } else if (TextUtils.isEmpty(editName.getText().toString())) {
                Toast.makeText(mContext, "名不能为空", Toast.LENGTH_SHORT).show();
                return canNext;
            } else if (TextUtils.isEmpty(editWorkTellphone.getText().toString())) {
                Toast.makeText(mContext, "手机号码不能为空", Toast.LENGTH_SHORT).show();
                return canNext;
            } else if (TextUtils.isEmpty(textAddress.getText().toString())) {
                Toast.makeText(mContext, "请选择区域内小区", Toast.LENGTH_SHORT).show();
                return canNext;
            } else if (TextUtils.isEmpty(editDetailAddress.getText().toString())) {
                Toast.makeText(mContext, "请输入服务地区", Toast.LENGTH_SHORT).show();
                return canNext;
            } else if (TextUtils.isEmpty(tvTimeLength.getText().toString())) {
                Toast.makeText(mContext, "请选择服务时长", Toast.LENGTH_SHORT).show();
                return canNext;
            } else if (TextUtils.isEmpty(editDescribe.getText().toString())) {
                Toast.makeText(mContext, "请输入师傅介绍", Toast.LENGTH_SHORT).show();
                return canNext;
            } else if (rangeAdapter.clickItemList.size() <= 0) {
                Toast.makeText(mContext, "请选择清洗范围", Toast.LENGTH_SHORT).show();
                return canNext;
            } else if (!editWorkTellphone.getText().toString().equals(editWorkTellphone1.getText().toString())){
                Toast.makeText(mContext, "两次号码不一致", Toast.LENGTH_SHORT).show();
                return canNext;
            }


            // Every field named here has already passed the checks above, and the second phone
            // field is non-empty because it equals the first. So this branch always returns true
            // at this point.
            if (!TextUtils.isEmpty(editSurname.getText().toString()) && !TextUtils.isEmpty(editName.getText().toString()) && !TextUtils.isEmpty(editWorkTellphone.getText().toString()) && !TextUtils.isEmpty(textAddress.getText().toString()) && !TextUtils.isEmpty(editDetailAddress.getText().toString()) && !TextUtils.isEmpty(editWorkTellphone1.getText().toString())) {
                canNext = true;
                return canNext;
            }
        }
        // Page two needs the head image first and then at least one work image, and each missing
        // group shows its own toast.
        if (index == 2) {//资料
            if (headimgPath.size() == 0) {
                Toast.makeText(mContext, "请上传师傅的头像", Toast.LENGTH_SHORT).show();
                return canNext;
            } else if (workimgPath.size() == 0) {
                Toast.makeText(mContext, "请上传师傅的工作照", Toast.LENGTH_SHORT).show();
                return canNext;
            }

            if (workimgPath.size() != 0 && headimgPath.size() != 0) {
                canNext = true;
                return canNext;
            }


        }
        Log.d("return", "return== true");


        return canNext;
    }

    private void getCleanClassify() {
        showLoad("");
        // mtype is parsed as an int here. If the extra is absent or not numeric, parseInt throws
        // before any request is sent.
        RequestUtil.selectLifeCompanyUserTime(uid, Integer.parseInt(mtype), new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                CompanyUserTime bean = new Gson().fromJson(content, CompanyUserTime.class);
                // Only a successful response opens the picker. A failed one shows a toast and
                // leaves the time fields unchanged.
                if (bean.success) {
                    showTimeClass(bean);

                } else {
                    Toast.makeText(mContext, "查询数据失败", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
            }
        });
    }

    private void showTimeClass(CompanyUserTime bean) {
        // The popup appears only when the server returned at least one time option. Choosing one
        // sets both the visible text, which fires that view's watcher, and the time_id that gets
        // uploaded.
        if (bean != null && bean.data.size() > 0) {
            SelectTimePop menuWindow = new SelectTimePop(this, bean.data);
            menuWindow.setOnPopupWindowClickListener(new SelectTimePop.OnSelectedListener() {
                @Override
                public void onClick(int position) {
                    tvTimeLength.setText(bean.data.get(position).time);
                    time_id = bean.data.get(position).id;
                }
            });
            menuWindow.showAtLocation(rlayoutRoot,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);


        }
    }

    private void getData() {
        showLoad("");
        // This request is used only in edit mode. It loads the record identified by mtype, uid and
        // sid and fills the form through upDataUi.
        RequestUtil.detailEconomy(Integer.parseInt(mtype), uid, sid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                EconomyDetail bean = new Gson().fromJson(content, EconomyDetail.class);
                if (bean.success) {
                    upDataUi(bean.data);
                } else {
                    Toast.makeText(mContext, "查询数据失败", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
            }
        });
    }

    private void upDataUi(EconomyData data) {
        if (data != null) {
            editSurname.setText(data.surname);

            editName.setText(data.name);
            // The sex value "0" checks the group's first child, and any other value checks the
            // second, matching the encoding that upLoad sends.
            if (data.sex.equals("0")) {
                RadioButton radioButton = (RadioButton) radioGroupSex.getChildAt(0);
                radioButton.setChecked(true);

            } else {
                RadioButton radioButton = (RadioButton) radioGroupSex.getChildAt(1);
                radioButton.setChecked(true);

            }

            editWorkTellphone.setText(data.tel);
            // Both phone fields receive the same value, so the equality check in canToNext passes
            // without any re-entry.
            editWorkTellphone1.setText(data.tel);
            textAddress.setText(data.address);
            editDetailAddress.setText(data.writeaddress);
            tvTimeLength.setText(data.time_name);
            time_id = data.time_id;
            // Range values are mapped to fixed adapter positions: "1" to 0, "2" to 1 and "3" to 2.
            // Any other value is ignored. For example, "1,3," splits into "1" and "3", because
            // split drops trailing empty strings, which selects positions 0 and 2.
            String[] scopeA = data.clean_type.split(",");
            for (int i = 0; i < scopeA.length; i++) {
                switch (scopeA[i]) {
                    case "1":
                        rangeAdapter.clickItemList.put(0, scopeA[i]);
                        break;
                    case "2":
                        rangeAdapter.clickItemList.put(1, scopeA[i]);
                        break;
                    case "3":
                        rangeAdapter.clickItemList.put(2, scopeA[i]);
                        break;
                }
            }
            rangeAdapter.notifyDataSetChanged();
            editDescribe.setText(data.appraise);


            // Only the first picture with pictype 10 goes into the head list, since the loop
            // breaks after it. Every picture with pictype 12 is added to the work list. These
            // server paths are the ones getCacheUrls later downloads.
            for (int i = 0; i < data.picList.size(); i++) {

                if (data.picList.get(i).pictype == 10) {
                    Log.e("msg", data.picList.get(i).fileurl);
                    headimgPath.add(data.picList.get(i).fileurl);
                    headImgAdapter.notifyDataSetChanged();
                    break;
                }

            }
            for (int i = 0; i < data.picList.size(); i++) {

                if (data.picList.get(i).pictype == 12) {
                    Log.e("msg", data.picList.get(i).fileurl);
                    workimgPath.add(data.picList.get(i).fileurl);

                }
            }
            workImgAdapter.notifyDataSetChanged();
        }

    }

    @OnClick({R.id.tv_time_length, R.id.textAddress})
    public void onViewClicked(View view) {
        // The generated binder routes here through debounced listeners on the two views. The time
        // view fetches the server's time options, and the address view opens the picker, whose
        // result returns under REQUEST_CODE_ADDRESS.
        switch (view.getId()) {
            case R.id.tv_time_length:
                getCleanClassify();
                break;
            case R.id.textAddress:
                NavigationManager.startSelectAddress(this, REQUEST_CODE_ADDRESS);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The system back button steps through the pages the same way as the back image. For
        // example, index 2 goes to 1 and shows page one, while index 1 becomes 0 and index 3
        // becomes 2, and both of those leave through the default back handling.
        index--;
        if (index == 1) {
            updateView(index);
        } else {
            super.onBackPressed();
        }
    }


}
