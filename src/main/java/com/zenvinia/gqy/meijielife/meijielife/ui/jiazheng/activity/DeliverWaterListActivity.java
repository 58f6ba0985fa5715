/*
 * Lists water-delivery products in a two-column grid, with an auto-playing image banner above it
 * and pull-to-refresh and load-more through a SpringView. onCreate reads the from value and user
 * id, sets the layout, binds views, builds the banner and adapter, then fires two requests (banner
 * pictures and the first product page) and wires the listeners. setUpView must run before
 * setUpData and setUpEvent, since both use the banner and adapter it creates. Product pages
 * accumulate in waterList, which the adapter shares, while pageNow holds the page to request. A
 * tap opens the detail screen; the buy action opens an order screen unless a stored flag blocks
 * it.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.DeliverWaterListBean;
import com.zenvinia.gqy.meijielife.meijielife.model.glide.GlideImageLoader;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.vo.DuanTuYouVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter.WaterAdapter;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.ImageGalleryActivity;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.view.MyGridView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeliverWaterListActivity extends BaseActivity implements SpringView.OnFreshListener {

    @BindView(R.id.imgback)
    ImageView imgback;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rlayoutHead)
    RelativeLayout    rlayoutHead;

    private Context  mContext;
    /**
     * pageNow starts at 1 and is sent with every list request; from comes from the launch parcel
     * and goes both to the list request and, as mtype, to the detail screen.
     */
    private int      pageNow = 1, from;
    private int uid;
    private WaterAdapter              adapter;
    /**
     * The adapter holds this same list, so every change to it is followed by notifyDataSetChanged.
     */
    private List<DeliverWaterListBean.DataBean.WaterCarriageInfoBean> waterList = new ArrayList<>();
    /**
     * Shop phone number from the latest successful list response; it stays empty until one arrives
     * and is forwarded to the order screen as shop_tel.
     */
    private String MTell = "";
    /**
     * Banner picture URLs, also handed to the gallery on click; created in initBanner, so it is
     * non-null only after setUpView.
     */
    private ArrayList<String> paths;
    @BindView(R.id.banner)
    Banner banner;@BindView(R.id.gv)
    MyGridView gv;
    @BindView(R.id.springview_water)
    SpringView springview_water;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        getIntentData();
        setContentView(R.layout.activity_deliver_list, "送水");
        StatusBarCompat.setStatusBarColor(this, Color.WHITE,true);
        getHeadParentView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getDoingLogo().setVisibility(View.VISIBLE);
        ButterKnife.bind(this);
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        DuanTuYouVo vo = (DuanTuYouVo) NavigationManager.getParcelableExtra(this);
        // A missing parcel yields from = 0.
        from = vo == null ? 0 : vo.getFrom();
        uid = AppApplication.getInstance().getUserbean(this).getId();
    }

    @Override
    public void setUpView() {
        initBanner();
        adapter = new WaterAdapter(mContext, waterList, 1);
        gv.setNumColumns(2);
        gv.setAdapter(adapter);
        // The header and footer give pull-down and pull-up their indicators; the pulls reach
        // onRefresh and onLoadmore only once setUpEvent sets the listener.
        springview_water.setFooter(new DefaultFooter(this));
        springview_water.setHeader(new DefaultHeader(this));
    }
    private void initBanner() {
        paths = new ArrayList<>();
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new GlideImageLoader());
        // The banner starts with no images and is filled later by update, once getBannerData
        // returns.
        banner.setImages(new ArrayList());
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        banner.setDelayTime(1500);
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The click position indexes the same paths list the banner shows, so the gallery
                // opens on the tapped picture.
                Intent intent = new Intent(DeliverWaterListActivity.this, ImageGalleryActivity.class);
                intent.putStringArrayListExtra("images", paths);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        banner.start();
        banner.startAutoPlay();
    }
    @Override
    public void setUpData() {
        // Both requests start together, and their responses can arrive in either order.
        getBannerData();
        getData();
    }

    /**
     * 获取送水商品列表
     */
    private void getData() {
        // The loading dialog is closed in both onSuccess and onFailure.
        showLoad("");
        RequestUtil.getDeliverWaterList(String.valueOf(from), uid, pageNow, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                // Ends whichever refresh or load-more animation triggered this request.
                springview_water.onFinishFreshAndLoad();
                // Page 1 means the first load or a pull-down refresh, so old items are dropped
                // before adding; later pages append. For example, after onLoadmore sets pageNow to
                // 2, the page-2 items follow the page-1 items already in waterList.
                if (pageNow == 1) {
                    waterList.clear();
                    adapter.notifyDataSetChanged();
                }
                Log.e("getDeliverWaterList", content);
                DeliverWaterListBean bean = new Gson().fromJson(content, DeliverWaterListBean.class);
                if (bean.isSuccess()) {
                    // The phone number is taken even when the response carries no items.
                    MTell = bean.getData().getWaterCarriage().getTel();
                    if (bean.getData().getWaterCarriageInfo().size() > 0) {
                        // Copies the shop name from the enclosing waterCarriage object onto each
                        // item before it joins waterList.
                        for (DeliverWaterListBean.DataBean.WaterCarriageInfoBean item : bean.getData().getWaterCarriageInfo()) {
                            item.setShopName(bean.getData().getWaterCarriage().getShopname());
                        }
                        waterList.addAll(bean.getData().getWaterCarriageInfo());
                        adapter.notifyDataSetChanged();
                    } else {
                        // An empty page only shows a toast; on a later page, waterList keeps its
                        // earlier items unchanged.
                        showToast("暂无商品");
                    }
                } else {
                    showToast(bean.getMsg());
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                springview_water.onFinishFreshAndLoad();
                Log.e("getDeliverWaterList", String.valueOf(e.getMessage()));
            }
        });
    }

    /**
     * 获取送水轮播图
     */
    private void getBannerData() {
        RequestUtil.getWaterBanner(uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("getWaterBanner", content);
                try {
                    JSONObject object = new JSONObject(content);
                    // Only a response with success true changes the banner; a parse error is
                    // printed and leaves the banner as it was.
                    if (object.getBoolean("success")){
                        JSONArray array = object.getJSONArray("data");
                        // With no pictures the banner is hidden instead of showing an empty
                        // slider.
                        if (array.length()==0){
                            banner.setVisibility(View.GONE);
                        }
                        for (int i = 0; i < array.length(); i++) {
                            String picurl = ((JSONObject)array.get(i)).getString("picurl");
                            // URLs are appended to paths rather than replacing it; with three
                            // entries in data, paths grows by three and the banner pages through
                            // all of them.
                            paths.add(picurl);
                        }
                        banner.update(paths);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                Log.e("getDeliverWaterList", String.valueOf(e.getMessage()));
            }
        });

    }

    @Override
    public void setUpEvent() {
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The adapter is created in setUpView, so this call depends on setUpView having run first.
        adapter.setmOnItemClickLitener(new WaterAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(int position) {
                Intent i = new Intent(mContext, DeliverWaterDetailActivity.class);
                // position indexes waterList directly; the detail screen gets the product id, from
                // as mtype, and the item's uid as sid.
                i.putExtra("id", waterList.get(position).getId());
                i.putExtra("mtype", from);
                i.putExtra("sid", waterList.get(position).getUid());
                Log.e("setUpEvent", "mtype" + from);
                startActivity(i);
            }

            @Override
            public void onItemBuy(int position) {
                // When the value stored under shopsnum contains "111", a dialog is shown instead
                // of the order screen, and its OK callback does nothing.
                if (AppApplication.getFreeTip("shopsnum").indexOf("111")>-1){
                    DialogManager.cannotContact(DeliverWaterListActivity.this, "系统显示您是美捷生活商家，不可联系同类型商家", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                        }
                    });
                }else {
                    Intent i = new Intent(mContext, OnlineWaterOrderActivity.class);
                    i.putExtra("pic", waterList.get(position).getUrl());
                    i.putExtra("pr_name", waterList.get(position).getName());
                    // The sales price wins when it is non-empty, otherwise the regular price is
                    // used; sales "12" with price "15" sends "12", while sales "" sends "15".
                    i.putExtra("price", !TextUtils.isEmpty(waterList.get(position).getSales_price()) ? waterList.get(position).getSales_price() : waterList.get(position).getPrice());
                    i.putExtra("id", waterList.get(position).getId());
                    i.putExtra("sid", waterList.get(position).getUid());
                    i.putExtra("shop_tel",MTell);
                    startActivity(i);
                }
            }
        });
        springview_water.setType(SpringView.Type.FOLLOW);
        // Registering the activity here routes pull-down to onRefresh and pull-up to onLoadmore.
        springview_water.setListener(this);
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the next successful response clear waterList before adding
        // items.
        pageNow = 1;
        getData();
    }

    @Override
    public void onLoadmore() {
        // The counter advances before the request, so the call asks for the page after the last
        // one loaded.
        pageNow++;
        getData();
    }
}
