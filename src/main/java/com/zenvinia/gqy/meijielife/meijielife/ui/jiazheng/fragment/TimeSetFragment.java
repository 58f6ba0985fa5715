/*
 * Lets a user mark several time slots for a day and save them as used. getInstance stores the
 * arguments. When the view exists, initView reads them and the user id, setData attaches the
 * adapter, and the slot request refills timeBeanList in place. The select-all icon toggles flag
 * and switches the adapter between all entries and none. Confirming joins the times of the
 * adapter's entries into one comma-separated string, sends it with saveUserTimeUsed, and closes
 * the activity at once with result 111.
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
import android.widget.ImageView;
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
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter.TimeSetAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.bean.TimeBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.bean.TimeData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class TimeSetFragment extends Fragment {

    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.gv_time)
    GridView gvTime;
    Unbinder unbinder;
    @BindView(R.id.ll_ok)
    LinearLayout llOk;

    private String day;
    private String days;
    /**
     * Rebuilt from scratch on each confirm, so it holds only the last joined slot string.
     */
    private String time;
    private int uid;
    /**
     * Records the icon state and starts false, so the first tap on the icon selects all and shows
     * the selected image.
     */
    private Boolean flag = false;
    private int sid;
    TimeSetAdapter timeSetAdapter;
    private List<TimeBean> timeBeanList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_time_set, container, false);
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

    public static TimeSetFragment getInstance(String type, String days,int sid) {
        TimeSetFragment fragment = new TimeSetFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("day",days);
        bundle.putInt("sid",sid);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void initView(){
        day = getArguments().getString("type");
        // As in getInstance, "type" is read into day and "day" into days; only days is sent with
        // the slot query.
        days = getArguments().getString("day");
        sid = getArguments().getInt("sid");
        uid = AppApplication.getInstance().getUserbean(getContext()).getId();
    }
    public void initData(){
        setData();
    }

    public void setData(){
        timeSetAdapter = new TimeSetAdapter(timeBeanList,getContext());
        // The adapter is attached before the request starts, so the grid already exists when the
        // response notifies it.
        gvTime.setAdapter(timeSetAdapter);
        selectMasterTimeList();
    }

    public void selectMasterTimeList(){
        RequestUtil.selectMasterTimeList(days, uid, sid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("selectMasterTimeList",content);
                TimeData timeData = new Gson().fromJson(content,TimeData.class);
                // Only a true success flag replaces the list; otherwise the previous slots stay
                // and a toast appears, and a network failure only logs.
                if(timeData.success) {
                        timeBeanList.clear();
                        timeBeanList.addAll(timeData.data);
                        timeSetAdapter.notifyDataSetChanged();
                }else {
                    Toast.makeText(TimeSetFragment.this.getContext(), "查询失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                Log.e("selectMasterTimeList",String.valueOf(e.getMessage()));
            }
        });
    }

    public void saveUserTimeUsed(String timestring){
        RequestUtil.saveUserTimeUsed(109, uid, timestring, sid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("selectMasterTimeList",content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    // getString throws JSONException if either key is missing, and the catch only
                    // prints it, so no toast shows in that case; a success value other than "true"
                    // or "false" also shows nothing.
                    String success = jsonObject.getString("success");
                    String msg = jsonObject.getString("msg");
                    if(success.equals("false")){
                        // The application context is used because onViewClicked finishes the
                        // activity right after sending, so the fragment's own context may be gone
                        // when this reply arrives.
                        Toast.makeText(AppApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
                    }else if(success.equals("true")){
                        Toast.makeText(AppApplication.getInstance(),"设置成功", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                Log.e("getKaiSuo", String.valueOf(e.getMessage()));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.iv_select, R.id.bt_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_select:
                // Toggle between selecting all slots and clearing the selection
                if (flag) {
                    flag = false;
                    // The adapter does the clearing here and the selecting in the other branch,
                    // and the icon image is switched to match the new flag value.
                    timeSetAdapter.setDataEmpty();
                    ivSelect.setImageResource(R.drawable.tab_timeunselect);
                } else {
                    flag = true;
                    timeSetAdapter.setData();
                    ivSelect.setImageResource(R.drawable.tab_timeselect);
                }
                break;
            case R.id.bt_ok:
                // This local list hides the field of the same name and holds whatever the
                // adapter's getData returns.
                List<TimeBean> timeBeanList = timeSetAdapter.getData();
                if(timeBeanList.size()>0) {
                    // Comma-separated list of the selected slot times
                    time = Long.toString(timeBeanList.get(0).time);
                    // With entries whose times are 3, 7 and 9, time goes "3", then "3,7", then
                    // "3,7,9"; a single entry gives just "3" with no comma.
                    for (int i = 1; i < timeBeanList.size(); i++) {
                        time = time + "," + Long.toString(timeBeanList.get(i).time);
                    }
                    // The save request is sent but not awaited: the result is set and the activity
                    // finishes straight away, so the outcome is shown only by the toast from the
                    // reply handler.
                    saveUserTimeUsed(time);
                    Intent intent = new Intent();
                    // The intent carries no extras, so the caller gets only code 111.
                    getActivity().setResult(111, intent);
                    getActivity().finish();
                }else {
                    Toast.makeText(getContext(), "请选择时间", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
