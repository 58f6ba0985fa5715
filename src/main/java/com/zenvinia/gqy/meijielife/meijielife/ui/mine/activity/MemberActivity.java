/*
 * Shows the members the signed-in user follows in a pull-to-refresh list. onCreate binds the views
 * and then runs setUpView, setUpData and setUpEvent in turn. setUpView attaches a MemberAdapter
 * over the list and gives the SpringView its header and footer, and setUpData issues the first
 * request. setUpEvent then registers this activity as the refresh listener. getData sends the
 * user's id to selectAttentionBySid, and its callback parses the JSON into MemberInfo, replaces
 * the list contents when pageNow is 1, and notifies the adapter.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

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
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.MemberAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.MemberData;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.MemberInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class MemberActivity extends BaseActivity implements SpringView.OnFreshListener{

    @BindView(R.id.lv_polyhui_order)
    ListView lvpolyhuiorder;
    @BindView(R.id.springview_baomu)
    SpringView springviewBaomu;
    private MemberAdapter adapter;
    /**
     * Passed to MemberAdapter in setUpView; getData clears and refills this object and then calls
     * notifyDataSetChanged.
     */
    private List<MemberData> list = new ArrayList<>();

    /**
     * Page counter: 1 means a fresh load that replaces the list. The request sends no page and
     * answers every member, so load-more also loads page 1.
     */
    private int pageNow=1;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member);
        StatusBarCompat.setStatusBarColor(this, 0xFFFFFFFF, true);
        getHeadParentView().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        // Must follow setContentView, since the bound views are looked up in the content just set;
        // the setUp calls below use those fields.
        ButterKnife.bind(this);
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {

    }

    @Override
    public void setUpView() {

        adapter = new MemberAdapter(MemberActivity.this,list);
        lvpolyhuiorder.setAdapter(adapter);

        springviewBaomu.setFooter(new DefaultFooter(this));
        springviewBaomu.setHeader(new DefaultHeader(this));
    }

    @Override
    public void setUpData() {
        getData();
    }

    public void getData(){
        // Read again on every call, so a refresh uses whatever user the application holds at that
        // moment.
        int uid = AppApplication.getInstance().getUserbean(MemberActivity.this).getId();

            RequestUtil.selectAttentionBySid(uid,new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("selectAttentionBySid", ""+content);
                // Called before parsing, on success and failure alike, so the header or footer
                // animation ends even when the body cannot be parsed.
                springviewBaomu.onFinishFreshAndLoad();
                try {

                    MemberInfo bean = new Gson().fromJson(content, MemberInfo.class);
                    // An empty data list leaves the current entries in place and only shows a
                    // toast, so a refresh that returns nothing does not clear the list. A missing
                    // data field throws here and is caught below.
                    if(bean.data.size()==0){
                        Toast.makeText(getApplicationContext(), "暂时没有关注会员", Toast.LENGTH_SHORT).show();
                    }else {
                        // With pageNow at 1 the old entries are cleared first, so an answer of
                        // three members that arrives twice yields three rows, not six.
                        if(pageNow==1){
                            list.clear();
                        }

                        list.addAll(bean.data);
                        adapter.notifyDataSetChanged();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                Log.e("onFailure", ""+e.getMessage());
                springviewBaomu.onFinishFreshAndLoad();
            }
        });
    }




    @Override
    public void setUpEvent() {
        springviewBaomu.setType(SpringView.Type.FOLLOW);
        // The listener is set after setUpData, so the first load comes from onCreate and not from
        // onRefresh.
        springviewBaomu.setListener(this);
    }

    @Override
    public void onRefresh() {
        pageNow =1;
        getData();
        Log.e("onRefresh", " onRefresh");
    }

    @Override
    public void onLoadmore() {
        // The page is not sent, so the answer is the whole list again: it replaces the list.
        pageNow = 1;
        getData();
        Log.e("onLoadmore", " onLoadmore");
    }


    @OnClick(R.id.back_myfabu)
    public void onViewClicked() {
        // Reached through the debounced click handler that the view binder sets on the back view.
        finish();
    }
}
