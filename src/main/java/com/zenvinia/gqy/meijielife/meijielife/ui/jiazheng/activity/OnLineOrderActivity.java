/*
 * Builds one order line for a clothing category. The user picks a category, sets a quantity, can
 * add an urgent tier with its own quantity, attaches up to four photos for each part, and submits.
 * The category, the urgent tier and the photo paths arrive through onActivityResult and the popup
 * callbacks and are kept in fields; getCount, getUrgentCount and setAllMoney recompute the totals
 * shown. Submitting starts getCacheUrls on a worker thread, which turns remote image URLs into
 * local files and passes both path lists through handler to upLoad on the main thread. upLoad
 * re-encodes the images and posts a multipart form with KJHttp. On success the button recorded in
 * btnType decides whether the payment screen opens or the list count is refreshed and a dialog is
 * shown.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.SelectJiaJiPopup;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.ClothTypeBean;
import com.zenvinia.gqy.meijielife.meijielife.model.UrgentChartBean;
import com.zenvinia.gqy.meijielife.meijielife.model.xiyiChartBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.adapter.ImageSlectorAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.PhotoVo;
import com.zenvinia.gqy.meijielife.meijielife.util.GlideLoader;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.PictureUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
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

@RuntimePermissions
public class OnLineOrderActivity extends BaseActivity {
    /**
     * Request code for the image selector of the main photo section; onActivityResult copies the
     * returned "select_result" list into path when it sees this code.
     */
    public static final int REQUEST_CODE = 1000;
    @BindView(R.id.imgback)
    ImageView imgback;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.rlayoutHead)
    RelativeLayout rlayoutHead;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_select_cloth_type)
    LinearLayout llSelectClothType;
    @BindView(R.id.tv_single_price)
    TextView tvSinglePrice;
    @BindView(R.id.tv_reduce)
    TextView tvReduce;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.et_describe)
    EditText etDescribe;
    @BindView(R.id.id_recyclerview)
    RecyclerView idRecyclerview;
    @BindView(R.id.tv_emergency)
    TextView tvEmergency;
    @BindView(R.id.ll_emergency)
    LinearLayout llEmergency;
    @BindView(R.id.tv_urgent_price)
    TextView tvUrgentPrice;
    @BindView(R.id.tv_urgent_reduce)
    TextView tvUrgentReduce;
    @BindView(R.id.tv_urgent_count)
    TextView tvUrgentCount;
    @BindView(R.id.tv_urgent_add)
    TextView tvUrgentAdd;
    @BindView(R.id.tv_urgent_all)
    TextView tvUrgentAll;
    @BindView(R.id.et_urgent_describe)
    EditText etUrgentDescribe;
    @BindView(R.id.urgent_recyclerview)
    RecyclerView urgentRecyclerview;
    @BindView(R.id.ll_urgent)
    LinearLayout llUrgent;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.btn1)
    ImageView btn1;
    /**
     * Scratch value that onClick sets before calling getCount or getUrgentCount: 1 means decrement
     * and 2 means increment.
     */
    private int type;
    /**
     * Id of the chosen urgent tier, 0 when there is none; it is sent as urgent_id and passed to
     * SelectJiaJiPopup so the popup opens on the current choice.
     */
    private int urgentId;
    private int Urgentid;
    /**
     * An empty or null value means no urgent tier, and upLoad relies on that emptiness to send an
     * urgent count of zero.
     */
    String urgentName;
    /**
     * Unit price of the urgent tier as text; empty means none. It is parsed with
     * Double.parseDouble wherever it is non-empty, so it must hold a number.
     */
    String urgentPrice;
    /**
     * Category returned by selectClothTypeActivity. It stays null until the user picks one, and
     * submit, getCount and the urgent entry point all check it first.
     */
    ClothTypeBean.DataBean Selctbean;
    @BindView(R.id.tv_xiyi_number)
    TextView tvXiyiNumber;
    @BindView(R.id.btn2)
    TextView btn2;
    @BindView(R.id.btn3)
    TextView btn3;
    @BindView(R.id.bottom)
    LinearLayout bottom;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * Request code for the image selector of the urgent photo section, kept distinct from
     * REQUEST_CODE so the two results can be told apart.
     */
    public static final int URGENT_REQUEST_CODE = 2000;
    /**
     * Read from the intent with a default of -1. Values 1, 2 and 3 choose collectfees in
     * getIntentData, and the value is forwarded both to the server and to the payment screen.
     */
    private int pay_type;
    /**
     * Fee label forwarded to the payment screen. It stays null for any pay_type other than 1, 2 or
     * 3, and the string concatenation in upLoad then turns it into "null".
     */
    private String collectfees;
    private String headUrl;
    private String child_name;
    /**
     * Id of the logged-in user, read once in getIntentData and used for the list-count request.
     */
    private int uid;
    private Context mContext;
    /**
     * Clothing quantity. It starts at 1 and clearAllData sets it back to 1; getCount can lower it
     * to 0, and submit then refuses to continue.
     */
    private int count = 1;
    /**
     * Urgent quantity. getUrgentCount stops an increment from taking it above count.
     */
    private int urgentcount = 1;
    /**
     * Local paths or remote URLs of the main-section photos. The list is changed in place with
     * clear/addAll/remove, followed by notifyDataSetChanged on adapter.
     */
    private ArrayList<String> path = new ArrayList<>();
    private ArrayList<String> urgentpath = new ArrayList<>();
    /**
     * Backing list for SelectJiaJiPopup. showPop refills it from each server response, and the
     * popup callbacks flip its check flags.
     */
    private List<UrgentChartBean.DataBean> mUrgentData = new ArrayList<>();
    private ImageConfig imagePImg;
    private ImageConfig imageUImg;
    private ImageSlectorAdapter adapter;
    private ImageSlectorAdapter urgentdapter;
    /**
     * Message code that carries the prepared path lists from the getCacheUrls worker thread to
     * handler.
     */
    private final int UPLOADPICS = 100;
    String shopName;
    /**
     * Order total in currency units. setAllMoney recomputes it, and upLoad sends it as
     * total_money.
     */
    double all = 0.00;
    /**
     * Urgent subtotal as text: urgentcount times urgentPrice, or empty when no tier is chosen.
     */
    private String urgentMoney = "";
    /**
     * Records which submit button was pressed (2 or 3) so the success callback in upLoad can pick
     * what happens next; it must be set before submit runs.
     */
    private int btnType = 0;
    /**
     * Phone number taken from the "tel" extra; it is sent as mphoto and passed on to the payment
     * screen.
     */
    String tel;
    /**
     * Parsed from the "mtype" extra with Integer.parseInt, so that extra has to be a numeric
     * string or onCreate throws. The value identifies the shop in the category, urgent-price and
     * save requests.
     */
    private int sid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // From Lollipop on, the translucent flags are cleared and the window draws its own system
        // bar backgrounds, which lets setStatusBarColor paint the status bar white.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
           window.setStatusBarColor(getResources().getColor(R.color.white));
         }
        mContext = this;
        // The tint manager puts the same white colour behind the status bar through its own tint
        // view.
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        // 激活状态栏设置
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);//通知栏所需颜色
        StatusBarUtil.setStatusBarLightMode(this);
        // Reads the intent extras before the layout is set; it touches only fields, not views.
        getIntentData();
        setContentView(R.layout.activity_online_order, "在线下单");
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getDoingLogo().setVisibility(View.VISIBLE);
        getHeadParentView().setVisibility(View.GONE);
        // Binding has to come before setUpView and setUpEvent because both use bound views.
        // setUpEvent also needs the adapters that setUpView creates, so those two calls cannot
        // swap places.
        ButterKnife.bind(this);
        setUpData();
        setUpView();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        shopName = getIntent().getStringExtra("shopname");
        sid = Integer.parseInt(getIntent().getStringExtra("mtype"));
        pay_type = getIntent().getIntExtra("pay_type", -1);
        headUrl = getIntent().getStringExtra("headUrl");
        if (1 == pay_type) {
            collectfees = "免费";
        }
        if (2 == pay_type) {
            collectfees = getIntent().getStringExtra("collectfees");

        }
        if (3 == pay_type) {
            collectfees = "null";
        }
         uid = AppApplication.getInstance().getUserbean(this).getId();
         tel = getIntent().getStringExtra("tel");
        Log.e("TTTT----TTTTT", tel+"");
    }

    @Override
    public void setUpView() {
        tvCount.setText(count + "");
        tvUrgentCount.setText(urgentcount + "");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        idRecyclerview.setLayoutManager(gridLayoutManager);
        adapter = new ImageSlectorAdapter(this, path, 4);
        idRecyclerview.setAdapter(adapter);

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 4);
        urgentRecyclerview.setLayoutManager(gridLayoutManager2);
        urgentdapter = new ImageSlectorAdapter(this, urgentpath, 4);
        urgentRecyclerview.setAdapter(urgentdapter);
    }

    private void initPriceList() {

    }

    @Override
    public void setUpData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    /**
     * Parses the response with Gson into xiyiChartBean and shows the size of its data list in
     * tvXiyiNumber. An unsuccessful result or a failed request only closes the loading indicator,
     * and the old count stays on screen.
     */
    public void getData() {
        showLoad("");
        RequestUtil.getXiyiChartList(uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("getXiyiChartList", " getXiyiChartList" + content);
                xiyiChartBean result = new Gson().fromJson(content, xiyiChartBean.class);
                String msg = result.getMsg();
                if (result.isSuccess()) {
                    tvXiyiNumber.setText(result.getData().size() + "");
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();

            }
        });
    }

    @Override
    public void setUpEvent() {
        imagePImg = new ImageConfig.Builder(
                new GlideLoader())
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

        imageUImg = new ImageConfig.Builder(
                new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .mutiSelectMaxSize(4)
                .pathList(urgentpath)
                .filePath("/ImageSelector/Pictures")
                .showCamera()
                .requestCode(URGENT_REQUEST_CODE)
                .build();

        adapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                ImageSelector.open(OnLineOrderActivity.this, imagePImg);

            }

            @Override
            public void onItemClickForView(View view, int position) {
                // The third PhotoVo argument tags the section (1 here, 2 for the urgent grid);
                // PhotoActivity hands it back as "from" when a photo is deleted.
                PhotoVo vo = new PhotoVo(position, path, 1);
                NavigationManager.startPhoto(getBaseContext(), vo);
            }
        });

        urgentdapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                ImageSelector.open(OnLineOrderActivity.this, imageUImg);
            }

            @Override
            public void onItemClickForView(View view, int position) {
                PhotoVo vo = new PhotoVo(position, urgentpath, 2);
                NavigationManager.startPhoto(getBaseContext(), vo);
            }
        });
        // Deletions made in the photo viewer come back here. A "from" value of 1 removes the entry
        // at index from path and 2 removes it from urgentpath, each followed by a refresh of the
        // matching adapter; any other value is ignored.
        PhotoActivity.setCallbackLisener(new PhotoActivity.Callback() {
            @Override
            public void onImageDeleted(int index, int from) {
                switch (from) {
                    case 1:
                        path.remove(index);
                        adapter.notifyDataSetChanged();
                        break;
                    case 2:
                        urgentpath.remove(index);
                        urgentdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @OnClick({R.id.imgback, R.id.ll_select_cloth_type, R.id.ll_emergency, R.id.btn1, R.id.btn2, R.id.btn3,R.id.tv_reduce,
            R.id.tv_add, R.id.tv_urgent_reduce, R.id.tv_urgent_add})
    public void onClick(View view) {
        Intent j, i;
        switch (view.getId()) {
            case R.id.imgback:
                finish();
                break;
            case R.id.btn2:
                btnType = 2;
                submit();
                break;
            case R.id.tv_add:
                type = 2;
                getCount(type);
                break;
            case R.id.btn1:
                j = new Intent(mContext, XiyiChartActivity.class);
                j.putExtra("shopname", shopName + "");
                // Request code 1001: if the list screen returns RESULT_OK, onActivityResult
                // finishes this screen with RESULT_OK as well.
                startActivityForResult(j,1001);
                break;
            case R.id.ll_select_cloth_type:
                i = new Intent(mContext, selectClothTypeActivity.class);
                i.putExtra("sid", sid + "");
                // Request code 100: the picker has to answer with result code 200 and a
                // serializable "bean" extra for onActivityResult to take it as the category.
                startActivityForResult(i, 100);
                break;
            case R.id.tv_reduce:
                type = 1;
                getCount(type);
                break;
            case R.id.ll_emergency:
                // The urgent popup needs a category first; the placeholder text is checked
                // alongside Selctbean because clearAllData resets only the text.
                if (Selctbean == null || TextUtils.equals(tvType.getText().toString(), "未选择")) {
                    showToast("请先选择衣物品类");
                } else {
                    getBottomPopData();
                }
                break;

            case R.id.tv_urgent_reduce:
                type = 1;
                getUrgentCount(type);
                break;
            case R.id.tv_urgent_add:
                type = 2;
                getUrgentCount(type);
                break;
            case R.id.btn3:
                btnType = 3;
                submit();
                break;

        }
    }

    /**
     * Needs a category and a positive count. With count at 0 only the toast is shown, because the
     * second condition also requires count > 0. A valid submit hands both photo lists to
     * getCacheUrls, which leads on to upLoad.
     */
    private void submit() {
        if (Selctbean == null || TextUtils.equals(tvType.getText().toString(), "未选择")) {
            showToast("请选择衣物品类");
        } else {
            if (count == 0) {
                showToast("请选择衣物衣物数量");

            }
            if (!TextUtils.equals(tvType.getText().toString(), "未选择") && count > 0) {
                getCacheUrls(path, urgentpath);
            }

        }
    }

    /**
     * Confirm clears the form so another item can be entered. Cancel opens the list screen with
     * plain startActivity, so returning from it does not finish this screen.
     */
    private void showPopupWindow() {
        DialogCreate.createOnlineOrderDialog(mContext,
                R.layout.pop_after_add, new DialogCreate.DialogOnclickListener() {
                    @Override
                    public void onConfirm() {
                        clearAllData();
                    }

                    @Override
                    public void cancel() {
                        Intent j= new Intent(mContext, XiyiChartActivity.class);
                        j.putExtra("shopname", shopName + "");
                        startActivity(j);
                    }
                });
    }

    /**
     * Returns the form to its post-create state: both quantities back to 1, photo lists emptied,
     * urgent tier cleared and the total set to 0. Selctbean keeps its old value, but restoring the
     * placeholder text in tvType is enough for submit and the urgent check to block again until a
     * category is chosen.
     */
    private void clearAllData() {
        llUrgent.setVisibility(View.GONE);
        tvType.setText("未选择");
        tvSinglePrice.setText("");
        tvMoney.setText("");
        count = 1;
        tvCount.setText(count + "");
        etDescribe.setText("");
        path.clear();
        tvEmergency.setText("");
        tvUrgentPrice.setText("");
        tvUrgentAll.setText("");
        etUrgentDescribe.setText("");
        urgentPrice = "";
        urgentcount = 1;
        tvUrgentCount.setText(urgentcount + "");
        urgentpath.clear();
        urgentId = 0;
        urgentName = "";
        all = 0;
        tvAllMoney.setText(all+"元");
        adapter.notifyDataSetChanged();
        urgentdapter.notifyDataSetChanged();

    }

    /**
     * Runs on a new thread because Glide's downloadOnly(...).get() blocks until the file is ready.
     * Entries containing "http" are downloaded into Glide's cache and replaced by the cache file's
     * path; all other entries are kept as local paths. A download that throws is logged and left
     * out, so an output list can be shorter than its input. For example, a remote URL followed by
     * a local path gives the cached file's path followed by the same local path.
     */
    private void getCacheUrls(final ArrayList<String> classifyUrls, final ArrayList<String> urgentUrls) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<String> classifyPaths = new ArrayList<>();
                List<String> urgentPaths = new ArrayList<>();
                Log.e("getCacheUrls", classifyUrls.size()+"");
                for (String url : classifyUrls) {
                    if (url.contains("http")) {
                        try {
                            File file = Glide.with(OnLineOrderActivity.this)
                                    .load(url)
                                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                    .get();
                            if (file != null) {
                                classifyPaths.add(file.getAbsolutePath());
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        }
                    } else {
                        classifyPaths.add(url);
                    }
                }

                for (String url : urgentUrls) {
                    if (url.contains("http")) {
                        try {
                            File file = Glide.with(OnLineOrderActivity.this)
                                    .load(url)
                                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                    .get();
                            if (file != null) {
                                urgentPaths.add(file.getAbsolutePath());
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        }
                    } else {
                        urgentPaths.add(url);
                    }
                }
                // The two lists travel in a Bundle under "head" and "card" and are posted to
                // handler, so upLoad runs on the thread that owns the views.
                Message message = handler.obtainMessage();
                message.what = UPLOADPICS;
                Bundle bundle = new Bundle();
                bundle.putSerializable("head", (Serializable) classifyPaths);
                bundle.putSerializable("card", (Serializable) urgentPaths);
                message.obj = bundle;
                handler.sendMessage(message);
            }
        }).start();
    }

    /**
     * This handler is created during field initialisation on the main thread, so it processes
     * messages there. It unpacks the UPLOADPICS bundle and calls upLoad.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPLOADPICS:
                    Bundle bundle = (Bundle) msg.obj;
                    List<String> classifyPaths = (List<String>) bundle.getSerializable("head");
                    List<String> urgentPaths = (List<String>) bundle.getSerializable("card");
                    upLoad(classifyPaths, urgentPaths);
                    break;
            }
        }
    };

    /**
     * Re-encodes every photo and posts the whole order. Each path is decoded by
     * PictureUtil.getSmallBitmap, written as JPEG quality 90 into the album directory, and
     * attached under "files-classify" or "files-urgent". A path that decodes to null is skipped,
     * so that photo is not sent.
     */
    private void upLoad(List<String> classifyPaths, List<String> urgentPaths) {
        Log.d("upLoad", "upLoad========" + classifyPaths.size() + "=============" + urgentPaths.size());
        if (classifyPaths != null) {
            showLoad("操作中...");

            HttpParams params = new HttpParams();
            if (classifyPaths.size() > 0) {
                for (int i = 0; i < classifyPaths.size(); i++) {
                    File f = new File(classifyPaths.get(i));
                    Bitmap bm = PictureUtil.getSmallBitmap(classifyPaths.get(i));
                    if (bm == null) {
                        continue;
                    }

                    FileOutputStream fos = null;
                    // The output name is the current millis followed by the loop index and ".png".
                    // For example, millis 1234 and index 0 give "12340.png"; the index keeps names
                    // apart when two images are written within the same millisecond.
                    long tiemName = System.currentTimeMillis();
                    String name = f.getName();
                    String[] split = name.split("\\.");
                    try {
                        fos = new FileOutputStream(new File(PictureUtil.getAlbumDir(), tiemName + "" + i + ".png"));
                        bm.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                        fos.flush();
                        fos.close();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();

                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        // Closes the stream again if an exception stopped the try block before its
                        // own close.
                        try {
                            if (fos != null) {
                                fos.flush();
                                fos.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // Rebuilds the path written above, so the form part points at the re-encoded
                    // copy and not at the source file.
                    File f1 = new File(PictureUtil.getAlbumDir(), tiemName + "" + i + ".png");
                    params.put("files-classify", f1);
                }

            }
            if (urgentPaths.size() > 0) {
                for (int i = 0; i < urgentPaths.size(); i++) {
                    File f = new File(urgentPaths.get(i));
                    Bitmap bm = PictureUtil.getSmallBitmap(urgentPaths.get(i));
                    if (bm == null) {
                        continue;
                    }

                    FileOutputStream fos = null;
                    long tiemName = System.currentTimeMillis();
                    String name = f.getName();
                    String[] split = name.split("\\.");
                    try {
                        fos = new FileOutputStream(new File(PictureUtil.getAlbumDir(), tiemName + "" + i + ".png"));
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

                    File f1 = new File(PictureUtil.getAlbumDir(), tiemName + "" + i + ".png");
                    params.put("files-urgent", f1);
                }
            }

            // Without an urgent tier (urgentName empty) the server gets an urgent count of 0 and
            // urgent_id 0, even if urgentcount still holds its on-screen value.
            int actualUgentCount;
            if (!TextUtils.isEmpty(urgentName)) {
                 actualUgentCount = urgentcount;
            }else {
                actualUgentCount = 0;
                urgentId = 0;
            }
            String url = "https://www.shop.example/lifeWashClothesService/saveWashclothesClothesInfo.htm";
            int id = AppApplication.getInstance().getUserbean(this).getId();
            params.put("uid", id);
            params.put("sid", sid);
            params.put("classify_id", Selctbean.getClassify_id());
            params.put("classify_name", Selctbean.getClassify_name() + "");
            params.put("classify_unit", Selctbean.getPrice());
            params.put("classify_count", count);
            // Line amount is count times the unit price; for example, 3 and "12.5" give 37.5, sent
            // as "37.5".
            params.put("classify_money", count * Double.parseDouble(Selctbean.getPrice()) + "");
            params.put("isdamaged", etDescribe.getText().toString());
            params.put("urgent_id", urgentId);
            params.put("urgent_name", urgentName+"");
            params.put("urgent_unit", urgentPrice+"");
            params.put("urgent_count ", actualUgentCount);

            params.put("urgent_money", urgentMoney);
            params.put("urgent_remark", etUrgentDescribe.getText().toString()+"");
            // Sends the total last computed by setAllMoney; it is not recomputed here.
            params.put("total_money", all + "");
            params.put("units_id", Selctbean.getUnits_id());
            params.put("units_name", Selctbean.getUnits_name());
            params.put("door_price", "buchuanzhi");
            params.put("pay_type", pay_type);
            params.put("mphoto", tel);
            params.put("child_name", child_name);
            HttpConfig httpconfig = new HttpConfig();
            // A cache time of zero asks KJHttp not to reuse a stored response for this request.
            httpconfig.cacheTime = 0;
            new KJHttp(httpconfig).post(url, params, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    Log.e("TTTT----TTTTT", t);
                    dismiss();
                    // Recomputes the urgent count with the same rule as before the request, for
                    // use in the payment intent.
                    int actualUgentCount;
                    if (!TextUtils.isEmpty(urgentName)) {
                        actualUgentCount = urgentcount;
                    }else {
                        actualUgentCount = 0;
                        urgentId = 0;
                    }

                    try {
                        // Expects a "data" object holding an "id" in the response. If either key
                        // is missing, a JSONException is thrown, logged and swallowed, so neither
                        // branch below runs.
                        JSONObject jsonObject = new JSONObject(t);
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        String id = jsonObject1.getString("id");
                        Intent j;
                        // btnType 3 opens the payment screen with request code 1001, so paying
                        // there and returning RESULT_OK also finishes this screen.
                        if (btnType == 3) {
                            j = new Intent(mContext, PayOrderInforActivity.class);
                            j.putExtra("sid",sid+"");
                            j.putExtra("shopname", shopName + "");
                            j.putExtra("classify_name", Selctbean.getClassify_name() + "");
                            j.putExtra("classify_count", count + "");
                            j.putExtra("urgent_count", actualUgentCount + "");
                            j.putExtra("total_money", all + "");
                            j.putExtra("classify_id", Selctbean.getClassify_name() + "");
                            j.putExtra("id", id);
                            j.putExtra("shopPhone", tel+"");
                            j.putExtra("pay_type", pay_type+"");
                            j.putExtra("collectfees", collectfees+"");
                            j.putExtra("from", "0");
                            j.putExtra("tel", tel);
                            startActivityForResult(j,1001);

                        }else if (btnType == 2){
                            showLoad("");
                            RequestUtil.getXiyiChartList(uid, new HttpResponseHandler() {
                                @Override
                                public void onSuccess(String content) {
                                    super.onSuccess(content);
                                    dismiss();
                                    Log.e("getXiyiChartList", " getXiyiChartList" + content);
                                    xiyiChartBean result = new Gson().fromJson(content, xiyiChartBean.class);
                                    String msg = result.getMsg();
                                    if (result.isSuccess()) {
                                        tvXiyiNumber.setText(result.getData().size() + "");
                                    }
                                }

                                @Override
                                public void onFailure(Request request, IOException e) {
                                    super.onFailure(request, e);
                                    dismiss();

                                }
                            });
                            showPopupWindow();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    // A failed post only closes the loading indicator and shows a network toast;
                    // the form keeps its contents, so the user can submit again.
                    super.onFailure(errorNo, strMsg);
                    dismiss();
                    showToast("网速慢,请检查网络");
                }
            });
        }
    }

    /**
     * Fetches the urgent price tiers for sid. A non-empty list opens the popup, an empty list
     * shows a toast, and an unsuccessful result does nothing beyond closing the loader.
     */
    private void getBottomPopData() {
        showLoad("");
        RequestUtil.getUrgentPriceList(sid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                UrgentChartBean result = new Gson().fromJson(content, UrgentChartBean.class);
                if (result.isSuccess()) {
                    if (result.getData().size()!=0) {
                        showPop(result);
                    }else {
                        showToast("没有加急价格表");
                    }
                }
            }
        });
    }

    /**
     * Copies the tiers into mUrgentData and opens SelectJiaJiPopup at the bottom of the screen.
     * Picking an item marks only that position as checked; a non-empty item name shows its price
     * and reveals the urgent section. urgentId and urgentPrice are taken in both branches before
     * the totals are recomputed, and onClear resets every urgent field.
     */
    private void showPop(UrgentChartBean dataBean) {
        if (dataBean != null) {
            if (dataBean.getData().size() > 0) {
                mUrgentData.clear();
                mUrgentData.addAll(dataBean.getData());
                final SelectJiaJiPopup menuWindow = new SelectJiaJiPopup(this, mUrgentData, urgentId);
                menuWindow.setOnPopupWindowClickListener(new SelectJiaJiPopup.OnSelectedListener() {
                    @Override
                    public void onClick(int position, String selectedItem, int id, String price) {
                        for (int j = 0; j < mUrgentData.size(); j++) {
                            if (j != position) {
                                mUrgentData.get(j).setCheck(false);
                            } else {
                                mUrgentData.get(j).setCheck(true);
                            }
                        }

                        if (!TextUtils.isEmpty(selectedItem)) {
                            tvEmergency.setText(selectedItem);
                            tvUrgentPrice.setText(price + "元");
                            tvUrgentAll.setText(price + "元");
                            llUrgent.setVisibility(View.VISIBLE);
                            urgentName = selectedItem;
                        } else {
                            tvEmergency.setText("不加急");
                            llUrgent.setVisibility(View.GONE);
                        }
                        urgentId=id;
                        urgentPrice = price;
                        setAllMoney();
                        menuWindow.notifsy();
                    }

                    @Override
                    public void onClear() {
                        for (int j = 0; j < mUrgentData.size(); j++) {
                            mUrgentData.get(j).setCheck(false);
                        }
                        tvEmergency.setText("不加急");
                        urgentPrice="";
                        urgentName="";
                        urgentId=0;
                        setAllMoney();
                        llUrgent.setVisibility(View.GONE);
                    }
                });
                //设置popupWindow显示的位置，参数依次是参照View，x轴的偏移量，y轴的偏移量
                LayoutInflater inflater1 = LayoutInflater.from(this);
                View parent1 = inflater1.inflate(R.layout.activity_online_order, null);
                menuWindow.showAtLocation(parent1, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        }
    }

    /**
     * Picks one of three formulas for the total. With a category and an urgent price, count 3 at
     * "10" plus urgentcount 2 at "5" gives 30 + 10 = 40.0, shown as "40.00元", and urgentMoney
     * becomes "10.0". With an urgent price but no category the total is one urgent unit price.
     * With no urgent price it is count times the category price. The callers in this class reach
     * the last branch only after Selctbean has been set.
     */
    private void setAllMoney() {
        if (Selctbean != null && !TextUtils.isEmpty(urgentPrice)) {
            all = count * Double.parseDouble(Selctbean.getPrice()) + urgentcount * Double.parseDouble(urgentPrice + "");
        }else if (!TextUtils.isEmpty(urgentPrice)){
            all = Double.parseDouble(urgentPrice + "") ;
        }else {
           all = count * Double.parseDouble(Selctbean.getPrice());
        }
        tvAllMoney.setText(String.format("%.2f", all) + "元");
        if (!TextUtils.isEmpty(urgentPrice)) {
            urgentMoney = urgentcount * Double.parseDouble(urgentPrice + "") + "";
        }else {
            urgentMoney="";
        }
    }

    /**
     * Increments or decrements count. A decrement is allowed while count is at least 1, so count
     * can reach 0. After the change the line subtotal tvMoney and the total are refreshed. For
     * example, count 2 at price "15" goes up to 3 and shows "45.00元".
     */
    private void getCount(int type) {
        if (Selctbean == null) {
            showToast("请先选择大衣类别");
        } else {
            if (type == 2) {
                count++;
            } else if (type == 1) {
                if (count >= 1) {
                    count--;
                } else {
                    showToast("衣物数量不能再少了");
                }
            }
            tvCount.setText(count + "");
            if (!TextUtils.isEmpty(Selctbean.getPrice())) {
                tvMoney.setText(String.format("%.2f", count * Double.parseDouble(Selctbean.getPrice())) + "元");
                setAllMoney();
            }else {
                showToast("请先选择大衣类别");
            }
        }
    }

    /**
     * An increment is applied first and undone if it would pass count. For example, with count 2
     * and urgentcount 2, pressing add tries 3, shows the toast and puts it back to 2. A decrement
     * stops once urgentcount reaches 0.
     */
    private void getUrgentCount(int type) {
        if (type == 2) {
            urgentcount++;
            if (urgentcount > count) {
                showToast("加急衣物数量不可大于清洗衣物数量");
                urgentcount--;
                return;
            }
        } else if (type == 1) {
            if (urgentcount >= 1) {
                urgentcount--;
            } else {
                showToast("加急衣物数量不能再少了");
            }
        }
        // The label is refreshed only while urgentcount does not exceed count; lowering count
        // later does not lower urgentcount.
        if (urgentcount <= count) {
            tvUrgentCount.setText(urgentcount + "");
        }
        // Subtotals are recomputed only when an urgent tier with a price has been chosen.
        if (!TextUtils.isEmpty(urgentPrice)) {
            tvUrgentAll.setText(String.format("%.2f", urgentcount * Double.parseDouble(urgentPrice + "")) + "");
            setAllMoney();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
        if (resultCode == 200) {
            if (data != null) {
                if (requestCode == 100) {
                    // The returned category's price must be numeric text, since it is parsed right
                    // away to fill tvMoney.
                    Selctbean = (ClothTypeBean.DataBean) data.getSerializableExtra("bean");
                    tvSinglePrice.setText(Selctbean.getPrice() + "元");
                    tvMoney.setText(String.format("%.2f", count * Double.parseDouble(Selctbean.getPrice())) + "元");
                    tvType.setText(Selctbean.getClassify_name() + "·" + Selctbean.getName());
                    // Kept so upLoad can send it as child_name.
                    child_name = Selctbean.getName();

                    tv_unit.setVisibility(View.VISIBLE);
                    tv_unit.setText("(" + Selctbean.getUnits_name() + ")");
                    setAllMoney();
                    Log.d("onActivityResult", " adapter.setListener" + Selctbean.getClassify_name() );
                }

            }
        }
        if (resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            switch (requestCode) {
                case REQUEST_CODE:
                    for (String path : pathList) {
                        Log.i("ImagePathList1", path);
                    }
                    this.path.clear();
                    this.path.addAll(pathList);
                    adapter.notifyDataSetChanged();
                    break;
                case URGENT_REQUEST_CODE:
                    for (String path : pathList) {
                        Log.i("ImagePathList1", path);
                    }
                    this.urgentpath.clear();
                    this.urgentpath.addAll(pathList);
                    urgentdapter.notifyDataSetChanged();
                    break;
            }

        }
    }


    /**
     * PermissionsDispatcher generates toOpenPhotoWithCheck, which asks for camera and storage
     * access and runs this method once all three are granted.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void toOpenPhoto() {
        OnLineOrderActivityPermissionsDispatcher.toOpenPhotoWithCheck(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        OnLineOrderActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
