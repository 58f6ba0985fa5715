/*
 * Keeps two flags, isInit and isLoad, and rechecks them whenever the view becomes ready or the
 * visibility hint changes, so loading waits for both. The hint may arrive before the view exists;
 * that call is ignored, and the later check in onActivityCreated picks it up. Destroying the view
 * clears both flags, so a rebuilt view loads again.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

/**
 * Fragment for the pages of a ViewPager: it inflates the layout that setContentView() names and
 * calls lazyLoad() only once its view exists and the page is the one the user sees; when the page
 * is swiped away after loading, stopLoad() is called.
 */
public abstract class LazyLoadFragment extends Fragment {

    /** the view has been created (onCreateView and the subclass's bindings have run) */
    private boolean isInit = false;
    /** lazyLoad() has run for the current view */
    private boolean isLoad = false;

    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(setContentView(), container, false);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Subclasses bind their views in onCreateView/onViewCreated, so loading starts after both.
        isInit = true;
        isCanLoadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isCanLoadData();
    }

    /**
     * Trace for an off-screen page: hint false, then the view becomes ready, and nothing happens;
     * swiped in, lazyLoad runs and isLoad becomes true; swiped out, stopLoad runs and isLoad
     * becomes false; swiped back, lazyLoad runs again.
     */
    private void isCanLoadData() {
        if (!isInit) {
            return;
        }
        if (getUserVisibleHint()) {
            if (!isLoad) {
                lazyLoad();
                // Set only after lazyLoad returns, so an exception in lazyLoad leaves isLoad false
                // and the next check tries again.
                isLoad = true;
            }
        } else if (isLoad) {
            stopLoad();
            isLoad = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isInit = false;
        isLoad = false;
    }

    protected View getContentView() {
        return view;
    }

    /**
     * Skips the toast while the fragment is detached, because getActivity() then returns null.
     */
    protected void showToast(String msg) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The layout resource of this page.
     */
    public abstract int setContentView();

    /**
     * Loads the page's data; called when the page first becomes visible.
     */
    protected abstract void lazyLoad();

    /**
     * Called when the page is no longer visible after it loaded.
     */
    protected abstract void stopLoad();
}
