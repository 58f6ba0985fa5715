/*
 * Shows one posting with its paged comments, and lets the user like it, dial its phone number,
 * comment on it or reply to a comment. loadData fetches the posting into detailBean and then calls
 * getComment, which fetches one comment page into messageList. updateView then attaches the
 * adapter on page 1, or refreshes the rows on later pages, and advances pageNum. DetailAdapter
 * draws row 0 from detailBean and comment row n from messageList.get(n - 1), adds a tip row when
 * there are no comments, and adds a footer once five or more comments are loaded. Sending or
 * replying posts Base64 text and reloads from page 1, and exit hands position, like and comment
 * counts back to the caller.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.zenvinia.gqy.meijielife.meijielife.model.AixinfabuBean;
import com.zenvinia.gqy.meijielife.meijielife.model.CommentBean;
import com.zenvinia.gqy.meijielife.meijielife.model.CommentListBean;
import com.zenvinia.gqy.meijielife.meijielife.model.LikeBean;
import com.zenvinia.gqy.meijielife.meijielife.model.PictureBean;
import com.zenvinia.gqy.meijielife.meijielife.tools.IsBase64;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.PhotoVo;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.StringUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;
import com.zenvinia.gqy.meijielife.meijielife.view.LoadRecyclerView.LoadRecyclerView;
import com.zenvinia.gqy.meijielife.meijielife.view.LoadRecyclerView.SectionDecoration;
import com.zenvinia.gqy.meijielife.meijielife.view.MyNewGridView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 详情页面
 */

public class DetailAixinfabuActivity extends AppCompatActivity {
    @BindView(R.id.fabu_back)
    View backBtn;

    @BindView(R.id.fabu_title)
    TextView titleText;

    @BindView(R.id.recycler_view)
    LoadRecyclerView mRecyclerView;
    private DetailAdapter mDetailAdapter;
    /**
     * Comments loaded so far across all pages. It stays null until the first non-empty page
     * arrives, and it is cleared before page 1 is added again.
     */
    private List<CommentListBean.Comment> messageList;
    /**
     * Draws the section label above the comments; updateView rewrites its text with the current
     * comment count after every response.
     */
    private SectionDecoration mSectionDecoration;

    @BindView(R.id.message_text)
    EditText messageText;

    @BindView(R.id.edit_message_layout)
    View editMessageLayout;

    @BindView(R.id.no_data_layout)
    View noDataLayout;

    @BindView(R.id.no_data_tip)
    TextView noDataTip;

    @BindView(R.id.reload_btn)
    TextView reloadBtn;

    /**
     * The next comment page to request. loadData resets it to 1, and updateView increments it
     * after each handled response.
     */
    private int pageNum = 1;
    /**
     * The id of the posting shown. When type is true it is read from the Intent as an int,
     * otherwise as a long.
     */
    private long sid;
    /**
     * Sent as the type parameter with comment, reply and like requests; it is fixed to 4 when the
     * screen is opened with type true.
     */
    private long navigationType;
    /**
     * The reply target. -1 means the send button posts a new comment; any other value makes it
     * call replyMessage with cid, cUid and cContent, which a comment's reply button set.
     */
    private long cid = -1;
    private int cUid = -1;
    /**
     * The text of the comment being answered. A non-null value also tells the focus listener that
     * a reply is pending.
     */
    private String cContent;
    /**
     * The side length of a square image cell in pixels, computed once in onCreate from the screen
     * width.
     */
    private int imageWidth;
    private int userid;
    /**
     * -1 makes page 1 scroll to row 1, the first comment, instead of the header; getIntentData
     * sets -2 when the screen is opened with type true.
     */
    private int fromType;
    private String tabbarType;

    private ApiService mApiService;
    private AixinfabuBean.DataBean detailBean;
    private Dialog loadingDialog;

