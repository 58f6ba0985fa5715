/*
 * Shows the detail page of one home-repair provider, lets the user book it, and lets the user call
 * it. onCreate reads the passed JiaYongWeiXiuVo, binds views and sets up the banner, then getData
 * asks the server for the detail. updateView fills shop name, hours, address, distance, labels,
 * images and comments from the response, and it stores mid, sex, surname, shopName and tel for the
 * buttons. onClick uses those stored fields to open an order dialog that leads to getOrder, or to
 * start a call, and it does nothing while mid is still 0.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestBackUtil;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.ReservationOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.model.WashBean;
import com.zenvinia.gqy.meijielife.meijielife.model.glide.GlideImageLoader;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.adapter.BusinessHuifuAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.vo.JiaYongWeiXiuVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter.ZIGeZhengAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.vo.HuifuVo;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.ImageGalleryActivity;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;
import com.zenvinia.gqy.meijielife.meijielife.util.UIHelper;
import com.zenvinia.gqy.meijielife.meijielife.view.LabelsView;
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

    public class SolarEnergyDetailActivity extends BaseActivity {
    @BindView(R.id.lv_liuyan)
    RefreshListView lvLiuyan;
    @BindView(R.id.labels)
    LabelsView labelsView;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;

    @BindView(R.id.textShopName)
    TextView textShopName;
    @BindView(R.id.textServiceTime)
    TextView textServiceTime;
    @BindView(R.id.textaddress)
    TextView textaddress;
    @BindView(R.id.textDistance)
    TextView textDistance;
    @BindView(R.id.textInstruction)
    TextView textInstruction;
    @BindView(R.id.textDescribe)
    TextView textDescribe;
    @BindView(R.id.imgback)
    ImageView imgback;
    @BindView(R.id.llayoutZige)
    LinearLayout llayoutZige;
    @BindView(R.id.llayoutInstruction)
    LinearLayout llayoutInstruction;
    @BindView(R.id.llayoutComment)
    LinearLayout llayoutComment;
    @BindView(R.id.ll_teyue)
    LinearLayout ll_teyue;
    private String pageTitle;
    @BindView(R.id.gride_teyue)
    GridView gride_teyue;
    @BindView(R.id.gv_zige)
    GridView gvZige;
    private String sex;
    private String surname;
    /**
     * Labels are appended to this list by updateView and then handed to labelsView as a whole.
     */
    private ArrayList<String> biaoqianList=new ArrayList<String>();
    /**
     * Stays 0 until updateView stores the provider's uid, and onClick uses that 0 as its "not
     * loaded yet" test.
     */
    private int mid; //商户id
    private int mtype; //业务类型
    private ArrayList<String> pathTools;
    /**
     * This list is handed to the banner by updateView and to the image gallery on a banner tap, so
     * both show the same pictures.
     */
    private ArrayList<String> paths; //店铺图片
    private ZIGeZhengAdapter teYueAdapter; //特约图片
    private ZIGeZhengAdapter imgAdapter; //资格证图片
    private int pageNum = 1;
    /**
     * Holds a category label only when the server gave no shop name, and otherwise stays "". When
     * it is empty, onClick builds the provider's name from surname and sex instead.
     */
    String shopName="";
    private BusinessHuifuAdapter adapter;
    private List<HuifuVo> list = new ArrayList<>();
    private JiaYongWeiXiuVo vo;
    private int from;
    /**
     * sid is the provider's uid and rid is the record id, both taken from the intent data, while
     * uid is the logged-in user. All three are sent with the detail request.
     */
    private int sid;
    private int uid;
    private int rid;
    private String tel;
    private boolean hasFreeXiaoqu=false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // From Lollipop on, the status bar is painted white with the layout drawn under it, and
        // the tint manager and light mode below give a white bar with dark icons on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        SystemBarTintManager tintManager  = new SystemBarTintManager(this);
        tintManager .setStatusBarTintEnabled(true);

        tintManager.setStatusBarTintResource(R.color.white);//通知栏所需颜色
        StatusBarUtil.setStatusBarLightMode(this );

        // The intent must be read before the switch below, because the switch depends on mtype.
        getIntentData();


           // pageTitle is set only for types 210 and 212 to 215. For any other type it stays null
           // when getData passes it to recordFoot.
           switch (mtype) {
               case 210: //小家电
                   setContentView(R.layout.activity_jiazheng_baomu,"小家电");
                   pageTitle = "小家电三级";
                   break;
               case 212: //太阳能
                   setContentView(R.layout.activity_jiazheng_baomu,"太阳能");
                   pageTitle = "太阳能三级";
                   break;
               case 213: //燃气灶
                   setContentView(R.layout.activity_jiazheng_baomu,"燃气灶");
                   pageTitle = "燃气灶三级";
                   break;
               case 214: //橱柜家具

                   setContentView(R.layout.activity_jiazheng_baomu,"橱柜家具");
                   pageTitle = "橱柜家具三级";
                   break;
               case 215: //水电工
                   setContentView(R.layout.activity_jiazheng_baomu,"水电工");
                   pageTitle = "水电工三级";
                   break;
           }

        setContentView(R.layout.activity_solarenergy_detail, "详细介绍");
        //隐藏标题栏
        getHeadParentView().setVisibility(View.GONE);

        ButterKnife.bind(this);
        // setUpView runs before setUpData because initBanner creates paths, and updateView later
        // appends to that list.
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }


    @Override
    public void getIntentData() {
        vo = (JiaYongWeiXiuVo) NavigationManager.getParcelableExtra(this);
        // Only this line checks vo for null. The next lines read vo.getDataBean() directly.
        mtype = vo == null ? 0 : vo.getFrom();
        sid = vo.getDataBean().getUid();
        rid = vo.getDataBean().getId();
        // This is the current user's id, later compared with mid and sid so that users cannot
        // order from or call themselves.
        uid = AppApplication.getInstance().getUserbean(getBaseContext()).getId();
    }

    @Override
    public void setUpView() {


        initBanner();
    }

    /**
     * The banner starts with an empty image list, and updateView fills it later through
     * banner.update(paths).
     */
    private void initBanner() {
        pathTools=new ArrayList<>();
        paths=new ArrayList<>();
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(new ArrayList<String>());
        banner.setBannerAnimation(Transformer.Default);
        //设置自动轮播，默认为true
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(1500);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Intent intent = new Intent(SolarEnergyDetailActivity.this, ImageGalleryActivity.class);
                // Taps send the whole paths list and the tapped index, so the gallery opens on the
                // same picture.
                intent.putStringArrayListExtra("images",paths);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        banner.start();
        banner.startAutoPlay();

    }

    @Override
    public void setUpData() {
        getData();
    }


    /**
     * A loading indicator is shown, then sid, uid, rid and page 1 are sent with the type as a
     * string. On success the JSON is parsed as WashBean and passed to updateView, and on failure a
     * network toast is shown.
     */
    public void getData() {
        showLoad("");
        RequestUtil.getSolarEnergyDetail(String.valueOf(mtype), sid, uid, rid, pageNum, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                //记录足迹
                RequestBackUtil.recordFoot(uid, pageTitle,sid+"");
                dismiss();
                Gson gson = new Gson();
                WashBean result = gson.fromJson(content, WashBean.class);
                updateView(result.getData());
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                UIHelper.ToastMessage(SolarEnergyDetailActivity.this,"网速慢,请检查网络");
            }
        });
    }

    /**
     * Fills every section from one response and hides sections that have no data. It also leaves
     * mid, sex, surname, shopName and tel ready for onClick.
     */
    public void updateView(WashBean.DataBean mData) {
        SharedPreferences sp=getSharedPreferences("add",MODE_PRIVATE);
        String  address=sp.getString("add","");
        sex=mData.getHome().getSex();
        mid=mData.getHome().getUid();
        surname=mData.getHome().getSurname();
        // With no shop name, the title becomes surname plus "师傅" when sex is "0" and "阿姨"
        // otherwise. shopName gets the category label, or stays "" for other types.
        if (TextUtils.isEmpty(mData.getHome().getShopname())){
            switch (mtype) {
                case 210: //小家电
                    shopName="小家电";
                    break;
                case 212: //太阳能
                    shopName="太阳能";
                    break;
                case 213: //燃气灶
                    shopName = "燃气灶";
                    break;
                case 214: //橱柜家具
                    shopName = "橱柜家具";

                    break;
                case 215: //水电工
                    shopName="水电工";
                    break;
            }
            textShopName.setText(mData.getHome().getSurname()+(mData.getHome().getSex().equals("0")?"师傅":"阿姨"));
        }else {
            textShopName.setText(mData.getHome().getShopname());
        }

        textServiceTime.setText(mData.getHome().getStarttime()+"-"+mData.getHome().getEndtime());

        if (!TextUtils.isEmpty(mData.getHome().getWriteaddress())){
            textaddress.setText(mData.getHome().getWriteaddress());
        }else{
            ll_address.setVisibility(View.GONE);
        }

        // Example values for juli: 2500 gives "2.5公里", and exactly 1000 is not above 1 km, so it
        // gives "1000米". Any value below 100, such as 50, gives "100米以内".
        double distance = mData.getHome().getJuli() * 1.0;
        String juli;
        if (distance / 1000 > 1) {
            juli = String.format("%.1f公里", distance / 1000);
        } else {
            if (distance < 100) {
                juli = "100米以内";
            } else {
                juli = (int) distance + "米";
            }
        }

        textDistance.setText("[距离您的小区" + juli + "]");
        String description="";
        if (TextUtils.isEmpty(mData.getHome().getAppraise())){
            description="商家急着为您服务，连介绍都忘记写了~~~";
            textDescribe.setText(description);
            textDescribe.setTextColor(getResources().getColor(R.color.bg_register_normal_new));
        }else {
            description=mData.getHome().getAppraise();
            textDescribe.setText(description);
            textDescribe.setTextColor(getResources().getColor(R.color.text_home_normal));
        }
        String freeXiaoQu = "";

        freeXiaoQu= mData.getHome().getFreeHome();

        String xiaoqu="";
        int postion=0;
        // freeHome is a comma-separated list of estates. If the user's estate is among them, a
        // free-visit label is added and the fee instruction is hidden.
        if (!TextUtils.isEmpty(freeXiaoQu)) {

            String[] ary = freeXiaoQu.split(",");
            for (int i = 0; i < ary.length; i++) {
                // Each matching entry adds its own label, and a later match overwrites xiaoqu and
                // postion.
                if (TextUtils.equals(mData.getHome().getAhousingestate(), ary[i])) {
                    biaoqianList.add(ary[i] + "免费上门服务");
                    xiaoqu = ary[i];
                    postion=i;
                }
            }
            // After a match, xiaoqu equals ary[postion], so the instruction is hidden. With no
            // match, xiaoqu is "" and postion is 0, so the fee text shows unless the first entry
            // is itself empty.
            if (TextUtils.equals(xiaoqu, ary[postion])) {
                llayoutInstruction.setVisibility(View.GONE);

            } else {
                if (!TextUtils.isEmpty(mData.getHome().getCollectfees())){
                    llayoutInstruction.setVisibility(View.VISIBLE);
                    textInstruction.setText(mData.getHome().getCollectfees());
                }else {
                    llayoutInstruction.setVisibility(View.GONE);
                }

            }
        } else {
            if (!TextUtils.isEmpty(mData.getHome().getCollectfees())){
                llayoutInstruction.setVisibility(View.VISIBLE);
                textInstruction.setText(mData.getHome().getCollectfees());
            }else {
                llayoutInstruction.setVisibility(View.GONE);
            }
        }
        // The labels are added in a fixed order: free visit, free phone consultation, brand
        // service, then warranty.
        if (mData.getHome().getFreeConsultation() == 1) {
            biaoqianList.add("免费电话咨询");
        }
        //品牌数据
        if (!TextUtils.isEmpty(mData.getHome().getBrand_name())) {
            biaoqianList.add(mData.getHome().getBrand_name() + "特约维修");
        }
        if (mData.getHome().getRepair() != 0) {
            Log.e("msg","=====timebaoxiu+dataBean.getHome().getRepairtime())"+mData.getHome().getRepairtime());
            biaoqianList.add("提供保修"+mData.getHome().getRepairtime());
        }
        labelsView.setLabels(biaoqianList);
        // tel is trimmed here and passed to startTelP when btn2 is tapped.
        tel=mData.getHome().getTel().trim();
        //店铺图片
        for (int i = 0; i < mData.getPic().size(); i++) {
            if (mData.getPic().get(i).getPictype() == 12) {
                Log.e("msg",mData.getPic().get(i).getFileurl());
                paths.add(mData.getPic().get(i).getFileurl());
            }
        }
        banner.update(paths);

        //特约图片
        ArrayList<String> imgUrl = new ArrayList<>();
        for (int i = 0; i < mData.getPic().size(); i++) {
            if (mData.getPic().get(i).getPictype() == 14) {
                Log.e("msg", mData.getPic().get(i).getFileurl());
                imgUrl.add(mData.getPic().get(i).getFileurl());
            }
        }

        //资格证图片
        ArrayList<String> zigeUrl = new ArrayList<>();
        for (int i = 0; i < mData.getPic().size(); i++) {
            if (mData.getPic().get(i).getPictype() == 13) {
                Log.e("msg", mData.getPic().get(i).getFileurl());
                zigeUrl.add(mData.getPic().get(i).getFileurl());
            }
        }
        teYueAdapter = new ZIGeZhengAdapter(this, imgUrl);
        gride_teyue.setAdapter(teYueAdapter);

        imgAdapter = new ZIGeZhengAdapter(this, zigeUrl);
        gvZige.setAdapter(imgAdapter);
        // An empty list hides its section. The grid adapter is still set just above.
        if (imgUrl.size()==0||imgUrl==null){
            ll_teyue.setVisibility(View.GONE);
        }
        if (zigeUrl.size()==0||zigeUrl==null){
            gvZige.setVisibility(View.GONE);
            llayoutZige.setVisibility(View.GONE);
        }


        // An empty footer view is added before the adapter is set, and comments are shown only
        // when the list has entries.
        adapter = new BusinessHuifuAdapter(getBaseContext(), 22);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        for (int i = 0; i < mData.getComm().size(); i++) {
            // createtime is multiplied by 1000 because it is in seconds, while Date takes
            // milliseconds. For example, 86400 becomes 86400000.
            String date = sdf.format(new Date(Long.parseLong(String.valueOf(mData.getComm().get(i).getCreatetime() * 1000L))));
            String name="";
            // With a nickname, the name is estate + nickname + "业主". An empty nickname gives
            // estate + "业主".
            if (!"".equals(mData.getComm().get(i).getNickname())) {
                name = mData.getComm().get(i).getAhousingestate() + mData.getComm().get(i).getNickname() + "业主";
            } else {
                name = mData.getComm().get(i).getAhousingestate() + "业主";
            }
            list.add(new HuifuVo(name, mData.getComm().get(i).getContent(), date, mData.getComm().get(i).getHeadurl(), 2));
        }

        adapter.setList(list);
        View v = LayoutInflater.from(this).inflate(R.layout.item_empty, null);

        lvLiuyan.addFooterView(v);
        lvLiuyan.setAdapter(adapter);

        if (list.size() == 0) {
            llayoutComment.setVisibility(View.GONE);
        } else {
            llayoutComment.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void setUpEvent() {
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }





    @OnClick({R.id.btn1, R.id.btn2})
    public void onClick(View view) {
        // mid is 0 until the detail has loaded, so a tap before then is ignored.
        if (mid == 0) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn1:
                String tip="";

                // The tip names shopName when it is set, and otherwise surname plus 师傅 or 阿姨. For
                // a type outside 210 and 212 to 215, tip stays "".
                switch (mtype) {
                    case 210: //小家电
                        if (!TextUtils.isEmpty(shopName)) {
                            tip = "是否预约" + shopName + "的小家电维修服务";
                        } else {
                            tip = "是否预约" + surname + ((sex.equals("0")) ? "师傅" : "阿姨") + "的小家电维修服务";
                        }
                        break;
                    case 212: //太阳能
                        if (!TextUtils.isEmpty(shopName)) {
                            tip = "是否预约" + shopName + "的太阳能维修服务";
                        } else {
                            tip = "是否预约" + surname + ((sex.equals("0")) ? "师傅" : "阿姨") + "的太阳能维修服务";
                        }
                        break;
                    case 213: //燃气灶
                        if (!TextUtils.isEmpty(shopName)) {
                            tip = "是否预约" + shopName + "的燃气灶维修服务";
                        } else {
                            tip = "是否预约" + surname + ((sex.equals("0")) ? "师傅" : "阿姨") + "的燃气灶维修服务";
                        }
                        break;
                    case 214: //橱柜家具
                        if (!TextUtils.isEmpty(shopName)) {
                            tip = "是否预约" + shopName + "的橱柜家具维修服务";
                        } else {
                            tip = "是否预约" + surname + ((sex.equals("0")) ? "师傅" : "阿姨") + "的橱柜家具维修服务";
                        }
                        break;
                    case 215: //水电工
                        if (!TextUtils.isEmpty(shopName)) {
                            tip = "是否预约" + shopName + "的水电工维修服务";
                        } else {
                            tip = "是否预约" + surname + ((sex.equals("0")) ? "师傅" : "阿姨") + "的水电工维修服务";
                        }
                        break;
                }
                // The self-order check comes after the tip is built and before the dialog, so a
                // user who taps their own listing sees only the toast.
                if (uid == mid) {
                    UIHelper.ToastMessage(this, "不可对自己下单");
                    return;
                }
                DialogManager.createOrderDialog(this, tip, new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        // The order is sent only when the user confirms the dialog. Ids and type
                        // go as strings, with the messages sent to the provider.
                        getOrder(String.valueOf(uid), String.valueOf(mid), String.valueOf(mtype), sex, "您有一条新订单，请尽快联系", "您有一条新订单!");
                    }
                });
                break;
            case R.id.btn2:
                //打电话
                String callName;
                if (!TextUtils.isEmpty(shopName)) {
                    callName = shopName;
                } else {
                    callName = surname + ((sex.equals("0")) ? "师傅" : "阿姨");
                }


                // The self-call check compares the current user with sid, the uid taken from the
                // intent. The order check compares with mid, which comes from the response.
                if (AppApplication.getInstance().getUserbean(getBaseContext()).getId() == sid) {
                    showToast("不可对自己打电话");
                    return;
                }
                NavigationManager.startTelP(this, tel, String.valueOf(uid), sid, mtype, callName);
                break;

        }
    }

    /**
     * On success, a data value of -1 means the provider already has this booking, so only a toast
     * is shown. Any other value opens a confirmation dialog, and success false shows "预约失败".
     */
    public void getOrder(String uid, String mid, String mtype, String sex, String content, String alertMsg) {
        showLoad("");
        RequestUtil.DoOrder(uid, mid, mtype, sex, content, alertMsg, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                try {
                    Gson gson = new Gson();
                    ReservationOrderBean result = gson.fromJson(content, ReservationOrderBean.class);
                    if (result.isSuccess()){
                        if (result.getData()==-1){
                            UIHelper.ToastMessage(SolarEnergyDetailActivity.this,"亲，商户已收到您的预约，无须再下单啦");
                        }else{
                            DialogManager.createOrderDialog(SolarEnergyDetailActivity.this, "预约成功\n若商户长时间未回复，请电话联系", new DialogManager.OnCreateOrderListener() {
                                @Override
                                public void onOk() {

                                }
                            });
                        }

                    }else{
                        UIHelper.ToastMessage(SolarEnergyDetailActivity.this,"预约失败");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                UIHelper.ToastMessage(SolarEnergyDetailActivity.this,"网速慢,请检查网络");
            }
        });
    }

    }
