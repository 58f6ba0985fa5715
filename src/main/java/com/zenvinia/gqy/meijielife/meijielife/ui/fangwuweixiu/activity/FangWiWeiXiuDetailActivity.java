/*
 * Shows a detail page for one of six repair services, picked by a code passed in the launch
 * intent. onCreate reads that code into from, sets the shared layout with a title for codes 70 to
 * 75, and binds the views. It then runs setUpData before setUpView, because setUpView reads
 * picList, which setUpData creates. setUpData fills the reply list with fixed sample entries and
 * builds one full-screen ImageView per picture for a ViewPager; the pager's adapter decodes each
 * picture when its page is created. The two buttons show a toast naming the service and the chosen
 * action.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.vo.DuanTuYouVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.adapter.BusinessHuifuAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.vo.HuifuVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.view.RefreshListView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class FangWiWeiXiuDetailActivity extends BaseActivity {
    private BusinessHuifuAdapter adapter;
    /**
     * Rows behind the reply list; created with the object so setUpData can append straight away.
     */
    private List<HuifuVo> list = new ArrayList<>();
    /**
     * Service code from the intent, or 0 when no parcelable was passed; 70 to 75 choose the title
     * and toast texts, and other values reach default branches that do nothing.
     */
    private int from;
    private DuanTuYouVo vo;
    @BindView(R.id.tv_img_current_index)
    TextView tvImgCurrentIndex;
    @BindView(R.id.vp_goodsPic)
    ViewPager vpGoodsPic;
    @BindView(R.id.tv_img_count)
    TextView tvImgCount;
    @BindView(R.id.ll_count)
    LinearLayout llCount;
    @BindView(R.id.iv_goodsPic)
    ImageView ivGoodsPic;
    @BindView(R.id.fl_top)
    FrameLayout flTop;
    @BindView(R.id.iv_pic)
    LinearLayout ivPic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_gujiaNum)
    TextView tvGujiaNum;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.tv_idCard)
    TextView tvIdCard;
    @BindView(R.id.tv_certification)
    TextView tvCertification;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.lv_liuyan)
    RefreshListView lvLiuyan;
    @BindView(R.id.btn1)
    TextView btn1;
    @BindView(R.id.iv_line)
    ImageView ivLine;
    @BindView(R.id.btn2)
    TextView btn2;
    @BindView(R.id.ll_yuyue)
    LinearLayout llYuyue;
    /**
     * One ImageView per entry of picList, in the same order; the pager adapter relies on index i
     * of both lists referring to the same page.
     */
    private ArrayList<ImageView> imageViews;
    /**
     * Drawable resource ids for the pager, filled in setUpData; setUpView and the adapter read it,
     * so it must exist before either runs.
     */
    private ArrayList<Integer> picList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the switch, because it is what sets from.
        getIntentData();
        switch (from) {
            case 70:
                setContentView(R.layout.activity_fangwuweixiu_detail, "防水服务");
                break;
            case 71:
                setContentView(R.layout.activity_fangwuweixiu_detail, "疏通服务");
                break;
            case 72:
                setContentView(R.layout.activity_fangwuweixiu_detail, "瓷砖美缝服务");
                break;
            case 73:
                setContentView(R.layout.activity_fangwuweixiu_detail, "门窗制作服务");
                break;
            case 74:
                setContentView(R.layout.activity_fangwuweixiu_detail, "晾衣架服务");
                break;
            case 75:
                setContentView(R.layout.activity_fangwuweixiu_detail, "雨篷服务");
                break;
            default:
                break;
        }
        getDoingView().setVisibility(View.GONE);
        // The @BindView fields stay null until this call, and binding needs the content view
        // already set, so it follows the switch.
        ButterKnife.bind(this);
        // setUpData comes first because setUpView calls picList.size(), which would fail on a
        // still-null list.
        setUpData();
        setUpView();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        DuanTuYouVo vo = (DuanTuYouVo) NavigationManager.getParcelableExtra(this);
        // A missing parcelable leaves from at 0, which matches none of the service cases.
        from = vo == null ? 0 : vo.getFrom();
    }

    @Override
    public void setUpView() {
        tvComment.setText("用户评价：");
        ivGoodsPic.setVisibility(View.GONE);
        vpGoodsPic.setVisibility(View.VISIBLE);
        llCount.setVisibility(View.VISIBLE);
        // Shows the page total, which is "5" with the five ids added in setUpData; the current
        // index starts at "1" to match the pager's first page.
        tvImgCount.setText(picList.size() + "");
        tvImgCurrentIndex.setText("1");
    }

    @Override
    public void setUpData() {
        adapter = new BusinessHuifuAdapter(getBaseContext(), 22);
        // Fixed sample rows: four-argument entries hold a single message, and six-argument entries
        // also quote the earlier message and its author.
        list.add(new HuifuVo("我是米饭", "能不能再便宜点？", "2016-5-12", 2));
        list.add(new HuifuVo("我是楼主", "我是米饭", "已经是最低价了不好意思啊", "能不能再便宜点？", "2016-5-12", 1));
        list.add(new HuifuVo("我是米饭", "过保修期了吗？", "2016-5-12", 2));
        list.add(new HuifuVo("我是楼主", "我是米饭", "还没呢", "过保修期了吗？", "2016-5-13", 1));
        list.add(new HuifuVo("我是葡萄", "楼主卖出去了吗?", "2016-5-14", 2));
        adapter.setList(list);
        // The footer is added before setAdapter, since older ListView versions reject
        // addFooterView after an adapter is set.
        View view = LayoutInflater.from(this).inflate(R.layout.item_empty, null);
        lvLiuyan.addFooterView(view);
        lvLiuyan.setAdapter(adapter);
        picList = new ArrayList<>();
        picList.add(R.mipmap.app_icon);
        picList.add(R.mipmap.app_icon);
        picList.add(R.mipmap.app_icon);
        picList.add(R.mipmap.app_icon);
        picList.add(R.mipmap.app_icon);

        imageViews = new ArrayList<>();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // One MarginLayoutParams sized to the full display is shared by every page image; for
        // example, a 1080x1920 display gives each ImageView 1080x1920.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup
                .MarginLayoutParams(dm.widthPixels, dm.heightPixels);
        for (int i = 0; i < picList.size(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.measure(0, 0);
            imageView.setLayoutParams(marginLayoutParams);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            imageViews.add(imageView);
        }
        // Runs after the loop, because the adapter keeps this list and reports its size as the
        // page count.
        initViewPager(imageViews);
    }

    private void initViewPager(ArrayList<ImageView> list) {
        vpGoodsPic.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {
                // Pager positions are zero-based and the label is one-based, so selecting position
                // 2 shows "3".
                tvImgCurrentIndex.setText((position + 1) + "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Keeps one page on each side of the current one attached, so instantiateItem runs for
        // neighbours before the user swipes to them.
        vpGoodsPic.setOffscreenPageLimit(1);
        MyImagPagerAdapter myImagPagerAdapter = new MyImagPagerAdapter(list);
        vpGoodsPic.setAdapter(myImagPagerAdapter);
    }

    @Override
    public void setUpEvent() {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Pages through the prebuilt image views. Each page's key object is the ImageView itself, and
     * isViewFromObject matches by identity.
     */
    class MyImagPagerAdapter extends PagerAdapter {
        ArrayList<ImageView> mList;

        public MyImagPagerAdapter(ArrayList<ImageView> list) {
            this.mList = list;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // position indexes both mList and picList, so the two lists must keep the same length
            // and order.
            ImageView imageView = mList.get(position);
            // The picture is decoded again each time its page is instantiated, including when a
            // page scrolls back into range after being destroyed.
            showPic(imageView, picList.get(position));
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes by position rather than through the object argument; this finds the right
            // view because each position always maps to the same ImageView instance.
            container.removeView(mList.get(position));
        }

        @Override
        public int getCount() {
            // A null or empty list yields zero pages rather than an exception.
            return mList != null && mList.size() > 0 ? mList.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Opens the resource as a raw stream, decodes it through BitmapDrawable and shows the bitmap;
     * resId must name a decodable image, not an XML drawable.
     */
    private void showPic(ImageView imageView, int resId) {
        imageView.setImageBitmap(null);
        InputStream is = getResources().openRawResource(resId);
        BitmapDrawable bmpDraw = new BitmapDrawable(getResources(), is);
        Bitmap bmp = bmpDraw.getBitmap();
        imageView.setImageBitmap(bmp);
    }

    /**
     * The clicked view picks the action and from picks the service: btn2 shows the phone-contact
     * toast and btn1 the online-booking toast, for example btn1 with from 71 gives the booking
     * text for service 71. A code outside 70 to 75 shows nothing.
     */
    @OnClick({R.id.btn1, R.id.btn2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn2:
                switch (from) {
                    case 70:
                        showToast("防水--电话联系");
                        break;
                    case 71:
                        showToast("疏通--电话联系");
                        break;
                    case 72:
                        showToast("瓷砖美缝--电话联系");
                        break;
                    case 73:
                        showToast("门窗制作--电话联系");
                        break;
                    case 74:
                        showToast("晾衣架--电话联系");
                        break;
                    case 75:
                        showToast("雨篷--电话联系");
                        break;
                    default:
                        break;
                }
                break;
            case R.id.btn1:
                switch (from) {
                    case 70:
                        showToast("防水--在线预约");
                        break;
                    case 71:
                        showToast("疏通--在线预约");
                        break;
                    case 72:
                        showToast("瓷砖美缝--在线预约");
                        break;
                    case 73:
                        showToast("门窗制作--在线预约");
                        break;
                    case 74:
                        showToast("晾衣架--在线预约");
                        break;
                    case 75:
                        showToast("雨篷--在线预约");
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }
}
