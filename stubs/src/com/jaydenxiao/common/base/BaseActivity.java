// Stand-in for the AndroidFire "common" library (com.jaydenxiao.common), not served by Maven: only what the app calls.
package com.jaydenxiao.common.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.jaydenxiao.common.baseapp.AppManager;
import com.jaydenxiao.common.commonwidget.LoadingDialog;

import butterknife.ButterKnife;

/**
 * Base of the app's MVP screens. onCreate registers the activity with AppManager, sets the layout,
 * binds the views, creates the presenter and model named by the type arguments (null for a raw
 * subclass), then calls initPresenter() and initView().
 */
public abstract class BaseActivity<T extends BasePresenter, E extends BaseModel> extends AppCompatActivity {

    public T mPresenter;
    public E mModel;
    public Context mContext;
    /** The loading dialog shown by startProgressDialog()/startProgressDialog2()/showDialog(). */
    public Dialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        mContext = this;
        mPresenter = TypeArguments.newInstance(this, BaseActivity.class, 0);
        mModel = TypeArguments.newInstance(this, BaseActivity.class, 1);
        if (mPresenter != null) {
            mPresenter.mContext = this;
        }
        this.initPresenter();
        this.initView();
    }

    /** The layout of this screen. */
    public abstract int getLayoutId();

    /** Wires the presenter, usually mPresenter.setVM(this, mModel). */
    public abstract void initPresenter();

    /** Sets up the views; the presenter is ready by now. */
    public abstract void initView();

    /** Shows the loading dialog (one at a time). */
    public void startProgressDialog() {
        showLoadingDialog();
    }

    /** Second loading style used by some lists; the same dialog here. */
    public void startProgressDialog2() {
        showLoadingDialog();
    }

    /** Same loading dialog; some screens override it with their own. */
    public void showDialog() {
        showLoadingDialog();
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

    private void showLoadingDialog() {
        if (isFinishing()) {
            return;
        }
        // A call from a worker thread (some screens start one with its own Looper) shows it on the
        // main thread, where the one dialog is also dismissed.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread(this::showLoadingDialog);
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.create(this);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    /** Starts the given screen. */
    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /** Starts the given screen for a result. */
    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    /** True when the touch falls outside the focused EditText v, so the keyboard should go. */
    public boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] loc = {0, 0};
            v.getLocationInWindow(loc);
            int left = loc[0];
            int top = loc[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /** Hides the soft keyboard shown for the window of the given token. */
    public void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (im != null) {
                im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    protected void onDestroy() {
        stopProgressDialog();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        ButterKnife.unbind(this);
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
