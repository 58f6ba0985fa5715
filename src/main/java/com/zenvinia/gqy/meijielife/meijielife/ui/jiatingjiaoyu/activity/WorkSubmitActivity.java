/*
 * Lets a user answer a homework task by uploading up to nine images, one video, some text and a
 * share choice in a single multipart post. Images come back from the image selector under request
 * code 200 and replace imageList, which the grid adapter shows. A video comes from
 * SelectVideoActivity under code 300 and sets mVideoFile and mDuration, and the close icon clears
 * them again. requestSubmit reads all of this state, shows a loading dialog, and on success closes
 * the screen with RESULT_OK, after a confirming tip when share is 2.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter.ImageUploadAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage.SelectVideoActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OnItemClickListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.ResponseListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.Utils;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Bean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.HomeWorkWithComment;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.PhotoVo;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.GlideLoader;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.StringUtil;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class WorkSubmitActivity extends BaseActivity {

    /**
     * Holds the chosen image paths. The same list object is handed to the grid adapter and to the
     * selector config, so it is changed in place and never reassigned.
     */
    private ArrayList<String> imageList = new ArrayList<>();

    private ImageUploadAdapter mAdapter;
    private EditText input;
    private View submit;
    private ImageView img_add;


    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;
    @BindView(R.id.iv_uncheck)
    ImageView ivUncheck;
    /**
     * homeworkid and studentid stay -1 when neither the item nor the int extras carry them, and
     * they are sent to the server as they are.
     */
    private int homeworkid;
    private int studentid;
    /**
     * Share flag sent with the upload: 1 while the unchecked icon shows, 2 while the checked icon
     * shows.
     */
    private int share = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_submit);
        ButterKnife.bind(this);
        // The order matters: the ids are read before any request, and bindListeners needs the
        // adapter, submit and img_add that initViews creates.
        getParam(getIntent());
        initViews();
        bindListeners();
    }

    @Override
    protected void getParam(Intent intent) {
        HomeWorkWithComment item = (HomeWorkWithComment) intent.getSerializableExtra("item"); // as the callers send it
        // A passed HomeWorkWithComment takes precedence; the separate int extras are read only
        // when item is null.
        homeworkid = item != null ? item.id : intent.getIntExtra("homeworkid", -1);
        studentid = item != null ? item.student_id : intent.getIntExtra("studentid", -1);
    }

    @Override
    protected void initViews() {
        setAppTitle("上传作业");
        input = (EditText) findViewById(R.id.input);
        submit = findViewById(R.id.submit);
        img_add = (ImageView) findViewById(R.id.img_add);
        RecyclerView images = (RecyclerView) findViewById(R.id.upload);
        images.setHasFixedSize(true);
        images.setItemAnimator(new DefaultItemAnimator());
        images.setLayoutManager(new GridLayoutManager(mContext, 3));

        // The adapter gets imageList itself, so any change to the list followed by
        // notifyDataSetChanged redraws the grid.
        mAdapter = new ImageUploadAdapter(mContext, imageList);
        images.setAdapter(mAdapter);
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        //配置选择器
        final ImageConfig imageConfig = new ImageConfig.Builder(new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .mutiSelect()
                .mutiSelectMaxSize(9)
                .pathList(imageList)
                .filePath("/ImageSelector/Pictures")
                .showCamera()
                .requestCode(200)
                .build();
        //上添加图片弹窗
        mAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onClick(View view, int position, String s) {
                // A null item opens the selector configured above (at most nine images, camera
                // shown, result under code 200). Any other item opens the photo viewer at that
                // position over the whole list.
                if (s == null) {
                    ImageSelector.open(WorkSubmitActivity.this, imageConfig); //开启图片选择器
                } else {
                    NavigationManager.startPhoto(getBaseContext(), new PhotoVo(position, imageList, 1));
                }

            }
        });
        mAdapter.setnewOnItemClickLitener(new ImageUploadAdapter.OnItemClickLitener() {
            @Override
            public void onDelete(View view, int position) {
                // Deleting edits imageList directly; the submit button's enabled state changes
                // only in onActivityResult and onViewClicked, not here.
                imageList.remove(position);
                mAdapter.notifyDataSetChanged();
            }
        });

        img_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 300 selects the video branch of onActivityResult.
                startActivityForResult(new Intent(mContext, SelectVideoActivity.class), 300);
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestSubmit();
            }
        });

        llCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips share between 1 and 2 and swaps which of the two icons is
                // visible.
                if (share == 1) {
                    share = 2;
                    ivUncheck.setVisibility(View.GONE);
                    ivCheck.setVisibility(View.VISIBLE);
                } else {
                    share = 1;
                    ivCheck.setVisibility(View.GONE);
                    ivUncheck.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    private void requestSubmit() {
        showLoad("正在上传作业。。。");
        // Each image path becomes a File for the files_pic part; with no images the list stays
        // empty.
        List<File> files = new ArrayList<>();
        if (!(imageList.isEmpty())) {
            for (String url : imageList) {
                files.add(new File(url));
            }
        }
        // time carries the mDuration string built in onActivityResult, and the video part gets
        // mVideoFile together with a flag that is true when no video was chosen.
        RequestHelper.uploadPost("lifeFamilyEducation/saveFamilyEducationHomeworkReply.htm",
                new RequestHelper.Params()
                        .add("uid", String.valueOf(getUser_2().getId()))
                        .add("homework_id", String.valueOf(homeworkid))
                        .add("student_id", String.valueOf(studentid))
                        .add("time", Utils.checkString(mDuration))
                        .add("content", input.getText().toString())
                        .add("files_video", mVideoFile, mVideoFile == null)
                        .add("files_pic", files)
                        .add("share", String.valueOf(share)),
                new ResponseListener<Bean>(Bean.class) {
                    @Override
                    public void onSuccess(final Bean bean) {
                        // The loading dialog is closed before any result handling; a server-side
                        // failure is then routed to onFailure, which toasts its message.
                        dismiss();
                        if (!bean.success) {
                            onFailure(bean.msg);
                        } else {
                            // With share 2 the screen stays open until the user presses OK in the
                            // tip dialog; otherwise it toasts and closes at once. Both paths set
                            // RESULT_OK.
                            if (share == 2) {
                                DialogManager.createNewTipDialog(mContext, "作业已发送给老师\n老师评选的优秀作业将公开展示", new DialogManager.OnCreateTipListener() {
                                    @Override
                                    public void onOk() {
                                        toast(bean.msg);
                                        setResult(RESULT_OK);
                                        finish();
                                    }
                                });
                            } else {
                                toast(bean.msg);
                                setResult(RESULT_OK);
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        dismiss();
                        toast(message);
                    }
                });
    }

    /**
     * mVideoFile and mDuration are set together when a video is picked and cleared together in
     * onViewClicked; a null mVideoFile means no video.
     */
    private String mDuration;
    private File mVideoFile;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than RESULT_OK, such as a cancelled picker, leaves the current images and
        // video unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 200:
                    if (data != null) {
                        List<String> pathList = data.getStringArrayListExtra("select_result");
                        for (String path : pathList) {
                            Log.i("ImagePathList1", path);
                        }
                        // The selector returns the full selection, which started from imageList
                        // through pathList, so the result replaces the list instead of being
                        // appended.
                        imageList.clear();
                        imageList.addAll(pathList);
                        mAdapter.notifyDataSetChanged();

                        // Submit is enabled while at least one image or a video is present.
                        submit.setEnabled(!imageList.isEmpty() || mVideoFile != null);
                    }
                    break;
                case 300:
                    if (data != null) {
                        ivClose.setVisibility(View.VISIBLE);
                        String path = data.getStringExtra("path");
                        long duration = data.getLongExtra("duration", 0);
                        // Formats the length as HH:MM:SS from the whole hours, then the minutes
                        // and seconds left over. For 3,725,000 ms the hours are 1, the minutes 62
                        // - 60 = 2 and the seconds 3725 - 3720 = 5, giving 01:02:05. A missing
                        // duration gives 00:00:00.
                        mDuration = String.format(Locale.getDefault(), "%02d:%02d:%02d",
                                TimeUnit.MILLISECONDS.toHours(duration),
                                TimeUnit.MILLISECONDS.toMinutes(duration) -
                                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(duration)),
                                TimeUnit.MILLISECONDS.toSeconds(duration) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))
                        );
                        mVideoFile = new File(path);
                        // The chosen video file is loaded as a bitmap into img_add in place of the
                        // add icon; onViewClicked puts the icon back.
                        Glide.with(mContext).load(Uri.fromFile(mVideoFile)).asBitmap().into(img_add);
                        submit.setEnabled(!imageList.isEmpty() || mVideoFile != null);
                    }
                    break;
                default:
                    break;
            }
        }

    }


    private Dialog dialog;

    @Override
    public void showLoad(String showText) {
        // Empty text falls back to a default loading message.
        String text = StringUtil.isEmpty(showText) ? "正在加载中..." : showText;
        // Each call creates a new dialog and replaces the field, so dismiss only reaches the most
        // recent one.
        dialog = new Dialog(this, R.style.dialog);
        View v = ((LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.dialog_loading, null);
        TextView tv = (TextView) v.findViewById(R.id.tv_info);
        tv.setText(text);
        getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) getApplication().getSystemService(WINDOW_SERVICE))
                .getDefaultDisplay().getMetrics(dm);
        // The content takes half the screen width and 15% of its height; on a 1080 x 1920 display
        // that is 540 x 288 pixels.
        dialog.setContentView(v, new ViewGroup.LayoutParams((int) (dm.widthPixels * 0.5), (int) (dm.heightPixels * 0.15)));
        dialog.getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.5f;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Touching outside the dialog does not close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void dismiss() {
        // Does nothing when no dialog has been created yet or it is already hidden, so repeated
        // calls have no effect.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            Log.e("dialog", " dialog.dismiss()");
        }
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        // Hides the close icon and puts the add icon back, undoing the video branch of
        // onActivityResult.
        ivClose.setVisibility(View.GONE);
        Glide.with(mContext).load(R.mipmap.image_upload).asBitmap().into(img_add);
        // the removed video must not be uploaded any more
        mVideoFile = null;
        mDuration = null;
        // With the video gone, submit stays enabled only if images remain.
        submit.setEnabled(!imageList.isEmpty());
    }
}
