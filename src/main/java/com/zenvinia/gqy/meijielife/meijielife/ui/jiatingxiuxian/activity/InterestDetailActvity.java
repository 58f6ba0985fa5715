/*
 * Shows the detail page of one item picked from a list, with a picture pager, time range, price,
 * address, conditions, notes and user comments, and lets the user book or call the provider.
 * onCreate reads the item id and a numeric type (from) out of the intent, picks the page title for
 * that type and binds the views. setUpData then starts a timer that blinks the review button and
 * requests the detail. The response fills the page through updateViewXingQu and is kept in data,
 * which onClick reads to open reviews, place an order through getOrder or start a call. Clicks
 * other than the introduction toggle do nothing until that response has arrived.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestBackUtil;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.DuanTuYouDetailBean;
import com.zenvinia.gqy.meijielife.meijielife.model.DuanTuYouListBean;
import com.zenvinia.gqy.meijielife.meijielife.model.LeisureTimeBean;
import com.zenvinia.gqy.meijielife.meijielife.model.LeisureTimeDetailBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ReservationOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.model.XingQuHuoDongDetailBean;
import com.zenvinia.gqy.meijielife.meijielife.model.XingQuHuoDongListBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.vo.RouteVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.presenter.JiaTingXiuXianDetailActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.adapter.BusinessHuifuAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.vo.HuifuVo;
import com.zenvinia.gqy.meijielife.meijielife.util.DataUtils;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.UIHelper;
import com.zenvinia.gqy.meijielife.meijielife.view.RefreshListView;
import com.zenvinia.gqy.meijielife.meijielife.view.foldertextview.FolderTextView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import okhttp3.Request;

public class InterestDetailActvity extends BaseActivity {
    @Inject
    LifeAndServiceInteractor interactor;
    @BindView(R.id.vp_goodsPic)
    ViewPager vpGoodsPic;
    @BindView(R.id.tv_img_current_index)
    TextView tvImgCurrentIndex;
    @BindView(R.id.tv_img_count)
    TextView tvImgCount;
    @BindView(R.id.ll_count)
    LinearLayout llCount;
    @BindView(R.id.iv_goodsPic)
    ImageView ivGoodsPic;
    @BindView(R.id.fl_top)
    FrameLayout flTop;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.textTime)
    TextView textTime;
    @BindView(R.id.textPrice)
    TextView textPrice;
    @BindView(R.id.tv_addressDaohang)
    TextView tvAddressDaohang;
    @BindView(R.id.ll_zhuyi)
    LinearLayout llZhuyi;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_zhuyishixiang)
    TextView tvZhuyiShixiang;
    @BindView(R.id.ll_tiaojian)
    LinearLayout ll_Tiaojian;
    @BindView(R.id.tv_canjiantiaojian)
    FolderTextView tvCanjiaTiaojian;
    @BindView(R.id.lv_liuyan)
    RefreshListView lvLiuyan;
    @BindView(R.id.textBaoming)
    TextView textBaoming;
    @BindView(R.id.textPhone)
    TextView textPhone;
    @BindView(R.id.textReview)
    TextView textReview;
    @BindView(R.id.textIntroduction)
    FolderTextView textIntroduction;
    @BindView(R.id.ll_baomintiaojian)
    LinearLayout llBaomintiaojian;
    @BindView(R.id.llayoutComment)
    LinearLayout llayoutComment;

    /**
     * Runs taskcc on its own background thread; the color change itself is posted back to the UI
     * thread.
     */
    Timer timer;
    TimerTask taskcc;
    /**
     * Toggle state for the review text color: 0 means the next tick applies the first color and
     * switches to 1.
     */
    int clo = 0;
    private int from;//来源表示：601表示周边户外小样，602表示兴趣活动小样，603表示短途游
    /**
     * Set only by updateViewXingQu, so it stays null until the detail request succeeds; onClick
     * checks for that.
     */
    private XingQuHuoDongDetailBean.DataBean data;
    private LeisureTimeDetailBean.DataBean dataBean;
    private int id;//主题id
    private String uid;//用户id
    /**
     * Comment rows shown in lvLiuyan, filled from the detail response.
     */
    private List<HuifuVo> list = new ArrayList<>();
    private RouteVo routeVo = new RouteVo();
    private BusinessHuifuAdapter adapter;

    /**
     * Picture URLs in pager order; the adapter reads it at the same position as imageViews.
     */
    private ArrayList<String> picList;
    // 当前页
    private int pageNow = 1;
    private ArrayList<ImageView> imageViews;
    private int rid;//表示周边户外的玩乐记录id
    /**
     * Filled from the intent for the default type, then overwritten with String.valueOf(from)
     * before an order or call.
     */
    private String mtype;//服务类id
    /**
     * Taken from the list item's uid. It serves as the provider id for the default type and is
     * sent with the footprint record.
     */
    private int sid;//服务id
    private String sex;//0帅哥，1美女
    private String mid;//商家id
    private String content;//预定信息
    private String alertMsg;//提醒消息
    /**
     * Label sent with the footprint record; onCreate sets it only for types 601 to 603.
     */
    private String pageTitle;
    private DuanTuYouDetailBean.DataBean duanTuDataBean;

    @Inject
    JiaTingXiuXianDetailActivityPresenter presenter;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getIntentData must run first: it sets from, which selects the title below, and id, which
        // setUpData sends.
        getIntentData();
        // 标题
        switch (from) {
            //周边户外
            case 601:
                setContentView(R.layout.activity_interest_detail, "周边户外");
                pageTitle = "周边户外三级";
                break;
            //兴趣活动
            case 602:
                setContentView(R.layout.activity_interest_detail, "兴趣活动");
                pageTitle = "兴趣活动三级";
                break;
            //短途游
            case 603:
                setContentView(R.layout.activity_interest_detail, "短途游");
                pageTitle = "短途游三级";
                break;
        }
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getDoingLogo().setVisibility(View.VISIBLE);
        // Binding comes after setContentView so that every required id exists; setUpData and
        // setUpView use the bound fields.
        ButterKnife.bind(this);
        setUpData();
        setUpView();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        // A missing extra gives 0, which falls into the default branch.
        from = getIntent().getIntExtra("type", 0);
        switch (from) {
            case 602:
                // The parcel is cast to the list bean of the matching type; a missing parcel
                // leaves id at 0.
                XingQuHuoDongListBean.DataBean bean = (XingQuHuoDongListBean.DataBean) NavigationManager.getParcelableExtra(this);
                id = bean != null ? bean.getId() : 0;
                break;
            case 603:
                DuanTuYouListBean.DataBean duanTuYouBean = (DuanTuYouListBean.DataBean) NavigationManager.getParcelableExtra(this);
                id = duanTuYouBean != null ? duanTuYouBean.getId() : 0;
                break;
            default:
                LeisureTimeBean.DataBean leisureTimeBean = (LeisureTimeBean.DataBean) NavigationManager.getParcelableExtra(this);
                // For any other type, from is replaced by the item's mtype parsed as an int, so an
                // item with mtype "601" ends up with from = 601. rid, mtype and sid come from the
                // same item.
                from = leisureTimeBean != null ? Integer.parseInt(leisureTimeBean.getMtype()) : 0;
                rid = leisureTimeBean.getId();
                mtype = leisureTimeBean.getMtype();
                sid = leisureTimeBean.getUid();
                break;
        }
        // The signed-in user's id as a string, compared later with mid to stop users ordering from
        // or calling themselves.
        uid = String.valueOf(AppApplication.getInstance().getUserbean(this).getId());
    }

    @Override
    public void setUpView() {
        // The pager replaces the single image, and the counter starts at 1 before any page change
        // is reported.
        ivGoodsPic.setVisibility(View.GONE);
        vpGoodsPic.setVisibility(View.VISIBLE);
        llCount.setVisibility(View.VISIBLE);
        tvImgCurrentIndex.setText("1");
        tvComment.setText("评价");
    }

    @Override
    public void setUpData() {
        // The timer is scheduled here and cancelled in onDestroy.
        timer = new Timer();
        taskcc = new TimerTask() {

            @Override
            public void run() {
                // TimerTask runs on the Timer's thread, so the view change is posted to the UI
                // thread.
                runOnUiThread(new Runnable() {
                    // UI thread
                    @Override
                    public void run() {
                        // Alternates on each tick: with a 300 ms period the color flips every 300
                        // ms, so one full cycle takes 600 ms.
                        if (clo == 0) {
                            clo = 1;
                            textReview.setTextColor(getResources().getColor(R.color.text_review_0));
                        } else {
                            textReview.setTextColor(getResources().getColor(R.color.text_review_1));
                            clo = 0;
                        }


                    }
                });
            }
        };

        // First run after 1 ms, then every 300 ms until the timer is cancelled.
        timer.schedule(taskcc, 1, 300);

        // The item id and the type as a string select the record; the page is filled only in the
        // success callback.
        RequestUtil.interestDetailQuery(id, String.valueOf(from), new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("interestDetailQuery", "onSuccess" + content);

                // A footprint is recorded on every successful load, with the page title and sid.
                RequestBackUtil.recordFoot(AppApplication.getInstance().getUserbean(InterestDetailActvity.this).getId(), pageTitle, "" + sid);
                // The whole body is parsed into the detail bean, and its data part drives the
                // page.
                XingQuHuoDongDetailBean bean = new Gson().fromJson(content, XingQuHuoDongDetailBean.class);
                updateViewXingQu(bean.getData());
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                // A failure is only logged, so the views stay empty and data stays null.
                Log.e("interestDetailQuery", "onFailure" + e.getMessage());
            }
        });

    }

    /**
     * Fills every section of the page from one detail record and stores the record in data for
     * onClick.
     */
    public void updateViewXingQu(XingQuHuoDongDetailBean.DataBean dataBean) {
        this.data = dataBean;
        // An empty review text hides the review button; the blink timer keeps running on the
        // hidden view.
        if (TextUtils.isEmpty(dataBean.getMessge().getReview()))
            textReview.setVisibility(View.GONE);

        // The start and end times are formatted by DataUtils and joined with a fixed separator
        // into one range.
        textTime.setText(DataUtils.getTimeDate2(dataBean.getMessge().getStarttime()) + "至" + DataUtils.getTimeDate2(dataBean.getMessge().getEndtime()));
        tvCanjiaTiaojian.setText(dataBean.getMessge().getCop());
        textPrice.setText(dataBean.getMessge().getAprice());
        tvZhuyiShixiang.setText(dataBean.getMessge().getMatters_need());
        // The message's own address takes priority; when it is empty, the activity's address is
        // shown instead.
        if (TextUtils.isEmpty(dataBean.getMessge().getAddress())) {
            tvAddressDaohang.setText(dataBean.getActivity().getAddress());
        } else {
            tvAddressDaohang.setText(dataBean.getMessge().getAddress());
        }

        textTitle.setText(dataBean.getMessge().getName());
        textIntroduction.setText(dataBean.getMessge().getDet_introduction());
        picList = new ArrayList<>();
        // URLs are copied in order, so pager position i shows picList.get(i).
        for (int i = 0; i < dataBean.getPiclist().size(); i++) {
            Log.e("msg", dataBean.getPiclist().get(i).getM_url());
            picList.add(dataBean.getPiclist().get(i).getM_url());
        }
        // Total for the current/total picture counter.
        tvImgCount.setText("" + picList.size());
        imageViews = new ArrayList<>();


        // Each page view gets the full screen width and height as its layout params.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(dm.widthPixels, dm.heightPixels);
        for (int i = 0; i < picList.size(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            imageView.setLayoutParams(marginLayoutParams);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Tapping any picture opens the image list with all the URLs, not only the tapped one.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(InterestDetailActvity.this, InterestImgListActivity.class);
                    intent.putExtra("piclist", picList);
                    UIHelper.openActivityByIntent(InterestDetailActvity.this, intent);
                }
            });
            imageViews.add(imageView);
        }
        initViewPager(imageViews);


        adapter = new BusinessHuifuAdapter(getBaseContext(), 22);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        for (int i = 0; i < dataBean.getComm().size(); i++) {
            // createtime is in seconds, so it is multiplied by 1000L for Date: 1500000000 becomes
            // 1500000000000 ms and is formatted as yyyy-MM-dd in the device time zone.
            String createTime = sdf.format(new Date(Long.parseLong(String.valueOf(dataBean.getComm().get(i).getCreatetime() * 1000L))));
            list.add(new HuifuVo(dataBean.getComm().get(i).getNickname(), dataBean.getComm().get(i).getContent(), createTime, dataBean.getComm().get(i).getHeadurl(), 2));
        }
        adapter.setList(list);
        // An empty footer row is appended below the comment rows.
        View view = LayoutInflater.from(this).inflate(R.layout.item_empty, null);
        lvLiuyan.addFooterView(view);
        lvLiuyan.setAdapter(adapter);
        // With no comments, the whole comment section is hidden.
        if (list.size() == 0) {
            llayoutComment.setVisibility(View.GONE);
        } else {
            //评论不为0，显示评论布局
            llayoutComment.setVisibility(View.VISIBLE);
        }

    }

    private void initViewPager(ArrayList<ImageView> list) {
        vpGoodsPic.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is 0-based, so the first page shows 1.
                tvImgCurrentIndex.setText((position + 1) + "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Keeps one page on each side of the current one attached; pages further away are
        // destroyed and later re-created by the adapter.
        vpGoodsPic.setOffscreenPageLimit(1);
        MyImagPagerAdapter myImagPagerAdapter = new MyImagPagerAdapter(list);
        vpGoodsPic.setAdapter(myImagPagerAdapter);
    }

    @Override
    public void setUpEvent() {

    }

    @Override
    protected void onDestroy() {
        // The null check covers an activity destroyed before setUpData created the timer.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Serves the prebuilt ImageViews. Each view is created once in updateViewXingQu and only
     * attached or detached here.
     */
    class MyImagPagerAdapter extends PagerAdapter {
        ArrayList<ImageView> mList;

        public MyImagPagerAdapter(ArrayList<ImageView> list) {
            mList = list;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = mList.get(position);
            // Glide loads the picture again each time a page is re-created, for example after
            // scrolling two pages away and back.
            showPic(imageView, picList.get(position));
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same instance that instantiateItem added, so it can be attached again
            // later.
            container.removeView(mList.get(position));
        }

        @Override
        public int getCount() {
            // A null or empty list gives 0 pages.
            return mList != null && mList.size() > 0 ? mList.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so an identity check is
            // enough.
            return view == object;
        }
    }

    private void showPic(ImageView imageView, String url) {
        // Loads the picture as a bitmap, center-cropped to the view, and caches the downloaded
        // source on disk so re-created pages need not download it again.
        Glide.with(this).load(url).asBitmap().centerCrop().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
    }


    @OnClick({R.id.textIntroduction, R.id.textReview, R.id.textBaoming, R.id.textPhone})
    public void onClick(View v) {
        // Only the introduction toggle works without loaded data; every other branch dereferences
        // data.
        if (data == null && v.getId() != R.id.textIntroduction) return;
        switch (v.getId()) {
            case R.id.textReview:
                Intent intennt = new Intent(this, WonderfulReviewActivity.class);
                intennt.putExtra("id", data.getMessge().getId());
                UIHelper.openActivityByIntent(this, intennt);
                break;
            case R.id.textIntroduction:
                textIntroduction.changeState();
                break;
            case R.id.textBaoming:
                // The free tip is searched for the type as a substring, so a value containing
                // "602" blocks type 602. The user then gets only an informational dialog.
                if (AppApplication.getFreeTip("shopsnum").indexOf(String.valueOf(from)) > -1) {

                    DialogManager.cannotContact(this, "系统显示您是美捷生活商家，不可联系同类型商家", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                        }
                    });
                    break;
                }

                //点击预约
                mtype = String.valueOf(from);     //商家的服务id
                sex = "0";//性别
                content = "您有一条新订单，请尽快联系";//预约信息
                alertMsg = "您有一条新订单!";//提醒信息
                String tip;
                // Types 602 and 603 take the provider id from the loaded detail; any other type
                // uses sid from the list item.
                if (from == 602) {//兴趣活动
                    tip = "是否预约" + data.getMessge().getName();
                    mid = String.valueOf(data.getUid());
                } else if (from == 603) {//短途游
                    // duanTuDataBean and dataBean are never assigned in this class, so the 603
                    // branch and the fallback branch read the loaded detail in data.
                    tip = "是否预约" + data.getMessge().getName();
                    mid = String.valueOf(data.getUid());
                } else {//休闲时光
                    tip = "是否预约" + data.getMessge().getName();
                    mid = String.valueOf(sid);
                }

                // Both ids are strings, so booking one's own item is caught by string equality.
                if (uid.equals(mid)) {
                    showToast("不可对自己下单");
                    break;
                }
                // The order is sent only after the user confirms; the listener reads the fields
                // set just above.
                DialogManager.createOrderDialog(this, tip, new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        getOrder(String.valueOf(uid), mid, mtype, sex, content, alertMsg);
                    }
                });
                break;
            case R.id.textPhone:
                if (AppApplication.getFreeTip("shopsnum").indexOf(String.valueOf(from)) > -1) {
                    DialogManager.cannotContact(this, "系统显示您是美捷生活商家，不可联系同类型商家", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                        }
                    });
                    break;
                }
                //点击电话
                mtype = String.valueOf(from);
                sex = "0";
                // Same provider-id rule as for booking.
                mid = from == 602 || from == 603 ? String.valueOf(data.getUid()) : String.valueOf(sid);
                String phone = data.getActivity().getTel();
                String tname = "";
                if (!TextUtils.isEmpty(data.getMessge().getShopname())) {
                    tname = data.getMessge().getShopname();
                } else {
                    // With an empty shop name this falls back to a generic title.
                    tname = tname + (sex.equals("0") ? "师傅" : "阿姨");
                }
                if (uid.equals(mid)) {
                    showToast("不可对自己打电话");
                    break;
                }
                // mid and mtype both come from String.valueOf of an int, so parsing them back
                // cannot fail.
                NavigationManager.startTelP(this, phone, String.valueOf(uid), Integer.parseInt(mid), Integer.parseInt(mtype), tname);
                break;
        }
    }

    public void getOrder(String uid, String mid, String mtype, String sex, String content, String alertMsg) {
        // The loading indicator is dismissed in both callbacks.
        showLoad("");
        RequestUtil.DoOrder(uid, mid, mtype, sex, content, alertMsg, new HttpResponseHandler() {

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                try {
                    ReservationOrderBean result = new Gson().fromJson(content, ReservationOrderBean.class);
                    // A successful response with data -1 gets a toast instead of the confirmation
                    // dialog; any other value shows the success dialog.
                    if (result.isSuccess()) {
                        if (result.getData() == -1) {
                            showToast("亲，商户已收到您的预约，无须再下单啦");
                        } else {
                            DialogManager.createOrderDialog(InterestDetailActvity.this, "预约成功\n若商户长时间未回复，请电话联系", new DialogManager.OnCreateOrderListener() {
                                @Override
                                public void onOk() {

                                }
                            });
                        }
                    } else {
                        showToast("预约失败");
                    }
                } catch (Exception e) {
                    // Malformed JSON is only printed; the loader was already dismissed before
                    // parsing.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                // Any transport failure is reported to the user as a slow-network toast.
                showToast("网速慢,请检查网络");
            }
        });
    }
}
