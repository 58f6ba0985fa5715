/*
 * Shows a paged list of JiaohuanKongjianBean.DataBean items inside a SpringView with
 * pull-to-refresh and load-more. onCreate inflates rootView once, and each onCreateView reuses it,
 * binding views and building the list and adapter on the first pass only. Refresh, load-more and
 * updateList set pageNow and ask the presenter for that page for uid, which onResume reads.
 * updateData puts a page into the list, and Dagger fills presenter and interactor through
 * setupActivityComponent.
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
import com.zenvinia.gqy.meijielife.meijielife.ui.share.adapter.JiaohuanAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.component.DaggerJiaohuanFragmentComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.JiaohuanFragmentModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.JiaohuanFragmentPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.vo.FabuVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 交换空间页面
 */
public class JiaohuanFragment extends BaseFragment implements SpringView.OnFreshListener {
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.lv_list)
    ListView lvList;
    @BindView(R.id.springview)
    SpringView springView;
    @Inject
    JiaohuanFragmentPresenter presenter;
    @Inject
    FabuJiaohuanInteractor interactor;
    private String pageTitle = "";
    private JiaohuanAdapter adapter;
    private List<JiaohuanKongjianBean.DataBean> list;
    private int pageNow = 1;
    private int uid;
    private LayoutInflater inflater;
    private Activity activity;
    private View rootView;
    /**
     * Set in onCreateView to the instance that last built its view, giving a static handle to this
     * fragment.
     */
    public static JiaohuanFragment jiahuanFragment = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        // rootView outlives the fragment's view, so on a later onCreateView it may still sit in
        // the previous container; removing it from that parent first avoids returning a view that
        // already has a parent, which Android rejects when attaching.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (null != parent) {
            parent.removeAllViewsInLayout();
        }
        ButterKnife.bind(this, rootView);
        jiahuanFragment = this;
        // Only the first call adds the empty footer to lvList and creates the list and adapter.
        setUpData();
        setUpEvent();
        return rootView;

    }

    private void initView() {
        activity = getActivity();
        inflater = LayoutInflater.from(activity);
        // Inflated with no parent, once per fragment instance; onCreateView returns this same view
        // each time.
        rootView = inflater.inflate(R.layout.fragment_share_jiaohuan, null);
        pageTitle = "交换空间";
    }

    private void setUpData() {
        if (list != null) {
            return;
        }
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.item_empty, null);
        lvList.addFooterView(emptyView);
        list = new ArrayList<>();
        adapter = new JiaohuanAdapter(getActivity(), list);
        lvList.setAdapter(adapter);
    }

    public void updateData(List<JiaohuanKongjianBean.DataBean> dataBeenList, int pageNow) {
        // Page 1 replaces the contents and any other page is appended: with 10 items shown, a
        // page-2 call with 10 more leaves 20. A null list still causes a redraw, and on page 1 it
        // leaves the list empty.
        if (pageNow == 1) {
            list.clear();
        }
        if (dataBeenList != null) {
            list.addAll(dataBeenList);
        }
        adapter.notifyDataSetChanged();
    }

    private void setUpEvent() {
        // Rows map one-to-one to list indexes; the footer added in setUpData follows them, so with
        // 3 items the footer is position 3 and is not opened.
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 点击底部的空白footer时不跳转
                if (position < list.size()) {
                    NavigationManager.startJiaohuan(getActivity(), list.get(position));
                }
            }
        });
        springView.setFooter(new DefaultFooter(getActivity()));
        springView.setHeader(new DefaultHeader(getActivity()));
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(this);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerJiaohuanFragmentComponent
                .builder()
                .appComponent(appComponent)
                .jiaohuanFragmentModule(new JiaohuanFragmentModule( this))
                .build()
                .inject(this);
    }


    /**
     * This class never changes isUpdate, so every publish screen opened from onClick gets 0.
     */
    int isUpdate = 0;//是 否是编辑(0不是，1是)

    @OnClick(R.id.tv_fabu)
    public void onClick() {
        FabuVo fabuVo = new FabuVo(isUpdate);
        NavigationManager.startFabuJiaohuan(getActivity(), fabuVo);
    }

    @Override
    public void onRefresh() {
        // The request is posted one second later on the Handler's thread, and the refresh
        // indicator is closed as soon as the request call returns.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pageNow = 1;
                presenter.selectJiaohuanKongjian(getContext(), interactor, uid, pageNow);
                springView.onFinishFreshAndLoad();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Each load-more advances one page, e.g. from 1 to 2; any page other than 1 is
                // appended rather than replacing the list in updateData.
                pageNow++;
                presenter.selectJiaohuanKongjian(getContext(), interactor, uid, pageNow);
                springView.onFinishFreshAndLoad();
            }
        }, 1000);
    }


    @Override
    public void onResume() {
        // uid is read on every resume, so requests use the current user; before the first resume
        // it is 0.
        uid = AppApplication.getInstance().getUserbean(getActivity()).getId();
        adapter.notifyDataSetChanged();
        super.onResume();
    }

    /**
     * 更新交换空间列表
     */
    public void updateList() {
        // Resets to page 1 so the result replaces the list rather than adding to it.
        pageNow = 1;
        presenter.selectJiaohuanKongjian(getContext(), interactor, uid, pageNow);
    }

}
