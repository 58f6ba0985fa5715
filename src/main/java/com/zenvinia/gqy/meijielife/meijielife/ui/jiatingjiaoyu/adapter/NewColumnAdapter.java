/*
 * Shows columns as cards with a cover drawable and a name, and sends each tap to an optional
 * listener along with the adapter position and the Column. Each Column holds an intent and a
 * reference to a teacher info list. Its getIntent releases the intent only under the conditions it
 * checks, and otherwise shows a tip dialog using the context the Column keeps.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.TeacherInfoData;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 栏目adapter
 */
public class NewColumnAdapter extends RecyclerView.Adapter<NewColumnAdapter.ViewHolder> {
    private List<Column> mList;
    private Context mContext;
    private OnItemClickListener<Column> onItemClickListener;

    public NewColumnAdapter(Context context, List<Column> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shop_column, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int bindPosition) {
        // The holder's adapter position is used instead of the bind argument. When it is
        // NO_POSITION (-1) or past the end of the list, binding stops and the row keeps its old
        // contents.
        final int position = holder.getAdapterPosition();
        if (position < 0 || position >= mList.size())
            return;

        final Column item = mList.get(position);

        holder.cover.setImageResource(item.coverRes);
        holder.name.setText(item.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(view, position, item);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener<Column> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView cover;
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            cover = (ImageView) itemView.findViewById(R.id.cover);
            name = (TextView) itemView.findViewById(R.id.name);
        }
    }

    /**
     * Keeps a context only so that getIntent can show its tip dialog.
     */
    public static class Column {
        private Context mContext;
        @DrawableRes
        private int coverRes;
        private String name;
        private Intent intent;
        private List<TeacherInfoData> teacherInfoDataList = new ArrayList<>();

        public Column(@DrawableRes int coverRes, String name, Intent intent, List<TeacherInfoData> teacherInfoDataList,Context mContext) {
            this.coverRes = coverRes;
            this.name = name;
            this.intent = intent;
            // The caller's list replaces the empty default by reference, so entries added to that
            // list later are seen by getIntent. A null list would fail at size().
            this.teacherInfoDataList = teacherInfoDataList;
            this.mContext = mContext;
        }

        // Columns other than the teacher info one need teacher info first; returns null after showing a tip
        public Intent getIntent() {
            Intent intent = null;
            // Exact string equality is used, so name must be non-null and must match exactly.
            if (name.equals("老师信息")){
                intent = this.intent;
            }else {
                if (teacherInfoDataList.size()==0){
                    // The dialog's OK handler does nothing, so the caller receives null and must
                    // check for it before starting anything.
                    DialogManager.createTipDialog(mContext, "请先添加老师信息",new DialogManager.OnCreateTipListener() {
                        @Override
                        public void onOk() {

                        }
                    });
                }else {
                    intent = this.intent;
                }
            }
            return intent;
        }
    }
}
