/*
 * Shows AreaInfo districts in item_choise_area rows, each with a name and a check box, and reports
 * taps through OnMyCheckChangedListener. The check state is worked out at bind time from the
 * item's own flag and the selectID the caller set.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.ListRowAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.AreaInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The district list of ChoiseAreaActivity: one row per district with a check mark on the chosen
 * one. A tap reports the district code and the row to the listener. The adapter keeps its own
 * list; add() appends the districts the caller has loaded.
 */
public class ListViewAdapter extends ListRowAdapter<AreaInfo> {
    /**
     * -1 means nothing is selected; it matches a district only if that district's code is -1.
     */
    private int selectID = -1;
    private OnMyCheckChangedListener mCheckChange;

    public ListViewAdapter(Context context, List<AreaInfo> list) {
        // The base gets a new empty ArrayList and add then copies the caller's entries into it, so
        // later changes to the caller's list do not show here.
        super(context, R.layout.item_choise_area, new ArrayList<AreaInfo>());
        add(list);
    }

    @Override
    public void add(List<AreaInfo> infos) {
        // A null list is ignored; the current entries stay.
        if (infos != null) {
            list.addAll(infos);
        }
    }

    public void setSelectID(int selectID) {
        this.selectID = selectID;
    }

    public void setOncheckChanged(OnMyCheckChangedListener listener) {
        this.mCheckChange = listener;
    }

    /**
     * A row is checked when its own isIscheck flag is set or its code equals selectID. With
     * selectID 12 and no flags set, only district 12 is checked.
     */
    @Override
    protected void bind(View row, final int position, final AreaInfo info) {
        ((TextView) row.findViewById(R.id.tv_area_name)).setText(info.getDistrict());
        ((CheckBox) row.findViewById(R.id.cb_area_check)).setChecked(info.isIscheck() || info.getDistrict_code() == selectID);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCheckChange != null) {
                    // Passes the district code and the position captured when the row was bound.
                    mCheckChange.setSelectID(info.getDistrict_code(), position);
                }
            }
        });
    }

    public interface OnMyCheckChangedListener {
        void setSelectID(int i, int position);
    }
}
