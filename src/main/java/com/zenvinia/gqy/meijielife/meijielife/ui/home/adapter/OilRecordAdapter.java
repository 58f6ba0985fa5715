/*
 * Lists recharge records and lets the user open or delete one. getView maps each record's status
 * code to a label, formats its creation time and wires a delete button, a tap that opens
 * OilDetailActivity with the record id, and a long press that offers the same deletion. Both
 * delete paths confirm through DialogManager and then call delete, which asks the server to remove
 * the order and, on success, drops the matching entry from the held list and redraws.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.adapter;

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
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.OilDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.FlowRecordInfo;
import com.zenvinia.gqy.meijielife.meijielife.util.DataUtils;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class OilRecordAdapter extends BaseAdapter {
    private Context context;
    private List<FlowRecordInfo> list;

    /**
     * The list argument is not stored; the adapter shows no rows until add supplies a list.
     */
    public OilRecordAdapter(Context context, List<FlowRecordInfo> list) {
        this.context = context;
        List<FlowRecordInfo> emptyList = new ArrayList<>();
    }

    /**
     * Keeps the caller's list itself, so removals done in delete change the caller's list as well.
     */
    public void add(List<FlowRecordInfo> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder=new ViewHolder();
            convertView= View.inflate(context, R.layout.item_record_flow, null);
            viewHolder.pic = convertView.findViewById(R.id.iv_pic);
            viewHolder.title = convertView.findViewById(R.id.tv_title);
            viewHolder.date = convertView.findViewById(R.id.tv_date);
            viewHolder.money = convertView.findViewById(R.id.tv_money);
            viewHolder.status = convertView.findViewById(R.id.tv_status);
            viewHolder.del = convertView.findViewById(R.id.delete);
            viewHolder.item = convertView.findViewById(R.id.rl_all);
            convertView.setTag(viewHolder);
        }else{
            viewHolder= (ViewHolder) convertView.getTag();
        }
        // Codes "1" through "7" each pick a label; any other code leaves the status text
        // unchanged.
        String statue = list.get(position).getStatus();
        if (statue.equals("1")) {
            viewHolder.status.setText("未支付");
        } else if (statue.equals("2")) {
            viewHolder.status.setText("充值中");
        } else if (statue.equals("3")) {
            viewHolder.status.setText("支付成功");
        } else if (statue.equals("4")) {
            viewHolder.status.setText("退款中");
        } else if (statue.equals("5")) {
            viewHolder.status.setText("退款成功");
        } else if (statue.equals("6")) {
            viewHolder.status.setText("退款失败");
        } else if (statue.equals("7")) {
            viewHolder.status.setText("交易取消");
        }
        viewHolder.title.setText(list.get(position).getContent());
        viewHolder.money.setText(list.get(position).getMoney());
        //格式化时间
        String time = DataUtils.getTimeData(Integer.parseInt(list.get(position).getCreatetime()));
        viewHolder.date.setText(time);
        //图片
        viewHolder.pic.setBackgroundResource(R.drawable.zhongshihua);
        //删除点击事件
        viewHolder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind picks the record whose order code is sent once the
                // user confirms.
                DialogManager.createOrderDialog(context,
                        "确定删除这条充值记录", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        // The record is removed from the local list, and the list redrawn, only
                        // when the server answers "true".
                        delete(list.get(position).getOrderCode());
                    }
                });

            }
        });
        //详情点击事件
        viewHolder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OilDetailActivity.class);
                // Only the record id is handed to the detail screen.
                intent.putExtra("ID", list.get(position).getId());
                context.startActivity(intent);
            }
        });
        //长按事件
        viewHolder.item.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                DialogManager.createOrderDialog(context,
                        "确定删除这条充值记录", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        delete(list.get(position).getOrderCode());
                    }
                });
                // Returning true consumes the long press, so the ordinary click listener does not
                // also open the detail screen.
                return true;
            }
        });
        return convertView;
    }

    static class ViewHolder {

        RelativeLayout item;
        private ImageView pic;
        private TextView title;
        private TextView date;
        private TextView money;
        private TextView status;
        private Button del;
    }

    /**
     * 删除订单
     */
    private void delete(String orderCode) {
        // Deletion matches by order code, not position, so the right entry is found even if the
        // list shifted while the request was pending.
        RequestUtil.getDelRecord(orderCode, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // An empty reply is ignored; a reply lacking success, msg or data throws
                // JSONException, which is printed and changes nothing.
                if (!TextUtils.isEmpty(content)) {
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        String success = jsonObject.getString("success");
                        String msg = jsonObject.getString("msg");
                        jsonObject.getString("data");
                        if (success.equals("false")) {
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        } else if (success.equals("true")) {
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                            // Removes only the first entry with this order code; the break stops
                            // the search there.
                            for (int i = 0; i < list.size(); i++) {
                                if (TextUtils.equals(orderCode, list.get(i).getOrderCode())) {
                                    list.remove(i);
                                    break;
                                }
                            }
                            // Redraws so the removed row disappears; when no entry matched, the
                            // list is redrawn unchanged.
                            notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
            }
        });

    }

}
