/*
 * Shows the user's laundry basket. Items fetched for the current user are grouped by shop into
 * parentData, which the adapter renders as group rows with child items. Group and item check boxes
 * drive the select-all box and a running total in btn2, a header toggle shows or hides delete
 * controls, and each delete goes to the server before the local lists are trimmed. Checkout hands
 * the checked items, which must all belong to one shop, to PayOrderInforActivity and closes this
 * screen when that returns RESULT_OK. A broadcast with action updataXiyi reloads the list; its
 * receiver is registered in setUpData and removed in onDestroy.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.XiyiChartTypeBean;
import com.zenvinia.gqy.meijielife.meijielife.model.xiyiChartBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter.XiyiChartAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.XiyiOrderChildDeteailActivity;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;
import com.zenvinia.gqy.meijielife.meijielife.view.scroll.MyListView;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 洗衣篮
 */
public class XiyiChartActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_bianji)
    TextView tv_bianji;
    @BindView(R.id.rlayoutHead)
    RelativeLayout rlayoutHead;
    @BindView(R.id.lv_chart)
    MyListView lvChart;
    @BindView(R.id.rl_bianji)
    RelativeLayout rl_bianji;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.imgback)
    ImageView imgback;
    @BindView(R.id.check_all)
    CheckBox checkAll;
    @BindView(R.id.btn2)
    TextView btn2;
    @BindView(R.id.btn3)
    TextView btn3;
    @BindView(R.id.bottom)
    LinearLayout bottom;
    /**
     * Set to this activity and used for the receiver, the adapter and the dialogs.
     */
    private Context mContext;
    /**
     * Current user's id, read in getIntentData and sent with the basket request.
     */
    private int uid;
    /**
     * Flat list from the last successful fetch; grouping copies its items into parentData.
     */
    private List<xiyiChartBean.DataBean> mData = new ArrayList<>();
    /**
     * One Parent per run of same-shop items. The adapter is built on this same list instance, so
     * it is cleared and refilled in place, never replaced.
     */
    private List<XiyiChartTypeBean.Parent> parentData = new ArrayList<>();
    /**
     * Checked items gathered by Settlement and handed to the payment screen.
     */
    private List<xiyiChartBean.DataBean> chooseDataData = new ArrayList<>();
    XiyiChartAdapter mAdapter;
    /**
     * Records what the select-all row last did; only selectAll and unSelectAll change it.
     */
    private boolean isSelectAll = false;
    UpdataUserListReceiver dynamicReceiver;
    /**
     * Reused buffer for the comma-joined ids of a whole-shop delete, reset before each use.
     */
    private StringBuffer deleteBufferId = new StringBuffer();
    private String shopName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // From Lollipop on, the window draws the status bar background itself in white, and the
        // layout flags let content extend under the system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //  白色状态栏，由窗口绘制系统栏背景
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        mContext = this;
        // These calls run on every API level, not only inside the Lollipop branch above.
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);//通知栏所需颜色
        StatusBarUtil.setStatusBarLightMode(this);

        setContentView(R.layout.activity_xiyichart, "洗衣篮");
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getDoingLogo().setVisibility(View.VISIBLE);
        getHeadParentView().setVisibility(View.GONE);
        // Views must be bound before setUpData hands lvChart to the adapter and before any network
        // callback touches them.
        ButterKnife.bind(this);
        // Order matters: uid must be set before setUpData calls getData, and mAdapter must exist
        // before setUpEvent attaches its listener.
        getIntentData();
        setUpData();
        setUpView();
        setUpEvent();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void getIntentData() {
        // The user object is dereferenced directly, so a logged-in user is required here.
        uid = AppApplication.getInstance().getUserbean(this).getId();
        shopName = getIntent().getStringExtra("shopname");
        Log.e("TTTT----TTTTT", "" + shopName);
    }

    @Override
    public void setUpView() {


    }

    @Override
    public void setUpData() {
        //动态注册广播接收者
        IntentFilter filter = new IntentFilter();
        // Every matching broadcast triggers a full refetch through UpdataUserListReceiver.
        filter.addAction("updataXiyi");
        dynamicReceiver = new UpdataUserListReceiver();
        mContext.registerReceiver(dynamicReceiver, filter);
        // The adapter holds parentData itself, so later edits to that list appear after
        // notifyDataSetChanged.
        mAdapter = new XiyiChartAdapter(mContext, parentData);
        lvChart.setAdapter(mAdapter);
        getData();
    }

    /**
     * Fetches the basket and rebuilds the grouped list, showing a spinner until either callback
     * dismisses it. When the reply's success flag is false, nothing on screen changes.
     */
    public void getData() {
        showLoad("");
        RequestUtil.getXiyiChartList(uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("getXiyiChartList", " getXiyiChartList" + content);
                xiyiChartBean result = new Gson().fromJson(content, xiyiChartBean.class);
                result.getMsg();
                String TemShopName = "";
                boolean success = result.isSuccess();
                if (success) {

                    // A non-empty list shows the list, the footer and the delete toggle, and
                    // resets the toggle label to 删除.
                    if (result.getData().size() != 0) {

                        tv_bianji.setText("删除");
                        rl_bianji.setVisibility(View.VISIBLE);
                        rl_bianji.setVisibility(View.VISIBLE);
                        llEmpty.setVisibility(View.GONE);
                        lvChart.setVisibility(View.VISIBLE);
                        bottom.setVisibility(View.VISIBLE);


                        mData.clear();
                        mData.addAll(result.getData());
                        XiyiChartTypeBean.Parent parentBean = null;
                        parentData.clear();
                        // Groups runs of neighbouring items with the same shop name; a group
                        // closes when the name changes. For shops A, A, B the result is [A with 2
                        // items, B with 1]. For A, B, A it is three groups, because only adjacent
                        // items are merged.
                        for (int i = 0; i < mData.size(); i++) {
                            xiyiChartBean.DataBean bean = mData.get(i);
                            if (!TextUtils.equals(TemShopName, bean.getShopname())) {
                                if (parentBean != null) {
                                    parentData.add(parentBean);
                                    Log.d("for3", "parentData.toString()" + parentData.toString() + "" + parentData.size());
                                }
                                parentBean = new XiyiChartTypeBean.Parent();
                                parentBean.setShopname(mData.get(i).getShopname());
                                parentBean.setChildClass(new ArrayList<>());

                                Log.d("for1", "parentbean.toString()" + parentBean.toString());
                                TemShopName = mData.get(i).getShopname();
                            }
                            // Each item is added to the group opened most recently.
                            parentBean.getChildClass().add(bean);
                            Log.d("for2", "parentbean.toString()" + parentBean.toString());
                            // The final group has no later name change to close it, so it is added
                            // at the last index.
                            if (i == mData.size() - 1) {
                                parentData.add(parentBean);
                            }
                        }
                        Log.d("for", "parentData.toString()" + parentData.toString() + "" + parentData.size());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        llEmpty.setVisibility(View.VISIBLE);
                        rl_bianji.setVisibility(View.GONE);
                        lvChart.setVisibility(View.GONE);
                        bottom.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
            }
        });

    }


    @Override
    public void setUpEvent() {
        // Every adapter callback passes indexes into parentData and its child lists, so those
        // indexes are only valid until the lists change.
        mAdapter.setListener(new XiyiChartAdapter.AddItemClickListener() {
            @Override
            public void onCheckClick(int positon) {
                // Marks the tapped group and all its items as checked; this path only ever sets
                // the flags to true.
                for (int i = 0; i < parentData.size(); i++) {
                    if (positon == i) {
                        parentData.get(i).setIscheck(true);
                        for (int j = 0; j < parentData.get(i).getChildClass().size(); j++) {
                            parentData.get(i).getChildClass().get(j).setIschildCHeck(true);
                        }
                    }

                }
                // The select-all box reflects whether every item in every group is checked.
                if (isSelectALL()) {
                    checkAll.setChecked(true);
                } else {
                    checkAll.setChecked(false);
                }
                getTotalMoney();
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDelete(int parentPosition) {
                // Nothing is sent until the user confirms the dialog.
                DialogManager.createDeleteDialog(mContext, "是否删除该店所有洗衣信息", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        // Joins the ids of every item in the chosen group with commas and no
                        // trailing comma, so ids 5, 7 and 9 become "5,7,9".
                        deleteBufferId.setLength(0);
                        for (int i = 0; i < parentData.size(); i++) {
                            if (parentPosition == i) {

                                for (int j = 0; j < parentData.get(i).getChildClass().size(); j++) {
                                    if (j == parentData.get(i).getChildClass().size() - 1) {
                                        deleteBufferId.append("" + parentData.get(i).getChildClass().get(j).getId());
                                    } else {

                                        deleteBufferId.append(parentData.get(i).getChildClass().get(j).getId() + ",");

                                    }
                                }
                            }
                        }
                        String id = "" + deleteBufferId;
                        Log.d("deleteBufferId", "deleteBufferId" + id);
                        // Type 1 removes the whole group, so the child position passed here is not
                        // used on that path.
                        deleteData(parentPosition, 0, id, 1);
                    }
                });

            }

            @Override
            public void onChildDeatil(int parentPosition, int Childposition) {
                Intent i = new Intent(mContext, XiyiOrderChildDeteailActivity.class);
                // The detail screen receives the item's id and its index within its group.
                i.putExtra("washid", parentData.get(parentPosition).getChildClass().get(Childposition).getId());
                i.putExtra("position", Childposition);
                startActivity(i);
            }

            // Reads the item flags as they stand when the callback arrives. The group counts as
            // checked only when all its items are, and the select-all box only when every item in
            // every group is.
            @Override
            public void onChildCheck(int parentPosition, int childposition) {
                //根据单个数据的情况来更改全选的状态
                //比如需要判断当前同级的其他子条目是否以及被选中
                if (isItemSelectALL(parentPosition, childposition)) {
                    parentData.get(parentPosition).setIscheck(true);
                } else {
                    parentData.get(parentPosition).setIscheck(false);
                }
                if (isSelectALL()) {
                    checkAll.setChecked(true);
                } else {
                    checkAll.setChecked(false);
                }
                mAdapter.notifyDataSetChanged();
                getTotalMoney();
            }

            @Override
            public void onChildDelete(int parentPosition, int Childposition) {
                DialogManager.createDeleteDialog(mContext, "是否删除该条洗衣信息", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        // A single-item delete sends only that item's id, with type 2.
                        String id = "" + parentData.get(parentPosition).getChildClass().get(Childposition).getId();
                        deleteData(parentPosition, Childposition, id, 2);
                    }
                });

            }
        });
    }

    /**
     * Sends the id string to the server and trims the local lists only when the JSON reply has
     * success true: type 2 removes one item, type 1 removes the group. The positions are those
     * captured when the dialog was confirmed. A reply that is not JSON, or has no success key,
     * ends in the catch with nothing changed.
     */
    private void deleteData(int parentPosition, int childposition, String id, int deleType) {
        showLoad("");
        RequestUtil.DelteListItem(id, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                try {
                    JSONObject obj = new JSONObject(content);
                    boolean issuccess = obj.getBoolean("success");
                    if (issuccess) {
                        if (deleType == 2) {
                            parentData.get(parentPosition).getChildClass().remove(childposition);
                            // Both adapter refreshes follow the removal, then the total is
                            // recomputed without the removed item.
                            mAdapter.childNotify();
                            mAdapter.notifyDataSetChanged();
                            getTotalMoney();
                            showToast("洗衣信息删除成功");
                        } else if (deleType == 1) {
                            // Finds the confirmed group by index, removes items from its child
                            // list, then drops the group from parentData.
                            for (int i = 0; i < parentData.size(); i++) {
                                if (parentPosition == i) {
                                    for (int j = 0; j < parentData.get(i).getChildClass().size(); j++) {
                                        parentData.get(i).getChildClass().remove(j);
                                    }
                                    parentData.remove(i);
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                            getTotalMoney();
                            showToast("该洗衣店洗衣信息删除成功");
                        }
                    } else {
                        // A false success leaves the lists untouched and only shows a failure
                        // toast.
                        showToast("洗衣信息删除失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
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
     * Sums total_money over every checked item in all groups and shows it with two decimals: 12.5
     * and 8 give "总计: 20.50元". Each price string must parse as a double, so a null or malformed
     * value throws.
     */
    private void getTotalMoney() {
        Double totalMoney = 0.00;
        for (int i = 0; i < parentData.size(); i++) {
            for (int j = 0; j < parentData.get(i).getChildClass().size(); j++) {
                if (parentData.get(i).getChildClass().get(j).isIschildCHeck()) {
                    totalMoney += Double.parseDouble(parentData.get(i).getChildClass().get(j).getTotal_money());
                    Log.d("chooseDataData", "chooseDataData" + chooseDataData.size());

                }
            }
        }
        btn2.setText("总计: " + String.format("%.2f", totalMoney) + "元");
    }

    /**
     * 判断当前子List 是否是全选状态
     *
     * @param parentPosition
     * @param childposition
     * @return
     */
    private boolean isItemSelectALL(int parentPosition, int childposition) {
        // Stops at the first unchecked item; an empty group counts as fully checked.
        boolean flag = true;
        for (int j = 0; j < parentData.get(parentPosition).getChildClass().size(); j++) {
            if (!parentData.get(parentPosition).getChildClass().get(j).isIschildCHeck()) {
                flag = false;
                break;
            }
        }
        return flag;
    }

    /**
     * 判断当前总List 是否是全选
     *
     * @return
     */
    private boolean isSelectALL() {
        // Any unchecked item makes the result false. With no groups, or only empty groups, it
        // stays true.
        boolean flag = true;
        for (int i = 0; i < parentData.size(); i++) {
            for (int j = 0; j < parentData.get(i).getChildClass().size(); j++) {

                if (!parentData.get(i).getChildClass().get(j).isIschildCHeck()) {
                    flag = false;
                    break;
                }
            }
        }
        return flag;
    }

    /**
     * 在onDestory 中解除注册
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in setUpData, so the receiver does not outlive the activity.
        mContext.unregisterReceiver(dynamicReceiver);

    }

    /**
     * Reloads the whole basket each time a broadcast with action updataXiyi arrives.
     */
    class UpdataUserListReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            getData();
        }
    }

    /**
     * One handler for the back arrow, the checkout button, the delete toggle and the select-all
     * row, chosen by view id.
     */
    @OnClick({R.id.imgback, R.id.rl_bianji, R.id.rl_check_all, R.id.btn3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgback:
                this.finish();
                break;
            case R.id.btn3:
                //点击去结算
                Settlement();
                break;
            // The label doubles as the mode flag. While it reads 删除 the delete controls are
            // hidden, so a tap shows them and sets the label to 完成; the next tap reverses both.
            case R.id.rl_bianji:
                //切换删除按钮的显示
                if (TextUtils.equals(tv_bianji.getText().toString(), "删除")) {
                    showAllDelete(true);
                    tv_bianji.setText("完成");
                } else {
                    tv_bianji.setText("删除");
                    showAllDelete(false);
                }

                break;
            // Alternates on isSelectAll rather than on the check box's own state, and refreshes
            // the total either way.
            case R.id.rl_check_all:
                //全选效果
                if (!isSelectAll) {
                    selectAll();
                } else {
                    unSelectAll();
                }
                getTotalMoney();
                break;
            default:
                break;
        }
    }

    /**
     * 显示或隐藏删除按钮
     *
     * @param isDeleteVisiable 是否显示
     */
    private void showAllDelete(boolean isDeleteVisiable) {
        // Sets the delete flag on every group and item. The group flag is set inside the item
        // loop, so a group with no items keeps its old flag.
        for (int i = 0; i < parentData.size(); i++) {
            for (int j = 0; j < parentData.get(i).getChildClass().size(); j++) {
                parentData.get(i).setDelete(isDeleteVisiable);
                parentData.get(i).getChildClass().get(j).setChildDelete(isDeleteVisiable);
            }
        }
        mAdapter.notifyDataSetChanged();
        mAdapter.childNotify();
    }

    /**
     * 结算
     */
    private void Settlement() {
        // Collects every checked item and sums its price. The payment screen opens only when at
        // least one item is checked and all checked items share one shop name.
        double allmoney = 0;
        chooseDataData.clear();
        for (int i = 0; i < parentData.size(); i++) {

            for (int j = 0; j < parentData.get(i).getChildClass().size(); j++) {
                if (parentData.get(i).getChildClass().get(j).isIschildCHeck()) {
                    chooseDataData.add(parentData.get(i).getChildClass().get(j));
                    allmoney += Double.parseDouble(parentData.get(i).getChildClass().get(j).getTotal_money());
                    Log.d("chooseDataData", "chooseDataData" + chooseDataData.size());

                }
            }
        }
        if (chooseDataData.size() > 0) {
            if (isDoubleSelect(chooseDataData)) {
                showToast("不可跨店洗衣");
            } else {

                Intent i = new Intent(this, PayOrderInforActivity.class);
                Bundle bundle = new Bundle();
                Log.e("TTTT----xiyiChartlist", chooseDataData.size() + "" + chooseDataData.toString() + chooseDataData.get(0).getDoor_price());
                // The selected list goes as a Serializable extra under "chart", with from set to
                // "1" and the total as a double.
                bundle.putSerializable("chart", (Serializable) chooseDataData);
                i.putExtras(bundle);
                i.putExtra("from", "1");
                i.putExtra("totalmoney", allmoney);
                // Request code 1001 is matched in onActivityResult.
                startActivityForResult(i, 1001);
            }
        } else {
            showToast("请先选择要洗的衣物");

        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the payment screen closes the basket, passing RESULT_OK
        // back to the screen that opened it.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            //支付成功，关闭当前页面
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * 检测是否有跨店选择的问题
     *
     * @param chooseDataData
     * @return
     */
    private boolean isDoubleSelect(List<xiyiChartBean.DataBean> chooseDataData) {
        // Compares each item's shop name with the first item's; true means the selection spans
        // shops. For shops A, A, B it returns true at index 2. The list must be non-empty, because
        // item 0 is read unconditionally.
        boolean flag = false;
        String TempShopName = chooseDataData.get(0).getShopname();
        for (int i = 1; i < chooseDataData.size(); i++) {
            if (!TextUtils.equals(TempShopName, chooseDataData.get(i).getShopname())) {

                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * Checks every group and item and sets both isSelectAll and the check box. As in
     * showAllDelete, a group with no items keeps its old flag.
     */
    private void selectAll() {
        isSelectAll = true;
        checkAll.setChecked(true);
        for (int i = 0; i < parentData.size(); i++) {
            for (int j = 0; j < parentData.get(i).getChildClass().size(); j++) {
                parentData.get(i).setIscheck(true);
                parentData.get(i).getChildClass().get(j).setIschildCHeck(true);

            }
        }
        mAdapter.notifyDataSetChanged();
        mAdapter.childNotify();
    }

    /**
     * Mirror of selectAll: clears every group and item check, the flag and the check box.
     */
    private void unSelectAll() {
        isSelectAll = false;
        checkAll.setChecked(false);
        for (int i = 0; i < parentData.size(); i++) {
            for (int j = 0; j < parentData.get(i).getChildClass().size(); j++) {
                parentData.get(i).setIscheck(false);
                parentData.get(i).getChildClass().get(j).setIschildCHeck(false);

            }
        }
        mAdapter.notifyDataSetChanged();
        mAdapter.childNotify();
    }

}
