/*
 * Lists the signed-in user's SMS contacts and contact groups, fetched from the server, and lets
 * the user pick, check or open them. onResume clears the rows and calls grefreshUserList, which
 * reloads both lists and then tells SMSUserListAdapter to redraw. With the intent extra importFlag
 * set to 1 the screen becomes a picker. In that mode the import button gathers the checked
 * contacts and the contacts of checked, collapsed groups, and returns them as JSON with result
 * code 2. Otherwise the screen opens search, group management or the add-contact form.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.smsmarketing;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.SMSUserListAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.MemberGroup;
import com.zenvinia.gqy.meijielife.meijielife.util.JSONUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserManagerActivity extends BaseActivity implements View.OnClickListener{

    private RelativeLayout back;
    private RelativeLayout search;

    private ImageView tvAddnum;
    private TextView tv_groupmgr;
    private TextView all;
    private TextView cancel;
    private TextView tv_importNumber;

    private LinearLayout choiceAll;

    /**
     * Created in initView and filled by grefreshUserList: groups carry isGroup 1 and contacts
     * carry isGroup 0, and both lists are handed to the adapter.
     */
    private List<MemberGroup> list_group = null;
    private List<MemberGroup> list_member = null;

    private SMSUserListAdapter adapter;
    private ListView listView_member;

    /**
     * Read once in initView and also passed to the adapter; any value other than 1 keeps the
     * normal layout.
     */
    private int importFlag = 0;// 1--导入号码进入，0--普通访问进入

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_manager);
        // initView must run here, because onResume uses adapter and the lifecycle always calls
        // onCreate before onResume.
        initView();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    private void initView() {
        // Read before any view setup, because the branch below hides or shows views by this value.
        importFlag = getIntent().getIntExtra("importFlag", 0);
        back = (RelativeLayout) findViewById(R.id.back);

        tvAddnum = (ImageView) findViewById(R.id.tv_addnum);
        tv_groupmgr = (TextView) findViewById(R.id.tv_groupmgr);
        tv_importNumber = (TextView) findViewById(R.id.tv_importNumber);
        search = (RelativeLayout) findViewById(R.id.rl_search);
        choiceAll = (LinearLayout) findViewById(R.id.ll_bj);
        all = (TextView) findViewById(R.id.tv_all);
        cancel = (TextView) findViewById(R.id.tv_cancel);
        back.setOnClickListener(this);
        tvAddnum.setOnClickListener(this);
        tv_groupmgr.setOnClickListener(this);
        all.setOnClickListener(this);
        cancel.setOnClickListener(this);
        // 初始化
        if (1 == importFlag) {
            choiceAll.setVisibility(View.VISIBLE);
            tv_groupmgr.setVisibility(View.GONE);
            tv_importNumber.setVisibility(View.VISIBLE);
            tv_importNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // selectedList can hold the same contact twice, for example when it is checked
                    // and its collapsed group is checked too; the phone de-duplication below
                    // removes the repeat.
                    List<MemberGroup> selectedList = new ArrayList<>();
                    List<MemberGroup> newList = new ArrayList<>();
                    for (MemberGroup e : adapter.list_member) {// 加入所有已勾选的成员
                        if (e.isCheckState()) {
                            selectedList.add(e);
                        }
                    }
                    for (MemberGroup e : adapter.list_group) { // 加入已经选择分组的成员
                        if (e.isCheck() && e.getIsGroup() == 1) {// 是分组
                            // An expanded group adds nothing here, so its contacts count only
                            // through their own check state in the loop above.
                            if (e.isExpandFlag()) { // 展开状态
                            } else { // 收缩状态
                                for (MemberGroup e2 : adapter.list_member) { // 遍历所有成员
                                    // Contacts with group_id -1 are never pulled in through a
                                    // group.
                                    if (e2.getIsGroup() != 1 && e2.getGroup_id() != -1) {
                                        if (e2.getGroup_id() == e.getId()) { // 属于该分组的成员
                                            selectedList.add(e2);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // 按号码去重
                    if (selectedList.size() > 0) {
                        // Set.add returns false for a phone already seen, so only the first entry
                        // with each number is kept. For example, two rows with the same phone
                        // yield one entry in newList, and selection order is kept.
                        Set<String> set = new HashSet<>();
                        for (MemberGroup e : selectedList) {
                            if (set.add(e.getPhone().toString())) {
                                newList.add(e);
                            }
                        }
                    }
                    Intent intent = new Intent();
                    intent.putExtra("selectedList", JSONUtils.toJson(newList, 0));
                    Log.e("selectedList", "selectedList" + JSONUtils.toJson(newList, 0));
                    // Result code 2 is sent even when nothing was selected, in which case newList
                    // is empty.
                    setResult(2, intent);
                    finish();
                }
            });
            // Same view as search; in picker mode the search bar and the add-contact row are
            // hidden.
            RelativeLayout rl_search = (RelativeLayout) findViewById(R.id.rl_search);
            LinearLayout ll_addnum = (LinearLayout) findViewById(R.id.ll_addnum);
            rl_search.setVisibility(View.GONE);
            ll_addnum.setVisibility(View.GONE);
        }
        search.setOnClickListener(this);
        listView_member = (ListView) findViewById(R.id.listView_member);

        // 数据
        list_group = new ArrayList<>();
        list_member = new ArrayList<>();
        adapter = new SMSUserListAdapter(this, list_group, list_member, importFlag, this);
        listView_member.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The loading dialog shown here is dismissed in the request callbacks.
        showLoad("");
        // onResume also runs on return from the search, group and add screens, so the list is
        // reloaded each time the screen comes back.
        adapter.list_group.clear();
        adapter.list_member.clear();
        grefreshUserList();
    }

    /**
     * Clears the adapter's lists and redraws at once, so stale rows vanish before the response
     * arrives. The request runs asynchronously; the rows are refilled in onSuccess.
     */
    private void grefreshUserList() {
        adapter.list_group.clear();
        adapter.list_member.clear();
        adapter.notifyDataSetChanged();
        int uid = AppApplication.getInstance().getUserbean(this).getId();
        // The name filter sent with the request is always the empty string here.
        String name = "";
        RequestUtil.smsMemberList(String.valueOf(uid), name, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // The loading dialog is dismissed on success here and in onFailure as well.
                dismiss();
                if (!TextUtils.isEmpty(content)) {
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        int error_code = jsonObject.getInt("error_code");
                        boolean success = jsonObject.getBoolean("success");
                        String msg = jsonObject.getString("msg");
                        if (error_code == 0 && success) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            String memberStr = data.getString("member");
                            String groupStr = data.getString("group");

                            // Contacts are parsed before groups because each group's count is
                            // computed from list_member.
                            JSONArray jsonArray_memberStr = new JSONArray(memberStr);
                            for (int i = 0; i < jsonArray_memberStr.length(); i++) {
                                JSONObject mObject = (JSONObject) jsonArray_memberStr.get(i);
                                // getInt and getString throw JSONException when a key is missing,
                                // which jumps to the catch below.
                                int group_id = mObject.getInt("group_id");
                                String group_name = mObject.getString("group_name");
                                int id = mObject.getInt("id");
                                String name = mObject.getString("name");
                                String phone = mObject.getString("phone");
                                String remark = mObject.getString("remark");
                                MemberGroup memberGroup = new MemberGroup();
                                memberGroup.setIsGroup(0);
                                memberGroup.setGroup_id(group_id);
                                memberGroup.setGroup_name(group_name);
                                memberGroup.setId(id);
                                memberGroup.setName(SpannableString.valueOf(name));
                                memberGroup.setPhone(SpannableString.valueOf(phone));
                                memberGroup.setRemark(SpannableString.valueOf(remark));
                                list_member.add(memberGroup);
                            }


                            JSONArray jsonArray_groupStr = new JSONArray(groupStr);
                            Log.e("获取分组列表", groupStr);
                            for (int i = 0; i < jsonArray_groupStr.length(); i++) {
                                JSONObject mObject = (JSONObject) jsonArray_groupStr.get(i);
                                String group_name = mObject.getString("group_name");
                                int id = mObject.getInt("id");
                                MemberGroup memberGroup = new MemberGroup();
                                memberGroup.setIsGroup(1);
                                memberGroup.setGroup_name(group_name);
                                memberGroup.setId(id);
                                // For example, contacts with group_id 3, 3 and 5 give group 3 a
                                // count of 2.
                                memberGroup.setMemberCount(getMemberCount(id, list_member));
                                list_group.add(memberGroup);
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            // On an error code, or when success is false, the server's msg is
                            // shown and the lists stay empty.
                            Toast.makeText(UserManagerActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        // Parse errors are only printed, so the list may be left partly filled
                        // with no message to the user; the rows added so far are shown.
                        e.printStackTrace();
                        adapter.notifyDataSetChanged();
                    }

                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                Toast.makeText(UserManagerActivity.this, "网络慢，请稍后重试！", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Clears every group's check, and the check state of any member whose group_id
                // equals a group's id.
                for (int i = 0; i < list_group.size(); i++) {
                    list_group.get(i).isCheck = false;
                    for (MemberGroup e : list_member) {
                        if (e.getGroup_id() == list_group.get(i).getId()) {
                            e.setCheckState(false);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.back:
                finish();
                break;

            case R.id.rl_search:
                Intent intent2 = new Intent(UserManagerActivity.this, UserManagerSearchActivity.class);
                startActivity(intent2);
                break;

            case R.id.tv_all:
                // Mirrors tv_cancel: every group is checked, along with each contact whose
                // group_id equals that group's id.
                for (int i = 0; i < list_group.size(); i++) {
                    list_group.get(i).isCheck = true;
                    for (MemberGroup e : list_member) {
                        if (e.getGroup_id() == list_group.get(i).getId()) {
                            e.setCheckState(true);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_groupmgr:
                Intent intent = new Intent(UserManagerActivity.this, UserManagerGroupActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_addnum:
                Intent intent0 = new Intent(UserManagerActivity.this, UserManagerAddActivity.class);
                // The cast holds because list_group is created as an ArrayList in initView;
                // request code 2 gets no special handling on return, and the list reloads through
                // onResume.
                intent0.putParcelableArrayListExtra("list_group", (ArrayList<? extends Parcelable>) list_group);
                startActivityForResult(intent0, 2);
                break;

        }
    }

    /**
     * Counts the rows of memberGroupList that are not groups and whose group_id equals groupid;
     * returns 0 for an empty list.
     */
    private static int getMemberCount(int groupid, List<MemberGroup> memberGroupList) {
        int memberCount = 0;
        for (MemberGroup e : memberGroupList) {
            if (e.getIsGroup() != 1) {// 不是分组,成员列表
                if (e.getGroup_id() == groupid) {
                    memberCount++;
                }
            }
        }

        return memberCount;
    }


    @Override
    public void getIntentData() {

    }

    @Override
    public boolean hideHeadView() {
        return true;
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the superclass; reloading after the add screen relies on onResume.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
