/*
 * Shows a merchant's management menu as a three-column grid and sends each tapped entry to a
 * matching screen or to a server check. onCreate reads the launch extras, chiefly mtype, a
 * comma-separated list of type codes. setUpView then picks a title array and an icon array from
 * those codes and fills mdata, which backs ShopManageAdapter. For an mtype of exactly "91",
 * setUpData asks the server whether to append a reward entry. Taps are dispatched on each entry's
 * title string, and some entries first query the server behind a loading dialog that showLoad and
 * dismiss share through the dialog field.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestBackUtil;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.MineContentBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ShopDataBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.LifeDetailsActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.bean.Merchant;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.smsmarketing.MessageMarketingActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.ShopManageAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.AttentionOpen;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.PriceType;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.tools.SelectPriceTypePop;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.WonderfulReviewEditActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.ShopRegisterVo;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.StringUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.UIHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/*
*  商户管理
* */
public class ShopsManageActivity extends Activity {

    public static final int NO_ISREGISTER = 1;
    ImageView back;
    /**
     * Grid entries, rebuilt in place (cleared, then refilled) from data and imagedata rather than
     * reassigned, since the adapter is constructed with this list.
     */
    private List<MineContentBean> mdata = new ArrayList<>();
    ShopManageAdapter mAdapter;
    private Context mContext;
    /**
     * Holds the most recent dialog from showLoad; each call replaces the reference, so dismiss can
     * only close the latest one.
     */
    private Dialog dialog;
    /**
     * Comma-separated type codes from the launch intent. setUpView may cut it to a single code
     * (302, 307, 308 or 309), and most click branches compare the whole string with equals.
     */
    private String mtype;
    @BindView(R.id.rl_content)
    RecyclerView rlContent;

