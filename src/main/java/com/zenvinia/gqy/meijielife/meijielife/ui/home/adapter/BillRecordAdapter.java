/*
 * Lists recharge records. Each row shows a status label, content, money, a formatted date and a
 * carrier icon picked from the content text. Tapping a row opens BillDetailActivity with the
 * record id. The delete button and a long press both open a confirm dialog that calls delete with
 * the record's order code. delete sends the request and, when the JSON reply reports success true,
 * removes the matching record from the list and redraws. add replaces the list without redrawing.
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
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.BillDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.FlowRecordInfo;
import com.zenvinia.gqy.meijielife.meijielife.util.DataUtils;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class BillRecordAdapter extends BaseAdapter{

    private List<FlowRecordInfo> list ;
    private Context context;
    public BillRecordAdapter(Context context,List<FlowRecordInfo> list){
        this.context = context;
        list = new ArrayList<>();
    }
    //刷新适配数据
    public void add(List<FlowRecordInfo> listInfos){
        this.list = listInfos;
    }
    @Override
    public int getCount() {
        // While no list has been set, the adapter reports zero rows.
        return list != null ? list.size():0;
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @SuppressLint("WrongViewCast")
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if(view == null){
            viewHolder = new ViewHolder();
            view = View.inflate(context, R.layout.item_record_flow,null);
            viewHolder.pic = (ImageView)view.findViewById(R.id.iv_pic);
            viewHolder.title = (TextView)view.findViewById(R.id.tv_title);
            viewHolder.date = (TextView)view.findViewById(R.id.tv_date);
            viewHolder.money = (TextView)view.findViewById(R.id.tv_money);
            viewHolder.status   = (TextView)view.findViewById(R.id.tv_status);
            viewHolder.del  = (Button)view.findViewById(R.id.delete);
            viewHolder.item  = (RelativeLayout) view.findViewById(R.id.rl_all);
            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder)view.getTag();
        }
        // Codes 1 to 7 map to labels; any other code leaves the text view unchanged. A null status
        // throws a NullPointerException here.
        String statue = list.get(position).getStatus();
        if (statue.equals("1")){
            viewHolder.status.setText("未支付");
        }else if(statue.equals("2")){
            viewHolder.status.setText("充值中");
        }else if(statue.equals("3")){
            viewHolder.status.setText("支付成功");
        }else if(statue.equals("4")){
            viewHolder.status.setText("退款中");
        }else if(statue.equals("5")){
            viewHolder.status.setText("退款成功");
        }else if(statue.equals("6")){
            viewHolder.status.setText("退款失败");
        }else if(statue.equals("7")){
            viewHolder.status.setText("交易取消");
        }
        viewHolder.title.setText(list.get(position).getContent());
        viewHolder.money.setText(list.get(position).getMoney());
        // createtime must be a numeric string that fits in an int; anything else throws
        // NumberFormatException while the row is drawn.
        String time = DataUtils.getTimeData(Integer.parseInt(list.get(position).getCreatetime()));
        viewHolder.date.setText(time);
        // The checks run in order and the first match wins; content that names no carrier leaves
        // the icon as it was.
        if(list.get(position).getContent().contains("联通")){
            viewHolder.pic.setBackgroundResource(R.drawable.liantong);
        }else if(list.get(position).getContent().contains("移动")){
            viewHolder.pic.setBackgroundResource(R.drawable.yidong);
        }else if(list.get(position).getContent().contains("电信")){
            viewHolder.pic.setBackgroundResource(R.drawable.dianxin);
        }

        // Listeners are set again on every bind, so a recycled row acts on its current position
        // rather than an old one.
        viewHolder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The record is fetched when the click happens, and its order code is captured for
                // the dialog callback.
                final FlowRecordInfo info = list.get(position);
                DialogManager.createOrderDialog(context, "确定删除这条充值记录", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        // The row is removed and the list redrawn only when the server answers
                        // success true.
                        delete(info.getOrderCode());
                    }
                });
            }
        });

        viewHolder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, BillDetailActivity.class);
                intent.putExtra("ID",list.get(position).getId());
                context.startActivity(intent);

            }
        });

        viewHolder.item.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                final FlowRecordInfo info = list.get(position);
                DialogManager.createOrderDialog(context, "确定删除这条充值记录", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        delete(info.getOrderCode());
                    }
                });
                // Returning true consumes the long press, so the row's click listener does not
                // also fire.
                return true;
            }
        });
        return view;
    }



    /**
     * Sends the delete request for one order code and changes the list only from the response
     * handler.
     */
    private void delete(String id) {
        RequestUtil.getDelRecord(id, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // An empty reply body is ignored, with no toast and no change.
                if(!TextUtils.isEmpty(content)){
                    JSONObject object = null;
                    try {
                        object = new JSONObject(content);
                        String success = object.getString("success");
                        String msg = object.getString("msg");
                        // getString throws when success, msg or data is missing. The catch then
                        // only prints the trace, so no toast is shown and no row is removed.
                        object.getString("data");
                        // Any success value other than the strings true and false does nothing.
                        if (success.equals("false")) {
                            Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
                        }else if(success.equals("true")){
                            Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
                            // Removes the first entry with this order code.
                            for (int i = 0; list != null && i < list.size(); i++) {
                                if (TextUtils.equals(id, list.get(i).getOrderCode())) {
                                    // Breaking right after remove stops the loop before it walks
                                    // the shifted indexes. For example, order codes [A, B, B] and
                                    // id B leave [A, B].
                                    list.remove(i);
                                    break;
                                }
                            }
                            // Runs even when no record matched, and then just redraws the same
                            // rows.
                            notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onFailure(Request request, IOException e) {
                // On failure only the base handler runs, so there is no toast and the list stays
                // unchanged.
                super.onFailure(request, e);
            }
        });
    }

    static class ViewHolder{
        private ImageView  pic;
        private TextView title,money,date;
        private Button del;
        RelativeLayout item;
        private TextView status;
    }
}
