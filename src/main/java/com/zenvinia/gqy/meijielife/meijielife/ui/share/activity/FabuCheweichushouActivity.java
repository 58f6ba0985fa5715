/*
 * Presents a parking-space posting form with four modes chosen in one RadioGroup, each mode with
 * its own panel; only the checked mode's panel is shown. Tab entries from the intent reveal the
 * mode buttons and tag them with ids that are later sent as tabbar_id. When isUpdate is 1, an
 * existing post is fetched by sid and fills the matching panel. Field and group listeners call
 * canSubmit to enable the submit button. Submitting snapshots both picture lists, downloads remote
 * URLs on a worker thread, and hands the resulting local paths through the Handler to upLoad.
 * upLoad validates the phone, compresses the pictures and sends a multipart request whose result
 * goes to submitCallback. The shared label field (1 rent, 2 sell) tells the picker, viewer and
 * delete callbacks which picture list to act on.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseApiAdapter;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.event.FabuXianzhizuyongEvent;
import com.zenvinia.gqy.meijielife.meijielife.model.CheweizushouBean;
import com.zenvinia.gqy.meijielife.meijielife.model.TabbarBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.PhotoActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.adapter.DeleteImageSlectorAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.PhotoVo;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.GlideLoader;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.PictureUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.StringUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@RuntimePermissions
public class FabuCheweichushouActivity extends Activity {

    @BindView(R.id.fabu_title)
    TextView fabuTitle;

    private ApiService mApiService;
    /**
     * Id of the logged-in user, read once in onCreate. It is sent as uid when loading and as
     * userid when posting.
     */
    private int userid;
    /**
     * -1 when the extra is absent. Only the value 1 triggers loadData and adds sid to the posted
     * parameters.
     */
    private int isUpdate;
    /**
     * Id of the post being edited; -1 when the extra is absent.
     */
    private int sid;

    /**
     * Created on the first showLoad and reused for every later load or submit.
     */
    private Dialog loadingDialog;
    @BindView(R.id.select_label)
    RadioGroup selectLabel;
    @BindView(R.id.rent_radio)
    RadioButton rentRadio;
    @BindView(R.id.sell_radio)
    RadioButton sellRadio;
    @BindView(R.id.wanted_rent_radio)
    RadioButton wantedRentRadio;
    @BindView(R.id.wanted_buy_radio)
    RadioButton wantedBuyRadio;

    @BindView(R.id.rent)
    View rentView;
    @BindView(R.id.sell)
    View sellView;
    @BindView(R.id.wanted_rent)
    View wantedRentView;
    @BindView(R.id.wanted_buy)
    View wantedBuyView;

    @BindView(R.id.rent_place_num_text)
    EditText rentPlaceNumText;
    @BindView(R.id.rent_detail_text)
    EditText rentDetailText;
    @BindView(R.id.rent_price_text)
    EditText rentPriceText;
    @BindView(R.id.rent_phone_text)
    EditText rentPhoneText;
    @BindView(R.id.rent_has_management_fee)
    RadioGroup rentHasManagementFee;
    @BindView(R.id.rent_management_fee_text)
    EditText rentManagementFeeText;
    @BindView(R.id.rent_management_fee_layout)
    View rentManagementFeeLayout;
    @BindView(R.id.picture_recycler_view)
    RecyclerView pictureRecyclerView;

    private GridLayoutManager gridLayoutManager;
    /**
     * The same list instance is passed to the rent adapter and to the rent picker config. Every
     * change here is made in place (clear, add, remove) and followed by an adapter notify.
     */
    private ArrayList<String> rentPicturePaths = new ArrayList<>();
    private DeleteImageSlectorAdapter rentImageAdapter;
    /**
     * Built on the first rent picker open and reused afterwards.
     */
    private ImageConfig rentImageConfig;


    @BindView(R.id.sell_place_num_text)
    EditText sellPlaceNumText;
    @BindView(R.id.sell_detail_text)
    EditText sellDetailText;
    @BindView(R.id.sell_price_text)
    EditText sellPriceText;
    @BindView(R.id.sell_phone_text)
    EditText sellPhoneText;
    @BindView(R.id.sell_picture_recycler_view)
    RecyclerView sellPictureRecyclerView;
    private GridLayoutManager sellGridLayoutManager;
    /**
     * The sell counterpart of rentPicturePaths, updated in place in the same way; its adapter is
     * created only once the sell mode is used.
     */
    private ArrayList<String> sellPicturePaths = new ArrayList<>();
    private DeleteImageSlectorAdapter sellImageAdapter;
    private ImageConfig sellImageConfig;


    @BindView(R.id.wanted_rent_description_text)
    EditText wantedRentDescriptionText;
    @BindView(R.id.wanted_rent_duration_text)
    EditText wantedRentDurationText;
    @BindView(R.id.wanted_rent_phone_text)
    EditText wantedRentPhoneText;

    @BindView(R.id.wanted_buy_description_text)
    EditText wantedBuyDescriptionText;
    @BindView(R.id.wanted_buy_phone_text)
    EditText wantedBuyPhoneText;

    @BindView(R.id.submit_btn)
    TextView submitBtn;

    /**
     * Copied from the loaded detail; the values 6 to 9 pick which panel updateUi fills.
     */
    private int tabbar_id;

    /**
     * Passed to ImageSelector as its request code and matched in onActivityResult to recognise the
     * picker's reply.
     */
    public static final int SELECT_PIC_REQUEST_CODE = 101;
    /**
     * -1 until a picture cell is touched. It is then 1 for the rent list and 2 for the sell list,
     * and stays set until the other list is touched.
     */
    private int label = -1;
    /**
     * The Message.what value that getCacheUrls posts and the Handler matches.
     */
    private final int UPLOADPICS = 100;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title feature request must come before setContentView, which runs further down.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // On Lollipop and later the window draws behind a white status bar with the
        // light-status-bar flag. On KitKat it uses translucent bars tinted white through
        // SystemBarTintManager.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            window.getDecorView().setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            ///透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //透明导航栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);//显示状态栏
            tintManager.setStatusBarTintResource(R.color.white);//设置状态栏颜色
        }
        // The layout must be set before ButterKnife.bind, because binding looks up every required
        // id in it and throws if one is missing.
        setContentView(R.layout.activity_share_cheweizushou_fabu);
        ButterKnife.bind(this);
        // One ApiService serves both the detail fetch and the post request.
        mApiService = BaseApiAdapter.getInstance().create(ApiService.class);
        userid = AppApplication.getInstance().getUserbean(this).getId();
        // The intent extras must be read before initView, because initView checks isUpdate to
        // decide whether to fetch the existing post.
        getIntentData();
        initView();
        // Listeners are attached after initView. The detail fetch is asynchronous, so updateUi
        // runs after this point and its setText and setChecked calls fire these listeners.
        addListener();

        fabuTitle.setText("车位租售");
    }

    public void getIntentData() {
        // Missing extras give -1 for both values, which means a new post.
        isUpdate = getIntent().getIntExtra("isUpdate", -1);
        sid = getIntent().getIntExtra("sid", -1);
    }


    private void initView() {
        // All panels are hidden first, so only the panel of the initially checked button is shown
        // below.
        rentView.setVisibility(View.GONE);
        sellView.setVisibility(View.GONE);
        wantedRentView.setVisibility(View.GONE);
        wantedBuyView.setVisibility(View.GONE);

        // Each tab whose name matches one of the four mode labels makes that button visible and
        // stores its id as a Long tag. upLoad later sends this tag as tabbar_id. Tabs with other
        // names are ignored.
        ArrayList<TabbarBean.DataBean> tabbars = (ArrayList<TabbarBean.DataBean>) getIntent().getSerializableExtra("tabbars");
        if (tabbars != null) {
            for (int i = 0; i < tabbars.size(); i++) {
                if ("出租".equals(tabbars.get(i).getName())) {
                    rentRadio.setTag(Long.valueOf(tabbars.get(i).getId()));
                    rentRadio.setVisibility(View.VISIBLE);
                } else if ("出售".equals(tabbars.get(i).getName())) {
                    sellRadio.setTag(Long.valueOf(tabbars.get(i).getId()));
                    sellRadio.setVisibility(View.VISIBLE);
                } else if ("求租车位".equals(tabbars.get(i).getName())) {
                    wantedRentRadio.setTag(Long.valueOf(tabbars.get(i).getId()));
                    wantedRentRadio.setVisibility(View.VISIBLE);
                } else if ("求购车位".equals(tabbars.get(i).getName())) {
                    wantedBuyRadio.setTag(Long.valueOf(tabbars.get(i).getId()));
                    wantedBuyRadio.setVisibility(View.VISIBLE);
                }
            }
        }
        // Reflects whichever button the layout checks initially. If none is checked the id is -1,
        // no case matches, and every panel stays hidden.
        switch (selectLabel.getCheckedRadioButtonId()) {
            case R.id.rent_radio:
                rentView.setVisibility(View.VISIBLE);
                break;
            case R.id.sell_radio:
                sellView.setVisibility(View.VISIBLE);
                break;
            case R.id.wanted_rent_radio:
                wantedRentView.setVisibility(View.VISIBLE);
                break;
            case R.id.wanted_buy_radio:
                wantedBuyView.setVisibility(View.VISIBLE);
                break;
        }

        // The rent grid and adapter are set up here, since the rent panel is built at start. The
        // sell ones are created lazily when the sell mode is first selected or loaded.
        if (gridLayoutManager == null) {
            gridLayoutManager = new GridLayoutManager(this, 4);
            pictureRecyclerView.setLayoutManager(gridLayoutManager);
        }
        if (rentImageAdapter == null) {
            // The adapter is given rentPicturePaths itself, so notifying it after an in-place
            // change is enough to refresh the grid.
            rentImageAdapter = new DeleteImageSlectorAdapter(this, rentPicturePaths, 10);
            rentImageAdapter.setFrom(2);
            rentImageAdapter.setOnItemClickLitener(new DeleteImageSlectorAdapter.OnItemClickLitener() {
                @Override
                public void onItemClickAddPhotos(View view, int position) {
                    // label must be set before the permission check, because toOpenPhoto and
                    // onActivityResult both read it to pick the rent list.
                    label = 1;
                    FabuCheweichushouActivityPermissionsDispatcher.toOpenPhotoWithCheck(FabuCheweichushouActivity.this);

                }

                @Override
                public void onItemClickForView(View view, int position) {
                    // Setting label here makes a deletion reported by PhotoActivity's callback
                    // remove from the rent list.
                    label = 1;
                    PhotoVo vo = new PhotoVo(position, rentPicturePaths, 1);
                    NavigationManager.startPhoto(getBaseContext(), vo);
                }

                @Override
                public void onDelete(View view, int position) {
                    // Removes by adapter position, which is taken to match the index in
                    // rentPicturePaths.
                    rentPicturePaths.remove(position);
                    rentImageAdapter.notifyDataSetChanged();
                }
            });
            pictureRecyclerView.setAdapter(rentImageAdapter);
        }

        // Only edit mode fetches existing data; a new post starts with empty fields.
        if (isUpdate == 1) {
            loadData();
        }
    }

    protected void loadData() {
        // Both the success and the error callbacks dismiss this dialog.
        showLoad("正在加载...");
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", userid);
        params.put("sid", sid);
        // The request runs on the io scheduler and its callbacks on the main thread, which lets
        // updateUi touch views directly.
        mApiService.getCheweizushouDetail(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubsribe<CheweizushouBean>() {
            @Override
            public void onSuccess(CheweizushouBean result) {
                dismiss();
                // A null result and an unsuccessful result are treated alike. The extra dismiss in
                // that branch has no effect, since the dialog is already closed.
                if (result != null && result.isSuccess()) {
                    updateUi(result.getData());
                } else {
                    dismiss();
                    Toast.makeText(getApplication(), "请求失败", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                dismiss();
                super.onError(e);
                Toast.makeText(getApplication(), "请求失败", Toast.LENGTH_LONG).show();
            }
        });
    }

    private void updateUi(CheweizushouBean.DataBean detailBean) {
        // tabbar_id chooses the panel to fill. Any value other than 6 to 9 leaves the form as it
        // is.
        tabbar_id = detailBean.getTabbar_id();
        if (tabbar_id == 6) {
            // The tag becomes 6, which upLoad then sends as tabbar_id even if initView tagged the
            // button from the intent's tabs.
            rentRadio.setTag(6);//设置tabbar_id
            rentRadio.setVisibility(View.VISIBLE);
            // These setText calls fire the rent watchers, whose canSubmit reads whichever mode is
            // checked at that moment. The setChecked call below runs canSubmit again for the rent
            // mode.
            rentPlaceNumText.setText(detailBean.getSname());
            rentDetailText.setText(detailBean.getDetails());
            rentPriceText.setText(detailBean.getPrice());
            rentPhoneText.setText(detailBean.getTel());

            RadioButton checkedRadio = (RadioButton) selectLabel.findViewById(R.id.rent_radio);
            // When this changes the checked button, the mode listener also swaps panels and calls
            // canSubmit. The explicit visibility calls at the end of this branch give the same
            // result either way.
            checkedRadio.setChecked(true);


            // In cash_type, 1 means the management fee is included and the fee field is hidden.
            // Any other value shows the fee field, filled with the stored fee (cash).
            if (detailBean.getCash_type() == 1) {
                rentManagementFeeLayout.setVisibility(View.GONE);
                RadioButton checkedFeeRadio = (RadioButton) rentHasManagementFee.findViewById(R.id.rent_in);
                checkedFeeRadio.setChecked(true);
            } else {
                RadioButton checkedFeeRadio = (RadioButton) rentHasManagementFee.findViewById(R.id.rent_not_in);
                checkedFeeRadio.setChecked(true);
                rentManagementFeeLayout.setVisibility(View.VISIBLE);
                rentManagementFeeText.setText(detailBean.getCash());
            }
            // The picture list becomes the loaded picture URLs. Remote URLs stay in the list until
            // submit, when getCacheUrls downloads them to local files.
            rentPicturePaths.clear();
            for (int i = 0; i < detailBean.getPics().size(); i++) {
                rentPicturePaths.add(detailBean.getPics().get(i).getUrl());
            }
            rentImageAdapter.notifyDataSetChanged();
            rentView.setVisibility(View.VISIBLE);
            sellView.setVisibility(View.GONE);
            wantedRentView.setVisibility(View.GONE);
            wantedBuyView.setVisibility(View.GONE);
        } else if (tabbar_id == 7) {
            RadioButton checkedRadio = (RadioButton) selectLabel.findViewById(R.id.sell_radio);
            // A check change here runs the listener's sell case, which may already create the sell
            // grid and adapter.
            checkedRadio.setChecked(true);
            rentView.setVisibility(View.GONE);
            sellView.setVisibility(View.VISIBLE);
            wantedRentView.setVisibility(View.GONE);
            wantedBuyView.setVisibility(View.GONE);

            // These null checks cover the case where no change event fired. Together with the
            // listener's own checks, they mean only one sell adapter is ever created.
            if (sellGridLayoutManager == null) {
                sellGridLayoutManager = new GridLayoutManager(this, 4);
                sellPictureRecyclerView.setLayoutManager(sellGridLayoutManager);
            }
            if (sellImageAdapter == null) {
                sellImageAdapter = new DeleteImageSlectorAdapter(this, sellPicturePaths, 10);
                sellImageAdapter.setFrom(2);
                sellImageAdapter.setOnItemClickLitener(new DeleteImageSlectorAdapter.OnItemClickLitener() {
                    @Override
                    public void onItemClickAddPhotos(View view, int position) {
                        // label 2 directs the picker, viewer and deletions to the sell list.
                        label = 2;
                        FabuCheweichushouActivityPermissionsDispatcher.toOpenPhotoWithCheck(FabuCheweichushouActivity.this);
                    }

                    @Override
                    public void onItemClickForView(View view, int position) {
                        label = 2;
                        PhotoVo vo = new PhotoVo(position, sellPicturePaths, 1);
                        NavigationManager.startPhoto(getBaseContext(), vo);
                    }

                    @Override
                    public void onDelete(View view, int position) {
                        sellPicturePaths.remove(position);
                        sellImageAdapter.notifyDataSetChanged();
                    }
                });
                sellPictureRecyclerView.setAdapter(sellImageAdapter);
            }
            sellRadio.setTag(7);//设置tabbar_id
            sellRadio.setVisibility(View.VISIBLE);
            sellPlaceNumText.setText(detailBean.getSname());
            sellDetailText.setText(detailBean.getDetails());
            sellPriceText.setText(detailBean.getPrice());
            sellPhoneText.setText(detailBean.getTel());
            // The list is refilled only after the adapter exists, and the adapter is then notified
            // of the loaded URLs.
            sellPicturePaths.clear();
            for (int i = 0; i < detailBean.getPics().size(); i++) {
                sellPicturePaths.add(detailBean.getPics().get(i).getUrl());
            }
            sellImageAdapter.notifyDataSetChanged();

        } else if (tabbar_id == 8) {
            RadioButton checkedRadio = (RadioButton) selectLabel.findViewById(R.id.wanted_rent_radio);
            checkedRadio.setChecked(true);
            // The tag becomes 8, the value sent as tabbar_id for this mode.
            wantedRentRadio.setTag(8);
            wantedRentRadio.setVisibility(View.VISIBLE);
            wantedRentDescriptionText.setText(detailBean.getDetails());
            wantedRentPhoneText.setText(detailBean.getTel());
            // The duration field is filled from the post's time value, which upLoad sends back
            // under "time".
            wantedRentDurationText.setText(detailBean.getTime());

            rentView.setVisibility(View.GONE);
            sellView.setVisibility(View.GONE);
            wantedRentView.setVisibility(View.VISIBLE);
            wantedBuyView.setVisibility(View.GONE);

        } else if (tabbar_id == 9) {
            RadioButton checkedRadio = (RadioButton) selectLabel.findViewById(R.id.wanted_buy_radio);
            checkedRadio.setChecked(true);
            // The tag becomes 9. This mode has no duration and no pictures, so only the
            // description and phone are filled.
            wantedBuyRadio.setTag(9);
            wantedBuyRadio.setVisibility(View.VISIBLE);
            wantedBuyPhoneText.setText(detailBean.getTel());
            wantedBuyDescriptionText.setText(detailBean.getDetails());

            rentView.setVisibility(View.GONE);
            sellView.setVisibility(View.GONE);
            wantedRentView.setVisibility(View.GONE);
            wantedBuyView.setVisibility(View.VISIBLE);
        }
    }


    private void addListener() {

        // Switching modes swaps the visible panel and reruns canSubmit, because each mode requires
        // different fields.
        selectLabel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id) {
                    case R.id.rent_radio:
                        rentView.setVisibility(View.VISIBLE);
                        sellView.setVisibility(View.GONE);
                        wantedRentView.setVisibility(View.GONE);
                        wantedBuyView.setVisibility(View.GONE);
                        break;
                    case R.id.sell_radio:
                        rentView.setVisibility(View.GONE);
                        sellView.setVisibility(View.VISIBLE);
                        wantedRentView.setVisibility(View.GONE);
                        wantedBuyView.setVisibility(View.GONE);
                        // This is the same lazy sell setup as in updateUi; whichever runs first
                        // creates the grid and adapter, and the other then skips it.
                        if (sellGridLayoutManager == null) {
                            sellGridLayoutManager = new GridLayoutManager(FabuCheweichushouActivity.this, 4);
                            sellPictureRecyclerView.setLayoutManager(sellGridLayoutManager);
                        }
                        if (sellImageAdapter == null) {
                            sellImageAdapter = new DeleteImageSlectorAdapter(FabuCheweichushouActivity.this, sellPicturePaths, 10);
                            sellImageAdapter.setFrom(2);
                            sellImageAdapter.setOnItemClickLitener(new DeleteImageSlectorAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClickAddPhotos(View view, int position) {
                                    label = 2;
                                    FabuCheweichushouActivityPermissionsDispatcher.toOpenPhotoWithCheck(FabuCheweichushouActivity.this);
                                }

                                @Override
                                public void onItemClickForView(View view, int position) {
                                    label = 2;
                                    PhotoVo vo = new PhotoVo(position, sellPicturePaths, 1);
                                    NavigationManager.startPhoto(getBaseContext(), vo);
                                }

                                @Override
                                public void onDelete(View view, int position) {
                                    sellPicturePaths.remove(position);
                                    sellImageAdapter.notifyDataSetChanged();
                                }
                            });
                            sellPictureRecyclerView.setAdapter(sellImageAdapter);
                        }
                        break;
                    case R.id.wanted_rent_radio:
                        rentView.setVisibility(View.GONE);
                        sellView.setVisibility(View.GONE);
                        wantedRentView.setVisibility(View.VISIBLE);
                        wantedBuyView.setVisibility(View.GONE);
                        break;
                    case R.id.wanted_buy_radio:
                        rentView.setVisibility(View.GONE);
                        sellView.setVisibility(View.GONE);
                        wantedRentView.setVisibility(View.GONE);
                        wantedBuyView.setVisibility(View.VISIBLE);
                        break;
                }

                // Runs after every change, including a change to a mode with no matching case,
                // which disables the button.
                canSubmit();

            }
        });

        // The callback is registered with PhotoActivity through a static setter. A deletion there
        // removes the same index from the list that label points to; while label is -1, nothing is
        // removed.
        PhotoActivity.setCallbackLisener(new PhotoActivity.Callback() {
            @Override
            public void onImageDeleted(int count, int from) {
                if (label == 1) {
                    rentPicturePaths.remove(count);
                    rentImageAdapter.notifyDataSetChanged();
                } else if (label == 2) {
                    sellPicturePaths.remove(count);
                    sellImageAdapter.notifyDataSetChanged();
                }
            }
        });

        // ScrollView中嵌套EditText 导致无法滑动
        if (mOnTouchListener == null) {

            // When a focused text field is touched, its parent is asked not to intercept, so the
            // field scrolls its own text. Returning false lets the EditText still handle the touch
            // normally.
            mOnTouchListener = new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // The cast holds because this listener is attached only to the four EditTexts
                    // below.
                    EditText et = (EditText) v;
                    if (et.hasFocus()) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    return false;
                }
            };
        }
        // Only the four multi-line description fields share this touch listener.
        rentDetailText.setOnTouchListener(mOnTouchListener);
        sellDetailText.setOnTouchListener(mOnTouchListener);
        wantedRentDescriptionText.setOnTouchListener(mOnTouchListener);
        wantedBuyDescriptionText.setOnTouchListener(mOnTouchListener);
        // Every field that canSubmit reads has a watcher or group listener. The phone fields have
        // none, because the phone does not affect whether submit is allowed.
        rentPlaceNumText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                canSubmit();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        rentDetailText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                canSubmit();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        rentPriceText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                canSubmit();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Choosing rent_in hides the fee field. canSubmit reruns because the fee is required only
        // when rent_not_in is checked.
        rentHasManagementFee.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                if (id == R.id.rent_in) {
                    rentManagementFeeLayout.setVisibility(View.GONE);
                } else {
                    rentManagementFeeLayout.setVisibility(View.VISIBLE);
                }
                canSubmit();
            }
        });
        rentManagementFeeText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                canSubmit();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        sellPlaceNumText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                canSubmit();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        sellDetailText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                canSubmit();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        sellPriceText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                canSubmit();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        wantedRentDescriptionText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                canSubmit();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        wantedRentDurationText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                canSubmit();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        wantedBuyDescriptionText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                canSubmit();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }


    /**
     * The button state is derived again from scratch on each call, using only the checked mode's
     * fields. If no mode is checked, the button ends up disabled.
     */
    private void canSubmit() {
        boolean canSubmit = false;
        switch (selectLabel.getCheckedRadioButtonId()) {
            case R.id.rent_radio:
                String placeNum = rentPlaceNumText.getText().toString().trim();
                String description = rentDetailText.getText().toString().trim();
                String price = rentPriceText.getText().toString().trim();
                int hasManagementFee = rentHasManagementFee.getCheckedRadioButtonId();
                String managementFee = rentManagementFeeText.getText().toString().trim();
                // Place, description and price must be non-blank after trimming. For example, with
                // "A12", some text and "800" filled, rent_not_in checked and the fee empty, the
                // result is false; checking rent_in makes it true with the fee still empty.
                if (!TextUtils.isEmpty(placeNum) && !TextUtils.isEmpty(description) && !TextUtils.isEmpty(price)) {
                    if (hasManagementFee == R.id.rent_not_in) {
                        if (!TextUtils.isEmpty(managementFee)) {
                            canSubmit = true;
                        }
                    } else {
                        canSubmit = true;
                    }
                }
                break;
            case R.id.sell_radio:
                String sellPlaceNum = sellPlaceNumText.getText().toString().trim();
                String sellDescription = sellDetailText.getText().toString().trim();
                String sellPrice = sellPriceText.getText().toString().trim();
                if (!TextUtils.isEmpty(sellPlaceNum) && !TextUtils.isEmpty(sellDescription) && !TextUtils.isEmpty(sellPrice)) {
                    canSubmit = true;
                }
                break;
            case R.id.wanted_rent_radio:
                String wantedRentDescription = wantedRentDescriptionText.getText().toString().trim();
                String wantedRentDuration = wantedRentDurationText.getText().toString().trim();
                if (!TextUtils.isEmpty(wantedRentDescription) && !TextUtils.isEmpty(wantedRentDuration)) {
                    canSubmit = true;
                }
                break;
            // The wanted-buy mode needs only its description. Its phone is checked for format
            // later in upLoad, and only if it is filled.
            case R.id.wanted_buy_radio:
                String wantedBuyDescription = wantedBuyDescriptionText.getText().toString().trim();
                if (!TextUtils.isEmpty(wantedBuyDescription)) {
                    canSubmit = true;
                }
                break;
        }
        if (canSubmit) {
            submitBtn.setEnabled(true);
        } else {
            submitBtn.setEnabled(false);
        }
    }

    /**
     * Converts both path lists into local file paths on a new thread, because FutureTarget.get
     * blocks until Glide has downloaded the file. submit passes the rent list as headUrls and the
     * sell list as cardUrls.
     */
    public void getCacheUrls(final List<String> headUrls, final List<String> cardUrls) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.e("getCacheUrls", headUrls.size() + "");
                Log.e("getCacheUrls", cardUrls.size() + "");
                final List<String> listheadimgPath = new ArrayList<>();
                final List<String> listcardimgPath = new ArrayList<>();
                for (String u : headUrls) {
                    // An entry containing "http" is downloaded into Glide's cache and replaced by
                    // that file's path. If the download fails or is interrupted, the entry is left
                    // out. Every other entry is kept as a local path.
                    if (u.contains("http")) {
                        // SIZE_ORIGINAL asks Glide for the file at full size, with no scaling.
                        FutureTarget<File> future = Glide.with(FabuCheweichushouActivity.this).load(u).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                        try {
                            File file = future.get();
                            if (file != null) {
                                listheadimgPath.add(file.getAbsolutePath());
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        }
                    } else { //本地图片地址
                        listheadimgPath.add(u);
                    }
                }

                for (String u : cardUrls) {
                    if (u.contains("http")) {
                        FutureTarget<File> future = Glide.with(FabuCheweichushouActivity.this).load(u).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                        try {
                            File file = future.get();
                            if (file != null) {
                                listcardimgPath.add(file.getAbsolutePath());
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        }
                    } else {
                        listcardimgPath.add(u);
                    }
                }

                // The results go back through the Handler, so upLoad, which reads views and shows
                // toasts, runs on the main thread.
                Message message = handler.obtainMessage();
                message.what = UPLOADPICS;
                Bundle bundle = new Bundle();
                // The keys "head" and "card" carry the rent and sell lists; handleMessage reads
                // them back under the same keys.
                bundle.putSerializable("head", (Serializable) listheadimgPath);
                bundle.putSerializable("card", (Serializable) listcardimgPath);
                message.obj = bundle;
                handler.sendMessage(message);
            }
        }).start();
    }

    /**
     * A Handler built with no arguments uses the looper of the thread that constructs the
     * activity. Its messages are therefore handled on the main thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPLOADPICS:
                    Bundle bundle = (Bundle) msg.obj;
                    List<String> rentPaths = (List<String>) bundle.getSerializable("head");
                    List<String> sellPaths = (List<String>) bundle.getSerializable("card");
                    // upLoad receives both lists but uses only the one for the checked mode.
                    upLoad(rentPaths, sellPaths);
                    // This re-enables the button that submit disabled whenever the form is still
                    // complete, including after upLoad returned early because of an invalid phone.
                    canSubmit();
                    break;
            }
        }
    };

    public void upLoad(List<String> rentPaths, List<String> sellPaths) {

        HashMap<String, Object> params = new HashMap<>();
        // "ranges" is always sent as an empty string, whatever the mode.
        params.put("ranges", "");
        // Only edits send sid; a new post omits it.
        if (isUpdate == 1) {
            params.put("sid", sid);
        }
        // Stays null for the two wanted modes, so send adds no file parts for them.
        List<File> files = null;
        switch (selectLabel.getCheckedRadioButtonId()) {
            case R.id.rent_radio:
                String phone = rentPhoneText.getText().toString().trim();
                // The phone is optional: an empty value passes, while a non-empty one must pass
                // isMobile or isPhone. Otherwise a toast appears and the method returns before any
                // loading dialog is shown.
                if (!StringUtil.isEmpty(phone) && !StringUtil.isMobile(phone) && !StringUtil.isPhone(phone)) {
                    Toast.makeText(this, "请输入正确的号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                String placeNum = rentPlaceNumText.getText().toString().trim();
                String description = rentDetailText.getText().toString().trim();
                String price = rentPriceText.getText().toString().trim();
                String managementFee = rentManagementFeeText.getText().toString().trim();
                int hasManagementFee = rentHasManagementFee.getCheckedRadioButtonId();
                int has;
                // cash_type is 1 when rent_in is checked and 2 otherwise, including when neither
                // fee button is checked. The fee text is sent in both cases.
                if (hasManagementFee == R.id.rent_in) {
                    has = 1;
                } else {
                    has = 2;
                }
                params.put("userid", userid);
                // The tag comes from initView's matching tab or from updateUi, as described there.
                params.put("tabbar_id", rentRadio.getTag());
                params.put("details", description);
                params.put("sname", placeNum);
                params.put("price", price);
                params.put("tel", phone);
                params.put("cash_type", has);
                params.put("cash", managementFee);


                files = new ArrayList<>();
                // Each picture is decoded by PictureUtil.getSmallBitmap; an entry that decodes to
                // null is skipped. The rest are written as JPEG at quality 90 into the album
                // directory.
                for (int i = 0; i < rentPaths.size(); i++) {

                    File f = new File(rentPaths.get(i));
                    Bitmap bm = PictureUtil.getSmallBitmap(rentPaths.get(i));
                    if (bm == null) {
                        continue;
                    }
                    FileOutputStream fos = null;
                    long timename = System.currentTimeMillis();
                    int dot = f.getName().lastIndexOf('.');
                    // The original extension is kept even though the bytes are JPEG, with jpg used
                    // when the name has no dot. For example, index 2 of "IMG_1.png" is written as
                    // "<millis>-2.png".
                    String ext = dot < 0 ? "jpg" : f.getName().substring(dot + 1);
                    try {
                        fos = new FileOutputStream(
                                new File(PictureUtil.getAlbumDir(), timename
                                        + "-" + i + "." + ext));
                        bm.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                        fos.flush();
                        fos.close();
                        bm.recycle();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            if (fos != null) {
                                fos.flush();
                                fos.close();
                            }
                            bm.recycle();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // The path is rebuilt from the same timename, index and extension, so it names
                    // the file written just above.
                    File f1 = new File(PictureUtil.getAlbumDir(), timename
                            + "-" + i + "." + ext);
                    files.add(f1);
                }

                break;
            case R.id.sell_radio:

                String sellPhone = sellPhoneText.getText().toString().trim();
                if (!StringUtil.isEmpty(sellPhone) && !StringUtil.isMobile(sellPhone) && !StringUtil.isPhone(sellPhone)) {
                    Toast.makeText(this, "请输入正确的号码", Toast.LENGTH_SHORT).show();
                    return;
                }

                String sellPlaceNum = sellPlaceNumText.getText().toString().trim();
                String sellDescription = sellDetailText.getText().toString().trim();
                String sellPrice = sellPriceText.getText().toString().trim();
                params.put("userid", userid);
                params.put("tabbar_id", sellRadio.getTag());
                params.put("details", sellDescription);
                params.put("sname", sellPlaceNum);
                params.put("price", sellPrice);
                params.put("tel", sellPhone);
                // The sell pictures go through the same decode, compress and rename steps as the
                // rent pictures.
                files = new ArrayList<>();
                for (int i = 0; i < sellPaths.size(); i++) {

                    File f = new File(sellPaths.get(i));
                    Bitmap bm = PictureUtil.getSmallBitmap(sellPaths.get(i));
                    if (bm == null) {
                        continue;
                    }
                    FileOutputStream fos = null;
                    long timename = System.currentTimeMillis();
                    int dot = f.getName().lastIndexOf('.');
                    String ext = dot < 0 ? "jpg" : f.getName().substring(dot + 1);
                    try {
                        fos = new FileOutputStream(
                                new File(PictureUtil.getAlbumDir(), timename
                                        + "-" + i + "." + ext));
                        bm.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                        fos.flush();
                        fos.close();
                        bm.recycle();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            if (fos != null) {
                                fos.flush();
                                fos.close();
                            }
                            bm.recycle();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    File f1 = new File(PictureUtil.getAlbumDir(), timename
                            + "-" + i + "." + ext);
                    files.add(f1);
                }

                break;

            case R.id.wanted_rent_radio:

                String wantedRentPhone = wantedRentPhoneText.getText().toString().trim();
                if (!StringUtil.isEmpty(wantedRentPhone) && !StringUtil.isMobile(wantedRentPhone) && !StringUtil.isPhone(wantedRentPhone)) {
                    Toast.makeText(this, "请输入正确的号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                String wantedRentDescription = wantedRentDescriptionText.getText().toString().trim();
                String wantedRentDuration = wantedRentDurationText.getText().toString().trim();
                params.put("userid", userid);
                params.put("tabbar_id", wantedRentRadio.getTag());
                // The duration field is sent under "time", the same key updateUi reads it from.
                params.put("time", wantedRentDuration);
                params.put("details", wantedRentDescription);
                params.put("tel", wantedRentPhone);
                break;

            case R.id.wanted_buy_radio:

                String wantedBuyPhone = wantedBuyPhoneText.getText().toString().trim();
                if (!StringUtil.isEmpty(wantedBuyPhone) && !StringUtil.isMobile(wantedBuyPhone) && !StringUtil.isPhone(wantedBuyPhone)) {
                    Toast.makeText(this, "请输入正确的号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                String wantedBuyDescription = wantedBuyDescriptionText.getText().toString().trim();
                params.put("userid", userid);
                params.put("tabbar_id", wantedBuyRadio.getTag());
                params.put("details", wantedBuyDescription);
                params.put("tel", wantedBuyPhone);
                break;
        }
        // The dialog appears only after validation passes; submitCallback dismisses it.
        showLoad("提交中");
        send(params, files);
    }


    private void submit() {
        // Disabling the button blocks repeat submits until the Handler runs canSubmit again.
        submitBtn.setEnabled(false);
        // Copies are passed so the worker thread iterates fixed lists while the UI may still
        // change the originals.
        getCacheUrls(new ArrayList<>(rentPicturePaths), new ArrayList<>(sellPicturePaths));
    }

    private void send(HashMap<String, Object> params, List<File> files) {

        if (params != null) {

            // Each parameter becomes a text form part through toString, so every value in params
            // must be non-null.
            List<MultipartBody.Part> parts = new ArrayList<>();// 收集所有的请求参数
            // 开始拼装参数
            for (String key : params.keySet()) {
                parts.add(MultipartBody.Part.createFormData(key, params.get(key).toString()));
            }
            // 开始拼装要上传的文件
            if (files != null) {
                for (File file : files) {
                    // Each compressed file becomes a part under the name "files_pic", keeping its
                    // generated file name.
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    MultipartBody.Part part = MultipartBody.Part.createFormData("files_pic", file.getName(), requestBody);
                    parts.add(part);
                }
            }
            // The result is delivered on the main thread. An error is passed on as a null result,
            // so submitCallback handles every outcome.
            mApiService.fabuCheweizushou(parts).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubsribe<CheweizushouBean>() {
                @Override
                public void onSuccess(CheweizushouBean result) {
                    submitCallback(result);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    submitCallback(null);
                }
            });
        }
    }

    public void submitCallback(CheweizushouBean result) {
        // The dialog is closed first, whatever the outcome.
        dismiss();
        if (result == null) {
            Toast.makeText(this, "发布失败", Toast.LENGTH_SHORT).show();
        } else if (result.isSuccess()) {
            // On success the screen closes and FabuXianzhizuyongEvent is posted to EventBus for
            // other subscribers. On failure the server's message is shown.
            finish();
            EventBus.getDefault().post(new FabuXianzhizuyongEvent(null));
        } else {
            Toast.makeText(this, result.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.submit_btn, R.id.fabu_back})
    public void onClick(View view) {
        // Both bound views call this one method, which branches on the id.
        switch (view.getId()) {
            case R.id.submit_btn:
                submit();
                break;
            case R.id.fabu_back:
                exit();
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens the same confirmation as the back view, so leaving the form always
        // asks first; the activity finishes only when the dialog's OK is pressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void exit() {
        DialogManager.createEditDialog(this, "是否退出编辑", "确定", new DialogManager.OnCreateOrderListener() {
            @Override
            public void onOk() {
                finish();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker reply with data is applied. label picks the target list, and
        // the list is cleared and refilled, so the reply becomes the whole picture set.
        if (requestCode == SELECT_PIC_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            if (label == 1) {
                rentPicturePaths.clear();
                rentPicturePaths.addAll(pathList);
                rentImageAdapter.notifyDataSetChanged();
            } else if (label == 2) {
                sellPicturePaths.clear();
                sellPicturePaths.addAll(pathList);
                sellImageAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Reached only after the storage permission is granted through the generated dispatcher. Each
     * list's picker config is built once, allows up to 10 selections, is given the current list as
     * pathList, and uses the request code that onActivityResult matches.
     */
    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void toOpenPhoto() {
        if (label == 1) {
            if (rentImageConfig == null) {
                rentImageConfig = new ImageConfig.Builder(new GlideLoader())
                        // 状态栏颜色
                        .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                        // 标题的背景颜色
                        .titleBgColor(getResources().getColor(R.color.photo_mask))
                        // 提交按钮字体的颜色
                        .titleSubmitTextColor(getResources().getColor(R.color.white))
                        // 标题颜色
                        .titleTextColor(getResources().getColor(R.color.white)).mutiSelectMaxSize(10).pathList(rentPicturePaths).filePath("/ImageSelector/Pictures").showCamera().requestCode(SELECT_PIC_REQUEST_CODE).build();
            }
            ImageSelector.open(FabuCheweichushouActivity.this, rentImageConfig);
        } else if (label == 2) {
            if (sellImageConfig == null) {
                sellImageConfig = new ImageConfig.Builder(new GlideLoader())
                        // 状态栏颜色
                        .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                        // 标题的背景颜色
                        .titleBgColor(getResources().getColor(R.color.photo_mask))
                        // 提交按钮字体的颜色
                        .titleSubmitTextColor(getResources().getColor(R.color.white))
                        // 标题颜色
                        .titleTextColor(getResources().getColor(R.color.white)).mutiSelectMaxSize(10).pathList(sellPicturePaths).filePath("/ImageSelector/Pictures").showCamera().requestCode(SELECT_PIC_REQUEST_CODE).build();
            }
            ImageSelector.open(FabuCheweichushouActivity.this, sellImageConfig);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the permission result to the generated dispatcher, which calls toOpenPhoto when
        // the permission is granted.
        FabuCheweichushouActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes the album directory, where upLoad writes compressed copies, to
        // AppApplication.deleteFile, then passes the pictures directory to updateFileFromDatabase.
        AppApplication.deleteFile(PictureUtil.getAlbumDir());
        AppApplication.updateFileFromDatabase(this, PictureUtil.getPicturesDir());
    }

    /**
     * Created once in addListener and shared by the four description fields.
     */
    private View.OnTouchListener mOnTouchListener;


    public void showLoad(String showText) {
        // A null or empty text falls back to the default submit text.
        if (StringUtil.isEmpty(showText)) {
            showText = "提交中...";
        }
        // The text is applied only when the dialog is first built; later calls show the existing
        // dialog as it is. Touches outside it do not cancel it.
        if (loadingDialog == null) {

            View view = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null);
            loadingDialog = new Dialog(this, R.style.dialog);
            loadingDialog.setContentView(view);
            TextView textView = (TextView) view.findViewById(R.id.tv_info);
            textView.setText(showText);

            loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    /**
     * Does nothing when no dialog exists or it is not showing, so callers may call it more than
     * once.
     */
    public void dismiss() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                Log.e("dialog", " dialog.dismiss()");
            }
        }
    }
}
