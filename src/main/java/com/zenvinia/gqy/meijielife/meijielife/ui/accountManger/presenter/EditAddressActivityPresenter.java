/*
 * Builds request maps for saving a user's address and passes them to AddressMangerInteractor. One
 * method adds a new address and the other changes an existing one. Both read coordinates, address
 * text and the describe field from the AddressInfoVo, then add the building, unit, house number,
 * period and region values from the screen. Each shows the activity's loader, and when the reply
 * arrives it dismisses the loader before showing the server message. Only a successful reply hands
 * the same AddressInfoVo back through returnByParameter. A network error shows a fixed
 * slow-network toast instead.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.InsertAddressBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.EditAddressActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AddressMangerInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.vo.AddressInfoVo;

import java.util.HashMap;

/**
 * Holds the screen it reports to. Every callback below calls dismiss on it first, so each showLoad
 * is matched by a dismiss whether the request succeeds, is refused or fails.
 */
public class EditAddressActivityPresenter {
    private EditAddressActivity editAddressActivity;

    public EditAddressActivityPresenter(EditAddressActivity editAddressActivity) {
        this.editAddressActivity = editAddressActivity;
    }

    /**
     * addressInfoVo.getLocation() must be non-null, because longitude and latitude are read from
     * it before the loader is shown. They are sent as decimal strings, so a longitude of 120.5 is
     * sent as "120.5".
     */
    public void insertAddressList(Context mContext, AddressMangerInteractor addressMangerInteractor, AddressInfoVo addressInfoVo, String uid, String buildingno, String units, String housenumber, String period,String province, String city,String district) {

        String longitude = String.valueOf(addressInfoVo.getLocation().longitude);
        String latitude = String.valueOf(addressInfoVo.getLocation().latitude);
        String address = addressInfoVo.getAddress();

        //接口
        HashMap<String, Object> arg = new HashMap<>();
        arg.put("address", address);
        arg.put("uid", uid);
        arg.put("longitude", longitude);
        arg.put("latitude", latitude);
        // This city entry does not reach the request: the put of the city parameter further down
        // replaces it, because a HashMap keeps one value per key.
        arg.put("city", addressInfoVo.getCity());
        arg.put("add", addressInfoVo.getDescribe());
        arg.put("buildingno", buildingno);
        arg.put("units", units);
        arg.put("housenumber", housenumber);
        arg.put("period",period);
        arg.put("nation ", "中国");
        // Appending "" turns a null region value into the text "null" rather than a null entry, so
        // a missing province is sent as "null".
        arg.put("province", province+"");
        arg.put("city", city+"");
        arg.put("district", district+"");
        Log.e("msg", arg.toString());
        editAddressActivity.showLoad("");
        // The reply counts as a success only when result.isSuccess() is true. The server's msg is
        // shown in both branches, so the wording the user sees comes from the reply.
        addressMangerInteractor.insertAddressList(new BaseSubsribe<InsertAddressBean>() {
            @Override
            public void onSuccess(InsertAddressBean result) {
                editAddressActivity.dismiss();
                if (result.isSuccess()) {
                    // The caller gets back the AddressInfoVo it sent in, not any data from the
                    // reply.
                    editAddressActivity.returnByParameter(addressInfoVo);
                    editAddressActivity.showToast(result.getMsg());

                } else {
                    editAddressActivity.showToast(result.getMsg());
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                editAddressActivity.dismiss();
                editAddressActivity.showToast("网速慢,请检查网络");
            }
        }, arg);
    }


    /**
     * 更改数据地址 接口
     *
     * @param mContext
     * @param addressMangerInteractor
     * @param addressInfoVo
     * @param uid
     * @param id
     * @param buildingno
     * @param units
     * @param housenumber
     */
    public void modifyAddressList(Context mContext, AddressMangerInteractor addressMangerInteractor, AddressInfoVo addressInfoVo, String uid, String id, String buildingno, String units, String housenumber, String period, String province, String city, String district) {

        // Unlike the insert, this puts the describe text under ahousingestate and picks the record
        // by id, so id must name the address being edited.
        final String longitude = String.valueOf(addressInfoVo.getLocation().longitude);
        final String latitude = String.valueOf(addressInfoVo.getLocation().latitude);
        String address = addressInfoVo.getAddress();
        //接口


        HashMap<String, Object> arg = new HashMap<>();
        arg.put("longitude", longitude);
        arg.put("latitude", latitude);
        arg.put("address", address);
        arg.put("nation", "中国");
        arg.put("province", province+"");
        arg.put("city", city+"");
        arg.put("district", district+"");
        arg.put("ahousingestate", addressInfoVo.getDescribe());
        arg.put("uid", uid);
        arg.put("id", id);
        arg.put("buildingno", buildingno);
        arg.put("units", units);
        arg.put("housenumber", housenumber);
        arg.put("period", period);
        Log.e("msg", arg.toString());
        editAddressActivity.showLoad("");
        addressMangerInteractor.modifyAddressList(new BaseSubsribe<InsertAddressBean>() {
            @Override
            public void onSuccess(InsertAddressBean result) {
                editAddressActivity.dismiss();
                if (result.isSuccess()) {
                    editAddressActivity.returnByParameter(addressInfoVo);
                    editAddressActivity.showToast(result.getMsg());


                } else {
                    editAddressActivity.showToast(result.getMsg());
                }


            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                editAddressActivity.dismiss();
                editAddressActivity.showToast("网速慢,请检查网络");
            }
        }, arg);

    }
}
