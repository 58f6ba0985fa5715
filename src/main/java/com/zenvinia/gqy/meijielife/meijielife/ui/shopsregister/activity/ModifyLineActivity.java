/*
 * Lists the shop's routes in a ListView, loads them through the injected presenter and interactor,
 * and lets the user delete or edit a route or open a screen for a new one. The rows come from one
 * ArrayList. The two updateData methods either replace its whole contents or drop one entry, then
 * notify the adapter. The from and type values read from the incoming ShopRegisterVo travel on in
 * the ShopRegisterVo built for the edit screen. The list is fetched again on every onRestart.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.model.DuanTuLineListBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.adapter.ModifyLineAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.component.DaggerModifyLineActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.ModifyLineActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.ModifyLineActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.ShopRegisterVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.view.RefreshListView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ModifyLineActivity extends BaseActivity{
    /**
     * Values from the incoming ShopRegisterVo, 0 when there is none; they are passed on when
     * opening a route for editing.
     */
    private int from;
    private int type;
    @BindView(R.id.lv_line)ListView lvLine;
    @BindView(R.id.tv_submit)TextView tvSubmit;
    private List<DuanTuLineListBean.DataBean> dataBeenList;
    private ModifyLineAdapter adapter;
    @Inject
    ModifyLineActivityPresenter presenter;
    @Inject
    ShopRegisterInteractor interactor;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Intent data is read before the layout is set. ButterKnife.bind must come before
        // setUpView because setUpView uses lvLine. setUpView must come before setUpEvent because
        // setUpEvent puts its listener on the adapter created there.
        super.onCreate(savedInstanceState);
        getIntentData();
        setContentView(R.layout.activity_modify_line, "修改线路");
        getDoingTj().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        ButterKnife.bind(this);
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerModifyLineActivityComponent.builder()
                .appComponent(appComponent)
                .modifyLineActivityModule(new ModifyLineActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void getIntentData() {
        ShopRegisterVo vo = (ShopRegisterVo) NavigationManager.getParcelableExtra(this);
        // With no parcelable extra, from and type both fall back to 0.
        from = vo == null ? 0 : vo.getFrom();
        type = vo == null ? 0 : vo.getType();
    }

    @Override
    public void setUpView() {
        // This list is created once here and only changed in place afterwards; updateData and the
        // click handlers index into it.
        dataBeenList = new ArrayList<>();
        adapter = new ModifyLineAdapter(ModifyLineActivity.this, dataBeenList);
        lvLine.setAdapter(adapter);
    }

    @Override
    public void setUpData() {
        presenter.selectDuanTuLineList(getBaseContext(), interactor);
    }

    /**
     * Replaces every row with the given list; an empty list leaves the screen empty.
     */
    public void updateData(List<DuanTuLineListBean.DataBean> dataBean){
        dataBeenList.clear();
        dataBeenList.addAll(dataBean);
        adapter.notifyDataSetChanged();
    }

    /**
     * The int overload removes by index, so position must be a valid index or remove throws
     * IndexOutOfBoundsException.
     */
    public void updateData(int position){
        dataBeenList.remove(position);
        adapter.notifyDataSetChanged();
    }

    /**
     * 动态设置ListView的高度
     * @param listView
     */
    public static void setListViewHeightBasedOnChildren(RefreshListView listView) {  
        // 获取ListView对应的Adapter  
         ListAdapter listAdapter = listView.getAdapter();   
        // With no adapter the height is left as it was.
        if (listAdapter == null) {  
            return;  
        }  
  
        int totalHeight = 0;  
        for (int i = 0, len = listAdapter.getCount(); i < len; i++)
        { 
            // A null convertView asks the adapter for a new view for each row, which is then
            // measured with no size limits.
            View listItem = listAdapter.getView(i, null, listView);  
            listItem.measure(0, 0);  
            totalHeight += listItem.getMeasuredHeight();  
        }  
  
        ViewGroup.LayoutParams params = listView.getLayoutParams();  
        // Total height is the sum of row heights plus one divider between each pair of rows: for
        // example, three rows of 100px with a 2px divider give 300 + 2 * 2 = 304.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));  
        listView.setLayoutParams(params);  
    }

    @Override
    public void setUpEvent() {
        adapter.setOnItemClickLitener(new ModifyLineAdapter.OnItemClickLitener()
        {
            @Override
            public void onDeleteClick(View view, int position) {
                // The row's id at the tapped position is sent for deletion, and the position is
                // passed to the presenter as well.
                presenter.delDuanTuLine(getBaseContext(), interactor, dataBeenList.get(position).getId(), position);
            }

            @Override
            public void onEditClick(View view, int position) {
                // Editing opens a route screen with the current from and type plus the id of the
                // tapped row.
                NavigationManager.startRoute(ModifyLineActivity.this,
                        new ShopRegisterVo(from, dataBeenList.get(position).getId(), type));
            }
        });
    }

    @OnClick(R.id.tv_submit)
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.tv_submit:
                // A new route can be added only while fewer than 16 exist, so at 16 or more the
                // toast is shown instead. The new-route screen gets id 0 and type 3, not the
                // current type.
                if(dataBeenList.size() < 16){
                    NavigationManager.startRoute(ModifyLineActivity.this, new ShopRegisterVo(from, 0, 3));
                }else{
                    showToast("老板，线路够业主们玩的了，最好能及时更新线路哦");
                }
                break;
        }
    }

    @Override
    protected void onRestart() {
        // Reloading on every return from another activity means changes made there, such as a new
        // or edited route, appear in the list.
        super.onRestart();
        presenter.selectDuanTuLineList(getBaseContext(), interactor);
    }
}
