/*
 * Shows a paged list of posts with pull-to-refresh, load-more, likes, comments, phone calls and
 * picture grids, plus a contract-template download. loadData, refreshData and loadmoreData all
 * call the same list endpoint with uid and pageNow. Each sends its result to loadDataCallback with
 * load type 1, 2 or 3, which replaces or extends the shared list and advances pageNum. The inner
 * adapter draws that list, adds a footer row once ten items are present, and sends taps to doLike,
 * to the detail screen (request 200, answered in onActivityResult) or to the dialer. Explain
 * entries from the first load fill the rule and contract views, and their lease and sale URLs feed
 * startDownloading through the contract dialog.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.fragment;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseApiAdapter;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseShareFragment;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.event.FabuXianzhizuyongEvent;
import com.zenvinia.gqy.meijielife.meijielife.model.CheweizushouListBean;
import com.zenvinia.gqy.meijielife.meijielife.model.LikeBean;
import com.zenvinia.gqy.meijielife.meijielife.model.PictureBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.DetaiCheweichushouActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.FabuCheweichushouActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.PhotoVo;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.SaveUtils;
import com.zenvinia.gqy.meijielife.meijielife.view.LoadRecyclerView.ShareRecyclerView;
import com.zenvinia.gqy.meijielife.meijielife.view.MyNewGridView;
import com.zenvinia.gqy.meijielife.meijielife.view.MyScrollView;
import com.zenvinia.gqy.meijielife.meijielife.view.MyTextView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * description : 车位租售列表页面
 */

