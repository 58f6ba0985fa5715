/*
 * Merchant home screen that shows function tiles in a three-column grid. It needs an "mtype"
 * extra, and if that extra is missing or empty the activity finishes without building any views.
 * request rebuilds the tile list with four fixed tiles (order web page, wallet, profile edit,
 * teacher info). It then asks the server for education types and appends one tile per returned
 * type. The profile tile, always at position 2, is started for a result, and a RESULT_OK for
 * request code 200 runs request again, rebuilding the whole grid.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HuoDongDetailBActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter.ColumnAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage.ShopManageAllActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage.TeacherInfoActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OnItemClickListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.ResponseListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.AllEducationType;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.TeacherInfoData;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.DeliverWaterRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.NewMerchantWalletActivity;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 商户管理首页
 */
public class ShopIndexActivity extends BaseActivity {

    /**
     * These are the titles passed to the profile edit screen, indexed from the mtype. The last
     * entry is the fallback index 9.
     */
    private static String[] JiaoYu = new String[]{
            "家教", "音乐", "书画", "运动", "棋艺",
            "语言", "智力开发",
            "学前", "托班", "其他"
    };

    private ColumnAdapter mAdapter;
    private List<ColumnAdapter.Column> mList = new ArrayList<>();
    private View feedBack;
    private String flag;//平台类型 mtype，可能为逗号分隔的多个
    String[] data = {"预约订单"};
    int[] imagedata = {R.drawable.yuyuedingdan};

