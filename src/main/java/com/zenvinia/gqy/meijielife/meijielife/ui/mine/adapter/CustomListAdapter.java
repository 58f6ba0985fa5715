/*
 * Lists members by name and phone in a ListView and lets the user drop one with the row's delete
 * icon. getView reuses rows through a ViewCache kept in the view tag. Each delete click removes
 * the member from list, redraws, then asks the owning SendSMSActivity to refresh its count. list
 * is public and is the same object the caller passed in, so removals change that list too.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.smsmarketing.SendSMSActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.Member;

import java.util.List;

public class CustomListAdapter extends BaseAdapter {

    private Context context;
    public List<Member> list;
    private int selectID;
    private OnMyCheckChangedListener mCheckChange;
    private SendSMSActivity sendSMSActivity;


    public CustomListAdapter(Context context, List<Member> list,SendSMSActivity sendSMSActivity) {
        this.context = context;
        this.list = list;
        this.sendSMSActivity = sendSMSActivity;
    }

    /**
     * Replaces the backing list rather than appending to it, and does not refresh the view itself;
     * a notifyDataSetChanged call is needed afterwards.
     */
    public void add(List<Member> listInfos) {
        this.list = listInfos;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when a member is removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewCache viewCache;
        if (convertView == null) {
            viewCache = new ViewCache();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_custom_list, null);
            viewCache.itemName = (TextView) convertView.findViewById(R.id.name);
            viewCache.phone = (TextView) convertView.findViewById(R.id.phone);
            viewCache.del = (ImageView) convertView.findViewById(R.id.btm_del);
            convertView.setTag(viewCache);
        } else {
            viewCache = (ViewCache) convertView.getTag();
        }
        viewCache.itemName.setText(
                list.get(position).getName()
        );
        viewCache.phone.setText(
                list.get(position).getPhone()
        );
        // The listener is reset on each getView so that a recycled row acts on its current
        // position. The list shrinks first, so notifyDataSetChanged redraws the shorter list and
        // refreshCustomCount runs after the removal.
        viewCache.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.remove(position);
                notifyDataSetChanged();
                sendSMSActivity.refreshCustomCount();
            }
        });
        return convertView;
    }

    /**
     * Holder kept in the row's tag, so reused rows skip findViewById.
     */
    class ViewCache {
        TextView itemName;
        TextView phone;
        ImageView del;
    }


    public interface OnMyCheckChangedListener {
        void setSelectID(int position);
    }

    public void setOncheckChanged(OnMyCheckChangedListener monMyCheckChange) {
        this.mCheckChange = monMyCheckChange;
    }

    public void setSelectID(int selectID) {
        this.selectID = selectID;

    }
}
