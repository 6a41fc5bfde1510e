/*
 * Lays out items as text-over-icon cells in horizontal rows stacked vertically; each cell forwards
 * its click, with the item id given at registration, to that item's listener.
 */
package com.meltelix.agent.business.im.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The grid of extra actions under the chat input (photo, camera, house cards ...), four to a row.
 */
public class EaseChatExtendMenu extends LinearLayout {
    private static final int NUM_COLUMNS = 4;

    protected Context context;
    private LinearLayout currentRow;

    public EaseChatExtendMenu(Context context) {
        this(context, null);
    }

    public EaseChatExtendMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(VERTICAL);
    }

    /**
     * Adds an item; a click on it calls the listener with itemId.
     */
    public void registerMenuItem(int nameRes, int drawableRes, final int itemId, final EaseChatExtendMenuItemClickListener listener) {
        // A new row starts with the first item and after every fourth: the fifth item opens row
        // two.
        if (currentRow == null || currentRow.getChildCount() == NUM_COLUMNS) {
            currentRow = new LinearLayout(context);
            currentRow.setOrientation(HORIZONTAL);
            // With a weight sum of four and each cell weighing one at zero width, every cell takes
            // a quarter of the row, so a last row of two items leaves half of it empty.
            currentRow.setWeightSum(NUM_COLUMNS);
            addView(currentRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        TextView item = new TextView(context);
        item.setText(nameRes);
        item.setGravity(Gravity.CENTER);
        item.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0);
        item.setTag(itemId);
        item.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(itemId, v);
            }
        });
        currentRow.addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public interface EaseChatExtendMenuItemClickListener {
        void onClick(int itemId, android.view.View view);
    }
}
