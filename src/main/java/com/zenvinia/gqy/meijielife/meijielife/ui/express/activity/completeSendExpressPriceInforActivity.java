/*
 * Lets the user pick a partnered courier name and a single price-table image, then creates a
 * send-express price record on the server, updates an existing one, or deletes it. onCreate runs
 * getIntentData, setUpView, setUpData and setUpEvent in that order, because the "from" extra
 * decides the labels and the adapter must exist before listeners are attached. On confirm, the
 * data moves through getCacheUrls (a background thread that turns remote URLs into local files),
 * then the main-thread handler, then upLoad (re-encodes the images and builds the request
 * parameters), then submit (chooses the save or update endpoint). headimgPath is one shared list
 * used by the adapter, the image picker config, the gallery and the upload.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.ClothClassBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.express.adapter.ImagePriceAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.express.bean.ExpressName;
import com.zenvinia.gqy.meijielife.meijielife.ui.express.tools.SelectSendExpressTypePop;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.PhotoActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.vo.AddressInfoVo;
import com.zenvinia.gqy.meijielife.meijielife.util.GlideLoader;
import com.zenvinia.gqy.meijielife.meijielife.util.ImageGalleryActivity;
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
import java.util.concurrent.ExecutionException;

import okhttp3.Request;

import org.json.JSONException;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpConfig;
import org.kymjs.kjframe.http.HttpParams;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * Generates completeSendExpressPriceInforActivityPermissionsDispatcher, which the add-photo click
 * uses to check the storage permission before toOpenPhoto runs.
 */
@RuntimePermissions
public class completeSendExpressPriceInforActivity extends BaseActivity {
    private RecyclerView recyclerviewHeadImg;
    public static final int REQUEST_WORK_CODE = 1000;
    public static final int REQUEST_COMPETENCY_CODE = 2000;
    public static final int REQUEST_HEAD_CODE = 3000;
    public static final int REQUEST_CARD_CODE = 4000;
    public static final int REQUEST_CODE_ADDRESS = 9000;
    private Dialog dialog;
    private Context mContext;
    private ImageConfig imageConfigHeadImg;
    private ImagePriceAdapter imageSlectorAdapter;
    private TextView btn_cancle;
    private TextView btn_ok;
    private TextView tvClassifyName;
    private RelativeLayout rl_layout;
    private String price;
    private double weight_start;
    private double weight_end;
    private List<ClothClassBean.DataBean> mClothclassData = new ArrayList<>();
    private String selectClothType = "";
    private String selectUnit = "";
    private int selectClothID;
    private TextView tvTips;
    /**
     * Mode taken from the intent: 0 creates a new record through the save endpoint, 1 edits an
     * existing one with the name locked, and -1 is used when the extra is absent.
     */
    private int from = -1;
    private String expressname;
    private String expressimg;
    private LinearLayout ll_item;
    /**
     * A single list instance shared by reference with ImagePriceAdapter, the picker's pathList and
     * the gallery intent, so it is always changed in place and the adapter is then notified.
     */
    private ArrayList<String> headimgPath = new ArrayList<>();

