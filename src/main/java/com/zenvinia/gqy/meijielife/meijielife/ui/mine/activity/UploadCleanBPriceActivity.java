/*
 * Shows the logged-in user's cleaning price list in a ListView and lets them add or edit entries
 * through completeCleanBPriceInforActivity. onCreate must call getIntentData before setUpData,
 * because the request needs uid, and setUpView before setUpData, because the callback touches
 * headView and chartAdapter. Both the add icon (from 0) and a tapped row (from 1, prefilled) start
 * the editor with request code 111. A RESULT_OK return reloads the list. Leaving through the
 * submit row or the back key fires updateAttentionOpen for the same uid.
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

/**
 *  保洁费用填写
 */
public class UploadCleanBPriceActivity extends BaseActivity {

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
    private Context mContext;
    private int uid;
    private boolean isckeck=false;
    String isckecks;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode shifts the window up for the soft keyboard instead of resizing the layout.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mContext=this;
        setContentView(R.layout.activity_upload_price, "上传价格表");
        // Binding must follow setContentView, otherwise the required views are not there yet and
        // the bind throws.
        ButterKnife.bind(this);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
       // The id of the logged-in user is the only key for both server calls on this screen.
       uid= AppApplication.getInstance().getUserbean(this).getId();
    }
    View headView;

    @Override
    public void setUpView() {
        // The header is inflated without a parent and kept in a field so that setUpData can hide
        // it when the list is empty.
        headView = getLayoutInflater().inflate(
                R.layout.upload_clean_price_chart_head, null);
        listChart.addHeaderView(headView);
        // The adapter holds the same mClassTypeData list that setUpData clears and refills, so
        // that list must be changed in place, never reassigned.
        chartAdapter=new PriceCleanChartmAdapter(mContext, mClassTypeData);
        listChart.setAdapter(chartAdapter);
        llTime.setVisibility(View.GONE);
    }

    PriceCleanChartmAdapter chartAdapter;

    boolean  hasChart;

    @Override
    public void setUpData() {
        // The loading indicator is dismissed in both callbacks, so a failed request does not leave
        // it showing.
        showLoad("");
        RequestUtil.selectPriceList(uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                KaisuoPriceBean result = new Gson().fromJson(content,
                        KaisuoPriceBean.class);
                // When success is false the previous rows stay as they are and only a toast
                // appears.
                if (result.success) {
                    // Clearing first keeps a reload from onActivityResult from adding duplicate
                    // rows.
                    mClassTypeData.clear();
                    // With an empty attentionPrice list the header hides and hasChart becomes
                    // false, and that flag is what showSelectDialog checks.
                    if(result.data.attentionPrice.size()==0){
                        hasChart=false;
                        headView.setVisibility(View.GONE);
                    }else{
                        headView.setVisibility(View.VISIBLE);
                        hasChart=true;
                        mClassTypeData.addAll(result.data.attentionPrice);
                    }
                    chartAdapter.notifyDataSetChanged();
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
    private void showSelectDialog(boolean hasChart) {
        isckecks = SharedPreferences.getInstance().getString("isfirst","-1");
        // The dialog shows only when the stored "isfirst" value is not "1" (the default is "-1")
        // and there are no price rows.
        if(!TextUtils.equals(isckecks,"1")&&!hasChart){
        DialogCreate.createUnloadPriceDialog(mContext, R.layout.dialog_upload_price, new DialogCreate.DialogUPloadPriceOnclickListener() {
            @Override
            public void onConfirm(Dialog dialog,boolean ischeck) {
                // Confirming without the checkbox ticked leaves the dialog open, while ticking it
                // stores "1" so the dialog never appears again.
                if(ischeck){
                SharedPreferences.getInstance().putString("isfirst","1");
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
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    private List<KaisuoAttentionPrice> mClassTypeData = new ArrayList<>();

    @Override
    public void setUpEvent() {
        listChart.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position 0 is the header view
                if (position < 1) {
                    return;
                }
                // Rows sit one position below their data because of the header, so a tap at
                // position 3 reads mClassTypeData index 2.
                Intent intent = new Intent(mContext, completeCleanBPriceInforActivity.class);
                // The value 1 sets this launch apart from the add icon's, which passes 0 and no
                // other extras.
                intent.putExtra("from", 1);
                intent.putExtra("name", mClassTypeData.get(position-1).name);
                intent.putExtra("et_childname",mClassTypeData.get(position-1).child_name);
                intent.putExtra("parent_name",mClassTypeData.get(position-1).parent_name);
                intent.putExtra("child_id",mClassTypeData.get(position-1).child_id);
                intent.putExtra("parent_id",mClassTypeData.get(position-1).parent_id);
                intent.putExtra("et_day_price", mClassTypeData.get(position-1).price);
                intent.putExtra("et_attention_day_price", mClassTypeData.get(position-1).attention_price);
                intent.putExtra("et_night_price", mClassTypeData.get(position-1).night_price);
                intent.putExtra("et_attention_night_price", mClassTypeData.get(position-1).night_attention_price);
                intent.putExtra("units", mClassTypeData.get(position - 1).units);
                intent.putExtra("night_units", mClassTypeData.get(position-1).night_units);
                intent.putExtra("id", mClassTypeData.get(position-1).id);
                // The request code is fixed at 111, but onActivityResult does not check it.
                startActivityForResult(intent, 111);

            }
        });
    }

    @OnClick({R.id.img_add, R.id.ll_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_add:
                Intent intent = new Intent(mContext, completeCleanBPriceInforActivity.class);
                intent.putExtra("from", 0);
                startActivityForResult(intent, 111);
                break;
            case R.id.ll_submit:
              // The update request is only started here, and the activity finishes right away
              // without waiting for its reply.
              updateAttentionOpen();
                finish();

                break;
        }
    }
    @Override
    public void onBackPressed() {
        // The back key sends the same update as the submit row, so either way of leaving reports
        // it.
        updateAttentionOpen();
        super.onBackPressed();
    }
    /**
     * The response body is not read, so success and failure both just dismiss the loading
     * indicator.
     */
    public void updateAttentionOpen(){
        showLoad("");
        RequestUtil.updateAttentionOpen(uid, new HttpResponseHandler() {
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


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK return, whatever its requestCode, refetches the whole list from the
        // server.
        if (resultCode == RESULT_OK) {
            setUpData();
        }
    }
}
