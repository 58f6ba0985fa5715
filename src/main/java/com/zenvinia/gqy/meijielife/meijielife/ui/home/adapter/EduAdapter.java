/*
 * Binds a list of school entries into list rows, one row per entry, showing the name, the address,
 * a tappable phone number and an optional remark. getView inflates a row once and caches its views
 * in a ViewHolder stored as the row's tag. It then rebinds the text and click handlers on every
 * call, so a recycled row never keeps the previous entry's listeners. Tapping the phone dials it,
 * and the share area opens a share dialog built from the entry. The error area and the correction
 * label both open the same feedback screen.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.model.LiftAssistantBean;
import com.zenvinia.gqy.meijielife.meijielife.tools.ShareDialog;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.view.RefreshListView;

import java.util.List;

public class EduAdapter extends BaseAdapter {
	/**
	 * Entries are read by position when a row is bound and again when one of its clicks fires,
	 * using the position captured at bind time.
	 */
	private List<LiftAssistantBean.DataBean.Edulist> list;
	private Context mContext;
	/**
	 * Holds whichever row was bound last; each getView call overwrites it before use, and the
	 * click handlers read only the list and the captured position, not this field.
	 */
	ViewHolder mViewHolder;
	int childPosition;
	String parentname;
	Activity activity;
    /**
     * Only its size is used, as an offset added to the row position when sharing.
     */
    List<String> size;

    public EduAdapter(List<LiftAssistantBean.DataBean.Edulist> list, int childPosition, String parentname,
                      Context context, Activity activity, List<String> size) {
		this.list = list;
		this.childPosition = childPosition;
		mContext = context;
		this.parentname = parentname;
        this.size = size;
        this.activity = activity;
	}

	public int getCount() {
		return list.size();
	}

	public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            mViewHolder = new ViewHolder();
            // The row is inflated without a parent, so its root layout parameters from the XML are
            // not applied against the list.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.group_edu_lift_item, null);
            mViewHolder.tvStreet = (TextView) convertView.findViewById(R.id.tv_street);
            mViewHolder.tvAddress = (TextView) convertView.findViewById(R.id.tv_address);
            mViewHolder.tvTel = (TextView) convertView.findViewById(R.id.tv_tel);
            mViewHolder.tvNote = (TextView) convertView.findViewById(R.id.tv_note);
            mViewHolder.tvCorrection = (TextView) convertView.findViewById(R.id.tv_correction);
            mViewHolder.llFindError = (LinearLayout) convertView.findViewById(R.id.ll_find_error);
            mViewHolder.llShare = (LinearLayout) convertView.findViewById(R.id.ll_share);
            // The tag carries the holder, so the else branch reuses the views found here without
            // calling findViewById again.
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        mViewHolder.tvCorrection.setText("我要纠错");
        mViewHolder.tvStreet.setText(list.get(position).getSchoolname());
        mViewHolder.tvAddress.setText("地址："+list.get(position).getSchool_address());
        // The number is wrapped in an HTML font tag so only the number is drawn in the link
        // colour, while the label keeps the default colour.
        mViewHolder.tvTel.setText(Html.fromHtml("电话："+"<font color='#2b6cad'>"+list.get(position).getSchool_tel()+"</font>"));
        // TextUtils.isEmpty treats null and the empty string alike, so both hide the remark line;
        // the GONE branch resets a recycled row that showed a remark before.
        if (!TextUtils.isEmpty(list.get(position).getRemark())){
            mViewHolder.tvNote.setVisibility(View.VISIBLE);
            mViewHolder.tvNote.setText("备注："+list.get(position).getRemark());
        }else {
            mViewHolder.tvNote.setVisibility(View.GONE);
        }

        /**
         * 拨打电话
         */
        mViewHolder.tvTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationManager.startTel(mContext, list.get(position).getSchool_tel());
            }
        });
        mViewHolder.llShare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String des = "";
                // The share description puts the name, the address and the phone on separate
                // lines, each ending with a newline.
                des += list.get(position).getSchoolname() + "\n";
                des += "地址：" + list.get(position).getSchool_address() + "\n";
                des += "电话：" + list.get(position).getSchool_tel() + "\n";
                // The current user's id is passed to the share dialog together with the text built
                // above.
                int id=  AppApplication.getInstance().getUserbean(mContext).getId();
                // The share title is the value stored under key "add" in the "add" preferences, or
                // an empty string, followed by the parent name; the final argument offsets the
                // position by the size of the other list, so with 3 entries in size, row 2 is sent
                // as 5.
                ShareDialog.lifeHelp(mContext,activity,mContext.getSharedPreferences("add", Context.MODE_PRIVATE)
                        .getString("add","") + parentname , des, "http://www.lifeapp.example/img/jiazheng/a_1@3x_1.png",
                        "http://www.lifeapp.example/share/lifehelp/lifehelp.html?uid="+"",id , size.size()+position);
            }
        });
        mViewHolder.llFindError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Feedback type "2" is used with a title made of the parent name plus the
                // correction label; the handler below makes the identical call, so both targets
                // behave the same.
                NavigationManager.startnewfeedback(mContext,"2",parentname+"纠错");
            }
        });
        mViewHolder.tvCorrection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationManager.startnewfeedback(mContext,"2",parentname+"纠错");
            }
        });
        return convertView;
    }

    public class ViewHolder {
        TextView mTextView;
        View colorPiece;
        ImageView mImageView;
        RefreshListView mListView;
        TextView tvStreet;
        TextView tvAddress;
        TextView tvTel;
        TextView tvNote;
        TextView tvCorrection;
        LinearLayout llFindError;
        LinearLayout llShare;
    }
}
