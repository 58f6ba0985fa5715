/*
 * Shows a list of nearby-offer entries for the plot passed in the launching intent. onCreate sets
 * the layout and title, hides the two doing views, binds views, reads the plot extra, builds the
 * adapter, then asks the injected presenter to load data with the user id, ismore and plot.
 * Results come back through showAdv, which appends to list and picsList in the same order and
 * refreshes the adapter. Tapping a picture opens either an image gallery or a detail page,
 * depending on whether that entry has a link. The presenter and interactor fields are filled by
 * the Dagger component built in setupActivityComponent.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.model.NewNearByCheapBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.adapter.ZhouBianYouHuiAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.HomeInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.component.DaggerZhouBianYouhuiActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.module.ZhouBianYouhuiActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.presenter.ZhouBianYouhuiActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.util.ImageGalleryActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ZhouBianYouhuiActivity extends BaseActivity {

    @BindView(R.id.lv_zhoubianyouhui)
    ListView lvZhoubianyouhui;

    @Inject
    ZhouBianYouhuiActivityPresenter presenter;
    @Inject
    HomeInteractor interactor;
    private ZhouBianYouHuiAdapter adapter;

    private List<NewNearByCheapBean> list = new ArrayList<>();
    private List<String> picsList = new ArrayList<>();
    private String plot;
    /**
     * Sent as-is on every load; nothing here changes it.
     */
    String ismore = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhoubianyouhui,"周边优惠");
        getDoingView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        // Must run before setUpView, which calls setAdapter on lvZhoubianyouhui; without binding
        // that field is still null.
        ButterKnife.bind(this);
        getIntentData();
        setUpView();
        setUpData();
    }

    @Override
    public void getIntentData() {
        // Null when the intent has no plot extra; the value is passed on unchanged to the
        // presenter.
        plot =  getIntent().getStringExtra("plot");
        Log.d("ZhouBianYouhuiActivity", "getIntentData: "+plot);
    }

    @Override
    public void setUpView() {
            adapter = new ZhouBianYouHuiAdapter(getBaseContext());
            // The adapter is given this same list object, which showAdv later grows before calling
            // notifyDataSetChanged.
            adapter.setImageID(list);
        adapter.setOnPictureClickListener(new ZhouBianYouHuiAdapter.OnPictureClickListener() {
            @Override
            public void onClick(int position) {
                // An empty or null link sends the tap to the gallery. picsList holds each entry's
                // picurl at the same index, so a tap on position 2 opens the gallery at the third
                // picture.
                if(TextUtils.isEmpty(list.get(position).getLink())){
                    Intent intent = new Intent(ZhouBianYouhuiActivity.this,ImageGalleryActivity.class);
                    // The cast holds because picsList is created as an ArrayList.
                    intent.putStringArrayListExtra("images", (ArrayList<String>) picsList);
                    intent.putExtra("position", position);
                    startActivity(intent);
                    Log.e("lvZhoubianyouhui","imagPagerUtil");
                }
                else{
                    Intent intent=new Intent(ZhouBianYouhuiActivity.this,HuoDongDetailBActivity.class);
                    // The link is appended raw as the url query value, without URL encoding.
                    intent.putExtra("urls","http://www.app-portal.example/html/forward.htm?url="+list.get(position).getLink());
                    Log.e("urls","http://www.app-portal.example/html/forward.htm?url="+list.get(position).getLink());
                    intent.putExtra("from","1");
                    intent.putExtra("name",list.get(position).getName());
                    intent.putExtra("remark",list.get(position).getContent());
                    intent.putExtra("headurl",list.get(position).getPicurl());
                    startActivity(intent);
                }
            }
        });
            lvZhoubianyouhui.setAdapter(adapter);
    }

    @Override
    public void setUpData() {
        // The user id is sent to the presenter as a decimal string.
        final int uid = AppApplication.getInstance().getUserbean(ZhouBianYouhuiActivity.this).getId();

        presenter.newnearbycheapList(getBaseContext(),interactor,String.valueOf(uid),ismore,plot);
    }

    @Override
    public void setUpEvent() {

    }

    /**
     * Called with each loaded batch. Entries are appended, never replaced, so repeated calls
     * accumulate. Each item's picurl is added in the same order, which keeps picsList aligned with
     * list for the gallery index.
     */
    public void showAdv(List<NewNearByCheapBean> data) {
            list.addAll(data);
            for (NewNearByCheapBean item : data) {
                picsList.add(item.getPicurl());
            }

            adapter.notifyDataSetChanged();

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerZhouBianYouhuiActivityComponent.builder()
                .appComponent(appComponent)
                .zhouBianYouhuiActivityModule(new ZhouBianYouhuiActivityModule(this))
                .build()
                .inject(this);
    }
}
