/*
 * Shows a paged list of JiaohuanKongjianBean.DataBean items through JiaxiangtechanAdapter in a
 * SpringView with pull-to-refresh and load-more. It inflates the same layout as JiaohuanFragment
 * once in onCreate and returns that view from each onCreateView, where views are bound and the
 * adapter is created on the first pass. onRefresh, onLoadmore and updateList set pageNow and call
 * presenter.selectTechan with uid, which onResume reads from the application's user; updateData
 * merges a page into the list.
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
import com.zenvinia.gqy.meijielife.meijielife.ui.share.adapter.JiaxiangtechanAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.component.DaggerJiaxiangtechanFragmentComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.JiaxiangtechanFragmentModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.JiaxiangtechanFragmentPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.vo.FabuVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 家乡特产页面
 */
public class JiaxiangtechanFragment extends BaseFragment implements SpringView.OnFreshListener {
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    /**
     * 页面标题
     */
    private String pageTitle = "";
    /**
     * 页面列表listview
     */
    @BindView(R.id.lv_list)
    ListView lvList;
    /**
     * 页面刷新控件
     */
    @BindView(R.id.springview)
    SpringView springView;
    /**
     * 适配器类
     */
    private JiaxiangtechanAdapter adapter;
    /**
     * 数据集合
     */
    private List<JiaohuanKongjianBean.DataBean> list;
    /**
     * 页面用户的uid
     */
    private int uid;
    /**
     * 标识当前显示的是第几页数据
     */
    private int pageNow = 1;
    /**
     * 数据处理类
     */
    @Inject
    JiaxiangtechanFragmentPresenter presenter;
    /**
     * 数据接口类
     */
    @Inject
    FabuJiaohuanInteractor interactor;
    /**
     * 上下文
     */
    private Activity activity;
    /**
     * 布局
     */
    private LayoutInflater inflater;
    /**
     * 页面的父布局
     */
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public
    @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        // The cached rootView may still belong to the container of an earlier view; clearing that
        // parent lets it be returned again, since a view with a parent cannot be attached twice.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (null != parent) {
            parent.removeAllViewsInLayout();
        }
        ButterKnife.bind(this, rootView);
        jiaxiangtechanFragment = this;
        setUpData();
        setUpEvent();
        return rootView;

    }

    /**
     * 设置布局
     */
    private void initView() {
        activity = getActivity();
        inflater = LayoutInflater.from(activity);
        // Inflated without a parent so onCreateView can attach it later; it shares the layout
        // file, and so the view ids, with JiaohuanFragment.
        rootView = inflater.inflate(R.layout.fragment_share_jiaohuan, null);
        pageTitle = "家乡特产";
    }

    /**
     * 初始化数据
     */
    private void setUpData() {
        // The reused rootView keeps its footer, list and adapter, so they are created only once.
        if (adapter != null) {
            return;
        }
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.item_empty, null);
        // The empty footer goes after the data rows, so list indexes still equal row positions;
        // with 5 items the footer is position 5.
        lvList.addFooterView(emptyView);
        list = new ArrayList<>();
        adapter = new JiaxiangtechanAdapter(getActivity(), list);
        lvList.setAdapter(adapter);
    }

    public void updateData(List<JiaohuanKongjianBean.DataBean> dataBeanList, int pageNow) {
        // A first-page result replaces the list and later pages append: 8 shown plus a page-2
        // result of 8 gives 16. A null result changes nothing except on page 1, where the list is
        // emptied.
        if (pageNow == 1) {
            list.clear();
        }
        if (dataBeanList != null) {
            list.addAll(dataBeanList);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 设置列表点击监听器
     * 设置刷新控件及其监听器
     */
    private void setUpEvent() {
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 点击底部的空白footer时不跳转
                if (position < list.size()) {
                    NavigationManager.startJiaXiang(getActivity(), list.get(position));
                }
            }
        });
        // The header and footer show the pull states, and registering this fragment sends pulls to
        // onRefresh and onLoadmore.
        springView.setFooter(new DefaultFooter(getActivity()));
        springView.setHeader(new DefaultHeader(getActivity()));
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(this);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds this screen's Dagger component from the app component and a module holding this
        // fragment, then injects presenter and interactor; both must be set before any refresh or
        // updateList call.
        DaggerJiaxiangtechanFragmentComponent
                .builder()
                .appComponent(appComponent)
                .jiaxiangtechanFragmentModule(new JiaxiangtechanFragmentModule(this))
                .build()
                .inject(this);
    }

    /**
     * 标识是否是编辑模式
     */
    int isUpdate = 0;

    @OnClick(R.id.tv_fabu)
    public void onClick() {
        // isUpdate is 0 here, the non-edit value per its field comment, because this class never
        // sets it.
        FabuVo fabuVo = new FabuVo(isUpdate);
        NavigationManager.startFabuTechan(getActivity(), fabuVo);
    }

    @Override
    public void onRefresh() {
        // Runs the reload one second after the pull on the Handler's thread, resetting to page 1;
        // the indicator is closed as soon as the request call returns.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pageNow = 1;
                presenter.selectTechan(getContext(), interactor, uid, pageNow);
                springView.onFinishFreshAndLoad();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Advances one page per pull, e.g. 2 to 3; requests for pages above 1 are the ones
                // updateData appends.
                pageNow++;
                presenter.selectTechan(getContext(), interactor, uid, pageNow);
                springView.onFinishFreshAndLoad();
            }
        }, 1000);
    }

    /**
     * Holds the instance that last ran onCreateView; it stays null until then.
     */
    public static JiaxiangtechanFragment jiaxiangtechanFragment = null;

    @Override
    public void onResume() {
        // Reads uid before super.onResume on every resume, so a changed user is used by the next
        // request; before the first resume uid is 0.
        uid = AppApplication.getInstance().getUserbean(getActivity()).getId();
        super.onResume();
    }

    /**
     * 更新家乡特产列表
     */
    public void updateList() {
        // Page 1 makes updateData replace the list instead of appending.
        pageNow = 1;
        presenter.selectTechan(getContext(), interactor, uid, pageNow);
    }
}
