/*
 * Shows a list of DetailBigMoneyData items fetched from the server and opens a detail page for the
 * tapped item. getInstance stores a number in the arguments. When the base class calls lazyLoad,
 * initData reads the logged-in user's id and getPunchingList posts uid and that number. A
 * successful reply refills the list behind the adapter, and the listener set in initEvent uses the
 * same uid to build the detail address.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HuoDongDetailBActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.fragment.LazyLoadFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.ProjectListadapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.DetailBigMoneyData;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.DetailBigmoneyShop;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpConfig;
import org.kymjs.kjframe.http.HttpParams;

public class BigmoneyFragment extends LazyLoadFragment {

    /**
     * Set in initData before each request and read later by the click listener, so taps use the id
     * from the latest load.
     */
    int uid;
    Unbinder unbinder;
    @BindView(R.id.lv_jiazheng_baomu)
    ListView lvjiazhengbaomu;
    ProjectListadapter adapter;
    /**
     * One list instance is handed to the adapter in initView, and each request refills it in place
     * rather than replacing it.
     */
    private List<DetailBigMoneyData> detailBigMoneyDataList = new ArrayList<>();
    private int bigmoneynum = 0;

    /**
     * For example, getInstance(3) stores bigmoneynum=3, so each request from this fragment posts
     * num=3.
     */
    public static BigmoneyFragment getInstance(int bigmoneynumnew) {
        BigmoneyFragment fragment = new BigmoneyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("bigmoneynum", bigmoneynumnew);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void lazyLoad() {
        initData();
    }

    @Override
    protected void stopLoad() {

    }

    @Override
    public int setContentView() {
        return R.layout.fragment_get_award;
    }

    /**
     * initView must run before initEvent, because initEvent sets a listener on the adapter that
     * initView creates.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        initView();
        initEvent();
    }

    private void initData() {
        uid = AppApplication.getInstance().getUserbean(getActivity()).getId();
        getPunchingList();
    }

    private void getPunchingList() {
        // Read from the arguments on every call. If a fragment was built without getInstance, the
        // key is absent and getInt yields 0.
        bigmoneynum = getArguments().getInt("bigmoneynum");
        HttpParams params = new HttpParams();
        String url = "https://www.app.example/bigmoney/bigMoneyListnew.htm";
        params.put("uid", uid);
        params.put("num", bigmoneynum);
        params.putHeaders("Authorization", SharedPreferences.getInstance().getString("authorization", ""));
        Log.e("TTTT----TTTTT", bigmoneynum + "");
        // A fresh config and KJHttp are built per call, so the cacheTime of 0 affects only this
        // request.
        HttpConfig httpconfig = new HttpConfig();
        httpconfig.cacheTime = 0;
        KJHttp kjh = new KJHttp(httpconfig);
        kjh.post(url, params, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                Log.e("TTTT----TTTTT", t);
                try {
                    // Any exception here, including a JSON parse failure, is caught and printed,
                    // and the list stays as it was.
                    DetailBigmoneyShop detailBigmoney = new Gson().fromJson(t, DetailBigmoneyShop.class);
                    if (detailBigmoney.success) {
                        // Clearing first and then adding makes a reload replace the old rows
                        // instead of appending to them.
                        detailBigMoneyDataList.clear();
                        detailBigMoneyDataList.addAll(detailBigmoney.data);
                        adapter.notifyDataSetChanged();
                    } else showToast(detailBigmoney.msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // Network or HTTP failures only show a slow-network toast, and the list keeps its
                // current rows.
                showToast("网速慢,请检查网络");
            }
        });
    }

    private void initView() {
        adapter = new ProjectListadapter(getActivity(), detailBigMoneyDataList);
        lvjiazhengbaomu.setAdapter(adapter);
    }

    private void initEvent() {
        // Opens HuoDongDetailBActivity for the tapped item. For id 7 and uid 42 the page query
        // ends in big_id=7&uid=42, and the id is also passed as the big_id extra.
        adapter.setListener(new ProjectListadapter.AddItemClickListener() {
            @Override
            public void onItemClick(DetailBigMoneyData detailBigMoneyData) {
                Intent intent = new Intent(getContext(), HuoDongDetailBActivity.class);
                intent.putExtra("urls", "https://www.app.example/share/bigMoney/bigMoney.html?big_id=" + detailBigMoneyData.id + "&uid=" + uid);
                intent.putExtra("from", "222");
                intent.putExtra("big_id", detailBigMoneyData.id);
                startActivity(intent);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root view comes from the base class, and the Unbinder kept here is released in
        // onDestroyView.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
