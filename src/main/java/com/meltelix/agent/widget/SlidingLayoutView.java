/*
 * Implements a swipe-to-reveal row as a horizontal scroll view whose hidden right-hand part, the
 * view with id tv_delete, is uncovered by scrolling. That view's width, read after layout, becomes
 * mScrollWidth, the full open distance. On finger-up or cancel, changeScrollx snaps the row open
 * or shut at the halfway mark, and onScrollChanged shifts the revealed view with translationX so
 * it slides in with the scroll. A listener must be set: without one, touches are consumed and the
 * row never scrolls.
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

public class SlidingLayoutView extends HorizontalScrollView {
    private Boolean isOpen = false;
    private int mScrollWidth;
    private Boolean once = false;
    private IonSlidingButtonListener mIonSlidingButtonListener;
    private View mParentLayout;
    private TextView mTextView_Delete;
    private TextView mTextView_top;

    public SlidingLayoutView(Context context) {
        this(context, null);
    }

    public SlidingLayoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs on the first measure only: it stretches the revealed view to the row's measured
        // height and requests a new layout so that height takes effect.
        if (!once) {
            mParentLayout = findViewById(R.id.tv_delete);
            mParentLayout.getLayoutParams().height = getMeasuredHeight();
            mParentLayout.requestLayout();
            Log.i("00000002", mParentLayout.getMeasuredHeight()+"");
            mTextView_Delete = (TextView) findViewById(R.id.tv_delete1);
            once = true;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // After each layout change the row jumps back to scroll position 0 before mScrollWidth is
        // re-read from the revealed view's new width.
        if (changed) {
            //获取水平滚动条可以滑动的范围，即右侧不可见区域的宽度
            scrollTo(0, 0);
            mScrollWidth = mParentLayout.getWidth();
            Log.i("asd", "mScrollWidth:" + mScrollWidth);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // With a listener set, down and move events notify it and then reach normal scrolling,
        // while up and cancel skip super and snap instead. Without a listener, every event is
        // consumed and nothing scrolls.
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
            return super.onTouchEvent(ev);
        } else {
            Log.e("SlidingButtonView", " error log：没有给控件设置监听器");
            return true;
        }

    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Translation is l minus mScrollWidth: closed (l = 0) shifts the view left by its full
        // width, and fully open leaves it in place. Example: width 200 at scroll 50 gives a
        // translation of -150.
        mParentLayout.setTranslationX(l - mScrollWidth);
    }

    public void changeScrollx() {
        // Halfway rule: with mScrollWidth 200, a release at scrollX 100 or more opens and 99 or
        // less closes. Integer division rounds down, so 201 also uses 100. Only opening notifies
        // the listener.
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
     * The isOpen guard, which changeScrollx also updates, makes repeated calls no-ops so the
     * listener hears about each opening only once.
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
     * onDownOrMove fires on every down and move event with a listener set; onMenuIsOpen fires each
     * time the row snaps or is opened.
     */
    public interface IonSlidingButtonListener {
        void onMenuIsOpen(View view);

        void onDownOrMove(SlidingLayoutView slidingLayoutView);
    }
}
