/*
 * Shows the members of one SMS group in a ListView, one row per Member with its name, id, phone
 * and remark. Rows reuse their child views through a ViewCache kept in each row's tag. getView
 * only sets text and attaches no listeners, so the rows display data without responding to taps,
 * and add replaces the whole list reference.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.smsmarketing.UserManagerGroupModActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.Member;

import java.util.List;

public class SMSGroupMemberListAdapter extends BaseAdapter {

    private Context context;
    /**
     * getView reads this reference on every call, so replacing it through add or by direct
     * assignment changes what the next layout pass shows.
     */
    public List<Member> memberList;
    private UserManagerGroupModActivity userManagerGroupModActivity;

	/*
	 * 如果不想使用notifyDataSetChanged方法，可以使用接口回调
	 */

    // 声明接口
    public interface OnMyCheckChangedListener {
        // 选中时的回调函数
        void setSelectID(int position);
    }

    ;

    // 获得实例
    public void setOncheckChanged(OnMyCheckChangedListener l) {
        mCheckChange = l;
    }

    // 设置当前被选中的position
    public void setSelectID(int position) {
        selectID = position;
    }

    private OnMyCheckChangedListener mCheckChange;
    private int selectID;

    /**
     * This swaps in the new list without calling notifyDataSetChanged. The caller has to notify
     * before the ListView redraws with the new members.
     */
    public void add(List<Member> listInfos) {
        this.memberList = listInfos;
    }

    public SMSGroupMemberListAdapter(Context context, List<Member> infos, UserManagerGroupModActivity activity) {
        this.context = context;
        memberList = infos;
        this.userManagerGroupModActivity = activity;
    }


    @Override
    public int getCount() {
        return memberList.size();
    }

    @Override
    public Object getItem(int position) {
        return memberList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewCache viewCache;
        // A row is inflated only when the ListView has no view to recycle. Otherwise the cached
        // child views come back from the tag set below.
        if (convertView == null) {
            viewCache = new ViewCache();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_sms_groupmemeber_list, null);

            viewCache.name = (TextView) convertView
                    .findViewById(R.id.name);
            viewCache.id = (TextView) convertView.findViewById(R.id.id);
            viewCache.phone = (TextView) convertView.findViewById(R.id.phone);
            viewCache.remark = (TextView) convertView.findViewById(R.id.remark);
            convertView.setTag(viewCache);
        } else {
            viewCache = (ViewCache) convertView.getTag();
        }

        // All four fields are set on every call, so a recycled row never shows the previous
        // member's values.
        viewCache.name.setText(memberList.get(position).getName());
        viewCache.id.setText(String.valueOf(memberList.get(position).getId()));
        viewCache.phone.setText(memberList.get(position).getPhone());
        viewCache.remark.setText(memberList.get(position).getRemark());

        return convertView;
    }

    class ViewCache {
        TextView name, id, phone, remark;
    }


}