    /**
     * Values returned to the caller by exit. likenum holds the like count last shown or returned,
     * likenumflag becomes 1 after a successful like, and messagenum mirrors detailBean's comment
     * count.
     */
    private int likenum = 0,likenumflag = 0,messagenum = 0;
    /**
     * The caller's list position from the Intent, -1 if absent; exit puts it back in the result
     * unchanged.
     */
    private int position = 0;
    /**
     * true selects the alternate set of Intent extras read in getIntentData.
     */
    boolean type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // On Lollipop and later the status bar is drawn white and dark icons are requested. On
        // KitKat, translucent bars are tinted white through SystemBarTintManager. Older versions
        // keep the default bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white)); //状态栏颜色，不写默认透明色
        } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.white);
        }
        setContentView(R.layout.activity_share_xianzhizuyong_detail);
        // Must follow setContentView so the bound ids can be found in the inflated layout.
        ButterKnife.bind(this);
        titleText.setText("爱心发布详情");
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // A quarter of the screen height. On a 1920-pixel-tall screen keyHeight is 480, so the
        // input bar must drop more than 480 pixels between two layout passes to count as the
        // keyboard closing.
        keyHeight = displayMetrics.heightPixels / 4;
        // Compares the input bar's top with its previous value and treats a downward jump larger
        // than keyHeight as the keyboard closing. It then clears focus and cancels an empty
        // pending reply.
        editMessageLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (editMessageLayout.getTop() - lastTditMessageLayoutTop > keyHeight) {
                    messageText.clearFocus();
                    cancelReply();
                }
                // Stored after the check so the next pass compares with this one.
                // lastTditMessageLayoutTop starts at 0, so the first pass can also take the
                // branch, which then only resets reply fields that are already at their defaults.
                lastTditMessageLayoutTop = editMessageLayout.getTop();
            }
        });

        // Screen width minus 20dp, split into four cells. For example, 1080 px wide at density 3
        // gives (1080 - 60) / 4 = 255 px.
        imageWidth = (int) ((displayMetrics.widthPixels - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, displayMetrics)) / 4);
        // The current user's id, sent with the detail, comment, like and send requests.
        userid = AppApplication.getInstance().getUserbean(this).getId();
        // Runs before the adapter is built and before the first load, so sid, navigationType and
        // fromType are ready when requests are made.
        getIntentData();
        // Retries the whole load after setNoDataTip has shown the failure layout.
        reloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        mDetailAdapter = new DetailAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSectionDecoration = new SectionDecoration(this);
        mRecyclerView.getRecyclerView().addItemDecoration(mSectionDecoration);

        // Pull-to-refresh is off and only load-more is used; each load-more fetches the page held
        // in pageNum.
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

        // Leaving the field while a reply is pending cancels the reply, but cancelReply keeps it
        // if text has already been typed.
        messageText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus && cContent != null) {
                    cancelReply();
                }
            }
        });
        // The service must exist before loadData, the last step here, issues the first request.
        mApiService = BaseApiAdapter.getInstance().create(ApiService.class);
        loadData();
    }
    public void getIntentData(){

        type = getIntent().getBooleanExtra("type", false);
        position = getIntent().getIntExtra("position", -1);
        // With type true, sid is read as an int extra with default -1 and widened to long.
        // Otherwise it is read as a long extra with default 0, and navigationType, fromType and
        // tabbarType also come from the Intent.
        if (type) {
            sid = getIntent().getIntExtra("sid",-1);
            navigationType = 4;
            fromType = -2;
        } else {
            sid = getIntent().getLongExtra("sid",0);
            navigationType = getIntent().getLongExtra("navigationType",0);
            fromType = getIntent().getIntExtra("fromType",0);
            tabbarType = getIntent().getStringExtra("tabbarType");
        }

    }


    /**
     * Drops the reply target only when the input is blank, so typed text stays tied to the comment
     * it answers. Afterwards the send button posts a new comment.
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
     * Posts msg, which onClick has already Base64 encoded, as a new comment on sid. On success it
     * empties the input and reloads the detail and the comments from page 1, so the new comment
     * and the updated count appear. Both outcomes dismiss the loading dialog.
     */
    private void sendMessage(String msg) {
        showLoad("发送中...");
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", userid);
        params.put("sid", sid);
        params.put("content", msg);
        params.put("type", navigationType);

        mApiService.sendMessage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubsribe<CommentBean>() {

                    @Override
                    public void onSuccess(CommentBean result) {
                        DetailAixinfabuActivity.this.dismiss();
                        if (null == result || !result.isSuccess()) {
                            Toast.makeText(DetailAixinfabuActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (result.isSuccess()) {
                            messageText.setText("");
                            pageNum = 1;
                            loadData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DetailAixinfabuActivity.this.dismiss();
                        super.onError(e);
                    }
                });
    }
    /**
     * Posts a reply. sid receives cid, the sid read from the chosen comment row. uid is the user
     * being answered, content is the answered text from cContent, reuid is the current user, and
     * recontent is the new Base64 text.
     */
    private void replyMessage(long sid, long uid, String content) {
        showLoad("发送中...");
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("sid", sid);
        params.put("content", cContent);
        params.put("type", navigationType);
        params.put("reuid", userid);
        String msg = messageText.getText().toString().trim();
        params.put("recontent", content);

        mApiService.replyMessage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubsribe<CommentBean>() {

                    @Override
                    public void onSuccess(CommentBean result) {
                        DetailAixinfabuActivity.this.dismiss();
                        if (null == result || !result.isSuccess()) {
                            Toast.makeText(DetailAixinfabuActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (result.isSuccess()) {
                            messageText.setText("");
                            // cancelReply runs after the input has been emptied, so here it always
                            // clears the reply target.
                            cancelReply();
                            pageNum = 1;
                            loadData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DetailAixinfabuActivity.this.dismiss();
                        super.onError(e);
                    }
                });
    }


    /**
     * Called after every handled comment response, including empty and unsuccessful ones, so
     * pageNum advances each time. After onError it runs only for page 1.
     */
    private void updateView() {
        setHasDataTip();
        if (pageNum == 1) {
            // Setting the adapter again on page 1 rebinds every row, including the header with the
            // newly loaded detailBean and the no-comment tip.
            mRecyclerView.setAdapter(mDetailAdapter);
            if (fromType == -1) {
                mRecyclerView.scrollToPosition(1);
            } else {
                mRecyclerView.scrollToPosition(0);
            }
            mRecyclerView.setPullLoadEnable(true);
        } else {
            // Later pages refresh rows 1 through messageList.size(), passing pageNum as the
            // payload. For example, with 15 comments after page 2, rows 1 to 15 are rebound.
            mDetailAdapter.notifyItemRangeChanged(1, messageList == null ? 0 : messageList.size(), pageNum);
        }


        // The label takes the count from detailBean's comcount rather than from messageList, so it
        // shows the total reported with the posting and not just the pages loaded.
        mSectionDecoration.setText("美邻留言" + (detailBean == null ? 0 : detailBean.getComcount()) + "条");


         messagenum = detailBean!=null ? detailBean.getComcount() : 0;
        pageNum++;
    }

    /**
     * Starts over from page 1. It fetches the posting, stores it in detailBean, then chains
     * getComment; a null, failed or erroring response shows the no-data layout with its reload
     * button.
     */
    protected void loadData() {
        showLoad("正在加载...");
        // Reset before the request so that getComment asks for page 1 and updateView treats the
        // result as a fresh list.
        pageNum = 1;
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", userid);
        params.put("sid", sid);

        mApiService.getAixinfabuDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubsribe<AixinfabuBean>() {

                    @Override
                    public void onSuccess(AixinfabuBean result) {
                        DetailAixinfabuActivity.this.dismiss();
                        if (result == null || !result.isSuccess()) {
                            DetailAixinfabuActivity.this.dismiss();
                            setNoDataTip("请求失败");
                            return;
                        }
                        if (result.isSuccess()) {

                            detailBean = result.getData();
                            getComment();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DetailAixinfabuActivity.this.dismiss();
                        super.onError(e);
                        setNoDataTip("请求失败");
                    }
                });
    }

    /**
     * Called by the list's load-more gesture. It spins the footer icon and fetches the page held
     * in pageNum, which updateView advanced after the previous page.
     */
    public void loadmoreData() {
        mDetailAdapter.startLoadAnimation();
        getComment();
    }

    /**
     * Fetches comment page pageNum and sorts the response into three cases: a null result, an
     * empty page, or a successful page that is added to messageList. On page 1 a failure or empty
     * result is reported through the no-comment row; on later pages it is reported through the
     * footer.
     */
    private void getComment() {
        mApiService.getXianzhizuyongDetailComment(userid, sid, navigationType, pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubsribe<CommentListBean>() {

                    @Override
                    public void onSuccess(CommentListBean result) {
                        DetailAixinfabuActivity.this.dismiss();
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
                        } else if (result.isSuccess()) {
                            if (messageList == null) {
                                messageList = new ArrayList<>();
                            }
                            if (pageNum != 1) {
                                mDetailAdapter.stopLoadMore("加载更多");
                            } else {
                                // Page 1 replaces the list, so a reload after sending does not
                                // duplicate the earlier rows.
                                messageList.clear();
                            }
                            messageList.addAll(result.getData());
                        }
                        updateView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        DetailAixinfabuActivity.this.dismiss();
                        // After a failed later page, updateView is skipped, so pageNum does not
                        // move and the next load-more asks for the same page again.
                        if (pageNum != 1) {
                            mDetailAdapter.stopLoadMore("加载失败");
                        } else {
                            mDetailAdapter.setNoCommentTip("加载失败");
                            updateView();
                        }
                        super.onError(e);
                    }
                });

    }
    /**
     * On success, marks the posting as liked and adds num to its like total; for example, tags 3
     * and num 1 give 4. Row 0 is redrawn in every case, and on failure the redraw restores the
     * icon from detailBean's unchanged isTags.
     */
    private void updateLikeCount(boolean isSuccess, int num){
        if(isSuccess){
            detailBean.setIsTags(1);
            detailBean.setTags(detailBean.getTags()+num);
            likenum = num;
            likenumflag = 1;
        }
        mDetailAdapter.notifyItemChanged(0);
    }

    /**
     * Sends a like for sid. A success whose msg is 已点赞 only shows a toast and leaves the count as
     * it is; any other success adds the returned num to the count.
     */
    protected void doLike(long sid) {
        mApiService.praise(sid, userid, navigationType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubsribe<LikeBean>() {

                    @Override
                    public void onSuccess(LikeBean result) {
                        if (result != null && result.isSuccess()) {
                            if (result.getMsg().equals("已点赞")) {
                                Toast.makeText(getApplication(), "已点赞", Toast.LENGTH_SHORT).show();
                            } else {
                                updateLikeCount(true, result.getData().getNum());
                            }
                        } else {
                            // false is passed here, so num is ignored and only row 0 is redrawn.
                            updateLikeCount(false, result == null || result.getData() == null ? 0 : result.getData().getNum());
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
     * Covers the list with the no-data layout showing msg; setHasDataTip hides it again on the
     * next updateView.
     */
    public void setNoDataTip(String msg) {
        noDataTip.setText(msg);
        noDataLayout.setVisibility(View.VISIBLE);
    }

    public void setHasDataTip() {
        noDataLayout.setVisibility(View.GONE);
    }
    @OnClick({R.id.send_btn, R.id.fabu_back})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.send_btn:
                String msg = messageText.getText().toString();
                // The text is Base64 encoded without line breaks before sending, and the adapter
                // decodes any comment that IsBase64 accepts. getBytes uses the platform default
                // charset, which is UTF-8 on Android.
                String str_count = Base64.encodeToString(msg.getBytes(),Base64.NO_WRAP);
                // The empty check uses the untrimmed text, so input made only of spaces still
                // counts as content.
                if (TextUtils.isEmpty(msg)) {
                    Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
                    break;
                }
                // cid is set by a comment row's reply button and reset by cancelReply; -1 means no
                // reply is pending.
                if (cid != -1) {
                    replyMessage(cid, cUid, str_count);
                } else {
                    sendMessage(str_count);
                }
                break;
            case R.id.fabu_back:
                exit();
                break;
        }
    }


    /**
     * Lays out row 0 for the posting, followed by either one no-comment row or one row per
     * comment, plus a load-more footer when five or more comments are loaded. A comment row at
     * position p shows messageList.get(p - 1).
     */
    class DetailAdapter extends RecyclerView.Adapter {
        /**
         * Negative view types keep these rows apart from 0, which getItemViewType returns for
         * comment rows.
         */
        private static final int TYPE_DETAIL = -2;
        private static final int TYPE_FOOTER = -1;
        private static final int TYPE_NO_COMMENT = -3;

        /**
         * Created once and reused for every load-more; it spins the footer icon until
         * clearAnimation stops it.
         */
        private RotateAnimation loadAnimation;
        private LayoutInflater inflater;
        private ScaleAnimation scaleAnimation;
        private boolean isShowFooter;
        private String noCommentText;
        /**
         * Captured when the footer row is bound. The footer methods do nothing while it is null,
         * for example while fewer than five comments are loaded.
         */
        private FooterHolder footerHolder;
        private NoDataHolder noDataHolder;

        public DetailAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        public void startLoadAnimation() {
            if (footerHolder == null) return;
            if (loadAnimation == null) {
                // Rotates 0 to 359 degrees around the icon's center, 600 ms per turn, repeating
                // endlessly; the linear interpolator keeps the speed even across turns.
                loadAnimation = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                loadAnimation.setDuration(600);
                loadAnimation.setRepeatCount(Animation.INFINITE);
                loadAnimation.setInterpolator(new LinearInterpolator());
            }

            footerHolder.footerLoadingView.setVisibility(View.VISIBLE);
            footerHolder.message.setVisibility(View.INVISIBLE);
            footerHolder.progressBar.startAnimation(loadAnimation);
        }

        /**
         * Shows the end-of-list text and turns off load-more. The updateView call for page 1 after
         * a reload turns it back on.
         */
        public void isNoMoreData() {
            if (footerHolder == null) return;
            footerHolder.progressBar.clearAnimation();
            footerHolder.footerLoadingView.setVisibility(View.INVISIBLE);
            footerHolder.message.setVisibility(View.VISIBLE);
            mRecyclerView.setPullLoadEnable(false);
            footerHolder.message.setText("--- 没有更多数据啦 ---");
        }

        /**
         * Stops the spinner and shows tip while leaving load-more enabled, so the user can pull
         * again to retry.
         */
        public void stopLoadMore(String tip) {
            if (footerHolder == null) return;
            footerHolder.progressBar.clearAnimation();
            footerHolder.footerLoadingView.setVisibility(View.INVISIBLE);
            footerHolder.message.setVisibility(View.VISIBLE);
            footerHolder.message.setText(tip);
        }

        /**
         * Only stores the text; it appears when the no-comment row is next bound, which
         * updateView's setAdapter on page 1 causes.
         */
        public void setNoCommentTip(String tip) {
            noCommentText = tip;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder;
            // Any view type not listed here, which is 0 in practice, gets a comment row.
            switch (viewType) {
                case TYPE_DETAIL:
                    View detailView = inflater.inflate(R.layout.list_item_share, parent, false);
                    detailView.setTag("0");
                    viewHolder = new DetailHolder(detailView);
                    break;
                case TYPE_FOOTER:
                    View footerView = inflater.inflate(R.layout.listview_load_footer, parent, false);
                    viewHolder = new FooterHolder(footerView);
                    break;
                case TYPE_NO_COMMENT:
                    View noData = inflater.inflate(R.layout.comment_no_data, parent, false);
                    viewHolder = new NoDataHolder(noData);
                    break;
                default:
                    View itemView = inflater.inflate(R.layout.comment_list_item, parent, false);
                    viewHolder = new ItemHolder(itemView);
                    break;
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // The row is chosen by holder class, not by position: the header reads detailBean, and
            // comment rows read messageList.get(position - 1).
            if (holder instanceof DetailHolder) {
                final DetailHolder detailHolder = (DetailHolder) holder;
                // Nothing is drawn until the posting has loaded; getItemCount returns 0 before
                // then anyway.
                if (detailBean == null) return;
                // The label background is recolored with the posting's colour value, and the same
                // color is used for the title text. Color.parseColor accepts forms such as #RRGGBB
                // and throws IllegalArgumentException on text it cannot parse.
                GradientDrawable shape = (GradientDrawable) getResources().getDrawable(R.drawable.share_label_bg);
                int color = Color.parseColor(detailBean.getColour());
                shape.setColor(color);
                if (TextUtils.isEmpty(detailBean.getHeadurl())) {
                    Glide.with(getApplication())
                            .load(R.drawable.ic_main_logo)
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.RESULT)
                            .into(detailHolder.userIcon);
                } else {
                    Glide.with(DetailAixinfabuActivity.this)
                            .load(detailBean.getHeadurl())
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.RESULT)
                            .into(detailHolder.userIcon);
                }
                detailHolder.userName.setText(detailBean.getUsername());
                detailHolder.userHousingEstate.setText(detailBean.getAhousingestate());
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                // createtime is in seconds, and multiplying by 1000 gives the milliseconds that
                // Date expects; for example, 1500000000 becomes 1500000000000.
                String createTime = sdf.format(new Date(Long.parseLong(String.valueOf(detailBean.getCreatetime() * 1000L))));
                detailHolder.time.setText(createTime);
                detailHolder.label.setBackground(shape);
                detailHolder.label.setText(detailBean.getTabbar_name());
                detailHolder.title.setTextColor(color);
                detailHolder.title.setText(detailBean.getSname());
                // The three deposit views in the shared row layout are always hidden on this
                // screen.
                detailHolder.foregiftLeft.setVisibility(View.GONE);
                detailHolder.foregiftRight.setVisibility(View.GONE);
                detailHolder.foregift.setVisibility(View.GONE);
                detailHolder.content.setText(detailBean.getDetails());

                // The tag "1" on likeBtn records the liked state, so tapping a posting that is
                // already liked only plays the animation.
                if (detailBean.getIsTags() > 0) {
                    detailHolder.likeBtn.setTag("1");
                    detailHolder.likeIcon.setColorFilter(getResources().getColor(R.color.theme_color));
                } else {
                    detailHolder.likeBtn.setTag(null);
                    detailHolder.likeIcon.clearColorFilter();
                }

                // A count of zero shows the word 赞 in place of the number.
                if (detailBean.getTags() > 0) {
                    detailHolder.likeCount.setText(detailBean.getTags() + "");
                    likenum = detailBean.getTags();
                } else {
                    detailHolder.likeCount.setText("赞");
                }
                // The button is marked liked at once, before the server answers; the row 0 redraw
                // in updateLikeCount later sets it again from detailBean.
                detailHolder.likeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // One ScaleAnimation is shared by the like and phone buttons. It grows the
                        // icon to 1.5 times its size around its bottom center over 80 ms.
                        if (scaleAnimation == null) {
                            scaleAnimation = new ScaleAnimation(1f, 1.5f, 1f, 1.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1f);
                            scaleAnimation.setDuration(80);
                            scaleAnimation.setRepeatCount(0);
                            scaleAnimation.setInterpolator(new LinearInterpolator());
                        }
                        // Removes any listener left by the phone button, so a like animation does
                        // not open the dialer when it ends.
                        scaleAnimation.setAnimationListener(null);
                        detailHolder.likeIcon.startAnimation(scaleAnimation);
                        if (!"1".equals(view.getTag())) {
                            doLike(sid);
                            detailHolder.likeBtn.setTag("1");
                            detailHolder.likeIcon.setColorFilter(getResources().getColor(R.color.theme_color));
                        }
                    }
                });
                if (detailBean.getComcount() > 0) {
                    detailHolder.messageCount.setText(detailBean.getComcount() + "");
                } else {
                    detailHolder.newMsgtip.setVisibility(View.GONE);
                    detailHolder.messageCount.setText("美邻留言");
                }

                detailHolder.line.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the space of the phone button in the row when
                // the posting has no number.
                if (TextUtils.isEmpty(detailBean.getTel())) {
                    detailHolder.phoneBtn.setVisibility(View.INVISIBLE);
                } else {
                    detailHolder.phoneBtn.setVisibility(View.VISIBLE);
                    detailHolder.phoneBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (scaleAnimation == null) {
                                scaleAnimation = new ScaleAnimation(1f, 1.5f, 1f, 1.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1f);
                                scaleAnimation.setDuration(80);
                                scaleAnimation.setRepeatCount(0);
                                scaleAnimation.setInterpolator(new LinearInterpolator());
                            }
                            // The dialer opens only after the press animation ends. ACTION_DIAL
                            // fills in the number but leaves placing the call to the user.
                            scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    Intent dialIntent = new Intent(
                                            Intent.ACTION_DIAL,Uri.parse("tel:" + detailBean.getTel()
                                     ));
                                    startActivity(dialIntent);
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                            detailHolder.phoneIcon.startAnimation(scaleAnimation);
                        }
                    });
                }

                // The images are rebuilt on every bind: a new adapter and a list of URLs for the
                // viewer, both in the same order as getPics.
                if (detailBean.getPics() == null || detailBean.getPics().size() == 0) {
                    detailHolder.gridView.setVisibility(View.GONE);
                } else {
                    detailHolder.gridView.setVisibility(View.VISIBLE);
                    BaseAdapter imageAdapter = new MyPictureAdapter(detailBean.getPics());
                    List<String> picturePaths = new ArrayList<>();
                    for (PictureBean bean : detailBean.getPics()) {
                        picturePaths.add(bean.getUrl());
                    }
                    detailHolder.gridView.setAdapter(null);
                    detailHolder.gridView.setOnItemClickListener(null);
                    detailHolder.gridView.setAdapter(imageAdapter);
                    detailHolder.gridView.setOnItemClickListener(new MyOnItemClickListener(picturePaths));
                    imageAdapter.notifyDataSetChanged();
                }
            } else if (holder instanceof FooterHolder) {
                // Keeps the most recently bound footer so that the load-more methods can update it
                // directly.
                footerHolder = (FooterHolder) holder;
                footerHolder.message.setVisibility(View.VISIBLE);
            } else if (holder instanceof NoDataHolder) {
                noDataHolder = (NoDataHolder) holder;
                // Shows the text last stored by setNoCommentTip; if none was stored, the tip is
                // blank.
                noDataHolder.noCommentTip.setText(noCommentText);
            } else if (holder instanceof ItemHolder) {
                ItemHolder itemHolder = (ItemHolder) holder;
                // Focuses the input, opens the keyboard and stores the reply target. For a plain
                // comment (reuid -1) the target is the comment's author and text; for a reply it
                // is the replier and the reply text. The hint then names the comment's uname.
                itemHolder.replyBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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
                String createTime = sdf.format(new Date(Long.parseLong(String.valueOf(messageList.get(position - 1).getCreatetime() * 1000L))));
                itemHolder.time.setText(createTime);
                // reuid -1 marks a plain comment, shown with its author and content and with the
                // quoted block hidden. Otherwise the replier is shown as the author, the content
                // is the reply with a grey 回复 prefix, and replyContent quotes the original
                // comment.
                if (messageList.get(position - 1).getReuid() == -1) {
                    itemHolder.replyUsername.setText("");
                    itemHolder.replyContent.setVisibility(View.GONE);
                    itemHolder.replyContent.setText("");
                    if (TextUtils.isEmpty(messageList.get(position - 1).getHeadurl())) {
                        Glide.with(DetailAixinfabuActivity.this)
                                .load(R.drawable.ic_main_logo)
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                                .into(itemHolder.userIcon);
                    } else {
                        Glide.with(DetailAixinfabuActivity.this)
                                .load(messageList.get(position - 1).getHeadurl())
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                                .into(itemHolder.userIcon);
                    }
                    itemHolder.userName.setText(messageList.get(position - 1).getUname());
                    itemHolder.userHousingEstate.setText(messageList.get(position - 1).getAhousingestate());

                    // Content is decoded only when IsBase64 accepts it, so plain-text comments
                    // still display. The decoded bytes use the default charset, matching the
                    // encoding done in onClick.
                    if(IsBase64.isBase64(messageList.get(position - 1).getContent()) ) {
                        byte[] bytes_content = Base64.decode(messageList.get(position - 1).getContent(), Base64.NO_WRAP);
                        itemHolder.content.setText(new String(bytes_content));
                    }else {
                        itemHolder.content.setText(messageList.get(position - 1).getContent());
                    }

                } else {
                    if (TextUtils.isEmpty(messageList.get(position - 1).getHeadurl())) {
                        Glide.with(DetailAixinfabuActivity.this)
                                .load(R.drawable.ic_main_logo)
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                                .into(itemHolder.userIcon);
                    } else {
                        Glide.with(DetailAixinfabuActivity.this)
                                .load(messageList.get(position - 1).getReheadurl())
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                                .into(itemHolder.userIcon);
                    }

                    itemHolder.replyContent.setVisibility(View.VISIBLE);
                    itemHolder.userName.setText(messageList.get(position - 1).getReuname());
                    itemHolder.userHousingEstate.setText(messageList.get(position - 1).getReahousingestate());
                    itemHolder.replyUsername.setText("回复" + messageList.get(position - 1).getUname() + ":");
                    if (IsBase64.isBase64(messageList.get(position - 1).getRecontent())) {
                        byte[] bytes_recontent = Base64.decode(messageList.get(position - 1).getRecontent(), Base64.NO_WRAP);

                        String str = "回复" + messageList.get(position - 1).getUname() + ":";
                        // Html.fromHtml interprets the font tag, which turns the 回复 prefix grey,
                        // and the reply text follows it in the same string.
                        String newstr = "<font color='#AFAFAF'>" + str + "</font>" + new String(bytes_recontent);
                        itemHolder.content.setText(Html.fromHtml(newstr));
                    } else {
                        String str = "回复" + messageList.get(position - 1).getUname() + ":";
                        String newstr = "<font color='#AFAFAF'>" + str + "</font>" + messageList.get(position - 1).getRecontent();
                        itemHolder.content.setText(Html.fromHtml(newstr));
                    }
                    if(IsBase64.isBase64(messageList.get(position - 1).getContent()) ) {
                        byte[] bytes_content = Base64.decode(messageList.get(position - 1).getContent(), Base64.NO_WRAP);
                        itemHolder.replyContent.setText(messageList.get(position - 1).getUname() + ":" + new String(bytes_content));
                    }else {
                        itemHolder.replyContent.setText(messageList.get(position - 1).getUname() + ":" + messageList.get(position - 1).getContent());
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            // Returns 0 until detailBean has loaded. After that it counts the header plus one
            // no-comment row (2), or the header plus the comments, plus a footer when there are
            // five or more; for example, 3 comments give 4 rows and 7 comments give 9.
            int count = 0;
            if (detailBean != null) {
                if (messageList == null || messageList.size() == 0) {
                    count = 2;
                } else {
                    // isShowFooter is updated here as a side effect, and getItemViewType reads it.
                    isShowFooter = messageList.size() >= 5;
                    if (isShowFooter) {
                        count = messageList.size() + 2;
                    } else {
                        count = messageList.size() + 1;
                    }
                }
            }
            return count;
        }

        @Override
        public int getItemViewType(int position) {
            int type = 0;
            if (position == 0) {
                type = TYPE_DETAIL;
            } else if (messageList == null || messageList.size() == 0) {
                type = TYPE_NO_COMMENT;
            } else {
                // Only the last row can be the footer. getItemCount() > 5 always holds when the
                // footer is shown, because five comments already give 7 rows.
                if (isShowFooter && getItemCount() > 5 && position + 1 == getItemCount()) {
                    type = TYPE_FOOTER;
                }
            }
            return type;
        }

        /**
         * The posting header row. Its fields are filled by DetailHolder$$ViewBinder through
         * ButterKnife.bind(this, view).
         */
        class DetailHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.user_icon)
            ImageView userIcon;

            @BindView(R.id.user_name)
            TextView userName;

            @BindView(R.id.user_housing_estate)
            TextView userHousingEstate;

            @BindView(R.id.time)
            TextView time;

            @BindView(R.id.label)
            TextView label;

            @BindView(R.id.title)
            TextView title;

            @BindView(R.id.foregift_left)
            TextView foregiftLeft;

            @BindView(R.id.foregift_right)
            TextView foregiftRight;

            @BindView(R.id.foregift)
            TextView foregift;

            @BindView(R.id.content)
            TextView content;

            @BindView(R.id.grid_view)
            MyNewGridView gridView;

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

            @BindView(R.id.line)
            View line;

            DetailHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        /**
         * One comment row. replyContent quotes the original comment when the row is a reply.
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

        /**
         * The single row shown when there are no comments; its text comes from noCommentText.
         */
        class NoDataHolder extends RecyclerView.ViewHolder {
            TextView noCommentTip;

            NoDataHolder(View itemView) {
                super(itemView);
                noCommentTip = (TextView) itemView.findViewById(R.id.no_comment_tip);
            }
        }

        /**
         * progressBar is the spinning icon, footerLoadingView contains it, and message shows the
         * load-more, failure or end-of-list text.
         */
        class FooterHolder extends RecyclerView.ViewHolder {
            ImageView progressBar;
            View footerLoadingView;
            TextView message;

            FooterHolder(View itemView) {
                super(itemView);
                progressBar = (ImageView) itemView.findViewById(R.id.listview_footer_progressbar);
                footerLoadingView = itemView.findViewById(R.id.listview_footer_loading_content);
                message = (TextView) itemView.findViewById(R.id.listview_footer_hint_textview);
            }
        }
    }

    /**
     * Returns position, likenum, likenumflag and messagenum to the caller. If the input holds
     * text, it first asks for confirmation and then finishes with RESULT_CANCELED; if the input is
     * empty, it finishes at once with result code 1.
     */
    private void exit() {

        if (!TextUtils.isEmpty(messageText.getText().toString().trim())) {
            //已编辑，弹对话框
            DialogManager.createEditDialog(DetailAixinfabuActivity.this, "是否退出编辑", "确定", new DialogManager.OnCreateOrderListener() {
                @Override
                public void onOk() {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    bundle.putInt("likenum", likenum);
                    bundle.putInt("likenumflag", likenumflag);
                    bundle.putInt("messagenum", messagenum);

                    intent.putExtras(bundle);

                    setResult(Activity.RESULT_CANCELED, intent);
                    finish();
                }
            });
        } else {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            bundle.putInt("likenum", likenum);
            bundle.putInt("likenumflag", likenumflag);
            bundle.putInt("messagenum", messagenum);

            intent.putExtras(bundle);

            setResult(1, intent);
            finish();
        }
    }



    /**
     * Back goes to exit instead of the default finish, so the result bundle is always set on that
     * path; other keys keep their default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }






    /**
     * 显示加载对话框
     */
    public void showLoad(String showText) {
        // Blank text falls back to 提交中.... The dialog is built once and then reused, and touching
        // outside it does not close it, so it stays until dismiss.
        if (StringUtil.isEmpty(showText)) {
            showText = "提交中...";
        }
        if (loadingDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null);
            loadingDialog = new Dialog(this, R.style.dialog);
            loadingDialog.setContentView(view);
            TextView tvInfo = (TextView) view.findViewById(R.id.tv_info);
            tvInfo.setText(showText);
            loadingDialog.getWindow().setBackgroundDrawableResource(
                    android.R.color.transparent);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    /**
     * 将对话框消失
     **/
    public void dismiss() {
        // Does nothing when the dialog was never built or is already hidden, so every response
        // handler can call it without checking.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            Log.e("dialog", " dialog.dismiss()");
        }
    }
    /**
     * The input bar's top from the previous layout pass, which the layout listener set up in
     * onCreate compares against.
     */
    private int lastTditMessageLayoutTop;
    private int keyHeight;

    /**
     * On each press, hides the keyboard when the focused view is an EditText and the press lands
     * outside it. isShouldHideInput then takes the focus away, which fires the field's focus
     * listener and may cancel a pending reply.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean result = true;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            result = super.dispatchTouchEvent(ev);
        } else {
            // Other actions go to the window first and then to onTouchEvent, the same order
            // Activity.dispatchTouchEvent uses, apart from its onUserInteraction call on
            // ACTION_DOWN.
            result = getWindow().superDispatchTouchEvent(ev)
                    || onTouchEvent(ev);
        }

        return result;
    }

    /**
     * Returns true only when v is an EditText and the press falls outside its bounds in window
     * coordinates. In that case it sets v unfocusable, which clears its focus, and then makes it
     * focusable in touch mode again so the next tap can focus it.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // The bounds are strict. For a field at (0, 1700) sized 900 by 120, only presses with
            // x between 0 and 900 and y between 1700 and 1820, edges excluded, count as inside.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                v.setFocusable(false);
                v.setFocusableInTouchMode(true);
                return true;
            }
        }
        // 如果焦点不是EditText则忽略
        return false;
    }
    /**
     * Opens the photo viewer at the tapped index i, passing every image URL of the posting.
     */
    class MyOnItemClickListener implements AdapterView.OnItemClickListener {

        private List<String> picturePaths;

        public MyOnItemClickListener(List<String> picturePaths) {
            this.picturePaths = picturePaths;
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            PhotoVo vo = new PhotoVo(i, picturePaths, 1);
            NavigationManager.startPhotoD(getApplication(), vo, 0);
        }
    }

    /**
     * Feeds the posting's pictures into the header grid, one square cell per picture.
     */
    class MyPictureAdapter extends BaseAdapter {

        private List<PictureBean> files;

        public MyPictureAdapter(List<PictureBean> files) {
            this.files = files;
        }

        @Override
        public int getCount() {
            return files == null ? 0 : files.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            view = LayoutInflater.from(DetailAixinfabuActivity.this).inflate(R.layout.show_image_layout, null);
            // AbsListView.LayoutParams makes each cell a square of imageWidth, for example 255 by
            // 255 px.
            view.setLayoutParams(new AbsListView.LayoutParams(imageWidth, imageWidth));
            ImageView imageView = (ImageView) view.findViewById(R.id.image);
            PictureBean file = files.get(i);

            Glide.with(DetailAixinfabuActivity.this)
                    .load(file.getUrl())
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(imageView);
            return view;
        }
    }
}
