/*
 * A vertical picker that takes each item view from the adapter, measures it and draws it straight
 * onto its own canvas at its slot. currentItem and scrollingOffset together give the position.
 * doScroll moves the offset and turns each whole item passed into a setCurrentItem call, which
 * tells the changing listeners. Drags call doScroll directly; flings and the final settle run
 * through a Scroller whose positions computeScroll feeds to doScroll. justify and finishScrolling
 * bring the wheel to rest with a zero offset.
 */
package com.meltelix.agent.widget.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.meltelix.agent.widget.wheel.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker wheel. It shows a few items of its adapter around the current one, which sits in
 * the middle between two lines; dragging or flinging scrolls it, and when it comes to rest on
 * another item the changing listeners hear the old and new index.
 */
public class WheelView extends View {

    private static final int DEFAULT_VISIBLE_ITEMS = 5;
    private static final int DEFAULT_ITEM_HEIGHT_DP = 40;

    private WheelViewAdapter viewAdapter;
    /**
     * The index drawn between the two lines. While the adapter has items it stays within 0 to
     * count-1.
     */
    private int currentItem;
    private int visibleItems = DEFAULT_VISIBLE_ITEMS;
    /**
     * 0 until getItemHeight measures it; only setViewAdapter resets it, so layout, drawing and
     * scrolling all share one height.
     */
    private int itemHeight;
    /**
     * Pixels the items are shifted from rest. A positive value moves them down, bringing lower
     * indices toward the middle. doScroll keeps it smaller than one item height in either
     * direction.
     */
    private int scrollingOffset;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    /** Parent for inflating and measuring item views; never attached to the window. */
    private final LinearLayout itemsLayout;
    /**
     * Item views by index, passed back to the adapter for reuse. The cache is cleared whenever
     * sizes change, because each view keeps the measurement it was last given.
     */
    private final SparseArray<View> itemViews = new SparseArray<>();
    private final Paint centerPaint = new Paint();
    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private float lastTouchY;
    /**
     * The Scroller reports positions counted from 0, so this keeps the last one read, and
     * computeScroll feeds only the difference to doScroll.
     */
    private int lastScrollerY;
    /**
     * True while the Scroller runs the settle animation started by justify rather than a fling.
     * finishScrolling uses it to choose between settling and stopping.
     */
    private boolean justifying;

