/*
 * Shows a review screen listing five fixed replies through CommentHuifuAdapter in a
 * RefreshListView, with an empty-item layout as its footer. onCreate sets the layout and title
 * through BaseActivity, hides two of its action views, binds the views and then fills the list.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.adapter.CommentHuifuAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.vo.HuifuVo;
import com.zenvinia.gqy.meijielife.meijielife.view.RefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论界面
 */
public class CommentActivity extends BaseActivity {

    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.lv_comment)
    RefreshListView lvComment;
    private List<HuifuVo> list = new ArrayList<>();
    private CommentHuifuAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_comment_list,"用户评价");
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        // Binding must come after setContentView, and before setUpData, which uses lvComment.
        ButterKnife.bind(this);
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
    }

    @Override
    public void setUpView() {

    }

    @Override
    public void setUpData() {

        adapter = new CommentHuifuAdapter(getBaseContext(),22);
        // Entries built with four arguments end in 2. Entries built with six end in 1, and their
        // second and fourth arguments repeat the name and text of the entry just above them.
        list.add(new HuifuVo("我是米饭","能不能再便宜点？","2016-5-12",2));
        list.add(new HuifuVo("我是楼主","我是米饭","已经是最低价了不好意思啊","能不能再便宜点？","2016-5-12",1));
        list.add(new HuifuVo("我是米饭","过保修期了吗？","2016-5-12",2));
        list.add(new HuifuVo("我是楼主","我是米饭","还没呢","过保修期了吗？","2016-5-13",1));
        list.add(new HuifuVo("我是葡萄","楼主卖出去了吗?","2016-5-14",2));
        // The list is given to the adapter before the adapter is set on the view.
        adapter.setList(list);
        // Inflated with no parent, and added as a footer before setAdapter.
        View empty_view = LayoutInflater.from(this).inflate(R.layout.item_empty,null);
        lvComment.addFooterView(empty_view);
        lvComment.setAdapter(adapter);

    }

    @Override
    public void setUpEvent() {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
