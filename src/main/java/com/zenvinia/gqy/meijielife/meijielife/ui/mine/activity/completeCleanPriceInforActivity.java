/*
 * Screen for creating, editing or deleting one price entry: a top category, a sub-category, an
 * item name, a price, an optional attention price and a unit, all sent to the server through
 * RequestUtil. The "from" extra picks the mode: 1 prefills the fields and turns the cancel button
 * into delete, while 0 creates a new entry. onCreate reads the extras, binds the views, then
 * attaches listeners. Category and unit taps fetch lists from the server and show them in bottom
 * popups; each pick writes parent_id, child_id or the unit text. Every request opens the loading
 * dialog through showLoad, and each callback closes it through dismiss. A successful save, update
 * or delete returns RESULT_OK and finishes.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.annotation.SuppressLint;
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
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.tools.SelectCleanTypePop;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.tools.SelectKaisuoTypePop;
import com.zenvinia.gqy.meijielife.meijielife.util.CommenUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.StringUtil;

import java.io.IOException;

import okhttp3.Request;

/**
 * Holds the selection state between popup picks and the final submit, so fields are written by
 * listeners and network callbacks on the main thread.
 */
public class completeCleanPriceInforActivity extends Activity {
    private LinearLayout ll_item;
    private RelativeLayout rl_layout;// 用于弹出pop的参照view
    private TextView tv_classify_name;//第一层分类名称
    private TextView tv_classify_child_name;//第二层分类名称
    private EditText et_childname;//具体类别的名称
    private EditText et_price;//价格

    private EditText et_attention_price;//关注价格

    private TextView tv_unit;// 单位
    private TextView btn_cancle;// 取消/删除
    private TextView btn_ok;// 保存新建
    /**
     * Set only when a top category is picked in the popup, never from the extras, so in edit mode
     * the sub-category tap is refused until a top category is picked again.
     */
    private String selectClothType = "";
    private String childname = "";//具体分类名称
    private String parentname = "";//一级分类名称
    private String name = "";//具体物品名称
    private String tvunits="";//单位名称
    private String selectUnit = "";
    private int selectunitID = -1;
    private int selectClothID = -1;
    private Context mContext;
    private String price;
    private String dayprice;//白天价格
    private String attentiondayprice;//白天关注价
    private String nightprice;//晚上价格
    private String attentionnightprice;//晚上关注价

    /**
     * Server id of the entry; -1 when the extra is missing, forced to 0 before a create, and sent
     * with update and delete.
     */
    int id;
    /**
     * Replaced by every showLoad call, so dismiss can only close the most recently opened loading
     * dialog.
     */
    private Dialog dialog;

    /**
     * Both ids start from the extras (-1 if absent) and are overwritten by popup picks; submit
     * sends whatever they hold at that moment.
     */
    int parent_id;
    int child_id;
    /**
     * User id from the application's user bean, filled in setUpView and sent with every request.
     */
    int uid;
    private int from = -1;//from=0 表示新增来的,from==1表示查看更新来的
    int clickType;

    @SuppressWarnings("unused")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView; Android throws if a window feature is requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContext = this;
        setContentView(R.layout.activity_complete_clean_price);
        // Binds after setContentView, since the views only exist once the layout is inflated.
        ButterKnife.bind(this);

