/*
 * Drives the account page of the home screen: a header with login name and avatar, a three-column
 * grid of seven entries, a set of fixed rows and the merchant entry points. onCreate inflates the
 * layout once, fills the grid and wires its item clicks; onCreateView then reuses that same view,
 * binds the annotated fields and refreshes the header, the badge and what is visible. Almost every
 * action first checks the is_login flag and otherwise offers a dialog that opens LoginActivity
 * with request code 100. Merchant clicks ask the server which merchant records the user has and
 * route by how many come back and by each record's mtyep. The paths share state through
 * AppApplication tips such as shopsnum and MyShopMessageNum and through SharedPreferences flags.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseFragment;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestBackUtil;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.IsRegisterBean;
import com.zenvinia.gqy.meijielife.meijielife.model.MineContentBean;
import com.zenvinia.gqy.meijielife.meijielife.tools.ShowMyToast;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.adapter.MineContentAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.HomeInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.bean.Merchant;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.component.DaggerMineFragmentComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.module.MineFragmentModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.presenter.MineFragmentPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.NewShopIndexActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.teacher.TCourseManageActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.vo.DuanTuYouVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.activity.LoginActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.CommunityMarketingActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.NewChannelBookingRoomActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.PersonWalletActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsManageActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.tools.BadgeUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.DeviceUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.GlideCircleTransform;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;
import com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView;
import com.zenvinia.gqy.meijielife.meijielife.widget.BadgeView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The annotated fields stay null until onCreateView calls ButterKnife.bind, and rootView and the
 * adapter stay null until onCreate has run; any public method here that touches them, such as
 * updateHongdian or setTvnum, must wait for both.
 */
