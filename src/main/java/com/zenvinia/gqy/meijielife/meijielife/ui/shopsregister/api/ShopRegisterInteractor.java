package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.ChangeBindPhoneBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ChuangLianRegisterBean;
import com.zenvinia.gqy.meijielife.meijielife.model.DuanTuLineListBean;
import com.zenvinia.gqy.meijielife.meijielife.model.DuanTuYouBean;
import com.zenvinia.gqy.meijielife.meijielife.model.FabuJiaohuanBean;
import com.zenvinia.gqy.meijielife.meijielife.model.FangWuWeiXiuRegisterBean;
import com.zenvinia.gqy.meijielife.meijielife.model.FlowerRegisterBean;
import com.zenvinia.gqy.meijielife.meijielife.model.HuanBaoHuiShouBean;
import com.zenvinia.gqy.meijielife.meijielife.model.HuanBaoRegisterBean;
import com.zenvinia.gqy.meijielife.meijielife.model.JiaTingXiuXianBean;
import com.zenvinia.gqy.meijielife.meijielife.model.JiaYongWeiXiuBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ShopDataBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ShopPicBean;
import com.zenvinia.gqy.meijielife.meijielife.model.UnLockDataBean;
import com.zenvinia.gqy.meijielife.meijielife.model.UnLockRegisterBean;
import com.zenvinia.gqy.meijielife.meijielife.model.WashRegisterBean;
import com.zenvinia.gqy.meijielife.meijielife.model.XingQuHuoDongBean;
import com.zenvinia.gqy.meijielife.meijielife.model.XingQuHuoDongDasicBean;

import java.util.HashMap;

import okhttp3.RequestBody;

import rx.Subscription;

// 定义业务接口
public interface ShopRegisterInteractor {
    // 家庭休闲注册
    Subscription registerJiaTingXiuXian(BaseSubsribe<JiaTingXiuXianBean> subscribe, HashMap<String, Object> params);

    // 开锁注册
    Subscription registerKaisuo(BaseSubsribe<UnLockRegisterBean> subscribe, HashMap<String, Object> params);

    //查询店铺注册信息
    Subscription selectShopData(BaseSubsribe<ShopDataBean> subscribe, int id);

    // 修改开锁注册
    Subscription modifyKaisuo(BaseSubsribe<UnLockDataBean> subscribe, HashMap<String, RequestBody> params);

    // 洗衣注册
    Subscription registerXiyi(BaseSubsribe<WashRegisterBean> subscribe, HashMap<String, Object> params);

    // 环保回收注册
    Subscription registerHuanBaoHuiShou(BaseSubsribe<HuanBaoRegisterBean> subscribe, HashMap<String, Object> params);

    // 修改环保回收注册
    Subscription modifyHuanBaoHuiShou(BaseSubsribe<HuanBaoHuiShouBean> subscribe, HashMap<String, RequestBody> params);

    // 家用维修注册
    Subscription registerJiaYongWeiXiu(BaseSubsribe<ChangeBindPhoneBean> subscribe, HashMap<String, Object> params);

    // 修改家用维修注册
    Subscription modifyJiaYongWeiXiu(BaseSubsribe<JiaYongWeiXiuBean> subscribe, HashMap<String, RequestBody> params);

    // 窗帘布艺注册
    Subscription registerChuangLianBuYi(BaseSubsribe<ChuangLianRegisterBean> subscribe, HashMap<String, Object> params);

    // 修改窗帘布艺注册
    Subscription modifyChuangLianBuYi(BaseSubsribe<ChuangLianRegisterBean> subscribe, HashMap<String, RequestBody> params);

    // 房屋维修注册
    Subscription registerFangWuWeiXiu(BaseSubsribe<FangWuWeiXiuRegisterBean> subscribe, HashMap<String, Object> params);

    // 修改房屋维修注册
    Subscription modifyFangWuWeiXiu(BaseSubsribe<FangWuWeiXiuRegisterBean> subscribe, HashMap<String, RequestBody> params);

    // 绿植租售注册
    Subscription registerLvZhi(BaseSubsribe<FlowerRegisterBean> subscribe, HashMap<String, Object> params);

    //查询注册图片
    Subscription selectShopPic(BaseSubsribe<ShopPicBean> subscribe, int id, String url);

    // 发布兴趣活动
    Subscription releaseHuoDong(BaseSubsribe<FabuJiaohuanBean> subscribe, HashMap<String,Object> params);

    // 更新兴趣活动
    Subscription updateHuoDong(BaseSubsribe<FabuJiaohuanBean> subscribe, HashMap<String,Object> params);

    // 查询兴趣活动
    Subscription selectHuoDong(BaseSubsribe<XingQuHuoDongBean> subscribe, int shopId);

    // 查询兴趣活动基本信息
    Subscription selectDasic(BaseSubsribe<XingQuHuoDongDasicBean> subscribe, int shopId);

    // 注册兴趣活动
    Subscription registerXingQu(BaseSubsribe<FabuJiaohuanBean> subscribe, HashMap<String, RequestBody> params);

    // 查询家庭图片
    Subscription selectShopJiaTingPic(BaseSubsribe<ShopPicBean> subscribe, int shopId);

    // 删除短途线路
    Subscription delDuanTuLine(BaseSubsribe<FabuJiaohuanBean> subscribe, int shopIdStr);

    //发布短途
    Subscription releaseDuanTu(BaseSubsribe<FabuJiaohuanBean> subscribe, HashMap<String, Object> params);

    //修改短途
    Subscription updateDuanTu(BaseSubsribe<FabuJiaohuanBean> subscribe, HashMap<String, Object> params);

    //查询短途线路详情
    public Subscription selectDuanTuLine(BaseSubsribe<DuanTuYouBean> subscribe, int shopIdStr);
    //查询短途线路列表
    public Subscription selectDuanTuLineList(BaseSubsribe<DuanTuLineListBean> subscribe, int shopIdStr);
    //提交店铺注册信息
    public Subscription gotoInsertShop(BaseSubsribe<ChangeBindPhoneBean> subscribe, HashMap<String,Object> params);
}
