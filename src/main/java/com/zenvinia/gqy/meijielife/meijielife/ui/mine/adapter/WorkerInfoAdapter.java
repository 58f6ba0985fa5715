/*
 * Fills a list view with one row per worker record. getView reuses or inflates a row, reads its
 * views through the holder, and fills them from the record at that position and from the name and
 * time strings at the same index of two parallel lists. Delete taps and row taps go, with the
 * record, to a listener the caller sets; if none is set, taps do nothing.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.CompanyWorker;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.EconomyData;

import java.util.ArrayList;
import java.util.List;

public class WorkerInfoAdapter extends BaseAdapter {
    private Context mContext;
    private List<EconomyData> economyDataList;
    private CompanyWorker companyWorker ;
    /**
     * These lists run parallel to economyDataList. getView reads index position from each, so each
     * needs at least as many entries as the record list has. The constructor replaces these empty
     * lists with the caller's lists.
     */
    private List<String> namelist = new ArrayList<>();
    private List<String> timelist = new ArrayList<>();
    public WorkerInfoAdapter(Context context, List<EconomyData> economyDataList, List<String> namelist, List<String> timelist) {
        this.mContext = context;
        this.namelist = namelist;
        this.timelist = timelist;
        this.economyDataList = economyDataList;
    }
/**
 * Replaces the record list that getCount, getItem and getView read; the name and time lists stay
 * as they are.
 */
public void setDataBeanList(List<EconomyData> dataBeanList) {
        this.economyDataList = dataBeanList;
    }

    private AddItemClickListener listener;

    @Override
    public int getCount() {
        // A null record list counts as empty, so no rows are requested.
        return economyDataList == null ? 0 : economyDataList.size();
    }


    public AddItemClickListener getListener() {
        return listener;
    }

    public void setListener(AddItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Object getItem(int position) {
        return economyDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;
        if (convertView == null) {
            // A new row stores its holder as the tag. A recycled convertView returns that holder,
            // so each row view looks up its children once.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.worker_info_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }




        // The head image is the first picture whose pictype is 10, or else the first picture. If
        // there are no pictures, no load is started.
        boolean headFound = false;
        for(int i=0;i<economyDataList.get(position).picList.size();i++){
            if (economyDataList.get(position).picList.get(i).pictype==10){
                Glide.with(mContext).load(economyDataList.get(position).picList.get(i).fileurl)
                        .centerCrop().diskCacheStrategy(DiskCacheStrategy.RESULT).into(holder.ivHead);
                headFound = true;
                break;
            }
        }
        if (!headFound && economyDataList.get(position).picList.size()>0){
            Glide.with(mContext).load(economyDataList.get(position).picList.get(0).fileurl)
                    .centerCrop().diskCacheStrategy(DiskCacheStrategy.RESULT).into(holder.ivHead);
        }
        // The name is the surname plus one of two fixed suffixes, chosen by whether sex equals
        // "0".
        holder.tvWorkerName.setText(economyDataList.get(position).surname +
                (economyDataList.get(position).sex.equals("0")?"师傅":"阿姨"));
        holder.tvCompanyName.setText(namelist.get(position));
        holder.tvServiceTime.setText(timelist.get(position));
        holder.tvServicePlace.setText(economyDataList.get(position).writeaddress);
        // clean_type is a comma list of codes. "1" and "2" map to their own labels and any other
        // code maps to the third; each label is followed by two spaces. So "1,3" shows the first
        // and third labels, and an empty value splits to one empty code and shows the third.
        String[] mtype= economyDataList.get(position).clean_type.split(",");
        String cleantype="";
        for(int i=0;i<mtype.length;i++){
            if(mtype[i].equals("1")){
                cleantype = cleantype+ "油烟机清洗  ";
            }else if(mtype[i].equals("2")){
                cleantype = cleantype+  "燃气灶清洗  ";
            }else{
                cleantype =cleantype+ "空调清洗  ";
            }
        }
        holder.tvCleanRange.setText(cleantype);

        // position is captured at bind time and the record is read at click time, so after
        // setDataBeanList a click reports the record now at that index.
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onDelete(economyDataList.get(position));
                }
            }
        });
        holder.activityRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onItemClick(economyDataList.get(position));
                }
            }
        });
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_worker_name)
        TextView tvWorkerName;
        @BindView(R.id.tv_company_name)
        TextView tvCompanyName;
        @BindView(R.id.tv_service_time)
        TextView tvServiceTime;
        @BindView(R.id.tv_service_place)
        TextView tvServicePlace;
        @BindView(R.id.tv_clean_range)
        TextView tvCleanRange;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.activityRoot)
        RelativeLayout activityRoot;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * onDelete fires from the delete icon and onItemClick from the row root, each with that row's
     * record.
     */
    public interface AddItemClickListener {
        void onDelete(EconomyData data);
        void onItemClick(EconomyData data);
    }
}
