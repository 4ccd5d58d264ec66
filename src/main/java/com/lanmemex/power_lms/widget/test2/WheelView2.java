/*
 * Draws an endless vertical picker over a list of strings, using a small fixed set of WheelItem
 * rows that are recycled between the top and bottom edges. Configuration uses chained setters
 * followed by build(). onMeasure then derives the row height, creates the rows and the selection
 * box, and fixes the view height to showCount rows. Touch moves all rows by the drag delta and
 * recycles one edge row whenever the top row passes half a row. On release, the rows snap so that
 * one row aligns with the selection box; its list index becomes select and is passed to the
 * listener. Each draw also publishes the rows as JSON on EventBus.
 */
package com.lanmemex.power_lms.widget.test2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.Gson;
import com.jaydenxiao.common.baseapp.BaseApplication;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean.SetBean;
import com.lanmemex.power_lms.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WheelView2 extends View {

    /**
     * Default visible row count. Only showCount(int) rejects even values.
     */
    public static final int SHOW_COUNT = 3; // 要保证Item是奇数项
    public static final int SELECT = 0;


    // 画笔字体相关属性
    public static final int FONT_COLOR = BaseApplication.getAppContext().getResources().getColor(R.color.app_main_colors);
    public static final int OTHER_FONT_COLOR = BaseApplication.getAppContext().getResources().getColor(R.color.work_item_txt_color);

    /**
     * Converted from dp to pixels at class load. fontSize and padding start from these values and
     * determine itemHeight in onMeasure.
     */
    public static final int FONT_SIZE = DeviceUtils.dip2px(BaseApplication.getAppContext(), 16);
    public static final int PADDING = DeviceUtils.dip2px(BaseApplication.getAppContext(), 8);

    private int width; // 控件宽度
    private int height; // 控件高度
    private float mTouchY;
    /**
     * Set in onMeasure. Row spacing, the snap thresholds and the recycle distance are all derived
     * from this value or from half of it.
     */
    private int itemHeight; // 子项Item的高度

    // 要展示的列表项
    private List<String> lists;

    private int showCount = SHOW_COUNT;
    /**
     * Index into lists of the row laid out at the top. initWheelItems starts from this index,
     * handleUp updates it, and a value of -1 is treated as 0.
     */
    private int select = SELECT; // 标记选中项下标指针
    private int fontColor = FONT_COLOR;
    private int fontSize = FONT_SIZE;
    private int padding = PADDING;
    private String selectTip;

    private OnWheelView2ItemSelectListener listener;

    /**
     * Rows in top-to-bottom order. There are showCount of them once lists is non-empty, and the
     * list stays empty otherwise.
     */
    private List<WheelItem> wheelItems = new ArrayList<>();
    private WheelSelect wheelSelect = null;

    private boolean isShuaXin = false;

    public boolean isShuaXin() {
        return isShuaXin;
    }

    /**
     * Rebuilds the rows from select and drops any drag offset, but only once measuring has already
     * produced rows. Before that, only the flag is stored.
     */
    public void setShuaXin(boolean shuaXin) {
        isShuaXin = shuaXin;
        if(wheelItems.size() > 0) {
            initWheelItems(width,itemHeight);
            invalidate();
        }
    }

    public WheelView2(Context context) {
        super(context);
    }

    public WheelView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 计算移动后偏移量
     */
    private void handleMove(float value) {
        // Moves every row by the drag delta, then lets adjust recycle at most one row.
        for (WheelItem item : wheelItems) {
            item.adjust(value);
        }
        invalidate();
        adjust();
    }

    /**
     * 调整wheelItems中的值
     */
    private void adjust() {
        // Keeps the wheel endless by recycling one row per call. With itemHeight 60, once the top
        // row's start reaches 30, the bottom row moves to 60 above it and shows the entry before
        // the top row's text. Once the top row's start reaches -30, the top row moves to 60 below
        // the last row and shows the entry that follows.
        if (wheelItems.isEmpty()) {
            return;
        }
        //itemHeight 是item的高度
        if (wheelItems.get(0).getStartY() >= (itemHeight / 2)) {
            //当移动到顶部（一直往下滑），即移除最后一个元素
            WheelItem item = wheelItems.remove(wheelItems.size() - 1);
            //将移除的元素放置在第一个元素的顶部
            item.setStartY(wheelItems.get(0).getStartY() - itemHeight);

            // The neighbour is looked up by text, so when entries are duplicated, the first match
            // in lists decides which entry comes next.
            int index = lists.indexOf(wheelItems.get(0).getText());
            if (index == -1) {
                return;
            }
            index--;
            if (index < 0) {
                // Wraps backwards, so the entry above lists[0] is the last entry. For example,
                // with five entries, index -1 becomes 4.
                index += lists.size();
            }
            item.setText(lists.get(index));
            wheelItems.add(0, item);

            invalidate();

        } else if (wheelItems.get(0).getStartY() <= (-itemHeight / 2)) {
            //当移动到底部（一直往上滑），即移除第一个元素
            WheelItem item = wheelItems.remove(0);
            //把第一个移除，放在最后一个的底部
            item.setStartY(wheelItems.get(wheelItems.size() - 1).getStartY() + itemHeight);

            int index = lists.indexOf(wheelItems.get(wheelItems.size() - 1).getText());
            if (index == -1) {
                return;
            }
            index++;
            if (index >= lists.size()) {
                // Wraps forwards from the last entry to the first.
                index = 0;
            }
            item.setText(lists.get(index));
            //最后添加一个
            wheelItems.add(item);

            invalidate();
        }

    }

    /**
     * 处理抬起事件
     */
    private void handleUp() {
        // 计算哪一个值最接近中心
        int adjustIndex = -1;
        // A row whose top lies less than half a row below the box start is snapped to directly. A
        // row lying between half and a full row below means the row above it is closer. With
        // itemHeight 60 and the box at 0, a top at 20 scrolls by -20, while a top at 40 picks the
        // previous row at -20 and scrolls by +20.
        for (int i = 0; i < wheelItems.size(); i++) {
            WheelItem wheelItem = wheelItems.get(i);
            if (wheelItem.getStartY() > wheelSelect.getStartY() && wheelItem.getStartY() < (wheelSelect.getStartY() + (itemHeight / 2))) {
                adjustIndex = i;
                break;
            } else if (wheelItem.getStartY() >= wheelSelect.getStartY() + (itemHeight / 2) && wheelItem.getStartY() < (wheelSelect.getStartY() + itemHeight)) {
                adjustIndex = i - 1;
                break;
            }
        }
        // Reached when a row top already equals the box start, or when the closer row would be
        // above the first row. In that case nothing moves and the listener is not called.
        if (adjustIndex == -1) {
            return;
        }
        float scrollY = wheelSelect.getStartY() - wheelItems.get(adjustIndex).getStartY();
        for (WheelItem item : wheelItems) {
            item.adjust(scrollY);
        }

        invalidate();
        adjust();
        int index = lists.indexOf(wheelItems.get(adjustIndex).getText());
        if (index == -1) {
            return;
        }
        // Both select and the listener receive the list index found by text, not the row position.
        select = index;
        if (null != listener) {
            listener.onItemSelect(index);
        }
    }

    /**
     * 初始化列表项
     *
     * @param width  wheelItem 宽度
     * @param height wheelItem 高度
     */
    private void initWheelItems(int width, int height) {
        // Lays out showCount rows with the first at 0, so the select entry lines up with the
        // selection box. List positions wrap: for example, five entries, select 3 and three rows
        // give the entries 3, 4 and 0.
        wheelItems.clear();
        if (select == -1) {
            select = 0;
        }
        for (int i = select; i < select + showCount; i++) {
            int startY = (i - select) * height;
            String text = "";
            if (null != lists && lists.size() > 0) {
                if(lists.size() > 1) {
                    int selectTemp = 0;
                    if (i >= lists.size()) {
                        // Equals i % lists.size() for the non-negative i reached here.
                        selectTemp = i - ((int) Math.floor((double) i / lists.size()) * lists.size());
                    } else {
                        selectTemp = i;
                    }
                    text = lists.get(selectTemp);
                }else{
                    // 只有一个元素，取该元素即可
                    text = lists.get(lists.size() - 1);
                }
                WheelItem item = new WheelItem(startY, width, height, OTHER_FONT_COLOR, fontSize, text);
                wheelItems.add(item);
            }
        }
    }

    /**
     * 构建wheelView前要先初始化参数
     */
    public WheelView2 build() {
        // Only checks that lists was supplied. The rows themselves are built later, in onMeasure.
        if (null == lists) {
            throw new IllegalStateException("this method must invoke after the method [lists]");
        }
        return this;
    }

    /**
     * 说明: 设置文字颜色
     */
    public WheelView2 fontColor(int fontColor) {
        this.fontColor = fontColor;
        return this;
    }

    /**
     * 说明: 设置文字大小
     */
    public WheelView2 fontSize(int fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public List<String> getLists() {
        return lists;
    }

    /**
     * 说明: 获取选中项的index
     */
    public int getSelectItem() {
        return select;
    }

    /**
     * 说明: 监听item的改变
     */
    public WheelView2 listener(OnWheelView2ItemSelectListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 说明: 送入需要展示的列表项
     */
    public WheelView2 lists(List<String> lists) {
        this.lists = lists;
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The selection box is painted first, so the row text and separators appear on top of it.
        if (null != wheelSelect) {
            wheelSelect.onDraw(canvas);
        }
        for (WheelItem item : wheelItems) {
            item.onDraw(canvas);
        }
        // On every draw, the current rows are serialized with Gson and posted to the default
        // EventBus under the tag wheelview1.
        EventBus.getDefault().post(new SetBean("wheelview1",new Gson().toJson(wheelItems)));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Every measure pass rebuilds the rows and discards any drag offset. For example, an
        // itemHeight of 80 with three rows forces an exact height of 240.
        width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        Paint p = new Paint();
        p.setTextSize(fontSize);
        Paint.FontMetrics fontMetrics = p.getFontMetrics();
        int textHeight = (int) (fontMetrics.bottom - fontMetrics.top);
        itemHeight = textHeight + padding * 2;
        initWheelItems(width, itemHeight);
        wheelSelect = new WheelSelect(0, width, itemHeight, selectTip, fontColor, fontSize, padding);
        height = showCount * itemHeight;
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = event.getY();
                // Returning true claims the gesture, so the following MOVE and UP events are
                // delivered here.
                return true;
            case MotionEvent.ACTION_MOVE:
                float currentY = event.getY();
                float detaY = currentY - mTouchY;
                // Moving the anchor forward makes each MOVE pass only the change since the
                // previous event.
                mTouchY = event.getY();
                handleMove(detaY);
                break;
            case MotionEvent.ACTION_UP:
                handleUp();
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 说明: 设置字体与选中框之间的padding值
     */
    public WheelView2 padding(int padding) {
        this.padding = padding;
        return this;
    }

    /**
     * 说明: 设置默认选中的项索引
     */
    public WheelView2 select(int select) {
        // Takes effect at the next row rebuild, which happens in onMeasure or setShuaXin.
        this.select = select;
        return this;
    }

    /**
     * 说明: 设置选中框的提示文字
     */
    public WheelView2 selectTip(String selectTip) {
        this.selectTip = selectTip;
        return this;
    }

    /**
     * 说明: 设置展示的项数目，必须是奇数
     */
    public WheelView2 showCount(int showCount) {
        // Rejects even counts, including 0. A negative odd count passes this check.
        if (showCount % 2 == 0) {
            throw new IllegalStateException("the showCount must be odd");
        }
        this.showCount = showCount;
        return this;
    }


    /**
     * 说明: wheelView 选择监听
     */
    public interface OnWheelView2ItemSelectListener {
        /**
         * 说明: 当item选中事件发生时
         */
        void onItemSelect(int index);
    }
}
