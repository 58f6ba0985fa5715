/*
 * Shows a list of strings as selectable text items and tracks which items are selected in a map
 * from adapter position to text. update(range) rebuilds that map from a comma-separated string.
 * onBindViewHolder sets each row's selected state from the map. A click toggles the row, adds or
 * removes its map entry, and then calls the registered item-click listener. The map is public, so
 * the owning dialog reads it directly to decide what is chosen.
 */
package com.zenvinia.gqy.meijielife.meijielife.view.dialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;

import java.util.HashMap;
import java.util.List;

public class HouseingEstateAdapter extends RecyclerView.Adapter<HouseingEstateAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater mLayoutInflater;
    private List<String> result;
    public boolean flag[];
   /**
    * Keys are adapter positions and values are the texts at those positions. update replaces the
    * whole map, and clicks add or remove single entries.
    */
   public  HashMap<Integer, String> clickItemList = new HashMap<>();

    public HouseingEstateAdapter(Context context, List<String> strings) {
        mLayoutInflater = LayoutInflater.from(context);
        this.context=context;
        result=strings;
        flag=new boolean[strings.size()];
    }

    /**
     * Matching uses exact string equality, and the break keeps only the first position for a
     * duplicated text. Pieces not in the list are dropped. For example, "A,C" against [A, B, C]
     * gives {0: A, 2: C}. A null or empty range yields an empty map and clears the selection.
     */
    public void update(String range){
        HashMap<Integer, String> clickItems = new HashMap<>();
        if(!TextUtils.isEmpty(range)){
            String[] ranges = range.split(",");
            for(int i=0;i<ranges.length;i++){
                for(int j=0;j<result.size();j++){
                    if(result.get(j).equals(ranges[i])){
                        clickItems.put(j,result.get(j));
                        break;
                    }
                }
            }
        }
        // Swapping in the new map before notifyDataSetChanged makes every visible row rebind and
        // pick up its new selected state.
        clickItemList = clickItems;
        notifyDataSetChanged();
    }
    @Override
    public HouseingEstateAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                       int viewType) {
        HouseingEstateAdapter.ViewHolder holder = new HouseingEstateAdapter.ViewHolder(mLayoutInflater.inflate(
                R.layout.item_shopregister_range_select, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final HouseingEstateAdapter.ViewHolder holder, final int position) {
        holder.range.setText(result.get(position));
        holder.range.setTag(position);//通过setTag()方法将位置和view绑定到一起，在其他地方可以通过getTag取出
        clickItemList.keySet();


        // Both branches are needed because holders are recycled, so a reused row would otherwise
        // keep the previous row's highlight.
        if ( clickItemList.containsKey(position)){
            holder.range.setSelected(true);
        }else{
            holder.range.setSelected(false);
        }


        holder.range.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer color = (Integer) v.getTag();//v是被点击的那一个view，通过tag取出位置，即可区分
                // The row's state is flipped first, and the map is then brought in line with the
                // new state.
                holder.range.setSelected(!holder.range.isSelected());
                if (holder.range.isSelected()) {//当前item已经是选中的
                    if (!clickItemList.containsKey(color)) {
                        clickItemList.put(position, result.get(position));
                    }
                } else {//当前item未选中
                    if (clickItemList.containsKey(color)) {
                        clickItemList.remove(position);
                    }


                }
                // The listener runs after the map is updated, so it sees the selection including
                // this click.
                if (mOnItemClickLitener != null) {

                    mOnItemClickLitener.onItemClick(v, position,result.get(position));
                }



            }
        });
    }

    @Override
    public int getItemCount() {
        return result.size();
    }

    public interface OnItemClickLitener{
        void onItemClick(View view, int position, String selectItem);
    }
    private HouseingEstateAdapter.OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(HouseingEstateAdapter.OnItemClickLitener mOnItemClickLitener)
    {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView range;

        public ViewHolder(View itemView) {
            super(itemView);
            range = (TextView) itemView.findViewById(R.id.tv_range);
        }
    }
}
