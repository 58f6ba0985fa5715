/*
 * Shows one idle-item lending post with its paged comment list, and lets the user like the post,
 * phone its owner, comment, or reply to a comment. onCreate styles the bars, binds views, builds
 * the adapter, and calls loadData, which fetches the post and then chains into getComment for page
 * 1. Later pages come from the list's load-more callback. Every comment response ends in
 * updateView, which rebinds or refreshes the adapter and advances pageNum. Reply state in cid,
 * cUid and cContent is set by a row's reply button and cleared by cancelReply.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.activity;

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
import com.zenvinia.gqy.meijielife.meijielife.model.CommentBean;
import com.zenvinia.gqy.meijielife.meijielife.model.CommentListBean;
import com.zenvinia.gqy.meijielife.meijielife.model.LikeBean;
import com.zenvinia.gqy.meijielife.meijielife.model.PictureBean;
import com.zenvinia.gqy.meijielife.meijielife.model.XianZhiZuYongBean;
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
 * 闲置 借用 详情Activity
 */
public class DetailXianzhizuyongActivity extends AppCompatActivity {

    /**
     * ButterKnife.bind(this) in onCreate fills these fields from the activity layout; they are
     * null before that call.
     */
    @BindView(R.id.fabu_back)
    View backBtn;
    @BindView(R.id.fabu_title)
    TextView titleText;
    @BindView(R.id.recycler_view)
    LoadRecyclerView mRecyclerView;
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
     * Created once in onCreate, but only attached to the list by updateView when page 1 arrives.
     */
    private DetailAdapter mDetailAdapter;
    /**
     * Built lazily by showLoad and reused for every later request.
     */
    private Dialog loadingDialog;

    /**
     * Current user's id, sent as uid with the detail, comment and like requests.
     */
    private int userid;
    /**
     * Side length in pixels of each square picture cell, computed in onCreate from the screen
     * width.
     */
    private int imageWidth;
    private XianZhiZuYongBean.DataBean detailBean; //详情
    /**
     * Draws the comment section header; updateView rewrites its text with the current comment
     * count.
     */
    private SectionDecoration mSectionDecoration;
    /**
     * Stays null until the first non-empty page arrives. Adapter row n (n ≥ 1) shows element n −
     * 1, because row 0 is the post card.
     */
    private List<CommentListBean.Comment> messageList;
    /**
     * Number of the next comment page to request. loadData resets it to 1, and updateView adds 1
     * after each handled response.
     */
    private int pageNum = 1;
    /**
     * Post id sent with every request and with doLike.
     */
    private long sid;//商品活动ID
    /**
     * Sent as type with comment, like and message requests; getIntentData forces 5 when the type
     * extra is true.
     */
    private long navigationType;
    /**
     * A value of -1 makes the first page scroll to the first comment instead of the post card.
     */
    private int fromType;
    private ApiService mApiService;
    /**
     * Overwritten by the fetched post's tabbar name; the value 出租 switches on the price and
     * deposit views.
     */
    private String tabbarType;

    //回复留言id
    private long cid = -1;
    //留言人id
    private int cUid = -1;

    //保存文字内容
    private String cContent;

