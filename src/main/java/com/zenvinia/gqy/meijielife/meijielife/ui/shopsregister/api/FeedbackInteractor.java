package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.FeedBackBean;

import java.util.HashMap;

import rx.Subscription;

// 定义业务接口
public interface FeedbackInteractor {
    // 提交意见反馈
    Subscription goToFeedBack(BaseSubsribe<FeedBackBean> subscribe, HashMap<String, String> params);
}
