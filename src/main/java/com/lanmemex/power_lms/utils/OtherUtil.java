package com.lanmemex.power_lms.utils;

import android.app.Activity;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

import com.lanmemex.power_lms.R;

/**
 * Masks personal data for display and toggles password fields.
 */
public class OtherUtil {

    /**
     * Name with everything after the first character starred: "张三" gives "张*", "欧阳娜娜"
     * gives "欧***".
     */
    public static String setName(String name) {
        if (name == null || name.length() < 2) {
            return name;
        }
        StringBuilder sb = new StringBuilder(name.substring(0, 1));
        for (int i = 1; i < name.length(); i++) {
            sb.append("*");
        }
        return sb.toString();
    }

    /**
     * ID number with only the first 3 and last 4 characters shown:
     * "110101199003071234" gives "110***********1234".
     */
    public static String setIdCard(String idCard) {
        if (idCard == null || idCard.length() <= 7) {
            return idCard;
        }
        return keepEnds(idCard, 3, 4);
    }

    /**
     * Phone number with the middle four digits starred: "13812345678" gives "138****5678".
     */
    public static String setNumber(String number) {
        if (number == null || number.length() < 11) {
            return number;
        }
        return number.substring(0, 3) + "****" + number.substring(7);
    }

    /**
     * Server address shown without revealing it: only the first and last characters stay,
     * "wl.example.cn" gives "w***********n" and "7101" gives "7**1".
     */
    public static String setIp(String ip) {
        if (ip == null || ip.length() <= 2) {
            return ip;
        }
        return keepEnds(ip, 1, 1);
    }

    private static String keepEnds(String text, int head, int tail) {
        StringBuilder sb = new StringBuilder(text.substring(0, head));
        for (int i = head; i < text.length() - tail; i++) {
            sb.append("*");
        }
        sb.append(text.substring(text.length() - tail));
        return sb.toString();
    }

    /**
     * isHidePwd true masks the field and shows the closed eye; false shows the text and the open
     * eye. Runs on the UI thread of activity.
     */
    public static void setHidePassword(final Activity activity, final EditText pwdEdit, final ImageView imageView, final boolean isHidePwd) {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    if (pwdEdit != null && imageView != null) {
                        if (isHidePwd) {
                            pwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                            imageView.setImageResource(R.mipmap.pwd_gone_blue);
                        } else {
                            pwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                            imageView.setImageResource(R.mipmap.pwd_show_blue);
                        }
                    }
                }
            });
        }
    }
}
