/*
 * Lets the user write a course comment, add a follow-up to one, or view one read-only, depending
 * on two intent values: flag (COMMON, APPEND, SHOW) and type (TYPE_COMMON for a school, TYPE_ORDER
 * for an order). onCreate reads the extras first, then initViews locks or hides the inputs
 * according to flag. For an order in APPEND or SHOW mode, onCreate also fetches the existing
 * comment, which fills the inputs and stores its id in appendId. Submit either posts a new comment
 * or posts a follow-up tied to appendId, and on success closes the screen with RESULT_OK. Comment
 * text is sent Base64-encoded and is decoded for display when it tests as Base64.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.order;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.githang.statusbar.StatusBarCompat;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.tools.IsBase64;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.ResponseListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.Utils;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Bean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Order;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.OrderCommentBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.School;

import java.util.List;

public class CourseCommentActivity extends BaseActivity {
    /**
     * Values of the "flag" extra, which set whether the screen writes, appends or only shows a
     * comment.
     */
    public static final int COMMON = 0;
    public static final int APPEND = 1;
    public static final int SHOW = 2;

    /**
     * Values of the "type" extra, which set whether the comment target comes from a School or from
     * an Order.
     */
    public static final int TYPE_COMMON = 0;
    public static final int TYPE_ORDER = 1;

    private RatingBar rating_bar;
    private TextView date;
    private EditText input_comment;
    private EditText input_append;
    private View submit;

    private int flag;
    private int type;

    private Order order;
    private School school;
    /**
     * Id of the loaded comment: set by requestCommentOrder and sent as comment_id by
     * requestOrderAppend, so an append relies on that load having succeeded first.
     */
    private String appendId;

    private String mtype;
    private String mtype1;
    private String order_code;
    private int sid;
    private String title;
    /**
     * Set from the "from" extra. When it is 101, order details arrive as separate extras rather
     * than a serialized Order, and requestOrderComment takes its fields from them.
     */
    private int from;

    /**
     * Defaults that hold until getParam reads the intent.
     */
    public CourseCommentActivity() {
        flag = COMMON;
        type = TYPE_COMMON;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_comment);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        // getParam must run before initViews, because initViews reads flag to decide which inputs
        // to lock or hide; the comment request below also needs the order_code that getParam sets.
        getParam(getIntent());
        initViews();
        bindListeners();

        // Only an order opened in APPEND or SHOW mode has an existing comment to load; every other
        // combination starts with empty inputs.
        switch (type) {
            case TYPE_ORDER: {
                switch (flag) {
                    case APPEND:case SHOW: {
                        requestCommentOrder();
                        break;
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void getParam(Intent intent) {
        // A missing extra yields -1, which takes the else branch.
        from = intent.getIntExtra("from", -1);
        // On this path order is never set, so requestOrderComment uses mtype, sid and order_code
        // from these extras.
        if (from == 101) {
            flag = intent.getIntExtra("flag", COMMON);
            type = intent.getIntExtra("type", TYPE_COMMON);
            order_code = intent.getStringExtra("order_code");
            mtype = intent.getStringExtra("mtype");
            title = intent.getStringExtra("coursenmae");
            sid = intent.getIntExtra("sid",-1);
            switch (type) {
                case TYPE_COMMON: {
                    // school is used by requestOrderComment only when from is not 101 and order is
                    // null.
                    school = (School) intent.getSerializableExtra("key");
                    title = intent.getStringExtra("coursenmae");
                    mtype1 = intent.getStringExtra("mtype");
                    break;
                }
                case TYPE_ORDER: {
                    title = intent.getStringExtra("coursenmae");
                    break;
                }
            }
        } else {
            flag = intent.getIntExtra("flag", COMMON);
            type = intent.getIntExtra("type", TYPE_COMMON);
            switch (type) {
                case TYPE_COMMON: {
                    school = (School) intent.getSerializableExtra("key");
                    title = intent.getStringExtra("coursenmae");
                    mtype1 = intent.getStringExtra("mtype");
                    break;
                }
                case TYPE_ORDER: {
                    // order_code comes from the serialized Order here, so a TYPE_ORDER caller must
                    // pass the "order" extra.
                    order = (Order) intent.getSerializableExtra("order");
                    order_code = order.orderCode;
                    title = intent.getStringExtra("coursenmae");
                    break;
                }
            }
        }
    }

    @Override
    protected void initViews() {
        // SHOW mode gets the viewing title; the writing modes get the other title.
        setAppTitle(flag == SHOW ? "评价" : "我要评价");

        date = (TextView) findViewById(R.id.date);
        rating_bar = (RatingBar) findViewById(R.id.rating_bar);
        input_comment = (EditText) findViewById(R.id.input_comment);
        View label_append = findViewById(R.id.label_append);
        input_append = (EditText) findViewById(R.id.input_append);
        submit = findViewById(R.id.submit);

        // APPEND makes the original comment read-only and shows an editable follow-up box. SHOW
        // makes both read-only and hides submit. Any other flag hides the follow-up box and clears
        // the date.
        switch (flag) {
            case APPEND: {
                rating_bar.setClickable(false);
                input_comment.setClickable(false);
                input_comment.setFocusable(false);
                input_comment.setFocusableInTouchMode(false);
                input_comment.clearFocus();
                label_append.setVisibility(View.VISIBLE);
                input_append.setVisibility(View.VISIBLE);
                break;
            }
            case SHOW: {
                rating_bar.setClickable(false);
                label_append.setVisibility(View.VISIBLE);
                input_append.setVisibility(View.VISIBLE);
                input_comment.setClickable(false);
                input_comment.setFocusable(false);
                input_comment.setFocusableInTouchMode(false);
                input_comment.clearFocus();
                input_append.setClickable(false);
                input_append.setFocusable(false);
                input_append.setFocusableInTouchMode(false);
                input_append.clearFocus();
                submit.setVisibility(View.GONE);
                break;
            }
            default: {
                label_append.setVisibility(View.GONE);
                input_append.setVisibility(View.GONE);
                date.setText("");
            }
        }
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an order in APPEND mode posts a follow-up. Every other combination posts a
                // new comment, including a school opened with flag APPEND.
                switch (type) {
                    case TYPE_ORDER: {
                        switch (flag) {
                            case APPEND: {
                                requestOrderAppend();
                                break;
                            }
                            default: {
                                requestOrderComment();
                            }
                        }
                        break;
                    }
                    default: {
                        requestOrderComment();
                    }
                }
            }
        });
    }

    /**
     * Loads this user's comment for order_code and fills the text, date and stars. In SHOW mode it
     * also fills the follow-up box.
     */
    private void requestCommentOrder() {
        RequestHelper.request("recreationAction/selectComment.htm",
                new RequestHelper.Params()
                        .add("uid", String.valueOf(getUser_2().getId()))
                        .add("order_code", order_code), new ResponseListener<OrderCommentBean>(OrderCommentBean.class) {
                    @Override
                    public void onSuccess(OrderCommentBean bean) {
                        // A reply whose success is false goes through onFailure, so its msg is
                        // shown as a toast.
                        if (!bean.success) {
                            onFailure(bean.msg);
                        } else {
                            OrderCommentBean.Data data = bean.data;
                            appendId = data.id;
                            // Stored content may be Base64 or plain text. It is decoded only when
                            // IsBase64 accepts it and is shown as-is otherwise. new String uses
                            // the default charset, the same one getBytes uses when sending.
                            if (IsBase64.isBase64(data.content)) {
                                byte[] bytes = Base64.decode(data.content, Base64.NO_WRAP);
                                input_comment.setText(new String(bytes));
                            } else {
                                input_comment.setText(data.content);
                            }
                            // The stored createtime is formatted by Utils.transDate as "yyyy-MM-dd
                            // HH:mm".
                            date.setText(Utils.transDate(data.createtime, "yyyy-MM-dd HH:mm"));
                            rating_bar.setRating(data.stars);
                            // Only the first follow-up is shown. In APPEND mode the box is left
                            // empty for new text.
                            if (flag == SHOW) {
                                List<OrderCommentBean.Append> appends = data.conmmentadd;
                                if (appends == null ||
                                        appends.isEmpty()) {
                                } else {
                                    OrderCommentBean.Append append = appends.get(0);
                                    if (IsBase64.isBase64(append.content)) {
                                        byte[] bytes = Base64.decode(append.content, Base64.NO_WRAP);
                                        input_append.setText(new String(bytes));
                                    } else {
                                        input_append.setText(append.content);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        toast(message);
                    }
                });
    }

    /**
     * mtype, mid and rid each come from the same source, in this order of precedence: the from-101
     * extras, then the school when no order was passed, then order.lifeFamilyEducation. For
     * example, the school route sends school.mtype, school.uid and an empty rid.
     */
    private void requestOrderComment() {
        final String newmtype;
        if (from == 101) {
            newmtype = mtype;
        } else if (order == null) {
            newmtype = school.mtype;
        } else {
            newmtype = order.lifeFamilyEducation.mtype;
        }

        final int newmid;
        if (from == 101) {
            newmid = sid;
        } else if (order == null) {
            newmid = school.uid;
        } else {
            newmid = order.lifeFamilyEducation.uid;
        }

        final String neworderCode;
        if (from == 101) {
            neworderCode = order_code;
        } else if (order == null) {
            neworderCode = "";
        } else {
            neworderCode = order.orderCode;
        }

        // The text is Base64-encoded without line breaks, the form requestCommentOrder decodes
        // when it reads a comment back.
        String encodedContent = Base64.encodeToString(input_comment.getText().toString().getBytes(), Base64.NO_WRAP);
        RequestHelper.request("recreationAction/insertCommentNew.htm",
                new RequestHelper.Params()
                        .add("content", encodedContent)
                        .add("uid", String.valueOf(getUser_2().getId()))
                        .add("stars", String.valueOf((int) rating_bar.getRating()))
                        .add("mtype", newmtype)
                        .add("mid", String.valueOf(newmid))
                        .add("rid", neworderCode)
                        .add("title", title),
                new ResponseListener<Bean>(Bean.class) {
                    @Override
                    public void onSuccess(Bean bean) {
                        if (!bean.success) {
                            onFailure(bean.msg);
                        } else {
                            toast(bean.msg);
                            // RESULT_OK tells the starting screen that a comment was saved.
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        toast(message);
                    }
                });
    }

    /**
     * Posts the follow-up text, encoded like the main comment, against the comment id loaded
     * earlier.
     */
    private void requestOrderAppend() {
        String encodedContent = Base64.encodeToString(input_append.getText().toString().getBytes(), Base64.NO_WRAP);
        RequestHelper.request(
                "recreationAction/insertCommentAdd.htm",
                new RequestHelper.Params()
                        .add("content", encodedContent)
                        .add("comment_id", appendId)
                        .add("uid", String.valueOf(getUser_2().getId()))
                , new ResponseListener<Bean>(Bean.class) {
                    @Override
                    public void onSuccess(Bean bean) {
                        if (!bean.success) {
                            onFailure(bean.msg);
                        } else {
                            toast(bean.msg);
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        toast(message);
                    }
                });
    }
}
