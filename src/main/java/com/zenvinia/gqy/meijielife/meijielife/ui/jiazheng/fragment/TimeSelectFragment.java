/*
 * Shows a grid of service time slots and returns the chosen one to the hosting activity.
 * getInstance packs a day label, a day value and sid into the arguments. Once the view exists,
 * initView reads them along with the current user's id, and setData attaches the adapter and then
 * requests the slot list. The response refills timeBeanList in place and notifies the adapter.
 * Confirming reads the adapter's data and ends the activity with result code 111.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter.TimeSelectAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.bean.TimeBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.bean.TimeData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class TimeSelectFragment extends Fragment {

    @BindView(R.id.gv_time)
    GridView gvTime;
    @BindView(R.id.ll_ok)
    LinearLayout llOk;
    Unbinder unbinder;

    private String day;
    private String days;
    private int sid;
    private int uid;
    TimeSelectAdapter timeSelectAdapter;
    /**
     * The adapter is built with this list, and the response handler clears and refills it rather
     * than replacing it, so the adapter's list reference stays the same object.
     */
    private List<TimeBean> timeBeanList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_time_select, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this,view);
        initView();
        initData();
    }

    /**
     * The "type" argument is later read into day (used for the result label) and the "day"
     * argument into days (sent with the query), so these keys must stay in step with initView.
     */
    public static TimeSelectFragment getInstance(String type, String days,int sid) {
        TimeSelectFragment fragment = new TimeSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("day",days);
        bundle.putInt("sid",sid);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void initView(){
        day = getArguments().getString("type");
        days = getArguments().getString("day");
        sid = getArguments().getInt("sid");
        // Needs a user bean from the application, and its id is sent with the slot query.
        uid = AppApplication.getInstance().getUserbean(getContext()).getId();
    }
    public void initData(){
        setData();
    }
    public void setData(){
        timeSelectAdapter = new TimeSelectAdapter(timeBeanList,getContext());
        // The adapter is attached before the request starts, so the grid already exists when the
        // response notifies it.
        gvTime.setAdapter(timeSelectAdapter);
        selectMasterTimeList();
    }

    public void selectMasterTimeList(){
        RequestUtil.selectMasterTimeList(days, uid, sid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("selectMasterTimeList",content);
                TimeData timeData = new Gson().fromJson(content,TimeData.class);
                // When success is false, the old list is left as it was and only a toast is shown;
                // a network failure only logs.
                if(timeData.success) {
                    timeBeanList.clear();
                    timeBeanList.addAll(timeData.data);
                    timeSelectAdapter.notifyDataSetChanged();
                }else {
                    Toast.makeText(TimeSelectFragment.this.getContext(), "查询失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                Log.e("selectMasterTimeList",String.valueOf(e.getMessage()));
            }
        });
    }

    @OnClick(R.id.bt_ok)
    public void onViewClicked(){
        // Only the first entry of the adapter's data is used for the result.
        List<TimeBean> timeBean = timeSelectAdapter.getData();
        if(timeBean.size()>0) {
            // If day is twelve characters long, substring(7, 12) keeps its last five characters,
            // and the label becomes those five, a space, then time_str; day needs at least five
            // characters or substring throws.
            Intent intent = new Intent();
            // Result label: last five characters of the day text plus the selected slot
            intent.putExtra("time",day.substring(day.length()-5,day.length())+" "+timeBean.get(0).time_str);
            // timeid carries the slot's numeric time, while "time" is only a display label.
            intent.putExtra("timeid",timeBean.get(0).time);
            // The caller receives result code 111 with these extras, and the activity closes
            // straight after.
            getActivity().setResult(111,intent);
            getActivity().finish();
        }else{
            Toast.makeText(getContext(), "请选择服务时间！", Toast.LENGTH_SHORT).show();
        }
    }

}