    int isopen = 0;
    /**
     * Passed to the reservation, completed and cancelled order screens; it stays 0 unless
     * setUpView meets 109-clean (sets 2) or 109-life_company (sets 3).
     */
    int from = 0;
    /**
     * A value of 2 hides the other-shop icon in setUpView; -1 when the extra is absent.
     */
    int num = 0;
    /**
     * Chooses between the two menus for code 91 (1 or 2), both in setUpView and in
     * selectShopButton; -1 when the extra is absent.
     */
    int allow_open = 0;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_othershop)
    ImageView ivOthershop;
    /**
     * Forwarded to the booking, channel staff, manager and staff screens; -1 when the extra is
     * absent.
     */
    private int big_id = 0;
    /**
     * Fifteen per-item values handed to the adapter, all set to newcount at start and zeroed when
     * the booking screen returns RESULT_OK.
     */
    private List<Integer> integerList = new ArrayList<>();
    /**
     * Fifteen per-item values handed to the adapter. They start at 0, take the server's
     * bigmoneynum in selectShopButton and are zeroed after the reward screen returns RESULT_OK.
     */
    private List<Integer> moneyList = new ArrayList<>();
    /**
     * Reward count from the server's selectShopButton reply; sent to OperationGetAwardActivity
     * when the reward entry is tapped.
     */
    private int bigmoneynum = 0;
    private int ovstate ;
    /**
     * A value of 2 stops the profile edit for big_money with a toast.
     */
    private int allow_change = 0;
    private int newcount;
    /**
     * Current user's id, read once in getIntentData and used in price page addresses and
     * recordFoot calls.
     */
    private int uid;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    /**
     * Choices for the price-type popup. They are cleared and refilled on each service-price tap
     * and read by position when the user picks one.
     */
    public List<PriceType> priceTypeList = new ArrayList<>();
    /**
     * Set only for a big_money launch and forwarded to BookingRoomActivity.
     */
    private String shopname;
    private String shopType;

    /**
     * setUpView replaces these titles in every case except code 91 with allow_open outside 1 and
     * 2. A plain "91" launched that way keeps them.
     */
    String[] data = new String[]{"预约订单", "已完成订单", "取消订单", "查看评论", "修改商户资料", "商户钱包", "短信营销", "服务推送",
            "商品发布", "添加/修改活动", "精彩回顾", " 修改路线", "工作时间设置", "价格表", "优惠券", "商户消息"};

    /**
     * This default has one icon per title, in the same order. Keep each title array and its icon
     * array the same length.
     */
    int[] imagedata = new int[]{R.drawable.yuyuedingdan, R.drawable.wanchengdingdan, R.drawable.quxiaodingdan, R.drawable.chakanpinglun, R.drawable.xiugaiziliao, R.drawable.merchant_wallet,
            R.drawable.messages_marketing, R.drawable.service_push,
            R.drawable.up_files, R.drawable.huodong, R.mipmap.ic_review, R.drawable.roidline, R.drawable.work_time, R.drawable.price_chart, R.drawable.merchant_coupon, R.drawable.shanghuxiaoxi};


    /**
     * The order is needed. getIntentData must set mtype before setUpView reads it.
     * ButterKnife.bind must run after setContentView and before setUpView touches rlContent, title
     * and ivOthershop. setUpEvent needs the adapter and back view that setUpView creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = this;
        getIntentData();
        setContentView(R.layout.activity_shops_manage);
        // Colours the status bar opaque white; the last argument is the library's light-status-bar
        // flag.
        StatusBarCompat.setStatusBarColor(this, 0xFFFFFFFF, true);
        ButterKnife.bind(this);
        setUpView();
        setUpData();
        setUpEvent();

    }

    /**
     * Integer extras fall back to -1 when missing. mtype has no fallback, so a launch without it
     * leaves mtype null and the equals call below throws a NullPointerException.
     */
    public void getIntentData() {
        allow_open = getIntent().getIntExtra("allow_open", -1);
        mtype = getIntent().getStringExtra("mtype");
        num = getIntent().getIntExtra("num", -1);
        big_id = getIntent().getIntExtra("big_id", -1);
        ovstate = getIntent().getIntExtra("ovstate", -1);
        allow_change = getIntent().getIntExtra("allow_change", -1);
        // The user bean comes from the application object, and its id is kept for later requests.
        uid = AppApplication.getInstance().getUserbean(this).getId();

        // Only a big_money launch reads a shop name; other launches leave shopname null.
        if (mtype.equals("big_money")) {
            shopname = getIntent().getStringExtra("shopname");

        }


        newcount = getIntent().getIntExtra("newcount", -1);
        // Fills exactly 15 slots with the same newcount. onActivityResult later overwrites indexes
        // 0 to 14, so the size must stay 15.
        for (int i = 0; i < 15; i++) {
            integerList.add(newcount);
        }


        // bigmoneynum is still 0 here, so every slot starts at 0 until selectShopButton replaces
        // them.
        for (int i = 0; i < 15; i++) {
            moneyList.add(bigmoneynum);
        }

        Log.e("ShopsManageActivity", mtype);
        // Saves mtype in the "wtf" preferences file. commit writes synchronously before onCreate
        // goes on.
        SharedPreferences sp = getSharedPreferences("wtf", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("mtype", mtype);
        editor.commit();
    }

    /**
     * Hides the other-shop icon for num 2 and for the codes tested below, compared against the
     * whole mtype string; any other value shows it. For example, "91" hides it, but "91,104" fails
     * every equals test and shows it.
     */
    public void setUpView() {
        // back has no @BindView, so it is looked up by id after setContentView.
        back = (ImageView) findViewById(R.id.back);

        if (num == 2) {
            ivOthershop.setVisibility(View.GONE);
        } else if (mtype.equals("91")) {
            ivOthershop.setVisibility(View.GONE);
        } else if (mtype.equals("big_money") || mtype.equals("big_money_ditch")) {
            ivOthershop.setVisibility(View.GONE);
        } else if (mtype.equals("life_house_service_user") || mtype.equals("life_house_service_ditch")) {
            ivOthershop.setVisibility(View.GONE);
        } else {
            ivOthershop.setVisibility(View.VISIBLE);
        }

        // Only big_money changes the heading; every other type keeps the layout's title text.
        if (mtype.equals("big_money")) {
            title.setText("营销管理");
        }

        // The adapter is created while mdata is still empty; the fill and notifyDataSetChanged at
        // the end of this method populate it.
        mAdapter = new ShopManageAdapter(mdata, mContext, false, integerList, moneyList);
        // A vertical grid of three columns, so for example nine entries fill three rows.
        rlContent.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        rlContent.setAdapter(mAdapter);

        // Each code is tested in order, and every branch except 91 with an unusual allow_open
        // replaces data and imagedata, so the last code decides the menu. For example, "104,105"
        // first loads the 104 menu, then 105 overwrites it with its 8 entries.
        String[] type = mtype.split(",");

        for (int i = 0; i < type.length; i++) {

            // String.valueOf(104) is the text "104", so this is a plain string comparison like the
            // later branches.
            if (type[i].equals(String.valueOf(104))) {

                data = new String[]{"预约订单", "已完成订单", "取消订单", "修改商户资料", "工作时间设置", "短信营销", "服务推送", "商户钱包", "服务价格", "推荐奖励", "服务价格"};

                imagedata = new int[]{R.drawable.yuyuedingdan, R.drawable.wanchengdingdan, R.drawable.quxiaodingdan, R.drawable.xiugaiziliao, R.drawable.work_time,
                        R.drawable.messages_marketing, R.drawable.service_push, R.drawable.merchant_wallet, R.drawable.price_chart, R.drawable.ic_recommend_order, R.drawable.ic_member};


            } else if (type[i].equals(String.valueOf(101))
                    || type[i].equals(String.valueOf(103))) {

                data = new String[]{"预约订单", "已完成订单", "取消订单", "修改商户资料", "工作状态切换", "短信营销", "服务推送", "商户钱包", "服务价格", "推荐奖励", "已关注会员"};

                imagedata = new int[]{R.drawable.yuyuedingdan, R.drawable.wanchengdingdan, R.drawable.quxiaodingdan, R.drawable.xiugaiziliao, R.drawable.work_status,
                        R.drawable.messages_marketing, R.drawable.service_push, R.drawable.merchant_wallet, R.drawable.price_chart, R.drawable.ic_recommend_order, R.drawable.ic_member};

            } else if (type[i].equals("106") || type[i].equals("107")) {

                data = new String[]{"预约订单", "已完成订单", "取消订单", "修改商户资料", "工作时间设置", "短信营销", "商户钱包", "服务价格", "推荐奖励", "已关注会员"};

                imagedata = new int[]{R.drawable.yuyuedingdan, R.drawable.wanchengdingdan, R.drawable.quxiaodingdan, R.drawable.xiugaiziliao, R.drawable.work_time,
                        R.drawable.messages_marketing, R.drawable.merchant_wallet, R.drawable.price_chart, R.drawable.ic_recommend_order, R.drawable.ic_member};

            } else if (type[i].equals("big_money")) {

                data = new String[]{"修改资料", "渠道人员1", "管理人员", "预约看房客户1"};
                imagedata = new int[]{R.drawable.xiugaiziliao, R.drawable.ic_channel_people, R.drawable.ic_manage_people, R.drawable.ic_room_people};

            } else if (type[i].equals("life_house_service_user")) {

                data = new String[]{"工作人员", "商户钱包", "查看订单", "已完成订单"};
                imagedata = new int[]{R.drawable.ic_manage_people, R.drawable.merchant_wallet, R.drawable.yuyuedingdan, R.drawable.wanchengdingdan};

            } else if (type[i].equals("life_house_service_ditch")) {

                data = new String[]{"查看订单", "已完成订单"};
                imagedata = new int[]{R.drawable.xiugaiziliao, R.drawable.ic_manage_people, R.drawable.yuyuedingdan, R.drawable.wanchengdingdan};

            } else if (type[i].equals("big_money_ditch")) {

                data = new String[]{"渠道人员2", "预约看房客户2"};

                imagedata = new int[]{R.drawable.ic_channel_people, R.drawable.ic_room_people};
            } else if (type[i].equals("307") || type[i].equals("308") || type[i].equals("309") || type[i].equals("302")) {

                // For 302, 307, 308 or 309 the loop stops here and mtype is cut to that one code,
                // so later equals tests in the wallet, price and edit branches can match it. For
                // example, "307,104" shows this 10-entry menu, and mtype becomes "307".
                data = new String[]{"预约订单", "已完成订单", "取消订单", "修改商户资料", "服务价格", "优惠券", "短信营销", "已关注会员", "商户钱包", "推荐奖励"};

                imagedata = new int[]{R.drawable.yuyuedingdan, R.drawable.wanchengdingdan, R.drawable.quxiaodingdan, R.drawable.xiugaiziliao, R.drawable.price_chart,
                        R.drawable.merchant_coupon, R.drawable.messages_marketing, R.drawable.ic_member, R.drawable.merchant_wallet, R.drawable.ic_recommend_order};
                mtype = type[i];
                break;
            } else if (type[i].equals(String.valueOf(501)) || type[i].equals(String.valueOf(504))) {
                data = new String[]{"预约订单", "已完成订单", "取消订单", "修改商户资料", "商品发布", "短信营销", "商户钱包"};
                imagedata = new int[]{R.drawable.yuyuedingdan, R.drawable.wanchengdingdan, R.drawable.quxiaodingdan, R.drawable.xiugaiziliao, R.drawable.up_files, R.drawable.messages_marketing, R.drawable.merchant_wallet};
            } else if (type[i].equals(String.valueOf(602))) {
                data = new String[]{"预约订单", "已完成订单", "取消订单", "修改商户资料", "添加/修改活动", "精彩回顾", "商户钱包"};
                imagedata = new int[]{R.drawable.yuyuedingdan, R.drawable.wanchengdingdan, R.drawable.quxiaodingdan, R.drawable.xiugaiziliao, R.drawable.huodong, R.mipmap.ic_review, R.drawable.merchant_wallet};
            } else if (type[i].equals(String.valueOf(603))) {
                data = new String[]{"预约订单", "已完成订单", "取消订单", "修改商户资料", "修改路线", "商户钱包"};
                imagedata = new int[]{R.drawable.yuyuedingdan, R.drawable.wanchengdingdan, R.drawable.quxiaodingdan, R.drawable.xiugaiziliao, R.drawable.roidline, R.drawable.merchant_wallet};
            } else if (TextUtils.equals(type[i], "105")) {
                data = new String[]{"预约订单", "已完成订单", "取消订单", "修改商户资料", "价格表", "优惠券", "商户钱包", "短信营销"};
                imagedata = new int[]{R.drawable.yuyuedingdan, R.drawable.wanchengdingdan, R.drawable.quxiaodingdan, R.drawable.xiugaiziliao, R.drawable.price_chart, R.drawable.merchant_coupon, R.drawable.merchant_wallet, R.drawable.messages_marketing};

            } else if (TextUtils.equals(type[i], "109-life_company")) {
                // from becomes 3 here and is later passed to the order screens; the 109-clean
                // branch below sets 2.
                from = 3;
                data = new String[]{"预约订单", "已完成订单", "取消订单", "修改资料", "师傅添加及管理", "服务价格", "设置排班时间", "已关注会员", "商户钱包", "已关注会员"};
                imagedata = new int[]{R.drawable.yuyuedingdan, R.drawable.wanchengdingdan, R.drawable.quxiaodingdan, R.drawable.xiugaiziliao, R.drawable.ic_member, R.drawable.price_chart, R.drawable.work_time, R.drawable.ic_member, R.drawable.merchant_wallet, R.drawable.ic_member};
            } else if (TextUtils.equals(type[i], "109-clean")) {
                from = 2;
                data = new String[]{"预约订单", "已完成订单", "取消订单", "商户钱包"};
                imagedata = new int[]{R.drawable.yuyuedingdan, R.drawable.wanchengdingdan, R.drawable.quxiaodingdan, R.drawable.merchant_wallet};
            } else if (TextUtils.equals(type[i], "108")) {
                data = new String[]{"预约订单", "已完成订单", "取消订单", "修改商户资料", "价格表", "优惠券", "短信营销", "已关注会员", "商户钱包", "推荐奖励"};
                imagedata = new int[]{R.drawable.yuyuedingdan, R.drawable.wanchengdingdan, R.drawable.quxiaodingdan, R.drawable.xiugaiziliao, R.drawable.price_chart, R.drawable.merchant_coupon, R.drawable.messages_marketing, R.drawable.ic_member, R.drawable.merchant_wallet, R.drawable.ic_recommend_order};

            } else if (TextUtils.equals(type[i], "109")) {
                data = new String[]{"预约订单", "已完成订单", "取消订单", "修改商户资料", "优惠券", "短信营销", "已关注会员", "商户钱包", "服务价格", "推荐奖励"};
                imagedata = new int[]{R.drawable.yuyuedingdan, R.drawable.wanchengdingdan, R.drawable.quxiaodingdan, R.drawable.xiugaiziliao, R.drawable.merchant_coupon, R.drawable.messages_marketing, R.drawable.ic_member, R.drawable.merchant_wallet, R.drawable.price_chart, R.drawable.ic_recommend_order};

            } else if (TextUtils.equals(type[i], "91")) {
                // Only allow_open 1 or 2 changes the menu. Any other value leaves data and
                // imagedata as an earlier code, or the field defaults, left them.
                if (allow_open == 1) {
                    data = new String[]{"修改资料", "商户钱包"};
                    imagedata = new int[]{R.drawable.xiugaiziliao, R.drawable.merchant_wallet};

                } else if (allow_open == 2) {
                    data = new String[]{"预约订单", "已完成订单", "取消订单", "修改资料", "商户钱包", "快递运费", "送快递价格"};
                    imagedata = new int[]{R.drawable.yuyuedingdan, R.drawable.wanchengdingdan, R.drawable.quxiaodingdan, R.drawable.xiugaiziliao, R.drawable.merchant_wallet, R.drawable.price_chart, R.drawable.price_chart};
                }

            } else if (TextUtils.equals(type[i], "111")) {
                data = new String[]{"修改商户资料", "商户钱包", "商品发布", "预约订单", "已完成订单"};
                imagedata = new int[]{R.drawable.xiugaiziliao, R.drawable.merchant_wallet, R.drawable.up_files, R.drawable.yuyuedingdan, R.drawable.wanchengdingdan};
            } else if (TextUtils.equals(type[i], "110")) {
                data = new String[]{"预约订单", "已完成订单", "取消订单", "修改商户资料", "短信营销", "服务推送", "商户钱包", "服务价格", "推荐奖励", "已关注会员"};
                imagedata = new int[]{R.drawable.yuyuedingdan, R.drawable.wanchengdingdan, R.drawable.quxiaodingdan, R.drawable.xiugaiziliao, R.drawable.messages_marketing, R.drawable.service_push, R.drawable.merchant_wallet, R.drawable.price_chart, R.drawable.ic_recommend_order, R.drawable.ic_member};
            } else if (TextUtils.equals(type[i], "502") || TextUtils.equals(type[i], "503")) {
                // 502 and 503 get the same 10 titles and icons; only the order of the two
                // assignments differs.
                if (TextUtils.equals(type[i], "502")) {
                    imagedata = new int[]{R.drawable.yuyuedingdan, R.drawable.wanchengdingdan, R.drawable.quxiaodingdan, R.drawable.xiugaiziliao, R.drawable.messages_marketing, R.drawable.service_push, R.drawable.merchant_wallet, R.drawable.price_chart, R.drawable.ic_recommend_order, R.drawable.ic_member};
                    data = new String[]{"预约订单", "已完成订单", "取消订单", "修改商户资料", "短信营销", "服务推送", "商户钱包", "服务价格", "推荐奖励", "已关注会员"};
                } else {
                    data = new String[]{"预约订单", "已完成订单", "取消订单", "修改商户资料", "短信营销", "服务推送", "商户钱包", "服务价格", "推荐奖励", "已关注会员"};
                    imagedata = new int[]{R.drawable.yuyuedingdan, R.drawable.wanchengdingdan, R.drawable.quxiaodingdan, R.drawable.xiugaiziliao, R.drawable.messages_marketing, R.drawable.service_push, R.drawable.merchant_wallet, R.drawable.price_chart, R.drawable.ic_recommend_order, R.drawable.ic_member};
                }
            } else {
                // Any code not matched above gets this 9-entry menu. That includes an empty mtype,
                // which split turns into one empty element.
                data = new String[]{"预约订单", "已完成订单", "取消订单", "修改商户资料", "短信营销", "服务推送", "商户钱包", "服务价格", "推荐奖励"};
                imagedata = new int[]{R.drawable.yuyuedingdan, R.drawable.wanchengdingdan, R.drawable.quxiaodingdan, R.drawable.xiugaiziliao, R.drawable.messages_marketing, R.drawable.service_push, R.drawable.merchant_wallet, R.drawable.price_chart, R.drawable.ic_recommend_order};
            }
        }
        // Rebuilds mdata in place with one bean per title, taking the icon at the same index.
        // imagedata must therefore have at least data.length entries.
        mdata.clear();
        for (int j = 0; j < data.length; j++) {
            MineContentBean bean = new MineContentBean();
            bean.setTitle(data[j]);
            // Each icon id is resolved to a Drawable here, so every rebuild loads all icons again.
            bean.setUrl(getResources().getDrawable(imagedata[j]));
            mdata.add(bean);
        }
        // The adapter is told to redraw after the in-place rebuild.
        mAdapter.notifyDataSetChanged();

    }


    /**
     * Asks the server about the user's reward entry. When data.big_money is positive, it writes
     * bigmoneynum into every moneyList slot and rebuilds the 91 menu with a trailing "赚奖励金" entry.
     * A "false" success, a big_money of 0 or below, or a JSON error leaves the menu as setUpView
     * built it; network failures are only logged.
     */
    public void selectShopButton() {
        RequestUtil.selectShopButton(uid, new HttpResponseHandler() {


            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("selectShopButton", content);

                try {
                    JSONObject jsonObject = new JSONObject(content);
                    // success is read as text; org.json's getString also accepts a JSON boolean
                    // and returns "true" or "false".
                    String success = jsonObject.getString("success");
                    if (success.equals("false")) {

                    } else if (success.equals("true")) {

                        JSONObject datajs = jsonObject.getJSONObject("data");
                        int big_money = datajs.getInt("big_money");
                        // bigmoneynum is stored before the big_money test, so the field takes the
                        // new value even when nothing else changes.
                        bigmoneynum = datajs.getInt("bigmoneynum");

                        if (big_money == 0) {
                            return;
                        }

                        // A negative big_money fails both tests and changes nothing.
                        if (big_money > 0) {

                            // Overwrites indexes 0 to 14, which getIntentData created.
                            for (int i1 = 0; i1 < 15; i1++) {
                                moneyList.set(i1, bigmoneynum);
                            }

                            // If allow_open is neither 1 nor 2, data and imagedata keep
                            // setUpView's arrays. The rebuild below then shows the same menu with
                            // the new moneyList values.
                            if (allow_open == 1) {
                                data = new String[]{"修改资料", "商户钱包", "赚奖励金"};

                                imagedata = new int[]{R.drawable.xiugaiziliao, R.drawable.merchant_wallet, R.drawable.ic_get_bigmoney};

                            } else if (allow_open == 2) {
                                data = new String[]{"预约订单", "已完成订单", "取消订单", "修改资料", "商户钱包", "快递运费", "送快递价格", "赚奖励金"};
                                imagedata = new int[]{R.drawable.yuyuedingdan, R.drawable.wanchengdingdan, R.drawable.quxiaodingdan, R.drawable.xiugaiziliao, R.drawable.merchant_wallet, R.drawable.price_chart, R.drawable.price_chart, R.drawable.ic_get_bigmoney};

                            }

                            // Same rebuild as in setUpView: clear mdata and add one bean per title
                            // with the icon at the same index.
                            mdata.clear();
                            for (int j = 0; j < data.length; j++) {
                                MineContentBean bean = new MineContentBean();
                                bean.setTitle(data[j]);
                                bean.setUrl(getResources().getDrawable(imagedata[j]));
                                mdata.add(bean);
                            }
                            mAdapter.notifyDataSetChanged();


                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                Log.e("selectShopButton", String.valueOf(e.getMessage()));
            }


        });
    }

    /**
     * Only an mtype of exactly "91" starts the reward query; a combined value such as "91,104"
     * does not.
     */
    public void setUpData() {
        if (mtype.equals("91")) {
            selectShopButton();
        }
    }

    public void setUpEvent() {

        // The back icon closes this screen.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });

        // Dispatches on the tapped entry's title, so every title in the menu arrays must equal a
        // case label exactly. A title without a label falls to default and does nothing.
        mAdapter.setOnItemClickListener(new ShopManageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ShopManageAdapter.ViewHolder holder) {
                switch (mdata.get(position).getTitle()) {
                    case "预约订单":
                        NavigationManager.startReservation(ShopsManageActivity.this, mtype, from);
                        break;
                    case "已完成订单":
                        // Both life_house_service codes open their own order list with from 2,
                        // while "查看订单" below uses from 1. Other types go through NavigationManager
                        // with the shared from field.
                        if (mtype.equals("life_house_service_user") || mtype.equals("life_house_service_ditch")) {
                            Intent i = new Intent(ShopsManageActivity.this, HouseServiceOrderActivity.class);
                            i.putExtra("mtype", mtype);
                            i.putExtra("from", 2);
                            startActivity(i);
                        } else {
                            NavigationManager.startCompleteOrder(ShopsManageActivity.this, mtype, from);
                        }

                        break;
                    case "查看评论":
                        NavigationManager.startComment(mContext);
                        break;
                    case "取消订单":
                        NavigationManager.startCancleOrder(ShopsManageActivity.this, mtype, from);
                        break;

                    case "修改商户资料":

                        // Edit rights are checked with the server first; getShopdata opens an
                        // editor only when that check succeeds.
                        getShopdata();

                        break;
                    // Only the 101 and 103 menus contain this entry; it forwards mtype to the
                    // status screen.
                    case "工作状态切换": {
                        Intent i = new Intent(ShopsManageActivity.this, WorkStatusSwithActivity.class);
                        i.putExtra("mtype", mtype);
                        startActivity(i);

                        break;
                    }
                    // Only the two life_house_service menus contain this entry.
                    case "查看订单": {
                        Intent intent = new Intent(ShopsManageActivity.this, HouseServiceOrderActivity.class);
                        intent.putExtra("mtype", mtype);
                        intent.putExtra("from", 1);
                        startActivity(intent);
                        break;
                    }
                    case "商户钱包":
                        // mtype is compared as a whole, so a combined value like "104,105" matches
                        // none of these and opens NewMerchantWalletActivity. A single listed code
                        // opens NewMerchantWalletWaitActivity.
                        if (mtype.equals("101") || mtype.equals("103") || mtype.equals("104") || mtype.equals("91")
                                || mtype.equals("106") || mtype.equals("107") || mtype.equals("108") || mtype.equals("109") || mtype.equals("110")
                                || mtype.equals("201") || mtype.equals("202") || mtype.equals("203") || mtype.equals("204")
                                || mtype.equals("205") || mtype.equals("206") || mtype.equals("207") || mtype.equals("208")
                                || mtype.equals("209") || mtype.equals("210") || mtype.equals("211") || mtype.equals("212")
                                || mtype.equals("213") || mtype.equals("214") || mtype.equals("215") || mtype.equals("301")
                                || mtype.equals("302") || mtype.equals("303") || mtype.equals("304") || mtype.equals("305")
                                || mtype.equals("306") || mtype.equals("307") || mtype.equals("308") || mtype.equals("309")
                                || mtype.equals("502") || mtype.equals("503") || mtype.equals("life_house_service_user")
                                ) {
                            Intent c = new Intent(ShopsManageActivity.this, NewMerchantWalletWaitActivity.class);
                            c.putExtra("mtype", mtype);
                            startActivity(c);
                        } else {
                            Intent c = new Intent(ShopsManageActivity.this, NewMerchantWalletActivity.class);
                            c.putExtra("mtype", mtype);
                            startActivity(c);
                        }

                        break;
                    case "短信营销":
                        Intent j = new Intent(ShopsManageActivity.this, MessageMarketingActivity.class);
                        j.putExtra("mtype", mtype);
                        startActivity(j);

                        break;

                    case "推荐奖励":
                        Intent recommendorder = new Intent(ShopsManageActivity.this, RecommendOrderActivity.class);
                        startActivity(recommendorder);

                        break;
                    case "服务推送":
                        startActivity(new Intent(mContext, ServicePushActivity.class));
                        break;
                    case "商品发布":
                        Intent intentFlower = new Intent(mContext, LvZhiupLoadImageActivity.class);
                        // Only 504 (flowertype 2), 501 (flowertype 1) and 111 open a screen; for
                        // any other mtype this entry does nothing.
                        if (mtype.equals("504")) {
                            intentFlower.putExtra("flowertype", 2);
                            UIHelper.openActivityByIntent(ShopsManageActivity.this, intentFlower);
                        } else if (mtype.equals("501")) {

                            //行业绿植
                            intentFlower.putExtra("flowertype", 1);
                            UIHelper.openActivityByIntent(ShopsManageActivity.this, intentFlower);

                        } else if (mtype.equals("111")) {

                            Intent f = new Intent(mContext, DeliverWaterActivity.class);
                            f.putExtra("mtype", mtype);
                            startActivity(f);
                        }
                        break;
                    case "修改路线":
                        //主动服务—路线
                        NavigationManager.startModifyLine(ShopsManageActivity.this, new ShopRegisterVo(603, 1));
                        break;
                    case "添加/修改活动":
                        //美洁活动
                        NavigationManager.startInterestRelease(ShopsManageActivity.this, new ShopRegisterVo(602, 0, 1));
                        break;
                    case "精彩回顾":
                        //精彩回顾
                        Intent intent1 = new Intent(mContext, WonderfulReviewEditActivity.class);
                        intent1.putExtra("type", 1);
                        UIHelper.openActivityByIntent(ShopsManageActivity.this, intent1);
                        break;
                    case "优惠券":
                        NavigationManager.startCouponInfor(ShopsManageActivity.this, mtype);
                        break;
                    case "服务价格":

                        // The price choices come from the stored "shopsnum" value, not from mtype.
                        // It is split on commas, and a single code is handled separately from
                        // several.
                        String newmtype = AppApplication.getFreeTip("shopsnum");
                        String[] type = newmtype.split(",");
                        // Cleared first so repeated taps do not pile up entries.
                        priceTypeList.clear();
                        if (type.length == 1) {
                            // For a lone 109, there is one choice per code in the stored
                            // clean-type list, each with mtype "109-<code>". Codes other than 1, 2
                            // or 3 get an entry with no name set. For example, cleantype "1,3"
                            // yields "109-1" and "109-3".
                            if (type[0].equals("109")) {

                                String cleanTypeTip = AppApplication.getCleanTypeTip("cleantype");

                                String[] typecleans = cleanTypeTip.split(",");

                                for (int i = 0; i < typecleans.length; i++) {
                                    PriceType priceType = new PriceType();
                                    priceType.mtype = type[0] + "-" + typecleans[i];
                                    if (typecleans[i].equals("1")) {
                                        priceType.name = "油烟机清洗";
                                    } else if (typecleans[i].equals("2")) {
                                        priceType.name = "燃气灶清洗";
                                    } else if (typecleans[i].equals("3")) {
                                        priceType.name = "空调清洗";
                                    }
                                    priceTypeList.add(priceType);
                                }

                                // The popup's listener reads priceTypeList by position when the
                                // user picks an entry, so the list must not change while the popup
                                // is open.
                                SelectPriceTypePop menuWindow = new SelectPriceTypePop(ShopsManageActivity.this.mContext, priceTypeList);
                                menuWindow.setOnPopupWindowClickListener(new SelectPriceTypePop.OnSelectedListener() {
                                    @Override
                                    public void onClick(int position) {
                                        Intent intentprice = new Intent(mContext, LifeDetailsActivity.class);
                                        // The price page address carries the stored authorization
                                        // value, the user id and the picked entry's mtype; "222"
                                        // is sent as the from extra.
                                        intentprice.putExtra("urls", "https://www.merchant-portal.example/share/uploadprice.html?Authorization="
                                                + com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().getString("authorization", "")
                                                + "&uid=" + uid + "&mtype=" + priceTypeList.get(position).mtype);
                                        intentprice.putExtra("from", "222");
                                        startActivity(intentprice);
                                    }


                                });

                                // The popup is anchored to rlLayout, at the bottom, centred
                                // horizontally.
                                menuWindow.showAtLocation(rlLayout,
                                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                            } else if (type[0].equals("109-life_company")) {  //公司家电
                                // For 109-life_company the choices are always 109-1 to 109-3,
                                // whatever the stored clean types say.
                                for (int i = 1; i < 4; i++) {
                                    PriceType priceType = new PriceType();
                                    priceType.mtype = "109-" + i;
                                    if (i == 1) {
                                        priceType.name = "油烟机清洗";
                                    } else if (i == 2) {
                                        priceType.name = "燃气灶清洗";
                                    } else if (i == 3) {
                                        priceType.name = "空调清洗";
                                    }
                                    priceTypeList.add(priceType);
                                }

                                SelectPriceTypePop menuWindow = new SelectPriceTypePop(ShopsManageActivity.this.mContext, priceTypeList);
                                menuWindow.setOnPopupWindowClickListener(new SelectPriceTypePop.OnSelectedListener() {
                                    @Override
                                    public void onClick(int position) {
                                        Intent intentprice = new Intent(mContext, LifeDetailsActivity.class);
                                        intentprice.putExtra("urls", "https://www.merchant-portal.example/share/uploadprice.html?Authorization="
                                                + com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().getString("authorization", "")
                                                + "&uid=" + uid + "&mtype=" + priceTypeList.get(position).mtype);
                                        intentprice.putExtra("from", "222");
                                        startActivity(intentprice);
                                    }


                                });

                                menuWindow.showAtLocation(rlLayout,
                                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                            } else {
                                // Any other single code opens the price page at once, using the
                                // activity's mtype rather than the stored value.
                                Intent intentprice = new Intent(mContext, LifeDetailsActivity.class);
                                intentprice.putExtra("urls", "https://www.merchant-portal.example/share/uploadprice.html?Authorization="
                                        + com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().getString("authorization", "")
                                        + "&uid=" + uid + "&mtype=" + mtype);
                                intentprice.putExtra("from", "222");
                                startActivity(intentprice);


                            }

                        } else {

                            // With several codes there is one popup entry per code, named from the
                            // table below; codes outside it get no name.
                            for (int i = 0; i < type.length; i++) {
                                PriceType priceType = new PriceType();
                                priceType.mtype = type[i];
                                if (type[i].equals("201")) {
                                    priceType.name = "电视维修";
                                } else if (type[i].equals("202")) {
                                    priceType.name = "洗衣机维修";
                                } else if (type[i].equals("203")) {
                                    priceType.name = "空调维修";
                                } else if (type[i].equals("204")) {
                                    priceType.name = "冰箱维修";
                                } else if (type[i].equals("205")) {
                                    priceType.name = "热水器维修";
                                } else if (type[i].equals("206")) {
                                    priceType.name = "油烟机维修";
                                } else if (type[i].equals("207")) {
                                    priceType.name = "微波炉维修";
                                } else if (type[i].equals("208")) {
                                    priceType.name = "电脑维修";
                                } else if (type[i].equals("209")) {
                                    priceType.name = "手机维修";
                                } else if (type[i].equals("210")) {
                                    priceType.name = "小家电维修";
                                } else if (type[i].equals("211")) {
                                    priceType.name = "电动车维修";
                                } else if (type[i].equals("212")) {
                                    priceType.name = "太阳能维修";
                                } else if (type[i].equals("213")) {
                                    priceType.name = "燃气灶维修";
                                } else if (type[i].equals("214")) {
                                    priceType.name = "橱柜家具维修";
                                } else if (type[i].equals("215")) {
                                    priceType.name = "水电工维修";
                                } else if (type[i].equals("301")) {
                                    priceType.name = "房屋防水";
                                } else if (type[i].equals("302")) {
                                    priceType.name = "疏通";
                                } else if (type[i].equals("303")) {
                                    priceType.name = "瓷砖美缝";
                                } else if (type[i].equals("304")) {
                                    priceType.name = "门窗制作";
                                } else if (type[i].equals("305")) {
                                    priceType.name = "晾衣架";
                                } else if (type[i].equals("306")) {
                                    priceType.name = "雨棚";
                                } else if (type[i].equals("307")) {
                                    priceType.name = "墙体打孔";
                                } else if (type[i].equals("308")) {
                                    priceType.name = "玻璃打孔";
                                } else if (type[i].equals("309")) {
                                    priceType.name = "马桶";
                                } else if (type[i].equals("401")) {
                                    priceType.name = "家电回收";
                                } else if (type[i].equals("402")) {
                                    priceType.name = "家具回收";
                                } else if (type[i].equals("403")) {
                                    priceType.name = "废品回收";

                                }
                                priceTypeList.add(priceType);
                            }

                            SelectPriceTypePop menuWindow = new SelectPriceTypePop(ShopsManageActivity.this.mContext, priceTypeList);
                            menuWindow.setOnPopupWindowClickListener(new SelectPriceTypePop.OnSelectedListener() {
                                @Override
                                public void onClick(int position) {
                                    Intent intentprice = new Intent(mContext, LifeDetailsActivity.class);
                                    intentprice.putExtra("urls", "https://www.merchant-portal.example/share/uploadprice.html?Authorization="
                                            + com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences.getInstance().getString("authorization", "")
                                            + "&uid=" + uid + "&mtype=" + priceTypeList.get(position).mtype);
                                    intentprice.putExtra("from", "222");
                                    startActivity(intentprice);
                                }


                            });

                            menuWindow.showAtLocation(rlLayout,
                                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        }


                        break;
                    // Price-table access depends on the server's isopen flag, so
                    // updateAttentionOpen decides the destination; 0 selects the "送快递价格" screen
                    // when mtype is 91.
                    case "价格表":
                        //判断修改权限
                        updateAttentionOpen(0);

                        break;

                    case "已关注会员":
                        //会员管理
                        NavigationManager.startMember(ShopsManageActivity.this, mtype);
                        break;
                    case "师傅添加及管理":
                        //师傅添加及管理
                        NavigationManager.AddWorker(ShopsManageActivity.this, mtype);
                        break;
                    case "设置排班时间":
                        //工人列表
                        NavigationManager.Workerlist(ShopsManageActivity.this, mtype);
                        break;
                    case "工作时间设置":
                        //主动服务—工作时间
                        NavigationManager.startWorkTimeSet(ShopsManageActivity.this, mtype);
                        break;

                    // Started for a result with request code 100; onActivityResult zeroes
                    // integerList when it returns RESULT_OK.
                    case "预约看房客户1":
                        //预约看房客户
                        Intent intent = new Intent(mContext, BookingRoomActivity.class);
                        intent.putExtra("big_id", big_id);
                        intent.putExtra("shopname", shopname);
                        startActivityForResult(intent, 100);
                        break;
                    case "预约看房客户2":
                        //预约看房客户
                        Intent intent2 = new Intent(mContext, ChannelBookingRoomActivity.class);
                        intent2.putExtra("big_id", big_id);
                        intent2.putExtra("people", 1);
                        startActivity(intent2);

                        break;
                    // The big_money menu opens channel staff with edit 1, and the big_money_ditch
                    // variant below uses edit 0.
                    case "渠道人员1":
                        //渠道人员
                        Intent qdpeople = new Intent(mContext, ChannelPeopleActivity.class);
                        qdpeople.putExtra("big_id", big_id);
                        qdpeople.putExtra("edit", 1);
                        startActivity(qdpeople);
                        break;
                    case "渠道人员2":
                        //渠道人员
                        Intent qdpeople2 = new Intent(mContext, ChannelPeopleActivity.class);
                        qdpeople2.putExtra("big_id", big_id);
                        qdpeople2.putExtra("edit", 0);
                        startActivity(qdpeople2);
                        break;
                    case "管理人员":
                        //管理人员
                        Intent managepeople = new Intent(mContext, ManagePeopleActivity.class);
                        managepeople.putExtra("big_id", big_id);
                        startActivity(managepeople);
                        break;

                    case "工作人员":

                        //查看工作人员列表

                        Intent staff = new Intent(mContext, StaffsActivity.class);
                        // The same big_id is sent under the key "life_house_service_id" for the
                        // staff list.
                        staff.putExtra("life_house_service_id", big_id);
                        startActivity(staff);

                        break;
                    case "赚奖励金":

                        // Started for a result with request code 200; a RESULT_OK return zeroes
                        // moneyList.
                        Intent bigmoney = new Intent(mContext, OperationGetAwardActivity.class);
                        bigmoney.putExtra("bigmoneynum", bigmoneynum);
                        startActivityForResult(bigmoney, 200);

                        break;

                    case "修改资料":
                        // Only an exact "91" or "big_money" gets its own editor; every other mtype
                        // reaching this entry goes to startCompanyElectricalWash with code 109.
                        if (TextUtils.equals(mtype, "91")) {
                            ShopRegisterVo vo = new ShopRegisterVo(91);
                            NavigationManager.startHezuoDian(ShopsManageActivity.this, vo, 1);
                        } else if (TextUtils.equals(mtype, "big_money")) {

                            // allow_change 2 shows a long toast instead of opening the
                            // registration screen.
                            if (allow_change == 2) {
                                Toast.makeText(mContext, "项目已结束，不允许修改资料", Toast.LENGTH_LONG).show();
                            } else {
                                Intent intentproject = new Intent(ShopsManageActivity.this, BigMoneyRegisterActivity.class);
                                intentproject.putExtra("type", 2);
                                startActivity(intentproject);
                            }

                        } else {
                            //公司家电清洗
                            ShopRegisterVo vo = new ShopRegisterVo(109);
                            NavigationManager.startCompanyElectricalWash(ShopsManageActivity.this, vo, 1);
                        }
                        break;
                    case "送快递价格":
                        // The visit is logged with recordFoot before the price screen opens;
                        // "快递运费" below does the same.
                        RequestBackUtil.recordFoot(uid, "送快递价格", "");
                        NavigationManager.UploadGetExpressPrice(ShopsManageActivity.this, mtype);
                        break;
                    case "快递运费":
                        RequestBackUtil.recordFoot(uid, "快递运费", "");
                        NavigationManager.UploadSendExpressPrice(ShopsManageActivity.this, mtype);
                        break;

                    // This title has a case label but no action.
                    case "商户消息":


                        break;

                    default:
                        break;
                }
            }
        });

    }

    /**
     * 接口查询
     *
     * @param type
     */
    public void updateAttentionOpen(int type) {
        // Checks with the server whether the user may edit prices. An isopen of 2 sends mtype to
        // its price screen after logging the visit, and other values show a contact-operations
        // dialog. type matters only for mtype 91, where 0 opens the "送快递价格" screen and 1 opens the
        // "快递运费" screen; the one caller here passes 0.
        showLoad("");
        RequestUtil.detailAttentionOpen(AppApplication.getInstance().getUserbean(getBaseContext()).getId(), new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // The loading dialog is closed before parsing, so it closes even if the reply
                // cannot be parsed.
                dismiss();
                AttentionOpen result = new Gson().fromJson(content, AttentionOpen.class);
                if (result.success) {
                    if (result.data.isopen == 2) {
                        // An mtype without a case here does nothing even when isopen is 2.
                        switch (mtype) {
                            case "105":
                                //洗衣
                                RequestBackUtil.recordFoot(uid, "洗衣价格表", "");
                                NavigationManager.startPriceInfor(ShopsManageActivity.this, mtype);
                                break;
                            case "108":
                                //开锁
                                RequestBackUtil.recordFoot(uid, "开锁价格表", "");
                                NavigationManager.UploadKaisuoPrice(ShopsManageActivity.this, mtype);
                                break;
                            case "109":
                                //个人家电清洗
                                RequestBackUtil.recordFoot(uid, "个人家电清洗价格表", "");
                                NavigationManager.UploadCleanPrice(ShopsManageActivity.this, mtype);
                                break;
                            case "307":
                                //打孔
                                RequestBackUtil.recordFoot(uid, "打孔价格表", "");
                                NavigationManager.UploadCleanPrice(ShopsManageActivity.this, mtype);
                                break;
                            case "308":
                                //打孔
                                RequestBackUtil.recordFoot(uid, "打孔价格表", "");
                                NavigationManager.UploadCleanPrice(ShopsManageActivity.this, mtype);
                                break;
                            case "309":
                                //马桶维修价格表
                                RequestBackUtil.recordFoot(uid, "马桶维修价格表", "");
                                NavigationManager.UploadCleanPrice(ShopsManageActivity.this, mtype);
                                break;
                            case "302":
                                //疏通价格
                                RequestBackUtil.recordFoot(uid, "疏通价格表", "");
                                NavigationManager.UploadCleanPrice(ShopsManageActivity.this, mtype);
                                break;
                            case "109-life_company":
                                //公司家电清洗价格
                                RequestBackUtil.recordFoot(uid, "公司家电清洗价格表", "");
                                // The company variant sends plain "109" to its price screen rather
                                // than the full mtype.
                                NavigationManager.UploadCleanBPrice(ShopsManageActivity.this, "109");
                                break;
                            case "91":
                                if (type == 0) {
                                    RequestBackUtil.recordFoot(uid, "送快递价格", "");
                                    NavigationManager.UploadGetExpressPrice(ShopsManageActivity.this, mtype);
                                } else if (type == 1) {
                                    RequestBackUtil.recordFoot(uid, "快递运费", "");
                                    NavigationManager.UploadSendExpressPrice(ShopsManageActivity.this, mtype);
                                }
                                break;
                        }
                    } else {
                        // The dialog's onOk is empty, so the user can only read the message and
                        // close it.
                        DialogManager.cannotContact(ShopsManageActivity.this, "修改价格请联系运营人员", new DialogManager.OnCreateOrderListener() {
                            @Override
                            public void onOk() {

                            }
                        });
                    }

                } else {
                    // A false success field shows a short toast, sent through runOnUiThread.
                    showToast("查询数据失败");
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                // On network failure the loading dialog closes and no message is shown.
                super.onFailure(request, e);
                dismiss();
            }
        });

    }

    /**
     * Shows the loading dialog and calls isupdatePrice with the user id and 1 to ask whether shop
     * data may be edited. On success modifyDate opens the editor; otherwise a contact-operations
     * dialog appears. A network failure only closes the loading dialog.
     */
    public void getShopdata() {
        showLoad("");
        RequestUtil.isupdatePrice(AppApplication.getInstance().getUserbean(getBaseContext()).getId(), 1, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                // Only isSuccess is read from the reply; no other fields are used here.
                ShopDataBean result = new Gson().fromJson(content, ShopDataBean.class);
                if (result.isSuccess()) {
                    modifyDate();
                } else {
                    DialogManager.cannotContact(ShopsManageActivity.this, "修改资料请联系运营人员", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {

                        }
                    });
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
            }
        });

    }

    /**
     * 打开第一个可识别类型的资料修改页面
     */
    private void modifyDate() {
        // Walks the codes in order, skipping unknown ones with continue and stopping at the first
        // match with the break at the end, so at most one editor opens. For example, "999,105,108"
        // skips 999, opens the 105 editor and never reaches 108.
        String[] type = mtype.split(",");
        for (int i = 0; i < type.length; i++) {
            if (type[i].equals(String.valueOf(101))
                    || type[i].equals(String.valueOf(102))) { //保洁前台
                ShopRegisterVo vo = new ShopRegisterVo(101);
                NavigationManager.startNurse(this, vo, 1);
            } else if (type[i].equals(String.valueOf(103))) { //钟点工前台
                ShopRegisterVo vo = new ShopRegisterVo(103);
                NavigationManager.startHourPayWork(this, vo, 1);
            } else if (type[i].equals(String.valueOf(104))) { //普通保洁
                ShopRegisterVo vo = new ShopRegisterVo(104);
                NavigationManager.startCleanner(this, vo, 1);
            } else if (type[i].equals(String.valueOf(105))) { //普通洗衣
                ShopRegisterVo vo = new ShopRegisterVo(105);
                NavigationManager.startXiyi(this, vo, 1);
            } else if (type[i].equals(String.valueOf(106))) {
                ShopRegisterVo vo = new ShopRegisterVo(106);
                NavigationManager.startPiju(this, vo, 1);
            } else if (type[i].equals(String.valueOf(107))) {
                ShopRegisterVo vo = new ShopRegisterVo(107);
                NavigationManager.startPiju(this, vo, 1);
            } else if (type[i].equals(String.valueOf(108))) { //开锁
                ShopRegisterVo vo = new ShopRegisterVo(108);
                NavigationManager.startKaisuo(this, vo, 1);
            } else if (type[i].equals(String.valueOf(109))) { //家电清洗
                ShopRegisterVo vo = new ShopRegisterVo(109);
                NavigationManager.startElectricalWash(this, vo, 1);
            } else if (type[i].equals(String.valueOf(110))) { //搬运工
                ShopRegisterVo vo = new ShopRegisterVo(110);
                NavigationManager.startCarryGoods(this, vo, 1);
            } else if (type[i].equals(String.valueOf(201)) || type[i].equals(String.valueOf(202)) ||
                    type[i].equals(String.valueOf(203)) || type[i].equals(String.valueOf(204)) ||
                    type[i].equals(String.valueOf(205)) || type[i].equals(String.valueOf(206)) ||
                    type[i].equals(String.valueOf(207)) || type[i].equals(String.valueOf(208)) ||
                    type[i].equals(String.valueOf(209)) || type[i].equals(String.valueOf(210)) ||
                    type[i].equals(String.valueOf(211)) || type[i].equals(String.valueOf(212)) ||
                    type[i].equals(String.valueOf(213)) || type[i].equals(String.valueOf(214)) ||
                    type[i].equals(String.valueOf(215))) {
                //家用

                ShopRegisterVo vo = new ShopRegisterVo(Integer.parseInt(type[i]));

                NavigationManager.startJiaYongUpdate(this, vo, 1);

            } else if (type[i].equals(String.valueOf(301)) || type[i].equals(String.valueOf(302)) ||
                    type[i].equals(String.valueOf(303)) || type[i].equals(String.valueOf(304)) ||
                    type[i].equals(String.valueOf(305)) || type[i].equals(String.valueOf(306)) ||
                    type[i].equals(String.valueOf(308)) || type[i].equals(String.valueOf(307)) ||
                    type[i].equals(String.valueOf(309))) {

                // parseInt cannot fail here, because the code has just matched one of these
                // numeric strings, and the exact code is passed on.
                ShopRegisterVo vo = new ShopRegisterVo(Integer.parseInt(type[i]));
                NavigationManager.startFangWuUpdate(this, vo, 1);
            } else if (type[i].equals(String.valueOf(501))) {
                //行业绿植
                ShopRegisterVo vo = new ShopRegisterVo(501);
                NavigationManager.startLvzhi(this, vo, 1);
            } else if (type[i].equals(String.valueOf(502))) {
                //窗帘
                ShopRegisterVo vo = new ShopRegisterVo(502);
                NavigationManager.startChuangLian(this, vo, 1);
            } else if (type[i].equals(String.valueOf(503))) {
                //玻璃贴膜
                ShopRegisterVo vo = new ShopRegisterVo(503);
                NavigationManager.startGlassPasting(this, vo, 1);
            } else if (type[i].equals(String.valueOf(504))) { // 花艺
                ShopRegisterVo vo = new ShopRegisterVo(504);
                NavigationManager.startFlowerArt(this, vo, 1);
            } else if (type[i].equals(String.valueOf(402)) || type[i].equals(String.valueOf(401))
                    || type[i].equals(String.valueOf(403))) { //环保回收
                ShopRegisterVo vo = new ShopRegisterVo(Integer.parseInt(type[i]));
                NavigationManager.startHuanBao(this, vo, 1);
            } else if (type[i].equals(String.valueOf(601))) {//活动 商家户外
                ShopRegisterVo vo = new ShopRegisterVo(601);
                // Only 601 passes the extra "0" argument to its editor.
                NavigationManager.startHuWai(this, vo, 1, "0");
            } else if (type[i].equals(String.valueOf(602))) {
                ShopRegisterVo vo = new ShopRegisterVo(602);
                NavigationManager.startActivity(this, vo, 1);

            } else if (type[i].equals(String.valueOf(603))) {  //主动服务—路线
                ShopRegisterVo vo = new ShopRegisterVo(603);
                NavigationManager.startActivity(this, vo, 1);
            } else if (type[i].equals(String.valueOf(91))) {  //合作点
                ShopRegisterVo vo = new ShopRegisterVo(91);
                NavigationManager.startHezuoDian(this, vo, 1);
            } else if (type[i].equals(String.valueOf(111))) {  //送水
                ShopRegisterVo vo = new ShopRegisterVo(111);
                NavigationManager.deliverWaterRegister(this, vo, 1);
            } else {
                // An unknown code moves to the next one; with no match at all, nothing opens.
                continue;
            }
            break;
        }
    }


    @OnClick(R.id.iv_othershop)
    public void onViewClicked(View view) {

        RequestUtil.isShanghunew(AppApplication.getInstance().getUserbean(mContext).getId(), new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // No loading dialog is shown for this request; because dismiss checks for a
                // showing dialog, the call only closes one left open by another request.
                dismiss();

                Log.e("isShanghunew", content);
                Merchant result = new Gson().fromJson(content, Merchant.class);
                if (result.success) {
                    Log.e("IsRegisterBean", result.success + "");
                    // over is read without a null check, so the reply must contain data.over
                    // whenever success is true.
                    if (result.data.over.size() == 0) {
                        showToast("未注册商户");
                        NavigationManager.startSelectZhongdiangong(mContext);
                    } else if (result.data.over.size() == 1) {
                        //一个点
                        ShopRegisterVo vo = new ShopRegisterVo(91);
                        // Passes 0 here, where the edit paths elsewhere in this class pass 1 to
                        // startHezuoDian.
                        NavigationManager.startHezuoDian(mContext, vo, 0);
                    } else if (result.data.over.size() == 2) {
                        // The second entry decides: ovstate 2 opens its manage screen with its
                        // mtyep value, and anything else shows an under-review hint.
                        if (result.data.over.get(1).ovstate == 2) {
                            NavigationManager.startShopManage(mContext, result.data.over.get(1).mtyep);
                        } else {
                            DialogManager.createHintDialog(mContext, "资料正在审核中", result.data.over.get(1).mtyep);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                // Failure is only logged; no dialog or toast is shown.
                Log.e("isShanghunew", String.valueOf(e.getMessage()));
            }

        });


    }


    /**
     * Builds a new modal loading dialog on every call, using the default loading text when
     * StringUtil.isEmpty reports showText empty. The new dialog replaces the dialog field.
     */
    public void showLoad(String showText) {
        String s = StringUtil.isEmpty(showText) ? "正在加载中..." : showText;
        dialog = new Dialog(ShopsManageActivity.this, R.style.dialog);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the size comes from the LayoutParams given to setContentView
        // below.
        View v = inflater.inflate(R.layout.dialog_loading, null);
        TextView tv = (TextView) v.findViewById(R.id.tv_info);
        tv.setText(s);

        getWindowManager().getDefaultDisplay();

// 获取屏幕宽、高用
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getApplication().getSystemService(Context.WINDOW_SERVICE);
        // Screen metrics feed the dialog size; for example, a 1080 by 1920 pixel display gives 540
        // by 288, with the int casts dropping any fraction.
        windowManager.getDefaultDisplay().getMetrics(dm);
        //设置dialog的大小为屏幕宽的1/2、高的15%
        dialog.setContentView(v, new ViewGroup.LayoutParams(
                (int) (dm.widthPixels * 0.5),
                (int) (dm.heightPixels * 0.15)));

        dialog.getWindow().setGravity(Gravity.CENTER);
        // 获取Window的LayoutParams
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // With FLAG_DIM_BEHIND, dimAmount 0.5 darkens the content behind the dialog by half.
        lp.dimAmount = 0.5f;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Outside taps do not close it; dismiss or the back key does.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }

    /**
     * Closes only the dialog last made by showLoad. It does nothing when there is none or it is
     * already hidden, so callbacks may call it without checking first.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            Log.e("dialog", " dialog.dismiss()");
        }
    }

    /**
     * 显示一个Toast
     *
     * @param text
     */
    public void showToast(final String text) {
        // runOnUiThread runs the toast at once on the main thread and posts it from any other
        // thread. The application context does not tie the toast to this activity.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 显示一个Toast
     *
     * @param resId
     */
    public void showToast(int resId) {
        // Shows the number itself as text, so 42 appears as "42"; no string resource is looked up.
        showToast(resId + "");
    }

    /**
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        数据源
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK, and request codes other than 100 and 200, are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:   //预约看房
                    // Indexes 0 to 14 depend on getIntentData having added exactly 15 entries; the
                    // lists are changed in place and the adapter is then notified.
                    for (int i = 0; i < 15; i++) {
                        integerList.set(i, 0);
                    }
                    mAdapter.notifyDataSetChanged();
                    break;
                case 200:  //赚奖励金
                    // Same reset for moneyList after the reward screen returns, mirroring the
                    // values selectShopButton wrote.
                    for (int i = 0; i < 15; i++) {
                        moneyList.set(i, 0);
                    }
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }


}
