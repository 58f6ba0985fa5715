/*
 * Declares the app's HTTP calls as a Retrofit service interface. Retrofit builds the
 * implementation from the annotations, and each method turns its arguments into a request and maps
 * the response body to the bean type inside its Observable. Most calls are form-encoded POSTs
 * whose fields come from a HashMap the caller builds. Others are GETs with separate @Query
 * arguments, or multipart POSTs built from RequestBody maps or from ready-made MultipartBody.Part
 * lists. Relative paths resolve against the base URL of whichever Retrofit instance creates the
 * service, and returning rx.Observable requires an RxJava 1 call adapter on that instance; no
 * request goes out until the Observable is subscribed.
 */
package com.zenvinia.gqy.meijielife.meijielife.data.api;

import com.zenvinia.gqy.meijielife.meijielife.model.ActivityListBean;
import com.zenvinia.gqy.meijielife.meijielife.model.AddressBean;
import com.zenvinia.gqy.meijielife.meijielife.model.AixinfabuBean;
import com.zenvinia.gqy.meijielife.meijielife.model.AixinfabuListBean;
import com.zenvinia.gqy.meijielife.meijielife.model.AllDistrictBean;
import com.zenvinia.gqy.meijielife.meijielife.model.BaoJieBean;
import com.zenvinia.gqy.meijielife.meijielife.model.BaoJieTimeBean;
import com.zenvinia.gqy.meijielife.meijielife.model.BaoJieTimeSettingBean;
import com.zenvinia.gqy.meijielife.meijielife.model.BaoMuBean;
import com.zenvinia.gqy.meijielife.meijielife.model.BaoMuDetailBean;
import com.zenvinia.gqy.meijielife.meijielife.model.BottomPicBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ChangeBindPhoneBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ChangePwdBean;
import com.zenvinia.gqy.meijielife.meijielife.model.CheweizushouBean;
import com.zenvinia.gqy.meijielife.meijielife.model.CheweizushouListBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ChuangLianRegisterBean;
import com.zenvinia.gqy.meijielife.meijielife.model.CommentBean;
import com.zenvinia.gqy.meijielife.meijielife.model.CommentListBean;
import com.zenvinia.gqy.meijielife.meijielife.model.CurtainBean;
import com.zenvinia.gqy.meijielife.meijielife.model.CurtainDetailBean;
import com.zenvinia.gqy.meijielife.meijielife.model.DuanTuLineListBean;
import com.zenvinia.gqy.meijielife.meijielife.model.DuanTuYouBean;
import com.zenvinia.gqy.meijielife.meijielife.model.DuanTuYouDetailBean;
import com.zenvinia.gqy.meijielife.meijielife.model.DuanTuYouListBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ErshoujiaoyiBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ErshoujiaoyiListBean;
import com.zenvinia.gqy.meijielife.meijielife.model.FabuJiaohuanBean;
import com.zenvinia.gqy.meijielife.meijielife.model.FamilyListBean;
import com.zenvinia.gqy.meijielife.meijielife.model.FangWuWeiXiuBean;
import com.zenvinia.gqy.meijielife.meijielife.model.FangWuWeiXiuDetailBean;
import com.zenvinia.gqy.meijielife.meijielife.model.FangWuWeiXiuRegisterBean;
import com.zenvinia.gqy.meijielife.meijielife.model.FeedBackBean;
import com.zenvinia.gqy.meijielife.meijielife.model.FlowerBean;
import com.zenvinia.gqy.meijielife.meijielife.model.FlowerDetailBean;
import com.zenvinia.gqy.meijielife.meijielife.model.FlowerGoodsBean;
import com.zenvinia.gqy.meijielife.meijielife.model.FlowerGoodsSelectBean;
import com.zenvinia.gqy.meijielife.meijielife.model.FlowerRegisterBean;
import com.zenvinia.gqy.meijielife.meijielife.model.HeadBean;
import com.zenvinia.gqy.meijielife.meijielife.model.HuanBaoHuiShouBean;
import com.zenvinia.gqy.meijielife.meijielife.model.HuanBaoHuiShouDetailBean;
import com.zenvinia.gqy.meijielife.meijielife.model.HuanBaoRegisterBean;
import com.zenvinia.gqy.meijielife.meijielife.model.IndustryListBean;
import com.zenvinia.gqy.meijielife.meijielife.model.InsertAddressBean;
import com.zenvinia.gqy.meijielife.meijielife.model.IsFindTellBean;
import com.zenvinia.gqy.meijielife.meijielife.model.IsRegisterBean;
import com.zenvinia.gqy.meijielife.meijielife.model.JiaTingXiuXianBean;
import com.zenvinia.gqy.meijielife.meijielife.model.JiaYongWeiXiuBean;
import com.zenvinia.gqy.meijielife.meijielife.model.JiaohuanKongjianBean;
import com.zenvinia.gqy.meijielife.meijielife.model.JiaohuanKongjianUpdataBean;
import com.zenvinia.gqy.meijielife.meijielife.model.LeisureTimeBean;
import com.zenvinia.gqy.meijielife.meijielife.model.LeisureTimeDetailBean;
import com.zenvinia.gqy.meijielife.meijielife.model.LiftAssistantBean;
import com.zenvinia.gqy.meijielife.meijielife.model.LikeBean;
import com.zenvinia.gqy.meijielife.meijielife.model.LinliComments;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ModifyOrderStateBean;
import com.zenvinia.gqy.meijielife.meijielife.model.MyMessageBean;
import com.zenvinia.gqy.meijielife.meijielife.model.MyOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.model.MyOrderDelBean;
import com.zenvinia.gqy.meijielife.meijielife.model.MyReleaseData;
import com.zenvinia.gqy.meijielife.meijielife.model.NearByCheapBean;
import com.zenvinia.gqy.meijielife.meijielife.model.NearbyListBean;
import com.zenvinia.gqy.meijielife.meijielife.model.NewConvenienceBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ReservationOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.model.SendCidBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ShareNavigateBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ShopDataBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ShopOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ShopPicBean;
import com.zenvinia.gqy.meijielife.meijielife.model.StartBean;
import com.zenvinia.gqy.meijielife.meijielife.model.UnLockDataBean;
import com.zenvinia.gqy.meijielife.meijielife.model.UnLockRegisterBean;
import com.zenvinia.gqy.meijielife.meijielife.model.UpLoadGoogsBean;
import com.zenvinia.gqy.meijielife.meijielife.model.UpadateBean;
import com.zenvinia.gqy.meijielife.meijielife.model.UserEditBean;
import com.zenvinia.gqy.meijielife.meijielife.model.VerifyRegisterBean;
import com.zenvinia.gqy.meijielife.meijielife.model.WashBean;
import com.zenvinia.gqy.meijielife.meijielife.model.WashRegisterBean;
import com.zenvinia.gqy.meijielife.meijielife.model.Weather2Bean;
import com.zenvinia.gqy.meijielife.meijielife.model.XianZhiZuYongBean;
import com.zenvinia.gqy.meijielife.meijielife.model.XianZhiZuYongListBean;
import com.zenvinia.gqy.meijielife.meijielife.model.XiaoQuBean;
import com.zenvinia.gqy.meijielife.meijielife.model.XingQuHuoDongBean;
import com.zenvinia.gqy.meijielife.meijielife.model.XingQuHuoDongDasicBean;
import com.zenvinia.gqy.meijielife.meijielife.model.XingQuHuoDongDetailBean;
import com.zenvinia.gqy.meijielife.meijielife.model.XingQuHuoDongListBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.PolyhuiIndexBean;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Methods share no state. Several groups of methods point at the same server action but declare
 * different response types, so one reply is parsed into different beans. Changing one method's
 * path or type does not change its twins.
 */
