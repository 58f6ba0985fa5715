/*
 * Builds Android Intents for the app's screens and starts them, and also offers the phone dialer
 * behind confirm dialogs that report each call to the server. Public start methods pick a target
 * Activity and its extras, then either start it directly or hand off to private overlay, forward,
 * startForResult and setResult helpers. Those helpers put one Parcelable or Serializable payload
 * under the shared key in PARCELABLE_EXTRA_KEY, which getParcelableExtra reads back on the
 * receiving side. The helpers that finish the caller, start for a result or set a result act only
 * when the Context is an Activity. Many other launches add FLAG_ACTIVITY_NEW_TASK so that they
 * also work from non-Activity contexts. The class has no mutable state, so calls can come in any
 * order.
 */
package com.zenvinia.gqy.meijielife.meijielife.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.DuanTuYouListBean;
import com.zenvinia.gqy.meijielife.meijielife.model.FangWuWeiXiuDetailBean;
import com.zenvinia.gqy.meijielife.meijielife.model.FlowerBean;
import com.zenvinia.gqy.meijielife.meijielife.model.JiaohuanKongjianBean;
import com.zenvinia.gqy.meijielife.meijielife.model.LeisureTimeBean;
import com.zenvinia.gqy.meijielife.meijielife.model.MyOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.model.UnLockDataBean;
import com.zenvinia.gqy.meijielife.meijielife.model.XingQuHuoDongListBean;
import com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction.BirthdayRecordBean;
import com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction.FamilyInteractionBean;
import com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction.HappyMemoriesBean;
import com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction.RelationshipBean;
import com.zenvinia.gqy.meijielife.meijielife.model.homedata.Child;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.AccountMangerActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.AddressManageActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.EditAddressActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.ModifyBindPhoneActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.ModifyIndustryActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.ModifyNikenameActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.ModifySurnameActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.vo.AddressVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.express.activity.SendGetExpressActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.express.activity.UploadGetExpressPriceActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.express.activity.UploadSendExpressPriceActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.AddBirthdayActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.AddMemorialDayActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.BirthdayDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.BirthdayRecordActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.CreateGreetCardActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.FamilyInteractionActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.HappyMemoriesActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.HappyMemoriesDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.MemorialDayActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.MemorialDayDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.OtherFestivalDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.SendGiftActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.SettingBgActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.SettingRemindActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.ShareGreetCardActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.WebViewActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.activity.FangWuWeiXiuActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.activity.PunchingActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.activity.PunchingDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.activity.StoolListActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.vo.FangWuWeiXiuVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.BianMinZiXunActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.CommentActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.FestivalActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HomeActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.LiftAssistantActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.MapMarkerActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.MapRouteActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.NewLiftAssistantActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.ReleaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.ZhouBianYouhuiActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.vo.RouteVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.vo.ShopDetailListVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.activity.HuanBaoHuiShouActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.SchoolsActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage.PlayBackRecordActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.activity.JiaTingXiuXianActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.activity.JiaTingXiuXianDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.vo.DuanTuYouVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.activity.JiaYongWeiXiuActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.activity.SolarEnergyRepairActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.CarryGoodsListActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.CleanPricelistActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.DeliverWaterListActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.DredgePricelistActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.ElectricalWashActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.JiaZhengBaoJieActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.JiaZhengBaomuActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.JiaZhengZhongDianGongActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.KaiSuoDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.KaisuoPricelistActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.OnLineOrderActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.PhotoActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.ShopCouponInforActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.XiYiDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.XiyiPriceListActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.selectClothTypeActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.bean.AttentionPrice;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity.ChuangLianBuyiActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity.FlowerArtDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity.FlowerArtPublishActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity.GlassPastingActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity.LvZhiXianHuaActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity.LvZhiXianHuaDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.activity.FindPwdActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.activity.LoginActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.AllOrderActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.AllOrderNewActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.AllUserOrderActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.CancelOrderActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ChangeGesturePwdActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ChangePwdActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ChannelBookingRoomActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.CleanOrderActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.CommentOrderActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.CommonProblemActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.CouponInforActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.DeliverWaterRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ElectricalWashWorkerRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ExpressOrderActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.FeedbackActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.GestureOpenActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.HasBeenCompleteActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.HeZuoDaiShouDianRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.HouseServiceOrderActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.LvZhiupLoadImageActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.MemberActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.MyCouponActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.MyFabuActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.MyMessageActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.MyMessageActivityNew;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.MyOrderActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.NewFeedbackActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.OtherOrderActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.PostTradeActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.PriceInforActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ReservationOrderActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.SelectCollectPointActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.SelectIdentityActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.SelectShopActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ServiceTransferActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ServiceWorkerActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.SettingActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsManageActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ShopsRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.UpdateActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.UploadCleanBPriceActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.UploadCleanPriceActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.UploadKaisuoPriceActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.UploadPriceActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.UploadUrgentPriceInforActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.WorkTimeSettingActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.WorkerInfoActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.XiyiOrderActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.vo.GestureChangeVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.vo.MsgVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.vo.ToUnOpenVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.activity.AgreementActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.activity.RegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.activity.SelectAddressActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.activity.UnOpenRegionActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.vo.AddressInfoVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.FabuActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.FabuAixinfabuActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.FabuJiaohuanActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.FabuLinliActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.FabuTechanActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.JiaohuanActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.JiaxiangtechanAcitivty;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.LinlibangActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.ReplyActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.vo.FabuVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.vo.HuifuVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.BaoJieRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.CarryGoodsActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.ChuangLianBuyiRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.CompanyElectricalWashRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.ElectricalWashRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.FamilyRepairActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.FangWuWeiXiuRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.FuJinHuoDongReleaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.GlassPastingRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.HouseFlowerActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.HouseRepairActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.HuanBaoHuiShouRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.InterestReleaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.JiaTingBasisRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.JiaTingSubmitOkActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.JianJieActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.KaisuoRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.LvzhiRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.ModifyLineActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.NurseNextRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.NurseRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.NurseRegisterImageActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.PiJuRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.ShowAddressActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.XinZuoActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.XingQuReleaseImageActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.XiyiRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.ZhongdiangongRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.ZhouBianHuwaiRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.PhotoVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.ShopRegisterVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.start.activity.GuiDeNewActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.start.activity.StartActivity;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static and the only field is a constant, so no call depends on an earlier one.
 * Each public method fixes which extras its target screen receives, and the private helpers
 * further down fix the names those extras are stored under.
 */
public class NavigationManager {
    /**
     * Extra name shared by putParcelableExtra, putSerializableExtra, the Parcelable forward
     * overload and the remind-result list, and read back by getParcelableExtra. An Intent built
     * here therefore carries at most one payload under this name, and a later put under it
     * replaces the earlier one.
     */
    public static final String PARCELABLE_EXTRA_KEY = "key";

    /*尽量使用下面的方法导航*/

    public static void startSetNetwork(Context context) {
        // Opens the system Wi-Fi settings screen. No NEW_TASK flag is set, so the caller should
        // pass an Activity; Android rejects starting an Activity from other contexts without that
        // flag.
        Intent wifiSettingsIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        context.startActivity(wifiSettingsIntent);
    }

