// Stand-in for the AndroidFire "common" library (com.jaydenxiao.common), not served by Maven: only what the app calls.
package com.jaydenxiao.common.baserx;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.jaydenxiao.common.baseapp.BaseApplication;
import com.jaydenxiao.common.commonwidget.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import rx.Subscriber;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

/**
 * Subscriber for Api calls: shows a loading dialog while the request runs (when it can), hands the
 * value to _onNext and turns every failure into a text for _onError.
 */
public abstract class RxSubscriber<T> extends Subscriber<T> {

    private static final String TAG = "RxSubscriber";

    private final Context mContext;
    private final boolean showDialog;
    private volatile Dialog mDialog;

    public RxSubscriber(Context context) {
        this(context, true);
    }

    public RxSubscriber(Context context, boolean showDialog) {
        this.mContext = context;
        this.showDialog = showDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (showDialog) {
            showLoading();
        }
    }

    @Override
    public void onCompleted() {
        dismissLoading();
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        dismissLoading();
        Log.w(TAG, "request failed", e);
        if (e instanceof LoginException) {
            String msg = e.getMessage() != null ? e.getMessage() : "";
            EventBus.getDefault().post(e.getMessage() != null ? e : new LoginException(msg));
            _onError(msg);
        } else if (e instanceof ServerException) {
            _onError(e.getMessage() != null ? e.getMessage() : "");
        } else {
            String text;
            if (e instanceof SocketTimeoutException) {
                text = text("error_networktimeout", "网络连接超时，请检查您的网络状态");
            } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
                text = text("error_ip", "无法连接服务器，请检查服务器地址");
            } else {
                // any other IOException, or a fault while reading the reply
                text = text("error_jiekou_networktimeout", "接口请求失败，请稍后重试");
            }
            EventBus.getDefault().post(new LoginException(text));
            _onError(text);
        }
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(String message);

    /** Looks up one of the library's texts in the merged app resources by name. */
    private String text(String name, String fallback) {
        Context ctx = mContext != null ? mContext : BaseApplication.getAppContext();
        if (ctx == null) {
            return fallback;
        }
        int id = ctx.getResources().getIdentifier(name, "string", ctx.getPackageName());
        return id != 0 ? ctx.getResources().getString(id) : fallback;
    }

    private static boolean onMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    private void showLoading() {
        if (!(mContext instanceof Activity) || !onMainThread()) {
            return;
        }
        Activity activity = (Activity) mContext;
        if (activity.isFinishing()) {
            return;
        }
        try {
            mDialog = LoadingDialog.create(activity);
            mDialog.show();
            // an unsubscribe (e.g. the presenter is destroyed) also closes the dialog
            add(Subscriptions.create(new Action0() {
                @Override
                public void call() {
                    dismissLoading();
                }
            }));
        } catch (RuntimeException e) {
            // e.g. the window is already gone; the request runs without a dialog
            mDialog = null;
        }
    }

    private void dismissLoading() {
        final Dialog dialog = mDialog;
        mDialog = null;
        if (dialog == null) {
            return;
        }
        Runnable dismiss = new Runnable() {
            @Override
            public void run() {
                try {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (RuntimeException ignored) {
                    // the activity went away with its window
                }
            }
        };
        if (onMainThread()) {
            dismiss.run();
        } else {
            new Handler(Looper.getMainLooper()).post(dismiss);
        }
    }
}
