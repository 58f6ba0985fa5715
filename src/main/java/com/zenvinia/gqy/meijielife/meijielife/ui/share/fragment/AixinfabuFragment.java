/*
 * Shows a paged feed of posts from selectAixinfabuList in a RecyclerView, with like, comment, call
 * and picture actions on each row. loadData, refreshData and loadmoreData each send uid and
 * pageNow, then pass the reply to loadDataCallback with load type 1, 3 or 2. That callback
 * replaces or extends the shared list, advances pageNum, and updates the tips, footer and
 * explanation panels. The adapter reads the same list on every bind. Row taps open a detail screen
 * with request code 200, and onActivityResult writes the returned like and comment counts back
 * into the list by position. The fragment registers on EventBus in onCreate and unregisters in
 * onDestroy, and a publish event triggers refreshData.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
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
import com.zenvinia.gqy.meijielife.meijielife.event.FabuAixinfabuEvent;
import com.zenvinia.gqy.meijielife.meijielife.model.AixinfabuListBean;
import com.zenvinia.gqy.meijielife.meijielife.model.LikeBean;
import com.zenvinia.gqy.meijielife.meijielife.model.PictureBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.DetailAixinfabuActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.FabuAixinfabuActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.PhotoVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.view.LoadRecyclerView.ShareRecyclerView;
import com.zenvinia.gqy.meijielife.meijielife.view.MyNewGridView;
import com.zenvinia.gqy.meijielife.meijielife.view.MyScrollView;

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

public class AixinfabuFragment extends BaseShareFragment {
    private ApiService mApiService;
    /**
     * Null until a load stores a page, and getItemCount reports 0 while it is null. Initial load
     * and refresh replace it by reference; load more appends to it.
     */
    private List<AixinfabuListBean.LoveBean> list;
    /**
     * Next page to request. loadData and refreshData reset it to 1, and each successful page with
     * items adds 1. Example: the initial load asks for page 1 and on success pageNum becomes 2, so
     * the next loadmoreData asks for page 2.
     */
    private int pageNum = 1;
    /**
     * Side length in pixels of each square picture thumbnail, set in onCreateView and read by
     * MyPictureAdapter.
     */
    private int imageWidth;
    private ShareRecyclerView mLoadRecyclerView;
    private LoadRefreshListAdapter mAdapter;
    private MyScrollView myScrollView;
    /**
     * Whether the function explanation panel is expanded. It is restored from the "isExpand" key
     * in onCreate and applied both in onCreateView and after explanation text arrives.
     */
    private boolean functionDeclarationViewExpand = true;
    /**
     * Number of explanation entries from the last initial load. setVisible hides the second panel
     * only when this is exactly 1.
     */
    private int explainsize = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; fabuSuccess receives events only between the
        // two calls.
        EventBus.getDefault().register(this);
        if (savedInstanceState != null) {
            functionDeclarationViewExpand = savedInstanceState.getBoolean("isExpand");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class builds the layout, which supplies getListView and the two declaration
        // panels used below.
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        mLoadRecyclerView = getListView();
        mLoadRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new LoadRefreshListAdapter(getActivity());
        mLoadRecyclerView.setPullLoadEnable(true);
        mLoadRecyclerView.setAdapter(mAdapter);
        functionDeclarationView.setExapnd(functionDeclarationViewExpand);
        // The process panel starts hidden; setVisible decides later whether to show it.
        processDeclarationView.setVisibility(View.GONE);

        // Must be set before loadData runs at the end of this method, since every request goes
        // through mApiService.
        mApiService = BaseApiAdapter.getInstance().create(ApiService.class);

        // Example: a screen 1080 px wide at density 3 gives 20dp = 60 px, so each thumbnail is
        // (1080 - 60) / 4 = 255 px square.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        //图片的宽度为（屏幕宽度 - 20dp） / 4
        imageWidth = (int) ((metrics.widthPixels - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, metrics))
                / 4f);

        // Runs last, after the adapter and API service exist, because the reply handler uses both.
        loadData();
        return inflate;
    }

    /**
     * Handles replies for three load types: 1 is the initial load, 2 is load more, and 3 is
     * refresh. A null result stands for a request that failed with an error, and each branch
     * treats it like a reply without success.
     */
    public void loadDataCallback(AixinfabuListBean result, int loadType)
    {
        switch (loadType) {
            case 1://正常加载
                // Only the initial load hides the loading indicator, matching the showLoading call
                // made only in loadData.
                dismissLoading();
                if (result == null || !result.isSuccess())
                {
                    mLoadRecyclerView.setNoDataTip("请求失败");
                }
                else
                {
                    // An empty first page leaves list and pageNum unchanged, so the adapter keeps
                    // whatever it held before.
                    if (result.getData().getLove() == null || result.getData().getLove().size() == 0)
                    {
                        //此处也考虑没有更多数据
                        mLoadRecyclerView.setHasDataTip();
                    }
                    else
                    {
                        // pageNum advances only when the page actually held items, so an empty
                        // reply does not skip a page.
                        pageNum++;
                        mLoadRecyclerView.setHasDataTip();
                        list = result.getData().getLove();
                        mAdapter.notifyDataSetChanged();
                    }
                }
                //功能说明
                if (result != null && result.getData() != null && result.getData().getExplain() != null) {
                    explainsize = result.getData().getExplain().size();
                    for (int i = 0; i < result.getData().getExplain().size(); i++) {
                        if (i == 0) {
                            functionDeclarationView.setFoldContent(result.getData().getExplain().get(i).getName());
                            functionDeclarationView.setExpandContent(result.getData().getExplain().get(i).getName() + result.getData().getExplain().get(i).getContent());
                            // Reapplied after the text changes so the panel keeps the expand state
                            // restored from saved state.
                            functionDeclarationView.setExapnd(functionDeclarationViewExpand);
                        } else if (i == 1) {
                            processDeclarationView.setFoldContent(result.getData().getExplain().get(i).getName());
                            processDeclarationView.setExpandContent(result.getData().getExplain().get(i).getName() + result.getData().getExplain().get(i).getContent());
                        }
                    }
                }
                break;
            case 2://加载更多
                // A failed page leaves pageNum unchanged, so the next load-more attempt asks for
                // the same page again.
                if (result == null || !result.isSuccess())
                {
                    //此处需不需要listview提供停止加载的方法
                    mAdapter.stopLoadMore("加载失败");
                }
                else
                {
                    if (result.getData().getLove() == null || result.getData().getLove().size() == 0)
                    {
                        // An empty page means the end of the feed: the footer shows its end text
                        // and pull-to-load is turned off.
                        mAdapter.isNoMoreData();
                    }
                    else
                    {
                        pageNum++;
                        // The new page is appended to the existing list, and the footer text goes
                        // back to its prompt.
                        list.addAll(result.getData().getLove());
                        mAdapter.notifyDataSetChanged();
                        mAdapter.stopLoadMore("加载更多");
                    }
                }
                break;
            case 3://刷新
                // A successful refresh replaces the list even when the page is empty. pageNum,
                // reset to 1 by refreshData, then becomes 2.
                if (result == null || !result.isSuccess())
                {
                    Toast.makeText(getActivity(), "请求失败", Toast.LENGTH_SHORT).show();
                    mLoadRecyclerView.stopRefresh();
                }
                else{
                    pageNum++;
                    list = result.getData().getLove();
                    mAdapter.notifyDataSetChanged();
                    mLoadRecyclerView.stopRefresh();
                    mLoadRecyclerView.scrollToPosition(0);
                    // Re-enables pull-to-load in case an earlier empty page had turned it off.
                    mLoadRecyclerView.setPullLoadEnable(true);
                }
                break;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the panel's current state, which may differ from the field if the user toggled it;
        // onCreate reads it back.
        outState.putBoolean("isExpand", functionDeclarationView.getExapnd());
    }

    @Override
    protected void fabu() {
        // Tab bar data is passed only when there is some. After a publish, the FabuAixinfabuEvent
        // handler below refreshes the feed.
        Intent intent = new Intent(getActivity(), FabuAixinfabuActivity.class);
        if (tabbars != null && tabbars.size() > 0) {
            intent.putExtra("tabbars", tabbars);
        }
        startActivity(intent);
    }

    @Override
    protected void setVisible() {
        // The process panel is shown for every other count, including 0 and counts above 2.
        if (explainsize == 1) {
            processDeclarationView.setVisibility(View.GONE);
        } else {
            processDeclarationView.setVisibility(View.VISIBLE);
        }
        functionDeclarationView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void loadData() {
        // Starts the loading indicator that case 1 of loadDataCallback dismisses. The page is
        // reset so the first page is always fetched.
        showLoading();
        pageNum = 1;
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("pageNow", pageNum);
        mApiService.selectAixinfabuList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubsribe<AixinfabuListBean>() {
                    @Override
                    public void onSuccess(AixinfabuListBean result) {
                        loadDataCallback(result, 1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadDataCallback(null, 1);
                    }
                });
    }

    @Override
    public void refreshData()
    {
        // Same request as loadData but without the loading indicator. The reply goes through case
        // 3, which stops the pull-to-refresh state.
        pageNum = 1;
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("pageNow", pageNum);
        mApiService.selectAixinfabuList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubsribe<AixinfabuListBean>() {
                    @Override
                    public void onSuccess(AixinfabuListBean result) {
                        loadDataCallback(result, 3);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadDataCallback(null, 3);
                    }
                });
    }

    @Override
    public void loadmoreData()
    {
        // Uses the current pageNum without resetting it. The footer spinner runs until
        // loadDataCallback case 2 stops it or shows the end text.
        mAdapter.startLoadAnimation();
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("pageNow", pageNum);
        mApiService.selectAixinfabuList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubsribe<AixinfabuListBean>() {
                    @Override
                    public void onSuccess(AixinfabuListBean result) {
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
     * Positions at or beyond the list size are ignored. The post object is captured so the reply
     * can find it again even if the list was replaced or extended in the meantime.
     */
    protected void doLike(final int position) {
        if (list != null && list.size() > position) {
            long sid = list.get(position).getSid();
            final AixinfabuListBean.LoveBean love = list.get(position);
            mApiService.praise(sid, uid, fragmentId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubsribe<LikeBean>() {
                        @Override
                        public void onSuccess(LikeBean result) {
                            // On failure the row is rebound from list data. This undoes the liked
                            // tag and tint that the click handler set before the request.
                            if (result == null || !result.isSuccess()) {
                                //点赞失败
                                mAdapter.notifyItemChanged(position, position);
                            } else {
                                // When the reply message equals this text, only a toast is shown
                                // and the counts are left as they are.
                                if (result.getMsg().equals("已点赞"))
                                {
                                    Toast.makeText(getContext(), "已点赞", Toast.LENGTH_SHORT).show();
                                }
                                else
                                {
                                    love.setIsTags(1);
                                    // The server's num is added to the local count, for example 4
                                    // likes plus num 1 shows 5.
                                    love.setTags(love.getTags() + result.getData().getNum());
                                    // The row is found again by object rather than by the original
                                    // position, because a refresh may have replaced the list. If
                                    // the post is no longer there, index is -1 and nothing is
                                    // redrawn.
                                    int index = list == null ? -1 : list.indexOf(love);
                                    if (index >= 0) {
                                        mAdapter.notifyItemChanged(index, index);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mAdapter.notifyItemChanged(position, position);
                            //点赞失败
                        }
                    });
        }
    }

    /**
     * Runs on the main thread, so refreshData can touch the views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fabuSuccess(FabuAixinfabuEvent event) {
        refreshData();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 200 comes from the row click handler, and position is the row index at the
        // time that screen was opened. Likes are applied only when likenumflag is positive, and
        // the comment count is overwritten only when messagenum is positive.
        switch (requestCode) {
            case 200:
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
     * 当前listview的adapter
     */
    class LoadRefreshListAdapter extends RecyclerView.Adapter {
        /**
         * -1 cannot clash with the default view type 0 that super.getItemViewType returns for data
         * rows.
         */
        private static final int TYPE_FOOTER = -1;

        private LayoutInflater inflater;
        /**
         * Recomputed on each getItemCount call; true once the list holds 10 or more items.
         */
        private boolean isShowFooter;

        /*
         * footer的holder，此处将footer的控制放到adapter中控制的原因是为了方便控制逻辑
         * 但是这种设计有一个风险就是将footer当作一个ListView中的一个item，那么在其他方法
         * 中必须注意这个问题
         */
        class FooterHolder extends RecyclerView.ViewHolder {
            //加载动画的动画
            ImageView progressBar;
            //加载动画的view
            View footerLoadingView;
            //加载提示View
            TextView message;

            FooterHolder(View itemView) {
                super(itemView);
                progressBar = (ImageView) itemView.findViewById(R.id.listview_footer_progressbar);
                footerLoadingView = itemView.findViewById(R.id.listview_footer_loading_content);
                message = (TextView) itemView.findViewById(R.id.listview_footer_hint_textview);
            }
        }

        /*
         * footer的实例
         */
        FooterHolder footerHolder;

        /**
         * One inflater is made from the given context and reused for every row and the footer.
         */
        public LoadRefreshListAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        //开始显示进加载动画，同时显示进度条动画
        public void startLoadAnimation() {
            // Does nothing until the footer has been bound at least once, because footerHolder is
            // set only in onBindViewHolder.
            if (footerHolder != null) {
                if (loadAnimation == null) {
                    // One full turn about the view's centre every 600 ms, repeating until
                    // clearAnimation is called. It is built once and reused for later loads.
                    loadAnimation = new RotateAnimation(0.0f, 359.0f, Animation.RELATIVE_TO_SELF, 0.5f,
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

        //关闭加载动画，同时显示没有更多数据信息
        public void isNoMoreData() {
            // Like stopLoadMore, it also does nothing while no footer has been bound, so in that
            // case pull-to-load stays enabled.
            if (footerHolder != null) {
                footerHolder.progressBar.clearAnimation();
                footerHolder.footerLoadingView.setVisibility(View.INVISIBLE);
                footerHolder.message.setVisibility(View.VISIBLE);
                // Turns off pull-to-load; a successful refresh or a new adapter setup in
                // onCreateView turns it back on.
                mLoadRecyclerView.setPullLoadEnable(false);

                footerHolder.message.setText("--- 没有更多数据啦 ---");
            }
        }

        //关闭加载动画，同时显示提示信息
        public void stopLoadMore(String tip) {
            // Stops the spinner and shows the given text, such as a failure message or the
            // load-more prompt.
            if (footerHolder != null) {
                footerHolder.progressBar.clearAnimation();
                footerHolder.footerLoadingView.setVisibility(View.INVISIBLE);
                footerHolder.message.setVisibility(View.VISIBLE);
                footerHolder.message.setText(tip);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            // The footer type comes from getItemViewType. Every other type gets a post row.
            switch (viewType) {
                case TYPE_FOOTER:
                    View footer = inflater.inflate(R.layout.listview_load_footer, parent, false);
                    holder = new FooterHolder(footer);
                    break;
                default:
                    holder = new ItemHolder(inflater.inflate(R.layout.list_item_share, null));
                    break;
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // The footer holder is kept so the load-state methods above can reach the footer views
            // later.
            if (holder instanceof FooterHolder) {
                footerHolder = (FooterHolder) holder;
                footerHolder.message.setVisibility(View.VISIBLE);
            } else {
                //显示数据就好啦
                final ItemHolder itemHolder = (ItemHolder) holder;
                // Data positions run from 0 to list.size() - 1, so this hides the divider only on
                // the last post.
                if (position == list.size() - 1) {
                    //最后一条数据去掉分割线
                    itemHolder.line.setVisibility(View.GONE);
                } else {
                    itemHolder.line.setVisibility(View.VISIBLE);
                }

                // The drawable is mutated, so setting its colour affects only this label.
                final GradientDrawable shape = (GradientDrawable) getResources().getDrawable(R.drawable.share_label_bg).mutate();
                // The post's colour string must be one Color.parseColor accepts, such as
                // "#RRGGBB"; otherwise the call throws. The same colour tints both the label and
                // the title.
                int color = Color.parseColor(list.get(position).getColour());
                shape.setColor(color);

                // Posts without an avatar URL show the app logo instead.
                if (TextUtils.isEmpty(list.get(position).getHeadurl()))
                {
                    Glide.with(getActivity()).load(R.drawable.ic_main_logo).centerCrop().diskCacheStrategy(DiskCacheStrategy.RESULT).into(itemHolder.userIcon);
                }
                else
                {
                    Glide.with(getActivity()).load(list.get(position).getHeadurl()).centerCrop().diskCacheStrategy(DiskCacheStrategy.RESULT).into(itemHolder.userIcon);
                }

                itemHolder.userName.setText(list.get(position).getUsername());
                itemHolder.userHousingEstate.setText(list.get(position).getAhousingestate());
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                // createtime is in seconds and is multiplied by 1000 to get the milliseconds Date
                // expects. For example, 1500000000 becomes 1500000000000.
                String createTime = sdf.format(new Date(Long.parseLong(String.valueOf(list.get(position).getCreatetime() * 1000L))));
                itemHolder.time.setText(createTime);
                itemHolder.label.setBackground(shape);
                itemHolder.label.setText(list.get(position).getTabbar_name());
                itemHolder.title.setTextColor(color);
                itemHolder.title.setText(list.get(position).getSname());
                // The deposit views are hidden for every post in this list.
                itemHolder.foregiftLeft.setVisibility(View.GONE);
                itemHolder.foregiftRight.setVisibility(View.GONE);
                itemHolder.foregift.setVisibility(View.GONE);
                itemHolder.content.setText(list.get(position).getDetails());

                // The tag "1" marks a post as liked; the like click handler checks it to block a
                // second request.
                if (list.get(position).getIsTags() > 0) {
                    //是否点赞
                    itemHolder.likeBtn.setTag("1");
                    itemHolder.likeIcon.setColorFilter(getResources().getColor(R.color.theme_color));
                } else {
                    itemHolder.likeBtn.setTag(null);
                    itemHolder.likeIcon.clearColorFilter();
                }

                if (list.get(position).getTags() > 0) {
                    //点赞数
                    itemHolder.likeCount.setText(list.get(position).getTags() + "");
                } else {
                    itemHolder.likeCount.setText("赞");
                }

                // Every tap plays the bounce animation, but only a row not already tagged "1"
                // sends doLike. The tag and tint are set right away, before the reply; doLike
                // rebinds the row if the request fails.
                itemHolder.likeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // One scale animation is shared by the like, message and phone handlers.
                        // Clearing its listener stops a detail-screen or dial action, attached by
                        // another handler, from running when this animation ends.
                        if (scaleAnimation == null) {
                            // Grows from 1x to 1.5x about the bottom centre (pivot x 0.5, y 1.0)
                            // over 80 ms, once.
                            scaleAnimation = new ScaleAnimation(1, 1.5f, 1, 1.5f, Animation.RELATIVE_TO_SELF, 0.5f,
                                    Animation.RELATIVE_TO_SELF, 1f);
                            scaleAnimation.setDuration(80);
                            scaleAnimation.setRepeatCount(0);
                            scaleAnimation.setInterpolator(new LinearInterpolator());
                        }
                        scaleAnimation.setAnimationListener(null);
                        itemHolder.likeIcon.startAnimation(scaleAnimation);
                        if (!"1".equals(view.getTag())) {//判断是否已经点赞了
                            //开始点赞
                            doLike(position);
                            itemHolder.likeBtn.setTag("1");
                            itemHolder.likeIcon.setColorFilter(getResources().getColor(R.color.theme_color));
                        }
                    }
                });

                // A positive count is shown as a number; otherwise the new-message tip is hidden
                // and placeholder text is shown.
                if (list.get(position).getComcount() > 0) {
                    itemHolder.messageCount.setText(list.get(position).getComcount() + "");
                } else {
                    itemHolder.newMsgtip.setVisibility(View.GONE);
                    itemHolder.messageCount.setText("美邻留言");
                }

                // One listener serves both the whole row and the message button, and view.getId
                // tells the two apart. Both open the detail screen with request code 200, which
                // onActivityResult handles.
                View.OnClickListener itemOnClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        //点击查看详情
                        final Intent intent = new Intent(getActivity(), DetailAixinfabuActivity.class);
                        intent.putExtra("navigationType", fragmentId);
                        intent.putExtra("sid", list.get(position).getSid());
                        intent.putExtra("position", position);
                        if (tabbars != null && tabbars.size() > 0) {
                            // Passes the name of the first tab bar whose id matches the post's tab
                            // bar id. If nothing matches, no tabbarType extra is added.
                            for (int i = 0; i < tabbars.size(); i++) {
                                if (list.get(position).getTabbar_id() == tabbars.get(i).getId()) {
                                    intent.putExtra("tabbarType", tabbars.get(i).getName());
                                    break;
                                }
                            }

                        }
                        // From the message button, fromType is -1 and the detail screen opens only
                        // after the bounce ends. Taps elsewhere on the row use -2 and open it at
                        // once.
                        if (view.getId() == R.id.message_btn) {
                            intent.putExtra("fromType", -1);
                            if (scaleAnimation == null) {
                                scaleAnimation = new ScaleAnimation(1, 1.5f, 1, 1.5f, Animation.RELATIVE_TO_SELF, 0.5f,
                                        Animation.RELATIVE_TO_SELF, 1f);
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
                                    startActivityForResult(intent, 200);
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                            itemHolder.messageIcon.startAnimation(scaleAnimation);
                        } else {
                            intent.putExtra("fromType", -2);
                            startActivityForResult(intent, 200);
                        }
                    }
                };
                itemHolder.itemView.setOnClickListener(itemOnClickListener);
                itemHolder.messageBtn.setOnClickListener(itemOnClickListener);

                // INVISIBLE rather than GONE keeps the button's space, so the row layout does not
                // shift for posts without a phone number.
                if (TextUtils.isEmpty(list.get(position).getTel())) {
                    itemHolder.phoneBtn.setVisibility(View.INVISIBLE);
                } else {
                    itemHolder.phoneBtn.setVisibility(View.VISIBLE);
                    itemHolder.phoneBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (scaleAnimation == null) {
                                scaleAnimation = new ScaleAnimation(1, 1.5f, 1, 1.5f, Animation.RELATIVE_TO_SELF, 0.5f,
                                        Animation.RELATIVE_TO_SELF, 1f);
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
                                    // ACTION_DIAL opens the dialer with the number filled in; it
                                    // does not place the call.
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

                //图片有几张就显示几张
                itemHolder.gridView.setFocusable(false);
                // The grid is shown only for posts that have pictures.
                if (list.get(position).getPics() == null || list.get(position).getPics().size() == 0) {
                    itemHolder.gridView.setVisibility(View.GONE);
                } else {
                    itemHolder.gridView.setVisibility(View.VISIBLE);
                    MyPictureAdapter imageAdapter = new MyPictureAdapter(list.get(position).getPics());
                    List<String> picturePaths = new ArrayList<>();
                    for (PictureBean pic : list.get(position).getPics()) {
                        picturePaths.add(pic.getUrl());
                    }
                    // A reused row's grid gets a new adapter and click listener tied to this
                    // post's pictures, so it does not keep the previous post's pictures.
                    itemHolder.gridView.setAdapter(null);
                    itemHolder.gridView.setOnItemClickListener(null);
                    itemHolder.gridView.setAdapter(imageAdapter);
                    // picturePaths lists the URLs in the same order as the pictures, so a grid
                    // position opens the same picture in the viewer.
                    itemHolder.gridView.setOnItemClickListener(new MyOnItemClickListener(picturePaths));
                    imageAdapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public int getItemCount() {
            // Example: 12 posts give 13 items (12 rows plus the footer), 9 posts give 9 items with
            // no footer, and a null list gives 0.
            isShowFooter = list != null && list.size() >= 10;
            return (list != null) ? (isShowFooter ? list.size() + 1 : list.size()) : 0;
        }

        @Override
        public int getItemViewType(int position) {
            // The footer is the last position only while the footer flag is set and the total
            // exceeds 10. With 10 posts the count is 11, so position 10 is the footer.
            // getItemCount refreshes the flag as it is evaluated here.
            return (isShowFooter && getItemCount() > 10 && position + 1 == getItemCount()) ? TYPE_FOOTER
                    : super.getItemViewType(position);
        }

        /**
         * The annotated fields are filled by the companion ItemHolder ViewBinder when the
         * constructor calls ButterKnife.bind.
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
                // The Unbinder returned here is not kept, so the fields stay bound for the
                // holder's lifetime.
                ButterKnife.bind(this, view);
            }
        }

        /**
         * A single instance shared by every row's like, message and phone handlers. It is created
         * lazily on the first tap.
         */
        private ScaleAnimation scaleAnimation;
        /**
         * Created lazily by startLoadAnimation and reused for every later load-more spinner.
         */
        private RotateAnimation loadAnimation;

        /**
         * 显示图片的Adapter
         */
        class MyPictureAdapter extends BaseAdapter {
            /**
             * The pictures of one post; a null list is treated as empty by getCount.
             */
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
                // The grid click listener uses only the position, so item objects and ids are not
                // needed.
                return null;
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A new view is inflated on every call and convertView is not reused. Each view is
                // sized to a square of imageWidth.
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.show_image_layout, null);
                view.setLayoutParams(new AbsListView.LayoutParams(imageWidth, imageWidth));
                ImageView imageView = (ImageView) view.findViewById(R.id.image);
                PictureBean file = files.get(position);
                // DiskCacheStrategy.SOURCE caches the original downloaded image, which centerCrop
                // then fits into each thumbnail.
                Glide.with(getActivity())
                        .load(file.getUrl())
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(imageView);
                return view;
            }
        }

        /**
         * 显示大图时候的点击事件
         */
        class MyOnItemClickListener implements AdapterView.OnItemClickListener {
            /**
             * Picture URLs for one post, in grid order.
             */
            private List<String> picturePaths;

            public MyOnItemClickListener(List<String> picturePaths) {
                this.picturePaths = picturePaths;
            }

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the picture viewer at the tapped index with all of the post's picture
                // paths.
                PhotoVo vo = new PhotoVo(position, picturePaths, 1);
                NavigationManager.startPhotoD(getActivity(), vo, 0);
            }
        }
    }

}
