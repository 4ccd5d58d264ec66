// Stand-in for the AndroidFire "common" library (com.jaydenxiao.common), not served by Maven: only what the app calls.
package com.jaydenxiao.common.base;

import android.content.Context;

import com.jaydenxiao.common.baserx.RxManager;

/**
 * The P of MVP. The base screen creates it by reflection and sets mContext; the screen's
 * initPresenter() then calls setVM(this, mModel).
 */
public abstract class BasePresenter<T, E> {

    public Context mContext;
    public E mModel;
    public T mView;
    public RxManager mRxManage = new RxManager();

    public void setVM(T v, E m) {
        this.mView = v;
        this.mModel = m;
        this.onStart();
    }

    /** Hook run once the view and model are set. */
    public void onStart() {
    }

    /** Drops every request still running for this presenter. */
    public void onDestroy() {
        mRxManage.clear();
    }
}
