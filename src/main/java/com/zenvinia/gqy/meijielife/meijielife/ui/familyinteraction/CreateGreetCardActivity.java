/*
 * Screen for composing a greeting card. It loads background templates and preset wishes from the
 * server, then the user picks a background, adds a photo from the camera or gallery, writes a wish
 * in a dialog and records a voice message in another. The results pile up in shared state:
 * mCurrentBgBean, mPicFile, the text of mTvContentBless, and mVoiceFile with mVoiceTime.
 * sendGreetCard checks and uploads that state together. Camera and microphone actions go through
 * the generated PermissionsDispatcher class, which needs onRequestPermissionsResult to forward to
 * it. Recording and playback use the shared AudioRecordManager and AudioPlayManager instances, set
 * up in setUpData.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction.CardBean;
import com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction.SaveCardBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.adapter.TemplateAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.adapter.TextBlessAdapter;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.FileParseUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.LocalPathUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.audio.AudioPlayManager;
import com.zenvinia.gqy.meijielife.meijielife.util.audio.AudioRecordManager;
import com.zenvinia.gqy.meijielife.meijielife.util.audio.IAudioPlayListener;
import com.zenvinia.gqy.meijielife.meijielife.util.audio.IAudioRecordListener;
import com.zenvinia.gqy.meijielife.meijielife.view.dialog.BaseDialog;
import com.zenvinia.gqy.meijielife.meijielife.view.dialog.BaseDialogFragment;
import com.zenvinia.gqy.meijielife.meijielife.widget.TextBlessPopupWindow;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class CreateGreetCardActivity extends BaseActivity {

    public static final String TAG = CreateGreetCardActivity.class.getSimpleName();

    @BindView(R.id.img_bg)
    ImageView mImgBg;
    @BindView(R.id.img_photo)
    ImageView mImgPhoto;
    @BindView(R.id.img_left)
    ImageView mImgLeft;
    @BindView(R.id.tv_content_bless)
    TextView mTvContentBless;
    @BindView(R.id.tv_add_photo)
    TextView mTvAddPhoto;
    @BindView(R.id.img_open_util_bar)
    ImageView mTvOpenUtilBar;
    @BindView(R.id.img_hide_util_bar)
    ImageView mTvHideUtilBar;
    @BindView(R.id.img_voice)
    ImageView mImgVoice;
    @BindView(R.id.tv_add_photo_bottom)
    TextView mTvAddPhotoBottom;
    @BindView(R.id.tv_template)
    TextView mTvTemplate;
    @BindView(R.id.tv_text_bless)
    TextView mTvTextBless;
    @BindView(R.id.tv_voice_bless)
    TextView mTvVoiceBless;
    @BindView(R.id.tv_send)
    TextView mTvSend;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.fl_template)
    FrameLayout mFlTemplate;
    @BindView(R.id.rl_view_offset)
    RelativeLayout mRlViewOffset;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_util_bar)
    LinearLayout mLlUtilBar;

    /**
     * Taken from the intent in getIntentData, with -1 when an extra is missing. It is sent as
     * text, so a missing extra reaches the server as "-1".
     */
    private int mType;
    private int mId;

    /**
     * Authority passed to FileProvider.getUriForFile. openCamera and the camera result must use
     * the same authority, so that the rebuilt content Uri matches the one the camera wrote to.
     */
    private final String auth = "com.zenvinia.gqy.meijielife.meijielife.fileProvider";

    /**
     * Set by openCamera and read back in the camera result. Its path is kept in the saved
     * instance state, so it survives recreation while the camera is open.
     */
    private File tempFile;//临时文件,用于拍照时返回使用
    /**
     * Created in setUpData and filled from the server response. It also holds the background the
     * user selected.
     */
    private TemplateAdapter mAdapter;
    private List<CardBean.DataBean.BackgroundBean> mBackgroundBeans = new ArrayList<>();
    /**
     * Preset wishes from the server. showTextBlessDialog shows its popup list only when this list
     * is non-empty.
     */
    private List<CardBean.DataBean.InfoBean> mInfoBeans = new ArrayList<>();
    private BaseDialogFragment mVoiceGreetDialog;
    private CardBean mCardBean;
    private BaseDialogFragment mTextGreetDialog;
    private TextBlessPopupWindow mCustomPopupWindow;
    /**
     * Decides whether a tap on the record button starts or stops recording. showAudio sets it back
     * to true each time the voice dialog opens.
     */
    private boolean isFirstRecord = true;
    private File mPicFile;
    /**
     * Set only by the recorder's onFinish when the output file exists, and cleared by "record
     * again". The voice icon, playback, confirm and send all check it for null.
     */
    private File mVoiceFile;
    /**
     * Duration reported by the recorder with mVoiceFile, sent as the "time" parameter.
     */
    private int mVoiceTime;
    /**
     * Starts as an empty bean and is replaced when a template item is clicked. sendGreetCard
     * rejects the card while its image is empty.
     */
    private CardBean.DataBean.BackgroundBean mCurrentBgBean = new CardBean.DataBean.BackgroundBean();


    /**
     * The order matters. tempFile is restored first for a pending camera result, and
     * ButterKnife.bind must run before any bound view is touched. setUpData creates mAdapter
     * before setUpEvent attaches its listener and before getMakeCardData's response fills it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.getString("temp_file") != null) {
            tempFile = new File(savedInstanceState.getString("temp_file"));
        }
        setContentView(R.layout.activity_make_card);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageView(this, 0, mRlViewOffset);
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
        getMakeCardData();
    }

    /**
     * Only the camera's temp path is saved. mPicFile, mVoiceFile and the chosen background are not
     * restored after recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (tempFile != null) {
            outState.putString("temp_file", tempFile.getAbsolutePath());
        }
    }

    /**
     * Requests the templates for this user and card type. On success it keeps the preset wishes
     * and passes the backgrounds to the adapter. When the list is null or empty the adapter keeps
     * its current data. A parse error is only printed, so the user sees no toast and an empty
     * template strip.
     */
    private void getMakeCardData() {
        showLoad("");
        RequestUtil.getMakeCardData("" + getUserBean().getId(), "" + mType, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.d("getMakeCardData", content);
                try {
                    mCardBean = new Gson().fromJson(content, CardBean.class);
                    // mAdapter is used here, so this response must not arrive before setUpData has
                    // run. onCreate keeps that order.
                    if (mCardBean.isSuccess()) {
                        List<CardBean.DataBean.BackgroundBean> list = mCardBean.getData()
                                .getBackground();
                        /**
                         * 保存预留text信息
                         */
                        mInfoBeans = mCardBean.getData().getInfo();

                        if (list != null && list.size() > 0) {
                            mAdapter.setData(list);
                        }
                    } else {
                        showToast(mCardBean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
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


    @Override
    public void getIntentData() {
        mType = getIntent().getIntExtra("extra_data1", -1);
        mId = getIntent().getIntExtra("extra_data2", -1);
    }

    @Override
    public void setUpView() {
        mTvTitle.setText(getString(R.string.txt_title_make_card));
    }

    /**
     * The horizontal list shares mCurrentBgBean with the adapter, so the adapter can mark the
     * selected template.
     */
    @Override
    public void setUpData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new TemplateAdapter(this, mBackgroundBeans, mCurrentBgBean);
        mRecyclerView.setAdapter(mAdapter);
        initAudioRecordManager();
    }

    @Override
    public void setUpEvent() {
        // Selecting a template stores the clicked bean in the adapter, reads it back as the
        // current background, collapses the template panel and loads the image into the card
        // background.
        mAdapter.setOnItemClickListener(new TemplateAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                mAdapter.setCurrentBgBean(mAdapter.getData().get(position));
                mCurrentBgBean = mAdapter.getCurrentBgBean();
                mFlTemplate.setVisibility(View.GONE);
                Glide.with(CreateGreetCardActivity.this)
                        .load(mAdapter.getData().get(position).getImg())
                        .into(mImgBg);
            }
        });
    }

    /**
     * One handler for all ten clickable views, dispatched by id. Voice recording goes through the
     * permission dispatcher instead of opening its dialog directly.
     */
    @OnClick({R.id.img_left, R.id.tv_add_photo, R.id.img_open_util_bar, R.id.img_hide_util_bar, R.id.img_voice
            , R.id.tv_add_photo_bottom, R.id.tv_template, R.id.tv_text_bless, R.id.tv_voice_bless, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.img_voice:
                // Plays with a null label, so playAudio skips all text updates. Nothing happens
                // until a recording exists.
                if (mVoiceFile != null) {
                    playAudio(null);
                }
                break;
            case R.id.tv_add_photo:
                showPictureDialog();
                break;
            case R.id.img_open_util_bar:
                // Opening and hiding the tool bar swap which of the bar and its open button is
                // visible, so exactly one of them shows.
                mLlUtilBar.setVisibility(View.VISIBLE);
                mTvOpenUtilBar.setVisibility(View.GONE);
                break;
            case R.id.tv_add_photo_bottom:
                showPictureDialog();
                break;
            case R.id.tv_template:
                showTemplate();
                break;
            case R.id.tv_text_bless:
                // The template panel is hidden first so the text dialog is not shown over it.
                hideTemplate();
                showTextBlessDialog();
                break;
            case R.id.tv_voice_bless:
                CreateGreetCardActivityPermissionsDispatcher.showAudioWithCheck(this);
                break;
            case R.id.tv_send:
                sendGreetCard();
                break;
            case R.id.img_hide_util_bar:
                mLlUtilBar.setVisibility(View.GONE);
                mTvOpenUtilBar.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Checks the photo, background, wish text and voice in that order, and shows a tip for the
     * first one missing without sending. Text fields go as strings and the two files go as File
     * objects into one parameter map. On success it opens the share screen with the wish text and
     * photo path, and this activity stays open.
     */
    private void sendGreetCard() {
        if (mPicFile == null) {
            showTipDialog(getString(R.string.txt_pic_is_null));
            return;
        }

        if (TextUtils.isEmpty(mCurrentBgBean.getImg())) {
            showTipDialog(getString(R.string.txt_bg_is_null));
            return;
        }

        // Final because the success callback passes this same text to the share screen.
        final String mContentGreet = mTvContentBless.getText().toString();
        if (TextUtils.isEmpty(mContentGreet)) {
            showTipDialog(getString(R.string.txt_text_is_null));
            return;
        }

        if (mVoiceFile == null) {
            showTipDialog(getString(R.string.txt_voice_is_null));
            return;
        }

        showLoad("");
        Map<String, Object> params = new HashMap<>();
        params.put("uid", "" + getUserBean().getId());
        params.put("type", "" + mType);
        params.put("bm_id", "" + mId);
        params.put("background_id", "" + mCurrentBgBean.getId());
        params.put("time", "" + mVoiceTime);
        params.put("word", mContentGreet);
        if (mPicFile != null) {
            params.put("files_pic", mPicFile);
        }
        if (mVoiceFile != null) {
            params.put("files_voice", mVoiceFile);
        }

        RequestUtil.sendGreetCard(params, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.d("sendGreetCard", content);
                try {
                    // Unlike getMakeCardData, a parse failure here shows a data error toast.
                    SaveCardBean bean = new Gson().fromJson(content, SaveCardBean.class);
                    if (bean.isSuccess()) {
                        showToast(bean.getMsg());
                        /**
                         * 跳转至分享, 传递内容及照片
                         */
                        NavigationManager.startShareGreetCard(CreateGreetCardActivity.this,
                                mContentGreet, mPicFile.getAbsolutePath());
                    } else {
                        showToast(bean.getMsg());
                    }
                } catch (Exception e) {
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

    /**
     * The tip dialog's OK does nothing extra; the dialog only informs.
     */
    private void showTipDialog(String tip) {
        DialogManager.createTipDialog(this, tip, new DialogManager.OnCreateTipListener() {
            @Override
            public void onOk() {

            }
        });
    }

    /**
     * Shared rationale for camera and microphone. proceed asks for the permission again, and
     * cancel makes PermissionsDispatcher call the matching denied method.
     */
    private void showRationaleDialog(@StringRes int messageResId, final PermissionRequest request) {
        DialogManager.createCommonDialog(this, getString(messageResId), new DialogManager.OnCreateCommonListener() {
            @Override
            public void onOk() {
                request.proceed();
            }

            @Override
            public void onCancel() {
                request.cancel();
            }
        });
    }

    /**
     * 显示录音祝福dialog
     */
    private void showVoiceBlessDialog() {
        // The dialog cannot be dismissed by back or an outside touch, so only confirm or cancel
        // closes it. Both stop playback first.
        mVoiceGreetDialog = BaseDialog.create(getSupportFragmentManager())
                .setLayoutRes(R.layout.layout_voice_bless)
                .setViewListener(new BaseDialog.ViewListener() {
                    @Override
                    @SuppressLint("ClickableViewAccessibility")
                    public void bindView(View view, final Dialog dialog) {
                        final ImageView imgRecord = (ImageView) view.findViewById(R.id.img_record);
                        final TextView tvRecordTime = (TextView) view.findViewById(R.id.tv_record_time);
                        final TextView tvRecordAgain = (TextView) view.findViewById(R.id.tv_record_again);
                        final TextView tvPlay = (TextView) view.findViewById(R.id.tv_play);

                        imgRecord.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // First tap starts recording and switches the icon. Later taps
                                // stop and release the recorder and show the replay and
                                // record-again buttons. The flag stays false, so any later tap
                                // stops again.
                                if (isFirstRecord) {
                                    AudioPlayManager.getInstance().stopPlay();
                                    AudioRecordManager.getInstance(CreateGreetCardActivity.this).startRecord();
                                    imgRecord.setImageDrawable(ContextCompat.getDrawable(CreateGreetCardActivity.this, R.drawable.ic_start_record));
                                    isFirstRecord = false;
                                } else {
                                    tvRecordAgain.setVisibility(View.VISIBLE);
                                    tvPlay.setVisibility(View.VISIBLE);
                                    AudioRecordManager.getInstance(CreateGreetCardActivity.this).stopRecord();
                                    AudioRecordManager.getInstance(CreateGreetCardActivity.this).destroyRecord();
                                    imgRecord.setImageDrawable(ContextCompat.getDrawable(CreateGreetCardActivity.this, R.drawable.ic_save_record));
                                }
                            }
                        });

                        tvPlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Play or stop is chosen by comparing the label with the play
                                // string. playAudio's callbacks switch the label between playing
                                // and play.
                                if (tvPlay.getText().toString().equals(getString(R.string.txt_play))) {
                                    playAudio(tvPlay);
                                } else {
                                    AudioPlayManager.getInstance().stopPlay();
                                    tvPlay.setText(getString(R.string.txt_play));
                                }
                            }
                        });

                        tvRecordAgain.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Dropping the old file first makes confirm fail until the new
                                // recording's onFinish sets it again.
                                mVoiceFile = null;
                                tvRecordAgain.setVisibility(View.GONE);
                                tvPlay.setVisibility(View.GONE);
                                AudioPlayManager.getInstance().stopPlay();
                                AudioRecordManager.getInstance(CreateGreetCardActivity.this).startRecord();
                                imgRecord.setImageDrawable(ContextCompat.getDrawable(CreateGreetCardActivity.this, R.drawable.ic_start_record));
                            }
                        });

                        // The listener is set on the shared recorder each time this dialog is
                        // bound, so its callbacks update this dialog's views and fields.
                        AudioRecordManager.getInstance(CreateGreetCardActivity.this)
                                .setAudioRecordListener(new IAudioRecordListener() {
                                    @Override
                                    public void initTipView() {

                                    }

                                    @Override
                                    public void setTimeoutTipView(int counter) {
                                        Log.d(TAG, "counter = " + counter);
                                        // Shows the value as a two-digit countdown: counter 25
                                        // gives 6, shown as "00:06", and counter 15 gives 16,
                                        // shown as "00:16".
                                        int secondsLeft = 31 - counter;
                                        if (secondsLeft < 10) {
                                            tvRecordTime.setText("00:0" + secondsLeft);
                                        } else {
                                            tvRecordTime.setText("00:" + secondsLeft);
                                        }
                                    }

                                    @Override
                                    public void setRecordingTipView() {

                                    }

                                    @Override
                                    public void setAudioShortTipView() {

                                    }

                                    @Override
                                    public void setCancelTipView() {

                                    }

                                    @Override
                                    public void destroyTipView() {

                                    }

                                    @Override
                                    public void onStartRecord() {

                                    }

                                    @Override
                                    public void onFinish(Uri audioPath, int duration) {
                                        tvRecordAgain.setVisibility(View.VISIBLE);
                                        tvPlay.setVisibility(View.VISIBLE);
                                        imgRecord.setImageDrawable(ContextCompat.getDrawable(CreateGreetCardActivity.this, R.drawable.ic_save_record));
                                        File file = new File(audioPath.getPath());
                                        Log.d(TAG, "onFinish ============ " + file.getAbsolutePath());
                                        // A voice file is kept only if the recorder's path exists
                                        // on disk, so a failed recording leaves mVoiceFile
                                        // unchanged.
                                        if (file.exists()) {
                                            mVoiceFile = new File(file.getAbsolutePath());
                                            mVoiceTime = duration;
                                        }
                                    }

                                    @Override
                                    public void onAudioDBChanged(int db) {

                                    }
                                });
                        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirm needs a recording. On success it shows the voice icon on
                                // the card, which plays the file from onViewClicked.
                                if (mVoiceFile == null) {
                                    showToast(getString(R.string.txt_voice_is_null));
                                } else {
                                    AudioPlayManager.getInstance().stopPlay();
                                    mImgVoice.setVisibility(View.VISIBLE);
                                    dialog.cancel();
                                }
                            }
                        });

                        view.findViewById(R.id.img_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel stops playback and the recorder but does not clear
                                // mVoiceFile, so an earlier recording still counts for sending.
                                AudioPlayManager.getInstance().stopPlay();
                                AudioRecordManager.getInstance(CreateGreetCardActivity.this).stopRecord();
                                AudioRecordManager.getInstance(CreateGreetCardActivity.this).destroyRecord();
                                dialog.cancel();
                            }
                        });
                    }
                })
                .setDimAmount(0.3f)
                .setCanCancelable(false)
                .setCancelOutSide(false)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * A null tvPlay means no label to update. A recording in progress is stopped and released
     * before playback starts, so the two do not overlap.
     */
    private void playAudio(final TextView tvPlay) {
        if (mVoiceFile != null) {
            Log.d(TAG, "playAudio == " + mVoiceFile.getAbsolutePath());
            AudioRecordManager.getInstance(CreateGreetCardActivity.this).stopRecord();
            AudioRecordManager.getInstance(CreateGreetCardActivity.this).destroyRecord();

            AudioPlayManager.getInstance().startPlay(CreateGreetCardActivity.this, Uri.parse(mVoiceFile.getAbsolutePath()), new IAudioPlayListener() {
                @Override
                public void onStart(Uri uri) {
                    if (tvPlay != null) {
                        tvPlay.setText(getString(R.string.txt_playing));
                    }
                }

                @Override
                public void onStop(Uri uri) {
                    if (tvPlay != null) {
                        tvPlay.setText(getString(R.string.txt_play));
                    }
                }

                @Override
                public void onComplete(Uri uri) {
                    if (tvPlay != null) {
                        tvPlay.setText(getString(R.string.txt_play));
                    }
                }
            });
        }
    }

    /**
     * 显示文字祝福dialog
     */
    private void showTextBlessDialog() {
        // Same non-cancelable bottom dialog as the voice one. Confirm copies non-empty text onto
        // the card, where sendGreetCard reads it.
        mTextGreetDialog = BaseDialog.create(getSupportFragmentManager())
                .setLayoutRes(R.layout.layout_text_bless)
                .setViewListener(new BaseDialog.ViewListener() {
                    @Override
                    public void bindView(View view, final Dialog dialog) {
                        final EditText edtContent = (EditText) view.findViewById(R.id.edt_content);

                        /**
                         * 初始化customWindow
                         */
                        if (mInfoBeans != null && mInfoBeans.size() > 0) {
                            // The preset popup is built only when the server sent wishes.
                            // Otherwise mCustomPopupWindow keeps any earlier value, and the
                            // delayed show below uses it.
                            View blessTextView = TextBlessPopupWindow.inflateView(CreateGreetCardActivity.this, R.layout.layout_custom_text_bless_pop);
                            ListView listView = (ListView) blessTextView.findViewById(R.id.list_view);
                            final TextBlessAdapter adapter = new TextBlessAdapter(CreateGreetCardActivity.this);
                            listView.setAdapter(adapter);

                            adapter.setData(mInfoBeans);
                            adapter.setOnItemClickListener(new TextBlessAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    // Picking a preset fills the editor, then closes the popup.
                                    edtContent.setText(mInfoBeans.get(position).getContent());
                                    mCustomPopupWindow.dismiss();
                                }
                            });

                            mCustomPopupWindow = TextBlessPopupWindow.builder()
                                    .contentView(blessTextView)
                                    .isOutsideTouch(true)
                                    .isWrap(true)
                                    .parentView(edtContent)
                                    .isFocus(true)
                                    .customListener(new TextBlessPopupWindow.CustomPopupWindowListener() {
                                        @Override
                                        public void initPopupView(View contentView) {

                                        }
                                    })
                                    .build();

                            edtContent.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    // Typing closes the popup, so the preset list does not cover
                                    // what the user is writing.
                                    if (mCustomPopupWindow != null && mCustomPopupWindow.isShowing()) {
                                        mCustomPopupWindow.dismiss();
                                        return;
                                    }
                                }

                                @Override
                                public void afterTextChanged(Editable s) {

                                }
                            });
                        }

                        // The popup is shown after a 700 ms delay so the editor it anchors to has
                        // been laid out in the dialog first.
                        edtContent.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (mCustomPopupWindow != null && !mCustomPopupWindow.isShowing()) {
                                    mCustomPopupWindow.show();
                                }
                            }
                        }, 700);

                        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String s = edtContent.getText().toString();
                                if (TextUtils.isEmpty(s)) {
                                    showToast("请输入祝福内容");
                                } else {
                                    mTvContentBless.setText(s);
                                    dialog.cancel();
                                }
                            }
                        });

                        view.findViewById(R.id.img_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.cancel();
                            }
                        });
                    }
                })
                .setDimAmount(0.3f)
                .setCanCancelable(false)
                .setCancelOutSide(false)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * 显示添加照片dialog
     */
    private void showPictureDialog() {
        // Unlike the other dialogs, this one does not call setCancelOutSide. Camera goes through
        // the permission check; the gallery is opened directly.
        BaseDialog.create(getSupportFragmentManager())
                .setLayoutRes(R.layout.layout_select_picture)
                .setViewListener(new BaseDialog.ViewListener() {
                    @Override
                    public void bindView(View view, final Dialog dialog) {
                        view.findViewById(R.id.camera_txt).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CreateGreetCardActivityPermissionsDispatcher.showCameraWithCheck(CreateGreetCardActivity.this);
                                dialog.cancel();
                            }
                        });

                        view.findViewById(R.id.gallery_txt).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openAlbum();
                                dialog.cancel();
                            }
                        });

                        view.findViewById(R.id.cancel_txt).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.cancel();
                            }
                        });
                    }
                })
                .setDimAmount(0.3f)
                .setCanCancelable(false)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * These two only switch between VISIBLE and GONE. A panel set to INVISIBLE elsewhere is left
     * as it is.
     */
    private void hideTemplate() {
        if (mFlTemplate.getVisibility() == View.VISIBLE) {
            mFlTemplate.setVisibility(View.GONE);
        }
    }

    private void showTemplate() {
        if (mFlTemplate.getVisibility() == View.GONE) {
            mFlTemplate.setVisibility(View.VISIBLE);
        }
    }

    //request codes for startActivityForResult
    private static final int ALBUM_REQUEST_CODE = 1;
    private static final int CAMERA_REQUEST_CODE = 2;
    private static final int CROP_REQUEST_CODE = 3;

    /**
     * A result other than RESULT_OK leaves all state unchanged. Either photo source, on success,
     * hides the add-photo hint, shows the image, sets mPicFile and collapses the tool bar to its
     * open button.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String filePath;
        switch (requestCode) {
            case ALBUM_REQUEST_CODE:
                if (resultCode == RESULT_OK) { //判断是否成功
                    Uri uri = data.getData();
                    filePath = FileParseUtil.getFilePathWithUriForAlbum(uri, this);

                    //这里拿到图片后就可以进行相应操作
                    Log.d(TAG, "filePath: " + filePath);
                    // Only files ending in .png, .jpg or .jpeg are accepted. The check is
                    // case-sensitive, so ".JPG" is rejected with the "unsupported image format"
                    // toast, as is a file whose path cannot be found.
                    if (filePath != null && (filePath.endsWith(".png") || filePath.endsWith(".jpg") || filePath.endsWith(".jpeg"))) {
                        if (mTvAddPhoto.getVisibility() == View.VISIBLE) {
                            mTvAddPhoto.setVisibility(View.GONE);
                        }

                        Glide.with(this).load(filePath).into(mImgPhoto);
                        mPicFile = new File(filePath);
                        mTvOpenUtilBar.setVisibility(View.VISIBLE);
                        mLlUtilBar.setVisibility(View.GONE);
                    } else {
                        showToast("不支持当前格式图片");
                    }
                }
                break;
            case CAMERA_REQUEST_CODE:
                if (resultCode == RESULT_OK) { //判断是否成功
                    // The Uri is rebuilt the same way openCamera made it, a content Uri from N on
                    // and a file Uri before, so that FileParseUtil resolves the same temp file.
                    // Unlike the album case, no extension check is made here.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri contentUri = FileProvider.getUriForFile(this, auth, tempFile);
                        filePath = FileParseUtil.getFilePathByUriForCamera(this, contentUri);
                    } else {
                        Uri uri = Uri.fromFile(tempFile);
                        filePath = FileParseUtil.getFilePathByUriForCamera(this, uri);
                    }

                    //这里拿到图片后就可以进行相应操作
                    Log.d(TAG, "filePath: " + filePath);

                    if (mTvAddPhoto.getVisibility() == View.VISIBLE) {
                        mTvAddPhoto.setVisibility(View.GONE);
                    }

                    Glide.with(this).load(filePath).into(mImgPhoto);
                    mPicFile = new File(filePath);
                    mTvOpenUtilBar.setVisibility(View.VISIBLE);
                    mLlUtilBar.setVisibility(View.GONE);
                }
                break;
            case CROP_REQUEST_CODE:
                Bundle bundle = data.getExtras();
                //get bitmap
                if (bundle != null) {
                    Bitmap image = bundle.getParcelable("data");
                    mImgPhoto.setImageBitmap(image);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The generated dispatcher must get every permission result, or none of the annotated
     * permission methods below would run.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CreateGreetCardActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * 实现拍照
     */
    private void openCamera() {
        // The name is the current time in milliseconds plus ".jpg", in the external storage root,
        // and the path is saved in onSaveInstanceState for the camera result.
        tempFile = new File(Environment.getExternalStorageDirectory().getPath(),
                System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //第二个参数为 包名.filePathprovider
        // 指定调用相机拍照后照片的储存路径
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(this, auth, tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
            Log.e(TAG, contentUri.toString());
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(tempFile));
        }


        this.startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    /**
     * 实现从相册选择
     */
    private void openAlbum() {
        Intent intent = new Intent();

        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        this.startActivityForResult(intent, ALBUM_REQUEST_CODE);//跳转的同时传递一个请求码, 是必要的int型参数
    }

    /**
     * The annotated methods are package-private so the generated dispatcher in this package can
     * call them. This one runs only once RECORD_AUDIO is granted.
     */
    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    void showAudio() {
        hideTemplate();
        // Reset before the dialog opens, so its first tap on the record button starts a new
        // recording.
        isFirstRecord = true;
        showVoiceBlessDialog();
    }

    @OnShowRationale(Manifest.permission.RECORD_AUDIO)
    void showRationaleForAudio(final PermissionRequest request) {
        showRationaleDialog(R.string.permission_rationale_message, request);
    }

    @OnPermissionDenied(Manifest.permission.RECORD_AUDIO)
    void onAudioDenied() {
        showToast(getString(R.string.permission_audio_denied));
    }

    @OnNeverAskAgain(Manifest.permission.RECORD_AUDIO)
    void onAudioNeverAskAgain() {
        showToast(getString(R.string.permission_audio_never_ask_again));
    }

    /**
     * Runs only once CAMERA is granted. onViewClicked never calls it directly; the photo dialog
     * uses showCameraWithCheck.
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    void showCamera() {
        openCamera();
    }

    @OnShowRationale(Manifest.permission.CAMERA)
    void showRationaleForCamera(final PermissionRequest request) {
        showRationaleDialog(R.string.permission_rationale_message, request);
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    void onCameraDenied() {
        showToast(getString(R.string.permission_camera_denied));
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    void onCameraNeverAskAgain() {
        showToast(getString(R.string.permission_camera_never_ask_again));
    }

    /**
     * The maximum duration of 30 and the save path are set on the shared recorder once, in
     * setUpData, before any recording starts.
     */
    private void initAudioRecordManager() {
        //设置语音最大录制时长
        AudioRecordManager.getInstance(CreateGreetCardActivity.this).setMaxVoiceDuration(30);

        //设置录音保存路径
        AudioRecordManager.getInstance(CreateGreetCardActivity.this).setAudioSavePath(LocalPathUtil.PATH_AUDIO);
    }
}
