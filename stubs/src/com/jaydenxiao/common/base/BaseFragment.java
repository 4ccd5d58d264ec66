// Stand-in for the AndroidFire "common" library (com.jaydenxiao.common), not served by Maven: only what the app calls.
package com.jaydenxiao.common.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jaydenxiao.common.commonwidget.LoadingDialog;

import butterknife.ButterKnife;

/**
 * Base of the app's MVP fragments. onCreateView inflates getLayoutResource(), binds the views,
 * creates the presenter and model named by the type arguments, then calls initPresenter(),
 * initView() and loadData().
 */
public abstract class BaseFragment<T extends BasePresenter, E extends BaseModel> extends Fragment {

    protected View rootView;
    public T mPresenter;
    public E mModel;
    private Dialog mLoadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutResource(), container, false);
        ButterKnife.bind(this, rootView);
        mPresenter = TypeArguments.newInstance(this, BaseFragment.class, 0);
        mModel = TypeArguments.newInstance(this, BaseFragment.class, 1);
        if (mPresenter != null) {
            mPresenter.mContext = this.getActivity();
        }
        initPresenter();
        initView();
        loadData();
        return rootView;
    }

    /** The layout of this fragment. */
    protected abstract int getLayoutResource();

    /** Wires the presenter, usually mPresenter.setVM(this, mModel). */
    public abstract void initPresenter();

    /** Sets up the views; the presenter is ready by now. */
    protected abstract void initView();

    /** Loads the fragment's data; called after initView(). Empty by default. */
    protected void loadData() {
    }

    /** Shows the loading dialog over the host activity. */
    public void startProgressDialog() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.create(getActivity());
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    /** Dismisses the loading dialog. */
    public void stopProgressDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            try {
                mLoadingDialog.dismiss();
            } catch (RuntimeException ignored) {
                // window already gone
            }
        }
    }

    @Override
    public void onDestroyView() {
        stopProgressDialog();
        // requests still running would call back into views that are gone
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        ButterKnife.unbind(this);
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