        // Order matters: setUpView reads from, name and the price extras, so the extras must be
        // loaded first.
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }

    /**
     * 获取上个页面传递过来的数据
     */
    public void getIntentData() {
        // Missing int extras fall back to -1, and missing string extras come back as null.
        from = getIntent().getIntExtra("from", -1);
        id = getIntent().getIntExtra("id", -1);
        childname = getIntent().getStringExtra("et_childname");
        tvunits = getIntent().getStringExtra("units");
        parentname = getIntent().getStringExtra("parent_name");
        name = getIntent().getStringExtra("name");
        dayprice = getIntent().getStringExtra("et_day_price");
        attentiondayprice = getIntent().getStringExtra("et_attention_day_price");
        nightprice = getIntent().getStringExtra("et_night_price");
        attentionnightprice = getIntent().getStringExtra("et_attention_night_price");
        parent_id = getIntent().getIntExtra("parent_id", -1);
        child_id = getIntent().getIntExtra("child_id", -1);
    }

    /**
     * 实例化view
     */
    @SuppressLint("NewApi")
    public void setUpView() {
        // Fetched here, before any listener can send a request that needs it.
        uid = AppApplication.getInstance().getUserbean(this).getId();
        ll_item = (LinearLayout) this.findViewById(R.id.ll_item);
        // Anchor view for every popup, which is shown at the bottom, centred horizontally.
        rl_layout = (RelativeLayout) this.findViewById(R.id.ll_layout);
        tv_classify_name = (TextView) this.findViewById(R.id.tv_classify_name);
        tv_classify_child_name = (TextView) this.findViewById(R.id.tv_classify_child_name);
        et_childname = (EditText) this.findViewById(R.id.et_childname);
        et_price = (EditText) this.findViewById(R.id.et_price);
        et_attention_price = (EditText) this.findViewById(R.id.et_attention_price);

        tv_unit = (TextView) this.findViewById(R.id.tv_unit);
        btn_cancle = (TextView) this.findViewById(R.id.btn_cancle);
        btn_ok = (TextView) this.findViewById(R.id.btn_ok);
        // Only edit mode prefills; the night prices read from the extras are never shown, only the
        // day price and day attention price.
        if (from == 1)
        {
            tv_classify_name.setText(parentname);
            tv_classify_child_name.setText(childname);
            et_childname.setText(name);
            // In edit mode the name extra must be present, because its length is read here to
            // place the cursor after the text.
            et_childname.setSelection(name.length());//将光标移至文字末尾
            et_price.setText(dayprice);
            et_attention_price.setText(attentiondayprice);
            tv_unit.setText(tvunits);
            btn_cancle.setText("删除");
        }
        else
        {
            btn_cancle.setText("取消");
        }
    }

    /**
     * 实例化数据
     */
    public void setUpData() {

    }

    /**
     * 实例化事件
     */
    public void setUpEvent() {

        et_price.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                CommenUtil.isCorrect(s + "", et_price);
            }
            @Override
            public void afterTextChanged(Editable s)
            {
                // Limits input to two decimal places. For "12.345" the dot is at 2, 6-2-1 = 3
                // digits follow, so the character at index 5 is deleted, leaving "12.34".
                String temp = s.toString();
                // 如果输入了.则保留小数点后两位
                int posDot = temp.indexOf(".");
                // A dot at index 0, as in ".123", gives posDot 0 and is not trimmed.
                if (posDot > 0)
                {
                    if (temp.length() - posDot - 1 > 2)
                    {
                        // Removes only one digit per call; the edit itself fires the watcher
                        // again, which trims a longer pasted tail one digit at a time.
                        s.delete(posDot + 3, posDot + 4);
                    }
                }
            }
        });
        tv_classify_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fetches the top categories on every tap, so the list is never cached.
                getCleanClassify(0);
            }
        });
        tv_classify_child_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards the sub-category list, which is fetched with parent_id and only means
                // something after a top category is chosen.
                if (TextUtils.isEmpty(selectClothType)) {
                    Toast.makeText(mContext, "请选择大分类", Toast.LENGTH_SHORT).show();
                } else {
                    selectPriceChildClassify(0);
                }

            }
        });
        tv_unit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Units come from the same sub-category request; type 1 makes showChildClass show
                // the unit list instead.
                selectPriceChildClassify(1);
            }
        });
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                // Checks run in order and only the first failure is shown as a toast.
                if (TextUtils.isEmpty(tv_classify_name.getText().toString())) {
                    Toast.makeText(mContext, "请选择服务分类", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(tv_classify_child_name.getText().toString())) {
                    Toast.makeText(mContext, "请选择分类", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(et_childname.getText().toString())) {
                    Toast.makeText(mContext, "请填写具体名称", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(et_price.getText().toString())) {
                    Toast.makeText(mContext, "请填写价格", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(tv_unit.getText().toString())) {
                    Toast.makeText(mContext, "请选择单位", Toast.LENGTH_SHORT).show();
                } else if (!TextUtils.isEmpty(et_attention_price.getText().toString()) && Double.parseDouble(et_price.getText().toString()) < (Double.parseDouble(et_attention_price.getText().toString()))) {
                    Toast.makeText(mContext, "关注价格不能高于市场价格", Toast.LENGTH_SHORT).show();
                } else {
                    submit();
                }
                } catch (NumberFormatException e) {
                    Toast.makeText(mContext, "请填写正确的价格", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only from == 0 closes directly; any other value, including -1 from a missing
                // extra, asks to confirm a delete.
                if (from == 0) {
                    finish();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(completeCleanPriceInforActivity.this);
                    builder.setMessage("确定删除此行列表项?");
                    builder.setTitle("提示");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            deletePriceItem();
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
            }
        });
    }

    /**
     * 删除item
     */
    private void deletePriceItem() {
        // Deletes by uid and id. Success sets RESULT_OK and finishes without reading the response;
        // failure only closes the loading dialog, with no message.
        showLoad("");
        RequestUtil.deleteAttentionPrice(uid, id, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("deleteAttentionPrice", "deleteAttentionPrice" + content);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(Request request, IOException ex) {
                super.onFailure(request, ex);
                dismiss();
            }
        });
    }

    private void submit() {
        // A new entry is sent with id 0.
        if (from == 0) {
            id = 0;
        }
        showLoad("");
        if (from == 0) {
            // The unit text is sent in two argument positions, with two empty strings between
            // them.
            RequestUtil.saveAttentionPrice(uid, parent_id, child_id, et_childname.getText().toString(), et_price.getText().toString(), et_attention_price.getText().toString(), tv_unit.getText().toString(), "", "", tv_unit.getText().toString(), new HttpResponseHandler() {
                @Override
                public void onSuccess(String content) {
                    super.onSuccess(content);
                    dismiss();
                    Log.e("saveAttentionPrice", "saveAttentionPrice" + content);
                    // The body is parsed as a RegisterBean; on a false success flag the screen
                    // stays open so the user can retry.
                    if (!new Gson().fromJson(content, RegisterBean.class).isSuccess()) {
                        Toast.makeText(mContext, "提交失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onFailure(Request request, IOException ex) {
                    super.onFailure(request, ex);
                    dismiss();
                }
            });
        } else {
            // Same fields as a create, plus id, so the server updates the existing entry.
            RequestUtil.updateAttentionPrice(uid, parent_id, child_id, et_childname.getText().toString(), et_price.getText().toString(), et_attention_price.getText().toString(), tv_unit.getText().toString(), "", "", tv_unit.getText().toString(), id, new HttpResponseHandler() {
                @Override
                public void onSuccess(String content) {
                    super.onSuccess(content);
                    dismiss();
                    Log.e("saveAttentionPrice", "saveAttentionPrice" + content);
                    if (!new Gson().fromJson(content, RegisterBean.class).isSuccess()) {
                        Toast.makeText(mContext, "提交失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onFailure(Request request, IOException ex) {
                    super.onFailure(request, ex);
                    dismiss();
                }
            });
        }
    }

    /**
     * The type only passes through to showCleanClass, which acts only when it is 0.
     */
    private void getCleanClassify(final int type) {
        showLoad("");
        RequestUtil.selectPriceNeedInfo(uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                KaisuoUnitData bean = new Gson().fromJson(content, KaisuoUnitData.class);
                // On a false success flag no popup is shown, only a toast.
                if (bean.success) {
                    showCleanClass(bean, type);
                } else {
                    Toast.makeText(mContext, "查询数据失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Request request, IOException ex) {
                super.onFailure(request, ex);
                dismiss();
            }
        });
    }

    /**
     * Uses the current parent_id, so after a new top category is picked the list fetched here
     * belongs to it.
     */
    private void selectPriceChildClassify(final int type) {
        showLoad("");
        RequestUtil.selectPriceChildClassify(uid, parent_id, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                KaisuoUnitData bean = new Gson().fromJson(content, KaisuoUnitData.class);
                if (bean.success) {
                    showChildClass(bean, type);
                } else {
                    Toast.makeText(mContext, "查询数据失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Request request, IOException ex) {
                super.onFailure(request, ex);
                dismiss();
            }
        });
    }

    /**
     * An empty category list opens no popup and shows no message.
     */
    private void showCleanClass(final KaisuoUnitData bean, int type) {
        if (type == 0) {
            if (bean != null && bean.data.parentClassify.size() > 0) {
                SelectCleanTypePop menuWindow = new SelectCleanTypePop(this, bean.data.parentClassify);
                menuWindow.setOnPopupWindowClickListener(new SelectCleanTypePop.OnSelectedListener() {
                    @Override
                    public void onClick(int position) {
                        selectClothType = bean.data.parentClassify.get(position).name;
                        // Compared before parent_id is overwritten below. Moving from parent 3 to
                        // 5 resets child_id to -1 and clears the sub-category text, so the save
                        // check blocks until a new sub-category is chosen; re-picking 3 keeps it.
                        if (bean.data.parentClassify.get(position).id != parent_id) {
                            child_id = -1;
                            childname = "";
                            tv_classify_child_name.setText("");
                        }
                        parent_id = bean.data.parentClassify.get(position).id;
                        tv_classify_name.setText(selectClothType);
                    }
                });
                menuWindow.showAtLocation(rl_layout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        }
    }

    /**
     * Type 0 shows sub-categories and sets child_id; any other type shows units.
     */
    private void showChildClass(final KaisuoUnitData bean, int type) {
        if (type == 0) {
            if (bean != null && bean.data.childClassify.size() > 0) {
                SelectKaisuoTypePop menuWindow = new SelectKaisuoTypePop(this, bean.data.childClassify);
                menuWindow.setOnPopupWindowClickListener(new SelectKaisuoTypePop.OnSelectedListener() {
                    @Override
                    public void onClick(int position) {
                        childname = bean.data.childClassify.get(position).name;
                        child_id = bean.data.childClassify.get(position).id;
                        tv_classify_child_name.setText(childname);
                    }
                });
                menuWindow.showAtLocation(rl_layout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        } else {
            if (bean != null && bean.data.childClassify.size() > 0) {
                SelectKaisuoTypePop menuWindow = new SelectKaisuoTypePop(this, bean.data.childUnits);
                menuWindow.setOnPopupWindowClickListener(new SelectKaisuoTypePop.OnSelectedListener() {
                    @Override
                    public void onClick(int position) {
                        // Only the text shown in tv_unit changes here; submit reads the unit from
                        // tv_unit, not from this field.
                        tvunits = bean.data.childUnits.get(position).name;
                        tv_unit.setText(tvunits);
                    }
                });
                menuWindow.showAtLocation(rl_layout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        }

    }

    /**
     * Builds a fresh modal loading dialog on each call; an empty or null text falls back to the
     * default message.
     */
    public void showLoad(String showText) {
        if (StringUtil.isEmpty(showText)) {
            showText = "正在加载中...";
        }

        dialog = new Dialog(this, R.style.dialog);
        LayoutInflater inflater = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_loading, null);
        TextView tvInfo = (TextView) view.findViewById(R.id.tv_info);
        tvInfo.setText(showText);

        // The metrics are read from the display held by the application's WindowManager, which
        // overwrites the first display value.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        WindowManager WM = (WindowManager) getApplication()
                .getSystemService(Context.WINDOW_SERVICE);
        display = WM.getDefaultDisplay();
        display.getMetrics(outMetrics);

        // Sized from the screen: on 1080x1920 pixels the content is 540 wide and 288 high.
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                (int) (outMetrics.widthPixels * 0.5),
                (int) (outMetrics.heightPixels * 0.15)));
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // The dim amount only takes effect together with FLAG_DIM_BEHIND, added below.
        lp.dimAmount = 0.5f;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Outside touches do not close it; the back key still can, since the dialog stays
        // cancelable.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void dismiss() {
        // Does nothing when no dialog has been created or it is already hidden, so every callback
        // can call it.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            Log.e("dialog", " dialog.dismiss()");
        }
    }
}