    private List<TeacherInfoData> teacherInfoDataList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_index);
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);//通知栏所需颜色
        StatusBarUtil.setStatusBarLightMode(this);
        getParam(getIntent());
        // With no usable mtype, nothing else is set up, because the code below parses flag and
        // would fail on it.
        if (TextUtils.isEmpty(flag)) {
            finish();
        } else {
            initViews();
            bindListeners();
            inject();
        }
    }

    @Override
    protected void getParam(Intent intent) {
        flag = intent.getStringExtra("mtype");
    }

    private void inject() {
        request();
    }

    private void request() {

        // Clearing first means a rerun after the profile edit returns doesn't duplicate tiles.
        // Tiles appended by an earlier server reply are cleared as well.
        mList.clear();

        Intent intentLessonShop = new Intent(mContext, HuoDongDetailBActivity.class);
        // The web page's query carries the stored authorization value (an empty string if none is
        // stored), the user id, and the same type and status filters that OrdersActivity sends.
        intentLessonShop.putExtra("urls", "https://www.shop-portal.example/share/family/business_list.html?Authorization=" + SharedPreferences.getInstance().getString("authorization", "") + "&uid=" + getUser_2().getId() + "&type=2&status=2");
        intentLessonShop.putExtra("from", "111");
        mList.add(new ColumnAdapter.Column(R.drawable.ic_education_order, "查看订单", intentLessonShop, ""));

        intentLessonShop = new Intent(mContext, NewMerchantWalletActivity.class);
        mList.add(new ColumnAdapter.Column(R.mipmap.sm_2, "商户钱包", intentLessonShop, ""));

        //如果平台类型为多个 mtype,mtype,mtype,则获取第一个mtype的值为修改的平台id
        int mType;
        // Each part must be a plain integer, because parseInt throws NumberFormatException
        // otherwise. For example, "703,705" splits and yields 703, while a single "712" is parsed
        // directly.
        if(flag.contains(",")){
            String[] mtypes = flag.split(",");
            mType = Integer.parseInt(mtypes[0]);
        }else {
            mType = Integer.parseInt(flag);
        }
        // 701 up to one entry per JiaoYu title map to index mType - 701, so 703 gives 2. The rest
        // up to 720, and 729, map to index 9. Any other mtype leaves the profile edit column with
        // no intent.
        if ((mType >= 701 && mType <= 720) || mType == 729) {
            int index;
            if (mType - 701 < JiaoYu.length)
                index = mType - 701;
            else
                index = 9;
            intentLessonShop = new Intent(mContext, DeliverWaterRegisterActivity.class);
            intentLessonShop.putExtra("fromEdu", true);
            intentLessonShop.putExtra("modify", true);
            // The index and the title always come from the same index, so the edit screen receives
            // a matching pair.
            intentLessonShop.putExtra("flag", index);
            intentLessonShop.putExtra("title", JiaoYu[index]);
        } else {
            // The tile is still added with a null intent so positions stay fixed: the click
            // handler relies on position 2 always being this tile, and skips taps when the intent
            // is null.
            intentLessonShop = null;
        }
        mList.add(new ColumnAdapter.Column(R.mipmap.sm_3, "修改机构资料", intentLessonShop, ""));

        intentLessonShop = new Intent(mContext, TeacherInfoActivity.class);
        mList.add(new ColumnAdapter.Column(R.drawable.ic_teacher_logo, "老师信息", intentLessonShop, ""));
        // This first notify shows the four fixed tiles before the server answers.
        mAdapter.notifyDataSetChanged();

        //开启异步任务获取第三方平台名称
        RequestHelper.Params params = new RequestHelper.Params().add("uid", String.valueOf(getUser_2().getId()));
        RequestHelper.request("lifeFamilyEducation/selectAllEducationType.htm", params, new ResponseListener<AllEducationType>(AllEducationType.class) {
            @Override
            public void onSuccess(AllEducationType bean) {
                if (bean.success) {
                    if (bean.data != null && !bean.data.isEmpty()) {
                        for (int i = 0; i < bean.data.size(); i++) {
                            // Each returned type becomes a tile after the fixed four. The tile
                            // passes its mtype and name to the management screen and uses picurl
                            // as its image.
                            Intent intentLessonShop = new Intent(mContext, ShopManageAllActivity.class);
                            intentLessonShop.putExtra("mtype", bean.data.get(i).mtype);
                            intentLessonShop.putExtra("name", bean.data.get(i).name);
                            mList.add(new ColumnAdapter.Column(R.mipmap.sm_3, bean.data.get(i).name, intentLessonShop, bean.data.get(i).picurl));
                        }
                    }
                    // One notify after the loop makes the appended type columns appear in the
                    // grid.
                    mAdapter.notifyDataSetChanged();
                } else
                    onFailure(bean.msg);
            }

            @Override
            public void onFailure(String message) {
                // On failure only a toast appears, and the four fixed tiles stay in the grid.
                toast(message);
            }
        });
    }

    @Override
    protected void initViews() {
        RecyclerView columns = (RecyclerView) findViewById(R.id.columns);
        columns.setHasFixedSize(true);
        // With three columns, the four fixed tiles fill the first row and put one tile on the
        // second, and server-added tiles continue from there.
        columns.setLayoutManager(new GridLayoutManager(mContext, 3));
        columns.setItemAnimator(new DefaultItemAnimator());

        mAdapter = new ColumnAdapter(mContext, mList, 0);
        columns.setAdapter(mAdapter);

        feedBack = findViewById(R.id.bottom);
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();

        mAdapter.setOnItemClickListener(new OnItemClickListener<ColumnAdapter.Column>() {
            @Override
            public void onClick(View view, int position, ColumnAdapter.Column column) {
                // Position 2 is the profile edit tile because request adds it third. Reordering
                // the fixed tiles would send the wrong tile through the request-code-200 path.
                if (position == 2) {
                    Intent intent = column.getIntent();
                    if (intent != null)
                        startActivityForResult(intent, 200);
                } else {
                    Intent intent = column.getIntent();
                    if (intent != null)
                        startActivity(intent);
                }
            }
        });

        feedBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, FeedbackActivity.class));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 200 reloads. Any other result leaves the grid
        // unchanged.
        if (resultCode == RESULT_OK)
            switch (requestCode) {
                case 200:
                    request();
                    break;
            }
    }
}
