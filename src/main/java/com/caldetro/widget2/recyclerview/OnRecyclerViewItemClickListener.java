/*
 * Turns raw touches on a RecyclerView into item click callbacks: every touch event is fed to a
 * gesture detector built around this listener and the RecyclerView, and getViewHolder maps a touch
 * point to the ViewHolder under it.
 */
package com.caldetro.widget2.recyclerview;

import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import unnamed.RecyclerItemGestureListener;

/**
 * 自定义RecyclerView的ItemClick
 */

public abstract class OnRecyclerViewItemClickListener implements RecyclerView.OnItemTouchListener {
    private GestureDetectorCompat mGestureDetector;

    public OnRecyclerViewItemClickListener(RecyclerView recyclerView) {
        mGestureDetector = new GestureDetectorCompat(
                recyclerView.getContext(),
                new RecyclerItemGestureListener(this, recyclerView));
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
        // Returning false after feeding the detector leaves the event with RecyclerView, so
        // scrolling and child touches keep working.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /**
     * Does nothing by default, so subclasses override it only when they need long presses.
     */
    public void onItemLongClick(RecyclerView.ViewHolder holder) {
    }

    public abstract void onItemClick(RecyclerView.ViewHolder holder);

    /**
     * Returns null when either argument is null or when no child lies under the touch point, such
     * as a gap between items.
     */
    public final RecyclerView.ViewHolder getViewHolder(RecyclerView v, MotionEvent e) {
        if (v != null && e != null) {
            View view = v.findChildViewUnder(e.getX(), e.getY());
            if (view != null) {
                return v.getChildViewHolder(view);
            }
        }
        return null;
    }
}
