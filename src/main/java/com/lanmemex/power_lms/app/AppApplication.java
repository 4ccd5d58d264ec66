package com.lanmemex.power_lms.app;

import com.jaydenxiao.common.baseapp.BaseApplication;

/**
 * The app's Application: BaseApplication keeps it as the context that BaseApplication.getAppContext()
 * returns.
 */
public class AppApplication extends BaseApplication {
}
