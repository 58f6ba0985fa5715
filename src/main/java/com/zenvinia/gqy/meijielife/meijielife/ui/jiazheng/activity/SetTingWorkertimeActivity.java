/*
 * Shows six day tabs starting today, each paging to a TimeSetFragment for one date and the sid
 * from the intent. onCreate reads the intent, styles the status bar and builds the title. It then
 * calls setUpData to fill the parallel titles and days arrays before setUpView attaches
 * TimeSetAdapter, which reads those arrays and never recomputes them. The adapter creates each
 * fragment on first request and caches it in the fragment0 to fragment5 fields, and the back image
 * finishes the activity.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.fragment.TimeSetFragment;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;
import com.zenvinia.gqy.meijielife.meijielife.view.tabstrip.TimePagerSlidingTabStrip;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SetTingWorkertimeActivity extends BaseActivity {
    /**
     * Cache for the adapter: each field holds the fragment for one tab index, filled on the first
     * getItem and reused after that.
     */
    TimeSetFragment fragment0;
    TimeSetFragment fragment1;
    TimeSetFragment fragment2;
    TimeSetFragment fragment3;
    TimeSetFragment fragment4;
    TimeSetFragment fragment5;
    @BindView(R.id.tabs)
    TimePagerSlidingTabStrip tabs;
    @BindView(R.id.pager)
    ViewPager pager;
    /**
     * Index i in both arrays is the day i days after today: titles holds the two-line tab label,
     * and days holds the full yyyy-MM-dd date passed to the fragment. Their length of 6 fixes the
     * tab count.
     */
    String[] titles = new String[6];
    String[] days = new String[6];
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private int sid;
    private String timename;
    private String surname;
    private String sex;

    @Override
    public void getIntentData() {
        // This is -1 when the caller omitted sid, and it is passed unchanged to every fragment.
        sid = getIntent().getIntExtra("sid", -1);
        timename = getIntent().getStringExtra("timename");
        surname = getIntent().getStringExtra("surname");
        sex = getIntent().getStringExtra("sex");

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);

        StatusBarUtil.setStatusBarLightMode(SetTingWorkertimeActivity.this);
        // Must run before the title is set below, which reads surname, sex and timename.
        getIntentData();
        setContentView(R.layout.activity_time_select);
        ButterKnife.bind(this);
        // sex "0" picks the first honorific and any other value picks the second. The fixed text
        // and timename are then appended as given.
        tvTitle.setText(surname+(sex.equals("0")?"师傅":"阿姨")+"单次服务时长"+timename);
        getDoingViewIv().setVisibility(View.GONE);
        getHeadParentView().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getDoingLogo().setVisibility(View.VISIBLE);
        // setUpData must come first, because the adapter created in setUpView reads titles and
        // days when it builds its pages.
        setUpData();
        setUpView();

    }

    @Override
    public void setUpView() {
        TimeSetAdapter adapter = new TimeSetAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);
        tabs.setViewPager(pager);
    }

    private String timetab;
    private String week;
    @Override
    public void setUpData() {
        Date date = new Date();
        // The first two tabs get fixed labels instead of a weekday name. From i = 2 on, the label
        // is the weekday of that date. Each label is the name, a newline, then the month-day part.
        for (int i = 0; i < 6; i++) {
            week = getWeek(sdf.format(getDateAfter(date, i)));
            if (i == 0) {
                // substring(5) drops the four-digit year and its dash from a yyyy-MM-dd string,
                // leaving MM-dd.
                timetab = "今天" + "\n" + sdf.format(getDateAfter(date, i)).substring(5);
            } else if (i == 1) {
                timetab = "明天" + "\n" + sdf.format(getDateAfter(date, i)).substring(5);;
            } else {
                timetab = week + "\n" + sdf.format(getDateAfter(date, i)).substring(5);;
            }
            titles[i] = timetab;
            days[i] = sdf.format(getDateAfter(date, i));
        }

    }
    /**
     * Parses a yyyy-MM-dd string and maps Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is
     * Saturday, to a weekday name. If parsing fails, the calendar keeps the current time, so the
     * current weekday is returned.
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
        int wek = c.get(Calendar.DAY_OF_WEEK);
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
     * Adding to the DATE field relies on the lenient Calendar to roll over month and year ends;
     * for example, the last day of a month plus 1 becomes the first of the next month. The Date
     * passed in is not modified.
     */
    public static Date getDateAfter(Date d, int day) {
        Calendar now = Calendar.getInstance();
        now.setTime(d);
        now.set(Calendar.DATE, now.get(Calendar.DATE) + day);
        return now.getTime();
    }

    @Override
    public void setUpEvent() {


    }

    /**
     * Pages map one-to-one to the six tab indexes. titles supplies both the tab text and each
     * fragment's title argument.
     */
    class TimeSetAdapter extends FragmentPagerAdapter {

        public TimeSetAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            Fragment fragment = null;
            if (position == 0) {
                if (fragment0 == null) {
                    fragment0 = TimeSetFragment.getInstance(titles[0], days[0], sid);

                }
                fragment = fragment0;
            } else if (position == 1) {
                if (fragment1 == null) {
                    fragment1 = TimeSetFragment.getInstance(titles[1], days[1], sid);

                }
                fragment = fragment1;
            } else if (position == 2) {
                if (fragment2 == null) {
                    fragment2 = TimeSetFragment.getInstance(titles[2], days[2], sid);

                }
                fragment = fragment2;
            } else if (position == 3) {
                if (fragment3 == null) {
                    fragment3 = TimeSetFragment.getInstance(titles[3], days[3], sid);
                }
                fragment = fragment3;
            } else if (position == 4) {
                if (fragment4 == null) {
                    fragment4 = TimeSetFragment.getInstance(titles[4], days[4], sid);

                }
                fragment = fragment4;
            } else if (position == 5) {
                if (fragment5 == null) {
                    fragment5 = TimeSetFragment.getInstance(titles[5], days[5], sid);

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
            // titles is assigned at construction and never set to null in this class, so this is
            // always 6.
            return titles == null ? 0 : titles.length;
        }

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @OnClick(R.id.imgviewback)
    public void onViewClicked() {
        SetTingWorkertimeActivity.this.finish();
    }
}
