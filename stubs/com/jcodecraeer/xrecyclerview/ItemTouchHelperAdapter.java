// Stand-in for com.jcodecraeer.xrecyclerview.ItemTouchHelperAdapter (XRecyclerView library): an adapter told when
// a drag moves a row or a swipe removes one.
package com.jcodecraeer.xrecyclerview;

public interface ItemTouchHelperAdapter {
    void onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
