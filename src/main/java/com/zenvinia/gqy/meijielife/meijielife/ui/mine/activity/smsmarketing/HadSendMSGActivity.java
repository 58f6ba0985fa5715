/*
 * Lists the current user's sent SMS records and lets the user delete several at once. CHOICE_MODE
 * is shared by the activity and its inner adapter: mode 1 browses, where a row tap opens
 * HadSendDetailActivity, and mode 2 edits, where checkboxes show and taps toggle each record's
 * isCheck flag. request fills the shared list from the server and posts message 1, which hands the
 * list to the adapter. Delete gathers the checked ids into one comma-separated string, confirms,
 * and calls deleat. On success, message 222 reloads the list and returns to browse mode. A
 * successful resend on the detail screen also triggers a reload through onActivityResult.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.smsmarketing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.HadSendInfo;
import com.zenvinia.gqy.meijielife.meijielife.util.DataUtils;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 已发短信
 */
public class HadSendMSGActivity extends BaseActivity implements View.OnClickListener {

    private ImageView back;
    private ListView mListView;
    private TextView bj;
    /**
     * Read by the adapter on every getView and row tap. Value 1 hides the checkboxes and opens the
     * detail on tap; value 2 shows them and toggles selection.
     */
    private int CHOICE_MODE = 1;
    private LinearLayout ll_bj;
    private TextView all;
    private TextView del;

    private List<HadSendInfo> list;//绑定适配器的数据集合
    private HadSendAdapter mListViewAdapter;

