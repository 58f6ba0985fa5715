/*
 * Shows a six-day time picker for a chosen worker: a tab strip over a ViewPager, with one page per
 * day starting today. Each page is a TimeTransferFragment built from that day's label, its
 * yyyy-MM-dd date, and the sid and order_code from the launching intent. onCreate styles the
 * status bar, binds views, reads the intent, and sets the title from surname, sex and timename.
 * setUpData then fills titles and days before setUpView attaches the adapter, because the adapter
 * and tab strip read those arrays. Fragments are created lazily and kept in the fragment0 to
 * fragment5 fields.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment.TimeTransferFragment;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;
import com.zenvinia.gqy.meijielife.meijielife.view.tabstrip.TimePagerSlidingTabStrip;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间选择的类
 */
public class TimeTransferActivity extends BaseActivity {
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.tabs)
    TimePagerSlidingTabStrip tabs;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * titles and days are index-aligned: entry i holds the tab label and the yyyy-MM-dd date for
     * today plus i days, and their length of 6 sets the page count.
     */
    String[] titles = new String[6];
    String[] days = new String[6];

    TimeTransferFragment fragment0;
    TimeTransferFragment fragment1;
    TimeTransferFragment fragment2;
    TimeTransferFragment fragment3;
    TimeTransferFragment fragment4;
    TimeTransferFragment fragment5;
    private String week;
    private String timetab;
    private String timename;
    private String surname;
    private String sex;
    private String order_code;
    private int sid;


    /**
     * Formats every date written into titles and days; getWeek parses with its own formatter of
     * the same pattern.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {


            Window window = getWindow();

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View
                    .SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            window.addFlags(WindowManager.LayoutParams
                    .FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(getResources().getColor(R.color.white));//设置状态栏颜色

        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);

//激活状态栏设置

        tintManager.setStatusBarTintEnabled(true);
        //设置一个颜色给系统栏

        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);

        setContentView(R.layout.activity_time_select);
        // The base screen's header and action views are hidden and its logo view is shown.
        getDoingViewIv().setVisibility(View.GONE);
        getHeadParentView().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getDoingLogo().setVisibility(View.VISIBLE);

        ButterKnife.bind(this);
        getIntentData();

        // sex must be present in the intent here; "0" selects 师傅 and anything else 阿姨, so surname
        // X, sex "0" and timename T give X师傅单次服务时长T.
        tvTitle.setText(surname + (sex.equals("0") ? "师傅" : "阿姨") + "单次服务时长" + timename);
        // setUpData runs before setUpView so that titles and days are filled when the pager
        // adapter and tab strip first read them.
        setUpData();
        setUpView();
    }

    @Override
    public void getIntentData() {
        // sid defaults to -1 when the intent has no sid extra, while the string extras stay null
        // when absent.
        sid = getIntent().getIntExtra("sid", -1);
        timename = getIntent().getStringExtra("timename");
        surname = getIntent().getStringExtra("surname");
        sex = getIntent().getStringExtra("sex");
        order_code = getIntent().getStringExtra("order_code");
    }

    @Override
    public void setUpView() {

        TimeSelectAdapter timeTransferAdapter = new TimeSelectAdapter(getSupportFragmentManager());
        pager.setAdapter(timeTransferAdapter);
        tabs.setViewPager(pager);
    }

    @Override
    public void setUpData() {
        Date date = new Date();
        // Each offset i from 0 to 5 shifts the same base date by i days. The label is 今天 for i 0,
        // 明天 for i 1 and the weekday name otherwise, followed by a newline and the date.
        for (int i = 0; i < 6; i++) {
            week = TimeTransferActivity.getWeek(sdf.format(TimeTransferActivity.getDateAfter(date, i)));
            if (i == 0) {
                // substring(5) drops the leading yyyy- from the formatted date, leaving MM-dd for
                // the tab label.
                timetab = "今天" + "\n" + sdf.format(TimeTransferActivity.getDateAfter(date, i)).substring(5);
            } else if (i == 1) {
                timetab = "明天" + "\n" + sdf.format(TimeTransferActivity.getDateAfter(date, i)).substring(5);
            } else {
                timetab = week + "\n" + sdf.format(TimeTransferActivity.getDateAfter(date, i)).substring(5);
            }
            titles[i] = timetab;
            // days keeps the full yyyy-MM-dd form, which is what each fragment receives.
            days[i] = sdf.format(TimeTransferActivity.getDateAfter(date, i));
        }


    }

    @Override
    public void setUpEvent() {

    }

    /**
     * Parses a yyyy-MM-dd string and maps Calendar.DAY_OF_WEEK, 1 for Sunday through 7 for
     * Saturday, to its Chinese weekday name.
     */
    public static String getWeek(String time) {
        //获得星期几
        String Week = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        // If parsing fails, the exception is only printed and the calendar keeps the current time,
        // so today's weekday is returned.
        try {
            c.setTime(format.parse(time));//储存的时间按日期格式解析成日期对象
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //取当前日期对象中的weekDay属性(week的一天)
        int wek = c.get(Calendar.DAY_OF_WEEK); //如果wek为1则说明是星期天
        if (wek == 1) {
            Week += "星期日";
        }
        if (wek == 2) {
            Week += "星期一";
        }
        if (wek == 3) {
            Week += "星期二";
        }
        if (wek == 4) {
            Week += "星期三";
        }
        if (wek == 5) {
            Week += "星期四";
        }
        if (wek == 6) {
            Week += "星期五";
        }
        if (wek == 7) {
            Week += "星期六";
        }
        return Week;

    }

    /**
     * Uses a new Calendar so d itself is unchanged. Calendar's default lenient mode rolls an
     * overflowing day of month forward, so the last day of a month plus one becomes the first of
     * the next.
     */
    public static Date getDateAfter(Date d, int day) {
        Calendar now = Calendar.getInstance();
        now.setTime(d);
        now.set(Calendar.DATE, now.get(Calendar.DATE) + day);
        return now.getTime();
    }

    /**
     * Serves one fragment per index of titles, creating each on first request and caching it in
     * its field so repeated calls for a position return the same instance.
     */
    class TimeSelectAdapter extends FragmentPagerAdapter {
        public TimeSelectAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;

            if (position == 0) {
                if (fragment0 == null) {
                    fragment0 = TimeTransferFragment.getInstance(titles[0], days[0], sid, order_code);

                }
                fragment = fragment0;
            } else if (position == 1) {
                if (fragment1 == null) {
                    fragment1 = TimeTransferFragment.getInstance(titles[1], days[1], sid, order_code);
                }
                fragment = fragment1;
            } else if (position == 2) {
                if (fragment2 == null) {
                    fragment2 = TimeTransferFragment.getInstance(titles[2], days[2], sid, order_code);
                }
                fragment = fragment2;
            } else if (position == 3) {
                if (fragment3 == null) {
                    fragment3 = TimeTransferFragment.getInstance(titles[3], days[3], sid, order_code);
                }
                fragment = fragment3;
            } else if (position == 4) {
                if (fragment4 == null) {
                    fragment4 = TimeTransferFragment.getInstance(titles[4], days[4], sid, order_code);
                }
                fragment = fragment4;
            } else if (position == 5) {
                if (fragment5 == null) {
                    fragment5 = TimeTransferFragment.getInstance(titles[5], days[5], sid, order_code);
                }
                fragment = fragment5;
            }

            // A position outside 0 to 5 leaves fragment null.
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            // titles is created with length 6, so the pager shows six pages.
            return titles == null ? 0 : titles.length;
        }
    }
}
