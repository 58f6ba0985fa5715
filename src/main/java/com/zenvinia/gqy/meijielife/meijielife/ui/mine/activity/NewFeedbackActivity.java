/*
 * Feedback screen: the user ticks items from a list passed in the intent, types a description,
 * attaches up to three pictures and submits. onCreate binds views, reads the intent extras, builds
 * a four-column picture grid and the item list, fetches tip text, wires the image picker and the
 * preview's delete callback, and watches the text. The list path is shared by the grid adapter,
 * the picker config, the preview and the upload, and it is changed in place so every holder sees
 * the same selection. On submit, the text is checked, a title is built from the selected items,
 * each picture is recompressed into the album directory, and everything is posted as multipart. A
 * success response opens a dialog that closes the screen.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.bean.LifeHelpDetailBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.ResponseListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.PhotoActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.FeedbackAdaper;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.PromptContent;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.adapter.ImageSlectorAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.PhotoVo;
import com.zenvinia.gqy.meijielife.meijielife.util.GlideLoader;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.PictureUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.ScreenUtils;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;
import com.zenvinia.gqy.meijielife.meijielife.view.SpaceItemDecoration;
import com.zenvinia.gqy.meijielife.meijielife.view.scroll.MyListView;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpConfig;
import org.kymjs.kjframe.http.HttpParams;

/**
 * 功能: 新反馈页面
 */
