/*
 * Form for publishing a coupon: face value, optional discount, a count changed with plus and minus
 * buttons, and a start and end date from a two-date picker. The layout is inflated once in
 * onCreate and reused by onCreateView. onCreateView detaches it from any earlier parent, binds the
 * views and reads the user id. On submit the fields are checked in order and sent through
 * RequestUtil.pulishCoupon. On a successful reply the fragment posts message 102 to the Handler
 * passed to its constructor, then finishes the host activity.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.util.DateUtils;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseFragment;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.view.DoubleDatePickerDialog;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布优惠券
 */


@SuppressLint("ValidFragment")
public class PulishCouponFragment extends BaseFragment {


    private LayoutInflater inflater;
    private Activity activity;
    private View rootView;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_Conditions)
    TextView tvConditions;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_reduce)
    TextView tvReduce;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    private int type;
    private int uid;
    @BindView(R.id.et_price)
    EditText et_price;
    @BindView(R.id.et_discount)
    EditText et_discount;
    @BindView(R.id.ll_select_time)
    LinearLayout ll_select_time;
    /**
     * Only the date picker sets these. isSelectData records that a range was chosen, and submit
     * refuses the form until it is true.
     */
    long startDate, endDate;
    boolean isSelectData = false;
    private int pageNow = 1;
    /**
     * Starts at 0, so submit refuses the form until plus has been pressed at least once. getCount
     * never lowers it below 1.
     */
    private int count = 0;
    /**
     * Comes from the constructor rather than from arguments. It receives what = 102 after a
     * successful publish.
     */
    Handler myHandler;

    @SuppressLint("ValidFragment")
    public PulishCouponFragment(Handler myHandler) {
        this.myHandler = myHandler;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With adjust-pan the window shifts up for the soft keyboard instead of being resized.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // rootView must exist before onCreateView, which only reuses it.
        initView();

    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView outlives a single view creation. If it still has a parent from an earlier
        // onCreateView, that parent is emptied first. Returning a view that still has a parent
        // would make the framework throw when it adds it.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeAllViewsInLayout();
        }
        ButterKnife.bind(this, rootView);

        uid = AppApplication.getInstance().getUserbean(getActivity()).getId();
        setUpView();
        setUpData();
        setUpEvent();
        return rootView;


    }


    private void initView() {
        activity = getActivity();
        inflater = LayoutInflater.from(activity);
        // Inflated with no parent, so the view is not attached until onCreateView returns it.
        rootView = inflater.inflate(R.layout.fragment_pulish_coupon, null);
    }

    private void setUpView() {
        // Shows the initial count, 0.
        tvCount.setText(count + "");


    }

    private void setUpData() {
    }

    private void setUpEvent() {
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @OnClick({R.id.tv_reduce, R.id.tv_add, R.id.ll_submit, R.id.ll_select_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add:// 加号
                // Plus sets 2 and minus sets 1. getCount uses the same codes.
                type = 2;
                getCount(type);
                break;
            case R.id.tv_reduce:
                type = 1;//减号
                getCount(type);
                break;
            case R.id.ll_submit:
                submit();

                break;
            case R.id.ll_select_time:
                showSelectDate();
                break;

        }
    }

    /**
     * The picker opens at today's date. Calendar.MONTH is zero-based, as Android date pickers
     * expect.
     */
    private void showSelectDate() {
        Calendar c = Calendar.getInstance();
        DoubleDatePickerDialog dialog = new DoubleDatePickerDialog(getActivity(),
                0, new DoubleDatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(StringBuffer StartBuffer, StringBuffer EndBuffer) {
                isSelectData = true;
                Log.e("onDateSet", " onDateSet" + EndBuffer + "StartBuffer" + StartBuffer);

                // The start is taken at 00:00:00 and the end at 23:59:59, so the range covers both
                // chosen days whole.
                startDate = DateUtils.dateToLong(StartBuffer + " 00:00:00", "yyyy-MM-dd HH:mm:ss");
                endDate = DateUtils.dateToLong(EndBuffer + " 23:59:59", "yyyy-MM-dd HH:mm:ss");
                Log.e("onDateSet", " startDate" + startDate + "endDate" + endDate);
                tvTime.setText(StartBuffer + "～" + EndBuffer);
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), true);
        dialog.show();

    }


    /**
     * Parses a "yyyy-MM-dd" date and returns whole seconds, dividing the milliseconds by 1000 and
     * truncating. Text that does not parse gives 0.
     */
    public long dateToString(String s) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        long timeInMs = 0;
        try {
            Date date = sdf.parse(s);
            timeInMs = date.getTime() / 1000;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeInMs;
    }

    private void submit() {
        String face_value = et_price.getText().toString();//发布的面值
        String discount_value = et_discount.getText().toString();
        // The count is read back from the label, which getCount keeps equal to count.
        int total_count = Integer.parseInt(tvCount.getText().toString());
        // Only the first failing check shows a toast. The checks run in this order: empty face
        // value, face value not above 0, no date range chosen, count 0.
        if (TextUtils.isEmpty(face_value)) {
            showToast("发布的面值不可为空");
        } else if (Integer.parseInt(face_value) <= 0) {
            showToast("发布的面值应大于0");
        } else if (!isSelectData) {
            showToast("起始时间不可为空");
        } else if (count <= 0) {
            showToast("优惠券数量不可为0");
        } else {
            // An empty discount is sent as "0".
            if (TextUtils.isEmpty(discount_value)) {
                discount_value = "0";
            }
            showLoad("");
            RequestUtil.pulishCoupon(uid, face_value, discount_value, total_count, startDate, endDate, new HttpResponseHandler() {
                @Override
                public void onSuccess(String content) {
                    super.onSuccess(content);
                    // The loading indicator is closed before parsing, so it closes even if the
                    // reply is not valid JSON.
                    dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        String msg = jsonObject.getString("msg");
                        boolean issuccess = jsonObject.getBoolean("success");
                        // On success the Handler is notified and the activity is closed. Otherwise
                        // the server's msg is shown and the form stays open for another try.
                        if (issuccess) {
                            showToast(msg);
                            Message message = new Message();
                            message.what = 102;
                            myHandler.sendMessage(message);
                            getActivity().finish();
                        } else {
                            showToast(msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Log.e("getCouponList", " getCouponList" + content);
                }

                @Override
                public void onFailure(Request request, IOException e) {
                    super.onFailure(request, e);
                    // A network failure only closes the loading indicator, with no toast, so the
                    // form stays as filled in.
                    dismiss();
                }
            });
        }
    }

    /**
     * Plus always adds one, while minus stops at 1. For example, count 0 then plus gives 1, minus
     * at 1 stays 1, and minus at 3 gives 2. Any other type only refreshes the label.
     */
    private void getCount(int type) {
        if (type == 2) {
            count++;
        } else if (type == 1) {
            if (count > 1) {
                count--;
            }
        }

        tvCount.setText(count + "");

    }

}
