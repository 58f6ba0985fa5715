/*
 * Shows the logged-in user's house-service goods in a list and opens a detail page for a tapped
 * item. When the view is created, the list view is bound and given an adapter over
 * polyhuiGoodDataList. When the lazy-load hook fires, the user id is read and a POST fetches the
 * goods, which are copied into that same list before the adapter is notified. A tap builds a
 * detail URL from the stored authorization value, the item's ids and uid. uid is always set by
 * then, because items only arrive after initData has assigned it.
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
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.HouseServiceListadapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.PolyhuiGoodBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.PolyhuiGoodData;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpConfig;
import org.kymjs.kjframe.http.HttpParams;

public class HouseServiceFragment extends LazyLoadFragment {

    /**
     * Assigned in initData and reused both as the request parameter and in the tap handler's URL.
     */
    int uid;
    @BindView(R.id.lv_jiazheng_baomu)
    ListView lvjiazhengbaomu;
    HouseServiceListadapter adapter;
    /**
     * The adapter is given this same instance in initView, so it is changed in place with clear
     * and addAll; assigning a new list would leave the adapter showing the old rows.
     */
    private List<PolyhuiGoodData> polyhuiGoodDataList = new ArrayList<>();

    /**
     * The arguments are an empty Bundle; nothing in this class reads them.
     */
    public static HouseServiceFragment getInstance() {
        HouseServiceFragment sf = new HouseServiceFragment();
        Bundle b = new Bundle();
        sf.setArguments(b);
        return sf;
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

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        initView();
        initEvent();
    }

    private void initData() {
        // Needs a logged-in user, because getUserbean's result is dereferenced without a check.
        uid = AppApplication.getInstance().getUserbean(getActivity()).getId();
        getPunchingList();
    }

    private void getPunchingList() {
        HttpParams params = new HttpParams();
        String url = "https://www.lifeservice.example/polyhui/selectHouseServiceGoods.htm";
        params.put("uid", uid);
        // The stored authorization value, or an empty string when none is saved, is sent as the
        // Authorization header.
        params.putHeaders("Authorization", SharedPreferences.getInstance().getString("authorization", ""));
        HttpConfig httpconfig = new HttpConfig();
        // With cacheTime set to 0, a response is not reused from KJHttp's cache, so every load
        // asks the server again.
        httpconfig.cacheTime = 0;
        KJHttp kjHttp = new KJHttp(httpconfig);
        kjHttp.post(url, params, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                Log.e("TTTT----TTTTT", t);
                try {
                    PolyhuiGoodBean polyhuiGoodBean = new Gson().fromJson(t, PolyhuiGoodBean.class);
                    if (polyhuiGoodBean.success) {
                        // Replacing instead of appending keeps repeated loads from duplicating
                        // rows; the adapter must already exist from initView.
                        polyhuiGoodDataList.clear();
                        polyhuiGoodDataList.addAll(polyhuiGoodBean.data);
                        adapter.notifyDataSetChanged();
                    } else {
                        // When the success flag is false, the server's msg is shown and the list
                        // keeps its previous rows.
                        showToast(polyhuiGoodBean.msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // Every transport failure shows the same fixed network-error toast; errorNo is not
                // inspected.
                showToast("网速慢,请检查网络");
            }
        });
    }

    private void initView() {
        adapter = new HouseServiceListadapter(getActivity(), polyhuiGoodDataList);
        lvjiazhengbaomu.setAdapter(adapter);
    }

    private void initEvent() {
        // Must run after initView, because the listener is set on the adapter created there.
        adapter.setListener(new HouseServiceListadapter.AddItemClickListener() {
            @Override
            public void onItemClick(PolyhuiGoodData polyhuiGoodData) {
                Intent intent = new Intent(getContext(), HuoDongDetailBActivity.class);
                // The query carries the authorization value, then the item id, uid and serviceid;
                // for example, id 12, uid 7 and serviceid 3 end the URL with
                // &id=12&uid=7&serviceid=3.
                intent.putExtra("urls", "https://www.lifeservice.example/share/house/detailhouse.html?Authorization=" + SharedPreferences.getInstance().getString("authorization", "") +
                        "&id=" + polyhuiGoodData.id + "&uid=" + uid + "&serviceid=" + polyhuiGoodData.serviceid);
                // from is the fixed value "111", and big_id repeats the item id for the detail
                // activity.
                intent.putExtra("from", "111");
                intent.putExtra("big_id", polyhuiGoodData.id);
                startActivity(intent);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Keeps the view built by LazyLoadFragment and stores the unbinder that onDestroyView
        // releases.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Depends on onCreateView having stored unbinder; releasing it drops the list-view
        // binding.
        unbinder.unbind();
    }
}
