/*
 * Shows the signed-in user's uploaded videos in a two-column grid, where the user can play,
 * delete, drag to reorder and upload videos. Every server call sends the user id and the "mtype"
 * intent extra. request() fills mList, which the adapter was built on. Dragging marks the submit
 * button orange. Submitting posts the ids in mList order and then reloads. Deleting removes the
 * item locally. An upload starts when the picker returns a path and a duration, which are kept in
 * fields for requestUpload.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter.VideoAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage.SelectVideoActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage.SimplePlayer;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OnItemClickListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.ResponseListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Bean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Video;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.VideosBean;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class VideosActivity extends BaseActivity {

    private View uploadParent;
    private TextView hint;
    private TextView actionSubmit;

    /**
     * Built into the adapter. request() clears and refills it, a successful delete removes from
     * it, and attemptSubmitSort reads its order.
     */
    private List<Video> mList = new ArrayList<>();
    private VideoAdapter mAdapter;

    // 上传视频 file
    private File mVideoFile;
    /**
     * Video length as "HH:MM:SS". onActivityResult sets it just before requestUpload sends it as
     * "time".
     */
    private String mDuration;

    /**
     * Read once from the intent and sent with every request. It is null if the starter passed no
     * "mtype" extra.
     */
    private String mtype;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_show);
        StatusBarUtil.setLightMode(this);

        // Order matters here. mtype must be set before request() sends it, and initViews creates
        // mAdapter, which bindListeners dereferences.
        getParam(getIntent());
        initViews();
        bindListeners();

        request();
    }

    @Override
    protected void getParam(Intent i) {
        mtype = i.getStringExtra("mtype");
    }

    @Override
    protected void initViews() {
        setAppTitle("视频展示");
        uploadParent = findViewById(R.id.upload_parent);
        TextView label = (TextView) findViewById(R.id.label);
        hint = (TextView) findViewById(R.id.hint);
        actionSubmit = (TextView) findViewById(R.id.action_submit);

        RecyclerView listView = (RecyclerView) findViewById(R.id.videos);
        listView.setHasFixedSize(true);
        listView.setLayoutManager(new GridLayoutManager(mContext, 2));
        listView.setItemAnimator(new DefaultItemAnimator());
        // A long press drags an item in any of four directions, which suits a grid. The swipe
        // flags are 0, so onSwiped is never reached.
        ItemTouchHelper ith = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN
                        | ItemTouchHelper.START | ItemTouchHelper.END, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // Passes adapter positions to the adapter's move. Turning the submit button orange
                // shows the user there is an order to send.
                mAdapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
                actionSubmit.setBackgroundResource(R.drawable.shape_bg_rect_orange);
                actionSubmit.setTextColor(getResources().getColor(R.color.orange));
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }
        });
        ith.attachToRecyclerView(listView);
        mAdapter = new VideoAdapter(mContext, mList);
        listView.setAdapter(mAdapter);
        // Hides the bottom section of the shared layout on this screen.
        findViewById(R.id.bottom).setVisibility(View.GONE);
        label.setText("上传视频展示");
        // Default hint. request() hides it when the list is empty, and a delete that empties the
        // list swaps it for the upload limits text.
        hint.setText("已上传作品可长按并拖动排序");
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        uploadParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 300 is the request code that onActivityResult treats as a picked video.
                startActivityForResult(new Intent(mContext, SelectVideoActivity.class), 300);
            }
        });
        actionSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attemptSubmitSort();
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener<Video>() {
            @Override
            public void onClick(View view, int position, Video work) {
                Intent intent = new Intent(mContext, SimplePlayer.class);
                intent.putExtra("url", work.url);
                intent.putExtra("name", "视频展示");
                intent.putExtra("pic", work.pic);
                startActivity(intent);
            }
        });

        mAdapter.setOnItemDeleteListener(new OnItemClickListener<Video>() {
            @Override
            public void onClick(View view, int position, final Video work) {
                // Nothing is sent unless the user confirms the dialog.
                DialogManager.createOrderDialog(mContext, "确定要删除此视频", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        requestDelete(work);
                    }
                }).show();
            }
        });
    }

    /**
     * Joins the video ids in the current mList order, with commas only between items. For example,
     * ids 5, 9 and 2 give "5,9,2". With an empty list the builder stays empty and no request is
     * sent.
     */
    private void attemptSubmitSort() {
        StringBuilder builder = new StringBuilder();
        if (!mList.isEmpty()) {
            for (Video video : mList) {
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(video.id);
            }
        }
        if (builder.length() > 0) {
            requestSubmitSort(builder.toString());
        }
    }

    private void requestSubmitSort(String wids) {
        // Greys the button while the request runs. Any failure turns it orange again so the user
        // can retry.
        actionSubmit.setBackgroundResource(R.drawable.shape_bg_rect_gray);
        actionSubmit.setTextColor(getResources().getColor(R.color.color666666));
        showLoad("");
        RequestHelper.request("lifeFamilyEducation/sortVideo.htm", new RequestHelper.Params()
                .add("uid", String.valueOf(getUser_2().getId()))
                .add("wids", wids)
                .add("mtype", mtype), new ResponseListener<Bean>(Bean.class) {
            @Override
            public void onSuccess(Bean bean) {
                dismiss();
                // On success the list is reloaded from the server. A false success flag is sent
                // through onFailure, so the button is restored and the server's message is shown.
                if (bean.success) {
                    request();
                    toast("提交排序成功");
                } else {
                    onFailure(bean.msg);
                }
            }

            @Override
            public void onFailure(String message) {
                dismiss();
                actionSubmit.setBackgroundResource(R.drawable.shape_bg_rect_orange);
                actionSubmit.setTextColor(getResources().getColor(R.color.orange));
                toast(message);
            }
        });
    }

    /**
     * Deletes one video on the server. On success it updates the list in place instead of
     * reloading it.
     */
    private void requestDelete(final Video work) {
        // Skips the request for a null video or an id of zero or below.
        if (work != null && work.id > 0) {
            RequestHelper.requestPost("lifeFamilyEducation/deleteVideo.htm", new RequestHelper.Params()
                    .add("uid", String.valueOf(getUser_2().getId()))
                    .add("id", String.valueOf(work.id))
                    .add("mtype", mtype), new ResponseListener<Bean>(Bean.class) {
                @Override
                public void onSuccess(Bean bean) {
                    if (bean.success) {
                        toast(bean.msg);
                        // Removes the same object the adapter was showing. When the list becomes
                        // empty, the hint switches to the size and count limits and the submit
                        // button is hidden.
                        mList.remove(work);
                        mAdapter.notifyDataSetChanged();
                        boolean enable = !mList.isEmpty();
                        hint.setText(enable ? "已上传作品可长按并拖动排序" : "视频大小不超过15M，上传数量不超过3个");
                        actionSubmit.setVisibility(enable ? View.VISIBLE : View.GONE);
                    } else {
                        onFailure(bean.msg);
                    }
                }

                @Override
                public void onFailure(String message) {
                    toast(message);
                }
            });
        }
    }

    /**
     * Loads the full list. It runs on create, after a sort or an upload succeeds, and on a
     * request-code-200 result.
     */
    private void request() {
        RequestHelper.request("lifeFamilyEducation/selectVideo.htm", new RequestHelper.Params()
                .add("uid", String.valueOf(getUser_2().getId()))
                .add("mtype", mtype), new ResponseListener<VideosBean>(VideosBean.class) {
            @Override
            public void onSuccess(VideosBean worksBean) {
                if (worksBean.success) {
                    mList.clear();
                    // A null or empty data list leaves mList empty, but the adapter is still told
                    // to refresh.
                    if (worksBean.data != null && !worksBean.data.isEmpty()) {
                        mList.addAll(worksBean.data);
                    }
                    mAdapter.notifyDataSetChanged();

                    // The hint and the submit button appear only when there is at least one video
                    // to reorder.
                    boolean enable = !mList.isEmpty();
                    hint.setVisibility(enable ? View.VISIBLE : View.GONE);
                    actionSubmit.setVisibility(enable ? View.VISIBLE : View.GONE);
                } else {
                    onFailure(worksBean.msg);
                }
            }

            @Override
            public void onFailure(String message) {
                toast(message);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. Code 200 reloads the list, and code 300 is the video
        // picker's result.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 200:
                    request();
                    break;
                case 300:
                    if (data != null) {
                        String path = data.getStringExtra("path");
                        Log.d("SORT", "path: " + path);
                        long duration = data.getLongExtra("duration", 0);
                        // Each field takes what is left after the larger units. For example,
                        // 3725000 ms gives 1 hour, then 62 - 60 = 2 minutes, then 3725 - 3720 = 5
                        // seconds, so "01:02:05". A missing duration defaults to 0 and gives
                        // "00:00:00".
                        mDuration = String.format(Locale.getDefault(), "%02d:%02d:%02d",
                                TimeUnit.MILLISECONDS.toHours(duration),
                                TimeUnit.MILLISECONDS.toMinutes(duration) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(duration)),
                                TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration)));
                        // The file and the duration are stored in fields because requestUpload
                        // takes no arguments and reads them from there.
                        mVideoFile = new File(path);
                        requestUpload();
                    }
                    break;
            }
        }
    }

    /**
     * Sends the picked file with its formatted duration, the user id and mtype. The loading dialog
     * is dismissed on both success and failure. A successful upload shows the server message and
     * reloads the list so the new video appears.
     */
    private void requestUpload() {
        showLoad("正在上传中...");
        RequestHelper.uploadPost("lifeFamilyEducation/uploadVideo.htm", new RequestHelper.Params()
                .add("uid", String.valueOf(getUser_2().getId()))
                .add("file", mVideoFile)
                .add("time", mDuration)
                .add("mtype", mtype), new ResponseListener<Bean>(Bean.class) {
            @Override
            public void onSuccess(Bean bean) {
                dismiss();
                if (bean.success) {
                    toast(bean.msg);
                    request();
                } else {
                    onFailure(bean.msg);
                }
            }

            @Override
            public void onFailure(String message) {
                dismiss();
                toast(message);
            }
        });
    }

}
