/*
 * Shows a resident's community information in four expandable lists: base services, paperwork
 * offices, schools and utilities. onCreate reads the user id, binds the views, and creates each
 * adapter over an empty map that the activity keeps. It then loads the saved community text and
 * asks the presenter to fetch data for the user. showAdv receives the result, fills those same
 * maps in place and notifies each adapter, so the lists update without being handed new data.
 * Click listeners registered in setUpEvent turn a group's entries into text for the share dialog.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.model.LiftAssistantBean;
import com.zenvinia.gqy.meijielife.meijielife.tools.ShareDialog;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.adapter.LifeAssistantBaseAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.adapter.LifeAssistantEdulistAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.adapter.LifeAssistantPaperAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.adapter.LifeAssistantResouAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.HomeInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.component.DaggerLiftAssistantActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.module.LiftAssistantActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.presenter.LiftAssistantActivityPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LiftAssistantActivity extends BaseActivity {

    /**
     * Filled by the Dagger component in setupActivityComponent. This must happen before setUpData,
     * which hands both objects to the presenter call.
     */
    @Inject
    HomeInteractor interactor;
    @Inject
    LiftAssistantActivityPresenter presenter;
    @BindView(R.id.back_life)
    ImageView mBackLife;
    @BindView(R.id.tv_community)
    TextView tvCommunity;
    @BindView(R.id.tv_zip_code)
    TextView tvZIPCode;
    @BindView(R.id.elv_base)
    ExpandableListView elvBase;
    @BindView(R.id.elv_paper)
    ExpandableListView elvPaper;
    @BindView(R.id.elv_edulist)
    ExpandableListView elvEduList;
    @BindView(R.id.elv_resou)
    ExpandableListView elvResou;
    /**
     * Each adapter holds a reference to one of the dataset maps below, so any change to that map
     * shows after notifyDataSetChanged.
     */
    private LifeAssistantBaseAdapter baseAdapter;
    private LifeAssistantPaperAdapter paperAdapter;
    private LifeAssistantEdulistAdapter edulistAdapter;
    private LifeAssistantResouAdapter resouAdapter;


    /**
     * Group titles in display order. They are also the keys of the matching dataset map, and their
     * lengths set the index offsets that the share handlers pass on.
     */
    private String parentList1[] = new String[]{"隶属街道", "隶属社区", "社区医院"};
    private String parentList2[] = new String[]{"不动产证办理", "居住证办理", "户籍办理", "新生儿医保办理"};
    private String parentList3[] = new String[]{"幼儿园", "小学教育", "初中教育"};
    private String parentList4[] = new String[]{"供水服务", "供电服务", "供气服务"};
    /**
     * These maps are created once and only ever mutated. Replacing one would leave its adapter
     * pointing at the old, empty map.
     */
    private Map<String, List<String>> dataset1 = new HashMap<>();
    private Map<String, List<String>> dataset2 = new HashMap<>();
    /**
     * The education groups hold bean objects rather than preformatted strings, so
     * LifeAssistantEdulistAdapter renders the fields itself.
     */
    private Map<String, List<LiftAssistantBean.DataBean.Edulist>> dataset3 = new HashMap<>();
    private Map<String, List<String>> dataset4 = new HashMap<>();
    /**
     * Passed to the education adapter at construction; showAdv appends entries to this same list.
     */
    private List<String> listsize = new ArrayList<>();
    /**
     * Id of the current user. It is sent as a string to the presenter and passed to every share
     * dialog.
     */
    private int uid;
    private int size = 0;
    /**
     * Community text saved under the "add" preference key. It becomes the prefix of each share
     * title and stays empty if nothing was saved.
     */
    String plotdata = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set. The id comes from the application's user bean, not from
        // the launching intent.
        getIntentData();
        setContentView(R.layout.activity_lift_assistant, "生活助手");
        // Hides the header view supplied by BaseActivity.
        getHeadParentView().setVisibility(View.GONE);

        // Binding must come before setUpView, because the adapters are attached to the bound
        // ExpandableListViews and would hit null fields otherwise.
        ButterKnife.bind(this);
        // The order matters: setUpEvent registers listeners on the adapters that setUpView
        // creates.
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {

        uid = AppApplication.getInstance().getUserbean(this).getId();

    }

    @Override
    public void setUpView() {
        // This adapter also receives elvBase itself, unlike the paper and utility adapters.
        baseAdapter = new LifeAssistantBaseAdapter(this, dataset1, parentList1, elvBase);
        elvBase.setAdapter(baseAdapter);
        paperAdapter = new LifeAssistantPaperAdapter(this, dataset2, parentList2);
        elvPaper.setAdapter(paperAdapter);
        // The activity is passed twice, as the context and as a separate argument, together with
        // the shared listsize list.
        edulistAdapter = new LifeAssistantEdulistAdapter(this, dataset3, parentList3, this, listsize);
        elvEduList.setAdapter(edulistAdapter);
        resouAdapter = new LifeAssistantResouAdapter(this, dataset4, parentList4);
        elvResou.setAdapter(resouAdapter);

    }

    @Override
    public void setUpData() {
        // The preference file and the key are both named "add". setPlot reads the same value.
        SharedPreferences prefs = getApplication().getSharedPreferences("add", Context.MODE_PRIVATE);
        plotdata = prefs.getString("add", "");

        // The request starts with all four maps still empty, so the lists show only group headers
        // until showAdv fills them.
        presenter.selectLiftAss(getBaseContext(), interactor, String.valueOf(uid));
    }

    /**
     * Shows the saved community text in tvCommunity instead of the house name that showAdv sets.
     */
    public void setPlot() {
        SharedPreferences prefs = getApplication().getSharedPreferences("add", Context.MODE_PRIVATE);
        String plot = prefs.getString("add", "");

        tvCommunity.setText(plot);
    }

    /**
     * Builds every child row from the bean. Each string list is label-plus-value lines, with the
     * public-account and remark lines only when non-empty, closed by a fixed correction entry. For
     * example, a street with no public account but with a remark gives 5 rows: name, address,
     * phone, remark, correction.
     */
    public void showAdv(LiftAssistantBean dataBean) {
        tvCommunity.setText(dataBean.getData().getHouse().getHousname());
        tvZIPCode.setText(dataBean.getData().getHouse().getZipcode());

        List<String> childrenList1 = new ArrayList<>();
        childrenList1.add("街道名称：" + dataBean.getData().getBase().getStreet());

        // TextUtils.isEmpty is true for both null and "", so either value leaves the line out.
        if (!TextUtils.isEmpty(dataBean.getData().getBase().getS_pubnumber())) {
            childrenList1.add("微信公众号：" + dataBean.getData().getBase().getS_pubnumber());
        }
        childrenList1.add("地址：" + dataBean.getData().getBase().getS_address());
        childrenList1.add("电话：" + dataBean.getData().getBase().getS_tel());
        if (!TextUtils.isEmpty(dataBean.getData().getBase().getS_remark())) {
            childrenList1.add("备注：" + dataBean.getData().getBase().getS_remark());
        }
        // This correction entry is always last. The share handlers rely on that and stop one entry
        // short of it.
        childrenList1.add("我要纠错");

        List<String> childrenList2 = new ArrayList<>();
        childrenList2.add("社区名称：" + dataBean.getData().getBase().getCommunity());
        if (!TextUtils.isEmpty(dataBean.getData().getBase().getC_pubnumber())) {
            childrenList2.add("微信公众号：" + dataBean.getData().getBase().getC_pubnumber());
        }
        childrenList2.add("地址：" + dataBean.getData().getBase().getC_address());
        childrenList2.add("电话：" + dataBean.getData().getBase().getC_tel());
        if (!TextUtils.isEmpty(dataBean.getData().getBase().getC_remark())) {
            childrenList2.add("备注：" + dataBean.getData().getBase().getC_remark());
        }
        childrenList2.add("我要纠错");

        List<String> childrenList3 = new ArrayList<>();
        childrenList3.add("医院名称：" + dataBean.getData().getBase().getHospital());
        if (!TextUtils.isEmpty(dataBean.getData().getBase().getH_pubnumber())) {
            childrenList3.add("微信公众号：" + dataBean.getData().getBase().getH_pubnumber());
        }
        childrenList3.add("地址：" + dataBean.getData().getBase().getH_address());
        childrenList3.add("电话：" + dataBean.getData().getBase().getH_tel());
        if (!TextUtils.isEmpty(dataBean.getData().getBase().getH_remark())) {
            childrenList3.add("备注：" + dataBean.getData().getBase().getH_remark());
        }
        childrenList3.add("我要纠错");

        // The keys are the fixed group titles, so calling showAdv again replaces these lists
        // rather than adding groups.
        dataset1.put(parentList1[0], childrenList1);
        dataset1.put(parentList1[1], childrenList2);
        dataset1.put(parentList1[2], childrenList3);

        // Notified only after all three groups are put, so the adapter redraws once with complete
        // data.
        baseAdapter.notifyDataSetChanged();


        List<String> childrenList4 = new ArrayList<>();
        childrenList4.add("办理部门：" + dataBean.getData().getPaper().getH_papers());
        childrenList4.add("地址：" + dataBean.getData().getPaper().getHp_address());
        childrenList4.add("电话：" + dataBean.getData().getPaper().getHp_tel());
        if (!TextUtils.isEmpty(dataBean.getData().getPaper().getHp_remark())) {
            childrenList4.add("备注：" + dataBean.getData().getPaper().getHp_remark());
        }
        childrenList4.add("我要纠错");

        List<String> childrenList5 = new ArrayList<>();
        childrenList5.add("办理部门：" + dataBean.getData().getPaper().getLive_papers());
        childrenList5.add("地址：" + dataBean.getData().getPaper().getLive_address());
        childrenList5.add("电话：" + dataBean.getData().getPaper().getLive_tel());
        if (!TextUtils.isEmpty(dataBean.getData().getPaper().getLive_remark())) {
            childrenList5.add("备注：" + dataBean.getData().getPaper().getLive_remark());
        }
        childrenList5.add("我要纠错");

        List<String> childrenList6 = new ArrayList<>();
        childrenList6.add("办理部门：" + dataBean.getData().getPaper().getRegistry());
        childrenList6.add("地址：" + dataBean.getData().getPaper().getReg_address());
        childrenList6.add("电话：" + dataBean.getData().getPaper().getReg_tel());
        if (!TextUtils.isEmpty(dataBean.getData().getPaper().getReg_remark())) {
            childrenList6.add("备注：" + dataBean.getData().getPaper().getReg_remark());
        }
        childrenList6.add("我要纠错");

        List<String> childrenList7 = new ArrayList<>();
        childrenList7.add("办理部门：" + dataBean.getData().getPaper().getInsurance());
        childrenList7.add("地址：" + dataBean.getData().getPaper().getIn_address());
        childrenList7.add("电话：" + dataBean.getData().getPaper().getIn_tel());
        if (!TextUtils.isEmpty(dataBean.getData().getPaper().getIn_remark())) {
            childrenList7.add("备注：" + dataBean.getData().getPaper().getIn_remark());
        }
        childrenList7.add("我要纠错");

        dataset2.put(parentList2[0], childrenList4);
        dataset2.put(parentList2[1], childrenList5);
        dataset2.put(parentList2[2], childrenList6);
        dataset2.put(parentList2[3], childrenList7);
        paperAdapter.notifyDataSetChanged();

        List<LiftAssistantBean.DataBean.Edulist> childrenList8 = new ArrayList<>();
        List<LiftAssistantBean.DataBean.Edulist> childrenList9 = new ArrayList<>();
        List<LiftAssistantBean.DataBean.Edulist> childrenList10 = new ArrayList<>();
        // Sorts schools into groups by property: 1 goes to the first education title, 2 to the
        // second, 3 to the third. Any other value is dropped.
        for (int i = 0; i < dataBean.getData().getEdulist().size(); i++) {
            if (dataBean.getData().getEdulist().get(i).getProperty() == 1) {
                childrenList8.add(dataBean.getData().getEdulist().get(i));
            } else if (dataBean.getData().getEdulist().get(i).getProperty() == 2) {
                childrenList9.add(dataBean.getData().getEdulist().get(i));
            } else if (dataBean.getData().getEdulist().get(i).getProperty() == 3) {
                childrenList10.add(dataBean.getData().getEdulist().get(i));
            }

        }

        dataset3.put(parentList3[0], childrenList8);
        dataset3.put(parentList3[1], childrenList9);
        dataset3.put(parentList3[2], childrenList10);

        // size is 3 + 4 = 7, so the loop adds 8 "1" entries. listsize is never cleared, so each
        // call to showAdv adds another 8.
        size = parentList1.length + parentList2.length;
        for (int i = 0; i < size + 1; i++) {
            listsize.add("1");
        }

        // Notified after both dataset3 and listsize are updated, since the education adapter reads
        // both.
        edulistAdapter.notifyDataSetChanged();
        // Utility rows follow the same pattern with company, nearest office address and office
        // phone, then an optional remark, then the correction entry.
        List<String> childrenList11 = new ArrayList<>();
        childrenList11.add("供水企业：" + dataBean.getData().getResou().getWater());
        childrenList11.add("营业厅地址(最近)：" + dataBean.getData().getResou().getWater_address());
        childrenList11.add("营业厅电话：" + dataBean.getData().getResou().getWater_tel());
        if (!TextUtils.isEmpty(dataBean.getData().getResou().getWater_remark())) {
            childrenList11.add("备注：" + dataBean.getData().getResou().getWater_remark());
        }
        childrenList11.add("我要纠错");

        List<String> childrenList12 = new ArrayList<>();
        childrenList12.add("供电企业：" + dataBean.getData().getResou().getSupply());
        childrenList12.add("营业厅地址(最近)：" + dataBean.getData().getResou().getSupply_address());
        childrenList12.add("营业厅电话：" + dataBean.getData().getResou().getSupply_tel());
        if (!TextUtils.isEmpty(dataBean.getData().getResou().getSupply_remark())) {
            childrenList12.add("备注：" + dataBean.getData().getResou().getSupply_remark());
        }
        childrenList12.add("我要纠错");

        List<String> childrenList13 = new ArrayList<>();
        childrenList13.add("供气企业：" + dataBean.getData().getResou().getAir_feed());
        childrenList13.add("营业厅地址(最近)：" + dataBean.getData().getResou().getAf_address());
        childrenList13.add("营业厅电话：" + dataBean.getData().getResou().getAf_tel());
        if (!TextUtils.isEmpty(dataBean.getData().getResou().getAf_remark())) {
            childrenList13.add("备注：" + dataBean.getData().getResou().getAf_remark());
        }
        childrenList13.add("我要纠错");

        dataset4.put(parentList4[0], childrenList11);
        dataset4.put(parentList4[1], childrenList12);
        dataset4.put(parentList4[2], childrenList13);
        resouAdapter.notifyDataSetChanged();


    }

    /**
     * Sets the list's height to the total height of its rows so it can sit fully expanded inside
     * an outer scroll. For an ExpandableListView, getAdapter returns the flattened list of visible
     * group and child rows. Example: three rows of 100px with a 2px divider give 300 + 2 × 2 =
     * 304. If there is no adapter, nothing changes.
     */
    public static void setListViewHeightBasedOnChildren(ExpandableListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter != null) {
            int totalHeight = 0;
            int len = listAdapter.getCount();
            for (int i = 0; i < len; i++) {
                View listItem = listAdapter.getView(i, null, listView);
                // measure(0, 0) passes an UNSPECIFIED spec of size 0, so each row reports its
                // natural height.
                listItem.measure(0, 0); // 计算子项View 的宽高
                totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
            }

            ViewGroup.LayoutParams params = listView.getLayoutParams();
            params.height = totalHeight
                    + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
            // listView.getDividerHeight()获取子项间分隔符占用的高度
            // params.height最后得到整个ListView完整显示需要的高度
            listView.setLayoutParams(params);
        }
    }


    @Override
    public void setUpEvent() {
        // Shares one base group. The description joins every child row except the trailing
        // correction entry, each followed by a newline. The title is plotdata plus the group
        // title, and the last argument is the group position, 0 to 2.
        baseAdapter.setOnItemListener(new LifeAssistantBaseAdapter.OnItemListener() {
            @Override
            public void onClick(int position, int groupPosition) {
                String decription = "";
                // The bound size() - 1 is what excludes the correction entry. A 5-row group yields
                // 4 lines.
                for (int i = 0; i < dataset1.get(parentList1[groupPosition]).size() - 1; i++) {
                    decription += dataset1.get(parentList1[groupPosition]).get(i) + "\n";
                }
                ShareDialog.lifeHelp(LiftAssistantActivity.this, LiftAssistantActivity.this, plotdata + parentList1[groupPosition], decription, "http://www.share-site.example/mjimg/jiazheng/a_1@3x_1.png", "http://www.share-site.example/share/lifehelp/lifehelp.html?uid=", uid, groupPosition);
            }
        });
        paperAdapter.setOnItemListener(new LifeAssistantPaperAdapter.OnItemListener() {
            @Override
            public void onClick(int position, int groupPosition) {
                String decription = "";
                for (int i = 0; i < dataset2.get(parentList2[groupPosition]).size() - 1; i++) {
                    decription += dataset2.get(parentList2[groupPosition]).get(i) + "\n";
                }
                // Paper groups are numbered after the 3 base groups, so they pass 3 to 6.
                ShareDialog.lifeHelp(LiftAssistantActivity.this, LiftAssistantActivity.this, plotdata + parentList2[groupPosition], decription, "http://www.share-site.example/mjimg/jiazheng/a_1@3x_1.png", "http://www.share-site.example/share/lifehelp/lifehelp.html?uid=", uid, parentList1.length + groupPosition);
            }
        });
        resouAdapter.setOnItemListener(new LifeAssistantResouAdapter.OnItemListener() {
            @Override
            public void onClick(int position, int groupPosition) {
                String decription = "";
                for (int i = 0; i < dataset4.get(parentList4[groupPosition]).size() - 1; i++) {
                    decription += dataset4.get(parentList4[groupPosition]).get(i) + "\n";
                }
                // The offset is 3 + 4 + 3 = 10, so utility groups pass 10 to 12 and leave 7 to 9
                // for the education groups.
                ShareDialog.lifeHelp(LiftAssistantActivity.this, LiftAssistantActivity.this, plotdata + parentList4[groupPosition], decription, "http://www.share-site.example/mjimg/jiazheng/a_1@3x_1.png", "http://www.share-site.example/share/lifehelp/lifehelp.html?uid=", uid, parentList1.length + parentList2.length + parentList3.length + groupPosition);
            }
        });
    }

    /**
     * Only the back view is wired up; finish closes this screen.
     */
    @OnClick({R.id.back_life})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_life:
                finish();
                break;
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerLiftAssistantActivityComponent.builder()
                .appComponent(appComponent)
                .liftAssistantActivityModule(new LiftAssistantActivityModule(this))
                .build()
                .inject(this);

    }
}
