/*
 * Shows a full-screen popup of time wheels anchored at the bottom. The wheels are prefilled from a
 * text view, and the chosen time is written back into that view. timePickerAlertDialog stores the
 * target view, builds the wheels through timePickerView(String) and wraps them in a PopupWindow.
 * The confirm, cancel and background click handlers then share the popupWindow and textView
 * fields. getTxtTime works only after a timePickerView call has created wheelMain.
 */
package com.zenvinia.gqy.meijielife.meijielife.view.timewheel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class TimePickerShow
{
	/**
	 * Assigned in timePickerAlertDialog; every click handler and dis() dismiss through it.
	 */
	public PopupWindow popupWindow;
	private Context context;
	private WheelMain wheelMain;
	/**
	 * Target view: its text seeds the wheels and the confirm handler overwrites it.
	 */
	public TextView textView;
	public TimePickerShow(Context context)
	{
		this.context = context;
	}

	
	//year,month,day,hours,minis,second
	public String getTxtTime(String yearSep,String monthSep,String daySep,String hourSep,String minuteSep,String secondSep){
		// Reads from the WheelMain built by the latest timePickerView call; before any such call
		// wheelMain is still null.
		return wheelMain.getTime(yearSep, monthSep, daySep, hourSep, minuteSep, secondSep);
	}
	/**设置系统当前时间*/
	public View timePickerView(){

		View timepickerview=View.inflate(context, R.layout.timepicker, null);

		// Each call replaces wheelMain, so getTxtTime reflects only the most recently built view.
		wheelMain = new WheelMain(timepickerview);
		 
		Calendar calendar = Calendar.getInstance();
		
		 int year = calendar.get(Calendar.YEAR);
		 // Calendar months are zero-based, so March gives mouth 2; the value is passed on
		 // unchanged.
		 int mouth = calendar.get(Calendar.MONTH);
		 int day = calendar.get(Calendar.DAY_OF_MONTH);
		 int hours = calendar.get(Calendar.HOUR_OF_DAY);
		 int minis = calendar.get(Calendar.MINUTE);
		 int second = calendar.get(Calendar.SECOND);
		 
		wheelMain.setEND_YEAR(year);
		// This variant passes the real seconds and attaches no click handlers.
		wheelMain.initDateTimePicker(year,mouth,day,hours,minis,second);

		return timepickerview;
	}

	/**设置系统当前时间*/
	public View timePickerView(String str){

		View timepickerview=View.inflate(context, R.layout.timepicker, null);

		wheelMain = new WheelMain(timepickerview);

		// Starts from the current time, so a null, empty or unparsable string falls back to now.
		Calendar calendar = Calendar.getInstance();

		int year = calendar.get(Calendar.YEAR);
		int mouth = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		int hours = calendar.get(Calendar.HOUR_OF_DAY);
		int minis = calendar.get(Calendar.MINUTE);
		int second = calendar.get(Calendar.SECOND);

		wheelMain.setEND_YEAR(year);

		if (str != null && !str.equals("")) {
			// Expects a four-digit year, then two-digit month and day each followed by 年, 月, 日,
			// then HH:mm; seconds are never read, and -1 goes in their place on every branch.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH:mm");
			Date date;
			try {
				date = sdf.parse(str);
				calendar.setTime(date);
				year = calendar.get(Calendar.YEAR);
				mouth = calendar.get(Calendar.MONTH);
				day = calendar.get(Calendar.DAY_OF_MONTH);
				hours = calendar.get(Calendar.HOUR_OF_DAY);
				minis = calendar.get(Calendar.MINUTE);
				wheelMain.initDateTimePicker(year,mouth,day,hours,minis,-1);
			} catch (ParseException e) {
				// The fields still hold the current time read above.
				e.printStackTrace();
				wheelMain.initDateTimePicker(year,mouth,day,hours,minis,-1);
			}
		}else {
			wheelMain.initDateTimePicker(year,mouth,day,hours,minis,-1);
		}
		 TextView txt_queding = (TextView) timepickerview.findViewById(R.id.tv_queding);
		 TextView txt_quxiao = (TextView) timepickerview.findViewById(R.id.tv_quxiao);
	        LinearLayout popup_layout = (LinearLayout) timepickerview.findViewById(R.id.layout_popup);
	        txt_quxiao.setOnClickListener(new View.OnClickListener()
	        {
	            @Override
	            public void onClick(View view)
	            {
	            	popupWindow.dismiss();
	            }
	        });
	        txt_queding.setOnClickListener(new View.OnClickListener()
	        {
	            @Override
	            public void onClick(View view)
	            {
	               // Separators are 年, 月, 日 and a colon after the hour, with none after minutes or
	               // seconds.
	               textView.setText(getTxtTime("年","月","日",":","",""));
	               popupWindow.dismiss();
	            }
	        });
	        // A tap on the outer layout closes the popup without changing the text.
	        popup_layout.setOnClickListener(new View.OnClickListener()
	        {
	        
	            @Override
	            public void onClick(View view)
	            {
	            	 popupWindow.dismiss();
	            }
	        });
		return timepickerview;
	}
	/**弹出时间选择器*/
	public void timePickerAlertDialog(final TextView textView){
	    // Stored before the view is built because the confirm handler reads this field.
	    this.textView=textView;

        // popupWindow is assigned after timePickerView returns; the handlers read it only at click
        // time, so it is set by then.
        popupWindow = new PopupWindow(timePickerView(textView.getText().toString()), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.AnimationFadeBottom);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(textView, Gravity.BOTTOM | Gravity.LEFT,0,0);
	}
	 public void dis(){
		 // Needs an earlier timePickerAlertDialog call, which creates popupWindow.
		 popupWindow.dismiss();
	 }
}