public class CheweizushouFragment extends BaseShareFragment {
    private ApiService mApiService;
    private LoadRefreshListAdapter mAdapter;
    private ShareRecyclerView mLoadRecyclerView;
    private MyScrollView myScrollView;
    /**
     * Rows shown by the adapter. It is null until the first load succeeds, is replaced on first
     * load and refresh, and is appended to on load-more.
     */
    private List<CheweizushouListBean.RentBean> list;
    /**
     * Next page to request. loadData and refreshData reset it to 1, and each successful non-empty
     * page increments it, so after the first page it is 2.
     */
    private int pageNum = 1;
    /**
     * Id of the last enqueued contract download, or -1 when there is none. startDownloading
     * reloads it from SaveUtils so it survives restarts.
     */
    private long downloadId = -1;
    private DownloadManager mDownloadManager;
    /**
     * Expanded state of the rule view. onCreate restores it from the isExpand key, and it is
     * reapplied whenever the view is filled.
     */
    private boolean functionDeclarationViewExpand = true;
    /**
     * Which contract the dialog has selected. 0 means the lease template (leaseContractUrl) and
     * 1 means the sale template (sellContractUrl). It picks the URL, the file name and the
     * notification title.
     */
    private int flag = 0;
    /**
     * Lease template URL taken from explain entry 1. It stays empty until a first load supplies
     * it.
     */
    private String leaseContractUrl = "";
    /**
     * Sale template URL taken from explain entry 2. It stays empty until a first load supplies it.
     */
    private String sellContractUrl = "";
    /**
     * Number of explain entries from the last first load. setVisible hides the contract view when
     * this is exactly 1.
     */
    private int explainsize = 0;
    /**
     * Side length in pixels of each square picture cell, computed in onCreateView.
     */
    private int imageWidth;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so fabuSuccess receives publish events
        // for the fragment's whole life.
        EventBus.getDefault().register(this);
        if (savedInstanceState != null) {
            // Brings back the rule view's expanded state after recreation. The view itself does
            // not exist yet, so onCreateView applies the value.
            functionDeclarationViewExpand = savedInstanceState.getBoolean("isExpand");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The saved value is read from the view, not from the field, so a fold or unfold by the
        // user since the last load is kept.
        super.onSaveInstanceState(outState);
        // 保存状态
        outState.putBoolean("isExpand", functionDeclarationView.getExapnd());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // The list view comes from the base fragment's layout, so super.onCreateView must run
        // first.
        mLoadRecyclerView = getListView();
        mLoadRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        mAdapter = new LoadRefreshListAdapter(getActivity());
        mLoadRecyclerView.setPullLoadEnable(true);
        mLoadRecyclerView.setAdapter(mAdapter);
        // The contract view always starts folded. Only the rule view follows the saved state.
        functionDeclarationView.setExapnd(functionDeclarationViewExpand);
        processDeclarationView.setExapnd(false);
        processDeclarationView.setExpandBtnText("点击下载");//设置文字
        // The download button opens the contract dialog only when at least one template URL is
        // known. onLease and onSell record the choice in flag, and onOk downloads the matching
        // URL.
        processDeclarationView.setOnBtnClickListeners(new MyTextView.OnBtnClickListeners() {
            @Override
            public void onClick() {
                if (!TextUtils.isEmpty(leaseContractUrl) || !TextUtils.isEmpty(sellContractUrl)) {
                    DialogManager.createContractDialog(getContext(), "选择合同内容", new DialogManager.OnCreateContractListener() {
                        @Override
                        public void onOk() {
                            if (flag == 0) {
                                startDownloading(leaseContractUrl);
                            } else {
                                startDownloading(sellContractUrl);
                            }
                        }

                        @Override
                        public void onLease() {
                            flag = 0;
                        }

                        @Override
                        public void onSell() {
                            flag = 1;
                        }
                    });
                }
            }
        });

        mApiService = BaseApiAdapter.getInstance().create(ApiService.class);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Fits four cells across the screen after a 20dp margin. With widthPixels 1080 and density
        // 3, 20dp is 60px, so the cell is (1080 - 60) / 4 = 255px.
        imageWidth = (int) (
                (displayMetrics.widthPixels -
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, displayMetrics)) / 4.0f);
        // Called last because it needs mApiService and mLoadRecyclerView, which are set above.
        loadData();
        return v;
    }

    /**
     * 合同下载
     *
     * @param url 合同文件地址
     */
    public void startDownloading(String url) {
        // One download id is kept for both templates in the share_agreement store. The status
        // check below therefore concerns whichever template was enqueued last.
        Object obj = SaveUtils.getShareValue(getActivity(), "share_agreement", "downloadId");
        if (obj != null) {
            downloadId = (long) obj;
        }
        // An empty URL does nothing.
        if (!TextUtils.isEmpty(url)) {
            // The extension is the text after the last dot. For a URL ending in a.docx, the file
            // name becomes the template title plus .docx. With no dot, the name ends in a bare
            // dot.
            String[] strings = url.split("\\.");
            String title;
            String extension;
            if (flag == 0) {
                title = "车位出租h合同模板";
                extension = strings.length > 1 ? strings[strings.length - 1] : "";
            } else {
                title = "车位出售合同模板";
                extension = strings.length > 1 ? strings[strings.length - 1] : "";
            }
            StringBuilder builder = new StringBuilder(title);
            title = builder.append(".").append(extension).toString();
            if (mDownloadManager == null) {
                mDownloadManager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
            }
            // With a known id, the previous download is queried. A finished download whose file is
            // still on disk, or a running one, ends the method here with a toast. Any other
            // status, a missing row, a deleted file or a query exception falls through to a new
            // download.
            if (downloadId != -1) {
                DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
                Cursor c = null;
                try {
                    c = mDownloadManager.query(query);
                    int status = -1;
                    if (c != null && c.moveToFirst()) {
                        status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    }
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {//下载成功
                        //判断下载好的文件是否存在
                        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/" + title);
                        String p = file.getAbsolutePath();
                        if (file.exists()) {
                            Toast.makeText(getActivity(), "已下载完成，请在" + p + "中查看", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else if (status == DownloadManager.STATUS_RUNNING) {
                        Toast.makeText(getActivity(), "正在下载", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The cursor is closed on every path, including the early returns above.
                    if (c != null) {
                        c.close();
                    }
                }
            }
            Uri uri = Uri.parse(url);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // 在通知栏中显示
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, title);
            if (flag == 0) {
                request.setTitle("车位出租合同模板");
            } else {
                request.setTitle("车位出售合同模板");
            }
            // The new id replaces the old one in memory and in the store, so the next call checks
            // this download.
            downloadId = mDownloadManager.enqueue(request);
            SaveUtils.putShareValue(getActivity(), "share_agreement", "downloadId", downloadId);
        }
    }

    /**
     * loadType 1 is the first load, 2 the next page and 3 a pull-to-refresh. A null result stands
     * for a failed request.
     */
    public void loadDataCallback(CheweizushouListBean result, int loadType) {
        switch (loadType) {
            //首次加载
            case 1:
                // Closes the loading overlay that loadData opened, whatever the outcome.
                dismissLoading();
                if (result != null && result.isSuccess()) {
                    if (result.getData().getRent() != null && result.getData().getRent().size() != 0) {
                        // pageNum moves on only when the page had rows. An empty first page leaves
                        // it at 1.
                        pageNum++;
                        mLoadRecyclerView.setHasDataTip();
                        list = result.getData().getRent();
                        mAdapter.notifyDataSetChanged();
                    } else {
                        mLoadRecyclerView.setHasDataTip();
                    }
                } else {
                    mLoadRecyclerView.setNoDataTip("请求失败");
                }
                //合同更新
                if (result != null && result.getData() != null && result.getData().getExplain() != null) {
                    explainsize = result.getData().getExplain().size();
                    for (int i = 0; i < result.getData().getExplain().size(); i++) {
                        if (i == 0) {//规则展示
                            functionDeclarationView.setFoldContent(result.getData().getExplain().get(i).getName());
                            functionDeclarationView.setExpandContent(result.getData().getExplain().get(i).getName() + result.getData().getExplain().get(i).getContent());
                            functionDeclarationView.setExapnd(functionDeclarationViewExpand);
                        } else if (i == 1) {//合同模块
                            leaseContractUrl = result.getData().getExplain().get(i).getContent();
                            processDeclarationView.setText(result.getData().getExplain().get(i).getContent());
                            processDeclarationView.setFoldContent("【车位出租/出售合同模板】");
                            processDeclarationView.setExapnd(false);
                        } else if (i == 2) {
                            sellContractUrl = result.getData().getExplain().get(i).getContent();
                        }
                    }
                }
                break;
            //加载下一页
            case 2:
                // Rows are appended to the existing list. An empty page switches the footer to its
                // no-more-data state, which also disables further loading.
                if (null != result && result.isSuccess()) {
                    if (result.getData().getRent() != null && result.getData().getRent().size() != 0) {
                        pageNum++;
                        list.addAll(result.getData().getRent());
                        mAdapter.notifyDataSetChanged();
                        mAdapter.stopLoadMore("加载更多");
                    } else {
                        mAdapter.isNoMoreData();
                    }
                } else {
                    mAdapter.stopLoadMore("加载失败");
                }
                break;
            //下拉刷新
            case 3:
                // A successful refresh replaces the list, even with an empty or null page, and
                // scrolls to the top. A failure only shows a toast and ends the refresh.
                if (null != result && result.isSuccess()) {
                    pageNum++;
                    list = result.getData().getRent();
                    mAdapter.notifyDataSetChanged();
                    mLoadRecyclerView.stopRefresh();
                    mLoadRecyclerView.scrollToPosition(0);
                } else {
                    Toast.makeText(getActivity(), "请求失败", Toast.LENGTH_SHORT).show();
                    mLoadRecyclerView.stopRefresh();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void fabu() {
        // Opens the publish screen and passes the tab bar list when there is one.
        Intent intent = new Intent(getActivity(), FabuCheweichushouActivity.class);
        if (tabbars != null && tabbars.size() > 0) {
            intent.putExtra("tabbars", tabbars);
        }
        startActivity(intent);
    }

    @Override
    protected void setVisible() {
        // Hides the contract view when the last first load brought only the rule entry. With 0 or
        // several entries it is shown.
        if (explainsize == 1) {
            processDeclarationView.setVisibility(View.GONE);
        } else {
            processDeclarationView.setVisibility(View.VISIBLE);
        }
        functionDeclarationView.setVisibility(View.VISIBLE);
    }

    /**
     * 数据
     */
    @Override
    protected void loadData() {
        // Starts over from page 1 with the loading overlay and re-enables pull-to-load, which
        // isNoMoreData may have turned off. Both outcomes reach loadDataCallback with type 1 on
        // the main thread.
        showLoading();
        pageNum = 1;
        mLoadRecyclerView.setPullLoadEnable(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("pageNow", pageNum);
        mApiService.selectCheweizushouList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubsribe<CheweizushouListBean>() {
                    @Override
                    public void onSuccess(CheweizushouListBean result) {
                        loadDataCallback(result, 1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadDataCallback(null, 1);
                    }
                });


    }

    /**
     * 刷新数据
     */
    @Override
    public void refreshData() {
        // Same request as loadData but without the overlay. It reports as type 3 so the refresh
        // indicator is stopped.
        pageNum = 1;
        mLoadRecyclerView.setPullLoadEnable(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("pageNow", pageNum);
        mApiService.selectCheweizushouList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubsribe<CheweizushouListBean>() {
                    @Override
                    public void onSuccess(CheweizushouListBean result) {
                        loadDataCallback(result, 3);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadDataCallback(null, 3);
                    }
                });
    }

    /**
     * 加载更多数据
     */
    @Override
    public void loadmoreData() {
        // Requests pageNum as it stands, which already points past the last page received. The
        // footer spinner runs until loadDataCallback type 2 stops it.
        mAdapter.startLoadAnimation();
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("pageNow", pageNum);
        mApiService.selectCheweizushouList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubsribe<CheweizushouListBean>() {
                    @Override
                    public void onSuccess(CheweizushouListBean result) {
                        loadDataCallback(result, 2);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadDataCallback(null, 2);
                    }
                });
    }

    /**
     * Sends a like for the row at position and updates that row from the reply. A null list or an
     * out-of-range position returns without a request.
     */
    protected void doLike(final int position) {
        if (list == null || list.size() <= position) {
            return;
        }
        long sid = list.get(position).getSid();
        // The row object is kept so that, if a refresh replaced list meanwhile, the reply updates
        // the row itself and looks up its current index. A row no longer present is updated but
        // not redrawn.
        final CheweizushouListBean.RentBean rent = list.get(position);
        mApiService.praise(sid, uid, fragmentId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubsribe<LikeBean>() {
            @Override
            public void onSuccess(LikeBean result) {
                if (result != null && result.isSuccess()) {
                    // When the reply's message equals this text, the count stays as it is and only
                    // a toast is shown.
                    if (result.getMsg().equals("已点赞")) {
                        Toast.makeText(getContext(), "已点赞", Toast.LENGTH_SHORT).show();
                    } else {
                        rent.setIsTags(1);
                        // The count grows by the number the server returns, not by a fixed one.
                        rent.setTags(rent.getTags() + result.getData().getNum());
                        int index = list == null ? -1 : list.indexOf(rent);
                        if (index >= 0) {
                            // The index is also passed as the payload. The adapter has no
                            // payload-aware bind, so the whole row is rebound.
                            mAdapter.notifyItemChanged(index, index);
                        }
                    }
                } else {
                    // On failure the row is rebound from its unchanged model, which undoes the
                    // liked look the click set in advance.
                    mAdapter.notifyItemChanged(position, position);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mAdapter.notifyItemChanged(position, position);
            }
        });
    }

    /**
     * Runs on the main thread for each posted FabuXianzhizuyongEvent and reloads page 1 through
     * refreshData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fabuSuccess(FabuXianzhizuyongEvent event) {
        // 发布成功后刷新列表
        refreshData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate. Without it, the bus would keep a reference to this
        // fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request 200 comes from the detail screen opened from a row. Its extras carry
            // position (an index into the current list), likenum, likenumflag and messagenum.
            // Positive values overwrite the row's like state and count, or its comment count. For
            // example, likenumflag 1 with likenum 5 marks the row liked with 5 likes.
            case 200:
                //从详情回来刷新后点赞数和评论数
                Bundle bundle = data.getExtras();
                int likenum = bundle.getInt("likenum");
                int position = bundle.getInt("position");
                int messagenum = bundle.getInt("messagenum");
                int likenumflag = bundle.getInt("likenumflag");
                if (likenumflag > 0) {
                    list.get(position).setIsTags(1);
                    list.get(position).setTags(likenum);
                    mAdapter.notifyItemChanged(position, position);
                }
                if (messagenum > 0) {
                    list.get(position).setComcount(messagenum);
                    mAdapter.notifyItemChanged(position, position);
                }
                break;
        }
    }

    /**
     * Adapter over the fragment's list with an optional trailing footer. It reads list and tabbars
     * from the fragment on every call, so a notify call must follow any change to them.
     */
    class LoadRefreshListAdapter extends RecyclerView.Adapter {
        /**
         * View type for the footer. Data rows use the default type 0.
         */
        private final static int TYPE_FOOTER = -1;
        /**
         * The footer holder bound most recently. The load-state methods below do nothing until the
         * footer has been bound at least once.
         */
        FooterHolder footerHolder;
        /**
         * Set as a side effect of getItemCount and read by getItemViewType.
         */
        private boolean isShowFooter;
        private LayoutInflater inflater;
        private RotateAnimation loadAnimation;
        private ScaleAnimation scaleAnimation;

        public LoadRefreshListAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        /**
         * Spins the footer icon from 0 to 359 degrees about its centre every 600 ms, repeating
         * until clearAnimation. The animation is built once and reused.
         */
        public void startLoadAnimation() {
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

        /**
         * Stops the spinner and shows the end-of-data message in place of the loading block.
         */
        public void isNoMoreData() {
            if (footerHolder != null) {
                footerHolder.progressBar.clearAnimation();
                footerHolder.footerLoadingView.setVisibility(View.INVISIBLE);
                footerHolder.message.setVisibility(View.VISIBLE);
                // Turns off further pull-to-load. A full reload or refresh sets it back.
                mLoadRecyclerView.setPullLoadEnable(false);
                footerHolder.message.setText("--- 没有更多数据啦 ---");
            }
        }

        /**
         * Stops the spinner and shows tip. Callers pass either the load-more text or the failure
         * text.
         */
        public void stopLoadMore(String tip) {
            if (footerHolder != null) {
                footerHolder.progressBar.clearAnimation();
                footerHolder.footerLoadingView.setVisibility(View.INVISIBLE);
                footerHolder.message.setVisibility(View.VISIBLE);
                footerHolder.message.setText(tip);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder;
            switch (viewType) {
                case TYPE_FOOTER:
                    View footer = inflater.inflate(R.layout.listview_load_footer, parent, false);
                    viewHolder = new FooterHolder(footer);
                    break;
                default:
                    viewHolder = new ItemHolder(inflater.inflate(R.layout.list_item_share, null));
                    break;
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof FooterHolder) {
                // Keeping the bound footer lets the load-state methods reach it outside of
                // binding.
                footerHolder = (FooterHolder) holder;
                footerHolder.message.setVisibility(View.VISIBLE);
            } else {
                final ItemHolder itemHolder = (ItemHolder) holder;
                // The divider under the last data row is hidden. Row positions index list directly
                // because the footer, when present, is always last.
                if (position == list.size() - 1) {
                    itemHolder.line.setVisibility(View.GONE);
                } else {
                    itemHolder.line.setVisibility(View.VISIBLE);
                }
                // mutate gives this row its own copy of the drawable, so setting its colour does
                // not recolour other rows that share it.
                GradientDrawable labelShape = (GradientDrawable) getResources().getDrawable(R.drawable.share_label_bg).mutate();
                // getColour must return a string Color.parseColor accepts, such as #FE6634;
                // otherwise binding throws IllegalArgumentException.
                int color = Color.parseColor(list.get(position).getColour());
                labelShape.setColor(color);
                GradientDrawable BlueShape = (GradientDrawable) getResources().getDrawable(R.drawable.share_blue_bg);
                int colorBlue = Color.parseColor(list.get(position).getColour());
                labelShape.setColor(colorBlue);
                if (TextUtils.isEmpty(list.get(position).getHeadurl())) {
                    Glide.with(getActivity()).load(R.drawable.ic_main_logo).centerCrop().diskCacheStrategy(DiskCacheStrategy.RESULT).into(itemHolder.userIcon);
                } else {
                    Glide.with(getActivity()).load(list.get(position).getHeadurl()).centerCrop().diskCacheStrategy(DiskCacheStrategy.RESULT).into(itemHolder.userIcon);
                }
                itemHolder.userName.setText(list.get(position).getUsername());
                itemHolder.userHousingEstate.setText(list.get(position).getAhousingestate());
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                // createtime is in seconds. Multiplying by 1000 gives the milliseconds Date
                // expects, e.g. 1500000000 becomes 1500000000000, formatted as yyyy-MM-dd HH:mm in
                // the device time zone.
                String createTime = sdf.format(new Date(Long.parseLong(String.valueOf(list.get(position).getCreatetime() * 1000L))));
                itemHolder.time.setText(createTime);
                // The tab bar name picks the layout. Each of the three named tabs, and any other
                // name, sets its own title, content, label background and title colour. Only the
                // two priced tabs show a price with a unit.
                if ("求租车位".equals(list.get(position).getTabbar_name())) {
                    itemHolder.title.setText(list.get(position).getTime());
                    itemHolder.content.setText(list.get(position).getDetails());
                    itemHolder.label.setBackground(BlueShape);
                    itemHolder.label.setText(list.get(position).getTabbar_name());
                    itemHolder.title.setTextColor(Color.parseColor("#5ac8fa"));
                } else if ("出租".equals(list.get(position).getTabbar_name())) {
                    itemHolder.title.setText(list.get(position).getPrice() + "元/月");
                    itemHolder.content.setText("车位号:" + list.get(position).getSname() + "; " + list.get(position).getDetails());
                    itemHolder.label.setBackground(labelShape);
                    itemHolder.label.setText(list.get(position).getTabbar_name());
                    itemHolder.title.setTextColor(Color.parseColor("#FE6634"));
                } else if ("出售".equals(list.get(position).getTabbar_name())) {
                    itemHolder.title.setText(list.get(position).getPrice() + "元/个");
                    itemHolder.content.setText("车位号:" + list.get(position).getSname() + ";" + list.get(position).getDetails());
                    itemHolder.label.setBackground(labelShape);
                    itemHolder.label.setText(list.get(position).getTabbar_name());
                    itemHolder.title.setTextColor(Color.parseColor("#FE6634"));
                } else {
                    itemHolder.title.setText(list.get(position).getSname());
                    itemHolder.content.setText(list.get(position).getDetails());
                    itemHolder.label.setBackground(BlueShape);
                    itemHolder.label.setText(list.get(position).getTabbar_name());
                    itemHolder.title.setTextColor(Color.parseColor("#5ac8fa"));
                }

                // The deposit views are changed only when tabbars is non-empty; otherwise they are
                // left as they are.
                if (tabbars != null && tabbars.size() > 0) {
                    if ("出租".equals(list.get(position).getTabbar_name())) {
                        itemHolder.foregiftLeft.setVisibility(View.VISIBLE);
                        itemHolder.foregiftRight.setVisibility(View.VISIBLE);
                        itemHolder.foregift.setVisibility(View.VISIBLE);
                        // cash_type 2 shows the separate monthly management fee with its amount.
                        // Any other value shows that the fee is included.
                        if (list.get(position).getCash_type() == 2) {
                            itemHolder.foregift.setText("管理费" + list.get(position).getCash() + "元/月");
                        } else {
                            itemHolder.foregift.setText("含管理费");
                        }
                    } else {
                        itemHolder.foregiftLeft.setVisibility(View.GONE);
                        itemHolder.foregiftRight.setVisibility(View.GONE);
                        itemHolder.foregift.setVisibility(View.GONE);
                    }
                }
                // The like button's tag "1" marks a liked row. It is set or cleared on every bind
                // so recycled rows follow the model.
                if (list.get(position).getIsTags() > 0) {
                    itemHolder.likeBtn.setTag("1");
                    itemHolder.likeIcon.setColorFilter(getResources().getColor(R.color.theme_color));
                } else {
                    itemHolder.likeBtn.setTag(null);
                    itemHolder.likeIcon.clearColorFilter();
                }
                // A zero count shows the word label instead of a number.
                if (list.get(position).getTags() > 0) {
                    itemHolder.likeCount.setText(list.get(position).getTags() + "");
                } else {
                    itemHolder.likeCount.setText("赞");
                }

                itemHolder.likeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (scaleAnimation == null) {
                            scaleAnimation = new ScaleAnimation(1.0f, 1.5f, 1.0F, 1.5F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 1.0F);
                            scaleAnimation.setDuration(80);
                            scaleAnimation.setRepeatCount(0);
                            scaleAnimation.setInterpolator(new LinearInterpolator());
                        }
                        // The scale animation is shared with the comment and phone buttons, whose
                        // listeners open screens when the animation ends. Clearing the listener
                        // keeps a like tap from triggering them.
                        scaleAnimation.setAnimationListener(null);
                        itemHolder.likeIcon.startAnimation(scaleAnimation);
                        // Only an unliked row sends a request. The tag and tint are set at once,
                        // so repeat taps do nothing until a rebind restores the model state.
                        if (!"1".equals(view.getTag())) {
                            // 点击点赞
                            doLike(position);
                            itemHolder.likeBtn.setTag("1");
                            itemHolder.likeIcon.setColorFilter(getResources().getColor(R.color.theme_color));
                        }
                    }
                });
                if (list.get(position).getComcount() > 0) {
                    itemHolder.messageCount.setText(list.get(position).getComcount() + "");
                } else {
                    // With no comments, the new-message tip is hidden and the placeholder text is
                    // shown.
                    itemHolder.newMsgtip.setVisibility(View.GONE);
                    itemHolder.messageCount.setText("美邻留言");
                }
                //item点击事件
                View.OnClickListener itemOnClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        // One listener serves the whole row and the comment button. Both open the
                        // detail screen with request code 200 and the row's position, and fromType
                        // -1 or -2 tells which one was tapped.
                        final Intent intent = new Intent(getActivity(), DetaiCheweichushouActivity.class);
                        intent.putExtra("navigationType", fragmentId);
                        intent.putExtra("sid", list.get(position).getSid());
                        intent.putExtra("position", position);
                        if (tabbars != null && tabbars.size() > 0) {
                            for (int i = 0; i < tabbars.size(); i++) {
                                // tabbarType is the name of the first tab bar whose id matches the
                                // row's tab bar id. With no match, the extra is left out.
                                if (list.get(position).getTabbar_id() == tabbars.get(i).getId()) {
                                    intent.putExtra("tabbarType", tabbars.get(i).getName());
                                    break;
                                }
                            }
                        }
                        if (view.getId() == R.id.message_btn) {
                            intent.putExtra("fromType", -1);
                            //点击评论
                            if (scaleAnimation == null) {
                                scaleAnimation = new ScaleAnimation(1.0f, 1.5f, 1.0F, 1.5F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 1.0F);
                                scaleAnimation.setDuration(80);
                                scaleAnimation.setRepeatCount(0);
                                scaleAnimation.setInterpolator(new LinearInterpolator());
                            }
                            // The detail screen opens only after the 80 ms bounce ends.
                            scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    startActivityForResult(intent, 200);
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {
                                }
                            });
                            itemHolder.messageIcon.startAnimation(scaleAnimation);
                        } else {
                            intent.putExtra("fromType", -2);
                            //点击item
                            startActivityForResult(intent, 200);
                        }
                    }
                };

                itemHolder.itemView.setOnClickListener(itemOnClickListener);
                itemHolder.messageBtn.setOnClickListener(itemOnClickListener);


                if (TextUtils.isEmpty(list.get(position).getTel())) {
                    // INVISIBLE rather than GONE keeps the row's layout the same with or without a
                    // phone number.
                    itemHolder.phoneBtn.setVisibility(View.INVISIBLE);
                } else {
                    itemHolder.phoneBtn.setVisibility(View.VISIBLE);
                    itemHolder.phoneBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (scaleAnimation == null) {
                                scaleAnimation = new ScaleAnimation(1.0f, 1.5f, 1.0F, 1.5F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 1.0F);
                                scaleAnimation.setDuration(80);
                                scaleAnimation.setRepeatCount(0);
                                scaleAnimation.setInterpolator(new LinearInterpolator());
                            }
                            scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    // ACTION_DIAL opens the dialer with the number filled in; the
                                    // call starts only when the user confirms it there.
                                    Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + list.get(position).getTel()));
                                    startActivity(dialIntent);
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {
                                }
                            });
                            itemHolder.phoneIcon.startAnimation(scaleAnimation);

                        }
                    });
                }

                // Not focusable, so the grid does not take focus away from the row.
                itemHolder.gridView.setFocusable(false);
                if (list.get(position).getPics() == null || list.get(position).getPics().size() == 0) {
                    itemHolder.gridView.setVisibility(View.GONE);
                } else {
                    itemHolder.gridView.setVisibility(View.VISIBLE);
                    BaseAdapter imageAdapter = new MyPictureAdapter(list.get(position).getPics());
                    List<String> picturePaths = new ArrayList<>();
                    for (PictureBean pic : list.get(position).getPics()) {
                        picturePaths.add(pic.getUrl());
                    }
                    // The old adapter and listener are detached before the new ones are set,
                    // because the holder may be recycled from another row.
                    itemHolder.gridView.setAdapter(null);
                    itemHolder.gridView.setOnItemClickListener(null);
                    itemHolder.gridView.setAdapter(imageAdapter);
                    itemHolder.gridView.setOnItemClickListener(new MyOnItemClickListener(picturePaths));
                    imageAdapter.notifyDataSetChanged();
                }

            }
        }

        @Override
        public int getItemCount() {
            // The footer appears only from 10 rows on. For example, 9 rows give a count of 9,
            // while 10 rows give 11 with the footer last.
            isShowFooter = list != null && list.size() >= 10;
            return list == null ? 0 : isShowFooter ? list.size() + 1 : list.size();
        }

        @Override
        public int getItemViewType(int position) {
            // With 10 rows the count is 11, so only position 10 (where position + 1 == 11) gets
            // the footer type.
            return isShowFooter && getItemCount() > 10 && position + 1 == getItemCount() ? TYPE_FOOTER : super.getItemViewType(position);
        }


        /**
         * Opens the photo viewer at the tapped index over all picture URLs of the row.
         */
        class MyOnItemClickListener implements AdapterView.OnItemClickListener {
            private List<String> picturePaths;

            public MyOnItemClickListener(List<String> picturePaths) {
                this.picturePaths = picturePaths;
            }


            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PhotoVo vo = new PhotoVo(position, picturePaths, 1);
                NavigationManager.startPhotoD(getActivity(), vo, 0);
            }
        }

        /**
         * Grid adapter that shows each picture as a square imageWidth cell. getItem and getItemId
         * carry no data.
         */
        class MyPictureAdapter extends BaseAdapter {
            private List<PictureBean> files;

            public MyPictureAdapter(List<PictureBean> files) {
                this.files = files;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A fresh view is inflated on every call; convertView is not reused.
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.show_image_layout, null);
                AbsListView.LayoutParams itemLayoutParams = new AbsListView.LayoutParams(imageWidth, imageWidth);
                convertView.setLayoutParams(itemLayoutParams);
                ImageView imageView = (ImageView) convertView.findViewById(R.id.image);
                PictureBean file = files.get(position);

                Glide.with(getActivity()).load(file.getUrl()).centerCrop().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);

                return convertView;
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
                return files == null ? 0 : files.size();
            }
        }


        /**
         * View fields for one list row, set by ButterKnife.bind in the constructor from the layout
         * ids in the annotations.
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
            @BindView(R.id.message_icon)
            View messageIcon;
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

            ItemHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        /**
         * Footer row views looked up by id: the spinner image, the loading block that contains it,
         * and the hint text.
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
}
