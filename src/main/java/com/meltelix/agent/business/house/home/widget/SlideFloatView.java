/*
 * ScrollView that reports its scroll offset to a listener on every touch event. When the finger
 * lifts, it posts a message 20 ms later to a ScrollHandler built with this view.
 */
package com.meltelix.agent.business.house.home.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import unnamed.ScrollHandler;

public class SlideFloatView extends ScrollView {
    /**
     * Offset from the most recent touch event; it is updated only while a listener is set.
     */
    public int lastScrollY;
    public final Handler handler = new ScrollHandler(this);
    public ScrollListener scrollListener;

    public SlideFloatView(Context context) {
        super(context);
    }

    public SlideFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public ScrollListener getScrollListener() {
        return scrollListener;
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(scrollListener!=null){
            int scrollY=SlideFloatView.this.getScrollY();
            lastScrollY=scrollY;
            scrollListener.scrollChange(scrollY);
        }
        // Only ACTION_UP queues the message, while the listener call above runs for every touch
        // action, moves included.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            handler.sendMessageDelayed(handler.obtainMessage(), 20);
        }
        return super.onTouchEvent(ev);
    }

    public interface ScrollListener{
        void scrollChange(int scrollY);
    }
}
