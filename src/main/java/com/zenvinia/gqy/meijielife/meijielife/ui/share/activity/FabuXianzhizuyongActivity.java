/*
 * Screen for publishing a new listing, or editing one, in two forms, rent and wanted, chosen with
 * the selectLabel radio group. onCreate injects the presenter, binds views, reads isUpdate and
 * sid, builds the views, wires listeners and requests the housing-estate list, which arrives
 * through setStringArray. Input changes call canSubmit, which enables submit only when the visible
 * form's required fields are filled. Submitting resolves picture URLs to local files on a worker
 * thread, passes them to the main-thread handler, and upLoad builds parameters and compressed
 * files for the presenter, whose reply reaches submitCallback.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseApiAdapter;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.event.FabuXianzhizuyongEvent;
import com.zenvinia.gqy.meijielife.meijielife.model.AllDistrictBean;
import com.zenvinia.gqy.meijielife.meijielife.model.TabbarBean;
import com.zenvinia.gqy.meijielife.meijielife.model.XianZhiZuYongBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.PhotoActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.adapter.DeleteImageSlectorAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.ShareDataInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.component.DaggerFabuXianzhizuyongActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.FabuXianzhizuyongActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.FabuXianzhizuyongActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.PhotoVo;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.GlideLoader;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.PictureUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.StringUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;
import com.zenvinia.gqy.meijielife.meijielife.view.dialog.HousingEstateDialog;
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

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Opening the photo picker goes through
 * FabuXianzhizuyongActivityPermissionsDispatcher.toOpenPhotoWithCheck, so toOpenPhoto runs only
 * with storage permission. onRequestPermissionsResult hands the grant results back to that
 * dispatcher.
 */
@RuntimePermissions
public class FabuXianzhizuyongActivity extends Activity {
    /**
     * The image selector is opened with this request code, and onActivityResult matches it to pick
     * out the selector's result.
     */
    public static final int SELECT_PIC_REQUEST_CODE = 101;
    /**
     * Set by the Dagger component in onCreate, and null before that injection runs.
     */
    @Inject
    FabuXianzhizuyongActivityPresenter presenter;
    @Inject
    ShareDataInteractor interactor;
    @BindView(R.id.fabu_back)
    View fabuBack;
    @BindView(R.id.select_label)
    RadioGroup selectLabel;
    @BindView(R.id.rent_radio)
    RadioButton rentRadio;
    @BindView(R.id.wanted_radio)
    RadioButton wantedRadio;
    /**
     * Container of the rent form. Only one of rentView and wantedView is visible at a time,
     * following the checked tab.
     */
    @BindView(R.id.rent)
    View rentView;
    @BindView(R.id.wanted)
    View wantedView;
    @BindView(R.id.rent_name_text)
    EditText rentNameText;
    
   
    /**
     * When the rent_free child is checked the price layout is hidden. Any other checked id shows
     * it and makes a price required in canSubmit.
     */
    @BindView(R.id.has_price)
    RadioGroup hasPrice;
    @BindView(R.id.rent_price_text)
    EditText rentPriceText;
    @BindView(R.id.rent_price_layout)
    View rentPriceLayout;
    
  
    /**
     * When rent_no_foregift is checked the deposit layout is hidden. Otherwise rentForegiftText
     * must be filled before submit is enabled.
     */
    @BindView(R.id.has_foregift)
    RadioGroup hasForegift;
    @BindView(R.id.rent_foregift_text)
    EditText rentForegiftText;
    @BindView(R.id.rent_foregift_layout)
    View rentForegiftLayout;
  
    
    @BindView(R.id.rent_phone_text)
    EditText rentPhoneText;
    @BindView(R.id.wanted_name_text)
    EditText wantedNameText;
    @BindView(R.id.wanted_phone_text)
    EditText wantedPhoneText;
	
	
	
    @BindView(R.id.picture_recycler_view)
    RecyclerView pictureRecyclerView;
	
    @BindView(R.id.rent_description_text)
    EditText rentDescriptionText;
    @BindView(R.id.wanted_description_text)
    EditText wantedDescriptionText;
  
