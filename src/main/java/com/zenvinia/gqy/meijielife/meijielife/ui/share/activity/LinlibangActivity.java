/*
 * Shows one neighbourhood-help post with its paged comment list and lets the current user post
 * replies. The post data comes either from a Parcelable extra or, when the "type" extra is true,
 * from a detail request by sid parsed with Gson. On success both paths end in setUpData and
 * setUpView. setUpData attaches the adapter over the shared list and asks the presenter for
 * comment page pageNow, and setUpView fills the header views. updateView turns comment records
 * into HuifuVo rows, clearing the list first when pageNow is 1 so a refresh replaces the rows
 * instead of appending them. pageNow is shared state: pull-to-refresh, ShareEvent and hideInput
 * reset it to 1, and load-more increments it.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.JiaohuanKongjianBean;
import com.zenvinia.gqy.meijielife.meijielife.model.LinliComments;
import com.zenvinia.gqy.meijielife.meijielife.model.MyMessageShareBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.adapter.CommentHuifuAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.component.DaggerLinlibangActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.event.ShareEvent;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.LinlibangActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.LinlibangActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.vo.HuifuVo;
import com.zenvinia.gqy.meijielife.meijielife.util.UIHelper;
import com.zenvinia.gqy.meijielife.meijielife.view.RefreshListView;
import com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LinlibangActivity extends BaseActivity implements SpringView.OnFreshListener{
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_pic)
    RoundImageView ivPic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.lv_liuyan)
    RefreshListView lvLiuyan;
    @BindView(R.id.et_huifu)
    EditText etHuifu;
    @BindView(R.id.springview)
    SpringView springViewLinli;
    /**
     * Set through setupActivityComponent. setUpData and every reload call use it, so it must be
     * non-null before getIntentData runs.
     */
    @Inject
    LinlibangActivityPresenter presenter;
    @Inject
    FabuJiaohuanInteractor interactor;
    private List<HuifuVo> list = new ArrayList<>();
    private CommentHuifuAdapter adapter;
    private JiaohuanKongjianBean.DataBean dataBean;
    private int pageNow = 1; // 当前页码
    private String tag = getClass().getSimpleName();
    /**
     * Read from the "type" extra, default false. It selects between fetching the post by sid and
     * reading it whole from the "key" extra.
     */
    boolean type;
    /**
     * Post id used for the detail request, the adapter and every comment query. It is -1 when the
     * fetch path gets no "sid" extra.
     */
    private int sid;
    private int uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_detail_linlibang,"邻里帮");
        // Registered here so ShareEvent updates reload page 1; onDestroy unregisters.
        EventBus.getDefault().register(this);
        getDoingView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingLogo().setVisibility(View.VISIBLE);
        // Binding must come before getIntentData, because setUpData and setUpView use lvLiuyan and
        // the other bound views.
        ButterKnife.bind(this);

        getIntentData();
        // setUpEvent runs right away, while on the fetch path the header and adapter are filled
        // later from the response callback.
        setUpEvent();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void getIntentData() {
        type = getIntent().getBooleanExtra("type",false);
        // uid marks the current user as the author of any reply sent from this screen.
        uid = AppApplication.getInstance().getUserbean(this).getId();
        if (type){//来自我的消息
            sid = getIntent().getIntExtra("sid", -1);
            queryDetail(sid);
        }else{
            dataBean = getIntent().getParcelableExtra("key");
            Log.e("dataBean", "" + dataBean.toString());
            sid = dataBean.getSid();
            setUpData();
            setUpView();
        }
    }

    public void queryDetail(int sid) {
        RequestUtil.quertLingligongxiangDetail(sid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                try {
                    Log.e(" v", "" + content);
                    Gson gson = new Gson();
                    MyMessageShareBean bean = gson.fromJson(content,MyMessageShareBean.class);
                    // A missing data object leaves dataBean as it was, so setUpView skips the
                    // header while comments still load for sid.
                    if (bean.getData() != null){
                        dataBean = bean.getData();
                    }
                    setUpData();
                    setUpView();
                } catch (Exception e) {
                    e.printStackTrace();
                    UIHelper.ToastMessage(LinlibangActivity.this, "解析异常");
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                // Log.e throws on a null message, so the message goes through String.valueOf.
                Log.e(tag, String.valueOf(e.getMessage()));
            }
        });
    }

    @Override
    public void setUpData() {
        // The adapter wraps the same list instance, so updateView's in-place edits reach it
        // through notifyDataSetChanged.
        adapter = new CommentHuifuAdapter(getBaseContext(), 20);
        adapter.setSid(sid);
        adapter.setList(list);
        View view = LayoutInflater.from(this).inflate(R.layout.item_empty,null);
        // The footer goes in before setAdapter, the order ListView requires on platform versions
        // before API 19.
        lvLiuyan.addFooterView(view);
        lvLiuyan.setAdapter(adapter);
        presenter.linliSelectComments(getBaseContext(), interactor,sid,pageNow);
    }

    /**
     * Repeats setUpData step for step.
     */
    public void setUpDataFromMyMessage(){
        adapter = new CommentHuifuAdapter(getBaseContext(), 20);
        adapter.setSid(sid);
        adapter.setList(list);
        View view = LayoutInflater.from(this).inflate(R.layout.item_empty,null);
        lvLiuyan.addFooterView(view);
        lvLiuyan.setAdapter(adapter);
        presenter.linliSelectComments(getBaseContext(), interactor,sid,pageNow);
    }

    @Subscribe
    public void onEventMainThread(ShareEvent event) {
        // Events with isUpdate false are ignored.
        if (event.isUpdate()) {
            pageNow = 1;
            presenter.linliSelectComments(getBaseContext(),interactor,sid,pageNow);
        }
    }

    public void updateView(List<LinliComments.DataBean> dataBeanList) {
        // Page 1 replaces the list, and later pages are appended to it.
        if (pageNow == 1){
            list.clear();
        }
        SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm");
        for (int i = 0; i <dataBeanList.size() ; i++) {
            LinliComments.DataBean item = dataBeanList.get(i);
            // createtime is taken as seconds and multiplied by 1000 into milliseconds, so 90
            // becomes 90000, then formatted in the device time zone.
            String createTime = sdf.format(new Date(Long.parseLong(String.valueOf(item.getCreatetime() * 1000L))));
            String name;
            // Only an exactly empty uname drops the name. In both branches the housing estate
            // comes first, followed by a space.
            if (!"".equals(item.getUname())) {
                name = item.getAhousingestate() + " " + item.getUname() + "业主";
            } else {
                name = item.getAhousingestate() + " 业主";
            }
            String nameReply;
            // A null or empty reuname means no named reply target.
            if (item.getReuname() != null && !item.getReuname().equals("")){
                // Unlike name above, no space separates the estate from the reply name.
                nameReply = item.getAhousingestate() + item.getReuname() + "业主";
            }else{
                nameReply = item.getAhousingestate() + "业主";
            }
            // Rows keep the server's order within each page.
            list.add(new HuifuVo(item.getUid(), item.getReuid(), name, nameReply, item.getContent(), item.getRecontent(), createTime, item.getHeadurl(), item.getReheadurl(), item.getSid(),2));
        }
        adapter.notifyDataSetChanged();
        // Resizing runs after notifyDataSetChanged so the new rows are measured.
        setListViewHeightBasedOnChildren(lvLiuyan);
    }

    /**
     * Fixes the list's height to the sum of its rows plus dividers, so it shows every row without
     * scrolling itself. Each row is built as a fresh view, measured with unspecified size and
     * added up. For example, 3 rows of 100 px with 2 px dividers give 3*100 + 2*2 = 304.
     */
    public static void setListViewHeightBasedOnChildren(RefreshListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();

        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        int len = listAdapter.getCount();
        for (int i = 0; i < len; i++) {
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();

        params.height = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }


    @Override
    public void setUpView() {
        // With no post data the header views keep their layout defaults. The SpringView then gets
        // no header or footer indicator, because these are attached only inside this branch.
        if (dataBean!=null){
            tvTitle.setText(dataBean.getSname());
            // The placeholder shows until the avatar image has loaded.
            Glide.with(this).load(dataBean.getHeadurl()).placeholder(R.drawable.third_kaisuo).centerCrop().into(ivPic);
            String name;
            if (!"".equals(dataBean.getUsername())) {
                name = dataBean.getAddress() + " " + dataBean.getUsername() + "业主";
            } else {
                name = dataBean.getAddress() + " 业主";
            }
            tvName.setText(name);
            SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String createTime = sdf.format(new Date(Long.parseLong(String.valueOf(dataBean.getCreatetime() * 1000L))));
            tvTime.setText(createTime);
            tvContent.setText(dataBean.getDetails());
            springViewLinli.setFooter(new DefaultFooter(this));
            springViewLinli.setHeader(new DefaultHeader(this));
        }
    }

    @OnClick({R.id.tv_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                huiFuSend();
                break;
        }
    }

    public void huiFuSend(){
        String content = etHuifu.getText().toString();
        // Only an exactly empty string is refused, so whitespace-only text is sent. The edit text
        // is passed to the presenter along with the content.
        if (!"".equals(content)){
            presenter.linliComments(getBaseContext(),interactor,uid,content,sid,etHuifu);
        }else{
            Toast.makeText(this,"请输入留言内容",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setUpEvent() {
        //让editText获得焦点
        etHuifu.requestFocus();
        etHuifu.setFocusableInTouchMode(true);

        etHuifu.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires for the keyboard's send action or for an Enter key. event is null for
                // plain IME actions, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    String content = etHuifu.getText().toString();
                    // Empty input is silently ignored here, unlike the button path, which shows a
                    // toast.
                    if (!"".equals(content)) {
                        presenter.linliComments(getBaseContext(), interactor, uid, content, sid,etHuifu);
                    }
                }
                // Returning false lets the platform go on with its default handling of the action.
                return false;
            }
        });

        springViewLinli.setType(SpringView.Type.FOLLOW);
        springViewLinli.setListener(this);
    }

    /**
     * Hides the keyboard for the view's window, clears the input and reloads page 1 so a newly
     * posted comment shows up.
     */
    public void hideInput(Context context, EditText view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        view.setText("");
        pageNow = 1;
        presenter.linliSelectComments(getBaseContext(),interactor,sid,pageNow);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity in the module, then fills the presenter and
        // interactor fields.
        DaggerLinlibangActivityComponent.builder()
                .appComponent(appComponent)
                .linlibangActivityModule(new LinlibangActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onRefresh() {
        // The Handler is created on the main thread here, so the runnable runs there after one
        // second.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pageNow = 1;
                presenter.linliSelectComments(getBaseContext(),interactor,sid,pageNow);
                // The spring is released right after the request is issued, not when its response
                // arrives.
                springViewLinli.onFinishFreshAndLoad();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Advances one page, and updateView then appends because pageNow is no longer 1.
                pageNow = pageNow + 1;
                presenter.linliSelectComments(getBaseContext(),interactor,sid,pageNow);
                springViewLinli.onFinishFreshAndLoad();
            }
        }, 1000);
    }
}
