/*
 * Adapter that shows lesson time strings as numbered rows. The edit flag, fixed at construction,
 * chooses between an editable and a read-only time view. A tap on a row's root reports only the
 * row's position to the listener.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.ListRowAdapter;

import java.util.List;

/**
 * The lessons being planned, one time text each ("第1节课" …); edit shows the editable time row,
 * otherwise the plain one. A tap on a row asks for its detail (onDetail).
 */
public class NewCourseTableAdapter extends ListRowAdapter<String> {

    private boolean edit;
    private OnItemClickLitener onItemClickLitener;

    public NewCourseTableAdapter(Context context, List<String> list, boolean edit) {
        super(context, R.layout.adapter_course_table_item, list);
        this.edit = edit;
    }

    @Override
    protected void bind(View row, final int position, String time) {
        ((TextView) row.findViewById(R.id.tv_title)).setText("第" + (position + 1) + "节课");
        // Exactly one of the two time views is visible, and the time text goes to the one that is
        // shown.
        row.findViewById(R.id.rl_edit).setVisibility(edit ? View.VISIBLE : View.GONE);
        row.findViewById(R.id.rl_situation).setVisibility(edit ? View.GONE : View.VISIBLE);
        ((TextView) row.findViewById(edit ? R.id.tv_time_edit : R.id.tv_time_situation)).setText(time);
        row.findViewById(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no listener is set, taps do nothing.
                if (onItemClickLitener != null) {
                    onItemClickLitener.onDetail(position);
                }
            }
        });
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onDetail(int position);
    }
}
