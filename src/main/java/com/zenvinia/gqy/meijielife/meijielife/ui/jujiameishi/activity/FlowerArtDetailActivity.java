/*
 * Shows the detail page of a flower-arrangement listing and lets the user book the merchant, call
 * them or share the listing. onCreate reads the listing from the launching Intent, binds the views
 * and sets up the banner, then starts an asynchronous detail request whose response goes to
 * updateView. updateView fills the text, the picture grid, the banner and the comment list. It
 * also stores the merchant id, name, sex, phone number and share image that onClick later reads.
 * Clicks that arrive before the response find dataBean null and do nothing, and a confirmed
 * booking goes through getOrder.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.FlowerBean;
import com.zenvinia.gqy.meijielife.meijielife.model.FlowerDetailBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ReservationOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.model.glide.GlideImageLoader;
import com.zenvinia.gqy.meijielife.meijielife.tools.ShareDialog;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.adapter.BusinessHuifuAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter.ZIGeZhengAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.vo.HuifuVo;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.ImageGalleryActivity;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.UIHelper;
import com.zenvinia.gqy.meijielife.meijielife.view.RefreshListView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Request;

public class FlowerArtDetailActivity extends BaseActivity {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.llayoutZige)
    LinearLayout llayoutZige;
    @BindView(R.id.textShopName)
    TextView textShopName;
    @BindView(R.id.textPrice)
    TextView textPrice;
    @BindView(R.id.textaddress)
    TextView textaddress;
    @BindView(R.id.textDistance)
    TextView textDistance;
    @BindView(R.id.textDeliverService)
    TextView textDeliverService;
    @BindView(R.id.textDescribe)
    TextView textDescribe;
    @BindView(R.id.imgback)
    ImageView imgback;
    @BindView(R.id.gv_zige)
    GridView gvZige;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.llayoutComment)
    LinearLayout llayoutComment;
    @BindView(R.id.lv_liuyan)
    RefreshListView lvLiuyan;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.v_comment)
    View vComment;

    /**
     * Filled by updateView with the trimmed merchant phone number, and dialled by the btn2 branch.
     */
    private String tel;
    private Context mContext;
    /**
     * sid and wid come from the listing passed in the Intent; both are sent with the detail
     * request and with the share.
     */
    private int sid;
    private int wid;
    /**
     * mid is set from the detail response and compared with uid, so a user cannot book or call
     * their own listing.
     */
    private int mid;
    /**
     * This is the Intent's int extra "type" turned into text, so an absent extra gives "0". It is
     * sent with requests, switched on for the booking prompt and parsed back to an int for the
     * call.
     */
    private String mtype;
    private int uid;
    private String sex;
    private String surname;

    BusinessHuifuAdapter adapter;
    /**
     * These comment rows are built in updateView and handed to the adapter.
     */
    private List<HuifuVo> list=new ArrayList<>();
    private FlowerDetailBean.DataBean dataBean;
    private ZIGeZhengAdapter imgAdapter;
    /**
     * pageNum is never changed here, so the detail request and the share always send 1.
     */
    private int pageNum=1;
    /**
     * This is the default share image, used until updateView replaces it with the first banner
     * picture.
     */
    private String headurl="http://www.shop.example/mjimg/jiazheng/a_1@3x_1.png";
    private FlowerBean.DataBean vo;
    private String shopName;
    private ArrayList<String> pathTools;
    /**
     * paths is shared with the banner click listener, which reads the field when a click happens.
     * It therefore sees the list that updateView assigned, not the empty one from initBanner.
     */
    private ArrayList<String> paths;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext=this;
        // Intent data is read before the layout is set, so sid, wid, mtype and uid exist before
        // anything uses them.
        getIntentData();
        setContentView(R.layout.activity_flowerart_detail,"详细介绍");
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        // The base header is hidden because the layout supplies its own back button, imgback,
        // which is wired in setUpEvent.
        getHeadParentView().setVisibility(View.GONE);
        // Views must be bound before setUpView, because initBanner configures the bound banner.
        ButterKnife.bind(this);
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        // The listing must have been passed as a parcelable extra; its getUid and getWid values
        // become sid and wid.
        vo= (FlowerBean.DataBean) NavigationManager.getParcelableExtra(this);
        sid=vo.getUid();
        wid=vo.getWid();
        mtype=String.valueOf(getIntent().getIntExtra("type",0));

        // Stores the signed-in user's id, which is used as the customer id in orders and calls and
        // in the self-order check.
        uid= AppApplication.getInstance().getUserbean(this).getId();
    }

    @Override
    public void setUpView() {
       initBanner();
    }

    @Override
    public void setUpData() {
       getData();

    }

    public  void getData()
    {
        // The request runs asynchronously; only onSuccess goes on to updateView, while onFailure
        // just logs.
        RequestUtil.getFlowerArtDetail(mtype,sid,wid,pageNum, new HttpResponseHandler(){
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("getPunchDetail",content);
                // The whole response body is parsed, and updateView receives only its data part.
                FlowerDetailBean result=new Gson().fromJson(content,FlowerDetailBean.class);
                updateView(result.getData());
            }

            @Override
            public  void onFailure(Request request, IOException e){
                super.onFailure(request,e);
                Log.e("getPunchDetail",String.valueOf(e.getMessage()));
            }
        });
    }
    /**
     * Caches the detail and the merchant fields that onClick needs, then renders text, distance,
     * pictures, banner and comments in one pass.
     */
    public void  updateView(FlowerDetailBean.DataBean dataBean) {
        this.dataBean=dataBean;
        mid= this.dataBean.getFlower().getUid();
        sex=dataBean.getTenants().getSex();
        surname=dataBean.getTenants().getSurname();
        shopName=dataBean.getTenants().getShopname();

        textShopName.setText(dataBean.getFlower().getFname());
        // The price is shown with a currency-sign prefix.
        textPrice.setText("￥"+dataBean.getFlower().getFprice());
        textaddress.setText(dataBean.getTenants().getAddress()+dataBean.getTenants().getWriteaddress());

        // When the appraisal is null or empty, placeholder text is shown in a different colour
        // instead.
        if (TextUtils.isEmpty(dataBean.getTenants().getAppraise())) {
            textDescribe.setText("商家急着为您服务，连介绍都忘记写了~~~");
            textDescribe.setTextColor(getResources().getColor(R.color.bg_register_normal_new));
        } else {
            textDescribe.setText(dataBean.getTenants().getAppraise());
            textDescribe.setTextColor(getResources().getColor(R.color.text_home_normal));
        }

        textDeliverService.setText(dataBean.getTenants().getFullsend());

        // getJuli is in metres. For example, 2500 gives 2500/1000 = 2.5, which is over 1 and shows
        // as 2.5 km. 1000 gives exactly 1, which is not over 1, so it shows as 1000 m. 80 is under
        // 100 and gets the fixed near-by text.
        double distance = dataBean.getTenants().getJuli()*1.0;
        String juli=null;
        if ((distance / 1000) > 1) {
            juli = String.format("%.1f公里", (distance / 1000));
        } else {

            if (distance < 100) {
                juli = "100米以内";
            } else {
                juli = (int) distance + "米";
            }
        }

        textDistance.setText("[距离您的小区" + juli + "]");
        // The number is trimmed because it is later passed unchanged to the call screen.
        tel=  dataBean.getTenants().getTel().trim();

        //资格证
        ArrayList<String> zigeUrl=new ArrayList<>();
        // Only pictures whose pictype equals 13 are collected for the grid.
        for (int i=0;i<dataBean.getPic().size();i++)
        {
            if(dataBean.getPic().get(i).getPictype()==13)
            {
                Log.e("msg",dataBean.getPic().get(i).getFileurl());
                zigeUrl.add(dataBean.getPic().get(i).getFileurl());
            }
        }
        imgAdapter=new ZIGeZhengAdapter(this,zigeUrl);
        gvZige.setAdapter(imgAdapter);
        // The adapter is set even when the list is empty; in that case both the grid and its
        // container are hidden.
        if(zigeUrl.size()==0||zigeUrl==null)
        {
            gvZige.setVisibility(View.GONE);
            llayoutZige.setVisibility(View.GONE);
        }



        //轮播图
        paths=new ArrayList<>();
        // A fresh paths list replaces the empty one from initBanner, and banner.update then shows
        // these pictures.
        for(int i=0;i<dataBean.getFlower().getPicurls().size();i++){
            paths.add(dataBean.getFlower().getPicurls().get(i));
        }
        banner.update(paths);
        // The loop stops after its first element, so headurl becomes the first picture. With no
        // pictures, headurl keeps its default.
        for (int i=0;i<dataBean.getFlower().getPicurls().size();i++)
        {
            headurl=dataBean.getFlower().getPicurls().get(i);
            break;
        }




        //留言
        adapter=new BusinessHuifuAdapter(getBaseContext(),22);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String timeStr;
        for(int i=0;i<dataBean.getComm().size();i++)
        {
            // createtime is in seconds; multiplying by 1000L gives milliseconds for Date,
            // formatted as year-month-day.
            timeStr= sdf.format(new Date(Long.parseLong(String.valueOf(dataBean.getComm().get(i).getCreatetime()*1000L))));
            String nickname;
            // A non-empty nickname sits between the housing estate and the suffix; an empty one
            // leaves only the estate and the suffix.
            if(!"".equals(dataBean.getComm().get(i).getNickname()))
            {
                nickname=dataBean.getComm().get(i).getAhousingestate()+dataBean.getComm().get(i).getNickname()+"业主";
            }
            else
            {
                nickname=dataBean.getComm().get(i).getAhousingestate()+"业主";
            }
            list.add(new HuifuVo(nickname,dataBean.getComm().get(i).getContent(),timeStr,dataBean.getComm().get(i).getHeadurl(),2));

        }
        adapter.setList(list);
        // The empty-state footer is inflated with no parent and added before setAdapter.
        View empty = LayoutInflater.from(this).inflate(
                R.layout.item_empty, null);
        lvLiuyan.addFooterView(empty);
        lvLiuyan.setAdapter(adapter);
        // With no comments the vComment view is hidden; otherwise it is shown. llayoutComment is
        // set to GONE in both cases.
        if(list.size()==0)
        {
            vComment.setVisibility(View.GONE);
            llayoutComment.setVisibility(View.GONE);
        }
        else
        {
            vComment.setVisibility(View.VISIBLE);
            llayoutComment.setVisibility(View.GONE);
        }
    }
    /**
     * Configures the banner with an empty image list, a circle indicator on the right and autoplay
     * every 1500 ms. The real pictures arrive later through banner.update in updateView.
     */
    private void initBanner() {
        pathTools = new ArrayList<>();
        paths=new ArrayList<>();

        // 设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        // 设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(new ArrayList<String>());
        // 设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        // 设置自动轮播
        banner.isAutoPlay(true);
        // 设置轮播时间
        banner.setDelayTime(1500);
        // 设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.RIGHT);

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Intent intent = new Intent(FlowerArtDetailActivity.this, ImageGalleryActivity.class);
                // The gallery receives the full picture list and the clicked index, so it opens on
                // the tapped picture.
                intent.putStringArrayListExtra("images",paths);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });

        banner.start();
        banner.startAutoPlay();
    }

    /**
     * Handles booking (btn1), calling (btn2) and sharing (iv_share), chosen by the clicked view's
     * id.
     */
    @OnClick({R.id.btn1, R.id.btn2, R.id.iv_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                // Before the detail response there is nothing to share, so the click is ignored.
                if (dataBean == null) {
                    break;
                }
                // The share carries the listing name, price and delivery text, headurl as the
                // image, and the same type, sid, wid and page values used for the detail request.
                ShareDialog.popLvzhiShare(mContext, this,dataBean.getFlower().getFname(), "￥"+dataBean.getFlower().getFprice()+"  "+dataBean.getTenants().getFullsend(), headurl, mtype, Integer.toString(sid), Integer.toString(wid), Integer.toString(pageNum)
                );
                break;
            case R.id.btn1:
                // If the stored "shopsnum" value contains "504", a blocking dialog appears and the
                // method returns before any dataBean check.
                if (AppApplication.getFreeTip("shopsnum").indexOf("504") > -1) {
                    DialogManager.cannotContact(this, "系统显示您是美捷生活商家，不可联系同类型商家", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {

                        }
                    });
                    return;
                }

                if (dataBean == null) {
                    break;
                }
                // The prompt is built only when mtype is "504"; for any other type the
                // confirmation dialog gets an empty message.
                String notingStr = "";
                switch (mtype) {
                    case "504":

                        if (!TextUtils.isEmpty(shopName)) {
                            notingStr = "是否预约" + shopName + "的花艺服务";
                        } else {
                            // A shopName is preferred; otherwise surname plus a title picked by
                            // sex, where "0" selects the first title.
                            notingStr = "是否预约" + surname + (sex.equals("0") ? "师傅" : "阿姨") + "的花艺服务";
                        }
                        break;
                }
                // Booking yourself is refused with a toast; otherwise the order is sent only after
                // the user confirms the dialog.
                if (uid == mid) {
                    UIHelper.ToastMessage(this, "不可对自己下单");
                } else {
                    // These two messages become getOrder's content and alertMsg arguments.
                    final  String msgH="您有一条新订单，请尽快联系";
                    final String msgJ="您有一条新订单!";
                    DialogManager.createOrderDialog(this, notingStr, new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                            getOrder(String.valueOf(uid),String.valueOf(mid),mtype,sex,msgH,msgJ);
                        }
                    });
                }
                break;

            case R.id.btn2:
                if (AppApplication.getFreeTip("shopsnum").indexOf("504") > -1) {
                    DialogManager.cannotContact(this, "系统显示您是美捷生活商家，不可联系同类型商家", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {

                        }
                    });
                    return;
                }

                if (dataBean == null) {
                    break;
                }
                // The call label is the shop name, or, without one, a title picked by sex as in
                // the booking prompt.
                String teltext = "";
                if (!TextUtils.isEmpty(shopName)) {
                    teltext = teltext + shopName;
                } else {
                    teltext = teltext + (sex.equals("0") ? "师傅" : "阿姨");
                }
                // This check reads the current user's id again rather than using the cached uid.
                if (AppApplication.getInstance().getUserbean(getBaseContext()).getId() == mid) {
                    showToast("不可对自己打电话");
                } else {
                    // mtype was built from an int extra, so parsing it back yields that same
                    // number.
                    NavigationManager.startTelP(this, tel, String.valueOf(uid), mid, Integer.parseInt(mtype), teltext);
                }
                break;
        }
    }

    /**
     * Shows a loading indicator and sends the booking; the indicator is dismissed on both success
     * and failure before any message is shown.
     */
    public void getOrder(String uid, String mid, String mtype, String sex, String content, String alertMsg) {
        showLoad("");
        RequestUtil.DoOrder(uid, mid, mtype, sex, content, alertMsg, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                try {
                    ReservationOrderBean result = new Gson().fromJson(content, ReservationOrderBean.class);
                    if (result.isSuccess()) {
                        // A success whose data equals -1 gets the already-booked toast; any other
                        // value gets the booking-confirmed dialog.
                        if (result.getData() == -1) {
                            UIHelper.ToastMessage(FlowerArtDetailActivity.this, "亲，商户已收到您的预约，无须再下单啦");
                        } else {
                            DialogManager.createOrderDialog(FlowerArtDetailActivity.this, "预约成功\n若商户长时间未回复，请电话联系", new DialogManager.OnCreateOrderListener() {
                                @Override
                                public void onOk() {

                                }
                            });
                        }
                    } else {
                        UIHelper.ToastMessage(FlowerArtDetailActivity.this, "预约失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                // A network failure dismisses loading and shows a slow-network toast; no retry is
                // made.
                UIHelper.ToastMessage(FlowerArtDetailActivity.this, "网速慢,请检查网络");
            }
        });
    }

    @Override
    public void setUpEvent() {

        // The layout's own back image closes the activity, because the base header is hidden.
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Left empty, so nothing is injected from the app component.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
