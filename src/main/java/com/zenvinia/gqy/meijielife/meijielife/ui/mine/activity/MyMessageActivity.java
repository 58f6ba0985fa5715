/*
 * Shows a list of messages under a title chosen by where the screen was opened from, with a bottom
 * picture loaded from the presenter. onCreate binds the views, reads the origin and user id,
 * builds the list and adapter, and asks for the bottom picture only. Rows reach the screen through
 * updateAdapter, which appends them to the list that the adapter shows. Deleting an item removes
 * it from that list only.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.model.MyMessageBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.MyMessageAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.MyFabuInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.commponent.DaggerMyMessageActivityCommponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.MyMessageActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.MyMessageActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.vo.MsgVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyMessageActivity extends BaseActivity {

    @BindView(R.id.back_msg)
    ImageView backMsg;
    @BindView(R.id.rv_myMessage)
    RecyclerView rvMyMessage;
    @BindView(R.id.tv_mymessage_title)
    TextView tvMymessageTitle;
    @BindView(R.id.iv_bottom_pic)
    ImageView ivBottomPic;
    private int uid;
    private int pageNow =1;
    List<MyMessageBean.DataBean> list;
    private MyMessageAdapter adapter;
    /**
     * Set in getIntentData. It is 1000 when no MsgVo was passed, and otherwise the MsgVo's own
     * value.
     */
    private int from;
    @Inject
    MyMessageActivityPresenter presenter;
    @Inject
    MyFabuInteractor interactor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message);
        getHeadParentView().setVisibility(View.GONE);
        ButterKnife.bind(this);
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();

    }

    @Override
    public void getIntentData() {
       // Cast to MsgVo, so a parcelable extra of another type fails here with a
       // ClassCastException.
       MsgVo msgVo = (MsgVo) NavigationManager.getParcelableExtra(this);
        from = msgVo==null?1000:msgVo.getFrom();
        uid = AppApplication.getInstance().getUserbean(this).getId();
    }

    @Override
    public void setUpView() {
        // Only exactly 2000 gives the merchant-messages title. 1000 and every other value show the
        // my-messages title.
        if (from==2000){
            tvMymessageTitle.setText("商户消息");
        }else {
            tvMymessageTitle.setText("我的消息");
        }
        LinearLayoutManager plantLm = new LinearLayoutManager(this);
        rvMyMessage.setLayoutManager(plantLm);
        adapter = new MyMessageAdapter(this);
        // The list is created here, so it is null until setUpView has run. updateAdapter depends
        // on this order.
        list = new ArrayList<>();
        adapter.setList(list);
        rvMyMessage.setAdapter(adapter);
    }

    @Override
    public void setUpData() {
        // Requests only the bottom picture. No message rows are fetched in this class.
        presenter.selectBottomPic(getBaseContext(), interactor, String.valueOf(uid), 2);

    }

    public void bottomPic(String url) {
        Glide.with(this)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(ivBottomPic);
    }

    public void updateAdapter(List<MyMessageBean.DataBean> dataBeanList) {
        // The size is checked before the new rows are added. A first batch of 10 rows leaves the
        // picture visible, and the next call then hides it.
        if (list.size()>4){
            ivBottomPic.setVisibility(View.GONE);
        }
        // Rows are always appended and never cleared, so repeated calls add to the existing list.
        list.addAll(dataBeanList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setUpEvent() {
        adapter.setOnItemClickLitener(new MyMessageAdapter.OnItemClickLitener() {
            @Override
            public void onItemDelete(int position) {
                // The row is removed only from the local list. No request is sent, and the adapter
                // is notified so the row disappears.
                list.remove(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onMsgClick(int position, MyMessageBean.DataBean data) {
            }
        });
    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

        // Builds the injection component with a module that holds this activity, and fills
        // presenter and interactor, which stay null until then.
        DaggerMyMessageActivityCommponent.builder()
                .appComponent(appComponent)
                .myMessageActivityModule(new MyMessageActivityModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.back_msg})
    public void onClick() {
        finish();
    }
}
