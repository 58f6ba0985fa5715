/*
 * Shows the current user's urgent price table in a list and lets them build or edit rows and
 * upload the result. On create it binds views, reads the user id, attaches the list adapter and
 * fetches the existing table. A non-empty table is shown read-only behind an edit toggle, while an
 * empty one starts with a single blank editable row. The add image appends a blank row only when
 * every row has both time and price, the adapter's delete callback removes a row after
 * confirmation, and submit checks rows the same way before uploading and closing the screen on
 * success; mUrgentChartData is the list all of these share.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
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
import com.zenvinia.gqy.meijielife.meijielife.model.UrgentChartBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.UrgentPriceChartAdapter;
import com.zenvinia.gqy.meijielife.meijielife.view.scroll.MyListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * <p/>
 * * 描    述：加急价格表的上传
 */
public class UploadUrgentPriceInforActivity extends BaseActivity implements View.OnClickListener {

    /**
     * User id read in getIntentData; it keys both the fetch and the upload, so it must be set
     * before setUpView starts the fetch.
     */
    int uid;

    private Context mContext;
    @BindView(R.id.list_chart)
    MyListView listChart;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.tv_botoom)
    TextView tvBotoom;
    @BindView(R.id.chart_upload_check)
    CheckBox chartUploadCheck;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;
    @BindView(R.id.textComplete)
    TextView textComplete;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R.id.llayoutcomplete)
    LinearLayout llayoutcomplete;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;

    /**
     * Records whether the fetch returned an existing table (true) or the screen started from a
     * blank row (false).
     */
    private boolean isModify;
    private UrgentPriceChartAdapter mUrgentPriceChartAdapter;

    /**
     * Edit toggle state: false means rows are locked and the button reads "编辑", true means rows
     * are editable and it reads "完成"; each tap flips it.
     */
    boolean hasModify = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN); //软键盘弹出时平移窗口

        mContext = this;
        setContentView(R.layout.activity_upload_urgent_price_infor, "上传加急价格表");
        getDoingViewIv().setVisibility(View.GONE);//隐藏图片编辑
        this.getDoingView().setVisibility(View.GONE);//隐藏图片编辑

        // Must run before setUpView, which uses listChart, imgAdd and the other bound fields.
        ButterKnife.bind(this);
        // Order matters: the fetch started in setUpView needs uid, and setUpEvent registers on the
        // adapter that setUpView creates.
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }

    /**
     * The row list handed to the adapter; fetch, add, delete and submit all change it in place and
     * then call notifyDataSetChanged.
     */
    private List<UrgentChartBean.DataBean> mUrgentChartData = new ArrayList<>();

    @Override
    public void getIntentData() {
        uid = AppApplication.getInstance().getUserbean(this).getId();
    }

    @Override
    public void setUpView() {
        View headView = getLayoutInflater().inflate(R.layout.urgent_price_chart_head, null);

        listChart.addHeaderView(headView);
        mUrgentPriceChartAdapter = new UrgentPriceChartAdapter(mContext, mUrgentChartData);
        listChart.setAdapter(mUrgentPriceChartAdapter);

        //1.查询是否有报价数据
        getPriceChart();
    }

    //查询加急价格表
    private void getPriceChart() {
        //1.查询的显示
        showLoad("");
        RequestUtil.getUrgentPriceList(uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                // The response is parsed with Gson; its success flag is checked before its data is
                // read.
                UrgentChartBean result = new Gson().fromJson(content, UrgentChartBean.class);
                if (result.isSuccess()) {
                    //1.查看当前是否有加急价格表，如果有则当前有加急价格表，显示编辑，显示当前查询的数据表(是不可编辑的)
                    if (result.getData().size() != 0) {
                        isModify = true;
                        getDoingBj().setVisibility(View.VISIBLE);
                        imgAdd.setVisibility(View.GONE);
                        llayoutcomplete.setVisibility(View.GONE);

                        // The fetch runs once from setUpView, so the list is empty before these
                        // rows are appended.
                        mUrgentChartData.addAll(result.getData());
                        // Existing rows stay read-only until the edit toggle is tapped.
                        mUrgentPriceChartAdapter.setEiditable(false);
                    } else {
                        //2.如果当前没有加急价格表，则首先添加一行空的数据，当前可编辑，显示上传提示，
                        // 当点击新增时候，判断此行数据是不是空的，是的话提示完善此行信息才能加行
                        isModify = false;
                        // A blank bean has no time or price, so addChart refuses another row until
                        // this one is filled in.
                        UrgentChartBean.DataBean bean = new UrgentChartBean.DataBean();
                        mUrgentChartData.add(bean);
                        imgAdd.setVisibility(View.VISIBLE);
                        llayoutcomplete.setVisibility(View.VISIBLE);
                        mUrgentPriceChartAdapter.setEiditable(true);
                        textComplete.setText("上传加急价格表");
                    }
                    mUrgentPriceChartAdapter.notifyDataSetChanged();

                } else {
                    // On a server-side failure the list stays empty but editable; submitting then
                    // uploads an empty string.
                    mUrgentPriceChartAdapter.setEiditable(true);

                    showToast("查询数据失败");
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                // On a network failure only the loader is hidden; the list stays empty and no
                // message is shown.
                dismiss();

            }
        });
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpEvent() {


        // This button is made visible in getPriceChart only when an existing table was returned.
        getDoingBj().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //1.判断当前是否是可编辑修改状态
                if (!hasModify) {
                    hasModify = true;

                    //更改编辑状态为完成
                    getDoingBj().setText("完成");
                    imgAdd.setVisibility(View.VISIBLE);
                    llayoutcomplete.setVisibility(View.VISIBLE);
                    tvBotoom.setVisibility(View.GONE);
                    llCheck.setVisibility(View.GONE);
                    mUrgentPriceChartAdapter.setEiditable(true);
                    textComplete.setText("修改完成");
                    mUrgentPriceChartAdapter.notifyDataSetChanged();

                } else {
                    // Leaving edit mode hides the add image and locks the rows, but keeps the
                    // submit row visible so the edits can still be uploaded.
                    hasModify = false;
                    //更改完成状态为编辑
                    getDoingBj().setText("编辑");

                    imgAdd.setVisibility(View.GONE);
                    llayoutcomplete.setVisibility(View.VISIBLE);
                    tvBotoom.setVisibility(View.GONE);
                    llCheck.setVisibility(View.GONE);
                    mUrgentPriceChartAdapter.setEiditable(false);
                    textComplete.setText("修改完成");
                    mUrgentPriceChartAdapter.notifyDataSetChanged();

                }
            }
        });

        // position is captured as final for the dialog callback; the row is removed only when the
        // user confirms.
        mUrgentPriceChartAdapter.setOnItemDeleteListener(new UrgentPriceChartAdapter.OnItemDeleteListener() {
            @Override
            public void onDelete(final int position) {
                Log.e("onDelete", "onDelete" + position);
                AlertDialog.Builder builder = new AlertDialog.Builder(UploadUrgentPriceInforActivity.this);
                builder.setMessage("确定删除此行列表项?").setTitle("提示");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        System.out.println("success");
                        // Removing a row shifts later rows down by one; deleting every row leaves
                        // an empty list, which submit uploads as "".
                        mUrgentChartData.remove(position);
                        mUrgentPriceChartAdapter.notifyDataSetChanged();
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
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Example: with rows {time set, price set} and {time set, price empty}, the loop stops at the
     * second row, shows the toast and adds nothing; once both are filled, one blank row is
     * appended.
     */
    public void addChart() {
        //1.检查每行信息是否已填写
        for (int i = 0; i < mUrgentChartData.size(); i++) {
            UrgentChartBean.DataBean bean = mUrgentChartData.get(i);
            if (TextUtils.isEmpty(bean.getTime()) || TextUtils.isEmpty(bean.getPrice())) {
                showToast("完善当前行信息,才可新增");
                return;
            }
        }
        //2.更新数据，再添加一次空行信息并更新列表
        UrgentChartBean.DataBean bean = new UrgentChartBean.DataBean();
        mUrgentChartData.add(bean);
        mUrgentPriceChartAdapter.notifyDataSetChanged();
    }

    /**
     * Called through the ButterKnife binding for the add image and the submit row.
     */
    @Override
    @OnClick({R.id.img_add, R.id.ll_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_add:
                addChart();
                break;
            case R.id.ll_submit:
                //1.判断编辑框是不是有数据
                if (mUrgentChartData.size() == 0) {//如果什么都没有，直接提交数据
                    uploadData("");
                } else if (mUrgentChartData.size() != 0) {
                    for (int i = 0; i < mUrgentChartData.size(); i++) {
                        UrgentChartBean.DataBean bean = mUrgentChartData.get(i);
                        if (TextUtils.isEmpty(bean.getTime()) || TextUtils.isEmpty(bean.getPrice())) {
                            showToast("不可上传空价格信息");
                            return;
                        }
                    }
                    // The payload is the list's toString: "[" followed by each row's own toString
                    // joined with ", " and then "]", so the wire format of a row depends on
                    // UrgentChartBean.DataBean.toString.
                    uploadData(mUrgentChartData.toString());
                }
                break;
        }
    }

    //上传数据
    private void uploadData(String dataToString) {
        // Logs the full list whatever string was passed in, including when an empty string is
        // sent.
        Log.e("Priceactivity", "    mUrgentChartData.toString();" + mUrgentChartData.toString());
        //1.加载显示
        showLoad("");
        RequestUtil.UploadUrgentPriceList(uid, dataToString, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                UrgentChartBean result = new Gson().fromJson(content, UrgentChartBean.class);
                if (result.isSuccess()) {
                    showToast("上传成功");
                    // The screen closes only on a successful upload; on failure the rows stay in
                    // place so the user can try again.
                    finish();
                } else {
                    showToast("上传失败");
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                // A network failure only hides the loader and keeps the screen open with its rows.
                dismiss();

            }
        });
    }

}
