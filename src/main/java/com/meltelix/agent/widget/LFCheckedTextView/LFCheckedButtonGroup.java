package com.meltelix.agent.widget.LFCheckedTextView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * Group of LFCheckedButtons of which at most one is checked.
 */
public class LFCheckedButtonGroup extends RadioGroup {

    /**
     * RadioGroup keeps at most one of its RadioButton children checked.
     */
    public LFCheckedButtonGroup(Context context) {
        super(context);
    }

    public LFCheckedButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
