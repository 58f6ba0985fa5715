/*
 * Shows a two-pane chooser of merchant service types and opens the registration screen for the
 * chosen one. onCreate reads allow_big_money, binds the views, then calls setUpData and setUpEvent
 * in that order, because setUpEvent attaches a listener to the nameAdapter that setUpData creates.
 * A tap on the left list either refills the right list or places a single image near the tapped
 * row. The right list and the image then branch on the category stored by that tap. The activity
 * is registered on EventBus for its whole life and closes when a FinishEvent reports an update.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.model.homedata.Child;
import com.zenvinia.gqy.meijielife.meijielife.model.homedata.Parent;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.ShopsClassifyAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.ShopsNameAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.event.FinishEvent;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.ShopRegisterVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Merchant registration picker: the left list picks a category, and the right list or a single
 * image starts the matching registration screen. The last picked category index is kept in categoryIndex and
 * drives both click handlers.
 */
public class ShopsRegisterActivity extends BaseActivity {

    /**
     * Passed as the third argument to every NavigationManager call here; what it means is up to
     * NavigationManager.
     */
    public final static int YES_ISREGISTER = 0;
    @BindView(R.id.lv_name)
    ListView lvName;
    @BindView(R.id.lv_classify)
    ListView lvClassify;
    private ShopsNameAdapter nameAdapter;
    private ShopsClassifyAdapter classifyAdapter;
    /**
     * Row order matters: the category-0 branch of the lvClassify handler switches on the row
     * position, so entry i opens the screen in case i there. Reordering the entries changes which
     * screen each row opens.
     */
    private String[] jiaZheng = {"保姆", "钟点工", "保洁", "洗衣", "皮具保养", "缝补", "开锁", "家电清洗", "搬运工", "送水"};
    private String[] jiaYong = {"电视", "洗衣机", "空调", "冰箱", "热水器", "抽烟机", "微波炉", "电脑", "手机", "手表", "电动车"};
    private String[] FangWu = {"防水", "疏通", "瓷砖美缝", "门窗制作", "晾衣架", "雨篷"};
    /**
     * Shown for category 3; rows 0 to 3 map to cases 0 to 3 of that category's branch in the
     * lvClassify handler.
     */
    private String[] juJia = {"绿植鲜花", "窗帘布艺", "玻璃膜", "居家花艺"};
    private String[] HuanBao = {"家具", "家电", "废品"};
    /**
     * Shown for category 5, whose branch in the lvClassify handler has cases for positions 0 to 2.
     */
    private String[] JiaTing = {"休闲农庄", "兴趣活动"};
    private String[] Operation = {"合作点注册", "营销合作注册"};
    /**
     * Shown for category 7; its one row is case 0 of that category's branch.
     */
    private String[] Operation1 = {"合作点注册"};
    /**
     * Never handed to classifyAdapter here; the category-6 branch of the lvClassify handler reads
     * it by row position to fill the title extra.
     */
    private String[] JiaoYu = {"家教", "音乐", "书画", "运动", "棋艺", "语言", "智力开发", "学前", "托班", "其他"};

    /**
     * Given to setDrawables with mode 1 together with jiaZheng, both in setUpData and when left
     * row 0 is tapped.
     */
    private Integer[] jiaZhengIv = {R.drawable.home_a_1, R.drawable.home_a_3, R.drawable.home_a_4, R.drawable.home_a_5, R.drawable.home_a_6,
            R.drawable.home_a_7, R.drawable.home_a_8, R.drawable.home_e_9, R.drawable.home_e_10, R.drawable.home_e_10};
    private Integer[] jiaYongIv = {R.drawable.home_b_1, R.drawable.home_b_2, R.drawable.home_b_3, R.drawable.home_b_4, R.drawable.home_b_5,
            R.drawable.home_b_6, R.drawable.home_b_7, R.drawable.home_b_8, R.drawable.home_b_9, R.drawable.home_b_10, R.drawable.home_b_11};
    private Integer[] FangWuIv = {R.drawable.home_c_1, R.drawable.home_c_2, R.drawable.home_c_3, R.drawable.home_c_4, R.drawable.home_c_5, R.drawable.home_c_6};
    private Integer[] juJiaIv = {R.drawable.home_e_1, R.drawable.home_e_2, R.drawable.home_e_3, R.drawable.home_e_4};
    private Integer[] HuanBaoIv = {R.drawable.home_d_1, R.drawable.home_d_2, R.drawable.home_d_3};
    private Integer[] JiaTingIv = {R.drawable.home_f_1, R.drawable.home_f_2, R.drawable.home_f_3};
    private Integer[] JiaoYuIv = {R.drawable.e_1, R.drawable.e_2, R.drawable.e_3, R.drawable.e_4, R.drawable.e_5,
            R.drawable.e_6, R.drawable.e_7, R.drawable.e_8, R.drawable.e_9, R.drawable.e_10};

