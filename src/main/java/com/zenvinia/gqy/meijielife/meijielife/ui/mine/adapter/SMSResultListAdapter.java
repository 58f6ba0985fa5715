/*
 * Backs a list of Member results with rows inflated from item_sms_result_list, each row caching
 * its name, tips and button views in a ViewCache stored as the row tag. Rows whose input flag is
 * set show the phone number, a note and a visible button; tapping it opens UserManagerAddActivity
 * with the phone through the host SendSMSSuccessActivity under request code 2, so the result
 * returns to that activity. Other rows show the member name, hide the button and bind a listener
 * that opens UserManagerProfileActivity with the member id. Every lookup, at bind time and at
 * click time, goes through the shared list by position.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.smsmarketing.SendSMSSuccessActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.smsmarketing.UserManagerAddActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.smsmarketing.UserManagerProfileActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.Member;

import java.util.List;

public class SMSResultListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Read by position when a click fires as well as when a row is bound, so replacing or
     * shrinking it before a click makes the stored position point into the new contents.
     */
    public List<Member> list;
    /**
     * Host used for startActivityForResult so request code 2 reaches its onActivityResult; the
     * plain context launches elsewhere return no result.
     */
    SendSMSSuccessActivity sendSMSSuccessActivity;
    private int selectID = 0;
    private OnMyCheckChangedListener mCheckChange;




    public SMSResultListAdapter(Context context, List<Member> list, SendSMSSuccessActivity sendSMSSuccessActivity){
        this.context=context;
        this.list=list;
        this.sendSMSSuccessActivity=sendSMSSuccessActivity;
    }

    /**
     * add to adapter
     *
     * @param listInfos
     */
    public void add(List<Member> listInfos) {
        // Swaps the reference without calling notifyDataSetChanged, so the list view keeps showing
        // the old rows until the caller notifies.
        list = listInfos;
    }

    public int getCount() {
        return list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        // The id is just the position, so it changes whenever rows are added or removed.
        return position;
    }

    public View getView(final int position, View convertView, final ViewGroup parent) {
        final ViewCache viewCache;
        if (convertView == null) {
            viewCache = new ViewCache();
            // Inflated with a null root, so layout parameters declared on the item's root view are
            // not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sms_result_list, null);
            viewCache.name = (TextView) convertView.findViewById(R.id.name);
            viewCache.tips = (TextView) convertView.findViewById(R.id.tips);
            viewCache.btn_save = (TextView) convertView.findViewById(R.id.btn_save);
            convertView.setTag(viewCache);
        } else {
            viewCache = (ViewCache) convertView.getTag();
        }

        if (list.get(position).isInputFlag()){
            viewCache.name.setText(list.get(position).getPhone());
            viewCache.tips.setText("此号码未保存");
            viewCache.btn_save.setText("保存号码");
            viewCache.btn_save.setVisibility(View.VISIBLE);
            // The listener reads the button label when it is clicked, not when the row is bound.
            final ViewCache cache = viewCache;
            viewCache.btn_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cache.btn_save.getText().toString().equals("修改号码")){
                        Intent intent = new Intent(context, UserManagerAddActivity.class);
                        intent.putExtra("phone", list.get(position).getPhone());
                        context.startActivity(intent);
                    }else if (cache.btn_save.getText().toString().equals("保存号码")){
                        Intent intent = new Intent(context, UserManagerAddActivity.class);
                        intent.putExtra("phone", list.get(position).getPhone());
                        sendSMSSuccessActivity.startActivityForResult(intent, 2);
                    }
                }
            });
        }else{
            viewCache.name.setText(list.get(position).getName());
            viewCache.tips.setText("");
            // Recycled rows may come from the unsaved branch, so text, visibility and clickability
            // are all reset here; a later unsaved bind sets VISIBLE back.
            viewCache.btn_save.setText("修改号码");
            viewCache.btn_save.setVisibility(View.INVISIBLE);
            viewCache.btn_save.setClickable(false);
            // A new listener is set on every bind, replacing the one an earlier position left on a
            // recycled view.
            viewCache.btn_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, UserManagerProfileActivity.class);
                    intent.putExtra("id", list.get(position).getId());
                    context.startActivity(intent);
                }
            });
        }
        return convertView;
    }

    // ListView的控件
    class ViewCache {
        TextView name;
        TextView tips;
        TextView btn_save;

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
