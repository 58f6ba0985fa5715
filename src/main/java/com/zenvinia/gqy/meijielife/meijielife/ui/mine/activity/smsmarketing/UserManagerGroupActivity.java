/*
 * Shows the logged-in user's SMS groups and lets the user add new ones. On creation the list view
 * is bound to an adapter built over groupList, and grefreshList then fetches the groups for the
 * user id and rebuilds the rows from the response. The add-group dialog first checks the typed
 * name against the groups already loaded, then calls smsGroupSave, and a successful save runs
 * grefreshList again. The list also reloads when a screen started with request code 33 comes back
 * with result code 2.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.smsmarketing;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.SMSGroupListAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.SMSGroup;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.kymjs.kjframe.utils.StringUtils;

public class UserManagerGroupActivity extends AppCompatActivity implements View.OnClickListener{

    private SMSGroupListAdapter adapter;
    private RelativeLayout back;
    private ListView lv_grouplist;
    private RelativeLayout addNewGroup;
    private boolean isImport=false;
    /**
     * Read from the importFlag extra, default 0, and handed to the adapter once at construction;
     * being an int passed by value, later changes to this field would not reach the adapter.
     */
    private int importFlag =0;
    /**
     * The same ArrayList instance is passed to the adapter constructor; grefreshList appends
     * parsed groups here and then notifies the adapter.
     */
    private List<SMSGroup> groupList;
    private RelativeLayout bj;
    /**
     * Scratch fields that grefreshList overwrites for every parsed row, so after a load they hold
     * the last group in the response.
     */
    String group_name;
    SMSGroup group;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_manager_group);
        isImport=getIntent().getBooleanExtra("isImport",false);

        lv_grouplist= (ListView) findViewById(R.id.lv_grouplist);
    importFlag=getIntent().getIntExtra("importFlag",0);
        groupList=new ArrayList<>();
        // The activity itself goes in as the adapter's View.OnClickListener, next to the import
        // flag.
        adapter=new SMSGroupListAdapter(this,groupList,importFlag,this);
        lv_grouplist.setAdapter(adapter);

        // initView must run after the adapter is attached, because its first step, grefreshList,
        // notifies that adapter when the response arrives.
        initView();
    }

    private void initView() {
        //刷新列表
        grefreshList();



        back= (RelativeLayout) findViewById(R.id.back);
        //新建分组
        addNewGroup= (RelativeLayout) findViewById(R.id.rl_addgroup);
        addNewGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogManager.createAddGroupDialog(UserManagerGroupActivity.this, new DialogManager.OnAddGroupListener() {
                    @Override
                    public void onOk() {

                    }
                    @Override
                    public void onOk(String group_name,final Dialog dialog) {
                        // An empty name skips the request and falls through to the empty-name
                        // toast in the else branch.
                        if (!StringUtils.isEmpty(group_name)){
                            // The duplicate check uses exact equals, so names differing only in
                            // case or spacing pass; it only sees groups already loaded into
                            // groupList.
                            for (int i = 0; i <groupList.size() ; i++) {
                                if (groupList.get(i).getGroup_name().equals(group_name)){
                                    Toast.makeText(UserManagerGroupActivity.this,"分组名不能相同",Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                            // The request sends the user id as a string plus the new name; the
                            // dialog is closed only inside onSuccess, so after a network failure
                            // it stays open for another try.
                            RequestUtil.smsGroupSave(String.valueOf(AppApplication.getInstance().getUserbean(UserManagerGroupActivity.this).getId()),group_name, new HttpResponseHandler() {
                                @Override
                                public void onSuccess(String content) {
                                    super.onSuccess(content);
                                    // Dismissed before the body is read, so a refusal from the
                                    // server still closes the dialog and just shows msg.
                                    dialog.dismiss();
                                    if (!TextUtils.isEmpty(content)){
                                        try {
                                            JSONObject jsonObject=new JSONObject(content);
                                            int error_code=jsonObject.getInt("error_code");
                                            boolean success=jsonObject.getBoolean("success");
                                            String msg=jsonObject.getString("msg");
                                            // Both conditions must hold: error_code 0 with success
                                            // false still takes the else branch and only shows
                                            // msg.
                                            if (error_code==0 && success){
                                                Toast.makeText(UserManagerGroupActivity.this,msg,Toast.LENGTH_SHORT).show();
                                                //刷新从网络获取列表
                                                grefreshList();
                                            }else {
                                                Toast.makeText(UserManagerGroupActivity.this,msg,Toast.LENGTH_SHORT).show();
                                            }

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                @Override
                                public void onFailure(Request request, IOException e) {
                                    super.onFailure(request, e);
                                    Toast.makeText(UserManagerGroupActivity.this,"网络慢，请稍后重试！",Toast.LENGTH_SHORT).show();
                                }
                            });
                        }else {
                            Toast.makeText(UserManagerGroupActivity.this,"组名不可为空",Toast.LENGTH_SHORT).show();
                        }
                    }


                    @Override
                    public void onCancle() {

                    }
                });

            }
        });
        // The back button goes through the shared onClick below rather than its own listener.
        back.setOnClickListener(this);












    }

    /**
     * 刷新分组列表
     */
    public void grefreshList(){
        // The list is cleared only when the new list arrives, so a failed or refused request
        // leaves the groups on screen.
        int uid=AppApplication.getInstance().getUserbean(this).getId();
        // The response uses the same envelope as saving (error_code, success, msg); on success
        // data is read as a string and parsed again as a JSON array of objects with group_name and
        // id.
        RequestUtil.smsGroupList(String.valueOf(uid), new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                if (!TextUtils.isEmpty(content)){
                    try {
                        JSONObject jsonObject=new JSONObject(content);
                        int error_code=jsonObject.getInt("error_code");
                        boolean success=jsonObject.getBoolean("success");
                        String msg=jsonObject.getString("msg");
                        if (error_code==0 && success){
                            String dataStr=jsonObject.getString("data");
                            JSONArray jsonArray_data=new JSONArray(dataStr);
                            // Old rows are dropped through the adapter's groupList field before
                            // the new array is appended.
                            adapter.groupList.clear();
                            for (int i = 0; i <jsonArray_data.length() ; i++) {
                                // Each element must be a JSON object, since it is cast directly.
                                JSONObject mObject=(JSONObject)jsonArray_data.get(i);

                                group_name=mObject.getString("group_name");
                                 int id=mObject.getInt("id");
                                group=new SMSGroup();
                                group.setGroup_name(group_name);
                                group.setId(id);
                                groupList.add(group);
                            }
                            // Adapter is told of changes after the whole array is parsed; if parsing
                            // throws partway, the catch below shows the rows added so far.
                            adapter.notifyDataSetChanged();
                        }else {
                            Toast.makeText(UserManagerGroupActivity.this,"获取会员失败！ "+msg,Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        adapter.notifyDataSetChanged();
                    }
                }
            }
            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                Toast.makeText(UserManagerGroupActivity.this,"网络慢，请稍后重试！",Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 on request code 33 reloads the list; 2 is the code
        // UserManagerGroupModActivity sets after a successful rename, so any other result, such as
        // leaving with back, keeps the current list.
        if (resultCode==2){
            if (requestCode==33){
                //刷新分组列表
                grefreshList();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back view is handled; clicks from any other view passed here do nothing.
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
        }
    }
}
