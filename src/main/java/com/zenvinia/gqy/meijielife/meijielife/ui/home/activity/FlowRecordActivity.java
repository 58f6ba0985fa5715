/*
 * Loads the current user's records from RequestUtil.getFlowRecord page by page into one list that
 * FlowRecordAdapter shows. Every load goes through request. onCreate fetches page 1 with no
 * filter, pull-to-refresh fetches page 1 and clears the date range, push-to-load-more fetches
 * mPage + 1 with the stored range, and a range returned from ChoiseTimeActicity fetches page 1
 * again. Parsed rows go into list, and a message to handler then passes them to the adapter; a
 * failed request sends a toast message instead. init builds the header and footer views before it
 * registers the listeners that change them.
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
import com.zenvinia.gqy.meijielife.meijielife.ui.home.adapter.FlowRecordAdapter;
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

public class FlowRecordActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView back, date;
    FlowRecordInfo flowRecordInfo;
    /**
     * Current date filter, where empty strings mean no range. onActivityResult sets it, a refresh
     * clears it, and load-more reuses it.
     */
    String starttime = "";
    String endtime = "";
    /**
     * The one list shared with the adapter; request changes it in place, and handler then passes
     * it to the adapter.
     */
    private List<FlowRecordInfo> list;
    private SwipeListView mListView;
    private FlowRecordAdapter mListViewAdapter;
    private TextView noRecord;
    private int uid;
    /**
     * Last page that returned rows. Load-more asks for mPage + 1, and only a response with rows
     * changes it.
     */
    private int mPage = 1;//加载第一页
    private int pageall =1;
    private SuperSwipeRefreshLayout swipeRefreshLayout;
    private ProgressBar progressBar;
    private TextView textView;
    private ImageView imageView;
    // footer view
    private ImageView footerImageView;
    private TextView footerTextView;
    private ProgressBar footerProgressBar;
    private String userName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flow_record);
        // Read once; every request from this screen sends this id.
        uid = AppApplication.getInstance().getUserbean(this).getId();
        // Must run before the next lines, which use noRecord and mListView found in init.
        init();
        noRecord.setVisibility(View.GONE);
        list = new ArrayList<>();
        mListViewAdapter = new FlowRecordAdapter(FlowRecordActivity.this, list);
        mListView.setAdapter(mListViewAdapter);
        // No listener, because no refresh or load-more spinner is running on the first load.
        request(uid, 1, "", "", null);
    }

    /**
     * Loads one page. Page 1 replaces the list and later pages append. The listener fires once
     * the request ends, whether rows arrive or not, so the refresh or load-more spinner stops.
     */
    private void request(int uid, final int pageNow, String starttime, String endtime, final CompleteListener listener) {
        RequestUtil.getFlowRecord(uid, pageNow, starttime, endtime, new HttpResponseHandler() {
            @Override
            public void onSuccess(String responseEntity) {
                super.onSuccess(responseEntity);
                // Runs before parsing, so it shows the list as it was before this response.
                mListViewAdapter.notifyDataSetChanged();
                // An empty body skips parsing but still reaches the listener call below.
                if (!TextUtils.isEmpty(responseEntity)) {
                    try {
                        JSONObject jsonObject = new JSONObject(responseEntity);
                        //获得JSONArray对象
                        String responseData = jsonObject.getString("data");
                        JSONArray jsonArray = new JSONArray(responseData);
                        Log.e("获取流量充值记录", responseData);
                        // An empty array clears the list only on page 1; a later empty page keeps
                        // the records already shown. mPage stays unchanged.
                        if (responseData.equals("[]")) {
                            if (pageNow == 1) {
                                list.clear();
                                mListViewAdapter.notifyDataSetChanged();
                                noRecord.setVisibility(View.VISIBLE);
                            }

                        } else {
                            noRecord.setVisibility(View.GONE);
                            if (pageNow == 1) {
                                list.clear();
                            }
                            // Each getString throws JSONException if its key is missing. Rows
                            // added before that point stay in list, but the mPage update and the
                            // handler message below are skipped.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject mObject = (JSONObject) jsonArray.get(i);
                                String status = mObject.getString("status");
                                String title = mObject.getString("content");//描述
                                String money = mObject.getString("money");//钱
                                String createtime = mObject.getString("createtime");//创建时间
                                String id = mObject.getString("id");
                                String orderCode = mObject.getString("orderCode");
                                FlowRecordInfo flowRecordInfo = new FlowRecordInfo();
                                flowRecordInfo.setContent(title);
                                flowRecordInfo.setMoney(money);
                                flowRecordInfo.setStatus(status);
                                flowRecordInfo.setCreatetime(createtime);
                                flowRecordInfo.setId(id);
                                flowRecordInfo.setOrderCode(orderCode);
                                list.add(flowRecordInfo);
                            }
                            // Example: mPage is 2, so load-more asks for page 3. If page 3 has
                            // rows, mPage becomes 3. If it is empty, mPage stays 2 and the next
                            // push asks for page 3 again.
                            mPage = pageNow;
                            // The adapter update goes through handler, which runs on the looper of
                            // the thread that created the activity.
                            handler.sendEmptyMessage(1);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Outside the try, so the listener also fires after a parse error or an empty
                // body.
                if (listener != null) {
                    listener.onComplete();
                }

            }

            @Override
            public void onFailure(Request request, IOException e){
                super.onFailure(request, e);
                // Message 0 shows the network error toast.
                handler.sendEmptyMessage(0);
                if (listener != null) {
                    listener.onComplete();
                }

            }


        });

    }


    /**
     * What 1 means: the list was rebuilt and must be pushed to the adapter. What 0 means: show the
     * network error toast, sent when a request fails.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    Toast.makeText(FlowRecordActivity.this, "网络异常,请稍后再试", Toast.LENGTH_SHORT).show();
                    break;
                case 1:

                    // add is given the whole list, not only the rows from the latest page.
                    mListViewAdapter.add(list);
                    mListViewAdapter.notifyDataSetChanged();

                    Log.e("lists.size", list.size() + "个");
                    break;
            }
        }
    };

    private void init() {
        back = (ImageView) findViewById(R.id.back);
        date = (ImageView) findViewById(R.id.iv_choice_date);
        noRecord = (TextView) findViewById(R.id.tv_norecord);
        mListView = (SwipeListView) findViewById(R.id.lv_flow_record);
        back.setOnClickListener(this);
        date.setOnClickListener(this);

        // Must be assigned before createHeaderView and createFooterView, which inflate with its
        // context.
        swipeRefreshLayout = (SuperSwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        swipeRefreshLayout.setHeaderViewBackgroundColor(0xff888888);
        // createHeaderView fills progressBar, textView and imageView, and createFooterView fills
        // the footer fields; the pull and push listeners below use these fields.
        swipeRefreshLayout.setHeaderView(createHeaderView());// add headerView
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
                request(uid, 1, "", "", new CompleteListener() {
                    @Override
                    public void onComplete() {
                        // The spinner hides one second after the request ends. new Handler() binds
                        // to the calling thread's looper, so onComplete must run on a thread that
                        // has one.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                swipeRefreshLayout.setRefreshing(false);
                                progressBar.setVisibility(View.GONE);
                            }
                        }, 1000);
                    }
                });
            }

            @Override
            public void onPullDistance(int distance) {
                // 滑动改变的距离
            }

            @Override
            public void onPullEnable(boolean enable) {
                // The arrow turns to 180 once the pull is far enough for release to refresh, and
                // back to 0 otherwise.
                textView.setText(enable ? "松开刷新" : "下拉刷新");
                imageView.setVisibility(View.VISIBLE);
                imageView.setRotation(enable ? 180 : 0);
            }
        });

        swipeRefreshLayout.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
                                                         @Override
                                                         public void onLoadMore() {
                                                             footerTextView.setText("正在加载...");
                                                             footerImageView.setVisibility(View.GONE);
                                                             footerProgressBar.setVisibility(View.VISIBLE);
                                                             // Example: after page 2 has loaded, mPage is 2, so
                                                             // this asks for page 3 with the stored starttime and
                                                             // endtime. A chosen range therefore carries through
                                                             // paging.
                                                             int pageNow = mPage + 1;
                                                             request(uid, pageNow, starttime, endtime, new CompleteListener() {
                                                                 @Override
                                                                 public void onComplete() {
                                                                     new Handler().postDelayed(new Runnable() {
                                                                         @Override
                                                                         public void run() {
                                                                             footerImageView.setVisibility(View.VISIBLE);
                                                                             footerProgressBar.setVisibility(View.GONE);
                                                                             // setLoadMore(false) ends the load-more state after
                                                                             // the same one-second delay.
                                                                             swipeRefreshLayout.setLoadMore(false);
                                                                         }
                                                                     }, 1000);
                                                                 }
                                                             });
                                                         }

                                                         @Override
                                                         public void onPushDistance(int distance) {
                                                             // 滑动改变的距离
                                                         }

                                                         @Override
                                                         public void onPushEnable(boolean enable) {
                                                             footerTextView.setText(enable ? "松开加载" : "上拉加载");
                                                             footerImageView.setVisibility(View.VISIBLE);
                                                             // The footer arrow turns the opposite way to the
                                                             // header arrow: 0 when release will load and 180
                                                             // otherwise.
                                                             footerImageView.setRotation(enable ? 0 : 180);
                                                         }
                                                     }
        );

    }

    /**
     * create a footerView
     */
    private View createFooterView() {
        // Inflated with a null parent and handed to the layout by setFooterView. It starts with
        // the arrow shown and the progress bar hidden until a load begins.
        View footerView = LayoutInflater.from(swipeRefreshLayout.getContext()).inflate(R.layout.layout_footer, null);
        footerProgressBar = (ProgressBar) footerView.findViewById(R.id.footer_pb_view);
        footerImageView = (ImageView) footerView.findViewById(R.id.footer_image_view);
        footerTextView = (TextView) footerView.findViewById(R.id.footer_text_view);

        footerProgressBar.setVisibility(View.GONE);
        footerImageView.setVisibility(View.VISIBLE);
        footerImageView.setImageResource(R.drawable.down_arrow);
        footerTextView.setText("上拉加载更多...");
        return footerView;
    }

    /**
     * create a headerView
     */
    private View createHeaderView() {
        // Inflated the same way for setHeaderView; the progress bar stays hidden until onRefresh
        // shows it.
        View headerView = LayoutInflater.from(swipeRefreshLayout.getContext()).inflate(R.layout.layout_head, null);
        progressBar = (ProgressBar) headerView.findViewById(R.id.pb_view);
        textView = (TextView) headerView.findViewById(R.id.text_view);
        textView.setText("下拉刷新");
        imageView = (ImageView) headerView.findViewById(R.id.image_view);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.drawable.down_arrow);
        progressBar.setVisibility(View.GONE);
        return headerView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_choice_date:
                Intent intent = new Intent(FlowRecordActivity.this, ChoiseTimeActicity.class);
                // Request code 1 is the one onActivityResult treats as a date choice.
                startActivityForResult(intent, 1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Without a returned intent, the current range and list stay as they are.
        if (data == null) {
            return;
        }
        // The range is stored before the request code is checked, and the result code is never
        // read, so any returned intent replaces it. Later load-more pages use it too.
        starttime = data.getStringExtra("START");
        endtime = data.getStringExtra("END");
        switch (requestCode) {
            case 1:
                request(uid, 1, starttime, endtime, null);
                break;
            default:
                break;
        }
    }

    /**
     * Called once when a request ends, on success or failure, so callers can stop their spinners.
     */
    public interface  CompleteListener{
        void onComplete();
    }
}
