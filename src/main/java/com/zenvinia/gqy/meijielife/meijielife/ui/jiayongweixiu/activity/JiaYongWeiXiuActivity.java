/*
 * Shows a paged, pull-to-refresh list of repair providers for one appliance category, chosen by
 * the from code in the navigation extra (201–211). onCreate reads that extra, picks the layout and
 * headings and binds the views; setUpView then builds the list and adapter, setUpData starts the
 * tips, list and bottom-banner requests, and setUpEvent wires the adapter callbacks, the
 * SpringView listener and the draggable tips icon. Each list response passes through
 * getFamilRepairyList into updateAdapter, which keeps the running count num, rewrites the heading
 * and fills the shared list that the adapter shows. Item taps open a detail page, while the call
 * and reservation callbacks first apply the shopsnum check and a self-contact check.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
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
import com.zenvinia.gqy.meijielife.meijielife.http.RequestBackUtil;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.JiaYongWeiXiuBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ReservationOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.model.mymessage.TipsBean;
import com.zenvinia.gqy.meijielife.meijielife.tools.ShareDialog;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HuoDongDetailBActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.LifeDetailsActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.vo.ShopDetailListVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.vo.ShopDetailVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.vo.DuanTuYouVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.adapter.JiaYongWeiXiuAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.component.DaggerJiaYongWeiXiuActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.module.JiaYongWeiXiuActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.presenter.JiaYongWeiXiuActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;
import com.zenvinia.gqy.meijielife.meijielife.util.UIHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：家庭维修列表
 */
public class JiaYongWeiXiuActivity extends BaseActivity implements SpringView.OnFreshListener{

    @BindView(R.id.lv_jiazheng_baomu)
    ListView lvJiazhengBaomu;
    @BindView(R.id.springview_baomu)
    SpringView springviewBaomu;
    @BindView(R.id.iv_bottom_pic)
    ImageView ivBottomPic;
    @BindView(R.id.iv_tieshi)
    ImageView iv_tieshi;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @Inject
    JiaYongWeiXiuActivityPresenter presenter;
    /**
     * pageTitle is set once in onCreate and is passed to recordFoot on every successful list load.
     */
    private String pageTitle;
    private JiaYongWeiXiuAdapter adapter;
    /**
     * titlepage is the heading shown in tvTitle and the share text. It starts with a count of 0
     * and is rebuilt with the real count in updateAdapter.
     */
    private String titlepage;
    /**
     * list is the same list instance that setUpView hands to the adapter, so the display follows
     * it only through updateAdapter's clear/addAll followed by notifyDataSetChanged.
     */
    private List<JiaYongWeiXiuBean.DataBean>list;
    private int uid;
    private DuanTuYouVo vo;