    /**
     * uid comes from the logged-in user bean and is sent with every request; id is the record id
     * from the intent, -1 if absent.
     */
    int uid, id, parent_id, child_id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContext = this;
        setContentView(R.layout.activity_complete_express_freight_price);
        getHeadParentView().setVisibility(View.GONE);
        ButterKnife.bind(this);
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        from = getIntent().getIntExtra("from", -1);
        id = getIntent().getIntExtra("id", -1);
        expressimg = getIntent().getStringExtra("expressimg");
        expressname = getIntent().getStringExtra("expressname");
    }

    @Override
    public void setUpView() {
        // Reads the current user's id once; every request in this screen sends it as uid.
        uid = AppApplication.getInstance().getUserbean(this).getId();
        ll_item = (LinearLayout) findViewById(R.id.ll_item);
        rl_layout = (RelativeLayout) findViewById(R.id.ll_layout);
        recyclerviewHeadImg = (RecyclerView) findViewById(R.id.recyclerviewHeadImg);
        btn_cancle = (TextView) findViewById(R.id.btn_cancle);
        btn_ok = (TextView) findViewById(R.id.btn_ok);
        tvTips = (TextView) findViewById(R.id.tv_tips);
        tvClassifyName = (TextView) findViewById(R.id.tv_classify_name);
        // In edit mode the courier name is shown and disabled, so the update request never needs a
        // new express_name_id.
        if (from == 1) {
            btn_cancle.setText("全部删除");
            tvClassifyName.setText(expressname);
            tvClassifyName.setEnabled(false);
            tvTips.setVisibility(View.VISIBLE);
        } else {
            btn_cancle.setText("取消");
            tvTips.setVisibility(View.GONE);
            tvClassifyName.setEnabled(true);
        }
    }

    @Override
    public void setUpData() {
        // Shows the images in a four-column grid.
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 4);
        recyclerviewHeadImg.setLayoutManager(gridLayoutManager2);
        imageSlectorAdapter = new ImagePriceAdapter(this, headimgPath, 1);
        recyclerviewHeadImg.setAdapter(imageSlectorAdapter);
        // Edit mode seeds the list with the stored image URL; because it is remote, getCacheUrls
        // later downloads it before the upload.
        if (from == 1) {
            headimgPath.clear();
            headimgPath.add(expressimg);
        } else {
            headimgPath.clear();
        }

        imageSlectorAdapter.notifyDataSetChanged();
        // The picker allows one image, preselects what is already in headimgPath, offers the
        // camera and returns its result to onActivityResult under REQUEST_HEAD_CODE.
        imageConfigHeadImg = new ImageConfig.Builder(new GlideLoader())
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
        imageSlectorAdapter.setOnItemClickLitener(new ImagePriceAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                // Goes through the generated dispatcher so toOpenPhoto runs only once
                // WRITE_EXTERNAL_STORAGE is granted.
                completeSendExpressPriceInforActivityPermissionsDispatcher.toOpenPhotoWithCheck(completeSendExpressPriceInforActivity.this);
            }

            @Override
            public void onItemClickForView(View view, int position) {
                Intent intent = new Intent(mContext, ImageGalleryActivity.class);
                intent.putStringArrayListExtra("images", headimgPath);
                // The gallery always opens on the first image, whichever tile was tapped.
                intent.putExtra("position", 0);
                startActivity(intent);
            }

            @Override
            public void onDelete() {
                // Removing the image empties the whole list, and the OK check then blocks
                // submission until a new image is chosen.
                headimgPath.clear();
                imageSlectorAdapter.notifyDataSetChanged();
            }


        });
        // Registers a static callback on PhotoActivity that removes an image by position from the
        // shared list when it is deleted there.
        PhotoActivity.setCallbackLisener(new PhotoActivity.Callback() {
            @Override
            public void onImageDeleted(int position, int type) {
                headimgPath.remove(position);
                imageSlectorAdapter.notifyItemRemoved(position); //special anim
                imageSlectorAdapter.notifyItemRangeChanged(position, headimgPath.size() - position + 1);
            }
        });
        tvClassifyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectExpressNameList();
            }
        });
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: a courier name is required first, then at least one image,
                // and only then does the upload start.
                if (TextUtils.isEmpty(tvClassifyName.getText().toString())) {
                    Toast.makeText(mContext, "请选择合作快递类别", Toast.LENGTH_SHORT).show();
                } else if (headimgPath.size() == 0) {
                    Toast.makeText(mContext, "请上传快递价格表", Toast.LENGTH_SHORT).show();
                } else {
                    getCacheUrls(headimgPath);
                }
            }
        });
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only mode 0 closes without contacting the server; any other mode asks for
                // confirmation and then deletes the record identified by id.
                if (from == 0) {
                    finish();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(completeSendExpressPriceInforActivity.this);
                    builder.setMessage("确定删除此行列表项?");
                    builder.setTitle("提示");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            deleteExpressSendPrice();
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    builder.create().show();
                }
            }
        });
    }

    // Remote images are downloaded to local files first; the resulting paths are handed to upLoad via the handler
    public void getCacheUrls(final List<String> urls) {
        // Glide's get() blocks until the download finishes, so the loop runs on its own thread and
        // never on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.e("getCacheUrls", "" + urls.size());
                List<String> listheadimgPath = new ArrayList<>();
                for (String url : urls) {
                    // Any path containing "http" is treated as remote: the stored price-table URL
                    // becomes Glide's cached file path, while freshly picked local paths pass
                    // through unchanged. A download that throws is logged, and that entry is left
                    // out of the result.
                    if (url.contains("http")) {
                        try {
                            File file = Glide.with(mContext)
                                    .load(url)
                                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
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
                // The result goes back through the handler because upLoad shows a dialog and must
                // run on the main thread; the ArrayList travels as a Serializable in a Bundle.
                Message message = handler.obtainMessage();
                message.what = UPLOADPICS;
                Bundle bundle = new Bundle();
                bundle.putSerializable("head", (Serializable) listheadimgPath);
                message.obj = bundle;
                handler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Message code that routes the collected paths to upLoad.
     */
    private final int UPLOADPICS = 100;

    /**
     * Created with the no-argument constructor while the activity is built, so it is bound to the
     * main looper and handleMessage runs on the UI thread.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case UPLOADPICS:
                    Bundle bundle = (Bundle) msg.obj;
                    @SuppressWarnings("unchecked")
                    List<String> heads = (List<String>) bundle.getSerializable("head");
                    upLoad(heads);
                    break;

                default:
                    break;

            }
        }

    };

    /**
     * Does nothing when paths is null. Otherwise each path is decoded through
     * PictureUtil.getSmallBitmap (skipped if that returns null), re-encoded as JPEG at quality 90
     * into the album directory, and attached under key "file" to both parameter sets.
     */
    public void upLoad(List<String> paths) {
        if (paths != null) {
            // This dialog is closed and replaced inside submit before the request is sent.
            showLoad("操作中...");

            HttpParams updateParams = new HttpParams();
            HttpParams saveParams = new HttpParams();
            for (int i = 0; i < paths.size(); i++) {
                File file1 = new File(paths.get(i));
                Bitmap bitmap = PictureUtil.getSmallBitmap(paths.get(i));
                if (bitmap == null) {
                    continue;
                }
                FileOutputStream output = null;
                long tiemName = System.currentTimeMillis();
                String[] image = file1.getName().split("\\.");
                try {
                    // The file name joins the current millis with the loop index; for example,
                    // tiemName 123456 and i 0 give "1234560.png", so images written in the same
                    // millisecond still get different names.
                    output = new FileOutputStream(new File(PictureUtil.getAlbumDir(), tiemName + "" + i + ".png"));
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, output);
                    output.flush();
                    output.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (output != null) {
                        try {
                            output.flush();
                            output.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Builds a new File for the path just written so it can be attached to the
                // request.
                File file2 = new File(PictureUtil.getAlbumDir(), tiemName + "" + i + ".png");
                updateParams.put("file", file2);
                saveParams.put("file", file2);
            }
            // Both endpoints are prepared, and submit chooses one based on from.
            String expressSendPrice = "https://www.service-host.example/express/updateExpressSendPrice.htm";
            String saveExpressSendPrice = "https://www.service-host.example/express/saveExpressSendPrice.htm";
            // The Authorization header comes from the stored "authorization" preference, or an
            // empty string when it is absent.
            updateParams.putHeaders("Authorization", com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().getString("authorization", ""));
            saveParams.putHeaders("Authorization", com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().getString("authorization", ""));
            updateParams.put("uid", uid);
            saveParams.put("uid", uid);
            // An update identifies the record by id; a new record is tied instead to
            // selectClothID, the courier chosen in the popup, sent as express_name_id.
            updateParams.put("id", id);
            saveParams.put("express_name_id", selectClothID);
            submit(updateParams, expressSendPrice, saveParams, saveExpressSendPrice);

        }
    }

    /**
     * The generated dispatcher calls this only after the storage permission is granted; the
     * picker's result arrives in onActivityResult.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void toOpenPhoto() {
        ImageSelector.open(completeSendExpressPriceInforActivity.this, imageConfigHeadImg);   // 开启图片选择器
    }

    /**
     * Sends uid and id. On success the screen returns RESULT_OK and closes so the caller can
     * refresh; on failure only the loading dialog is closed.
     */
    private void deleteExpressSendPrice() {
        showLoad("");
        RequestUtil.deleteExpressSendPrice(uid, id,
                new HttpResponseHandler() {
                    @Override
                    public void onSuccess(String content) {
                        super.onSuccess(content);
                        dismiss();
                        Log.e("deleteExpressVisitPrice", "deleteExpressVisitPrice" + content);
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFailure(Request request, IOException e) {
                        super.onFailure(request, e);
                        dismiss();
                    }
                });
    }

    /**
     * Mode 0 posts saveParams to the save endpoint; every other mode posts updateParams to the
     * update endpoint. Both callbacks handle the response in the same way.
     */
    private void submit(HttpParams updateParams, String expressSendPrice, HttpParams saveParams, String saveExpressSendPrice) {
        if (from == 0) {
            id = 0;
        }
        // showLoad overwrites the dialog field, so the upload dialog is dismissed first; otherwise
        // it would stay on screen with no reference left to close it.
        dismiss();
        showLoad("");
        if (from == 0) {
            HttpConfig httpConfig = new HttpConfig();
            // A cache time of zero makes KJHttp answer from the network rather than a cached
            // response.
            httpConfig.cacheTime = 0;// 使用缓存时长
            KJHttp kj = new KJHttp(httpConfig);
            kj.post(saveExpressSendPrice, saveParams, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    Log.e("TTTT----TTTTT", t);
                    dismiss();
                    try {
                        org.json.JSONObject json = new org.json.JSONObject(t);
                        // The response must carry "success" and "msg" as strings. If either is
                        // missing, getString throws JSONException, which is only printed, and the
                        // screen stays open. "true" returns RESULT_OK and closes, "false" shows
                        // msg, and any other value does nothing.
                        String success = json.getString("success");
                        String msg = json.getString("msg");
                        if (success.equals("false")) {
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        } else if (success.equals("true")) {
                            Log.e("updateExpressVisitPrice", "updateExpressVisitPrice" + t);
                            setResult(RESULT_OK);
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
                    // On a transport failure only a generic slow-network message is shown, and the
                    // user can press OK again.
                    showToast("网速慢,请检查网络");
                }
            });
        } else {
            HttpConfig httpConfig = new HttpConfig();
            httpConfig.cacheTime = 0;// 使用缓存时长
            KJHttp kj = new KJHttp(httpConfig);
            // Update branch: posts updateParams, which carry the record id, with the same success
            // and msg handling as the save branch.
            kj.post(expressSendPrice, updateParams, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    Log.e("TTTT----TTTTT", t);
                    dismiss();
                    try {
                        org.json.JSONObject json = new org.json.JSONObject(t);
                        String success = json.getString("success");
                        String msg = json.getString("msg");
                        if (success.equals("false")) {
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        } else if (success.equals("true")) {
                            Log.e("updateExpressVisitPrice", "updateExpressVisitPrice" + t);
                            setResult(RESULT_OK);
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
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Loads the courier names for uid and parses them with Gson into ExpressName. A successful
     * result opens the picker popup, while success false shows a query-failed message.
     */
    private void selectExpressNameList() {
        showLoad("");
        RequestUtil.selectExpressNameList(uid,
                new HttpResponseHandler() {
                    @Override
                    public void onSuccess(String content) {
                        super.onSuccess(content);
                        dismiss();
                        ExpressName bean = new Gson().fromJson(content, ExpressName.class);

                        if (bean.success == true) {
                            showSendExpressClass(bean);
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

    private void showSendExpressClass(final ExpressName bean) {
        if (bean != null) {
            // A null bean or an empty list opens nothing and shows no message.
            if (bean.data.size() > 0) {
                SelectSendExpressTypePop menuWindow = new SelectSendExpressTypePop(mContext, bean.data);
                menuWindow.setOnPopupWindowClickListener(new SelectSendExpressTypePop.OnSelectedListener() {
                    @Override
                    public void onClick(int type) {
                        // type is the index of the chosen row in bean.data; its name fills the
                        // label and its id becomes selectClothID for the save request.
                        selectUnit = bean.data.get(type).name;
                        selectClothID = bean.data.get(type).id;

                        tvClassifyName.setText(selectUnit);
                    }
                });
                // Anchors the popup to the bottom center of the root layout.
                menuWindow.showAtLocation(rl_layout, Gravity.BOTTOM | Gravity.CENTER, 0, 0);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without data are ignored; selected paths arrive under
        // "select_result".
        if (resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            // Replaces the shared list's contents with the picked paths instead of appending,
            // keeping the single-image config in effect.
            if (requestCode == REQUEST_HEAD_CODE) {
                headimgPath.clear();
                headimgPath.addAll(pathList);
                imageSlectorAdapter.notifyDataSetChanged();
            } else if (requestCode == REQUEST_CODE_ADDRESS) {
                AddressInfoVo addressInfoVo = data.getParcelableExtra("selectAddress");
            }


        }
    }

    @Override
    public void showLoad(String s) {
        if (StringUtil.isEmpty(s)) {
            s = "正在加载中...";
        }

        this.dialog = new Dialog(this, R.style.dialog);
        View v = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_loading, null);
        TextView tv = (TextView) v.findViewById(R.id.tv_info);
        tv.setText(s);
        this.getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) getApplication().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        // Sizes the dialog from the screen metrics: half the width and 15% of the height, so a
        // 1080x1920 screen gives 540x288 pixels.
        this.dialog.setContentView(v, new ViewGroup.LayoutParams((int) (dm.widthPixels * 0.5), (int) (dm.heightPixels * 0.15)));
        this.dialog.getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = this.dialog.getWindow().getAttributes();
        lp.dimAmount = 0.5f;
        this.dialog.getWindow().setAttributes(lp);
        this.dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Touching outside does not close the dialog; only dismiss does.
        this.dialog.setCanceledOnTouchOutside(false);
        this.dialog.show();

    }

    @Override
    public void dismiss() {
        // Tolerates calls made before any dialog exists and calls made on one already closed, as
        // happens when submit and a callback both dismiss.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            Log.e("dialog", " dialog.dismiss()");
        }
    }

}
