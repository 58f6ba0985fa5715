/*
 * Shows a detail page for one of three leisure item kinds, chosen by the integer from: 602, 603,
 * or the value parsed from a list bean's mtype for the other path. onCreate reads the intent first
 * because from picks the title, then binds views and asks the injected presenter for the detail.
 * Each of the three public update methods fills the page from one detail bean type. Each one
 * builds a full-screen image carousel from picList and appends comments to the shared list, and it
 * keeps the bean so onClick can build a reservation. onClick checks the user's merchant types,
 * whether a detail is loaded and whether the user is booking themselves, then sends the order
 * after confirmation.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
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
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestBackUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.DuanTuYouDetailBean;
import com.zenvinia.gqy.meijielife.meijielife.model.DuanTuYouListBean;
import com.zenvinia.gqy.meijielife.meijielife.model.LeisureTimeBean;
import com.zenvinia.gqy.meijielife.meijielife.model.LeisureTimeDetailBean;
import com.zenvinia.gqy.meijielife.meijielife.model.XingQuHuoDongDetailBean;
import com.zenvinia.gqy.meijielife.meijielife.model.XingQuHuoDongListBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.vo.RouteVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.component.DaggerJiaTingXiuXianDetailActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.module.JiaTingXiuXianDetailActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.presenter.JiaTingXiuXianDetailActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.adapter.BusinessHuifuAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.vo.HuifuVo;
import com.zenvinia.gqy.meijielife.meijielife.util.DataUtils;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.ImagPagerUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.view.RefreshListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * 休闲列表三级界面
 */
