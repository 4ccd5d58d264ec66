package com.fenbetec.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.LinkedList;
import java.util.List;

/**
 * Vertical wheel of item views supplied by a ViewAdapter. The current item sits in the middle
 * between two lines; dragging turns the wheel one item per item height, and a cyclic wheel wraps
 * around its ends. Item views that scroll out are kept by ViewRecycler and handed back to the
 * adapter for reuse.
 */
public class WheelViewEx extends View {

    /**
     * Supplies the wheel's item views.
     */
    public interface ViewAdapter {
        int getItemsCount();

        /**
         * View for the item at index; convertView is a recycled view to fill, or null. index -1
         * asks for an empty filler shown past the ends of a non-cyclic wheel.
         */
        View getItem(int index, View convertView, ViewGroup parent);
    }

    private ViewAdapter viewAdapter;
    private int currentItem = 0;
    private int visibleItems = 5;
    private boolean isCyclic = false;

    private LinearLayout itemsLayout;
    private int firstItem;
    private int itemHeight = 0;
    private int scrollingOffset;
    private final ViewRecycler recycler = new ViewRecycler(this);

    private float lastTouchY;
    private float downY;
    private boolean isScrollingPerformed;
    private final int touchSlop;
    private final Paint linePaint = new Paint();

    private final List<OnWheelChangedListener> changingListeners = new LinkedList<OnWheelChangedListener>();
    private final List<OnWheelScrollListener> scrollingListeners = new LinkedList<OnWheelScrollListener>();
    private final List<OnWheelClickedListener> clickingListeners = new LinkedList<OnWheelClickedListener>();

    public WheelViewEx(Context context) {
        this(context, null);
    }

    public WheelViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        linePaint.setColor(0xFFE5E5E5);
        linePaint.setStrokeWidth(1);
    }

    public ViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(ViewAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        recycler.clearAll();
        itemsLayout = null;
        invalidateWheel();
    }

    public boolean isCyclic() {
        return isCyclic;
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        invalidateWheel();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        invalidateWheel();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Selects index (wrapped into range on a cyclic wheel, ignored outside it otherwise) and tells
     * the changing listeners.
     */
    public void setCurrentItem(int index) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        int count = viewAdapter.getItemsCount();
        if (index < 0 || index >= count) {
            if (!isCyclic) {
                return;
            }
            while (index < 0) {
                index += count;
            }
            index %= count;
        }
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            scrollingOffset = 0;
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
            invalidateWheel();
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void addClickingListener(OnWheelClickedListener listener) {
        clickingListeners.add(listener);
    }

    private void invalidateWheel() {
        requestLayout();
        invalidate();
    }

    /**
     * Item indexes currently laid out: the visible ones plus one beyond each end, so a drag never
     * shows a gap.
     */
    private int rangeFirst() {
        return currentItem - visibleItems / 2 - 1;
    }

    private int rangeLast() {
        return currentItem + visibleItems / 2 + 1;
    }

    /**
     * Brings itemsLayout to the current range, recycling views that left it and asking the
     * adapter only for the new ones.
     */
    private void buildViewForMeasuring() {
        if (itemsLayout == null) {
            itemsLayout = new LinearLayout(getContext());
            itemsLayout.setOrientation(LinearLayout.VERTICAL);
            firstItem = rangeFirst();
        }
        final int first = rangeFirst();
        final int last = rangeLast();
        firstItem = recycler.recycleItems(itemsLayout, firstItem, new ItemPredicate() {
            @Override
            public boolean test(int index) {
                return index >= first && index <= last;
            }
        });
        if (itemsLayout.getChildCount() == 0) {
            firstItem = first;
        }
        for (int i = firstItem - 1; i >= first; i--) {
            itemsLayout.addView(getItemView(i), 0);
            firstItem = i;
        }
        for (int i = firstItem + itemsLayout.getChildCount(); i <= last; i++) {
            itemsLayout.addView(getItemView(i));
        }
    }

    private View getItemView(int index) {
        int count = viewAdapter.getItemsCount();
        if (index < 0 || index >= count) {
            if (!isCyclic || count == 0) {
                return viewAdapter.getItem(-1, recycler.getJunkView(), itemsLayout);
            }
            while (index < 0) {
                index += count;
            }
            index %= count;
        }
        return viewAdapter.getItem(index, recycler.getCachedView(), itemsLayout);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (viewAdapter != null) {
            buildViewForMeasuring();
            itemsLayout.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (itemsLayout.getChildCount() > 0) {
                itemHeight = itemsLayout.getChildAt(0).getMeasuredHeight();
            }
        }
        int height = resolveSize(itemHeight * visibleItems, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (itemsLayout != null) {
            itemsLayout.layout(0, 0, right - left, itemsLayout.getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (itemsLayout == null || itemHeight == 0) {
            return;
        }
        // The current item is the (current - firstItem)th child; move it to the middle.
        float top = getHeight() / 2f - itemHeight / 2f - (currentItem - firstItem) * itemHeight + scrollingOffset;
        canvas.save();
        canvas.translate(0, top);
        itemsLayout.draw(canvas);
        canvas.restore();
        float lineTop = getHeight() / 2f - itemHeight / 2f;
        canvas.drawLine(0, lineTop, getWidth(), lineTop, linePaint);
        canvas.drawLine(0, lineTop + itemHeight, getWidth(), lineTop + itemHeight, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0 || itemHeight == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                lastTouchY = event.getY();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!isScrollingPerformed && Math.abs(event.getY() - downY) > touchSlop) {
                    isScrollingPerformed = true;
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingStarted(this);
                    }
                }
                if (isScrollingPerformed) {
                    doScroll((int) (event.getY() - lastTouchY));
                }
                lastTouchY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (isScrollingPerformed) {
                    isScrollingPerformed = false;
                    scrollingOffset = 0;
                    invalidate();
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingFinished(this);
                    }
                } else {
                    // A tap: the item under the finger, counted from the middle row.
                    int items = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    int index = currentItem + items;
                    if (isCyclic || (index >= 0 && index < viewAdapter.getItemsCount())) {
                        int count = viewAdapter.getItemsCount();
                        index = ((index % count) + count) % count;
                        for (OnWheelClickedListener listener : clickingListeners) {
                            listener.onItemClicked(this, index);
                        }
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Moves the wheel by delta pixels, stepping the current item each time the offset passes half
     * an item height. A non-cyclic wheel stops at its ends.
     */
    private void doScroll(int delta) {
        scrollingOffset += delta;
        int count = viewAdapter.getItemsCount();
        int steps = Math.round((float) scrollingOffset / itemHeight);
        int pos = currentItem - steps;
        if (!isCyclic) {
            if (pos < 0) {
                steps = currentItem;
                pos = 0;
                scrollingOffset = Math.min(scrollingOffset, steps * itemHeight);
            } else if (pos >= count) {
                steps = currentItem - count + 1;
                pos = count - 1;
                scrollingOffset = Math.max(scrollingOffset, steps * itemHeight);
            }
        }
        int offset = scrollingOffset;
        if (pos != currentItem) {
            setCurrentItem(pos);
        }
        scrollingOffset = offset - steps * itemHeight;
        invalidateWheel();
    }
}