    @BindView(R.id.rent_housing_estate_text)
    TextView rentHousingEstateText;
    @BindView(R.id.wanted_housing_estate_text)
    TextView wantedHousingEstateText;
    @BindView(R.id.submit_btn)
    TextView submitBtn;

    /**
     * Picture entries, either local paths or http URLs taken from an edited listing. The list is
     * passed to the adapter and to the image selector config, and every change here is followed by
     * adapter.notifyDataSetChanged.
     */
    private ArrayList<String> picturePaths = new ArrayList<>();
    private ImageConfig imageConfig;
    private DeleteImageSlectorAdapter adapter;
    private HousingEstateDialog housingEstateDialog;
    private List<String> housingEstateList = new ArrayList<>();
    /**
     * The estate last picked on each tab, passed to the dialog as its preselection. Both are empty
     * until the user picks an estate.
     */
    private String selectedRentHousingEstate = "";
    private String selectedWantedHousingEstate = "";
	private int userid;
	private ApiService mApiService;
	private View.OnTouchListener mOnTouchListener;

    /**
     * Filled from the loaded detail and overwritten by upLoad. canSubmit declares locals with the
     * same names, so its checks read the text boxes and not these fields.
     */
    String price="";
    String foregift="";
	private int type;
	/**
	 * price_type is 1 when the rent_free radio applies and 2 otherwise. cash_type is 1 for
	 * rent_no_foregift and 2 otherwise. Both are first set from the loaded detail and recomputed
	 * in upLoad from the radio groups.
	 */
	private int price_type;
	private int cash_type;
	
	/**
	 * The tab id of the listing being edited. When editing it is sent in place of the radio tag,
	 * since the tab bar is hidden then.
	 */
	private int tabbar_id;
	
    /**
     * 1 means an existing listing identified by sid is being edited. Both values are -1 when the
     * extra is missing.
     */
    private int isUpdate;
    private int sid;
	@BindView(R.id.rb_day)
	RadioButton rbDay;
	@BindView(R.id.rb_num)
	RadioButton rbNum;
	@BindView(R.id.rg_unit)
	RadioGroup rgUnit;
	@BindView(R.id.want_price_text)
	EditText wantPriceText;
	@BindView(R.id.rb_want_day)
	RadioButton rbWantDay;
	@BindView(R.id.rb_want_num)
	RadioButton rbWantNum;
	@BindView(R.id.rg_want_unit)
	RadioGroup rgWantUnit;

