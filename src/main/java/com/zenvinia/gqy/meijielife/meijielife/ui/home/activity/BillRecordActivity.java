/*
 * Shows the user's bill records as a paged list, with pull-to-refresh, push-to-load-more and an
 * optional date range picked on a chooser screen. Every load goes through request, which fetches
 * one page for the user id and the current start and end time, parses the rows into the shared
 * list and hands them to the adapter. Page 1 replaces the list and later pages append to it; mPage
 * remembers the last page that returned rows, so load-more asks for the one after it. The date
 * range lives in starttime and endtime: onActivityResult sets it, a pull refresh clears it, and
 * load-more reuses whatever is current.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.adapter.BillRecordAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ChoiseTimeActicity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.FlowRecordInfo;
import com.zenvinia.gqy.meijielife.meijielife.view.SuperSwipeRefreshLayout;
import com.zenvinia.gqy.meijielife.meijielife.view.SwipeListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BillRecordActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView back;
    private ImageView date;
    private TextView noRecord;
    private SwipeListView mListView;
    /**
     * Id of the logged-in user, taken from the application's user bean once in onCreate and sent
     * with every request.
     */
    private int uid;
    /**
     * The one list instance given to the adapter's constructor and to its add. request clears it
     * only for page 1 and appends every parsed row.
     */
    private List<FlowRecordInfo> list;
    /**
     * Reused for each parsed row, so after a load it holds the last row of that page.
     */
    FlowRecordInfo flowRecordInfo;
    private BillRecordAdapter mListViewAdapter;
    private String userName;

    /**
     * Current date filter, empty for none. The chooser result sets it, a pull refresh resets it,
     * and load-more sends it again so later pages match the first one.
     */
    String starttime = "";
    String endtime = "";
    private ProgressBar progressBar;
    private TextView textView;
    private ImageView imageView;
    private SuperSwipeRefreshLayout swipeRefreshLayout;
    private ProgressBar footerProgressBar;
    private ImageView footerImageView;
    private TextView footerTextView;
    /**
     * Last page that returned rows. Example: page 1 loads and mPage is 1, so a push asks for page
     * 2. If page 2 comes back empty, mPage stays 1 and the next push asks for page 2 again.
     */
    private int mPage=1;
    private int pageall=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_record);
        uid = AppApplication.getInstance().getUserbean(this).getId();
        // init must run before noRecord is touched and before any request. It looks up the views
        // and builds the header and footer views whose widgets the listeners change.
        init();
        noRecord.setVisibility(View.GONE);
        list = new ArrayList<FlowRecordInfo>();
        mListViewAdapter = new BillRecordAdapter(this, list);
        mListView.setAdapter(mListViewAdapter);
        // First load is page 1 with no date range and no listener, because no pull or push
        // indicator is open yet.
        request(uid,1, "", "",null);

    }

    /**
     * Fetches one page. Page 1 replaces the list, later pages append to it. The listener runs once
     * the request ends, whether rows arrive or not, so the refresh or load-more indicator closes.
     */
    private void request(int uid, final int pageNow, String starttime, String endtime, final CompleteListener listener) {

        RequestUtil.getBillRecord(uid, pageNow,starttime, endtime, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                mListViewAdapter.notifyDataSetChanged();
                if (!TextUtils.isEmpty(content)) {
                    JSONObject object = null;
                    try {
                        object = new JSONObject(content);

                        // data is read as text and reparsed as an array. If it is not a JSON
                        // array, the JSONException is caught below and the list is left untouched.
                        String data = object.getString("data");
                        JSONArray jsonarray = new JSONArray(data);
                        Log.e("获取话费充值记录", data);
                        // Emptiness is judged on the raw text, so only a reply whose data reads
                        // exactly [] counts as having no records.
                        if (data.equals("[]")) {
                            // An empty reply clears the list only on page 1; a later empty page
                            // keeps the records already shown.
                            if (pageNow == 1) {
                                list.clear();
                                mListViewAdapter.notifyDataSetChanged();
                                noRecord.setVisibility(View.VISIBLE);
                            }
                        } else {
                            noRecord.setVisibility(View.GONE);
                            // Page 1 replaces what is shown (first load, refresh or new date
                            // range); later pages append.
                            if(pageNow==1){
                               list.clear();
                            }
                            for (int i = 0; i < jsonarray.length(); i++) {
                                JSONObject mObject = (JSONObject) jsonarray.get(i);
                                // Each row must carry all six keys. A missing key throws
                                // JSONException and ends the loop: rows added so far stay in the
                                // list, but mPage is not updated and the adapter message is not
                                // sent.
                                String status = mObject.getString("status");
                                String title = mObject.getString("content");
                                String money = mObject.getString("money");
                                String createtime = mObject.getString("createtime");
                                String id = mObject.getString("id");
                                String orderCode = mObject.getString("orderCode");
                                flowRecordInfo = new FlowRecordInfo();
                                flowRecordInfo.setContent(title);
                                flowRecordInfo.setMoney(money);
                                flowRecordInfo.setStatus(status);
                                flowRecordInfo.setCreatetime(createtime);
                                flowRecordInfo.setId(id);
                                flowRecordInfo.setOrderCode(orderCode);

                                list.add(flowRecordInfo);
                            }
                            // mPage moves only when a page brought rows.
                            mPage=pageNow;
                            // The adapter refresh goes through handler as message 1. handler was
                            // created in the activity's field initializer, so it is bound to the
                            // main thread.
                            handler.sendEmptyMessage(1);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Runs after parsing, whether the body was empty, the page was empty or a
                // JSONException was caught, so the caller can close its indicator.
                if (listener != null) {
                    listener.onComplete();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                // On failure the list and mPage stay as they were; only a toast is shown.
                Toast.makeText(BillRecordActivity.this, "网络慢，请稍后重试！", Toast.LENGTH_SHORT).show();
                if (listener != null) {
                    listener.onComplete();
                }
            }
        });
    }



    /**
     * 初始化控件.
     */
    private void init() {
        back = (ImageView) findViewById(R.id.back);
        date = (ImageView) findViewById(R.id.iv_choice_date);
        noRecord = (TextView) findViewById(R.id.tv_norecord);
        mListView = (SwipeListView) findViewById(R.id.lv_flow_record);
        back.setOnClickListener(this);
        date.setOnClickListener(this);
        swipeRefreshLayout = (SuperSwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        swipeRefreshLayout.setHeaderViewBackgroundColor(0xff888888);
        swipeRefreshLayout.setHeaderView(createHeaderView());
        swipeRefreshLayout.setFooterView(createFooterView());
        swipeRefreshLayout.setTargetScrollWithLayout(true);

        swipeRefreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                textView.setText("正在刷新");
                imageView.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                // A refresh drops any date filter and goes back to page 1, so load-more pages
                // stay unfiltered too.
                starttime = "";
                endtime = "";
                request(uid,1, "", "",new CompleteListener() {
                    @Override
                    public void onComplete() {
                        // The indicator closes one second after the reply, even when the reply is
                        // fast.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                // 加载完数据设置为不刷新状态，将下拉控件去掉
                                swipeRefreshLayout.setRefreshing(false);
                                progressBar.setVisibility(View.GONE);

                            }
                        }, 1000);

                    }
                });

            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {
                textView.setText(enable ? "松开刷新" : "下拉刷新");
                imageView.setVisibility(View.VISIBLE);
                // The arrow turns to 180 degrees when enable is true and back to 0 otherwise, in
                // step with the label text.
                imageView.setRotation(enable ? 180 : 0);
            }


        });

        swipeRefreshLayout.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {

            @Override
            public void onLoadMore() {
                footerTextView.setText("正在加载...");
                footerImageView.setVisibility(View.GONE);
                footerProgressBar.setVisibility(View.VISIBLE);
                // Asks for the page after the last one that returned rows.
                int pageNow = mPage + 1;
                // Uses the stored date range, so appended pages match the filtered first page.
                request(uid,pageNow, starttime, endtime,new CompleteListener() {
                    @Override
                    public void onComplete() {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                footerImageView.setVisibility(View.VISIBLE);
                                footerProgressBar.setVisibility(View.GONE);
                                // Ends the load-more state after the same one-second delay that
                                // refresh uses.
                                swipeRefreshLayout.setLoadMore(false);
                            }
                        }, 1000);

                    }
                });
            }

            @Override
            public void onPushEnable(boolean enable) {
                footerTextView.setText(enable ? "松开加载" : "上拉加载");
                footerImageView.setVisibility(View.VISIBLE);
                // The footer arrow uses the opposite rotation to the header: 0 when enable is
                // true, 180 otherwise.
                footerImageView.setRotation(enable ? 0 : 180);
            }

            @Override
            public void onPushDistance(int distance) {
            }
        });
    }

    /**
     * Handles list updates on the main thread. In this class only message 1 is sent, by request
     * after rows are parsed; case 0 shows a network toast.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 0:
                    Toast.makeText(BillRecordActivity.this, "网络异常,请稍后再试", Toast.LENGTH_SHORT).show();
                    break;
                case 1:
                    // Hands the shared list to the adapter's add before redrawing.
                    mListViewAdapter.add(list);
                    mListViewAdapter.notifyDataSetChanged();
                    Log.e("lists.size", list.size() + "个");
                    break;
            }

        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_choice_date:
                Intent intent = new Intent(this, ChoiseTimeActicity.class);
                // Request code 1 is the one onActivityResult acts on.
                startActivityForResult(intent, 1);
                break;
            default:
                break;
        }
    }
    /**
     * Called from init before any listener can run, so the footer widget fields are set before
     * onLoadMore or onPushEnable use them. The footer starts with the arrow visible and the
     * progress bar hidden.
     */
    private View createFooterView() {
        View view = LayoutInflater.from(swipeRefreshLayout.getContext())
                .inflate(R.layout.layout_footer, null);
        footerProgressBar = (ProgressBar) view.findViewById(R.id.footer_pb_view);
        footerImageView = (ImageView) view.findViewById(R.id.footer_image_view);
        footerTextView = (TextView) view.findViewById(R.id.footer_text_view);
        footerProgressBar.setVisibility(View.GONE);
        footerImageView.setVisibility(View.VISIBLE);
        footerImageView.setImageResource(R.drawable.down_arrow);
        footerTextView.setText("上拉加载更多...");
        return view;
    }
    /**
     * Works like the footer: it sets progressBar, textView and imageView for the pull listener and
     * starts them in the idle state.
     */
    private View createHeaderView() {
        View view = LayoutInflater.from(swipeRefreshLayout.getContext())
                .inflate(R.layout.layout_head, null);
        progressBar = (ProgressBar) view.findViewById(R.id.pb_view);
        textView = (TextView) view.findViewById(R.id.text_view);
        textView.setText("下拉刷新");
        imageView = (ImageView) view.findViewById(R.id.image_view);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.drawable.down_arrow);
        progressBar.setVisibility(View.GONE);
        return view;
    }

    /**
     * 获取跳转过来的时间.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 未选择时间直接返回时没有数据
        if (data == null) {
            // Without result data, the current range and the list stay as they are.
            return;
        }
        // Kept in the fields as well, so later load-more pages use the chosen range until a pull
        // refresh clears it.
        starttime = data.getStringExtra("START");
        endtime = data.getStringExtra("END");
        switch (requestCode) {
            case 1:
                // Page 1 with the new range replaces the list. No listener is passed because no
                // indicator is open.
                request(uid,1, starttime, endtime,null);
                break;
        }
    }
    /**
     * Called once a request has finished, used to close the pull or push indicator.
     */
    public interface CompleteListener {
        void onComplete();
    }
}
