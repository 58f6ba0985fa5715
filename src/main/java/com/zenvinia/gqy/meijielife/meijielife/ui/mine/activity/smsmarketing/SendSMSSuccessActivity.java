/*
 * Shows the result of an SMS send: the sent and remaining counts and the recipients. The
 * recipients come from the memberStr intent extra, a JSON array of objects with name, phone,
 * inputFlag and id. initView parses that array into Member rows for an SMSResultListAdapter and
 * wires two links, one to ShopsManageActivity carrying mtype and one to HadSendDetailActivity
 * carrying the send id and content. When a result with code 2 returns a phone number as position,
 * onActivityResult flips that member's inputFlag, writes the change back to memberStr1 and
 * rebuilds the list from it.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.smsmarketing;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsManageActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.SMSResultListAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.Member;
import com.zenvinia.gqy.meijielife.meijielife.view.RefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 发送短信成功页
 */
public class SendSMSSuccessActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView back;
    private RefreshListView lv_number_list;
    /**
     * memberStr1 holds the recipients' JSON and is rewritten after each toggle; id and content are
     * forwarded as-is to the resend screen.
     */
    String memberStr1, send_count, id, content;
    List<Member> memberlist;
    private SMSResultListAdapter adapter;
    private String mtype;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_sms_success);
        initView();
    }

    private void initView() {
        //读取传入的数据
        Intent intent = getIntent();
        intent.getIntExtra("successNum",0);
        // A missing count defaults to 0, so the remaining count shows 0 when the extra is absent.
        int remainingNum = intent.getIntExtra("remainingNum",0);
        memberStr1 = intent.getStringExtra("memberStr");
        send_count = intent.getStringExtra("send_count");
        id = intent.getStringExtra("id");
        content = intent.getStringExtra("content");
        mtype = getIntent().getStringExtra("mtype");
        Log.d("MessageMarketing", "SendSMSSuccessActivity: " + mtype);

        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(this);
        lv_number_list = (RefreshListView) findViewById(R.id.lv_had_send);

        // Any parse failure is caught here, including a missing or malformed memberStr or an
        // element lacking one of the four keys. setAdapter is then not reached and the list shows
        // nothing.
        try {
            JSONArray jsonArray = new JSONArray(memberStr1);
            memberlist = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject mObject = (JSONObject) jsonArray.get(i);
                String name = mObject.getString("name");
                String phone = mObject.getString("phone");
                boolean inputFlag = mObject.getBoolean("inputFlag");
                // This local int shadows the field id, so the resend link below still sends the
                // string extra, not a member id.
                int id = mObject.getInt("id");

                Member member = new Member();
                member.setName(name);
                member.setPhone(phone);
                member.setInputFlag(inputFlag);
                member.setId(id);
                memberlist.add(member);
            }
            adapter = new SMSResultListAdapter(this, memberlist, this);
            lv_number_list.setAdapter(adapter);

        } catch (Exception e) {
            e.printStackTrace();
        }

        TextView sentCount = (TextView)findViewById(R.id.sentCount);//已发送
        // String.valueOf on a missing send_count gives the text null.
        sentCount.setText(String.valueOf(send_count));
        TextView remaingCount = (TextView) findViewById(R.id.remaingCount);//剩余
        remaingCount.setText(String.valueOf(remainingNum));
        TextView goto_usermanage = (TextView) findViewById(R.id.goto_usermanage); //跳转商户管理页面
        goto_usermanage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SendSMSSuccessActivity.this, ShopsManageActivity.class);
                // mtype is passed on unchanged, as read from the launching intent.
                intent.putExtra("mtype",mtype);
                startActivity(intent);
            }
        });
        TextView goto_resend = (TextView) findViewById(R.id.goto_resend); //重新发送
        goto_resend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SendSMSSuccessActivity.this, HadSendDetailActivity.class);
                intent.putExtra("ID",id);
                intent.putExtra("CONTENT",content);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
    /**
     *  接收返回的数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String position = data != null ? data.getStringExtra("position") : null;
        // requestCode is not checked; a result code other than 2, or an absent or empty position,
        // leaves the list as it is.
        if(   position != null && !position.isEmpty()&&resultCode == 2   ){ //只有数据不为空并且是对应的Activity才执行下面的操作
            try {
                // The list is rebuilt from memberStr1, which is updated after each toggle so
                // earlier toggles are kept.
                JSONArray jsonArray = new JSONArray(memberStr1);
                memberlist = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject mObject = (JSONObject) jsonArray.get(i);
                    String name = mObject.getString("name");
                    String phone = mObject.getString("phone");
                    boolean inputFlag = mObject.getBoolean("inputFlag");
                    int id = mObject.getInt("id");

                    Member member = new Member();
                    member.setName(name);
                    member.setPhone(phone);
                    // Every member whose phone equals position is flipped, so duplicates of one
                    // number toggle together. Example: position 111 and a member with phone 111
                    // and inputFlag true gives false both in the Member and in the JSON object.
                    if (phone.equals(position)){
                        member.setInputFlag(!inputFlag);
                        mObject.put("inputFlag", !inputFlag);
                    }else {
                        member.setInputFlag(inputFlag);
                    }

                    member.setId(id);
                    memberlist.add(member);
                }
                // Writing the edited array back makes the next result start from the toggled
                // state; a failure earlier in the loop skips this and the old string is kept.
                memberStr1 = jsonArray.toString();
                // A new adapter is built over the new list rather than updating the old one.
                adapter = new SMSResultListAdapter(this, memberlist, this);
                lv_number_list.setAdapter(adapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
