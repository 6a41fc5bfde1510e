/*
 * Adapts a plain array to the wheel, one item per element.
 */
package com.meltelix.agent.widget.wheel.adapters;

import android.content.Context;

/**
 * Wheel adapter over an array; each item shows its element's toString.
 */
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {
    private final T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        super(context);
        this.items = items;
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index >= 0 && index < getItemsCount()) {
            T item = items[index];
            // CharSequence elements are returned as they are, so styled text keeps its spans.
            if (item instanceof CharSequence) {
                return (CharSequence) item;
            }
            // A null element gives null, which getItem shows as empty.
            return item == null ? null : item.toString();
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        // A null array counts as zero items.
        return items == null ? 0 : items.length;
    }
}
