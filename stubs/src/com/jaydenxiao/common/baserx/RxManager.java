// Stand-in for the AndroidFire "common" library (com.jaydenxiao.common), not served by Maven: only what the app calls.
package com.jaydenxiao.common.baserx;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/** Keeps a presenter's subscriptions so they can be dropped together when the screen goes away. */
public class RxManager {

    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    public void add(Subscription m) {
        if (m == null) {
            return;
        }
        if (mCompositeSubscription.isUnsubscribed()) {
            // clear() was called before: start a fresh set.
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(m);
    }

    public void clear() {
        mCompositeSubscription.unsubscribe();
    }
}
