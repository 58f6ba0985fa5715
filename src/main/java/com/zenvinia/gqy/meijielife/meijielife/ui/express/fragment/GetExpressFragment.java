/*
 * Lets the user book a home visit to collect parcels: choose a collection point, pick a visit
 * time, enter address and phone, and list one or more packages by recipient name and pickup code,
 * then post the order as JSON. On view creation it reads the type argument, seeds one blank
 * package row, requests the cooperation list to show its size, and attaches text watchers that
 * recolor the submit button. Choosing a collection point goes through startActivityForResult; its
 * result supplies the point id, phone and service windows that the time picker later checks the
 * picked time against. A successful submit posts a FinishEvent and opens the success screen.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.qqtheme.framework.picker.DateTimePicker1;

import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.express.activity.CollectionPointExpressActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.express.activity.ReserveSuccessActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.express.adapter.PackageInfoAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.express.bean.ExpressNum;
import com.zenvinia.gqy.meijielife.meijielife.ui.express.bean.Visitinfo;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.event.FinishEvent;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;
import com.zenvinia.gqy.meijielife.meijielife.util.UIHelper;
import com.zenvinia.gqy.meijielife.meijielife.view.scroll.MyListView;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpConfig;
import org.kymjs.kjframe.http.HttpParams;

public class GetExpressFragment extends Fragment {

    /**
     * Result of the ButterKnife bind in onCreateView; its unbind call would clear the bound view
     * fields.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_collection_num)
    TextView tvCollectionNum;
    @BindView(R.id.ll_first)
    LinearLayout llFirst;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_collection)
    LinearLayout llCollection;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.ll_tel)
    LinearLayout llTel;
    @BindView(R.id.list_chart)
    MyListView listChart;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_service_time)
    TextView tvServiceTime;
    /**
     * Value passed in through getInstance's arguments and sent with the cooperation-list query.
     */
    private int type;
    /**
     * time holds "year-month-day hour:minute" built from the picker and parsed on submit.
     * timecompare holds only "hour:minute" for comparing against the service windows. The four
     * window strings and mphone come from the collection-point result.
     */
    private String time, timecompare, daytimestart, daytimeend, nighttimestart, nighttimeend, mphone;
    private String getname, getaddress, gettel, shopname;
    private String goodstype, img, sendaddress, sendname, sendtel;
    private int selectClothID = 0;
    private int expressid = 0;
    private int uid;
    /**
     * Collection point id taken from the picker result and sent as sid in the order.
     */
    private int sid;//代收点的id
    /**
     * Month and day parsed from the picker, compared with the current calendar month and day.
     */
    private int timemonth, timeday;
    private PackageInfoAdapter packageInfoAdapter;
    /**
     * Package rows shown in the list. initData adds one blank row so that a first row exists for
     * the submit check, and iv_add_continue appends more.
     */
    private List<Visitinfo> list = new ArrayList<>();

    /**
     * Stores type in the arguments bundle, which survives fragment re-creation, and initView reads
     * it back.
     */
    public static GetExpressFragment getInstance(int type) {
        GetExpressFragment fragment = new GetExpressFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_get_express, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // initView must run before initData because the cooperation-list request sends type.
        initView();
        initData();
        initEvent();
        addListener();
    }

    private void initData() {
        // The user id from the app's stored user is sent with both the list query and the order.
        uid = AppApplication.getInstance().getUserbean(getActivity()).getId();
        Visitinfo visitinfo = new Visitinfo();
        visitinfo.name = "";
        visitinfo.number = "";
        // This blank row is the one the submit handler reads at index 0.
        list.add(visitinfo);
        packageInfoAdapter = new PackageInfoAdapter(getContext(), list);
        listChart.setAdapter(packageInfoAdapter);
        // Asynchronous; its callback fills in the collection-point count.
        selectCooperationList();
    }

    private void initView() {
        type = getArguments().getInt("type");
    }

    private void initEvent() {

    }

    private void selectCooperationList() {
        RequestUtil.selectCooperationList(uid, type, new HttpResponseHandler() {

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // Gson maps the response body to ExpressNum. The count is shown only when its
                // success flag is set; otherwise a short failure toast appears.
                ExpressNum bean = new Gson().fromJson(content, ExpressNum.class);
                if (bean.success) {
                    initUi(bean);
                } else {
                    Toast.makeText(getContext(), "查询数据失败", Toast.LENGTH_SHORT).show();
                }
            }

            // Network failures go only to the base handler, with no message shown here.
            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
            }
        });
    }

    /**
     * Shows the number of entries in data as the count (three entries show "3"). It then resets to
     * the nothing-chosen state: shop name and service time hidden, llFirst shown.
     */
    private void initUi(ExpressNum expressNum) {
        if (expressNum != null) {
            tvCollectionNum.setText(Integer.toString(expressNum.data.size()));
        }
        tvName.setVisibility(View.GONE);
        llFirst.setVisibility(View.VISIBLE);
        tvServiceTime.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_CANCELED || data == null) {
            // Result code 111 marks a chosen collection point; the request code is not checked.
            // The extras carry the point id, name, phone and the morning and afternoon window
            // bounds.
            if (resultCode == 111) {
                sid = data.getExtras().getInt("sid");
                shopname = data.getExtras().getString("shopname");
                mphone = data.getExtras().getString("mphone");
                daytimestart = data.getExtras().getString("daytime_start");
                daytimeend = data.getExtras().getString("daytime_end");
                nighttimestart = data.getExtras().getString("nighttime_start");
                nighttimeend = data.getExtras().getString("nighttime_end");

                // Only the afternoon window is shown when the morning start is empty, only the
                // morning window when the afternoon start is empty, and both otherwise.
                tvServiceTime.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(daytimestart)) {
                    tvServiceTime.setText("服务时间：下午" + nighttimestart + "~" + nighttimeend);
                } else if (TextUtils.isEmpty(nighttimestart)) {
                    tvServiceTime.setText("服务时间：上午" + daytimestart + "~" + daytimeend);
                } else {
                    tvServiceTime.setText("服务时间：上午" + daytimestart + "~" + daytimeend + "    下午" + nighttimestart + "~" + nighttimeend);
                }
                // Showing the name fills the field that Judge and the submit check test. The time
                // is cleared because it was validated against the previous point's windows, and
                // clearing it turns the button gray again through the watcher.
                tvName.setVisibility(View.VISIBLE);
                tvName.setText(shopname);
                llFirst.setVisibility(View.GONE);
                tvTime.setText("");
            }
        }
    }

    /**
     * Only recolors tvOk: orange when name, time, address and phone are all non-empty, gray
     * otherwise. The submit handler repeats these checks, so a gray button still receives clicks.
     */
    private void Judge() {//判断输入框是否有数据，来改变按钮
        if (tvName.getText().toString().length() > 0 && tvTime.getText().toString().length() > 0 && etAddress.getText().toString().length() > 0 && etTel.getText().toString().length() > 0) {
            tvOk.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_six_orange));
        } else {
            tvOk.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_six_gray));
        }
    }

    /**
     * The same Judge call is hooked to all four fields, so any edit refreshes the button color,
     * including the code-driven changes to tvName and tvTime.
     */
    private void addListener() {//输入框监听
        tvName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Judge();
            }
        });

        tvTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Judge();
            }
        });

        etAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Judge();
            }
        });

        etTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Judge();
            }
        });
    }

    /**
     * 时间转换成时间戳
     */
    public static long getStringToDate(String dateString, String pattern) {
        // Parses dateString with pattern and returns Unix seconds. If parsing fails, the exception
        // is printed and the current time is returned, because date starts as new Date().
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        Date date = new Date();
        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Integer division drops the milliseconds: a parse giving 1,500,999 ms returns 1500.
        return date.getTime() / 1000;
    }

    /**
     * Builds the order JSON from the form, the collection-point result and the given packages,
     * then posts it with the stored authorization token.
     */
    private void saveExpressVisitOrder(List<Visitinfo> visitinfoList) {
        HttpParams params = new HttpParams();
        JSONObject obj = new JSONObject();
        try {
            obj.put("uid", uid);
            obj.put("sid", sid);

            // The "" + prefix makes each value a JSON string. serve_time is the picked time
            // converted to seconds by getStringToDate.
            obj.put("tel", "" + etTel.getText().toString());
            obj.put("writeaddress", "" + etAddress.getText().toString());
            obj.put("serve_time", "" + getStringToDate(time, "yyyy-MM-dd HH:mm"));
            obj.put("send_price_id", "" + expressid);
            obj.put("mphone", "" + mphone);

            JSONArray jsons = new JSONArray();

            // One object per package with its name and pickup code, in list order.
            for (Visitinfo nv : visitinfoList) {
                JSONObject json = new JSONObject();
                json.put("name", nv.name);
                json.put("number", nv.number);
                jsons.put(json);

            }
            obj.put("visitinfo", jsons);

        } catch (Exception e) {
            e.printStackTrace();
        }

        params.putJsonParams(obj.toString());

        // The token is read from the app's shared preferences under "authorization"; an empty
        // string is sent when it is absent.
        params.putHeaders("Authorization", SharedPreferences.getInstance().getString("authorization", ""));

        HttpConfig httpconfig = new HttpConfig();
        httpconfig.cacheTime = 0;
        String url = "https://www.shop-service.example/express/saveExpressVisitOrder.htm";
        KJHttp kjHttp = new KJHttp(httpconfig);
        kjHttp.jsonPost(url, params, new HttpCallBack() {

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                Log.e("TTTT----TTTTT", t);
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    // success is read as text, so only the literal "false" takes the failure path
                    // and any other value runs the success path. A missing success or msg key
                    // throws, which is caught and printed, and no toast is shown.
                    String success = jsonObject.getString("success");
                    String msg = jsonObject.getString("msg");
                    if (success.equals("false")) {
                        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getContext(), "添加成功", Toast.LENGTH_SHORT).show();
                        // FinishEvent(true) reaches EventBus subscribers before the success screen
                        // opens with type 1.
                        EventBus.getDefault().post(new FinishEvent(true));
                        Intent i = new Intent(getContext(), ReserveSuccessActivity.class);
                        i.putExtra("type", 1);
                        startActivity(i);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                Toast.makeText(getContext(), "", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * One handler for the four clickable views, dispatched on view id.
     */
    @OnClick({R.id.ll_collection, R.id.ll_time, R.id.iv_add_continue, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_collection: {
                Intent i = new Intent(getContext(), CollectionPointExpressActivity.class);
                i.putExtra("type", 1);
                // Opens the collection-point list; its answer comes back in onActivityResult with
                // result code 111.
                startActivityForResult(i, 111);
                break;
            }
            case R.id.ll_time:
                // A time can be picked only after a collection point is chosen, since the service
                // windows come from its result.
                if (TextUtils.isEmpty(tvName.getText().toString())) {
                    UIHelper.ToastMessage(getContext(), "请先选择代收点");
                } else {
                    DialogManager.createNoYearDateAndTimeSelectDialog(getContext(), new DateTimePicker1.OnMonthDayTimePickListener() {
                        @Override
                        public void onDateTimePicked(String month, String day, String hour, String minute) {
                            Calendar cd = Calendar.getInstance();
                            // The picker has no year, so the current year is prefixed and a picked
                            // month is always taken as in the current year.
                            time = cd.get(Calendar.YEAR) + "-" + month + "-" + day + " " + hour + ":" + minute;
                            timecompare = hour + ":" + minute;
                            timemonth = Integer.parseInt(month);
                            timeday = Integer.parseInt(day);
                            // Window bounds like "9:00" are padded to "09:00" so the string
                            // compareTo calls below follow clock order. Unpadded, "9:00" sorts
                            // after "10:30" because '9' > '1'; padded, it sorts before. Only
                            // four-character values get the zero, so "10:30" is left alone.
                            if (!TextUtils.isEmpty(daytimestart) && daytimestart.length() == 4) {
                                daytimestart = "0" + daytimestart;
                            }
                            if (!TextUtils.isEmpty(daytimeend) && daytimeend.length() == 4) {
                                daytimeend = "0" + daytimeend;
                            }
                            if (!TextUtils.isEmpty(nighttimestart) && nighttimestart.length() == 4) {
                                nighttimestart = "0" + nighttimestart;
                            }
                            if (!TextUtils.isEmpty(nighttimeend) && nighttimeend.length() == 4) {
                                nighttimeend = "0" + nighttimeend;
                            }

                            // The current time is formatted as "yyyy-MM-dd HH:mm" and compared
                            // with time as text. That comparison follows time order only when the
                            // picker's fields are zero-padded like the pattern.
                            Date date = new Date();
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                            String createdate = sdf.format(date);
                            // A time equal to now is allowed. Later times go on to the date and
                            // window checks; earlier ones get the "after the current time"
                            // message.
                            if ((time.compareTo(createdate)) > 0 || (time.compareTo(createdate)) == 0) {
                                // A month before the current one is rejected. In the current
                                // month, a day before today is rejected. Today, a later day or a
                                // later month all run the same window check.
                                if (timemonth < (cd.get(Calendar.MONTH) + 1)) {
                                    Tips("不在服务时间");
                                    tvTime.setText("");
                                } else if (timemonth == (cd.get(Calendar.MONTH) + 1)) {
                                    if (timeday < cd.get(Calendar.DATE)) {
                                        Tips("不在服务时间");
                                        tvTime.setText("");
                                        // The return only leaves this callback; tvTime stays
                                        // cleared.
                                        return;
                                    } else if (timeday == cd.get(Calendar.DATE)) {
                                        // With only an afternoon window (morning start empty), the
                                        // time must lie in it; with only a morning window, in that
                                        // one. Each window includes its ends: t <= start or t >=
                                        // end passes only when t equals start or end, and start <
                                        // t < end passes directly. With morning 09:00~12:00,
                                        // "09:00" and "12:00" pass but "08:59" and "12:01" are
                                        // rejected.
                                        if (TextUtils.isEmpty(daytimestart)) {
                                            if ((timecompare.compareTo(nighttimestart)) <= 0 || (timecompare.compareTo(nighttimeend) >= 0)) {
                                                if ((timecompare.compareTo(nighttimeend)) == 0) {
                                                    // Accepted times show as "month-day-hour:minute".
                                                    // Setting tvTime runs Judge through its watcher.
                                                    tvTime.setText(month + "-" + day + "-" + hour + ":" + minute);
                                                } else if ((timecompare.compareTo(nighttimestart)) == 0) {
                                                    tvTime.setText(month + "-" + day + "-" + hour + ":" + minute);
                                                } else {
                                                    Tips("不在服务时间");
                                                    tvTime.setText("");
                                                    return;
                                                }
                                            } else {
                                                tvTime.setText(month + "-" + day + "-" + hour + ":" + minute);
                                            }

                                        } else if (TextUtils.isEmpty(nighttimestart)) {
                                            if ((timecompare.compareTo(daytimestart)) <= 0 || (timecompare.compareTo(daytimeend) >= 0)) {
                                                if ((timecompare.compareTo(daytimeend)) == 0) {
                                                    tvTime.setText(month + "-" + day + "-" + hour + ":" + minute);
                                                } else if ((timecompare.compareTo(daytimestart)) == 0) {
                                                    tvTime.setText(month + "-" + day + "-" + hour + ":" + minute);
                                                } else {
                                                    Tips("不在服务时间");
                                                    tvTime.setText("");
                                                    return;
                                                }
                                            } else {
                                                tvTime.setText(month + "-" + day + "-" + hour + ":" + minute);
                                            }
                                        } else {
                                            // With both windows, the morning window is tried
                                            // first, and a time outside it (not on its ends) is
                                            // then checked against the afternoon window. With
                                            // 09:00~12:00 and 14:00~18:00, "13:00" is rejected and
                                            // "15:00" is accepted.
                                            if ((timecompare.compareTo(daytimestart)) <= 0 || (timecompare.compareTo(daytimeend) >= 0)) {
                                                if ((timecompare.compareTo(daytimeend)) == 0) {
                                                    tvTime.setText(month + "-" + day + "-" + hour + ":" + minute);
                                                } else if ((timecompare.compareTo(daytimestart)) == 0) {
                                                    tvTime.setText(month + "-" + day + "-" + hour + ":" + minute);
                                                } else if ((timecompare.compareTo(nighttimestart)) <= 0 || (timecompare.compareTo(nighttimeend) >= 0)) {
                                                    if ((timecompare.compareTo(nighttimeend)) == 0) {
                                                        tvTime.setText(month + "-" + day + "-" + hour + ":" + minute);
                                                    } else if ((timecompare.compareTo(nighttimestart)) == 0) {
                                                        tvTime.setText(month + "-" + day + "-" + hour + ":" + minute);
                                                    } else {
                                                        Tips("不在服务时间");
                                                        tvTime.setText("");
                                                        return;
                                                    }

                                                } else {
                                                    tvTime.setText(month + "-" + day + "-" + hour + ":" + minute);
                                                }

                                            } else {
                                                tvTime.setText(month + "-" + day + "-" + hour + ":" + minute);
                                            }

                                        }
                                    } else {
                                        // A later day in the current month runs the same window
                                        // check as today.
                                        if (TextUtils.isEmpty(daytimestart)) {
                                            if ((timecompare.compareTo(nighttimestart)) <= 0 || (timecompare.compareTo(nighttimeend) >= 0)) {
                                                if ((timecompare.compareTo(nighttimeend)) == 0) {
                                                    tvTime.setText(month + "-" + day + "-" + hour + ":" + minute);
                                                } else if ((timecompare.compareTo(nighttimestart)) == 0) {
                                                    tvTime.setText(month + "-" + day + "-" + hour + ":" + minute);
                                                } else {
                                                    Tips("不在服务时间");
                                                    tvTime.setText("");
                                                    return;
                                                }
                                            } else {
                                                tvTime.setText(month + "-" + day + "-" + hour + ":" + minute);
                                            }

                                        } else if (TextUtils.isEmpty(nighttimestart)) {
                                            if ((timecompare.compareTo(daytimestart)) <= 0 || (timecompare.compareTo(daytimeend) >= 0)) {
                                                if ((timecompare.compareTo(daytimeend)) == 0) {
                                                    tvTime.setText(month + "-" + day + "-" + hour + ":" + minute);
                                                } else if ((timecompare.compareTo(daytimestart)) == 0) {
                                                    tvTime.setText(month + "-" + day + "-" + hour + ":" + minute);
                                                } else {
                                                    Tips("不在服务时间");
                                                    tvTime.setText("");
                                                    return;
                                                }
                                            } else {
                                                tvTime.setText(month + "-" + day + "-" + hour + ":" + minute);
                                            }

                                        } else {
                                            if ((timecompare.compareTo(daytimestart)) <= 0 || (timecompare.compareTo(daytimeend) >= 0)) {
                                                if ((timecompare.compareTo(daytimeend)) == 0) {
                                                    tvTime.setText(month + "-" + day + "-" + hour + ":" + minute);
                                                } else if ((timecompare.compareTo(daytimestart)) == 0) {
                                                    tvTime.setText(month + "-" + day + "-" + hour + ":" + minute);
                                                } else if ((timecompare.compareTo(nighttimestart)) <= 0 || (timecompare.compareTo(nighttimeend) >= 0)) {
                                                    if ((timecompare.compareTo(nighttimeend)) == 0) {
                                                        tvTime.setText(month + "-" + day + "-" + hour + ":" + minute);
                                                    } else if ((timecompare.compareTo(nighttimestart)) == 0) {
                                                        tvTime.setText(month + "-" + day + "-" + hour + ":" + minute);
                                                    } else {
                                                        Tips("不在服务时间");
                                                        tvTime.setText("");
                                                        return;
                                                    }

                                                } else {
                                                    tvTime.setText(month + "-" + day + "-" + hour + ":" + minute);
                                                }

                                            } else {
                                                tvTime.setText(month + "-" + day + "-" + hour + ":" + minute);
                                            }

                                        }
                                    }
                                } else {
                                    // A later month runs the same window check as today.
                                    if (TextUtils.isEmpty(daytimestart)) {
                                        if ((timecompare.compareTo(nighttimestart)) <= 0 || (timecompare.compareTo(nighttimeend) >= 0)) {
                                            if ((timecompare.compareTo(nighttimeend)) == 0) {
                                                tvTime.setText(month + "-" + day + "-" + hour + ":" + minute);
                                            } else if ((timecompare.compareTo(nighttimestart)) == 0) {
                                                tvTime.setText(month + "-" + day + "-" + hour + ":" + minute);
                                            } else {
                                                Tips("不在服务时间");
                                                tvTime.setText("");
                                                return;
                                            }
                                        } else {
                                            tvTime.setText(month + "-" + day + "-" + hour + ":" + minute);
                                        }

                                    } else if (TextUtils.isEmpty(nighttimestart)) {
                                        if ((timecompare.compareTo(daytimestart)) <= 0 || (timecompare.compareTo(daytimeend) >= 0)) {
                                            if ((timecompare.compareTo(daytimeend)) == 0) {
                                                tvTime.setText(month + "-" + day + "-" + hour + ":" + minute);
                                            } else if ((timecompare.compareTo(daytimestart)) == 0) {
                                                tvTime.setText(month + "-" + day + "-" + hour + ":" + minute);
                                            } else {
                                                Tips("不在服务时间");
                                                tvTime.setText("");
                                                return;
                                            }
                                        } else {
                                            tvTime.setText(month + "-" + day + "-" + hour + ":" + minute);
                                        }

                                    } else {
                                        if ((timecompare.compareTo(daytimestart)) <= 0 || (timecompare.compareTo(daytimeend) >= 0)) {
                                            if ((timecompare.compareTo(daytimeend)) == 0) {
                                                tvTime.setText(month + "-" + day + "-" + hour + ":" + minute);
                                            } else if ((timecompare.compareTo(daytimestart)) == 0) {
                                                tvTime.setText(month + "-" + day + "-" + hour + ":" + minute);
                                            } else if ((timecompare.compareTo(nighttimestart)) <= 0 || (timecompare.compareTo(nighttimeend) >= 0)) {
                                                if ((timecompare.compareTo(nighttimeend)) == 0) {
                                                    tvTime.setText(month + "-" + day + "-" + hour + ":" + minute);
                                                } else if ((timecompare.compareTo(nighttimestart)) == 0) {
                                                    tvTime.setText(month + "-" + day + "-" + hour + ":" + minute);
                                                } else {
                                                    Tips("不在服务时间");
                                                    tvTime.setText("");
                                                    return;
                                                }

                                            } else {
                                                tvTime.setText(month + "-" + day + "-" + hour + ":" + minute);
                                            }

                                        } else {
                                            tvTime.setText(month + "-" + day + "-" + hour + ":" + minute);
                                        }

                                    }
                                }
                            } else {
                                // Reached when the picked time is earlier than the current time.
                                Tips("上门收快递时间需要在当前时间之后");
                                tvTime.setText("");
                            }
                        }
                    });
                }
                break;

            case R.id.iv_add_continue:
                // Appends a blank package row and refreshes the adapter so a new input row
                // appears.
                Visitinfo visitinfo = new Visitinfo();
                visitinfo.name = "";
                visitinfo.number = "";
                list.add(visitinfo);
                packageInfoAdapter.notifyDataSetChanged();
                break;

            // Checks the four fields in order and stops at the first empty one with a prompt
            // naming it.
            case R.id.tv_ok:
                if (TextUtils.isEmpty(tvName.getText().toString())) {
                    UIHelper.ToastMessage(getContext(), "请选择代收点");
                } else if (TextUtils.isEmpty(tvTime.getText().toString())) {
                    UIHelper.ToastMessage(getContext(), "请选择上门送快递时间");
                } else if (TextUtils.isEmpty(etAddress.getText().toString())) {
                    UIHelper.ToastMessage(getContext(), "请填写上门送快递地址");
                } else if (TextUtils.isEmpty(etTel.getText().toString())) {
                    UIHelper.ToastMessage(getContext(), "请填写联系电话");
                } else {
                    List<Visitinfo> visitinfoList = new ArrayList<>();
                    // The first package row must have both a name and a pickup code; it is always
                    // sent.
                    if (TextUtils.isEmpty(packageInfoAdapter.getData().get(0).name)) {
                        UIHelper.ToastMessage(getContext(), "输入收件人姓名");
                        return;
                    } else if (TextUtils.isEmpty(packageInfoAdapter.getData().get(0).number)) {
                        UIHelper.ToastMessage(getContext(), "输入取件码");
                        return;
                    } else {
                        visitinfoList.add(packageInfoAdapter.getData().get(0));
                        if (packageInfoAdapter.getData().size() > 1) {
                            // In later rows, one field filled without the other stops the
                            // submission, both empty is skipped, and both filled is sent. Rows
                            // A/123, blank/blank, B/456 send two packages.
                            for (int i = 1; i < packageInfoAdapter.getData().size(); i++) {
                                if (TextUtils.isEmpty(packageInfoAdapter.getData().get(i).name) && !TextUtils.isEmpty(packageInfoAdapter.getData().get(i).number)) {
                                    UIHelper.ToastMessage(getContext(), "输入收件人姓名");
                                    return;
                                } else if (TextUtils.isEmpty(packageInfoAdapter.getData().get(i).number) && !TextUtils.isEmpty(packageInfoAdapter.getData().get(i).name)) {
                                    UIHelper.ToastMessage(getContext(), "输入取件码");
                                    return;
                                } else if (!TextUtils.isEmpty(packageInfoAdapter.getData().get(i).number) && !TextUtils.isEmpty(packageInfoAdapter.getData().get(i).name)) {
                                    visitinfoList.add(packageInfoAdapter.getData().get(i));
                                }
                            }
                        }
                        // Reached only when every check above passes.
                        saveExpressVisitOrder(visitinfoList);
                    }
                }
                break;
        }
    }

    /**
     * Shows the toast at the top, pushed down by a quarter of the display height: a
     * 1920-pixel-tall display gives a 480-pixel offset.
     */
    private void Tips(String msg) {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        int height = display.getHeight();
        Toast toast = Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP, 0, height / 4);
        toast.show();
    }
}
