/*
 * Supplies RecyclerView item spacing for a grid of lineMum columns: every item gets the configured
 * margins on all four sides, except that items in the first column lose their left margin and
 * items in the last column lose their right margin.
 */
package com.meltelix.agent.business.house.houselist.filter.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class FilterSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int bottom;
    private final int left;
    private final int right;
    private final int top;
    /**
     * Column count read by getItemOffsets; it stays at 3 unless the two-argument constructor sets
     * it.
     */
    private int lineMum = 3;

    public FilterSpaceItemDecoration(int length) {
        this.left = length;
        this.right = length;
        this.bottom = length;
        this.top = length;
    }

    public FilterSpaceItemDecoration(int length,int lineMum) {
        this.left = length;
        this.right = length;
        this.bottom = length;
        this.top = length;
        this.lineMum = lineMum;
    }

    public FilterSpaceItemDecoration(int left, int right, int top, int bottom) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = left;
        outRect.right = right;
        outRect.bottom = bottom;
        outRect.top = top;
        // Example with lineMum 3: positions 0 and 3 get left 0, positions 2 and 5 get right 0
        // because (2 + 1) % 3 == 0, and position 1 keeps both margins. A lineMum of 0 would throw
        // ArithmeticException here.
        if(parent.getChildAdapterPosition(view) % lineMum == 0)
            outRect.left = 0;
        if((parent.getChildAdapterPosition(view) + 1) % lineMum == 0)
            outRect.right = 0;
    }
}
