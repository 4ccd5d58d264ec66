// Stand-in for com.rk.datetimepicker (library unknown, not served by Maven Central): only what the app calls; names kept as the app calls them.
package com.rk.datetimepicker;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date formatting helper.
 */
public class b_2 {

    /** Formats epoch millis with a SimpleDateFormat pattern in the default time zone. */
    public static String a(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }
}
