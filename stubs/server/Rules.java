// Path rules of the replacement backend: turns a backend path ("module/action.htm") into a Rule
// (operation, record kind, response shape). Most rules are derived from the action's verb and
// noun; the small OVERRIDES table below fixes the paths whose names don't follow the pattern.
package server;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Rules {

    public enum Op { QUERY, DETAIL, CREATE, UPDATE, DELETE, SORT, SPECIAL }

    public static final class Rule {
        public final Op op;
        public final String kind;
        /** Flags: "browse" (uid doesn't filter), "owner" (uid picks the record), "id" (answer the new id),
         *  "upper" (also answer SUCCESS), "data:id|ids|array|has|num|state" (type of data), "wrap:a,b" (detail
         *  nested under a and b with its pictures and comments), "list:a" (listing nested under a),
         *  "key=value" (fixed field), "map:a=b" (request key a filters field b). For SPECIAL, kind is the
         *  handler name and extra its argument. */
        public final String extra;

        Rule(Op op, String kind, String extra) {
            this.op = op;
            this.kind = kind;
            this.extra = extra == null ? "" : extra;
        }

        public boolean has(String flag) {
            return (" " + extra + " ").contains(" " + flag + " ");
        }

        /** The value of a "name:value" flag (answer shapes), or null. */
        public String arg(String name) {
            for (String t : extra.split(" ")) {
                if (t.startsWith(name + ":")) {
                    return t.substring(name.length() + 1);
                }
            }
            return null;
        }
    }

    private static final Pattern VERB = Pattern.compile(
            "^(selectthird|select|queryUser|query|findAll|find|detailed|detail|detial|getOrder|get|list|"
            + "insert|save|add|doCreate|create|withdraw|pushed|send|invitation|"
            + "update|modify|edit|shelves|know|refund|finish|again|maintenance|intercalate|lasttime|"
            + "delete|dele|del|remove|sort|judgement|check|is|family|nearby|activity|review|sms)(.*)$");
    private static final Pattern SUFFIX = Pattern.compile(
            "(ByUidMtype|ByUid|BySid|ByWid|ById|ByOid|ByOrderCodeNew|ByOrderCode|ByTenants|ByName|ByFlow|"
            + "Owner|List|All|New|Two|Three|One|Detail|Detial|Details|State|Status|Isreaded|IsreadedAll|"
            + "Save|Update|Delete|Detele|Again|Excellent|AndPic|Other|User|UserNew|ForStu)$");

    /** Path -> "OP kind flags". Kinds shared by several names, and every special handler. */
    private static final String OVERRIDES = String.join("\n",
            "registerMessage/isFindTell SPECIAL isFindTell",
            "registerMessage/senderRegisterMessage SPECIAL smsCode",
            "userAction/isLogin SPECIAL login",
            "userAction/newIsRegister SPECIAL register",
            "userAction/findPwd SPECIAL findPwd",
            "userAction/editUserPwd SPECIAL editPwd",
            "userAction/editUserTel SPECIAL editTel",
            "userAction/userEdit SPECIAL userEdit",
            "userAction/updateHeadurl SPECIAL userEdit",
            "userAction/lasttime SPECIAL lasttime",
            "userAction/savePayPwd SPECIAL savePayPwd",
            "userAction/updatePayPwd SPECIAL savePayPwd",
            "userAction/checkPayPwd SPECIAL checkPayPwd",
            "userAction/findPayPwd SPECIAL findPayPwd",
            "userAction/findUserCount SPECIAL userCount",
            "userAction/selectUserAddress DETAIL address",
            "userAddress/insertAddress CREATE address",
            "userAddress/updateUserAddress UPDATE address",
            "userAddress/delUserAddress DELETE address",
            "userAddress/queryUserAddress QUERY address",
            "userAddress/selectUserAddress QUERY address data:has",
            "userAddress/updateDefaultAddress SPECIAL defaultAddress",
            "userAddress/intercalateDefaultAddress SPECIAL defaultAddress",
            "uploadAction/uploadFile SPECIAL upload",
            "uploadAction/filesupload SPECIAL upload",
            "uploadAction/fileupload SPECIAL upload",
            "recreationAction/filesupload SPECIAL upload",
            "lifeFamilyEducation/uploadPic SPECIAL upload",
            "lifeFamilyEducation/uploadVideo SPECIAL upload",
            "uploadAction/selectPicUFile QUERY pic browse",
            "recreationAction/selectPicUFile QUERY pic browse",
            "lifeService/selectLifePicList QUERY pic browse",
            "lifeShop/selectLifePicList DETAIL shop browse wrap:life",
            "lifeService/selectCurtainPicList QUERY pic browse",
            "curtainAction/selectCurtainPicList DETAIL shop browse wrap:curtain",
            "flowerAction/selectflowerPicList SPECIAL flowerGoods",
            "pay/getAliPayInfo SPECIAL pay",
            "pay/getPreReqParamsModel SPECIAL pay",
            "gps/verdictCity SPECIAL verdictCity",
            "gps/getGpsInfo SPECIAL gpsInfo",
            "html/forward SPECIAL forward",
            "lifeService/cooperationEwm SPECIAL qr",
            "pushedAction/judgementByUid SPECIAL merchantState",
            "pushedAction/judgementByUidNew SPECIAL merchantState",
            "pushedAction/selectjudgementByUid SPECIAL merchantState",
            "pushedAction/shenheshanghu SPECIAL merchantState",
            "lifeService/selectLifeShopState SPECIAL merchantState",
            "lifeService/updateLifeShopState UPDATE shop owner data:state",
            "liveRecharge/isNew SPECIAL isNew",
            "config/selectConfig DETAIL seed/config",
            "versionNumber/selectVersionNumber DETAIL seed/version",
            "class/parentClassList QUERY seed/parentclass browse",
            "class/childClassList2 QUERY seed/childclass browse map:id=parent_id",
            "class/indexAdvertising QUERY seed/indexadvertising browse",
            "othersAction/findImg QUERY seed/img browse",
            "othersAction/findFooting DETAIL seed/footing browse",
            "othersAction/selectConvenience QUERY seed/convenience browse",
            "othersAction/selectConvenienceDetial DETAIL seed/convenience browse",
            "polyhui/selectPolyhuiIndex DETAIL seed/polyhuiindex browse",
            "lifeService/selectAhousinge QUERY seed/plot browse",
            "lifeService/selectFiltrationAhousinge QUERY seed/plot browse",
            "hometownSpecialtyAction/selectAhousinge QUERY seed/plot browse",
            "servicePush/provinceList QUERY seed/region browse",
            "servicePush/plotList QUERY seed/plot browse",
            "bigmoney/selectBigMoneyDistrict QUERY seed/region browse",
            "bigmoney/selectBigMoneyPlotList QUERY seed/plot browse",
            "userAction/selectOperators QUERY seed/operators browse",
            "othersAction/saveLifeHelpTag CREATE othersAction/lifehelptag id",
            "sms/smsCount SPECIAL smsCount",
            "sms/smsSend SPECIAL smsSend",
            "sms/smsMemberList SPECIAL smsMembers",
            "tips/saveEnterPage CREATE tips/footprint",
            // the goods (FGoods) the florists of the asked mtype put on sale, not their shops
            "flowerAction/selectflowerShop QUERY flowerAction/fgoods browse",
            "lifeWaterCarriage/selectWaterCarriageShop SPECIAL waterShop",
            "lifeWaterCarriage/detailWaterCarriage SPECIAL waterShop",
            "lifeFamilyEducation/detailFamilyEducation SPECIAL eduSchool",
            // family education: teachers of a school, a plan's lessons, a student's homework
            "lifeClean/insertTeacherShop CREATE lifeClean/teacher",
            "lifeClean/detailTeacher DETAIL lifeClean/teacher browse",
            "lifeClean/deleteTeacher DELETE lifeClean/teacher",
            "lifeClean/selectTeacherList SPECIAL eduTeachers",
            "lifeFamilyEducation/saveFamilyEducationPlanSchedule SPECIAL eduSchedule",
            "lifeFamilyEducation/selectFamilyEducationPlanScheduleListUser SPECIAL eduLessons",
            "lifeFamilyEducation/selectFamilyEducationHomeworkUserNew SPECIAL eduHomework",
            "lifeFamilyEducation/selectFamilyEducationPlanListStudent SPECIAL eduStudentDocs",
            "lifeFamilyEducation/detailFamilyEducationStudent SPECIAL eduStudent",
            // a cleaning company (109-life_company) and the workers it registers under it (WorkerInfoActivity)
            "lifeClean/insertCompany CREATE shop mtype=109-life_company",
            "lifeClean/insertEconomyShop CREATE lifeClean/economy",
            "lifeClean/selectEconomyList SPECIAL companyWorkers",
            "lifeClean/detailEconomy DETAIL lifeClean/economy browse",
            "lifeClean/deleteEconomy DELETE lifeClean/economy",
            "recreationAction/selectthirdRecreation DETAIL shop browse wrap:racreat",
            "companyAction/findScenicAll QUERY companyAction/scenic browse",
            "companyAction/findScenicTwoAll QUERY companyAction/scenic browse",
            "companyAction/findScenicThreeAll DETAIL companyAction/scenic browse wrap:scenic",
            "companyAction/findScenicDetails DETAIL companyAction/scenic browse",
            "companyAction/insertScenicSport CREATE companyAction/scenic",
            "companyAction/updateScenicSport UPDATE companyAction/scenic",
            "interestAction/insertInterest CREATE shop mtype=602",
            "interestAction/updateInterestActivity UPDATE shop",
            "interestAction/findInterestAtivityAll QUERY interestAction/interestmessage browse",
            "interestAction/detailsInterestAtivityAll DETAIL interestAction/interestmessage browse wrap:messge",
            "interestAction/findInterestMessage SPECIAL interestMessage",
            "interestAction/findInterestMessageTwo QUERY interestAction/interestmessage browse",
            "interestAction/reviewUserList SPECIAL activityReviews",
            "interestAction/reviewDetail DETAIL interestAction/review browse",
            "hometownSpecialtyAction/insertHometown CREATE hometownSpecialtyAction/specialty",
            "hometownSpecialtyAction/insertTwoHometown CREATE hometownSpecialtyAction/specialty",
            "hometownSpecialtyAction/updateTwoHometownSid UPDATE hometownSpecialtyAction/specialty",
            "hometownSpecialtyAction/selectMyHometownSpecialty QUERY hometownSpecialtyAction/specialty owner",
            "hometownSpecialtyAction/selectSpecialtyOne QUERY hometownSpecialtyAction/specialty browse type=1",
            "hometownSpecialtyAction/selectSpecialtyTwo QUERY hometownSpecialtyAction/specialty browse type=2",
            "hometownSpecialtyAction/selectSpecialtyThree QUERY hometownSpecialtyAction/specialty browse type=3",
            "hometownSpecialtyAction/insertSpcommentContent CREATE hometownSpecialtyAction/spcomment",
            "lifeNeighbours/insertSpcommentContent CREATE lifeNeighbours/spcomment",
            "polyhui/selectPolyhuiOrders QUERY order/polyhui",
            "lifeService/selectEconomyClean QUERY shop browse",
            "lifeNeighbours/selectNeighboursCarport QUERY lifeNeighbours/neighbourscarport browse",
            "lifeNeighbours/selectNeighboursLove QUERY lifeNeighbours/neighbourslove browse",
            "lifeNeighbours/selectNeighboursRent QUERY lifeNeighbours/neighboursrent browse",
            "lifeNeighbours/selectSpcomment QUERY lifeNeighbours/spcomment browse",
            "hometownSpecialtyAction/selectSpcomment QUERY hometownSpecialtyAction/spcomment browse",
            // a merchant's own price list and service hours, as the price upload screens read them
            "attentionPrice/selectPriceList SPECIAL priceList",
            // staff of a house-service shop, managers (type 1) and channel people (type 2) of a big-commission project
            "polyhui/selectLifeHouseServiceDitchList SPECIAL ditchList polyhui/lifehouseserviceditch",
            "bigmoney/selectBigMoneyDitchList SPECIAL ditchList bigmoney/bigmoneyditch",
            "flowerAction/selectGoodspic QUERY flowerAction/fgoods",
            "flowerAction/selectGoodspicByWid DETAIL flowerAction/fgoods browse",
            "express/selectCooperationList SPECIAL cooperation",
            "lifeService/insertCooperationUser CREATE cooperation",
            "lifeNeighbours/selectMyNeighbours SPECIAL myNeighbours",
            "recreationAction/insertCommentNew CREATE comment",
            "recreationAction/insertComment CREATE comment",
            "recreationAction/insertCommentAdd CREATE comment",
            "recreationAction/selectComment SPECIAL orderComment",
            "pushedAction/invitationComment CREATE comment",
            "pushedAction/pushedMessages CREATE order/pushed orderState=1",
            "pushedAction/selectOrderMerchantByTenants QUERY order/pushed map:state=orderState",
            "pushedAction/selectOrderMerchantOwner QUERY order/pushed map:state=orderState",
            "pushedAction/againOrderMerchantModelByOid UPDATE order/pushed orderState=1",
            // reservation orderState as the customer and merchant tabs ask for it: 1 new, 2 completed, 3 cancelled
            "pushedAction/finishOrderMerchantModelByOid UPDATE order/pushed orderState=2",
            "pushedAction/removeOrderMerchantModelByOid UPDATE order/pushed orderState=3",
            "pushedAction/deleteOrderMerchantModelByOid DELETE order/pushed",
            "pushedAction/findUidTuisong DETAIL order/pushed browse",
            "pushedAction/selectNewsByUid QUERY message",
            "pushedAction/insertSuggestModel CREATE feedback id",
            "messageAction/selectMessage QUERY message",
            "messageAction/updateMessage UPDATE message status=1",
            "messageAction/deleteMessage DELETE message",
            "recommend/selectAllOrder SPECIAL allOrders",
            "polyhui/selectHouseServiceOrders QUERY order/polyhui",
            "polyhui/updateHouseServiceOrderState UPDATE order/polyhui",
            "polyhui/doCreateCode UPDATE order/polyhui",
            "polyhui/detailPolyhuiOrders DETAIL order/polyhui",
            "polyhui/selectHouseServiceGoods QUERY polyhui/goods browse",
            "polyhui/selectPolyhuiGoods QUERY polyhui/goods browse",
            "bigmoney/bigMoneyListnew QUERY bigmoney/bigmoney browse",
            "bigmoney/selectShopButton SPECIAL shopButton",
            "bigmoney/updateBigMoneyOrderIsNew UPDATE order/bigmoney",
            "lifeWashClothesService/detialWashclothesClothesInstructionOrder DETAIL order/washinstruction",
            "lifeWashClothesService/saveWashclothesClothesInstructionOrder CREATE order/washinstruction",
            "lifeWashClothesService/updateWashclothesClothesInstructionOrderState UPDATE order/washinstruction",
            "lifeWashClothesService/refundWashclothesClothesOrder UPDATE order/washclothes",
            "lifeWashClothesService/updatelifeWashClothesOrderState UPDATE order/washclothes",
            "lifeWashClothesService/detailWashclothesClothesOrder DETAIL order/washclothes",
            "lifeWashClothesService/selectWashclothesClothesOrder QUERY order/washclothes",
            "lifeWashClothesService/saveWashclothesClothesOrder CREATE order/washclothes",
            "lifeWashClothesService/detialUserWallet SPECIAL wallet",
            "recommend/detialUserWallet SPECIAL wallet",
            "userAction/detialUserWallet SPECIAL wallet",
            "lifeWashClothesService/selectUserWalletLog QUERY wallet",
            "recommend/selectUserWalletLog QUERY wallet",
            "userAction/selectUserWalletLog QUERY wallet",
            "lifeWashClothesService/withdrawUserWallet CREATE wallet",
            "lifeWashClothesService/withdrawUserWalletByName CREATE wallet",
            "userAction/withdrawUserWallet CREATE wallet",
            "lifeWashClothesService/queryWashclothesClassify QUERY seed/washclassify browse",
            "lifeWashClothesService/queryWashclothesUnits QUERY seed/washunits browse",
            "lifeWashClothesService/queryWashclothesExplain QUERY seed/washexplain browse",
            "lifeWashClothesService/selectWashclothesClothesRefundReason QUERY seed/refundreason browse",
            "lifeWashClothesService/queryWashclothesMjCollectionPlace QUERY seed/collectionplace browse",
            "express/selectExpressNameList QUERY seed/expressname browse",
            "express/selectExpressSendType QUERY seed/expresssendtype browse",
            "express/saveExpressSendOrder CREATE order/express type=2",
            "express/saveExpressVisitOrder CREATE order/express type=1",
            "express/selectExpressSendPriceListUser QUERY express/expresssendprice browse map:sid=uid",
            // a collection point's own pick-up or send prices with its service hours of that kind
            "express/selectExpressVisitPriceList SPECIAL expressPrices",
            "express/selectExpressSendPriceList SPECIAL expressPrices",
            "express/deleteExpressVisitPriceAll DELETE express/expressvisitprice owner",
            "lifeClean/knowCleanOrder UPDATE order/clean status=2",
            "lifeWaterCarriage/detailWaterCarriagOrder DETAIL order/watercarriage",
            "lifeWaterCarriage/selectWaterCarriagOrder QUERY order/watercarriage",
            "lifeWaterCarriage/detialWaterCarriageInfo DETAIL lifeWaterCarriage/watercarriageinfo browse",
            // recommended orders are the reservations of the listed services (pushedMessages)
            "recommend/selectRecommendOrder QUERY order/pushed",
            "recommend/detailRecommendOrder DETAIL order/pushed",
            "recommend/updateRecommendOrderState UPDATE order/pushed",
            "recommend/deleteRecommendOrder DELETE order/pushed",
            "recommend/knowRecommendOrder UPDATE order/pushed status=2",
            "recommend/detailRecommendPrice SPECIAL recommendPrice",
            "recommend/deleteRecommendPrice DELETE recommend/recommendprice owner",
            "liveRecharge/saveFlowRecharge CREATE order/recharge rtype=flow pay_type=0 serviceTel=400-000-0000",
            "liveRecharge/saveGasCard CREATE order/recharge rtype=gas pay_type=0 serviceTel=400-000-0000 remark=加油卡充值",
            "liveRecharge/saveMobileRecharge CREATE order/recharge rtype=mobile pay_type=0 serviceTel=400-000-0000",
            "liveRecharge/flowRechargeList QUERY order/recharge rtype=flow",
            "liveRecharge/gasCardList QUERY order/recharge rtype=gas",
            "liveRecharge/mobileRechargeList QUERY order/recharge rtype=mobile",
            "liveRecharge/flowRechargeDetial DETAIL order/recharge",
            "liveRecharge/gasCardDetial DETAIL order/recharge",
            "liveRecharge/mobileRechargeDetial DETAIL order/recharge",
            "liveRecharge/deleteRecharge DELETE order/recharge",
            "liveRecharge/getGasCardItemList QUERY seed/gasitem browse",
            "liveRecharge/getMobileFlowItemsList QUERY seed/flowitem browse",
            "liveRecharge/getMobileFlowItemsListByFlow QUERY seed/flowitem browse",
            "liveRecharge/getTelephoneChargeList QUERY seed/phonecharge browse",
            "liveRecharge/getPhoneInfo DETAIL seed/phoneinfo browse",
            "liveRecharge/rechargeQuestionList QUERY seed/rechargequestion browse",
            "sms/smsRecharge CREATE order/sms",
            "sms/smsRechargeList QUERY order/sms",
            "sms/smsConfig DETAIL seed/smsconfig browse map:count=sms_count",
            "sms/smsConfigList QUERY seed/smsconfig browse",
            "sms/selectSmsSendQM SPECIAL smsSign",
            "sms/smsSendAgain CREATE sms/smssend",
            "lifeFamilyEducation/saveFamilyEducationOrder CREATE order/education",
            "lifeFamilyEducation/selectFamilyEducationOrder QUERY order/education",
            "lifeFamilyEducation/detailFamilyEducationOrder DETAIL order/education",
            "lifeFamilyEducation/deleteFamilyEducationOrder DELETE order/education",
            "lifeFamilyEducation/updateFamilyEducationOrderState UPDATE order/education",
            "lifeFamilyEducation/selectAllEducationType SPECIAL eduTypes",
            "lifeFamilyEducation/selectFamilyMsg QUERY message",
            "lifeFamilyEducation/selectEducationHomeworkReplyOthers SPECIAL eduOthers",
            "lifeFamilyEducation/selectFamilyEducationHomeworkNoReply SPECIAL noReply",
            "lifeFamilyEducation/selectFamilyEducationHomeworkReply SPECIAL eduReplies",
            "lifeFamilyEducation/selectEducationPlanAll QUERY lifeFamilyEducation/familyeducationplan",
            "lifeFamilyEducation/updateEducationHomeworkReplyExcellent UPDATE lifeFamilyEducation/familyeducationhomeworkreply",
            "lifeFamilyEducation/detailFamilyEducationHomeworkReplyNew SPECIAL eduReply",
            "lifeFamilyEducation/saveFamilyEducationHomeworkIsreaded CREATE lifeFamilyEducation/homeworkread",
            // family interaction: choices, festivals, gifts, day counts and card details (LifeServer.kinship);
            // saving, listing and deleting greeting cards and saving / deleting days are generic
            "lifeKinshipInteract/selectBirthdayNeedInfo SPECIAL kinship",
            "lifeKinshipInteract/selectMemorialNeedInfo SPECIAL kinship",
            "lifeKinshipInteract/selectGreetingcardNeedInfo SPECIAL kinship",
            "lifeKinshipInteract/selectKinshipInteractFestival SPECIAL kinship",
            "lifeKinshipInteract/selectKinshipInteractGiftList SPECIAL kinship",
            "lifeKinshipInteract/selectKinshipInteractBirthdayList SPECIAL kinship",
            "lifeKinshipInteract/selectKinshipInteractMemorialList SPECIAL kinship",
            "lifeKinshipInteract/detailKinshipInteractBirthday SPECIAL kinship",
            "lifeKinshipInteract/detailKinshipInteractMemorial SPECIAL kinship",
            "lifeKinshipInteract/detailKinshipInteractGreetingcard SPECIAL kinship",
            "lifeWashClothesService/selectMjUserDiscountCoupon QUERY lifeWashClothesService/mjuserdiscountcoupon map:type=status",
            "lifeWashClothesService/queryWashclothesDiscountCoupon SPECIAL shopCoupons",
            "lifeWashClothesService/selectMjUserDiscountCouponBySid QUERY lifeWashClothesService/mjuserdiscountcoupon",
            "profession/professionList QUERY seed/profession browse",
            "profession/orderProfessionList QUERY seed/profession browse",
            "profession/orderEndReasonList QUERY seed/endreason browse",
            "tips/selectAdvertising QUERY seed/advertising browse",
            "tips/selectRegard QUERY seed/regard browse",
            "tips/selectSeason QUERY seed/season browse",
            "tips/selectServiceTips QUERY seed/servicetips browse",
            "othersAction/findLifeHelp QUERY seed/lifehelp browse",
            "othersAction/findLifeHelpNew DETAIL seed/lifehelp browse",
            "othersAction/findWorkVoccation QUERY seed/workvoccation browse",
            "othersAction/queryPromptContent QUERY seed/prompt browse",
            "othersAction/getShopAdvantage DETAIL seed/shopadvantage browse",
            "othersAction/selectBenefitModelNew QUERY seed/benefit browse",
            "othersAction/selectBenefitModelNew2 QUERY seed/benefit browse",
            "othersAction/getOrderList SPECIAL orderKinds",
            "lifeService/selectBrand QUERY seed/brand browse",
            "attentionPrice/selectPriceNeedInfo DETAIL seed/priceneedinfo browse",
            "attentionPrice/selectPriceChildClassify DETAIL seed/pricechildclassify browse",
            "attentionPrice/detailAttentionOpen SPECIAL attentionOpen",
            "attentionPrice/updateAttentionOpen SPECIAL attentionOpen",
            "attentionPrice/selectAttentionBySid SPECIAL followers",
            "servicePush/pushConfig DETAIL seed/pushconfig browse",
            "servicePush/pushSave CREATE order/servicepush",
            "mjActivityAction/activityList QUERY seed/mjactivity browse",
            "mjNearbyAction/nearbyList QUERY seed/mjnearby browse",
            "FamilyPlayAction/familyList QUERY seed/familyplay browse",
            "workScheduleAction/workSchedule CREATE workScheduleAction/workschedule",
            "lifeClean/selectLifeCompanyUserTime QUERY seed/companyusertime browse",
            "lifeClean/selectMasterTimeList SPECIAL masterTimes",
            "lifeWashClothesService/selectWashclothesClothesWay SPECIAL washWay",
            "lifeNeighbours/sortNeighboursNavigation SORT seed/neighboursnavigation",
            "lifeNeighbours/selectNeighboursNavigation QUERY seed/neighboursnavigation browse");

    /** Path -> answer-shape flags added to its rule (the shapes the callers' beans parse). */
    private static final String FLAGS = String.join("\n",
            "homeAction/insertHomeServerShop upper",
            "lifeShop/insertLifeShop upper",
            "userAction/editUserTel upper",
            "pushedAction/againOrderMerchantModelByOid data:id",
            "pushedAction/removeOrderMerchantModelByOid data:id",
            "pushedAction/pushedMessages data:id",
            "pushedAction/invitationComment data:id",
            "recreationAction/insertComment data:id",
            "hometownSpecialtyAction/maintenanceSpecialty data:id",
            "interestAction/insertInterest data:ids",
            "interestAction/insertInterestMessage data:ids",
            "interestAction/updateInterestMessage data:ids",
            "interestAction/saveReview data:ids",
            "interestAction/updateReview data:ids",
            "companyAction/insertScenicSport data:ids",
            "companyAction/updateScenicSport data:ids",
            "companyAction/deleScenic data:ids",
            "hometownSpecialtyAction/insertHometown data:ids",
            "hometownSpecialtyAction/insertTwoHometown data:ids",
            "hometownSpecialtyAction/updateTwoHometownSid data:ids",
            "hometownSpecialtyAction/insertSpcomment data:ids",
            "hometownSpecialtyAction/insertSpcommentContent data:array",
            "lifeNeighbours/saveNeighboursTags data:num",
            "othersAction/selectBenefitModelNew list:benefit",
            "othersAction/selectBenefitModelNew2 list:benefit",
            "lifeNeighbours/selectNeighboursCarport list:rent",
            "lifeNeighbours/selectNeighboursRent list:rent",
            "lifeNeighbours/selectNeighboursLove list:love",
            "lifeService/detailedHousekByUidMtype wrap:house",
            "houseRepairAction/detailedHousekByUidMtype wrap:house",
            "lifeService/detailedEconomyByUidMtype wrap:economy,life",
            "lifeService/detailedGlassFilmByUidMtype wrap:glass",
            "lifeService/detailedHomekByUidMtype wrap:home",
            "homeAction/detailedHomekByUidMtype wrap:home",
            "lifeService/detailedUnLockByUidMtype wrap:unLock",
            "unlockAction/detailedUnLockByUidMtype wrap:unLock",
            "lifeService/detailedWashClothesList wrap:wash,home",
            "washAction/detailedWashClothesList wrap:home",
            "lifeService/detailedWasterByUidMtype wrap:wast",
            "wasterAction/detailedWasterByUidMtype wrap:wast",
            "liveRecharge/getTelephoneChargeList list:mobileItemList",
            "liveRecharge/getGasCardItemList list:items map:itemName=cardName",
            "liveRecharge/getMobileFlowItemsListByFlow list:c map:flow=faceName");

    /** Verb-derived kinds that are really one of the shared kinds. */
    private static final Pattern SHOP_NOUN = Pattern.compile(
            "(?i).*(shop|housek|homek|unlock|waster|glassfilm|economy|washclothes|curtaininfo|"
            + "houserepairinfo|homeserviceinfo|unlockinfo|wasterinfo|teacher|company|watercarriage|"
            + "familyeducation|recreation)$");

    private static final Map<String, Rule> overrides = new HashMap<>();
    private static final Map<String, String> flags = new HashMap<>();

    static {
        for (String line : OVERRIDES.split("\n")) {
            String[] f = line.trim().split(" ", 4);
            overrides.put(f[0], new Rule(Op.valueOf(f[1]), f[2], f.length > 3 ? f[3] : ""));
        }
        for (String line : FLAGS.split("\n")) {
            String[] f = line.trim().split(" ", 2);
            flags.put(f[0], f[1]);
        }
    }

    private Rules() {
    }

    /** A plain rule of the given operation over a kind. */
    public static Rule of(String kind, Op op) {
        return new Rule(op, kind, "");
    }

    /** "lifeService/insertLifeShop.htm" -> its rule; null when the path is not a backend action. */
    public static Rule of(String path) {
        String p = path.trim();
        if (p.endsWith(".htm")) {
            p = p.substring(0, p.length() - 4);
        }
        Rule r = derive(path, p);
        String f = flags.get(p);
        return r == null || f == null ? r : new Rule(r.op, r.kind, (r.extra + " " + f).trim());
    }

    private static Rule derive(String path, String p) {
        Rule o = overrides.get(p);
        if (o != null) {
            return o;
        }
        int slash = p.indexOf('/');
        if (slash < 0 || p.indexOf('/', slash + 1) >= 0 || !path.trim().endsWith(".htm")) {
            return null;
        }
        String module = p.substring(0, slash);
        String action = p.substring(slash + 1);
        Matcher m = VERB.matcher(action);
        if (!m.matches()) {
            return null;
        }
        String verb = m.group(1);
        String noun = m.group(2);
        if (verb.equals("sms") || verb.equals("family") || verb.equals("nearby")
                || verb.equals("activity") || verb.equals("review")) {
            noun = action;
        }
        Op op = opOf(verb, action);
        if (op == null) {
            return null;
        }
        String n = noun;
        for (String prev = ""; !n.equals(prev); ) {
            prev = n;
            Matcher s = SUFFIX.matcher(n);
            if (s.find() && s.start() > 0) {
                n = n.substring(0, s.start());
            }
        }
        n = n.toLowerCase(Locale.ROOT);
        if (n.isEmpty()) {
            n = module.toLowerCase(Locale.ROOT);
        }
        String kind;
        String flags = "";
        if (n.endsWith("orderlog")) {
            return new Rule(Op.SPECIAL, "orderLog", "");
        } else if (n.contains("order")) {
            kind = "order/" + n.replace("order", "");
        } else if (SHOP_NOUN.matcher(n).matches()
                && (module.matches("lifeService|lifeShop|curtainAction|flowerAction|homeAction|houseRepairAction|"
                + "unlockAction|washAction|wasterAction|lifeClean|lifeWaterCarriage|lifeFamilyEducation|"
                + "recreationAction|companyAction") && !n.contains("course"))) {
            kind = "shop";
            if (op == Op.QUERY && action.startsWith("select")) {
                flags = "browse";
            } else if (op == Op.QUERY || op == Op.DETAIL) {
                op = Op.DETAIL;
                flags = "browse";
            }
        } else {
            kind = module + "/" + n;
        }
        return new Rule(op, kind, flags);
    }

    private static Op opOf(String verb, String action) {
        switch (verb) {
            case "insert": case "save": case "add": case "doCreate": case "create": case "withdraw":
            case "pushed": case "send": case "invitation":
                return Op.CREATE;
            case "update": case "modify": case "edit": case "shelves": case "know": case "refund":
            case "finish": case "again": case "maintenance": case "intercalate": case "lasttime":
                return Op.UPDATE;
            case "delete": case "dele": case "del": case "remove":
                return Op.DELETE;
            case "sort":
                return Op.SORT;
            case "detail": case "detial": case "detailed":
                return Op.DETAIL;
            case "sms":
                if (action.endsWith("Save") || action.equals("smsSend")) {
                    return Op.CREATE;
                } else if (action.endsWith("Update")) {
                    return Op.UPDATE;
                } else if (action.endsWith("Delete") || action.endsWith("Detele")) {
                    return Op.DELETE;
                } else if (action.endsWith("Detial")) {
                    return Op.DETAIL;
                }
                return Op.QUERY;
            default:
                if (action.matches(".*(BySid|ByWid|ById|Details?|Detial)$") && !action.startsWith("selectPic")) {
                    return Op.DETAIL;
                }
                return Op.QUERY;
        }
    }
}
