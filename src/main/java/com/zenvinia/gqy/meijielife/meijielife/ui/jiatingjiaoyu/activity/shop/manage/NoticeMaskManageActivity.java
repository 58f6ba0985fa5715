/*
 * Refreshable list of messages. request loads them with type 1 for the current user and hands the
 * reply to show. The ArrayAdapter built in initViews draws each entry of mList into a two-line
 * system row. No extras are read; getParam only sets the result early.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RefreshListActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.Utils;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.NewNotice;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.NewNoticeData;

/**
 * The shop's messages (notices, course reports, comments, homework) from
 * lifeFamilyEducation/selectFamilyMsg.htm (type 1), each with its title, text and time. Returns
 * RESULT_OK so the shop index reloads its notices.
 */
public class NoticeMaskManageActivity extends RefreshListActivity<NewNoticeData> {

    @Override
    protected void getParam(Intent intent) {
        // This runs while parameters are read, before any loading, so the caller gets RESULT_OK
        // however the screen closes.
        setResult(RESULT_OK);
    }

    @Override
    protected void initViews() {
        initList("消息通知", new ArrayAdapter<NewNoticeData>(mContext, android.R.layout.simple_list_item_2, android.R.id.text1, mList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // super.getView reuses or inflates the two-line row and puts the item's toString
                // into text1, which is overwritten just below.
                View view = super.getView(position, convertView, parent);
                NewNoticeData item = getItem(position);
                ((TextView) view.findViewById(android.R.id.text1)).setText(Utils.checkString(item.title));
                // A null or empty createtime leaves the time blank instead of being formatted.
                // Otherwise it is formatted as yyyy-MM-dd HH:mm and appended to the content after
                // two spaces.
                String time = item.createtime == null || item.createtime.isEmpty() ? "" : Utils.transDate(item.createtime, "yyyy-MM-dd HH:mm");
                ((TextView) view.findViewById(android.R.id.text2)).setText(Utils.checkString(item.content) + "  " + time);
                return view;
            }
        });
    }

    @Override
    protected void request() {
        RequestHelper.request("lifeFamilyEducation/selectFamilyMsg.htm",
                new RequestHelper.Params()
                        .add("uid", String.valueOf(getUser_2().getId()))
                        .add("type", String.valueOf(1)),
                new Reply<NewNotice>(NewNotice.class) {
                    @Override
                    public void onSuccess(NewNotice bean) {
                        // show's result is ignored, so unlike the homework list an empty list gets
                        // no extra toast.
                        show(bean.success, bean.msg, bean.data);
                    }
                });
    }

}
