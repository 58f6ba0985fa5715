/*
 * Hosts a tabbed share screen in which a row of tab layouts switches which of four child fragments
 * is visible in one container, and most tabs also ask the presenter for page data. The root view
 * is inflated once in onCreate and reused by onCreateView, which binds views, adds or recovers the
 * four children by tag, then shows the Jiaohuan tab. onClick updates tab selection, swaps the
 * visible child in one transaction and calls the presenter with an index of 0, 1 or 2. updateData
 * takes that same index and forwards a list to the matching child. The user id sent with each
 * request is refreshed in onResume.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseFragment;
import com.zenvinia.gqy.meijielife.meijielife.model.JiaohuanKongjianBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.NewShareFragmentInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.component.DaggerNewShareFragmentComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.module.NewShareFragmentModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.presenter.NewShareFragmentPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.fragment.JiaohuanFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.fragment.JiaxiangtechanFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.fragment.LinlibangFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.fragment.XiaoquchafangFragment;

import java.util.List;

import javax.inject.Inject;

@SuppressWarnings("WeakerAccess")
public class NewShareFragment extends BaseFragment {
    @BindView(R.id.tv_heibanbao)
    TextView tvHeibanbao;
    @BindView(R.id.vf_heibanbao)
    ViewFlipper vfHeibanbao;
    @BindView(R.id.ll_xiaoqu)
    LinearLayout llXiaoqu;
    @BindView(R.id.ll_jiaohuan)
    LinearLayout llJiaohuan;
    @BindView(R.id.ll_linlibang)
    LinearLayout llLinlibang;
    @BindView(R.id.ll_jiaxiangtechan)
    LinearLayout llJiaxiangtechan;
    @BindView(R.id.fragment)
    FrameLayout fragment;
    @BindView(R.id.iv_more_heibanbao)
    ImageView ivMoreHeibanbao;
    @BindView(R.id.tv_xiaoqu)
    TextView tvXiaoqu;
    @BindView(R.id.iv_chafang)
    ImageView ivChafang;
    @BindView(R.id.tv_jiaohuan)
    TextView tvJiaohuan;
    @BindView(R.id.iv_jiaohuan)
    ImageView ivJiaohuan;
    @BindView(R.id.tv_linlibang)
    TextView tvLinlibang;
    @BindView(R.id.iv_linlibang)
    ImageView ivLinlibang;
    @BindView(R.id.tv_techan)
    TextView tvTechan;
    @BindView(R.id.iv_techan)
    ImageView ivTechan;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.activityRoot)
    LinearLayout activityRoot;
    private Activity activity;
    private LayoutInflater inflater;
    private View rootView;
    private FragmentManager fManager;
    /**
     * Set from the logged-in user in onResume; it stays 0 until the first resume.
     */
    private int uid;
    /**
     * Page number sent with every tab request; nothing in this class changes it from 1.
     */
    private int pageNow = 1;
    /**
     * The four children are created or recovered by tag in onCreateView; setUpView, onClick and
     * updateData call methods on them and need all four set.
     */
    private JiaohuanFragment jiaohuanFrg;
    private LinlibangFragment linliFrg;
    private JiaxiangtechanFragment techanFrg;
    private XiaoquchafangFragment xiaoquFrg;

    @Inject
    NewShareFragmentInteractor interactor;

    @Inject
    NewShareFragmentPresenter presenter;

    /**
     * Created lazily by getInstance; volatile so a thread that reads it as non-null also sees the
     * fully constructed fragment.
     */
    private static volatile NewShareFragment instance;

    /**
     * Double-checked locking: the unlocked read skips synchronization once the instance exists,
     * and the second read under the lock keeps two threads from both creating one.
     */
    public static NewShareFragment getInstance() {
        NewShareFragment inst = instance;
        if (inst == null) {
            synchronized (NewShareFragment.class) {
                inst = instance;
                if (inst == null) {
                    inst = new NewShareFragment();
                    instance = inst;
                }
            }
        }
        return inst;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView runs here, before onCreateView, so rootView already exists when onCreateView
        // reads it; the activity is attached by this point, so getActivity is usable.
        initView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //rootView 会被复用，若已有父布局需先清空父布局
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            // removeAllViewsInLayout removes every child of the old parent, rootView included, so
            // the same view can be returned again and attached to a new container.
            parent.removeAllViewsInLayout();
        }
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Fills the @BindView fields from rootView and wires the four tab layouts to onClick.
        ButterKnife.bind(this, rootView);
        // The children go into the activity's fragment manager rather than this fragment's child
        // manager, so the tag lookups below search the whole activity.
        fManager = getActivity().getSupportFragmentManager();
        // When the fragment manager already holds the child fragments, as after a state restore or
        // a view recreation, they are looked up by tag so they are not added a second time. The
        // tags must match the ones passed to addFragment below.
        if (fManager.findFragmentByTag("jiaohuanFrg") != null) {
            jiaohuanFrg = (JiaohuanFragment) fManager.findFragmentByTag("jiaohuanFrg");
            linliFrg = (LinlibangFragment) fManager.findFragmentByTag("linliFrg");
            techanFrg = (JiaxiangtechanFragment) fManager.findFragmentByTag("techanFrg");
            xiaoquFrg = (XiaoquchafangFragment) fManager.findFragmentByTag("xiaoquFrg");
        } else {
            // Each addFragment commits its own transaction; commits run later in the order they
            // were made, so all four adds are applied before setUpView's show and hide
            // transaction.
            xiaoquFrg = new XiaoquchafangFragment();
            addFragment(xiaoquFrg, "xiaoquFrg");

            jiaohuanFrg = new JiaohuanFragment();
            addFragment(jiaohuanFrg, "jiaohuanFrg");

            linliFrg = new LinlibangFragment();
            addFragment(linliFrg, "linliFrg");

            techanFrg = new JiaxiangtechanFragment();
            addFragment(techanFrg, "techanFrg");
        }
        // This must run after the four fields are set, because it shows and hides them in one
        // transaction.
        setUpView();
        return rootView;
    }

    private void initView() {
        activity = getActivity();
        inflater = LayoutInflater.from(activity);
        // Inflated with no parent, so the layout params on the XML root are not applied;
        // onCreateView returns this same view each time.
        rootView = inflater.inflate(R.layout.fragment_share, null);

    }

    /**
     * LinearLayout ll, TextView tv, ImageView iv 默认位置第一个，从上往下从左往右进行初始化
     * 设置默认选择第一个
     */
    private void setUpView() {
        // Selects the Jiaohuan tab and clears two others; the Xiaoqu tab's state is not touched
        // here.
        setTabFragmentChange(llJiaohuan, tvJiaohuan, ivJiaohuan, true);
        setTabFragmentChange(llLinlibang, tvLinlibang, ivLinlibang, Boolean.valueOf(false));
        setTabFragmentChange(llJiaxiangtechan, tvTechan, ivTechan, Boolean.valueOf(false));
        FragmentManager manager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Only the Jiaohuan child is visible at start; the other three were added but are hidden
        // in this same transaction.
        transaction.show(jiaohuanFrg)
                .hide(linliFrg)
                .hide(techanFrg)
                .hide(xiaoquFrg);
        transaction.commit();
    }

    //    此方法用于布局设置，ViewFlipper 确认翻页数据
    private void setHeibanbaoData(final String[] strings) {
        // Each page shows strings[i] and, when one exists, strings[i + 1]; for {"a","b","c"} the
        // pages read a/b, b/c and c, with the second text hidden on the last page.
        for (int i = 0; i < strings.length; i++) {
            View viewHeibanbao = inflater.inflate(R.layout.item_vp_heibanbao, null);
            TextView tvHeibanbao1 = viewHeibanbao.findViewById(R.id.tv_heibanbao1);
            TextView tvHeibanbao2 = viewHeibanbao.findViewById(R.id.tv_heibanbao2);
            tvHeibanbao1.setText(strings[i]);
            if ((i + 1) < strings.length) {
                tvHeibanbao2.setText(strings[i + 1]);
            }
            if (((i + 1) == strings.length)) {
                tvHeibanbao2.setVisibility(View.GONE);
            }
            final int finalI = i;
            tvHeibanbao1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showToast("选择了" + strings[finalI]);
                }
            });
            tvHeibanbao2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads strings[finalI + 1]; on the last page this view is GONE, so it cannot
                    // be tapped there.
                    showToast("选择了" + strings[finalI + 1]);
                }
            });
            // Pages are appended, so calling this again adds to the pages already in the flipper.
            vfHeibanbao.addView(viewHeibanbao);

        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a module holding this
        // fragment; inject(this) then fills the @Inject fields interactor and presenter.
        DaggerNewShareFragmentComponent
                .builder()
                .appComponent(appComponent)
                .newShareFragmentModule(new NewShareFragmentModule(this))
                .build()
                .inject(this);
    }

    private void addFragment(Fragment fragment, String tag) {
        FragmentManager manager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // The tag given here is the one onCreateView later passes to findFragmentByTag.
        transaction.add(R.id.fragment, fragment, tag);
        transaction.commit();
    }


    /**
     * 此方法用于设置 tab 的选中状态
     * flag 为 null 时根据当前是否 selected 进行切换
     *
     * @param ll
     * @param tv
     * @param iv
     */
    public void setTabFragmentChange(final LinearLayout ll, final TextView tv, final ImageView iv, Boolean flag) {
        // tv alone decides the toggle: with flag null and tv selected, all three views are
        // cleared; with flag true or false, all three are set to it whatever their current state.
        if (flag != null) {
            if (flag) {
                tv.setSelected(true);
                iv.setSelected(true);
                ll.setSelected(true);
            } else {
                tv.setSelected(false);
                iv.setSelected(false);
                ll.setSelected(false);
            }

        } else if (tv.isSelected()) {
            tv.setSelected(false);
            iv.setSelected(false);
            ll.setSelected(false);
        } else {
            tv.setSelected(true);
            iv.setSelected(true);
            ll.setSelected(true);
        }
    }

    /**
     * All four tab layouts route here; every branch adds to one shared transaction that shows the
     * chosen child and hides the other three, and that transaction is committed once after the
     * switch.
     */
    @OnClick({R.id.ll_xiaoqu, R.id.ll_jiaohuan, R.id.ll_linlibang, R.id.ll_jiaxiangtechan})
    public void onClick(View view) {
        FragmentManager manager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        /**
         * 每切换一次fragment页面去刷新获取数据
         */
        switch (view.getId()) {
            // This branch changes only selection and visibility and sends no presenter request.
            case R.id.ll_xiaoqu:
                setTabFragmentChange(llXiaoqu, tvXiaoqu, ivChafang, true);
                setTabFragmentChange(llJiaohuan, tvJiaohuan, ivJiaohuan, false);
                setTabFragmentChange(llLinlibang, tvLinlibang, ivLinlibang, false);
                setTabFragmentChange(llJiaxiangtechan, tvTechan, ivTechan, false);
                transaction.show(xiaoquFrg)
                        .hide(jiaohuanFrg)
                        .hide(linliFrg)
                        .hide(techanFrg);

                break;
            case R.id.ll_jiaohuan:
                setTabFragmentChange(llJiaohuan, tvJiaohuan, ivJiaohuan, true);
                setTabFragmentChange(llLinlibang, tvLinlibang, ivLinlibang, false);
                setTabFragmentChange(llJiaxiangtechan, tvTechan, ivTechan, false);

                transaction.show(jiaohuanFrg)
                        .hide(linliFrg)
                        .hide(techanFrg)
                        .hide(xiaoquFrg);

                // The last argument is 0 here, 1 for Linlibang and 2 for Techan, the same values
                // updateData maps to these children.
                presenter.selectJiaohuanKongjian(getActivity(), interactor, uid, pageNow, 0);
                break;
            case R.id.ll_linlibang:
                setTabFragmentChange(llLinlibang, tvLinlibang, ivLinlibang, true);
                setTabFragmentChange(llJiaohuan, tvJiaohuan, ivJiaohuan, false);
                setTabFragmentChange(llJiaxiangtechan, tvTechan, ivTechan, false);

                transaction.show(linliFrg)
                        .hide(jiaohuanFrg)
                        .hide(techanFrg)
                        .hide(xiaoquFrg);
                presenter.selectLinlibang(getActivity(), interactor, uid, pageNow, 1);
                break;
            case R.id.ll_jiaxiangtechan:
                setTabFragmentChange(llJiaxiangtechan, tvTechan, ivTechan, true);
                setTabFragmentChange(llJiaohuan, tvJiaohuan, ivJiaohuan, false);
                setTabFragmentChange(llLinlibang, tvLinlibang, ivLinlibang, false);
                transaction.show(techanFrg)
                        .hide(jiaohuanFrg)
                        .hide(linliFrg)
                        .hide(xiaoquFrg);
                presenter.selectTechan(getActivity(), interactor, uid, pageNow, 2);
                break;
        }
        transaction.commit();
    }

    /**
     * start 0, 1 or 2 selects the Jiaohuan, Linlibang or Techan child, and any other value is
     * ignored. The pageNow parameter shadows the field and is passed on as given.
     */
    public void updateData(List<JiaohuanKongjianBean.DataBean> dataBeanList, int start, int pageNow) {
        switch (start) {
            case 0:
                jiaohuanFrg.updateData(dataBeanList, pageNow);
                break;
            case 1:
                linliFrg.updateData(dataBeanList, pageNow);
                break;
            case 2:
                techanFrg.updateData(dataBeanList, pageNow);
                break;
        }
    }

    /**
     * flag is unboxed, so it must not be null; true shows the top bar and false removes it from
     * layout with GONE.
     */
    public void setTopGoneOrVisible(Boolean flag) {
        if (flag) {
            llTop.setVisibility(View.VISIBLE);
        } else {
            llTop.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume so that onClick's requests carry the current user's id.
        uid = AppApplication.getInstance().getUserbean(getActivity()).getId();
    }
}
