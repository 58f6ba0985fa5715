/*
 * Wraps the app's server endpoints as static methods. Most methods collect their arguments into a
 * new HashMap of request parameters, turn an endpoint path into a full address through
 * getRequestUrl, and pass the map, the address and the caller's HttpResponseHandler to a sender
 * inherited from HttpClient: get, getHead, postHead or uploadFile. The class holds no fields, so
 * calls keep no shared state and can run in any order. The request methods return nothing, so the
 * server's answer can reach the caller only through the handler passed along. Most values are
 * turned into text by concatenating them with an empty string, which makes a null argument the
 * string "null"; a few values are put in unconverted, and some methods send a map the caller has
 * already filled.
 */
package com.zenvinia.gqy.meijielife.meijielife.http;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.ui.express.bean.Sendinfo;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.vo.AddressInfoVo;
import com.zenvinia.gqy.meijielife.meijielife.util.Authorization;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 作用：接口请求获取Url工具类
 */
public class RequestUtil extends HttpClient {

    public static boolean isRequestContentSuccess(Context context,
                                                  JSONObject object) {

        return false;

    }
    /**
     * Sends a reply to insertSpcommentContent via get. uid, reuid and sid become decimal strings
     * (uid 42 gives "42"). content and recontent are stored unconverted, so a null text stays a
     * null map value instead of becoming the string "null".
     */
    public static void requestReply(int uid, int reuid, String content, String recontent, int sid,
                                            HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", "" + uid);
        params.put("reuid", "" + reuid);
        params.put("content", content);
        params.put("recontent", recontent);
        params.put("sid", "" + sid);
        String url = getRequestUrl("hometownSpecialtyAction/insertSpcommentContent.htm");
        get(url, params, httpResponseHandler);
    }
    /**
     * Checks a phone number against isFindTell. The number is stored under "tel". The "" + prefix
     * turns a null telephone into the text "null" rather than leaving the value null.
     */
    public static void  getRegister(String telephone, HttpResponseHandler httpResponseHandler){

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("tel", "" + telephone);
        final String url = getRequestUrl("registerMessage/isFindTell.htm");
        get(url, params, httpResponseHandler);
    }
    /**
     * Asks selectServiceTips for the tips of one mtype code, sent as its decimal string (mtype 3
     * gives "3").
     */
    public static void  gettips(int mtype, HttpResponseHandler httpResponseHandler){

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("mtype", "" + mtype);
        final String url = getRequestUrl("tips/selectServiceTips.htm");
        get(url, params, httpResponseHandler);
    }
    /**
     * Queries config/selectConfig with the argument under the key "name", not a phone key.
     * fabuTermQuery sends the same key to the same endpoint, so the two calls differ only in the
     * value the caller passes.
     */
    public static void  getTell(String telephone, HttpResponseHandler httpResponseHandler){

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("name", "" + telephone);
        final String url = getRequestUrl("config/selectConfig.htm");
        get(url, params, httpResponseHandler);
    }
    /**
     * Stores a call event at saveCallLog. Both ids go in as decimal strings, and the outcome is
     * seen only through the handler.
     */
    public static void recordCall(int uid,int sid, HttpResponseHandler httpResponseHandler){

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", "" + uid);
        params.put("sid", "" + sid);
        final String url = getRequestUrl("tips/saveCallLog.htm");
        get(url, params, httpResponseHandler);
    }
    /**
     * Records a page entry at saveEnterPage. page and sid are already Strings, but the "" + prefix
     * still turns a null page or sid into "null", so all three keys are always present.
     */
    public static void recordFoot(int uid,String page,String sid, HttpResponseHandler httpResponseHandler){

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", "" + uid);
        params.put("page", "" + page);
        params.put("sid", "" + sid);
        final String url = getRequestUrl("tips/saveEnterPage.htm");
        get(url, params, httpResponseHandler);
    }
    /**
     * Sends uid alone to judgementByUid. isShanghunew sends the same single key to
     * judgementByUidNew, and the endpoint path is the only difference between the two.
     */
    public static void  isShanghu(int uid, HttpResponseHandler httpResponseHandler){

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", "" + uid);
        final String url = getRequestUrl("pushedAction/judgementByUid.htm");
        get(url, params, httpResponseHandler);
    }
    /**
     * Same single uid parameter as isShanghu, sent to judgementByUidNew. Callers pick between the
     * two endpoints by choosing the method.
     */
    public static void  isShanghunew(int uid, HttpResponseHandler httpResponseHandler){

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", "" + uid);
        final String url = getRequestUrl("pushedAction/judgementByUidNew.htm");
        get(url, params, httpResponseHandler);
    }
    /**
     * Sends uid to pushedAction/shenheshanghu through get. It is the third pushedAction call here
     * that carries nothing but the user id.
     */
    public static void  shenhe(int uid, HttpResponseHandler httpResponseHandler){

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", "" + uid);
        final String url = getRequestUrl("pushedAction/shenheshanghu.htm");
        get(url, params, httpResponseHandler);
    }



