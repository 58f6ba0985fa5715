/*
 * Shows a teacher's comment on one homework. The homework id from the intent is sent to the server
 * with the user's id, and the reply fills the teacher name, avatar, date, comment text and a
 * horizontal strip of image and video attachments. onCreate's order matters: the layout is set and
 * bound first, then getParam reads the id, then initViews builds the list and fires the request
 * that uses that id. Tapping an image opens a photo viewer over every attachment, and tapping a
 * video opens a player for that one item.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage.SimplePlayer;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OnItemClickListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.PicAndVideoAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.ResponseListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.Utils;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.HomeWork;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.HomeWorkCommentDataBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.PhotoVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 老师点评的详情
 *
 */

public class NewTeacherCommentActivity extends BaseActivity {
    private TextView date;
    private TextView content;
    private RecyclerView recyclerView;
    /**
     * The adapter is built with this list, and the response handler refills it in place rather
     * than replacing it before notifying the adapter.
     */
    private List<HomeWork.Accessory> mList;
    private PicAndVideoAdapter adapter;
    /**
     * Rebuilt on every image tap so it matches the current attachments.
     */
    private List<String> imageList = new ArrayList<>();
    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.tv_teachername)
    TextView tvTeachername;
    private int homeworkid;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_comment);
        // Binding comes after setContentView so the views exist, and before the response handler
        // writes to ivHead and tvTeachername.
        ButterKnife.bind(this);
        StatusBarUtil.setLightMode(this);
        // Must precede initViews, because initViews ends by calling request, which sends
        // homeworkid.
        getParam(getIntent());
        initViews();
        bindListeners();
    }

    @Override
    protected void getParam(Intent intent) {
        // With no extra, the id stays -1 and is still sent to the server as "-1".
        homeworkid = intent.getIntExtra("homeworkid",-1);

    }

    @Override
    protected void initViews() {
        setAppTitle("老师点评");
        date = findViewById(R.id.date);
        content = findViewById(R.id.content);
        recyclerView = findViewById(R.id.images);
        mList = new ArrayList<>();
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new PicAndVideoAdapter(mContext,mList);

        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener<HomeWork.Accessory>() {
            @Override
            public void onClick(View view, int position, HomeWork.Accessory accessory) {
                // Type 1 is treated as an image and every other type as a video.
                if (accessory.getType() == 1) {
                    imageList.clear();
                    // Every attachment contributes one entry, so indexes line up with adapter
                    // positions: images give their url and others give their pic. For example,
                    // [image a, video b, image c] tapped at 2 gives [a.url, b.pic, c.url] opened
                    // at index 2.
                    for (HomeWork.Accessory accessory1 : mList) {
                        if (accessory1.getType() == 1) {
                            imageList.add(accessory1.getUrl());
                        } else
                            imageList.add(accessory1.getPic());
                    }

                    NavigationManager.startPhotoD(getBaseContext(), new PhotoVo(position, imageList, 1), 0);
                }else {
                    Intent newIntent = new Intent(mContext,SimplePlayer.class);
                    newIntent.putExtra("url",accessory.getUrl());
                    newIntent.putExtra("name","视频展示");
                    newIntent.putExtra("pic",accessory.getPic());
                    startActivity(newIntent);
                }

            }
        });
        // The request is sent once per creation, after the adapter and listener are in place.
        request();

    }

    private void request() {
        RequestHelper.request("lifeFamilyEducation/detailFamilyEducationHomeworkComments.htm",
                new RequestHelper.Params()
                        .add("uid", String.valueOf(getUser_2().getId()))
                        .add("id",String.valueOf(homeworkid)),
                new ResponseListener<HomeWorkCommentDataBean>(HomeWorkCommentDataBean.class) {
                    @Override
                    public void onSuccess(HomeWorkCommentDataBean data) {
                        // A reply flagged unsuccessful goes through onFailure, which toasts the
                        // server's msg.
                        if (!data.success) {
                            onFailure(data.msg);
                        } else {
                            // With no data the views keep their layout defaults.
                            if (data.data == null) {
                                return;
                            }
                            tvTeachername.setText(data.data.tname+"老师");
                            // createtime is turned into a string before being formatted with a
                            // weekday and time.
                            date.setText(Utils.transDate(String.valueOf(data.data.createtime),"yyyy-MM-ddE HH:mm"));
                            content.setText(data.data.content);
                            Glide.with(mContext).load(data.data.thead).into(ivHead);
                            // 解析服务端数据
                            mList.clear();
                            HomeWorkCommentDataBean.DataBean dataBean = data.data;
                            if (dataBean != null) {
                                List<HomeWork.Accessory> accessories = dataBean.accessory;
                                // A null or empty accessory list leaves mList empty, but the
                                // adapter is still notified, so items from an earlier load
                                // disappear.
                                if (accessories != null && !accessories.isEmpty()) {
                                    mList.addAll(accessories);
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String e) {
                        toast(e);
                    }
                });
    }

    @Override
    protected void bindListeners() {
        // No listeners of its own, so only the base class's are bound.
        super.bindListeners();
    }
}
