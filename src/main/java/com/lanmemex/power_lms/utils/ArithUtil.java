package com.lanmemex.power_lms.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Decimal arithmetic without the binary rounding noise of plain double sums.
 */
public class ArithUtil {

    /**
     * Sum through BigDecimal, so 0.1 + 0.2 gives 0.3 and not 0.30000000000000004.
     */
    public static double add(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    /**
     * Rounds a number given as text to scale decimals, half up: ("1.25", 1) gives "1.3".
     */
    public static String accurateDecimal(String value, int scale) {
        BigDecimal b = new BigDecimal(value);
        return b.setScale(scale, RoundingMode.HALF_UP).toString();
    }
}