    /**
     * Left-list labels. The index of an entry is the position the name listener switches on, so
     * entries 0 to 7 map to cases 0 to 7 there.
     */
    private String[] names = {"家政服务", "家用维修", "房屋维修", "居家美饰", "环保回收", "家庭休闲", "家庭教育", "合作点注册"};
    /**
     * Same as names plus a ninth entry at index 8, the category that case 8 handles in both the
     * name listener and the single_image handler.
     */
    private String[] namesnew = {"家政服务", "家用维修", "房屋维修", "居家美饰", "环保回收", "家庭休闲", "家庭教育", "合作点注册", "营销合作注册"};
    /**
     * Assigned at the end of the name listener, after its switch, so inside that switch it still
     * holds the previously chosen category.
     */
    private int categoryIndex;

    /**
     * Public static handle that onCreate sets to the new activity; nothing in this class resets
     * it.
     */
    public static ShopsRegisterActivity _instance = null;
    @BindView(R.id.single_image)
    ImageView single_image;

    /**
     * Holds the ShopRegisterVo most recently built by a click handler; each branch builds a fresh
     * one with its own number before it navigates.
     */
    private ShopRegisterVo vo;
    /**
     * Set to the tapped category when the name listener shows single_image, which happens for
     * categories 1, 2, 4, 6 and 8.
     */
    private int typeImage = 0;

