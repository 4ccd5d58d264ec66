/*
 * A TextView that passes all text set through setText(CharSequence, BufferType) through a regex
 * pass, which wraps each match in a span drawn in a set colour. With colorRegex empty, as it is by
 * default, text is only wrapped in a SpannableStringBuilder.
 */
package com.lanmemex.power_lms.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DiyStyleTextView extends AppCompatTextView {

    private String colorRegex = ""; //通用变色正则
    private int color = 0;

    /**
     * Parallel lists of match start offsets and matched strings, refilled on each styled setText.
     */
    private ArrayList<Integer> indexArr = new ArrayList<>();
    private ArrayList<String> strArr = new ArrayList<>();


    public DiyStyleTextView(Context context) {
        super(context);
    }

    public DiyStyleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 单独设置通用 变色正则
     *
     * @return this
     */
    private DiyStyleTextView setColorRegex(String colorRegex, int color) {
        this.colorRegex = colorRegex;
        this.color = color;
        return this;
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Routes framework text setting through the styling pass with isView false, so the private
        // overload only builds the spans and the super call here displays them.
        super.setText(setText(text, Boolean.FALSE), type);
    }

    /***
     * 设置通用段落文字
     * @return CharSequence
     */
    private CharSequence setText(CharSequence text, Boolean isView) {

        // Null or empty text is returned unchanged, with no builder or spans.
        if (TextUtils.isEmpty(text)) {
            if (isView)
                super.setText(text);
            return text;
        }
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        if (!TextUtils.isEmpty(colorRegex)) {
            //匹配变色字体
            // 清除之前保存的index和str
            indexArr.clear();
            strArr.clear();

            Pattern pp = Pattern.compile(colorRegex);
            Matcher m = pp.matcher(text);
            // For regex "\\d+" and text "a12b3", this records "12" at 1 and "3" at 4, giving spans
            // [1,3) and [4,5).
            while (m.find()) {
                strArr.add(m.group());
                indexArr.add(m.start());
            }
            for (int i = 0; i < indexArr.size(); i++) {
                int index = indexArr.get(i);
                String str = strArr.get(i);
                // Exclusive bounds keep text typed at either edge of a match out of the span.
                style.setSpan(new TextViewClickSpan(str), index, index + str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        if (isView) {
            super.setText(style);
        }
        return style;
    }

    /**
     * 自定义ClickableSpan
     */
    private class TextViewClickSpan extends ClickableSpan {

        public TextViewClickSpan(String s) {
        }

        @Override
        public void onClick(View widget) {

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The super call applies link colour and underline, and then the colour is overridden,
            // so matches stay underlined.
            super.updateDrawState(ds);

            // 修改设置文字颜色
            ds.setColor(color);
        }
    }

}
