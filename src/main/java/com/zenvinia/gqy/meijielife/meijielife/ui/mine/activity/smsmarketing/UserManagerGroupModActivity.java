/*
 * Edits one SMS group: its id and current name arrive as intent extras, the name is put in an
 * editable field, and the group's members are listed below it. refresh asks for every member of
 * the logged-in user and keeps only those whose group_id matches this group's id. Saving sends the
 * edited name through smsGroupUpdate and, on success, returns result code 2 and finishes, the code
 * UserManagerGroupActivity checks before reloading. Adding a number opens UserManagerAddActivity
 * with request code 3, and a result code 2 from it runs refresh again.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.smsmarketing;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.SMSGroupMemberListAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.Member;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.kymjs.kjframe.utils.StringUtils;

public class UserManagerGroupModActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView btn_ok;
    private TextView addNumber;
    private RelativeLayout back;
    private ListView lv_member_list;
    private SMSGroupMemberListAdapter adapter;
    private List<Member> member_list;
    /**
     * Group id from the id extra; it defaults to 0 when absent, in which case only members whose
     * group_id is 0 are listed.
     */
    int id;
    /**
     * Name as passed in; the save handler reads the EditText into a local of the same name, so
     * this field keeps the original name even after editing, and that original is what goes to
     * UserManagerAddActivity.
     */
    String group_nameStr;
    EditText group_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_manager_group_mod);

         group_name= (EditText) findViewById(R.id.group_name);
         lv_member_list= (ListView) findViewById(R.id.lv_member_list);
        btn_ok= (TextView) findViewById(R.id.btn_ok);
         id=getIntent().getIntExtra("id",0);
         group_nameStr=getIntent().getStringExtra("group_name");
        //设置组名
        group_name.setText(group_nameStr);
        //光标始终位于文本末尾
        group_name.setSelection(group_name.getText().toString().length());

        //显示成员列表
         member_list =new ArrayList<>();
        // The activity is passed as the adapter's click listener; onClick below handles only back
        // and add-number.
        adapter=new SMSGroupMemberListAdapter(this,member_list,this);
        lv_member_list.setAdapter(adapter);

        // initView ends with refresh, which needs member_list and the adapter set up first.
        initView();
    }

    /**
     * 初始化控件，设置保存分组修改
     */

    private void initView() {
        back= (RelativeLayout) findViewById(R.id.back);
        //添加新号码

        addNumber= (TextView) findViewById(R.id.tv_add_new_number);
        back.setOnClickListener(this);
        addNumber.setOnClickListener(this);

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存修改
                final String group_nameStr=group_name.getText().toString();
                // An empty name returns silently: no request is sent and no message is shown.
                if (StringUtils.isEmpty(group_nameStr)){
                    return;
                }
                //网络保存修改
                RequestUtil.smsGroupUpdate(String.valueOf(id), group_nameStr, new HttpResponseHandler() {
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

                                    Intent intent = new Intent();
                                    // Result code 2 with an empty Intent is the only signal the
                                    // caller gets; the new name is not passed back, so the caller
                                    // must reload.
                                    setResult(2, intent);
                                    finish();
                                }else {
                                    Toast.makeText(UserManagerGroupModActivity.this,"返回失败！ "+msg,Toast.LENGTH_SHORT).show();
                                }

                            } catch (JSONException e) {
                                // A parse failure only prints the trace, and the screen stays open
                                // with no message.
                                e.printStackTrace();
                            }
                        }
                    }
                    @Override
                    public void onFailure(Request request, IOException e) {
                        super.onFailure(request, e);
                        Toast.makeText(UserManagerGroupModActivity.this,"网络慢，请稍后重试！",Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

        //刷新
        refresh();
    }

    public void refresh(){
        //获取所有成员
        member_list.clear();
        adapter.notifyDataSetChanged();
        // The member request asks for all of the merchant's members, then filters by
        // group on the client side.
        RequestUtil.smsMemberList(String.valueOf(com.zenvinia.gqy.meijielife.meijielife.base.AppApplication.getInstance().getUserbean(this).getId()), "", new HttpResponseHandler() {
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
                            // Here data is an object whose member field holds the array, not the
                            // array itself as in the group list response.
                            JSONObject data=jsonObject.getJSONObject("data");
                            String memberStr=data.getString("member");
                            JSONArray jsonArray_memberStr=new JSONArray(memberStr);
                            Log.e("获取会员列表",memberStr);
                            for (int i = 0; i <jsonArray_memberStr.length() ; i++) {
                                JSONObject mObject=(JSONObject)jsonArray_memberStr.get(i);

                                // Every member must carry group_id, id, name, phone and remark; a
                                // missing key throws JSONException, and the catch then shows the
                                // members matched up to that point.
                                int group_id=mObject.getInt("group_id");
                                mObject.getString("group_name");
                                int memberid=mObject.getInt("id");
                                String name=mObject.getString("name");
                                String phone=mObject.getString("phone");
                                String remark=mObject.getString("remark");
                                // For example, with id 5, members with group_id 5 are added and
                                // all other members in the response are skipped.
                                if (id==group_id){
                                    Member member=new Member();
                                   member.setId(memberid);
                                    member.setName(name);
                                    member.setPhone(phone);
                                    member.setRemark(remark);
                                    member_list.add(member);
                                }

                            }

                            adapter.notifyDataSetChanged();
                        }else {
                            Toast.makeText(UserManagerGroupModActivity.this,"获取会员失败！ "+msg,Toast.LENGTH_SHORT).show();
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
                Toast.makeText(UserManagerGroupModActivity.this,"网络慢，请稍后重试！",Toast.LENGTH_SHORT).show();
            }
        });


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.tv_add_new_number://添加号码（跳转至添加号码界面）

                Intent intent=new Intent(this,UserManagerAddActivity.class);
                // These extras tell the add screen it came from editing a group and which one; its
                // result returns through onActivityResult under request code 3.
                intent.putExtra("modGroupFlag",true);
                intent.putExtra("group_id",id);
                intent.putExtra("group_name",group_nameStr);
                startActivityForResult(intent,3);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 2 on request code 3 refreshes; any other result leaves the members as
        // they are.
        if (resultCode==2){
            if (requestCode==3){
                //刷新成员列表
                refresh();
            }
        }
    }
}
