/*
 * Fragment where a user books a courier pickup: choose a collection point, a courier, a pickup
 * time, sender and receiver details, goods type and weight, then submit the order. onViewCreated
 * reads the type argument, loads the user id, queries collection points and sets up a horizontal
 * courier list. Click handlers open picker activities with request codes 111, 222, 333 and 444,
 * and onActivityResult copies each result into shared fields and labels. A date-time dialog checks
 * the picked slot against the collection point's day and night service windows. Text watchers call
 * Judge to recolor the submit button, and submit validates the fields in order and then posts the
 * order as JSON.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import android.widget.RelativeLayout;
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
import com.zenvinia.gqy.meijielife.meijielife.ui.express.activity.ChooseExpressActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.express.activity.CollectionPointActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.express.activity.ExpressPeopleInfoActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.express.activity.GetExpressPeopleInfoActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.express.activity.ReserveSuccessActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.express.adapter.ExpressListTransverseAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.express.bean.ExpressNum;
import com.zenvinia.gqy.meijielife.meijielife.ui.express.bean.ExpressSendPriceListUser;
import com.zenvinia.gqy.meijielife.meijielife.ui.express.bean.ExpressSendPriceListUserData;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.event.FinishEvent;
import com.zenvinia.gqy.meijielife.meijielife.util.CommenUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;
import com.zenvinia.gqy.meijielife.meijielife.util.UIHelper;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpConfig;
import org.kymjs.kjframe.http.HttpParams;

public class SendExpressFragment extends Fragment {


    /**
     * Holds the unbinder returned by the bind in onCreateView.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_collection_num)
    TextView tvCollectionNum;
    @BindView(R.id.rv_express)
    RecyclerView rvExpress;
    @BindView(R.id.ll_first)
    LinearLayout llFirst;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.llayoutcomplete)
    LinearLayout llayoutcomplete;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.et_weight)
    EditText etWeight;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rlayoutRoot)
    RelativeLayout rlayoutRoot;
    @BindView(R.id.tv_send_info)
    TextView tvSendInfo;
    @BindView(R.id.tv_send_address)
    TextView tvSendAddress;
    @BindView(R.id.tv_get_info)
    TextView tvGetInfo;
    @BindView(R.id.tv_get_address)
    TextView tvGetAddress;
    @BindView(R.id.tv_send_all)
    TextView tvSendAll;
    @BindView(R.id.tv_get_all)
    TextView tvGetAll;
    @BindView(R.id.textComplete)
    TextView textComplete;
    @BindView(R.id.ll_collection)
    LinearLayout llCollection;
    @BindView(R.id.ll_express)
    LinearLayout llExpress;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_tel)
    LinearLayout llTel;
    @BindView(R.id.ll_send_info)
    LinearLayout llSendInfo;
    @BindView(R.id.ll_get_info)
    LinearLayout llGetInfo;
    @BindView(R.id.ll_goods_type)
    LinearLayout llGoodsType;
    @BindView(R.id.ll_weight)
    LinearLayout llWeight;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.et_type)
    EditText etType;
    @BindView(R.id.tv_choose)
    TextView tvChoose;
    @BindView(R.id.tv_service_time)
    TextView tvServiceTime;

    /**
     * time holds the picked slot as "year-month-day hour:minute" and is parsed at submit. The four
     * window strings come from result 111 as HH:mm text. The sender and receiver strings stay null
     * until results 333 and 444 arrive, which Judge checks.
     */
    private String time,shopname,mphone,daytimestart,daytimeend,nighttimestart,nighttimeend,timecompare,img,
            sendname,sendtel,sendaddress,getname,gettel,getaddress;
    /**
     * expressid 0 means no courier is chosen yet; it is reset to 0 whenever a new collection point
     * is picked. sid is the collection point id from result 111, and uid is filled in initData.
     */
    private int type,uid,sid,selectClothID = 0,expressid = 0,timemonth,timeday;
    /**
     * Backs the horizontal courier adapter. The list object is cleared and refilled in place,
     * never replaced, so the adapter keeps seeing the same list.
     */
    private List<ExpressSendPriceListUserData> expressSendPriceListUserDataList = new ArrayList<>();
    private ExpressListTransverseAdapter expressListTransverseAdapter;
    SimpleDateFormat hourm = new SimpleDateFormat("HH:mm");

    /**
     * Stores type in the arguments bundle so it survives re-creation. initView reads it back under
     * the same "type" key.
     */
    public static SendExpressFragment getInstance(int type) {
        SendExpressFragment fragment = new SendExpressFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_send_express,container,false);
        // Fills the @BindView fields before onViewCreated, whose init steps use them.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this,view);
        // Order matters: initView sets type before initData sends it in the collection-point
        // query. initData creates the adapter before initEvent attaches its click listener, which
        // would otherwise be called on null.
        initView();
        initData();
        initEvent();
        addListener();
    }

    /**
     * 查询代收点
     */
    private void selectCooperationList(){
        // Queries collection points for the current uid and type. On success only the count of
        // returned points is shown, through initUi. A success=false reply shows a failure toast,
        // and a network failure shows nothing beyond the parent handler's behavior.
        RequestUtil.selectCooperationList(uid, type, new HttpResponseHandler(){
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                ExpressNum bean = new Gson().fromJson(content, ExpressNum.class);
                if (bean.success){
                    initUi(bean);
                }else {
                    Toast.makeText(getContext(), "查询数据失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
            }
        });
    }

    /**
     * 查询快递列表
     */
    private void selectExpressSendPriceListUser(){
        RequestUtil.selectExpressSendPriceListUser(uid, sid, new HttpResponseHandler(){
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                ExpressSendPriceListUser bean = new Gson().fromJson(content, ExpressSendPriceListUser.class);
                if (bean.success){
                    expressSendPriceListUserDataList.clear();
                    expressSendPriceListUserDataList.addAll(bean.data);
                    expressListTransverseAdapter.notifyDataSetChanged();
                }else {
                    Toast.makeText(getContext(), "查询数据失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
            }
        });
    }

    //String转long  转时间戳
    public static long getStringToDate(String dateString, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        Date date = new Date();
        try{
            date = dateFormat.parse(dateString);
        } catch(ParseException e) {
            e.printStackTrace();
        }
        return date.getTime()/1000;
    }

    /**
     * 快递
     */
    private void saveExpressSendOrder(){
        // Builds the order body. The top level holds uid, sid, pickup tel and address, serve_time
        // in seconds and the courier id; the nested sendinfo holds both parties, goods type,
        // remark and weight. JSON errors are only logged, so a partly filled object can still be
        // sent.
        HttpParams params = new HttpParams();
        JSONObject obj = new JSONObject();
        try {
            obj.put("uid", uid);
            obj.put("sid", sid);
            obj.put("tel",""+etTel.getText().toString());
            obj.put("writeaddress",""+etAddress.getText().toString());
            // time must already hold "yyyy-MM-dd HH:mm"; the ll_time dialog sets it from the
            // picked slot. An unparsable value sends the current time instead.
            obj.put("serve_time",""+getStringToDate(time,"yyyy-MM-dd HH:mm"));
            obj.put("send_price_id",""+expressid);
            obj.put("mphone",""+mphone);
            JSONObject sendInfo = new JSONObject();
            sendInfo.put("stel",sendtel);
            sendInfo.put("vtel",gettel);
            sendInfo.put("sname",sendname);
            sendInfo.put("vname",getname);
            sendInfo.put("sadd",sendaddress);
            sendInfo.put("vadd",getaddress);
            sendInfo.put("send_type",etType.getText().toString());
            sendInfo.put("remark",etRemark.getText().toString());
            sendInfo.put("weight",etWeight.getText().toString());
            obj.put("sendinfo",sendInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.putJsonParams(obj.toString());
        // The Authorization header is read from stored preferences with an empty default, so a
        // missing value still sends the header with empty text.
        params.putHeaders("Authorization",SharedPreferences.getInstance().getString(("authorization"),""));

        HttpConfig httpconfig = new HttpConfig();
        // A cache time of 0 means the order post is not answered from the HTTP cache.
        httpconfig.cacheTime = 0;
        String url = "https://www.express-service.example/express/saveExpressSendOrder.htm";
        KJHttp kj = new KJHttp(httpconfig);
        kj.jsonPost(url, params, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                Log.e("TTTT----TTTTT",t);
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    // The reply's success is read as a string and only the exact text "false"
                    // counts as a failure. If success or msg is missing, getString throws, the
                    // catch logs it, and the user sees nothing.
                    String success = jsonObject.getString("success");
                    String msg = jsonObject.getString("msg");
                    if (success.equals("false")){
                        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(getContext(), "添加成功", Toast.LENGTH_SHORT).show();
                        // On success, a FinishEvent(true) is posted on the default EventBus for
                        // any subscribers, then ReserveSuccessActivity opens with type 2.
                        FinishEvent finishEvent = new FinishEvent(true);
                        EventBus.getDefault().post(finishEvent);//发生广播
                        Intent i= new Intent(getContext(), ReserveSuccessActivity.class);
                        i.putExtra("type",2);
                        startActivity(i);
                    }
                }catch (Exception e1){
                    e1.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // Only the numeric error code is shown to the user, not strMsg.
                Toast.makeText(getContext(), ""+errorNo, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows how many collection points the query returned, e.g. a data list of 3 shows "3". It
     * then switches the header to the not-yet-chosen state: name hidden, prompt row shown, service
     * time hidden.
     */
    private void initUi(ExpressNum expressNum){
        if (expressNum != null){
            tvCollectionNum.setText(Integer.toString(expressNum.data.size()));
        }
        tvName.setVisibility(View.GONE);
        llFirst.setVisibility(View.VISIBLE);
        tvServiceTime.setVisibility(View.GONE);
    }

    private void initData(){
        // uid must be set here, before selectCooperationList, because the request uses it.
        uid = AppApplication.getInstance().getUserbean(getActivity()).getId();
        selectCooperationList();
        // Horizontal layout so chosen courier logos line up in a row.
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(getContext());
        linearLayoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvExpress.setLayoutManager(linearLayoutManager3);
        expressListTransverseAdapter = new ExpressListTransverseAdapter(getContext(),expressSendPriceListUserDataList);
        rvExpress.setAdapter(expressListTransverseAdapter);
    }

    private void initView() {
        type = getArguments().getInt("type");
    }

    private void initEvent() {
        // Tapping a courier logo reopens the courier picker for the current sid with request code
        // 222, the same path as tapping ll_express.
        expressListTransverseAdapter.setOnItemClickLitener(new ExpressListTransverseAdapter.OnItemClickLitener(){
            @Override
            public void onItemClick(View view, int position) {
                Intent i1 = new Intent(getContext(), ChooseExpressActivity.class);
                i1.putExtra("sid",sid);
                startActivityForResult(i1,222);
            }
        });
    }

    /**
     * Recolors the submit button: orange only when every check passes, gray otherwise. It requires
     * collection point name, courier id above 0, pickup time, address, tel, all six sender and
     * receiver values non-null, goods type and weight. This only changes the look; onViewClicked
     * repeats the checks before submitting.
     */
    private void Judge(){
        if (tvName.getText().toString().length() > 0
                && expressid > 0 &&
                tvTime.getText().toString().length()>0 &&
                etAddress.getText().toString().length()>0 &&
                etTel.getText().toString().length()>0 &&
                sendname !=null && sendtel !=null && sendaddress!=null && getname!=null && gettel!=null && getaddress!=null &&
                etType.getText().toString().length()>0 &&
                etWeight.getText().toString().length()>0){
            textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_six_orange));
        }else {
            textComplete.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_six_gray));
        }
    }

    private void addListener() {
        // Each watcher reruns Judge after its field changes. Labels set in code, such as tvName
        // and tvTime from results and the time dialog, also trigger it.
        tvName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Judge();
            }
        });
        tvTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Judge();
            }
        });
        etTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Judge();
            }
        });
        etType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Judge();
            }
        });
        etAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Judge();
            }
        });
        etWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The typed text and the field are passed to CommenUtil.isCorrect on every change,
                // before the two-decimal trim in afterTextChanged.
                CommenUtil.isCorrect(""+s,etWeight);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Judge();
                String temp = editable.toString();
                // 保留两位小数
                int posDot = temp.indexOf(".");
                // Only a dot after at least one character is handled. Example: "1.234" has posDot
                // 1 and 3 decimals, so delete(4,5) removes the "4", leaving "1.23". The edit
                // retriggers the watcher, which then finds 2 decimals and stops.
                if (posDot > 0) {
                    if (temp.length() - posDot - 1 > 2) {
                        editable.delete(posDot + 3, posDot + 4);
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes are checked against the request codes the pickers were started with (111 to
        // 444). Each branch reads extras from data.
        if (resultCode != Activity.RESULT_CANCELED || data == null){
            if (resultCode == 111){
                // A new collection point invalidates the old courier, so expressid returns to 0
                // and the logo row is swapped for the choose prompt. tvTime is cleared because the
                // service windows may differ.
                expressid = 0;
                tvChoose.setVisibility(View.VISIBLE);
                rvExpress.setVisibility(View.GONE);
                sid = data.getExtras().getInt("sid");
                shopname = data.getExtras().getString("shopname");
                mphone = data.getExtras().getString("mphone");
                daytimestart = data.getExtras().getString("daytime_start");
                daytimeend = data.getExtras().getString("daytime_end");
                nighttimestart = data.getExtras().getString("nighttime_start");
                nighttimeend = data.getExtras().getString("nighttime_end");
                tvServiceTime.setVisibility(View.VISIBLE);
                // Picks the label from which windows exist: night only when the day start is
                // empty, day only when the night start is empty, otherwise both.
                if (TextUtils.isEmpty(daytimestart)){
                    tvServiceTime.setText("服务时间：下午"+nighttimestart+"~"+nighttimeend);
                }else if (TextUtils.isEmpty(nighttimestart)){
                    tvServiceTime.setText("服务时间：上午"+daytimestart+"~"+daytimeend);
                }else {
                    tvServiceTime.setText("服务时间：上午"+daytimestart+"~"+daytimeend+"    下午"+nighttimestart+"~"+nighttimeend);
                }
                tvName.setVisibility(View.VISIBLE);
                tvName.setText(shopname);
                llFirst.setVisibility(View.GONE);
                tvTime.setText("");
            }else if (resultCode == 222){
                tvChoose.setVisibility(View.GONE);
                rvExpress.setVisibility(View.VISIBLE);
                // Only the chosen courier's image is shown: the list is emptied and refilled with
                // a single entry. Judge runs directly because no watched text changes here.
                img = data.getExtras().getString("img");
                expressid = data.getExtras().getInt("expressid");
                expressSendPriceListUserDataList.clear();
                ExpressSendPriceListUserData expressSendPriceListUserData = new ExpressSendPriceListUserData();
                expressSendPriceListUserData.img = img;
                expressSendPriceListUserDataList.add(expressSendPriceListUserData);
                expressListTransverseAdapter.notifyDataSetChanged();
                Judge();
            }else if (resultCode == 333){
                // Sender details are kept in fields for submit and shown as "name     tel" plus
                // address. They are also passed back to the picker the next time it opens.
                sendname = data.getExtras().getString("name");
                sendtel = data.getExtras().getString("tel");
                sendaddress = data.getExtras().getString("address");
                tvSendAll.setVisibility(View.GONE);
                tvSendInfo.setVisibility(View.VISIBLE);
                tvSendAddress.setVisibility(View.VISIBLE);
                tvSendInfo.setText(sendname + "     " + sendtel);
                tvSendAddress.setText(sendaddress);
            }else if (resultCode == 444){
                // Receiver details follow the same pattern as the sender branch, under result code
                // 444.
                getname = data.getExtras().getString("name");
                gettel = data.getExtras().getString("tel");
                getaddress = data.getExtras().getString("address");
                tvGetAll.setVisibility(View.GONE);
                tvGetInfo.setVisibility(View.VISIBLE);
                tvGetAddress.setVisibility(View.VISIBLE);
                tvGetInfo.setText(getname + "     " + gettel);
                tvGetAddress.setText(getaddress);
            }
        }
    }

    /**
     * One handler for all six click views, told apart by view id.
     */
    @OnClick({R.id.textComplete, R.id.ll_collection, R.id.ll_express, R.id.ll_time, R.id.ll_send_info, R.id.ll_get_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textComplete:
                // Checks run in a fixed order and only the first failure is shown, so a user
                // missing several fields sees one prompt at a time.
                if (TextUtils.isEmpty(tvName.getText().toString())){
                    UIHelper.ToastMessage(getContext(),"请选择代收点");
                }else if (expressid == 0){
                    UIHelper.ToastMessage(getContext(),"请选择快递公司");
                }else if (TextUtils.isEmpty(tvTime.getText().toString())){
                    UIHelper.ToastMessage(getContext(),"请选择上门收快递时间");
                }else if (TextUtils.isEmpty(etAddress.getText().toString())){
                    UIHelper.ToastMessage(getContext(),"请填写上门收快递地址");
                }else if (TextUtils.isEmpty(etTel.getText().toString())){
                    UIHelper.ToastMessage(getContext(),"请填写联系电话");
                }else if (TextUtils.isEmpty(sendname)){
                    UIHelper.ToastMessage(getContext(),"请填写寄件人信息");
                }else if (TextUtils.isEmpty(getname)){
                    UIHelper.ToastMessage(getContext(),"请填写收件人信息");
                }else if (TextUtils.isEmpty(etType.getText().toString())){
                    UIHelper.ToastMessage(getContext(),"请输入物品类型");
                }else if (TextUtils.isEmpty(etWeight.getText().toString())){
                    UIHelper.ToastMessage(getContext(),"请填写预估重量");
                }else {
                    saveExpressSendOrder();
                }
                break;
            case R.id.ll_collection://点击代收点
                Intent i= new Intent(getContext(), CollectionPointActivity.class);
                i.putExtra("type",2);
                // Result 111 from this picker resets courier and time and sets the service
                // windows.
                startActivityForResult(i,111);
                break;
            case R.id.ll_express://点击快递公司
                // Courier and time both need a collection point first, because the courier list
                // depends on sid and the time check needs its windows.
                if (TextUtils.isEmpty(tvName.getText().toString())){
                    UIHelper.ToastMessage(getContext(),"请先选择代收点");
                }else {
                    Intent i1= new Intent(getContext(), ChooseExpressActivity.class);
                    i1.putExtra("sid",sid);
                    startActivityForResult(i1,222);
                }
                break;
            case R.id.ll_time://点击时间
                if (TextUtils.isEmpty(tvName.getText().toString())){
                    UIHelper.ToastMessage(getContext(),"请先选择代收点");
                }else {
                    DialogManager.createNoYearDateAndTimeSelectDialog(getContext(), new DateTimePicker1.OnMonthDayTimePickListener() {
                        @Override
                        public void onDateTimePicked(String month, String day, String hour, String minute) {
                            Calendar cd=  Calendar.getInstance();
                            // time gets the current year prepended for parsing at submit, and
                            // timecompare keeps only hour:minute for the window checks.
                            time = cd.get(cd.YEAR)+"-"+month + "-" + day + " " + hour + ":" + minute;
                            timecompare = hour + ":" + minute;
                            timemonth = Integer.parseInt(month);
                            timeday = Integer.parseInt(day);
                            // Window ends of length 4 such as "9:00" get a leading zero, because
                            // windows are compared as strings. "9:00" sorts after "10:00" since
                            // '9' > '1', while "09:00" sorts before it.
                            if (!TextUtils.isEmpty(daytimestart) && daytimestart.length() == 4){
                                daytimestart = "0"+daytimestart;
                            }
                            if (!TextUtils.isEmpty(daytimeend) && daytimeend.length() == 4){
                                daytimeend = "0"+daytimeend;
                            }
                            if (!TextUtils.isEmpty(nighttimestart) && nighttimestart.length() == 4){
                                nighttimestart = "0"+nighttimestart;
                            }
                            if (!TextUtils.isEmpty(nighttimeend) && nighttimeend.length() == 4){
                                nighttimeend = "0"+nighttimeend;
                            }

                            Date date = new Date();
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                            String createdate = sdf.format(date);
                            // The slot must not be earlier than now. This is a string comparison,
                            // so it follows time order only when both strings share the same
                            // zero-padded layout.
                            if (time.compareTo(createdate)>0 || time.compareTo(createdate)==0){
                                // A month earlier than the current one is rejected. A matching
                                // month then needs a day no earlier than today.
                                if (timemonth < cd.get(Calendar.MONTH)+1){
                                    Tips("不在服务时间");
                                    tvTime.setText("");
                                }else {
                                    if (timemonth == cd.get(Calendar.MONTH)+1){
                                        if (timeday < cd.get(Calendar.DAY_OF_MONTH)){
                                            Tips("不在服务时间");
                                            tvTime.setText("");
                                            return;
                                        }else if (timeday == cd.get(Calendar.DAY_OF_MONTH)){
                                            if (TextUtils.isEmpty(daytimestart)){
                                                // Each window test accepts start <= timecompare <=
                                                // end, ends included, e.g. 18:00 inside 18:00~21:00.
                                                // The empty then-branch means the slot is accepted
                                                // and falls through to set tvTime.
                                                if ((timecompare.compareTo(nighttimestart)>0 && timecompare.compareTo(nighttimeend)<0) || (timecompare.compareTo(nighttimeend)==0 || timecompare.compareTo(nighttimestart)==0)){

                                                }else {
                                                    Tips("不在服务时间");
                                                    tvTime.setText("");
                                                    return;
                                                }
                                            }else if (TextUtils.isEmpty(nighttimestart)){
                                                if ((timecompare.compareTo(daytimestart)>0 && timecompare.compareTo(daytimeend)<0) || (timecompare.compareTo(daytimeend)==0 || timecompare.compareTo(daytimestart)==0)){

                                                }else {
                                                    Tips("不在服务时间");
                                                    tvTime.setText("");
                                                    return;
                                                }
                                            }else {
                                                // With both windows set, the slot passes if it lies
                                                // inside either one.
                                                if (((timecompare.compareTo(daytimestart)>0 && timecompare.compareTo(daytimeend)<0) || (timecompare.compareTo(daytimeend)==0 || timecompare.compareTo(daytimestart)==0)) || ((timecompare.compareTo(nighttimestart)>0 && timecompare.compareTo(nighttimeend)<0) || (timecompare.compareTo(nighttimeend)==0 || timecompare.compareTo(nighttimestart)==0))){

                                                }else {
                                                    Tips("不在服务时间");
                                                    tvTime.setText("");
                                                    return;
                                                }
                                            }
                                        }else {
                                            // Later days in the current month get the same window
                                            // check as today.
                                            if (TextUtils.isEmpty(daytimestart)){
                                                if ((timecompare.compareTo(nighttimestart)>0 && timecompare.compareTo(nighttimeend)<0) || (timecompare.compareTo(nighttimeend)==0 || timecompare.compareTo(nighttimestart)==0)){

                                                }else {
                                                    Tips("不在服务时间");
                                                    tvTime.setText("");
                                                    return;
                                                }
                                            }else if (TextUtils.isEmpty(nighttimestart)){
                                                if ((timecompare.compareTo(daytimestart)>0 && timecompare.compareTo(daytimeend)<0) || (timecompare.compareTo(daytimeend)==0 || timecompare.compareTo(daytimestart)==0)){

                                                }else {
                                                    Tips("不在服务时间");
                                                    tvTime.setText("");
                                                    return;
                                                }
                                            }else {
                                                if (((timecompare.compareTo(daytimestart)>0 && timecompare.compareTo(daytimeend)<0) || (timecompare.compareTo(daytimeend)==0 || timecompare.compareTo(daytimestart)==0)) || ((timecompare.compareTo(nighttimestart)>0 && timecompare.compareTo(nighttimeend)<0) || (timecompare.compareTo(nighttimeend)==0 || timecompare.compareTo(nighttimestart)==0))){

                                                }else {
                                                    Tips("不在服务时间");
                                                    tvTime.setText("");
                                                    return;
                                                }
                                            }
                                        }
                                    }else {
                                        // Later months get the same window check as well.
                                        if (TextUtils.isEmpty(daytimestart)){
                                            if ((timecompare.compareTo(nighttimestart)>0 && timecompare.compareTo(nighttimeend)<0) || (timecompare.compareTo(nighttimeend)==0 || timecompare.compareTo(nighttimestart)==0)){

                                            }else {
                                                Tips("不在服务时间");
                                                tvTime.setText("");
                                                return;
                                            }
                                        }else if (TextUtils.isEmpty(nighttimestart)){
                                            if ((timecompare.compareTo(daytimestart)>0 && timecompare.compareTo(daytimeend)<0) || (timecompare.compareTo(daytimeend)==0 || timecompare.compareTo(daytimestart)==0)){

                                            }else {
                                                Tips("不在服务时间");
                                                tvTime.setText("");
                                                return;
                                            }
                                        }else {
                                            if (((timecompare.compareTo(daytimestart)>0 && timecompare.compareTo(daytimeend)<0) || (timecompare.compareTo(daytimeend)==0 || timecompare.compareTo(daytimestart)==0)) || ((timecompare.compareTo(nighttimestart)>0 && timecompare.compareTo(nighttimeend)<0) || (timecompare.compareTo(nighttimeend)==0 || timecompare.compareTo(nighttimestart)==0))){

                                            }else {
                                                Tips("不在服务时间");
                                                tvTime.setText("");
                                                return;
                                            }
                                        }
                                    }
                                    // Shown as "month-day-hour:minute". Setting the label fires
                                    // its watcher, which reruns Judge.
                                    tvTime.setText(month + "-" + day + "-" + hour + ":" + minute);
                                }
                            }else {
                                Tips("上门收快递时间需要在当前时间之后");
                                tvTime.setText("");
                            }
                        }
                    });
                }
                break;
            case R.id.ll_send_info://点击寄件人信息
                // Current sender values, possibly null, are passed in so the picker can prefill
                // its form.
                Intent j =new Intent(getContext(),ExpressPeopleInfoActivity.class);
                j.putExtra("name",sendname);
                j.putExtra("tel",sendtel);
                j.putExtra("address",sendaddress);
                startActivityForResult(j,333);
                break;
            case R.id.ll_get_info://点击收件人信息
                Intent j1 =new Intent(getContext(),GetExpressPeopleInfoActivity.class);
                j1.putExtra("name",getname);
                j1.putExtra("tel",gettel);
                j1.putExtra("address",getaddress);
                startActivityForResult(j1,444);
                break;
        }
    }

    /**
     * Shows the toast near the top, a quarter of the screen height down. Example: a
     * 1920-pixel-high display puts it 480 pixels below the top edge.
     */
    private void Tips(String msg){
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        int height = display.getHeight();
        Toast toast=Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP, 0, height/4);
        toast.show();
    }


}
