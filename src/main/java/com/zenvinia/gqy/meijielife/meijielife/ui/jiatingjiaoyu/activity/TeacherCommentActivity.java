/*
 * Shows one teacher comment on a homework item. The HomeWorkWithComment passed under the "item"
 * extra supplies the name, date, avatar and text at once. A request for the comment's details by
 * its id then refreshes the name and avatar and fills a horizontal list of picture and video
 * attachments. The attachment list mList is shared between the adapter and the network callback,
 * which clears and refills it before notifying the adapter. Tapping an attachment opens a photo
 * viewer over the whole list for type 1 items, or a video player for any other type.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity;

import android.content.Intent;
import android.graphics.Color;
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
import com.githang.statusbar.StatusBarCompat;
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
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.HomeWorkWithComment;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.PhotoVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class TeacherCommentActivity extends BaseActivity {

    /**
     * This is null when the launching intent had no "item" extra; in that case onCreate finishes
     * before any view work.
     */
    private HomeWorkWithComment homework;

    private TextView date;
    private TextView content;
    private RecyclerView recyclerView;
    private PicAndVideoAdapter adapter;
    /**
     * Rebuilt from mList on every picture tap, so its indexes line up with adapter positions.
     */
    private List<String> imageList = new ArrayList<>();
    /**
     * This is the backing list handed to the adapter by reference; it is changed in place and
     * never replaced, so notifyDataSetChanged sees the new items.
     */
    private List<HomeWork.Accessory> mList;

    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.tv_teachername)
    TextView tvTeachername;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_comment);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        // Binding must come after setContentView so that ivHead and tvTeachername can be found,
        // and before initViews, which writes to them.
        ButterKnife.bind(this);

        getParam(getIntent());
        if (homework == null) {
            finish();
        } else {
            initViews();
            bindListeners();
        }
    }

    @Override
    protected void getParam(Intent intent) {
        // The cast assumes the sender stored a HomeWorkWithComment; a missing extra gives null.
        homework = (HomeWorkWithComment) intent.getSerializableExtra("item");
    }

    @Override
    protected void initViews() {
        setAppTitle("老师点评");
        date = (TextView) findViewById(R.id.date);
        content = (TextView) findViewById(R.id.content);
        recyclerView = (RecyclerView) findViewById(R.id.images);

        // homework.comments is dereferenced without a check, so the caller must pass an item whose
        // comments object is present.
        HomeWork.HomeWorkComment comment = homework.comments;
        tvTeachername.setText(comment.tname);
        date.setText(Utils.transDate(comment.createtime, "yyyy-MM-ddE HH:mm"));
        Glide.with(mContext).load(comment.thead).into(ivHead);
        content.setText(comment.content);

        mList = new ArrayList<>();
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new PicAndVideoAdapter(mContext, mList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener<HomeWork.Accessory>() {
            @Override
            public void onClick(View view, int position, HomeWork.Accessory item) {
                // Type 1 is handled as a picture, and every other type is treated as a video.
                if (item.getType() == 1) {
                    //调用大图浏览
                    imageList.clear();
                    // Each attachment adds exactly one entry, its url for pictures and its pic
                    // otherwise, so the tapped position still points at the right image in the
                    // viewer; with [video, picture], a tap on position 1 opens index 1, the
                    // picture's url.
                    for (HomeWork.Accessory wrapper : mList) {
                        if (wrapper.getType() == 1) {
                            imageList.add(wrapper.getUrl());
                        } else {
                            imageList.add(wrapper.getPic());
                        }
                    }
                    NavigationManager.startPhotoD(getBaseContext(), new PhotoVo(position, imageList, 1), 0);
                } else {

                    Intent intent = new Intent(mContext, SimplePlayer.class);
                    intent.putExtra("url", item.getUrl());
                    intent.putExtra("name", "视频展示");
                    intent.putExtra("pic", item.getPic());
                    startActivity(intent);
                }
            }
        });

        // The request runs only after the adapter exists, because the success callback fills mList
        // and notifies the adapter.
        request();
    }

    private void request() {
        //detailFamilyEducationHomeworkComments.htm
        RequestHelper.request("lifeFamilyEducation/detailFamilyEducationHomeworkComments.htm",
                new RequestHelper.Params()
                        .add("uid", String.valueOf(getUser_2().getId()))
                        .add("id", String.valueOf(homework.comments.id)),
                new ResponseListener<HomeWorkCommentDataBean>(HomeWorkCommentDataBean.class) {
                    @Override
                    public void onSuccess(HomeWorkCommentDataBean entity) {
                        // A response with success false is routed to onFailure, so its message is
                        // shown as a toast.
                        if (entity.success) {
                            if (entity.data != null) {
                                // This overwrites the name and avatar set from the intent with the
                                // server's values, adding the 老师 suffix to the name.
                                tvTeachername.setText(entity.data.tname+"老师");
                                Glide.with(mContext).load(entity.data.thead).into(ivHead);
                            }
                            // Earlier attachments are dropped on each successful response; a null
                            // or empty accessory list leaves mList empty.
                            mList.clear();
                            HomeWorkCommentDataBean.DataBean data = entity.data;
                            if (data != null) {
                                List<HomeWork.Accessory> accessories = data.accessory;
                                if (accessories != null && !accessories.isEmpty()) {
                                    mList.addAll(accessories);
                                }
                                adapter.notifyDataSetChanged();
                            }

                        } else {
                            onFailure(entity.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        toast(msg);
                    }
                });
    }

    /**
     * This adds nothing beyond the base class, since the attachment click handler is wired in
     * initViews.
     */
    @Override
    protected void bindListeners() {
        super.bindListeners();
    }

}
