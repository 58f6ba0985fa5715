/*
 * Shows the current user's oil card recharge records as a paged list inside a
 * SuperSwipeRefreshLayout. Pulling down reloads page 1 and pushing up loads the next page.
 * onCreate reads the user id, lets init wire the views and listeners, then requests page 1.
 * request parses each reply into FlowRecordInfo objects in the shared list field and keeps the
 * last loaded page in mPage. A date range picked in ChoiseTimeActicity is kept in starttime and
 * endtime, and load-more uses it until a pull refresh clears it. The Handler shows a network toast
 * on message 0 and pushes the list into the adapter on message 1.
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
import com.zenvinia.gqy.meijielife.meijielife.ui.home.adapter.OilRecordAdapter;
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

public class OilRecordActivity extends  AppCompatActivity implements View.OnClickListener {
    private TextView textView;             //显示下拉刷新文字

    /**
     * Header arrow. onPullEnable turns it 180 degrees once the pull is far enough to refresh, and
     * onRefresh hides it while the refresh runs.
     */
    private ImageView imageView;

    /**
     * Date filter passed to load-more requests; onActivityResult sets it and a refresh clears it.
     */
    String starttime ="";
    String endtime ="";
    private ProgressBar progressBar;       //头部进度条
    private ImageView date;
    /**
     * Last page number that returned records; load-more asks for mPage + 1. It changes only on a
     * non-empty page, so if page 3 comes back empty mPage stays 2 and the next push asks for page
     * 3 again.
     */
    private int mPage = 1;
    private int pageall = 1;
    private ImageView footerImageView;     //显示上拉加载更多箭头
    private TextView footerTextView;       //显示上拉加载更多文字
    private ProgressBar footerProgressBar; //尾部进度条
    /**
     * Current user's id, read once in onCreate and sent with every request.
     */
    private int uid;
    private TextView noRecord;
    private String userName;
    private ImageView back;
    /**
     * Backing list handed to the adapter when it is built; request clears it for page 1 and
     * appends parsed records to it.
     */
    private List<FlowRecordInfo> list;
    private OilRecordAdapter mListViewAdapter;
    private com.zenvinia.gqy.meijielife.meijielife.view.SwipeListView mListView;
    private SuperSwipeRefreshLayout swipeRefreshLayout;
    FlowRecordInfo flowRecordInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil_record);
        uid = AppApplication.getInstance().getUserbean(this).getId();
        // init must run first because it assigns noRecord, mListView and the header and footer
        // views that the next lines and the listeners use.
        init();
        noRecord.setVisibility(View.GONE);
        list = new ArrayList<FlowRecordInfo>();
        mListViewAdapter = new OilRecordAdapter(this, list);
        mListView.setAdapter( mListViewAdapter);
        // First load: page 1 with no date range and no listener, since no refresh or load
        // indicator is showing yet.
        request(uid, 1, "", "", null);
    }

    /**
     * Page 1 replaces the list contents, later pages append. An empty "[]" page clears the list
     * only on page 1 and does not update mPage. The listener runs once the request ends.
     */
    private void request(int uid,final int pageNow,final String stratetime, final String endtime, final CompleteListener listener) {
        RequestUtil.getOilRecord(uid, pageNow, stratetime, endtime, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                mListViewAdapter.notifyDataSetChanged();
                if (!TextUtils.isEmpty(content)) {
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        // The data field is read as text and then parsed again into an array. If
                        // it is not a JSON array, the JSONException skips the page, but the
                        // listener below still runs.
                        String data = jsonObject.getString("data");
                        JSONArray jsonArray = new JSONArray(data);
                        Log.e("获取加油卡充值记录",data);
                        // An empty page is detected by the exact text "[]". For any page after 1
                        // it changes nothing, leaving the list, mPage and the empty message as
                        // they were.
                        if (data.equals("[]")){
                            if (pageNow==1){
                                list.clear();
                                mListViewAdapter.notifyDataSetChanged();
                                noRecord.setVisibility(View.VISIBLE);
                            }
                        }else {
                            noRecord.setVisibility(View.GONE);
                            // Page 1 replaces earlier content, such as the unfiltered list after a
                            // date range is picked.
                            if (pageNow==1){
                                list.clear();
                            }
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject mObject = (JSONObject) jsonArray.get(i);
                                // getString throws when a key is missing, which ends parsing of
                                // this page. Records added before that item stay in the list, and
                                // mPage is not updated.
                                String status = mObject.getString("status");//状态
                                String title = mObject.getString("content");//标题
                                String money = mObject.getString("money");//金额，
                                String createtime = mObject.getString("createtime");//创建时间
                                String id = mObject.getString("id");//主键
                                String orderCode = mObject.getString("orderCode");//订单编号
                                FlowRecordInfo flowRecordInfo = new FlowRecordInfo();
                                flowRecordInfo.setContent(title);
                                flowRecordInfo.setMoney(money);
                                flowRecordInfo.setStatus(status);
                                flowRecordInfo.setCreatetime(createtime);
                                flowRecordInfo.setId(id);
                                flowRecordInfo.setOrderCode(orderCode);
                                list.add(flowRecordInfo);
                            }
                            mPage = pageNow;
                            // The list reaches the adapter through the Handler as message 1.
                            handler.sendEmptyMessage(1);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Reached after an empty body, an empty page or a JSONException alike, so in each
                // of those cases the caller's indicators are reset.
                if (listener != null) {
                    listener.onComplete();//加载完成后可以回调该方法
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                // Message 0 shows the network error toast; the list is left as it was.
                handler.sendEmptyMessage(0);
                if (listener != null) {
                    listener.onComplete();
                }
            }
        });
    }
    /**
     * Created in a field initializer, so it is bound to the Looper of the thread that builds the
     * activity. Message 0 shows a toast, and message 1 refreshes the adapter.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Network-error toast; request() sends this message on failure.
                case 0:
                    Toast.makeText(OilRecordActivity.this,"网络异常,请稍后再试",Toast.LENGTH_SHORT).show();
                    break;
                case 1:
                    // Passes the whole list, not just the newest page, to the adapter's add before
                    // notifying it.
                    mListViewAdapter.add(list);
                    mListViewAdapter.notifyDataSetChanged();
                    Log.e("lists.size",list.size()+"个");
                    break;
            }
        }

        ;
    };

    private void init() {
        back = (ImageView) findViewById(R.id.back);
        date = (ImageView) findViewById(R.id.iv_choice_date);
        noRecord = (TextView) findViewById(R.id.tv_norecord);
        mListView=(SwipeListView)findViewById(R.id.lv_flow_record);
        back.setOnClickListener(this);
        date.setOnClickListener(this);
        // Must be assigned before createHeaderView and createFooterView run, because they inflate
        // with its context.
        swipeRefreshLayout = (SuperSwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        swipeRefreshLayout.setHeaderViewBackgroundColor(0xFF888888);
        // The header and footer builders also assign the textView, imageView, progressBar and
        // footer fields that the listeners below update.
        swipeRefreshLayout.setHeaderView(createHeaderView());// add headerView
        swipeRefreshLayout.setFooterView(createFooterView());
        swipeRefreshLayout.setTargetScrollWithLayout(true);
        swipeRefreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                textView.setText("正在刷新");
                imageView.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                // A refresh drops the date range, so later load-more pages are unfiltered as well.
                starttime = "";
                endtime = "";
                request(uid,1,"","", new CompleteListener() {

                    @Override
                    public void onComplete() {
                        // Keeps the spinner visible for one second after the request ends before
                        // closing the refresh state.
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
                // pull distance

            }

            @Override
            public void onPullEnable(boolean enable) {
                // enable is true once the pull passes the trigger distance, and the arrow flips to
                // show that releasing will refresh.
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
                // Next page after the last non-empty one: for example, mPage 1 gives a request for
                // page 2.
                int page = mPage + 1;
                // Passes the current date range so that appended pages match the filter picked in
                // ChoiseTimeActicity.
                request(uid,page,starttime,endtime, new CompleteListener() {

                    @Override
                    public void onComplete() {

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                footerImageView.setVisibility(View.VISIBLE);
                                footerProgressBar.setVisibility(View.GONE);
                                // Ends the load-more state one second after the request, whether
                                // it succeeded or failed.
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
                // The footer arrow uses the opposite rotation to the header: 0 when releasing will
                // load, 180 otherwise.
                footerImageView.setRotation(enable ? 0 : 180);
            }

            @Override
            public void onPushDistance(int distance) {

            }
        });

    }


    /**
     * 生成footerView
     *
     */
    private View createFooterView() {
        // Inflated without a parent; init attaches it with setFooterView.
        View footerView = LayoutInflater.from(swipeRefreshLayout.getContext()).inflate(
                R.layout.layout_footer, null);
        footerProgressBar = (ProgressBar) footerView
                .findViewById(R.id.footer_pb_view);
        footerImageView = (ImageView) footerView
                .findViewById(R.id.footer_image_view);
        footerTextView = (TextView) footerView
                .findViewById(R.id.footer_text_view);

        footerProgressBar.setVisibility(View.GONE);
        footerImageView.setVisibility(View.VISIBLE);
        footerImageView.setImageResource(R.drawable.down_arrow);
        footerTextView.setText("上拉加载更多...");
        return footerView;
    }

    // called once a page has been loaded
    public interface CompleteListener {
        void onComplete();
    }
    /**
     * 生成headerView
     *
     */

    private View createHeaderView() {
        // Same pattern as the footer: inflates with no parent and keeps the progress bar, label
        // and arrow in fields for the pull listener.
        View headerView = LayoutInflater.from(swipeRefreshLayout.getContext())
                .inflate(R.layout.layout_head, null);
        progressBar = (ProgressBar) headerView.findViewById(R.id.pb_view);
        textView= (TextView) headerView.findViewById(R.id.text_view);
        textView.setText("下拉刷新");
        imageView = (ImageView) headerView.findViewById(R.id.image_view);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.drawable.down_arrow);
        progressBar.setVisibility(View.GONE);
        return headerView;
    }


    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.iv_choice_date:
                intent = new Intent(this,ChoiseTimeActicity.class);
                // Request code 1 is the one onActivityResult acts on.
                startActivityForResult(intent,1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With no result intent, for example when the chooser closes without setting one, the
        // current date range stays untouched.
        if (data == null) {
            return;
        }
        // Both dates are stored before the request code is checked. A missing extra gives null,
        // which is kept and sent by later load-more requests.
        starttime = data.getStringExtra("START");
        endtime = data.getStringExtra("END");
        switch(requestCode) {
            case 1:
                // Reloads from page 1 so that the filtered records replace the current list.
                request(uid,1,starttime,endtime,null);

                break;
            default:
                break;
        }
    }
}
