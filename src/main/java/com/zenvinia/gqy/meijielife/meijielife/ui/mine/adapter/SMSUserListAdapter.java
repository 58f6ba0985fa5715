/*
 * Drives a single flat list that mixes group rows (isGroup 1) with member rows, where expanding a
 * group inserts copies of its members directly after it. The copies come from getSubList and carry
 * group_id -1, which is how collapse and re-expand recognise and remove them. Expanded state is
 * not stored in the data; it is read back from the arrow drawable on the row, and getView derives
 * that arrow from whether the following row is a member. Check marks live on the displayed rows,
 * and clicks mirror them by id into list_member. With importFlag 1 checkboxes show and member rows
 * toggle selection; otherwise member rows open the profile screen.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.smsmarketing.UserManagerActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.smsmarketing.UserManagerProfileActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.MemberGroup;

import java.util.ArrayList;
import java.util.List;

public class SMSUserListAdapter extends BaseAdapter {

    /**
     * 1 selects import mode: checkboxes are shown and tapping a member row toggles its check
     * instead of opening the profile.
     */
    private int importFlag = 0;
    private Context context;
    /**
     * The displayed rows: group rows, each followed while expanded by its inserted member copies.
     * Mutated in place by expand and by checkbox clicks.
     */
    public List<MemberGroup> list_group;
    /**
     * Source members used to build copies and to receive check state by id; these objects are
     * never displayed directly.
     */
    public List<MemberGroup> list_member;
    /**
     * Holds the most recent getSubList result between building it and inserting it.
     */
    List<MemberGroup> tempList;
    private UserManagerActivity userManagerActivity;




    public SMSUserListAdapter(Context context, List<MemberGroup> list_group, List<MemberGroup> list_member, int importFlag, UserManagerActivity userManagerActivity){
        this.context=context;
        this.list_group=list_group;
        this.list_member = list_member;
        this.importFlag = importFlag;
        this.userManagerActivity = userManagerActivity;
    }

    /**
     * add to adapter
     *
     * @param listInfos
     */
    public void add(List<MemberGroup> listInfos) {
        // Replaces the displayed list only; no refresh is triggered here and list_member is
        // unchanged.
        list_group = listInfos;
    }

    public int getCount() {
        return list_group.size();
    }

    public Object getItem(int position) {
        return list_group.get(position);
    }

    public long getItemId(int position) {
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

        // Only makes the checkbox visible; nothing in this adapter hides it, so in other modes the
        // layout's own visibility applies.
        if (importFlag == 1){
            viewCache.checkBox.setVisibility(View.VISIBLE);
        }

        // The arrow shows expanded when a next row exists and is a member. For [G1, copy, G2],
        // position 0 gets more_expand, while position 2 is last and gets more, as does any group
        // directly followed by another group.
        if (position + 1 < list_group.size() && list_group.get(position + 1).getIsGroup() != 1){
            viewCache.group_expand.setImageDrawable(context.getResources().getDrawable(R.drawable.more_expand));
        }else{
            viewCache.group_expand.setImageDrawable(context.getResources().getDrawable(R.drawable.more));
        }

        // Captured per bind so the listeners toggle the object that sat at this position when the
        // row was bound.
        final MemberGroup memberGroup = list_group.get(position);
        viewCache.checkBox.setChecked(memberGroup.isCheck);
        final ViewCache cache = viewCache;
        viewCache.checkBox.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (list_group.get(position).getIsGroup() == 1){
                    // Expanded state is read by comparing the arrow's drawable constant state with
                    // that of a freshly loaded more_expand.
                    Drawable.ConstantState constantState_more_expand = context.getResources().getDrawable(R.drawable.more_expand).getConstantState();
                    if (cache.group_expand.getDrawable().getConstantState().equals(constantState_more_expand)){
                        // Drops this group's previously inserted child copies (group_id -1, up to
                        // the next group row) before inserting fresh ones.
                        for (int i = position + 1; i < list_group.size() && list_group.get(i).getIsGroup() != 1; ) {
                            if (list_group.get(i).getGroup_id() == -1) {
                                list_group.remove(i);
                            } else {
                                i++;
                            }
                        }
                        // Copies are checked opposite to the group's current flag because the
                        // group flag is flipped just below; an unchecked group gets checked copies
                        // and then becomes checked itself.
                        tempList = getSubList(list_group.get(position).getId(), list_member);
                        if (list_group.get(position).isCheck){
                            for (MemberGroup e : tempList){
                                e.setCheck(false);
                            }
                        }else{
                            for (MemberGroup e : tempList){
                                e.setCheck(true);
                            }
                        }
                        // Fresh copies go right after the group in place of the ones just removed,
                        // so the shown members match the new selection.
                        list_group.addAll(position + 1, tempList);
                        notifyDataSetChanged();
                    }
                    // Unchecking clears checkState on every source member whose group_id equals
                    // this group's id.
                    if (memberGroup.isCheck) {
                        memberGroup.isCheck=false;
                        for (MemberGroup e : list_member){
                            if (e.getGroup_id() == list_group.get(position).getId()){
                                e.setCheckState(false);
                            }
                        }
                    } else {
                        memberGroup.isCheck=true;
                        for (MemberGroup e : list_member){
                            if (e.getId() == list_group.get(position).getId() && list_group.get(position).getIsGroup() != 1){
                                e.setCheckState(true);
                            }
                        }
                    }
                }else{
                    // Member rows: the flag is toggled on the displayed row, which may be a copy,
                    // and mirrored into checkState of each list_member entry with the same id,
                    // because the copy is a separate object.
                    if (memberGroup.isCheck) {
                        memberGroup.isCheck=false;
                        for (MemberGroup e : list_member){
                            if (e.getId() == list_group.get(position).getId()){
                                e.setCheckState(false);
                            }
                        }
                        notifyDataSetChanged();
                    } else {
                        memberGroup.isCheck=true;
                        for (MemberGroup e : list_member){
                            if (e.getId() == list_group.get(position).getId()){
                                e.setCheckState(true);
                            }
                        }
                        notifyDataSetChanged();
                    }
                }
            }
        });
        viewCache.rl_row.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (list_group.get(position).getIsGroup() == 1){
                    // Toggles insertion of this group's member copies, passing the group's check
                    // flag so new copies start checked when the group is checked.
                    expand(cache, position, list_group.get(position).isCheck());

                    if (list_group.get(position).isCheck){
                        for (MemberGroup e : list_member){
                            if (e.getId() == list_group.get(position).getId() && list_group.get(position).getIsGroup() != 1){
                                e.setCheckState(true);
                            }
                        }
                        notifyDataSetChanged();
                    }else{
                        for (MemberGroup e : list_member){
                            if (e.getId() == list_group.get(position).getId() && list_group.get(position).getIsGroup() != 1){
                                e.setCheckState(false);
                            }
                        }
                        notifyDataSetChanged();
                    }
                }else{
                    // In import mode a row tap behaves like a checkbox tap on a member.
                    if (importFlag == 1){
                        if (memberGroup.isCheck) {
                            memberGroup.isCheck=false;
                            for (MemberGroup e : list_member){
                                if (e.getId() == list_group.get(position).getId()){
                                    e.setCheckState(false);
                                }
                            }
                            notifyDataSetChanged();
                        } else {
                            memberGroup.isCheck=true;
                            for (MemberGroup e : list_member){
                                if (e.getId() == list_group.get(position).getId()){
                                    e.setCheckState(true);
                                }
                            }
                            notifyDataSetChanged();
                        }
                    }
                    // Outside import mode the tap opens the member's profile instead.
                    if (importFlag != 1){
                        jumpToProfile(list_group.get(position).getId());
                    }

                }

            }
        });

        // Both branches set every visibility they touch, so a recycled row that last showed the
        // other kind keeps no stale views.
        if (1 != list_group.get(position).getIsGroup()){
            viewCache.name.setText(list_group.get(position).getName());
            viewCache.phone.setText(list_group.get(position).getPhone());
            viewCache.remark.setText(list_group.get(position).getRemark());
            viewCache.group_expand.setVisibility(View.GONE);
            viewCache.remark.setVisibility(View.VISIBLE);
            viewCache.memberCount.setVisibility(View.GONE);
        }else{
            viewCache.group_expand.setVisibility(View.VISIBLE);
            viewCache.name.setText(list_group.get(position).getGroup_name());
            viewCache.phone.setText("");
            viewCache.remark.setVisibility(View.GONE);
            viewCache.memberCount.setVisibility(View.VISIBLE);
            viewCache.memberCount.setText(String.valueOf(list_group.get(position).getMemberCount()));
        }
        return convertView;
    }

    /**
     * 展开/收起 子项
     * @param viewCache
     * @param position
     */
    private void expand(ViewCache viewCache, final int position, boolean checkFlag) {
        if (list_group.get(position).getIsGroup() == 1){
            Drawable.ConstantState constantState_more_expand = context.getResources().getDrawable(R.drawable.more_expand).getConstantState();
            if (viewCache.group_expand.getDrawable().getConstantState().equals(constantState_more_expand)){

                viewCache.group_expand.setImageDrawable(context.getResources().getDrawable(R.drawable.more));

                // Removes copies after the group up to the next group row; i-- re-checks the same
                // index after each removal. For [G1, C1, C2, G2] at position 0: C1 is removed, C2
                // shifts to index 1 and is removed, then G2 at index 1 stops the loop.
                for (int i = position + 1; i < list_group.size(); i++){
                    if (list_group.get(i).getIsGroup() != 1){
                        if (list_group.get(i).getGroup_id() == -1){
                            list_group.remove(i);
                            i--;
                        }
                    }else{
                        break;
                    }
                }
            }else{
                viewCache.group_expand.setImageDrawable(context.getResources().getDrawable(R.drawable.more_expand));
                tempList = getSubList(list_group.get(position).getId(), list_member);
                // Only a checked group marks its copies; otherwise their check state is left as
                // the new objects were created.
                if (checkFlag){
                    for (MemberGroup e : tempList){
                        e.setCheck(true);
                    }
                }
                list_group.addAll(position + 1,tempList);

            }
            notifyDataSetChanged();
        }
    }

    /**
     * Launched through the host activity with request code 44 so that activity receives the
     * result.
     */
    private void jumpToProfile(int id){
        Intent intent = new Intent(context, UserManagerProfileActivity.class);
        intent.putExtra("id", id);
        userManagerActivity.startActivityForResult(intent, 44);
    }

    /**
     * Builds new member objects for one group, copying name, phone, remark and id but not check
     * state. Group entries and entries already carrying group_id -1 are skipped, so copies are
     * never copied again and a groupId of -1 yields an empty list. The copies get isGroup 0 and
     * group_id -1, the marker the rest of the adapter uses to find and remove them.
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

}
