/*
 * Supplies a ListView with chat rows built from a list of ChatBean, picking a left or right row
 * layout from each bean's type. getView inflates a layout only when no recycled view is passed in,
 * stores a holder in the view's tag, and on reuse reads that holder back from the tag. It then
 * writes the bean's name into the holder's content text. Each holder fills its fields through
 * ButterKnife, so its layout must contain both ids.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.ChatBean;
import com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class XiaoquChatAdapter extends BaseAdapter {

    /**
     * Starts empty; setList swaps in the caller's list by reference, so later edits to that list
     * show up in the next getView.
     */
    private List<ChatBean> list;
    private Context mContext;

    public XiaoquChatAdapter(Context context) {
        list = new ArrayList<ChatBean>();
        mContext = context;
    }

    /**
     * Only replaces the reference and does not call notifyDataSetChanged, so the caller must
     * trigger a refresh.
     */
    public void setList(List<ChatBean> list) {
        this.list = list;
    }

    @Override
    public int getViewTypeCount() {
        // ListView keeps recycled views per type and expects every getItemViewType result to lie
        // from 0 to this count minus one.
        return 10;
    }

    @Override
    public int getItemViewType(int position) {
        // Because the recycler only hands back a view made for the same type, the tag cast in
        // getView gets a matching holder.
        return list.get(position).getType();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids shift when items are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // For example a bean of type 2 inflates item_share_chat_right and fills a ViewHolderRight.
        int type = getItemViewType(position);

        ViewHolderLeft viewHolderLeft = null;
        ViewHolderRight viewHolderRight = null;

        // type 1: message on the left, type 2: message on the right
        if (convertView == null) {
            switch (type) {
                case 1:
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_share_chat_left, null);
                    viewHolderLeft = new ViewHolderLeft(convertView);
                    convertView.setTag(viewHolderLeft);
                    break;
                case 2:
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_share_chat_right, null);
                    viewHolderRight = new ViewHolderRight(convertView);
                    convertView.setTag(viewHolderRight);
                    break;
            }
        } else {
            switch (type) {
                case 1:
                    viewHolderLeft = (ViewHolderLeft) convertView.getTag();
                    break;
                case 2:
                    viewHolderRight = (ViewHolderRight) convertView.getTag();
                    break;
            }
        }

        switch (type) {
            case 1:
                // Only the text is set here; the header image is left as the layout or the last
                // reuse left it.
                viewHolderLeft.tvContent.setText(list.get(position).getName());
                break;
            case 2:
                viewHolderRight.tvContent.setText(list.get(position).getName());
                break;
            default:
                break;
        }

        return convertView;

    }

    static class ViewHolderLeft {
        @BindView(R.id.iv_header)
        RoundImageView ivHeader;
        @BindView(R.id.tv_content)
        TextView tvContent;

        ViewHolderLeft(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderRight {
        @BindView(R.id.iv_header)
        RoundImageView ivHeader;
        @BindView(R.id.tv_content)
        TextView tvContent;

        ViewHolderRight(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
