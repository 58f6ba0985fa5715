/*
 * Shows search results as a flat list of members using the same row layout as the grouped user
 * list, with the expand arrow and member count hidden and only name, phone and remark filled in.
 * Tapping the name, phone, remark or the whole row opens UserManagerProfileActivity for that entry
 * through the search activity with request code 44, skipping entries flagged as groups. The
 * constructor keeps only the context, the member list and the host activity.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.smsmarketing.UserManagerProfileActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.smsmarketing.UserManagerSearchActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.MemberGroup;

import java.util.ArrayList;
import java.util.List;

public class SMSUserSearchListAdapter extends BaseAdapter {

    private Context context;
    /**
     * The only data source; every count, item and click reads it by position.
     */
    public List<MemberGroup> list_member;
    private UserManagerSearchActivity userManagerSearchActivity;
    private int selectID = 0;
    private OnMyCheckChangedListener mCheckChange;




    /**
     * list_group and importFlag are accepted but not stored, so grouping and import mode have no
     * effect here.
     */
    public SMSUserSearchListAdapter(Context context, List<MemberGroup> list_group, List<MemberGroup> list_member, int importFlag, UserManagerSearchActivity userManagerSearchActivity){
        this.context=context;
        this.list_member = list_member;
        this.userManagerSearchActivity = userManagerSearchActivity;
    }

    /**
     * add to adapter
     *
     * @param listInfos
     */
    public void add(List<MemberGroup> listInfos) {
        // Replaces the reference without refreshing; the list view shows the new results only
        // after notifyDataSetChanged is called.
        list_member = listInfos;
    }

    public int getCount() {
        return list_member.size();
    }

    public Object getItem(int position) {
        return list_member.get(position);
    }

    public long getItemId(int position) {
        // Ids equal positions, so they change whenever the result list changes.
        return position;
    }

    public View getView(final int position, View convertView, final ViewGroup parent) {
        final ViewCache viewCache;
        if (convertView == null) {
            viewCache = new ViewCache();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sms_user_list, null);
            viewCache.group_expand = (ImageView) convertView.findViewById(R.id.group_expand);
            viewCache.name = (TextView) convertView.findViewById(R.id.name);
            viewCache.phone = (TextView) convertView.findViewById(R.id.phone);
            viewCache.remark = (TextView) convertView.findViewById(R.id.remark);
            viewCache.memberCount = (TextView) convertView.findViewById(R.id.memberCount);
            viewCache.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
            viewCache.rl_row = (RelativeLayout) convertView.findViewById(R.id.rl_row);
            convertView.setTag(viewCache);
        } else {
            viewCache = (ViewCache) convertView.getTag();
        }

        // Separate listeners on the three text views as well as on the row, each rechecking the
        // group flag when clicked; a click on a group entry does nothing.
        viewCache.name.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (list_member.get(position).getIsGroup() != 1){
                    jumpToProfile(list_member.get(position).getId());
                }
            }
        });
        viewCache.phone.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (list_member.get(position).getIsGroup() != 1){
                    jumpToProfile(list_member.get(position).getId());
                }
            }
        });
        viewCache.remark.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (list_member.get(position).getIsGroup() != 1){
                    jumpToProfile(list_member.get(position).getId());
                }
            }
        });
        viewCache.rl_row.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (list_member.get(position).getIsGroup() != 1){
                    jumpToProfile(list_member.get(position).getId());
                }
            }
        });

        // All shown fields are set on each bind, so recycled rows carry no text from earlier
        // positions; the checkbox is left as the layout defines it.
        viewCache.name.setText(list_member.get(position).getName());
        viewCache.phone.setText(list_member.get(position).getPhone());
        viewCache.remark.setText(list_member.get(position).getRemark());
        viewCache.group_expand.setVisibility(View.GONE);
        viewCache.remark.setVisibility(View.VISIBLE);
        viewCache.memberCount.setVisibility(View.GONE);

        return convertView;
    }

    /**
     * Results come back to the search activity's onActivityResult under request code 44.
     */
    private void jumpToProfile(int id){
        Intent intent = new Intent(context, UserManagerProfileActivity.class);
        intent.putExtra("id", id);
        userManagerSearchActivity.startActivityForResult(intent, 44);
    }

    /**
     * Same filtering as the grouped list: copies the members of groupId into new objects marked
     * isGroup 0 and group_id -1, skipping groups and entries already marked -1.
     */
    public static List<MemberGroup> getSubList(int groupId, List<MemberGroup> list) {
        List<MemberGroup> tempList = new ArrayList<MemberGroup>();
        for (MemberGroup e : list) {
            if (e.getIsGroup() != 1){
                if (e.getGroup_id() != -1){
                    if (e.getGroup_id() == groupId) {
                        MemberGroup temp = new MemberGroup();
                        temp.setIsGroup(0);
                        temp.setName(e.getName());
                        temp.setPhone(e.getPhone());
                        temp.setRemark(e.getRemark());
                        temp.setGroup_id(-1);
                        temp.setId(e.getId());
                        tempList.add(temp);
                    }
                }
            }
        }
        return tempList;
    }

    // ListView的控件
    class ViewCache {
        ImageView group_expand;
        TextView name;
        TextView phone;
        TextView remark;
        TextView memberCount;
        CheckBox checkBox;
        RelativeLayout rl_row;
    }




    public void setOncheckChanged(OnMyCheckChangedListener l){
        mCheckChange=l;
    }
    public  void setSelectID(int position){
        selectID=position;
    }
    public interface OnMyCheckChangedListener {//声明为接口
        void setSelectID(final int position);
    }




}
