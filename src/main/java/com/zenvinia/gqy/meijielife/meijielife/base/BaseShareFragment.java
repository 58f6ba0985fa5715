/*
 * Base of the share-channel list pages. onCreate reads the signed-in user's id. onCreateView
 * inflates fragment_base_share, routes the ShareRecyclerView's callbacks to the subclass's load
 * hooks and sends taps on the publish button to fabu. The creator sets fragmentId and tabbars on
 * the page, and subclasses read them together with uid. showLoading and dismissLoading toggle the
 * loading view and do nothing before the view exists.
 */
package com.zenvinia.gqy.meijielife.meijielife.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.TabbarBean;
import com.zenvinia.gqy.meijielife.meijielife.view.LoadRecyclerView.ShareRecyclerView;
import com.zenvinia.gqy.meijielife.meijielife.view.MyTextView;

import java.util.ArrayList;

/**
 * Base of the share-channel pages (charity, lending, parking, second-hand): two fold-out
 * explanation texts above a pull-to-refresh list, a publish button and a loading view. Pull down
 * refreshes (refreshData), reaching the end loads more (loadmoreData), "reload" on the empty view
 * loads again (loadData); the explanations hide while the list is scrolled down and come back
 * through setVisible at its top.
 */
public abstract class BaseShareFragment extends BaseFragment {

    /** The signed-in user's id. */
    protected int uid;
    /** Id of this page's channel (ShareNavigateBean entry). */
    protected long fragmentId;
    /** The channel's categories (ShareNavigateBean entry), passed on to the publish screen. */
    protected ArrayList<TabbarBean.DataBean> tabbars;
    /**
     * The fold-out explanation texts; they are hidden while scrolling and shown again by the
     * subclass in setVisible.
     */
    protected MyTextView functionDeclarationView;
    protected MyTextView processDeclarationView;

    private ShareRecyclerView listView;
    private View loadingView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once, when the fragment is created. It is 0 when nobody is signed in, because
        // getUserbean then returns an empty bean; a sign-in that happens later is not picked up
        // here.
        uid = AppApplication.getInstance().getUserbean(getActivity()).getId();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base_share, container, false);
        functionDeclarationView = (MyTextView) view.findViewById(R.id.base_share_function_declaration);
        processDeclarationView = (MyTextView) view.findViewById(R.id.base_share_process_declaration);
        loadingView = view.findViewById(R.id.base_share_loading);
        listView = (ShareRecyclerView) view.findViewById(R.id.base_share_list);
        listView.setRefreshLoadListener(new ShareRecyclerView.RefreshLoadListener() {
            @Override
            public void downRefresh() {
                refreshData();
            }

            @Override
            public void upLoad() {
                loadmoreData();
            }

            @Override
            public void scroll() {
                // Scrolling down hides both explanations so the list gets the space; scroll1 at
                // the top hands control back to the subclass through setVisible.
                functionDeclarationView.setVisibility(View.GONE);
                processDeclarationView.setVisibility(View.GONE);
            }

            @Override
            public void scroll1() {
                setVisible();
            }

            @Override
            public void reload() {
                loadData();
            }
        });
        view.findViewById(R.id.base_share_fabu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fabu();
            }
        });
        return view;
    }

    public long getFragmentId() {
        return fragmentId;
    }

    public void setFragmentId(long fragmentId) {
        this.fragmentId = fragmentId;
    }

    public void setTabbars(ArrayList<TabbarBean.DataBean> tabbars) {
        this.tabbars = tabbars;
    }

    public ShareRecyclerView getListView() {
        return listView;
    }

    public void showLoading() {
        // loadingView is null before onCreateView, so calls made then do nothing.
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    public void dismissLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    /** Opens the publish screen of this channel. */
    protected abstract void fabu();

    /** Shows the explanation views again (list back at its top). */
    protected abstract void setVisible();

    /** Loads the first page, with the loading view. */
    protected abstract void loadData();

    /** Reloads the first page after a pull-down. */
    public abstract void refreshData();

    /** Loads the next page. */
    public abstract void loadmoreData();
}
