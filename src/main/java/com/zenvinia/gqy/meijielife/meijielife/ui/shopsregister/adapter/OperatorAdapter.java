/*
 * Keeps a single chosen operator as an index into the list and shows it by setting that row's
 * TextView to selected. A row tap toggles the index and refreshes all rows; getData turns the
 * index into a list of zero or one operator.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.ListRowAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.bean.OperatorBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the operators (运营人员) a merchant can choose at registration. A tap picks that
 * operator (a second tap clears it); getData returns the chosen one, as a list of at most one.
 */
public class OperatorAdapter extends ListRowAdapter<OperatorBean> {

    /**
     * -1 means none is chosen; any other value is an index into list, not an operator id.
     */
    private int selectId = -1;

    public OperatorAdapter(List<OperatorBean> list, Context context) {
        super(context, R.layout.item_shopregister_operator, list);
    }

    /**
     * The operators picked by the user (empty when none is picked).
     */
    public List<OperatorBean> getData() {
        List<OperatorBean> data = new ArrayList<>();
        if (selectId >= 0 && selectId < list.size()) {
            data.add(list.get(selectId));
        }
        return data;
    }

    @Override
    public void notifyDataSetChanged() {
        // A reloaded list drops a choice that no longer points at an operator.
        if (selectId >= list.size()) {
            // Take five operators with the fifth chosen (index 4). A reload to three operators
            // makes 4 out of range, so it becomes -1. A reload that keeps the same size keeps the
            // index on whichever operator now sits there.
            selectId = -1;
        }
        super.notifyDataSetChanged();
    }

    @Override
    protected void bind(View row, final int position, OperatorBean operator) {
        TextView tvOperator = (TextView) row.findViewById(R.id.tv_operator);
        tvOperator.setText(operator.username);
        tvOperator.setSelected(selectId == position);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectId = selectId == position ? -1 : position;
                notifyDataSetChanged();
            }
        });
    }
}
