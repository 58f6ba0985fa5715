/*
 * Feeds a list of teachers to an AdapterView. Each row shows a photo, the full name with a suffix,
 * a text taken from namelist at the same position, and a phone number. Rows are recycled through a
 * ViewHolder kept in the view's tag. Taps on the delete icon and on the row root are passed to an
 * optional AddItemClickListener with the teacher at that position. namelist is indexed in parallel
 * with the teacher list, so it needs at least as many entries.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter;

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
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.TeacherInfoData;

import java.util.ArrayList;
import java.util.List;

public class TeacherInfoAdapter extends BaseAdapter {

    private List<TeacherInfoData> teacherInfoDataList;
    private Context mContext;
    /**
     * The constructor overwrites this initial list with whatever the caller passes.
     */
    private List<String> namelist = new ArrayList<>();
    private AddItemClickListener listener;

    public TeacherInfoAdapter(Context context, List<TeacherInfoData> dataBeanList,List<String> namelist) {
        mContext = context;
        this.namelist = namelist;
        teacherInfoDataList = dataBeanList;
    }

    /**
     * Only swaps the reference and does not call notifyDataSetChanged, so the view changes only
     * after the caller triggers a refresh.
     */
    public void setDataBeanList(List<TeacherInfoData> economyDataList) {
        teacherInfoDataList = economyDataList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getView is not asked for any row in that case.
        return teacherInfoDataList == null ? 0 : teacherInfoDataList.size();
    }

    public AddItemClickListener getListener() {
        return listener;
    }

    public void setListener(AddItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Object getItem(int i) {
        return teacherInfoDataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it does not follow an item when the list is reordered.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A fresh row inflates the layout and stores its holder in the tag, and a recycled row
        // reads the holder back from that tag.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.teacher_info_item, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Loads only the first picture whose pictype is 10. If none matches, no load is started
        // and ivHead is left empty. picList must be non-null.
        Glide.clear(viewHolder.ivHead);
        // Clearing the drawable stops a recycled row from still showing the previous teacher's
        // photo.
        viewHolder.ivHead.setImageDrawable(null);
        for (int i = 0; i < teacherInfoDataList.get(position).picList.size(); i++) {
            if (teacherInfoDataList.get(position).picList.get(i).pictype == 10) {
                Glide.with(mContext)
                        .load(teacherInfoDataList.get(position).picList.get(i).fileurl)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.RESULT)
                        .into(viewHolder.ivHead);
                break;
            }
        }
        // The surname and given name are joined with no separator and then followed by the fixed
        // suffix.
        viewHolder.tvWorkerName.setText(teacherInfoDataList.get(position).surname+teacherInfoDataList.get(position).name+"老师");
        // Throws if namelist has fewer entries than the teacher list.
        viewHolder.tvCompanyName.setText(namelist.get(position));
        viewHolder.tvTel.setText(teacherInfoDataList.get(position).tel);
        // A new listener is attached on every bind and captures this call's position, so a
        // recycled row reports the teacher it was last bound to.
        viewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDelete(teacherInfoDataList.get(position));
                }
            }
        });
        viewHolder.activityRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(teacherInfoDataList.get(position));
                }
            }
        });
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_worker_name)
        TextView tvWorkerName;
        @BindView(R.id.tv_company_name)
        TextView tvCompanyName;
        @BindView(R.id.tv_tel)
        TextView tvTel;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.activityRoot)
        RelativeLayout activityRoot;

        /**
         * ButterKnife fills the annotated fields from the given row view.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks get the TeacherInfoData object itself rather than its index.
     */
    public interface AddItemClickListener {
        void onItemClick(TeacherInfoData data);

        void onDelete(TeacherInfoData data);
    }
}
