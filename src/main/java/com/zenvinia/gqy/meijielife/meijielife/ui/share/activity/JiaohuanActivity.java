/*
 * Shows one item of an exchange listing (pictures, name, price, time, poster, description) with
 * its comment thread, and lets the user post comments. getIntentData takes the item either as a
 * parcel in the intent or as an sid it looks up over the network; both paths end in setUpData,
 * which builds the picture pager and asks the injected presenter for comment page pageNow, then
 * setUpView. updateView merges a page of comments into list and resizes the list view. The shared
 * fields sid, list, adapter and pageNow tie these together: pull-to-refresh, a ShareEvent and
 * hideInput set pageNow back to 1, and load-more advances it by one.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestBackUtil;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.JiaohuanKongjianBean;
import com.zenvinia.gqy.meijielife.meijielife.model.LinliComments;
import com.zenvinia.gqy.meijielife.meijielife.model.MyMessageShareBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.adapter.CommentHuifuAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.component.DaggerJiaohuanActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.event.ShareEvent;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.JiaohuanActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.JiaohuanActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.vo.HuifuVo;
import com.zenvinia.gqy.meijielife.meijielife.util.ImagPagerUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.UIHelper;
import com.zenvinia.gqy.meijielife.meijielife.view.RefreshListView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Registered as its own SpringView listener in setUpEvent, so pulls on the spring view call
 * onRefresh and onLoadmore.
 */
