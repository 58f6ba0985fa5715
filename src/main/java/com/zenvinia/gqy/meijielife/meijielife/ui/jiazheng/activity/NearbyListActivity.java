/*
 * Holds what every nearby-worker list shares: the rows, the user's uid, the page number, the title
 * count and the prepared out-of-range toast. onCreate binds the views, then calls the subclass
 * hooks in a fixed order (getIntentData, setUpView, setUpData which loads page 1, setUpEvent) and
 * wires back and share. Pull-to-refresh resets pageNow to 1 and load-more raises it before calling
 * getData, and the subclass hands each reply to showPage, which keeps the list, adapter and title
 * in step.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.githang.statusbar.StatusBarCompat;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.model.BaoMuBean;
import com.zenvinia.gqy.meijielife.meijielife.tools.ShareDialog;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The nearby workers of one service (activity_jiazheng_baomu): a paged list under the title
 * "附近有N位<who>提供<service>服务", the bottom picture, back and share. The subclass sets the
 * adapter (setUpView), its listener (setUpEvent) and loads a page in getData.
 */
public abstract class NearbyListActivity extends BaseActivity implements SpringView.OnFreshListener {

    ListView lvJiazhengBaomu;
    SpringView springviewBaomu;
    ImageView ivBottomPic;
    TextView tvTitle;

    protected List<BaoMuBean.DataBean> list = new ArrayList<>();
    protected int uid;
    /**
     * Starts at 1; here only onRefresh and onLoadmore change it, and subclasses read it when they
     * request a page.
     */
    protected int pageNow = 1;
    /**
     * Running number of workers shown in the title; the full title text is also kept in titlepage
     * for sharing.
     */
    private int num = 0;
    protected String titlepage;
    protected Toast toast;
    private final String who;
    private final String service;
    private final String shareTitle;

    protected NearbyListActivity(String who, String service, String shareTitle) {
        this.who = who;
        this.service = service;
        this.shareTitle = shareTitle;
    }

    /** The service's mtype, as the requests and the merchant check take it. */
    protected abstract String mtype();

    /**
     * @param more 1 refreshes the list, 2 appends the next page
     */
    public abstract void getData(int more);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set, so subclasses already have uid and their own extras when
        // setUpView builds the adapter.
        getIntentData();
        setContentView(R.layout.activity_jiazheng_baomu);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        getHeadParentView().setVisibility(View.GONE);
        lvJiazhengBaomu = (ListView) findViewById(R.id.lv_jiazheng_baomu);
        springviewBaomu = (SpringView) findViewById(R.id.springview_baomu);
        ivBottomPic = (ImageView) findViewById(R.id.iv_bottom_pic);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        // The title shows a count of 0 until the first page arrives; tvTitle must already be bound
        // here.
        showCount(0);
        // Made before setUpData so that a first page coming back empty can already show it.
        toast = Toast.makeText(this, "您的位置已超出最近" + who + "服务范围！", Toast.LENGTH_SHORT);
        setUpView();
        springviewBaomu.setFooter(new DefaultFooter(this));
        springviewBaomu.setHeader(new DefaultHeader(this));
        setUpData();
        setUpEvent();
        springviewBaomu.setType(SpringView.Type.FOLLOW);
        springviewBaomu.setListener(this);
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
                ShareDialog.secondPopShare(NearbyListActivity.this, NearbyListActivity.this,
                        shareTitle, titlepage, R.drawable.ic_main_logo, mtype(), Integer.toString(uid));
            }
        });
    }

    @Override
    public void getIntentData() {
        uid = AppApplication.getInstance().getUserbean(this).getId();
    }

    @Override
    public void setUpData() {
        getData(1);
    }

    private void showCount(int n) {
        num = n;
        titlepage = "附近有" + num + "位" + who + "提供" + service + "服务";
        tvTitle.setText(titlepage);
    }

    /**
     * Shows one page (the first replaces the rows) and counts the workers in the title; a full
     * page (4 or more) hides the bottom picture. Returns the count.
     */
    protected int showPage(List<BaoMuBean.DataBean> result, int more, BaseAdapter adapter) {
        // Keyed on pageNow, not on more: a refresh sets pageNow to 1 first, so the rows are
        // replaced.
        if (pageNow == 1) {
            list.clear();
        }
        list.addAll(result);
        // Only hides the picture; nothing here shows it again, even if later pages are short.
        if (result.size() >= 4) {
            ivBottomPic.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
        // Example: a refresh with 10 rows gives 10, and a load-more page of 6 then gives 16.
        showCount(more == 1 ? result.size() : num + result.size());
        return num;
    }

    protected String serviceName(BaoMuBean.DataBean bean) {
        if (!TextUtils.isEmpty(bean.getShopname())) {
            return bean.getShopname();
        }
        // Falls back to the surname plus a title chosen by sex; for example, surname 王 with sex
        // "1" gives 王阿姨.
        return bean.getSurname() + ("0".equals(bean.getSex()) ? "师傅" : "阿姨");
    }

    /** A merchant of this same service may not book or call one: says so and answers true. */
    protected boolean sameTypeMerchant() {
        // A plain substring test: the saved shopsnum text counts as a match if the mtype appears
        // anywhere in it.
        if (AppApplication.getFreeTip("shopsnum").indexOf(mtype()) > -1) {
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
    public void onRefresh() {
        // Reset before getData so the subclass requests page 1 and showPage clears the old rows.
        pageNow = 1;
        getData(1);
    }

    @Override
    public void onLoadmore() {
        // Raised before getData so the subclass asks for the next page.
        pageNow++;
        getData(2);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Cancelling the toast keeps a pending out-of-range message from showing after the
            // screen closes.
            toast.cancel();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
