// Stand-in for AndroidPicker WheelPicker 4.x (com.github.gzuliyujiang), not served by Maven Central: only what the app calls.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;

import java.util.Collections;
import java.util.List;

/**
 * Up to three linked wheels (platform NumberPickers) filled from a LinkageProvider: choosing a
 * first item reloads the second wheel, choosing a second reloads the third. Style setters are
 * recorded; text size and colour apply from API 29, cyclic scrolling always.
 */
public class LinkageWheelLayout extends LinearLayout {
    private final NumberPicker firstWheel;
    private final NumberPicker secondWheel;
    private final NumberPicker thirdWheel;
    private LinkageProvider provider;
    private float textSize;
    private float selectedTextSize;
    private int textColor;
    private int selectedTextColor;
    private int visibleItemCount;
    private boolean cyclicEnabled;
    private boolean atmosphericEnabled;
    private boolean indicatorEnabled;
    private int indicatorColor;
    private int indicatorSize;
    private boolean curtainEnabled;
    private boolean curvedEnabled;

    public LinkageWheelLayout(Context context) {
        this(context, null);
    }

    public LinkageWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        firstWheel = addWheel(context);
        secondWheel = addWheel(context);
        thirdWheel = addWheel(context);
        firstWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                loadSecond();
            }
        });
        secondWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                loadThird();
            }
        });
    }

    private NumberPicker addWheel(Context context) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public void setData(LinkageProvider provider) {
        this.provider = provider;
        firstWheel.setVisibility(provider.firstLevelVisible() ? View.VISIBLE : View.GONE);
        thirdWheel.setVisibility(provider.thirdLevelVisible() ? View.VISIBLE : View.GONE);
        fill(firstWheel, provider.provideFirstData());
        loadSecond();
    }

    private void loadSecond() {
        if (provider != null) {
            fill(secondWheel, provider.linkageSecondData(firstWheel.getValue()));
            loadThird();
        }
    }

    private void loadThird() {
        if (provider != null && provider.thirdLevelVisible()) {
            fill(thirdWheel, provider.linkageThirdData(firstWheel.getValue(), secondWheel.getValue()));
        }
    }

    private void fill(NumberPicker wheel, List<?> items) {
        if (items == null || items.isEmpty()) {
            items = Collections.singletonList("");
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(0);
        wheel.setWrapSelectorWheel(cyclicEnabled);
    }

    private NumberPicker[] wheels() {
        return new NumberPicker[]{firstWheel, secondWheel, thirdWheel};
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        if (Build.VERSION.SDK_INT >= 29) {
            for (NumberPicker wheel : wheels()) {
                wheel.setTextSize(textSize);
            }
        }
    }

    public void setSelectedTextSize(float selectedTextSize) {
        this.selectedTextSize = selectedTextSize;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        if (Build.VERSION.SDK_INT >= 29) {
            for (NumberPicker wheel : wheels()) {
                wheel.setTextColor(textColor);
            }
        }
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
    }

    public void setVisibleItemCount(int visibleItemCount) {
        this.visibleItemCount = visibleItemCount;
    }

    public void setCyclicEnabled(boolean cyclicEnabled) {
        this.cyclicEnabled = cyclicEnabled;
        for (NumberPicker wheel : wheels()) {
            wheel.setWrapSelectorWheel(cyclicEnabled);
        }
    }

    public void setAtmosphericEnabled(boolean atmosphericEnabled) {
        this.atmosphericEnabled = atmosphericEnabled;
    }

    public void setIndicatorEnabled(boolean indicatorEnabled) {
        this.indicatorEnabled = indicatorEnabled;
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
    }

    public void setIndicatorSize(int indicatorSize) {
        this.indicatorSize = indicatorSize;
    }

    public void setCurtainEnabled(boolean curtainEnabled) {
        this.curtainEnabled = curtainEnabled;
    }

    public void setCurvedEnabled(boolean curvedEnabled) {
        this.curvedEnabled = curvedEnabled;
    }
}
