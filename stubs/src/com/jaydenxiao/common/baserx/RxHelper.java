// Stand-in for the AndroidFire "common" library (com.jaydenxiao.common), not served by Maven: only what the app calls.
package com.jaydenxiao.common.baserx;

import com.jaydenxiao.common.basebean.BaseRespose;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/** Transformers applied to the Api observables: unwrap the envelope and move the work off the main thread. */
public class RxHelper {

    /**
     * BaseRespose&lt;T&gt; to T: success emits Data, 401 fails with LoginException(Message), any other
     * code fails with ServerException(Message).
     */
    public static <T> Observable.Transformer<BaseRespose<T>, T> handleResult() {
        return new Observable.Transformer<BaseRespose<T>, T>() {
            @Override
            public Observable<T> call(Observable<BaseRespose<T>> tObservable) {
                return tObservable.flatMap(new Func1<BaseRespose<T>, Observable<T>>() {
                    @Override
                    public Observable<T> call(BaseRespose<T> result) {
                        if (result == null) {
                            return Observable.error(new ServerException("empty reply"));
                        }
                        if (result.success()) {
                            return Observable.just(result.getData());
                        }
                        String msg = result.getMessage();
                        if (result.getCode() == BaseRespose.TOKEN_INVALID_CODE) {
                            return Observable.error(new LoginException(msg != null ? msg : "登录已失效，请重新登录"));
                        }
                        return Observable.error(new ServerException(result.getCode(),
                                msg != null ? msg : "请求失败(" + result.getCode() + ")"));
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /** Pass-through (the caller reads the whole envelope bean itself); only the threading is applied. */
    public static <T> Observable.Transformer<T, T> handleResultList() {
        return threading();
    }

    /** Pass-through for the video platform's raw JSON replies; only the threading is applied. */
    public static <T> Observable.Transformer<T, T> handleResult_carLocation() {
        return threading();
    }

    private static <T> Observable.Transformer<T, T> threading() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> tObservable) {
                return tObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
