/*
 * Lets the user write a text comment on the homework reply whose id arrives in the "replyId"
 * extra, optionally with up to nine picked images, and posts it as one multipart request.
 * imageList is shared by the grid adapter, the image picker config and the upload loop. The picker
 * returns under request code 200, and onActivityResult refills imageList in place so every holder
 * sees the new paths. On submit, the text fields become both URL query parameters and form parts,
 * and each image is re-encoded to JPEG and attached under "files_pic". A successful reply sets
 * RESULT_OK and closes the screen.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.githang.statusbar.StatusBarCompat;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpClient;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter.ImageUploadAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OnItemClickListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.ResponseListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Bean;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.PhotoVo;
import com.zenvinia.gqy.meijielife.meijielife.util.GlideLoader;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.PictureUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 作业点评
 */
public class WorkCommentActivity extends BaseActivity {

    private EditText input;
    private View action_submit;
    /**
     * Selected image paths; onActivityResult mutates this same object rather than replacing it,
     * because the adapter and the picker config both hold it.
     */
    private ArrayList<String> imageList = new ArrayList<>();
    private ImageUploadAdapter mAdapter;
    /**
     * Target reply id from the intent; -1 means the extra was absent.
     */
    private int replyId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_comment);
        StatusBarCompat.setStatusBarColor(this,
                Color.WHITE,
                true);

        // 必要的参数
        getParam(getIntent());
        // Without the extra the screen closes before any view exists; 0 and all positive ids pass.
        if (replyId < 0) {
            finish();
            return;
        }

        // 视图
        initViews();

        // 各种监听事件
        bindListeners();
    }

    @Override
    protected void getParam(Intent intent) {
        replyId = intent.getIntExtra("replyId", -1);
    }

    @Override
    protected void initViews() {
        input = (EditText) findViewById(R.id.input);
        RecyclerView images = (RecyclerView) findViewById(R.id.images);
        images.setHasFixedSize(true);
        images.setItemAnimator(new DefaultItemAnimator());
        // Three-column image grid.
        images.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The adapter receives the list itself, so notifyDataSetChanged after changing imageList
        // is enough to redraw.
        mAdapter = new ImageUploadAdapter(mContext, imageList);
        images.setAdapter(mAdapter);

        action_submit = findViewById(R.id.action_submit);
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();

        // Built once per bindListeners call; requestCode 200 is the value onActivityResult matches
        // to read the picker's "select_result".
        final ImageConfig imageConfig = new ImageConfig.Builder(
                new GlideLoader())

                // 修改状态栏颜色
                .steepToolBarColor(getResources()
                        .getColor(R.color.photo_mask))

                // 标题的背景颜色
                .titleBgColor(getResources()
                        .getColor(R.color.photo_mask))

                // 提交按钮字体的颜色
                .titleSubmitTextColor(getResources()
                        .getColor(R.color.white))

                // 标题颜色
                .titleTextColor(getResources()
                        .getColor(R.color.white))

                // 开启多选
                .mutiSelect()

                // 多选时的最大数量
                .mutiSelectMaxSize(9)

                // 已选择的图片路径
                .pathList(imageList)

                // 拍照后存放的图片路径
                .filePath("/ImageSelector/Pictures")

                // 开启拍照功能
                .showCamera()

                .requestCode(200)
                .build();
        mAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onClick(View view, int position, String s) {
                // A null item opens the picker; any other item opens the photo viewer at that
                // position over the whole list.
                if (s == null) {
                    ImageSelector.open(WorkCommentActivity.this, imageConfig);
                }else {
                    NavigationManager.startPhoto(getBaseContext(),new PhotoVo(position, imageList,1));
                }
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
                // Keeps the submit button enabled only while the comment has at least one
                // character.
                action_submit.setEnabled(s.length() > 0);
            }
        });
    }

    private void attemptSubmit() {
        // 检查表单内容
        if (input.getText().length() <= 0) {
            toast("请输入作业点评");
            return;
        }
        request();
    }

    /**
     * Builds and sends the comment: four text fields plus one "files_pic" part per image that
     * decodes, with the stored authorization header, on OkHttp's async call.
     */
    private void request() {
        RequestHelper.Params params = new RequestHelper.Params();
        String s = input.getText().toString();
        params.add("content",s);
        // uid comes from getUser_2(), not from the intent.
        params.add("uid",String.valueOf(getUser_2().getId()));
        params.add("reply_id",String.valueOf(replyId));
        params.add("time","");



        //处理图片
        String url = "https://www.portal.example/lifeFamilyEducation/saveFamilyEducationHomeworkComments.htm";
        Uri.Builder builder = Uri.parse(url).buildUpon();
        MultipartBody.Builder requestBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        if (!params.getCore().isEmpty()) {
            for (Map.Entry<String, Object> entry : params.getCore().entrySet()) {
                try {
                    Object value = entry.getValue();
                    if (value instanceof File) {
                        RequestBody fileBody = RequestBody.create(
                                MediaType.parse("image/*"),
                                (File) entry.getValue());
                        String filename = ((File) entry.getValue()).getName();
                        requestBuilder.addFormDataPart(entry.getKey(), filename, fileBody);
                    } else {
                        URLEncoder.encode((String) value, "UTF-8");
                        // Uri.Builder encodes the key and value when it appends them, so the text
                        // needs no manual escaping for the URL.
                        builder.appendQueryParameter(entry.getKey(),value.toString());
                        requestBuilder.addFormDataPart(entry.getKey(), value.toString());
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }


        // Example: path "a/b/IMG.png" at index 2 with time 1700 is decoded downscaled, written as
        // JPEG quality 90 to album dir as "1700-2.png", then attached under "files_pic".
        for(int i=0;i<imageList.size();i++){
            File f = new File(imageList.get(i));
            Bitmap bm = PictureUtil.getSmallBitmap(imageList.get(i));
            // Paths that do not decode to a bitmap are left out of the upload.
            if (bm == null) {
                continue;
            }
            FileOutputStream fos = null;
            long tiemName = System.currentTimeMillis();
            int dot = f.getName().lastIndexOf('.');
            // Keeps the original extension, or "jpg" when the name has no dot; the bytes written
            // are JPEG in both cases.
            String ext = dot < 0 ? "jpg" : f.getName().substring(dot + 1);
            try {
                // The loop index in the name keeps files distinct when several images are written
                // within the same millisecond.
                fos = new FileOutputStream(new File(PictureUtil.getAlbumDir(),tiemName+"-"+i+"."+ext));
                bm.compress(Bitmap.CompressFormat.JPEG,90,fos);
                fos.close();
                bm.recycle();
            } catch (IOException e) {
                e.printStackTrace();
            }finally{
                if(fos!=null){
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                bm.recycle();
            }
            // Rebuilds the exact name written above, so the uploaded part is the re-encoded copy,
            // not the original file.
            File file = new File(PictureUtil.getAlbumDir(),tiemName+"-"+i+"."+ext);
            RequestBody fileBody = RequestBody.create(
                    MediaType.parse("image/*"),
                    file);
            String filename = file.getName();
            requestBuilder.addFormDataPart("files_pic", filename, fileBody);
        }



        // The final URL carries content, uid, reply_id and time as query parameters as well as in
        // the body.
        url = builder.build().toString();
        Log.e("mapToQueryString", url);
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Authorization", SharedPreferences.getInstance().getString("authorization", ""))
                .post(requestBuilder.build())
                .build();
        final ResponseListener<Bean> httpResponseHandler = new ResponseListener<Bean>(Bean.class) {
            @Override
            public void onSuccess(Bean bean) {
                // A reply with success false is shown through the same toast path as a network
                // failure.
                if (!bean.success) {
                    onFailure(bean.msg);
                } else {
                    toast(bean.msg);
                    // RESULT_OK tells the caller that a comment was saved.
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onFailure(String message) {
                toast(message);
            }
        };
        // Raw responses and IO failures go to the listener's send methods, which in turn lead to
        // onSuccess or onFailure above.
        HttpClient.client.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                httpResponseHandler.sendSuccessMessage(response);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                httpResponseHandler.sendFailureMessage(call.request(), e);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks leave the current selection untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 200:
                    if (data != null) {
                        List<String> pathList = data.getStringArrayListExtra("select_result");
                        for (String path : pathList) {
                            Log.i("ImagePathList1", path);
                        }
                        // Replaces the selection rather than adding to it; the picker already
                        // received the old paths through pathList.
                        imageList.clear();
                        imageList.addAll(pathList);
                        mAdapter.notifyDataSetChanged();
                    }
                    break;

                default:
                    break;
            }

        }
    }

}
