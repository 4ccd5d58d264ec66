// Stand-in for the AndroidFire "common" library (com.jaydenxiao.common), not served by Maven: only what the app calls.
package com.jaydenxiao.common.base;

/** The V of MVP: what every contract View offers its presenter. */
public interface BaseView {

    void showLoading(String title);

    void stopLoading();

    void showErrorTip(String msg);
}
