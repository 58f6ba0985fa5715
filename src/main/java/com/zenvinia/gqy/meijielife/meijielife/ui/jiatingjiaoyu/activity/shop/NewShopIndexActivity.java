/*
 * Management home screen for an education shop owner, opened with an "mtype" string extra; the
 * screen closes at once if that extra is missing. onCreate builds two three-column grids, wires
 * the click handlers, fills the fixed action grid, then fetches the education types for the second
 * grid and the notices for a flipping notice banner. The grids and the banner share the uid read
 * from the logged-in user and the Authorization value kept in SharedPreferences, which are put
 * into the web page links. Screens opened with request code 200 trigger a reload of both lists
 * when they return RESULT_OK. Leaving the screen reports the last notice count back to the caller
 * under result code 200.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HuoDongDetailBActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.VideoWebviewActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter.ColumnAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage.NoticeMaskManageActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage.ShopManageAllActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OnItemClickListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.ResponseListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.AllEducationType;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.EducationType;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.NewNotice;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.NewNoticeData;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.DeliverWaterRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.NewMerchantWalletActivity;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.ui.ViewInject;

public class NewShopIndexActivity extends BaseActivity {
    private Context mContext;
    @BindView(R.id.action_back)
    ImageView actionBack;
    private TextView feedBack;
    private ColumnAdapter mAdapter;
    private ColumnAdapter mAdapter1;
    /**
     * Backs the fixed action grid (mAdapter), in display order; a click handler relies on the
     * profile-editing entry staying at index 2.
     */
    private List<ColumnAdapter.Column> mList = new ArrayList<>();
    /**
     * Backs the education-type grid (mAdapter1) and is refilled from the server by request().
     */
    private List<ColumnAdapter.Column> mList1 = new ArrayList<>();
    @BindView(R.id.vf_noticeinfo)
    ViewFlipper vfNoticeinfo;
    private List<NewNoticeData> newNoticeDataList = new ArrayList<>();
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.ll_notice)
    LinearLayout llNotice;
    @BindView(R.id.ll_noticenew)
    LinearLayout llNoticenew;
    /**
     * Notice count from the latest successful notice load, sent back to the caller as "num" when
     * the screen closes.
     */
    private int num = 0;
    private int uid;
    @BindView(R.id.ll_fabu_notice)
    LinearLayout llFabuNotice;
    @BindView(R.id.ll_check_homework)
    LinearLayout llCheckHomework;
    @BindView(R.id.ll_assignment)
    LinearLayout llAssignment;
    private String flag;
    /**
     * Copy of the education types from the last non-empty response; a response with an empty list
     * leaves the previous contents in place.
     */
    public List<EducationType> educationTypeList = new ArrayList<>();

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_education_shop);
        getHeadParentView().setVisibility(View.GONE);
        // Binding must come after setContentView so that the ids resolve, and before setUpEvent,
        // which sets listeners on the bound views.
        ButterKnife.bind(this);

        mContext = this;
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        getIntentData();
        // Without a type, inject() would have nothing to parse, so the screen closes before any
        // view setup or request.
        if (TextUtils.isEmpty(flag)) {
            finish();
            return;
        }
        // Order matters: setUpView creates mAdapter1, which request() (called from inject) uses
        // right away, and setUpEvent needs both adapters to exist.
        setUpView();
        setUpEvent();
        inject();
        requestNotice();
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void getIntentData() {
        uid = AppApplication.getInstance().getUserbean(this).getId();
        flag = getIntent().getStringExtra("mtype");
    }

    /**
     * Ten category labels; the index computed from mType in inject() selects one of them, with
     * index 9 being the last.
     */
    private static String[] JiaoYu = new String[]{"家教", "音乐", "书画", "运动", "棋艺",
            "语言", "智力开发", "学前", "托班", "其他"};

    /**
     * Rebuilds the four fixed actions in mList and then starts the education-type request.
     */
    private void inject() {
        mList.clear();
        Intent intent = new Intent(mContext, HuoDongDetailBActivity.class);
        intent.putExtra("urls", "https://www.lifeportal.example/share/family/business_list.html" +
                "?Authorization=" + SharedPreferences.getInstance().getString("authorization", "") +
                "&uid=" + uid + "&type=2&status=2");
        intent.putExtra("from", "111");
        mList.add(new ColumnAdapter.Column(R.drawable.ic_new_order, "查看订单", intent, ""));
        mList.add(new ColumnAdapter.Column(R.drawable.ic_new_mywallet, "商户钱包", new Intent(mContext, NewMerchantWalletActivity.class), ""));
        // Only the part before the first comma is the type; for example "705,3" gives 705, and a
        // value that is not a number makes parseInt throw.
        int mType = 0;
        if (flag.contains(",")) {
            String[] str = flag.split(",");
            mType = Integer.parseInt(str[0]);
        } else {
            mType = Integer.parseInt(flag);
        }
        Intent intentModify = null;
        // Example: mType 703 gives index 2, and 710 gives index 9 directly. Any type outside
        // 701–719 and 729 leaves intentModify null.
        if (((mType >= 701 && mType <= 719) || mType == 729)) {
            int i;
            if (mType - 701 < JiaoYu.length) {
                i = mType - 701;
            } else {
                i = 9;// 711 to 719 and 729 map to the last category
            }
            intentModify = new Intent(mContext, DeliverWaterRegisterActivity.class);
            intentModify.putExtra("fromEdu", true);
            intentModify.putExtra("modify", true);
            intentModify.putExtra("flag", i);
            intentModify.putExtra("title", JiaoYu[i]);
        }

        // The column is added even when intentModify is null; the click handler skips null
        // intents, so tapping it then does nothing.
        mList.add(new ColumnAdapter.Column(R.drawable.ic_new_shopinfo, "修改机构资料", intentModify, ""));
        Intent intentmj = new Intent(mContext, HuoDongDetailBActivity.class);
        intentmj.putExtra("urls", "https://www.lifeportal.example/share/family/hyteacher_list.html" +
                "?Authorization=" + SharedPreferences.getInstance().getString("authorization", "") +
                "&uid=" + uid);
        intentmj.putExtra("from", "111");
        mList.add(new ColumnAdapter.Column(R.drawable.ic_new_techerinfo, "老师信息", intentmj, ""));
        request();

    }

    /**
     * Fetches the shop's education types and turns each one into a grid column that opens
     * ShopManageAllActivity with that type's mtype and name.
     */
    private void request() {
        mList1.clear();
        // The grid is emptied at once, so it stays blank until the response arrives, and stays
        // blank if the request fails.
        mAdapter1.notifyDataSetChanged();
        RequestHelper.request("lifeFamilyEducation/selectAllEducationType.htm",
                new RequestHelper.Params()
                        .add("uid", String.valueOf(uid)),
                new ResponseListener<AllEducationType>(AllEducationType.class) {
                    @Override
                    public void onSuccess(AllEducationType bean) {
                        if (bean.success) {
                            if (bean.data != null && !bean.data.isEmpty()) {
                                educationTypeList.clear();
                                educationTypeList.addAll(bean.data);
                                for (int i = 0; i < bean.data.size(); i++) {

                                    Intent intentModify = new Intent(mContext, ShopManageAllActivity.class);
                                    intentModify.putExtra("mtype", bean.data.get(i).mtype);
                                    intentModify.putExtra("name", bean.data.get(i).name);
                                    // Each column gets the fixed sm_3 icon together with the
                                    // item's picurl as its fourth argument.
                                    mList1.add(new ColumnAdapter.Column(R.mipmap.sm_3, bean.data.get(i).name, intentModify, bean.data.get(i).picurl));

                                }

                            }
                            mAdapter1.notifyDataSetChanged();

                        } else {
                            // A response marked unsuccessful is routed to the same toast as a
                            // transport failure, showing the server's msg.
                            onFailure(bean.msg);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        ViewInject.toast(message);
                    }
                });
    }

    /**
     * Loads the notices of type 1 for this uid; with none, it shows the empty-notice layout, and
     * otherwise it shows the count and one flipping row per notice title.
     */
    private void requestNotice() {
        // Cleared before the request, so a reload after returning from another screen starts from
        // an empty list instead of appending duplicates.
        newNoticeDataList.clear();
        RequestHelper.request("lifeFamilyEducation/selectFamilyMsg.htm",
                new RequestHelper.Params()
                        .add("uid", String.valueOf(uid))
                        .add("type", String.valueOf(1)),
                new ResponseListener<NewNotice>(NewNotice.class) {
                    @Override
                    public void onSuccess(NewNotice bean) {
                        if (bean.success) {
                            if (bean.data != null && !bean.data.isEmpty()) {
                                newNoticeDataList.addAll(bean.data);
                            }
                            // The count is taken after the list is filled, so an empty or missing
                            // data list gives 0.
                            num = newNoticeDataList.size();
                            if (newNoticeDataList.size() == 0) {
                                llNoticenew.setVisibility(View.VISIBLE);
                                llNotice.setVisibility(View.GONE);
                            } else {

                                llNoticenew.setVisibility(View.GONE);
                                llNotice.setVisibility(View.VISIBLE);
                                tvNum.setText("" + newNoticeDataList.size());

                                // drop the items of an earlier load before adding the new ones
                                vfNoticeinfo.removeAllViews();
                                for (int i = 0; i < newNoticeDataList.size(); i++) {
                                    // One row per notice; every row opens the same notice
                                    // management screen whatever its title.
                                    View viewZixun = LayoutInflater.from(getApplication()).inflate(
                                            R.layout.item_vf_notice, null);
                                    TextView tvZixun = (TextView) viewZixun.findViewById(R.id.tv_zixun);
                                    tvZixun.setText(newNoticeDataList.get(i).title);
                                    tvZixun.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(mContext, NoticeMaskManageActivity.class);
                                            // Request code 200 means onActivityResult reloads both
                                            // lists when that screen reports RESULT_OK.
                                            startActivityForResult(intent, 200);

                                        }
                                    });
                                    vfNoticeinfo.addView(viewZixun);
                                }
                                // Flipping starts only when there is at least one notice; with
                                // none, the banner layout is hidden instead.
                                vfNoticeinfo.startFlipping();
                            }


                        } else {
                            onFailure(bean.msg);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        ViewInject.toast(message);
                    }
                });
    }


    @Override
    public void setUpView() {
        RecyclerView columns = (RecyclerView) findViewById(R.id.columns);
        columns.setHasFixedSize(true);
        // Both grids show three columns per row, so the four fixed actions fill one row and part
        // of a second.
        columns.setLayoutManager(new GridLayoutManager(mContext, 3));
        columns.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new ColumnAdapter(mContext, mList, 0);
        columns.setAdapter(mAdapter);
        RecyclerView columns1 = (RecyclerView) findViewById(R.id.columns1);
        columns1.setHasFixedSize(true);
        columns1.setLayoutManager(new GridLayoutManager(mContext, 3));
        columns1.setItemAnimator(new DefaultItemAnimator());
        mAdapter1 = new ColumnAdapter(mContext, mList1, 1);
        columns1.setAdapter(mAdapter1);
        // Looked up by hand here and not bound, so it must exist in this layout or the click
        // wiring in setUpEvent fails.
        feedBack = (TextView) findViewById(R.id.feedback_action);
    }


    @Override
    public void setUpEvent() {
        mAdapter.setOnItemClickListener(new OnItemClickListener<ColumnAdapter.Column>() {
            @Override
            public void onClick(View view, int position, ColumnAdapter.Column column) {
                // Index 2 of mList is the profile-editing entry, launched for a result so that
                // saving it reloads the lists; other entries are started without a result.
                if (position == 2) {
                    Intent intent = column.getIntent();
                    if (intent != null) {
                        startActivityForResult(intent, 200);
                    }
                } else {
                    Intent intent = column.getIntent();
                    if (intent != null) {
                        startActivity(intent);
                    }
                }
            }
        });
        mAdapter1.setOnItemClickListener(new OnItemClickListener<ColumnAdapter.Column>() {
            @Override
            public void onClick(View view, int position, ColumnAdapter.Column column) {
                // The same rule applies to this grid, so the third education type is the one
                // opened for a result.
                if (position == 2) {
                    Intent intent = column.getIntent();
                    if (intent != null) {
                        startActivityForResult(intent, 200);
                    }
                } else {
                    Intent intent = column.getIntent();
                    if (intent != null) {
                        startActivity(intent);
                    }
                }
            }
        });
        feedBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, FeedbackActivity.class));
            }
        });
        actionBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow and the hardware back key both return result code 200 with the
                // current notice count, so the caller sees the same outcome either way.
                Intent intent = new Intent();
                intent.putExtra("num", num);
                setResult(200, intent);
                finish();
            }
        });
        llFabuNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The notice-publish page receives mtype=0, while the homework pages below pass
                // different isplan, mtype and from values to VideoWebviewActivity.
                Intent intentmj = new Intent(mContext, HuoDongDetailBActivity.class);
                intentmj.putExtra("urls", "https://www.lifeportal.example/share/family/notice_publish.html" +
                        "?Authorization=" + SharedPreferences.getInstance().getString("authorization", "") +
                        "&uid=" + uid + "&mtype=0");
                intentmj.putExtra("from", "111");
                startActivity(intentmj);
            }
        });
        llCheckHomework.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentmj = new Intent(mContext, VideoWebviewActivity.class);
                intentmj.putExtra("urls", "https://www.lifeportal.example/share/family/hyhomework_allplan.html" +
                        "?Authorization=" + SharedPreferences.getInstance().getString("authorization", "") +
                        "&uid=" + uid + "&isplan=0");
                intentmj.putExtra("from", 0);
                intentmj.putExtra("mtype", "0");
                startActivity(intentmj);
            }
        });
        llAssignment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentmj = new Intent(mContext, VideoWebviewActivity.class);
                intentmj.putExtra("urls", "https://www.lifeportal.example/share/family/homework_publish.html" +
                        "?Authorization=" + SharedPreferences.getInstance().getString("authorization", "") +
                        "&uid=" + uid + "&mtype=1");
                intentmj.putExtra("from", 1);
                intentmj.putExtra("mtype", "0");
                startActivity(intentmj);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return refreshes the data; cancelled or other results leave both lists
        // as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 200:
                    request();
                    requestNotice();
                    break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("num", num);
            setResult(200, intent);
            finish();
            return true;
        }
        // Other keys keep their default handling, and only back is used to close the screen with a
        // result.
        return super.onKeyDown(keyCode, event);
    }
}
