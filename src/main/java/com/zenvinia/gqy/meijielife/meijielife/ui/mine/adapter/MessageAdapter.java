/*
 * Shows a user's reply messages in a list and routes row taps back to a caller-supplied listener.
 * Each row is labeled by the share_type section (codes 1 to 6) and gets an unread marker when
 * status is 0. The reply button is hidden when the sender id equals the current user's id from
 * AppApplication. Content that IsBase64 accepts is decoded from Base64 before display, and any
 * other content is shown as stored. The delete, detail and reply taps call the listener with the
 * message id, the position and the position respectively. The listener is optional, and taps do
 * nothing while it is unset.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.model.mymessage.MyMessageBean;
import com.zenvinia.gqy.meijielife.meijielife.tools.IsBase64;

import java.util.List;

public class MessageAdapter extends BaseAdapter {
    private List<MyMessageBean.MyMessageItem> data;
    private LayoutInflater inflater;
    private MessageIetmClickListener messageIetmClickListener;
    private Context mContext;

    public MessageAdapter(Context context, List<MyMessageBean.MyMessageItem> data) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.data = data;
    }

    public void setMessageIetmClickListener(MessageIetmClickListener messageIetmClickListener) {
        this.messageIetmClickListener = messageIetmClickListener;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so getItem and getView are not asked for positions in
        // that case.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The item is final so the delete click handler below can read its id after getView
        // returns.
        final MyMessageBean.MyMessageItem item = data.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_mymessage_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Codes 1 through 6 each map to a fixed section label telling the user that a neighbour
        // replied.
        if (item.getShare_type() == 1) {
            holder.textType.setText("家乡特产有邻居回复你");
        } else if (item.getShare_type() == 2) {
            holder.textType.setText("交换空间有邻居回复你");
        } else if (item.getShare_type() == 3) {
            holder.textType.setText("邻里帮有邻居回复你");
        } else if (item.getShare_type() == 4) {
            holder.textType.setText("爱心发布有邻居回复你");
        } else if (item.getShare_type() == 5) {
            holder.textType.setText("闲置借用有邻居回复你");
        }else if (item.getShare_type() == 6) {
            holder.textType.setText("车位租售有邻居回复你");
        }

        // Status 0 marks an unread message and shows the marker. Any other status hides it, which
        // also resets recycled rows.
        if (item.getStatus() == 0) {//未读信息
            holder.textUnread.setVisibility(View.VISIBLE);
        } else {//已读
            holder.textUnread.setVisibility(View.GONE);
        }

        // A message the current user sent has no reply button, because only messages from others
        // can be replied to.
        if (item.getSend_uid() == AppApplication.getInstance().getUserbean(mContext).getId()) {
            holder.textReply.setVisibility(View.GONE);
        } else {
            holder.textReply.setVisibility(View.VISIBLE);
        }

        String msg = "";
        // NO_WRAP expects the encoded text without line breaks. The decoded bytes become a String
        // in the platform default charset, which is UTF-8 on Android.
        if (IsBase64.isBase64(item.getContent())) {
            byte[] bytes = Base64.decode(item.getContent(), Base64.NO_WRAP);
            msg = new String(bytes);
        } else {
            msg = item.getContent();
        }
        holder.textContent.setText(msg);

        // Listeners are set on every getView call, replacing those of the row's previous use, so a
        // recycled row reports its current item and position.
        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (messageIetmClickListener != null) {
                    // Delete receives the message id, whereas detail and reply receive the list
                    // position. Callers must treat the two arguments differently.
                    messageIetmClickListener.delete(item.getId());
                }
            }
        });

        holder.textDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (messageIetmClickListener != null) {
                    messageIetmClickListener.queryDetail(position);
                }
            }
        });

        holder.textReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (messageIetmClickListener != null) {
                    messageIetmClickListener.reply(position);
                }
            }
        });
        return convertView;
    }

    /**
     * Callback contract for the row buttons. Positions index the adapter's data list as it was
     * when the row was last drawn.
     */
    public interface MessageIetmClickListener {
        /**
         * 删除信息
         */
        void delete(String id);

        /**
         * 查看详情
         */
        void queryDetail(int clickPostion);

        /**
         * 回复信息
         */
        void reply(int clickPostion);
    }

    /**
     * Caches the row's views once per inflated row so that later getView calls skip the
     * findViewById lookups.
     */
    public class ViewHolder{
        ImageView imgDelete;
        TextView textType;
        TextView textReply;
        TextView textContent;
        TextView textDetail;
        TextView textUnread;

        public ViewHolder(View view) {
            textType = (TextView) view.findViewById(R.id.textType);
            textContent = (TextView) view.findViewById(R.id.textContent);
            textDetail = (TextView) view.findViewById(R.id.textDetail);
            textReply = (TextView) view.findViewById(R.id.textReply);
            textType = (TextView) view.findViewById(R.id.textType);
            textUnread = (TextView) view.findViewById(R.id.textUnread);
            imgDelete = (ImageView) view.findViewById(R.id.imgDelete);
        }
    }
}
