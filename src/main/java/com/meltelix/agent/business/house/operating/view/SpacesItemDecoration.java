/*
 * Gives every RecyclerView item the same fixed insets, either one value on all four sides or four
 * separate values, with an option to drop the top inset of the first item.
 */
package com.meltelix.agent.business.house.operating.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int left;
    private final int right;
    private final int top;
    private final int bottom;
    private boolean isTopNeedZero = false;

    public SpacesItemDecoration(int space) {
        left = space;
        right = space;
        top = space;
        bottom = space;
    }

    public SpacesItemDecoration(int left, int right, int top, int bottom) {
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
        // Only adapter position 0 is affected; a view without an adapter position reports -1 and
        // keeps the normal top inset.
        if (isTopNeedZero && parent.getChildAdapterPosition(view) == 0) {
            outRect.top = 0;
        }
    }


    public void setTopNeedZero(boolean isTopNeedZero) {
        this.isTopNeedZero = isTopNeedZero;
    }
}
