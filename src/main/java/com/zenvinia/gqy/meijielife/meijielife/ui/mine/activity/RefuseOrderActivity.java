/*
 * Loads the shop's end-of-order reasons into a ListView. When the OK button is pressed, it returns
 * the caller's position and order_code, a reasonid and the typed text. onCreate binds the views,
 * then calls getIntentData, setUpView, setUpData and setUpEvent in that order. The adapter must
 * exist before the request's callback calls notifyDataSetChanged, and the intent values must be
 * read before a click builds the result. applyReasonDataList is the list handed to the adapter,
 * and it is only ever cleared and refilled in place.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.ApplyReasonAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.ApplyReason;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.ApplyReasonData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * The shop picks or types why it refuses an order; the reason id, the typed text and the caller's
 * list position go back with result code 201.
 */
public class RefuseOrderActivity extends BaseActivity {

    private Context mContext;
    private ListView lvReason;
    private EditText etReason;
    private Button btOk;
    private ApplyReasonAdapter applyReasonAdapter;
    /**
     * The same instance given to ApplyReasonAdapter in setUpView; setUpData clears and refills
     * this list rather than assigning a new one.
     */
    List<ApplyReasonData> applyReasonDataList = new ArrayList<>();
    private int position;
    private int from;
    private String order_code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_refuse_order, "拒接原因");
        getDoingView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        lvReason = (ListView) findViewById(R.id.lv_reason);
        etReason = (EditText) findViewById(R.id.et_reason);
        btOk = (Button) findViewById(R.id.bt_ok);
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void getIntentData() {
        // Defaults to -1 when the caller sent no position, and it is handed back unchanged, so the
        // caller must cope with -1. from defaults to 1 when absent.
        position = getIntent().getIntExtra("position", -1);
        from = getIntent().getIntExtra("from", 1);
        order_code = getIntent().getStringExtra("order_code");
    }

    @Override
    public void setUpView() {
        applyReasonAdapter = new ApplyReasonAdapter(mContext, applyReasonDataList);
        lvReason.setAdapter(applyReasonAdapter);
    }

    /**
     * from goes to the request as its second argument. A response with success false leaves the
     * list as it was and shows nothing.
     */
    @Override
    public void setUpData() {
        // type 2: recommended (other) orders; end_type: the shop's side
        RequestUtil.orderEndReasonList(2, from, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("orderEndReasonList", "" + content);
                try {
                    // An empty body makes fromJson return null, and a missing data field makes
                    // addAll throw. Both end in the catch below, which only prints the trace, so
                    // the rows stay unchanged.
                    ApplyReason bean = new Gson().fromJson(content, ApplyReason.class);
                    if (bean.success) {
                        applyReasonDataList.clear();
                        applyReasonDataList.addAll(bean.data);
                        applyReasonAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                showToast("网速慢,请检查网络");
            }
        });
    }

    @Override
    public void setUpEvent() {
        btOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = etReason.getText().toString();
                // Blocks the result only when the adapter has no data and no text was typed;
                // either one alone is enough to finish.
                if (applyReasonAdapter.getData().size() == 0 && TextUtils.isEmpty(text)) {
                    showToast("请选择原因");
                    return;
                }
                Intent intent = new Intent();
                // With no adapter data the id sent is 0, so a text-only reason arrives as reasonid
                // 0 plus etreason. Otherwise the id of the first element of getData() is sent,
                // whatever the text holds.
                if (applyReasonAdapter.getData().size() == 0) {
                    intent.putExtra("reasonid", 0);
                } else {
                    intent.putExtra("reasonid", applyReasonAdapter.getData().get(0).id);
                }
                intent.putExtra("position", position);
                intent.putExtra("order_code", order_code);
                intent.putExtra("etreason", text);
                // The caller has to check for 201. A back press finishes with RESULT_CANCELED and
                // none of these extras.
                setResult(201, intent);
                finish();
            }
        });
    }
}
