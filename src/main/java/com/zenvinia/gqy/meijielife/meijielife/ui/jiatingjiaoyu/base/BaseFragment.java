/*
 * Base class for this section's fragments. On attach it stores the context and requires the host
 * to implement OnFragmentInteractionListener. On create it hands the fragment's arguments to the
 * subclass through getParam. It also offers toast helpers and a lookup of the logged-in user.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toast;

import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;

public abstract class BaseFragment extends Fragment {

    protected Context mContext;

    private OnFragmentInteractionListener mListener;

    /**
     * Called from onCreate with getArguments(), which is null when the fragment was created
     * without arguments, so implementations must accept a null bundle.
     */
    protected abstract void getParam(Bundle bundle);

    protected abstract void initViews(View view);

    protected abstract void bindListeners();

    protected void toast(String text) {
        Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
    }

    protected void toast(@StringRes int res) {
        Toast.makeText(mContext, res, Toast.LENGTH_SHORT).show();
    }

    /**
     * Relies on getActivity(), so it can be called only while the fragment is attached.
     */
    protected LoginBean.DataBean getUser() {
        return AppApplication.getInstance().getUserbean(getActivity().getBaseContext());
    }

    /**
     * Does nothing after onDetach, because the listener is cleared there.
     */
    void onInteraction(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;

        // Attaching to a host that does not implement the interface fails immediately with a
        // RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getParam(getArguments());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnFragmentInteractionListener {

        void onFragmentInteraction(Uri uri);

    }

}