public class JiaTingXiuXianDetailActivity extends BaseActivity {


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
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_fangshi)
    TextView tvFangshi;
    @BindView(R.id.tv_chuxingFangshi)
    TextView tvChuxingFangshi;
    @BindView(R.id.tv_gengtuanNum)
    TextView tvGengtuanNum;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_addressDaohang)
    TextView tvAddressDaohang;
    @BindView(R.id.tv_tuijianzhusu)
    TextView tvTuijianzhusu;
    @BindView(R.id.ll_tuijianzhusu)
    LinearLayout llTuijianzhusu;
    @BindView(R.id.ll_zhuyi)
    LinearLayout llZhuyi;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_zhuyishixiang)
    TextView tvZhuyiShixiang;
    @BindView(R.id.ll_tiaojian)
    LinearLayout ll_Tiaojian;
    @BindView(R.id.tv_canjiantiaojian)
    TextView tvCanjiaTiaojian;
    @BindView(R.id.lv_liuyan)
    RefreshListView lvLiuyan;
    @BindView(R.id.btn1)
    TextView btn1;
    @BindView(R.id.tv_addressJindian)
    TextView tvAddressJindian;
    @BindView(R.id.ll_baomintiaojian)
    LinearLayout llBaomintiaojian;
    @BindView(R.id.llayoutComment)
    LinearLayout llayoutComment;

    /**
     * Built by each update method from picList, one view per picture in the same order, and handed
     * to the pager adapter.
     */
    private ArrayList<ImageView> imageViews;
    /**
     * Read at click time by the image listeners and by position in the pager adapter, so it must
     * stay index-aligned with imageViews.
     */
    private ArrayList<String> picList;
    private BusinessHuifuAdapter adapter;
    /**
     * Starts empty when the activity is created and is only appended to by the update methods.
     */
    private List<HuifuVo> list = new ArrayList<>();
    @Inject
    JiaTingXiuXianDetailActivityPresenter presenter;
    /**
     * Set by updateViewXingQu; onClick needs it before reserving when from is 602.
     */
    private XingQuHuoDongDetailBean.DataBean data;
    /**
     * Set by updateView; used by onClick for every from other than 602 and 603.
     */
    private LeisureTimeDetailBean.DataBean dataBean;
    private DuanTuYouDetailBean.DataBean duanTuDataBean;
    private RouteVo routeVo = new RouteVo();
    private String pageTitle;
    /**
     * Stays 1 here; it is only passed on to the presenter.
     */
    private int pageNow = 1;
    private int rid;// ID
    private String mtype;//类型
    private int sid;//商家ID
    @Inject
    LifeAndServiceInteractor interactor;
    private int from;//类型
    private int id;//id
    private String uid;//用户id
    private String sex;
    private String content;
    private String alertMsg;
    private String mid;//被预约人的id





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // getIntentData runs before any layout is chosen, since the switch below depends on from.
        super.onCreate(savedInstanceState);
        getIntentData();
        // All three cases load the same layout and differ only in header title and the footprint
        // title; for example from=602 gives the 兴趣活动 title.
        switch (from) {
            case 601:
                setContentView(R.layout.activity_xiuyan_duantuyou_three, "周边户外");
                pageTitle="周边户外三级";
                break;
            case 602:
                setContentView(R.layout.activity_xiuyan_duantuyou_three, "兴趣活动");
                pageTitle="兴趣活动三级";
                break;
            case 603:
                setContentView(R.layout.activity_xiuyan_duantuyou_three, "短途游");
                pageTitle="短途游三级";
                break;
        }
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getDoingLogo().setVisibility(View.VISIBLE);
        // Binding must follow setContentView so the ids resolve, and must precede
        // setUpData/setUpView, which use the bound fields and the presenter.
        ButterKnife.bind(this);
        setUpData();
        setUpView();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        // A missing "type" extra yields 0, which falls into the else branch below.
        from=getIntent().getIntExtra("type",0);
        //数据来源判断，如果from等于602代表兴趣活动，603代表短途游，其它代表旅游、周边
        if (from==602) {
            XingQuHuoDongListBean.DataBean  dataBean = (XingQuHuoDongListBean.DataBean ) NavigationManager.getParcelableExtra(this);
            // A missing parcelable leaves id at 0 rather than failing.
            id=dataBean!=null?dataBean.getId():0;
        }else if (from==603){
            DuanTuYouListBean.DataBean  dataBean = (DuanTuYouListBean.DataBean ) NavigationManager.getParcelableExtra(this);
            id=dataBean!=null?dataBean.getId():0;
        }else {
            //周边或旅游页面跳转传递类型
            LeisureTimeBean.DataBean dataBean = (LeisureTimeBean.DataBean) NavigationManager.getParcelableExtra(this);
            // from is replaced by the bean's mtype parsed as an int, so later code sees that value
            // instead of the intent extra; a non-numeric mtype throws NumberFormatException.
            from=dataBean!=null?Integer.parseInt(dataBean.getMtype()):0;
            rid=dataBean.getId();
            mtype=dataBean.getMtype();
            sid=dataBean.getUid();
        }

        // Kept as a string so onClick can compare it with mid, the owner of the item.
        uid = String.valueOf(AppApplication.getInstance().getUserbean(this).getId());

    }

    @Override
    public void setUpView() {
        // Switches the top area from the single image to the pager, and shows index "1" because
        // the pager opens on page 0.
        ivGoodsPic.setVisibility(View.GONE);
        vpGoodsPic.setVisibility(View.VISIBLE);
        llCount.setVisibility(View.VISIBLE);
        tvImgCurrentIndex.setText("1");
        tvComment.setText("评价");
        // Clears all four compound drawables on this text view.
        tvAddressJindian.setCompoundDrawables(null,null,null,null);
    }

    @Override
    public void setUpData() {
        //获取数据
        if (from==602){
            // The type is passed to the presenter as a string, for example 602 becomes "602".
            presenter.obtainXingQuHuoDongDetail(this.getBaseContext(), interactor,id,String.valueOf(from));
        }else if (from==603){
            presenter.selectDuanTuDetail(this.getBaseContext(), interactor,id,String.valueOf(from));
        }else {
            presenter.obtainJiaTingXiuXianDetailInfo(this.getBaseContext(), interactor, rid, pageNow,mtype,sid);
        }
        //添加足迹
        RequestBackUtil.recordFoot(AppApplication.getInstance().getUserbean(this).getId(), pageTitle, sid + "");
    }

    /**
     * 周边旅游详情三级
     */
    public void updateView(LeisureTimeDetailBean.DataBean  dataBean) {
        this.dataBean =dataBean;
        // A racreat fsport of 1 hides the reservation button for this item.
        if (dataBean.getRacreat().getFsport()==1) {
            btn1.setVisibility(View.GONE);
        }
        llTuijianzhusu.setVisibility(View.GONE);

        tvGengtuanNum.setVisibility(View.GONE);
        tvChuxingFangshi.setVisibility(View.GONE);
        ll_Tiaojian.setVisibility(View.GONE);

        tvFangshi.setText(dataBean.getRacreat().getPrice());
        tvAddressJindian.setVisibility(View.GONE);
        tvAddress.setText(dataBean.getRacreat().getDetailed());
        tvZhuyiShixiang.setText(dataBean.getRacreat().getAnnouncements());
        // Here from holds the parsed mtype, so the navigation address is hidden unless it is 603,
        // though its text is still set below.
        if (from!=603 ) {
            tvAddressDaohang.setVisibility(View.GONE);
        }
        tvAddressDaohang.setText(dataBean.getRacreat().getAddress()+dataBean.getRacreat().getSupply_address());
        tvName.setText(dataBean.getRacreat().getSname());

        //取图片
        picList = new ArrayList<>();
        // Only pictures whose pictype is 10 go into the carousel; the others are skipped.
        for (int i=0;i<dataBean.getPicfile().size();i++){
            if (dataBean.getPicfile().get(i).getPictype()==10) {
                Log.e("msg", dataBean.getPicfile().get(i).getFileurl());
                picList.add(dataBean.getPicfile().get(i).getFileurl());
            }
        }
        // Shown next to the current index, so 3 pictures with page 0 selected reads 1 and 3.
        tvImgCount.setText(picList.size() + "");

        imageViews = new ArrayList<>();

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // One params object, sized to the full screen width and height, is shared by all image
        // views.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(dm.widthPixels, dm.heightPixels);
        for (int i = 0; i < picList.size(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.measure(0, 0);
            imageView.setLayoutParams(marginLayoutParams);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Every picture opens the same full viewer over the whole picList, whatever position
            // was tapped.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // picList is read when the tap happens, so it shows whatever list the latest
                    // update method built.
                    ImagPagerUtil imagPagerUtil = new ImagPagerUtil(JiaTingXiuXianDetailActivity.this, picList);
                    imagPagerUtil.show();
                }
            });
            imageViews.add(imageView);
        }
        //初始化ViewPager
        initViewPager(imageViews);

        adapter = new BusinessHuifuAdapter(this.getBaseContext(), 22);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        for (int i = 0; i < dataBean.getComm().size(); i++) {
            // createtime is in seconds; multiplying by 1000L gives milliseconds as a long, and the
            // result is formatted as yyyy-MM-dd in the device time zone.
            String createTime = sdf.format(new Date(Long.parseLong(String.valueOf(dataBean.getComm().get(i).getCreatetime() * 1000L))));
            String name;
            // With a non-empty nickname, the display name is estate + nickname + "业主"; an empty
            // nickname leaves estate + "业主".
            if (!"".equals(dataBean.getComm().get(i).getNickname())) {
                name=dataBean.getComm().get(i).getAhousingestate() + dataBean.getComm().get(i).getNickname() + "业主";
            } else {
                name=dataBean.getComm().get(i).getAhousingestate() + "业主";
            }
            // Comments are appended to the shared list field, not a fresh list, before it is
            // handed to the adapter.
            list.add(new HuifuVo(name, dataBean.getComm().get(i).getContent(), createTime, dataBean.getComm().get(i).getHeadurl(), 2));
        }
        adapter.setList(list);
        // The footer is added before setAdapter, which older ListView versions require; each call
        // adds one more footer.
        View view = LayoutInflater.from(this).inflate(R.layout.item_empty, null);
        lvLiuyan.addFooterView(view);
        lvLiuyan.setAdapter(adapter);


        // The whole comment section is hidden when no comments were collected.
        if (list.size() == 0) {
            llayoutComment.setVisibility(View.GONE);
        } else {
            llayoutComment.setVisibility(View.VISIBLE);
        }
    }
    /**
     * 兴趣活动详情三级
     */
    public void updateViewXingQu(XingQuHuoDongDetailBean.DataBean dataBean) {
        data=dataBean;
        llTuijianzhusu.setVisibility(View.GONE);

        // This kind has no price line; its fee goes into tvAddressJindian below instead.
        tvFangshi.setVisibility(View.GONE);
        // Shows the activity period as start~end, each formatted by DataUtils.getTimeDate2.
        tvChuxingFangshi.setText(DataUtils.getTimeDate2(dataBean.getMessge().getStarttime()) + "~" + DataUtils.getTimeDate2(dataBean.getMessge().getEndtime()));
        tvCanjiaTiaojian.setText(dataBean.getMessge().getCop());
        tvGengtuanNum.setVisibility(View.GONE);
        tvAddressJindian.setText(dataBean.getMessge().getAprice());
        tvAddress.setText(dataBean.getMessge().getDet_introduction());
        tvZhuyiShixiang.setText(dataBean.getMessge().getMatters_need());
        tvAddressDaohang.setText("活动地址:" +dataBean.getMessge().getAddress());
        tvName.setText(dataBean.getMessge().getName());

        //取图片
        picList = new ArrayList<>();
        // Unlike updateView, every entry of piclist is used with no picture-type filter.
        for (int i=0;i<dataBean.getPiclist().size();i++){
            Log.e("msg",dataBean.getPiclist().get(i).getM_url());
            picList.add(dataBean.getPiclist().get(i).getM_url());
        }
        tvImgCount.setText(picList.size() + "");

        imageViews = new ArrayList<>();

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(dm.widthPixels, dm.heightPixels);
        for (int i = 0; i < picList.size(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.measure(0, 0);
            imageView.setLayoutParams(marginLayoutParams);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ImagPagerUtil imagPagerUtil = new ImagPagerUtil(JiaTingXiuXianDetailActivity.this, picList);
                    imagPagerUtil.show();
                }
            });
            imageViews.add(imageView);
        }
        //初始化ViewPager
        initViewPager(imageViews);

       adapter = new BusinessHuifuAdapter(this.getBaseContext(), 22);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        for (int i = 0; i < dataBean.getComm().size(); i++) {
            String createTime = sdf.format(new Date(Long.parseLong(String.valueOf(dataBean.getComm().get(i).getCreatetime() * 1000L))));
            // Here the display name is just the nickname, with no estate prefix.
            list.add(new HuifuVo(dataBean.getComm().get(i).getNickname(), dataBean.getComm().get(i).getContent(), createTime, dataBean.getComm().get(i).getHeadurl(), 2));
        }
        adapter.setList(list);
        View view = LayoutInflater.from(this).inflate(R.layout.item_empty, null);
        lvLiuyan.addFooterView(view);
        lvLiuyan.setAdapter(adapter);


        if (list.size() == 0) {
            llayoutComment.setVisibility(View.GONE);
        } else {
            llayoutComment.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 短途旅游三级详情
     */
    public void updateViewDuanTu(DuanTuYouDetailBean.DataBean dataBean) {
        duanTuDataBean=dataBean;
        llTuijianzhusu.setVisibility(View.GONE);
        tvGengtuanNum.setVisibility(View.GONE);
        ll_Tiaojian.setVisibility(View.GONE);
        tvChuxingFangshi.setVisibility(View.GONE);
        tvFangshi.setText(dataBean.getScenic().getS_price());
        // trip_mode 1 shows "跟团"; any other value shows "自驾".
        tvAddressJindian.setText(dataBean.getScenic().getTrip_mode()==1?"跟团":"自驾");
        tvAddress.setText(dataBean.getScenic().getDet_introduction());
        tvZhuyiShixiang.setText(dataBean.getScenic().getMatters_need());
        tvAddressDaohang.setText("旅行社地址："+dataBean.getScenic().getAddress());
        tvName.setText(dataBean.getScenic().getScenic_area());

        //取图片
        picList = new ArrayList<>();
            // Every scenic picture is taken in order, with no type filter.
            for (int i = 0; i < dataBean.getCsurlist().size(); i++) {
                Log.e("msg", dataBean.getCsurlist().get(i).getS_url());
                picList.add(dataBean.getCsurlist().get(i).getS_url());
            }
        tvImgCount.setText(picList.size() + "");

        imageViews = new ArrayList<>();

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(dm.widthPixels, dm.heightPixels);
        for (int i = 0; i < picList.size(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.measure(0, 0);
            imageView.setLayoutParams(marginLayoutParams);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ImagPagerUtil imagPagerUtil = new ImagPagerUtil(JiaTingXiuXianDetailActivity.this, picList);
                    imagPagerUtil.show();
                }
            });
            imageViews.add(imageView);
        }
        //初始化ViewPager
        initViewPager(imageViews);

        adapter = new BusinessHuifuAdapter(this.getBaseContext(), 22);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        for (int i = 0; i < dataBean.getComm().size(); i++) {
            String createTime = sdf.format(new Date(Long.parseLong(String.valueOf(dataBean.getComm().get(i).getCreatetime() * 1000L))));
            list.add(new HuifuVo(dataBean.getComm().get(i).getNickname(), dataBean.getComm().get(i).getContent(), createTime, dataBean.getComm().get(i).getHeadurl(), 2));
        }
        adapter.setList(list);
        View view = LayoutInflater.from(this).inflate(R.layout.item_empty, null);
        lvLiuyan.addFooterView(view);
        lvLiuyan.setAdapter(adapter);


        if (list.size() == 0) {
            llayoutComment.setVisibility(View.GONE);
        } else {
            llayoutComment.setVisibility(View.VISIBLE);
        }
    }

    /*
    图片浏览轮播器
     */
    private void initViewPager(ArrayList<ImageView> list) {
        // A new listener is added on each call; onPageSelected converts the 0-based position, so
        // position 2 shows "3".
        vpGoodsPic.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The addition happens before the string concatenation, so position 2 gives "3",
                // not "21".
                tvImgCurrentIndex.setText(position + 1 + "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Keeps one page on each side of the current one attached.
        vpGoodsPic.setOffscreenPageLimit(1);
        MyImagPagerAdapter myImagPagerAdapter = new MyImagPagerAdapter(list);
        vpGoodsPic.setAdapter(myImagPagerAdapter);
    }

    /**
     * Serves the prebuilt ImageViews instead of creating views, and loads each picture when its
     * page is instantiated.
     */
    class MyImagPagerAdapter extends PagerAdapter {
        ArrayList<ImageView> mList;

        public MyImagPagerAdapter(ArrayList<ImageView> list) {
            this.mList = list;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = mList.get(position);
            // mList and picList share indexes because imageViews was built by looping over
            // picList.
            showPic(imageView, picList.get(position));
            // The view removed in destroyItem is the same instance, so re-adding it later does not
            // find it already attached.
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mList.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so identity comparison is
            // enough.
            return view == object;
        }

        @Override
        public int getCount() {
            // A null or empty list gives 0 pages.
            return mList != null && mList.size() > 0 ? mList.size() : 0;
        }
    }

    @Override
    public void setUpEvent() {
    }



    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Fills the @Inject fields presenter and interactor, which setUpData uses right after
        // binding.
        DaggerJiaTingXiuXianDetailActivityComponent
                .builder()
                .appComponent(appComponent)
                .jiaTingXiuXianDetailActivityModule(new JiaTingXiuXianDetailActivityModule(JiaTingXiuXianDetailActivity.this))
                .build()
                .inject(this);
    }

    private void showPic(ImageView imageView, String url) {
        // Loads the picture as a bitmap, center-cropped, and caches the original download on disk.
        Glide.with(this)
                .load(url)
                .asBitmap()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(imageView);
    }

    @OnClick(R.id.btn1)
    public void onClick(View view) {
        // btn1 is the only id bound to this method, so only that case does anything.
        switch (view.getId()) {
            case R.id.btn1:
       /*预约*/
        //判断是否可以预约
        if (AppApplication.getFreeTip("shopsnum").indexOf(String.valueOf(from)) > -1) {
            DialogManager.cannotContact(this, "系统显示您是美捷生活商家，不可联系同类型商家", new DialogManager.OnCreateOrderListener() {
                @Override
                public void onOk() {
                }
            });
            return;
        }
        //生成订单所需参数
        mtype = String.valueOf(from);
        sex = "0";
        content = "您有一条新订单，请尽快联系";
        alertMsg = "您有一条新订单!";

        String tip = "是否预约";
        // The nested conditional checks the bean for the current kind: data for 602,
        // duanTuDataBean for 603, else dataBean. A tap before the detail has arrived does nothing.
        if (from==602?data==null:from==603?duanTuDataBean==null:dataBean==null) {
            return;
        }
        if (from==602){
            //兴趣活动商家
            tip=tip+data.getMessge().getName();
            mid=String.valueOf(data.getUid());
        }else if (from==603){
            //短途游旅行社
            tip=tip+duanTuDataBean.getScenic().getScenic_area();
            mid=String.valueOf(duanTuDataBean.getUid());
        }else {
            //商户
            tip=tip+dataBean.getRacreat().getSname();
            // For this kind the owner is the uid of the list bean passed in the intent.
            mid=String.valueOf(sid);
        }

        // Refuses when the logged-in user owns the item, because uid and mid are both the string
        // forms of user ids.
        if (uid.equals(mid)) {
            showToast("不可对自己下单");
            return;
        }
        // The reservation request is sent only when the user confirms the dialog; the fields set
        // above are read at that moment.
        DialogManager.createOrderDialog(this,tip, new DialogManager.OnCreateOrderListener() {
            @Override
            public void onOk() {
                presenter.reservationOrder(JiaTingXiuXianDetailActivity.this, interactor,String.valueOf(uid), mid, mtype, sex, content, alertMsg);
            }
        });
                break;
        }
    }
}
