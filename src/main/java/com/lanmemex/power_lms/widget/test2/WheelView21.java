/*
 * Renders a looping picker for a list of strings using a few WheelItem rows that are reused as
 * they scroll off either edge. After the chained setters and build(), onMeasure computes the row
 * height, lays out showCount rows beneath a selection box, and fixes the view height. During a
 * drag, the rows move by the finger's delta and one edge row is recycled per step. When the finger
 * lifts, the nearest row is snapped onto the box; its list index is stored in select and reported
 * to the listener.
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

public class WheelView21 extends View {

    /**
     * Default visible row count. The odd-count rule is enforced only by showCount(int).
     */
    public static final int SHOW_COUNT = 3; // 要保证Item是奇数项
    public static final int SELECT = 0;


    // 画笔字体相关属性
    public static final int FONT_COLOR = BaseApplication.getAppContext().getResources().getColor(R.color.app_main_colors);
    public static final int OTHER_FONT_COLOR = BaseApplication.getAppContext().getResources().getColor(R.color.work_item_txt_color);

    /**
     * Derived from dp at class load. These are the starting values for fontSize and padding, which
     * together size each row.
     */
    public static final int FONT_SIZE = DeviceUtils.dip2px(BaseApplication.getAppContext(), 16);
    public static final int PADDING = DeviceUtils.dip2px(BaseApplication.getAppContext(), 8);

    private int width; // 控件宽度
    private int height; // 控件高度
    private float mTouchY;
    /**
     * Computed in onMeasure as text height plus twice the padding. It sets the row spacing, the
     * half-row snap and recycle thresholds, and the view height.
     */
    private int itemHeight; // 子项Item的高度

    // 要展示的列表项
    private List<String> lists;

    private int showCount = SHOW_COUNT;
    /**
     * List index shown in the top row. Row layout starts from this index, a completed snap
     * overwrites it, and -1 is read as 0.
     */
    private int select = SELECT; // 标记选中项下标指针
    private int fontColor = FONT_COLOR;
    private int fontSize = FONT_SIZE;
    private int padding = PADDING;
    private String selectTip;

    private OnWheelView2ItemSelectListener listener;

    /**
     * Rows kept in screen order, top to bottom. They are reused rather than created per entry, and
     * there are none while lists is null or empty.
     */
    private List<WheelItem> wheelItems = new ArrayList<>();
    private WheelSelect wheelSelect = null;

    private boolean isShuaXin = false;

    public boolean isShuaXin() {
        return isShuaXin;
    }

    /**
     * When rows already exist, relays them out from select, which drops any partial scroll.
     */
    public void setShuaXin(boolean shuaXin) {
        isShuaXin = shuaXin;
        if(wheelItems.size() > 0) {
            initWheelItems(width,itemHeight);
            invalidate();
        }
    }

    public WheelView21(Context context) {
        super(context);
    }

    public WheelView21(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelView21(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 计算移动后偏移量
     */
    private void handleMove(float value) {
        // Applies the drag delta to all rows, after which adjust may recycle one of them.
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
        // Recycles a single row per call. For example, with itemHeight 60, a top row starting at
        // 30 or lower on screen pulls the last row up to 60 above it, labelled with the preceding
        // entry. A top row at -30 or higher sends itself to 60 below the last row, labelled with
        // the next entry.
        if (wheelItems.isEmpty()) {
            return;
        }
        //itemHeight 是item的高度
        if (wheelItems.get(0).getStartY() >= (itemHeight / 2)) {
            //当移动到顶部（一直往下滑），即移除最后一个元素
            WheelItem item = wheelItems.remove(wheelItems.size() - 1);
            //将移除的元素放置在第一个元素的顶部
            item.setStartY(wheelItems.get(0).getStartY() - itemHeight);

            // Matching is done by text, so duplicate entries resolve to their first position in
            // lists.
            int index = lists.indexOf(wheelItems.get(0).getText());
            if (index == -1) {
                return;
            }
            index--;
            if (index < 0) {
                // Moving back from index 0 wraps to the last entry, e.g. 0 - 1 + 6 = 5 for six
                // entries.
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
                // Moving forward past the last entry wraps to index 0.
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
        // Picks the snap target relative to the box start. A row top less than half a row below
        // the box start selects that row. A top between half and a full row below selects the row
        // before it. For example, with itemHeight 60, a top at 10 shifts everything by -10, and a
        // top at 50 chooses the row at -10 and shifts by +10.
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
        // No candidate was found, for instance because a row top already matches the box start
        // exactly. Rows stay put and no callback fires.
        if (adjustIndex == -1) {
            return;
        }
        float scrollY = wheelSelect.getStartY() - wheelItems.get(adjustIndex).getStartY();
        for (WheelItem item : wheelItems) {
            item.adjust(scrollY);
        }

        invalidate();
        adjust();
        // The reported index is the entry's position in lists, not in wheelItems.
        int index = lists.indexOf(wheelItems.get(adjustIndex).getText());
        if (index == -1) {
            return;
        }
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
        // The first row is placed at 0, under the selection box, and each later row sits one
        // height lower. Indices wrap around the list: for example, four entries, select 2 and
        // three rows give the entries 2, 3 and 0.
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
                        // For the non-negative i used here, this is the same as i % lists.size().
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
    public WheelView21 build() {
        // Validates only that lists has been set. The rows are created once the view is measured.
        if (null == lists) {
            throw new IllegalStateException("this method must invoke after the method [lists]");
        }
        return this;
    }

    /**
     * 说明: 设置文字颜色
     */
    public WheelView21 fontColor(int fontColor) {
        this.fontColor = fontColor;
        return this;
    }

    /**
     * 说明: 设置文字大小
     */
    public WheelView21 fontSize(int fontSize) {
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
    public WheelView21 listener(OnWheelView2ItemSelectListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 说明: 送入需要展示的列表项
     */
    public WheelView21 lists(List<String> lists) {
        this.lists = lists;
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Painting the box before the rows leaves the row text and separators visible over it.
        if (null != wheelSelect) {
            wheelSelect.onDraw(canvas);
        }
        for (WheelItem item : wheelItems) {
            item.onDraw(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Because rows are recreated on each measure, any scroll offset is reset. The requested
        // height is replaced by exactly showCount rows, e.g. 3 × 70 = 210.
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
                // Claiming DOWN keeps the subsequent MOVE and UP events coming to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                float currentY = event.getY();
                float detaY = currentY - mTouchY;
                // Updating the anchor on every MOVE turns each event into an incremental step.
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
    public WheelView21 padding(int padding) {
        this.padding = padding;
        return this;
    }

    /**
     * 说明: 设置默认选中的项索引
     */
    public WheelView21 select(int select) {
        // Applied only when the rows are next rebuilt, either in onMeasure or via setShuaXin.
        this.select = select;
        return this;
    }

    /**
     * 说明: 设置选中框的提示文字
     */
    public WheelView21 selectTip(String selectTip) {
        this.selectTip = selectTip;
        return this;
    }

    /**
     * 说明: 设置展示的项数目，必须是奇数
     */
    public WheelView21 showCount(int showCount) {
        // Even values, including 0, throw an exception. Negative odd values are not rejected.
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
