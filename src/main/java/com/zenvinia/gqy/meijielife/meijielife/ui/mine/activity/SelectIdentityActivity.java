/*
 * Opens the person or the company registration form, forwarding the ShopRegisterVo and type it
 * received unchanged, and stays open beneath whichever form it starts. _instance is a static
 * reference assigned in onCreate so that other screens can reach this activity.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.ShopRegisterVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

/**
 * Appliance-cleaning registration (109): asks whether a person or a company registers and opens
 * that form with the same vo and "type". Stays open under the form; the company form closes it
 * through _instance once the registration is sent.
 */
public class SelectIdentityActivity extends AppCompatActivity implements View.OnClickListener {
    public static SelectIdentityActivity _instance = null;
    private ShopRegisterVo vo;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_identity);
        _instance = this;
        // The vo is read from the incoming intent via NavigationManager and is passed on untouched
        // to either form.
        vo = (ShopRegisterVo) NavigationManager.getParcelableExtra(this);
        // Defaults to 0 when the caller sent no type and is forwarded as is.
        type = getIntent().getIntExtra("type", 0);
        findViewById(R.id.iv_select_identity_back).setOnClickListener(this);
        findViewById(R.id.tv_identity_person).setOnClickListener(this);
        findViewById(R.id.tv_identity_company).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_select_identity_back:
                finish();
                break;
            case R.id.tv_identity_person:
                // There is no finish() here, so backing out of either form returns the user to
                // this choice.
                NavigationManager.startElectricalWash(this, vo, type);
                break;
            case R.id.tv_identity_company:
                NavigationManager.startCompanyElectricalWash(this, vo, type);
                break;
        }
    }
}
