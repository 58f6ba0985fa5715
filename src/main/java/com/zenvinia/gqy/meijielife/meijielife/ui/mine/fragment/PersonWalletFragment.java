/*
 * Shows a user's wallet records in a ListView backed by MerchantWalletAdater. On view creation it
 * reads the type argument and requests the first page with 0 as the third argument. It then
 * appends the result to a list shared with the adapter. A footer under the list appears only when
 * that page has six or more items. Clicking the footer repeats the request with 1 instead,
 * replaces the whole list with the reply, calls setIsAll(1) on the adapter and hides the footer.
 * The fragment must be made through getInstance, because initView reads type from the arguments
 * bundle.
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

public class PersonWalletFragment extends Fragment {
    /**
     * This holds the unbinder from onCreateView, which onDestroyView releases. The second bind in
     * onViewCreated is not kept.
     */
    Unbinder unbinder;
    @BindView(R.id.lv_wallet)
    ListView lvWallet;
    @BindView(R.id.springview_wallet)
    SpringView springviewWallet;
    /**
     * Page index sent with both requests. getListData clears the list first when it is 1.
     */
    int pageNow = 1;
    private Context mContext;
    /**
     * The adapter keeps this same list and is never handed a new one. Every update therefore
     * mutates it in place and then calls notifyDataSetChanged.
     */
    List<MerchartWalletBean.DataBean> list;
    MerchantWalletAdater mAdapter;
    int type;
    View footView;
    /**
     * Stores type under the key "type", where initView reads it back. A fragment built with new
     * and no arguments has null getArguments, and initView would fail.
     */
    public static PersonWalletFragment getInstance(int type) {
        PersonWalletFragment fragment = new PersonWalletFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_merchantwallet, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);
        mContext = getContext();
        initView();
        // initData only sends the request. Its success callback uses mAdapter and footView, which
        // setUpView creates just after. The reply must therefore arrive after onViewCreated has
        // finished.
        initData();
        initEvent();
        setUpView();
    }
    private void initData() {
        getListData();
    }

    private void initView() {

        type = getArguments().getInt("type");
        list = new ArrayList<>();
        list.clear();
    }

    private void initEvent() {

    }

    public void setUpView() {
        mAdapter = new MerchantWalletAdater(mContext, list);
        lvWallet.setAdapter(mAdapter);
        footView = LayoutInflater.from(mContext).inflate(R.layout.merchant_wallet_footer, null);
        // The footer stays attached to the list for the fragment's life. It is shown and hidden
        // only through its visibility.
        lvWallet.addFooterView(footView);
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same request as getListData but with 1 as the third argument. The reply replaces
                // the list instead of being appended to it.
                RequestUtil.getUMerchartWalletList(AppApplication.getInstance().getUserbean(mContext).getId(), pageNow, 1, type, new HttpResponseHandler() {
                    @Override
                    public void onSuccess(String content) {
                        super.onSuccess(content);
                        MerchartWalletBean bean = new Gson().fromJson(content, MerchartWalletBean.class);
                        // When the reply is not successful, the list and footer are left
                        // unchanged.
                        if (bean.isSuccess()) {
                            list.clear();

                            list.addAll(bean.getData());
                            mAdapter.setIsAll(1);
                            mAdapter.notifyDataSetChanged();
                            // The footer hides itself once the replacement has been shown, so this
                            // request can be triggered only once per load.
                            footView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Request request, IOException e) {
                        super.onFailure(request, e);

                    }
                });
            }
        });
    }

    private void getListData() {
        RequestUtil.getUMerchartWalletList(AppApplication.getInstance().getUserbean(mContext).getId(), pageNow,0, type,  new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                MerchartWalletBean bean = new Gson().fromJson(content, MerchartWalletBean.class);
                if (bean.isSuccess()) {
                    // An empty page makes the SpringView invisible; INVISIBLE keeps its space. The
                    // null check is needed because a reply arriving after onDestroyView finds the
                    // field already nulled by the unbinder.
                    if (bean.getData().size()>0){


                    if (pageNow == 1) {
                        list.clear();;

                    }
                    list.addAll(bean.getData());
                        // The footer is shown only for a full page. For example, 6 items make it
                        // visible, while 5 items make it gone.
                        if (bean.getData().size() < 6  ) {
                            footView.setVisibility(View.GONE);
                        } else {
                            footView.setVisibility(View.VISIBLE);
                        }
                        mAdapter.setIsAll(0);
                    mAdapter.notifyDataSetChanged();
                    }else {
                        if (springviewWallet != null) {
                            springviewWallet.setVisibility(View.INVISIBLE);
                        }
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
        // This nulls lvWallet and springviewWallet. Any callback that runs later must not rely on
        // them.
        unbinder.unbind();
    }
}
