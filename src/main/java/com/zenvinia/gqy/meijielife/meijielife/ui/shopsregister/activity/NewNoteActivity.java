/*
 * Screen for writing a review with a theme, a date and rich content mixing text and pictures. It
 * either creates a new review or, when started with flag 1, edits an existing one that is fetched
 * by id and rebuilt in the editor. Pictures picked in the gallery are compressed, saved to the SD
 * card and inserted into the editor on background threads. On submit the editor content is
 * flattened into text with one "<img/>" placeholder per picture, while paths collects the picture
 * files in the same order. A new review uploads those files directly; an edited one first maps
 * network URLs to cached local copies on a worker thread and reaches upLoad through handler.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.qqtheme.framework.picker.DatePicker;

import com.google.gson.Gson;
import com.sendtion.xrichtext.RichTextEditor;
import com.sendtion.xrichtext.SDCardUtil;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.FabuJiaohuanBean;
import com.zenvinia.gqy.meijielife.meijielife.model.interestreview.InterestReviewItemBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.event.HuodongDeleteEvent;
import com.zenvinia.gqy.meijielife.meijielife.util.DeviceUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.UIHelper;
import com.zenvinia.gqy.meijielife.meijielife.util.noteadd.ImageUtils;
import com.zenvinia.gqy.meijielife.meijielife.util.noteadd.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpConfig;
import org.kymjs.kjframe.http.HttpParams;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewNoteActivity extends BaseActivity implements View.OnLayoutChangeListener {
    @BindView(R.id.xrichtext)
    RichTextEditor xrichtext;
    @BindView(R.id.imgAddPicture)
    ImageView imgAddPicture;
    @BindView(R.id.textSubmit)
    TextView textSubmit;
    @BindView(R.id.editTitle)
    EditText editTitle;
    @BindView(R.id.textTime)
    TextView textTime;
    @BindView(R.id.imgback)
    ImageView imgback;
    @BindView(R.id.llayoutcomplete)
    LinearLayout llayoutcomplete;
    @BindView(R.id.llayoutRoot)
    LinearLayout llayoutRoot;
    /**
     * Last picked date, joined as year-month-day with hyphens; validation and upload read textTime
     * rather than this field.
     */
    private String time;
    private int screenWidth;
    private int screenHeight;
    private ProgressDialog insertDialog;
    private ProgressDialog loadingDialog;
    private Subscription subsInsert;
    private Subscription subsLoading;
    /**
     * Picture paths in the order their placeholders appear in notecontent; cleared and refilled by
     * getEditData on each submit.
     */
    private List<String> paths;
    /**
     * Flattened editor text sent as content; getCacheUrls may remove placeholders from it before
     * the upload.
     */
    String notecontent;
    int uid;
    /**
     * Picture URLs of the review being edited, in server order; showEditData uses one per
     * placeholder, and the observer in showDataSync uses them to tell pictures from text.
     */
    private List<String> newImgUrls;
    /**
     * A third of the screen height; a layout bottom moving by more than this is taken as the soft
     * keyboard opening or closing.
     */
    private int keyHeight;
    int id;
    /**
     * 0 for a new review (also when the extra is absent), 1 for editing the review with this id.
     */
    private int flag;

    /**
     * Message code that getCacheUrls sends to handler so upLoad starts on the main thread.
     */
    private final int UPLOADPICS = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newnote);
        getHeadParentView().setVisibility(View.GONE);
        // Binding must come after setContentView and before initView and setUpEvent, which use the
        // bound fields.
        ButterKnife.bind(this);
        getIntentData();
        initView();
        setUpEvent();
    }

    private void initView() {
        keyHeight = DeviceUtil.getHeight(this) / 3;
        uid = AppApplication.getInstance().getUserbean(this).getId();
        paths = new ArrayList<>();
        newImgUrls = new ArrayList<>();
        screenWidth = DeviceUtil.getWidth(this);
        screenHeight = DeviceUtil.getHeight(this);

        insertDialog = new ProgressDialog(this);
        insertDialog.setMessage("正在插入图片...");
        insertDialog.setCanceledOnTouchOutside(false);

        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("图片解析中...");
        loadingDialog.setCanceledOnTouchOutside(false);


        Intent intent = getIntent();
        flag = intent.getIntExtra("flag", 0);
        id = intent.getIntExtra("id", 0);
        // In edit mode the review is fetched, and its picture URLs are collected before the
        // rebuild because showEditData replaces each placeholder with the next URL in that list.
        if (flag == 1) {
            xrichtext.setType(1);
            RequestUtil.wonderfulReviewItemQuery(id, new HttpResponseHandler() {
                @Override
                public void onSuccess(String content) {
                    super.onSuccess(content);
                    final InterestReviewItemBean bean = new Gson().fromJson(content, InterestReviewItemBean.class);
                    textTime.setText(bean.getData().getActivitytime());
                    editTitle.setText(bean.getData().getTheme());
                    for (int i = 0; i < bean.getData().getPic().size(); i++) {
                        InterestReviewItemBean.DataBean.PicItem picItem = bean.getData().getPic().get(i);
                        newImgUrls.add(picItem.getR_url());
                    }
                    // Posting defers clearing and rebuilding the editor to the view's message
                    // queue on the UI thread.
                    xrichtext.post(new Runnable() {
                        @Override
                        public void run() {
                            xrichtext.clearAllLayout();
                            Log.e("showDataSync", "" + bean.getData().getContent());
                            showDataSync(bean.getData().getContent());
                        }
                    });
                }

                @Override
                public void onFailure(Request request, IOException e) {
                    super.onFailure(request, e);
                }
            });

        }
    }

    @Override
    public void getIntentData() {
    }

    @Override
    public void setUpView() {

    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpEvent() {
        imgAddPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //支持选择图片中包含Gif
                callGallery();

            }
        });

        textSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title is checked before the time, so only the first missing field is
                // reported.
                if (TextUtils.isEmpty(editTitle.getText().toString())) {
                    UIHelper.ToastMessage(NewNoteActivity.this, "活动主题不能为空");
                } else if (TextUtils.isEmpty(textTime.getText().toString())) {
                    UIHelper.ToastMessage(NewNoteActivity.this, "活动时间不能为空");
                } else {
                    // getEditData appends to paths, so the list is emptied first to avoid carrying
                    // pictures over from an earlier tap.
                    paths.clear();
                    notecontent = getEditData();
                    // A new review holds only local files; an edited one may hold URLs that
                    // getCacheUrls must resolve first.
                    if (flag == 0) {
                        upLoad(paths);
                    } else {
                        getCacheUrls(paths);
                    }
                    Log.e("notecontent", "" + notecontent);
                }
            }
        });

        // Same validation and submit as textSubmit; onLayoutChange hides this button while the
        // keyboard is up.
        llayoutcomplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(editTitle.getText().toString())) {
                    UIHelper.ToastMessage(NewNoteActivity.this, "活动主题不能为空");
                } else if (TextUtils.isEmpty(textTime.getText().toString())) {
                    UIHelper.ToastMessage(NewNoteActivity.this, "活动时间不能为空");
                } else {
                    paths.clear();
                    notecontent = getEditData();
                    if (flag == 0) {
                        upLoad(paths);
                    } else {
                        getCacheUrls(paths);
                    }
                    Log.e("notecontent", "" + notecontent);
                }
            }
        });

        textTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogManager.createTimeSelectDialog(NewNoteActivity.this, new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // Shown in textTime, which is what validation and the activitytime
                        // parameter read.
                        time = year + "-" + month + "-" + day;
                        textTime.setText(time);
                    }
                });
            }
        });
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    //打开图片选择器-选择图片
    private void callGallery() {
        // Allows up to five photos, with camera and GIFs enabled; request code 233 routes the
        // result to insertImagesSync.
        PhotoPicker.builder()
                .setPhotoCount(5)
                .setShowCamera(true)
                .setShowGif(true)
                .setPreviewEnabled(true)
                .start(this, 233);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without data are ignored; request code 1 is accepted but
        // does nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 1:
                    break;
                case 233:
                    insertImagesSync(data);
                    break;
            }
        }
    }

    private void insertImagesSync(final Intent data) {
        insertDialog.show();

        // Each chosen photo is scaled against the screen size, saved as a new file and emitted.
        // The work runs on the io scheduler and the insertion happens on the main thread. An
        // exception ends the stream, so photos after a failing one are not inserted, while earlier
        // ones stay in the editor.
        subsInsert = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {

                    // Measures the editor so that onNext can use its measured width as the width
                    // of each inserted picture.
                    xrichtext.measure(0, 0);
                    int width = DeviceUtil.getWidth(NewNoteActivity.this);
                    int height = DeviceUtil.getHeight(NewNoteActivity.this);
                    ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    for (String imagePath : photos) {
                        Bitmap bitmap = ImageUtils.getSmallBitmap(imagePath, width, height);//压缩图片
                        imagePath = SDCardUtil.saveToSdCard(bitmap);
                        subscriber.onNext(imagePath);
                    }
                    subscriber.onCompleted();
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).onBackpressureBuffer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                        insertDialog.dismiss();
                        showToast("图片插入成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        insertDialog.dismiss();
                        showToast("图片插入失败:" + e.getMessage());
                    }

                    @Override
                    public void onNext(String imagePath) {
                        xrichtext.insertImage(imagePath, xrichtext.getMeasuredWidth(), 1, 1);
                    }
                });
    }

    /**
     * Rebuilds the editor from saved content. Pieces that are image URLs become network images and
     * everything else becomes text, always appended at the end to keep the original order.
     */
    private void showDataSync(final String html) {
        loadingDialog.show();
        subsLoading = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                showEditData(subscriber, html);
            }
        }).onBackpressureBuffer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                        showToast("解析错误：图片不存在或已损坏");
                    }

                    @Override
                    public void onNext(String text) {
                        // Only pieces taken from newImgUrls are images.
                        if (newImgUrls.contains(text)) { //网络图片
                            xrichtext.addNetImageViewAtIndex(xrichtext.getLastIndex(), text, 1);
                        } else {
                            xrichtext.addEditTextAtIndex(xrichtext.getLastIndex(), text, 1);
                        }
                    }
                });
    }

    /**
     * Position in newImgUrls of the next picture for showEditData; it advances once per
     * placeholder.
     */
    int index = 0;

    /**
     * Splits the saved content around its img tags and emits each piece in order. A piece
     * containing "<img/>" is replaced by the next entry of newImgUrls, and an empty entry is
     * skipped with a toast. With more placeholders than URLs, get throws; the catch turns that
     * into onError and the parse-error toast.
     */
    protected void showEditData(Subscriber<? super String> subscriber, String html) {
        try {
            List<String> textList = StringUtils.cutStringByImgTag(html);
            Log.e("textList", "" + textList.size());
            for (int i = 0; i < textList.size(); i++) {
                String text = textList.get(i);
                Log.e("text", "" + text);
                if (text.contains("<img/>")) {
                    String imagePath = newImgUrls.get(index++);
                    if (!TextUtils.isEmpty(imagePath)) {
                        subscriber.onNext(imagePath);
                    } else {
                        showToast("图片" + i + "已丢失，请重新插入！");
                    }
                } else {
                    subscriber.onNext(text);
                }
            }
            subscriber.onCompleted();
        } catch (Exception e) {
            e.printStackTrace();
            subscriber.onError(e);
        }

    }

    /**
     * 获取编辑内容，图片以占位标签代替并记录路径
     */
    private String getEditData() {
        // Walks the editor items in display order. Text items are appended as-is; picture items
        // add their path to paths plus one placeholder, so the nth placeholder matches
        // paths.get(n). Items with neither text nor path are skipped.
        List<RichTextEditor.EditData> editList = xrichtext.buildEditData();
        StringBuffer content = new StringBuffer();
        for (RichTextEditor.EditData itemData : editList) {
            if (itemData.inputStr != null) {
                content.append(itemData.inputStr);
            } else if (itemData.imagePath != null) {
                paths.add(itemData.imagePath);
                content.append("<img/>");
                Log.d("RichEditor", "commit imgePath=" + content);
            }
        }
        return content.toString();
    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Posts the review as a multipart form: each file under the repeated key files, then uid,
     * theme, content and activitytime, plus id when editing. A null list sends nothing, while an
     * empty one sends the text fields with no files. On success the activity notifies EventBus
     * subscribers with HuodongDeleteEvent(true) and closes; otherwise it stays open with a failure
     * toast.
     */
    public void upLoad(List<String> data) {
        if (data != null) {
            HttpParams params = new HttpParams();
            for (int i = 0; i < data.size(); i++) {
                File f = new File(data.get(i));
                params.put("files", f);
            }
            String url = "";
            if (flag == 1) {
                url = "http://service.example/interestAction/updateReview.htm?";
                params.put("id", id);
            } else {
                url = "http://service.example/interestAction/saveReview.htm?";
            }

            params.put("uid", uid);
            params.put("theme", editTitle.getText().toString());
            params.put("content", notecontent);
            params.put("activitytime", textTime.getText().toString());
            showLoad("操作中...");
            HttpConfig httpconfig = new HttpConfig();
            httpconfig.cacheTime = 0;
            new KJHttp(httpconfig).post(url, params, new HttpCallBack() {
                @Override
                public void onSuccess(String response) {
                    super.onSuccess(response);
                    // Both callbacks close the loading dialog opened by showLoad before anything
                    // else.
                    dismiss();
                    Log.e("TTTT----TTTTT", response);
                    FabuJiaohuanBean headBean = new Gson().fromJson(response, FabuJiaohuanBean.class);
                    if (headBean.isSuccess()) {
                        showToast("操作成功");
                        EventBus.getDefault().post(new HuodongDeleteEvent(true));
                        NewNoteActivity.this.finish();
                    } else {
                        showToast("操作失败");
                    }
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    dismiss();
                    showToast("网络异常" + strMsg);
                }
            });
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Zero bottoms are ignored. With a 1920-pixel screen, keyHeight is 640. A bottom falling
        // from 1800 to 1000 (a shrink of 800) hides the button, and rising back by the same amount
        // shows it; smaller shifts change nothing.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > keyHeight) {
            //软键盘弹出，隐藏完成按钮
            llayoutcomplete.setVisibility(View.GONE);
        } else if (oldBottom != 0 && bottom != 0 && oldBottom - bottom < -keyHeight) {
            //软键盘收起，显示完成按钮
            llayoutcomplete.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Turns image entries into local files. A URL keeps its last path segment, including the
     * leading "/", which is looked up under the net picture directory. Images with no cached copy
     * are dropped from the upload together with their placeholder in notecontent, and local paths
     * pass through. The result is handed to the main
     * thread through handler.
     */
    public void getCacheUrls(final List<String> urls) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.e("getCacheUrls", "" + urls.size());
                List<String> list = new ArrayList<>();
                int placeholder = 0;
                for (String url : urls) {
                    if (url.contains("http")) {
                        String path = url.substring(url.lastIndexOf("/"));
                        File cacheFile = new File(SDCardUtil.getNetPictureDir() + path);
                        if (cacheFile.exists()) {
                            list.add(cacheFile.getAbsolutePath());
                            // placeholder counts the pictures kept so far. That count is the index
                            // of the current picture's placeholder among those still in
                            // notecontent, because dropped ones were already removed.
                            placeholder++;
                        } else {
                            // For "a<img/>b<img/>c<img/>" with only the second URL uncached,
                            // placeholder is 1 here. The second tag is removed, giving
                            // "a<img/>bc<img/>", and the third picture stays aligned with list.
                            notecontent = removeImgPlaceholder(notecontent, placeholder);
                        }
                    } else {
                        list.add(url);
                        placeholder++;
                    }
                }
                // The list is handed over through handler, so upLoad and its dialog run on the
                // main thread rather than on this worker.
                Message message = handler.obtainMessage();
                message.what = UPLOADPICS;
                message.obj = list;
                handler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Removes the "<img/>" occurrence with zero-based index n, scanning n+1 times from just past
     * the previous hit. If fewer occurrences exist, content comes back unchanged. With n equal to
     * 0, the first tag is removed.
     */
    public static String removeImgPlaceholder(String content, int n) {
        int start = -1;
        for (int i = 0; i <= n; i++) {
            start = content.indexOf("<img/>", start + 1);
            if (start < 0) {
                return content;
            }
        }
        return content.substring(0, start) + content.substring(start + "<img/>".length());
    }

    /**
     * Created while the activity is constructed on the main thread, so it uses the main looper and
     * upLoad runs there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPLOADPICS:
                    List<String> pics = (List<String>) msg.obj;
                    upLoad(pics);
                    break;
            }
        }
    };
}
