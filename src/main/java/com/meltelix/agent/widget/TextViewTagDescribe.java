package com.meltelix.agent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView for one kind of house tag: it keeps the label given in the layout and shows the count
 * of agents who set that tag after it.
 */
public class TextViewTagDescribe extends TextView {

    private final CharSequence describe;

    public TextViewTagDescribe(Context context) {
        this(context, null);
    }

    public TextViewTagDescribe(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The label is taken once, at construction, so a later setText does not change it.
        describe = getText() == null ? "" : getText().toString();
    }

    public void setTagNumber(int tagNumber) {
        // Example: label "Tidy" and 3 give "Tidy 3". An empty label shows just the number.
        setText(describe.length() == 0 ? String.valueOf(tagNumber) : describe + " " + tagNumber);
    }
}
