/*
 * Searches the logged-in user's SMS members by a keyword and lists the matches with the keyword
 * highlighted. A click on the search button clears the list, hides the keyboard and calls
 * smsMemberList with the user id and keyword. It parses data.member into MemberGroup entries
 * marked isGroup 0, whose name, phone and remark carry highlight spans from matcherSearchText,
 * then notifies the adapter. list_member is changed in place and each change is followed by
 * notifyDataSetChanged. refreshData only clears the results and runs at start-up and on every
 * activity result.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.smsmarketing;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.SMSUserSearchListAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.MemberGroup;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserManagerSearchActivity extends AppCompatActivity implements View.OnClickListener{
    InputMethodManager imm;
    private RelativeLayout back;
    private ListView listView_member;
    private TextView tv_search;
    private EditText et_search;
    private SMSUserSearchListAdapter adapter;
    /**
     * Changed only in place with clear and add, never reassigned after initView, so the list given
     * to the adapter stays the one being filled.
     */
    private List<MemberGroup> list_member = null;
    /**
     * Reused as the loop variable; each iteration assigns a fresh object, so afterwards it holds
     * the last parsed member.
     */
    MemberGroup  memberGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_manager_search);
        // getSystemService may return null, which is why the keyboard hiding below checks for it.
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        initView();
    }

    private void initView(){
        back=(RelativeLayout)findViewById(R.id.back);
        tv_search = (TextView)findViewById(R.id.tv_search);
        listView_member = (ListView)findViewById(R.id.listView_member);
        et_search = (EditText)findViewById(R.id.et_search);
        back.setOnClickListener(this);

        list_member = new ArrayList<>();
        // The same list_member is passed in both list positions of the adapter.
        adapter=new SMSUserSearchListAdapter(this, list_member, list_member, 0, this);
        listView_member.setAdapter(adapter);

        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is emptied and the adapter is told at once, so the shown results are
                // cleared whether or not the request succeeds.
                list_member.clear();
                adapter.notifyDataSetChanged();

                // The keyword is taken at click time, but the highlighting below reads the box
                // again when the response arrives. If the user edits the text meanwhile, the
                // results come from the old keyword and the colouring from the new one.
                final String searchStr = et_search.getText().toString();

                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0); //强制隐藏键盘
                }

                int uid = AppApplication.getInstance().getUserbean(UserManagerSearchActivity.this).getId();

                RequestUtil.smsMemberList(String.valueOf(uid),searchStr,new HttpResponseHandler() {
                    @Override
                    public void onSuccess(String content) {
                        super.onSuccess(content);
                        // Clearing again here makes each response replace the list instead of
                        // appending to whatever an earlier response added.
                        list_member.clear();
                        if (!TextUtils.isEmpty(content)){
                            try {
                                JSONObject jsonObject = new JSONObject(content);
                                int error_code = jsonObject.getInt("error_code");
                                boolean success = jsonObject.getBoolean("success");
                                String msg = jsonObject.getString("msg");
                                if (error_code == 0 && success) {

                                    JSONObject data = jsonObject.getJSONObject("data");
                                    // The member array is read in its string form and then parsed
                                    // into a JSONArray.
                                    final String memberStr  = data.getString("member");
                                    JSONArray jsonArray_memberStr = new JSONArray(memberStr);
                                    // An empty array shows a "no data" toast with the server msg
                                    // and refreshes the now-empty list.
                                    if (jsonArray_memberStr.length()==0){
                                        Toast.makeText(UserManagerSearchActivity.this, "没有查询到数据！ " + msg, Toast.LENGTH_SHORT).show();
                                        adapter.notifyDataSetChanged();
                                    }else {

                                        Log.e("获取会员列表", memberStr);
                                        for (int i = 0; i < jsonArray_memberStr.length(); i++) {
                                            JSONObject mObject = (JSONObject) jsonArray_memberStr.get(i);

                                            int group_id = mObject.getInt("group_id");
                                            String group_name = mObject.getString("group_name");
                                            int id = mObject.getInt("id");
                                            String name = mObject.getString("name");
                                            String phone = mObject.getString("phone");
                                            String remark = mObject.getString("remark");

                                            memberGroup = new MemberGroup();
                                            memberGroup.setIsGroup(0);
                                            memberGroup.setGroup_id(group_id);
                                            memberGroup.setGroup_name(group_name);
                                            memberGroup.setId(id);
                                            memberGroup.setName(SpannableString.valueOf(name));
                                            memberGroup.setPhone(SpannableString.valueOf(phone));
                                            memberGroup.setRemark(SpannableString.valueOf(remark));
                                            // These calls replace the plain values set just above
                                            // with copies carrying the highlight spans.
                                            memberGroup.setName(matcherSearchText(Color.parseColor("#7EBBF2"), name, et_search.getText().toString()));
                                            memberGroup.setPhone(matcherSearchText(Color.parseColor("#7EBBF2"), phone, et_search.getText().toString()));
                                            memberGroup.setRemark(matcherSearchText(Color.parseColor("#7EBBF2"),remark,et_search.getText().toString()));

                                            list_member.add(memberGroup);

                                        }

                                        adapter.notifyDataSetChanged();
                                    }

                                }else {
                                    Toast.makeText(UserManagerSearchActivity.this, msg, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                // If parsing fails partway through, the members added before the
                                // failure stay in the list, and this notify shows them.
                                e.printStackTrace();
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Request request, IOException e) {
                        super.onFailure(request, e);
                        Toast.makeText(UserManagerSearchActivity.this, "网络慢，请稍后重试！", Toast.LENGTH_SHORT).show();
                    }
                });


            }

        });

        refreshData();

    }
    //将搜索文字的文字高亮显示的正则方法
    public static SpannableString matcherSearchText(int color, String text, String keyword) {
        SpannableString ss = new SpannableString(text);
        Pattern pattern = Pattern.compile(Pattern.quote(keyword));
        Matcher matcher = pattern.matcher(ss);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            ss.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }



    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Only clears the shown results; it does not run the search again.
     */
    public void refreshData(){

        list_member.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning activity clears the results, whatever its request or result code.
        refreshData();
    }
}
