/*
 * Shows the "聚惠" list of offers that selectPolyhuiGoods returns for the current user, and opens a
 * detail screen for a tapped item. onCreate sets the titled layout and hides the views returned by
 * getDoingView and getDoingViewIv. It then binds views with ButterKnife and calls getIntentData,
 * setUpView and setUpData in that order. setUpView builds the adapter over the list field with its
 * two callbacks, and setUpData fills that list from the Gson-parsed reply. setupActivityComponent
 * builds a Dagger component that injects the presenter and interactor fields.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestBackUtil;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.homedata.PolyCommodity;
import com.zenvinia.gqy.meijielife.meijielife.model.homedata.PolyData;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.adapter.PolyhuiAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.HomeInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.component.DaggerPolyhuiActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.module.PolyhuiActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.presenter.PolyhuiActivityPresenter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Request;

public class PolyhuiActivity extends BaseActivity {


    @Inject
    PolyhuiActivityPresenter presenter;
    @Inject
    HomeInteractor interactor;

    @BindView(R.id.lv_zhoubianyouhui)
    ListView lvZhoubianyouhui;
    /**
     * Shared with the adapter; setUpData appends to it and then notifies the adapter.
     */
    private List<PolyData> list =new ArrayList<PolyData>();
    /**
     * Value of the plot extra; in this class it is only read and logged.
     */
    private String plot;

    private PolyhuiAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhoubianyouhui,"聚惠");
        getDoingView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        // Must run before setUpView, which calls setAdapter on the bound lvZhoubianyouhui.
        ButterKnife.bind(this);
        getIntentData();
        // The adapter has to exist before setUpData runs, because its callback notifies the
        // adapter.
        setUpView();
        setUpData();
    }

    @Override
    public void getIntentData() {
        plot = getIntent().getStringExtra("plot");
        Log.d("PolyhuiActivity", "getIntentData: "+plot);
    }

    @Override
    public void setUpView() {
        adapter=new PolyhuiAdapter(this,list);
        // Both callbacks do the same work: they record a footprint for the user with the item
        // name, then open HuoDongDetailBActivity with the item's fields and from set to "0".
        adapter.setListener(new PolyhuiAdapter.AddItemClickListener() {
            @Override
            public void onItemClick(String url, String headurl, String name, String remark, String address, String juli, String price) {

                RequestBackUtil.recordFoot(AppApplication.getInstance().getUserbean(PolyhuiActivity.this).getId(), name, "");
                Intent intent = new Intent(PolyhuiActivity.this,HuoDongDetailBActivity.class);
                // The item url is appended to the fixed base address to form the page address.
                intent.putExtra("urls","http://www.app-host.example/"+url);
                intent.putExtra("from","0");
                intent.putExtra("headurl",headurl);
                intent.putExtra("name",name);
                intent.putExtra("remark",remark);
                intent.putExtra("address",address);
                intent.putExtra("juli",juli);
                intent.putExtra("price",price);
                Log.e("urls","http://www.app-host.example/" + url);
                startActivity(intent);
            }

            @Override
            public void onReservationOrder(String url, String headurl, String name, String remark, String address, String juli, String price) {
                //预约下单
                RequestBackUtil.recordFoot(AppApplication.getInstance().getUserbean(PolyhuiActivity.this).getId(), name, "");
                Intent intent = new Intent(PolyhuiActivity.this, HuoDongDetailBActivity.class);
                intent.putExtra("urls","http://www.app-host.example/"+url);
                intent.putExtra("headurl",headurl);
                intent.putExtra("name",name);
                intent.putExtra("from","0");
                intent.putExtra("remark",remark);
                intent.putExtra("address",address);
                intent.putExtra("juli",juli);
                intent.putExtra("price",price);
                Log.e("urls","http://www.app-host.example/" + url);
                startActivity(intent);
            }
        });
        lvZhoubianyouhui.setAdapter(adapter);
    }



    @Override
    public void setUpData() {

        // uid comes from the stored user bean and is the only parameter of the goods request.
        int uid = AppApplication.getInstance().getUserbean(this).getId();
        RequestUtil.selectPolyhuiGoods(uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // dismiss is called first on both success and failure.
                dismiss();
                com.zenvinia.gqy.meijielife.meijielife.model.homedata.PolyCommodity bean;
                Log.e("polydata", "" + content);

                try {

                    // Records are appended rather than replacing what is there. If content is
                    // empty, Gson returns null and the access to bean.data throws. That error and
                    // any parse error are caught and printed, leaving the list and adapter
                    // unchanged.
                    bean = new Gson().fromJson(content, com.zenvinia.gqy.meijielife.meijielife.model.homedata.PolyCommodity.class);
                    list.addAll(bean.data);

                    adapter.notifyDataSetChanged();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                // A failure is only logged; no message reaches the user.
                Log.e("onFailure", "" + e.getMessage());
            }
        });

}

    @Override
    public void setUpEvent() {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component plus a module holding this activity, then
        // injects the @Inject fields.
        DaggerPolyhuiActivityComponent.builder()
                .appComponent(appComponent)
                .polyhuiActivityModule(new PolyhuiActivityModule(this))
                .build().inject(this);
    }

}
