package com.zenvinia.gqy.meijielife.meijielife.tools;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zenvinia.gqy.meijielife.meijielife.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * 分享：从底部弹出“微信好友 / 朋友圈 / QQ”的选择框，选中后把网页（标题、描述、缩略图、链接）分享出去。
 * 各个界面的分享入口只是拼出的网页链接不同：
 * 商家列表分享 share/tip/tips.html?mtype=&uid=，商家详情分享 share/lifedetails.html?mtype=&uid=&pid=&pageNow=，
 * 其余由调用方给出完整链接。
 */
public class ShareDialog {
    private static final String SHARE_HOST = "http://www.lifeservice.example/";
    private static final String LIST_PAGE = SHARE_HOST + "share/tip/tips.html?";
    private static final String DETAIL_PAGE = SHARE_HOST + "share/lifedetails.html?";

    /**
     * 聚惠活动分享
     */
    public static void polyhuiShare(Context context, Activity activity, String title, String description, String imgurl, String url) {
        show(context, activity, title, description, imgurl, url);
    }

    /**
     * 推送、转发进来的活动分享
     */
    public static void newPolyhuiShare(Context context, Activity activity, String title, String description, String imgurl, String url) {
        show(context, activity, title, description, imgurl, url);
    }

    /**
     * 便民信息分享（注意参数顺序：链接在图片前）
     */
    public static void bianminShare(Context context, Activity activity, String title, String description, String url, String imgurl) {
        show(context, activity, title, description, imgurl, url);
    }

    /**
     * 网页里的项目分享
     */
    public static void projectShare(Context context, Activity activity, String title, String description, String imgurl, String url) {
        show(context, activity, title, description, imgurl, url);
    }

    /**
     * 网页里的店铺分享；tag 是网页给出的店铺分享标记，分享内容与项目分享相同
     */
    public static void shopshare(int tag, Context context, Activity activity, String title, String description, String imgurl, String url) {
        show(context, activity, title, description, imgurl, url);
    }

    /**
     * 生活助手分享：链接为 urlPrefix（以 uid= 结尾）接上用户 id，再带上条目序号
     */
    public static void lifeHelp(Context context, Activity activity, String title, String description, String imgurl, String urlPrefix, int uid, int position) {
        show(context, activity, title, description, imgurl, urlPrefix + uid + "&position=" + position);
    }

    /**
     * 商家列表分享，缩略图是应用内的图片资源
     */
    public static void secondPopShare(Context context, Activity activity, String title, String description, int imgRes, String mtype, String uid) {
        show(context, activity, title, description, resourceUrl(context, imgRes),
                LIST_PAGE + "mtype=" + mtype + "&uid=" + uid);
    }

    /**
     * 家电清洗列表分享，多带清洗类型
     */
    public static void secondCleanPopShare(Context context, Activity activity, String title, String description, int imgRes, String cleanType, String mtype, String uid) {
        show(context, activity, title, description, resourceUrl(context, imgRes),
                LIST_PAGE + "mtype=" + mtype + "&uid=" + uid + "&clean_type=" + cleanType);
    }

    /**
     * 商家详情分享
     */
    public static void popShare(Context context, Activity activity, String title, String description, String imgurl, String mtype, String uid, String sid, String pageNow) {
        show(context, activity, title, description, imgurl,
                DETAIL_PAGE + "mtype=" + mtype + "&uid=" + uid + "&pid=" + sid + "&pageNow=" + pageNow);
    }

    /**
     * 洗衣、开锁商家详情分享
     */
    public static void popXiyiShare(Context context, Activity activity, String title, String description, String imgurl, String mtype, String uid, String pageNow) {
        show(context, activity, title, description, imgurl,
                DETAIL_PAGE + "mtype=" + mtype + "&uid=" + uid + "&pageNow=" + pageNow);
    }

    /**
     * 绿植鲜花商品详情分享
     */
    public static void popLvzhiShare(Context context, Activity activity, String title, String description, String imgurl, String mtype, String sid, String wid, String pageNow) {
        show(context, activity, title, description, imgurl,
                DETAIL_PAGE + "mtype=" + mtype + "&pid=" + sid + "&wid=" + wid + "&pageNow=" + pageNow);
    }

