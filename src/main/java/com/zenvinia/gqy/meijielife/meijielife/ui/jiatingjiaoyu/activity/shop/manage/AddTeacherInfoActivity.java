/*
 * Form screen for entering or editing a teacher's surname, given name, sex, work phone and a
 * single head photo, then posting them to the server. onCreate reads the intent extras, binds
 * views, then runs setUpView, setUpData (which creates headimgPath and the adapter), setUpEvent
 * (which uses that adapter), initData and addListener in that order. When xiugaitype is 1 the
 * existing teacher is fetched and shown, and the phone field is locked. Submitting checks the
 * fields, then a background thread turns remote photo URLs into local cached files and passes the
 * list through handler to upLoad on the main thread, which recompresses the images and posts a
 * multipart request.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.RegisterBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.adapter.ImageSlectorAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.PhotoActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.EconomyData;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.EconomyDetail;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.vo.AddressInfoVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.event.FinishEvent;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.PhotoVo;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.GlideLoader;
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

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpConfig;
import org.kymjs.kjframe.http.HttpParams;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

// 添加教师的基本信息
@RuntimePermissions
public class AddTeacherInfoActivity extends BaseActivity {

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
    @BindView(R.id.scrollFirst1)
    ScrollView scrollFirst1;

    @BindView(R.id.recyclerviewHeadImg)
    RecyclerView recyclerviewHeadImg;

    @BindView(R.id.textComplete)
    TextView textComplete;
    @BindView(R.id.rlayoutRoot)
    RelativeLayout rlayoutRoot;
    @BindView(R.id.llayoutcomplete)
    LinearLayout llayoutcomplete;
    /**
     * Current user id from AppApplication; sent as "uid" on upload and used for the detail query.
     */
    private int uid;

    @BindView(R.id.imgback)
    ImageView imgback;

    /**
     * Set to 3 by both head-photo adapter callbacks; toOpenPhoto and onImageDeleted only act when
     * it is 3.
     */
    private int type;
    /**
     * Read from the "from" extra, default -1; value 1 locks the phone field and loads the existing
     * teacher, and any value other than 0 changes the success message.
     */
    private int xiugaitype;
    private String title;
    /**
     * Used only for the detail query in getData; csid, not sid, is what upLoad sends under the
     * "sid" key.
     */
    private int sid;
    private int csid;
    private int company_id;//商铺id

    private Context mContext;

    /**
     * Starts at 1; canToNext checks the text fields when it is 1 and the photo when it is 2.
     */
    private int index = 1;
    private ImageSlectorAdapter headImgAdapter;//头像
    /**
     * The same list instance is handed to the adapter and to imageConfigHeadImg, so it must be
     * changed in place (clear/addAll/remove) and never reassigned, or those holders would keep the
     * old list.
     */
    private ArrayList<String> headimgPath;

    InputMethodManager imm;
    private String address;

    /**
     * Only REQUEST_HEAD_CODE and REQUEST_CODE_ADDRESS lead to any work in onActivityResult.
     */
    public static final int REQUEST_WORK_CODE = 1000;
    public static final int REQUEST_COMPETENCY_CODE = 2000;
    public static final int REQUEST_HEAD_CODE = 3000;
    public static final int REQUEST_CARD_CODE = 4000;
    public static final int REQUEST_CODE_ADDRESS = 9000;

    private ImageConfig imageConfigHeadImg;

    private String mtype;
    /**
     * The Message.what value that handler maps to upLoad.
     */
    private final int UPLOADPICS = 100;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        getIntentData();
        // Both branches load the same layout and title.
        if (xiugaitype == 0) {
            setContentView(R.layout.activity_add_education_teacher, "老师信息");
            title = "老师信息";
        } else {
            setContentView(R.layout.activity_add_education_teacher, "老师信息");
            title = "老师信息";
        }
        // The base header is hidden; the layout supplies its own title (textTitle) and back button
        // (imgback).
        getHeadParentView().setVisibility(View.GONE);
        // Binding has to come before the first use of any bound field such as textTitle, which is
        // null until then.
        ButterKnife.bind(this);
        textTitle.setText(title);

        // In edit mode the phone field cannot take focus or a cursor, and tapping it only shows an
        // explanatory dialog.
        if (xiugaitype == 1) {
            editWorkTellphone.setCursorVisible(false);
            editWorkTellphone.setFocusable(false);
            editWorkTellphone.setFocusableInTouchMode(false);
            editWorkTellphone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DialogManager.createOneOkDialog(mContext, "此号码不能修改，如修改请删除老师重新添加", new DialogManager.OnCreateOrderListener() {
                                @Override
                                public void onOk() {
                                }
                            }
                    );
                }
            });
        } else {
            editWorkTellphone.setEnabled(true);
        }
        // Order matters: setUpData creates headimgPath and headImgAdapter, which setUpEvent,
        // initData and the listeners all use.
        setUpView();
        setUpData();
        setUpEvent();
        initData();
        addListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputes the submit background on each resume, for example after returning from the
        // image selector, using the same four checks as the text watchers.
        if (editSurname.getText().toString().length() > 0
                && editName.getText().toString().length() > 0
                && editWorkTellphone.getText().toString().length() > 0
                && headimgPath.size() != 0) {//头像

            textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
        } else {
            textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
        }
    }

    //按保存的分享性别信息选中性别
    private void initShareRpData() {
        // A stored "0" selects the first child; any other value, including the empty default when
        // nothing is stored, selects the second.
        if (SharedPreferences.getInstance().getString("shareSex", "").equals("0")) {
            // Relies on the group's child order: child 0 is taken as sex "0" and child 1 as the
            // other value, and both children must be RadioButtons or the cast throws.
            RadioButton radioButton = (RadioButton) radioGroupSex.getChildAt(0);
            radioButton.setChecked(true);
        } else {
            RadioButton radioButton = (RadioButton) radioGroupSex.getChildAt(1);
            radioButton.setChecked(true);
        }
    }

    @Override
    public void getIntentData() {
        company_id = getIntent().getIntExtra("companyid", -1);
        xiugaitype = getIntent().getIntExtra("from", -1);
        mtype = getIntent().getStringExtra("mtype");
        sid = getIntent().getIntExtra("sid", -1);
        id = getIntent().getIntExtra("id", 0);
        csid = getIntent().getIntExtra("csid", -1);
    }

    @Override
    public void setUpView() {
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public void setUpData() {
        // The user bean is read once here; uid is sent with every upload and detail query.
        uid = AppApplication.getInstance().getUserbean(this).getId();
        headimgPath = new ArrayList<>();//头像

        // Four-column grid showing the head photo list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerviewHeadImg.setLayoutManager(gridLayoutManager);
        headImgAdapter = new ImageSlectorAdapter(this, headimgPath, 1);
        recyclerviewHeadImg.setAdapter(headImgAdapter);

        // Selector config for the head photo: at most one image, preselected from headimgPath,
        // camera enabled, with results returned under REQUEST_HEAD_CODE to onActivityResult.
        imageConfigHeadImg
                = new ImageConfig.Builder(new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .mutiSelectMaxSize(1)
                .pathList(headimgPath)
                .filePath("/ImageSelector/Pictures")
                .showCamera().requestCode(REQUEST_HEAD_CODE)
                .build();
    }

    @Override
    public void setUpEvent() {
        /**
         * 完成
         */
        llayoutcomplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order (surname, name, phone, photo); the first failure shows a
                // toast and stops, so only one message appears at a time.
                if (TextUtils.isEmpty(editSurname.getText().toString())) {
                    Toast.makeText(mContext, "姓不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(editName.getText().toString())) {
                    Toast.makeText(mContext, "名不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(editWorkTellphone.getText().toString())) {
                    Toast.makeText(mContext, "手机号码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (headimgPath.size() == 0) {
                    Toast.makeText(mContext, "请上传头像", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Starts the background conversion; the actual upload begins later, when handler
                // receives UPLOADPICS.
                getCacheUrls(headimgPath);
            }
        });

        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        /**
         * 上传头像
         */
        headImgAdapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {

            @Override
            public void onItemClickAddPhotos(View view, int position) {
                // type must be set before the permission check because toOpenPhoto branches on it
                // once WRITE_EXTERNAL_STORAGE is granted.
                type = 3;
                AddTeacherInfoActivityPermissionsDispatcher.toOpenPhotoWithCheck(AddTeacherInfoActivity.this);
            }

            @Override
            public void onItemClickForView(View view, int position) {
                type = 3;
                PhotoVo vo = new PhotoVo(position, headimgPath, 12);
                // Opens the photo viewer on the tapped position; deletions there come back through
                // the PhotoActivity callback registered below.
                NavigationManager.startPhoto(getBaseContext(), vo);
            }
        });

        // The callback is registered through a static setter on PhotoActivity, so it points at
        // this activity instance; a deletion removes the entry at index count from headimgPath
        // only when type is 3.
        PhotoActivity.setCallbackLisener(new PhotoActivity.Callback() {

            @Override
            public void onImageDeleted(int count, int from) {
                if (type == 1 || type == 2) {
                } else if (type == 3) {
                    //头像
                    headimgPath.remove(count);
                    // The list has already shrunk, so the adapter is told about the removal at the
                    // same index.
                    headImgAdapter.notifyItemRemoved(count);
                    headImgAdapter.notifyItemRangeChanged(count, headimgPath.size() - count + 1);
                } else if (type == 4) {
                }
            }
        });
    }

    public void getCacheUrls(final List<String> urls) {
        // Runs on its own thread because Glide's future get() blocks until the download finishes.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.e("getCacheUrls", "" + urls.size());
                List<String> listheadimgPath = new ArrayList<>();
                for (String url : urls) {
                    // Any entry containing "http" is downloaded into Glide's cache and replaced by
                    // that file's path, and other entries are kept as they are. For example, a
                    // remote URL plus "/storage/b.jpg" becomes a cache file path plus
                    // "/storage/b.jpg". A download that throws is printed and left out, so the
                    // list can be shorter than the input.
                    if (url.contains("http")) {
                        try {
                            final File file = Glide.with(AddTeacherInfoActivity.this)
                                    .load(url)
                                    .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE)
                                    .get();

                            if (file != null) {
                                listheadimgPath.add(file.getAbsolutePath());
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        }
                    } else {
                        listheadimgPath.add(url);
                    }
                }

                // The result goes back through handler so that upLoad, which reads views and shows
                // dialogs, runs on the main thread.
                Message message = handler.obtainMessage();
                message.what = UPLOADPICS;
                Bundle bundle = new Bundle();
                // The cast is valid because listheadimgPath is an ArrayList, which is
                // Serializable.
                bundle.putSerializable("head", (Serializable) listheadimgPath);
                message.obj = bundle;
                handler.sendMessage(message);
            }
        }).start();
    }

    /**
     * 上传老师信息
     *
     * @param paths
     */
    public void upLoad(List<String> paths) {

        // With a null list nothing happens at all: no loading dialog and no request.
        if (paths != null) {
            showLoad("操作中...");

            HttpParams params = new HttpParams();

            for (int i = 0; i < paths.size(); i++) {
                File f = new File(paths.get(i));

                // Each image is decoded through PictureUtil.getSmallBitmap, and any path that
                // yields null is skipped entirely, so it is not attached.
                Bitmap bm = PictureUtil.getSmallBitmap(paths.get(i));
                if (bm == null) {
                    continue;
                }
                FileOutputStream fos = null;
                // The output name is the current millis followed by the loop index, so with millis
                // 123 and i 0 it is "1230.png"; the index keeps names distinct within one call.
                long tiemName = System.currentTimeMillis();
                String endName[] = f.getName().split("\\.");

                try {
                    fos = new FileOutputStream(new File(PictureUtil.getAlbumDir(), tiemName + "" + i + ".png"));
                    // Writes the bitmap as JPEG at quality 90 into PictureUtil.getAlbumDir().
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

                // Rebuilds the path written above and attaches it; every photo is added under the
                // same "files-10" key.
                File f1 = new File(PictureUtil.getAlbumDir(), tiemName + "" + i + ".png");
                params.put("files-10", f1);// 上传文件
            }
            String url = "https://www.service.example/lifeClean/insertTeacherShop.htm";
            params.put("uid", uid);
            // ischange is always sent as 0 here.
            params.put("ischange", 0);
            params.put("name", editName.getText().toString());
            params.put("tel", editWorkTellphone.getText().toString());
            params.put("surname", editSurname.getText().toString());
            // "0" is sent when radioMale is checked and "1" otherwise, including when nothing is
            // checked; this matches the "0" convention used in initShareRpData and upDataUi.
            params.put("sex", radioGroupSex.getCheckedRadioButtonId() == R.id.radioMale ? "0" : "1");

            params.put("companyid", company_id);
            params.put("id", id);
            // The csid extra is sent under the "sid" key, while id comes from the "id" extra
            // (default 0).
            params.put("sid", csid);
            // The Authorization header is taken from the stored "authorization" preference, with
            // an empty default.
            params.putHeaders("Authorization", SharedPreferences.getInstance().getString("authorization", ""));
            HttpConfig httpconfig = new HttpConfig();
            // A cache time of 0 is set for this request.
            httpconfig.cacheTime = 0;
            new KJHttp(httpconfig).post(url, params, new HttpCallBack() {

                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    Log.e("TTTT----TTTTT", t);
                    try {
                        RegisterBean headBean = new Gson().fromJson(t, RegisterBean.class);//解析得到的json串
                        // On success the dialog is dismissed, RESULT_OK is set and the activity
                        // finishes; otherwise the server message is shown in a dialog and the
                        // screen stays open.
                        if (headBean.isSuccess()) {
                            dismiss();
                            // A value of 0 shows the server's message; any other value, including
                            // -1 when the "from" extra is missing, shows the fixed edit-success
                            // text.
                            if (xiugaitype == 0) {
                                showToast(headBean.getMsg());
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                showToast("老师修改成功");
                                setResult(RESULT_OK);
                                finish();
                            }
                            // finish() does not stop execution, so FinishEvent(true) is still
                            // posted after the result is set.
                            EventBus.getDefault().post(new FinishEvent(true));
                        } else {
                            dismiss();
                            DialogManager.createOrderDialog(mContext, headBean.getMsg(), new DialogManager.OnCreateOrderListener() {
                                        @Override
                                        public void onOk() {
                                        }
                                    }
                            );
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    // A network failure only dismisses the loading dialog and shows a toast; the
                    // form keeps its contents so the user can resubmit.
                    dismiss();
                    showToast("网速慢,请检查网络");
                }
            });
        }

    }

    private void initData() {
        //老师修改
        if (xiugaitype == 1) {
            // getData is asynchronous, so initShareRpData below sets sex from preferences first,
            // and upDataUi later overwrites it with the server value when the response arrives.
            getData();
        }
        initShareRpData();

    }

    /**
     * Filled from the "id" extra in getIntentData and sent unchanged as "id" on upload.
     */
    private int id = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data are handled; cancelled picks leave headimgPath
        // untouched.
        if (resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            if (requestCode == REQUEST_WORK_CODE || requestCode == REQUEST_COMPETENCY_CODE) {

            } else if (requestCode == REQUEST_HEAD_CODE) {
                //头像
                headimgPath.clear();
                // Replaces the list contents in place so the adapter and imageConfigHeadImg keep
                // seeing the same instance; the selector's result becomes the whole selection.
                headimgPath.addAll(pathList);
                headImgAdapter.notifyDataSetChanged();

            } else if (requestCode == REQUEST_CARD_CODE) {
            } else if (requestCode == REQUEST_CODE_ADDRESS) {

                // Stores the chosen address text from the returned AddressInfoVo.
                AddressInfoVo info = data.getParcelableExtra("selectAddress");
                address = info.getAddress();
            }

        }
    }

    private void addListener() {

        Log.d("addListener", "index=======" + index);
        //监听editTextSurname
        editSurname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editSurname.getText().toString().length() > 0
                        && editName.getText().toString().length() > 0
                        && editWorkTellphone.getText().toString().length() > 0
                        && headimgPath.size() > 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    // The failing branch also disables textComplete; the submit click listener
                    // itself is attached to llayoutcomplete, not textComplete.
                    textComplete.setEnabled(false);
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }
            }
        });
        //监听editTextName
        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (editSurname.getText().toString().length() > 0
                        && editName.getText().toString().length() > 0
                        && editWorkTellphone.getText().toString().length() > 0
                        && headimgPath.size() > 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    textComplete.setEnabled(false);
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }
            }
        });
        //监听editTextWorkTellphone
        editWorkTellphone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (editSurname.getText().toString().length() > 0
                        && editName.getText().toString().length() > 0
                        && editWorkTellphone.getText().toString().length() > 0
                        && headimgPath.size() > 0) {
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    textComplete.setEnabled(false);
                    textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }
            }
        });
    }

    @NeedsPermission("android.permission.WRITE_EXTERNAL_STORAGE")
    public void toOpenPhoto() {
        // Only type 3 opens the selector, using the head-photo config whose results return under
        // REQUEST_HEAD_CODE.
        if (type == 1 || type == 2) {
        } else if (type == 3) {
            //头像
            ImageSelector.open(AddTeacherInfoActivity.this, imageConfigHeadImg);
        } else if (type == 4) {
        }
    }

    /**
     * Constructed on the main thread together with the activity, so messages posted from the
     * conversion thread are handled on the main thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPLOADPICS:
                    Bundle bundle = (Bundle) msg.obj;
                    // Unpacks the list stored under "head" by getCacheUrls and starts the upload.
                    List<String> heads = (List<String>) bundle.getSerializable("head");
                    upLoad(heads);
                    break;
            }
        }
    };

    private void updateView(int index) {
        // Uses the same four checks as the watchers, then sets the button text and shows
        // scrollFirst1.
        if (TextUtils.isEmpty(editSurname.getText().toString())
                || TextUtils.isEmpty(editName.getText().toString())
                || TextUtils.isEmpty(editWorkTellphone.getText().toString())
                || headimgPath.size() == 0) {
            //头像
            textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
        } else {
            textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
        }
        textComplete.setText("提交资料");
        scrollFirst1.setVisibility(View.VISIBLE);
    }

    private boolean canToNext() {
        Log.d("canToNext", "canToNext===" + index);
        // For index 1 the three text fields are checked in order, and if all are filled the result
        // is true; for index 2 the photo list must be non-empty. Any other index returns false.
        if (index == 1) {
            if (TextUtils.isEmpty(editSurname.getText().toString())) {
                Toast.makeText(mContext, "姓不能为空", Toast.LENGTH_SHORT).show();
                return false;
            }

            if (TextUtils.isEmpty(editName.getText().toString())) {
                Toast.makeText(mContext, "名不能为空", Toast.LENGTH_SHORT).show();
                return false;
            }

            if (TextUtils.isEmpty(editWorkTellphone.getText().toString())) {
                Toast.makeText(mContext, "手机号码不能为空", Toast.LENGTH_SHORT).show();
                return false;
            }

            if (!TextUtils.isEmpty(editSurname.getText().toString())
                    && !TextUtils.isEmpty(editName.getText().toString())
                    && !TextUtils.isEmpty(editWorkTellphone.getText().toString())) {
                return true;
            }
        }
        if (index == 2) {
            if (headimgPath.size() == 0) {//头像
                Toast.makeText(mContext, "请上传老师的头像", Toast.LENGTH_SHORT).show();
                return false;
            }

            if (!(headimgPath.size() == 0)) {
                return true;
            }
        }
        Log.d("return", "return== " + true);
        return false;
    }

    /**
     * 查询老师详情
     */
    private void getData() {
        // The loading dialog is dismissed on both success and failure; a response whose success
        // flag is false shows a toast and leaves the form empty.
        showLoad("");
        // Queries by uid and sid, so sid from the intent has to identify the teacher being edited.
        RequestUtil.detailTeacher(uid, sid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                EconomyDetail bean = new Gson().fromJson(content, EconomyDetail.class);//解析得到的json串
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
        // A null payload is ignored; for sex, "0" selects the first radio child and any other
        // value selects the second.
        if (data != null) {
            editSurname.setText(data.surname);
            editName.setText(data.name);
            if (data.sex.equals("0")) {
                RadioButton radioButton = (RadioButton) radioGroupSex.getChildAt(0);
                radioButton.setChecked(true);
            } else {
                RadioButton radioButton = (RadioButton) radioGroupSex.getChildAt(1);
                radioButton.setChecked(true);
            }
            editWorkTellphone.setText(data.tel);
            // Takes only the first picture whose pictype is 10, appends it to headimgPath (it does
            // not clear the list first) and stops.
            for (int i = 0; i < data.picList.size(); i++) {
                //头像
                if (data.picList.get(i).pictype == 10) {
                    Log.e("msg", data.picList.get(i).fileurl);
                    headimgPath.add(data.picList.get(i).fileurl);
                    headImgAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

}
