/*
 * Builds and shows the app's dialogs and wheel pickers through static factory methods. Each
 * factory inflates a layout, sizes and places the window from screen metrics, wires click
 * listeners that pass the user's choice to a callback interface supplied by the caller, then calls
 * show() and returns the dialog. Most factories store their dialog in the shared static field
 * dialog, and their listeners dismiss whatever that field holds at click time, so only one such
 * dialog should be open at once. The scheduling and industry dialogs keep the user's picks in
 * static fields that each factory resets when it opens and reads when its confirm button is
 * pressed. The helpers getDataList, getWeekList and getTimeList build the seven day labels,
 * weekday numbers and half-hour slots those dialogs list, and modifyDate maps a comma-separated
 * type-code string to the matching edit screen.
 */
package com.zenvinia.gqy.meijielife.meijielife.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.DateTimePicker;
import cn.qqtheme.framework.picker.DateTimePicker1;
import cn.qqtheme.framework.picker.DoublePicker;
import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.picker.TimePicker;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.model.BaoJieTimeBean;
import com.zenvinia.gqy.meijielife.meijielife.model.WorkeTimeVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.CourseContentDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.vo.DuanTuYouVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter.YuYueDataAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter.YuYueTimeAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.DeliverWaterRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.adapter.IndustryChooseAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.adapter.TimeSelecteAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.adapter.WeiXiuRangeAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.adapter.WeiXiuRangeUpdateTeyueAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.ShopRegisterVo;
import com.zenvinia.gqy.meijielife.meijielife.view.SpaceItemDecoration;
import com.zenvinia.gqy.meijielife.meijielife.widget.TagAdapter;
import com.zenvinia.gqy.meijielife.meijielife.widget.TagFlowLayout;
import com.zenvinia.gqy.meijielife.meijielife.widget.wheelview.LocusPassWordView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Every member is static, so the fields below are one copy for the whole process, shared by every
 * caller and every dialog built here.
 */
public class DialogManager {

    private static OnOkListener okListener;
    /**
     * Date label (an entry from getDataList) tapped in createOrderBaojieDialog; it is null until a
     * date is tapped and is cleared each time that dialog opens.
     */
    private static String dataSelect;
    /**
     * Weekday number from getWeekList at the same index as dataSelect; 0 means no date has been
     * tapped since the dialog opened.
     */
    private static int weekSelect;
    /**
     * Time labels last reported by a time-grid adapter; null until a slot is tapped, and set back
     * to null when the date changes or a time dialog opens.
     */
    private static List<String> selectTimeList;
    private static String timeSelect;
    private static TextView mCancel;
    private static TextView mEnsure;
    /**
     * The most recent dialog built by a factory that assigns it. Button listeners call dismiss()
     * on this field when clicked, not on the dialog they were built with, so opening a second
     * dialog before the first closes makes the first one's buttons act on the second.
     */
    public static Dialog dialog;
    private static OnIndustrySelectedListener industrySelectedListener;

    /**
     * Position reported by the industry dialogs; -1 means nothing was selected, and the
     * multi-select range dialogs never change it from -1.
     */
    private static int mCurrPosition;
    /**
     * Selected industry text: a single tag label in createIndustryDialog, a comma-joined list
     * built at confirm time in the range dialogs; reset to "" whenever one of them opens.
     */
    private static String mCurrSelectedItem;

    private static int mSelectedId = -1;
    public final static int NO_ISREGISTER = 1;

    /**
     * Shows a pattern-lock sheet pinned to the bottom of the screen, two thirds of the screen
     * tall, and checks the drawn pattern against the stored password hash each time a pattern is
     * completed.
     */
    public static Dialog createPwdDialog(final Context context) {
        final View v = LayoutInflater.from(context).inflate(R.layout.dialog_draw_pwd, null);
        dialog = new Dialog(context, R.style.dialog);
        // MATCH_PARENT width with WRAP_CONTENT height for the content; the window attributes set
        // below then fix the actual window size.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(v, params);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context);
        // Integer division runs before the multiply, so the height is rounded down to a third
        // first: a 1920 px screen gives 640 × 2 = 1280, and a 1000 px screen gives 333 × 2 = 666.
        lp.height = ScreenUtils.getScreenHeight(context) / 3 * 2;
        // Zero horizontal offset keeps the bottom-gravity sheet flush with the left edge, and its
        // width equals the full screen width.
        lp.x = 0;
        window.setAttributes(lp);

        final LocusPassWordView mPwdView = (LocusPassWordView) v.findViewById(R.id.mPassWordView);
        final TextView tvHint = (TextView) v.findViewById(R.id.tv_hint);
        final TextView tvPwdLogin = (TextView) v.findViewById(R.id.tv_pwdLogin);
        final ImageView ivClosed = (ImageView) v.findViewById(R.id.iv_closed);

        // This link only closes the sheet; whatever alternate login it leads to is handled by the
        // caller after the dismiss.
        tvPwdLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Fires once per finished pattern; the pattern string is hashed with toMd5 and an empty
        // second argument, and the result must equal the value stored under the key "password".
        mPwdView.setOnCompleteListener(new LocusPassWordView.OnCompleteListener() {
            @Override
            public void onComplete(String mPassword) {
                // 与本地保存的密码 MD5 比对
                String pwd = AppApplication.getPwdValue("password");
                Md5Utils md5 = new Md5Utils();
                boolean passed = false;

                // If nothing is stored, pwd is null and equals(null) is false, so the pattern is
                // treated as wrong rather than throwing.
                if (md5.toMd5(mPassword, "").equals(pwd)) {
                    passed = true;
                } else {
                    // On a mismatch the hint text changes to the wrong-login string and the lock
                    // view shows its error state; the sheet stays open so the user can try again.
                    tvHint.setText(context.getResources().getString(R.string.login_wrong));
                    mPwdView.markError();
                }

                if (passed) {
                    Log.d("msg", "password is correct!");
                }
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Shows a centered notice with the given text inside an AlertDialog whose window is 60 dp
     * narrower than the screen; it has no buttons, so it closes only by back or touch outside.
     */
    public static Dialog createBianMinDialog(Context context, String content) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_bianmin, null);
        dialog = new AlertDialog.Builder(context).create();
        // show() runs before setContentView because an AlertDialog builds its own layout the first
        // time it is shown; setting the view afterwards replaces that layout with dialog_bianmin.
        dialog.show();

        TextView tv_notice = (TextView) v.findViewById(R.id.tv_notice);
        tv_notice.setText(content);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(v, params);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // The width is the screen width minus the pixel value dip2px gives for 60, e.g. 1080 − 180
        // = 900 when that value is 180.
        lp.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 60);
        window.setAttributes(lp);
        return dialog;
    }

    /**
     * Centered order-notice dialog with one confirm button, 30 dp narrower than the screen, on a
     * custom background drawable.
     */
    public static Dialog createOrderNotifyDialog(final Context context, String content, final OnOrderNotifyListener orderNotifyListener) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_order_notify, null);
        dialog = new AlertDialog.Builder(context).create();
        dialog.show();

