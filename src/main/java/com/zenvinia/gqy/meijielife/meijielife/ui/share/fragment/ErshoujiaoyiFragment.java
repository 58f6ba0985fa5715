/*
 * Shows a paged list of second-hand trade posts inside a shared-page fragment, with like, message,
 * call and image-gallery actions on each row. loadData, refreshData and loadmoreData each fetch a
 * page from selectErshoujiaoyiList on an IO thread and pass the answer to loadDataCallback with
 * load type 1, 3 or 2, which updates the shared list and pageNum and notifies the adapter. The
 * inner adapter reads that same list for every row and adds a footer row once it holds ten or more
 * items; the callbacks drive that footer's spinner and text. Like taps go through doLike, and
 * results from the detail screen under request code 200 patch one row in onActivityResult. The
 * fragment registers with EventBus in onCreate and unregisters in onDestroy, refreshing whenever a
 * publish event arrives.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import com.zenvinia.gqy.meijielife.meijielife.event.FabuErshoujiaoyiEvent;
import com.zenvinia.gqy.meijielife.meijielife.model.ErshoujiaoyiListBean;
import com.zenvinia.gqy.meijielife.meijielife.model.LikeBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.DetailErshoujiaoyiActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.FabuErshoujiaoyiActivity;
import com.zenvinia.gqy.meijielife.meijielife.util.ImageGalleryActivity;
import com.zenvinia.gqy.meijielife.meijielife.view.LoadRecyclerView.ShareRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 二手交易
 */

