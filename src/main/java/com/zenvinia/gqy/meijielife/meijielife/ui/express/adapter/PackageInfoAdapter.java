/*
 * Each row view gets one ViewHolder, kept in its tag, with its two EditTexts and a watcher for
 * each. Every bind points both watchers at the Visitinfo now shown. From then on, typing in a row
 * overwrites that object's name or number field. getData returns the adapter's list, whose objects
 * therefore hold the latest text without any save step.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.ListRowAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.express.bean.Visitinfo;

import java.util.List;

/**
 * Editable parcel rows of the pick-up form: what is typed into a row's recipient name and pickup
 * code is written straight into that row's Visitinfo, which getData hands back to the caller.
 */
public class PackageInfoAdapter extends ListRowAdapter<Visitinfo> {

    public PackageInfoAdapter(Context mContext, List<Visitinfo> list) {
        super(mContext, R.layout.item_package_info, list);
    }

    /**
     * The list itself is returned, not a copy, so reading it after the user types gives the
     * current text.
     */
    public List<Visitinfo> getData() {
        return list;
    }

    @Override
    protected void bind(View row, int position, Visitinfo visitinfo) {
        // The holder is made once per row view and found again in the tag whenever the view is
        // recycled for another position.
        ViewHolder holder = (ViewHolder) row.getTag();
        if (holder == null) {
            holder = new ViewHolder(row);
            row.setTag(holder);
        }
        // The watchers follow the row being shown; they are detached while the text is set so
        // that filling a recycled view does not write into the row it showed before.
        holder.etName.removeTextChangedListener(holder.nameWatcher);
        holder.etNumber.removeTextChangedListener(holder.numberWatcher);
        holder.etName.setText(visitinfo.name);
        holder.etNumber.setText(visitinfo.number);
        // Retargeted before the watchers are re-added, so the first keystroke after a rebind
        // reaches this row's item.
        holder.nameWatcher.visitinfo = visitinfo;
        holder.numberWatcher.visitinfo = visitinfo;
        holder.etName.addTextChangedListener(holder.nameWatcher);
        holder.etNumber.addTextChangedListener(holder.numberWatcher);
    }

    /**
     * One watcher class serves both fields; the number flag chooses which Visitinfo field it
     * writes.
     */
    private static class RowWatcher implements TextWatcher {
        private final boolean number;
        Visitinfo visitinfo;

        RowWatcher(boolean number) {
            this.number = number;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // visitinfo is null until the first bind sets it; changes before that are dropped.
            if (visitinfo == null) {
                return;
            }
            if (number) {
                // The whole text is stored on every change, so typing "A1" writes "A" and then
                // "A1".
                visitinfo.number = s.toString();
            } else {
                visitinfo.name = s.toString();
            }
        }
    }

    static class ViewHolder {
        EditText etName;
        EditText etNumber;
        /**
         * Each holder owns its own watchers, so two visible rows never share a target.
         */
        RowWatcher nameWatcher = new RowWatcher(false);
        RowWatcher numberWatcher = new RowWatcher(true);

        ViewHolder(View view) {
            etName = (EditText) view.findViewById(R.id.et_package_name);
            etNumber = (EditText) view.findViewById(R.id.et_package_number);
        }
    }
}
