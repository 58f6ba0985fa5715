/*
 * Shows a greeting card built from text and a background image path passed in the starting intent,
 * lists gifts fetched for the current user in a two-column grid, and shares the card to a WeChat
 * chat or timeline. onCreate runs a fixed sequence: bind views, read extras, fill views, create
 * the adapter and WeChat API, attach the item listener, then request gifts. The shared state is
 * mContent, the adapter and msgApi, and each is set before the step that reads it.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction.GiftBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.adapter.GiftAdapter;
import com.zenvinia.gqy.meijielife.meijielife.util.CommenUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.Util;

import java.io.File;
import java.io.IOException;

import okhttp3.Request;

public class ShareGreetCardActivity extends BaseActivity {


    @BindView(R.id.img_left)
    ImageView mImgLeft;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.rl_root)
    RelativeLayout mRlRoot;

    @BindView(R.id.edt_title)
    EditText mEdtTitle;

    @BindView(R.id.tv_content)
    TextView mTvContent;

    @BindView(R.id.img_bg)
    ImageView mImgBg;

    @BindView(R.id.tv_we_chat)
    TextView mTvWeChat;

    @BindView(R.id.tv_friend_circle)
    TextView mTvFriendCircle;

    @BindView(R.id.ll_top)
    LinearLayout mLlTop;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;

    /**
     * Card text from extra_data1; it is shown in mTvContent and sent as the share description.
     */
    private String mContent;
    /**
     * Filesystem path of the background image from extra_data2; it is loaded as a File into
     * mImgBg.
     */
    private String mBgPath;

    private GiftAdapter mAdapter;


    private String WX_APPID = "YOUR_WECHAT_APP_ID";
    /**
     * Side length in pixels of the square thumbnail attached to each share.
     */
    private static final int THUMB_SIZE = 150;
    private IWXAPI msgApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_greet_card);
        StatusBarUtil.setLightMode(this);
        // Binding must follow setContentView, since the views are looked up in the layout it
        // inflates; every setUp step below reads those fields.
        ButterKnife.bind(this);
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
        getGifts();
    }

    private void getGifts() {
        // The loading indicator is dismissed in both callbacks, so it closes whether the request
        // succeeds, fails, or returns data that cannot be parsed.
        showLoad("");
        RequestUtil.getGiftsData("" + getUserBean().getId(), new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.d("getGiftsData", content);
                // Any parse or access failure lands in the catch; for example, an empty body makes
                // Gson return null, so bean.isSuccess() throws and the data-error toast is shown.
                try {
                    GiftBean bean = new Gson().fromJson(content, GiftBean.class);
                    if (bean.isSuccess()) {
                        mAdapter.setData(bean.getData());
                        // This is checked after setData, so an empty list from a successful
                        // response still tells the user there is nothing to show.
                        if (mAdapter.getData().size() == 0)
                            showToast(getString(R.string.txt_empty_data));
                    } else
                        showToast(bean.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast(getString(R.string.txt_data_error));
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                dismiss();
                showToast(getString(R.string.txt_request_failed));
                // e.getMessage() can be null, and Log.e rejects a null message, so it is passed
                // through String.valueOf.
                Log.e("onFailure", String.valueOf(e.getMessage()));
            }
        });
    }

    @Override
    public void getIntentData() {
        mContent = getIntent().getStringExtra("extra_data1");
        mBgPath = getIntent().getStringExtra("extra_data2");
        Log.d("path", "mBgPath : " + mBgPath);
    }

    @Override
    public void setUpView() {
        mTvTitle.setText(getString(R.string.txt_title_share_text));
        GridLayoutManager l = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(l);
        mTvContent.setText(mContent);
        // mBgPath must be present: a missing extra leaves it null, and new File(null) throws
        // NullPointerException.
        Glide.with(this).load(new File(mBgPath)).into(mImgBg);
    }

    @Override
    public void setUpData() {
        mAdapter = new GiftAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        // msgApi is created and registered here, before any share click can reach
        // isWeChatAppInstalled or sendReq.
        msgApi = WXAPIFactory.createWXAPI(this, WX_APPID, true);
        msgApi.registerApp(WX_APPID);
    }

    @Override
    public void setUpEvent() {
        mAdapter.setOnItemClickListener(new GiftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes the adapter's current list, which getGifts replaces on success.
                GiftBean.DataBean bean = mAdapter.getData().get(position);
                NavigationManager.startWebView(ShareGreetCardActivity.this, bean.getUrl(), bean.getName());
            }
        });
    }

    @OnClick({R.id.img_left, R.id.tv_we_chat, R.id.tv_friend_circle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.tv_we_chat:
                // Both share buttons require a non-empty title and an installed WeChat; they
                // differ only in the scene passed to shareWebToWeChat.
                String title = mEdtTitle.getText().toString();
                if (TextUtils.isEmpty(title)) {
                    showToast("请填写分享标题");
                    break;
                }
                if (CommenUtil.isWeChatAppInstalled(this, msgApi)) {
                    shareWebToWeChat(title, SendMessageToWX.Req.WXSceneSession);
                } else {
                    showToast("未安装微信");
                }

                break;
            case R.id.tv_friend_circle:
                String title1 = mEdtTitle.getText().toString();
                if (TextUtils.isEmpty(title1)) {
                    showToast("请填写分享标题");
                    break;
                }
                if (CommenUtil.isWeChatAppInstalled(this, msgApi)) {
                    shareWebToWeChat(title1, SendMessageToWX.Req.WXSceneTimeline);
                } else {
                    showToast("未安装微信");
                }
                break;
        }
    }


    /**
     * Builds a webpage message with the given title and mContent as description, attaches a 150 by
     * 150 thumbnail scaled from the app icon, and sends it to WeChat for the chosen scene; the
     * activity finishes right after sendReq, without waiting for a response.
     */
    public void shareWebToWeChat(String title, int targetScene) {
        String url = "http://www.baidu.com";
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = mContent;

        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.app_icon);
        // The true argument turns on filtering for a smoother downscale; the full-size icon is
        // recycled afterwards, because only the scaled copy is sent.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        bmp.recycle();
        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("MeiJie");
        req.message = msg;
        req.scene = targetScene;//SendMessageToWX.Req.WXSceneTimeline::朋友圈   SendMessageToWX.Req.WXSceneSession::朋友
        msgApi.sendReq(req);
        finish();
    }

    private String buildTransaction(final String type) {
        // Makes a per-request tag from the type plus the current time in milliseconds; for
        // example, "MeiJie" at 12345 ms gives "MeiJie12345", while a null type yields just the
        // digits.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


}
