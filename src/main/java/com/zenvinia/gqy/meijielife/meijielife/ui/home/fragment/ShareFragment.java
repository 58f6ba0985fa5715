/*
 * Shows the share section as swipeable category pages under a tab indicator, and the set and order
 * of pages follow a navigation list requested through the injected presenter and interactor.
 * getNavigate asks for that list, and setNavigateData takes the reply, rebuilds fragmentList in
 * list order and refreshes the adapter and indicator. The navigate button opens a full-screen
 * dialog whose drag grid lets the user reorder categories; its sort button uploads the new id
 * order, and sortCallback applies a successful reply through setNavigateData. The root view is
 * inflated once in onCreate and reattached on each onCreateView.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseFragment;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseShareFragment;
import com.zenvinia.gqy.meijielife.meijielife.model.ShareNavigateBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.ShareFragmentInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.component.DaggerShareFragmentComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.module.ShareFragmentModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.presenter.ShareFragmentPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.fragment.AixinfabuFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.fragment.CheweizushouFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.fragment.ErshoujiaoyiFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.fragment.XianzhizuyongFragment;
import com.zenvinia.gqy.meijielife.meijielife.view.DragGridView.DragAdapter;
import com.zenvinia.gqy.meijielife.meijielife.view.DragGridView.DragGridView;
import com.zenvinia.gqy.meijielife.meijielife.view.MyIndicator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShareFragment extends BaseFragment {
    private View rootView;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.indicator)
    MyIndicator indicator;
    @BindView(R.id.navigate_btn)
    ImageView navigateBtn;
    @BindView(R.id.navigate_layout)
    View navigateLayout;
    @Inject
    ShareFragmentInteractor interactor;
    @Inject
    ShareFragmentPresenter presenter;
    private LayoutInflater inflater;
    private Activity activity;

    private MyFragmentAdapter pagerAdapter;

    /**
     * Null until a successful load; the navigate button and getNavigate both treat null as nothing
     * loaded yet.
     */
    private List<ShareNavigateBean.DataBean> navigateList = null;
    /**
     * Pages in tab order, replaced wholesale by setNavigateData and read live by the pager
     * adapter, so its size is the page count.
     */
    private List<BaseShareFragment> fragmentList = new ArrayList<>();
    /**
     * User id read in getNavigate and reused when uploading a sort order.
     */
    private int uid;
    private Dialog mDialog;
    private int lastY;
    private int lastX;
    boolean isDraging = true;//条目是否可以拖动
    private DragAdapter dragAdapter;
    private Animation inAnimation;
    private Animation outAnimation;
    private View dialogView;
    /**
     * Set while a navigation request is outstanding so repeated getNavigate calls do not send
     * another; setNavigateData clears it whatever the result.
     */
    private boolean isLoading;
    private TextView sortBtn;


    /**
     * Backs getInstance; volatile so the double-checked creation publishes a fully built fragment
     * to other threads.
     */
    private static volatile ShareFragment instance;
    private Unbinder unbinder;

    /**
     * The outer check skips the lock once an instance exists, and the inner check stops two
     * threads that both saw null from each creating one.
     */
    public static ShareFragment getInstance() {
        if (instance == null) {
            synchronized (ShareFragment.class) {
                if (instance == null) {
                    instance = new ShareFragment();
                }
            }
        }
        return instance;
    }

    public ShareFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root view is built here rather than in onCreateView, so it outlives view destruction
        // and is reused each time the view is recreated.
        initView();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On recreation rootView can still be attached to the previous container; removing that
        // parent's children detaches it so it can be returned again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeAllViewsInLayout();
        }
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Binding again on every onCreateView is needed because onDestroyView unbinds and nulls
        // the bound fields.
        unbinder = ButterKnife.bind(this, rootView);

        // Uses the child fragment manager, so the page fragments are managed by this fragment
        // rather than the activity.
        pagerAdapter = new MyFragmentAdapter(getChildFragmentManager());
        pager.setAdapter(pagerAdapter);
        indicator.setViewPager(pager);


        navigateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 处理导航布局

                if (navigateList == null) {
                    return;
                }


                // The dialog with its views, adapter and listeners is built once on the first tap
                // after a load and then reused; later taps only refresh the data and show it.
                if (mDialog == null) {
                    dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.activity_sort_share_navigate, null, false);
                    mDialog = new Dialog(getActivity(), R.style.BottomFullDialog);
                    mDialog.setContentView(dialogView);
                    mDialog.setCanceledOnTouchOutside(false);
                    DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();

                    WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
                    lp.height = displayMetrics.heightPixels;// 铺满屏幕
                    lp.width = displayMetrics.widthPixels;

                    DragGridView navigateGridView = (DragGridView) dialogView.findViewById(R.id.navigate_grid_view);

                    View backBtn = dialogView.findViewById(R.id.back_btn);
                    sortBtn = (TextView) dialogView.findViewById(R.id.sort_btn);
                    // The sort button starts disabled and is enabled only in the drag-move branch
                    // of the grid's touch listener; starting an upload disables it again.
                    sortBtn.setEnabled(false);

                    sortBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //上传排序结果
                            String sortIds = "";
                            // Joins the ids in the adapter's current order with commas and no
                            // trailing comma; channels with ids 3, 1 and 2 give "3,1,2".
                            for (int i = 0; i < dragAdapter.getChannels().size(); i++) {
                                if (i == dragAdapter.getChannels().size() - 1) {
                                    sortIds += dragAdapter.getChannels().get(i).getId();

                                } else {
                                    sortIds += dragAdapter.getChannels().get(i).getId() + ",";
                                }

                            }
                            // Greying and disabling the button before the request keeps the same
                            // order from being sent twice while waiting; the loading shown here is
                            // dismissed at the start of sortCallback.
                            showLoad("");
                            sortBtn.setTextColor(Color.parseColor("#333333"));
                            sortBtn.setBackgroundResource(R.drawable.theme_black_selector);
                            sortBtn.setEnabled(false);
                            presenter.sortShareNavigate(getActivity(), interactor, uid, sortIds);
                        }
                    });

                    backBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Back slides the dialog out; the dialog itself is dismissed only when
                            // that animation ends.
                            startOutAnimation(dialogView);
                        }
                    });


                    dragAdapter = new DragAdapter(getActivity());

                    navigateGridView.setAdapter(dragAdapter);
                    // Only ACTION_MOVE with isDraging set has an effect: it records the raw
                    // position and lights the sort button in the highlight colour. Returning false
                    // leaves the event unconsumed, so the grid still gets it for its own drag
                    // handling.
                    navigateGridView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent ev) {
                            switch (ev.getAction()) {
                                case MotionEvent.ACTION_DOWN:
                                    lastX = (int) ev.getRawX();
                                    lastY = (int) ev.getRawY();
                                    break;

                                case MotionEvent.ACTION_UP:
                                    if (isDraging) {

                                    }
                                    break;

                                case MotionEvent.ACTION_MOVE:
                                    if (isDraging) {
                                        lastX = (int) ev.getRawX();
                                        lastY = (int) ev.getRawY();
                                        sortBtn.setTextColor(Color.parseColor("#FF6632"));
                                        sortBtn.setBackgroundResource(R.drawable.theme_frame_selector);
                                        sortBtn.setEnabled(true);
                                    }
                                    break;
                            }
                            return false;
                        }
                    });

                    navigateGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        }
                    });


                    // The full-screen size computed above takes effect only once these attributes
                    // are written back to the window.
                    mDialog.getWindow().setAttributes(lp);

                    mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                            // Back is handled on key-up only and consumed, so the dialog is not
                            // closed at once but slides out like the back button.
                            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                                startOutAnimation(dialogView);
                                return true;
                            }
                            return false;
                        }
                    });

                }

                // 每次重新打开都是新的数据
                List<ShareNavigateBean.DataBean> channels = new ArrayList<ShareNavigateBean.DataBean>(navigateList);
                // The adapter gets a fresh copy of navigateList on each open, together with the id
                // of the entry at the pager's current index as the selected one.
                dragAdapter.setChannels(channels, navigateList.get(pager.getCurrentItem()).getId());


                mDialog.show();
                startInAnimation(dialogView);
            }
        });


        return rootView;
    }


    /**
     * Requests the list only when none is loaded and no request is pending; after a failed reply
     * navigateList stays null and isLoading is cleared, so the next call tries again.
     */
    public void getNavigate() {
        if (navigateList == null && !isLoading) {
            showLoad("加载导航...");
            isLoading = true;
            uid = AppApplication.getInstance().getUserbean(getActivity()).getId();
            presenter.selectNavigateList(getActivity(), interactor, uid);
        }
    }


    private void startInAnimation(View v) {
        if (inAnimation == null) {
            // Slides up from one full own height below its final place (y from 1 to 0 relative to
            // itself) over 300 ms; fill-after holds the end position.
            inAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
            inAnimation.setDuration(300);
            inAnimation.setFillAfter(true);
            inAnimation.setFillEnabled(true);
        }
        v.startAnimation(inAnimation);
    }


    private void startOutAnimation(View v) {
        if (outAnimation == null) {
            // The reverse move: from its place down by its own height, held there by fill-after
            // until the end listener dismisses the dialog.
            outAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
            outAnimation.setDuration(300);
            outAnimation.setFillAfter(true);
            outAnimation.setFillEnabled(true);
            outAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mDialog.dismiss();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
        v.startAnimation(outAnimation);
    }

    //响应改变的回调
    public void sortCallback(ShareNavigateBean result) {
        // The loading shown when the upload started is dismissed before any branch, so it ends on
        // a null reply and on failure as well as on success.
        dismiss();
        if (result == null) {
            Toast.makeText(getActivity(), "排序失败", Toast.LENGTH_SHORT).show();

        } else if (result.isSuccess()) {
            //成功后直接用返回结果刷新导航
            setNavigateData(result);
            // Once setNavigateData has applied the new order, the dialog slides out and is
            // dismissed when the animation ends.
            startOutAnimation(dialogView);
        } else {
            Toast.makeText(getActivity(), result.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * On success with entries, rebuilds the pages, shows the navigate bar and refreshes the
     * indicator; on an empty list or a failure, shows the reply's message, if there is a reply,
     * and hides the bar.
     */
    public void setNavigateData(ShareNavigateBean result) {
        dismiss();
        isLoading = false;
        if (result != null && result.isSuccess()) {
            navigateList = result.getData();
            if (navigateList != null && navigateList.size() != 0) {

                List<BaseShareFragment> fragmentListTemp = new ArrayList<>();
                // Builds the new page list in navigateList order, reusing fragment instances by
                // id: old pages [A id 1, B id 2] with new ids [2, 1, 5] give [B, A, page for 5],
                // if entry 5 has a known name.
                for (int i = 0; i < navigateList.size(); i++) {
                    boolean isHas = false;
                    //遍历老数据是否存在
                    for (BaseShareFragment fragment : fragmentList) {
                        // Pages match entries by id, and each old fragment can be reused at most
                        // once because it is removed from the old list when taken.
                        if (navigateList.get(i).getId() == fragment.getFragmentId()) {
                            isHas = true;
                            // Breaking right after the removal ends this loop before it goes on;
                            // old pages whose ids no longer appear are dropped when fragmentList
                            // is replaced.
                            fragmentList.remove(fragment);
                            fragmentListTemp.add(fragment);
                            break;
                        }
                    }
                    //不存在的话
                    if (!isHas) {
                        BaseShareFragment fragment = null;
                        // A new page's type is chosen by matching the entry's name against four
                        // fixed names; an entry with any other name gets no page, so fragmentList
                        // can be shorter than navigateList.
                        if ("爱心发布".equals(navigateList.get(i).getName())) {
                            fragment = new AixinfabuFragment();
                        } else if ("闲置借用".equals(navigateList.get(i).getName())) {
                            fragment = new XianzhizuyongFragment();
                        } else if ("车位租售".equals(navigateList.get(i).getName())) {
                            fragment = new CheweizushouFragment();
                        } else if ("二手交易".equals(navigateList.get(i).getName())) {
                            fragment = new ErshoujiaoyiFragment();
                        }
                        if (fragment != null) {
                            // The id lets later reloads match this page again, and the title
                            // argument is what getPageTitle returns for its tab.
                            fragment.setFragmentId(navigateList.get(i).getId());
                            fragment.setTabbars(navigateList.get(i).getTabbars());
                            Bundle bundle = new Bundle();
                            bundle.putString("title", navigateList.get(i).getName());
                            fragment.setArguments(bundle);
                            fragmentListTemp.add(fragment);
                        }
                    }
                }

                fragmentList = fragmentListTemp;
                // Because getItemPosition returns POSITION_NONE, this makes the pager drop and
                // re-fetch every page, so reordered pages move to their new positions.
                pagerAdapter.notifyDataSetChanged();
                navigateLayout.setVisibility(View.VISIBLE);
                // Until the dialog has been opened there is no drag adapter, so the indicator
                // starts at tab 0; afterwards it uses the adapter's selected position.
                if (dragAdapter != null) {
                    indicator.notifyDataSetChanged(dragAdapter.getSelectPosition());
                } else {
                    indicator.notifyDataSetChanged(0);
                }


            } else {
                Toast.makeText(getActivity(), result.getMsg(), Toast.LENGTH_SHORT).show();
                navigateLayout.setVisibility(View.GONE);
            }

        } else {
            if (result != null) {
                Toast.makeText(getActivity(), result.getMsg(), Toast.LENGTH_SHORT).show();
            }
            navigateLayout.setVisibility(View.GONE);
        }

    }

    private void initView() {
        // getActivity is read in onCreate, so the inflater comes from the hosting activity;
        // inflating with a null parent leaves the root unattached until onCreateView returns it.
        activity = getActivity();
        inflater = LayoutInflater.from(activity);
        //获得主页面布局
        rootView = (View) inflater.inflate(R.layout.fragment_new_share, null);
    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module given this fragment;
        // inject then fills interactor and presenter.
        DaggerShareFragmentComponent.builder().appComponent(appComponent).shareFragmentModule(new ShareFragmentModule(this)).build().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // unbind nulls the four bound views; the null check covers a view that was never bound,
        // and onCreateView binds again when the view is recreated.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Serves fragmentList directly, so each replacement of that list must be followed by
     * notifyDataSetChanged before the pager asks for items again.
     */
    class MyFragmentAdapter extends FragmentStatePagerAdapter {

        private FragmentManager fm;

        public MyFragmentAdapter(FragmentManager fm) {
            super(fm);
            this.fm = fm;
        }

        @Override
        public Fragment getItem(int position) {

            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from the page fragment's own arguments, so they always match the page.
            return fragmentList.get(position).getArguments().getString("title");
        }

        @Override
        public int getItemPosition(Object object) {
            // Treats every existing page as removed on each refresh, so pages are placed again
            // from fragmentList at their new indexes instead of being kept at the old ones.
            return POSITION_NONE;
        }
    }
}
