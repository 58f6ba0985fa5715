/*
 * Refreshable list screen built on RefreshListActivity. getParam stores the homework id, and
 * initList titles the screen and binds a NoSubmitWorkAdapter to the shared mList. request asks the
 * server for the students with no reply to that homework for the current user. The Reply callback
 * passes the result to show and then checks mList.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage;

import android.content.Intent;

import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter.NoSubmitWorkAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RefreshListActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.NoSubmitWork;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.NoSubmitWorkData;

/**
 * The students who have not yet handed in a homework (extra "homework_id"), each with whether the
 * parent has read it.
 */
public class NoSubmitWorkActivity extends RefreshListActivity<NoSubmitWorkData> {

    private int homeworkId;

    @Override
    protected void getParam(Intent intent) {
        // The value is -1 when the extra is missing, and it is sent to the server unchanged.
        homeworkId = intent.getIntExtra("homework_id", -1);
    }

    @Override
    protected void initViews() {
        initList("未交作业", new NoSubmitWorkAdapter(mContext, mList, 1));
    }

    @Override
    protected void request() {
        RequestHelper.request("lifeFamilyEducation/selectFamilyEducationHomeworkNoReply.htm",
                new RequestHelper.Params()
                        .add("uid", String.valueOf(getUser_2().getId()))
                        .add("homework_id", String.valueOf(homeworkId)),
                new Reply<NoSubmitWork>(NoSubmitWork.class) {
                    @Override
                    public void onSuccess(NoSubmitWork bean) {
                        // The toast appears only when show returns true and mList is empty
                        // afterwards.
                        if (show(bean.success, bean.msg, bean.data) && mList.isEmpty()) {
                            toast("学生都已提交作业");
                        }
                    }
                });
    }

}
