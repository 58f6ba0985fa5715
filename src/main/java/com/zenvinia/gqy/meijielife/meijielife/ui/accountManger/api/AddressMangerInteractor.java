/*
 * Declares the address-book network calls. Each takes a BaseSubsribe for the typed response and
 * returns an RxJava Subscription that the caller can unsubscribe to cancel the request. The list,
 * delete and default calls share AddressBean and a string map. Insert and modify take an Object
 * map and answer with InsertAddressBean.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.AddressBean;
import com.zenvinia.gqy.meijielife.meijielife.model.BottomPicBean;
import com.zenvinia.gqy.meijielife.meijielife.model.InsertAddressBean;

import java.util.HashMap;

import rx.Subscription;

public interface AddressMangerInteractor {
    Subscription obtainAddressListInfo(BaseSubsribe<AddressBean> subsribe,HashMap<String, String> map);
    Subscription deleteAddressList(BaseSubsribe<AddressBean> subsribe,HashMap<String, String> map);
    Subscription updateDefaultAddress(BaseSubsribe<AddressBean> subsribe,HashMap<String, String> map);
    Subscription insertAddressList(BaseSubsribe<InsertAddressBean> subsribe,HashMap<String, Object> map);
    /**
     * Unlike the other calls, this one takes two separate address codes instead of a parameter
     * map.
     */
    Subscription intercalateDefaultAddress(BaseSubsribe<AddressBean> subsribe,String addressCode1,String addressCode2);
    Subscription modifyAddressList(BaseSubsribe<InsertAddressBean> subsribe,HashMap<String, Object> map);
    Subscription selectBottomPic(BaseSubsribe<BottomPicBean> subscriber, HashMap<String, Object> map);
}
