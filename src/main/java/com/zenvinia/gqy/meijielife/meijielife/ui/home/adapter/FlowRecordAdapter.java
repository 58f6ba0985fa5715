/*
 * Shows recharge records in a list and lets the user open or delete each one. The records come in
 * through add, which stores the caller's list. getView maps each record's status code to a label,
 * formats its creation time and picks a carrier icon from its content text. A tap opens the detail
 * screen with the record id. The delete button or a long press asks for confirmation and then
 * calls delete, which sends the order code to the server and removes the matching entry only after
 * a success reply.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.FlowDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.FlowRecordInfo;
import com.zenvinia.gqy.meijielife.meijielife.util.DataUtils;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class FlowRecordAdapter extends BaseAdapter {
    /**
     * Stays null until add is called; getCount returns 0 in that case, so the list shows no rows.
     */
    private List<FlowRecordInfo> list;
    private Context context;


    public FlowRecordAdapter(Context context,List<FlowRecordInfo> list) {
        this.context = context;
        new ArrayList<FlowRecordInfo>();
    }

    /**
     * Stores the given list itself, not a copy, and does not notify the list view; the rows change
     * on the next notifyDataSetChanged or when the adapter is set.
     */
    public void add(List<FlowRecordInfo> listInfos){
        this.list=listInfos;
    }

    public int getCount() {
        return list!=null?list.size():0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("WrongViewCast")
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView==null){
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_record_flow, null);
            viewHolder.pic= (ImageView) convertView.findViewById(R.id.iv_pic);
            viewHolder.title= (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.date= (TextView) convertView.findViewById(R.id.tv_date);
            viewHolder.money= (TextView) convertView.findViewById(R.id.tv_money);
            viewHolder.status= (TextView) convertView.findViewById(R.id.tv_status);
            viewHolder.del= (Button) convertView.findViewById(R.id.delete);
            viewHolder.item= (RelativeLayout) convertView.findViewById(R.id.rl_all);
            convertView.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) convertView.getTag();
        }

        // Status codes "1" to "7" map to unpaid, recharging, paid, refunding, refunded, refund
        // failed and cancelled; no other code sets the label.
        String statue=list.get(position).getStatus();
        if (statue.equals("1")){
            viewHolder.status.setText("未支付");

        } else if (statue.equals("2")){

            viewHolder.status.setText("充值中");

        } else if (statue.equals("3")){

            viewHolder.status.setText("支付成功");

        } else if (statue.equals("4")){

            viewHolder.status.setText("退款中");

        } else if (statue.equals("5")){

            viewHolder.status.setText("退款成功");

        } else if (statue.equals("6")){

            viewHolder.status.setText("退款失败");

        } else if (statue.equals("7")){

            viewHolder.status.setText("交易取消");

        }

        viewHolder.title.setText(list.get(position).getContent());
        viewHolder.money.setText(list.get(position).getMoney());
        // createtime must be a decimal integer string that fits in an int; it is parsed and passed
        // to DataUtils.getTimeData to produce the displayed date.
        String time= DataUtils.getTimeData(Integer.parseInt(list.get(position).getCreatetime()));
        viewHolder.date.setText(time);
        // The first of the three carrier names found in the content picks the icon, tested in this
        // order. For example, content holding only the second name gets the yidong drawable, and
        // content with none of them sets no background.
        if(list.get(position).getContent().contains("联通")){

            viewHolder.pic.setBackgroundResource(R.drawable.liantong);
        }else if(list.get(position).getContent().contains("移动")){

            viewHolder.pic.setBackgroundResource(R.drawable.yidong);
        }else if(list.get(position).getContent().contains("电信")){

            viewHolder.pic.setBackgroundResource(R.drawable.dianxin);
        }

        viewHolder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order code is looked up only after the user confirms, using the position
                // captured when the row was bound.
                DialogManager.createOrderDialog(context, "确定删除这条充值记录", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        // The order code is read here. The entry is removed from the list and
                        // the view refreshes only when the server replies success true.
                        delete(list.get(position).getOrderCode());
                    }
                });


            }
        });
        viewHolder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the record's id travels to the detail screen, under the key "ID".
                Intent intent = new Intent(context, FlowDetailActivity.class);
                intent.putExtra("ID", list.get(position).getId());
                context.startActivity(intent);
            }
        });
        viewHolder.item.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                DialogManager.createOrderDialog(context, "确定删除这条充值记录", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        delete(list.get(position).getOrderCode());
                    }
                });
                // Returning true consumes the long press, so the plain click handler does not also
                // fire.
                return true;
            }
        });
        return convertView;
    }
    static  class ViewHolder{
        private   ImageView pic;
        private   TextView title;
        private   TextView date;
        private   TextView money;
        private   TextView status;
        private   Button del;
        RelativeLayout item;

    }
    /**
     * Sends the order code to the delete request and changes the list only from the reply; nothing
     * is removed locally before the server answers.
     */
    private void delete(final String orderCode){
        RequestUtil.getDelRecord(orderCode, new HttpResponseHandler() {

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                if (!TextUtils.isEmpty(s)){
                    try {
                        JSONObject object = new JSONObject(s);
                        // getString throws when success, msg or data is missing, and the catch
                        // below then skips the removal, so a reply without data changes nothing
                        // even when it reports success.
                        String success = object.getString("success");
                        String msg = object.getString("msg");
                        object.getString("data");
                        // A "false" reply only shows the server's message, and any value other
                        // than "true" or "false" does nothing.
                        if (success.equals("false")){

                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();

                        } else if (success.equals("true")){
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                            // Removes the first entry whose order code equals the deleted one and
                            // then stops, so duplicate codes lose only one row per reply; for
                            // example, codes A, B, A with A deleted leave B, A.
                            for (int i = 0; i < list.size(); i++) {
                                if (TextUtils.equals(orderCode, list.get(i).getOrderCode())) {
                                    list.remove(i);
                                    break;
                                }
                            }
                            FlowRecordAdapter.this.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(Request request, IOException e) {
                // A network failure only runs the base handler; no message is shown and the list
                // is unchanged.
                super.onFailure(request, e);

            }
        });
    }
}
