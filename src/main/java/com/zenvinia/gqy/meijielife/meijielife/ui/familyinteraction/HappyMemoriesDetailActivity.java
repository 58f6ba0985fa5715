/*
 * Shows one happy-memory entry: its text, its date as the title, a photo, a background and an
 * optional voice recording. onCreate binds the views, reads the list item and its list position
 * from the intent, and requests the entry's detail from the server. The parsed response is kept in
 * mHappyMemoriesDetailBean, and setUpView, voice playback and deletion all read from it. Playback
 * uses a file already in the audio folder, or downloads it there first. After the user confirms, a
 * delete request is sent; on success the screen returns its list position with RESULT_OK and
 * closes.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpClient;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction.HappyMemoriesBean;
import com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction.HappyMemoriesDetailBean;
import com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction.ResultBean;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.LocalPathUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.audio.AudioPlayManager;
import com.zenvinia.gqy.meijielife.meijielife.util.audio.IAudioPlayListener;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.Request;

/**
 * 文 件 名：HappyMemoriesDetailActivity
 * 描    述：幸福回忆详情
 */

public class HappyMemoriesDetailActivity extends BaseActivity {


    @BindView(R.id.img_bg)
    ImageView mImgBg;
    @BindView(R.id.img_left)
    ImageView mImgLeft;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_word)
    TextView mTvWord;
    @BindView(R.id.rl_view_offset)
    RelativeLayout mRlViewOffset;
    @BindView(R.id.img_photo)
    ImageView mImgPhoto;
    @BindView(R.id.img_voice)
    ImageView mImgVoice;
    /**
     * Null until the detail request succeeds; setUpView, playVoice and deleteHappyMemories all
     * read it.
     */
    private HappyMemoriesDetailBean mHappyMemoriesDetailBean;
    /**
     * The list item passed in by the caller; here only its ID is used, to request the full detail.
     */
    private HappyMemoriesBean.DataBean mDataBean;
    /**
     * The item's position in the caller's list, or -1 when the intent does not carry one; it is
     * sent back unchanged after a delete.
     */
    private int mPosition;
    /**
     * A year-month-day pattern with Chinese unit characters, used only for the title.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_happy_memories_detail);
        ButterKnife.bind(this);
        // Alpha 0 makes the status bar fully transparent so the background image can run behind
        // it, and mRlViewOffset is moved down so the top bar is not covered.
        StatusBarUtil.setTranslucentForImageView(this, 0, mRlViewOffset);
        // Must come before the request, because the request reads mDataBean's ID. setUpView is not
        // called here since it needs the server response.
        getIntentData();
        setUpData();
        setUpEvent();

        getHappyMemoriesDetail();
    }

    private void getHappyMemoriesDetail() {
        //获取幸福回忆详情
        showLoad("");
        // Both IDs are turned into strings by concatenating an empty string.
        RequestUtil.getHappyMemoriesDetail(getUserBean().getId() + "",
                mDataBean.getId() + "", new HttpResponseHandler() {
                    @Override
                    public void onSuccess(String content) {
                        super.onSuccess(content);
                        // The loading dialog is closed before parsing, so it closes on every
                        // outcome.
                        dismiss();
                        Log.d("getHappyMemoriesDetail", content);
                        try {
                            // A malformed response, or a failure in setUpView, is caught below;
                            // the screen then closes and shows a data-error toast.
                            mHappyMemoriesDetailBean = new Gson().fromJson(content, HappyMemoriesDetailBean.class);
                            if (mHappyMemoriesDetailBean.isSuccess()) { // 成功
                                // Only a success result fills the views; a failure result keeps
                                // the screen open with the layout's defaults and shows the server
                                // message.
                                setUpView();
                            } else { // 失败
                                showToast(mHappyMemoriesDetailBean.getMsg());
                            }
                        } catch (Exception e) {
                            finish();
                            showToast(getString(R.string.txt_data_error));
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Request request, IOException e) {
                        // A network failure keeps the screen open with no detail bean, so a delete
                        // tapped now stops at the null check in deleteHappyMemories.
                        dismiss();
                        showToast(getString(R.string.txt_request_failed));
                        Log.e("onFailure", String.valueOf(e.getMessage()));
                    }
                });
    }

    /**
     * 得到activity传递的参数
     */
    @Override
    public void getIntentData() {
        // These intent keys must match the ones the caller used to start this screen.
        mDataBean = getIntent().getParcelableExtra("extra_data1");
        mPosition = getIntent().getIntExtra("extra_data2", -1);
    }

    /**
     * 设置界面
     */
    @Override
    public void setUpView() {
        HappyMemoriesDetailBean.DataBean data = mHappyMemoriesDetailBean.getData();
        mTvWord.setText(data.getWord());

        Date date = new Date();
        // The value is read as seconds and multiplied by 1000 to get milliseconds, e.g. 1500000000
        // becomes 1500000000000. The long literal keeps the product from overflowing if createtime
        // is an int.
        date.setTime(data.getCreatetime() * 1000L);
        mTvTitle.setText(format.format(date));

        // Only values that start with "http" (https included) are loaded; null or any other value
        // leaves the view as it is.
        if (data.getImg() != null && data.getImg().startsWith("http")) {
            Glide.with(this)
                    .load(data.getImg())
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(mImgPhoto);
        }

        if (data.getBackground_url() != null && data.getBackground_url().startsWith("http")) {
            Glide.with(this)
                    .load(data.getBackground_url())
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(mImgBg);
        }
        // This code only ever shows the icon, and only for an http voice URL; whether it starts
        // hidden depends on the layout.
        if (data.getVoice() != null && data.getVoice().startsWith("http")) {
            mImgVoice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 加载数据
     */
    @Override
    public void setUpData() {

    }

    /**
     * 设置监听
     */
    @Override
    public void setUpEvent() {

    }

    /**
     * One handler serves all three views and dispatches on the clicked view's ID.
     */
    @OnClick({R.id.img_left, R.id.tv_right, R.id.img_voice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.tv_right:
                // Deletion needs confirmation; cancelling does nothing.
                DialogManager.createCommonDialog(this,
                        "确定要删除此幸福回忆", new DialogManager.OnCreateCommonListener() {
                            @Override
                            public void onOk() {
                                deleteHappyMemories();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                break;
            case R.id.img_voice:
                playVoice();
                break;
        }
    }

    private void playVoice() {
        //播放录音，本地已有则直接播放，否则先下载
        String voiceUrl = mHappyMemoriesDetailBean.getData().getVoice();
        // The cache file name is everything after the last '/', e.g. "…/audio/rec01.amr" gives
        // "rec01.amr"; a URL with no '/' uses the whole string. Two URLs that end in the same name
        // map to the same local file.
        String name = voiceUrl.substring(voiceUrl.lastIndexOf("/") + 1);
        Log.d("log", "name--------- " + name);
        File voiceFile = new File(LocalPathUtil.PATH_AUDIO, name);
        Log.d("log", "voiceFile--------- " + voiceFile.getAbsolutePath());
        // A file that already exists is played without any network call.
        if (voiceFile.exists()) {
            startPlay(voiceFile);
        } else {
            // The download is saved into the same audio folder, so a later tap finds it through
            // the exists check above.
            RequestUtil.download(mHappyMemoriesDetailBean.getData().getVoice(), LocalPathUtil.PATH_AUDIO, new HttpClient.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String result) {
                    // The result is the path of the saved file; playback starts only if that file
                    // is really there.
                    File file = new File(result);
                    if (file.exists()) {
                        startPlay(file);
                    }
                }

                @Override
                public void onDownloading(int progress) {

                }

                // A failed download gives the user no message or toast.
                @Override
                public void onDownloadFailed() {

                }
            });
        }
    }

    private void startPlay(File voiceFile) {
        // The Uri is built from a plain absolute path with no scheme; the playback callbacks are
        // left empty.
        AudioPlayManager.getInstance().startPlay(this, Uri.parse(voiceFile.getAbsolutePath()),
                new IAudioPlayListener() {
                    @Override
                    public void onStart(Uri uri) {

                    }

                    @Override
                    public void onStop(Uri uri) {
                    }

                    @Override
                    public void onComplete(Uri uri) {

                    }
                });
    }

    /**
     * 删除幸福回忆
     */
    private void deleteHappyMemories() {
        // A delete tapped before the detail has loaded shows the data-error toast instead of
        // sending a request.
        if (mHappyMemoriesDetailBean == null || mHappyMemoriesDetailBean.getData() == null) {
            showToast(getString(R.string.txt_data_error));
            return;
        }
        showLoad("");
        RequestUtil.deleteHappyMemories(getUserBean().getId() + "", mHappyMemoriesDetailBean.getData().getId() + "",
                new HttpResponseHandler() {
                    @Override
                    public void onSuccess(String content) {
                        super.onSuccess(content);
                        dismiss();
                        Log.d("deleteBirthday", content);
                        try {
                            ResultBean resultBean = new Gson().fromJson(content, ResultBean.class);
                            // On success the screen sends mPosition back under "key" with
                            // RESULT_OK and closes, so the caller can remove that row without
                            // reloading.
                            if (resultBean.isSuccess()) { // 成功
                                showToast(resultBean.getMsg());
                                Intent it = new Intent();
                                it.putExtra("key", mPosition);
                                setResult(RESULT_OK, it);
                                finish();
                            } else { // 失败
                                showToast(resultBean.getMsg());
                            }
                        } catch (Exception e) {
                            // A reply that cannot be parsed keeps the screen open and shows the
                            // data-error toast.
                            e.printStackTrace();
                            showToast(getString(R.string.txt_data_error));
                        }
                    }

                    @Override
                    public void onFailure(Request request, IOException e) {
                        dismiss();
                        showToast(getString(R.string.txt_request_failed));
                        Log.e("onFailure", String.valueOf(e.getMessage()));
                    }
                });
    }
}
