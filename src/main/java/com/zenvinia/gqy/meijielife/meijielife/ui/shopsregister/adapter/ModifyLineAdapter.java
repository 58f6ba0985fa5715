/*
 * Fills each row of the merchant's line list with the line's scenic_area. It wires the row's edit
 * and delete controls to the listener, passing the tapped control and the row's position. The
 * adapter changes no data itself; the screen removes or edits the line and refreshes.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.ListRowAdapter;
import com.zenvinia.gqy.meijielife.meijielife.model.DuanTuLineListBean;

import java.util.List;

/**
 * The merchant's short-trip lines (短途线路) in ModifyLineActivity: each row shows the line's
 * scenic area with an edit and a delete button that report the row to the listener.
 */
public class ModifyLineAdapter extends ListRowAdapter<DuanTuLineListBean.DataBean> {

    /**
     * Null until it is set; clicks are ignored until then.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public interface OnItemClickLitener {
        void onDeleteClick(View view, int position);

        void onEditClick(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public ModifyLineAdapter(Context context, List<DuanTuLineListBean.DataBean> list) {
        super(context, R.layout.item_modify_line, list);
    }

    @Override
    protected void bind(View row, final int position, DuanTuLineListBean.DataBean line) {
        ((TextView) row.findViewById(R.id.tv_line_name)).setText(line.getScenic_area());
        // position is fixed when the row is bound. After the screen removes a line, it must
        // refresh the list before the next click, or the click reports an index that no longer
        // matches.
        row.findViewById(R.id.tv_line_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onEditClick(v, position);
                }
            }
        });
        row.findViewById(R.id.tv_line_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onDeleteClick(v, position);
                }
            }
        });
    }
}
