/*
 * Lets the user fill in or edit one price entry, with a category, a name, day and night prices,
 * optional "attention" prices and a unit, and then save, update or delete it on the server. Intent
 * extras from getIntentData decide the mode (from 0 means new, other values act on an existing
 * entry by id) and prefill the fields. Category and unit are chosen from popups built on a fresh
 * server query each time, which also set parent_id and child_id. Every network call opens the
 * shared loading dialog first and closes it in both callbacks. A successful save, update or delete
 * ends the screen with RESULT_OK.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.RegisterBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.KaisuoUnitData;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.tools.SelectKaisuoTypePop;
import com.zenvinia.gqy.meijielife.meijielife.util.CommenUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.StringUtil;

import java.io.IOException;

import okhttp3.Request;

/**
 * Screen for one price entry, run from onCreate in a fixed order: read extras, bind views, then
 * attach listeners.
 */
public class completeKaisuoPriceInforActivity extends Activity{

    private TextView tv_classify_name;
    private EditText et_childname;
    private EditText et_day_price;
    private EditText et_night_price;
    private EditText et_attention_day_price;
    private EditText et_attention_night_price;
    private TextView tv_unit;
    private LinearLayout ll_classify_name;
    private LinearLayout ll_item;
    private RelativeLayout rl_layout;
    private Context mContext;

    private TextView btn_ok,btn_cancle;

    /**
     * Chosen category name; starts empty, and the OK button refuses to submit while it is still
     * empty.
     */
    private String selectClothType = "";
    /**
     * Chosen unit name; like selectClothType, it must be non-empty before submit.
     */
    private String selectUnit = "";
    private ImageView ivClose;
    private String childname;
    private String dayprice;
    private String nightprice;
    private String attentiondayprice;
    private String attentionnightprice;
    private int from = -1;//0是新建，1是详情
    /**
     * Entry id, current user id and the category's parent and child ids; the intent ids default to
     * -1 when missing, and uid comes from the logged-in user in setUpView.
     */
    int id,uid,parent_id,child_id;

