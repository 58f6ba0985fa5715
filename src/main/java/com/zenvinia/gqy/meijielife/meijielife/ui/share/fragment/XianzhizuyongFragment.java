/*
 * Shows a paged, pull-to-refresh list of rent posts with like, comment, call and photo actions,
 * plus two expandable explanation panels. loadData, refreshData and loadmoreData pass the
 * presenter load type 1, 3 or 2 with the current pageNum. loadDataCallback takes a response with
 * that load type: it replaces list for types 1 and 3, appends to it for type 2, and advances
 * pageNum. The inner adapter reads list directly and adds a footer row for load-more status. Likes
 * go through the interactor's praise call. Counts changed on the detail screen come back through
 * onActivityResult with request code 200. An EventBus subscription refreshes the list after a new
 * post is published.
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
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseShareFragment;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.event.FabuXianzhizuyongEvent;
import com.zenvinia.gqy.meijielife.meijielife.model.LikeBean;
import com.zenvinia.gqy.meijielife.meijielife.model.PictureBean;
import com.zenvinia.gqy.meijielife.meijielife.model.XianZhiZuYongListBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.DetailXianzhizuyongActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.FabuXianzhizuyongActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.ShareDataInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.component.DaggerXianzhizuyongFragmentComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.XianzhizuyongFragmentModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.XianzhizuyongFragmentPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.PhotoVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.view.LoadRecyclerView.ShareRecyclerView;
import com.zenvinia.gqy.meijielife.meijielife.view.MyNewGridView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class XianzhizuyongFragment extends BaseShareFragment {

    /**
     * Filled by Dagger in setupActivityComponent; null before that runs.
     */
    @Inject
    XianzhizuyongFragmentPresenter presenter;
    @Inject
    ShareDataInteractor interactor;

    private LoadRefreshListAdapter mAdapter;
    /**
     * Null until a load returns posts; replaced on initial load and refresh, appended to on
     * load-more, and read directly by the adapter.
     */
    private List<XianZhiZuYongListBean.RentBean> list;
    /**
     * Page the next request asks for; loadData and refreshData reset it to 1, and each successful
     * page increments it.
     */
    private int pageNum = 1;
    /**
     * Side length in pixels of each square thumbnail in a post's image grid, set in onCreateView.
     */
    private int imageWidth;
    /**
     * Expand state applied to the two declaration views; restored in onCreate and reapplied after
     * their content is filled.
     */
    private boolean functionDeclarationViewExpand = true;
    private boolean processDeclarationViewExpand = true;
    private ShareRecyclerView mLoadRecyclerView;
    /**
     * Count of explain entries from the last initial load; setVisible hides the second panel when
     * it is exactly 1 and shows it otherwise, including 0 before any load.
     */
    private int explainsize = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for fabuSuccess to receive events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        if (savedInstanceState != null) {
            // The keys must match those written in onSaveInstanceState; absent keys read as false.
            functionDeclarationViewExpand = savedInstanceState.getBoolean("isFunctionDeclarationExpand");
            processDeclarationViewExpand = savedInstanceState.getBoolean("isProcessDeclarationExpand");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the views' current state, not the fields, so a panel the user toggled stays
        // toggled after recreation.
        outState.putBoolean("isFunctionDeclarationExpand", functionDeclarationView.getExapnd());
        outState.putBoolean("isProcessDeclarationExpand", processDeclarationView.getExapnd());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        mLoadRecyclerView = getListView();
        // The list view comes from the base fragment and needs a layout manager before the adapter
        // can lay out rows.
        mLoadRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new LoadRefreshListAdapter(getActivity());
        mLoadRecyclerView.setPullLoadEnable(true);
        mLoadRecyclerView.setAdapter(mAdapter);
        // Applies the restored state now; loadDataCallback applies it again after it sets the
        // panel text.
        functionDeclarationView.setExapnd(functionDeclarationViewExpand);
        processDeclarationView.setExapnd(processDeclarationViewExpand);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Four cells share the screen width minus 20dp; e.g. 1080px wide at density 3 gives (1080
        // - 60) / 4 = 255px per cell.
        imageWidth = (int)((displayMetrics.widthPixels - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, displayMetrics)) / 4f);
        // Starts the first fetch with the loading indicator, at page 1 and load type 1.
        loadData();
        return v;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // The module wraps this fragment, and inject fills presenter and interactor from the built
        // component.
        DaggerXianzhizuyongFragmentComponent
                .builder()
                .appComponent(appComponent)
                .xianzhizuyongFragmentModule(new XianzhizuyongFragmentModule(this))
                .build()
                .inject(this);
    }

    /**
     * loadType 1 is the initial load, 2 is load-more and 3 is pull-to-refresh.
     */
    public void loadDataCallback(XianZhiZuYongListBean result, int loadType) {
        switch (loadType) {
            case 1:
                dismissLoading();
                if (result != null && result.isSuccess()) {
                    mLoadRecyclerView.setPullLoadEnable(true);
                    // An empty first page leaves list untouched, possibly still null, and the
                    // adapter is not notified.
                    if(result.getData().getRent() == null || result.getData().getRent().size() == 0){
                        mLoadRecyclerView.setHasDataTip();
                    }else{
                        // Moves from page 1 to 2 so the next load-more asks for the second page.
                        pageNum ++;
                        mLoadRecyclerView.setHasDataTip();
                        list = result.getData().getRent();
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    mLoadRecyclerView.setNoDataTip("请求失败");
                }

                // Explain text is used whenever data carries it, even if the success flag is
                // false.
                if (result != null && result.getData() != null && result.getData().getExplain() != null) {
                    explainsize = result.getData().getExplain().size();
                    if (result.getData().getExplain().size() == 1) {
                        processDeclarationView.setVisibility(View.GONE);
                    } else {
                        processDeclarationView.setVisibility(View.VISIBLE);
                    }
                    // Only the first two entries are shown; the expanded text is the entry's name
                    // followed directly by its content.
                    for (int i = 0; i < result.getData().getExplain().size(); i++) {
                        if (i == 0) {
                            functionDeclarationView.setFoldContent(result.getData().getExplain().get(i).getName());
                            functionDeclarationView.setExpandContent(result.getData().getExplain().get(i).getName() + result.getData().getExplain().get(i).getContent());
                            functionDeclarationView.setExapnd(functionDeclarationViewExpand);
                        } else if (i == 1) {
                            processDeclarationView.setFoldContent(result.getData().getExplain().get(i).getName());
                            processDeclarationView.setExpandContent(result.getData().getExplain().get(i).getName() + result.getData().getExplain().get(i).getContent());
                            processDeclarationView.setExapnd(processDeclarationViewExpand);
                        }
                    }
                }

                break;
            case 2:
                // A failed load-more only restores the footer message; pageNum is unchanged, so
                // the next pull retries the same page.
                if (result == null || !result.isSuccess()) {
                    mAdapter.stopLoadMore("加载失败");
                }else {
                    if(result.getData().getRent() == null || result.getData().getRent().size() == 0){
                        // An empty page marks the end: the footer shows the no-more text and
                        // further pulls are disabled.
                        mAdapter.isNoMoreData();
                    }else {
                        // E.g. after pages 1 and 2 have loaded, pageNum becomes 3.
                        pageNum ++;
                        // The list may still be null if the earlier load returned no posts.
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        list.addAll(result.getData().getRent());
                        mAdapter.notifyDataSetChanged();
                        // Hides the footer spinner that loadmoreData started and shows the
                        // load-more prompt again.
                        mAdapter.stopLoadMore("加载更多");
                    }
                }
                break;
            case 3:
                // A refresh replaces the whole list. It turns load-more back on, since
                // isNoMoreData may have turned it off, and returns the view to the top.
                if (result != null && result.isSuccess()) {
                    mLoadRecyclerView.setPullLoadEnable(true);
                    // refreshData reset pageNum to 1, so this makes the next load-more ask for
                    // page 2.
                    pageNum ++;
                    list = result.getData().getRent();
                    mAdapter.notifyDataSetChanged();
                    mLoadRecyclerView.stopRefresh();
                    mLoadRecyclerView.scrollToPosition(0);
                }else {
                    Toast.makeText(getActivity(),"请求失败",Toast.LENGTH_SHORT).show();
                    mLoadRecyclerView.stopRefresh();
                }
                break;
        }
    }

    @Override
    protected void fabu() {
        Intent intent = new Intent(getActivity(), FabuXianzhizuyongActivity.class);
        // The tab list is passed to the publish screen only when it has entries.
        if (tabbars != null && tabbars.size() > 0) {
            intent.putExtra("tabbars", tabbars);
        }
        startActivity(intent);
    }

    @Override
    protected void setVisible() {
        if (explainsize == 1) {
            processDeclarationView.setVisibility(View.GONE);
        } else {
            processDeclarationView.setVisibility(View.VISIBLE);
        }
        functionDeclarationView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void loadData() {
        // Resets to the first page, so this always reloads from the start rather than continuing
        // paging.
        showLoading();
        pageNum = 1;
        presenter.selectXianZhiZuYongList(getActivity(), interactor, uid, pageNum, 1);
    }

    @Override
    public void refreshData() {
        // No loading indicator here; the pull-to-refresh header is stopped in the type-3 callback.
        pageNum = 1;
        presenter.selectXianZhiZuYongList(getActivity(), interactor, uid, pageNum, 3);
    }

    @Override
    public void loadmoreData() {
        // The footer spinner starts before the request; the type-2 callback stops it.
        mAdapter.startLoadAnimation();
        // Uses pageNum as it stands, which the last successful callback advanced.
        presenter.selectXianZhiZuYongList(getActivity(), interactor, uid, pageNum, 2);
    }

    protected void doLike(final int position) {

        // Ignores a position beyond the current list.
        if(list==null||list.size()<=position)
            return;

        long sid = list.get(position).getSid();
        // The bean itself is kept so the success path can find its current row with indexOf even
        // if list was replaced or grew meanwhile.
        final XianZhiZuYongListBean.RentBean rent = list.get(position);
        interactor.praise(new BaseSubsribe<LikeBean>() {
            @Override
            public void onSuccess(LikeBean result) {
                if (result != null && result.isSuccess()) {
                    // This reply means the post was already liked; the count is left unchanged and
                    // only a toast is shown.
                    if (result.getMsg().equals("已点赞")) {
                        Toast.makeText(getContext(), "已点赞", Toast.LENGTH_SHORT).show();
                    } else {
                        rent.setIsTags(1);
                        // Adds the number the server returns to the stored count; e.g. 4 likes
                        // plus a returned 1 shows 5.
                        rent.setTags(rent.getTags() + result.getData().getNum());
                        // -1 when the list is null or no longer holds this bean, and then no row
                        // is redrawn.
                        int index = list == null ? -1 : list.indexOf(rent);
                        if (index >= 0) {
                            mAdapter.notifyItemChanged(index, index);
                        }
                    }
                } else {
                    // Rebinding from the unchanged bean drops the liked tag and tint that the
                    // click handler set before the request.
                    mAdapter.notifyItemChanged(position,position);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mAdapter.notifyItemChanged(position,position);
            }
        }, sid, uid, fragmentId);

    }

    @Subscribe (threadMode = ThreadMode.MAIN)
    public void fabuSuccess(FabuXianzhizuyongEvent event) {
        refreshData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Matches the request code used when the item and message listeners open the detail
            // screen.
            case 200:
                Bundle bundle = data.getExtras();
                int likenum = bundle.getInt("likenum");
                int position = bundle.getInt("position");
                int messagenum = bundle.getInt("messagenum");
                int likenumflag = bundle.getInt("likenumflag");
                // likenum is the full new count, not an increment, and replaces the stored one.
                if (likenumflag > 0) {
                    list.get(position).setIsTags(1);
                    list.get(position).setTags(likenum);
                    mAdapter.notifyItemChanged(position,position);
                }
                // The comment count is only updated when the detail screen reports a positive
                // number.
                if (messagenum > 0) {
                    list.get(position).setComcount(messagenum);
                    mAdapter.notifyItemChanged(position,position);
                }
                break;
        }

    }

    /**
     * Shows one row per post in list, plus a trailing footer row once list holds at least 10
     * posts.
     */
    class LoadRefreshListAdapter extends RecyclerView.Adapter {

        private LayoutInflater inflater;
        /**
         * Recomputed on every getItemCount call and read by getItemViewType.
         */
        private boolean isShowFooter;
        /**
         * Distinct from the default view type 0 that post rows get.
         */
        private static final int TYPE_FOOTER = -1;
        private RotateAnimation loadAnimation;

        //动画
        private ScaleAnimation scaleAnimation;

        public LoadRefreshListAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        /**
         * The footer holder bound most recently; null until a footer row is bound, and the footer
         * methods do nothing while it is null.
         */
        FooterHolder footerHolder;

        public void startLoadAnimation(){
            if(footerHolder != null) {
                if (loadAnimation == null) {
                    // Created once: a full turn about the centre every 600 ms, repeated until
                    // clearAnimation.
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
         * Shows the end-of-list message in the footer instead of the spinner.
         */
        public void isNoMoreData()
        {
            if(footerHolder != null) {
                footerHolder.progressBar.clearAnimation();
                footerHolder.footerLoadingView.setVisibility(View.INVISIBLE);
                footerHolder.message.setVisibility(View.VISIBLE);
                // Stops further load-more pulls until a successful initial load or refresh
                // enables them again.
                mLoadRecyclerView.setPullLoadEnable(false);
                footerHolder.message.setText("--- 没有更多数据啦 ---");
            }
        }

        /**
         * Shows tip in the footer in place of the spinner; tip is the load-more prompt or a
         * failure message.
         */
        public void stopLoadMore(String tip) {
            if(footerHolder != null) {
                footerHolder.progressBar.clearAnimation();
                footerHolder.footerLoadingView.setVisibility(View.INVISIBLE);
                footerHolder.message.setVisibility(View.VISIBLE);
                footerHolder.message.setText(tip);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder = null ;

            switch (viewType) {
                case TYPE_FOOTER:
                    // The footer is inflated against the parent so its layout params match the
                    // list.
                    View footer = inflater.inflate(R.layout.listview_load_footer, parent, false);
                    viewHolder = new FooterHolder(footer);
                    break;
                default:
                    // Post rows are inflated without a parent.
                    viewHolder = new ItemHolder(inflater.inflate(R.layout.list_item_share, null));
                    break;
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if(holder instanceof FooterHolder) {
                // Kept so load-more status changes can reach the footer later.
                footerHolder = (FooterHolder)holder;
                footerHolder.message.setVisibility(View.VISIBLE);
                return;
            }

            ItemHolder itemHolder = (ItemHolder) holder;
            // Hides the divider under the last post.
            if (position == list.size()-1){
                ((ItemHolder) holder).line.setVisibility(View.GONE);
            }else {
                ((ItemHolder) holder).line.setVisibility(View.VISIBLE);
            }

            // A mutated copy, so setColor affects only this label.
            GradientDrawable shape =(GradientDrawable)getResources().getDrawable(R.drawable.share_label_bg).mutate();
            // The post's colour string must be one Color.parseColor accepts; the result tints both
            // the label background and the title text.
            int color = Color.parseColor(list.get(position).getColour());
            shape.setColor(color);
            // Posts with no head image show the app logo instead.
            if (TextUtils.isEmpty(list.get(position).getHeadurl())) {
                Glide.with(getActivity()).load(R.drawable.ic_main_logo)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.RESULT)
                        .into(itemHolder.userIcon);
            } else {
                Glide.with(getActivity()).load(list.get(position).getHeadurl())
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.RESULT)
                        .into(itemHolder.userIcon);
            }
            itemHolder.userName.setText(list.get(position).getUsername());
            itemHolder.userHousingEstate.setText(list.get(position).getAhousingestate());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // createtime is in seconds and Date takes milliseconds; e.g. 1500000000 becomes
            // 1500000000000 ms before formatting.
            String createTime = sdf.format(new Date(Long.parseLong(String.valueOf(list.get(position).getCreatetime() * 1000L))));
            itemHolder.time.setText(createTime);
            itemHolder.label.setBackground(shape);
            itemHolder.label.setText(list.get(position).getTabbar_name());
            itemHolder.title.setTextColor(color);
            itemHolder.title.setText(list.get(position).getSname());
            // Price and deposit views are only set when tabbars has entries, and are shown only
            // for posts under the one matching tab name.
            if (tabbars != null && tabbars.size() > 0) {
                if ("出租".equals(list.get(position).getTabbar_name())) {
                    itemHolder.foregiftLeft.setVisibility(View.VISIBLE);
                    itemHolder.foregiftRight.setVisibility(View.VISIBLE);
                    itemHolder.foregift.setVisibility(View.VISIBLE);
                    itemHolder.priceText.setVisibility(View.VISIBLE);
                    // price_type 2 shows price per unit; any other value shows the free-use text.
                    if (list.get(position).getPrice_type() == 2) {
                        itemHolder.priceText.setText(list.get(position).getPrice() + "元/" + list.get(position).getUnit());
                    } else {
                        itemHolder.priceText.setText("免费使用");
                    }

                    // cash_type 2 shows the deposit amount; any other value shows the no-deposit
                    // text.
                    if (list.get(position).getCash_type() == 2) {
                        itemHolder.foregift.setText("押金" + list.get(position).getCash() + "元");
                    } else {
                        itemHolder.foregift.setText("免押金");
                    }
                }else {
                    itemHolder.foregiftLeft.setVisibility(View.GONE);
                    itemHolder.foregiftRight.setVisibility(View.GONE);
                    itemHolder.foregift.setVisibility(View.GONE);
                    itemHolder.priceText.setVisibility(View.GONE);
                }
            }

            itemHolder.content.setText(list.get(position).getDetails());
            if (list.get(position).getIsTags() > 0) {
                // The "1" tag is what the like click handler checks to skip a second request.
                itemHolder.likeBtn.setTag("1");
                itemHolder.likeIcon.setColorFilter(getResources().getColor(R.color.theme_color));
            } else {
                itemHolder.likeBtn.setTag(null);
                itemHolder.likeIcon.clearColorFilter();
            }
            // Zero likes shows a placeholder word instead of a count.
            if (list.get(position).getTags() > 0) {
                itemHolder.likeCount.setText(list.get(position).getTags() + "");
            } else {
                itemHolder.likeCount.setText("赞");
            }

            itemHolder.likeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if(scaleAnimation == null){
                        // Built once and shared by the like, message and phone buttons: grows the
                        // icon to 1.5x in 80 ms, pivoting at its horizontal centre and bottom
                        // edge.
                        scaleAnimation = new ScaleAnimation(1,1.5f,1,1.5f, Animation.RELATIVE_TO_SELF,0.5f, Animation.RELATIVE_TO_SELF,1);
                        scaleAnimation.setDuration(80);
                        scaleAnimation.setRepeatCount(0);
                        scaleAnimation.setInterpolator(new LinearInterpolator());
                    }
                    // The shared animation may still carry a listener from a message or phone tap,
                    // which would open the detail screen or dialer when this one ends.
                    scaleAnimation.setAnimationListener(null);
                    itemHolder.likeIcon.startAnimation(scaleAnimation);

                    // Sends the like only once per row state. It marks the button liked at once,
                    // and doLike rebinds the row if the request fails.
                    if (!"1".equals(view.getTag())) {
                        doLike(position);
                        itemHolder.likeBtn.setTag("1");
                        itemHolder.likeIcon.setColorFilter(getResources().getColor(R.color.theme_color));
                    }
                }
            });
            if (list.get(position).getComcount() > 0) {
                // With comments, the count replaces the placeholder word.
                itemHolder.messageCount.setText(list.get(position).getComcount() + "");
            } else {
                ((ItemHolder) holder).newMsgtip.setVisibility(View.GONE);
                itemHolder.messageCount.setText("美邻留言");
            }

            // Shared by the whole row and the message button; the view id decides fromType, -1 for
            // the message button and -2 for the row.
            View.OnClickListener itemOnClickListener = new View.OnClickListener() {
                @Override
                public void onClick(final View view) {

                    final Intent intent = new Intent(getActivity(), DetailXianzhizuyongActivity.class);
                    intent.putExtra("navigationType", fragmentId);
                    intent.putExtra("sid", list.get(position).getSid());
                    intent.putExtra("position", position);
                    if (tabbars != null && tabbars.size() > 0) {
                        // Passes the name of the first tab whose id matches the post's tab id, if
                        // any.
                        for (int i = 0; i < tabbars.size(); i++) {
                            if (list.get(position).getTabbar_id() == tabbars.get(i).getId()) {
                                intent.putExtra("tabbarType", tabbars.get(i).getName());
                                break;
                            }
                        }
                    }

                    if(view.getId() == R.id.message_btn){
                        intent.putExtra("fromType", -1);

                        if(scaleAnimation == null){
                            scaleAnimation = new ScaleAnimation(1,1.5f,1,1.5f, Animation.RELATIVE_TO_SELF,0.5f, Animation.RELATIVE_TO_SELF,1);
                            scaleAnimation.setDuration(80);
                            scaleAnimation.setRepeatCount(0);
                            scaleAnimation.setInterpolator(new LinearInterpolator());
                        }

                        // For the message button the detail screen opens only after the icon
                        // animation ends.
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

                    }else{
                        intent.putExtra("fromType", -2);
                        startActivityForResult(intent, 200);
                    }

                }
            };
            itemHolder.itemView.setOnClickListener(itemOnClickListener);
            itemHolder.messageBtn.setOnClickListener(itemOnClickListener);

            // INVISIBLE keeps the button's space so the row layout does not shift.
            if (TextUtils.isEmpty(list.get(position).getTel())) {
                itemHolder.phoneBtn.setVisibility(View.INVISIBLE);
            } else {
                itemHolder.phoneBtn.setVisibility(View.VISIBLE);
                itemHolder.phoneBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if(scaleAnimation == null){
                            scaleAnimation = new ScaleAnimation(1,1.5f,1,1.5f, Animation.RELATIVE_TO_SELF,0.5f, Animation.RELATIVE_TO_SELF,1);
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
                                // ACTION_DIAL opens the dialer with the number filled in; it does
                                // not place the call.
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


            // Stops the image grid from taking focus inside the row.
            itemHolder.gridView.setFocusable(false);
            if (list.get(position).getPics() == null || list.get(position).getPics().size() == 0) {
                itemHolder.gridView.setVisibility(View.GONE);
            } else {
                itemHolder.gridView.setVisibility(View.VISIBLE);
                // A new adapter and click listener are made on each bind; the URL list lets the
                // photo viewer page through every image from the tapped one.
                BaseAdapter imageAdapter = new MyPictureAdapter(list.get(position).getPics());
                List<String> picturePaths = new ArrayList<>();
                for (PictureBean pic : list.get(position).getPics()){
                    picturePaths.add(pic.getUrl());
                }
                // The old adapter and listener are cleared before the new ones are attached to the
                // reused grid.
                itemHolder.gridView.setAdapter(null);
                itemHolder.gridView.setOnItemClickListener(null);
                itemHolder.gridView.setAdapter(imageAdapter);
                itemHolder.gridView.setOnItemClickListener(new MyOnItemClickListener(picturePaths));
                imageAdapter.notifyDataSetChanged();
            }

        }

        @Override
        public int getItemViewType(int position) {
            // Only the last position becomes the footer; e.g. 10 posts give a count of 11, so
            // position 10 is the footer.
            if (isShowFooter && getItemCount() > 10 && position + 1 == getItemCount()) {
                return TYPE_FOOTER;
            } else {
                return super.getItemViewType(position);
            }
        }

        @Override
        public int getItemCount() {
            // Also sets isShowFooter as a side effect, so getItemViewType sees a value that
            // matches the current list.
            isShowFooter = (list != null) && (list.size() >= 10);
            return list != null ? isShowFooter ? list.size() + 1:list.size() : 0;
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
            @BindView(R.id.label)
            TextView label;
            @BindView(R.id.title)
            TextView title;
            @BindView(R.id.price_text)
            TextView priceText;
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
                // Fills the @BindView fields from the row's views.
                ButterKnife.bind(this, view);
            }

        }

        class MyOnItemClickListener implements AdapterView.OnItemClickListener {

            private List<String> picturePaths;
            public MyOnItemClickListener(List<String> picturePaths){
                this.picturePaths = picturePaths;
            }
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the photo viewer at the tapped index over all image URLs of this post.
                PhotoVo vo = new PhotoVo(position, picturePaths, 1);
                NavigationManager.startPhotoD(getActivity(), vo, 0);
            }

        }

        class MyPictureAdapter extends BaseAdapter {

            private List<PictureBean> files;

            public MyPictureAdapter(List<PictureBean> files) {
                this.files = files;
            }

            @Override
            public int getCount() {
                // A null picture list shows no cells.
                return files == null ? 0 : files.size();
            }

            @Override
            public Object getItem(int position) {
                // The grid's click listener works from the position alone, so item and id lookups
                // are not used.
                return null;
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A fresh cell is inflated on each call rather than reusing convertView, and is
                // sized to an imageWidth square.
                View v = LayoutInflater.from(getActivity()).inflate(R.layout.show_image_layout, null);
                v.setLayoutParams(new AbsListView.LayoutParams(imageWidth, imageWidth));
                ImageView imageView = (ImageView) v.findViewById(R.id.image);
                PictureBean file = files.get(position);
                Glide.with(getActivity()).load(file.getUrl())
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(imageView);
                return v;
            }
        }


        class FooterHolder extends RecyclerView.ViewHolder {

            ImageView progressBar;
            View footerLoadingView;
            TextView message;

            FooterHolder(View itemView) {
                super(itemView);
                // Looked up directly by id; these three ids must exist in the footer layout.
                progressBar  = (ImageView) itemView.findViewById(R.id.listview_footer_progressbar);
                footerLoadingView  = itemView.findViewById(R.id.listview_footer_loading_content);
                message = (TextView) itemView.findViewById(R.id.listview_footer_hint_textview);
            }
        }
    }


}
