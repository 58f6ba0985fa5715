/*
 * A three-field form whose wording and result code come from the role and resultCode fields. The
 * subclass sets those through the protected constructor. onCreate finds the views first, then
 * getIntentData fills them and setUpView sets the hints. Save trims and checks name, then tel,
 * then address, and returns only when all three hold text.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.util.UIHelper;

/**
 * 寄件人信息: 寄件人的姓名、电话和地址. Opens prefilled from the "name", "tel" and "address" extras and
 * hands the entered values back under the same keys with result code 333, which the send form
 * reads. GetExpressPeopleInfoActivity is the same screen for the 收件人 (result code 444).
 */
public class ExpressPeopleInfoActivity extends BaseActivity {

    private EditText etName;
    private EditText etTel;
    private EditText etAddress;
    private TextView tvSave;
    /**
     * The role word that prefixes the title, the three hints and the three warning toasts.
     */
    private final String role;
    /**
     * Passed to setResult; the caller tells this screen and the 收件人 screen apart by it.
     */
    private final int resultCode;

    /**
     * Android creates activities through a no-argument constructor, so each screen fixes its role
     * here instead of reading it from the intent.
     */
    public ExpressPeopleInfoActivity() {
        this("寄件人", 333);
    }

    protected ExpressPeopleInfoActivity(String role, int resultCode) {
        this.role = role;
        this.resultCode = resultCode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_express_people_info, role + "信息");
        // The views must be found before getIntentData, because it writes into them.
        etName = (EditText) findViewById(R.id.et_people_name);
        etTel = (EditText) findViewById(R.id.et_people_tel);
        etAddress = (EditText) findViewById(R.id.et_people_address);
        tvSave = (TextView) findViewById(R.id.tv_people_save);
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void getIntentData() {
        // The extras are null until the user has filled this screen once.
        etName.setText(getIntent().getStringExtra("name"));
        etTel.setText(getIntent().getStringExtra("tel"));
        etAddress.setText(getIntent().getStringExtra("address"));
    }

    @Override
    public void setUpView() {
        etName.setHint(role + "姓名");
        etTel.setHint(role + "电话");
        etAddress.setHint(role + "地址");
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpEvent() {
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes input of only spaces count as empty: "  " becomes "" and is
                // refused.
                String name = etName.getText().toString().trim();
                String tel = etTel.getText().toString().trim();
                String address = etAddress.getText().toString().trim();
                // Only the first empty field is reported, so a form with all three empty shows
                // just the name warning.
                if (TextUtils.isEmpty(name)) {
                    UIHelper.ToastMessage(ExpressPeopleInfoActivity.this, "请填写" + role + "姓名");
                } else if (TextUtils.isEmpty(tel)) {
                    UIHelper.ToastMessage(ExpressPeopleInfoActivity.this, "请填写" + role + "电话");
                } else if (TextUtils.isEmpty(address)) {
                    UIHelper.ToastMessage(ExpressPeopleInfoActivity.this, "请填写" + role + "地址");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("name", name);
                    intent.putExtra("tel", tel);
                    intent.putExtra("address", address);
                    // Reached only when all three fields hold text. Leaving with Back sets no
                    // result, so the caller gets RESULT_CANCELED instead of this code.
                    setResult(resultCode, intent);
                    finish();
                }
            }
        });
    }
}
