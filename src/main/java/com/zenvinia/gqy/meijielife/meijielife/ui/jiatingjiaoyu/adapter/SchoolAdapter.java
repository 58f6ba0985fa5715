/*
 * Lists schools as rows from item_school. Glide loads the head image, and the row shows the name,
 * distance, address, description and up to three discount courses. The distance in juli is divided
 * by 1000 and shown in km, and results under one show as 小于1km. Each of the three course slots
 * shows a course when the list is long enough and is hidden otherwise. Row taps go to the listener
 * set with setOnItemClickListener.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.Utils;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Course;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.School;

import java.util.List;
import java.util.Locale;

public class SchoolAdapter extends BaseAdapter {
    private Context mContext;
    private List<School> mList;
    private OnItemClickListener<School> onItemClickListener;

    public SchoolAdapter(Context context, List<School> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Recycled views reuse the tagged holder, so every text and visibility below must be set
        // again on each bind.
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_school, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final School school = (School) getItem(position);
        Glide.with(mContext).load(school.headurl).into(holder.cover);
        holder.title.setText(Utils.checkString(school.shopname));

        // juli*1.0 forces floating-point division. For example, juli 800 gives 0.8 and shows
        // 小于1km, 2500 gives 2.5 and shows 2.5km, and exactly 1000 shows 1.0km.
        if(school.juli*1.0/1000 < 1){
            holder.distance.setText("小于1km");
        }else {
            holder.distance.setText(String.format(Locale.CHINA, "%skm", String.valueOf(school.juli*1.0/1000)));
        }
        holder.position.setText(Utils.checkString(school.address));
        //商家描述
        holder.tv_introduction.setText("商家描述:"+Utils.checkString(school.appraise));

        //********* 开始课程描述 *********//

        List<Course> lifeFamilyEducationCourseDiscounts = school.lifeFamilyEducationCourseDiscounts;

        // A null list hides all three slots; an empty list goes through the checks below, which
        // hide the slots one by one.
        if (lifeFamilyEducationCourseDiscounts != null) {
            //课程描述第一条
            if (!lifeFamilyEducationCourseDiscounts.isEmpty()) {
                holder.clIntroduction.setVisibility(View.VISIBLE);
                holder.itemParentFirst.setVisibility(View.VISIBLE);
                Course course = lifeFamilyEducationCourseDiscounts.get(0);
                // dis_type 1 shows 免费 on the free background, and any other value shows 优惠 on the
                // bargain background; slots two and three repeat the same rule.
                holder.typeFirst.setText(course.dis_type == 1 ? "免费" : "优惠");
                holder.typeFirst.setBackgroundResource(course.dis_type == 1 ? R.drawable.bg_tag_free : R.drawable.bg_tag_bargain);
                holder.titleFirst.setText(Utils.checkString(course.name));
            } else {
                holder.itemParentFirst.setVisibility(View.GONE);
            }

            //课程描述第二条
            if (lifeFamilyEducationCourseDiscounts.size() > 1) {
                holder.clIntroduction.setVisibility(View.VISIBLE);
                holder.itemParentSecond.setVisibility(View.VISIBLE);
                Course course = lifeFamilyEducationCourseDiscounts.get(1);
                holder.typeSecond.setText(course.dis_type == 1 ? "免费" : "优惠");
                holder.typeSecond.setBackgroundResource(course.dis_type == 1 ? R.drawable.bg_tag_free : R.drawable.bg_tag_bargain);
                holder.titleSecond.setText(Utils.checkString(course.name));
            } else {
                holder.itemParentSecond.setVisibility(View.GONE);
            }

            //课程描述第三条
            if (lifeFamilyEducationCourseDiscounts.size() > 2) {
                holder.clIntroduction.setVisibility(View.GONE);
                holder.itemParentThird.setVisibility(View.VISIBLE);
                Course course = lifeFamilyEducationCourseDiscounts.get(2);
                holder.typeThird.setText(course.dis_type == 1 ? "免费" : "优惠");
                holder.typeThird.setBackgroundResource(course.dis_type == 1 ? R.drawable.bg_tag_free : R.drawable.bg_tag_bargain);
                holder.titleThird.setText(Utils.checkString(course.name));
            } else {
                holder.itemParentThird.setVisibility(View.GONE);
            }
        } else {
            holder.itemParentFirst.setVisibility(View.GONE);
            holder.itemParentSecond.setVisibility(View.GONE);
            holder.itemParentThird.setVisibility(View.GONE);
        }
        //********* 结束课程描述 *********//

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is set again on each bind so the tap reports this row's position
                // and school.
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(v, position, school);
                }
            }
        });
        return convertView;
    }

    public void setOnItemClickListener(OnItemClickListener<School> listener) {
        onItemClickListener = listener;
    }

    /**
     * Holds the row's views so findViewById runs only when a row is first inflated.
     */
    class ViewHolder {
        View itemView;
        ImageView cover;
        TextView title;
        TextView distance; //距离
        TextView position; //地址
        TextView tv_introduction; //商家描述

        //***商家提供的课程描述****//
        View itemParentFirst;
        View itemParentSecond;
        View itemParentThird;
        View clIntroduction;
        TextView typeFirst;
        TextView titleFirst;
        TextView typeSecond;
        TextView titleSecond;
        TextView typeThird;
        TextView titleThird;


        /**
         * Looks up the three course slots (course_sample_1 to 3) and their type and title texts
         * once for each inflated row.
         */
        ViewHolder(View itemView) {
            this.itemView = itemView;
            cover = (ImageView) itemView.findViewById(R.id.cover);
            title = (TextView) itemView.findViewById(R.id.title);
            distance = (TextView) itemView.findViewById(R.id.distance); //距离
            position = (TextView) itemView.findViewById(R.id.position);//地址
            tv_introduction = (TextView) itemView.findViewById(R.id.tv_introduction);//商家描述


            //**** 初始化商家提供的课程描述item *****///
            itemParentFirst = itemView.findViewById(R.id.course_sample_1);
            itemParentSecond = itemView.findViewById(R.id.course_sample_2);
            itemParentThird = itemView.findViewById(R.id.course_sample_3);
            clIntroduction = itemView.findViewById(R.id.cl_introduction);

            typeFirst = (TextView) itemView.findViewById(R.id.sample_type_1);
            titleFirst = (TextView) itemView.findViewById(R.id.sample_title_1);

            typeSecond = (TextView) itemView.findViewById(R.id.sample_type_2);
            titleSecond = (TextView) itemView.findViewById(R.id.sample_title_2);

            typeThird = (TextView) itemView.findViewById(R.id.sample_type_3);
            titleThird = (TextView) itemView.findViewById(R.id.sample_title_3);
        }
    }
}
