/*
 * Base fragment that injects its dependencies from the application's AppComponent in onCreate. It
 * offers the same toast and WaitDialog helpers as BaseActivity, each guarded against the fragment
 * having no activity.
 */
package com.zenvinia.gqy.meijielife.meijielife.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.zenvinia.gqy.meijielife.meijielife.util.WaitDialog;

/**
 * Base of the app's fragments: onCreate hands the application's AppComponent to
 * setupActivityComponent (the fragment's injection); toast and loading-dialog helpers.
 */
public abstract class BaseFragment extends Fragment {

    private WaitDialog waitDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is attached by onCreate, so getActivity() is set; injected fields are ready
        // before onCreateView.
        setupActivityComponent(AppApplication.get(getActivity()).getAppComponent());
    }

    /**
     * Injects the fragment's dependencies from the application component.
     */
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    public void showToast(String msg) {
        // A detached fragment has no activity, and the toast is then dropped.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the loading dialog with msg.
     */
    public void showLoad(String msg) {
        // Skipped when the fragment is detached or its activity is finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (waitDialog == null) {
            // Bound to the activity on first use and reused by later calls.
            waitDialog = new WaitDialog(getActivity());
        }
        waitDialog.setContent(msg);
        if (!waitDialog.isShowing()) {
            waitDialog.show();
        }
    }

    /**
     * Hides the loading dialog.
     */
    public void dismiss() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Closes the dialog before the fragment is destroyed.
        dismiss();
        super.onDestroy();
    }
}
