/*
 * Html.TagHandler that, passed to Html.fromHtml, gives the text between <size> and </size> an
 * AbsoluteSizeSpan of the constructor's size in dp converted to pixels, noting the output length
 * at the opening tag and applying the span at the closing tag.
 */
package com.lanmemex.power_lms.utils;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;

import org.xml.sax.XMLReader;

public class SizeLabel implements Html.TagHandler {


    private int startIndex = 0;

    private int stopIndex = 0;

    /**
     * Static, so every instance and dip2px use the context passed to the most recently constructed
     * SizeLabel.
     */
    public static Context context;

    private int size;

    public SizeLabel(int size, Context ctx) {
        context = ctx;
        this.size = size;
    }

    public static int dip2px(float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest, for example 14dp at density 2.75 gives
        // 38.5 + 0.5 = 39 px.
        return (int) (dipValue * scale + 0.5f);
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {

        if (tag.toLowerCase().equals("size")) {

            if (opening) {

                // Only one start index is kept, so an inner <size> overwrites the start of an
                // outer one.
                startIndex = output.length();
            } else {

                stopIndex = output.length();
                output.setSpan(new AbsoluteSizeSpan(dip2px(size)), startIndex, stopIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            }
        }
    }
}
