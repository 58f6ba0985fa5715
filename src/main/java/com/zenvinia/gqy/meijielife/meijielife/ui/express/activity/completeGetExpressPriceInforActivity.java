/*
 * The screen reads its mode and row from the intent, fills the fields in edit mode, and on OK
 * validates, parses the two weights and sends either an update carrying the row id or a new-row
 * request. Delete sends the uid and id. Both requests show a loading dialog that each callback
 * dismisses. answer() then reads the server's JSON and either finishes with RESULT_OK or stays
 * with the server's message. A network failure only dismisses the dialog, so the typed values stay
 * for another try.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 填写上门取件价格: one weight range and its price of the collection point's pick-up price table.
 * "from" 0 adds a new row; "from" 1 edits the row given by the "id", "weight_start", "weight_end"
 * and "price" extras, and can also delete it. A saved change returns RESULT_OK, on which the price
 * table reloads.
 */
public class completeGetExpressPriceInforActivity extends BaseActivity {

    private EditText etWeightStart, etWeightEnd, etPrice;
    private TextView tvOk, tvDelete;
    private Context mContext;
    /**
     * uid is the logged-in user's id, sent with every request. id is the edited row, and from is
     * the mode.
     */
    private int uid, id, from;
    private double weightStart, weightEnd;
    private String price;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_complete_get_express_price, "上门取件价格");
        etWeightStart = (EditText) findViewById(R.id.et_weight_start);
        etWeightEnd = (EditText) findViewById(R.id.et_weight_end);
        etPrice = (EditText) findViewById(R.id.et_price);
        tvOk = (TextView) findViewById(R.id.tv_ok);
        tvDelete = (TextView) findViewById(R.id.tv_delete);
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
        uid = AppApplication.getInstance().getUserbean(this).getId();
        from = getIntent().getIntExtra("from", 0);
        // -1 when the extra is absent. Only from 1 shows Delete and sends an update, so id is read
        // only in that mode.
        id = getIntent().getIntExtra("id", -1);
        weightStart = getIntent().getDoubleExtra("weight_start", 0);
        weightEnd = getIntent().getDoubleExtra("weight_end", 0);
        // The price stays a String: it is shown as given and sent as typed, never parsed.
        price = getIntent().getStringExtra("price");
    }

    @Override
    public void setUpView() {
        // Any from other than 1, for example a missing extra (0) or 2, is add mode with Delete
        // hidden.
        if (from == 1) {
            etWeightStart.setText(plain(weightStart));
            etWeightEnd.setText(plain(weightEnd));
            etPrice.setText(price);
            tvDelete.setVisibility(View.VISIBLE);
        } else {
            tvDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpEvent() {
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String start = etWeightStart.getText().toString().trim();
                String end = etWeightEnd.getText().toString().trim();
                String money = etPrice.getText().toString().trim();
                // Both weights are checked before the price, so with everything empty only the
                // weight warning shows.
                if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
                    Toast.makeText(mContext, "请填写重量范围", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(money)) {
                    Toast.makeText(mContext, "请填写价格", Toast.LENGTH_SHORT).show();
                } else {
                    // Only the weights are parsed. Text such as "abc" or "1.2.3" throws here and
                    // gives the weight toast, and no request is sent.
                    try {
                        submit(Double.parseDouble(start), Double.parseDouble(end), money);
                    } catch (NumberFormatException e) {
                        Toast.makeText(mContext, "请填写正确的重量", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete();
            }
        });
    }

    /**
     * 3.0 is shown as 3, 2.5 stays 2.5.
     */
    private static String plain(double weight) {
        // Math.floor leaves whole numbers unchanged, so only they take the integer branch; 2.5
        // floors to 2.0 and falls through.
        if (weight == Math.floor(weight)) {
            // The cast to long drops the ".0" that String.valueOf(double) would print: 3.0 becomes
            // 3L, shown as "3".
            return String.valueOf((long) weight);
        }
        return String.valueOf(weight);
    }

    private void submit(double start, double end, String money) {
        // The dialog stays up until either callback runs; both call dismiss first.
        showLoad("");
        HttpResponseHandler handler = new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("saveExpressVisitPrice", "saveExpressVisitPrice" + content);
                answer(content, "保存成功");
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
            }
        };
        // The mode picks the endpoint: edit mode sends the existing id, add mode lets the server
        // create the row.
        if (from == 1) {
            RequestUtil.updateExpressVisitPrice(uid, start, end, money, id, handler);
        } else {
            RequestUtil.saveExpressVisitPrice(uid, start, end, money, handler);
        }
    }

    private void delete() {
        showLoad("");
        // Sent at once on tap, with no confirmation step.
        RequestUtil.deleteExpressVisitPrice(uid, id, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("deleteExpressVisitPrice", "deleteExpressVisitPrice" + content);
                answer(content, "删除成功");
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
            }
        });
    }

    /**
     * "success" false shows the server's msg and stays; otherwise the price table is told to
     * reload.
     */
    private void answer(String content, String done) {
        // If the reply is not JSON, the error is only printed: the dialog is already gone, no
        // toast appears and the screen stays open.
        try {
            JSONObject jsonObject = new JSONObject(content);
            // optBoolean gives false when "success" is missing or not a boolean, so such replies
            // take the message branch. There optString gives "" for a missing "msg".
            if (jsonObject.optBoolean("success")) {
                Toast.makeText(mContext, done, Toast.LENGTH_SHORT).show();
                // The result is set before finish so that the caller receives RESULT_OK.
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                Toast.makeText(mContext, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
