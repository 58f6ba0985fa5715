/*
 * An Android screen for adding, editing or deleting one price item made of a category, a name, a
 * price, a unit and remarks. An intent "from" value of 1 fills the form from the intent extras and
 * turns the left button into delete, while other values leave it blank as cancel. The category and
 * unit are chosen from lists fetched from the server, with a shared clickType deciding which field
 * a popup pick fills. Confirm validates the form and sends a save request, and delete asks first
 * and then sends a delete request for the item's id. Either call closes the screen with RESULT_OK
 * on success.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.SelectClothTypePop;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.ClothClassBean;
import com.zenvinia.gqy.meijielife.meijielife.model.RegisterBean;
import com.zenvinia.gqy.meijielife.meijielife.util.CommenUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.StringUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class completePriceInforActivity extends Activity{
    private LinearLayout ll_item;
    private Context mContext;
    private RelativeLayout rl_layout;
    private TextView tv_classify_name, tv_unit;
    private EditText et_childname, et_beizhu, et_price;
    private TextView btn_cancle, btn_ok;
    private LinearLayout ll_classify_name;
    /**
     * Holds whichever list the last fetch returned, categories or units; popup positions index
     * into it.
     */
    private List<ClothClassBean.DataBean> mClothclassData = new ArrayList<>();
    /**
     * Category name; the confirm check reads this field, not the label.
     */
    private String selectClothType = "";
    private String childname;
    /**
     * Unit name; like the category, it is validated from this field and also shown in the label as
     * "元/" plus the unit.
     */
    private String price, selectUnit = "";
    private String remarks;
    /**
     * Server ids of the chosen unit and category, sent with the save request; they stay -1 until
     * chosen or passed in.
     */
    private int selectunitID = -1;
    private int selectClothID = -1;
    /**
     * Set when a picker label is tapped: 1 means the popup fills the category, any other value
     * fills the unit.
     */
    private int clickType;
    /**
     * From the intent: 1 pre-fills the form and enables delete, 0 means a new item, and -1 is the
     * default when the extra is missing.
     */
    private int from = -1;
    int id, uid;
    private Dialog dialog;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去除标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContext = this;
        setContentView(R.layout.activity_complete_price);
        ButterKnife.bind(this);
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }
    public void getIntentData() {
        from = getIntent().getIntExtra("from", -1);
        // In edit mode these strings are read back into the form fields in setUpView.
        selectClothType = getIntent().getStringExtra("selectClothType");
        childname = getIntent().getStringExtra("et_childname");
        price = getIntent().getStringExtra("et_price");
        selectUnit = getIntent().getStringExtra("selectUnit");
        selectClothID = getIntent().getIntExtra("clothId", -1);
        selectunitID = getIntent().getIntExtra("unitsID", -1);
        remarks = getIntent().getStringExtra("remarks");
        // Item id used for delete and for the save request; submit replaces it with 0 when from is
        // 0.
        id= getIntent().getIntExtra("id", -1);
    }
    public void setUpView() {
        uid = AppApplication.getInstance().getUserbean(this).getId();
        ll_item = (LinearLayout) findViewById(R.id.ll_item);
        rl_layout = (RelativeLayout) findViewById(R.id.ll_layout);
        tv_classify_name = (TextView) findViewById(R.id.tv_classify_name);
        et_childname = (EditText) findViewById(R.id.et_childname);
        et_price = (EditText) findViewById(R.id.et_price);
        et_beizhu = (EditText) findViewById(R.id.et_beizhu);
        tv_unit = (TextView) findViewById(R.id.tv_unit);
        btn_cancle = (TextView) findViewById(R.id.btn_cancle);
        btn_ok = (TextView) findViewById(R.id.btn_ok);

        if (from == 1) {
            tv_classify_name.setText(selectClothType);
            et_childname.setText(childname);
            // Puts the cursor after the existing name, which needs childname to be present
            // whenever from is 1.
            et_childname.setSelection(childname.length());
            et_price.setText(price);
            tv_unit.setText("元/" + selectUnit);
            et_beizhu.setText(remarks);
            // In edit mode the left button deletes the item; otherwise it only closes the screen.
            btn_cancle.setText("删除");
        }else {
            btn_cancle.setText("取消");
        }

    }
    public void setUpData() {
    }


    public void setUpEvent() {
        et_price.addTextChangedListener(new TextWatcher() {
               @Override
               public void beforeTextChanged(CharSequence s, int start, int count, int after) {

               }

               @Override
               public void onTextChanged(CharSequence s, int start, int before, int count) {
                   // The price text is passed to a shared helper on every change, before the
                   // decimal trim below runs.
                   CommenUtil.isCorrect(s + "", et_price);
               }

               @Override
               public void afterTextChanged(Editable s) {
                   String temp = s.toString();
                   int posDot = temp.indexOf(".");
                   // posDot > 0 skips text with no dot and text that starts with a dot.
                   if (posDot > 0) {
                       // More than two digits after the dot removes the third one, e.g. "12.345":
                       // dot at 2, 6-2-1=3 digits, delete(5,6) gives "12.34". Editing here fires
                       // the watcher again, so a longer tail is cut one character per pass.
                       if (temp.length() - posDot - 1 > 2) {
                           s.delete(posDot + 3, posDot + 4);
                       }
                   }

               }
           });
        tv_classify_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fetches categories (type 1); clickType is set next and is read only when the
                // user later picks from the popup.
                getClothClassify(1);
                //1 请求衣物分类
                clickType = 1;
            }
        });
        tv_unit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //2 清洗单位
                getClothClassify(2);
                // Fetches units (type 2) and marks the next pick as a unit.
                clickType = 2;
            }
        });
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in form order and only the first missing field is reported; remarks
                // may be empty.
                if (TextUtils.isEmpty(selectClothType)) {
                    Toast.makeText(mContext,"请选择大分类",Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(et_childname.getText().toString())) {
                    Toast.makeText(mContext,"请填写具体名称",Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(et_price.getText().toString())) {
                    Toast.makeText(mContext,"请填写价格",Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(selectUnit)) {
                    Toast.makeText(mContext,"请选择单位",Toast.LENGTH_SHORT).show();
                } else {
                    submit();
                }
            }

        });
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only from == 0 closes directly; any other value, including the -1 default, asks
                // to delete.
                if (from == 0) {
                    finish();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(completePriceInforActivity.this);
                    builder.setMessage("确定删除此行列表项?");
                    builder.setTitle("提示");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only the positive button deletes; the negative one just closes the
                            // prompt.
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
        // Deletes by the id from the intent; on success the caller gets RESULT_OK and the screen
        // closes.
        RequestUtil.deleteWashclothes(id, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("deleteWashclothes", "deleteWashclothes" + content);
                //修改成功，返回
                setResult(RESULT_OK);
                finish();
            }
            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                // Failure only hides the loading dialog, so the screen stays open.
                dismiss();
            }
        });
    }

    private void submit() {
        if (from == 0) {
            // For a new item the id sent is 0 rather than anything the intent carried.
            id = 0;
        }
        showLoad("");
        // The price is sent as text exactly as typed, after the two-decimal trim.
        RequestUtil.saveWashclothes(uid, et_childname.getText().toString(),
                et_price.getText().toString(), et_beizhu.getText().toString(), selectunitID,
                selectClothID, id, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("saveWashclothes", "saveWashclothes" + content);
                // The reply body is parsed and its success flag checked; on false the user sees a
                // toast and stays on the screen with the form intact.
                if (!new Gson().fromJson(content, RegisterBean.class).isSuccess()) {
                    Toast.makeText(mContext, "提交失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                //修改成功，返回
                setResult(RESULT_OK);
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
     * 获取衣服种类 dropType 1 请求衣物分类 2 请求单位
     */
    private void getClothClassify(int dropType) {
        showLoad("");
        // The same request serves both lists, chosen by dropType; the reply is parsed and shown
        // only when its success flag is true.
        RequestUtil.getClothClass(dropType, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                ClothClassBean bean = new Gson().fromJson(content, ClothClassBean.class);
                if (bean.isSuccess()) {
                    showClothClass(bean);
                } else {
                    // A reply whose success flag is false shows a toast and opens no popup.
                    Toast.makeText(mContext,"查询数据失败",Toast.LENGTH_SHORT).show();

                }
            }
            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
            }
        });
    }
    /*
  * 显示衣服种类 或者大小 弹窗
  */
    private void showClothClass(ClothClassBean bean) {
        // A null bean or an empty list returns without a popup, leaving the earlier selection
        // unchanged.
        if (bean == null || bean.getData().size() <= 0) {
            return;
        }
        // The list is cleared and refilled rather than replaced, so the popup and its click
        // handler index the same object.
        mClothclassData.clear();
        mClothclassData.addAll(bean.getData());
        SelectClothTypePop menuWindow = new SelectClothTypePop(this, mClothclassData);
        menuWindow.setOnPopupWindowClickListener(new SelectClothTypePop.OnSelectedListener() {
            @Override
            public void onClick(int position) {
                // clickType is read at pick time, so it reflects the label tapped last.
                if (clickType == 1) {
                    //衣物分类
                    selectClothType = mClothclassData.get(position).getName();
                    selectClothID = mClothclassData.get(position).getId();
                    tv_classify_name.setText(selectClothType);
                } else {
                    //清洗单位
                    selectUnit = mClothclassData.get(position).getName();
                    selectunitID = mClothclassData.get(position).getId();
                    // The label shows the unit after a price prefix, e.g. a unit named "件"
                    // displays as "元/件".
                    tv_unit.setText("元/" + selectUnit);
                }
            }
        });
        // The popup is anchored to the screen's root layout, at the bottom and centred
        // horizontally.
        menuWindow.showAtLocation(rl_layout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /*
     * 显示加载dialog
     */
    public void showLoad(String showText) {
        // Empty or null text falls back to the default loading message.
        if (StringUtil.isEmpty(showText)) {
            showText = "正在加载中...";
        }
        // A fresh dialog replaces the field each call; only the latest one can be dismissed.
        dialog = new Dialog(this, R.style.dialog);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_loading, null);
        TextView tvInfo = (TextView) view.findViewById(R.id.tv_info);
        tvInfo.setText(showText);

        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager1 = (WindowManager) getApplication()
                .getSystemService(Context.WINDOW_SERVICE);
        Display display1 = windowManager1.getDefaultDisplay();
        display1.getMetrics(dm);
        // Sized as half the screen width by 15% of its height, e.g. 720x1280 gives 360x192.
        dialog.setContentView(view, new ViewGroup.LayoutParams((int) (dm.widthPixels * 0.5),
                (int) (dm.heightPixels * 0.15)));
        dialog.getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.5f;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // It does not close on an outside tap, so the user waits for the request callback to
        // dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 让dialog消失
     */
    public void dismiss() {
        // Safe to call when nothing is showing; the failure callbacks rely on this.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            Log.e("dialog", " dialog.dismiss()");
        }
    }
}