    /**
     * A quarter of the screen height. A jump of the input bar larger than this is read as the soft
     * keyboard closing.
     */
    private int keyHeight;//判断软键盘收起的高度阈值
    /**
     * Top of the input bar at the previous layout pass; it starts at 0.
     */
    private int lastTditMessageLayoutTop;//上次位置

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because the window feature has to be requested before
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // On Lollipop and later, drop the translucent bar flags and let the window draw a white
        // status bar behind a layout that extends under the bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            SystemBarTintManager tintManager = new SystemBarTintManager(
                    this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.white);
        }
        setContentView(R.layout.activity_share_xianzhizuyong_detail);
        // Binding has to follow setContentView so that the ids can be found.
        ButterKnife.bind(this);
        titleText.setText("闲置借用详情");


        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Example: on a 1920 px tall screen the threshold is 480 px.
        keyHeight = dm.heightPixels / 4;
        editMessageLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // When the keyboard hides, the bar drops, so its top grows; for example, going
                // from 1100 to 1800 gives a gap of 700 > 480. On the first pass the gap is
                // measured against 0.
                int gap = editMessageLayout.getTop() - lastTditMessageLayoutTop;
                if (gap > keyHeight) {
                    //软键盘已收起
                    messageText.clearFocus();
                    // Clears the reply target only if nothing was typed; see cancelReply.
                    cancelReply();
                }
                // Stored on every pass so that the next gap compares consecutive layouts.
                lastTditMessageLayoutTop = editMessageLayout.getTop();
            }
        });

        // Four cells across after a 20 dp margin. For example, at 1080 px and density 3, the
        // margin is 60 px, so (1080 − 60) / 4 = 255 px.
        imageWidth = (int) ((dm.widthPixels - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, dm)) / 4);

        userid = AppApplication.getInstance().getUserbean(this).getId();
        // Must run before loadData, which sends the sid and type read here.
        getIntentData();

        reloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries from the start: it fetches the post again and then comment page 1.
                loadData();
            }
        });


        mDetailAdapter = new DetailAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSectionDecoration = new SectionDecoration(this);
        mRecyclerView.getRecyclerView().addItemDecoration(mSectionDecoration);
        // Pull-to-refresh is off; only the bottom load-more gesture fires, calling upLoad.
        mRecyclerView.setRefreshEnabled(false);
        mRecyclerView.setPullLoadEnable(true);
        mRecyclerView.setRefreshLoadListener(new LoadRecyclerView.RefreshLoadListener() {
            @Override
            public void upLoad() {
                loadmoreData();
            }

            @Override
            public void downRefresh() {

            }
        });

        messageText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus cancels a pending reply only when a reply target exists, shown by
                // cContent being set.
                if (!hasFocus) {
                    //失去焦点 清空回复id
                    if (cContent != null) {
                        cancelReply();
                    }
                }
            }
        });

        // Must be created before the loadData call below, which uses it.
        mApiService = BaseApiAdapter.getInstance().create(ApiService.class);

        loadData();
    }

    /**
     * 接收传递过来的数据
     */
    public void getIntentData() {
        // When type is true, sid is read as an int extra (missing gives -1), the type is fixed to
        // 5, and fromType becomes -2. Otherwise all three come from long and int extras that
        // default to 0.
        type = getIntent().getBooleanExtra("type", false);
        // Index the caller passed in; exit returns it unchanged so the caller can locate its row.
        position = getIntent().getIntExtra("position", -1);
        if (type) {
            sid = getIntent().getIntExtra("sid", -1);
            navigationType = 5L;
            fromType = -2;
        } else {
            sid = getIntent().getLongExtra("sid", 0);
            navigationType = getIntent().getLongExtra("navigationType", 0);
            fromType = getIntent().getIntExtra("fromType", 0);
            tabbarType = getIntent().getStringExtra("tabbarType");
        }
    }

    /**
     * Clears the reply target and restores the default hint only when the input box is empty or
     * whitespace. Text already typed keeps the current reply target.
     */
    private void cancelReply() {
        if (TextUtils.isEmpty(messageText.getText().toString().trim())) {
            cid = -1;
            cUid = -1;
            cContent = null;
            messageText.setHint("请输入留言内容");
        }
    }

    //发送留言
    private void sendMessage(String msg) {
        // msg arrives already Base64-encoded from onClick.
        showLoad("发送中...");

        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", userid);
        params.put("sid", sid);
        params.put("content", msg);
        params.put("type", navigationType);

        mApiService.sendMessage(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubsribe<CommentBean>() {
                    @Override
                    public void onSuccess(CommentBean result) {
                        // The dialog is dismissed before the result check, so it closes on failure
                        // too.
                        dismiss();
                        if (result == null || !result.isSuccess()) {
                            Toast.makeText(DetailXianzhizuyongActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // After success, the box is emptied and the whole screen reloads, so the
                        // post's comment count and page 1 of comments are both refreshed.
                        if (result.isSuccess()) {
                            //清空留言框
                            messageText.setText("");
                            pageNum = 1;
                            loadData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismiss();
                        super.onError(e);
                    }
                });

    }

    //回复留言
    private void replyMessage(long sid, long uid, String content) {
        // sid receives cid and uid receives cUid, both taken from the tapped comment. content
        // carries cContent, the text being answered, reuid carries the current user, and recontent
        // carries the newly typed Base64 text.
        showLoad("发送中...");

        HashMap<String, Object> params = new HashMap<>();
            params.put("uid", uid);
            params.put("sid", sid);
            params.put("content", cContent);

            params.put("type", navigationType);
            params.put("reuid", userid);
            messageText.getText().toString().trim();
            params.put("recontent", content);


        mApiService.replyMessage(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubsribe<CommentBean>() {
                    @Override
                    public void onSuccess(CommentBean result) {
                        dismiss();
                        if (result == null || !result.isSuccess()) {
                            Toast.makeText(DetailXianzhizuyongActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (result.isSuccess()) {
                            //清空留言框
                            messageText.setText("");

                            //清空id
                            cancelReply();

                            pageNum = 1;
                            loadData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismiss();
                        super.onError(e);
                    }
                });
    }

    private int messagenum = 0;

    /**
     * Called after every comment response on page 1, and after successful responses on later
     * pages.
     */
    private void updateView() {
        setHasDataTip();
        if (pageNum == 1) {
            // Setting the adapter again makes the list rebuild every row from the current
            // detailBean and messageList.
            mRecyclerView.setAdapter(mDetailAdapter);
            // Position 1 is the first comment row (or the no-comment row), since position 0 is the
            // post card.
            if (fromType == -1) {
                mRecyclerView.scrollToPosition(1);
            } else {
                mRecyclerView.scrollToPosition(0);
            }
            // Re-enables loading more after isNoMoreData may have turned it off.
            mRecyclerView.setPullLoadEnable(true);
        } else {
            // Refreshes comment rows from 1 up to the list size, with pageNum as the payload. For
            // example, after a second page of 10 that grows the list to 20, rows 1–20 are
            // notified.
            mDetailAdapter.notifyItemRangeChanged(1, messageList == null ? 0 : messageList.size(), pageNum);
        }

        mSectionDecoration.setText("美邻留言" + (detailBean == null ? 0 : detailBean.getComcount()) + "条");
        // Kept for exit, which returns it to the caller as messagenum.
        messagenum = detailBean != null ? detailBean.getComcount() : 0;
        // Advances to the next page, so the following load-more asks for the page after the one
        // just shown.
        pageNum++;
    }

    protected void loadData() {
        showLoad("正在加载...");
        // Resetting here makes getComment fetch page 1 and makes updateView rebuild the list.
        pageNum = 1;
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", userid);
        params.put("sid", sid);
        mApiService.getXianzhizuyongDetail(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubsribe<XianZhiZuYongBean>() {
                    @Override
                    public void onSuccess(XianZhiZuYongBean result) {
                        dismiss();
                        // On failure the overlay covers the screen, and the comments are not
                        // fetched.
                        if (result == null || !result.isSuccess()) {
                            dismiss();
                            setNoDataTip("请求失败");
                            return;
                        }
                        if (result.isSuccess()) {
                            detailBean = result.getData();
                            // Replaces any tabbarType from the intent with the post's own tab
                            // name.
                            tabbarType = detailBean.getTabbar_name();
                            // The loading dialog is already dismissed, so the comment fetch runs
                            // without it.
                            getComment();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismiss();
                        super.onError(e);
                        setNoDataTip("请求失败");
                    }
                });

    }

    /**
     * 加载更多
     */
    public void loadmoreData() {
        // The footer spinner only starts if a footer row has been bound; otherwise only the
        // request runs.
        mDetailAdapter.startLoadAnimation();
        getComment();
    }

    /**
     * Fetches page pageNum of comments and then branches on the page number. Page 1 shows its tips
     * in the no-comment row, while later pages report through the footer.
     */
    private void getComment() {
        mApiService.getXianzhizuyongDetailComment(userid, sid, navigationType, pageNum).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubsribe<CommentListBean>() {

                    @Override
                    public void onSuccess(CommentListBean result) {
                        dismiss();
                        // A null result leaves messageList untouched; updateView still runs and
                        // advances pageNum.
                        if (result == null) {
                            if (pageNum != 1) {
                                mDetailAdapter.stopLoadMore("加载失败");
                            } else {
                                mDetailAdapter.setNoCommentTip("加载失败");
                            }
                        } else if (result.getData() == null || result.getData().size() == 0) {
                            if (pageNum != 1) {
                                // An empty later page disables further load-more and shows the
                                // end-of-list text.
                                mDetailAdapter.isNoMoreData();
                            } else {
                                mDetailAdapter.setNoCommentTip("--- 还没有评论啦 ---");
                            }
                        } else {
                            if (result.isSuccess()) {
                                if (messageList == null) {
                                    messageList = new ArrayList<>();
                                }
                                // Page 1 replaces the list's contents, and later pages append to
                                // it. The footer text goes back to the idle prompt.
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
                        // On a later page updateView is skipped, so pageNum is not advanced and
                        // the next pull asks for the same page again.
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

    private int likenum=0;
    private int likenumflag=0;

    /**
     * On success, marks the post liked and adds num to its count; for example, tags 3 and num 1
     * give 4. Row 0 is redrawn even on failure, so an unliked post resets the optimistic highlight
     * set by the click.
     */
    private void updateLikeCount(boolean isSuccess, int num) {
        if (isSuccess) {
            detailBean.setIsTags(1);
            detailBean.setTags(detailBean.getTags() + num);
            // Overwritten with the full count whenever row 0 binds; exit reports it with
            // likenumflag set to 1 after a successful like.
            likenum=num;
            likenumflag=1;
        }
        mDetailAdapter.notifyItemChanged(0);
    }

    protected void doLike(long sid) {
        mApiService.praise(sid, userid, navigationType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubsribe<LikeBean>() {
                    @Override
                    public void onSuccess(LikeBean result) {
                        if(result == null || !result.isSuccess()) {
                            updateLikeCount(false, result == null || result.getData() == null ? 0 : result.getData().getNum());
                        } else {
                            // An 已点赞 message only shows a toast and skips the rebind, so the like
                            // button keeps the highlight the click gave it.
                            if(result.getMsg().equals("已点赞")){
                                Toast.makeText(getApplication(), "已点赞", Toast.LENGTH_SHORT).show();
                            }else {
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
     * Shows the full-screen failure layer with its message; setHasDataTip hides it again.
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
        switch (view.getId()) {
            case R.id.send_btn:
                String msg = messageText.getText().toString();
                // Text is encoded before the empty check using the platform default charset.
                // NO_WRAP keeps the Base64 on one line.
                String str_count= Base64.encodeToString(msg.getBytes(), Base64.NO_WRAP);//内容以Base64编码后提交
                if (TextUtils.isEmpty(msg)) {
                    Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
                } else {
                    // A reply target chosen through a row's reply button sends a reply; otherwise
                    // a new comment is posted.
                    if (cid != -1) {
                        //回复留言
                        replyMessage(cid, cUid,str_count);
                        return;
                    }
                    sendMessage(str_count);
                }
                break;
            case R.id.fabu_back:
                exit();
                break;
        }
    }

    /**
     * 返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through exit so that a typed draft asks for confirmation. Returning false here
        // means the key is not passed on to the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A non-empty trimmed draft first asks for confirmation. Both paths return the same extras
     * (position, likenum, likenumflag, messagenum) with RESULT_CANCELED before finishing.
     */
    private void exit() {
        if (!TextUtils.isEmpty(messageText.getText().toString().trim())) {
            DialogManager.createEditDialog(DetailXianzhizuyongActivity.this, "是否退出编辑", "确定", new DialogManager.OnCreateOrderListener() {
                @Override
                public void onOk() {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    bundle.putInt("likenum", likenum);
                    bundle.putInt("likenumflag", likenumflag);
                    bundle.putInt("messagenum", messagenum);
                    intent.putExtras(bundle);
                    setResult(RESULT_CANCELED, intent);
                    finish();
                }
            });
        } else {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            bundle.putInt("likenum", likenum);
            bundle.putInt("likenumflag",likenumflag);
            bundle.putInt("messagenum", messagenum);
            intent.putExtras(bundle);
            setResult(RESULT_CANCELED, intent);
            finish();
        }
    }

    /**
     * Set from the type extra in getIntentData; it chooses how sid and navigation values are read.
     */
    boolean type;
    private int position = 0;

    /**
     * Row 0 is the post card. Then come either one no-comment row or one row per comment, plus a
     * footer row once there are at least five comments.
     */
    class DetailAdapter extends RecyclerView.Adapter {
        /**
         * View types are negative so that they cannot clash with 0, which getItemViewType returns
         * for comment rows.
         */
        private static final int TYPE_FOOTER = -1;
        private static final int TYPE_DETAIL = -2;
        private static final int TYPE_NO_COMMENT = -3;

        private LayoutInflater inflater;
        private boolean isShowFooter;
        private String noCommentText;
        /**
         * Last footer bound. Until a footer is bound it is null, and the animation and tip methods
         * then do nothing.
         */
        private FooterHolder footerHolder;
        private NoDataHolder noDataHolder;
        private RotateAnimation loadAnimation;
        private ScaleAnimation scaleAnimation;

        public DetailAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        public void startLoadAnimation() {
            if (footerHolder != null) {
                // The rotation is built once and reused: a full turn about the centre every 600
                // ms, repeating until cleared.
                if (loadAnimation == null) {
                    loadAnimation = new RotateAnimation(0F, 359F, Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    loadAnimation.setDuration(600);
                    loadAnimation.setRepeatCount(Animation.INFINITE);
                    loadAnimation.setInterpolator(new LinearInterpolator());
                }
                footerHolder.footerLoadingView.setVisibility(View.VISIBLE);
                footerHolder.message.setVisibility(View.INVISIBLE);
                footerHolder.progressBar.startAnimation(loadAnimation);
            }
        }

        public void isNoMoreData() {
            if (footerHolder != null) {
                footerHolder.progressBar.clearAnimation();
                footerHolder.footerLoadingView.setVisibility(View.INVISIBLE);
                footerHolder.message.setVisibility(View.VISIBLE);
                // Load-more stays off until a page-1 updateView turns it back on.
                mRecyclerView.setPullLoadEnable(false);
                footerHolder.message.setText("--- 没有更多数据啦 ---");
            }
        }

        public void stopLoadMore(String tip) {
            if (footerHolder != null) {
                footerHolder.progressBar.clearAnimation();
                footerHolder.footerLoadingView.setVisibility(View.INVISIBLE);
                footerHolder.message.setVisibility(View.VISIBLE);
                footerHolder.message.setText(tip);
            }
        }

        /**
         * Only stores the text. It appears when the no-comment row is next bound, which a page-1
         * updateView causes by setting the adapter again.
         */
        public void setNoCommentTip(String tip) {
            noCommentText = tip;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder;
            switch (viewType) {
                case TYPE_FOOTER:
                    View footView = inflater.inflate(R.layout.listview_load_footer, parent, false);
                    viewHolder = new FooterHolder(footView);
                    break;
                case TYPE_DETAIL:
                    View detail = inflater.inflate(R.layout.list_item_share, parent, false);
                    detail.setTag("0");
                    viewHolder = new DetailHolder(detail);
                    break;
                case TYPE_NO_COMMENT:
                    View noData = inflater.inflate(R.layout.comment_no_data, parent, false);
                    viewHolder = new NoDataHolder(noData);
                    break;
                default:
                    viewHolder = new ItemHolder(inflater.inflate(R.layout.comment_list_item, parent, false));
                    break;
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // Each holder type fills its own views; comment rows read messageList at position − 1.
            if (holder instanceof DetailHolder) {
                final DetailHolder detailHolder = ((DetailHolder) holder);
                // Before the post arrives, the card stays empty; getItemCount is 0 then, so this
                // row is not normally requested.
                if (detailBean == null) return;

                GradientDrawable shape = (GradientDrawable) getResources().getDrawable(R.drawable.share_label_bg);
                // Color.parseColor accepts forms such as #RRGGBB and throws
                // IllegalArgumentException on a string it cannot parse. The same colour tints the
                // label background and the title text.
                int color = Color.parseColor(detailBean.getColour());
                shape.setColor(color);

                // An empty avatar URL falls back to the app logo.
                if (TextUtils.isEmpty(detailBean.getHeadurl())) {
                    Glide.with(getApplication())
                            .load(R.drawable.ic_main_logo)
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.RESULT)
                            .into(detailHolder.userIcon);
                } else {
                    Glide.with(DetailXianzhizuyongActivity.this)
                            .load(detailBean.getHeadurl())
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.RESULT)
                            .into(detailHolder.userIcon);
                }

                detailHolder.userName.setText(detailBean.getUsername());
                detailHolder.userHousingEstate.setText(detailBean.getAhousingestate());

                //发布时间
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                // The server time is in seconds and is multiplied by 1000 to get the milliseconds
                // Date expects. For example, 90 becomes 90000.
                String createTime = sdf.format(new Date(Long.parseLong(String.valueOf(detailBean.getCreatetime() * 1000L))));
                detailHolder.time.setText(createTime);

                detailHolder.label.setBackground(shape);
                detailHolder.label.setText(detailBean.getTabbar_name());

                detailHolder.title.setTextColor(color);
                detailHolder.title.setText(detailBean.getSname());

                // Only 出租 posts show the price and deposit views; every other tab hides all four.
                if ("出租".equals(tabbarType)) {
                    detailHolder.foregiftLeft.setVisibility(View.VISIBLE);
                    detailHolder.foregiftRight.setVisibility(View.VISIBLE);
                    detailHolder.foregift.setVisibility(View.VISIBLE);
                    detailHolder.priceText.setVisibility(View.VISIBLE);


                    // Price type 2 shows a daily price such as 5元/天; any other type is shown as
                    // free.
                    if (detailBean.getPrice_type() == 2) {
                        detailHolder.priceText.setText(detailBean.getPrice() + "元/天");
                    } else {
                        detailHolder.priceText.setText("免费使用");
                    }

                    // Cash type 2 shows the deposit amount; any other type is shown as no deposit.
                    if (detailBean.getCash_type() == 2) {
                        detailHolder.foregift.setText("押金" + detailBean.getCash() + "元");
                    } else {
                        detailHolder.foregift.setText("免押金");
                    }

                } else {
                    detailHolder.foregiftLeft.setVisibility(View.GONE);
                    detailHolder.foregiftRight.setVisibility(View.GONE);
                    detailHolder.foregift.setVisibility(View.GONE);
                    detailHolder.priceText.setVisibility(View.GONE);
                }

                detailHolder.content.setText(detailBean.getDetails());

                // The tag 1 on likeBtn marks the post as already liked, and the click handler
                // checks it.
                if (detailBean.getIsTags() > 0) {
                    detailHolder.likeBtn.setTag("1");
                    detailHolder.likeIcon.setColorFilter(getResources().getColor(R.color.theme_color));
                } else {
                    detailHolder.likeBtn.setTag(null);
                    detailHolder.likeIcon.clearColorFilter();
                    detailHolder.likeIcon.setImageResource(R.drawable.like_icon);
                }

                // A zero count shows the word 赞 instead of a number.
                if (detailBean.getTags() > 0) {
                    detailHolder.likeCount.setText(detailBean.getTags() + "");
                    likenum=detailBean.getTags();
                } else {
                    detailHolder.likeCount.setText("赞");
                }
                // Every tap plays the scale animation, but a request is only sent when the button
                // is not yet tagged as liked.
                detailHolder.likeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (scaleAnimation == null) {
                            scaleAnimation = new ScaleAnimation(1.0F, 1.5F, 1.0F, 1.5F,
                                    Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF,
                                    1.0F);
                            scaleAnimation.setDuration(80);
                            scaleAnimation.setRepeatCount(0);
                            scaleAnimation.setInterpolator(new LinearInterpolator());
                        }
                        // The animation object is shared with the phone button, whose listener
                        // dials on end. Clearing the listener stops a like tap from starting a
                        // call.
                        scaleAnimation.setAnimationListener(null);
                        detailHolder.likeIcon.startAnimation(scaleAnimation);

                        if ("1".equals(view.getTag())) {
                            return;
                        }
                        // The tag and highlight are set before the server answers; updateLikeCount
                        // rebinds the row to reflect the outcome.
                        doLike(sid);
                        detailHolder.likeBtn.setTag("1");
                        detailHolder.likeIcon.setColorFilter(getResources().getColor(R.color.theme_color));
                    }
                });

                if (detailBean.getComcount() > 0) {
                    detailHolder.messageCount.setText(detailBean.getComcount() + "");
                } else {
                    // With no comments, the new-message badge is hidden and the label text
                    // replaces the count.
                    detailHolder.newMsgtip.setVisibility(View.GONE);
                    detailHolder.messageCount.setText("美邻留言");
                }

                detailHolder.line.setVisibility(View.GONE);

                // With no phone number the button is hidden but still takes up its space.
                if (TextUtils.isEmpty(detailBean.getTel())) {
                    detailHolder.phoneBtn.setVisibility(View.INVISIBLE);
                } else {
                    detailHolder.phoneBtn.setVisibility(View.VISIBLE);
                    detailHolder.phoneBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (scaleAnimation == null) {
                                scaleAnimation = new ScaleAnimation(1.0F, 1.5F, 1.0F, 1.5F,
                                        Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF,
                                        1.0F);
                                scaleAnimation.setDuration(80);
                                scaleAnimation.setRepeatCount(0);
                                scaleAnimation.setInterpolator(new LinearInterpolator());
                            }
                            // The dialer opens only after the 80 ms scale animation ends.
                            // ACTION_DIAL fills in the number without placing the call.
                            scaleAnimation.setAnimationListener(new Animation.AnimationListener() {

                                @Override
                                public void onAnimationStart(Animation animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + detailBean.getTel()));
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
                // With no pictures the grid is hidden; otherwise it gets a new picture adapter and
                // a click listener holding all picture URLs in order.
                if (detailBean.getPics() == null || detailBean.getPics().size() == 0) {
                    detailHolder.gridView.setVisibility(View.GONE);
                } else {
                    detailHolder.gridView.setVisibility(View.VISIBLE);
                    MyPictureAdapter imageAdapter = new MyPictureAdapter(detailBean.getPics());
                    List<String> picturePaths = new ArrayList<>();
                    for (PictureBean bean : detailBean.getPics()) {
                        picturePaths.add(bean.getUrl());
                    }
                    // Clearing the old adapter and listener first removes the previous bind's
                    // objects before the new ones are attached.
                    detailHolder.gridView.setAdapter(null);
                    detailHolder.gridView.setOnItemClickListener(null);
                    detailHolder.gridView.setAdapter(imageAdapter);
                    detailHolder.gridView.setOnItemClickListener(new MyOnItemClickListener(picturePaths));
                    imageAdapter.notifyDataSetChanged();
                }
            } else if (holder instanceof FooterHolder) {
                // Stores the footer so that the load-more methods can reach its spinner and text.
                footerHolder = ((FooterHolder) holder);
                footerHolder.message.setVisibility(View.VISIBLE);
            } else if (holder instanceof NoDataHolder) {
                noDataHolder = ((NoDataHolder) holder);
                // Shows whatever text setNoCommentTip stored last; before any call that text is
                // null.
                noDataHolder.noCommentTip.setText(noCommentText);
            } else if (holder instanceof ItemHolder) {
                ItemHolder itemHolder = ((ItemHolder) holder);
                itemHolder.replyBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Focus is re-enabled first, because isShouldHideInput may have made the
                        // box unfocusable on an earlier outside tap.
                        messageText.setFocusable(true);
                        messageText.setFocusableInTouchMode(true);
                        messageText.requestFocus();

                        InputMethodManager imm = (InputMethodManager)
                                getSystemService(Context.INPUT_METHOD_SERVICE);

                        imm.showSoftInput(messageText, 0);

                        // A reuid of -1 marks a top-level comment, and the reply targets its
                        // author and text. Otherwise the reply targets the person who wrote the
                        // reply (reuid) and that reply's text.
                        if(messageList.get(position-1).getReuid()==-1){
                            cid = messageList.get(position - 1).getSid();
                            cUid = messageList.get(position - 1).getUid();
                            cContent=messageList.get(position-1).getContent();
                        }else{
                            cid = messageList.get(position - 1).getSid();
                            cUid = messageList.get(position - 1).getReuid();
                            cContent=messageList.get(position-1).getRecontent();
                        }
                        messageText.setHint("回复" + messageList.get(position - 1).getUname() + ":");
                    }
                });

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                // The same seconds-to-milliseconds conversion as the post card.
                String createTime = sdf.format(new Date(Long.parseLong(String.valueOf(messageList.get(position - 1).getCreatetime() * 1000L))));


                itemHolder.time.setText(createTime);

                // Top-level comment: the commenter's avatar, name and estate are shown, and the
                // quoted reply area is hidden and emptied.
                if (messageList.get(position - 1).getReuid() == -1) {
                    itemHolder.replyUsername.setText("");
                    itemHolder.replyContent.setVisibility(View.GONE);
                    itemHolder.replyContent.setText("");

                    if (TextUtils.isEmpty(messageList.get(position - 1).getHeadurl())) {
                        Glide.with(DetailXianzhizuyongActivity.this)
                                .load(R.drawable.ic_main_logo)
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                                .into(itemHolder.userIcon);
                    } else {
                        Glide.with(DetailXianzhizuyongActivity.this)
                                .load(messageList.get(position - 1).getHeadurl())
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                                .into(itemHolder.userIcon);
                    }
                    itemHolder.userName.setText(messageList.get(position - 1).getUname());
                    itemHolder.userHousingEstate.setText(messageList.get(position - 1).getAhousingestate());
                    // Text is decoded when IsBase64 accepts it, so comments sent encoded from this
                    // screen read as plain text.
                    if(IsBase64.isBase64(messageList.get(position-1).getContent())) {  //是否含有base64编码
                        byte[] bytes = Base64.decode(messageList.get(position - 1).getContent(), Base64.NO_WRAP);  //对已是base编码 的单独处理 解码
                        itemHolder.content.setText(new String(bytes));
                    }else{
                        itemHolder.content.setText(messageList.get(position - 1).getContent());
                    }
                } else {
                    // Reply row: the replier's avatar, name and estate head the row, and the
                    // replied-to comment appears in replyContent.
                    if (TextUtils.isEmpty(messageList.get(position - 1).getReheadurl())) {
                        Glide.with(DetailXianzhizuyongActivity.this)
                                .load(R.drawable.ic_main_logo)
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                                .into(itemHolder.userIcon);
                    } else {
                        Glide.with(DetailXianzhizuyongActivity.this)
                                .load(messageList.get(position - 1).getReheadurl())
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                                .into(itemHolder.userIcon);
                    }
                    itemHolder.replyContent.setVisibility(View.VISIBLE);
                    itemHolder.userName.setText(messageList.get(position - 1).getReuname());
                    itemHolder.userHousingEstate.setText(messageList.get(position - 1).getReahousingestate());
                    itemHolder.replyUsername.setText("回复" + messageList.get(position - 1).getUname() + ":");
                    //用户内容经转义后再拼入HTML
                    if(IsBase64.isBase64(messageList.get(position-1).getRecontent())) {  //是否含有base64编码
                        byte[] bytes = Base64.decode(messageList.get(position - 1).getRecontent(),Base64.NO_WRAP);  //对已是base编码 的单独处理 解码
                        // The name and text are HTML-escaped before being wrapped in the grey font
                        // tag, so markup in user text shows literally; for example, a<b becomes
                        // a&lt;b.
                        String str="回复" + TextUtils.htmlEncode(String.valueOf(messageList.get(position - 1).getUname())) + ":";
                        String newstr="<font color='#AFAFAF'>"+str+"</font>"+TextUtils.htmlEncode(new String(bytes));
                        itemHolder.content.setText(Html.fromHtml(newstr));
                    }else{
                        String str="回复" + TextUtils.htmlEncode(String.valueOf(messageList.get(position - 1).getUname())) + ":";
                        String newstr="<font color='#AFAFAF'>"+str+"</font>"+TextUtils.htmlEncode(String.valueOf(messageList.get(position - 1).getRecontent()));
                        itemHolder.content.setText(Html.fromHtml(newstr));
                    }
                    // Quotes the original comment as name:text, decoding it when it is Base64.
                    if(IsBase64.isBase64(messageList.get(position-1).getContent())) {  //是否含有base64编码
                        byte[] bytes = Base64.decode(messageList.get(position - 1).getContent(),Base64.NO_WRAP);  //对已是base编码 的单独处理 解码

                        itemHolder.replyContent.setText(messageList.get(position - 1).getUname() + ":" + new String(bytes));
                    }else{
                        itemHolder.replyContent.setText(messageList.get(position - 1).getUname() + ":" + messageList.get(position - 1).getContent());
                    }

                }
            }
        }

        @Override
        public int getItemCount() {
            // Nothing is shown until the post has loaded.
            if (detailBean == null)
                return 0;
            if (messageList == null || messageList.size() == 0) {
                // Post card plus the no-comment row.
                return 2;
            }
            // getItemCount updates isShowFooter as a side effect, and getItemViewType reads the
            // value from the latest count.
            isShowFooter = messageList.size() >= 5;

            // For example, 4 comments give 5 rows (no footer), and 5 comments give 7 rows: the
            // card, five comments and the footer.
            return isShowFooter ? messageList.size() + 2 : messageList.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0)
                return TYPE_DETAIL;
            if (messageList == null || messageList.size() == 0) {
                return TYPE_NO_COMMENT;
            }

            if (isShowFooter) {
                // With a footer the count is at least 7, so the last position is the footer and
                // every other position is a comment; for example, with 5 comments, position 6 is
                // the footer.
                return getItemCount() > 5 && position + 1 == getItemCount() ? TYPE_FOOTER : 0;
            } else {
                return 0;
            }
        }

        /**
         * Its fields are filled by ButterKnife in the constructor from the list_item_share row.
         */
        class DetailHolder extends RecyclerView.ViewHolder {
            //头像
            @BindView(R.id.user_icon)
            ImageView userIcon;
            //用户昵称
            @BindView(R.id.user_name)
            TextView userName;
            //所属小区
            @BindView(R.id.user_housing_estate)
            TextView userHousingEstate;
            //时间
            @BindView(R.id.time)
            TextView time;
            //标签
            @BindView(R.id.label)
            TextView label;
            //标题
            @BindView(R.id.title)
            TextView title;
            //价格
            @BindView(R.id.price_text)
            TextView priceText;
            //押金 左竖线
            @BindView(R.id.foregift_left)
            TextView foregiftLeft;
            //押金 右竖线
            @BindView(R.id.foregift_right)
            TextView foregiftRight;
            //押金
            @BindView(R.id.foregift)
            TextView foregift;
            //分享内容
            @BindView(R.id.content)
            TextView content;
            //图片展示区
            @BindView(R.id.grid_view)
            MyNewGridView gridView;
            //赞按钮
            @BindView(R.id.like_btn)
            View likeBtn;
            //大拇指
            @BindView(R.id.like_icon)
            ImageView likeIcon;
            //几赞
            @BindView(R.id.like_count)
            TextView likeCount;
            //留言按钮
            @BindView(R.id.message_btn)
            View messageBtn;
            //留言数
            @BindView(R.id.message_count)
            TextView messageCount;
            //新消息提醒
            @BindView(R.id.new_msg_tip)
            TextView newMsgtip;
            //打电话按钮
            @BindView(R.id.phone_btn)
            View phoneBtn;
            /**
             * The view scaled by the phone tap animation, after which the dialer opens.
             */
            @BindView(R.id.phone_icon)
            View phoneIcon;
            /**
             * Divider that onBindViewHolder hides on every detail bind.
             */
            @BindView(R.id.line)
            View line;


            DetailHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        class NoDataHolder extends RecyclerView.ViewHolder {
            /**
             * Looked up by hand; it shows the tip stored through setNoCommentTip.
             */
            TextView noCommentTip;

            NoDataHolder(View itemView) {
                super(itemView);
                noCommentTip = (TextView) itemView.findViewById(R.id.no_comment_tip);
            }
        }

        class FooterHolder extends RecyclerView.ViewHolder {
            /**
             * Spun by startLoadAnimation and stopped by isNoMoreData or stopLoadMore.
             */
            ImageView progressBar;
            TextView message;
            /**
             * Shown while a page loads, and hidden (with the message shown instead) once loading
             * stops.
             */
            View footerLoadingView;

            FooterHolder(View itemView) {
                super(itemView);
                progressBar = (ImageView) itemView.findViewById(R.id.listview_footer_progressbar);
                footerLoadingView = itemView.findViewById(R.id.listview_footer_loading_content);
                message = (TextView) itemView.findViewById(R.id.listview_footer_hint_textview);
            }
        }

        //留言 布局
        class ItemHolder extends RecyclerView.ViewHolder {
            //昵称
            @BindView(R.id.user_name)
            TextView userName;
            //头像
            @BindView(R.id.user_icon)
            ImageView userIcon;
            //小区
            @BindView(R.id.user_housing_estate)
            TextView userHousingEstate;
            //时间
            @BindView(R.id.time)
            TextView time;
            //评论内容
            @BindView(R.id.content)
            TextView content;
            //回复按钮
            @BindView(R.id.reply_btn)
            TextView replyBtn;
            // 回复该条 评论的内容
            @BindView(R.id.reply_content)
            TextView replyContent;
            // 被回复用户名
            @BindView(R.id.reply_username)
            TextView replyUsername;

            ItemHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Opens the photo viewer at the tapped cell, giving it the full list of URLs so that the other
     * pictures can be reached.
     */
    class MyOnItemClickListener implements AdapterView.OnItemClickListener {
        private List<String> picturePaths;

        public MyOnItemClickListener(List<String> picturePaths) {
            this.picturePaths = picturePaths;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The grid position is used directly as the index into picturePaths, which follows the
            // same order as the pictures in the grid.
            PhotoVo vo = new PhotoVo(position, picturePaths, 1);
            NavigationManager.startPhotoD(getApplication(), vo, 0);
        }
    }

    /**
     * Feeds the post's pictures into the grid. The count follows the list and is 0 when the list
     * is null.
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
        public Object getItem(int position) {
            // Returns null and 0 below, since the grid's click handling only uses the position.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new cell for every call and does not reuse convertView.
            View v = LayoutInflater.from(DetailXianzhizuyongActivity.this).inflate(R.layout.show_image_layout, null);
            // Makes each cell an imageWidth × imageWidth square, so four fit across the screen.
            AbsListView.LayoutParams lp = new AbsListView.LayoutParams(imageWidth, imageWidth);
            v.setLayoutParams(lp);
            ImageView imageView = (ImageView) v.findViewById(R.id.image);
            PictureBean file = files.get(position);
            Glide.with(DetailXianzhizuyongActivity.this)
                    .load(file.getUrl())
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(imageView);
            return v;
        }
    }

    /**
     * An empty text falls back to 提交中.... The text is only written when the dialog is first built,
     * so later calls show the dialog as it was built.
     */
    public void showLoad(String showText) {
        if (StringUtil.isEmpty(showText)) {
            showText = "提交中...";
        }
        if (loadingDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null);
            loadingDialog = new Dialog(this, R.style.dialog);
            loadingDialog.setContentView(view);

            TextView tvInfo = (TextView) view.findViewById(R.id.tv_info);
            tvInfo.setText(showText);

            loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Taps outside the dialog do not close it; only dismiss does.
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    public void dismiss() {
        // Only closes a dialog that is showing, so success and error callbacks may both call it
        // safely.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            Log.e("dialog", " dialog.dismiss()");
        }
    }

    //点击EditTextView以外其他地方隐藏键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a press, if the focused view is an EditText and the press lands outside it, the
        // keyboard is hidden. The event is then dispatched normally.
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

        // Other actions go to the window first and fall back to onTouchEvent when no view handles
        // them.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Only an EditText with focus is checked; any other focused view, or none, leaves the
        // keyboard alone.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The edges are exclusive. For example, a box at (20, 1700) sized 800 × 100 keeps the
            // keyboard for a press at (300, 1750) but not for one at (20, 1750).
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                // Turning focusable off drops the focus, which fires the focus listener and may
                // clear the reply target. Re-enabling touch focus lets the next tap focus the box
                // again.
                v.setFocusable(false);
                v.setFocusableInTouchMode(true);
                return true;
            }
        }
        return false;
    }
}