    /**
     * 送水商家详情分享
     */
    public static void popDeliverWaterShare(Context context, Activity activity, String title, String description, String imgurl, String mtype, String uid, String id, String pageNow, String sid) {
        show(context, activity, title, description, imgurl,
                DETAIL_PAGE + "mtype=" + mtype + "&uid=" + uid + "&id=" + id + "&pid=" + sid + "&pageNow=" + pageNow);
    }

    /**
     * 家电维修商家详情分享
     */
    public static void popJiadianWeixiuShare(Context context, Activity activity, String title, String description, String imgurl, String mtype, String uid, String rid, String pageNow, String sid) {
        show(context, activity, title, description, imgurl,
                DETAIL_PAGE + "mtype=" + mtype + "&uid=" + uid + "&rid=" + rid + "&pid=" + sid + "&pageNow=" + pageNow);
    }

    /**
     * 保洁商家详情分享，多带清洗类型
     */
    public static void popCleanShare(Context context, Activity activity, String title, String description, String imgurl, String mtype, String uid, String sid, String pageNow, String cleanType) {
        show(context, activity, title, description, imgurl,
                DETAIL_PAGE + "mtype=" + mtype + "&uid=" + uid + "&pid=" + sid + "&pageNow=" + pageNow + "&clean_type=" + cleanType);
    }

    /**
     * 分享一张截图（如店铺二维码）：图片先存进缓存目录，再以文件地址分享
     */
    public static void popShareCode(Context context, Activity activity, Bitmap bitmap) {
        File file = new File(context.getCacheDir(), "share_code_" + System.currentTimeMillis() + ".png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "图片保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        String path = Uri.fromFile(file).toString();
        show(context, activity, "我的二维码", "", path, path);
    }

    /**
     * 是否装有微信
     */
    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    /**
     * 是否装有 QQ
     */
    public static boolean isQQClientAvailable(Context context) {
        return isInstalled(context, "com.tencent.mobileqq") || isInstalled(context, "com.tencent.qqlite");
    }

    private static boolean isInstalled(Context context, String packageName) {
        List<PackageInfo> infos = context.getPackageManager().getInstalledPackages(0);
        if (infos != null) {
            for (PackageInfo info : infos) {
                if (packageName.equals(info.packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String resourceUrl(Context context, int resId) {
        return "android.resource://" + context.getPackageName() + "/" + resId;
    }

    /**
     * 弹出分享平台选择框
     */
    private static void show(final Context context, final Activity activity, final String title,
                             final String description, final String imgurl, final String url) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(activity, R.layout.dialog_share_platform, null);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                int id = v.getId();
                if (id == R.id.tv_share_wechat || id == R.id.tv_share_circle) {
                    if (!isWeixinAvilible(context)) {
                        Toast.makeText(activity, "没有安装微信", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    share(id == R.id.tv_share_wechat ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.WEIXIN_CIRCLE,
                            context, activity, title, description, imgurl, url);
                } else if (id == R.id.tv_share_qq) {
                    if (!isQQClientAvailable(context)) {
                        Toast.makeText(activity, "没有安装QQ", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    share(SHARE_MEDIA.QQ, context, activity, title, description, imgurl, url);
                }
            }
        };
        view.findViewById(R.id.tv_share_wechat).setOnClickListener(listener);
        view.findViewById(R.id.tv_share_circle).setOnClickListener(listener);
        view.findViewById(R.id.tv_share_qq).setOnClickListener(listener);
        view.findViewById(R.id.tv_share_cancel).setOnClickListener(listener);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        dialog.show();
    }

    private static void share(SHARE_MEDIA platform, Context context, final Activity activity, String title,
                              String description, String imgurl, String url) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setThumb(new UMImage(context, imgurl));
        web.setDescription(description);
        new ShareAction(activity).setPlatform(platform)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        Toast.makeText(activity, "分享成功了", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        Toast.makeText(activity, "分享失败" + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        Toast.makeText(activity, "分享取消了", Toast.LENGTH_SHORT).show();
                    }
                })
                .withMedia(web)
                .share();
    }
}
