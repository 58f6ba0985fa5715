/*
 * Binds collection-point beans into the shared single-choice row layout and sends row taps to one
 * listener. The adapter never changes which bean is checked, so the check box moves only after the
 * owner updates the beans and refreshes the list.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.ListRowAdapter;
import com.zenvinia.gqy.meijielife.meijielife.model.ChoosedPointBean;

import java.util.List;

/**
 * Rows of the collection-point popup (代收点): the place name and a check mark that follows the
 * bean's check flag. A tap only reports the position; the popup's owner moves the check.
 */
public class CollectBottomAdapter extends ListRowAdapter<ChoosedPointBean.DataBean> {
    /**
     * Optional; while it is null, tapping a row does nothing.
     */
    private AddItemClickListener listener;

    public CollectBottomAdapter(Context mContext, List<ChoosedPointBean.DataBean> dataBeanList) {
        super(mContext, R.layout.item_jiazheng_select_row, dataBeanList);
    }

    public AddItemClickListener getListener() {
        return listener;
    }

    public void setListener(AddItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bind(View row, final int position, ChoosedPointBean.DataBean bean) {
        ((TextView) row.findViewById(R.id.tv_content)).setText(bean.getPlace());
        // The shared row layout has a price field that collection points don't use, so it is
        // hidden on every bind.
        row.findViewById(R.id.tv_price).setVisibility(View.GONE);
        ((CheckBox) row.findViewById(R.id.check)).setChecked(bean.isCheck());
        // The click listener is set again on every bind and replaces the one from the row's
        // earlier position, so a reused row reports the position it shows now.
        row.findViewById(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    public interface AddItemClickListener {
        void onItemClick(int position);
    }
}
