/*
 * Shows a fixed list of six question-and-answer entries in a RecyclerView inside a ScrollView,
 * reusing the activity_my_fabu layout with its own title and back views. onCreate binds the views,
 * sets the title and then runs the base hooks in order. On an item click, it posts a measurement
 * to a Handler. If the clicked row reaches past the bottom of the screen or starts at or above the
 * top, it smooth-scrolls the outer ScrollView to bring the row back into view.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.CommonProblemAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.vo.CommentProblemVo;
import com.zenvinia.gqy.meijielife.meijielife.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class CommonProblemActivity extends BaseActivity {

    @BindView(R.id.back_myfabu)
    ImageView backMyfabu;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_myFabu)
    RecyclerView rvMyFabu;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    private CommonProblemAdapter adapter;
    /**
     * setUpData appends to this list rather than replacing it, so running setUpData twice would
     * show each entry twice.
     */
    List<CommentProblemVo> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fabu);
        // The base header is hidden because this layout supplies its own title text and back
        // button.
        getHeadParentView().setVisibility(View.GONE);

        // Must run before the title is set and before setUpView, because both touch bound fields
        // that are null until binding.
        ButterKnife.bind(this);
        tvTitle.setText("常见问题");
        getIntentData();
        // setUpView creates the adapter, and setUpData and setUpEvent both use it, so moving
        // either before setUpView gives a NullPointerException.
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void getIntentData() {

    }

    @Override
    public void setUpView() {
        //创建默认的线性LayoutManager
        LinearLayoutManager plantLm = new LinearLayoutManager(this);
        rvMyFabu.setLayoutManager(plantLm);
        adapter = new CommonProblemAdapter(this);
        rvMyFabu.setAdapter(adapter);
    }

    @Override
    public void setUpData() {
        list.add(new CommentProblemVo("账户名和密码忘记了，无法登陆","可以用手机号码获取验证码找回密码"));
        list.add(new CommentProblemVo("如何更改手机号？","在修改绑定手机功能那边修改即可"));
        list.add(new CommentProblemVo("我的评价为何没有显示","违反公共道德和我国法律法规的内容无法显示；不真实评价，如商家故意刷评价等；灌水评价，如凑字乱打，上传无关图片；恶意评价；抄袭别人的评价，如盗图"));
        list.add(new CommentProblemVo("评价发布失败？","评价最少为15个字符，少于15个字符无法评价"));
        list.add(new CommentProblemVo("评价为何没有获得美豆？","每个订单只能获得一次美豆，并且要在订单完成的15天内，超过15天的是没有美豆的。"));
        list.add(new CommentProblemVo("我没用美豆为什么数量少了？","亲爱的用户您好，可以联系下我们的客服帮您查询下您的美豆记录哦，qq:12345678"));
        // The full list is handed over, then notifyDataSetChanged makes the RecyclerView redraw
        // with all six entries.
        adapter.setList(list);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void setUpEvent() {
        adapter.setOnItemClickLitener(new CommonProblemAdapter.OnItemClickLitener() {
            @Override
            public void onCommonProblemClick(int position, final View view) {
                // Below API 17 the click triggers no scrolling at all.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    // Posting defers the measurement until after the current click handling has
                    // returned.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // getLocationOnScreen overwrites both slots with the view's on-screen
                            // x and y in pixels; only y is used.
                            int[] Pos = new int[]{-1, -1};
                            view.getLocationOnScreen(Pos);
                            final float Y = Pos[1];
                            final float viewHeight = view.getHeight(); //控件高

                            // Example: with a screen height of 1920, Y of 1800 and a height of
                            // 200, the bottom is at 2000, which is at least 1920. The scroll is
                            // then 2000 + m − 1920 = 80 + m down, where m is the dip2px result for
                            // 30.
                            if (Y + viewHeight >= ScreenUtils.getScreenHeight(getBaseContext())) {
                                scrollView.smoothScrollBy(0, (int) (Y + viewHeight + ScreenUtils.dip2px(getBaseContext(), 30) -
                                        ScreenUtils.getScreenHeight(getBaseContext())));
                            }
                            // A row whose top is at or above the screen top scrolls up by its
                            // height plus the dip2px value for 20. For example, a row 150 high
                            // scrolls up by 150 + m, regardless of how far above the top it sits.
                            if (Y <= 0) {
                                scrollView.smoothScrollBy(0, -(int) (ScreenUtils.dip2px(getBaseContext(), 20) + viewHeight));
                            }
                        }
                    });
                }

            }
        });
    }
    /**
     * new Handler() binds to the looper of the thread that constructs the activity, so posted
     * runnables run on that thread.
     */
    private Handler handler = new Handler();
    @OnClick(R.id.back_myfabu)
    public void onClick() {
        // The back button closes the screen without setting a result.
        finish();
    }
}
