// Stand-in for the Alipay SDK's AuthTask (com.alipay.sdk.app), a sign-in service that can't run here: only what the app calls.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Alipay authorisation. Without the Alipay app and service it always answers "not authorised":
 * resultStatus 6001 (cancelled by the user), as the SDK reports it.
 */
public class AuthTask {

    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "Alipay authorisation is not available");
        result.put("result", "");
        return result;
    }
}
