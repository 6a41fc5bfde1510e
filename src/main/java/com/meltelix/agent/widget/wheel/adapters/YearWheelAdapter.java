/*
 * Turns wheel positions into evenly spaced integers: getItemsCount sizes the wheel from the range
 * and step, and getItemText maps an index to minValue + index * interval, formatted through the
 * optional pattern when one is given.
 */
package com.meltelix.agent.widget.wheel.adapters;

import android.content.Context;

public class YearWheelAdapter extends YearAbstractWheelTextAdapter {
    public int interval = 1;
    public static final int DEFAULT_MAX_VALUE = 9;
    private static final int DEFAULT_MIN_VALUE = 0;

    private final int minValue;
    private final int maxValue;
    private final String format;

    public YearWheelAdapter(Context context) {
        this(context, DEFAULT_MIN_VALUE, DEFAULT_MAX_VALUE);
    }

    public YearWheelAdapter(Context context, int minValue, int maxValue) {
        this(context, minValue, maxValue, null);
    }

    /**
     * Only this constructor sets the step. The other constructors keep the field default of 1,
     * one item per value.
     */
    public YearWheelAdapter(Context context, int minValue, int maxValue, int interval) {
        this(context, minValue, maxValue, null);
        this.interval = interval;
    }

    public YearWheelAdapter(Context context, int minValue, int maxValue, String format) {
        super(context);
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index >= 0 && index < getItemsCount()) {
            // With minValue 2000 and interval 5, index 3 gives 2000 + 3 * 5 = 2015.
            int value = minValue + index * interval;
            return format != null ? String.format(format, value) : Integer.toString(value);
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        // Integer division drops a partial last step: 2000 to 2010 by 3 gives 10 / 3 + 1 = 4
        // items, ending at 2009. interval must not be 0.
        return (maxValue - minValue) / interval + 1;
    }

    @Override
    public void setCurrentItembase(int i) {

    }
}
