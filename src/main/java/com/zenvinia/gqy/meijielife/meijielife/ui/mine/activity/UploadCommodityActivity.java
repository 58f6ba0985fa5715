/*
 * Runs the form for publishing or editing a commodity: name, price, sale price, a unit chosen by
 * two radio buttons, and two picture grids backed by twoPath and threePath. onCreate reads the
 * intent, binds the views and builds the adapters and picker configs. When Fabutype is 1 or 2 it
 * loads the existing item, and the bottom off, modify and delete buttons replace the complete bar.
 * A submit is validated by hasCommplete, then getCacheUrls downloads remote pictures on a worker
 * thread and hands local paths through handler to upLoad on the main thread, which compresses them
 * and posts a multipart request.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.RegisterBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.PhotoActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.DeliverDeteail;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.adapter.ImageSlectorAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.PhotoVo;
import com.zenvinia.gqy.meijielife.meijielife.util.DeviceUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.GlideLoader;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.PictureUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;
import com.zenvinia.gqy.meijielife.meijielife.view.dialog.DialogCreate;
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

import org.json.JSONException;
import org.json.JSONObject;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpConfig;
import org.kymjs.kjframe.http.HttpParams;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * The runtime-permissions annotation pairs this activity with
 * UploadCommodityActivityPermissionsDispatcher, which checks the permissions named on toOpenPhoto
 * before calling it. As a layout-change listener on rlayoutRoot, the activity watches the root's
 * bottom edge to tell when the soft keyboard opens or closes.
 */
