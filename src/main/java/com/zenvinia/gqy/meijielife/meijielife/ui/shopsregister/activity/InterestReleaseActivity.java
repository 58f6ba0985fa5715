/*
 * Edits or creates an interest-activity listing for the signed-in user. On creation it queries the
 * server for the user's record. It fills the form when error_code is 0, and it records aid alone
 * when error_code is 406. Submit runs Saripaar validation over the @NotEmpty fields. On success,
 * and only when from is 602, the times are checked and the update or insert endpoint is picked by
 * that code. Image URLs are resolved to local files on a worker thread, then handed to the
 * handler, which posts everything as one multipart request. uploading blocks repeat submits until
 * a failure clears it, and editstate keeps exit dialogs from stacking.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.FabuJiaohuanBean;
import com.zenvinia.gqy.meijielife.meijielife.model.XingQuHuoDongBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.ShopRegisterVo;
import com.zenvinia.gqy.meijielife.meijielife.util.DataUtils;
import com.zenvinia.gqy.meijielife.meijielife.util.DeviceUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.PictureUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.UIHelper;
import com.zenvinia.gqy.meijielife.meijielife.view.dargsortgridview.RoundImageView;
import com.zenvinia.gqy.meijielife.meijielife.view.dialog.DialogCreate;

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

public class InterestReleaseActivity extends BaseActivity implements Validator.ValidationListener, View.OnLayoutChangeListener {

    @NotEmpty(message = "活动名称不能为空")
    @BindView(R.id.editActivityName)
    EditText editActivityName;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.llayoutPicture)
    LinearLayout llayoutPicture;
    @BindView(R.id.llayoutsubmit)
    LinearLayout llayoutsubmit;
    @BindView(R.id.rlayoutRoot)
    RelativeLayout rlayoutRoot;
    @BindView(R.id.imgback)
    ImageView imgback;
    @BindView(R.id.textWonder)
    TextView textWonder;
    @BindView(R.id.etTitle)
    @NotEmpty(message = "活动主题不能为空")
    EditText etTitle;
    @BindView(R.id.et_price)
    @NotEmpty(message = "费用不能为空")
    EditText etPrice;//费用
    @BindView(R.id.ll_dizhi)
    LinearLayout llDiZhi;//地址布局
    @BindView(R.id.ll_jianjie)
    LinearLayout llJianJie;
    @NotEmpty(message = "活动介绍不能为空")
    @BindView(R.id.tv_jianjie)
    EditText tvJianJie;
    @BindView(R.id.ll_zhuyi)
    LinearLayout llZhuYi;
    @BindView(R.id.tv_zhuyi)
    @NotEmpty(message = "注意事项不能为空")
    EditText tvZhuYi;
    @BindView(R.id.ll_tiaojian)
    LinearLayout llTiaoJian;
    @BindView(R.id.tv_tiaojian)
    @NotEmpty(message = "报名条件不能为空")
    EditText tvTiaoJian;
    @BindView(R.id.rl_starttime)
    RelativeLayout rl_StartTime;
    @BindView(R.id.tv_starttime)
    TextView tvStartTime;
    @BindView(R.id.rl_endtime)
    RelativeLayout rl_EndTime;
    @BindView(R.id.tv_endtime)
    TextView tvEndTime;
    @BindView(R.id.textPicture)
    TextView textPicture;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Used by the focus listener to toggle the soft keyboard. It is fetched again there if still
     * null.
     */
    InputMethodManager imm;
    /**
     * Threshold, in pixels, for a layout change to count as the keyboard opening or closing. It is
     * set in onCreate to one third of the screen height.
     */
    private int keyHeight;
    /**
     * True while the exit dialog is showing, so the back key and the back image do not open a
     * second one.
     */
    private boolean editstate = false;
    private Validator mValidator;
    /**
     * Only REQUEST_CODE_PICTURE and REQUEST_CODE_WONDERFULREVIEW are handled in onActivityResult.
     */
    public static final int REQUEST_CODE_JIANJIE = 1001;
    public static final int REQUEST_CODE_XIANGXI = 1002;
    public static final int REQUEST_CODE_ZHUYI = 1003;
    public static final int REQUEST_CODE_ADDRESS = 1004;
    public static final int REQUEST_CODE_PICTURE = 1005;
    public static final int REQUEST_CODE_WONDERFULREVIEW = 1006;
    private String title;
    private String name;
    private String aprice;
    private int cid;
    /**
     * Starts as the intent's type value, then is overwritten by the server's response: by data
     * when error_code is 406, and by the bean's aid when error_code is 0.
     */
    private int aid;
    private String address;
    private String scenic_area;
    private int id;
    private String s_price;//价格
    private String trip_mode;//出游方式
    private String endtime;//结束时间
    private String starttime;//开始时间
    private String summary = "";  //摘要
    private String det_introduction = ""; //活动详介
    private String matters_need = ""; //注意事项
    private String cop = ""; //报名条件
    /**
     * May mix remote URLs from the loaded record with local paths returned by the picture screen.
     * getCacheUrls resolves both to local files before upload.
     */
    private List<String> imgUrls;//编辑活动海报
    /**
     * Comma-separated ids. The number of pieces after a split gives the count shown in textWonder.
     */
    private String reviewIds = "";
    /**
     * Set when an upload starts. It is cleared only when the server reports failure or the request
     * fails, so taps made in between return early.
     */
    private boolean uploading = false;
    /**
     * The endpoint chosen in onValidationSucceeded from code, then used by upLoad.
     */
    String url = "";
    /**
     * error_code from the initial query. 0 selects the update endpoint and adds id to the upload,
     * 406 selects the insert endpoint.
     */
    int code;
    private int from;      //表示从哪个栏目过来  602为兴趣活动
    private int type;

    private int uid;
    private XingQuHuoDongBean dataBean;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the layout is set, so from, aid and type are known before any view code
        // runs.
        getIntentData();
        setContentView(R.layout.activity_interest_release, "兴趣活动");
        getHeadParentView().setVisibility(View.GONE);
        // Must come before the setUp calls, because they touch the bound views.
        ButterKnife.bind(this);

        setUpView();
        setUpData();
        setUpEvent();

        // Example: a screen 1920 px tall gives keyHeight 640.
        keyHeight = DeviceUtil.getHeight(this) / 3;
        // The validator scans this activity's annotated fields. submitRegister needs it to exist.
        mValidator = new Validator(this);
        mValidator.setValidationListener(this);
    }

    @Override
    public void getIntentData() {
        // With no parcelable extra, from, aid and type all fall back to 0.
        ShopRegisterVo shopRegisterVo = (ShopRegisterVo) NavigationManager.getParcelableExtra(this);
        from = (shopRegisterVo == null ? 0 : shopRegisterVo.getFrom());
        aid = (shopRegisterVo == null ? 0 : shopRegisterVo.getType());
        type = (shopRegisterVo == null ? 0 : shopRegisterVo.getTtype());
        uid = AppApplication.getInstance().getUserbean(this).getId();
    }


    @Override
    public void setUpView() {
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);


    }


    @Override
    public void setUpData() {
        // Created before the request is sent, because updateUI appends the record's picture URLs
        // to this list.
        imgUrls = new ArrayList<>();
        RequestUtil.interestModifyOrAddQuery(uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("onSuccess", "" + content);
                // This local shadows the field; updateUI stores it into the field.
                XingQuHuoDongBean dataBean;
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    code = jsonObject.getInt("error_code");
                    // With 406 the data node is a bare integer, taken as aid. Error codes other
                    // than 0 and 406 change nothing.
                    if (code == 406) {//表示该用户的兴趣活动消息表中没有数据,传过来aid,编辑时传aid
                        aid = jsonObject.getInt("data");
                    } else if (code == 0) {
                        // Only a 0 response carries a full record, parsed by Gson and pushed into
                        // the form.
                        dataBean = new Gson().fromJson(content, XingQuHuoDongBean.class);
                        updateUI(dataBean);
                        aid = dataBean.getData().getAid();
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                Log.e("onFailure", "" + e.getMessage());
            }
        });
    }


    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                               int oldTop, int oldRight, int oldBottom) {
        // Both bottoms must be nonzero, which skips the first layout pass. Example with keyHeight
        // 640: bottom dropping from 1800 to 1000 shrinks the layout by 800, so the submit bar
        // hides. Growing back by more than 640 shows it again.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {
            llayoutsubmit.setVisibility(View.GONE);

        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {

            llayoutsubmit.setVisibility(View.VISIBLE);

        }
    }

    /**
     * 加载数据
     */
    public void updateUI(XingQuHuoDongBean dataBean) {
        this.dataBean = dataBean;
        // The record's picture URLs are added only when the query returned 0, the only path on
        // which this method is called.
        if (code == 0) {
            for (XingQuHuoDongBean.DataBean.PicFile picFile : dataBean.getData().getFiles()) {

                imgUrls.add(picFile.getM_url());
            }
            getPictures();
        }
        // Example: "3,7,9" splits into three ids, so textWonder shows a count of 3.
        reviewIds = dataBean.getData().getReview();
        if (!TextUtils.isEmpty(reviewIds)) {
            String[] ids = reviewIds.split(",");
            textWonder.setText("已选中" + ids.length + "个");
        }
        etTitle.setText(dataBean.getData().getTheme());
        editActivityName.setText(dataBean.getData().getName());
        etPrice.setText(dataBean.getData().getAprice());
        etAddress.setText(dataBean.getData().getAddress());
        // The assignment inside setText both stores the text in the field and displays it.
        tvJianJie.setText(det_introduction = dataBean.getData().getDet_introduction());
        tvZhuYi.setText(matters_need = dataBean.getData().getMatters_need());
        tvTiaoJian.setText(cop = dataBean.getData().getCop());
        // Server timestamps are formatted for display. On submit, DataUtils.getTimeStamp converts
        // the shown text back.
        tvStartTime.setText(DataUtils.getTimeData(dataBean.getData().getStarttime()));
        tvEndTime.setText(DataUtils.getTimeData(dataBean.getData().getEndtime()));
        aid = dataBean.getData().getAid();
        id = dataBean.getData().getId();
    }

    public void state(XingQuHuoDongBean dataBean) {
        this.dataBean = dataBean;
        // Stores the bean's error code into aid.
        aid = dataBean.getError_code();
    }

    @Override
    public void setUpEvent() {
        // Layout changes on the root drive onLayoutChange, which shows or hides the submit bar as
        // the keyboard resizes the screen.
        rlayoutRoot.addOnLayoutChangeListener(this);


        // When any text field gains focus, the submit bar is hidden and the soft keyboard is
        // toggled. onLayoutChange shows the bar again once the layout grows back.
        View.OnFocusChangeListener focusChangeListener = (v, hasFocus) -> {
            if (hasFocus) {
                llayoutsubmit.setVisibility(View.GONE);   //先隐藏提交按钮
                if (imm == null)
                    imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        };
        tvTiaoJian.setOnFocusChangeListener(focusChangeListener);
        etTitle.setOnFocusChangeListener(focusChangeListener);
        editActivityName.setOnFocusChangeListener(focusChangeListener);
        etPrice.setOnFocusChangeListener(focusChangeListener);
        etAddress.setOnFocusChangeListener(focusChangeListener);
        tvJianJie.setOnFocusChangeListener(focusChangeListener);
        tvTiaoJian.setOnFocusChangeListener(focusChangeListener);
        tvZhuYi.setOnFocusChangeListener(focusChangeListener);
    }

    @OnClick({R.id.imgback, R.id.tv_submit, R.id.rl_starttime, R.id.rl_endtime, R.id.textPicture, R.id.llayoutPicture, R.id.llayoutWonderful})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.imgback:
                // Ignored while the exit dialog is already open.
                if (!editstate) {
                    exitConfirm();
                }
                break;
            case R.id.tv_submit:
                // Starts validation. The actual upload begins only in onValidationSucceeded.
                submitRegister();

                break;

            case R.id.rl_starttime:    //开始时间
                DialogManager.createDateAndTimeSelectDialog(this, new DateTimePicker.OnYearMonthDayTimePickListener() {
                    @Override
                    public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                        // The picked time is shown as year, month, day and hour:minute joined with
                        // Chinese unit characters. onValidationSucceeded passes this text to
                        // DataUtils.getTimeStamp, so the format must stay in step with that
                        // parser.
                        tvStartTime.setText(year + "年" + month + "月" + day + "日" + hour + ":" + minute);
                    }
                });
                break;
            case R.id.rl_endtime:    //结束时间
                DialogManager.createDateAndTimeSelectDialog(this, new DateTimePicker.OnYearMonthDayTimePickListener() {
                    @Override
                    public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                        tvEndTime.setText(year + "年" + month + "月" + day + "日" + hour + ":" + minute);
                    }
                });
                break;
            // The placeholder text and the thumbnail row open the same picture screen with the
            // current list.
            case R.id.textPicture:
                intent = new Intent(this, InterestRelaeseImageActivity.class);
                intent.putExtra("imgs", (Serializable) imgUrls);
                startActivityForResult(intent, REQUEST_CODE_PICTURE);
                break;
            case R.id.llayoutPicture:
                intent = new Intent(this, InterestRelaeseImageActivity.class);
                intent.putExtra("imgs", (Serializable) imgUrls);
                startActivityForResult(intent, REQUEST_CODE_PICTURE);
                break;
            case R.id.llayoutWonderful:

                // Sends the current review ids to the review editor. The result comes back under
                // REQUEST_CODE_WONDERFULREVIEW.
                intent = new Intent(this, WonderfulReviewEditActivity.class);
                intent.putExtra("reviewIds", reviewIds);
                startActivityForResult(intent, REQUEST_CODE_WONDERFULREVIEW);
                break;

        }
    }


    public void submitRegister() {
        //通过Validator框架实现注册表单验证
        mValidator.validate();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or one without data, leaves the images and reviews unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {

                case REQUEST_CODE_PICTURE:
                    // The returned list replaces imgUrls wholesale, then the thumbnail row is
                    // rebuilt.
                    imgUrls = (List<String>) data.getSerializableExtra("files");
                    getPictures();
                    Log.e("REQUEST_CODE_PICTURE", "" + imgUrls.size());
                    break;
                case REQUEST_CODE_WONDERFULREVIEW:
                    reviewIds = data.getStringExtra("ids");
                    // The displayed count comes from the result's own extra rather than from
                    // splitting the ids.
                    wonderfulnum = data.getIntExtra("wonderfulnum", 0);
                    textWonder.setText("已选中" + wonderfulnum + "个");
                    Log.e("WONDERFULREVIEW", reviewIds);
                    break;

            }
        }
    }

    int wonderfulnum = 0;

    public void getPictures() {
        // Cleared first so that repeated calls rebuild the row instead of stacking thumbnails.
        llayoutPicture.removeAllViews();
        if (imgUrls != null && imgUrls.size() > 0) {
            textPicture.setVisibility(View.GONE);
            llayoutPicture.setVisibility(View.VISIBLE);
            // At most three thumbnails are drawn. Example: five images give three thumbnails,
            // followed by a label with the total count of 5.
            if (imgUrls.size() > 3) {
                for (int i = 0; i < 3; i++) {
                    RoundImageView imageView = new RoundImageView(this);
                    // The FILL_PARENT values are replaced on the next two lines by a fixed 40 dp
                    // square.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                            LinearLayout.LayoutParams.FILL_PARENT);
                    params.width =  DeviceUtil.dp2px(this, (float) 40);
                    params.height = DeviceUtil.dp2px(this, (float) 40);
                    // The margin is in raw pixels, not dp.
                    params.rightMargin = 10;
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageView.setLayoutParams(params);
                    imageView.setBackgroundColor(getResources().getColor(R.color.bg_app));
                    Glide.with(this).load(imgUrls.get(i)).asBitmap().into(imageView);
                    llayoutPicture.addView(imageView);

                }

            } else {
                for (String path : imgUrls) {
                    RoundImageView imageView = new RoundImageView(this);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                            LinearLayout.LayoutParams.FILL_PARENT);
                    params.width = DeviceUtil.dp2px(this, (float) 40);
                    params.height = DeviceUtil.dp2px(this, (float) 40);
                    params.rightMargin = 10;
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageView.setLayoutParams(params);

                    Glide.with(this).load(path).asBitmap().into(imageView);
                    llayoutPicture.addView(imageView);
                }
            }
            // The count label is always added after the thumbnails and shows the full list size.
            TextView textView = new TextView(this);
            LinearLayout.LayoutParams paramstext = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            textView.setLayoutParams(paramstext);
            textView.setText("共" + imgUrls.size() + "张");
            llayoutPicture.addView(textView);
        } else {
            // With no images, the placeholder is not made visible again here.
            llayoutPicture.setVisibility(View.GONE);
            llayoutPicture.removeAllViews();
        }
    }


    @Override
    public void onValidationSucceeded() {
        // The title keeps surrounding spaces, while name, price and address are trimmed.
        title = etTitle.getText().toString();
        name = editActivityName.getText().toString().trim();
        aprice = etPrice.getText().toString().trim();
        address = etAddress.getText().toString().trim();
        det_introduction = tvJianJie.getText().toString();
        matters_need = tvZhuYi.getText().toString();
        cop = tvTiaoJian.getText().toString();
        // Only entries with from equal to 602 go on to submit. For any other value, validation
        // succeeds but nothing happens.
        if (from == 602) {

            if ("".equals(tvStartTime.getText().toString().trim())) {
                showToast("开始时间不能为空");
            } else if ("".equals(tvEndTime.getText().toString().trim())) {
                showToast("结束时间不能为空");
            } else {
                // Both texts become timestamp strings that are compared as ints. A start equal to
                // the end is also rejected, because the check uses >=.
                starttime = DataUtils.getTimeStamp(tvStartTime.getText().toString().trim());
                endtime = DataUtils.getTimeStamp(tvEndTime.getText().toString().trim());
                if (Integer.parseInt(starttime) >= Integer.parseInt(endtime)) {
                    UIHelper.ToastMessage(this, "结束时间不能小于开始时间");
                } else {
                    // An error code other than 0 or 406 leaves url at its previous value, which is
                    // empty at first.
                    if (code == 0) {
                        url = "https://www.app.example/interestAction/updateInterestMessage.htm?";
                    } else if (code == 406) {
                        url = "https://www.app.example/interestAction/insertInterestMessage.htm?";
                    }
                    // Remote images must be downloaded to local files first, so upload runs after
                    // getCacheUrls; taps are ignored until that upload fails.
                    if (imgUrls != null) {
                        // Returns without feedback while an upload is in flight.
                        if (uploading) {
                            return;
                        }
                        uploading = true;
                        getCacheUrls(imgUrls);
                    } else {
                        UIHelper.ToastMessage(this, "请选择图片");
                    }
                }
            }
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> list) {
        // Only the first error is shown. etAddress serves as the anchor view for the Snackbar.
        Snackbar.make(etAddress, list.get(0).getCollatedErrorMessage(this), Snackbar.LENGTH_SHORT).show();

    }

    /**
     * The message code for the handler that starts the upload after getCacheUrls finishes.
     */
    private final int UPLOADPICS = 100;


    public void upLoad(List<String> data) {
        //图片上传
        if (data != null) {
            // The loading dialog is dismissed in both the success and the failure callback.
            showLoad("操作中...");
            HttpParams httpParams = new HttpParams();
            for (int i = 0; i < data.size(); i++) {
                FileOutputStream fos = null;
                File f = new File(data.get(i));
                // Each image is decoded in reduced form by PictureUtil. Images that fail to decode
                // are skipped, so fewer files than entries may be sent.
                Bitmap bm = PictureUtil.getSmallBitmap(data.get(i));
                if (bm == null) {
                    continue;
                }
                // The output name is the current time plus the index. For example, time T and
                // index 2 give "T2.png". The bytes are written as JPEG at quality 90 despite the
                // extension.
                long tiemName = System.currentTimeMillis();
                String[] split = f.getName().split("\\.");
                try {
                    fos = new FileOutputStream(new File(PictureUtil
                            .getAlbumDir(), tiemName + "" + i + ".png"));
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
                // Points at the file just written. It is attached even if writing it threw.
                File f1 = new File(PictureUtil
                        .getAlbumDir(), tiemName + "" + i + ".png");
                // Every image goes under the same "files" key, one part per image.
                httpParams.put("files", f1);
            }
            // id is sent only when editing an existing record; an insert carries just aid.
            if (code == 0 && dataBean != null) {
                httpParams.put("id", dataBean.getData().getId());
            }
            httpParams.put("aid", aid);
            httpParams.put("theme", title);
            httpParams.put("review", reviewIds);
            httpParams.put("name", name);
            httpParams.put("aprice", aprice);
            // A null address is sent as an empty string.
            address = TextUtils.isEmpty(address) ? "" : address;
            httpParams.put("address", address);
            // summary is always sent empty.
            httpParams.put("summary", "");
            httpParams.put("det_introduction", det_introduction);
            httpParams.put("matters_need", matters_need);
            httpParams.put("cop", cop);
            httpParams.put("starttime", starttime);
            httpParams.put("endtime", endtime);
            HttpConfig config = new HttpConfig();
            // A cache time of 0 keeps KJHttp from serving a stored response for this post.
            config.cacheTime = 0;
            KJHttp kjh = new KJHttp(config);
            kjh.post(url, httpParams, new HttpCallBack() {

                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    Log.e("TTTT----TTTTT", t);
                    FabuJiaohuanBean fabuJiaohuanBean = new Gson().fromJson(t, FabuJiaohuanBean.class);
                    // On success the activity finishes, so uploading is never reset. On failure it
                    // is reset so that the user can submit again.
                    if (fabuJiaohuanBean.isSuccess()) {
                        dismiss();
                        showToast("操作成功");
                        finish();
                    } else {
                        dismiss();
                        uploading = false;
                        showToast("操作失败");
                    }
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    dismiss();
                    uploading = false;
                    showToast("网络异常" + strMsg);
                }
            });
        }

    }

    public void getCacheUrls(final List<String> data) {
        // Runs off the main thread because Glide's get() blocks until the download completes.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.e("getCacheUrls", "" + data.size());
                List<String> urls = new ArrayList<>();
                for (String url : data) {
                    // Entries containing "http" are treated as remote and downloaded at original
                    // size. Anything else is taken as a local path.
                    if (url.contains("http")) {
                        try {
                            File file = Glide.with(InterestReleaseActivity.this)
                                    .load(url)
                                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                    .get();
                            if (file != null) {
                                urls.add(file.getAbsolutePath());
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        }
                    } else {
                        urls.add(url);
                    }
                }
                // Passes the resolved paths back through the handler, so upLoad runs on the main
                // thread.
                Message msg = handler.obtainMessage();
                msg.what = UPLOADPICS;
                msg.obj = urls;
                handler.sendMessage(msg);
            }
        }).start();
    }

    /**
     * Built with the no-argument constructor while the activity's fields initialise on the main
     * thread, so messages are handled there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPLOADPICS:
                    List<String> data = (List<String>) msg.obj;
                    upLoad(data);
                    break;
            }
        }
    };

    @Override
    public void onBackPressed() {
        //避免正在编辑状态的时候点击两次取消
        if (!editstate) {

            // The default back behaviour is never called; the activity closes only through the
            // dialog's confirm.
            exitConfirm();
        }
    }

    /**
     * 点击取消或返回键时的提示
     */
    public void exitConfirm() {
        // Set before the dialog opens. Both confirm and cancel reset it.
        editstate = true;
        DialogCreate.createEditRemind(this, R.layout.layout_interestedit, new DialogCreate.DialogOnclickListener() {
            @Override
            public void onConfirm() {

                editstate = false;
                finish();
            }

            @Override
            public void cancel() {

                editstate = false;
            }
        });
    }
}
