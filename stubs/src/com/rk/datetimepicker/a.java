// Stand-in for com.rk.datetimepicker (library unknown, not served by Maven Central): only what the app calls; names kept as the app calls them.
package com.rk.datetimepicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Date comparison helper.
 */
public class a {

    /** True when t1 is earlier than t2; both are "yyyy-MM-dd HH:mm:ss". */
    public static boolean a(String t1, String t2) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.parse(t1).before(format.parse(t2));
    }
}
