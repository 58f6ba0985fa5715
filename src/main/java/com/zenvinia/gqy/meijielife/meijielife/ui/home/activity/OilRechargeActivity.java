/*
 * Lets the user enter a fuel card number, looks up the recharge packages once the number reaches
 * 19 characters, and shows them in a grid to choose from. onCreate builds the views and listeners
 * in init, requests the usage explanation text and binds an ExplainAdapter to the list. Network
 * callbacks parse JSON into gvlist and list, then post a code to the shared handler, which
 * refreshes the matching adapter or shows a toast. Choosing a grid item stores its price, id and
 * name in fields and rebinds the recharge button so it opens the second recharge screen with those
 * values.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.adapter.OilGridViewAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.QuestionsActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.ExplainAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.ExplainInfo;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.OilGridViewInfo;
import com.zenvinia.gqy.meijielife.meijielife.view.MyGrideView;
import com.zenvinia.gqy.meijielife.meijielife.view.RefreshListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 油卡充值
 */

public class OilRechargeActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back;
    private MyGrideView myGrideView;
    private RefreshListView mListView;
    private ExplainAdapter mListViewAdapter;
    private OilGridViewAdapter mGridViewAdapter;
    private TextView recharge, money, type;
    private EditText mEditText;
    private RelativeLayout question, record;
    private TextWatcher phoneTextWatcher;
    private List<OilGridViewInfo> gvlist;
    private InputMethodManager imm;
    //在这里没用
    private int uid;
    /**
     * Refreshed from the field on every text change; only read inside the watcher.
     */
    private String cardNumber = null;//加油卡卡号
    /**
     * pay, itemid and mContent are filled by a grid click and sent as the MONEY, ITEMID and
     * CONTENT extras.
     */
    String pay;//按钮的金额
    String itemid;
    String mContent;
    private List<ExplainInfo> list;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil_recharge);
        init();
        // The explanation request is sent before list is created on the next lines; its success
        // callback appends to list.
        getExplain(5);
        gvlist = new ArrayList<>();
        list = new ArrayList<>();
        mListViewAdapter = new ExplainAdapter(this, list);
        mListView.setAdapter(mListViewAdapter);
    }

    private void init() {
        back = (ImageView) findViewById(R.id.back);
        recharge = (TextView) findViewById(R.id.tv_recharge);
        mListView = (RefreshListView) findViewById(R.id.lv_explain);
        mEditText = (EditText) findViewById(R.id.et_phone_number);
        myGrideView = (MyGrideView) findViewById(R.id.gv_oil);
        money = (TextView) findViewById(R.id.tv_money);
        type = (TextView) findViewById(R.id.tv_type);
        question = (RelativeLayout) findViewById(R.id.rl_question);
        record = (RelativeLayout) findViewById(R.id.rl_record);

        // The hint is wrapped in a 20dip AbsoluteSizeSpan (the true flag means dip units), so only
        // the hint text gets this size, not what the user types.
        SpannableString ss = new SpannableString("请输入19位中石化加油卡卡号");
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(20, true);
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mEditText.setHint(new SpannedString(ss));
        // These four views share the activity's onClick, which tells them apart by view id.
        back.setOnClickListener(this);
        recharge.setOnClickListener(this);
        record.setOnClickListener(this);
        question.setOnClickListener(this);

        phoneTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                cardNumber = mEditText.getText().toString();
                if (cardNumber.length() >= 19) {
                    recharge.setEnabled(true);
                    recharge.setBackground(getResources().getDrawable(R.drawable.button_pay_can));
                    Log.e("@@@", "ture");
                    // Closes the soft keyboard attached to the card field by using its window
                    // token.
                    imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
                    // The loader is dismissed in searchOIL's success and failure callbacks.
                    showLoad("");
                    searchOIL("中石化");
                } else {
                    recharge.setEnabled(false);
                    recharge.setBackground(getResources().getDrawable(R.drawable.button_pay));
                    Log.e("@@@", "false");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        mEditText.addTextChangedListener(phoneTextWatcher);

        myGrideView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The clicked position is passed to the adapter's setSeclection before
                // notifyDataSetChanged redraws the grid.
                OilGridViewInfo info = (OilGridViewInfo) mGridViewAdapter.getItem(i);
                mGridViewAdapter.setSeclection(i);
                // For example, an inPrice of "100" shows as "100元" and is stored as pay = "100".
                money.setText(info.getInPrice() + "元");
                pay = info.getInPrice();
                itemid=info.getItemId();
                mContent=info.getItemName();
                recharge.setBackground(getResources().getDrawable(R.drawable.button_pay_can));
                // Replaces the listener set in init, so after a choice, tapping recharge goes
                // straight here instead of through the activity's onClick.
                recharge.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(OilRechargeActivity.this, OilRechargeTwoActivity.class);
                        intent.putExtra("MONEY", pay);
                        // The card number is read from the field at tap time, so edits made after
                        // the query still reach the next screen.
                        intent.putExtra("CARDNUMBER", mEditText.getText().toString());
                        intent.putExtra("ITEMID",itemid);
                        intent.putExtra("CONTENT",mContent);
                        Log.e("itemid =",itemid+"  content="+mContent+" money="+money.getText());
                        startActivity(intent);
                    }
                });
                mGridViewAdapter.notifyDataSetChanged();
            }
        });
    }


    //搜索中石化加油卡
    private void searchOIL(String cardName) {
        // Expects a body like {"data": {"items": [...]}}. data is read as a string and parsed
        // again, then items is parsed as an array.
        RequestUtil.getOil(cardName, new HttpResponseHandler() {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                // Clearing first keeps packages from an earlier search from piling up when the
                // watcher queries again.
                gvlist.clear();
                dismiss();
                if (!TextUtils.isEmpty(response)) {
                    try {
                        String s = new JSONObject(response).getString("data");
                        String items = new JSONObject(s).getString("items");
                        Log.e("ssssss", items);
                        // An empty items array only shows a toast. The grid keeps whatever adapter
                        // it had before.
                        if (items.equals("[]")) {
                            Toast.makeText(OilRechargeActivity.this, "未查到充值套餐", Toast.LENGTH_SHORT).show();
                        } else {
                            JSONArray jsonArray = new JSONArray(items);
                            Log.e("wwwwwwwwww", s);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = (JSONObject) jsonArray.get(i);
                                // getString throws JSONException when a key is missing. The catch
                                // below then stops the loop, keeps the items added so far in
                                // gvlist, and skips the 888 message.
                                String money = object.getString("inPrice");
                                String itemid=object.getString("itemId");
                                String itemname=object.getString("itemName");
                                if (!money.equals("") && !money.isEmpty()) {
                                    OilGridViewInfo gridViewInfo = new OilGridViewInfo();
                                    gridViewInfo.setInPrice(money);
                                    gridViewInfo.setItemId(itemid);
                                    gridViewInfo.setItemName(itemname);
                                    gvlist.add(gridViewInfo);
                                    // A new adapter is built and attached for each accepted item,
                                    // so the last one holds every accepted entry.
                                    mGridViewAdapter = new OilGridViewAdapter(OilRechargeActivity.this, gvlist);
                                    myGrideView.setAdapter(mGridViewAdapter);
                                }
                            }
                            // Posted only after the whole array has been read without error.
                            handler.sendEmptyMessage(888);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                // Code 0 makes the handler show the network error toast.
                handler.sendEmptyMessage(0);
            }
        });
    }

    //获取使用说明
    private void getExplain(int type) {
        // Expects data to be an array of objects, each with a content string that becomes one
        // ExplainInfo row.
        RequestUtil.getExplain(type, new HttpResponseHandler() {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                if (!TextUtils.isEmpty(response)) {
                    try {
                        String s = new JSONObject(response).getString("data");
                        JSONArray jsonArray = new JSONArray(s);
                        Log.e("获取说明", s);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = (JSONObject) jsonArray.get(i);
                            String content = object.getString("content");
                            ExplainInfo info = new ExplainInfo();
                            info.setContent(content);
                            list.add(info);
                        }
                        // Code 1 tells the handler to push list into the explanation adapter.
                        handler.sendEmptyMessage(1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                // On failure nothing is posted, so the explanation list stays empty.
                super.onFailure(request, e);
            }
        });
    }

    //对handler进行统一处理
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    Toast.makeText(OilRechargeActivity.this, "网络异常,请稍后再试", Toast.LENGTH_SHORT).show();
                    break;
                case 1:
                    mListViewAdapter.add(list);
                    mListViewAdapter.notifyDataSetChanged();
                    Log.e("lists.size", list.size() + "个");
                    break;
                // The null check covers a search where every item had an empty inPrice. No grid
                // adapter is created in that case, so after a first such search mGridViewAdapter
                // is still null.
                case 888:
                    if (mGridViewAdapter != null) {
                        mGridViewAdapter.add(gvlist);
                        mGridViewAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    };

    @Override
    public void getIntentData() {

    }

    @Override
    public void setUpView() {

    }

    @Override
    public void setUpData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Opens QuestionsActivity with the string extra type set to "4".
            case R.id.rl_question:
                Intent intent2 = new Intent(OilRechargeActivity.this, QuestionsActivity.class);
                intent2.putExtra("type", "4");
                startActivity(intent2);
                break;
            case R.id.rl_record:
                Intent intent1 = new Intent(OilRechargeActivity.this, OilRecordActivity.class);
                startActivity(intent1);
                break;
            // The toast shows only when the field is non-empty and shorter than 19 characters. For
            // example, "123" gives the toast, while an empty field or 19 or more characters opens
            // OilRechargeTwoActivity with no extras.
            case R.id.tv_pay_now:
                if (mEditText.getText().toString().length() < 19 && !mEditText.getText().toString().isEmpty()) {
                    Toast.makeText(OilRechargeActivity.this, "请输入正确加油卡卡号", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(OilRechargeActivity.this, OilRechargeTwoActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void setUpEvent() {

    }

    @Override
    public boolean hideHeadView() {
        return true;
    }
}
