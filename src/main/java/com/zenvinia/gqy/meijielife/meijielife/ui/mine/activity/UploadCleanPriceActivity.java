/*
 * Lists the logged-in user's cleaning price entries fetched from the server by user id, and opens
 * completeCleanPriceInforActivity either filled with one entry or blank for a new one. onCreate
 * binds the views and then runs getIntentData, setUpView, setUpData and setUpEvent in that order.
 * That order matters: uid must be set before the fetch, and the header and adapter must exist
 * before the response fills mClassTypeData. Every form is started with request code 111, and any
 * RESULT_OK return fetches the whole list again. Leaving through submit or back sends an
 * updateAttentionOpen request for the user.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.PriceCleanChartmAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.KaisuoAttentionPrice;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.KaisuoPriceBean;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;
import com.zenvinia.gqy.meijielife.meijielife.view.dialog.DialogCreate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class UploadCleanPriceActivity extends BaseActivity {


    private Context mContext;

    @BindView(R.id.list_chart)
    ListView listChart;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.chart_upload_check)
    CheckBox chartUploadCheck;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;
    @BindView(R.id.textComplete)
    TextView textComplete;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    View headView;
    PriceCleanChartmAdapter chartAdapter;
    private boolean isckeck = false;
    /**
     * The adapter shares this list, and entry i appears at ListView position i+1 because the
     * header takes position 0.
     */
    private List<KaisuoAttentionPrice> mClassTypeData = new ArrayList<>();
    private int uid;
    /**首次上传提示框 */
    String isckecks;
    /**
     * Set by each successful fetch: true when the server returned at least one entry.
     */
    boolean hasChart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN moves the window up instead of resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams
                .SOFT_INPUT_ADJUST_PAN);
        mContext = this;
        setContentView(R.layout.activity_upload_price,"上传价格表");
        ButterKnife.bind(this);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        //intent传值
        getIntentData();
        //初始化view
        setUpView();
        //数据处理
        setUpData();
        //事件的绑定
        setUpEvent();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {}

    @Override
    public void getIntentData() {
        // uid comes from the stored user bean and not from the intent, so the screen always shows
        // the current user's prices.
        uid = AppApplication.getInstance().getUserbean(this).getId();
    }

    @Override
    public void setUpView() {
        headView=getLayoutInflater().inflate(R.layout.upload_clean_price_chart_head,null);
        // The header is added before setAdapter, which older ListView versions require, and it
        // moves every row's position up by one.
        listChart.addHeaderView(headView);
        // The adapter holds the same mClassTypeData list, so clear and addAll followed by
        // notifyDataSetChanged refresh the rows without creating a new adapter.
        chartAdapter=new PriceCleanChartmAdapter(mContext,mClassTypeData);
        listChart.setAdapter(chartAdapter);
        llTime.setVisibility(View.GONE);
    }

    @Override
    public void setUpData() {
        // The loading indicator is hidden in both onSuccess and onFailure.
        showLoad("");
        RequestUtil.selectPriceList(uid, new HttpResponseHandler() {

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                KaisuoPriceBean result=new Gson().fromJson(content, KaisuoPriceBean.class);
                if (result.success){
                    mClassTypeData.clear();
                    // If attentionPrice is empty, the list stays cleared and the header is hidden,
                    // so rows from an earlier load disappear.
                    if (result.data.attentionPrice.size()!=0){
                        headView.setVisibility(View.VISIBLE);
                        hasChart=true;
                        mClassTypeData.addAll(result.data.attentionPrice);
                    }else {
                        hasChart=false;
                        headView.setVisibility(View.GONE);
                    }
                    chartAdapter.notifyDataSetChanged();
                }else {
                    // When success is false the earlier rows stay, because clear runs only in the
                    // success branch.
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
    public void setUpEvent() {
        listChart.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position 0 is the header view
                if (position < 1) {
                    return;
                }
                // The position includes the header, so position 3 reads mClassTypeData index 2;
                // from=1 together with the entry's id and fields opens the form to edit that
                // entry.
                Intent intent=new Intent(mContext,completeCleanPriceInforActivity.class);
                intent.putExtra("from",1);
                intent.putExtra("name",mClassTypeData.get(position-1).name);
                intent.putExtra("et_childname",mClassTypeData.get(position-1).child_name);
                intent.putExtra("parent_name",mClassTypeData.get(position-1).parent_name);
                intent.putExtra("child_id",mClassTypeData.get(position-1).child_id);
                intent.putExtra("parent_id",mClassTypeData.get(position-1).parent_id);
                intent.putExtra("et_day_price",mClassTypeData.get(position-1).price);
                intent.putExtra("et_attention_day_price",mClassTypeData.get(position-1).attention_price);
                intent.putExtra("et_night_price",mClassTypeData.get(position-1).night_price);
                intent.putExtra("et_attention_night_price",mClassTypeData.get(position-1).night_attention_price);
                intent.putExtra("units",mClassTypeData.get(position-1).units);
                intent.putExtra("night_units",mClassTypeData.get(position-1).night_units);
                intent.putExtra("id",mClassTypeData.get(position-1).id);
                // onActivityResult does not check the request code; only RESULT_OK causes a
                // reload.
                startActivityForResult(intent,111);
            }
        });
    }



    @OnClick({R.id.img_add, R.id.ll_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_add:
                Intent intent=new Intent(mContext,completeCleanPriceInforActivity.class);
                // from=0 with no other extras opens an empty form for a new entry.
                intent.putExtra("from",0);
                startActivityForResult(intent,111);
                break;
            case R.id.ll_submit:
              updateAttentionOpen();
                finish();
             break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back and submit both send the same update before the screen closes.
        updateAttentionOpen();
        super.onBackPressed();
    }


    /**
     * Only uid is sent; the response body is not read, and either outcome just hides the loading
     * indicator.
     */
    public void updateAttentionOpen(){
        showLoad("");
        RequestUtil.updateAttentionOpen(uid, new HttpResponseHandler(){

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
            }
        });
    }

    private void showSelectDialog(boolean hasChart) {
        // With no stored value the default is "-1", so the tip appears until "1" has been saved.
        isckecks = SharedPreferences.getInstance().getString("isfirst", "-1");
        // The tip is shown only when the flag is not "1" and the user has no chart entries.
        if (!TextUtils.equals(isckecks, "1")&&!hasChart) {
            DialogCreate.createUnloadPriceDialog(mContext, R.layout.dialog_upload_price, new DialogCreate.DialogUPloadPriceOnclickListener() {
                @Override
                public void onConfirm(Dialog dialog, boolean ischeck) {
                    // This handler saves the flag and dismisses the dialog only when the checkbox
                    // is ticked; a confirm without the tick leaves both unchanged.
                    if (ischeck) {
                        SharedPreferences.getInstance().putString("isfirst", "1");
                        dialog.dismiss();
                    }
                }
                @Override
                public void cancel() {
                }
            });
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning screen that reports RESULT_OK triggers a full reload that replaces the
        // list contents.
        if (resultCode==RESULT_OK)setUpData();
    }
}