    /**
     * Current user's id, read once in onCreate and reused for every reload.
     */
    private int uid;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    Toast.makeText(HadSendMSGActivity.this, "网络异常,请稍后再试", Toast.LENGTH_SHORT).show();
                    break;
                case 1:
                    // add swaps the adapter's list reference for this one. Before the first add
                    // the adapter holds no list, so getCount returns 0 and nothing is drawn.
                    mListViewAdapter.add(list);
                    mListViewAdapter.notifyDataSetChanged();
                    Log.e("lists.size", list.size() + "个");
                    break;
                // Posted after a successful delete. It reloads the records from the server, hides
                // the edit bar and returns to browse mode.
                case 222:
                    showLoad("");
                    list.clear();
                    request(uid);
                    bj.setText("编辑");
                    ll_bj.setVisibility(View.GONE);
                    CHOICE_MODE = 1;
                    mListViewAdapter.notifyDataSetChanged();
                    break;
            }

        }
    };

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public boolean hideHeadView() {
        return true;
    }

    @Override
    public void getIntentData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_had_send_msg);

        uid = AppApplication.getInstance().getUserbean(this).getId();
        initView();

        list = new ArrayList<>();
        mListViewAdapter = new HadSendAdapter(this, list);
        mListView.setAdapter(mListViewAdapter);

        request(uid);
    }

    @Override
    public void setUpView() {

    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpEvent() {

    }

    @Override
    public boolean hasShowDoingViewIv() {
        return false;
    }

    @Override
    public boolean hasShowDoingView() {
        return false;
    }

    private void initView() {
        back = (ImageView) findViewById(R.id.back);
        bj = (TextView) findViewById(R.id.tv_bj);
        mListView = (ListView) findViewById(R.id.lv_msg_record);
        ll_bj = (LinearLayout) findViewById(R.id.ll_bj);
        all = (TextView) findViewById(R.id.tv_all);
        del = (TextView) findViewById(R.id.tv_del);

        back.setOnClickListener(this);
        bj.setOnClickListener(this);
        //全选按钮
        all.setOnClickListener(this);
        del.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                HadSendMSGActivity.this.finish();
                break;
            case R.id.tv_bj:
                // The mode switch depends on the button's current label, so the "编辑" and "取消"
                // texts set here and in message 222 must match these checks. Leaving edit mode
                // clears every isCheck, so no selection carries into the next edit session.
                if (bj.getText().toString().equals("编辑")) {
                    CHOICE_MODE = 2;
                    bj.setText("取消");
                    ll_bj.setVisibility(View.VISIBLE);
                    mListViewAdapter.notifyDataSetChanged();
                } else if (bj.getText().toString().equals("取消")) {
                    CHOICE_MODE = 1;
                    bj.setText("编辑");
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).isCheck = false;
                    }
                    mListViewAdapter.notifyDataSetChanged();
                    ll_bj.setVisibility(View.GONE);
                    mListViewAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_all:
                btnSelectAllList();
                break;
            case R.id.tv_del:
                btnOperateList();
                break;

        }
    }

    /**
     * Collects the ids of checked records into one comma-separated string. For example, checked
     * ids "12" and "15" give "[12, 15]", and stripping brackets and spaces leaves "12,15". With
     * nothing checked, "[]" becomes empty, so a toast asks for a selection and no request is sent.
     */
    public void btnOperateList() {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck) {
                ids.add(list.get(i).getId());
            }
        }

        Log.e("所选项====",String.valueOf(ids));
        final String idList = String.valueOf(ids).replaceAll("\\[","").replaceAll("\\]","").replaceAll(" ","");
        Log.e("所选项====",idList);

        if (idList.isEmpty()) {

            Toast.makeText(this,"请选择想要删除的短信",Toast.LENGTH_SHORT).show();

        } else {
            DialogManager.createOrderDialog(this, "确认将选择的所有短信全部删除", new DialogManager.OnCreateOrderListener() {
                @Override
                public void onOk() {
                    deleat(String.valueOf(idList));
                }
            });
        }

    }

    //删除所选短信
    private void deleat(String ids) {
        // The server's msg is toasted whether or not the delete worked, and only a success of
        // "true" posts message 222. A reply missing either key only prints the stack trace.
        RequestUtil.getDel(ids, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                if (!TextUtils.isEmpty(content)) {
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        String msg = jsonObject.getString("msg");
                        String success = jsonObject.getString("success");
                        Toast.makeText(HadSendMSGActivity.this, msg, Toast.LENGTH_SHORT).show();
                        if (success.equals("true")) {
                            handler.sendEmptyMessage(222);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
            }
        });

    }

    private void request(int uid) {
        // The loading indicator shown here is dismissed at the start of both callbacks.
        showLoad("");
        RequestUtil.getHadSend(uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                // The list is cleared before parsing, so a response that fails to parse leaves the
                // list empty or partly filled. The adapter is refreshed through message 1, which is
                // also posted in that case.
                list.clear();
                // An empty body leaves the list cleared but posts nothing, so the adapter is not
                // told of the change.
                if (!TextUtils.isEmpty(content)) {

                    try {
                        String data = new JSONObject(content).getString("data");
                        JSONArray jsonArray = new JSONArray(data);
                        Log.e("获取已发短信", data);
                        // Every record needs content, member_name, name, id and createtime. A
                        // missing key stops the loop.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject mObject = (JSONObject) jsonArray.get(i);
                            String mcontent = mObject.getString("content");
                            String member_name = mObject.getString("member_name");
                            String name = mObject.getString("name");
                            String id = mObject.getString("id");
                            String createtime = mObject.getString("createtime");
                            HadSendInfo hadSendInfo = new HadSendInfo();
                            hadSendInfo.setContent(mcontent);
                            hadSendInfo.setMember_name(member_name);
                            hadSendInfo.setName(name);
                            hadSendInfo.setId(id);
                            hadSendInfo.setCreatetime(createtime);
                            list.add(hadSendInfo);
                        }

                        handler.sendEmptyMessage(1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        handler.sendEmptyMessage(1);
                    }
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                // Message 0 shows the network-error toast; the list keeps its previous rows.
                handler.sendEmptyMessage(0);
            }
        });

    }

    //全选
    public void btnSelectAllList() {
        // Marks every record checked in whatever mode is active, and redraws so visible checkboxes
        // show the change.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).isCheck = true;
        }
        mListViewAdapter.notifyDataSetChanged();
    }


    /**
     * One holder field shared by all getView calls. Each call reassigns it before use, and the
     * click listeners capture the row's HadSendInfo rather than this holder.
     */
    HadSendAdapter.ViewHolder viewHolder;

    /**
     * An inner class, so getView and the row taps can read the activity's CHOICE_MODE and start
     * the detail screen for a result.
     */
    public class HadSendAdapter extends BaseAdapter {

        private List<HadSendInfo> list;
        private Context context;

        /**
         * Only the context is kept and the list argument is not stored, so rows appear only after
         * add is called.
         */
        public HadSendAdapter(Context context, List<HadSendInfo> list) {
            this.context = context;
            new ArrayList<>();
        }

        public void add(List<HadSendInfo> listInfos) {
            this.list = listInfos;
        }

        @Override
        public int getCount() {
            return list != null ? list.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup viewGroup) {
            // A new row view inflates the layout and saves its child views in a holder tag; a
            // recycled view reuses that holder.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = View.inflate(context, R.layout.item_hadsend_list, null);
                viewHolder.content = (TextView) convertView.findViewById(R.id.tv_content);
                viewHolder.num_name = (TextView) convertView.findViewById(R.id.tv_number_person);
                viewHolder.time = (TextView) convertView.findViewById(R.id.tv_time);
                viewHolder.ll = (RelativeLayout) convertView.findViewById(R.id.ll);
                viewHolder.pic = (CheckBox) convertView.findViewById(R.id.iv_pic);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.content.setText(list.get(position).getContent());
            // The second line shows member_name and name joined by a comma.
            viewHolder.num_name.setText(list.get(position).getMember_name() + "," + list.get(position).getName());

            // createtime must be a whole number that fits in an int; otherwise parseInt throws
            // while this row is being drawn.
            String time = DataUtils.getTimeData(Integer.parseInt(list.get(position).getCreatetime()));
            viewHolder.time.setText(time);

            if (CHOICE_MODE == 1) {
                viewHolder.pic.setVisibility(View.GONE);
            } else if (CHOICE_MODE == 2) {
                viewHolder.pic.setVisibility(View.VISIBLE);
            }

            final HadSendInfo hadSendInfo = list.get(position);
            // The checkbox is set from the record on every bind, since a recycled view may still
            // show another row's state.
            viewHolder.pic.setChecked(hadSendInfo.isCheck);
            // A tap on the checkbox flips only the record's flag. The CheckBox has already toggled
            // its own look before onClick runs, so no redraw is needed.
            viewHolder.pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (hadSendInfo.isCheck) {
                        hadSendInfo.isCheck = false;
                    } else {
                        hadSendInfo.isCheck = true;
                    }
                }
            });


            // In browse mode the tap opens the detail with request code 10, passing the record's
            // id and text. In edit mode it flips isCheck and redraws so the checkbox matches.
            viewHolder.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (CHOICE_MODE == 1) { //点击项目即可查看详情

                        Intent intent = new Intent(HadSendMSGActivity.this, HadSendDetailActivity.class);
                        // Looked up again by position; this is the same record object as
                        // hadSendInfo captured above.
                        HadSendInfo hadSendInfo = (HadSendInfo) mListViewAdapter.getItem(position);
                        String id = hadSendInfo.getId();
                        intent.putExtra("ID", id);
                        intent.putExtra("CONTENT", hadSendInfo.getContent());

                        HadSendMSGActivity.this.startActivityForResult(intent, 10);

                    } else {

                        if (hadSendInfo.isCheck)

                        {
                            hadSendInfo.isCheck = false;
                            notifyDataSetChanged();
                        } else

                        {
                            hadSendInfo.isCheck = true;
                            notifyDataSetChanged();

                        }
                    }
                }
            });

            return convertView;
        }

        class ViewHolder {
            private TextView content;
            private TextView num_name;
            private TextView time;
            private RelativeLayout ll;
            private CheckBox pic;
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The detail screen sets RESULT_OK only after a successful resend. request then replaces
        // the rows once the reply arrives.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            request(uid);
        }
    }
}
