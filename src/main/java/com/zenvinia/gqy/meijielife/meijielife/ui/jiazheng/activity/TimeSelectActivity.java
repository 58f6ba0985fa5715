/*
 * Shows a six-day picker: a tab strip over a pager with one TimeSelectFragment per day, starting
 * today. onCreate styles the status bar, inflates the layout and binds views. It then reads the
 * sid extra and builds the titles and days arrays. Only after that does it create the adapter,
 * which reads those arrays and sid whenever it builds a fragment. Each tab title is a day label
 * over the month and day, and each days entry is the full yyyy-MM-dd string handed to that day's
 * fragment.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.fragment.TimeSelectFragment;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;
import com.zenvinia.gqy.meijielife.meijielife.view.tabstrip.TimePagerSlidingTabStrip;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间选择  6天
 */
public class TimeSelectActivity extends BaseActivity {
    /**
     * Parallel arrays indexed by tab position 0 to 5; setUpData fills both, and the adapter's page
     * count is the length of titles.
     */
    String[] titles = new String[6];
    String[] days = new String[6];
    private String week;
    private String timetab;
    /**
     * Formats both the tab labels and the days values, so changing the pattern also changes what
     * the substring(5) cut in setUpData leaves.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    @BindView(R.id.tabs)
    TimePagerSlidingTabStrip tabs;
    @BindView(R.id.pager)
    ViewPager pager;

    /**
     * Passed through to every fragment; it is -1 when the launching intent carries no sid extra.
     */
    private int sid;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On Lollipop and later the translucent flags are cleared and content is laid out behind a
        // white status bar; the tint manager below colours the bar on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));

        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);
        // ButterKnife.bind must follow setContentView because it looks up tabs, pager and the back
        // view in the inflated layout.
        setContentView(R.layout.activity_time_select);
        getDoingViewIv().setVisibility(View.GONE);
        getHeadParentView().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getDoingLogo().setVisibility(View.VISIBLE);
        ButterKnife.bind(this);
        // setUpData must run before setUpView because the adapter takes its page count and titles
        // from the arrays that setUpData fills.
        getIntentData();
        setUpData();
        setUpView();


    }

    @Override
    public void getIntentData() {
        sid = getIntent().getIntExtra("sid", -1);
    }

    @Override
    public void setUpView() {
        TimeSelectAdapter adapter = new TimeSelectAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);
        tabs.setViewPager(pager);
    }

    @Override
    public void setUpData() {
        // A single base instant is taken so that all six days are offsets from the same moment.
        Date date = new Date();
        for (int i = 0; i < 6; i++) {
            week = getWeek(sdf.format(getDateAfter(date, i)));
            // Positions 0 and 1 get the today and tomorrow labels, and the rest get the weekday
            // name. substring(5) drops the year and dash from yyyy-MM-dd, leaving MM-dd, so each
            // title reads as label, line break, MM-dd.
            if (i == 0) {
                timetab = "今天" + "\n" + sdf.format(getDateAfter(date, i)).substring(5);
            } else if (i == 1) {
                timetab = "明天" + "\n" + sdf.format(getDateAfter(date, i)).substring(5);
            } else {
                timetab = week + "\n" + sdf.format(getDateAfter(date, i)).substring(5);
            }
            titles[i] = timetab;

            days[i] = sdf.format(getDateAfter(date, i));
        }

    }

    /**
     * Parses a yyyy-MM-dd string and maps Calendar.DAY_OF_WEEK (1 is Sunday through 7 is Saturday)
     * to its Chinese weekday name. If parsing fails, the calendar keeps the current time, so
     * today's weekday is returned.
     */
    public static String getWeek(String time) {
        String Week = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(format.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        int week = c.get(Calendar.DAY_OF_WEEK);

        if (week == 1) {
            Week += "星期日";
        }
        if (week == 2) {
            Week += "星期一";
        }
        if (week == 3) {
            Week += "星期二";
        }
        if (week == 4) {
            Week += "星期三";
        }
        if (week == 5) {
            Week += "星期四";
        }
        if (week == 6) {
            Week += "星期五";
        }
        if (week == 7) {
            Week += "星期六";
        }
        return Week;
    }

    /**
     * 获取指定日期的后几天
     */
    public static Date getDateAfter(Date d, int day) {
        // Adds day to the day-of-month field, and the lenient Calendar rolls any overflow into the
        // next month. For example, day-of-month 30 plus 3 gives 33, which normalizes to the 2nd of
        // the next month after a 31-day month, or the 3rd after a 30-day month.
        Calendar now = Calendar.getInstance();
        now.setTime(d);
        now.set(Calendar.DATE, now.get(Calendar.DATE) + day);
        return now.getTime();
    }

    @Override
    public void setUpEvent() {

    }

    /**
     * Cache of the six page fragments, filled lazily by getItem so that each position's fragment
     * is built once per activity instance.
     */
    TimeSelectFragment fragment0, fragment1, fragment2, fragment3, fragment4, fragment5;

    class TimeSelectAdapter extends FragmentPagerAdapter {
        public TimeSelectAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * FragmentPagerAdapter calls this only when its FragmentManager holds no fragment for the
         * position yet; a position outside 0 to 5 yields null.
         */
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            if (position == 0) {
                if (fragment0 == null) {
                    fragment0 = TimeSelectFragment.getInstance(titles[0], days[0],sid);
                }
                fragment = fragment0;
            } else if (position == 1) {
                if (fragment1 == null) {
                    fragment1 = TimeSelectFragment.getInstance(titles[1], days[1],sid);
                }
                fragment = fragment1;
            } else if (position == 2) {
                if (fragment2 == null) {
                    fragment2 = TimeSelectFragment.getInstance(titles[2], days[2],sid);
                }
                fragment = fragment2;
            } else if (position == 3) {
                if (fragment3 == null) {
                    fragment3 = TimeSelectFragment.getInstance(titles[3], days[3],sid);
                }
                fragment = fragment3;
            } else if (position == 4) {
                if (fragment4 == null) {
                    fragment4 = TimeSelectFragment.getInstance(titles[4], days[4],sid);
                }
                fragment = fragment4;
            } else if (position == 5) {
                if (fragment5 == null) {
                    fragment5 = TimeSelectFragment.getInstance(titles[5], days[5],sid);
                }
                fragment = fragment5;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            // titles is never null here, so the count is always 6.
            return titles == null ? 0 : titles.length;
        }


    }

    /**
     * Closes the picker; it is reached through the back view's click listener.
     */
    @OnClick(R.id.imgviewback)
    public void onViewClicked() {
        finish();
    }
}
