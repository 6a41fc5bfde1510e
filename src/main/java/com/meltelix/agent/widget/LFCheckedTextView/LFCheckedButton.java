package com.meltelix.agent.widget.LFCheckedTextView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * One choice of an LFCheckedButtonGroup; checking it unchecks the others of the group.
 */
public class LFCheckedButton extends RadioButton {

    /**
     * Adds nothing to RadioButton; the single check comes from the group.
     */
    public LFCheckedButton(Context context) {
        super(context);
    }

    public LFCheckedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
