/*
 * Lets the user create or edit one price entry made of a parent category, a child category, a
 * name, a price, an optional attention price and a unit. Intent extras fill the fields and pick
 * the mode; with from == 1 the form is prefilled and the left button becomes delete. Category and
 * unit choices come from server lookups shown in bottom popups, and a parent pick changes
 * parent_id, which the child and unit lookups then send. Confirming validates the form, then sends
 * a save when from == 0 or an update carrying id otherwise. A successful save, update or delete
 * returns RESULT_OK and closes, and each request shows a loading dialog held in one field and
 * hides it in both callbacks.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.KaisuoUnitData;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.tools.SelectCleanTypePop;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.tools.SelectKaisuoTypePop;
import com.zenvinia.gqy.meijielife.meijielife.util.CommenUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.StringUtil;

import java.io.IOException;

import okhttp3.Request;

/**
 * Form screen run as a plain Activity; its fields hold both the widgets and the selection state
 * that the requests read.
 */
public class completeCleanBPriceInforActivity extends Activity {

    private EditText et_childname;
    private EditText et_price;
    private TextView tv_unit;
    private TextView btn_cancle;
    private TextView btn_ok;
    private ImageView ivClose;
    private RelativeLayout rl_layout;
    private TextView tv_classify_name;
    private TextView tv_classify_child_name;
    private EditText et_attention_price;
    /**
     * Name of the parent category picked in this session; it stays empty until a parent is picked
     * from the popup, and the child picker refuses to open while it is empty, even when edit mode
     * prefilled the parent label.
     */
    private String selectClothType = "";
    /**
     * parent_id and child_id come from the intent (-1 when absent) and are replaced by popup
     * picks; parent_id is sent with every child and unit lookup, and both go out with save and
     * update.
     */
    int parent_id;
    int child_id;
    /**
     * Current user's id, read in setUpView and sent with every request.
     */
    int uid;
    private String childname = "";
    private String parentname = "";
    private String name = "";
    private String dayprice;
    private String attentiondayprice;
    private String tvunits = "";
    private Context mContext;
    private Dialog dialog;
    /**
     * Row id of the entry being edited; sent with update and delete, and reset to 0 by submit when
     * from == 0.
     */
    int id;
    /**
     * Mode from the intent: 0 means a new entry, 1 means edit with prefilled fields, and -1 means
     * the extra was missing.
     */
    private int from = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        mContext = this;
        setContentView(R.layout.activity_complete_clean_price);
        ButterKnife.bind(this);
        // Intent data must be read before setUpView, which branches on from and copies the prefill
        // strings into the widgets.
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }

    public void getIntentData() {
        from = getIntent().getIntExtra("from", -1);
        id = getIntent().getIntExtra("id", -1);
        childname = getIntent().getStringExtra("et_childname");
        tvunits = getIntent().getStringExtra("units");
        parentname = getIntent().getStringExtra("parent_name");
        name = getIntent().getStringExtra("name");
        dayprice = getIntent().getStringExtra("et_day_price");
        attentiondayprice = getIntent().getStringExtra("et_attention_day_price");
        parent_id = getIntent().getIntExtra("parent_id", -1);
        child_id = getIntent().getIntExtra("child_id", -1);
    }

    public void setUpView() {
        // Fetched here, before any click can start a request that sends it.
        uid = AppApplication.getInstance().getUserbean(this).getId();
        rl_layout = (RelativeLayout) findViewById(R.id.ll_layout);
        tv_classify_name = (TextView) findViewById(R.id.tv_classify_name);
        tv_classify_child_name = (TextView) findViewById(R.id.tv_classify_child_name);
        et_childname = (EditText) findViewById(R.id.et_childname);

        et_price = (EditText) findViewById(R.id.et_price);
        et_attention_price = (EditText) findViewById(R.id.et_attention_price);
        tv_unit = (TextView) findViewById(R.id.tv_unit);
        btn_cancle = (TextView) findViewById(R.id.btn_cancle);
        btn_ok = (TextView) findViewById(R.id.btn_ok);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        // Edit mode prefills the form; name must be non-null here, since its length places the
        // cursor at the end of the text.
        if (from == 1) {
            tv_classify_name.setText(parentname);
            tv_classify_child_name.setText(childname);
            et_childname.setText(name);
            et_childname.setSelection(name.length());
            et_price.setText(dayprice);
            et_attention_price.setText(attentiondayprice);
            tv_unit.setText(tvunits);
            // The same button means delete in edit mode; its click handler decides by from, and
            // only from == 0 simply closes.
            btn_cancle.setText("删除");
        } else {
            btn_cancle.setText("取消");
        }
    }

    public void setUpData() {

    }

    public void setUpEvent() {
        et_price.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int arg1, int arg2,
                                      int arg3) {
                // Runs on every change of the price field, before afterTextChanged trims extra
                // decimals.
                CommenUtil.isCorrect(s + "", et_price);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int arg1, int arg2,
                                          int arg3) {

            }

            @Override
            public void afterTextChanged(Editable edt) {
                // 最多保留两位小数
                String temp = edt.toString();

                // With no dot, or a dot at index 0, the method returns early, so ".123" is left as
                // it is.
                int posDot = temp.indexOf(".");
                if (posDot <= 0) return;
                if (temp.length() - posDot - 1 > 2) {
                    // Only one character after the second decimal is deleted, but that edit
                    // re-enters this watcher, which repeats until two decimals remain: "1.23456"
                    // becomes "1.2356", then "1.236", then "1.23".
                    edt.delete(posDot + 3, posDot + 4);
                }

            }
        });


        tv_classify_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Loads the parent categories from the server; the popup opens only after the
                // response arrives.
                getCleanClassify(0);
            }
        });

        tv_classify_child_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // selectClothType is only set by a parent pick, so a parent must be chosen in this
                // session before the child list opens.
                if (TextUtils.isEmpty(selectClothType)) {
                    Toast.makeText(mContext, "请选择大分类", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    selectPriceChildClassify(0);
                }

            }
        });

        tv_unit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Units are fetched with the current parent_id, without the parent check used for
                // children; in new mode that id is -1 until a parent is picked.
                selectPriceChildClassify(1);
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order and stop at the first failure, so only one toast shows per
                // tap.
                if (TextUtils.isEmpty(tv_classify_name.getText().toString())) {
                    Toast.makeText(mContext, "请选择服务分类", Toast.LENGTH_SHORT).show();
                    return;

                } else if (TextUtils.isEmpty(tv_classify_child_name.getText().toString())) {
                    Toast.makeText(mContext, "请选择分类", Toast.LENGTH_SHORT).show();
                    return;

                } else if (TextUtils.isEmpty(et_childname.getText().toString())) {
                    Toast.makeText(mContext, "请填写具体名称", Toast.LENGTH_SHORT).show();
                    return;
                } else if (TextUtils.isEmpty(et_price.getText().toString())) {
                    Toast.makeText(mContext, "请填写价格", Toast.LENGTH_SHORT).show();
                    return;
                } else if (TextUtils.isEmpty(tv_unit.getText().toString())) {
                    Toast.makeText(mContext, "请选择单位", Toast.LENGTH_SHORT).show();
                    return;
                } else if (!TextUtils.isEmpty(et_attention_price.getText().toString()) && (!isNumber(et_price.getText().toString()) || !isNumber(et_attention_price.getText().toString()))) {
                    Toast.makeText(mContext, "请填写价格", Toast.LENGTH_SHORT).show();
                    return;
                } else if (!TextUtils.isEmpty(et_attention_price.getText().toString()) && (Double.parseDouble(et_price.getText().toString()) < Double.parseDouble(et_attention_price.getText().toString()))) {
                    Toast.makeText(mContext, "关注价格不能高于市场价格", Toast.LENGTH_SHORT).show();
                    return;
                }
                submit();

            }
        });

        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only from == 0 closes directly; any other value, including the default -1, asks
                // for confirmation before deleting the row with this id.
                if (from == 0) {
                    finish();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(completeCleanBPriceInforActivity.this);
                    builder.setMessage("确定删除此行列表项?");
                    builder.setTitle("提示");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The dialog closes itself on the positive button; the request runs
                            // with the current uid and id.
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

    private void deletePriceItem() {
        showLoad("");
        // Success ends the screen with RESULT_OK without inspecting the response body; failure
        // only hides the loading dialog and keeps the screen open.
        RequestUtil.deleteAttentionPrice(uid, id, new HttpResponseHandler() {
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

    private void submit() {
        // A new entry goes out as a save, and an existing one as an update that also carries id.
        if (from == 0) {
            id = 0;
        }
        showLoad("");
        if (from == 0) {
            // Save and update send the same fields in the same order, including the unit text
            // twice and two empty strings; update adds id just before the handler.
            RequestUtil.saveAttentionPrice(uid, parent_id, child_id, et_childname.getText().toString(),
                    et_price.getText().toString(), et_attention_price.getText().toString(), tv_unit.getText().toString(), "", "",
                    tv_unit.getText().toString(), new HttpResponseHandler() {
                        @Override
                        public void onSuccess(String content) {
                            super.onSuccess(content);
                            dismiss();
                            Log.e("saveAttentionPrice", "saveAttentionPrice" + content);
                            // The body must contain success true; anything else, including a body
                            // that is not a JSON object, shows a toast and keeps the form open for
                            // another try.
                            if (!isSuccess(content)) {
                                Toast.makeText(mContext, "提交失败", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            setResult(Activity.RESULT_OK);
                            finish();
                        }

                        @Override
                        public void onFailure(Request request, IOException e) {
                            // A network failure only hides the loading dialog, with no message,
                            // and the form stays open.
                            super.onFailure(request, e);
                            dismiss();
                        }
                    });
        } else {
            RequestUtil.updateAttentionPrice(uid, parent_id, child_id, et_childname.getText().toString(),
                    et_price.getText().toString(), et_attention_price.getText().toString(), tv_unit.getText().toString(), "", "",
                    tv_unit.getText().toString(), id, new HttpResponseHandler() {
                        @Override
                        public void onSuccess(String content) {
                            super.onSuccess(content);
                            dismiss();
                            if (!isSuccess(content)) {
                                Toast.makeText(mContext, "提交失败", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Log.e("saveAttentionPrice", "saveAttentionPrice" + content);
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
     * type is passed on to showCleanClass, which acts only when it is 0.
     */
    private void getCleanClassify(final int type) {
        showLoad("");
        RequestUtil.selectPriceNeedInfo(uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();

                // Both lookups parse into KaisuoUnitData; this one reads parentClassify from it.
                KaisuoUnitData bean = new Gson().fromJson(content, KaisuoUnitData.class);
                if (bean.success) {
                    showCleanClass(bean, type);


                } else {
                    Toast.makeText(mContext, "查询数据失败", Toast.LENGTH_SHORT).show();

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
     * type=0子分类；type=1单位
     *
     * @param type
     */
    private void selectPriceChildClassify(final int type) {
        showLoad("");
        // One response serves both pickers: childClassify for type 0 and childUnits for type 1,
        // both fetched for the current parent_id.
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
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
            }
        });
    }

    private void showCleanClass(final KaisuoUnitData bean, int type) {
        if (type == 0) {
            // An empty parent list opens nothing and shows no message.
            if (bean != null && bean.data.parentClassify.size() > 0) {
                SelectCleanTypePop menuWindow = new SelectCleanTypePop(this, bean.data.parentClassify);
                menuWindow.setOnPopupWindowClickListener(new SelectCleanTypePop.OnSelectedListener() {
                    @Override
                    public void onClick(int type) {
                        // The listener's argument is the picked index into parentClassify.
                        selectClothType = bean.data.parentClassify.get(type).name;
                        if (bean.data.parentClassify.get(type).id != parent_id) {
                            child_id = -1;
                            childname = "";
                            tv_classify_child_name.setText("");
                        }
                        // Picking a parent changes the parent_id used by later child and unit
                        // requests; a child chosen under another parent is cleared.
                        parent_id = bean.data.parentClassify.get(type).id;
                        tv_classify_name.setText(selectClothType);
                    }
                });
                menuWindow.showAtLocation(rl_layout,
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        }


    }

    private void showChildClass(final KaisuoUnitData bean, int type) {

        if (type == 0) {

            if (bean != null && bean.data.childClassify.size() > 0) {
                SelectKaisuoTypePop menuWindow = new SelectKaisuoTypePop(this, bean.data.childClassify);
                menuWindow.setOnPopupWindowClickListener(new SelectKaisuoTypePop.OnSelectedListener() {
                    @Override
                    public void onClick(int type) {
                        // Name and id are set together, so the label and the child_id sent by
                        // submit match.
                        childname = bean.data.childClassify.get(type).name;
                        child_id = bean.data.childClassify.get(type).id;
                        tv_classify_child_name.setText(childname);

                    }
                });
                menuWindow.showAtLocation(rl_layout,
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        } else {
            // The unit popup is shown only when childClassify is non-empty, although it lists
            // childUnits.
            if (bean != null && bean.data.childClassify.size() > 0) {
                SelectKaisuoTypePop menuWindow = new SelectKaisuoTypePop(this, bean.data.childUnits);
                menuWindow.setOnPopupWindowClickListener(new SelectKaisuoTypePop.OnSelectedListener() {
                    @Override
                    public void onClick(int type) {
                        // tvunits and the label are updated together; submit reads the label.
                        tvunits = bean.data.childUnits.get(type).name;
                        tv_unit.setText(tvunits);

                    }
                });
                menuWindow.showAtLocation(rl_layout,
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }

        }
    }

    /**
     * Accepts anything Double.parseDouble parses, such as "12", "12.5" or "1e3"; a
     * NumberFormatException gives false.
     */
    private boolean isNumber(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private boolean isSuccess(String content) {
        try {
            // Any parse or cast failure, such as malformed JSON, an array at the top level or a
            // success value that is not a primitive, throws a RuntimeException and gives false.
            JsonElement s = new JsonParser().parse(content).getAsJsonObject().get("success");
            // Only a present, non-null value that reads as true counts as success.
            return s != null && !s.isJsonNull() && s.getAsBoolean();
        } catch (RuntimeException e) {
            return false;
        }
    }

    public void showLoad(String showText) {
        // An empty text falls back to the default loading message; every caller here passes an
        // empty string.
        if (StringUtil.isEmpty(showText)) {
            showText = "正在加载中...";
        }

        // Each call builds a new dialog and overwrites the field, so dismiss reaches only the
        // latest one.
        dialog = new Dialog(this, R.style.dialog);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.dialog_loading, null);


        TextView tv_context = (TextView) v.findViewById(R.id.tv_info);
        tv_context.setText(showText);

        getWindowManager().getDefaultDisplay();


        DisplayMetrics dm = new DisplayMetrics();

        WindowManager WM = (WindowManager) getApplication()
                .getSystemService(Context.WINDOW_SERVICE);
        WM.getDefaultDisplay().getMetrics(dm);

        // The size comes from the screen: on 1080 x 1920 pixels the content is 540 x 288.
        dialog.setContentView(v, new ViewGroup.LayoutParams(
                (int) (dm.widthPixels * 0.5), (int) (dm.heightPixels * 0.15)));
        dialog.getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Half-strength dim behind the dialog; FLAG_DIM_BEHIND below makes the amount take effect.
        lp.dimAmount = 0.5f;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Touches outside don't close it; request callbacks close it through dismiss.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }


    public void dismiss() {

        // The null and showing checks let every callback call this even when no dialog is up.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            Log.e("dialog", " dialog.dismiss()");
        }

    }
}
