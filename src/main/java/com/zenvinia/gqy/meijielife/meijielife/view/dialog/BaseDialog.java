/*
 * A fluent builder over BaseDialogFragment: create stores a FragmentManager, chained setters fill
 * in layout, size, gravity, dim, style, tag and cancel flags, and the no-argument show displays
 * the fragment through that stored manager. Each getter override returns the builder's own field,
 * and those fields start from the parent's getter results at construction. A ViewListener receives
 * bindView calls, so callers can wire up views without subclassing. Five of the settings survive
 * recreation through the instance-state bundle.
 */
package com.zenvinia.gqy.meijielife.meijielife.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.app.FragmentManager;
import android.view.View;

public class BaseDialog extends BaseDialogFragment {

    /**
     * Bundle keys for the five settings that onSaveInstanceState writes and onCreate reads back.
     */
    private static final String KEY_LAYOUT_RES = "dialog_layout_res";
    private static final String KEY_HEIGHT = "dialog_height";
    private static final String KEY_GRAVITY = "dialog_gravity";
    private static final String KEY_DIM = "dialog_dim";
    private static final String KEY_CANCEL_OUTSIDE = "dialog_cancel_outside";

    private FragmentManager mFragmentManager;
    /**
     * These super calls run the parent's implementations, not the overrides below, so each field
     * starts at the parent's default before any setter runs.
     */
    private boolean mIsCancelOutSide = super.getCancelOutSide();
    private boolean mIsCancelable = super.getCanCancelable();
    private String mTag = super.getFragmentTag();
    private float mDimAmount = super.getDimAmount();
    private int mHeight = super.getHeight();
    private int mGravity = super.getGravity();
    private int mStyle = super.getStyle();

    @LayoutRes
    private int mLayoutRes;
    private ViewListener mViewListener;


    /**
     * Stores the manager that the no-argument show later uses. An instance built with new needs
     * setFragmentManager before that show.
     */
    public static BaseDialog create( FragmentManager manager ) {
        BaseDialog baseDialog = new BaseDialog();
        baseDialog.setFragmentManager( manager );
        return baseDialog;
    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        // Only the five keyed settings are restored. Tag, style, cancelable flag, listener and
        // manager keep their initializer values on a recreated instance.
        if ( null != savedInstanceState ) {
            mLayoutRes = savedInstanceState.getInt( KEY_LAYOUT_RES );
            mHeight = savedInstanceState.getInt( KEY_HEIGHT );
            mGravity = savedInstanceState.getInt( KEY_GRAVITY );
            mDimAmount = savedInstanceState.getFloat( KEY_DIM );
            mIsCancelOutSide = savedInstanceState.getBoolean( KEY_CANCEL_OUTSIDE );
        }
    }

    @Override
    public void onSaveInstanceState( Bundle outState ) {
        outState.putInt( KEY_LAYOUT_RES, mLayoutRes );
        outState.putInt( KEY_HEIGHT, mHeight );
        outState.putInt( KEY_GRAVITY, mGravity );
        outState.putFloat( KEY_DIM, mDimAmount );
        outState.putBoolean( KEY_CANCEL_OUTSIDE, mIsCancelOutSide );
        super.onSaveInstanceState( outState );
    }

    @Override
    public void bindView( View v, Dialog dialog ) {
        // Forwards the view and dialog to the listener; with no listener set, no view wiring
        // happens.
        if ( null != mViewListener )
            this.mViewListener.bindView( v, dialog );
    }


    public BaseDialog setFragmentManager( FragmentManager manager ) {
        this.mFragmentManager = manager;
        return this;
    }

    public BaseDialog setViewListener( ViewListener mViewListener ) {
        this.mViewListener = mViewListener;
        return this;
    }

    public BaseDialog setLayoutRes( @LayoutRes int mLayoutRes ) {
        this.mLayoutRes = mLayoutRes;
        return this;
    }

    public BaseDialog setCancelOutSide( boolean mIsCancelOutSide ) {
        this.mIsCancelOutSide = mIsCancelOutSide;
        return this;
    }

    public BaseDialog setTag( String mTag ) {
        this.mTag = mTag;
        return this;
    }

    public BaseDialog setDimAmount( float mDimAmount ) {
        this.mDimAmount = mDimAmount;
        return this;
    }

    public BaseDialog setHeight( int mHeight ) {
        this.mHeight = mHeight;
        return this;
    }

    public BaseDialog setStyle( int mStyle ) {
        this.mStyle = mStyle;
        return this;
    }

    public BaseDialog setCanCancelable( boolean mIsCancelable ) {
        this.mIsCancelable = mIsCancelable;
        return this;
    }

    /**
     * Each override from here on returns the builder's field, which holds the parent default
     * unless a setter or a restored bundle changed it.
     */
    @Override
    public boolean getCanCancelable() {
        return mIsCancelable;
    }

    @Override
    public int getStyle() {
        return mStyle;
    }

    @Override
    public int getLayoutRes() {
        return mLayoutRes;
    }

    @Override
    public int getGravity() {
        return mGravity;
    }

    public BaseDialog setGravity( int mGravity ) {
        this.mGravity = mGravity;
        return this;
    }

    @Override
    public float getDimAmount() {
        return mDimAmount;
    }

    @Override
    public int getHeight() {
        return mHeight;
    }

    @Override
    public boolean getCancelOutSide() {
        return mIsCancelOutSide;
    }

    @Override
    public String getFragmentTag() {
        return mTag;
    }

    public BaseDialogFragment show(){
        // Passes the manager from create or setFragmentManager and the tag from getFragmentTag to
        // the inherited two-argument show. Returns this so the caller keeps a handle to the shown
        // fragment.
        show(mFragmentManager, getFragmentTag());
        return this;
    }

    /**
     * Callback that receives the inflated content view and its Dialog through bindView.
     */
    public static interface ViewListener {

        void bindView( View v, Dialog dialog );
    }
}
