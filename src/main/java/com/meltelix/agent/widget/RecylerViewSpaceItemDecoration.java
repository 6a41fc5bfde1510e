/*
 * Gives every RecyclerView item the same pixel offsets, either one uniform value on all four sides
 * or four separate side values.
 */
package com.meltelix.agent.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RecylerViewSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private int left;
    private int top;
    private int right;
    private int bottom;

    public RecylerViewSpaceItemDecoration(int space) {
        this.space = space;
    }

    public RecylerViewSpaceItemDecoration(int left,int top,int right,int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * A nonzero space takes precedence; the four-argument constructor leaves space at 0, so its
     * side values apply. For example, new RecylerViewSpaceItemDecoration(8) yields 8 on every
     * side, while passing 0 yields no offsets.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (space != 0) {
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;
            outRect.top = space;
        }else {
            outRect.left = left;
            outRect.right = right;
            outRect.bottom = bottom;
            outRect.top = top;
        }
    }

}
