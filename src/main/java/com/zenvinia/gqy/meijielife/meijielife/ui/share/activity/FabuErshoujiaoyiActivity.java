/*
 * Turns the charity publish form into a second-hand trade post. onCreate clears and hides the
 * category choice, shows three extra text fields and makes the submit button also depend on the
 * price. send adds the trade fields to the inherited parameter map and converts every entry and
 * each picked picture into a multipart part. It then posts them through ApiService: a success
 * reply closes the screen and notifies the list, and a refusal shows the server's message.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseApiAdapter;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.event.FabuErshoujiaoyiEvent;
import com.zenvinia.gqy.meijielife.meijielife.model.ErshoujiaoyiBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 二手交易发布: the charity form without its categories, plus how new, price (required) and
 * trading time. The post goes into the exchange list (type 2) that ErshoujiaoyiFragment shows;
 * on success FabuErshoujiaoyiEvent makes that list reload.
 */
public class FabuErshoujiaoyiActivity extends FabuAixinfabuActivity {

    @BindView(R.id.old_new_text)
    EditText oldNewText;
    @BindView(R.id.price_text)
    EditText priceText;
    @BindView(R.id.exchange_time_text)
    EditText exchangeTimeText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fabuTitle.setText("二手交易");
        // Clearing the check first means no category stays selected while the group is hidden.
        selectLabel.clearCheck();
        selectLabel.setVisibility(View.GONE);
        oldNewText.setVisibility(View.VISIBLE);
        priceText.setVisibility(View.VISIBLE);
        exchangeTimeText.setVisibility(View.VISIBLE);
        // The button is re-evaluated on every price edit, so emptying the price disables submit
        // again.
        priceText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                canSubmit();
            }
        });
        // Sets the starting state once the extra fields are visible, so an empty price starts with
        // the button disabled.
        canSubmit();
    }

    /**
     * Title, price, description and housing estate are required.
     */
    @Override
    void canSubmit() {
        // The parent's rules run first. This override can only disable the button further, never
        // enable it. For example, with everything else filled and a price of two spaces, trim
        // leaves it empty and the button goes off.
        super.canSubmit();
        if (priceText.getText().toString().trim().isEmpty()) {
            submitBtn.setEnabled(false);
        }
    }

    @Override
    void send(HashMap<String, Object> params, List<File> files) {
        // The exchange list reads type 2 (selectSpecialtyTwo).
        params.put("type", 2);
        // The values are sent trimmed. The how-new and time fields are optional and go out as
        // empty strings when blank.
        params.put("oldnew", oldNewText.getText().toString().trim());
        params.put("price", priceText.getText().toString().trim());
        params.put("exchangetime", exchangeTimeText.getText().toString().trim());
        List<MultipartBody.Part> parts = new ArrayList<>();
        // Every map value is sent as its toString text, so the int type goes out as the field "2".
        // Every value in the map must therefore be non-null.
        for (String key : params.keySet()) {
            parts.add(MultipartBody.Part.createFormData(key, params.get(key).toString()));
        }
        // Each picture becomes its own part under the same field name files_pic and keeps its file
        // name. With no pictures, only the text parts are sent.
        for (File file : files) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            parts.add(MultipartBody.Part.createFormData("files_pic", file.getName(), requestBody));
        }
        // The service is built from BaseApiAdapter at this point rather than reached through an
        // interactor. Replies arrive on the main thread, so the callbacks may touch the UI.
        BaseApiAdapter.getInstance().create(ApiService.class).fabuErshoujiaoyi(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubsribe<ErshoujiaoyiBean>() {
                    @Override
                    public void onSuccess(ErshoujiaoyiBean result) {
                        // dismiss runs for either outcome, before the screen finishes or the
                        // message is shown.
                        dismiss();
                        if (result.isSuccess()) {
                            // finish only schedules the close, so the event below is still posted
                            // and the list screen reloads.
                            finish();
                            EventBus.getDefault().post(new FabuErshoujiaoyiEvent());
                        } else {
                            Toast.makeText(FabuErshoujiaoyiActivity.this, result.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the base error handling, the failure goes to the inherited
                        // submitCallback as null. onSuccess, by contrast, handles both of its
                        // outcomes itself.
                        submitCallback(null);
                    }
                });
    }
}
