/*
 * Shows the signed-in user's saved addresses in a vertical list and lets the user add, edit,
 * delete or choose a default address. onCreate reads the user id and a source flag, binds views,
 * and asks the injected presenter for the list and a bottom picture. It then registers a receiver
 * that closes the screen on a "finshActivity" broadcast and wires adapter callbacks to presenter
 * calls. updateAdapter rebuilds the list from address beans and stores the default address's id
 * and text, while deleteAfterUpdateAdapter removes one row. The from flag decides whether leaving
 * goes home and whether a lone address is made default automatically.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.model.AddressBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.adapter.AddressMangaerAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AddressMangerInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.component.DaggerAddressManageActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module.AddressManageActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.presenter.AddressManageActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.event.AddressModifyEvent;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.vo.DuanTuYouVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.vo.AddressInfoVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 内容：用户地址管理列表
 */

public class AddressManageActivity extends BaseActivity {

    @Inject
    AddressManageActivityPresenter presenter;
    @BindView(R.id.back_address_manager)
    ImageView back;
    @BindView(R.id.rv_address_manage)
    RecyclerView rvAddressManage;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    private AddressMangaerAdapter adapter;

    public static final int REQUEST_CODE_ADD_ADDRESS = 2000; //  添加地址跳转值
    public static final int REQUEST_CODE_EDIT_ADDRESS = 4000; //  编辑地址跳转值
    private int defaultAddressId;
    private int uid;
    private int id;
    private int position;
    private int from;//标记页面来源

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        instance = this;

        // Runs before layout so that uid and from are set before any presenter call or click can
        // read them.
        getIntentData();

