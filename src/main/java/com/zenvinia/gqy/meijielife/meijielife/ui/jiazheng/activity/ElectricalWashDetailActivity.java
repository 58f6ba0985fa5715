/*
 * Shows the details of one cleaning provider and lets the user book it or call it. onCreate reads
 * the service type and provider id from the launching intent, inflates and binds the layout, sets
 * up an empty banner and then requests the details. The response feeds updateView, which fills the
 * text fields, the banner and the comment list, and stores sex, surname, shopname, the provider's
 * user id and phone for later use. onClick reads that stored state and returns early until sex is
 * set, so the booking and call buttons only act after the details have loaded. getOrder sends the
 * booking and reports the result in a toast or dialog.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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
import com.zenvinia.gqy.meijielife.meijielife.model.JiazhengDetailBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ReservationOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.model.glide.GlideImageLoader;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.adapter.BusinessHuifuAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.vo.BaomuVo;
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

public class ElectricalWashDetailActivity extends BaseActivity {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.textShopName)
    TextView textShopName;
    @BindView(R.id.textServiceTime)
    TextView textServiceTime;
    @BindView(R.id.textaddress)
    TextView textaddress;
    @BindView(R.id.textDistance)
    TextView textDistance;
    @BindView(R.id.textDescribe)
    TextView textDescribe;

    @BindView(R.id.imgviewback)
    ImageView imgback;

    @BindView(R.id.tv_comment)
    TextView tv_comment;

    @BindView(R.id.lv_liuyan)
    RefreshListView lvLiuyan;

    @BindView(R.id.llayoutComment)
    LinearLayout llayoutComment;

    /**
     * The same list is handed to banner.update and to the gallery intent, so a tapped banner
     * position indexes into it.
     */
    private ArrayList<String> paths;// 要显示的轮播图片集合

    /**
     * The provider's user id from the detail response, compared with uid so a user cannot book or
     * call their own service.
     */
    private int mid;

    private String mtype;
    /**
     * The string form of the intent's BaomuVo type; it selects pageTitle and is parsed back to an
     * int for the call request.
     */
    private String cleanType;//清洗服务类型
    private int uid;//用户id
    /**
     * Stays 1 in this class and is only sent with the detail request.
     */
    private int pageNum = 1;
    private String tel;

    private int type;
    private String sex;
    private String surname;
    private String shopname;

    private ArrayList<String> pathTools;

    private BusinessHuifuAdapter adapter;
    private List<HuifuVo> list = new ArrayList<>();

    /**
     * The provider id taken from the intent, used both in the detail request and in the footprint
     * record.
     */
    private int sid;
    private String pageTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Intent data is read before the layout is set, since it touches no views and the detail
        // request later needs uid and sid.
        getIntentData();
        setContentView(R.layout.activity_electricalwash_detail, "详细介绍");
        getHeadParentView().setVisibility(View.GONE);
        // Binding has to come before setUpView, because initBanner calls methods on the bound
        // banner field.
        ButterKnife.bind(this);
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        uid = AppApplication.getInstance().getUserbean(this).getId();
        BaomuVo baomuVo = (BaomuVo) NavigationManager.getParcelableExtra(this);
        cleanType = String.valueOf(baomuVo.getType());
        sid = baomuVo.getSid();
        //设置服务名称
        switch (cleanType) {
            // Only types "2", "3" and "4" assign pageTitle; for any other type it stays null and
            // is passed to recordFoot as-is.
            case "2":
                pageTitle = "油烟机清洗三级";//页面标题
                break;
            case "3":
                pageTitle = "燃气灶清洗三级";//页面标题
                break;
            case "4":
                pageTitle = "空调清洗三级";//页面标题
                break;
        }
    }

    @Override
    public void setUpView() {
        initBanner();
    }

    private void initBanner() {
        pathTools = new ArrayList<>();
        // paths starts empty and is filled only in updateView, so the banner shows nothing until
        // the details arrive.
        paths = new ArrayList<>();
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(new ArrayList<String>());
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(1500);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        // Opens the full-screen gallery with all banner image URLs and the index the user tapped.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Intent intent = new Intent(ElectricalWashDetailActivity.this, ImageGalleryActivity.class);
                intent.putStringArrayListExtra("images", paths);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        //banner设置方法全部调用完毕时最后调用
        banner.start();
        // Autoplay is started once here; later calls to banner.update only swap the images.
        banner.startAutoPlay();
    }

    @Override
    public void setUpData() {
        getData();
    }

    /**
     * 获取详情
     */
    public void getData() {
        showLoad("");
        // The fixed code "109" is also what onClick passes to getOrder as the order type.
        RequestUtil.getJiazhenDetail("109", uid, sid, pageNum, new HttpResponseHandler() {
            @Override
            public void onSuccess(String httpResult) {
                super.onSuccess(httpResult);
                Log.e("getPunchDetail", httpResult);
                //  保存足迹
                RequestBackUtil.recordFoot(uid, pageTitle, sid + "");
                // The loading indicator is dismissed before parsing, so it closes even if parsing
                // throws.
                dismiss();
                JiazhengDetailBean bean = new Gson().fromJson(httpResult, JiazhengDetailBean.class);
                updateView(bean.getData());
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                Log.e("getPunchDetail", String.valueOf(e.getMessage()));
            }
        });
    }

    /**
     * Every value shown here comes from the economy sub-object, except the banner pictures
     * (picfile) and the comments (comm). The sex, surname, shopname, uid and tel values are also
     * stored in fields for onClick.
     */
    public void updateView(JiazhengDetailBean.DataBean model) {
        sex = model.getEconomy().getSex();
        mid = model.getEconomy().getUid();
        surname = model.getEconomy().getSurname();
        shopname = model.getEconomy().getShopname();
        if (TextUtils.isEmpty(model.getEconomy().getShopname())) {
            // Without a shop name, the title is built from the surname plus 师傅 when sex is "0", or
            // otherwise 阿姨, followed by 清洗. For example, surname 王 with sex "0" gives 王师傅清洗.
            textShopName.setText(model.getEconomy().getSurname() + (model.getEconomy().getSex().equals("0") ? "师傅" : "阿姨") + "清洗");
        } else
            textShopName.setText(model.getEconomy().getShopname());
        textServiceTime.setText(model.getEconomy().getStarttime() + "-" + model.getEconomy().getEndtime());
        textaddress.setText(model.getEconomy().getWriteaddress());

        // juli is a distance in metres. 2345 gives 2.345 km, which is above 1, so the text is
        // "2.3公里". Exactly 1000 is not above 1 and shows "1000米". A value of 50 shows "100米以内".
        double juli = model.getEconomy().getJuli() * 1.0d;
        String s;
        if (juli / 1000 > 1)
            s = String.format("%.1f公里", juli / 1000);
        else {
            if (juli < 100)
                s = "100米以内";
            else {
                int i = (int) juli;
                s = i + "米";
            }
        }
        textDistance.setText("[距离您的小区" + s + "]");

        // An empty description is replaced by a placeholder message drawn in a different colour
        // from real text.
        if (TextUtils.isEmpty(model.getEconomy().getAppraise())) {
            textDescribe.setText("商家急着为您服务，连介绍都忘记写了~~~");
            textDescribe.setTextColor(getResources().getColor(R.color.bg_register_normal_new));
        } else {
            textDescribe.setText(model.getEconomy().getAppraise());
            textDescribe.setTextColor(getResources().getColor(R.color.text_home_normal));
        }

        // The trimmed phone number is used later by the call button.
        tel = model.getEconomy().getTel().trim();
        for (int i = 0; i < model.getPicfile().size(); i++) {
            // Only pictures with pictype 12 go into the banner; other picture types are skipped.
            if (model.getPicfile().get(i).getPictype() == 12) {
                Log.e("msg", model.getPicfile().get(i).getFileurl());
                paths.add(model.getPicfile().get(i).getFileurl());
            }
        }
        // 刷新轮播图
        banner.update(paths);

        //设置评论的数据
        // 设置列表
        adapter = new BusinessHuifuAdapter(getBaseContext(), 22);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        for (int i = 0; i < model.getComm().size(); i++) {
            // createtime is in seconds, so it is multiplied by 1000 to get the milliseconds that
            // Date expects, then formatted as year-month-day.
            String createtime = sdf.format(new Date(Long.parseLong(String.valueOf(model.getComm().get(i).getCreatetime() * 1000L))));
            String name ;
            // A non-empty nickname gives the housing estate plus the nickname plus 业主; otherwise
            // it is just the estate plus 业主.
            if (!"".equals(model.getComm().get(i).getNickname()))
               name = model.getComm().get(i).getAhousingestate() + model.getComm().get(i).getNickname()
                        + "业主";
            else name = model.getComm().get(i).getAhousingestate() + "业主";
            list.add(new HuifuVo(
                    name,
                    model.getComm().get(i).getContent(),
                    createtime, model.getComm().get(i).getHeadurl(),
                    2));
        }

        adapter.setList(list);
        View v = LayoutInflater.from(this).inflate(R.layout.item_empty, null);
        lvLiuyan.addFooterView(v);
        lvLiuyan.setAdapter(adapter);
        // The whole comment section is hidden when the response has no comments.
        if (list.size() == 0) {
            llayoutComment.setVisibility(View.GONE);
        } else {
            llayoutComment.setVisibility(View.VISIBLE);
        }
    }


    /**
     * One handler serves both buttons: btn1 books the service and btn2 places a call.
     */
    @OnClick({R.id.btn1, R.id.btn2})
    public void onClick(View v) {
        // sex comes with the detail: until it has loaded, the buttons do nothing.
        if (sex == null) {
            return;
        }
        String tip;
        switch (v.getId()) {
            case R.id.btn1:
                //预约
                if (!TextUtils.isEmpty(shopname))
                    tip = "是否预约" + shopname + "的清洗运服务";
                else
                    tip = "是否预约" + surname + (sex.equals("0") ? "师傅" : "阿姨") + "的清洗运服务";
                // Booking is refused when the logged-in user is the provider.
                if (uid == mid) {
                    UIHelper.ToastMessage(this, "不可对自己下单");
                } else {
                    // The order is sent only after the user confirms in the dialog.
                    DialogManager.createOrderDialog(this, tip, new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                            // The arguments are the user id, the provider's id, type "109", the
                            // provider's sex and two notification texts.
                            getOrder(String.valueOf(uid), String.valueOf(mid), "109", sex, "您有一条新订单，请尽快联系", "您有一条新订单!");
                        }
                    });
                }
                break;
            case R.id.btn2:
                String s;
                if (!TextUtils.isEmpty(shopname)) {
                    s = shopname;
                } else {
                    s = surname + (sex.equals("0") ? "师傅" : "阿姨");
                }
                if (uid == mid) {
                    UIHelper.ToastMessage(this, "不可对自己打电话");
                } else {
                    // cleanType came from an int in getIntentData, so parsing it back succeeds.
                    // The display name s is built the same way as the booking prompt.
                    NavigationManager.startTelP(this, tel, String.valueOf(uid), mid, Integer.parseInt(cleanType), s);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 提交订单
     */
    public void getOrder(String uid, String mid, String mtype, String sex, String content, String alertMsg) {
        // The loading indicator stays visible until one of the two callbacks dismisses it.
        showLoad("");
        RequestUtil.DoOrder(uid, mid, mtype, sex, content, alertMsg, new HttpResponseHandler() {
            @Override
            public void onSuccess(String httpResult) {
                super.onSuccess(httpResult);
                dismiss();
                ReservationOrderBean bean = null;
                try {
                    bean = new Gson().fromJson(httpResult, ReservationOrderBean.class);
                    if (bean.isSuccess()) {
                        // A data value of -1 is reported as a reservation the provider already
                        // has; any other value opens the success dialog, whose OK does nothing.
                        if (bean.getData() == -1)
                            UIHelper.ToastMessage(ElectricalWashDetailActivity.this, "亲，商户已收到您的预约，无须再下单啦");
                        else
                            DialogManager.createOrderDialog(ElectricalWashDetailActivity.this, "预约成功\n" +
                                    "若商户长时间未回复，请电话联系", new DialogManager.OnCreateOrderListener() {
                                @Override
                                public void onOk() {

                                }
                            });
                    } else
                        UIHelper.ToastMessage(ElectricalWashDetailActivity.this, "预约失败");
                } catch (Exception e) {
                    // A parse error, or a null bean, is only printed; loading was already
                    // dismissed above, so no message reaches the user.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                // A network failure is reported as a slow network in a toast.
                UIHelper.ToastMessage(ElectricalWashDetailActivity.this, "网速慢,请检查网络");
            }
        });
    }

    @Override
    public void setUpEvent() {
        // The back image closes this screen.
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Left empty, so this activity gets nothing from the app component.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
