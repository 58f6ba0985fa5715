/*
 * Shows the family interaction summary: counts of birthdays and memorial days, plus a grid of
 * festival entries that each open their own detail screen. Each time the screen resumes, and on
 * pull-to-refresh, data is fetched from the server with the current user's id. The reply is parsed
 * with Gson and pushed into the header counts and into MemorialDayAdapter. The activity and the
 * adapter share one list, which setData refills in place. Taps on the birthday row, the
 * memorial-day row and the back image are handled in onViewClicked.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction.FamilyInteractionBean;
import com.zenvinia.gqy.meijielife.meijielife.util.GlideCircleTransform;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.view.LineGridView;
import com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 家庭互动主界面
 */

public class FamilyInteractionActivity extends BaseActivity {

    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_avatar)
    RoundImageView imgAvatar;
    @BindView(R.id.img_avatar_ft)
    RoundImageView imgAvatarFt;
    @BindView(R.id.gv_festival)
    LineGridView gvFestival;
    @BindView(R.id.tv_birthday_left_day)
    TextView tvBirthdayLeftDay;
    @BindView(R.id.tv_memorialday_left_day)
    TextView tvMemorialdayLeftDay;
    @BindView(R.id.rl_birthday)
    RelativeLayout mRlBirthday;
    @BindView(R.id.rl_memorialday)
    RelativeLayout mRlMemorialday;
    @BindView(R.id.spring_view)
    SpringView mSpringView;
    /**
     * Created in setUpData; getFamilyInteractionData needs it to exist, which holds because
     * onCreate runs before onResume.
     */
    private MemorialDayAdapter mMemorialDayAdapter;
    /**
     * The same list object the adapter holds, so after each setData it mirrors what the grid
     * shows.
     */
    private List<FamilyInteractionBean.DataBean.FestivalBean> mFestivalBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_interaction);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        // Binding must come before setUpView and setUpData, which use tvTitle, mSpringView and
        // gvFestival.
        ButterKnife.bind(this);
        setUpView();
        setUpData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate reloads the data whenever the user comes back from
        // a detail screen.
        getFamilyInteractionData();
    }

    private void getFamilyInteractionData() {
        // Both callback paths dismiss this loader and end the spring view's refresh state, so
        // neither stays on screen after a reply or a failure.
        showLoad("");
        RequestUtil.getFamilyInteractions(getUserBean().getId() + "", new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                mSpringView.onFinishFreshAndLoad();
                super.onSuccess(content);
                dismiss();
                Log.d("getFamilyInteraction", content);
                try {
                    Gson gson = new Gson();
                    // Any exception while parsing or reading the reply, such as a null data object
                    // or a null festival list reaching addAll, is caught below and shown as the
                    // data-error toast.
                    FamilyInteractionBean familyInteractionBean = gson.fromJson(content, FamilyInteractionBean.class);
                    FamilyInteractionBean.DataBean dataBean = familyInteractionBean.getData();
                    // On success, a birthday count of 3 shows as 共3个 and the festival list
                    // replaces the grid's contents; otherwise the server's message is shown as a
                    // toast.
                    if (familyInteractionBean.isSuccess()) {
                        //刷新数据
                        tvBirthdayLeftDay.setText("共" + dataBean.getBirthday() + "个");
                        tvMemorialdayLeftDay.setText("共" + dataBean.getMemorial() + "个");
                        mMemorialDayAdapter.setData(dataBean.getFestival());
                    } else {
                        showToast(familyInteractionBean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast(getString(R.string.txt_data_error));
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                mSpringView.onFinishFreshAndLoad();
                dismiss();
                showToast(getString(R.string.txt_request_failed));
                Log.e("onFailure", String.valueOf(e.getMessage()));
            }
        });
    }

    @Override
    public void getIntentData() {

    }

    @Override
    public void setUpView() {
        tvTitle.setText(getString(R.string.txt_title_family_interaction));
        mSpringView.setHeader(new DefaultHeader(this));
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setGive(SpringView.Give.TOP);
        // Pulling the header down calls the same fetch as onResume; load-more only logs.
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                Log.d("onRefresh", "onRefresh---");
                getFamilyInteractionData();
            }

            @Override
            public void onLoadmore() {
                Log.d("onLoadmore", "onLoadmore---");
            }
        });
    }

    @Override
    public void setUpData() {
        mFestivalBeans = new ArrayList<>();
        // Passing mFestivalBeans gives the adapter the list it will later clear and refill.
        mMemorialDayAdapter = new MemorialDayAdapter(this, mFestivalBeans);
        gvFestival.setAdapter(mMemorialDayAdapter);
    }

    @Override
    public void setUpEvent() {

    }

    /**
     * These ids must match the views the binder attaches listeners to; any other id falls through
     * the switch and does nothing.
     */
    @OnClick({R.id.rl_birthday, R.id.rl_memorialday, R.id.img_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_birthday:
                NavigationManager.startBirthdayRecord(this);
                break;
            case R.id.rl_memorialday:
                NavigationManager.startMemorialDay(this);
                break;
            case R.id.img_left:
                finish();
                break;
        }
    }

    class MemorialDayAdapter extends BaseAdapter {
        private Context mContext;
        private List<FamilyInteractionBean.DataBean.FestivalBean> mList;
        private LayoutInflater mLayoutInflater;

        public MemorialDayAdapter(Context context, List<FamilyInteractionBean.DataBean.FestivalBean> festivalBeans) {
            mContext = context;
            mList = festivalBeans;
            mLayoutInflater = LayoutInflater.from(context);
        }

        /**
         * Clears and refills the shared list rather than replacing it, then tells the grid to
         * redraw; a null argument throws from addAll.
         */
        public void setData(List<FamilyInteractionBean.DataBean.FestivalBean> festivalBeans) {
            mList.clear();
            mList.addAll(festivalBeans);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public FamilyInteractionBean.DataBean.FestivalBean getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are reused: a row is inflated and its holder stored as the tag only when
            // convertView is null, otherwise the stored holder is read back.
            MemorialViewHolder holder;
            if (convertView == null) {
                convertView = mLayoutInflater.inflate(R.layout.adapter_memoral_day_item, parent, false);
                holder = new MemorialViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (MemorialViewHolder) convertView.getTag();
            }
            holder.memorialDayName.setText(getItem(position).getName());
            holder.leftDay.setText(getItem(position).getFormattime());
            // Loads the entry's image as a circle and caches the source data on disk.
            Glide.with(mContext).load(getItem(position).getImg()).transform(new GlideCircleTransform(mContext)).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(holder.imgAvatar);
            // The listener is set again on every call, so a reused row opens the entry at its
            // current position and not the one it showed before.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NavigationManager.startOtherFestivalDetail(FamilyInteractionActivity.this, mMemorialDayAdapter.getItem(position));
                }
            });
            return convertView;
        }

        class MemorialViewHolder {

            @BindView(R.id.img_avatar_ft)
            RoundImageView imgAvatar;
            @BindView(R.id.tv_memorialday_day_name)
            TextView memorialDayName;
            @BindView(R.id.tv_memorialday_left_day)
            TextView leftDay;

            /**
             * Binds the holder's fields to the views inside this row.
             */
            MemorialViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
