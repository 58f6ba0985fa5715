/*
 * Shows a string array resource as a pick list, with the index saved in the application
 * highlighted. 200 ms after a tap, it saves the new index and returns the chosen string under
 * EXTRA_RESULT. The setup order is fixed: setUpData loads the array, setUpView hands it to a new
 * adapter, and setUpEvent puts the tap listener on that adapter.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.adapter.XinZuoAdapter;

/**
 * 注册时星座选择
 */

public class XinZuoActivity extends BaseActivity {
    /**
     * Key under which the chosen string is put in the result intent.
     */
    public static final String EXTRA_RESULT = "select_xinzuo";

    @BindView(R.id.listview)
    ListView listview;
    private XinZuoAdapter adapter;
    private String[] xingzuos;
    /**
     * Created during construction on the main thread, so posted runnables also run there.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentData();
        // Below KITKAT no transition is inflated. It is only applied from LOLLIPOP on, where it is
        // always inflated first.
        Transition transition = null;
        //根据不同的版本进行对应不同效果
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            transition = TransitionInflater.from(this).inflateTransition(R.transition.slide_bottom);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setEnterTransition(transition);
        }
        // This BaseActivity overload takes a title along with the layout.
        setContentView(R.layout.activity_shop_register_xinzuo,"星座");

        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);

        ButterKnife.bind(this);

        setUpData();
        setUpView();
        setUpEvent();
    }

    @Override
    public void getIntentData() {

    }

    @Override
    public void setUpView() {
        adapter = new XinZuoAdapter(getBaseContext());
        adapter.setXingzuos(xingzuos);
        listview.setAdapter(adapter);
        // The index saved by the last pick, so an earlier choice shows as selected when the screen
        // reopens.
        int selectId = AppApplication.get(getBaseContext()).getXinzuoSelectId();
        adapter.setSelectId(selectId);
    }

    @Override
    public void setUpData() {
        xingzuos = getResources().getStringArray(R.array.xinzuo);
    }

    @Override
    public void setUpEvent() {
        adapter.setOnItemSelect(new XinZuoAdapter.XinZuoListener() {
            @Override
            public void onClick(final int position) {
                //延迟200毫秒后返回选择结果
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The index and the result are both set only when the delayed run fires,
                        // just before finish.
                        AppApplication.get(getBaseContext()).setXinzuoSelectId(position);
                        Intent data = new Intent();
                        // position indexes xingzuos, the same array passed to the adapter in
                        // setUpView.
                        data.putExtra(EXTRA_RESULT, xingzuos[position]);
                        setResult(RESULT_OK, data);
                        finish();
                    }
                }, 200);
            }
        });
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