    /**
     * The dialer opens only after the user taps OK in the confirm dialog. uid must be a decimal
     * integer string: Integer.parseInt runs inside onOk before the dial Intent is built, so a
     * NumberFormatException there ends the callback and no dialer appears.
     */
    public static void startTelP(final Context context, final String tel, final String uid, final int sid, int from, String serviceName) {


        // String concatenation turns a null serviceName into the literal text null in the dialog
        // title rather than throwing.
        String serviceTitle = "电话联系" + serviceName;
        DialogManager.createTelOrderDialog(context, serviceTitle, new DialogManager.OnCreateOrderListener() {
            @Override
            public void onOk() {
                Log.e("parseInt", "sid" + sid);
                // recordTel only queues an asynchronous request, so the dialer opens at once
                // without waiting for the server, and a failed report never blocks the dial.
                recordTel(Integer.parseInt(uid), sid);
                Log.e("parseInt", "recordTeluid" + uid);
                Log.e("parseInt", "recordTelsid" + sid);
                // ACTION_DIAL only fills the number into the dialer, and the user still presses
                // call, so no call permission is needed. NEW_TASK lets this line run from whatever
                // Context the dialog was given.
                Intent intentTel = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                intentTel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intentTel);
            }
        });


    }

    /**
     * Two-button dialog for a user with two shops. Button one routes with mtype1, ovstate1, type1
     * and id1, and button two with the matching arguments ending in 2. name goes only to the
     * dialog, while num and allow_open are shared by both branches. mtype1 and mtype2 must be
     * non-null, because each branch calls equals on them.
     */
    public static void startShopManagenew(final Context context, final String name, final String shopname1, final String shopname2, final String mtype1, final String mtype2, final int ovstate1, final int ovstate2, final int num, final int allow_open, final int type1, final int type2, final int id1, final int id2) {
        DialogManager.createShopManageDialog(context, name, shopname1, shopname2, mtype1, mtype2, new DialogManager.OnCreateTelListener() {
            @Override
            public void onTel1() {
                // Checks run in this order. The value 109-clean opens the manage screen with only
                // mtype. big_money opens it with big_id and ovstate. big_money_ditch depends on
                // ovstate. Any other type goes through the review-state check and then the
                // type-range check.
                if (mtype1.equals("109-clean")) {
                    startShopManage(context, mtype1);


                } else if (mtype1.equals("big_money")) {

                    Intent intent = new Intent(context, ShopsManageActivity.class);

                    intent.putExtra("mtype", mtype1);
                    intent.putExtra("big_id", id1);
                    intent.putExtra("ovstate", ovstate1);

                    context.startActivity(intent);

                } else if (mtype1.equals("big_money_ditch")) {
                    // For big_money_ditch, ovstate 1 opens ShopsManageActivity and ovstate 2 opens
                    // ChannelBookingRoomActivity with people set to 0. Any other ovstate value
                    // leaves the tap without navigation.
                    if (ovstate1 == 1) {
                        Intent intentbig = new Intent(context, ShopsManageActivity.class);

                        intentbig.putExtra("mtype", mtype1);
                        intentbig.putExtra("big_id", id1);
                        intentbig.putExtra("ovstate", ovstate1);

                        context.startActivity(intentbig);
                    } else if (ovstate1 == 2) {
                        Intent intent = new Intent(context, ChannelBookingRoomActivity.class);
                        intent.putExtra("people", 0);
                        intent.putExtra("big_id", id1);
                        context.startActivity(intent);
                    }

                } else {
                    // For ordinary shop types, ovstate 1 shows a hint dialog in place of a screen.
                    // Every other ovstate reaches the five-argument startShopManagenew. Example:
                    // with ovstate1 0 and type1 705, that call returns at its range check and
                    // nothing opens; with type1 700 the manage screen opens.
                    if (ovstate1 == 1) {
                        DialogManager.createHintDialog(context, "资料正在审核中", mtype1);
                    } else {
                        startShopManagenew(context, mtype1, num, allow_open, type1);
                    }

                }
            }

            @Override
            public void onTel2() {
                // Same routing as onTel1, but driven entirely by mtype2, ovstate2, type2 and id2.
                if (mtype2.equals("109-clean")) {
                    startShopManage(context, mtype2);


                } else if (mtype2.equals("big_money")) {

                    Intent intent = new Intent(context, ShopsManageActivity.class);

                    intent.putExtra("mtype", mtype2);
                    intent.putExtra("big_id", id2);
                    intent.putExtra("ovstate", ovstate2);

                    context.startActivity(intent);

                } else if (mtype2.equals("big_money_ditch")) {
                    if (ovstate2 == 1) {
                        Intent intentbig = new Intent(context, ShopsManageActivity.class);

                        intentbig.putExtra("mtype", mtype2);
                        intentbig.putExtra("big_id", id2);
                        intentbig.putExtra("ovstate", ovstate2);

                        context.startActivity(intentbig);
                    } else if (ovstate2 == 2) {
                        Intent intent = new Intent(context, ChannelBookingRoomActivity.class);
                        intent.putExtra("people", 0);
                        intent.putExtra("big_id", id2);
                        context.startActivity(intent);
                    }

                } else {
                    if (ovstate2 == 1) {
                        DialogManager.createHintDialog(context, "资料正在审核中", mtype2);
                    } else {
                        startShopManagenew(context, mtype2, num, allow_open, type2);
                    }
                }
            }
        });
    }

    /**
     * Lets the user choose between two shop numbers. Both buttons report the call with the same
     * uid and sid before dialing their own number, so uid must parse as an int on either path. The
     * dialog receives tel1 and tel2 directly.
     */
    public static void startShopTelP(final Context context, final String tel1, final String tel2, final String uid, final int sid, int from, String serviceName) {

        String s = "电话联系" + serviceName;
        DialogManager.createShopTelOrderDialog(context, tel1, tel2, new DialogManager.OnCreateTelListener() {

            @Override
            public void onTel1() {
                // Logging comes first and recordTel follows, so a uid that fails to parse is
                // thrown after the sid log line and before the dial.
                Log.e("parseInt", "sid" + sid);
                recordTel(Integer.parseInt(uid), sid);
                Log.e("parseInt", "recordTeluid" + uid);
                Log.e("parseInt", "recordTelsid" + sid);
                Intent intentTel = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel1));
                intentTel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intentTel);
            }

            @Override
            public void onTel2() {
                Log.e("parseInt", "sid" + sid);
                recordTel(Integer.parseInt(uid), sid);
                Log.e("parseInt", "recordTeluid" + uid);
                Log.e("parseInt", "recordTelsid" + sid);
                Intent intentTel = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel2));
                intentTel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intentTel);
            }
        });


    }

    /**
     * Same two-number dialog as startShopTelP but without recordTel, so no request goes to the
     * server and no uid parsing can fail.
     */
    public static void startShopTelP1(final Context context, final String tel1, final String tel2) {

        DialogManager.createShopTelOrderDialog(context, tel1, tel2, new DialogManager.OnCreateTelListener() {

            @Override
            public void onTel1() {
                Intent intentTel = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel1));
                intentTel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intentTel);
            }

            @Override
            public void onTel2() {
                Intent intentTel = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel2));
                intentTel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intentTel);
            }
        });


    }

    /**
     * Sends one call report through RequestUtil.recordCall, and the outcome only reaches the log.
     * On success the reply's msg field is logged. A body that is not JSON, or has no msg, raises a
     * JSONException that is caught and printed here, so nothing reaches the dialing code.
     */
    private static void recordTel(int uid, int sid) {

        RequestUtil.recordCall(uid, sid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                try {
                    // getString throws when msg is absent, which is why the whole parse is inside
                    // the try.
                    JSONObject jsonObject = new JSONObject(content);

                    String message = jsonObject.getString("msg");
                    Log.e("recordTel", "recordTel" + message);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                // String.valueOf turns a null exception message into the text null; Log.e throws
                // when it is given a null message.
                Log.e("recordTel", String.valueOf(e.getMessage()));
            }
        });
    }


    /**
     * The int argument matches overlay(Context, Class, Serializable) through boxing, because no
     * three-argument overload takes an int. The Intent therefore carries the value as an Integer
     * under PARCELABLE_EXTRA_KEY and gets no launch flags, so the caller should be an Activity.
     */
    public static void startSendGift(Context context) {
        overlay(context, SendGiftActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * Puts type in extra_data1 and id in extra_data2 for the greeting card editor. From a
     * non-Activity context the method returns without starting anything.
     */
    public static void startMakeCard(Context context, int type, int id) {
        Intent intent = new Intent(context, CreateGreetCardActivity.class);
        if (!isNotActivity(context)) {
            intent.putExtra("extra_data1", type);
            intent.putExtra("extra_data2", id);
            context.startActivity(intent);
        }
    }

    /**
     * Same extras and the same Activity-only rule as startMakeCard, but the target is the happy
     * memories list.
     */
    public static void startHappyMemories(Context context, int type, int id) {
        Intent intent = new Intent(context, HappyMemoriesActivity.class);
        if (!isNotActivity(context)) {
            intent.putExtra("extra_data1", type);
            intent.putExtra("extra_data2", id);
            context.startActivity(intent);
        }
    }


    /**
     * Starts AddBirthdayActivity for a result with the bean under PARCELABLE_EXTRA_KEY. flag is
     * the request code that comes back to the caller's onActivityResult.
     */
    public static void startEditBirthday(Context context, int flag, RelationshipBean relationshipBean) {
        startForResult(context, AddBirthdayActivity.class, flag, relationshipBean);
    }

    /**
     * Starts the birthday detail screen for a result, with the record in extra_data1 and its list
     * position in extra_data2. flag becomes the request code, and non-Activity callers get no
     * screen.
     */
    public static void startFestivalDetail(Context context, int flag, BirthdayRecordBean.DataBean dataBean, int postion) {
        Intent intent = new Intent(context, BirthdayDetailActivity.class);
        if (!isNotActivity(context)) {
            intent.putExtra("extra_data1", dataBean);
            intent.putExtra("extra_data2", postion);
            ((Activity) context).startActivityForResult(intent, flag);
        }
    }


    /**
     * Starts the add-birthday screen for a result with no extras; requestCode is what the caller's
     * onActivityResult matches on.
     */
    public static void startAddBirthday(Context context, int requestCode) {
        Intent intent = new Intent(context, AddBirthdayActivity.class);
        if (!isNotActivity(context)) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Passes the card text and the image string to the share screen as extra_data1 and
     * extra_data2. This runs only from an Activity.
     */
    public static void startShareGreetCard(Context context, String string, String image) {
        Intent intent = new Intent(context, ShareGreetCardActivity.class);
        if (!isNotActivity(context)) {
            intent.putExtra("extra_data1", string);
            intent.putExtra("extra_data2", image);
            context.startActivity(intent);
        }
    }

    /**
     * Uses the same boxing route as startSendGift, so the flag value ends up as an Integer extra
     * rather than as a launch flag.
     */
    public static void startBirthdayRecord(Context context) {
        overlay(context, BirthdayRecordActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * Uses the same boxing route as startSendGift: no launch flags are set, and the number is
     * stored under PARCELABLE_EXTRA_KEY.
     */
    public static void startMemorialDay(Context context) {
        overlay(context, MemorialDayActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * putParcelableExtra skips a null bean, so the detail screen then finds no payload under
     * PARCELABLE_EXTRA_KEY.
     */
    public static void startOtherFestivalDetail(Context context, FamilyInteractionBean.DataBean.FestivalBean bean) {
        Intent intent = new Intent(context, OtherFestivalDetailActivity.class);
        if (!isNotActivity(context)) {
            putParcelableExtra(intent, bean);
            context.startActivity(intent);
        }
    }

    /**
     * url and title go under their own names. Nothing is started unless context is an Activity.
     */
    public static void startWebView(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        if (!isNotActivity(context)) {
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            context.startActivity(intent);
        }
    }

    /**
     * Result-based detail launch: the memory goes in extra_data1, its position in extra_data2, and
     * flag is the request code.
     */
    public static void startHappyMemoriesDetail(Context context, int flag, HappyMemoriesBean.DataBean dataBean, int position) {
        Intent intent = new Intent(context, HappyMemoriesDetailActivity.class);
        if (!isNotActivity(context)) {
            intent.putExtra("extra_data1", dataBean);
            intent.putExtra("extra_data2", position);
            ((Activity) context).startActivityForResult(intent, flag);
        }
    }

    /**
     * Mirrors startFestivalDetail for memorial days, using the same two extras and the same
     * request code handling.
     */
    public static void startMemorialDayDetail(Context context, int flag, BirthdayRecordBean.DataBean dataBean, int postion) {
        Intent intent = new Intent(context, MemorialDayDetailActivity.class);
        if (!isNotActivity(context)) {
            intent.putExtra("extra_data1", dataBean);
            intent.putExtra("extra_data2", postion);
            ((Activity) context).startActivityForResult(intent, flag);
        }
    }

    /**
     * Starts the add-memorial-day screen for a result with no extras, and only from an Activity.
     */
    public static void startAddMemorialDay(Context context, int requestCode) {
        Intent intent = new Intent(context, AddMemorialDayActivity.class);
        if (!isNotActivity(context)) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    /**
     * The bean travels under PARCELABLE_EXTRA_KEY, and flag is the request code of the
     * result-based launch.
     */
    public static void startEditMemorialDay(Context context, int flag, RelationshipBean relationshipBean) {
        startForResult(context, AddMemorialDayActivity.class, flag, relationshipBean);
    }

    /**
     * Returns from the remind screen instead of opening one. The Intent is given only to
     * setResult, so its SettingRemindActivity component starts nothing. flag serves as the result
     * code and, when it is zero or more, also as the Intent's flags. The calling Activity then
     * finishes, and a non-Activity context returns nothing.
     */
    public static void startAddBirthdayForRemindResult(Context context, int flag, ArrayList<RelationshipBean.DataBean.RemindBean> idList) {
        Intent intent = new Intent(context, SettingRemindActivity.class);
        setFlags(intent, flag);
        // The reminder list goes under PARCELABLE_EXTRA_KEY here, but startRemindSetting sends it
        // as extra_data2, so each side must read the key used on its own path.
        intent.putParcelableArrayListExtra(PARCELABLE_EXTRA_KEY, idList);

        if (!isNotActivity(context)) {
            ((Activity) context).setResult(flag, intent);
            ((Activity) context).finish();
        }
    }

    /**
     * Opens remind settings for a result, with the bean in extra_data1 and the current reminders
     * in extra_data2. The chosen list comes back through startAddBirthdayForRemindResult.
     */
    public static void startRemindSetting(Context context, int flag, RelationshipBean relationshipBean, ArrayList<RelationshipBean.DataBean.RemindBean> idList) {
        Intent intent = new Intent(context, SettingRemindActivity.class);
        if (!isNotActivity(context)) {
            intent.putExtra("extra_data1", relationshipBean);
            intent.putParcelableArrayListExtra("extra_data2", idList);
            ((Activity) context).startActivityForResult(intent, flag);
        }
    }

    /**
     * Returns the chosen background to the screen that started this one through setResult, which
     * finishes the current Activity. flag is the result code.
     */
    public static void startAddBirthdayForBgResult(Context context, int flag, RelationshipBean.DataBean.BackgroundBean backgroundBean) {
        setResult(context, AddBirthdayActivity.class, flag, backgroundBean);
    }

    /**
     * Opens background settings for a result with the bean and the current background in
     * extra_data1 and extra_data2.
     */
    public static void startBgSetting(Context context, int flag, RelationshipBean relationshipBean, RelationshipBean.DataBean.BackgroundBean backgroundBean) {
        Intent intent = new Intent(context, SettingBgActivity.class);
        if (!isNotActivity(context)) {
            intent.putExtra("extra_data1", relationshipBean);
            intent.putExtra("extra_data2", backgroundBean);
            ((Activity) context).startActivityForResult(intent, flag);
        }
    }

    /**
     * Dials at once, with no confirm dialog and no recordTel report, unlike startTelP.
     */
    public static void startTel(final Context context, final String tel) {

        Intent intentTel = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
        intentTel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intentTel);


    }

    /**
     * FestivalActivity starts in a new task from any Context, but StartActivity is closed through
     * ActivityManager only when the caller is an Activity.
     */
    public static void startFestival(Context context) {

        Intent intent = new Intent(context, FestivalActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (!isNotActivity(context))
            ActivityManager.getInstance().finishActivity(StartActivity.class);
    }


    /**
     * The cast for overridePendingTransition runs before the Activity check, so context must be an
     * Activity; any other Context throws ClassCastException after HomeActivity has already been
     * started. The transition call must follow startActivity directly to animate this launch.
     */
    public static void startHome(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_in_right,
                R.anim.slide_out_left);
        if (!isNotActivity(context))
            ActivityManager.getInstance().finishActivity(StartActivity.class);
    }

    /**
     * Same launch, transition and StartActivity handling as startHome, plus pic, url, type and
     * mtype extras for HomeActivity. The same Activity-only cast applies.
     */
    public static void startPicHome(Context context, String pic, String url, int type, String mtype) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("pic", pic);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        intent.putExtra("mtype", mtype);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_in_right,
                R.anim.slide_out_left);
        if (!isNotActivity(context))
            ActivityManager.getInstance().finishActivity(StartActivity.class);
    }

    /**
     * Follows the startHome sequence for the guide screen, including the unchecked cast to
     * Activity.
     */
    public static void startGuiDe(Context context) {
        Intent intent = new Intent(context, GuiDeNewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_in_right,
                R.anim.slide_out_left);
        if (!isNotActivity(context))
            ActivityManager.getInstance().finishActivity(StartActivity.class);
    }

    /**
     * This forward overload starts the target with NEW_TASK but does not finish the caller, so
     * going back returns to it.
     */
    public static void startLogin(Context context) {
        forward(context, LoginActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * Starts the register screen through the flags-only forward, leaving the caller in place.
     */
    public static void startRegister(Context context) {
        forward(context, RegisterActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * Starts the agreement screen with NEW_TASK; the caller is not finished.
     */
    public static void startXieYi(Context context) {
        forward(context, AgreementActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }


    /**
     * Opens password recovery through the flags-only forward; no extras are attached.
     */
    public static void startFindPwd(Context context) {
        forward(context, FindPwdActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * Opens the nearby offers screen with NEW_TASK and no extras.
     */
    public static void startZhoubianYouhui(Context context) {
        forward(context, ZhouBianYouhuiActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static void startLiftAssistant(Context context) {
        forward(context, LiftAssistantActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static void startNewLiftAssistant(Context context) {
        forward(context, NewLiftAssistantActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static void startBianMinZiXunDetail(Context context) {
        forward(context, BianMinZiXunActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static void startComment(Context context) {
        forward(context, CommentActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static void startChuangLianBuYi(Context context) {
        forward(context, ChuangLianBuyiActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * DuanTuYouVo goes under PARCELABLE_EXTRA_KEY through the flags-and-Parcelable overlay; a null
     * vo is left out rather than stored.
     */
    public static void startGlassPating(Context context, DuanTuYouVo vo) {
        overlay(context, GlassPastingActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo);
    }


    /**
     * Same overlay route as startGlassPating, aimed at the flower art publish screen.
     */
    public static void startFlowerArt(Context context, DuanTuYouVo vo) {
        overlay(context, FlowerArtPublishActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo);
    }

    public static void startLvZhiXianHua(Context context) {
        forward(context, LvZhiXianHuaActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static void startBaoJie(Context context) {
        forward(context, JiaZhengBaoJieActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static void startZhongDianGong(Context context) {
        forward(context, JiaZhengZhongDianGongActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * This overload takes a DuanTuYouVo and opens the carry goods list. The ShopRegisterVo
     * overload with the same name opens a registration screen instead.
     */
    public static void startCarryGoods(Context context, DuanTuYouVo vo) {
        overlay(context, CarryGoodsListActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo);
    }


    public static void startDeliverWater(Context context, DuanTuYouVo vo) {
        overlay(context, DeliverWaterListActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo);
    }

    /**
     * DuanTuYouVo overload for the wash list. The ShopRegisterVo overload of the same name opens
     * the wash registration screen.
     */
    public static void startElectricalWash(Context context, DuanTuYouVo vo) {
        overlay(context, ElectricalWashActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo);
    }

    public static void startKaiSuoDetail(Context context) {
        forward(context, KaiSuoDetailActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * Opens shop registration with NEW_TASK and no payload; the caller stays on the back stack.
     */
    public static void startShangHu(Context context) {
        forward(context, ShopsRegisterActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static void startAccount(Context context) {
        forward(context, AccountMangerActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * Opens the order list screen through the flags-only forward, with no extras.
     */
    public static void startAllOrder(Context context) {
        forward(context, AllOrderActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static void startAllOrderNew(Context context) {
        forward(context, AllOrderNewActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static void startXiyiOrder(Context context) {
        forward(context, XiyiOrderActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static void startCleanOrder(Context context) {
        forward(context, CleanOrderActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static void startOtherNewOrder(Context context) {
        forward(context, OtherOrderActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static void startAllNewOrder(Context context) {
        forward(context, AllUserOrderActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static void startExpressOrder(Context context) {
        forward(context, ExpressOrderActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static void startMyOrder(Context context) {
        forward(context, MyOrderActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static void startMyFabu(Context context) {
        forward(context, MyFabuActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static void startCommonProblem(Context context) {
        forward(context, CommonProblemActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static void startSetting(Context context) {
        forward(context, SettingActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static void startChangePwd(Context context) {
        forward(context, ChangePwdActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static void startGestureOpen(Context context) {
        forward(context, GestureOpenActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static void startUpdate(Context context) {
        forward(context, UpdateActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * The String argument matches the forward overload that stores it under mtype, not the
     * Parcelable one. The caller is not finished.
     */
    public static void startShopManage(Context context, String mtype) {
        forward(context, ShopsManageActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, mtype);
    }

    /**
     * Opens the same screen with the same mtype extra as startShopManage.
     */
    public static void startShopManageKuaidi(Context context, String mtype) {
        forward(context, ShopsManageActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, mtype);
    }

    /**
     * Example: type 705 returns before any Intent is built. Types 700 and 730 fall outside the
     * range and open ShopsManageActivity with mtype, num and allow_open.
     */
    public static void startShopManagenew(Context context, String mtype, int num, int allow_open, int type) {

        // types 701..729 do not open the shop management screen
        if (type >= 701 && type <= 729) {
            // Returning here gives the caller no sign that nothing was opened.
            return;
        }

        // forwardManage starts the screen with NEW_TASK and leaves the caller running.
        forwardManage(context, ShopsManageActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, mtype, num, allow_open);
    }

    /**
     * Passes mtype and from so the order screen knows the service type and where the user came
     * from.
     */
    public static void startReservation(Context context, String mtype, int from) {
        forward(context, ReservationOrderActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, mtype, from);
    }

    /**
     * Same extras as startReservation, sent to HouseServiceOrderActivity.
     */
    public static void startCheckOrder(Context context, String mtype, int from) {
        forward(context, HouseServiceOrderActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, mtype, from);
    }

    public static void startCompleteOrder(Context context, String mtype, int from) {
        forward(context, HasBeenCompleteActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, mtype, from);
    }

    /**
     * Same mtype and from pair, sent to the cancelled order list.
     */
    public static void startCancleOrder(Context context, String mtype, int from) {
        forward(context, CancelOrderActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, mtype, from);
    }

    /**
     * The nine-argument forward stores sid under mtype, not sid, so the order screen must read it
     * there. From an Activity the screen is started for result code 1001; from other contexts it
     * is a plain NEW_TASK launch.
     */
    public static void OnlineOrder(Context context, String sid, String shopname, int pay_type, String collectfees, String tel, String headUrl) {
        forward(context, OnLineOrderActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, sid, shopname, pay_type, collectfees, tel, headUrl);
    }


    /**
     * sid goes under mtype and shopname under shopname, through the two-String forward.
     */
    public static void selectClothType(Context context, String sid, String shopname) {
        forward(context, selectClothTypeActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, sid, shopname);
    }

    /**
     * Reuses the two-String forward, so from is stored as mtype and title as shopname.
     */
    public static void startnewfeedback(Context context, String from, String title) {
        forward(context, FeedbackActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, from, title);
    }

    /**
     * Same key mapping as startnewfeedback: from becomes mtype and title becomes shopname.
     */
    public static void startNewFeedBack(Context context, String from, String title) {
        forward(context, NewFeedbackActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, from, title);
    }

    /**
     * Coupon screen receives sid as mtype and shopname as shopname.
     */
    public static void startShopCouponInfor(Context context, String sid, String shopname) {
        forward(context, ShopCouponInforActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, sid, shopname);
    }

    /**
     * The price list receives sid under mtype and shopname under shopname.
     */
    public static void queryPirceList(Context context, String sid, String shopname) {
        forward(context, XiyiPriceListActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, sid, shopname);
    }

    /**
     * The list goes into a Bundle under attention, so the receiver reads a Parcelable ArrayList
     * with that name.
     */
    public static void queryCleanPirceList(Context context, ArrayList<AttentionPrice> attentionPriceArrayList) {
        forward(context, CleanPricelistActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, attentionPriceArrayList);
    }

    /**
     * A separate helper name is needed because ArrayList of one element type and ArrayList of
     * another erase to the same parameter type, so Java cannot overload forward on them.
     */
    public static void queryDredgePirceList(Context context, ArrayList<FangWuWeiXiuDetailBean.DataBean.AttentionPrice> attentionPriceArrayList) {
        forwardDredge(context, DredgePricelistActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, attentionPriceArrayList);
    }

    /**
     * Same attention key and the same erasure reason for a third helper name.
     */
    public static void queryKaisuoPirceList(Context context, ArrayList<UnLockDataBean.DataBean.AttentionPrice> attentionPriceArrayList) {
        forwardkaisuo(context, KaisuoPricelistActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, attentionPriceArrayList);
    }

    /**
     * Coupon info gets mtype through the String forward, and the caller remains open.
     */
    public static void startCouponInfor(Context context, String mtype) {
        forward(context, CouponInforActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, mtype);
    }

    public static void startMember(Context context, String mtype) {
        forward(context, MemberActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, mtype);
    }

    public static void startPriceInfor(Context context, String mtype) {
        forward(context, PriceInforActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, mtype);
    }

    /**
     * Upload screen launched with only mtype; the caller is not finished.
     */
    public static void UploadKaisuoPrice(Context context, String mtype) {
        forward(context, UploadKaisuoPriceActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, mtype);
    }

    public static void UploadGetExpressPrice(Context context, String mtype) {
        forward(context, UploadGetExpressPriceActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, mtype);
    }

    public static void UploadSendExpressPrice(Context context, String mtype) {
        forward(context, UploadSendExpressPriceActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, mtype);
    }

    public static void UploadCleanPrice(Context context, String mtype) {
        forward(context, UploadCleanPriceActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, mtype);
    }

    public static void UploadCleanBPrice(Context context, String mtype) {
        forward(context, UploadCleanBPriceActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, mtype);
    }

    /**
     * The worker info screen receives mtype and nothing else.
     */
    public static void AddWorker(Context context, String mtype) {
        forward(context, WorkerInfoActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, mtype);
    }

    public static void Workerlist(Context context, String mtype) {
        forward(context, ServiceWorkerActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, mtype);
    }

    public static void Transferlist(Context context, String mtype) {
        forward(context, ServiceTransferActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, mtype);
    }

    public static void UploadPriceInfor(Context context, String mtype) {
        forward(context, UploadPriceActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, mtype);
    }

    public static void UploadUrgentPriceInfor(Context context, String mtype) {
        forward(context, UploadUrgentPriceInforActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, mtype);
    }

    /**
     * mtype is the only extra passed to the collection point picker.
     */
    public static void selectCollectionPoint(Context context, String mtype) {
        forward(context, SelectCollectPointActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, mtype);
    }

    public static void startWorkTimeSet(Context context, String mtype) {
        forward(context, WorkTimeSettingActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, mtype);
    }

    /**
     * Opens the shop selection screen with NEW_TASK and no extras.
     */
    public static void startSelectZhongdiangong(Context context) {
        forward(context, SelectShopActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static void startRelease(Context context) {
        forward(context, ReleaseActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * DuanTuYouVo goes under PARCELABLE_EXTRA_KEY for the nanny list.
     */
    public static void startBaoMu(Context context, DuanTuYouVo vo) {
        overlay(context, JiaZhengBaomuActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo);
    }

    /**
     * FlowerBean.DataBean travels as the Parcelable payload, and the int mtype is stored under
     * type, not mtype.
     */
    public static void startLvZhiXianHuaDetail(Context context, FlowerBean.DataBean vo, int mtype) {
        overlay(context, LvZhiXianHuaDetailActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo, mtype);
    }


    /**
     * Same payload and type key as startLvZhiXianHuaDetail, sent to the flower art detail screen.
     */
    public static void startFlowerArtDetail(Context context, FlowerBean.DataBean vo, int mtype) {
        overlay(context, FlowerArtDetailActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo, mtype);
    }

    /**
     * MsgVo goes under PARCELABLE_EXTRA_KEY for the message screen.
     */
    public static void startMyMsg(Context context, MsgVo vo) {
        overlay(context, MyMessageActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo);
    }

    /**
     * Boxing sends the flag down the Serializable overlay, as in startSendGift, so the Intent has
     * no launch flags.
     */
    public static void startMyMessage(Context context) {
        overlay(context, MyMessageActivityNew.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }


    /**
     * The register vo goes under PARCELABLE_EXTRA_KEY and the int under type.
     */
    public static void startNurse(Context context, ShopRegisterVo vo, int type) {
        overlay(context, NurseRegisterActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo, type);
    }

    /**
     * The vo is the only payload, with NEW_TASK set.
     */
    public static void startNurseNext(Context context, ShopRegisterVo vo) {
        overlay(context, NurseNextRegisterActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo);
    }

    /**
     * The String overlay stores mtype under type, the same name the int variants use for an int.
     * On this path the next screen must therefore read type as a String.
     */
    public static void startNurseNext(Context context, ShopRegisterVo vo, String mtype) {
        overlay(context, NurseNextRegisterActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo, mtype);
    }

    public static void startNurseImage(Context context, ShopRegisterVo vo, int type) {
        overlay(context, NurseRegisterImageActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo, type);
    }

    /**
     * Unlike the three-argument startNurseImage, this stores both type as an int and mtype as a
     * String.
     */
    public static void startNurseImage(Context context, ShopRegisterVo vo, int type, String mtype) {
        overlay(context, NurseRegisterImageActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo, type, mtype);
    }

    /**
     * Boxed flag route: an Integer under PARCELABLE_EXTRA_KEY and no launch flags.
     */
    public static void startLvZhiShopingUp(Context context) {
        overlay(context, LvZhiupLoadImageActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }


    /**
     * These arguments match the Serializable overlay that takes three ints, with the flag boxed
     * into the Serializable slot. The Intent gets no launch flags; wid, type and flowertype each
     * go under their own names.
     */
    public static void startLvZhiGoodsUp(Context context, int wid, int type, int flowertype) {
        overlay(context, PostTradeActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, wid, type, flowertype);
    }

    /**
     * Registration screens from here on share one pattern: the ShopRegisterVo under
     * PARCELABLE_EXTRA_KEY, the int under type, and NEW_TASK.
     */
    public static void startHourPayWork(Context context, ShopRegisterVo vo, int type) {
        overlay(context, ZhongdiangongRegisterActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo, type);
    }

    public static void startCleanner(Context context, ShopRegisterVo vo, int type) {
        overlay(context, BaoJieRegisterActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo, type);
    }

    public static void startXiyi(Context context, ShopRegisterVo vo, int type) {
        overlay(context, XiyiRegisterActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo, type);
    }

    public static void startPiju(Context context, ShopRegisterVo vo, int type) {
        overlay(context, PiJuRegisterActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo, type);
    }

    public static void startKaisuo(Context context, ShopRegisterVo vo, int type) {
        overlay(context, KaisuoRegisterActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo, type);
    }

    /**
     * ShopRegisterVo overload; the DuanTuYouVo overload above opens the wash list instead.
     */
    public static void startElectricalWash(Context context, ShopRegisterVo vo, int type) {
        overlay(context, ElectricalWashRegisterActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo, type);
    }

    public static void startElectricalWashWorker(Context context, ShopRegisterVo vo, int type) {
        overlay(context, ElectricalWashWorkerRegisterActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo, type);
    }

    public static void startCompanyElectricalWash(Context context, ShopRegisterVo vo, int type) {
        overlay(context, CompanyElectricalWashRegisterActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo, type);
    }


    /**
     * Same vo and type extras, but the target is the identity picker rather than a register form.
     */
    public static void startSelectElectricalWash(Context context, ShopRegisterVo vo, int type) {
        overlay(context, SelectIdentityActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo, type);
    }

    /**
     * Registration overload of startCarryGoods, chosen when a ShopRegisterVo and a type are given.
     */
    public static void startCarryGoods(Context context, ShopRegisterVo vo, int type) {
        overlay(context, CarryGoodsActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo, type);
    }


    public static void deliverWaterRegister(Context context, ShopRegisterVo vo, int type) {
        overlay(context, DeliverWaterRegisterActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo, type);
    }


    public static void startJiaYongUpdate(Context context, ShopRegisterVo vo, int type) {
        overlay(context, FamilyRepairActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo, type);
    }

    /**
     * Opens FangWuWeiXiuRegisterActivity, while startFangWuUpdate with three arguments opens
     * HouseRepairActivity; the names do not tell them apart.
     */
    public static void startFangWu(Context context, ShopRegisterVo vo, int type) {
        overlay(context, FangWuWeiXiuRegisterActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo, type);
    }

    public static void startFangWuUpdate(Context context, ShopRegisterVo vo, int type) {
        overlay(context, HouseRepairActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo, type);
    }

    public static void startFangWuUpdate(Context context, ShopRegisterVo vo, int type, List<Child> chlids) {
        Intent intent = new Intent(context, FangWuWeiXiuRegisterActivity.class);
        intent.putExtra("sid", type);
        intent.putExtra(PARCELABLE_EXTRA_KEY, vo);
        intent.putExtra("childs", (Serializable) chlids);
    }


    public static void startChuangLian(Context context, ShopRegisterVo vo, int type) {
        overlay(context, ChuangLianBuyiRegisterActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo, type);
    }

    public static void startLvzhi(Context context, ShopRegisterVo vo, int type) {
        overlay(context, LvzhiRegisterActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo, type);
    }

    /**
     * ShopRegisterVo overload; the DuanTuYouVo overload opens the publish screen instead.
     */
    public static void startFlowerArt(Context context, ShopRegisterVo vo, int type) {
        overlay(context, HouseFlowerActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo, type);
    }

    public static void startGlassPasting(Context context, ShopRegisterVo vo, int type) {
        overlay(context, GlassPastingRegisterActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo, type);
    }

    public static void startHuanBao(Context context, ShopRegisterVo vo, int type) {
        overlay(context, HuanBaoHuiShouRegisterActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo, type);
    }

    public static void startHezuoDian(Context context, ShopRegisterVo vo, int type) {
        overlay(context, HeZuoDaiShouDianRegisterActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo, type);
    }

    public static void startHuanBaoUpdate(Context context, ShopRegisterVo vo, int type, List<Child> chlids) {
        Intent intent = new Intent(context, HuanBaoHuiShouRegisterActivity.class);
        intent.putExtra("sid", type);
        intent.putExtra(PARCELABLE_EXTRA_KEY, vo);
        intent.putExtra("childs", (Serializable) chlids);

    }

    /**
     * fsport is stored under mtype by the overlay that takes an int and a String. startJingdian
     * and startFujin open the same screen with identical extras.
     */
    public static void startHuWai(Context context, ShopRegisterVo vo, int type, String fsport) {
        overlay(context, ZhouBianHuwaiRegisterActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo, type, fsport);
    }

    /**
     * A static method of this class chosen by its ShopRegisterVo parameter. It does not hide
     * Context.startActivity, because it is static here with a different parameter list.
     */
    public static void startActivity(Context context, ShopRegisterVo vo, int type) {
        overlay(context, JiaTingBasisRegisterActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo, type);
    }

    public static void startJingdian(Context context, ShopRegisterVo vo, int type, String fsport) {
        overlay(context, ZhouBianHuwaiRegisterActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo, type, fsport);
    }

    /**
     * Only the vo is passed to the submit-confirmation screen.
     */
    public static void startSub(Context context, ShopRegisterVo vo) {
        overlay(context, JiaTingSubmitOkActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo);
    }

    public static void startRoute(Context context, ShopRegisterVo vo) {
        overlay(context, FuJinHuoDongReleaseActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo);
    }

    public static void startInterestRelease(Context context, ShopRegisterVo vo) {
        overlay(context, InterestReleaseActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo);
    }

    public static void startXingQuImage(Context context, ShopRegisterVo vo) {
        overlay(context, XingQuReleaseImageActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo);
    }

    public static void startModifyLine(Context context, ShopRegisterVo vo) {
        overlay(context, ModifyLineActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo);
    }

    public static void startFujin(Context context, ShopRegisterVo vo, int type, String fsport) {
        overlay(context, ZhouBianHuwaiRegisterActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo, type, fsport);
    }

    /**
     * FabuVo goes under PARCELABLE_EXTRA_KEY; the overload taking HuifuVo and sid opens the reply
     * screen instead.
     */
    public static void startFabu(Context context, FabuVo fabuVo) {
        overlay(context, FabuActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, fabuVo);
    }

    /**
     * overlayReply adds sid as an int next to the HuifuVo payload.
     */
    public static void startFabu(Context context, HuifuVo huifuVo, int sid) {
        overlayReply(context, ReplyActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, huifuVo, sid);
    }


    public static void startFabuLinlibang(Context context, FabuVo fabuVo) {
        overlay(context, FabuLinliActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, fabuVo);
    }

    public static void startFabuAixinfabu(Context context, FabuVo fabuVo) {
        overlay(context, FabuAixinfabuActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, fabuVo);
    }

    public static void startFabuJiaohuan(Context context, FabuVo fabuVo) {
        overlay(context, FabuJiaohuanActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, fabuVo);
    }

    public static void startFabuTechan(Context context, FabuVo fabuVo) {
        overlay(context, FabuTechanActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, fabuVo);
    }

    /**
     * JiaohuanKongjianBean.DataBean is the Parcelable payload for the exchange screen.
     */
    public static void startJiaohuan(Context context, JiaohuanKongjianBean.DataBean dataBean) {
        overlay(context, JiaohuanActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, dataBean);
    }

    public static void startJiaXiang(Context context, JiaohuanKongjianBean.DataBean dataBean) {
        overlay(context, JiaxiangtechanAcitivty.class, Intent.FLAG_ACTIVITY_NEW_TASK, dataBean);
    }

    public static void startLinLi(Context context, JiaohuanKongjianBean.DataBean dataBean) {
        overlay(context, LinlibangActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, dataBean);
    }

    public static void startDuanTuYou(Context context, DuanTuYouVo vo) {
        overlay(context, JiaTingXiuXianActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo);
    }

    /**
     * Three overloads open the same detail screen with a different bean class under
     * PARCELABLE_EXTRA_KEY and from under type. The screen must read the payload as whichever
     * class the caller sent.
     */
    public static void startDuanTuYouDetail(Context context, LeisureTimeBean.DataBean vo, int from) {
        overlay(context, JiaTingXiuXianDetailActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo, from);
    }

    public static void startDuanTuYouDetail(Context context, XingQuHuoDongListBean.DataBean vo, int from) {
        overlay(context, JiaTingXiuXianDetailActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo, from);
    }

    public static void startDuanTuYouDetail(Context context, DuanTuYouListBean.DataBean vo, int from) {
        overlay(context, JiaTingXiuXianDetailActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo, from);
    }

    public static void startHuanBaoHuiShou(Context context, DuanTuYouVo vo) {
        overlay(context, HuanBaoHuiShouActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo);
    }

    public static void startFangWuWeiXiu(Context context, DuanTuYouVo vo) {
        overlay(context, FangWuWeiXiuActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo);
    }

    public static void startPunching(Context context, DuanTuYouVo vo) {
        overlay(context, PunchingActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo);
    }

    public static void startCooperative(Context context, DuanTuYouVo vo) {
        overlay(context, SendGetExpressActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo);
    }

    public static void startStool(Context context, DuanTuYouVo vo) {
        overlay(context, StoolListActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo);
    }

    public static void startPunchingDetail(Context context, FangWuWeiXiuVo vo) {
        overlay(context, PunchingDetailActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo);
    }

    public static void startJiaYongWeiXiu(Context context, DuanTuYouVo vo) {
        overlay(context, JiaYongWeiXiuActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo);
    }

    public static void startFamilyRepair(Context context, DuanTuYouVo vo) {
        overlay(context, SolarEnergyRepairActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo);
    }


    /**
     * overlayXiyi adds ahousing as a String beside the vo.
     */
    public static void startXiYiDetail(Context context, DuanTuYouVo vo, String ahousing) {
        overlayXiyi(context, XiYiDetailActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo, ahousing);
    }


    public static void startMapMarker(Context context, ShopDetailListVo vo) {
        overlay(context, MapMarkerActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo);
    }

    public static void startMapRoute(Context context, RouteVo vo) {
        overlay(context, MapRouteActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo);
    }

    public static void startPhoto(Context context, PhotoVo vo) {
        overlay(context, PhotoActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo);
    }

    public static void startPhotoD(Context context, PhotoVo vo, int type) {
        overlay(context, PhotoActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo, type);
    }

    /**
     * Only FLAG_ACTIVITY_SINGLE_TOP is set. The caller must be an Activity, since Android needs
     * NEW_TASK when starting from other contexts; an instance already on top is reused.
     */
    public static void startAddressManage(Context context, DuanTuYouVo vo) {
        overlay(context, AddressManageActivity.class, Intent.FLAG_ACTIVITY_SINGLE_TOP, vo);
    }

    /**
     * The vo goes under PARCELABLE_EXTRA_KEY, and flag is the request code of the result-based
     * launch.
     */
    public static void startAddressManages(Context context, int flag, DuanTuYouVo vo) {
        startForResult(context, AddressManageActivity.class, flag, vo);
    }

    public static void startUnOpenRegion(Context context, ToUnOpenVo vo) {
        overlay(context, UnOpenRegionActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo);
    }

    public static void startCommentOrder(Context context, MyOrderBean.DataBean vo) {
        overlay(context, CommentOrderActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo);
    }

    public static void startFeedback(Context context, DuanTuYouVo vo) {
        overlay(context, FeedbackActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo);
    }

    public static void startMyCoupon(Context context, DuanTuYouVo vo) {
        overlay(context, MyCouponActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo);
    }

    public static void startGestureChange(Context context, GestureChangeVo vo) {
        overlay(context, ChangeGesturePwdActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, vo);
    }

    /**
     * No extras are sent; flag is the request code, and nothing happens unless context is an
     * Activity.
     */
    public static void startXinZuo(Context context, int flag) {
        startForResult(context, XinZuoActivity.class, flag);
    }

    /**
     * Result-based launch with no payload; the caller reads the answer in onActivityResult under
     * flag.
     */
    public static void startRegisterAddress(Context context, int flag) {
        startForResult(context, ShowAddressActivity.class, flag);
    }

    public static void startNikename(Context context, int flag) {
        startForResult(context, ModifyNikenameActivity.class, flag);
    }

    public static void startSurname(Context context, int flag) {
        startForResult(context, ModifySurnameActivity.class, flag);
    }

    public static void startIndustry(Context context, int flag) {
        startForResult(context, ModifyIndustryActivity.class, flag);
    }

    /**
     * AddressInfoVo travels under PARCELABLE_EXTRA_KEY into the edit screen started for a result.
     */
    public static void startEditAddress(Context context, int flag, AddressInfoVo vo) {
        startForResult(context, EditAddressActivity.class, flag, vo);
    }

    /**
     * Sends the edited address back as the result, with flag as the result code, and finishes the
     * current Activity.
     */
    public static void startEditAddressBack(Context context, int flag, AddressVo vo) {
        setResult(context, AddressManageActivity.class, flag, vo);
    }

    public static void startModifyBindPhone(Context context, int flag) {
        startForResult(context, ModifyBindPhoneActivity.class, flag);
    }

    public static void startSelectAddress(Context context, int flag) {
        startForResult(context, SelectAddressActivity.class, flag);
    }

    /**
     * Sends the vo under PARCELABLE_EXTRA_KEY and text under text to the intro editor, started for
     * a result.
     */
    public static void startIntroduce(Context context, int flag, ShopRegisterVo vo, String text) {
        startForResult(context, JianJieActivity.class, flag, vo, text);
    }


    /**
     * The unchecked generic return lets the caller choose the type by assignment. A wrong choice
     * fails with ClassCastException at the caller, and a missing payload yields null.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getParcelableExtra(Activity activity) {
        return activity.getIntent().getParcelableExtra(PARCELABLE_EXTRA_KEY);
    }

    /**
     * General launcher: it applies the flags, adds the payload when non-null and starts the
     * target. The caller is never finished, which is what separates overlay from the forward
     * overloads that call finish.
     */
    private static void overlay(Context context, Class<? extends Activity> targetClazz, int flags, Parcelable parcelable) {
        Intent intent = new Intent(context, targetClazz);
        setFlags(intent, flags);
        putParcelableExtra(intent, parcelable);
        context.startActivity(intent);
    }

    /**
     * Same as the flags-and-Parcelable overlay, plus ahousing as a String extra.
     */
    private static void overlayXiyi(Context context, Class<? extends Activity> targetClazz, int flags, Parcelable parcelable, String ahousing) {
        Intent intent = new Intent(context, targetClazz);
        setFlags(intent, flags);
        putParcelableExtra(intent, parcelable);
        intent.putExtra("ahousing", ahousing);
        context.startActivity(intent);
    }

    /**
     * Adds type as an int; several public methods pass values named mtype or from through this
     * slot.
     */
    private static void overlay(Context context, Class<? extends Activity> targetClazz, int flags, Parcelable parcelable, int type) {
        Intent intent = new Intent(context, targetClazz);
        setFlags(intent, flags);
        putParcelableExtra(intent, parcelable);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    /**
     * Same as the int overlay, but the int goes under sid.
     */
    private static void overlayReply(Context context, Class<? extends Activity> targetClazz, int flags, Parcelable parcelable, int sid) {
        Intent intent = new Intent(context, targetClazz);
        setFlags(intent, flags);
        putParcelableExtra(intent, parcelable);
        intent.putExtra("sid", sid);
        context.startActivity(intent);
    }

    /**
     * Stores the String under type, so receivers on this path see type as a String rather than an
     * int.
     */
    private static void overlay(Context context, Class<? extends Activity> targetClazz, int flags, Parcelable parcelable, String mtype) {
        Intent intent = new Intent(context, targetClazz);
        setFlags(intent, flags);
        putParcelableExtra(intent, parcelable);
        intent.putExtra("type", mtype);
        context.startActivity(intent);
    }

    /**
     * Sets no launch flags. Callers reach it by boxing their flag into the Serializable slot, and
     * the three ints go under wid, type and flowertype.
     */
    private static void overlay(Context context, Class<? extends Activity> targetClazz, Serializable serializable, int wid, int type, int flowertype) {
        Intent intent = new Intent(context, targetClazz);
        putSerializableExtra(intent, serializable);
        intent.putExtra("type", type);
        intent.putExtra("wid", wid);
        intent.putExtra("flowertype", flowertype);
        context.startActivity(intent);
    }


    /**
     * Stores both type as an int and mtype as a String beside the payload.
     */
    private static void overlay(Context context, Class<? extends Activity> targetClazz, int flags, Parcelable parcelable, int type, String mtype) {
        Intent intent = new Intent(context, targetClazz);
        setFlags(intent, flags);
        putParcelableExtra(intent, parcelable);
        intent.putExtra("type", type);
        intent.putExtra("mtype", mtype);
        context.startActivity(intent);
    }

    /**
     * No flags are set, so this needs an Activity context.
     */
    private static void overlay(Context context, Class<? extends Activity> targetClazz, Parcelable parcelable) {
        Intent intent = new Intent(context, targetClazz);
        putParcelableExtra(intent, parcelable);
        context.startActivity(intent);
    }

    /**
     * Passes name and mtype with no flags and no payload, so the caller should be an Activity.
     */
    private static void overlaynew(Context context, Class<? extends Activity> targetClazz, String name, String mtype) {
        Intent intent = new Intent(context, targetClazz);
        intent.putExtra("name", name);
        intent.putExtra("mtype", mtype);
        context.startActivity(intent);
    }

    /**
     * Every three-argument overlay call that passes an int flag lands here through boxing. The
     * value is then stored as an Integer payload.
     */
    private static void overlay(Context context, Class<? extends Activity> targetClazz, Serializable serializable) {
        Intent intent = new Intent(context, targetClazz);
        putSerializableExtra(intent, serializable);
        context.startActivity(intent);
    }


    /**
     * Starts the target with no flags and no extras.
     */
    private static void overlay(Context context, Class<? extends Activity> targetClazz) {
        Intent intent = new Intent(context, targetClazz);
        context.startActivity(intent);
    }


    /**
     * Unlike putParcelableExtra, this puts the payload without a null check, so a null is stored
     * under the key. It then finishes the calling Activity.
     */
    private static void forward(Context context, Class<? extends Activity> targetClazz, int flags, Parcelable parcelable) {
        Intent intent = new Intent(context, targetClazz);
        setFlags(intent, flags);
        intent.putExtra(PARCELABLE_EXTRA_KEY, parcelable);
        context.startActivity(intent);

        if (!isNotActivity(context)) {
            ((Activity) context).finish();
        }
    }

    /**
     * Starts with flags only and leaves the caller running.
     */
    private static void forward(Context context, Class<? extends Activity> targetClazz, int flags) {
        Intent intent = new Intent(context, targetClazz);
        setFlags(intent, flags);
        context.startActivity(intent);

        if (isNotActivity(context)) {
        }
    }

    /**
     * Stores mtype and leaves the caller running, with the same start behaviour as the flags-only
     * forward.
     */
    private static void forward(Context context, Class<? extends Activity> targetClazz, int flags, String mtype) {
        Intent intent = new Intent(context, targetClazz);
        setFlags(intent, flags);
        intent.putExtra("mtype", mtype);
        context.startActivity(intent);

        if (isNotActivity(context)) {
        }
    }

    /**
     * Carries mtype, num and allow_open for the shop manage screen.
     */
    private static void forwardManage(Context context, Class<? extends Activity> targetClazz, int flags, String mtype, int num, int allow_open) {
        Intent intent = new Intent(context, targetClazz);
        setFlags(intent, flags);
        intent.putExtra("mtype", mtype);
        intent.putExtra("num", num);
        intent.putExtra("allow_open", allow_open);
        context.startActivity(intent);

        if (isNotActivity(context)) {
        }
    }

    /**
     * Adds mtype and from as a String and an int.
     */
    private static void forward(Context context, Class<? extends Activity> targetClazz, int flags, String mtype, int from) {
        Intent intent = new Intent(context, targetClazz);
        setFlags(intent, flags);
        intent.putExtra("mtype", mtype);
        intent.putExtra("from", from);
        context.startActivity(intent);

        if (isNotActivity(context)) {
        }
    }

    /**
     * Generic pair of Strings under mtype and shopname; callers reuse it for sid, from and title
     * values.
     */
    private static void forward(Context context, Class<? extends Activity> targetClazz, int flags, String mtype, String shopname) {
        Intent intent = new Intent(context, targetClazz);
        setFlags(intent, flags);
        intent.putExtra("mtype", mtype);
        intent.putExtra("shopname", shopname);
        context.startActivity(intent);

        if (isNotActivity(context)) {
        }
    }

    /**
     * The list goes through a Bundle under attention; the Dredge and kaisuo variants use the same
     * key for their own element types.
     */
    private static void forward(Context context, Class<? extends Activity> targetClazz, int flags, ArrayList<AttentionPrice> attentionPriceList) {
        Intent intent = new Intent(context, targetClazz);
        setFlags(intent, flags);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("attention", attentionPriceList);
        intent.putExtras(bundle);
        context.startActivity(intent);

        if (isNotActivity(context)) {
        }
    }

    private static void forwardDredge(Context context, Class<? extends Activity> targetClazz, int flags, ArrayList<FangWuWeiXiuDetailBean.DataBean.AttentionPrice> attentionPriceList) {
        Intent intent = new Intent(context, targetClazz);
        setFlags(intent, flags);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("attention", attentionPriceList);
        intent.putExtras(bundle);
        context.startActivity(intent);

        if (isNotActivity(context)) {
        }
    }

    private static void forwardkaisuo(Context context, Class<? extends Activity> targetClazz, int flags, ArrayList<UnLockDataBean.DataBean.AttentionPrice> attentionPriceList) {
        Intent intent = new Intent(context, targetClazz);
        setFlags(intent, flags);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("attention", attentionPriceList);
        intent.putExtras(bundle);
        context.startActivity(intent);

        if (isNotActivity(context)) {
        }
    }


    /**
     * sid is stored under mtype. The other String and int values keep their own names.
     */
    private static void forward(Context context, Class<? extends Activity> targetClazz, int flags, String sid, String shopname, int pay_type, String collectfees, String tel, String headUrl) {
        Intent intent = new Intent(context, targetClazz);
        setFlags(intent, flags);
        intent.putExtra("mtype", sid);
        intent.putExtra("shopname", shopname);
        intent.putExtra("pay_type", pay_type);
        intent.putExtra("collectfees", collectfees);
        intent.putExtra("tel", tel);
        intent.putExtra("headUrl", headUrl);

        if (!isNotActivity(context)) {
            // Android cancels a result at once when the target is started with NEW_TASK, so that
            // bit is cleared first. Example: flags 0x10000000 AND NOT 0x10000000 give 0, and the
            // screen opens in the caller's task with request code 1001.
            intent.setFlags(intent.getFlags() & ~Intent.FLAG_ACTIVITY_NEW_TASK);
            ((Activity) context).startActivityForResult(intent, 1001);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * Sets no flags, adds the payload when non-null, and finishes the calling Activity after the
     * start.
     */
    private static void forward(Context context, Class<? extends Activity> targetClazz, Parcelable parcelable) {
        Intent intent = new Intent(context, targetClazz);
        putParcelableExtra(intent, parcelable);
        context.startActivity(intent);

        if (!isNotActivity(context)) {
            ((Activity) context).finish();
        }
    }

    /**
     * Serializable counterpart of the previous overload; it also finishes the caller.
     */
    private static void forward(Context context, Class<? extends Activity> targetClazz, Serializable serializable) {
        Intent intent = new Intent(context, targetClazz);
        putSerializableExtra(intent, serializable);
        context.startActivity(intent);

        if (!isNotActivity(context)) {
            ((Activity) context).finish();
        }
    }

    private static void forward(Context context, Class<? extends Activity> targetClazz) {
        Intent intent = new Intent(context, targetClazz);

        if (!isNotActivity(context)) {
            ((Activity) context).finish();
        }
    }

    /**
     * flags here is really the request code. From a non-Activity context the method does nothing,
     * because startActivityForResult exists only on Activity.
     */
    private static void startForResult(Context context, Class<? extends Activity> targetClazz, int flags) {
        Intent intent = new Intent(context, targetClazz);
        if (!isNotActivity(context)) {
            ((Activity) context).startActivityForResult(intent, flags);
        }
    }

    /**
     * The payload is added only once the Activity check passes, and is then launched with flags as
     * the request code.
     */
    private static void startForResult(Context context, Class<? extends Activity> targetClazz, int flags, Parcelable parcelable) {
        Intent intent = new Intent(context, targetClazz);
        if (!isNotActivity(context)) {
            putParcelableExtra(intent, parcelable);
            ((Activity) context).startActivityForResult(intent, flags);
        }
    }

    /**
     * Adds text under text beside the payload before the result-based start.
     */
    private static void startForResult(Context context, Class<? extends Activity> targetClazz, int flags, Parcelable parcelable, String text) {
        Intent intent = new Intent(context, targetClazz);
        if (!isNotActivity(context)) {
            putParcelableExtra(intent, parcelable);
            intent.putExtra("text", text);
            ((Activity) context).startActivityForResult(intent, flags);
        }
    }

    /**
     * Builds a result Intent that is never launched. flags becomes the result code and, when it is
     * zero or more, also the Intent's flags; the caller then finishes. A non-Activity context
     * returns nothing.
     */
    private static void setResult(Context context, Class<? extends Activity> targetClazz, int flags, Parcelable parcelable) {
        Intent intent = new Intent(context, targetClazz);
        setFlags(intent, flags);
        putParcelableExtra(intent, parcelable);
        if (!isNotActivity(context)) {
            ((Activity) context).setResult(flags, intent);
            ((Activity) context).finish();
        }
    }








    /*要使用下面的方法，请在上面添加相应的方法*/

    // Returns true when the context is NOT an Activity.
    private static boolean isNotActivity(Context context) {
        // Callers negate this check so that finish, startActivityForResult and setResult run only
        // when the cast to Activity will succeed.
        return !(context instanceof Activity);
    }

    private static void setFlags(Intent intent, int flags) {
        // Intent.setFlags replaces every existing flag rather than adding to it. A negative value
        // is skipped, leaving the Intent with no flags; FLAG_ACTIVITY_NEW_TASK, which is positive,
        // is applied.
        if (flags >= 0) {
            intent.setFlags(flags);
        }
    }

    private static void putParcelableExtra(Intent intent, Parcelable parcelable) {
        // A null payload is simply left out, so the receiver gets null from getParcelableExtra
        // either way.
        if (parcelable != null) {
            intent.putExtra(PARCELABLE_EXTRA_KEY, parcelable);
        }
    }

    private static void putSerializableExtra(Intent intent, Serializable serializable) {
        // Same null skip as putParcelableExtra, under the same key, so the receiver cannot tell
        // whether a null was passed or nothing was sent.
        if (serializable != null) {
            intent.putExtra(PARCELABLE_EXTRA_KEY, serializable);
        }
    }

    /**
     * Starts with no flags and no extras, and only from an Activity.
     */
    public static void startPlayBackRecord(Context context) {
        Intent intent = new Intent(context, PlayBackRecordActivity.class);
        if (!isNotActivity(context)) {
            context.startActivity(intent);
        }
    }

    /**
     * Passes name and mtype through overlaynew, with no flags.
     */
    public static void startCourses(Context context, String name, String mtype) {
        overlaynew(context, SchoolsActivity.class, name, mtype);
    }

    /**
     * Boxed flag route as in startSendGift: an Integer goes under PARCELABLE_EXTRA_KEY and no
     * launch flags are set.
     */
    public static void startFamilyInteraction(Context context) {
        overlay(context, FamilyInteractionActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

}