    /**
     * When the adapter's count drops below the current index, the index moves to the last item (0
     * if empty) without telling the listeners, and the cached views are dropped.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            int count = itemsCount();
            if (currentItem >= count) {
                currentItem = Math.max(0, count - 1);
            }
            invalidateWheel(true);
        }

        @Override
        public void onInvalidated() {
            invalidateWheel(true);
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        centerPaint.setColor(0xFFDDDDDD);
        // The line width is one density unit, but never less than one pixel.
        centerPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
    }

    /**
     * Moves the observer to the new adapter, clamps the index and clears the offset, height and
     * cached views. requestLayout follows because the measured height depends on the new adapter's
     * first item.
     */
    public void setViewAdapter(WheelViewAdapter adapter) {
        if (viewAdapter != null) {
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewAdapter = adapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
            int count = viewAdapter.getItemsCount();
            if (currentItem >= count) {
                currentItem = Math.max(0, count - 1);
            }
        }
        scrollingOffset = 0;
        itemHeight = 0;
        invalidateWheel(true);
        requestLayout();
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Clamps to the adapter's range (12 with 10 items becomes 9) and does nothing while the
     * adapter is empty. It always clears scrollingOffset, which doScroll relies on, and calls
     * listeners only when the index really changes.
     */
    public void setCurrentItem(int index) {
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0) {
            index = 0;
        } else if (index >= count) {
            index = count - 1;
        }
        scrollingOffset = 0;
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            notifyChangingListeners(old, currentItem);
        }
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    protected void notifyChangingListeners(int oldValue, int newValue) {
        // Iterates over a copy, so a listener may add or remove listeners during the call.
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    /** Redraws the wheel; with clearCaches the item views are built anew from the adapter. */
    public void invalidateWheel(boolean clearCaches) {
        if (clearCaches) {
            itemViews.clear();
            itemsLayout.removeAllViews();
        }
        invalidate();
    }

    private int itemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    /**
     * Lets the adapter fill or reuse the cached view, then measures it. Width and height are exact
     * when known and unconstrained otherwise. The view is laid out at the origin so onDraw only
     * has to translate the canvas. Returns null when the adapter gives no view.
     */
    private View itemView(int index, int width) {
        View cached = itemViews.get(index);
        View view = viewAdapter.getItem(index, cached, itemsLayout);
        if (view == null) {
            return null;
        }
        itemViews.put(index, view);
        int widthSpec = width > 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int heightSpec = itemHeight > 0 ? MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    /**
     * The first call measures item 0 at the current width and keeps its height. With no items or a
     * zero height it falls back to 40 dp, e.g. 80 px at density 2. The cache is cleared afterwards
     * because item 0 was measured without an exact height.
     */
    private int getItemHeight() {
        if (itemHeight > 0) {
            return itemHeight;
        }
        int measured = 0;
        if (itemsCount() > 0) {
            View first = itemView(0, getWidth());
            measured = first == null ? 0 : first.getMeasuredHeight();
        }
        itemHeight = measured > 0 ? measured
                : (int) (DEFAULT_ITEM_HEIGHT_DP * getResources().getDisplayMetrics().density);
        itemViews.clear();
        return itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, an 80 px item with five visible items asks for 400 px plus padding.
        int height = getItemHeight() * visibleItems + getPaddingTop() + getPaddingBottom();
        int width = getSuggestedMinimumWidth();
        // The width is the widest of at most the first 30 items, each measured unconstrained.
        // Those measurements are then dropped so drawing measures again at the real width.
        for (int i = 0; i < Math.min(itemsCount(), 30); i++) {
            View view = itemView(i, 0);
            if (view != null) {
                width = Math.max(width, view.getMeasuredWidth());
            }
        }
        itemViews.clear();
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The cached views were measured for the old width.
        itemViews.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = itemsCount();
        if (count > 0) {
            int height = getItemHeight();
            // centerTop puts the current item in the middle. half is the number of items that fit
            // on one side, plus one, so items entering at the edges during a scroll are drawn too.
            // A 400 px view with 80 px items gives centerTop 160 and half 3, drawing current-3 to
            // current+3 where those exist.
            int centerTop = (getHeight() - height) / 2;
            int half = getHeight() / height / 2 + 1;
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            for (int i = currentItem - half; i <= currentItem + half; i++) {
                if (i < 0 || i >= count) {
                    continue;
                }
                View view = itemView(i, width);
                if (view == null) {
                    continue;
                }
                int save = canvas.save();
                canvas.translate(getPaddingLeft(), centerTop + (i - currentItem) * height + scrollingOffset);
                view.draw(canvas);
                canvas.restoreToCount(save);
            }
        }
        drawCenterRect(canvas);
    }

    /** Draws the two lines around the current item. */
    protected void drawCenterRect(Canvas canvas) {
        int height = getItemHeight();
        float top = (getHeight() - height) / 2f;
        canvas.drawLine(0, top, getWidth(), top, centerPaint);
        canvas.drawLine(0, top + height, getWidth(), top + height, centerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Always returns true so the view receives the rest of the gesture. When the view is
        // disabled or empty, events are consumed without scrolling.
        if (!isEnabled() || itemsCount() == 0) {
            return true;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch stops any fling or settle in progress. The parent is asked not to
                // intercept so a scrolling container does not take the vertical drag.
                scroller.forceFinished(true);
                justifying = false;
                lastTouchY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // lastTouchY moves only when a whole pixel has been applied, so small moves add up
                // instead of being lost to truncation.
                int delta = (int) (event.getY() - lastTouchY);
                if (delta != 0) {
                    lastTouchY = event.getY();
                    doScroll(delta);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity is in pixels per second, capped at the system maximum. A fast release
                // flings the Scroller from 0 with a range of the whole list's height in each
                // direction, and doScroll stops it at the ends. A slow release settles at once.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocity) > minFlingVelocity) {
                    lastScrollerY = 0;
                    int max = itemsCount() * getItemHeight();
                    scroller.fling(0, 0, 0, velocity, 0, 0, -max, max);
                    postInvalidateOnAnimation();
                } else {
                    justify();
                }
                // Only a real lift counts as a click; a cancelled gesture does not.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Moves the items by delta pixels, changing the current item for each whole item passed. */
    private void doScroll(int delta) {
        int height = getItemHeight();
        int count = itemsCount();
        scrollingOffset += delta;
        // Integer division truncates toward zero, so a drag in either direction changes the item
        // only after a full item height. With 80 px items, current item 5 of 10, offset 30 and
        // delta 60: the offset becomes 90, which is one item, so current becomes 4 and 10 px
        // remain. An offset of -90 moves to item 6 the same way.
        int itemsToScroll = scrollingOffset / height;
        int pos = currentItem - itemsToScroll;
        // Past either end, the move is cut to the items that exist.
        if (pos < 0) {
            itemsToScroll = currentItem;
            pos = 0;
        } else if (pos >= count) {
            itemsToScroll = currentItem - count + 1;
            pos = count - 1;
        }
        // Saved because setCurrentItem clears scrollingOffset; the part left after the whole items
        // is put back below.
        int offset = scrollingOffset;
        if (pos != currentItem) {
            setCurrentItem(pos);
        }
        scrollingOffset = offset - itemsToScroll * height;
        // At the ends the wheel may be pulled at most half an item further.
        if (currentItem == 0 && scrollingOffset > height / 2) {
            // With 80 px items, an offset of 70 at item 0 is cut to 40. Stopping the scroller
            // makes computeScroll end the fling and settle back.
            scrollingOffset = height / 2;
            scroller.forceFinished(true);
        } else if (currentItem == count - 1 && scrollingOffset < -height / 2) {
            scrollingOffset = -height / 2;
            scroller.forceFinished(true);
        }
        invalidate();
    }

    /** Settles the wheel on the nearest item. */
    private void justify() {
        int height = getItemHeight();
        int offset = scrollingOffset;
        int target = offset;
        // Chooses where to settle. An offset of more than half an item goes on to the neighbouring
        // item; anything less goes back to the current one. Past the first or last item it always
        // goes back. With 80 px items, offset 50 gives target -30; the Scroller runs from 0 to 30,
        // doScroll reaches 80, and that becomes the previous item with offset 0. Offset 20 runs
        // from 0 to -20, back to rest.
        if (Math.abs(offset) > height / 2) {
            target = offset < 0 ? offset + height : offset - height;
        }
        if (currentItem == 0 && offset > 0 || currentItem == itemsCount() - 1 && offset < 0) {
            target = offset;
        }
        // A target of 0 leaves nothing to animate.
        if (target == 0) {
            scrollingOffset = offset;
            if (offset != 0) {
                doScroll(0);
            }
            return;
        }
        justifying = true;
        lastScrollerY = 0;
        // The animation lasts 250 ms; its positions reach doScroll through computeScroll.
        scroller.startScroll(0, 0, 0, -target, 250);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // The framework calls this while drawing, which postInvalidateOnAnimation triggers. Each
        // frame applies only the distance moved since the last frame.
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            int delta = y - lastScrollerY;
            lastScrollerY = y;
            if (delta != 0) {
                doScroll(delta);
            }
            // A finished Scroller, including one that doScroll stopped at an end, leads to
            // finishScrolling; otherwise the next frame is requested.
            if (scroller.isFinished()) {
                finishScrolling();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    /**
     * After a fling the wheel settles through justify; after the settle, the flag is cleared.
     */
    private void finishScrolling() {
        if (!justifying) {
            justify();
        } else {
            justifying = false;
            if (scrollingOffset != 0) {
                // A rounding rest of a pixel or two is dropped.
                if (Math.abs(scrollingOffset) < getItemHeight() / 2) {
                    scrollingOffset = 0;
                }
                invalidate();
            }
        }
    }
}
