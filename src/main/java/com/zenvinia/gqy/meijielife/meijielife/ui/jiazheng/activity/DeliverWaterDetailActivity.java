/*
 * Shows the details of one water-delivery service. It reads the ids from the Intent, binds the
 * views, and asks the server for the service details. From the parsed response it fills the name,
 * price, station info, distance, a picture banner, two certificate grids and the comment list. It
 * also loads a numbered list of explanation lines into llTishi. setUpView hands the lists to
 * adapters, updateView fills them later, and then each adapter is notified. dataBean and
 * deliverWaterdata are set only after a successful response. The click handlers check
 * deliverWaterdata before they share, call or open the order screen.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.zenvinia.gqy.meijielife.meijielife.model.DeliverWaterDetailBean;
import com.zenvinia.gqy.meijielife.meijielife.model.glide.GlideImageLoader;
import com.zenvinia.gqy.meijielife.meijielife.tools.ShareDialog;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter.CommentNewAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter.ZIGeZhengAdapter;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.ImageGalleryActivity;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.view.RefreshListView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeliverWaterDetailActivity extends BaseActivity {

    @BindView(R.id.imgback)
    ImageView imgback;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rlayoutHead)
    RelativeLayout rlayoutHead;
    @BindView(R.id.rl_open)
    RelativeLayout rl_open;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.text_price)
    TextView textPrice;
    @BindView(R.id.text_biaoqian)
    TextView textBiaoqian;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.img_open)
    ImageView imgOpen;
    @BindView(R.id.ll_down)
    LinearLayout llDown;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.textTools)
    TextView textTools;
    @BindView(R.id.gv_qulity)
    GridView gvQulity;
    @BindView(R.id.ll_quality)
    LinearLayout llQuality;
    @BindView(R.id.gv_zige)
    GridView gvZige;
    @BindView(R.id.idcard_ll)
    LinearLayout idcardLl;
    @BindView(R.id.ll_view)
    LinearLayout llView;
    @BindView(R.id.ll_tishi)
    LinearLayout llTishi;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.llayoutComment)
    LinearLayout llayoutComment;
    @BindView(R.id.lv_liuyan)
    RefreshListView lvLiuyan;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.btn1)
    TextView btn1;
    @BindView(R.id.view_blank)
    View viewBlank;
    @BindView(R.id.btn2)
    TextView btn2;
    @BindView(R.id.bottom)
    LinearLayout bottom;
    @BindView(R.id.iv_coupon)
    ImageView ivCoupon;
    @BindView(R.id.image_xiyilan)
    ImageView imageXiyilan;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.v_comment)
    View vComment;


    /**
     * Banner image URLs. The list is created in initBanner, and updateView adds the "three"
     * pictures. The banner click passes this same list to the gallery.
     */
    private ArrayList<String> paths;
    private Context mContext;
    private ZIGeZhengAdapter qulityAdapter;
    private ZIGeZhengAdapter zigeAdapter;
    private ArrayList<String> qulityList = new ArrayList<>();
    private ArrayList<String> zigeList = new ArrayList<>();
    CommentNewAdapter commentAdapter;
    private ArrayList<DeliverWaterDetailBean.DataBean.CommBean> commentList = new ArrayList<>();
    /**
     * Stays 1 in this class. It is sent with the detail request and with the share.
     */
    private int pageNow = 1;
    /**
     * Tracks whether llView is expanded. It starts false because setUpView hides llView.
     */
    private boolean hasOpen = false;
    /**
     * Read from the Intent with -1 as the default. btn1 compares it with uid, and it is passed on
     * to the share and order screens.
     */
    private int sid;
    DeliverWaterDetailBean dataBean;
    /**
     * Non-null only after a successful detail response. Click handlers test it so that taps made
     * before the data arrives do nothing.
     */
    private DeliverWaterDetailBean.DataBean deliverWaterdata;
    private int id;
    private int uid;
    private int mtype;
    /**
     * URL of the last picture whose pictype is "two". It stays empty if there is none, and is
     * passed to the order screen as "pic".
     */
    private String picTypeTwo = "";
    /**
     * Default share image. updateView replaces it with the first "three" picture when there is
     * one.
     */
    private String headurl = "http://img.example/img/jiazheng/a_1@3x_1.png";
    /**
     * Price text used in the share message. It stays empty until updateView builds it.
     */
    private String priceshare = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up the views in
        // this content view.
        setContentView(R.layout.activity_jiazheng_deliver_water);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);//状态栏
        mContext = this;
        // Runs before setUpData because the request uses mtype, uid, id and sid.
        getIntentData();
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getDoingLogo().setVisibility(View.VISIBLE);
        getHeadParentView().setVisibility(View.GONE);
        ButterKnife.bind(this);
        // setUpData only starts the request. updateView later uses the adapters, paths and banner
        // that setUpView creates.
        setUpData();
        setUpView();
        setUpEvent();

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void getIntentData() {
        // Each missing extra becomes -1.
        sid = getIntent().getIntExtra("sid", -1);
        id = getIntent().getIntExtra("id", -1);
        mtype = getIntent().getIntExtra("mtype",-1);
        uid = AppApplication.getInstance().getUserbean(this).getId();
        // uid comes from the stored user bean, not from the Intent.
        Log.i("mtype", "getIntentData: mtype"+mtype);

    }

    @Override
    public void setUpView() {

        qulityAdapter = new ZIGeZhengAdapter(this, qulityList);
        zigeAdapter = new ZIGeZhengAdapter(this, zigeList);
        commentAdapter = new CommentNewAdapter(commentList, mContext);

        // gvZige is given qulityAdapter, which reads qulityList, and gvQulity is given
        // zigeAdapter, which reads zigeList. updateView and the item clicks use the same pairing.
        gvZige.setAdapter(qulityAdapter);
        gvQulity.setAdapter(zigeAdapter);
        lvLiuyan.setAdapter(commentAdapter);

        // The detail section starts collapsed, which matches hasOpen = false.
        llView.setVisibility(View.GONE);
        initBanner();

    }

    private void initBanner() {

        // paths is created here, before any response can arrive, so that updateView has a list to
        // add to.
        paths = new ArrayList<>();
        paths = new ArrayList<>();
        // 设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        // 设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        // 设置图片集合
        banner.setImages(new ArrayList<String>());
        // 设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        // 设置自动轮播
        banner.isAutoPlay(true);
        // 设置轮播时间
        banner.setDelayTime(1500);
        // 设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        // A tap opens the gallery with every banner URL and the tapped index.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

                Intent intent = new Intent(DeliverWaterDetailActivity.this, ImageGalleryActivity.class);
                intent.putStringArrayListExtra("images", paths);
                intent.putExtra("position", position);
                startActivity(intent);


            }
        });
        // banner设置方法全部调用完毕时最后调用
        banner.start();
        banner.startAutoPlay();

    }

    @Override
    public void setUpData() {

        // The loading indicator is dismissed in both callbacks, and again by the explanation
        // request.
        showLoad("");
        RequestUtil.getSongShuiDetail(mtype + "", uid, id, pageNow, sid, new HttpResponseHandler() {
                    @Override
                    public void onSuccess(String content) {
                        super.onSuccess(content);
                        dismiss();
                        Log.e("getSongShuiDetail", content);
                        // The response is parsed as a whole into DeliverWaterDetailBean. isSuccess
                        // decides whether the page is filled or the server message is shown as a
                        // toast.
                        dataBean = new Gson().fromJson(content, DeliverWaterDetailBean.class);
                        if (dataBean.isSuccess()) {
                            // The explanation lines are requested only after the details succeed.
                            getTishiData();
                            deliverWaterdata= dataBean.getData();
                            updateView(dataBean.getData());
                        } else {
                            showToast(dataBean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Request request, IOException e) {
                        super.onFailure(request, e);
                        dismiss();
                        Log.e("getSongShuiDetail", String.valueOf(e.getMessage()));
                    }
                }

        );

    }

    /**
     * 取得说明
     */
    private void getTishiData() {

        // The argument 7 is passed through unchanged to RequestUtil.getExplain.
        RequestUtil.getExplain(7, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("getExplain", content);
                if (!TextUtils.isEmpty(content)) {
                    String data;
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        // "data" is read as a string and parsed again as a JSON array of objects,
                        // each carrying a "content" field.
                        data = jsonObject.getString("data");

                        JSONArray jsonArray = new JSONArray(data);
                        Log.e("获取说明", data);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = (JSONObject) jsonArray.get(i);
                            String area = object.getString("content");
                            TextView tv = new TextView(mContext);
                            // The expression is evaluated left to right, so i + 1 is added as a
                            // number before the string join. For example, i = 0 with content "A"
                            // gives "1.A".
                            tv.setText(i + 1 + "." + area);
                            tv.setTextColor(mContext.getResources().getColor(R.color.text_home_normal));
                            llTishi.addView(tv);
                        }
                    } catch (JSONException e) {
                        // A parse error stops the loop. Any lines added before it stay in llTishi.
                        e.printStackTrace();
                    }


                }


            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                Log.e("getExplain", String.valueOf(e.getMessage()));
            }
        });
    }

    private void updateView(DeliverWaterDetailBean.DataBean data) {

        tvBrand.setText("提供本服务水站：" + data.getWaterCarriage().getShopname());
        tvName.setText(data.getWaterCarriageInfo().getName());
        // sales_price is used when it is non-empty, otherwise price. For example, sales_price "18"
        // with unit "桶" gives "¥18元/桶". textPrice below uses the same choice.
        priceshare = !TextUtils.isEmpty(data.getWaterCarriageInfo().getSales_price()) ?
                "¥" + data.getWaterCarriageInfo().getSales_price() + "元/" + data.getWaterCarriageInfo().getUnit() :
                "¥" + data.getWaterCarriageInfo().getPrice() + "元/" + data.getWaterCarriageInfo().getUnit();
        textPrice.setText(
                !TextUtils.isEmpty(data.getWaterCarriageInfo().getSales_price()) ?
                        "¥" + data.getWaterCarriageInfo().getSales_price() + "元/" + data.getWaterCarriageInfo().getUnit() :
                        "¥" + data.getWaterCarriageInfo().getPrice() + "元/" + data.getWaterCarriageInfo().getUnit()
        );
        textBiaoqian.setVisibility(View.VISIBLE);
        tvTime.setText(data.getWaterCarriage().getStarttime() + "～" + data.getWaterCarriage().getEndtime());
        tvAddress.setText(data.getWaterCarriage().getAddress() + data.getWaterCarriage().getWriteaddress());

        // Multiplying by 1.0 makes distance a double, so the division by 1000 keeps its fraction.
        double distance = data.getWaterCarriage().getJuli() * 1.0;
        String juli = "";
        // 2500 gives "2.5公里", 1000 gives "1000米" because 1.0 is not greater than 1, and 60 gives
        // "100米以内".
        if ((distance / 1000) > 1) {
            juli = String.format("%.1f公里", distance / 1000);
        } else if (distance < 100) {
            juli = "100米以内";
        } else {
            juli = (int) distance + "米";
        }
        tvDistance.setText("[距离您的小区" + juli + "]");
        tvDescribe.setText(data.getWaterCarriage().getAppraise());

        //pictype为three的图片用于轮播，为two的图片用于下单页
        for (int i = 0; i < data.getWaterCarriageInfo().getPics().size(); i++) {
            if (data.getWaterCarriageInfo().getPics().get(i).getPictype().equals("three")) {
                paths.add(data.getWaterCarriageInfo().getPics().get(i).getUrl());

            }else if (data.getWaterCarriageInfo().getPics().get(i).getPictype().equals("two")){
                picTypeTwo=data.getWaterCarriageInfo().getPics().get(i).getUrl();
            }
        }
        // The banner was started with an empty image list, and it shows pictures only from this
        // update.
        banner.update(paths);
        // Only the first "three" picture is taken as the share image. Without one, headurl keeps
        // its default.
        for (int i = 0; i < data.getWaterCarriageInfo().getPics().size(); i++) {
            if (data.getWaterCarriageInfo().getPics().get(i).getPictype().equals("three")) {
                headurl = data.getWaterCarriageInfo().getPics().get(i).getUrl();
                break;
            }
        }


        // Comments are appended to the adapter's list. With no comments, the divider and the
        // comment section are hidden.
        if (data.getComm().size() > 0) {
            commentList.addAll(data.getComm());
            vComment.setVisibility(View.VISIBLE);
            llayoutComment.setVisibility(View.VISIBLE);
        }else {
            vComment.setVisibility(View.GONE);
            llayoutComment.setVisibility(View.GONE);
        }

        for (int i = 0; i < data.getPic().size(); i++) {
            // Here pictype is an int, unlike the strings above. Entries with 13 go to qulityList,
            // entries with 14 go to zigeList, and all others are skipped.
            if (data.getPic().get(i).getPictype() == 13) {
                Log.e("msg",data.getPic().get(i).getFileurl());
                qulityList.add(data.getPic().get(i).getFileurl());
            } else if (data.getPic().get(i).getPictype() == 14) {
                zigeList.add(data.getPic().get(i).getFileurl());
            }
        }

        // An empty list hides the section that holds its grid. Otherwise the grid gets the same
        // adapter it was given in setUpView.
        if (qulityList.size() == 0) {
            idcardLl.setVisibility(View.GONE);
        } else {
            gvZige.setAdapter(qulityAdapter);
        }
        if (zigeList.size() == 0) {
            llQuality.setVisibility(View.GONE);
        } else {
            gvQulity.setAdapter(zigeAdapter);

        }

        // The adapters were given the lists before they were filled, so they must be notified to
        // show the new items.
        commentAdapter.notifyDataSetChanged();
        qulityAdapter.notifyDataSetChanged();
        zigeAdapter.notifyDataSetChanged();


        // The gallery gets the list behind this grid's adapter, so the tapped position indexes the
        // same picture.
        gvZige.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(DeliverWaterDetailActivity.this, ImageGalleryActivity.class);
                intent.putStringArrayListExtra("images", qulityList);
                intent.putExtra("position", position);
                startActivity(intent);

            }
        });
        gvQulity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(DeliverWaterDetailActivity.this, ImageGalleryActivity.class);
                intent.putStringArrayListExtra("images", zigeList);
                intent.putExtra("position", position);
                startActivity(intent);

            }
        });


    }

    @Override
    public void setUpEvent() {

        // Each tap flips hasOpen and shows or hides llView. The arrow icon changes to match.
        rl_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasOpen) {
                    hasOpen = true;
                    llView.setVisibility(View.VISIBLE);
                    imgOpen.setImageResource(R.drawable.take_up);


                } else {
                    hasOpen = false;
                    llView.setVisibility(View.GONE);
                    imgOpen.setImageResource(R.drawable.open_dark);

                }
            }
        });

    }

    /**
     * One handler serves all four views. The generated ViewBinder sends clicks here, and the view
     * id picks the branch.
     */
    @OnClick({R.id.imgback, R.id.btn1, R.id.btn2,R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgback:
                this.finish();
                break;
            case R.id.iv_share:
                // Sharing before the details load is ignored.
                if (deliverWaterdata == null) {
                    break;
                }
                // The share carries the service name, the price text, the image URL and the same
                // request parameters as the detail request.
                ShareDialog.popDeliverWaterShare(mContext,this, deliverWaterdata.getWaterCarriageInfo().getName(),priceshare+"  免费送货上门",headurl,
                        Integer.toString(mtype), Integer.toString(uid), Integer.toString(id), Integer.toString(pageNow), Integer.toString(sid));
                break;

            case R.id.btn1:
                // When the stored "shopsnum" value contains "111", a dialog is shown instead of
                // the call. Its onOk does nothing.
                if (AppApplication.getFreeTip("shopsnum").indexOf("111")>-1) {
                    DialogManager.cannotContact(this, "系统显示您是悦邻到家商家，不可联系同类型商家", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {

                        }
                    });
                } else {
                    // Calling is blocked when the user id equals sid, and skipped when no data has
                    // loaded yet.
                    if (uid == sid) {
                        showToast("不可对自己打电话");
                    } else if (deliverWaterdata != null) {
                        // dataBean.getData() is the same object stored in deliverWaterdata, so the
                        // null check above covers it.
                        NavigationManager.startTelP(DeliverWaterDetailActivity.this, dataBean.getData().getWaterCarriage().getTel(), String.valueOf(uid), dataBean.getData().getWaterCarriage().getUid(), mtype,dataBean.getData().getWaterCarriage().getShopname());
                    }
                }
                break;

            case R.id.btn2:
                //送水上门
                if (AppApplication.getFreeTip("shopsnum").indexOf("111")>-1) {
                    DialogManager.cannotContact(this, "系统显示您是悦邻到家商家，不可联系同类型商家", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {

                        }
                    });
                } else if (deliverWaterdata != null) {

                    Intent i = new Intent(mContext, OnlineWaterOrderActivity.class);
                    i.putExtra("pic", picTypeTwo);
                    i.putExtra("pr_name", dataBean.getData().getWaterCarriageInfo().getName());
                    // The price sent to the order screen follows the same rule as textPrice:
                    // sales_price when non-empty, otherwise price.
                    i.putExtra("price", !TextUtils.isEmpty(dataBean.getData().getWaterCarriageInfo().getSales_price()) ? dataBean.getData().getWaterCarriageInfo().getSales_price() : dataBean.getData().getWaterCarriageInfo().getPrice());
                    i.putExtra("id", dataBean.getData().getWaterCarriageInfo().getId());
                    i.putExtra("sid", sid);
                    i.putExtra("shop_tel", dataBean.getData().getWaterCarriage().getTel());
                    startActivity(i);
                }
                break;


        }
    }

}
