/*
 * Shows a grid of the available service time slots and returns the chosen slot to the calling
 * activity. initView first reads the arguments stored by getInstance. setData then attaches an
 * adapter over timeBeanList and requests the slots over HTTP, and the success callback refills
 * that same list in place. The confirm button reads the adapter's data and, if there is at least
 * one entry, finishes the activity with result 111 carrying "time" and "timeid" extras.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class TimeTransferFragment extends Fragment {
    /**
     * day receives the "type" argument and days receives the "day" argument, as assigned in
     * initView.
     */
    private String day, days, order_code;
    private int sid, uid;

    @BindView(R.id.gv_time)
    GridView gvTime;
    @BindView(R.id.ll_ok)
    LinearLayout llOk;
    @BindView(R.id.bt_ok)
    Button btOk;
    Unbinder unbinder;

    TimeSelectAdapter timeSelectAdapter;
    /**
     * The adapter is built over this list, so the fetch callback must change it in place rather
     * than replace it.
     */
    private List<TimeBean> timeBeanList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_time_select, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // initView must run before initData because the request sends days, uid and sid.
        initView();
        initData();
    }

    /**
     * The values travel as fragment arguments, which the framework restores when it recreates the
     * fragment.
     */
    public static TimeTransferFragment getInstance(String type, String day, int sid,
                                                   String order_code) {
        TimeTransferFragment fragment = new TimeTransferFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("day", day);
        bundle.putInt("sid", sid);
        bundle.putString("order_code", order_code);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void initView() {
        day = getArguments().getString("type");
        days = getArguments().getString("day");
        sid = getArguments().getInt("sid");
        order_code = getArguments().getString("order_code");
        // The uid comes from the user bean held by the application singleton and is sent with the
        // time query.
        uid = AppApplication.getInstance().getUserbean(getContext()).getId();
    }

    public void initData() {
        btOk.setText("确定转单");
        setData();
    }

    public void setData() {
        // The adapter must exist before selectMasterTimeList runs, because its success callback
        // calls notifyDataSetChanged on it.
        timeSelectAdapter = new TimeSelectAdapter(timeBeanList, getContext());
        gvTime.setAdapter(timeSelectAdapter);
        selectMasterTimeList();
    }

    /**
     * 查询阿姨可用时间
     */
    public void selectMasterTimeList() {
        RequestUtil.selectMasterTimeList(days, uid, sid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("selectMasterTimeList", content);
                Gson gson = new Gson();
                TimeData timeData = gson.fromJson(content, TimeData.class);
                if (timeData.success) {
                    // Clearing before adding keeps repeated queries from duplicating slots.
                    timeBeanList.clear();
                    timeBeanList.addAll(timeData.data);
                    timeSelectAdapter.notifyDataSetChanged();
                } else {
                    // When the server reports failure, the list is left unchanged and only a toast
                    // is shown.
                    Toast.makeText(getContext(), "查询失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                // A network failure is only logged, and the grid keeps whatever it showed before.
                Log.e("getKaiSuo", String.valueOf(e.getMessage()));
            }
        });
    }

    @OnClick(R.id.bt_ok)
    public void onViewClicked() {
        // Only the first entry returned by the adapter is used.
        List<TimeBean> timeBean = timeSelectAdapter.getData();
        if (timeBean.size() > 0) {
            Intent intent = new Intent();
            // This requires day to hold at least five characters, or substring throws. For
            // example, "abcdefg" gives "cdefg", followed by a space and the slot's time_str.
            intent.putExtra("time",
                    day.substring(day.length() - 5, day.length()) + " " + timeBean.get(0).time_str);
            intent.putExtra("timeid",
                    timeBean.get(0).time
            );
            // The calling activity receives result code 111 with these extras, and finishing the
            // activity closes this fragment with it.
            getActivity().setResult(111, intent);
            getActivity().finish();
        } else {
            // With no entry the activity stays open so the user can still choose a slot.
            Toast.makeText(getContext(), "请选择服务时间！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 更新 阿姨订单状态
     *
     * @param status 目标订单状态
     */
    private void updateCleanOrderState(int status) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid + "");
        map.put("order_code", order_code + "");
        map.put("status", status + "");
        map.put("sid", sid + "");

        RequestUtil.updateCleanOrderState(map, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("updateCleanOrderState", " updateCleanOrderState" + content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    boolean issuccess = jsonObject.getBoolean("success");
                    String msg = jsonObject.getString("msg");
                    String data = jsonObject.getString("data");
                    int status = new JSONObject(data).getInt("status");
                    if (issuccess) {
                        if (status == 3) {//已转单
                            Toast.makeText(getContext(), "转单成功", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                Toast.makeText(getContext(), "网速较慢，请稍后查询", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
