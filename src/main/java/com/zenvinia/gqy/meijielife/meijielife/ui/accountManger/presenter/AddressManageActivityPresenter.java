/*
 * Drives the address-management screen: it loads, deletes and picks the default address, and
 * fetches a bottom picture. Loading, deleting and setting the default share one pattern: show a
 * loading dialog, call the AddressMangerInteractor with a BaseSubsribe callback, then dismiss and
 * either pass the returned list to updateAdapter with a code that differs per operation or toast
 * the server's message. updateDefaultAddress goes further. After the server accepts the change, it
 * saves the new coordinates and runs two city checks in order, first for lastDistrict in
 * judeOpenCity and then for the new location in judeOpenCitys. The second check combines both
 * isopen flags to decide whether to broadcast and close, open the unopened-region screen, or set
 * RESULT_OK.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.mapapi.model.LatLng;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.AddressBean;
import com.zenvinia.gqy.meijielife.meijielife.model.BottomPicBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.AddressManageActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AddressMangerInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.vo.ToUnOpenVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressManageActivityPresenter {
    /**
     * Screen that every callback reports to; it is set once in the constructor.
     */
    private AddressManageActivity addressManageActivity;

    public AddressManageActivityPresenter(AddressManageActivity addressManageActivity) {
        this.addressManageActivity = addressManageActivity;
    }

    /**
     * Fetches the address list for user id. Code 10 marks this load for updateAdapter, as distinct
     * from 11, 100 and 200 used by the other operations.
     */
    public void obtainAddressListInfo(Context mContext, AddressMangerInteractor interactor, String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", id);
        Log.e("msg", params.toString());
        addressManageActivity.showLoad("");

        interactor.obtainAddressListInfo(new BaseSubsribe<AddressBean>() {
            @Override
            public void onSuccess(AddressBean result) {
                if (result.isSuccess()) {
                    addressManageActivity.dismiss();
                    List<AddressBean.DataBean> resultDataList = result.getData();
                    addressManageActivity.updateAdapter(resultDataList, 10);
                } else {
                    addressManageActivity.dismiss();
                    addressManageActivity.showToast(result.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                addressManageActivity.dismiss();
                addressManageActivity.showToast("网速慢,请检查网络");
            }
        }, params);


    }


    /**
     * Deletes address id for user uid. On success, the list in the reply is sent to updateAdapter
     * with code 11.
     */
    public void deleteAddressList(Context mContext, AddressMangerInteractor interactor, String uid, String id, final int position) {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("id", id);

        addressManageActivity.showLoad("");

        interactor.deleteAddressList(new BaseSubsribe<AddressBean>() {
            @Override
            public void onSuccess(AddressBean result) {
                addressManageActivity.dismiss();
                // The result list reaches the adapter only when the reply reports success.
                if (!result.isSuccess()) {
                    addressManageActivity.showToast(result.getMsg());
                    return;
                }
                List<AddressBean.DataBean> resultDataList = result.getData();
                addressManageActivity.updateAdapter(resultDataList, 11);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                addressManageActivity.dismiss();
                addressManageActivity.showToast("网速慢,请检查网络");
            }
        }, params);

    }


    /**
     * Marks address id as the default for user uid. No map is built here: id and uid go to the
     * interactor as separate arguments, id first, which is the reverse of this method's parameter
     * order.
     */
    public void intercalateDefaultAddress(Context mContext, AddressMangerInteractor interactor, String uid, String id) {
        Log.e("api", "uid=" + uid + " id=" + id);
        addressManageActivity.showLoad("");

        interactor.intercalateDefaultAddress(new BaseSubsribe<AddressBean>() {
            @Override
            public void onSuccess(AddressBean result) {
                addressManageActivity.dismiss();
                if (!result.isSuccess()) {
                    addressManageActivity.showToast(result.getMsg());
                    return;
                }
                List<AddressBean.DataBean> resultDataList = result.getData();
                addressManageActivity.updateAdapter(resultDataList, 100);


            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                addressManageActivity.dismiss();
                addressManageActivity.showToast("网速慢,请检查网络");
            }
        }, id, uid);
    }

    /**
     * Changes the default address, then checks whether the old and new locations lie in open
     * cities. location and lastDistrict are dereferenced on the success path, so both must be
     * non-null. They are final so the anonymous callback can capture them.
     */
    public void updateDefaultAddress(final Context mContext, AddressMangerInteractor interactor,
                                     String uid, String id, final String defaultAddressId, final LatLng location, final LatLng lastDistrict) {

        HashMap<String, String> param = new HashMap<>();
        param.put("uid", uid);
        param.put("id", id);
        param.put("defaultAddressId", defaultAddressId);
        Log.e("api", param.toString());
        addressManageActivity.showLoad("");

        interactor.updateDefaultAddress(new BaseSubsribe<AddressBean>() {
            @Override
            public void onSuccess(AddressBean result) {

                if (!result.isSuccess()) {
                    addressManageActivity.dismiss();
                    addressManageActivity.showToast(result.getMsg());
                    return;
                }
                // On success the loading dialog stays open here; it is dismissed only when the
                // city check replies.
                List<AddressBean.DataBean> resultDataList = result.getData();

                // The coordinates are stored as strings built by concatenation, so a latitude of
                // 31.23 is saved as "31.23". They are written before either city check runs,
                // whatever the checks later find.
                SharedPreferences.getInstance().putString("latitude", "" + location.latitude);
                SharedPreferences.getInstance().putString("longitude", "" + location.longitude);

                // Starts the chained check at lastDistrict with iswx 0; judeOpenCity then checks
                // location itself. This call only sends the request, so updateAdapter below runs
                // with code 200 before either check replies.
                judeOpenCity(mContext, "" + lastDistrict.latitude, "" + lastDistrict.longitude, 0,location);
                Log.d("updateDefaultAddress", "district----------" + location.latitude);

                addressManageActivity.updateAdapter(resultDataList, 200);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                addressManageActivity.dismiss();
                addressManageActivity.showToast("网速慢,请检查网络");
            }
        }, param);
    }

    /**
     * Opens no dialog of its own, but its error path still calls dismiss and shows the network
     * toast. A reply with isSuccess false changes nothing.
     */
    public void selectBottomPic(Context mContext, AddressMangerInteractor addressMangerInteractor, String uid, int picType) {

        Log.e("msg", "cid=" + uid);
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("picType", picType);

        addressMangerInteractor.selectBottomPic(new BaseSubsribe<BottomPicBean>() {
            @Override
            public void onSuccess(BottomPicBean bottomPicBean) {
                if (bottomPicBean.isSuccess()) {
                    addressManageActivity.bottomPic(bottomPicBean.getData().getPic_url());
                }
            }

            @Override
            public void onError(Throwable e) {
                addressManageActivity.dismiss();
                addressManageActivity.showToast("网速慢,请检查网络");
                super.onError(e);
            }
        }, map);
    }

    /**
     * First of the two city checks. It asks getVerdictCity about the given coordinates and passes
     * only that reply's isopen value on to judeOpenCitys as isLastopen, together with the new
     * location. The success field is read but does not affect anything here.
     */
    private void judeOpenCity(final Context mcontext, String latitude, String longitude, int iswx, final LatLng location) {
        //返回值：
        //success 	string 	1 成功
        //isopen	string	1是开通 0没开通
        //gps		object	省市区和地址经纬度
        RequestUtil.getVerdictCity("" + latitude, "" + longitude, iswx, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                // Closes the dialog that updateDefaultAddress left open; judeOpenCitys calls
                // dismiss again on the second reply.
                super.onSuccess(content);
                addressManageActivity.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    // getString and getJSONObject throw JSONException when success, isopen or gps
                    // is missing. The catch only prints the trace, so judeOpenCitys is never
                    // reached and the chain stops with no screen change.
                    String success = jsonObject.getString("success");
                    String isOpen = jsonObject.getString("isopen");

                    JSONObject lasyjsonGps = jsonObject.getJSONObject("gps");
                    Log.d("district", "district----------" + lasyjsonGps.get("district"));
                    Log.d("district", "lastDistrict----------" + location);
                    judeOpenCitys(mcontext, "" + isOpen, 0, location);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                // A transport failure here dismisses the dialog and logs, and the second check
                // never runs; no toast is shown.
                super.onFailure(request, e);
                addressManageActivity.dismiss();
                Log.d("obtainRegisterInfo", "obtainRegisterInfo()--------onError---");
            }
        });
    }

    /**
     * Second city check, for the new location, which decides the outcome from its own isopen and
     * the earlier isLastopen. Both steps of the chain pass iswx 0. A reply whose success is not
     * "1" is only logged.
     */
    private void judeOpenCitys(final Context mcontext, final String isLastopen, int iswx, final LatLng location) {
        RequestUtil.getVerdictCity("" + location.latitude, "" + location.longitude, iswx, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                addressManageActivity.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String success = jsonObject.getString("success");
                    String isOpen = jsonObject.getString("isopen");
                    JSONObject jsonGps = jsonObject.getJSONObject("gps");
                    Log.d("district", "district----------" + jsonGps.get("district"));
                    if (TextUtils.equals(success, "1")) {
                        //服务城市判断
                        if (TextUtils.equals(isOpen, "0")) {
                            // This is reached only when the new location is not open, so the first
                            // test is already true and the result depends on isLastopen. With both
                            // flags "0", the screen broadcasts updataDistrict with a ToUnOpenVo
                            // built from the gps values and finishes. With the old flag "1" and
                            // the new one "0", it opens the unopened-region screen instead and
                            // stays open.
                            if (TextUtils.equals(isOpen, "0") && TextUtils.equals(isLastopen, "0")) {
                                Intent intentHome = new Intent();
                                Bundle bundle = new Bundle();
                                // Each gps value becomes a string by concatenation. If a key is
                                // missing, get throws JSONException, which is caught below, so
                                // neither the broadcast nor the navigation happens.
                                ToUnOpenVo vo = new ToUnOpenVo(2, "" + jsonGps.get("province")
                                        , "" + jsonGps.get("city")
                                        , "" + jsonGps.get("district")
                                        , "" + jsonGps.get("latitude")
                                        , "" + jsonGps.get("longitude"));

                                bundle.putParcelable("vo", vo);
                                intentHome.putExtras(bundle);
                                intentHome.setAction("updataDistrict");
                                // The vo travels in a Bundle under key vo with action
                                // updataDistrict, and the broadcast is sent before the activity
                                // finishes.
                                mcontext.sendBroadcast(intentHome);
                                addressManageActivity.finish();
                            } else {

                                ToUnOpenVo vo = new ToUnOpenVo(2, "" + jsonGps.get("province")
                                        , "" + jsonGps.get("city")
                                        , "" + jsonGps.get("district")
                                        , "" + jsonGps.get("latitude")
                                        , "" + jsonGps.get("longitude"));
                                NavigationManager.startUnOpenRegion(mcontext, vo);
                                Log.d("district", "district----------ADDRESSMANAGEACTIVITY_TO_UNOPEN" + jsonGps.get("district"));
                            }
                        } else {
                            // When the new location is open, both branches set RESULT_OK with an
                            // empty Intent, so isLastopen makes no difference here, and this path
                            // does not finish the activity.
                            Intent i = new Intent();
                            if (TextUtils.equals(isLastopen, "0")) {

                                addressManageActivity.setResult(Activity.RESULT_OK, i);
                            } else {
                                addressManageActivity.setResult(Activity.RESULT_OK, i);
                            }
                        }
                    } else {
                        Log.d("judeOpenCity", "obtainRegisterInfo()-------获取数据失败---");

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                // A failure on the second check likewise only dismisses and logs, and no result is
                // set.
                super.onFailure(request, e);
                addressManageActivity.dismiss();
                Log.d("obtainRegisterInfo", "obtainRegisterInfo()--------onError---");
            }
        });
    }


}