public class ErshoujiaoyiFragment extends BaseShareFragment
{
    /**
     * Next page to request. loadData and refreshData reset it to 1, and each successful page
     * advances it, so after the first page it is 2.
     */
    private int pageNum = 1;
    /**
     * Rows shown by the adapter: replaced by the first load and by refresh, appended to by
     * load-more. While it is null getItemCount returns 0.
     */
    private List<ErshoujiaoyiListBean.DataBean> list;
    private LoadRefreshListAdapter mAdapter;
    private ShareRecyclerView mLoadRecyclerView;
    /**
     * Read by setVisible to choose how many declaration views to show: 0 none, 1 the function view
     * only, 2 or more both.
     */
    private int explainsize = 0; //说明的长度
    private ApiService mApiService;
    private int imageWidth;
    private ArrayList<ArrayList<String>> paths=new ArrayList<>();
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so fabuSuccess receives publish events from
        // creation until destruction.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // The base class builds the view; the list view and the two declaration views are
        // configured only after it returns.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        mLoadRecyclerView = getListView();
        mLoadRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new LoadRefreshListAdapter(getActivity());
        mLoadRecyclerView.setPullLoadEnable(true);
        mLoadRecyclerView.setAdapter(mAdapter);
        functionDeclarationView.setVisibility(View.GONE);
        processDeclarationView.setVisibility(View.GONE);
        mApiService = BaseApiAdapter.getInstance().create(ApiService.class);
        DisplayMetrics dm=getResources().getDisplayMetrics();
        // A quarter of the screen width after taking off 20dp; on a 1080 px wide screen at density
        // 3 this is (1080 - 60) / 4 = 255 px.
        imageWidth = (int)((dm.widthPixels-TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, dm))/4);

        // Called last because the request uses mApiService and its callback notifies mAdapter,
        // both set above.
        loadData();
        return v;
    }

    /**
     * Applies a fetched page by loadType: 1 first load, 2 load more, 3 pull refresh. A null result
     * stands for a failed request in every case.
     */
    public void loadDataCallback(ErshoujiaoyiListBean result, int loadType)
    {
        switch (loadType)
        {
            case 1: //第一次加载（整个界面显示 LOADING）
                dismissLoading();
                if (result != null && result.isSuccess())
                {
                    // A non-empty first page replaces list; an empty page leaves list as it was,
                    // so no rows are shown.
                    if (result.getData() != null && result.getData().size() != 0)
                    {
                        // pageNum goes from 1 to 2 here, so the next load-more asks for page 2.
                        pageNum++;
                        mLoadRecyclerView.setHasDataTip();
                        list=result.getData();
                        mAdapter.notifyDataSetChanged();
                    } else
                    {
                        // 无数据
                        mLoadRecyclerView.setHasDataTip();
                    }
                } else
                {
                    mLoadRecyclerView.setNoDataTip("请求失败");
                }
                break;

            case 2: //加载更多
                if (result != null && result.isSuccess())
                {
                    if (result.getData() != null && result.getData().size() != 0)
                    {
                        pageNum++;
                        // New rows are added after the existing ones, so rows already on screen
                        // keep their positions.
                        list.addAll(result.getData());
                        mAdapter.notifyDataSetChanged();
                        // After each successful page the footer returns to its idle hint; on
                        // failure it shows a failure hint instead, and pull-to-load stays enabled
                        // so the same page can be requested again.
                        mAdapter.stopLoadMore("加载更多");
                    } else
                    {
                        // An empty page turns off pull-to-load until the next successful refresh,
                        // which turns it back on.
                        mAdapter.isNoMoreData();
                    }
                } else
                {
                    mAdapter.stopLoadMore("加载失败");
                }
                break;

            case 3: //刷新
                if (result != null && result.isSuccess())
                {
                    // Refresh replaces the list with whatever data came back, even an empty one,
                    // and pageNum becomes 2 because refreshData set it to 1 first.
                    pageNum++;
                    list=result.getData();
                    mAdapter.notifyDataSetChanged();
                    // Turns pull-to-load back on, undoing isNoMoreData from an earlier empty page.
                    mLoadRecyclerView.setPullLoadEnable(true);
                    mAdapter.stopLoadMore("加载更多");
                    mLoadRecyclerView.stopRefresh();
                    // Jumps to the top so the freshly loaded first page is in view.
                    mLoadRecyclerView.scrollToPosition(0);
                } else
                {
                    Toast.makeText(getActivity(), "请求失败", Toast.LENGTH_SHORT).show();
                    // On failure the old rows stay and only the refresh indicator is stopped.
                    mLoadRecyclerView.stopRefresh();
                }
                break;
        }
    }

    @Override
    protected void fabu()
    {
        // Started with startActivity and no request code, so this screen never reaches
        // onActivityResult.
        Intent intent = new Intent(getActivity(), FabuErshoujiaoyiActivity.class);
        startActivity(intent);
    }

    @Override
    protected void setVisible()
    {
        // 0 hides both views, 1 shows only the function declaration, any other value shows both.
        if (explainsize == 0)
        {
            functionDeclarationView.setVisibility(View.GONE);
            processDeclarationView.setVisibility(View.GONE);
        } else if (explainsize == 1)
        {
            processDeclarationView.setVisibility(View.GONE);
            functionDeclarationView.setVisibility(View.VISIBLE);
        } else
        {
            processDeclarationView.setVisibility(View.VISIBLE);
            functionDeclarationView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void loadData()
    {
        // The full-screen loading shown here is dismissed in loadDataCallback case 1, on success
        // and failure alike.
        showLoading();
        pageNum = 1;
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("pageNow", pageNum);
        // The request runs on the IO scheduler and its callbacks on the main thread, so
        // loadDataCallback can touch views directly.
        mApiService.selectErshoujiaoyiList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubsribe<ErshoujiaoyiListBean>()
                {
                    @Override
                    public void onSuccess(ErshoujiaoyiListBean result)
                    {
                        loadDataCallback(result, 1);
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        super.onError(e);
                        // A failure is passed on as a null result, which loadDataCallback handles
                        // as a failed request.
                        loadDataCallback(null, 1);
                    }
                });
    }

    @Override
    public void refreshData()
    {
        // Unlike loadData no loading overlay is shown; the pull-to-refresh indicator is stopped in
        // callback case 3.
        pageNum = 1;
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("pageNow", pageNum);
        mApiService.selectErshoujiaoyiList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubsribe<ErshoujiaoyiListBean>()
                {
                    @Override
                    public void onSuccess(ErshoujiaoyiListBean result)
                    {
                        loadDataCallback(result, 3);
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        super.onError(e);
                        loadDataCallback(null, 3);
                    }
                });
    }

    @Override
    public void loadmoreData()
    {
        // The footer spinner starts before the request and is stopped by stopLoadMore or
        // isNoMoreData; it does nothing while no footer has been bound yet.
        mAdapter.startLoadAnimation();
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        // pageNum is not advanced here but only when a page arrives, so a failed request is
        // retried with the same page number.
        params.put("pageNow", pageNum);
        mApiService.selectErshoujiaoyiList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubsribe<ErshoujiaoyiListBean>()
                {
                    @Override
                    public void onSuccess(ErshoujiaoyiListBean result)
                    {
                        loadDataCallback(result, 2);
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        super.onError(e);
                        loadDataCallback(null, 2);
                    }
                });
    }

    /**
     * 执行点赞
     *
     * @param position data的指针
     */
    protected void doLike(final int position)
    {
        // A position that no longer indexes the list, for example after a refresh shrank it, sends
        // no request.
        if (list != null && list.size() > position)
        {
            long sid = list.get(position).getSid();
            // The item object is kept rather than the position, because the list may be replaced
            // or grown before the response arrives.
            final ErshoujiaoyiListBean.DataBean item = list.get(position);
            mApiService.praise(sid, uid, fragmentId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubsribe<LikeBean>()
                    {
                        @Override
                        public void onSuccess(LikeBean result)
                        {
                            if (result != null && result.isSuccess())
                            {
                                // 设置为已点赞, 并添加点赞人数
                                if (result.getMsg().equals("已点赞"))
                                {
                                    Toast.makeText(getContext(), "已点赞", Toast.LENGTH_SHORT).show();
                                } else
                                {
                                    item.setIsTags(1);
                                    // Adds the server's num to the count: 4 likes and num 1 give
                                    // 5.
                                    item.setTags(item.getTags() + result.getData().getNum());
                                    // The item is looked up again because a refresh or load-more
                                    // may have moved or dropped it; -1 means it is no longer in
                                    // the list and no row is updated.
                                    int index = list == null ? -1 : list.indexOf(item);
                                    if (index >= 0)
                                    {
                                        // The payload is ignored by this adapter, which rebinds
                                        // the whole row, so the icon and count are redrawn from
                                        // isTags and tags.
                                        mAdapter.notifyItemChanged(index, index);
                                    }
                                }
                            } else
                            {
                                // 恢复图标颜色
                                mAdapter.notifyItemChanged(position, position);
                            }
                        }

                        @Override
                        public void onError(Throwable e)
                        {
                            super.onError(e);
                            // 恢复图标颜色
                            mAdapter.notifyItemChanged(position, position);
                        }
                    });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fabuSuccess(FabuErshoujiaoyiEvent event)
    {
        // Any publish event reloads from page 1 as a refresh.
        refreshData();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Rows are the list items followed, once the list holds ten or more items, by one footer row
     * that shows load-more status. footerHolder is captured when the footer is bound, and the
     * fragment changes it through startLoadAnimation, stopLoadMore and isNoMoreData, each of which
     * does nothing before any footer has been bound.
     */
    class LoadRefreshListAdapter extends RecyclerView.Adapter
    {
        /**
         * Most recently bound footer; null until the footer row has been bound once.
         */
        FooterHolder footerHolder;
        private LayoutInflater inflater;
        private boolean isShowFooter;
        /**
         * -1 cannot clash with the default type 0 that item rows get.
         */
        private final static int TYPE_FOOTER = -1; //尾部
        private RotateAnimation loadAnimation;
        private ScaleAnimation scaleAnimation;

        public LoadRefreshListAdapter(Context context)
        {
            inflater = LayoutInflater.from(context);
        }

        public void startLoadAnimation()
        {
            if (footerHolder != null)
            {
                if (loadAnimation == null)
                {
                    // One full turn about the view's centre every 600 ms, repeating until
                    // clearAnimation; built on first use and reused afterwards.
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

        public void isNoMoreData()
        {
            if (footerHolder != null)
            {
                // Stops the spinner and swaps it for the end-of-list text.
                footerHolder.progressBar.clearAnimation();
                footerHolder.footerLoadingView.setVisibility(View.INVISIBLE);
                footerHolder.message.setVisibility(View.VISIBLE);
                mLoadRecyclerView.setPullLoadEnable(false);
                footerHolder.message.setText("--- 没有更多数据啦 ---");
            }
        }

        public void stopLoadMore(String tip)
        {
            if (footerHolder != null)
            {
                footerHolder.progressBar.clearAnimation();
                footerHolder.footerLoadingView.setVisibility(View.INVISIBLE);
                footerHolder.message.setVisibility(View.VISIBLE);
                footerHolder.message.setText(tip);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            RecyclerView.ViewHolder viewHolder;
            switch (viewType)
            {
                case TYPE_FOOTER:
                    // Inflated with the parent for layout params but not attached, as RecyclerView
                    // expects.
                    View footer = inflater.inflate(R.layout.listview_load_footer, parent, false);
                    viewHolder = new FooterHolder(footer);
                    break;
                default:
                    // Item rows are inflated with a null parent, so the root layout params from
                    // the XML are not applied.
                    viewHolder = new ItemHolder(
                            inflater.inflate(R.layout.list_item_share_esjy, null));
            }

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
        {
            if (holder instanceof FooterHolder)
            {
                // Each footer bind replaces the stored reference, so the footer methods act on the
                // latest footer.
                footerHolder = (FooterHolder) holder;
                // Rebinding shows the message again but does not reset its text or the spinner.
                footerHolder.message.setVisibility(View.VISIBLE);
            } else
            {
                final ItemHolder itemHolder = (ItemHolder) holder;
                // Hides the divider under the last item only.
                if(position==list.size()-1){
                    itemHolder.line.setVisibility(View.GONE);
                }else {
                    itemHolder.line.setVisibility(View.VISIBLE);
                }
                // The first picture is the cover; rows with no pictures hide the cover image.
                if(list.get(position).getPics()!=null&& list.get(position).getPics().size()>0){
                    itemHolder.coverImage.setVisibility(View.VISIBLE);
                    Glide.with(getActivity())
                            .load(list.get(position).getPics().get(0).getUrl())
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.RESULT)
                            .into(itemHolder.coverImage);
                }else {
                    itemHolder.coverImage.setVisibility(View.GONE);
                }
                // A new list per bind is captured by the cover click listener, so the gallery
                // opens this row's pictures starting at index 0.
                final ArrayList<String> pathsnew=new ArrayList<>();
                pathsnew.clear();
                if (list.get(position).getPics() != null)
                {
                    for (int i = 0; i < list.get(position).getPics().size(); i++){
                        pathsnew.add(list.get(position).getPics().get(i).getUrl());
                    }
                }
                paths.add(pathsnew);
                itemHolder.coverImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view)
                    {
                        Intent intent = new Intent(getActivity(), ImageGalleryActivity.class);
                        // 大图列表
                        intent.putStringArrayListExtra("images", pathsnew);
                        // 当前选中大图索引
                        intent.putExtra("position", 0);
                        startActivity(intent);
                    }
                });

                itemHolder.titleText.setText(list.get(position).getSname());
                itemHolder.oldNewText.setText(list.get(position).getOldnew());
                itemHolder.priceText.setText("￥ " + list.get(position).getPrice());
                itemHolder.housingEstateText.setText(list.get(position).getAhousingestate());
                itemHolder.nameText.setText(list.get(position).getUsername());
                // isTags > 0 marks the row as liked by this user; the tag "1" on likeBtn is what
                // the click handler checks before liking.
                if (list.get(position).getIsTags() > 0)
                {
                    itemHolder.likeBtn.setTag("1");
                    itemHolder.likeIcon.setColorFilter(getResources().getColor(R.color.theme_color));
                } else
                {
                    itemHolder.likeBtn.setTag(null);
                    itemHolder.likeIcon.clearColorFilter();
                }
                // A zero count shows a word in place of 0.
                if (list.get(position).getTags() > 0)
                {
                    itemHolder.likeCount.setText(list.get(position).getTags() + "");
                } else
                {
                    itemHolder.likeCount.setText("赞");
                }
                itemHolder.likeBtn.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        // One ScaleAnimation is shared by the like and message icons: it grows to
                        // 1.5 times around the bottom centre over 80 ms.
                        if (scaleAnimation == null)
                        {
                            scaleAnimation = new ScaleAnimation(1.0f, 1.5f, 1.0f, 1.5f,
                                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1.0f);
                            scaleAnimation.setDuration(80);//设置动画持续时间
                            scaleAnimation.setRepeatCount(0);//设置重复次数
                            scaleAnimation.setInterpolator(new LinearInterpolator());
                        }
                        // The listener is cleared because the message click sets one that opens
                        // the detail screen when the animation ends; without this a like tap could
                        // open that screen.
                        scaleAnimation.setAnimationListener(null);
                        itemHolder.likeIcon.startAnimation(scaleAnimation);
                        //执行点赞
                        if (!"1".equals(view.getTag()))
                        {
                            // position is the adapter position captured when this row was bound.
                            doLike(position);
                            itemHolder.likeBtn.setTag("1");
                            itemHolder.likeIcon.setColorFilter(getResources().getColor(R.color.theme_color));
                        }
                    }
                });
                // A zero comment count hides the new-message tip and shows a label instead of the
                // number.
                if (list.get(position).getComcount() > 0)
                {
                    itemHolder.messageCount.setText(list.get(position).getComcount() + "");
                } else
                {
                    itemHolder.newMsgtip.setVisibility(View.GONE);
                    itemHolder.messageCount.setText("美邻留言");
                }
                // One listener serves the whole row and the message button; the clicked view's id
                // tells them apart, giving fromType -1 for the message button and -2 for the row.
                final View.OnClickListener itemOnClickListener = new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        Intent intent = new Intent(getActivity(), DetailErshoujiaoyiActivity.class);
                        intent.putExtra("navigationType", fragmentId);
                        // The bean travels as a Serializable extra, and the position lets
                        // onActivityResult map the detail screen's answer back to this row.
                        intent.putExtra("data", (Serializable) list.get(position));
                        intent.putExtra("position", position);
                        if (view.getId() == R.id.message_btn)
                        {
                            intent.putExtra("fromType", -1);
                            if (scaleAnimation == null)
                            {
                                scaleAnimation = new ScaleAnimation(1.0f, 1.5f, 1.0f, 1.5f,
                                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1.0f);
                                scaleAnimation.setDuration(80);//设置动画持续时间
                                scaleAnimation.setRepeatCount(0);//设置重复次数
                                scaleAnimation.setInterpolator(new LinearInterpolator());
                            }
                            // For the message button the detail screen opens only after the icon
                            // animation ends, still under request code 200.
                            scaleAnimation.setAnimationListener(new Animation.AnimationListener()
                            {
                                @Override
                                public void onAnimationStart(Animation animation)
                                {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation)
                                {
                                    startActivityForResult(intent, 200);
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation)
                                {

                                }
                            });
                            itemHolder.messageIcon.startAnimation(scaleAnimation);
                        } else
                        {
                            intent.putExtra("fromType", -2);
                            startActivityForResult(intent, 200);
                        }
                    }
                };
                itemHolder.itemView.setOnClickListener(itemOnClickListener);
                itemHolder.messageBtn.setOnClickListener(itemOnClickListener);
                // Rows without a phone number keep the call button's space but hide it.
                if (TextUtils.isEmpty(list.get(position).getTel()))
                {
                    itemHolder.phoneBtn.setVisibility(View.INVISIBLE);
                } else
                {
                    itemHolder.phoneBtn.setVisibility(View.VISIBLE);
                    itemHolder.phoneBtn.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            // ACTION_DIAL only fills in the dialer and does not place the call.
                            Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + list.get(position).getTel()));
                            startActivity(dialIntent);
                        }
                    });
                }
            }
        }

        @Override
        public int getItemCount()
        {
            // isShowFooter is recomputed on every count: 10 items give 11 rows with a footer, 9
            // items give 9 rows.
            isShowFooter = list != null && list.size() >= 10;
            return list != null ?
                    isShowFooter ?
                            list.size() + 1 : list.size() : 0;
        }

        @Override
        public int getItemViewType(int position)
        {
            // When isShowFooter holds the count is at least 11, so the last row is the footer;
            // every other row gets the default type 0.
            return isShowFooter
                    && getItemCount() > 10
                    && position + 1 == getItemCount() ?
                    TYPE_FOOTER : super.getItemViewType(position);
        }

        /**
         * Footer views are found by id directly rather than through Butter Knife.
         */
        class FooterHolder extends RecyclerView.ViewHolder
        {
            ImageView progressBar;
            View footerLoadingView;
            TextView message;

            FooterHolder(View itemView)
            {
                super(itemView);
                progressBar = (ImageView) itemView.findViewById(R.id.listview_footer_progressbar);
                footerLoadingView = (View) itemView.findViewById(R.id.listview_footer_loading_content);
                message = (TextView) itemView.findViewById(R.id.listview_footer_hint_textview);
            }
        }

        class ItemHolder extends RecyclerView.ViewHolder
        {
            @BindView(R.id.cover_image)
            ImageView coverImage;// 封面图
            @BindView(R.id.title_text)
            TextView titleText; //商品名
            @BindView(R.id.old_new_text)
            TextView oldNewText; //新旧
            @BindView(R.id.price_text)
            TextView priceText;// 价格
            @BindView(R.id.housing_estate_text)
            TextView housingEstateText;// 小区
            @BindView(R.id.name_text)
            TextView nameText;// 姓名
            @BindView(R.id.like_btn)
            View likeBtn;// 点赞按钮
            @BindView(R.id.like_icon)
            ImageView likeIcon;// 点赞图标
            @BindView(R.id.like_count)
            TextView likeCount;// 点赞数量
            @BindView(R.id.message_btn)
            View messageBtn;// 留言按钮
            @BindView(R.id.message_icon)
            View messageIcon;// 留言图标
            @BindView(R.id.message_count)
            TextView messageCount;// 留言数量
            @BindView(R.id.new_msg_tip)
            TextView newMsgtip; //新消息提醒
            @BindView(R.id.phone_btn)
            View phoneBtn; //电话按钮
            @BindView(R.id.line)
            View line; //分隔线

            ItemHolder(View view)
            {
                super(view);
                // Fills the annotated fields through the generated ViewBinder for this holder.
                ButterKnife.bind(this, view);

            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode)
        {
            // Request 200 comes from the detail screen opened from a row; its extras carry the row
            // position and the updated like and comment counts.
            case 200://回到list页面，点赞数，留言数更新
                Bundle bundle = data.getExtras();
                int likenum = bundle.getInt("likenum");//获取intent里面的值
                int position = bundle.getInt("position");
                int messagenum = bundle.getInt("messagenum");
                int likenumflag = bundle.getInt("likenumflag");
                // Values only overwrite the row when positive: likenumflag 1 with likenum 6 marks
                // the row liked with 6 likes, while a zero flag leaves it unchanged.
                if (likenumflag > 0)
                {
                    list.get(position).setIsTags(1);
                    list.get(position).setTags(likenum);
                    mAdapter.notifyItemChanged(position,position);
                }
                // A zero messagenum keeps the old comment count; both updates rebind the same row.
                if (messagenum > 0)
                {
                    list.get(position).setComcount(messagenum);
                    mAdapter.notifyItemChanged(position,position);
                }
                break;
        }
    }
}