	/**
	 * Unit strings sent as "unit" for the rent form and the wanted form respectively. rgUnit and
	 * rgWantUnit switch each between the value tied to the day button and the one tied to the num
	 * button.
	 */
	private String unit = "天";
    private String unitwant = "天";
    /**
     * Built lazily on the first showLoad and reused after that.
     */
    private Dialog loadingDialog;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // From Lollipop the window draws a white status bar itself. On KitKat the bars are made
        // translucent and SystemBarTintManager tints them white. Older versions keep the default
        // bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.white);
        }
        // Injection must come before any use of presenter or interactor, including loadData and
        // selectAllDistrict below.
        DaggerFabuXianzhizuyongActivityComponent.builder().appComponent(AppApplication.get(this).getAppComponent()).fabuXianzhizuyongActivityModule(new FabuXianzhizuyongActivityModule(this)).build().inject(this);
        setContentView(R.layout.activity_share_xianzhizuyong_fabu);
        // Binding has to follow setContentView so the views exist, and precede initView and
        // addListener, which use the bound fields.
        ButterKnife.bind(this);

        mApiService = BaseApiAdapter.getInstance().create(ApiService.class);
        // userid must be read before initView, because initView may call loadData, which sends it
        // as uid.
        userid = AppApplication.getInstance().getUserbean(this).getId();
		// isUpdate and sid are read before initView so it can decide whether to load an existing
		// listing.
		getIntentData();
		
        initView();
        addListener();

		userid = AppApplication.getInstance().getUserbean(this).getId();
        // Fetches the estates for the picker dialog. The presenter delivers them through
        // setStringArray.
        presenter.selectAllDistrict(getBaseContext(), interactor,userid);
    }

	//将上一个页面传过来的sid
	public void getIntentData(){
		// Reads the edit flag and the listing id passed by the previous screen, defaulting each to
		// -1.
		isUpdate = getIntent().getIntExtra("isUpdate",-1);
		sid = getIntent().getIntExtra("sid",-1);
	}
    private void initView() {
        rentView.setVisibility(View.GONE);
        wantedView.setVisibility(View.GONE);
		// For each tab whose name matches one of the two literals exactly, the matching radio is
		// made visible and tagged with that tab's id as a Long. A new listing later sends that tag
		// as tabbar_id. A null list leaves both radios as the layout defines them.
		ArrayList<TabbarBean.DataBean> tabbars = (ArrayList<TabbarBean.DataBean>) getIntent().getSerializableExtra("tabbars");

		if (tabbars!=null){
			for (int i = 0; i < tabbars.size(); i++) {
				if ("出借".equals(tabbars.get(i).getName())){
					rentRadio.setTag(Long.valueOf(tabbars.get(i).getId()));
					rentRadio.setVisibility(View.VISIBLE);
				}else if ("求借".equals(tabbars.get(i).getName())){
					wantedRadio.setTag(Long.valueOf(tabbars.get(i).getId()));
					wantedRadio.setVisibility(View.VISIBLE);
				}
			}
		}

        // Shows the form for whichever radio the layout checks at start. If none is checked, both
        // forms stay hidden until the user picks a tab.
        switch (selectLabel.getCheckedRadioButtonId()) {
            case R.id.rent_radio:
                rentView.setVisibility(View.VISIBLE);
                break;
            case R.id.wanted_radio:
                wantedView.setVisibility(View.VISIBLE);
                break;
        }
        // Pictures are shown in a grid of four columns. The setFrom value tells the adapter which
        // page it is on.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        pictureRecyclerView.setLayoutManager(gridLayoutManager);
        adapter = new DeleteImageSlectorAdapter(this, picturePaths, 10);
        //下面这个数值是区分本页面的进行所做的
        adapter.setFrom(2);
        pictureRecyclerView.setAdapter(adapter);

        // Runs after the adapter is created, because updateUi refills picturePaths and notifies
        // the adapter.
        if(isUpdate==1){
            loadData();
        }
    }

    /**
     * Requests the listing's detail on the io scheduler and handles the reply on the main thread
     * while the loading dialog shows. A null or unsuccessful reply, or an error, shows a failure
     * toast and leaves the form empty.
     */
    protected void loadData() {
        showLoad("正在加载...");

        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", userid);
        params.put("sid", sid);
        mApiService.getXianzhizuyongDetail(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubsribe<XianZhiZuYongBean>() {
                    @Override
                    public void onSuccess(XianZhiZuYongBean result) {
                        dismiss();
                        if (result == null || !result.isSuccess()) {
                            dismiss();
                            Toast.makeText(getApplication(), "请求失败", Toast.LENGTH_LONG).show();
                            return;
                        }
                        if(result.isSuccess()) {
                            updateUi(result.getData());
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

    /**
     * Fills only the rent form, hides the tab bar so the tab cannot change, and keeps tabbar_id
     * for upLoad. The reply arrives after onCreate has returned, so addListener's listeners are
     * already attached when the radios below are checked.
     */
    private void updateUi(XianZhiZuYongBean.DataBean detailBean) {

        rentNameText.setText(detailBean.getSname());
        rentDescriptionText.setText(detailBean.getDetails());
        rentPhoneText.setText(detailBean.getTel());

        rentHousingEstateText.setText(detailBean.getRanges());
        tabbarLayout.setVisibility(View.GONE);
        tabbar_id = detailBean.getTabbar_id();

        picturePaths.clear();
        // Server pictures are stored as URLs. At submit time getCacheUrls downloads every entry
        // that contains http.
        for (int i = 0; i < detailBean.getPics().size(); i++) {
            picturePaths.add(detailBean.getPics().get(i).getUrl());
        }
        adapter.notifyDataSetChanged();

        price = detailBean.getPrice();
        foregift = detailBean.getCash();

        price_type = detailBean.getPrice_type();
        cash_type = detailBean.getCash_type();

        //租金单位
        if (price_type == 1) {
            rentPriceLayout.setVisibility(View.GONE);
            RadioButton rb_checked = ((RadioButton)hasPrice.findViewById(R.id.rent_free));
            rb_checked.setChecked(true);
        }else{
            RadioButton rb_checked = ((RadioButton)hasPrice.findViewById(R.id.rent_no_free));
            rb_checked.setChecked(true);
            rentPriceLayout.setVisibility(View.VISIBLE);
            rentPriceText.setText(detailBean.getPrice());
        }
        //押金单位
        if (cash_type == 1) {
            rentForegiftLayout.setVisibility(View.GONE);
            RadioButton rb_checked = ((RadioButton)hasForegift.findViewById(R.id.rent_no_foregift));
            rb_checked.setChecked(true);
        }else{
            RadioButton rb_checked = ((RadioButton)hasForegift.findViewById(R.id.rent_has_foregift));
            rb_checked.setChecked(true);
            rentForegiftLayout.setVisibility(View.VISIBLE);
            rentForegiftText.setText(detailBean.getCash());
        }

        // Re-evaluates the submit button now that the fields hold the loaded values.
        canSubmit();
    }

    private void addListener() {
        // Switching tabs swaps the visible form. canSubmit is then re-checked because each tab has
        // its own required fields.
        selectLabel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rent_radio:
                        rentView.setVisibility(View.VISIBLE);
                        wantedView.setVisibility(View.GONE);
                        break;
                    case R.id.wanted_radio:
                        rentView.setVisibility(View.GONE);
                        wantedView.setVisibility(View.VISIBLE);
                        break;
                }
                canSubmit();
            }
        });

		// Only the unit strings change here. They are read when upLoad builds the parameters.
		rgUnit.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int i) {
				switch (i) {
					case R.id.rb_day:
						unit = "天";
                        break;
					case R.id.rb_num:
						unit = "次";
                        break;
				}
				canSubmit();
			}
		});


		rgWantUnit.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int i) {
				switch (i) {
					case R.id.rb_want_day:
						unitwant = "天";
						break;
					case R.id.rb_want_num:
						unitwant = "次";
						break;
				}
				canSubmit();
			}
		});
        adapter.setOnItemClickLitener(new DeleteImageSlectorAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickAddPhotos(View view, int position) {
                // Going through the dispatcher makes sure WRITE_EXTERNAL_STORAGE is granted before
                // toOpenPhoto opens the selector.
                FabuXianzhizuyongActivityPermissionsDispatcher.toOpenPhotoWithCheck(FabuXianzhizuyongActivity.this);
            }

            @Override
            public void onItemClickForView(View view, int position) {
                // Opens a preview of the whole list, starting at the tapped position.
                PhotoVo vo = new PhotoVo(position, picturePaths,1);
                NavigationManager.startPhoto(getBaseContext(), vo);
            }

            @Override
            public void onDelete(View view, int position) {
                // position indexes picturePaths directly, so adapter positions must match list
                // indices.
                picturePaths.remove(position);
                adapter.notifyDataSetChanged();
            }
        });

        // Deletions made in the preview screen come back here. count is used as the index of the
        // entry to remove from picturePaths.
        PhotoActivity.setCallbackLisener(new PhotoActivity.Callback() {
            @Override
            public void onImageDeleted(int count,int from) {
                picturePaths.remove(count);
                adapter.notifyDataSetChanged();
            }

        });

        // Within a focused description box, the parent is told not to intercept the touch, so the
        // gesture stays with the text box. Returning false lets the EditText handle the event as
        // usual.
        if (mOnTouchListener == null) {
            mOnTouchListener = new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // The cast holds because this listener is attached only to the two description
                    // EditTexts.
                    EditText et = (EditText)v;
                    if (et.hasFocus()) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    return false;
                }
            };
        }

        rentDescriptionText.setOnTouchListener(mOnTouchListener);
        wantedDescriptionText.setOnTouchListener(mOnTouchListener);

		// Each watcher re-checks canSubmit on every text change. The phone fields and
		// wantPriceText have no watcher because canSubmit does not look at them.
		wantedNameText.addTextChangedListener(new TextWatcher() {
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
        wantedDescriptionText.addTextChangedListener(new TextWatcher() {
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
        rentNameText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                canSubmit();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        rentDescriptionText.addTextChangedListener(new TextWatcher() {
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
        // The price and deposit boxes matter only when their radio asks for an amount, so
        // canSubmit decides whether their text counts.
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
        rentForegiftText.addTextChangedListener(new TextWatcher() {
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
        // Hiding the price layout when rent is free also removes the price requirement, since
        // canSubmit checks the price only for rent_no_free.
        hasPrice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rent_free){
                    rentPriceLayout.setVisibility(View.GONE);
                } else {
                    rentPriceLayout.setVisibility(View.VISIBLE);
                }
                canSubmit();
            }
        });
        hasForegift.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rent_no_foregift){
                    rentForegiftLayout.setVisibility(View.GONE);
                } else {
                    rentForegiftLayout.setVisibility(View.VISIBLE);
                }
                canSubmit();
            }
        });
    }


    /**
     * The result depends on the checked tab only. With neither tab checked the flag stays false
     * and the button is disabled. Example: rent tab with name "a", description "b", an estate
     * chosen, rent_no_free checked and an empty price gives false.
     */
    private void canSubmit() {
        boolean canSubmit = false;
        String name;
        String description;
        String housingEstate;
        switch (selectLabel.getCheckedRadioButtonId()) {
            case R.id.rent_radio:
                name = rentNameText.getText().toString().trim();
                description = rentDescriptionText.getText().toString().trim();

                int hasPriceId = hasPrice.getCheckedRadioButtonId();
                String price = rentPriceText.getText().toString().trim();

                int hasForegiftId = hasForegift.getCheckedRadioButtonId();
                String foregift = rentForegiftText.getText().toString().trim();
                housingEstate = rentHousingEstateText.getText().toString().trim();
                // The price is required only when rent_no_free is checked, and the deposit only
                // when rent_has_foregift is checked. Name, description and estate are always
                // required.
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(description)
                        && !(hasPriceId == R.id.rent_no_free && TextUtils.isEmpty(price))
                        && !(hasForegiftId == R.id.rent_has_foregift && TextUtils.isEmpty(foregift))
                        && !TextUtils.isEmpty(housingEstate)){
                    canSubmit = true;
                } else {
                    canSubmit = false;
                }
                break;
            case R.id.wanted_radio:
				name = wantedNameText.getText().toString().trim();
				description = wantedDescriptionText.getText().toString().trim();
				housingEstate = wantedHousingEstateText.getText().toString().trim();
				// The wanted form needs only name, description and estate. Its price and phone are
				// optional here.
				if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(description) && !TextUtils.isEmpty(housingEstate)){
					canSubmit = true;
				} else {
					canSubmit = false;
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
	 * The button is disabled at once so a second tap cannot start a second upload. A copy of
	 * picturePaths is passed, so later edits do not change what the worker thread reads.
	 */
	private void submit(){
		submitBtn.setEnabled(false);
		getCacheUrls(new ArrayList<>(picturePaths));
	}

	/**
	 * Created during construction on the main thread, so handleMessage runs there and can touch
	 * views. The UPLOADPICS message carries the resolved local paths under "head".
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case UPLOADPICS:
					Bundle bundle = (Bundle) msg.obj;
					List<String> heads = (List<String>) bundle.getSerializable("head");

					upLoad(heads);
					// Re-enables submit if the form is still valid, so after upLoad rejects a
					// phone number and returns early the user can try again.
					canSubmit();
					break;
			}
		}
	};

	/**
	 * Runs on a new thread because Glide's downloadOnly(...).get() blocks until the file is
	 * cached. Entries containing http become the path of Glide's cached file, and other entries
	 * pass through unchanged. A download that throws is logged and left out, so the result can be
	 * shorter than data.
	 */
	public void getCacheUrls(final List<String> data){
		new Thread(new Runnable() {
			@Override
			public void run() {
				Log.e("getCacheUrls", data.size() + "");
				List<String> listheadimgPath = new ArrayList<String>();
				for (String url : data) {
					if (url.contains("http")) {
						try {
							File file = Glide.with(FabuXianzhizuyongActivity.this).load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
							if (file != null) {
								String absolutePath = file.getAbsolutePath();
								listheadimgPath.add(absolutePath);
							}
						} catch (InterruptedException e) {
							e.printStackTrace();
						} catch (ExecutionException e) {
							e.printStackTrace();
						}
					} else {
						listheadimgPath.add(url);
					}
				}
				// The list goes back through the handler because upLoad reads views and must run
				// on the main thread.
				Message message = handler.obtainMessage();
				message.what = UPLOADPICS;
				Bundle bundle = new Bundle();
				bundle.putSerializable("head", (Serializable) listheadimgPath);
				message.obj = bundle;
				handler.sendMessage(message);
			}
		}).start();
	}
	/**
	 * The what-code that pairs the message built in getCacheUrls with the case in handleMessage.
	 */
	private final int UPLOADPICS = 100;

    /**
     * 整理表单参数并压缩图片后提交
     *
     * @param data
     */
    public void upLoad(List<String> data) {
		// Builds the request from whichever tab is checked. With neither tab checked, only sid
		// (when editing) is sent, and files stays null.
		String name;
		String description;

		String phone;
		String housingEstate;
        HashMap<String, Object> params = new HashMap<>();

		// sid is included only when editing. A new listing is sent without it.
		if (isUpdate==1){
			params.put("sid",sid);
		}
		// Files are built only for the rent tab, so a wanted listing sends null files.
		List<File> files = null;

		switch (selectLabel.getCheckedRadioButtonId()) {
			case R.id.rent_radio:
				name = rentNameText.getText().toString().trim();
				description = rentDescriptionText.getText().toString().trim();

				int hasPriceId = hasPrice.getCheckedRadioButtonId();
				price = rentPriceText.getText().toString().trim();

				int hasForegiftId = hasForegift.getCheckedRadioButtonId();
				foregift = rentForegiftText.getText().toString().trim();
				phone = rentPhoneText.getText().toString().trim();
				housingEstate = rentHousingEstateText.getText().toString().trim();
				// An empty phone passes. A non-empty one must satisfy StringUtil.isMobile or
				// StringUtil.isPhone, otherwise a toast is shown and nothing is sent.
				if (!StringUtil.isEmpty(phone) && !StringUtil.isMobile(phone) && !StringUtil.isPhone(phone)){
					Toast.makeText(this, "请输入正确的号码", Toast.LENGTH_SHORT).show();
					return;
				}
				if (hasPrice.getCheckedRadioButtonId() == R.id.rent_free){
					price_type = 1;
				} else {
					price_type = 2;
				}
				if (hasForegift.getCheckedRadioButtonId() == R.id.rent_no_foregift){
					cash_type = 1;
				} else {
					cash_type = 2;
				}
				params.put("userid", userid);

				// When editing, the stored tab id is used because the radio tags may be unset once
				// the tab bar is hidden.
				if (isUpdate==1){
					params.put("tabbar_id", tabbar_id);
				}else{
					params.put("tabbar_id", rentRadio.getTag());
				}

				params.put("sname", name);
				params.put("details", description);
				params.put("price_type", price_type);
				params.put("price", price);
				params.put("cash_type", cash_type);
				params.put("cash", foregift);
				params.put("tel", phone);
				params.put("ranges", housingEstate);
				params.put("unit",unit);

				files = new ArrayList<>();
				// Each picture is shrunk by PictureUtil.getSmallBitmap and written as JPEG at
				// quality 90 into the album directory. The file is named time-index.ext, where ext
				// is the source extension, or jpg when the name has no dot. Example: index 2 of
				// photo.png at time 1000 gives 1000-2.png holding JPEG data. Pictures that fail to
				// decode are skipped.
				if (data!=null) {
					for (int i = 0; i < data.size(); i++) {
						File f = new File(data.get(i));
						Bitmap bm = PictureUtil.getSmallBitmap(data.get(i));
						if (bm == null) {
							continue;
						}
						FileOutputStream fos = null;
						long timeName = System.currentTimeMillis();
						int dot = f.getName().lastIndexOf('.');
						String ext = dot < 0 ? "jpg" : f.getName().substring(dot + 1);
						try {
							fos = new FileOutputStream(new File(PictureUtil.getAlbumDir(), timeName + "-" + i + "." + ext));
							bm.compress(Bitmap.CompressFormat.JPEG, 90, fos);
							fos.flush();
							fos.close();
							bm.recycle();
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
						} finally {
							if (fos != null) {
								try {
									fos.flush();
									fos.close();
									bm.recycle();
								} catch (IOException e) {
									e.printStackTrace();
								}
							}
						}

						// The name is rebuilt from the same time, index and extension, so it
						// points at the file written above.
						File f1 = new File(PictureUtil.getAlbumDir(), timeName + "-" + i + "." + ext);
						files.add(f1);
					}
				}
				break;
			case R.id.wanted_radio:
				name = wantedNameText.getText().toString().trim();
				description = wantedDescriptionText.getText().toString().trim();
				phone = wantedPhoneText.getText().toString().trim();
				housingEstate = wantedHousingEstateText.getText().toString().trim();
				// The wanted form sends its price from wantPriceText along with its own unit. It
				// sends no price_type or cash_type.
				price=wantPriceText.getText().toString().trim();
				if (!StringUtil.isEmpty(phone) && !StringUtil.isMobile(phone) && !StringUtil.isPhone(phone)){
					Toast.makeText(this, "请输入正确的号码", Toast.LENGTH_SHORT).show();
					return;
				}
				params.put("userid", userid);

				if (isUpdate==1){
					params.put("tabbar_id", tabbar_id);
				}else{
					params.put("tabbar_id", wantedRadio.getTag());
				}
				params.put("sname", name);
				params.put("details", description);
				params.put("tel", phone);
				params.put("ranges", housingEstate);
				params.put("unit",unitwant);
				params.put("price", price);
				break;
		}
		// The loading dialog stays up until submitCallback dismisses it.
		showLoad("提交中");
		presenter.fabuXianZhiZuYong(this, interactor, params,files);
    }

    /**
     * Appends each entry's add value to the list given to the estate dialog, without clearing it
     * first.
     */
    public void setStringArray(List<AllDistrictBean.DataBean> dataBeanList) {
        for (int i = 0; i < dataBeanList.size(); i++) {
            housingEstateList.add(dataBeanList.get(i).getAdd());
        }
    }

    /**
     * Closes the loading dialog first in every case. A null reply shows a generic failure toast.
     * On success the screen finishes and posts a FabuXianzhizuyongEvent on the default EventBus.
     * Otherwise the server's message is shown.
     */
    public void submitCallback(XianZhiZuYongBean result) {
		dismiss();
        if (result == null) {
            Toast.makeText(this, "发布失败", Toast.LENGTH_SHORT).show();
            return;
        }
        if (result.isSuccess()) {
            finish();
            EventBus.getDefault().post(new FabuXianzhizuyongEvent(null));
        } else {
            Toast.makeText(this, result.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
    @BindView(R.id.tabbar_layout)
    LinearLayout tabbarLayout;
    @OnClick({R.id.submit_btn, R.id.rent_housing_estate_text, R.id.wanted_housing_estate_text,R.id.fabu_back})
    public void onClick(View view) {
        // Both estate texts open one shared dialog. It is built on first use with the current
        // tab's last pick, and later opens only call update with that tab's pick. The selection
        // listener checks the tab when an estate is picked, so the choice goes to whichever tab is
        // checked at that moment.
        switch (view.getId()) {
            case R.id.rent_housing_estate_text:
            case R.id.wanted_housing_estate_text:
                String selectedHousingEstate = "";
                if (selectLabel.getCheckedRadioButtonId() == R.id.wanted_radio) {
                    selectedHousingEstate = selectedWantedHousingEstate;
                } else if (selectLabel.getCheckedRadioButtonId() == R.id.rent_radio) {
                    selectedHousingEstate = selectedRentHousingEstate;
                }
                if (housingEstateDialog == null) {
                    housingEstateDialog = new HousingEstateDialog(this, new HousingEstateDialog.OnItemSelectedListener() {
                        @Override
                        public void onClick(int position, String selectedItem) {
                            if (selectLabel.getCheckedRadioButtonId() == R.id.wanted_radio) {
                                wantedHousingEstateText.setText(selectedItem);
                                selectedWantedHousingEstate = selectedItem;
                            } else if (selectLabel.getCheckedRadioButtonId() == R.id.rent_radio) {
                                rentHousingEstateText.setText(selectedItem);
                                selectedRentHousingEstate = selectedItem;
                            }
                            // Choosing an estate can complete the required fields, so submit is
                            // re-checked.
                            canSubmit();
                        }
                    }, housingEstateList, selectedHousingEstate);
                } else {
                    housingEstateDialog.update(selectedHousingEstate);
                }
                housingEstateDialog.show();
                break;
            case R.id.fabu_back:
                exit();
                break;
            case R.id.submit_btn:
                submit();
                break;
        }
    }

    /**
     * Back is taken over by exit instead of the default finish, and false is returned for it.
     * Every other key goes to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean dispatch = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
        } else {
            dispatch = super.onKeyDown(keyCode, event);
        }
        return dispatch;
    }

    /**
     * A press while the estate dialog is open only closes the dialog. Otherwise a confirmation
     * dialog is shown, and the screen finishes only from its onOk.
     */
    private void exit() {
        if (housingEstateDialog != null && housingEstateDialog.isShowing()) {
            housingEstateDialog.dismiss();
        } else {
            DialogManager.createEditDialog(this, "是否退出编辑", "确定", new DialogManager.OnCreateOrderListener() {
                @Override
                public void onOk() {
                    FabuXianzhizuyongActivity.this.finish();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list is replaced, not appended, with the selector's "select_result". A cancelled or
        // empty result leaves it unchanged.
        if (requestCode == SELECT_PIC_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            //获取选择器返回的数据
            List<String> pathList = data.getStringArrayListExtra("select_result");
            picturePaths.clear();
            picturePaths.addAll(pathList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The config is built on the first open and reused after that. It allows up to ten selections,
     * offers the camera, and returns with SELECT_PIC_REQUEST_CODE.
     */
    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void toOpenPhoto() {
        if (imageConfig == null) {
            imageConfig = new ImageConfig.Builder(new GlideLoader()).steepToolBarColor(getResources().getColor(R.color.photo_mask)).titleBgColor(getResources().getColor(R.color.photo_mask)).titleSubmitTextColor(getResources().getColor(R.color.white)).titleTextColor(getResources().getColor(R.color.white)).mutiSelectMaxSize(10).pathList(picturePaths).filePath("/ImageSelector/Pictures").showCamera().requestCode(SELECT_PIC_REQUEST_CODE).build();
        }
        ImageSelector.open(this, imageConfig);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the grant results to the permissions dispatcher, which then runs toOpenPhoto once
        // storage access is granted.
        FabuXianzhizuyongActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the album directory that upLoad fills with compressed copies, then passes the
        // pictures directory to AppApplication.updateFileFromDatabase.
        AppApplication.deleteFile(PictureUtil.getAlbumDir());
        AppApplication.updateFileFromDatabase(this, PictureUtil.getPicturesDir());
    }

	/**
	 * An empty text falls back to the default submitting text. The text is applied only when the
	 * dialog is first built, so later calls reuse that dialog with its first text.
	 */
	public void showLoad(String showText){
		if (StringUtil.isEmpty(showText)){
			showText="提交中...";
		}
		if (loadingDialog==null) {
			View view = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null);
			loadingDialog = new Dialog(this, R.style.dialog);
			loadingDialog.setContentView(view);
			TextView tv_info = (TextView) view.findViewById(R.id.tv_info);
			tv_info.setText(showText);
			loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
			loadingDialog.setCanceledOnTouchOutside(false);
		}
		loadingDialog.show();
	}
	/**
	 * Safe to call when no dialog exists or it is already hidden, which is why the load and submit
	 * paths call it freely.
	 */
	public void dismiss(){
		if (loadingDialog!=null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
			Log.e("dialog"," dialog.dismiss()");
		}
	}
}
