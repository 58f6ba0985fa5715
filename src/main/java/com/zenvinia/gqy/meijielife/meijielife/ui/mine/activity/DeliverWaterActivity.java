/*
 * Manages a user's goods in two two-column grids. Items with status 1 go in a draggable upper grid
 * and items with status 2 in a lower grid; other statuses appear in neither. Lists come from
 * RequestUtil.getCommodityList for the logged-in user's id. When the upper adapter reports a move,
 * a submit control appears that sends the upper list's ids in order. Tapping an item or the upload
 * row opens UploadCommodityActivity with request code 100, and a RESULT_OK return reloads both
 * lists.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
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
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.UpDragAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.DeliverWaterBean;
import com.zenvinia.gqy.meijielife.meijielife.view.dargsortgridview.DragSortGridView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class DeliverWaterActivity extends BaseActivity {

    @BindView(R.id.imgback)
    ImageView imgback;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rlayoutHead)
    RelativeLayout rlayoutHead;
    @BindView(R.id.gv_up)
    DragSortGridView gvUp;
    @BindView(R.id.gv_off)
    GridView gvOff;
    @BindView(R.id.ll_upload)
    LinearLayout llUpload;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.textSortSubmit)
    TextView textSortSubmit;

    /**
     * Read from the launching intent and forwarded unchanged to every UploadCommodityActivity this
     * screen starts.
     */
    private String mtype;

    private UpDragAdapter adapter;
    private UpDragAdapter offAdapter;

    private Context mContext;

    /**
     * These list instances are given to the adapters in setUpView and are only cleared and
     * refilled, never reassigned, so notifyDataSetChanged shows their current contents.
     */
    private List<DeliverWaterBean.DataBean>  Uplist  =new ArrayList<>();
    private List<DeliverWaterBean.DataBean>  Offlist  =new ArrayList<>();


    /**
     * Set in getIntentData from the application's user bean; both the list request and the sort
     * request send it.
     */
    private int uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        // Runs before setUpData so that uid is set when the list request is built.
        getIntentData();
        setContentView(R.layout.activity_commodity_manager, "商品管理");
        getHeadParentView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);

        // Binding must come before setUpView, which uses textSortSubmit, gvUp and gvOff.
        ButterKnife.bind(this);
        setUpView();
        setUpData();
        // Runs after setUpView because it registers listeners on the adapters created there.
        setUpEvent();
    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }


    @Override
    public void getIntentData() {
        mtype = getIntent().getStringExtra("mtype");

        uid = AppApplication.getInstance().getUserbean(this).getId();
    }

    @Override
    public void setUpView() {
        // The submit control starts hidden and shows only after the upper adapter reports a move.
        textSortSubmit.setVisibility(View.GONE);

        adapter = new UpDragAdapter(mContext,Uplist, 1);
        gvUp.setDragModel(1);
        gvUp.setNumColumns(2);
        gvUp.setAdapter(adapter);

        offAdapter = new UpDragAdapter(mContext,Offlist, 0);
        gvOff.setNumColumns(2);
        gvOff.setAdapter(offAdapter);
    }

    @Override
    public void setUpData() {
        // The loading indicator opened here is dismissed in both the success and failure
        // callbacks.
        showLoad("");
//        商品列表
        RequestUtil.getCommodityList(uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();

                Log.e("getCommodityList", content);
                DeliverWaterBean bean = new Gson().fromJson(content, DeliverWaterBean.class);
                // Both lists are cleared before the success check, so a failed or empty reply
                // empties both grids.
                Uplist.clear();
                Offlist.clear();
                // Example: data with statuses 1, 2, 1, 3 puts two items in Uplist and one in
                // Offlist, and drops the status-3 item.
                if (bean.isSuccess() && bean.getData().size() > 0) {
                    for (int i = 0; i < bean.getData().size(); i++) {
                        if (bean.getData().get(i).getStatus() == 1) {
                            Uplist.add(bean.getData().get(i));
                        }else if (bean.getData().get(i).getStatus() == 2){
                            Offlist.add(bean.getData().get(i));
                        }
                    }
                    Log.e("getCommodityList", "Offlist" + Offlist.size());
                }

                // Both grids are refreshed even when nothing was added, so they show the cleared
                // lists after an unsuccessful reply.
                adapter.notifyDataSetChanged();
                offAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                Log.e("getCommodityList", String.valueOf(e.getMessage()));
            }
        });
    }

    @Override
    public void setUpEvent() {
        textSortSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sort();
            }
        });
        // Any reported move shows the submit control, and it stays visible until a sort request
        // succeeds.
        adapter.setmOnGoodsMoveListener(new UpDragAdapter.onGoodsMoveListener() {
            @Override
            public void move(int from, int to) {
                textSortSubmit.setVisibility(View.VISIBLE);

            }
        });
        adapter.setmOnItemClickLitener(new UpDragAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(DeliverWaterBean.DataBean dataBean) {
                Intent i = new Intent(mContext, UploadCommodityActivity.class);
                i.putExtra("mtype", mtype);
                i.putExtra("id", dataBean.getId());
                i.putExtra("Fabutype", 1);
                startActivityForResult(i, 100);
            }
        });
        offAdapter.setmOnItemClickLitener(new UpDragAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(DeliverWaterBean.DataBean dataBean) {
                Intent i = new Intent(mContext, UploadCommodityActivity.class);
                i.putExtra("mtype", mtype);
                i.putExtra("id", dataBean.getId());
                i.putExtra("Fabutype", 2);
                startActivityForResult(i, 100);
            }
        });
    }

    /**
     * Joins the ids of Uplist in its current order, separated by commas, and sends them as the new
     * order. Example: ids 7, 3 and 9 build "7,3,9,", and trimming the last character gives
     * "7,3,9". With an empty Uplist, substring is called with end -1 and throws.
     */
    private void sort() {
        String wids = "";
        for (DeliverWaterBean.DataBean dataBean : Uplist) {
            wids += dataBean.getId() + ",";
        }
        wids = wids.substring(0,wids.length()-1);
        Log.e("wids", "" + wids);

        showLoad("");
        RequestUtil.requestDeliverSort(uid, wids, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("onSuccess", "" + content);
                // The control is hidden only on success; after a failure it stays visible so the
                // order can be sent again.
                textSortSubmit.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                Log.e("onFailure", "" + e.getMessage());
            }
        });
    }

    @OnClick({R.id.imgback, R.id.ll_upload, R.id.tv_upload})
    public void onViewClicked(View view) {
        // Each branch is chosen by the id of the view the binder passed in. ll_upload opens the
        // upload screen with Fabutype 0, while item taps use 1 for the upper grid and 2 for the
        // lower one.
        switch (view.getId()) {
            case R.id.imgback:
                finish();
                break;
            case R.id.ll_upload:

                Intent i = new Intent(mContext, UploadCommodityActivity.class);
                i.putExtra("mtype", mtype);
                i.putExtra("Fabutype", 0);
                startActivityForResult(i, 100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return to request 100 reloads the lists; any other result leaves the
        // grids as they are.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            setUpData();
        }
    }
}
