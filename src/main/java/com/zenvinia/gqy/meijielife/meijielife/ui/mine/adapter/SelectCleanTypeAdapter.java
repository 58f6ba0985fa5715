/*
 * Plugs KaisuoParentClassify items into SingleChoiceAdapter with item_select_clean_type as the row
 * layout; only the label is specific to this item type.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.SingleChoiceAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.KaisuoParentClassify;

import java.util.List;

/**
 * Single-choice list of cleaning types; the row set by setCurrentItem is shown as selected.
 */
public class SelectCleanTypeAdapter extends SingleChoiceAdapter<KaisuoParentClassify> {

    public SelectCleanTypeAdapter(Context context, List<KaisuoParentClassify> list) {
        super(context, list, R.layout.item_select_clean_type);
    }

    /**
     * The label is the item's name field as it stands.
     */
    @Override
    protected String getLabel(KaisuoParentClassify item) {
        return item.name;
    }
}
