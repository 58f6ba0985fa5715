/*
 * Static factories that each build, size and show a plain Dialog with one fixed theme over a
 * layout the caller supplies. Every factory inflates the layout, looks up fixed view IDs in it,
 * and wires its buttons to the caller's listener, mostly dismissing the dialog before the
 * callback. It then sizes both the view and the window to a fraction of the screen width obtained
 * from DeviceUtil. The context must be an Activity because it is cast for that width lookup. No
 * factory returns the Dialog, so the listener is the caller's only link to it, and only the
 * price-upload listener receives the Dialog itself.
 */
package com.zenvinia.gqy.meijielife.meijielife.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.util.DeviceUtil;

/**
 * Holds no state; each call creates an independent Dialog, so two calls show two dialogs.
 */
public class DialogCreate {
    /**
     * 创建app 更新弹窗
     */

    public static void newcreateDownload( final Context context, String content, int layout, final DialogOnclickListener dialogOnclickListener ) {
        // The layout must contain the commit TextView, textView and the cancel ImageView IDs.
        // findViewById returns null for a missing ID, and the following setText or
        // setOnClickListener call then throws NullPointerException.
        final Dialog dialog = new Dialog( context, R.style.app_loading_theme );
        View view = LayoutInflater.from( context ).inflate( layout, null );
        TextView textConfirm = (TextView) view.findViewById( R.id.versionchecklib_version_dialog_commit );
        TextView textView = (TextView) view.findViewById( R.id.textView );
        textView.setText( content );
        ImageView textCancel = (ImageView) view.findViewById( R.id.versionchecklib_version_dialog_cancel );
        // Dismisses first and then calls cancel, so the callback runs with the dialog already
        // closing; the confirm button below follows the same order with onConfirm.
        textCancel.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                dialog.dismiss();
                dialogOnclickListener.cancel();
            }
        } );
        textConfirm.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                dialog.dismiss();
                dialogOnclickListener.onConfirm();
            }
        } );

        // 85% of the screen width, truncated to int: if getWidth returns 1080, width is 918. The
        // cast throws ClassCastException for any Context that is not an Activity, such as an
        // application context.
        int width = (int) ( DeviceUtil.getWidth( (Activity) context ) * 0.85 );

        // The view was inflated with a null parent, so the root layout params from its XML are
        // dropped; these explicit params carry the computed width instead.
        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT );
        params1.width = width;
        view.setLayoutParams( params1 );

        dialog.setContentView( view );
        // Both flags are off, so neither the back key nor an outside tap closes it; only the two
        // buttons end the dialog.
        dialog.setCancelable( false );
        dialog.setCanceledOnTouchOutside( false );
        // Only the width is set here, so the height stays at the window's default. setAttributes
        // pushes the edited attributes back to the window.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = width;
        dialog.getWindow().setAttributes( params );
        dialog.show();
    }

    /**
     * 创建版权下载
     */

    public static void createDownload( final Context context, int layout, final DialogOnclickListener dialogOnclickListener ) {
        // Same flow as newcreateDownload, but it uses the textConfirm and textCancel IDs, sets no
        // text, and fixes the height.
        final Dialog dialog = new Dialog( context, R.style.app_loading_theme );
        View view = LayoutInflater.from( context ).inflate( layout, null );
        TextView textConfirm = (TextView) view.findViewById( R.id.textConfirm );
        TextView textCancel = (TextView) view.findViewById( R.id.textCancel );
        textCancel.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                dialog.dismiss();
                dialogOnclickListener.cancel();
            }
        } );
        textConfirm.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                dialog.dismiss();
                dialogOnclickListener.onConfirm();
            }
        } );

        // A fixed 320 dp converted to pixels by DeviceUtil, so unlike the other factories the
        // height does not scale with the screen width.
        int height = DeviceUtil.dp2px( context, 320 );
        int width = (int) ( DeviceUtil.getWidth( (Activity) context ) * 0.85 );

        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT );
        params1.height = height;
        params1.width = width;
        view.setLayoutParams( params1 );

        dialog.setContentView( view );
        dialog.setCancelable( false );
        dialog.setCanceledOnTouchOutside( false );
        // Width and height go to the window together so the layout cannot grow past the computed
        // box.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = width;
        params.height = height;
        dialog.getWindow().setAttributes( params );
        dialog.show();
    }

    /**
     * 创建版权替换弹窗
     *
     * @param context
     * @param versionRemote
     * @param versionName
     * @param layout
     * @param dialogOnclickListener
     */
    public static void createReplace( final Context context, String versionRemote, String versionName, int layout, final DialogOnclickListener dialogOnclickListener ) {
        // Same two-button flow as createDownload, with a replacement message filled in first.
        final Dialog dialog = new Dialog( context, R.style.app_loading_theme );
        View view = LayoutInflater.from( context ).inflate( layout, null );
        TextView textReplace = (TextView) view.findViewById( R.id.textReplace );
        // Joins a fixed prefix, the local versionName, a fixed connector and versionRemote, in
        // that order. A null argument is rendered as the text null by string concatenation.
        textReplace.setText( "美捷生活" + versionName + "替换为" + versionRemote );
        TextView textConfirm = (TextView) view.findViewById( R.id.textConfirm );
        TextView textCancel = (TextView) view.findViewById( R.id.textCancel );
        textCancel.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                dialog.dismiss();
                dialogOnclickListener.cancel();
            }
        } );
        textConfirm.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                dialog.dismiss();
                dialogOnclickListener.onConfirm();
            }
        } );

        int width = (int) ( DeviceUtil.getWidth( (Activity) context ) * 0.85 );
        // Height is 70% of the width: a width of 918 gives 642 (642.6 truncated).
        int height = (int) ( width * 0.7 );

        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT );
        params1.height = height;
        params1.width = width;
        view.setLayoutParams( params1 );

        dialog.setContentView( view );
        dialog.setCancelable( false );
        dialog.setCanceledOnTouchOutside( false );
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = width;
        params.height = height;
        dialog.getWindow().setAttributes( params );
        dialog.show();
    }

    /**
     * 创建版权信息修改弹窗提醒
     *
     * @param context
     * @param layout
     * @param dialogOnclickListener
     */
    public static void createEditRemind( final Context context, int layout, final DialogOnclickListener dialogOnclickListener ) {
        // Same two-button flow and non-cancelable window as createDownload; only the height ratio
        // differs.
        final Dialog dialog = new Dialog( context, R.style.app_loading_theme );
        View view = LayoutInflater.from( context ).inflate( layout, null );
        TextView textConfirm = (TextView) view.findViewById( R.id.textConfirm );
        TextView textCancel = (TextView) view.findViewById( R.id.textCancel );
        textCancel.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                dialog.dismiss();
                dialogOnclickListener.cancel();
            }
        } );
        textConfirm.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                dialog.dismiss();
                dialogOnclickListener.onConfirm();
            }
        } );

        int width = (int) ( DeviceUtil.getWidth( (Activity) context ) * 0.85 );
        // 65% of the width: a width of 918 gives 596 (596.7 truncated).
        int height = (int) ( width * 0.65 );

        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT );
        params1.height = height;
        params1.width = width;
        view.setLayoutParams( params1 );

        dialog.setContentView( view );
        dialog.setCancelable( false );
        dialog.setCanceledOnTouchOutside( false );
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = width;
        params.height = height;
        dialog.getWindow().setAttributes( params );
        dialog.show();

    }

    /**
     * 图片创建弹窗
     *
     * @param context
     * @param layout
     * @param dialogOnclickListener
     */
    public static void createShopShenheDialog( final Context context, int layout, final DialogOnclickListener dialogOnclickListener ) {
        // Confirm-only dialog that neither the back key nor an outside tap can close, so the
        // single button is the only way out.
        final Dialog dialog = new Dialog( context, R.style.app_loading_theme );
        View view = LayoutInflater.from( context ).inflate( layout, null );
        // The only wired button calls onConfirm, and this dialog never calls the listener's cancel
        // method, although the parameter type requires one.
        TextView textConfirm = (TextView) view.findViewById( R.id.textConfirm );
        textConfirm.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                dialog.dismiss();
                dialogOnclickListener.onConfirm();
            }
        } );
        // 80% of the screen width with a 0.8 height ratio: a 1080 screen gives 864 wide and 691
        // tall (691.2 truncated).
        int width = (int) ( DeviceUtil.getWidth( (Activity) context ) * 0.8 );
        int height = (int) ( width * 0.8 );

        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT );
        params1.height = height;
        params1.width = width;
        view.setLayoutParams( params1 );

        dialog.setContentView( view );
        dialog.setCancelable( false );
        dialog.setCanceledOnTouchOutside( false );
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = width;
        params.height = height;
        dialog.getWindow().setAttributes( params );
        dialog.show();
    }

    /**
     * 亮价上传
     *
     * @param context
     * @param layout
     * @param dialogOnclickListener
     */
    public static void createUnloadPriceDialog( final Context context, int layout, final DialogUPloadPriceOnclickListener dialogOnclickListener ) {
        final Dialog dialog = new Dialog( context, R.style.app_loading_theme );
        View view = LayoutInflater.from( context ).inflate( layout, null );
        // The layout must also contain the chart_upload_check CheckBox and the cancle ImageView.
        TextView textConfirm = (TextView) view.findViewById( R.id.textConfirm );
        final CheckBox chck = (CheckBox) view.findViewById( R.id.chart_upload_check );
        chck.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged( CompoundButton buttonView, boolean isChecked ) {

            }
        } );
        // Confirm does not dismiss. It passes the dialog and the checkbox state at click time to
        // the listener, which decides when to close the dialog.
        textConfirm.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                dialogOnclickListener.onConfirm( dialog, chck.isChecked() );
            }
        } );

        // The close image only dismisses. The listener's cancel method is not called, so the
        // caller gets no notice of this close.
        ImageView img = (ImageView) view.findViewById( R.id.cancle );
        img.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                dialog.dismiss();
            }
        } );
        int width = (int) ( DeviceUtil.getWidth( (Activity) context ) * 0.8 );
        // 0.95 height ratio: a width of 864 gives 820 (820.8 truncated).
        int height = (int) ( width * 0.95 );

        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT );
        params1.height = height;
        params1.width = width;
        view.setLayoutParams( params1 );

        dialog.setContentView( view );
        dialog.setCancelable( false );
        dialog.setCanceledOnTouchOutside( false );
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = width;
        params.height = height;
        dialog.getWindow().setAttributes( params );
        dialog.show();
    }

    /**
     * 活动删除创建弹窗
     *
     * @param context
     * @param layout
     * @param content
     * @param dialogOnclickListener
     */
    public static void createHuodongDeleteDialog( final Context context, int layout, String content, final DialogOnclickListener dialogOnclickListener ) {
        // Two-button confirmation whose message is passed in as content.
        final Dialog dialog = new Dialog( context, R.style.app_loading_theme );
        View view = LayoutInflater.from( context ).inflate( layout, null );

        TextView textConfirm = (TextView) view.findViewById( R.id.textConfirm );
        textConfirm.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                dialog.dismiss();
                dialogOnclickListener.onConfirm();
            }
        } );
        TextView textCancel = (TextView) view.findViewById( R.id.textCancel );
        textCancel.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                dialog.dismiss();
                dialogOnclickListener.cancel();
            }
        } );
        // The content string becomes the text of the textTitle view, which serves as the message.
        TextView textTitle = (TextView) view.findViewById( R.id.textTitle );
        textTitle.setText( content );

        int width = (int) ( DeviceUtil.getWidth( (Activity) context ) * 0.8 );
        int height = (int) ( width * 0.8 );

        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT );
        params1.height = height;
        params1.width = width;
        view.setLayoutParams( params1 );

        dialog.setContentView( view );
        dialog.setCancelable( false );
        // Outside touch is enabled here, unlike the factories above. No cancel or dismiss listener
        // is set, so a dialog closed that way calls neither onConfirm nor cancel.
        dialog.setCanceledOnTouchOutside( true );
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = width;
        params.height = height;
        dialog.getWindow().setAttributes( params );
        dialog.show();
    }

    /**
     * 联系人删除弹窗
     *
     * @param context
     * @param layout
     * @param content
     * @param dialogOnclickListener
     */
    public static void createContactDeleteDialog( final Context context, int layout, String content, final DialogOnclickListener dialogOnclickListener ) {
        // Same wiring as createHuodongDeleteDialog, with a 0.7 height ratio instead of 0.8.
        final Dialog dialog = new Dialog( context, R.style.app_loading_theme );
        View view = LayoutInflater.from( context ).inflate( layout, null );

        TextView textConfirm = (TextView) view.findViewById( R.id.textConfirm );
        textConfirm.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                dialog.dismiss();
                dialogOnclickListener.onConfirm();
            }
        } );
        TextView textCancel = (TextView) view.findViewById( R.id.textCancel );
        textCancel.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                dialog.dismiss();
                dialogOnclickListener.cancel();
            }
        } );
        TextView textTitle = (TextView) view.findViewById( R.id.textTitle );
        textTitle.setText( content );

        int width = (int) ( DeviceUtil.getWidth( (Activity) context ) * 0.8 );
        // 0.7 ratio: a width of 864 gives 604 (604.8 truncated).
        int height = (int) ( width * 0.7 );

        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT );
        params1.height = height;
        params1.width = width;
        view.setLayoutParams( params1 );

        dialog.setContentView( view );
        dialog.setCancelable( false );
        dialog.setCanceledOnTouchOutside( true );
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = width;
        params.height = height;
        dialog.getWindow().setAttributes( params );
        dialog.show();
    }

    /**
     * Single-button notice: tvok labels the confirm button and content fills textTitle. Only
     * onConfirm can fire, and an outside tap closes the dialog with no callback.
     */
    public static void createKnowDialog( final Context context, int layout, String content, String tvok, final DialogOneOnclickListener dialogOnclickListener ) {
        final Dialog dialog = new Dialog( context, R.style.app_loading_theme );
        View view = LayoutInflater.from( context ).inflate( layout, null );

        TextView textConfirm = (TextView) view.findViewById( R.id.textConfirm );
        textConfirm.setText( tvok );
        textConfirm.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                dialog.dismiss();
                dialogOnclickListener.onConfirm();
            }
        } );
        TextView textTitle = (TextView) view.findViewById( R.id.textTitle );
        textTitle.setText( content );

        int width = (int) ( DeviceUtil.getWidth( (Activity) context ) * 0.8 );
        int height = (int) ( width * 0.7 );

        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT );
        params1.height = height;
        params1.width = width;
        view.setLayoutParams( params1 );

        dialog.setContentView( view );
        dialog.setCancelable( false );
        dialog.setCanceledOnTouchOutside( true );
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = width;
        params.height = height;
        dialog.getWindow().setAttributes( params );
        dialog.show();
    }

    /**
     * 联系人删除弹窗
     *
     * @param context
     * @param layout
     * @param content
     * @param dialogOnclickListener
     */
    public static void createContactThreeDeleteDialog( final Context context, int layout, String content, final DialogThreeOnclickListener dialogOnclickListener ) {
        // Like createContactDeleteDialog, plus a third button; the layout must contain
        // textConfirm, textCancel, tv_cancel and textTitle.
        final Dialog dialog = new Dialog( context, R.style.app_loading_theme );
        View view = LayoutInflater.from( context ).inflate( layout, null );

        TextView textConfirm = (TextView) view.findViewById( R.id.textConfirm );
        textConfirm.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                dialog.dismiss();
                dialogOnclickListener.onConfirm();
            }
        } );
        TextView textCancel = (TextView) view.findViewById( R.id.textCancel );
        textCancel.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                dialog.dismiss();
                dialogOnclickListener.cancel();
            }
        } );
        // The tv_cancel button fires cancelOrder, which is separate from the cancel that
        // textCancel fires; both dismiss first.
        TextView tvCancle = (TextView) view.findViewById( R.id.tv_cancel );
        tvCancle.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                dialog.dismiss();
                dialogOnclickListener.cancelOrder();
            }
        } );
        TextView textTitle = (TextView) view.findViewById( R.id.textTitle );
        textTitle.setText( content );

        int width = (int) ( DeviceUtil.getWidth( (Activity) context ) * 0.8 );
        int height = (int) ( width * 0.7 );

        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT );
        params1.height = height;
        params1.width = width;
        view.setLayoutParams( params1 );

        dialog.setContentView( view );
        dialog.setCancelable( false );
        // As in the other outside-touch factories, a tap outside closes the dialog without calling
        // any of the three callbacks.
        dialog.setCanceledOnTouchOutside( true );
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = width;
        params.height = height;
        dialog.getWindow().setAttributes( params );
        dialog.show();
    }

    /**
     * 创建挂单拍摄提示框
     * @param context
     * @param layout
     * @param dialogOnclickListener
     */
    public static void createOnlineOrderDialog( final Context context, int layout, final DialogOnclickListener dialogOnclickListener ) {
        // Two-button confirm and cancel flow with the same 0.8 width and 0.8 height ratio as
        // createShopShenheDialog, but an outside tap closes it without any callback.
        final Dialog dialog = new Dialog( context, R.style.app_loading_theme );
        View view = LayoutInflater.from( context ).inflate( layout, null );
        TextView textConfirm = (TextView) view.findViewById( R.id.textConfirm );
        textConfirm.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                dialog.dismiss();
                dialogOnclickListener.onConfirm();
            }
        } );
        TextView textCancel = (TextView) view.findViewById( R.id.textCancel );
        textCancel.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                dialog.dismiss();
                dialogOnclickListener.cancel();
            }
        } );
        int width = (int) ( DeviceUtil.getWidth( (Activity) context ) * 0.8 );
        int height = (int) ( width * 0.8 );

        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT );
        params1.height = height;
        params1.width = width;
        view.setLayoutParams( params1 );

        dialog.setContentView( view );
        dialog.setCancelable( false );
        dialog.setCanceledOnTouchOutside( true );
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = width;
        params.height = height;
        dialog.getWindow().setAttributes( params );
        dialog.show();
    }

    /**
     * Two-button callback used by most factories; each method fires after its button has dismissed
     * the dialog.
     */
    public interface DialogOnclickListener {
        void onConfirm();

        void cancel();
    }

    /**
     * Carries the Dialog because createUnloadPriceDialog leaves dismissing to the caller. status
     * is the checkbox state, and cancel is not invoked by that factory.
     */
    public interface DialogUPloadPriceOnclickListener {
        void onConfirm( Dialog dialog, boolean status );

        void cancel();

    }

    /**
     * cancelOrder is fired by the tv_cancel button, separately from cancel.
     */
    public interface DialogThreeOnclickListener {
        void onConfirm();

        void cancel();

        void cancelOrder();
    }

    /**
     * Used by createKnowDialog, whose single button fires onConfirm after dismissing.
     */
    public interface DialogOneOnclickListener {
        void onConfirm();

    }
}
