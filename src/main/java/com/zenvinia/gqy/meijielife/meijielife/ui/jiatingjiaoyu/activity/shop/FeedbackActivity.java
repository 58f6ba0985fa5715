/*
 * Collects a feedback message and up to nine pictures, then posts them as one multipart request.
 * initViews sets up the text field, a three-column image grid backed by imageList, and the submit
 * button. bindListeners then builds a picker configuration over that same list and attaches the
 * click, delete, submit and text handlers. imageList is the shared state: the picker result
 * replaces it, deletions shrink it, and request() reads it to recompress each picture before
 * upload. A successful post shows a dialog that closes the activity, and the back key asks for
 * confirmation before leaving.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.githang.statusbar.StatusBarCompat;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.UpLoadGoogsBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter.ImageUploadAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OnItemClickListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.NewBaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.Utils;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.PhotoVo;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.GlideLoader;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.PictureUtil;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpConfig;
import org.kymjs.kjframe.http.HttpParams;

public class FeedbackActivity extends NewBaseActivity {
    /**
     * Built over imageList, so every handler that changes that list must call notifyDataSetChanged
     * on it afterwards.
     */
    private ImageUploadAdapter mAdapter;

    /**
     * Absolute paths of the chosen pictures, read by the adapter, the picker configuration and
     * request().
     */
    private ArrayList<String> imageList = new ArrayList<>();
    private EditText input;
    private View action_submit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_feedback);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        // initViews must run before bindListeners, because the listeners dereference mAdapter,
        // input and action_submit.
        getParam(this.getIntent());
        initViews();
        bindListeners();
    }

    @Override
    protected void getParam(Intent intent) {

    }

    @Override
    protected void initViews() {
        input = (EditText) findViewById(R.id.input);
        RecyclerView images = (RecyclerView) findViewById(R.id.images);
        images.setHasFixedSize(true);
        images.setItemAnimator(new DefaultItemAnimator());
        images.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAdapter = new ImageUploadAdapter(mContext, imageList);
        images.setAdapter(mAdapter);
        action_submit = findViewById(R.id.action_submit);
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        // Multi-select is capped at 9 and the camera is offered. pathList hands the current
        // selection to the picker. Request code 200 is the value matched in onActivityResult.
        final ImageConfig imageConfig
                = new ImageConfig.Builder(
                new GlideLoader())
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
        mAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onClick(View view, int position, String s) {
                // A null item opens the picker. A non-null path opens the photo viewer at that
                // position over the whole list.
                if (s == null) {
                    ImageSelector.open(FeedbackActivity.this, imageConfig);
                } else {
                    NavigationManager.startPhoto(FeedbackActivity.this.getBaseContext(),
                            new PhotoVo(position, imageList, 1));
                }
            }
        });
        mAdapter.setnewOnItemClickLitener(new ImageUploadAdapter.OnItemClickLitener() {
            @Override
            public void onDelete(View view, int position) {
                // Removal by adapter position shifts later paths down one, so the whole grid is
                // refreshed rather than a single item.
                imageList.remove(position);
                mAdapter.notifyDataSetChanged();
            }
        });
        action_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attemptSubmit();
            }
        });
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submit is enabled only while the field holds at least one character, even if
                // that character is whitespace.
                action_submit.setEnabled(s.length() > 0);
            }
        });
    }

    private void attemptSubmit() {
        // attemptSubmit repeats the emptiness check, so request() is reached only with non-empty
        // text.
        if (input.getText().length() <= 0) {
            toast("请输入反馈内容");
        } else {
            request();
        }
    }

    private void request() {
        HttpParams params = new HttpParams();
        // Each path is decoded to a reduced bitmap first. A path that decodes to null is skipped
        // and sends no file.
        for (int i = 0; i < imageList.size(); i++) {
            File f;
            f = new File(imageList.get(i));
            Bitmap bm = PictureUtil.getSmallBitmap(imageList.get(i));
            if (bm == null) {
                continue;
            }
            FileOutputStream fos = null;
            // The output name is timestamp-index.extension. For example, picture 2 named "a.png"
            // becomes "T-2.png", where T is the current millisecond. The index keeps names
            // distinct when several pictures share a timestamp.
            long tiemName = System.currentTimeMillis();
            int dot = f.getName().lastIndexOf('.');
            // The original extension is kept, and jpg is used when the name has no dot. The
            // written bytes are always JPEG, whatever the extension.
            String ext = dot < 0 ? "jpg" : f.getName().substring(dot + 1);
            // Recompress each picture into the album directory before uploading it
            try {
                fos = new FileOutputStream(new File(PictureUtil.getAlbumDir(),
                        tiemName + "-" + i + "." + ext));
                // The quality setting is 90 on the 0–100 scale.
                bm.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                fos.close();
                bm.recycle();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                bm.recycle();
            }
            // Rebuilds the same path that was just written, and adds it under the repeated key
            // "files" so every picture goes in one field.
            File files = new File(PictureUtil.getAlbumDir(), tiemName + "-" + i + "." + ext);
            params.put("files", files);
        }
        // The message is trimmed here, so spaces at either end are not sent.
        params.put("content", input.getText().toString().trim());
        // The user id comes from getUser_2() and is sent as a decimal string.
        params.put("uid", String.valueOf(getUser_2().getId()));
        params.put("pictype", "1110");
        params.put("type", "1");
        HttpConfig httpconfig = new HttpConfig();
        httpconfig.cacheTime = 0;
        KJHttp kjh = new KJHttp(httpconfig);
        kjh.post("https://www.familyportal.example/pushedAction/insertSuggestModel.htm", params, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // The body is parsed with the shared Gson instance into a bean that carries
                // success and msg.
                UpLoadGoogsBean headBean = Utils.GSON.fromJson(t, UpLoadGoogsBean.class);
                // Only the success flag decides the outcome. HTTP success with success=false is
                // routed into onFailure with errorNo -1, so the server's msg is toasted like a
                // transport error.
                if (headBean.success) {
                    DialogManager.promptDialog(mContext, "反馈内容提交成功", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                            // Confirming the success dialog closes the activity, and the selection
                            // is discarded with it.
                            finish();
                        }
                    }).show();
                } else {
                    onFailure(-1, headBean.msg);
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                toast(strMsg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 200 is handled, so a cancelled picker leaves the
        // current selection untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 200:
                    if (data != null) {

                        // The picker returns its full selection under "select_result".
                        List<String> pathList = data.getStringArrayListExtra("select_result");
                        for (String path : pathList) {
                            Log.i("ImagePathList1", path);
                        }
                        // The list is cleared before adding because the picker was seeded with the
                        // current paths, so the result is the whole new selection, not an
                        // addition.
                        imageList.clear();
                        imageList.addAll(pathList);
                        mAdapter.notifyDataSetChanged();
                    }

                    break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back is consumed by returning true, so the activity closes only when the edit
            // dialog's OK is chosen.
            case KeyEvent.KEYCODE_BACK://点击了返回键
                DialogManager.createEditDialog(this, "是否退出编辑", "确定", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        FeedbackActivity.this.finish();
                    }
                });
                return true;
        }
        // Every other key falls through to the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
