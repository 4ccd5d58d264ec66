/*
 * A looping wheel picker that draws a fixed, odd number of rows from a string list and reports
 * which list entry ends up in the selection frame. The chained setters (lists, select, showCount,
 * fontSize, padding, selectTip, listener) must be called before measurement. onMeasure derives the
 * row height from the font metrics and padding, rebuilds the rows and creates the frame. Each
 * touch move shifts every row by the finger delta, and adjust moves a row that has scrolled half a
 * row off one end to the other end with the neighbouring list value, so scrolling never runs out.
 * On release, handleUp snaps a row to the frame top, stores its list index in select and notifies
 * the listener.
 */
package com.lanmemex.power_lms.widget.test2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.jaydenxiao.common.baseapp.BaseApplication;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class WheelView22 extends View {


    /**
     * Default number of visible rows; showCount only accepts odd values.
     */
    public static final int SHOW_COUNT = 3;

    //选中的项目
    public static final int SELECT = 0;
    /**
     * Called from handleUp with the list index of the snapped row; it may stay null.
     */
    private OnWheelView2ItemSelectListener listener;
    /**
     * Static colors and sizes are read from BaseApplication.getAppContext() when the class loads,
     * so that context must be available by then. This value seeds fontColor, which only the
     * selection frame uses.
     */
    public static final int FONT_COLOR = BaseApplication.getAppContext().getResources().getColor(R.color.app_main_colors);
    /**
     * Text color used for every row; rows never use fontColor.
     */
    public static final int OTHER_FONT_COLOR = BaseApplication.getAppContext().getResources().getColor(R.color.work_item_txt_color);
    //FONT_SIZE
    public static final int FONT_SIZE = DeviceUtils.dip2px(BaseApplication.getAppContext(), 16);
    //PADDING
    public static final int PADDING = DeviceUtils.dip2px(BaseApplication.getAppContext(), 8);

    //显示的条数
    private int showCount = SHOW_COUNT;

    //选中项目的下标
    private int select = SELECT;

    //字体颜色
    private int fontColor = FONT_COLOR;
    //字体大小
    private int fontSize = FONT_SIZE;
    //项目之间的间隔
    private int padding = PADDING;

    //列表项目集合
    private List<WheelItem> wheelItems = new ArrayList<WheelItem>();

    //列表选中项目框
    private WheelSelect wheelSelect = null;
    //所有项目的列表
    private List<String> lists;
    //每个item的宽度
    private int width;
    //每个item的高度
    private int itemHeight;
    //整个wheelView的高度
    private int height;
    //选中项目的提示
    private String selectTip;


    /**
     * Y of the last touch event; each MOVE measures from here and then advances it, so deltas are
     * incremental rather than measured from the DOWN point.
     */
    private float mTouchY;

    /**
     * Stored by setShuaXin and read back by isShuaXin; nothing else in this class reads it.
     */
    private boolean isShuaXin = false;

    public WheelView22(Context context) {
        super(context);
    }

    public WheelView22(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelView22(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 校正数值
     */
    private void adjust() {
        // There are no rows until onMeasure has run with a non-empty list.
        if (wheelItems.isEmpty()) {
            return;
        }
        // The top row has moved down by half a row or more, so the bottom row is moved to one row
        // height above it and shows the entry before the top row's text. Example: with itemHeight
        // 40 and the top row at 20, the last row moves to -20.
        if (wheelItems.get(0).getStartY() >= itemHeight / 2) {//出现第一个item半屏或者超出半屏
            WheelItem last = wheelItems.remove(wheelItems.size() - 1);
            //设置新的y值
            last.setStartY(wheelItems.get(0).getStartY() - itemHeight);
            //更新对应的值
            int p = lists.indexOf(wheelItems.get(0).getText());
            // indexOf returns the first equal string, so a value listed twice always continues
            // from its first position.
            if (p == -1) {
                return;
            }
            p -= 1;
            //循环
            if (p < 0) {
                // Wraps from index 0 to the last entry so that scrolling up loops.
                p += lists.size();
            }
            last.setText(lists.get(p));

            wheelItems.add(0, last);
            invalidate();

        } else if (wheelItems.get(0).getStartY() <= -itemHeight / 2) {
            // Mirror case: the top row is half a row or more above the view, so it moves below the
            // last row and takes the entry after the last row's text.
            WheelItem first = wheelItems.remove(0);
            first.setStartY(wheelItems.get(wheelItems.size() - 1).getStartY() + itemHeight);
            //更新对应的值,
            int p = lists.indexOf(wheelItems.get(wheelItems.size() - 1).getText());
            if (p == -1) {
                return;
            }
            p += 1;
            //循环
            if (p >= lists.size()) {
                // Wraps past the end back to index 0.
                p = 0;
            }
            first.setText(lists.get(p));

            wheelItems.add(first);
            invalidate();

        }
    }


    /**
     * 处理移动事件
     *
     * @param dy 位移
     */
    private void handleMove(float dy) {
        // Every row shifts by the same delta, so the spacing stays exactly itemHeight; adjust then
        // moves at most one row to the other end.
        for (WheelItem item : wheelItems) {
            item.adjust(dy);
        }
        invalidate();
        //是否需要调整一下
        adjust();

    }

    /**
     * 处理抬起事件
     */
    private void handleUp() {
        //找到第一个在中间的item
        int center = -1;
        // With frame top T, a row starting strictly inside (T, T + itemHeight/2) is chosen itself.
        // A row starting in [T + itemHeight/2, T + itemHeight) means the row before it is closer.
        // Example with T 0 and itemHeight 40: a row at 10 is chosen; a row at 25 picks the row
        // above, which starts at -15.
        for (int i = 0; i < wheelItems.size(); i++) {
            WheelItem temp = wheelItems.get(i);
            if (temp.getStartY() > wheelSelect.getStartY() && temp.getStartY() < (wheelSelect.getStartY() + itemHeight / 2)) {
                center = i;
                break;
            } else if (temp.getStartY() >= (wheelSelect.getStartY() + itemHeight / 2) && temp.getStartY() < (wheelSelect.getStartY() + itemHeight)) {
                center = i - 1;
                break;
            }
        }

        // No row met either test, for example because a row already starts exactly at T; nothing
        // snaps and select keeps its value.
        if (center == -1) {
            return;
        }

        // Moves all rows so that the chosen one starts exactly at the frame top; dy is negative
        // when the row sits below it.
        float dy = wheelSelect.getStartY() - wheelItems.get(center).getStartY();
        for (WheelItem item : wheelItems) {
            item.adjust(dy);
        }
        invalidate();
        //是否需要调整一下
        adjust();

        //找到选中的值是哪个
        int s = lists.indexOf(wheelItems.get(center).getText());
        if (s == -1) {
            return;
        }

        select = s;

        if (listener != null) {
            listener.onItemSelect(select);
        }

    }


    /**
     * 初始化列表项目
     */
    private void initWheelItems(int w, int h) {
        // Builds showCount rows stacked from y 0, in steps of the row height. Row k shows the
        // entry at (select + k) mod size, so the selected value sits in the top row.
        wheelItems.clear();
        // An index of -1 is treated as 0.
        if (select == -1) {
            select = 0;
        }
        for (int i = select; i < showCount + select; i++) {
            int startY = (i - select) * h;
            // A null or empty list adds no rows, so only the frame is drawn.
            if (lists != null && lists.size() > 0) {
                //设置循环下标
                int position = 0;
                if (lists.size() > 1) {
                    if (i < lists.size()) {
                        position = i;
                    } else {
                        // This equals i mod size for non-negative i. Example: with size 4 and i 5,
                        // 5 - 1*4 = 1.
                        position = i - (int) (Math.floor((double) i / lists.size()) * lists.size());
                    }

                } else {
                    // A single-entry list fills every row with that entry.
                    position = lists.size() - 1;
                }
                wheelItems.add(new WheelItem(startY, w, h, OTHER_FONT_COLOR, fontSize, lists.get(position)));
            }

        }

    }

    /**
     * 验证数据
     *
     * @return WheelView
     */
    public WheelView22 build() {
        // Only checks that lists was set; the rows are built at the next measure pass.
        if (lists == null) {
            throw new IllegalStateException("this method must invoke after the method [lists]");
        }
        return this;
    }

    /**
     * fontColor
     *
     * @param fontColor 字体的颜色
     * @return WheelView
     */
    public WheelView22 fontColor(int fontColor) {
        this.fontColor = fontColor;
        return this;
    }

    /**
     * fontSize
     *
     * @param fontSize 字体的大小
     * @return WheelView
     */
    public WheelView22 fontSize(int fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public List<String> getLists() {
        return lists;
    }

    /**
     * listener
     *
     * @param listener 选中项目事件监听
     * @return WheelView
     */
    public WheelView22 listener(OnWheelView2ItemSelectListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * lists
     *
     * @param lists 列表项目的集合
     * @return WheelView
     */
    public WheelView22 lists(List<String> lists) {
        // The list is kept by reference and read again on measure, drag and release.
        this.lists = lists;
        return this;
    }

    /**
     * Index into lists of the last snapped row, or the value given to select if no release has
     * happened yet.
     */
    public int getSelectItem() {
        return select;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The frame is drawn first, so the rows paint over it.
        if (wheelSelect != null) {
            wheelSelect.onDraw(canvas);
        }
        for (WheelItem item : wheelItems) {
            item.onDraw(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        Paint p = new Paint();
        p.setTextSize(fontSize);
        Paint.FontMetrics fm = p.getFontMetrics();
        // Row height is the font line height (bottom - top) plus padding above and below. Example:
        // a 21 px line with 8 px padding gives 37 px.
        itemHeight = (int) (fm.bottom - fm.top) + padding * 2;
        // Rows are rebuilt on every measure pass, so any drag offset resets to the selected value
        // in the top row.
        initWheelItems(width, itemHeight);
        wheelSelect = new WheelSelect(0, width, itemHeight, selectTip, fontColor, fontSize, padding);

        // Height is forced to showCount rows, whatever height the parent offers.
        height = itemHeight * showCount;
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    public boolean isShuaXin() {
        return isShuaXin;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = event.getY();
                // Returning true for DOWN is what lets the view receive the MOVE and UP events
                // that follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - mTouchY;
                mTouchY = event.getY();
                handleMove(dy);
                break;
            case MotionEvent.ACTION_UP:
                handleUp();
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * padding
     *
     * @param padding 项目直接的内边距
     * @return WheelView
     */
    public WheelView22 padding(int padding) {
        this.padding = padding;
        return this;
    }

    /**
     * select
     *
     * @param select 选中项目的下标
     * @return WheelView
     */
    public WheelView22 select(int select) {
        this.select = select;
        return this;
    }

    /**
     * selectTip
     *
     * @param selectTip 选中项目的提示
     * @return WheelView
     */
    public WheelView22 selectTip(String selectTip) {
        this.selectTip = selectTip;
        return this;
    }

    /**
     * Rebuilds the rows from the current lists and select only once a measure pass has produced
     * rows, so a changed list shows without a new layout.
     */
    public void setShuaXin(boolean shuaXin) {
        isShuaXin = shuaXin;
        if (wheelItems.size() > 0) {
            initWheelItems(width, itemHeight);
            invalidate();
        }
    }

    /**
     * showCount
     *
     * @param showCount 最多显示的项目数目
     * @return WheelView
     */
    public WheelView22 showCount(int showCount) {
        // Even counts are rejected with an exception.
        if (showCount % 2 == 0) {//偶数
            throw new IllegalStateException("the showCount must be odd");
        }

        this.showCount = showCount;

        return this;
    }

    public interface OnWheelView2ItemSelectListener {
        void onItemSelect(int item);
    }
}
