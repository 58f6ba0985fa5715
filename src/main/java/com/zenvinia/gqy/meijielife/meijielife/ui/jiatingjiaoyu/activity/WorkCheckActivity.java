/*
 * Shows one homework reply and loads its server-side details: the reply's attachments, like and
 * comment counts, and a list of excellent replies. onCreate reads the "item" extra and finishes if
 * it is absent; otherwise initViews fills in the text, wires every click listener and calls
 * request. request empties and refills three shared lists that the two adapters and the like
 * handlers read (attachments, excellent replies, and a per-reply liked flag). It also sets sid,
 * flag, homework_id and student_id. Detail screens are opened with request code 200, and a
 * RESULT_OK return from any of them runs request again.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage.SimplePlayer;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.ExcellentHomeWorkAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OnItemClickListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.PicAndVideoAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.ResponseListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.Utils;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.HomeWork;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.HomeWorkWithComment;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.NewHomeWorkReplyDataBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.PhotoVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView;
import com.zenvinia.gqy.meijielife.meijielife.view.scroll.MyListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkCheckActivity extends BaseActivity  {
    /**
     * Reply passed in by the caller; its reply supplies the date, content and name, and reply.id
     * is the id sent by request.
     */
    private HomeWorkWithComment homework;
    private TextView date, content;
    private PicAndVideoAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Same list instance the PicAndVideoAdapter shows; request clears and refills it in place so
     * the adapter needs only a notify.
     */
    private List<HomeWork.Accessory> mList;
    /**
     * Rebuilt on every image click from all of mList.
     */
    private List<String> imageList = new ArrayList<>();
    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.list_view)
    MyListView listView;
    private ExcellentHomeWorkAdapter mAdapter;
    @BindView(R.id.tv_otherstudent_homework)
    TextView tvOtherstudentHomework;
    @BindView(R.id.iv_nodata)
    ImageView ivNodata;
    @BindView(R.id.tv_other_homework)
    TextView tvOtherHomework;
    /**
     * Backing list of ExcellentHomeWorkAdapter, likewise refilled in place by request.
     */
    private List<NewHomeWorkReplyDataBean.DataBean> dataBeanList = new ArrayList<>();
    @BindView(R.id.ll_hasdata)
    LinearLayout llHasdata;
    /**
     * Both stay 0 until a request succeeds; a tap on the other-homework link before then forwards
     * zeros.
     */
    private int homework_id = 0;
    private int student_id = 0;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    /**
     * Id of the user's own reply from the response's "my" entry; the like button and the message
     * row use it, and it is 0 before the first response.
     */
    private int sid;
    private int uid;
    @BindView(R.id.like_btn)
    RelativeLayout likeBtn;
    @BindView(R.id.like_icon)
    ImageView likeIcon;
    @BindView(R.id.like_count)
    TextView likeCount;
    @BindView(R.id.message_count)
    TextView messageCount;
    /**
     * Holds one isTags value per dataBeanList index, so a row position can be checked directly;
     * above 0 means the row counts as liked.
     */
    private List<Integer> istaglist = new ArrayList<>();
    /**
     * Copied from my.isTags on each request; a value above 0 makes the like button only show a
     * toast.
     */
    private int flag;// 我是否点过赞

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_check);
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        getParam(getIntent());
        // initViews dereferences homework.reply, so a missing extra must end the screen first.
        if (homework == null) {
            finish();
        } else {
            initViews();
            bindListeners();
        }
    }

    @Override
    protected void getParam(Intent intent) {
        homework = (HomeWorkWithComment) intent.getSerializableExtra("item");
        // The current user's id, sent with every like request.
        uid=AppApplication.getInstance().getUserbean(this).getId();
    }

    @Override
    protected void initViews() {
        setAppTitle("查看作业");
        date = (TextView) findViewById(R.id.date);
        content = (TextView) findViewById(R.id.content);
        recyclerView = (RecyclerView) findViewById(R.id.images);
        //展示
        HomeWork.ReplyWithComment reply = homework.reply;
        date.setText(Utils.transDate(reply.updatetime, "yyyy-MM-ddE HH:mm"));
        content.setText(reply.content);
        tvName.setText(reply.student_name);
        mList = new ArrayList<>();
        recyclerView.setHasFixedSize(true);
        // Attachments scroll in one horizontal row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new PicAndVideoAdapter(mContext, mList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener<HomeWork.Accessory>() {
            @Override
            public void onClick(View view, int position, HomeWork.Accessory item) {
                // Type 1 is handled as an image and opens the photo viewer; any other type starts
                // SimplePlayer with the item's url and pic.
                if (item.getType() == 1) {
                    imageList.clear();
                    // Every attachment gets an entry, not just images, so the clicked adapter
                    // position stays the same index in imageList. Non-image entries contribute
                    // their pic. For [image A, video B, image C], tapping C at position 2 gives
                    // [A.url, B.pic, C.url] with start index 2.
                    for (HomeWork.Accessory accessory : mList) {
                        if (accessory.getType() == 1) {
                            imageList.add(accessory.getUrl());
                        } else {
                            imageList.add(accessory.getPic());
                        }
                    }
                    NavigationManager.startPhoto(getBaseContext(),new PhotoVo(position, imageList, 1));
                } else {
                    Intent intent = new Intent(mContext, SimplePlayer.class);
                    intent.putExtra("url", item.getUrl());
                    intent.putExtra("name", "视频展示");
                    intent.putExtra("pic", item.getPic());
                    startActivity(intent);
                }
            }
        });
        mAdapter = new ExcellentHomeWorkAdapter(mContext, dataBeanList);
        listView.setAdapter(mAdapter);
        rlMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, HomeWorkDetailsActivity.class);
                intent.putExtra("sid",sid);
                intent.putExtra("type",true);
                // Request code 200 is the one onActivityResult reloads on.
                startActivityForResult(intent,200);
            }
        });
        likeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // flag reflects the last response, so after a successful like it blocks again only
                // once request has rerun.
                if (flag > 0) {
                    Toast.makeText(mContext, "您已点赞", Toast.LENGTH_SHORT).show();
                } else {
                    saveMyNeighboursTags(sid);
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener<NewHomeWorkReplyDataBean.DataBean>() {
            @Override
            public void onClick(View view, int position, NewHomeWorkReplyDataBean.DataBean item) {
                Intent intent = new Intent(mContext, HomeWorkDetailsActivity.class);
                intent.putExtra("sid",item.getId());
                intent.putExtra("type",true);
                startActivityForResult(intent,200);
            }
        });
        mAdapter.setOnMessageClickListener(new OnItemClickListener<NewHomeWorkReplyDataBean.DataBean>() {
            @Override
            public void onClick(View view, int position, NewHomeWorkReplyDataBean.DataBean item) {
                Intent intent = new Intent(mContext, HomeWorkDetailsActivity.class);
                intent.putExtra("sid",item.getId());
                intent.putExtra("type",false);
                startActivityForResult(intent,200);
            }
        });
        mAdapter.setOnLikeClickListener(new OnItemClickListener<NewHomeWorkReplyDataBean.DataBean>() {
            @Override
            public void onClick(View view, int position, NewHomeWorkReplyDataBean.DataBean dataBean) {
                // The index is marked as liked before the call is sent, so taps while it is in
                // flight already get the toast.
                if (istaglist.get(position) > 0) {
                    Toast.makeText(mContext, "您已点赞", Toast.LENGTH_SHORT).show();
                } else {
                    istaglist.set(position, 1);
                    saveNeighboursTags(dataBean.getId(), position);
                }
            }
        });
        tvOtherstudentHomework.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OtherStudentHomeworkActivity.class);
                intent.putExtra("student_id", student_id);
                intent.putExtra("homework_id", homework_id);
                startActivity(intent);
            }
        });


        // Runs last so both adapters and all listeners exist before any response fills the lists.
        request();

    }

    /**
     * Likes one excellent reply through the same endpoint as the own-reply like. On a true success
     * whose msg is "已点赞", it redraws only that row, and only if the row is on screen, by running
     * the adapter's getView on the existing child view. Rows off screen pick up the change when
     * they are next bound.
     */
    public void saveNeighboursTags(int sid, final int position) {
        RequestUtil.saveNeighboursTags(sid, uid, 7, new HttpResponseHandler() {
            @Override
            public void onSuccess(String string) {
                super.onSuccess(string);
                Log.e("saveNeighboursTags",string);
                try {
                    JSONObject jsonObject=new JSONObject(string);
                    String success=jsonObject.getString("success");
                    String msg=jsonObject.getString("msg");
                    // Only "false" and "true" are handled; any other success value does nothing.
                    if(success.equals("false"))
                    {
                        Toast.makeText(getApplication(),msg,Toast.LENGTH_SHORT).show();
                    }else if(success.equals("true")){
                        if(msg.equals("已点赞")) {
                            Toast.makeText(mContext,"已点赞",Toast.LENGTH_SHORT).show();
                            // Child views are counted from the first visible row: with first
                            // visible 3 and position 5, child index 2 is the row to redraw.
                            int start = listView.getFirstVisiblePosition();
                            int end = listView.getLastVisiblePosition();
                            if(position >= start && position <= end) {
                                View convertView = listView.getChildAt(position - start);
                                mAdapter.getView(position, convertView, listView);
                            }
                        }else{
                            Toast.makeText(mContext,msg,Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                Log.e("saveNeighboursTags",String.valueOf(e.getMessage()));
            }
        });
    }

    /**
     * Likes the user's own reply (sid). It differs from saveNeighboursTags in the refresh step: a
     * true success with any msg other than "已点赞" reruns request to reload flag and the counts.
     */
    public void saveMyNeighboursTags(int sid) {
        RequestUtil.saveNeighboursTags(sid, uid, 7, new HttpResponseHandler() {
            @Override
            public void onSuccess(String string) {
                super.onSuccess(string);
                Log.e("saveMyNeighboursTags",string);
                try {
                    JSONObject jsonObject=new JSONObject(string);
                    String success=jsonObject.getString("success");
                    String msg=jsonObject.getString("msg");
                    if(success.equals("false"))
                    {
                        Toast.makeText(getApplication(),msg,Toast.LENGTH_SHORT).show();
                    }else if(success.equals("true")){
                        if(msg.equals("已点赞")) {
                            Toast.makeText(mContext,"已点赞",Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(mContext,msg,Toast.LENGTH_SHORT).show();
                            request();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                Log.e("saveNeighboursTags",String.valueOf(e.getMessage()));
            }
        });
    }

    /**
     * Loads the reply's details with the current user's id and reply.id; all screen state below is
     * rebuilt from this one response.
     */
    private void request() {
        RequestHelper.request(
                "lifeFamilyEducation/detailFamilyEducationHomeworkReplyNew.htm",
                new RequestHelper.Params().add("uid", String.valueOf(getUser_2().getId()))
                        .add("id", String.valueOf(homework.reply.id)),
                new ResponseListener<NewHomeWorkReplyDataBean>(NewHomeWorkReplyDataBean.class) {
                    @Override
                    public void onSuccess(NewHomeWorkReplyDataBean bean) {
                        // A false success goes through onFailure, which only shows the message and
                        // leaves the earlier data in place.
                        if (bean.success == false) {
                            onFailure(bean.msg);
                        } else {
                            // Clearing all three lists first keeps repeat calls (after a like or a
                            // returning detail screen) from duplicating rows and keeps istaglist
                            // aligned with dataBeanList.
                            mList.clear();
                            dataBeanList.clear();
                            istaglist.clear();
                            NewHomeWorkReplyDataBean.DataBeanNew data = bean.getData();
                            dataBeanList.addAll(data.getExcellent());
                            sid = bean.getData().getMy().getId();
                            flag = bean.getData().getMy().isTags;
                            // Count and tint are set only when liked; otherwise the views keep
                            // what they already show.
                            if (flag > 0) {
                                likeCount.setText("" + bean.getData().getMy().tags);
                                likeIcon.setColorFilter(mContext.getResources().getColor(R.color.theme_color));
                            }
                            // A comment count of 0 leaves the message count text unchanged.
                            if (bean.getData().getMy().comcount > 0) {
                                messageCount.setText("" + bean.getData().getMy().comcount);
                            }
                            for (int i = 0; i < dataBeanList.size(); i++) {
                                istaglist.add(dataBeanList.get(i).isTags);
                            }
                            // An empty excellent list hides the list block and shows the no-data
                            // image; notify is called only when rows exist.
                            if (dataBeanList.size() == 0) {
                                ivNodata.setVisibility(View.VISIBLE);
                                llHasdata.setVisibility(View.GONE);
                            } else {
                                ivNodata.setVisibility(View.GONE);
                                llHasdata.setVisibility(View.VISIBLE);
                                mAdapter.notifyDataSetChanged();
                            }
                            if (!TextUtils.isEmpty(data.getMy().getHead())) {
                                Glide.with(mContext).load(data.getMy().getHead()).into(ivHead);
                            }
                            homework_id = data.getMy().getHomework_id();
                            student_id = data.getMy().getStudent_id();

                            if (data != null) {
                                // A null or empty attachment list adds nothing, and the notify
                                // still runs so a list cleared above redraws empty.
                                List<HomeWork.Accessory> list = data.getMy().getAccessory();
                                if (list != null && !list.isEmpty()) {
                                    mList.addAll(list);
                                }
                                adapter.notifyDataSetChanged();
                            }


                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        toast(message);
                    }

                }

        );
    }

    @Override
    protected void bindListeners() {
        // Adds nothing beyond the base class; this screen's listeners are all set in initViews.
        super.bindListeners();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return with request code 200 reloads; any other result leaves the
        // screen as it is.
        if(resultCode==RESULT_OK)
        {
            switch (requestCode)
            {
                case 200:
                    request();
                    break;
            }
        }
    }


}
