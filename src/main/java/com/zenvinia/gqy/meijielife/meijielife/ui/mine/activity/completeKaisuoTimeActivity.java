/*
 * An Android screen for entering a daytime and a night-time service window, each as a start and
 * end time picked from half-hour slots. It reads any existing times and a record id from the
 * launching intent and shows the times in labels. Tapping a row opens a two-column picker over the
 * same slot lists. Confirming sends the labels' current text to a save request when there is no
 * id, or to an update request when there is one. On a successful response it reports RESULT_OK to
 * the caller and closes.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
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

public class completeKaisuoTimeActivity extends Activity{

    /**
     * Each label holds the chosen time as text; the submit step reads these labels, not the string
     * fields, so they are the current selection.
     */
    TextView daytimeStart;
    TextView daytimeEnd;
    TextView nighttimeStart;
    TextView nighttimeEnd;
    TextView tvOk;
    private Context mContext;
    LinearLayout llDayTime;
    LinearLayout llNightTime;
    private Dialog dialog;
    /**
     * id stays -1 when the intent carries no "id" extra, and that -1 is what routes the confirm
     * button to the create request instead of the update.
     */
    int id, uid;
    /**
     * Initial values from the intent; they are only copied into the labels once, so later picks
     * never write back to these fields.
     */
    String dayStartTime, dayEndTime, nightStartTime, nightEndTime;
    /**
     * Slot lists shared by both pickers; picker indexes are looked up in these same lists, so they
     * must be filled before any row can be tapped.
     */
    ArrayList<String> firstData;
    ArrayList<String> secondData;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去除标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContext = this;
        setContentView(R.layout.activity_complete_kaisuo_time);
        ButterKnife.bind(this);
        // The order matters: intent extras must be read before setUpView copies them into labels,
        // and the slot lists must exist before setUpEvent's listeners can be clicked.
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
        id = getIntent().getIntExtra("id",-1);
    }
    public void setUpView() {
        // Logged-in user's id, sent with both the create and the update request.
        uid = AppApplication.getInstance().getUserbean(this).getId();
        daytimeStart = (TextView) findViewById(R.id.daytime_start);
        daytimeEnd = (TextView) findViewById(R.id.daytime_end);
        nighttimeStart = (TextView) findViewById(R.id.nighttime_start);
        nighttimeEnd = (TextView) findViewById(R.id.nighttime_end);
        tvOk = (TextView)findViewById(R.id.tv_ok);
        llDayTime = (LinearLayout) findViewById(R.id.ll_day_time);
        llNightTime = (LinearLayout) findViewById(R.id.ll_night_time);
        // A missing extra gives null here, which leaves the label empty and later trips the
        // "choose a time" check on confirm.
        daytimeStart.setText(dayStartTime);
        daytimeEnd.setText(dayEndTime);
        nighttimeStart.setText(nightStartTime);
        nighttimeEnd.setText(nightEndTime);
    }
    public void setUpData() {
    }


    public void setUpEvent() {
        llDayTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker's first column sets the day start label and the second the day end
                // label; nothing checks that the end comes after the start.
                DialogManager.createServiceDayTimeSelectDialog(mContext, firstData,
                        secondData, new DoublePicker.OnPickListener() {
                            @Override
                            public void onPicked(int selectedFirstIndex,
                                    int selectedSecondIndex) {
                                // Indexes map straight into the lists, e.g. first index 16 and
                                // second index 36 give "8:00" and "18:00".
                                daytimeStart.setText(firstData.get(selectedFirstIndex));
                                daytimeEnd.setText(secondData.get(selectedSecondIndex));
                            }
                        });
            }
        });


        llNightTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same slot lists and same two-column mapping as the daytime row, but writing the
                // night labels.
                DialogManager.createServiceNightTimeSelectDialog(mContext, firstData,
                        secondData, new DoublePicker.OnPickListener() {
                            @Override
                            public void onPicked(int selectedFirstIndex,
                                    int selectedSecondIndex) {
                                nighttimeStart.setText(firstData.get(selectedFirstIndex));
                                nighttimeEnd.setText(secondData.get(selectedSecondIndex));
                            }
                        });
            }
        });


        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the two start labels are checked for emptiness; the end labels are
                // submitted as they are, even if empty.
                if (TextUtils.isEmpty(daytimeStart.getText().toString())) {
                    Toast.makeText(mContext,"请选择白天服务时间",Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(nighttimeStart.getText().toString())) {
                    Toast.makeText(mContext,"请选择夜间服务时间",Toast.LENGTH_SHORT).show();
                }else if (id == -1) {
                    // No id came in, so a new record is created.
                    submitnew();
                }
                else {
                    // An id came in, so that record is updated.
                    submit();
                }
            }
        });
    }

    //修改开锁时间
    private void submit() {
        // The loading dialog blocks touches outside it until a response callback dismisses it.
        showLoad("");
        // Sends the four label texts plus the record id; the user id comes from the value set in
        // setUpView.
        RequestUtil.updateAttentionTime(uid, daytimeStart.getText().toString(),
                daytimeEnd.getText().toString(), nighttimeStart.getText().toString(),
                nighttimeEnd.getText().toString(), id,
                new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("updateAttentionTime", "updateAttentionTime" + content);
                //修改成功，返回
                setResult(RESULT_OK);
                // The RESULT_OK set just above tells the opening screen that a change was saved
                // before this one closes.
                finish();
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                // On a network failure only the loading dialog closes; the screen stays open with
                // the user's picks so they can try again.
                dismiss();

            }
        });

    }
    //添加开锁时间
    private void submitnew() {
        showLoad("");
        // Same payload as the update but with no record id.
        RequestUtil.saveAttentionTime(uid, daytimeStart.getText().toString(),
                daytimeEnd.getText().toString(), nighttimeStart.getText().toString(),
                nighttimeEnd.getText().toString(), new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("saveAttentionTime", "saveAttentionTime" + content);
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
    /*
   * 显示加载dialog
   */
    public void showLoad(String showText) {
        // An empty or null text falls back to the default loading message.
        if (StringUtil.isEmpty(showText)) {
            showText = "正在加载中...";
        }
        // A new Dialog is built on every call and stored in the field, so dismiss() only reaches
        // the most recently shown one.
        dialog = new Dialog(this,R.style.dialog);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_loading,null);
        TextView tvInfo = (TextView) view.findViewById(R.id.tv_info);
        tvInfo.setText(showText);

        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager1 = (WindowManager) getApplication()
                .getSystemService(Context.WINDOW_SERVICE);
        Display display1 = windowManager1.getDefaultDisplay();
        display1.getMetrics(dm);
        // The content is sized from the screen metrics: half the width and 15% of the height, e.g.
        // 1080x1920 gives a 540x288 box.
        dialog.setContentView(view, new ViewGroup.LayoutParams((int) (dm.widthPixels * 0.5),
                (int) (dm.heightPixels * 0.15)));
        dialog.getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Dims the screen behind the dialog to half brightness; the dim flag below is what makes
        // this take effect.
        lp.dimAmount = 0.5f;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Touching outside does not close it, so it stays up until a request callback calls
        // dismiss().
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 让dialog消失
     */
    public void dismiss() {
        // Guarded so it is harmless when nothing was shown or the dialog was already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            Log.e("dialog", " dialog.dismiss()");
        }
    }


    private void initTimeData() {
        // Start times: 49 entries from "0:00" to "24:00" in half-hour steps, so index n is n*30
        // minutes, e.g. index 3 is "1:30".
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

        // End times: the same 49 entries, kept as a separate list so each picker column has its
        // own data.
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
