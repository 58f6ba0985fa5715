/*
 * Feeds a grid of channel names whose cells are a quarter of the screen width minus 62dp, and
 * reorders the backing list for drag moves. setChannels installs the list together with the id of
 * the current channel. getView then records the position holding that id in selectPosition, which
 * getSelectPosition reads back. swap moves one entry within the same list and does not notify
 * observers itself, so redrawing is left to its caller.
 */
package com.zenvinia.gqy.meijielife.meijielife.view.DragGridView;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.ShareNavigateBean;

import java.util.List;

public class DragAdapter extends BaseAdapter {
    private Context context;
    private List<ShareNavigateBean.DataBean> channels;
    private long channelId;
    /**
     * Written only while getView binds the row whose id equals channelId, so it holds 0 until that
     * row has been drawn.
     */
    private int selectPosition;
    private int itemWidth;


    public DragAdapter(Activity activity) {
        this.context = activity;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // For a 1080px-wide screen at density 3, 62dp is 186px, width is 894 and itemWidth is 223.
        float density = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 62, metrics);
        int width = (int) (metrics.widthPixels - density);
        itemWidth = (int) (width / 4.0f);
    }

    public List<ShareNavigateBean.DataBean> getChannels() {
        return channels;
    }

    public void setChannels(List<ShareNavigateBean.DataBean> channels, long id) {
        this.channels = channels;
        this.channelId = id;
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    @Override
    public int getCount() {
        // A null list gives zero cells, so the grid can be attached before setChannels is called.
        return channels == null ? 0 : channels.size();
    }

    @Override
    public Object getItem(int position) {
        return channels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are plain positions, so after swap they follow the position rather than the
        // channel.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.category_item, null);
            // Inflating with a null parent drops the layout's own params, so a fixed-width
            // AbsListView params object is set here.
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(params);
            viewHolder.textView = (TextView) view.findViewById(R.id.text_item);

            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        if (channelId == channels.get(position).getId()) {
            viewHolder.textView.setTextColor(0xff666666);
            selectPosition = position;
        } else {
            viewHolder.textView.setTextColor(0xff666666);
        }

        viewHolder.textView.setText(channels.get(position).getName());
        return view;
    }

    /**
     * 交换两个频道信息
     */
    public void swap(int startPos, int toPos) {
        ShareNavigateBean.DataBean channel;
        // Moves rather than exchanges. With [A,B,C,D], swap(3,1) inserts D at 1 and then removes
        // the old D at index 4, giving [A,D,B,C]. swap(0,2) inserts A at 3 and then removes index
        // 0, giving [B,C,A,D]. Equal positions change nothing.
        if (toPos < startPos) {
            channel = channels.get(startPos);
            channels.add(toPos, channel);
            channels.remove(startPos + 1);
        } else if (startPos < toPos) {
            channel = channels.get(startPos);
            channels.add(toPos + 1, channel);
            channels.remove(startPos);
        }
    }

    /**
     * Caches the row's TextView in the view's tag so recycled rows skip findViewById.
     */
    class ViewHolder {
        public TextView textView;
    }

}
