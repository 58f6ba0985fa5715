/*
 * Shows a bottom, full-width dialog with a two-column grid of choices and reports the chosen texts
 * joined by commas. Selection state lives in the adapter's map. The item-click callback enables
 * the confirm button only while that map is non-empty, and update() enables it for any non-empty
 * preset text. Every way of closing the dialog plays a slide-down animation: the back view, the
 * back key, confirm, and dismiss(). The real Dialog dismissal runs only when that animation ends.
 * The dismiss listener then disables confirm again.
 */
package com.zenvinia.gqy.meijielife.meijielife.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.SpaceItemDecoration;

import java.util.List;
import java.util.Map;

public class HousingEstateDialog extends Dialog {
    private View contentView;
    private View backBtn;
    private TextView confirmBtn;
    private RecyclerView recyclerView;
    /**
     * This is set to -1 in the constructor and never changed, so the listener always receives -1
     * as the position.
     */
    private int mCurrPosition;
    /**
     * Rebuilt from scratch on each confirm.
     */
    private String mCurrSelectedItem = "";
    private Animation inAnimation;
    private Animation outAnimation;
    private HouseingEstateAdapter weiXiuRangeAdapter;

    public HousingEstateDialog(@NonNull Context context, final OnItemSelectedListener onItemSelectedListener, List<String> strs, String range) {
        super(context, R.style.BottomFullDialog);
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_share_housing_estate, null, false);
        setContentView(contentView);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        backBtn = contentView.findViewById(R.id.back);
        confirmBtn = contentView.findViewById(R.id.confirm_btn);
        recyclerView = contentView.findViewById(R.id.rv_housing_estate);
        mCurrPosition = -1;
        mCurrSelectedItem = "";
        int dimens = context.getResources().getDimensionPixelSize(R.dimen.activity_jiazheng_baomu_detail_margin_top);
        // Two columns, scrolling vertically.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.addItemDecoration(new SpaceItemDecoration(dimens));
        weiXiuRangeAdapter = new HouseingEstateAdapter(context, strs);
        recyclerView.setAdapter(weiXiuRangeAdapter);
        weiXiuRangeAdapter.setOnItemClickLitener(new HouseingEstateAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, String selectItem) {
                // The adapter has already applied the click to its map, so the size here includes
                // the item just toggled.
                if(weiXiuRangeAdapter.clickItemList.size()>0){
                confirmBtn.setEnabled(true);

                }else{
                    weiXiuRangeAdapter.clickItemList.clear();
                    confirmBtn.setEnabled(false);
                }

            }
        });

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startOutAnimation(contentView);
            }
        });

        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemSelectedListener != null) {
                    mCurrSelectedItem = "";
                    // Each value is followed by a comma, and the order follows HashMap iteration
                    // rather than click order. For example, {0: A, 2: C} builds "A,C,".
                    for (Map.Entry<Integer, String> stringEntry : weiXiuRangeAdapter.clickItemList.entrySet()) {

                            mCurrSelectedItem += stringEntry.getValue() + ",";
                            Log.e("mCurrSelectedItem", mCurrSelectedItem);


                    }
                    if (!"".equals(mCurrSelectedItem)) {
                        // The substring drops the trailing comma, so "A,C," is reported as "A,C".
                        onItemSelectedListener.onClick(mCurrPosition, mCurrSelectedItem.substring(0,mCurrSelectedItem.length()-1));
                        Log.e("mCurrSelectedItem","industrySelectedListener");

                    }
                    // An empty selection is reported as "". mCurrSelectedItem is rebuilt on every
                    // confirm, so earlier text is not carried over.
                    if (TextUtils.isEmpty(mCurrSelectedItem)) {
                        onItemSelectedListener.onClick(mCurrPosition, "");
                    }

                }
                // The dialog closes after reporting, even when no listener was given.
                startOutAnimation(contentView);
            }
        });

        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the key-up is consumed. That keeps Dialog's default back handling from
                // closing the window without the slide-out.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    startOutAnimation(contentView);
                    return true;
                }
                return false;
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Confirm starts disabled the next time the dialog is shown, until a click or
                // update enables it.
                confirmBtn.setEnabled(false);
            }
        });

        // The adapter was just created with an empty map, so confirm starts disabled here.
        if(weiXiuRangeAdapter.clickItemList.size()>0){
           confirmBtn.setEnabled(true);

        }else{
            weiXiuRangeAdapter.clickItemList.clear();
            confirmBtn.setEnabled(false);
        }
    }

    /**
     * Confirm is enabled for any non-empty text, even if none of its pieces match a choice. The
     * adapter then rebuilds its selection from the same string.
     */
    public void update(String housing){
        mCurrSelectedItem = "";
        if(!TextUtils.isEmpty(housing)){
            confirmBtn.setEnabled(true);
        }
        if(weiXiuRangeAdapter != null){
            weiXiuRangeAdapter.update(housing);
        }

    }
    /**
     * Slides the content up from one full own height below its resting place over 300 ms. The
     * animation is created once and reused on later shows.
     */
    private void startInAnimation(View contentV) {
        if (inAnimation == null) {
            inAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            inAnimation.setDuration(300);
            inAnimation.setFillAfter(true);
            inAnimation.setFillEnabled(true);
        }
        contentV.startAnimation(inAnimation);
    }

    /**
     * Slides the content down by its full height over 300 ms. Fill-after keeps it off-screen until
     * the window goes away.
     */
    private void startOutAnimation(View contentV) {
        if (outAnimation == null) {
            outAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
            outAnimation.setDuration(300);
            outAnimation.setFillAfter(true);
            outAnimation.setFillEnabled(true);
            outAnimation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {


                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // This calls super.dismiss because the overridden dismiss() would start the
                    // animation again instead of closing.
                    HousingEstateDialog.super.dismiss();

                }
            });

        }
        contentV.startAnimation(outAnimation);
    }

    @Override
    public void show() {
        // Shows the window first so the content view is attached before its animation starts.
        super.show();
        startInAnimation(contentView);
    }

    @Override
    public void dismiss() {
        startOutAnimation(contentView);
    }

    public interface OnItemSelectedListener {
        void onClick(int position, String selectedItem);
    }
}
