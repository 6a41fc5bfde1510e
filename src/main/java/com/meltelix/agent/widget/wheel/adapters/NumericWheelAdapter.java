package com.meltelix.agent.widget.wheel.adapters;

import android.content.Context;

/**
 * Wheel adapter for the numbers minValue, minValue + interval, ... up to maxValue. With
 * lastItemFormat the last item, which lies one step past the range, reads "N以上" with N one step
 * below it; with firstItemFormat item 0 reads "自定义" (the caller then asks for a custom value).
 */
public class NumericWheelAdapter extends AbstractWheelTextAdapter {
    private final int minValue;
    private final int maxValue;
    private final int interval;
    private final boolean lastItemFormat;
    private final boolean firstItemFormat;

    public NumericWheelAdapter(Context context, int minValue, int maxValue, int interval) {
        this(context, minValue, maxValue, interval, false, false);
    }

    public NumericWheelAdapter(Context context, int minValue, int maxValue, int interval, boolean lastItemFormat) {
        this(context, minValue, maxValue, interval, lastItemFormat, false);
    }

    public NumericWheelAdapter(Context context, int minValue, int maxValue, int interval,
                               boolean lastItemFormat, boolean firstItemFormat) {
        super(context);
        this.minValue = minValue;
        this.maxValue = maxValue;
        // An interval of 0 or below is taken as 1, which also keeps getItemsCount from dividing by
        // zero.
        this.interval = interval <= 0 ? 1 : interval;
        this.lastItemFormat = lastItemFormat;
        this.firstItemFormat = firstItemFormat;
    }

    @Override
    public CharSequence getItemText(int index) {
        int count = getItemsCount();
        if (index < 0 || index >= count) {
            return null;
        }
        // Item 0 takes this text even when lastItemFormat also applies.
        if (firstItemFormat && index == 0) {
            return "自定义";
        }
        int value = minValue + index * interval;
        // A single item keeps its plain number.
        if (lastItemFormat && count > 1 && index == count - 1) {
            // e.g. min 0 and interval 10 with 11 items: the last value is 100 and it reads "90以上".
            return (value - interval) + "以上";
        }
        return Integer.toString(value);
    }

    @Override
    public int getItemsCount() {
        // e.g. 0 to 100 by 10 gives 11 items; 0 to 95 by 10 gives 10 items, up to 90.
        return maxValue < minValue ? 0 : (maxValue - minValue) / interval + 1;
    }
}
