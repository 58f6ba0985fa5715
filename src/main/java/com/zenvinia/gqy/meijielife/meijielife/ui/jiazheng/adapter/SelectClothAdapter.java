/*
 * Shows a list of cloth parent categories, each row holding its title and a three-column grid of
 * child types. getView inflates a fresh row on every call and binds it through ViewHolder. It then
 * gives the row's RecyclerView its own SelectChildAdapter over that parent's children. A click on
 * any child is forwarded through the AddItemClickListener set with setListener, reaching the
 * caller as the tapped ClothTypeBean.DataBean.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.ClothTypeBean;
import com.zenvinia.gqy.meijielife.meijielife.model.SelectClothTypeBean;
import com.zenvinia.gqy.meijielife.meijielife.view.GridDivider;

import java.util.List;

public class SelectClothAdapter extends BaseAdapter {
   private Context mContext;
    List<SelectClothTypeBean.Parent> dataBeanList;

    public SelectClothAdapter(Context context, List<SelectClothTypeBean.Parent> list) {
        mContext = context;
        dataBeanList = list;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows instead of failing; getItem and getView index into the
        // list, so they rely on it being non-null whenever the count is above zero.
        return dataBeanList == null ? 0 : dataBeanList.size();
    }

    public AddItemClickListener getListener() {
        return listener;
    }

    public void setListener(AddItemClickListener listener) {
        this.listener = listener;
    }

    private AddItemClickListener listener;

    @Override
    public Object getItem(int position) {
        return dataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is not reused and a new row is inflated each time, so the divider added
        // below lands on a fresh RecyclerView and is added once per grid.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.selct_parent_title, null);
        ViewHolder viewHolder = new ViewHolder(convertView);
        viewHolder.tvParentTitle.setText(dataBeanList.get(position).getClassify_name());
        SelectChildAdapter mSelectChildAdapter = new SelectChildAdapter(mContext, dataBeanList.get(position).getChildClass());
        GridLayoutManager mManagerColor = new GridLayoutManager(mContext, 3);
        viewHolder.rl_view.setLayoutManager(mManagerColor);
        viewHolder.rl_view.addItemDecoration(new GridDivider(mContext, 2, mContext.getResources().getColor(R.color.bg_detail)));
        viewHolder.rl_view.setAdapter(mSelectChildAdapter);
        mSelectChildAdapter.setOnItemClickListener(new SelectChildAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ClothTypeBean.DataBean bean) {
              // The listener is read when the click happens, not when the row is built, so a
              // listener set after the rows are shown still gets clicks; with none set, taps are
              // dropped.
              if(listener!=null){
                  listener.onItemClick(bean);
              }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_parent_title)
        TextView tvParentTitle;
        @BindView(R.id.rl_view)
        RecyclerView rl_view;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    public interface AddItemClickListener{
        void  onItemClick(ClothTypeBean.DataBean bean);
    }

}
