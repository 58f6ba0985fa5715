package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.ChoosedPointBean;

import java.util.List;

/**
 * Rows of the collection-point popup (代收点): the place name and a check mark that follows the
 * bean's check flag. A tap only reports the position; the popup's owner moves the check.
 */
public class CollectBottomAdapter extends BaseAdapter {
    private Context mContext;
    private List<ChoosedPointBean.DataBean> dataBeanList;
    private AddItemClickListener listener;

    public CollectBottomAdapter(Context mContext, List<ChoosedPointBean.DataBean> dataBeanList) {
        this.mContext = mContext;
        this.dataBeanList = dataBeanList;
    }

    @Override
    public int getCount() {
        return null == dataBeanList ? 0 : dataBeanList.size();
    }

    public AddItemClickListener getListener() {
        return listener;
    }

    public void setListener(AddItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Object getItem(int i) {
        return dataBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_jiazheng_select_row, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        ChoosedPointBean.DataBean bean = dataBeanList.get(position);
        viewHolder.tvContent.setText(bean.getPlace());
        viewHolder.tvPrice.setVisibility(View.GONE);
        viewHolder.check.setChecked(bean.isCheck());
        viewHolder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
        return view;
    }

    static class ViewHolder {
        LinearLayout llContent;
        TextView tvContent;
        TextView tvPrice;
        CheckBox check;

        ViewHolder(View view) {
            llContent = (LinearLayout) view.findViewById(R.id.ll_content);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            tvPrice = (TextView) view.findViewById(R.id.tv_price);
            check = (CheckBox) view.findViewById(R.id.check);
        }
    }

    public interface AddItemClickListener {
        void onItemClick(int position);
    }
}
