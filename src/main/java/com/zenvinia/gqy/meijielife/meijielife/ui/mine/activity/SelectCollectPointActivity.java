/*
 * Lets a merchant pick collection points from two lists and save the choice. One list holds points
 * the merchant added (selection type 1); the other holds cooperation points from the server (type
 * 2). Both adapters share the mChoosedPointData selection list. onCreate binds the views and then
 * starts four independent requests: saved selections, cooperation points, the merchant's own
 * points and a description text. Taps toggle type-1 selections, a long press deletes a point, and
 * img_add creates a point and reloads the list. Submit sends only selections still present in
 * their list, and only once the agree box is ticked. showLoad and dismiss share one loading-dialog
 * field across all requests.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.AddPointBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ChoosedPointBean;
import com.zenvinia.gqy.meijielife.meijielife.model.CooperateBean;
import com.zenvinia.gqy.meijielife.meijielife.model.DescribeBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.AddPointAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.MjCooperateListAdapter;
import com.zenvinia.gqy.meijielife.meijielife.util.StringUtil;
import com.zenvinia.gqy.meijielife.meijielife.view.scroll.MyListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectCollectPointActivity extends Activity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.img_add)
    ImageView img_add;
    @BindView(R.id.head)
    RelativeLayout head;
    @BindView(R.id.edit_piont)
    EditText edit_piont;
    @BindView(R.id.ll_add_list)
    MyListView llAddList;
    @BindView(R.id.ll_Native_list)
    MyListView llNativeList;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.chart_upload_check)
    CheckBox chartUploadCheck;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;
    @BindView(R.id.textComplete)
    TextView textComplete;
    @BindView(R.id.llayoutcomplete)
    LinearLayout llayoutcomplete;
    /**
     * Replaced by each showLoad call; dismiss closes only the one currently referenced.
     */
    private Dialog dialog;

    /**
     * Cooperation points from getCooperationList; submit matches type-2 selections against these
     * ids.
     */
    private List<CooperateBean.DataBean> mMjCooperateListData = new ArrayList<>();
    private AddPointAdapter mAddPointAdapter;
    /**
     * The merchant's own points, refilled by showMerchantPoint; submit matches type-1 selections
     * against these ids.
     */
    private List<AddPointBean.DataBean> mAddPointData = new ArrayList<>();
    /**
     * Selections as (collection id, type) pairs; the same instance is handed to both adapters, so
     * it is cleared and refilled rather than reassigned.
     */
    private List<ChoosedPointBean.DataBean> mChoosedPointData = new ArrayList<>();

    /**
     * Mirrors the agree checkbox; submit sends nothing while it is false.
     */
    private boolean isAgree = false;
    /**
     * Set once in getIntentData and sent with the add, query and submit requests.
     */
    int uid;
    private Context mContext;
    private MjCooperateListAdapter mMjCooperateListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 软键盘弹出时调整布局大小
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mContext = SelectCollectPointActivity.this;
        setContentView(R.layout.activity_sellect_point);
        // Must run before setUpView and setUpEvent, which use the bound fields.
        ButterKnife.bind(this);
        // uid has to be set before the requests below, since they send it.
        getIntentData();
        setUpView();
        setUpEvent();
        // The four requests run without waiting for one another; getSelectPoint notifies both
        // adapters, so selections appear whichever list arrives first.
        getSelectPoint();

        getCooperationList();

        showMerchantPoint();

        getDescribe();
    }

    private void setUpEvent() {
        /*
        我已阅读并同意协议
         */
        chartUploadCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                isAgree = isChecked;
            }
        });
        llAddList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int position, long l) {
                // Toggles the tapped point: an existing type-1 entry with its id is removed,
                // otherwise one is added. Example: point id 7 unselected, first tap adds (7,1),
                // second tap finds it at its index and removes it.
                int id = getosition(mAddPointData.get(position).getId());
                if (id != -1) {
                    // id holds an index here, so List.remove(int) removes by position, not by
                    // value.
                    mChoosedPointData.remove(id);
                } else {
                    ChoosedPointBean.DataBean cbean = new ChoosedPointBean.DataBean(mAddPointData.get(position).getId(), 1);
                    mChoosedPointData.add(cbean);
                }
                mAddPointAdapter.notifyDataSetChanged();
            }
        });
        /*
         * 列表中指定的项被长按时触发的回调函数，用来启动一个对话框
         */
        llAddList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                Log.e("setUpEvent", " setOnItemLongClickListener");
                AlertDialog.Builder builder = new AlertDialog.Builder(SelectCollectPointActivity.this);
                builder.setMessage("确定删除此行列表项?");
                builder.setTitle("提示");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        System.out.println("success");
                        removeItem(position, mAddPointData.get(position).getId());
                    }
                });

                builder.setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            // Cancelling the delete prompt closes only the dialog.
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.create().show();
                // Returning true consumes the long press, so the item click listener does not also
                // toggle the selection.
                return true;
            }
        });
    }

    /*
    遍历集合mChoosedPointData   判断id与其对应的type  返回其对应的position
     */
    public int getosition(int id) {
        // Returns the index of the first entry matching both the id and type 1, or -1. Example:
        // [(3,2),(3,1)] with id 3 gives 1, because the type-2 entry is skipped.
        int position = -1;
        for (int i = 0; i < mChoosedPointData.size(); i++) {
            if (mChoosedPointData.get(i).getCollection_id() == id && mChoosedPointData.get(i).getType() == 1) {
                position = i;
                return position;
            }
        }
        return position;
    }

    /*
     *分类收货点列表   添加商户代收点的删除方法
     */
    private void removeItem(final int index, final int id) {
        // Both callbacks call dismiss, so the dialog closes on either outcome.
        showLoad("");
        RequestUtil.removePoint(id, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                try {
                    JSONObject jsonData = new JSONObject(content);
                    boolean isSuccess = jsonData.getBoolean("success");
                    if (isSuccess) {
                        // Removes by the position captured at the long press, then drops any
                        // type-1 selection for the same id so the deleted point no longer counts
                        // as chosen.
                        mAddPointData.remove(index);
                        int position = getosition(id);
                        if (position != -1) {
                            mChoosedPointData.remove(position);
                        }
                        Toast.makeText(mContext, "删除商户代收点成功", Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(mContext, "删除商户代收点失败", Toast.LENGTH_SHORT).show();
                    }
                    // Refreshes after both success and failure replies; a JSONException skips the
                    // refresh, but the dialog was already dismissed above.
                    mAddPointAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
            }
        });
    }

    public void getIntentData() {
        // The user's id comes from the application-wide user bean; every request below depends on
        // it.
        uid = AppApplication.getInstance().getUserbean(this).getId();
    }

    public void setUpView() {
        // Both adapters receive the same mChoosedPointData instance, which is how one selection
        // list serves both lists.
        mAddPointAdapter = new AddPointAdapter(mAddPointData, mChoosedPointData, mContext);
        llAddList.setAdapter(mAddPointAdapter);

        mMjCooperateListAdapter = new MjCooperateListAdapter(mMjCooperateListData, mChoosedPointData, mContext);
        llNativeList.setAdapter(mMjCooperateListAdapter);

    }

    /**
     * These three ids match the views the binder attaches click listeners to.
     */
    @OnClick({R.id.img_add, R.id.llayoutcomplete, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.img_add: // 添加商户代收点
                // Text that is empty after trimming is rejected, but the untrimmed input is what
                // gets sent.
                if (!TextUtils.isEmpty(edit_piont.getText().toString().trim())) {
                    addPoint(edit_piont.getText().toString());
                } else {
                    Toast.makeText(mContext, "您输入的代收点为空", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.llayoutcomplete:
                submit();
                break;
        }
    }

    private void submit() {
      /* 提交筛选过的正确的代收点
       */
        List<ChoosedPointBean.DataBean> tempChosedList = new ArrayList<>();
        // Keeps a selection only if its id exists in the list for its type: type 1 against added
        // points, type 2 against cooperation points; any other type is dropped. Example:
        // [(5,1),(9,2),(4,3)] with added ids {5} and cooperation ids {8} sends only (5,1).
        for (int i = 0; i < mChoosedPointData.size(); i++) {
            ChoosedPointBean.DataBean bean = mChoosedPointData.get(i);
            if (bean.getType() == 1) {
                for (int j = 0; j < mAddPointData.size(); j++) {
                    if ((mAddPointData.get(j).getId() == bean.getCollection_id())) {
                        tempChosedList.add(bean);
                    }
                }
            }

            if (bean.getType() == 2) {
                for (int j = 0; j < mMjCooperateListData.size(); j++) {
                    if ((mMjCooperateListData.get(j).getId() == bean.getCollection_id())) {
                        tempChosedList.add(bean);
                    }
                }
            }
        }

        // The filtered list is built first, but a request is made only when the agree box is
        // ticked.
        if (!isAgree) {
            Toast.makeText(mContext, "请选择我同意", Toast.LENGTH_SHORT).show();
        } else {
            showLoad("");
            Log.e("submit", " submit" + tempChosedList.toString());
            // The selections travel as the list's toString text, so the payload format follows
            // DataBean.toString.
            RequestUtil.saveChoosedPointList(uid, tempChosedList.toString(), new HttpResponseHandler() {
                @Override
                public void onSuccess(String content) {
                    super.onSuccess(content);
                    dismiss();
                    try {
                        JSONObject jsonData = new JSONObject(content);
                        boolean isSuccess = jsonData.getBoolean("success");
                        if (isSuccess) {
                            Toast.makeText(mContext, "提交成功", Toast.LENGTH_SHORT).show();
                            // On success the screen closes; on a false success flag it stays open
                            // so the user can try again.
                            finish();
                        } else {
                            Toast.makeText(mContext, "提交失败", Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Request request, IOException e) {
                    super.onFailure(request, e);
                    dismiss();
                }
            });
        }

    }

    /*
      添加商户代收点
     */
    private void addPoint(String place) {
        showLoad("");
        RequestUtil.addPoint(uid, place, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                try {
                    JSONObject jsonData = new JSONObject(content);
                    boolean isSuccess = jsonData.getBoolean("success");
                    if (isSuccess) {
                        // A reply without a data object or a place field throws JSONException,
                        // which skips the reload below.
                        JSONObject data = jsonData.getJSONObject("data");
                        data.getString("place");
                        // The whole point list is fetched again instead of appending locally, so
                        // the new point appears only when that reply arrives.
                        showMerchantPoint();
                    } else {
                        Toast.makeText(mContext, "新增商户代收点失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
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
    查询商户代收点列表
     */
    private void showMerchantPoint() {
        // Runs from onCreate without showLoad and again after addPoint; its dismiss does nothing
        // if no dialog is showing.
        RequestUtil.queryPointList(uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                AddPointBean beanA = new Gson().fromJson(content, AddPointBean.class);
                if (beanA.isSuccess()) {
                    // Clearing and refilling keeps the instance the adapter holds, so
                    // notifyDataSetChanged is enough.
                    mAddPointData.clear();
                    mAddPointData.addAll(beanA.getData());
                    mAddPointAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(mContext, "查询商户代收点失败", Toast.LENGTH_SHORT).show();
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
       获取   收货点清单  添加
     */
    private void getSelectPoint() {
        RequestUtil.queryChoosedPointList(uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                ChoosedPointBean bean = new Gson().fromJson(content, ChoosedPointBean.class);
                if (bean.isSuccess()) {
                    // Replaces local selections with the saved ones; both adapters are notified
                    // because both read this list.
                    mChoosedPointData.clear();
                    mChoosedPointData.addAll(bean.getData());
                    mAddPointAdapter.notifyDataSetChanged();
                    mMjCooperateListAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(mContext, "查询商户选择代收点失败", Toast.LENGTH_SHORT).show();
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
      分类收获id 点列表
     */
    private void getCooperationList() {
        // No loading dialog is shown for this request; the onFailure dismiss does nothing unless
        // another request's dialog is open.
        RequestUtil.getCooperationList(new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // No success check here, unlike the other queries; the list is filled from the
                // data field when it is present.
                CooperateBean bean = new Gson().fromJson(content, CooperateBean.class);
                if (bean != null && bean.getData() != null) {
                    mMjCooperateListData.clear();
                    mMjCooperateListData.addAll(bean.getData());
                    mMjCooperateListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
            }
        });
    }

    private void getDescribe() {
        RequestUtil.getDescribe("1", new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                StringBuffer describe = new StringBuffer();
                List<DescribeBean.DataBean> data = new ArrayList<>();
                DescribeBean bean = new Gson().fromJson(content, DescribeBean.class);
                if (bean.isSuccess()) {
                    data.clear();
                    data.addAll(bean.getData());
                    // Joins every item's text with newlines and adds none after the last. Example:
                    // "a","b","c" becomes "a\nb\nc".
                    for (int i = 0; i < data.size(); i++) {
                        if (i == data.size() - 1) {
                            describe.append(data.get(i).getConnent());
                        } else {
                            describe.append(data.get(i).getConnent() + "\n");
                        }
                    }
                    // Concatenating with "" turns the StringBuffer into the String shown.
                    tvDescribe.setText("" + describe);
                    Log.e("getDescribe", " getDescribe" + describe);
                } else {
                    Toast.makeText(mContext, "查询商户合作说明失败", Toast.LENGTH_SHORT).show();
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
    显示对话框操作
     */
    public void showLoad(String showText) {
        String loadText;
        // A text StringUtil treats as empty falls back to the default loading message.
        if (StringUtil.isEmpty(showText)) {
            loadText = "正在加载中...";
        } else {
            loadText = showText;
        }

        // A new dialog is created on every call and the field is overwritten, so a dialog shown
        // earlier is no longer reachable from dismiss.
        dialog = new Dialog(this, R.style.dialog);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_loading, null);
        TextView tvDes = (TextView) view.findViewById(R.id.tv_info);
        tvDes.setText(loadText);
        getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) getApplication().getSystemService(Context.WINDOW_SERVICE);// 获得窗口管理器
        wm.getDefaultDisplay().getMetrics(dm);
        // Sizes the content to half the screen width and 15% of its height. Example: 1080x1920 px
        // gives 540x288 px.
        dialog.setContentView(view, new ViewGroup.LayoutParams((int) (dm.widthPixels * 0.5),
                (int) (dm.heightPixels * 0.15)));// 调整dialog背景大小
        dialog.getWindow().setGravity(Gravity.CENTER);

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // With FLAG_DIM_BEHIND set below, a dimAmount of 0.5 darkens the screen behind the dialog
        // by half.
        lp.dimAmount = 0.5f;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Touches outside the dialog do not close it; the request callbacks close it through
        // dismiss.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void dismiss() {
        // Does nothing when no dialog was created or it is already closed, which lets callbacks
        // call it whether or not showLoad ran.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            Log.e("dialog", " dialog.dismiss()");
        }
    }
}
