/*
 * Shows the teachers of the current user's shop. onCreate reads the user id, attaches the adapter,
 * posts the list request and wires the adapter's edit and delete callbacks, in that order. The
 * list response also supplies companyid and sid, which both the add and the edit screens receive;
 * until the first load succeeds, they hold 0. Delete asks for confirmation, calls
 * RequestUtil.deleteTeacher, and reloads on success. Any RESULT_OK coming back to onActivityResult
 * reloads the list, and both back paths report RESULT_OK to the caller.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter.TeacherInfoAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.FamilyEducationTeacher;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.TeacherInfoData;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpConfig;
import org.kymjs.kjframe.http.HttpParams;

//老师信息
public class TeacherInfoActivity extends BaseActivity {

    @BindView(R.id.list_chart)
    ListView listChart;

    /**
     * Holds this activity itself; the dialog in onDelete and the add intent use it as their
     * context.
     */
    private Context mContext;
    private TeacherInfoAdapter teacherInfoAdapter;

    private List<TeacherInfoData> teacherInfoDataList = new ArrayList<>();
    /**
     * Kept at the same length as teacherInfoDataList, so the adapter can use one index for both
     * lists.
     */
    private List<String> namelist = new ArrayList<>();
    private List<String> timelist = new ArrayList<>();

    private String from;
    /**
     * Taken from lifeFamilyEducation.id in the list response and sent to the add/edit screen as
     * "companyid".
     */
    private int companyid;
    /**
     * Taken from lifeFamilyEducation.uid in the list response and sent to the add/edit screen as
     * "csid".
     */
    private int sid;
    /**
     * The logged-in user's id. getData posts it, and deleteTeacher passes it to RequestUtil.
     */
    private int uid;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_teacher_info);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        ButterKnife.bind(this);

        // Hides the base activity's header and its action views; this layout supplies its own back
        // and add images.
        getHeadParentView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);

        // The order matters: uid must be set before getData posts it. The adapter must exist
        // before setUpEvent attaches its listener.
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();

    }

    @Override
    public void getIntentData() {
        uid = AppApplication.getInstance().getUserbean(this).getId();
    }

    @Override
    public void setUpView() {
        teacherInfoAdapter = new TeacherInfoAdapter(this,teacherInfoDataList,namelist);
        listChart.setAdapter(teacherInfoAdapter);
    }

    @Override
    public void setUpData() {
        getData();
    }

    @Override
    public void setUpEvent() {
        teacherInfoAdapter.setListener(new TeacherInfoAdapter.AddItemClickListener() {
            @Override
            public void onItemClick(final TeacherInfoData teacherInfoData) {
                Intent i = new Intent(TeacherInfoActivity.this, AddTeacherInfoActivity.class);
                // Edit mode uses "from" 1 and passes the teacher's id under both "sid" and "id".
                // The add path in onViewClicked uses 0 and passes no teacher id.
                i.putExtra("from", 1);
                i.putExtra("companyid", companyid);
                i.putExtra("mtype", from);
                i.putExtra("sid", teacherInfoData.id);
                i.putExtra("id", teacherInfoData.id);
                i.putExtra("csid", sid);
                // onActivityResult ignores the request code, so 111 is only a label. Any OK return
                // reloads the list.
                startActivityForResult(i, 111);
            }

            @Override
            public void onDelete(final TeacherInfoData teacherInfoData) {
                DialogManager.createOrderDialog(TeacherInfoActivity.this.mContext,
                        "确定删除此老师信息",
                        new DialogManager.OnCreateOrderListener() {
                            @Override
                            public void onOk() {
                                deleteTeacher(teacherInfoData.id);

                            }
                        });
            }
        });
    }

    //删除老师信息
    public void deleteTeacher(int tuid){
        RequestUtil.deleteTeacher(uid, tuid, new HttpResponseHandler() {

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("deleteTeacher", content);
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(content);
                    // getString throws if a key is missing. That lands in the catch below, which
                    // only prints the trace: no toast, no reload.
                    String success = jsonObject.getString("success");
                    String msg = jsonObject.getString("msg");
                    if (success.equals("false")) {
                        Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show();
                    } else if (success.equals("true")) {
                        // Reloads the whole list so the deleted row disappears. The toast is shown
                        // without waiting for the reload.
                        setUpData();
                        Toast.makeText(getApplication(), "删除成功", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                Log.e("getKaiSuo", String.valueOf(e.getMessage()));
            }
        });
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Posts uid, with an Authorization header read from stored preferences ("" when none is
     * saved), and refills all three lists from the reply.
     */
    public void getData() {
        HttpParams params = new HttpParams();
        String url = "https://api.example/lifeClean/selectTeacherList.htm";
        params.put("uid", uid);
        params.putHeaders("Authorization", SharedPreferences.getInstance().getString("authorization", ""));
        HttpConfig httpconfig = new HttpConfig();
        // A cache time of 0 makes each reload go back to the server instead of reusing an earlier
        // reply.
        httpconfig.cacheTime = 0;
        KJHttp kjh = new KJHttp(httpconfig);
        kjh.post(url, params, new HttpCallBack() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("TTTT----TTTTT", content);
                try {
                    // Any parse failure, or a null inside data, is caught below and only printed.
                    // The lists then keep their previous contents.
                    FamilyEducationTeacher familyEducationTeacher = new Gson().fromJson(content, FamilyEducationTeacher.class);
                    if (familyEducationTeacher.success){
                        dismiss();
                        // All three lists are cleared before refilling, so a reload replaces rows
                        // instead of duplicating them.
                        teacherInfoDataList.clear();
                        namelist.clear();
                        timelist.clear();
                        companyid = familyEducationTeacher.data.lifeFamilyEducation.id;
                        sid = familyEducationTeacher.data.lifeFamilyEducation.uid;
                        teacherInfoDataList.addAll(familyEducationTeacher.data.teachers);

                        // 每位老师对应一个店铺名
                        for (int i = 0; i < teacherInfoDataList.size(); i++) {
                            // The same shop name is added once for each teacher. For example,
                            // three teachers give three identical entries, matching them index by
                            // index.
                            namelist.add(familyEducationTeacher.data.lifeFamilyEducation.shopname);
                        }
                        teacherInfoAdapter.notifyDataSetChanged();
                    } else {
                        showToast("1");
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // A transport failure dismisses the progress view and shows a network toast. The
                // lists stay as they were.
                dismiss();
                showToast("网速慢,请检查网络");
            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for any request code, as long as the screen returned OK.
        if (resultCode == RESULT_OK) {
            setUpData();
        }
    }

    @OnClick({R.id.imgback, R.id.img_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgback:
                // Both the back image and onBackPressed report RESULT_OK, so the caller can
                // refresh even when nothing changed.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.img_add:
                Intent i = new Intent(mContext, AddTeacherInfoActivity.class);
                i.putExtra("from", 0);
                i.putExtra("companyid", companyid);
                i.putExtra("mtype", from);
                i.putExtra("csid", sid);
                startActivityForResult(i, 111);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        this.finish();
    }

}