    /**
     * Holds only the most recently created loading dialog, which is the one dismiss() closes.
     */
    private Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContext = this;
        setContentView(R.layout.activity_complete_kaisuo_price);
        ButterKnife.bind(this);
        // Extras must be read before setUpView, because setUpView decides on from and prefills
        // from these values; listeners come last because they attach to the views found there.
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }

    /**
     * Copies every extra into fields; an int extra that is missing becomes -1, and a missing
     * string extra becomes null.
     */
    public void getIntentData()
    {
        from = getIntent().getIntExtra("from",-1);
        id = getIntent().getIntExtra("id",-1);
        childname = getIntent().getStringExtra("et_childname");
        dayprice = getIntent().getStringExtra("et_day_price");
        selectClothType = getIntent().getStringExtra("name");
        selectUnit = getIntent().getStringExtra("units");
        attentiondayprice = getIntent().getStringExtra("et_attention_day_price");
        nightprice = getIntent().getStringExtra("et_night_price");
        attentionnightprice = getIntent().getStringExtra("et_attention_night_price");
        parent_id = getIntent().getIntExtra("parent_id",-1);
        child_id = getIntent().getIntExtra("child_id",-1);


    }

    public void setUpView() {

        // uid is sent with every request below (query, save, update and delete).
        uid = AppApplication.getInstance().getUserbean(this).getId();
        ll_item = (LinearLayout)findViewById(R.id.ll_item);
        rl_layout = (RelativeLayout) findViewById(R.id.ll_layout);
        tv_classify_name = (TextView)findViewById(R.id.tv_classify_name);
        et_childname = (EditText) findViewById(R.id.et_childname);
        et_day_price = (EditText) findViewById(R.id.et_day_price);
        et_attention_day_price = (EditText) findViewById(R.id.et_attention_day_price);
        et_night_price = (EditText) findViewById(R.id.et_night_price);
        et_attention_night_price = (EditText) findViewById(R.id.et_attention_night_price);
        tv_unit = (TextView)findViewById(R.id.tv_unit);

        btn_cancle = (TextView)findViewById(R.id.btn_cancle);
        btn_ok = (TextView)findViewById(R.id.btn_ok);
        ivClose = (ImageView)findViewById(R.id.iv_close);

        // Only detail mode (from 1) prefills the form and turns the left button into a delete
        // button; every other value keeps it as a cancel button.
        if(from==1)
        {
            tv_classify_name.setText(childname);
            et_childname.setText(selectClothType);
            // Puts the cursor after the prefilled text so that typing appends to it.
            et_childname.setSelection(selectClothType.length());
            et_day_price.setText(dayprice);
            tv_unit.setText(selectUnit);
            et_attention_day_price.setText(attentiondayprice);
            et_night_price.setText(nightprice);
            et_attention_night_price.setText(attentionnightprice);
            btn_cancle.setText("删除");
        }else{
            btn_cancle.setText("取消");
        }


    }

    public void setUpData() {


    }

    /**
     * Wires close, four price watchers, the two pickers, OK and cancel or delete; must run after
     * setUpView has assigned the views.
     */
    public void setUpEvent() {

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        et_day_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hands the full current text and its field to CommenUtil.isCorrect on each
                // change.
                String CString = "" + s;
                CommenUtil.isCorrect(CString, et_day_price);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps at most two digits after the first dot, e.g. "12.345": dot at 2, 6-2-1=3 >
                // 2, so delete(5,6) removes the '5' giving "12.34"; editing the Editable here
                // fires the watcher again, so longer tails are trimmed one char per pass.
                String temp = s.toString();
                int posDot = temp.indexOf(".");
                // No dot (-1) or a leading dot (0) skips trimming entirely.
                if (posDot <= 0) return;
                if (temp.length() - posDot - 1 > 2) {
                    s.delete(posDot + 3, posDot + 4);
                }
            }
        });

        // Same handler logic as the day price field, applied to the day attention price.
        et_attention_day_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String CString = "" + s;
                CommenUtil.isCorrect(CString, et_attention_day_price);
            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                int posDot = temp.indexOf(".");
                if (posDot <= 0) return;
                if (temp.length() - posDot - 1 > 2) {
                    s.delete(posDot + 3, posDot + 4);
                }
            }
        });

        // Same handler logic as the day price field, applied to the night price.
        et_night_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String CString = "" + s;
                CommenUtil.isCorrect(CString, et_night_price);
            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                int posDot = temp.indexOf(".");
                if (posDot <= 0) return;
                if (temp.length() - posDot - 1 > 2) {
                    s.delete(posDot + 3, posDot + 4);
                }
            }
        });

        // Same handler logic as the day price field, applied to the night attention price.
        et_attention_night_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String CString = "" + s;
                CommenUtil.isCorrect(CString, et_attention_night_price);
            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                int posDot = temp.indexOf(".");
                if (posDot <= 0) return;
                if (temp.length() - posDot - 1 > 2) {
                    s.delete(posDot + 3, posDot + 4);
                }
            }
        });


        tv_classify_name.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Type 0 makes the fetched data show as a category list.
                getKaisuoClassify(0);
            }
        });

        tv_unit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Type 1 makes the same request show the unit list instead.
                getKaisuoClassify(1);

            }
        });

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in order and stop at the first failure, so only one toast shows:
                // category, name, day price, night price, unit, then the two attention-price
                // comparisons.
                if(TextUtils.isEmpty(selectClothType)){
                    Toast.makeText(mContext, "请选择大分类",
                            Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(et_childname.getText().toString())) {
                    Toast.makeText(mContext, "请填写具体名称",
                            Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(et_day_price.getText().toString())) {
                    Toast.makeText(mContext, "请填写白天价格",
                            Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(et_night_price.getText().toString())) {
                    Toast.makeText(mContext, "请填写夜间价格",
                            Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(selectUnit)) {
                    Toast.makeText(mContext, "请选择单位",
                            Toast.LENGTH_SHORT).show();
                }
                else if (!TextUtils.isEmpty(et_attention_day_price.getText().toString())
                        &&Double.parseDouble(et_day_price.getText().toString())<Double.parseDouble(et_attention_day_price.getText().toString())) {
                    // Reached only when an attention price is filled; e.g. day 100 with attention
                    // 120 shows this toast, while equal values pass because the test is strictly
                    // less-than.
                    Toast.makeText(mContext, "白天关注价格不能高于白天市场价格",
                            Toast.LENGTH_SHORT).show();
                }else if (!TextUtils.isEmpty(et_attention_night_price.getText().toString())
                        &&Double.parseDouble(et_night_price.getText().toString())<Double.parseDouble(et_attention_night_price.getText().toString())) {
                    // Same rule for the night pair; an empty night attention price skips the
                    // comparison.
                    Toast.makeText(mContext, "夜间关注价格不能高于夜间市场价格",
                            Toast.LENGTH_SHORT).show();
                } else {
                    submit();
                }

            }
        });


        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // New entries just close; for any other from value, deleting is confirmed first.
                if(from==0){
                    finish();
                }else{

                    AlertDialog.Builder builder = new AlertDialog.Builder(completeKaisuoPriceInforActivity.this);
                    builder.setMessage("确定删除此行列表项?");
                    builder.setTitle("提示");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only the positive button performs the server delete; the negative
                            // one just closes the dialog.
                            deletePriceItem();
                        }
                    });

                    builder.setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });

                    builder.create().show();

                }
            }
        });


    }

    /**
     * Deletes the entry identified by id for this user; on success the body is only logged and the
     * screen closes with RESULT_OK, while on failure just the loading dialog closes.
     */
    private void deletePriceItem() {
        showLoad("");
        RequestUtil.deleteAttentionPrice(uid,id, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("deleteAttentionPrice", "deleteAttentionPrice" + content);
                setResult(Activity.RESULT_OK);
                finish();


            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();

            }
        });
    }

    /**
     * Sends the form fields as typed, with tv_unit text for both unit slots; from 0 saves a new
     * entry, anything else updates the one at id.
     */
    private void submit() {

        if(from==0)
        {
            // A new entry is always sent with id reset to 0.
            id = 0;

        }
        showLoad("");
        if(from==0){
            RequestUtil.saveAttentionPrice(uid,parent_id,child_id,et_childname.getText().toString()
                    ,et_day_price.getText().toString(),et_attention_day_price.getText().toString(),tv_unit.getText().toString()
            ,et_night_price.getText().toString(),et_attention_night_price.getText().toString(),tv_unit.getText().toString(), new HttpResponseHandler(){
                        @Override
                        public void onSuccess(String content) {
                            super.onSuccess(content);
                            dismiss();
                            Log.e("saveAttentionPrice", "saveAttentionPrice" + content);
                            // The reply is parsed as a RegisterBean; when it reports no success, a
                            // toast shows and the screen stays open so the user can retry.
                            if (!new Gson().fromJson(content, RegisterBean.class).isSuccess()) {
                                Toast.makeText(mContext, "提交失败", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            setResult(Activity.RESULT_OK);
                            finish();


                        }

                        @Override
                        public void onFailure(Request request, IOException e) {
                            super.onFailure(request, e);
                            dismiss();

                        }
                    });

        }else{

            // Update path: same fields as the save call plus id, with the same success handling.
            RequestUtil.updateAttentionPrice(uid,parent_id,child_id,et_childname.getText().toString()
                    ,et_day_price.getText().toString(),et_attention_day_price.getText().toString(),tv_unit.getText().toString()
                    ,et_night_price.getText().toString(),et_attention_night_price.getText().toString(),tv_unit.getText().toString(),id, new HttpResponseHandler(){
                        @Override
                        public void onSuccess(String content) {
                            super.onSuccess(content);
                            dismiss();
                            Log.e("saveAttentionPrice", "saveAttentionPrice" + content);
                            if (!new Gson().fromJson(content, RegisterBean.class).isSuccess()) {
                                Toast.makeText(mContext, "提交失败", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            setResult(Activity.RESULT_OK);
                            finish();


                        }

                        @Override
                        public void onFailure(Request request, IOException e) {
                            super.onFailure(request, e);
                            dismiss();

                        }
                    });

        }



    }

    /**
     * Fetches categories and units fresh on every tap; type is passed through to choose which list
     * the popup shows.
     */
    private void getKaisuoClassify(final int type){

        showLoad("");

        RequestUtil.selectPriceNeedInfo(uid, new HttpResponseHandler(){

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                KaisuoUnitData bean = new Gson().fromJson(content,
                        KaisuoUnitData.class);
                // Only a reply whose success flag is set opens a popup; otherwise a toast reports
                // the query failed.
                if (bean.success) {
                    showKaisuoClass(bean,type);


                } else {
                    Toast.makeText(mContext, "查询数据失败",
                            Toast.LENGTH_SHORT).show();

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
     * Builds a bottom-anchored popup from either childClassify (type 0) or childUnits (any other
     * type); an empty list shows nothing.
     */
    private void showKaisuoClass(final KaisuoUnitData bean,int type){

        if(type==0){

            if (bean != null && bean.data.childClassify.size() >0) {

                SelectKaisuoTypePop menuWindow = new SelectKaisuoTypePop(this,
                        bean.data.childClassify);
                menuWindow
                        .setOnPopupWindowClickListener(new SelectKaisuoTypePop.OnSelectedListener() {
                            @Override
                            public void onClick(int position) {
                                // Picking a category stores its name plus child_id and parent_id,
                                // which later go to the save and update calls, and shows the name.
                                selectClothType = bean.data.childClassify.get(position).name;
                                child_id = bean.data.childClassify.get(position).id;
                                parent_id = bean.data.childClassify.get(position).parent_id;
                                tv_classify_name.setText(selectClothType);

                            }
                        });
                // Anchored at the bottom centre of the root layout with no offset.
                menuWindow.showAtLocation(rl_layout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

            }

        }else{

            if (bean != null && bean.data.childUnits.size() >0) {

                SelectKaisuoTypePop menuWindow = new SelectKaisuoTypePop(this,
                        bean.data.childUnits);
                menuWindow
                        .setOnPopupWindowClickListener(new SelectKaisuoTypePop.OnSelectedListener() {
                            @Override
                            public void onClick(int position) {
                                // Picking a unit updates selectUnit for validation and tv_unit,
                                // whose text is what submit actually sends.
                                selectUnit = bean.data.childUnits.get(position).name;
                                tv_unit.setText(selectUnit);

                            }
                        });
                menuWindow.showAtLocation(rl_layout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

            }

        }


    }


    // 加载框
    public void showLoad(String showText) {
        String text_info = "";
        // An empty argument, as every caller here passes, falls back to the default loading text.
        text_info = StringUtil.isEmpty(showText) ? "正在加载中..." : showText;
        dialog = new Dialog(this, R.style.dialog);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.dialog_loading, null);
        TextView tv = (TextView) v.findViewById(R.id.tv_info);
        tv.setText(text_info);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) getApplication()
                .getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        // Sizes the dialog from the screen: e.g. 1080x1920 gives 540x288 (half the width, 15% of
        // the height).
        dialog.setContentView(v, new ViewGroup.LayoutParams((int) (dm.widthPixels * 0.5),
                (int) (dm.heightPixels * 0.15)));
        dialog.getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.5f;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Touches outside do not close it, so the dialog stays up until dismiss() runs from a
        // network callback.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    // 关闭加载框
    public void dismiss() {
        // Safe to call when no dialog exists or it is already hidden; only the dialog held in the
        // field is affected.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            Log.e("dialog", " dialog.dismiss()");
        }
    }



}
