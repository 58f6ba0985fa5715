/*
 * Shows a list of common problems for merchants under a custom title bar. onCreate hides the base
 * layout's header, binds the views and sets the title. setUpView then finds the back image and
 * attaches a MerchantCommonProblemAdapter over the list to the RecyclerView. setUpData requests
 * the questions with getMerchartQuestion, replaces the list with the parsed data, refreshes the
 * adapter and sets the back click handler; it relies on setUpView having run first, since back is
 * assigned there.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.MerchanProblemBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.MerchantCommonProblemAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 常见问题
 */
public class MerchantCommonProblemActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_promble)
    RecyclerView rvPromble;
    @BindView(R.id.springview)
    SpringView springview;
    /**
     * Not bound by ButterKnife; it is assigned by findViewById in setUpView and used in setUpData,
     * so it stays null until setUpView runs.
     */
    ImageView back;
    private MerchantCommonProblemAdapter adapter;
    List<MerchanProblemBean.DataBean> list = new ArrayList<>();

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_common_problem);
        getHeadParentView().setVisibility(View.GONE);
        ButterKnife.bind(this);
        tvTitle.setText("常见问题");
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {

    }

    @Override
    public void setUpView() {
        back =
                (ImageView)findViewById(R.id.back);
        LinearLayoutManager plantLm = new LinearLayoutManager(this);
        rvPromble.setLayoutManager(plantLm);
        adapter = new MerchantCommonProblemAdapter(this,list);
        rvPromble.setAdapter(adapter);
    }

    @Override
    public void setUpData() {
        // The loading indicator is dismissed in both onSuccess and onFailure, so either path ends
        // it.
        showLoad("");
        RequestUtil.getMerchartQuestion(5, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.d("getMerchartQuestion",content);
                MerchanProblemBean bean = new Gson().fromJson(content,MerchanProblemBean.class);
                // The list is replaced, not appended to, so calling setUpData again shows one copy
                // of the answer.
                list.clear();
                list.addAll(bean.getData());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
            }
        });
        // Set here whatever the request's outcome, so back works whether the load succeeds or
        // fails.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("back","back onClick: ");
                finish();

            }
        });

    }

    @Override
    public void setUpEvent() {
        Log.d("setUpEvent","setUpEvent: ");
    }
}
