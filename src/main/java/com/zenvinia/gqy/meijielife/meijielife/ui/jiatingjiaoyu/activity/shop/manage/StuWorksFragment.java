/*
 * Lists the replies to one homework, with the constant type choosing which group of replies is
 * loaded. newInstance puts type and homeworkId into the arguments, and getParam reads them back.
 * When the view is created, the fragment loads the reply list and separately marks every reply of
 * the homework as read. Tapping a reply marks it read, and for TYPE_TO it also opens
 * WorkCommentActivity. The good button marks a reply excellent, either at once or after a confirm
 * dialog, and reloads the list on success.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter.StuWorkReplyAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OnItemClickListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.BaseFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.ResponseListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Bean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.HomWorkReplyBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.HomeWork;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;

import java.util.ArrayList;
import java.util.List;

// 作业回复列表，按 type 区分两类
public class StuWorksFragment extends BaseFragment {

    /**
     * Sent as the "type" request parameter. Compared in the click handler, where only this value
     * opens the comment screen.
     */
    public static final int TYPE_TO = 0;
    /**
     * The adapter receives true only for this value.
     */
    public static final int TYPE_HAS = 1;

    private int type;
    /**
     * Sent as homework_id by both the list request and the read-all request.
     */
    private int homeworkId;

    private SpringView refresh;
    private StuWorkReplyAdapter mAdapter;
    private List<HomeWork.ReplyWithComment> mList = new ArrayList<>();

    /**
     * Use this factory instead of the constructor, because type and homeworkId reach the fragment
     * only through these argument keys. Without them, both fields keep their default of 0.
     */
    public static StuWorksFragment newInstance(int type,int homeworkId) {
        StuWorksFragment stuWorksFragment = new StuWorksFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        arguments.putInt("homeworkId", homeworkId);
        stuWorksFragment.setArguments(arguments);
        return stuWorksFragment;
    }

    @Override
    protected void getParam(Bundle bundle) {
        type = bundle.getInt("type");
        homeworkId = bundle.getInt("homeworkId");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fagment_homework_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        bindListeners();
        // The two requests run independently. requestReadall does not wait for the list and does
        // not reload it, so the rows first shown come from whichever state the server returns for
        // the list request.
        request();
        requestReadall(homeworkId);
    }

    @Override
    protected void initViews(View root) {
        refresh = (SpringView) root.findViewById(R.id.refresh);
        refresh.setType(SpringView.Type.FOLLOW);
        refresh.setHeader(new DefaultHeader(mContext));

        ListView listView = (ListView) root.findViewById(R.id.list_view);
        // The third argument is true for TYPE_HAS and false for TYPE_TO (or any other value).
        mAdapter = new StuWorkReplyAdapter(mContext, mList,type == TYPE_HAS);
        listView.setAdapter(mAdapter);
    }

    @Override
    protected void bindListeners() {
        refresh.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                request();
            }

            @Override
            public void onLoadmore() {
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener<HomeWork.ReplyWithComment>() {
            @Override
            public void onClick(View view, int position, HomeWork.ReplyWithComment reply) {
                // Only TYPE_TO opens the comment screen, with request code 200. requestRead below
                // runs for both types, right away, without waiting for the comment screen to
                // return.
                if (type == TYPE_TO) {
                    Intent intent = new Intent(mContext, WorkCommentActivity.class);
                    intent.putExtra("replyId", reply.id);
                    startActivityForResult(intent, 200);
                }
                requestRead(reply);
            }
        });
        mAdapter.setOnGoodClickListener(new OnItemClickListener<HomeWork.ReplyWithComment>() {
            @Override
            public void onClick(View view, int position, final HomeWork.ReplyWithComment replyWithComment) {
                // When the stored "goodflag" tip equals "1", the confirmation dialog is skipped
                // and the request is sent at once. Any other value shows the dialog, and only its
                // OK button sends the request.
                if (AppApplication.getFreeTip("goodflag").equals("1")) {
                    updateEducationHomeworkReplyExcellent(replyWithComment);
                } else {
                    DialogManager.createGoodHomeWorkDialog(getContext(), "评选优秀作业", new DialogManager.OnCreateChooseListener() {
                        @Override
                        public void onOk() {
                            updateEducationHomeworkReplyExcellent(replyWithComment);
                        }

                        @Override
                        public void onChoose() {
                        }
                    });
                }
            }
        });
    }

    // 评选优秀作业
    private void updateEducationHomeworkReplyExcellent(HomeWork.ReplyWithComment reply) {
        // A null reply or a negative id sends nothing and gives no feedback.
        if (reply == null || reply.id < 0) {
            return;
        }
        // Sends the reply id with a fixed "excellent" value. On success, request() reloads the
        // list so the row shows its new state.
        RequestHelper.request("lifeFamilyEducation/updateEducationHomeworkReplyExcellent.htm",
                new RequestHelper.Params()
                        .add("uid", String.valueOf(getUser().getId()))
                        .add("id", String.valueOf(reply.id))
                        .add("excellent", "2"),
                new ResponseListener<Bean>(Bean.class) {
                    @Override
                    public void onSuccess(Bean bean) {
                        if (!bean.success) {
                            onFailure(bean.msg);
                            return;
                        }
                        request();
                    }

                    @Override
                    public void onFailure(String message) {
                        toast(message);
                    }
                });
    }

    // 设置为已读
    private void requestRead(HomeWork.ReplyWithComment reply) {
        // Same guard as above: a null reply or negative id makes no request.
        if (reply == null || reply.id < 0) {
            return;
        }
        // On success nothing else happens; the list is not reloaded, so a row's read state changes
        // only on the next refresh.
        RequestHelper.request("lifeFamilyEducation/updateFamilyEducationHomeworkReplyIsreaded.htm",
                new RequestHelper.Params()
                        .add("uid", String.valueOf(getUser().getId()))
                        .add("id", String.valueOf(reply.id)),
                new ResponseListener<Bean>(Bean.class) {
                    @Override
                    public void onSuccess(Bean bean) {
                        if (!bean.success) {
                            onFailure(bean.msg);
                            return;
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        toast(message);
                    }
                });
    }

    // 获取作业回复信息
    private void request() {
        RequestHelper.request("lifeFamilyEducation/selectFamilyEducationHomeworkReply.htm",
                new RequestHelper.Params()
                        .add("uid", String.valueOf(getUser().getId()))
                        .add("homework_id", String.valueOf(homeworkId))
                        .add("type", String.valueOf(type)),
                new ResponseListener<HomWorkReplyBean>(HomWorkReplyBean.class) {
                    @Override
                    public void onSuccess(HomWorkReplyBean homWorkReplyBean) {
                        // Stops the pull animation before the success check, so it ends on every
                        // reply path.
                        refresh.onFinishFreshAndLoad();
                        if (!homWorkReplyBean.success) {
                            onFailure(homWorkReplyBean.msg);
                            return;
                        }
                        // Clearing before addAll makes each reload replace the rows. Null or empty
                        // data leaves an empty list.
                        mList.clear();
                        if (homWorkReplyBean.data!=null&&!homWorkReplyBean.data.isEmpty()){
                            mList.addAll(homWorkReplyBean.data);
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

    // 将该作业的全部回复设置为已读
    private void requestReadall(int homeworkid) {
        RequestHelper.request("lifeFamilyEducation/updateFamilyEducationHomeworkReplyIsreadedAll.htm",
                new RequestHelper.Params().add("uid", String.valueOf(getUser().getId()))
                        .add("homework_id", String.valueOf(homeworkid)),
                new ResponseListener<Bean>(Bean.class) {
                    @Override
                    public void onSuccess(Bean bean) {
                        // The result is not acted on; only a transport failure produces a toast.
                        if (!bean.success) {
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        toast(message);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reloads here, so a cancelled return from the comment screen leaves the
        // list as it was.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 200:
                request();
                break;
            default:
                break;
        }
    }
}
