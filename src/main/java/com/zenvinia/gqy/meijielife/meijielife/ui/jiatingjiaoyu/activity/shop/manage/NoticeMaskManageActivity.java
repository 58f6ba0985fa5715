package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.ResponseListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.Utils;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.NewNotice;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.NewNoticeData;

import java.util.ArrayList;
import java.util.List;

/**
 * The shop's messages (notices, course reports, comments, homework) from
 * lifeFamilyEducation/selectFamilyMsg.htm (type 1), each with its title, text and time. Returns
 * RESULT_OK so the shop index reloads its notices.
 */
public class NoticeMaskManageActivity extends BaseActivity {

    private SpringView refresh;
    private ArrayAdapter<NewNoticeData> mAdapter;
    private List<NewNoticeData> mList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_common);
        getParam(getIntent());
        initViews();
        bindListeners();
        setResult(RESULT_OK);
        request();
    }

    @Override
    protected void getParam(Intent intent) {
    }

    @Override
    protected void initViews() {
        setAppTitle("消息通知");
        refresh = (SpringView) findViewById(R.id.refresh);
        refresh.setType(SpringView.Type.FOLLOW);
        refresh.setHeader(new DefaultHeader(mContext));
        ListView listView = (ListView) findViewById(R.id.list_view);
        mAdapter = new ArrayAdapter<NewNoticeData>(mContext, android.R.layout.simple_list_item_2, android.R.id.text1, mList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                NewNoticeData item = getItem(position);
                ((TextView) view.findViewById(android.R.id.text1)).setText(Utils.checkString(item.title));
                String time = item.createtime == null || item.createtime.isEmpty() ? "" : Utils.transDate(item.createtime, "yyyy-MM-dd HH:mm");
                ((TextView) view.findViewById(android.R.id.text2)).setText(Utils.checkString(item.content) + "  " + time);
                return view;
            }
        };
        listView.setAdapter(mAdapter);
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        refresh.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                request();
            }

            @Override
            public void onLoadmore() {
            }
        });
    }

    private void request() {
        RequestHelper.request("lifeFamilyEducation/selectFamilyMsg.htm",
                new RequestHelper.Params()
                        .add("uid", String.valueOf(getUser_2().getId()))
                        .add("type", String.valueOf(1)),
                new ResponseListener<NewNotice>(NewNotice.class) {
                    @Override
                    public void onSuccess(NewNotice bean) {
                        refresh.onFinishFreshAndLoad();
                        if (!bean.success) {
                            onFailure(bean.msg);
                            return;
                        }
                        mList.clear();
                        if (bean.data != null) {
                            mList.addAll(bean.data);
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String message) {
                        refresh.onFinishFreshAndLoad();
                        toast(message);
                    }
                });
    }

}
