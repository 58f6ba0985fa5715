/*
 * Drives the home screen: each public method sends one network request and hands the parsed result
 * back to the HomeActivity given to the constructor. There are two transport styles. The weather
 * call and the HomeInteractor methods use RxJava subscribers built on BaseSubsribe, while the
 * other calls go through RequestUtil with an HttpResponseHandler. Calls share state through
 * stores, so their order matters: selectShopXiaoQu writes the community address to the private
 * "add" preferences file, and getServiceTypesData later reads it from there. Keys such as
 * "advertise_time", "appversionremind" and "appversiontime" limit how often the ad images and the
 * update prompt appear. The private builders assemble dialogs, a notification and UI data for the
 * versionchecklib download library.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.NotificationBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.BottomPicBean;
import com.zenvinia.gqy.meijielife.meijielife.model.FabuJiaohuanBean;
import com.zenvinia.gqy.meijielife.meijielife.model.IsRegisterBean;
import com.zenvinia.gqy.meijielife.meijielife.model.JiaohuanKongjianBean;
import com.zenvinia.gqy.meijielife.meijielife.model.MyOrderDelBean;
import com.zenvinia.gqy.meijielife.meijielife.model.NearByCheapBean;
import com.zenvinia.gqy.meijielife.meijielife.model.NewConvenienceBean;
import com.zenvinia.gqy.meijielife.meijielife.model.SendCidBean;
import com.zenvinia.gqy.meijielife.meijielife.model.Weather2Bean;
import com.zenvinia.gqy.meijielife.meijielife.model.XiaoQuBean;
import com.zenvinia.gqy.meijielife.meijielife.model.homedata.ServiceTypeBean;
import com.zenvinia.gqy.meijielife.meijielife.tools.TaskService;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HomeActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.HomeInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.WeatherApiAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.tool.BaseDialog;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.PolyhuiIndexBean;
import com.zenvinia.gqy.meijielife.meijielife.util.AppVerisonUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;
import com.zenvinia.gqy.meijielife.meijielife.util.UIHelper;
import com.zenvinia.gqy.meijielife.meijielife.view.dialog.DialogCreate;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeActivityPresenter {

    /**
     * View that every callback reports to; the callbacks run when each response arrives, so they
     * act on whatever state the activity has at that moment.
     */
    private HomeActivity homeActivity;

    public HomeActivityPresenter(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }


    /**
     * 调用天气请求，并显示在界面上
     */
    public void obtainWeatherInfo(final Context mContext, final String city, String province, final TextView tvWeatherWeather, final TextView tvWeatherTemperature) {
        // Weather uses its own Retrofit instance from WeatherApiAdapter instead of HomeInteractor,
        // and the key, city and province become the request arguments.
        Retrofit retrofit = WeatherApiAdapter.getInstance();
        Observable<Weather2Bean> observable = retrofit.create(ApiService.class).obtainWeatherInfo("YOUR_WEATHER_APP_KEY", city, province);
        // The request runs on the io scheduler and the subscriber runs on the main thread, which
        // is required because onSuccess updates views through the activity.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubsribe<Weather2Bean>() {
                    @Override
                    public void onSuccess(Weather2Bean result) {
                        // Only the first entry of the result list is used; its weather and
                        // temperature text go straight to setTVWeather.
                        Weather2Bean.RetDataBean retData = result.getResult().get(0);
                        homeActivity.setTVWeather(retData.getWeather(), retData.getTemperature());

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures get only the base subscriber's handling, so the weather display
                        // keeps its previous text.
                        super.onError(e);
                    }
                });
    }

    /**
     * 调用超值特惠列表接口
     */
    public void newnearbycheapList(final Context mContext, HomeInteractor homeInteractor, String uid, String ismore, String plot) {
        // All three parameters are sent as strings exactly as the caller passes them.
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("plot", plot);
        map.put("ismore", ismore);

        homeInteractor.newnearbycheapList(new BaseSubsribe<NearByCheapBean>() {
            @Override
            public void onSuccess(NearByCheapBean result) {
                Log.e("nearbycheapList", "nearbycheapList");
                // On success the whole response, not just its data, goes to showAdv; otherwise the
                // server's msg is shown as a toast.
                if (result.isSuccess()) {
                    Log.e("nearbycheapList", result.getData().toString());
                    NearByCheapBean dataBeanList = result;
                    homeActivity.showAdv(dataBeanList);
                } else {
                    homeActivity.showToast(result.getMsg());
                }


            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, map);

    }


    /**
     * 获取首页服务类型数据
     */
    public void getServiceTypesData(final Context mContext) {
        // The user id comes from the cached user bean. The address comes from the "add"
        // preferences file that selectShopXiaoQu fills, and until that has run the default is an
        // empty string.
        int uid = AppApplication.getInstance().getUserbean(mContext).getId();
        String  residential_quarters =mContext.getSharedPreferences("add",Context.MODE_PRIVATE).getString("add", "");

        RequestUtil.getServiceTypes(uid,residential_quarters, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("getServiceTypes", content);
                try {
                    // A parse failure, or an exception thrown inside showServiceTypes, is caught
                    // and only printed, so the page keeps what it already shows.
                    ServiceTypeBean bean = new Gson().fromJson(content, ServiceTypeBean.class);
                    if (bean.success) {
                        homeActivity.showServiceTypes(bean);
                        // The raw JSON is cached under "homecontent" only after it parses with
                        // success set, so a failed response never replaces the last good copy.
                        SharedPreferences.getInstance().putString("homecontent", content);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }

            }

            @Override
            public void onFailure(Request request, IOException e) {

                // On a network failure the user sees a retry-later toast and the error message is
                // logged.
                Toast.makeText(mContext, "网络慢，请稍后重试！", Toast.LENGTH_SHORT).show();
                Log.e("onFailure", "" + e.getMessage());
            }
        });

    }


    public void isShanghu(final Context mContext) {

        // Asks the server about the current user's shop status. When success is set, the returned
        // data is stored under the "shopsnum" tip key; nothing is shown on screen.
        RequestUtil.isShanghu(AppApplication.getInstance().getUserbean(mContext).getId(), new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("isShanghu", content);
                IsRegisterBean result = new Gson().fromJson(content, IsRegisterBean.class);
                if (result.isSuccess()) {
                    AppApplication.setFreeTip("shopsnum", result.getData());
                }


            }

            @Override
            public void onFailure(Request request, IOException e) {

                super.onFailure(request, e);
                Log.e("getPunchList", "" + e.getMessage());
            }
        });
    }


    /**
     * 调用广告轮播接口
     */
    public void selectPolyhuiIndex(final Context mContext, HomeInteractor homeInteractor, int uid) {
        Log.e("nearbycheapList", "nearbycheapList");

        // The id sent is read from the cached user bean.
        RequestUtil.selectPolyhuiIndex(AppApplication.getInstance().getUserbean(mContext).getId(), new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("selectPolyhuiIndex", "" + content);
                try {
                    PolyhuiIndexBean bean = new Gson().fromJson(content, PolyhuiIndexBean.class);
                    // The parsed bean reaches showIndexPhoto without a success check; only parse
                    // or display exceptions are caught and printed.
                    homeActivity.showIndexPhoto(bean);
                } catch (Exception e) {
                    e.printStackTrace();

                }

            }

            @Override
            public void onFailure(Request request, IOException e) {

                super.onFailure(request, e);
                Log.e("onFailure", "" + e.getMessage());

            }
        });
    }

    /**
     * 调用便民咨询接口
     */
    public void consultingBianMin(final Context mContext, HomeInteractor homeInteractor, String uid) {

        homeInteractor.consultingBianMin(new BaseSubsribe<NewConvenienceBean>() {


            @Override
            public void onSuccess(NewConvenienceBean result) {

                Log.d("consultingBianMin", "onSuccess: ");
                // Only the response's data list is passed to showAdc, and the success flag is not
                // checked.
                List<NewConvenienceBean.DataBean> dataBeanList = result.getData();

                homeActivity.showAdc(dataBeanList);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, uid);
    }

    /**
     * 查询交换空间列表
     */
    public void selectJiaohuanKongjian(final Context mContext, HomeInteractor interactor, int uid, int pageNow, int start) {
        // The values are boxed Integers in an Object map; only uid and pageNow are sent.
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("pageNow", pageNow);
        Log.e("-------params-------", params.toString());
        interactor.selectJiaohuanKongjian(new BaseSubsribe<JiaohuanKongjianBean>() {


            @Override
            public void onSuccess(JiaohuanKongjianBean result) {
                if (result.isSuccess()) {
                    result.getData();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, params);
    }

    /**
     * 上传推送cid
     */
    public void sendCid(final Context mContext, HomeInteractor homeInteractor, String cid) {

        Log.e("msg", "cid=" + cid);

        // Uploads the push client id and tells the user with a toast whether the server reported
        // success.
        homeInteractor.sendCid(new BaseSubsribe<SendCidBean>() {


            @Override
            public void onSuccess(SendCidBean result) {

                if (result.isSuccess()) {
                    homeActivity.showToast("cid上传成功");
                } else {
                    homeActivity.showToast("cid上传失败");

                }


            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, cid);
    }

    /**
     * 调用小区接口
     */
    public void selectShopXiaoQu(final Context mContext, HomeInteractor homeInteractor, String uid) {

        Log.e("msg", "cid=" + uid);

        homeInteractor.selectShopXiaoQu(new BaseSubsribe<XiaoQuBean>() {


            @Override
            public void onSuccess(XiaoQuBean result) {
                // The address is committed synchronously to the "add" file that
                // getServiceTypesData reads. The coordinates go to the app-wide SharedPreferences
                // store, and the title bar shows the community name.
                if (result.isSuccess()) {
                    //小区信息
                    mContext.getSharedPreferences("add", Context.MODE_PRIVATE).edit().putString("add", result.getData().getAdd()).commit();

                    SharedPreferences.getInstance().putString("latitude", result.getData().getLatitude());
                    SharedPreferences.getInstance().putString("longitude", result.getData().getLongitude());
                    //设置顶部小区名称
                    homeActivity.setXiaoqiName(result.getData().getAdd());

                    // A stored "advertise_time" that differs from homeActivity.getTime() triggers
                    // indexPic. For example, with "A" stored and "B" current, the ads load and "B"
                    // is saved; a later call that again gets "B" skips the load.
                    String advertiseTime = AppApplication.getFreeTip("advertise_time");
                    String currentTime = homeActivity.getTime();
                    //判断上次请求时间和当前时间
                    if (!advertiseTime.equals(currentTime)) {
                        //加载首页广告图片信息
                        homeActivity.indexPic();
                    }

                    // The stamp is saved only after the check above, so the load decision always
                    // compares against the value from the previous call.
                    if (!(AppApplication.getFreeTip("advertise_time").equals(homeActivity.getTime()))) {
                        AppApplication.setFreeTip("advertise_time", homeActivity.getTime());
                    }

                }


            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, uid);
    }


    /**
     * 判断是否为业主
     */
    public void isIn(final Activity mContext, HomeInteractor interactor, int uid, FragmentTransaction transaction) {

        // The server's answer decides owner status. Only data equal to 1 counts as an owner and
        // passes the caller's transaction to homeActivity.isIn; any other value, or an
        // unsuccessful response, shows the same prompt to complete the room number.
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);

        interactor.isIn(new BaseSubsribe<MyOrderDelBean>() {


            @Override
            public void onSuccess(MyOrderDelBean result) {
                if (result.isSuccess()) {
                    if (result.getData() == 1) {
                        //是业主,刷新页面
                        homeActivity.isIn(transaction);
                    } else {
                        DialogManager.createBianMinDialog(mContext, "为防止非业主扰乱共享空间纯粹性，请完善您的房号信息哦");
                    }

                } else {
                    DialogManager.createBianMinDialog(mContext, "为防止非业主扰乱共享空间纯粹性，请完善您的房号信息哦");
                }
            }



            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, map);
    }

    /**
     * 查询注册人数
     */
    public void selectRegisterNum(final Context mContext, HomeInteractor homeInteractor, String uid) {

        Log.e("msg", "cid=" + uid);

        homeInteractor.selectRegisterNum(new BaseSubsribe<FabuJiaohuanBean>() {


            @Override
            public void onSuccess(FabuJiaohuanBean result) {


                if (result.isSuccess()) {
                    // The count is read from the response's error_code field and is passed on only
                    // when success is set.
                    homeActivity.setRegisterNum(result.getError_code());
                }


            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, uid);
    }


    /**
     * 调用最底部弹框接口
     */
    public void selectBottomPic(final Context mContext, HomeInteractor homeInteractor, String uid, int picType) {

        Log.e("msg", "cid=" + uid);

        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        // picType is sent along with uid; on success only the picture URL reaches setBottomPic.
        map.put("picType", picType);

        homeInteractor.selectBottomPic(new BaseSubsribe<BottomPicBean>() {

            @Override
            public void onSuccess(BottomPicBean result) {
                if (result.isSuccess()) {
                    homeActivity.setBottomPic(result.getData().getPic_url());
                }


            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, map);
    }


    /**
     * UI创建方式
     */
    private CustomVersionDialogListener customVersionDialogListener() {
        // Inflates the update layout with BaseDialog and fills its textView with the release notes
        // from the version bundle.
        return (context, versionBundle) -> {
            BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.layout_new_update_dialog);
            TextView textView = (TextView) baseDialog.findViewById(R.id.textView);
            textView.setText(versionBundle.getContent());
            return baseDialog;
        };
    }

    /**
     * 创建自定义通知栏
     */
    private NotificationBuilder createCustomNotification() {
        // The download notification plays a ringtone and uses the app logo, fixed ticker and title
        // text, and a content string resource.
        return NotificationBuilder.create()
                .setRingtone(true)
                .setIcon(R.mipmap.logo2)
                .setTicker("美捷生活正在下载")
                .setContentTitle("正在下载")
                .setContentText(homeActivity.getString(R.string.custom_content_text));

    }

    /**
     * 创建自定义下载中dialog
     */
    private CustomDownloadingDialogListener createCustomDownloadingDialog() {
        return new CustomDownloadingDialogListener() {
            @Override
            public Dialog getCustomDownloadingDialog(Context context, int progress, UIData versionBundle) {
                // Each call builds a new dialog from custom_download_layout; the progress and
                // bundle arguments are applied later in updateUI.
                return new BaseDialog(context, R.style.BaseDialog, R.layout.custom_download_layout);
            }

            @Override
            public void updateUI(Dialog dialog, int progress, UIData versionBundle) {
                //UI更新
                TextView tvProgress = (TextView) dialog.findViewById(R.id.tv_progress);
                // Called as the download advances: progress sets the bar and is formatted into the
                // label through the versionchecklib_progress string resource.
                ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.pb);
                progressBar.setProgress(progress);
                tvProgress.setText(homeActivity.getString(R.string.versionchecklib_progress, progress));
            }
        };
    }

    private UIData crateUIData(String url, String content) {
        // Bundles a fixed title with the download URL and release notes for the version-check
        // dialog.
        UIData uiData = UIData.create();
        uiData.setTitle("更新");
        uiData.setDownloadUrl(url);
        uiData.setContent(content);
        return uiData;
    }

    private void forceUpdate() {
        // Ends the whole process immediately, not just the home activity.
        System.exit(0);
    }

    private DownloadBuilder builder;

    /**
     * 调用app版本更新接口
     */
    public void getAppVersion(String name, String version) {

        // Sends the app name and version. The full response is cached under "appinfo" once it
        // parses as JSON, before any field is read, so it is saved even if a later field is
        // missing.
        RequestUtil.requestAppersion(name, version, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("onSuccess", "" + content);
                try {
                    JSONObject object = new JSONObject(content);
                    SharedPreferences.getInstance().putString("appinfo", content);
                    JSONObject jsonObject = object.getJSONObject("data");
                    String url = jsonObject.getString("downloadurl");
                    String contentname = jsonObject.getString("content");
                    //约束(2:不可以忽略)
                    int constraint = jsonObject.getInt("constraint");
                    Log.e("onSuccess url", "" + url);
                    // The download URL is kept under a tip key so other code can reach it after
                    // this callback.
                    AppApplication.setFreeTip("downloadurl", url);
                    String versionRemote = jsonObject.getString("version");
                    String versionName = AppVerisonUtil.getVersionName(homeActivity);

                    // Versions are compared part by part as numbers, so "1.10" counts as newer
                    // than "1.9".
                    if (AppVerisonUtil.compareVersions(versionName, versionRemote) < 0) {
                        //需要更新时，判断是否超过一天提醒
                        //1.获取本地时间戳和当前时间戳比较 是否大于一天
                        boolean versionRemind = SharedPreferences.getInstance().getBoolean("appversionremind", false);
                        long time = SharedPreferences.getInstance().getLong("appversiontime", 0);
                        long currentTime = System.currentTimeMillis() / 1000;
                        // The dialog shows when the update is mandatory (constraint 2), when it
                        // has never been shown, or when at least 86400 seconds have passed since
                        // it was last shown. For example, with constraint 1, last shown at 1000
                        // and now 80000, the gap of 79000 is under a day, so the notice goes to
                        // the page instead.
                        if (constraint == 2 || !versionRemind || currentTime - time >= 60 * 60 * 24) {
                            //立即提醒
                            DialogCreate.newcreateDownload(homeActivity, contentname, R.layout.layout_new_update_dialog,
                                    new DialogCreate.DialogOnclickListener() {
                                        @Override
                                        public void onConfirm() {
                                            // Confirming starts TaskService to download in the
                                            // background and tells the user so with a toast.
                                            Intent intent = new Intent(homeActivity, TaskService.class);
                                            homeActivity.startService(intent);
                                            UIHelper.ToastMessage(homeActivity, "后台正在下载,请稍候");

                                        }

                                        @Override
                                        public void cancel() {
                                            // Only for a mandatory update does declining close the
                                            // home activity.
                                            if (constraint == 2) {
                                                homeActivity.finish();
                                            }
                                        }
                                    });
                            // Both values are written right after the dialog is created, so the
                            // one-day window counts from this showing.
                            SharedPreferences.getInstance().putBoolean("appversionremind", true);
                            SharedPreferences.getInstance().putLong("appversiontime", System.currentTimeMillis() / 1000);
                        } else {
                            //首页提醒
                            homeActivity.appupdateInFragment(url, versionRemote);
                        }
                    }
                } catch (JSONException e) {
                    // A malformed response or a missing field ends here with only a stack trace,
                    // and no prompt is shown.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                Log.e("onFailure", "" + e.getMessage());
            }
        });
    }

}
