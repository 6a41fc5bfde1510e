/*
 * A horizontal scroller that reveals the delete view with id tv_delete when dragged, and snaps
 * fully open or fully closed when the finger lifts. The open distance is read from that view at
 * layout, the open state is kept in isOpen, and the IonSlidingButtonListener hears about drags and
 * openings. setSlidingButtonListener must be called before openMenu or a finished drag, as both
 * call the listener directly.
 */
package com.caldetro.widget2;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

public class SlidingButtonView extends HorizontalScrollView {
    private IonSlidingButtonListener mIonSlidingButtonListener;
    private Boolean isOpen = false;
    private Boolean once = false;
    private int mScrollWidth;
    private TextView mTextView_Delete;

    public SlidingButtonView(Context context) {
        this(context, null);
    }

    public SlidingButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingButtonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // On the first measure only, the delete view's height is matched to this view's measured
        // height so it fills the row.
        if (!once) {
            mTextView_Delete = (TextView) findViewById(R.id.tv_delete);
            mTextView_Delete.getLayoutParams().height = getMeasuredHeight();
            mTextView_Delete.requestLayout();
            once = true;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Each layout change resets the scroll to closed and re-reads the delete view's width as
        // the open distance; before the first layout that width is 0.
        if (changed) {
            //获取菜单宽度
            this.scrollTo(0, 0);
            mScrollWidth = mTextView_Delete.getWidth();
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();

        if (mIonSlidingButtonListener != null) {
            mTextView_Delete.getLayoutParams().height = getMeasuredHeight();
            mTextView_Delete.requestLayout();
            // Down and move notify the listener and fall through to normal scrolling; up and
            // cancel snap to a resting position and consume the event so the default fling does
            // not follow.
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
            Log.e("SlidingButtonView", "没有给控件设置监听器");
        }


        return super.onTouchEvent(ev);
    }

    //关闭菜单
    public void closeMenu() {
        if (isOpen) {
            this.smoothScrollTo(0, 0);
            isOpen = false;
        }
    }

    //打开菜单
    public void openMenu() {
        if (isOpen) {
            return;
        }
        this.smoothScrollTo(mScrollWidth, 0);
        isOpen = true;
        mIonSlidingButtonListener.onMenuIsOpen(this);
    }

    public void setSlidingButtonListener(IonSlidingButtonListener listener) {
        mIonSlidingButtonListener = listener;
    }

    //切换HorizontalScrollView的展开与关闭状态
    public void changeScrollx() {
        // Snaps at half the menu width: with a 200-pixel menu, a release at scrollX 100 opens and
        // at 99 closes.
        if (getScrollX() >= (mScrollWidth / 2)) {//展开menu菜单
            this.smoothScrollTo(mScrollWidth, 0);
            isOpen = true;
            mIonSlidingButtonListener.onMenuIsOpen(this);
        } else {//关闭menu菜单
            this.smoothScrollTo(0, 0);
            isOpen = false;
        }
    }

    /**
     * 滑动关闭与打开 回调监听
     */
    public interface IonSlidingButtonListener {
        void onMenuIsOpen(View view);

        void onDownOrMove(SlidingButtonView slidingButtonView);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With a 200-pixel menu, the delete view sits 200 pixels left of its laid-out place when
        // closed and reaches that place when fully open.
        mTextView_Delete.setTranslationX(l - mScrollWidth);
    }

}
