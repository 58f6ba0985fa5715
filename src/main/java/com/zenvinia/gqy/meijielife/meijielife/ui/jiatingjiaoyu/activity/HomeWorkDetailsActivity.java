/*
 * Shows one homework submission (attachments, teacher feedback, like and comment counts) followed
 * by a paged list of comments, and lets the user like the submission, post a comment or reply to
 * one. onCreate binds the views and calls loadData, which fetches the submission into dataBean and
 * mList and then chains into getComment. getComment fills messageList, and updateView attaches or
 * refreshes DetailAdapter and advances pageNum. DetailAdapter draws row 0 from dataBean, the later
 * rows from messageList, and a no-comment row or a paging footer. The send button posts a
 * top-level comment or, while cid holds a reply target set by a row's reply button, a reply; each
 * success reloads from page one.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseApiAdapter;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.CommentBean;
import com.zenvinia.gqy.meijielife.meijielife.model.CommentListBean;
import com.zenvinia.gqy.meijielife.meijielife.model.LikeBean;
import com.zenvinia.gqy.meijielife.meijielife.model.PictureBean;
import com.zenvinia.gqy.meijielife.meijielife.tools.IsBase64;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage.SimplePlayer;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OnItemClickListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.PicAndVideoAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.ResponseListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.HomeWork;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.NewHomeWorkReplyDataBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.PhotoVo;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.StringUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;
import com.zenvinia.gqy.meijielife.meijielife.view.LoadRecyclerView.LoadRecyclerView;
import com.zenvinia.gqy.meijielife.meijielife.view.LoadRecyclerView.SectionDecoration;
import com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description:作业详情
 */
public class HomeWorkDetailsActivity extends AppCompatActivity {
    /**
     * Bound by ButterKnife.bind in onCreate; clicks on this view and on the send view are routed
     * to onClick.
     */
    @BindView(R.id.fabu_back)
    View backBtn;
    @BindView(R.id.fabu_title)
    TextView titleText;
    @BindView(R.id.recycler_view)
    LoadRecyclerView mRecyclerView;
    @BindView(R.id.message_text)
    EditText messageText;
    /**
     * Its top position is tracked on every layout pass in onCreate to detect the soft keyboard
     * closing.
     */
    @BindView(R.id.edit_message_layout)
    View editMessageLayout;
    /**
     * Covers the page when the detail request fails; updateView hides it again once comments are
     * handled.
     */
    @BindView(R.id.no_data_layout)
    View noDataLayout;
    @BindView(R.id.no_data_tip)
    TextView noDataTip;
    @BindView(R.id.reload_btn)
    TextView reloadBtn;
    /**
     * Comment page to request next. loadData resets it to 1 and updateView increments it after
     * each handled page, so after the first page it is 2 and the next pull-up asks for page 2.
     */
    private int pageNum = 1;
    private ApiService mApiService;

