// Stand-in for the AndroidFire "common" library (com.jaydenxiao.common), not served by Maven: only what the app calls.
package com.jaydenxiao.common.commonutils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Number formatting for amounts shown in the lists. */
public class MoneyUtil {

    /** The value with exactly two decimals, rounded half up (e.g. 12.345 -> "12.35"). */
    public static String MoneyFomatWithTwoPoint2(double d) {
        if (Double.isNaN(d) || Double.isInfinite(d)) {
            return "0.00";
        }
        return new BigDecimal(Double.toString(d)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
