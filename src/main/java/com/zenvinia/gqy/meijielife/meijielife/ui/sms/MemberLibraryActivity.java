/*
 * Shows a two-level expandable list with three fixed group labels, each with three child strings
 * built in memory and handed to memberAdapter. onCreate binds views first, then setUpView hides
 * the default group arrow, then setUpData builds the data and sets the adapter, and finally
 * setUpEvent installs click handling. Data is held as a map from group label to children, plus a
 * groups list that fixes the display order. Group clicks are handled manually: each click toggles
 * that group's expansion and consumes the event.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.sms;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemberLibraryActivity extends BaseActivity{

    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    private memberAdapter adapter;
    /**
     * HashMap has no order, so the adapter also needs groups to know which label comes first.
     */
    private Map<String,List<String>> map;
    private List<String> groups;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memberlibrary);
        // Must run before setUpView, because expandableListView stays null until Butter Knife
        // binds it.
        ButterKnife.bind(this);
        setUpView();
        setUpData();
        setUpEvent();

    }

    @Override
    public void getIntentData() {

    }

    @Override
    public void setUpView() {
        // Passing null removes the default expand/collapse indicator from every group row.
        expandableListView.setGroupIndicator(null);

    }

    @Override
    public void setUpData() {
        //集合，分组
        map = new HashMap<>();
        //子孩子
        List<String> childrenList1 = new ArrayList<>();
        List<String> childrenList2 = new ArrayList<>();
        List<String> childrenList3 = new ArrayList<>();
        //集合，分组
        groups = new ArrayList<>();
        groups.add("你");
        groups.add("我");
        groups.add("他");
        childrenList1.add("测试11");
        childrenList1.add("测试12");
        childrenList1.add("测试13");
        childrenList2.add("测试21");
        childrenList2.add("测试22");
        childrenList2.add("测试23");
        childrenList3.add("测试31");
        childrenList3.add("测试32");
        childrenList3.add("测试33");

        //添加对应分组数据
        map.put(groups.get(0), childrenList1);
        map.put(groups.get(1), childrenList2);
        map.put(groups.get(2), childrenList3);

        //创建适配器
        adapter = new memberAdapter(map, this, groups);
        //为ListView添加适配器
        expandableListView.setAdapter(adapter);

    }

    @Override
    public void setUpEvent() {
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                if (expandableListView.isGroupExpanded(groupPosition)) {
                    expandableListView.collapseGroup(groupPosition);
                } else {
                    expandableListView.expandGroup(groupPosition);
                }
                // Returning true marks the click as handled, so the widget's own default toggle
                // does not also run and undo the change made above.
                return true;
            }
        });
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
