/*
 * Screen where the logged-in user builds, edits and uploads a price table whose rows each hold a
 * category, a name, a price and a unit. On create it loads the user's existing list. A non-empty
 * list puts the screen in modify mode with read-only rows until the edit toggle is pressed. An
 * empty list seeds one blank editable row. Tapping a row's category or unit cell loads options
 * from the server into a three-column grid, and picking one writes its name and id back into that
 * row. Adding a row or submitting first requires every row to be complete, a first upload also
 * needs the agreement box ticked, and a successful upload closes the screen.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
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
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.ClothClassBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ClothTypeBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.ClothClassifyAdatapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.PriceChartAdapter;
import com.zenvinia.gqy.meijielife.meijielife.util.DeviceUtil;
import com.zenvinia.gqy.meijielife.meijielife.view.GridDivider;
import com.zenvinia.gqy.meijielife.meijielife.view.scroll.MyListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class UploadPriceInforActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.img_add)
    ImageView img_add;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.textComplete)
    TextView textComplete;

    @BindView(R.id.ll_submit)
    LinearLayout ll_submit;
    @BindView(R.id.list_chart)  //表格
    MyListView listChart;
    @BindView(R.id.recycle_classs)  //分类
    RecyclerView recycleClasss;
    @BindView(R.id.chart_upload_check)
    CheckBox chartUploadCheck;
    @BindView(R.id.tv_botoom)
    TextView tvBotoom;
    @BindView(R.id.llayoutcomplete)
    LinearLayout llayoutcomplete;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;

    int childposition;
    PriceChartAdapter chartAdapter;
    /**
     * Index of the table row whose category or unit cell was tapped last; the grid selection is
     * written into this row.
     */
    int pararentPostsion;
    ClothClassifyAdatapter mClssifyAdapter;
    /**
     * 1 means the grid is choosing a category and 2 a unit; set on each row tap and also sent to
     * the server to choose which option list to return.
     */
    int clickType;
    boolean hasClassClick = false;  //是否有分类点击事件
    boolean hasUnitClick = false;   //是否有单位点击事件
    boolean hasShowToast = false;
    boolean isAgree = false;    // 是否同意协议
    /**
     * Set only by the getPriceChart response, and it decides whether submitting needs the
     * agreement box.
     */
    boolean isModify = false;   // 是否已有价格表
    boolean hasModify = false;   //是否处于编辑状态
    int uid;
    private Context mContext;
    private List<ClothTypeBean.DataBean> mClassTypeData = new ArrayList<>();  //表格列表内容
    /**
     * Cleared on each row tap and refilled from the server, so it only ever holds options for the
     * current tap.
     */
    private List<ClothClassBean.DataBean> mClassdata = new ArrayList<>();   //分类/单位 列表内容
    int i = 1;

    InputMethodManager imm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: views exist only after setContentView, uid must be set before setUpView
        // starts the fetch, and setUpEvent registers listeners on both adapters that setUpView
        // creates, so it must run after it.
        super.onCreate(savedInstanceState);
        //输入法显示时平移窗口，不压缩布局
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mContext = this;
        setContentView(R.layout.activity_upload_price_infor, "上传价格表");
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        ButterKnife.bind(this);
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        // The same uid is used both to fetch the existing list and to upload the new one.
        uid = AppApplication.getInstance().getUserbean(this).getId();
    }

    /**
     * Loads the category or unit options for clickType; the loading indicator is dismissed on both
     * success and network failure.
     */
    private void getClothClassify(int clickType) {
        showLoad("");
        RequestUtil.getClothClass(clickType, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                ClothClassBean bean = new Gson().fromJson(content, ClothClassBean.class);

                // When the server reports failure, a toast is shown and the grid stays empty,
                // because the row tap already cleared it.
                if (bean.isSuccess()) {
                    showClothClass(bean);
                } else {
                    showToast("查询数据失败");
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
     * Appends rather than replaces, so it relies on the row-tap handler having cleared the list
     * before the request.
     */
    private void showClothClass(ClothClassBean bean) {
        mClassdata.addAll(bean.getData());
        mClssifyAdapter.notifyDataSetChanged();
    }


    @Override
    public void setUpView() {
        keyHeight = DeviceUtil.getHeight(this) / 3;
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        //添加头视图
        View headView = getLayoutInflater().inflate(R.layout.upload_price_chart_head, null);
        listChart.addHeaderView(headView);
        chartAdapter = new PriceChartAdapter(mContext, mClassTypeData);
        listChart.setAdapter(chartAdapter);

        // Runs after chartAdapter is created, because the response callback fills and refreshes
        // it.
        getPriceChart();


        LinearLayoutManager mManagerColor = new GridLayoutManager(mContext, 3);

        recycleClasss.setLayoutManager(mManagerColor);

        // The divider is given 3, the same column count as the grid layout manager above.
        recycleClasss.addItemDecoration(new GridDivider(mContext, 3, getResources().getColor(R.color.bg_detail)));

        mClssifyAdapter = new ClothClassifyAdatapter(mClassdata, mContext);
        recycleClasss.setAdapter(mClssifyAdapter);
    }

    private void getPriceChart() {  //查询价格表
        showLoad("");
        RequestUtil.getPriceList(uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                ClothTypeBean result = new Gson().fromJson(content, ClothTypeBean.class);

                if (result.isSuccess()) {   //查询成功
                    // Existing table: rows become read-only, the add button and bottom bar are
                    // hidden, and the edit toggle is shown.
                    if (result.getData().size() != 0) {
                        isModify = true;
                        getDoingBj().setVisibility(View.VISIBLE);
                        img_add.setVisibility(View.GONE);
                        llayoutcomplete.setVisibility(View.GONE);
                        mClassTypeData.addAll(result.getData());
                        chartAdapter.setEiditable(false);
                    } else {  //没有价格表
                        isModify = false;
                        ClothTypeBean.DataBean bean = new ClothTypeBean.DataBean();
                        mClassTypeData.add(bean);
                        img_add.setVisibility(View.VISIBLE);
                        llayoutcomplete.setVisibility(View.VISIBLE);
                        textComplete.setText("上传价格表");
                        chartAdapter.setEiditable(true);
                    }

                    chartAdapter.notifyDataSetChanged();
                } else {
                    // If the query reports failure, rows are left editable so a table can still be
                    // entered.
                    chartAdapter.setEiditable(true);
                    showToast("查询数据失败");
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
    public void setUpData() {

    }

    @Override
    public void setUpEvent() {
        // Edit toggle. The first press makes rows editable and shows the add button. The next
        // press sets them back to read-only and hides the add button. Both states keep the
        // completion bar visible so the changes can be submitted, and both hide tvBotoom and
        // llCheck.
        getDoingBj().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasModify) {
                    hasModify = true;
                    getDoingBj().setText("完成");
                    chartAdapter.setEiditable(true);
                    img_add.setVisibility(View.VISIBLE);
                    llayoutcomplete.setVisibility(View.VISIBLE);
                    tvBotoom.setVisibility(View.GONE);
                    llCheck.setVisibility(View.GONE);
                    textComplete.setText("修改完成");
                    chartAdapter.notifyDataSetChanged();
                } else {
                    getDoingBj().setText("编辑");
                    hasModify = false;
                    chartAdapter.setEiditable(false);
                    img_add.setVisibility(View.GONE);
                    llayoutcomplete.setVisibility(View.VISIBLE);
                    tvBotoom.setVisibility(View.GONE);
                    llCheck.setVisibility(View.GONE);
                    textComplete.setText("修改完成");
                    chartAdapter.notifyDataSetChanged();
                }

            }
        });

        chartAdapter.setOnItemListener(new PriceChartAdapter.OnItemListener() {
            @Override
            public void onClick(int position, int clickType) {  //分类 、  单位点击事件监听
                Log.e("Priceactivity", "onItemListener");
                pararentPostsion = position;
                recycleClasss.setVisibility(View.VISIBLE);
                UploadPriceInforActivity.this.clickType = clickType;
                if (clickType == 1) {
                    hasClassClick = true;
                    mClassdata.clear();
                    mClssifyAdapter.notifyDataSetChanged();
                } else {
                    hasUnitClick = true;
                    mClassdata.clear();
                    mClssifyAdapter.notifyDataSetChanged();
                }
                if ((TextUtils.isEmpty(mClassTypeData.get(pararentPostsion).getName()) && hasClassClick) ||
                        (TextUtils.isEmpty(mClassTypeData.get(pararentPostsion).getUnits_name()) && hasUnitClick)) {
                    mClassdata.clear();
                    mClssifyAdapter.notifyDataSetChanged();
                }
                getClothClassify(clickType);
            }
        });


        chartAdapter.setOnItemEditListener(new PriceChartAdapter.OnItemEditListener() {
            @Override
            public void onClick(int position, String editString, int type, View v) {    //价格或产品名称發送改變的监听
                Log.e("Priceactivity", "setOnItemEditListener" + editString);
                chartAdapter.notifyDataSetChanged();
            }
        });

        chartAdapter.setOnItemDeleteListener(new PriceChartAdapter.OnItemDeleteListener() {
            @Override
            public void onDelete(final int position) {
                Log.e("onDelete", "onDelete" + position);

                //提示 是否确认删除
                AlertDialog.Builder builder = new AlertDialog.Builder(UploadPriceInforActivity.this);
                builder.setMessage("确定删除此行列表项?");
                builder.setTitle("提示");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        System.out.println("success");
                        mClassTypeData.remove(position);
                        chartAdapter.notifyDataSetChanged();
                    }
                });

                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                builder.create().show();
            }
        });

        mClssifyAdapter.setOnItemClickListener(new ClothClassifyAdatapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (clickType == 1) {
                    mClassTypeData.get(pararentPostsion).setClassify_name(mClassdata.get(position).getName());
                    mClassTypeData.get(pararentPostsion).setClassify_id(mClassdata.get(position).getId());
                } else if (clickType == 2) {
                    mClassTypeData.get(pararentPostsion).setUnits_name(mClassdata.get(position).getName());
                    mClassTypeData.get(pararentPostsion).setUnits_id(mClassdata.get(position).getId());
                }

                chartAdapter.notifyDataSetChanged();
                mClassdata.clear();
                recycleClasss.setVisibility(View.GONE);
            }
        });


        chartUploadCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // isAgree simply mirrors the checkbox and is read only on a first upload.
                isAgree = b;
            }
        });
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Appends a blank row only when every existing row has category, name, price and unit. The
     * first incomplete row shows a toast and stops. For example, with two rows where the second
     * has no price, nothing is added. With an empty list the loop does not run and a row is added.
     */
    public void addChart() {
        for (int i = 0; i < mClassTypeData.size(); i++) {
            ClothTypeBean.DataBean bean = mClassTypeData.get(i);

            if (TextUtils.isEmpty(bean.getClassify_name()) ||
                    TextUtils.isEmpty(bean.getName()) ||
                    TextUtils.isEmpty(bean.getPrice()) ||
                    TextUtils.isEmpty(bean.getUnits_name())) {

                showToast("完善当前行信息,才可新增");
                return;
            }
        }
        ClothTypeBean.DataBean bean = new ClothTypeBean.DataBean();
        mClassTypeData.add(bean);
        chartAdapter.notifyDataSetChanged();
    }

    /**
     * Both ButterKnife and the view binder's debounced listeners route the add and submit views
     * here.
     */
    @OnClick({R.id.img_add, R.id.ll_submit})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_add:
                addChart();
                break;
            case R.id.ll_submit:
                // First upload: the agreement box must be ticked before anything is sent.
                if (!isModify) {  //如果没有提交过表格 才执行这段代码

                    if (!isAgree) {
                        showToast("请勾选我同意");
                    } else {
                        // An empty table is sent as an empty string rather than as the list's
                        // text.
                        if (mClassTypeData.size() == 0) {
                            uploadData("");
                        } else {
                            if (isAgree && mClassTypeData.size() != 0) {

                                for (int i = 0; i < mClassTypeData.size(); i++) {
                                    ClothTypeBean.DataBean bean = mClassTypeData.get(i);

                                    if (TextUtils.isEmpty(bean.getClassify_name()) ||
                                            TextUtils.isEmpty(bean.getName()) ||
                                            TextUtils.isEmpty(bean.getPrice()) ||
                                            TextUtils.isEmpty(bean.getUnits_name())) {

                                        showToast("不可上传空价格信息");
                                        return;
                                    }
                                }
                                // The payload is the list's toString, which is each row's toString
                                // joined the way ArrayList formats lists.
                                uploadData(mClassTypeData.toString());
                            }
                        }
                    }
                } else {  //上传修改好的表格
                    // Updating an existing table skips the agreement check but applies the same
                    // completeness check to every row.
                    if (mClassTypeData.size() == 0) {
                        uploadData("");
                    } else {
                        if (mClassTypeData.size() != 0) {

                            for (int i = 0; i < mClassTypeData.size(); i++) {
                                ClothTypeBean.DataBean bean = mClassTypeData.get(i);

                                if (TextUtils.isEmpty(bean.getClassify_name()) ||
                                        TextUtils.isEmpty(bean.getName()) ||
                                        TextUtils.isEmpty(bean.getPrice()) ||
                                        TextUtils.isEmpty(bean.getUnits_name())) {

                                    showToast("不可上传空价格信息");
                                    return;
                                }
                            }
                            uploadData(mClassTypeData.toString());
                        }
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * On success the screen closes. On a server-reported failure it stays open so the user can try
     * again, and a network failure only dismisses the loading indicator.
     */
    private void uploadData(String dataToString) {
        Log.e("Priceactivity", "    mClassTypeData.toString();" + mClassTypeData.toString());
        showLoad("");
        RequestUtil.UploadPriceList(uid, dataToString, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                ClothTypeBean result = new Gson().fromJson(content, ClothTypeBean.class);

                if (result.isSuccess()) {
                    showToast("上传价格成功");
                    finish();
                } else {
                    showToast("上传价格表失败");
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
            }
        });
    }


    private EditText focusEdit;
    //输入框获得焦点时隐藏完成栏并弹出输入法
    View.OnFocusChangeListener listener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Remembers the focused field and hides the completion bar; losing focus changes
            // nothing. imm is fetched again if it is still unset, and toggleSoftInput flips the
            // keyboard's current state, so it opens a hidden keyboard.
            if (hasFocus) {
                focusEdit = (EditText) v;
                llayoutcomplete.setVisibility(View.GONE);
                if (imm == null)
                    imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

            }

        }
    };

    private int keyHeight;

}