public class NewFeedbackActivity extends BaseActivity {
    @BindView(R.id.et_feedback_detail)
    EditText etFeedbackDetail;
    @BindView(R.id.rv_feedback_pic)
    RecyclerView rvFeedbackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.imgback)
    ImageView imgback;
    private ImageSlectorAdapter adapter;
    /**
     * Ties the picker's config to the matching branch in onActivityResult.
     */
    public static final int REQUEST_CODE = 1000;
    private static final int PIC_TYPE = 1110;
    private ArrayList<File> fileList;
    /**
     * The same instance is passed to the adapter, the picker's pathList, PhotoVo and toSub. It is
     * only cleared, refilled or shrunk in place, each time followed by notifyDataSetChanged, so
     * the holders never drift apart.
     */
    private ArrayList<String> path = new ArrayList<String>();
    @BindView(R.id.lv_view)
    MyListView lvView;
    @BindView(R.id.textComplete)
    TextView textComplete;
    Gson gson = new Gson();
    FeedbackAdaper feedbackAdaper;
    /**
     * getIntentData replaces this with the "listobj" extra before setUpView hands it to
     * FeedbackAdaper.
     */
    private List<LifeHelpDetailBean> dataBeanList = new ArrayList<>();

    String fromactivity;
    String title;
    private Context mContext;
    /**
     * Holds the last dialog that feedback built, so its confirm click can dismiss it.
     */
    public static Dialog dialog;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    String titlenew;
    private int uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_feedback);

        // The base header is hidden because the layout has its own title text and back image.
        getHeadParentView().setVisibility(View.GONE);
        // Binding must come before the setUp calls, because they use the bound fields.
        ButterKnife.bind(this);
        getIntentData();
        mContext = this;
        // mContext is set just before setUpView, which passes it to FeedbackAdaper and uses it in
        // the request callbacks.
        setUpView();
        setUpData();
        setUpEvent();
        addListener();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void getIntentData() {
        // The logged-in user's id is later sent as "uid".
        uid = AppApplication.getInstance().getUserbean(this).getId();
        fromactivity = getIntent().getStringExtra("mtype");
        title = getIntent().getStringExtra("shopname");
        titlenew = getIntent().getStringExtra("titlenew");
        dataBeanList = (ArrayList<LifeHelpDetailBean>) getIntent().getSerializableExtra("listobj");
    }

    @Override
    public void setUpView() {
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.activity_home_horizontal_margin_small);

        // The picture grid shows four cells per row. The adapter gets 3, the same count as the
        // picker's multi-select maximum.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        rvFeedbackPic.setLayoutManager(layoutManager);

        rvFeedbackPic.addItemDecoration(new SpaceItemDecoration(spacingInPixels));
        adapter = new ImageSlectorAdapter(this, path, 3);
        rvFeedbackPic.setAdapter(adapter);
        // The value 1 matches the one given to PhotoVo and the only case handled in
        // onImageDeleted.
        adapter.setFrom(1);

        feedbackAdaper = new FeedbackAdaper(mContext, dataBeanList);
        lvView.setAdapter(feedbackAdaper);

        // The tip request runs asynchronously; tvTip is filled when it answers.
        request();
    }

    @Override
    public void setUpData() {
        tvTitle.setText(title);
    }

    @Override
    public void setUpEvent() {
        // 配置
        final ImageConfig imageConfig
                = new ImageConfig.Builder(
                // 使用 Glide 加载图片
                new GlideLoader())
                // 状态栏的颜色
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                // 标题的背景颜色
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                // 提交按钮字体的颜色
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                // 标题颜色
                .titleTextColor(getResources().getColor(R.color.white))
                // 开启多选
                .mutiSelect()
                // 多选时的最大数量
                .mutiSelectMaxSize(3)
                // 已选择的图片路径
                .pathList(path)
                // 拍照后存放的图片路径
                .filePath("/ImageSelector/Pictures")
                // 开启拍照功能
                .showCamera()
                .requestCode(REQUEST_CODE)
                .build();
        // Ticking or unticking an item recomputes the submit button's background.
        feedbackAdaper.setOnItemClickLitener(new FeedbackAdaper.OnItemClickLitener() {
            @Override
            public void onLison(int position) {
                viewColorChange();
            }
        });

        adapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int postion) {
                // The result comes back through onActivityResult under REQUEST_CODE.
                ImageSelector.open(NewFeedbackActivity.this, imageConfig);   // 开启图片选择器
            }

            @Override
            public void onItemClickForView(View view, int postion) {
                // The preview opens at the tapped index over the whole path list.
                PhotoVo photoVo = new PhotoVo(postion, path, 1);
                NavigationManager.startPhoto(getBaseContext(), photoVo);
            }
        });

        // The callback is registered through a static setter on PhotoActivity. A deletion there
        // removes the entry from path by index and refreshes the grid.
        PhotoActivity.setCallbackLisener(new PhotoActivity.Callback() {
            @Override
            public void onImageDeleted(int postion, int from) {
                switch (from) {
                    case 1:
                        path.remove(postion);
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    @OnClick({R.id.llayoutcomplete, R.id.imgback})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgback:
                finish();
                break;
            case R.id.llayoutcomplete:
                // Only trimmed text is checked here. The item selection is checked in toSub, and
                // pictures are optional.
                if ("".equals(etFeedbackDetail.getText().toString().trim()) || etFeedbackDetail.getText().toString().trim() == null) {
                    showToast("反馈内容不能为空");
                } else {
                    toSub(path);
                }
                break;
        }
    }

    /**
     * Builds the title from the selected items, turns each path in data into a compressed copy,
     * and posts all fields with the auth header. Any Throwable is rethrown unchecked.
     */
    public void toSub(final List<String> data) {
        try {
            String title1 = "";
            List<LifeHelpDetailBean> selectedlist = feedbackAdaper.getData();
            // With no item selected, a toast is shown and nothing is sent.
            if (selectedlist.size() == 0) {
                showToast("请选择纠错题目");
            } else {
                // Example: with titlenew "A" and items (name "x", content "1") and (name "y",
                // content "2"), title1 becomes "A-x1,y2"; name and content are joined with no
                // separator.
                for (int i = 0; i < selectedlist.size(); i++) {
                    if (i == 0) {
                        title1 = titlenew + "-" + selectedlist.get(i).name + selectedlist.get(i).content;
                    } else {
                        title1 = title1 + "," + selectedlist.get(i).name + selectedlist.get(i).content;
                    }
                }

                // When data is null, no request is made.
                if (data != null) {
                    HttpParams params = new HttpParams();
                    File f;
                    for (int i = 0; i < data.size(); i++) {
                        f = new File(data.get(i));
                        Bitmap bm = PictureUtil.getSmallBitmap(data.get(i));
                        // A picture that cannot be decoded is skipped. i still advances, so the
                        // names of later copies stay distinct.
                        if (bm == null) {
                            continue;
                        }
                        FileOutputStream fos = null;
                        // Copies are named timestamp, dash, index, then the extension, e.g.
                        // "123-0.png". compress always writes JPEG bytes at quality 90.
                        long tiemName = System.currentTimeMillis();
                        // ext is the text after the last dot, e.g. "IMG.png" gives "png".
                        int dot = f.getName().lastIndexOf('.');
                        String ext = dot < 0 ? "jpg" : f.getName().substring(dot + 1);
                        try {
                            fos = new FileOutputStream(new File(PictureUtil.getAlbumDir(), tiemName + "-" + i + "." + ext));
                            bm.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                            fos.close();
                            bm.recycle();
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            // The finally block also closes the stream and recycles the bitmap
                            // when opening or compressing fails.
                            if (fos != null) {
                                try {
                                    fos.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            bm.recycle();
                        }
                        // f is rebuilt with the copy's name, so the upload carries the compressed
                        // copy rather than the original.
                        f = new File(PictureUtil.getAlbumDir(), tiemName + "-" + i + "." + ext);
                        params.put("files", f);
                    }
                    params.put("content", etFeedbackDetail.getText().toString().trim());
                    params.put("title", title1);
                    // "plot" is read from the private preferences file "add", key "add", and
                    // defaults to "".
                    params.put("plot", getApplication().getSharedPreferences("add", MODE_PRIVATE).getString("add", ""));
                    params.put("uid", uid);
                    params.put("type", Integer.parseInt("1"));
                    // The Authorization header comes from the app's own SharedPreferences wrapper
                    // under "authorization".
                    params.putHeaders("Authorization", SharedPreferences.getInstance().getString("authorization", ""));

                    showLoad("操作中...");
                    HttpConfig httpconfig = new HttpConfig();
                    // This request gets its own HttpConfig with cacheTime set to 0.
                    httpconfig.cacheTime = 0;
                    KJHttp kjHttp = new KJHttp(httpconfig);
                    kjHttp.post("https://www.feedback-app.example/othersAction/saveErrorCorrection.htm", params, new HttpCallBack() {
                        @Override
                        public void onSuccess(String t) {
                            super.onSuccess(t);
                            Log.e("TTTT----TTTTT", t);
                            dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(t);
                                String success = jsonObject.getString("success");
                                String msg = jsonObject.getString("msg");
                                if (success.equals("false")) {
                                    Toast.makeText(NewFeedbackActivity.this.getApplication(), msg, Toast.LENGTH_SHORT).show();
                                }else if (success.equals("true")){

                                    feedback(NewFeedbackActivity.this, "感谢反馈");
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
        } catch (Throwable e) {
            // sneakyThrow never returns. Writing throw lets the catch end the method, while the
            // original exception propagates unchanged.
            throw NewFeedbackActivity.<RuntimeException>sneakyThrow(e);
        }
    }

    /**
     * 显示反馈结果对话框，确认后关闭页面
     *
     * @param context 上下文
     * @param message 提示内容
     */
    public Dialog feedback(Context context, final String message) {
        // Inflated with no parent, so the layout params are supplied at setContentView.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_feedback, null);
        dialog = new Dialog(context, R.style.MyDialog);
        TextView tvENSURE = (TextView) v.findViewById(R.id.tv_ENSURE);

        TextView dialogHint = (TextView) v.findViewById(R.id.dialog_hint);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // 设置布局
        dialog.setContentView(v, params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_register_notice);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Width is the screen width minus dip2px(context, 80). If that gives 240 on a 1080 px
        // screen, the dialog is 840 px wide.
        lp.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 80);
        window.setAttributes(lp);

        dialogHint.setText(message);
        tvENSURE.setText("我知道了");
        tvENSURE.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Confirming closes the screen and dismisses the dialog; the dialog offers no path
                // that keeps the screen open.
                finish();
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择结果回调
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_CODE:
                    // The returned list replaces path completely instead of being appended, so
                    // pictures deselected in the picker are dropped.
                    List<String> pathList = data.getStringArrayListExtra("select_result");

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
     * Only afterTextChanged does work; the other two callbacks are empty.
     */
    private void addListener() {
        etFeedbackDetail.addTextChangedListener(new TextWatcher() {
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

    }

    /**
     * 动态改变控件颜色
     */
    private void viewColorChange() {
        List<LifeHelpDetailBean> selectedlist = feedbackAdaper.getData();

        // The active background needs non-empty untrimmed text and at least one selected item.
        // Whitespace-only text counts as non-empty here, though onClick rejects it after trimming.
        if (!TextUtils.isEmpty(etFeedbackDetail.getText().toString()) && selectedlist.size() > 0) {
            textComplete.setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.bg_textcomplete_conte_selector));
        } else {
            textComplete.setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.bg_textcomplete_selector));
        }
    }

    /**
     * 请求提示内容
     */
    private void request() {
        String url = "othersAction/queryPromptContent.htm";
        // The type parameter sent is 1, as a string.
        RequestHelper.request(url, new RequestHelper.Params().add("type", String.valueOf(1)), new ResponseListener<PromptContent>(PromptContent.class) {

            @Override
            public void onSuccess(PromptContent bean) {
                // On success only the first entry's content is shown. LinkMovementMethod makes
                // links in that text respond to taps.
                if(bean.success){
                    tvTip.setText(bean.data.get(0).content);
                    tvTip.setMovementMethod(LinkMovementMethod.getInstance());
                }else {
                    Toast.makeText(mContext, bean.msg, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * 不声明地重新抛出受检异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