        TextView tvNoticeOrder = (TextView) v.findViewById(R.id.tv_notice_order);
        TextView tvEnsureOrder = (TextView) v.findViewById(R.id.tv_ensure_order);
        tvNoticeOrder.setText(content);
        tvEnsureOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dismiss sits inside the null check, so with a null listener the confirm
                // button does nothing and the dialog closes only by back or touch outside.
                if (orderNotifyListener != null) {
                    orderNotifyListener.onOk();
                    dialog.dismiss();
                }
            }
        });

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(v, params);

        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_order_notify);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 30);
        window.setAttributes(lp);
        return dialog;
    }

    /**
     * Single confirm callback used only by createOrderNotifyDialog.
     */
    public static interface OnOrderNotifyListener {
        void onOk();
    }

    /**
     * Confirm callback shared by most of the simple one- and two-button dialogs below; cancel
     * buttons in those dialogs never call it.
     */
    public static interface OnCreateOrderListener {
        void onOk();
    }

    /**
     * Confirm and cancel callbacks used by the login-password, delete-group and rating dialogs.
     */
    public static interface OnInputListener {
        public void onOk();

        public void onCancle();
    }

    /**
     * 输入登录密码
     */
    public static Dialog createInputLoginPwgDialog(final Context context, final OnInputListener inputListener) {
        // Asks for the login password in a centered dialog and opens the soft keyboard shortly
        // after it shows; a correct password is reported through onOk, but the dialog is not
        // closed by this code on success.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_input_login_pwd, null);
        v.findFocus();
        dialog = new Dialog(context, R.style.MyDialog);

        final EditText etLoginPwd = (EditText) v.findViewById(R.id.et_login_pwd);
        TextView tvENSURE = (TextView) v.findViewById(R.id.tv_ENSURE);
        TextView tvCANCLE = (TextView) v.findViewById(R.id.tv_CANCLE);
        final TextView dialogHint = (TextView) v.findViewById(R.id.dialog_hint);
        // The task fires on the Timer's thread 200 ms later, after dialog.show() at the end of
        // this method has run, and then focuses the field and asks for the keyboard through
        // showKeyboard.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                DialogManager.showKeyboard(etLoginPwd);
            }
        }, 200);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(v, params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_bianmin);

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 20);
        window.setAttributes(lp);

        // Makes the field's right-hand drawable act as a clear button: a finger-down inside that
        // drawable's area empties the text.
        etLoginPwd.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getCompoundDrawables returns left, top, right, bottom, so index 2 is the right
                // drawable; if the layout sets none, the touch is ignored.
                Drawable drawable = etLoginPwd.getCompoundDrawables()[2];
                if (drawable != null && event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The hit zone is the strip just left of the right padding, as wide as the
                    // drawable: a 600 px field with 20 px right padding and a 40 px drawable
                    // clears on any x above 540.
                    if (event.getX() > etLoginPwd.getWidth() - etLoginPwd.getPaddingRight() - drawable.getIntrinsicWidth()) {
                        etLoginPwd.setText("");
                    }
                }
                // Returning false lets the EditText still handle the touch itself, so focus and
                // cursor placement work as usual.
                return false;
            }
        });

        tvENSURE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener the confirm button neither checks the password nor shows a
                // result.
                if (inputListener != null) {
                    String pwd = AppApplication.getPwdValue("password");
                    Md5Utils md5 = new Md5Utils();
                    String input = etLoginPwd.getText().toString();
                    // Both conditions are required: an empty stored hash always fails, and
                    // otherwise the MD5 of the typed text (empty second argument) must equal the
                    // stored value exactly.
                    if (!TextUtils.isEmpty(pwd) && md5.toMd5(input, "").equals(pwd)) {
                        dialogHint.setText("验证成功");
                        // Success only shows the success text and calls onOk; closing the dialog
                        // is left to the listener, which can use the returned dialog or the static
                        // field.
                        inputListener.onOk();
                    } else {
                        // Failure recolors the hint with the app color and leaves the text in
                        // place so the user can correct it.
                        dialogHint.setTextColor(context.getResources().getColor(R.color.bg_app));
                        dialogHint.setText("验证失败，您输入的密码有误");
                    }
                }
            }
        });

        // Cancel dismisses first and then reports onCancle, so the listener runs after the dialog
        // has closed.
        tvCANCLE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (inputListener != null) {
                    inputListener.onCancle();
                }
            }
        });

        dialog.show();
        return dialog;
    }

    /**
     * 保洁预约时间选择
     */
    public static Dialog createOrderBaojieDialog(final Context context, final OnOkListener okListener, WorkeTimeVo startVo, WorkeTimeVo endVo) {
        // Bottom sheet for booking a cleaning visit: a horizontal strip of the next seven days, a
        // grid of half-hour slots between startVo and endVo, and a duration counter from 1 to 5;
        // confirm passes the chosen date label, weekday number and time labels to okListener.
        LayoutInflater inflater = LayoutInflater.from(context);
        final View v = inflater.inflate(R.layout.dialog_yuyuedata, null);
        dialog = new Dialog(context, R.style.dialog);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(v, params);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context);
        // Fixed 175 dp window height regardless of how many slots the grid holds; the grid has to
        // scroll within that space.
        lp.height = ScreenUtils.dip2px(context, 175f);
        lp.x = 0;
        window.setAttributes(lp);

        ImageView ivClosed = (ImageView) v.findViewById(R.id.iv_closed);
        RecyclerView idRecyclerview = (RecyclerView) v.findViewById(R.id.id_recyclerview);
        GridView gvTime = (GridView) v.findViewById(R.id.gv_time);
        final ImageView ivAdd = (ImageView) v.findViewById(R.id.iv_add);
        final TextView tvShichang = (TextView) v.findViewById(R.id.tv_shichang);
        final ImageView ivSubtract = (ImageView) v.findViewById(R.id.iv_subtract);
        final TextView tvEnsure = (TextView) v.findViewById(R.id.tv_ensure);
        // The duration counter starts at 1 on every open; the +/- handlers below keep it within
        // 1..5 by reading this text back.
        tvShichang.setText("1");
        // The static picks are cleared on every open so values from an earlier booking dialog are
        // not reported if the user confirms without tapping anything.
        dataSelect = null;
        weekSelect = 0;
        selectTimeList = null;
        // Seven labels from today onward; the date strip's positions index into this list and into
        // weekList in parallel.
        final List<String> dataListList = getDataList();
        // Slot list built from startVo and endVo; see getTimeList for which half hours are
        // included.
        final List<WorkeTimeVo> timeList = getTimeList(startVo, endVo);
        // An empty list handed to both adapters; nothing in this method adds to it.
        final List<BaoJieTimeBean.DataBean> dataBeanList = new ArrayList<>();
        final YuYueTimeAdapter timeAdapter = new YuYueTimeAdapter(context, timeList, dataBeanList);
        gvTime.setAdapter(timeAdapter);

        // The time adapter reports its whole selection map on every tap, keyed by grid position
        // with the slot label as value.
        timeAdapter.setOnItemClickLitener(new YuYueTimeAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, HashMap<Integer, String> timeList) {
                // The labels are copied into a new list, so later changes to the adapter's map do
                // not alter it; their order follows HashMap iteration, not the order the user
                // tapped them.
                selectTimeList = new ArrayList<>(timeList.values());
            }
        });


        final List<Integer> weekList = getWeekList();
        final List<String> dataList = getDataList();
        YuYueDataAdapter dataAdapter = new YuYueDataAdapter(context, dataListList, weekList, dataBeanList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        idRecyclerview.setLayoutManager(linearLayoutManager);
        final YuYueDataAdapter mAdapter = new YuYueDataAdapter(context, dataListList, weekList, dataBeanList);
        // Tapping a date records the label and weekday at the same index, e.g. position 2 gives
        // dataListList.get(2) and weekList.get(2), and then clears any chosen times.
        mAdapter.setOnItemClickLitener(new YuYueDataAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                dataSelect = dataListList.get(position);
                weekSelect = weekList.get(position);
                // Clearing the adapter's map and selectTimeList together, then refreshing the
                // grid, means times must be picked again after each date change and stale times
                // are never sent with a new date.
                timeAdapter.getHashMap().clear();
                selectTimeList = null;
                timeAdapter.notifyDataSetChanged();
            }
        });
        idRecyclerview.setAdapter(mAdapter);

        ivClosed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The counter is parsed from its own text, which only these handlers and the reset
                // above write, so it always holds a number.
                int addBefore = Integer.parseInt(tvShichang.getText().toString());
                // Increments stop at 5: from 4 a tap shows 5, and at 5 a tap changes nothing.
                if (addBefore < 5) {
                    tvShichang.setText(String.valueOf(addBefore + 1));
                }
            }
        });

        ivSubtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int subtractBefore = Integer.parseInt(tvShichang.getText().toString());
                // Decrements stop at 1, the same value the counter starts at.
                if (subtractBefore > 1) {
                    tvShichang.setText(String.valueOf(subtractBefore - 1));
                }
            }
        });

        // Confirm always closes the sheet; the listener receives only the date, weekday and times,
        // so dataSelect may be null, weekSelect 0 and times null if the user skipped a step. The
        // counter value stays in the view and is not passed.
        tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (okListener != null) {
                    okListener.onClick(dataSelect, weekSelect, selectTimeList);
                }
                dialog.dismiss();
            }
        });

        dialog.show();
        return dialog;
    }


    /**
     * Reports a chosen industry as a position and a text; in the range dialogs the position is
     * always -1 and the text is a comma-joined list.
     */
    public static interface OnIndustrySelectedListener {
        void onClick(int position, String industry);
    }

    /**
     * Single-choice industry sheet built on a TagFlowLayout of the given labels; the last tag
     * selected is remembered in the static fields and sent to the listener on confirm.
     */
    public static Dialog createIndustryDialog(Context context, OnIndustrySelectedListener industrySelectedListener,
                                              List<String> strs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        final View v = inflater.inflate(R.layout.dialog_shopsregister_industry, null);
        dialog = new Dialog(context, R.style.dialog);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(v, params);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context);
        window.setAttributes(lp);

        TextView tvEnsure = (TextView) v.findViewById(R.id.tv_ensure);
        TagFlowLayout tagFlowLayout = (TagFlowLayout) v.findViewById(R.id.id_tagFlowLayout);
        // Reset on open so a confirm with no selection reports -1 and an empty string instead of a
        // previous dialog's choice.
        mCurrPosition = -1;
        mCurrSelectedItem = "";

        // Each tag is inflated from item_industry_text and shows the label at its position.
        TagAdapter<String> adapter = new TagAdapter<String>(strs) {
            @Override
            protected View getView(ViewGroup parent, int position, String s) {
                TextView tv = (TextView) inflater.inflate(R.layout.item_industry_text, parent, false);
                tv.setText(s);
                return tv;
            }

            @Override
            protected void onSelect(ViewGroup parent, View view, int position) {
                // Selection overwrites the remembered position and label, so with several
                // selections only the latest one is reported.
                mCurrPosition = position;
                mCurrSelectedItem = getItem(position);
                Log.e("msg", "onSelect=======into=======" + mCurrPosition + mCurrSelectedItem);
            }

            // Unselecting leaves the static fields untouched, so a tag that was selected and then
            // unselected is still reported on confirm.
            @Override
            protected void onUnSelect(ViewGroup parent, View view, int position) {

            }
        };
        tagFlowLayout.setAdapter(adapter);

        // Confirm closes the sheet whether or not a listener was given.
        tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (industrySelectedListener != null) {
                    industrySelectedListener.onClick(mCurrPosition, mCurrSelectedItem);
                }
                dialog.dismiss();
            }
        });

        dialog.show();

        return dialog;
    }


    /**
     * 接受分享，注册商家选择分享的业务范围
     */
    public static Dialog createIndustryDialg(Context context, OnIndustrySelectedListener industrySelectedListener, List<String> strs, String range) {
        // Multi-select business-range sheet in two staggered columns; labels already named in
        // range start selected, and confirm reports the current selection as one comma-joined
        // string.
        LayoutInflater inflater = LayoutInflater.from(context);
        final View v = inflater.inflate(R.layout.dialog_share_industry, null);
        dialog = new Dialog(context, R.style.dialog);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(v, params);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context);
        window.setAttributes(lp);

        final TextView tvEnsure = (TextView) v.findViewById(R.id.tv_ensure);
        RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.rv_xiaoqu);
        mCurrPosition = -1;
        mCurrSelectedItem = "";

        // The gap between cells reuses an existing dimension resource, applied through
        // SpaceItemDecoration.
        int spacingInPixels = context.getResources().getDimensionPixelSize(R.dimen.activity_jiazheng_baomu_detail_margin_top);

        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.addItemDecoration(new SpaceItemDecoration(spacingInPixels));
        final WeiXiuRangeAdapter weiXiuRangeAdapter = new WeiXiuRangeAdapter(context, StringUtil.getList(strs, strs));

        // Map from label index in strs to label; the adapter's own clickItemList is replaced by
        // this map below, so it holds the starting selection.
        HashMap<Integer, String> clickItemList = new HashMap<>();
        // Each comma piece of range marks the first index in strs with an equal label; pieces not
        // found are ignored. Example: strs [A, B, C] and range "C,A,X" give {2: C, 0: A}.
        if (!TextUtils.isEmpty(range)) {
            String[] xiaoqus;
            xiaoqus = range.split(",");
            for (int i = 0; i < xiaoqus.length; i++) {
                for (int j = 0; j < strs.size(); j++) {
                    if (strs.get(j).equals(xiaoqus[i])) {
                        clickItemList.put(j, strs.get(j));
                        break;
                    }
                }
            }
            // A non-empty range switches the confirm button to its enabled-looking background
            // straight away, matching the preselected items.
            tvEnsure.setBackground(context.getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
        }
        weiXiuRangeAdapter.clickItemList = clickItemList;
        recyclerView.setAdapter(weiXiuRangeAdapter);
        // After each item tap the button background follows the adapter's map: at least one entry
        // shows the enabled background, none shows the plain one.
        weiXiuRangeAdapter.setOnItemClickLitener(new WeiXiuRangeAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, String selectItem) {
                if (weiXiuRangeAdapter.clickItemList.size() > 0) {
                    tvEnsure.setBackground(context.getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    weiXiuRangeAdapter.clickItemList.clear();
                    tvEnsure.setBackground(context.getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }
            }
        });


        // With a null listener confirm just closes the sheet and reports nothing.
        tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (industrySelectedListener != null) {
                    for (Map.Entry<Integer, String> entry : weiXiuRangeAdapter.clickItemList.entrySet()) {
                        // Values are appended with a trailing comma to the text, which was reset
                        // to "" when the sheet opened; with {0: A, 2: C} the text becomes "A,C,".
                        mCurrSelectedItem = mCurrSelectedItem + entry.getValue() + ",";
                        Log.e("mCurrSelectedItem", mCurrSelectedItem);
                    }
                    if (!"".equals(mCurrSelectedItem)) {
                        // Dropping the last character removes the trailing comma, so the example
                        // above reports "A,C"; the position sent is always -1.
                        industrySelectedListener.onClick(mCurrPosition, mCurrSelectedItem.substring(0, mCurrSelectedItem.length() - 1));
                        Log.e("mCurrSelectedItem", "industrySelectedListener");
                    }
                    // With no entries the text is still "", so only this call fires and the
                    // listener receives an empty string.
                    if (TextUtils.isEmpty(mCurrSelectedItem)) {
                        industrySelectedListener.onClick(mCurrPosition, "");
                    }
                }
                dialog.dismiss();
            }
        });

        dialog.show();

        return dialog;
    }

    /**
     * 特约服务范围选择弹框
     */
    public static Dialog createTeyueDialg(Context context, OnIndustrySelectedListener industrySelectedListener, List<String> strs, String range) {
        // Same flow as createIndustryDialg but with three columns and the
        // WeiXiuRangeUpdateTeyueAdapter; preselection from range and the comma-joined result work
        // the same way.
        LayoutInflater inflater = LayoutInflater.from(context);
        final View v = inflater.inflate(R.layout.dialog_share_industry, null);
        dialog = new Dialog(context, R.style.dialog);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(v, params);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context);
        window.setAttributes(lp);

        final TextView tvEnsure = (TextView) v.findViewById(R.id.tv_ensure);
        RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.rv_xiaoqu);
        mCurrPosition = -1;
        mCurrSelectedItem = "";

        int spacingInPixels = context.getResources().getDimensionPixelSize(R.dimen.activity_jiazheng_baomu_detail_margin_top);

        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.addItemDecoration(new SpaceItemDecoration(spacingInPixels));
        final WeiXiuRangeUpdateTeyueAdapter weiXiuRangeAdapter = new WeiXiuRangeUpdateTeyueAdapter(context, StringUtil.getList(strs, strs));

        // Same preselection rule as the two-column version: first matching index per comma piece,
        // unknown pieces skipped.
        HashMap<Integer, String> clickItemList = new HashMap<>();
        if (!TextUtils.isEmpty(range)) {
            String[] xiaoqus;
            xiaoqus = range.split(",");
            for (int i = 0; i < xiaoqus.length; i++) {
                for (int j = 0; j < strs.size(); j++) {
                    if (strs.get(j).equals(xiaoqus[i])) {
                        clickItemList.put(j, strs.get(j));
                        break;
                    }
                }
            }
            tvEnsure.setBackground(context.getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
        }
        weiXiuRangeAdapter.clickItemList = clickItemList;
        recyclerView.setAdapter(weiXiuRangeAdapter);
        weiXiuRangeAdapter.setOnItemClickLitener(new WeiXiuRangeUpdateTeyueAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, String selectItem) {
                if (weiXiuRangeAdapter.clickItemList.size() > 0) {
                    tvEnsure.setBackground(context.getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    tvEnsure.setBackground(context.getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }
                // The grid is redrawn after every tap here so each cell reflects the adapter's
                // current map.
                weiXiuRangeAdapter.notifyDataSetChanged();
            }
        });

        tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Result building matches createIndustryDialg: join the map's values with commas,
                // drop the last comma, or send "" when nothing is selected.
                if (industrySelectedListener != null) {
                    for (Map.Entry<Integer, String> entry : weiXiuRangeAdapter.clickItemList.entrySet()) {
                        mCurrSelectedItem = mCurrSelectedItem + entry.getValue() + ",";
                    }
                    if (!"".equals(mCurrSelectedItem)) {
                        industrySelectedListener.onClick(mCurrPosition, mCurrSelectedItem.substring(0, mCurrSelectedItem.length() - 1));
                    }
                    if (TextUtils.isEmpty(mCurrSelectedItem)) {
                        industrySelectedListener.onClick(mCurrPosition, "");
                    }
                }
                dialog.dismiss();
            }
        });
        dialog.show();

        return dialog;
    }

    /**
     * Two-level industry chooser in an ExpandableListView: a group with no children is chosen by
     * tapping the group, otherwise by tapping a child; the choice is written straight into
     * tvIndustry and the sheet closes.
     */
    public static Dialog chooseIndustryDialog(final Context context, final TextView tvIndustry, final String[] group, final Map<String, List<String>> dataset) {
        final View v = LayoutInflater.from(context).inflate(R.layout.dialog_register_industry, null);
        dialog = new Dialog(context, R.style.dialog);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(v, params);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context);
        window.setAttributes(lp);
        ExpandableListView mExpandableListView = (ExpandableListView) v.findViewById(R.id.expandableListView);

        final IndustryChooseAdapter mIndustryChooseAdapter = new IndustryChooseAdapter(context, group, dataset);
        mExpandableListView.setAdapter(mIndustryChooseAdapter);
        // The first group is opened on show, so group must have at least one entry.
        mExpandableListView.expandGroup(0);
        mExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // dataset must hold a list for every label in group; a label with no entry makes
                // get return null and size() throw.
                int size = dataset.get(group[groupPosition]).size();
                if (size == 0) {
                    tvIndustry.setText(mIndustryChooseAdapter.getGroup(groupPosition).toString());
                    dialog.dismiss();
                }
                // Returning false keeps the list's default behavior, so groups that have children
                // still expand and collapse on tap.
                return false;
            }
        });
        // A child tap arrives as its label only; it replaces the TextView's text and closes the
        // sheet.
        mIndustryChooseAdapter.setListener(new IndustryChooseAdapter.AddItemClickListener() {
            @Override
            public void onItemClick(String industry) {
                tvIndustry.setText(industry);
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Same chooser as the overload above, plus a listener that also receives the choice as it is
     * written to tvIndustry.
     */
    public static Dialog chooseIndustryDialog(final Context context, final TextView tvIndustry, final OnIndustrySelectedListener industrySelectedListener, final String[] group, final Map<String, List<String>> dataset) {
        final View v = LayoutInflater.from(context).inflate(R.layout.dialog_register_industry, null);
        dialog = new Dialog(context, R.style.dialog);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(v, params);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context);
        window.setAttributes(lp);
        ExpandableListView mExpandableListView = (ExpandableListView) v.findViewById(R.id.expandableListView);

        final IndustryChooseAdapter mIndustryChooseAdapter = new IndustryChooseAdapter(context, group, dataset);
        mExpandableListView.setAdapter(mIndustryChooseAdapter);
        mExpandableListView.expandGroup(0);
        mExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                int size = dataset.get(group[groupPosition]).size();
                if (size == 0) {
                    tvIndustry.setText(mIndustryChooseAdapter.getGroup(groupPosition).toString());

                    if (industrySelectedListener != null) {
                        // For a group with no children the listener gets the group's position and
                        // the text just written to tvIndustry.
                        industrySelectedListener.onClick(groupPosition, tvIndustry.getText().toString());
                    }
                    dialog.dismiss();
                }
                return false;
            }
        });
        mIndustryChooseAdapter.setListener(new IndustryChooseAdapter.AddItemClickListener() {
            @Override
            public void onItemClick(String industry) {
                tvIndustry.setText(industry);

                if (industrySelectedListener != null) {
                    // For a child the position sent is always 0, because the adapter's callback
                    // supplies only the child label, not its group.
                    industrySelectedListener.onClick(0, industry);
                }
                dialog.dismiss();
            }
        });

        dialog.show();

        return dialog;
    }

    public static interface OnCancelListener {
        void onClick();
    }

    /**
     * Centered one-button dialog with caller-supplied title, body and button text; the button
     * calls onOk and closes.
     */
    public static Dialog createSingleCommon(Context context, String title, String hint, String action, final OnCreateCommonListener listener) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_common_single, null);
        dialog = new Dialog(context, R.style.MyDialog);

        TextView titleView = (TextView) v.findViewById(R.id.dialog_title);
        TextView hintView = (TextView) v.findViewById(R.id.dialog_hint);
        TextView actionView = (TextView) v.findViewById(R.id.tv_ENSURE);

        titleView.setText(title);
        hintView.setText(hint);
        actionView.setText(action);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(v, params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_register_notice);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 80);
        window.setAttributes(lp);

        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener is called without a null check, so a null listener makes the button
                // throw.
                listener.onOk();
                dialog.dismiss();
            }
        });

        dialog.show();
        return dialog;
    }

    /**
     * Uses the fixed continue label for the confirm button and the default cancel label from the
     * next overload.
     */
    public static Dialog createCommonDialog(Context context, String tip, OnCreateCommonListener listener) {
        return createCommonDialog(context, tip, listener, "继续");
    }

    /**
     * 自定义对话框
     */
    public static Dialog createCommonDialog(Context context, String tip, final OnCreateCommonListener listener, String sure) {
        // Adds the fixed cancel label and delegates to the five-argument version.
        return createCommonDialog(context, tip, listener, sure, "取消");
    }

    /**
     * Centered two-button dialog 80 dp narrower than the screen; confirm calls onOk and cancel
     * calls onCancel, and each closes the dialog after its callback.
     */
    public static Dialog createCommonDialog(Context context, String tip, final OnCreateCommonListener listener, String sure, String cancel) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_common_layout, null);
        dialog = new Dialog(context, R.style.MyDialog);
        TextView tvENSURE = (TextView) v.findViewById(R.id.tv_ENSURE);
        TextView tvCANCLE = (TextView) v.findViewById(R.id.tv_CANCLE);

        tvENSURE.setText(sure);
        tvCANCLE.setText(cancel);

        TextView dialogHint = (TextView) v.findViewById(R.id.dialog_hint);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(v, params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_register_notice);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 80);
        window.setAttributes(lp);

        dialogHint.setText(tip);

        tvENSURE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons call the listener unchecked, so it must not be null.
                listener.onOk();
                dialog.dismiss();
            }
        });

        tvCANCLE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCancel();
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    public static interface OnCreateCommonListener {
        void onOk();

        void onCancel();
    }


    public static interface OnOkListener {
        void onClick(String dataSelect, int weekSelect, List<String> times);
    }

    /**
     * Bottom sheet with only the half-hour grid between startVo and endVo; confirm passes the
     * chosen time labels with no date.
     */
    public static Dialog createOrderTimeDialog(final Context context, final OnOkListener okListener, WorkeTimeVo startVo, WorkeTimeVo endVo) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_shopregister_time, null);
        dialog = new Dialog(context, R.style.dialog);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(v, params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context);
        // Fixed 110 dp height, shorter than the booking sheet because there is no date strip or
        // counter.
        lp.height = ScreenUtils.dip2px(context, 110f);
        lp.x = 0;
        window.setAttributes(lp);
        GridView gvTime = (GridView) v.findViewById(R.id.gv_time);
        final TextView tvEnsure = (TextView) v.findViewById(R.id.tv_ensure);
        // Only the time list is reset; dataSelect and weekSelect are not used here.
        selectTimeList = null;

        List<WorkeTimeVo> timeList = getTimeList(startVo, endVo);
        final TimeSelecteAdapter adapter = new TimeSelecteAdapter(context, timeList);
        gvTime.setAdapter(adapter);
        adapter.setOnItemClickLitener(new TimeSelecteAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, HashMap<Integer, String> timeList) {
                selectTimeList = new ArrayList<>(timeList.values());
            }
        });

        tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (okListener != null) {
                    // The date and weekday arguments are always null and 0 here; the times may be
                    // null if no slot was tapped.
                    okListener.onClick(null, 0, selectTimeList);
                }
                dialog.dismiss();
            }
        });

        dialog.show();
        return dialog;
    }

    public static interface OnShareListener {
        void WECHAT();

        void MESSAGE();

        void QQ();
    }

    /**
     * Bottom share sheet with three targets, each mapped to one method of OnShareListener.
     */
    public static Dialog createShareDialog(Context context, final OnShareListener shareListener) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
        dialog = new Dialog(context, R.style.dialog);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(v, params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context);
        lp.x = 0;
        window.setAttributes(lp);
        TextView tvWechat = (TextView) v.findViewById(R.id.tv_wechat);
        TextView tvMessage = (TextView) v.findViewById(R.id.tv_message);
        TextView tvQq = (TextView) v.findViewById(R.id.tv_qq);

        tvWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each target closes the sheet only when a listener exists, so with a null
                // listener all three taps do nothing.
                if (shareListener != null) {
                    shareListener.WECHAT();
                    dialog.dismiss();
                }
            }
        });
        tvMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareListener != null) {
                    shareListener.MESSAGE();
                    dialog.dismiss();
                }
            }
        });
        tvQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareListener != null) {
                    shareListener.QQ();
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * 注册提交成功提示
     */
    public static Dialog createRegisterSubmitNoticesDialog(final Context context, final int from) {
        // Centered notice shown after a registration is submitted; when from is 103 it shows a
        // different question, and the buttons navigate either to the hourly-work screen or to shop
        // management.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_registerbaomu_notic, null);
        dialog = new Dialog(context, R.style.MyDialog);
        TextView tvENSURE = (TextView) v.findViewById(R.id.tv_ENSURE);
        TextView tvCANCLE = (TextView) v.findViewById(R.id.tv_CANCLE);
        TextView dialogHint = (TextView) v.findViewById(R.id.dialog_hint);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(v, params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_register_notice);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 80);
        window.setAttributes(lp);
        // Only from == 103 replaces the layout's default hint; any other value keeps it.
        if (from == 103) {
            dialogHint.setText("您已成功提交，是否继续注册保姆");
        }
        tvENSURE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With from 103 the confirm button starts the hourly-work screen with a
                // ShopRegisterVo of 103 and leaves this dialog open; any other value uses 105 and
                // closes it.
                if (from == 103) {
                    ShopRegisterVo vo = new ShopRegisterVo(103);
                    NavigationManager.startHourPayWork(context, vo, 0);
                } else {
                    ShopRegisterVo vo = new ShopRegisterVo(105);
                    NavigationManager.startHourPayWork(context, vo, 0);
                    dialog.dismiss();
                }
            }
        });

        tvCANCLE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes first, then opens shop management with an empty string argument.
                dialog.dismiss();
                NavigationManager.startShopManage(context, "");
            }
        });

        dialog.show();
        return dialog;

    }

    /**
     * 注册提示，确定后进入地址管理
     */
    public static Dialog createRegisterSubmitNoticesUserDialog(final Context context, String tip) {
        // One-button notice with the given tip; confirm opens address management with a
        // DuanTuYouVo built from 1, and the cancel button is removed from the layout.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_registerbaomu_notic, null);
        dialog = new Dialog(context, R.style.MyDialog);
        TextView tvENSURE = (TextView) v.findViewById(R.id.tv_ENSURE);
        TextView tvCANCLE = (TextView) v.findViewById(R.id.tv_CANCLE);
        TextView dialogHint = (TextView) v.findViewById(R.id.dialog_hint);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(v, params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_register_notice);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 80);
        window.setAttributes(lp);
        dialogHint.setText(tip);
        tvENSURE.setText("确定");

        tvENSURE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DuanTuYouVo vo = new DuanTuYouVo(1);
                NavigationManager.startAddressManage(context, vo);
                dialog.dismiss();
            }
        });

        // GONE frees the cancel button's space, so confirm is the only action.
        tvCANCLE.setVisibility(View.GONE);

        dialog.show();
        return dialog;

    }

    /**
     * 订单提示
     */
    public static Dialog createOrderSubmitNoticesUserDialog(final Context context, String tip) {
        // One-button notice that only closes; same layout as the dialog above, with cancel
        // removed.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_registerbaomu_notic, null);
        dialog = new Dialog(context, R.style.MyDialog);
        TextView tvENSURE = (TextView) v.findViewById(R.id.tv_ENSURE);
        TextView tvCANCLE = (TextView) v.findViewById(R.id.tv_CANCLE);
        TextView dialogHint = (TextView) v.findViewById(R.id.dialog_hint);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(v, params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_register_notice);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 80);
        window.setAttributes(lp);
        dialogHint.setText(tip);
        tvENSURE.setText("确定");

        tvENSURE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tvCANCLE.setVisibility(View.GONE);

        dialog.show();
        return dialog;

    }

    /**
     * 对话框
     */
    public static Dialog createTelOrderDialog(Context context, String tips, final OnCreateOrderListener listener) {
        // Two-button confirm dialog on the tel-order layout; the caller's text goes into the tip
        // view, not dialog_hint, and only confirm calls the listener.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_tel_order, null);

        dialog = new Dialog(context, R.style.MyDialog);

        TextView tvENSURE = (TextView) v.findViewById(R.id.tv_ENSURE);
        TextView tvCANCLE = (TextView) v.findViewById(R.id.tv_CANCLE);
        TextView dialogHint = (TextView) v.findViewById(R.id.dialog_hint);
        TextView name = (TextView) v.findViewById(R.id.tip);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(v, params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_register_notice);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 80);
        window.setAttributes(lp);

        // tips is shown in the view with id tip; dialog_hint keeps whatever the layout defines.
        name.setText(tips);
        tvENSURE.setText("确定");
        tvCANCLE.setText("取消");

        tvENSURE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener is called unchecked before dismiss, so it must be non-null; cancel
                // closes without any callback.
                listener.onOk();
                dialog.dismiss();
            }
        });
        tvCANCLE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * 好职工培训提示，可勾选标记
     */
    public static Dialog createGoodHomeWorkDialog(Context context, String tips, final OnCreateChooseListener listener) {
        // Confirm dialog with a checkbox row that toggles the stored "goodflag" setting between
        // "1" and "0"; the tips argument is not displayed.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_choose_tip, null);
        dialog = new Dialog(context, R.style.MyDialog);
        TextView tvENSURE = (TextView) v.findViewById(R.id.tv_ENSURE);
        TextView tvCANCLE = (TextView) v.findViewById(R.id.tv_CANCLE);
        final LinearLayout llChooose = (LinearLayout) v.findViewById(R.id.ll_choose);
        final ImageView ivChoose = (ImageView) v.findViewById(R.id.iv_choose);
        TextView dialogHint = (TextView) v.findViewById(R.id.dialog_hint);


        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(v, params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_register_notice);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 80);
        window.setAttributes(lp);

        tvENSURE.setText("确认");
        tvCANCLE.setText("取消");

        tvENSURE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOk();
                dialog.dismiss();
            }
        });
        tvCANCLE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Each tap flips the stored flag and its icon together: "1" becomes "0" with the unchecked
        // icon, and any other value becomes "1" with the checked icon.
        llChooose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppApplication.getFreeTip("goodflag").equals("1")) {
                    AppApplication.setFreeTip("goodflag", "0");
                    ivChoose.setImageResource(R.drawable.ic_contract_uncheck);
                } else {
                    AppApplication.setFreeTip("goodflag", "1");
                    ivChoose.setImageResource(R.drawable.ic_contract_check);
                }
                // onChoose runs after the flag is written, so the listener can read the new value
                // from AppApplication.
                listener.onChoose();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * 选择合同类型并下载
     */
    public static Dialog createContractDialog(Context context, String tips, final OnCreateContractListener listener) {
        // Contract download dialog with two mutually exclusive rows; picking a row updates both
        // icons and calls onLease or onSell, and the download button calls onOk.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_choose_contract, null);
        dialog = new Dialog(context, R.style.MyDialog);
        TextView tvENSURE = (TextView) v.findViewById(R.id.tv_ENSURE);
        TextView tvCANCLE = (TextView) v.findViewById(R.id.tv_CANCLE);
        final LinearLayout lllease = (LinearLayout) v.findViewById(R.id.ll_lease);
        final LinearLayout llsell = (LinearLayout) v.findViewById(R.id.ll_sell);
        final ImageView ivlease = (ImageView) v.findViewById(R.id.iv_lease);
        final ImageView ivsell = (ImageView) v.findViewById(R.id.iv_sell);

        TextView dialogHint = (TextView) v.findViewById(R.id.dialog_hint);


        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(v, params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_register_notice);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 80);
        window.setAttributes(lp);

        tvENSURE.setText("下载");
        tvCANCLE.setText("取消");

        // Confirm does not check whether a row was picked, so the listener has to remember the
        // last onLease or onSell itself.
        tvENSURE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOk();
                dialog.dismiss();
            }
        });
        tvCANCLE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        lllease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting both icons on each tap keeps exactly one row shown as checked.
                ivlease.setImageResource(R.drawable.ic_contract_check);
                ivsell.setImageResource(R.drawable.ic_contract_uncheck);
                listener.onLease();
            }
        });

        llsell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivlease.setImageResource(R.drawable.ic_contract_uncheck);
                ivsell.setImageResource(R.drawable.ic_contract_check);
                listener.onSell();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Dialog listing two phone numbers; tapping one calls onTel1 or onTel2, then closes.
     */
    public static Dialog createShopTelOrderDialog(Context context, String tel1, String tel2, final OnCreateTelListener listener) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_shop_tel_order, null);

        dialog = new Dialog(context, R.style.MyDialog);
        TextView tvTel1 = (TextView) v.findViewById(R.id.tv_tel1);
        TextView tvTel2 = (TextView) v.findViewById(R.id.tv_tel2);

        tvTel1.setText(tel1);
        tvTel2.setText(tel2);

        TextView dialogHint = (TextView) v.findViewById(R.id.dialog_hint);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(v, params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_register_notice);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 100);
        window.setAttributes(lp);

        tvTel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTel1();
                dialog.dismiss();
            }
        });
        tvTel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onTel2();
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Reuses the phone layout as a choice between two shops, with name as the heading; mtype1 and
     * mtype2 are not used.
     */
    public static Dialog createShopManageDialog(Context context, String name, String shopname1, String shopname2, String mtype1, String mtype2, final OnCreateTelListener listener) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_shop_tel_order, null);
        dialog = new Dialog(context, R.style.MyDialog);
        TextView title = (TextView) v.findViewById(R.id.dialog_hint);
        TextView tvTel1 = (TextView) v.findViewById(R.id.tv_tel1);
        TextView tvTel2 = (TextView) v.findViewById(R.id.tv_tel2);

        tvTel1.setText(shopname1);
        tvTel2.setText(shopname2);
        title.setText(name);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(v, params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_register_notice);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 100);
        window.setAttributes(lp);

        tvTel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here the dialog is closed before the callback runs, the reverse of
                // createShopTelOrderDialog, so a listener that opens a new dialog does so after
                // this one is gone.
                dialog.dismiss();
                listener.onTel1();
            }
        });
        tvTel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                listener.onTel2();
            }
        });
        dialog.show();
        return dialog;
    }

    public static interface OnCreateContractListener {
        void onOk();

        void onLease();

        void onSell();
    }

    public static interface OnCreateChooseListener {
        void onOk();

        void onChoose();
    }

    public static interface OnCreateTelListener {
        void onTel1();

        void onTel2();

    }

    /**
     * 对话框
     */
    public static Dialog cannotContact(Context context, String tips, final OnCreateOrderListener listener) {
        // One-button notice with the text in the tip view; confirm calls the listener unchecked
        // and closes.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_cannot_contact, null);

        dialog = new Dialog(context, R.style.MyDialog);

        TextView tvENSURE = (TextView) v.findViewById(R.id.tv_ENSURE);
        TextView dialogHint = (TextView) v.findViewById(R.id.dialog_hint);
        TextView name = (TextView) v.findViewById(R.id.tip);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(v, params);
        Window window = dialog.getWindow();

        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_register_notice);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 80);
        window.setAttributes(lp);

        name.setText(tips);
        tvENSURE.setText("确定");

        tvENSURE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOk();
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    public static interface servicetimeListener {
        void onOk();

        void daytime();

        void nighttime();
    }

    /**
     * Dialog showing day and night service times; tapping either time or the save button calls the
     * matching listener method and closes the dialog.
     */
    public static Dialog serviceTime(Context context, String daytime, String nighttime, final servicetimeListener listener) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_time_select, null);

        dialog = new Dialog(context, R.style.MyDialog);

        final TextView tvSave = (TextView) v.findViewById(R.id.tv_save);
        final TextView tvDayTime = (TextView) v.findViewById(R.id.tv_day_time);
        final TextView tvNightTime = (TextView) v.findViewById(R.id.tv_night_time);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(v, params);
        Window window = dialog.getWindow();

        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_register_notice);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 80);
        window.setAttributes(lp);
        tvDayTime.setText(daytime);
        tvNightTime.setText(nighttime);
        tvSave.setText("保存");
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOk();
                dialog.dismiss();
            }
        });
        tvDayTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.daytime();
                dialog.dismiss();
            }
        });
        tvNightTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.nighttime();
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    public static interface OnAddGroupListener {
        void onOk(String name, Dialog dialog);

        void onOk();

        void onCancle();
    }

    /**
     * Asks for a group name with the keyboard opened after 200 ms; confirm passes the text and the
     * dialog to the listener without closing it.
     */
    public static Dialog createAddGroupDialog(Context context, final OnAddGroupListener addGroupListener) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_add_group, null);
        v.findFocus();
        dialog = new Dialog(context, R.style.MyDialog);
        final EditText group_name = (EditText) v.findViewById(R.id.group_name);
        TextView tvENSURE = (TextView) v.findViewById(R.id.tv_ENSURE);
        TextView tvCANCLE = (TextView) v.findViewById(R.id.tv_CANCLE);

        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                DialogManager.showKeyboard(group_name);
            }
        }, 200);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(v, params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_bianmin);

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 100);
        window.setAttributes(lp);

        tvCANCLE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (addGroupListener != null) {
                    addGroupListener.onCancle();
                }
            }
        });


        tvENSURE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addGroupListener != null) {
                    // The dialog is handed over so the listener can validate the name and close it
                    // only when it accepts; the text may be empty.
                    addGroupListener.onOk(group_name.getText().toString(), dialog);
                }
            }
        });

        dialog.show();
        return dialog;
    }

    /**
     * 报单界面返回提示
     */
    public static Dialog createBackOrderDialog(Context context, String tips, final OnCreateOrderListener listener) {
        // One-button variant of the tel-order layout: the tip view is hidden, the caller's text
        // goes into dialog_hint in a fixed color at size 16, and cancel is removed.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_tel_order, null);

        dialog = new Dialog(context, R.style.MyDialog);

        TextView tvENSURE = (TextView) v.findViewById(R.id.tv_ENSURE);
        TextView tvCANCLE = (TextView) v.findViewById(R.id.tv_CANCLE);
        TextView dialogHint = (TextView) v.findViewById(R.id.dialog_hint);
        TextView name = (TextView) v.findViewById(R.id.tip);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(v, params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // INVISIBLE keeps the tip view's space in the layout, while GONE on cancel below removes
        // the button's space.
        name.setVisibility(View.INVISIBLE);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_register_notice);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 80);
        window.setAttributes(lp);

        dialogHint.setText(tips);
        dialogHint.setTextColor(Color.parseColor("#4fa8df"));
        dialogHint.setTextSize(16);
        tvENSURE.setText("确定");
        tvCANCLE.setText("取消");
        tvCANCLE.setVisibility(View.GONE);

        tvENSURE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOk();
                dialog.dismiss();
            }
        });
        tvCANCLE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * 删除课程
     */
    public static Dialog createDeleteCourseDialog(Context context, String tips, final OnCreateOrderListener listener) {
        // Confirm/cancel dialog on the delete-course layout with the delete label on confirm; only
        // confirm calls the listener.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_delete_course, null);

        dialog = new Dialog(context, R.style.MyDialog);

        TextView tvENSURE = (TextView) v.findViewById(R.id.tv_ENSURE);
        TextView tvCANCLE = (TextView) v.findViewById(R.id.tv_CANCLE);
        TextView dialogHint = (TextView) v.findViewById(R.id.dialog_hint);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(v, params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_register_notice);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 80);
        window.setAttributes(lp);

        dialogHint.setText(tips);
        dialogHint.setTextSize(16);
        tvENSURE.setText("删除");
        tvCANCLE.setText("取消");
        // Cancel is forced visible here, whatever the layout sets.
        tvCANCLE.setVisibility(View.VISIBLE);


        tvENSURE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOk();
                dialog.dismiss();
            }
        });
        tvCANCLE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * 确定/取消对话框
     */
    public static Dialog createOkDialog(Context context, String tips, final OnCreateOrderListener listener) {
        // Same layout and flow as createDeleteCourseDialog, with the plain confirm label instead
        // of the delete label.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_delete_course, null);

        dialog = new Dialog(context, R.style.MyDialog);

        TextView tvENSURE = (TextView) v.findViewById(R.id.tv_ENSURE);
        TextView tvCANCLE = (TextView) v.findViewById(R.id.tv_CANCLE);
        TextView dialogHint = (TextView) v.findViewById(R.id.dialog_hint);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(v, params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_register_notice);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 80);
        window.setAttributes(lp);

        dialogHint.setText(tips);
        dialogHint.setTextSize(16);
        tvENSURE.setText("确定");
        tvCANCLE.setText("取消");
        tvCANCLE.setVisibility(View.VISIBLE);


        tvENSURE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOk();
                dialog.dismiss();
            }
        });
        tvCANCLE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * 删除课程
     */
    public static Dialog deleteCourseDialog(Context context, String tip, final OnCreateOrderListener listener) {
        // Confirm/cancel dialog on the dialog_delete_coursenew layout; confirm calls the listener
        // unchecked and closes.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_delete_coursenew, null);

        dialog = new Dialog(context, R.style.MyDialog);

        TextView tvENSURE = (TextView) v.findViewById(R.id.tv_ENSURE);
        TextView tvCANCLE = (TextView) v.findViewById(R.id.tv_CANCLE);
        TextView dialogHint = (TextView) v.findViewById(R.id.dialog_hint);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(v, params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_register_notice);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 80);
        window.setAttributes(lp);

        dialogHint.setText(tip);

        tvENSURE.setText("确定");
        tvCANCLE.setText("取消");

        tvENSURE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOk();
                dialog.dismiss();
            }
        });
        tvCANCLE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * 申请提现
     */
    public static Dialog applyMoneyDialog(Context context, String tip, String ok, final OnCreateOrderListener listener) {
        // Withdrawal confirmation with a caller-chosen confirm label; cancel closes without a
        // callback.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_apply_money, null);

        dialog = new Dialog(context, R.style.MyDialog);

        TextView tvENSURE = (TextView) v.findViewById(R.id.tv_ENSURE);
        TextView tvCANCLE = (TextView) v.findViewById(R.id.tv_CANCLE);
        TextView dialogHint = (TextView) v.findViewById(R.id.dialog_hint);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(v, params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_register_notice);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 80);
        window.setAttributes(lp);

        dialogHint.setText(tip);

        tvENSURE.setText(ok);
        tvCANCLE.setText("取消");

        tvENSURE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOk();
                dialog.dismiss();
            }
        });
        tvCANCLE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * 对话框
     */
    public static Dialog createOrderDialog(Context context, String tip, final OnCreateOrderListener listener) {
        // Generic confirm/cancel dialog on the registration notice layout; only confirm calls the
        // listener.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_registerbaomu_notic, null);

        dialog = new Dialog(context, R.style.MyDialog);

        TextView tvENSURE = (TextView) v.findViewById(R.id.tv_ENSURE);
        TextView tvCANCLE = (TextView) v.findViewById(R.id.tv_CANCLE);
        TextView dialogHint = (TextView) v.findViewById(R.id.dialog_hint);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(v, params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_register_notice);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 80);
        window.setAttributes(lp);

        dialogHint.setText(tip);
        tvENSURE.setText("确定");
        tvCANCLE.setText("取消");

        tvENSURE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOk();
                dialog.dismiss();
            }
        });
        tvCANCLE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * 对话框
     */
    public static Dialog createOneOkDialog(Context context, String tip, final OnCreateOrderListener listener) {
        // Same as createOrderDialog with the cancel button removed, so confirm is the only way to
        // act.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_registerbaomu_notic, null);

        dialog = new Dialog(context, R.style.MyDialog);

        TextView tvENSURE = (TextView) v.findViewById(R.id.tv_ENSURE);
        TextView tvCANCLE = (TextView) v.findViewById(R.id.tv_CANCLE);
        TextView dialogHint = (TextView) v.findViewById(R.id.dialog_hint);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(v, params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_register_notice);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 80);
        window.setAttributes(lp);

        dialogHint.setText(tip);
        tvENSURE.setText("确定");
        tvCANCLE.setText("取消");
        tvCANCLE.setVisibility(View.GONE);

        tvENSURE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOk();
                dialog.dismiss();
            }
        });
        tvCANCLE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * 对话框
     */
    public static Dialog createUploadDialog(Context context, String cancel, String tip, final OnCreateOrderListener listener) {
        // Notice with a fixed upload-schedule confirm label and a caller-chosen cancel label; note
        // that cancel comes before tip in the parameter list.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_registerbaomu_notic, null);

        dialog = new Dialog(context, R.style.MyDialog);

        TextView tvENSURE = (TextView) v.findViewById(R.id.tv_ENSURE);
        TextView tvCANCLE = (TextView) v.findViewById(R.id.tv_CANCLE);
        TextView dialogHint = (TextView) v.findViewById(R.id.dialog_hint);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(v, params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_register_notice);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 80);
        window.setAttributes(lp);

        dialogHint.setText(tip);
        tvENSURE.setText("上传课程表");
        tvCANCLE.setText(cancel);

        tvENSURE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOk();
                dialog.dismiss();
            }
        });
        tvCANCLE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * 可选择不再提示的提示框
     */
    public static Dialog createFreeTipDialog(Context context, String tip, final OnCreateOrderListener listener) {
        // Notice with an acknowledge button and a do-not-show-again button; the roles are swapped
        // compared with the other dialogs.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_registerbaomu_notic, null);

        dialog = new Dialog(context, R.style.MyDialog);

        TextView tvENSURE = (TextView) v.findViewById(R.id.tv_ENSURE);
        TextView tvCANCLE = (TextView) v.findViewById(R.id.tv_CANCLE);
        TextView dialogHint = (TextView) v.findViewById(R.id.dialog_hint);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(v, params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_register_notice);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 80);
        window.setAttributes(lp);

        dialogHint.setText(tip);
        tvENSURE.setText("我知道了");
        tvCANCLE.setText("不再提示");

        // The acknowledge button sits in the confirm slot but only closes; it never calls the
        // listener.
        tvENSURE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The do-not-show-again choice is the one that calls onOk, so the listener's onOk is where
        // the caller should record that the tip is suppressed.
        tvCANCLE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onOk();
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }


    public static interface OnAttention {
        void onOk(String number);
    }

    /**
     * 带输入框的对话框
     */
    public static Dialog setAttention(Context context, String tip, final OnAttention listener) {

        // Dialog with a text field; confirm passes the raw text to the listener, even when empty,
        // and then closes.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_attention, null);

        dialog = new Dialog(context, R.style.MyDialog);

        TextView tvENSURE = (TextView) v.findViewById(R.id.tv_ENSURE);
        TextView tvCANCLE = (TextView) v.findViewById(R.id.tv_CANCLE);
        final EditText etPassword = (EditText) v.findViewById(R.id.et_password);
        TextView dialogHint = (TextView) v.findViewById(R.id.dialog_hint);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(v, params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_register_notice);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 80);
        window.setAttributes(lp);

        dialogHint.setText(tip);
        tvENSURE.setText("确定");
        tvCANCLE.setText("取消");

        tvENSURE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOk(etPassword.getText().toString());


                dialog.dismiss();
            }
        });
        tvCANCLE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * 输入价格，只允许数字和小数点
     */
    public static Dialog saveRecommendPrice(Context context, String tip, final String hint, final OnAttention listener) {

        // Price entry dialog with a live filter: input that fails
        // CourseContentDetailActivity.isOnlyPointNumber is trimmed as it is typed, and the
        // complete button looks enabled only while the field is non-empty.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_saverecommendprice, null);

        dialog = new Dialog(context, R.style.MyDialog);

        final TextView tvENSURE = (TextView) v.findViewById(R.id.textComplete);
        final EditText etPassword = (EditText) v.findViewById(R.id.et_password);
        TextView dialogHint = (TextView) v.findViewById(R.id.dialog_hint);
        etPassword.setHint(hint);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(v, params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_register_notice);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 80);
        window.setAttributes(lp);

        dialogHint.setText(tip);

        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The cursor is read first because the character to drop is the one just before
                // it, where the last typed character normally lands.
                int selectionStart = etPassword.getSelectionStart();
                int selectionEnd = etPassword.getSelectionEnd();
                // Each failing pass drops the character before the cursor; that edit calls this
                // method again, so passes repeat until the text passes, empties or the cursor
                // reaches 0. Typing a letter after "12" gives "12a" with the cursor at 3, and
                // delete(2, 3) restores "12".
                if (!CourseContentDetailActivity.isOnlyPointNumber(etPassword.getText().toString()) && !TextUtils.isEmpty(etPassword.getText().toString()) && selectionStart > 0) {
                    editable.delete(selectionStart - 1, selectionEnd);
                }

                // The button background follows the text after filtering: any text shows the
                // enabled drawable, an empty field the plain one.
                if (!TextUtils.isEmpty(etPassword.getText().toString())) {
                    tvENSURE.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
                } else {
                    tvENSURE.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_textcomplete_selector));
                }
            }
        });

        tvENSURE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener always receives the text, even when empty, but the dialog closes
                // only when there is text, so an empty confirm leaves it open for another try.
                listener.onOk(etPassword.getText().toString());
                if (!TextUtils.isEmpty(etPassword.getText().toString())) {
                    dialog.dismiss();
                }
            }
        });

        dialog.show();
        return dialog;
    }

    /**
     * 填写快递单号
     */
    public static Dialog setOrderNum(Context context, final OnAttention listener) {

        // Asks for a tracking number; confirm refuses an empty field with a toast and keeps the
        // dialog open.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_order_num, null);

        dialog = new Dialog(context, R.style.MyDialog);

        TextView tvENSURE = (TextView) v.findViewById(R.id.tv_ENSURE);
        TextView tvCANCLE = (TextView) v.findViewById(R.id.tv_CANCLE);
        final EditText etPassword = (EditText) v.findViewById(R.id.et_password);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(v, params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_register_notice);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 80);
        window.setAttributes(lp);

        tvENSURE.setText("确定");
        tvCANCLE.setText("取消");

        tvENSURE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a length of zero is rejected; whitespace-only input passes and is sent as
                // typed.
                if (etPassword.getText().toString().length() > 0) {
                    listener.onOk(etPassword.getText().toString());
                    dialog.dismiss();
                } else {
                    Toast.makeText(context, "请填写快递单号", Toast.LENGTH_SHORT).show();
                }
            }
        });
        tvCANCLE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * 地图对话框
     */
    public static Dialog createDituDialog(Context context, String tip, final OnCreateOrderListener listener) {
        // One-button map notice; cancel is hidden, so confirm calling the listener is the only
        // action.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_registerbaomu_notic, null);

        dialog = new Dialog(context, R.style.MyDialog);

        TextView tvENSURE = (TextView) v.findViewById(R.id.tv_ENSURE);
        TextView tvCANCLE = (TextView) v.findViewById(R.id.tv_CANCLE);
        TextView dialogHint = (TextView) v.findViewById(R.id.dialog_hint);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(v, params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_register_notice);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 80);
        window.setAttributes(lp);

        dialogHint.setText(tip);
        tvENSURE.setText("确定");
        tvCANCLE.setVisibility(View.GONE);
        tvCANCLE.setText("取消");

        tvENSURE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOk();
                dialog.dismiss();
            }
        });
        tvCANCLE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Confirm/cancel dialog with a caller-chosen confirm label; only confirm calls the listener.
     */
    public static Dialog createEditDialog(Context context, String tip, String okName, final OnCreateOrderListener listener) {

        View v = LayoutInflater.from(context).inflate(R.layout.dialog_registerbaomu_notic, null);

        dialog = new Dialog(context, R.style.MyDialog);

        TextView tvENSURE = (TextView) v.findViewById(R.id.tv_ENSURE);
        TextView tvCANCLE = (TextView) v.findViewById(R.id.tv_CANCLE);
        TextView dialogHint = (TextView) v.findViewById(R.id.dialog_hint);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(v, params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_register_notice);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 80);
        window.setAttributes(lp);

        dialogHint.setText(tip);
        tvENSURE.setText(okName);
        tvCANCLE.setText("取消");

        tvENSURE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOk();
                dialog.dismiss();
            }
        });
        tvCANCLE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }


    /**
     * 对话框
     */
    public static Dialog createDeleteDialog(Context context, String tip, final OnCreateOrderListener listener) {
        // Plain confirm/cancel dialog with fixed labels; only confirm calls the listener.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_registerbaomu_notic, null);

        dialog = new Dialog(context, R.style.MyDialog);

        TextView tvENSURE = (TextView) v.findViewById(R.id.tv_ENSURE);
        TextView tvCANCLE = (TextView) v.findViewById(R.id.tv_CANCLE);
        TextView dialogHint = (TextView) v.findViewById(R.id.dialog_hint);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(v, params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_register_notice);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 80);
        window.setAttributes(lp);

        dialogHint.setText(tip);
        tvENSURE.setText("确定");
        tvCANCLE.setText("取消");

        tvENSURE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOk();
                dialog.dismiss();
            }
        });
        tvCANCLE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Order alert built as its own Dialog instead of the static field, sized from the display and
     * placed in a system alert window so it can appear over other apps.
     */
    public static Dialog newOrderDialog(Context context, String tip, String btn, final OnCreateOrderListener listener) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_new_order, null);

        // Kept local so showing this alert does not replace the static dialog field, and the
        // button closes exactly this dialog.
        final Dialog dialogOrder = new Dialog(context, R.style.app_loading_theme);

        TextView tvENSURE = (TextView) v.findViewById(R.id.tv_ENSURE);
        TextView dialogHint = (TextView) v.findViewById(R.id.dialog_hint);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialogHint.setText(tip);
        tvENSURE.setText(btn);
        tvENSURE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOk();
                dialogOrder.dismiss();
            }
        });
        //上面dialog设置自定义布局并处理布局点击事件
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        // p is the same object as params, so these sizes apply to the content view's layout
        // params.
        LinearLayout.LayoutParams p = params;
        // Width is 80% of the display and height 75% of that width: a 1080 px display gives 864 ×
        // 648.
        p.width = (int) (d.getWidth() * 0.8); //宽度
        p.height = (int) (p.width * 0.75);
        v.setLayoutParams(params);
        dialogOrder.setContentView(v);
        // TYPE_SYSTEM_ALERT windows need the overlay permission; without it, show() fails when
        // adding the window.
        dialogOrder.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        WindowManager.LayoutParams params1 = dialogOrder.getWindow().getAttributes();
        params1.width = (int) (d.getWidth() * 0.8); //宽度
        params1.height = (int) (params1.width * 0.75);
        dialogOrder.getWindow().setAttributes(params1);
        dialogOrder.show();
        return dialogOrder;
    }

    /**
     * Confirm/cancel dialog with a caller-set title and body; only confirm calls the listener.
     */
    public static Dialog newPrblemDialog(Context context, String tip, String titel, final OnCreateOrderListener listener) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_new_porblem, null);

        dialog = new Dialog(context, R.style.MyDialog);

        TextView tvENSURE = (TextView) v.findViewById(R.id.tv_ENSURE);
        TextView tvCANCLE = (TextView) v.findViewById(R.id.tv_CANCLE);
        TextView dialogHint = (TextView) v.findViewById(R.id.dialog_hint);
        TextView tvTitel = (TextView) v.findViewById(R.id.tv_title);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(v, params);
        Window window = dialog.getWindow();

        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_register_notice);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 80);
        window.setAttributes(lp);

        dialogHint.setText(tip);
        tvTitel.setText(titel);

        tvENSURE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOk();
                dialog.dismiss();
            }
        });
        tvCANCLE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Two-column wheel picker for a service time range, with the range label between the columns;
     * context must be an Activity because it is cast for the picker.
     */
    public static void createServiceTimeSelectDialog(Context context, ArrayList<String> firstData, ArrayList<String> secondData, DoublePicker.OnPickListener listener) {
        DoublePicker picker = new DoublePicker((Activity) context, firstData, secondData);
        picker.setSecondLabel("到", "");
        picker.setCycleDisable(false);
        picker.setDividerVisible(true);
        // Index 4 of firstData and index 28 of secondData are preselected, so both lists need at
        // least that many entries for the preselection to land on real items.
        picker.setSelectedIndex(4, 28);
        picker.setCancelTextColor(context.getResources().getColor(R.color.theme_color));
        picker.setSubmitTextColor(context.getResources().getColor(R.color.theme_color));
        picker.setTopLineColor(context.getResources().getColor(R.color.theme_color));
        picker.setDividerColor(context.getResources().getColor(R.color.theme_color));
        picker.setTextColor(context.getResources().getColor(R.color.theme_color));
        picker.setOnPickListener(listener);
        picker.show();
    }

    /**
     * Two-column picker with a title and no range label, styled with the comment and chart colors
     * instead of the theme color.
     */
    public static void createTwoSelectDialog(Context context, ArrayList<String> firstData, ArrayList<String> secondData, DoublePicker.OnPickListener listener) {
        DoublePicker picker = new DoublePicker((Activity) context, firstData, secondData);
        picker.setSecondLabel("", "");
        picker.setCycleDisable(true);
        picker.setDividerVisible(true);
        // Preselects index 1 of firstData and index 2 of secondData.
        picker.setSelectedIndex(1, 2);
        picker.setCancelTextColor(context.getResources().getColor(R.color.textname_comment));
        picker.setSubmitTextColor(context.getResources().getColor(R.color.textname_comment));
        picker.setTopLineColor(context.getResources().getColor(R.color.bg_chart_strik));
        picker.setDividerColor(context.getResources().getColor(R.color.bg_chart_strik));
        picker.setDividerRatio(1);
        picker.setTitleText("服务时间");
        picker.setTitleTextColor(context.getResources().getColor(R.color.textname_comment));
        picker.setTextColor(context.getResources().getColor(R.color.textname_comment));
        picker.setOnPickListener(listener);
        picker.show();
    }

    /**
     * Day-shift version of the range picker, preselecting index 18 on the left and 42 on the
     * right.
     */
    public static void createServiceDayTimeSelectDialog(Context context, ArrayList<String> firstData, ArrayList<String> secondData, DoublePicker.OnPickListener listener) {
        DoublePicker picker = new DoublePicker((Activity) context, firstData, secondData);
        picker.setSecondLabel("到", "");
        picker.setCycleDisable(false);
        picker.setDividerVisible(true);
        picker.setSelectedIndex(18, 42);
        picker.setCancelTextColor(context.getResources().getColor(R.color.theme_color));
        picker.setSubmitTextColor(context.getResources().getColor(R.color.theme_color));
        picker.setTopLineColor(context.getResources().getColor(R.color.theme_color));
        picker.setDividerColor(context.getResources().getColor(R.color.theme_color));
        picker.setTextColor(context.getResources().getColor(R.color.theme_color));
        picker.setOnPickListener(listener);
        picker.show();
    }

    /**
     * Night-shift version of the range picker; the preselection is reversed compared with the day
     * version, 42 on the left and 18 on the right.
     */
    public static void createServiceNightTimeSelectDialog(Context context, ArrayList<String> firstData, ArrayList<String> secondData, DoublePicker.OnPickListener listener) {
        DoublePicker picker = new DoublePicker((Activity) context, firstData, secondData);
        picker.setSecondLabel("到", "");
        picker.setCycleDisable(false);
        picker.setDividerVisible(true);
        picker.setSelectedIndex(42, 18);
        picker.setCancelTextColor(context.getResources().getColor(R.color.theme_color));
        picker.setSubmitTextColor(context.getResources().getColor(R.color.theme_color));
        picker.setTopLineColor(context.getResources().getColor(R.color.theme_color));
        picker.setDividerColor(context.getResources().getColor(R.color.theme_color));
        picker.setTextColor(context.getResources().getColor(R.color.theme_color));
        picker.setOnPickListener(listener);
        picker.show();
    }


    /**
     * Asks to confirm deleting a named group; both buttons close the dialog before calling onOk or
     * onCancle.
     */
    public static Dialog createDelGroupDialog(Context context, String group_name, final OnInputListener inputListener) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_del_group, null);
        v.findFocus();
        dialog = new Dialog(context, R.style.MyDialog);

        final TextView tips1 = (TextView) v.findViewById(R.id.tips1);
        TextView tvENSURE = (TextView) v.findViewById(R.id.tv_ENSURE);
        TextView tvCANCLE = (TextView) v.findViewById(R.id.tv_CANCLE);

        // The group name is shown in quotes after the fixed confirm-delete text.
        tips1.setText("确认删除" + "\"" + group_name + "\"");

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(v, params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_bianmin);

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 20);
        window.setAttributes(lp);

        tvCANCLE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (inputListener != null) {
                    inputListener.onCancle();
                }
            }
        });


        tvENSURE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (inputListener != null) {
                    inputListener.onOk();
                }
            }
        });

        dialog.show();
        return dialog;
    }

    /**
     * 从业年限
     */
    public static void createExperienceSelectDialog(Context context, String[] years, OptionPicker.OnOptionPickListener listener) {
        // Wheel picker over the given year labels, passing the pick to the caller's OptionPicker
        // listener.
        OptionPicker picker = new OptionPicker((Activity) context, years);
        picker.setCycleDisable(false);
        picker.setCancelTextColor(context.getResources().getColor(R.color.theme_color));
        picker.setSubmitTextColor(context.getResources().getColor(R.color.theme_color));
        picker.setTopLineColor(context.getResources().getColor(R.color.theme_color));
        picker.setDividerColor(context.getResources().getColor(R.color.theme_color));
        picker.setTextColor(context.getResources().getColor(R.color.theme_color));
        picker.setOnOptionPickListener(listener);
        picker.show();
    }

    /**
     * Year-month picker over a fixed year range, preselected to the current month.
     */
    public static void createTimeSelectDialog(Context context, DatePicker.OnYearMonthPickListener listener) {
        Calendar calendar = Calendar.getInstance();

        // 年月模式
        DatePicker picker = new DatePicker((Activity) context, 1);
        picker.setCycleDisable(false);
        picker.setRangeStart(1900, 1, 1);
        picker.setRangeEnd(2090, 12, 31);
        // Calendar.MONTH counts from 0 while the picker counts from 1, as its range arguments
        // show, hence the + 1.
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);

        picker.setCancelTextColor(context.getResources().getColor(R.color.theme_color));
        picker.setSubmitTextColor(context.getResources().getColor(R.color.theme_color));
        picker.setTopLineColor(context.getResources().getColor(R.color.theme_color));
        picker.setDividerColor(context.getResources().getColor(R.color.theme_color));
        picker.setTextColor(context.getResources().getColor(R.color.theme_color));
        picker.setOnDatePickListener(listener);
        picker.show();
    }

    /**
     * Year-month-day picker over the same fixed range, preselected to today.
     */
    public static void createTimeSelectDialog(Context context, DatePicker.OnYearMonthDayPickListener listener) {
        Calendar calendar = Calendar.getInstance();

        // 年月日模式
        DatePicker picker = new DatePicker((Activity) context, 0);
        picker.setCycleDisable(false);
        picker.setRangeStart(1900, 1, 1);
        picker.setRangeEnd(2090, 12, 31);
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));

        picker.setCancelTextColor(context.getResources().getColor(R.color.theme_color));
        picker.setSubmitTextColor(context.getResources().getColor(R.color.theme_color));
        picker.setTopLineColor(context.getResources().getColor(R.color.theme_color));
        picker.setDividerColor(context.getResources().getColor(R.color.theme_color));
        picker.setTextColor(context.getResources().getColor(R.color.theme_color));
        picker.setOnDatePickListener(listener);
        picker.show();
    }

    /**
     * Date-and-time picker limited to dates from today through the end of the year fifty years
     * ahead, preselected to today at 12:00.
     */
    public static void createDateAndTimeSelectDialog(Context context, DateTimePicker.OnYearMonthDayTimePickListener listener) {
        Calendar calendar = Calendar.getInstance();

        DateTimePicker picker = new DateTimePicker((Activity) context, 3);
        picker.setCycleDisable(false);
        // The range start is today, so earlier dates cannot be picked; the month is shifted from
        // Calendar's 0-based value.
        picker.setDateRangeStart(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        picker.setDateRangeEnd(calendar.get(Calendar.YEAR) + 50, 12, 31);
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), 12, 0);
        picker.setCancelTextColor(context.getResources().getColor(R.color.theme_color));
        picker.setSubmitTextColor(context.getResources().getColor(R.color.theme_color));
        picker.setTopLineColor(context.getResources().getColor(R.color.theme_color));
        picker.setDividerColor(context.getResources().getColor(R.color.theme_color));
        picker.setTextColor(context.getResources().getColor(R.color.theme_color));
        picker.setOnDateTimePickListener(listener);
        picker.show();
    }

    /**
     * Month-day-time picker without a year, limited to dates from today through the end of the
     * current year and preselected to today at 12:00.
     */
    public static void createNoYearDateAndTimeSelectDialog(Context context, DateTimePicker1.OnMonthDayTimePickListener listener) {
        Calendar calendar = Calendar.getInstance();

        DateTimePicker1 picker = new DateTimePicker1((Activity) context, 3);
        picker.setCycleDisable(false);
        picker.setDateRangeStart(calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        picker.setDateRangeEnd(12, 31);
        picker.setSelectedItem(calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), 12, 0);
        picker.setCancelTextColor(context.getResources().getColor(R.color.theme_color));
        picker.setSubmitTextColor(context.getResources().getColor(R.color.theme_color));
        picker.setTopLineColor(context.getResources().getColor(R.color.theme_color));
        picker.setDividerColor(context.getResources().getColor(R.color.theme_color));
        picker.setTextColor(context.getResources().getColor(R.color.theme_color));
        picker.setOnDateTimePickListener(listener);
        picker.show();
    }
    /**
     * Hour-minute picker in theme colors, reporting the chosen time to the caller's listener.
     */
    public static void createNewTimeSelectDialog(Context context,TimePicker.OnTimePickListener listener) {
        Calendar calendar = Calendar.getInstance();

        TimePicker picker = new TimePicker((Activity) context, 3);
        picker.setCycleDisable(false);
        picker.setCancelTextColor(context.getResources().getColor(R.color.theme_color));
        picker.setSubmitTextColor(context.getResources().getColor(R.color.theme_color));
        picker.setTopLineColor(context.getResources().getColor(R.color.theme_color));
        picker.setDividerColor(context.getResources().getColor(R.color.theme_color));
        picker.setTextColor(context.getResources().getColor(R.color.theme_color));
        picker.setRangeStart(7,0);//7 点之前不可选
        picker.setOnTimePickListener(listener);
        picker.show();
    }

    public static interface OnTimeSelectlListener {
        void onClick(String dateSelect);
    }

    /**
     * Platform DatePickerDialog preselected to today; the chosen date is returned as a
     * year-month-day string without zero padding.
     */
    public static Dialog createTimeSelectDialog(Context context, final OnTimeSelectlListener onTimeSelectlListener) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(android.widget.DatePicker view, int year, int month, int day) {
                if (onTimeSelectlListener != null) {
                    // The dialog here is the DatePickerDialog just stored in the static field,
                    // unless another factory replaces it before the user picks; with a null
                    // listener nothing is closed or reported.
                    dialog.dismiss();
                    // month from the widget is 0-based, so a pick of year Y, month index 2, day 5
                    // becomes "Y-3-5".
                    onTimeSelectlListener.onClick(year + "-" + (month + 1) + "-" + day);
                }
            }
        };
        dialog = new DatePickerDialog(context, dateListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
        return dialog;
    }

    /**
     * Builds half-hour slots from the start hour to the end hour; the start minute is ignored, and
     * the end slot at :30 is kept unless the end minute is 0. Hours and minutes must parse as
     * integers, and a start hour after the end hour gives an empty list.
     */
    private static List<WorkeTimeVo> getTimeList(WorkeTimeVo startVo, WorkeTimeVo endVo) {
        List<WorkeTimeVo> timeVos = new ArrayList<>();
        // Both bounds are re-parsed from strings on every pass; a non-numeric hour throws
        // NumberFormatException.
        for (int i = Integer.parseInt(startVo.getHour()); i <= Integer.parseInt(endVo.getHour()); i++) {
            for (int j = 0; j <= 1; j++) {
                // Skips only the :30 slot of the end hour when the end minute is 0: start 8 and
                // end 10:00 give 8:00, 8:30, 9:00, 9:30, 10:00.
                if (i != Integer.parseInt(endVo.getHour()) || Integer.parseInt(endVo.getMinute()) != 0 || j != 1) {
                    // With end minute 30 this branch adds hh:00 for the end hour, and the else
                    // branch then adds hh:30 on the next pass, so start 8 and end 10:30 end with
                    // 10:00, 10:30.
                    if (i == Integer.parseInt(endVo.getHour()) && Integer.parseInt(endVo.getMinute()) == 30 && j == 0) {
                        WorkeTimeVo vo = new WorkeTimeVo(i + "", "00");
                        timeVos.add(vo);
                    } else {
                        // j picks the minute: 0 gives "00", 1 gives "30"; the hour is stored
                        // without padding, e.g. "9".
                        WorkeTimeVo vo = j == 0 ? new WorkeTimeVo(i + "", "00") : new WorkeTimeVo(i + "", "30");
                        timeVos.add(vo);
                    }
                }
            }
        }
        return timeVos;
    }

    /**
     * Centered notice sized from the device width with a confirm button and an edit-details
     * button; the latter closes the dialog and opens the edit screen chosen by modifyDate from
     * mtype.
     */
    public static Dialog createHintDialog(final Context context, String tip, final String mtype) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_hint, null);

        dialog = new Dialog(context, R.style.MyDialog);
        TextView tvENSURE = (TextView) v.findViewById(R.id.tv_ENSURE);
        TextView tv_modify = (TextView) v.findViewById(R.id.tv_modify_ziliao);
        TextView dialogHint = (TextView) v.findViewById(R.id.dialog_hint);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Width is 70% of DeviceUtil's width and height 55% of that, both truncated: 1080 gives
        // 756 × 415.
        int width = (int) (0.7 * DeviceUtil.getWidth((Activity) context));
        int height = (int) (0.55 * width);
        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT); // 定义布局参数
        params1.height = height;
        params1.width = width;
        // The same size goes on the view and on the window attributes below, so the content and
        // the window agree.
        v.setLayoutParams(params1);
        dialog.setContentView(v);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_register_notice);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = width;
        lp.height = height;
        window.setAttributes(lp);

        dialogHint.setText(tip);
        tvENSURE.setText("确定");
        tv_modify.setText("修改资料");

        tvENSURE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The dialog is closed first, then modifyDate starts the edit screen for the first
                // matching code in mtype.
                modifyDate(mtype, context);
            }
        });

        dialog.show();
        return dialog;

    }

    /**
     * One-button tip on the new tip layout, with the text in dialog_hint_tip; the button calls the
     * listener unchecked and closes.
     */
    public static Dialog createNewTipDialog(Context context, String tip, final OnCreateTipListener listener) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_new_tip_layout, null);

        dialog = new Dialog(context, R.style.MyDialog);

        TextView tvENSURE = (TextView) v.findViewById(R.id.tv_ENSURE);
        TextView dialogHint = (TextView) v.findViewById(R.id.dialog_hint_tip);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(v, params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_register_notice);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 80);
        window.setAttributes(lp);

        dialogHint.setText(tip);
        tvENSURE.setText("我知道了");

        tvENSURE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOk();
                dialog.dismiss();
            }
        });

        dialog.show();
        return dialog;
    }

    /**
     * Same as createNewTipDialog but on dialog_tip_layout, with the text in dialog_hint.
     */
    public static Dialog createTipDialog(Context context, String tip, final OnCreateTipListener listener) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_tip_layout, null);

        dialog = new Dialog(context, R.style.MyDialog);

        TextView tvENSURE = (TextView) v.findViewById(R.id.tv_ENSURE);
        TextView dialogHint = (TextView) v.findViewById(R.id.dialog_hint);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(v, params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_register_notice);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 80);
        window.setAttributes(lp);

        dialogHint.setText(tip);
        tvENSURE.setText("我知道了");

        tvENSURE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOk();
                dialog.dismiss();
            }
        });

        dialog.show();
        return dialog;
    }

    /**
     * Sign-up result dialog sized like createHintDialog; code "1" reveals the title line, empty
     * sure falls back to the confirm label, and empty canncle removes the second button.
     */
    public static Dialog createBaomingDialog(Context context, String title, String tip, String code, String sure, String canncle, TotopListener toplistener) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_hintb, null);
        dialog = new Dialog(context, R.style.MyDialog);
        TextView tvENSURE = (TextView) v.findViewById(R.id.tv_ENSURE);
        TextView tv_modify = (TextView) v.findViewById(R.id.tv_modify_ziliao);
        TextView dialog_sucess = (TextView) v.findViewById(R.id.dialog_sucess);
        TextView dialogHint = (TextView) v.findViewById(R.id.dialog_hint);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        int width = (int) (0.7 * DeviceUtil.getWidth((Activity) context));
        int height = (int) (0.55 * width);
        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT); // 定义布局参数
        params1.height = height;
        params1.width = width;
        v.setLayoutParams(params1);
        dialog.setContentView(v);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_register_notice);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = width;
        lp.height = height;
        window.setAttributes(lp);

        dialogHint.setText(tip);
        // An empty or null sure keeps the default confirm label, so callers can pass null.
        if (!TextUtils.isEmpty(sure)) {
            tvENSURE.setText(sure);
        } else {
            tvENSURE.setText("确定");
        }
        // Without a cancel label the second button is removed entirely, leaving only confirm.
        if (!TextUtils.isEmpty(canncle)) {
            tv_modify.setText(canncle);
        } else {
            tv_modify.setVisibility(View.GONE);
        }

        tvENSURE.setTextColor(context.getResources().getColor(R.color.blue));
        tvENSURE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm closes and calls totop only when toplistener is non-null; otherwise the
                // button does nothing.
                if (toplistener != null) {
                    dialog.dismiss();
                    toplistener.totop();
                }
            }
        });
        // Only the exact string "1" shows the title; any other code, including null, hides it but
        // keeps its space.
        if (TextUtils.equals(code, "1")) {
            dialog_sucess.setVisibility(View.VISIBLE);
            dialog_sucess.setText(title);
        } else {
            dialog_sucess.setVisibility(View.INVISIBLE);
        }
        tv_modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Rating prompt sized 70% of the device width by 70% of that width; confirm, cancel, back and
     * touching outside all report to the listener.
     */
    public static Dialog createPingjiaDialog(Context context, String tip, String sure, String canncle, final OnInputListener listener) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_registerbaomu_notic, null);
        dialog = new Dialog(context, R.style.MyDialog);
        TextView tvENSURE = (TextView) v.findViewById(R.id.tv_ENSURE);
        TextView tv_CANCLE = (TextView) v.findViewById(R.id.tv_CANCLE);
        TextView dialogHint = (TextView) v.findViewById(R.id.dialog_hint);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        int width = (int) (0.7 * DeviceUtil.getWidth((Activity) context));
        // Height is 70% of the width here, taller than the 55% used by createHintDialog: 1080
        // gives 756 × 529.
        int height = (int) (0.7 * width);
        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT); // 定义布局参数
        params1.height = height;
        params1.width = width;
        v.setLayoutParams(params1);
        dialog.setContentView(v);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_register_notice);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = width;
        lp.height = height;
        window.setAttributes(lp);

        dialogHint.setText(tip);
        // Empty labels keep the layout's own button texts instead of blanking them.
        if (!TextUtils.isEmpty(sure)) {
            tvENSURE.setText(sure);
        }
        if (!TextUtils.isEmpty(canncle)) {
            tv_CANCLE.setText(canncle);
        }
        // Back or touching outside cancels the dialog, and this routes that to onCancle as well,
        // so the listener hears about every way the dialog can close without confirming.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                listener.onCancle();
                dialog.dismiss();
            }
        });

        tvENSURE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOk();
                dialog.dismiss();
            }
        });

        tv_CANCLE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onCancle();
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Walks the comma-separated codes in mtype in order and opens the edit screen for the first
     * one it recognizes, passing 1 as the last argument; unknown codes are skipped, an empty
     * string opens nothing, and a null mtype throws on split.
     */
    private static void modifyDate(String mtype, Context context) {
        String[] type = mtype.split(",");
        for (int i = 0; i < type.length; i++) {
            // Codes are compared as whole strings, so " 101" with a space does not match; 101 and
            // 102 both open the nurse screen with 101.
            if (type[i].equals(String.valueOf(101)) || type[i].equals(String.valueOf(102))) {
                ShopRegisterVo vo = new ShopRegisterVo(101);
                NavigationManager.startNurse(context, vo, 1);
                break;
            } else if (type[i].equals("109-life_company")) {
                ShopRegisterVo vo = new ShopRegisterVo(109);
                NavigationManager.startCompanyElectricalWash(context, vo, 1);
                break;
            } else if (type[i].equals(String.valueOf(103))) {
                ShopRegisterVo vo = new ShopRegisterVo(103);
                NavigationManager.startHourPayWork(context, vo, 1);
                break;
            } else if (type[i].equals(String.valueOf(104))) {
                ShopRegisterVo vo = new ShopRegisterVo(104);
                NavigationManager.startCleanner(context, vo, 1);
                break;
            } else if (type[i].equals(String.valueOf(105))) {
                ShopRegisterVo vo = new ShopRegisterVo(105);
                NavigationManager.startXiyi(context, vo, 1);
                break;
            } else if (type[i].equals(String.valueOf(106))) {
                ShopRegisterVo vo = new ShopRegisterVo(106);
                NavigationManager.startPiju(context, vo, 1);
                break;
            } else if (type[i].equals(String.valueOf(107))) {
                ShopRegisterVo vo = new ShopRegisterVo(107);
                NavigationManager.startPiju(context, vo, 1);
                break;
            } else if (type[i].equals(String.valueOf(108))) {
                ShopRegisterVo vo = new ShopRegisterVo(108);
                NavigationManager.startKaisuo(context, vo, 1);
                break;
            } else if (type[i].equals(String.valueOf(109))) {
                ShopRegisterVo vo = new ShopRegisterVo(109);
                NavigationManager.startElectricalWash(context, vo, 1);
                break;
            } else if (type[i].equals(String.valueOf(110))) {
                ShopRegisterVo vo = new ShopRegisterVo(110);
                NavigationManager.startCarryGoods(context, vo, 1);
                break;
            } else if (type[i].equals(String.valueOf(201))
                    || type[i].equals(String.valueOf(202))
                    || type[i].equals(String.valueOf(203))
                    || type[i].equals(String.valueOf(204))
                    || type[i].equals(String.valueOf(205))
                    || type[i].equals(String.valueOf(206))
                    || type[i].equals(String.valueOf(207))
                    || type[i].equals(String.valueOf(208))
                    || type[i].equals(String.valueOf(209))
                    || type[i].equals(String.valueOf(210))
                    || type[i].equals(String.valueOf(211))
                    || type[i].equals(String.valueOf(212))
                    || type[i].equals(String.valueOf(213))
                    || type[i].equals(String.valueOf(214))
                    || type[i].equals(String.valueOf(215))) {
                // Codes 201 through 215 all open the same update screen with 201.
                ShopRegisterVo vo = new ShopRegisterVo(201);
                NavigationManager.startJiaYongUpdate(context, vo, 1);
                break;
            } else if (type[i].equals(String.valueOf(301)) || type[i].equals(String.valueOf(302))
                    || type[i].equals(String.valueOf(303)) || type[i].equals(String.valueOf(304))
                    || type[i].equals(String.valueOf(305)) || type[i].equals(String.valueOf(306))) {
                // Codes 301 through 306 open the house update screen with 301 and stop the walk.
                ShopRegisterVo vo = new ShopRegisterVo(301);
                NavigationManager.startFangWuUpdate(context, vo, 1);
                break;
            } else if (type[i].equals(String.valueOf(308)) || type[i].equals(String.valueOf(307)) || type[i].equals(String.valueOf(309))) {
                // 不中断，继续检查其余类型
                ShopRegisterVo vo = new ShopRegisterVo(301);
                // Because this branch does not break, a later code can open a second screen too:
                // "307,501" starts the house screen and then the 501 screen.
                NavigationManager.startFangWuUpdate(context, vo, 1);
            } else if (type[i].equals(String.valueOf(501))) {
                ShopRegisterVo vo = new ShopRegisterVo(501);
                NavigationManager.startLvzhi(context, vo, 1);
                break;
            } else if (type[i].equals(String.valueOf(502))) {
                ShopRegisterVo vo = new ShopRegisterVo(502);
                NavigationManager.startChuangLian(context, vo, 1);
                break;
            } else if (type[i].equals(String.valueOf(503))) {
                ShopRegisterVo vo = new ShopRegisterVo(503);
                NavigationManager.startGlassPasting(context, vo, 1);
                break;
            } else if (type[i].equals(String.valueOf(504))) {
                ShopRegisterVo vo = new ShopRegisterVo(504);
                NavigationManager.startFlowerArt(context, vo, 1);
                break;
            } else if (type[i].equals(String.valueOf(402)) || type[i].equals(String.valueOf(401)) || type[i].equals(String.valueOf(403))) {
                // 401, 402 and 403 all open the same screen with 402.
                ShopRegisterVo vo = new ShopRegisterVo(402);
                NavigationManager.startHuanBao(context, vo, 1);
                break;
            } else if (type[i].equals(String.valueOf(601))) {
                ShopRegisterVo vo = new ShopRegisterVo(601);
                // The outdoor screen takes an extra "0" argument that the other screens do not.
                NavigationManager.startHuWai(context, vo, 1, "0");
                break;
            } else if (type[i].equals(String.valueOf(602))) {
                ShopRegisterVo vo = new ShopRegisterVo(602);
                NavigationManager.startActivity(context, vo, 1);
                break;
            } else if (type[i].equals(String.valueOf(603))) {
                ShopRegisterVo vo = new ShopRegisterVo(603);
                NavigationManager.startActivity(context, vo, 1);
                break;
            } else if (type[i].equals(String.valueOf(91))) {
                // Code 91 is two digits, so it is compared as its own string and does not match
                // codes such as 910.
                ShopRegisterVo vo = new ShopRegisterVo(91);
                NavigationManager.startHezuoDian(context, vo, 1);
                break;
            } else if (type[i].equals(String.valueOf(111))) {
                ShopRegisterVo vo = new ShopRegisterVo(111);
                NavigationManager.deliverWaterRegister(context, vo, 1);
                break;
            } else if (type[i].compareTo("700") > 0 && type[i].compareTo("714") < 0
                    || type[i].equals("729")) {
                // 按字符串顺序比较的类型范围
                Intent intent = new Intent(context, DeliverWaterRegisterActivity.class);
                // Both extras are set so the register screen opens in its education and modify
                // modes instead of a new registration.
                intent.putExtra("fromEdu", true);
                intent.putExtra("modify", true);
                context.startActivity(intent);
                break;
            }
        }
    }

    public interface OnCreateTipListener {
        void onOk();
    }

    public interface TotopListener {
        void totop();
    }

    /**
     * One-button prompt on dialog_prompt_notic; the button calls the listener unchecked and
     * closes.
     */
    public static Dialog promptDialog(Context context, String tip, final OnCreateOrderListener listener) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_prompt_notic, null);

        dialog = new Dialog(context, R.style.MyDialog);

        TextView tvENSURE = (TextView) v.findViewById(R.id.tv_ENSURE);
        TextView dialogHint = (TextView) v.findViewById(R.id.dialog_hint);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(v, params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_register_notice);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 80);
        window.setAttributes(lp);

        dialogHint.setText(tip);
        tvENSURE.setText("我知道了");

        tvENSURE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOk();
                dialog.dismiss();
            }
        });

        dialog.show();
        return dialog;
    }

    /**
     * One-button feedback notice; the button only closes the dialog.
     */
    public static Dialog feedback(Context context, String tip, final OnCreateOrderListener listener) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_feedback, null);

        dialog = new Dialog(context, R.style.MyDialog);

        TextView tvENSURE = (TextView) v.findViewById(R.id.tv_ENSURE);
        TextView dialogHint = (TextView) v.findViewById(R.id.dialog_hint);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(v, params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_register_notice);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 80);
        window.setAttributes(lp);

        dialogHint.setText(tip);
        tvENSURE.setText("我知道了");

        tvENSURE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
        return dialog;
    }

    /**
     * Yes/no dialog on the registration layout; only yes calls the listener.
     */
    public static Dialog yesorno(Context context, String tip, final OnCreateOrderListener listener) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_registerbaomu_notic, null);

        dialog = new Dialog(context, R.style.MyDialog);

        TextView tvENSURE = (TextView) v.findViewById(R.id.tv_ENSURE);
        TextView tvCANCLE = (TextView) v.findViewById(R.id.tv_CANCLE);
        TextView dialogHint = (TextView) v.findViewById(R.id.dialog_hint);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(v, params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_register_notice);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 80);
        window.setAttributes(lp);

        dialogHint.setText(tip);
        tvENSURE.setText("是");
        tvCANCLE.setText("否");

        tvENSURE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOk();
                dialog.dismiss();
            }
        });


        tvCANCLE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
        return dialog;
    }

    /**
     * Same as promptDialog with a different confirm label.
     */
    public static Dialog promptDialog1(Context context, String tip, final OnCreateOrderListener listener) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_prompt_notic, null);

        dialog = new Dialog(context, R.style.MyDialog);

        TextView tvENSURE = (TextView) v.findViewById(R.id.tv_ENSURE);
        TextView dialogHint = (TextView) v.findViewById(R.id.dialog_hint);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(v, params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_register_notice);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 80);
        window.setAttributes(lp);

        dialogHint.setText(tip);
        tvENSURE.setText("确认");

        tvENSURE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOk();
                dialog.dismiss();
            }
        });

        dialog.show();
        return dialog;
    }


    /**
     * Builds seven "month月day日" labels starting today, rolling into the next month and, after
     * December, the next year once the day passes the value DataUtils.getDay gives for the current
     * year and month.
     */
    public static List<String> getDataList() {
        List<String> dataVos = new ArrayList<>();
        int month = DataUtils.getCurMonth();
        int data = DataUtils.getCurDay();
        int year = DataUtils.getCurYear();
        for (int i = 0; i < 7; i++) {
            // The check runs before each label is added, so the roll-over happens on the first day
            // past the limit; if getDay gives 31 for December, starting on the 30th yields 12月30日,
            // 12月31日, 1月1日 through 1月5日.
            if (data > DataUtils.getDay(year, month)) {
                month++;
                if (month > 12) {
                    year++;
                    month = 1;
                }
                data = 1;
            }
            // The month and day are written without zero padding, e.g. 3月5日, and these exact
            // strings are what the booking dialog passes back as dataSelect.
            dataVos.add(month + "月" + data + "日");
            data++;
        }
        return dataVos;
    }

    /**
     * Builds seven weekday numbers in 1..7, one step ahead of DataUtils.getCurWay(), wrapping from
     * 7 back to 1.
     */
    public static List<Integer> getWeekList() {
        List<Integer> dataVos = new ArrayList<>();
        int week = DataUtils.getCurWay();
        for (int i = 0; i < 7; i++) {
            // The pre-increment means the first entry is getCurWay() + 1: a starting value of 6
            // gives 7, 1, 2, 3, 4, 5, 6.
            ++week;
            if (week > 7) {
                week = 1;
            }
            dataVos.add(week);
        }
        return dataVos;
    }

    /**
     * Focuses the field and asks the input method to show the keyboard; a null field is ignored.
     */
    public static void showKeyboard(EditText editText) {
        if (editText != null) {
            // Both focusable flags are set before requestFocus so the field can take focus even if
            // the layout made it unfocusable.
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) editText.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flag 0 asks for the keyboard without the implicit or forced show options.
            inputManager.showSoftInput(editText, 0);
        }
    }

}
