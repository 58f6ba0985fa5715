/*
 * Declares nine calls, each taking an Object-valued map and a subscriber and returning its rx
 * Subscription. myFabu, myNewFabu, myMessage and selectBottomPic each have their own result bean.
 * The five delete and weihuFabu calls all report through MyOrderDelBean.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.BottomPicBean;
import com.zenvinia.gqy.meijielife.meijielife.model.JiaohuanKongjianBean;
import com.zenvinia.gqy.meijielife.meijielife.model.MyMessageBean;
import com.zenvinia.gqy.meijielife.meijielife.model.MyOrderDelBean;
import com.zenvinia.gqy.meijielife.meijielife.model.MyReleaseData;

import java.util.HashMap;

import rx.Subscription;

public interface MyFabuInteractor {

    Subscription myFabu(BaseSubsribe<JiaohuanKongjianBean> subscriber, HashMap<String, Object> params);

    Subscription myMessage(BaseSubsribe<MyMessageBean> subscriber, HashMap<String, Object> params);

    //删除互换空间-------------
    Subscription delectFabu(BaseSubsribe<MyOrderDelBean> subscriber, HashMap<String, Object> params);
    Subscription myNewFabu(BaseSubsribe<MyReleaseData> subscriber, HashMap<String, Object> params);
    /**
     * The delete calls share MyOrderDelBean as their result type, so a caller can handle all of
     * them with one subscriber type.
     */
    Subscription deleteCheweizushouFabu(BaseSubsribe<MyOrderDelBean> subscriber, HashMap<String, Object> params);
    //维护发布
    Subscription weihuFabu(BaseSubsribe<MyOrderDelBean> subscriber, HashMap<String, Object> params);
    Subscription deleteAixinFabu(BaseSubsribe<MyOrderDelBean> subscriber, HashMap<String, Object> params);
    Subscription deleteXianzhizuyongFabu(BaseSubsribe<MyOrderDelBean> subscriber, HashMap<String, Object> params);
    /**
     * Same signature as selectBottomPic in AccountModifyNewInteractor.
     */
    Subscription selectBottomPic(BaseSubsribe<BottomPicBean> subscriber, HashMap<String, Object> params);
}
