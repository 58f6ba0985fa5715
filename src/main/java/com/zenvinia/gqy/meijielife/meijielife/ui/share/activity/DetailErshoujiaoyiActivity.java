/*
 * Shows one second-hand trade listing with its paged comment thread, and lets the user like it,
 * comment on it, reply to a comment or dial the seller. onCreate binds the views and reads the
 * intent through getIntentData, which either takes the listing bean directly or fetches it by sid;
 * it then calls loadData. Comment pages come back through getComment, which fills messageList and
 * calls updateView. DetailAdapter renders position 0 as the listing header and later positions
 * from messageList, plus a no-comment row or a load-more footer, reading the activity's fields
 * throughout. The reply target held in cid, cUid and cContent decides in onClick whether a send
 * posts a new comment or a reply, and exit() returns the row position and the updated like and
 * comment counts to the caller.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseApiAdapter;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.CommentBean;
import com.zenvinia.gqy.meijielife.meijielife.model.CommentListBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ErshoujiaoyiDetail;
import com.zenvinia.gqy.meijielife.meijielife.model.ErshoujiaoyiListBean;
import com.zenvinia.gqy.meijielife.meijielife.model.LikeBean;
import com.zenvinia.gqy.meijielife.meijielife.model.PictureBean;
import com.zenvinia.gqy.meijielife.meijielife.tools.IsBase64;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.PhotoVo;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.StringUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;
import com.zenvinia.gqy.meijielife.meijielife.util.UIHelper;
import com.zenvinia.gqy.meijielife.meijielife.view.LoadRecyclerView.LoadRecyclerView;
import com.zenvinia.gqy.meijielife.meijielife.view.LoadRecyclerView.SectionDecoration;
import com.zenvinia.gqy.meijielife.meijielife.view.loopview.LoopViewPageAdapter;
import com.zenvinia.gqy.meijielife.meijielife.view.loopview.LoopViewPager;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DetailErshoujiaoyiActivity extends AppCompatActivity {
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
     * This is the listing shown in the header row. It stays null until queryDetail succeeds on the
     * sid path, and while it is null the adapter reports zero rows.
     */
    private ErshoujiaoyiListBean.DataBean detailBean;
    private DetailAdapter mDetailAdapter;
    private SectionDecoration mSectionDecoration;
    /**
     * Holds the comments loaded so far, in server order; adapter position p maps to index p - 1
     * because the header takes position 0. The list is created on the first successful non-empty
     * page.
     */
    private List<CommentListBean.Comment> messageList;
    /**
     * A quarter of the screen height in pixels. A jump of the input bar's top larger than this is
     * read as the soft keyboard closing.
     */
    private int keyHeight;
    /**
     * The page number the next getComment call requests. loadData resets it to 1, and updateView
     * advances it after each handled response.
     */
    private int pageNum = 1;
    /**
     * The input bar's top at the previous global layout, starting at 0.
     */
    private int lastTditMessageLayoutTop;
    /**
     * The side of the square cells in MyPictureAdapter: a quarter of the screen width after 20dp
     * is taken off.
     */
    private int imageWidth;
    private String tabbarType;
    private ApiService mApiService;
    /**
     * Sent as type with comment queries, comments, replies and likes. It is 2 on the sid path and
     * otherwise comes from the intent.
     */
    private long navigationType;
    /**
     * Decides where updateView scrolls on the first page: -1 jumps to the first comment at
     * position 1, and any other value stays on the header.
     */
    private int fromType;
    private long sid;
    /**
     * This is the reply target. cid holds the sid of the comment being answered, and -1 means the
     * next send is a new top-level comment. cUid and cContent hold that comment's user and text,
     * and cancelReply resets all three together.
     */
    private long cid = -1;
    private int cUid = -1;
    private String cContent;
    private Dialog loadingDialog;
    /**
     * The current user's id, read once in onCreate and sent with the comment, like and send
     * requests.
     */
    private int userid;
    /**
     * likenum, likenumflag and messagenum are handed back to the caller by exit(). likenumflag
     * becomes 1 only after a like succeeds on this screen.
     */
    private int likenum = 0;
    private int likenumflag = 0;
    private int messagenum = 0;
    /**
     * The row position from the intent (-1 when absent), returned unchanged by exit().
     */
    private int position = 0;
    /**
     * True when the intent carries only a sid, so the listing has to be fetched.
     */
    boolean type;

    @OnClick({R.id.fabu_back, R.id.send_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fabu_back:
                exit();
                break;
            case R.id.send_btn:
                String msg = messageText.getText().toString();
                // The text is Base64-encoded from its default-charset bytes without line breaks.
                // The empty check is on the raw text, so only zero-length input is rejected.
                String str_count = Base64.encodeToString(msg.getBytes(), Base64.NO_WRAP);
                if (TextUtils.isEmpty(msg)) {
                    Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
                } else {
                    // A reply target set by a comment's reply button routes the text to
                    // replyMessage, which receives the cid value as its sid parameter.
                    if (cid != -1) {
                        replyMessage(cid, cUid, str_count);
                    } else {
                        sendMessage(str_count);
                    }
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed through exit(), so an unsent draft asks for confirmation first and the
        // result extras are set before finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // On Lollipop and later, the layout extends under the bars and the status bar is drawn
        // white with dark icons. On KitKat, translucent bars are tinted white through
        // SystemBarTintManager instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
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
        // Binding needs the inflated layout, and every @BindView field stays null until this call.
        ButterKnife.bind(this);
        titleText.setText("二手交易详情");
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Example: a screen 1920 px tall gives keyHeight 480.
        keyHeight = dm.heightPixels / 4;
        editMessageLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // A downward jump of the input bar by more than keyHeight between layouts counts
                // as the keyboard closing, which drops focus and clears an empty reply. Example:
                // the top moving from 1000 to 1700 gives 700 > 480. On the first layout the stored
                // top is 0, so a bar placed lower than keyHeight also passes, while cid is still
                // -1.
                if (editMessageLayout.getTop() - lastTditMessageLayoutTop > keyHeight) {
                    messageText.clearFocus();
                    cancelReply();
                }
                lastTditMessageLayoutTop = editMessageLayout.getTop();
            }
        });
        // Example: 1080 px wide at density 3 gives (1080 - 60) / 4 = 255 px.
        imageWidth = (int) ((dm.widthPixels - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, dm)) / 4);
        userid = AppApplication.getInstance().getUserbean(this).getId();
        // This must run before loadData, because getComment sends the sid and navigationType set
        // here.
        getIntentData();
        reloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reload restarts the comment list from page 1.
                loadData();
            }
        });

        // Created after getIntentData may already have started queryDetail; that callback checks
        // the adapter for null before notifying it.
        mDetailAdapter = new DetailAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSectionDecoration = new SectionDecoration(this);
        mRecyclerView.getRecyclerView().addItemDecoration(mSectionDecoration);
        // Pull-to-refresh is off, and reaching the end calls loadmoreData through upLoad.
        // isNoMoreData turns load-more off, and a first-page updateView turns it back on.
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
                // Losing focus with a reply target set tries to clear it, but cancelReply keeps
                // the target while the field still holds text.
                if (!hasFocus) {
                    if (cContent != null) {
                        cancelReply();
                    }
                }
            }
        });
        // Built before loadData, because getComment, sendMessage, replyMessage and doLike all go
        // through it.
        mApiService = BaseApiAdapter.getInstance().create(ApiService.class);
        loadData();
    }

    private void queryDetail(int sid) {
        // The result fills detailBean asynchronously and refreshes the list so the header row
        // appears.
        RequestUtil.quertLingligongxiangDetail(sid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                try {
                    Gson gson = new Gson();
                    // Any parse exception is caught and reported with a toast, and a null parse
                    // result leaves detailBean as it was.
                    ErshoujiaoyiDetail bean = gson.fromJson(content, ErshoujiaoyiDetail.class);
                    if (bean != null) {
                        detailBean = bean.data;
                        if (mDetailAdapter != null) {
                            mDetailAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    UIHelper.ToastMessage(DetailErshoujiaoyiActivity.this, "解析异常");
                }
            }

            // On a network failure only a toast is shown. On the sid path detailBean stays null,
            // so the list keeps zero rows.
            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                UIHelper.ToastMessage(DetailErshoujiaoyiActivity.this, "解析出错");

            }
        });
    }

    public void getIntentData() {
        type = getIntent().getBooleanExtra("type", false);
        position = getIntent().getIntExtra("position", -1);
        // On the sid path, the listing id comes as an int extra (-1 if absent), navigationType is
        // fixed at 2 and fromType at -2, and queryDetail fetches the header.
        if (type) {
            sid = getIntent().getIntExtra("sid", -1);
            navigationType = 2;
            fromType = -2;
            queryDetail((int) sid);
        } else {
            // Otherwise the caller passes the whole listing as a Serializable under "data", and
            // sid is read from it, so this extra must be present.
            detailBean = (ErshoujiaoyiListBean.DataBean) getIntent().getSerializableExtra("data");
            sid = detailBean.getSid();
            navigationType = getIntent().getLongExtra("navigationType", 0);
            fromType = getIntent().getIntExtra("fromType", 0);
        }
    }

    private void cancelReply() {
        // Resets the reply target and hint only when the trimmed input is empty, so a half-written
        // reply keeps its target when focus moves or the keyboard closes.
        if (TextUtils.isEmpty(messageText.getText().toString().trim())) {
            cid = -1;
            cUid = -1;
            cContent = null;
            messageText.setHint("请输入留言内容");
        }
    }

    private void sendMessage(String msg) {

        showLoad("发送中...");
        // uid is the current user, sid the listing, content the Base64 text and type the
        // navigationType.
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
                        // The dialog is closed before either branch. A null or unsuccessful result
                        // leaves the typed text in place.
                        dismiss();
                        if (result == null || !result.isSuccess()) {
                            Toast.makeText(DetailErshoujiaoyiActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                        } else if (result.isSuccess()) {
                            messageText.setText("");
                            if (detailBean != null) {
                                // Bumping comcount locally keeps the section title and messagenum
                                // in step, because updateView reads them from detailBean after the
                                // reload.
                                detailBean.setComcount(detailBean.getComcount() + 1);
                            }
                            // loadData sets pageNum to 1 again and reloads from the first page, so
                            // the new comment is fetched.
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

    private void replyMessage(long sid, long uid, String content) {
        showLoad("发送中...");
        HashMap<String, Object> params = new HashMap<>();
        // In the reply request, uid is cUid (the author being answered), reuid is the current
        // user, content is the original text from cContent and recontent is the new Base64 text.
        // sid here is the cid value passed by onClick.
        params.put("uid", uid);
        params.put("sid", sid);
        params.put("content", cContent);
        params.put("type", navigationType);
        params.put("reuid", userid);
        String str_count1 = messageText.getText().toString().trim();
        params.put("recontent", content);
        mApiService.replyMessage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubsribe<CommentBean>() {
                    @Override
                    public void onSuccess(CommentBean result) {
                        dismiss();
                        if (result == null || !result.isSuccess()) {
                            Toast.makeText(DetailErshoujiaoyiActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                        } else if (result.isSuccess()) {
                            messageText.setText("");
                            if (detailBean != null) {
                                detailBean.setComcount(detailBean.getComcount() + 1);
                            }
                            // Clearing the input first lets cancelReply drop the reply target,
                            // because it only resets on an empty field.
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


    private void updateView() {
        setHasDataTip();
        // On page 1 the adapter is set again, which rebinds every row, including the header and
        // the no-comment tip, and re-enables load-more.
        if (pageNum == 1) {
            mRecyclerView.setAdapter(mDetailAdapter);
            if (fromType == -1) {
                mRecyclerView.scrollToPosition(1);
            } else {
                mRecyclerView.scrollToPosition(0);
            }
            mRecyclerView.setPullLoadEnable(true);
        } else {
            // Later pages notify positions 1 onward for the whole list length, with pageNum as the
            // change payload.
            mDetailAdapter.notifyItemRangeChanged(1, messageList == null ? 0 : messageList.size(), pageNum);
        }
        // The count shown comes from detailBean rather than messageList, so it reflects the server
        // total plus local increments.
        mSectionDecoration.setText("美邻留言" + (detailBean == null ? 0 : detailBean.getComcount()) + "条");
        messagenum = detailBean != null ? detailBean.getComcount() : 0;
        // After this step pageNum names the next page to request. Example: after loadData, page 1
        // succeeds and pageNum becomes 2, so the next upLoad asks for page 2.
        pageNum++;
    }

    protected void loadData() {
        pageNum = 1;
        // Always restarts from page 1 behind the loading dialog.
        showLoad("正在加载...");
        getComment();
    }

    public void loadmoreData() {
        // Keeps the current pageNum and shows no dialog; only the footer spinner starts.
        mDetailAdapter.startLoadAnimation();
        getComment();
    }

    private void getComment() {
        mApiService.getXianzhizuyongDetailComment(userid, sid, navigationType, pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubsribe<CommentListBean>() {
                    // Every branch of onSuccess reaches updateView, so pageNum advances even when
                    // the page failed or came back empty. In onError it advances only on the first
                    // page.
                    @Override
                    public void onSuccess(CommentListBean result) {
                        dismiss();
                        // A null result reports failure in the footer for later pages, or in the
                        // no-comment row on the first.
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
                            // Non-empty data is used only when the result is marked successful.
                            // Page 1 replaces the list and later pages append to it.
                            if (result.isSuccess()) {
                                if (messageList == null) {
                                    messageList = new ArrayList<>();
                                }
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
                        // A later page only shows the failure in the footer, while the first page
                        // also rebuilds the list so the no-comment row shows the failure text.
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

    private void updateLikeCount(boolean isSuccess, int num) {
        // On success, marks the listing as liked and adds num to its like total. likenum holds num
        // until the header rebinds, where a positive total overwrites it.
        if (isSuccess) {
            detailBean.setIsTags(1);
            detailBean.setTags(detailBean.getTags() + num);
            likenum = num;
            likenumflag = 1;
        }
        // On failure detailBean is unchanged, so rebinding row 0 clears the liked tag and tint
        // that the click set ahead of the response.
        mDetailAdapter.notifyItemChanged(0);
    }

    protected void doLike(long sid) {
        mApiService.praise(sid, userid, navigationType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubsribe<LikeBean>() {
                    @Override
                    public void onSuccess(LikeBean result) {
                        if (result == null || !result.isSuccess()) {
                            // the count is not used when the like failed
                            updateLikeCount(false, 0);
                        } else if (!result.getMsg().equals("已点赞")) {
                            updateLikeCount(true, result.getData().getNum());
                        } else {
                            Toast.makeText(getApplication(), "已点赞", Toast.LENGTH_SHORT).show();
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
     * Shows the full-screen no-data overlay with msg. setHasDataTip hides it and runs on every
     * updateView.
     */
    public void setNoDataTip(String msg) {
        noDataTip.setText(msg);
        noDataLayout.setVisibility(View.VISIBLE);
    }

    public void setHasDataTip() {
        noDataLayout.setVisibility(View.GONE);
    }

    /**
     * Row layout: position 0 is the listing header, followed by either one no-comment row or one
     * row per comment, plus a footer when at least five comments are loaded. The footer and
     * no-data holders are kept in fields so the activity can change them between binds.
     */
    class DetailAdapter extends RecyclerView.Adapter {
        /**
         * Negative view types keep these apart from 0, which getItemViewType returns for comment
         * rows.
         */
        private static final int TYPE_FOOTER = -1;
        private static final int TYPE_DETAIL = -2;
        private static final int TYPE_NO_COMMENT = -3;
        private LayoutInflater inflater;
        private FooterHolder footerHolder;
        private NoDataHolder noDataHolder;
        /**
         * getItemCount recomputes this, and getItemViewType reads it for the footer test.
         */
        private boolean isShowFooter;
        private ScaleAnimation scaleAnimation;
        private RotateAnimation loadAnimation;
        /**
         * The text the no-comment row shows the next time it is bound.
         */
        private String noCommentText;

        public DetailAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        public void startLoadAnimation() {
            // Does nothing until the footer has been bound once, because footerHolder is captured
            // in onBindViewHolder. The spinner turns from 0 to 359 degrees around its centre, 600
            // ms per turn, repeating until it is cleared.
            if (footerHolder != null) {
                if (loadAnimation == null) {
                    loadAnimation = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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
                // Also turns off pull-to-load; a first-page updateView turns it back on.
                mRecyclerView.setPullLoadEnable(false);
                footerHolder.message.setText("--- 没有更多数据啦 ---");
            }
        }

        public void stopLoadMore(String tip) {
            // Stops the spinner and shows tip in the footer, leaving load-more enabled.
            if (footerHolder != null) {
                footerHolder.progressBar.clearAnimation();
                footerHolder.footerLoadingView.setVisibility(View.INVISIBLE);
                footerHolder.message.setVisibility(View.VISIBLE);
                footerHolder.message.setText(tip);
            }
        }

        public void setNoCommentTip(String tip) {
            // Only stores the text, which appears when the no-comment row is next bound, for
            // example after updateView resets the adapter.
            noCommentText = tip;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {
                case TYPE_DETAIL:
                    View detail = inflater.inflate(R.layout.list_item_share_esjy_detail, parent, false);
                    detail.setTag("0");
                    return new DetailHolder(detail);
                case TYPE_FOOTER:
                    View footer = inflater.inflate(R.layout.listview_load_footer, parent, false);
                    return new FooterHolder(footer);
                case TYPE_NO_COMMENT:
                    View noData = inflater.inflate(R.layout.comment_no_data, parent, false);
                    return new NoDataHolder(noData);
                // View type 0, or any other unlisted value, inflates a comment row.
                default:
                    return new ItemHolder(inflater.inflate(R.layout.comment_list_item, parent, false));
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof DetailHolder) {
                DetailHolder detailHolder = (DetailHolder) holder;
                if (detailBean != null) {
                    // A new pager adapter is built on each bind of the header, with a click
                    // listener that does nothing.
                    LoopViewPageAdapter loopViewPageAdapter = new LoopViewPageAdapter(DetailErshoujiaoyiActivity.this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    loopViewPageAdapter.setData(detailBean.getPics());
                    detailHolder.loopPager.setAdapter(loopViewPageAdapter);

                    detailHolder.titleText.setText(detailBean.getSname());
                    detailHolder.oldNewText.setText(detailBean.getOldnew());
                    detailHolder.priceText.setText("￥ " + detailBean.getPrice());
                    detailHolder.exchangeTimeText.setText(detailBean.getExchangetime());

                    detailHolder.housingEstateText.setText(detailBean.getAhousingestate());
                    detailHolder.nameText.setText(detailBean.getUsername() + "业主");


                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    // createtime is in seconds and is multiplied by 1000 for Date, and the string
                    // round trip returns the same long. Example: 60 becomes 60000 ms.
                    // SimpleDateFormat uses the default time zone.
                    String createTime = sdf.format(new Date(Long.parseLong(String.valueOf(detailBean.getCreatetime() * 1000L))));

                    detailHolder.timeText.setText(createTime);
                    detailHolder.detailText.setText(detailBean.getDetails());

                    // getIsTags() > 0 means the user has liked the listing. The tag "1" on likeBtn
                    // mirrors that, and the click handler checks the tag.
                    if (detailBean.getIsTags() > 0) {
                        detailHolder.likeBtn.setTag("1");
                        detailHolder.likeIcon.setColorFilter(getResources().getColor(R.color.theme_color));
                    } else {
                        detailHolder.likeBtn.setTag(null);
                        detailHolder.likeIcon.clearColorFilter();
                    }
                    // A positive like total is shown and copied into likenum for exit(); zero
                    // shows a text label instead.
                    if (detailBean.getTags() > 0) {
                        detailHolder.likeCount.setText(detailBean.getTags() + "");
                        likenum = detailBean.getTags();
                    } else {
                        detailHolder.likeCount.setText("赞");
                    }
                    detailHolder.likeBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {

                            // The pop animation is built once per adapter. It scales the icon to
                            // 1.5x over 80 ms, anchored at its bottom centre.
                            if (scaleAnimation == null) {
                                scaleAnimation = new ScaleAnimation(1, 1.5f, 1, 1.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1.0f);
                                scaleAnimation.setDuration(80);
                                scaleAnimation.setRepeatCount(0);
                                scaleAnimation.setInterpolator(new LinearInterpolator());
                            }
                            scaleAnimation.setAnimationListener(null);
                            detailHolder.likeIcon.startAnimation(scaleAnimation);

                            // Only an untagged button sends doLike. The tag and tint are set at
                            // once, and if the request fails, updateLikeCount's rebind of row 0
                            // restores them from detailBean.
                            if (!"1".equals(v.getTag())) {
                                doLike(sid);
                                detailHolder.likeBtn.setTag("1");
                                detailHolder.likeIcon.setColorFilter(getResources().getColor(R.color.theme_color));
                            }
                        }
                    });
                    if (detailBean.getComcount() > 0) {
                        detailHolder.messageCount.setText(detailBean.getComcount() + "");
                    } else {
                        // With no comments, the new-message tip is hidden and a label replaces the
                        // number.
                        detailHolder.newMsgtip.setVisibility(View.GONE);
                        detailHolder.messageCount.setText("美邻留言");
                    }
                    if (TextUtils.isEmpty(detailBean.getTel())) {
                        // INVISIBLE keeps the button's space in the layout. ACTION_DIAL only opens
                        // the dialer with the number filled in, so no call permission is needed.
                        detailHolder.phoneBtn.setVisibility(View.INVISIBLE);
                    } else {
                        detailHolder.phoneBtn.setVisibility(View.VISIBLE);
                        detailHolder.phoneBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + detailBean.getTel()));
                                startActivity(dialIntent);
                            }
                        });
                    }
                }
            } else if (holder instanceof FooterHolder) {
                // The holder is remembered so that startLoadAnimation, stopLoadMore and
                // isNoMoreData can change the footer later.
                footerHolder = (FooterHolder) holder;
                footerHolder.message.setVisibility(View.VISIBLE);
            } else if (holder instanceof NoDataHolder) {
                noDataHolder = (NoDataHolder) holder;
                // Applies the tip most recently stored by setNoCommentTip.
                noDataHolder.noCommentTip.setText(noCommentText);
            } else if (holder instanceof ItemHolder) {
                ItemHolder itemHolder = (ItemHolder) holder;

                // The listener captures this bind's position. For a plain comment (reuid -1) it
                // targets the comment's author and content; for a reply row it targets the replier
                // and the reply text. In both cases cid takes the row's sid, and the input is
                // focused with the keyboard opened.
                itemHolder.replyBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        messageText.setFocusable(true);
                        messageText.setFocusableInTouchMode(true);
                        messageText.requestFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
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
                // reuid -1 marks a plain comment: the row shows its author, estate and content,
                // and the quoted part is hidden and emptied.
                if (messageList.get(position - 1).getReuid() == -1) {

                    itemHolder.replyUsername.setText("");
                    itemHolder.replyContent.setVisibility(View.GONE);
                    itemHolder.replyContent.setText("");
                    // An empty avatar URL loads the app logo through the application context,
                    // while a real URL loads through the activity. RESULT caches the transformed
                    // image on disk.
                    if (TextUtils.isEmpty(messageList.get(position - 1).getHeadurl())) {
                        Glide.with(getApplication())
                                .load(R.drawable.ic_main_logo)
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                                .into(itemHolder.userIcon);
                    } else {
                        Glide.with(DetailErshoujiaoyiActivity.this)
                                .load(messageList.get(position - 1).getHeadurl())
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                                .into(itemHolder.userIcon);
                    }

                    itemHolder.userName.setText(messageList.get(position - 1).getUname());
                    itemHolder.userHousingEstate.setText(messageList.get(position - 1).getAhousingestate());

                    // The content is decoded only when IsBase64 accepts it; otherwise it is shown
                    // as is. Decoding uses the default charset, the same as the encoding in
                    // onClick.
                    if (IsBase64.isBase64(messageList.get(position - 1).getContent())) {
                        byte[] bytes = android.util.Base64.decode(messageList.get(position - 1).getContent(), android.util.Base64.NO_WRAP);
                        itemHolder.content.setText(new String(bytes));
                    } else {
                        itemHolder.content.setText(messageList.get(position - 1).getContent());
                    }
                } else {
                    // A reply row shows the replier's avatar, name and estate. It quotes the
                    // original comment as name: text in replyContent.
                    if (TextUtils.isEmpty(messageList.get(position - 1).getReheadurl())) {
                        Glide.with(getApplication())
                                .load(R.drawable.ic_main_logo)
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                                .into(itemHolder.userIcon);
                    } else {
                        Glide.with(DetailErshoujiaoyiActivity.this)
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
                        byte[] bytes = android.util.Base64.decode(messageList.get(position - 1).getRecontent(), android.util.Base64.NO_WRAP);
                        String str = "回复" + messageList.get(position - 1).getUname() + ":";
                        String newstr = "<font color='#AFAFAF'>" + str + "</font>" + new String(bytes);
                        // Html.fromHtml turns the font tag into a grey span for the reply-to
                        // prefix, which is followed by the reply text.
                        itemHolder.content.setText(Html.fromHtml(newstr));
                    } else {
                        String str = "回复" + messageList.get(position - 1).getUname() + ":";
                        String newstr = "<font color='#AFAFAF'>" + str + "</font>" + messageList.get(position - 1).getRecontent();
                        itemHolder.content.setText(Html.fromHtml(newstr));
                    }
                    if (IsBase64.isBase64(messageList.get(position - 1).getContent())) {
                        byte[] bytes = android.util.Base64.decode(messageList.get(position - 1).getContent(), android.util.Base64.NO_WRAP);
                        itemHolder.replyContent.setText(messageList.get(position - 1).getUname() + ":" + new String(bytes));
                    } else {
                        itemHolder.replyContent.setText(messageList.get(position - 1).getUname() + ":" + messageList.get(position - 1).getContent());
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            // Examples: no detailBean gives 0, and an empty list gives 2 (header and no-comment
            // row). 3 comments give 4, and 7 comments give 9, with the footer at position 8.
            int count = 0;
            if (detailBean != null) {
                if (messageList == null || messageList.size() == 0) {
                    count = 2;
                } else {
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

            // Order matters here. Position 0 is the header, and with no comments every other
            // position is the no-comment row. Otherwise the last position is the footer when
            // isShowFooter is set, and the rest are comments of type 0.
            if (position == 0) {
                return TYPE_DETAIL;
            } else if (messageList == null || messageList.size() == 0) {
                return TYPE_NO_COMMENT;
            } else if (isShowFooter && (getItemCount() > 5) && ((position + 1) == getItemCount())) {
                return TYPE_FOOTER;
            }
            return 0;
        }

        class DetailHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.loop_pager)
            LoopViewPager loopPager;
            @BindView(R.id.title_text)
            TextView titleText;
            @BindView(R.id.old_new_text)
            TextView oldNewText;
            @BindView(R.id.price_text)
            TextView priceText;
            @BindView(R.id.exchange_time_text)
            TextView exchangeTimeText;
            @BindView(R.id.housing_estate_text)
            TextView housingEstateText;
            @BindView(R.id.name_text)
            TextView nameText;
            @BindView(R.id.time_text)
            TextView timeText;
            @BindView(R.id.detail_text)
            TextView detailText;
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

            DetailHolder(View view) {
                super(view);

                // Fills the @BindView fields from this row view, so every listed ID must exist in
                // list_item_share_esjy_detail.
                ButterKnife.bind(this, view);
            }
        }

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
            @BindView(R.id.reply_username)
            TextView replyUsername;
            @BindView(R.id.reply_content)
            TextView replyContent;

            ItemHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        class FooterHolder extends RecyclerView.ViewHolder {
            ImageView progressBar;
            TextView message;
            View footerLoadingView;

            FooterHolder(View itemView) {
                super(itemView);
                // These views are looked up directly, without ButterKnife, from the
                // listview_load_footer layout.
                progressBar = (ImageView) itemView.findViewById(R.id.listview_footer_progressbar);
                footerLoadingView = itemView.findViewById(R.id.listview_footer_loading_content);
                message = (TextView) itemView.findViewById(R.id.listview_footer_hint_textview);
            }
        }

        class NoDataHolder extends RecyclerView.ViewHolder {
            TextView noCommentTip;

            NoDataHolder(View itemView) {
                super(itemView);
                noCommentTip = (TextView) itemView.findViewById(R.id.no_comment_tip);
            }
        }
    }

    public void showLoad(String showText) {
        // Empty text falls back to a default label.
        if (StringUtil.isEmpty(showText)) {
            showText = "提交中...";
        }
        // The dialog is built once, and its label is set only then; later calls show the same
        // dialog with the label it already has. Touches outside the dialog do not cancel it.
        if (loadingDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null);
            loadingDialog = new Dialog(this, R.style.dialog);
            loadingDialog.setContentView(view);
            TextView tvInfo = (TextView) view.findViewById(R.id.tv_info);
            tvInfo.setText(showText);
            loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    public void dismiss() {

        // Does nothing when the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            Log.e("dialog", " dialog.dismiss()");
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN, a tap outside the focused EditText hides the keyboard, and then the
        // event is dispatched normally. Other actions go to the window and then to onTouchEvent if
        // the window does not consume them.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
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

    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Returns true only when the focused view is an EditText and the touch lies outside its
        // bounds in the window. Edges count as outside because the comparisons are strict.
        // Example: a field at left 0, top 1700, sized 1080 x 120, keeps focus for a tap at (500,
        // 1750) and loses it for (500, 1650).
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {

                return false;
            } else {
                // 使EditText触发一次失去焦点事件
                v.setFocusable(false);
                // Touch focus is switched back on so that the next tap can focus the field again.
                // The focus loss also runs the listener set in onCreate.
                v.setFocusableInTouchMode(true);
                return true;
            }
        }
        return false;
    }

    /**
     * Grid adapter for square thumbnails imageWidth pixels wide. getView inflates a new cell on
     * each call without using convertView, and loads the image through Glide with the SOURCE disk
     * cache. getItem returns null and getItemId returns 0.
     */
    class MyPictureAdapter extends BaseAdapter {
        private List<PictureBean> files;

        public MyPictureAdapter(List<PictureBean> files) {
            this.files = files;
        }

        @Override
        public int getCount() {
            // A null list counts as empty.
            return this.files == null ? 0 : this.files.size();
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
            View v = LayoutInflater.from(DetailErshoujiaoyiActivity.this).inflate(R.layout.show_image_layout, null);
            v.setLayoutParams(new ViewGroup.LayoutParams(imageWidth, imageWidth));

            ImageView imageView = (ImageView) v.findViewById(R.id.image);
            PictureBean file = this.files.get(position);

            Glide.with(DetailErshoujiaoyiActivity.this)
                    .load(file.getUrl())
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(imageView);

            return v;
        }
    }


    /**
     * 图片被点击事件监听器
     */
    class MyOnItemClickListener implements AdapterView.OnItemClickListener {

        private List<String> picturePaths;

        /**
         * 构造方法，必要的参数
         */
        public MyOnItemClickListener(List<String> picturePaths) {
            this.picturePaths = picturePaths;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // Starts the photo screen through NavigationManager with the tapped position and the
            // whole path list.
            PhotoVo vo = new PhotoVo(position, picturePaths,1);
            NavigationManager.startPhoto(DetailErshoujiaoyiActivity.this, vo);
        }

    }


    private void exit() {
        // A non-blank draft asks for confirmation before leaving; otherwise the screen closes at
        // once. Both paths set RESULT_CANCELED with the same four extras: the row position from
        // the intent, likenum, likenumflag and messagenum.
        if (!TextUtils.isEmpty(messageText.getText().toString().trim())) {
            DialogManager.createEditDialog(this, "是否退出编辑", "确定", new DialogManager.OnCreateOrderListener() {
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
            bundle.putInt("likenumflag", likenumflag);
            bundle.putInt("messagenum", messagenum);
            intent.putExtras(bundle);
            setResult(RESULT_CANCELED, intent);
            finish();
        }
    }
}
