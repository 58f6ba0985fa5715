/*
 * Lists the logged-in merchant's wallet entries for the type given to getInstance, with a footer
 * that asks for all of them. onViewCreated reads type and makes the list, starts the first
 * request, then builds the adapter and footer. The first response fills the shared list, and its
 * size decides whether the footer is visible. A footer tap repeats the request with 1 as the third
 * argument, replaces the list, puts the adapter in mode 1 and hides the footer. Both callbacks use
 * mAdapter and footView, so setUpView must have run before a response is handled.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.MerchartWalletBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.MerchantWalletAdater;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class MerchantWalletFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.lv_wallet)
    ListView lvWallet;
    @BindView(R.id.springview_wallet)
    SpringView springviewWallet;
    private Context mContext;
    MerchantWalletAdater mAdapter;
    /**
     * The same instance backs mAdapter, so both responses modify it in place and it must not be
     * replaced after setUpView.
     */
    List<MerchartWalletBean.DataBean> list;
    View footView;
    int type;
    /**
     * Stays 1 throughout, so every first response clears the list before adding.
     */
    int pageNow = 1;

    /**
     * type goes into the arguments, where it survives fragment re-creation and is read in
     * initView.
     */
    public static MerchantWalletFragment getInstance(int type) {
        MerchantWalletFragment sf = new MerchantWalletFragment();
        Bundle b = new Bundle();
        b.putInt("type", type);
        sf.setArguments(b);
        return sf;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_merchantwallet, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mContext = getContext();
        initView();
        initData();
        initEvent();
        setUpView();
    }

    private void initData() {

        getListData();
    }

    private void initView() {
        // getArguments() is null unless the fragment came from getInstance.
        type = getArguments().getInt("type");
        list = new ArrayList<>();
        list.clear();
    }


    private void initEvent() {
    }

    public void setUpView() {
        mAdapter = new MerchantWalletAdater(mContext, list);
        lvWallet.setAdapter(mAdapter);
        // Inflated without a parent, the footer sits below the list rows.
        footView = LayoutInflater.from(mContext).inflate(R.layout.merchant_wallet_footer, null);
        lvWallet.addFooterView(footView);
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats getListData's call with the same id, pageNow and type, but with 1 as the
                // third argument.
                RequestUtil.getMerchartWalletList(AppApplication.getInstance().getUserbean(mContext).getId(), pageNow, 1, type, new HttpResponseHandler() {
                    @Override
                    public void onSuccess(String content) {
                        super.onSuccess(content);
                        // Parse errors are not caught and propagate out of onSuccess.
                        MerchartWalletBean bean = new Gson().fromJson(content, MerchartWalletBean.class);
                        if (bean.isSuccess()) {
                            // The response replaces all rows, and the footer is then hidden so the
                            // request is not repeated.
                            list.clear();
                            list.addAll(bean.getData());
                            mAdapter.setIsAll(1);
                            mAdapter.notifyDataSetChanged();
                            footView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Request request, IOException e) {
                        // Failures only reach the handler's default, leaving the rows and footer
                        // unchanged.
                        super.onFailure(request, e);
                    }
                });
            }
        });
    }

    private void getListData() {
        // The third argument is 0 for the first load, while the footer request sends 1.
        RequestUtil.getMerchartWalletList(AppApplication.getInstance().getUserbean(mContext).getId(), pageNow, 0, type, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                MerchartWalletBean bean = new Gson().fromJson(content, MerchartWalletBean.class);
                if (bean.isSuccess()) {
                    if (bean.getData().size() > 0) {
                        if (pageNow == 1) {
                            list.clear();
                        }
                        list.addAll(bean.getData());
                        // Size picks the footer state: 3 items hide it, while 6 or more show it.
                        if (bean.getData().size() < 6) {
                            footView.setVisibility(View.GONE);
                        } else {
                            footView.setVisibility(View.VISIBLE);
                        }
                        // Sets the adapter back to mode 0 for the first-load rows.
                        mAdapter.setIsAll(0);
                        mAdapter.notifyDataSetChanged();

                    } else if (springviewWallet != null) {
                        springviewWallet.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the onCreateView bindings, which leaves lvWallet and springviewWallet null.
        unbinder.unbind();
    }
}
