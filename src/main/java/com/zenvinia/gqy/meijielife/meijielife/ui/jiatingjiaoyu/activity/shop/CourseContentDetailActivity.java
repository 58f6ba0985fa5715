/*
 * Shows, creates and edits a course or discount-course entry whose description is a rich-text
 * document of text and images. onCreate reads the launch extras, and in show mode requestDetail
 * fetches the entry, fills the form, renders the stored description into xrichtext through
 * showDataSync and showEditData, and then calls switchActions, which adds watchers that move
 * status to STATUS_EDIT and relabel tvEdit on any change. Submitting runs attemptSubmit, then
 * getEditData, which flattens the editor into notecontent with "<img/>" markers and collects the
 * image paths. The paths then go straight to requestSubmit, or, when flag is nonzero, through
 * getCacheUrls on a worker thread and back via handler. The fields status, notecontent, paths,
 * newImgUrls and index are shared across these steps, so the order of the calls matters.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.qqtheme.framework.picker.DatePicker;

import com.google.gson.Gson;
import com.sendtion.xrichtext.ExpressionRichTextEditor;
import com.sendtion.xrichtext.SDCardUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.NewNoteActivity;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpClient;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.tools.IsBase64;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.NewBaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.ResponseListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.SublimePickerFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.Utils;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Bean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.CourseContent;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.CourseContentBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.FamilyEducationTeacher;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.TeacherInfoData;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.tool.SelectTeacherName;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.tool.testString2Date;
import com.zenvinia.gqy.meijielife.meijielife.util.DeviceUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.GlideLoader;
import com.zenvinia.gqy.meijielife.meijielife.util.LocalPathUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;
import com.zenvinia.gqy.meijielife.meijielife.util.noteadd.ImageUtils;
import com.zenvinia.gqy.meijielife.meijielife.util.noteadd.StringUtils;
import com.yancy.imageselector.ImageConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.iwf.photopicker.PhotoPicker;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpConfig;
import org.kymjs.kjframe.http.HttpParams;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CourseContentDetailActivity extends NewBaseActivity {

    /**
     * These are the values held in status, which starts from the "status" extra. The watchers, the
     * notice focus listener and the picture button set STATUS_EDIT, and switchActions uses status
     * to choose between the llFunction buttons and action_submit.
     */
    public static final int STATUS_CREATE = 0;
    public static final int STATUS_SHOW = 1;
    public static final int STATUS_EDIT = 2;

    private EditText input_name;
    private EditText input_price;
    private EditText input_duration;
    private EditText input_count;
    private EditText input_sign;
    private EditText input_des;
    private TextView input_limit;
    private TextView tv_end;
    private RadioGroup group_bargain;
    private RadioButton rbtnFree;
    private RadioButton rbtnBargain;
    private EditText input_price_origin;
    private EditText input_price_bargain;
    private ConstraintLayout clend;
    private ConstraintLayout clstart;

    private TextView tvEndTime;

    private View action_submit;

    /**
     * Comes from the "bargain" extra. When true, the form shows original and discount prices with
     * a free option, and the flag also sets the title, the submitted type and the delete prompt.
     */
    private boolean bargain;
    /**
     * The entry passed by the caller, which show mode requires, since onCreate finishes without
     * it. Its id is sent on submit, delete, shelve and detail requests, and requestDetail
     * overwrites its status.
     */
    private CourseContent item;

    private View origin_parent;
    private View bargain_input_parent;

    private int status = STATUS_CREATE;
    /**
     * Guards switchActions so the change watchers are attached only once, even though
     * requestDetail runs again after each shelve toggle.
     */
    private boolean watchersAdded;

    private SublimePickerFragment pickerFrag;
    private ProgressDialog insertDialog;
    private ProgressDialog loadingDialog;

    private Subscription subsLoading;
    private Subscription subsInsert;
    /**
     * Comes from the "flag" extra. At 0 the editor's image paths are submitted as they are; any
     * other value routes them through getCacheUrls first. It is also returned to the caller as the
     * "edit" extra.
     */
    private int flag=0;
    /**
     * Holds dates as "year-month-day" strings, set by the pickers or by requestDetail and
     * converted by testString2Date on submit. Both stay "0" until one of those sets them.
     */
    private String starttime="0";
    private String endtime="0";
    private Date startDate=new Date();
    private Date endDate=new Date();

    private String mtype;
    /**
     * Local image files. The list is replaced by the multi-select result for request 300, and each
     * picture of a loaded entry is appended once it is found or downloaded under
     * LocalPathUtil.PATH_PIC.
     */
    private ArrayList<String> mUploadList=new ArrayList<>();
    /**
     * Image paths found in the editor by getEditData, in document order. attemptSubmit clears it
     * first because getEditData only appends.
     */
    private List<String> paths;
    /**
     * The next position in newImgUrls to hand out for an "<img/>" segment in showEditData. It
     * advances once per marker and is not reset there.
     */
    private int index=0;
    /**
     * The message code for the list that getCacheUrls posts to handler.
     */
    private final int UPLOADPICS=100;
    @BindView(R.id.imgAddPicture)
    ImageView imgAddPicture;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.ll_function)
    LinearLayout llFunction;

    @BindView(R.id.cl_teacher_name)
    ConstraintLayout clTeacherName;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    /**
     * Id of the chosen teacher, set by the teacher popup or from the loaded entry. A value of 0
     * means none is chosen, and requestSubmit rejects it.
     */
    private int teacherid=0;
    private List<TeacherInfoData> teacherInfoDataList = new ArrayList<>();

    @BindView(R.id.cl_layout)
    ConstraintLayout clLayout;

    @BindView(R.id.rl_edit)
    RelativeLayout rlEdit;
    @BindView(R.id.xrichtext)
    ExpressionRichTextEditor xrichtext;
    /**
     * The handler is created with the activity on the main thread, so its no-argument constructor
     * binds it to the main looper. getCacheUrls posts its finished list here, which brings
     * requestSubmit and its UI work back onto the main thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPLOADPICS:
                    // The worker in getCacheUrls stores the list it built in msg.obj, and that
                    // list becomes the set of files sent by requestSubmit.
                    List<String> pics = (List<String>) msg.obj;
                    requestSubmit(pics);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The order matters here. ButterKnife.bind must run before initViews and bindListeners
        // touch the bound views, and getParam must run before initViews because bargain decides
        // which price rows show.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_content);
        ButterKnife.bind(this);
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);//设置系统栏设置颜色
        StatusBarUtil.setStatusBarLightMode(this);

        getParam(getIntent());
        if (status == STATUS_SHOW && item == null) {
            finish();
        } else {
            initViews();
            bindListeners();
            // Only show mode loads the entry; create mode starts with an empty form.
            if (status == STATUS_SHOW) {
                requestDetail();
            }
        }
    }

    @Override
    protected void getParam(Intent intent) {
        // Missing extras fall back to a null item and mtype, bargain false, STATUS_CREATE and flag
        // 0.
        item = (CourseContent) intent.getSerializableExtra("item");
        bargain = intent.getBooleanExtra("bargain", false);
        status = intent.getIntExtra("status", STATUS_CREATE);
        flag=intent.getIntExtra("flag",0);
        mtype=intent.getStringExtra("mtype");
    }

    /**
     * Looks up the views not bound by ButterKnife, shows either the single price row or the
     * discount rows according to bargain, and installs the price format checks and the two
     * progress dialogs. paths and newImgUrls are created here, so this must run before any submit
     * or load.
     */
    protected void initViews() {
        setAppTitle(bargain ? "优惠内容" : "课程内容");
        paths = new ArrayList<>();
        newImgUrls = new ArrayList<>();
        input_name = (EditText) findViewById(R.id.input_name);
        input_price = (EditText) findViewById(R.id.input_price);
        input_duration = (EditText) findViewById(R.id.input_duration);
        input_count = (EditText) findViewById(R.id.input_count);
        input_limit = (TextView) findViewById(R.id.input_limit);
        tv_end = (TextView) findViewById(R.id.tv_end);
        tvEndTime = (TextView) findViewById(R.id.tv_endtime);
        clstart = (ConstraintLayout) findViewById(R.id.cl_start);
        clend = (ConstraintLayout) findViewById(R.id.cl_end);
        group_bargain = (RadioGroup) findViewById(R.id.group_bargain);
        rbtnFree = (RadioButton) findViewById(R.id.free);
        rbtnBargain = (RadioButton) findViewById(R.id.bargain);
        input_price_origin = (EditText) findViewById(R.id.input_price_origin);
        input_price_bargain = (EditText) findViewById(R.id.input_price_bargain);
        input_sign = (EditText) findViewById(R.id.input_sign);
        View price_parent = findViewById(R.id.price_parent);
        View bargain_parent = findViewById(R.id.bargain_parent);
        origin_parent = findViewById(R.id.origin_parent);
        bargain_input_parent = findViewById(R.id.bargain_input_parent);
        action_submit = findViewById(R.id.action_submit);

        if (bargain) {
            price_parent.setVisibility(View.GONE);
            bargain_parent.setVisibility(View.VISIBLE);
            origin_parent.setVisibility(View.VISIBLE);
            bargain_input_parent.setVisibility(View.VISIBLE);
        } else {
            price_parent.setVisibility(View.VISIBLE);
            bargain_parent.setVisibility(View.GONE);
            origin_parent.setVisibility(View.GONE);
            bargain_input_parent.setVisibility(View.GONE);
        }
        input_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                int selectionStart = input_price.getSelectionStart();
                int selectionEnd = input_price.getSelectionEnd();
                // The whole text must keep matching isOnlyPointNumber; otherwise the character
                // just before the cursor is cut. Example: "12.34" plus a typed "5" gives "12.345",
                // which fails, so the range from selectionStart-1 to selectionEnd, the "5", is
                // deleted. With the cursor at 0 nothing is removed.
                if (selectionStart > 0 && !isOnlyPointNumber(input_price.getText().toString())) {
                    editable.delete(selectionStart - 1, selectionEnd);
                    // The delete fires this watcher again, and the new text is validated once more.
                }
            }
        });

        input_price_bargain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                int selectionStart = input_price_bargain.getSelectionStart();
                int selectionEnd = input_price_bargain.getSelectionEnd();
                // Same rule as for input_price: a character that breaks the at-most-two-decimals
                // format is removed.
                if (selectionStart > 0 && !isOnlyPointNumber(input_price_bargain.getText().toString())) {
                    editable.delete(selectionStart - 1, selectionEnd);
                }
            }
        });

        input_price_origin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                int selectionStart = input_price_origin.getSelectionStart();
                int selectionEnd = input_price_origin.getSelectionEnd();
                if (selectionStart > 0 && !isOnlyPointNumber(input_price_origin.getText().toString())) {
                    editable.delete(selectionStart - 1, selectionEnd);
                }
            }
        });

        // Focusing the notice field counts as an edit. The add-picture button is hidden while the
        // field has focus, and status and the tvEdit label switch to the edit state. Leaving the
        // field only brings the button back and does not undo the edit state.
        input_sign.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // 此处为得到焦点时的处理内容
                    Log.e("abc", "获取到焦点了。。。。。。");

                    imgAddPicture.setVisibility(View.GONE);
                    status=CourseContentDetailActivity.STATUS_EDIT;
                    tvEdit.setText("确定修改");
                    tvEdit.setTextColor(Color.parseColor("#ff6633"));


                } else {
                    // 此处为失去焦点时的处理内容
                    Log.e("abc", "et1失去焦点了。。。。。。");
                    imgAddPicture.setVisibility(View.VISIBLE);
                }
            }
        });

        // insertDialog covers image insertion in insertImagesSync, and loadingDialog covers
        // rendering a loaded description in showDataSync. Neither can be dismissed by touching
        // outside.
        insertDialog = new ProgressDialog(this);
        insertDialog.setMessage("正在插入图片...");
        insertDialog.setCanceledOnTouchOutside(false);
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("图片解析中...");
        loadingDialog.setCanceledOnTouchOutside(false);


    }

    /**
     * Called only from the success path of requestDetail. On the first call in show mode it
     * attaches a watcher to each form field that marks the form edited, and the price fields also
     * get the format check again. It then shows the manage buttons in show mode or the submit
     * button otherwise.
     */
    private void switchActions() {
        if (status == STATUS_SHOW && !watchersAdded) {
            watchersAdded = true;
            input_name.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {


                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Any text change, including one made from code, marks the entry as edited and
                    // relabels tvEdit. The click handler on tvEdit submits only when it carries
                    // this label.
                    status=STATUS_EDIT;
                    tvEdit.setText("确定修改");
                    tvEdit.setTextColor(Color.parseColor("#ff6633"));
                }
            });

            input_price.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {


                }

                @Override
                public void afterTextChanged(Editable editable) {
                    status=STATUS_EDIT;
                    tvEdit.setText("确定修改");
                    tvEdit.setTextColor(Color.parseColor("#ff6633"));

                    int selectionStart = input_price.getSelectionStart();
                    int selectionEnd = input_price.getSelectionEnd();
                    if (selectionStart > 0 && !isOnlyPointNumber(input_price.getText().toString())) {
                        editable.delete(selectionStart - 1, selectionEnd);
                    }
                }
            });

            input_duration.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {


                }

                @Override
                public void afterTextChanged(Editable editable) {
                    status=STATUS_EDIT;
                    tvEdit.setText("确定修改");
                    tvEdit.setTextColor(Color.parseColor("#ff6633"));
                }
            });

            input_count.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {


                }

                @Override
                public void afterTextChanged(Editable editable) {
                    status=STATUS_EDIT;
                    tvEdit.setText("确定修改");
                    tvEdit.setTextColor(Color.parseColor("#ff6633"));
                }
            });

            input_price_origin.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {


                }

                @Override
                public void afterTextChanged(Editable editable) {
                    status=STATUS_EDIT;
                    tvEdit.setText("确定修改");
                    tvEdit.setTextColor(Color.parseColor("#ff6633"));

                    int selectionStart = input_price_origin.getSelectionStart();
                    int selectionEnd = input_price_origin.getSelectionEnd();
                    if (selectionStart > 0 && !isOnlyPointNumber(input_price_origin.getText().toString())) {
                        editable.delete(selectionStart - 1, selectionEnd);
                    }
                }
            });

            input_price_bargain.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {


                }

                @Override
                public void afterTextChanged(Editable editable) {
                    status=STATUS_EDIT;
                    tvEdit.setText("确定修改");
                    tvEdit.setTextColor(Color.parseColor("#ff6633"));

                    int selectionStart = input_price_bargain.getSelectionStart();
                    int selectionEnd = input_price_bargain.getSelectionEnd();
                    if (selectionStart > 0 && !isOnlyPointNumber(input_price_bargain.getText().toString())) {
                        editable.delete(selectionStart - 1, selectionEnd);
                    }
                }
            });

            // The end date, teacher and start date are TextViews filled by the pickers, so picking
            // a new date or teacher also counts as an edit.
            tvEndTime.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {


                }

                @Override
                public void afterTextChanged(Editable editable) {
                    status=STATUS_EDIT;
                    tvEdit.setText("确定修改");
                    tvEdit.setTextColor(Color.parseColor("#ff6633"));
                }
            });

            tvTeacherName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {


                }

                @Override
                public void afterTextChanged(Editable editable) {
                    status=STATUS_EDIT;
                    tvEdit.setText("确定修改");
                    tvEdit.setTextColor(Color.parseColor("#ff6633"));
                }
            });

            input_limit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {


                }

                @Override
                public void afterTextChanged(Editable editable) {
                    status=STATUS_EDIT;
                    tvEdit.setText("确定修改");
                    tvEdit.setTextColor(Color.parseColor("#ff6633"));
                }
            });
        }

        if (status == STATUS_SHOW) {
            llFunction.setVisibility(View.VISIBLE);
            action_submit.setVisibility(View.GONE);
        } else {
            llFunction.setVisibility(View.GONE);
            action_submit.setVisibility(View.VISIBLE);
        }
        // editable is fixed at true, so every mode leaves the fields focusable and the radio
        // buttons enabled; the mode only changes which buttons show.
        boolean editable = true;
        input_name.setFocusable(editable);
        input_price.setFocusable(editable);
        input_duration.setFocusable(editable);
        input_count.setFocusable(editable);
        input_limit.setFocusable(editable);
        tv_end.setFocusable(editable);
        group_bargain.setFocusable(editable);
        input_price_origin.setFocusable(editable);
        input_price_bargain.setFocusable(editable);
        input_sign.setFocusable(editable);

        input_name.setFocusableInTouchMode(editable);
        input_price.setFocusableInTouchMode(editable);
        input_duration.setFocusableInTouchMode(editable);
        input_count.setFocusableInTouchMode(editable);
        input_limit.setFocusableInTouchMode(editable);
        tv_end.setFocusableInTouchMode(editable);
        group_bargain.setFocusableInTouchMode(editable);
        input_price_origin.setFocusableInTouchMode(editable);
        input_price_bargain.setFocusableInTouchMode(editable);
        input_sign.setFocusableInTouchMode(editable);

        rbtnFree.setEnabled(editable);
        rbtnBargain.setEnabled(editable);
    }

    /**
     * Wires every click and change handler. It relies on initViews having already looked up clend,
     * clstart, group_bargain, the price rows and action_submit.
     */
    protected void bindListeners() {
        super.bindListeners();
        new ImageConfig.Builder(
                // GlideLoader 可用自己用的缓存库
                new GlideLoader())
                // 沉浸式状态栏颜色
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                // 标题背景色
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                // 多选确定字体颜色
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                // 标题颜色
                .titleTextColor(getResources().getColor(R.color.white))
                // 完成后的路径集合
                .mutiSelect().mutiSelectMaxSize(9).pathList(mUploadList)
                // 图片文件夹存放地址
                .filePath("/ImageSelector/Pictures")
                // 开启拍照功能
                .showCamera()
                .requestCode(300).build();

        // Choosing the free option hides the original and discount price rows; any other choice
        // shows them. requestSubmit reads the same checked id to decide whether those prices are
        // required.
        group_bargain.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(RadioGroup group,int checkedId) {
                if (checkedId == R.id.free) {
                    origin_parent.setVisibility(View.GONE);
                    bargain_input_parent.setVisibility(View.GONE);

                }else {
                    origin_parent .setVisibility(View.VISIBLE);
                    bargain_input_parent.setVisibility(View.VISIBLE);
                }
            }
        });
        // The picked date is shown in tvEndTime and kept as endtime, the string sent on submit.
        // clstart below does the same for input_limit and starttime.
        clend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogManager.createTimeSelectDialog(CourseContentDetailActivity.this, new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        tvEndTime.setText(year + "-" + month + "-" + day);
                        endtime=year + "-" + month + "-" + day;
                    }
                });
            }
        });

        // Opens the photo picker and marks the form edited at once, before any picture has been
        // chosen.
        imgAddPicture.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                //图库中按选择文件

                callGallery();

                status= STATUS_EDIT;
                tvEdit.setText("确定修改");
                tvEdit.setTextColor(Color.parseColor("#ff6633"));

            }
        });

        clstart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogManager.createTimeSelectDialog(CourseContentDetailActivity.this, new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        input_limit.setText(year + "-" + month + "-" + day);
                        starttime=year + "-" + month + "-" + day;
                    }
                });
            }
        });

        action_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attemptSubmit();
            }
        });

        // tvEdit doubles as the edit-state flag. Its text equals the edit label only after a
        // watcher, the notice focus or the picture button sets it, and only then does a click
        // submit; otherwise a toast says nothing has changed.
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(tvEdit.getText().toString().equals("确定修改")){
                    attemptSubmit();
                }else{
                    Toast.makeText(mContext,"您未做任何修改",Toast.LENGTH_LONG).show();
                }
            }
        });

        tvTeacherName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectTeacherNamelist();
            }
        });

        // Deletion needs a loaded item and a confirmation; the request itself is sent from the
        // dialog's OK callback.
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item != null) {
                    DialogManager.createOrderDialog(mContext, "确定要删除此" + (bargain ? "优惠内容" : "课程内容"), new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {
                            requestDelete(item);
                        }
                    }).show();
                }
            }
        });

        // The button acts on item.status as last synced by requestDetail. A status of 1 asks to
        // take the course off the shelf, 3 asks to put it back, and any other value does nothing.
        tvWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item != null) {
                    if (item.status == 1) {
                        DialogManager.createOrderDialog(mContext, "下架后学生只看不到课程表，作业、回放等都能看到。\n是否下架此课程？", new DialogManager.OnCreateOrderListener() {
                            @Override
                            public void onOk() {
                                requestWithDraw(item, item.status);
                            }
                        }).show();
                    } else if (item.status == 3) {
                        DialogManager.createOrderDialog(mContext, "确定要上架此" + (bargain ? "优惠内容" : "课程内容"), new DialogManager.OnCreateOrderListener() {
                            @Override
                            public void onOk() {
                                requestWithDraw(item, item.status);
                            }
                        }).show();
                    }
                }
            }
        });
    }

    /**
     * Request code 233 brings the result back to onActivityResult, which inserts up to 5 chosen
     * photos into the editor.
     */
    private void callGallery() {
        PhotoPicker.builder()
                .setPhotoCount(5)
                .setShowCamera(true)
                .setShowGif(true)
                .setPreviewEnabled(true)
                .start(this, 233);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK are ignored. Code 233 comes from callGallery, and code 300
        // replaces the contents of mUploadList with the "select_result" list.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 233:
                    insertImagesSync(data);
                    break;

                case 300:
                    if (data != null) {
                        List<String> pathList = data.getStringArrayListExtra("select_result");
                        for (String path : pathList) {
                            Log.i("ImagePathList1", path);
                        }
                        mUploadList.clear();
                        mUploadList.addAll(pathList);
                    }
                    break;
            }
        }
    }

    /**
     * 异步方式插入图片
     *
     * @param data
     */
    private void insertImagesSync(final Intent data) {
        insertDialog.show();

        // The decoding and saving run on an io thread, and the editor insertion runs on the main
        // thread. Each photo is scaled by ImageUtils.getSmallBitmap against the screen width and
        // height, saved through SDCardUtil, and its new path emitted. An exception stops the
        // remaining photos and reaches onError, which closes the dialog.
        subsInsert = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    // Measuring with unspecified constraints gives xrichtext a measured width,
                    // which onNext passes to insertImage as the image width.
                    xrichtext.measure(0, 0);

                    int width = DeviceUtil.getWidth(CourseContentDetailActivity.this);
                    int Hight = DeviceUtil.getHeight(CourseContentDetailActivity.this);

                    // The picker returns the chosen file paths under "SELECTED_PHOTOS".
                    ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    for (String imagePath : photos) {
                        //启动压缩操作
                        Bitmap smallBitmap = ImageUtils.getSmallBitmap(imagePath, width,  Hight);
                        imagePath=SDCardUtil.saveToSdCard(smallBitmap);
                        subscriber.onNext(imagePath);
                    }
                    subscriber.onCompleted();
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        })
                .onBackpressureBuffer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                        insertDialog.dismiss();
                        toast("图片插入成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        insertDialog.dismiss();
                        toast("图片插入失败:" + e.getMessage());
                    }

                    @Override
                    public void onNext(String imagePath) {
                        xrichtext.insertImage(imagePath, xrichtext.getMeasuredWidth(), 1,1, tvEdit);
                    }
                });

    }



    private void attemptSubmit() {

        paths.clear();

        // notecontent must be built before either branch, because getCacheUrls may rewrite it and
        // requestSubmit encodes it. With flag 0 the editor paths are submitted directly; otherwise
        // they reach requestSubmit later through getCacheUrls and handler.
        notecontent = getEditData();//笔记内容获取

        if(flag==0){
            requestSubmit(paths);
        }else{

            getCacheUrls(paths);
        }


    }

    public void upLoad(List<String> data) {
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                File file = new File(data.get(i));
            }

        }
    }

    /**
     * Flattens the editor blocks in order: a text block is appended as typed, and an image block
     * adds "<img/>" to the text and its path to paths. Example: text "A", then an image, then text
     * "B" gives "A<img/>B" with one path. A block with neither text nor image is skipped.
     */
    private String getEditData() {
        List<ExpressionRichTextEditor.EditData> editList = xrichtext.buildEditData();
        StringBuffer content = new StringBuffer();
        for (ExpressionRichTextEditor.EditData itemData : editList) {
            if (itemData.inputStr != null) {
                content.append(itemData.inputStr);
            } else if (itemData.imagePath != null) {
                paths.add(itemData.imagePath);
                content.append("<img/>");
                Log.d("RichEditor", "commit imgePath=" + content);
            }
        }
        return content.toString();

    }

    /**
     * Editor text with "<img/>" markers. attemptSubmit writes it, getCacheUrls may remove markers
     * from it, and requestSubmit reads it.
     */
    String notecontent;
    /**
     * Checks the required fields in order (name, teacher, duration, count, prices, notice) and
     * stops with a toast at the first empty one. The description and notice are Base64 encoded
     * without line breaks, which showDataSync and requestDetail undo when they load. On success,
     * result code 100 carries flag as "edit" and the activity finishes.
     */
    private void requestSubmit(List<String> urlpath) {
        SubmitHolder holder = new SubmitHolder();
        holder.name = input_name.getText().toString();
        if (TextUtils.isEmpty(holder.name)) {
            toast("请输入课程名称");
            return;
        }


        if(teacherid==0){
            toast("请选择任课老师");
            return;
        }

        holder.duration = input_duration.getText().toString();
        if (TextUtils.isEmpty(holder.duration)) {
            toast("请输入每课时长");
            return;
        }
        holder.count = input_count.getText().toString();
        if (TextUtils.isEmpty(holder.count)) {
            toast("请输入上课次数");
            return;
        }
        if (bargain) {
            // In the discount form, the free option needs no prices; otherwise both the original
            // and the discount price must be filled in.
            holder.free = group_bargain.getCheckedRadioButtonId() == R.id.free;
            if (holder.free) {

            } else {
                holder.priceOrigin = input_price_origin.getText().toString();
                if (TextUtils.isEmpty(holder.priceOrigin)) {
                    toast("请输入原价");
                    return;
                }
                holder.priceBargain = input_price_bargain.getText().toString();
                if (TextUtils.isEmpty(holder.priceBargain)) {
                    toast("请输入优惠价");
                    return;
                }
            }
        } else {
            holder.price = input_price.getText().toString();
            if (TextUtils.isEmpty(holder.price)) {
                toast("请输入课程价格");
                return;
            }
        }
        holder.notice = input_sign.getText().toString();
        if (TextUtils.isEmpty(holder.notice)) {
            toast("请输入报名须知");
            return;
        }

        // getBytes uses the platform default charset, and the loaders decode with new
        // String(bytes), which uses the same default.
        String appraise = Base64.encodeToString(notecontent.getBytes(), Base64.NO_WRAP);
        String notice = Base64.encodeToString(holder.notice.getBytes(), Base64.NO_WRAP);


        showLoad("正在提交中...");
        // type is "2" for discount entries and "1" for regular ones. In discount mode, price
        // carries the original price, which is left unset when free is chosen; in regular mode,
        // dis_price is "0".
        RequestHelper.Params params = new RequestHelper.Params()
                .add("uid", String.valueOf(getUser_2().getId()))
                .add("name", holder.name)
                .add("teacherid", teacherid + "")
                .add("mtype", mtype)
                .add("type", bargain ? "2" : "1")
                .add("dis_type", holder.free ? "1" : "2", !bargain)
                .add("price", bargain ? holder.priceOrigin : holder.price)
                .add("dis_price", bargain ? holder.priceBargain : "0")
                .add("duration", holder.duration)
                .add("number", holder.count)
                .add("starttime", String.valueOf(testString2Date.testString2Date(starttime)))
                .add("endtime", String.valueOf(testString2Date.testString2Date(endtime)))
                .add("appraise", appraise)
                .add("notice", notice)
                .add("id", item != null ? String.valueOf(item.id) : null);
        // Every path in urlpath is sent as a file under "files". When flag is nonzero, this is the
        // list built by getCacheUrls.
        List<File> fileList = new ArrayList<>();

        for (String s : urlpath) {
            fileList.add(new File(s));
        }
        params.add("files",fileList);

        RequestHelper.uploadPost("lifeFamilyEducation/insertFamilyEducationCourse.htm", params, new ResponseListener<Bean>(Bean.class) {
            @Override
            public void onSuccess(Bean bean) {
                // The progress shown by showLoad is closed before the reply is read. A reply with
                // success false is handed to onFailure, which also closes it and shows the
                // message.
                dismiss();
                if (bean.success) {
                    toast(bean.msg);
                    Intent intent = new Intent();
                    intent.putExtra("edit",flag);
                    setResult(100, intent);

                    finish();
                } else {
                    onFailure(bean.msg);
                }
            }

            @Override
            public void onFailure(String message) {
                dismiss();
                toast(message);
            }
        });






    }


    /**
     * Fetches the teacher list for mtype and the current user with KJHttp, using the stored
     * authorization header with caching disabled (cacheTime 0). A successful reply replaces
     * teacherInfoDataList and opens the picker. A reply with success false or a network failure
     * shows a toast, and a parse exception is only printed.
     */
    private void SelectTeacherNamelist(){

        HttpParams params=new HttpParams();
        String url="https://www.service-host.example/lifeClean/selectTeacherList.htm";
        params.put("mtype",mtype);
        params.put("uid",getUser_2().getId());
        params.putHeaders("Authorization", SharedPreferences.getInstance().getString("authorization", ""));
        HttpConfig httpconfig=new HttpConfig();
        httpconfig.cacheTime=0;
        KJHttp kjHttp = new KJHttp(httpconfig);

        kjHttp.post(url,params,new HttpCallBack(){
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);

                Log.e("TTTT----TTTTT", t);
                try {
                    FamilyEducationTeacher familyEducationTeacher = new Gson().fromJson(t, FamilyEducationTeacher.class);
                    if(familyEducationTeacher.success){
                        dismiss();
                        teacherInfoDataList.clear();
                        teacherInfoDataList.addAll(familyEducationTeacher.data.teachers);
                        SelectTeacherName(teacherInfoDataList);

                    }else{
                        toast("网速慢,请检查网络");
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

            }


            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                dismiss();
                toast("网速慢,请检查网络");
            }
        });

    }


    /**
     * Shows the teacher popup at the bottom of clLayout. The chosen position indexes the list
     * passed in: its surname and name fill tvTeacherName, and its id becomes teacherid. A null or
     * empty list shows nothing.
     */
    private void SelectTeacherName(final List<TeacherInfoData> bean){

        if(bean!=null&&bean.size()>0){
            SelectTeacherName menuWindow = new SelectTeacherName(mContext, bean);
            menuWindow.setOnPopupWindowClickListener(new SelectTeacherName.OnSelectedListener() {
                @Override
                public void onClick(int id) {

                    tvTeacherName.setText(bean.get(id).surname+bean.get(id).name);
                    teacherid=bean.get(id).id;


                }

            });
            menuWindow.showAtLocation(clLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        }else{
            return;
        }


    }



    /**
     * On success the activity returns RESULT_OK and finishes. A reply with success false is routed
     * to onFailure, which only shows a toast.
     */
    private void requestDelete(CourseContent content) {
        RequestHelper.request("lifeFamilyEducation/deleteFamilyEducationCourse.htm", new RequestHelper.Params()
                .add("uid", String.valueOf(getUser_2().getId()))
                .add("id", String.valueOf(content.id)), new ResponseListener<Bean>(Bean.class) {
            @Override
            public void onSuccess(Bean bean) {
                if (bean.success) {
                    toast(bean.msg);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    onFailure(bean.msg);
                }
            }

            @Override
            public void onFailure(String message) {
                toast(message);
            }
        });
    }

    /**
     * Flips the shelf status before sending it: 3 becomes 1, 1 becomes 3, and any other value
     * sends 0. The toast is chosen from the old status, and requestDetail reloads the entry so
     * tvWithdraw and item.status follow the server.
     */
    private void requestWithDraw(CourseContent content, final int status) {
        int statusnew = 0;
        if (status == 3) {
            statusnew = 1;
        } else if (status == 1) {
            statusnew = 3;
        }
        RequestHelper.request("lifeFamilyEducation/shelvesFamilyEducationCourse.htm", new RequestHelper.Params()
                .add("uid", String.valueOf(getUser_2().getId()))
                .add("id", String.valueOf(content.id))
                .add("status", String.valueOf(statusnew)), new ResponseListener<Bean>(Bean.class) {
            @Override
            public void onSuccess(Bean bean) {
                if (bean.success) {
                    if (status == 3) {
                        toast("上架成功");
                        requestDetail();
                    } else {
                        toast("下架成功");
                        requestDetail();
                    }

                } else {
                    onFailure(bean.msg);
                }
            }

            @Override
            public void onFailure(String message) {
                toast(message);
            }
        });
    }

    /**
     * Feeds the loaded description to the editor. showEditData runs on an io thread and emits each
     * segment, and the main-thread observer appends each one after the editor's last block, as a
     * network image or a text block. loadingDialog is closed on completion or on error.
     */
    private void showDataSync(final String html) {
        loadingDialog.show();


        subsLoading = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                showEditData(subscriber, html);
            }
        })
                .onBackpressureBuffer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                        toast("解析错误：图片不存在或已损坏");
                    }

                    @Override
                    public void onNext(String text) {


                        // Only segments taken from newImgUrls are images. Other text is
                        // Base64-decoded when it looks encoded, matching how requestSubmit sends
                        // it.
                        if (newImgUrls.contains(text)) {
                            xrichtext.addNetImageViewAtIndex(xrichtext.getLastIndex(), text, 1,tvEdit);
                        } else {
                            if (IsBase64.isBase64(text)) {
                                byte[] bytes = Base64.decode(text, Base64.NO_WRAP);
                                text = new String(bytes);
                            }
                            xrichtext.addEditTextAtIndex(xrichtext.getLastIndex(), text, 1,tvEdit);
                        }

                    }
                });
    }

    private List<String> newImgUrls;


    /**
     * Emits each segment that StringUtils.cutStringByImgTag splits from html as text, except a
     * segment containing "<img/>", which is replaced by the next entry of newImgUrls taken through
     * index. An empty URL is skipped with a toast. Any exception, such as more markers than URLs,
     * ends the stream through onError.
     */
    protected void showEditData(final Subscriber<? super String> subscriber, String html) {
        try {
            List<String> textList = StringUtils.cutStringByImgTag(html);
            Log.e("textList", textList.size() + "");
            for (int i = 0; i < textList.size(); i++) {
                String text = textList.get(i);
                Log.e("text", text + "");
                if (text.contains("<img/>")) {
                    String imagePath = newImgUrls.get(index++);
                    if (!TextUtils.isEmpty(imagePath)) {
                        subscriber.onNext(imagePath);
                    } else {
                        toast("图片" + i + "已丢失，请重新插入！");
                    }
                    continue;
                }
                subscriber.onNext(text);
            }
            subscriber.onCompleted();
        } catch (Exception e) {
            e.printStackTrace();
            subscriber.onError(e);
        }
    }

    /**
     * On a background thread, replaces each http URL with the file of the same name in the network
     * picture folder. Local paths are kept, and URLs with no cached file are dropped together with
     * their placeholder in notecontent. The list is then posted to handler.
     */
    public void getCacheUrls(final List<String> urls) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.e("getCacheUrls", urls.size() + "");
                List<String> list = new ArrayList<>();
                // placeholder counts the images kept so far, which makes it the position of the
                // current image's marker among those still in notecontent. Example: a local path
                // followed by an http URL with no cached file keeps the local path at count 1, and
                // the marker at position 1 is removed for the URL.
                int placeholder = 0;
                for (String url : urls) {
                    if (url.contains("http")) {
                        // The substring keeps the leading slash, so a URL ending in "/a.jpg" gives
                        // "/a.jpg", which is appended directly to the picture folder path.
                        String path = url.substring(url.lastIndexOf("/"));
                        File file = new File(SDCardUtil.getNetPictureDir() + path);
                        if (file.exists()) {
                            list.add(file.getAbsolutePath());
                            placeholder++;
                        } else {
                            notecontent = NewNoteActivity.removeImgPlaceholder(notecontent, placeholder);
                        }
                    } else {
                        list.add(url);
                        placeholder++;
                    }
                }

                Message message = handler.obtainMessage();
                message.what = UPLOADPICS;
                message.obj = list;
                handler.sendMessage(message);
            }
        }).start();

    }


    /**
     * Loads the entry by item.id and fills the form: pricing mode, teacher, name, prices,
     * duration, count, dates, notice and shelf status, then the description. It is called from
     * onCreate in show mode and after each shelve toggle, and it ends by calling switchActions.
     */
    private void requestDetail() {
        RequestHelper.request("lifeFamilyEducation/detialFamilyEducationCourse.htm", new RequestHelper.Params()
                .add("uid", String.valueOf(getUser_2().getId()))
                .add("id", String.valueOf(item.id)), new ResponseListener<CourseContentBean>(CourseContentBean.class) {
            @Override
            public void onSuccess(final CourseContentBean bean) {
                if (bean.success) {
                    // The label and colour are read before any field is set, because setting the
                    // fields fires the watchers once they exist.
                    String editLabel = tvEdit.getText().toString();
                    int editColor = tvEdit.getCurrentTextColor();
                    CourseContent data = bean.data;
                    if (data != null) {
                        if (bargain) {
                            // dis_type 1 is the free option, so it hides both price rows, matching
                            // the free radio handler.
                            if (data.dis_type == 1) {
                                rbtnFree.setChecked(true);
                                rbtnBargain.setChecked(false);
                                origin_parent.setVisibility(View.GONE);
                                bargain_input_parent.setVisibility(View.GONE);
                            } else {
                                rbtnFree.setChecked(false);
                                rbtnBargain.setChecked(true);
                                origin_parent.setVisibility(View.VISIBLE);
                                bargain_input_parent.setVisibility(View.VISIBLE);
                            }
                        }
                        tvTeacherName.setText(data.tsurname+data.tname);
                        teacherid=data.teacherid;
                        input_name.setText(data.name);
                        // Both price fields get data.price, so whichever form is shown has it; the
                        // discount price goes to its own field.
                        input_price.setText(data.price);
                        input_price_origin.setText(data.price);
                        input_price_bargain.setText(data.dis_price);
                        input_duration.setText(String.valueOf(data.duration));
                        input_count.setText(String.valueOf(data.number));
                        input_limit.setText(String.format(Locale.CHINA, "%s", Utils.transDate(data.starttime+"")));
                        tvEndTime.setText(String.format(Locale.CHINA, "%s", Utils.transDate(data.endtime+"")));
                        // starttime and endtime are kept as the transDate strings, so resubmitting
                        // without opening a picker sends the loaded dates.
                        starttime=Utils.transDate(data.starttime+"");
                        endtime=Utils.transDate(data.endtime+"");

                        String msg;

                        // The notice was Base64 encoded by requestSubmit; text that IsBase64 does
                        // not accept is shown as stored.
                        if (IsBase64.isBase64(data.notice)) {
                            byte[] bytes = Base64.decode(data.notice, Base64.NO_WRAP);
                            msg = new String(bytes);
                        } else {
                            msg = data.notice;
                        }

                        input_sign.setText(msg);

                        // Status 3 labels the button for putting the course back on the shelf, and
                        // status 1 for taking it off; other values leave the label as it is.
                        if (data.status == 3) {
                            tvWithdraw.setText("上架");
                        } else if (data.status == 1) {
                            tvWithdraw.setText("下架");
                        }
                        // Syncing item.status lets the tvWithdraw handler pick the right prompt on
                        // the next click.
                        item.status = data.status;
                        startDate = Utils.getDate(data.starttime+"");
                        endDate = Utils.getDate(data.endtime+"");
                        pickerFrag = null;

                        List<CourseContent.PicsBean> pics = data.pics;



                        if(pics!=null&&pics.size()>0){

                            // Each picture is looked up by the file name in its URL under
                            // LocalPathUtil.PATH_PIC. A file that is found is added to mUploadList
                            // at once; a missing one is downloaded and added when the download
                            // reports an existing file. Failed downloads are left out.
                            for(CourseContent.PicsBean b:pics){
                                File file = new File(LocalPathUtil.PATH_PIC, getNameFromUrl(b.fullurl));
                                if (file.exists()) {
                                    mUploadList.add(file.getAbsolutePath());
                                    Log.d("log", "无需下载，已存在：" + file.getAbsolutePath());
                                } else {
                                    RequestUtil.download(b.fullurl, LocalPathUtil.PATH_PIC, new HttpClient.OnDownloadListener() {
                                        @Override
                                        public void onDownloadSuccess(String path) {
                                            File file = new File(path);
                                            if (file.exists()) {
                                                mUploadList.add(path);
                                                Log.d("log", "下载成功：" + path);
                                            }
                                        }

                                        @Override
                                        public void onDownloading(int progress) {
                                        }

                                        @Override
                                        public void onDownloadFailed() {

                                        }
                                    });
                                }
                            }
                        }

                        if (pics != null) {
                            for(int i=0;i<pics.size();i++){

                                // The URLs go into newImgUrls in server order, which showEditData
                                // matches to the "<img/>" markers; onNext in showDataSync uses the
                                // same list to tell image segments from text.
                                newImgUrls.add(pics.get(i).fullurl);
                            }
                        }

                        // Posting to xrichtext queues the clear and the render on the main thread
                        // after the current work. clearAllLayout removes earlier content so that a
                        // reload does not stack a second copy.
                        xrichtext.post(new Runnable() {
                            @Override
                            public void run() {
                                xrichtext.clearAllLayout();
                                String msg;

                                if (IsBase64.isBase64(bean.data.appraise)) {
                                    byte[] bytes = Base64.decode(bean.data.appraise, Base64.NO_WRAP);
                                    msg = new String(bytes);
                                } else {
                                    msg = bean.data.appraise;
                                }

                                showDataSync(msg);
                            }
                        });
                    }
                    // Runs after the fields are filled, so the edit watchers added there do not
                    // fire for the first loaded values. On a reload they already exist and fire,
                    // so the show state and label are put back first.
                    if (watchersAdded) {
                        status = STATUS_SHOW;
                        tvEdit.setText(editLabel);
                        tvEdit.setTextColor(editColor);
                    }
                    switchActions();
                } else {
                    onFailure(bean.msg);
                }
            }

            @Override
            public void onFailure(String message) {
                toast(message);
            }
        });
    }

    /**
     * Accepts one or more digits, an optional point and at most two decimals. Examples: "12",
     * "12." and "12.34" pass, while "12.345", ".5" and "" fail.
     */
    public static boolean isOnlyPointNumber(String number) {
        Pattern pattern = Pattern.compile("^\\d+\\.?\\d{0,2}$");
        Matcher matcher = pattern.matcher(number);
        return matcher.matches();
    }

    /**
     * Returns the text after the last slash, so "a/b/c.jpg" gives "c.jpg". A string without a
     * slash is returned whole, because lastIndexOf gives -1.
     */
    private static String getNameFromUrl(String url) {
        return url.substring(url.lastIndexOf("/") + 1);
    }

    /**
     * Holds the values read from the form for one submit; prices that the current mode does not
     * use stay null.
     */
    private class SubmitHolder {
        String name;
        String price;
        String duration;
        String count;
        boolean free;
        String priceOrigin;
        String priceBargain;
        String notice;
        String des;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here, and the activity finishes only through the OK
        // callback of the edit-exit dialog. Other keys fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            DialogManager.createEditDialog(CourseContentDetailActivity.this, "是否退出编辑", "确定", new DialogManager.OnCreateOrderListener() {
                @Override
                public void onOk() {
                    finish();
                }
            });
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
