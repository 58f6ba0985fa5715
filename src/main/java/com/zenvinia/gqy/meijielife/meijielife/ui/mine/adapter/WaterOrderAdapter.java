/*
 * Shows a list of order rows in a RecyclerView, with shop name, product title, price, picture,
 * item count, total money, a status label and a set of action buttons. onCreateViewHolder inflates
 * item_water_order, and the ViewHolder constructor binds its fields by id. onBindViewHolder fills
 * them from the DataBean at that position and picks the status label and visible buttons from the
 * adapter-wide from value and the row's status. Every click is handed to the single
 * OnItemClickLitener along with the row position. That listener must be set through
 * setOnItemClickLitener before the user taps anything, because the handlers call it directly.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.WaterOrderBean;

import java.util.List;

public class WaterOrderAdapter extends RecyclerView.Adapter<WaterOrderAdapter.ViewHolder> {
    private LayoutInflater mLayoutInflater;
    private OnItemClickLitener mOnItemClickLitener;
    private Context context;

    /**
     * Chosen once in the constructor and applied to every row. 1 and 2 each select their own table
     * of statuses, and any other value renders every row the same fixed way.
     */
    private int from;
    /**
     * Kept as the caller's own list reference, so any change the caller makes shows up after the
     * usual notify calls.
     */
    List<WaterOrderBean.DataBean> list;
    public static boolean isFirst = false;

    public WaterOrderAdapter(Context context, int from, List<WaterOrderBean.DataBean> list) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.from = from;
        this.list = list;
    }


    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_water_order, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvShopname.setText(list.get(position).getLifeWaterCarriage().getShopname());
        holder.tvProTitle.setText(list.get(position).getLifeWaterCarriageInfo().getName());
        // Uses the sales price when it is non-empty and otherwise the regular price. For example,
        // sales price "" with price "18" shows "¥18", while sales price "15" with price "18" shows
        // "¥15".
        holder.tvProPrice.setText("¥" + (TextUtils.isEmpty(list.get(position).getLifeWaterCarriageInfo().getSales_price()) ? list.get(position).getLifeWaterCarriageInfo().getPrice() : list.get(position).getLifeWaterCarriageInfo().getSales_price()));

        // Image URL for the row. It stays an empty string unless a picture of type "two" is found
        // below.
        String img = "";

        // Scans every picture without breaking, so when several have pictype "two" the last one's
        // URL is used.
        for (int i = 0; i < list.get(position).getLifeWaterCarriageInfo().getPics().size(); i++) {
            if (TextUtils.equals("two", list.get(position).getLifeWaterCarriageInfo().getPics().get(i).getPictype())) {
                img = list.get(position).getLifeWaterCarriageInfo().getPics().get(i).getUrl();
            }
        }

        holder.tvWholeCount.setText("共计" + list.get(position).getCount() + "件");
        holder.tvAllMoney.setText(list.get(position).getMoney() + "元");
        // Center-crops into imgPr. SOURCE keeps the original downloaded data in Glide's disk
        // cache.
        Glide.with(context).load(img).centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(holder.imgPr);

        // Each branch sets the status text and the visibility of all seven buttons together. A
        // status that matches no case sets nothing, so the recycled holder keeps whatever text and
        // visibilities it last showed.
        if (from == 1) {
            switch (list.get(position).getStatus()) {
                // Cases 0 and 1 render identically as "待支付", with cancel and pay shown.
                case 0:
                    holder.tvStatus.setText("待支付");
                    holder.tvCanncle.setVisibility(View.VISIBLE);
                    holder.tvContact.setVisibility(View.GONE);
                    holder.tvCakan.setVisibility(View.GONE);
                    holder.tvPay.setVisibility(View.VISIBLE);
                    holder.tvConfirm.setVisibility(View.GONE);
                    holder.tvDelete.setVisibility(View.GONE);
                    holder.tvComment.setVisibility(View.GONE);

                    break;
                case 1:
                    holder.tvStatus.setText("待支付");
                    holder.tvCanncle.setVisibility(View.VISIBLE);
                    holder.tvContact.setVisibility(View.GONE);
                    holder.tvCakan.setVisibility(View.GONE);
                    holder.tvPay.setVisibility(View.VISIBLE);
                    holder.tvConfirm.setVisibility(View.GONE);
                    holder.tvDelete.setVisibility(View.GONE);
                    holder.tvComment.setVisibility(View.GONE);
                    break;
                case 2:
                    holder.tvStatus.setText("已支付");
                    holder.tvCanncle.setVisibility(View.GONE);
                    holder.tvContact.setVisibility(View.VISIBLE);
                    holder.tvCakan.setVisibility(View.GONE);
                    holder.tvPay.setVisibility(View.GONE);
                    holder.tvConfirm.setVisibility(View.GONE);
                    holder.tvDelete.setVisibility(View.GONE);
                    holder.tvComment.setVisibility(View.GONE);
                    break;
                case 3:
                    holder.tvStatus.setText("已接单");
                    holder.tvCanncle.setVisibility(View.GONE);
                    holder.tvContact.setVisibility(View.VISIBLE);
                    holder.tvCakan.setVisibility(View.GONE);
                    holder.tvPay.setVisibility(View.GONE);
                    holder.tvConfirm.setVisibility(View.VISIBLE);
                    holder.tvDelete.setVisibility(View.GONE);
                    holder.tvComment.setVisibility(View.GONE);
                    break;
                // Status 17, "申请退款", shows contact and the tvCakan button.
                case 17:
                    holder.tvStatus.setText("申请退款");
                    holder.tvCanncle.setVisibility(View.GONE);
                    holder.tvContact.setVisibility(View.VISIBLE);
                    holder.tvCakan.setVisibility(View.VISIBLE);
                    holder.tvPay.setVisibility(View.GONE);
                    holder.tvConfirm.setVisibility(View.GONE);
                    holder.tvDelete.setVisibility(View.GONE);
                    holder.tvComment.setVisibility(View.GONE);
                    break;

            }
        } else if (from == 2) {
            switch (list.get(position).getStatus()) {
                // Both cases here show delete. Status 20 also shows tvCakan, and status 22 also
                // shows the comment button.
                case 20:
                    holder.tvStatus.setText("已退款");
                    holder.tvCanncle.setVisibility(View.GONE);
                    holder.tvContact.setVisibility(View.VISIBLE);
                    holder.tvCakan.setVisibility(View.VISIBLE);
                    holder.tvPay.setVisibility(View.GONE);
                    holder.tvConfirm.setVisibility(View.GONE);
                    holder.tvDelete.setVisibility(View.VISIBLE);
                    holder.tvComment.setVisibility(View.GONE);
                    break;
                case 22:
                    holder.tvStatus.setText("订单完成");
                    holder.tvCanncle.setVisibility(View.GONE);
                    holder.tvContact.setVisibility(View.VISIBLE);
                    holder.tvCakan.setVisibility(View.GONE);
                    holder.tvPay.setVisibility(View.GONE);
                    holder.tvConfirm.setVisibility(View.GONE);
                    holder.tvDelete.setVisibility(View.VISIBLE);
                    holder.tvComment.setVisibility(View.VISIBLE);
                    // The comment button's text follows commentStatus: 0 gives "去评价", 1 gives
                    // "追加评价", and any other value gives "查看评价". All three call onComment, so the
                    // listener must tell them apart using the row data.
                    if (list.get(position).getCommentStatus() == 0) {
                        holder.tvComment.setText("去评价");
                    } else if (list.get(position).getCommentStatus() == 1) {
                        holder.tvComment.setText("追加评价");
                    } else {
                        holder.tvComment.setText("查看评价");

                    }
                    break;

            }
        } else {
            // Any from other than 1 or 2 labels the row "已取消" whatever its status, leaving only
            // delete visible.
            holder.tvStatus.setText("已取消");
            holder.tvCanncle.setVisibility(View.GONE);
            holder.tvContact.setVisibility(View.GONE);
            holder.tvCakan.setVisibility(View.GONE);
            holder.tvPay.setVisibility(View.GONE);
            holder.tvConfirm.setVisibility(View.GONE);
            holder.tvDelete.setVisibility(View.VISIBLE);
            holder.tvComment.setVisibility(View.GONE);
        }


        // The listeners are replaced on every bind and capture the position at bind time. They
        // therefore report that index even if the list later shifts without a rebind.
        holder.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.toPay(position);
            }
        });
        holder.tvCanncle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onCancle(position);
            }
        });
        // Tapping the row body, rather than a button, opens details through onDeteail.
        holder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onDeteail(position);
            }
        });

        holder.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onConfirm(position);
            }
        });

        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onDelete(position);
            }
        });
        holder.tvCakan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.toCaKan(position);
            }
        });
        holder.tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onComment(position);
            }
        });

        holder.tvContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onContact(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count tracks the held list directly.
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_shopname)
        TextView tvShopname;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.img_pr)
        ImageView imgPr;
        @BindView(R.id.tv_pro_title)
        TextView tvProTitle;
        @BindView(R.id.tv_pro_price)
        TextView tvProPrice;
        @BindView(R.id.tv_whole_count)
        TextView tvWholeCount;
        @BindView(R.id.tv_heji)
        TextView tvHeji;
        @BindView(R.id.tv_all_money)
        TextView tvAllMoney;
        @BindView(R.id.tv_canncle)
        TextView tvCanncle;
        @BindView(R.id.tv_contact)
        TextView tvContact;
        @BindView(R.id.tv_cakan)
        TextView tvCakan;
        @BindView(R.id.tv_pay)
        TextView tvPay;
        @BindView(R.id.tv_confirm)
        TextView tvConfirm;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.ll_content)
        LinearLayout ll_content;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Every callback receives the adapter position. The implementer reads the order from its own
     * copy of the same list.
     */
    public interface OnItemClickLitener {

        void toPay(int position);

        void onCancle(int position);

        void onDeteail(int position);

        void onConfirm(int position);

        void onDelete(int position);

        void toCaKan(int position);

        void onComment(int position);

        void onContact(int position);
    }
}