    private List<Parent> data;
    private List<Child> childData;
    /**
     * 1 selects namesnew for the left list; any other value, including the -1 default for a
     * missing extra, selects names.
     */
    private int allow_big_money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setUpData, because setUpData chooses the left list from allow_big_money.
        getIntentData();
        setContentView(R.layout.activity_shops_register, "商户注册");
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        // Registers for FinishEvent so that a registration screen further down the flow can close
        // this picker. It is unregistered in onDestroy.
        EventBus.getDefault().register(this);
        // Must come before setUpData and setUpEvent, which use lvName, lvClassify and
        // single_image.
        ButterKnife.bind(this);
        _instance = this;
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        allow_big_money = getIntent().getIntExtra("allow_big_money",-1);
    }

    @Override
    public void setUpView() {

    }

    @Override
    public void setUpData() {
        if (allow_big_money == 1){
            nameAdapter = new ShopsNameAdapter(getBaseContext(), namesnew);
        }else {
            nameAdapter = new ShopsNameAdapter(getBaseContext(), names);
        }
        // nameAdapter must exist before setUpEvent, which calls setOnItemListener on it.
        lvName.setAdapter(nameAdapter);
        // Starts with the first category's subtypes shown. This matches categoryIndex == 0, so tapping a
        // subtype before choosing a category opens the 家政服务 screens.
        classifyAdapter = new ShopsClassifyAdapter(getBaseContext());
        classifyAdapter.setNames(jiaZheng);
        classifyAdapter.setDrawables(jiaZhengIv, 1);
        lvClassify.setAdapter(classifyAdapter);
    }

    @Override
    public void setUpEvent() {

        // Branches only for categories 1, 2, 4, 6 and 8, the ones that show the image; tapping it
        // after any other category does nothing. Example: after left row 2 is tapped,
        // categoryIndex is 2, so a tap here builds ShopRegisterVo(70) and calls startFangWuUpdate.
        single_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到详细模板
                switch (categoryIndex) {
                    case 1:
                        vo = new ShopRegisterVo(80);
                        NavigationManager.startJiaYongUpdate(ShopsRegisterActivity.this, vo, YES_ISREGISTER);
                        break;
                    case 2:
                        vo = new ShopRegisterVo(70);
                        NavigationManager.startFangWuUpdate(ShopsRegisterActivity.this, vo, YES_ISREGISTER);
                        break;
                    case 4:
                        vo = new ShopRegisterVo(60);
                        NavigationManager.startHuanBao(ShopsRegisterActivity.this, vo, YES_ISREGISTER);
                        break;
                    case 6:
                        // Sends fromEdu and modify only; the category-6 branch of the lvClassify
                        // handler also sends flag and title.
                        Intent intent = new Intent(ShopsRegisterActivity.this, DeliverWaterRegisterActivity.class);
                        intent.putExtra("fromEdu", true);
                        intent.putExtra("modify", false);
                        startActivity(intent);
                        break;
                    case 8:
                        //营销合作注册
                        Intent inteniproject = new Intent(ShopsRegisterActivity.this, BigMoneyRegisterActivity.class);
                        inteniproject.putExtra("type", 1);
                        startActivity(inteniproject);
                        // Only this branch closes the picker on its own; the other branches leave
                        // it open until a FinishEvent with isUpdate arrives.
                        finish();
                        break;
                }
            }
        });

        assert lvName != null;
        // The adapter reports the tapped position and that row's view; the view is used below to
        // place single_image.
        nameAdapter.setOnItemListener(new ShopsNameAdapter.OnItemListener() {
            @Override
            public void onClick(int position, View view) {
                // Shown up front for every tap; the image cases then hide it again and show
                // single_image instead.
                lvClassify.setVisibility(View.VISIBLE);
                switch (position) {
                    case 0:
                        lvClassify.setVisibility(View.VISIBLE);
                        classifyAdapter.setNames(jiaZheng);
                        classifyAdapter.setDrawables(jiaZhengIv, 1);
                        single_image.setVisibility(View.GONE);
                        break;
                    case 1:
                        typeImage = 1;
                        single_image.setImageDrawable(getResources().getDrawable(R.drawable.jiayongweixiu2));
                        single_image.setVisibility(View.VISIBLE);
                        lvClassify.setVisibility(View.GONE);
                        // The image goes to the row's x on screen and 1.5 row heights above the
                        // row's top. Example: a row at screen y 600 with height 100 gives 600 -
                        // 100 - 50 = 450.
                        int[] location = new int[2];
                        view.getLocationOnScreen(location);
                        single_image.setX(location[0]);
                        single_image.setY(location[1] - view.getHeight() - (view.getHeight() / 2));
                        break;
                    case 2:
                        typeImage = 2;
                        lvClassify.setVisibility(View.GONE);
                        single_image.setImageDrawable(getResources().getDrawable(R.drawable.fangwuweixiu2));
                        single_image.setVisibility(View.VISIBLE);
                        int[] loc = new int[2];
                        view.getLocationOnScreen(loc);
                        single_image.setX(loc[0]);
                        single_image.setY(loc[1] - view.getHeight() - (view.getHeight() / 2));
                        break;
                    case 3:
                        lvClassify.setVisibility(View.VISIBLE);
                        classifyAdapter.setNames(juJia);
                        classifyAdapter.setDrawables(juJiaIv, 1);
                        single_image.setVisibility(View.GONE);
                        break;
                    case 4:
                        typeImage = 4;
                        lvClassify.setVisibility(View.GONE);
                        single_image.setImageDrawable(getResources().getDrawable(R.drawable.huanbaohuishou2));
                        single_image.setVisibility(View.VISIBLE);
                        lvClassify.setVisibility(View.GONE);
                        int[] location1 = new int[2];
                        view.getLocationOnScreen(location1);
                        single_image.setX(location1[0]);
                        single_image.setY(location1[1] - view.getHeight() - (view.getHeight() / 2));
                        break;
                    case 5:
                        lvClassify.setVisibility(View.VISIBLE);
                        classifyAdapter.setNames(JiaTing);
                        classifyAdapter.setDrawables(JiaTingIv, 1);
                        single_image.setVisibility(View.GONE);
                        break;
                    case 6:
                        typeImage = 6;
                        lvClassify.setVisibility(View.GONE);
                        single_image.setImageDrawable(getResources().getDrawable(R.drawable.ic_education_register));
                        single_image.setVisibility(View.VISIBLE);
                        lvClassify.setVisibility(View.GONE);
                        int[] location2 = new int[2];
                        view.getLocationOnScreen(location2);
                        single_image.setX(location2[0]);
                        single_image.setY(location2[1] - view.getHeight() - (view.getHeight() / 2));
                        break;
                    case 7:
                        lvClassify.setVisibility(View.VISIBLE);
                        classifyAdapter.setNames(Operation1);
                        // Uses JiaTingIv with mode 2, not mode 1 as the other categories do,
                        // together with the one-entry Operation1 list.
                        classifyAdapter.setDrawables(JiaTingIv, 2);
                        single_image.setVisibility(View.GONE);
                        break;
                    case 8:
                        //营销合作注册
                        typeImage = 8;
                        lvClassify.setVisibility(View.GONE);
                        single_image.setImageDrawable(getResources().getDrawable(R.drawable.ic_marketing_register));
                        single_image.setVisibility(View.VISIBLE);
                        lvClassify.setVisibility(View.GONE);
                        int[] location3 = new int[2];
                        view.getLocationOnScreen(location3);
                        single_image.setX(location3[0]);
                        single_image.setY(location3[1] - view.getHeight() - (view.getHeight() / 2));
                        break;
                }
                // Stored after the view changes so that the image and lvClassify handlers see the
                // new category on their next tap.
                categoryIndex = position;
                // Redraws both lists so the setNames and setDrawables calls above take effect.
                nameAdapter.notifyDataSetChanged();
                classifyAdapter.notifyDataSetChanged();
            }
        });
        // Branches first on categoryIndex, then on the row position. Categories 1, 2 and 8 have no
        // branch, and positions without a case do nothing. Example: categoryIndex 3 and position 2
        // build ShopRegisterVo(503) and call startGlassPasting.
        lvClassify.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (categoryIndex) {
                    case 0:
                        switch (position) {
                            case 0:
                                vo = new ShopRegisterVo(101);
                                NavigationManager.startNurse(ShopsRegisterActivity.this, vo, YES_ISREGISTER);
                                break;
                            case 1:
                                vo = new ShopRegisterVo(103);
                                NavigationManager.startHourPayWork(ShopsRegisterActivity.this, vo, YES_ISREGISTER);
                                break;
                            case 2:
                                vo = new ShopRegisterVo(104);
                                NavigationManager.startCleanner(ShopsRegisterActivity.this, vo, YES_ISREGISTER);
                                break;
                            case 3:
                                vo = new ShopRegisterVo(105);
                                NavigationManager.startXiyi(ShopsRegisterActivity.this, vo, YES_ISREGISTER);
                                break;
                            // Rows 4 and 5 both call startPiju and differ only in the number given
                            // to ShopRegisterVo.
                            case 4:
                                vo = new ShopRegisterVo(106);
                                NavigationManager.startPiju(ShopsRegisterActivity.this, vo, YES_ISREGISTER);
                                break;
                            case 5:
                                vo = new ShopRegisterVo(107);
                                NavigationManager.startPiju(ShopsRegisterActivity.this, vo, YES_ISREGISTER);
                                break;
                            case 6:
                                vo = new ShopRegisterVo(108);
                                NavigationManager.startKaisuo(ShopsRegisterActivity.this, vo, YES_ISREGISTER);
                                break;
                            case 7:
                                vo = new ShopRegisterVo(109);
                                NavigationManager.startSelectElectricalWash(ShopsRegisterActivity.this, vo, YES_ISREGISTER);
                                break;
                            case 8:
                                vo = new ShopRegisterVo(110);
                                NavigationManager.startCarryGoods(ShopsRegisterActivity.this, vo, YES_ISREGISTER);
                                break;
                            case 9:
                                vo = new ShopRegisterVo(111);
                                NavigationManager.deliverWaterRegister(ShopsRegisterActivity.this, vo, YES_ISREGISTER);
                                break;
                        }
                        break;
                    case 3:
                        switch (position) {
                            case 0:
                                vo = new ShopRegisterVo(501);
                                NavigationManager.startLvzhi(ShopsRegisterActivity.this, vo, YES_ISREGISTER);
                                break;
                            case 1:
                                vo = new ShopRegisterVo(502);
                                NavigationManager.startChuangLian(ShopsRegisterActivity.this, vo, YES_ISREGISTER);
                                break;
                            case 2:
                                vo = new ShopRegisterVo(503);
                                NavigationManager.startGlassPasting(ShopsRegisterActivity.this, vo, YES_ISREGISTER);
                                break;
                            case 3:
                                vo = new ShopRegisterVo(504);
                                NavigationManager.startFlowerArt(ShopsRegisterActivity.this, vo, YES_ISREGISTER);
                                break;
                        }
                        break;
                    // Makes the same calls as the category-5 branch below, with the same numbers
                    // for the same positions.
                    case 4:
                        switch (position) {
                            case 0:
                                vo = new ShopRegisterVo(601);
                                // startHuWai takes a fourth, string argument, passed here as "0".
                                NavigationManager.startHuWai(ShopsRegisterActivity.this, vo, YES_ISREGISTER, "0");
                                break;
                            case 1:
                                vo = new ShopRegisterVo(602);
                                NavigationManager.startActivity(ShopsRegisterActivity.this, vo, YES_ISREGISTER);
                                break;
                            case 2:
                                vo = new ShopRegisterVo(603);
                                NavigationManager.startActivity(ShopsRegisterActivity.this, vo, YES_ISREGISTER);
                                break;
                        }
                        break;
                    case 5:
                        switch (position) {
                            case 0:
                                vo = new ShopRegisterVo(601);
                                NavigationManager.startHuWai(ShopsRegisterActivity.this, vo, YES_ISREGISTER, "0");
                                break;
                            case 1:
                                vo = new ShopRegisterVo(602);
                                NavigationManager.startActivity(ShopsRegisterActivity.this, vo, YES_ISREGISTER);
                                break;
                            case 2:
                                vo = new ShopRegisterVo(603);
                                NavigationManager.startActivity(ShopsRegisterActivity.this, vo, YES_ISREGISTER);
                                break;
                        }
                        break;
                    case 6:
                        Intent intent = new Intent(ShopsRegisterActivity.this, DeliverWaterRegisterActivity.class);
                        intent.putExtra("fromEdu", true);
                        intent.putExtra("modify", false);
                        // The tapped row is sent as flag, next to the matching JiaoYu label as
                        // title.
                        intent.putExtra("flag", position);
                        // Indexes JiaoYu directly, so position must be less than 10. While categoryIndex is 6,
                        // lvClassify is hidden, which makes this branch hard to reach.
                        intent.putExtra("title", JiaoYu[position]);
                        startActivity(intent);
                        break;
                    case 7:
                        // Only row 0 has a case, which matches the one entry in Operation1.
                        switch (position) {
                            case 0:
                                vo = new ShopRegisterVo(91);
                                NavigationManager.startHezuoDian(ShopsRegisterActivity.this, vo, YES_ISREGISTER);
                                break;
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Inflates the popup layout and sets its image for positions 1 and 2; any other position keeps
     * the image from the layout. The popup is focusable but not touchable, and its left edge is
     * placed at v's right edge, level with v's top. Example: v at screen x 40 with width 200 gives
     * popup x 240.
     */
    private void showPop(int position, View v) {
        View view = this.getLayoutInflater().inflate(R.layout.layout_popupwindow, null);
        ImageView pop_image = (ImageView) view.findViewById(R.id.pop_image);

        switch (position) {
            case 1:
                pop_image.setImageDrawable(getResources().getDrawable(R.drawable.jiayongweixiu2));
                break;
            case 2:
                pop_image.setImageDrawable(getResources().getDrawable(R.drawable.fangwuweixiu2));
                break;
        }
        //创建并显示popWindow
        PopupWindow mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setTouchable(false);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        mPopWindow.showAtLocation(v, Gravity.NO_GRAVITY, location[0] + v.getWidth(), location[1]);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in onCreate, so the destroyed activity gets no further
        // FinishEvents.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * With no threadMode set, EventBus 3 delivers on the thread that posted the event; the method
     * name does not change that.
     */
    @Subscribe
    public void onEventMainThread(FinishEvent event) {
        // FinishEvents whose isUpdate is false leave the picker open.
        if (event.isUpdate()) {
            finish();
        }
    }
}
