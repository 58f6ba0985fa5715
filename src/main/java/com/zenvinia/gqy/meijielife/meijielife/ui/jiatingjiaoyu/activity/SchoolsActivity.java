/*
 * Lists schools for a type passed in the intent, page by page. A pull-down resets to page 1, and a
 * pull-up asks for the next page. `page` is shared by the refresh listener and the response
 * handler: it is advanced before each request and stepped back when a page fails, so the next pull
 * retries it. Tapping a school opens `SchoolActivity` with that school, this screen's name as its
 * title, and the same type.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.githang.statusbar.StatusBarCompat;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OnItemClickListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.SchoolAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.ResponseListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.Utils;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.School;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.SchoolsBean;

import java.util.ArrayList;
import java.util.List;

public class SchoolsActivity extends BaseActivity {

    private List<School> mList = new ArrayList<>();
    private SpringView refresh;
    private SchoolAdapter adapter;
    /**
     * 1-based page number sent as `pageNow`; it never goes below 1.
     */
    private int page = 1;
    private String name = "";
    /**
     * Passed through unchanged to the request and to the next screen.
     */
    private String mtype;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_common);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);

        getParam(getIntent());
        initViews();
        bindListeners();
        request();
    }

    @Override
    protected void getParam(Intent intent) {
        name = intent.getStringExtra("name");
        this.mtype = intent.getStringExtra("mtype");
    }

    @Override
    protected void initViews() {
        setAppTitle(Utils.checkString(name));

        refresh = findViewById(R.id.refresh);
        refresh.setType(SpringView.Type.FOLLOW);
        refresh.setHeader(new DefaultHeader(mContext));
        refresh.setFooter(new DefaultFooter(mContext));

        ListView listView = findViewById(R.id.list_view);
        adapter = new SchoolAdapter(mContext, mList);
        listView.setAdapter(adapter);
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();

        refresh.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the response handler clear the list rather than append to
                // it.
                page = 1;
                request();
            }

            @Override
            public void onLoadmore() {
                // Advanced before the request; the response handler undoes this if the page fails.
                page++;
                request();
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener<School>() {
            @Override
            public void onClick(View view, int position, School school) {
                if (school != null) {
                    Intent intent = new Intent(mContext, SchoolActivity.class);
                    intent.putExtra("key", school);
                    intent.putExtra("title", name);
                    intent.putExtra("mtype", mtype);
                    startActivity(intent);
                }
            }
        });
    }

    public void request() {
        RequestHelper.request("lifeFamilyEducation/selectFamilyEducationList.htm", new RequestHelper.Params()
                        .add("uid", String.valueOf(getUser_2().getId()))
                        .add("mtype", String.valueOf(this.mtype))
                        .add("pageNow", String.valueOf(page))
                , new ResponseListener<SchoolsBean>(SchoolsBean.class) {
                    @Override
                    public void onSuccess(SchoolsBean schools) {
                        if (schools.success) {
                            // Page 1 replaces the list, and every later page appends to it.
                            if (page == 1)
                                mList.clear();

                            if (schools.data != null && !schools.data.isEmpty())
                                mList.addAll(schools.data);

                            adapter.notifyDataSetChanged();
                            refresh.onFinishFreshAndLoad();

                        } else {
                            toast("没有更多此类型商户");
                            refresh.onFinishFreshAndLoad();
                            // A reply with `success` false is treated as no more results. The
                            // counter is stepped back so that another pull-up retries the same
                            // page; for example, failing on page 3 leaves `page` at 2, and failing
                            // on page 1 keeps it at 1.
                            if (--page < 1) page = 1;
                        }

                    }

                    @Override
                    public void onFailure(String msg) {
                        toast(msg);
                        refresh.onFinishFreshAndLoad();

                        // A network failure is rolled back the same way, so a pull-up after an
                        // error asks for the same page again.
                        if (--page < 1) page = 1;
                    }
                });
    }
}