    /**
     * The sid argument is sent under the key "cid". The server sees no sid parameter from this
     * call, and a maintainer matching logs must look for cid.
     */
    public static void requestBianmingZixun(int sid,HttpResponseHandler httpResponseHandler) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("cid",""+sid);
        final String url = getRequestUrl("othersAction/selectConvenienceDetial.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * 物流代送的列表的排序
     */
    public static void requestDeliverSort(int uid, String wids, HttpResponseHandler httpResponseHandler) {

        // Sends uid and the wids text to sortWaterCarriageInfo. wids is stored as given, so its
        // layout is whatever the caller built. This call goes through getHead, while
        // requestFlowerSort sends the same two keys through get.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("wids",wids);
        final String url = getRequestUrl("lifeWaterCarriage/sortWaterCarriageInfo.htm");
        getHead(url,params,httpResponseHandler);
    }
    /**
     * 花艺的列表的排序
     */
    public static void requestFlowerSort(int uid, String wids, HttpResponseHandler httpResponseHandler) {

        // Same uid and wids pair as requestDeliverSort, sent to flowerAction/sortFGoods through
        // get rather than getHead.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("wids",wids);
        final String url = getRequestUrl("flowerAction/sortFGoods.htm");
        get(url,params,httpResponseHandler);
    }


    /**
     * 版本更新数据
     */
    public static void requestAppersion(String name,String version,HttpResponseHandler httpResponseHandler) {

        // name is stringified but version is put unconverted, so a null version stays null in the
        // map while a null name becomes "null".
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("name",""+name);
        params.put("version", version);
        final String url = getRequestUrl("versionNumber/selectVersionNumber.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * 删除绿植商品
     */
    public static void dealLvzhiGoogs(int  wid,HttpResponseHandler httpResponseHandler) {

        // Sends one wid to deleteFGoodsAndPic. The int is written in decimal, so wid 0 is sent as
        // "0" and is not left out.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("wid",""+wid);
        final String url = getRequestUrl("flowerAction/deleteFGoodsAndPic.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Same endpoint and key as getTell: the argument goes under "name" at config/selectConfig.
     */
    public static void fabuTermQuery(String name,HttpResponseHandler httpResponseHandler) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("name",""+name);
        final String url = getRequestUrl("config/selectConfig.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * 获取消息中心列表
     */
    public static void querymyMessage(int uid,int pageNow,HttpResponseHandler httpResponseHandler) {

        // Requests selectMessage for a user and a pageNow counter. Both ints are sent as decimal
        // text, and no bound is checked here, so 0 or negative values go through unchanged.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("pageNow",""+pageNow);
        final String url = getRequestUrl("messageAction/selectMessage.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * 删除一条消息
     */
    public static void deletemyMessageById(String id,HttpResponseHandler httpResponseHandler) {

        // Sends the message id as text to deleteMessage. A null id is sent as the string "null"
        // rather than being omitted.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id",""+id);
        final String url = getRequestUrl("messageAction/deleteMessage.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Asks selectSpecialtyBySid for one record by sid, the same sid key that requestReply uses for
     * the same hometownSpecialtyAction group.
     */
    public static void quertLingligongxiangDetail(int sid,HttpResponseHandler httpResponseHandler) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("sid",""+sid);
        final String url = getRequestUrl("hometownSpecialtyAction/selectSpecialtyBySid.htm");
        get(url,params,httpResponseHandler);
    }


    /**
     * 修改消息
     */
    public static void messageUpdate(String id ,HttpResponseHandler httpResponseHandler) {

        // Sends one id to messageUpdate through get. The id is a String here, so a null becomes
        // "null".
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id",""+id);
        final String url = getRequestUrl("messageAction/updateMessage.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends uid and pageNow to findInterestAtivityAll. Both values are decimal strings.
     */
    public static void interestQuery(int uid, int pageNow, HttpResponseHandler httpResponseHandler) {


        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("pageNow", "" + pageNow);

        final String url = getRequestUrl("interestAction/findInterestAtivityAll.htm");
        get(url,params,httpResponseHandler);
    }
    /**
     * Sends rid alone to findInterestMessage; no user id accompanies it.
     */
    public static void interestModifyOrAddQuery(int rid, HttpResponseHandler httpResponseHandler) {


        Map<String, Object> params = new HashMap<String, Object>();
        params.put("rid",""+rid);


        final String url = getRequestUrl("interestAction/findInterestMessage.htm");
        get(url,params,httpResponseHandler);
    }
    /**
     * id is stringified while mtype is put as given, so a null mtype stays null in the map.
     */
    public static void interestDetailQuery(int id, String mtype, HttpResponseHandler httpResponseHandler) {


        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id",""+id);
        params.put("mtype",mtype);


        final String url = getRequestUrl("interestAction/detailsInterestAtivityAll.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * 精彩点评列表
     */
    public static void wonderfulReviewQuery(int uid, HttpResponseHandler httpResponseHandler) {

        // Sends uid alone to interestAction/reviewList.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        final String url = getRequestUrl("interestAction/reviewList.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * 精彩点评详情
     */
    public static void wonderfulReviewItemQuery(int id, HttpResponseHandler httpResponseHandler) {

        // Sends one id to reviewDetail. wonderfulReviewUesrQuery and wonderfulReviewItemDelete
        // send the same single id key to their own endpoints.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id",""+id);
        final String url = getRequestUrl("interestAction/reviewDetail.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * 精彩点评查看详情列表评论
     */
    public static void wonderfulReviewUesrQuery(int id, HttpResponseHandler httpResponseHandler) {

        // Sends one id to reviewUserList; the request shape is identical to
        // wonderfulReviewItemQuery.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id",""+id);
        final String url = getRequestUrl("interestAction/reviewUserList.htm");
        get(url,params,httpResponseHandler);

    }
    /**
     * Sends one id to deleteReview through get; there is no confirmation step or user id in the
     * request.
     */
    public static void wonderfulReviewItemDelete(int id, HttpResponseHandler httpResponseHandler) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id",""+id);
        final String url = getRequestUrl("interestAction/deleteReview.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Every argument is a String that is still passed through "" +, so any null argument reaches
     * pushedMessages as the text "null" under its own key.
     */
    public static void DoOrder(String uid, String mid, String mtype, String sex, String content, String alertMsg, HttpResponseHandler httpResponseHandler) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("mid",""+mid);
        params.put("mtype",""+mtype);
        params.put("sex",""+sex);
        params.put("content",""+content);
        params.put("alertMsg",""+alertMsg);
        final String url = getRequestUrl("pushedAction/pushedMessages.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends uid and plot to class/parentClassList. plot is a String, so a null plot arrives as
     * "null".
     */
    public static void getServiceTypes(int uid, String plot, HttpResponseHandler httpResponseHandler) {


        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("plot",""+plot);
        final String url = getRequestUrl("class/parentClassList.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends an empty parameter map to selectBrand; only the endpoint path identifies the request.
     */
    public static void getTeYue(HttpResponseHandler httpResponseHandler) {

        Map<String, Object> params = new HashMap<String, Object>();
        final String url = getRequestUrl("lifeService/selectBrand.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * The double coordinates are stringified with Double.toString, so a longitude of 121.47 is
     * sent as "121.47". getSurPlusVillage takes its coordinates as Strings instead.
     */
    public static void getVillage(double longitude, double latitude, HttpResponseHandler httpResponseHandler) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("longitude",""+longitude);
        params.put("latitude",""+latitude);
        final String url = getRequestUrl("lifeService/selectAhousinge.htm");
        get(url,params,httpResponseHandler);
    }
    /**
     * Sends uid to selectBigMoneyDistrict through getHead. The bigmoney calls that follow use the
     * same sender, except detailBigMoneyOrder.
     */
    public static void selectBigMoneyDistrict(int uid, HttpResponseHandler httpResponseHandler) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        final String url = getRequestUrl("bigmoney/selectBigMoneyDistrict.htm");
        getHead(url,params,httpResponseHandler);
    }
    /**
     * Sends uid plus an id to selectBigMoneyPlotList through getHead.
     */
    public static void selectBigMoneyPlotList(int uid, int id,HttpResponseHandler httpResponseHandler) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("id",""+id);
        final String url = getRequestUrl("bigmoney/selectBigMoneyPlotList.htm");
        getHead(url,params,httpResponseHandler);
    }
    /**
     * Sends uid to selectShopButton through getHead.
     */
    public static void selectShopButton(int uid,HttpResponseHandler httpResponseHandler) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        final String url = getRequestUrl("bigmoney/selectShopButton.htm");
        getHead(url,params,httpResponseHandler);
    }
    /**
     * Sends uid to detailBigMoney through getHead.
     */
    public static void detailBigMoney(int uid,HttpResponseHandler httpResponseHandler) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        final String url = getRequestUrl("bigmoney/detailBigMoney.htm");
        getHead(url,params,httpResponseHandler);
    }

    /**
     * Takes the coordinates as Strings, unlike getVillage's doubles, and adds plot. All three are
     * stringified, so a missing value becomes "null" rather than an absent key.
     */
    public static void getSurPlusVillage(String longitude, String latitude, String plot, HttpResponseHandler httpResponseHandler) {


        Map<String, Object> params = new HashMap<String, Object>();
        params.put("longitude",""+longitude);
        params.put("latitude",""+latitude);
        params.put("plot",""+plot);
        final String url = getRequestUrl("lifeService/selectFiltrationAhousinge.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Builds a registration request for insertHouseShop from sixteen arguments. Every value except
     * sex is prefixed with "", so a null sex stays null while other nulls become "null". The int
     * type argument is not put into the map.
     */
    public static void houseRepaireRegister(String surname, String name, String sex, String shopname, String tel, String address, String latitude, String longitude, String quarters, String working, String repair, String repairtime, String mtype, String appraise, int type, String writeaddress, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("surname",""+surname);
        params.put("name",""+name);
        params.put("sex",sex);
        params.put("shopname",""+shopname);
        params.put("tel",""+tel);
        params.put("address",""+address);
        params.put("latitude",""+latitude);
        params.put("longitude",""+longitude);
        params.put("quarters",""+quarters);
        params.put("working",""+working);
        // starttime and endtime are fixed empty strings, not taken from any argument, so both keys
        // are always sent blank.
        params.put("starttime","");
        params.put("endtime","");
        params.put("repair",""+repair);
        params.put("repairtime",""+repairtime);
        params.put("mtype",""+mtype);
        params.put("appraise",""+appraise);
        params.put("writeaddress",""+writeaddress);
        params.put("appraise",""+appraise);
        final String url = getRequestUrl("lifeService/insertHouseShop.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends mtype, uid and pageNow to selectHousekByUidMtype. getFangWuList builds the identical
     * request for the same endpoint.
     */
    public static void getPunchList(String mtype, int uid, int pageNow, HttpResponseHandler httpResponseHandler) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("mtype",""+mtype);
        params.put("uid",""+uid);
        params.put("pageNow",""+pageNow);
        final String url = getRequestUrl("lifeService/selectHousekByUidMtype.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Adds sid to the list parameters and calls detailedHousekByUidMtype. getFangwuDetail builds
     * the same four keys for the same endpoint.
     */
    public static void getPunchDetail(String mtype, int uid, int sid, int pageNow, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("mtype",""+mtype);
        params.put("uid",""+uid);
        params.put("sid",""+sid);
        params.put("pageNow",""+pageNow);
        final String url = getRequestUrl("lifeService/detailedHousekByUidMtype.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Same mtype, uid and pageNow trio as the other list calls, aimed at selectLifeShop.
     */
    public static void getBaoMuList(String mtype, int uid, int pageNow, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("mtype", "" + mtype);
        params.put("uid", "" + uid);
        params.put("pageNow", "" + pageNow);
        final String url = getRequestUrl("lifeService/selectLifeShop.htm");
        get(url, params, httpResponseHandler);
    }

    /**
     * Same request as getPunchList: identical keys and the same selectHousekByUidMtype endpoint.
     */
    public static void getFangWuList(String mtype, int uid, int pageNow, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("mtype", "" + mtype);
        params.put("uid", "" + uid);
        params.put("pageNow", "" + pageNow);
        final String url = getRequestUrl("lifeService/selectHousekByUidMtype.htm");
        get(url, params, httpResponseHandler);
    }

    /**
     * Same trio of keys, sent to selectWasterByUidMtype.
     */
    public static void getHuanBaoList(String mtype, int uid, int pageNow, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("mtype", "" + mtype);
        params.put("uid", "" + uid);
        params.put("pageNow", "" + pageNow);
        final String url = getRequestUrl("lifeService/selectWasterByUidMtype.htm");
        get(url, params, httpResponseHandler);

    }

    /**
     * Same trio of keys, sent to selectEconomyByUidMtype.
     */
    public static void getCarryGoodsList(String mtype, int uid, int pageNow, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("mtype", "" + mtype);
        params.put("uid", "" + uid);
        params.put("pageNow", "" + pageNow);
        final String url = getRequestUrl("lifeService/selectEconomyByUidMtype.htm");
        get(url, params, httpResponseHandler);
    }

    /**
     * Sends uid to userAction/lasttime through get.
     */
    public static void RecordLastLogin(int uid, HttpResponseHandler httpResponseHandler) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", "" + uid);
        final String url = getRequestUrl("userAction/lasttime.htm");
        get(url, params, httpResponseHandler);
    }

    /**
     * Same mtype, uid and pageNow trio, sent to selectCurtainShop.
     */
    public static void getchuanglianlist(String mtype, int uid, int pageNow, HttpResponseHandler httpResponseHandler) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("mtype",""+mtype);
        params.put("uid",""+uid);
        params.put("pageNow",""+pageNow);
        final String url = getRequestUrl("lifeService/selectCurtainShop.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Extends the list trio with clean_type as a decimal string and calls selectEconomyClean.
     * getCleanDetail sends clean_type as well, to the detail endpoint.
     */
    public static void getElectricalWashList(int clean_type, String mtype, int uid, int pageNow, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();

        params.put("mtype", "" + mtype);
        params.put("uid", "" + uid);
        params.put("pageNow", "" + pageNow);
        params.put("clean_type", "" + clean_type);
        final String url = getRequestUrl("lifeService/selectEconomyClean.htm");
        get(url, params, httpResponseHandler);
    }

    /**
     * Same four keys and endpoint as getPunchDetail.
     */
    public static void getFangwuDetail(String mtype, int uid, int sid, int pageNow, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("mtype", "" + mtype);
        params.put("uid", "" + uid);
        params.put("sid", "" + sid);
        params.put("pageNow", "" + pageNow);
        final String url = getRequestUrl("lifeService/detailedHousekByUidMtype.htm");
        get(url, params, httpResponseHandler);
    }

    /**
     * Chooses between two detail endpoints by the mtype code and sends the same four parameters to
     * either one.
     */
    public static void getJiazhenDetail(String mtype, int uid, int sid, int pageNow, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("mtype",""+mtype);
        params.put("uid",""+uid);
        params.put("sid",""+sid);
        params.put("pageNow",""+pageNow);
        String url;
        // mtype.equals is called on the argument, so a null mtype throws NullPointerException
        // before any request is made. "104", "101" and "103" select selectLifePicList; any other
        // code, for example "102", falls to detailedEconomyByUidMtype.
        if (mtype.equals("104") || mtype.equals("101") || mtype.equals("103")) {
            // Debug log of a fixed text, written only on the selectLifePicList branch.
            Log.d("baojie","baojie ");
            url = getRequestUrl("lifeService/selectLifePicList.htm");

        } else {
            url = getRequestUrl("lifeService/detailedEconomyByUidMtype.htm");
        }

        get(url,params,httpResponseHandler);
    }

    /**
     * Sends the detail keys plus clean_type to detailedEconomyByUidMtype, the endpoint
     * getJiazhenDetail uses for codes outside 101, 103 and 104.
     */
    public static void getCleanDetail(String mtype, int uid, int sid, int pageNow,int clean_type, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("mtype",""+mtype);
        params.put("uid",""+uid);
        params.put("sid",""+sid);
        params.put("pageNow",""+pageNow);
        params.put("clean_type",""+clean_type);
        final String url = getRequestUrl("lifeService/detailedEconomyByUidMtype.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends mtype and uid to selectLifeShopState. upDateWorkStatus writes to the matching update
     * endpoint.
     */
    public static void getWorkStatus(String mtype, int uid, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("mtype",""+mtype);
        params.put("uid",""+uid);
        final String url = getRequestUrl("lifeService/selectLifeShopState.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends both the new state and oldstate, so the server receives the old value alongside the
     * new one. Both are stringified, so a null becomes "null".
     */
    public static void upDateWorkStatus(String mtype,int uid,String state,String oldstate, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("mtype",""+mtype);
        params.put("uid",""+uid);
        params.put("state",""+state);
        params.put("oldstate",""+oldstate);
        final String url = getRequestUrl("lifeService/updateLifeShopState.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends uid to sms/selectSmsSendQM through get.
     */
    public static void getSendQian(int uid, HttpResponseHandler httpResponseHandler) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        final String url = getRequestUrl("sms/selectSmsSendQM.htm");
        get( url,params, httpResponseHandler);
    }

    /**
     * Sends uid to selectWaterCarriageInfo through getHead, as most lifeWaterCarriage calls here
     * do.
     */
    public static void getCommodityList(int uid, HttpResponseHandler httpResponseHandler) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", "" + uid);
        final String url = getRequestUrl("lifeWaterCarriage/selectWaterCarriageInfo.htm");
        getHead(url, params, httpResponseHandler);
    }


    /**
     * The key is "Status" with a capital S, unlike the lowercase status used by the order-state
     * calls. It is sent through getHead together with uid and id.
     */
    public static void modityCommodityStatus(int uid, int id, int Status, HttpResponseHandler httpResponseHandler) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", "" + uid);
        params.put("id", "" + id);
        params.put("Status", "" + Status);
        final String url = getRequestUrl("lifeWaterCarriage/updateWaterCarriageInfoStatus.htm");
        getHead(url, params, httpResponseHandler);
    }

    /**
     * Sends uid and id to detialWaterCarriageInfo through getHead.
     */
    public static void getCommodityDeteail(int uid, int id, HttpResponseHandler httpResponseHandler) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", "" + uid);
        params.put("id", "" + id);
        final String url = getRequestUrl("lifeWaterCarriage/detialWaterCarriageInfo.htm");
        getHead(url, params, httpResponseHandler);
    }

    /**
     * Although it sits among the water calls, it asks tips/selectAdvertising, using getHead with
     * only uid.
     */
    public static void getWaterBanner(int uid, HttpResponseHandler httpResponseHandler) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", "" + uid);
        final String url = getRequestUrl("tips/selectAdvertising.htm");
        getHead(url, params, httpResponseHandler);
    }

    /**
     * Sends the list trio to selectWaterCarriageShop through getHead, whereas the lifeService list
     * calls above use get.
     */
    public static void getDeliverWaterList(String mtype, int uid, int pageNow, HttpResponseHandler httpResponseHandler) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("mtype",""+mtype);
        params.put("uid",""+uid);
        params.put("pageNow",""+pageNow);
        final String url = getRequestUrl("lifeWaterCarriage/selectWaterCarriageShop.htm");
        getHead(url, params, httpResponseHandler);
    }
    /**
     * Sends a type text to othersAction/findImg. A null type becomes "null".
     */
    public static void findImg(String type, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("type",""+type);
        final String url = getRequestUrl("othersAction/findImg.htm");
        get(url, params, httpResponseHandler);
    }
    /**
     * Sends uid and plot to class/indexAdvertising, the same two keys as getServiceTypes.
     */
    public static void indexPic(int uid, String plot, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("plot",""+plot);
        final String url = getRequestUrl("class/indexAdvertising.htm");
        get(url, params, httpResponseHandler);
    }

    /**
     * Builds an order for saveWaterCarriageOrder through getHead. All thirteen values are
     * stringified, so money is sent exactly as the caller formatted it (for example "12.50") and
     * count 3 becomes "3".
     */
    public static void SaveWaterOrder(int uid,int sid, String name, String tel, String mphoto, String plot, String longitude, String latitude, String address, int carriage_info_id, int count, String money, String remark, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("sid",""+sid);
        params.put("name",""+name);
        params.put("tel",""+tel);
        params.put("mphoto",""+mphoto);
        params.put("plot",""+plot);
        params.put("longitude",""+longitude);
        params.put("latitude",""+latitude);
        params.put("address",""+address);
        params.put("carriage_info_id",""+carriage_info_id);
        params.put("count",""+count);
        params.put("money",""+money);
        params.put("remark",""+remark);
        final String url = getRequestUrl("lifeWaterCarriage/saveWaterCarriageOrder.htm");
        getHead(url,params,httpResponseHandler);
    }

    /**
     * Sends both id and sid along with mtype, uid and pageNow to detailWaterCarriage through
     * getHead. The argument order (id before pageNow, sid last) differs from the order of the
     * puts, which does not matter to a map.
     */
    public static void getSongShuiDetail(String mtype, int uid, int id, int pageNow ,int sid, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("mtype",""+mtype);
        params.put("uid",""+uid);
        params.put("sid",""+sid);
        params.put("id",""+id);
        params.put("pageNow",""+pageNow);

        final String url = getRequestUrl("lifeWaterCarriage/detailWaterCarriage.htm");
        getHead(url,params,httpResponseHandler);
    }

    /**
     * Sends the list trio to detailedWashClothesList.
     */
    public static void getXiyiDetail(String mtype, int uid,int pageNow, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("mtype",""+mtype);
        params.put("uid",""+uid);
        params.put("pageNow",""+pageNow);

        final String url = getRequestUrl("lifeService/detailedWashClothesList.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends sid and uid to selectWashclothesClothesWay.
     */
    public static void getSelectWay(int sid, int uid, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("sid",""+sid);
        params.put("uid",""+uid);

        final String url = getRequestUrl("lifeWashClothesService/selectWashclothesClothesWay.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends the list trio to detailedUnLockByUidMtype.
     */
    public static void getKaiSuo(String mtype, int uid,int pageNow, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("mtype",""+mtype);
        params.put("uid",""+uid);
        params.put("pageNow",""+pageNow);

        final String url = getRequestUrl("lifeService/detailedUnLockByUidMtype.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends the list trio to selectGlassFilmByUidMtype; getGlassPastingDetail adds sid for the
     * detail endpoint.
     */
    public static void getGlassPastingList(String mtype, int uid, int pageNow, HttpResponseHandler httpResponseHandler) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("mtype",""+mtype);
        params.put("uid",""+uid);
        params.put("pageNow",""+pageNow);
        final String url = getRequestUrl("lifeService/selectGlassFilmByUidMtype.htm");
        get(url, params, httpResponseHandler);

    }

    /**
     * Adds sid to the list trio and calls detailedGlassFilmByUidMtype.
     */
    public static void getGlassPastingDetail(String mtype, int uid, int sid,int pageNow, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("mtype",""+ mtype);
        params.put("uid",""+uid);
        params.put("pageNow",""+pageNow);
        params.put("sid",""+sid);
        final String url = getRequestUrl("lifeService/detailedGlassFilmByUidMtype.htm");
        get(url, params, httpResponseHandler);
    }

    /**
     * Sends the list trio to flowerAction/selectflowerShop. getLvZhiList builds the identical
     * request.
     */
    public static void getFlowerArtList(String mtype, int uid, int pageNow, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("mtype",""+mtype);
        params.put("uid",""+uid);
        params.put("pageNow",""+pageNow);
        final String url = getRequestUrl("flowerAction/selectflowerShop.htm");
        get(url, params, httpResponseHandler);
    }

    /**
     * mtype is put unconverted while sid, wid and pageNow are stringified. No uid is sent to
     * selectflowerPicList.
     */
    public static void getFlowerArtDetail(String mtype, int sid,int wid,int pageNow, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("mtype",mtype);
        params.put("sid",""+sid);
        params.put("wid",""+wid);
        params.put("pageNow",""+pageNow);
        final String url = getRequestUrl("flowerAction/selectflowerPicList.htm");
        get(url, params, httpResponseHandler);
    }
    /**
     * Sends picType and uid to othersAction/findFooting.
     */
    public static void getBottomPic(int uid,int  picType,HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("picType",""+picType);
        params.put("uid",""+uid);
        final String url = getRequestUrl("othersAction/findFooting.htm");
        get(url, params, httpResponseHandler);
    }

    /**
     * Sends the list trio to selectHomekByUidMtype; getSolarEnergyDetail uses the matching detail
     * endpoint.
     */
    public static void getFamilRepairyList(String mtype, int uid, int pageNow, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("mtype",""+mtype);
        params.put("uid",""+uid);
        params.put("pageNow",""+pageNow);
        final String url = getRequestUrl("lifeService/selectHomekByUidMtype.htm");
        get(url, params, httpResponseHandler);
    }

    /**
     * Same keys and same selectflowerShop endpoint as getFlowerArtList.
     */
    public static void getLvZhiList(String mtype, int uid, int pageNow, HttpResponseHandler httpResponseHandler) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("mtype",""+mtype);
        params.put("uid",""+uid);
        params.put("pageNow",""+pageNow);
        final String url = getRequestUrl("flowerAction/selectflowerShop.htm");
        get(url, params, httpResponseHandler);
    }

    /**
     * pageNow arrives as a String here rather than an int, but it is stringified like the others,
     * so the request has the same shape.
     */
    public static void getHuanBaoHuiShouDetail(String mtype, String pageNow, int uid, String sid, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("mtype",""+mtype);
        params.put("pageNow",""+pageNow);
        params.put("uid",""+uid);
        params.put("sid",""+sid);
        final String url = getRequestUrl("lifeService/detailedWasterByUidMtype.htm");
        get(url, params, httpResponseHandler);
    }

    /**
     * Sends mtype, pageNow, uid and sid to selectCurtainPicList.
     */
    public static void getChuangLianDetail(String mtype, int uid, int pageNow,int sid, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("mtype",""+mtype);
        params.put("pageNow",""+pageNow);
        params.put("uid",""+uid);
        params.put("sid",""+sid);
        final String url = getRequestUrl("lifeService/selectCurtainPicList.htm");
        get(url, params, httpResponseHandler);

    }

    /**
     * Adds rid to the detail keys. mtype is put unconverted and may stay null.
     */
    public static void getSolarEnergyDetail(String mtype, int sid, int uid, int rid, int pageNow, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("mtype",mtype);
        params.put("sid",""+sid);
        params.put("uid",""+uid);
        params.put("rid",""+rid);
        params.put("pageNow",""+pageNow);
        final String url = getRequestUrl("lifeService/detailedHomekByUidMtype.htm");
        get(url, params, httpResponseHandler);
    }
    /**
     * Sends uid alone to selectjudgementByUid. getShopdatanew and isupdatePrice send extra keys to
     * this same endpoint.
     */
    public static void getShopdata(int uid, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        final String url = getRequestUrl("pushedAction/selectjudgementByUid.htm");
        get(url, params, httpResponseHandler);
    }
    /**
     * Same endpoint as getShopdata with mtype added as text.
     */
    public static void getShopdatanew(int uid,String mtype, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("mtype",""+mtype);
        final String url = getRequestUrl("pushedAction/selectjudgementByUid.htm");
        get(url, params, httpResponseHandler);
    }

    /**
     * Sends an empty map to userAction/selectOperators.
     */
    public static void getOperators(HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        final String url = getRequestUrl("userAction/selectOperators.htm");
        get(url, params, httpResponseHandler);
    }

    /**
     * Same selectjudgementByUid endpoint as getShopdata, with a "need" key added as a decimal
     * string.
     */
    public static void isupdatePrice(int uid,int need, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", "" + uid);
        params.put("need", "" + need);
        final String url = getRequestUrl("pushedAction/selectjudgementByUid.htm");
        get(url, params, httpResponseHandler);
    }

    /**
     * Sends uid to detailAttentionOpen through getHead.
     */
    public static void detailAttentionOpen(int uid,HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        final String url = getRequestUrl("attentionPrice/detailAttentionOpen.htm");
        getHead(url,params,httpResponseHandler);
    }

    /**
     * 获取接口请求URL
     *
     * @param action
     * @return
     */
    public static String getRequestUrl(String action) {
        // Joins a fixed base address and the action by plain concatenation: no slash is added or
        // removed and nothing is URL-encoded. "sms/smsCount.htm" is appended straight after the
        // base's trailing slash, and a leading slash in the action would produce a double slash.
        // Every request method in this class gets its address here.
        return "https://www.lifeapp.example/" + action;
    }

    /**
     * The argument named urls is sent as the parameter "url" to html/forward.htm. The local url
     * variable holds the endpoint address, not that parameter.
     */
    public static void gethuoDong(String urls, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("url",""+urls);
        final String url = getRequestUrl("html/forward.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends an empty map to tips/selectRegard.
     */
    public static void getMj(HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        final String url = getRequestUrl("tips/selectRegard.htm");
        get(url,params,httpResponseHandler);
    }

    //传递经纬度
    public static void getnewLocation(String latitude, String longitude, HttpResponseHandler httpResponseHandler) {
        // latitude comes first in the signature but longitude is stored first, under "log". log is
        // put unconverted while lat is stringified, so a null latitude becomes "null" but a null
        // longitude stays null.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("log",longitude);
        params.put("lat",""+latitude);
        final String url = getRequestUrl("gps/getGpsInfo.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Uses the same log and lat keys as getnewLocation and adds isWx under the lowercase key
     * "iswx" (1 gives "1").
     */
    public static void getVerdictCity(String latitude, String longitude, int isWx, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("log",longitude);
        params.put("lat",""+latitude);
        params.put("iswx",""+isWx);
        final String url = getRequestUrl("gps/verdictCity.htm");
        get(url,params,httpResponseHandler);
    }

      /**
       * Sends an empty map to tips/selectSeason.
       */
      public static void getSelectSeason(HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        final String url = getRequestUrl("tips/selectSeason.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * The parameter spelled conetent is sent under the key "content". The location parts are all
     * stringified, so an unknown district arrives as "null".
     */
    public static void applyServices(int uid,String conetent,String province,String city,String district,String latitude,String longitude, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("content",""+conetent);
        params.put("province",""+province);
        params.put("city",""+city);
        params.put("district",""+district);
        params.put("latitude",""+latitude);
        params.put("longitude",""+longitude);
        final String url = getRequestUrl("tips/saveApply.htm");
        get(url,params,httpResponseHandler);

    }

    /**
     * Sends a priced item to saveWashclothesClassifyPrice. UploadPriceList posts to the same
     * endpoint with a classify text instead of these separate fields.
     */
    public static void saveWashclothes(int uid,String name,String price,String remark,int units_id ,int classify_id, int id,   HttpResponseHandler httpResponseHandler){
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("name",""+name);
        params.put("price",""+price);
        params.put("remark",""+remark);
        params.put("units_id",""+units_id);
        params.put("classify_id",""+classify_id);
        params.put("id",""+id);
        final String url = getRequestUrl("lifeWashClothesService/saveWashclothesClassifyPrice.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends day and night price fields to saveAttentionPrice through getHead. updateAttentionPrice
     * sends the same keys plus id.
     */
    public static void saveAttentionPrice(int uid,int parent_id,int child_id,String name,String price,String attention_price, String units,String night_price,String night_attention_price,String night_units,HttpResponseHandler httpResponseHandler){
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("name",""+name);
        params.put("price",""+price);
        params.put("parent_id",""+parent_id);
        params.put("child_id",""+child_id);
        params.put("attention_price",""+attention_price);
        params.put("units",""+units);
        params.put("night_price",""+night_price);
        params.put("night_attention_price",""+night_attention_price);
        params.put("night_units",""+night_units);

        final String url = getRequestUrl("attentionPrice/saveAttentionPrice.htm");
        getHead(url,params,httpResponseHandler);
    }

    /**
     * Sends uid to findLifeHelpNew through getHead.
     */
    public static void findLifeHelpNew(int uid, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        final String url = getRequestUrl("othersAction/findLifeHelpNew.htm");
        getHead(url,params,httpResponseHandler);
    }

    /**
     * tablename is put unconverted while uid and id are stringified.
     */
    public static void saveLifeHelpTag(int uid,int id,String tablename, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("id",""+id);
        params.put("tablename",tablename);
        final String url = getRequestUrl("othersAction/saveLifeHelpTag.htm");
        getHead(url,params,httpResponseHandler);
    }

    /**
     * The weights are doubles, so 0.5 is sent as "0.5" and 1.0 as "1.0", not "1". price is passed
     * through as text.
     */
    public static void saveExpressVisitPrice(int uid,double weight_start,double weight_end,String price,HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("weight_start",""+weight_start);
        params.put("weight_end",""+weight_end);
        params.put("price",""+price);
        final String url = getRequestUrl("express/saveExpressVisitPrice.htm");
        getHead(url,params,httpResponseHandler);
    }

    /**
     * Same weight and price keys as saveExpressVisitPrice, plus the id of the entry to change.
     */
    public static void updateExpressVisitPrice(int uid,double weight_start,double weight_end,String price,int id,HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("weight_start",""+weight_start);
        params.put("weight_end",""+weight_end);
        params.put("price",""+price);
        params.put("id",""+id);
        final String url = getRequestUrl("express/updateExpressVisitPrice.htm");
        getHead(url,params,httpResponseHandler);
    }

    /**
     * "" + file stores the File's path text from File.toString, so the map carries a path string,
     * not the file's contents. A null file gives "null".
     */
    public static void saveExpressSendPrice(int uid, File file,int express_name_id,HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("file",""+file);
        params.put("express_name_id",""+express_name_id);
        final String url = getRequestUrl("express/saveExpressSendPrice.htm");
        getHead(url,params,httpResponseHandler);
    }
    /**
     * Same file-to-path conversion as saveExpressSendPrice, keyed by the entry id instead of
     * express_name_id.
     */
    public static void updateExpressSendPrice(int uid,File file,int id,HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("file",""+file);
        params.put("id",""+id);
        final String url = getRequestUrl("express/updateExpressSendPrice.htm");
        getHead(url,params,httpResponseHandler);
    }

    /**
     * Sends uid and id to deleteExpressSendPrice through getHead.
     */
    public static void deleteExpressSendPrice(int uid,int id,HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("id",""+id);
        final String url = getRequestUrl("express/deleteExpressSendPrice.htm");
        getHead(url,params,httpResponseHandler);
    }

    /**
     * Sends uid to selectExpressNameList through getHead.
     */
    public static void selectExpressNameList(int uid, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        final String url = getRequestUrl("express/selectExpressNameList.htm");
        getHead(url,params,httpResponseHandler);
    }

    /**
     * Sends uid and type to selectCooperationList through getHead.
     */
    public static void selectCooperationList(int uid,int type, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("type",""+type);
        final String url = getRequestUrl("express/selectCooperationList.htm");
        getHead(url,params,httpResponseHandler);
    }

    /**
     * Sends uid and sid to selectExpressSendPriceListUser through getHead.
     */
    public static void selectExpressSendPriceListUser(int uid,int sid, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("sid",""+sid);
        final String url = getRequestUrl("express/selectExpressSendPriceListUser.htm");
        getHead(url,params,httpResponseHandler);
    }

    /**
     * Sends uid to selectExpressSendType through getHead.
     */
    public static void selectExpressSendType(int uid, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        final String url = getRequestUrl("express/selectExpressSendType.htm");
        getHead(url,params,httpResponseHandler);
    }

    /**
     * Sends a map built entirely by the caller to the same saveExpressSendOrder endpoint as the
     * method below. Nothing is added here, so the caller must supply every key, uid included.
     */
    public static void saveExpressSendOrder1(Map<String, Object> params,HttpResponseHandler httpResponseHandler) {
        final String url = getRequestUrl("express/saveExpressSendOrder.htm");
        getHead(url,params,httpResponseHandler);
    }

    /**
     * sendinfo is put as the Sendinfo object itself rather than as text. The other values are
     * stringified, and serve_time, a long, is written in full decimal, so 123456789 gives
     * "123456789".
     */
    public static void saveExpressSendOrder(int uid,int sid,String tel,String writeaddress,long serve_time,int send_price_id,String mphone,Sendinfo sendinfo,HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("sid",""+sid);
        params.put("tel",""+tel);
        params.put("writeaddress",""+writeaddress);
        params.put("serve_time",""+serve_time);
        params.put("send_price_id",""+send_price_id);
        params.put("mphone",""+mphone);
        params.put("sendinfo",sendinfo);
        final String url = getRequestUrl("express/saveExpressSendOrder.htm");
        getHead(url,params,httpResponseHandler);
    }

    /**
     * Sends the day and night start and end texts plus an id to updateAttentionTime.
     * saveAttentionTime takes the same texts without id.
     */
    public static void updateAttentionTime(int uid,String daytime_start,String daytime_end,String nighttime_start,String nighttime_end,int id,HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("daytime_start",""+daytime_start);
        params.put("daytime_end",""+daytime_end);
        params.put("nighttime_start",""+nighttime_start);
        params.put("nighttime_end",""+nighttime_end);
        params.put("id",""+id);
        final String url = getRequestUrl("attentionPrice/updateAttentionTime.htm");
        getHead(url,params,httpResponseHandler);
    }

    /**
     * Same four time texts and uid as updateAttentionTime, sent without an id to
     * saveAttentionTime.
     */
    public static void saveAttentionTime(int uid,String daytime_start,String daytime_end,String nighttime_start,String nighttime_end,HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("daytime_start",""+daytime_start);
        params.put("daytime_end",""+daytime_end);
        params.put("nighttime_start",""+nighttime_start);
        params.put("nighttime_end",""+nighttime_end);
        final String url = getRequestUrl("attentionPrice/saveAttentionTime.htm");
        getHead(url,params,httpResponseHandler);
    }

    /**
     * Sends to the same saveAttentionTime endpoint as saveAttentionTime and adds a type key, so
     * the two requests differ only by that extra value.
     */
    public static void saveExpressTime(int uid,String daytime_start,String daytime_end,String nighttime_start,String nighttime_end,int type,HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("daytime_start",""+daytime_start);
        params.put("daytime_end",""+daytime_end);
        params.put("nighttime_start",""+nighttime_start);
        params.put("nighttime_end",""+nighttime_end);
        params.put("type",""+type);
        final String url = getRequestUrl("attentionPrice/saveAttentionTime.htm");
        getHead(url,params,httpResponseHandler);
    }

    /**
     * Same keys as saveAttentionPrice plus id, sent to updateAttentionPrice through getHead.
     */
    public static void updateAttentionPrice(int uid,int parent_id,int child_id,String name,String price,String attention_price, String units,String night_price,String night_attention_price,String night_units,int id,HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("name",""+name);
        params.put("price",""+price);
        params.put("parent_id",""+parent_id);
        params.put("child_id",""+child_id);
        params.put("attention_price",""+attention_price);
        params.put("units",""+units);
        params.put("night_price",""+night_price);
        params.put("night_attention_price",""+night_attention_price);
        params.put("night_units",""+night_units);
        params.put("id",""+id);
        final String url = getRequestUrl("attentionPrice/updateAttentionPrice.htm");
        getHead(url,params,httpResponseHandler);
    }

    /**
     * Sends uid and id to deleteAttentionPrice through getHead.
     */
    public static void deleteAttentionPrice(int uid,int id,HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("id",""+id);
        final String url = getRequestUrl("attentionPrice/deleteAttentionPrice.htm");
        getHead(url,params,httpResponseHandler);
    }

    /**
     * Deletes one visit price by id. deleteExpressVisitPriceAll sends only uid to a separate
     * endpoint.
     */
    public static void deleteExpressVisitPrice(int uid,int id,HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("id",""+id);
        final String url = getRequestUrl("express/deleteExpressVisitPrice.htm");
        getHead(url,params,httpResponseHandler);
    }

    /**
     * student_id is stringified and sent with uid to deleteFamilyEducationStudentUser through
     * getHead.
     */
    public static void deleteCourse(int uid,int student_id,HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("student_id",""+student_id);
        final String url = getRequestUrl("lifeFamilyEducation/deleteFamilyEducationStudentUser.htm");
        getHead(url,params,httpResponseHandler);
    }

    /**
     * Sends uid alone to deleteExpressVisitPriceAll, so no entry id limits the request.
     */
    public static void deleteExpressVisitPriceAll(int uid,HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        final String url = getRequestUrl("express/deleteExpressVisitPriceAll.htm");
        getHead(url,params,httpResponseHandler);
    }

    /**
     * Sends one id to deleteWashclothesClassifyPriceById through get.
     */
    public static void deleteWashclothes(int id, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id",""+id);
        final String url = getRequestUrl("lifeWashClothesService/deleteWashclothesClassifyPriceById.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Picks one of two lifeWashClothesService lookups from clickType. Both requests carry an empty
     * map.
     */
    public static void getClothClass(int clickType, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        String url = null;
        // clickType 1 asks queryWashclothesClassify; any other value, 0 or negative included, asks
        // queryWashclothesUnits.
        if(clickType == 1){
            url = getRequestUrl("lifeWashClothesService/queryWashclothesClassify.htm");
        }else{
            url = getRequestUrl("lifeWashClothesService/queryWashclothesUnits.htm");
        }
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends uid to selectPriceNeedInfo through getHead.
     */
    public static void selectPriceNeedInfo(int uid, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        final String url = getRequestUrl("attentionPrice/selectPriceNeedInfo.htm");
        getHead(url,params,httpResponseHandler);
    }

    /**
     * mtype is an int here and is sent as decimal text with uid to selectLifeCompanyUserTime.
     */
    public static void selectLifeCompanyUserTime(int uid, int mtype, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("mtype",""+mtype);
        final String url = getRequestUrl("lifeClean/selectLifeCompanyUserTime.htm");
        getHead(url,params,httpResponseHandler);
    }

    /**
     * Sends mtype, uid and sid to lifeClean/detailEconomy through getHead. The int mtype becomes
     * text such as "5".
     */
    public static void detailEconomy(int mtype, int uid, int sid, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("mtype",""+mtype);
        params.put("sid",""+sid);
        final String url = getRequestUrl("lifeClean/detailEconomy.htm");
        getHead(url,params,httpResponseHandler);
    }

    /**
     * The sid argument is sent under the key "id", not sid, to lifeClean/detailTeacher.
     */
    public static void detailTeacher(int uid, int sid, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("id",""+sid);
        final String url = getRequestUrl("lifeClean/detailTeacher.htm");
        getHead(url,params,httpResponseHandler);
    }

    /**
     * Sends one id to detailBigMoneyOrder through get, unlike the other bigmoney calls, which use
     * getHead.
     */
    public static void detailBigMoneyOrder(int id,HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id",""+id);
        final String url = getRequestUrl("bigmoney/detailBigMoneyOrder.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends uid and parent_id to selectPriceChildClassify through getHead.
     */
    public static void selectPriceChildClassify(int uid, int parent_id, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("parent_id",""+parent_id);
        final String url = getRequestUrl("attentionPrice/selectPriceChildClassify.htm");
        getHead(url,params,httpResponseHandler);
    }

    /**
     * Posts to the same saveWashclothesClassifyPrice endpoint as saveWashclothes, but with the
     * whole set in a single classify text.
     */
    public static void UploadPriceList(int uid,String classify, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        // TextUtils.isEmpty is true for null and "", so in those cases the classify key is left
        // out entirely and only uid reaches the server.
        if (!TextUtils.isEmpty(classify)){
            params.put("classify",""+classify);
        }
        final String url = getRequestUrl("lifeWashClothesService/saveWashclothesClassifyPrice.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends uid to queryWashclothesClassifyPrice through get.
     */
    public static void getPriceList(int uid, HttpResponseHandler httpResponseHandler) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        final String url = getRequestUrl("lifeWashClothesService/queryWashclothesClassifyPrice.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Builds the same request as getUrgentPriceList: uid to queryWashclothesUrgentPrice.
     */
    public static void getOrderNumber(int uid, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        final String url = getRequestUrl("lifeWashClothesService/queryWashclothesUrgentPrice.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Same endpoint and key as getOrderNumber.
     */
    public static void getUrgentPriceList(int uid, HttpResponseHandler httpResponseHandler) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        final String url = getRequestUrl("lifeWashClothesService/queryWashclothesUrgentPrice.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends an empty map to selectWashclothesClothesRefundReason.
     */
    public static void getTuikuanReason(HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        final String url = getRequestUrl("lifeWashClothesService/selectWashclothesClothesRefundReason.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends order_code, status and type to refundWashclothesClothesOrder. A null order_code
     * becomes "null".
     */
    public static void submitTuikuan(String order_code, int status,int type, HttpResponseHandler httpResponseHandler) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("order_code",""+order_code);
        params.put("status",""+status);
        params.put("type",""+type);
        final String url = getRequestUrl("lifeWashClothesService/refundWashclothesClothesOrder.htm");
        get(url,params,httpResponseHandler);
    }




    /**
     * Posts to saveWashclothesUrgentPrice and leaves urgent out when it is null or empty.
     */
    public static void UploadUrgentPriceList(int uid,String urgent, HttpResponseHandler httpResponseHandler) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        // Same null-or-empty rule as UploadPriceList: a blank urgent text omits the key instead of
        // sending it blank.
        if (!TextUtils.isEmpty(urgent)){
            params.put("urgent",""+urgent);
        }
        final String url = getRequestUrl("lifeWashClothesService/saveWashclothesUrgentPrice.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends uid and place to saveWashclothesCollectionPlace.
     */
    public static void addPoint(int uid, String place, HttpResponseHandler httpResponseHandler) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("place",""+place);
        final String url = getRequestUrl("lifeWashClothesService/saveWashclothesCollectionPlace.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Deletes a collection place by id alone; no uid is sent.
     */
    public static void removePoint(int id, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id",""+id);
        final String url = getRequestUrl("lifeWashClothesService/deleteWashclothesCollectionPlace.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Lists all collection places for uid. queryChoosedPointList asks for the chosen subset from
     * its own endpoint.
     */
    public static void  queryPointList(int uid, HttpResponseHandler httpResponseHandler) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        final String url = getRequestUrl("lifeWashClothesService/queryWashclothesCollectionPlace.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends uid to queryWashclothesChooseCollectionPlace.
     */
    public static void queryChoosedPointList(int uid, HttpResponseHandler httpResponseHandler) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        final String url = getRequestUrl("lifeWashClothesService/queryWashclothesChooseCollectionPlace.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends uid and the choose text to saveWashclothesChooseCollectionPlace. A null choose becomes
     * "null" rather than an empty selection.
     */
    public static void saveChoosedPointList(int uid, String choose, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("choose",""+choose);
        final String url = getRequestUrl("lifeWashClothesService/saveWashclothesChooseCollectionPlace.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends an empty map to queryWashclothesMjCollectionPlace.
     */
    public static void getCooperationList(HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        final String url = getRequestUrl("lifeWashClothesService/queryWashclothesMjCollectionPlace.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends a type text to queryWashclothesExplain.
     */
    public static void getDescribe(String type, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("type",""+type);
        final String url = getRequestUrl("lifeWashClothesService/queryWashclothesExplain.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends uid, type and isuser as decimal strings to queryWashclothesDiscountCoupon.
     */
    public static void getCouponList(int uid, int type,int isuser, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("type",""+type);
        params.put("isuser",""+isuser);
        final String url = getRequestUrl("lifeWashClothesService/queryWashclothesDiscountCoupon.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * coupon_id is sent under the key "id".
     */
    public static void deleteCouponList(int coupon_id, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id",""+coupon_id);
        final String url = getRequestUrl("lifeWashClothesService/deleteWashclothesDiscountCoupon.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * starttime and endtime are ints here, while pulishCoupon takes longs. Both become decimal
     * text with table_name and the ids.
     */
    public static void receiveCoupon(int uid, int sid, int coupon_id, String table_name, int starttime, int endtime, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("sid",""+sid);
        params.put("coupon_id",""+coupon_id);
        params.put("table_name",""+table_name);
        params.put("starttime",""+starttime);
        params.put("endtime",""+endtime);
        final String url = getRequestUrl("lifeWashClothesService/saveMjUserDiscountCoupon.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * starttime and endtime are longs sent in decimal. face_value and discount_value are passed
     * through as the caller's text.
     */
    public static void pulishCoupon(int uid, String face_value, String discount_value, int total_count, long  starttime, long endtime, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("face_value",""+face_value);
        params.put("discount_value",""+discount_value);
        params.put("total_count",""+total_count);
        params.put("starttime",""+starttime);
        params.put("endtime",""+endtime);
        final String url = getRequestUrl("lifeWashClothesService/saveWashclothesDiscountCoupon.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends uid and type to selectMjUserDiscountCoupon.
     */
    public static void getUserCouponList(int uid, int type, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("type",""+type);
        final String url = getRequestUrl("lifeWashClothesService/selectMjUserDiscountCoupon.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Asks checkPayPwd through getHead whether the entered old pay password matches.
     */
    public static void comparePassWord(int uid, String oldpaypwd, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        // oldpaypwd is passed through Authorization.shaEncrypt before it goes in, so the map holds
        // that method's output, not the typed text.
        params.put("oldpaypwd",""+ Authorization.shaEncrypt(oldpaypwd));
        final String url = getRequestUrl("userAction/checkPayPwd.htm");
        getHead(url,params,httpResponseHandler);
    }

    /**
     * Sends uid to findPayPwd through getHead.
     */
    public static void findPayPwd(int uid, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        final String url = getRequestUrl("userAction/findPayPwd.htm");
        getHead(url,params,httpResponseHandler);
    }

    /**
     * Saves or replaces a pay password; type picks the endpoint, and both branches send the result
     * through getHead.
     */
    public static void savePayPwd(int uid, String paypwd, String oldPassword, int type,HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("paypwd",""+ Authorization.shaEncrypt(paypwd));
        String url = null;
        // type 0 calls savePayPwd with only uid and paypwd. oldPassword is not read in that case
        // and may be null.
        if (type == 0){
            url = getRequestUrl("userAction/savePayPwd.htm");
        }else{
            // For any non-zero type, the old password goes through the same shaEncrypt step as the
            // new one and the request goes to updatePayPwd.
            params.put("oldpaypwd",""+ Authorization.shaEncrypt(oldPassword));
            url = getRequestUrl("userAction/updatePayPwd.htm");
        }

        getHead(url,params,httpResponseHandler);
    }

    /**
     * money is a double, so 100.0 is sent as "100.0" and 0.1 as "0.1". number and name are
     * stringified with the type to withdrawUserWallet.
     */
    public static void getWithDrawMoney(int uid, int type, double money, String number, String name, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("type",""+type);
        params.put("money",""+money);
        params.put("number",""+number);
        params.put("name",""+name);
        final String url = getRequestUrl("lifeWashClothesService/withdrawUserWallet.htm");
        getHead(url,params,httpResponseHandler);
    }
    /**
     * Same keys as getWithDrawMoney plus shoptype, sent to withdrawUserWalletByName.
     */
    public static void getWithDrawMoneyByName(int uid, int type, double money, String number, String name, int shoptype, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("type",""+type);
        params.put("money",""+money);
        params.put("number",""+number);
        params.put("name",""+name);
        params.put("shoptype",""+shoptype);
        final String url = getRequestUrl("lifeWashClothesService/withdrawUserWalletByName.htm");
        getHead(url,params,httpResponseHandler);
    }
    /**
     * Same keys and sender as getWithDrawMoney, but aimed at userAction/withdrawUserWallet instead
     * of the lifeWashClothesService path.
     */
    public static void getUserWithDrawMoney(int uid, int type, double money, String number, String name, HttpResponseHandler httpResponseHandler){
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("type",""+type);
        params.put("money",""+money);
        params.put("number",""+number);
        params.put("name",""+name);
        final String url = getRequestUrl("userAction/withdrawUserWallet.htm");
        getHead(url,params,httpResponseHandler);
    }

    /**
     * Sends order_code, type and uid to deleteWaterCarriageOrder through getHead.
     */
    public static void deleteWaterOrder(String order_code, int type,int uid, HttpResponseHandler httpResponseHandler){
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("order_code",""+order_code);
        params.put("type",""+type);
        params.put("uid",""+uid);
        final String url = getRequestUrl("lifeWaterCarriage/deleteWaterCarriageOrder.htm");
        getHead(url,params,httpResponseHandler);
    }

    /**
     * Sends order_code and uid to recreationAction/selectComment through getHead.
     */
    public static void getCommentContent(String order_code,int uid, HttpResponseHandler httpResponseHandler){
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("order_code",""+order_code);
        params.put("uid",""+uid);
        final String url = getRequestUrl("recreationAction/selectComment.htm");
        getHead(url,params,httpResponseHandler);
    }

    /**
     * Sends order_code, the status text and uid to updateWaterCarriageOrderState through getHead.
     */
    public static void updateWaterOrderStatus(String order_code, String status,int uid, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("order_code",""+order_code);
        params.put("status",""+status);
        params.put("uid",""+uid);
        final String url = getRequestUrl("lifeWaterCarriage/updateWaterCarriageOrderState.htm");
        getHead(url,params,httpResponseHandler);
    }

    /**
     * The plot value travels under the key "polt". isSystem is an int and is sent as decimal text.
     */
    public static void updateOrderStatus(String order_code, String status,String polt,String isuser,int isSystem, HttpResponseHandler httpResponseHandler) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("order_code",""+order_code);
        params.put("status",""+status);
        params.put("polt",""+polt);
        params.put("isuser",""+isuser);
        params.put("isSystem",""+isSystem);
        final String url = getRequestUrl("lifeWashClothesService/updatelifeWashClothesOrderState.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends id, status and wash_order_code to updateWashclothesClothesInstructionOrderState.
     */
    public static void chakanBuchong(int id, int status, String wash_order_code, HttpResponseHandler httpResponseHandler) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id",""+id);
        params.put("status",""+status);
        params.put("wash_order_code",""+wash_order_code);
        final String url = getRequestUrl("lifeWashClothesService/updateWashclothesClothesInstructionOrderState.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Builds an item entry for saveWashclothesClothesInfo. Ids, counts and most texts are
     * stringified, but urgent_money, units_name, door_price and child_name are put unconverted and
     * can stay null.
     */
    public static void submitOrder(int uid, int sid, int classify_id, String classify_name, String classify_unit, int classify_count,
                                   String classify_money, String isdamaged, int urgent_id, String urgent_name, String urgent_unit,
                                   int urgent_count, String urgent_money, String urgent_remark,
                                   String total_money, int units_id, String units_name, String door_price, int pay_type,String tel,String child_name,
                                   HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("sid",""+sid);
        params.put("classify_id",""+classify_id);
        params.put("classify_name",""+classify_name);
        params.put("classify_unit",""+classify_unit);
        params.put("classify_count",""+classify_count);
        params.put("classify_money",""+classify_money);
        params.put("isdamaged",""+isdamaged);

        params.put("urgent_id",""+urgent_id);
        params.put("urgent_name",""+urgent_name);
        params.put("urgent_unit",""+urgent_unit);
        params.put("urgent_count ",""+urgent_count);
        params.put("urgent_money",urgent_money);
        params.put("urgent_remark",""+urgent_remark);

        params.put("total_money",""+total_money);

        params.put("units_id",""+units_id);
        params.put("units_name",units_name);

        params.put("door_price",door_price);
        params.put("pay_type",""+pay_type);
        // The tel argument is stored under the key mphoto; no tel key is added.
        params.put("mphoto",tel);
        params.put("child_name",child_name);
        final String url = getRequestUrl("lifeWashClothesService/saveWashclothesClothesInfo.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends money, wash_order_code, remark and isspread to saveWashclothesClothesInstructionOrder.
     */
    public static void saveXiyiBuchongInfo(String money, String wash_order_code,String remark,int isspread, HttpResponseHandler httpResponseHandler) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("money",""+money);
        params.put("wash_order_code",""+wash_order_code);
        params.put("remark",""+remark);
        params.put("isspread",""+isspread);
        final String url = getRequestUrl("lifeWashClothesService/saveWashclothesClothesInstructionOrder.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * The instruction argument is sent under the key "id".
     */
    public static void queryBuchongInfo(int instruction, HttpResponseHandler httpResponseHandler) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id",""+instruction);
        final String url = getRequestUrl("lifeWashClothesService/detialWashclothesClothesInstructionOrder.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Posts to recreationAction/insertComment with every value stringified. comment() uses the
     * same endpoint but leaves content and mtype unconverted.
     */
    public static void submitXiyiComment(int uid,int stars,String content,String mtype,int mid,String oid,HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("stars",""+stars);
        params.put("content",""+content);
        params.put("mtype",""+mtype);
        params.put("mid",""+mid);
        params.put("oid",""+oid);
        final String url = getRequestUrl("recreationAction/insertComment.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends uid, type, status and pageNow to selectWaterCarriagOrder through getHead.
     */
    public static void getWaterList(int uid,int type,int status,int pageNow, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("type",""+type);
        params.put("status",""+status);
        params.put("pageNow",""+pageNow);
        final String url = getRequestUrl("lifeWaterCarriage/selectWaterCarriagOrder.htm");
        getHead(url,params,httpResponseHandler);
    }

    /**
     * type and status are Strings here and are stringified with uid and pageNow for
     * selectWashclothesClothesOrder.
     */
    public static void getSidXiyiList(int uid, String type , String status,int pageNow, HttpResponseHandler httpResponseHandler) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("type",""+type);
        params.put("status",""+status);
        params.put("pageNow",""+pageNow);
        final String url = getRequestUrl("lifeWashClothesService/selectWashclothesClothesOrder.htm");
        get(url,params,httpResponseHandler);
    }
    /**
     * content is put unconverted, and the request goes to insertCommentAdd through getHead.
     */
    public static void Addcomment(int uid,int comment_id,String content, HttpResponseHandler httpResponseHandler) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("comment_id",""+comment_id);
        params.put("content",content);
        final String url = getRequestUrl("recreationAction/insertCommentAdd.htm");
        getHead(url,params,httpResponseHandler);
    }
    /**
     * Same endpoint and keys as submitXiyiComment, but content and mtype are not prefixed with "",
     * so a null stays null.
     */
    public static void comment(int uid,int stars,String content,String mtype,int mid,String oid, HttpResponseHandler httpResponseHandler) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("stars",""+stars);
        params.put("content",content);
        params.put("mtype",mtype);
        params.put("mid",""+mid);
        params.put("oid",""+oid);
        final String url = getRequestUrl("recreationAction/insertComment.htm");
        get(url,params,httpResponseHandler);
    }
    /**
     * Sends uid and order_code to selectWaterCarriageOrderLog through getHead, the endpoint
     * getXiyiStatus also uses for any from value other than "xiyi".
     */
    public static void getOrderLog(int uid,String order_code, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("order_code",""+order_code);
        final String url = getRequestUrl("lifeWaterCarriage/selectWaterCarriageOrderLog.htm");
        getHead(url,params,httpResponseHandler);
    }

    /**
     * Sends uid, order_code, status and refundRemark to refundWaterCarriageOrder through getHead.
     */
    public static void getWaterTuiKuan(int uid,String order_code, int status ,String refundRemark,HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", "" + uid);
        params.put("order_code", "" + order_code);
        params.put("status", "" + status);
        params.put("refundRemark", "" + refundRemark);
        final String url = getRequestUrl("lifeWaterCarriage/refundWaterCarriageOrder.htm");
        getHead(url, params, httpResponseHandler);
    }

    /**
     * Sends uid and order_code to detailWaterCarriagOrder through getHead.
     */
    public static void getWaterDeteail(int uid,String order_code, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("order_code",""+order_code);
        final String url = getRequestUrl("lifeWaterCarriage/detailWaterCarriagOrder.htm");
        getHead(url,params,httpResponseHandler);
    }


    /**
     * Looks up a wash order by order_code alone through get.
     */
    public static void getSidXiyiDeteail(String order_code, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("order_code",""+order_code);
        final String url = getRequestUrl("lifeWashClothesService/detailWashclothesClothesOrder.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends uid, pageNow, isall and type to lifeWashClothesService/selectUserWalletLog. Other
     * methods below send the same four keys to userAction and recommend paths.
     */
    public static void getMerchartWalletList(int uid, int pageNow, int isall, int type, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("pageNow",""+pageNow);
        params.put("isall",""+isall);
        params.put("type",""+type);
        final String url = getRequestUrl("lifeWashClothesService/selectUserWalletLog.htm");
        get(url,params,httpResponseHandler);
    }
    /**
     * Same four keys as getMerchartWalletList, aimed at userAction/selectUserWalletLog.
     * getUserMerchartWalletList builds an identical request.
     */
    public static void getUMerchartWalletList(int uid, int pageNow, int isall, int type, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("pageNow",""+pageNow);
        params.put("isall",""+isall);
        params.put("type",""+type);
        final String url = getRequestUrl("userAction/selectUserWalletLog.htm");
        get(url,params,httpResponseHandler);
    }
    /**
     * Same four keys, aimed at recommend/selectUserWalletLog.
     */
    public static void selectUserWalletLog(int uid, int pageNow, int isall, int type, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("pageNow",""+pageNow);
        params.put("isall",""+isall);
        params.put("type",""+type);
        final String url = getRequestUrl("recommend/selectUserWalletLog.htm");
        get(url,params,httpResponseHandler);
    }
    /**
     * Identical to getUMerchartWalletList in keys and endpoint.
     */
    public static void getUserMerchartWalletList(int uid, int pageNow, int isall, int type, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("pageNow",""+pageNow);
        params.put("isall",""+isall);
        params.put("type",""+type);
        final String url = getRequestUrl("userAction/selectUserWalletLog.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends an int type to liveRecharge/rechargeQuestionList. getQuestion reaches the same
     * endpoint with a String type.
     */
    public static void getMerchartQuestion(int type, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("type",""+type);
        final String url = getRequestUrl("liveRecharge/rechargeQuestionList.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends uid to lifeWashClothesService/detialUserWallet.
     */
    public static void getMerchartWallet(int uid, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        final String url = getRequestUrl("lifeWashClothesService/detialUserWallet.htm");
        get(url,params,httpResponseHandler);
    }
    /**
     * Sends uid to userAction/detialUserWallet.
     */
    public static void getUserMerchartWallet(int uid, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        final String url = getRequestUrl("userAction/detialUserWallet.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends uid to recommend/detialUserWallet.
     */
    public static void detialUserWallet(int uid, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        final String url = getRequestUrl("recommend/detialUserWallet.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Reads an order's log from one of two services; from selects which one.
     */
    public static void getXiyiStatus(String order_code, int uid, String from , HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("order_code",""+order_code);
        // TextUtils.equals accepts null, so a null from takes the else branch. "xiyi" reads
        // selectWashclothesClothesOrderLog by order_code alone through get.
        if (TextUtils.equals("xiyi",from)){
            get(getRequestUrl("lifeWashClothesService/selectWashclothesClothesOrderLog.htm"), params, httpResponseHandler);
        }else {
            // uid is added only on this branch, which goes through getHead to the
            // lifeWaterCarriage log, the same request getOrderLog builds.
            params.put("uid",""+uid);
            getHead(getRequestUrl("lifeWaterCarriage/selectWaterCarriageOrderLog.htm"),params,httpResponseHandler);
        }
    }

    /**
     * Sends one id to detialWashclothesClothesInfo.
     */
    public static void getSidChildXiyiDeteail(int id, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id",""+id);
        final String url = getRequestUrl("lifeWashClothesService/detialWashclothesClothesInfo.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends uid and sid to selectMjUserDiscountCouponBySid.
     */
    public static void getShopCouponList(int uid,int sid, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("sid",""+sid);
        final String url = getRequestUrl("lifeWashClothesService/selectMjUserDiscountCouponBySid.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends uid to selectWashclothesClothesInfo.
     */
    public static void getXiyiChartList(int uid, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        final String url = getRequestUrl("lifeWashClothesService/selectWashclothesClothesInfo.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Deletes one entry by a String id; null becomes "null".
     */
    public static void DelteListItem(String id, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id",""+id);
        final String url = getRequestUrl("lifeWashClothesService/deleteWashclothesClothesInfo.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends orderCode to pay/getAliPayInfo. getSign builds the identical request.
     */
    public static void getAlipayinfor(String orderCode, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("orderCode", "" + orderCode);
        final String url = getRequestUrl("pay/getAliPayInfo.htm");
        get(url, params, httpResponseHandler);
    }


    /**
     * The t parameter is fixed to "APP". getWeChat reaches the same getPreReqParamsModel endpoint
     * but lets the caller choose t.
     */
    public static void getWXpayinfor(String orderCode, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("orderCode", "" + orderCode);
        params.put("t", "APP");
        final String url = getRequestUrl("pay/getPreReqParamsModel.htm");
        get(url, params, httpResponseHandler);
    }

    /**
     * Updates a stored address from an AddressInfoVo plus building and region fields.
     */
    public static void ModifyAddress(AddressInfoVo vo, String uid,String id,String buildingno,String units,String housenumber,String period,String province,String city,String district, HttpResponseHandler httpResponseHandler) {

        // vo and vo.getLocation() must not be null; String.valueOf gives each coordinate's text
        // form.
        String longitude = String.valueOf(vo.getLocation().longitude);
        String latitude = String.valueOf(vo.getLocation().latitude);
        String address = vo.getAddress();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        params.put("address", address);
        // nation is a fixed value, not read from vo or the arguments.
        params.put("nation", "中国");
        params.put("province", "" + province);
        params.put("city", "" + city);
        params.put("district", "" + district);
        params.put("ahousingestate", vo.getDescribe());
        // uid and id are put without the "" + conversion, so a null stays null here, while
        // province, city and district become "null".
        params.put("uid", uid);
        params.put("id", id);

        params.put("buildingno", buildingno);
        params.put("units", units);
        params.put("housenumber", housenumber);
        params.put("period", period);
        // Logs the whole parameter map, address and house details included, at error level before
        // sending.
        Log.e("msg",params.toString());
        final String url = getRequestUrl("userAddress/updateUserAddress.htm");
        get(url, params, httpResponseHandler);
    }

    /**
     * Submits a wash order. The argument named id is sent as uid. uid, sid and type are put as
     * boxed Integer objects, not as strings like most other values.
     */
    public static void saveXIyiOrder(int id, int sid, String contactName, String contactNumber, String address, String visit_price, String collection_id,String collection_name, int type, String discounts_id, String money,String info_ids, String mphoto, String total_money, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", id);
        params.put("sid", sid);
        params.put("name", ""+contactName);
        params.put("tel", ""+contactNumber);
        params.put("address", ""+address);
        params.put("visit_price", visit_price);
        params.put("collection_id", ""+collection_id);
        // collection_name is left out when null or empty, while collection_id is sent regardless,
        // as "null" if it is null.
        if (!TextUtils.isEmpty(collection_name)){
            params.put("collection_name", ""+collection_name);
        }
        params.put("type", type);
        params.put("discounts_id", ""+discounts_id);
        params.put("money", ""+money);
        params.put("info_ids", info_ids);
        params.put("mphoto", mphoto);
        params.put("total_money", ""+total_money);

        final String url = getRequestUrl("lifeWashClothesService/saveWashclothesClothesOrder.htm");
        get(url, params, httpResponseHandler);
    }

    /**
     * Sends uid to servicePush/provinceList.
     */
    public static void getArea(int uid, HttpResponseHandler httpResponseHandler) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        final String url = getRequestUrl("servicePush/provinceList.htm");
        get(url, params, httpResponseHandler);
    }

    /**
     * Sends uid and name to servicePush/plotList.
     */
    public static void getNB(int uid, String name, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid",""+uid);
        params.put("name",""+name);

        final String url = getRequestUrl("servicePush/plotList.htm");
        get(url, params, httpResponseHandler);
    }

    /**
     * Sends plot_count and day_count to pushConfig with no user id; both are Strings passed
     * through as text.
     */
    public static void getMoney(String plot_count, String day_count, HttpResponseHandler httpResponseHandler) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("plot_count",""+plot_count);
        params.put("day_count",""+day_count);

        final String url = getRequestUrl("servicePush/pushConfig.htm");
        get(url, params, httpResponseHandler);

    }

    /**
     * Sends the counts from getMoney together with uid, district, push_value, push_money and plots
     * to pushSave. Each value is stringified.
     */
    public static void getServicePush(String plot_count, String day_count,int uid,String district,String push_value,String push_money,String plots, HttpResponseHandler httpResponseHandler) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("plot_count",""+plot_count);
        params.put("day_count",""+day_count);
        params.put("uid",""+uid);
        params.put("district",""+district);
        params.put("push_value",""+push_value);
        params.put("push_money",""+push_money);
        params.put("plots",""+plots);

        final String url = getRequestUrl("servicePush/pushSave.htm");
        get(url, params, httpResponseHandler);

    }

    /**
     * Sends an int type to profession/professionList.
     */
    public static void getExplain(int type, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("type",""+type);
        final String url = getRequestUrl("profession/professionList.htm");
        get(url, params, httpResponseHandler);
    }

    /**
     * Same rechargeQuestionList endpoint as getMerchartQuestion, with type already a String.
     */
    public static void getQuestion(String type, HttpResponseHandler httpResponseHandler) {
        Map<String,Object> params = new HashMap<String,Object>();
        params.put("type",""+type);
        final String url = getRequestUrl("liveRecharge/rechargeQuestionList.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends itemName to getGasCardItemList.
     */
    public static void getOil(String itemName, HttpResponseHandler httpResponseHandler) {
        Map<String,Object> params = new HashMap<String,Object>();
        params.put("itemName",""+itemName);
        final String url = getRequestUrl("liveRecharge/getGasCardItemList.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends tel to getTelephoneChargeList.
     */
    public static void getBill(String tel, HttpResponseHandler httpResponseHandler) {
        Map<String,Object> params = new HashMap<String,Object>();
        params.put("tel",""+tel);
        final String url = getRequestUrl("liveRecharge/getTelephoneChargeList.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends mobileNo to getMobileFlowItemsList. getFlowCheck adds a flow value for the ByFlow
     * variant.
     */
    public static void getFlow(String mobileNo, HttpResponseHandler httpResponseHandler) {
        Map<String,Object> params = new HashMap<String,Object>();
        params.put("mobileNo",""+mobileNo);
        final String url = getRequestUrl("liveRecharge/getMobileFlowItemsList.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends tel to liveRecharge/getPhoneInfo.
     */
    public static void getPhone(String tel, HttpResponseHandler httpResponseHandler) {
        Map<String,Object> params = new HashMap<String,Object>();
        params.put("tel",""+tel);
        final String url = getRequestUrl("liveRecharge/getPhoneInfo.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Same mobileNo key as getFlow plus flow, sent to getMobileFlowItemsListByFlow.
     */
    public static void getFlowCheck(String mobileNo, String flow, HttpResponseHandler httpResponseHandler) {
        Map<String,Object> params = new HashMap<String,Object>();
        params.put("mobileNo",""+mobileNo);
        params.put("flow",""+flow);
        final String url = getRequestUrl("liveRecharge/getMobileFlowItemsListByFlow.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends uid to liveRecharge/isNew.
     */
    public static void getNewUser(int uid, HttpResponseHandler httpResponseHandler) {
        Map<String,Object> params = new HashMap<String,Object>();
        params.put("uid",""+uid);
        final String url = getRequestUrl("liveRecharge/isNew.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Builds a saveFlowRecharge request with seven stringified values. money and itemId go through
     * as the caller's text.
     */
    public static void getOrder(int uid, String content, String money, String itemId, String mobileNo, String faceName,String remark,HttpResponseHandler httpResponseHandler) {
        Map<String,Object> params = new HashMap<String,Object>();
        params.put("uid",""+uid);
        params.put("content",""+content);
        params.put("money",""+money);
        params.put("itemId",""+itemId);
        params.put("mobileNo",""+mobileNo);
        params.put("faceName",""+faceName);
        params.put("remark",""+remark);
        final String url = getRequestUrl("liveRecharge/saveFlowRecharge.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Same shape as getOrder but with rechargeAmount instead of faceName and remark, sent to
     * saveMobileRecharge.
     */
    public static void getBillOrder(int uid, String content, String money, String itemId, String mobileNo, String rechargeAmount, HttpResponseHandler httpResponseHandler) {
        Map<String,Object> params = new HashMap<String,Object>();
        params.put("uid",""+uid);
        params.put("content",""+content);
        params.put("money",""+money);
        params.put("itemId",""+itemId);
        params.put("mobileNo",""+mobileNo);
        params.put("rechargeAmount",""+rechargeAmount);
        final String url = getRequestUrl("liveRecharge/saveMobileRecharge.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * The content text goes under "mContent" here, not "content" as in the other recharge orders.
     */
    public static void getOilOrder(int uid, String mContent, String money, String itemId, String gasCardTel, String gasCardName, String gasCardNo, HttpResponseHandler httpResponseHandler) {
        Map<String,Object> params = new HashMap<String,Object>();
        params.put("uid",""+uid);
        params.put("mContent",""+mContent);
        params.put("money",""+money);
        params.put("itemId",""+itemId);
        params.put("gasCardTel",""+gasCardTel);
        params.put("gasCardName",""+gasCardName);
        params.put("gasCardNo",""+gasCardNo);
        final String url = getRequestUrl("liveRecharge/saveGasCard.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Same request as getAlipayinfor: orderCode to pay/getAliPayInfo.
     */
    public static void getSign(String orderCode, HttpResponseHandler httpResponseHandler) {
        Map<String,Object> params = new HashMap<String,Object>();
        params.put("orderCode",""+orderCode);
        final String url = getRequestUrl("pay/getAliPayInfo.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Like getWXpayinfor but t is supplied by the caller; passing "APP" reproduces that method's
     * request exactly.
     */
    public static void getWeChat(String orderCode,String t, HttpResponseHandler httpResponseHandler) {
        Map<String,Object> params = new HashMap<String,Object>();

        params.put("orderCode",""+orderCode);
        params.put("t",""+t);
        final String url = getRequestUrl("pay/getPreReqParamsModel.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends uid, pageNow and a starttime and endtime text range to flowRechargeList. Blank or null
     * bounds are sent as "" or "null".
     */
    public static void getFlowRecord(int uid, int pageNow, String starttime, String endtime, HttpResponseHandler httpResponseHandler) {
        Map<String,Object> params = new HashMap<String,Object>();
        params.put("uid",""+uid);
        params.put("pageNow",""+pageNow);
        params.put("starttime",""+starttime);
        params.put("endtime",""+endtime);
        final String url = getRequestUrl("liveRecharge/flowRechargeList.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends uid and a String id to flowRechargeDetial.
     */
    public static void getFlowRecordDeatil(int uid, String id, HttpResponseHandler httpResponseHandler) {
        Map<String,Object> params = new HashMap<String,Object>();
        params.put("uid",""+uid);
        params.put("id",""+id);
        final String url = getRequestUrl("liveRecharge/flowRechargeDetial.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Deletes a recharge by orderCode through liveRecharge/deleteRecharge.
     */
    public static void getDelRecord(String orderCode, HttpResponseHandler httpResponseHandler) {
        Map<String,Object> params = new HashMap<String,Object>();
        params.put("orderCode",""+orderCode);
        final String url = getRequestUrl("liveRecharge/deleteRecharge.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Same paging and time keys as getFlowRecord, sent to mobileRechargeList.
     */
    public static void getBillRecord(int uid,int pageNow, String starttime, String endtime, HttpResponseHandler httpResponseHandler) {
        Map<String,Object> params = new HashMap<String,Object>();
        params.put("uid",""+uid);
        params.put("pageNow",""+pageNow);
        params.put("starttime",""+starttime);
        params.put("endtime",""+endtime);
        final String url = getRequestUrl("liveRecharge/mobileRechargeList.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Same keys as getFlowRecordDeatil, sent to mobileRechargeDetial.
     */
    public static void getBillRecordDeatil(int uid, String id, HttpResponseHandler httpResponseHandler) {
        Map<String,Object> params = new HashMap<String,Object>();
        params.put("uid",""+uid);
        params.put("id",""+id);
        final String url = getRequestUrl("liveRecharge/mobileRechargeDetial.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Same paging and time keys, sent to gasCardList.
     */
    public static void getOilRecord(int uid, int pageNow, String starttime, String endtime, HttpResponseHandler httpResponseHandler) {

        Map<String,Object> params = new HashMap<String,Object>();
        params.put("uid",""+uid);
        params.put("pageNow",""+pageNow);
        params.put("starttime",""+starttime);
        params.put("endtime",""+endtime);
        final String url = getRequestUrl("liveRecharge/gasCardList.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Same uid and id keys, sent to gasCardDetial.
     */
    public static void getOilRecordDeatil(int uid, String id, HttpResponseHandler httpResponseHandler) {
        Map<String,Object> params = new HashMap<String,Object>();
        params.put("uid",""+uid);
        params.put("id",""+id);
        final String url = getRequestUrl("liveRecharge/gasCardDetial.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends uid to sms/smsCount.
     */
    public static void getSmsCount(int uid,HttpResponseHandler httpResponseHandler){
        Map<String,Object> params = new HashMap<String,Object>();
        params.put("uid",""+uid);
        final String url = getRequestUrl("sms/smsCount.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends an empty map to sms/smsConfigList.
     */
    public static void getSmsConfigList(HttpResponseHandler httpResponseHandler){
        Map<String,Object> params = new HashMap<String,Object>();
        final String url = getRequestUrl("sms/smsConfigList.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends a count as decimal text to sms/smsConfig, with no user id.
     */
    public static void getSmsMoney(int count,HttpResponseHandler httpResponseHandler){
        Map<String,Object> params = new HashMap<String,Object>();
        params.put("count",""+count);
        final String url = getRequestUrl("sms/smsConfig.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends uid to sms/smsRechargeList.
     */
    public static void getSMSRecord(int uid,HttpResponseHandler httpResponseHandler){
        Map<String,Object> params = new HashMap<String,Object>();
        params.put("uid",""+uid);
        final String url = getRequestUrl("sms/smsRechargeList.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends uid to sms/smsSendList.
     */
    public static void getHadSend(int uid,HttpResponseHandler httpResponseHandler){
        Map<String,Object> params = new HashMap<String,Object>();
        params.put("uid",""+uid);
        final String url = getRequestUrl("sms/smsSendList.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends an int id to sms/smsSendDetial.
     */
    public static void getHadSendDetail(int id,HttpResponseHandler httpResponseHandler){
        Map<String,Object> params = new HashMap<String,Object>();
        params.put("id",""+id);
        final String url = getRequestUrl("sms/smsSendDetial.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends uid, oldCount, count and money to sms/smsRecharge. The counts are Strings and are
     * passed as given, apart from null becoming "null".
     */
    public static void getMsgOrder(int uid, String oldCount, String count, String money, HttpResponseHandler httpResponseHandler) {
        Map<String,Object> params = new HashMap<String,Object>();
        params.put("uid",""+uid);
        params.put("oldCount",""+oldCount);
        params.put("count",""+count);
        params.put("money",""+money);
        final String url = getRequestUrl("sms/smsRecharge.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends an id to smsSendAgain through getHead, while the nearby sms calls use get.
     */
    public static void getSendAgain(String id, HttpResponseHandler httpResponseHandler) {
        Map<String,Object> params = new HashMap<String,Object>();
        params.put("id",""+id);
        final String url = getRequestUrl("sms/smsSendAgain.htm");
        getHead(url,params,httpResponseHandler);
    }

    /**
     * Sends an id to sms/smsSendDetele through get.
     */
    public static void getDel(String id, HttpResponseHandler httpResponseHandler) {
        Map<String,Object> params = new HashMap<String,Object>();
        params.put("id",""+id);
        final String url = getRequestUrl("sms/smsSendDetele.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * The memberStr argument is sent under the key "member". All four values are put unconverted,
     * so nulls stay null, and the request goes through getHead.
     */
    public static void sendSMS(String uid, String name, String content, String memberStr, HttpResponseHandler httpResponseHandler) {
        Map<String,Object> params = new HashMap<String,Object>();
        params.put("uid",uid);
        params.put("name",name);
        params.put("content",content);
        params.put("member",memberStr);
        final String url = getRequestUrl("sms/smsSend.htm");
        getHead(url,params,httpResponseHandler);
    }

    /**
     * uid and name are Strings put unconverted, sent to smsMemberList.
     */
    public static void smsMemberList(String uid, String name, HttpResponseHandler httpResponseHandler) {
        Map<String,Object> params = new HashMap<String,Object>();
        params.put("uid",uid);
        params.put("name",name);
        final String url = getRequestUrl("sms/smsMemberList.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends the id unconverted to smsMemberDetial.
     */
    public static void smsMemberDetial(String id, HttpResponseHandler httpResponseHandler) {
        Map<String,Object> params = new HashMap<String,Object>();
        params.put("id",id);
        final String url = getRequestUrl("sms/smsMemberDetial.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends five unconverted Strings to smsMemberSave. smsMemberUpdate adds id to the same set.
     */
    public static void smsMemberSave(String uid, String group_id, String name, String phone, String remark, HttpResponseHandler httpResponseHandler) {
        Map<String,Object> params = new HashMap<String,Object>();
        params.put("uid",uid);
        params.put("group_id",group_id);
        params.put("name",name);
        params.put("phone",phone);
        params.put("remark",remark);
        final String url = getRequestUrl("sms/smsMemberSave.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends the id unconverted to smsMemberDelete.
     */
    public static void smsMemberDelete(String id, HttpResponseHandler httpResponseHandler) {
        Map<String,Object> params = new HashMap<String,Object>();
        params.put("id",id);
        final String url = getRequestUrl("sms/smsMemberDelete.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Same keys as smsMemberSave plus id, sent to smsMemberUpdate.
     */
    public static void smsMemberUpdate(String uid, String group_id, String name, String phone, String remark, String id, HttpResponseHandler httpResponseHandler) {
        Map<String,Object> params = new HashMap<String,Object>();
        params.put("uid",uid);
        params.put("group_id",group_id);
        params.put("name",name);
        params.put("phone",phone);
        params.put("remark",remark);
        params.put("id",id);
        final String url = getRequestUrl("sms/smsMemberUpdate.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends uid unconverted to smsGroupList.
     */
    public static void smsGroupList(String uid, HttpResponseHandler httpResponseHandler) {
        Map<String,Object> params = new HashMap<String,Object>();
        params.put("uid",uid);
        final String url = getRequestUrl("sms/smsGroupList.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends uid and group_name unconverted to smsGroupSave.
     */
    public static void smsGroupSave(String uid, String group_name, HttpResponseHandler httpResponseHandler) {
        Map<String,Object> params = new HashMap<String,Object>();
        params.put("uid",uid);
        params.put("group_name",group_name);
        final String url = getRequestUrl("sms/smsGroupSave.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends id unconverted to smsGroupDelete.
     */
    public static void smsGroupDelete(String id, HttpResponseHandler httpResponseHandler) {
        Map<String,Object> params = new HashMap<String,Object>();
        params.put("id",id);
        final String url = getRequestUrl("sms/smsGroupDelete.htm");
        get(url,params,httpResponseHandler);
    }

    /**
     * Sends id and the new group_name to smsGroupUpdate.
     */
    public static void smsGroupUpdate(String id, String group_name, HttpResponseHandler httpResponseHandler) {
        Map<String,Object> params = new HashMap<String,Object>();
        params.put("id",id);
        params.put("group_name",group_name);
        final String url = getRequestUrl("sms/smsGroupUpdate.htm");
        get(url,params,httpResponseHandler);
    }


    /**
     * Sends uid to polyhui/selectPolyhuiIndex through getHead.
     */
    public static   void selectPolyhuiIndex(int uid,HttpResponseHandler httpResponseHandler){
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", "" + uid);
        final String url = getRequestUrl("polyhui/selectPolyhuiIndex.htm");
        getHead(url, params, httpResponseHandler);
    }

    /**
     * uid is a String here; the "" + prefix turns a null into "null". The request goes to
     * othersAction/selectConvenience through get.
     */
    public static   void selectConvenience(String uid,HttpResponseHandler httpResponseHandler){
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", "" + uid);
        final String url = getRequestUrl("othersAction/selectConvenience.htm");
        get(url, params, httpResponseHandler);
    }


    /**
     * Sends uid to selectPolyhuiGoods through getHead.
     */
    public static   void selectPolyhuiGoods(int uid, HttpResponseHandler httpResponseHandler){
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", "" + uid);
        final String url = getRequestUrl("polyhui/selectPolyhuiGoods.htm");
        getHead(url, params, httpResponseHandler);
    }

    /**
     * Sends uid and pageNow to selectPolyhuiOrders through getHead.
     */
    public static void selectPolyhuiOrders(int uid, int pageNow, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", "" + uid);
        params.put("pageNow", "" + pageNow);
        final String url = getRequestUrl("polyhui/selectPolyhuiOrders.htm");
        getHead(url, params, httpResponseHandler);
    }

    /**
     * Sends uid, pageNow and status to selectHouseServiceOrders through getHead.
     */
    public static void selectHouseServiceOrders(int uid, int pageNow, int status,HttpResponseHandler httpResponseHandler) {
        Map<String,Object> params  = new HashMap<String, Object>();
        params.put("uid", ""+uid);
        params.put("pageNow", ""+pageNow);
        params.put("status", ""+status);
        final String url = getRequestUrl("polyhui/selectHouseServiceOrders.htm");
        getHead(url, params, httpResponseHandler);
    }

    /**
     * Sends uid to userAddress/queryUserAddress through getHead. ModifyAddress writes through the
     * matching update endpoint with get.
     */
    public static  void  queryUserAddress(int uid,HttpResponseHandler httpResponseHandler){
        Map<String,Object> params  = new HashMap<String, Object>();
        params.put("uid", ""+uid);
        final String url = getRequestUrl("userAddress/queryUserAddress.htm");
        getHead(url, params, httpResponseHandler);
    }
    /**
     * Sends uid and order_code to polyhui/detailPolyhuiOrders through getHead.
     */
    public static  void  showOrderDetails(int uid, String order_code ,HttpResponseHandler httpResponseHandler){
        Map<String,Object> params  = new HashMap<String, Object>();
        params.put("uid", ""+uid);
        params.put("order_code", ""+order_code);
        final String url = getRequestUrl("polyhui/detailPolyhuiOrders.htm");
        getHead(url, params, httpResponseHandler);
    }

    /**
     * Sends uid, sid and a type text to insertCooperationUser through getHead.
     */
    public static void insertCooperationUser(int uid, int sid, String type, HttpResponseHandler httpResponseHandler) {
        Map<String,Object> params  = new HashMap<String, Object>();
        params.put("uid", ""+uid);
        params.put("sid", ""+sid);
        params.put("type", ""+type);
        final String url = getRequestUrl("lifeService/insertCooperationUser.htm");
        getHead(url, params, httpResponseHandler);
    }

    /**
     * Sends uid, sid, mtype and the password text to attentionPrice/saveAttention. A null password
     * becomes "null".
     */
    public static void saveAttention(int uid, String password, int sid,String mtype, HttpResponseHandler httpResponseHandler) {
        Map<String,Object> params  = new HashMap<String, Object>();
        params.put("uid", ""+uid);
        params.put("sid", ""+sid);
        params.put("mtype", ""+mtype);
        params.put("password", ""+password);
        final String url = getRequestUrl("attentionPrice/saveAttention.htm");
        getHead(url, params, httpResponseHandler);
    }

    /**
     * Sends uid to attentionPrice/selectPriceList through getHead.
     */
    public static void selectPriceList(int uid, HttpResponseHandler httpResponseHandler) {

        Map<String,Object> params  = new HashMap<String, Object>();
        params.put("uid", ""+uid);
        final String url = getRequestUrl("attentionPrice/selectPriceList.htm");
        getHead(url, params, httpResponseHandler);
    }

    /**
     * Sends uid to selectExpressVisitPriceList through getHead.
     */
    public static void selectExpressVisitPriceList(int uid, HttpResponseHandler httpResponseHandler) {
        Map<String,Object> params  = new HashMap<String, Object>();
        params.put("uid", ""+uid);
        final String url = getRequestUrl("express/selectExpressVisitPriceList.htm");
        getHead(url, params, httpResponseHandler);
    }

    /**
     * Sends uid to selectExpressSendPriceList through getHead.
     */
    public static void selectExpressSendPriceList(int uid, HttpResponseHandler httpResponseHandler) {
        Map<String,Object> params  = new HashMap<String, Object>();
        params.put("uid", ""+uid);
        final String url = getRequestUrl("express/selectExpressSendPriceList.htm");
        getHead(url, params, httpResponseHandler);
    }
    /**
     * Sends uid to updateAttentionOpen through getHead. detailAttentionOpen reads the matching
     * value.
     */
    public static void updateAttentionOpen(int uid, HttpResponseHandler httpResponseHandler) {
        Map<String,Object> params  = new HashMap<String, Object>();
        params.put("uid", ""+uid);
        final String url = getRequestUrl("attentionPrice/updateAttentionOpen.htm");
        getHead(url, params, httpResponseHandler);
    }

   /**
    * Although the name mentions Sid, the only parameter sent is uid.
    */
   public static void  selectAttentionBySid(int uid,HttpResponseHandler httpResponseHandler){
       Map<String,Object> params  = new HashMap<String, Object>();
       params.put("uid", ""+uid);
       final String url = getRequestUrl("attentionPrice/selectAttentionBySid.htm");
       getHead(url, params, httpResponseHandler);
   }

    /**
     * Sends uid to othersAction/getShopAdvantage through getHead.
     */
    public static void getShopAdvantage(int uid, HttpResponseHandler httpResponseHandler) {
        Map<String,Object> params  = new HashMap<String, Object>();
        params.put("uid", ""+uid);
        final String url = getRequestUrl("othersAction/getShopAdvantage.htm");
        getHead(url, params, httpResponseHandler);
    }

   /**
    * Sends order_code to polyhui/doCreateCode through getHead.
    */
   public static void doCreateCode(String order_code,HttpResponseHandler httpResponseHandler) {
       Map<String,Object> params  = new HashMap<String, Object>();
       params.put("order_code", ""+order_code);
       final String url = getRequestUrl("polyhui/doCreateCode.htm");
       getHead(url, params, httpResponseHandler);
   }

    /**
     * Sends an int type to profession/orderProfessionList through getHead.
     */
    public static void orderProfessionList(int type, HttpResponseHandler httpResponseHandler) {
        Map<String,Object> params = new HashMap<String, Object>();
        params.put("type", ""+type);
        final String url = getRequestUrl("profession/orderProfessionList.htm");
        getHead(url, params, httpResponseHandler);
    }

    /**
     * Sends one id to class/childClassList2 through getHead.
     */
    public static void  getChildClassList(int id,HttpResponseHandler httpResponseHandler){
        Map<String,Object> params  = new HashMap<String, Object>();
        params.put("id", ""+id);
        final String url = getRequestUrl("class/childClassList2.htm");
        getHead(url, params, httpResponseHandler);
    }

    /**
     * day is a String passed as given apart from null becoming "null", sent with uid and sid to
     * selectMasterTimeList.
     */
    public static void  selectMasterTimeList(String day, int uid, int sid, HttpResponseHandler httpResponseHandler){
        Map<String,Object> params  = new HashMap<String, Object>();
        params.put("day", ""+day);
        params.put("uid", ""+uid);
        params.put("sid", ""+sid);
        final String url = getRequestUrl("lifeClean/selectMasterTimeList.htm");
        getHead(url, params, httpResponseHandler);
    }

  /**
   * Sends mtype, uid, time and sid to saveUserTimeUsed. mtype is an int here, sent as decimal
   * text.
   */
  public static void  saveUserTimeUsed(int mtype, int uid, String time, int sid, HttpResponseHandler httpResponseHandler){
      Map<String,Object> params  = new HashMap<String, Object>();
      params.put("uid", ""+uid);
      params.put("sid", ""+sid);
      params.put("mtype", ""+mtype);
      params.put("time", ""+time);
      final String url = getRequestUrl("lifeClean/saveUserTimeUsed.htm");
      getHead(url, params, httpResponseHandler);
  }

  /**
   * Builds a saveCleanOrder request from fourteen stringified values. serve_time is an int, so it
   * is sent in plain decimal. saveCleanOrderOther omits company_id and company_name.
   */
  public static void  saveCleanOrder(int uid, int sid, int company_id, String name, String tel, String address, String latitude, String longitude, String writeaddress, String mphone, int serve_time, String company_name, String s_name, String remark,HttpResponseHandler httpResponseHandler){
      Map<String,Object> params  = new HashMap<String, Object>();
      params.put("uid", ""+uid);
      params.put("sid", ""+sid);
      params.put("company_id", ""+company_id);
      params.put("name", ""+name);
      params.put("tel", ""+tel);
      params.put("address", ""+address);
      params.put("latitude", ""+latitude);
      params.put("longitude", ""+longitude);
      params.put("writeaddress", ""+writeaddress);
      params.put("mphone", ""+mphone);
      params.put("serve_time", ""+serve_time);
      params.put("company_name", ""+company_name);
      params.put("s_name", ""+s_name);
      params.put("remark", ""+remark);
      final String url = getRequestUrl("lifeClean/saveCleanOrder.htm");
      getHead(url, params, httpResponseHandler);

  }

/**
 * Sends uid, sid and company_id to lifeClean/deleteEconomy through getHead.
 */
public static void  deleteEconomy(int uid, int sid, int company_id, HttpResponseHandler httpResponseHandler){
    Map<String,Object> params  = new HashMap<String, Object>();
    params.put("uid", ""+uid);
    params.put("sid", ""+sid);
    params.put("company_id", ""+company_id);
    final String url = getRequestUrl("lifeClean/deleteEconomy.htm");
    getHead(url, params, httpResponseHandler);
}

    /**
     * tuid is sent under the key "id".
     */
    public static void  deleteTeacher(int uid, int tuid, HttpResponseHandler httpResponseHandler){
        Map<String,Object> params  = new HashMap<String, Object>();
        params.put("uid", ""+uid);
        params.put("id", ""+tuid);
        final String url = getRequestUrl("lifeClean/deleteTeacher.htm");
        getHead(url, params, httpResponseHandler);
    }

  /**
   * Sends uid and type to updateBigMoneyOrderIsNew through getHead.
   */
  public static void  updateBigMoneyOrderIsNew(int uid, int type, HttpResponseHandler httpResponseHandler){
      Map<String,Object> params  = new HashMap<String, Object>();
      params.put("uid", ""+uid);
      params.put("type", ""+type);
      final String url = getRequestUrl("bigmoney/updateBigMoneyOrderIsNew.htm");
      getHead(url, params, httpResponseHandler);
  }


    /**
     * Sends uid and id to deleteBigMoneyDitch through getHead.
     */
    public static void  deleteBigMoneyDitch(int uid, int id, HttpResponseHandler httpResponseHandler){
        Map<String,Object> params  = new HashMap<String, Object>();
        params.put("uid", ""+uid);
        params.put("id", ""+id);
        final String url = getRequestUrl("bigmoney/deleteBigMoneyDitch.htm");
        getHead(url, params, httpResponseHandler);
    }

    /**
     * Sends uid and id to polyhui/deleteLifeHouseServiceDitch through getHead.
     */
    public static void  deleteLifeHouseServiceDitch(int uid, int id, HttpResponseHandler httpResponseHandler){
        Map<String,Object> params  = new HashMap<String, Object>();
        params.put("uid", ""+uid);
        params.put("id", ""+id);
        final String url = getRequestUrl("polyhui/deleteLifeHouseServiceDitch.htm");
        getHead(url, params, httpResponseHandler);
    }

    /**
     * Sends sid, uid and type to saveNeighboursTags through getHead.
     */
    public static void  saveNeighboursTags(int sid, int uid, int type, HttpResponseHandler httpResponseHandler){
        Map<String,Object> params  = new HashMap<String, Object>();
        params.put("sid", ""+sid);
        params.put("uid", ""+uid);
        params.put("type", ""+type);
        final String url = getRequestUrl("lifeNeighbours/saveNeighboursTags.htm");
        getHead(url, params, httpResponseHandler);
    }


    /**
     * Sends uid, type, pageNow and status to selectCleanOrder. Several order-list methods below
     * send the same four keys to other endpoints.
     */
    public static void selectCleanOrder(int uid,int type, int pageNow, int status, HttpResponseHandler httpResponseHandler) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", "" + uid);
        params.put("type", "" + type);
        params.put("pageNow", "" + pageNow);
        params.put("status", "" + status);
        final String url = getRequestUrl("lifeClean/selectCleanOrder.htm");
        getHead(url, params, httpResponseHandler);
    }

   /**
    * Same four keys as selectCleanOrder, sent to express/selectExpressOrderList.
    */
   public static void  selectExpressOrderList(int uid, int type, int pageNow, int status, HttpResponseHandler httpResponseHandler){
       Map<String,Object>  params =new HashMap<String, Object>();
       params.put("uid", "" + uid);
       params.put("type", "" + type);
       params.put("pageNow", "" + pageNow);
       params.put("status", "" + status);
       final String url = getRequestUrl("express/selectExpressOrderList.htm");
       getHead(url, params, httpResponseHandler);
   }

    /**
     * Same four keys, sent to recommend/selectRecommendOrder.
     */
    public static void  selectOtherOrderList(int uid,int type,int pageNow,int status, HttpResponseHandler httpResponseHandler){
        Map<String,Object>  params =new HashMap<String, Object>();
        params.put("uid", "" + uid);
        params.put("type", "" + type);
        params.put("pageNow", "" + pageNow);
        params.put("status", "" + status);
        final String url = getRequestUrl("recommend/selectRecommendOrder.htm");
        getHead(url, params, httpResponseHandler);
    }

    /**
     * Same four keys, sent to recommend/selectAllOrder.
     */
    public static void  selectAllOrderList(int uid,int type,int pageNow,int status, HttpResponseHandler httpResponseHandler){
        Map<String,Object>  params =new HashMap<String, Object>();
        params.put("uid", "" + uid);
        params.put("type", "" + type);
        params.put("pageNow", "" + pageNow);
        params.put("status", "" + status);
        final String url = getRequestUrl("recommend/selectAllOrder.htm");
        getHead(url, params, httpResponseHandler);
    }
    
    /**
     * Sends uid, big_id and type to selectBigMoneyOrder through getHead.
     */
    public static void  selectBigMoneyOrder(int uid,int big_id,int type, HttpResponseHandler httpResponseHandler){
        Map<String,Object> params  =new HashMap<String, Object>();
        params.put("uid", ""+uid);
        params.put("big_id", ""+big_id);
        params.put("type", ""+type);
        final String url = getRequestUrl("bigmoney/selectBigMoneyOrder.htm");
        getHead(url, params, httpResponseHandler);
    }

   /**
    * Sends uid, order_code and type to express/deleteExpressOrder through getHead.
    */
   public static void  deleteExpressOrder(int uid, String order_code, int type, HttpResponseHandler httpResponseHandler){
       Map<String,Object>  params =new HashMap<String, Object>();
       params.put("uid", "" + uid);
       params.put("order_code", ""+order_code);
       params.put("type", "" + type);
       final String url = getRequestUrl("express/deleteExpressOrder.htm");
       getHead(url, params, httpResponseHandler);
   }

    /**
     * mtype is stringified with uid and id for deleteFamilyEducationPlanPlayback.
     */
    public static void  deletePlayBack(int uid,int id,String mtype, HttpResponseHandler httpResponseHandler){
        Map<String,Object>  params =new HashMap<String, Object>();
        params.put("uid", "" + uid);
        params.put("id", ""+id);
        params.put("mtype", ""+mtype);
        final String url = getRequestUrl("lifeFamilyEducation/deleteFamilyEducationPlanPlayback.htm");
        getHead(url, params, httpResponseHandler);
    }

    /**
     * Sends uid, id and plan_id to deleteFamilyEducationHomework through getHead.
     */
    public static void  deleteHomeWork(int uid,int id,int plan_id, HttpResponseHandler httpResponseHandler){
        Map<String,Object>  params =new HashMap<String, Object>();
        params.put("uid", "" + uid);
        params.put("id", ""+id);
        params.put("plan_id", ""+plan_id);
        final String url = getRequestUrl("lifeFamilyEducation/deleteFamilyEducationHomework.htm");
        getHead(url, params, httpResponseHandler);
    }

    /**
     * The caller supplies the complete map; it is passed through getHead unchanged to
     * updateExpressOrderState.
     */
    public static void  updateExpressOrderState(Map<String,Object>  params , HttpResponseHandler httpResponseHandler){
       final String url = getRequestUrl("express/updateExpressOrderState.htm");
       getHead(url, params, httpResponseHandler);
   }

    /**
     * Forwards a caller-built map unchanged to polyhui/updateHouseServiceOrderState.
     */
    public static void  updateHouseServiceOrderState(Map<String,Object>  params , HttpResponseHandler httpResponseHandler){
        final String url = getRequestUrl("polyhui/updateHouseServiceOrderState.htm");
        getHead(url, params, httpResponseHandler);
    }

    /**
     * Forwards a caller-built map unchanged to lifeClean/updateCleanOrderState.
     */
    public static void updateCleanOrderState(Map<String,Object> params, HttpResponseHandler httpResponseHandler) {
        final String url = getRequestUrl("lifeClean/updateCleanOrderState.htm");
        getHead(url, params, httpResponseHandler);
    }

    /**
     * Forwards a caller-built map unchanged to bigmoney/updateBigMoneyOrder.
     */
    public static void  updateBigMoneyOrder(Map<String,Object>  params , HttpResponseHandler httpResponseHandler){
        final String url = getRequestUrl("bigmoney/updateBigMoneyOrder.htm");
        getHead(url, params, httpResponseHandler);
    }

    /**
     * Forwards a caller-built map unchanged to recommend/updateRecommendOrderState.
     */
    public static void  updateOtherOrderState(Map<String,Object>  params , HttpResponseHandler httpResponseHandler){
        final String url = getRequestUrl("recommend/updateRecommendOrderState.htm");
        getHead(url, params, httpResponseHandler);
    }

    /**
     * Sends uid and order_code to lifeClean/detailCleanOrder through getHead.
     */
    public static void  detailCleanOrder(String order_code,int uid, HttpResponseHandler httpResponseHandler){

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", "" + uid);
        params.put("order_code", ""+order_code);
        final String url = getRequestUrl("lifeClean/detailCleanOrder.htm");
        getHead(url, params, httpResponseHandler);
    }

   /**
    * Sends uid and order_code to recommend/detailRecommendOrder.
    */
   public static void  detailRecommendOrder(String order_code, int uid, HttpResponseHandler httpResponseHandler){
       Map<String, Object> params = new HashMap<String, Object>();
       params.put("uid", "" + uid);
       params.put("order_code", ""+order_code);
       final String url = getRequestUrl("recommend/detailRecommendOrder.htm");
       getHead(url, params, httpResponseHandler);
   }
    /**
     * Sends uid and order_code to express/detailExpressOrder.
     */
    public static void  detailExpressOrder(String order_code, int uid, HttpResponseHandler httpResponseHandler){
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", "" + uid);
        params.put("order_code", ""+order_code);
        final String url = getRequestUrl("express/detailExpressOrder.htm");
        getHead(url, params, httpResponseHandler);
    }
    /**
     * Sends type and end_type as decimal text to orderEndReasonList.
     */
    public static void orderEndReasonList(int type, int end_type, HttpResponseHandler httpResponseHandler){
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("type", "" + type);
        params.put("end_type", ""+end_type);
        final String url = getRequestUrl("profession/orderEndReasonList.htm");
        getHead(url, params, httpResponseHandler);
    }

    /**
     * Sends order_code and uid to lifeClean/selectCleanOrderLog.
     */
    public static void  selectCleanOrderLog(String order_code,int uid, HttpResponseHandler httpResponseHandler){

        Map<String,Object>  params =new HashMap<String, Object>();
        params.put("order_code", "" + order_code);
        params.put("uid", ""+uid);
        final String url = getRequestUrl("lifeClean/selectCleanOrderLog.htm");
        getHead(url, params, httpResponseHandler);
    }

    /**
     * Sends order_code and uid to recommend/selectRecommendOrderLog.
     */
    public static void  selectRecommendOrderLog(String order_code,int uid, HttpResponseHandler httpResponseHandler){

        Map<String,Object>  params =new HashMap<String, Object>();
        params.put("order_code", "" + order_code);
        params.put("uid", ""+uid);
        final String url = getRequestUrl("recommend/selectRecommendOrderLog.htm");
        getHead(url, params, httpResponseHandler);
    }

    /**
     * Sends an empty map to lifeService/cooperationEwm through getHead.
     */
    public static void  cooperationEwm(HttpResponseHandler httpResponseHandler){
        Map<String,Object>  params =new HashMap<String, Object>();
        final String url = getRequestUrl("lifeService/cooperationEwm.htm");
        getHead(url, params, httpResponseHandler);
    }
    /**
     * Sends order_code, uid and type to lifeClean/deleteCleanOrder.
     */
    public static void  deleteCleanOrder(String order_code, int uid, int type,HttpResponseHandler httpResponseHandler){
        Map<String,Object>  params =new HashMap<String, Object>();
        params.put("order_code", "" + order_code);
        params.put("uid", ""+uid);
        params.put("type", ""+type);
        final String url = getRequestUrl("lifeClean/deleteCleanOrder.htm");
        getHead(url, params, httpResponseHandler);
    }

    /**
     * The order code goes under "ordercode" with no underscore, unlike the order_code key used by
     * the other delete calls.
     */
    public static void  deletePolyhuiOrderByOrderCodeNew(String ordercode,int uid,int type,HttpResponseHandler httpResponseHandler){

        Map<String,Object>  params =new HashMap<String, Object>();
        params.put("ordercode", "" + ordercode);
        params.put("uid", ""+uid);
        params.put("type", ""+type);
        final String url = getRequestUrl("polyhui/deletePolyhuiOrderByOrderCodeNew.htm");
        getHead(url, params, httpResponseHandler);
    }

   /**
    * Sends order_code, uid and type to recommend/deleteRecommendOrder.
    */
   public static void  deleteOtherOrder(String order_code,int uid,int type, HttpResponseHandler httpResponseHandler){
       Map<String,Object>  params =new HashMap<String, Object>();
       params.put("order_code", "" + order_code);
       params.put("uid", ""+uid);
       params.put("type", ""+type);
       final String url = getRequestUrl("recommend/deleteRecommendOrder.htm");
       getHead(url, params, httpResponseHandler);
   }
    /**
     * Sends order_code and type through get with no uid, although it sits in the recommend group
     * that otherwise uses getHead.
     */
    public static void  deletePolyhuiOrderByOrderCode(String order_code,int type, HttpResponseHandler httpResponseHandler){
        Map<String,Object>  params =new HashMap<String, Object>();
        params.put("order_code", "" + order_code);
        params.put("type", ""+type);
        final String url = getRequestUrl("recommend/deletePolyhuiOrderByOrderCode.htm");
        get(url, params, httpResponseHandler);
    }


    /**
     * Sends order_code, uid and type to lifeClean/knowCleanOrder.
     */
    public static void  knowCleanOrder(String order_code,int uid,int type, HttpResponseHandler httpResponseHandler){
        Map<String,Object>  params =new HashMap<String, Object>();
        params.put("order_code", "" + order_code);
        params.put("uid", ""+uid);
        params.put("type", ""+type);
        final String url = getRequestUrl("lifeClean/knowCleanOrder.htm");
        getHead(url, params, httpResponseHandler);
    }

    /**
     * Sends the same three keys to recommend/knowRecommendOrder.
     */
    public static void  knowRecommendOrder(String order_code,int uid,int type, HttpResponseHandler httpResponseHandler){
        Map<String,Object>  params =new HashMap<String, Object>();
        params.put("order_code", "" + order_code);
        params.put("uid", ""+uid);
        params.put("type", ""+type);
        final String url = getRequestUrl("recommend/knowRecommendOrder.htm");
        getHead(url, params, httpResponseHandler);
    }

    /**
     * Sends the stars score together with three separate text ratings (situation, manner, quality)
     * and the rid reference to insertCommentNew. Every value is stringified.
     */
    public static void  insertCommentNew(String content,int uid, int  stars,String  mtype,int  mid,String  rid,String situation,String manner,String quality, HttpResponseHandler httpResponseHandler){
        Map<String,Object>  params =new HashMap<String, Object>();
        params.put("content", "" + content);
        params.put("uid", ""+uid);
        params.put("stars", ""+stars);
        params.put("mtype", ""+mtype);
        params.put("mid", ""+mid);
        params.put("rid", ""+rid);
        params.put("situation", ""+situation);
        params.put("manner", ""+manner);
        params.put("quality", ""+quality);
        final String url = getRequestUrl("recreationAction/insertCommentNew.htm");
        getHead(url, params, httpResponseHandler);
    }

  /**
   * Same fields as saveCleanOrder without company_id and company_name, sent to
   * saveCleanOrderOther.
   */
  public static void  saveCleanOrderOther(int uid, int sid, String name, String tel, String address, String latitude, String longitude, String writeaddress, String mphone, int serve_time, String s_name, String remark, HttpResponseHandler httpResponseHandler){

      Map<String,Object>  params =new HashMap<String, Object>();
      params.put("uid", "" + uid);
      params.put("sid", ""+sid);
      params.put("name", ""+name);
      params.put("tel", ""+tel);
      params.put("address", ""+address);
      params.put("latitude", ""+latitude);
      params.put("longitude", ""+longitude);
      params.put("writeaddress", ""+writeaddress);
      params.put("mphone", ""+mphone);
      params.put("serve_time", ""+serve_time);
      params.put("s_name", ""+s_name);
      params.put("remark", ""+remark);
      final String url = getRequestUrl("lifeClean/saveCleanOrderOther.htm");
      getHead(url, params, httpResponseHandler);
  }

    //===========添加生日数据

    public static void getAddBirthdayData(String uid, HttpResponseHandler httpResponseHandler) {
        // The lifeKinshipInteract calls put their Strings unconverted and use postHead. A null uid
        // therefore stays null in the map.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        final String url = getRequestUrl("lifeKinshipInteract/selectBirthdayNeedInfo.htm");
        postHead(url, params, httpResponseHandler);
    }

    /**
     * Sends uid and id unconverted to deleteKinshipInteractBirthday.
     */
    public static void deleteBirthday(String uid, String id, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("id", id);
        final String url = getRequestUrl("lifeKinshipInteract/deleteKinshipInteractBirthday.htm");
        postHead(url, params, httpResponseHandler);
    }

    /**
     * seniorityId is sent under the key "seniority_id" and bgId under "background_id". The date
     * parts are passed as given.
     */
    public static void addBirthday(String uid, String seniorityId, String year, String month, String day, String week, String type, String bgId, String reminds,String id,HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("seniority_id", seniorityId);
        params.put("year", year);
        params.put("month", month);
        params.put("day", day);
        params.put("week", week);
        params.put("type", type);
        params.put("background_id", bgId);
        params.put("reminds", reminds);
        // Only a null id leaves the key out; an empty string is still sent as an empty id. The
        // same endpoint receives both cases, so whether the key is present is the only difference.
        if(id != null){
            params.put("id", id);
        }
        final String url = getRequestUrl("lifeKinshipInteract/saveKinshipInteractBirthday.htm");
        postHead(url, params, httpResponseHandler);
    }
    //========添加纪念日
    public static void getAddMemorialDayData(String uid, HttpResponseHandler httpResponseHandler) {
        // Sends uid to selectMemorialNeedInfo through postHead.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        final String url = getRequestUrl("lifeKinshipInteract/selectMemorialNeedInfo.htm");
        postHead(url, params, httpResponseHandler);
    }

    /**
     * Sends uid and id to deleteKinshipInteractMemorial through postHead.
     */
    public static void deleteMemorialDay(String uid, String id, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("id", id);
        final String url = getRequestUrl("lifeKinshipInteract/deleteKinshipInteractMemorial.htm");
        postHead(url, params, httpResponseHandler);
    }

    /**
     * Mirrors addBirthday with a name in place of seniority_id and the same null-only rule for id.
     */
    public static void addMemorialDay(String uid, String name, String year, String month, String day, String week, String type, String bgId, String reminds,String id, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("name", name);
        params.put("year", year);
        params.put("month", month);
        params.put("day", day);
        params.put("week", week);
        params.put("type", type);
        params.put("background_id", bgId);
        params.put("reminds", reminds);
        // As in addBirthday, an empty id string is still sent; only null omits the key.
        if(id != null){
            params.put("id", id);
        }
        final String url = getRequestUrl("lifeKinshipInteract/saveKinshipInteractMemorial.htm");
        postHead(url, params, httpResponseHandler);
    }
    //======生日详情
    public static void getFestivalDetailData(String uid, String id, HttpResponseHandler httpResponseHandler) {
        // Sends uid and id to detailKinshipInteractBirthday through postHead.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("id", id);
        final String url = getRequestUrl("lifeKinshipInteract/detailKinshipInteractBirthday.htm");
        postHead(url, params, httpResponseHandler);
    }
    //========生日记录
    public static void getBirthdayRecords(String uid, HttpResponseHandler httpResponseHandler) {
        // Sends uid to selectKinshipInteractBirthdayList through postHead.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        final String url = getRequestUrl("lifeKinshipInteract/selectKinshipInteractBirthdayList.htm");
        postHead(url, params, httpResponseHandler);
    }

    /**
     * Sends uid and type to selectGreetingcardNeedInfo through postHead.
     */
    public static void getMakeCardData(String uid, String type, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("type", type);
        final String url = getRequestUrl("lifeKinshipInteract/selectGreetingcardNeedInfo.htm");
        postHead(url, params, httpResponseHandler);
    }

    /**
     * The caller fills the whole map. It goes to the inherited uploadFile, the only use of that
     * sender in this class; the other lifeKinshipInteract calls use postHead.
     */
    public static void sendGreetCard(Map<String, Object> params, HttpResponseHandler httpResponseHandler) {
        final String url = getRequestUrl("lifeKinshipInteract/saveKinshipInteractGreetingcard.htm");
        uploadFile(url, params, httpResponseHandler);
    }



    //=========节日
    public static void getFamilyInteractions(String uid, HttpResponseHandler httpResponseHandler) {
        // Sends uid to selectKinshipInteractFestival through postHead.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        final String url = getRequestUrl("lifeKinshipInteract/selectKinshipInteractFestival.htm");
        postHead(url, params, httpResponseHandler);
    }

    /**
     * Sends uid to selectKinshipInteractGiftList through postHead.
     */
    public static void getGiftsData(String uid, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        final String url = getRequestUrl("lifeKinshipInteract/selectKinshipInteractGiftList.htm");
        postHead(url, params, httpResponseHandler);
    }

    //============幸福记忆
    public static void getHappyMemories(String uid, String type, String id, HttpResponseHandler httpResponseHandler) {
        // The id argument is sent under the key "bm_id".
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("type", type);
        params.put("bm_id", id);
        final String url = getRequestUrl("lifeKinshipInteract/selectKinshipInteractGreetingcardList.htm");
        postHead(url, params, httpResponseHandler);
    }

    /**
     * ids is a single String passed as given, so the caller decides how several ids are combined.
     */
    public static void deleteHappyMemories(String uid, String ids, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("ids", ids);
        final String url = getRequestUrl("lifeKinshipInteract/deleteKinshipInteractGreetingcard.htm");
        postHead(url, params, httpResponseHandler);
    }

    /**
     * Sends uid and id to detailKinshipInteractGreetingcard through postHead.
     */
    public static void getHappyMemoriesDetail(String uid, String id, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("id", id);
        final String url = getRequestUrl("lifeKinshipInteract/detailKinshipInteractGreetingcard.htm");
        postHead(url, params, httpResponseHandler);
    }

    //=======纪念日页面
    public static void getMemorialDay(String uid, HttpResponseHandler httpResponseHandler) {
        // Sends uid to selectKinshipInteractMemorialList through postHead.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        final String url = getRequestUrl("lifeKinshipInteract/selectKinshipInteractMemorialList.htm");
        postHead(url, params, httpResponseHandler);
    }

    /**
     * Sends uid and id to detailKinshipInteractMemorial through postHead.
     */
    public static void getMemorialDayDetailData(String uid, String id, HttpResponseHandler httpResponseHandler) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("id", id);
        final String url = getRequestUrl("lifeKinshipInteract/detailKinshipInteractMemorial.htm");
        postHead(url, params, httpResponseHandler);
    }




    //==========推荐服务的价格

    public static void  detailRecommendPrice(int uid, HttpResponseHandler httpResponseHandler){
        // Sends uid to recommend/detailRecommendPrice through getHead. The save, update and delete
        // calls below work on the same value.
        Map<String,Object> params =new HashMap<String, Object>();
        params.put("uid", "" + uid);
        final String url = getRequestUrl("recommend/detailRecommendPrice.htm");
        getHead(url, params, httpResponseHandler);
    }

    /**
     * Sends uid and the money text to saveRecommendPrice. A null money becomes "null".
     */
    public static void  saveRecommendPrice(int uid,String money, HttpResponseHandler httpResponseHandler){
        Map<String,Object> params =new HashMap<String, Object>();
        params.put("uid", "" + uid);
        params.put("money", "" + money);
        final String url = getRequestUrl("recommend/saveRecommendPrice.htm");
        getHead(url, params, httpResponseHandler);
    }

    /**
     * Sends only uid to deleteRecommendPrice, so no price id is given.
     */
    public static void  deleteRecommendPrice(int uid, HttpResponseHandler httpResponseHandler){
        Map<String,Object> params =new HashMap<String, Object>();
        params.put("uid", "" + uid);
        final String url = getRequestUrl("recommend/deleteRecommendPrice.htm");
        getHead(url, params, httpResponseHandler);
    }


    /**
     * Sends uid, money and the price id to updateRecommendPrice through getHead.
     */
    public static void  updateRecommendPrice(int uid,String money,String id, HttpResponseHandler httpResponseHandler){
        Map<String,Object> params =new HashMap<String, Object>();
        params.put("uid", "" + uid);
        params.put("money", "" + money);
        params.put("id", "" + id);
        final String url = getRequestUrl("recommend/updateRecommendPrice.htm");
        getHead(url, params, httpResponseHandler);
    }





}
