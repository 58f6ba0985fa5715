/*
 * Shows a paged list of posts inside a pull-to-refresh container and opens a publish screen from a
 * button. The root view is inflated once in onCreate and reused by every onCreateView, while the
 * list, footer and adapter are set up only on the first view creation. Refresh and load-more each
 * wait one second, set the page number and ask the injected presenter for that page, using the
 * user id read in onResume. updateData merges a page into the shared list, and the latest instance
 * is published in a static field so updateList can be called on it.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseFragment;
import com.zenvinia.gqy.meijielife.meijielife.model.JiaohuanKongjianBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.adapter.LinlibangAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.component.DaggerLinlibangFragmentComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.LinlibangFragmentModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.LinlibangFragmentPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.vo.FabuVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/***
 * 邻里帮
 */
public class LinlibangFragment extends BaseFragment implements SpringView.OnFreshListener {
    /**
     * Set each time a view is created and never cleared here, so it holds the last instance whose
     * view was created.
     */
    public static LinlibangFragment linlibangFragment;

    @Inject
    LinlibangFragmentPresenter presenter;

    @Inject
    FabuJiaohuanInteractor interactor;

    @BindView(R.id.lv_list)
    ListView lvList;

    @BindView(R.id.tv_fabu)
    TextView tvFabu;

    private List<JiaohuanKongjianBean.DataBean> list;
    private LinlibangAdapter adapter;
    private LayoutInflater inflater;
    private View rootView;
    private Activity activity;
    @BindView(R.id.springview)
    SpringView springView;

    /**
     * Page sent to the presenter: starts at 1, is reset to 1 by refresh and updateList, and goes
     * up by one on each load-more.
     */
    private int pageNow = 1;

    /**
     * Stays 0 until the first onResume fills it in.
     */
    private int uid;


    /**
     * Starts at 0 and is wrapped unchanged into the FabuVo that onClick builds.
     */
    int isUpdate = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating here, before any view exists, lets the same root outlive view destruction so
        // onCreateView can return it again.
        initView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The reused root may still sit in the container of an earlier view;
        // removeAllViewsInLayout on that parent detaches it, along with any siblings, so it can be
        // added again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeAllViewsInLayout();
        }
        // Binding runs on every view creation, pointing the fields at the same reused root each
        // time.
        ButterKnife.bind(this, rootView);
        linlibangFragment = this;
        setUpData();
        setUpEvent();
        return rootView;
    }

    private void initView() {
        activity = getActivity();
        inflater = LayoutInflater.from(activity);
        rootView = inflater.inflate(R.layout.fragment_share_jiaohuan, null);
    }


    private void setUpData() {
        // A non-null list means this reused ListView already has its footer and adapter; adding
        // the footer again would show it twice.
        if (list != null) {
            return;
        }
        // The footer sits after every item, so item positions still start at 0.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.item_empty, null);
        lvList.addFooterView(emptyView);
        list = new ArrayList<>();
        adapter = new LinlibangAdapter(getActivity(), list);
        lvList.setAdapter(adapter);
    }

    /**
     * Page 1 replaces and later pages append. For example, page 1 with 10 beans leaves 10 rows,
     * and page 2 with 10 more gives 20. A null page adds nothing, but page 1 still clears the
     * list.
     */
    public void updateData(List<JiaohuanKongjianBean.DataBean> dataBeen, int pageNow) {
        if (pageNow == 1)
            list.clear();
        if (dataBeen != null)
            list.addAll(dataBeen);
        adapter.notifyDataSetChanged();
    }

    private void setUpEvent() {
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // the footer view sits after the last list item
                if (position < list.size()) {
                    NavigationManager.startLinLi(getActivity(), list.get(position));
                }
            }
        });

        springView.setFooter(new DefaultFooter(getActivity()));
        springView.setHeader(new DefaultHeader(getActivity()));
        springView.setType(SpringView.Type.FOLLOW);
        // Registers this fragment so that pulling the container calls onRefresh or onLoadmore.
        springView.setListener(this);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Fills presenter and interactor; the module receives this fragment.
        DaggerLinlibangFragmentComponent.builder()
                .appComponent(appComponent)
                .linlibangFragmentModule(new LinlibangFragmentModule(this))
                .build()
                .inject(this);
    }


    @OnClick(R.id.tv_fabu)
    public void onClick() {
        // The publish screen receives the current isUpdate value wrapped in a FabuVo.
        FabuVo fabuVo = new FabuVo(isUpdate);
        NavigationManager.startFabuLinlibang(getActivity(), fabuVo);
    }

    @Override
    public void onRefresh() {
        // The Handler posts to the calling thread's looper. onFinishFreshAndLoad closes the pull
        // indicator right after the request is issued, not after its result arrives.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pageNow = 1;
                presenter.selectLinlibang(getContext(), interactor, uid, pageNow);
                springView.onFinishFreshAndLoad();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Raised before the request, so the first load-more after a refresh asks for page
                // 2.
                pageNow += 1;
                presenter.selectLinlibang(getContext(), interactor, uid, pageNow);
                springView.onFinishFreshAndLoad();
            }
        }, 1000);
    }

    @Override
    public void onResume() {
        // Read before super.onResume so requests made after resuming use the current user;
        // getUserbean must return a non-null user here.
        uid = AppApplication.getInstance().getUserbean(getActivity()).getId();

        super.onResume();
    }

    public void updateList() {
        // Same request as a refresh, but issued at once and without touching the spring container.
        pageNow = 1;
        presenter.selectLinlibang(getContext(), interactor, uid, pageNow);
    }
}
