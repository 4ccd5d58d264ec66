// Stand-in for the AndroidFire "common" library (com.jaydenxiao.common), not served by Maven: only what the app calls.
package com.jaydenxiao.common.base;

/** A second base screen with the same contract as BaseActivity (the subclass handles its own status bar). */
public abstract class Base2Activity<T extends BasePresenter, E extends BaseModel> extends BaseActivity<T, E> {
}
