package com.meltelix.agent.widget.wheel.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Text adapter that marks one item, the one set by setCurrentItem, with a stronger colour and a
 * larger size, so that the date wheels show the chosen value.
 */
public abstract class YearAbstractWheelTextAdapter extends AbstractWheelTextAdapter {
    private static final int SELECTED_TEXT_COLOR = 0xFF333333;
    private static final int UNSELECTED_TEXT_COLOR = 0xFFAAAAAA;

    /**
     * -1 means no item is marked until setCurrentItem is called.
     */
    private int currentItem = -1;

    protected YearAbstractWheelTextAdapter(Context context) {
        super(context);
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }

    public abstract void setCurrentItembase(int i);

    @Override
    protected void configureTextView(TextView view, int index) {
        boolean selected = index == currentItem;
        view.setTextColor(selected ? SELECTED_TEXT_COLOR : UNSELECTED_TEXT_COLOR);
        // Unmarked items are 2 sp smaller, e.g. 16 sp next to 18 sp.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? textSize : textSize - 2);
    }
}
