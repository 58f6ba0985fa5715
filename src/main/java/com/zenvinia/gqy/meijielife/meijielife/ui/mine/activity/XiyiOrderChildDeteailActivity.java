/*
 * Displays the details of one child laundry order. onCreate styles the window, reads the wash id
 * from the intent, inflates the layout through the base activity with a title, and binds views.
 * setUpData then builds two photo grids and requests the order by wash id. On success it parses
 * the JSON into ChildXiyiDeteailBean, fills prices, counts and remarks, sorts picture URLs by
 * pictype into two lists, and hides empty sections. setUpEvent depends on the adapters created in
 * setUpData. It opens a photo viewer on tap, and a PhotoActivity callback removes reported
 * deletions from the matching list.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.ChildXiyiDeteailBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.PhotoActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.adapter.ImageSlectorAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.PhotoVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Request;

public class XiyiOrderChildDeteailActivity extends BaseActivity {


    /**
     * adapter shows the classify pictures in path; urgentdapter shows the urgent pictures in
     * urgentpath.
     */
    private ImageSlectorAdapter adapter;
    private ImageSlectorAdapter urgentdapter;


    /**
     * URLs whose pictype is "classify"; they are handed to the viewer with source code 1, and
     * deletions reported with code 1 are removed here.
     */
    private ArrayList<String> path = new ArrayList<>();
    /**
     * URLs whose pictype is "urgent", paired with source code 2 in the same way.
     */
    private ArrayList<String> urgentpath = new ArrayList<>();

    /**
     * Wash id from the intent extra "washid"; a missing extra yields 0, and that 0 is still sent
     * in the detail request.
     */
    private int washid;
    private int uid;
    private int position;
    private Context mContext;

    @BindView(R.id.imgback)
    ImageView imgback;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rlayoutHead)
    RelativeLayout rlayoutHead;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_select_cloth_type)
    LinearLayout llSelectClothType;
    @BindView(R.id.tv_single_price)
    TextView tvSinglePrice;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.id_recyclerview)
    RecyclerView idRecyclerview;
    @BindView(R.id.tv_emergency)
    TextView tvEmergency;
    @BindView(R.id.ll_emergency)
    LinearLayout llEmergency;
    @BindView(R.id.tv_urgent_price)
    TextView tvUrgentPrice;
    @BindView(R.id.tv_urgent_count)
    TextView tvUrgentCount;
    @BindView(R.id.tv_urgent_all)
    TextView tvUrgentAll;
    @BindView(R.id.et_urgent_describe)
    TextView etUrgentDescribe;
    @BindView(R.id.urgent_recyclerview)
    RecyclerView urgentRecyclerview;
    @BindView(R.id.ll_urgent)
    LinearLayout llUrgent;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_urgent_rl)
    LinearLayout llUrgentRl;
    @BindView(R.id.ll_classify_rl)
    LinearLayout llClassifyRl;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Pan mode shifts the window instead of resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // From Lollipop on, the translucent bar flags are cleared and the content is laid out
        // behind the system bars. The window then draws the bar backgrounds itself, so it can set
        // a white status bar colour directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        mContext=this;
        // The tint manager applies the same white colour on every version, not only inside the
        // Lollipop branch.
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);

        StatusBarUtil.setStatusBarLightMode(this);
        // Intent data is read before the layout is set up; uid comes from the logged-in user held
        // by AppApplication.
        getIntentData();
        setContentView(R.layout.activity_xiyi_child_deteail, "订单详情");
        // Hides the base activity's header widgets while keeping its logo visible.
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getDoingLogo().setVisibility(View.VISIBLE);
        getHeadParentView().setVisibility(View.GONE);

        // Binding must follow setContentView so the ids exist, and must precede setUpData, which
        // uses idRecyclerview at once.
        ButterKnife.bind(this);

        setUpData();
        setUpView();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        washid = getIntent().getIntExtra("washid", 0);
        position=getIntent().getIntExtra("position",0);
        uid = AppApplication.getInstance().getUserbean(this).getId();
    }

    @Override
    public void setUpView() {

    }

    @Override
    public void setUpData() {


        // Both grids use four columns, and the same 4 is passed to each adapter.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        idRecyclerview.setLayoutManager(gridLayoutManager);
        adapter = new ImageSlectorAdapter(this, path, 4);
        adapter.setFrom(100);
        idRecyclerview.setAdapter(adapter);

        final GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 4);
        urgentRecyclerview.setLayoutManager(gridLayoutManager2);
        urgentdapter = new ImageSlectorAdapter(this, urgentpath, 4);
        urgentdapter.setFrom(100);
        urgentRecyclerview.setAdapter(urgentdapter);


        // The loading indicator is dismissed in both the success and the failure callback.
        showLoad("");
        RequestUtil.getSidChildXiyiDeteail(washid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("getSidChildXiyiDeteail", " getSidChildXiyiDeteail" + content);
                ChildXiyiDeteailBean result = new Gson().fromJson(content, ChildXiyiDeteailBean.class);
                upDataUI(result);

            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
            }
        });

    }

    /**
     * Builds the display strings from the parsed data: for example, classify name "A" and child
     * name "B" show as "A.B", and money fields get the "元" suffix.
     */
    private void upDataUI(ChildXiyiDeteailBean result) {
        tvType.setText(result.getData().getClassify_name() + "." + result.getData().getChild_name());
        tvSinglePrice.setText(result.getData().getClassify_unit() + "元");
        tvCount.setText(result.getData().getClassify_count()+ result.getData().getUnits_name());
        tvMoney.setText(result.getData().getClassify_money() + "元");
        // An empty damage note is shown as "无" rather than left blank.
        tvDescribe.setText(TextUtils.isEmpty(result.getData().getIsdamaged())?"无":result.getData().getIsdamaged());
        tvEmergency.setText(result.getData().getUrgent_name());
        tvUrgentPrice.setText(result.getData().getUrgent_unit()+"元");
        // Appending "" turns the value into text, so setText never receives a bare int, which
        // TextView would treat as a resource id.
        tvUrgentCount.setText(result.getData().getUrgent_count()+"");
        tvUrgentAll.setText(result.getData().getUrgent_money()+"元");
        etUrgentDescribe.setText(result.getData().getUrgent_remark());
        tvAllMoney.setText(result.getData().getTotal_money()+"元");
        // An urgent_id of 0 means no urgent service, so the whole urgent block is hidden.
        if(result.getData().getUrgent_id()==0){
            llUrgent.setVisibility(View.GONE);
        }
        // Both loops scan the full picture list; entries with any pictype other than "classify" or
        // "urgent" are ignored. The lists are only appended to, and they start empty because
        // setUpData runs once from onCreate.
        for (int i = 0; i < result.getData().getPics().size(); i++) {
            if (TextUtils.equals(result.getData().getPics().get(i).getPictype(), "classify")) {
                path.add(result.getData().getPics().get(i).getUrl());
            }
        }
        adapter.notifyDataSetChanged();
        // With no classify pictures, the classify photo row is hidden.
        if(path.size()==0){
            llClassifyRl.setVisibility(View.GONE);
        }

        //加急
        for (int i = 0; i < result.getData().getPics().size(); i++) {
            if (TextUtils.equals(result.getData().getPics().get(i).getPictype(), "urgent")) {
                urgentpath.add(result.getData().getPics().get(i).getUrl());
            }
        }
        // With no urgent pictures, both the urgent photo row and llEmergency are hidden.
        if(urgentpath.size()==0){
            llUrgentRl.setVisibility(View.GONE);
            llEmergency.setVisibility(View.GONE);
        }
        urgentdapter.notifyDataSetChanged();



    }

    @Override
    public void setUpEvent() {
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The add-photo callback is left empty; this screen only views existing pictures.
        adapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {

            }

            @Override
            public void onItemClickForView(View view, int position) {
                // The tapped index, the classify list and source code 1 go to the viewer; the code
                // comes back unchanged in onImageDeleted.
                PhotoVo vo = new PhotoVo(position, path, 1);
                NavigationManager.startPhotoD(getBaseContext(), vo, 0);
            }
        });
        //加急
        urgentdapter.setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {

            }

            @Override
            public void onItemClickForView(View view, int position) {
                PhotoVo vo = new PhotoVo(position, urgentpath, 2);
                NavigationManager.startPhotoD(getBaseContext(), vo, 0);
            }
        });
        // The callback is registered on PhotoActivity itself, not on an intent. The from code
        // picks the list, and position indexes into that list.
        PhotoActivity.setCallbackLisener(new PhotoActivity.Callback() {
            @Override
            public void onImageDeleted(int position, int from) {
                switch (from) {
                    case 1:
                        // remove(int) deletes by index; the adapter is then notified to redraw the
                        // grid.
                        path.remove(position);
                        adapter.notifyDataSetChanged();
                        break;
                    case 2:
                        urgentpath.remove(position);
                        urgentdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

    }


    /**
     * No dependencies are injected into this activity.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