public class MineFragment extends BaseFragment {


    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.iv_header)
    RoundImageView ivHeader;
    @BindView(R.id.tv_loginRegister)
    TextView tvLoginRegister;
    @BindView(R.id.tv_accountManager)
    TextView tvAccountManager;
    @BindView(R.id.tou)
    RelativeLayout tou;
    /**
     * Captured in initView, where it supplies the LayoutInflater.
     */
    private Activity activity;
    /**
     * Inflated once in initView and handed back by every onCreateView call, so the same view tree
     * and its state outlive a recreation of the fragment's view.
     */
    private View rootView;
    /**
     * Found in rootView during initView; setUpData gives it a three-column grid layout, the
     * divider decoration and the adapter.
     */
    private RecyclerView recyclContent;
    private Context mContext;
    private MineContentAdapter mMineContentAdapter;
    /**
     * Grid entries in display order; the index of each entry is the position that setUpEvent
     * switches on.
     */
    private List<MineContentBean> mdata = new ArrayList<>();
    MineContentAdapter.ViewHolder Viewholder;
    /**
     * Login flag cached in onCreateView and onResume; the login and account-manager clicks read
     * this copy rather than the stored is_login value.
     */
    private boolean state;
    /**
     * Red-dot flags copied from SharedPreferences by updateHongdian; hasMessage and shopmessage
     * still hold their false default when setUpData builds the adapter.
     */
    private boolean hasMessage;
    private boolean shopmessage;
    /**
     * Read from the hasnewproject preference in setUpData, onCreateView and updateHongdian; the
     * three merchant clicks write false to that preference and hide ivNewProject.
     */
    private boolean hasnewproject;
    /**
     * Both this field and the presenter are filled by the Dagger component built in
     * setupActivityComponent.
     */
    @Inject
    HomeInteractor interactor;
    @Inject
    MineFragmentPresenter presenter;
    @BindView(R.id.iv_shanghu)
    ImageView ivShanghu;
    @BindView(R.id.tv_shanghu)
    TextView tvShanghu;
    @BindView(R.id.rl_shanghu)
    RelativeLayout rlShanghu;
    @BindView(R.id.tv_nanny)
    TextView tvNanny;
    @BindView(R.id.iv_nanny)
    ImageView ivNanny;

    /**
     * Set by onCreateAnimation on an entering transition and cleared on exit or in onPause, so the
     * entering refresh runs once for each time the fragment is entered.
     */
    boolean isGetData;

    /**
     * Shows the stored MyShopMessageNum count, but only when shopsnum contains one of the
     * substrings 701 to 729.
     */
    @BindView(R.id.tv_num)
    TextView tvNum;

    private BadgeView badgeView;
    private int count = 0;
    private LayoutInflater inflater;
    @BindView(R.id.iv_new_project)
    ImageView ivNewProject;

    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(getActivity(), "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), "取消了", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Builds the view tree here rather than in onCreateView, and the order of the three calls
     * matters: initView creates rootView and the RecyclerView, setUpData needs the RecyclerView
     * and creates the adapter, and setUpEvent needs the adapter to attach its click listener. Any
     * other order hits a null field.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
        initView();
        setUpData();
        setUpEvent();
    }




    /**
     * Lays out a vertical grid of three columns, adds a divider decoration, then appends the seven
     * entries, refreshing the adapter after each group.
     */
    private void setUpData() {
        recyclContent.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        //设置分割线
        final int offset = DeviceUtil.dp2px(mContext, 1);
        recyclContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Uses the adapter layout position, so column 0 means every position divisible by
                // three: positions 0, 3 and 6 get left, right and bottom insets of offset/2, the
                // others only right and bottom. Integer division makes a 1 px offset give insets
                // of 0, while a 3 px offset gives 1.
                int i = parent.getChildLayoutPosition(view);
                if (i % 3 != 0) {
                    outRect.right = offset / 2;
                    outRect.bottom = offset / 2;
                } else {
                    outRect.left = offset / 2;
                    outRect.right = offset / 2;
                    outRect.bottom = offset / 2;
                }

            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                // A new Paint is built on every draw pass; its stroke width equals the offset used
                // for the insets.
                Paint paint = new Paint();
                paint.setColor(Color.parseColor("#f5f5f5"));
                paint.setStrokeWidth(offset);
                int childCount = parent.getChildCount();
                // i is the index among the children now attached, not the adapter position, so the
                // column test below follows that index.
                for (int i = 0; i < childCount; i++) {
                    View view = parent.getChildAt(i);
                    // For each child, left and top are its current x and y, while right and bottom
                    // hold its width and height, so its edges are left+right and top+bottom. A
                    // child at x 0, y 0 that is 120 wide and 100 high gets a vertical line at x
                    // 120 from y 0 to 100 and a horizontal line at y 100 from x 0 to 120.
                    float left = view.getX();
                    float top = view.getY();
                    int right = view.getWidth();
                    int bottom = view.getHeight();
                    // Children at index 2, 5 and so on get only the bottom line; every other child
                    // gets a right-hand line and a bottom line.
                    if (i % 3 == 2) {
                        c.drawLine(left, top + bottom, left + right, top + bottom, paint);
                    } else {
                        c.drawLine(left + right, top, left + right, top + bottom, paint);
                        c.drawLine(left, top + bottom, left + right, top + bottom, paint);
                    }
                }
                super.onDraw(c, parent, state);
            }
        });
        // Read before the adapter is built so that its first render already shows a pending
        // new-project flag.
        hasnewproject = SharedPreferences.getInstance().getBoolean("hasnewproject", false);
        // hasMessage and shopmessage are still false here; updateHongdian pushes later values into
        // the adapter.
        mMineContentAdapter = new MineContentAdapter(mdata, mContext, hasMessage, shopmessage,hasnewproject);
        recyclContent.setAdapter(mMineContentAdapter);
        // The order of the adds below fixes each entry's position: order is 0, fabu 1, message 2,
        // feedback 3, hotline 4, then the two entries commented further down. setUpEvent's switch
        // relies on this, so inserting or moving an entry changes what every later position opens.
        MineContentBean order = new MineContentBean();
        order.setTitle("我的订单");
        order.setUrl(getResources().getDrawable(R.drawable.dingdan));
        mdata.add(order);
        Log.e("rlFaBu",""+ AppApplication.getInstance().getUserbean(getContext()).toString());

        MineContentBean fabu = new MineContentBean();
        fabu.setTitle("我的发布");
        fabu.setUrl(getResources().getDrawable(R.drawable.pingjia_img));
        mdata.add(fabu);
        MineContentBean message = new MineContentBean();
        message.setTitle("我的消息");
        message.setUrl(getResources().getDrawable(R.drawable.message_img));
        mdata.add(message);

        MineContentBean feedback = new MineContentBean();
        feedback.setTitle("意见反馈");
        feedback.setUrl(getResources().getDrawable(R.drawable.yijian));
        mdata.add(feedback);

        MineContentBean hotline = new MineContentBean();
        hotline.setTitle("客服热线");
        hotline.setUrl(getResources().getDrawable(R.drawable.kefurexian));
        mdata.add(hotline);
        mMineContentAdapter.notifyDataSetChanged();

        // Position 5 here. The setUpEvent switch opens the coupon screen for case 5 and the
        // family interaction screen for position 6 ("亲情互动").
        MineContentBean coupon = new MineContentBean();
        coupon.setTitle("我的优惠券");
        coupon.setUrl(getResources().getDrawable(R.drawable.my_coupon));
        mdata.add(coupon);

        mMineContentAdapter.notifyDataSetChanged();
        MineContentBean qinqing = new MineContentBean();
        qinqing.setTitle("亲情互动");
        qinqing.setUrl(getResources().getDrawable(R.drawable.my_coupon));
        mdata.add(qinqing);
        mMineContentAdapter.notifyDataSetChanged();

    }





    public void updateLinshiFabu() {
        if (AppApplication.getInstance().getUserbean(getContext()).getIskeeper() == 1) {
        }
    }





    /**
     * Does nothing unless is_login is set. It reloads the three flags and passes only the true
     * ones to the adapter, so a flag that has turned false leaves the adapter's earlier dot in
     * place; the click handlers clear dots themselves. It needs the adapter from onCreate and
     * ivNewProject from onCreateView.
     */
    public void updateHongdian() {
        if (AppApplication.getBoolValue("is_login")) {
            hasMessage = SharedPreferences.getInstance().getBoolean("HASNEWMESSAGE_MYMESSAGE", false);
            shopmessage = SharedPreferences.getInstance().getBoolean("shopmessage", false);
            hasnewproject = SharedPreferences.getInstance().getBoolean("hasnewproject", false);
            Log.d("updateHongdian ", "DYM111hasMessage()0000 " + hasMessage);
            if (hasMessage) {
                mMineContentAdapter.setHasMessage(hasMessage);
                mMineContentAdapter.notifyDataSetChanged();
            }
            if (shopmessage) {
                mMineContentAdapter.setShopmessage(shopmessage);
                mMineContentAdapter.notifyDataSetChanged();
            }
            // A pending new project also shows ivNewProject, which the merchant clicks hide again.
            if (hasnewproject) {
                mMineContentAdapter.setHasproject(hasnewproject);
                mMineContentAdapter.notifyDataSetChanged();
                //新项目图标
                ivNewProject.setVisibility(View.VISIBLE);

            }

        }
    }

    /**
     * Builds the Dagger component from the application component and a module holding this
     * fragment, then fills the interactor and presenter fields.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMineFragmentComponent.builder()
                .appComponent(appComponent)
                .mineFragmentModule(new MineFragmentModule(this))
                .build()
                .inject(this);
    }


    /**
     * Returns the rootView built in onCreate instead of inflating a new one, then refreshes the
     * header, merchant visibility and badge from stored state.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // After an earlier view cycle rootView may still sit inside its old container, and Android
        // refuses to add a view that already has a parent; clearing that parent's children
        // detaches it. removeAllViewsInLayout removes every child of the parent, not just
        // rootView, and skips the usual layout request.
        ViewGroup root = (ViewGroup) rootView.getParent();
        if (root != null) {
            root.removeAllViewsInLayout();
        }
        // Binds the annotated fields to views inside rootView; every use of those fields below
        // needs this call first.
        ButterKnife.bind(this, rootView);
        state = AppApplication.getBoolValue("is_login");
        if (state) {
            // When logged out, the button keeps its layout text here; onResume sets the explicit
            // placeholder text.
            tvLoginRegister.setText(AppApplication.getInstance().getUserbean(getContext()).getUserName());
        }
        // A non-empty shopsnum hides tvNanny and ivNanny, and an empty one shows them.
        // onActivityResult, onResume, onCreateAnimation and onHiddenChanged repeat this test,
        // since shopsnum can change while the fragment is away.
        if(!TextUtils.isEmpty(AppApplication.getFreeTip("shopsnum"))){
            tvNanny.setVisibility(View.GONE);
            ivNanny.setVisibility(View.GONE);
        }else {
            tvNanny.setVisibility(View.VISIBLE);
            ivNanny.setVisibility(View.VISIBLE);
        }
        // The new-project icon follows the hasnewproject preference directly, shown when true and
        // hidden when false.
        hasnewproject = SharedPreferences.getInstance().getBoolean("hasnewproject", false);
        if(hasnewproject){
            ivNewProject.setVisibility(View.VISIBLE);
        }else {
            ivNewProject.setVisibility(View.GONE);
        }
        // The avatar loads only for a non-null head; Glide crops it to a circle through
        // GlideCircleTransform, cross-fades it in and, with DiskCacheStrategy.SOURCE, keeps the
        // downloaded source data in its disk cache.
        if(AppApplication.getInstance().getUserbean(getContext()).getHead() != null && AppApplication.getInstance().getUserbean(getContext()).getHead() != ""){
            Glide.with(this)
                    .load(AppApplication.getInstance().getUserbean(getContext()).getHead())
                    .transform(new GlideCircleTransform(getActivity()))
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(ivHeader);
        }

        // countnum is the last count returned from the shop index screen, which onActivityResult
        // stores as text; an empty tip counts as 0.
        int countnum;
        if(TextUtils.isEmpty(AppApplication.getFreeTip("MyShopMessageNum"))){
            countnum = 0;
        }else {
            countnum = Integer.parseInt(AppApplication.getFreeTip("MyShopMessageNum"));
        }

        // The badge is considered only when shopsnum contains one of the substrings 701 to 729.
        // contains matches anywhere in the text, so a combined value such as 705,210 qualifies
        // through 705. When none match, tvNum keeps whatever visibility it already had.
        if(AppApplication.getFreeTip("shopsnum").contains("701")||AppApplication.getFreeTip("shopsnum").contains("702")||
                AppApplication.getFreeTip("shopsnum").contains("703")||AppApplication.getFreeTip("shopsnum").contains("704")||
                AppApplication.getFreeTip("shopsnum").contains("705")||AppApplication.getFreeTip("shopsnum").contains("706")||
                AppApplication.getFreeTip("shopsnum").contains("707")||AppApplication.getFreeTip("shopsnum").contains("708")||
                AppApplication.getFreeTip("shopsnum").contains("709")||AppApplication.getFreeTip("shopsnum").contains("710")||
                AppApplication.getFreeTip("shopsnum").contains("711")||AppApplication.getFreeTip("shopsnum").contains("712")||
                AppApplication.getFreeTip("shopsnum").contains("713")||AppApplication.getFreeTip("shopsnum").contains("714")||
                AppApplication.getFreeTip("shopsnum").contains("715")||AppApplication.getFreeTip("shopsnum").contains("716")||
                AppApplication.getFreeTip("shopsnum").contains("717")||AppApplication.getFreeTip("shopsnum").contains("718")||
                AppApplication.getFreeTip("shopsnum").contains("719")||AppApplication.getFreeTip("shopsnum").contains("720")||
                AppApplication.getFreeTip("shopsnum").contains("721")||AppApplication.getFreeTip("shopsnum").contains("722")||
                AppApplication.getFreeTip("shopsnum").contains("723")||AppApplication.getFreeTip("shopsnum").contains("724")||
                AppApplication.getFreeTip("shopsnum").contains("725")||AppApplication.getFreeTip("shopsnum").contains("726")||
                AppApplication.getFreeTip("shopsnum").contains("727")||AppApplication.getFreeTip("shopsnum").contains("728")||
                AppApplication.getFreeTip("shopsnum").contains("729")){
            // Only a positive count is shown; 0, and the -1 default that request 200 can store,
            // both hide the badge.
            if(countnum > 0){
                tvNum.setVisibility(View.VISIBLE);
                tvNum.setText(countnum + "");
            }else {
                tvNum.setVisibility(View.GONE);
            }
        }
        return rootView;
    }

    /**
     * Inflates fragment_mine with no parent, so the root's layout parameters are not resolved
     * against a container. It needs an attached activity, because getActivity supplies the
     * inflater.
     */
    private void initView() {
        activity = getActivity();
        inflater = LayoutInflater.from(activity);
        rootView = inflater.inflate(R.layout.fragment_mine, null);
        recyclContent = (RecyclerView) rootView.findViewById(R.id.recycl_content);
    }

    /**
     * Must follow setUpData, which creates the adapter this listener is set on. Each logged-out
     * branch shows the same dialog, whose confirm button starts LoginActivity for request code
     * 100.
     */
    private void setUpEvent() {
        // Position n here matches the n-th entry added in setUpData. Cases 0 to 6 cover all seven
        // entries.
        mMineContentAdapter.setOnItemClickListener(new MineContentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position, MineContentAdapter.ViewHolder holder) {
                switch (position) {
                    case 0:
                        if (!AppApplication.getBoolValue("is_login")) {
                            // Starting LoginActivity for a result means that returning from login
                            // lands in onActivityResult under request 100, which refreshes the
                            // merchant views.
                            DialogManager.createOrderDialog(mContext, "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                @Override
                                public void onOk() {
                                    Intent intent = new Intent(mContext, LoginActivity.class);
                                    startActivityForResult(intent, 100);
                                }
                            });
                        } else {
                            // Logged-in order clicks call recordFoot with the user id and the
                            // entry's title before opening the screen; the other grid positions
                            // skip that call, while most rows in onViewClicked make it.
                            RequestBackUtil.recordFoot(AppApplication.getInstance().getUserbean(mContext).getId(),
                                    "我的订单", "");
                            NavigationManager.startAllNewOrder(mContext);
                        }
                        break;
                    case 1:
                        if(!AppApplication.getBoolValue("is_login")){
                            DialogManager.createOrderDialog(mContext, "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                @Override
                                public void onOk() {
                                    Intent intent = new Intent(mContext, LoginActivity.class);
                                    startActivityForResult(intent, 100);
                                }
                            });
                        }else {
                            // Unlike position 0, this fabu entry navigates without calling
                            // recordFoot.
                            NavigationManager.startMyFabu(mContext);
                        }
                        break;
                    case 2:
                        // The message dot is cleared in storage and in the adapter before the
                        // login check, so it disappears even when a logged-out user only sees the
                        // dialog.
                        SharedPreferences.getInstance().putBoolean("HASNEWMESSAGE_MYMESSAGE", false);
                        mMineContentAdapter.setHasMessage(false);
                        mMineContentAdapter.notifyDataSetChanged();
                        if (!AppApplication.getBoolValue("is_login")) {
                            DialogManager.createOrderDialog(mContext, "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                @Override
                                public void onOk() {
                                    Intent intent = new Intent(mContext, LoginActivity.class);
                                    startActivityForResult(intent, 100);
                                }
                            });
                        } else {
                            NavigationManager.startMyMessage(mContext);
                        }
                        break;
                    case 3:
                        SharedPreferences.getInstance().putBoolean("shopmessage", false);
                        mMineContentAdapter.setHasMessage(false);
                        mMineContentAdapter.notifyDataSetChanged();
                        if (!AppApplication.getBoolValue("is_login")) {
                            DialogManager.createOrderDialog(mContext, "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                @Override
                                public void onOk() {
                                    Intent intent = new Intent(mContext, LoginActivity.class);
                                    startActivityForResult(intent, 100);
                                }
                            });
                        } else {
                            // Feedback opens with the arguments 0 and its title, the same call the
                            // rl_my_feedback row makes.
                            NavigationManager.startnewfeedback(mContext,"0","意见反馈");
                        }
                        break;
                    case 4:
                        if (!AppApplication.getBoolValue("is_login")) {
                            DialogManager.createOrderDialog(mContext, "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                @Override
                                public void onOk() {
                                    Intent intent = new Intent(mContext, LoginActivity.class);
                                    startActivityForResult(intent, 100);
                                }
                            });
                        } else {
                            // The hotline number is fetched from the server on every click; see
                            // getTell.
                            getTell();
                        }
                        break;
                    case 5:
                        if (!AppApplication.getBoolValue("is_login")) {
                            DialogManager.createOrderDialog(mContext, "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                @Override
                                public void onOk() {
                                    Intent intent = new Intent(mContext, LoginActivity.class);
                                    startActivityForResult(intent, 100);
                                }
                            });
                        } else {
                            // An empty DuanTuYouVo is passed, just as the rl_my_coupon row in
                            // onViewClicked does.
                            DuanTuYouVo vo = new DuanTuYouVo();
                            NavigationManager.startMyCoupon(mContext, vo);
                        }
                        break;
                    case 6:
                        if (!AppApplication.getBoolValue("is_login")) {
                            DialogManager.createOrderDialog(mContext, "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                                @Override
                                public void onOk() {
                                    Intent intent = new Intent(mContext, LoginActivity.class);
                                    startActivityForResult(intent, 100);
                                }
                            });
                        } else {
                            NavigationManager.startFamilyInteraction(mContext);
                        }
                        break;
                    default:
                        break;
                }

            }
        });


    }

    /**
     * Shows the loading indicator, asks the server for the telephone setting and hands its
     * data.value string to NavigationManager.startTel. A body such as {"data":{"value":"x"}}
     * yields x. An empty body does nothing, and a body without those keys only prints the
     * JSONException, so startTel is not reached.
     */
    private void getTell() {
        showLoad("");
        RequestUtil.getTell("telephone", new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // dismiss runs before parsing, so the indicator closes even when parsing then
                // fails; onFailure dismisses it too.
                dismiss();
                if (!TextUtils.isEmpty(content)) {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(content);
                        JSONObject object = jsonObject.getJSONObject("data");
                        String tele = object.getString("value");
                        NavigationManager.startTel(getActivity(), tele);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(Request request, IOException exception) {
                super.onFailure(request, exception);
                dismiss();
            }
        });
    }


    /**
     * Handles the header and merchant controls that the binder forwards to onClick. tv_setting
     * checks the stored is_login flag, while the login and account-manager buttons use the cached
     * state field, so they follow the value from the last onCreateView or onResume.
     */
    @OnClick({R.id.tv_setting, R.id.tv_loginRegister, R.id.tv_accountManager, R.id.iv_shanghu, R.id.tv_shanghu, R.id.tv_nanny})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_setting:
                if (!AppApplication.getBoolValue("is_login")) {
                    DialogManager.createOrderDialog(getActivity(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                            Intent intent = new Intent(mContext, LoginActivity.class);
                            startActivityForResult(intent, 100);
                        }
                    });
                } else {
                    NavigationManager.startSetting(getActivity());
                }
                break;
            case R.id.tv_loginRegister:
                if (!state) {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    startActivityForResult(intent, 100);
                } else {
                    NavigationManager.startAccount(getActivity());
                }
                break;
            case R.id.tv_accountManager:
                if (!state) {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    startActivityForResult(intent, 100);
                } else {
                    NavigationManager.startAccount(getActivity());
                }
                break;
            case R.id.iv_shanghu:
                // Before the login check this clears the new-project preference and adapter flag,
                // hides its icon, sets the count tip to 0 and resets the launcher badge through
                // BadgeUtil, so all of that happens even for a logged-out user.
                SharedPreferences.getInstance().putBoolean("hasnewproject", false);
                mMineContentAdapter.setHasproject(false);
                mMineContentAdapter.notifyDataSetChanged();
                ivNewProject.setVisibility(View.GONE);
                AppApplication.setFreeTip("count",Integer.toString(0));
                BadgeUtil.resetBadgeCount(getContext(), R.drawable.icon_queding_focused);
                if (!AppApplication.getBoolValue("is_login")) {
                    DialogManager.createOrderDialog(getActivity(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                            Intent intent = new Intent(mContext, LoginActivity.class);
                            startActivityForResult(intent, 100);
                        }
                    });
                } else {
                    // A stored authorization value and a non-zero user id are both required.
                    // Otherwise a toast is shown and LoginActivity starts with NEW_TASK and
                    // CLEAR_TASK, which finishes every activity in the current task before the
                    // login screen opens.
                    if(!TextUtils.isEmpty(SharedPreferences.getInstance().getString("authorization", "")) && AppApplication.getInstance().getUserbean(getContext()).getId() != 0){
                        RequestUtil.isShanghunew(AppApplication.getInstance().getUserbean(mContext).getId(), new HttpResponseHandler() {
                            @Override
                            public void onSuccess(String content) {
                                super.onSuccess(content);
                                dismiss();
                                Log.e("isShanghunew",content);
                                // The reply is read into Merchant, and nothing happens unless
                                // success is true. Routing then depends on the size of data.over:
                                // 0 opens registration, 1 routes on that record's mtyep, 2 opens a
                                // chooser with both records, and any longer list is ignored.
                                Merchant result = new Gson().fromJson(content, Merchant.class);
                                if (result.success) {
                                    Log.e("IsRegisterBean", "" + result.success);
                                    if (result.data.over.size() == 0) {
                                        showToast("未注册商户");
                                        // allow_big_money from the reply is passed on to the
                                        // registration screen.
                                        Intent merchant = new Intent(mContext,ShopsRegisterActivity.class);
                                        merchant.putExtra("allow_big_money",result.data.allow_big_money);
                                        startActivity(merchant);
                                    } else if (result.data.over.size() == 1) {
                                        // The record's clean_type is saved through setCleanTypeTip
                                        // before any branch runs.
                                        AppApplication.setCleanTypeTip("cleantype",result.data.over.get(0).clean_type);
                                        // Exact mtyep strings are tested first. shopsnum is
                                        // written here only while it is still empty, so an earlier
                                        // value is kept.
                                        if(result.data.over.get(0).mtyep.equals("109-clean") || result.data.over.get(0).mtyep.equals("109-life_company")){
                                            if(AppApplication.getFreeTip("shopsnum").equals("")){
                                                AppApplication.setFreeTip("shopsnum", result.data.over.get(0).mtyep);
                                            }
                                            NavigationManager.startShopManage(mContext,result.data.over.get(0).mtyep);
                                        }else if(result.data.over.get(0).mtyep.equals("life_house_service_user")){
                                            // Community marketing gets the mtype and the record id
                                            // as big_id.
                                            Intent intent = new Intent(mContext, CommunityMarketingActivity.class);
                                            intent.putExtra("mtype", result.data.over.get(0).mtyep);
                                            intent.putExtra("big_id", result.data.over.get(0).id);
                                            startActivity(intent);
                                        }else if(result.data.over.get(0).mtyep.equals("life_house_service_ditch")){
                                            Intent intent = new Intent(mContext, ShopsManageActivity.class);
                                            intent.putExtra("mtype",result.data.over.get(0).mtyep);
                                            intent.putExtra("big_id", result.data.over.get(0).id);
                                            startActivity(intent);
                                        }else if(result.data.over.get(0).mtyep.equals("big_money")){
                                            Intent intent = new Intent(mContext, ShopsManageActivity.class);
                                            intent.putExtra("mtype",result.data.over.get(0).mtyep);
                                            intent.putExtra("big_id", result.data.over.get(0).id);
                                            intent.putExtra("ovstate",result.data.over.get(0).ovstate);
                                            intent.putExtra("shopname",result.data.over.get(0).shop.shopname);
                                            intent.putExtra("newcount",result.data.over.get(0).shop.newcount);
                                            startActivity(intent);
                                        }else if(result.data.over.get(0).mtyep.equals("big_money_ditch")){
                                            // ovstate 1 opens management and ovstate 2 opens the
                                            // booking-room screen with people set to 0; any other
                                            // ovstate opens nothing.
                                            if(result.data.over.get(0).ovstate == 1){
                                                Intent intent = new Intent(mContext, ShopsManageActivity.class);
                                                intent.putExtra("mtype",result.data.over.get(0).mtyep);
                                                intent.putExtra("big_id", result.data.over.get(0).id);
                                                intent.putExtra("ovstate",result.data.over.get(0).ovstate);
                                                intent.putExtra("shopname",result.data.over.get(0).shop.shopname);
                                                intent.putExtra("newcount",result.data.over.get(0).shop.newcount);
                                                startActivity(intent);
                                            }else if(result.data.over.get(0).ovstate == 2){
                                                Intent intent = new Intent(mContext, NewChannelBookingRoomActivity.class);
                                                intent.putExtra("people",0);
                                                intent.putExtra("big_id", result.data.over.get(0).id);
                                                startActivity(intent);
                                            }
                                        }else {
                                            // Any other mtyep that contains teacher opens course
                                            // management with mtype 0.
                                            if(result.data.over.get(0).mtyep.contains("teacher")){
                                                Intent intent = new Intent(mContext,TCourseManageActivity.class);
                                                intent.putExtra("mtype", "0");
                                                startActivity(intent);
                                            }else {
                                                int type;
                                                // Remaining values are numeric codes. A comma list
                                                // uses its first number, so 705,210 gives type 705;
                                                // a single 705 lies in (700, 730] and is used as it
                                                // is; a single 210 falls to the split, which yields
                                                // just 210. All three paths pass the full mtyep
                                                // string to examineShops.
                                                if(result.data.over.get(0).mtyep.contains(",")){
                                                    String[] mtype = result.data.over.get(0).mtyep.split(",");
                                                    type = Integer.parseInt(mtype[0]);
                                                    examineShops(result.data.over.get(0).mtyep,result.data.over.get(0).ovstate,result.data.allow_open,type);
                                                }else {
                                                    if(Integer.parseInt(result.data.over.get(0).mtyep)>700 && Integer.parseInt(result.data.over.get(0).mtyep)<=730){
                                                        type = Integer.parseInt(result.data.over.get(0).mtyep);
                                                        examineShops(result.data.over.get(0).mtyep,result.data.over.get(0).ovstate,result.data.allow_open,type);
                                                    }else {
                                                        String[] mtype = result.data.over.get(0).mtyep.split(",");
                                                        type = Integer.parseInt(mtype[0]);
                                                        examineShops(result.data.over.get(0).mtyep,result.data.over.get(0).ovstate,result.data.allow_open,type);
                                                    }
                                                }
                                            }

                                        }
                                    } else if(result.data.over.size() == 2) {
                                        // For two records, shopsnum becomes both mtyep values
                                        // joined by a comma, again only if it is empty. type1 and
                                        // type2 are the first numbers of each, so records 705 and
                                        // 210,211 give 705 and 210. The chooser receives names,
                                        // mtyep values, ovstate values, ids, allow_open and the
                                        // literal 2.
                                        AppApplication.setCleanTypeTip("cleantype",result.data.over.get(0).clean_type);
                                        if(AppApplication.getFreeTip("shopsnum").equals("")) {
                                            AppApplication.setFreeTip("shopsnum", result.data.over.get(0).mtyep + "," + result.data.over.get(1).mtyep);
                                        }
                                        String[] mtype1 = result.data.over.get(0).mtyep.split(",");
                                        String[] mtype2 = result.data.over.get(1).mtyep.split(",");
                                        int type1 = Integer.parseInt(mtype1[0]);
                                        int type2 = Integer.parseInt(mtype2[0]);
                                        NavigationManager.startShopManagenew(getContext(),"选择商户",result.data.over.get(0).mtypename,result.data.over.get(1).mtypename,
                                                result.data.over.get(0).mtyep,result.data.over.get(1).mtyep,result.data.over.get(0).ovstate,result.data.over.get(1).ovstate,
                                                2,result.data.allow_open,type1,type2,result.data.over.get(0).id,result.data.over.get(1).id);
                                    }

                                }
                            }

                            @Override
                            public void onFailure(Request request, IOException exception) {
                                super.onFailure(request, exception);
                                // getMessage() may be null, and Log.e throws on a null message, so
                                // it is logged as text.
                                Log.e("getPunchList", "" + exception.getMessage());
                            }
                        });
                    }else {
                        ShowMyToast.showMyToast(Toast.makeText(getActivity(), "为保障账号安全，请重新登录！", Toast.LENGTH_LONG), 1500);
                        Intent gotoUpdatePwdIntent = new Intent(getActivity(), LoginActivity.class);
                        gotoUpdatePwdIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(gotoUpdatePwdIntent);
                        return;
                    }
                }
                break;
            case R.id.tv_shanghu:
                // Runs the same clearing as iv_shanghu, then writes the count tip and the launcher
                // badge again from the count field.
                SharedPreferences.getInstance().putBoolean("hasnewproject", false);
                mMineContentAdapter.setHasproject(false);
                mMineContentAdapter.notifyDataSetChanged();
                ivNewProject.setVisibility(View.GONE);
                AppApplication.setFreeTip("count",Integer.toString(0));
                BadgeUtil.resetBadgeCount(getContext(), R.drawable.icon_queding_focused);
                AppApplication.setFreeTip("count",Integer.toString(count-1));
                BadgeUtil.setBadgeCount(mContext, count, R.drawable.icon_shanchu_focused);
                if (!AppApplication.getBoolValue("is_login")) {
                    DialogManager.createOrderDialog(getActivity(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                            Intent intent = new Intent(mContext, LoginActivity.class);
                            startActivityForResult(intent, 100);
                        }
                    });
                } else {
                    // Same authorization and user-id guard as iv_shanghu, with the same forced
                    // re-login when it fails.
                    if(!TextUtils.isEmpty(SharedPreferences.getInstance().getString("authorization", "")) && AppApplication.getInstance().getUserbean(getContext()).getId() != 0){
                        RequestUtil.isShanghunew(AppApplication.getInstance().getUserbean(mContext).getId(), new HttpResponseHandler() {
                            @Override
                            public void onSuccess(String content) {
                                super.onSuccess(content);
                                dismiss();
                                Log.e("isShanghunew",content);
                                Merchant result = new Gson().fromJson(content, Merchant.class);
                                if (result.success) {
                                    Log.e("IsRegisterBean", "" + result.success);
                                    if (result.data.over.size() == 0) {
                                        showToast("未注册商户");
                                        Intent merchant = new Intent(mContext,ShopsRegisterActivity.class);
                                        merchant.putExtra("allow_big_money",result.data.allow_big_money);
                                        startActivity(merchant);
                                    } else if (result.data.over.size() == 1) {
                                        AppApplication.setCleanTypeTip("cleantype",result.data.over.get(0).clean_type);
                                        // Unlike the iv_shanghu path, shopsnum is overwritten with
                                        // this record's mtyep before routing, so the empty check
                                        // in the next branch passes only for an empty mtyep.
                                        AppApplication.setFreeTip("shopsnum", result.data.over.get(0).mtyep);
                                        if(result.data.over.get(0).mtyep.equals("109-clean") || result.data.over.get(0).mtyep.equals("109-life_company")){
                                            if(AppApplication.getFreeTip("shopsnum").equals("")){
                                                AppApplication.setFreeTip("shopsnum", result.data.over.get(0).mtyep);
                                            }
                                            NavigationManager.startShopManage(mContext,result.data.over.get(0).mtyep);
                                        }else if(result.data.over.get(0).mtyep.equals("big_money")){
                                            Intent intent = new Intent(mContext, ShopsManageActivity.class);
                                            intent.putExtra("mtype",result.data.over.get(0).mtyep);
                                            intent.putExtra("big_id", result.data.over.get(0).id);
                                            intent.putExtra("ovstate",result.data.over.get(0).ovstate);
                                            intent.putExtra("shopname",result.data.over.get(0).shop.shopname);
                                            intent.putExtra("newcount",result.data.over.get(0).shop.newcount);
                                            startActivity(intent);
                                        }else if(result.data.over.get(0).mtyep.equals("big_money_ditch")){
                                            if(result.data.over.get(0).ovstate == 1){
                                                Intent intent = new Intent(mContext, ShopsManageActivity.class);
                                                intent.putExtra("mtype",result.data.over.get(0).mtyep);
                                                intent.putExtra("big_id", result.data.over.get(0).id);
                                                intent.putExtra("ovstate",result.data.over.get(0).ovstate);
                                                intent.putExtra("shopname",result.data.over.get(0).shop.shopname);
                                                intent.putExtra("newcount",result.data.over.get(0).shop.newcount);
                                                startActivity(intent);
                                            }else if(result.data.over.get(0).ovstate == 2){
                                                Intent intent = new Intent(mContext, NewChannelBookingRoomActivity.class);
                                                intent.putExtra("people",0);
                                                intent.putExtra("big_id", result.data.over.get(0).id);
                                                startActivity(intent);
                                            }
                                        }else if(result.data.over.get(0).mtyep.equals("life_house_service_user")){
                                            Intent intent = new Intent(mContext, CommunityMarketingActivity.class);
                                            intent.putExtra("mtype", result.data.over.get(0).mtyep);
                                            intent.putExtra("big_id", result.data.over.get(0).id);
                                            startActivity(intent);
                                        }else if(result.data.over.get(0).mtyep.equals("life_house_service_ditch")){
                                            Intent intent = new Intent(mContext, ShopsManageActivity.class);
                                            intent.putExtra("mtype",result.data.over.get(0).mtyep);
                                            intent.putExtra("big_id", result.data.over.get(0).id);
                                            startActivity(intent);
                                        }else {
                                            if(result.data.over.get(0).mtyep.contains("teacher")){
                                                Intent intent = new Intent(mContext,TCourseManageActivity.class);
                                                intent.putExtra("mtype", "0");
                                                startActivity(intent);
                                            }else {
                                                int type;
                                                if(result.data.over.get(0).mtyep.contains(",")){
                                                    String[] mtype = result.data.over.get(0).mtyep.split(",");
                                                    type = Integer.parseInt(mtype[0]);
                                                    examineShops(result.data.over.get(0).mtyep,result.data.over.get(0).ovstate,result.data.allow_open,type);
                                                }else {
                                                    if(Integer.parseInt(result.data.over.get(0).mtyep)>700 && Integer.parseInt(result.data.over.get(0).mtyep)<=730){
                                                        type = Integer.parseInt(result.data.over.get(0).mtyep);
                                                        examineShops(result.data.over.get(0).mtyep,result.data.over.get(0).ovstate,result.data.allow_open,type);
                                                    }else {
                                                        String[] mtype = result.data.over.get(0).mtyep.split(",");
                                                        type = Integer.parseInt(mtype[0]);
                                                        examineShops(result.data.over.get(0).mtyep,result.data.over.get(0).ovstate,result.data.allow_open,type);
                                                    }
                                                }
                                            }

                                        }
                                    } else if(result.data.over.size() == 2) {
                                        AppApplication.setCleanTypeTip("cleantype",result.data.over.get(0).clean_type);
                                        if(AppApplication.getFreeTip("shopsnum").equals("")) {
                                            AppApplication.setFreeTip("shopsnum", result.data.over.get(0).mtyep + "," + result.data.over.get(1).mtyep);
                                        }
                                        String[] mtype1 = result.data.over.get(0).mtyep.split(",");
                                        String[] mtype2 = result.data.over.get(1).mtyep.split(",");
                                        int type1 = Integer.parseInt(mtype1[0]);
                                        int type2 = Integer.parseInt(mtype2[0]);
                                        NavigationManager.startShopManagenew(getContext(),"选择商户",result.data.over.get(0).mtypename,result.data.over.get(1).mtypename,
                                                result.data.over.get(0).mtyep,result.data.over.get(1).mtyep,result.data.over.get(0).ovstate,result.data.over.get(1).ovstate,2,
                                                result.data.allow_open,type1,type2,result.data.over.get(0).id,result.data.over.get(1).id);
                                    }

                                }
                            }

                            @Override
                            public void onFailure(Request request, IOException exception) {
                                super.onFailure(request, exception);
                                Log.e("getPunchList", "" + exception.getMessage());
                            }
                        });
                    }else {
                        ShowMyToast.showMyToast(Toast.makeText(getActivity(), "为保障账号安全，请重新登录！", Toast.LENGTH_LONG), 1500);
                        Intent gotoUpdatePwdIntent = new Intent(getActivity(), LoginActivity.class);
                        gotoUpdatePwdIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(gotoUpdatePwdIntent);
                        return;
                    }

                }
                break;
            // Clears the same new-project state. Then, when logged in, it queries merchant records
            // without the authorization guard that the other two merchant clicks use.
            case R.id.tv_nanny:
                SharedPreferences.getInstance().putBoolean("hasnewproject", false);
                mMineContentAdapter.setHasproject(false);
                mMineContentAdapter.notifyDataSetChanged();
                ivNewProject.setVisibility(View.GONE);
                AppApplication.setFreeTip("count",Integer.toString(0));
                BadgeUtil.resetBadgeCount(getContext(), R.drawable.icon_queding_focused);
                if (!AppApplication.getBoolValue("is_login")) {
                    DialogManager.createOrderDialog(getActivity(), "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                            Intent intent = new Intent(mContext, LoginActivity.class);
                            startActivityForResult(intent, 100);
                        }
                    });
                } else {
                    RequestUtil.isShanghunew(AppApplication.getInstance().getUserbean(mContext).getId(), new HttpResponseHandler() {
                        @Override
                        public void onSuccess(String content) {
                            super.onSuccess(content);
                            dismiss();
                            Log.e("getPunchList",content);
                            Merchant result = new Gson().fromJson(content, Merchant.class);
                            if (result.success) {
                                Log.e("IsRegisterBean", "" + result.success);
                                if (result.data.over.size() == 0) {
                                    showToast("未注册商户");
                                    // With no record, this path goes to startSelectZhongdiangong
                                    // instead of the registration screen.
                                    NavigationManager.startSelectZhongdiangong(mContext);
                                } else if (result.data.over.size() == 1) {
                                    // Single records here cover only the 109 strings and the two
                                    // big_money types; life_house_service and teacher values fall
                                    // through to the numeric parse below.
                                    if(result.data.over.get(0).mtyep.equals("109-clean") || result.data.over.get(0).mtyep.equals("109-life_company")){
                                        if(AppApplication.getFreeTip("shopsnum").equals("")){
                                            AppApplication.setFreeTip("shopsnum", result.data.over.get(0).mtyep);
                                        }
                                        NavigationManager.startShopManage(mContext,result.data.over.get(0).mtyep);
                                    }else if(result.data.over.get(0).mtyep.equals("big_money")){
                                        // This big_money route passes mtype, big_id and shopname,
                                        // but not the ovstate and newcount that the other two
                                        // merchant paths include.
                                        Intent intent = new Intent(mContext, ShopsManageActivity.class);
                                        intent.putExtra("mtype",result.data.over.get(0).mtyep);
                                        intent.putExtra("big_id", result.data.over.get(0).id);
                                        intent.putExtra("shopname",result.data.over.get(0).shop.shopname);
                                        startActivity(intent);
                                    }else if(result.data.over.get(0).mtyep.equals("big_money_ditch")){
                                        if(result.data.over.get(0).ovstate == 1){
                                            Intent intent = new Intent(mContext, ShopsManageActivity.class);
                                            intent.putExtra("mtype",result.data.over.get(0).mtyep);
                                            intent.putExtra("big_id", result.data.over.get(0).id);
                                            intent.putExtra("ovstate",result.data.over.get(0).ovstate);
                                            intent.putExtra("shopname",result.data.over.get(0).shop.shopname);
                                            intent.putExtra("newcount",result.data.over.get(0).shop.newcount);
                                            startActivity(intent);
                                        }else if(result.data.over.get(0).ovstate == 2){
                                            Intent intent = new Intent(mContext, NewChannelBookingRoomActivity.class);
                                            intent.putExtra("people",0);
                                            intent.putExtra("big_id", result.data.over.get(0).id);
                                            startActivity(intent);
                                        }
                                    }else {
                                        // Parses the first element of mtyep, as the other two paths
                                        // do, so a non-numeric type throws NumberFormatException
                                        // here.
                                        int type = Integer.parseInt(result.data.over.get(0).mtyep.split(",")[0]);
                                        examineShops(result.data.over.get(0).mtyep,result.data.over.get(0).ovstate,result.data.allow_open,type);
                                    }
                                } else if(result.data.over.size() == 2) {
                                    // Two records are handled as in the other merchant paths:
                                    // clean_type is saved, shopsnum is filled only if empty, and
                                    // the chooser opens with both first numbers.
                                    AppApplication.setCleanTypeTip("cleantype",result.data.over.get(0).clean_type);
                                    if(AppApplication.getFreeTip("shopsnum").equals("")) {
                                        AppApplication.setFreeTip("shopsnum", result.data.over.get(0).mtyep + "," + result.data.over.get(1).mtyep);
                                    }
                                    int type1 = Integer.parseInt(result.data.over.get(0).mtyep.split(",")[0]);
                                    int type2 = Integer.parseInt(result.data.over.get(1).mtyep.split(",")[0]);
                                    NavigationManager.startShopManagenew(getContext(),"选择商户",result.data.over.get(0).mtypename,result.data.over.get(1).mtypename,
                                            result.data.over.get(0).mtyep,result.data.over.get(1).mtyep,result.data.over.get(0).ovstate,result.data.over.get(1).ovstate,
                                            2,result.data.allow_open,type1,type2,result.data.over.get(0).id,result.data.over.get(1).id);
                                }

                            }
                        }

                        @Override
                        public void onFailure(Request request, IOException exception) {
                            super.onFailure(request, exception);
                            Log.e("getPunchList", "" + exception.getMessage());
                        }
                    });
                }
                break;
            default:
                break;

        }
    }

    /**
     * Shows an under-review hint for ovstate 1 and returns without touching shopsnum. Any other
     * state stores mtype as shopsnum and opens a screen chosen by type: 701 to 729 opens the shop
     * index, started for request 200 so onActivityResult can pick up its count; 201 to 215 and 301
     * to 310 open the manage screen with only the type as text; anything else, 730 included,
     * passes the full mtype. For example, mtype 210,305 with type 210 passes just 210.
     */
    public void examineShops(String mtype,int ovstate,int allow_open,int type) {
        if (ovstate == 1) {
            DialogManager.createHintDialog(mContext,"资料正在审核中",mtype);
            return;
        } else {
            AppApplication.setFreeTip("shopsnum", mtype);
            if (type >=701 && type <=729){
                Intent intent = new Intent(mContext,NewShopIndexActivity.class);
                intent.putExtra("mtype", mtype);
                // num carries ovstate, which cannot be 1 here because that case has already
                // returned.
                intent.putExtra("num", ovstate);
                intent.putExtra("allow_open", allow_open);
                startActivityForResult(intent,200);
            }else if(type > 200 && type < 216){
                NavigationManager.startShopManagenew(mContext,Integer.toString(type),1,allow_open,type);
            }else if(type > 300 && type <311){
                NavigationManager.startShopManagenew(mContext,Integer.toString(type),1,allow_open,type);
            }else {
                NavigationManager.startShopManagenew(mContext,mtype,1,allow_open,type);
            }
        }

    }


    /**
     * Asks the server for the review state of the user's merchant data. error_code 201 shows the
     * under-review dialog and leaves shopsnum alone; any other code stores mtype as shopsnum and
     * opens shop management. A failed request shows a slow-network toast.
     */
    public void shenheShops(final String mtype) {
            RequestUtil.shenhe(AppApplication.getInstance().getUserbean(mContext).getId(), new HttpResponseHandler() {
                @Override
                public void onSuccess(String content) {
                    super.onSuccess(content);
                    dismiss();
                    Log.e("getPunchList", content);
                    IsRegisterBean result = new Gson().fromJson(content, IsRegisterBean.class);
                    if (result.getError_code() == 201) {
                        DialogManager.createHintDialog(mContext,"资料正在审核中",mtype);
                    }else {
                        AppApplication.setFreeTip("shopsnum",mtype);
                        NavigationManager.startShopManage(mContext,mtype);
                    }
                }

                @Override
                public void onFailure(Request request, IOException exception) {
                    super.onFailure(request, exception);
                    showToast("网速慢,请检查网络");
                }
            });
    }

    /**
     * Every result goes to UMShareAPI first, so that library's share callbacks still receive
     * results routed through this fragment. The result code is not checked, so both cases run
     * however the started screen finished.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
        Log.d("result", "onActivityResult");
        switch (requestCode) {
            case 100:
                // Request 100 follows the login dialog; shopsnum may have changed meanwhile, so
                // tvNanny and ivNanny are evaluated again.
                if(!TextUtils.isEmpty(AppApplication.getFreeTip("shopsnum"))){
                    tvNanny.setVisibility(View.GONE);
                    ivNanny.setVisibility(View.GONE);
                }else {
                    tvNanny.setVisibility(View.VISIBLE);
                    ivNanny.setVisibility(View.VISIBLE);
                }
                break;
            case 200:
                // Request 200 comes from the shop index screen. num defaults to -1 when absent and
                // is stored as text in MyShopMessageNum, so a later onCreateView or setTvnum shows
                // the same count; only a positive value makes tvNum visible.
                int num = data.getIntExtra("num",-1);
                AppApplication.setFreeTip("MyShopMessageNum",""+num);
                if(num >0){
                    tvNum.setVisibility(View.VISIBLE);
                    tvNum.setText(num+"");
                }else {
                    tvNum.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Recomputes tvNum from the stored count and shopsnum with the same rules as onCreateView. It
     * needs bound views and leaves tvNum untouched when shopsnum holds none of the substrings 701
     * to 729.
     */
    public void setTvnum(){
        int countnum;
        if(TextUtils.isEmpty(AppApplication.getFreeTip("MyShopMessageNum"))){
            countnum = 0;
        }else {
            countnum = Integer.parseInt(AppApplication.getFreeTip("MyShopMessageNum"));
        }

        if(AppApplication.getFreeTip("shopsnum").contains("701")||AppApplication.getFreeTip("shopsnum").contains("702")||
                AppApplication.getFreeTip("shopsnum").contains("703")||AppApplication.getFreeTip("shopsnum").contains("704")||
                AppApplication.getFreeTip("shopsnum").contains("705")||AppApplication.getFreeTip("shopsnum").contains("706")||
                AppApplication.getFreeTip("shopsnum").contains("707")||AppApplication.getFreeTip("shopsnum").contains("708")||
                AppApplication.getFreeTip("shopsnum").contains("709")||AppApplication.getFreeTip("shopsnum").contains("710")||
                AppApplication.getFreeTip("shopsnum").contains("711")||AppApplication.getFreeTip("shopsnum").contains("712")||
                AppApplication.getFreeTip("shopsnum").contains("713")||AppApplication.getFreeTip("shopsnum").contains("714")||
                AppApplication.getFreeTip("shopsnum").contains("715")||AppApplication.getFreeTip("shopsnum").contains("716")||
                AppApplication.getFreeTip("shopsnum").contains("717")||AppApplication.getFreeTip("shopsnum").contains("718")||
                AppApplication.getFreeTip("shopsnum").contains("719")||AppApplication.getFreeTip("shopsnum").contains("720")||
                AppApplication.getFreeTip("shopsnum").contains("721")||AppApplication.getFreeTip("shopsnum").contains("722")||
                AppApplication.getFreeTip("shopsnum").contains("723")||AppApplication.getFreeTip("shopsnum").contains("724")||
                AppApplication.getFreeTip("shopsnum").contains("725")||AppApplication.getFreeTip("shopsnum").contains("726")||
                AppApplication.getFreeTip("shopsnum").contains("727")||AppApplication.getFreeTip("shopsnum").contains("728")||
                AppApplication.getFreeTip("shopsnum").contains("729")){
            if(countnum > 0){
                tvNum.setVisibility(View.VISIBLE);
                tvNum.setText(countnum + "");
            }else {
                tvNum.setVisibility(View.GONE);
            }
        }
    }


    public void bottomPic(String url) {
    }

    /**
     * Refreshes the header and merchant visibility each time the fragment resumes. Unlike
     * onCreateView, the logged-out case sets the placeholder text, and the avatar reloads only
     * while logged in, from whatever head value the user bean holds.
     */
    @Override
    public void onResume() {
        super.onResume();
        state = AppApplication.getBoolValue("is_login");
        if (state) {
            tvLoginRegister.setText(AppApplication.getInstance().getUserbean(getContext()).getUserName());
        }else {
            tvLoginRegister.setText("登录/注册");
        }
        if(!TextUtils.isEmpty(AppApplication.getFreeTip("shopsnum"))){
            tvNanny.setVisibility(View.GONE);
            ivNanny.setVisibility(View.GONE);
        }else {
            tvNanny.setVisibility(View.VISIBLE);
            ivNanny.setVisibility(View.VISIBLE);
        }
        if(state){
            Glide.with(this)
                    .load(AppApplication.getInstance().getUserbean(getContext()).getHead())
                    .transform(new GlideCircleTransform(getActivity()))
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(ivHeader);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Handles the fixed rows that the binder forwards to onViewClicked. Every logged-in row except
     * rl_qqhd calls recordFoot with the row title before navigating. bt_tel calls getTell without
     * a login check, while the hotline grid entry requires login.
     */
    @OnClick({R.id.rl_my_release, R.id.rl_my_order, R.id.rl_my_message, R.id.rl_my_wallet,
            R.id.rl_my_coupon, R.id.rl_my_feedback,R.id.bt_tel,R.id.rl_qqhd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_my_release://发布
                if (!AppApplication.getBoolValue("is_login")) {
                    DialogManager.createOrderDialog(mContext, "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                            Intent intent = new Intent(mContext, LoginActivity.class);
                            startActivityForResult(intent, 100);
                        }
                    });
                } else {
                    RequestBackUtil.recordFoot(AppApplication.getInstance().getUserbean(mContext).getId(),
                            "我的发布", "");
                    NavigationManager.startMyFabu(mContext);
                }
                break;
            case R.id.rl_my_order://我的订单
                if (!AppApplication.getBoolValue("is_login")) {
                    DialogManager.createOrderDialog(mContext, "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                            Intent intent = new Intent(mContext, LoginActivity.class);
                            startActivityForResult(intent, 100);
                        }
                    });
                } else {
                    RequestBackUtil.recordFoot(AppApplication.getInstance().getUserbean(mContext).getId(),
                            "我的订单", "");
                    NavigationManager.startAllNewOrder(mContext);
                }
                break;
            case R.id.rl_my_message://我的消息
                // As with grid position 2, the message dot is cleared before the login check.
                SharedPreferences.getInstance().putBoolean("HASNEWMESSAGE_MYMESSAGE", false);
                mMineContentAdapter.setHasMessage(false);
                mMineContentAdapter.notifyDataSetChanged();
                if (!AppApplication.getBoolValue("is_login")) {
                    DialogManager.createOrderDialog(mContext, "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                            Intent intent = new Intent(mContext, LoginActivity.class);
                            startActivityForResult(intent, 100);
                        }
                    });
                } else {
                    RequestBackUtil.recordFoot(AppApplication.getInstance().getUserbean(mContext).getId(),
                            "我的消息", "");
                    NavigationManager.startMyMessage(mContext);
                }
                break;
            case R.id.rl_my_wallet://业主钱包
                if (!AppApplication.getBoolValue("is_login")) {
                    DialogManager.createOrderDialog(mContext, "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                            Intent intent = new Intent(mContext, LoginActivity.class);
                            startActivityForResult(intent, 100);
                        }
                    });
                } else {
                    RequestBackUtil.recordFoot(AppApplication.getInstance().getUserbean(mContext).getId(),
                            "业主钱包", "");
                    // The wallet screen is opened with the extra person set to 1.
                    Intent intent = new Intent(mContext, PersonWalletActivity.class);
                    intent.putExtra("person",1);
                    startActivity(intent);
                }
                break;
            case R.id.rl_my_coupon://我的优惠券
                if (!AppApplication.getBoolValue("is_login")) {
                    DialogManager.createOrderDialog(mContext, "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                            Intent intent = new Intent(mContext, LoginActivity.class);
                            startActivityForResult(intent, 100);
                        }
                    });
                } else {
                    RequestBackUtil.recordFoot(AppApplication.getInstance().getUserbean(mContext).getId(),
                            "我的优惠券", "");
                    DuanTuYouVo vo = new DuanTuYouVo();
                    NavigationManager.startMyCoupon(mContext, vo);
                }
                break;
            case R.id.rl_my_feedback://意见反馈
                if (!AppApplication.getBoolValue("is_login")) {
                    DialogManager.createOrderDialog(mContext, "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                            Intent intent = new Intent(mContext, LoginActivity.class);
                            startActivityForResult(intent, 100);
                        }
                    });
                } else {
                    RequestBackUtil.recordFoot(AppApplication.getInstance().getUserbean(mContext).getId(),
                            "意见反馈", "");
                    NavigationManager.startnewfeedback(mContext,"0","意见反馈");
                }
                break;
            case R.id.bt_tel:
                getTell();
                break;
            case R.id.rl_qqhd:
                if (!AppApplication.getBoolValue("is_login")) {
                    DialogManager.createOrderDialog(mContext, "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                            Intent intent = new Intent(mContext, LoginActivity.class);
                            startActivityForResult(intent, 100);
                        }
                    });
                } else {
                    NavigationManager.startFamilyInteraction(mContext);
                }
                break;
        }
    }

    /**
     * Called by the fragment manager when a transition runs. The first entering call refreshes
     * tvNanny and ivNanny from shopsnum and sets isGetData; an exit call, or a second entering
     * call while isGetData is still set, clears the flag without refreshing. The animation itself
     * comes unchanged from the superclass.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (enter && !isGetData) {
            isGetData = true;
            if(!TextUtils.isEmpty(AppApplication.getFreeTip("shopsnum"))){
                tvNanny.setVisibility(View.GONE);
                ivNanny.setVisibility(View.GONE);
            }else {
                tvNanny.setVisibility(View.VISIBLE);
                ivNanny.setVisibility(View.VISIBLE);
            }

        } else {
            isGetData = false;
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    /**
     * Clearing isGetData lets the next entering transition refresh the merchant views again.
     */
    @Override
    public void onPause() {
        super.onPause();
        isGetData = false;
    }

    /**
     * Show and hide transactions change visibility without resuming the fragment, so onResume does
     * not run; on becoming visible, the shopsnum rule is applied again here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if(!TextUtils.isEmpty(AppApplication.getFreeTip("shopsnum"))){
                tvNanny.setVisibility(View.GONE);
                ivNanny.setVisibility(View.GONE);
            }else {
                tvNanny.setVisibility(View.VISIBLE);
                ivNanny.setVisibility(View.VISIBLE);
            }
        }
    }




}
