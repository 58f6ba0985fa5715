/*
 * Shows a looping picture banner fetched for the signed-in user. upLoad posts the user id to the
 * server and parses the reply with Gson. On success it stores the benefit list and calls ha, which
 * attaches a fresh adapter to the ButterKnife-bound pager. The adapter reads dataBeanList on
 * demand, so the list must be set before ha runs. The request repeats in onRestart, so returning
 * to the screen fetches the data again and rebuilds the banner.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.model.NearByCheapBean;
import com.zenvinia.gqy.meijielife.meijielife.model.NewNearByCheapBean;

import java.util.List;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpConfig;
import org.kymjs.kjframe.http.HttpParams;

public class BannerActivity extends BaseActivity {
    private Gson gson = new Gson();
    private List<NewNearByCheapBean> dataBeanList;
    @BindView(R.id.roll_view_pager)
    RollPagerView mRollViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner);
        ButterKnife.bind(this);
        upLoad();
    }

    public void upLoad() {
        HttpParams params = new HttpParams();
        // The uid is read on every call, so a fetch after onRestart uses the current user's id.
        int uid = AppApplication.getInstance().getUserbean(this).getId();
        params.put("uid", uid);
        params.put("ismore", 0);
        HttpConfig httpconfig = new HttpConfig();
        // With cacheTime 0 and a new KJHttp for each call, every upLoad makes its own network
        // request rather than reusing an earlier reply.
        httpconfig.cacheTime = 0;
        KJHttp kjh = new KJHttp(httpconfig);
        kjh.post("http://www.service.example/othersAction/selectBenefitModelNew.htm", params, new HttpCallBack() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("TTTT----TTTTT", content);
                // A non-JSON body is caught and shows the same toast as a parsed reply with
                // isSuccess false.
                NearByCheapBean headBean;
                try {
                    headBean = gson.fromJson(content, NearByCheapBean.class);
                } catch (JsonParseException e) {
                    showToast("上传失败");
                    return;
                }
                if (headBean.isSuccess()) {
                    // The whole list is replaced, not merged, so the banner shows exactly the
                    // latest reply's items.
                    dataBeanList = headBean.getData().benefit;
                    ha();
                } else {
                    showToast("上传失败");
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // Any transport failure, whatever errorNo says, produces the same slow-network
                // toast.
                showToast("网速慢,请检查网络");
            }
        });
    }

    /**
     * Each call builds a new adapter over the current dataBeanList. The pager advances every 1000
     * ms with a 500 ms slide, and yellow and white mark the current page and the other pages in
     * the point hint.
     */
    public void ha() {
        //设置播放时间间隔
        mRollViewPager.setPlayDelay(1000);
//设置动画时间
        mRollViewPager.setAnimationDurtion(500);
//设置适配器
        mRollViewPager.setAdapter(new TestNormalAdapter());
        //设置提示图
        mRollViewPager.setHintView(new ColorPointHintView(this, Color.YELLOW, Color.WHITE));
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void getIntentData() {

    }

    @Override
    public void setUpView() {

    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpEvent() {

    }

    /**
     * Creates a fresh full-size ImageView for each page. getCount sizes the pager from
     * dataBeanList, so position always indexes an existing item.
     */
    private class TestNormalAdapter extends StaticPagerAdapter {
        @Override
        public View getView(ViewGroup container, int position) {
            ImageView view = new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The placeholder shows until the picture loads; DiskCacheStrategy.RESULT keeps the
            // cropped result on disk for later displays.
            Glide.with(BannerActivity.this).load(dataBeanList.get(position).getPicurl()).
                    placeholder(R.drawable.secuond).centerCrop().
                    diskCacheStrategy(DiskCacheStrategy.RESULT).into(view);
            return view;
        }

        @Override
        public int getCount() {
            return dataBeanList.size();
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        upLoad();
    }
}
