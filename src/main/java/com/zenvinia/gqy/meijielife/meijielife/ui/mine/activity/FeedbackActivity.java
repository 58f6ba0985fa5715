/*
 * Feedback screen: the user types a message and picks up to four pictures, and submit uploads the
 * text, shrunk copies of the pictures and the caller's type to a feedback endpoint. One shared
 * path list holds the selection; the grid adapter shows it, the image selector starts from it,
 * onActivityResult replaces its contents, and the photo viewer's delete callback removes entries
 * from it. On a successful reply the screen either shows a thank-you dialog or closes with a
 * toast, depending on the "mtype" extra it was opened with.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.model.UpLoadGoogsBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.PhotoActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.adapter.ImageSlectorAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.PhotoVo;
import com.zenvinia.gqy.meijielife.meijielife.util.GlideLoader;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.PictureUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.ScreenUtils;
import com.zenvinia.gqy.meijielife.meijielife.view.SpaceItemDecoration;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpConfig;
import org.kymjs.kjframe.http.HttpParams;

public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.back_feedback)
    ImageView backFeedback;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_feedback_pic)
    RecyclerView rvFeedbackPic;
    @BindView(R.id.tv_feedback_sumbit)
    TextView tvFeedbackSumbit;
    @BindView(R.id.et_feedback_detail)
    EditText etFeedbackDetail;

    /**
     * 图片的类型
     */
    private static final int PIC_TYPE = 1110;
    private ImageSlectorAdapter adapter;
    /**
     * Changed only in place (clear, addAll, remove), so the list object given to the adapter and
     * the image config stays the same one throughout.
     */
    private ArrayList<String> path = new ArrayList<>();
    /**
     * Passed to the image selector and matched in onActivityResult to recognise its result.
     */
    public static final int REQUEST_CODE = 1000;
    private ArrayList<File> fileList;
    Gson gson = new Gson();
    private int uid;
    /**
     * Taken from the "shopname" extra and shown as the page title.
     */
    String title;
    /**
     * The "mtype" extra; toSub parses it as the integer "type" field, so it must be a numeric
     * string, and the value "2" selects the dialog outcome after a successful upload.
     */
    String fromactivity;
    /**
     * Static, so it holds the most recently shown thank-you dialog.
     */
    public static Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        getHeadParentView().setVisibility(View.GONE);
        // Views must be bound before the setup steps below, which read them; the steps run in
        // order because setUpData needs the title from getIntentData and setUpEvent needs the
        // adapter built in setUpView.
        ButterKnife.bind(this);
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        uid = AppApplication.getInstance().getUserbean(this).getId();
        fromactivity = getIntent().getStringExtra("mtype");
        title = getIntent().getStringExtra("shopname");
    }

    @Override
    public void setUpView() {
        int horizontalSpacing = getResources().getDimensionPixelSize(
                R.dimen.activity_home_horizontal_margin_small);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(
                this, 4);
        rvFeedbackPic.setLayoutManager(gridLayoutManager);
        rvFeedbackPic.addItemDecoration(new SpaceItemDecoration(horizontalSpacing));
        // Four columns to match the adapter's limit of 4 and the selector's maximum of four
        // pictures.
        adapter = new ImageSlectorAdapter(FeedbackActivity.this, path, 4);
        rvFeedbackPic.setAdapter(adapter);
        adapter.setFrom(1);
    }

    @Override
    public void setUpData() {
        tvTitle.setText(title);
    }

    @Override
    public void setUpEvent() {
        // Built once; because it is given the shared path list, the selector opens with the
        // current pictures already ticked.
        final ImageConfig imageConfig
                = new ImageConfig.Builder(
                // GlideLoader 可用自己用的缓存库
                new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                // 开启多选
                .mutiSelect()
                // 多选图片的最大数量
                .mutiSelectMaxSize(4)
                // 已选择的图片路径
                .pathList(path)
                // 拍照后存放的图片路径
                .filePath("/ImageSelector/Pictures")
                // 开启拍照功能
                .showCamera()
                .requestCode(REQUEST_CODE)
                .build();

        adapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                ImageSelector.open(FeedbackActivity.this, imageConfig);
            }

            @Override
            public void onItemClickForView(View view, int position) {
                // Opens the viewer at the tapped index over the same list; the 1 matches the
                // status the delete callback below acts on.
                PhotoVo vo = new PhotoVo(position, path, 1);
                NavigationManager.startPhoto(getBaseContext(), vo);
            }
        });

        // Registered on PhotoActivity statically, so the viewer reports deletions back here; a
        // status-1 deletion removes that index from the shared list and redraws the grid.
        PhotoActivity.setCallbackLisener(new PhotoActivity.Callback() {
            @Override
            public void onImageDeleted(int position, int status) {
                switch (status) {
                    case 1:
                        path.remove(position);
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @OnClick({R.id.back_feedback, R.id.tv_feedback_sumbit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_feedback:
                finish();
                break;
            case R.id.tv_feedback_sumbit:
                // Submitting requires non-blank text after trimming; otherwise only a toast is
                // shown.
                if ("".equals(etFeedbackDetail.getText().toString().trim()) || etFeedbackDetail.getText().toString().trim() == null) {
                    showToast("反馈内容不能为空");
                } else {
                    this.toSub(path);
                }
                break;
        }
    }

    //提交反馈信息
    public void toSub(List<String> filterPath) {
        if (filterPath != null) {
            HttpParams params = new HttpParams();
            for (int i = 0; i < filterPath.size(); i++) {
                File f = new File(filterPath.get(i));

                Bitmap bm = PictureUtil.getSmallBitmap(filterPath.get(i));
                // A path that cannot be decoded is skipped and adds no file.
                if (bm == null) {
                    continue;
                }

                FileOutputStream fos = null;
                // The timestamp plus the loop index keeps names distinct within one submission:
                // for example "/sdcard/a.png" at index 0 becomes "<millis>-0.png", and "photo"
                // with no dot becomes "<millis>-0.jpg".
                long tiemName = System.currentTimeMillis();

                // The part after the last dot is reused as the extension, even though the data is
                // always written as JPEG. A name without a dot gets "jpg".
                int dot = f.getName().lastIndexOf('.');
                String ext = dot < 0 ? "jpg" : f.getName().substring(dot + 1);

                try {
                    fos = new FileOutputStream(new File(PictureUtil.getAlbumDir(), tiemName + "-" + i + "." + ext));
                    // Quality 90 JPEG; the finally block closes the stream and recycles the bitmap
                    // again whether or not writing succeeded.
                    bm.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                    fos.close();
                    bm.recycle();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    bm.recycle();
                }

                // Rebuilt with the same name as the file written above, so the attached file is
                // the compressed copy, not the original.
                File albumFile = new File(PictureUtil.getAlbumDir(), tiemName + "-" + i + "." + ext);
                params.put("files", albumFile);
            }
            params.put("content", etFeedbackDetail.getText().toString().trim());
            params.put("uid", uid);
            params.put("pictype", PIC_TYPE);
            params.put("type", Integer.parseInt(fromactivity));


            showLoad("操作中...");
            HttpConfig httpconfig = new HttpConfig();
            httpconfig.cacheTime = 0;
            KJHttp http = new KJHttp(httpconfig);
            http.post("http://www.suggest-api.example/pushedAction/insertSuggestModel.htm", params, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    Log.e("TTTT----TTTTT", t);
                    // The reply is parsed as JSON, and its success flag decides the outcome; the
                    // loading indicator is dismissed in every branch.
                    UpLoadGoogsBean headBean = gson.fromJson(t, UpLoadGoogsBean.class);
                    if (headBean.success) {
                        dismiss();
                        if (fromactivity.equals("2")) {
                            feedback(FeedbackActivity.this, "感谢反馈");
                        } else {
                            showToast("提交成功");
                            finish();
                        }
                    } else {
                        dismiss();
                        showToast("提交失败");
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

    /**
     * Shows a centred dialog about 80dp narrower than the screen with the given message; its
     * button finishes the activity before dismissing the dialog, so this path closes the screen
     * only when the user taps it.
     */
    public Dialog feedback(Context context, String str) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_feedback, null);
        dialog = new Dialog(context, R.style.MyDialog);
        TextView tvENSURE = (TextView) v.findViewById(R.id.tv_ENSURE);
        TextView dialog_hint = (TextView) v.findViewById(R.id.dialog_hint);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        dialog.setContentView(v, params);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setBackgroundDrawableResource(R.drawable.bg_dialog_register_notice);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 80);
        dialogWindow.setAttributes(lp);
        dialog_hint.setText(str);
        tvENSURE.setText("我知道了");
        tvENSURE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_CODE:
                    // The selector returns the whole selection, not just additions, so the shared
                    // list is cleared and refilled rather than appended to.
                    List<String> pathList = data.getStringArrayListExtra("select_result");
                    for (String path : pathList) {
                        Log.i("ImagePathList1", path);
                    }
                    this.path.clear();
                    this.path.addAll(pathList);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }
}
