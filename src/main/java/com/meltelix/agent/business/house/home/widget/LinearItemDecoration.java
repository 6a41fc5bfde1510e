/*
 * Adds a fixed gap after every item of a linear RecyclerView except the last: below each item when
 * the layout is vertical, and to its right otherwise.
 */
package com.meltelix.agent.business.house.home.widget;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class LinearItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Gap size in pixels, 20 unless a size is passed to the constructor.
     */
    private int mSpanSpace = 20;

    public LinearItemDecoration() {
    }

    public LinearItemDecoration(int mSpanSpace) {
        this.mSpanSpace = mSpanSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        if (isVertical(parent)) {
            // With 3 items, positions 0 and 1 get a 20 px bottom gap and position 2 gets none.
            if (parent.getChildAdapterPosition(view) < parent.getAdapter().getItemCount() - 1) {
                outRect.set(0, 0, 0, mSpanSpace);
            } else {
                outRect.set(0, 0, 0, 0);
            }

        } else {
            if (parent.getChildAdapterPosition(view) < parent.getAdapter().getItemCount() - 1) {
                outRect.set(0, 0, mSpanSpace, 0);
            } else {
                outRect.set(0, 0, 0, 0);
            }
        }
    }

    private boolean isVertical(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // Layout managers that are not a LinearLayoutManager are treated as horizontal.
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.VERTICAL;
        }
        return false;
    }
}
