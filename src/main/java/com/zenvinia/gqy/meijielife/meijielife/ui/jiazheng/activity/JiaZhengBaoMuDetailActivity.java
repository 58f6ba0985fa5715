/*
 * Shows one service provider's listing. It reads the listing from the launching intent, fetches
 * its detail from the server, and fills the banner, tag row, text sections, two picture grids and
 * a comment list, hiding any section whose data is empty. onCreate fixes the order of work: status
 * bar styling, getIntentData, layout inflation, view binding, then setUpView to build the banner
 * and tag adapters, setUpData to start the request, and setUpEvent for the back image. The
 * request's success callback stores the name, sex and phone fields that the two bound buttons read
 * later. One button asks for confirmation and posts an order through getOrder; the other opens a
 * call screen.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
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
import com.zenvinia.gqy.meijielife.meijielife.model.BaoMuDetailBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ReservationOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.model.glide.GlideImageLoader;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.adapter.BusinessHuifuAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter.BiaoQianAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter.IdCardAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter.ZIGeZhengAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.vo.BaomuVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.vo.HuifuVo;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.ImageGalleryActivity;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;
import com.zenvinia.gqy.meijielife.meijielife.util.UIHelper;
import com.zenvinia.gqy.meijielife.meijielife.view.MyGrideView;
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

public class JiaZhengBaoMuDetailActivity extends BaseActivity {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.textShopName)
    TextView textShopName;
    @BindView(R.id.textaddress)
    TextView textaddress;
    @BindView(R.id.textDistance)
    TextView textDistance;
    @BindView(R.id.textTools)
    TextView textTools;
    @BindView(R.id.imgback)
    ImageView imgback;
    @BindView(R.id.gv_zige)
    MyGrideView gvZige;
    @BindView(R.id.gv_idcard)
    GridView gv_idcard;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.service_kouwei)
    TextView service_kouwei;
    /**
     * These three are not bound through annotations; updateView looks them up with findViewById
     * each time it runs.
     */
    TextView service_price;
    TextView service_content;
    TextView businiess_describe;
    @BindView(R.id.lv_liuyan)
    RefreshListView lvLiuyan;
    @BindView(R.id.ll_kouwei)
    LinearLayout ll_kouwei;
    @BindView(R.id.ll_describe)
    LinearLayout ll_describe;
    @BindView(R.id.llayoutComment)
    LinearLayout llayoutComment;
    @BindView(R.id.idcard_ll)
    LinearLayout idcard_ll;
    @BindView(R.id.ll_techeng)
    LinearLayout ll_techeng;
    @BindView(R.id.ll_zige)
    LinearLayout ll_zige;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    @BindView(R.id.rcyc_biaoqian)
    RecyclerView rcyc_biaoqian;


    private IdCardAdapter idAdapter;
    private ZIGeZhengAdapter imgAdapter;
    private ArrayList<Drawable> idcardList = new ArrayList<>();

    private BiaoQianAdapter biaoAdapter;
    private ArrayList<String> biaoqianList = new ArrayList<>();

    private BusinessHuifuAdapter adapter;
    /**
     * Sent with every detail request; nothing in this class changes it from 1.
     */
    private int pageNum = 1;
    private List<HuifuVo> list = new ArrayList<HuifuVo>();

    /**
     * Holds the banner image URLs in display order, so a banner position can index it directly
     * when opening the gallery. It is created in initBanner and filled in updateView.
     */
    private ArrayList<String> paths;
    private ArrayList<String> pathTools;
    private String mtype;
    private int uid;
    private int sid;
    /**
     * These are filled from the detail response in getData and read by onClick, and they stay null
     * until a response arrives.
     */
    private String sex;
    private String surname;
    private String tel;
    private String shopname;
    private String pageTitle;
    /**
     * Always equal to sid after getIntentData. It is compared with uid to stop the user from
     * ordering from or calling their own listing.
     */
    private int mid;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void setUpView() {
        initBanner();
        initBiaoQian();
    }

    private void initBiaoQian() {
        // A horizontal layout manager with vertical scrolling switched off explicitly.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        rcyc_biaoqian.setLayoutManager(manager);
        // biaoqianList is still empty at this point; getData appends the tags and calls
        // notifyDataSetChanged once the response arrives.
        biaoAdapter=new BiaoQianAdapter(biaoqianList,this, true);
        rcyc_biaoqian.setAdapter(biaoAdapter);

    }


    private void initBanner() {
        pathTools = new ArrayList<>();
        // paths must exist before the first response, because updateView adds to it and the banner
        // click listener passes it to the gallery.
        paths = new ArrayList<>();
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(new ArrayList<String>());

        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置是否自动轮播（不设置则默认自动）
        banner.isAutoPlay(true);

        //设置轮播时间
        banner.setDelayTime(1500);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        // The banner starts with an empty image list and later receives paths through
        // banner.update, so the clicked position indexes paths and the gallery opens on the tapped
        // picture.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Intent intent = new Intent(JiaZhengBaoMuDetailActivity.this, ImageGalleryActivity.class);
                intent.putStringArrayListExtra("images", paths);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        //banner设置方法全部调用完毕时最后调用
        banner.start();
        banner.startAutoPlay();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor exists only from API level 21, hence the version check; the tint
        // manager below runs on every API level.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // These layout flags let the content draw behind the status and navigation bars, while
            // the window paints the status bar white.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            );
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);

        // Runs before setContentView so that mtype, sid and uid are set before any view code or
        // request uses them.
        getIntentData();

        setContentView(R.layout.activity_jiazheng_detail_baomu, "详细介绍");
        // Hides the header view provided by the base activity; this layout has its own back image.
        getHeadParentView().setVisibility(View.GONE);

        // Binding must come before setUpView, because initBanner and initBiaoQian dereference the
        // bound banner and rcyc_biaoqian fields.
        ButterKnife.bind(this);
        setUpView();
        // setUpData comes after setUpView because the response handler appends to paths and
        // biaoqianList and notifies biaoAdapter, all of which are created there.
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        uid = AppApplication.getInstance().getUserbean(this).getId();

        BaomuVo baomuVo = (BaomuVo) NavigationManager.getParcelableExtra(this);

        // The numeric type is turned into a string because the request, the onClick switch that
        // matches "101" and getOrder all take it as text; btn2 parses it back with
        // Integer.parseInt.
        mtype = baomuVo.getType()+"";
        sid = baomuVo.getSid();
        // The listing id also serves as the merchant id for orders and for the self-order check in
        // onClick.
        mid = sid;
        pageTitle = "保姆三级";
        Log.d("mtype", "====mtype" + mtype);
        Log.d("sid", "====sid" + sid);
    }

    @Override
    public void setUpData() {
        getData();
    }

    public void getData() {
        // The callbacks run once the server answers, so until onSuccess runs the fields and lists
        // it fills keep their initial values.
        RequestUtil.getJiazhenDetail(mtype, uid, sid, pageNum, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // A visit record is sent on every successful load, before the body is parsed, with
                // pageTitle and the listing id.
                RequestBackUtil.recordFoot(uid, pageTitle, "" + sid);//足迹
                Log.e("getPunchDetail", content);

                BaoMuDetailBean baoMuDetailBean = new Gson().fromJson(content, BaoMuDetailBean.class);
                // updateView runs first, so the sections are drawn before the fields that the
                // buttons read are set.
                updateView(baoMuDetailBean.getData());
                sex = baoMuDetailBean.getData().getLife().getSex();
                surname = baoMuDetailBean.getData().getLife().getSurname();
                shopname = baoMuDetailBean.getData().getLife().getShopname();
                tel = baoMuDetailBean.getData().getLife().getTel();

                // Tags are appended in a fixed order: birthday value with an age suffix, native
                // place, education, star sign, then live-in status. The list is not cleared first,
                // so a repeated load adds a second set.
                biaoqianList.add(baoMuDetailBean.getData().getLife().getBirthday() + "岁");
                biaoqianList.add("籍贯" + baoMuDetailBean.getData().getLife().getJiguan());
                biaoqianList.add("学历" + baoMuDetailBean.getData().getLife().getRecord());
                String xingzuo = baoMuDetailBean.getData().getLife().getConstellation();
                if (!TextUtils.isEmpty(xingzuo)) {
                    // Only the first three characters of the constellation text become a tag; an
                    // empty or missing value adds no tag.
                    String xingzuoname = xingzuo.substring(0, 3);
                    biaoqianList.add(xingzuoname);
                }

                // An ishome value of 1 picks the first label; any other value picks the second.
                biaoqianList.add(baoMuDetailBean.getData().getLife().getIshome()==1?"住家":"不住家");
                biaoAdapter.notifyDataSetChanged();


            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                // String.valueOf turns a null message into the text "null" for the log. A failure
                // only logs, and the screen keeps its empty state.
                Log.e("getPunchDetail", String.valueOf(e.getMessage()));
            }
        });
    }

    public void updateView(BaoMuDetailBean.DataBean data) {
        // These three views have no annotation, so they are looked up here before they are used.
        service_content = (TextView) findViewById(R.id.service_content);
        service_price = (TextView) findViewById(R.id.text_price);
        businiess_describe = (TextView) findViewById(R.id.businiess_describe);


        // The display name is the shop name when present; otherwise it is the surname plus a title
        // chosen by sex, where "0" gives the first title.
        if (!TextUtils.isEmpty(data.getLife().getShopname())) {
            textShopName.setText(data.getLife().getShopname());
        } else {
            textShopName.setText(data.getLife().getSurname() + (data.getLife().getSex().equals("0") ? "师傅" : "阿姨"));
        }
        // Each optional text section follows one pattern: show the value when it is non-empty,
        // otherwise hide the whole row container.
        if (!TextUtils.isEmpty(data.getLife().getKouwei())) {
            service_kouwei.setText(data.getLife().getKouwei());
        } else {
            ll_kouwei.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getLife().getWriteaddress())) {
            textaddress.setText(data.getLife().getWriteaddress());
        } else {
            ll_address.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.getLife().getTechang())) {
            service_content.setText(data.getLife().getTechang());
        } else {
            ll_techeng.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.getLife().getAppraise())) {
            businiess_describe.setText(data.getLife().getAppraise());
        } else {
            ll_describe.setVisibility(View.GONE);
        }
        // An empty price or the literal negotiable marker both show the negotiable text; any other
        // value is appended as it is.
        service_price.setText((TextUtils.equals("", data.getLife().getPrice()) || TextUtils.equals("面议", data.getLife().getPrice()) ? "期望工资：面议" : "期望工资：" + data.getLife().getPrice() + ""));
        // getJuli is treated as metres. For example, 2345 gives dis/1000 = 2.345 and shows
        // "2.3公里"; exactly 1000 is not above 1, so it shows "1000米"; 350 shows "350米"; 60 shows
        // the within-100-metres text.
        double dis = data.getLife().getJuli() * 1.0;
        String juli;
        if (dis / 1000 > 1) {
            juli = String.format("%.1f公里", dis / 1000);
        } else {
            if (dis < 100) {
                juli = "100米以内";
            } else {
                juli = (int) dis + "米";

            }
        }
        textDistance.setText("[距离您的小区" + juli + "]");

        // Pictures are split by pictype in three passes: type 12 goes to the banner, 11 to the
        // id-card grid and 13 to the qualification grid; any other type is ignored.
        for (int i = 0; i < data.getPic().size(); i++) {

            if (data.getPic().get(i).getPictype() == 12) {//轮播图的图片
                Log.e("msg", data.getPic().get(i).getFileurl());
                paths.add(data.getPic().get(i).getFileurl());
            }
        }
        // Hands the banner the collected URLs, which keeps banner positions aligned with the
        // indexes of paths.
        banner.update(paths);


        for (int i = 0; i < data.getPic().size(); i++) {

            if (data.getPic().get(i).getPictype() == 11) {//身份证图片
                Log.e("msg", data.getPic().get(i).getFileurl());
                // The id-card grid gets one local drawable per matching picture, never the picture
                // URL, so only the number of id-card pictures affects it.
                idcardList.add(getResources().getDrawable(R.drawable.idard));
            }
        }
        // Declared final so the item click listener below can pass this same list to the gallery,
        // keeping grid positions and gallery indexes in step.
        final ArrayList<String> zigeUrl = new ArrayList<>();
        for (int i = 0; i < data.getPic().size(); i++) {

            if (data.getPic().get(i).getPictype() == 13) {//资格证图片
                Log.e("msg", data.getPic().get(i).getFileurl());
                zigeUrl.add(data.getPic().get(i).getFileurl());
            }
        }
        idAdapter = new IdCardAdapter(JiaZhengBaoMuDetailActivity.this, idcardList);
        imgAdapter = new ZIGeZhengAdapter(this, zigeUrl);
        gv_idcard.setAdapter(idAdapter);
        gvZige.setAdapter(imgAdapter);

        gvZige.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, View view, final int position, long id) {

                Intent intent = new Intent(JiaZhengBaoMuDetailActivity.this, ImageGalleryActivity.class);
                intent.putStringArrayListExtra("images", zigeUrl);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });


        // Picture sections with no entries are hidden; when the list is non-empty, the section
        // keeps the visibility set in the layout.
        if (idcardList.size() == 0 || idcardList == null) {
            idcard_ll.setVisibility(View.GONE);

        }
        if (zigeUrl.size() == 0 || zigeUrl == null) {
            ll_zige.setVisibility(View.GONE);

        }
        adapter = new BusinessHuifuAdapter(getBaseContext(), 22);
        final SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd");

        for (int i = 0; i < data.getComm().size(); i++) {
            // Comment timestamps arrive in seconds and are multiplied by 1000 for Date; for
            // example, 86400 becomes 86400000 ms before it is formatted as year-month-day.
            String timeStr = sdr.format(new Date(Long.parseLong(String.valueOf(data.getComm().get(i).getCreatetime() * 1000L))));
            String username;
            // A non-empty nickname is inserted between the estate name and the owner suffix; an
            // empty one is left out.
            if (!"".equals((data.getComm().get(i).getNickname()))) {
                username = data.getComm().get(i).getAhousingestate() + data.getComm().get(i).getNickname() + "业主";
            } else {
                username = data.getComm().get(i).getAhousingestate() + "业主";
            }
            list.add(new HuifuVo(username, data.getComm().get(i).getContent(), timeStr, data.getComm().get(i).getHeadurl(), 2));

        }
        adapter.setList(list);

        View view = LayoutInflater.from(this).inflate(R.layout.item_empty, null);
        lvLiuyan.addFooterView(view);

        lvLiuyan.setAdapter(adapter);

        // Visibility is recomputed from the accumulated list, so the comment block is shown only
        // when at least one comment exists.
        if (list.size() == 0) {
            llayoutComment.setVisibility(View.GONE);
        } else {
            llayoutComment.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void setUpEvent() {
        // The back image only closes this screen and sets no result.
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Both buttons use fields set by getData; pressing one before the detail has loaded does
     * nothing.
     */
    @OnClick({R.id.btn1, R.id.btn2})
    public void onClick(View view) {
        // sex comes with the detail: until it has loaded, the buttons do nothing.
        if (sex == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn1:

                String text = "";

                // Only type "101" builds a prompt; for any other mtype the dialog text stays
                // empty.
                switch (mtype) {
                    case "101":
                        if (!TextUtils.isEmpty(shopname)) {
                            text = "是否预约" + shopname + "的保姆服务";
                        } else {
                            text = "是否预约" + surname + (sex.equals("0") ? "师傅" : "阿姨") + "的保姆服务";
                        }

                        break;
                }
                // Compares the signed-in user's id with the listing id, and refuses the order with
                // a toast when they match.
                if (uid == mid) {
                    UIHelper.ToastMessage(this, "不可对自己下单");
                } else {
                    DialogManager.createOrderDialog(this, text, new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                            // The order carries the user, listing id, type and sex, plus a fixed
                            // message for the merchant and a fixed alert text.
                            getOrder(String.valueOf(uid), String.valueOf(mid), mtype, sex, "您有一条新订单，请尽快联系", "您有一条新订单!");
                        }
                    });
                }

                break;
            case R.id.btn2:

                String shopName;
                if (!TextUtils.isEmpty(shopname)) {
                    shopName = shopname;
                } else {
                    shopName = surname + (sex.equals("0") ? "师傅" : "阿姨");
                }
                if (uid == mid) {
                    showToast("不可对自己打电话");
                } else {
                    // mtype was built from an int in getIntentData, so parseInt recovers the
                    // original number.
                    NavigationManager.startTelP(this, tel, String.valueOf(uid), sid, Integer.parseInt(mtype),shopName);
                }
                break;
        }
    }

    /**
     * @param uid      用户ID
     * @param mid      商家ID
     * @param mtype    商家类型
     * @param sex      性别
     * @param content  给商家的内容
     * @param alertMsg 提示消息
     */
    public void getOrder(String uid, String mid, String mtype, String sex, String content, final String alertMsg) {

        // The loading indicator is dismissed in both callbacks before any parsing, so a parse
        // error still hides it.
        showLoad("");
        RequestUtil.DoOrder(uid, mid, mtype, sex, content, alertMsg, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                try {
                    ReservationOrderBean reservationOrderBean = new Gson().fromJson(content, ReservationOrderBean.class);
                    if (reservationOrderBean.isSuccess()) {
                        // A data value of -1 means a booking already exists and shows a toast; any
                        // other value on success opens a confirmation dialog whose OK does nothing
                        // further.
                        if (reservationOrderBean.getData() == -1) {
                            UIHelper.ToastMessage(JiaZhengBaoMuDetailActivity.this, "亲，商户已收到您的预约，无须再下单啦");
                        } else {
                            DialogManager.createOrderDialog(JiaZhengBaoMuDetailActivity.this, "预约成功\n若商户长时间未回复，请电话联系", new DialogManager.OnCreateOrderListener() {
                                @Override
                                public void onOk() {
                                }
                            });
                        }

                    } else {
                        UIHelper.ToastMessage(JiaZhengBaoMuDetailActivity.this, "预约失败");
                    }
                } catch (Exception e) {
                    // A malformed body is only printed, and no message is shown to the user.
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                // Every network failure shows the same slow-network toast.
                UIHelper.ToastMessage(JiaZhengBaoMuDetailActivity.this, "网速慢,请检查网络");


            }
        });
    }


}
