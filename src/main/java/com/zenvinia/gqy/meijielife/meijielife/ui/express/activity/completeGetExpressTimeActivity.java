/*
 * Lets the user pick a daytime and a nighttime service window, each a start and end time in
 * half-hour steps, and sends them to the server as a new record or as an update to an existing
 * one. onCreate runs a fixed sequence: read the intent extras, build the two option lists, find
 * the views and prefill them, then attach click handlers. The four time labels are the shared
 * state: the pickers write into them and both submit paths read from them. Whether OK creates or
 * updates depends only on the "id" extra being -1. On success the activity returns RESULT_OK and
 * closes; on failure it only hides the progress dialog and stays open.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.qqtheme.framework.picker.DoublePicker;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.StringUtil;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Request;

/**
 * 申请提取时间
 */
public class completeGetExpressTimeActivity extends Activity {
    /**
     * The four time labels are the only record of the current selection; submit and submitnew read
     * their text, not the String fields.
     */
    TextView tvCancel, daytimeStart, daytimeEnd, nighttimeStart, nighttimeEnd, tvOk;
    LinearLayout llDayTime, llNightTime;
    private Context mContext;
    private Dialog dialog;
    /**
     * Option lists for the picker's two columns; the pick callbacks map the returned indices back
     * into these same lists.
     */
    ArrayList<String> firstData, secondData;
    /**
     * uid comes from the logged-in user; id and type come from the intent and are -1 when not
     * passed.
     */
    int uid, id, type;
    /**
     * Initial values from the intent; getStringExtra returns null for any extra that was not
     * passed.
     */
    String dayStartTime, dayEndTime, nightStartTime, nightEndTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or the framework throws when the window feature is
        // requested.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContext = this;
        setContentView(R.layout.activity_complete_get_express_time);
        ButterKnife.bind(this);
        // getIntentData has to run before setUpView, which copies the extras into the labels, and
        // setUpView before setUpEvent, which attaches listeners to the views it finds.
        getIntentData();
        initTimeData();
        setUpView();
        setUpData();
        setUpEvent();
    }

    public void getIntentData() {
        dayStartTime = getIntent().getStringExtra("dayStartTime");
        dayEndTime = getIntent().getStringExtra("dayEndTime");
        nightStartTime = getIntent().getStringExtra("nightStartTime");
        nightEndTime = getIntent().getStringExtra("nightEndTime");
        type = getIntent().getIntExtra("type", -1);
        // A missing id leaves -1, which makes the OK button take the create path.
        id = getIntent().getIntExtra("id", -1);
    }

    public void setUpView() {
        // The user id is read from app-wide state rather than from the intent.
        uid = AppApplication.getInstance().getUserbean(this).getId();
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        daytimeStart = (TextView) findViewById(R.id.daytime_start);
        daytimeEnd = (TextView) findViewById(R.id.daytime_end);
        nighttimeStart = (TextView) findViewById(R.id.nighttime_start);
        nighttimeEnd = (TextView) findViewById(R.id.nighttime_end);
        tvOk = (TextView) findViewById(R.id.tv_ok);
        llDayTime = (LinearLayout) findViewById(R.id.ll_day_time);
        llNightTime = (LinearLayout) findViewById(R.id.ll_night_time);
        // Prefills the labels; a later pick overwrites both labels of that row.
        daytimeStart.setText(dayStartTime);
        daytimeEnd.setText(dayEndTime);
        nighttimeStart.setText(nightStartTime);
        nighttimeEnd.setText(nightEndTime);
    }

    public void setUpData() {

    }

    /**
     * 设置监听事件
     */
    public void setUpEvent() {
        llDayTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog gets the shared lists; picking indices 16 and 36 shows "8:00" as
                // start and "18:00" as end.
                DialogManager.createServiceDayTimeSelectDialog(mContext, firstData, secondData, new DoublePicker.OnPickListener() {
                    @Override
                    public void onPicked(int selectedFirstIndex, int selectedSecondIndex) {
                        daytimeStart.setText(firstData.get(selectedFirstIndex));
                        daytimeEnd.setText(secondData.get(selectedSecondIndex));
                    }
                });
            }
        });
        llNightTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same two lists as the daytime row, so the night row offers the full
                // 0:00 to 24:00 range as well.
                DialogManager.createServiceNightTimeSelectDialog(mContext, firstData, secondData, new DoublePicker.OnPickListener() {
                    @Override
                    public void onPicked(int selectedFirstIndex, int selectedSecondIndex) {
                        nighttimeStart.setText(firstData.get(selectedFirstIndex));
                        nighttimeEnd.setText(secondData.get(selectedSecondIndex));
                    }
                });
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only blocks submission when all four labels are empty; with just the daytime
                // start set, the request goes out with empty strings for the other three.
                if (TextUtils.isEmpty(daytimeStart.getText().toString()) && TextUtils.isEmpty(daytimeEnd.getText().toString()) && TextUtils.isEmpty(nighttimeStart.getText().toString()) && TextUtils.isEmpty(nighttimeEnd.getText().toString())) {
                    Toast.makeText(mContext, "请选择上午服务时间或下午服务时间", Toast.LENGTH_SHORT).show();
                } else if (id == -1) {
                    submitnew();
                } else {
                    submit();
                }
            }
        });
    }

    /**
     * 修改快递
     */
    private void submit() {
        // An empty text makes showLoad fall back to its default message.
        showLoad("");
        // Sends whatever the four labels show at this moment, plus the id of the record being
        // changed.
        RequestUtil.updateAttentionTime(uid, daytimeStart.getText().toString(), daytimeEnd.getText().toString(), nighttimeStart.getText().toString(), nighttimeEnd.getText().toString(), id, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // The progress dialog is closed before finish so it is not left on screen after
                // the activity ends.
                dismiss();
                // The response body is only logged, not inspected, so RESULT_OK is set whenever
                // onSuccess is called.
                Log.e("updateAttentionTime", "updateAttentionTime" + content);
                // The calling screen sees RESULT_OK when it started this activity for a result.
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(Request request, IOException exception) {
                // On failure the selections stay in the labels, so the user can press OK again.
                super.onFailure(request, exception);
                dismiss();
            }
        });
    }

    /**
     * 创建快递
     */
    private void submitnew() {
        showLoad("");
        // Same request shape as submit, but it passes the type extra instead of a record id.
        RequestUtil.saveExpressTime(uid, daytimeStart.getText().toString(), daytimeEnd.getText().toString(), nighttimeStart.getText().toString(), nighttimeEnd.getText().toString(), type, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("saveExpressTime", "saveExpressTime" + content);
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(Request request, IOException exception) {
                super.onFailure(request, exception);
                dismiss();
            }
        });
    }

    /**
     * 显示进度框
     *
     * @param showText 显示的文字
     */
    public void showLoad(String showText) {
        // Null or empty text is replaced by the default loading message.
        if (StringUtil.isEmpty(showText)) {
            showText = "正在加载中...";
        }
        // Each call builds a new Dialog and overwrites the field, so dismiss only reaches the most
        // recent one.
        dialog = new Dialog(this, R.style.dialog);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 找到布局文件
        View v = inflater.inflate(R.layout.dialog_loading, null);
        // 提示的文字
        TextView text = (TextView) v.findViewById(R.id.tv_info);
        text.setText(showText);
        // 获取系统服务实例
        getWindowManager().getDefaultDisplay();
        // The dialog is sized from the screen: on a 1080 by 1920 display it is 540 by 288 pixels.
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) (getApplication().getSystemService(Context.WINDOW_SERVICE))).getDefaultDisplay().getMetrics(dm);
        // 设定大小
        dialog.setContentView(v, new ViewGroup.LayoutParams((int) (dm.widthPixels * 0.5), (int) (dm.heightPixels * 0.15)));
        dialog.getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // With FLAG_DIM_BEHIND added below, this darkens the activity behind the dialog to half
        // brightness.
        lp.dimAmount = 0.5f;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Touches outside the dialog do not close it, so it stays up until dismiss is called or it
        // is cancelled another way.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 结束进度框
     */
    public void dismiss() {
        // The null check covers a call before any showLoad, and the isShowing check makes repeated
        // calls do nothing.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
                Log.e("dialog", " dialog.dismiss()");
            }
        }
    }

    /**
     * 初始化时间数据
     */
    private void initTimeData() {
        // 49 entries from 0:00 to 24:00 in half-hour steps; index i is i/2 hours, so index 19 is
        // "9:30" and index 48 is "24:00".
        firstData = new ArrayList<String>();
        firstData.add("0:00");
        firstData.add("0:30");
        firstData.add("1:00");
        firstData.add("1:30");
        firstData.add("2:00");
        firstData.add("2:30");
        firstData.add("3:00");
        firstData.add("3:30");
        firstData.add("4:00");
        firstData.add("4:30");
        firstData.add("5:00");
        firstData.add("5:30");
        firstData.add("6:00");
        firstData.add("6:30");
        firstData.add("7:00");
        firstData.add("7:30");
        firstData.add("8:00");
        firstData.add("8:30");
        firstData.add("9:00");
        firstData.add("9:30");
        firstData.add("10:00");
        firstData.add("10:30");
        firstData.add("11:00");
        firstData.add("11:30");
        firstData.add("12:00");
        firstData.add("12:30");
        firstData.add("13:00");
        firstData.add("13:30");
        firstData.add("14:00");
        firstData.add("14:30");
        firstData.add("15:00");
        firstData.add("15:30");
        firstData.add("16:00");
        firstData.add("16:30");
        firstData.add("17:00");
        firstData.add("17:30");
        firstData.add("18:00");
        firstData.add("18:30");
        firstData.add("19:00");
        firstData.add("19:30");
        firstData.add("20:00");
        firstData.add("20:30");
        firstData.add("21:00");
        firstData.add("21:30");
        firstData.add("22:00");
        firstData.add("22:30");
        firstData.add("23:00");
        firstData.add("23:30");
        firstData.add("24:00");
        // Holds the same 49 values as firstData but is built as a separate list, so the two picker
        // columns never share a list instance.
        secondData = new ArrayList<String>();
        secondData.add("0:00");
        secondData.add("0:30");
        secondData.add("1:00");
        secondData.add("1:30");
        secondData.add("2:00");
        secondData.add("2:30");
        secondData.add("3:00");
        secondData.add("3:30");
        secondData.add("4:00");
        secondData.add("4:30");
        secondData.add("5:00");
        secondData.add("5:30");
        secondData.add("6:00");
        secondData.add("6:30");
        secondData.add("7:00");
        secondData.add("7:30");
        secondData.add("8:00");
        secondData.add("8:30");
        secondData.add("9:00");
        secondData.add("9:30");
        secondData.add("10:00");
        secondData.add("10:30");
        secondData.add("11:00");
        secondData.add("11:30");
        secondData.add("12:00");
        secondData.add("12:30");
        secondData.add("13:00");
        secondData.add("13:30");
        secondData.add("14:00");
        secondData.add("14:30");
        secondData.add("15:00");
        secondData.add("15:30");
        secondData.add("16:00");
        secondData.add("16:30");
        secondData.add("17:00");
        secondData.add("17:30");
        secondData.add("18:00");
        secondData.add("18:30");
        secondData.add("19:00");
        secondData.add("19:30");
        secondData.add("20:00");
        secondData.add("20:30");
        secondData.add("21:00");
        secondData.add("21:30");
        secondData.add("22:00");
        secondData.add("22:30");
        secondData.add("23:00");
        secondData.add("23:30");
        secondData.add("24:00");

    }
}