    /**
     * Computed in onCreate as the screen width minus 20dp, divided by 4; for example 1080px at
     * density 3 gives (1080 - 60) / 4 = 255px. MyPictureAdapter uses it as the square cell size.
     */
    private int imageWidth;//图片宽度
    private DetailAdapter mDetailAdapter;
    /**
     * Comments loaded so far, in display order; adapter row n (n >= 1) shows element n - 1. It
     * stays null until the first successful non-empty page.
     */
    private List<CommentListBean.Comment> messageList;
    private SectionDecoration mSectionDecoration;
    /**
     * Submission shown in adapter row 0. getItemCount returns 0 while it is null, so the list
     * stays empty until loadData succeeds.
     */
    private NewHomeWorkReplyDataBean.DataBean dataBean;
    /**
     * Homework id from the intent, sent as id to the detail request and as sid to the comment,
     * like and send calls.
     */
    private int sid;
    /**
     * -1 when the type extra is false and -2 when it is true; updateView scrolls to row 1 only for
     * -1.
     */
    private int fromType;
    private int userid;
    /**
     * Set to a quarter of the screen height, for example 480px on a 1920px screen.
     */
    private int keyHeight;//判断软键盘收起的高度阈值
    private int lastTditMessageLayoutTop;//输入框上次的顶部位置
    private long cid = -1;//子级评论Id  默认是-1 -1表示为主级评论。其他为子级评论id
    /**
     * cid, cUid and cContent are set together by a row's reply button and cleared together by
     * cancelReply.
     */
    private int cUid = -1;//子级评论的UserId
    private String cContent;//子评论的留言
    boolean type;
    private Context mContext;
    /**
     * Built on the first showLoad call and reused afterwards.
     */
    private Dialog loadingDialog;
    /**
     * Submission attachments, cleared and refilled by each successful loadData and shown in row
     * 0's horizontal strip.
     */
    private List<HomeWork.Accessory> mList = new ArrayList<>();
    /**
     * Rebuilt on each click on a submission image, so the photo viewer gets one entry per
     * attachment.
     */
    private List<String> imageList = new ArrayList<>();
    /**
     * Same role as imageList, for the attachments of the teacher's comment.
     */
    private List<String> replyImageList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, because window features cannot be requested after the
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // On Lollipop and later the translucent flags are cleared, dark status bar icons are
        // requested and the status bar is painted white. On KitKat the bars become translucent and
        // SystemBarTintManager draws a white tint behind the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //透明状态栏和导航栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.white);
        }
        // The layout must be inflated before ButterKnife.bind, and the bound fields are used right
        // after, so these steps stay in this order.
        setContentView(R.layout.activity_share_xianzhizuyong_detail);
        ButterKnife.bind(this);
        titleText.setText("详情");
        mContext = this;
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        keyHeight = outMetrics.heightPixels / 4;
        // Compares each layout pass with the previous one. If the input bar's top moved down by
        // more than keyHeight, the keyboard has closed, so focus is dropped and an empty reply
        // target is cleared. With keyHeight 480, a move from 1000 to 1600 counts, while a 300px
        // shift does not.
        editMessageLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (editMessageLayout.getTop() - lastTditMessageLayoutTop > keyHeight) {//说明软键盘收起
                    messageText.clearFocus();
                    cancelReply();
                }
                // Updated on every pass, so each comparison is against the last layout only.
                lastTditMessageLayoutTop = editMessageLayout.getTop();
            }
        });
        imageWidth = (int) ((outMetrics.widthPixels - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, outMetrics)) / 4);
        // Current user's id, sent as uid with every request and as reuid on replies.
        userid = AppApplication.getInstance().getUserbean(this).getId();
        // Must run before loadData, because the requests read sid.
        getIntentData();
        // Retry from the no-data screen reloads the detail and comments from page one.
        reloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        mDetailAdapter = new DetailAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSectionDecoration = new SectionDecoration(this);
        // Draws the comment-count header, whose text updateView sets.
        mRecyclerView.getRecyclerView().addItemDecoration(mSectionDecoration);
        // Pull-to-refresh is off; only pull-up paging is active, and it calls loadmoreData.
        mRecyclerView.setRefreshEnabled(false);
        mRecyclerView.setPullLoadEnable(true);
        mRecyclerView.setRefreshLoadListener(new LoadRecyclerView.RefreshLoadListener() {
            @Override
            public void downRefresh() {

            }

            @Override
            public void upLoad() {
                loadmoreData();
            }
        });
        // When the input loses focus while a reply target is set, the target is dropped if nothing
        // was typed.
        messageText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && cContent != null) {
                    cancelReply();
                }
            }
        });
        // Created before loadData, because the getComment call that follows the detail request
        // uses this service.
        mApiService = BaseApiAdapter.getInstance().create(ApiService.class);
        loadData();
    }

    /**
     * Reads the sid and type extras. The default sid depends on type: -1 when true, 0 when false.
     * fromType records which branch was taken.
     */
    public void getIntentData() {
        type = getIntent().getBooleanExtra("type", false);
        if (type){
            sid = getIntent().getIntExtra("sid", -1);
            fromType = -2;
        } else {
            sid = getIntent().getIntExtra("sid", 0);
            fromType = -1;
        }
    }

    /**
     * Resets the reply target only when the input is blank after trimming, so a half-typed reply
     * keeps its target when focus or the keyboard goes away.
     */
    private void cancelReply() {
        if (TextUtils.isEmpty(messageText.getText().toString().trim())) {
            cid = -1;
            cUid = -1;
            cContent = null;
            messageText.setHint("请输入留言内容");
        }
    }

    /**
     * Posts msg, already Base64-encoded by onClick, as a top-level comment with type 7. The
     * request runs on the io scheduler and the result is handled on the main thread. On success
     * the input is cleared and the page reloads from page one so the new comment appears; a null
     * or unsuccessful result shows a toast.
     */
    private void sendMessage(String msg) {
        showLoad("发送中...");
        final HashMap<String, Object> params = new HashMap<>();
        params.put("uid", userid);
        params.put("sid", sid);
        params.put("content", msg);
        params.put("type", 7);
        mApiService.sendMessage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubsribe<CommentBean>() {
            @Override
            public void onSuccess(CommentBean result) {
                // The loading dialog opened above is closed on every outcome, before the result is
                // inspected.
                dismiss();
                if (null != result && result.isSuccess()) {
                    if (result.isSuccess()) {
                        messageText.setText("");
                        pageNum = 1;
                        loadData();
                    }
                } else {
                    Toast.makeText(HomeWorkDetailsActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                dismiss();
                // BaseSubsribe's own error handling still runs after the dialog is closed.
                super.onError(e);
            }
        });
    }

    /**
     * 回复
     */
    private void replyMessage(long sid, long uid, String str) {
        // Parameter roles differ from sendMessage: sid carries the replied comment's id (cid), uid
        // the replied user (cUid) and content the replied text (cContent). reuid is the current
        // user and recontent the new encoded text.
        showLoad("发送中...");
        final HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("sid", sid);
        params.put("content", cContent);
        params.put("type", 7);
        params.put("reuid", userid);
        messageText.getText().toString().trim();
        params.put("recontent", str);
        mApiService.replyMessage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubsribe<CommentBean>() {
                    @Override
                    public void onSuccess(CommentBean result) {
                        dismiss();
                        if (null != result && result.isSuccess()) {
                            if (result.isSuccess()) {
                                messageText.setText("");
                                // The input is emptied first so that cancelReply, which only acts
                                // on blank input, actually clears the reply target.
                                cancelReply();
                                pageNum = 1;
                                loadData();
                            }
                        } else {
                            Toast.makeText(HomeWorkDetailsActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismiss();
                        super.onError(e);
                    }
                });
    }


    /**
     * Must run after messageList is filled, and pageNum is only advanced here. The first page
     * re-attaches the adapter, while later pages refresh the whole list.
     */
    private void updateView() {
        setHasDataTip();
        if (pageNum == 1) {
            mRecyclerView.setAdapter(mDetailAdapter);
            // For fromType -1 the list opens at the first comment instead of at the detail row.
            if (fromType == -1) mRecyclerView.scrollToPosition(1);
            else mRecyclerView.scrollToPosition(0);
            // Re-enabled because isNoMoreData may have turned paging off during an earlier load.
            mRecyclerView.setPullLoadEnable(true);
        } else {
            // The row count may change, so every row is rebound.
            mDetailAdapter.notifyDataSetChanged();
        }
        // The header shows the submission's comment count, or 0 before the detail has loaded.
        mSectionDecoration.setText("留言" + (dataBean != null ? dataBean.getComcount() : 0) + "条");
        pageNum++;
    }

    /**
     * Starts a full reload: it fetches the submission detail and, only on success, chains into
     * getComment for page one. The loading dialog stays open through that chain and is closed in
     * getComment, or here on failure.
     */
    protected void loadData() {
        pageNum = 1;
        showLoad("正在加载...");
        // The detail request carries the current user as uid and the homework id as id.
        RequestHelper.request("lifeFamilyEducation/detailFamilyEducationHomeworkReplyNew.htm", new RequestHelper.Params()
                        .add("uid", String.valueOf(userid)).
                                add("id", String.valueOf(sid))
                ,
                new ResponseListener<NewHomeWorkReplyDataBean>(NewHomeWorkReplyDataBean.class) {
                    @Override
                    public void onSuccess(NewHomeWorkReplyDataBean bean) {
                        // A response that reports failure shows the full-page error, not the
                        // comment-row tip.
                        if (!bean.success) {
                            dismiss();
                            setNoDataTip("请求失败");
                        } else {
                            dataBean =  new NewHomeWorkReplyDataBean.DataBean();
                            NewHomeWorkReplyDataBean.DataBeanNew data = bean.getData();
                            // dataBean and mList both come from data.getMy(); mList is cleared
                            // first so that a reload does not duplicate attachments.
                            dataBean = data.getMy();
                            mList.clear();
                            List<HomeWork.Accessory> list = data.getMy().getAccessory();
                            if(list != null && !list.isEmpty()){
                                mList.addAll(list);
                            }
                            // getComment reads pageNum, which is 1 here because it was reset at
                            // the start of loadData.
                            getComment();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        dismiss();
                        setNoDataTip("请求失败");
                        Toast.makeText(getApplication(), message, Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * Pull-up paging starts the footer spinner and requests the page in pageNum; getComment's
     * callback stops the spinner through stopLoadMore or isNoMoreData.
     */
    public void loadmoreData() {
        mDetailAdapter.startLoadAnimation();
        getComment();
    }

    /**
     * Requests comment page pageNum with type 7. A null result shows a load-failure tip, in the
     * footer for later pages or in the no-comment row for page one. Empty data ends paging or
     * shows the no-comment text. A successful non-empty page replaces messageList on page one or
     * extends it on later pages. updateView runs after each of these cases, so pageNum also
     * advances for null and empty results, while onError leaves pageNum unchanged and the next
     * pull-up asks for the same page.
     */
    private void getComment() {
        mApiService.getXianzhizuyongDetailComment(userid, sid, 7, pageNum).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubsribe<CommentListBean>() {
            @Override
            public void onSuccess(CommentListBean result) {
                dismiss();
                if (result == null) {
                    if (pageNum != 1) {
                        mDetailAdapter.stopLoadMore("加载失败");
                    } else {
                        mDetailAdapter.setNoCommentTip("加载失败");
                    }
                } else if (result.getData() == null || result.getData().size() == 0) {
                    if (pageNum != 1) {
                        mDetailAdapter.isNoMoreData();
                    } else {
                        mDetailAdapter.setNoCommentTip("--- 还没有评论啦 ---");
                    }
                } else {
                    if (result.isSuccess()) {
                        if (messageList == null) {
                            messageList = new ArrayList<>();
                        }
                        // Later pages restore the footer's normal tip; page one drops the old
                        // comments so that a reload does not duplicate them.
                        if (pageNum != 1) {
                            mDetailAdapter.stopLoadMore("加载更多");
                        } else {
                            messageList.clear();
                        }
                        messageList.addAll(result.getData());
                    }
                }

                updateView();
            }

            @Override
            public void onError(Throwable e) {
                dismiss();
                if (pageNum != 1) {
                    mDetailAdapter.stopLoadMore("加载失败");
                } else {
                    mDetailAdapter.setNoCommentTip("加载失败");
                }
                super.onError(e);
            }
        });
    }

    /**
     * On success, marks the submission as liked and adds num to its like count; for example, 3
     * likes plus num 1 shows 4. In every case row 0 is rebound from dataBean, which undoes the
     * optimistic tint set by the like button when the like did not go through.
     */
    private void updateLikeCount(boolean isSuccess, int num) {
        if (isSuccess) {
            dataBean.setIsTags(1);
            dataBean.setTags(dataBean.getTags() + num);
        }
        mDetailAdapter.notifyItemChanged(0);
    }

    /**
     * 点赞
     */
    protected void doLike(long sid) {
        // Sends the like for sid with type 7. A response whose message is 已点赞 only shows a toast;
        // other successful responses add the returned count through updateLikeCount.
        mApiService.praise(sid, userid, 7).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubsribe<LikeBean>() {
                    @Override
                    public void onSuccess(LikeBean result) {
                        if (result == null || !result.isSuccess()) {
                            // 失败时点赞数不变
                            updateLikeCount(false, 0);
                        } else {
                            if (result.getMsg().equals("已点赞")) {
                                Toast.makeText(getApplication(), "已点赞", Toast.LENGTH_SHORT).show();
                            } else {
                                updateLikeCount(true, result.getData().getNum());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        updateLikeCount(false, 0);
                    }
                });
    }

    /**
     * Full-page message shown when the detail request fails; setHasDataTip hides it again.
     */
    public void setNoDataTip(String msg) {
        noDataTip.setText(msg);
        noDataLayout.setVisibility(View.VISIBLE);
    }

    public void setHasDataTip() {
        noDataLayout.setVisibility(View.GONE);
    }

    /**
     * Handles the send and back clicks that the ButterKnife binder routes here.
     */
    @OnClick({R.id.send_btn, R.id.fabu_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.send_btn:
                String msg = messageText.getText().toString();
                // The text is Base64-encoded with NO_WRAP from the platform default charset bytes
                // before sending; comment rows decode it again when IsBase64 accepts the stored
                // content.
                String encodedMsg = Base64.encodeToString(msg.getBytes(),Base64.NO_WRAP);
                // The check runs on the raw text, so only a completely empty input is rejected;
                // whitespace-only text is still sent.
                if (TextUtils.isEmpty(msg)) {
                    Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A cid other than -1 means a row's reply button chose a reply target.
                if (cid != -1)
                    replyMessage(cid, cUid,encodedMsg);
                 else
                    sendMessage(encodedMsg);
                break;
            case R.id.fabu_back:
                exit();
                break;
        }

    }

    /**
     * For the back key, super is skipped, so exit alone decides whether and when the activity
     * finishes.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            result = false;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    /**
     * Row layout: position 0 is the submission detail, then one row per comment, then either a
     * no-comment row when there are none or a paging footer once there are at least 5.
     */
    class DetailAdapter extends RecyclerView.Adapter {
        /**
         * The negative view types stay clear of 0, the default type that getItemViewType returns
         * for comment rows.
         */
        private static final int TYPE_FOOTER = -1;
        private static final int TYPE_DETAIL = -2;
        private static final int TYPE_NO_COMMENT = -3;
        private LayoutInflater inflater;
        /**
         * Stored when the footer row is bound so the paging callbacks can update it; while it is
         * null, those calls do nothing.
         */
        private FooterHolder footerHolder;
        private NoDataHolder noDataHolder;
        private RotateAnimation loadAnimation;
        private ScaleAnimation scaleAnimation;
        private boolean isShowFooter;
        /**
         * Text for the no-comment row, applied the next time that row binds.
         */
        private String noCommentText;

        public DetailAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        public void startLoadAnimation() {
            if (footerHolder != null) {
                if (loadAnimation == null) {
                    // One full turn every 600ms with linear speed, repeating until clearAnimation
                    // stops it.
                    loadAnimation = new RotateAnimation(0, 359, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                            RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                    loadAnimation.setDuration(600);
                    loadAnimation.setRepeatCount(RotateAnimation.INFINITE);
                    loadAnimation.setInterpolator(new LinearInterpolator());
                }
                footerHolder.footerLoadingView.setVisibility(View.VISIBLE);
                footerHolder.message.setVisibility(View.INVISIBLE);
                footerHolder.progressBar.startAnimation(loadAnimation);
            }
        }

        /**
         * Final page reached: stops the spinner, shows the end text and turns pull-up paging off
         * until updateView turns it on again on a page-one load.
         */
        public void isNoMoreData() {
            if (footerHolder != null) {
                footerHolder.progressBar.clearAnimation();
                footerHolder.footerLoadingView.setVisibility(View.INVISIBLE);
                footerHolder.message.setVisibility(View.VISIBLE);
                mRecyclerView.setPullLoadEnable(false);
                footerHolder.message.setText("--- 没有更多数据啦 ---");
            }
        }

        /**
         * Stops the spinner and shows tip, leaving paging on so the user can pull again.
         */
        public void stopLoadMore(String tip) {
            if (footerHolder != null) {
                footerHolder.progressBar.clearAnimation();
                footerHolder.footerLoadingView.setVisibility(View.INVISIBLE);
                footerHolder.message.setVisibility(View.VISIBLE);
                footerHolder.message.setText(tip);
            }
        }

        /**
         * Only stores the text; it appears once updateView re-attaches or refreshes the adapter.
         */
        public void setNoCommentTip(String tip) {
            noCommentText = tip;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            View view = null;
            // Any type not listed, that is the default 0 from getItemViewType, is a comment row.
            switch (viewType) {
                case TYPE_DETAIL:
                    view = inflater.inflate(R.layout.item_homework_comment, parent, false);
                    view.setTag("0");
                    holder = new DetailHolder(view);
                    break;
                case TYPE_FOOTER:
                    view = inflater.inflate(R.layout.listview_load_footer, parent, false);
                    holder = new FooterHolder(view);
                    break;
                case TYPE_NO_COMMENT:
                    view = inflater.inflate(R.layout.comment_no_data, parent, false);
                    holder = new NoDataHolder(view);
                    break;
                default:
                    view = inflater.inflate(R.layout.comment_list_item, parent, false);
                    holder = new ItemHolder(view);
            }

            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // Rebinds row 0 entirely from dataBean; nothing is drawn into it while dataBean is
            // null.
            if (holder instanceof DetailHolder) {
                final DetailHolder detailHolder = (DetailHolder) holder;

                if (dataBean != null) {
                    // A teacher comment exists when its id is positive; the same id is passed to
                    // NewTeacherCommentActivity as homeworkid on click.
                    if (dataBean.getComments().getId()>0){
                        detailHolder.llTeacherComments.setVisibility(View.VISIBLE);
                        detailHolder.tvTeacherComments.setText(dataBean.getComments().getContent());
                    }else {
                        detailHolder.llTeacherComments.setVisibility(View.GONE);
                    }
                    if (TextUtils.isEmpty(dataBean.getHead())) {
                        Glide.with(getApplication()).load(R.drawable.ic_main_logo)
                                .centerCrop().diskCacheStrategy(DiskCacheStrategy.RESULT).into(detailHolder.rivHead);
                    } else {
                        Glide.with(HomeWorkDetailsActivity.this).load(dataBean.getHead())
                                .centerCrop().diskCacheStrategy(DiskCacheStrategy.RESULT).into(detailHolder.rivHead);
                    }
                    detailHolder.tvName.setText(dataBean.getStudent_name());
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    // createtime is in seconds and is multiplied into milliseconds; for example 90
                    // becomes 90000.
                    String d = sdf.format(new Date(Long.parseLong(String.valueOf(dataBean.getCreatetime() * 1000L))));
                    detailHolder.date.setText(d);
                    detailHolder.content.setText(dataBean.getContent());

                    // likeBtn's tag "1" marks the liked state; the click handler below reads it so
                    // a second like is not sent.
                    if (dataBean.getIsTags() > 0) {
                        detailHolder.likeBtn.setTag("1");
                        detailHolder.likeIcon.setColorFilter(getResources().getColor(R.color.theme_color));
                    } else {
                        detailHolder.likeBtn.setTag(null);
                        detailHolder.likeIcon.clearColorFilter();
                    }

                    // A count of 0 shows the word 赞 instead of a number.
                    if (dataBean.getTags() > 0) {
                        detailHolder.likeCount.setText(dataBean.getTags() + "");
                    } else {
                        detailHolder.likeCount.setText("赞");
                    }
                    detailHolder.llTeacherComments.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent =new Intent(mContext,NewTeacherCommentActivity.class);
                            intent.putExtra("homeworkid",dataBean.getComments().getId());
                            startActivity(intent);
                        }
                    });
                    detailHolder.likeBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Shared scale-up pulse of 1.5x for 80ms, pivoted at the bottom
                            // centre, created once and replayed on each click.
                            if (scaleAnimation == null) {
                                scaleAnimation = new ScaleAnimation(1f, 1.5f, 1f, 1.5f,
                                        ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                                        ScaleAnimation.RELATIVE_TO_SELF, 1f);
                                scaleAnimation.setDuration(80);
                                scaleAnimation.setRepeatCount(0);
                                scaleAnimation.setInterpolator(new LinearInterpolator());
                            }
                            scaleAnimation.setAnimationListener(null);
                            detailHolder.likeIcon.startAnimation(scaleAnimation);
                            // The tag and tint are set before the response arrives;
                            // updateLikeCount then rebinds row 0, which restores them from
                            // dataBean.
                            if (!"1".equals(view.getTag())) {
                                doLike(sid);
                                detailHolder.likeBtn.setTag("1");
                                detailHolder.likeIcon.setColorFilter(getResources().getColor(R.color.theme_color));
                            }
                        }
                    });

                    if (dataBean.getComcount() > 0) {
                        detailHolder.messageCount.setText(dataBean.getComcount() + "");
                    } else {
                        detailHolder.newMsgtip.setVisibility(View.GONE);
                        detailHolder.messageCount.setText("留言");
                    }

                    // The attachment strip is hidden when the submission has no attachments;
                    // otherwise a new horizontal PicAndVideoAdapter over mList is attached on each
                    // bind.
                    if (mList == null || mList.size() == 0) {
                        detailHolder.images.setVisibility(View.GONE);
                    } else {
                        detailHolder.images.setVisibility(View.VISIBLE);
                        detailHolder.images.setHasFixedSize(true);
                        detailHolder.images.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

                        detailHolder.images.setItemAnimator(new DefaultItemAnimator());
                        final PicAndVideoAdapter adapter = new PicAndVideoAdapter(detailHolder.context, mList);
                        detailHolder.images.setAdapter(adapter);

                        adapter.notifyDataSetChanged();

                        final List<HomeWork.Accessory> itemAccList = dataBean.getAccessory();
                        adapter.setOnItemClickListener( new OnItemClickListener<HomeWork.Accessory>(){
                            @Override
                            public void onClick(View view,int position, HomeWork.Accessory accessory) {
                                // For an image, the viewer list gets one entry per attachment: url
                                // for images and pic for other types. The clicked position
                                // therefore matches the same index in the viewer. Any other type
                                // opens SimplePlayer with its url and pic.
                                if (accessory.getType() == 1) {
                                    imageList.clear();
                                    for (HomeWork.Accessory item : itemAccList) {
                                        if (item.getType() == 1) {
                                            imageList.add(item.getUrl());
                                        } else {
                                            imageList.add(item.getPic());
                                        }
                                    }
                                    NavigationManager.startPhotoD(mContext, new PhotoVo(position, imageList, 1), 0);
                                } else {
                                    Intent intent = new Intent(mContext, SimplePlayer.class);
                                    intent.putExtra("url",accessory.getUrl());
                                    intent.putExtra("name","视频展示");
                                    intent.putExtra("pic",accessory.getPic());
                                    mContext.startActivity(intent);
                                }

                            }
                        });

                    }
                    // The teacher comment's attachments get the same layout and click handling,
                    // building replyImageList instead.
                    if (dataBean.getComments().getAccessory() == null || dataBean.getComments().getAccessory().size() == 0) {
                        detailHolder.rvImages.setVisibility(View.GONE);
                    } else {
                        detailHolder.rvImages.setVisibility(View.VISIBLE);
                        detailHolder.rvImages.setHasFixedSize(true);
                        detailHolder.rvImages.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                        detailHolder.rvImages.setItemAnimator(new DefaultItemAnimator());
                        final PicAndVideoAdapter replyAdapter = new PicAndVideoAdapter(detailHolder.context, dataBean.getComments().getAccessory());
                        detailHolder.rvImages.setAdapter(replyAdapter);

                        replyAdapter.notifyDataSetChanged();

                        final List<HomeWork.Accessory> replyAccList = dataBean.getComments().getAccessory();
                        replyAdapter.setOnItemClickListener( new OnItemClickListener<HomeWork.Accessory>(){
                            @Override
                            public void onClick(View view,int position, HomeWork.Accessory accessory) {
                                if (accessory.getType() == 1) {
                                    replyImageList.clear();
                                    for (HomeWork.Accessory item : replyAccList) {
                                        if (item.getType() == 1) {
                                            replyImageList.add(item.getUrl());
                                        } else {
                                            replyImageList.add(item.getPic());
                                        }
                                    }
                                    NavigationManager.startPhotoD(mContext, new PhotoVo(position, replyImageList, 1), 0);
                                } else {
                                    Intent intent = new Intent(mContext, SimplePlayer.class);
                                    intent.putExtra("url",accessory.getUrl());
                                    intent.putExtra("name","视频展示");
                                    intent.putExtra("pic",accessory.getPic());
                                    mContext.startActivity(intent);
                                }

                            }
                        });

                    }
                }


            } else if (holder instanceof FooterHolder) {
                // Keeps the footer so that startLoadAnimation, stopLoadMore and isNoMoreData can
                // reach it.
                footerHolder = (FooterHolder) holder;
                footerHolder.message.setVisibility(View.VISIBLE);
            } else if (holder instanceof NoDataHolder) {
                noDataHolder = (NoDataHolder) holder;
                noDataHolder.noCommentTip.setText(noCommentText);
            } else if (holder instanceof ItemHolder) {
                // Comment rows map to messageList index position - 1, because row 0 is the detail.
                final ItemHolder itemHolder = (ItemHolder) holder;

                // Reply focuses the input, opens the keyboard and sets the reply target. For a
                // top-level comment (reuid -1), the target user and text are its author's; for a
                // reply they are the replier's reuid and recontent. cid is the comment's sid in
                // both cases.
                itemHolder.replyBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 点击回复按钮
                        messageText.setFocusable(true);
                        messageText.setFocusableInTouchMode(true);
                        messageText.requestFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(messageText, 0);
                        if (messageList.get(position - 1).getReuid() == -1) {
                            cid = messageList.get(position - 1).getSid();
                            cUid = messageList.get(position - 1).getUid();
                            cContent = messageList.get(position - 1).getContent();
                        } else {
                            cid = messageList.get(position - 1).getSid();
                            cUid = messageList.get(position - 1).getReuid();
                            cContent = messageList.get(position - 1).getRecontent();
                        }
                        messageText.setHint("回复" + messageList.get(position - 1).getUname() + ":");
                    }
                });
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                String d = sdf.format(new Date(Long.parseLong(String.valueOf(messageList.get(position - 1).getCreatetime() * 1000L))));
                itemHolder.time.setText(d);
                // reuid -1 marks a top-level comment: the row shows its author and content and
                // hides the quoted line.
                if (messageList.get(position - 1).getReuid() == -1) {
                    itemHolder.replyUsername.setText("");
                    itemHolder.replyContent.setVisibility(View.GONE);
                    itemHolder.replyContent.setText("");

                    if (TextUtils.isEmpty(messageList.get(position - 1).getHeadurl())) {
                        Glide.with(HomeWorkDetailsActivity.this).load(R.drawable.ic_main_logo)
                                .centerCrop().diskCacheStrategy(DiskCacheStrategy.RESULT).into(itemHolder.userIcon);
                    } else {
                        Glide.with(HomeWorkDetailsActivity.this).load(messageList.get(position - 1).getHeadurl())
                                .centerCrop().diskCacheStrategy(DiskCacheStrategy.RESULT).into(itemHolder.userIcon);
                    }
                    itemHolder.userName.setText(messageList.get(position - 1).getUname());
                    itemHolder.userHousingEstate.setText(messageList.get(position - 1).getAhousingestate());
                    // Content that IsBase64 accepts is decoded; anything else is shown as stored.
                    if (IsBase64.isBase64(messageList.get(position - 1).getContent())) {
                        byte[] bt = Base64.decode(messageList.get(position - 1).getContent(), Base64.NO_WRAP);
                        itemHolder.content.setText(new String(bt));
                    } else {
                        itemHolder.content.setText(messageList.get(position - 1).getContent());
                    }
                } else {
                    // A reply row shows the replier's head, name and estate, the reply text with a
                    // grey prefix naming the replied user, and the replied text in replyContent.
                    if (TextUtils.isEmpty(messageList.get(position - 1).getReheadurl())) {
                        Glide.with(HomeWorkDetailsActivity.this).load(R.drawable.ic_main_logo)
                                .centerCrop().diskCacheStrategy(DiskCacheStrategy.RESULT).into(itemHolder.userIcon);
                    } else {
                        Glide.with(HomeWorkDetailsActivity.this).load(messageList.get(position - 1).getReheadurl())
                                .centerCrop().diskCacheStrategy(DiskCacheStrategy.RESULT).into(itemHolder.userIcon);
                    }
                    itemHolder.replyContent.setVisibility(View.VISIBLE);

                    itemHolder.userName.setText(messageList.get(position - 1).getReuname());
                    itemHolder.userHousingEstate.setText(messageList.get(position - 1).getReahousingestate());
                    itemHolder.replyUsername.setText("回复" + messageList.get(position - 1).getUname() + ":");

                    // 用户内容先转义，避免被当作 HTML 解析
                    if (IsBase64.isBase64(messageList.get(position - 1).getRecontent())) {
                        byte[] bt = Base64.decode(messageList.get(position - 1).getRecontent(), Base64.NO_WRAP);
                        String replyPrefix = "回复" + messageList.get(position - 1).getUname() + ":";
                        String replyHtml = "<font color='#AFAFAF'>" + TextUtils.htmlEncode(replyPrefix) + "</font>" + TextUtils.htmlEncode(new String(bt));
                        itemHolder.content.setText(Html.fromHtml(replyHtml));
                    } else {
                        String replyPrefix = "回复" + messageList.get(position - 1).getUname() + ":";
                        String replyHtml = "<font color='#AFAFAF'>" + TextUtils.htmlEncode(replyPrefix) + "</font>"
                                + TextUtils.htmlEncode(String.valueOf(messageList.get(position - 1).getRecontent()));
                        itemHolder.content.setText(Html.fromHtml(replyHtml));
                    }

                    // replyContent quotes the replied comment as name:content, decoded by the same
                    // Base64 rule.
                    if (IsBase64.isBase64(messageList.get(position - 1).getContent())) {
                        byte[] bt = Base64.decode(messageList.get(position - 1).getContent(), Base64.NO_WRAP);
                        itemHolder.replyContent.setText(messageList.get(position - 1).getUname() + ":" + new String(bt));
                    } else {
                        itemHolder.replyContent.setText(messageList.get(position - 1).getUname() + ":" + messageList.get(position - 1).getContent());
                    }

                }

            }
        }

        /**
         * Returns 0 while dataBean is null. Otherwise it counts the detail row plus either one
         * no-comment row or all comments, plus a footer once there are at least 5; for example 0
         * comments gives 2, 4 gives 5 and 7 gives 9. It also refreshes isShowFooter, which
         * getItemViewType reads.
         */
        @Override
        public int getItemCount() {
            if (dataBean != null) {
                if (messageList == null || messageList.size() == 0) {
                    return 2;
                } else {
                    isShowFooter = messageList.size() >= 5;
                    if (isShowFooter) {
                        return messageList.size() + 2;
                    } else {

                        return messageList.size() + 1;
                    }
                }
            } else {
                return 0;
            }
        }

        @Override
        public int getItemViewType(int position) {
            int i;
            // The footer is the last row only while isShowFooter is set and the count exceeds 5.
            // With 7 comments, position 8 of 9 is the footer, and positions 1 to 7 get the default
            // 0 for comment rows.
            i = position == 0 ? TYPE_DETAIL : (messageList == null || messageList.size() == 0) ?
                    TYPE_NO_COMMENT : (isShowFooter && getItemCount() > 5 && position + 1 == getItemCount()) ? TYPE_FOOTER : super.getItemViewType(position);
            return i;
        }

        /**
         * Holder for row 0; its fields are filled by its ViewBinder and read in onBindViewHolder.
         */
        class DetailHolder extends RecyclerView.ViewHolder {
            private Context context;
            @BindView(R.id.riv_head)
            RoundImageView rivHead;
            @BindView(R.id.tv_name)
            TextView tvName;
            @BindView(R.id.date)
            TextView date;
            @BindView(R.id.content)
            TextView content;
            @BindView(R.id.images)
            RecyclerView images;
            @BindView(R.id.rv_images)
            RecyclerView rvImages;
            @BindView(R.id.ll_teacher_comments)
            LinearLayout llTeacherComments;
            @BindView(R.id.tv_teacher_comments)
            TextView tvTeacherComments;
            @BindView(R.id.like_btn)
            View likeBtn;
            @BindView(R.id.like_icon)
            ImageView likeIcon;
            @BindView(R.id.like_count)
            TextView likeCount;
            @BindView(R.id.message_btn)
            View messageBtn;
            @BindView(R.id.message_count)
            TextView messageCount;
            @BindView(R.id.new_msg_tip)
            TextView newMsgtip;
            @BindView(R.id.phone_btn)
            View phoneBtn;
            @BindView(R.id.phone_icon)
            View phoneIcon;

            DetailHolder(View view) {
                super(view);
                // Fills the annotated fields; context is the activity and is passed to the
                // attachment adapters.
                ButterKnife.bind(this, view);
                context = mContext;
            }
        }

        class FooterHolder extends RecyclerView.ViewHolder {
            View footerLoadingView;
            ImageView progressBar;
            TextView message;

            /**
             * Views are looked up directly, so listview_load_footer must contain these three ids.
             */
            FooterHolder(View view) {
                super(view);
                progressBar = (ImageView) view.findViewById(R.id.listview_footer_progressbar);
                footerLoadingView = view.findViewById(R.id.listview_footer_loading_content);
                message = (TextView) view.findViewById(R.id.listview_footer_hint_textview);
            }
        }

        class NoDataHolder extends RecyclerView.ViewHolder {
            TextView noCommentTip;

            NoDataHolder(View view) {
                super(view);
                // The text is set from noCommentText on each bind of this row.
                noCommentTip = (TextView) view.findViewById(R.id.no_comment_tip);
            }
        }

        /**
         * Holder for one comment row, filled by its ViewBinder.
         */
        class ItemHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.user_icon)
            ImageView userIcon;

            @BindView(R.id.user_name)
            TextView userName;

            @BindView(R.id.user_housing_estate)
            TextView userHousingEstate;

            @BindView(R.id.time)
            TextView time;

            @BindView(R.id.content)
            TextView content;

            @BindView(R.id.reply_btn)
            TextView replyBtn;

            @BindView(R.id.reply_content)
            TextView replyContent;

            @BindView(R.id.reply_username)
            TextView replyUsername;

            ItemHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Leaves with RESULT_OK. When the input holds non-blank text, it first asks through a dialog
     * and finishes only on confirm.
     */
    private void exit() {
        if (!TextUtils.isEmpty(messageText.getText().toString().trim())) {
            DialogManager.createEditDialog(HomeWorkDetailsActivity.this, "是否退出编辑", "确定",
                    new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Empty text falls back to 提交中.... The dialog and its text are set up only on the first call;
     * later calls show it again with the first text.
     */
    public void showLoad(String text) {
        if (StringUtil.isEmpty(text)) {
            text = "提交中...";
        }
        if (loadingDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null);
            loadingDialog = new Dialog(this, R.style.dialog);
            loadingDialog.setContentView(view);
            TextView tvinfo = (TextView) view.findViewById(R.id.tv_info);
            tvinfo.setText(text);
            loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Touches outside the dialog do not close it.
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    public void dismiss() {
        // Does nothing when the dialog was never built or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            Log.e("dialog", " dialog.dismiss()");
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each press, if the focused view is an EditText and the touch falls outside it, the
        // keyboard is hidden, after isShouldHideInput has dropped focus. The event then continues
        // through normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions go to the window first, then to onTouchEvent if the window did not handle
        // them.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Compares the touch point with the focused EditText's bounds in window coordinates, with
        // both edges excluded. For example, left 0, top 1700, width 800 and height 100 accept x
        // strictly between 0 and 800 and y strictly between 1700 and 1800.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                // 使EditText触发一次失去焦点事件
                v.setFocusable(false);
                // setFocusableInTouchMode(true) makes the field focusable again, so a later tap on
                // it can regain focus.
                v.setFocusableInTouchMode(true);
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the photo viewer at the clicked position over the given path list.
     */
    class MyOnItemClickListener implements AdapterView.OnItemClickListener {
        private List<String> picturePaths;

        public MyOnItemClickListener(List<String> picturePaths) {
            this.picturePaths = picturePaths;

        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            PhotoVo vo = new PhotoVo(position, picturePaths, 1);
            NavigationManager.startPhotoD(getApplication(), vo, 0);
        }
    }

    /**
     * Grid adapter for PictureBean images. Each cell is a new square view imageWidth on a side,
     * loaded by Glide with source caching; getItem and getItemId carry no data.
     */
    class MyPictureAdapter extends BaseAdapter {
        private List<PictureBean> files;

        public MyPictureAdapter(List<PictureBean> files) {
            this.files = files;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = LayoutInflater.from(HomeWorkDetailsActivity.this).inflate(R.layout.show_image_layout, null);
            v.setLayoutParams(new AbsListView.LayoutParams(imageWidth, imageWidth));
            ImageView imageView = (ImageView) v.findViewById(R.id.image);
            PictureBean file = files.get(position);
            Glide.with(HomeWorkDetailsActivity.this).load(file.getUrl())
                    .centerCrop().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
            return v;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public int getCount() {
            // A null list counts as empty.
            return files == null ? 0 : files.size();
        }

    }
}