public interface ApiService {

    //    城市天气信息
    @GET("v1/weather/query")
    Observable<Weather2Bean> obtainWeatherInfo(
            @Query("key") String key,
            @Query("city") String city,
            @Query("province") String province
    );

    /**
     * Map entries become form fields as they are. Retrofit throws IllegalArgumentException when it
     * builds the request if the map, any key or any value is null.
     */
    @FormUrlEncoded
    @POST("registerMessage/senderRegisterMessage.htm?")
    Observable<VerifyRegisterBean> obtainVerifyCode(@FieldMap HashMap<String, String> map);

    /**
     * Uses userAction/isLogin.htm, the same action as obtainStartInfo; the two methods differ only
     * in the bean the reply is mapped into.
     */
    @FormUrlEncoded
    @POST("userAction/isLogin.htm?")
    Observable<LoginBean> obtainLoginInfo(@FieldMap HashMap<String, String> map);

    /**
     * Registration also decodes into LoginBean, so that bean has to fit the replies of both the
     * isLogin and newIsRegister actions.
     */
    @FormUrlEncoded
    @POST("userAction/newIsRegister.htm?")
    Observable<LoginBean> obtainRegisterInfo(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("userAction/isLogin.htm?")
    Observable<StartBean> obtainStartInfo(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("userAddress/queryUserAddress.htm?")
    Observable<AddressBean> obtainAddressListInfo(@FieldMap HashMap<String, String> map);

    /**
     * Values are Objects here, unlike the String map of obtainAddressListInfo. Retrofit turns each
     * value into a string when it builds the form body, using toString unless a converter factory
     * supplies a string converter, so numbers can go in directly.
     */
    @FormUrlEncoded
    @POST("userAddress/insertAddress.htm?")
    Observable<InsertAddressBean> insertAddressList(@FieldMap HashMap<String, Object> map);

    /**
     * Takes the same Object-valued map and returns the same InsertAddressBean as
     * insertAddressList; only the action path differs.
     */
    @FormUrlEncoded
    @POST("userAddress/updateUserAddress.htm?")
    Observable<InsertAddressBean> modifyAddressList(@FieldMap HashMap<String, Object> map);

    /**
     * The delete call and updateDefaultAddress both decode into AddressBean, the type the address
     * list query also uses.
     */
    @FormUrlEncoded
    @POST("userAddress/delUserAddress.htm?")
    Observable<AddressBean> deleteAddressList(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("userAddress/updateDefaultAddress.htm?")
    Observable<AddressBean> updateDefaultAddress(@FieldMap HashMap<String, String> map);

    /**
     * Unlike updateDefaultAddress, this call sends id and uid as GET query parameters. A null
     * String argument leaves that parameter out of the URL instead of sending an empty value.
     */
    @GET("userAddress/intercalateDefaultAddress.htm?")
    Observable<AddressBean> intercalateDefaultAddress(
            @Query("id") String id,
            @Query("uid") String uid
    );

    @FormUrlEncoded
    @POST("recreationAction/selectRecreation.htm?")
    Observable<LeisureTimeBean> obtainJiaTingXiuXianList(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("pushedAction/pushedMessages.htm?")
    Observable<ReservationOrderBean> reservationOrder(@FieldMap HashMap<String, String> map);

    /**
     * This call and registerShop each send only uid as a query parameter and decode into
     * IsRegisterBean; only the server action differs.
     */
    @GET("pushedAction/shenheshanghu.htm?")
    Observable<IsRegisterBean> shenheShops(
            @Query("uid") String uid
    );

    @GET("pushedAction/judgementByUid.htm?")
    Observable<IsRegisterBean> registerShop(
            @Query("uid") String uid
    );

    @FormUrlEncoded
    @POST("interestAction/detailsInterestAtivityAll.htm?")
    Observable<XingQuHuoDongDetailBean> obtainXingQuHuoDongDetail(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("washAction/detailedWashClothesList.htm?")
    Observable<WashBean> obtainXiyiList(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("interestAction/findInterestAtivityAll.htm?")
    Observable<XingQuHuoDongListBean> obtainXingQuHuoDongList(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("wasterAction/selectWasterByUidMtype.htm?")
    Observable<HuanBaoHuiShouBean> obtainHuanBaoHuiShouList(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("wasterAction/detailedWasterByUidMtype.htm?")
    Observable<HuanBaoHuiShouDetailBean> obtainHuanBaoHuiShouDetail(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("houseRepairAction/selectHousekByUidMtype.htm?")
    Observable<FangWuWeiXiuBean> obtainFangWuWeiXiuList(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("houseRepairAction/detailedHousekByUidMtype.htm?")
    Observable<FangWuWeiXiuDetailBean> obtainFangWuWeiXiuDetail(@FieldMap HashMap<String, Object> map);

    /**
     * This call and obtainShopDetailList post to the same lifeShop/selectLifeShop.htm action.
     * Whether the reply becomes a BaoJieBean or a BaoMuBean depends only on which method is
     * called, not on the request.
     */
    @FormUrlEncoded
    @POST("lifeShop/selectLifeShop.htm?")
    Observable<BaoJieBean> obtainBaoJieList(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("lifeShop/selectLifeShop.htm?")
    Observable<BaoMuBean> obtainShopDetailList(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("lifeShop/selectLifePicList.htm?")
    Observable<BaoMuDetailBean> obtainShopDetailPicList(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("homeAction/selectHomekByUidMtype.htm?")
    Observable<JiaYongWeiXiuBean> obtainJiaYongWeiXiuList(@FieldMap HashMap<String, Object> map);

    /**
     * The detail reply is parsed with WashBean, the type obtainXiyiList also uses, so a change to
     * WashBean affects both calls.
     */
    @FormUrlEncoded
    @POST("homeAction/detailedHomekByUidMtype.htm?")
    Observable<WashBean> obtainJiaYongWeiXiuDetail(@FieldMap HashMap<String, Object> map);


    @FormUrlEncoded
    @POST("unlockAction/detailedUnLockByUidMtype.htm?")
    Observable<UnLockDataBean> obtainKaiSuoList(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("curtainAction/selectCurtainShop.htm?")
    Observable<CurtainBean> obtainChuangLianBuYiList(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("curtainAction/selectCurtainPicList.htm?")
    Observable<CurtainDetailBean> obtainChuangLianBuYiDetail(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("flowerAction/selectflowerShop.htm?")
    Observable<FlowerBean> obtainLvZhiXianHuaList(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("flowerAction/selectflowerPicList.htm?")
    Observable<FlowerDetailBean> obtainLvZhiXianHuaDetail(@FieldMap HashMap<String, Object> map);

    /**
     * Decodes into ChangeBindPhoneBean, the same type as registerJiaYongWeiXiu and changeUserTel.
     */
    @FormUrlEncoded
    @POST("lifeShop/insertLifeShop.htm?")
    Observable<ChangeBindPhoneBean> registerBaomu(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("flowerAction/insertFlowerShop.htm?")
    Observable<FlowerRegisterBean> registerLvZhiXianHua(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("unlockAction/insertUnlockShop.htm?")
    Observable<UnLockRegisterBean> registerKaisuo(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("wasterAction/insertWasterShop.htm?")
    Observable<HuanBaoRegisterBean> registerHuanBaoHuiShou(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("houseRepairAction/insertHouseShop.htm?")
    Observable<FangWuWeiXiuRegisterBean> registerFangWuWeiXiu(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("curtainAction/insertCurtainShop.htm?")
    Observable<ChuangLianRegisterBean> registerChuangLianBuYi(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("homeAction/insertHomeServerShop.htm?")
    Observable<ChangeBindPhoneBean> registerJiaYongWeiXiu(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("recreationAction/insertRecreation.htm?")
    Observable<JiaTingXiuXianBean> registerJaTingXiuXian(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("washAction/insertWashShop.htm?")
    Observable<WashRegisterBean> registerXiyi(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("pushedAction/insertSuggestModel.htm?")
    Observable<FeedBackBean> goToFeedBack(@FieldMap HashMap<String, String> map);

    /**
     * selectDasic and selectShopData call the same selectjudgementByUid action with an int uid. An
     * int cannot be null, so uid goes into every request, including the value 0.
     */
    @GET("pushedAction/selectjudgementByUid.htm?")
    Observable<XingQuHuoDongDasicBean> selectDasic(
            @Query("uid") int uid
    );

    @GET("pushedAction/selectjudgementByUid.htm?")
    Observable<ShopDataBean> selectShopData(
            @Query("uid") int uid
    );

    /**
     * Each map entry becomes one multipart part named by its key, and its RequestBody supplies the
     * content type and bytes. Retrofit marks these parts with Content-Transfer-Encoding binary and
     * throws on a null key or value.
     */
    @Multipart
    @POST("uploadAction/uploadFile.htm?")
    Observable<UpadateBean> uploadFile(@PartMap HashMap<String, RequestBody> params);

    /**
     * Like uploadFile, this is multipart, so the caller must wrap text fields in RequestBody
     * objects before putting them in the map.
     */
    @Multipart
    @POST("interestAction/insertInterest.htm?")
    Observable<FabuJiaohuanBean> registerXingQu(@PartMap HashMap<String, RequestBody> params);

    @GET("push/sendCid.htm?")
    Observable<SendCidBean> sendCid(
            @Query("cid") String cid
    );

    /**
     * The Java parameter is named type but is sent as the mtype query parameter. mid is an int, so
     * it is never left out.
     */
    @GET("uploadAction/selectPicUFile.htm?")
    Observable<ShopPicBean> selectShopPic(
            @Query("mid") int mid,
            @Query("mtype") String type
    );

    @GET("recreationAction/selectPicUFile.htm?")
    Observable<ShopPicBean> selectShopJiaTingPic(
            @Query("rid") int rid
    );

    @GET("userAction/selectUserAddress.htm?")
    Observable<XiaoQuBean> selectShopXiaoQu(
            @Query("uid") String uid
    );

    @GET("interestAction/findInterestMessageTwo.htm?")
    Observable<XingQuHuoDongBean> selectHuoDong(
            @Query("rid") int rid
    );

    /**
     * releaseDuanTu and updateDuanTu take the same Object map and decode into the same
     * FabuJiaohuanBean; only the action path differs.
     */
    @FormUrlEncoded
    @POST("companyAction/insertScenicSport.htm?")
    Observable<FabuJiaohuanBean> releaseDuanTu(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("companyAction/updateScenicSport.htm?")
    Observable<FabuJiaohuanBean> updateDuanTu(@FieldMap HashMap<String, Object> map);

    /**
     * Deletion is a GET with the id in the query string. Its reply uses FabuJiaohuanBean, the same
     * type as the release and update calls.
     */
    @GET("companyAction/deleScenic.htm?")
    Observable<FabuJiaohuanBean> delDuanTuLine(
            @Query("id") int id
    );

    @FormUrlEncoded
    @POST("interestAction/insertInterestMessage.htm?")
    Observable<FabuJiaohuanBean> releaseHuoDong(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("interestAction/updateInterestMessage.htm?")
    Observable<FabuJiaohuanBean> updateHuoDong(@FieldMap HashMap<String, Object> map);

    @GET("hometownSpecialtyAction/selectAhousinge.htm?")
    Observable<AllDistrictBean> selectAllDistrict(
            @Query("uid") int uid
    );

    /**
     * Multipart call to the insertHometown action. fabuErshoujiaoyi posts to the same action
     * without the trailing question mark, but sends a list of prebuilt parts and reads
     * ErshoujiaoyiBean instead.
     */
    @Multipart
    @POST("hometownSpecialtyAction/insertHometown.htm?")
    Observable<FabuJiaohuanBean> releaseShared(@PartMap HashMap<String, RequestBody> params);

    /**
     * selectLinlibang, selectJiaohuanKongjian and selectTechan post to the selectSpecialtyThree,
     * Two and One actions. All three decode into JiaohuanKongjianBean, so that bean must fit every
     * one of those replies.
     */
    @FormUrlEncoded
    @POST("hometownSpecialtyAction/selectSpecialtyThree.htm?")
    Observable<JiaohuanKongjianBean> selectLinlibang(@FieldMap HashMap<String, Object> map);

    /**
     * selectErshoujiaoyiList posts to this same selectSpecialtyTwo action, without the trailing
     * question mark, and parses the reply into ErshoujiaoyiListBean instead.
     */
    @FormUrlEncoded
    @POST("hometownSpecialtyAction/selectSpecialtyTwo.htm?")
    Observable<JiaohuanKongjianBean> selectJiaohuanKongjian(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("hometownSpecialtyAction/updateTwoHometownSid.htm?")
    Observable<FabuJiaohuanBean> updateLinli(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("hometownSpecialtyAction/selectSpecialtyOne.htm?")
    Observable<JiaohuanKongjianBean> selectTechan(@FieldMap HashMap<String, Object> map);

    /**
     * sid is an int query value and is sent in every request; the reply type is specific to this
     * lookup.
     */
    @GET("hometownSpecialtyAction/findSpecialtyBySid.htm?")
    Observable<JiaohuanKongjianUpdataBean> selectUpdateFabu(
            @Query("sid") int sid
    );

    @FormUrlEncoded
    @POST("hometownSpecialtyAction/insertTwoHometown.htm?")
    Observable<FabuJiaohuanBean> releaseLinli(@FieldMap HashMap<String, Object> map);

    /**
     * Reads comments from selectSpcomment into LinliComments, while linliComments below writes to
     * insertSpcomment and gets back the shared FabuJiaohuanBean.
     */
    @FormUrlEncoded
    @POST("hometownSpecialtyAction/selectSpcomment.htm?")
    Observable<LinliComments> linliSelectComments(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("hometownSpecialtyAction/insertSpcomment.htm?")
    Observable<FabuJiaohuanBean> linliComments(@FieldMap HashMap<String, Object> map);

    @GET("othersAction/selectConvenience.htm?")
    Observable<NewConvenienceBean> consultingBianMin(
            @Query("uid") String uid
    );

    @GET("othersAction/findWorkVoccation.htm?")
    Observable<IndustryListBean> selectIndustryList(
            @Query("uid") int uid
    );

    @FormUrlEncoded
    @POST("userAction/editUserPwd.htm?")
    Observable<ChangePwdBean> changePwd(@FieldMap HashMap<String, String> map);

    /**
     * Reuses ChangeBindPhoneBean, which some shop registration calls also decode into.
     */
    @FormUrlEncoded
    @POST("userAction/editUserTel.htm?")
    Observable<ChangeBindPhoneBean> changeUserTel(@FieldMap HashMap<String, String> map);

    /**
     * modifyTrade and modifyNikeName send the same request, a form POST to userAction/userEdit.htm
     * that returns HeadBean. Which user fields change depends only on what the caller puts in the
     * map.
     */
    @FormUrlEncoded
    @POST("userAction/userEdit.htm?")
    Observable<HeadBean> modifyTrade(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("userAction/userEdit.htm?")
    Observable<HeadBean> modifyNikeName(@FieldMap HashMap<String, String> map);

    /**
     * selectLiftAss and selectLiftAssNew both decode into LiftAssistantBean with a String uid
     * query; they differ only in the findLifeHelp and findLifeHelpNew actions.
     */
    @GET("othersAction/findLifeHelp.htm?")
    Observable<LiftAssistantBean> selectLiftAss(
            @Query("uid") String uid
    );

    @GET("userAction/findUserCount.htm?")
    Observable<FabuJiaohuanBean> selectRegisterNum(
            @Query("uid") String uid
    );

    /**
     * Sends one ismore query value to selectBenefitModelNew. newnearbycheapList instead posts a
     * form map to selectBenefitModelNew2, and both decode into NearByCheapBean.
     */
    @GET("othersAction/selectBenefitModelNew.htm?")
    Observable<NearByCheapBean> nearbycheapListMore(
            @Query("ismore") String ismore
    );

    @FormUrlEncoded
    @POST("othersAction/selectBenefitModelNew2.htm?")
    Observable<NearByCheapBean> newnearbycheapList(@FieldMap HashMap<String, String> map);

    @GET("othersAction/findLifeHelpNew.htm?")
    Observable<LiftAssistantBean> selectLiftAssNew(
            @Query("uid") String uid
    );

    /**
     * Password recovery decodes into ChangePwdBean, the same type as changePwd.
     */
    @FormUrlEncoded
    @POST("userAction/findPwd.htm?")
    Observable<ChangePwdBean> findPwd(@FieldMap HashMap<String, String> map);

    /**
     * A null tel leaves the query parameter out entirely, so the server receives the action with
     * no tel at all.
     */
    @GET("registerMessage/isFindTell.htm?")
    Observable<IsFindTellBean> isFindTell(
            @Query("tel") String tel
    );

    @FormUrlEncoded
    @POST("mjNearbyAction/nearbyList.htm?")
    Observable<NearbyListBean> nearbyList(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("FamilyPlayAction/familyList.htm?")
    Observable<FamilyListBean> familyList(@FieldMap HashMap<String, String> map);


    @FormUrlEncoded
    @POST("mjActivityAction/activityList.htm?")
    Observable<ActivityListBean> activityList(@FieldMap HashMap<String, String> map);


    /**
     * A third method bound to userAction/userEdit.htm, this one multipart so binary bodies can go
     * with the fields. It decodes into UserEditBean rather than the HeadBean of the form-encoded
     * variants.
     */
    @Multipart
    @POST("userAction/userEdit.htm?")
    Observable<UserEditBean> modifyHead(@PartMap HashMap<String, RequestBody> params);


    /**
     * A form-encoded call to the same userEdit action that decodes into UserEditBean, like
     * modifyHead.
     */
    @FormUrlEncoded
    @POST("userAction/userEdit.htm?")
    Observable<UserEditBean> changeGesturePwd(@FieldMap HashMap<String, String> map);

    /**
     * These modify calls are multipart while the matching register calls above are form-encoded.
     * Callers must therefore supply RequestBody values instead of plain strings or numbers.
     */
    @Multipart
    @POST("curtainAction/updateCurtainInfo.htm?")
    Observable<ChuangLianRegisterBean> modifyChuangLianBuYi(@PartMap HashMap<String, RequestBody> params);

    /**
     * Decodes into UnLockDataBean, the type obtainKaiSuoList uses, not the UnLockRegisterBean of
     * registerKaisuo.
     */
    @Multipart
    @POST("unlockAction/updateUnlockInfo.htm?")
    Observable<UnLockDataBean> modifyKaisuo(@PartMap HashMap<String, RequestBody> params);

    /**
     * Decodes into JiaYongWeiXiuBean, the same type the obtainJiaYongWeiXiuList query returns.
     */
    @Multipart
    @POST("homeAction/updateHomeServiceInfo.htm?")
    Observable<JiaYongWeiXiuBean> modifyJiaYongWeiXiu(@PartMap HashMap<String, RequestBody> params);

    /**
     * Decodes into HuanBaoHuiShouBean, the list type, not HuanBaoRegisterBean.
     */
    @Multipart
    @POST("wasterAction/updateWasterInfo.htm?")
    Observable<HuanBaoHuiShouBean> modifyHuanBaoHuiShou(@PartMap HashMap<String, RequestBody> params);

    /**
     * Decodes into FangWuWeiXiuRegisterBean, the same type registerFangWuWeiXiu returns.
     */
    @Multipart
    @POST("houseRepairAction/updateHouseRepairInfo.htm?")
    Observable<FangWuWeiXiuRegisterBean> modifyFangWuWeiXiu(@PartMap HashMap<String, RequestBody> params);

    @FormUrlEncoded
    @POST("othersAction/findFooting.htm?")
    Observable<BottomPicBean> selectBottomPic(@FieldMap HashMap<String, Object> map);

    /**
     * The write call settingBaojieTime and the read call selectBaojieTime use different beans,
     * BaoJieTimeSettingBean and BaoJieTimeBean, for the same schedule feature.
     */
    @FormUrlEncoded
    @POST("workScheduleAction/workSchedule.htm?")
    Observable<BaoJieTimeSettingBean> settingBaojieTime(@FieldMap HashMap<String, Object> map);


    @FormUrlEncoded
    @POST("workScheduleAction/selectWorkSchedule.htm?")
    Observable<BaoJieTimeBean> selectBaojieTime(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("recreationAction/selectthirdRecreation.htm?")
    Observable<LeisureTimeDetailBean> obtainJiaTingXiuXianDetail(@FieldMap HashMap<String, Object> map);

/**
 * Decodes into MyOrderDelBean. That type is shared by many changing calls below, including
 * againOrder, cleanOrder, delOrder, commentOrder and the delete calls.
 */
@FormUrlEncoded
@POST("hometownSpecialtyAction/maintenanceSpecialty.htm?")
Observable<MyOrderDelBean> weihuFabu(@FieldMap HashMap<String, Object> map);

    /**
     * Posts to pushedAction/selectNewsByUid.htm, as myNews does, but parses the reply into
     * MyMessageBean while myNews uses MyOrderDelBean.
     */
    @FormUrlEncoded
    @POST("pushedAction/selectNewsByUid.htm?")
    Observable<MyMessageBean> myMessage(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("pushedAction/selectOrderMerchantOwner.htm")
    Observable<MyOrderBean> queryOrder(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("pushedAction/againOrderMerchantModelByOid.htm?")
    Observable<MyOrderDelBean> againOrder(@FieldMap HashMap<String, Object> map);

    /**
     * Marking an order finished decodes into ModifyOrderStateBean, while the again, clean and
     * delete calls around it return MyOrderDelBean.
     */
    @FormUrlEncoded
    @POST("pushedAction/finishOrderMerchantModelByOid.htm?")
    Observable<ModifyOrderStateBean> updateOrderState(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("pushedAction/removeOrderMerchantModelByOid.htm?")
    Observable<MyOrderDelBean> cleanOrder(@FieldMap HashMap<String, Object> map);


    //删除订单
    @FormUrlEncoded
    @POST("pushedAction/deleteOrderMerchantModelByOid.htm?")
    Observable<MyOrderDelBean> delOrder(@FieldMap HashMap<String, Object> map);

    /**
     * Grouped with the order calls but posts to recreationAction/insertComment.htm.
     */
    @FormUrlEncoded
    @POST("recreationAction/insertComment.htm?")
    Observable<MyOrderDelBean> commentOrder(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("pushedAction/invitationComment.htm?")
    Observable<MyOrderDelBean> nvitationEvaluate(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("pushedAction/selectNewsByUid.htm?")
    Observable<MyOrderDelBean> myNews(@FieldMap HashMap<String, Object> map);

    /**
     * Posts to userAddress/selectUserAddress.htm, a different action from the
     * userAction/selectUserAddress.htm GET used by selectShopXiaoQu.
     */
    @FormUrlEncoded
    @POST("userAddress/selectUserAddress.htm?")
    Observable<MyOrderDelBean> isIn(@FieldMap HashMap<String, Object> map);

    /**
     * The tenant-side order list, decoded into ShopOrderBean. queryOrder reads from
     * selectOrderMerchantOwner into MyOrderBean.
     */
    @FormUrlEncoded
    @POST("pushedAction/selectOrderMerchantByTenants.htm?")
    Observable<ShopOrderBean> queryShopOrder(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("companyAction/findScenicTwoAll.htm?")
    Observable<DuanTuYouListBean> selectDuanTuList(@FieldMap HashMap<String, Object> map);

    /**
     * Sends only the id query value and decodes one line into DuanTuYouBean.
     */
    @GET("companyAction/findScenicDetails.htm?")
    Observable<DuanTuYouBean> selectDuanTuLine(@Query("id") int id);

    /**
     * The Java parameter is named id but the value goes out as the rid query parameter, so callers
     * must pass a rid here.
     */
    @GET("companyAction/findScenicAll.htm?")
    Observable<DuanTuLineListBean> selectDuanTuLineList(@Query("rid") int id);

    @FormUrlEncoded
    @POST("companyAction/findScenicThreeAll.htm?")
    Observable<DuanTuYouDetailBean> selectDuanTuDetail(@FieldMap HashMap<String, Object> map);

    /**
     * wid is an int query value; the reply is FlowerGoodsSelectBean, separate from the list type
     * FlowerGoodsBean that queryGoods returns.
     */
    @GET("flowerAction/selectGoodspicByWid.htm?")
    Observable<FlowerGoodsSelectBean> selectGoods(
            @Query("wid") int wid
    );


    @FormUrlEncoded
    @POST("flowerAction/selectGoodspic.htm?")
    Observable<FlowerGoodsBean> queryGoods(@FieldMap HashMap<String, Object> map);

    /**
     * Deleting goods decodes into UpLoadGoogsBean rather than the MyOrderDelBean used by most
     * other deletes.
     */
    @FormUrlEncoded
    @POST("flowerAction/deleteFGoodsAndPic.htm?")
    Observable<UpLoadGoogsBean> delGoods(@FieldMap HashMap<String, Object> map);


    /**
     * Lists the user's own hometownSpecialty posts into JiaohuanKongjianBean, the same type as the
     * three selectSpecialty queries.
     */
    @FormUrlEncoded
    @POST("hometownSpecialtyAction/selectMyHometownSpecialty.htm?")
    Observable<JiaohuanKongjianBean> myFabu(@FieldMap HashMap<String, Object> map);


    @FormUrlEncoded
    @POST("hometownSpecialtyAction/deleteSpecialty.htm?")
    Observable<MyOrderDelBean> delectFabu(@FieldMap HashMap<String, Object> map);

    /**
     * int uid query, so it is sent in every request; the reply bean comes from the ui.mine.bean
     * package, not the model package.
     */
    @GET("polyhui/selectPolyhuiIndex.htm?")
    Observable<PolyhuiIndexBean> selectPolyhuiIndex(
            @Query("uid") int uid
    );


    /**
     * A GET with three query values. sid and type are long and uid is int, matching
     * getXianzhizuyongDetailComment, so only sid and type can carry values beyond the int range.
     */
    @GET("lifeNeighbours/saveNeighboursTags.htm")
    Observable<LikeBean> praise(
            @Query("sid") long sid,
            @Query("uid") int uid,
            @Query("type") long type
    );

    /**
     * sendMessage and replyMessage post to lifeNeighbours insertSpcomment and
     * insertSpcommentContent and both decode into CommentBean.
     */
    @FormUrlEncoded
    @POST("lifeNeighbours/insertSpcomment.htm")
    Observable<CommentBean> sendMessage(@FieldMap HashMap<String, Object> map);


    /**
     * Each map entry becomes a URL query parameter, with Object values turned into strings, and a
     * null map, key or value throws. The reply is parsed as AllDistrictBean.
     */
    @GET("hometownSpecialtyAction/insertSpcommentContent.htm?")
    Observable<AllDistrictBean> replyComnent(@QueryMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("lifeNeighbours/insertSpcommentContent.htm")
    Observable<CommentBean> replyMessage(@FieldMap HashMap<String, Object> map);

    @Multipart
    @POST("lifeNeighbours/saveNeighboursCarport.htm")
    Observable<CheweizushouBean> fabuCheweizushou(@Part List<MultipartBody.Part> map);

    @Multipart
    @POST("lifeNeighbours/saveNeighboursRent.htm")
    Observable<XianZhiZuYongBean> fabuXianZhiZuYong(@Part List<MultipartBody.Part> map);

    @Multipart
    @POST("lifeNeighbours/saveNeighboursLove.htm")
    Observable<AixinfabuBean> fabuAixinfabu(@Part List<MultipartBody.Part> map);

    @Multipart
    @POST("hometownSpecialtyAction/insertHometown.htm")
    Observable<ErshoujiaoyiBean> fabuErshoujiaoyi(@Part List<MultipartBody.Part> map);

    /**
     * selectCheweizushouList, selectAixinfabuList and selectXianZhiZuYongList are form POSTs to
     * the matching lifeNeighbours select actions, each with its own list bean.
     */
    @FormUrlEncoded
    @POST("lifeNeighbours/selectNeighboursCarport.htm")
    Observable<CheweizushouListBean> selectCheweizushouList(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("lifeNeighbours/selectNeighboursLove.htm")
    Observable<AixinfabuListBean> selectAixinfabuList(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("lifeNeighbours/selectNeighboursRent.htm")
    Observable<XianZhiZuYongListBean> selectXianZhiZuYongList(@FieldMap HashMap<String, Object> map);


    /**
     * Each detail call decodes into the same bean its publish call returns, so CheweizushouBean,
     * AixinfabuBean and XianZhiZuYongBean must fit both replies.
     */
    @FormUrlEncoded
    @POST("lifeNeighbours/detailNeighboursCarport.htm")
    Observable<CheweizushouBean> getCheweizushouDetail(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("lifeNeighbours/detailNeighboursLove.htm")
    Observable<AixinfabuBean> getAixinfabuDetail(@FieldMap HashMap<String, Object> map);


    @FormUrlEncoded
    @POST("lifeNeighbours/detailNeighboursRent.htm")
    Observable<XianZhiZuYongBean> getXianzhizuyongDetail(@FieldMap HashMap<String, Object> map);

    /**
     * Sends uid, sid, type and the page number as query parameters, with the Java argument pagenow
     * going out as pageNow. All four are primitives, so none of them can be left out.
     */
    @GET("lifeNeighbours/selectSpcomment.htm?")
    Observable<CommentListBean> getXianzhizuyongDetailComment(
            @Query("uid") int uid,
            @Query("sid") long sid,
            @Query("type") long type,
            @Query("pageNow") int pagenow
    );

    /**
     * Same selectSpecialtyTwo action as selectJiaohuanKongjian, but without the trailing question
     * mark and decoded into ErshoujiaoyiListBean.
     */
    @FormUrlEncoded
    @POST("hometownSpecialtyAction/selectSpecialtyTwo.htm")
    Observable<ErshoujiaoyiListBean> selectErshoujiaoyiList(@FieldMap HashMap<String, Object> map);


    /**
     * The select and sort navigation calls both decode into ShareNavigateBean, so a sort reply can
     * be handled like a list reply.
     */
    @FormUrlEncoded
    @POST("lifeNeighbours/selectNeighboursNavigation.htm")
    Observable<ShareNavigateBean> selectNavigateList(@FieldMap HashMap<String, Object> map);


    @FormUrlEncoded
    @POST("lifeNeighbours/sortNeighboursNavigation.htm")
    Observable<ShareNavigateBean> sortShareNavigate(@FieldMap HashMap<String, Object> map);

    /**
     * Lists the user's own lifeNeighbours posts into MyReleaseData, separate from myFabu's
     * hometownSpecialty list.
     */
    @FormUrlEncoded
    @POST("lifeNeighbours/selectMyNeighbours.htm")
    Observable<MyReleaseData> myNewFabu(@FieldMap HashMap<String, Object> map);

//      删除
    @FormUrlEncoded
    @POST("lifeNeighbours/deleteNeighboursRent.htm")
    Observable<MyOrderDelBean> deleteXianzhizuyongFabu(@FieldMap HashMap<String, Object> map);

    /**
     * The three lifeNeighbours delete calls each decode into MyOrderDelBean, the same type the
     * order and fabu deletions use.
     */
    @FormUrlEncoded
    @POST("lifeNeighbours/deleteNeighboursCarport.htm")
    Observable<MyOrderDelBean> deleteCheweizushouFabu(@FieldMap HashMap<String, Object> map);

    /**
     * Takes the same Object map shape as the other two deletes; only the Love action path differs.
     */
    @FormUrlEncoded
    @POST("lifeNeighbours/deleteNeighboursLove.htm")
    Observable<MyOrderDelBean> deleteAixinFabu(@FieldMap HashMap<String, Object> map);
}
