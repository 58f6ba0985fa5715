/*
 * Lets the user pick a start and an end date through a date-picker dialog and returns them with
 * result code 1. A Timer checks both text views every 100 ms on its own thread and posts one of
 * two message codes to handler1, which enables or disables the search button on the main thread.
 * Search returns the dates only when DataUtils.isDate2Bigger accepts them; the back icon and
 * hardware back return an empty "result" instead.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.qqtheme.framework.picker.DatePicker;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.util.DataUtils;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;

import java.util.Timer;
import java.util.TimerTask;

public class ChoiseTimeActicity extends AppCompatActivity implements View.OnClickListener {

    private ImageView back;
    private TextView start;
    private TextView end;
    private TextView clear;
    private TextView search;
    private String endtime,starttime;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choise_time_acticity);
        initView();
        listenETisempty();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the 100 ms polling; otherwise the timer thread would keep posting to handler1
        // after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
    }

    private void initView() {
        back= (ImageView) findViewById(R.id.back);
        start= (TextView) findViewById(R.id.et_start);
        end= (TextView) findViewById(R.id.et_end);
        clear=(TextView) findViewById(R.id.tv_clear);
        search= (TextView) findViewById(R.id.tv_search);
        back.setOnClickListener(this);
        start.setOnClickListener(this);
        end.setOnClickListener(this);
        clear.setOnClickListener(this);
        search.setOnClickListener(this);

    }
    TimerTask timerTask;
    Timer timer;
    /**
     * Starts polling at once (delay 0, period 100 ms). The task runs off the main thread, so it
     * only reads the text and leaves every view change to handler1.
     */
    public void listenETisempty() {
        timerTask=new TimerTask() {
            @Override
            public void run() {

                if(!start.getText().toString().isEmpty()&&!end.getText().toString().isEmpty()){

                    Message msg = Message.obtain();
                    msg.what=546;
                    handler1.sendMessage(msg);


                }
                else{
                    Message msg = Message.obtain();
                    msg.what=273;
                    handler1.sendMessage(msg);

                }

            }
        };
        timer=new Timer();
        timer.schedule(timerTask,0,100);
    }
    /**
     * Code 273 disables search and shows the button_pay background; 546 enables it with
     * button_pay_can; any other code is ignored.
     */
    Handler handler1 = new Handler(){
        public void handleMessage(android.os.Message msg) {
            if (msg.what==273) {
                search.setClickable(false);
                search.setBackgroundResource(R.drawable.button_pay);
            }
            else if (msg.what==546) {
                search.setClickable(true);
                search.setBackgroundResource(R.drawable.button_pay_can);
            }
        };
    };
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                Intent mIntent1 = new Intent();
                mIntent1.putExtra("result","");
                setResult(1, mIntent1);
                finish();
                break;
            case R.id.et_start:

                DialogManager.createTimeSelectDialog(ChoiseTimeActicity.this, new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // Shown and stored as year-month-day, joined from the picker's strings as
                        // given.
                        start.setText(year+"-"+month+"-"+day);
                        starttime=year+"-"+month+"-"+day;
                    }
                });
                break;
            case R.id.et_end:

                DialogManager.createTimeSelectDialog(ChoiseTimeActicity.this, new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        end.setText(year+"-"+month+"-"+day);
                        endtime=year+"-"+month+"-"+day;
                    }
                });

                break;
            case R.id.tv_clear:
                // Clears only the shown text; starttime and endtime keep their values, and the
                // next timer tick makes search unclickable.
                start.setText("");
                end.setText("");
                break;
            case R.id.tv_search:
                // The timer normally keeps this button unclickable until both dates are shown. On
                // true the dates go back as START and END and the screen closes; on false a toast
                // is shown and the screen stays.
                boolean i = DataUtils.isDate2Bigger(starttime,endtime);
                if(i==true){
                    search.setBackground(getResources().getDrawable(R.drawable.button_pay_can));
                    Intent mIntent = new Intent();
                    mIntent.putExtra("START", starttime);
                    mIntent.putExtra("END", endtime);
                    setResult(1, mIntent);
                    finish();
                   }
                if(i==false){
                    Toast.makeText(this,"结束时间需大于开始时间",Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Hardware back on its first press returns an empty "result", the same as the back icon.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            Intent mIntent = new Intent();
            mIntent.putExtra("result", "");
            setResult(1, mIntent);
            finish();

            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }
}