    @Inject
    LifeAndServiceInteractor interactor;
    private String longitude;
    private String latitude;
    private List<ShopDetailVo> latLngslist = new ArrayList<>();
    private ShopDetailListVo shopDetailVo = new ShopDetailListVo();
    /**
     * from is the category code from the navigation extra, or 0 when there is no extra. It selects
     * the titles and is sent as the type in the list, tips, call, order and share requests.
     */
    private int from;
    /**
     * pageNow is the page number sent with the list request. It is reset to 1 on refresh and
     * incremented before each load-more.
     */
    private int pageNow = 1;
    /**
     * num is the provider count shown in the heading: it is replaced on a first-page load and
     * added to on each later page.
     */
    private int num = 0;
    private String serviceName = "";
    /**
     * maintitle stays empty until the first successful list response, so a share before that sends
     * an empty main title.
     */
    private String maintitle = "";
    private List<JiaYongWeiXiuBean.DataBean> dataBeanList = new ArrayList<>();
    private String content;
    private int mid;
    private String mtype;
    private String sex;
    private String alertMsg;
    private Toast toast;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // getIntentData has to run before the switch because from decides which layout and titles
        // are used.
        super.onCreate(savedInstanceState);
        getIntentData();
        // Only the codes 201 to 211 set a content view and titles here. Every case uses the same
        // layout and differs only in the service text.
        switch (from) {
            case 201:
                setContentView(R.layout.activity_jiazheng_baomu);
                titlepage = "附近有0位师傅提供电视维修服务";
                pageTitle = "电视维修二级";
                break;
            case 202:
                setContentView(R.layout.activity_jiazheng_baomu);
                titlepage = "附近有0位师傅提供洗衣机维修服务";
                pageTitle = "洗衣机 维修二级";
                break;
            case 203:
                setContentView(R.layout.activity_jiazheng_baomu);
                titlepage = "附近有0位师傅提供空调维修服务";
                pageTitle = "空调维修二级";
                break;
            case 204:
                setContentView(R.layout.activity_jiazheng_baomu);
                titlepage = "附近有0位师傅提供冰箱维修服务";
                pageTitle = "冰箱维修二级";
                break;
            case 205:
                setContentView(R.layout.activity_jiazheng_baomu);
                titlepage = "附近有0位师傅提供热水器维修服务";
                pageTitle = "热水器维修二级";
                break;
            case 206:
                setContentView(R.layout.activity_jiazheng_baomu);
                titlepage = "附近有0位师傅提供抽烟机维修服务";
                pageTitle = "抽烟机维修二级";
                break;
            case 207:
                setContentView(R.layout.activity_jiazheng_baomu);
                titlepage = "附近有0位师傅提供微波炉维修服务";
                pageTitle = "微波炉维修二级";
                break;
            case 208:
                setContentView(R.layout.activity_jiazheng_baomu);
                titlepage = "附近有0位师傅提供电脑维修服务";
                pageTitle = "电脑维修二级";
                break;
            case 209:
                setContentView(R.layout.activity_jiazheng_baomu);
                titlepage = "附近有0位师傅提供手机维修服务";
                pageTitle = "手机维修二级";
                break;
            case 210:
                setContentView(R.layout.activity_jiazheng_baomu);
                titlepage = "附近有0位师傅提供手表维修服务";
                pageTitle = "手表维修二级";
                break;
            case 211:
                setContentView(R.layout.activity_jiazheng_baomu);
                titlepage = "附近有0位师傅提供电动车维修服务";
                pageTitle = "电动车维修二级";
                break;
        }
        // The white status bar with dark icons stands in for the base header, which is hidden on
        // the next line.
        StatusBarCompat.setStatusBarColor(this, Color.WHITE,true);
        getHeadParentView().setVisibility(View.GONE);
        // Binding has to happen after setContentView so that the view ids can be found, and before
        // tvTitle or any other bound field is used.
        ButterKnife.bind(this);
        tvTitle.setText(titlepage);
        // setUpView has to come before setUpData and setUpEvent: the list, adapter and toast it
        // creates are used by the response handlers and by the adapter listener.
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        // When the extra is missing, from falls back to 0, which matches none of the category
        // cases.
        vo = (DuanTuYouVo) NavigationManager.getParcelableExtra(this);
        from = vo == null ? 0 : vo.getFrom();
        uid = AppApplication.getInstance().getUserbean(getBaseContext()).getId();
        //纬度
        latitude = "31.987892606959296";
        //经度
        longitude = "118.80856622076465";
    }


    @Override
    public void setUpView() {
        // One Toast instance is kept so that back and close can cancel it if it is still on
        // screen.
        toast = Toast.makeText(this, "您的位置已超出最近师傅服务范围！", Toast.LENGTH_SHORT);
        list = new ArrayList<>();
        // The adapter is created only once, with the category code, but it is given the new list
        // every time this runs.
        if (adapter == null) {
            adapter = new JiaYongWeiXiuAdapter(getBaseContext(), from);
        }
        adapter.setDataBeanList(list);
        lvJiazhengBaomu.setAdapter(adapter);
        /**
         * 设置SpringView相关属性
         */
        springviewBaomu.setFooter(new DefaultFooter(this));
        springviewBaomu.setHeader(new DefaultHeader(this));
    }

    /**
     * Toast显示
     */
    public void updateToast() {
        // updateToast runs only when a list response cannot be applied. A count of 0 means nothing
        // has loaded, so the out-of-range toast appears; otherwise the user has already scrolled
        // through what there is, and the end-of-list message appears.
        if (num == 0) {
            toast.show();
        } else {
            showToast("看您浏览到底，开心哦");
        }
    }

    @Override
    public void setUpData() {
        // initData starts the tips and first-page requests; the banner request to the presenter
        // follows with the user id and 1.
        initData();
        //请求底部广告条的图片
        presenter.selectBottomPic(getBaseContext(), interactor, String.valueOf(uid), 1);

    }

    private void initData() {
        // uid is read again from the application's user bean, which overwrites the value taken in
        // getIntentData.
        uid = AppApplication.getInstance().getUserbean(this).getId();
        getTips();
        //拉取第一页维修商家列表
        getFamilRepairyList(1);
    }

    private void getTips() {
        // The tips request is keyed by the category code.
        RequestUtil.gettips(from, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                try {
                    Log.e("gettips", content);
                    TipsBean bean = new Gson().fromJson(content, TipsBean.class);
                   Boolean success = new JSONObject(content).getBoolean("success");
                    // The tips icon is shown only when the response reports success. On failure or
                    // a parse error its visibility stays as the layout set it.
                    if (bean.isSuccess()) {
                        iv_tieshi.setVisibility(View.VISIBLE);
                    } else {
                        iv_tieshi.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
            }
        });
    }

    /**
     * more is 1 for a first-page load, which replaces the list and the count, and 2 for a further
     * page, which appends; the page sent is always the current pageNow.
     */
    private void getFamilRepairyList(int more) {
        // The loading indicator is dismissed in both onSuccess and onFailure.
        showLoad("");
        RequestUtil.getFamilRepairyList(String.valueOf(from), uid, pageNow, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // recordFoot is called on every successful load, including refreshes and further
                // pages.
                RequestBackUtil.recordFoot(uid, pageTitle, "");
                dismiss();
                Log.e("getPunchList", content);
                // The refresh and load animations are stopped on both success and failure so that
                // the SpringView is not left stuck in a loading state.
                springviewBaomu.onFinishFreshAndLoad();
                try {
                    JiaYongWeiXiuBean bean = new Gson().fromJson(content, JiaYongWeiXiuBean.class);
                    // If the body is not valid JSON, or data is null, updateAdapter throws before
                    // changing anything and the catch shows updateToast instead.
                    updateAdapter(bean.getData(), more);
                } catch (Exception e) {
                    updateToast();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                springviewBaomu.onFinishFreshAndLoad();
                Log.e("getPunchList", String.valueOf(e.getMessage()));
            }
        });
    }

    public void bottomPic(String url) {
        // Glide loads the banner image into ivBottomPic with DiskCacheStrategy.SOURCE, so the
        // unmodified source image is kept in the disk cache.
        Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivBottomPic);
    }

    public void updateAdapter(List<JiaYongWeiXiuBean.DataBean> dataBeanList, int more) {
        //更新num
        if (more == 1) {
            num = dataBeanList.size();
        } else {
            num += dataBeanList.size();
        }
        // The banner is hidden once any single response has 4 or more items. Nothing in this class
        // makes it visible again.
        if (dataBeanList.size() >= 4) {
            ivBottomPic.setVisibility(View.GONE);
        }
        //设置title
        switch (from) {
            case 201:
                titlepage = "附近有" + num + "位师傅提供电视维修服务";
                maintitle = "电视维修";
                break;
            case 202:
                titlepage = "附近有" + num + "位师傅提供洗衣机维修服务";
                maintitle = "洗衣机维修";
                break;
            case 203:
                titlepage = "附近有" + num + "位师傅提供空调维修服务";
                maintitle = "空调维修";
                break;
            case 204:
                titlepage = "附近有" + num + "位师傅提供冰箱维修服务";
                maintitle = "冰箱维修";
                break;
            case 205:
                titlepage = "附近有" + num + "位师傅提供热水器维修服务";
                maintitle = "热水器维修";
                break;
            case 206:
                titlepage = "附近有" + num + "位师傅提供抽烟机维修服务";
                maintitle = "抽烟机维修";
                break;
            case 207:
                titlepage = "附近有" + num + "位师傅提供微波炉维修服务";
                maintitle = "微波炉维修";
                break;
            case 208:
                titlepage = "附近有" + num + "位师傅提供电脑维修服务";
                maintitle = "电脑维修";
                break;
            case 209:
                titlepage = "附近有" + num + "位师傅提供手机维修服务";
                maintitle = "手机维修";
                break;
            case 210:
                titlepage = "附近有" + num + "位师傅提供手表维修服务";
                maintitle = "手表维修";
                break;
            case 211:
                titlepage = "附近有" + num + "位师傅提供电动车维修服务";
                maintitle = "电动车维修";
                break;
        }
        tvTitle.setText(titlepage);
        // The clear depends on pageNow rather than more. onRefresh and initData set pageNow to 1
        // and pass more 1 together, so the two stay in step.
        if (pageNow == 1) {
          list.clear();
        }
        list.addAll(dataBeanList);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void setUpEvent() {
        // Every callback receives the tapped item's DataBean; the type argument is not read in any
        // of them.
        adapter.setListener(new JiaYongWeiXiuAdapter.AddItemClickListener() {
            @Override
            public void onItemClick(int type, JiaYongWeiXiuBean.DataBean dataBean) {
                Intent intent = new Intent(getApplicationContext(), LifeDetailsActivity.class);
                // The detail URL carries the stored authorization, the user id, the category as
                // mtype, the provider uid as pid and the record id as rid, always for page 1.
                intent.putExtra("urls", "https://www.lifeservice.example/share/lifedetails.html?"+"Authorization="+ SharedPreferences.getInstance().getString("authorization","")+
                        "&uid="+uid+"&mtype="+from+"&pid="+dataBean.getUid()+"&rid="+dataBean.getId()+"&pageNow="+1);
                intent.putExtra("from", "111");
                intent.putExtra("mtype", String.valueOf(from));
                intent.putExtra("title", dataBean.getShopname());
                intent.putExtra("description", dataBean.getAppraise());
                intent.putExtra("imgurl", dataBean.getHeadurl());
                intent.putExtra("sid", ""+dataBean.getUid());
                intent.putExtra("rid", ""+dataBean.getId());
                intent.putExtra("pageNow", "1");
                startActivity(intent);
            }

            @Override
            public void onCallTo(int type, JiaYongWeiXiuBean.DataBean dataBean) {
                // indexOf is a substring test: the category code is blocked when its digits appear
                // anywhere in the shopsnum tip text. For example, text containing 201 blocks calls
                // and orders for code 201.
                if (AppApplication.getFreeTip("shopsnum").indexOf(String
                        .valueOf(from)) > -1) {
                    DialogManager.cannotContact(JiaYongWeiXiuActivity.this,"系统显示您是美捷生活商家，不可联系同类型商家",
                            new DialogManager.OnCreateOrderListener() {
                                @Override
                                public void onOk() {

                                }
                            });
                } else {
                    // The display name is the shop name when it is non-empty; otherwise it is the
                    // surname plus "师傅" when sex is "0", or "阿姨" for any other value.
                    if (!TextUtils.isEmpty(dataBean.getShopname())) {
                        serviceName = dataBean.getShopname();
                    }else {
                        serviceName = dataBean.getSurname() + (dataBean.getSex().equals("0") ? "师傅" : "阿姨");
                    }
                    // The provider uid is compared with the user's own id so that a user cannot
                    // call their own listing.
                    if (uid == dataBean.getUid()) {
                        showToast("不可对自己打电话");
                    } else {
                        // The phone number is trimmed before it is handed to startTelP, together
                        // with the caller id, the provider id, the category and the display name.
                        NavigationManager.startTelP(JiaYongWeiXiuActivity.this, dataBean.getTel().trim(), String.valueOf(uid), dataBean.getUid(), from, serviceName);
                    }

                }
            }

            @Override
            public void onReservationOrder(int type, JiaYongWeiXiuBean.DataBean dataBean) {
                if (AppApplication.getFreeTip("shopsnum").indexOf(String
                        .valueOf(from)) > -1) {
                    DialogManager.cannotContact(JiaYongWeiXiuActivity.this,"系统显示您是美捷生活商家，不可联系同类型商家",
                            new DialogManager.OnCreateOrderListener() {
                                @Override
                                public void onOk() {

                                }
                            });
                } else {
                    // The order arguments are kept in fields because the confirm dialog's onOk
                    // reads them later, when the user confirms.
                    mid = dataBean.getUid();
                    mtype = String.valueOf(from);
                    sex = dataBean.getSex();
                    content = "您有一条新订单，请尽快联系";
                    alertMsg = "您有一条新订单!";
                    String tip = "";
                    // The confirmation text uses the shop name when there is one, or otherwise the
                    // surname with "师傅" or "阿姨" chosen by sex, the same rule as for calls. For an
                    // unknown category the text stays empty.
                    switch (from) {
                        case 201:
                            if (!TextUtils.isEmpty(dataBean.getShopname())){
                            tip = "是否预约" + dataBean.getShopname() + "的电视维修服务";
                            }else {
                                tip = "是否预约" + dataBean.getSurname() + (dataBean.getSex().equals("0") ? "师傅" : "阿姨") + "的电视维修服务";
                            }
                            break;
                        case 202:
                            if (!TextUtils.isEmpty(dataBean.getShopname())){
                                tip = "是否预约" + dataBean.getShopname() + "的洗衣机维修服务";
                            }else {
                                tip = "是否预约" + dataBean.getSurname() + (dataBean.getSex().equals("0") ? "师傅" : "阿姨") + "的洗衣机维修服务";
                            }
                            break;
                        case 203:
                            if (!TextUtils.isEmpty(dataBean.getShopname())){
                                tip = "是否预约" + dataBean.getShopname() + "的空调维修服务";
                            }else {
                                tip = "是否预约" + dataBean.getSurname() + (dataBean.getSex().equals("0") ? "师傅" : "阿姨") + "的空调维修服务";
                            }
                            break;
                        case 204:
                            if (!TextUtils.isEmpty(dataBean.getShopname())){
                                tip = "是否预约" + dataBean.getShopname() + "的冰箱维修服务";
                            }else {
                                tip = "是否预约" + dataBean.getSurname() + (dataBean.getSex().equals("0") ? "师傅" : "阿姨") + "的冰箱维修服务";
                            }
                            break;
                        case 205:
                            if (!TextUtils.isEmpty(dataBean.getShopname())){
                                tip = "是否预约" + dataBean.getShopname() + "的热水器维修服务";
                            }else {
                                tip = "是否预约" + dataBean.getSurname() + (dataBean.getSex().equals("0") ? "师傅" : "阿姨") + "的热水器维修服务";
                            }
                            break;
                        case 206:
                            if (!TextUtils.isEmpty(dataBean.getShopname())){
                                tip = "是否预约" + dataBean.getShopname() + "的抽烟机维修服务";
                            }else {
                                tip = "是否预约" + dataBean.getSurname() + (dataBean.getSex().equals("0") ? "师傅" : "阿姨") + "的抽烟机维修服务";
                            }
                            break;
                        case 207:
                            if (!TextUtils.isEmpty(dataBean.getShopname())){
                                tip = "是否预约" + dataBean.getShopname() + "的微波炉维修服务";
                            }else {
                                tip = "是否预约" + dataBean.getSurname() + (dataBean.getSex().equals("0") ? "师傅" : "阿姨") + "的微波炉维修服务";
                            }
                            break;
                        case 208:
                            if (!TextUtils.isEmpty(dataBean.getShopname())){
                                tip = "是否预约" + dataBean.getShopname() + "的电脑维修服务";
                            }else {
                                tip = "是否预约" + dataBean.getSurname() + (dataBean.getSex().equals("0") ? "师傅" : "阿姨") + "的电脑维修服务";
                            }
                            break;
                        case 209:
                            if (!TextUtils.isEmpty(dataBean.getShopname())){
                                tip = "是否预约" + dataBean.getShopname() + "的手机维修服务";
                            }else {
                                tip = "是否预约" + dataBean.getSurname() + (dataBean.getSex().equals("0") ? "师傅" : "阿姨") + "的手机维修服务";
                            }
                            break;
                        case 210:
                            if (!TextUtils.isEmpty(dataBean.getShopname())){
                                tip = "是否预约" + dataBean.getShopname() + "的手表维修服务";
                            }else {
                                tip = "是否预约" + dataBean.getSurname() + (dataBean.getSex().equals("0") ? "师傅" : "阿姨") + "的手表维修服务";
                            }
                            break;
                        case 211:
                            if (!TextUtils.isEmpty(dataBean.getShopname())){
                                tip = "是否预约" + dataBean.getShopname() + "的电动车维修服务";
                            }else {
                                tip = "是否预约" + dataBean.getSurname() + (dataBean.getSex().equals("0") ? "师傅" : "阿姨") + "的电动车维修服务";
                            }
                            break;
                    }
                    // Ordering from one's own listing is refused before any dialog appears, so
                    // getOrder only runs for another provider after the user confirms.
                    if (uid == mid) {
                        showToast("不可对自己下单");
                    } else {
                        DialogManager.createOrderDialog(JiaYongWeiXiuActivity.this, tip, new DialogManager.OnCreateOrderListener() {
                            @Override
                            public void onOk() {
                                getOrder(String.valueOf(uid), String.valueOf(mid), String.valueOf(from), sex, content, alertMsg);
                            }
                        });

                    }
                }
            }

            @Override
            public void onComment(int type, JiaYongWeiXiuBean.DataBean dataBean) {
                // The comment screen is opened without the item; dataBean is not used here.
                NavigationManager.startComment(getBaseContext());
            }
        });
        // FOLLOW mode makes the header and footer move with the content while it is pulled.
        springviewBaomu.setType(SpringView.Type.FOLLOW);
        springviewBaomu.setListener(this);
        // The tips icon takes a custom touch listener instead of a click listener so that it can
        // be both dragged and tapped.
        iv_tieshi.setOnTouchListener(shopCarSettleTouch);
    }

    /**
     * 生活详情界面下单
     *
     * @param uid
     * @param mid
     * @param mtype
     * @param sex
     * @param content
     * @param alertMsg
     */
    public void getOrder(String uid, String mid, String mtype, String sex, String content, String alertMsg) {
        // The loading indicator is dismissed on both the success and the failure path before any
        // message is shown.
        showLoad("");
        RequestUtil.DoOrder(uid, mid, mtype, sex, content, alertMsg , new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                try {
                    ReservationOrderBean result = new Gson().fromJson(content, ReservationOrderBean.class);
                    if (result.isSuccess()) {//预约是否成功
                        // A data value of -1 on a successful response means the order already
                        // exists, so a toast says so in place of the success dialog.
                        if (result.getData() == -1) {//是否已预约
                            UIHelper.ToastMessage(JiaYongWeiXiuActivity.this, "亲，商户已收到您的预约，无须再下单啦");
                        } else {
                            DialogManager.createOrderDialog(JiaYongWeiXiuActivity.this, "预约成功\n若商户长时间未回复，请电话联系", new DialogManager.OnCreateOrderListener() {
                                @Override
                                public void onOk() {
                                }
                            });
                        }
                    } else {
                        // If the response parses but success is false, the user sees a failure
                        // toast; a parse error is only logged.
                        UIHelper.ToastMessage(JiaYongWeiXiuActivity.this, "预约失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                // A network failure is reported to the user as a slow connection.
                UIHelper.ToastMessage(JiaYongWeiXiuActivity.this, "网速慢,请检查网络");
            }
        });
    }

    //列表所有Item的总高度
    public double getTotalHeightofListView() {
        //listAdapter.getCount()返回数据项的数目
        if (adapter == null) {
            return 0;
        }
        // The loop measures each row without a width or height limit and sums the heights.
        // Example: three rows measuring 120, 120 and 200 px give 440.
        int adaptCount = adapter.getCount();
        int totalHeight = 0;
        for (int i = 0; i < adaptCount; i++) {
            //listAdapter.getView用来获取某一个数据项的View
            View mView = adapter.getView(i, null, lvJiazhengBaomu);
            //计算子项View的宽高
            mView.measure(View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                    .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += mView.getMeasuredHeight();
        }
        return totalHeight;
    }


    @Override
    public void doing() {
        latLngslist.clear();
        for (int i = 0; i < list.size(); i++) {
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // The Dagger component is built from the app component and a module that holds this
        // activity, and it fills the injected presenter and interactor.
        DaggerJiaYongWeiXiuActivityComponent.builder()
                .appComponent(appComponent)

                .jiaYongWeiXiuActivityModule(new JiaYongWeiXiuActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onRefresh() {
        // A refresh goes back to page 1 and passes more 1, so both the list and the count are
        // replaced.
        pageNow = 1;
        getFamilRepairyList(1);
    }

    @Override
    public void onLoadmore() {
        // pageNow is advanced before the request so that the next page is the one fetched; the
        // results are appended with more 2.
        pageNow++;
        getFamilRepairyList(2);
    }

    @OnClick({R.id.imgback, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgback:
                // The toast is cancelled before finish so that a message still queued does not
                // outlive the screen.
                toast.cancel();
                finish();
                break;
            case R.id.iv_share:
                // The share carries maintitle and the current heading, along with the category and
                // user id as strings.
                ShareDialog.secondPopShare(this, this, maintitle, titlepage, R.drawable.ic_main_logo,  Integer.toString(from), Integer.toString(uid));//分享界面
                break;
        }
    }

    /**
     * 返回键
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only BACK is consumed here, which cancels the toast and closes the screen; other keys go
        // to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            toast.cancel();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Drags the tips icon around inside the display bounds and treats a short press as a tap that
     * opens the tips page. The last pointer position and the press start time persist between
     * events.
     */
    private View.OnTouchListener shopCarSettleTouch = new View.OnTouchListener() {
        int lastX;
        int lastY;
        private boolean isclick = false;
        private long startTime = 0;
        private long endTime = 0;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            DisplayMetrics dm = getResources().getDisplayMetrics();
            int screenWidth = dm.widthPixels;
            int screenHeight = dm.heightPixels;
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // DOWN records the start point and time and then runs the MOVE code with dx
                    // and dy of 0, which lays the view out at its current place.
                    isclick = false;
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();
                    startTime = System.currentTimeMillis();
                    // falls through to ACTION_MOVE
                case MotionEvent.ACTION_MOVE:
                    isclick = false;
                    int dx = (int) event.getRawX() - lastX;
                    int dy = (int) event.getRawY() - lastY;
                    // The new edges are the current ones shifted by the finger's movement since
                    // the last event.
                    int l = v.getLeft() + dx;
                    int b = v.getBottom() + dy;
                    int r = v.getRight() + dx;
                    int t = v.getTop() + dy;
                    if (l < 0) {
                        l = 0;
                        r = l + v.getWidth();
                    }
                    if (t < 0) {
                        t = 0;
                        b = t + v.getHeight();
                    }
                    // Each overflowing edge is pinned and the opposite edge is recomputed from the
                    // view size. Example: with a width of 1080, a 200 px view at left 950 moved 20
                    // px right gives r 1170, which becomes r 1080 and l 880.
                    if (r > screenWidth) {
                        r = screenWidth;
                        l = r - v.getWidth();
                    }
                    if (b > screenHeight) {
                        b = screenHeight;
                        t = b - v.getHeight();
                    }
                    v.layout(l, t, r, b);
                    //重新设置初始坐标
                    Log.e("jiazhengbaomu", "onTouch: " + l + "==" + t + "==" + r + "==" + b);
                    // The reference point moves to the current position so that the next MOVE
                    // applies only the new movement.
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();
                    v.postInvalidate();
                    break;
                case MotionEvent.ACTION_UP:
                    endTime = System.currentTimeMillis();
                    // A press lasting under 100 ms from DOWN to UP counts as a tap, whether or not
                    // the finger moved.
                    if ((endTime - startTime) < 100.0) {//按压时长在100毫秒以内视为点击
                        isclick = true;
                    } else {
                        isclick = false;
                    }
                    if (isclick) {
                        // The tips page URL carries the category as mtype and the user id.
                        Intent intentmj = new Intent(getApplication(), HuoDongDetailBActivity.class);
                        intentmj.putExtra("urls", "http://www.lifeservice.example/share/tip/tips.html?mtype=" + from + "&uid=" + uid);
                        intentmj.putExtra("from", "111");
                        startActivity(intentmj);//跳转
                    }
                    break;
            }
            // Every event is consumed, so the view never receives normal click handling.
            return true;
        }
    };

}