public class JiaohuanActivity extends BaseActivity implements SpringView.OnFreshListener {
    @BindView(R.id.et_huifu)
    EditText etHuifu;
    @BindView(R.id.ll_top)
    ScrollView llTop;
    @BindView(R.id.vp_goodsPic)
    ViewPager vpGoodsPic;
    @BindView(R.id.tv_img_current_index)
    TextView tvImgCurrentIndex;
    @BindView(R.id.tv_img_count)
    TextView tvImgCount;
    @BindView(R.id.ll_count)
    LinearLayout llCount;
    @BindView(R.id.iv_goodsPic)
    ImageView ivGoodsPic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_xiang)
    TextView tvXiang;
    @BindView(R.id.tv_tihuotime)
    TextView tvTihuotime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_map)
    ImageView ivMap;
    @BindView(R.id.tv_jiaxiang)
    TextView tvJiaxiang;
    @BindView(R.id.tv_toContact)
    TextView tvToContact;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_username)
    TextView tvUserName;
    @BindView(R.id.tv_fabutime)
    TextView tvFabuTime;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.lv_liuyan) RefreshListView lvLiuyan;
    @BindView(R.id.springview)
    SpringView springViewJiaohuan;
    /**
     * Stays null until the intent parcel or the sid lookup supplies it; setUpView shows nothing
     * while it is null.
     */
    private JiaohuanKongjianBean.DataBean dataBean;
    private ArrayList<ImageView> imageViews;
    private CommentHuifuAdapter adapter;
    /**
     * updateView clears or appends to this same instance and then notifies the adapter, so it must
     * not be reassigned after setUpData hands it over.
     */
    private List<HuifuVo> list = new ArrayList<HuifuVo>();
    private ArrayList<String> picList;
    /**
     * Id of the shown item, used for both the detail lookup and every comment request; -1 when the
     * intent carries no "sid".
     */
    private int sid;
    /**
     * Page number of comments, starting at 1; page 1 replaces the list in updateView, later pages
     * are appended.
     */
    private int pageNow = 1;
    private int uid;
    /**
     * 是否是我的消息
     */
    boolean type;
    private String tag = getClass().getSimpleName();

    @Inject
    FabuJiaohuanInteractor interactor;

    @Inject
    JiaohuanActivityPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before ButterKnife.bind so the ids it looks up exist, and the EventBus
        // registration comes before any request so a ShareEvent is not missed.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_detail_jiaxiangtechan,"交换空间");
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getDoingLogo().setVisibility(View.VISIBLE);
        // getIntentData runs before setUpEvent, and on the sid path it returns before the views
        // hold any data.
        getIntentData();
        setUpEvent();
   }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Unregistered here to match the register in onCreate, so the bus no longer holds this
        // finished activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void getIntentData() {
        // True for the sid lookup path, false (also when the extra is absent) for the parcel path.
        type = getIntent().getBooleanExtra("type", false);
        uid = AppApplication.getInstance().getUserbean(this).getId();
        if (type) {
            //从我的消息中来的，按sid查询详情
            sid = getIntent().getIntExtra("sid", -1);
            // Asynchronous: setUpData and setUpView run later in the response callback, not before
            // this method returns.
            queryDetail(sid);
        } else {
            //直接从传入的数据中读取
            dataBean = getIntent().getParcelableExtra("key");
            Log.e("dataBean",""+dataBean.toString());
            // The parcel already holds the full item, so data and views are filled right away with
            // no request.
            sid = dataBean.getSid();
            setUpData();
            setUpView();
        }
    }

    public void queryDetail(int sid) {
        // Fetches one item's details by sid and feeds them into the same setUpData and setUpView
        // path the parcel uses.
        RequestUtil.quertLingligongxiangDetail(sid, new HttpResponseHandler() {
                    @Override
                    public void onSuccess(String content) {
                        super.onSuccess(content);
                        Gson gson = new Gson();
                        try {
                            MyMessageShareBean bean = gson.fromJson(content, MyMessageShareBean.class);
                            // dataBean is only replaced when the response carries data; otherwise
                            // it keeps its previous value.
                            if (bean.getData() != null) {
                                dataBean = bean.getData();
                            }
                            setUpData();
                            setUpView();
                        } catch (Exception e) {
                            e.printStackTrace();
                            UIHelper.ToastMessage(JiaohuanActivity.this, "解析异常");
                        }
                    }

                    @Override
                    public void onFailure(Request request, IOException e) {
                        super.onFailure(request, e);
                        // A network failure is only logged, so the screen stays unfilled.
                        Log.e(tag, String.valueOf(e.getMessage()));
                    }
                }
        );
    }

    @Override
    public void setUpData() {
        //评论的数据源
        adapter = new CommentHuifuAdapter(getBaseContext(), 21);
        adapter.setSid(sid);
        adapter.setList(list);
        lvLiuyan.setAdapter(adapter);
        //顶部ViewPager的数据源
        picList = new ArrayList<>();
        // Only an exact empty string skips a slot. Example: pictures "a", "", "c", "" give picList
        // ["a", "c"] and a pager of two pages; a null value would not equal "" and would be added.
        if (!"".equals(dataBean.getPictureone())) {//不为空，添加到picList
            picList.add(dataBean.getPictureone());
        }
        if (!"".equals(dataBean.getPicturetwo())) {//不为空，添加到picList
            picList.add(dataBean.getPicturetwo());
        }
        if (!"".equals(dataBean.getPicturethree())) {//不为空，添加到picList
            picList.add(dataBean.getPicturethree());
        }
        if (!"".equals(dataBean.getPicturefouse())) {//不为空，添加到picList
            picList.add(dataBean.getPicturefouse());
        }
        imageViews = new ArrayList<>();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // One layout-params object sized to the full screen is shared by every page's ImageView.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(dm.widthPixels, dm.heightPixels);
        for (int i = 0; i < picList.size(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.measure(0, 0);
            imageView.setLayoutParams(marginLayoutParams);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Tapping any picture opens ImagPagerUtil with the whole picList, not just the tapped
            // one.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ImagPagerUtil imagPagerUtil = new ImagPagerUtil(JiaohuanActivity.this, picList);
                    imagPagerUtil.show();
                }
            });
            imageViews.add(imageView);
        }
        initViewPager(imageViews);

        // 获取页面评论
        presenter.linliSelectComments(getBaseContext(),interactor,sid,pageNow);
    }

    public void setUpDataFromMyMessage() {
        //评论的数据源
        adapter = new CommentHuifuAdapter(getBaseContext(), 21);
        adapter.setSid(sid);
        adapter.setList(list);
        lvLiuyan.setAdapter(adapter);
        //顶部ViewPager的数据源
        picList = new ArrayList<>();
        if (!"".equals(dataBean.getPictureone())) {//不为空，添加到picList
            picList.add(dataBean.getPictureone());
        }
        if (!"".equals(dataBean.getPicturetwo())) {//不为空，添加到picList
            picList.add(dataBean.getPicturetwo());
        }
        if (!"".equals(dataBean.getPicturethree())) {//不为空，添加到picList
            picList.add(dataBean.getPicturethree());
        }
        if (!"".equals(dataBean.getPicturefouse())) {//不为空，添加到picList
            picList.add(dataBean.getPicturefouse());
        }
        imageViews = new ArrayList<>();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(dm.widthPixels, dm.heightPixels);
        for (int i = 0; i < picList.size(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.measure(0, 0);
            imageView.setLayoutParams(marginLayoutParams);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ImagPagerUtil imagPagerUtil = new ImagPagerUtil(JiaohuanActivity.this, picList);
                    imagPagerUtil.show();
                }
            });
            imageViews.add(imageView);
        }
        initViewPager(imageViews);
        // 获取页面评论
        presenter.linliSelectComments(getBaseContext(),interactor,sid,pageNow);
    }

    /**
     * No threadMode is given, so EventBus calls this on whichever thread posts the event.
     */
    @Subscribe
    public void onEventMainThread(ShareEvent event) {
        // On an update event the thread is reloaded from page 1, which makes updateView replace
        // the list.
        if (event.isUpdate()) {
            pageNow = 1;
            presenter.linliSelectComments(getBaseContext(),interactor,sid,pageNow);
        }
    }

    /**
     * 更新数据源
     *
     * @param dataBeanList
     */
    public void updateView(List<LinliComments.DataBean> dataBeanList) {
        // A later page is appended to what is already shown.
        if (pageNow == 1) {
            list.clear();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        for (int i = 0; i < dataBeanList.size(); i++) {
            LinliComments.DataBean item = dataBeanList.get(i);
            // getCreatetime is in seconds and Date takes milliseconds, hence the factor 1000; for
            // example 1500000000 becomes 1500000000000, then formatted in the device's default
            // time zone.
            String createTime = sdf.format(new Date(Long.parseLong(String.valueOf(item.getCreatetime() * 1000L))));
            String name;
            String nameReply;
            // Example: estate "E" and uname "U" give "E U业主"; an empty uname gives "E 业主".
            if (!"".equals(item.getUname())) {
                name = item.getAhousingestate() + " " + item.getUname() + "业主";
            } else {
                name = item.getAhousingestate() + " " + "业主";
            }
            // Unlike the uname check above, a null reuname takes the branch without a name.
            if (item.getReuname() != null && !item.getReuname().equals("")) {
                // Unlike name above, no space is put between the estate and the replied user's
                // name.
                nameReply = item.getReahousingestate() + item.getReuname() + "业主";
            } else {
                nameReply = item.getReahousingestate() + "业主";
            }
            list.add(new HuifuVo(item.getUid(), item.getReuid(), name, nameReply, item.getContent(), item.getRecontent(), createTime, item.getHeadurl(), item.getReheadurl(), item.getSid(), 2));
        }
        // Rows are first added to list and only then is the adapter told, so it redraws once per
        // page.
        adapter.notifyDataSetChanged();
        // The list's height is fixed to fit every row, so all comments show at full height instead
        // of the list scrolling on its own.
        setListViewHeightBasedOnChildren(lvLiuyan);
    }

    /**
     * Measures every row and sets the list's height to the sum plus the dividers between rows.
     * Example: 3 rows of 100 px with a 2 px divider give 2 * 2 + 300 = 304 px.
     */
    public static void setListViewHeightBasedOnChildren(RefreshListView listView) {
        // 获取listview的适配器
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // 适配器为空，没必要设置
            return;
        }
        // 获取适配器中填充数据的长度，目的获取填充进去之后相加的高度
        int totalHeight = 0;
        int len = listAdapter.getCount();
        for (int i = 0; i < len; i++) {
            // 获取填充数据的item对象,因为填充view的item对象，是一个线性布局，所以这里要获取view
            View listItem = listAdapter.getView(i, null, listView);
            // 测量item的尺寸
            listItem.measure(0, 0);
            // 获取高度，并且相加
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // 设置listview的最终高度，加上分割线的高度
        params.height = listView.getDividerHeight()
                * (listAdapter.getCount() - 1) + totalHeight;
        listView.setLayoutParams(params);
    }

    @Override
    public void setUpView() {
        // Every field below is skipped while dataBean is null.
        if (dataBean != null) {
            ivMap.setVisibility(View.GONE);
            ivGoodsPic.setVisibility(View.GONE);
            tvXiang.setVisibility(View.GONE);
            vpGoodsPic.setVisibility(View.VISIBLE);
            llCount.setVisibility(View.VISIBLE);
            // The pager starts on its first page, so the counter starts at "1" of picList.size().
            tvImgCount.setText(picList.size() + "");
            tvImgCurrentIndex.setText("1");
            tvJiaxiang.setText(dataBean.getOldnew());
            tvPrice.setText("￥" + dataBean.getPrice());
            tvName.setText(dataBean.getSname());
            tvTime.setText(dataBean.getExchangetime());
            String name;
            if (!"".equals(dataBean.getUsername())) {
                name = dataBean.getAddress() + " " + dataBean.getUsername() + "业主";
            } else {
                name = dataBean.getAddress() + " " + "业主";
            }
            tvAddress.setText(name);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Same seconds-to-milliseconds conversion as in updateView.
            String createTime = sdf.format(new Date(Long.parseLong(String.valueOf(dataBean.getCreatetime() * 1000L))));
            tvFabuTime.setText(createTime);
            tvContent.setText(dataBean.getDetails());

            // 设置上下拉刷新
            springViewJiaohuan.setFooter(new DefaultFooter(this));
            springViewJiaohuan.setHeader(new DefaultHeader(this));

            // Only reached once the item has actually been shown.
            RequestBackUtil.recordFoot(uid,"交换空间三级","");
        }
    }

    /**
     * Hooks the page counter to page changes and installs an adapter over the prebuilt ImageViews;
     * each call adds another page listener.
     */
    private void initViewPager(ArrayList<ImageView> list) {
        vpGoodsPic.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Positions are 0-based and the counter 1-based: page 0 shows "1".
                tvImgCurrentIndex.setText(position + 1 + "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Keeps one page on each side of the current one attached, so nearby pictures stay loaded.
        vpGoodsPic.setOffscreenPageLimit(1);
        MyImagPagerAdapter myImagPagerAdapter = new MyImagPagerAdapter(list);
        vpGoodsPic.setAdapter(myImagPagerAdapter);
    }

    /**
     * Pages are the prebuilt ImageViews; page i shows picList entry i, which lines up because both
     * lists were filled in the same loop in setUpData.
     */
    class MyImagPagerAdapter extends PagerAdapter {
        ArrayList<ImageView> mList;

        public MyImagPagerAdapter(ArrayList<ImageView> list) {
            mList = list;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = mList.get(position);
            // The picture is reloaded each time the page is attached, not only once.
            showPic(imageView, picList.get(position));
            // A view can only have one parent, so destroyItem must remove it before the pager
            // attaches it again.
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mList.get(position));
        }

        @Override
        public int getCount() {
            // A null or empty list gives 0 pages, so no page is built.
            return (null != mList && mList.size() > 0) ? mList.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its ImageView itself.
            return view == object;
        }
    }

    /**
     * The pager id goes to the default branch here, so taps on pictures are handled only by each
     * ImageView's own listener.
     */
    @OnClick({R.id.tv_toContact, R.id.tv_send, R.id.vp_goodsPic})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_toContact://点击联系TA
                // Does nothing while dataBean is still null, which can happen on the sid path
                // before the lookup finishes.
                if (dataBean != null) {
                    NavigationManager.startTel(getBaseContext(), dataBean.getTel());
                }
                break;
            case R.id.tv_send://点击进行留言发送
                // The send button and the keyboard send action both post through the presenter;
                // only this path warns about empty input.
                huiFuSend();
                break;
            default:
                break;
        }
    }

    public void huiFuSend() {
        String content = etHuifu.getText().toString();
        // Only an exact empty string is refused; text made only of spaces is still sent.
        if (!"".equals(content)) {
            presenter.linliComments(getBaseContext(), interactor, uid, content, sid,etHuifu);
        } else {
            Toast.makeText(this, "请输入留言内容", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setUpEvent() {
        /**
         * 软键盘发送键或回车键提交留言
         */
        etHuifu.requestFocus();
        etHuifu.setFocusableInTouchMode(true);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInputFromWindow(etHuifu.getWindowToken(), 0, 0);
        etHuifu.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // A hardware Enter comes as a key event while soft keyboards give an action id, so
                // both are checked.
                if ((actionId == EditorInfo.IME_ACTION_SEND)
                        || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    String content = etHuifu.getText().toString();
                    if (!"".equals(content)) {
                        presenter.linliComments(getBaseContext(), interactor, uid, content, sid,etHuifu);
                    }
                }
                // Returning false leaves the editor to do its default action as well.
                return false;
            }
        });
        // Sets the spring view's type to FOLLOW.
        springViewJiaohuan.setType(SpringView.Type.FOLLOW);
        springViewJiaohuan.setListener(this);
    }

    /**
     * 隐藏软键盘，清空输入并刷新评论
     *
     * @param context
     * @param view
     */
    public void hideInput(Context context, EditText view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        view.setText("");
        pageNow = 1;
        presenter.linliSelectComments(getBaseContext(),interactor,sid,pageNow);
    }

    /**
     * 在此依赖注入
     * @param appComponent
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Fills the @Inject fields; presenter and interactor are null until this has run, and
        // setUpData needs them.
        DaggerJiaohuanActivityComponent.builder()
                .appComponent(appComponent)
                .jiaohuanActivityModule(new JiaohuanActivityModule(this))
                .build()
                .inject(this);
    }
    /**
     * Clears the old bitmap first so a reattached page does not show a previous picture while
     * Glide loads; SOURCE caches the downloaded original on disk.
     */
    private void showPic(ImageView imageView, String url) {
        imageView.setImageBitmap(null);
        Glide.with(this)
                .load(url)
                .asBitmap()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
    }

    @Override
    public void onRefresh() {
        // Waits one second, then reloads page 1; the refresh spinner stops right after the request
        // is started, without waiting for its reply.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pageNow = 1;
                presenter.linliSelectComments(getBaseContext(),interactor,sid,pageNow);
                springViewJiaohuan.onFinishFreshAndLoad();
            }
        }, 1 * 1000);
    }

    @Override
    public void onLoadmore() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Each pull moves to the next page, whether or not the previous page returned any
                // rows.
                pageNow = pageNow+1;
                presenter.linliSelectComments(getBaseContext(),interactor,sid,pageNow);
                springViewJiaohuan.onFinishFreshAndLoad();
            }
        }, 1 * 1000);
    }
}
