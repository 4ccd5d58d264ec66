/*
 * Marks one radio button as chosen by giving it a bold typeface and giving every other button in
 * the same array a normal typeface.
 */
package com.lanmemex.power_lms.widget;

import android.graphics.Typeface;
import android.widget.RadioButton;

public class NewTextUtil {
    /**
     * @param rb1 给该RadioButton设置粗体
     * @param rbs 无需设置粗体的RadioButton数组
     */
    public static void setTextBOLDTypeface(RadioButton rb1, RadioButton... rbs){
        for (int i = 0;i < rbs.length;i++){
            // The test is by instance identity, so rb1 is bolded only if that same object is also
            // passed in rbs; rb1 alone does nothing.
            if(rbs[i] == rb1){
                Typeface typeFaceB = Typeface.create("pingfang_jian_zhonghei",Typeface.BOLD);
                rbs[i].setTypeface(typeFaceB);
            }else {
                Typeface typeFaceN = Typeface.create("pingfang_jian_changgui",Typeface.NORMAL);
                rbs[i].setTypeface(typeFaceN);
            }
        }
    }
}
