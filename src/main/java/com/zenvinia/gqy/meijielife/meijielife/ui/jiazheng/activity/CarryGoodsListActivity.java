package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.zenvinia.gqy.meijielife.meijielife.model.BaoMuBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ReservationOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.tools.ShareDialog;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.vo.DuanTuYouVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter.CarrygoodsAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.vo.BaomuVo;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.UIHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搬运服务: the movers near the user (mtype 110 from the home tab). A row opens
 * CarryGoodsDetailActivity; "一键预约" books the mover, "联系Ta" calls.
 */
public class CarryGoodsListActivity extends BaseActivity implements SpringView.OnFreshListener {

    ListView lvJiazhengBaomu;
    SpringView springviewBaomu;
    ImageView ivBottomPic;
    TextView tvTitle;

    private CarrygoodsAdapter adapter;
    private List<BaoMuBean.DataBean> data = new ArrayList<>();
    private int uid;
    private int mtype;
    private int pageNow = 1;
    private int num = 0;
    private String titlepage;
    private String pageTitle = "搬运二级";
    private Toast toast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentData();
        setContentView(R.layout.activity_jiazheng_baomu);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        getHeadParentView().setVisibility(View.GONE);
        lvJiazhengBaomu = (ListView) findViewById(R.id.lv_jiazheng_baomu);
        springviewBaomu = (SpringView) findViewById(R.id.springview_baomu);
        ivBottomPic = (ImageView) findViewById(R.id.iv_bottom_pic);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        titlepage = "附近有0位师傅提供搬运服务";
        tvTitle.setText(titlepage);
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        DuanTuYouVo vo = NavigationManager.getParcelableExtra(this);
        mtype = (vo == null) ? 110 : vo.getFrom();
        uid = AppApplication.getInstance().getUserbean(this).getId();
    }

    @Override
    public void setUpView() {
        toast = Toast.makeText(this, "您的位置已超出最近师傅服务范围！", Toast.LENGTH_SHORT);
        adapter = new CarrygoodsAdapter(this, data, mtype);
        lvJiazhengBaomu.setAdapter(adapter);
        springviewBaomu.setFooter(new DefaultFooter(this));
        springviewBaomu.setHeader(new DefaultHeader(this));
    }

    @Override
    public void setUpData() {
        getCarryGoodsList(1);
    }

    /**
     * @param more 1 refreshes, 2 appends the next page
     */
    private void getCarryGoodsList(final int more) {
        showLoad("");
        RequestUtil.getCarryGoodsList(String.valueOf(mtype), uid, pageNow, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                springviewBaomu.onFinishFreshAndLoad();
                RequestBackUtil.recordFoot(uid, pageTitle, "");
                Log.e("getCarryGoodsList", content);
                try {
                    BaoMuBean bean = new Gson().fromJson(content, BaoMuBean.class);
                    if (pageNow == 1) {
                        data.clear();
                    }
                    data.addAll(bean.getData());
                    if (bean.getData().size() >= 4) {
                        ivBottomPic.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                    getBottomPic();
                    if (more == 1) {
                        num = data.size();
                    } else {
                        num = num + bean.getData().size();
                    }
                    titlepage = "附近有" + num + "位师傅提供搬运服务";
                    tvTitle.setText(titlepage);
                    if (bean.getData().size() == 0) {
                        updateToast();
                    }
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
            }
        });
    }

    private void getBottomPic() {
        RequestUtil.getBottomPic(uid, 1, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                try {
                    JSONObject object = new JSONObject(content);
                    if (object.getBoolean("success")) {
                        Glide.with(CarryGoodsListActivity.this)
                                .load(object.getJSONObject("data").getString("pic_url"))
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .into(ivBottomPic);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void updateToast() {
        if (data.size() == 0) {
            toast.show();
        } else {
            UIHelper.ToastMessage(this, "看您浏览到底，开心哦");
        }
    }

    private String serviceName(BaoMuBean.DataBean bean) {
        if (!TextUtils.isEmpty(bean.getShopname())) {
            return bean.getShopname();
        }
        return bean.getSurname() + ("0".equals(bean.getSex()) ? "师傅" : "阿姨");
    }

    private boolean sameTypeMerchant() {
        if (AppApplication.getFreeTip("shopsnum").indexOf(String.valueOf(mtype)) > -1) {
            DialogManager.cannotContact(this, "系统显示您是乐邻到家商家，不可联系同类型商家", new DialogManager.OnCreateOrderListener() {
                @Override
                public void onOk() {
                }
            });
            return true;
        }
        return false;
    }

    @Override
    public void setUpEvent() {
        springviewBaomu.setType(SpringView.Type.FOLLOW);
        springviewBaomu.setListener(this);
        adapter.setListener(new CarrygoodsAdapter.AddItemClickListener() {
            @Override
            public void onReservationOrder(int type, final BaoMuBean.DataBean bean) {
                if (sameTypeMerchant()) {
                    return;
                }
                if (uid == bean.getUid()) {
                    showToast("不可对自己下单");
                    return;
                }
                DialogManager.createOrderDialog(CarryGoodsListActivity.this, "是否预约" + serviceName(bean) + "的搬运服务", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        getOrder(String.valueOf(uid), String.valueOf(bean.getUid()), String.valueOf(mtype), bean.getSex(),
                                "您有一条新订单，请尽快联系", "您有一条新订单!");
                    }
                });
            }

            @Override
            public void onItemClick(int type, int position) {
                Intent intent = new Intent(CarryGoodsListActivity.this, CarryGoodsDetailActivity.class);
                intent.putExtra(NavigationManager.PARCELABLE_EXTRA_KEY, new BaomuVo(mtype, data.get(position).getUid()));
                startActivity(intent);
            }

            @Override
            public void onCallTo(int type, BaoMuBean.DataBean bean) {
                if (sameTypeMerchant()) {
                    return;
                }
                if (uid == bean.getUid()) {
                    showToast("不可对自己打电话");
                    return;
                }
                NavigationManager.startTelP(CarryGoodsListActivity.this, bean.getTel(), String.valueOf(uid), bean.getUid(), mtype, serviceName(bean));
            }

            @Override
            public void onComment(int type, BaoMuBean.DataBean bean) {
                NavigationManager.startComment(getBaseContext());
            }
        });
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toast.cancel();
                finish();
            }
        });
        findViewById(R.id.iv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareDialog.secondPopShare(CarryGoodsListActivity.this, CarryGoodsListActivity.this,
                        "搬运服务", titlepage, R.drawable.ic_main_logo, String.valueOf(mtype), Integer.toString(uid));
            }
        });
    }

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
                        if (result.getData() == -1) {
                            UIHelper.ToastMessage(CarryGoodsListActivity.this, "亲，商户已收到您的预约，无须再下单啦");
                        } else {
                            DialogManager.createOrderDialog(CarryGoodsListActivity.this, "预约成功\n若商户长时间未回复，请电话联系", new DialogManager.OnCreateOrderListener() {
                                @Override
                                public void onOk() {
                                }
                            });
                        }
                    } else {
                        UIHelper.ToastMessage(CarryGoodsListActivity.this, "预约失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                UIHelper.ToastMessage(CarryGoodsListActivity.this, "网速慢,请检查网络");
            }
        });
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void onRefresh() {
        pageNow = 1;
        getCarryGoodsList(1);
    }

    @Override
    public void onLoadmore() {
        pageNow++;
        getCarryGoodsList(2);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            toast.cancel();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
