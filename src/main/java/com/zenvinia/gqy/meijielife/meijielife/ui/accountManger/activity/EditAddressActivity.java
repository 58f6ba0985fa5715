/*
 * Screen for adding or editing one of the user's saved addresses. onCreate runs a fixed sequence:
 * it reads the passed AddressInfoVo, starts fetching the user's existing addresses into
 * resultDataList, and prefills the form when from is 302. Picking a place on the map in
 * onActivityResult stores the coordinates and place name, then asks the server for province, city
 * and district, which overwrite the fields asynchronously. Confirm collects the form and rejects
 * an empty address or a place name ending in a digit. It asks before saving an address already in
 * resultDataList, then calls the presenter to insert when from is 300 and to modify otherwise.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.AddressBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AddressMangerInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.component.DaggerEditAddressActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module.EditAddressActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.presenter.EditAddressActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.vo.AddressInfoVo;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.StringUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class EditAddressActivity extends BaseActivity {
    /**
     * Intent extra key under which returnByParameter stores the resulting AddressInfoVo.
     */
    public static final String EXTRA_RESULT = "editaddress";
    /**
     * Request code for the map address picker; onActivityResult only handles results carrying this
     * code.
     */
    public static final int REQUEST_CODE_ADDRESS = 2000;

    @Inject
    AddressMangerInteractor interactor;
    @Inject
    EditAddressActivityPresenter presenter;

    @BindView(R.id.back_address_edit)
    ImageView back;

    @BindView(R.id.et_address_dan)
    EditText etAddressDan;

    @BindView(R.id.et_address_men)
    EditText etAddressMen;

    @BindView(R.id.et_address_qi)
    EditText etAddressQi;

    @BindView(R.id.et_address_select)
    EditText etAddressSelect;

    @BindView(R.id.tv_ensure)
    TextView tvEnsure;

    @BindView(R.id.tv_address_select)
    TextView tvAddressSelect;
    private AddressInfoVo vo;
    private int from;
    private int id;
    private String address;
    private LatLng latLng;
    private String city;
    /**
     * These three start at "-1" and are replaced only by non-empty trimmed input on confirm. An
     * empty box therefore sends "-1", and once a value is set, clearing the box later does not put
     * "-1" back.
     */
    private String buildingno = "-1";
    private String units = "-1";
    private String housenumbe = "-1";
    private String add;
    /**
     * period follows the same rule but starts as "".
     */
    private String period = "";
    private String latitude;
    private String longitude;
    private String nation;
    private String province;
    private String district;
    /**
     * Addresses already saved for the user, filled by getData. Confirm compares the chosen address
     * with each entry's address. The list is empty until that request succeeds, so a confirm sent
     * earlier finds no duplicate.
     */
    List<AddressBean.DataBean> resultDataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_address);
        getHeadParentView().setVisibility(View.GONE);
        ButterKnife.bind(this);
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        // With no parcel, vo stays null, address becomes "" and from and id keep 0. Neither the
        // 302 prefill nor the 300 insert branch applies, so confirm takes the modify path with id
        // 0.
        vo = (AddressInfoVo) NavigationManager.getParcelableExtra(this);
        address = vo == null ? "" : vo.getAddress();
        if (vo != null) {
            from = vo.getFrom();
            id = vo.getId();
        }
    }

    @Override
    public void setUpView() {
        // Only starts the request for the user's existing addresses; the result arrives later in
        // the callback.
        getData();
    }

    @Override
    public void setUpData() {
        // from is non-zero only when vo was passed, so vo is non-null here. A stored number of -1
        // shows as an empty box, and 5 shows as "5".
        if (from == 302) {
            tvAddressSelect.setText(vo.getAddress());
            etAddressQi.setText("".equals(vo.getPeriod()) ? "" : vo.getPeriod());
            etAddressSelect.setText(vo.getBuildingno() == -1 ? "" : String.valueOf(vo.getBuildingno()));
            etAddressDan.setText(vo.getUnits() == -1 ? "" : String.valueOf(vo.getUnits()));
            etAddressMen.setText(vo.getHousenumber() == -1 ? "" : String.valueOf(vo.getHousenumber()));
            // Location, province, city, district and add are kept from the passed address so a
            // confirm without a new map pick still sends them.
            latLng = vo.getLocation();
            province = vo.getProvince();
            city = vo.getCity();
            district = vo.getDistrict();
            add = vo.getAdd();
        }
    }


    @Override
    public void setUpEvent() {
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this activity's module, then
        // injects this activity, which fills interactor and presenter.
        DaggerEditAddressActivityComponent.builder().appComponent(appComponent).editAddressActivityModule(new EditAddressActivityModule(this)).build().inject(this);
    }

    @OnClick({R.id.back_address_edit, R.id.tv_ensure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ensure:
                // uid is read again on every confirm from the application's current user.
                int uid = AppApplication.getInstance().getUserbean(this).getId();
                // The address sent is whatever the select view shows: the prefilled address in
                // edit mode, or city, describe and name joined together after a map pick.
                address = tvAddressSelect.getText().toString();
                if (!"".equals(etAddressSelect.getText().toString().trim())) {
                    buildingno = etAddressSelect.getText().toString().trim();
                }
                if (!"".equals(etAddressDan.getText().toString().trim())) {
                    units = etAddressDan.getText().toString().trim();
                }
                if (!"".equals(etAddressMen.getText().toString().trim())) {
                    housenumbe = etAddressMen.getText().toString().trim();
                }
                if (!"".equals(etAddressQi.getText().toString().trim())) {
                    period = etAddressQi.getText().toString().trim();
                }
                // addressVo is built before the checks so the dialog callback can capture it.
                AddressInfoVo addressVo = new AddressInfoVo(address, add, latLng, city);
                if (address != null && !"".equals(address)) {
                    // The check runs on the bare place name (add), not on the full address. On
                    // failure a toast is shown and no request is sent.
                    if (StringUtil.hasDigitEnd(add)) {
                        showToast("小区后缀请不要带数字");
                        break;
                    }
                    boolean contains = false;
                    // Duplicates are found by exact string equality between the full address and
                    // each saved entry's address.
                    for (int i = 0; i < resultDataList.size(); i++) {
                        if (resultDataList.get(i).getAddress().equals(address)) {
                            contains = true;
                            break;
                        }
                    }
                    if (contains == true) {
                        // For a duplicate, the insert or modify request is sent only from the
                        // dialog's onOk callback, not directly.
                        DialogManager.applyMoneyDialog(this, "已增加此小区，是否继续添加？", "添加", new DialogManager.OnCreateOrderListener() {
                            @Override
                            public void onOk() {
                                // from 300 inserts a new address. Any other value, including 302
                                // and 0, modifies the address with this id.
                                if (from == 300) {
                                    presenter.insertAddressList(EditAddressActivity.this, interactor, addressVo, String.valueOf(uid), buildingno, units, housenumbe, period, province, city, district);
                                } else {
                                    presenter.modifyAddressList(EditAddressActivity.this, interactor, addressVo, String.valueOf(uid), String.valueOf(id), buildingno, units, housenumbe, period, province, city, district);
                                }
                            }
                        }).show();
                    } else {
                        if (from == 300) {
                            presenter.insertAddressList(EditAddressActivity.this, interactor, addressVo, String.valueOf(uid), buildingno, units, housenumbe, period, province, city, district);
                        } else {
                            presenter.modifyAddressList(EditAddressActivity.this, interactor, addressVo, String.valueOf(uid), String.valueOf(id), buildingno, units, housenumbe, period, province, city, district);
                        }
                    }
                } else {
                    showToast("地址信息不能为空");
                }

                break;
            case R.id.back_address_edit:
                // Back closes the screen without setting a result.
                finish();
                break;
        }
    }

    public void getData() {
        int uid = AppApplication.getInstance().getUserbean(this).getId();

        RequestUtil.queryUserAddress(uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                EditAddressActivity.this.dismiss();
                Log.e("queryUserAddress", "" + content);
                AddressBean bean = null;
                // Any exception, such as malformed JSON or a null data list, is caught and
                // printed. resultDataList then stays unchanged, so the duplicate check finds
                // nothing.
                try {
                    bean = new Gson().fromJson(content, AddressBean.class);

                    if (bean.getData().size() != 0) {

                        // addAll appends to whatever the list already holds; the list is not
                        // cleared first.
                        resultDataList.addAll(bean.getData());

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                EditAddressActivity.this.dismiss();
                Log.e("onFailure", "" + e.getMessage());
            }
        });
    }

    /**
     * Sends vo back to the starting activity under EXTRA_RESULT with RESULT_OK, then closes this
     * screen.
     */
    public void returnByParameter(AddressInfoVo vo) {
        Intent data = new Intent();
        data.putExtra(EXTRA_RESULT, vo);
        setResult(RESULT_OK, data);
        finish();
    }

    @OnClick(R.id.tv_address_select)
    public void onClick() {
        NavigationManager.startSelectAddress(this, REQUEST_CODE_ADDRESS);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored, so the current address and coordinates are kept.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_CODE_ADDRESS:
                    final AddressInfoVo vo = data.getParcelableExtra(
                            "selectAddress");
                    // The full address joins city, describe and address with no separator, so "A",
                    // "B" and "C" become "ABC". add keeps only the bare name that the digit check
                    // tests.
                    address = vo.getCity() +
                            vo.getDescribe() + vo.getAddress();
                    latLng = vo.getLocation();
                    city = vo.getCity();
                    add = vo.getAddress();
                    // Latitude and longitude are turned into strings for the reverse lookup
                    // request.
                    latitude = vo.getLocation().latitude + "";
                    longitude = vo.getLocation().longitude + "";
                    //根据坐标查询省、市、区
                    getNewLocation(latitude + "", longitude + "");
                    tvAddressSelect.setText(TextUtils.isEmpty(address) ? "" : address);
                    String.format("纬度：%s 经度：%s 地址：%s", latitude, longitude, address);
                    break;
            }
        }
    }

    public void getNewLocation(String latitude, String longitude) {

        // The response must be a JSON object with province, city and district strings. getString
        // throws on the first missing key, so fields assigned before it keep their new values. For
        // example, if district is missing, province and city are updated and district is
        // unchanged.
        RequestUtil.getnewLocation(latitude, longitude, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);

                try {

                    JSONObject jsonObject = new JSONObject(content);
                    province = jsonObject.getString("province");
                    city = jsonObject.getString("city");
                    district = jsonObject.getString("district");

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Request request, IOException e) {
                // On failure, province, city and district keep their previous values.
                super.onFailure(request, e);
            }
        });
    }

}
