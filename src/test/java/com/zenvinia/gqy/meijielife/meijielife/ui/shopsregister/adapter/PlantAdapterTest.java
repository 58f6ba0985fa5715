package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenvinia.gqy.meijielife.meijielife.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The plant rows of the flower shop form: content rows and the trailing "添加绿植" footer. */
@RunWith(RobolectricTestRunner.class)
public class PlantAdapterTest {

    private static RecyclerView shown(int rows) {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(a);
        rv.setLayoutManager(new LinearLayoutManager(a));
        rv.setItemAnimator(null);
        rv.setAdapter(new PlantAdapter(a, rows));
        a.setContentView(rv);
        layout(rv);
        return rv;
    }

    private static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 6000);
    }

    /** Tapping the footer twice: each new row is reported where the footer was (1, then 2), the footer moving
     *  down, and one footer stays last. */
    @Test
    public void addNewPutsARowInTheFooterSlot() {
        RecyclerView rv = shown(1);
        StringBuilder inserted = new StringBuilder();
        rv.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.append(positionStart);
            }
        });
        for (int tap = 0; tap < 2; tap++) {
            rv.findViewHolderForAdapterPosition(rv.getAdapter().getItemCount() - 1).itemView
                    .findViewById(R.id.ll_addnew).performClick();
            layout(rv);
        }
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) {
            rows.append(rv.getChildViewHolder(rv.getChildAt(i)) instanceof PlantAdapter.FooterViewHolder ? "F" : "R");
        }
        assertEquals("12 RRRF", inserted + " " + rows);
    }

    /** A row bound again (its data changed) keeps one spacing on its picture grid. */
    @Test
    public void reboundRowKeepsOneSpacing() {
        RecyclerView rv = shown(1);
        rv.getAdapter().notifyItemChanged(0);
        layout(rv);
        RecyclerView grid = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_plant);
        assertEquals(1, grid.getItemDecorationCount());
    }

    /** Photos picked for a row (the picker's result put into its list) are still shown after the row is bound again. */
    @Test
    public void reboundRowKeepsItsPhotos() {
        RecyclerView rv = shown(1);
        PlantAdapter.pathList.get(0).add("/sdcard/a.jpg");
        rv.getAdapter().notifyItemChanged(0);
        layout(rv);
        assertEquals(2, photoCells(rv, 0));
    }

    /** Deleting the first of two rows by a long press, then adding a row: the photo stays with its row, the new row starts
     *  empty. */
    @Test
    public void deletedRowTakesNoPhotosFromTheRowsBelow() {
        RecyclerView rv = shown(2);
        PlantAdapter.pathList.get(1).add("/sdcard/b.jpg");
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_hua).performLongClick();
        layout(rv);
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_addnew).performClick();
        layout(rv);
        assertEquals("2 1", photoCells(rv, 0) + " " + photoCells(rv, 1));
    }

    /** Each row's arrow hides its own row's shown details, whatever another row's arrow did before. */
    @Test
    public void eachArrowTogglesItsOwnRow() {
        RecyclerView rv = shown(2);
        String hidden = "";
        for (int row = 0; row < 2; row++) {
            View item = rv.findViewHolderForAdapterPosition(row).itemView;
            item.findViewById(R.id.iv_pull_down).performClick();
            hidden += item.findViewById(R.id.ll_plant_price).getVisibility() == View.GONE;
        }
        assertEquals("truetrue", hidden);
    }

    private static int photoCells(RecyclerView rv, int row) {
        return ((RecyclerView) rv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.rv_plant))
                .getAdapter().getItemCount();
    }
}