@RuntimePermissions
public class UploadCommodityActivity extends BaseActivity implements View.OnLayoutChangeListener {
    @BindView(R.id.imgback)
    ImageView imgback;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rlayoutHead)
    RelativeLayout rlayoutHead;
    @BindView(R.id.rlayoutRoot)
    RelativeLayout rlayoutRoot;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.ll_contact_name)
    LinearLayout llContactName;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.radio_tong)
    RadioButton radioTong;
    @BindView(R.id.radio_xiang)
    RadioButton radioXiang;
    @BindView(R.id.radioGroupSex)
    RadioGroup radioGroupSex;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.et_huodong)
    EditText et_huodong;
    @BindView(R.id.bt_off)
    TextView btOff;
    @BindView(R.id.bt_modify)
    TextView btModify;
    @BindView(R.id.bt_delete)
    TextView btDelete;
    @BindView(R.id.llayout_bottom)
    LinearLayout llayoutBottom;
    @BindView(R.id.textComplete)
    TextView textComplete;
    @BindView(R.id.llayoutcomplete)
    LinearLayout llayoutcomplete;
    /**
     * Picker settings for the two grids, built once in setUpView. Each carries its own request
     * code and selection limit: 10 for the two grid and 15 for the three grid.
     */
    private ImageConfig imageConfigTwoImg;
    private ImageConfig imageConfigThreeImg;
    private Context mContext;
    private String mtype;
    /**
     * Defaults to -1 when the intent has no such extra, which is treated as a new item: there is
     * no detail load and the off button does nothing. For 1 or 2 it also picks the status that the
     * off button sends.
     */
    private int Fabutype;//发布状态 1 上架 2下架
    /**
     * Both lists are created once in setUpView and handed there to the adapters and picker
     * configs. After that they are changed only in place, with add, remove, clear and addAll, and
     * are never reassigned.
     */
    private ArrayList<String> twoPath;
    private ArrayList<String> threePath;
    private ImageSlectorAdapter twoImgAdapter;
    private ImageSlectorAdapter threeImgAdapter;
    /**
     * One seventh of the device height, used by onLayoutChange as the keyboard threshold. On a
     * 1920-pixel screen it is 274, so the root's bottom must move by more than 274 pixels to
     * count.
     */
    private int keyHeight;
    /**
     * Request codes given to the two picker configs. onActivityResult uses them to decide which
     * list receives the selection.
     */
    public static final int REQUEST_TWO_CODE = 1000;
    public static final int REQUEST_THREECODE = 2000;
    /**
     * The edit box that last gained focus; onLayoutChange clears its focus when the keyboard
     * closes.
     */
    private EditText focusEdit;
    InputMethodManager imm;
    /**
     * 1 for the two grid and 2 for the three grid. Each grid's click handlers set it before
     * opening the picker or the photo viewer, and toOpenPhoto and the image-deleted callback read
     * it back, so a deletion applies to whichever grid was opened last. The type parameters of
     * modifyType, modify and upLoad shadow this field and carry other values.
     */
    private int type;
    /**
     * -1 when the intent carries no id. It is sent with the detail and status requests and, for
     * updates, as the id parameter in upLoad.
     */
    private int dataId;
    private int uid;
    @BindView(R.id.recyclerview_two)
    RecyclerView recyclerviewTwo;
    @BindView(R.id.recyclerview_three)
    RecyclerView recyclerviewThree;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // From Lollipop on, the window drops the translucent bars, lets content lay out under them
        // and paints the status bar white itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);
        // getIntentData only reads extras and the user id, so it can run before the layout is set;
        // it must run before setUpData, which needs Fabutype.
        getIntentData();
        setContentView(R.layout.activity_upload_commodity,"商品发布");
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        keyHeight = DeviceUtil.getHeight(this) / 7;
        getHeadParentView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        // Binding must come after the layout is set and before setUpView, setUpData and
        // setUpEvent, since all three dereference bound views.
        ButterKnife.bind(this);
        setUpView();
        setUpData();
        setUpEvent();
    }

    /**
     * Checks the name, the price, the two grid and the three grid in that order, and toasts only
     * the first missing item before returning false. For example, a filled name with an empty
     * price shows the price toast even when both grids are empty. The last branch repeats all four
     * conditions, so true comes back only when every one holds. Sale price and unit are not
     * checked.
     */
    private boolean hasCommplete() {
        boolean hasComplete = false;
        if (TextUtils.isEmpty(etName.getText().toString())) {
            showToast("请填写名称及规格");
        } else if (TextUtils.isEmpty(etPrice.getText().toString())) {
            showToast("请填写价格");
        } else if (twoPath.size() == 0) {
            showToast("请上传二级图片");
        } else if (threePath.size() == 0) {
            showToast("请上传三级图片");
        } else if (threePath.size() != 0 && twoPath.size() != 0 && !TextUtils.isEmpty(etName.getText().toString())
                & !TextUtils.isEmpty(etPrice.getText().toString())) {
            hasComplete = true;
        }
        return hasComplete;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void getIntentData() {
        mtype = getIntent().getStringExtra("mtype");
        Fabutype = getIntent().getIntExtra("Fabutype", -1);
        dataId = getIntent().getIntExtra("id", -1);
        // uid comes from the application's current user bean and goes into every request this
        // screen makes.
        uid = AppApplication.getInstance().getUserbean(this).getId();
        Log.d("getIntentData", "getIntentData:dataId " + dataId);
    }

    /**
     * Both grids use a four-column GridLayoutManager over their path list. The last adapter
     * argument differs, 1 and 15, and is passed through unchanged.
     */
    @Override
    public void setUpView() {
        twoPath = new ArrayList<>();
        threePath = new ArrayList<>();
        GridLayoutManager staggeredGridLayoutManager = new GridLayoutManager(this, 4);
        recyclerviewTwo.setLayoutManager(staggeredGridLayoutManager);
        twoImgAdapter = new ImageSlectorAdapter(this, twoPath, 1);
        recyclerviewTwo.setAdapter(twoImgAdapter);

        GridLayoutManager staggeredGridLayoutManager2 = new GridLayoutManager(this, 4);
        recyclerviewThree.setLayoutManager(staggeredGridLayoutManager2);
        threeImgAdapter = new ImageSlectorAdapter(this, threePath, 15);
        recyclerviewThree.setAdapter(threeImgAdapter);
        imageConfigTwoImg = new ImageConfig.Builder(new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .mutiSelectMaxSize(10)
                .pathList(twoPath)
                .filePath("/ImageSelector/Pictures")
                .showCamera()
                .requestCode(REQUEST_TWO_CODE)
                .build();
        imageConfigThreeImg = new ImageConfig.Builder(new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .mutiSelectMaxSize(15)
                .pathList(threePath)
                .filePath("/ImageSelector/Pictures")
                .showCamera()
                .requestCode(REQUEST_THREECODE)
                .build();
    }

    @Override
    public void setUpData() {
        // Only an existing item is fetched; a new item keeps the empty form and the complete bar.
        if (Fabutype == 1 || Fabutype == 2) {
            getData();
        }
    }

    /**
     * Shows the loading dialog, asks for the item by uid and dataId, and dismisses the dialog in
     * both callbacks. A reply whose success flag is false only toasts, and a network failure only
     * logs, so either way the form stays empty with the complete bar showing.
     */
    public void getData() {
        showLoad("");
        RequestUtil.getCommodityDeteail(uid, dataId, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("getCommodityDeteail", content);
                Gson gson = new Gson();
                DeliverDeteail dataBean = gson.fromJson(content, DeliverDeteail.class);
                if (dataBean.isSuccess()) {
                    upDateUi(dataBean.getData());
                } else {
                    showToast("查找不到商品信息");
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                Log.e("getXiyiDetail", String.valueOf(e.getMessage()));

            }
        });
    }

    /**
     * Fills the form from a loaded item. The off button's label depends on status 1 or 2. The unit
     * radio is chosen by child position: a unit of 桶 checks child 0, and any other value,
     * including null, checks child 1. The first loop stops at the first picture typed two, so at
     * most one two picture is shown, while the second loop collects every picture typed three.
     * Finally the complete bar is hidden and the bottom buttons are shown.
     */
    private void upDateUi(DeliverDeteail.DataBean deliverBean) {
        if (Fabutype == 1) {
            btOff.setText("下架");
        } else if (Fabutype == 2) {
            btOff.setText("上架");
        }
        etName.setText(deliverBean.getName());
        etPrice.setText(deliverBean.getPrice());
        if (TextUtils.equals("桶",deliverBean.getUnit())) {
            RadioButton radioButton= (RadioButton) radioGroupSex.getChildAt(0);
            radioButton.setChecked(true);
        }else{
            RadioButton radioButton= (RadioButton) radioGroupSex.getChildAt(1);
            radioButton.setChecked(true);
        }
        et_huodong.setText(deliverBean.getSales_price());
        for (int i = 0; i < deliverBean.getPics().size(); i++) {
            if (TextUtils.equals(deliverBean.getPics().get(i).getPictype(), "two")) {
                twoPath.add(deliverBean.getPics().get(i).getUrl());
                twoImgAdapter.notifyDataSetChanged();
                break;
            }
        }
        for (int i = 0; i < deliverBean.getPics().size(); i++) {
            if (TextUtils.equals(deliverBean.getPics().get(i).getPictype(), "three")) {
                threePath.add(deliverBean.getPics().get(i).getUrl());
            }
        }
        threeImgAdapter.notifyDataSetChanged();
        llayoutcomplete.setVisibility(View.GONE);
        llayoutBottom.setVisibility(View.VISIBLE);
    }

    /**
     * Switches the complete text's background between two drawables, using the same four
     * conditions as hasCommplete but without toasts. It changes only appearance, since clicks are
     * still checked by hasCommplete. It runs after every name or price edit, picker result and
     * deletion.
     */
    private void viewColorchange() {
        if (threePath.size() != 0 && twoPath.size() != 0 && !TextUtils.isEmpty(etName.getText().toString())
                & !TextUtils.isEmpty(etPrice.getText().toString())) {
            textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
        } else {
            textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_textcomplete_selector));
        }
    }

    @Override
    public void setUpEvent() {
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                viewColorchange();
            }
        });
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                viewColorchange();
            }
        });
        twoImgAdapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                // type is set before the permission check because toOpenPhoto may run later, after
                // the user answers the permission prompt, and it reads type to choose the config.
                type = 1;
                UploadCommodityActivityPermissionsDispatcher.toOpenPhotoWithCheck(UploadCommodityActivity.this);
            }

            @Override
            public void onItemClickForView(View view, int position) {
                type = 1;
                // The viewer gets the position and the whole twoPath list; a deletion made there
                // comes back through the PhotoActivity callback registered below.
                PhotoVo vo = new PhotoVo(position, twoPath, 16);
                NavigationManager.startPhoto(getBaseContext(), vo);
            }
        });
        threeImgAdapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                type = 2;
                UploadCommodityActivityPermissionsDispatcher.toOpenPhotoWithCheck(UploadCommodityActivity.this);
            }

            @Override
            public void onItemClickForView(View view, int position) {
                type = 2;
                PhotoVo vo = new PhotoVo(position, threePath, 17);
                NavigationManager.startPhoto(getBaseContext(), vo);
            }
        });
        // Registered through a static setter on PhotoActivity. The from index is removed from the
        // grid chosen by type, and the adapter is told of the removal and of a changed range
        // starting at from. Example: with three pictures and index 1 deleted, the list shrinks to
        // 2, item 1 is removed, and a range of 2 - 1 + 1 = 2 items from index 1 is refreshed.
        PhotoActivity.setCallbackLisener(new PhotoActivity.Callback() {
            @Override
            public void onImageDeleted(int from, int PhotoFrom) {
                if (type == 1) {
                    twoPath.remove(from);
                    twoImgAdapter.notifyItemRemoved(from);
                    twoImgAdapter.notifyItemRangeChanged(from, twoPath.size() - from + 1);
                } else if (type == 2) {
                    threePath.remove(from);
                    threeImgAdapter.notifyItemRemoved(from);
                    threeImgAdapter.notifyItemRangeChanged(from, threePath.size() - from + 1);
                }
                viewColorchange();
            }
        });
        // Lets onLayoutChange see the root resize when the keyboard opens or closes.
        rlayoutRoot.addOnLayoutChangeListener(this);
        View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    focusEdit = (EditText) v;
                    llayoutcomplete.setVisibility(View.GONE);
                    Log.d("onFocusChange", "onFocusChange===GONE");
                    if (imm == null) {
                        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    }
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);// 显示或者隐藏输入法
                } else {
                    Log.d("onFocusChange", "onFocusChange===VISIBLE");
                    llayoutcomplete.setVisibility(View.VISIBLE);
                }
            }
        };
    }

    @OnClick({R.id.imgback, R.id.bt_off, R.id.bt_modify, R.id.bt_delete, R.id.llayoutcomplete})
    public void onViewClicked(View view) {
        // The complete bar submits with type 0, a new item, and the modify button with type 1, an
        // update, both only after hasCommplete passes. The off button asks for status 2 when
        // Fabutype is 1 and status 1 when it is 2, and does nothing for -1. Delete asks for status
        // 3. Every status change passes through the confirm dialog first.
        switch (view.getId()) {
            case R.id.imgback:
                finish();
                break;
            case R.id.llayoutcomplete:
                if (hasCommplete())
                    submit(0);
                break;
            case R.id.bt_off:
                if (Fabutype == 1) {
                    modifyType(2, "确定下架此商品");
                } else if (Fabutype == 2) {
                    modifyType(1, "确定上架此商品");
                }
                break;
            case R.id.bt_modify:
                if (hasCommplete())
                    submit(1);
                break;
            case R.id.bt_delete:
                modifyType(3, "确定删除此商品");
                break;
        }
    }

    /**
     * Shows a confirm dialog with the given message. Only confirming sends the status; cancelling
     * leaves everything unchanged.
     */
    private void modifyType(final int type, String content) {
        DialogCreate.createHuodongDeleteDialog(this, R.layout.dialog_chosexiaoqu, content, new DialogCreate.DialogOnclickListener() {
            @Override
            public void onConfirm() {
                modify(type);
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * Posts the new status for dataId. The dialog is dismissed before parsing. A success of true
     * returns RESULT_OK and closes the screen, false toasts the server's msg, and a malformed
     * reply is only printed, which leaves the screen open.
     */
    private void modify(final int type) {
        showLoad("");
        RequestUtil.modityCommodityStatus(uid, dataId, type, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("modityCommodityStatus", content);
                JSONObject object;
                try {
                    object = new JSONObject(content);
                    if (object.getBoolean("success")) {
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        showToast(object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                Log.e("getXiyiDetail", String.valueOf(e.getMessage()));

            }
        });
    }

    /**
     * Called on the main thread from handler with local file paths. Each path is shrunk by
     * PictureUtil.getSmallBitmap, and a path whose bitmap is null is skipped and not uploaded. The
     * bitmap is written as JPEG at quality 90 into the album directory under the name millis +
     * index + .png; for example, time 5000 and index 3 give 50003.png. That same name is rebuilt
     * after writing, and the file is attached under files-two, or files-three in the second loop.
     */
    public void upLoad(final List<String> twoSources, final List<String> threeSources, int type) {
        Log.d("upLoad", "upLoad========");
        // A null two list ends the call here, before the loading dialog appears, so there is
        // nothing to dismiss.
        if (twoSources == null) {
            return;
        }
        showLoad("操作中...");
        HttpParams params = new HttpParams();
        for (int i = 0; i < twoSources.size(); i++) {
            File file = new File(twoSources.get(i));
            Bitmap bitmap = PictureUtil.getSmallBitmap(twoSources.get(i));
            if (bitmap == null) {
                continue;
            }
            FileOutputStream outSrc = null;
            long currentTimeMillis = System.currentTimeMillis();
            String old = file.getName();
            String[] split = old.split("\\.");
            try {
                outSrc = new FileOutputStream(new File(PictureUtil.getAlbumDir(), currentTimeMillis + "" + i + ".png"));
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outSrc);
                outSrc.flush();
                outSrc.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Runs on every path. After a normal write it closes the stream a second time,
                // which FileOutputStream allows, and after an exception it does the only close.
                try {
                    if (outSrc != null) {
                        outSrc.flush();
                        outSrc.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            File file2 = new File(PictureUtil.getAlbumDir(), currentTimeMillis + "" + i + ".png");
            params.put("files-two", file2);
        }
        for (int i = 0; i < threeSources.size(); i++) {
            File file = new File(threeSources.get(i));
            Bitmap bitmap = PictureUtil.getSmallBitmap(threeSources.get(i));
            if (bitmap == null) {
                continue;
            }
            FileOutputStream outSrc = null;
            long currentTimeMillis = System.currentTimeMillis();
            String old = file.getName();
            String[] split = old.split("\\.");
            try {
                outSrc = new FileOutputStream(new File(PictureUtil.getAlbumDir(), currentTimeMillis + "" + i + ".png"));
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outSrc);
                outSrc.flush();
                outSrc.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (outSrc != null) {
                        outSrc.flush();
                        outSrc.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            File file2 = new File(PictureUtil.getAlbumDir(), currentTimeMillis + "" + i + ".png");
            params.put("files-three", file2);
        }

        // Type 1 updates the existing item and adds its id. Any other value, including 0 from the
        // complete bar and -1 from a missing bundle entry, saves a new item.
        String url = "";
        if (type == 1) {
            params.put("id", dataId);
            url = "https://www.lifeshop.example/lifeWaterCarriage/updateWaterCarriageInfo.htm";
        } else {
            url = "https://www.lifeshop.example/lifeWaterCarriage/saveWaterCarriageInfo.htm";
        }
        // These fields are shared by both endpoints. The unit is 桶 only when radio_tong is
        // checked; otherwise, including when neither radio is checked, 箱 is sent.
        params.put("uid", uid);
        params.put("name", "" + etName.getText().toString());
        params.put("price", etPrice.getText().toString());
        params.put("sales_price", et_huodong.getText().toString());
        params.put("unit", radioGroupSex.getCheckedRadioButtonId() == R.id.radio_tong ? "桶" : "箱");
        // The stored authorization value, or an empty string when none is stored, is sent as the
        // Authorization header.
        params.putHeaders("Authorization", SharedPreferences.getInstance().getString("authorization", ""));     // 设置header
        HttpConfig httpconfig = new HttpConfig();
        httpconfig.cacheTime = 0;
        KJHttp http = new KJHttp(httpconfig);
        http.post(url, params, new HttpCallBack() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("TTTT----TTTTT", content);
                dismiss();
                // The reply is parsed as a RegisterBean. Any parsing error is caught and printed,
                // which leaves the screen open with the dialog already gone.
                try {
                    Gson gson = new Gson();
                    RegisterBean headBean = gson.fromJson(content, RegisterBean.class);
                    if (headBean.isSuccess()) {
                        // The loading dialog is dismissed before the reply is read. If the server
                        // rejects the request, a toast is shown.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        showToast(headBean.getMsg());
                    }
                } catch (Exception e) {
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


    /**
     * 将网络图片下载为本地缓存路径，本地路径原样保留，再交给 handler 上传
     */
    public void getCacheUrls(final List<String> twoList, final List<String> threeList, final int type) {

        // Runs off the main thread because future.get blocks until Glide finishes each download.
        // Any path containing http is downloaded at original size and replaced by the absolute
        // path of Glide's cached file; other paths are kept as they are. A download that is
        // interrupted or fails is skipped, so that picture is left out of the upload. The order
        // within each list is kept.
        new Thread(new Runnable() {//新起线程,在子线程中下载图片获取缓存路径
            @Override
            public void run() {
                Log.e("getCacheUrls", "" + twoList.size());
                List<String> listtwoPath = new ArrayList<String>();
                List<String> listthreePath = new ArrayList<String>();
                for (String url : twoList) {
                    if (url.contains("http")) {//路径中带有http，表示是网络路径,需要下载到本地
                        try {
                            FutureTarget<File> future = Glide.with(UploadCommodityActivity.this)
                                    .load(url)
                                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                            File cacheFile = future.get();//这个就是你保存下来的缓存文件了
                            if (cacheFile != null) {
                                String path = cacheFile.getAbsolutePath();
                                listtwoPath.add(path);
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        }
                    } else {
                        listtwoPath.add(url);
                    }
                }
                for (String url : threeList) {
                    if (url.contains("http")) {//路径中带有http，表示是网络路径,需要下载到本地
                        try {
                            FutureTarget<File> future = Glide.with(UploadCommodityActivity.this)
                                    .load(url)
                                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                            File cacheFile = future.get();//这个就是你保存下来的缓存文件了
                            if (cacheFile != null) {
                                String path = cacheFile.getAbsolutePath();
                                listthreePath.add(path);
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        }
                    } else {
                        listthreePath.add(url);
                    }
                }
                // The results go back through handler to the main thread, because upLoad shows
                // dialogs and reads the edit boxes. Both lists are ArrayLists, so the Serializable
                // casts hold.
                Message message = handler.obtainMessage();
                message.what = UPLOADPICS;
                Bundle bundle = new Bundle();
                bundle.putSerializable("twoPath", (Serializable) listtwoPath);
                bundle.putSerializable("threePath", (Serializable) listthreePath);
                bundle.putInt("type", type);
                message.obj = bundle;
                handler.sendMessage(message);
            }
        }).start();
    }

    private void submit(int type) {
        getCacheUrls(twoPath, threePath, type);
    }

    private final int UPLOADPICS = 100;
    /**
     * Created in a field initializer while the activity is constructed on the main thread, so this
     * Handler is bound to the main looper and handleMessage runs there. It unpacks the two path
     * lists and the type, and a missing type reads as -1, which upLoad treats as a save.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPLOADPICS:
                    //处理图片的
                    Bundle bundle = (Bundle) msg.obj;
                    List<String> twoPath = (List<String>) bundle.getSerializable("twoPath");
                    List<String> threePath = (List<String>) bundle.getSerializable("threePath");
                    upLoad(twoPath, threePath, bundle.getInt("type", -1));
                    break;
            }
        }
    };

    /**
     * Reached only through the permissions dispatcher, once camera, read storage and write storage
     * are all granted. Type 1 opens the picker for the two grid and type 2 for the three grid; any
     * other value opens nothing.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void toOpenPhoto() {
        if (type == 1)
            ImageSelector.open(this, imageConfigTwoImg);   // 开启图片选择器
        else if (type == 2) {
            ImageSelector.open(this, imageConfigThreeImg);   // 开启图片选择器
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the grant result to the dispatcher is what lets it call toOpenPhoto after the
        // user accepts the prompt.
        UploadCommodityActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result with data is used. The returned selection replaces the whole
        // list of the grid matching the request code, and that adapter is refreshed. A result with
        // any other code leaves both lists as they were but still updates the complete background.
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择结果回调
        if (resultCode == RESULT_OK && data != null) {
            // 获取选择器返回的数据
            List<String> pathList = data.getStringArrayListExtra("select_result");
            if (requestCode == REQUEST_TWO_CODE) {
                twoPath.clear();
                twoPath.addAll(pathList);
                twoImgAdapter.notifyDataSetChanged();
            } else if (requestCode == REQUEST_THREECODE) {
                threePath.clear();
                threePath.addAll(pathList);
                threeImgAdapter.notifyDataSetChanged();
            }
            viewColorchange();
        }
    }

    /**
     * Treats a jump of the root's bottom edge larger than keyHeight as the keyboard, and ignores
     * smaller changes and any zero value, as on a first layout. Example with keyHeight 274: a
     * bottom moving from 1920 to 1100 drops by 820, so the complete bar is hidden; moving back up
     * by 820 shows it again and moves focus off the edited box to its parent. That parent is cast
     * to LinearLayout, so each focusable edit box must sit directly inside a LinearLayout.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

        Log.e("onLayoutChange", "onLayoutChange" + "bottom" + bottom + "oldBottom" + oldBottom + "DeviceUtil.getHeight(this)" + DeviceUtil.getHeight(this));

        if (oldBottom != 0 && bottom != 0 && oldBottom - bottom > keyHeight) {

            Log.e("onLayoutChange", "if" + "bottom" + bottom + "oldBottom" + oldBottom + "keyHeight" + keyHeight);

            llayoutcomplete.setVisibility(View.GONE);
        } else if (oldBottom != 0
                && bottom != 0
                && bottom - oldBottom > keyHeight) {
            Log.e("onLayoutChange", "else if" + "bottom" + bottom + "oldBottom" + oldBottom);
            llayoutcomplete.setVisibility(View.VISIBLE);
            if (focusEdit != null) {
                focusEdit.clearFocus();
                ((LinearLayout) focusEdit.getParent()).requestFocus();
            }

        }

    }
}
