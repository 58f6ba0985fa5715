/*
 * Shows SendPrice entries in an AdapterView. Each row has an express image loaded by Glide and the
 * express name. Rows recycle through a ButterKnife-bound ViewHolder kept in the view's tag. A tap
 * on a row's root layout passes that row's SendPrice to the optional AddItemClickListener.
 * setDataBeanList only swaps the list reference, so the caller has to call notifyDataSetChanged
 * for the view to redraw.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.express.bean.SendPrice;
import com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView;

import java.util.List;

public class SendPriceAdapter extends BaseAdapter {
    private Context mContext;
    private List<SendPrice> sendPriceList;
    /**
     * This field is optional. While it is null, row taps do nothing.
     */
    private AddItemClickListener listener;


    public SendPriceAdapter(Context context, List<SendPrice> dataBeanList) {
        this.mContext = context;
        this.sendPriceList = dataBeanList;

    }

    public void setDataBeanList(List<SendPrice> dataBeanList) {
        // The reference is swapped without any notification to the attached view.
        this.sendPriceList = dataBeanList;
    }

    @Override
    public int getCount() {

        // A null list counts as empty, so the view shows no rows instead of throwing.
        return sendPriceList == null ? 0 : sendPriceList.size();
    }

    public AddItemClickListener getListener() {
        return listener;
    }

    public void setListener(AddItemClickListener addListener) {
        this.listener = addListener;
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount, this method does not check for null; it returns the SendPrice element
        // itself.
        return sendPriceList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;

        if (convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            convertView = layoutInflater.inflate(R.layout.send_price_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();


        }

        // Glide crops img to fill the rounded view. DiskCacheStrategy.RESULT caches the cropped
        // result on disk. Calling into on a recycled view replaces any load still pending for it.
        Glide.with(mContext).load(sendPriceList.get(position).img).centerCrop().diskCacheStrategy(DiskCacheStrategy.RESULT).into(holder.rivExpressImg);//快递图片

        holder.tvExpressName.setText(sendPriceList.get(position).express_name);



        // A new listener is set on each getView call, replacing the one from the recycled row, so
        // a tap reports this call's position. listener is read at tap time, so a listener set
        // later still takes effect.
        holder.activityRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onItemClick(sendPriceList.get(position));
                }

            }
        });


        return convertView;

    }
    /**
     * Callback for row taps. It receives the SendPrice at the tapped row's position.
     */
    public interface    AddItemClickListener {
        public void onItemClick(SendPrice sendPrice);
    }



    /**
     * Holder whose three fields are filled by ButterKnife.bind from the row view when the holder
     * is constructed.
     */
    static class ViewHolder {


        @BindView(R.id.riv_express_img)
        RoundImageView rivExpressImg;
        @BindView(R.id.tv_express_name)
        TextView tvExpressName;
        @BindView(R.id.activityRoot)
        LinearLayout activityRoot;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }


}
