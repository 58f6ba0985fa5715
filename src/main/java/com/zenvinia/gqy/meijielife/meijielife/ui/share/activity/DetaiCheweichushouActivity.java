/*
 * Shows one parking-space listing followed by its paged comments, and lets the user like it, call
 * the poster, comment and reply. onCreate binds the views, reads the listing id and type from the
 * intent and calls loadData. loadData fetches the listing into detailBean and then calls
 * getComment, whose result fills messageList and ends in updateView; reaching the end of the list
 * triggers loadmoreData for the next page. pageNum is shared by these calls: loadData resets it to
 * 1 and updateView advances it, so it names the page the next getComment requests. Reply state
 * lives in cid, cUid and cContent, and exit hands like and comment counts back to the caller.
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
import com.zenvinia.gqy.meijielife.meijielife.model.CheweizushouBean;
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

public class DetaiCheweichushouActivity extends AppCompatActivity {
    /**
     * A quarter of the screen height in pixels; a downward jump of the input bar larger than this
     * is taken as the soft keyboard closing.
     */
    private int keyHeight;
    /**
     * Top of the input bar at the previous layout pass, compared with the new top in the layout
     * listener.
     */
    private int lastTditMessageLayoutTop;
    private Dialog loadingDialog;
    /**
     * Page the next comment request asks for; loadData resets it to 1 and updateView advances it
     * after each result.
     */
    private int pageNum = 1;
    /**
     * Listing id and the type code sent with every request; both come from the intent, and
     * navigationType is fixed to 6 when the boolean type extra is true.
     */
    private long sid;
    private long navigationType;
    /**
     * Reply target: cid takes the sid value of the comment whose reply button was pressed, and -1
     * means no reply is pending, so onClick sends a plain comment; cUid and cContent hold the user
     * id and text being answered.
     */
    private long cid = -1;
    private int cUid = -1;
    private String cContent;
    /**
     * -1 makes the first page scroll to the first comment instead of the listing card; the
     * boolean-type entry sets -2.
     */
    private int fromType;
    /**
     * Listing category name: it starts from the intent extra, is replaced by the loaded
     * tabbar_name, and decides whether the deposit row is shown.
     */
    private String tabbarType;
    boolean type;
    /**
     * Counts returned by exit: likenum is set from the loaded like total or from a like response,
     * likenumflag becomes 1 once a like succeeds, and messagenum is the comment count at the last
     * updateView.
     */
    private int likenum = 0;
    private int likenumflag = 0;
    private int messagenum = 0;
    /**
     * Caller's list position, read from the intent with a default of -1 and returned unchanged in
     * the result.
     */
    private int position = 0;
    @BindView(R.id.fabu_back) View backBtn;
    @BindView(R.id.fabu_title)
    TextView titleText;
    @BindView(R.id.edit_message_layout)
    View editMessageLayout;

    @BindView(R.id.recycler_view)
    LoadRecyclerView mRecyclerView;
    @BindView(R.id.message_text)
    EditText messageText;
    @BindView(R.id.no_data_layout)
    View noDataLayout;
    @BindView(R.id.no_data_tip)
    TextView noDataTip;
    @BindView(R.id.reload_btn)
    TextView reloadBtn;

    private ApiService mApiService;
    private DetailAdapter mDetailAdapter;
    /**
     * Section header drawn over the list; updateView sets its text to the comment count.
     */
    private SectionDecoration mSectionDecoration;
    /**
     * Loaded listing; it stays null until the first detail request succeeds, and while it is null
     * the adapter reports no rows at all.
     */
    private CheweizushouBean.DataBean detailBean;
    /**
     * Comments shown below the card, where row n+1 shows messageList.get(n); the list is created
     * on the first non-empty page and cleared when page 1 is reloaded.
     */
    private List<CommentListBean.Comment> messageList;
    /**
     * Side length in pixels of each square picture cell in the listing's grid.
     */
    private int imageWidth;
    private int userid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView, which comes further down.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // On Lollipop and later the layout extends behind an opaque white status bar, with the
        // light-status-bar flag requesting dark icons; on KitKat only translucent bars are
        // available, so a tint view paints the status area white instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.white);
        }
        setContentView(R.layout.activity_share_xianzhizuyong_detail);
        // Binding must follow setContentView, because it looks up the ids in the content just set;
        // every @BindView field is null before this call.
        ButterKnife.bind(this);
        titleText.setText("车位租售详情");
        // 监听布局变化，键盘收起时取消回复
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Example: on a 1920 px tall screen the threshold is 480 px.
        keyHeight = displayMetrics.heightPixels/4;
        editMessageLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The input bar moves down when the keyboard hides; for example, a top going from
                // 1000 to 1700 (700 > 480) counts as a hide, so focus is cleared and an empty
                // reply target is dropped. Smaller shifts, such as ordinary relayouts, are
                // ignored.
                if((editMessageLayout.getTop() - lastTditMessageLayoutTop) > keyHeight){
                    messageText.clearFocus();
                    cancelReply();
                }

                // The top is stored after the check so each pass compares with the previous one;
                // on the first pass the stored value is 0, so a bar lower than keyHeight passes
                // the check, and cancelReply then only resets the still-empty reply state.
                lastTditMessageLayoutTop = editMessageLayout.getTop();
            }
        });
        // Four cells per row after 20dp of total margin: on a 1080 px wide screen at density 3,
        // (1080 - 60) / 4 = 255 px.
        imageWidth = (int) ((displayMetrics.widthPixels - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,20,displayMetrics))/4);
        // The user id from the application's user bean is sent with every request below.
        userid = AppApplication.getInstance().getUserbean(this).getId() ;
        // The intent extras are read before loadData runs, so sid and navigationType are set for
        // the first request.
        getIntentData();
        reloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reload starts again from the listing request, so comments are also refetched
                // from page 1.
                loadData();
            }
        });

        mDetailAdapter = new DetailAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSectionDecoration = new SectionDecoration(this);
        mRecyclerView.getRecyclerView().addItemDecoration(mSectionDecoration);
        // Pull-to-refresh is off, so only the load-more callback does anything and downRefresh is
        // left empty.
        mRecyclerView.setRefreshEnabled(false);
        mRecyclerView.setPullLoadEnable(true);
        mRecyclerView.setRefreshLoadListener(new LoadRecyclerView.RefreshLoadListener() {
            @Override
            public void downRefresh() {
                //下拉刷新

            }

            @Override
            public void upLoad() {
                //加载更多
                loadmoreData();
            }
        });


        messageText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus while a reply is pending tries to cancel it; cancelReply keeps the
                // target if text has been typed.
                if(!hasFocus && cContent!=null){
                    cancelReply();
                }
            }
        });

        // The service must exist before loadData, which uses it straight away.
        mApiService = BaseApiAdapter.getInstance().create(ApiService.class);
        loadData();
    }

    /**
     * A true type extra reads sid as an int (default -1), fixes navigationType to 6 and fromType
     * to -2, and leaves tabbarType null until the listing loads. Otherwise sid and navigationType
     * come from long extras and fromType from an int extra, all defaulting to 0, plus the
     * tabbarType string.
     */
    public void getIntentData(){
        type = getIntent().getBooleanExtra("type",false);
        position = getIntent().getIntExtra("position",-1);

        if(type){
            // The int is widened to long, so a missing extra gives sid -1 here but 0 in the other
            // branch.
            sid = getIntent().getIntExtra("sid",-1);

            navigationType = 6;
            fromType =  -2;
        }else{
            sid = getIntent().getLongExtra("sid",0);
            navigationType = getIntent().getLongExtra("navigationType", 0);
            fromType = getIntent().getIntExtra("fromType", 0);
            tabbarType = getIntent().getStringExtra("tabbarType");
        }
    }

    /**
     * Resets the reply target and hint only when the input is blank after trimming; if text has
     * been typed, the target is kept so that text still goes out as a reply.
     */
    private void cancelReply() {
        String message = messageText.getText().toString().trim();
        if (TextUtils.isEmpty(message)) {
            cid = -1;
            cUid = -1;
            cContent=null;
            messageText.setHint("请输入留言内容");
        }
    }

    /**
     * Posts a new top-level comment; msg arrives from onClick already Base64-encoded. On success
     * the input is cleared and the whole screen reloads from page 1, so the new comment and the
     * updated counts come from the server rather than being inserted locally.
     */
    private void sendMessage(String msg) {
        showLoad("发送中...");
        HashMap<String,Object> params = new HashMap<>();
        params.put("uid", userid);
        params.put("sid", sid);
        params.put("content", msg);
        params.put("type",navigationType);
        mApiService.sendMessage(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubsribe<CommentBean>() {
            @Override
            public void onSuccess(CommentBean result) {
                dismiss();
                // A null body and a false success flag are both treated as a send failure, and the
                // typed text is kept.
                if (result == null || !result.isSuccess()) {
                    Toast.makeText(DetaiCheweichushouActivity.this,"发送失败",Toast.LENGTH_SHORT).show();
                }else{
                    if(result.isSuccess()){
                        messageText.setText("");
                        pageNum = 1;
                        loadData();
                    }
                }
            }
            @Override
            public void onError(Throwable e) {
                dismiss();
                // The loading dialog is dismissed before the base subscriber's own onError runs,
                // so an error does not leave the dialog on screen.
                super.onError(e);

            }
        });
    }

    /**
     * Sends a reply to the comment chosen through its reply button and is called as
     * replyMessage(cid, cUid, encodedText). The new encoded text goes in as recontent, cContent
     * (the text being answered) as content, uid is the answered user and reuid the current user.
     */
    private void replyMessage(long sid,long uid,String content) {
        showLoad("发送中...");
        HashMap<String,Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("sid", sid);
        params.put("content", cContent);
        params.put("type", navigationType);
        params.put("reuid", userid);
        String message = messageText.getText().toString().trim();
        params.put("recontent", content);
        mApiService.replyMessage(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubsribe<CommentBean>() {
            @Override
            public void onSuccess(CommentBean result) {
                dismiss();
                if (result == null || !result.isSuccess()) {
                    Toast.makeText(DetaiCheweichushouActivity.this,"发送失败",Toast.LENGTH_SHORT).show();
                }else{
                    if(result.isSuccess()){
                        messageText.setText("");
                        // The input is emptied first because cancelReply only acts on blank input;
                        // this way it clears the reply target and restores the hint.
                        cancelReply();
                        pageNum = 1;
                        loadData();
                    }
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
     * Runs after every comment result, success or not, and is the only place pageNum advances.
     * Page 1 attaches the adapter again, which rebuilds every row including the card, and scrolls
     * to the first comment when fromType is -1 or to the card otherwise. Later pages only notify
     * rows from index 1 on, with pageNum as payload.
     */
    private void updateView() {
        setHasDataTip();
        if (pageNum == 1) {
            mRecyclerView.setAdapter(mDetailAdapter);
            if (fromType == -1) {
                mRecyclerView.scrollToPosition(1);
            }else{
                mRecyclerView.scrollToPosition(0);
            }
            // Re-enabled on each page-1 load because isNoMoreData turns it off when a later page
            // comes back empty.
            mRecyclerView.setPullLoadEnable(true);
        } else {
            mDetailAdapter.notifyItemRangeChanged(1, messageList == null ? 0 : messageList.size(), pageNum);
        }
        // The header count comes from the listing's comcount, not from messageList.size(), so it
        // shows the server total even when only some pages are loaded.
        mSectionDecoration.setText("美邻留言" + (detailBean == null ? 0 : detailBean.getComcount()) + "条");
        messagenum = detailBean == null ? 0 : detailBean.getComcount();
        // Example: loadData sets 1, page 1 is shown and pageNum becomes 2, which the next
        // load-more requests.
        pageNum++;
    }

    /**
     * Reached through the click listeners the binder attaches to send_btn and fabu_back.
     */
    @OnClick({R.id.send_btn, R.id.fabu_back})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.send_btn:
                // The untrimmed text is encoded with the platform default charset and NO_WRAP, so
                // the result has no line breaks; the list decodes it again with NO_WRAP when
                // IsBase64 accepts the stored value.
                String msg = messageText.getText().toString();
                // 发送时将评论内容进行base64转码
                String str_count = android.util.Base64.encodeToString(msg.getBytes(),
                        android.util.Base64.NO_WRAP);

                // Only a zero-length input is rejected; whitespace-only text is encoded and sent.
                if (TextUtils.isEmpty(msg)) {
                    Toast.makeText(DetaiCheweichushouActivity.this,"请输入内容",Toast.LENGTH_SHORT).show();
                    return;
                }

                // A pending reply target sends the text through replyMessage instead; cid is -1
                // when no reply button has been pressed or after cancelReply.
                if (cid != -1) {
                    replyMessage(cid, cUid, str_count);
                    return;
                }
                sendMessage(str_count);
                break;
            case R.id.fabu_back:
                exit();
                break;
        }
    }

    /**
     * The back key always goes through exit, which may ask for confirmation first; super.onKeyDown
     * is skipped for that key, so the superclass's back handling does not see the press and exit
     * alone decides whether to finish.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            flag = false;
        } else {
            flag = super.onKeyDown(keyCode, event);
        }

        return flag;
    }

    /**
     * Leaves the screen, first asking in a confirmation dialog when the input still holds text; if
     * that dialog is declined, the screen stays open. Both paths set RESULT_CANCELED with
     * position, likenum, likenumflag and messagenum in the extras.
     */
    private void exit() {
        String message = messageText.getText().toString().trim();
        if (!TextUtils.isEmpty(message)) {
            DialogManager.createEditDialog(DetaiCheweichushouActivity.this, "是否退出编辑", "确定", new DialogManager.OnCreateOrderListener() {
                @Override
                public void onOk() {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    bundle.putInt("likenum",likenum);
                    bundle.putInt("likenumflag",likenumflag);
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
            bundle.putInt("likenum",likenum);
            bundle.putInt("likenumflag",likenumflag);
            bundle.putInt("messagenum", messagenum);
            intent.putExtras(bundle);
            setResult(RESULT_CANCELED, intent);
            finish();
        }
    }

    /**
     * Called from doLike. On success the like is recorded on detailBean, num is added to its tag
     * total, likenum takes num and likenumflag becomes 1. Row 0 is rebound in every case, and that
     * rebind sets likenum to the new total when it is above 0: with 4 tags and num 1, tags becomes
     * 5, likenum is briefly 1 and then 5. After a failure, the rebind restores the icon from
     * detailBean and undoes the highlight the click applied.
     */
    private void updateLikeCount(boolean isSuccess, int num) {
        if (isSuccess) {
            detailBean.setIsTags(1);
            detailBean.setTags(detailBean.getTags()+num);
            likenum = num;
            likenumflag = 1;
        }
        mDetailAdapter.notifyItemChanged(0);
    }

    /**
     * Loads the listing and, only after it succeeds, chains into getComment for page 1; a failed
     * listing request shows the full-screen no-data layout with its reload button and requests no
     * comments.
     */
    protected void loadData() {
        showLoad("正在加载...");
        // Reset here so every caller — startup, the reload button and a successful send — starts
        // the comments from the first page.
        pageNum = 1;
        final HashMap<String, Object> params = new HashMap<>();
        params.put ("uid",userid);
        params.put("sid", sid);
        mApiService.getCheweizushouDetail(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                new BaseSubsribe<CheweizushouBean>() {
                    @Override
                    public void onSuccess(CheweizushouBean result) {
                        dismiss();
                        if (result == null || !result.isSuccess()) {
                            setNoDataTip("请求失败");
                        } else {
                            if (result.isSuccess()) {
                                detailBean = result.getData();
                                // The server's category name replaces the intent value, so the
                                // deposit row follows the loaded data.
                                tabbarType=detailBean.getTabbar_name();
                                getComment();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismiss();
                        super.onError(e);
                        setNoDataTip("请求失败");
                    }
                }
        );
    }


    /**
     * Called by the list's load-more callback: starts the footer spinner and requests the page in
     * pageNum, which updateView has already moved past the last page shown.
     */
    public void loadmoreData() {
        mDetailAdapter.startLoadAnimation();
        getComment();
    }

    /**
     * Requests page pageNum of comments and handles the result by page. On page 1, a null result
     * or empty data sets the no-comment text, and new data replaces messageList. On later pages
     * the footer shows a failure or no-more-data message, or the data is appended. Every success
     * path ends in updateView, which advances pageNum.
     */
    private void getComment() {
        mApiService.getXianzhizuyongDetailComment(userid, sid, navigationType, pageNum)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubsribe<CommentListBean>() {
                    @Override
                    public void onSuccess(CommentListBean result) {
                        dismiss();
                        if (result == null) {
                            if (pageNum != 1) {
                                mDetailAdapter.stopLoadMore("加载失败");
                            } else {
                                mDetailAdapter.setNoCommentTip("加载失败");
                            }

                        } else {

                            // Empty data is checked before the success flag, so an empty response
                            // with a false flag is treated as having no comments rather than as an
                            // error.
                            if (result.getData() == null || result.getData().size() == 0) {
                                if (pageNum != 1) {
                                    mDetailAdapter.isNoMoreData();
                                } else {
                                    mDetailAdapter.setNoCommentTip("--- 还没有评论啦 ---");
                                }
                            } else {
                                // A non-empty body with a false success flag adds nothing but
                                // still reaches updateView, so pageNum moves past that page.
                                if (result.isSuccess()) {
                                    if (messageList == null) {
                                        messageList = new ArrayList<>();
                                    }
                                    if (pageNum != 1) {
                                        mDetailAdapter.stopLoadMore("加载更多");
                                    } else {
                                        // Page 1 replaces the list, so reloading after a send does
                                        // not duplicate comments.
                                        messageList.clear();
                                    }
                                    messageList.addAll(result.getData());
                                }
                            }
                        }
                        updateView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismiss();
                        // On a later page pageNum is not advanced here, so the next load-more
                        // retries the same page; on page 1 updateView still runs, so the card
                        // appears with the failure text in the no-comment row.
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
     * One list for the listing card and its comments: position 0 is the card and comments follow
     * from position 1. After them comes either a single no-comment row when there are none or,
     * with five or more comments, a load-more footer as the last row. The adapter reads detailBean
     * and messageList from the activity and keeps the footer and no-data holders so the activity
     * can update them in place.
     */
    class DetailAdapter extends RecyclerView.Adapter {
        /**
         * The view types are negative so they cannot clash with 0, the type returned for comment
         * rows.
         */
        private static final int TYPE_DETAIL = -2;
        private static final int TYPE_FOOTER = -1;
        private static final int TYPE_NO_COMMENT = -3;
        private LayoutInflater inflater;
        private boolean isShowFooter;
        /**
         * Holder of the most recently bound footer; it is null until a footer row is bound, and
         * the load-more helpers do nothing while it is null.
         */
        private FooterHolder footerHolder;
        private NoDataHolder noDataHolder;
        private String noCommentText;
        private ScaleAnimation scaleAnimation;
        private RotateAnimation loadAnimation;

        public DetailAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        /**
         * Builds the spinner once: a full turn around the icon's centre every 600 ms, repeating
         * without end (-1) at constant speed; the footer text is hidden while it spins.
         */
        public void startLoadAnimation() {
            if (footerHolder != null) {
                if (loadAnimation == null) {
                    loadAnimation = new RotateAnimation(0.0F, 359.0F,
                            Animation.RELATIVE_TO_SELF, 0.5F,
                            Animation.RELATIVE_TO_SELF, 0.5F);
                    loadAnimation.setDuration(600L);
                    loadAnimation.setRepeatCount(-1);
                    loadAnimation.setInterpolator(new LinearInterpolator());
                }
                footerHolder.footerLoadingView.setVisibility(View.VISIBLE);
                footerHolder.message.setVisibility(View.INVISIBLE);
                footerHolder.progressBar.startAnimation(loadAnimation);
            }
        }

        /**
         * Also disables pull-to-load on the list, so no more pages are requested until updateView
         * enables it again on a page-1 load.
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

        public void stopLoadMore(String tip) {
            if (footerHolder != null) {
                footerHolder.progressBar.clearAnimation();
                footerHolder.footerLoadingView.setVisibility(View.INVISIBLE);
                footerHolder.message.setVisibility(View.VISIBLE);
                footerHolder.message.setText(tip);
            }
        }

        /**
         * Only stores the text; it appears when the no-comment row is next bound, which the
         * following updateView causes.
         */
        public void setNoCommentTip(String tip) {
            noCommentText = tip;
        }

        /**
         * Any view type other than the three negative ones, which in practice means 0, inflates a
         * comment row.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder = null;
            switch (viewType) {
                case TYPE_NO_COMMENT:
                    View noData = inflater.inflate(R.layout.comment_no_data, parent, false);
                    viewHolder = new DetailAdapter.NoDataHolder(noData);
                    break;
                case TYPE_DETAIL:
                    View detail = inflater.inflate(R.layout.list_item_share, parent, false);
                    detail.setTag("0");
                    viewHolder = new DetailAdapter.DetailHolder(detail);
                    break;
                case TYPE_FOOTER:
                    View footer = inflater.inflate(R.layout.listview_load_footer, parent, false);
                    viewHolder = new DetailAdapter.FooterHolder(footer);
                    break;

                default:
                    viewHolder = new DetailAdapter.ItemHolder(inflater.inflate(R.layout.comment_list_item, parent, false));
                    break;
            }
            return viewHolder;
        }

        /**
         * Binds each row by its holder class. The card is rebuilt from detailBean on every bind,
         * click listeners included; the footer and no-data holders are stored for later updates;
         * comment rows read messageList at position - 1 because row 0 is the card.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof DetailAdapter.DetailHolder) {
                final DetailAdapter.DetailHolder detailHolder = (DetailAdapter.DetailHolder) holder;
                if (detailBean != null) {
                    // The label background takes the listing's colour string, and the same colour
                    // is used for the title text.
                    GradientDrawable shape = (GradientDrawable) getResources().getDrawable(R.drawable.share_label_bg);
                    int color = Color.parseColor(detailBean.getColour());
                    shape.setColor(color);
                    if (TextUtils.isEmpty(detailBean.getHeadurl())) {
                        // A listing without an avatar URL shows the app logo instead.
                        Glide.with(DetaiCheweichushouActivity.this.getApplication())
                                .load(R.drawable.ic_main_logo)
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                                .into(detailHolder.userIcon);
                    } else {
                        Glide.with(DetaiCheweichushouActivity.this)
                                .load(detailBean.getHeadurl())
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                                .into(detailHolder.userIcon);
                    }
                    detailHolder.userName.setText(detailBean.getUsername());
                    detailHolder.userHousingEstate.setText(detailBean.getAhousingestate());
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    // createtime is in seconds; multiplying by 1000 gives the milliseconds Date
                    // expects, e.g. 1500000000 becomes 1500000000000.
                    String createTime = sdf.format(new Date(Long.parseLong(String.valueOf(detailBean.getCreatetime() * 1000L))));
                    detailHolder.time.setText(createTime);
                    detailHolder.label.setBackground(shape);
                    detailHolder.label.setText(detailBean.getTabbar_name());
                    detailHolder.title.setTextColor(color);
                    // The category name chooses what the title and body show: a wanted-parking
                    // listing shows its time value and details, a for-rent listing the monthly
                    // price and space number, a for-sale listing the total price and space number,
                    // and anything else the space name and details.
                    if ("求租车位".equals(detailBean.getTabbar_name())) {
                        detailHolder.title.setText(detailBean.getTime());
                        detailHolder.content.setText(detailBean.getDetails());
                    } else if ("出租".equals(detailBean.getTabbar_name())) {
                        detailHolder.title.setText(detailBean.getPrice()+"元/月");
                        detailHolder.content.setText("车位号:"+detailBean.getSname()+"；"+detailBean.getDetails());
                    } else if ("出售".equals(detailBean.getTabbar_name())) {
                        detailHolder.title.setText(detailBean.getPrice()+"元");
                        detailHolder.content.setText("车位号:"+detailBean.getSname()+"；"+detailBean.getDetails());
                    } else {
                        detailHolder.title.setText(detailBean.getSname());
                        detailHolder.content.setText(detailBean.getDetails());
                    }
                    // The deposit row depends on tabbarType, which loadData set from the same
                    // tabbar_name; cash_type 2 shows a separate monthly fee amount, and any other
                    // value shows a fee-included text.
                    if("出租".equals(tabbarType)){
                        detailHolder.foregiftLeft.setVisibility(View.VISIBLE);
                        detailHolder.foregiftRight.setVisibility(View.VISIBLE);
                        detailHolder.foregift.setVisibility(View.VISIBLE);
                        if(detailBean.getCash_type()==2){
                            detailHolder.foregift.setText("管理费"+detailBean.getCash()+"元/月");
                        }else{
                            detailHolder.foregift.setText("含管理费");
                        }
                    }else{
                        detailHolder.foregiftLeft.setVisibility(View.GONE);
                        detailHolder.foregiftRight.setVisibility(View.GONE);
                        detailHolder.foregift.setVisibility(View.GONE);
                    }
                    // A "1" tag on likeBtn marks the listing as already liked by this user; the
                    // click handler checks it, so a second tap only replays the animation.
                    if (detailBean.getIsTags() > 0) {
                        detailHolder.likeBtn.setTag("1");
                        detailHolder.likeIcon.setColorFilter(getResources().getColor(R.color.theme_color));
                    } else {
                        detailHolder.likeBtn.setTag(null);
                        detailHolder.likeIcon.clearColorFilter();
                    }
                    if (detailBean.getTags() > 0) {
                        detailHolder.likeCount.setText("" + detailBean.getTags());
                        // likenum is refreshed from the total on every card bind when the total is
                        // above 0, so the value returned by exit follows the displayed count.
                        likenum = detailBean.getTags();
                    } else {
                        detailHolder.likeCount.setText("赞");
                    }
                    detailHolder.likeBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (scaleAnimation == null) {
                                scaleAnimation = new ScaleAnimation(1.0f, 1.5f, 1.0f, 1.5f,
                                        Animation.RELATIVE_TO_SELF, 0.5f,
                                        Animation.RELATIVE_TO_SELF, 1.0f);
                                scaleAnimation.setDuration(80L);
                                scaleAnimation.setRepeatCount(0);
                                scaleAnimation.setInterpolator(new LinearInterpolator());
                            }
                            // This ScaleAnimation is shared with the phone button, whose listener
                            // dials when the animation ends; clearing the listener here stops a
                            // like tap from opening the dialer.
                            scaleAnimation.setAnimationListener(null);
                            detailHolder.likeIcon.startAnimation(scaleAnimation);
                            // The tag and highlight are set before the request finishes;
                            // updateLikeCount rebinds the card afterwards, and a failed like is
                            // undone from detailBean.
                            if (!"1".equals(view.getTag())) {
                                doLike(sid);
                                detailHolder.likeBtn.setTag("1");
                                detailHolder.likeIcon.setColorFilter(getResources().getColor(R.color.theme_color));
                            }
                        }
                    });
                    if (detailBean.getComcount() > 0) {
                        detailHolder.messageCount.setText("" + detailBean.getComcount());
                    } else {
                        detailHolder.newMsgtip.setVisibility(View.GONE);
                        detailHolder.messageCount.setText("美邻留言");
                    }
                    detailHolder.line.setVisibility(View.GONE);
                    // With no phone number the button is INVISIBLE rather than GONE, so it keeps
                    // its space in the row.
                    if (TextUtils.isEmpty(detailBean.getTel())) {
                        detailHolder.phoneBtn.setVisibility(View.INVISIBLE);
                    } else {
                        detailHolder.phoneBtn.setVisibility(View.VISIBLE);
                        detailHolder.phoneBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (scaleAnimation == null) {
                                    scaleAnimation = new ScaleAnimation(1.0f, 1.5f, 1.0f, 1.5f,
                                            Animation.RELATIVE_TO_SELF, 0.5f,
                                            Animation.RELATIVE_TO_SELF, 1.0f);
                                    scaleAnimation.setDuration(80L);
                                    scaleAnimation.setRepeatCount(0);
                                    scaleAnimation.setInterpolator(new LinearInterpolator());
                                }
                                // Dialing starts only when the 80 ms grow animation ends, and the
                                // number is read from detailBean at that moment.
                                scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
                                    @Override
                                    public void onAnimationStart(Animation animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animation animation) {
                                        Intent dialIntent = new Intent("android.intent.action.DIAL",
                                                Uri.parse("tel:" + detailBean.getTel()));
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
                    // A null or empty picture list hides the grid entirely.
                    if (detailBean.getPics() == null || detailBean.getPics().size() == 0) {
                        detailHolder.gridView.setVisibility(View.GONE);
                    } else {
                        detailHolder.gridView.setVisibility(View.VISIBLE);
                        MyPictureAdapter imageAdapter = new MyPictureAdapter(detailBean.getPics());
                        List<String> picturePaths = new ArrayList<>();
                        for (PictureBean bean : detailBean.getPics()) {
                            picturePaths.add(bean.getUrl());
                        }
                        // Adapter and listener are cleared before the new ones are set, so each
                        // rebind replaces the previous picture list.
                        detailHolder.gridView.setAdapter(null);
                        detailHolder.gridView.setOnItemClickListener(null);
                        detailHolder.gridView.setAdapter(imageAdapter);
                        detailHolder.gridView.setOnItemClickListener(new DetaiCheweichushouActivity.MyOnItemClickListener(picturePaths));
                        imageAdapter.notifyDataSetChanged();
                    }
                }
            } else if (holder instanceof DetailAdapter.FooterHolder) {
                DetailAdapter.FooterHolder footerViewHolder = (DetailAdapter.FooterHolder) holder;
                // Kept so that startLoadAnimation, stopLoadMore and isNoMoreData can change the
                // footer without a rebind.
                footerHolder = footerViewHolder;
                footerHolder.message.setVisibility(View.VISIBLE);
            } else if (holder instanceof DetailAdapter.NoDataHolder) {
                DetailAdapter.NoDataHolder noDataViewHolder = (DetailAdapter.NoDataHolder) holder;
                noDataHolder = noDataViewHolder;
                // Shows the text last passed to setNoCommentTip; the row is empty if none has been
                // set yet.
                noDataHolder.noCommentTip.setText(noCommentText);
            } else if (holder instanceof DetailAdapter.ItemHolder) {
                DetailAdapter.ItemHolder itemHolder = (DetailAdapter.ItemHolder) holder;
                itemHolder.replyBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The focusable flags are set again before requesting focus, because
                        // isShouldHideInput changes them when the user taps outside the input.
                        messageText.setFocusable(true);
                        messageText.setFocusableInTouchMode(true);
                        messageText.requestFocus();
                        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(messageText, 0);
                        // A reuid of -1 marks a plain comment, so the reply goes to its author and
                        // quotes its content; otherwise the row is itself a reply, so the reply
                        // goes to the reuid user and quotes the recontent. In both cases cid takes
                        // the row's sid.
                        if(messageList.get(position - 1).getReuid()==-1){
                            cid = messageList.get(position - 1).getSid();
                            cUid = messageList.get(position - 1).getUid();
                            cContent=messageList.get(position - 1).getContent();
                        }
                        else{
                            cid = messageList.get(position - 1).getSid();
                            cUid = messageList.get(position - 1).getReuid();
                            cContent=messageList.get(position - 1).getRecontent();
                        }
                        messageText.setHint("回复" + messageList.get(position - 1).getUname()+":");
                    }
                });
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                String createTime = sdf.format(new Date(Long.parseLong(String.valueOf(messageList.get(position - 1).getCreatetime() * 1000L))));
                itemHolder.time.setText(createTime);
                // Plain comment: no quoted block; the author's avatar, name and estate are shown,
                // and the content is decoded from Base64 when IsBase64 accepts it, because sent
                // text is encoded.
                if(messageList.get(position-1).getReuid()==-1){
                    itemHolder.replyUsername.setText("");
                    // The quote is cleared as well as hidden because holders are reused, and a
                    // recycled reply row would otherwise keep its old text.
                    itemHolder.replyContent.setVisibility(View.GONE);
                    itemHolder.replyContent.setText("");
                    if (TextUtils.isEmpty(messageList.get(position - 1).getHeadurl())) {
                        Glide.with(DetaiCheweichushouActivity.this)
                                .load(R.drawable.ic_main_logo)
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                                .into(itemHolder.userIcon);
                    } else {
                        Glide.with(DetaiCheweichushouActivity.this)
                                .load(messageList.get(position - 1).getHeadurl())
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                                .into(itemHolder.userIcon);
                    }
                    itemHolder.userName.setText(messageList.get(position - 1).getUname());
                    itemHolder.userHousingEstate.setText(messageList.get(position - 1).getAhousingestate());
                    if(IsBase64.isBase64(messageList.get(position - 1).getContent())){
                        byte[] bytes = android.util.Base64.decode(messageList.get(position - 1).getContent(),   android.util.Base64.NO_WRAP);
                        itemHolder.content.setText(new String(bytes));
                    }
                    else{
                        itemHolder.content.setText(messageList.get(position - 1).getContent());
                    }
                }
                else{
                    if (TextUtils.isEmpty(messageList.get(position - 1).getHeadurl())) {
                        Glide.with(DetaiCheweichushouActivity.this)
                                .load(R.drawable.ic_main_logo)
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                                .into(itemHolder.userIcon);
                    } else {
                        Glide.with(DetaiCheweichushouActivity.this)
                                .load(messageList.get(position - 1).getReheadurl())
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                                .into(itemHolder.userIcon);
                    }
                    // Reply row: the replying user's name and estate are shown, the body is the
                    // reply text after a grey reply-to prefix, and the quoted block shows the
                    // original author and text.
                    itemHolder.replyContent.setVisibility(View.VISIBLE);
                    itemHolder.userName.setText(messageList.get(position - 1).getReuname());
                    itemHolder.userHousingEstate.setText(messageList.get(position - 1).getReahousingestate());
                    itemHolder.replyUsername.setText("回复" + messageList.get(position - 1).getUname() + ":");
                    // 用户内容先转义再拼入HTML
                    if(IsBase64.isBase64(messageList.get(position-1).getRecontent())){
                        byte[] bytes = android.util.Base64.decode(messageList.get(position-1).getRecontent(),  android.util.Base64.NO_WRAP);
                        String str="回复" + messageList.get(position - 1).getUname() + ":";
                        // Both the prefix and the decoded text are HTML-escaped before going into
                        // the markup, so tags or entities typed by users show as literal text and
                        // only the font tag is interpreted.
                        String newstr = "<font color='#AFAFAF'>"+TextUtils.htmlEncode(str)+"</font>"+TextUtils.htmlEncode(new String(bytes));
                        itemHolder.content.setText(Html.fromHtml(newstr));
                    }
                    else{
                        String str="回复" + messageList.get(position - 1).getUname() + ":";
                        // String.valueOf turns a null recontent into the text "null" instead of
                        // passing null to htmlEncode.
                        String newstr = "<font color='#AFAFAF'>"+TextUtils.htmlEncode(str)+"</font>"+TextUtils.htmlEncode(String.valueOf(messageList.get(position-1).getRecontent()));
                        itemHolder.content.setText(Html.fromHtml(newstr));
                    }

                    if(IsBase64.isBase64(messageList.get(position - 1).getContent())){
                        byte[] bytes = android.util.Base64.decode(messageList.get(position - 1).getContent(), android.util.Base64.NO_WRAP);
                        itemHolder.replyContent.setText(messageList.get(position - 1).getUname() + ":" + new String(bytes));
                    }
                    else{
                        itemHolder.replyContent.setText(messageList.get(position-1).getUname() + ":" + messageList.get(position - 1).getContent());
                    }
                }
            }
        }

        /**
         * Row count: 0 until detailBean is loaded; 2 when there are no comments (the card plus the
         * no-comment row); otherwise the comments plus the card, plus a footer when there are 5 or
         * more. Example: 3 comments give 4 rows, 5 comments give 7.
         */
        @Override
        public int getItemCount() {
            int count = 0;
            if (detailBean != null) {
                if (messageList == null || messageList.size() == 0) {
                    count = 2;
                } else {
                    // The assignment records, as a side effect of counting, whether a footer is
                    // shown; getItemViewType reads it.
                    if (isShowFooter = messageList.size()>=5) {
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
            if (position == 0) {
                return TYPE_DETAIL;
            }

            if (messageList == null || messageList.size() == 0) {
                return TYPE_NO_COMMENT;
            }
            // isShowFooter is read before this method's own getItemCount call refreshes it, so the
            // footer decision uses the value from the previous count. The footer is the last row
            // only when that value holds and the count is above 5; e.g. with 5 comments the count
            // is 7, rows 1 to 5 are comments and row 6 is the footer.
            return isShowFooter && getItemCount() > 5 && position + 1 == getItemCount() ? TYPE_FOOTER : 0;
        }

        /**
         * Holds the listing card's views; the constructor has the binder fill them from the
         * inflated list_item_share row.
         */
        class DetailHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.grid_view)
            MyNewGridView gridView;
            @BindView(R.id.content)
            TextView content;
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
            @BindView(R.id.foregift)
            TextView foregift;
            @BindView(R.id.foregift_left)
            TextView foregiftLeft;
            @BindView(R.id.foregift_right)
            TextView foregiftRight;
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
         * Holds one comment row's views; replyContent is the quoted block shown only on reply
         * rows.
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
         * Footer views are looked up directly by id rather than through the binder; progressBar is
         * the ImageView that startLoadAnimation rotates.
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

        /**
         * Holds the single text shown in place of comments.
         */
        class NoDataHolder extends RecyclerView.ViewHolder {
            TextView noCommentTip;

            NoDataHolder(View itemView) {
                super(itemView);
                noCommentTip = (TextView) itemView.findViewById(R.id.no_comment_tip);
            }
        }
    }



    /**
     * Grid adapter for the listing's pictures: each cell is a square view of imageWidth pixels
     * whose image Glide loads from the picture URL with source caching. getItem and getItemId
     * return fixed values, so the click listener works from the position alone.
     */
    class MyPictureAdapter extends android.widget.BaseAdapter {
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
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new view is inflated on every call instead of reusing convertView; the layout
            // params make each cell imageWidth by imageWidth.
            View v = LayoutInflater.from(DetaiCheweichushouActivity.this).inflate(R.layout.show_image_layout, null);
            v.setLayoutParams(new AbsListView.LayoutParams(imageWidth, imageWidth));
            ImageView imageView = (ImageView) v.findViewById(R.id.image);
            PictureBean file = files.get(position);
            Glide.with(DetaiCheweichushouActivity.this)
                    .load(file.getUrl())
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(imageView);
            return v;
        }
    }

    /**
     * Opens the picture viewer on the tapped picture: the tapped position and the full URL list,
     * in grid order, go into a PhotoVo that is handed to NavigationManager.
     */
    class MyOnItemClickListener implements AdapterView.OnItemClickListener {
        private List<String> picturePaths;


        public MyOnItemClickListener(List<String> picturePaths) {

            this.picturePaths = picturePaths;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            PhotoVo vo = new PhotoVo(position, picturePaths, 1);
            NavigationManager.startPhotoD(DetaiCheweichushouActivity.this.getApplication(), vo, 0);
        }
    }


    /**
     * Asks the server to like listing sid for the current user. A missing or failed result and a
     * request error both lead to updateLikeCount(false, 0), which only rebinds the card. A success
     * whose message is the already-liked text shows a toast and leaves the count alone; any other
     * success adds the returned num.
     */
    protected void doLike(long sid) {

        mApiService.praise(sid, userid, navigationType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new BaseSubsribe<LikeBean>() {
                    @Override
                    public void onSuccess(LikeBean result) {
                        if (result == null || !result.isSuccess()) {
                            updateLikeCount(false, 0);
                        } else {
                            if(result.getMsg().equals("已点赞")){
                                Toast.makeText(DetaiCheweichushouActivity.this.getApplication(), "已点赞", Toast.LENGTH_SHORT).show();
                            }
                            else{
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
     * Covers the list with the no-data layout and its reload button; setHasDataTip, called from
     * updateView, hides it again.
     */
    public void setNoDataTip(String msg) {
        noDataTip.setText(msg);
        noDataLayout.setVisibility(View.VISIBLE);
    }

    public void setHasDataTip() {
        noDataLayout.setVisibility(View.GONE);
    }


    /**
     * Shows the shared loading dialog and creates it on first use. The text is applied only when
     * the dialog is built, so later calls show it again with the first caller's text; an argument
     * that StringUtil.isEmpty accepts falls back to a default text.
     */
    public void showLoad(String showText) {

        if (StringUtil.isEmpty(showText)) {
            showText = "提交中...";
        }
        if (loadingDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_loading,null);
            loadingDialog = new Dialog(this, R.style.dialog);
            loadingDialog.setContentView(view);
            TextView tv_load_info = (TextView) view.findViewById(R.id.tv_info);
            tv_load_info.setText(showText);
            loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Touches outside the dialog do not cancel it.
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    /** 方法-隐藏 **/
    public void dismiss() {
        // Does nothing when the dialog was never created or is already hidden, so every response
        // handler can call it without checking.
        if (this.loadingDialog != null && loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
            Log.e("dialog"," dialog.dismiss()");
        }
    }

    /**
     * On each ACTION_DOWN, a tap outside the focused EditText hides the soft keyboard, and then
     * the event is dispatched as usual. Other actions follow the same route as the default
     * dispatch: the window's views first, then onTouchEvent if none of them consumed the event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            View v = getCurrentFocus();
            // isShouldHideInput also makes the input give up focus, which fires the focus listener
            // and may cancel a pending reply.
            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }
    /**
     * Returns true only when v is an EditText and the touch lies strictly outside its bounds in
     * the window. Example: an input at left 40 and top 1600, 800 x 100 px, keeps touches with 40 <
     * x < 840 and 1600 < y < 1700, and a touch exactly on an edge counts as outside. A true result
     * also comes with the input's focusable flags changed.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                v.setFocusable(false);
                v.setFocusableInTouchMode(true);
                return true;
            }
        }
        return false;
    }
}
