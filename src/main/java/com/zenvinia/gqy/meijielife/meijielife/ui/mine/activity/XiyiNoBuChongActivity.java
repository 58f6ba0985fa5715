/*
 * Screen for adding or viewing a supplementary note on a wash order: a text remark, up to four
 * photos and an optional price-difference amount. The intent's instruction id chooses the mode. A
 * positive id loads an existing note through getData and shows it with the price choice and the
 * submit bar hidden; any other value shows the editable form. Submitting checks the remark, and
 * the amount when "yes" is chosen. Without photos it posts the text fields directly. With photos
 * it first resolves remote images to local files on a worker thread, passes the list back through
 * the handler, recompresses each file and posts everything as a multipart request. A successful
 * save broadcasts the "updata" action and closes the screen.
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
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.BuchongInforBean;
import com.zenvinia.gqy.meijielife.meijielife.model.UrgentChartBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.PhotoActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.adapter.ImageSlectorAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.PhotoVo;
import com.zenvinia.gqy.meijielife.meijielife.util.GlideLoader;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.PictureUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;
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
 * The annotation makes the permissions library generate the dispatcher class that
 * onRequestPermissionsResult forwards to.
 */
@RuntimePermissions
public class XiyiNoBuChongActivity extends BaseActivity {

    @BindView(R.id.imgback)
    ImageView imgback;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rlayoutHead)
    RelativeLayout rlayoutHead;
    @BindView(R.id.edit_store_name)
    EditText editStoreName;
    @BindView(R.id.id_recyclerview)
    RecyclerView idRecyclerview;
    @BindView(R.id.ll_recycle)
    LinearLayout llRecycle;
    @BindView(R.id.radio_yes)
    RadioButton radioYes;
    @BindView(R.id.radio_no)
    RadioButton radioNo;
    @BindView(R.id.radioGprice)
    RadioGroup radioGprice;
    @BindView(R.id.ll_radio)
    LinearLayout llRadio;
    @BindView(R.id.tv_chajia_money)
    TextView tv_chajia;
    @BindView(R.id.ll_chajia)
    LinearLayout llChajia;
    @BindView(R.id.textComplete)
    TextView textComplete;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    @BindView(R.id.ll_tishi_merchant)
    LinearLayout llTishiMerchant;
    @BindView(R.id.tv_tishi_user)
    TextView tvTishiUser;
    @BindView(R.id.ll_tishi_user)
    LinearLayout llTishiUser;
    @BindView(R.id.llayoutcomplete)
    LinearLayout llayoutcomplete;
    @BindView(R.id.tv_contact_mj)
    TextView tvContactMj;
    @BindView(R.id.tv_drawback)
    TextView tvDrawback;
    @BindView(R.id.ll_bottom_t)
    LinearLayout llBottomT;
    @BindView(R.id.ll_content)
    RelativeLayout llContent;
    @BindView(R.id.et_chajia_money)
    EditText etChajiaMoney;
    @BindView(R.id.ll_chajia_et)
    LinearLayout llChajiaEt;

    /**
     * Request code passed to the image selector; onActivityResult accepts only selections that
     * come back with it.
     */
    public static final int REQUEST_CODE = 1000;
    public static final int URGENT_REQUEST_CODE = 2000;

    private Context mContext;
    /**
     * orderCode is read from the intent and identifies the order in both save requests.
     */
    private String isusr, orderCode;
    private ImageSlectorAdapter adapter;
    private ImageConfig imagePImg;
    /**
     * Image paths, which may be local files or http URLs. The list is handed to both the adapter
     * and the selector config and is always cleared or edited in place, never reassigned.
     */
    private ArrayList<String> path = new ArrayList<>();
    /**
     * Id of an existing note. It is -1 when the intent carries none, and that value selects the
     * editing mode.
     */
    private int instruction;
    private List<UrgentChartBean.DataBean> mUrgentData = new ArrayList<>();
    //上传图片
    private final int UPLOADPICS = 100;
    /**
     * 1 when a price difference is requested and 2 otherwise. It starts at 2 to match the "no"
     * option and is sent unchanged by both save paths.
     */
    private int isspread = 2;
    private int status;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode keeps the focused text field visible above the keyboard without resizing the
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // On Lollipop and later the window draws behind the system bars and colours the status bar
        // white.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        mContext = this;
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);
        // The intent must be read before setUpData, because setUpData branches on instruction.
        getIntentData();
        setContentView(R.layout.activity_no_buchong, "补充说明");
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getDoingLogo().setVisibility(View.VISIBLE);
        getHeadParentView().setVisibility(View.GONE);
        // Binding has to follow setContentView and precede the setUp calls, since all of them use
        // bound views.
        ButterKnife.bind(this);
        // setUpData can start getData, whose response handler refreshes the adapter. That works
        // only if the response arrives after setUpView has created the adapter. setUpEvent must
        // come after setUpView because it registers a listener on that adapter.
        setUpData();
        setUpView();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        orderCode = getIntent().getStringExtra("order_code");
        // A missing extra yields -1, which setUpData treats as the editing mode.
        instruction = getIntent().getIntExtra("instruction", -1);
    }

    @Override
    public void setUpView() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        idRecyclerview.setLayoutManager(layoutManager);
        // Four-column grid backed directly by path, with 4 passed as the adapter's limit to match
        // the selector's maximum of 4.
        adapter = new ImageSlectorAdapter(this, path, 4);
        idRecyclerview.setAdapter(adapter);
        if (instruction > 0) {
            adapter.setFrom(100);
        }
    }

    @Override
    public void setUpData() {
        // Both views start hidden whatever the mode: the amount field appears only when "yes" is
        // checked, and nothing shown here makes the bottom bar visible.
        llChajiaEt.setVisibility(View.GONE);
        llBottomT.setVisibility(View.GONE);

        // For example, instruction 7 gives viewing mode and fetches note 7, while an absent extra
        // gives -1 and the editing form.
        if (instruction > 0) {
            llayoutcomplete.setVisibility(View.GONE);
            llChajiaEt.setVisibility(View.GONE);
            llRadio.setVisibility(View.GONE);
            getData();
        } else {
            llayoutcomplete.setVisibility(View.VISIBLE);
            // The stored amount row is only filled in by updateUI, so it is hidden while editing.
            llChajia.setVisibility(View.GONE);
            llRadio.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the note for instruction. The loading dialog is dismissed in both callbacks, and a
     * response whose success flag is false only shows a toast, leaving the form empty.
     */
    public void getData() {
        showLoad("");
        RequestUtil.queryBuchongInfo(instruction, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("saveXiyiBuchongInfo", " saveXiyiBuchongInfo" + content);
                BuchongInforBean infoBean = new Gson().fromJson(content, BuchongInforBean.class);
                if (infoBean.isSuccess()) {
                    updateUI(infoBean);
                } else {
                    showToast("查询数据失败");
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                showToast("网络请求慢");
            }
        });

    }

    private void toModifyBuchongStatus(int _status, String wash_code) {
        RequestUtil.chakanBuchong(_status, 3, wash_code, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("updateOrderStatus", " updateOrderStatus" + content);
                try {
                    JSONObject object = new JSONObject(content);
                    boolean isseccess = object.getBoolean("success");
                    if (!isseccess) {
                        showToast("更新状态不成功");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();

            }
        });
    }

    private void updateUI(BuchongInforBean buchongInforBean) {
        editStoreName.setText(buchongInforBean.getData().getRemark());
        // Status 2 turns the submit button into a disabled label. Any other status leaves the
        // submit bar hidden, as setUpData left it.
        if (buchongInforBean.getData().getStatus() == 2) {
            llayoutcomplete.setVisibility(View.VISIBLE);
            textComplete.setVisibility(View.VISIBLE);
            llTishiMerchant.setVisibility(View.GONE);
            textComplete.setText("用户已补差价");
            textComplete.setBackground(getResources().getDrawable(R.drawable.bg_nextstep));
            textComplete.setClickable(false);
            textComplete.setEnabled(false);
        }

        // With isspread 1 the stored amount is shown with the currency suffix; for example, money
        // 15 is shown as "15元".
        if (buchongInforBean.getData().getIsspread() == 1) {
            tv_chajia.setText(buchongInforBean.getData().getMoney() + "元");
            llChajia.setVisibility(View.VISIBLE);
        } else {
            llChajia.setVisibility(View.GONE);
        }

        // Replaces path with the returned picture URLs. Entries like these that contain "http" are
        // downloaded again by getCacheUrls if the note is submitted.
        if (buchongInforBean.getData().getPics().size() > 0) {
            path.clear();
            for (int i = 0; i < buchongInforBean.getData().getPics().size(); i++) {
                path.add(buchongInforBean.getData().getPics().get(i).getUrl());
            }
            adapter.notifyDataSetChanged();
        } else {
            // With no pictures the whole photo row is hidden rather than left empty.
            llRecycle.setVisibility(View.GONE);
        }


    }

    @Override
    public void setUpEvent() {
        // The selector allows up to four images, opens with the current path list as its starting
        // selection, offers the camera, and returns its result under REQUEST_CODE.
        imagePImg = new ImageConfig.Builder(new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .mutiSelectMaxSize(4)
                .pathList(path)
                .filePath("/ImageSelector/Pictures")
                .showCamera()
                .requestCode(REQUEST_CODE)
                .build();

        // The add-photos cell opens the selector; tapping any other cell opens the photo viewer at
        // that position.
        adapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                ImageSelector.open(XiyiNoBuChongActivity.this, imagePImg);
            }

            @Override
            public void onItemClickForView(View view, int position) {
                // The 1 passed here is the form value that the deletion callback below reacts to.
                PhotoVo photoVo = new PhotoVo(position, path, 1);
                NavigationManager.startPhotoD(getBaseContext(), photoVo, 0);
            }
        });

        // Registered through a static setter on PhotoActivity. A deletion reported with form 1
        // removes the entry at that position from path, which the adapter then redraws.
        PhotoActivity.setCallbackLisener(new PhotoActivity.Callback() {

            @Override
            public void onImageDeleted(int position, int form) {

                switch (form) {
                    case 1:
                        path.remove(position);
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });


        // The checked option controls both the amount field's visibility and the isspread value
        // that is sent.
        radioGprice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radio_yes:
                        ((RadioButton) radioGprice.getChildAt(0)).setChecked(true);
                        llChajiaEt.setVisibility(View.VISIBLE);
                        isspread = 1;
                        break;
                    case R.id.radio_no:
                        ((RadioButton) radioGprice.getChildAt(1)).setChecked(true);
                        llChajiaEt.setVisibility(View.GONE);
                        isspread = 2;
                        break;
                }
            }
        });

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }


    //提交
    private void submit() {
        // validate
        if (TextUtils.isEmpty(editStoreName.getText().toString())) {
            // An empty remark stops the submission. Text made only of spaces still passes, because
            // isEmpty checks only the length.
            showToast("请输入补充说明");
            return;
        }

        // An amount is required only when "yes" is checked. With "no", whatever the amount field
        // holds, possibly nothing, is still sent.
        if (radioGprice.getCheckedRadioButtonId() == R.id.radio_yes) {
            if (TextUtils.isEmpty(etChajiaMoney.getText().toString())) {
                showToast("请输入补差价金额");
            } else {
                toSubmit();
            }
        } else {
            toSubmit();
        }
    }

    private void toSubmit() {
        // With any photos the whole save goes through getCacheUrls and upLoad; otherwise the text
        // fields are posted through RequestUtil.
        if (path.size() > 0) {
            getCacheUrls(path);
        } else {
            showLoad("");
            RequestUtil.saveXiyiBuchongInfo("" + etChajiaMoney.getText().toString(), orderCode, editStoreName.getText().toString(), isspread, new HttpResponseHandler() {
                @Override
                public void onSuccess(String content) {
                    super.onSuccess(content);
                    dismiss();
                    Log.e("saveXiyiBuchongInfo", " saveXiyiBuchongInfo" + content);
                    try {
                        JSONObject object = new JSONObject(content);
                        boolean isseccess = object.getBoolean("success");
                        // On success the "updata" action is broadcast and the screen closes; on a
                        // false flag the user sees a toast and can retry.
                        if (isseccess) {
                            Intent intent = new Intent();
                            intent.setAction("updata");
                            sendBroadcast(intent);
                            finish();
                        } else {
                            showToast("添加补充说明失败");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Request request, IOException e) {
                    super.onFailure(request, e);
                    dismiss();
                    showToast("网络请求慢");

                }
            });
        }
    }

    private void getCacheUrls(final ArrayList<String> paths) {
        // Runs on a new thread because Glide's downloadOnly(...).get() blocks until the file is
        // cached and cannot be called on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.e("getCacheUrls", "" + paths.size());
                List<String> listheadimgPath = new ArrayList<String>();

                for (String headimgPath : paths) {
                    // A path containing "http" is downloaded into Glide's cache and replaced by
                    // the local file's path. For example, a remote URL followed by a local path
                    // becomes the cached file's path followed by the unchanged local path.
                    if (headimgPath.contains("http")) {
                        try {
                            File imagePathF = Glide.with(XiyiNoBuChongActivity.this)
                                    .load(headimgPath)
                                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                    .get();
                            if (imagePathF != null) {
                                listheadimgPath.add(imagePathF.getAbsolutePath());
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        }
                    } else {
                        listheadimgPath.add(headimgPath);
                    }
                }
                // The result goes through the handler so that upLoad, which touches views and
                // dialogs, runs on the UI thread.
                Message message = handler.obtainMessage();
                message.what = UPLOADPICS;
                Bundle bundle = new Bundle();
                // The cast works because the list is an ArrayList, which is Serializable.
                bundle.putSerializable("head", (Serializable) listheadimgPath);
                message.obj = bundle;
                handler.sendMessage(message);
            }
        }).start();

    }

    /**
     * Created when the activity is constructed on the UI thread, so its messages are handled on
     * the UI thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPLOADPICS:
                    Bundle data = (Bundle) msg.obj;
                    List<String> headPath = (List<String>) data.getSerializable("head");
                    upLoad(headPath);
                    break;
            }
        }
    };

    private void upLoad(List<String> paths) {
        Log.d("upLoad", "upLoad========" + paths.size());
        if (paths != null) {
            // The loading dialog is dismissed by either callback of the post below.
            showLoad("操作中...");
            HttpParams params = new HttpParams();
            //图片
            if (paths.size() > 0) {
                for (int i = 0; i < paths.size(); i++) {
                    File file = new File(paths.get(i));
                    // An image that PictureUtil cannot decode yields null and is skipped, so it is
                    // not uploaded.
                    Bitmap bm = PictureUtil.getSmallBitmap(paths.get(i));
                    if (bm == null) {
                        continue;
                    }
                    FileOutputStream out = null;
                    String filename = file.getName();
                    // The copy is named from the current millis followed by the loop index; for
                    // example, time 5000 and index 3 give "50003.png". The index keeps names
                    // distinct within one loop even if the clock has not advanced.
                    long tiemName = System.currentTimeMillis();
                    String[] strs = filename.split("\\.");
                    try {
                        out = new FileOutputStream(new File(PictureUtil.getAlbumDir(), "" + tiemName + "" + i + ".png"));
                        // Recompresses the scaled bitmap at quality 90 into the album directory;
                        // the finally block below flushes and closes the stream on every path out
                        // of the try.
                        bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
                        out.flush();
                        out.close();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();

                    } finally {
                        if (out != null) {
                            try {
                                out.flush();
                                out.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // This must rebuild exactly the name written above. Both concatenations
                    // produce the same string.
                    File uploadimgs = new File(PictureUtil.getAlbumDir(), "" + tiemName + i + ".png");
                    params.put("files" + "-instruction", uploadimgs);
                }
            }
            String url = "http://www.service-host.example/lifeWashClothesService/saveWashclothesClothesInstructionOrder.htm";
            // The same text fields as the photo-free save, so both paths send the amount, order
            // code, remark and isspread.
            params.put("money", "" + etChajiaMoney.getText().toString());
            params.put("wash_order_code", orderCode);
            params.put("remark", "" + editStoreName.getText().toString());
            params.put("isspread", isspread);
            HttpConfig config = new HttpConfig();
            // A cache time of 0 keeps the response from being served out of the HTTP cache.
            config.cacheTime = 0;
            // 创建请求
            KJHttp kjh = new KJHttp(config);
            kjh.post(url, params, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    dismiss();
                    Log.e("TTTT----TTTTT", t);
                    try {
                        JSONObject object = new JSONObject(t);
                        boolean issuccess = object.getBoolean("success");
                        // If success is false, the dialog closes and the screen stays open without
                        // a message.
                        if (issuccess) {
                            Intent intent = new Intent();
                            intent.setAction("updata");
                            sendBroadcast(intent);
                            finish();
                        }
                    } catch (JSONException e) {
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
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results that carry data are used, and path is replaced by the returned selection
        // rather than appended to.
        if ((resultCode == RESULT_OK) && data != null) {

            List<String> pathList = data.getStringArrayListExtra("select_result");
            switch (requestCode) {
                case REQUEST_CODE:
                    for (String path : pathList) {
                        Log.i("ImagePathList1", path);
                    }
                    path.clear();
                    path.addAll(pathList);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * 视频或照片
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void openPhoto() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to the generated dispatcher so it can run the method that requested
        // the permissions.
        XiyiNoBuChongActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Single click handler for the four views wired by the binder, told apart by id.
     */
    @OnClick({R.id.imgback, R.id.textComplete, R.id.tv_contact_mj, R.id.tv_drawback})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgback:
                finish();
                break;
            case R.id.textComplete:
                submit();
                break;
            case R.id.tv_contact_mj:

                break;
            case R.id.tv_drawback:
                // Opens the refund screen for this order, with 2 passed as the "from" extra.
                Intent intent = new Intent(this, DrawBackActivity.class);
                intent.putExtra("orderCode", orderCode);
                intent.putExtra("from", 2);
                startActivity(intent);
                break;
        }
    }


}
