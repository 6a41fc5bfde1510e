/*
 * Another swipe-to-reveal horizontal scroll view: releasing the finger snaps it fully open or shut
 * at half of mScrollWidth, which is the width of the view with id tv_delete. Unlike the sibling in
 * SlidingLayoutView, it neither resizes nor translates that view, so the revealed part simply
 * scrolls in. Events still reach normal scrolling when no listener is set.
 */
package com.meltelix.agent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.meltelix.agent.R;

public class SlidingLayoutViewShop extends HorizontalScrollView {
    private Boolean isOpen = false;
    private int mScrollWidth;
    private Boolean once = false;
    private IonSlidingButtonListener mIonSlidingButtonListener;
    private View mParentLayout;
    private TextView mTextView_Delete;
    private TextView mTextView_top;

    public SlidingLayoutViewShop(Context context) {
        this(context, null);
    }

    public SlidingLayoutViewShop(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingLayoutViewShop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The first measure only looks up the child views; no height is forced on the revealed
        // view.
        if (!once) {
            mParentLayout = findViewById(R.id.tv_delete);
            mTextView_Delete = (TextView) findViewById(R.id.tv_delete1);
            once = true;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Each layout change resets the row to position 0 and re-reads the open distance from the
        // revealed view's current width.
        if (changed) {
            //获取水平滚动条可以滑动的范围，即右侧不可见区域的宽度
            scrollTo(0, 0);
            mScrollWidth = mParentLayout.getWidth();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // Down and move notify the listener and fall through to super; up and cancel snap and
        // return early. Without a listener, only a log entry is written and every event goes to
        // super, so dragging still scrolls but never snaps.
        if (mIonSlidingButtonListener != null) {
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    mIonSlidingButtonListener.onDownOrMove(this);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    changeScrollx();
                    return true;
            }
        } else {
            Log.e("SlidingButtonView", " error log：没有给控件设置监听器");
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Only the base behaviour runs, so the revealed view keeps its own position while the row
     * scrolls.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public void changeScrollx() {
        // Example: with mScrollWidth 150, integer division gives 75, so a release at scrollX 75 or
        // more opens and anything less closes; the listener hears only about openings.
        if (getScrollX() >= (mScrollWidth / 2)) {
            this.smoothScrollTo(mScrollWidth, 0);
            isOpen = true;
            mIonSlidingButtonListener.onMenuIsOpen(this);
        } else {
            this.smoothScrollTo(0, 0);
            isOpen = false;
        }
    }

    /**
     * Returns early when isOpen is already true, so the listener is told about an opening only
     * once.
     */
    public void openMenu() {
        if (isOpen) {
            return;
        }
        this.smoothScrollTo(mScrollWidth, 0);
        isOpen = true;
        mIonSlidingButtonListener.onMenuIsOpen(this);
    }

    public void closeMenu() {
        if (!isOpen) {
            return;
        }
        this.smoothScrollTo(0, 0);
        isOpen = false;
    }

    public void setSlidingButtonListener(IonSlidingButtonListener listener) {
        mIonSlidingButtonListener = listener;
    }


    /**
     * The callbacks match those of SlidingLayoutView but pass this class to onDownOrMove.
     */
    public interface IonSlidingButtonListener {
        void onMenuIsOpen(View view);

        void onDownOrMove(SlidingLayoutViewShop slidingLayoutView);
    }
}