        setContentView(R.layout.activity_address_manger);
        getHeadParentView().setVisibility(View.GONE);
        // Binding must come before setUpView, which configures rvAddressManage through the bound
        // field.
        ButterKnife.bind(this);
        setUpView();
        setUpData();
        registerFinshReceiver();
        // setUpEvent registers on the adapter created in setUpView, so it has to stay after it.
        setUpEvent();
    }

    //注册广播类
    public FinishReceiver mMessageReceiver;

    //注册广播
    private void registerFinshReceiver() {

        mMessageReceiver = new FinishReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("finshActivity"); //只有持有相同的action的接受者才能接收此广播
        // Registered here and unregistered in onDestroy; the two must stay paired, because
        // unregistering a receiver that was never registered throws.
        registerReceiver(mMessageReceiver, filter);
    }

    public static AddressManageActivity instance = null;

    /**
     * 收到 finshActivity 广播时关闭本页面
     */
    public class FinishReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("finshActivity")) {
                Log.e("onReceive", "onReceive=" + "finshActivity");
                AddressManageActivity.this.finish();
            }
        }
    }

    @Override
    public void getIntentData() {
        uid = AppApplication.getInstance().getUserbean(this).getId();
        // The launching intent must carry a DuanTuYouVo parcelable; its from value drives back
        // navigation and the automatic default-address rule.
        DuanTuYouVo duanTuYouVo = (DuanTuYouVo) NavigationManager.getParcelableExtra(this);
        from = duanTuYouVo.getFrom();

    }

    private List<AddressInfoVo> list = new ArrayList<>();

    @Override
    public void setUpView() {
        //布局显示模式
        LinearLayoutManager plantLm = new LinearLayoutManager(this);
        rvAddressManage.setLayoutManager(plantLm);
        adapter = new AddressMangaerAdapter(this, this); //添加适配器
        rvAddressManage.setAdapter(adapter);
    }

    /**
     * 获取用户的地址管理列表信息
     */
    @Override
    public void setUpData() {
        // presenter and interactor must already be injected here, since both are used by these two
        // calls.
        presenter.obtainAddressListInfo(this, interactor, String.valueOf(uid));
        presenter.selectBottomPic(getBaseContext(), interactor, String.valueOf(uid), 1);

    }

    @Inject
    AddressMangerInteractor interactor;

    @BindView(R.id.iv_bottom_pic)
    ImageView ivBottomPic;

    public void bottomPic(String url) {
        Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivBottomPic);
    }

    //更新adapter
    public void updateAdapter(List<AddressBean.DataBean> resultDataList, int from) {
        // Posts to the default EventBus that addresses changed, before any of the list is
        // processed.
        EventBus.getDefault().post(new AddressModifyEvent(true));

        // With three or more addresses the bottom picture is hidden; with fewer, its visibility is
        // left as it was.
        if (resultDataList.size() >= 3) {
            ivBottomPic.setVisibility(View.GONE);
        }
        Log.e("msg", "from=" + from);

        // Example: from = 0 and a single address with id 12 asks the presenter to make 12 the
        // default; from = 100 or 200, or two or more addresses, skip this call.
        if (from != 100 && from != 200 && resultDataList != null && resultDataList.size() == 1) {
            presenter.intercalateDefaultAddress(getBaseContext(), interactor, String.valueOf(uid), String.valueOf(resultDataList.get(0).getId()));//唯一的地址设为默认地址
        }
        // An empty list clears the stored default-address text under key "add" in the "add"
        // preferences.
        if (resultDataList==null||resultDataList.size()==0){
            SharedPreferences  sp = getSharedPreferences("add", MODE_PRIVATE);
            sp.edit().putString("add", "").commit();
        }
        // The same list object is refilled in place, so positions given to
        // deleteAfterUpdateAdapter index into it.
        list.clear();

        for (int i = 0; i < resultDataList.size(); i++) {
            String address = resultDataList.get(i).getAddress();
            // Coordinates arrive as strings; Double.parseDouble throws NumberFormatException on a
            // non-numeric one, which ends the rebuild before the adapter is updated.
            LatLng location = new LatLng(Double.parseDouble(resultDataList.get(i).getLatitude()), Double.parseDouble(resultDataList.get(i).getLongitude()));
            int id = resultDataList.get(i).getId();
            int defaultadd = resultDataList.get(i).getDefaultadd(); //默认状态 0 否 1默认
            String city = resultDataList.get(i).getCity();

            String describe = resultDataList.get(i).getAdd();
            int buildingno = resultDataList.get(i).getBuildingno();
            int units = resultDataList.get(i).getUnits();
            int housenumber = resultDataList.get(i).getHousenumber();
            String period = resultDataList.get(i).getPeriod();
            String add = resultDataList.get(i).getAdd();
            AddressInfoVo addressInfoVo = new AddressInfoVo(address, describe, location, city, 0, id, defaultadd, buildingno, units, housenumber, period, add);
            addressInfoVo.setProvince(resultDataList.get(i).getProvince());
            addressInfoVo.setDistrict(resultDataList.get(i).getDistrict());
            list.add(addressInfoVo);

            // If several entries are marked default, the last one wins for both defaultAddressId
            // and the stored text.
            if (defaultadd == 1) {
                defaultAddressId = id;

                SharedPreferences   sp = getSharedPreferences("add", MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                edit.putString("add", resultDataList.get(i).getAdd());
                edit.commit();
            }
        }

        adapter.setList(list);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void setUpEvent() {

        //添加监听器
        adapter.setOnItemClickLitener(new AddressMangaerAdapter.OnItemClickLitener() {

            //添加监听事件 删除和编辑
            @Override
            public void onItemEdit(int position, AddressInfoVo vo) {
                // The edit path tags the vo with 302, whereas the add button uses 300.
                vo.setFrom(302);
                NavigationManager.startEditAddress(AddressManageActivity.this, REQUEST_CODE_EDIT_ADDRESS, vo);
            }

            @Override
            public void onItemDelete(int position, int id) {
                presenter.deleteAddressList(AddressManageActivity.this, interactor, String.valueOf(uid), String.valueOf(id), position);
            }

            //选中某地址
            @Override
            public void onItemChecked(int defaultadd, int id, LatLng location, LatLng lastCheckedDistrict) {

                // Only a non-default row triggers an update. Example: with defaultAddressId 7,
                // checking row 9 sends "9" as the new default and "7" as the old one; before any
                // list is loaded, defaultAddressId is still 0.
                if (defaultadd != 1) {
                   presenter.updateDefaultAddress(getBaseContext(), interactor, String.valueOf(uid),String.valueOf(id), String.valueOf(defaultAddressId), location, lastCheckedDistrict);

                }

            }
        });
    }

    /**
     * 删除地址后更新适配器
     */
    public void deleteAfterUpdateAdapter(int position) {
        // position must be a valid index into list, or ArrayList.remove throws
        // IndexOutOfBoundsException.
        list.remove(position);
        adapter.notifyDataSetChanged();

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module holding this activity,
        // then fills presenter and interactor.
        DaggerAddressManageActivityComponent
                .builder()
                .appComponent(appComponent)
                .addressManageActivityModule(new AddressManageActivityModule(this))
                .build()
                .inject(this);
    }

//监听

    @OnClick({R.id.back_address_manager, R.id.tv_add_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_address_manager:
                    // Example: from = 1 starts the home screen before finishing; any other value
                    // just finishes.
                    if(from==1){
                        NavigationManager.startHome(this);
                        this.finish();
                    }else {
                        this.finish();
                    }

                break;
            case R.id.tv_add_address:
                // Opens the edit screen under REQUEST_CODE_ADD_ADDRESS so that its result is
                // recognised in onActivityResult.
                AddressInfoVo addressInfoVo = new AddressInfoVo();
                addressInfoVo.setFrom(300);
                NavigationManager.startEditAddress(this, REQUEST_CODE_ADD_ADDRESS, addressInfoVo);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The superclass call runs first; the same from = 1 rule as the back button then applies.
        super.onBackPressed();

        if(from==1){
            NavigationManager.startHome(this);
            this.finish();
        }else {
            this.finish();
        }
    }

    //页面返回刷新地址列表
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return with data reloads the list, and both request codes trigger the
        // same reload; a cancelled add or edit leaves the list unchanged.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_CODE_ADD_ADDRESS:
                    //获取新的地址列表
                    presenter.obtainAddressListInfo(this, interactor, String.valueOf(uid));

                    break;
                case REQUEST_CODE_EDIT_ADDRESS:

                    presenter.obtainAddressListInfo(this, interactor, String.valueOf(uid));
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消广播的注册
        unregisterReceiver(mMessageReceiver);
    }

}
