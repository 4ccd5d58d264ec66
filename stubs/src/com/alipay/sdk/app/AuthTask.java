// Stand-in for the Alipay SDK's AuthTask (com.alipay.sdk.app), the sign-in through the Alipay app, which can't run here: only what the app calls.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Alipay authorisation. The Alipay app that asks the user is not here: authV2 keeps the request it
 * is given (shown()) and waits for the user's answer, which whoever plays the Alipay app hands over
 * with answer(), in the SDK's form (resultStatus "9000", result "result_code=200&auth_code=...").
 * Without an answer within a minute it reports resultStatus 6001 (cancelled by the user), as the
 * SDK does.
 */
public class AuthTask {
    private static final BlockingQueue<Map<String, String>> ANSWERS = new LinkedBlockingQueue<>();
    private static volatile String shown;

    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        shown = authInfo;
        Map<String, String> answer = null;
        try {
            answer = ANSWERS.poll(60, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shown = null;
        if (answer != null) {
            return answer;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "cancelled");
        result.put("result", "");
        return result;
    }

    /** The authorisation request the user is looking at now, or null. */
    public static String shown() {
        return shown;
    }

    /** The user's answer to the request shown now (or next). */
    public static void answer(Map<String, String> result) {
        ANSWERS.add(result);
    }
}
