// Stand-in for CalendarView 3.7.x (com.haibin.calendarview), not served by Maven Central: only what the app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * A month grid holding one selected day. Tapping a day selects it (isClick true); turning the
 * month selects today in the current month and the 1st in any other (isClick false), as the
 * library's single-select mode does. Moving to another year reports it to the year listener.
 * Days with a scheme get a dot in the scheme colour.
 */
public class CalendarView extends View {
    private static final String WEEK_LABELS = "日一二三四五六";

    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private int shownYear;
    private int shownMonth;
    private Calendar selected;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        curDay = today.get(java.util.Calendar.DAY_OF_MONTH);
        shownYear = curYear;
        shownMonth = curMonth;
        selected = make(curYear, curMonth, curDay);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.selectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        this.yearListener = listener;
    }

    /** Shows the day's month and selects it; invokeListener reports it as a non-click select. */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll, boolean invokeListener) {
        if (month < 1 || month > 12) {
            return;
        }
        showMonth(year, month);
        selected = make(year, month, Math.max(1, Math.min(day, daysInMonth(year, month))));
        invalidate();
        if (invokeListener && selectListener != null) {
            selectListener.onCalendarSelect(selected, false);
        }
    }

    public void scrollToNext() {
        turnMonth(1);
    }

    public void scrollToPre() {
        turnMonth(-1);
    }

    /** Leaves no day selected. */
    public void clearSingleSelect() {
        selected = null;
        invalidate();
    }

    /** Marks the given days; keys are Calendar.toString() of the marked day. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) {
            schemes.putAll(schemeDates);
        }
        invalidate();
    }

    private void turnMonth(int delta) {
        int index = shownYear * 12 + (shownMonth - 1) + delta;
        showMonth(index / 12, index % 12 + 1);
        boolean current = shownYear == curYear && shownMonth == curMonth;
        selected = make(shownYear, shownMonth, current ? curDay : 1);
        invalidate();
        if (selectListener != null) {
            selectListener.onCalendarSelect(selected, false);
        }
    }

    private void showMonth(int year, int month) {
        boolean yearChanged = year != shownYear;
        shownYear = year;
        shownMonth = month;
        if (yearChanged && yearListener != null) {
            yearListener.onYearChange(year);
        }
    }

    private static Calendar make(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    private static int daysInMonth(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    // Column (0 = Sunday) of the month's first day.
    private int firstColumn() {
        return make(shownYear, shownMonth, 1).getWeek();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rowHeight = (int) (40 * getResources().getDisplayMetrics().density);
        int width = resolveSize(7 * rowHeight, widthMeasureSpec);
        int height = resolveSize(7 * rowHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellW = getWidth() / 7f;
        float cellH = getHeight() / 7f;
        paint.setTextSize(cellH * 0.35f);
        paint.setColor(Color.GRAY);
        for (int col = 0; col < 7; col++) {
            canvas.drawText(WEEK_LABELS.substring(col, col + 1), cellW * (col + 0.5f), cellH * 0.6f, paint);
        }
        int first = firstColumn();
        int days = daysInMonth(shownYear, shownMonth);
        for (int day = 1; day <= days; day++) {
            int cell = first + day - 1;
            float cx = cellW * (cell % 7 + 0.5f);
            float cy = cellH * (cell / 7 + 1.5f);
            Calendar c = make(shownYear, shownMonth, day);
            boolean isSelected = c.equals(selected);
            if (isSelected) {
                paint.setColor(0xFF206EC7);
                canvas.drawCircle(cx, cy, Math.min(cellW, cellH) * 0.4f, paint);
            }
            boolean isToday = shownYear == curYear && shownMonth == curMonth && day == curDay;
            paint.setColor(isSelected ? Color.WHITE : isToday ? 0xFF206EC7 : Color.DKGRAY);
            canvas.drawText(String.valueOf(day), cx, cy + paint.getTextSize() / 3, paint);
            Calendar scheme = schemes.get(c.toString());
            if (scheme != null) {
                paint.setColor(scheme.getSchemeColor() != 0 ? scheme.getSchemeColor() : Color.RED);
                canvas.drawCircle(cx, cy + cellH * 0.3f, cellH * 0.05f, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0 && getHeight() > 0) {
            int col = (int) (event.getX() / (getWidth() / 7f));
            int row = (int) (event.getY() / (getHeight() / 7f)) - 1;
            int day = row * 7 + col - firstColumn() + 1;
            if (row >= 0 && col < 7 && day >= 1 && day <= daysInMonth(shownYear, shownMonth)) {
                selected = make(shownYear, shownMonth, day);
                invalidate();
                performClick();
                if (selectListener != null) {
                    selectListener.onCalendarSelect(selected, true);
                }
            }
        }
        return true;
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }
}
