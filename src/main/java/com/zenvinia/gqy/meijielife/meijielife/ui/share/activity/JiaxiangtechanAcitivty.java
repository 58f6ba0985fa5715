/*
 * Shows one shared item's details, pictures and comment thread, and lets the user post comments.
 * getIntentData either takes the item from the intent or fetches it by sid. In both cases
 * setUpData builds the picture pager and requests comments, then setUpView fills the text fields,
 * so picList must exist before setUpView reads its size. updateView turns each comment page into
 * rows, replacing or extending list, then notifies the adapter and resizes the list view to its
 * content. pageNow is shared state: refresh, share events and hideInput reset it to 1, load-more
 * increments it, and updateView clears list only on page 1.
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
import com.zenvinia.gqy.meijielife.meijielife.ui.share.component.DaggerJiaxiangtechanActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.event.ShareEvent;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.JiaxiangtechanActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.JiaxiangtechanActivityPresenter;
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

public class JiaxiangtechanAcitivty extends BaseActivity implements SpringView.OnFreshListener{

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
    TextView tvUsername;
    @BindView(R.id.tv_fabutime)
    TextView tvFabuTime;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.lv_liuyan)
    RefreshListView lvLiuyan;
    @BindView(R.id.springview)
    SpringView springViewTechan;
    /**
     * Image URLs in pager order; index i matches imageViews index i, which instantiateItem relies
     * on.
     */
    private ArrayList<String> picList;
    private ArrayList<ImageView> imageViews;
    /**
     * Item id sent with every comment request; -1 in the fetch branch when the intent has no sid
     * extra.
     */
    private int sid;
    private int uid;
    /**
     * True when only an id was passed and the item must be fetched; false when the whole item
     * arrived in the intent.
     */
    boolean type ;
    @Inject
    JiaxiangtechanActivityPresenter presenter;
    @Inject
    FabuJiaohuanInteractor interactor;
    private CommentHuifuAdapter adapter;
    /**
     * Display rows given to the adapter; updateView clears and refills or appends to it, then
     * notifies the adapter.
     */
    private List<HuifuVo> list = new ArrayList<HuifuVo>();
    /**
     * Comment page requested next; 1 means a fresh load that replaces list.
     */
    private int pageNow = 1;
    /**
     * Used as the log tag when the detail request fails.
     */
    private String tag = getClass().getSimpleName();
    /**
     * Item being shown; null in the fetch branch until a successful response carries data.
     */
    private JiaohuanKongjianBean.DataBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set before ButterKnife.bind finds views, and views
        // must be bound before getIntentData and setUpEvent use them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_detail_jiaxiangtechan,"家乡特产");
        // This registration is matched by the unregister in onDestroy.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getDoingLogo().setVisibility(View.VISIBLE);
        getIntentData();
        setUpEvent();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // adapter is null until setUpData runs, which in the fetch branch waits for the network
        // response.
        if (adapter!=null){
            adapter.notifyDataSetChanged();
            lvLiuyan.smoothScrollToPosition(lvLiuyan.getCount()-1);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void getIntentData() {
       // A missing extra reads as false and selects the bean branch.
       type = getIntent().getBooleanExtra("type",false);
        // uid comes from the application's user bean and is sent with posted comments and the
        // record call in updateView.
        uid = AppApplication.getInstance().getUserbean(this).getId();
        if (type){
            // In this branch all setup is deferred to queryDetail's success callback.
            sid = getIntent().getIntExtra("sid",-1);
            queryDetail(sid);
        }else{
            //获取bean
            dataBean = getIntent().getParcelableExtra("key");
            Log.e("dataBean",""+dataBean.toString());
            // Here the item is already complete, so setup runs right away in data-then-view order.
            sid = dataBean.getSid();
            setUpData();
            setUpView();
        }

    }

    public void queryDetail(int sid){
        RequestUtil.quertLingligongxiangDetail(sid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // Any exception thrown while parsing or during setUpData and setUpView is caught
                // and reported with a toast.
                try {
                    Gson gson = new Gson();
                    MyMessageShareBean bean = gson.fromJson(content,MyMessageShareBean.class);
                    // When the response has no data, dataBean keeps its previous value and setup
                    // still runs.
                    if (bean.getData()!=null){
                        dataBean = bean.getData();
                    }
                    setUpData();
                    setUpView();
                }catch (Exception e){
                    e.printStackTrace();
                    UIHelper.ToastMessage(JiaxiangtechanAcitivty.this,"解析异常");
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                // A failed request is only logged; no item data is shown.
                Log.e(tag,String.valueOf(e.getMessage()));
            }
        });
    }

    @Override
    public void setUpData() {
        // The adapter is created before the first comment request so updateView has something to
        // notify.
        adapter = new CommentHuifuAdapter(getBaseContext(),22);
        adapter.setSid(sid);
        adapter.setList(list);
        lvLiuyan.setAdapter(adapter);

        picList  = new ArrayList<>();
        // Only non-empty picture fields become pages; for example fields "a", "", "c", "" give
        // picList [a, c] and two pages.
        if (!"".equals(dataBean.getPictureone())){
            picList.add(dataBean.getPictureone());
        }
        if (!"".equals(dataBean.getPicturetwo())){
            picList.add(dataBean.getPicturetwo());
        }
        if (!"".equals(dataBean.getPicturethree())){
            picList.add(dataBean.getPicturethree());
        }
        if (!"".equals(dataBean.getPicturefouse())){
            picList.add(dataBean.getPicturefouse());
        }
        imageViews = new ArrayList<>();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Every page is sized to the full screen width and height in pixels.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(dm.widthPixels,dm.heightPixels);

        for (int i=0;i<picList.size();i++){
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.measure(0,0);
            imageView.setLayoutParams(marginLayoutParams);
            // A tap on any page opens the whole picture list in ImagPagerUtil, whichever page was
            // tapped.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImagPagerUtil imagPagerUtil = new ImagPagerUtil(JiaxiangtechanAcitivty.this, picList);
                    imagPagerUtil.show();
                }
            });
            imageViews.add(imageView);
        }
        initViewPager(imageViews);
        // pageNow is 1 here on first setup, so this asks for the first comment page of sid.
        presenter.linliSelectComments(getBaseContext(),interactor,sid,pageNow);
    }

    /**
     * Repeats setUpData's steps exactly: adapter, pages from the four picture fields, pager, and a
     * comment request.
     */
    public void setUpDataFromMyMessage(){
        adapter = new CommentHuifuAdapter(getBaseContext(),22);
        adapter.setSid(sid);
        adapter.setList(list);
        lvLiuyan.setAdapter(adapter);

        picList  = new ArrayList<>();
        if (!"".equals(dataBean.getPictureone())){
            picList.add(dataBean.getPictureone());
        }
        if (!"".equals(dataBean.getPicturetwo())){
            picList.add(dataBean.getPicturetwo());
        }
        if (!"".equals(dataBean.getPicturethree())){
            picList.add(dataBean.getPicturethree());
        }
        if (!"".equals(dataBean.getPicturefouse())){
            picList.add(dataBean.getPicturefouse());
        }
        imageViews = new ArrayList<>();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(dm.widthPixels,dm.heightPixels);

        for (int i=0;i<picList.size();i++){
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.measure(0,0);
            imageView.setLayoutParams(marginLayoutParams);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImagPagerUtil imagPagerUtil = new ImagPagerUtil(JiaxiangtechanAcitivty.this, picList);
                    imagPagerUtil.show();
                }
            });
            imageViews.add(imageView);
        }
        initViewPager(imageViews);
        presenter.linliSelectComments(getBaseContext(),interactor,sid,pageNow);
    }

    @Subscribe
    public void onEventMainThread(ShareEvent event){
        if (event.isUpdate()){
            pageNow = 1;
            presenter.linliSelectComments(getBaseContext(),interactor,sid,pageNow);
        }
    }

    /**
     * Turns one page of comments into rows; on page 1 the old rows are dropped first, otherwise
     * the page is appended after them.
     */
    public void updateView(List<LinliComments.DataBean> dataBeanList){
        if (pageNow == 1){
            list.clear();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        for (int i=0;i<dataBeanList.size();i++){
            LinliComments.DataBean item = dataBeanList.get(i);

            // createtime is in seconds; multiplying by 1000 gives epoch milliseconds, so
            // 1,500,000,000 becomes 1,500,000,000,000 before formatting as yyyy-MM-dd HH:mm.
            String createTime = sdf.format(new Date(Long.parseLong(String.valueOf(item.getCreatetime()*1000L))));
            String name;
            // An empty commenter name leaves the estate, a space and the owner suffix.
            if (!"".equals(item.getUname())){
                name = item.getAhousingestate()+" "+item.getUname()+"业主";
            }else{
                name = item.getAhousingestate()+" 业主";
            }

            String nameReply ;
            // A null reply name takes the else branch, as an empty one does.
            if (item.getReuname() != null && !item.getReuname().equals("")){
                // Unlike the commenter name, the estate and the reply name are joined with no
                // space.
                nameReply = item.getReahousingestate()+item.getReuname()+"业主";
            }else{
                nameReply = item.getReahousingestate()+"业主";
            }

            list.add(new HuifuVo(
                    item.getUid(),
                    item.getReuid(),name,
                    nameReply,
                    item.getContent(),
                    item.getRecontent(),
                    createTime,
                    item.getHeadurl(),
                    item.getReheadurl(),
                    item.getSid(),
                    2
            ));
        }
        // After the adapter is notified, the list view is given its full content height so every
        // row is laid out at once.
        adapter.notifyDataSetChanged();
        setListViewHeightBasedOnChildren(lvLiuyan);
        RequestBackUtil.recordFoot(uid,"家乡特产三级","");
    }

    /**
     * Sets the list view's height to the sum of its rows' measured heights plus one divider
     * between each pair; three rows of 100 px with a 2 px divider give 300 + 2 × 2 = 304. Each row
     * is built fresh with a null convertView and measured with unspecified width and height.
     */
    public static void setListViewHeightBasedOnChildren(RefreshListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = 0;
        int len = listAdapter.getCount();
        for (int i = 0; i < len; i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }

    @Override
    public void setUpView() {

        // Fields are filled only when dataBean is set; the pager and counter are shown in place of
        // the single image and the map.
        if (dataBean!=null){
            ivMap.setVisibility(View.GONE);
            ivGoodsPic.setVisibility(View.GONE);
            vpGoodsPic.setVisibility(View.VISIBLE);
            llCount.setVisibility(View.VISIBLE);
            tvContent.setText(dataBean.getDetails());
            tvName.setText(dataBean.getSname());
            tvJiaxiang.setText("家乡:"+dataBean.getHometown());
            tvPrice.setText("￥"+dataBean.getPrice());
            tvTime.setText(dataBean.getExchangetime());
            String name ;
            if (!"".equals(dataBean.getUsername())){
                name = dataBean.getAddress()+" "+dataBean.getUsername()+"业主";
            }else{
                name = dataBean.getAddress()+" 业主";
            }
            tvAddress.setText(name);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String createTime = sdf.format(new Date(Long.parseLong(String.valueOf(dataBean.getCreatetime()*1000L))));
            tvFabuTime.setText(createTime);
            // Reads picList, so setUpData must have run first; the counter starts at 1 to match
            // pager position 0.
            tvImgCount.setText(""+picList.size());
            tvImgCurrentIndex.setText("1");
            // Header and footer are attached only once an item is displayed.
            springViewTechan.setFooter(new DefaultFooter(this));
            springViewTechan.setHeader(new DefaultHeader(this));
        }
    }

    private void initViewPager(ArrayList<ImageView> list) {
        vpGoodsPic.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, so page 0 shows "1" against the total in tvImgCount.
                tvImgCurrentIndex.setText(""+(position+1));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Keeps one page on each side of the current one attached.
        vpGoodsPic.setOffscreenPageLimit(1);
        MyImagPagerAdapter myImagPagerAdapter = new MyImagPagerAdapter(list);
        vpGoodsPic.setAdapter(myImagPagerAdapter);
    }
    /**
     * Pages over the prebuilt ImageViews; each view is loaded from picList at the same index when
     * it is attached.
     */
    class MyImagPagerAdapter extends PagerAdapter {
        ArrayList<ImageView> mList;
        public MyImagPagerAdapter(ArrayList<ImageView> mList) {
            this.mList = mList;
        }

        @Override
        public int getCount() {
            // A null or empty list yields zero pages.
            return mList != null && mList.size() > 0 ? mList.size() : 0;
        }
        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so identity comparison
            // matches them.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = mList.get(position);
            // The image is reloaded each time the page is attached, not only the first time.
            showPic(imageView,picList.get(position));
            container.addView(imageView);
            return imageView;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same prebuilt view, which stays in mList so it can be attached again.
            container.removeView(mList.get(position));
        }
    }

    @OnClick({R.id.vp_goodsPic, R.id.tv_toContact, R.id.tv_send})
    public void onClick(View view) {
        // The pager id is bound here too but falls to default, so a tap on it does nothing in this
        // method; picture taps go to each page's own listener.
        switch (view.getId()) {
            case R.id.tv_send:
                huiFuSend();
                break;
            case R.id.tv_toContact:
                // Nothing happens while dataBean is unset. In the sid branch it is null until the
                // detail request succeeds.
                if (dataBean != null) {
                    NavigationManager.startTel(getBaseContext(),dataBean.getTel());
                }
                break;
            default:
                break;
        }
    }

    public void huiFuSend(){
        String content = etHuifu.getText().toString();
        // Empty input shows a toast instead of posting; whitespace-only input is still sent.
        if (!"".equals(content)){
            presenter.linliComments(getBaseContext(),interactor,uid,content,sid,etHuifu);
        }else{
            Toast.makeText(this,"请输入留言内容",Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void setUpEvent() {
        etHuifu.requestFocus();
        etHuifu.setFocusableInTouchMode(true);
        etHuifu.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both the keyboard's send action and an Enter key event post the comment; event
                // is null for keyboard actions, hence the check. Empty input is ignored silently
                // here, unlike huiFuSend.
                if (actionId==EditorInfo.IME_ACTION_SEND || (event != null&& event.getKeyCode()==KeyEvent.KEYCODE_ENTER)){
                    //发送评论
                    String content = etHuifu.getText().toString();
                    if (!"".equals(content)){
                        presenter.linliComments(getBaseContext(),interactor,uid,content,sid,etHuifu);
                    }

                }
                // Returning false lets the editor also run its default handling of the action.
                return false;
            }
        });
        springViewTechan.setType(SpringView.Type.FOLLOW);
        // The activity itself receives onRefresh and onLoadmore.
        springViewTechan.setListener(this);
    }

    /**
     * Hides the keyboard for the given field, empties it and reloads comments from page 1 so list
     * is replaced.
     */
    public void hideInput(Context context, EditText view){
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        view.setText("");
        pageNow = 1;
        presenter.linliSelectComments(getBaseContext(),interactor,sid,pageNow);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity's module and injects presenter and
        // interactor; both must be set before any comment request.
        DaggerJiaxiangtechanActivityComponent.builder()
                .appComponent(appComponent)
                .jiaxiangtechanActivityModule(new JiaxiangtechanActivityModule(this))
                .build()
                .inject(this);
    }

    private void showPic(ImageView imageView, String url){
        // Clearing first stops a reattached page from showing an old bitmap while Glide loads; the
        // image is center-cropped and its source is cached on disk.
        imageView.setImageBitmap(null);
        Glide.with(this).load(url).asBitmap().centerCrop().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
    }

    @Override
    public void onRefresh() {
        // After a one-second delay this resets to page 1, requests it and ends the pull animation
        // right after issuing the request.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pageNow = 1;
                presenter.linliSelectComments(getBaseContext(),interactor,sid,pageNow);
                springViewTechan.onFinishFreshAndLoad();
            }
        },1000);
    }

    @Override
    public void onLoadmore() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Advances to the next page; because pageNow is then above 1, updateView appends.
                // Two load-more pulls from page 1 request pages 2 and 3.
                pageNow +=1;
                presenter.linliSelectComments(getBaseContext(),interactor,sid,pageNow);
                springViewTechan.onFinishFreshAndLoad();
            }
        },1000);
    }
}
