/*
 * Shows each string of xingzuos as a list row and keeps one selected position in selectId, showing
 * the ivGou mark only on that row. A row click sets selectId, redraws every row through
 * notifyDataSetChanged and then reports the position to the registered XinZuoListener. setXingzuos
 * does not redraw, so a caller that swaps the array after the list is shown must call
 * notifyDataSetChanged itself.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class XinZuoAdapter extends BaseAdapter {

    private Context mContext;
    private String[] xingzuos;
    /**
     * -1 matches no position, so no row is marked until a click or a call to setSelectId.
     */
    private int selectId = -1;

    public XinZuoAdapter(Context context) {
        this.mContext = context;
    }

    public void setXingzuos(String[] xingzuos) {
        this.xingzuos = xingzuos;
    }

    @Override
    public int getCount() {
        // A null array counts as empty, so the list shows no rows before setXingzuos is called.
        return xingzuos == null ? 0 : xingzuos.length;
    }

    @Override
    public Object getItem(int position) {
        // There is no null check here, so this is only valid for positions below getCount.
        return xingzuos[position];
    }

    public int getSelectId() {
        return selectId;
    }

    public void setSelectId(int selectId) {
        this.selectId = selectId;
    }

    @Override
    public long getItemId(int position) {
        // 给一个位置，返回该位置对应的id，默认返回position即可
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled row reuses the holder stored in its tag, so each inflated row looks up its
        // views only once.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_xingzuo, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Visibility is set in both branches because a recycled row may still show the mark from
        // the position it held before.
        if (selectId == position) {
            viewHolder.ivGou.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivGou.setVisibility(View.GONE);
        }
        viewHolder.tvXinzuo.setText(xingzuos[position]);
        //添加条目的点击事件，点击后选中该项
        viewHolder.root.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // With selectId at 2, a tap on row 5 hides the mark on row 2 and shows it on row
                // 5, and only then does the listener receive 5.
                selectId = position;
                notifyDataSetChanged();
                if (xinZuoListener != null) {
                    xinZuoListener.onClick(position);
                }
            }
        });


        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_xinzuo)
        TextView tvXinzuo;
        @BindView(R.id.iv_gou)
        ImageView ivGou;
        @BindView(R.id.root)
        RelativeLayout root;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * This is optional: while it is null, clicks still change the selection but nothing is
     * notified.
     */
    private XinZuoListener xinZuoListener;

    public void setOnItemSelect(XinZuoListener xinZuoListener) {
        this.xinZuoListener = xinZuoListener;
    }

    public interface XinZuoListener {
        /**
         * Receives the clicked row position.
         */
        void onClick(int id);
    }
}
